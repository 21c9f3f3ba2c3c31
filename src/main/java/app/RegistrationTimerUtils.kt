package app

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Paces the checks of a new device's cloud registration: each attempt counts WAIT_SECONDS down,
 * reporting every second, and then asks the screen to check again. At most MAX_ATTEMPTS waits are
 * taken.
 */
class RegistrationTimerUtils(context: Context) {

    private var registrationTimerInterface: RegistrationTimerInterface? = null
    private var attempts = 0
    private var job: Job? = null

    /**
     * True once a wait has been started; the screen then resumes the checks rather than
     * registering again.
     */
    var didJobInitialize = false

    fun setRegistrationTimerInterface(listener: RegistrationTimerInterface?) {
        registrationTimerInterface = listener
    }

    fun canTakeMoreAttempt(): Boolean = attempts < MAX_ATTEMPTS

    fun startTimerOnMessageSent(dispatcher: CoroutineDispatcher) {
        job?.cancel()
        attempts++
        didJobInitialize = true
        job = CoroutineScope(dispatcher).launch {
            for (left in WAIT_SECONDS downTo 1) {
                registrationTimerInterface?.onTimerTick(left)
                delay(1000)
            }
            registrationTimerInterface?.onTimerComplete()
        }
    }

    fun cancelCurrentTimer() {
        job?.cancel()
        job = null
        registrationTimerInterface?.onTimerCancel()
    }

    companion object {
        const val MAX_ATTEMPTS = 3
        const val WAIT_SECONDS = 60
    }
}
