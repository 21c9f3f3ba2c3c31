/*
 * A three-argument function that may throw IOException, with andThen to pass its result into a
 * ThrowingFunction2.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;

public interface TriFunction {
    Object apply(Object s, Object f, Object t) throws IOException;

    default <W> TriFunction andThen(ThrowingFunction2 j) {
        // A null follow-up is rejected when andThen is called, not later when the composed
        // function runs.
        Objects.requireNonNull(j);
        return (s, f, t) -> {
            Object result = apply(s, f, t);
            return j.apply(result);
        };
    }
}
