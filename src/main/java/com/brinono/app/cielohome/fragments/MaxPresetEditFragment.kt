/*
 * A bottom sheet that edits one stored preset of a mini-split device and sends the whole preset
 * list back to the device over MQTT. Once the shared view model delivers the device,
 * initBaseSettings copies the device's presets into oldPresetList, sets up the mode and fan
 * choices and the rule ranges, and setupData turns the preset at selectedPosition into one or two
 * MaxMode rows in presetData for the adapter. Mode, temperature and fan choices come back through
 * onClickRcvRow, which changes mode or a presetData row and enables Save. Save writes presetData
 * back into oldPresetList, builds the action string and sends it while an ack timer runs. A
 * preset-updated event for the user's own action ends the wait with a success alert. If the timer
 * runs out, the device is fetched from the server and its presets are compared with the local list
 * to pick success or failure.
 */
package com.brinono.app.cielohome.fragments

import app.core.ApplianceRulesController
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.abstracts.AbstractBottomSheet
import com.brinono.app.cielohome.activities.HomeActivity
import com.brinono.app.cielohome.adapter.MaxPresetEditAdapter
import com.brinono.app.cielohome.databinding.FragmentMaxPresetEditBinding
import com.brinono.app.cielohome.edge.ui.helper.generator.MiniSplitPresetMessageGenerator
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule
import com.brinono.app.cielohome.prettydialog.PrettyActionSettingDialog
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction
import app.core.DeviceMessageType as MiniSplitMqttMsgTypes
import app.core.AppBaseProvider
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumComfyType
import com.brinono.smart.app.core.enums.EnumRulesTypes
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings
import com.brinono.smart.app.core.model.MTFSModel
import app.core.DeviceRulesListingModel
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice
import app.core.NetworkReqType
import app.core.NetworkClient
import app.core.RecordUpdateListener
import com.brinono.smart.app.core.network.request.ReqDevice
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.network.response.ResGetDeviceByMac
import com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils
import app.core.ProgressDialogs as AppProgressDialogs
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.FanSpeedSettingsUtils
import app.core.NetworkStatusChecker
import app.core.MqttAckReceivedFailedTimer
import com.brinono.smart.app.core.utils.UIRulesUtils
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import com.brinono.smart.app.core.utils.disableButton
import com.brinono.smart.app.core.utils.enableButton
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.DeviceViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.NoSuchElementException
import kotlin.math.abs

/**
 * selectedPosition is used directly as an index into oldPresetList by setupData, initBaseSettings
 * and generateActionString, so it must point at an existing preset of the device. The many
 * interfaces let this one instance receive rule results, list-dialog picks, network results, alert
 * buttons, MQTT events and temperature ranges.
 */
class MaxPresetEditFragment(private val selectedPosition: Int) : AbstractBottomSheet(), UiRulesCallBack,
    CallbackRcvSchedule, MqttCommunicationCallBack, RecordUpdateListener, CallbackAppAlertBuilder,
    IMqttMessagingProtocolReceiver, MiniSplitApplianceSettings.IApplianceTempRangesListener {

    /**
     * Inflated on first access in onCreateView and kept for the life of the fragment instance.
     */
    private val binding: FragmentMaxPresetEditBinding by lazy {
        FragmentMaxPresetEditBinding.inflate(layoutInflater)
    }
    private val appProgressBar: AppProgressDialogs by lazy {
        AppProgressDialogs(requireContext())
    }
    /**
     * Scoped to the host activity, so the device it delivers is the one the activity already
     * loaded.
     */
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()
    private val apiClient by lazy {
        NetworkClient(requireActivity(), this)
    }
    /**
     * Working copy of the device's presets. initBaseSettings refills it, generateActionString
     * edits only the entry at selectedPosition but sends the whole list, and onSuccessRetrofit
     * compares it index by index with the server copy.
     */
    private val oldPresetList: MutableList<ResBreezMaxPreset> = mutableListOf()
    private lateinit var entityAppliance: EntityAppliance
    private var entityDevice: ApplianceRulesController? = null
    private lateinit var maxPresetEditAdapter: MaxPresetEditAdapter
    private var uiRulesUtils: UIRulesUtils? = null
    /**
     * Read in rulesVisibility: index 0 controls temperature visibility and index 2 controls fan
     * visibility; the default shows everything.
     */
    private var uiVisibilityValue: IntArray = intArrayOf(1, 1, 1)
    /**
     * Holds a localized PresetMode title (from getString), not the stored PresetMode.str; it is
     * always compared case-insensitively against getString(title).
     */
    private lateinit var mode: String
    private lateinit var temp: String
    private lateinit var fanSpeed: String
    /**
     * The same list instance is handed to the adapter in setupRecycler, so clearing or adding here
     * changes what the list shows once the adapter is notified.
     */
    private val presetData = ArrayList<MaxMode>()
    private var deviceRulesListingModel: DeviceRulesListingModel? = null
    /**
     * Keyed by mode name and filled by onTempListReady; until that callback runs it is empty and
     * getTempRange returns an empty list.
     */
    private var tempRangeList: HashMap<String, List<Int>?> = HashMap()
    private val miniSplitPresetMessageGenerator by lazy {
        MiniSplitPresetMessageGenerator()
    }
    private var miniSplitApplianceSettings: MiniSplitApplianceSettings? = null
    /**
     * Both values are set by setupDeviceRules; index 0 of rangeRuleValues is the lower bound and
     * index 1 the upper bound, as the clamping in setUpTempDefaultValues uses them.
     */
    private var isRuleRangeAvailable: Boolean = false
    private var rangeRuleValues: IntArray = IntArray(2)
    /**
     * Started for each sent message, cancelled on ack, on pause and on a failed build; when it
     * completes, the server is asked for the device state.
     */
    private val mqttAckReceivedFailedTimer by lazy {
        MqttAckReceivedFailedTimer(requireContext())
    }

    override fun initToolBar() {
        // NO NEED TO IMPLEMENT
    }

    override fun openNextFragmentScreen() {
        // NO NEED TO IMPLEMENT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Save starts disabled and only onClickRcvRow enables it, so a preset can only be saved
        // after at least one accepted selection.
        binding.btnSave.disableButton(requireContext())
        // The observer can fire again, but the entityDevice == null check runs setup only for the
        // first ApplianceRulesController, so later emissions do not wipe edits in progress. The
        // order matters: setupRecycler must come before initBaseSettings because setupData uses
        // the adapter, and listeners needs the adapter too.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { device, vmState ->
            if (device is ApplianceRulesController && entityDevice == null) {
                entityDevice = device
                entityAppliance = entityDevice!!.entityAppliance
                miniSplitApplianceSettings =
                    MiniSplitApplianceSettings(entityDevice!!.entityAppliance, requireContext())
                miniSplitApplianceSettings?.generateTempList(
                    false,
                    entityDevice!!.entityDeviceMiniSplit.myRulesConfiguration,
                    this
                )
                setupRecycler()
                initBaseSettings()
                listeners()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and clearing in onPause means device events reach this fragment only
        // while it is in the foreground.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    private fun listeners() {
        binding.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.clMode.setSafeOnClickListener {
            // The current mode's resource marks the selection in the sheet; the pick returns
            // through onClickRcvRow with type 0.
            showModeBottomSheet(
                context, EnumComfyType.NONE,
                AppUtils.getModeScheduleResourceViaValue(context, mode)
            )
        }
        // Passing the clicked row's mode, rather than the screen mode, lets the heat and cool rows
        // of a SMART preset each get their own range.
        maxPresetEditAdapter.setOnTempClickListener {
            loadListAccordingToMode(it.presetMode.str)
        }
        maxPresetEditAdapter.setOnFanClickListener {
            showFanBottomSheet(
                context, EnumComfyType.NONE,
                AppUtils.getFanSpeedScheduleResourceViaValue(context, it.fan.title)
            )
        }
        binding.btnSave.setSafeOnClickListener {
            proceedToNext()
        }
        // Runs when no ack arrived in time. The server lookup result lands in onSuccessRetrofit,
        // which decides between the success and failure alerts by comparing presets.
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
            val model = ReqDevice()
            model.macAddress = entityDevice!!.deviceBasicInfo.macAddress
            model.createdAt = entityDevice!!.deviceBasicInfo.createdAt
            apiClient.getDeviceInfoByMacAddress(model, 1)
        }
    }

    override fun onPause() {
        super.onPause()
        mqttAckReceivedFailedTimer.cancelDelay()
        // Clearing the callback stops device events from reaching a fragment that is no longer
        // visible.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    /**
     * Devices with isDeviceBreezEdge use the list from tempRangeList and show nothing for a null
     * mode. Other devices use a "low:high" string: first the appliance range, then the
     * mode-specific range when multi-mode ranges are on, and finally the rule range, which
     * replaces both.
     */
    private fun loadListAccordingToMode(mode: String?) {
        if (entityDevice?.deviceBasicInfo?.isDeviceBreezEdge == true) {
            if (mode != null) {
                showTempBottomSheet(
                    getTempRange(mode), EnumComfyType.NONE,
                    R.drawable.ic_menu_svg_temp_calibrati
                )
            }
            return
        }
        var tempPreset = entityAppliance.applianceTemp
        if (entityAppliance.isMultiModeTempRange == 1) {
            tempPreset = getTempRangeWithMode(
                entityAppliance.multiModeTempRangeList,
                mode,
                tempPreset,
                mode
            )
        }
        // With rule bounds 18 and 26 the sheet receives "18:26", whatever the appliance or mode
        // range was.
        if (isRuleRangeAvailable) {
            tempPreset = "${rangeRuleValues[0]}:${rangeRuleValues[1]}"
        }
        showTempBottomSheet(
            tempPreset, EnumComfyType.NONE,
            entityAppliance.tempIncrement, R.drawable.ic_menu_svg_temp_calibrati
        )
    }

    private fun proceedToNext() {
        // Wi-Fi is checked first; a deviceStatus of 0 then stops the save with the offline
        // message, so a message is built only when both checks pass.
        if (NetworkStatusChecker.Builder().checkWifi(context).build().isWifiConnected) {
            if (entityDevice!!.deviceBasicInfo.deviceStatus == 0) {
                showOfflineMsg(context, this)
            } else {
                generateActionString()
            }
        } else {
            showNetworkError(context, this)
        }
    }

    /**
     * Maps the mode title back to a PresetMode and copies presetData into the preset at
     * selectedPosition. Single-row modes copy row 0 into both the heat and the cool fields. SMART
     * with both heat and cool available takes heat from row 0 and cool from row 1, matching the
     * order setupData adds them. OFF and ON change only the mode. An unmatched title makes first
     * throw, and the catch below handles it.
     */
    private fun generateActionString() {
        // Registered again here so the ack for this send reaches this fragment even if the
        // callback was cleared after the last onResume.
        MqttReceivingMsgToDevice.initCallback(this)
        binding.apply {
            try {
                val modeValue =
                    PresetMode.values().first { getString(it.title).equals(mode, true) }
                // Stored as PresetMode.str, the same value initBaseSettings matches when it
                // reloads the preset.
                oldPresetList[selectedPosition].mode = modeValue.str
                when (modeValue) {
                    PresetMode.HEAT, PresetMode.COOL, PresetMode.AUTO, PresetMode.FAN, PresetMode.DRY -> {
                        oldPresetList[selectedPosition].heatTemp = presetData[0].temp
                        oldPresetList[selectedPosition].heatFanSpeed =
                            presetData[0].fan.title
                        oldPresetList[selectedPosition].coolTemp = presetData[0].temp
                        oldPresetList[selectedPosition].coolFanSpeed =
                            presetData[0].fan.title
                    }
                    PresetMode.SMART -> {
                        if (entityAppliance.isHeatModeAvailable && entityAppliance.isCoolModeAvailable) {
                            oldPresetList[selectedPosition].heatTemp = presetData[0].temp
                            oldPresetList[selectedPosition].heatFanSpeed =
                                presetData[0].fan.title
                            oldPresetList[selectedPosition].coolTemp = presetData[1].temp
                            oldPresetList[selectedPosition].coolFanSpeed =
                                presetData[1].fan.title
                        } else {
                            oldPresetList[selectedPosition].heatTemp = presetData[0].temp
                            oldPresetList[selectedPosition].heatFanSpeed =
                                presetData[0].fan.title
                            oldPresetList[selectedPosition].coolTemp = presetData[0].temp
                            oldPresetList[selectedPosition].coolFanSpeed =
                                presetData[0].fan.title
                        }
                    }
                    PresetMode.OFF, PresetMode.ON -> {
                        // do nothing
                    }
                }
                // The message format depends on the device type. On the isDeviceBreezeMax path
                // nothing is sent unless the builder reports success, so no timer or progress
                // dialog starts. If neither device flag is set, nothing is sent.
                if (entityDevice?.deviceBasicInfo?.isDeviceBreezeMax == true) {
                    DeviceSettingMsgUtils.setBreezeMaxPresetStringForDevice(oldPresetList) { isSuccess, generatedMsg ->
                        if (isSuccess) {
                            sendMqttMessage(generatedMsg)
                        }
                    }
                } else if (entityDevice?.deviceBasicInfo?.isDeviceBreezEdge == true) {
                    sendMqttMessage(
                        miniSplitPresetMessageGenerator.generatePresetActionString(
                            true,
                            oldPresetList
                        )
                    )
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
                // Stops the timer and the dialog so a failed build does not leave the screen
                // waiting for an ack.
                mqttAckReceivedFailedTimer.cancelDelay()
                appProgressBar.dismissProgressDialog()
            }
        }
    }

    /**
     * The progress dialog and the publish both run inside the block given to the ack timer, so
     * each send is tied to a timer started with the device's online flag. The payload carries the
     * MAC, the source, the mobile device id and the action string under the "Preset" command.
     */
    private fun sendMqttMessage(actionString: String) {
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            isDeviceOnline = entityDevice!!.deviceBasicInfo.isDeviceOnline
        ) {
            appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            MqttSendingMsgToDevice.sendMsgToDevice(
                false,
                entityDevice!!.deviceBasicInfo,
                MqttMsgHelper.Builder()
                    .withMac(
                        entityDevice!!.deviceBasicInfo.macAddress
                    )
                    .withActionSource("Android", false)
                    .withMobileDeviceId(
                        AppController.getInstance().mobileDevId,
                        entityDevice?.deviceBasicInfo?.isActionFromParentSide ?: 0
                    )
                    .withActionString(actionString, true)
                    .withCommand("Preset")
                    .Build().jSonValue, true, false
            )
        }

    }

    override fun onTempListReady(tempRangeDataModel: MiniSplitApplianceSettings.MiniSplitTempRangeDataModel) {
        // Replaces the whole map on each call; getTempRange reads it later for edge devices.
        tempRangeList = tempRangeDataModel.tempRangeList
    }

    // Pulls the temperature into the device's enabled range rule, picking the nearer limit
    private fun getSelectedVal(oldTemp: Int): Int {
        var temp = oldTemp
        deviceRulesListingModel?.let { devListingModel ->
            devListingModel.devRange?.let { rangeRule ->
                if (rangeRule.isEnabled == 1 && rangeRule.status != null && rangeRule.status.size == 2) {
                    val item3 = deviceRulesListingModel?.devRange?.status?.get(0)
                    val item4 = deviceRulesListingModel?.devRange?.status?.get(1)
                    var lowerLimit = 0
                    var upperLimit = 0
                    if (item3 != null) {
                        val action3Lim = item3.limit
                        // A subType of "lower" sets the lower limit, and any other subType sets
                        // the upper one.
                        if (item3.subType == "lower") {
                            lowerLimit = action3Lim.toInt()
                        } else {
                            upperLimit = action3Lim.toInt()
                        }
                        if (item4 != null) {
                            val action4Lim = item4.limit
                            if (item4.subType == "lower") {
                                lowerLimit = action4Lim.toInt()
                            } else {
                                upperLimit = action4Lim.toInt()
                            }
                        }
                        // With limits 18 and 26, a temperature of 30 gives differences 12 and 4
                        // and becomes 26, while 10 gives 8 and 16 and becomes 18. On a tie, the
                        // upper limit wins. Values inside the range are returned as they are.
                        if (temp < lowerLimit || temp > upperLimit) {
                            val differenceLower = abs(temp - lowerLimit)
                            val differenceUpper = abs(temp - upperLimit)
                            temp = if (differenceUpper > differenceLower) {
                                lowerLimit
                            } else {
                                upperLimit
                            }
                        }
                    }
                }
            }
        }
        return temp
    }

    /**
     * Falls back to the "cool" list when the mode has no list or an empty one, and to an empty
     * list when neither exists. For example, "dry" with only "cool" defined returns the cool
     * range.
     */
    private fun getTempRange(mode: String): List<Int> {
        var definedList = tempRangeList[mode]
        if (definedList.isNullOrEmpty()) {
            definedList = tempRangeList["cool"]
        }
        return definedList ?: arrayListOf()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupData(mode: String) {
        binding.apply {
            try {
                presetData.clear()
                val heatFanSpeedItem =
                    FanSpeedSettings.values().first {
                        it.title == oldPresetList[selectedPosition].heatFanSpeed
                    }
                val coolFanSpeedItem =
                    FanSpeedSettings.values().first {
                        it.title == oldPresetList[selectedPosition].coolFanSpeed
                    }
                val modeItem = PresetMode.values().first {
                    getString(it.title).equals(mode, true)
                }
                var heatTemp: Int =
                    oldPresetList[selectedPosition].heatTemp
                var coolTemp = oldPresetList[selectedPosition].coolTemp
                heatTemp = getSelectedVal(heatTemp)
                coolTemp = getSelectedVal(coolTemp)
                tvModeValue.text = AppUtils.capFirstCharacter(mode)
                // SMART adds a heat row and then a cool row, each only if the appliance supports
                // it, so it has zero to two rows. HEAT uses the heat values; COOL, DRY and FAN use
                // the cool values. Other titles such as ON and OFF add no rows.
                when {
                    mode.equals(getString(PresetMode.SMART.title), true) -> {
                        if (entityAppliance.isHeatModeAvailable) {
                            presetData.add(
                                MaxMode(
                                    PresetMode.HEAT,
                                    heatTemp,
                                    heatFanSpeedItem
                                )
                            )
                        }
                        if (entityAppliance.isCoolModeAvailable) {
                            presetData.add(
                                MaxMode(
                                    PresetMode.COOL,
                                    coolTemp,
                                    coolFanSpeedItem
                                )
                            )
                        }
                    }
                    mode.equals(getString(PresetMode.HEAT.title), true) -> {
                        presetData.add(
                            MaxMode(
                                modeItem,
                                heatTemp,
                                heatFanSpeedItem
                            )
                        )
                    }
                    mode.equals(getString(PresetMode.COOL.title), true) -> {
                        presetData.add(
                            MaxMode(
                                modeItem,
                                coolTemp,
                                coolFanSpeedItem
                            )
                        )
                    }
                    mode.equals(getString(PresetMode.DRY.title), true) -> {
                        presetData.add(
                            MaxMode(
                                modeItem,
                                coolTemp,
                                coolFanSpeedItem
                            )
                        )
                    }
                    mode.equals(getString(PresetMode.FAN.title), true) -> {
                        presetData.add(
                            MaxMode(
                                modeItem,
                                coolTemp,
                                coolFanSpeedItem
                            )
                        )
                    }
                    mode.equals(getString(PresetMode.AUTO.title), true) -> {
                        // With a heat temperature of 22, a room at 20 gets the heat row and a room
                        // at 24 gets the cool row.
                        if (entityDevice!!.deviceBasicInfo.roomTemp < heatTemp) {
                            presetData.add(
                                MaxMode(
                                    modeItem,
                                    heatTemp,
                                    heatFanSpeedItem
                                )
                            )
                        } else {
                            presetData.add(
                                MaxMode(
                                    modeItem,
                                    coolTemp,
                                    coolFanSpeedItem
                                )
                            )
                        }
                    }
                }
                // SMART always shows both temperature and fan. Other modes ask the UI rules, whose
                // results come back through rulesVisibility.
                if (mode.equals(getString(PresetMode.SMART.title), true)) {
                    maxPresetEditAdapter.setFanSpeedVisibility(true)
                    maxPresetEditAdapter.setTempVisibility(true)
                } else {
                    uiRulesUtils!!.applyUiRules(
                        entityAppliance, mode.lowercase(), EnumRulesUtils.ALL,
                        entityDevice,
                        codesRulesRepository
                    )
                }
                maxPresetEditAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setupRecycler() {
        // The adapter receives the presetData instance itself; selectedIndex on it tells
        // onClickRcvRow which row is being edited.
        maxPresetEditAdapter =
            MaxPresetEditAdapter(requireContext(), presetData)
        binding.rvMaxPresetEdit.adapter = maxPresetEditAdapter
    }

    private fun showSuccessMsg() {
        // Uses CONFIRM_MSG so that pressing the button goes to dismissWithContinueButton, which
        // publishes the update result.
        showAlertWithMsgUsingContinueBtn(
            String.format(
                getString(R.string.thermo_common_setting_updated_msg),
                getString(R.string.preset)
            ),
            getString(R.string.str_ok),
            EnumAppAlertAction.CONFIRM_MSG,
            this
        )
    }

    override fun <T> dismissWithOkButton(
        data: T,
        btnAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        // NO NEED TO IMPLEMENT
    }

    override fun <T> dismissWithCancelButton(
        data: T,
        btnAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        // NO NEED TO IMPLEMENT
    }

    /**
     * CONFIRM_MSG sets the "max_preset" fragment result with is_update true before popping, so the
     * previous screen can reload. ACTION_FAILED and WILL_BACK_TO_SCREEN pop without a result, and
     * other actions do nothing.
     */
    override fun <T> dismissWithContinueButton(
        data: T,
        btnAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        if (btnAction == EnumAppAlertAction.CONFIRM_MSG) {
            setFragmentResult(
                "max_preset",
                bundleOf("is_update" to true)
            )
            (requireContext() as HomeActivity).supportFragmentManager.popBackStack()
        } else if (btnAction == EnumAppAlertAction.ACTION_FAILED || btnAction == EnumAppAlertAction.WILL_BACK_TO_SCREEN) {
            (requireContext() as HomeActivity).supportFragmentManager.popBackStack()
        }
    }

    override fun onBottomSheetModeClickVal(selectedModePosition: Int, issue: EnumComfyType?) {
        // NO NEED TO IMPLEMENT
    }

    override fun setUpTempRangeWithMode(mode: EnumComfyType?) {
        // NO NEED TO IMPLEMENT
    }

    override fun enableSettingControlStatus(flag: Boolean, alpha: Float, duration: Int) {
        // NO NEED TO IMPLEMENT
    }

    /**
     * Screen appliances take the first value of the current range, the mode-specific one when
     * multi-mode ranges are on, and pass it to getDefaultReminderValuesForTemp. A result of 0
     * picks 78 in Fahrenheit or 26 in Celsius, and any other result picks 77 or 25; the rule range
     * then clamps that choice. Screenless appliances always take the device temperature.
     */
    override fun setUpTempDefaultValues(isNecessaryAppTempUpdate: Boolean) {
        if (entityAppliance.isScreenLess == 0) {
            val realTemp = entityAppliance.applianceTemp.split(":").toTypedArray()
            var tempRanges: Array<String> = realTemp
            if (entityAppliance.isMultiModeTempRange == 1) {
                var defaultMode = entityDevice!!.entityDeviceMiniSplit.mode
                if (entityAppliance.isFreezePointDisplay == 1) {
                    defaultMode = entityDevice!!.entityDeviceMiniSplit.devLastModeBeforeFp
                }
                val model = getTempRangeWithMode(
                    entityAppliance.multiModeTempRangeList,
                    entityDevice!!.entityDeviceMiniSplit.mode,
                    entityAppliance.applianceTemp,
                    defaultMode
                )
                tempRanges = model.split(":").toTypedArray()
            }
            val defaultActionOrTempValue = getDefaultReminderValuesForTemp(
                entityAppliance.tempIncrement,
                AppUtils.convertStringToInt(tempRanges[0])
            )
            val celsiusDefaultTemp =
                if (entityAppliance.isApplianceFahrenheit)
                    if (defaultActionOrTempValue == 0) 78 else 77
                else if (defaultActionOrTempValue == 0) 26 else 25

            var currentTemp = celsiusDefaultTemp
            if (isRuleRangeAvailable) {
                // With rule bounds 18 and 24, a default of 26 becomes 24; with bounds 27 and 30,
                // it becomes 27.
                currentTemp = if (celsiusDefaultTemp < rangeRuleValues[0])
                    rangeRuleValues[0]
                else if (celsiusDefaultTemp > rangeRuleValues[1]) {
                    rangeRuleValues[1]
                } else {
                    celsiusDefaultTemp
                }
            }

            // A forced update takes the device temperature. Otherwise the current temp is kept
            // unless it converts to 0, in which case the clamped default replaces it.
            if (isNecessaryAppTempUpdate) {
                temp = entityDevice!!.entityDeviceMiniSplit.temp.toString()
            } else {
                temp = if (AppUtils.convertStringToInt(temp) == 0)
                    "$currentTemp"
                else
                    temp
            }

        } else {
            temp = entityDevice!!.entityDeviceMiniSplit.temp.toString()
        }
    }

    override fun showRcvItemsList(
        modelList: List<MTFSModel>?,
        topIconResource: Int,
        issue: EnumComfyType?
    ) {
        // The dialog is always opened on the UI thread, whatever thread calls this.
        requireActivity().runOnUiThread {
            openRcvWithOverlay(modelList, topIconResource, issue)
        }
    }

    override fun openRcvWithOverlay(
        modelList: List<MTFSModel>?,
        topIconResource: Int,
        issue: EnumComfyType?
    ) {
        // This fragment is the dialog's callback, so a picked row comes back through
        // onClickRcvRow; the Fahrenheit flag comes from isFahrenheit == 1.
        PrettyActionSettingDialog(context)
            .initListItems(
                modelList, entityAppliance.isFahrenheit == 1,
                topIconResource, issue, this
            )
            .show()
    }

    /**
     * The type of the picked row chooses the branch: 1 is a temperature and 3 a fan speed, both
     * written into the adapter's selected row, and 0 is a mode. A mode pick rebuilds every row
     * from the stored preset through setupData, so row edits made before it are replaced.
     */
    override fun <T> onClickRcvRow(value: T, index: Int, rcvIdentity: EnumComfyType?) {
        val msgToBeSentModel = value as MTFSModel
        if (msgToBeSentModel.type == 1) {
            val position = maxPresetEditAdapter.selectedIndex
            val item = presetData[position]
            item.temp = msgToBeSentModel.originalValue.toInt()
            presetData[position] = item
            maxPresetEditAdapter.notifyItemChanged(position)
        } else if (msgToBeSentModel.type == 0) {
            // An auto mode pick for a multi-zone unit is refused with an alert; the return also
            // keeps Save disabled.
            if (MultiZoneAutoModeRestriction.isDeviceMultiZonePartAndIsModeAuto(
                    entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId,
                    msgToBeSentModel.originalValue
                )
            ) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.auto_mode_for_multi_zone_fail),
                    getString(R.string.str_ok)
                )
                return
            }
            mode = msgToBeSentModel.originalValue
            // With multi-mode ranges, temp is refitted into the new mode's range before the rows
            // are rebuilt.
            if (entityAppliance.isMultiModeTempRange == 1) {
                var selectedMode = entityDevice!!.entityDeviceMiniSplit.mode
                if (entityAppliance.isFreezePointDisplay == 1) {
                    selectedMode = entityDevice!!.entityDeviceMiniSplit.devLastModeBeforeFp
                }
                val oldTemp = entityAppliance.applianceTemp
                val newRangeWithSelectedMode =
                    getTempRangeWithMode(
                        entityAppliance.multiModeTempRangeList, mode,
                        oldTemp, selectedMode
                    )
                val currentTemp = AppUtils.convertStringToInt(temp)
                val selectedVal = getTempRangeWithMode(newRangeWithSelectedMode, currentTemp)
                temp = selectedVal.toString()
            }
            setupData(mode)
        } else if (msgToBeSentModel.type == 3) {
            fanSpeed = msgToBeSentModel.originalValue
            val index = maxPresetEditAdapter.selectedIndex
            val item = presetData[index]
            // A fan title with no match falls back to AUTO instead of throwing.
            item.fan = FanSpeedSettings.values().firstOrNull {
                it.title.equals(msgToBeSentModel.originalValue, true)
            } ?: FanSpeedSettings.AUTO
            presetData[index] = item
            maxPresetEditAdapter.notifyItemChanged(index)
        }
        // Reached by every accepted pick of type 0, 1 or 3, and by any other type as well.
        binding.btnSave.enableButton(requireContext())
    }

    override fun onFailedRetrofit(
        responseCodes: NetworkReqType?,
        httpStatusCode: Int,
        message: String?
    ) {
        // Clears the progress dialog left by the timed-out send and shows the server message.
        appProgressBar.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(message, getString(R.string.str_ok))
    }

    override fun willUserUpdatedRecord(
        responseCode: NetworkReqType?, errCode: Int,
        isOnDeploy: Boolean, message: String?,
        httpStatusCode: Int
    ) {
        // NO NEED TO IMPLEMENT
    }

    override fun <T> onSuccessRetrofit(
        serverResBodyModel: Any?,
        responseCodes: NetworkReqType?,
        httpStatusCode: Int,
        serverModel: T
    ) {
        // The only request made here is the device lookup started by the ack timer, so the result
        // is cast to ResGetDeviceByMac.
        try {
            appProgressBar.dismissProgressDialog()
            val resGetDevice = serverModel as ResGetDeviceByMac
            // The Gson round trip turns presetSettings, whatever its parsed form, into a typed
            // List<ResBreezMaxPreset>.
            val serServerModel: List<ResBreezMaxPreset>? =
                Gson().fromJson(
                    Gson()
                        .toJson(
                            resGetDevice
                                .data.deviceState
                                .presetSettings
                        ),
                    object
                        : TypeToken<List<ResBreezMaxPreset>>() {}
                        .type
                )
            var shouldVerify = false
            if (serServerModel != null && serServerModel.isNotEmpty()) {
                // The flag stays set only when every index holds a server preset whose id, mode,
                // temps, fan speeds and home/away category all equal the local one at that index;
                // a longer server list throws on oldPresetList[i] and the catch below ends the
                // handler.
                shouldVerify = true
                for (i: Int in serServerModel.indices) {
                    if (!(serServerModel[i].presetId == oldPresetList[i].presetId && serServerModel[i].mode == oldPresetList[i].mode && serServerModel[i].heatTemp == oldPresetList[i].heatTemp &&
                        serServerModel[i].coolTemp == oldPresetList[i].coolTemp && serServerModel[i].heatFanSpeed == oldPresetList[i].heatFanSpeed &&
                        serServerModel[i].coolFanSpeed == oldPresetList[i].coolFanSpeed && serServerModel[i].isHomeAwayCategory == oldPresetList[i].isHomeAwayCategory)
                    ) {
                        shouldVerify = false
                    }
                }
            }
            // A match counts as success even though no ack arrived: the server list replaces the
            // in-memory presets, is saved to the database under the device MAC, and the success
            // alert follows. A null or empty server list, or any mismatch, shows the failure alert
            // instead, and closing it pops the screen.
            if (shouldVerify) {
                entityDevice!!.entityDeviceMiniSplit.setResBreezMaxList(serServerModel)
                deviceRepository.deviceDao.updateMiniSplitPresets(
                    entityDevice!!.entityDeviceMiniSplit.resBreezMaxList,
                    entityDevice!!.deviceBasicInfo.macAddress
                )
                showSuccessMsg()
            } else {
                showAlertWithMsgUsingContinueBtn(
                    String.format(
                        getString(R.string.thermo_common_setting_error_update_msg),
                        getString(R.string.preset)
                    ),
                    getString(R.string.str_ok),
                    EnumAppAlertAction.ACTION_FAILED,
                    this
                )
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

    }

    override fun onRetry(
        responseCodes: NetworkReqType?,
        httpStatusCode: Int,
        message: String?
    ) {
        // Handled the same way as a failure: the dialog closes and the message is shown.
        appProgressBar.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(message, getString(R.string.str_ok))
    }

    override fun onRedirect() {
        // Clears the dialog before the host, cast to AppBaseProvider, sends the user to login.
        appProgressBar.dismissProgressDialog()
        (context as AppBaseProvider)
            .redirectToLogin()
    }

    override fun onMqttMsgSuccess() {
        // NO NEED TO IMPLEMENT
    }

    /**
     * Every failure shows the same text, whatever the header.
     */
    override fun onMqttMsgFailed(header: Int) {
        appProgressBar.dismissProgressDialog()
        showAlertWithMsgAndBtnTitle(
            "Mqtt Msg failed",
            getString(R.string.str_ok)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun rulesVisibility(
        valuesArr: IntArray?,
        mappedRule: EnumRulesUtils?,
        uiRule: String
    ) {
        // Only results for ALL change visibility; for example, [1, 0, 0] shows the temperature and
        // hides the fan. The adapter is redrawn in every case.
        if (mappedRule == EnumRulesUtils.ALL) {
            uiVisibilityValue = valuesArr!!
            if (valuesArr.isNotEmpty()) {
                maxPresetEditAdapter.setTempVisibility(valuesArr[0] == 1)
            }
            if (uiVisibilityValue.size > 2) {
                maxPresetEditAdapter.setFanSpeedVisibility(uiVisibilityValue[2] == 1)
            }
        }
        maxPresetEditAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun rulesVisibility(valuesArr: Array<String>?, appliedRule: EnumRulesUtils?, uiRule: String) {
        "rulesVisibility: $valuesArr"
    }

    override fun onRulesAppliedError(
        restriction: String?,
        bindingType: EnumRulesTypes?,
        mappedRule: EnumRulesUtils?
    ) {
        "onRulesAppliedError: $restriction"
    }

    override fun onRulesAppliedSuccess(
        value: String?, bindingType: EnumRulesTypes?,
        mappedRule: EnumRulesUtils?, forceUiUpdate: Boolean,
        modeRule: String
    ) {
        // Rule results overwrite the screen state. MODE replaces the mode title, FAN replaces the
        // fan speed, and any other type is ignored.
        when (bindingType) {
            EnumRulesTypes.MODE -> {
                mode = value!!
            }
            EnumRulesTypes.TEMP -> {
                // With multi-mode ranges, the current temp is refitted into the range for the
                // current mode; otherwise the rule's value is taken as it is.
                temp = if (entityAppliance.isMultiModeTempRange == 1) {
                    var selectedMode = entityDevice!!.entityDeviceMiniSplit.mode
                    if (entityAppliance.isFreezePointDisplay == 1) {
                        selectedMode = entityDevice!!.entityDeviceMiniSplit.devLastModeBeforeFp
                    }
                    val oldTemp = entityAppliance.multiModeTempRangeList
                    val newRangeWithSelectedMode =
                        getTempRangeWithMode(
                            oldTemp, mode,
                            entityAppliance.applianceTemp, selectedMode
                        )
                    val currentTemp = AppUtils.convertStringToInt(temp)
                    val selectedVal =
                        getTempRangeWithMode(newRangeWithSelectedMode, currentTemp)
                    selectedVal.toString()
                } else {
                    value!!
                }
            }

            EnumRulesTypes.FAN -> {
                fanSpeed = value!!
            }
            else -> {
                return
            }
        }
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyEvent: Boolean
    ) {
        // Events can arrive before the device is ready; they are dropped until then.
        if (entityDevice == null) {
            return
        }
        if (entityDevice?.deviceBasicInfo?.macAddress == macAddress) {
            // Only the preset-added-or-updated command for this device's MAC is handled here.
            if (cmd == MiniSplitMqttMsgTypes.MSG_PRESET_ADDED_OR_UPDATED.name) {
                // The user's own event is the ack: it stops the dialog and the timer and shows
                // success. An event from another source means the presets changed elsewhere, so
                // they are reloaded and local edits are discarded.
                if (isMyEvent) {
                    appProgressBar.dismissProgressDialog()
                    mqttAckReceivedFailedTimer.cancelDelay()
                    showSuccessMsg()
                } else {
                    oldPresetList.clear()
                    initBaseSettings()
                }
            }
        }
    }

    /**
     * The device rule listing is parsed first because getSelectedVal in setupData reads it. Mode,
     * temp and fan start from the device's live state, and mode is then replaced by the stored
     * preset's mode.
     */
    override fun initBaseSettings() {
        oldPresetList.clear()
        deviceRulesListingModel = MyDevRule.MyDevRuleBuilder().build()
            .getDevRulesListing(entityDevice!!.entityDeviceMiniSplit.myRules)
        oldPresetList.addAll(entityDevice!!.entityDeviceMiniSplit.resBreezMaxList)
        entityAppliance = applianceRepository
            .getApplianceEntity(entityDevice, 0)
        mode = entityDevice!!.entityDeviceMiniSplit.mode
        temp = entityDevice!!.entityDeviceMiniSplit.temp.toString()
        fanSpeed = entityDevice!!.entityDeviceMiniSplit.fanSpeed

        // =setting values===================================================================
        FanSpeedSettingsUtils.getFanValuesAccordingToDevice(
            entityDevice!!.deviceBasicInfo.isDeviceBreezMaxWithVersion110,
            entityAppliance.fan
        ).joinToString(":").apply {
            setUpFanValues(this)
        }

        // Builds the mode list from the appliance modes
        StringBuilder().run {
            val modes =
                entityAppliance.applianceMode
            // Each appliance mode is turned into its resource label and the labels are joined with
            // ":".
            modes.split(":").forEachIndexed { index, element ->
                append(AppUtils.getResourceIdentifierValue(context, element))
                if (index != modes.split(":").lastIndex) append(":")
            }
            // For example, a screen appliance with modes "cool:heat" and both available gets the
            // SMART title, the cool and heat labels, then the OFF title. A screenless appliance
            // gets only the ON and OFF titles.
            val stringData = if (entityAppliance.isScreenLess == 0) {
                if (entityAppliance.isCoolModeAvailable || entityAppliance.isHeatModeAvailable) {
                    "${getString(PresetMode.SMART.title)}:$this"
                } else {
                    "$this"
                }
            } else {
                getString(PresetMode.ON.title)
            }
            setUpModeValues("$stringData:${getString(PresetMode.OFF.title)}")
        }
        // Created before setupData, which calls applyUiRules through it with !!.
        uiRulesUtils = UIRulesUtils(requireContext(), this)
        setupDeviceRules()
        // Finds the PresetMode whose str matches the stored mode and stops at the first match. A
        // screenless appliance shows every mode other than OFF as ON. If nothing matches, a
        // NoSuchElementException is thrown.
        PresetMode.values().forEach {
            if (it.str == oldPresetList[selectedPosition].mode) {
                mode = getString(it.title)
                if (entityAppliance.isScreenLess == 1) {
                    mode = if (mode == getString(PresetMode.OFF.title))
                        getString(PresetMode.OFF.title) else
                        getString(PresetMode.ON.title)
                }
                setupData(mode)
                return
            }
        }
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    private fun setupDeviceRules() {
        val rule =
            MyDevRule.MyDevRuleBuilder().build()
        rule.getRangeRulesFromStr(
            entityDevice!!.entityDeviceMiniSplit.myRules
        ).let {
            // The first value of the pair says whether a range rule exists, and the second holds
            // the lower and upper bounds that loadListAccordingToMode and setUpTempDefaultValues
            // use.
            isRuleRangeAvailable = it.first as Boolean
            rangeRuleValues = it.second as IntArray
        }
    }

    companion object {
        const val TAG = "MaxPresetEditRes"
    }

}
