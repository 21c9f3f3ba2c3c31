/*
 * Sets up an EntitySchedule for an edge device's schedule editor and reports each step to a view
 * callback interface. The caller sets the view interface, the device and the schedule type, then
 * calls either the new-schedule or the existing-schedule initializer. That initializer fills in
 * the time and day fields, refreshes the time, day and repeat UI, and then hands off to the
 * custom, preset or comfy initializer based on the current type. The presenter keeps three pieces
 * of shared state: the seven day flags, a comfy rule list rebuilt from the device's rules, and the
 * schedule type, which also sets comfyType. If no device is set, the initializers that check for
 * it do nothing.
 */
package com.brinono.app.cielohome.edge.ui.schedule.create

import app.core.ApplianceRulesController
import android.content.Context
import android.content.ContextWrapper
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules.MyRules
import com.brinono.smart.app.core.utils.AppUtils
import app.core.DateUtils
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EdgeCreateSchedulePresenter(context: Context) : ContextWrapper(context),
    EdgeCreateSchedulePresenterInterface {

    /**
     * The type starts as CUSTOM. The initializers and comfyType read this field, so set the real
     * type before calling them.
     */
    private var scheduleTypesEnum = ScheduleTypesEnum.CUSTOM
    private var entityDevice: ApplianceRulesController? = null

    private var edgeCreateScheduleViewInterface: EdgeCreateScheduleViewInterface? = null
    /**
     * Day flags where "1" means selected. A new schedule sets one entry by index. An existing
     * schedule replaces the whole array with its stored days.
     */
    private var scheduleDays = arrayOf("0", "0", "0", "0", "0", "0", "0")

    /**
     * Filled only by initializeComfyList. Its first entry is the default when no saved template
     * matches.
     */
    private val comfyList = mutableListOf<MyRules>()

    fun setEdgeCreateScheduleViewInterface(edgeCreateScheduleViewInterface: EdgeCreateScheduleViewInterface?) {
        this.edgeCreateScheduleViewInterface = edgeCreateScheduleViewInterface
    }

    fun setEntityDevice(cieloMiniSplitDeviceModel: ApplianceRulesController?) {
        this.entityDevice = cieloMiniSplitDeviceModel
    }

    fun setScheduleTypesEnum(scheduleTypesEnum: ScheduleTypesEnum) {
        this.scheduleTypesEnum = scheduleTypesEnum
        // The view is told right away, so it only receives this call if it was set beforehand.
        edgeCreateScheduleViewInterface?.onScheduleTypeUI(scheduleTypesEnum)
    }

    override fun getScheduleDays(): Array<String> {
        // Returns the same array the presenter writes to, not a copy.
        return scheduleDays
    }

    /**
     * Marks the schedule enabled and parses its stored time into scheduleDt. It loads the
     * comma-separated days and then restores the type-specific settings. The custom branch gets
     * null settings, so the stored power, mode and temperatures are kept.
     */
    override fun initializeExistingScheduleBasicInfo(entitySchedule: EntitySchedule) {
        entityDevice?.let { device ->
            entitySchedule.isEnabled = 1
            entitySchedule.scheduleDt = AppUtils.getDateObjStrFormatFromString(
                entitySchedule.scheduleTime,
                EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
            )
            // For example, "1,0,0,0,0,0,1" becomes seven flags. The array length follows the
            // stored string.
            scheduleDays = entitySchedule.days.split(",").toTypedArray()

            edgeCreateScheduleViewInterface?.onTimePickerUI()
            edgeCreateScheduleViewInterface?.onDaysUI()
            edgeCreateScheduleViewInterface?.onIsRepeatUI()

            when (scheduleTypesEnum) {
                ScheduleTypesEnum.CUSTOM -> {
                    initializeCustomScheduleInfo(entitySchedule = entitySchedule, acSettings = null)
                }

                ScheduleTypesEnum.PRESET -> {
                    var selectedPreset: ResBreezMaxPreset? = null
                    // Finds the saved preset by id. If none matches, selectedPreset stays null and
                    // the preset initializer falls back to the first preset.
                    for (preset in device.entityDeviceMiniSplit.resBreezMaxList) {
                        if (preset.presetId == entitySchedule.presetSettingsId) {
                            selectedPreset = preset
                            break
                        }
                    }
                    initializePresetScheduleInfo(
                        entitySchedule = entitySchedule,
                        selectedPreset = selectedPreset
                    )
                }

                ScheduleTypesEnum.COMFY_MAX, ScheduleTypesEnum.COMFY_TEMP, ScheduleTypesEnum.COMFY_HUMIDITY -> {
                    // This must run before the rule search below, because that search reads
                    // comfyList.
                    initializeComfyList()
                    // A schedule saved with comfy enabled looks up its template. Otherwise the
                    // disabled path clears the template and label.
                    if (entitySchedule.isComfyEnabled == 1) {
                        var selectedRule: MyRules? = null
                        for (rule in comfyList) {
                            if (rule.templateId == entitySchedule.comfyRuleTemplate) {
                                selectedRule = rule
                                break
                            }
                        }
                        initializeComfyScheduleInfo(
                            entitySchedule = entitySchedule, selectedRule = selectedRule,
                            isComfyEnable = true
                        )
                    } else {
                        initializeComfyScheduleInfo(
                            entitySchedule = entitySchedule, selectedRule = null,
                            isComfyEnable = false
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Copies the device's identity and time zone into the schedule and sets its time to the
     * device's current local time. It marks today in the day flags, then seeds the type-specific
     * fields from the device's current state.
     */
    override fun initializeNewScheduleBasicInfo(entitySchedule: EntitySchedule) {
        entityDevice?.let { device ->
            entitySchedule.applianceId = device.entityAppliance.applianceId
            entitySchedule.scheduleCreatedAt = device.deviceBasicInfo.createdAt
            entitySchedule.lastUpdatedAt = DateUtils.getUnixTimeStampOfDevice()
            entitySchedule.deviceId = device.deviceBasicInfo.deviceId
            entitySchedule.deviceLocalId = device.deviceBasicInfo.id
            entitySchedule.userId = device.deviceBasicInfo.userId
            entitySchedule.macAddress = device.deviceBasicInfo.macAddress
            entitySchedule.timeZoneName = device.deviceBasicInfo.deviceTimeZoneName
            entitySchedule.currAppTimeZone = device.deviceBasicInfo.deviceTimeZoneName

            entitySchedule.scheduleDt = AppUtils.getCurDateAccordingToTimeZone(
                device.deviceBasicInfo.deviceTimeZoneName,
                device.deviceBasicInfo.deviceTimeZone
            )

            // scheduleDt holds milliseconds, so dividing by 1000 passes seconds to the formatter.
            entitySchedule.scheduleTime = AppUtils.getDateTimeFormatForVacationSchedule(
                entitySchedule.scheduleDt.time / 1000,
                EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
            )
            // Parses the "HH:mm" time in the default time zone. dateTimeStamp becomes the
            // milliseconds for that clock time on the epoch day. A null result leaves
            // dateTimeStamp as it was.
            val date: Date? = SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
            ).parse(entitySchedule.scheduleTime)
            if (date != null) {
                entitySchedule.dateTimeStamp = date.time
            }

            val selectedDayIndex = AppUtils.getSelectedDayIndex(
                AppUtils.getCurDayOnDevice(
                    device.deviceBasicInfo.deviceTimeZoneName,
                    device.deviceBasicInfo.deviceTimeZone,
                    AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                    EnumDateFormat.CUR_DATE_TIME
                )
            )

            // Marks the device's current weekday so a new schedule defaults to today.
            scheduleDays[selectedDayIndex] = "1"

            edgeCreateScheduleViewInterface?.onTimePickerUI()
            edgeCreateScheduleViewInterface?.onDaysUI()
            edgeCreateScheduleViewInterface?.onIsRepeatUI()

            when (scheduleTypesEnum) {
                ScheduleTypesEnum.CUSTOM -> {
                    // Takes a snapshot of the device's current power, mode, temperature, fan,
                    // swing and light to use as the custom defaults.
                    val acSettings = AcSettings.Builder().apply {
                        setPower(device.entityDeviceMiniSplit.power)
                        setMode(device.entityDeviceMiniSplit.mode)
                        setTemp(device.entityDeviceMiniSplit.temp)
                        setFan(device.entityDeviceMiniSplit.fanSpeed)
                        setSwing(device.entityDeviceMiniSplit.swing)
                        setSwingInternal(device.entityDeviceMiniSplit.swingHorizontal)
                        setLight(device.entityDeviceMiniSplit.light)
                    }.build()
                    initializeCustomScheduleInfo(
                        entitySchedule = entitySchedule,
                        acSettings = acSettings
                    )
                }

                ScheduleTypesEnum.PRESET -> {
                    // A null preset makes the preset initializer pick the device's first preset.
                    initializePresetScheduleInfo(entitySchedule = entitySchedule, selectedPreset = null)
                }

                ScheduleTypesEnum.COMFY_MAX, ScheduleTypesEnum.COMFY_TEMP, ScheduleTypesEnum.COMFY_HUMIDITY -> {
                    initializeComfyList()
                    // A new comfy schedule starts enabled, using the first rule in comfyList.
                    initializeComfyScheduleInfo(
                        entitySchedule = entitySchedule, selectedRule = null,
                        isComfyEnable = true
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Sets the custom subtype and turns off the comfy link. When settings are given, it copies
     * them and places the temperature according to the mode. The view is told whether scheduleId
     * is null.
     */
    override fun initializeCustomScheduleInfo(
        entitySchedule: EntitySchedule,
        acSettings: AcSettings?
    ) {
        entityDevice?.let { device ->
            edgeCreateScheduleViewInterface?.onCustomTemplateNameUI(
                isSchEdit = entitySchedule.scheduleId == null
            )
            entitySchedule.scheduleSubType = ScheduleTypesEnum.CUSTOM.scheduleType
            entitySchedule.isComfyLinked = 0

            acSettings?.let { ac ->
                entitySchedule.power = ac.power
                entitySchedule.mode = ac.mode

                // The mode decides where the settings temperature goes. For example, in a mode
                // other than HEAT, AUTO or OFF, with a settings temperature of 24 and a device
                // temperature of 22, heat becomes "22" and cool becomes "24". HEAT does the
                // reverse. AUTO and OFF put 24 in both.
                when (entitySchedule.mode) {
                    EdgeModesEnum.HEAT.title -> {
                        entitySchedule.heatTemp = ac.temp.toString()
                        entitySchedule.coolTemp =
                            device.entityDeviceMiniSplit.temp.toString()
                    }

                    EdgeModesEnum.AUTO.title -> {
                        entitySchedule.heatTemp = ac.temp.toString()
                        entitySchedule.coolTemp = ac.temp.toString()
                    }

                    EdgeModesEnum.OFF.title -> {
                        entitySchedule.heatTemp = ac.temp.toString()
                        entitySchedule.coolTemp = ac.temp.toString()
                    }

                    else -> {
                        entitySchedule.heatTemp =
                            device.entityDeviceMiniSplit.temp.toString()
                        entitySchedule.coolTemp = ac.temp.toString()
                    }
                }

                entitySchedule.fanSpeed = ac.fan
                entitySchedule.swing = ac.swing
                entitySchedule.light = ac.light
                entitySchedule.swingInternal = ac.swingInternal
            }

            // Freeze point runs as heat, with the heat temperature kept inside the device's "min:max" heat limit
            if (entitySchedule.mode == "freezepoint") {
                entitySchedule.mode = EdgeModesEnum.HEAT.title
                // The heat limit string splits into a min part and a max part. With "16:30", a
                // heat temperature of 12 becomes "16", 35 becomes "30", and 20 stays the same.
                // This also runs for saved schedules, where acSettings is null.
                val interval =
                    device.entityDeviceMiniSplit.resMiniSplitPreferenceSettings
                        .heatLimit.split(":")
                val minInterval = interval[0]
                val maxInterval = interval[1]

                // The values are compared as integers, but the chosen limit is written back as the
                // original string part.
                if (Integer.parseInt(entitySchedule.heatTemp)
                    < Integer.parseInt(minInterval)
                ) {
                    entitySchedule.heatTemp = minInterval
                } else if (Integer.parseInt(entitySchedule.heatTemp)
                    > Integer.parseInt(maxInterval)
                ) {
                    entitySchedule.heatTemp = maxInterval
                }
            }

            edgeCreateScheduleViewInterface?.onCustomScheduleUI()
        }
    }

    /**
     * Sets the preset subtype with a generic preset label. If the device has presets, it stores
     * the chosen or first preset's id and title and notifies the view. With no presets, only the
     * generic label and subtype are set.
     */
    override fun initializePresetScheduleInfo(
        entitySchedule: EntitySchedule,
        selectedPreset: ResBreezMaxPreset?
    ) {
        entityDevice?.let { device ->
            entitySchedule.label= getString(R.string.preset)
            entitySchedule.scheduleSubType = ScheduleTypesEnum.PRESET.scheduleType
            entitySchedule.isComfyLinked = 0

            if (device.entityDeviceMiniSplit.resBreezMaxList.isNotEmpty()) {
                val preset = selectedPreset
                    ?: device.entityDeviceMiniSplit.resBreezMaxList[0]

                entitySchedule.presetSettingsId = preset.presetId
                entitySchedule.label= preset.title

                edgeCreateScheduleViewInterface?.onPresetScheduleUI(preset = preset)
            }
        }
    }

    /**
     * Clearing first means repeated calls replace the list instead of appending to it. The rules
     * are filtered by comfyType, so the current schedule type decides which ones are kept.
     */
    private fun initializeComfyList() {
        comfyList.clear()
        comfyList.addAll(
            MyDevRule.MyDevRuleBuilder().build().getRuleTypesForSchedule(
                entityDevice?.entityDeviceMiniSplit?.myRules,
                comfyType
            )
        )
    }

    /**
     * This method does not check for a device. It sets the subtype, the comfy rule type and the
     * link flag before branching. If comfy is enabled but the list is empty, the enabled flag,
     * template and label stay unchanged and the view is not notified.
     */
    override fun initializeComfyScheduleInfo(
        entitySchedule: EntitySchedule,
        selectedRule: MyRules?,
        isComfyEnable: Boolean
    ) {
        entitySchedule.scheduleSubType = scheduleTypesEnum.scheduleType

        entitySchedule.comfyRuleType = comfyType
        entitySchedule.isComfyLinked = 1

        if (isComfyEnable) {
            if (comfyList.isNotEmpty()) {
                // A missing or unmatched rule falls back to the first entry in the list.
                val rule = selectedRule ?: comfyList[0]

                entitySchedule.isComfyEnabled = 1
                entitySchedule.comfyRuleTemplate = rule.templateId
                entitySchedule.label= rule.templateName

                edgeCreateScheduleViewInterface?.onComfyScheduleUI(
                    comfyTemplate = rule,
                    isComfyEnable = true
                )
            }
        } else {
            // The disabled path clears the template to 0, labels the schedule with the disabled
            // string, and sends a null template to the view.
            entitySchedule.isComfyEnabled = 0
            entitySchedule.comfyRuleTemplate = 0
            entitySchedule.label= getString(R.string.str_disabled)

            edgeCreateScheduleViewInterface?.onComfyScheduleUI(
                comfyTemplate = null,
                isComfyEnable = false
            )
        }
    }

    /**
     * COMFY_MAX and COMFY_HUMIDITY map to their own codes. COMFY_TEMP and every other type map to
     * TYPE_COMFY. The value is computed on each read, so it follows later type changes.
     */
    private val comfyType: Int
        get() = when (scheduleTypesEnum) {
            ScheduleTypesEnum.COMFY_MAX -> AppUtils.TYPE_COMFY_MAX

            ScheduleTypesEnum.COMFY_HUMIDITY -> AppUtils.TYPE_COMFY_HUMIDITY

            else -> AppUtils.TYPE_COMFY
        }

    companion object {
        const val TAG = "EdgeCreateSchPre"
    }
}
