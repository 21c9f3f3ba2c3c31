/*
 * Edits one saved preset of a mini-split appliance (its mode and, per mode, a temperature and fan
 * speed) and sends the whole preset list to the device over MQTT. The position argument picks the
 * preset. The first rules-capable device from the activity's view model fills a working copy of
 * the presets, and the settings helper is asked for temperature, fan and mode lists.
 * onModeListReady selects the stored mode, and onModeSelected rebuilds the edit rows and applies
 * UI rules, whose callbacks enable, disable or force row values. Each edit is compared with the
 * stored preset to enable Save. Saving writes the edited preset into the list, sends it and waits
 * for a matching device reply or the ack timer.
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
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.activities.HomeActivity
import app.core.MiniSplitPresetAdapter
import app.core.RuleItem
import app.core.MiniSplitPresetEditBinding
import com.brinono.app.cielohome.edge.ui.helper.generator.MiniSplitPresetMessageGenerator
import com.brinono.app.cielohome.edge.ui.setting.EdgeChooseSettingAdapter
import com.brinono.app.cielohome.model.MiniSplitPresetEdit
import com.brinono.app.cielohome.utils.CenteredGridLayoutManager
import app.core.MultiZoneHelper
import app.core.DeviceMessageType
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumRulesTypes
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.minisplits.applianceSettings.MiniSplitApplianceSettings
import com.brinono.smart.app.core.model.MTFSModel
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.DeviceMessageSender
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.repository.CodesRulesRepository
import app.core.ProgressDialogs
import app.core.NavigationHelper
import app.core.MqttAckReceivedFailedTimer
import app.core.UiRulesUtils
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.updateStatusBar
import app.core.DeviceViewModel
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject

/**
 * The fragment is its own listener for UI rules, MQTT replies, alert buttons and the three
 * settings-list callbacks, so each helper is handed this.
 */
class MiniSplitPresetEditFragment : DaggerFragment(), UiRulesCallBack, IMqttMessagingProtocolReceiver,
    AppAlertDisplay, MiniSplitApplianceSettings.IApplianceTempRangesListener, MiniSplitApplianceSettings.IApplianceModeListener, MiniSplitApplianceSettings.IApplianceFanSpeedListener {

    @Inject
    lateinit var codesRulesRepository: CodesRulesRepository

    /**
     * Built on first use and kept for the fragment's life, so onCreateView returns the same root
     * each time.
     */
    private val binding: MiniSplitPresetEditBinding by lazy {
        MiniSplitPresetEditBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so the device comes from whatever screen selected it there.
     */
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()
    private val miniSplitPresetEditAdapter by lazy { MiniSplitPresetAdapter() }
    private val modeAdapter by lazy { EdgeChooseSettingAdapter() }
    /**
     * Working copy of the device's presets; only onButtonClick replaces an entry, and the whole
     * list is what gets sent.
     */
    private val presets = mutableListOf<ResBreezMaxPreset>()
    /**
     * Index into presets read from the arguments; -1 means none, and every lookup through
     * getCurrentPreset then yields null.
     */
    private var selectedItemPosition = -1
    /**
     * Set once from the first matching view model emission and never replaced afterwards.
     */
    private var entityDevice: ApplianceRulesController? = null
    private var miniSplitApplianceSettings: MiniSplitApplianceSettings? = null

    /**
     * Needs a context, so it must first be touched after attach; listeners() sets its timeout
     * callback in onViewCreated.
     */
    private val mqttAckReceivedFailedTimer by lazy { MqttAckReceivedFailedTimer(requireContext()) }
    private val appProgressBar by lazy { ProgressDialogs(requireContext()) }
    private val appAlertBuilder by lazy { AlertDialogHelper3() }


    private var uiRulesUtils: UiRulesUtils? = null

    companion object {

        private const val KEY_POSITION = "position"
        private const val KEY_STATUS_BAR_COLOR_ON_DESTROY = "statusBarColorOnDestroy"

        /**
         * position indexes the device's preset list; statusBarColorOnDestroy is the colour
         * restored when the fragment is destroyed.
         */
        fun newInstance(position: Int,
                        statusBarColorOnDestroy: Int = R.color.heading_detail_color
                        ) = MiniSplitPresetEditFragment().also {
            it.arguments = bundleOf(KEY_POSITION to position, KEY_STATUS_BAR_COLOR_ON_DESTROY to statusBarColorOnDestroy)
        }
    }

    /**
     * Lowercases with Locale.ROOT so the rule lookup does not depend on the phone's locale.
     * Results come back through rulesVisibility and onRulesAppliedSuccess. Nothing happens until
     * onDeviceReady has set both entityDevice and uiRulesUtils.
     */
    private fun applyUIRule(mode: String) {
        entityDevice?.let {
            uiRulesUtils?.apply {
                applyUiRules(it.entityAppliance, mode.lowercase(Locale.ROOT), EnumRulesUtils.ALL, it, codesRulesRepository)
            }
        }
    }

    private fun errorDialog(error: String) {
        activity?.let {
            appAlertBuilder.showAlertWithMsgAndBtnTitle(
                it,
                getString(R.string.error), error,
                getString(R.string.str_ok)
            )
        }
    }

    private var statusBarColorOnDestroy = R.color.heading_detail_color

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The heading colour is used while this screen is shown; onDestroy switches to the colour
        // passed in the arguments.
        activity?.updateStatusBar(false, R.color.heading_detail_color)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMode.adapter = modeAdapter
        binding.rvPresets.adapter = miniSplitPresetEditAdapter
        arguments?.let {
            selectedItemPosition = it.getInt(KEY_POSITION, -1)
            // Bundle.getInt without a default gives 0 when the key is absent, unlike the position,
            // which falls back to -1.
            statusBarColorOnDestroy = it.getInt(KEY_STATUS_BAR_COLOR_ON_DESTROY)
        }
        listeners()
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { entityDevice, _ ->
            if (entityDevice is ApplianceRulesController && this.entityDevice == null) {
                this.entityDevice = entityDevice
                onDeviceReady()
            }
        }
    }

    private fun listeners() {
        binding.imgBackArrow.setSafeOnClickListener {
            activity?.let { NavigationHelper.removeFromTop(it, 1) }
        }
        modeAdapter.setOnItemClickListener {
            onModeSelected(it.originalValue, true)
            // The mode change is not stored yet; Save is re-checked against the stored preset on
            // each tap and each row value change.
            isButtonEnable()
        }

        miniSplitPresetEditAdapter.setOnValueChangeListener {
            isButtonEnable()
        }

        binding.btnSave.setSafeOnClickListener {
            onButtonClick()
        }

        // Runs when no device acknowledgement arrives in time: the error alert replaces the
        // progress dialog.
        mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
            val errorMsg = getString(R.string.thermostat_something_went_wrong)
            errorDialog(errorMsg)
            appProgressBar.dismissProgressDialog()
        }

    }

    /**
     * Builds the edited preset from the rows and the selected mode. With a valid position it
     * replaces the stored entry before the multi-zone auto check, so a refused save still leaves
     * the edit in presets. With an invalid position nothing is replaced and the unchanged list is
     * sent.
     */
    private fun onButtonClick() {
        val temp = miniSplitPresetEditAdapter.data
        val validateAllFieldsForMultiZone = toResBreezMaxPreset(temp)
        if (presets.isNotEmpty() && presets.size > selectedItemPosition && selectedItemPosition >= 0 && validateAllFieldsForMultiZone != null) {
            presets[selectedItemPosition] = validateAllFieldsForMultiZone

            val isDiscard = MultiZoneHelper.isDeviceMultiZonePartAndIsModeAuto(
                entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId,
                presets[selectedItemPosition].mode
            )
            if (isDiscard) {
                AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
                    context,
                    getString(R.string.auto_mode_for_multi_zone_fail),
                    getString(R.string.str_ok)
                )
                return
            }
        }

        sendMqttMessage(
            MiniSplitPresetMessageGenerator().generatePresetActionString(
                isDeviceBreezeEdge = entityDevice?.deviceBasicInfo?.isDeviceBreezEdge() == true,
                presetList = presets
            )
        )
    }

    /**
     * uiRulesUtils is created before the mode list is requested, because onModeListReady leads to
     * onModeSelected and applyUIRule, which does nothing while it is null. The temperature and fan
     * lists are requested first, so the adapter can have its ranges when the rows are built.
     */
    private fun onDeviceReady() {
        entityDevice?.let {
            presets.clear()
            presets.addAll(entityDevice?.entityDeviceMiniSplit!!.resBreezMaxList)
            uiRulesUtils = UiRulesUtils(requireContext(), this)
            miniSplitApplianceSettings = MiniSplitApplianceSettings(it.entityAppliance, requireContext())
            miniSplitApplianceSettings?.generateTempList(false, it.entityDeviceMiniSplit.myRulesConfiguration, this)
            miniSplitApplianceSettings?.generateFanSpeedList(it.deviceBasicInfo.isDeviceBreezMaxWithVersion110,this)
            miniSplitPresetEditAdapter.setEntityAppliance(it.entityAppliance)

            miniSplitApplianceSettings?.generateModeListForPreset(this)
        }
    }

    /**
     * Works on copies of the mode items, so setting isSelected does not touch the helper's list.
     * Only the item whose originalValue equals the stored mode is marked; an empty mode marks
     * none. Five modes use 3 columns (rows of 3 and 2); any other count uses 4, so six modes give
     * rows of 4 and 2.
     */
    override fun onModeListReady(modeList: List<MTFSModel>) {
        val temp = arrayListOf<MTFSModel>()
        val currentPreset = getCurrentPreset()
        val currentPresetMode = currentPreset?.mode ?: ""
        modeList.map { item ->
            temp.add(item.copy().apply {
                isSelected = this.originalValue == currentPresetMode
            })
        }

        modeAdapter.setData(temp)

        val spanCount = if (temp.size == 5) 3 else 4
        // false is passed here because this is the initial display of the stored mode, not a user
        // tap.
        onModeSelected(currentPresetMode, false)
        binding.rvMode.layoutManager = CenteredGridLayoutManager(requireContext(), spanCount)
        binding.rvMode.adapter = modeAdapter


    }

    /**
     * The forced temperature and fan values are cleared first, so values a rule forced for the
     * previous mode do not carry over. The mode is written only to the copy from getCurrentPreset,
     * used to build the rows; toResBreezMaxPreset later reads the mode from the adapter's selected
     * item.
     */
    private fun onModeSelected(mode: String, shouldChangeIfValLocked: Boolean) {
        miniSplitPresetEditAdapter.setTempValueOnUiRuleApply(null)
        miniSplitPresetEditAdapter.setFanSpeedValueOnUiRuleApply(null)

        getCurrentPreset()?.let {
            it.mode = mode
            modeAdapter.setModeColor(
                MiniSplitSettingUtils.modeColor(mode),
                shouldChangeIfValLocked
            )
            // Smart mode skips UI rules and leaves both temperature and fan rows editable.
            if (mode == "smart mode") {
                miniSplitPresetEditAdapter.setTemperatureEnable(true)
                miniSplitPresetEditAdapter.setFanSpeedEnable(true)
            } else {
                applyUIRule(mode)
            }
            miniSplitPresetEditAdapter.setData(toPresetEditList(it))

        }
    }

    override fun rulesVisibility(value: Array<String>?, rulesUtils: EnumRulesUtils?, uiRule: String?) {

    }

    /**
     * Slot 0 of the array enables temperature and slot 2 enables fan speed when it holds 1; for
     * example [1, 0, 0] keeps temperature editable and locks the fan. Size checks skip short
     * arrays, and the adapter is refreshed even when the rule type is not ALL.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun rulesVisibility(value: IntArray?, rulesUtils: EnumRulesUtils?, uiRule: String?) {
        value?.let {
            if (rulesUtils == EnumRulesUtils.ALL) {
                if (it.isNotEmpty()) miniSplitPresetEditAdapter.setTemperatureEnable(it[0] == 1)
                if (it.size > 2)  miniSplitPresetEditAdapter.setFanSpeedEnable(it[2] == 1)
            }
            miniSplitPresetEditAdapter.notifyDataSetChanged()
        }
    }



    /**
     * A rule can force a value. TEMP is parsed with toInt, so a non-numeric value throws
     * NumberFormatException; FAN passes the string as is. Both stay until the next onModeSelected
     * clears them.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onRulesAppliedSuccess(
        value: String?, enumRulesTypes: EnumRulesTypes?, rulesUtils: EnumRulesUtils?,
        isFromUser: Boolean, modeRule: String?
    ) {
        value?.let {
            when (enumRulesTypes) {
                EnumRulesTypes.TEMP -> {
                    miniSplitPresetEditAdapter.setTempValueOnUiRuleApply(it.toInt())
                    miniSplitPresetEditAdapter.notifyDataSetChanged()
                }
                EnumRulesTypes.FAN -> {
                    miniSplitPresetEditAdapter.setFanSpeedValueOnUiRuleApply(it)
                    miniSplitPresetEditAdapter.notifyDataSetChanged()
                }
                else -> {}
            }

        }
    }

    override fun onRulesAppliedError(value: String?, enumRulesTypes: EnumRulesTypes?, rulesUtils: EnumRulesUtils?) {

    }


    /* copy of the preset being edited, or null when the position is out of range */
    private fun getCurrentPreset() = presets.takeIf {
        it.isNotEmpty()
    }?.getOrNull(selectedItemPosition)?.copy()

    /**
     * Save is enabled only when mode, heat or cool temperature, or heat or cool fan speed differ.
     * Raising the heat temperature from 20 to 22 enables it, and setting it back to 20 disables
     * it. With no preset, or no mode selected, nothing differs and Save stays off.
     */
    private fun isButtonEnable() {
        val temp = miniSplitPresetEditAdapter.data
        val newPreset = toResBreezMaxPreset(temp)
        val oldPreset = getCurrentPreset()

        binding.btnSave.isEnabled = oldPreset?.mode != newPreset?.mode
                || oldPreset?.heatTemp != newPreset?.heatTemp
                || oldPreset?.coolTemp != newPreset?.coolTemp
                || oldPreset?.heatFanSpeed != newPreset?.heatFanSpeed
                || oldPreset?.coolFanSpeed != newPreset?.coolFanSpeed
    }

    /**
     * Smart mode yields a heat row then a cool row, each only if the appliance offers that mode.
     * Heat uses the heat values, and cool, dry and fan use the cool values. Any other mode, such
     * as on or off, or a missing device gives an empty list.
     */
    private fun toPresetEditList(preset: ResBreezMaxPreset): List<MiniSplitPresetEdit> {
        val returnList = mutableListOf<MiniSplitPresetEdit>()
        entityDevice?.let {
            val mode = preset.mode

            when (mode.lowercase(Locale.ROOT).trim()) {
                "smart mode" -> {
                    if (it.entityAppliance.isHeatModeAvailable) {
                        returnList.add(MiniSplitPresetEdit("heat", preset.heatTemp, preset.heatFanSpeed))
                    }

                    if (it.entityAppliance.isCoolModeAvailable) {
                        returnList.add(MiniSplitPresetEdit("cool", preset.coolTemp, preset.coolFanSpeed))
                    }
                }

                "heat" -> {

                    returnList.add(MiniSplitPresetEdit(
                        mode = mode,
                        temp = preset.heatTemp,
                        fanSpeed = preset.heatFanSpeed
                    ))
                }
                "cool", "dry", "fan" -> {

                    returnList.add(MiniSplitPresetEdit(
                        mode = mode,
                        temp = preset.coolTemp,
                        fanSpeed = preset.coolFanSpeed
                    ))
                }
                "auto" -> {
                    // Auto picks by room temperature: with heatTemp 20, a room at 18 shows the
                    // heat pair and a room at 24 shows the cool pair.
                    val tempAndFanSpeed = if (it.deviceBasicInfo.roomTemp < preset.heatTemp) {
                        preset.heatTemp to preset.heatFanSpeed

                    } else {
                        preset.coolTemp to preset.coolFanSpeed
                    }

                    returnList.add(MiniSplitPresetEdit(mode, tempAndFanSpeed.first, tempAndFanSpeed.second))
                }
                else -> {}
            }
        }
        return returnList
    }


    /**
     * Reverses toPresetEditList onto a fresh copy. It returns null without a preset and the
     * unchanged copy when no mode is selected. On and off keep the stored values. Row 0 fills the
     * heat fields, and row 1 fills the cool fields when there are two rows. Otherwise row 0 fills
     * both, so a single cool row at 24 sets heatTemp and coolTemp to 24.
     */
    private fun toResBreezMaxPreset(presetEdits: List<MiniSplitPresetEdit>): ResBreezMaxPreset? {
        val preset = getCurrentPreset() ?: return null
        val newMode = modeAdapter.getSelectedItem()?.originalValue ?: return preset
        preset.mode = newMode

        if (newMode != "on" && newMode != "off" && presetEdits.isNotEmpty()) {
            val presetEditsHeat = presetEdits[0]
            val presetEditsCool = if (presetEdits.size == 2) presetEdits[1] else presetEdits[0]
            preset.heatTemp = presetEditsHeat.temp
            preset.heatFanSpeed = presetEditsHeat.fanSpeed
            preset.coolTemp = presetEditsCool.temp
            preset.coolFanSpeed = presetEditsCool.fanSpeed
        }

        return preset
    }


    // mqtt

    private fun sendMqttMessage(actionString: String) {
        val entityDevice = entityDevice!!
        // The progress dialog, message build and send all sit in the block handed to the timer
        // with the online flag. The wait ends with a matching reply in
        // onUpdateViewAfterReceivedMsgFromDev or the timeout callback set in listeners().
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(isOnline = entityDevice.deviceBasicInfo.isDeviceOnline()) {
            appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)

            // The message carries the device MAC, the action source "Android", the mobile device
            // id with the parent-side flag (0 when unknown), the generated action string and the
            // "Preset" command.
            val value = MqttMsgHelper.Builder()
                .withMac(entityDevice.deviceBasicInfo?.macAddress)
                .withActionSource("Android", false)
                .withMobileDeviceId(
                    AppController.getInstance().mobileDevId,
                    entityDevice.deviceBasicInfo?.isActionFromParentSide ?: 0
                )
                .withActionString(actionString, true)
                .withCommand("Preset")
                .Build().jSonValue

            DeviceMessageSender.sendMsgToDevice(
                false,
                entityDevice.deviceBasicInfo,
                value,
                true,
                false
            )
        }


    }

    override fun onResume() {
        super.onResume()
        // The receiver is set here and cleared in onPause, so device messages reach this screen
        // only while it is in the foreground.
        MqttReceivingMsgToDevice.initCallback(this)
        // A wait cut by onPause starts again, so its progress dialog still ends.
        if (appProgressBar.isProgressBarVisibleToScreen()) {
            appProgressBar.dismissProgressDialog()
            // On restart the block only shows the progress dialog again; the message is not
            // resent.
            mqttAckReceivedFailedTimer.startTimerOnMessageSent(isOnline = entityDevice?.deviceBasicInfo?.isDeviceOnline() == true) {
                appProgressBar.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling on pause keeps the timeout dialog from firing while the screen is not shown;
        // onResume starts the wait again.
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
    }


    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // All three must match: the same device MAC, the preset-updated command and an action this
        // phone started. Replies for other devices or other users' actions leave the wait running.
        if (entityDevice?.deviceBasicInfo?.getMacAddress() == macAddress &&
            cmd == DeviceMessageType.MSG_PRESET_ADDED_OR_UPDATED.name &&
            isMyAction
        ) {
            appProgressBar.dismissProgressDialog()
            mqttAckReceivedFailedTimer.cancelDelay()
            showSuccessMsg()
        }
    }

    /**
     * The CONFIRM_MSG action makes the continue button in dismissWithContinueButton leave this
     * screen.
     */
    private fun showSuccessMsg() {
        AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(
            context,
            String.format(getString(R.string.thermo_common_setting_updated_msg), getString(R.string.preset)),
            getString(R.string.str_ok),
            EnumAppAlertAction.CONFIRM_MSG,
            this
        )
    }

    override fun <T> dismissWithOkButton(
        any: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {

    }

    override fun <T> dismissWithContinueButton(t: T, appAlertAction: EnumAppAlertAction?, vararg arg: String?) {
        // The three actions pop the back stack. The cast requires a HomeActivity host and throws
        // ClassCastException under any other activity.
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG ||
            appAlertAction == EnumAppAlertAction.ACTION_FAILED ||
            appAlertAction == EnumAppAlertAction.WILL_BACK_TO_SCREEN
        ) {
            activity?.let {
                (it as HomeActivity).supportFragmentManager.popBackStack()
            }
        }
    }

    override fun <T> dismissWithCancelButton(
        any: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {

    }

    override fun onTempListReady(tempRangeDataModel: MiniSplitApplianceSettings.MiniSplitTempRangeDataModel) {
        // The adapter gets the allowed temperature values for its rows.
        miniSplitPresetEditAdapter.setTempRangeList(tempRangeDataModel.tempRangeList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the colour passed to newInstance, undoing the change made in onCreate.
        activity?.updateStatusBar(true, statusBarColorOnDestroy)

    }

    override fun onFanSpeedListReady(fanSpeedList: List<MTFSModel>) {
        // The preset adapter draws RuleItem rows; each fan entry is carried over field by field.
        miniSplitPresetEditAdapter.setFanList(fanSpeedList.map { fan ->
            RuleItem().apply {
                originalValue = fan.originalValue
                displayValue = fan.displayValue
                imageResource = fan.imageResource
                type = fan.type
                isOld = fan.isOld
                heatSetVal = fan.heatSetVal
                coolSetVal = fan.coolSetVal
                isSelected = fan.isSelected
                counter = fan.counter
                id = fan.id
                curDisplayType = fan.curDisplayType
                isComfySelected = fan.isComfySelected
                comfyRules = fan.comfyRules
            }
        })
    }
}
