/*
 * Runs and cancels delayed tasks on the main thread through one Handler on the main looper,
 * created by HandlerFactory.createAsync.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler implements DelayedScheduler {
    private final Handler mHandler = HandlerFactory.createAsync(Looper.getMainLooper());

    @Override // app.core.DelayedScheduler
    public void cancel(Runnable runnable) {
        // Removes every pending post of this runnable that has not yet run.
        this.mHandler.removeCallbacks(runnable);
    }

    public Handler getHandler() {
        return this.mHandler;
    }

    @Override // app.core.DelayedScheduler
    public void scheduleWithDelay(long j, Runnable runnable) {
        this.mHandler.postDelayed(runnable, j);
    }
}
