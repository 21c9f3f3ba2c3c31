/*
 * Joins an executor service with pause and resume control; close delegates to
 * ExecutorServiceCompat, so try-with-resources can close it.
 */
package app.core;

import java.util.concurrent.ExecutorService;

public interface PausableExecutorService extends ExecutorService, PausableExecutor, AutoCloseable {
    @Override
    default void close() {
        ExecutorServiceCompat.close(this);
    }

    @Override
    boolean isPaused();

    @Override
    void pause();

    @Override
    void resume();
}
