package app.core

import android.app.Activity
import android.content.Context

/**
 * Network and phone-id helpers the AC preference screens call.
 */
object AppUtils2 {

    fun checkInternet(context: Context?): Boolean = AppUtils.isNetworkConnected(context)

    // The id the app's Application gives this phone; it goes with every command the app sends.
    fun getMobileID(activity: Activity): String =
        (activity.application as DeviceInfoProvider).provideMobileDeviceId()
}
