package app.core;

/**
 * Runs the runnable
 */
interface RunnableExecutor extends Runnable {
    /**
     * Adds run(Runnable) beside Runnable's own run, so implementers must define both.
     */
    void run(Runnable runnable);
}
