/*
 * Single callback that receives the EnumTimer key of a finished timer.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumTimer;

public interface TimerListener {
    void onTimerFinished(EnumTimer timerKey);
}
