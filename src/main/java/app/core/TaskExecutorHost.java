/*
 * Provides a main-thread executor and a serial task executor, and builds the task dispatcher and
 * executeOnTaskThread on that serial executor. Work sent through either default method therefore
 * runs in the serial executor's order.
 */
package app.core;

import java.util.concurrent.Executor;

public interface TaskExecutorHost {
    Executor getMainThreadExecutor();

    default FontCacheDispatcher getTaskCoroutineDispatcher() {
        // Builds a new dispatcher from the serial executor on each call instead of caching one.
        return ExecutorsKt.from(getSerialTaskExecutor());
    }

    SerialTaskExecutor getSerialTaskExecutor();

    default void executeOnTaskThread(Runnable runnable) {
        getSerialTaskExecutor().execute(runnable);
    }
}
