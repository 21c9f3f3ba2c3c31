/*
 * One-method function from Object to Object that may throw InterruptedException or
 * ExecutionException.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public interface ThrowingFunction {
    Object apply(Object t) throws InterruptedException, ExecutionException;
}
