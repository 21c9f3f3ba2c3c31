package com.brinono.app.cielohome.widgets

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.appwidget.AppWidgetManager
import android.content.Context
import android.text.TextUtils
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings
import com.brinono.smart.app.core.network.response.ResWidgetStatResponse
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao
import app.core.ApplianceStatus
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import app.core.WidgetDataField

object WidgetConfigHelper {

    // Separator between the cooling and heating ranges in widget data
    const val WIDGET_SEPARATOR = "<>"

    /**
     * Generates temperature ranges for the appliance based on units and mode.
     *
     * @param appliance Current appliance configuration.
     * @return A pair of cooling and heating temperature ranges as strings.
     */
    private fun generateRanges(appliance: EntityAppliance): Pair<String, String> {
        // Throws if the multi-mode list is null or a range string is malformed.
        // configApplianceInfo catches this and returns "0".
        val cool: String

        if (appliance.isMultiModeTempRange == 1) {
            val multiRanges = appliance.multiModeTempRangeList!!

            val cooling = multiRanges.find { it.mode == "cool" }
            val cooling2 = multiRanges.find { it.mode == "heat" }

            val coolRange = cooling?.let { if (isFahrenheitMode(appliance)) it.tempOriginal else it.temp }
            val heatRange = cooling2?.let { if (isFahrenheitMode(appliance)) it.tempOriginal else it.temp }

            // A missing cool or heat entry leaves that side as an empty string, so the stored
            // value can be "<>16:17:18".
            return Pair(
                cooling?.let { buildRangeString(coolRange!!, appliance) } ?: "",
                cooling2?.let { buildRangeString(heatRange!!, appliance) } ?: ""
            )
        } else {
            cool = if (isFahrenheitMode(appliance)) {
                appliance.applianceTempRangeOriginal
            } else {
                appliance.applianceTemp
            }

            val range = buildRangeString(cool, appliance)
            // Single-range appliances reuse one range for both sides, e.g. "16:17:18<>16:17:18".
            return Pair(range, range)
        }
    }

    /**
     * Builds a string representing a range of temperatures.
     * @param tempRange Colon-separated string of start and end temperatures.
     * @param appliance Current appliance configuration.
     * @return A formatted string representing the temperature range.
     */
    private fun buildRangeString(tempRange: String, appliance: EntityAppliance): String {
        // Expects "start:end" integers; a non-integer part throws NumberFormatException. With
        // "16:20" and increment 2 the result is "16:18:20", and each value goes through cToF in
        // Fahrenheit mode. A non-positive increment makes step throw.
        val temps = tempRange.split(":").map { it.toInt() }
        return (temps[0]..temps[1] step appliance.tempIncrement).map { if (isFahrenheitMode(appliance)) cToF(it) else it }.joinToString(":")
    }

    /**
     * Converts a Celsius value to Fahrenheit, using fixed values for 7 to 32 degrees.
     */
    private fun cToF(celsius: Int): Int {
        // Values from 7 to 32 come from the table. Others use the formula, rounded to the
        // nearest degree, e.g. 40 gives 360/5.0 = 72, then 72 + 32 = 104.
        return when (celsius) {
            7 -> 45
            8 -> 46
            9 -> 48
            10 -> 50
            11 -> 52
            12 -> 54
            13 -> 55
            14 -> 57
            15 -> 59
            16 -> 61
            17 -> 63
            18 -> 64
            19 -> 66
            20 -> 68
            21 -> 70
            22 -> 72
            23 -> 73
            24 -> 75
            25 -> 77
            26 -> 79
            27 -> 81
            28 -> 82
            29 -> 84
            30 -> 86
            31 -> 88
            32 -> 90
            else -> (Math.round(celsius * 9 / 5.0) + 32).toInt()
        }
    }

    /**
     * Checks if the appliance is in Fahrenheit mode.
     */
    private fun isFahrenheitMode(appliance: EntityAppliance): Boolean {
        // Both flags must be 1. Either one alone keeps Celsius values.
        return appliance.convertedUnit == 1 && appliance.isFahrenheit == 1
    }

    /**
     * Retrieves rules applied by device mode.
     * @param deviceRules List of appliance rules.
     * @return String representation of device rules.
     */
    private fun getDeviceRules(deviceRules: List<EntityApplianceRules>?): String {
        // A mode with no rule stays 1. If the same mode appears twice, the later entry wins.
        var dryRule = 1
        var fanRule = 1
        var autoRule = 1

        deviceRules?.forEach { rule ->
            when (rule.mode) {
                "dry" -> dryRule = fetchRuleApplied(rule.uiRules)
                "fan" -> fanRule = fetchRuleApplied(rule.uiRules)
                "auto" -> autoRule = fetchRuleApplied(rule.uiRules)
            }
        }

        // The order is auto:dry:fan, e.g. "1:0:1" when only dry has a non-default rule.
        return "$autoRule:$dryRule:$fanRule"
    }

    /**
     * Fetches whether a rule is applied based on the rule string.
     */
    private fun fetchRuleApplied(rule: String?): Int {
        // A null or empty rule counts as applied (1). Otherwise only a first colon field of
        // "default" gives 1.
        rule?.takeIf { it.isNotEmpty() }?.split(":")?.let {
            if (it.isNotEmpty()) {
                return if (it[0] == "default") 1 else 0
            }
        }
        return 1
    }

    /**
     * Generates a string of appliance modes based on the HVAC type.
     * @param hvacType Type of HVAC system.
     * @return Modes as a colon-separated string.
     */
    private fun generateModes(hvacType: Int): String {
        // Any unlisted type, including 1, gets the four-mode default.
        return when (hvacType) {
            2 -> "heat:off"
            3 -> "cool:off"
            4 -> "heat:cool:auto:aux:off"
            else -> "heat:cool:auto:off"
        }
    }

    /**
     * Configures appliance information into a widget configuration string.
     *
     * @param appliance Current appliance configuration.
     * @param widgetConfig Existing widget configuration to be updated.
     * @param device Device associated with the appliance.
     * @param applianceRulesDao DAO for fetching appliance rules.
     * @param isNewConfiguration Flag indicating whether this is a new configuration.
     * @return A configuration string for the widget.
     */
    fun configApplianceInfo(
        appliance: EntityAppliance,
        widgetConfig: Array<String>,
        device: EntityDeviceBasicInfoCopy,
        applianceRulesDao: ApplianceRulesDao,
        isNewConfiguration: Boolean,
    ): String {
        try {
            // Fields are joined with commas, so no value may contain a comma. Otherwise every
            // later field shifts when the worker splits the entry. The leading 0 sits where the
            // thermostat config writes 1.
            if (isNewConfiguration) {
                // Generate temperature ranges for cooling and heating
                val ranges = generateRanges(appliance)
                // Fetch device rules and prepare configuration string
                val deviceRules = getDeviceRules(applianceRulesDao.getAllApplianceRules(appliance.applianceId))
                return "${"0"},${device.deviceId},${device.macAddress},${device.deviceName},${ranges.first}$WIDGET_SEPARATOR${ranges.second},${appliance.applianceMode},$deviceRules,${appliance.applianceId}"
            } else if (widgetConfig[WidgetDataField.WIDGET_CONFIG_APPLIANCE_ID.indexVal] == appliance.applianceId.toString()) {
                // Same appliance: only refresh the stored device name
                widgetConfig[WidgetDataField.WIDGET_CONFIG_DEVICE_NAME.indexVal] = device.deviceName
                return TextUtils.join(",", widgetConfig)
            } else {
                // Generate temperature ranges for cooling and heating
                val ranges = generateRanges(appliance)
                // Fetch device rules and prepare configuration string
                val deviceRules = getDeviceRules(applianceRulesDao.getAllApplianceRules(appliance.applianceId))
                return "${"0"},${device.deviceId},${device.macAddress},${device.deviceName},${ranges.first}$WIDGET_SEPARATOR${ranges.second},${appliance.applianceMode},$deviceRules,${appliance.applianceId}"
            }
        } catch (e: Exception) {
            e.message
        }
        // Reached only after an exception, such as an index out of range in widgetConfig or a
        // range error.
        return "0"
    }

    /**
     * Prepares the Thermostat configuration for the widget.
     *
     * @param device Current device associated with the thermostat.
     * @param scaleType Temperature scale of the thermostat (its Fahrenheit flag).
     * @param equipmentType Type of HVAC system.
     * @param resThermostatPreferenceSettings Thermostat preferences including heating and cooling delta.
     * @return A configuration string for the widget.
     */
    fun prepareConfigForThermostat(
        device: EntityDeviceBasicInfoCopy, scaleType: Int, equipmentType: Int, resThermostatPreferenceSettings: ResThermostatPreferenceSettings
    ): String {
        // The trailing comma leaves an empty last field, which the worker's dropLastWhile removes.
        return "1,${device.deviceId},${device.macAddress},${device.deviceName},${scaleType},${generateModes(equipmentType)},${resThermostatPreferenceSettings.heatCoolDelta},"
    }

    /**
     * Prepares the Mini Split widget status string.
     *
     * @param widgetStat Current mini split status.
     * @return A formatted status string for the mini split.
     */
    fun prepareMiniSplitWidgetStat(widgetStat: MiniSplitActionDetail): String {
        return "0,${widgetStat.power},${widgetStat.mode},${widgetStat.temp}"
    }

    /**
     * Prepares the widget status string for the thermostat.
     *
     * @param preferences Current widget thermostat preferences.
     * @return A formatted status string for the thermostat widget.
     */
    fun prepareThermostatWidgetStat(preferences: ResWidgetStatResponse.WidgetThermostatPreference?): String {
        preferences?.let {
            val temp =
                "${it.manualSettings.coolSp}:${it.manualSettings.autoCoolSp}:${it.manualSettings.heatSp}:${it.manualSettings.autoHeatSp}"
            return "1,on,${it.mode},$temp"
        }
        // With null preferences the thermostat stat becomes the bare "0".
        return "0"
    }

    /**
     * Updates the widget display based on the HVAC type.
     *
     * @param context The application context.
     * @param macAddress The MAC address of the device.
     * @param widgetId The ID of the widget to update.
     * @param isMiniSplit Flag indicating whether this is a mini split system.
     */
    fun updateWidget(context: Context, macAddress: String, widgetId: Int, isMiniSplit: Boolean) {
        val appWidgetManager = AppWidgetManager.getInstance(context)

        when {
            isMiniSplit -> MiniSplitWidgetProvider.updateAppWidget(context, appWidgetManager, macAddress, widgetId)
            else -> ThermostatWidgetProvider.updateAppWidget(
                context, appWidgetManager, macAddress, widgetId
            )
        }
    }

    /**
     * Updates the widget's error message display.
     *
     * @param context The application context.
     * @param manager AppWidgetManager instance.
     * @param msg The error message to display.
     * @param widgetId The ID of the widget to update.
     * @param isMiniSplit Flag indicating whether this is a mini split system.
     */
    fun updateWidgetErrorMsg(
        context: Context,
        manager: AppWidgetManager,
        msg: String,
        widgetId: Int,
        isMiniSplit: Boolean,
    ) {
        when {
            isMiniSplit -> MiniSplitWidgetProvider.updateErrorMsg(
                context, manager, msg, widgetId
            )

            else -> ThermostatWidgetProvider.updateErrorMsg(
                context, manager, msg, widgetId
            )
        }
    }

    /**
     * Prepares the Mini Split widget status string.
     *
     * @param oldLatestAction The older status to be updated.
     * @param currentLatestAction Current mini split status.
     * @return A formatted status string for the mini split.
     */
    fun prepareMiniSplitWidgetStat(oldLatestAction: String?, currentLatestAction: String?): String {
        // "-1" in old means take the current value. Old is laid out power,temp,mode and current as
        // 0,power,mode,temp. For example, old "-1,24,-1" with current "0,on,cool,22" gives
        // "0,on,cool,24". Fewer than three old fields, or fewer than four current fields when a
        // "-1" needs them, gives "0".
        if (oldLatestAction != null && currentLatestAction != null) {
            val lastIndexOldLatestAction = oldLatestAction.split(",")
            val lastIndexNewLatestAction = currentLatestAction.split(",")
            if (lastIndexOldLatestAction.size < 3 || (lastIndexNewLatestAction.size < 4 && lastIndexOldLatestAction.take(3).contains("-1"))) {
                return "0"
            }
            return String.format(
                "%s,%s,%s,%s",
                "0",
                if (lastIndexOldLatestAction[0] == "-1") lastIndexNewLatestAction[1] else lastIndexOldLatestAction[0],
                if (lastIndexOldLatestAction[2] == "-1") lastIndexNewLatestAction[2] else lastIndexOldLatestAction[2],
                if (lastIndexOldLatestAction[1] == "-1") lastIndexNewLatestAction[3] else lastIndexOldLatestAction[1]
            )
        }
        return "0"
    }

    /**
     * Prepares the widget status string for the thermostat.
     *
     * @param oldLatestAction The older status to be updated.
     * @param currentLatestAction Current thermostat status string.
     * @return A formatted status string for the thermostat widget.
     */
    fun prepareThermostatWidgetStat(oldLatestAction: String?, currentLatestAction: String?): String {

        if (oldLatestAction == null || oldLatestAction.isEmpty()) {
            return "0"
        }
        if (currentLatestAction == null || currentLatestAction.isEmpty()) {
            return "0"
        }
        val oldLatestAction = oldLatestAction.split(",")
        val currentLatestAction = currentLatestAction.split(",")
        // Old holds a mode name followed by cool, auto-cool, heat and auto-heat set points. "-1"
        // keeps the current value. Old "cool,-1,-1,20,-1" with current set points 24:25:19:18
        // gives "1,on,2,24:25:20:18". The current set-point field must have four colon parts.
        if (oldLatestAction.size > 4 && currentLatestAction.size > 3) {
            var modes = ""
            val temp =
                "on,${if (oldLatestAction[0] == "-1") currentLatestAction[WidgetDataField.STAT_HVAC_MODE.indexVal] else getWidgetMode(oldLatestAction[0])}"
            val tempArray = currentLatestAction[WidgetDataField.STAT_HVAC_TEMP.indexVal].split(":")
            modes += if (oldLatestAction[1] == "-1") tempArray[0] else oldLatestAction[1]
            modes += ":${if (oldLatestAction[2] == "-1") tempArray[1] else oldLatestAction[2]}"
            modes += ":${if (oldLatestAction[3] == "-1") tempArray[2] else oldLatestAction[3]}"
            modes += ":${if (oldLatestAction[4] == "-1") tempArray[3] else oldLatestAction[4]}"
            return "1,${temp},${modes}"
        }
        return "0"
    }

    /**
     * Prepares the Mini Split widget status string.
     *
     * @param widgetStat Current mini split status.
     * @return A formatted status string for the mini split.
     */
    fun prepareMiniSplitWidgetStat(widgetStat: ApplianceStatus): String {
        return "0,${widgetStat.power},${widgetStat.mode},${widgetStat.temp}"
    }

    /**
     * Prepares the widget status string for the mini split.
     *
     * @param currentLatestActionMiniSplit Current widget mini split preferences
     * @return A formatted status string for the mini split widget.
     */
    fun prepareMiniSplitWidgetStat(currentLatestActionMiniSplit: ResWidgetStatResponse.LatestAction?): String {
        // A null argument yields "0,null,null,null", because string templates print null.
        return "0,${currentLatestActionMiniSplit?.power},${currentLatestActionMiniSplit?.mode},${currentLatestActionMiniSplit?.temp}"
    }

    /**
     * Prepares the widget status string for the thermostat.
     *
     * @param widgetStat Thermostat preference settings holding the manual set points.
     * @param tempUnit Temperature unit; 1 gives whole-number set points.
     * @return A formatted status string for the thermostat widget.
     */
    fun prepareThermostatWidgetStat(
        widgetStat: ResThermostatPreferenceSettings, tempUnit: Int
    ): String {
        val autoHeatSp = widgetStat.manualSettings.autoHeatSetPoint
        val heatSp = widgetStat.manualSettings.heatSetPoint
        val autoCoolSp = widgetStat.manualSettings.autoCoolSetPoint
        val coolSp = widgetStat.manualSettings.coolSetPoint
        val temp: String
        var modes: String
        // Unit 1 truncates toward zero, so "23.7" becomes 23. Any other unit keeps a decimal, so
        // 23 becomes "23.0". The order is cool:autoCool:heat:autoHeat, matching the merge above.
        if (tempUnit == 1) {
            modes = (coolSp.toDouble().toInt()).toString()
            modes += ":${autoCoolSp.toDouble().toInt()}"
            modes += ":${heatSp.toDouble().toInt()}"
            modes += ":${autoHeatSp.toDouble().toInt()}"
            temp = modes
        } else {
            modes = coolSp.toDouble().toString()
            modes += ":${autoCoolSp.toDouble()}"
            modes += ":${heatSp.toDouble()}"
            modes += ":${autoHeatSp.toDouble()}"
            temp = modes
        }
        return "1,on,${widgetStat.mode},$temp"
    }

    /**
     * Null or unknown names map to "0". The names map to "1" to "4" in the order heat, cool, auto,
     * aux.
     */
    private fun getWidgetMode(mode: String?): String {
        return when (mode) {
            "heat" -> "1"
            "cool" -> "2"
            "auto" -> "3"
            "aux" -> "4"
            else -> "0"
        }
    }

    // Drawables for the refresh icon's rotation frames
    val refreshFrames = listOf(
        R.drawable.ic_loading_0,
        R.drawable.ic_refresh_45,
        R.drawable.ic_refresh_90,
        R.drawable.ic_refresh_135,
        R.drawable.ic_refresh_180,
        R.drawable.ic_refresh_225,
        R.drawable.ic_refresh_270,
        R.drawable.ic_refresh_315
    )

}
