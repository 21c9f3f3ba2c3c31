package app.core

import android.os.CountDownTimer

/**
 * The eight-second wait a screen starts when it asks a unit for something (a Wi-Fi reset, say).
 * When it runs out, the screen registered with setTimerInitCallback is told through onFinish.
 */
object TimerHolder {

    private var timerInitCallback: FinishListener? = null

    // Built on first use, on the thread that starts it (a CountDownTimer needs that thread's looper).
    private val timer: CountDownTimer by lazy {
        object : CountDownTimer(8000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                timerInitCallback?.onFinish()
            }
        }
    }

    fun getEightSecondTimer(): CountDownTimer = timer

    fun setTimerInitCallback(callback: FinishListener?) {
        timerInitCallback = callback
    }
}
