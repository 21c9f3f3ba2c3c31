/*
 * Runnable whose final run lowers the current thread's priority, then calls the subclass's onRun.
 */
package app.core;

public abstract class PriorityRunnable implements Runnable {
    @Override
    public final void run() {
        // run at background thread priority
        android.os.Process.setThreadPriority(10);
        onRun();
    }

    protected abstract void onRun();
}
