/*
 * Combines a scheduled executor with pause, resume and a paused-state query, and it can be closed
 * in try-with-resources.
 */
package app.core;

import com.google.firebase.concurrent.PausableExecutorService;

import java.util.concurrent.ScheduledExecutorService;

public interface PausableScheduledExecutor extends ScheduledExecutorService, PausableExecutorService, AutoCloseable {

    @Override
    boolean isPaused();

    @Override
    void pause();

    @Override
    void resume();
}
