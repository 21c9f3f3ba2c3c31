/*
 * Runs a countdown in a coroutine launched on the given context. It calls onStart, then
 * onTimerTick with the remaining minutes and seconds once per interval, then onEnd, each on the
 * main dispatcher.
 */
package app.core

import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountdownTimer(
    private val totalTimeInMillis: Long,
    private val intervalInMillis: Long,
    private val coroutineContext: CoroutineContext = Dispatchers.Default,
    private val onTimerTick: (Long, Long) -> Unit,
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit
) {
    /**
     * Holds the running countdown so that cancel and a later start can stop it.
     */
    private var job: Job? = null

    fun cancel() {
        job?.cancel()
    }

    /** Start the CountdownTimer */
    fun start() {
        // Cancels any earlier countdown so that a restart does not leave the old loop ticking.
        job?.cancel()
        job = CoroutineScope(coroutineContext).launch {
            withContext(Dispatchers.Main) {
                onStart()
            }

            var timeLeftInMillis = totalTimeInMillis
            // With total 2500 and interval 1000, ticks fire at 2500, 1500 and 500, and then -500
            // ends the loop.
            while (timeLeftInMillis > 0) {
                val minute =
                    TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis)
                // For example, 65000 ms gives minute 1 and second 5.
                val second =
                    TimeUnit.MILLISECONDS.toSeconds(timeLeftInMillis) % 60
                withContext(Dispatchers.Main) {
                    onTimerTick(minute, second)
                }
                // If the job is cancelled while it waits here, the loop stops and onEnd is not
                // called.
                delay(intervalInMillis)
                timeLeftInMillis -= intervalInMillis
            }

            withContext(Dispatchers.Main) {
                onEnd()
            }
        }
    }
}
