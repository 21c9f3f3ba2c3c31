/*
 * Two-argument function whose `apply` may throw `IOException`. It can be chained with a
 * `ThrowingFunction2` or adapted to a plain `BiFunction` through `UncheckedIo`.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;
import java.util.function.BiFunction;

public interface ThrowingBiFunction2 {

    Object apply(Object param1, Object param2) throws IOException;

    default <V> ThrowingBiFunction2 andThen(ThrowingFunction2 after) {
        Objects.requireNonNull(after);
        // The composed function calls this `apply` first, then passes its result to `after`; an
        // `IOException` from either stage propagates.
        return (first, second) -> {
            Object result = apply(first, second);
            return after.apply(result);
        };
    }

    default BiFunction<Object, Object, Object> asBiFunction() {
        // A `BiFunction` cannot throw checked exceptions, so the call is routed through
        // `UncheckedIo.apply`.
        return (first, second) -> UncheckedIo.apply(this, first, second);
    }
}
