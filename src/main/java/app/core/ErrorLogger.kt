package app.core

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports a caught exception: to the log and to Crashlytics, with the message, the context keys
 * and the data the screen had in hand.
 */
interface ErrorLogger {
    fun logException(e: Exception, message: String?, logContext: ErrorLogContext? = null, data: Any? = null) {
        Log.e("ErrorLogger", "$message ${logContext?.keys.orEmpty()} ${data ?: ""}", e)
        val crashlytics = FirebaseCrashlytics.getInstance()
        message?.let { crashlytics.log(it) }
        logContext?.keys?.forEach { (key, value) -> crashlytics.setCustomKey(key, value) }
        data?.let { crashlytics.setCustomKey("data", it.toString()) }
        crashlytics.recordException(e)
    }
}

/**
 * Keys that describe where an exception happened (screen, device...), sent with it.
 */
class ErrorLogContext(val keys: Map<String, String> = emptyMap())

/**
 * The ErrorLogger for classes that delegate to it or call it directly.
 */
class ErrorLogHelper : ErrorLogger
