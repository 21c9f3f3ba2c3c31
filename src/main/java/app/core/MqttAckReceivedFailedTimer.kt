/*
 * Gates an action on device and network status, then runs a cancellable delay that reports whether
 * it ran out or was stopped. startTimerOnMessageSent checks the isOnline flag and then network
 * availability, and shows an alert if either fails; pressing OK on that alert reaches
 * dismissWithOkButton, which passes a FailureType to onFailed. When both checks pass, it runs
 * onSuccess and starts a coroutine that waits, then calls onTimerComplete, or calls onTimerCancel
 * if it is cancelled first.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MqttAckReceivedFailedTimer(val context: Context): ContextWrapper(context), AppAlertDisplay {

    private val internetConnectionUtils: NetworkStatusChecker by lazy {
        NetworkStatusChecker(this)
    }
    private val appAlertBuilder: AlertDialogHelper3 by lazy {
        AlertDialogHelper3()
    }
    /**
     * Read only when the coroutine begins its delay, so changing it does not shorten or extend a
     * wait already in progress.
     */
    private var delayTimerInMillis = 8 * 1000L // 8 seconds default

    private var job: Job? = null
    private var onTimerComplete: ((Any?) -> Unit)? = null
    private var onTimerCancel: (() -> Unit)? = null
    private var onFailed: ((Any?, FailureType) -> Unit)? = null

    enum class FailureType {
        NETWORK_CONNECTION,
        DEVICE_OFFLINE
    }

    private fun showNetworkErrorMessage(dataObj: Any? = null) {
        appAlertBuilder.showConfirmationGenericDialog(
            this,
            dataObj,
            getString(R.string.error),
            getString(R.string.error_internet),
            EnumAppAlertAction.ACTION_FAILED,
            this
        )
    }

    private fun showOfflineMessage(dataObj: Any? = null) {
        appAlertBuilder.showConfirmationGenericDialog(
            this,
            dataObj,
            getString(R.string.device_offline),
            getString(R.string.control_str_unable_to_perform),
            EnumAppAlertAction.DEVICE_IS_OFFLINE_MSG,
            this
        )
    }

    /**
     * Starts the timer after a message is sent.
     * If the timer completes without being cancelled, the timer-complete callback is invoked.
     */
    fun startTimerOnMessageSent(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        data: Any? = null,
        isOnline: Boolean,
        onSuccess: () -> Unit
    ) {
        // Offline is checked first, so when both checks would fail, the user sees the offline
        // alert and onFailed gets DEVICE_OFFLINE. Neither failure path touches job, so a timer
        // that is already running keeps going.
        if (!isOnline) {
            showOfflineMessage(data)
            return
        }

        if (!internetConnectionUtils.isNetworkAvailable()) {
            showNetworkErrorMessage(data)
            return
        }

        // Runs before the previous timer is cancelled; that timer's cancel callback fires later,
        // on its dispatcher.
        onSuccess()

        // Each call cancels the previous timer before replacing job, so only one timer runs at a
        // time. Callbacks are read when the timer ends, so setters called after
        // starting still take effect.
        job?.cancel()
        job = CoroutineScope(dispatcher).launch {
            try {
                // Cancelling the job makes delay throw a CancellationException; on the JVM,
                // kotlinx uses this same imported java.util.concurrent type, so the catch below
                // matches it.
                delay(delayTimerInMillis)
                // The delay elapsed without being cancelled
                onTimerComplete?.invoke(data)
            } catch (e: CancellationException) {
                // The timer was cancelled
                onTimerCancel?.invoke()
                println("Delay cancelled")
            }
        }
    }

    /**
     * Cancels the delay timer.
     */
    fun cancelDelay() {
        // Does nothing if no timer has started or if it has already finished; onTimerCancel runs
        // asynchronously afterwards.
        job?.cancel()
    }

    fun dismissDialog() {
        appAlertBuilder.dismissAlertBuilderDialog()
    }

    override fun <T> dismissWithCancelButton(dataObj: T, action: EnumAppAlertAction, vararg arg: String) {
        // Do nothing
    }

    override fun <T> dismissWithOkButton(dataObj: T, action: EnumAppAlertAction, vararg arg: String) {
        // Every action other than ACTION_FAILED, such as DEVICE_IS_OFFLINE_MSG from the offline
        // alert, maps to DEVICE_OFFLINE; dataObj is the data given to startTimerOnMessageSent.
        val failureType = if (action == EnumAppAlertAction.ACTION_FAILED) {
            FailureType.NETWORK_CONNECTION
        } else {
            FailureType.DEVICE_OFFLINE
        }
        onFailed?.invoke(dataObj, failureType)
    }

    override fun <T> dismissWithContinueButton(dataObj: T, action: EnumAppAlertAction, vararg arg: String) {
        // Do nothing
    }

    fun setDelayTimerInMillis(delayTimerInMillis: Long) {
        this.delayTimerInMillis = delayTimerInMillis
    }

    fun setOnTimerCompleteCallback(onTimerComplete: (Any?) -> Unit) {
        this.onTimerComplete = onTimerComplete
    }

    fun setOnTimerCancelCallback(onTimerCancel: () -> Unit) {
        this.onTimerCancel = onTimerCancel
    }

    fun setOnFailedCallback(onFailed: (Any?, FailureType) -> Unit) {
        this.onFailed = onFailed
    }
}
