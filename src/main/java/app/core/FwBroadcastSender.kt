package app.core

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brinono.app.AppController
import com.brinono.smart.app.core.events.AppEventsUtils

/**
 * Tells the screens that listen how a firmware transfer over BLE goes and when the BLE connection
 * changes.
 */
object FwBroadcastSender {

    fun sendFwBroadCast(status: Int, progress: Int) {
        val intent = Intent(AppEventsUtils.EVENT_FW_SEND_TO_BLE)
        intent.putExtra(AppEventsUtils.VALUE_FW_SENDING_STATUS, status)
        intent.putExtra(AppEventsUtils.VALUE_FW_SENDING_PROGRESS, progress)
        LocalBroadcastManager.getInstance(AppController.getInstance()).sendBroadcast(intent)
    }

    fun sendBroadCastToSubscriber() {
        AppController.getInstance().sendBroadCastToSubscriber()
    }
}
