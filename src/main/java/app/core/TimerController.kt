package app.core

import android.os.CountDownTimer
import com.brinono.smart.app.core.enums.EnumTimer

/**
 * Runs one countdown at a time and reports each tick and the finish to the callback, tagged with
 * the current EnumTimer.
 */
class TimerController(val callback: TimerListener2) {

    var enumTimer: EnumTimer = EnumTimer.DEFAULT

    private var timer: CountDownTimer? = null

    fun cancelTimer() {
        timer?.cancel()
    }

    // Durations are passed in seconds and converted to milliseconds for the timer
    fun startTimer(enumVal: EnumTimer, timeMillis: Long, interval: Long) {
        this.enumTimer = enumVal
        // Any running countdown is cancelled first, so only one timer sends callbacks.
        this.timer?.cancel()
        timer = object :
            CountDownTimer(timeMillis * 1000L, interval * 1000L) {
            override fun onTick(remainingTime: Long) {
                // Integer division cuts off the remainder; for example, 4,999 ms remaining is
                // reported as 4.
                callback.onTimerExecuting(
                    enumTimer,
                    remainingTime / 1000L
                )
            }

            override fun onFinish() {
                callback.onTimerExecuted(enumTimer)
            }
        }.start()
    }
}
