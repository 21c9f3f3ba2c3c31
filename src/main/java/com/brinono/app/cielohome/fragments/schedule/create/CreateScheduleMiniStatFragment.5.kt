package com.brinono.app.cielohome.fragments.schedule.create

import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.CallbackNetworkMapper
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.network.NetworkResponse
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone

class CreateScheduleMiniStatFragment :
    NewAcBaseFragment(),
    IOnBaseStringListener2,
    NetworkResponse,
    CallbackNetworkMapper,
    CallbackAppAlertBuilder,
    CallbackMyBlueToothCommunication {

    private lateinit var entityAppliance: EntityAppliance
    private lateinit var entityDevice: CieloMiniSplitDeviceModel
    private lateinit var entitySchedule: EntitySchedule
    private lateinit var scheduleDays: Array<String>
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum
    private var oldEntitySchedule: EntitySchedule? = null

    /**
     * Needs entityAppliance, entityDevice, scheduleDays and scheduleTypesEnum set beforehand, or
     * the lateinit access throws.
     */
    private fun initEntityScheduleForNewSchedule() {
        entitySchedule.applianceId = entityAppliance.applianceId
        entitySchedule.scheduleCreatedAt = entityDevice.deviceBasicInfo.createdAt
        entitySchedule.deviceId = entityDevice.deviceBasicInfo.deviceId
        entitySchedule.scheduleDt = AppUtils.getCurDateAccordingToTimeZone(
            entityDevice.deviceBasicInfo.deviceTimeZoneName,
            entityDevice.deviceBasicInfo.deviceTimeZone
        )
        // Time of day is taken from scheduleDt after converting its milliseconds to seconds; for
        // example 1700000000123 ms becomes 1700000000 s before being formatted as hours and
        // minutes.
        entitySchedule.scheduleTime = AppUtils.getDateTimeFormatForVacationSchedule(
            entitySchedule.scheduleDt.time / 1000,
            EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
        )
        // Mark the device's current weekday as selected
        scheduleDays[
            AppUtils.getSelectedDayIndex(
                AppUtils.getCurDayOnDevice(
                    entityDevice.deviceBasicInfo.deviceTimeZoneName,
                    entityDevice.deviceBasicInfo.deviceTimeZone,
                    AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                    EnumDateFormat.CUR_DATE_TIME
                )
            )] = "1"
        // The picker and day views are filled only after scheduleTime and scheduleDays are set, so
        // they show the final values.
        initTimePicker(entitySchedule.scheduleTime)
        initDays()

        // Both branches seed the schedule from the unit's current state. They differ only in the
        // comfy link flag and in which setting panel is shown first.
        when (scheduleTypesEnum) {
            ScheduleTypesEnum.CUSTOM -> {
                showConfigCustomSetting()
                binding.headerBar.btnSave.isEnabled = false
                entitySchedule.isComfyLinked = 0
                entitySchedule.power = entityDevice.entityDeviceMiniSplit.power
                entitySchedule.mode = entityDevice.entityDeviceMiniSplit.mode
                entitySchedule.temp = entityDevice.entityDeviceMiniSplit.temp
                entitySchedule.fanSpeed = entityDevice.entityDeviceMiniSplit.fanSpeed
                entitySchedule.swing = entityDevice.entityDeviceMiniSplit.swing
                entitySchedule.light = entityDevice.entityDeviceMiniSplit.light
                entitySchedule.swingInternal =
                    entityDevice.entityDeviceMiniSplit.swingHorizontal

                updateCustomSettingObject()
            }

            else -> {
                onComfyItemSelection(true)
                entitySchedule.isComfyLinked = 1

                entitySchedule.power = entityDevice.entityDeviceMiniSplit.power
                entitySchedule.mode = entityDevice.entityDeviceMiniSplit.mode
                entitySchedule.temp = entityDevice.entityDeviceMiniSplit.temp
                entitySchedule.fanSpeed = entityDevice.entityDeviceMiniSplit.fanSpeed
                entitySchedule.swing = entityDevice.entityDeviceMiniSplit.swing
                entitySchedule.light = entityDevice.entityDeviceMiniSplit.light
                entitySchedule.swingInternal =
                    entityDevice.entityDeviceMiniSplit.swingHorizontal

                updateCustomSettingObject()
            }
        }
    }

    private fun initEntityScheduleForOldSchedule() {
        // Only the stored hour and minute string is parsed here, so scheduleDt carries the time of
        // day rather than the original creation date.
        entitySchedule.scheduleDt = AppUtils.getDateObjStrFormatFromString(
            entitySchedule.scheduleTime,
            EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
        )

        initTimePicker(entitySchedule.scheduleTime)
        // The stored comma-separated days replace the array wholesale, so each position keeps the
        // same weekday meaning as on a new schedule. This must run before initDays.
        scheduleDays = entitySchedule.days.split(",").toTypedArray()
        initDays()
        when (scheduleTypesEnum) {
            ScheduleTypesEnum.CUSTOM -> {
                updateCustomSettingObject()
            }

            else -> {
                // Only 0 counts as disabled; any other value selects comfy.
                if (entitySchedule.isComfyEnabled == 0) {
                    onComfyItemSelection(false)
                } else {
                    onComfyItemSelection(true)
                }
                updateCustomSettingObject()
            }
        }
    }

    private fun initSchedule() {
        if (oldEntitySchedule == null) {
            entitySchedule = EntitySchedule()
            initEntityScheduleForNewSchedule()
            binding.headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_add_schedule)
            binding.btnDeleteSchedule.makeVisibilityGone()
        } else {
            // This is the same object as oldEntitySchedule, so every edit below also changes it.
            entitySchedule = oldEntitySchedule!!
            initEntityScheduleForOldSchedule()
            binding.headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_edt_schedule)
            binding.btnDeleteSchedule.makeVisible()
            binding.headerBar.btnSave.isEnabled = false
            setTemplateName(entitySchedule.label)
        }
        // Only a value of 1 turns the repeat switch on.
        binding.swhIsRepeat.isChecked = entitySchedule.isRepeat == 1
    }

    private fun initScheduleGui() {
        binding.apply {
            when (scheduleTypesEnum) {
                ScheduleTypesEnum.CUSTOM -> {
                    layoutCustom.root.makeVisible()
                    layoutComfy.root.makeVisibilityGone()
                    inCreateCustomTemplate.root.makeVisible()
                }

                else -> {
                    layoutCustom.root.makeVisible()
                    layoutComfy.root.makeVisible()
                }
            }
        }
    }

}
