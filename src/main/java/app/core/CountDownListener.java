package app.core;

import com.brinono.smart.app.core.enums.EnumTimer;

/**
 * Told by CountDownTimerCustom how a countdown goes; enumTimer names which one it is.
 */
public interface CountDownListener {
    void onTimerFinished(EnumTimer enumTimer);

    void onTimerMinute(EnumTimer enumTimer, int minute);

    void onTimerProgress(EnumTimer enumTimer, long second);
}
