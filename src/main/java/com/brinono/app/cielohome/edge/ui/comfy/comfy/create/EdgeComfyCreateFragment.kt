/*
 * Edits a comfy rule template for an edge device, for either temperature or humidity, and sends
 * the result to the device over MQTT. The caller hands in the template through
 * setSelectedComfyTemplate before the view is shown, and a copy of it is kept so the Next button
 * can tell whether anything changed. Once the shared view model delivers the device, the slider
 * bounds, limit text, per-limit settings and name are drawn from the template. Slider drags,
 * plus/minus taps, the settings picker and the name picker all write into the template and then
 * refresh the UI. Next runs a multi-zone auto-mode check, then a range check, and then sends; the
 * device's acknowledgement, or the ack timer running out, ends the flow.
 */
package com.brinono.app.cielohome.edge.ui.comfy.comfy.create

import app.core.ApplianceRulesController
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.databinding.FragmentEdgeComfyCreateBinding
import com.brinono.app.cielohome.edge.ui.helper.EdgeRangeCheckerHelper
import com.brinono.app.cielohome.edge.ui.helper.generator.EdgeComfyMessageGenerator
import com.brinono.app.cielohome.edge.ui.setting.EdgeChooseSettingFragment
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction
import app.core.DeviceMessageType as MiniSplitMqttMsgTypes
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository
import com.brinono.smart.app.core.alerts.AppAlertBuilders
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import com.brinono.smart.app.core.callbacks.OnComfyRangeSeekbarChangeListener
import com.brinono.smart.app.core.comfy.ICallbackBsAskingName
import app.core.TemplateNameFragment
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import app.core.DeviceRulesListingModel
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice
import com.brinono.smart.app.core.network.response.ResMyRules.Actions
import com.brinono.smart.app.core.network.response.ResMyRules.MyRules
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import app.core.MqttAckReceivedFailedTimer
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule.MyDevRuleBuilder
import com.brinono.smart.app.core.utils.enableView
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.DeviceViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EdgeComfyCreateFragment : DaggerFragment(), OnComfyRangeSeekbarChangeListener,
    IMqttMessagingProtocolReceiver, ICallbackBsAskingName
{
    @Inject
    lateinit var applianceRepository : ApplianceRepository
    // Set once by the device observer and then read by the multi-zone check, the MQTT send, the
    // name picker and the slider setup.
    var entityDevice: ApplianceRulesController? = null
    // Built from the device's rules when the device first arrives.
    private var rulesListingModel: DeviceRulesListingModel? = null
    // The template being edited. Index 0 of its status list holds the lower limit and its action,
    // and index 1 holds the upper limit and its action. Because it is lateinit,
    // setSelectedComfyTemplate must run before any method here reads it.
    private lateinit var selectedComfyTemplate: MyRules
    // Copy taken in setSelectedComfyTemplate. isButtonEnable compares the edited template against
    // it.
    private lateinit var selectedComfyTemplateDuplicate: MyRules

    private val binding by lazy { FragmentEdgeComfyCreateBinding.inflate(layoutInflater) }
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()

    // True when the rule type is TYPE_COMFY. It picks the header title and which gap preference
    // the slider uses.
    private var isComfyRuleTypeTemp = true
    // Records which limit's settings picker was opened last, so onSettingReceive writes the result
    // into status[1] when true and into status[0] when false.
    private var isUpperLimitSettingOpen = true

    // Defaults only. setComfySliderData replaces them with the bounds for the rule type and unit
    // before the plus/minus buttons are checked against them.
    private var sliderMinVal = 10.0f
    private var sliderMaxVal = 90.0f
    private var sliderGap = 0

    // Backs the plus/minus buttons with the same bounds and gap as the slider. It reports each
    // change back through the listener set in listeners().
    private val comfyRangeUtil by lazy { ComfyRangeUtil() }

    private val edgeComfyMessageGenerator by lazy {EdgeComfyMessageGenerator(
        requireContext()
    )}

    private val mqttAckReceivedFailedTimer by lazy { MqttAckReceivedFailedTimer(requireContext()) }
    private  val appAlertBuilder by lazy { AppAlertBuilders() }

    private val edgeRangeCheckerHelper by lazy{
        EdgeRangeCheckerHelper(
            requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root;
    }

    // Views are hidden and listeners attached first. The template-dependent UI waits for the
    // device, because slider bounds and the multi-zone check need it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideUnWantedViews()
        binding.layoutChangeTemplateName.tvLabel.text = resources.getString(R.string.name)
        listeners()
        // The null check on entityDevice makes this setup run only on the first delivery. A later
        // emission is ignored and so does not overwrite edits already made to the template.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { device, enumVmState ->
            if (entityDevice == null && (device is ApplianceRulesController)) {
                entityDevice = device
                rulesListingModel = MyDevRuleBuilder().build().getDevRulesListing(device.entityDeviceMiniSplit.myRules)
                edgeRangeCheckerHelper.setEntityDevice(entityDevice)
                // The slider must be set up before setComfyLimitData, which enables or disables
                // the plus/minus buttons against sliderMinVal and sliderMaxVal.
                setComfySliderData()
                setComfyLimitData()
                setComfySettingData()
                setTemplateName(true)
            }
        }
    }

    // The ack timer is cancelled and the global MQTT receiver callback cleared, so no ack or
    // timeout can reach this fragment after it is gone.
    override fun onDestroy() {
        super.onDestroy()
        mqttAckReceivedFailedTimer.cancelDelay()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    // Runs onSuccess only when the multi-zone restriction does not apply. Otherwise it shows an
    // error dialog and stops. It needs entityDevice to be set.
    private fun checkMultiZoneConditionAgainstComfy(myRules: MyRules,onSuccess: () -> Unit)
    {
        // Joins the lower and upper modes with a colon, for example "cool:heat", and passes that
        // string to the restriction check.
        val eWise="${myRules.status[0].actions.mode}:${myRules.status[1].actions.mode}"
        if(MultiZoneAutoModeRestriction.isDeviceMultiZonePartAndIsModeAuto(entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId, eWise))
        {
            val err=getString(R.string.auto_mode_for_multi_zone_fail)
            errorDialog(err)
        }
        else onSuccess()
    }

    // The same protocol value is sent on both the success path and the timeout path.
    private fun dismissProgressBar()
    {
        MqttSendingMsgToDevice.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }
    private fun onBackPressed() {
        FragmentUtil.removeFromTop(requireActivity(),1)
    }

    // Checks run in a chain: multi-zone restriction, then the range check against the repository,
    // and only then sendMqttMessage. A failure at any step stops the chain.
    private fun onButtonClick() {
        checkMultiZoneConditionAgainstComfy(selectedComfyTemplate) {
            edgeRangeCheckerHelper.checkComfyIsInRange(
                selectedComfyTemplate,
                applianceRepository
            ) { sendMqttMessage() }
        }
    }

    // Callback from the name picker. The new name is stored, shown, and counted as a change for
    // the Next button.
    override fun onTemplateNameReceived(templateName: String) {
        selectedComfyTemplate.templateName = templateName
        setTemplateName(false)
        isButtonEnable()
    }

    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Messages for other devices are ignored by matching the MAC address.
        if(macAddress==entityDevice?.deviceBasicInfo?.macAddress)
        {
             // Only an acknowledgement of this fragment's own comfy-added command closes the
             // screen. The timer is cancelled first so its failure callback cannot fire after
             // success.
             if(isMyAction&& cmd==MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_ADDED.name)
             {
                 mqttAckReceivedFailedTimer.cancelDelay()
                 dismissProgressBar()
                 onBackPressed()
             }
        }
    }
    internal fun errorDialog(error: String) {
        appAlertBuilder.showAlertWithMsgAndBtnTitle(requireContext(),
            getString(R.string.error), error, getString(R.string.str_ok))
    }

    // Power, swing and light groups are hidden for both limits, since only mode, fan and
    // temperature are edited here. Next starts disabled until isButtonEnable finds a change.
    private fun hideUnWantedViews() {
        with(binding)
        {
            makeVisibilityGone(layoutUpperSettings.grpPower)
            makeVisibilityGone(layoutUpperSettings.grpSwing)
            makeVisibilityGone(layoutUpperSettings.grpSwingInternal)
            makeVisibilityGone(layoutUpperSettings.grpLight)
            makeVisibilityGone(layoutLowerSettings.grpPower)
            makeVisibilityGone(layoutLowerSettings.grpSwing)
            makeVisibilityGone(layoutLowerSettings.grpSwingInternal)
            makeVisibilityGone(layoutLowerSettings.grpLight)
            makeVisibilityGone(layoutChangeTemplateName.tvTemplate)
            btnNext.isEnabled = false
        }
    }

    // Next is enabled only when the edited template differs from its original copy
    private fun isButtonEnable() {
        val initLimitUpper: String? = selectedComfyTemplate.status[1].limit
        val initLimitLower: String? = selectedComfyTemplate.status[0].limit
        val initActionUpper: Actions = selectedComfyTemplate.status[1].actions
        val initActionLower: Actions = selectedComfyTemplate.status[0].actions
        val newLimitUpper: String? = selectedComfyTemplateDuplicate.status[1].limit
        val newLimitLower: String? = selectedComfyTemplateDuplicate.status[0].limit
        val newActionUpper: Actions = selectedComfyTemplateDuplicate.status[1].actions
        val newActionLower: Actions = selectedComfyTemplateDuplicate.status[0].actions
        val isLimitSame = initLimitLower == newLimitLower && initLimitUpper == newLimitUpper
        val isUpperStatusSame = initActionUpper.power == newActionUpper.power && initActionUpper.mode == newActionUpper.mode && initActionUpper.fanSpeed == newActionUpper.fanSpeed && initActionUpper.temp == newActionUpper.temp
        val isLowerStatusSame = initActionLower.power == newActionLower.power && initActionLower.mode == newActionLower.mode && initActionLower.fanSpeed == newActionLower.fanSpeed && initActionLower.temp == newActionLower.temp
        val isComfySame: Boolean = isUpperStatusSame && isLowerStatusSame
        // Renaming alone is enough. With the same limits and actions but a different name, Next is
        // enabled.
        binding.btnNext.isEnabled = !isComfySame || !isLimitSame || selectedComfyTemplate.templateName != selectedComfyTemplateDuplicate.templateName
    }

    private fun listeners() {
        with(binding)
        {
            rangeSeekbar4.setOnRangeSeekbarChangeListener(this@EdgeComfyCreateFragment)
            layoutUpperSettings.root.setSafeOnClickListener { openChooseSettingFragment(true) }
            layoutLowerSettings.root.setSafeOnClickListener { openChooseSettingFragment(false) }
            // The plus/minus buttons do not touch the template directly. comfyRangeUtil applies
            // the step and calls back onValueReceived.
            layoutUpperPlusMinus.ivAdd.setOnClickListener { comfyRangeUtil.incrementUpper() }
            layoutUpperPlusMinus.ivSubtract.setOnClickListener { comfyRangeUtil.decrementUpper() }
            layoutLowerPlusMinus.ivAdd.setOnClickListener { comfyRangeUtil.incrementLower() }
            layoutLowerPlusMinus.ivSubtract.setOnClickListener { comfyRangeUtil.decrementLower() }
            // The callback gives the upper value first, but onValueReceived takes the lower value
            // first, so the arguments are swapped here. The seekbar is moved too, because the
            // change did not come from it.
            comfyRangeUtil.setOnValueChangeListener { upperValue: Int, lowerValue: Int -> onValueReceived(lowerValue, upperValue,true) }
            topAppBar.setNavigationOnClickListener { onBackPressed() }
            btnNext.setSafeOnClickListener { onButtonClick() }
            layoutChangeTemplateName.root.setSafeOnClickListener { openTemplateNameFragment() }

            // If no ack arrives in time, the user sees a generic error and the progress bar is
            // closed. The screen stays open.
            mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
                errorDialog(getString(R.string.thermostat_something_went_wrong))
                dismissProgressBar()
            }
        }
    }

    // Applies the picker's result to whichever limit opened it, stores the temperature as a
    // string, then redraws both settings panels and rechecks Next.
    private fun onSettingReceive(acSettings: AcSettings) {
        val selectedComfyTemplate = selectedComfyTemplate
        if (isUpperLimitSettingOpen) {
            selectedComfyTemplate.status[1].actions.power = acSettings.power
            selectedComfyTemplate.status[1].actions.mode = acSettings.mode
            selectedComfyTemplate.status[1].actions.fanSpeed = acSettings.fan
            selectedComfyTemplate.status[1].actions.temp = acSettings.temp.toString()
        } else {
            selectedComfyTemplate.status[0].actions.power = acSettings.power
            selectedComfyTemplate.status[0].actions.mode = acSettings.mode
            selectedComfyTemplate.status[0].actions.fanSpeed = acSettings.fan
            selectedComfyTemplate.status[0].actions.temp = acSettings.temp.toString()
        }
        setComfySettingData()
        isButtonEnable()
    }

    // Limits are stored as strings in the template. updateSeekBarValue is false when the slider
    // itself is the source, which avoids pushing the value back into the control that produced it.
    private fun onValueReceived(lowerValue: Int, upperValue: Int, updateSeekBarValue: Boolean) {
        val selectedComfyTemplate = selectedComfyTemplate
        selectedComfyTemplate.status[0].limit = "" + lowerValue
        selectedComfyTemplate.status[1].limit = "" + upperValue
        if (updateSeekBarValue) {
            with(binding) {
                rangeSeekbar4
                    .setGap(sliderGap)
                    .setMinStartValue(lowerValue.toFloat())
                    .setMaxStartValue(upperValue.toFloat()).apply()
            }
        }
        // Redraws the condition text and re-enables the plus/minus buttons for the new limits.
        setComfyLimitData()
        isButtonEnable()
    }

    // Fills the picker with the current action of the chosen limit. The stored temperature string
    // must parse as an integer, or toInt throws.
    private fun openChooseSettingFragment(isUpperLimitSettingOpen: Boolean) {
        val edgeChooseSettingFragment = EdgeChooseSettingFragment()
        val builder = AcSettings.Builder()
        // Must be stored before the picker opens, because onSettingReceive reads it when Done is
        // tapped.
        this.isUpperLimitSettingOpen = isUpperLimitSettingOpen
        if (isUpperLimitSettingOpen) {
            val upperStatusActions: Actions = selectedComfyTemplate.status[1].actions
            builder.setPower(upperStatusActions.power)
            builder.setMode(upperStatusActions.mode)
            builder.setTemp(upperStatusActions.temp.toInt())
            builder.setFan(upperStatusActions.fanSpeed)
        } else {
            val lowerStatusActions: Actions = selectedComfyTemplate.status[0].actions
            builder.setPower(lowerStatusActions.power)
            builder.setMode(lowerStatusActions.mode)
            builder.setTemp(lowerStatusActions.temp.toInt())
            builder.setFan(lowerStatusActions.fanSpeed)
        }
        edgeChooseSettingFragment.setAcSettings(builder)
        edgeChooseSettingFragment.setStatusBarColorOnDestroy(R.color.colorBgView1)
        edgeChooseSettingFragment.setOnDoneClickListener { acSettings: AcSettings ->
            onSettingReceive(
                acSettings
            )
        }
        AndroidFragmentUtils(requireActivity()).addFragment(
            edgeChooseSettingFragment, R.id.fragContainer,
            EdgeChooseSettingFragment::class.java.name
        )
    }
    // The picker receives the names of the device's rules of the same rule type, along with the
    // current name, with this fragment as the callback for the chosen name.
    private fun openTemplateNameFragment() {
        val myRules = entityDevice?.entityDeviceMiniSplit?.myRules
        val rules = MyDevRuleBuilder().build().getRuleTypesForSchedule(myRules, selectedComfyTemplate.ruleType).toMutableList()
        val oldName = selectedComfyTemplate.templateName
        val listTemplateName = rules.map { it.templateName }.toMutableList()
        val temp=TemplateNameFragment(false, oldName, this, listTemplateName, true)
        AndroidFragmentUtils(activity).addFragment(temp, R.id.fragContainer, TemplateNameFragment::class.java.name)
    }

    // Does nothing if the device has not arrived. The action string is generated from the edited
    // template together with the device's existing rules.
    internal fun sendMqttMessage() {
        val device = entityDevice ?:return
        val action=edgeComfyMessageGenerator.generateComfyActionString(selectedComfyTemplate.ruleType,selectedComfyTemplate,device.entityDeviceMiniSplit.myRules)
        // This fragment is registered as the receiver before the send, so the device's ack reaches
        // onUpdateViewAfterReceivedMsgFromDev.
        MqttReceivingMsgToDevice.initCallback(this)
        // The actual send happens in the isOnlineCallback that the timer is given, along with the
        // device's online flag.
        mqttAckReceivedFailedTimer.startTimerOnMessageSent(
            isDeviceOnline = device.deviceBasicInfo.isDeviceOnline,
            isOnlineCallback = { MqttSendingMsgToDevice.sendMessageToDevice(requireContext(), device, action) }
        )
    }

    // Humidity limits are shown as raw values, while temperature limits go through getValueInTemp.
    private fun setComfyHumidityLimitConditionText() {
        with(binding)
        {
            updateConditions(tvTempFallsBelow, getString(R.string.comfy_hum_str_lower_title_three_updated), selectedComfyTemplate.status[0].limit)
            updateConditions(tvTempGoesAbove, getString(R.string.comfy_hum_str_lower_title_four_updated), selectedComfyTemplate.status[1].limit)
        }

    }

    // Both limit strings must be integers, because they are parsed with toInt for comfyRangeUtil
    // and with toFloat for the button checks.
    private fun setComfyLimitData() {
        val binding=binding
        // Rule types other than these two keep the existing condition text, but still get the
        // range and button updates below.
        if (selectedComfyTemplate.ruleType == AppUtils.TYPE_COMFY) setComfyTempLimitConditionText()
        else if (selectedComfyTemplate.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) setComfyHumidityLimitConditionText()
        val lowerTemp: String = selectedComfyTemplate.status[0].limit
        val upperTemp: String = selectedComfyTemplate.status[1].limit
        comfyRangeUtil.setUpperValue(upperTemp.toInt())
        comfyRangeUtil.setLowerValue(lowerTemp.toInt())
        // Worked example for Celsius: an upper limit of 37 is not below 37, so upper plus is
        // disabled. A lower limit of 5 is not above 5, so lower minus is disabled.
        enableView(binding.layoutUpperPlusMinus.ivAdd, upperTemp.toFloat() < sliderMaxVal)
        enableView(binding.layoutUpperPlusMinus.ivSubtract, upperTemp.toFloat() > sliderMinVal)
        enableView(binding.layoutLowerPlusMinus.ivAdd, lowerTemp.toFloat() < sliderMaxVal)
        enableView(binding.layoutLowerPlusMinus.ivSubtract, lowerTemp.toFloat() > sliderMinVal)
    }

    // Redraws the upper panel from status[1] and the lower panel from status[0]. When power equals
    // the OFF title, the temperature and fan groups are hidden, and the mode icon, colour and
    // label use OFF instead of the stored mode.
    private fun setComfySettingData() {
        val binding=binding
        var power: String?
        val modeTitle: String
        with(binding.layoutUpperSettings) {
            val upperActions: Actions = selectedComfyTemplate.status[1].actions
            power = upperActions.power
            modeTitle = if (power==EdgeModesEnum.OFF.title) {
                makeVisibilityGone(grpTemp)
                makeVisibilityGone(grpFan)
                 EdgeModesEnum.OFF.title
            } else {
                makeVisible(grpTemp)
                makeVisible(grpFan)
                upperActions.mode
            }

            val edgeModesEnum: EdgeModesEnum = EdgeModesEnum.getModeByTitle(modeTitle)
            val fansSpeedSettings: FanSpeedSettings = FanSpeedSettings.getFanViaTitle(upperActions.fanSpeed)
            ivMode.setImageResource(edgeModesEnum.icon)
            ivMode.setColorFilter(ContextCompat.getColor(requireContext(), edgeModesEnum.color))
            tvModeValue.text = AppUtils.getResourceIdentifierValue(requireContext(), modeTitle)
            ivFan.setImageResource(fansSpeedSettings.image)
            tvFanValue.text =
                AppUtils.getResourceIdentifierValue(requireContext(), fansSpeedSettings.title)
            ivTemp.setColorFilter(ContextCompat.getColor(requireContext(), edgeModesEnum.color))
            tvTempValue.text = getValueInTemp(upperActions.temp)
        }

        with(binding.layoutLowerSettings) {
            val lowerActions: Actions = selectedComfyTemplate.status[0].actions
            power = lowerActions.power
            val modeTitle2: String
            if (power==EdgeModesEnum.OFF.title) {
                makeVisibilityGone(grpTemp)
                makeVisibilityGone(grpFan)
                modeTitle2 = EdgeModesEnum.OFF.title
            } else {
                makeVisible(grpTemp)
                makeVisible(grpFan)
                modeTitle2 = lowerActions.mode
            }


            val edgeModesEnum: EdgeModesEnum = EdgeModesEnum.getModeByTitle(modeTitle2)
            val fansSpeedSettings: FanSpeedSettings = FanSpeedSettings.getFanViaTitle(lowerActions.fanSpeed)
            ivMode.setImageResource(edgeModesEnum.icon)
            ivMode.setColorFilter(ContextCompat.getColor(requireContext(), edgeModesEnum.color))
            tvModeValue.text = AppUtils.getResourceIdentifierValue(requireContext(), modeTitle2)
            ivFan.setImageResource(fansSpeedSettings.image)
            tvFanValue.text =
                AppUtils.getResourceIdentifierValue(requireContext(), fansSpeedSettings.title)
            ivTemp.setColorFilter(ContextCompat.getColor(requireContext(), edgeModesEnum.color))
            tvTempValue.text = getValueInTemp(lowerActions.temp)
        }
    }

    // Chooses the bounds for the slider. Humidity uses 10 to 90. A Fahrenheit appliance uses 40 to
    // 95. Anything else uses 5 to 37. For example, a temperature rule on a Fahrenheit unit gets 40
    // to 95 with the Fahrenheit room gap from preferences.
    private fun setComfySliderData() {
        val appPreferencesHelper=AppController.getInstance().mAppComponents.appPreferencesHelper
        sliderMinVal = if (selectedComfyTemplate.ruleType == AppUtils.TYPE_COMFY_HUMIDITY)  10.0f else if (entityDevice!=null&&entityDevice?.entityAppliance?.isApplianceFahrenheit == true) 40.0f else 5.0f
        sliderMaxVal = if (selectedComfyTemplate.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) 90.0f else if (entityDevice!=null&&entityDevice?.entityAppliance?.isApplianceFahrenheit == true) 95.0f else 37.0f
        // The gap depends on isComfyRuleTypeTemp: the Fahrenheit or Celsius room gap for
        // temperature rules, and the humidity gap for any other type.
        sliderGap = if (isComfyRuleTypeTemp) {
            if (entityDevice!= null && entityDevice?.entityAppliance?.isApplianceFahrenheit == true) {
                appPreferencesHelper.fahRoomGap
            } else {
                appPreferencesHelper.calRoomGap
            }
        } else {
            appPreferencesHelper.humGap
        }
        val greenColor =
            ContextCompat.getColor(requireContext(), R.color.btn_theme_color)

        with(binding.rangeSeekbar4)
        {
            setLeftThumbColor(greenColor).setLeftThumbHighlightColor(greenColor)
            .setRightThumbColor(greenColor).setRightThumbHighlightColor(greenColor)
            .setBarHighlightColor(greenColor)
            .setGap(sliderGap).setMinValue(sliderMinVal).setMaxValue(sliderMaxVal)
            .setMinStartValue(selectedComfyTemplate.status[0].limit.toFloat())
            .setMaxStartValue(selectedComfyTemplate.status[1].limit.toFloat()).apply()
        }

        // The same bounds and gap, truncated to integers, go to comfyRangeUtil so the buttons and
        // the slider enforce one range.
        comfyRangeUtil.setMinValue(sliderMinVal.toInt())
        comfyRangeUtil.setMaxValue(sliderMaxVal.toInt())
        comfyRangeUtil.setGapValue(sliderGap)
    }

    private fun setComfyTempLimitConditionText() {
        val binding=binding
        updateConditions(binding.tvTempFallsBelow, getString(R.string.comfy_str_lower_title_three_updated), getValueInTemp(selectedComfyTemplate.status[0].limit))
        updateConditions(binding.tvTempGoesAbove, getString(R.string.comfy_str_lower_title_four_updated), getValueInTemp(selectedComfyTemplate.status[1].limit))
    }



    // The header title is set only when updateTopHeader is true, which is the first load. A rename
    // updates just the name button.
    private fun setTemplateName(updateTopHeader: Boolean) {
        val binding=binding
        binding.layoutChangeTemplateName.btnAddTemplateName.text=selectedComfyTemplate.templateName
        if(updateTopHeader)
        {
            if (isComfyRuleTypeTemp) binding.topAppBar.title=resources.getString(R.string.e_saver_str_my_comfy_temperature)
            else  binding.topAppBar.title=resources.getString(R.string.comfyhumidity)
        }
    }

    // Must be called before the fragment's view is created. It keeps the given template for
    // editing, takes a copy for change detection, and fixes whether this is a temperature rule.
    fun setSelectedComfyTemplate(template: MyRules) {
        selectedComfyTemplate = template
        selectedComfyTemplateDuplicate = template.copy()
        isComfyRuleTypeTemp = template.ruleType == AppUtils.TYPE_COMFY
    }

    // Puts the value into the format string and renders the result as legacy HTML. A null value
    // leaves the existing text as it is.
    private fun updateConditions(statementTv: TextView, statement: String, tempString: String?) {
        if (tempString != null) {
            statementTv.text = Html.fromHtml(
                String.format(statement, tempString), Html.FROM_HTML_MODE_LEGACY
            )
        }
    }

    override fun valueChanged(
        minValue: Number?,
        maxValue: Number?,
        isFromUser: Boolean,
    ) {
        // Only drags by the user are handled, so programmatic apply calls do not loop back. Each
        // value is turned into an Int through its string form, and the slider is not updated
        // again.
        if(isFromUser)onValueReceived(Integer.valueOf(minValue.toString()), Integer.valueOf(maxValue.toString()),false)
    }

    override fun finalValue(
        minValue: Number?,
        maxValue: Number?,
        isFromUser: Boolean,
    ) {
    }
}
