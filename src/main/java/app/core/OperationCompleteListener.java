/*
 * Callback that receives a finished Netty Future; implementations may throw interruption or
 * execution exceptions.
 */
package app.core;

import io.netty.util.concurrent.Future;

import java.util.EventListener;
import java.util.concurrent.ExecutionException;

public interface OperationCompleteListener extends EventListener {

    void operationComplete(Future future) throws InterruptedException, ExecutionException;
}
