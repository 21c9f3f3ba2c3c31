/*
 * Counts down the given milliseconds in one-second ticks; tick and finish do nothing.
 */
package com.brinono.smart.app.accontroller.preferences

import android.os.CountDownTimer

class DisplayCountDownTimer(millis: Long): CountDownTimer(millis, 1000) {
    override fun onTick(millis: Long) {}
    override fun onFinish() {}
}
