/*
 * Two-argument function whose apply may throw InterruptedException or ExecutionException.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public interface ThrowingBiFunction {
   Object apply(Object first, Object second) throws InterruptedException, ExecutionException;
}
