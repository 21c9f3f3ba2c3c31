/*
 * Lets the user pick a heat or cool temperature difference for a thermostat on a 0–100 slider that
 * stands for an index from 0 to 5, then sends the adjusted threshold settings to the device as a
 * SetThreshold MQTT command. onViewCreated observes the activity-scoped DeviceViewModel, and the
 * first CieloThermostatDeviceModel it delivers passes through onDeviceReady, which captures the
 * threshold and equipment objects before the slider and listeners are set up. Slider moves write
 * straight into resThermostatThreshold; the Next button runs calculateThresholdValues and then
 * sendMsgToDevice, which starts a timeout task before sending. A matching device echo, a cloud
 * response or the timeout then ends the wait, and both success paths pop the back stack.
 */
package com.brinono.smart.app.thermostat.eco.preference.fragment

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.AlertDialogHelper3
import app.core.AppAlertDisplay
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.ColorResources3
import androidx.core.content.ContextCompat
import app.core.DeviceInfoProvider
import app.core.DeviceChangeType
import app.core.DeviceMessageSender
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.DrawableIds4
import app.core.InfoBottomSheet
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.ActionMessage
import app.core.NavigationHelper
import app.core.ResourceIds3
import app.core.ScheduleTaskListener
import app.core.StringIds2
import app.core.TemperatureDifferenceBinding
import app.core.ThresholdSettingSyncHandler
import app.core.ThresholdValueHelper
import app.core.VmStateListener
import app.core.makeVisible
import app.core.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.EnumMessagingProtocol
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.core.network.response.ResThermostatThreshold
import com.brinono.smart.app.thermostat.enums.SettingsEnum
import com.brinono.smart.app.thermostat.enums.ThresholdTypeEnum

class TemperatureDifferenceFragment : BaseFragment(), ScheduleTaskListener, IMqttMessagingProtocolReceiver,
    AppAlertDisplay {

    /**
     * The slider range 0–100 maps linearly onto indices 0–5, so each index step is 20 slider
     * units, and every multiple of 20 falls on the step size of 1.
     */
    companion object {
        const val MIN_SLIDER = 0.0f
        const val MAX_SLIDER = 100.0f
        const val MIN_INDEX = 0
        const val MAX_INDEX = 5
    }

    private val binding by lazy { TemperatureDifferenceBinding.inflate(layoutInflater) }

    private val thresholdPresenter by lazy {
        ThresholdSettingSyncHandler(this)
    }

    /**
     * Snapshot of both differences taken in onDeviceReady; checkButtonState compares against them
     * to tell whether anything was edited.
     */
    private var oldCoolTemp = 0
    private var oldHeatTemp = 0

    private lateinit var settingsEnum: SettingsEnum
    private var isFahrenheit = true

    private var entityDevice: CieloThermostatDeviceModel? = null
    /**
     * Must be assigned before onViewCreated runs, because ViewModelProvider reads it there.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var resThermostatThreshold: ResThermostatThreshold
    private lateinit var resThermostatEquipmentSettings: ResThermostatEquipmentSettings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = this.requireArguments()
        val safeArgs = TemperatureDifferenceFragmentArgs.fromBundle(args)
        settingsEnum = safeArgs.thresholdSettingsEventEnum

        // Scoped to the activity, so this screen sees the same device instance as other fragments
        // of that activity.
        deviceViewModel = ViewModelProvider(
            requireActivity(),
            factory
        )[DeviceViewModel::class.java]
        deviceViewModel.onDeviceReady2().observe(viewLifecycleOwner,
            object : VmStateListener<DeviceModel> {
                override fun onChanged(value: DeviceModel, vmState: EnumVMState) {
                    (value as? CieloThermostatDeviceModel)?.let {
                        onDeviceReady(it)
                    }
                }
            }
        )
        // Heat styling is shown until the device arrives; visibilityCheck switches to cool styling
        // later if the arguments ask for it.
        heatUI()
    }

    override fun onResume() {
        super.onResume()
        // Registers this screen for incoming device messages while resumed; the registration is
        // cleared only in onDestroy.
        MqttReceivingMsgToDevice.initCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending timeout so onScheduleTaskTimerFinished does not arrive for a screen
        // that is gone.
        thresholdPresenter.cancelScheduleTask()
        MqttReceivingMsgToDevice.initCallback(null)
    }

    /**
     * Called from onDeviceReady after resThermostatThreshold is set, because the slider listener
     * and checkButtonState read that lateinit field.
     */
    private fun listeners() {
        binding.apply {

            slider.addOnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    // The drag value is truncated to an index and passed with isFromUser true, so
                    // the slider is not snapped back to the index position while the user drags
                    // (for example, 30 gives index 1 and the thumb stays at 30).
                    val index = mapSliderToIndex(value)
                    setTempValue(index, true)
                }
                // The animation progress runs from 0 to 1, so slider value 60 gives progress 0.6.
                lottieAnimation.progress = (value / 100)
                checkButtonState()
            }

            topAppBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            btnNext.setSafeOnClickListener {
                 calculateThresholdValues()
            }

            topAppBar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    ResourceIds3.menuInfo -> {
                        openInfoBottomSheet()
                        true
                    }

                    else -> false
                }
            }
        }
    }


    private fun coolUI() {
        binding.apply {
            ivLogo.setImageResource(DrawableIds4.ic_temp_diff_cool)
            ivLogo.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorResources3.ctrl_bg_cool))
            slider.trackActiveTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorResources3.ctrl_bg_cool))
            tvTitle.text = getString(StringIds2.cool_temp_diff)
            tvContent.text = getString(SettingsEnum.COOL_TEMPERATURE_DIFFERENCE.content)
        }
    }
    private fun heatUI() {
        binding.apply {
            ivLogo.setImageResource(DrawableIds4.ic_temp_diff_heat)
            ivLogo.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorResources3.thermostat_heat_cool_diff))
            slider.trackActiveTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorResources3.thermostat_heat_cool_diff))
            tvTitle.text = getString(StringIds2.heat_temp_diff)
            tvContent.text = getString(SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE.content)
        }
    }



    private fun setupSlider() {
        binding.apply {
            lottieAnimation.addLottieOnCompositionLoadedListener {
                progressBar.makeVisibilityGone()
                grpData.makeVisible()

                slider.valueFrom = MIN_SLIDER
                slider.valueTo = MAX_SLIDER
                slider.stepSize = 1f

                // Only the difference that matches settingsEnum is shown; the other one is kept as
                // loaded.
                val currentValue = if (settingsEnum == SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE) {
                    resThermostatThreshold.heatTemperatureDifference
                } else {
                    resThermostatThreshold.coolTemperatureDifference
                }

                // Index 3 gives 3 / 5 × 100 = 60.
                val mappedValue = mapIndexToSlider(currentValue)

                // An index outside 0–5 maps outside 0–100; it is skipped here so that setting
                // slider.value cannot throw for an out-of-range value.
                if (MIN_SLIDER <= mappedValue && mappedValue <= MAX_SLIDER) {
                    slider.value = mappedValue
                    slider.invalidate()
                }

                // Uses the default isFromUser = true because the slider position was already set
                // just above.
                setTempValue(currentValue)
                checkButtonState()
            }
        }
    }

    /**
     * Picks the heat or cool styling from settingsEnum; any value other than
     * HEAT_TEMPERATURE_DIFFERENCE gets cool styling.
     */
    private fun visibilityCheck() {
        if (settingsEnum == SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE) {
            heatUI()
        }
        else {
            coolUI()
        }
    }

    /**
     * Truncates toward zero, so 50 gives 2.5 and then 2, 99 gives 4, and only exactly 100 reaches
     * index 5.
     */
    private fun mapSliderToIndex(sliderValue: Float): Int {
        return (MIN_INDEX + ((sliderValue - MIN_SLIDER) / (MAX_SLIDER - MIN_SLIDER)) * (MAX_INDEX - MIN_INDEX)).toInt()
    }

    /**
     * Inverse of mapSliderToIndex for whole indices: index 5 gives 100 and index 0 gives 0.
     */
    private fun mapIndexToSlider(index: Int): Float {
        return (MIN_SLIDER + ((index - MIN_INDEX).toFloat() / (MAX_INDEX - MIN_INDEX).toFloat()) * (MAX_SLIDER - MIN_SLIDER))
    }

    private fun openInfoBottomSheet() {
        val infoBottomSheet = InfoBottomSheet()
        // The info text follows the same heat/cool choice as the rest of the screen, and the title
        // comes from the enum passed in the arguments.
        infoBottomSheet.setData(
            getString(settingsEnum.title), getString(
                if (settingsEnum == SettingsEnum.COOL_TEMPERATURE_DIFFERENCE) StringIds2.temp_diff_cool_info
                else StringIds2.temp_diff_heat_info
            )
        )

        infoBottomSheet.show(childFragmentManager, "infoBottomSheet")
    }

    /**
     * Next is enabled only while either difference differs from the snapshot taken in
     * onDeviceReady, so moving the slider back to its start disables it again.
     */
    private fun checkButtonState() {
        binding.btnNext.isEnabled =
            ((oldCoolTemp != resThermostatThreshold.coolTemperatureDifference)
                    || (oldHeatTemp != resThermostatThreshold.heatTemperatureDifference))

    }

    /**
     * Updates the label, stores value as the heat or cool difference, and when isFromUser is false
     * also moves the slider to the matching position.
     */
    private fun setTempValue(value: Int, isFromUser: Boolean = true) {

        if (!isFromUser) {
            val mappedValue = mapIndexToSlider(value)
            if (MIN_SLIDER <= mappedValue && mappedValue <= MAX_SLIDER) {
                binding.slider.value = mappedValue
                binding.slider.invalidate()
            }
        }
        // Requires onDeviceReady to have run; the unit is read again on every call, so the label
        // follows the device's current setting.
        isFahrenheit = entityDevice!!.deviceBasicInfo.isFahrenheit == 1
        val unit = "°" + (if (isFahrenheit) getString(StringIds2.temp_fahrenheit)
        else getString(StringIds2.temp_celsius))
        val temperatures = if (isFahrenheit)
            ThresholdValueHelper.getDifferentialTempThresholdFahrenheit()
        else ThresholdValueHelper.getDifferentialTempThresholdCelsius()
        // The index selects an entry from the unit-specific table, and the label is that entry
        // followed by a space and the degree unit.
        val tempValueWithUnit = ThresholdValueHelper.safeSelectedValue(value,temperatures).toString()+" "+unit
        // The stored value is the index, not the displayed temperature.
        if (settingsEnum == SettingsEnum.HEAT_TEMPERATURE_DIFFERENCE)
            resThermostatThreshold.heatTemperatureDifference = value
        else
            resThermostatThreshold.coolTemperatureDifference = value

        binding.tvTempValue.text = tempValueWithUnit
    }


    /**
     * Derives the stage 1 cool and heat differences for the equipment type, raises the stage 2
     * thresholds where they are not already above stage 1, and then sends the result.
     */
    private fun calculateThresholdValues() {
        // Conventional cool or heat-and-cool uses the cool difference; heat pump and
        // heat-and-auxiliary use the larger of heat and cool; any other type uses the cool
        // difference.
        var coolTemp = if (resThermostatEquipmentSettings.equipmentType ==
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id
            || resThermostatEquipmentSettings.equipmentType ==
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL.id
        )
            resThermostatThreshold.coolTemperatureDifference
        else if (resThermostatEquipmentSettings.equipmentType ==
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id
            || resThermostatEquipmentSettings.equipmentType ==
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id
        ) {
            if (resThermostatThreshold.heatTemperatureDifference >= resThermostatThreshold.coolTemperatureDifference) {
                resThermostatThreshold.heatTemperatureDifference
            } else {
                resThermostatThreshold.coolTemperatureDifference
            }
        } else {
            resThermostatThreshold.coolTemperatureDifference
        }

        // Mirrors the cool choice: conventional heat or heat-and-cool uses the heat difference,
        // heat pump types use the larger of the two, and anything else uses the heat difference.
        var heatTemp = if (resThermostatEquipmentSettings.equipmentType ==
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id
            || resThermostatEquipmentSettings.equipmentType ==
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT_AND_COOL.id
        )
            resThermostatThreshold.heatTemperatureDifference
        else if (resThermostatEquipmentSettings.equipmentType ==
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id
            || resThermostatEquipmentSettings.equipmentType ==
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_PUMP.id
        ) {
            if (resThermostatThreshold.heatTemperatureDifference >= resThermostatThreshold.coolTemperatureDifference) {
                resThermostatThreshold.heatTemperatureDifference
            } else {
                resThermostatThreshold.coolTemperatureDifference
            }
        } else {
            resThermostatThreshold.heatTemperatureDifference
        }

        // Keeps stage 2 strictly above stage 1; for example, heat pump with heat 2 and cool 3
        // gives coolTemp 3, so a stage 2 of 3 becomes 4.
        if (coolTemp >= resThermostatThreshold.tempDifferenceStage2) {
            coolTemp++
            resThermostatThreshold.tempDifferenceStage2 = coolTemp

            // For heat-and-auxiliary the chain continues: if stage 2 is 4 and the pump-to-aux
            // value is 4, that value becomes 5, and then an aux stage 2 of 5 becomes 6, so each
            // step stays above the one before it.
            if (resThermostatEquipmentSettings.equipmentType ==
                ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id) {
                if (resThermostatThreshold.tempDifferenceStage2 >= resThermostatThreshold.tempDiffHeatPumpToAux)
                    resThermostatThreshold.tempDiffHeatPumpToAux = (resThermostatThreshold.tempDifferenceStage2 + 1)
                if (resThermostatThreshold.tempDiffHeatPumpToAux >= resThermostatThreshold.auxTempDifferenceStage2)
                    resThermostatThreshold.auxTempDifferenceStage2 = (resThermostatThreshold.tempDiffHeatPumpToAux + 1)
            }
        }
        // Same rule for the furnace stage 2 delta: a heat difference of 2 against a delta of 2
        // raises the delta to 3; a delta already above heatTemp is left unchanged.
        if (heatTemp >= resThermostatThreshold.furnaceStage2TemperatureDelta){
            heatTemp++
            resThermostatThreshold.furnaceStage2TemperatureDelta = heatTemp
        }

        // build thresholdMessage
        sendMsgToDevice()

    }


    /**
     * Both branches close the progress indicator and push the returned model to the view model and
     * home list; only the success branch leaves the screen at once.
     */
    override fun onCloudResponseReceived(
        willShowErrorMsg: Boolean,
        cieloThermostatDeviceModel: CieloThermostatDeviceModel
    ) {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
        if (willShowErrorMsg) {
            // The host context must implement AppBaseProvider for this cast to succeed.
            context?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel, false
                )

                // The alert uses CONFIRM_MSG with this screen as listener, so its continue button
                // pops the back stack through dismissWithContinueButton.
                val alertDialogHelper = AlertDialogHelper3()
                alertDialogHelper.showAlertWithMsgUsingContinueBtn(
                    context,
                    getString(StringIds2.error),
                    it.getString(StringIds2.thermo_common_setting_error_update_msg)
                        .format(it.getString(StringIds2.str_setting)),
                    context?.getString(StringIds2.str_ok), EnumAppAlertAction.CONFIRM_MSG,
                    this
                )
            }
        }
        else {
            context?.let {
                (it as AppBaseProvider).onDevicesValuesChanged(
                    DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                    cieloThermostatDeviceModel, false
                )
            }
            findNavController().popBackStack()
        }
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
        // Only the error alert shown in onCloudResponseReceived uses CONFIRM_MSG here, so that
        // alert's continue button leaves the screen.
        if (appAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
            findNavController().popBackStack()
        }
    }

    override fun <T> dismissWithOkButton(
        obj: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
    }

    private fun sendMsgToDevice() {
        // Marks the outgoing set as the advanced threshold type, matching
        // getAdvancedThresholdSettings used in onDeviceReady.
        resThermostatThreshold.thresholdId =
            ThresholdTypeEnum.ADVANCED.id
        // The firmware flag falls back to false when the device or its basic info is null.
        val thresholdMsg = thresholdPresenter.generateThresholdMsg(
            resThermostatThreshold, entityDevice?.deviceBasicInfo?.isDeviceThermostatFwVersion130
                ?: false
        )
        val mobileDeviceId =
            (requireActivity().application as DeviceInfoProvider).provideMobileDeviceId()
        val thresholdMessage = ActionMessage.MqttMessageBuilder()
            .withActionSource(
                "Android",
                false
            )
            .withActionString(
                thresholdMsg,
                false,
                entityDevice?.deviceBasicInfo?.macAddress

            )
            .withMobileDeviceId(
                mobileDeviceId,
                entityDevice?.deviceBasicInfo?.isActionFromParentSide ?: 0
            )
            .withCommand("SetThreshold")
            .Build()
            .jSonValue
        // The timeout is started before the message is sent and is keyed by the device MAC and its
        // last threshold update time; onUpdateViewAfterReceivedMsgFromDev or onDestroy cancels it,
        // otherwise onScheduleTaskTimerFinished closes the progress indicator.
        thresholdPresenter.startScheduleTask(
            entityDevice!!.deviceBasicInfo.isDeviceOnline,
            true,
            context,
            entityDevice!!.deviceThermostat.resThermostatThresholdSettingsObj.thresholdUpdatedAt.toLong(),
            entityDevice!!.deviceBasicInfo.macAddress,
            true
        )


        DeviceMessageSender.sendMsgToDevice(
            entityDevice!!.deviceBasicInfo,
            thresholdMessage!!,
            true,
            true
        )
    }


    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        // Messages for other devices are ignored; for this device only replies flagged as this
        // app's own action finish the screen.
        if (macAddress == entityDevice?.deviceBasicInfo?.macAddress) {
            if (isMyAction) {
                thresholdPresenter.cancelScheduleTask()
                // Pops through the preference container's nav host rather than this fragment's
                // findNavController.
                NavigationHelper.findNavController(
                    requireActivity(),
                    ResourceIds3.navHostThermostatPreferenceContainer
                ).popBackStack()
            }
        }
    }

    /**
     * On timeout only the progress indicator is closed; the screen stays open so the user can try
     * again.
     */
    override fun onScheduleTaskTimerFinished() {
        DeviceMessageSender.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER)
    }


    /**
     * Acts only on the first device delivered; later emissions are ignored, so unsaved slider
     * edits are not overwritten and listeners are not added twice.
     */
    fun onDeviceReady(entityDevice: CieloThermostatDeviceModel) {
        if (this.entityDevice == null) {
            this.entityDevice = entityDevice
            // Must be assigned before visibilityCheck, setupSlider and listeners, which all read
            // these lateinit fields.
            resThermostatThreshold =
                entityDevice.deviceThermostat.resThermostatThresholdSettingsObj.getAdvancedThresholdSettings()
            resThermostatEquipmentSettings =
                entityDevice.deviceThermostat.resThermostatEquipmentSettings

            oldCoolTemp = resThermostatThreshold.coolTemperatureDifference
            oldHeatTemp = resThermostatThreshold.heatTemperatureDifference
            visibilityCheck()
            setupSlider()
            listeners()
        }
    }

}
