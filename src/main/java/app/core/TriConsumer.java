/*
 * Three-argument consumer; noop returns the shared TriConsumers.IO_TRI_CONSUMER, and andThen
 * chains two consumers in order.
 */
package app.core;

import java.util.Objects;

public interface TriConsumer<T, U, V> {
    static <T, U, V> TriConsumer<T, U, V> noop() {
        return (TriConsumer<T, U, V>) TriConsumers.IO_TRI_CONSUMER;
    }
    
    void accept(T t, U u, V v);
    
    default TriConsumer<T, U, V> andThen(TriConsumer<T, U, V> after) {
        // Null is rejected when composing, not on the first accept.
        Objects.requireNonNull(after);
        TriConsumer<T, U, V> before = this;
        return (t, u, v) -> {
            before.accept(t, u, v);
            after.accept(t, u, v);
        };
    }
}
