/*
 * Builds user-facing warning strings for mini-split AC devices and decodes colon- and
 * comma-delimited device setting messages into the app's entities. The range checks read the
 * device's devRange limits from a DeviceRulesListingModel. They return a formatted comfy_range_out
 * message when a schedule, comfy template or ComfyModal temperature falls outside those limits,
 * and null otherwise. The parsers split a setting message into sections, write each positional
 * field onto an ApplianceRulesController's device, preference and basic-info objects, and turn the
 * preset and comfy-template sections into ResBreezMaxPreset lists and MyRules JSON.
 * parseSettingMsg drives the full decode and ends by calling parsePresetsFromSettingMsg and
 * parseComfyTemplateMsg, which in turn call the private per-template parsers.
 */
package com.brinono.app.cielohome.utils

import app.core.ApplianceRulesController
import android.content.Context
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.enumeration.AcControllerScheduleTypes
import com.brinono.app.cielohome.fragments.PresetMode
import com.brinono.smart.app.core.comfy.ComfyModal
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import app.core.DeviceRulesListingModel
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules.ActionList
import com.brinono.smart.app.core.network.response.ResMyRules.Actions
import com.brinono.smart.app.core.network.response.ResMyRules.MyRules
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import com.google.gson.Gson

/**
 * Keeps no fields; each result depends only on the arguments, the string resources reached through
 * a supplied Context and the helpers it calls.
 */
object AcDeviceMsgUtils {

    /**
     * Returns a range-out warning for a schedule or comfy rule, or null. With
     * willCheckForCustomSchedule set, it tests the single value tempVal against every devRange
     * status limit. Otherwise it picks a MyRules template by type and templateId and tests that
     * template's temperatures against lower and upper limits taken from the first two status
     * entries. The gap used for comfy max comes from fahrenheit.
     */
    fun checkIfIsInRange(
        context: Context,
        type: Int,
        templateId: Int,
        deviceRuleListingModel: DeviceRulesListingModel?,
        tempVal: Int,
        willCheckForCustomSchedule: Boolean,
        scheduleMode: String = "cool",
        applianceId: Int,
        applianceRulesDao: ApplianceRulesDao,
        fahrenheit: Int,
    ): String? {
        if (deviceRuleListingModel == null) {
            return null
        }
        if (deviceRuleListingModel.devRange == null) {
            return null
        }
        // An isEnabled of 0 turns the range off; any other value keeps it enforced.
        if (deviceRuleListingModel.devRange != null && deviceRuleListingModel.devRange!!.isEnabled == 0) {
            return null
        }
        if (willCheckForCustomSchedule) {
            // The rules row is looked up once, by applianceId and scheduleMode (cool by default),
            // and reused on every pass of the loop.
            val entityApplianceRules =
                applianceRulesDao.getApplianceRules(applianceId, scheduleMode)
            deviceRuleListingModel.devRange!!.status.forEach { it ->
                if (entityApplianceRules != null && entityApplianceRules.uiRules != null) {
                    val uiRulesArr =
                        entityApplianceRules.uiRules.split(":")
                    // A uiRules value whose first colon part is vanish and which has at least one
                    // more part suppresses the warning. A bare vanish with no colon splits into
                    // one part and does not count.
                    if (uiRulesArr.size > 1 && uiRulesArr[0] == "vanish") {
                        return null
                    }
                }
                // The subType match ignores case here: a lower entry flags values below its limit,
                // and every other subType is treated as an upper bound. Example: with entries
                // lower 16 and upper 30, a tempVal of 31 passes the first entry and fails the
                // second, so the schedule warning is returned at the first failing entry.
                if (it.subType.equals("lower", ignoreCase = true)) {
                    if (tempVal < AppUtils.convertStringToInt(it.limit)) {
                        return messageMakerForSchedule(
                            context.getString(R.string.schedule_str_name),
                            context
                        )
                    }

                } else {
                    if (tempVal > AppUtils.convertStringToInt(it.limit)) {
                        return messageMakerForSchedule(
                            context.getString(R.string.schedule_str_name),
                            context
                        )
                    }

                }
            }
            // Every status entry passed, so there is no warning.
            return null
        } else {
            var modal: MyRules? = null
            // Comfy temperature and comfy max templates are matched by templateId, and the first
            // match wins. Comfy humidity ignores templateId and takes the first humidity rule, if
            // any. Any other type leaves modal null, so null is returned.
            if (type == AcControllerScheduleTypes.COMFY_TEMPERATURE.scheduleType) {
                for (rule in deviceRuleListingModel.comfyTemp) {
                    if (rule.templateId == templateId) {
                        modal = rule
                        break
                    }
                }

            } else if (type == AcControllerScheduleTypes.COMFY_HUMIDITY.scheduleType) {
                modal = deviceRuleListingModel.comfyHumidity.firstOrNull()
            } else if (type == AcControllerScheduleTypes.MAX_COMFY.scheduleType) {
                for (rule in deviceRuleListingModel.comfyMax) {
                    if (rule.templateId == templateId) {
                        modal = rule
                        break
                    }
                }
            }
            if (modal == null) {
                return null
            }

            // status is read by position and must hold at least two entries; the subType of entry
            // 0 decides which of the two limits is the lower one.
            val actionListH = deviceRuleListingModel.devRange!!.status?.get(0)
            val actionListC = deviceRuleListingModel.devRange!!.status?.get(1)
            if (actionListH != null && actionListC != null) {
                var lowerLimit = 0
                var upperLimit = 0
                // This compare is exact and case-sensitive, unlike the custom-schedule branch.
                // Example: entry 0 {upper, 30} and entry 1 {lower, 16} give lowerLimit 16 and
                // upperLimit 30.
                if (actionListH.subType == "lower") {
                    lowerLimit = AppUtils.convertStringToInt(actionListH.limit)
                    upperLimit = AppUtils.convertStringToInt(actionListC.limit)
                } else {
                    upperLimit = AppUtils.convertStringToInt(actionListH.limit)
                    lowerLimit = AppUtils.convertStringToInt(actionListC.limit)
                }

                // Margin applied to comfy max set points: 5 when fahrenheit is 1, otherwise 3.
                val gap =
                    if (fahrenheit == 1) 5 else 3
                if (type == AcControllerScheduleTypes.MAX_COMFY.scheduleType) {
                    // Both shifted set points must lie inside the inclusive range. Example in
                    // Fahrenheit with limits 60..85: a heatTemp of 64 gives 59, which is outside,
                    // so the comfy max warning returns before coolTemp is checked. A coolTemp of
                    // 82 would give 87 and fail in the same way.
                    if (!(((modal!!.heatTemp - gap) in lowerLimit..upperLimit))) {
                        return messageMakerForSchedule(
                            AcControllerScheduleTypes.MAX_COMFY.str,
                            context
                        )
                    }
                    if (!(((modal!!.coolTemp + gap) in lowerLimit..upperLimit))) {
                        return messageMakerForSchedule(
                            AcControllerScheduleTypes.MAX_COMFY.str,
                            context
                        )
                    }
                } else {
                    // Only templates with exactly two actions, lower then upper as
                    // parseComfyTempAndHumidityFromSettingMsg builds them, are checked; any other
                    // size falls through to null.
                    if (modal!!.status.size == 2) {
                        // TYPE_COMFY gets the comfy-mode label; every other rule type gets the
                        // humidity label.
                        val modeStr = if (modal!!.ruleType == AppUtils.TYPE_COMFY) {
                            context.getString(R.string.e_saver_str_my_comfy_mode)
                        } else {
                            context.getString(R.string.comfyhumidity)
                        }

                        modal!!.status.forEach {
                            // Rules are fetched per action using that action's own mode. A vanish
                            // match returns null for the whole check, so later actions are not
                            // examined.
                            val entityApplianceRules =
                                applianceRulesDao.getApplianceRules(applianceId, it.actions.mode)
                            // Only powered-on actions are tested; an action that is off never
                            // produces a warning.
                            if (it.actions.power == "on") {
                                if (entityApplianceRules != null && entityApplianceRules.uiRules != null) {
                                    val uiRulesArr =
                                        entityApplianceRules.uiRules.split(":")
                                    if (uiRulesArr.size > 1 && uiRulesArr[0] == "vanish") {
                                        return null
                                    }
                                }
                                // Temperatures are strings converted by AppUtils. Values equal to
                                // a limit pass, because only strictly lower or strictly higher
                                // values fail.
                                if (AppUtils.convertStringToInt(it.actions.temp) < lowerLimit) {
                                    return messageMakerForSchedule(
                                        modeStr,
                                        context
                                    )
                                }
                                if (AppUtils.convertStringToInt(it.actions.temp) > upperLimit) {
                                    return messageMakerForSchedule(
                                        modeStr,
                                        context
                                    )
                                }
                            }
                        }
                        // Both actions passed or were off.
                        return null
                    }
                }

            }
            return null
        }
    }

    /**
     * Builds the list of set points offered for comfy max. The source range is the device rule
     * range parsed from myDevRules when one is applied, and otherwise the appliance's own low:high
     * temperature string. mainUnit is cut from both ends and the rest is stepped by tempIncrement.
     * Any exception, such as a malformed range string or a non-numeric limit, is printed, and the
     * list built so far is returned, which may be empty.
     */
    fun getTempRangeForComfyMax(
        gap: Int,
        entityAppliance: EntityAppliance,
        myDevRules: String,
    ): MutableList<Int> {
        var applianceTemp = entityAppliance.applianceTemp

        val intRange: MutableList<Int> = mutableListOf()
        try {
            // With per-mode ranges, the combined range takes the low end of the cool range and the
            // high end of the heat range. Example: cool 62:86 and heat 60:90 give 62:90. A missing
            // mode leaves its part empty, and the later toInt fails into the catch.
            if (entityAppliance.isMultiModeTempRange == 1) {
                var coolVal = ""
                var heatVal = ""
                entityAppliance.multiModeTempRangeList.forEach {
                    if (it.mode.equals("cool", ignoreCase = true)) {
                        coolVal = it.temp.split(":")[0]
                    } else if (it.mode.equals("heat", ignoreCase = true)) {
                        heatVal = it.temp.split(":")[1]
                    }
                }
                applianceTemp = "$coolVal:$heatVal"
            }
            // The builder parses the rule string; when rangeApplied is set, its lower and upper
            // limits replace the appliance range.
            val builder = MyDevRule.MyDevRuleBuilder().build()
            val devRangeRules = builder.getDevRangeRules(myDevRules)
            val tempRange =
                if (devRangeRules.rangeApplied) "${devRangeRules.lowerLimit}:${devRangeRules.upperLimitL}" else applianceTemp

            val tempLimitArr = tempRange.split(":")
            // In Fahrenheit the trim is 5 with an increment of 1 and 6 for any other increment; in
            // Celsius it is always 3.
            val mainUnit = if (entityAppliance.isFahrenheit == 1) {
                if (entityAppliance.tempIncrement == 1) {
                    5
                } else {
                    6
                }
            } else {
                3
            }
            // add the gap to the min temperature
            val min = tempLimitArr[0].toInt() + mainUnit
            // subtract the gap from the max temperature
            val max = tempLimitArr[1].toInt() - mainUnit
            // Builds an inclusive stepped range. Example: in Fahrenheit with increment 1, a range
            // of 60:85 gives min 65 and max 80, so the list holds the 16 values 65..80. If min
            // exceeds max the list stays empty, and a non-positive increment makes step throw into
            // the catch.
            for (i in (min..max) step entityAppliance.tempIncrement) {
                intRange.add(i)
            }
            // A list spanning less than gap is discarded. In the example above the span is 15, so
            // a gap of 10 keeps the list and a gap of 20 clears it. Lists of one or two values are
            // never cleared by this check.
            if (intRange.size > 2 && intRange[intRange.size - 1] - intRange[0] < gap) {
                intRange.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return intRange
    }

    // keep only the values that are at least the gap away from both ends of the range
    fun getComfyMaxTempRangeForComfyEdge(
        tempRangeList: List<Int>,
        isFahrenheit: Boolean,
    ): List<Int> {
        val result = mutableListOf<Int>()
        // The margin is 5 in Fahrenheit and 3 otherwise, measured from the first and last list
        // values, so the list is treated as sorted ascending and must not be empty. Example:
        // 60..80 in Fahrenheit keeps 65..75. A list whose span is less than twice the gap yields
        // nothing.
        val gap = if (isFahrenheit) 5 else 3
        val min = tempRangeList[0] + gap
        val max = tempRangeList[tempRangeList.size - 1] - gap
        tempRangeList.forEach {
            if (it in min..max) {
                result.add(it)
            }
        }
        return result
    }

    /**
     * Builds the message naming the other active features that conflict with enabling the feature
     * given by type, or null when nothing conflicts or the context is null. Template suffixes _1,
     * _2 and _3 take two, three and four arguments: the feature being enabled first, followed by
     * the conflicting ones. Comfy and comfy humidity only list each other and comfy max, while
     * comfy max can also list follow-me (devFollowMe 1) and freeze point (fpEnabled 1).
     */
    fun decideOtherComfyDisableMsg(
        _context: Context?,
        type: Int,
        entityDevice: EntityDeviceMiniSplitCopy,
        fpEnabled: Int,
    ): String? {

        if (_context == null) {
            return null
        }
        // Comfy max is checked before humidity, so when both are enabled only comfy max is named.
        if (type == AppUtils.TYPE_COMFY) {
            if (entityDevice.comfyMaxEnabled > 0) {
                return String.format(
                    _context.getString(R.string.comfy_max_disable_other_action_1),
                    _context.getString(R.string.st_str_app_comfy_mode),
                    _context.getString(R.string.comfy_max)
                )
            } else if (entityDevice.comfyHumidityEnabled > 0) {
                return String.format(
                    _context.getString(R.string.comfy_max_disable_other_action_1),
                    _context.getString(R.string.st_str_app_comfy_mode),
                    _context.getString(R.string.comfyhumidity)
                )
            }
        } else if (type == AppUtils.TYPE_COMFY_MAX) {
            if (entityDevice.comfyTempEnabled > 0) {
                // With comfy temperature on, follow-me and freeze point both active give the
                // four-argument template; each missing extra drops the message to the next smaller
                // template.
                return if (entityDevice.devFollowMe == 1) {
                    if (fpEnabled == 1) {
                        String.format(
                            _context.getString(R.string.comfy_max_disable_other_action_3),
                            _context.getString(R.string.comfy_max),
                            _context.getString(R.string.e_saver_str_my_comfy_mode),
                            _context.getString(R.string.control_str_follow_me),
                            _context.getString(R.string.freezepoint)

                        )
                    } else {
                        String.format(
                            _context.getString(R.string.comfy_max_disable_other_action_2),
                            _context.getString(R.string.comfy_max),
                            _context.getString(R.string.control_str_follow_me),
                            _context.getString(R.string.e_saver_str_my_comfy_mode)
                        )
                    }
                } else {
                    if (fpEnabled == 1) {
                        String.format(
                            _context.getString(R.string.comfy_max_disable_other_action_2),
                            _context.getString(R.string.comfy_max),
                            _context.getString(R.string.freezepoint),
                            _context.getString(R.string.e_saver_str_my_comfy_mode)

                        )
                    } else {
                        String.format(
                            _context.getString(R.string.comfy_max_disable_other_action_1),
                            _context.getString(R.string.comfy_max),
                            _context.getString(R.string.st_str_app_comfy_mode)
                        )
                    }

                }


            } else if (entityDevice.comfyHumidityEnabled > 0) {
                // The same choice is made for comfy humidity, with the humidity label as the first
                // conflicting feature.
                return if (entityDevice.devFollowMe == 1) {
                    if (fpEnabled == 1) {
                        String.format(
                            _context.getString(R.string.comfy_max_disable_other_action_3),
                            _context.getString(R.string.comfy_max),
                            _context.getString(R.string.comfyhumidity),
                            _context.getString(R.string.control_str_follow_me),
                            _context.getString(R.string.freezepoint)

                        )
                    } else {
                        String.format(
                            _context.getString(R.string.comfy_max_disable_other_action_2),
                            _context.getString(R.string.comfy_max),
                            _context.getString(R.string.comfyhumidity),
                            _context.getString(R.string.control_str_follow_me)
                        )
                    }
                } else {
                    if (fpEnabled == 1) {
                        String.format(
                            _context.getString(R.string.comfy_max_disable_other_action_2),
                            _context.getString(R.string.comfy_max),
                            _context.getString(R.string.comfyhumidity),
                            _context.getString(R.string.freezepoint)

                        )
                    } else {
                        String.format(
                            _context.getString(R.string.comfy_max_disable_other_action_1),
                            _context.getString(R.string.comfy_max),
                            _context.getString(R.string.comfyhumidity)
                        )
                    }

                }
            } else {
                // With no other comfy feature on, only follow-me and freeze point can conflict; if
                // neither is active, control falls through to null.
                if (entityDevice.devFollowMe == 1 && fpEnabled == 1) {

                    return String.format(
                        _context.getString(R.string.comfy_max_disable_other_action_2),
                        _context.getString(R.string.comfy_max),
                        _context.getString(R.string.control_str_follow_me),
                        _context.getString(R.string.freezepoint)

                    )
                } else if (entityDevice.devFollowMe == 1) {
                    return String.format(
                        _context.getString(R.string.comfy_max_disable_other_action_1),
                        _context.getString(R.string.comfy_max),
                        _context.getString(R.string.control_str_follow_me)
                    )
                } else if (fpEnabled == 1) {
                    return String.format(
                        _context.getString(R.string.comfy_max_disable_other_action_1),
                        _context.getString(R.string.comfy_max),
                        _context.getString(R.string.freezepoint)
                    )
                }

            }
        } else if (type == AppUtils.TYPE_COMFY_HUMIDITY) {
            // Comfy temperature is checked before comfy max, so only the first enabled one is
            // named.
            if (entityDevice.comfyTempEnabled > 0) {
                return String.format(
                    _context.getString(R.string.comfy_max_disable_other_action_1),
                    _context.getString(R.string.comfyhumidity),
                    _context.getString(R.string.e_saver_str_my_comfy_mode)
                )
            } else if (entityDevice.comfyMaxEnabled > 0) {
                return String.format(
                    _context.getString(R.string.comfy_max_disable_other_action_1),
                    _context.getString(R.string.comfyhumidity),
                    _context.getString(R.string.comfy_max)
                )
            }
        }
        return null
    }

    /**
     * Maps a comfy-edge mode id from the setting message to a mode key: 5 is freezepoint, 6 is
     * smartmode, 7 is off, and unknown ids, including 0, become auto.
     * parseComfyTempAndHumidityFromSettingMsg relies on the off key to mark an action as powered
     * off.
     */
    fun modeHashKeyForComfyEdge(modeId: Int): String {
        return when (modeId) {
            7 -> {
                "off"
            }
            1 -> {
                "cool"
            }
            2 -> {
                "dry"
            }
            3 -> {
                "fan"
            }
            4 -> {
                "heat"
            }
            6 -> {
                "smartmode"
            }
            5 -> {
                "freezepoint"
            }
            else -> {
                "auto"
            }
        }
    }

    /**
     * Formats the comfy_range_out resource with the feature or schedule name as its argument; both
     * range checks build their warnings here.
     */
    private fun messageMakerForSchedule(comfyType: String, context: Context): String {
        return String.format(context.getString(R.string.comfy_range_out), comfyType)
    }

    /**
     * Decodes a full setting message in place onto miniSplitDevice. The string needs at least six
     * colon sections. Section 0 holds comma fields for ids, mode, fan, hold and similar settings;
     * section 1 holds the preference fields; section 2 holds the preset list; and sections 3 to 5
     * hold the comfy templates. A null, empty, colon-free or short message returns without
     * changes, but short comma sections or non-numeric fields throw, leaving the earlier fields
     * already written.
     */
    fun parseSettingMsg(aStr: String?, miniSplitDevice: ApplianceRulesController) {
        if (aStr.isNullOrEmpty()) {
            return
        }
        if (!aStr.contains(":")) return
        val list = aStr.split(":")
        if (list.size < 6) {
            return
        }
        // Sections 0 and 1 must each have at least 22 comma fields, because the indices below are
        // fixed positions.
        val comfyMaxMsg = list[0].split(",").toMutableList()
        val comfyTempMsg = list[1].split(",").toMutableList()
        val presetMsg = list[2]
        // The top-level colon split separated the three comfy sections, so they are rejoined here
        // for parseComfyTemplateMsg, which splits them again.
        val comfyMsg = "${list[3]}:${list[4]}:${list[5]}"
        val scheduleHkMsg = comfyMaxMsg[0]
        val scheduleRuleMsg = comfyMaxMsg[1]
        miniSplitDevice.entityDeviceMiniSplit.applianceId = comfyMaxMsg[2].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.activePresetId =
            comfyMaxMsg[3].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.comfyId =
            comfyMaxMsg[4].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.comfyTemplateId =
            comfyMaxMsg[5].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.activeThresholdID =
            comfyMaxMsg[6].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.comfyMaxEdgeStages =
            comfyMaxMsg[7].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.mode =
            comfyMaxMsg[8].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.fan =
            comfyMaxMsg[13].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.fanCustom =
            comfyMaxMsg[14].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.fanTime =
            comfyMaxMsg[15].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.holdSettingsActive =
            comfyMaxMsg[16].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.holdTimeHours =
            comfyMaxMsg[17].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.turbo =
            comfyMaxMsg[18].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.sleep =
            comfyMaxMsg[19].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.freezeProtection =
            comfyMaxMsg[20].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.userFanSpeedComfyEdge =
            comfyMaxMsg[21].toInt()
        // Heat and cool limits are stored as low:high strings built from pairs of fields. Fields 0
        // to 21 follow the layout that parseSettingPreferenceMsg reads, except that field 18 goes
        // to isWifiDisabled here.
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.heatLimit =
            "${comfyTempMsg[0]}:${comfyTempMsg[1]}"
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.coolLimit =
            "${comfyTempMsg[2]}:${comfyTempMsg[3]}"
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.heatCoolDelta =
            comfyTempMsg[4].toFloat()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.tempCalibrationOffset =
            comfyTempMsg[5].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.humidityCalibrationOffset =
            comfyTempMsg[6].toInt()
        // The device name is taken verbatim, so a comma or colon inside it would shift every later
        // field.
        miniSplitDevice.deviceBasicInfo.deviceName = comfyTempMsg[7]
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.activeScreenBrightness =
            comfyTempMsg[8].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.standbyScreenBrightness =
            comfyTempMsg[9].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.activeScreenTimer =
            comfyTempMsg[10].toInt()
        miniSplitDevice.deviceBasicInfo.isFahrenheit = comfyTempMsg[11].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.heatingSREnabled =
            comfyTempMsg[12].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.coolingSREnabled =
            comfyTempMsg[13].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.smartRecoveryTime =
            comfyTempMsg[14].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.motionDetection =
            comfyTempMsg[15].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.smartHomeAway =
            comfyTempMsg[16].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.twelveHrsFormat =
            comfyTempMsg[17].toInt()
        miniSplitDevice.entityDeviceMiniSplit.isWifiDisabled =
            comfyTempMsg[18].toInt()
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.pinLockStatus =
            comfyTempMsg[19].toInt()
        // The pin code and recovery code stay strings, so leading zeros are kept.
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.devPinCode =
            comfyTempMsg[20]
        miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.devPinRecoveryCode =
            comfyTempMsg[21]

        // parse breez max presets
        miniSplitDevice.entityDeviceMiniSplit.resBreezMaxList =
            parsePresetsFromSettingMsg(presetMsg)
        // parse comfy msg
        parseComfyTemplateMsg(comfyMsg, miniSplitDevice)
    }

    /**
     * Reads four comma fields: the temperature-unit flag, then the temperature, humidity and
     * outdoor calibration offsets, which are kept as strings. Fewer than four fields change
     * nothing, extra fields are ignored, and a non-numeric first field throws.
     */
    fun parsePreferenceMsgOfMrCoolBleVersion(
        str: String,
        entityDevice: ApplianceRulesController,
    ) {
        val list = str.split(",")
        if (list.size >= 4) {
            entityDevice.deviceBasicInfo.isFahrenheit = list[0].toInt()
            entityDevice.entityDeviceMiniSplit.tempCalibrationOffset = list[1]
            entityDevice.entityDeviceMiniSplit.humidityCalibrationOffset = list[2]
            entityDevice.entityDeviceMiniSplit.outdoorTempCalibrationOffset = list[3]
        }
    }

    /**
     * Decodes the BLE-version setting message. Colon section 0 holds at least 14 basic comma
     * fields, and section 1 holds the preference fields handed to the four-field parser above. A
     * message with no colon does nothing, while a short section 0 is skipped and the preference
     * section is still parsed.
     */
    fun parseSettingMsgOfMrCoolBleVersion(
        str: String?,
        entityDevice: ApplianceRulesController,
    ) {
        if (str.isNullOrEmpty()) {
            return
        }
        val list = str.split(":")
        if (list.size > 1) {
            val basicSettingMsg = list[0].split(",")
            if (basicSettingMsg.size >= 14) {
                entityDevice.entityDeviceMiniSplit.miniSplitType = basicSettingMsg[0].toInt()
                entityDevice.entityDeviceMiniSplit.devEquipmentProtocol =
                    basicSettingMsg[1].toInt()
                entityDevice.entityDeviceMiniSplit.power =
                    if (basicSettingMsg[2].toInt() == 0) "off" else "on"
                entityDevice.entityDeviceMiniSplit.temp = basicSettingMsg[3].toInt()
                // The mode is decoded before the freeze-point flag so that devLastModeBeforeFp
                // captures it before freezepoint overwrites it.
                entityDevice.entityDeviceMiniSplit.mode =
                    getModeHashViaNormalDevices(basicSettingMsg[4].toInt())

                entityDevice.entityDeviceMiniSplit.fanSpeed =
                    AppUtils.getFanHashViaIndex(basicSettingMsg[5].toInt())
                entityDevice.entityDeviceMiniSplit.swing = AppUtils.decodeSwingStr(
                    entityDevice.entityAppliance.applianceSwing,
                    basicSettingMsg[6].toInt()
                )
                entityDevice.entityDeviceMiniSplit.turbo =
                    if (basicSettingMsg[7].toInt() == 0) "off" else "on"
                // A flag of 1 forces the freeze-point default mode; any other value keeps the
                // decoded mode.
                if (basicSettingMsg[8].toInt() == 1) {
                    entityDevice.entityDeviceMiniSplit.devLastModeBeforeFp =
                        entityDevice.entityDeviceMiniSplit.mode
                    entityDevice.entityDeviceMiniSplit.mode =
                        EnumDefaultSettingValue.Freeze_Point.defaultValue
                }
                entityDevice.entityDeviceMiniSplit.devEcoMode = basicSettingMsg[9].toInt()
                entityDevice.entityDeviceMiniSplit.devBreezAway = basicSettingMsg[10].toInt()
                val customDryPercentage = basicSettingMsg[11]
                // Raw mode 9 is decoded to dry above, and this flag records that the raw value was
                // 9; the percentage field is stored either way.
                entityDevice.entityDeviceMiniSplit.devCustomDry =
                    if (basicSettingMsg[4].toInt() == 9) 1 else 0
                entityDevice.entityDeviceMiniSplit.devCustomDryPercentage =
                    customDryPercentage.toInt()
                entityDevice.entityDeviceMiniSplit.devActiveClean = basicSettingMsg[12].toInt()
                entityDevice.entityDeviceMiniSplit.devFanPercentage = basicSettingMsg[13].toInt()
            }
            val preferenceSettingMsg = list[1]
            parsePreferenceMsgOfMrCoolBleVersion(preferenceSettingMsg, entityDevice)
        }

    }

    /**
     * Converts a device mode number to a mode key for this message format: 9 also maps to dry, and
     * every number without its own branch maps to auto.
     */
    fun getModeHashViaNormalDevices(mode: Int): String {
        return when (mode) {
            1 -> "cool"
            2 -> "dry"
            3 -> "fan"
            4 -> "heat"
            5 -> "freezepoint"
            9 -> "dry"
            else -> "auto"
        }
    }

    /**
     * Reverse map for the four plain modes. auto, freezepoint and any other key give 0, so it is
     * not an exact inverse of the Int overload.
     */
    fun getModeHashViaNormalDevices(mode: String): Int {
        return when (mode) {
            "cool" -> 1
            "dry" -> 2
            "fan" -> 3
            "heat" -> 4
            else -> 0
        }
    }

    /**
     * Range check for a ComfyModal: returns the comfy_range_out warning when a powered-on lower or
     * upper set point lies outside the device range, and null otherwise. Setting a flag to true
     * skips that side, and with both flags set the method returns null at once. Limits come from
     * the first two devRange status entries, ordered by the subType of entry 0 as in the other
     * overload.
     */
    fun checkIfIsInRange(
        _context: Context,
        deviceRuleListingModel: DeviceRulesListingModel?,
        model: ComfyModal?,
        ruleAppliedOnLowerTempVal: Boolean = false,
        ruleAppliedOnUpperTempVal: Boolean = false,
    ): String? {


        // rule not exist
        if (model == null) {
            return null
        }

        if (deviceRuleListingModel == null) {
            return null
        }
        if (deviceRuleListingModel.devRange == null) {
            return null
        }
        // range disabled
        if (deviceRuleListingModel.devRange!!.isEnabled == 0) {
            return null
        }
        val actionListH = deviceRuleListingModel.devRange!!.status?.get(0)
        val actionListC = deviceRuleListingModel.devRange!!.status?.get(1)
        if (actionListH != null && actionListC != null) {
            var lowerLimit = 0
            var upperLimit = 0
            if (actionListH.subType == "lower") {
                lowerLimit = AppUtils.convertStringToInt(actionListH.limit)
                upperLimit = AppUtils.convertStringToInt(actionListC.limit)
            } else {
                upperLimit = AppUtils.convertStringToInt(actionListH.limit)
                lowerLimit = AppUtils.convertStringToInt(actionListC.limit)
            }

            val modeStr = if (model.ruleType == AppUtils.TYPE_COMFY) {
                _context.getString(R.string.e_saver_str_my_comfy_mode)
            } else {
                _context.getString(R.string.comfyhumidity)
            }


            if (ruleAppliedOnLowerTempVal && ruleAppliedOnUpperTempVal) {
                return null
            } else if (!ruleAppliedOnLowerTempVal && model.lowerPowerValue["power"] == "on") {
                // The check is inclusive: with limits 16..30, a lower value of 15 or 31 warns,
                // while 16 and 30 pass. The lower side is reported first, so the upper side is
                // only checked when the lower side passes or is skipped.
                if ((AppUtils.convertStringToInt(model.lowerTempValue.get()) < lowerLimit || AppUtils.convertStringToInt(
                        model.lowerTempValue.get()
                    ) > upperLimit)
                ) {
                    return messageMakerForSchedule(
                        modeStr,
                        _context
                    )
                }
            }
            // The power state is read from the power key; any value other than on skips this side.
            if (!ruleAppliedOnUpperTempVal && model.upperPowerValue["power"] == "on") {
                if ((AppUtils.convertStringToInt(model.upperTempValue.get()) < lowerLimit || AppUtils.convertStringToInt(
                        model.upperTempValue.get()
                    ) > upperLimit)
                ) {
                    return messageMakerForSchedule(
                        modeStr,
                        _context
                    )
                }
            }

        }
        return null


    }

    /*
   * parse all presets of breezMax
   * format => presetId,presetMode,lower,higher,lowerFanSpeed,higherFanSpeed,isHomeAwayCategory
   * */
    fun parsePresetsFromSettingMsg(
        actionString: String,
    ): MutableList<ResBreezMaxPreset> {
        val presetList = mutableListOf<ResBreezMaxPreset>()
        val totalList = actionString.split(",").toMutableList()
        val gap = 7
        // Walks the flat comma list in groups of seven, starting at 0, 7, 14 and so on. The field
        // count must be a multiple of seven, since a partial group indexes past the end and
        // throws, and an empty string splits into one empty field whose toInt throws. Example:
        // 1,2,68,74,0,1,x gives one preset with heatTemp 68 and coolTemp 74.
        for (i in IntProgression.fromClosedRange(0, totalList.size - 1, gap)) {
            val presetModel = ResBreezMaxPreset()

            presetModel.presetId = totalList[i].toInt()
            // The title is the name of the entry getComfyHomeAway returns for the preset id, and
            // the fan indexes become fan keys through AppUtils.
            presetModel.title = ThermostatBaseSettings.getComfyHomeAway(presetModel.presetId).name
            presetModel.mode = PresetMode.getTitleFromId(totalList[i + 1].toInt())
            presetModel.heatTemp = totalList[i + 2].toInt()
            presetModel.coolTemp = totalList[i + 3].toInt()
            presetModel.heatFanSpeed = AppUtils.getFanHashViaIndex(totalList[i + 4].toInt())
            presetModel.coolFanSpeed = AppUtils.getFanHashViaIndex(totalList[i + 5].toInt())
            presetModel.isHomeAwayCategory = totalList[i + 6]
            presetList.add(presetModel)
        }
        return presetList
    }

    /**
     * Builds one comfy max MyRules for every six fields: name, heat temp, cool temp, heat fan,
     * cool fan and home-away category. templateId is the 1-based group position rather than a
     * field, and only the group whose position equals selectedTemplateID is enabled. Example: with
     * selectedTemplateID 2 and twelve fields, the second rule gets isEnabled 1 and the first gets
     * 0. Results are appended to comfyMaxList, which the caller shares across all three sections.
     */
    private fun parseComfyMaxFromSettingMsg(
        listOfComfyMax: MutableList<String>,
        comfyMaxList: MutableList<MyRules>,
        selectedTemplateID: Int,
    ) {
        val gap = 6
        var index = 1
        for (i in IntProgression.fromClosedRange(0, listOfComfyMax.size - 1, gap)) {
            val comfyModel = MyRules()
            comfyModel.templateId = index
            comfyModel.ruleType = AppUtils.TYPE_COMFY_MAX
            comfyModel.templateName = listOfComfyMax[i]
            comfyModel.heatTemp = listOfComfyMax[i + 1].toInt()
            comfyModel.coolTemp = listOfComfyMax[i + 2].toInt()
            comfyModel.heatFan = listOfComfyMax[i + 3].toInt()
            comfyModel.coolFan = listOfComfyMax[i + 4].toInt()
            comfyModel.homeAwayCategory = listOfComfyMax[i + 5].toInt()
            if (selectedTemplateID == comfyModel.templateId) {
                comfyModel.isEnabled = 1
            } else {
                comfyModel.isEnabled = 0
            }
            comfyMaxList.add(comfyModel)
            index++
        }


    }


    /*
    *
    * Parse comfy template msg
    *
    * */
    fun parseComfyTemplateMsg(
        actionString: String,
        miniSplitDevice: ApplianceRulesController,
    ) {
        // Needs three colon sections, for comfy max, comfy temperature and comfy humidity, each a
        // flat comma list; fewer sections return without touching myRules.
        val comfyList = actionString.split(":")
        if (comfyList.size < 3) {
            return
        }
        val listOfComfyMax = comfyList[0].split(",").toMutableList()
        val listOfComfyTemp = comfyList[1].split(",").toMutableList()
        val listOfComfyHumidity = comfyList[2].split(",").toMutableList()
        // One list collects all three kinds. templateIds restart at 1 in each section, so ruleType
        // is what tells the rules apart.
        val comfyMaxList = mutableListOf<MyRules>()

        // parse comfy Max from setting msg
        parseComfyMaxFromSettingMsg(
            listOfComfyMax,
            comfyMaxList,
            miniSplitDevice.entityDeviceMiniSplit.comfyMaxEnabled
        )

        // parse comfy Temp from setting msg
        parseComfyTempAndHumidityFromSettingMsg(
            listOfComfyTemp, true,
            comfyMaxList, miniSplitDevice.entityDeviceMiniSplit.comfyTempEnabled
        )
        // parse comfy Humidity from setting msg
        parseComfyTempAndHumidityFromSettingMsg(
            listOfComfyHumidity, false,
            comfyMaxList, miniSplitDevice.entityDeviceMiniSplit.comfyHumidityEnabled
        )
        // The enabled values read from the entity serve as the selected template id for each
        // section, so they need to be set before this runs. The combined list then replaces
        // myRules as a JSON array.
        miniSplitDevice.entityDeviceMiniSplit.myRules = Gson().toJson(comfyMaxList)
    }

    /**
     * Writes a preference field list, in the same 22-field layout as section 1 of parseSettingMsg,
     * onto the device's preference settings; field 18 goes to devWifiStatus here. At least 22
     * entries are needed and the numeric fields must parse, otherwise it throws after the earlier
     * fields have been written.
     */
    fun parseSettingPreferenceMsg(
        entityDevice: ApplianceRulesController,
        aStrArr: List<String>,
    ) {
        val resMiniSplitPreferenceSettings =
            entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings
        resMiniSplitPreferenceSettings.heatLimit =
            aStrArr[0] + ":" + aStrArr[1]
        resMiniSplitPreferenceSettings.coolLimit =
            aStrArr[2] + ":" + aStrArr[3]
        resMiniSplitPreferenceSettings.heatCoolDelta =
            aStrArr[4].toFloat()
        resMiniSplitPreferenceSettings.tempCalibrationOffset =
            aStrArr[5].toInt()
        resMiniSplitPreferenceSettings.humidityCalibrationOffset =
            aStrArr[6].toInt()
        entityDevice.deviceBasicInfo.deviceName = aStrArr[7]
        resMiniSplitPreferenceSettings.activeScreenBrightness =
            aStrArr[8].toInt()
        resMiniSplitPreferenceSettings.standbyScreenBrightness =
            aStrArr[9].toInt()
        resMiniSplitPreferenceSettings.activeScreenTimer =
            aStrArr[10].toInt()
        entityDevice.deviceBasicInfo.isFahrenheit = aStrArr[11].toInt()
        resMiniSplitPreferenceSettings.heatingSREnabled =
            aStrArr[12].toInt()
        resMiniSplitPreferenceSettings.coolingSREnabled =
            aStrArr[13].toInt()
        resMiniSplitPreferenceSettings.smartRecoveryTime =
            aStrArr[14].toInt()
        resMiniSplitPreferenceSettings.motionDetection =
            aStrArr[15].toInt()
        resMiniSplitPreferenceSettings.smartHomeAway =
            aStrArr[16].toInt()
        resMiniSplitPreferenceSettings.twelveHrsFormat =
            aStrArr[17].toInt()
        resMiniSplitPreferenceSettings.devWifiStatus =
            aStrArr[18].toInt()
        resMiniSplitPreferenceSettings.pinLockStatus =
            aStrArr[19].toInt()
        resMiniSplitPreferenceSettings.devPinCode =
            aStrArr[20]
        resMiniSplitPreferenceSettings.devPinRecoveryCode =
            aStrArr[21]
        entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings =
            resMiniSplitPreferenceSettings
    }

    /**
     * Builds one comfy temperature or humidity MyRules for every nine fields: name, lower limit
     * and upper limit, then mode, temp and fan for the lower action, and the same three for the
     * upper action. Groups are read at 0, 9, 18 and so on, so the field count must be a multiple
     * of nine.
     */
    private fun parseComfyTempAndHumidityFromSettingMsg(
        listOfComfy: MutableList<String>,
        isComfyTemp: Boolean,
        comfyTempHumidityList: MutableList<MyRules>,
        selectedTemplateID: Int,
    ) {
        val gap = 9
        var index = 1
        for (i in IntProgression.fromClosedRange(0, listOfComfy.size - 1, gap)) {
            val comfyModel = MyRules()
            val list = mutableListOf<ActionList>()
            comfyModel.templateName = listOfComfy[i]
            comfyModel.templateId = index
            comfyModel.ruleType =
                if (isComfyTemp) AppUtils.TYPE_COMFY else AppUtils.TYPE_COMFY_HUMIDITY


            //lower statement
            val idPrefix = if (isComfyTemp) "CT" else "CH"
            val actionLower = ActionList()
            actionLower.subType = "lower"
            actionLower.limit = listOfComfy[i + 1]
            // Both actions of a template share one ruleId made of CT or CH, then the ruleType
            // value, then the 1-based index. For example, the second humidity template gets CH
            // followed by TYPE_COMFY_HUMIDITY and 2.
            actionLower.ruleId = "$idPrefix${comfyModel.ruleType}${index}"
            val actionsLower = Actions()
            actionsLower.mode = modeHashKeyForComfyEdge(listOfComfy[i + 3].toInt())
            // Mode id 7 decodes to off, which also powers the action off; every other mode,
            // including auto, is on.
            if (actionsLower.mode == "off") {
                actionsLower.power = "off"
            } else {
                actionsLower.power = "on"
            }
            actionsLower.temp = listOfComfy[i + 4]
            actionsLower.fanSpeed = AppUtils.getFanHashViaIndex(listOfComfy[i + 5].toInt())
            actionLower.actions = actionsLower

            // higher statement
            val actionHigher = ActionList()
            actionHigher.subType = "upper"
            actionHigher.ruleId = "$idPrefix${comfyModel.ruleType}${index}"
            val actionsHigher = Actions()
            actionHigher.limit = listOfComfy[i + 2]
            actionsHigher.mode = modeHashKeyForComfyEdge(listOfComfy[i + 6].toInt())
            if (actionsHigher.mode == "off") {
                actionsHigher.power = "off"
            } else {
                actionsHigher.power = "on"
            }
            actionsHigher.temp = listOfComfy[i + 7]
            actionsHigher.fanSpeed = AppUtils.getFanHashViaIndex(listOfComfy[i + 8].toInt())
            actionHigher.actions = actionsHigher

            // The lower action goes first and the upper second; the first checkIfIsInRange only
            // tests templates whose status has exactly these two entries.
            list.add(actionLower)
            list.add(actionHigher)
            comfyModel.status = list

            // As in the comfy max parser, isEnabled marks only the template whose 1-based position
            // equals selectedTemplateID, so 0 or an out-of-range value enables none.
            if (selectedTemplateID == comfyModel.templateId) {
                comfyModel.isEnabled = 1
            } else {
                comfyModel.isEnabled = 0
            }
            comfyTempHumidityList.add(comfyModel)
            index++
        }
    }

}
