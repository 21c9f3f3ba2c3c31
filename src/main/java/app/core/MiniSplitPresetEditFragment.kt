/*
 * Edits one mini-split preset, chosen by its list position, and sends the device's whole preset
 * list back over MQTT. The device view model supplies the first ApplianceRulesController it emits,
 * and onDeviceReady copies that device's presets and asks ApplianceSettingManager for temperature,
 * fan and mode lists. Those lists come back through listener callbacks, and the mode list also
 * selects the stored mode and builds the editable rows. Save stays disabled until the rows differ
 * from the stored preset. Once a preset is sent, an ack timer waits for a matching MQTT reply,
 * which closes the progress dialog and shows a success alert.
 */
package app.core

import com.brinono.app.cielohome.edge.ui.helper.generator.MiniSplitPresetMessageGenerator

import com.brinono.smart.app.core.callbacks.UiRulesCallBack

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver

import com.brinono.smart.app.core.repository.CodesRulesRepository
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.activities.HomeActivity
import com.brinono.app.cielohome.model.MiniSplitPresetEdit
import com.brinono.app.cielohome.utils.CenteredGridLayoutManager
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumRulesTypes
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import javax.inject.Inject
import androidx.core.content.ContextCompat
import app.core.ProgressDialogs
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils

/**
 * Results reach this class only through the implemented callbacks: UI rule results, MQTT replies,
 * alert buttons and the three list-ready listeners.
 */
class MiniSplitPresetEditFragment :
        BaseFragment(),
        UiRulesCallBack,
        IMqttMessagingProtocolReceiver,
        AppAlertDisplay,
        ApplianceSettingManager.TempListListener,
        ApplianceSettingManager.ModeListListener,
        ApplianceSettingManager.FanSpeedListener {
    /**
     * Inflated once, on first access, so every onCreateView call returns the same root view.
     */
    private val binding by lazy { MiniSplitPresetEditBinding.inflate(layoutInflater) }
    @Inject lateinit var codesRulesRepository: CodesRulesRepository
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()
    /**
     * Set only once, from the first ApplianceRulesController the view model emits. Later emissions
     * are ignored.
     */
    private var entityDevice: ApplianceRulesController? = null
    private var miniSplitApplianceSettings: ApplianceSettingManager? = null
    private var uiRulesUtils: UiRulesUtils? = null
    private val miniSplitPresetEditAdapter by lazy { MiniSplitPresetAdapter() }
    private val modeAdapter by lazy { ModeSelectAdapter() }
    /**
     * Working copy of the device's presets. Save replaces only the entry at selectedItemPosition,
     * but the whole list is sent.
     */
    private val presets = mutableListOf<ResBreezMaxPreset>()
    /**
     * -1 means no preset. getCurrentPreset returns null for any value outside 0 until
     * presets.size.
     */
    private var selectedItemPosition = -1
    private val mqttAckReceivedFailedTimer by lazy { MqttAckReceivedFailedTimer(requireContext()) }
    private val appProgressBar by lazy { ProgressDialogs(requireContext()) }
    private val appAlertBuilder by lazy { AlertDialogHelper3() }
    /**
     * Colour put back on the status bar in onDestroy. It comes from the arguments built by
     * newInstance.
     */
    private var statusBarColorOnDestroy : Int = R.color.heading_detail_color

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBar(false, R.color.heading_detail_color)
    }

    override fun onDestroy() {
        super.onDestroy()
        updateStatusBar(false, statusBarColorOnDestroy)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMode.adapter = modeAdapter
        binding.rvPresets.adapter = miniSplitPresetEditAdapter
        arguments?.apply {
            selectedItemPosition = getInt("position", -1)
            // Bundle.getInt returns 0 when the key is missing, because no default is given here.
            statusBarColorOnDestroy = getInt("statusBarColorOnDestroy")
        }
        listeners()
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { entityDevice, _ ->
            if (entityDevice is ApplianceRulesController) {
                // Without this guard, a repeated emission would run onDeviceReady again and
                // rebuild presets, which discards edits made on screen.
                if (this@MiniSplitPresetEditFragment.entityDevice == null) {
                    this@MiniSplitPresetEditFragment.entityDevice = entityDevice
                    onDeviceReady()
                }
            }
        }
    }

    /**
     * Local copies let the nullable properties smart-cast. Nothing happens until onDeviceReady has
     * created uiRulesUtils. Results come back through onRulesAppliedSuccess and rulesVisibility.
     */
    private fun applyUIRule(mode: String) {
        val entityDevice = entityDevice
        val uiRulesUtils = uiRulesUtils
        if (entityDevice != null && uiRulesUtils != null)
                uiRulesUtils.applyUiRules(
                        entityDevice.entityAppliance,
                        mode.lowercase(),
                        EnumRulesUtils.ALL,
                        entityDevice,
                        codesRulesRepository
                )
    }

    private fun errorDialog(error: String) {
        activity?.let {
            appAlertBuilder.showAlertWithMsgAndBtnTitle(
                    it,
                    getString(R.string.error),
                    error,
                    getString(R.string.str_ok)
            )
        }
    }

    /**
     * Returns a copy, so onModeSelected and toResBreezMaxPreset can change its mode and values
     * without touching presets until Save writes the edited preset back.
     */
    private fun getCurrentPreset(): ResBreezMaxPreset? {
        var currentPreset: ResBreezMaxPreset? = null
        if (presets.isNotEmpty()) {
            val size = presets.size
            if (selectedItemPosition in 0 until size) {
                currentPreset = presets[selectedItemPosition]
            }
        }
        return currentPreset?.copy()
    }

    /**
     * Save is enabled when any of the five fields differs. For example, a stored coolTemp of 24
     * against an edited row of 25 enables it. When the position is invalid, both sides are null
     * and compare equal, so Save stays disabled.
     */
    private fun isButtonEnable() {
        val list = miniSplitPresetEditAdapter.data
        val resBreezMaxPreset = toResBreezMaxPreset(list)
        val currentPreset = getCurrentPreset()
        binding.btnSave.isEnabled =
                currentPreset?.mode != resBreezMaxPreset?.mode ||
                        currentPreset?.heatTemp != resBreezMaxPreset?.heatTemp ||
                        currentPreset?.coolTemp != resBreezMaxPreset?.coolTemp ||
                        currentPreset?.heatFanSpeed != resBreezMaxPreset?.heatFanSpeed ||
                        currentPreset?.coolFanSpeed != resBreezMaxPreset?.coolFanSpeed
    }

    private fun listeners() {
        with(binding) {
            imgBackArrow.setSafeOnClickListener { activity?.let { ActivityBackStack.removeFromTop(it, 1) } }

            // Picking a mode rebuilds the rows from the stored preset values under the new mode,
            // then rechecks whether Save should be enabled.
            modeAdapter.setOnItemClickListener { item ->
                onModeSelected(item.originalValue, true)
                isButtonEnable()
            }
            miniSplitPresetEditAdapter.setOnValueChangeListener { isButtonEnable() }
            btnSave.setSafeOnClickListener { onButtonClick() }
            // Runs when no acknowledgement cancels the timer: shows an error and closes the
            // progress dialog.
            mqttAckReceivedFailedTimer.setOnTimerCompleteCallback { errorDialog(getString(R.string.thermostat_something_went_wrong))
                appProgressBar.dismissProgressDialog() }
        }
    }

    /**
     * A valid position and a non-null edit are both needed before the list is changed. If the
     * position is invalid, the unchanged list is still sent.
     */
    private fun onButtonClick() {
        val resBreezMaxPreset =
                toResBreezMaxPreset(list = miniSplitPresetEditAdapter.data)

        if (presets.isNotEmpty()) {
            val size = presets.size
            if (selectedItemPosition in 0 until size && resBreezMaxPreset != null) {
                presets[selectedItemPosition] = resBreezMaxPreset
                // A multi-zone part in auto mode gets an alert and returns before anything is
                // sent.
                if (MultiZoneHelper.isDeviceMultiZonePartAndIsModeAuto(
                                entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId,
                                presets[selectedItemPosition].mode!!
                        )
                )
                        return AlertDialogHelper3()
                                .showAlertWithMsgAndBtnTitle(
                                        context,
                                        getString(R.string.auto_mode_for_multi_zone_fail),
                                        getString(R.string.str_ok)
                                )
            }
        }

        // The whole presets list is serialised, together with a device-type flag read from
        // deviceBasicInfo.
        sendMqttMessage(
                MiniSplitPresetMessageGenerator()
                        .generatePresetActionString(
                                (entityDevice?.deviceBasicInfo?.isDeviceBreezEdge() ?: false),
                                presets
                        )
        )
    }

    /**
     * Presets and uiRulesUtils are filled before the mode list is requested, because its callback
     * reads getCurrentPreset and may call applyUIRule.
     */
    private fun onDeviceReady() {
        entityDevice?.let {
            presets.clear()
            presets.addAll(it.entityDeviceMiniSplit.resBreezMaxList)
            uiRulesUtils = UiRulesUtils(requireContext(), this)
            miniSplitApplianceSettings = ApplianceSettingManager(it.entityAppliance, requireContext())
            miniSplitApplianceSettings?.generateTempList(
                    false,
                    it.entityDeviceMiniSplit.myRulesConfiguration,
                    this
            )
            miniSplitApplianceSettings?.generateFanSpeedList(
                    it.deviceBasicInfo.isDeviceBreezMaxWithVersion110(),
                    this
            )
            miniSplitPresetEditAdapter.setEntityAppliance(it.entityAppliance)
            miniSplitApplianceSettings?.generateModeListForPreset(this)
        }
    }

    /**
     * Clears the temperature and fan values left by earlier rule results, so the previous mode's
     * limits don't carry into the new one. It works on a copy, so presets stay unchanged, and it
     * does nothing when there is no current preset.
     */
    private fun onModeSelected(mode: String, updateCurrentItem: Boolean) {
        miniSplitPresetEditAdapter.setTempValueOnUiRuleApply(null)
        miniSplitPresetEditAdapter.setFanSpeedValueOnUiRuleApply(null)
        getCurrentPreset()?.let { preset ->
            preset.mode = mode
            val modeColor = MiniSplitSettingUtils.modeColor(mode)
            modeAdapter.setModeColor(modeColor, updateCurrentItem)
            // Smart mode enables both controls directly. Every other mode leaves that choice to
            // the UI rules.
            if (mode == "smart mode") {
                miniSplitPresetEditAdapter.setTemperatureEnable(true)
                miniSplitPresetEditAdapter.setFanSpeedEnable(true)
            } else applyUIRule(mode)
            miniSplitPresetEditAdapter.setData(toPresetEditList(preset))
        }
    }

    override fun <T> dismissWithOkButton(`object`: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {}

    override fun <T> dismissWithCancelButton(`object`: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {}

    /**
     * Only the continue button acts. CONFIRM_MSG, sent by showSuccessMsg, and the two other
     * actions listed pop the back stack; any other action is ignored.
     */
    override fun <T> dismissWithContinueButton(`object`: T, appAlertAction: EnumAppAlertAction?, vararg arg: String) {
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG || appAlertAction == EnumAppAlertAction.ACTION_FAILED || appAlertAction == EnumAppAlertAction.WILL_BACK_TO_SCREEN) {
            activity?.let { ((activity as HomeActivity).supportFragmentManager).popBackStack() }
        }
    }

    override fun onTempListReady(tempRangeDataModel: ApplianceSettingManager.MiniSplitTempRangeDataModel) {
        miniSplitPresetEditAdapter.setTempRangeList(tempRangeDataModel.tempRangeList)
    }

    /**
     * Copies each item, so the isSelected marks don't change the manager's list. Modes are
     * compared exactly, so an empty current mode selects nothing.
     */
    override fun onModeListReady(modeList: List<RuleItem>) {
        val ruleItem = mutableListOf<RuleItem>()
        val currentPresetMode = getCurrentPreset()?.mode ?: ""
        modeList.forEach {
            ruleItem.add(it.copy().apply { isSelected = originalValue == currentPresetMode })
        }
        modeAdapter.setData(ruleItem)
        // Five modes use 3 columns, which gives rows of 3 and 2. Any other count uses 4 columns.
        var spanCount = 4
        if (modeList.size == 5) spanCount = 3
        // false is passed because the selection is already set through isSelected above.
        onModeSelected(currentPresetMode, false)
        binding.rvMode.layoutManager = CenteredGridLayoutManager(requireContext(), spanCount)
        binding.rvMode.adapter = modeAdapter
    }

    override fun onFanSpeedListReady(fanSpeedList: List<RuleItem>) {
        miniSplitPresetEditAdapter.setFanList(fanSpeedList)
    }

    override fun onRulesAppliedError(
            value: String?,
            enumRulesTypes: EnumRulesTypes?,
            rulesUtils: EnumRulesUtils?
    ) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onRulesAppliedSuccess(
            value: String?,
            enumRulesTypes: EnumRulesTypes?,
            rulesUtils: EnumRulesUtils?,
            isFromUser: Boolean,
            modeRule: String?
    ) {
        // A TEMP value is parsed to Int and a FAN value is passed on as text. Both refresh the
        // whole adapter. A null value, or any other rule type, is ignored.
        if (value != null) {
            when (enumRulesTypes) {
                EnumRulesTypes.TEMP -> with(miniSplitPresetEditAdapter) {
                    setTempValueOnUiRuleApply(value.toInt())
                    notifyDataSetChanged()
                }
                EnumRulesTypes.FAN -> with(miniSplitPresetEditAdapter) {
                    setFanSpeedValueOnUiRuleApply(value)
                    notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    override fun rulesVisibility(value: Array<String>?, rulesUtils: EnumRulesUtils?, uiRule: String?) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun rulesVisibility(value: IntArray?, rulesUtils: EnumRulesUtils?, uiRule: String?) {
        if (value != null) {
            if (rulesUtils == EnumRulesUtils.ALL) {
                if (value.isNotEmpty()) with(miniSplitPresetEditAdapter) {
                    val temperatureEnable = value[0] == 1
                    setTemperatureEnable(temperatureEnable)
                }
                // Only arrays longer than 2 have an index 2.
                if (value.size > 2)
                        with(miniSplitPresetEditAdapter) {
                            val fanSpeedEnable = value[2] == 1
                            setFanSpeedEnable(fanSpeedEnable)
                        }
            }
            // The refresh runs for any non-null array, even when rulesUtils isn't ALL.
            miniSplitPresetEditAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The block given to the timer shows the progress dialog and sends the message. The timer
     * callback set in listeners reports failure unless an acknowledgement cancels it first.
     */
    private fun sendMqttMessage(actionString: String) {
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
                isOnline = entityDevice!!.deviceBasicInfo.isDeviceOnline()
        ) {
            appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            val message =
                    ActionMessage.MqttMessageBuilder()
                            .withMac(entityDevice?.deviceBasicInfo?.macAddress)
                            .withActionSource("Android", false)
                            .withMobileDeviceId(
                                    AppController.getInstance().mobileDevId,
                                    entityDevice?.deviceBasicInfo?.isActionFromParentSide() ?: 0
                            )
                            .withActionString(
                                    actionString,
                                    true,
                                    entityDevice?.deviceBasicInfo?.macAddress
                            )
                            .withCommand("Preset")
                            .Build()
                            .jSonValue
            DeviceMessageSender.sendMsgToDevice(
                    false,
                    entityDevice!!.deviceBasicInfo,
                    message!!,
                    true,
                    false
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer is cancelled and the MQTT callback cleared, so replies that arrive while
        // paused reach neither. onResume registers the callback again and restarts a cut wait.
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onResume() {
        super.onResume()
        MqttReceivingMsgToDevice.initCallback(this)
        // A wait cut by onPause starts again, so its progress dialog still ends.
        if (appProgressBar.isProgressBarVisibleToScreen()) {
            appProgressBar.dismissProgressDialog()
            mqttAckReceivedFailedTimer.startTimerOnMessageSent(isOnline = entityDevice?.deviceBasicInfo?.isDeviceOnline() == true) {
                appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            }
        }
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
            msg: String,
            cmd: String,
            macAddress: String,
            isMyAction: Boolean
    ) {
        // A reply is handled only when it matches this device's MAC, the preset command and
        // isMyAction, so changes made from elsewhere don't end this screen's wait.
        when {
            entityDevice?.deviceBasicInfo?.macAddress == macAddress ->
                    when (cmd) {
                        "MSG_PRESET_ADDED_OR_UPDATED" ->
                                if (isMyAction) {
                                    appProgressBar.dismissProgressDialog()
                                    mqttAckReceivedFailedTimer.cancelDelay()
                                    showSuccessMsg()
                                }
                    }
        }
    }

    /**
     * This fragment is passed as the listener with CONFIRM_MSG, so OK reaches
     * dismissWithContinueButton and closes the screen.
     */
    private fun showSuccessMsg() {
        AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
            context,
            String.format(
                getString(R.string.thermo_common_setting_updated_msg),
                getString(R.string.preset)
            ),
            getString(R.string.str_ok),
            EnumAppAlertAction.CONFIRM_MSG,
            this
        )
    }

    /**
     * Heat shows the heat values, and cool, dry and fan show the cool values, each as one row.
     * Smart mode gives up to two rows, heat then cool, for the modes the appliance supports. An
     * unknown mode, or no device, gives an empty list.
     */
    private fun toPresetEditList(preset: ResBreezMaxPreset): List<MiniSplitPresetEdit> {
        val list = mutableListOf<MiniSplitPresetEdit>()
        entityDevice?.let { entityDevice ->
            val mode = preset.mode
            val entityAppliance = entityDevice.entityAppliance
            // Matching uses the trimmed lowercase mode, but each row keeps the stored mode string.
            when (mode!!.lowercase().trim()) {
                "heat" -> {
                    list.add(MiniSplitPresetEdit(mode, preset.heatTemp, preset.heatFanSpeed))
                }
                "cool",
                "dry",
                "fan" -> {
                    list.add(MiniSplitPresetEdit(mode, preset.coolTemp, preset.coolFanSpeed))
                }
                "auto" -> {
                    // Auto shows one pair, chosen by room temperature. For example, with roomTemp
                    // 18 and heatTemp 20, 18 < 20, so the heat values show. Otherwise the cool
                    // values show.
                    val pair =
                            if (entityDevice.deviceBasicInfo.roomTemp <
                                            preset.heatTemp
                            )
                                    Pair(preset.heatTemp, preset.heatFanSpeed)
                            else Pair(preset.coolTemp, preset.coolFanSpeed)
                    list.add(MiniSplitPresetEdit(mode, pair.first, pair.second))
                }
                "smart mode" -> {
                    if (entityAppliance.isHeatModeAvailable()) {
                        list.add(MiniSplitPresetEdit("heat", preset.heatTemp, preset.heatFanSpeed))
                    }
                    if (entityAppliance.isCoolModeAvailable()) {
                        list.add(MiniSplitPresetEdit("cool", preset.coolTemp, preset.coolFanSpeed))
                    }
                }
            }
        }
        return list
    }

    /**
     * Starts from a copy of the current preset and takes its mode from the selected mode item. It
     * returns null when there is no current preset, and returns the unchanged copy when no mode is
     * selected.
     */
    private fun toResBreezMaxPreset(list: List<MiniSplitPresetEdit>): ResBreezMaxPreset? {
        val resBreezMaxPreset = getCurrentPreset() ?: return null
        val selectedItem = modeAdapter.getSelectedItem()
        selectedItem?.originalValue?.let { mode ->
            resBreezMaxPreset.mode = mode
            // For on, off or an empty list, only the mode is stored.
            if (mode != "on" && mode != "off" && list.isNotEmpty()) {
                val data: MiniSplitPresetEdit
                val secondData: MiniSplitPresetEdit
                // Row 0 fills the heat fields and row 1 fills the cool fields. With one row, both
                // heat and cool get its values: editing cool mode to 24 also sets heatTemp to 24.
                if (list.size == 2) {
                    data = list[0]
                    secondData = list[1]
                } else {
                    data = list[0]
                    secondData = list[0]
                }
                resBreezMaxPreset.heatTemp = data.temp
                resBreezMaxPreset.heatFanSpeed = data.fanSpeed
                resBreezMaxPreset.coolTemp = secondData.temp
                resBreezMaxPreset.coolFanSpeed = secondData.fanSpeed
            }
        }
        return resBreezMaxPreset
    }

    /**
     * The activity must implement AppBaseProvider. The colour resource is resolved against it
     * before being applied.
     */
    private fun updateStatusBar(isLight: Boolean, color: Int) {
        activity?.let { thisActivity ->
            (thisActivity as AppBaseProvider)
                .updateStatusBarColor(isLight, ContextCompat.getColor(thisActivity, color))
        }
    }

    companion object {
        /**
         * Position and status bar colour go into the arguments and are read back in onViewCreated.
         * The default colour matches the one set in onCreate.
         */
        fun newInstance(
                position: Int,
                statusBarColorOnDestroy: Int = R.color.heading_detail_color
        ) =
                MiniSplitPresetEditFragment().apply {
                    arguments =
                        bundleOf(
                            "position" to position,
                            "statusBarColorOnDestroy" to statusBarColorOnDestroy
                        )
                }
    }
}
