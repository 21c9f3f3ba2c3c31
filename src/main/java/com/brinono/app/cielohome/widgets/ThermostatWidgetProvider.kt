/*
 * Renders a home-screen thermostat widget from cached device state and turns its button taps into
 * setpoint and mode changes. Each tap arrives as a broadcast in onReceive, edits the
 * comma-separated state cached per MAC address, re-renders the widget at once, and then hands the
 * new values to WidgetStatRepository.scheduleApiCall2. Fetch results come back through
 * onThermostatLoadingStat, which shows a loading layout, renders the cache, or shows an error that
 * reverts to the cached view after 5 seconds. Delayed work is kept in a map of coroutine jobs
 * keyed by widget ID, and every scheduler cancels the previous job for that ID before storing its
 * own.
 */
package com.brinono.app.cielohome.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import app.core.WidgetDataField
import app.core.WidgetPreferences
import app.core.WidgetStatRepository
import app.core.capitalizeFirst
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings.Modes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.abs

class ThermostatWidgetProvider : AppWidgetProvider() {

    /**
     * AppWidgetProvider is a BroadcastReceiver, and Android builds a fresh instance for each
     * broadcast, so state that must outlive one tap lives here in the companion rather than in
     * instance fields.
     */
    companion object {
        /**
         * Each button gets its own action string, which keeps its PendingIntent distinct from the
         * others; onReceive switches on these same constants.
         */
        private const val ACTION_COOL_INCREASE = "com.brinono.app.cielohome.widget_thermostat.COOL_TEMP.INCREASE"
        private const val ACTION_COOL_DECREASE = "com.brinono.app.cielohome.widget_thermostat.COOL_TEMP.DECREASE"

        private const val ACTION_HEAT_INCREASE = "com.brinono.app.cielohome.widget_thermostat.HEAT_TEMP.INCREASE"
        private const val ACTION_HEAT_DECREASE = "com.brinono.app.cielohome.widget_thermostat.HEAT_TEMP.DECREASE"

        private const val ACTION_MODE_CHANGED = "com.brinono.app.cielohome.widget_thermostat.MODE_CHANGED"
        private const val ACTION_REFRESH_STAT = "com.brinono.app.cielohome.widget_thermostat.REFRESH_STAT"

        /**
         * Holds at most one pending coroutine per widget ID. A new job is stored only after the
         * old one is cancelled, so a later call always replaces an earlier timer.
         */
        private val widgetJobs = mutableMapOf<Int, Job>()
        private val widgetLoadingFlags = mutableMapOf<Int, Boolean>()

        /**
         * Schedules a stat fetch 15 seconds from now for the widget bound to this MAC address. If
         * it is called again before then, the timer starts over: calls at t=0 s and t=10 s give a
         * single fetch at t=25 s.
         */
        private fun addToQueue(
            ctx: Context, macAddress: String
        ) {
            // A result of zero or less means no widget is bound to this address, so nothing is
            // scheduled.
            val widgetId = WidgetPreferences.getWidgetIdByMacAddress(ctx , macAddress)
            if (widgetId > 0) {
                widgetLoadingFlags[widgetId] = false
                widgetJobs[widgetId]?.cancel()

                // The scope is made on the spot and is not tied to any receiver's lifetime, so the
                // only way to stop the job is through widgetJobs.
                widgetJobs[widgetId] = CoroutineScope(Dispatchers.Main).launch {
                    delay(15_000L)
                    // Inside the companion this resolves to the companion's own fetchLastStat.
                    fetchLastStat(ctx, widgetId)
                }
            }
        }

        /**
         * Starts a stat load for one widget, using the MAC address and device name from its stored
         * config. The result comes back through onThermostatLoadingStat.
         */
        internal fun fetchLastStat (
            context: Context,
            appWidgetId: Int
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetConfig = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)

            if (widgetConfig != null && widgetConfig.isNotEmpty()) {
                // The config is a comma-separated record whose fields are located by
                // WidgetDataField indices.
                val configList = widgetConfig.split(",")

                WidgetStatRepository.loadCurrentWidgetStat(
                    context,
                    appWidgetId,
                    configList[WidgetDataField.MAC_ADDRESS.indexVal],
                    "1",
                    configList[WidgetDataField.WIDGET_CONFIG_DEVICE_NAME.indexVal]
                )

            } else {
                // A widget with no stored config cannot be fetched, so the error layout is shown
                // in its place.
                val errorMsg = context.getString(R.string.str_responsive_behaviour_msg)
                updateErrorMsg(context, appWidgetManager, errorMsg, appWidgetId)
            }
        }

        /**
         * Shows an error for 5 seconds and then redraws the widget from its cached state.
         */
        private fun showErrorMsgWithDelay (
            context: Context,
            appWidgetId: Int,
            errorMsg: String,
            appWidgetManager: AppWidgetManager,
            macAddress: String
        ) {
            widgetLoadingFlags[appWidgetId] = false
            widgetJobs[appWidgetId]?.cancel()

            // The error is drawn right away and the restore runs after the delay. If another
            // scheduler cancels this job inside those 5 seconds, the error stays until that other
            // path renders.
            widgetJobs[appWidgetId] = CoroutineScope(Dispatchers.Main).launch {
                updateErrorMsg(context, appWidgetManager, errorMsg, appWidgetId)
                delay(5000L)

                updateAppWidget(
                    context,
                    appWidgetManager,
                    macAddress,
                    appWidgetId
                )
            }
        }

        /**
         * Replaces the widget with the loading layout and a "please wait" text until a result
         * arrives.
         */
        private fun startAnimation(
            context: Context, appWidgetId: Int, appWidgetManager: AppWidgetManager) {
            val views = RemoteViews(context.packageName, R.layout.widget_loading_bar)
            views.setTextViewText(R.id.tvWidgetError, context.getString(R.string.str_please_wait))
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Has the same effect as cancelQueue. Any pending refetch or delayed error restore for
         * this widget is dropped.
         */
        private fun stopRefreshAnimation(appWidgetId: Int) {
            widgetLoadingFlags[appWidgetId] = false
            widgetJobs[appWidgetId]?.cancel()
        }

        /**
         * Cancels every widget's pending job. Any exception during the loop is discarded.
         */
        fun cancelAll() {
            try {
                // cancelQueue writes only to widgetLoadingFlags and cancels the job, so the map
                // being iterated is not changed while it is walked.
                widgetJobs.forEach {
                    cancelQueue(it.key)
                }
            } catch (e: Exception){}
        }

        /**
         * The cancelled job stays in the map. Cancelling a job that has already finished has no
         * effect.
         */
        fun cancelQueue(widgetId: Int) {
            widgetLoadingFlags[widgetId] = false
            widgetJobs[widgetId]?.cancel()
        }

        /**
         * Result callback for a stat load. The checks run in a fixed order: isLoading wins over
         * isSuccess, and both win over the error branch. queueFlag 1 asks for a follow-up fetch 15
         * seconds later.
         */
        fun onThermostatLoadingStat(
            context: Context,
            isLoading: Boolean = false,
            isSuccess: Boolean = false,
            appWidgetId: Int,
            macAddress: String,
            errorMsg : String? = null,
            statusCode: Int = 0,
            queueFlag: Int
        ) {

            if (isLoading) {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                startAnimation(context, appWidgetId, appWidgetManager)
                return
            }

            // Clearing the pending job first means a success with queueFlag 1 always starts a
            // fresh 15-second timer. Any other result simply drops the timer.
            stopRefreshAnimation(appWidgetId)

            if (isSuccess) {

                if (queueFlag == 1) {
                    addToQueue(context, macAddress)
                }

                val appWidgetManager = AppWidgetManager.getInstance(context)
                updateAppWidget(context, appWidgetManager, macAddress, appWidgetId)
                return
            }

            // The error text is chosen by code: null gives the generic message, "-1" the network
            // message, "-2" the battery-saver message, and any other string is shown as is.
            val displayErrorMsg =
                if (errorMsg == null) context.getString(R.string.error_went_wrong)
                else if (errorMsg == "-1") context.getString(R.string.error_internet)
                else if (errorMsg == "-2") context.getString(R.string.str_battery_saver_mode)
                else errorMsg

            // A 401 shows the sign-in message with no timed restore and ignores displayErrorMsg,
            // so the error layout stays until something else renders the widget.
            if (statusCode == 401) {
                val errorMsg = context.getString(R.string.str_logged_in)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                updateErrorMsg(context, appWidgetManager, errorMsg, appWidgetId)

            } else {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                showErrorMsgWithDelay(context, appWidgetId, displayErrorMsg, appWidgetManager, macAddress)
            }
        }


        /**
         * Builds the full thermostat layout from the cached stat for this MAC address and the
         * config for this widget ID, and binds every button. If either record is missing or empty,
         * the error layout is shown in its place.
         */
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            macAddress: String,
            appWidgetId: Int
        ) {
            val widgetState = WidgetPreferences.getStatOfDeviceWidget(context, macAddress)
            val widgetConfig = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)
            val views = RemoteViews(context.packageName, R.layout.widget_thermostat)

            if (
                widgetState != null && widgetState.isNotEmpty() &&
                widgetConfig != null && widgetConfig.isNotEmpty()
            ) {
                val statList = widgetState.split(",")
                val widgetConfigList = widgetConfig.split(",")

                views.setTextViewText(
                    R.id.tvDeviceName,
                    widgetConfigList[WidgetDataField.WIDGET_CONFIG_DEVICE_NAME.indexVal]
                )

                views.setImageViewResource(R.id.btnRefresh, R.drawable.ic_refresh)

                views.setViewVisibility(R.id.topBar, View.VISIBLE)
                views.setViewVisibility(R.id.centerBar, View.VISIBLE)
                views.setViewVisibility(R.id.spPoints, View.VISIBLE)

                // The stored mode is a numeric ID, turned into a display name through Modes.
                val modeName = Modes.getMoodTypeViaId(statList[WidgetDataField.STAT_HVAC_MODE.indexVal].toInt()).getName()

                views.setTextViewText(
                    R.id.tvModeCool,
                    modeName.capitalizeFirst()
                )

                // The temperature field holds four colon-separated setpoints in the order
                // cool1:cool2:heat1:heat2, the same order handleTempForThermostat reads and
                // writes.
                val tempParts = statList[WidgetDataField.STAT_HVAC_TEMP.indexVal].split(":")

                // Mode "0" shows no setpoint, so both setpoint containers are hidden.
                if (statList[WidgetDataField.STAT_HVAC_MODE.indexVal] == "0") {
                    views.setViewVisibility(R.id.heatModeSetPointContainer, View.GONE)
                    views.setViewVisibility(R.id.coolModeSetPointContainer, View.GONE)

                } else if (statList[WidgetDataField.STAT_HVAC_MODE.indexVal] == "3") {
                    // Mode "3" shows two setpoints: cool from the second part and heat from the
                    // fourth. For example, "24.0:25.0:20.0:21.0" in Celsius shows cool 25.0° and
                    // heat 21.0°.
                    views.setViewVisibility(R.id.heatModeSetPointContainer, View.VISIBLE)
                    views.setViewVisibility(R.id.coolModeSetPointContainer, View.VISIBLE)

                    // With the Fahrenheit flag "1", the value is cut to an integer, so "72.0"
                    // shows as 72°. Otherwise the double is shown as is, such as 22.5°.
                    val coolTemp =
                        if (widgetConfigList[WidgetDataField.WIDGET_CONFIG_THERMOSTAT_FAHRENHEIT.indexVal] == "1") tempParts[1].toDouble().toInt()
                        else tempParts[1].toDouble()

                    val heatTemp =
                        if (widgetConfigList[WidgetDataField.WIDGET_CONFIG_THERMOSTAT_FAHRENHEIT.indexVal] == "1") tempParts[3].toDouble().toInt()
                        else tempParts[3].toDouble()

                    views.setTextViewText(R.id.tvHeatSetPoint, "$heatTemp°")
                    views.setTextViewText(R.id.tvCoolModeTemp, "$coolTemp°")

                } else {

                    // Single-setpoint modes read the first part in mode "2", the third part in
                    // modes "1" and "4", and the first part in any other mode.
                    val tempValue = when (statList[WidgetDataField.STAT_HVAC_MODE.indexVal]) {
                        "2" -> tempParts[0]
                        "1", "4" -> tempParts[2]
                        else -> tempParts[0]
                    }

                    // For example, a tempValue of "71.0" shows as 71° in Fahrenheit and as 71.0°
                    // otherwise.
                    val displayValue = if (widgetConfigList[WidgetDataField.WIDGET_CONFIG_THERMOSTAT_FAHRENHEIT.indexVal] == "1")
                        tempValue.toDouble().toInt()
                    else tempValue.toDouble()

                    views.setTextViewText(R.id.tvCoolModeTemp, "$displayValue°")

                    views.setViewVisibility(R.id.heatModeSetPointContainer, View.GONE)
                    views.setViewVisibility(R.id.coolModeSetPointContainer, View.VISIBLE)
                }

                // The cool buttons carry IS_SP_AUTO_COOL true and the heat buttons false. In mode
                // "3" that tells handleTempForThermostat which of the two setpoints to move.
                val coolIncreaseIntent = Intent(context, ThermostatWidgetProvider::class.java).apply {
                    action = ACTION_COOL_INCREASE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra("IS_SP_AUTO_COOL", true)
                }
                val coolDecreaseIntent = Intent(context, ThermostatWidgetProvider::class.java).apply {
                    action = ACTION_COOL_DECREASE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra("IS_SP_AUTO_COOL", true)
                }
                val heatIncreaseIntent = Intent(context, ThermostatWidgetProvider::class.java).apply {
                    action = ACTION_HEAT_INCREASE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra("IS_SP_AUTO_COOL", false)
                }
                val heatDecreaseIntent = Intent(context, ThermostatWidgetProvider::class.java).apply {
                    action = ACTION_HEAT_DECREASE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra("IS_SP_AUTO_COOL", false)
                }
                val modeChangedIntent = Intent(context, ThermostatWidgetProvider::class.java).apply {
                    action = ACTION_MODE_CHANGED
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                }
                val refreshIntent = Intent(context, ThermostatWidgetProvider::class.java).apply {
                    action = ACTION_REFRESH_STAT
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                }
                // This null is set on the widget root below, so a tap on the thermostat layout's
                // background launches nothing. The error layout binds a real launch intent
                // instead.
                val launchIntent: PendingIntent? = null

                // Extras are not part of a PendingIntent's identity, so the widget ID is added
                // into the request code to give each widget its own PendingIntent for the same
                // action. Without FLAG_UPDATE_CURRENT, an existing PendingIntent keeps the extras
                // it was first created with.
                val pendingCoolIncrease: PendingIntent? = PendingIntent.getBroadcast(
                    context,
                    appWidgetId + 5001,
                    coolIncreaseIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val pendingCoolDecrease: PendingIntent? = PendingIntent.getBroadcast(
                    context,
                    appWidgetId + 5002,
                    coolDecreaseIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val pendingHeatIncrease: PendingIntent? = PendingIntent.getBroadcast(
                    context,
                    appWidgetId + 5003,
                    heatIncreaseIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val pendingHeatDecrease: PendingIntent? = PendingIntent.getBroadcast(
                    context,
                    appWidgetId + 5004,
                    heatDecreaseIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val pendingModeChanged: PendingIntent? = PendingIntent.getBroadcast(
                    context,
                    appWidgetId + 5005,
                    modeChangedIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val pendingRefresh: PendingIntent? = PendingIntent.getBroadcast(
                    context,
                    appWidgetId + 5007,
                    refreshIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                // In single-setpoint modes only the cool container is visible, so only the cool
                // buttons can be tapped. handleTempForThermostat then picks which stored setpoint
                // they move based on the mode.
                views.setOnClickPendingIntent(R.id.btnCoolModePlus, pendingCoolIncrease)
                views.setOnClickPendingIntent(R.id.btnCoolModeMinus, pendingCoolDecrease)
                views.setOnClickPendingIntent(R.id.btnHeatSpPlus, pendingHeatIncrease)
                views.setOnClickPendingIntent(R.id.btnHeatSpMinus, pendingHeatDecrease)
                views.setOnClickPendingIntent(R.id.modeContainer, pendingModeChanged)
                views.setOnClickPendingIntent(R.id.btnRefresh, pendingRefresh)
                views.setOnClickPendingIntent(R.id.widgetRoot, launchIntent)

                // ==========================
                //   FINAL UPDATE
                // ==========================
                appWidgetManager.updateAppWidget(appWidgetId, views)

            } else {

                val errorMsg = context.getString(R.string.str_responsive_behaviour_msg)

                updateErrorMsg(context, appWidgetManager, errorMsg, appWidgetId)
            }
        }

        /**
         * Shows a message in the loading layout with the spinner hidden. Tapping the widget root
         * opens the app's launch activity with this widget's MAC address.
         */
        fun updateErrorMsg (context: Context,
                            appWidgetManager: AppWidgetManager,
                            errorMsg: String?,
                            appWidgetId: Int) {

            val views = RemoteViews(context.packageName, R.layout.widget_loading_bar)
            views.setTextViewText(R.id.tvWidgetError, errorMsg)

            views.setViewVisibility(R.id.widgetLoadingImg, View.GONE)

            // getOrNull and takeIf turn a short or blank config into null rather than an
            // exception.
            val widgetMacAddress = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)
                ?.split(",")?.getOrNull(WidgetDataField.MAC_ADDRESS.indexVal)?.takeIf { it.isNotEmpty() }

            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                // When the widget has no stored address, a fixed address string is put in the
                // extra instead.
                putExtra("mac_address", widgetMacAddress ?: "AA:BB:CC:DD:EE:FF")
                putExtra("from_widget", true)
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from outside an activity
                // context. CLEAR_TOP brings an existing instance to the front rather than stacking
                // a new one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            // The widget ID is the request code, so each widget keeps its own launch extras.
            // FLAG_UPDATE_CURRENT applies the extras from the latest call for that widget.
            val launchPendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            views.setOnClickPendingIntent(R.id.widgetRoot, launchPendingIntent)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * Receives both the platform's widget broadcasts and this widget's own button actions. A
     * missing widget ID extra defaults to 0.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Called first so the base class still dispatches the standard update and delete
        // broadcasts to onUpdate and onDeleted.
        super.onReceive(context, intent)

        when (intent.action) {
            // The IS_SP_AUTO_COOL default matches the button type, so an intent without the extra
            // is treated as a cool tap for the cool actions and a heat tap for the heat actions.
            ACTION_COOL_INCREASE -> {
                handleTempChange(
                    context, true, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0), intent.getBooleanExtra(
                        "IS_SP_AUTO_COOL", true
                    )
                )
            }
            ACTION_COOL_DECREASE -> {
                handleTempChange(
                    context, false, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0), intent.getBooleanExtra(
                        "IS_SP_AUTO_COOL", true
                    )
                )
            }
            ACTION_HEAT_INCREASE -> {
                handleTempChange(
                    context, true, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0), intent.getBooleanExtra(
                        "IS_SP_AUTO_COOL", false
                    )
                )
            }
            ACTION_HEAT_DECREASE -> {
                handleTempChange(
                    context, false, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0), intent.getBooleanExtra(
                        "IS_SP_AUTO_COOL", false
                    )
                )
            }
            ACTION_MODE_CHANGED -> {
                handleModeChanged(
                    context, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                )
            }

            ACTION_REFRESH_STAT -> {
                // Inside an instance method this call resolves to the private member
                // fetchLastStat, not the companion's.
                fetchLastStat(context, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
            }

            "com.brinono.app.cielohome.widgets.APP_RECEIVE_ACTION" -> {
                // This action only cancels the widget's pending refetch or delayed error restore.
                // It does not redraw the widget.
                cancelQueue(
                    intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                )
            }
        }
    }

    /**
     * Removes the stored records for each widget the user removes.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)

        // The try wraps the whole loop, so one failure skips the remaining IDs and is only logged
        // to Crashlytics.
        try {
            if (appWidgetIds != null) {
                for (widgetId in appWidgetIds) {
                    WidgetPreferences.deleteWidgetId(context, widgetId)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Exception in deleting the app widget id!")
        }

    }

    /**
     * Redraws each widget from cached state only. No network fetch is started here.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            val widgetConfig = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)

            if (widgetConfig != null && widgetConfig.isNotEmpty()) {
                val configList = widgetConfig.split(",")
                updateAppWidget(context, appWidgetManager, configList[WidgetDataField.MAC_ADDRESS.indexVal], appWidgetId)
            } else {
                val errorMsg = context.getString(R.string.str_responsive_behaviour_msg)
                updateErrorMsg(context, appWidgetManager, errorMsg, appWidgetId)
            }
        }
    }

    /**
     * Does the same steps as the companion's fetchLastStat. It is the version the refresh button
     * reaches through onReceive.
     */
    private fun fetchLastStat(context: Context, appWidgetId: Int) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetConfig = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)

        if (widgetConfig != null && widgetConfig.isNotEmpty()) {
            val configList = widgetConfig.split(",")

            WidgetStatRepository.loadCurrentWidgetStat(
                context,
                appWidgetId,
                configList[WidgetDataField.MAC_ADDRESS.indexVal],
                "1",
                configList[WidgetDataField.WIDGET_CONFIG_DEVICE_NAME.indexVal]
            )

        } else {
            val errorMsg = context.getString(R.string.str_responsive_behaviour_msg)
            updateErrorMsg(context, appWidgetManager, errorMsg, appWidgetId)
        }
    }

    /**
     * Steps to the next or previous value in a sorted list of allowed setpoints. At either end it
     * returns the same value, which the caller treats as no change. For example, with values 18,
     * 20 and 22 and a current value of 21, the nearest value is 20 (index 1), so increase gives
     * "22" and decrease gives "18".
     */
    private fun getNextSp(currentValue: String, spValues: List<String>, increase: Boolean): String {
        // 1. Parse and validate spValues
        val numericValues = spValues.mapNotNull { it.toIntOrNull() }.sorted()
        // This checks the raw list, not the parsed numbers. An empty list or a non-numeric current
        // value returns the input unchanged.
        if (spValues.isEmpty()) return currentValue

        // 2. Convert current string to Int
        val currentInt = currentValue.toIntOrNull() ?: return currentValue

        // 3. Find index of current or nearest set point
        var currentIndex = numericValues.indexOf(currentInt)
        // On a tie minByOrNull keeps the first match, which is the lower value because the list is
        // sorted. That is why 21 between 20 and 22 maps to 20.
        if (currentIndex == -1) {
            // If current value isn't exactly in the list, find closest
            val closest = numericValues.minByOrNull { abs(it - currentInt) } ?: currentInt
            currentIndex = numericValues.indexOf(closest)
        }

        // 4. Calculate next index based on direction
        val nextIndex = when {
            increase && currentIndex < numericValues.lastIndex -> currentIndex + 1
            !increase && currentIndex > 0 -> currentIndex - 1
            else -> currentIndex // Already at boundary
        }

        return numericValues[nextIndex].toString()
    }

    /**
     * Moves the widget to the next mode in the user's chosen list. It saves the change to the
     * cache, redraws, and then schedules the API call with the "mode" assignment.
     */
    private fun handleModeChanged (context: Context, appWidgetId: Int) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetConfig = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)

        if (widgetConfig != null && widgetConfig.isNotEmpty()) {
            val configList = widgetConfig.split(",")

            val widgetState = WidgetPreferences.getStatOfDeviceWidget(context, configList[WidgetDataField.MAC_ADDRESS.indexVal])
            if (widgetState == null || widgetState.isEmpty())
                return

            val sp = widgetState.split(",").toMutableList()

            // The current mode is read from stat index 2, and the list of chosen modes comes from
            // config field 5 split on ':'.
            val currentMode = Modes.getMoodTypeViaId(sp[2].toInt()).getName()
            val nextMode = changeMode(currentMode, configList[5].split(":"))

            // If the list cycles back to the current mode, such as a list of one, nothing is
            // saved, drawn or sent.
            if (nextMode == currentMode)
                return

            // The stat stores mode IDs, so the chosen mode name is turned back into its numeric ID
            // before saving.
            sp[WidgetDataField.STAT_HVAC_MODE.indexVal] = Modes.getModeViaName(nextMode).id.toString()
            WidgetPreferences.setStatOfDeviceWidget(context, configList[WidgetDataField.MAC_ADDRESS.indexVal], sp.joinToString(","))

            // Drawing before the API call lets the widget reflect the tap at once, without waiting
            // on the network.
            updateAppWidget(context, appWidgetManager, configList[WidgetDataField.MAC_ADDRESS.indexVal], appWidgetId)

            val mobDevId = (context.applicationContext as AppController).getMobileDevId()
            WidgetStatRepository.scheduleApiCall2(
                context,
                appWidgetId,
                mobDevId,
                sp[WidgetDataField.STAT_HVAC_POWER.indexVal],
                sp[WidgetDataField.STAT_HVAC_MODE.indexVal],
                sp[WidgetDataField.STAT_HVAC_TEMP.indexVal],
                configList[WidgetDataField.DEVICE_ID.indexVal],
                configList[WidgetDataField.MAC_ADDRESS.indexVal],
                "1",
                "mode",
                configList[WidgetDataField.WIDGET_CONFIG_DEVICE_NAME.indexVal],
                false
            )

        } else {
            val errorMsg = context.getString(R.string.str_responsive_behaviour_msg)
            updateErrorMsg(context, appWidgetManager, errorMsg, appWidgetId)
        }
    }

    /**
     * Returns the entry after currentMode and wraps from the last entry to the first. For example,
     * with cool, heat and auto, "auto" at index 2 gives "cool". A mode not in the list (index -1)
     * gives the first entry.
     */
    private fun changeMode(currentMode: String, optedModes: List<String>): String {

        val currentIndex = optedModes.indexOf(currentMode)

        return if (currentIndex >= optedModes.size - 1) {
            optedModes[0]
        }else {
            optedModes[currentIndex + 1]
        }
    }

    /**
     * Moves one setpoint by one step within fixed limits and returns the new four-part temperature
     * string. It returns "0" when the setpoint is already at its limit, and the caller treats "0"
     * as no change.
     */
    private fun handleTempForThermostat (
        widgetConfig: List<String>,
        widgetState: MutableList<String>,
        increase: Boolean,
        isSpAutoCool: Boolean
    ): String  {

        val parts = widgetState[WidgetDataField.STAT_HVAC_TEMP.indexVal].split(":").map { it.toDouble() }
        var coolSp1 = parts[0]
        var coolSp2 = parts[1]
        var heatSp1 = parts[2]
        var heatSp2 = parts[3]

        val mode = widgetState[WidgetDataField.STAT_HVAC_MODE.indexVal].toString()
        val delta = widgetConfig[WidgetDataField.WIDGET_CONFIG_DELTA.indexVal].toDouble()
        val isFahrenheit = widgetConfig[WidgetDataField.WIDGET_CONFIG_THERMOSTAT_FAHRENHEIT.indexVal] == "1"

        // Fahrenheit moves by whole degrees and Celsius by half degrees.
        val step = if (isFahrenheit) 1.0 else 0.5

        // The limits are 45–90 in Fahrenheit and 7–32 in Celsius.
        val minTemp: Double
        val maxTemp: Double

        if (isFahrenheit) {
            minTemp = 45.0
            maxTemp = 90.0
        } else {
            minTemp = 7.0
            maxTemp = 32.0
        }

        // In auto mode ("3") only cool2 and heat2 move, and the code keeps cool2 − heat2 at least
        // delta by pushing the other setpoint along. Mode "2" moves cool1, and every other mode
        // moves heat1.
        when (mode) {
            "3" -> { // AUTO

                if (isSpAutoCool) {

                    if (increase) {
                        if (coolSp2 >= maxTemp) return "0"
                        coolSp2 = (coolSp2 + step).coerceAtMost(maxTemp)
                    } else {

                        // The cool setpoint cannot go below min + delta, which leaves room for the
                        // heat setpoint under it.
                        if (coolSp2 <= minTemp + delta) return "0"
                        coolSp2 = (coolSp2 - step).coerceAtLeast(minTemp)

                        // For example, in Celsius with cool 24.0, heat 22.0 and delta 2, cool down
                        // gives cool 23.5. The gap is then 1.5, so heat is pushed down to 21.5.
                        if ((coolSp2 - heatSp2) < delta) {
                            heatSp2 = (coolSp2 - delta).coerceAtLeast(minTemp)
                        }
                    }

                } else {

                    if (increase) {
                        // The heat setpoint cannot go above max − delta. For example, in
                        // Fahrenheit with cool 74, heat 72 and delta 2, heat up gives 73 and
                        // pushes cool up to 75.
                        if (heatSp2 >= maxTemp - delta) return "0"
                        heatSp2 = (heatSp2 + step).coerceAtMost(maxTemp)

                        if ((coolSp2 - heatSp2) < delta) {
                            coolSp2 = (heatSp2 + delta).coerceAtMost(maxTemp)
                        }

                    } else {
                        if (heatSp2 <= minTemp) return "0"
                        heatSp2 = (heatSp2 - step).coerceAtLeast(minTemp)
                    }
                }
            }

            "2" -> {

                // Mode "2" moves only the first cool setpoint, and isSpAutoCool has no effect
                // here.
                if (increase) {
                    if (coolSp1 >= maxTemp) return "0"
                    coolSp1 = (coolSp1 + step).coerceAtMost(maxTemp)
                } else {
                    if (coolSp1 <= minTemp) return "0"
                    coolSp1 = (coolSp1 - step).coerceAtLeast(minTemp)
                }
            }

            else -> {
                // Every mode other than "2" and "3" moves only the first heat setpoint.
                if (increase) {
                    if (heatSp1 >= maxTemp) return "0"
                    heatSp1 = (heatSp1 + step).coerceAtMost(maxTemp)
                } else {
                    if (heatSp1 <= minTemp) return "0"
                    heatSp1 = (heatSp1 - step).coerceAtLeast(minTemp)
                }
            }
        }

        return if (isFahrenheit) "${coolSp1.toInt()}:${coolSp2.toInt()}:${heatSp1.toInt()}:${heatSp2.toInt()}" else "%.1f:%.1f:%.1f:%.1f".format(
            Locale.US,
            coolSp1,
            coolSp2,
            heatSp1,
            heatSp2
        )
    }

    /**
     * Handles a plus or minus tap. It computes the new setpoint, saves the stat to the cache,
     * redraws, and then schedules the API call tagged as a heat or cool setpoint change.
     */
    private fun handleTempChange (
        context: Context,
        increase: Boolean,
        appWidgetId: Int,
        isSpAutoCool: Boolean
    ) {
        val widgetConfig = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)
        val appWidgetManager = AppWidgetManager.getInstance(context)

        if (widgetConfig != null && widgetConfig.isNotEmpty()) {
            val configList = widgetConfig.split(",")

            val widgetState = WidgetPreferences.getStatOfDeviceWidget(context, configList[WidgetDataField.MAC_ADDRESS.indexVal])
            if (widgetState == null || widgetState.isEmpty())
                return

            val statList = widgetState.split(",").toMutableList()
            val currentValue = statList[WidgetDataField.STAT_HVAC_TEMP.indexVal]
            // Config field 4 holds allowed setpoint lists split by "<>". The "heat" branch below
            // uses the segment after it, whose values are separated by ':'.
            val optedValues = configList[4]

            // The call is tagged "cool_setpoint" only for a cool-side tap (IS_SP_AUTO_COOL true)
            // outside modes "1" and "4". Every other case is tagged "heat_setpoint".
            var assignmentType = "heat_setpoint"

            val mode = statList[2].toString()
            if (isSpAutoCool && (mode != "1" && mode != "4")) {
                assignmentType = "cool_setpoint"
            }

            // Power is set to "on" only in this in-memory copy. It is saved only if the setpoint
            // really changes, since both no-change returns below leave without writing.
            statList[WidgetDataField.STAT_HVAC_POWER.indexVal] = "on"

            var updatedValue: String = currentValue

            // Only a mode value of exactly "heat" takes the list-stepping path. Every other mode
            // value uses the limit-and-delta logic in handleTempForThermostat.
            if (mode.toString() == "heat") {

                updatedValue = getNextSp(currentValue, optedValues.split("<>")[1].split(":"), increase)

                if (updatedValue == currentValue)
                    return

                // Stat index 3 receives the new value here, and the cache is written before
                // redrawing so that updateAppWidget reads the new state.
                statList[3] = updatedValue
                WidgetPreferences.setStatOfDeviceWidget(
                    context,
                    configList[WidgetDataField.MAC_ADDRESS.indexVal],
                    statList.joinToString(",")
                )

                updateAppWidget(context, appWidgetManager, configList[WidgetDataField.MAC_ADDRESS.indexVal], appWidgetId)

            } else {

                updatedValue = handleTempForThermostat(configList, statList, increase, isSpAutoCool)

                // "0" is the no-change marker from handleTempForThermostat, so the cache, the
                // widget and the API are all left alone.
                if (updatedValue == "0")
                    return

                statList[3] = updatedValue
                WidgetPreferences.setStatOfDeviceWidget(
                    context,
                    configList[WidgetDataField.MAC_ADDRESS.indexVal],
                    statList.joinToString(",")
                )

                updateAppWidget(context, appWidgetManager, configList[WidgetDataField.MAC_ADDRESS.indexVal], appWidgetId)
            }

            // The application object is expected to be an AppController. The API call is scheduled
            // only after the cached stat has been saved and the widget redrawn.
            val mobDevId = (context.applicationContext as AppController).getMobileDevId()
            WidgetStatRepository.scheduleApiCall2(
                context,
                appWidgetId,
                mobDevId,
                statList[WidgetDataField.STAT_HVAC_POWER.indexVal],
                statList[WidgetDataField.STAT_HVAC_MODE.indexVal],
                statList[WidgetDataField.STAT_HVAC_TEMP.indexVal],
                configList[WidgetDataField.DEVICE_ID.indexVal],
                configList[WidgetDataField.MAC_ADDRESS.indexVal],
                "1",
                assignmentType,
                configList[WidgetDataField.WIDGET_CONFIG_DEVICE_NAME.indexVal],
                false
            )

        } else {
            val errorMsg = context.getString(R.string.str_responsive_behaviour_msg)
            updateErrorMsg(context, appWidgetManager, errorMsg, appWidgetId)
        }
    }
}
