/*
 * Two-argument callback whose accept may throw the checked InterruptedException or
 * ExecutionException.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public interface ThrowingBiConsumer2 {
    void accept(Object first, Object second) throws InterruptedException, ExecutionException;
}
