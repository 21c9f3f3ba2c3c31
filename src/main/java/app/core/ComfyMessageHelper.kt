/*
 * Builds localized warning text for comfy features and parses delimited device setting strings
 * into app entities. The checkIfIsInRange overloads compare a schedule temperature, a stored comfy
 * rule or a ComfyModal against the two limits of the device range rule. decideOtherComfyDisableMsg
 * names the active features that block a requested one. The parsers split a message on ':' into
 * sections and each section on ',' into fixed-width groups, writing preferences, presets and comfy
 * templates onto the given ApplianceRulesController; the templates are stored as one Gson JSON
 * string in myRules. Only the Gson instance is shared, and parsing reads the edgeProVersion110()
 * result and the enabled-template ids already on the entity.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.content.Context

import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules

import java.util.Locale
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao
import com.brinono.smart.app.core.comfy.ComfyModal
import app.core.AppUtils.convertStringToInt
import app.core.AppUtils.getFanHashViaIndex
import app.core.AppUtils.decodeSwingStr
import com.google.gson.Gson
import app.core.AppUtils.TYPE_COMFY
import app.core.AppUtils.TYPE_COMFY_MAX
import app.core.AppUtils.TYPE_COMFY_HUMIDITY

/**
 * Singleton whose only field is the Gson instance. Everything else arrives through parameters, and
 * the parsers mutate the entity they are given.
 */
object ComfyMessageHelper {

    /**
     * One Gson instance, reused to serialize the parsed template list in parseComfyTemplateMsg.
     */
    private val gson = Gson()

    /**
     * Inserts the given feature label into the comfy_range_out format string. Every out-of-range
     * warning from both checkIfIsInRange overloads is built here, so editing that resource changes
     * all of them.
     */
    private fun messageMakerForSchedule(name: String, context: Context): String {
        return String.format(context.getString(R.string.comfy_range_out), name)
    }

    /**
     * Returns a localized warning when a value falls outside the device range rule, or null when
     * there is nothing to report. Null is also returned when the rules or the range are missing,
     * or when the range has isEnabled 0. isSchedule chooses between checking one raw temperature
     * against each limit and checking the stored template picked by scheduleType and templateId.
     * isFahrenheit is read only in the max comfy check.
     */
    fun checkIfIsInRange(
        context: Context,
        scheduleType: Int,
        templateId: Int,
        deviceRules: DeviceRulesListingModel?,
        temperature: Int,
        isSchedule: Boolean,
        scheduleMode: String = "cool",
        applianceType: Int,
        applianceRulesDao: ApplianceRulesDao,
        isFahrenheit: Int
    ): String? {
        if (deviceRules == null) return null
        if (deviceRules.devRange == null) return null
        if (deviceRules.devRange?.isEnabled == 0) return null

        // Schedule path: the single temperature is tested against every limit in the range's
        // status list. The appliance rules for scheduleMode can suppress the warning entirely.
        if (isSchedule) {
            val applianceRules = applianceRulesDao.getApplianceRules(
                applianceType,
                scheduleMode
            )
            // Each status entry is a one-sided limit. A "lower" subtype, matched in any letter
            // case, fails when the temperature is below it; any other subtype fails when the
            // temperature is above it. Example: with lower 16 and upper 30, a temperature of 15 or
            // 31 returns the schedule warning, and 16 through 30 return null.
            for (action in deviceRules.devRange?.status!!) {
                // A uiRules value that splits on ':' into at least two parts, with "vanish" as the
                // first, makes the check return null for this appliance type and mode. The test
                // sits inside the loop, so with an empty status list it is never reached and null
                // comes from the return after the loop.
                if (applianceRules != null && applianceRules.uiRules != null) {
                    val split = applianceRules.uiRules!!.split(":")
                    if (split.size > 1 && split[0] == "vanish") {
                        return null
                    }
                }
                if (action.subType.equals("lower", ignoreCase = true)) {
                    if (temperature < convertStringToInt(action.limit)) {
                        return messageMakerForSchedule(
                            context.getString(R.string.schedule_str_name),
                            context
                        )
                    }
                } else {
                    if (temperature > convertStringToInt(action.limit)) {
                        return messageMakerForSchedule(
                            context.getString(R.string.schedule_str_name),
                            context
                        )
                    }
                }
            }
            // No limit was crossed by the schedule temperature.
            return null
        } else {
            // Template path: find the saved rule for the requested schedule type. Humidity takes
            // the first humidity rule whatever templateId is, while temperature and max comfy need
            // a matching templateId. An unknown scheduleType leaves rules null and returns null.
            var rules: ResMyRules.MyRules? = null
            if (scheduleType == ComfyScheduleType.COMFY_TEMPERATURE.scheduleType) {
                rules = deviceRules.comfyTemp.firstOrNull { it.templateId == templateId }
            } else if (scheduleType == ComfyScheduleType.COMFY_HUMIDITY.scheduleType) {
                rules = deviceRules.comfyHumidity.firstOrNull()
            } else if (scheduleType == ComfyScheduleType.MAX_COMFY.scheduleType) {
                rules = deviceRules.comfyMax.firstOrNull { it.templateId == templateId }
            }

            if (rules == null) return null
            // The device range is read from exactly its first two status entries. Which one is the
            // lower bound is decided by subType, compared case-sensitively here, unlike the
            // schedule path.
            val action1 = deviceRules.devRange?.status?.get(0)
            val action2 = deviceRules.devRange?.status?.get(1)
            if (action1 != null && action2 != null) {
                var lower: Int
                var upper: Int
                // When action1 is not "lower" it is taken as the upper bound, so the two entries
                // work in either order.
                if (action1.subType == "lower") {
                    lower = convertStringToInt(action1.limit)
                    upper = convertStringToInt(action2.limit)
                } else {
                    upper = convertStringToInt(action1.limit)
                    lower = convertStringToInt(action2.limit)
                }

                // Max comfy needs a margin outside its heat and cool setpoints: 5 degrees in
                // Fahrenheit, 3 otherwise.
                val factor = if (isFahrenheit == 1) 5 else 3
                val scheduleTypeVal = ComfyScheduleType.MAX_COMFY
                // Both shifted setpoints must lie inside lower..upper. Example in Fahrenheit with
                // a range of 60..86: heatTemp 68 gives 63, which is inside; coolTemp 82 gives 87,
                // which is outside, so the max comfy warning is returned. With coolTemp 80 the
                // shifted value is 85, both pass, and the method goes on to return null.
                if (scheduleType == scheduleTypeVal.scheduleType) {
                    // Do this only for MAX Comfy
                    if (rules.heatTemp - factor in lower..upper) {
                        if ((rules.coolTemp + factor) !in lower..upper) {
                            return messageMakerForSchedule(scheduleTypeVal.str, context)
                        }
                    } else {
                        return messageMakerForSchedule(scheduleTypeVal.str, context)
                    }
                } else {
                    // Comfy temperature and humidity rules are checked only when they hold exactly
                    // two actions, matching the lower/upper pair that the template parsers build.
                    if (rules.status.size == 2) {
                        // The label follows the stored rule's ruleType. TYPE_COMFY uses the
                        // my-comfy label, and every other type, humidity control included, gets
                        // the comfy humidity label.
                        val customMSG = if (rules.ruleType == TYPE_COMFY)
                            context.getString(R.string.e_saver_str_my_comfy_mode)
                        else
                            context.getString(R.string.comfyhumidity)

                        // Only powered actions are compared. Each action's own mode selects the
                        // appliance rules, so a "vanish" rule for that mode returns null even if a
                        // later action would be out of range.
                        for (actionS in rules.status!!) {
                            val applianceRules = applianceRulesDao.getApplianceRules(
                                applianceType,
                                actionS.actions.mode
                            )
                            if (actionS.actions.power == "on") {
                                if (applianceRules != null && applianceRules.uiRules != null) {
                                    val split = applianceRules.uiRules!!.split(":")
                                    if (split.size > 1 && split[0] == "vanish") {
                                        return null
                                    }
                                }
                                // Bounds are inclusive. Example with a range of 16..30: a powered
                                // lower action at 15 returns the warning, while a powered upper
                                // action at 28 passes. The first failing action returns
                                // immediately.
                                if (convertStringToInt(actionS.actions.temp) < lower) {
                                    return messageMakerForSchedule(customMSG, context)
                                } else if (convertStringToInt(actionS.actions.temp) > upper) {
                                    return messageMakerForSchedule(customMSG, context)
                                }
                            }
                        }
                    }
                }

            }
        }
        // Reached when either range entry is null, when no branch applied, or when every checked
        // value was in range.
        return null
    }

    /**
     * Checks whether the powered lower/upper actions of the comfy modal are outside the device range
     */
    fun checkIfIsInRange(
        _context: Context,
        deviceRules: DeviceRulesListingModel?,
        comfyModal: ComfyModal?,
        skipLower: Boolean = false,
        skipUpper: Boolean = false
    ): String? {
        // Uses the same guards as the other overload, plus a missing modal; each guard returns
        // null without reading anything else.
        if (comfyModal == null) return null
        if (deviceRules == null) return null
        if (deviceRules.devRange == null) return null
        if (deviceRules.devRange?.isEnabled == 0) return null
        // The bounds come from the first two range entries, assigned by subType exactly as in the
        // other overload.
        val action1 = deviceRules.devRange?.status?.get(0)
        val action2 = deviceRules.devRange?.status?.get(1)
        if (action1 != null && action2 != null) {
            val upper: Int
            val lower: Int
            if (action1.subType == "lower") {
                lower = convertStringToInt(action1.limit)
                upper = convertStringToInt(action2.limit)
            } else {
                upper = convertStringToInt(action1.limit)
                lower = convertStringToInt(action2.limit)
            }

            // The label is chosen from the modal's ruleType in the same way as for stored rules.
            val customMSG = if (comfyModal.ruleType == TYPE_COMFY)
                _context.getString(R.string.e_saver_str_my_comfy_mode)
            else
                _context.getString(R.string.comfyhumidity)

            if (skipLower && skipUpper) {
                return null
            }
            // The lower side is compared only when it is not skipped and its power map entry is
            // "on". Its current temperature text goes through convertStringToInt and must lie
            // within lower..upper. Both sides return the same text, so the order of the two checks
            // does not change the result.
            if (!skipLower && comfyModal.lowerPowerValue["power"] == "on") {
                if (convertStringToInt(comfyModal.lowerTempValue.get()) < lower) {
                    return messageMakerForSchedule(customMSG, _context)
                } else if (convertStringToInt(comfyModal.lowerTempValue.get()) > upper) {
                    return messageMakerForSchedule(customMSG, _context)
                }

            }

            // The upper side gets the identical inclusive test, so a value equal to either bound
            // passes.
            if (!skipUpper && comfyModal.upperPowerValue["power"] == "on") {
                if (convertStringToInt(comfyModal.upperTempValue.get()) < lower) {
                    return messageMakerForSchedule(customMSG, _context)
                } else if (convertStringToInt(comfyModal.upperTempValue.get()) > upper) {
                    return messageMakerForSchedule(customMSG, _context)
                }
            }

        }
        return null
    }

    /**
     * Resolves a single label resource. Both the max comfy list and the single-blocker messages
     * draw their labels through this helper.
     */
    private fun getDisableString(context: Context, map: Int): String {
        return context.getString(map)
    }

    /**
     * Formats a resource with a variable number of labels. Callers pick the _1, _2 or _3 variant
     * by the number of blocking labels, and in most calls the requested feature's label comes
     * first.
     */
    private fun formatDisableMsg(context: Context, formatRes: Int, vararg titles: String?): String {
        return context.getString(formatRes, *titles)
    }

    /**
     * Returns the message shown when the feature given by type cannot be turned on because other
     * features on the device are active. It returns null when nothing blocks it, when the context
     * is null, or when type matches no branch. Each branch checks the other features in a fixed
     * priority. Only the max comfy branch reports several blockers; every other branch reports
     * just the first one found.
     */
    fun decideOtherComfyDisableMsg(context: Context?, type: Int, device: MiniSplitActionDetail, freezePointDevCode: Int): String? {

        if (context == null) {
            return null
        }

        // 6 is the freeze point stage
        if (type == 6) {
            // Freeze point branch: a comfy temperature value from 1 to 5 counts as a blocker,
            // while 6, which the other branches label FP, does not. Max comfy, comfy humidity and
            // humidity control follow, and the first hit wins. The FP label is upper-cased with
            // Locale.ENGLISH so the result does not depend on the device locale.
            if (device.comfyTempEnabled in 1..5) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.fp).uppercase(Locale.ENGLISH),
                    getDisableString(context, R.string.comfytemperature),
                )
            } else if (device.comfyMaxEnabled > 0) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.fp).uppercase(Locale.ENGLISH),
                    getDisableString(context, R.string.comfy_max),
                )
            } else if (device.comfyHumidityEnabled > 0) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.fp).uppercase(Locale.ENGLISH),
                    getDisableString(context, R.string.comfyhumidity),
                )
            } else if (device.isComfyHumidControlActive() > 0) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.fp).uppercase(Locale.ENGLISH),
                    getDisableString(context, R.string.humidity_control),
                )
            }
        } else if (type == TYPE_COMFY_MAX) {
            // Max comfy collects every blocker rather than the first, in this order: comfy
            // temperature (or FP when its value is 6), comfy humidity, humidity control, follow
            // me, and freezePointDevCode 1.
            val actiTypeL = ArrayList<String>()
            if (device.comfyTempEnabled > 0) {
                if (device.comfyTempEnabled == 6) {
                    actiTypeL.add(
                        getDisableString(
                            context,
                            R.string.fp
                        ).uppercase(Locale.ENGLISH)
                    )
                } else {
                    actiTypeL.add(getDisableString(context, R.string.e_saver_str_my_comfy_mode))
                }
            }

            if (device.comfyHumidityEnabled > 0) {
                actiTypeL.add(getDisableString(context, R.string.comfyhumidity))
            }

            if (device.isComfyHumidControlActive() > 0) {
                actiTypeL.add(getDisableString(context, R.string.humidity_control))
            }

            if (device.devFollowMe == 1) {
                actiTypeL.add(getDisableString(context, R.string.control_str_follow_me))
            }

            if (freezePointDevCode == 1) {
                actiTypeL.add(getDisableString(context, R.string.freezepoint))
            }
            // The format is chosen by count. One label uses _1, two use _2, and three or more use
            // _3 filled with the first three collected. Example: comfyHumidityEnabled 2 with
            // devFollowMe 1 gives two labels, so _2 receives comfy max, comfy humidity and follow
            // me. An empty list yields null.
            return when (actiTypeL.size) {
                0 -> {
                    null
                }

                1 -> {
                    formatDisableMsg(
                        context,
                        R.string.comfy_max_disable_other_action_1,
                        getDisableString(context, R.string.comfy_max),
                        actiTypeL[0]
                    )
                }

                2 -> {
                    formatDisableMsg(
                        context,
                        R.string.comfy_max_disable_other_action_2,
                        getDisableString(context, R.string.comfy_max),
                        actiTypeL[0],
                        actiTypeL[1]
                    )
                }

                else -> {
                    formatDisableMsg(
                        context,
                        R.string.comfy_max_disable_other_action_3,
                        getDisableString(context, R.string.comfy_max),
                        actiTypeL[0],
                        actiTypeL[1],
                        actiTypeL[2]
                    )
                }
            }

        } else if (type == TYPE_COMFY) {
            // A comfy temperature value of 6 is reported as FP, with the comfy temperature label
            // first. The remaining blockers are paired with the app comfy mode label instead.
            if (device.comfyTempEnabled == 6) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.comfytemperature),
                    getDisableString(context, R.string.fp).uppercase(Locale.ENGLISH),
                )

            } else if (device.comfyMaxEnabled > 0) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.st_str_app_comfy_mode),
                    getDisableString(context, R.string.comfy_max),
                )

            } else if (device.comfyHumidityEnabled > 0) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.st_str_app_comfy_mode),
                    getDisableString(context, R.string.comfyhumidity),
                )
            } else if (device.isComfyHumidControlActive() > 0) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.st_str_app_comfy_mode),
                    getDisableString(context, R.string.humidity_control),
                )
            }
        } else if (type == TYPE_COMFY_HUMIDITY) {
            // Humidity branch: comfy temperature is reported as FP when its value is 6 and as my
            // comfy mode otherwise. Max comfy comes next, then humidity control.
            if (device.comfyTempEnabled > 0) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.comfyhumidity),
                    if (device.comfyTempEnabled == 6) getDisableString(
                        context,
                        R.string.fp
                    ).uppercase(Locale.ENGLISH) else getDisableString(
                        context,
                        R.string.e_saver_str_my_comfy_mode
                    ),
                )
            } else if (device.comfyMaxEnabled > 0) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.comfyhumidity),
                    getDisableString(context, R.string.comfy_max),
                )

            } else if (device.isComfyHumidControlActive() > 0) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.humidity_control),
                    getDisableString(context, R.string.comfyhumidity),
                )
            }
        } else if (type == 5) {
            // 5 is humidity control
            if (device.comfyTempEnabled > 0) {
                // Same pattern, with humidity control as the requested feature: comfy temperature
                // (FP for 6) first, then max comfy, then comfy humidity.
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.humidity_control),
                    if (device.comfyTempEnabled == 6) getDisableString(
                        context,
                        R.string.fp
                    ).uppercase(Locale.ENGLISH) else getDisableString(
                        context,
                        R.string.e_saver_str_my_comfy_mode
                    ),
                )
            } else if (device.comfyMaxEnabled > 0) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.humidity_control),
                    getDisableString(context, R.string.comfy_max),
                )
            } else if (device.comfyHumidityEnabled > 0) {
                return formatDisableMsg(
                    context,
                    R.string.comfy_max_disable_other_action_1,
                    getDisableString(context, R.string.humidity_control),
                    getDisableString(context, R.string.comfyhumidity),
                )
            }
        }

        // Reached for an unrecognised type or when no other feature is active.
        return null
    }

    /**
     * Maps a mode index to its mode key
     */
    fun getModeHashViaNormalDevices(mod: Int): String {

        // Unknown indices, 0 included, fall back to "auto". Index 9 maps to "dry" like 2, and 5
        // maps to "freezepoint". This table differs from modeHashKeyForComfyEdge, which has no 9
        // and adds 6 and 7.
        var mode = "auto"
        when (mod) {
            1 -> {
                mode = "cool"
            }

            2 -> {
                mode = "dry"
            }

            3 -> {
                mode = "fan"
            }

            4 -> {
                mode = "heat"
            }

            9 -> {
                mode = "dry"
            }

            5 -> {
                mode = "freezepoint"
            }
        }
        return mode
    }

    /**
     * The reverse table covers only cool, dry, fan and heat; "auto", "freezepoint" and anything
     * else give 0. Round trips are not exact: index 9 becomes "dry" and comes back as 2.
     */
    fun getModeHashViaNormalDevices(mode: String): Int {
        var modeIndex = 0
        when (mode) {
            "cool" -> {
                modeIndex = 1
            }

            "dry" -> {
                modeIndex = 2
            }

            "fan" -> {
                modeIndex = 3
            }

            "heat" -> {
                modeIndex = 4
            }
        }
        return modeIndex
    }

    /**
     * Mode table for comfy edge template actions. Indices 1 to 5 match the normal-device table, 6
     * is "smartmode" and 7 is "off"; anything else, 9 included, gives "auto". The template parsers
     * treat "off" as power off.
     */
    fun modeHashKeyForComfyEdge(mod: Int): String {
        var mode = "auto"
        when (mod) {
            1 -> {
                mode = "cool"
            }

            2 -> {
                mode = "dry"
            }

            3 -> {
                mode = "fan"
            }

            4 -> {
                mode = "heat"
            }

            5 -> {
                mode = "freezepoint"
            }

            6 -> {
                mode = "smartmode"
            }

            7 -> {
                mode = "off"
            }
        }
        return mode
    }

    /**
     * Get the range of temperature for max comfy
     */
    fun getTempRangeForComfyMax(
        editTYpe: Int,
        entityAppliance: EntityAppliance,
        rangeApplyType: String?
    ): List<Int> {
        // Starts from the appliance's own "low:high" temperature string and may replace it twice
        // before the list is built.
        var tempLimit = entityAppliance.applianceTemp
        val returnIndex = mutableListOf<Int>()
        try {
            // With per-mode ranges, the low end comes from the first part of the cool entry and
            // the high end from the second part of the heat entry. Example: cool "16:30" and heat
            // "17:31" give "16:31". A missing entry leaves that side empty, and the later toInt
            // throws.
            if (entityAppliance.isMultiModeTempRange == 1) {
                var coolLimit = ""
                var heatLimit = ""
                for (limit in entityAppliance.multiModeTempRangeList) {
                    if (limit.mode.equals("cool", ignoreCase = true)) {
                        coolLimit = limit.temp.split(":")[0]
                    } else if (limit.mode.equals("heat", ignoreCase = true)) {
                        heatLimit = limit.temp.split(":")[1]
                    }
                }
                tempLimit = "$coolLimit:$heatLimit"
            }
            // An applied device range rule for rangeApplyType replaces the appliance limits
            // completely.
            val devApplianceListRangeRules = MyRulesManager.getDevRangeRules(rangeApplyType)
            tempLimit = if (devApplianceListRangeRules.rangeApplied) {
                "${devApplianceListRangeRules.lowerLimit}:${devApplianceListRangeRules.upperLimitL}"
            } else {
                tempLimit
            }
            val splitLimit = tempLimit.split(":")
            // Both ends are pulled inward by filterTemp: 3 in Celsius, 5 in Fahrenheit with an
            // increment of 1, and 6 in Fahrenheit with any other increment.
            var filterTemp = 3
            if (entityAppliance.isFahrenheit == 1) {
                filterTemp = if (entityAppliance.tempIncrement == 1) {
                    5
                } else {
                    6
                }
            }

            // Values run from low + filterTemp to high - filterTemp in tempIncrement steps.
            // Example: Celsius "16:30" with increment 1 yields 19 through 27, which is nine
            // values. A step of 0 or less makes the progression throw, and the catch then returns
            // an empty list.
            val step = entityAppliance.tempIncrement
            val end: Int = splitLimit[1].toInt() - filterTemp
            for (i in splitLimit[0].toInt() + filterTemp..end step step) {
                returnIndex.add(i)
            }

            // When more than two values exist, a span (last minus first) smaller than editTYpe
            // clears the list. In the example the span is 8, so an editTYpe of 9 returns an empty
            // list. Lists of one or two values are kept whatever their span.
            if (returnIndex.size > 2) {
                val maxDifference = returnIndex[returnIndex.size - 1] - returnIndex[0]
                if (maxDifference < editTYpe) {
                    returnIndex.clear()
                }
            }
        } catch (e: Exception) {
            // A failure is only printed. Every throwing step precedes the first add, so the caller
            // gets an empty list.
            e.printStackTrace()
        }
        return returnIndex
    }

    /**
     * Parses the comfy template message: comfy max, comfy temperature, comfy humidity
     * and, for edge pro 1.1.0, humidity control groups separated by ':'
     */

    fun parseComfyTemplateMsg(actionString: String, miniSplitDevice: ApplianceRulesController) {
        // Rules from all groups are appended to one list in group order, then serialized with Gson
        // and stored in myRules, replacing any previous JSON. With fewer than three groups nothing
        // changes.
        val comfyInfo = actionString.split(":")
        if (comfyInfo.size >= 3) {
            val comfyMaxValues = comfyInfo[0].split(",").toMutableList()
            val comfyTemp = comfyInfo[1].split(",").toMutableList()
            val comfyHumidity = comfyInfo[2].split(",").toMutableList()
            val myRules = java.util.ArrayList<ResMyRules.MyRules>()
            parseComfyMaxFromSettingMsg(
                comfyMaxValues,
                myRules,
                miniSplitDevice.entityDeviceMiniSplit.comfyMaxEnabled
            )
            parseComfyTempAndHumidityFromSettingMsg(
                comfyTemp,
                true,
                myRules,
                miniSplitDevice.entityDeviceMiniSplit.comfyTempEnabled
            )
            parseComfyTempAndHumidityFromSettingMsg(
                comfyHumidity,
                false,
                myRules,
                miniSplitDevice.entityDeviceMiniSplit.comfyHumidityEnabled
            )
            // The fourth group is read only when edgeProVersion110() is true; its rules carry
            // ruleType 5.
            if (miniSplitDevice.deviceBasicInfo.edgeProVersion110()) {
                parseHumidityControl(
                    comfyInfo[3].split(",").toMutableList(), myRules,
                    miniSplitDevice.entityDeviceMiniSplit.isComfyHumidControlActive()
                )
            }
            val serverData = gson.toJson(myRules)
            miniSplitDevice.entityDeviceMiniSplit.myRules = serverData

        }
    }

    /**
     *comfy max template message parsing of cmfy max data which are saved in db as comfy template
     */
    private fun parseComfyMaxFromSettingMsg(
        values: MutableList<String>,
        myRules: java.util.ArrayList<ResMyRules.MyRules>,
        enabledTemplateId: Int
    ) {
        // Template ids are 1-based positions within this group. Every parser restarts them at 1,
        // so the same id appears once per rule type.
        var templateId = 1
        var index = 0
        // Each template takes six consecutive values: name, heat temperature, cool temperature,
        // heat fan, cool fan and home/away category. A trailing partial group throws
        // IndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
        while (index < values.size) {
            val myRule: ResMyRules.MyRules = ResMyRules.MyRules()
            myRule.templateId = templateId
            myRule.ruleType =
                TYPE_COMFY_MAX // For comfy type thermostat, TYPE_COMFY_MAX is the type of comfy max
            myRule.templateName = values[index]
            myRule.heatTemp = values[index + 1].toInt()
            myRule.coolTemp = values[index + 2].toInt()
            myRule.heatFan = values[index + 3].toInt()
            myRule.coolFan = values[index + 4].toInt()
            myRule.homeAwayCategory = values[index + 5].toInt()

            // Only the template whose position equals the device's enabled id is flagged. For
            // example, an enabled id of 2 marks the second template, and 0 marks none.
            if (enabledTemplateId == myRule.templateId) {
                myRule.isEnabled = 1
            } else {
                myRule.isEnabled = 0
            }

            myRules.add(myRule)
            templateId++
            index += 6
        }
    }

    /**
     * comfy temp & humidity message parsing.
     */
    private fun parseComfyTempAndHumidityFromSettingMsg(
        comfyValues: MutableList<String>,
        isComfyTemp: Boolean,
        myRules: java.util.ArrayList<ResMyRules.MyRules>,
        enabledTemplateId: Int
    ) {
        // Each template takes nine values: name, lower limit and upper limit, then mode index,
        // temperature and fan index for the lower action, then the same three for the upper
        // action.
        var templateId = 1
        var index = 0
        while (index < comfyValues.size) {
            val myRule: ResMyRules.MyRules = ResMyRules.MyRules()
            val statusList: java.util.ArrayList<ResMyRules.ActionList> = java.util.ArrayList()
            myRule.templateName = comfyValues[index]
            myRule.templateId = templateId
            myRule.ruleType = if (isComfyTemp) TYPE_COMFY else TYPE_COMFY_HUMIDITY
            // Both actions of a template share one rule id, built by concatenating the prefix, the
            // rule type and the template id as text.
            val ruleIDStr: String = if (isComfyTemp) "CT" + "" else "CH" + ""
            val lowerModel = ResMyRules.ActionList()
            lowerModel.subType = "lower"
            lowerModel.limit = comfyValues[index + 1]
            lowerModel.ruleId = ruleIDStr + myRule.ruleType + templateId
            val action = ResMyRules.Actions()
            // An "off" mode (index 7) sets power off. Every other index, including unknown ones
            // that map to "auto", means power on, and checkIfIsInRange compares only powered
            // actions.
            action.mode = modeHashKeyForComfyEdge(comfyValues[index + 3].toInt())
            if (action.mode == "off") {
                action.power = "off"
            } else {
                action.power = "on"
            }
            action.temp = comfyValues[index + 4]
            action.fanSpeed = getFanHashViaIndex(comfyValues[index + 5].toInt())
            lowerModel.actions = action

            val upperModel = ResMyRules.ActionList()
            upperModel.subType = "upper"
            upperModel.ruleId = ruleIDStr + myRule.ruleType + templateId

            val action1 = ResMyRules.Actions()
            upperModel.limit = comfyValues[index + 2]
            action1.mode = modeHashKeyForComfyEdge(comfyValues[index + 6].toInt())
            if (action1.mode == "off") {
                action1.power = "off"
            } else {
                action1.power = "on"
            }
            action1.temp = comfyValues[index + 7]
            action1.fanSpeed = getFanHashViaIndex(comfyValues[index + 8].toInt())
            upperModel.actions = action1
            // Lower is added before upper, giving the two-entry status list that the range check
            // counts on.
            statusList.add(lowerModel)
            statusList.add(upperModel)
            myRule.status = statusList

            if (enabledTemplateId == myRule.templateId) {
                myRule.isEnabled = 1
            } else {
                myRule.isEnabled = 0
            }

            myRules.add(myRule)
            templateId++
            index += 9
        }
    }

    /**
     * parsing humidity control
     */
    private fun parseHumidityControl(
        comfyValues: MutableList<String>,
        myRules: java.util.ArrayList<ResMyRules.MyRules>,
        enabledTemplateId: Int
    ) {
        // Uses the same nine-value layout as the comfy temperature and humidity parser, but with
        // the fixed prefix "HC" and ruleType 5, the type that decideOtherComfyDisableMsg handles
        // as humidity control.
        var templateId = 1
        var index = 0
        while (index < comfyValues.size) {
            val myRule: ResMyRules.MyRules = ResMyRules.MyRules()
            val statusList: java.util.ArrayList<ResMyRules.ActionList> = java.util.ArrayList()
            myRule.templateName = comfyValues[index]
            myRule.templateId = templateId
            myRule.ruleType = 5
            val ruleIDStr: String = "HC"
            val lowerModel = ResMyRules.ActionList()
            lowerModel.subType = "lower"
            lowerModel.limit = comfyValues[index + 1]
            // Example: template 2 gives "HC" + 5 + 2 = "HC52".
            lowerModel.ruleId = ruleIDStr + myRule.ruleType + templateId
            val action = ResMyRules.Actions()
            action.mode = modeHashKeyForComfyEdge(comfyValues[index + 3].toInt())
            if (action.mode == "off") {
                action.power = "off"
            } else {
                action.power = "on"
            }
            action.temp = comfyValues[index + 4]
            action.fanSpeed = getFanHashViaIndex(comfyValues[index + 5].toInt())
            lowerModel.actions = action

            val upperModel = ResMyRules.ActionList()
            upperModel.subType = "upper"
            upperModel.ruleId = ruleIDStr + myRule.ruleType + templateId

            val action1 = ResMyRules.Actions()
            upperModel.limit = comfyValues[index + 2]
            action1.mode = modeHashKeyForComfyEdge(comfyValues[index + 6].toInt())
            if (action1.mode == "off") {
                action1.power = "off"
            } else {
                action1.power = "on"
            }
            action1.temp = comfyValues[index + 7]
            action1.fanSpeed = getFanHashViaIndex(comfyValues[index + 8].toInt())
            upperModel.actions = action1
            statusList.add(lowerModel)
            statusList.add(upperModel)
            myRule.status = statusList

            // Compared against isComfyHumidControlActive(), which the caller passes in as the
            // enabled template id.
            if (enabledTemplateId == myRule.templateId) {
                myRule.isEnabled = 1
            } else {
                myRule.isEnabled = 0
            }

            myRules.add(myRule)
            templateId++
            index += 9
        }
    }


    /**
     * Parses the setting preference values into the mini split preference settings.
     */
    fun parseSettingPreferenceMsg(
        entityDevice: ApplianceRulesController,
        aStrArr: List<String>
    ) {
        // TS1:TS2,...,? // Temperature limit
        // "TS3" // Temperature Differential
        // "TS4" // Temperature Calibration
        // "TS5" // Humidity Calibration
        // "TS6" // Device Name,
        // "TS7" // Active Screen Brightness,
        // "TS8" // Standby Screen Brightness,
        // "TS9" // Active Screen Timer,
        // "TS10"// Temperature measurement unit
        // "TS11"// Heating super rapid mode
        // "TS12"// Cooling Super Rapid mode
        // "TS13"// Smart Recovery Time
        // "TS14"// motion detection,
        // "TS15"// smart home away,
        // "TS16"// 12hr or 24hr format,
        // "TS17"// isWifiDisabled
        // "TS18"//Pin lock status,
        // "TS19"//Device pin code,
        // "TS20"//device recovery pin code,

        val resPreferenceSettings = entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings
        // Limits are rebuilt as "low:high" strings from two values each: entries 0 and 1 for heat,
        // 2 and 3 for cool. Entry 4 is parsed as a float, while the calibration offsets at 5 and 6
        // must be whole numbers.
        resPreferenceSettings.heatLimit = (aStrArr[0] + ":" + aStrArr[1])
        resPreferenceSettings.coolLimit = (aStrArr[2] + ":" + aStrArr[3])
        resPreferenceSettings.heatCoolDelta = aStrArr[4].toFloat()
        resPreferenceSettings.tempCalibrationOffset = aStrArr[5].toInt()
        resPreferenceSettings.humidityCalibrationOffset = aStrArr[6].toInt()
        // The device name and the temperature unit (entry 11) go to deviceBasicInfo rather than to
        // the preference settings.
        entityDevice.deviceBasicInfo.deviceName = aStrArr[7]
        resPreferenceSettings.activeScreenBrightness = aStrArr[8].toInt()
        resPreferenceSettings.standbyScreenBrightness = aStrArr[9].toInt()
        resPreferenceSettings.activeScreenTimer = aStrArr[10].toInt()
        entityDevice.deviceBasicInfo.isFahrenheit = aStrArr[11].toInt()
        resPreferenceSettings.heatingSREnabled =
            aStrArr[12].toInt()
        resPreferenceSettings.coolingSREnabled =
            aStrArr[13].toInt()
        resPreferenceSettings.smartRecoveryTime = aStrArr[14].toInt()

        resPreferenceSettings.motionDetection =
            aStrArr[15].toInt()
        resPreferenceSettings.smartHomeAway =
            aStrArr[16].toInt()
        resPreferenceSettings.twelveHrsFormat =
            aStrArr[17].toInt()
        // Entry 18 lands in devWifiStatus here, whereas parseSettingMsg stores the same position
        // in isWifiDisabled on the mini-split entity.
        resPreferenceSettings.devWifiStatus =
            aStrArr[18].toInt()
        resPreferenceSettings.pinLockStatus =
            aStrArr[19].toInt()
        // Pin codes are kept as raw strings, so leading zeros survive.
        resPreferenceSettings.devPinCode =
            aStrArr[20]
        resPreferenceSettings.devPinRecoveryCode =
            aStrArr[21]


        // The three pro logo fields are read only when edgeProVersion110() is true and more than
        // 24 entries exist, that is at least 25, so the last index read is 24.
        if (entityDevice.deviceBasicInfo.edgeProVersion110() && aStrArr.size > 24) {
            resPreferenceSettings.proInfoExists =
                aStrArr[22].toInt()
            resPreferenceSettings.proLogoExists =
                aStrArr[23].toInt()
            resPreferenceSettings.proLogoEnable =
                aStrArr[24].toInt()
        }

        // The edited settings object is written back to the entity once every field is set.
        entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings = resPreferenceSettings
    }

    /**
     * Parses the setting message: settings, preferences, presets and comfy templates separated by ':'.
     */

    fun parseSettingMsg(settingMsg: String?, miniSplitDevice: ApplianceRulesController) {
        // Null, empty and colon-free messages are ignored, as are messages with fewer than six
        // sections; nothing on the entity changes in those cases.
        if (settingMsg.isNullOrEmpty()) return
        if (settingMsg.contains(":")) {
            val settingMsgArray = settingMsg.split(":")
            if (settingMsgArray.size >= 6) {
                // Section 0 holds the current settings, 1 the preferences, 2 the presets, and 3
                // onward the comfy templates.
                val values: MutableList<String> = settingMsgArray[0].split(",").toMutableList()
                val settingMsgPreference: MutableList<String> =
                    settingMsgArray[1].split(",").toMutableList()
                val presetMsg = settingMsgArray[2]
                // The template sections are joined back with ':' so that parseComfyTemplateMsg can
                // split them again. When edgeProVersion110() is true, a seventh section for
                // humidity control is included.
                val comfyTemplateMsg = if (miniSplitDevice.deviceBasicInfo.edgeProVersion110()) {
                    settingMsgArray[3] + ":" + settingMsgArray[4] + ":" + settingMsgArray[5] + ":" + settingMsgArray[6]
                } else {
                    settingMsgArray[3] + ":" + settingMsgArray[4] + ":" + settingMsgArray[5]
                }

                val breezin = values[0]
                // Entries 3 to 8 and 13 to 21 are stored as integers. A non-numeric value throws
                // NumberFormatException partway, and fields written before it keep their new
                // values.
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.activePresetId =
                    values[3].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.comfyId =
                    values[4].toInt()

                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.comfyTemplateId =
                    values[5].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.activeThresholdID =
                    values[6].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.comfyMaxEdgeStages =
                    values[7].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.mode =
                    values[8].toInt()

                // Values 9 to 12 are not used
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.fan =
                    values[13].toInt()

                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.fanCustom =
                    values[14].toInt()

                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.fanTime =
                    values[15].toInt()

                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.holdSettingsActive =
                    values[16].toInt()

                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.holdTimeHours =
                    values[17].toInt()

                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.turbo =
                    values[18].toInt()

                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.sleep =
                    values[19].toInt()

                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.freezeProtection =
                    values[20].toInt()

                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.userFanSpeedComfyEdge =
                    values[21].toInt()

                // The preference section uses the same layout as parseSettingPreferenceMsg for
                // entries 0 through 17.
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.heatLimit =
                    settingMsgPreference[0] + ":" + settingMsgPreference[1]
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.coolLimit =
                    settingMsgPreference[2] + ":" + settingMsgPreference[3]
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.heatCoolDelta =
                    settingMsgPreference[4].toFloat()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.tempCalibrationOffset =
                    settingMsgPreference[5].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.humidityCalibrationOffset =
                    settingMsgPreference[6].toInt()
                miniSplitDevice.deviceBasicInfo.deviceName = settingMsgPreference[7]
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.activeScreenBrightness =
                    settingMsgPreference[8].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.standbyScreenBrightness =
                    settingMsgPreference[9].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.activeScreenTimer =
                    settingMsgPreference[10].toInt()
                miniSplitDevice.deviceBasicInfo.isFahrenheit = settingMsgPreference[11].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.heatingSREnabled =
                    settingMsgPreference[12].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.coolingSREnabled =
                    settingMsgPreference[13].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.smartRecoveryTime =
                    settingMsgPreference[14].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.motionDetection =
                    settingMsgPreference[15].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.smartHomeAway =
                    settingMsgPreference[16].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.twelveHrsFormat =
                    settingMsgPreference[17].toInt()
                // Here entry 18 goes to isWifiDisabled on the mini-split entity.
                miniSplitDevice.entityDeviceMiniSplit.isWifiDisabled = settingMsgPreference[18].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.pinLockStatus =
                    settingMsgPreference[19].toInt()
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.devPinCode =
                    settingMsgPreference[20]
                miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.devPinRecoveryCode =
                    settingMsgPreference[21]
                if (miniSplitDevice.deviceBasicInfo.edgeProVersion110() && settingMsgPreference.size > 24) {
                    miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.proInfoExists =
                        settingMsgPreference[22].toInt()
                    miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.proLogoExists =
                        settingMsgPreference[23].toInt()
                    miniSplitDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.proLogoEnable =
                        settingMsgPreference[24].toInt()
                }

                // The device's wakePresetSupported() result is passed as the homeAway argument.
                miniSplitDevice.entityDeviceMiniSplit.resBreezMaxList = parsePresetsFromSettingMsg(
                    presetMsg,
                    miniSplitDevice.deviceBasicInfo.wakePresetSupported()
                )

                // Templates are parsed last, after the preference fields, and use the enabled ids
                // already on the entity.
                parseComfyTemplateMsg(
                    comfyTemplateMsg,
                    miniSplitDevice
                )
            }
        }
    }

    /**
     * Parses the home and away presets list
     */
    fun parsePresetsFromSettingMsg(
        actionString: String,
        homeAway: kotlin.Boolean
    ): List<ResBreezMaxPreset> {
        // Each preset takes seven values: id, mode index, heat temperature, cool temperature, heat
        // fan index, cool fan index and home/away category, which stays a string. A partial
        // trailing group throws.
        val presetList: MutableList<ResBreezMaxPreset> = java.util.ArrayList()
        val presetValues: MutableList<String> = actionString.split(",").toMutableList()
        var i = 0
        while (i < presetValues.size) {
            val resBreezMaxPreset: ResBreezMaxPreset = ResBreezMaxPreset()
            resBreezMaxPreset.presetId = (presetValues[i].toInt())
            // The title is the name of the setting that ThermostatBaseSettings.getComfyHomeAway
            // returns for this preset id and homeAway flag.
            resBreezMaxPreset.title = (ThermostatBaseSettings.getComfyHomeAway(
                resBreezMaxPreset.presetId,
                homeAway,
                false
            ).name)
            // Mode conversion goes through AppUtils.getModeHashViaIndex, not through the mode
            // tables in this object.
            resBreezMaxPreset.mode =(AppUtils.getModeHashViaIndex(presetValues[i + 1].toInt()))
            resBreezMaxPreset.heatTemp =(presetValues[i + 2].toInt())
            resBreezMaxPreset.coolTemp =(presetValues[i + 3].toInt())
            resBreezMaxPreset.heatFanSpeed =
                (getFanHashViaIndex(presetValues[i + 4].toInt()))
            resBreezMaxPreset.coolFanSpeed =
                (getFanHashViaIndex(presetValues[i + 5].toInt()))
            resBreezMaxPreset.isHomeAwayCategory =(presetValues[i + 6])
            presetList.add(resBreezMaxPreset)
            i += 7
        }
        return presetList
    }

    /**
     * Parses the Mr Cool BLE setting message: mini split settings and preferences separated by ':'
     */
    fun parseSettingMsgOfMrCoolBleVersion(settingMsg: String?, entityDevice: ApplianceRulesController) {
        // A message without ':' is ignored. Otherwise section 0 carries the mini-split state and
        // section 1 the preferences.
        if (settingMsg.isNullOrEmpty()) return

        val messageArray = settingMsg.split(":")
        if (messageArray.size > 1) {
            val applianceMiniSplitSettings = messageArray[0]
            val preferenceSettings = messageArray[1]
            val miniSplitValues: MutableList<String> =
                applianceMiniSplitSettings.split(",").toMutableList()
            // The state fields are applied only when at least 14 values exist.
            if (miniSplitValues.size >= 14) {
                entityDevice.entityDeviceMiniSplit.miniSplitType = miniSplitValues[0].toInt()
                entityDevice.entityDeviceMiniSplit.devEquipmentProtocol =
                    miniSplitValues[1].toInt()
                // For power and turbo, 0 means "off" and any other number means "on".
                entityDevice.entityDeviceMiniSplit.power =
                    if (miniSplitValues[2].toInt() == 0) "off" else "on"
                entityDevice.entityDeviceMiniSplit.temp = miniSplitValues[3].toInt()
                // A raw mode index of 9 becomes "dry" here and also sets devCustomDry below, which
                // keeps custom dry apart from plain dry (index 2).
                entityDevice.entityDeviceMiniSplit.mode =
                    getModeHashViaNormalDevices(miniSplitValues[4].toInt())
                entityDevice.entityDeviceMiniSplit.fanSpeed =
                    getFanHashViaIndex(miniSplitValues[5].toInt())
                // Swing is decoded from the raw value together with the appliance's swing
                // configuration.
                entityDevice.entityDeviceMiniSplit.swing = decodeSwingStr(
                    entityDevice.entityAppliance.applianceSwing,
                    miniSplitValues[6].toInt()
                )
                entityDevice.entityDeviceMiniSplit.turbo =
                    if (miniSplitValues[7].toInt() == 0) "off" else "on"

                // Freeze protection: 0 off, 1 on
                if (miniSplitValues[8].toInt() == 1) {
                    // The mode just parsed is saved before it is replaced by the freeze point
                    // default, so this step must stay after the mode assignment. With protection
                    // off, the parsed mode remains.
                    entityDevice.entityDeviceMiniSplit.devLastModeBeforeFp =
                        entityDevice.entityDeviceMiniSplit.mode
                    entityDevice.entityDeviceMiniSplit.mode =
                        EnumDefaultSettingValue.Freeze_Point.defaultValue
                }
                entityDevice.entityDeviceMiniSplit.apply {
                    // Eco, breeze away, custom dry percentage, active clean and fan percentage are
                    // copied as integers from entries 9 to 13.
                    devEcoMode = miniSplitValues[9].toInt()
                    //Breez Away
                    devBreezAway = miniSplitValues[10].toInt()
                    // Mode 9 is custom dry
                    devCustomDry =
                        if (miniSplitValues[4].toInt() == 9) 1 else 0
                    devCustomDryPercentage = miniSplitValues[11].toInt()
                    devActiveClean = miniSplitValues[12].toInt() //Active Clean
                    devFanPercentage = miniSplitValues[13].toInt()
                }

            }

            // Called outside the size check, so preferences update even when the state section is
            // too short.
            parsePreferenceMsgOfMrCoolBleVersion(preferenceSettings, entityDevice)

        }
    }


    /**
     * Mr cool preference data parsing
     */
    fun parsePreferenceMsgOfMrCoolBleVersion(
        str: String,
        entityDevice: ApplianceRulesController
    ) {
        // The calibration offsets are stored as strings, unlike the integer offsets in
        // parseSettingPreferenceMsg. With fewer than four values nothing is changed.
        val preferenceArray = str.split(",")//UnitTpe,TempCar,HumCar,OuTempCal
        if (preferenceArray.size >= 4) {
            // Temperature Unit
            entityDevice.deviceBasicInfo.isFahrenheit = preferenceArray[0].toInt()
            // Temperature Calibration
            entityDevice.entityDeviceMiniSplit.tempCalibrationOffset = preferenceArray[1]
            // Humidity Calibration
            entityDevice.entityDeviceMiniSplit.humidityCalibrationOffset = preferenceArray[2]
            // Outdoor Temperature Calibration
            entityDevice.entityDeviceMiniSplit.outdoorTempCalibrationOffset = preferenceArray[3]
        }
    }
}
