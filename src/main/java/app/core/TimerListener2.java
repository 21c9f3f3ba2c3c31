/*
 * Receives timer events typed by EnumTimer, one for execution and one with milliseconds while
 * executing.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumTimer;

public interface TimerListener2 {
    void onTimerExecuted(EnumTimer timerType);

    void onTimerExecuting(EnumTimer timerType, long millis);
}
