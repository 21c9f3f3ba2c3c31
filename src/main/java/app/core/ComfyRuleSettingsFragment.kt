/*
 * Edits one comfy rule, either temperature or humidity, for an appliance, then sends it to the
 * device over MQTT. A rule has a lower limit and an upper limit, each with an AC setting (power,
 * mode, fan, temp), plus a template name. setSelectedComfyTemplate must run before the view is
 * created, because the observer in onViewCreated reads the lateinit template as soon as the device
 * arrives. Slider drags, the plus/minus buttons, and the settings and name sub-fragments all write
 * into selectedComfyTemplate in place. Each edit redraws the screen and compares the rule with its
 * copy to enable Next. Next runs a multi-zone check, then a range check, then sends the action
 * with an acknowledgement timer, and a matching "MSG_DEVICE_COMFY_ADDED" reply closes the screen.
 */
package app.core

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.network.response.ResMyRules
import app.core.AppUtils
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice

class ComfyRuleSettingsFragment : BaseFragment(), ValueChangeListener, IMqttMessagingProtocolReceiver, ScheduleFragmentListener {
    /**
     * Passed to the range check in onButtonClick. It is lateinit, so it must be assigned from
     * outside before Next is tapped.
     */
    lateinit var applianceRepository: ApplianceManager
    /**
     * The rule being edited, set by setSelectedComfyTemplate. Every handler here mutates its
     * status entries and templateName directly rather than building a new rule.
     */
    private lateinit var selectedComfyTemplate : ResMyRules.MyRules
    /**
     * Reference value taken with copy() in setSelectedComfyTemplate. isButtonEnable compares the
     * edited rule field by field against it to decide whether anything changed.
     */
    private lateinit var selectedComfyTemplateDuplicate : ResMyRules.MyRules
    /**
     * Holds the first ApplianceRulesController emitted by the view model. Once set, the null check
     * in onViewCreated ignores later emissions, so the screen is set up only once.
     */
    private var entityDevice : ApplianceRulesController? = null
    private var rulesListingModel: DeviceRulesListingModel? = null

    private val binding by lazy { FragmentEdgeComfyCreateBinding.inflate(layoutInflater) }
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()

    /**
     * Records which side's settings picker was opened last. onSettingReceive uses it to write the
     * result into status[1] (true) or status[0] (false).
     */
    private var isUpperLimitSettingOpen = true
    /**
     * Set in setSelectedComfyTemplate: true only for TYPE_COMFY, false for any other type. It
     * chooses the slider gap preference and the toolbar title.
     */
    private var isComfyRuleTypeTemp = true
    /**
     * Default bounds, replaced in setComfySliderData once the device is known. setComfyLimitData
     * compares the limits against them to enable or disable the plus/minus buttons.
     */
    private var sliderMinVal: Float = 10f
    private var sliderMaxVal: Float = 90f
    /**
     * Minimum distance between the two thumbs. Starts at 0 and is read from preferences in
     * setComfySliderData.
     */
    private var sliderGap:Int=0
    /**
     * Drives the plus/minus buttons. Its change listener, registered in listeners(), feeds the new
     * pair back into onValueReceived.
     */
    private val comfyRangeUtil by lazy { RangeSelector() }
    /**
     * Lazy because requireContext() only works once the fragment is attached. It is first touched
     * in listeners(), which runs from onViewCreated.
     */
    private val mqttAckReceivedFailedTimer: MqttAckReceivedFailedTimer by lazy {
        MqttAckReceivedFailedTimer(requireContext())
    }

    private val appAlertBuilder by lazy {
        AlertDialogHelper3()
    }

    /**
     * Validates the edited limits on Next. It is given entityDevice when the device arrives in
     * onViewCreated.
     */
    private val edgeRangeCheckerHelper : TempRangeChecker by lazy {
        TempRangeChecker(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated lazily once per fragment instance, so every call returns the
        // same root view.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending acknowledgement timeout so its error dialog cannot fire after the
        // fragment is gone.
        mqttAckReceivedFailedTimer.cancelDelay()
        // Unregisters this fragment as the MQTT receiver that sendMqttMessage registered.
        MqttReceivingMsgToDevice.initCallback(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideUnWantedViews()
        binding.layoutChangeTemplateName.tvLabel.text = resources.getString(R.string.name)
        listeners()
        val d = ctrlDeviceViewModel.onDeviceReady2()
        // Setup is ordered: bounds and thumbs first, then limit texts and button states that use
        // those bounds, then setting cards, then the name and title. The device is required for
        // the Fahrenheit check and the rule lists.
        d.observe(viewLifecycleOwner) { dM, _ ->
            if (entityDevice == null && dM is ApplianceRulesController){
                entityDevice = dM
                rulesListingModel = MyRulesManager.generateDeviceRules(entityDevice!!.entityDeviceMiniSplit.myRules)
                edgeRangeCheckerHelper.setEntityDevice(entityDevice)
                setComfySliderData()
                setComfyLimitData()
                setComfySettingData()
                setTemplateName(true)
            }
        }
    }

    private fun hideUnWantedViews() {
        binding.also {
            makeVisibilityGone(it.layoutUpperSettings.grpPower)
            makeVisibilityGone(it.layoutUpperSettings.grpSwing)
            makeVisibilityGone(it.layoutUpperSettings.grpSwingInternal)
            makeVisibilityGone(it.layoutUpperSettings.grpLight)

            makeVisibilityGone(it.layoutLowerSettings.grpPower)
            makeVisibilityGone(it.layoutLowerSettings.grpSwing)
            makeVisibilityGone(it.layoutLowerSettings.grpSwingInternal)
            makeVisibilityGone(it.layoutLowerSettings.grpLight)
            makeVisibilityGone(it.layoutChangeTemplateName.tvTemplate)

            // Next stays disabled until isButtonEnable detects a difference from the copy.
            it.btnNext.isEnabled = false
        }
    }

    private fun listeners() {
        binding.also {
            // Drags are reported to valueChanged.
            it.rangeSeekbar4.setOnRangeSeekbarChangeListener(this)
            it.layoutUpperSettings.root.setSafeOnClickListener { openChooseSettingFragment(true) }
            it.layoutLowerSettings.root.setSafeOnClickListener { openChooseSettingFragment(false) }
            it.layoutUpperPlusMinus.ivAdd.setOnClickListener { comfyRangeUtil.incrementUpper() }
            it.layoutUpperPlusMinus.ivSubtract.setOnClickListener { comfyRangeUtil.decrementUpper() }
            it.layoutLowerPlusMinus.ivAdd.setOnClickListener { comfyRangeUtil.incrementLower() }
            it.layoutLowerPlusMinus.ivSubtract.setOnClickListener { comfyRangeUtil.decrementLower() }
            // The selector passes (upper, lower) and this reorders them to (lower, upper). It
            // passes true so the seekbar thumbs follow the button change.
            comfyRangeUtil.setOnValueChangeListener { upperValue, lowerValue ->
                onValueReceived(lowerValue.toInt(), upperValue.toInt(), true)
            }

            it.topAppBar.setNavigationOnClickListener { onBackPressed() }
            it.btnNext.setSafeOnClickListener { onButtonClick() }

            it.layoutChangeTemplateName.root.setSafeOnClickListener {
                openTemplateNameFragment()
            }

            // Runs when no acknowledgement arrives in time: it shows a generic error and closes
            // the progress bar with the timer reason.
            mqttAckReceivedFailedTimer.setOnTimerCompleteCallback {
                val msg = getString(R.string.thermostat_something_went_wrong)
                errorDialog(msg)
                dismissProgressBar()
            }
        }
    }

    private fun onBackPressed() {
        ActivityBackStack.removeFromTop(requireActivity(), 1)
    }

    private fun onButtonClick(){
        // Each step runs only if the previous one passes: first the multi-zone auto-mode check,
        // then the range check, then sendMqttMessage. A range failure with a null message shows
        // nothing.
        checkMultiZoneConditionAgainstComfy(selectedComfyTemplate) {
            edgeRangeCheckerHelper.checkComfyIsInRange(selectedComfyTemplate,applianceRepository){
                it, errorMsg ->
                if (it){
                    sendMqttMessage()
                }else errorMsg?.let { it1 -> errorDialog(it1) }
            }
        }
    }

    private fun checkMultiZoneConditionAgainstComfy(
        myRules: ResMyRules.MyRules, onSuccess : () -> Unit
    ) {
        // Builds "lowerMode:upperMode" from status[0] and status[1], for example "cool:heat". The
        // multi-zone helper judges this pair against the device's multiZoneSplitId.
        val s = myRules.status[0].actions.mode
        val e = myRules.status[1].actions.mode
        val modes = s + ":" + e

        if (MultiZoneHelper.isDeviceMultiZonePartAndIsModeAuto(
                entityDevice!!.entityDeviceMiniSplit.multiZoneSplitId,
                modes
            )
        ) {
            errorDialog(getString(R.string.auto_mode_for_multi_zone_fail))
        } else {
            onSuccess.invoke()
        }
    }

    /**
     * Copies the picker's result into the side that was opened. The temp is stored as a string,
     * matching how the rest of the rule stores it.
     */
    private fun onSettingReceive(acSettings: ThermostatState) {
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

    /**
     * Stores both limits as strings on the rule.
     */
    private fun onValueReceived(lowerLimit: Int, upperLimit: Int, doesUpdateSeekBar: Boolean) {
        selectedComfyTemplate.status[0].limit =lowerLimit.toString()
        selectedComfyTemplate.status[1].limit =upperLimit.toString()
        // False when the change came from the seekbar itself, so the bar is not reset while it is
        // being dragged. True when the plus/minus buttons changed the values, so the thumbs are
        // moved and the gap reapplied.
        if (doesUpdateSeekBar) {
            binding.rangeSeekbar4
                .setGap(sliderGap)
                .setMinStartValue(lowerLimit)
                .setMaxStartValue(upperLimit).apply()
        }
        // Refreshes the condition texts and button states, then re-evaluates Next.
        setComfyLimitData()
        isButtonEnable()
    }

    /**
     * Pre-fills the settings picker with the chosen side's current actions. The stored temp must
     * be an integer string, since toInt() throws otherwise.
     */
    private fun openChooseSettingFragment(isUpperFragmentSetting: Boolean) {
        val f = AcSettingsFragment2()

        val temp = ThermostatState()
        // Remembered so the done callback writes back to the same side.
        isUpperLimitSettingOpen = isUpperFragmentSetting
        when (isUpperFragmentSetting) {
            true -> {
                temp.power = selectedComfyTemplate.status[1].actions.power
                temp.mode = selectedComfyTemplate.status[1].actions.mode
                temp.temp = selectedComfyTemplate.status[1].actions.temp.toInt()
                temp.fan = selectedComfyTemplate.status[1].actions.fanSpeed
            }

            else -> {
                temp.power = selectedComfyTemplate.status[0].actions.power
                temp.mode = selectedComfyTemplate.status[0].actions.mode
                temp.temp = selectedComfyTemplate.status[0].actions.temp.toInt()
                temp.fan = selectedComfyTemplate.status[0].actions.fanSpeed
            }
        }

        f.setAcSettings(temp)

        f.setStatusBarColorOnDestroy(R.color.colorBgView1, true)
        f.setOnDoneClickListener {
            onSettingReceive(it)
        }

        // Added on top of this fragment in fragContainer. The done listener then calls
        // onSettingReceive on this instance.
        FragmentNavigator(requireActivity()).addFragment(f,R.id.fragContainer, AcSettingsFragment2::class.java.name)
    }


    private fun setComfyLimitData() {
        binding.also {
            // Only TYPE_COMFY and TYPE_COMFY_HUMIDITY update the condition texts. Any other rule
            // type leaves them unchanged.
            if (selectedComfyTemplate.ruleType == AppUtils.TYPE_COMFY)
                setComfyTempLimitConditionText()
            else if (selectedComfyTemplate.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                setComfyHumidityLimitConditionText()
            }
            // status[0] holds the lower limit, status[1] the upper limit
            val lower = selectedComfyTemplate.status[0].limit
            val upper = selectedComfyTemplate.status[1].limit

            // Keeps the plus/minus selector in sync with the current limits so its next step
            // starts from them.
            comfyRangeUtil.setUpperValue(upper.toInt())
            comfyRangeUtil.setLowerValue(lower.toInt())

            // The upper plus is enabled while upper is below the slider max. For example, on the
            // Celsius range (max 37) an upper of 37 disables it. The lower minus mirrors this
            // against the min.
            it.layoutUpperPlusMinus.ivAdd.enableView(upper.toFloat() < sliderMaxVal )
            it.layoutUpperPlusMinus.ivSubtract.enableView(upper.toFloat() >sliderMinVal )

            it.layoutLowerPlusMinus.ivAdd.enableView(lower.toFloat() < sliderMaxVal)
            it.layoutLowerPlusMinus.ivSubtract.enableView(lower.toFloat() > sliderMinVal)
        }
    }

    private fun dismissProgressBar() {
        // Closes the shared progress indicator, tagging the close with the timer reason.
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }

    /**
     * Humidity limits are shown as the raw stored value. The temperature variant below formats
     * them with getValueInTemp.
     */
    private fun setComfyHumidityLimitConditionText(){
        binding.tvTempFallsBelow.updateConditions(
            getString(R.string.comfy_hum_str_lower_title_three_updated),
            selectedComfyTemplate.status[0].limit,
        )

        binding.tvTempGoesAbove.updateConditions(
            getString(R.string.comfy_hum_str_lower_title_four_updated),
            selectedComfyTemplate.status[1].limit
        )
    }

    private fun setComfyTempLimitConditionText(){
        binding.tvTempFallsBelow.updateConditions(
            getString(R.string.comfy_str_lower_title_three_updated),
            selectedComfyTemplate.status[0].limit.getValueInTemp()
        )

        binding.tvTempGoesAbove.updateConditions(
            getString(R.string.comfy_str_lower_title_four_updated),
            selectedComfyTemplate.status[1].limit.getValueInTemp()
        )
    }

    // Fills the statement's placeholder with the given value and shows it as HTML; does nothing without a value
    private fun TextView.updateConditions(statement: String, temp: String?) {
        if (temp != null) {
            text = Html.fromHtml(String.format(statement, temp), Html.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * For each side, power equal to OFF hides the temp and fan groups and shows the OFF mode.
     * Otherwise the groups are shown with the stored mode. The mode's icon and colour come from
     * EdgeModesEnum, and the colour tints both the mode and temp icons.
     */
    private fun setComfySettingData() {
        binding.also {
            val settingsUpper = selectedComfyTemplate.status[1].actions
            val modeUpper =
                if (settingsUpper.power == EdgeModesEnum.OFF.title) {
                    makeVisibilityGone(it.layoutUpperSettings.grpTemp)
                    makeVisibilityGone(it.layoutUpperSettings.grpFan)
                    EdgeModesEnum.OFF.title
                } else {
                    makeVisible(it.layoutUpperSettings.grpTemp)
                    makeVisible(it.layoutUpperSettings.grpFan)
                    settingsUpper.mode
                }

            // The fan icon and label are set even when the temp and fan groups are hidden.
            val mU = EdgeModesEnum.getModeByTitle(modeUpper)
            val fU = FanSpeedSettings.getFanViaTitle(settingsUpper.fanSpeed)

            it.layoutUpperSettings.ivMode.setImageResource(mU.icon)
            it.layoutUpperSettings.ivMode.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), mU.color
                )
            )
            it.layoutUpperSettings.tvModeValue.text =
                AppUtils.getResourceIdentifierValue(
                    requireContext(),
                    modeUpper
                )
            it.layoutUpperSettings.ivFan.setImageResource(fU.image)
            it.layoutUpperSettings.tvFanValue.text =
                AppUtils.getResourceIdentifierValue(requireContext(), fU.title)
            it.layoutUpperSettings.ivTemp.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), mU.color
                )
            )
            it.layoutUpperSettings.tvTempValue.text = settingsUpper.temp.getValueInTemp()

            // Same steps as the upper side, applied to status[0] and the lower card.
            val settingsLower = selectedComfyTemplate.status[0].actions
            val modelLower =
                if (settingsLower.power == EdgeModesEnum.OFF.title) {
                    makeVisibilityGone(it.layoutLowerSettings.grpTemp)
                    makeVisibilityGone(it.layoutLowerSettings.grpFan)
                    EdgeModesEnum.OFF.title
                } else {
                    makeVisible(it.layoutLowerSettings.grpTemp)
                    makeVisible(it.layoutLowerSettings.grpFan)
                    settingsLower.mode
                }

            val mL = EdgeModesEnum.getModeByTitle(modelLower)

            val fL = FanSpeedSettings.getFanViaTitle(settingsLower.fanSpeed)
            it.layoutLowerSettings.ivMode.setImageResource(mL.icon)
            it.layoutLowerSettings.ivMode.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), mL.color
                )
            )
            it.layoutLowerSettings.tvModeValue.text =
                AppUtils.getResourceIdentifierValue(
                    requireContext(),
                    modelLower
                )

            it.layoutLowerSettings.ivFan.setImageResource(fL.image)
            it.layoutLowerSettings.tvFanValue.text =
                AppUtils.getResourceIdentifierValue(requireContext(), fL.title)
            it.layoutLowerSettings.ivTemp.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), mL.color
                )
            )
            it.layoutLowerSettings.tvTempValue.text = settingsLower.temp.getValueInTemp()
        }
    }

    /**
     * Chooses bounds by rule type and unit: humidity gives 10 to 90, a Fahrenheit appliance gives
     * 40 to 95, and anything else gives 5 to 37. For example, a Celsius temperature rule gets 5 to
     * 37 with calRoomGap.
     */
    private fun setComfySliderData() {
        val mAppPreferenceHelper = AppController.getInstance().mAppComponents.appPreferencesHelper

        sliderMinVal = if (selectedComfyTemplate.ruleType==AppUtils.TYPE_COMFY_HUMIDITY)
            10f
        else if (entityDevice?.entityAppliance?.isApplianceFahrenheit() == true)
            40f
        else
            5f

        sliderMaxVal = if (selectedComfyTemplate.ruleType==AppUtils.TYPE_COMFY_HUMIDITY)
            90f
        else if (entityDevice?.entityAppliance?.isApplianceFahrenheit() == true)
            95f
        else
            37f


        // The gap comes from app preferences: the Fahrenheit or Celsius room gap for temperature
        // rules, otherwise the humidity gap.
        sliderGap = when {
            isComfyRuleTypeTemp -> when {
                (entityDevice?.entityAppliance?.isApplianceFahrenheit() == true) -> mAppPreferenceHelper.fahRoomGap
                else -> mAppPreferenceHelper.calRoomGap
            }
            else -> mAppPreferenceHelper.humGap
        }

        val mColor = ContextCompat.getColor(requireContext(), R.color.btn_theme_color)

        // The thumbs start at the stored limits parsed as floats, so both limits must be numeric
        // strings.
        binding.rangeSeekbar4.setLeftThumbColor(mColor).setLeftThumbHighlightColor(mColor)
            .setRightThumbColor(mColor).setRightThumbHighlightColor(mColor)
            .setBarHighlightColor(mColor)
            .setGap(sliderGap)
            .setMinValue(sliderMinVal)
            .setMaxValue(sliderMaxVal)
            .setMinStartValue(selectedComfyTemplate.status[0].limit.toFloat())
            .setMaxStartValue(selectedComfyTemplate.status[1].limit.toFloat())
            .apply()

        // Gives the button selector the same bounds and gap as the seekbar, so stepping and
        // dragging obey the same limits.
        comfyRangeUtil.setMinValue(sliderMinVal.toInt())
        comfyRangeUtil.setMaxValue(sliderMaxVal.toInt())
        comfyRangeUtil.setGapValue(sliderGap)
    }

    private fun openTemplateNameFragment() {
        // Collects the device's existing rules of the same rule type and passes their template
        // names to the name screen as scheduleList.
        val rulesTypes = MyRulesManager.getRuleTypesForSchedule(
            this.entityDevice?.entityDeviceMiniSplit?.myRules,
            selectedComfyTemplate.ruleType
        ).toMutableList()
        val fr = TemplateNameFragment(
            isFromSchedule = false,
            templateName = selectedComfyTemplate.templateName,
            callback = this,
            scheduleList = rulesTypes.map {
                it.templateName
            }.toMutableList()
        )
        FragmentNavigator(activity).addFragment(
            fr, R.id.fragContainer, TemplateNameFragment::class.java.name
        )
    }

    /**
     * Called back by TemplateNameFragment. The title is not rebuilt because it depends only on the
     * rule type.
     */
    override fun onTemplateNameReceived(templateName: String) {
        selectedComfyTemplate.templateName = templateName
        setTemplateName(false)
        isButtonEnable()
    }

    private fun setTemplateName(updateTopHeader : Boolean){
        binding.also {
            it.layoutChangeTemplateName.btnAddTemplateName.text = selectedComfyTemplate.templateName
            if (updateTopHeader){
                if (isComfyRuleTypeTemp)
                    it.topAppBar.title = resources.getString(R.string.e_saver_str_my_comfy_temperature)
                else
                    it.topAppBar.title = resources.getString(R.string.comfyhumidity)
            }
        }
    }

    /**
     * Next is enabled when either limit, either side's power, mode, fan or temp, or the name
     * differs from the copy. For example, dragging the lower limit from 20 to 21 enables it, and
     * dragging back to 20 disables it again.
     */
    private fun isButtonEnable(){
        binding.also {

            val isLowerLimitSame = selectedComfyTemplate.status[0].limit == selectedComfyTemplateDuplicate.status[0].limit
            val isUpperLimitSame = selectedComfyTemplate.status[1].limit == selectedComfyTemplateDuplicate.status[1].limit

            val isLowerTemplateSame = selectedComfyTemplate.status[0].actions.power == selectedComfyTemplateDuplicate.status[0].actions.power &&
                    selectedComfyTemplate.status[0].actions.mode == selectedComfyTemplateDuplicate.status[0].actions.mode &&
                    selectedComfyTemplate.status[0].actions.fanSpeed == selectedComfyTemplateDuplicate.status[0].actions.fanSpeed &&
                    selectedComfyTemplate.status[0].actions.temp == selectedComfyTemplateDuplicate.status[0].actions.temp

            val isUpperTemplateSame = selectedComfyTemplate.status[1].actions.power == selectedComfyTemplateDuplicate.status[1].actions.power &&
                    selectedComfyTemplate.status[1].actions.mode == selectedComfyTemplateDuplicate.status[1].actions.mode &&
                    selectedComfyTemplate.status[1].actions.fanSpeed == selectedComfyTemplateDuplicate.status[1].actions.fanSpeed &&
                    selectedComfyTemplate.status[1].actions.temp == selectedComfyTemplateDuplicate.status[1].actions.temp


            val isAnyDataChange= !(isLowerLimitSame && isUpperLimitSame && isLowerTemplateSame && isUpperTemplateSame &&
                    selectedComfyTemplate.templateName == selectedComfyTemplateDuplicate.templateName)

            it.btnNext.isEnabled = (isAnyDataChange)
        }
    }

    private fun sendMqttMessage() {
       this.entityDevice?.also {
            // Evaluates to false when deviceBasicInfo is null. It selects the command format
            // passed to generateComfyActionString along with the device's existing rules.
            val isFCommand = it.deviceBasicInfo?.edgeProVersion110() ?: false
            val action = MyRulesManager.generateComfyActionString(
                selectedComfyTemplate.ruleType, selectedComfyTemplate, it.entityDeviceMiniSplit.myRules, isFCommand
            )
            // Registers this fragment for incoming device messages before the send, so the
            // acknowledgement reaches onUpdateViewAfterReceivedMsgFromDev.
            MqttReceivingMsgToDevice.initCallback(this)

            // The message is built and sent inside the block given to the timer, which also
            // receives the device's online state.
            mqttAckReceivedFailedTimer.startTimerOnMessageSent(isOnline = it.deviceBasicInfo.isDeviceOnline()) {
                // The message carries the device MAC, this phone's id, the parent-side flag (0
                // when absent), the source "Android", the generated action and the "ComfyTemplate"
                // command.
                val msgJson = ActionMessage.MqttMessageBuilder().withMac(it.deviceBasicInfo.macAddress)
                    .withMobileDeviceId(
                        AppController.getInstance().mobileDevId, this@ComfyRuleSettingsFragment.entityDevice?.deviceBasicInfo?.isActionFromParentSide ?: 0
                    )
                    .withActionSource("Android", false)
                    .withActionString(action, true, this@ComfyRuleSettingsFragment.entityDevice?.deviceBasicInfo?.macAddress)
                    .withCommand("ComfyTemplate").Build().jSonValue
                DeviceMessageSender.sendMsgToDevice(
                    true, it.deviceBasicInfo, msgJson, true, true
                )
            }
        }
    }


    override fun onUpdateViewAfterReceivedMsgFromDev(msg: String, cmd: String, macAddress: String, isMyAction: Boolean) {
        // Only a "MSG_DEVICE_COMFY_ADDED" reply for this device's MAC that belongs to this phone's
        // own action counts. Anything else is ignored and the timer keeps running.
        if (this.entityDevice?.deviceBasicInfo?.macAddress == macAddress && isMyAction &&
            cmd == "MSG_DEVICE_COMFY_ADDED"
        ) {
            // Cancels the timeout first so its error dialog does not appear after success, then
            // closes the progress bar and pops this screen.
            mqttAckReceivedFailedTimer.cancelDelay()
            dismissProgressBar()
            onBackPressed()
        }
    }

    /**
     * Shows a single-button alert titled with the error string.
     */
    private fun errorDialog(msg: String) {
        appAlertBuilder.showAlertWithMsgAndBtnTitle(
            requireContext(),
            getString(R.string.error),
            msg,
            getString(R.string.str_ok)
        )
    }

    /**
     * Must be called before the fragment's view is created. It stores the rule, keeps a copy for
     * change detection, and fixes the rule type flag used by the slider gap and title.
     */
    fun setSelectedComfyTemplate(template: ResMyRules.MyRules) {
        this.selectedComfyTemplate = template
        this.selectedComfyTemplateDuplicate = template.copy()
        isComfyRuleTypeTemp = (template.ruleType==AppUtils.TYPE_COMFY)
    }

    override fun valueChanged(minValue: Number, maxValue: Number, isFromUser: Boolean) {
        // Only drags made by the user update the rule. Values set in code through setMinStartValue
        // are not fed back, and false keeps the seekbar from being reset mid-drag.
        if (isFromUser) {
            onValueReceived(minValue.toString().toInt(), maxValue.toString().toInt(), false)
        }
    }

    override fun finalValue(minValue: Number, maxValue: Number, isFromUser: Boolean) {
        //Unused
    }

}
