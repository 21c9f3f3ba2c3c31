package app.core;

import java.util.concurrent.Executor;

/**
 * An Executor that can also report whether submitted tasks are still waiting.
 */
public interface TaskExecutor extends Executor {
    /**
     * Tell the caller if any pending task waiting to be processed.
     *
     * @return true if there is any pending task waiting to be processed.
     */
    boolean hasPendingTasks();
}
