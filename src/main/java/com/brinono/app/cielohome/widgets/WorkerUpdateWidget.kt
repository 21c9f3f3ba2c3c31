/*
 * Refreshes home-screen widgets as background work, given their ids in the input data. For each id
 * it reads the saved widget string from WidgetPreferences, splits it on commas and asks the device
 * DAO whether that MAC address is still known for the current user. Known devices go to the mini
 * split provider when the HVAC type field is "0" and to the thermostat provider otherwise. Unknown
 * devices have their saved string cleared and, like widgets with nothing saved, show an error
 * message.
 */
package com.brinono.app.cielohome.widgets

import android.app.NotificationChannel
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.brinono.app.AppController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.core.WidgetDataField
import app.core.WidgetPreferences

class WorkerUpdateWidget(
    context: Context, params: WorkerParameters
): CoroutineWorker(context, params) {


    override suspend fun doWork(): Result {
        try {
            // A missing key or an empty array fails the whole run before any widget is touched.
            val widgetIds: IntArray = inputData.getIntArray("widget_ids_array") ?: return Result.failure()
            if (widgetIds.isEmpty()) return Result.failure()
            val repo = AppController.getInstance()
            val deviceDao = repo.deviceRepository.deviceDao
            val userId = AppController.getInstance().appPreferencesHelper.userId

            widgetIds.forEach {
                val deviceInfo = WidgetPreferences.getDeviceWidgetInfo(
                    applicationContext, it
                )

                // Nothing saved: the error is drawn through the thermostat provider whatever the
                // widget kind, and return@forEach moves on to the next id.
                if (deviceInfo == null) {
                    ThermostatWidgetProvider.updateErrorMsg(
                        applicationContext,
                        AppWidgetManager.getInstance(applicationContext),
                        applicationContext.getString(com.brinono.app.cielohome.R.string.str_responsive_behaviour_msg),
                        it
                    )
                    return@forEach
                }

                // Split by comma, dropping trailing empty fields
                val details =
                    deviceInfo.split("[,]".toRegex())
                        .dropLastWhile { ele: String -> ele.isEmpty() }.toTypedArray()
                // Trailing empty fields were dropped, so a saved string such as ",,," ends up as
                // an empty array and the widget is skipped.
                if (details.isEmpty()) {
                    return@forEach
                }

                // The DAO result is treated as a count, so any value above zero means the device
                // was found.
                val isExist = deviceDao.isDeviceExist(details[WidgetDataField.MAC_ADDRESS.indexVal], userId)
                if (isExist > 0) {
                    val macAddress = details[WidgetDataField.MAC_ADDRESS.indexVal]
                    val hvacType = details[WidgetDataField.HVAC_TYPE.indexVal]

                    if (hvacType == "0") {
                        MiniSplitWidgetProvider.updateAppWidget(
                            applicationContext, AppWidgetManager.getInstance(applicationContext), macAddress, it
                        )
                    } else {
                        ThermostatWidgetProvider.updateAppWidget(
                            applicationContext, AppWidgetManager.getInstance(applicationContext), macAddress, it
                        )
                    }
                } else {
                    // Clearing the saved string means a later run takes the nothing-saved path for
                    // this id.
                    WidgetPreferences.setDeviceWidgetInfo(applicationContext, it, null)
                    ThermostatWidgetProvider.updateErrorMsg(
                        applicationContext,
                        AppWidgetManager.getInstance(applicationContext),
                        applicationContext.getString(com.brinono.app.cielohome.R.string.str_responsive_behaviour_msg),
                        it
                    )
                }
            }
            return Result.success()
        } catch (exception: Exception) {
            // Any exception ends the loop early, so later ids in the array are not processed and
            // the run fails.
            FirebaseCrashlytics.getInstance().log("Unable to update widget Re Config info: ")
            return Result.failure()
        }
    }

    /**
     * Supplies the notification WorkManager shows while this work runs in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From Android O on, a notification needs a channel; creating one that already exists
            // with the same id does nothing.
            val channel = NotificationChannel(
                "widget_update_channel", "Widget Update", NotificationManager.IMPORTANCE_LOW
            )
            val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(
            applicationContext, "widget_update_channel"
        ).setSmallIcon(com.brinono.app.cielohome.R.drawable.ic_launcher_foreground).setContentTitle("Updating widget…")
            .setContentText("Please wait while your widget updates.").setOngoing(true).build()
        // The notification id is fixed, so each run reuses the same notification.
        return ForegroundInfo(1234, notification)
    }
}
