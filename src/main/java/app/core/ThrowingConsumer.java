package app.core;

import java.util.concurrent.ExecutionException;

/**
 * A consumer that may throw an
 * {@link InterruptedException} or an {@link ExecutionException}.
 */
public interface ThrowingConsumer {
    /**
     * Performs this operation on the given argument.
     *
     * @param t the input parameter.
     */
    void accept(Object t) throws InterruptedException, ExecutionException;
}
