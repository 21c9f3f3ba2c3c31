/*
 * Drives a home-screen widget that shows and changes a mini-split unit's power, mode and set
 * point. Button taps arrive as broadcasts that onReceive routes to handlers. Each handler reads
 * two comma-separated strings from WidgetPreferences: the widget's setup config, keyed by widget
 * id, and the unit's last stat, keyed by the config's MAC field. A handler edits one stat field,
 * writes the stat string back, redraws through updateAppWidget and hands the change to
 * WidgetStatRepository. The repository reports loading and results back through
 * onMiniSplitLoadingStat. The companion keeps one cancellable delayed job per widget id, shared by
 * every provider instance, for follow-up refreshes and timed error messages.
 */
package com.brinono.app.cielohome.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import app.core.TextFormatter
import app.core.WidgetDataField
import app.core.WidgetPreferences
import app.core.WidgetStatRepository
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Holds no instance state, since each broadcast may reach a new instance; anything that must
 * outlive one broadcast lives in the companion object or in WidgetPreferences.
 */
class MiniSplitWidgetProvider : AppWidgetProvider() {

    /**
     * Returns the set point one step up or down from currentSp within rangeSps. It compares the
     * entries as integers in ascending order, not as strings and not in list order. At either end
     * of the range it returns the current step unchanged, which handleTempChange treats as
     * "nothing to do".
     */
    private fun getNextSp(
        currentSp: String,
        rangeSps: List<String>,
        isIncrease: Boolean
    ): String {
        // With no range there is nothing to step through, so the value passes through untouched.
        if (rangeSps.isEmpty()) {
            return currentSp
        }

        // A set point that is not an integer is returned as is, so the caller sees no change.
        val currentInt = currentSp.toIntOrNull() ?: return currentSp

        // Non-numeric entries are dropped before sorting. For example, "20:16:18" becomes [16, 18,
        // 20].
        val sortedIntRange = rangeSps.mapNotNull { it.toIntOrNull() }.sorted()
        val index = sortedIntRange.indexOf(currentInt)

        // Snap to the closest supported set point when the current one is not in the range
        val startIndex = if (index == -1) {
            // minByOrNull keeps the first of two equally close values, and the list is ascending,
            // so ties snap down. With range [16, 18, 20] and current 19, both 18 and 20 are 1
            // away, so the start is 18; increase gives "20" and decrease gives "16".
            val closest = sortedIntRange.minByOrNull { abs(it - currentInt) }
            sortedIntRange.indexOf(closest ?: currentInt)
        } else {
            index
        }

        // A value out of range moves back into it even at the edge. With current 25 and a top
        // entry of 20, increase snaps to 20 and stays there, returning "20", which differs from
        // "25" and so still counts as a change.
        val newIndex = if (isIncrease && startIndex < sortedIntRange.lastIndex) {
            startIndex + 1
        } else if (!isIncrease && startIndex > 0) {
            startIndex - 1
        } else {
            startIndex
        }

        return sortedIntRange[newIndex].toString()
    }

    /**
     * Cycles to the mode after mode in modes and wraps from the last back to the first. A mode
     * that is not in the list gives indexOf -1, so the result is modes[0]. For example, with
     * "cool:heat:auto", "auto" gives "cool" and "cool" gives "heat".
     */
    private fun changeMode(mode: String, modes: List<String>): String {
        var index = modes.indexOf(mode)
        if (index >= modes.size - 1) {
            index = -1
        }
        return modes[index + 1]
    }


    /**
     * super.onReceive must run first so the framework's standard update and delete broadcasts
     * still reach onUpdate and onDeleted. The custom actions below come only from the
     * PendingIntents built in updateAppWidget. A missing widget id extra reads as 0.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            ACTION_REFRESH_STAT -> {
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                fetchLastStat(context, appWidgetId)
            }

            ACTION_COOL_INCREASE -> {
                handleTempChange(context, true, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
            }

            ACTION_COOL_DECREASE -> {
                handleTempChange(
                    context, false, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                )
            }

            ACTION_POWER_CHANGE -> {
                handlePowerChanged(context, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
            }

            ACTION_MODE_CHANGED -> {
                handleModeChanged(context, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
            }
        }
    }

    /**
     * Handles a tap on the mode area. If the stat says the unit is off, this tap only turns it
     * back on and leaves the mode as it was; otherwise it advances to the next mode in the
     * config's mode list. The result is stored, redrawn and sent with an action type of "power" or
     * "mode" to match.
     */
    private fun handleModeChanged(context: Context, appWidgetId: Int) {

        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
        val deviceWidgetData = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)
        // With no saved setup for this widget there is no MAC to look up stats by, so the widget
        // shows the responsive-behaviour message instead.
        if (deviceWidgetData.isNullOrEmpty()) {
            val responsiveMsg = context.getString(R.string.str_responsive_behaviour_msg)
            updateErrorMsg(context, appWidgetManager, responsiveMsg, appWidgetId)
            return
        }
        val dataList = deviceWidgetData.split(",")

        val previousStats = WidgetPreferences.getStatOfDeviceWidget(
            context,
            dataList[WidgetDataField.MAC_ADDRESS.indexVal]
        )
        // Without a cached stat there is no current mode to step from, so the tap is ignored
        // silently.
        if (previousStats.isNullOrEmpty()) {
            return
        }
        // The stat string is positional: this method reads the mode at index 2 and the set point
        // at index 3. It is split into a mutable list so single fields can be replaced and joined
        // back in place.
        val statList = previousStats.split(",").toMutableList()
        val previousMode = statList[2]
        // Config field 5 is the colon-separated list of modes this unit cycles through.
        val modeRulesList = dataList[5].split(":")

        val newMode = changeMode(previousMode, modeRulesList)

        // A one-mode list maps a mode to itself, so nothing is stored or sent.
        if (newMode == previousMode) {
            return
        }

        // Compares against the literal "off"; any other stored value counts as on.
        val isPowerChanged = statList[WidgetDataField.STAT_HVAC_POWER.indexVal] == "off"

        val actionType = if (isPowerChanged) {
            statList[WidgetDataField.STAT_HVAC_POWER.indexVal] = "on"
            "power"
        } else {
            val previousTemp = statList[3]
            statList[2] = newMode
            statList[WidgetDataField.STAT_HVAC_POWER.indexVal] = "on"
            // Only "heat" uses the heat set-point range at index 1 of config field 4; every other
            // mode, including auto, dry and fan, uses the cool range at index 0.
            val modeId = if (newMode == "heat") 1 else 0
            val modeRestrictions = dataList[4].split("<>")
            val modeRangeSps = modeRestrictions[modeId]
            // The range is a colon-separated list of allowed set points, matched as exact strings,
            // so "24" matches but "24.0" does not.
            val isWithinRange = modeRangeSps.split(":").contains(previousTemp)

            // Clamp the set point into the new mode's range
            if (!isWithinRange) {
                // The clamp treats the last entry as the maximum and the first as the minimum. For
                // example, with "16:17:…:30", a previous 32 becomes "30" and 14 becomes "16". A
                // value between the bounds that is not in the list, or a non-numeric one, is left
                // unchanged.
                val minMaxSps = modeRangeSps.split(":")
                val tempVal = previousTemp.toIntOrNull()
                if (tempVal != null && tempVal > (minMaxSps[minMaxSps.lastIndex].toIntOrNull() ?: tempVal)) {
                    statList[3] = minMaxSps[minMaxSps.lastIndex]
                } else if (tempVal != null && tempVal < (minMaxSps[0].toIntOrNull() ?: tempVal)) {
                    statList[3] = minMaxSps[0]
                }
            }
            "mode"
        }
        // The edited list is joined back with commas in its original field order, because every
        // reader of this stat string locates fields by position.
        val updatedList = TextUtils.join(",", statList)
        WidgetPreferences.setStatOfDeviceWidget(
            context,
            dataList[WidgetDataField.MAC_ADDRESS.indexVal],
            updatedList
        )
        // The widget is redrawn from the stored stat before the remote call is scheduled, so the
        // tap shows at once.
        updateAppWidget(
            context,
            appWidgetManager,
            dataList[WidgetDataField.MAC_ADDRESS.indexVal],
            appWidgetId
        )
        val mobileDevId = (context.applicationContext as AppController).mobileDevId
        WidgetStatRepository.scheduleApiCall2(
            context,
            appWidgetId,
            mobileDevId,
            statList[WidgetDataField.STAT_HVAC_POWER.indexVal],
            statList[WidgetDataField.STAT_HVAC_MODE.indexVal],
            statList[WidgetDataField.STAT_HVAC_TEMP.indexVal],
            dataList[WidgetDataField.DEVICE_ID.indexVal],
            dataList[WidgetDataField.MAC_ADDRESS.indexVal],
            "0",
            actionType,
            dataList[WidgetDataField.WIDGET_CONFIG_DEVICE_NAME.indexVal],
            false
        )
    }

    /**
     * Toggles the stored power value and schedules the change. Only the literal "off" becomes
     * "on"; any other value becomes "off". Unlike the mode and set-point handlers, it does not
     * redraw the widget here.
     */
    private fun handlePowerChanged(context: Context, appWidgetId: Int) {
        val appWidgetManager = AppWidgetManager.getInstance(context)

        val deviceWidgetData = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)
        if (deviceWidgetData.isNullOrEmpty()) {
            val responsiveMsg = context.getString(R.string.str_responsive_behaviour_msg)
            updateErrorMsg(context, appWidgetManager, responsiveMsg, appWidgetId)
            return
        }
        val dataList = deviceWidgetData.split(",")

        val stats = WidgetPreferences.getStatOfDeviceWidget(
            context,
            dataList[WidgetDataField.MAC_ADDRESS.indexVal]
        )
        if (stats.isNullOrEmpty()) {
            return
        }
        val statList = stats.split(",").toMutableList()

        // Reads and writes the power field at fixed index 1 of the stat list.
        val previousPowerVal = statList[1]

        val newPowerVal =
            if (previousPowerVal == "off") {
                "on"
            } else {
                "off"
            }
        statList[1] = newPowerVal
        val updatedList = TextUtils.join(",", statList)
        WidgetPreferences.setStatOfDeviceWidget(
            context,
            dataList[WidgetDataField.MAC_ADDRESS.indexVal],
            updatedList
        )

        val mobileDevId = (context.applicationContext as AppController).mobileDevId

        WidgetStatRepository.scheduleApiCall2(
            context,
            appWidgetId,
            mobileDevId,
            newPowerVal,
            statList[WidgetDataField.STAT_HVAC_MODE.indexVal],
            statList[WidgetDataField.STAT_HVAC_TEMP.indexVal],
            dataList[WidgetDataField.DEVICE_ID.indexVal],
            dataList[WidgetDataField.MAC_ADDRESS.indexVal],
            "0",
            "power",
            dataList[WidgetDataField.WIDGET_CONFIG_DEVICE_NAME.indexVal],
            true
        )
    }

    /**
     * Steps the set point one entry up or down within the current mode's allowed range. It stores
     * the new value, redraws and schedules a "temp" call. A missing stat does nothing.
     */
    private fun handleTempChange(context: Context, isIncrease: Boolean, appWidgetId: Int) {
        val deviceWidgetData = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        if (deviceWidgetData.isNullOrEmpty()) {
            val responsiveMsg = context.getString(R.string.str_responsive_behaviour_msg)
            updateErrorMsg(context, appWidgetManager, responsiveMsg, appWidgetId)
            return
        }
        val dataList = deviceWidgetData.split(",")

        val stats = WidgetPreferences.getStatOfDeviceWidget(
            context,
            dataList[WidgetDataField.MAC_ADDRESS.indexVal]
        )
        if (!stats.isNullOrEmpty()) {
            val statList = stats.split(",").toMutableList()

            val previousTemp = statList[WidgetDataField.STAT_HVAC_TEMP.indexVal]
            val restrictionRanges = dataList[4]
            val previousMode = statList[2]

            // Power is forced "on" in the list, but it is only stored if the set point actually
            // moves; the early returns below discard it.
            statList[WidgetDataField.STAT_HVAC_POWER.indexVal] = "on"

            // A mode of exactly "heat" uses range index 1 of config field 4, and every other mode
            // uses index 0, matching handleModeChanged.
            if (previousMode == "heat") {
                val heatModeRestrictions = restrictionRanges.split("<>")[1]
                val minMaxSps = heatModeRestrictions.split(":")
                val newTemp = getNextSp(previousTemp, minMaxSps, isIncrease)
                // An unchanged value means the set point is already at the end of the range, so
                // nothing is stored, redrawn or sent.
                if (newTemp != previousTemp) {
                    statList[3] = newTemp
                } else {
                    return
                }
                val updatedList = TextUtils.join(",", statList)
                WidgetPreferences.setStatOfDeviceWidget(
                    context,
                    dataList[WidgetDataField.MAC_ADDRESS.indexVal],
                    updatedList
                )

                updateAppWidget(
                    context,
                    appWidgetManager,
                    dataList[WidgetDataField.MAC_ADDRESS.indexVal],
                    appWidgetId
                )
            } else {
                val coolModeRestrictions = restrictionRanges.split("<>")[0]
                val minMaxSps = coolModeRestrictions.split(":")
                val newTemp = getNextSp(previousTemp, minMaxSps, isIncrease)
                if (newTemp != previousTemp) {
                    statList[3] = newTemp
                } else {
                    return
                }

                val updatedList = TextUtils.join(",", statList)
                WidgetPreferences.setStatOfDeviceWidget(
                    context,
                    dataList[WidgetDataField.MAC_ADDRESS.indexVal],
                    updatedList
                )

                updateAppWidget(
                    context,
                    appWidgetManager,
                    dataList[WidgetDataField.MAC_ADDRESS.indexVal],
                    appWidgetId
                )
            }
            val mobileDevId = (context.applicationContext as AppController).mobileDevId
            WidgetStatRepository.scheduleApiCall2(
                context,
                appWidgetId,
                mobileDevId,
                statList[WidgetDataField.STAT_HVAC_POWER.indexVal],
                statList[WidgetDataField.STAT_HVAC_MODE.indexVal],
                statList[WidgetDataField.STAT_HVAC_TEMP.indexVal],
                dataList[WidgetDataField.DEVICE_ID.indexVal],
                dataList[WidgetDataField.MAC_ADDRESS.indexVal],
                "0",
                "temp",
                dataList[WidgetDataField.WIDGET_CONFIG_DEVICE_NAME.indexVal],
                false
            )
        }
    }

    /**
     * Redraws each id the framework asks for. Ids without saved setup get the responsive-behaviour
     * message instead of the control layout, and the loop continues with the next id.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            val deviceWidgetData = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)
            if (deviceWidgetData.isNullOrEmpty()) {

                val responsiveMsg = context.getString(R.string.str_responsive_behaviour_msg)
                updateErrorMsg(context, appWidgetManager, responsiveMsg, appWidgetId)
                continue
            }
            val dataList = deviceWidgetData.split(",")
            val macAddress = dataList[WidgetDataField.MAC_ADDRESS.indexVal]
            updateAppWidget(context, appWidgetManager, macAddress, appWidgetId)
        }
    }

    /**
     * Removes the stored setup of each deleted widget. A failure is logged to Crashlytics and not
     * rethrown, so the framework's delete handling still completes.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)

        try {
            if (appWidgetIds != null) {
                for (appWidgetId in appWidgetIds) {
                    WidgetPreferences.deleteWidgetId(context, appWidgetId)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Exception in deleting the app widget id!")
        }
    }

    /**
     * State here is static, so one provider instance can cancel a job that another instance
     * started for the same widget id.
     */
    companion object {

        private const val ACTION_POWER_CHANGE = "com.brinono.app.cielohome.widget.POWER_CHANGED"
        private const val ACTION_MODE_CHANGED = "com.brinono.app.cielohome.widget.MODE_CHANGED"
        private const val ACTION_COOL_INCREASE = "com.brinono.app.cielohome.widget.COOL_TEMP.INCREASE"
        private const val ACTION_COOL_DECREASE = "com.brinono.app.cielohome.widget.COOL_TEMP.DECREASE"
        private const val ACTION_REFRESH_STAT = "com.brinono.app.cielohome.widget.REFRESH_STAT"

        /**
         * Maps widget ids to their single pending delayed job: a follow-up refresh or an
         * error-restore. Each new job cancels the previous one first, so a widget has at most one
         * job in this map at a time.
         */
        private val widgetJobs = mutableMapOf<Int, Job>()
        private val widgetLoadingFlags = mutableMapOf<Int, Boolean>()
        /**
         * Schedules a fresh stat fetch 15 seconds later for the widget bound to this MAC. A lookup
         * result of 0 or below means no widget is bound, and nothing is scheduled.
         */
        private fun addToQueue(context: Context, macAddress: String) {

            val widgetId = WidgetPreferences.getWidgetIdByMacAddress(context, macAddress)
            if (widgetId > 0) {

                widgetLoadingFlags[widgetId] = false
                widgetJobs[widgetId]?.cancel()
                // Refresh the stat again after a delay
                widgetJobs[widgetId] = CoroutineScope(Dispatchers.Main).launch {
                    delay(15000)
                    fetchLastStat(context, widgetId)
                }
            }
        }

        /**
         * Asks the repository to load the current stat for the widget's MAC. The result comes back
         * asynchronously through onMiniSplitLoadingStat rather than being returned here.
         */
        private fun fetchLastStat(context: Context, widgetId: Int) {
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val deviceWidgetData = WidgetPreferences.getDeviceWidgetInfo(context, widgetId)
            if (deviceWidgetData.isNullOrEmpty()) {
                val responsiveMsg = context.getString(R.string.str_responsive_behaviour_msg)
                updateErrorMsg(context, appWidgetManager, responsiveMsg, widgetId)
                return
            }
            val dataList = deviceWidgetData.split(",")
            WidgetStatRepository.loadCurrentWidgetStat(
                context,
                widgetId,
                dataList[WidgetDataField.MAC_ADDRESS.indexVal],
                "0",
                dataList[WidgetDataField.WIDGET_CONFIG_DEVICE_NAME.indexVal]
            )
        }

        /**
         * Callback for the repository's loading states. isAnimation shows the please-wait layout.
         * Otherwise any pending job for the widget is cancelled first, then the widget is redrawn
         * on success or shows an error on failure. An addToQueue value of 1 also schedules a
         * follow-up refresh after a success.
         */
        fun onMiniSplitLoadingStat(
            context: Context,
            isAnimation: Boolean = false,
            isSuccess: Boolean = false,
            widgetId: Int,
            macAddress: String,
            errorMsg: String? = null,
            code: Int = 0,
            addToQueue: Int = 0

        ) {
            if (isAnimation) {
                val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                startAnimation(context, widgetId, appWidgetManager)
            } else {
                stopRefreshAnimation(widgetId)
                if (isSuccess) {
                    if (addToQueue == 1) {
                        addToQueue(context, macAddress)
                    }
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    updateAppWidget(context, appWidgetManager, macAddress, widgetId)
                } else {
                    // errorMsg codes map to strings: null gives the generic error, "-1" the
                    // internet error, "-2" the battery-saver message, and any other text is shown
                    // verbatim.
                    var msg: String = if (errorMsg == null) {
                        context.getString(R.string.error_went_wrong)
                    } else if (errorMsg == "-1") {
                        context.getString(R.string.error_internet)
                    } else if (errorMsg == "-2") {
                        context.getString(R.string.str_battery_saver_mode)
                    } else {
                        errorMsg
                    }
                    // A 401 overrides whatever message was chosen with the logged-in message and
                    // shows it without a timed restore, so it stays until something else redraws
                    // the widget.
                    if (code == 401) {
                        msg = context.getString(R.string.str_logged_in)
                        val appWidgetManager: AppWidgetManager =
                            AppWidgetManager.getInstance(context)
                        updateErrorMsg(context, appWidgetManager, msg, widgetId)
                    } else {
                        val appWidgetManager: AppWidgetManager =
                            AppWidgetManager.getInstance(context)
                        showErrorMsgWithDelay(context, widgetId, msg, appWidgetManager, macAddress)
                    }
                }
            }
        }

        /**
         * Shows the error at once and redraws the normal widget 5 seconds later. This replaces any
         * pending job, so a newer error or a refresh restarts the timing.
         */
        private fun showErrorMsgWithDelay(
                    context: Context,
                    widgetId: Int,
                    msg: String,
                    appWidgetManager: AppWidgetManager,
                    macAddress: String
        ) {
            widgetLoadingFlags[widgetId] = false
            widgetJobs[widgetId]?.cancel()
            // Show the error briefly, then restore the widget
            widgetJobs[widgetId] = CoroutineScope(Dispatchers.Main).launch {
                updateErrorMsg(context, appWidgetManager, msg, widgetId)
                delay(5000)
                updateAppWidget(context, appWidgetManager, macAddress, widgetId)
            }
        }


        /**
         * Cancels the widget's pending job, whether a queued refresh or an error-restore, so a new
         * result does not get overwritten by an older scheduled redraw.
         */
        private fun stopRefreshAnimation(widgetId: Int) {
            widgetLoadingFlags[widgetId] = false
            widgetJobs[widgetId]?.cancel()
        }

        /**
         * Cancels every widget's pending job. cancelQueue leaves the keys of widgetJobs as they
         * are, so iterating the map while cancelling adds or removes nothing. Any exception is
         * swallowed.
         */
        fun cancelAll() {
            try {
                for ((widgetId, _) in widgetJobs) {
                    cancelQueue(widgetId)
                }
            } catch (e: Exception) {
            }
        }

        fun cancelQueue(widgetId: Int) {
            widgetLoadingFlags[widgetId] = false
            widgetJobs[widgetId]?.cancel()
        }

        /**
         * Replaces the whole widget with the loading layout and a please-wait text. No click
         * handlers are set on it, so buttons do nothing until the next full redraw.
         */
        fun startAnimation(
            context: Context,
            widgetId: Int,
            appWidgetManager: AppWidgetManager
        ) {
            val views = RemoteViews(
                context.packageName,
                R.layout.widget_loading_bar
            )
            views.setTextViewText(R.id.tvWidgetError, context.getString(R.string.str_please_wait))
            appWidgetManager.updateAppWidget(widgetId, views)
        }

        /**
         * Rebuilds the full control layout from the cached stat (by MAC) and the setup config (by
         * widget id), then pushes it. If either string is missing or empty, it shows the
         * responsive-behaviour message instead.
         */
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            macAddress: String,
            appWidgetId: Int
        ) {
            val statsData =
                WidgetPreferences.getStatOfDeviceWidget(context, macAddress)
            val widgetSetupData = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)

            val views = RemoteViews(context.packageName, R.layout.widget_mini_split)
            if (!statsData.isNullOrEmpty() && !widgetSetupData.isNullOrEmpty()) {
                val stats = statsData.split(",")
                val setupConfig = widgetSetupData.split(",")

                views.setTextViewText(
                    R.id.tvDeviceName,
                    setupConfig[WidgetDataField.WIDGET_CONFIG_DEVICE_NAME.indexVal]
                )

                views.setImageViewResource(R.id.btnRefresh, R.drawable.ic_refresh)

                views.setTextViewText(
                    R.id.tvCoolModeTemp,
                    "${stats[3]}°"
                )

                // When off, the set-point and mode bars are hidden and the error panel shows the
                // power-off message with a power icon. That icon gets the power-toggle intent
                // below, so tapping it turns the unit on.
                if (stats[WidgetDataField.STAT_HVAC_POWER.indexVal] == "off") {
                    views.setViewVisibility(R.id.rltError, View.VISIBLE)
                    views.setViewVisibility(R.id.btnPower, View.INVISIBLE)
                    views.setViewVisibility(R.id.topBar, View.VISIBLE)
                    views.setViewVisibility(R.id.centerBar, View.GONE)
                    views.setViewVisibility(R.id.coolModeSetPointContainer, View.INVISIBLE)
                    views.setTextViewText(R.id.tvWidgetError, context.getString(R.string.home_power_off_msg))
                    views.setImageViewResource(R.id.widgetLoadingImg, R.drawable.ic_power)
                } else {
                    views.setViewVisibility(R.id.rltError, View.GONE)
                    views.setViewVisibility(R.id.btnPower, View.VISIBLE)
                    views.setViewVisibility(R.id.topBar, View.VISIBLE)
                    views.setViewVisibility(R.id.centerBar, View.VISIBLE)
                    views.setViewVisibility(R.id.coolModeSetPointContainer, View.VISIBLE)
                    val currentMode = stats[WidgetDataField.STAT_HVAC_MODE.indexVal]

                    // auto, dry and fan map to positions 0, 1 and 2 in the config's mode-rules
                    // field. Any other mode, such as cool or heat, gets -1 and always shows the
                    // set point.
                    val currentModeIndex = if (currentMode == "auto") {
                        0
                    } else if (currentMode == "dry") {
                        1
                    } else if (currentMode == "fan") {
                        2
                    } else {
                        -1
                    }

                    if (currentModeIndex >= 0) {
                        val supportedModeRules =
                            setupConfig[WidgetDataField.WIDGET_CONFIG_MINI_SPLIT_MODE_RULES.indexVal].split(
                                ":"
                            )
                        if (supportedModeRules.isNotEmpty()) {
                            // A rule of "1" at the mode's position shows the set-point controls;
                            // any other value hides them but keeps their space (INVISIBLE, not
                            // GONE).
                            if (supportedModeRules[currentModeIndex] == "1") {
                                views.setViewVisibility(R.id.coolModeSetPointContainer, View.VISIBLE)
                            } else {
                                views.setViewVisibility(R.id.coolModeSetPointContainer, View.INVISIBLE)
                            }
                        } else {
                            views.setViewVisibility(R.id.coolModeSetPointContainer, View.VISIBLE)
                        }
                    } else {
                        views.setViewVisibility(R.id.coolModeSetPointContainer, View.VISIBLE)
                    }
                    views.setTextViewText(
                        R.id.tvModeCool,
                        TextFormatter.capitalizeFirst(
                            stats[2]
                        )
                    )
                }
                val coolPlusIntent = Intent(context, MiniSplitWidgetProvider::class.java).apply {
                    action = ACTION_COOL_INCREASE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra("IS_SP_AUTO_COOL", true)
                }
                val coolMinusIntent = Intent(context, MiniSplitWidgetProvider::class.java).apply {
                    action = ACTION_COOL_DECREASE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    putExtra("IS_SP_AUTO_COOL", true)
                }
                val changeModeIntent = Intent(context, MiniSplitWidgetProvider::class.java).apply {
                    action = ACTION_MODE_CHANGED
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                }

                val powerChangedIntent = Intent(context, MiniSplitWidgetProvider::class.java).apply {
                    action = ACTION_POWER_CHANGE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                }
                val fetchStatsIntent = Intent(context, MiniSplitWidgetProvider::class.java).apply {
                    action = ACTION_REFRESH_STAT
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                }

                // Each button uses the widget id plus its own fixed offset as the request code.
                // Without FLAG_UPDATE_CURRENT, an existing matching PendingIntent keeps its first
                // extras, but those extras depend only on the widget id, which the request code
                // already includes.
                val pendingCoolPlusIntent = PendingIntent.getBroadcast(
                    context,
                    appWidgetId + 6001,
                    coolPlusIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                val pendingMinusIntent = PendingIntent.getBroadcast(
                    context,
                    appWidgetId + 6002,
                    coolMinusIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                val pendingChangeModeIntent = PendingIntent.getBroadcast(
                    context,
                    appWidgetId + 6005,
                    changeModeIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                val pendingPowerChangeIntent = PendingIntent.getBroadcast(
                    context,
                    appWidgetId + 6006,
                    powerChangedIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                val pendingFetchStatsIntent = PendingIntent.getBroadcast(
                    context,
                    appWidgetId + 6007,
                    fetchStatsIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                views.setOnClickPendingIntent(R.id.btnCoolModePlus, pendingCoolPlusIntent)
                views.setOnClickPendingIntent(R.id.btnCoolModeMinus, pendingMinusIntent)
                views.setOnClickPendingIntent(R.id.modeContainer, pendingChangeModeIntent)
                views.setOnClickPendingIntent(R.id.btnPower, pendingPowerChangeIntent)
                // The power-off icon and the power button send the same toggle broadcast.
                views.setOnClickPendingIntent(R.id.widgetLoadingImg, pendingPowerChangeIntent)
                views.setOnClickPendingIntent(R.id.btnRefresh, pendingFetchStatsIntent)
                // Clears the root click that the error layout sets to open the app, so taps
                // outside the buttons do nothing on the control layout.
                views.setOnClickPendingIntent(R.id.widgetRoot, null)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            } else {
                val responsiveMsg = context.getString(R.string.str_responsive_behaviour_msg)
                updateErrorMsg(context, appWidgetManager, responsiveMsg, appWidgetId)
            }
        }

        /**
         * Replaces the widget with the loading layout, hides its image and shows msg. The whole
         * widget then becomes a tap target that opens the app's launch activity, carrying the
         * widget's MAC and a from_widget flag.
         */
        fun updateErrorMsg(
            context: Context,
            appWidgetManager: AppWidgetManager,
            msg: String?,
            appWidgetId: Int
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget_loading_bar)
            views.setTextViewText(R.id.tvWidgetError, msg)
            views.setViewVisibility(R.id.widgetLoadingImg, View.GONE)

            // Each step is null-safe, so a missing config, a short field list or an empty MAC all
            // give null here.
            val widgetMacAddress = WidgetPreferences.getDeviceWidgetInfo(context, appWidgetId)
                ?.split(",")?.getOrNull(WidgetDataField.MAC_ADDRESS.indexVal)?.takeIf { it.isNotEmpty() }
            val launchIntent =
                context.packageManager.getLaunchIntentForPackage(context.packageName)
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from outside an activity.
            // CLEAR_TOP brings an existing instance forward, dropping anything above it.
            launchIntent?.apply {
                putExtra("mac_address", widgetMacAddress ?: "AA:BB:CC:DD:EE:FF")
                putExtra("from_widget", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // The widget ID is the request code, so each widget's error view keeps its own
            // launch extras.
            val openAppIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Because of FLAG_UPDATE_CURRENT, redrawing an error for the same widget replaces the
            // previous extras, so the tap always carries the current MAC.
            views.setOnClickPendingIntent(R.id.widgetRoot, openAppIntent)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
