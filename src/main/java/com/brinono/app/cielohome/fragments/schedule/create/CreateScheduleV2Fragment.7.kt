package com.brinono.app.cielohome.fragments.schedule.create

import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseMultiStringListener
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule

class CreateScheduleV2Fragment : NewAcBaseFragment(), IOnBaseMultiStringListener,
    NetworkResponse,
    CallbackNetworkMapper, CallbackAppAlertBuilder {


    private var entityDevice: CieloMiniSplitDeviceModel? = null
    private lateinit var entitySchedule: EntitySchedule
    private lateinit var entityAppliance: EntityAppliance
    private val maxPresetList: MutableList<ResBreezMaxPreset> = mutableListOf()
    private val comfyList: MutableList<ResMyRules.MyRules> = mutableListOf()
    private lateinit var scheduleDays: Array<String>
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum
    private fun initComfyList() {
        // Every type other than COMFY_MAX and COMFY_TEMP, including PRESET and CUSTOM, falls back
        // to the humidity rule type.
        val tempType = when (scheduleTypesEnum) {
            ScheduleTypesEnum.COMFY_MAX -> AppUtils.TYPE_COMFY_MAX
            ScheduleTypesEnum.COMFY_TEMP -> AppUtils.TYPE_COMFY
            else -> AppUtils.TYPE_COMFY_HUMIDITY
        }
        // This appends, so a second call duplicates the rules. Callers must also ensure
        // entityDevice is non-null.
        comfyList.addAll(
            MyDevRule.MyDevRuleBuilder().build().getRuleTypesForSchedule(
                entityDevice!!.entityDeviceMiniSplit.myRules, tempType
            )
        )
    }

    private fun initDays() {
        var i = 0
        // Position 0 is Monday and position 6 is Sunday. Each bubble is refreshed whatever its
        // value, and entries past index 6 are ignored.
        for (day in scheduleDays) {
            when (i++) {
                0 -> {
                    binding.bubbleView.apply {
                        selectDaysBubbles(txtMonday, 0)
                    }
                }
                1 -> {
                    binding.bubbleView.apply {
                        selectDaysBubbles(txtTuesday, 1)
                    }
                }
                2 -> {
                    binding.bubbleView.apply {
                        selectDaysBubbles(txtWednesday, 2)
                    }
                }
                3 -> {
                    binding.bubbleView.apply {
                        selectDaysBubbles(txtThursday, 3)
                    }
                }
                4 -> {
                    binding.bubbleView.apply {
                        selectDaysBubbles(txtFriday, 4)
                    }
                }
                5 -> {
                    binding.bubbleView.apply {
                        selectDaysBubbles(txtSaturday, 5)
                    }
                }
                6 -> {
                    binding.bubbleView.apply {
                        selectDaysBubbles(txtSunday, 6)
                    }
                }
            }
        }
    }

    /**
     * Fills a new schedule from the device's current state. entityDevice must be non-null, and
     * entitySchedule, entityAppliance and scheduleDays must already be initialised, or this
     * throws.
     */
    private fun initEntityScheduleForNewSchedule() {
        entitySchedule.applianceId = entityAppliance.applianceId
        entitySchedule.scheduleCreatedAt = entityDevice!!.deviceBasicInfo.createdAt
        entitySchedule.deviceId = entityDevice!!.deviceBasicInfo.deviceId
        entitySchedule.scheduleDt = AppUtils.getCurDateAccordingToTimeZone(
            entityDevice!!.deviceBasicInfo.deviceTimeZoneName,
            entityDevice!!.deviceBasicInfo.deviceTimeZone
        )
        // scheduleDt.time is in milliseconds and the helper takes seconds, so 1_700_000_000_000
        // becomes 1_700_000_000.
        val dateTimeForScheduleTime = AppUtils.getDateTimeFormatForVacationSchedule(
            (entitySchedule.scheduleDt.time / 1000L),
            EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
        )
        // The time picker below is seeded from this value, so it must be set first.
        entitySchedule.scheduleTime = dateTimeForScheduleTime
        val curDayOnDevice = AppUtils.getCurDayOnDevice(
            entityDevice!!.deviceBasicInfo.deviceTimeZoneName,
            entityDevice!!.deviceBasicInfo.deviceTimeZone,
            AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME), EnumDateFormat.CUR_DATE_TIME
        )
        // Preselects today's weekday, as seen in the device's time zone. This must run before
        // initDays so the day bubbles reflect it.
        scheduleDays[AppUtils.getSelectedDayIndex(curDayOnDevice)] = "1"
        initTimePicker(entitySchedule.scheduleTime)
        initDays()
        when (scheduleTypesEnum) {
            ScheduleTypesEnum.PRESET -> {
                // With an empty list nothing is selected, but the linked flag below is still
                // written.
                if (maxPresetList.isNotEmpty()) {
                    onPresetItemSelection(maxPresetList[0])
                }
                entitySchedule.isComfyLinked = 0
            }
            ScheduleTypesEnum.COMFY_MAX -> {
                if (comfyList.isNotEmpty()) {
                    onComfyItemSelection(comfyList[0])
                }
                entitySchedule.isComfyLinked = 1
            }
            ScheduleTypesEnum.COMFY_TEMP, ScheduleTypesEnum.COMFY_HUMIDITY -> {
                if (comfyList.isNotEmpty()) {
                    onComfyItemSelection(comfyList[0])
                }
                entitySchedule.isComfyLinked = 1
                // BreezeMax devices skip copying the current AC settings for comfy schedules.
                if (!entityDevice!!.deviceBasicInfo.isDeviceBreezeMax) {
                    entitySchedule.power = entityDevice!!.entityDeviceMiniSplit.power
                    entitySchedule.mode = entityDevice!!.entityDeviceMiniSplit.mode
                    entitySchedule.temp = entityDevice!!.entityDeviceMiniSplit.temp
                    entitySchedule.fanSpeed = entityDevice!!.entityDeviceMiniSplit.fanSpeed
                    entitySchedule.swing = entityDevice!!.entityDeviceMiniSplit.swing
                    entitySchedule.light = entityDevice!!.entityDeviceMiniSplit.light
                    entitySchedule.swingInternal =
                        entityDevice!!.entityDeviceMiniSplit.swingHorizontal
                    updateCustomSettingObject()
                }
            }
            ScheduleTypesEnum.CUSTOM -> {
                showConfigCustomSetting()
                // A custom schedule starts with Save disabled.
                binding.headerBar.btnSave.isEnabled = false
                entitySchedule.isComfyLinked = 0
                entitySchedule.power = entityDevice!!.entityDeviceMiniSplit.power
                entitySchedule.mode = entityDevice!!.entityDeviceMiniSplit.mode
                entitySchedule.temp = entityDevice!!.entityDeviceMiniSplit.temp
                entitySchedule.fanSpeed = entityDevice!!.entityDeviceMiniSplit.fanSpeed
                entitySchedule.swing = entityDevice!!.entityDeviceMiniSplit.swing
                entitySchedule.light = entityDevice!!.entityDeviceMiniSplit.light
                entitySchedule.swingInternal =
                    entityDevice!!.entityDeviceMiniSplit.swingHorizontal
                // Fan percentage is only set for BLE devices on equipment protocol 2
                if (entityDevice?.deviceBasicInfo?.isDevMrCoolBreeziBleVersion == true && entityDevice?.entityDeviceMiniSplit?.devEquipmentProtocol == 2) {
                    // A missing fan percentage is stored as 0.
                    entitySchedule.fanSpeedPercentage =
                        entityDevice?.entityDeviceMiniSplit?.devFanPercentage ?: 0
                }
                updateCustomSettingObject()
            }
            else -> {}
        }
    }


}
