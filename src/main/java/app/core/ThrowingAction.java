/*
 * A no-argument action whose run may throw InterruptedException or ExecutionException.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public interface ThrowingAction {
    void run() throws InterruptedException, ExecutionException;
}
