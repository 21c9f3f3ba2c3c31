package app.core

import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule
import com.brinono.smart.app.core.network.request.ReqSchedule
import com.brinono.smart.app.core.network.request.ReqScheduleAcSettings
import com.brinono.smart.app.core.network.request.ReqScheduleApplianceObject
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules

class ScheduleEditFragment2 : BaseFragment2(), ActionStringListener,
    RecordUpdateListener, MapperCallback, AppAlertDisplay, BleCallbacks {

    private var scheduleList: MutableList<ApplianceSchedule> = ArrayList()
    private var scheduleName: MutableList<ApplianceSchedule> = ArrayList()
    private val binding: ScheduleBinding by lazy {
        ScheduleBinding.inflate(layoutInflater)
    }

    private lateinit var entitySchedule: ApplianceSchedule
    private lateinit var entityAppliance: ApplianceRemoteConfig
    private var macAddress: String? = null

    private var isRuleRangeAvailable = false

    private lateinit var entityDevice: ApplianceRulesController
    private var scheduleTypesEnum: ScheduleType2? = null
    private var oldEntitySchedule: ApplianceSchedule? = null
    private var rulesListingModel: DeviceRulesListingModel? = null
    private var swingInternalSupported = false

    private var curAdapterSchedulePosition: Int = -1
    private var isFromDelete: Boolean = false

    private val networkRequestMapper: DeviceResponseMapper by lazy { networkRequestMapperLambda() }

    private val maxPresetList: List<ResBreezMaxPreset> = ArrayList()
    /**
     * One "0"/"1" flag per day of the week, all off at start. checkNumberOfDays and the request
     * expect exactly seven entries.
     */
    private var scheduleDays: Array<String> = arrayOf("0", "0", "0", "0", "0", "0", "0")
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()

    private var myRulesList: List<ResMyRules.MyRules> = ArrayList()
    private var rangeRuleValues: IntArray = IntArray(2)
    private var scheduleStr = ""

    private fun changeStatusBarToWhite() {
        updateStatusBar()
    }

    private val onCustomSettingSelect: (ThermostatState) -> Unit = {
        customSettingSelectLambda(this, it)
    }
    private val onCustomScheduleBackPress: () -> Unit = {
        customScheduleBackPressLambda(this)
    }

    private val listener: ScheduleListener =
        object : ScheduleListener {
            override fun onTemplateNameReceived(templateName: String) {
                entitySchedule.label = templateName
                setTemplateName(entitySchedule.label)
            }
        }

    /***
     * Pads a single-digit value with a leading zero
     */
    private fun convertTimeDigitLength(value: Int): String {
        val sb: StringBuilder = StringBuilder()
        // 5 becomes "05" and 12 stays "12". Negative single digits such as -5 already have two
        // characters and are not padded.
        if (value.toString().length < 2) {
            sb.append("0" + value)
        } else {
            sb.append(value)
        }
        return sb.toString()
    }

    /**
     * Returns true only when exactly one of the seven day flags is "1". An array of any other size
     * counts zero days and returns false.
     */
    private fun checkNumberOfDays(): Boolean {
        var loopCount: Int = 0
        if (scheduleDays.size != 7) {
            loopCount = 0
        } else {
            for (i in 0..6) {
                if (scheduleDays[i] == "1") {
                    ++loopCount
                }
            }
        }
        if (loopCount == 1) {
            return true

        } else {
            return false
        }
    }

    private fun addOtherAcDeviceNewSch() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val schedule: ReqSchedule = ReqSchedule()
        val actions: ReqScheduleAcSettings = ReqScheduleAcSettings()
        actions.power = entitySchedule.power
        actions.fanSpeed = entitySchedule.fanSpeed
        actions.temp = "" + entitySchedule.temp
        actions.mode = entitySchedule.mode
        // Null light or swing values are trimmed as empty strings.
        actions.light = AppUtils3.trimStrValue(entitySchedule.light ?: "")
        actions.swing = AppUtils3.trimStrValue(entitySchedule.swing ?: "")
        // Without internal swing support, swingInternal keeps the request's default value rather
        // than the schedule's.
        if (swingInternalSupported) {
            actions.swingInternal = AppUtils3.trimStrValue(entitySchedule.swingInternal ?: "")
        }
        schedule.fwVersion = entityDevice.deviceBasicInfo.fwVersion
        val rulesRepo: ApplianceRules? = codesRulesRepository.applianceRulesDao.getApplianceRules(
            entityAppliance.applianceId,
            entitySchedule.mode
        )
        // With no stored rules for this appliance and mode, the placeholder
        // "default:default:default" is sent so uiRules is never null.
        if (rulesRepo == null) {
            actions.uiRules = "default:default:default"
        } else {
            actions.uiRules = rulesRepo.uiRules
        }
        schedule.scheduleActions = actions

        val applianceObj: ReqScheduleApplianceObject = ReqScheduleApplianceObject()
        applianceObj.applianceId = "" + entityAppliance.applianceId
        applianceObj.applianceType = entityAppliance.applianceType
        schedule.applianceObject = applianceObj
        schedule.applicationType = "Android"
        val days: String = entitySchedule.days
        // An empty days string, or one with no "1" flag, counts as no day chosen, so a single day
        // is derived from the device's time zone, the schedule time and the current time.
        if (!days.contains("1")) {
            val selectedDay: String = AppUtils3.getSelectedDay(
                entityDevice.deviceBasicInfo.deviceTimeZoneName,
                entityDevice.deviceBasicInfo.deviceTimeZone,
                entitySchedule.scheduleTime,
                AppUtils3.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                EnumDateFormat.CUR_DATE_TIME
            )
            entitySchedule.days = selectedDay
        }
        schedule.days = entitySchedule.days
        schedule.isRepeat = entitySchedule.isRepeat
        schedule.applicationVersion = "6.7.2"
        schedule.deviceTimeZoneName = entityDevice.deviceBasicInfo.deviceTimeZoneName
        schedule.deviceTimeZoneOffset = entityDevice.deviceBasicInfo.deviceTimeZone

        schedule.deviceId = entityDevice.deviceBasicInfo.deviceId
        // A null or whitespace-only label falls back to the default schedule name string. The trim
        // drops every character up to and including a space.
        if (entitySchedule.label != null) {

            if (entitySchedule.label.trim { it <= ' ' }.isEmpty()) {
                schedule.label = getString(R.string.schedule_str_name)
            } else {
                schedule.label =
                    entitySchedule.label
            }
        } else {
            schedule.label = getString(R.string.schedule_str_name)
        }
        schedule.isComfyEnabled = entitySchedule.isComfyEnabled
        schedule.isComfyLinked = entitySchedule.isComfyLinked
        schedule.ruleType = entitySchedule.comfyRuleType
        schedule.templateId = entitySchedule.comfyRuleTemplate
        schedule.macAddress = entityDevice.deviceBasicInfo.macAddress
        schedule.scheduleTime = entitySchedule.scheduleTime
        schedule.mobileDeviceId = AppController.getInstance().mobileDevId
        schedule.actionString = entitySchedule.baseString
        schedule.cs0 = "0"
        schedule.setPWR("0")
        schedule.cs1 = "0"
        schedule.deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion
        // These flags are inverted: 0 means the appliance's base string supports light, 1 means it
        // does not.
        if (entityAppliance.multiBaseString.isLightAvailable) {
            schedule.isLightBasestring = 0
        } else {
            schedule.isLightBasestring = 1
        }
        if (entityAppliance.multiBaseString.isSwingAvailable) {
            schedule.isSwingBasestring = 0
        } else {
            schedule.isSwingBasestring = 1
        }
        val mode: String = entityAppliance.multiBaseString.workingBaseString
        // A working base string containing "I" marks internal swing support, which sends 0.
        // Without it, 1 is sent.
        if (mode.contains("I")) {
            schedule.isSwingInternalBaseString = 0
        } else {
            schedule.isSwingInternalBaseString = 1
        }

        schedule.dps = "0"
        schedule.deviceCreatedAt = entityDevice.deviceBasicInfo.createdAt
        // One-time schedules send timestamps computed from scheduleDays. Repeating ones send the
        // seven flags joined by commas, e.g. "0,1,0,0,0,1,0".
        if (schedule.isRepeat == 0) {
            val timeStamp: String = AppUtils3.getTimeStampAccordingToDays(
                entityDevice.deviceBasicInfo.deviceTimeZoneName,
                entityDevice.deviceBasicInfo.deviceTimeZone, entitySchedule.scheduleTime,
                scheduleDays
            )
            schedule.isSyncedWithDevice = 0
            schedule.scheduleDaysTimestamps = timeStamp
        } else {
            schedule.isSyncedWithDevice = 0
            schedule.scheduleDaysTimestamps = TextUtils.join(",", scheduleDays)
        }
        JsonConverter().toJson(schedule)
        networkClient.schedule(schedule, 1)

    }

    private fun deleteSchedule(entitySchedule: ApplianceSchedule) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val reqDeleteSchedule: ReqDeleteSchedule = ReqDeleteSchedule()
        // The MAC address comes from the schedule being deleted, not from entityDevice. The
        // schedule's lastUpdatedAt is sent with its id.
        reqDeleteSchedule.macAddress = entitySchedule.macAddress
        reqDeleteSchedule.deviceTypeVersion =
            entityDevice.deviceBasicInfo.deviceTypeVersion
        reqDeleteSchedule.fwVersion = entityDevice.deviceBasicInfo.fwVersion
        reqDeleteSchedule.scheduleId = entitySchedule.scheduleId
        reqDeleteSchedule.lastUpdatedAt = entitySchedule.lastUpdatedAt
        networkClient.deleteSchedule(reqDeleteSchedule, 3)
    }

    private var callbackSchedule: ScheduleCallback? = null
}
