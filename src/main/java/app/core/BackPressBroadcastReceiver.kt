package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BackPressBroadcastReceiver(private val backPressHandler: BackPressHandler) : BroadcastReceiver() {
    /**
     * Every broadcast it is registered for is a back press; context and intent are ignored.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        backPressHandler.onBackPressed()
    }
}
