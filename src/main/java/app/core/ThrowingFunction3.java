/*
 * Maps an untyped input to an AsyncResult, passing interruption and execution failures to the
 * caller.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public interface ThrowingFunction3 {
    AsyncResult apply(Object input) throws InterruptedException, ExecutionException;
}
