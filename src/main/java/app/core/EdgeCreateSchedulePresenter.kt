/*
 * Fills a `ScheduleEntity` for one appliance while a schedule is being created or edited, and
 * tells the attached view which parts of the form to refresh. The screen sets `entityDevice`,
 * `scheduleTypesEnum` and the view callback, then calls either `initializeNewScheduleBasicInfo` or
 * `initializeExistingScheduleBasicInfo`. Each fills shared fields and the seven-slot
 * `scheduleDays` array, fires the time, days and repeat callbacks, then branches on the schedule
 * type into the custom, preset or comfy initializer. Each initializer does nothing without an
 * `entityDevice`, except the comfy one, which works from `comfyList` and therefore needs
 * `initializeComfyList` to run first under the current schedule type.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules
import java.text.SimpleDateFormat
import java.util.Locale
import app.core.DateUtils
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum

class EdgeCreateSchedulePresenter(context: Context) : ContextWrapper(context), ScheduleInitializer {
    /**
     * Rules matching `comfyType`; only refilled by `initializeComfyList`, so it reflects the
     * schedule type current at that call.
     */
    private val comfyList = mutableListOf<ResMyRules.MyRules>()
    var edgeCreateScheduleViewInterface: ScheduleCallbacks? = null
    /**
     * Changing the type immediately notifies the view, even when the new value equals the old one.
     */
    var scheduleTypesEnum: ScheduleTypesEnum = ScheduleTypesEnum.CUSTOM
        set(value) {
            field = value
            edgeCreateScheduleViewInterface?.onScheduleTypeUI(value)
        }
    var entityDevice: ApplianceRulesController? = null
    /**
     * One "0"/"1" string per weekday slot; new schedules only ever set slots to "1" and never
     * clear them, so marks from an earlier call on the same presenter remain.
     */
    private var scheduleDays: Array<String> = arrayOf("0", "0", "0", "0", "0", "0", "0")

    override fun getScheduleDays(): Array<String> = scheduleDays

    /**
     * Derived from `scheduleTypesEnum` on every read; COMFY_TEMP and CUSTOM or PRESET all fall
     * into the plain comfy type.
     */
    private val comfyType: Int
        get() = when (scheduleTypesEnum) {
            ScheduleTypesEnum.COMFY_MAX -> AppUtils.TYPE_COMFY_MAX
            ScheduleTypesEnum.COMFY_HUMIDITY -> AppUtils.TYPE_COMFY_HUMIDITY
            else -> AppUtils.TYPE_COMFY
        }

    private fun initializeComfyList() {
        comfyList.clear()
        comfyList.addAll(
            MyRulesManager.getRuleTypesForSchedule(
                entityDevice?.entityDeviceMiniSplit?.myRules,
                comfyType
            )
        )
    }

    override fun initializeComfyScheduleInfo(
        entitySchedule: ScheduleEntity,
        rules: ResMyRules.MyRules?,
        enabled: Boolean
    ) {
        // Subtype, rule type and link flag are written before the enabled check, so they are set
        // even when the method returns early.
        entitySchedule.apply {
            scheduleSubType = scheduleTypesEnum.scheduleType
            comfyRuleType = comfyType
            isComfyLinked = 1
            if (enabled) {
                // With no matching rules, the early return leaves the enabled flag, template and
                // label as they were and sends no comfy callback.
                if (comfyList.isEmpty()) return
                // A null `rules` falls back to the first rule in the list, which is how new
                // schedules and unmatched stored templates get a default.
                val selectedRules = rules ?: comfyList[0]
                isComfyEnabled = 1
                comfyRuleTemplate = selectedRules.templateId
                label = selectedRules.templateName
                edgeCreateScheduleViewInterface?.onComfyScheduleUI(selectedRules, true)
            } else {
                isComfyEnabled = 0
                comfyRuleTemplate = 0
                label = getString(R.string.str_disabled)
                edgeCreateScheduleViewInterface?.onComfyScheduleUI(null, false)
            }
        }
    }

    override fun initializeCustomScheduleInfo(
        entitySchedule: ScheduleEntity,
        acSettings: ThermostatState?
    ) {
        entityDevice?.let { entityDevice ->
            edgeCreateScheduleViewInterface?.onCustomTemplateNameUI(entitySchedule.scheduleId == null)
            entitySchedule.apply {
                scheduleSubType = ScheduleTypesEnum.CUSTOM.scheduleType
                isComfyLinked = 0
                // A null `acSettings`, as passed when editing an existing schedule, keeps the
                // stored power, mode and temperatures.
                acSettings?.let {
                    power = acSettings.power
                    mode = acSettings.mode
                    // Only the setpoint for the chosen mode comes from `acSettings`; the other
                    // side takes the device's current temperature. For example, with heat mode,
                    // `acSettings.temp` 70 and device temp 75, heatTemp is "70" and coolTemp "75";
                    // in cool mode they would be "75" and "70".
                    if (mode == EdgeModesEnum.HEAT.title) {
                        heatTemp = acSettings.temp.toString()
                        coolTemp = entityDevice.entityDeviceMiniSplit.temp.toString()
                    } else if (mode == EdgeModesEnum.AUTO.title || mode == EdgeModesEnum.OFF.title) {
                        heatTemp = acSettings.temp.toString()
                        coolTemp = acSettings.temp.toString()
                    } else {
                        heatTemp = entityDevice.entityDeviceMiniSplit.temp.toString()
                        coolTemp = acSettings.temp.toString()
                    }
                    fanSpeed = acSettings.fan
                    swing = acSettings.swing
                    light = acSettings.light
                    swingInternal = acSettings.swingInternal
                }

                // Runs after the settings block, so a stored freezepoint mode is also converted.
                // The mode becomes heat and heatTemp is clamped into the device's heat limit,
                // which must be two integers joined by ':' or the split index or `toInt` throws.
                // For example, limit "61:86" turns heatTemp "55" into "61" and "90" into "86", and
                // leaves "70" unchanged.
                if (mode == "freezepoint") {
                    mode = EdgeModesEnum.HEAT.title
                    val limitArr =
                        entityDevice.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.heatLimit.split(
                            ':'
                        )
                    val lowLimit = limitArr[0]
                    val highLimit = limitArr[1]
                    if (heatTemp.toInt() < lowLimit.toInt()) {
                        heatTemp = lowLimit
                    } else if (heatTemp.toInt() > highLimit.toInt()) {
                        heatTemp = highLimit
                    }
                }
            }

            edgeCreateScheduleViewInterface?.onCustomScheduleUI()
        }
    }

    override fun initializePresetScheduleInfo(
        entitySchedule: ScheduleEntity,
        preset: ResBreezMaxPreset?
    ) {
        entityDevice?.let { entityDevice ->
            entitySchedule.apply {
                // The generic preset label stays when the device has no presets; in that case
                // `presetSettingsId` is left untouched and no preset callback is sent.
                label = getString(R.string.preset)
                scheduleSubType = ScheduleTypesEnum.PRESET.scheduleType
                isComfyLinked = 0
            }

            if (entityDevice.entityDeviceMiniSplit.resBreezMaxList.isNotEmpty()) {
                // A null preset, from a new schedule or a stored id that no longer matches, falls
                // back to the first preset.
                val selectedPreset = preset ?: entityDevice.entityDeviceMiniSplit.resBreezMaxList[0]
                entitySchedule.presetSettingsId = selectedPreset.presetId
                entitySchedule.label = selectedPreset.title
                edgeCreateScheduleViewInterface?.onPresetScheduleUI(selectedPreset)
            }
        }
    }

    override fun initializeExistingScheduleBasicInfo(entitySchedule: ScheduleEntity) {
        entityDevice?.let { entityDevice ->
            entitySchedule.isEnabled = 1
            // Rebuilds the date object from the stored hours-and-minutes string so the time picker
            // can show it.
            entitySchedule.scheduleDt = AppUtils.getDateObjStrFormatFromString(
                entitySchedule.scheduleTime,
                EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
            )
            // Replaces the whole day array with the stored comma-separated values, so its length
            // follows the stored string rather than staying at seven.
            scheduleDays = entitySchedule.disabledDays.split(",").toTypedArray()
            edgeCreateScheduleViewInterface?.onTimePickerUI()
            edgeCreateScheduleViewInterface?.onDaysUI()
            edgeCreateScheduleViewInterface?.onIsRepeatUI()

            when (scheduleTypesEnum) {
                ScheduleTypesEnum.CUSTOM -> {
                    // Passing null keeps the stored custom settings instead of overwriting them
                    // with the device's current state.
                    initializeCustomScheduleInfo(entitySchedule, null)
                }

                ScheduleTypesEnum.PRESET -> {
                    initializePresetScheduleInfo(entitySchedule,
                        entityDevice.entityDeviceMiniSplit.resBreezMaxList.find {
                            it.presetId == entitySchedule.presetSettingsId
                        })
                }

                ScheduleTypesEnum.COMFY_TEMP,
                ScheduleTypesEnum.COMFY_MAX,
                ScheduleTypesEnum.COMFY_HUMIDITY -> {
                    // The list must be rebuilt before the lookup below; a stored template id
                    // missing from it yields null, which selects the first rule.
                    initializeComfyList()
                    if (entitySchedule.isComfyEnabled == 1) {
                        initializeComfyScheduleInfo(
                            entitySchedule,
                            rules = comfyList.find {
                                it.templateId == entitySchedule.comfyRuleTemplate
                            }, true
                        )
                    } else {
                        initializeComfyScheduleInfo(entitySchedule, null, false)
                    }
                }

            }
        }
    }

    override fun initializeNewScheduleBasicInfo(entitySchedule: ScheduleEntity) {
        entityDevice?.let { entityDevice ->
            entitySchedule.apply {
                applianceId = entityDevice.entityAppliance.applianceId
                scheduleCreatedAt = entityDevice.deviceBasicInfo.createdAt
                // Creation fields come from the device record, while last-updated is the current
                // device timestamp.
                lastUpdatedAt = DateUtils.getUnixTimeStampOfDevice()
                deviceId = entityDevice.deviceBasicInfo.deviceId
                deviceLocalId = entityDevice.deviceBasicInfo.id
                userId = entityDevice.deviceBasicInfo.userId
                macAddress = entityDevice.deviceBasicInfo.macAddress
                timeZoneName = entityDevice.deviceBasicInfo.deviceTimeZoneName
                currAppTimeZone = entityDevice.deviceBasicInfo.deviceTimeZoneName
                scheduleDt = AppUtils.getCurDateAccordingToTimeZone(
                    entityDevice.deviceBasicInfo.deviceTimeZoneName,
                    entityDevice.deviceBasicInfo.deviceTimeZone
                )
                // `scheduleDt` is in milliseconds and is divided by 1000 because the formatter
                // takes seconds.
                scheduleTime = AppUtils.getDateTimeFormatForVacationSchedule(
                    scheduleDt.time / 1000.toLong(),
                    EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
                )
                // Parsing only "HH:mm" yields a time of day on the formatter's base date rather
                // than today, which is the value stored in `dateTimeStamp`.
                SimpleDateFormat("HH:mm", Locale.getDefault())
                    .parse(scheduleTime)?.let { dateTimeStamp = it.time }
            }

            val curDay = AppUtils.getCurDayOnDevice(
                entityDevice.deviceBasicInfo.deviceTimeZoneName,
                entityDevice.deviceBasicInfo.deviceTimeZone,
                AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                EnumDateFormat.CUR_DATE_TIME
            )
            // Marks only today's slot, as seen in the device's time zone, so a new schedule starts
            // out repeating on the current weekday.
            scheduleDays[AppUtils.getSelectedDayIndex(curDay)] = "1"

            edgeCreateScheduleViewInterface?.onTimePickerUI()
            edgeCreateScheduleViewInterface?.onDaysUI()
            edgeCreateScheduleViewInterface?.onIsRepeatUI()

            when (scheduleTypesEnum) {
                ScheduleTypesEnum.CUSTOM -> {
                    // A new custom schedule starts from the device's current power, mode,
                    // temperature, fan, swing and light.
                    initializeCustomScheduleInfo(
                        entitySchedule,
                        ThermostatState().apply {
                            power = entityDevice.entityDeviceMiniSplit.power
                            mode = entityDevice.entityDeviceMiniSplit.mode
                            temp = entityDevice.entityDeviceMiniSplit.temp
                            fan = entityDevice.entityDeviceMiniSplit.fanSpeed
                            swing = entityDevice.entityDeviceMiniSplit.swing
                            swingInternal = entityDevice.entityDeviceMiniSplit.swingHorizontal
                            light = entityDevice.entityDeviceMiniSplit.light
                        }
                    )
                }

                ScheduleTypesEnum.PRESET -> {
                    initializePresetScheduleInfo(entitySchedule, null)
                }

                ScheduleTypesEnum.COMFY_TEMP,
                ScheduleTypesEnum.COMFY_MAX,
                ScheduleTypesEnum.COMFY_HUMIDITY -> {
                    initializeComfyList()
                    // Enabled is forced to true with no chosen rule, so the first matching rule
                    // becomes the default, or nothing is set if the list is empty.
                    initializeComfyScheduleInfo(entitySchedule, rules = null, true)
                }
            }
        }
    }

    companion object {
        const val TAG = "EdgeCreateSchPre"
    }
}
