package app.core

import android.annotation.SuppressLint
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumDateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ScheduleEditFragment2 : BaseFragment2(), DaysListAdapter.ItemSelectedCallbacks,
    CallBack.ActionResultListener, ActionCallback, AlertDialogListener, BleCallbackView {


    private lateinit var entityAppliance: ApplianceEntity
    private lateinit var entityDevice: DeviceEntity

    private var oldEntitySchedule: ScheduleEntity? = null

    private lateinit var entitySchedule: ScheduleEntity

    private lateinit var scheduleTypesEnum: ScheduleType

    private lateinit var scheduleDays: Array<String>


    /**
     * Initialize a new schedule entity from the device's current time and settings
     */

    private fun initEntityScheduleForNewSchedule() {


        entitySchedule.applianceId = entityAppliance.applianceId
        entitySchedule.scheduleCreatedAt = entityDevice.deviceBasicInfo.createdAt
        entitySchedule.deviceId = entityDevice.deviceBasicInfo.deviceId
        entitySchedule.scheduleDt = AppUtils.getCurDateAccordingToTimeZone(
            entityDevice.deviceBasicInfo.deviceTimeZoneName,
            entityDevice.deviceBasicInfo.deviceTimeZone
        )

        // scheduleDt is in milliseconds, so it is divided by 1000 to pass seconds. For example,
        // 1700000000000 becomes 1700000000.
        entitySchedule.scheduleTime =
            AppUtils.getDateTimeFormatForVacationSchedule(
                entitySchedule.scheduleDt.time / 1000,
                EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
            )


        // Only today's weekday on the device clock is marked. scheduleDays must already be
        // assigned, because it is lateinit and indexed directly.
        val index = AppUtils.getSelectedDayIndex(
            AppUtils.getCurDayOnDevice(
                entityDevice.deviceBasicInfo.deviceTimeZoneName,
                entityDevice.deviceBasicInfo.deviceTimeZone,
                AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME), EnumDateFormat.CUR_DATE_TIME
            )
        )
        //  Set the selected day flag
        this.scheduleDays[index] = "1"
        initTimePicker(this.entitySchedule.scheduleTime)
        initDays()
        when (this.scheduleTypesEnum) {
            ScheduleType.CUSTOM -> {
                this.showConfigCustomSetting()
                // A new custom schedule cannot be saved until it is configured.
                getBinding().headerBar.btnSave.isEnabled = false
                // Set it false by default
                this.entitySchedule.isComfyLinked = 0
                // Start from the device's current mini-split state. swingInternal takes the
                // horizontal swing value.
                this.entitySchedule.power = this.entityDevice.entityDeviceMiniSplit.power
                entitySchedule.mode = entityDevice.entityDeviceMiniSplit.mode
                entitySchedule.temp = entityDevice.entityDeviceMiniSplit.temp
                entitySchedule.fanSpeed = entityDevice.entityDeviceMiniSplit.fanSpeed
                entitySchedule.swing = entityDevice.entityDeviceMiniSplit.swing
                entitySchedule.light = entityDevice.entityDeviceMiniSplit.light
                entitySchedule.swingInternal = entityDevice.entityDeviceMiniSplit.swingHorizontal
                this.updateCustomSettingObject()
            }

            else -> {
                this.onComfyItemSelection(true)
                // Set it true by default
                this.entitySchedule.isComfyLinked = 1
                this.entitySchedule.power = this.entityDevice.entityDeviceMiniSplit.power
                entitySchedule.mode = entityDevice.entityDeviceMiniSplit.mode
                entitySchedule.temp = entityDevice.entityDeviceMiniSplit.temp
                entitySchedule.fanSpeed = entityDevice.entityDeviceMiniSplit.fanSpeed
                entitySchedule.swing = entityDevice.entityDeviceMiniSplit.swing
                entitySchedule.light = entityDevice.entityDeviceMiniSplit.light
                entitySchedule.swingInternal = entityDevice.entityDeviceMiniSplit.swingHorizontal
                this.updateCustomSettingObject()

            }
        }
    }


    private fun initEntityScheduleForOldSchedule() {


        // For an existing schedule, scheduleDt is rebuilt from the stored HH:mm text instead of
        // the device clock.
        this.entitySchedule.scheduleDt = AppUtils.getDateObjStrFormatFromString(
            this.entitySchedule.scheduleTime,
            EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
        )
        this.initTimePicker(this.entitySchedule.scheduleTime)
        val days = this.entitySchedule.days
        // The stored days are comma-separated flags, one per day, and "1" marks a selected day. An
        // empty string splits to a single empty entry.
        this.scheduleDays = days.split(",").toTypedArray()
        initDays()
        when (this.scheduleTypesEnum) {
            ScheduleType.CUSTOM -> {
                this.updateCustomSettingObject()
            }

            else -> {
                // Only 0 turns comfy off. Any other value turns it on.
                if (this.entitySchedule.isComfyEnabled == 0) {
                    this.onComfyItemSelection(false)
                } else {
                    this.onComfyItemSelection(true)
                }
                this.updateCustomSettingObject()

            }
        }
    }


    private fun initSchedule() {

        if (this.oldEntitySchedule == null) {
            this.entitySchedule = ScheduleEntity()
            this.initEntityScheduleForNewSchedule()
            getBinding().headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_add_schedule)
            getBinding().btnDeleteSchedule.makeVisibilityGone()
        } else {
            // This is the same object as oldEntitySchedule, so edits change it directly.
            this.entitySchedule = oldEntitySchedule!!
            this.initEntityScheduleForOldSchedule()
            getBinding().headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_edt_schedule)
            getBinding().btnDeleteSchedule.makeVisible()
            // When editing, save stays disabled until something changes.
            getBinding().headerBar.btnSave.isEnabled = false
            setTemplateName(entitySchedule.label)
        }
        // Only a value of 1 checks the repeat switch.
        getBinding().swhIsRepeat.isChecked = entitySchedule.isRepeat == 1
    }


    private fun initScheduleGui() {
        // Only CUSTOM shows the template creator. Other types show both the custom and comfy
        // layouts.
        when (this.scheduleTypesEnum) {
            ScheduleType.CUSTOM -> {
                getBinding().layoutCustom.root.makeVisible()
                getBinding().layoutComfy.root.makeVisibilityGone()
                getBinding().inCreateCustomTemplate.root.makeVisible()
            }

            else -> {
                // Initialize the schedule comfy gui
                getBinding().layoutCustom.root.makeVisible()
                getBinding().layoutComfy.root.makeVisible()
            }
        }
    }


    /**
     * Initialize the Timepicker
     *
     * @param time24HourFormat Time in 24 hrs  format.
     */

    @SuppressLint("SimpleDateFormat")
    private fun initTimePicker(time24HourFormat: String) {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault()) // 24hr
        // A string that doesn't match HH:mm makes parse throw ParseException.
        val dateObj = sdf.parse(time24HourFormat)
        val calendar = Calendar.getInstance()
        // If no date results, the picker keeps its current hour and minute.
        dateObj?.let {
            calendar.time = it
            getBinding().timePicker.minute = calendar[Calendar.MINUTE]
            // HOUR_OF_DAY gives 0 to 23, matching the 24-hour picker.
            getBinding().timePicker.hour = calendar[Calendar.HOUR_OF_DAY]
        }

    }


    private fun lightVisibility() {
        getBinding().layoutCustom.run {
            // The light controls appear only when the appliance reports a light.
            if (entityAppliance.multiBaseString.isLightAvailable()) grpLight.makeVisible() else grpLight.makeVisibilityGone()
        }
    }

}
