/*
 * Runs an endless timer on a coroutine. It reports the start and every tick to the callback on the
 * main dispatcher until cancel is called. The coroutine context is read once when start launches,
 * and the callback is read again at each tick.
 */
package com.brinono.smart.app.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class CoroutineInfiniteTimer() {

    private var job: Job? = null
    private var delayTimeInMills: Long = 1000L

    internal var coroutineInfiniteTimerCallback: CoroutineInfiniteTimerCallback? = null
    private var coroutineContext: CoroutineContext = Dispatchers.IO

    /**
     * Fires onTimerEnd even when start was never called or the job has already been cancelled.
     */
    fun cancel() {
        job?.cancel()
        coroutineInfiniteTimerCallback?.onTimerEnd()
    }

    fun setCallback(coroutineInfiniteTimerCallback: CoroutineInfiniteTimerCallback) {
        this.coroutineInfiniteTimerCallback = coroutineInfiniteTimerCallback
    }

    fun setCoroutineContext(coroutineContext: CoroutineContext) {
        this.coroutineContext = coroutineContext
    }

    fun start() {
        job?.cancel()
        // A second start cancels the previous loop before launching a new one in a fresh scope
        // built from the current context.
        job = CoroutineScope(coroutineContext).launch {
            withContext(Dispatchers.Main) {
                coroutineInfiniteTimerCallback?.onTimeStart()
            }
            // The first tick comes right after onTimeStart, and later ticks come at least 1000 ms
            // apart; only job cancellation ends the loop.
            while (true) {
                withContext(Dispatchers.Main) {
                    coroutineInfiniteTimerCallback?.onTimerTick()
                }
                delay(delayTimeInMills)
            }
        }
    }
}
