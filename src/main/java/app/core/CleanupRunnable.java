/*
 * Wraps a task so that RunnableTracker.removeAll runs on the same thread after the task, even when
 * the task throws.
 */
package app.core;

final class CleanupRunnable implements Runnable {
    private final Runnable runnable;

    private CleanupRunnable(Runnable runnable) {
        this.runnable = ObjectUtil.checkNotNull(runnable, "runnable");
    }

    static Runnable wrap(Runnable runnable) {
        // Returns an already wrapped task unchanged, so wrapping twice never nests two cleanups.
        return runnable instanceof CleanupRunnable ? runnable : new CleanupRunnable(runnable);
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } finally {
            // Clears the thread's tracked state once the task is done.
            RunnableTracker.removeAll();
        }
    }
}
