/*
 * Receives the infinite timer's start, tick and end events.
 */
package com.brinono.smart.app.core.utils

interface CoroutineInfiniteTimerCallback {
    fun onTimeStart()
    fun onTimerTick()
    fun onTimerEnd()
}
