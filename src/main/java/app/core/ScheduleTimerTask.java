package app.core;

import android.os.Handler;
import android.os.Looper;

import com.brinono.smart.app.core.enums.EnumTimer;

/**
 * One pending timeout at a time: startScheduling tells the listener on the main thread once the
 * given seconds have passed, unless cancelScheduling or a later startScheduling comes first.
 */
public class ScheduleTimerTask {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public void startScheduling(EnumTimer timerKey, long seconds, TimerListener listener) {
        cancelScheduling();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (pending == this) {
                    pending = null;
                }
                listener.onTimerFinished(timerKey);
            }
        };
        pending = task;
        handler.postDelayed(task, seconds * 1000L);
    }

    public void cancelScheduling() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
