/*
 * Lets the user choose heating and cooling set points for one preset of a mini-split appliance,
 * picked by the "presetId" argument and starting from defaults fitted to the appliance's
 * temperature ranges. onViewCreated reads the preset id, gets the activity-scoped DeviceViewModel,
 * wires the buttons and applies colours; nothing device-specific happens until the view model
 * emits an ApplianceRulesController. Once it does, onDeviceReady computes the ranges, the
 * heat/cool delta and the default pair in autoSp, then fills both setting cards. Up/down clicks go
 * to TempSliderController with this fragment as its SliderListener, and the listener overrides
 * write new values back into autoSp, the labels and the button states. A matching MQTT
 * acknowledgement closes all fragments, and onDestroyView clears the MQTT callback.
 */
package com.brinono.smart.app.accontroller.registration.preset

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver
import app.core.ApplianceRulesController
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.ColorRes
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.DimensionIds
import app.core.DrawableIds
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice
import app.core.PresetSettingBinding
import app.core.SetPointPair
import app.core.StringIds
import app.core.TempRange
import app.core.TempSliderController
import app.core.VmStateListener
import app.getMiniSplitDefaultValues
import app.miniSplitAwaySp
import app.miniSplitHomeSp
import app.miniSplitPetSp
import app.miniSplitSleepSp
import app.multiApplianceModeRanges
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.singleApplianceModeRange
import com.brinono.smart.app.accontroller.remote.fragments.RemoteControlFragment.Companion.isFromHomeScreen
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.response.ResApplianceConfig

class RegMiniSplitPresetSettingFragment : BaseFragment(), TempSliderController.SliderListener,
    IMqttMessagingProtocolReceiver {

    /**
     * Inflated lazily on first access, which happens in onCreateView, and kept for the life of the
     * fragment instance. Every other method reaches the views through this one object.
     */
    private val binding by lazy { PresetSettingBinding.inflate(layoutInflater) }
    /**
     * Obtained in onViewCreated from the activity's ViewModelProvider, so it is the same instance
     * that other fragments of that activity get.
     */
    lateinit var ctrlDeviceViewModel: DeviceViewModel
    /**
     * Must be assigned before onViewCreated runs, because ViewModelProvider is built with it there
     * and reading an unset lateinit throws.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Assigned only in onDeviceReady. initValueToDisplay and the MQTT handler both read it, so
     * those paths depend on the device having been delivered first.
     */
    private lateinit var cieloMiniSplitDeviceModel: ApplianceRulesController
    /**
     * Selects the preset the screen edits: 1, 2 and 3 use the home, away and sleep defaults and
     * titles, and any other value uses the pets defaults. It keeps the value 1 when the argument
     * is missing.
     */
    private var presetId: Int = 1
    private val sliderTempUpDown: TempSliderController = TempSliderController()
    /**
     * Placeholder pair that initValueToDisplay replaces. After that, the slider callbacks change
     * its heatSp and coolSp in place, so it always holds the values currently shown.
     */
    private var autoSp: SetPointPair = miniSplitHomeSp(1)

    /**
     * Starting bounds that are replaced once the device is ready. The four bounds read later are
     * lowerRangeHeatSp, upperRangeHeatSp, lowerRangeCoolSp and upperRangeCoolSp.
     */
    private var applianceRanges: TempRange = TempRange(62, 66, 82, 86)
    /**
     * Gap passed to the range helpers and to the slider controller. It becomes 2 when isFahrenheit
     * is 0 and 4 otherwise, and it becomes 0 when the appliance supports only one of the two
     * modes.
     */
    private var heatCoolDelta = 4
    private var tempIncrement = 1


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument arrives as a string and is parsed to an int. A missing argument or missing
        // arguments bundle falls back to 1, the home preset.
        presetId =
            arguments?.getString("presetId")?.toInt()
                ?: 1

        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)
            .get(DeviceViewModel::class.java)


        // Observed with the view's lifecycle, so updates stop when the view is destroyed. Only
        // ApplianceRulesController models are handled and vmState is ignored. Each emission reruns
        // onDeviceReady, which resets autoSp to the preset defaults and drops any user edits.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner, object :
            VmStateListener<DeviceModel> {
            override fun onChanged(deviceModel: DeviceModel, vmState: EnumVMState) {
                when (deviceModel) {
                    is ApplianceRulesController -> onDeviceReady(deviceModel)
                }
            }
        })

        listeners()

        applyTheme()

    }


    /**
     * Sends the current heat and cool set points to the controller and passes this fragment as the
     * SliderListener. The result comes back through onHeatingSpChanged, onCoolingSpChanged and
     * onDisableUpDownBtn.
     */
    private fun incTemp(isHeating: Boolean) {
        sliderTempUpDown.tempInc(
            isHeating,
            autoSp.heatSp,
            autoSp.coolSp,
            this
        )
    }

    /**
     * The decrement counterpart of incTemp, with the same inputs and the same way of getting its
     * result back.
     */
    private fun decTemp(isHeating: Boolean) {
        sliderTempUpDown.tempDec(
            isHeating,
            autoSp.heatSp,
            autoSp.coolSp,
            this
        )
    }


    private fun initValueToDisplay() {


        // A value of 0 gives delta 2 and any other value gives 4. This has to be set before the
        // mode check below, which may change it to 0.
        if (cieloMiniSplitDeviceModel.entityAppliance.isFahrenheit == 0) {
            this.heatCoolDelta = 2
        } else {
            this.heatCoolDelta = 4
        }

        // This is a substring check on applianceMode. If "cool" is missing, only the cool card
        // hides, even when "heat" is missing too. Otherwise, if "heat" is missing, the heat card
        // hides. For example, a mode string with "heat" but no "cool" hides the cool card and sets
        // heatCoolDelta to 0.
        if (!cieloMiniSplitDeviceModel.entityAppliance.applianceMode.contains("cool")) {
            binding.coolSettingLayout.cardView.visibility = View.GONE
            this.heatCoolDelta = 0
        } else if (!cieloMiniSplitDeviceModel.entityAppliance.applianceMode.contains("heat")) {
            binding.heatSettingLayout.cardView.visibility = View.GONE
            this.heatCoolDelta = 0
        }

        this.tempIncrement = cieloMiniSplitDeviceModel.entityAppliance.tempIncrement


        // Multi-mode appliances with an empty range list fall back to the same single-range
        // calculation used for non-multi-mode appliances.
        if (cieloMiniSplitDeviceModel.entityAppliance.isMultiModeTempRange == 1) {

            val tempRangeList: List<ResApplianceConfig.MultiModeTempLength> =
                cieloMiniSplitDeviceModel.entityAppliance.multiModeTempRangeList

            this.applianceRanges = if (tempRangeList.size == 0) {
                singleApplianceModeRange(cieloMiniSplitDeviceModel.entityAppliance.applianceTemp, heatCoolDelta)
            } else {
                multiApplianceModeRanges(tempRangeList, cieloMiniSplitDeviceModel.entityAppliance.applianceTemp, this.heatCoolDelta)
            }

        } else {
            this.applianceRanges = singleApplianceModeRange(cieloMiniSplitDeviceModel.entityAppliance.applianceTemp, heatCoolDelta)
        }


        // Sets the controller's limits to the bounds and delta just computed. This must happen
        // before any up/down click, because the controller only knows the ranges through this
        // call.
        sliderTempUpDown.setDefaultTempRange(
            this.applianceRanges.lowerRangeHeatSp,
            this.applianceRanges.upperRangeHeatSp,
            this.applianceRanges.lowerRangeCoolSp,
            this.applianceRanges.upperRangeCoolSp,
            cieloMiniSplitDeviceModel.entityAppliance.tempIncrement,
            heatCoolDelta
        )


        // Each branch builds autoSp from the lower heat bound, the upper cool bound, the increment
        // and that preset's own default pair. Only the pair and the title string differ between
        // branches.
        when (presetId) {
            1 -> {
                autoSp = getMiniSplitDefaultValues(
                    this.applianceRanges.lowerRangeHeatSp,
                    this.applianceRanges.upperRangeCoolSp,
                    cieloMiniSplitDeviceModel.entityAppliance.tempIncrement,
                    miniSplitHomeSp(cieloMiniSplitDeviceModel.entityAppliance.isFahrenheit)
                )

                binding.btnDone.text = context?.getText(StringIds.continue_)
                binding.tvTitle.text = HtmlCompat.fromHtml(getString(StringIds.preferred_settings_home), HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            2 -> {
                autoSp = getMiniSplitDefaultValues(
                    this.applianceRanges.lowerRangeHeatSp,
                    this.applianceRanges.upperRangeCoolSp,
                    cieloMiniSplitDeviceModel.entityAppliance.tempIncrement,
                    miniSplitAwaySp(cieloMiniSplitDeviceModel.entityAppliance.isFahrenheit)
                )
                binding.btnDone.text = context?.getText(StringIds.continue_)
                binding.tvTitle.text = HtmlCompat.fromHtml(getString(StringIds.preferred_settings_away), HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            3 -> {
                autoSp = getMiniSplitDefaultValues(
                    this.applianceRanges.lowerRangeHeatSp,
                    this.applianceRanges.upperRangeCoolSp,
                    cieloMiniSplitDeviceModel.entityAppliance.tempIncrement,
                    miniSplitSleepSp(cieloMiniSplitDeviceModel.entityAppliance.isFahrenheit)
                )

                binding.tvTitle.text = HtmlCompat.fromHtml(getString(StringIds.preferred_settings_sleep), HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.btnDone.text = context?.getText(StringIds.continue_)
            }


            else -> {
                autoSp = getMiniSplitDefaultValues(
                    this.applianceRanges.lowerRangeHeatSp,
                    this.applianceRanges.upperRangeCoolSp,
                    cieloMiniSplitDeviceModel.entityAppliance.tempIncrement,
                    miniSplitPetSp(cieloMiniSplitDeviceModel.entityAppliance.isFahrenheit)
                )
                binding.btnDone.text = context?.getText(StringIds.continue_)
                binding.tvTitle.text = HtmlCompat.fromHtml(getString(StringIds.preferred_settings_pets), HtmlCompat.FROM_HTML_MODE_COMPACT)

            }


        }


        // Each button is enabled only while its set point can still move in that direction. For
        // example, if lowerRangeHeatSp were 62 and heatSp 62, the heat down button would be dimmed
        // and disabled, while the heat up button would stay enabled as long as heatSp is below
        // upperRangeHeatSp.
        onDisableUpDownBtn(isUp = false, isHeating = true, autoSp.heatSp > applianceRanges.lowerRangeHeatSp)
        onDisableUpDownBtn(isUp = true, isHeating = true, autoSp.heatSp < applianceRanges.upperRangeHeatSp)

        onDisableUpDownBtn(isUp = false, isHeating = false, autoSp.coolSp > applianceRanges.lowerRangeCoolSp)
        onDisableUpDownBtn(isUp = true, isHeating = false, autoSp.coolSp < applianceRanges.upperRangeCoolSp)


        // Labels are written only after autoSp holds the preset defaults, so the placeholder pair
        // is never shown.
        setCoolingSp(autoSp.coolSp.toString())
        setHeatingSp(autoSp.heatSp.toString())


    }


    private fun listeners() {
        binding.btnDone.setSafeOnClickListener { //if continue button click

        }


        // The heating card's buttons pass true and the cooling card's pass false. That flag is how
        // the controller tells which set point to change.
        binding.heatSettingLayout.imgTempInc.setOnClickListener { // if up buttons click
            incTemp(true)

        }

        binding.heatSettingLayout.imgTempDec.setOnClickListener { // if down buttons click
            decTemp(true)
        }



        binding.coolSettingLayout.imgTempInc.setOnClickListener { // if up buttons click
            incTemp(false)
        }


        binding.coolSettingLayout.imgTempDec.setOnClickListener { // if down buttons click
            decTemp(false)
        }


        // Leaves the screen by popping the navigation back stack without saving anything.
        binding.imgBack.setSafeOnClickListener {
            binding.root.findNavController().popBackStack()
        }


    }


    /**
     * The model has to be stored before initValueToDisplay runs, because that method reads
     * entityAppliance from it. The icon depends only on presetId.
     */
    private fun onDeviceReady(cieloDeviceModel: ApplianceRulesController) {
        this.cieloMiniSplitDeviceModel = cieloDeviceModel
        initValueToDisplay()
        setupCoolingSettingLayout()
        displayPresetIcon()
    }


    /**
     * Sets a title and set-point background only for the cooling card. The heating card keeps
     * whatever its layout defines.
     */
    private fun setupCoolingSettingLayout() {

        binding.coolSettingLayout.apply {
            tvTitle.text = getString(StringIds.cooling_set__point)
            tvSetPoint.background =
                ContextCompat.getDrawable(requireContext(), DrawableIds.cooling_thermostat_set_point_bg)
        }

    }


    /**
     * Ids 1 and any value above 3 show the home icon, 2 shows away and 3 shows sleep.
     */
    private fun displayPresetIcon() {
        when (presetId) {
            1 -> {//home

                binding.ivPresetImage.setImageResource(DrawableIds.ic_thermosta_home)
            }

            2 -> {//away
                binding.ivPresetImage.setImageResource(DrawableIds.ic_thermostat_away)
            }

            3 -> {//sleep
                binding.ivPresetImage.setImageResource(DrawableIds.ic_thermostat_sleep)
            }

            else -> {
                binding.ivPresetImage.setImageResource(DrawableIds.ic_thermosta_home)
            }
        }

    }


    /**
     * Reacts only to messages whose MAC matches this appliance. Only the "MINI_SETTINGS_ACK"
     * command does anything, and msg and isMyAction are not read. Closing the fragments casts the
     * context to AppBaseProvider, so the host must implement it.
     */
    override fun onUpdateViewAfterReceivedMsgFromDev(
        msg: String,
        cmd: String,
        macAddress: String,
        isMyAction: Boolean
    ) {
        if (macAddress == cieloMiniSplitDeviceModel.deviceBasicInfo.macAddress) {
            when (cmd) {
                "MINI_SETTINGS_ACK" -> {
                    (context as AppBaseProvider).closeAllFragment()
                }

                else -> {

                }
            }
        }
    }


    /**
     * Updates autoSp in place, so the next incTemp or decTemp call sends the new value, and then
     * refreshes the label.
     */
    override fun onHeatingSpChanged(tempSp: Int) {
        autoSp.heatSp = tempSp
        setHeatingSp(autoSp.heatSp.toString())
    }

    override fun onCoolingSpChanged(tempSp: Int) {
        autoSp.coolSp = tempSp
        setCoolingSp(autoSp.coolSp.toString())
    }


    /**
     * Covers the four button and mode combinations. When btnStatus is true, the button fades to
     * full opacity and is enabled. When it is false, the button fades to half opacity and ignores
     * clicks.
     */
    override fun onDisableUpDownBtn(isUp: Boolean, isHeating: Boolean, btnStatus: Boolean) {
        if (isHeating) {
            if (isUp) {
                binding.heatSettingLayout.imgTempInc.animate().alpha(if (btnStatus) 1.0f else 0.5f)
                binding.heatSettingLayout.imgTempInc.isEnabled = btnStatus
            } else {
                binding.heatSettingLayout.imgTempDec.animate().alpha(if (btnStatus) 1.0f else 0.5f)
                binding.heatSettingLayout.imgTempDec.isEnabled = btnStatus
            }

        } else {
            if (isUp) {
                binding.coolSettingLayout.imgTempInc.animate().alpha(if (btnStatus) 1.0f else 0.5f)
                binding.coolSettingLayout.imgTempInc.isEnabled = btnStatus
            } else {
                binding.coolSettingLayout.imgTempDec.animate().alpha(if (btnStatus) 1.0f else 0.5f)
                binding.coolSettingLayout.imgTempDec.isEnabled = btnStatus
            }
        }
    }


    private fun setCoolingSp(collingPointValue: String) {
        binding.coolSettingLayout.tvSetPoint.text = collingPointValue
    }


    private fun setHeatingSp(heatingPointValue: String) {
        binding.heatSettingLayout.tvSetPoint.text = heatingPointValue
    }

    /**
     * Returns without changing anything if the fragment is not attached to an activity. Every
     * colour, drawable and dimension below is chosen by isFromHomeScreen, with one value for each
     * case.
     */
    private fun applyTheme(){
        with(binding){
            val c = activity ?:return

            imgBack.setColorFilter(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen) ColorRes.heading_color else ColorRes.tvColorWhite
                ), PorterDuff.Mode.SRC_IN
            )


            imgBack.setBackgroundResource(
                if (!isFromHomeScreen) DrawableIds.ripple_effect_for_white else DrawableIds.ripple_effect
            )


            ivPresetImage.setColorFilter(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.tvColorWhite  else ColorRes.colorPrimary
                ), PorterDuff.Mode.SRC_IN
            )


            ViewCompat.setBackgroundTintList(ivPresetImage, ColorStateList.valueOf(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.colorPrimary  else  ColorRes.tvColorWhite
                )
            ))


            tvTitle.setTextColor(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.tvHeadingColor  else  ColorRes.tvColorWhite
                )
            )

            with(heatSettingLayout) {
                tvTitle.setTextColor(
                    ContextCompat.getColor(c,
                        if (!isFromHomeScreen)  ColorRes.tvHeadingColor  else  ColorRes.tvColorWhite
                    )
                )

                tvTitle.setBackgroundColor(
                    ContextCompat.getColor(c,
                        if (!isFromHomeScreen)  ColorRes.light_gray  else  ColorRes.colorScreenBg
                    )
                )




                // This writes the heating title's background a second time and replaces the colour
                // set just above. On the home screen it ends as colorButton, and elsewhere as
                // light_gray.
                heatSettingLayout.tvTitle.setBackgroundColor(
                    ContextCompat.getColor(c,
                            if (!isFromHomeScreen)  ColorRes.light_gray else ColorRes.colorButton
                    )
                )
            }

            with(coolSettingLayout) {
                tvTitle.setTextColor(
                    ContextCompat.getColor(c,
                        if (!isFromHomeScreen)  ColorRes.tvHeadingColor  else  ColorRes.tvColorWhite
                    )
                )

                tvTitle.setBackgroundColor(
                    ContextCompat.getColor(c,
                        if (!isFromHomeScreen)  ColorRes.light_gray  else ColorRes.colorButton
                    )
                )
            }



            btnDone.setBackgroundColor(
                ContextCompat.getColor(c,
                if (!isFromHomeScreen)  ColorRes.btn_theme_color else ColorRes.colorButton
                )
            )

            // The dimension is read in pixels and truncated by toInt before it is used as the
            // corner radius.
            btnDone.cornerRadius = resources.getDimension(
                if (!isFromHomeScreen)  DimensionIds._50sdp else DimensionIds._10sdp
            ).toInt()



            mainConstraintLayoutPreset.setBackgroundColor(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.colorBgView1 else ColorRes.colorScreenBg
                )
            )

            heatSettingLayout.constraintLayout4.setBackgroundColor(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.colorBgView1 else ColorRes.grey_dark
                )
            )

            coolSettingLayout.constraintLayout4.setBackgroundColor(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.colorBgView1 else ColorRes.grey_dark
                )
            )

            coolSettingLayout.imgTempDec.iconTint = ColorStateList.valueOf(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.tvHeadingColor else ColorRes.white
                )
            )

            heatSettingLayout.imgTempDec.iconTint = ColorStateList.valueOf(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.tvHeadingColor else ColorRes.white
                )
            )


            coolSettingLayout.imgTempDec.setBackgroundColor(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.tvColorWhite else ColorRes.tvHeadingColor
                )
            )

            heatSettingLayout.imgTempDec.setBackgroundColor(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.tvColorWhite else ColorRes.tvHeadingColor
                )
            )

            // Sets the same tint for the heating decrement icon as the call a few lines above, so
            // the result does not change.
            heatSettingLayout.imgTempDec.iconTint = ColorStateList.valueOf(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.tvHeadingColor else ColorRes.white
                )
            )






            coolSettingLayout.imgTempInc.setBackgroundColor(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.tvColorWhite else ColorRes.tvHeadingColor
                )
            )

            heatSettingLayout.imgTempInc.setBackgroundColor(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.tvColorWhite else ColorRes.tvHeadingColor
                )
            )

            coolSettingLayout.imgTempInc.iconTint = ColorStateList.valueOf(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.tvHeadingColor else ColorRes.white
                )
            )

            heatSettingLayout.imgTempInc.iconTint = ColorStateList.valueOf(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.tvHeadingColor else ColorRes.white
                )
            )


            // Both cards get the same background, whether they are visible or were hidden in
            // initValueToDisplay.
            coolSettingLayout.cardView.setCardBackgroundColor(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.white else ColorRes.colorScreenSubBg
                )
            )


            heatSettingLayout.cardView.setCardBackgroundColor(
                ContextCompat.getColor(c,
                    if (!isFromHomeScreen)  ColorRes.white else ColorRes.colorScreenSubBg
                )
            )

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Resets the shared MQTT helper's progress-bar flag and removes its callback, so messages
        // arriving after the view is gone no longer reach this fragment.
        MqttReceivingMsgToDevice.setWillContinueProgressBar(false)

        MqttReceivingMsgToDevice.initCallback(null)



        // Only presets with an id of 4 or more ask the host activity to update the status bar
        // colour, and the cast requires that host to implement AppBaseProvider.
        if (presetId >= 4) {
            activity?.let {
                (it as AppBaseProvider).updateStatusBarColor(true, 0)
            }
        }



    }


}
