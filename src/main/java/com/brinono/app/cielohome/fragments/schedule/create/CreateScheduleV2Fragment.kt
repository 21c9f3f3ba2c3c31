/*
 * Lets the user create, edit or delete one appliance schedule (preset, comfy or custom settings)
 * and sends it to the cloud. Once the activity's DeviceViewModel delivers the device,
 * onDeviceReady loads rules and presets, picks the visible layout section, and fills
 * entitySchedule from a new object or from oldEntitySchedule; only then are listeners attached.
 * Saving validates the input, then asks GenerateDevMultiStringString for an action string. Its
 * callbacks, onBaseStringReady or onShortStringReady, build the request that fits the device type
 * and schedule kind. NetworkClient replies reach onSuccessRetrofit keyed 1 for add, 2 for edit and
 * 3 for delete, and NetworkRequestMapper results reach onMapperSuccess, which updates the
 * ScheduleCallback and pops this screen.
 */
package com.brinono.app.cielohome.fragments.schedule.create

import app.core.DeviceModel
import app.core.ApplianceRulesController
import androidx.fragment.app.activityViewModels
import com.brinono.app.cielohome.databinding.FragmentCreateScheduleV2Binding
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import app.core.ScheduleCallback
import app.core.ThermostatState
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum
import app.core.GenerateDevMultiStringString
import app.core.StringReadyListener
import app.core.AppAlertDisplay
import app.core.MapperCallback
import app.core.ScheduleFragmentListener
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import app.core.ScheduleEntity as EntitySchedule
import com.brinono.smart.app.core.enums.DevShortActionStringTypes
import app.core.DeviceRulesListingModel
import app.core.RecordUpdateListener
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResMyRules
import app.core.DeviceViewModel
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumDateFormat
import com.brinono.smart.app.core.network.request.ReqMaxScheduleWithAcSettings
import com.brinono.smart.app.core.network.request.ReqScheduleAcSettings
import com.brinono.smart.app.core.network.request.ReqScheduleApplianceObject
import com.brinono.smart.app.core.utils.AppUtils
import com.google.gson.Gson
import android.text.TextUtils
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.network.request.ReqSchedule
import android.view.View
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule
import app.core.NetworkStatusChecker
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules
import androidx.fragment.app.viewModels
import com.brinono.app.cielohome.mappers.NetworkRequestMapper
import com.brinono.smart.app.core.enums.EnumAcActionPerformed
import com.brinono.smart.app.core.enums.EnumRulesUtils
import app.core.makeVisible
import app.core.makeVisibilityGone
import java.util.Locale
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import java.text.SimpleDateFormat
import java.util.Calendar
import android.widget.TextView
import app.core.WeekDay
import app.core.ComfyMessageHelper
import app.core.MultiZoneHelper
import app.core.NavigationHelper
import app.core.disableSwipeGestures
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.widget.CompoundButton
import android.widget.TimePicker
import app.core.getValueInTemp
import app.core.ComfyRulePickerSheet
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils
import app.core.CustomSettingFragment
import app.core.PresetBottomSheet
import app.core.TemplateNameFragment
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import app.core.FragmentNavigator
import com.brinono.smart.app.core.network.request.ReqMaxScheduleComfySimple
import com.brinono.smart.app.core.network.request.ReqMaxSchedulePreset
import android.text.format.DateFormat
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import app.core.NetworkClient
import app.core.ProgressDialogs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.AppBaseProvider
import com.brinono.smart.app.core.enums.EnumNetworkMapper
import com.brinono.smart.app.core.enums.EnumVMState
import app.core.VmStateListener
import app.core.NetworkReqType
import app.core.ToastUtils
import app.core.MiniSplitCommandBuilder
import com.brinono.smart.app.core.network.response.ResEditSchedule
import com.brinono.smart.app.core.network.response.ResSchedule

/**
 * Fragment that creates or edits a schedule for an appliance.
 *
 * Fragment for creating or editing a device schedule.
 *
 * Builds a schedule from a preset, custom settings or a rule type, and turns it into an action
 * string for the device.
 *
 * Screen for creating or editing a device schedule and sending it to the cloud.
 */
class CreateScheduleV2Fragment() : NewAcBaseFragment(),
    StringReadyListener,
    RecordUpdateListener,
    MapperCallback,
    AppAlertDisplay {


    /**
     * Set in onDeviceReady from entityDevice.entityAppliance. Any method that reads it before the
     * device arrives throws UninitializedPropertyAccessException. Its multiBaseString flags drive
     * both the view visibility and the 0/1 base-string flags in every request.
     */
    private lateinit var entityAppliance: EntityAppliance
    /**
     * Stays null until the first ApplianceRulesController value is observed. That null check in
     * onDeviceReady also stops later emissions from running the setup again. Almost every other
     * method dereferences it with !!, so those methods may only run after the device is ready.
     */
    private var entityDevice: ApplianceRulesController? = null
    /**
     * For an edit, this is assigned the caller's oldEntitySchedule object itself in initSchedule,
     * so every on-screen change writes directly into that object. For a new schedule, it is a
     * fresh EntitySchedule.
     */
    private lateinit var entitySchedule: EntitySchedule
    private var isFromDelete: Boolean = false
    /**
     * Set by setUpDeviceRules. Together with rangeRuleValues it decides whether
     * performOtherAcAction checks the temperature before generating the action string.
     */
    private var isRuleRangeAvailable: Boolean = false
    /**
     * Built from the device's myRules in onDeviceReady. On save for CUSTOM schedules, a null
     * devRange or a devRange with isEnabled 0 skips the range check entirely. performMaxAction
     * also passes it to ComfyMessageHelper.
     */
    private var rulesListingModel: DeviceRulesListingModel? = null
    /**
     * Computed once in onDeviceReady. Every request builder copies swingInternal only when this is
     * true, and the custom view shows the horizontal swing row only when it is true.
     */
    private var swingInternalSupported: Boolean = false
    /**
     * -1 means a new schedule. Any value above -1 makes the request builders use the edit
     * endpoints with type code 2 instead of add with 1. The same value is handed back to
     * callbackSchedule.update and delete as the list position.
     */
    private var curAdapterSchedulePosition: Int = -1
    /**
     * Existing schedules supplied through setList. getScheduleLabel numbers new CUSTOM labels
     * against them, and the labels of the CUSTOM ones are passed to TemplateNameFragment as the
     * name history.
     */
    private var scheduleName: MutableList<EntitySchedule> = ArrayList()
    /**
     * Scratch list that showConfigCustomSetting refills from scheduleName right before calling
     * getScheduleLabel.
     */
    private var scheduleList: MutableList<EntitySchedule> = ArrayList()

    /**
     * Inflated on first access from the fragment's layoutInflater. onCreateView returns its root,
     * so every view reference in this class comes from this single inflation.
     */
    private val binding: FragmentCreateScheduleV2Binding by lazy {
        FragmentCreateScheduleV2Binding.inflate(layoutInflater)
    }

    /**
     * Built with this fragment as its StringReadyListener, so generated strings come back through
     * onBaseStringReady, onShortStringReady or onErrorGeneratingString. Its first use calls
     * requireContext, so it must happen while the fragment is attached.
     */
    private val devMultiStringGenerator: GenerateDevMultiStringString by lazy {
        GenerateDevMultiStringString(
            requireContext(),
            this,
            applianceRepository
        )
    }

    /**
     * Receives this fragment as callback in onSuccessRetrofit. Its results arrive in
     * onMapperSuccess or onMapperFailure.
     */
    private val networkRequestMapper: NetworkRequestMapper by lazy {
        NetworkRequestMapper()
    }


    /**
     * Filled from resBreezMaxList in onDeviceReady. A new PRESET schedule preselects entry 0. An
     * edit preselects the entry whose presetId equals presetSettingsId.
     */
    private val maxPresetList: MutableList<ResBreezMaxPreset> = mutableListOf()
    /**
     * Holds only the rules of the type that matches scheduleTypesEnum, filled once by
     * initComfyList. A new comfy schedule preselects its first entry.
     */
    private val comfyList: MutableList<ResMyRules.MyRules> = mutableListOf()

    /**
     * Seven "0"/"1" day flags, index 0 Monday through 6 Sunday, matching initDays. Joined with
     * commas they become the days field; for example Monday and Friday give "1,0,0,0,1,0,0". For
     * edits the array is replaced by the split stored days string, so its size follows that
     * string.
     */
    private var scheduleDays: Array<String> = arrayOf("0", "0", "0", "0", "0", "0", "0")
    /**
     * Chooses which short action string is generated. setDevActionType sets it at start-up and
     * onComfySelected resets it on each comfy pick. sendComfyScheduleForBreezMaxToCloud also maps
     * it to ruleType, subType and isComfyEnabled.
     */
    private var devShortActionTypes: DevShortActionStringTypes =
        DevShortActionStringTypes.COMFY_TEMPERATURE

    /**
     * All device rules, rebuilt by setUpDeviceRules and searched there for an enabled range rule.
     */
    private val myRulesList: MutableList<ResMyRules.MyRules> = mutableListOf()

    /**
     * Scoped to the activity, so this screen reads the same DeviceViewModel instance as the screen
     * that opened it.
     */
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()


    /**
     * Sent as templateId in comfy requests and as preset in preset requests.
     */
    // Range Rule related
    private var selectedId: Int = 0
    /**
     * Inclusive [min, max] limits from fetchRulesLimit, used only while isRuleRangeAvailable is
     * true. For example, with [68, 78] a temp of 80 triggers the out-of-range alert and 70 passes.
     */
    private var rangeRuleValues: IntArray = IntArray(2)

    /*LAMBDAS AT CLASS LEVEL...*/

    /*Custom Schedule -> Preset Selection*/
    private val onPresetSelect: (ResBreezMaxPreset) -> Unit = {
        onPresetItemSelection(it)
    }

    /*Custom Schedule -> Comfy Selection*/
    private val onComfyItemSelect: (ResMyRules.MyRules?) -> Unit = {
        onComfyItemSelection(it)
    }

    /*Custom Schedule -> Custom Selection*/
    private val onCustomSettingSelect: (ThermostatState) -> Unit = {
        onCustomSettingSelection(it)
    }

    /*Custom Schedule -> Back*/
    private val onCustomScheduleBackPress: () -> Unit = { changeStatusBarToWhite() }


    /**
     * Handed to TemplateNameFragment. The returned name becomes both the schedule label and the
     * button text. Enabling save for edits happens before the name screen opens, in the
     * btnAddTemplateName click handler.
     */
    private val listener = object : ScheduleFragmentListener {
        override fun onTemplateNameReceived(templateName: String) {
            entitySchedule.label = templateName
            setTemplateName(entitySchedule.label)
        }

    }

    /**
     * Fixed by the four-argument constructor. It selects the visible section, how the action
     * string is generated and which request is finally sent.
     */
    private lateinit var scheduleTypesEnum: ScheduleTypesEnum
    /**
     * Null means create. Non-null means edit: it becomes entitySchedule, and it is the record sent
     * and removed by the delete flow.
     */
    private var oldEntitySchedule: EntitySchedule? = null
    /**
     * Notified after a successful add (add), edit (update), delete (delete) or other mapper
     * success (refreshList).
     */
    private lateinit var callbackSchedule: ScheduleCallback

    /**
     * Always stores a zero-padded 24-hour "HH:mm" value, whatever the picker's display mode. For
     * example, hour 9 and minute 5 give "09:05".
     */
    private val onTimeChanged: (TimePicker, Int, Int) -> Unit = { view, hour, min ->
        val strMins = "${hour.convertTimeDigitLength()}:${min.convertTimeDigitLength()}"
        entitySchedule.scheduleTime = strMins
        enableSaveButton()
    }

    /**
     * The isPressed check keeps only changes made by the user's touch. The flag is stored as 1 or
     * 0 because the requests send isRepeat as that integer.
     */
    private val isRepeatCheckChanged: (CompoundButton, Boolean) -> Unit = { view, isChecked ->
        if (view.isPressed) {
            entitySchedule.isRepeat = if (isChecked) 1 else 0
            enableSaveButton()
        }
    }

    /**
     * For all Max device
     */
    private fun addMaxCustomSettingSchedule() {
        // The progress dialog shown here is dismissed by whichever network or mapper callback
        // arrives: onFailedRetrofit, onRetry, willUserUpdatedRecord, onMapperFailure or
        // onMapperSuccess.
        appProgressDialogs.showProgressDialog(
            null, false, EnumAddDeviceType.CIELO
        )

        val reqMaxWrapper = ReqMaxScheduleWithAcSettings()

        val scheduleActions = ReqScheduleAcSettings()
        scheduleActions.power = entitySchedule.power
        scheduleActions.fanSpeed = entitySchedule.fanSpeed
        // temp is sent as a string; concatenating with "" converts the numeric value, so 72
        // becomes "72".
        scheduleActions.temp = "" + entitySchedule.temp
        scheduleActions.mode = entitySchedule.mode
        scheduleActions.light = AppUtils.trimStrValue(entitySchedule.light)
        scheduleActions.swing = AppUtils.trimStrValue(entitySchedule.swing)

        // The horizontal swing value is added only when the appliance supports it; otherwise
        // swingInternal stays unset in the request.
        if (swingInternalSupported) {
            scheduleActions.swingInternal = AppUtils.trimStrValue(entitySchedule.swingInternal)
        }

        reqMaxWrapper.fwVersion = entityDevice!!.deviceBasicInfo.fwVersion
        // Looks up the UI rules for this appliance and the schedule's current mode. When no row
        // exists, the literal "default:default:default" is sent instead.
        val rules =
            codesRulesRepository.applianceRulesDao.getApplianceRules(
                entityAppliance.applianceId,
                entitySchedule.mode
            )
        scheduleActions.uiRules = if (rules == null) "default:default:default" else rules.uiRules

        reqMaxWrapper.scheduleActions = scheduleActions

        val applianceObject = ReqScheduleApplianceObject()
        applianceObject.applianceId = "" + entityAppliance.applianceId
        applianceObject.applianceType = entityAppliance.applianceType
        reqMaxWrapper.applianceObject = applianceObject

        reqMaxWrapper.applicationType = "Android"

        //check if non repeat schedule
        if (!(entitySchedule.days.contains("1"))) {
            // When no day flag is "1", the string contains no "1", so the day is computed by
            // AppUtils.getSelectedDay. It uses the device time zone, the chosen schedule time and
            // the current time, and the computed value is also written back into
            // entitySchedule.days.
            entitySchedule.days = AppUtils.getSelectedDay(
                entityDevice!!.deviceBasicInfo.deviceTimeZoneName,
                entityDevice!!.deviceBasicInfo.deviceTimeZone,
                entitySchedule.scheduleTime,
                AppUtils.getCurTime(
                    EnumDateFormat.CUR_DATE_TIME
                ), EnumDateFormat.CUR_DATE_TIME
            )
        }

        // entitySchedule.days was already joined from scheduleDays by performMaxAction before the
        // string was generated, so this reflects the bubbles unless the fallback above replaced
        // it.
        reqMaxWrapper.deviceDays = entitySchedule.days
        reqMaxWrapper.isRepeat = entitySchedule.isRepeat
        reqMaxWrapper.applicationVersion = "6.2.4"
        reqMaxWrapper.deviceTimeZoneName = entityDevice!!.deviceBasicInfo.deviceTimeZoneName
        reqMaxWrapper.deviceTimeZoneOffset = entityDevice!!.deviceBasicInfo.deviceTimeZone
        reqMaxWrapper.deviceId = entityDevice!!.deviceBasicInfo.deviceId

        // trim with it <= ' ' strips spaces and control characters. A null or blank label falls
        // back to the schedule_str_name resource.
        if (entitySchedule.label != null && entitySchedule.label.trim { it <= ' ' }.isNotEmpty()) {

            reqMaxWrapper.label = entitySchedule.label
        } else {
            reqMaxWrapper.label = getString(R.string.schedule_str_name)
        }

        reqMaxWrapper.macAddress = entityDevice!!.deviceBasicInfo.macAddress
        reqMaxWrapper.subType = 0
        reqMaxWrapper.deviceScheduleTime = entitySchedule.scheduleTime
        reqMaxWrapper.mobileDeviceId = AppController.getInstance().mobileDevId

        // baseString was stored by onBaseStringReady or sendScheduleToCloud just before this
        // method runs.
        reqMaxWrapper.actionString = entitySchedule.baseString

        // cs0 and cs1 were normalised to "0" when the generator returned null for them.
        reqMaxWrapper.cs0 = entitySchedule.cs0
        reqMaxWrapper.pwr = entitySchedule.pwr
        reqMaxWrapper.cs1 = entitySchedule.cs1

        reqMaxWrapper.deviceTypeVersion = entityDevice!!.deviceBasicInfo.deviceTypeVersion

        // These flags are inverted: 0 means the feature is present in the appliance's multi base
        // string, and 1 means it is absent. For example, an appliance with light support sends
        // isLightBaseString 0.
        reqMaxWrapper.isLightBaseString = if (entityAppliance.multiBaseString.isLightAvailable) 0 else 1
        reqMaxWrapper.isSwingBaseString = if (entityAppliance.multiBaseString.isSwingAvailable) 0 else 1
        val swingString = entityAppliance.multiBaseString.workingBaseString
        // Horizontal swing presence is read from an "I" anywhere in the working base string, not
        // from a boolean like the other flags.
        reqMaxWrapper.isSwingInternalBaseString = if (swingString.contains("I")) 0 else 1
        reqMaxWrapper.isFollowMeBaseString = if (entityAppliance.multiBaseString.isFollowMeAvailable) 0 else 1
        reqMaxWrapper.dps = "" + entitySchedule.dps

        reqMaxWrapper.deviceCreatedAt = entityDevice!!.deviceBasicInfo.createdAt

        // Edit requests also carry scheduleId and lastUpdatedAt. Type code 2 or 1 decides which
        // branch of onSuccessRetrofit handles the reply.
        if (curAdapterSchedulePosition > -1) {
            reqMaxWrapper.scheduleId = entitySchedule.scheduleId
            reqMaxWrapper.lastUpdatedAt = entitySchedule.lastUpdatedAt
            Gson().toJson(reqMaxWrapper)
            networkClient.edtMaxAcSettingsSchedule(reqMaxWrapper, 2)

        } else {
            Gson().toJson(reqMaxWrapper)
            networkClient.postMaxAcSettingsSchedule(reqMaxWrapper, 1)

        }


    }


    private//adding device to scheduler
    /**
     * Add path for devices other than SMART_BREEZ_MAX. onBaseStringReady calls it when
     * curAdapterSchedulePosition is -1, passing the MiniSplitActionDetail that was used to
     * generate the string.
     */
    fun addOtherAcDeviceNewSch(multiStringInfo: MiniSplitActionDetail) {
        appProgressDialogs!!.showProgressDialog(null, false, EnumAddDeviceType.CIELO)

        val reqSchedule = ReqSchedule()
        val acSettings = ReqScheduleAcSettings()
        // For kinds outside CUSTOM, COMFY_TEMP and COMFY_HUMIDITY (for example PRESET or
        // COMFY_MAX), the settings come from the generated action detail. For those three kinds,
        // the values already chosen in the custom section stay in entitySchedule.
        if (scheduleTypesEnum != ScheduleTypesEnum.CUSTOM && scheduleTypesEnum != ScheduleTypesEnum.COMFY_TEMP && scheduleTypesEnum != ScheduleTypesEnum.COMFY_HUMIDITY) {
            entitySchedule.temp = multiStringInfo.temp
            entitySchedule.power = multiStringInfo.power
            entitySchedule.swing = multiStringInfo.swing
            entitySchedule.light = multiStringInfo.light

            if (swingInternalSupported)
                entitySchedule.swingInternal = multiStringInfo.swingHorizontal

            // Screenless appliances never send a null fan speed or mode. A missing value is
            // replaced by its EnumDefaultSettingValue default.
            if (entityAppliance.isScreenLess == 1) {
                entitySchedule.fanSpeed =
                    if (multiStringInfo.fanSpeed != null) multiStringInfo.fanSpeed!! else EnumDefaultSettingValue.FAN.getDefaultValue()
                entitySchedule.mode =
                    if (multiStringInfo.mode != null) multiStringInfo.mode!! else EnumDefaultSettingValue.MODE.getDefaultValue()
            } else {
                entitySchedule.fanSpeed = multiStringInfo.fanSpeed
                entitySchedule.mode = multiStringInfo.mode
                // Fan percentage only applies to Mr Cool Breezi BLE devices on equipment protocol 2
                if (entityDevice != null && entityDevice!!.deviceBasicInfo != null && entityDevice!!.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice!!.entityDeviceMiniSplit != null && entityDevice!!.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2)
                    entitySchedule.fanSpeedPercentage = multiStringInfo.devFanPercentage
            }
        }


        // From here on, the request is built from entitySchedule whatever the schedule kind, so
        // for custom and comfy kinds it carries the user's chosen settings.
        acSettings.power = entitySchedule.power
        acSettings.fanSpeed = entitySchedule.fanSpeed
        acSettings.temp = "" + entitySchedule.temp
        acSettings.mode = entitySchedule.mode
        acSettings.light = AppUtils.trimStrValue(entitySchedule.light)
        acSettings.swing = AppUtils.trimStrValue(entitySchedule.swing)
        // The fan percentage is sent only under the same BLE-version and equipment-protocol-2
        // condition under which it was set above.
        if (entityDevice != null && entityDevice!!.deviceBasicInfo != null && entityDevice!!.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice!!.entityDeviceMiniSplit != null && entityDevice!!.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2)
            acSettings.fanSpeedPercentage = entitySchedule.fanSpeedPercentage

        if (swingInternalSupported)
            acSettings.swingInternal = AppUtils.trimStrValue(entitySchedule.swingInternal)

        reqSchedule.fwVersion = entityDevice!!.deviceBasicInfo.getFwVersion()

        // Same UI-rules lookup as the SMART_BREEZ_MAX path. A missing row sends
        // "default:default:default".
        val entityApplianceRules = codesRulesRepository!!.getApplianceRulesDao()
            .getApplianceRules(entityAppliance.getApplianceId(), entitySchedule.mode)
        if (entityApplianceRules == null)
            acSettings.setUiRules("default:default:default")
        else
            acSettings.setUiRules(entityApplianceRules.getUiRules())


        reqSchedule.scheduleActions = acSettings
        val reqScheduleApplianceObject = ReqScheduleApplianceObject()
        reqScheduleApplianceObject.applianceId = "" + entityAppliance.getApplianceId()
        reqScheduleApplianceObject.applianceType = entityAppliance.getApplianceType()
        reqSchedule.applianceObject = reqScheduleApplianceObject
        reqSchedule.applicationType = "Android"
        // With no day selected, the day is computed from the device time zone and the schedule
        // time, and it overwrites entitySchedule.days.
        if (!entitySchedule.days.contains("1"))
            entitySchedule.days = AppUtils.getSelectedDay(
                entityDevice!!.deviceBasicInfo.deviceTimeZoneName,
                entityDevice!!.deviceBasicInfo.deviceTimeZone,
                entitySchedule.scheduleTime,
                AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                EnumDateFormat.CUR_DATE_TIME
            )

        reqSchedule.days = entitySchedule.days
        reqSchedule.isRepeat =
            entitySchedule.isRepeat
        reqSchedule.applicationVersion = "6.2.4"
        reqSchedule.deviceTimeZoneName =
            entityDevice!!.deviceBasicInfo.getDeviceTimeZoneName()
        reqSchedule.deviceTimeZoneOffset =
            entityDevice!!.deviceBasicInfo.getDeviceTimeZone()
        reqSchedule.setDeviceId(entityDevice!!.deviceBasicInfo.deviceId)

        // A null or blank label falls back to the schedule_str_name resource; any other label is
        // sent as typed.
        if (entitySchedule.label != null) {
            if (entitySchedule.label.trim { it <= ' ' }.length == 0) {
                reqSchedule.label = getString(R.string.schedule_str_name)
            } else {
                reqSchedule.label = entitySchedule.label
            }
        } else {
            reqSchedule.label = getString(R.string.schedule_str_name)
        }
        // isComfyLinked was set during initialisation: 0 for PRESET and CUSTOM, 1 for the comfy
        // kinds. isComfyEnabled was set by onComfySelected.
        reqSchedule.isComfyEnabled = entitySchedule.isComfyEnabled
        reqSchedule.isComfyLinked = entitySchedule.isComfyLinked
        // The rule type and template are attached only for comfy temperature and humidity
        // schedules, using the values that onComfySelected stored.
        if (
            scheduleTypesEnum == ScheduleTypesEnum.COMFY_HUMIDITY ||
            scheduleTypesEnum == ScheduleTypesEnum.COMFY_TEMP
        ) {
            reqSchedule.setRuleType(entitySchedule.comfyRuleType)
            reqSchedule.templateId = entitySchedule.comfyRuleTemplate
        }
        reqSchedule.setMacAddress(entityDevice!!.deviceBasicInfo.getMacAddress())
        reqSchedule.setScheduleTime(entitySchedule.scheduleTime)
        reqSchedule.setMobileDeviceId(AppController.getInstance().getMobileDevId())
        reqSchedule.setActionString(entitySchedule.baseString)

        reqSchedule.cs0 = entitySchedule.cs0
        reqSchedule.setPWR(entitySchedule.getPWR())
        reqSchedule.cs1 = entitySchedule.cs1
        reqSchedule.deviceTypeVersion =
            entityDevice!!.deviceBasicInfo.getDeviceTypeVersion()

        // Inverted flags again: 0 when the feature is available, 1 when it is not.
        if (entityAppliance.getMultiBaseString().isLightAvailable())
            reqSchedule.isLightBasestring = 0
        else
            reqSchedule.isLightBasestring = 1

        if (entityAppliance.getMultiBaseString().isSwingAvailable())
            reqSchedule.isSwingBasestring = 0
        else
            reqSchedule.isSwingBasestring = 1

        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("I"))
            reqSchedule.isSwingInternalBaseString = 0
        else
            reqSchedule.isSwingInternalBaseString = 1

        if (entityAppliance.multiBaseString.isFollowMeAvailable())
            reqSchedule.isFollowMeBaseString = 0
        else
            reqSchedule.isFollowMeBaseString = 1
        reqSchedule.dps = "" + entitySchedule.dps
        reqSchedule.deviceCreatedAt =
            entityDevice!!.deviceBasicInfo.createdAt
        // Every new schedule is marked as not yet synced with the device.
        reqSchedule.isSyncedWithDevice = 0
        // Sends the raw day flags, for example "0,1,0,0,0,0,0" for Tuesday only, next to the days
        // field, which may hold the computed fallback instead.
        reqSchedule.scheduleDaysTimestamps = TextUtils.join(",",scheduleDays)

        val scheduleJson = Gson().toJson(reqSchedule)
        StringBuilder().append(scheduleJson)
        // Type code 1 routes the reply to the add branch of onSuccessRetrofit.
        networkClient!!.schedule(reqSchedule, 1)
    }
    /**
     * Switches to the fragment background colour with dark status bar icons. It runs on resume and
     * when CustomSettingFragment reports back; onDestroy restores the theme colour and clears the
     * flags.
     */
    private fun changeStatusBarToWhite() {
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.frag_bg_color)
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Returns true when exactly one of the seven days is selected
     */
    private fun checkNumberOfDays(): Boolean {
        // selectDaysBubbles uses this to keep at least one day selected. An array whose size is
        // not 7 counts as zero selected days, so the method returns false and allows the toggle.
        var count = 0
        if (scheduleDays.size == 7) {
            for (day in scheduleDays) {
                if (day == "1") {
                    count++
                }
            }
        }
        return count == 1
    }

    /**
     * Pads the value to at least two digits
     */
    private fun Int.convertTimeDigitLength(): String {
        val stringBuilder = StringBuilder()
        // For example, 7 becomes "07" while 12 and 0 pad to "12" and "00". The method is used for
        // both hours and minutes in onTimeChanged.
        if (this.toString().length < 2) {
            stringBuilder.append("0$this")
        } else {
            stringBuilder.append(this)
        }
        return stringBuilder.toString()
    }

    /**
     * Request Delete Schedule
     */
    private fun EntitySchedule.deleteSchedule() {
        // Runs as an extension on the schedule being deleted. macAddress, scheduleId and
        // lastUpdatedAt come from that receiver, while the type version and firmware come from
        // entityDevice. Type code 3 selects the delete branch of onSuccessRetrofit.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val reqDeleteSchedule = ReqDeleteSchedule()
        reqDeleteSchedule.macAddress = macAddress
        reqDeleteSchedule.deviceTypeVersion = entityDevice!!.deviceBasicInfo.deviceTypeVersion
        reqDeleteSchedule.fwVersion = entityDevice!!.deviceBasicInfo.fwVersion
        reqDeleteSchedule.scheduleId = scheduleId
        reqDeleteSchedule.lastUpdatedAt = lastUpdatedAt
        networkClient.deleteSchedule(reqDeleteSchedule, 3)
    }

    /**
     * Delete Schedule With Internet Checks
     */
    private fun deleteScheduleRequest() {
        // The checks run in this order: vacation mode first, with no network needed; then Wi-Fi;
        // then device status; then the bucket error. Only when all of them pass is the delete
        // sent.
        if (entityDevice!!.deviceBasicInfo.isVacationApplied) {
            showAlertWithMsgAndBtnTitle(
                getString(R.string.enable_vocation_schedule_alert_msg),
                getString(R.string.str_ok)
            )
            return
        }
        if (NetworkStatusChecker.Builder().checkWifi(requireContext()).build()
                .isWifiConnected
        ) {
            // A deviceStatus of 0 blocks deleting with the device_offline alert.
            if (entityDevice!!.deviceBasicInfo.deviceStatus == 0) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.device_offline),
                    getString(R.string.schedule_str_cannot_be_offline_edited),
                    getString(R.string.str_ok)
                )
            } else if (entityDevice!!.entityDeviceMiniSplit.latestBucketError == 100) {
                // A latestBucketError of 100 blocks deleting with its own alert, even while the
                // device reports status 1.
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.schedule_str_cannot_be_offline_edited_bucket),
                    getString(R.string.str_ok)
                )
            } else {
                // The safe call sends nothing for a new schedule. The delete button is only
                // visible when oldEntitySchedule is set (see initSchedule).
                oldEntitySchedule?.deleteSchedule()
            }
        } else {
            showNetworkError(requireContext())
        }
    }
    /**
     * Builds the edit request for the AC schedule of another device and sends it.
     */
    private fun editOtherAcDeviceNewSch(miniSplitActionDetail: MiniSplitActionDetail) {
        // Edit path for devices other than SMART_BREEZ_MAX. It mirrors addOtherAcDeviceNewSch but
        // also sends scheduleId and lastUpdatedAt and uses type code 2.
        appProgressDialogs.showProgressDialog(
            null, false, EnumAddDeviceType.CIELO
        )
        val schedule: ReqSchedule = ReqSchedule()
        val scheduleActions: ReqScheduleAcSettings = ReqScheduleAcSettings()


        // The empty branches keep the user's custom and comfy values. Every other kind takes its
        // settings from the generated action detail.
        when (scheduleTypesEnum) {
            ScheduleTypesEnum.CUSTOM -> {}
            ScheduleTypesEnum.COMFY_TEMP -> {}
            ScheduleTypesEnum.COMFY_HUMIDITY -> {}
            else -> {
                entitySchedule.temp = miniSplitActionDetail.temp
                entitySchedule.power = miniSplitActionDetail.power
                entitySchedule.swing = miniSplitActionDetail.swing
                if (swingInternalSupported) {
                    entitySchedule.setSwingInternal(
                        miniSplitActionDetail.swingHorizontal
                    )
                }
                entitySchedule.light = miniSplitActionDetail.light
                // Screenless appliances fall back to the default fan speed and mode when the
                // detail has none.
                if (entityAppliance.isScreenLess == 1) {
                    entitySchedule.fanSpeed = if (miniSplitActionDetail.fanSpeed != null) miniSplitActionDetail.fanSpeed else EnumDefaultSettingValue.FAN.defaultValue
                    entitySchedule.mode = if (miniSplitActionDetail.mode != null) miniSplitActionDetail.mode else EnumDefaultSettingValue.MODE.defaultValue
                } else {
                    entitySchedule.fanSpeed =
                        miniSplitActionDetail.fanSpeed
                    entitySchedule.setMode(miniSplitActionDetail.mode)

                    // The fan percentage is copied only for BLE-version devices whose equipment
                    // protocol is 2; the same condition guards sending it below.
                    if (entityDevice?.deviceBasicInfo?.isDevMrCoolBreeziBleVersion() == true) {
                        if (entityDevice?.entityDeviceMiniSplit?.devEquipmentProtocol == 2) {
                            entitySchedule.fanSpeedPercentage = miniSplitActionDetail.devFanPercentage
                        }
                    }
                }
            }
        }

        scheduleActions.power = entitySchedule.power
        scheduleActions.fanSpeed = entitySchedule.fanSpeed

        if (entityDevice?.deviceBasicInfo?.isDevMrCoolBreeziBleVersion() == true) {
            if (entityDevice?.entityDeviceMiniSplit?.devEquipmentProtocol == 2) {
                scheduleActions.fanSpeedPercentage = entitySchedule.fanSpeedPercentage
            }
        }
        scheduleActions.temp = "" + entitySchedule.temp
        scheduleActions.mode = entitySchedule.getMode()
        scheduleActions.light = AppUtils.trimStrValue(entitySchedule.light)
        scheduleActions.swing = AppUtils.trimStrValue(entitySchedule.swing)
        if (swingInternalSupported) {
            scheduleActions.swingInternal =
                AppUtils.trimStrValue(entitySchedule.getSwingInternal())
        }

        // A missing UI-rules row for the appliance and mode sends "default:default:default".
        val entityApplianceRules: EntityApplianceRules? = codesRulesRepository.applianceRulesDao
            .getApplianceRules(
                entityAppliance.applianceId, entitySchedule.getMode()
            )

        if (entityApplianceRules == null) {
            scheduleActions.setUiRules("default:default:default")
        } else {
            scheduleActions.setUiRules(entityApplianceRules.uiRules)
        }

        schedule.setScheduleActions(scheduleActions)


        val applianceObject: ReqScheduleApplianceObject = ReqScheduleApplianceObject()
        applianceObject.applianceId = "" + entityAppliance.applianceId
        applianceObject.applianceType = entityAppliance.applianceType
        schedule.setApplianceObject(applianceObject)


        schedule.applicationType = AppUtils.APPLICATION_TYPE
        schedule.applicationVersion = "6.2.4"
        schedule.deviceTimeZoneName = entityDevice!!.deviceBasicInfo.deviceTimeZoneName
        schedule.deviceTimeZoneOffset = entityDevice!!.deviceBasicInfo.deviceTimeZone
        schedule.deviceTypeVersion = entityDevice!!.deviceBasicInfo.deviceTypeVersion
        schedule.fwVersion = entityDevice!!.deviceBasicInfo.fwVersion
        // Same day fallback as the add path: with no "1" in days, the current device-local day is
        // computed and stored.
        if (!entitySchedule.days.contains("1")) {
            entitySchedule.days = AppUtils.getSelectedDay(
                entityDevice!!.deviceBasicInfo.deviceTimeZoneName,
                entityDevice!!.deviceBasicInfo.deviceTimeZone,
                entitySchedule.scheduleTime,
                AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME),
                EnumDateFormat.CUR_DATE_TIME
            )
        }
        schedule.days = entitySchedule.days
        schedule.setIsRepeat(entitySchedule.getIsRepeat())
        schedule.deviceId = entityDevice!!.deviceBasicInfo.deviceId

        // A null or whitespace-only label is replaced by the schedule_str_name resource.
        if (entitySchedule.label != null) {
            val processedName: String = entitySchedule.label.trim { it <= ' ' }
            if (processedName.isEmpty()) {
                schedule.label = getString(R.string.schedule_str_name)
            } else {
                schedule.label = entitySchedule.label
            }
        } else {
            schedule.label = getString(R.string.schedule_str_name)
        }

        schedule.macAddress = entityDevice!!.deviceBasicInfo.macAddress
        entitySchedule.setScheduleTime(entitySchedule.scheduleTime)
        schedule.scheduleTime = entitySchedule.scheduleTime
        schedule.mobileDeviceId = AppController.getInstance().getMobileDevId()
        schedule.actionString = entitySchedule.getBaseString()

        schedule.cs0 = entitySchedule.cs0
        schedule.cs1 = entitySchedule.cs1

        schedule.setPWR(entitySchedule.getPWR())

        // The comfy flags are always sent; the rule type and template only for comfy temperature
        // and humidity.
        schedule.setIsComfyEnabled(entitySchedule.getIsComfyEnabled())
        schedule.setIsComfyLinked(entitySchedule.getIsComfyLinked())

        if (scheduleTypesEnum == ScheduleTypesEnum.COMFY_HUMIDITY || scheduleTypesEnum == ScheduleTypesEnum.COMFY_TEMP) {
            schedule.setRuleType(entitySchedule.getComfyRuleType())
            schedule.templateId = entitySchedule.getComfyRuleTemplate()
        }

        // Each base-string flag is 0 when the feature is present and 1 when it is absent;
        // horizontal swing is detected by an "I" in the working base string.
        if (entityAppliance.getMultiBaseString().isLightAvailable()) {
            schedule.setIsLightBasestring(0)
        } else {
            schedule.setIsLightBasestring(1)
        }

        if (entityAppliance.getMultiBaseString().isSwingAvailable()) {
            schedule.setIsSwingBasestring(0)
        } else {
            schedule.setIsSwingBasestring(1)
        }

        if (entityAppliance.getMultiBaseString()
                .getWorkingBaseString().contains("I")
        ) {
            schedule.setIsSwingInternalBaseString(0)
        } else {
            schedule.setIsSwingInternalBaseString(1)
        }

        if (entityAppliance.getMultiBaseString().isFollowMeAvailable()) {
            schedule.setIsFollowMeBaseString(0)
        } else {
            schedule.setIsFollowMeBaseString(1)
        }
        schedule.dps = "" + entitySchedule.getDps()

        schedule.deviceCreatedAt = entityDevice!!.deviceBasicInfo.createdAt

        // The id and last update time of the edited record identify it on the server side of
        // editSchedule.
        schedule.scheduleId = entitySchedule.getScheduleId()

        schedule.lastUpdatedAt = entitySchedule.getLastUpdatedAt()

        schedule.setIsSyncedWithDevice(0)
        schedule.scheduleDaysTimestamps = TextUtils.join(",",scheduleDays)
        val json = Gson().toJson(schedule)
        StringBuilder().append(json)
        // Type code 2 routes the reply to the edit branch of onSuccessRetrofit, which passes
        // entitySchedule to the mapper.
        networkClient.editSchedule(
            schedule, 2
        )
    }
    /**
     * CUSTOM schedules enable save only once power holds a value, which comes from choosing or
     * copying custom settings. All other kinds enable save on any change. Nothing here ever
     * disables the button.
     */
    private fun enableSaveButton() {
        val binding = this.binding
        if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM) {
            if (!entitySchedule.power.isNullOrEmpty()) {
                binding.headerBar.btnSave.isEnabled = true
            }
        } else {
                binding.headerBar.btnSave.isEnabled = true
        }
    }

    /**
     * Builds the action string for CUSTOM schedules, and for comfy temperature or humidity
     * schedules on other devices. It works on the object returned by
     * entityDeviceMiniSplit.deepCopy, with setWithScheduleAndComfy(true) set. The result returns
     * through onShortStringReady or onBaseStringReady. Without Wi-Fi only the network error is
     * shown.
     */
    private fun generateString() {
        if (requireContext().let {
                NetworkStatusChecker.Builder()
                    .checkWifi(it).build()
                    .isWifiConnected
            }){
            val entityDeviceMiniSplitSchedule: MiniSplitActionDetail = entityDevice!!.entityDeviceMiniSplit.deepCopy.apply {
                setWithScheduleAndComfy(true)
            }

            // On SMART_BREEZ_MAX devices, a dbLocalFileStatus of 0 or 2 marks the detail with
            // setCustomScheduleWithNoLocalDb(true); status 1 leaves it unmarked.
            if (entityDevice!!.deviceBasicInfo.isCurDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX){
                if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 0){
                    entityDeviceMiniSplitSchedule.setCustomScheduleWithNoLocalDb(true)
                } else if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 2){
                    entityDeviceMiniSplitSchedule.setCustomScheduleWithNoLocalDb(true)
                }


            }

            when(scheduleTypesEnum){
                ScheduleTypesEnum.CUSTOM,ScheduleTypesEnum.COMFY_TEMP,ScheduleTypesEnum.COMFY_HUMIDITY->{

                    // custom schedules always apply their settings, comfy ones only on non Breez Max devices
                    if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM || !entityDevice!!.deviceBasicInfo.isDeviceBreezeMax()) {
                        // power
                        val power = entitySchedule.power

                        entityDeviceMiniSplitSchedule.power = (power)

                        // set temperature
                        entityDeviceMiniSplitSchedule.temp = (entitySchedule.temp)

                        // mode
                        entityDeviceMiniSplitSchedule.mode = (entitySchedule.mode)

                        // fan speed
                        entityDeviceMiniSplitSchedule.fanSpeed = (entitySchedule.fanSpeed)
                        // The fan percentage goes into the detail only for BLE-version devices on
                        // equipment protocol 2, matching how it is sent later.
                        if(entityDevice?.deviceBasicInfo?.isDevMrCoolBreeziBleVersion() == true && entityDevice?.entityDeviceMiniSplit?.devEquipmentProtocol == 2){
                            entityDeviceMiniSplitSchedule.devFanPercentage =(entitySchedule.fanSpeedPercentage)
                        }

                        // set swing
                        entityDeviceMiniSplitSchedule.swing =(AppUtils.trimStrValue(entitySchedule.swing))
                        if (swingInternalSupported){
                            entityDeviceMiniSplitSchedule.swingHorizontal =(AppUtils.trimStrValue(entitySchedule.swingInternal))
                        }
                        // set light
                        entityDeviceMiniSplitSchedule.light =(AppUtils.trimStrValue(entitySchedule.light))

                    }

                }
                else->{

                }
            }
            // On SMART_BREEZ_MAX with dbLocalFileStatus 1, a CUSTOM short string with id 0 is
            // requested and comes back in onShortStringReady. Every other case requests a full
            // action string that comes back in onBaseStringReady.
            if (entityDevice!!.deviceBasicInfo.isCurDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX){
                if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus ==1){
                    devMultiStringGenerator.generateShortActionString(DevShortActionStringTypes.CUSTOM, entityDevice!!,entityDeviceMiniSplitSchedule,entityAppliance,0)
                } else {
                    devMultiStringGenerator.generateActionString(
                        EnumRulesUtils.ALL,
                        EnumAcActionPerformed.POWER,
                        entityDevice!!,
                        entityDeviceMiniSplitSchedule,
                    )
                }

            }else {
                devMultiStringGenerator.generateActionString(
                    EnumRulesUtils.ALL,
                    EnumAcActionPerformed.POWER,
                    entityDevice!!,
                    entityDeviceMiniSplitSchedule,
                )
            }

        } else {
            showNetworkError(requireContext())
        }
    }

    /**
     * Picks the smallest positive number not already used by a label that starts with the
     * schedule_str_name text. For example, with that text as the prefix, existing labels "<prefix>
     * 1" and "<prefix> 3" give "<prefix> 2", and an empty list gives "<prefix> 1".
     */
    private fun getScheduleLabel(schedules: List<EntitySchedule>): String {
        val usedNumbers = mutableSetOf<Int>()
        val customScheduleStr = requireActivity().resources.getString(R.string.schedule_str_name)
        // The pattern is the lower-cased name, one space and digits, matched case-insensitively.
        // The startsWith check below additionally requires the name at the start of the label.
        val regex =
            Regex("${customScheduleStr.lowercase()} (\\d+)", RegexOption.IGNORE_CASE) // Regex to match names like "<schedule name> N"

        schedules.forEach { schedule ->
            val matchResult = regex.find(schedule.label)
            val number =
                if (schedule.label.lowercase().startsWith(customScheduleStr.lowercase())) {
                    matchResult?.groupValues?.getOrNull(1)?.lowercase(Locale.getDefault())?.toIntOrNull()
                } else null
            number?.let { usedNumbers.add(it) }
        }

        // Stops at the first free number, so with n numbered labels at most n + 1 values are
        // tested. The ?: 1 fallback applies only if every positive Int were taken.
        val nextAvailableNumber = (1..Int.MAX_VALUE).firstOrNull {
            it !in usedNumbers
        } ?: 1 // Default to 1 if no free number is found

        return "${customScheduleStr} $nextAvailableNumber"
    }

    /**
     * The power group stays visible: it is used when power is not "on", and for screenless
     * appliances.
     */
    private fun hideAllCustomViewsExceptPower() {
        binding.layoutCustom.grpMode.makeVisibilityGone()
        binding.layoutCustom.grpTemp.makeVisibilityGone()
        binding.layoutCustom.grpFan.makeVisibilityGone()
        binding.layoutCustom.grpSwing.makeVisibilityGone()
        binding.layoutCustom.grpSwingInternal.makeVisibilityGone()
        binding.layoutCustom.grpLight.makeVisibilityGone()
    }

    /**
     * Shows every setting group, the divider and the arrow, and hides the configure-settings
     * prompt. It reverses showConfigCustomSetting and runs on each custom selection.
     */
    private fun hideConfigCustomSetting() {
        binding.layoutCustom.apply {
            grpPower.makeVisible()
            grpFan.makeVisible()
            grpMode.makeVisible()
            grpTemp.makeVisible()
            grpSwing.makeVisible()
            grpSwingInternal.makeVisible()
            grpLight.makeVisible()
            divider.makeVisible()
            tvCustomView.ivArrow.makeVisible()
            tvConfigureSettings.makeVisibilityGone()
        }
    }

    /**
     * COMFY_MAX uses TYPE_COMFY_MAX and COMFY_TEMP uses TYPE_COMFY; every other kind falls to
     * TYPE_COMFY_HUMIDITY. The list is appended without clearing, and it is filled once from
     * onDeviceReady.
     */
    private fun initComfyList() {
        val tempType = when (scheduleTypesEnum) {
            ScheduleTypesEnum.COMFY_MAX -> AppUtils.TYPE_COMFY_MAX
            ScheduleTypesEnum.COMFY_TEMP -> AppUtils.TYPE_COMFY
            else -> AppUtils.TYPE_COMFY_HUMIDITY
        }
        comfyList.addAll(
            MyDevRule.MyDevRuleBuilder().build().getRuleTypesForSchedule(
                entityDevice!!.entityDeviceMiniSplit.myRules, tempType
            )
        )
    }

    /**
     * Refreshes each bubble from scheduleDays without toggling it, passing index i for Monday 0
     * through Sunday 6. Entries beyond index 6 are ignored, and a shorter array leaves the
     * remaining bubbles unchanged. Each call also rewrites entitySchedule.days and runs
     * enableSaveButton.
     */
    private fun initDays() {
        var i = 0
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
     * Starts a new schedule at the device's current local date and time. It marks today's
     * device-local weekday in scheduleDays, then applies the defaults for the schedule kind.
     */
    private fun initEntityScheduleForNewSchedule() {
        entitySchedule.applianceId = entityAppliance.applianceId
        entitySchedule.scheduleCreatedAt = entityDevice!!.deviceBasicInfo.createdAt
        entitySchedule.deviceId = entityDevice!!.deviceBasicInfo.deviceId
        entitySchedule.scheduleDt = AppUtils.getCurDateAccordingToTimeZone(
            entityDevice!!.deviceBasicInfo.deviceTimeZoneName,
            entityDevice!!.deviceBasicInfo.deviceTimeZone
        )
        // scheduleDt is converted from milliseconds to seconds before formatting. For example,
        // 1,000,000 ms becomes 1000 seconds.
        val dateTimeForScheduleTime = AppUtils.getDateTimeFormatForVacationSchedule(
            (entitySchedule.scheduleDt.time / 1000L),
            EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
        )
        entitySchedule.scheduleTime = dateTimeForScheduleTime
        val curDayOnDevice = AppUtils.getCurDayOnDevice(
            entityDevice!!.deviceBasicInfo.deviceTimeZoneName,
            entityDevice!!.deviceBasicInfo.deviceTimeZone,
            AppUtils.getCurTime(EnumDateFormat.CUR_DATE_TIME), EnumDateFormat.CUR_DATE_TIME
        )
        // Only the current device day is selected, so a new schedule starts with exactly one day,
        // which selectDaysBubbles then refuses to clear.
        scheduleDays[AppUtils.getSelectedDayIndex(curDayOnDevice)] = "1"
        initTimePicker(entitySchedule.scheduleTime)
        initDays()
        when (scheduleTypesEnum) {
            // New preset schedules preselect the first preset and are not comfy-linked.
            ScheduleTypesEnum.PRESET -> {
                if (maxPresetList.isNotEmpty()) {
                    onPresetItemSelection(maxPresetList[0])
                }
                entitySchedule.isComfyLinked = 0
            }
            // New comfy schedules preselect the first matching rule and are comfy-linked.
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
                // On devices that are not Breez Max, comfy temperature and humidity schedules also
                // carry the device's current settings. These are shown through
                // updateCustomSettingObject.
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
            // New CUSTOM schedules start from the device's current settings.
            // showConfigCustomSetting then hides the setting rows behind the configure prompt and
            // assigns the next free numbered label.
            ScheduleTypesEnum.CUSTOM -> {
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
                    entitySchedule.fanSpeedPercentage =
                        entityDevice?.entityDeviceMiniSplit?.devFanPercentage ?: 0
                }
                updateCustomSettingObject()
                showConfigCustomSetting()
                // This runs after updateCustomSettingObject, whose enableSaveButton call may have
                // enabled save, so a new custom schedule still waits for the user to choose
                // settings.
                binding.headerBar.btnSave.isEnabled = false
            }
            else -> {}
        }
    }


    /**
     * Restores an existing schedule. The time comes from scheduleTime; the days come from
     * splitting the stored comma list; the selection is found by presetSettingsId or
     * comfyRuleTemplate. When nothing matches, no item is selected and the section keeps its
     * layout defaults.
     */
    private fun initEntityScheduleForOldSchedule() {
        entitySchedule.scheduleDt =
            AppUtils.getDateObjStrFormatFromString(
                entitySchedule.scheduleTime,
                EnumDateFormat.TIME_WITH_HRS_AND_MINUTES.format
            )

        initTimePicker(entitySchedule.scheduleTime)

        // For example, "0,0,1,0,0,0,0" becomes seven flags with Wednesday set. A stored string
        // with a different count of parts changes the array's size.
        scheduleDays = entitySchedule.days.split(",").toTypedArray()

        initDays()

        when (scheduleTypesEnum) {
            ScheduleTypesEnum.PRESET -> {
                if (maxPresetList.isNotEmpty()) {
                    val defaultPreset: ResBreezMaxPreset? = maxPresetList.firstOrNull {
                        it.presetId == entitySchedule.presetSettingsId
                    }

                    if (defaultPreset != null) {
                        val defaultPresetIndex =
                            maxPresetList.indexOf(defaultPreset)

                        onPresetItemSelection(maxPresetList[defaultPresetIndex])
                    }
                }
            }

            ScheduleTypesEnum.COMFY_MAX, ScheduleTypesEnum.COMFY_TEMP, ScheduleTypesEnum.COMFY_HUMIDITY -> {
                if (comfyList.isNotEmpty()) {
                    // A schedule saved with comfy disabled shows the disabled state through
                    // onComfyItemSelection(null). An enabled one whose template is no longer in
                    // comfyList selects nothing.
                    if (entitySchedule.isComfyEnabled != 0) {
                        val defaultComfy =
                            comfyList.firstOrNull { it.templateId == entitySchedule.comfyRuleTemplate }
                        if (defaultComfy != null) {
                            val defaultComfyIndex =
                                comfyList.indexOf(defaultComfy)
                            onComfyItemSelection(comfyList[defaultComfyIndex])
                        }
                    } else {
                        onComfyItemSelection(null)
                    }
                }

                // COMFY_MAX schedules never show the custom section. Comfy temperature or humidity
                // schedules show it only when the device is not Breez Max.
                if (scheduleTypesEnum != ScheduleTypesEnum.COMFY_MAX) {
                    if (!entityDevice!!.deviceBasicInfo.isDeviceBreezeMax()) {
                        updateCustomSettingObject()
                    }
                }
            }

            ScheduleTypesEnum.CUSTOM -> {
                updateCustomSettingObject()
            }

            else -> {}
        }
    }

    /**
     * Must run after initComfyList and after maxPresetList is filled, because both init paths pick
     * items from those lists. Edits start with save disabled until something changes.
     */
    private fun initSchedule() {

        if (oldEntitySchedule == null) {
            entitySchedule = EntitySchedule()

            initEntityScheduleForNewSchedule()

            binding.headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_add_schedule)

            makeVisibilityGone(binding.btnDeleteSchedule)
        } else {
            entitySchedule = oldEntitySchedule!!

            initEntityScheduleForOldSchedule()

            binding.headerBar.txtToolBarTitle.text =
                getString(R.string.schedule_str_edt_schedule)

            makeVisible(binding.btnDeleteSchedule)

            binding.headerBar.btnSave.isEnabled = false

            setTemplateName(entitySchedule.label)
        }

        // Set programmatically before listeners() attaches the change listener.
        binding.swhIsRepeat.isChecked = entitySchedule.isRepeat == 1

        // Runs after the item selection, so the type chosen here replaces the one set by
        // onComfySelected until the user picks again.
        setDevActionType()
    }

    /**
     * Exactly one of preset, comfy max or comfy is shown. Comfy temperature and humidity also show
     * the custom section on devices that are not Breez Max. The template-name row is shown only
     * for CUSTOM.
     */
    private fun initScheduleGui() {
        val binding = binding

        when (scheduleTypesEnum) {
            ScheduleTypesEnum.PRESET -> {
                makeVisibilityGone(binding.layoutCustom.root)
                makeVisibilityGone(binding.layoutComfy.root)
                makeVisible(binding.layoutPreset.root)
                makeVisibilityGone(binding.layoutComfyMax.root)
                makeVisibilityGone(binding.inCreateCustomTemplate.root)
            }

            ScheduleTypesEnum.COMFY_MAX -> {
                makeVisibilityGone(binding.layoutCustom.root)
                makeVisibilityGone(binding.layoutComfy.root)
                makeVisibilityGone(binding.layoutPreset.root)
                makeVisible(binding.layoutComfyMax.root)
                makeVisibilityGone(binding.inCreateCustomTemplate.root)
            }

            ScheduleTypesEnum.COMFY_TEMP -> {
                if (entityDevice!!.deviceBasicInfo.isDeviceBreezeMax()) {
                    makeVisibilityGone(binding.layoutCustom.root)
                } else {
                    makeVisible(binding.layoutCustom.root)
                }

                makeVisible(binding.layoutComfy.root)
                makeVisibilityGone(binding.layoutPreset.root)
                makeVisibilityGone(binding.layoutComfyMax.root)
                makeVisibilityGone(binding.inCreateCustomTemplate.root)
            }

            ScheduleTypesEnum.COMFY_HUMIDITY -> {
                if (entityDevice!!.deviceBasicInfo.isDeviceBreezeMax()) {
                    makeVisibilityGone(binding.layoutCustom.root)
                } else {
                    makeVisible(binding.layoutCustom.root)
                }

                makeVisible(binding.layoutComfy.root)
                makeVisibilityGone(binding.layoutPreset.root)
                makeVisibilityGone(binding.layoutComfyMax.root)
                makeVisibilityGone(binding.inCreateCustomTemplate.root)
            }

            ScheduleTypesEnum.CUSTOM -> {
                makeVisible(binding.layoutCustom.root)
                makeVisibilityGone(binding.layoutComfy.root)
                makeVisibilityGone(binding.layoutPreset.root)
                makeVisibilityGone(binding.layoutComfyMax.root)
                makeVisible(binding.inCreateCustomTemplate.root)
            }

            else -> {}
        }
    }

    private fun initTimePicker(time24HourFormat: String) {

        // Parses the 24-hour "HH:mm" value stored in scheduleTime. For example, "07:30" sets hour
        // 7 and minute 30.
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())

        val date = sdf.parse(time24HourFormat)

        val calendar = Calendar.getInstance()

        if (date != null) {
            calendar.time = date

            binding.timePicker.minute = calendar.get(Calendar.MINUTE)

            binding.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        }
    }

    /**
     * The light row follows the appliance's multi base string, whatever the schedule's light value
     * is.
     */
    private fun lightVisibility() {

        val layoutCustomBinding = binding.layoutCustom

        if (entityAppliance.multiBaseString.isLightAvailable()) {
            makeVisible(layoutCustomBinding.grpLight)
        } else {
            makeVisibilityGone(layoutCustomBinding.grpLight)
        }
    }
    /**
     * Called last in onDeviceReady, so the programmatic time, day and repeat setup in initSchedule
     * happens before any of these listeners exist.
     */
    private fun listeners() = with(binding) {
        headerBar.btnCancel.setSafeOnClickListener {
            // Cancelling pops this fragment without saving; the on-screen changes already written
            // into an edited entitySchedule stay on that object.
            NavigationHelper.removeFromTop(requireActivity(), 1)
        }

        layoutPreset.root.setSafeOnClickListener {
            openPresetBottomSheet()
        }

        layoutComfyMax.root.setSafeOnClickListener {
            openComfyBottomSheet()
        }

        layoutComfy.root.setSafeOnClickListener {
            openComfyBottomSheet()
        }

        layoutCustom.root.setSafeOnClickListener {
            openCustomScheduleScreen()
        }

        timePicker.setOnTimeChangedListener { view, hour, minute ->
            onTimeChanged(view, hour, minute)
        }

        // Each day bubble passes its WeekDay index with true to selectDaysBubbles.
        bubbleView.txtMonday.setSafeOnClickListener {
            // The day index comes from WeekDay, while initDays uses the literals 0 to 6 for the
            // same bubbles.
            selectDaysBubbles(it as TextView, WeekDay.MONDAY.index, true)
        }
        bubbleView.txtTuesday.setSafeOnClickListener {
            selectDaysBubbles(it as TextView, WeekDay.TUESDAY.index, true)
        }
        bubbleView.txtWednesday.setSafeOnClickListener {
            selectDaysBubbles(it as TextView, WeekDay.WEDNESDAY.index, true)
        }
        bubbleView.txtThursday.setSafeOnClickListener {
            selectDaysBubbles(it as TextView, WeekDay.THURSDAY.index, true)
        }
        bubbleView.txtFriday.setSafeOnClickListener {
            selectDaysBubbles(it as TextView, WeekDay.FRIDAY.index, true)
        }
        bubbleView.txtSaturday.setSafeOnClickListener {
            selectDaysBubbles(it as TextView, WeekDay.SATURDAY.index, true)
        }
        bubbleView.txtSunday.setSafeOnClickListener {
            selectDaysBubbles(it as TextView, WeekDay.SUNDAY.index, true)
        }

        headerBar.btnSave.setSafeOnClickListener {
            // Rule type used only by the comfy branch below: COMFY_TEMP uses TYPE_COMFY and
            // everything else TYPE_COMFY_HUMIDITY.
            val mode = when (scheduleTypesEnum) {
                ScheduleTypesEnum.COMFY_TEMP -> {
                    AppUtils.TYPE_COMFY
                }

                else -> {
                    AppUtils.TYPE_COMFY_HUMIDITY
                }
            }

            // Blocks saving when a multi-zone device would be scheduled into auto mode. The mode
            // comes from the chosen comfy rule, the chosen preset or the custom mode.
            when (scheduleTypesEnum) {
                ScheduleTypesEnum.COMFY_TEMP, ScheduleTypesEnum.COMFY_HUMIDITY -> {
                    val myRulesForSchedule =
                        MyDevRule.MyDevRuleBuilder().build().getRuleTypesForSchedule(
                            entityDevice!!.entityDeviceMiniSplit.myRules,
                            mode
                        )
                    val rule =
                        MultiZoneHelper.getModesFromMyRules(myRulesForSchedule, entitySchedule.comfyRuleTemplate)

                    if (MultiZoneHelper.isDeviceMultiZonePartAndIsModeAuto(
                            entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId,
                            rule
                        )
                    ) {
                        showAlertWithMsgAndBtnTitle(
                            getString(R.string.auto_mode_for_multi_zone_fail), getString(
                                R.string
                                    .str_ok
                            )
                        )
                        return@setSafeOnClickListener
                    }
                }

                ScheduleTypesEnum.PRESET -> {
                    // When no preset matches presetSettingsId, the auto-mode check is skipped and
                    // saving continues.
                    entityDevice!!.entityDeviceMiniSplit.resBreezMaxList.firstOrNull { it.presetId == entitySchedule.presetSettingsId }
                        ?.let { presetData ->
                            if (MultiZoneHelper.isDeviceMultiZonePartAndIsModeAuto(
                                    entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId,
                                    presetData.mode
                                )
                            ) {
                                showAlertWithMsgAndBtnTitle(
                                    getString(R.string.auto_mode_for_multi_zone_fail), getString(
                                        R.string
                                            .str_ok
                                    )
                                )
                                return@setSafeOnClickListener
                            }
                        }
                }

                ScheduleTypesEnum.CUSTOM -> {
                    if (MultiZoneHelper.isDeviceMultiZonePartAndIsModeAuto(
                            entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId,
                            entitySchedule.mode
                        )
                    ) {
                        showAlertWithMsgAndBtnTitle(
                            getString(R.string.auto_mode_for_multi_zone_fail), getString(
                                R.string
                                    .str_ok
                            )
                        )
                        return@setSafeOnClickListener
                    }
                }

                else -> {}
            }
            // isFromDelete is reset so the save flow is not treated as the delete flow.
            isFromDelete = false
            // Saving requires deviceStatus 1; any other value shows the offline message and sends
            // nothing.
            if (entityDevice!!.deviceBasicInfo.deviceStatus == 1) {

                if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM) {
                    // The CUSTOM range check runs only when the device has an enabled devRange and
                    // the custom power is exactly "on". In every other case saving proceeds
                    // directly.
                    if (rulesListingModel?.devRange == null) {
                        proceedToNext()
                        return@setSafeOnClickListener
                    } else if (rulesListingModel?.devRange?.isEnabled == 0) {
                        proceedToNext()
                        return@setSafeOnClickListener
                    } else if (entitySchedule.power.equals("on")) {
                        // Passes 0 for the schedule type and id and the custom temp and mode. A
                        // returned message shows an error and stops the save; null continues to
                        // proceed.
                        ComfyMessageHelper.checkIfIsInRange(
                            requireContext(),
                            0,
                            0,
                            rulesListingModel,
                            entitySchedule.temp,
                            true,
                            entitySchedule.mode,
                            entitySchedule.applianceId,
                            applianceRepository.applianceRulesDao,
                            entityAppliance.isFahrenheit
                        )?.let { dialogMsg ->
                            showAlertWithMsgAndBtnTitle(
                                getString(R.string.error), dialogMsg,  getString(R.string.str_ok)
                            )
                        } ?: run {
                            proceedToNext()
                        }

                    } else {
                        proceedToNext()
                    }
                } else {
                    proceedToNext()
                }
            } else {
                showOfflineMsg(requireContext())
            }
        }

        btnDeleteSchedule.setSafeOnClickListener {
            showConfirmationView()
        }

        // Stops swipes on the repeat switch, so only taps change it, which the isPressed check in
        // isRepeatCheckChanged relies on.
        swhIsRepeat.disableSwipeGestures()

        swhIsRepeat.setOnCheckedChangeListener { buttonView, isChecked ->
            isRepeatCheckChanged(buttonView, isChecked)
        }

        inCreateCustomTemplate.btnAddTemplateName.setSafeOnClickListener {
            // For edits, opening the name screen enables save right away, before any name is
            // returned.
            if (oldEntitySchedule != null) {
                enableSaveButton()
            }
            openComfyNameAskingView()
        }
    }
    /**
     * Updates entitySchedule through onComfySelected, then fills the visible comfy section. A null
     * rule shows the disabled text, and for COMFY_MAX it also hides the detail group.
     */
    private fun onComfyItemSelection(comfyRule: ResMyRules.MyRules?) {
        val comfyValue = onComfySelected(comfyRule)

        when (scheduleTypesEnum) {
            ScheduleTypesEnum.COMFY_MAX -> binding.layoutComfyMax.apply {
                this.tvComfyTempName.text = comfyValue
                if (comfyRule != null) {
                    this.heatLayout.tvTemp.text = comfyRule.heatTemp.toString().getValueInTemp()
                    this.coolLayout.tvTemp.text = comfyRule.coolTemp.toString().getValueInTemp()

                    // A coolFan of 0 shows the disabled text; any other value shows enabled.
                    val fanValue = if (comfyRule.coolFan == 0) getString(R.string.disabled)
                    else getString(R.string.enabled)

                    this.coolLayout.tvFan.text = fanValue

                    grpSchDetail.makeVisible()

                    heatLayout.grpFanSettings.makeVisibilityGone()

                    // Each comfy-max group follows the appliance's available modes, not the rule's
                    // contents.
                    if (entityAppliance.isCoolModeAvailable) coolLayout.grpCoolSetPoint.makeVisible()
                    else coolLayout.grpCoolSetPoint.makeVisibilityGone()

                    if (entityAppliance.isHeatModeAvailable) heatLayout.root.makeVisible()
                    else heatLayout.root.makeVisibilityGone()

                    if (entityAppliance.isFanModeAvailable) coolLayout.grpFanSettings.makeVisible()
                    else coolLayout.grpFanSettings.makeVisibilityGone()

                } else grpSchDetail.makeVisibilityGone()
            }

            // Temperature and humidity share one layout; only the type caption differs.
            ScheduleTypesEnum.COMFY_TEMP, ScheduleTypesEnum.COMFY_HUMIDITY -> binding.layoutComfy.apply {
                this.tvComfyType.text =
                    if (scheduleTypesEnum == ScheduleTypesEnum.COMFY_HUMIDITY) getString(R.string.comfyhumidity)
                    else getString(R.string.schedule_str_comfy)
                this.tvComfyTempName.text = comfyValue
            }

            else -> {
            }
        }
        enableSaveButton()
    }

    /**
     * Writes the comfy choice into entitySchedule and returns the text to display. A null rule
     * gives selectedId 0, isComfyEnabled 0, the str_disabled text as label, and a disable type
     * that depends on kind and local-db status. For example, a rule with templateId 5 sets
     * comfyRuleTemplate 5 and uses the rule's templateName as the label.
     */
    private fun onComfySelected(comfyRule: ResMyRules.MyRules?): String {
        selectedId = comfyRule?.templateId ?: 0
        // A status of 1 means the device has its local db file
        devShortActionTypes = if (selectedId > 0) setComfyShortStringType(comfyRule!!.ruleType)
        else when (scheduleTypesEnum) {
            ScheduleTypesEnum.COMFY_MAX -> DevShortActionStringTypes.COMFY_MAX_DISABLE
            ScheduleTypesEnum.COMFY_TEMP -> {
                if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1) DevShortActionStringTypes.COMFY_TEMP_DISABLE
                else DevShortActionStringTypes.COMFY_DISABLE_WITHOUT_LOCAL_DB
            }
            else -> {
                if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1) DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE
                else DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE_WITHOUT_LOCAL_DB
            }
        }

        val comfyRuleTypeValue = if (selectedId > 0) comfyRule!!.templateName
        else getString(R.string.str_disabled)

        entitySchedule.isComfyEnabled = if (comfyRule == null) 0 else 1

        // Without a rule, ruleType falls back to 3 for COMFY_HUMIDITY, 1 for COMFY_TEMP and 4 for
        // anything else.
        val comfyRuleType = comfyRule?.ruleType
            ?: when (scheduleTypesEnum) {
                ScheduleTypesEnum.COMFY_HUMIDITY -> 3
                ScheduleTypesEnum.COMFY_TEMP -> 1
                else -> 4
            }
        entitySchedule.comfyRuleType = comfyRuleType
        entitySchedule.comfyRuleTemplate = selectedId
        entitySchedule.label = comfyRuleTypeValue

        return comfyRuleTypeValue
    }

    /**
     * Copies a chosen ThermostatState into entitySchedule and refreshes the custom rows. It also
     * runs from updateCustomSettingObject, so initial and user-chosen settings share the same
     * mapping and save-button logic.
     */
    private fun onCustomSettingSelection(item: ThermostatState) {
        with(binding.layoutCustom) {
            hideConfigCustomSetting()
            entitySchedule.mode = item.mode
            // A "freezepoint" mode is stored and shown as "heat", so requests and rule lookups
            // never see freezepoint.
            if (item.mode == "freezepoint") {
                entitySchedule.mode = "heat"
            }

            val modeColor = MiniSplitSettingUtils.modeColor(entitySchedule.mode)
            val powerIcon = MiniSplitSettingUtils.powerIcon(item.power)
            val modeIcon = MiniSplitSettingUtils.modeIcon(entitySchedule.mode)
            val fanIcon = MiniSplitSettingUtils.fanIcon(item.fan)
            val swingIcon = MiniSplitSettingUtils.swingIcon(item.swing)
            val swingIconInternal = MiniSplitSettingUtils.swingIcon(item.swingInternal)
            val lightIcon = MiniSplitSettingUtils.lightIcon(item.light)

            ivPower.setImageResource(powerIcon)
            ivMode.setImageResource(modeIcon)
            ivMode.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), modeColor
                )
            )
            ivFan.setImageResource(fanIcon)
            ivSwing.setImageResource(swingIcon)
            ivSwingInternal.setImageResource(swingIconInternal)
            ivLight.setImageResource(lightIcon)

            // Power is stored as given. The text shows on only when it trims to "on" ignoring
            // case, for example " ON ".
            entitySchedule.power = item.power
            tvPowerValue.text = if (item.power.trim().equals("on", true)) {
                getString(R.string.on)
            } else getString(R.string.off)

            tvModeValue.text = AppUtils.getResourceIdentifierValue(requireContext(), entitySchedule.mode)
            entitySchedule.temp = item.temp
            tvTempValue.text = getValueInTemp(item.temp.toString())

            entitySchedule.fanSpeed = item.fan
            entitySchedule.fanSpeedPercentage = item.fanPercentage
            tvFanValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.fan)

            entitySchedule.swing = item.swing
            tvSwingValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.swing)

            // When horizontal swing is unsupported or unavailable, entitySchedule.swingInternal
            // keeps its previous value.
            if (swingInternalSupported) {
                if (entityAppliance.multiBaseString.isSwingInternalAvailable()) {
                    grpSwingInternal.makeVisible()
                    entitySchedule.swingInternal = item.swingInternal
                    tvSwingInternalValue.text =
                        AppUtils.getResourceIdentifierValue(requireContext(), item.swingInternal)
                } else
                    grpSwingInternal.makeVisibilityGone()
            }

            entitySchedule.light = item.light
            tvLightValue.text = AppUtils.getResourceIdentifierValue(requireContext(), item.light)

            // This uses the stored power with an exact "on" match, unlike the case-insensitive
            // text above.
            powerOnVisibility(entitySchedule.power)
            enableSaveButton()
        }
    }

    /**
     * Stores the preset id both as selectedId (sent in the preset request) and as presetSettingsId
     * (used to reselect it). The preset title becomes the schedule label.
     */
    private fun onPresetItemSelection(item: ResBreezMaxPreset) {
        binding.layoutPreset.apply {
            selectedId = item.presetId.toInt()

            entitySchedule.presetSettingsId = item.presetId.toInt()
            entitySchedule.label = item.title

            tvPresetName.text =
                AppUtils.getResourceIdentifierValue(requireActivity(), item.title)

            // The icon depends on the preset id and whether the device supports the wake preset.
            val resomImage =
                ThermostatBaseSettings.getComfyHomeAway(item.presetId.toInt(), false, entityDevice!!.deviceBasicInfo.wakePresetSupported()).resImg
            ivScheduleIcon.setImageResource(resomImage)

            val heatFan = MiniSplitSettingUtils.fanIcon(item.heatFanSpeed)
            val coolFan = MiniSplitSettingUtils.fanIcon(item.coolFanSpeed)
            heatLayout.ivFan.setImageResource(heatFan)
            coolLayout.ivFan.setImageResource(coolFan)
            heatLayout.tvTemp.text = getValueInTemp(item.heatTemp.toString())

            val heatFanSpeed =
                AppUtils.getResourceIdentifierValue(requireContext(), item.heatFanSpeed)
            val coolFanSpeed =
                AppUtils.getResourceIdentifierValue(requireContext(), item.coolFanSpeed)
            // Underscores in fan-speed text become spaces and the first letter is capitalised. For
            // example, a resolved "medium_high" shows as "Medium high".
            heatLayout.tvFan.text = AppUtils.capFirstCharacter(heatFanSpeed.replace("_", " "))
            coolLayout.tvTemp.text = getValueInTemp(item.coolTemp.toString())
            coolLayout.tvFan.text = AppUtils.capFirstCharacter(coolFanSpeed.replace("_", " "))

            // Screenless appliances only distinguish off from on: any mode other than "off"
            // becomes "on". Other appliances switch on the preset's mode.
            val key = if (entityAppliance.isScreenLess == 1) {
                if (item.mode == "off") "off" else "on"
            } else
                item.mode

            // The power layout starts hidden and is shown again only by the on/off branch.
            powerOffLayout.root.makeVisibilityGone()

            when (key) {
                "smart mode" -> {
                    coolLayout.root.makeVisible()
                    freezePointLayout.root.makeVisibilityGone()

                    if (entityAppliance.applianceMode.contains(
                            "heat", true
                        )
                    )
                        heatLayout.root.makeVisible()
                    else
                        heatLayout.root.makeVisibilityGone()
                }

                "heat" -> {
                    coolLayout.root.makeVisibilityGone()
                    heatLayout.root.makeVisible()
                    freezePointLayout.root.makeVisibilityGone()
                }

                "freezepoint" -> {
                    // The freeze-point layout is used only when presetId is 2. Any other preset
                    // with this mode leaves the cool and heat layouts as they were.
                    if (item.presetId == 2) {
                        coolLayout.root.makeVisibilityGone()
                        heatLayout.root.makeVisibilityGone()
                        freezePointLayout.root.makeVisible()
                    }
                }

                "on", "off" -> {
                    coolLayout.root.makeVisibilityGone()
                    heatLayout.root.makeVisibilityGone()
                    freezePointLayout.root.makeVisibilityGone()
                    powerOffLayout.root.makeVisible()

                    if (key == "off") {
                        powerOffLayout.tvPower.text = getString(R.string.off)
                        powerOffLayout.ivPower.setImageResource(R.drawable.ic_svg_power_off)
                    } else {
                        powerOffLayout.tvPower.text = getString(R.string.on)
                        powerOffLayout.ivPower.setImageResource(R.drawable.ic_svg_power_on)
                    }
                }

                else -> {
                    coolLayout.root.makeVisible()
                    heatLayout.root.makeVisibilityGone()
                    freezePointLayout.root.makeVisibilityGone()
                }
            }

            // "smart mode" is labelled and coloured as cool. Other keys use their own resource
            // text and mode colour.
            val resMode = AppUtils.getResourceIdentifierValue(
                requireContext(),
                if (key == "smart mode") "cool" else key
            )
            coolLayout.tvTempTitle.text =
                resMode + " " + getString(R.string.setpoint)
            val modeColor = MiniSplitSettingUtils.modeColor(
                if (key == "smart mode") "cool" else key
            )

            coolLayout.ivTemp.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    modeColor
                )
            )
            coolLayout.ivFan.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    modeColor
                )
            )

            enableSaveButton()
        }
    }

    private fun openComfyBottomSheet() {
        // The current comfyRuleTemplate is passed so the sheet can show the existing choice. The
        // pick comes back through onComfyItemSelect.
        val bottomSheet = ComfyRulePickerSheet(
            entityDevice!!.entityDeviceMiniSplit.myRules,
            entityAppliance,
            scheduleTypesEnum,
            entitySchedule.comfyRuleTemplate
        )
        bottomSheet.setOnDoneClickListener(onComfyItemSelect)
        bottomSheet.show(childFragmentManager, "comfy_bottom_sheet")
    }

    private fun openComfyNameAskingView() {

        // Only labels of CUSTOM schedules are offered as name history. The button's current text,
        // trimmed, is prefilled.
        val comfyAndScheduleNameHistory =
            scheduleName.filter { it.scheduleSubType == ScheduleTypesEnum.CUSTOM.scheduleType }.map { it.label }
        val fragment = TemplateNameFragment(
            true,
            binding.inCreateCustomTemplate.btnAddTemplateName.text.toString()
                .trim(),
            listener,
            comfyAndScheduleNameHistory
        )
        FragmentNavigator(activity)
            .addFragment(
                fragment,
                R.id.fragContainer,
                TemplateNameFragment::class.java.name
            )
    }

    private fun openCustomScheduleScreen() {
        var acSettings: ThermostatState? = null
        // A null power means no settings were chosen yet, so CustomSettingFragment opens with null
        // oldAcSettings.
        if (entitySchedule.power != null)
            acSettings = ThermostatState().apply {
                power = entitySchedule.power
                mode = entitySchedule.mode
                temp = entitySchedule.temp
                fan = entitySchedule.fanSpeed
                swing = entitySchedule.swing
                swingInternal = entitySchedule.swingInternal
                fanPercentage = entitySchedule.fanSpeedPercentage
                light = entitySchedule.light }

        val customScheduleFragment = CustomSettingFragment(
            entityDevice = entityDevice,
            oldAcSettings = acSettings,
            allowStatusBarColorToChange = true
        )
        // Back restores the status bar; Done returns a ThermostatState to
        // onCustomSettingSelection.
        customScheduleFragment.setOnBackPressListener(onCustomScheduleBackPress)
        customScheduleFragment.setOnDoneClickListener(onCustomSettingSelect)
        FragmentNavigator(requireActivity())
            .addFragment(
                fragment = customScheduleFragment,
                containerId = R.id.fragContainer,
                CustomSettingFragment::class.java.name
            )
    }

    /**
     * The current presetSettingsId is passed so the sheet can mark the existing preset. The pick
     * comes back through onPresetSelect.
     */
    private fun openPresetBottomSheet() {
        val resBreezMaxList = entityDevice!!.entityDeviceMiniSplit.resBreezMaxList
        val devicePresetSchedulesId =
            entitySchedule.getPresetSettingsId()
        val presetBottomSheet = PresetBottomSheet(
            resBreezMaxList,
            entityAppliance,
            devicePresetSchedulesId,
            entityDevice!!.deviceBasicInfo.wakePresetSupported()
        )
        presetBottomSheet.setOnDoneClickListener(onPresetSelect)
        presetBottomSheet.show(childFragmentManager, "preset_bottom_sheet")
    }

    /**
     * Save path for SMART_BREEZ_MAX devices. PRESET and comfy-disabled schedules go straight to
     * the short string, and CUSTOM schedules build their settings in generateString. An enabled
     * comfy rule is first checked against the device's range rule.
     */
    private fun performMaxAction() {
        // Days must be joined before string generation, because the request builders read
        // entitySchedule.days.
        entitySchedule.setDays(TextUtils.join(",", scheduleDays))
        if (scheduleTypesEnum == ScheduleTypesEnum.PRESET)
            proceedToGenerateActionString()
        else if (scheduleTypesEnum == ScheduleTypesEnum.CUSTOM)
            generateString()
        else if (selectedId == 0)
            proceedToGenerateActionString()
        else {
            //Check if rule off range and selected value are in range or not
            val msg = ComfyMessageHelper.checkIfIsInRange(
                requireContext(),
                scheduleTypesEnum.scheduleType,
                selectedId,
                rulesListingModel,
                0,
                false,
                applianceType = entityAppliance.applianceId,
                applianceRulesDao = applianceRepository.getApplianceRulesDao(),
                isFahrenheit = entityAppliance.isFahrenheit
            )
            // An out-of-range comfy rule raises a CONFIRM_MSG alert handled by this fragment. Its
            // OK button pops the screen through dismissWithOkButton without saving.
            msg?.let {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.error),
                    it,
                    getString(R.string.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            } ?: proceedToGenerateActionString()
        }
    }

    /**
     * Save path for other devices. With a range rule enabled and power "on" in any case, the temp
     * must lie within rangeRuleValues inclusive. For example, with [68, 78] a temp of 78 passes
     * and 79 shows comfy_range_out.
     */
    private fun performOtherAcAction() {
        entitySchedule.setDays(TextUtils.join(",", scheduleDays))
        if (isRuleRangeAvailable && entitySchedule.power.lowercase(Locale.getDefault())
                .equals("on", true)
        ) {
            // rules are enabled by user. validate if their values are in range or out of range
            val isRuleRangeOutside =
                !(entitySchedule.temp >= rangeRuleValues[0] && entitySchedule.temp <= rangeRuleValues[1])
            if (isRuleRangeOutside) {
                // out of range. warn the user
                val msg = getString(R.string.comfy_range_out).format(
                    getString(R.string.schedule_str_name)
                )
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.error),
                    msg,
                    getString(R.string.str_ok)
                )
            } else
                generateString()
        } else
            generateString()
    }

    /**
     * Exactly "on" shows the setting rows, subject to the screenless check; any other value hides
     * everything except power.
     */
    private fun powerOnVisibility(power: String) {
        val binding = binding.layoutCustom
        if (power == "on") screenLessVisibility()
        // power off scenario.
        else hideAllCustomViewsExceptPower()
    }

    /**
     * The full action-string branch runs only when dbLocalFileStatus is not 1 and the kind is not
     * comfy temperature, comfy humidity or preset. From performMaxAction, that leaves COMFY_MAX.
     * There, setActivePresetId receives selectedId.
     */
    private fun proceedToGenerateActionString() {
        if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1) {
            devMultiStringGenerator.generateShortActionString(
                devShortActionTypes,
                entityDevice!!,
                entityDevice!!.entityDeviceMiniSplit,
                entityAppliance,
                selectedId
            )
        } else if (scheduleTypesEnum == ScheduleTypesEnum.COMFY_TEMP || scheduleTypesEnum == ScheduleTypesEnum.COMFY_HUMIDITY || scheduleTypesEnum == ScheduleTypesEnum.PRESET) {
            devMultiStringGenerator.generateShortActionString(
                devShortActionTypes,
                entityDevice!!,
                entityDevice!!.entityDeviceMiniSplit,
                entityAppliance,
                selectedId
            )
        } else {
            val copy = entityDevice!!.entityDeviceMiniSplit.deepCopy
            copy.setWithScheduleAndComfy(true)
            copy.setActivePresetId(selectedId)
            devMultiStringGenerator.generateActionString(
                EnumRulesUtils.ALL,
                EnumAcActionPerformed.POWER,
                entityDevice!!,
                copy
            )
        }
    }
    private fun proceedToNext() {

        // Routes by device type: SMART_BREEZ_MAX uses performMaxAction, and every other type uses
        // performOtherAcAction.
        if (entityDevice!!.deviceBasicInfo.isCurDeviceType === com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_MAX) {
            performMaxAction()
        } else {
            performOtherAcAction()
        }
    }

    /**
     * Screenless appliances (isScreenLess 1) show only the power row even when power is on.
     */
    private fun screenLessVisibility() {
        binding.layoutCustom.apply {
            if (entityAppliance.isScreenLess == 0) {
                makeVisible(grpMode)
                makeVisible(grpTemp)
                makeVisible(grpFan)
                // The call with true handles horizontal swing; the call with false handles
                // vertical swing.
                swingVisibility(true)
                swingVisibility(false)
                lightVisibility()
            } else {
                hideAllCustomViewsExceptPower()
            }
        }
    }

    /**
     * User taps toggle the day flag; programmatic calls from initDays only redraw it. In both
     * cases the joined days are written back and save may be enabled.
     */
    private fun selectDaysBubbles(
        textView: TextView,
        position: Int,
        isUserAction: Boolean = false
    ) {

        binding.apply {
            if (isUserAction) {
                // Refuses to clear the last selected day. For example, with only Monday set,
                // tapping Monday returns without any change.
                if (scheduleDays[position] == "1" && checkNumberOfDays()) {
                    return
                }
                scheduleDays[position] = if (scheduleDays[position] == "1") "0" else "1"
            }
            textView.isSelected = scheduleDays[position] == "1"

            entitySchedule.days = TextUtils.join(",", scheduleDays)
        }
        enableSaveButton()
    }

    /**
     * Builds the comfy request for SMART_BREEZ_MAX devices from the short action string. Null cs0
     * or cs1 becomes "0", and templateId is selectedId. Wi-Fi and device status are checked only
     * here, after the string was generated, before add or edit is sent.
     */
    private fun sendComfyScheduleForBreezMaxToCloud(
        actionString: String?,
        cs0: String?,
        cs1: String?
    ) {
        val comfyScheduleMax = ReqMaxScheduleComfySimple()
        comfyScheduleMax.actionString = actionString
        comfyScheduleMax.isComfyLinked = 1
        comfyScheduleMax.macAddress = entityDevice!!.deviceBasicInfo.macAddress
        comfyScheduleMax.deviceId = entityDevice!!.deviceBasicInfo.deviceId
        comfyScheduleMax.deviceCreatedAt = entityDevice!!.deviceBasicInfo.createdAt
        val applianceObject = ReqScheduleApplianceObject()
        applianceObject.applianceId = entityAppliance.applianceId.toString()
        applianceObject.applianceType = "AC"
        comfyScheduleMax.applianceObject = applianceObject
        comfyScheduleMax.applicationVersion = "6.2.4"
        comfyScheduleMax.applicationType = "Android"
        comfyScheduleMax.mobileDeviceId = AppController.getInstance().mobileDevId
        comfyScheduleMax.deviceTimeZoneOffset = entityDevice!!.deviceBasicInfo.deviceTimeZone
        comfyScheduleMax.deviceTimeZoneName =
            entityDevice!!.deviceBasicInfo.deviceTimeZoneName
        // This label is replaced a few lines below by entitySchedule.label, which onComfySelected
        // set to the rule name or the disabled text.
        comfyScheduleMax.label = "Schedule"
        comfyScheduleMax.deviceScheduleTime = entitySchedule.scheduleTime
        comfyScheduleMax.deviceTypeVersion = entityDevice!!.deviceBasicInfo.deviceTypeVersion
        comfyScheduleMax.fwVersion = entityDevice!!.deviceBasicInfo.fwVersion
        comfyScheduleMax.label = entitySchedule.label


        if (cs0 == null) {
            comfyScheduleMax.cs0 = "0"
        } else {
            comfyScheduleMax.cs0 = cs0
        }

        if (cs1 == null) {
            comfyScheduleMax.cs1 = "0"
        } else {
            comfyScheduleMax.cs1 = cs1
        }

        comfyScheduleMax.templateId = selectedId

        // The short action type fixes ruleType and subType: the COMFY_MAX types give 4 and 2, the
        // humidity types give 3 and 4, and the temperature types give 1 and 3. isComfyEnabled is 0
        // for every listed disable type and 1 otherwise.
        when (devShortActionTypes) {
            DevShortActionStringTypes.COMFY_MAX_DISABLE -> {
                comfyScheduleMax.ruleType = 4
                comfyScheduleMax.subType = 2
                comfyScheduleMax.isComfyEnabled = 0
            }
            DevShortActionStringTypes.COMFY_MAX -> {
                comfyScheduleMax.ruleType = 4
                comfyScheduleMax.subType = 2
                comfyScheduleMax.isComfyEnabled = 1
            }
            DevShortActionStringTypes.COMFY_HUMIDITY -> {
                comfyScheduleMax.ruleType = 3
                comfyScheduleMax.subType = 4
                comfyScheduleMax.isComfyEnabled = 1
            }
            DevShortActionStringTypes.COMFY_HUMIDITY_WITH_NO_LOCAL_DB -> {
                comfyScheduleMax.ruleType = 3
                comfyScheduleMax.subType = 4
                comfyScheduleMax.isComfyEnabled = 1
            }
            DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE -> {
                comfyScheduleMax.ruleType = 3
                comfyScheduleMax.subType = 4
                comfyScheduleMax.isComfyEnabled = 0
            }
            DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE_WITHOUT_LOCAL_DB -> {
                comfyScheduleMax.ruleType = 3
                comfyScheduleMax.subType = 4
                comfyScheduleMax.isComfyEnabled = 0
            }
            DevShortActionStringTypes.COMFY_DISABLE_WITHOUT_LOCAL_DB -> {
                comfyScheduleMax.ruleType = 1
                comfyScheduleMax.subType = 3
                comfyScheduleMax.isComfyEnabled = 0
            }
            DevShortActionStringTypes.COMFY_TEMP_DISABLE -> {
                comfyScheduleMax.ruleType = 1
                comfyScheduleMax.subType = 3
                comfyScheduleMax.isComfyEnabled = 0
            }
            else -> {

                comfyScheduleMax.ruleType = 1
                comfyScheduleMax.subType = 3
                comfyScheduleMax.isComfyEnabled = 1
            }
        }

        // The enabled flag is mirrored onto the schedule so its stored state matches what was
        // sent.
        entitySchedule.isComfyEnabled = comfyScheduleMax.isComfyEnabled

        // Only edits carry scheduleId and lastUpdatedAt; curAdapterSchedulePosition then also
        // selects edtMaxComfySchedule with type 2.
        if (curAdapterSchedulePosition > -1) {
            comfyScheduleMax.scheduleId = entitySchedule.scheduleId
            comfyScheduleMax.lastUpdatedAt = entitySchedule.lastUpdatedAt
        }
        comfyScheduleMax.isRepeat = entitySchedule.isRepeat
        comfyScheduleMax.deviceDays = TextUtils.join(",", scheduleDays)
        Gson().toJson(comfyScheduleMax)

        if (NetworkStatusChecker.Builder().checkWifi(context).build().isWifiConnected
        ) {
            if (entityDevice!!.deviceBasicInfo.deviceStatus == 1) {
                appProgressDialogs.showProgressDialog(
                    null,
                    false, com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_MAX
                )
                if (curAdapterSchedulePosition > -1) {
                    networkClient.edtMaxComfySchedule(
                        comfyScheduleMax,
                        2
                    )
                } else {
                    networkClient.postMaxComfySchedule(
                        comfyScheduleMax, 1
                    )
                }
            } else {
                showOfflineMsg(context, this)
            }
        } else {
            showNetworkError(requireContext())
        }
    }

    /**
     * Builds the preset request for SMART_BREEZ_MAX devices. It uses subType 1 and sends
     * selectedId as preset, and it always copies scheduleId and lastUpdatedAt.
     * curAdapterSchedulePosition decides between the edit and add endpoints.
     */
    private fun sendPresetScheduleForBreezMaxToCloud(
        actionString: String?,
        cs0: String?,
        cs1: String?
    ) {
        val presetSettingsSchedule = ReqMaxSchedulePreset()
        presetSettingsSchedule.actionString = actionString
        presetSettingsSchedule.macAddress = entityDevice!!.deviceBasicInfo.macAddress
        presetSettingsSchedule.deviceId = entityDevice!!.deviceBasicInfo.deviceId
        presetSettingsSchedule.deviceCreatedAt = entityDevice!!.deviceBasicInfo.createdAt
        val applianceObject = ReqScheduleApplianceObject()
        applianceObject.applianceId = entityAppliance.applianceId.toString()
        applianceObject.applianceType = "AC"
        presetSettingsSchedule.applianceObject = applianceObject
        presetSettingsSchedule.applicationVersion = "6.2.4"
        presetSettingsSchedule.applicationType = "Android"
        presetSettingsSchedule.mobileDeviceId = AppController.getInstance().mobileDevId
        presetSettingsSchedule.deviceTimeZoneOffset = entityDevice!!.deviceBasicInfo.deviceTimeZone
        presetSettingsSchedule.deviceTimeZoneName =
            entityDevice!!.deviceBasicInfo.deviceTimeZoneName
        presetSettingsSchedule.label = entitySchedule.label
        presetSettingsSchedule.deviceScheduleTime = entitySchedule.scheduleTime
        presetSettingsSchedule.deviceTypeVersion =
            entityDevice!!.deviceBasicInfo.deviceTypeVersion
        presetSettingsSchedule.fwVersion = entityDevice!!.deviceBasicInfo.fwVersion
        presetSettingsSchedule.preset = selectedId

        entitySchedule.presetSettingsId = selectedId

        presetSettingsSchedule.isRepeat = entitySchedule.isRepeat
        presetSettingsSchedule.deviceDays = TextUtils.join(",", scheduleDays)
        presetSettingsSchedule.subType = 1
        if (cs0 == null) {
            presetSettingsSchedule.cs0 = "0"
        } else {
            presetSettingsSchedule.cs0 = cs0
        }

        if (cs1 == null) {
            presetSettingsSchedule.cs1 = "0"
        } else {
            presetSettingsSchedule.cs1 = cs1
        }

        entitySchedule.presetSettingsId = selectedId
        presetSettingsSchedule.scheduleId = entitySchedule.scheduleId
        presetSettingsSchedule.lastUpdatedAt = entitySchedule.lastUpdatedAt

        Gson().toJson(presetSettingsSchedule)

        if (NetworkStatusChecker.Builder().checkWifi(context).build().isWifiConnected
        ) {
            if (entityDevice!!.deviceBasicInfo.deviceStatus == 1) {
                appProgressDialogs.showProgressDialog(
                    null,
                    false, com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_MAX
                )
                if (curAdapterSchedulePosition > -1) {
                    networkClient.edtMaxPresetSchedule(
                        presetSettingsSchedule,
                        2
                    )
                } else {
                    networkClient.postMaxPresetSchedule(
                        presetSettingsSchedule, 1
                    )
                }
            } else {
                showOfflineMsg(context, this)
            }
        } else {
            showNetworkError(requireContext())
        }
    }


    /**
     * Called with a finished action string. PRESET is sent only for SMART_BREEZ_MAX devices. All
     * three comfy kinds go to the comfy sender. CUSTOM stores the string and, on SMART_BREEZ_MAX,
     * sends the custom-settings request.
     */
    private fun sendScheduleToCloud(action: String?, cs0: String?, cs1: String?) {
        // Add/Edit Schedule

        if (scheduleTypesEnum === ScheduleTypesEnum.PRESET) {
            if (entityDevice!!.deviceBasicInfo.isCurDeviceType === com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_MAX) {
                sendPresetScheduleForBreezMaxToCloud(action, cs0, cs1)

            }
        } else if (scheduleTypesEnum === ScheduleTypesEnum.COMFY_TEMP
            || scheduleTypesEnum === ScheduleTypesEnum.COMFY_HUMIDITY ||
            scheduleTypesEnum === ScheduleTypesEnum.COMFY_MAX
        ) {
            sendComfyScheduleForBreezMaxToCloud(action, cs0, cs1)
        } else if (scheduleTypesEnum === ScheduleTypesEnum.CUSTOM) {
            entitySchedule.baseString = action
            if (entityDevice!!.deviceBasicInfo.isCurDeviceType
                === com.brinono.smart.app.core.enums.EnumAddDeviceType.SMART_BREEZ_MAX
            ) {
                addMaxCustomSettingSchedule()
                return
            }
        }
    }


    /**
     * Maps a rule's type to a short action type: TYPE_COMFY_MAX gives COMFY_MAX, and TYPE_COMFY
     * gives temperature with or without local db. Any other value gives the humidity variant.
     */
    private fun setComfyShortStringType(type: Int): DevShortActionStringTypes {
        return when (type) {
            AppUtils.TYPE_COMFY_MAX -> { DevShortActionStringTypes.COMFY_MAX }
            AppUtils.TYPE_COMFY -> {
                if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1)
                    DevShortActionStringTypes.COMFY_TEMPERATURE
                else
                    DevShortActionStringTypes.COMFY_TEMP_WITH_NO_LOCAL_DB
            }

            else -> {
                if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1)
                    DevShortActionStringTypes.COMFY_HUMIDITY
                else
                    DevShortActionStringTypes.COMFY_HUMIDITY_WITH_NO_LOCAL_DB
            }
        }
    }

    private fun setDevActionType() {
        // Chooses the start-up short action type from the kind, selectedId and dbLocalFileStatus.
        // selectedId 0 always picks a disable variant. For COMFY_TEMP with status 1 and selectedId
        // 5 the result is COMFY_TEMPERATURE. CUSTOM leaves the field unchanged.
        when(scheduleTypesEnum) {
            ScheduleTypesEnum.PRESET -> {
                devShortActionTypes = if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1)
                                                        DevShortActionStringTypes.PRESET
                                      else
                                            DevShortActionStringTypes.PRESET_WITH_NO_LOCAL_DB
            }

            ScheduleTypesEnum.COMFY_MAX -> {
                devShortActionTypes = if (selectedId > 0) DevShortActionStringTypes.COMFY_MAX
                                        else DevShortActionStringTypes.COMFY_MAX_DISABLE
            }

            ScheduleTypesEnum.COMFY_TEMP -> {
                devShortActionTypes = if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1)
                                            if (selectedId > 0) DevShortActionStringTypes.COMFY_TEMPERATURE
                                            else DevShortActionStringTypes.COMFY_TEMP_DISABLE
                                        else
                                            if (selectedId > 0) DevShortActionStringTypes.COMFY_TEMP_WITH_NO_LOCAL_DB
                                            else DevShortActionStringTypes.COMFY_DISABLE_WITHOUT_LOCAL_DB
            }

            ScheduleTypesEnum.COMFY_HUMIDITY -> {
                devShortActionTypes = if (entityDevice!!.entityDeviceMiniSplit.dbLocalFileStatus == 1)
                                           if (selectedId > 0) DevShortActionStringTypes.COMFY_HUMIDITY
                                           else DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE
                                       else
                                            if (selectedId > 0) DevShortActionStringTypes.COMFY_HUMIDITY_WITH_NO_LOCAL_DB
                                            else DevShortActionStringTypes.COMFY_HUMIDITY_DISABLE_WITHOUT_LOCAL_DB
            }

            else -> {}
        }
    }

    /**
     * Shows the label on the template-name button, which is also the prefill for
     * TemplateNameFragment.
     */
    private fun setTemplateName(label: String) {
        binding.inCreateCustomTemplate.btnAddTemplateName.text = label
    }

    /**
     * Rebuilds myRulesList from the device rules. When a range rule exists and its isEnabled is 1,
     * its limits are stored in rangeRuleValues. A missing or disabled range rule turns the range
     * check off.
     */
    private fun setUpDeviceRules() {

        if (myRulesList.size > 0) {
            myRulesList.clear()
        }

        myRulesList.addAll(
            MyDevRule.MyDevRuleBuilder().build().getAllDevRules(entityDevice!!.entityDeviceMiniSplit.myRules)
        )


        MyDevRule.MyDevRuleBuilder().withRuleList(myRulesList).build().isRangeRuleEnabledInList()
            ?.let { model ->
                if (model.isEnabled == 1) {
                    rangeRuleValues = MyDevRule.MyDevRuleBuilder().build().fetchRulesLimit(model)
                    isRuleRangeAvailable = true
                } else {
                    isRuleRangeAvailable = false
                }
            } ?: run {
            isRuleRangeAvailable = false
        }
    }

    /**
     * Hides every setting row behind the configure prompt. It then assigns the next free numbered
     * label from the schedules given to setList.
     */
    private fun showConfigCustomSetting() {
        binding.layoutCustom.apply {
            grpPower.makeVisibilityGone()
            grpFan.makeVisibilityGone()
            grpMode.makeVisibilityGone()
            grpTemp.makeVisibilityGone()
            grpSwing.makeVisibilityGone()
            grpSwingInternal.makeVisibilityGone()
            grpLight.makeVisibilityGone()
            divider.makeVisibilityGone()
            tvCustomView.ivArrow.makeVisibilityGone()
            tvConfigureSettings.makeVisible()
        }

        scheduleList.clear()
        scheduleList.addAll(scheduleName)
        entitySchedule.label = getScheduleLabel(scheduleList)
        setTemplateName(entitySchedule.label)
    }

    /**
     * Uses its own AppAlertDisplay instead of this fragment, so confirming runs the delete request
     * rather than the fragment's dismissWithOkButton. No does nothing.
     */
    private fun showConfirmationView() {
        showConfirmationDialogWithTwoButton(
            context,
            getString(R.string.str_confirm),
            getString(R.string.str_confirm_del_msg),
            getString(R.string.yes),
            getString(R.string.no),
            EnumAppAlertAction.ACTION_FAILED,
            object : AppAlertDisplay {
                override fun <T> dismissWithOkButton(
                    obj: T,
                    appAlertAction: EnumAppAlertAction?,
                    vararg arg: String
                ) {
                    isFromDelete = true
                    deleteScheduleRequest()
                }

                override fun <T> dismissWithCancelButton(
                    obj: T,
                    appAlertAction: EnumAppAlertAction?,
                    vararg arg: String
                ) {
                }

                override fun <T> dismissWithContinueButton(
                    obj: T,
                    appAlertAction: EnumAppAlertAction?,
                    vararg arg: String
                ) {
                }
            })
    }

    /**
     * True handles the horizontal row, which needs both swingInternalSupported and appliance
     * support. False handles the vertical row: on a V_DEFAULT MrCoolBreeZi device the swing is
     * forced to "pos3" and hidden; otherwise the row follows the appliance's swing availability.
     */
    private fun swingVisibility(isInternalSupportAvailable: Boolean) {
        if (isInternalSupportAvailable) {
            if (swingInternalSupported && entityAppliance.multiBaseString.isSwingInternalAvailable())
                binding.layoutCustom.grpSwingInternal.makeVisible()
            else {
                binding.layoutCustom.grpSwingInternal.makeVisibilityGone()
            }
        } else {
            if (entityDevice!!.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
                entitySchedule.swing = "pos3"
                binding.layoutCustom.grpSwing.makeVisibilityGone()
            } else {
                if (entityAppliance.multiBaseString.isSwingAvailable())
                    binding.layoutCustom.grpSwing.makeVisible()
                else
                    binding.layoutCustom.grpSwing.makeVisibilityGone()
            }
        }
    }

    /**
     * Copies every current schedule field into a fresh ThermostatState so the custom view matches the
     * schedule.
     */
    private fun updateCustomSettingObject() {
        // Goes through onCustomSettingSelection so copied settings get the same freezepoint
        // mapping, row visibility and save-button update as a user's choice.
        onCustomSettingSelection(
            ThermostatState().apply {
                power = entitySchedule.power
                mode = entitySchedule.mode
                temp = entitySchedule.temp
                fan = entitySchedule.fanSpeed
                swing = entitySchedule.swing
                light = entitySchedule.light
                swingInternal = entitySchedule.swingInternal
                fanPercentage = entitySchedule.fanSpeedPercentage
            }
        )
    }

    /**
     * Only CONFIRM_MSG alerts pop this screen on OK; the out-of-range comfy alert from
     * performMaxAction is that case. Other alerts that use this fragment as handler do nothing on
     * OK.
     */
    override fun <T> dismissWithOkButton(obj: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            NavigationHelper.removeFromTop(requireActivity(), 1)
        }
    }

    /**
     * Creates the progress dialog and network client before observing the device, because the
     * setup that follows can start requests that use both. It runs from onViewCreated.
     */
    override fun initBaseSettings() {
        appProgressDialogs = ProgressDialogs(requireContext())
        networkClient = NetworkClient(requireContext(), this)
        // The picker shows 12- or 24-hour time per the system setting; onTimeChanged always stores
        // 24-hour text.
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(requireActivity()))
        myRulesList.clear()
        onDeviceReady()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Reverses changeStatusBarToWhite by restoring the theme colour and clearing every system UI
     * flag to 0.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),R.color.btn_theme_color)
        val decorView = requireActivity().window.decorView
        decorView.systemUiVisibility = 0

    }

    fun onDeviceReady() {
        // Observed with viewLifecycleOwner, so it must start after the view exists;
        // initBaseSettings calls it from onViewCreated.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object : VmStateListener<DeviceModel> {
            override fun onChanged(value: DeviceModel, vmState: EnumVMState) {

                // Only the first ApplianceRulesController value sets up the screen; later
                // emissions are ignored because entityDevice is no longer null.
                if (value is ApplianceRulesController && entityDevice == null) {
                    entityDevice = value

                    entityAppliance = entityDevice!!.entityAppliance
                    swingInternalSupported =
                        entityAppliance.isInternalSwingSupportedInAppliance(entityDevice!!.deviceBasicInfo.isDeviceBreezMaxWithVersion110)

                    maxPresetList.addAll(entityDevice!!.entityDeviceMiniSplit.resBreezMaxList)
                    rulesListingModel =
                        MyDevRule.MyDevRuleBuilder().build().getDevRulesListing(entityDevice!!.entityDeviceMiniSplit.myRules)

                    myRulesList.addAll(MyDevRule.MyDevRuleBuilder().build().getAllDevRules(entityDevice!!.entityDeviceMiniSplit.myRules))
                    // The order matters: rules, then comfy list and GUI section, then schedule
                    // values that pick from those lists, and listeners last.
                    setUpDeviceRules()
                    initComfyList()
                    initScheduleGui()
                    initSchedule()
                    listeners()

                }

            }
        })
    }

    /**
     * Receives a full action string from the generator. For CUSTOM schedules on SMART_BREEZ_MAX
     * devices, the string and checksums are stored and the custom request is sent. For other kinds
     * on those devices, a short string is built from part of it. Other devices are blocked when
     * the bucket error is 100, and otherwise add or edit.
     */
    override fun onBaseStringReady(
        actionDevState: ApplianceRulesController?,
        miniSplitActionDetail: MiniSplitActionDetail?,
        enumRulesUtils: EnumRulesUtils?,
        baseString: String?,
        dps: Int,
        cs0: String?,
        cs1: String?,
        workingBaseString: String?
    ) {

        if (entityDevice!!.deviceBasicInfo.isCurDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {

            if (scheduleTypesEnum==ScheduleTypesEnum.CUSTOM) {
                entitySchedule.baseString = baseString
                entitySchedule.dps = dps
                entitySchedule.cs0 = cs0
                entitySchedule.cs1 = cs1
                entitySchedule.pwr = workingBaseString

                // A null checksum from the generator is stored and sent as "0".
                if (cs0==null){
                    entitySchedule.cs0 = "0"
                }
                if (cs1==null){
                    entitySchedule.cs1 = "0"
                }

                addMaxCustomSettingSchedule()
            } else if (baseString != null) {
                // Drops the first two and last fifteen characters of the base string. For example,
                // a 40-character string keeps the characters at indexes 2 to 24.
                sendScheduleToCloud(
                    MiniSplitCommandBuilder.prepareDevShortString(
                        devShortActionTypes,
                        entityDevice!!,
                        miniSplitActionDetail!!,
                        entityAppliance, selectedId,
                        true,
                        baseString.substring(2, baseString.length - 15)
                    ), cs0, cs1
                )
            }


        } else {

            // A bucket error of 100 shows the bucket-full alert and sends nothing.
            if (entityDevice!!.entityDeviceMiniSplit.latestBucketError != 0 && entityDevice!!.entityDeviceMiniSplit.latestBucketError == 100) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.control_str_water_bucket_full),
                    getString(R.string.schedule_str_cannot_be_added),
                    getString(R.string.str_ok)
                )

            } else {
                entitySchedule.baseString = baseString
                entitySchedule.dps = dps
                entitySchedule.cs0 = cs0
                entitySchedule.cs1 = cs1
                entitySchedule.pwr = workingBaseString

                if (cs0==null){
                    entitySchedule.cs0 = "0"
                }
                if (cs1==null){
                    entitySchedule.cs1 = "0"
                }

                // curAdapterSchedulePosition above -1 sends an edit; -1 sends an add.
                if (curAdapterSchedulePosition > -1) {
                    editOtherAcDeviceNewSch(miniSplitActionDetail!!)
                } else {
                    addOtherAcDeviceNewSch(miniSplitActionDetail!!)
                }
            }
        }

    }

    /**
     * Always dismisses the progress dialog. The error alert is shown only while the fragment still
     * has an activity.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressDialogs.dismissProgressDialog()
        activity?.let {

            showAlertWithMsgAndBtnTitle(
                getString(R.string.error),
                msg,
                getString(R.string.str_ok)
            )
        }

    }

    /**
     * Shows the schedule_notsaved toast; the screen stays open so the user can try again.
     */
    override fun onMapperFailure(networkMapper: EnumNetworkMapper?) {
        appProgressDialogs.dismissProgressDialog()
        ToastUtils.showToast(context, getString(R.string.schedule_notsaved))
    }

    /**
     * Mapper success without a value refreshes the caller's list and pops this screen.
     */
    override fun onMapperSuccess(networkMapper: EnumNetworkMapper?) {
        appProgressDialogs.dismissProgressDialog()
        callbackSchedule.refreshList()

        NavigationHelper.removeFromTop(requireActivity(), 1)
    }

    /**
     * Requires the hosting context to implement AppBaseProvider, otherwise the cast throws.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onResume() {
        super.onResume()
        changeStatusBarToWhite()
    }

    /**
     * Same handling as onFailedRetrofit: dismiss the dialog, then show the message if still
     * attached.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        appProgressDialogs.dismissProgressDialog()
        activity?.let {

            showAlertWithMsgAndBtnTitle(
                getString(R.string.error),
                msg,
                getString(R.string.str_ok)
            )
        }
    }

    /**
     * Short strings carry no checksums, so "0" is sent for both. A null string sends nothing.
     */
    override fun onShortStringReady(type: DevShortActionStringTypes?, shortString: String?) {
        if (shortString != null) {
            sendScheduleToCloud(
                shortString,
                "0", "0"
            )
        }
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * Replaces the known schedules. Numbered labels for new CUSTOM schedules are computed against
     * whatever this list holds when showConfigCustomSetting runs.
     */
    fun setList(data: List<EntitySchedule>) {
        scheduleName.clear()
        scheduleName.addAll(data)
    }

    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        typeNet: Int,
        response: T
    ) {
        // The codes match the type numbers passed to NetworkClient: 1 for add, 2 for edit and 3
        // for delete.
        when (typeNet) {
            0x01 -> {
                // The response must be ResSchedule.Data for an add, or the cast throws
                // ClassCastException. The mapper then stores it and calls onMapperSuccess with
                // ADD_SCHEDULE.
                response as ResSchedule.Data
                networkRequestMapper.addNewSchedule(
                    this, EnumNetworkMapper.ADD_SCHEDULE, scheduleRepository.getScheduleDao(),
                    response,
                    entityDevice!!.deviceBasicInfo.macAddress,
                    entityDevice!!.deviceBasicInfo.id,
                    entityDevice!!.deviceBasicInfo.deviceTimeZoneName,
                    entityDevice!!.deviceBasicInfo.deviceTimeZone, false,
                    EnumAddDeviceType.SMART_BREEZ_MAX, swingInternalSupported
                )
            }

            0x02 -> {
                response as ResEditSchedule
                networkRequestMapper.edtSchedule(
                    this, EnumNetworkMapper.EDT_SCHEDULE, scheduleRepository.getScheduleDao(),
                    response, entitySchedule,
                    entityDevice!!.deviceBasicInfo.macAddress, entitySchedule.comfyRuleTemplate,
                    entitySchedule.comfyRuleType
                )
            }

            // Deletes need no mapper step: the local row is removed and the caller is told the
            // position before the screen pops.
            0x03 -> {
                appProgressDialogs.dismissProgressDialog()
                // Only an edited schedule can be deleted, so there is nothing to remove when
                // oldEntitySchedule is null.
                if (oldEntitySchedule != null) {
                    scheduleRepository.getScheduleDao().deleteSchedule(oldEntitySchedule!!)
                    callbackSchedule.delete(oldEntitySchedule!!, curAdapterSchedulePosition)
                }
                NavigationHelper.removeFromTop(requireActivity(), 1)
            }
        }
    }

    /**
     * Dismisses the dialog and shows the server's message as an error; nothing else changes.
     */
    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
        appProgressDialogs.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(getString(R.string.error), msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseSettings()
    }

    override fun initToolBar() {}

    /**
     * Generation failures only show a toast; entitySchedule and the screen are left as they were.
     */
    override fun onErrorGeneratingString(
        actionDevState: ApplianceRulesController?,
        enumRulesUtils: EnumRulesUtils?
    ) {
        ToastUtils.showToast(context, getString(R.string.schedule_notsaved))
    }

    override fun <T : Any?> onMapperSuccess(
        networkMapper: EnumNetworkMapper?,
        valObj: T
    ) {
        appProgressDialogs.dismissProgressDialog()
        // ADD_SCHEDULE adds the mapped entity to the caller, and EDT_SCHEDULE updates it at
        // curAdapterSchedulePosition. Any other result refreshes the list. Every branch pops this
        // screen.
        when (networkMapper) {
            EnumNetworkMapper.ADD_SCHEDULE -> {
                callbackSchedule.add(valObj as EntitySchedule)
                activity?.let { NavigationHelper.removeFromTop(it, 1) }
            }
            EnumNetworkMapper.EDT_SCHEDULE -> {
                callbackSchedule.update(
                    valObj as EntitySchedule,
                    curAdapterSchedulePosition
                )
                NavigationHelper.removeFromTop(requireActivity(), 1)
            }
            else -> {
                callbackSchedule.refreshList()
                NavigationHelper.removeFromTop(requireActivity(), 1)
            }
        }
    }

    override fun openNextFragmentScreen() {
    }

    override fun <T : Any?> dismissWithCancelButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {

    }

    override fun <T : Any?> dismissWithContinueButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {

    }

    /**
     * The constructor to use: it sets the three lateinit or required fields. A fragment built
     * through the no-argument constructor leaves scheduleTypesEnum and callbackSchedule unset, and
     * the first read throws UninitializedPropertyAccessException.
     */
    constructor(
        scheduleTypesEnum: ScheduleTypesEnum,
        oldEntitySchedule: EntitySchedule?,
        curAdapterSchedulePosition: Int,
        callbackSchedule: ScheduleCallback
    ) : this() {
        this.scheduleTypesEnum = scheduleTypesEnum
        this.oldEntitySchedule = oldEntitySchedule
        this.curAdapterSchedulePosition = curAdapterSchedulePosition
        this.callbackSchedule = callbackSchedule
    }
}
