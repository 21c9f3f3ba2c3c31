/*
 * Lets the user choose power, mode, temperature, fan, swing, internal swing and light for one
 * schedule entry, then returns the choices as an AcSettings. The secondary constructor supplies
 * the device and any old settings. onViewCreated runs initGui, which fills each row from the old
 * settings or the device's live state and ends with setupMode; setupMode schedules a rule apply,
 * whose results come back through the callbacks and redraw rows. Save reconciles the fan fields,
 * builds the settings, passes them to onDone and pops the screen, so setOnDoneClickListener must
 * be called before Save is tapped.
 */
package com.brinono.app.cielohome.fragments.schedule.custom

import app.core.ApplianceRulesController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.databinding.FragmentCustomScheduleBinding
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.app.cielohome.utils.CenteredGridLayoutManager
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.EnumRulesTypes
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.model.ac.CustomSchSetting
import com.brinono.smart.app.core.network.response.ResApplianceConfig
import com.brinono.smart.app.core.utils.ActionType
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.FanSpeedSettingsUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.TemperatureManager
import com.brinono.smart.app.core.utils.UIRulesUtils
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils
import com.brinono.smart.app.core.utils.ac.SettingType
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Screen that edits the AC settings of a custom schedule.
 *
 * - [AcSettings.Builder] (see [acSettings]) holds the settings the user has currently picked in
 *   the UI. On save it is built into an [AcSettings] and handed to the done listener.
 *
 * - [UIRulesUtils] (see [uiRulesUtils]) applies the device's UI rules; results come back through
 *   [onRulesAppliedSuccess] and [rulesVisibility], which update [acSettings] and the matching
 *   controls.
 *
 * - [temperatureManager] steps the set point within the current temperature range. For devices
 *   with a range per mode, the range is re-derived on mode change by [setTempOnModeChange].
 */
class CustomScheduleFragment() : NewAcBaseFragment(), UiRulesCallBack {

    companion object {
        const val TAG: String = "CusSchSet"
    }

    /**
     * Stores the device, the entry being edited (null for a new one) and whether the internal
     * swing row applies. With only the no-arg constructor, entityDevice stays null and initGui
     * fills nothing.
     */
    constructor(
        entityDevice: ApplianceRulesController?,
        oldAcSettings: AcSettings?,
        swingInternalSupported: Boolean,
    ) : this() {
        this.entityDevice = entityDevice
        this.oldAcSettings = oldAcSettings
        this.swingInternalSupported = swingInternalSupported
    }

    /**
     * Extra gate for the light row: lightVisibility shows grpLight only when this is true and the
     * appliance reports light support. It is read each time onPowerOn runs, so set it before the
     * view is created.
     */
    private var isLiteVisible = true
    /**
     * Only acts on devices that pass the BLE-version check and have devEquipmentProtocol 2, called
     * percentage-fan devices below. For auto (matched case-insensitively) it hides the slider
     * group; for any other value it shows the group and syncs it to acSettings.fanPercentage. On
     * other devices the slider group is left as it is.
     */
    private fun fanSpeedSliderVisibility(value: String) {
        entityDevice?.let {
            if (it.deviceBasicInfo?.isDevMrCoolBreeziBleVersion() == true && it.entityDeviceMiniSplit?.devEquipmentProtocol == 2) {

                if (value.equals(
                        FanSpeedSettings.AUTO.title, true
                    )
                ) {
                    binding.grpFanSlider.makeVisibilityGone()
                } else {
                    binding.grpFanSlider.makeVisible()
                    setupFanSlider()

                }

            }
        }
    }


    /**
     * Copies acSettings.fanPercentage to the slider, icon and label. A value outside 1..100 is
     * reset to 1 in both the builder and the slider: a stored 0 shows as 1, and so does 150. The
     * slider is therefore never given 0 or anything above 100.
     */
    private fun setupFanSlider() {
        binding.apply {
            var sliderValue = acSettings.fanPercentage

            if (sliderValue !in 1..100) {
                acSettings.fanPercentage = 1
                sliderValue = 1
            }

            sliderFanSpeed.value = sliderValue.toFloat()
            val icon = FanSpeedSettings.getFanSpeedFromPercentage(sliderValue)
            ivSelectedFanSpeed.setImageResource(icon.image)
            tvSelectedFanSpeed.text = getString(icon.displayNameRes)


        }
    }


    /**
     * Picks the range string for a mode. It returns the temp of the first list entry whose mode
     * matches, and falls back to applianceTemp when the list is empty, the mode is null or nothing
     * matches. Example: with entries for modes A and B, B returns B's range and C returns
     * applianceTemp.
     */
    private fun getTempRangeWithMode(
        multiModeTempLengthList: List<ResApplianceConfig.MultiModeTempLength>,
        getModeSelected: String?,
        applianceTemp: String,
        lastModeBeforeFp: String
    ): String {
        return when {
            multiModeTempLengthList.isEmpty() -> applianceTemp
            getModeSelected == null -> applianceTemp
            else -> {
                var modeSpecificTemp = getModeSelected
                // The freeze-point value is not looked up by itself; the mode passed in as
                // lastModeBeforeFp decides the range instead.
                if (modeSpecificTemp == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                    modeSpecificTemp = lastModeBeforeFp
                }
                multiModeTempLengthList.firstOrNull { it.mode == modeSpecificTemp }?.temp
                    ?: applianceTemp
            }
        }
    }


    /**
     * Inflated once, on first access, and kept for the fragment's lifetime, so onCreateView
     * returns the same root every time it is called.
     */
    private val binding by lazy { FragmentCustomScheduleBinding.inflate(layoutInflater) }
    private val temperatureManager by lazy { TemperatureManager() }
    /**
     * There is one adapter per setting row, each tied to its SettingType. The setup methods assign
     * their data, and listeners() attaches the click handlers.
     */
    private val modeAdapter by lazy { CustomSchSettingAdapter(requireContext(), SettingType.MODE) }
    private val fanAdapter by lazy {
        CustomSchSettingAdapter(
            requireContext(), SettingType.FAN_SPEED
        )
    }
    private val swingAdapter by lazy { CustomSchSettingAdapter(requireContext(), SettingType.SWING) }
    private val swingInternalAdapter by lazy {
        CustomSchSettingAdapter(
            requireContext(), SettingType.SWING_INTERNAL
        )
    }
    private val lightAdapter by lazy { CustomSchSettingAdapter(requireContext(), SettingType.LIGHT) }
    /**
     * Its appliance config, live mini-split state and rules drive every section. When it is null,
     * most methods return without doing anything.
     */
    internal var entityDevice: ApplianceRulesController? = null
    private var swingInternalSupported: Boolean = false
    /**
     * Entry being edited. In initGui, each field that is null here is taken from the device's
     * current mini-split state.
     */
    private var oldAcSettings: AcSettings? = null
    /**
     * lateinit: if Save is tapped before setOnDoneClickListener has run, invoking it throws
     * UninitializedPropertyAccessException. backPressed, by contrast, is checked with
     * isInitialized before use.
     */
    private lateinit var onDone: (AcSettings) -> Unit
    private lateinit var backPressed: () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root


    fun setOnDoneClickListener(onDone: (AcSettings) -> Unit) {
        this.onDone = onDone
    }

    fun setOnBackPressListener(backPressed: () -> Unit) {
        this.backPressed = backPressed
    }

    fun setIsLiteVisible(isLiteVisible: Boolean) {
        this.isLiteVisible = isLiteVisible
    }

    /**
     * Settings currently picked on this screen, starting from an empty builder.
     */
    private val acSettings: AcSettings.Builder by lazy(object : () -> AcSettings.Builder {
        override fun invoke(): AcSettings.Builder {
            return AcSettings.Builder()
        }
    })
    /**
     * Enable flags from the last ALL visibility result: index 0 is temperature, 1 is swing, 2 is
     * fan, and 1 means enabled. Every flag starts at 1, so the temperature buttons react before
     * any rule result arrives.
     */
    private var uiVisibilityValue = intArrayOf(1, 1, 1)
    /**
     * Created lazily because requireContext needs the fragment to be attached.
     */
    internal val uiRulesUtils by lazy { UIRulesUtils(requireContext(), this) }


    /**
     * apply device ui rules
     * */
    private fun applyUiRule(modeSelected: String, delayToApplyMillis: Long) {
        // The coroutine runs in lifecycleScope, so a pending delayed apply is cancelled if the
        // fragment is destroyed first. Each call launches its own coroutine, so quick mode changes
        // can leave several applies pending.
        lifecycleScope.launch {
            delay(delayToApplyMillis)
            uiRulesUtils.applyUiRules(
                entityDevice?.entityAppliance, modeSelected, EnumRulesUtils.ALL,
                entityDevice, codesRulesRepository
            )
        }

    }

    /**
     * Called only just before save, so that fan and fanPercentage agree on percentage-fan devices.
     * Auto stores percentage 0; any other fan value, such as "on", is replaced by the speed title
     * FanSpeedSettings derives from the current percentage. Other devices keep both fields
     * unchanged.
     */
    private fun calculateFanSpeedFromPercentage() {
        entityDevice?.let {
            if (it.deviceBasicInfo?.isDevMrCoolBreeziBleVersion() == true && it.entityDeviceMiniSplit?.devEquipmentProtocol == 2) {
                if ((acSettings.fan).equals(FanSpeedSettings.AUTO.title, true)
                ) {
                    acSettings.fanPercentage = 0
                } else {
                    val data = FanSpeedSettings.getFanSpeedFromPercentage((acSettings.fanPercentage))
                    acSettings.fan = data.title
                }
            }
        }
    }

    /**
     * Fades the view to 30% opacity over 500 ms and stops it taking clicks; enableView undoes
     * both. The temperature observer uses the pair when the stepper reaches a range end.
     */
    private fun disableView(view: View) {
        view.animate().alpha(0.3f).duration = 500
        view.isEnabled = false
    }

    /**
     * Same fade as the pair around it, but driven by a flag; rulesVisibility uses it to turn whole
     * sections on or off.
     */
    private fun enableDisableView(view: View, enable: Boolean) {
        view.isEnabled = enable
        view.animate().alpha(if (enable) 1f else 0.3f).duration = 500
    }

    private fun enableView(view: View) {
        view.animate().alpha(1f).duration = 500
        view.isEnabled = true
    }

    /**
     * Device rule temperature range as [min, max]. When isRuleRangeAvailable is true, setupTemp
     * uses these bounds instead of those in the range string.
     */
    private var rangeRuleValues: IntArray = IntArray(2)
    private var isRuleRangeAvailable: Boolean = false
    /**
     * Parses the mini-split's myRules string. It runs first in initGui, before any setupTemp call,
     * so the rule range is in place when the first temperature is clamped.
     */
    private fun setupDeviceRules() {
        val myDevRule = MyDevRule.MyDevRuleBuilder().build()
        val myRules = entityDevice?.entityDeviceMiniSplit?.myRules
        val myDevRuleConfig = myDevRule.getRangeRulesFromStr(myRules)
        isRuleRangeAvailable = myDevRuleConfig.first
        rangeRuleValues = myDevRuleConfig.second
    }


    /**
     * Routes each TEMP, FAN, MODE or SWING result to the matching setup method, which redraws the
     * row and writes the value into acSettings. Null values and other rule types are ignored. A
     * MODE result goes through setupMode, which itself schedules another rule apply 500 ms later.
     */
    override fun onRulesAppliedSuccess(
        value: String?,
        enumRulesTypes: EnumRulesTypes?,
        rulesUtils: EnumRulesUtils?,
        isFromUser: Boolean,
        modeRule: String
    ) {
        entityDevice?.let {
            when (enumRulesTypes) {
                EnumRulesTypes.TEMP -> {
                    if (value != null) {
                        // Devices with a range per mode clamp the rule's temperature into the
                        // range for acSettings.mode; the others use the appliance-wide range.
                        if (it.entityAppliance.isMultiModeTempRange == 1) {
                            setTempOnModeChange(value.toInt(), acSettings.mode)
                        } else {


                            setupTemp(
                                it.entityAppliance.applianceTemp,
                                value.toFloat()
                            )
                        }
                    }
                }

                EnumRulesTypes.FAN -> {
                    if (value != null) {
                        if (it.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && it.entityDeviceMiniSplit.devEquipmentProtocol == 2) {

                            // On percentage-fan devices the speed name is first turned into a
                            // percentage. The row then shows "on" unless the rule says auto,
                            // because setupFanSpeed gives these devices only auto and on as
                            // options.
                            acSettings.fanPercentage = FanSpeedSettings.getPercentageFromFanSpeed(
                                value
                            )
                            if (!(value).equals(FanSpeedSettings.AUTO.title, true)
                            ) {
                                setupFanSpeed("on")
                            } else {
                                setupFanSpeed(value)
                            }

                        } else {
                            setupFanSpeed(value)
                        }
                    }
                }

                EnumRulesTypes.MODE -> {
                    if (value != null) {
                        setupMode(value)
                    }
                }

                EnumRulesTypes.SWING -> {
                    if (value != null) {
                        setupSwing(value)
                    }
                }

                else -> {

                }
            }

        }
    }

    /**
     * Errors leave the current selections and the controls unchanged.
     */
    override fun onRulesAppliedError(
        value: String?,
        enumRulesTypes: EnumRulesTypes?,
        rulesUtils: EnumRulesUtils?
    ) {
        //NA
    }

    /**
     * Only the IntArray overload below acts on visibility results.
     */
    override fun rulesVisibility(
        value: Array<String>?,
        rulesUtils: EnumRulesUtils?,
        uiRule: String
    ) {
        //NA
    }

    /**
     * Applies enable flags only for the ALL rule group; value is dereferenced with !!, so that
     * result must carry an array. Index 0 toggles the temperature labels and buttons, index 1 the
     * swing row and index 2 the fan row. Each index is read only if the array is long enough, so a
     * one-element array toggles only temperature.
     */
    override fun rulesVisibility(
        value: IntArray?,
        rulesUtils: EnumRulesUtils?,
        uiRule: String
    ) {
        entityDevice?.let {
            if (rulesUtils == EnumRulesUtils.ALL) {
                uiVisibilityValue = value!!
                if (uiVisibilityValue.isNotEmpty()) {
                    val isEnable = uiVisibilityValue[0] == 1
                    enableDisableView(binding.tvTemperature, isEnable)
                    enableDisableView(binding.tvSetPoint, isEnable)

                    enableDisableView(binding.imgTempDec, isEnable)
                    enableDisableView(binding.imgTempInc, isEnable)
                    // When temperature is re-enabled, the stepper is given the current range and
                    // acSettings.temp again. Disabling it leaves the stored temperature as it is.
                    if (isEnable) {
                        if (it.entityAppliance.isMultiModeTempRange == 1) {
                            setTempOnModeChange(
                                acSettings.temp,
                                acSettings.mode
                            )
                        } else {


                            setupTemp(
                                it.entityAppliance.applianceTemp,
                                acSettings.temp.toFloat()
                            )
                        }

                    }


                }

                if (uiVisibilityValue.size > 2) {
                    val isEnable = uiVisibilityValue[2] == 1

                    enableDisableView(binding.tvFanName, isEnable)
                    enableDisableView(binding.rvFan, isEnable)
                    fanAdapter.setIsEnable(isEnable)
                }
                if (uiVisibilityValue.size > 1) {
                    val isEnable = uiVisibilityValue[1] == 1
                    enableDisableView(binding.tvSwingName, isEnable)
                    enableDisableView(binding.rvSwing, isEnable)
                    swingAdapter.setIsEnable(isEnable)

                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the header colour on every resume. Clearing systemUiVisibility to 0 also drops the
        // light-status-bar flag.
        requireActivity().window.statusBarColor = ContextCompat.getColor(
            requireContext(), R.color.heading_detail_color
        )
        // Making Status bar icons light/white
        val view = requireActivity().window.decorView
        @Suppress("DEPRECATION") view.systemUiVisibility = 0


    }

    /**
     * initGui fills every row and primes the stepper; listeners then wires the clicks and starts
     * observing currentTemp with viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initGui()
        listeners()

    }

    /**
     * Base-class hooks this screen does not use; all setup happens in initGui and listeners.
     */
    override fun initBaseSettings() {
        // NA
    }

    override fun initToolBar() {
        //NA
    }

    override fun openNextFragmentScreen() {
        //NA
    }


    /**
     * Populates every section from the current device state and/or an existing [oldAcSettings]:
     *  - missing values in [oldAcSettings] are backfilled from the device's live entity fields.
     *  - does nothing when there is no device.
     */
    private fun initGui() {
        entityDevice?.apply {

            setupDeviceRules()
            // Every field below follows the same rule: the old entry's value when it is non-null,
            // otherwise the device's current mini-split value.
            var power = when {
                oldAcSettings == null || oldAcSettings?.power == null -> this.entityDeviceMiniSplit.power

                else -> {
                    oldAcSettings?.power.orEmpty()
                }

            }
            var mode = when {
                oldAcSettings == null || oldAcSettings?.mode == null -> this.entityDeviceMiniSplit.mode

                else -> {
                    oldAcSettings?.mode.orEmpty()
                }

            }

            var temp = oldAcSettings?.temp ?: this.entityDeviceMiniSplit.temp

            var fan = when {
                oldAcSettings == null || oldAcSettings?.fan == null -> this.entityDeviceMiniSplit.fanSpeed

                else -> {
                    oldAcSettings?.fan.orEmpty()
                }

            }

            // Stored straight into the builder so that setupFanSlider, reached through
            // setupFanSpeed, shows it.
            val fanPercentage = (oldAcSettings?.fanPercentage
                ?: this@apply.entityDeviceMiniSplit.devFanPercentage)
            acSettings.fanPercentage = fanPercentage
            // Percentage-fan devices list only auto and on, so a non-auto speed name is shown as
            // "on". The actual level lives in fanPercentage.
            if (this@apply.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && this@apply.entityDeviceMiniSplit.devEquipmentProtocol == 2 && !fan.equals(
                    FanSpeedSettings.AUTO.title, true
                )
            ) {
                fan = "on"
            }


            var swing = when {
                oldAcSettings == null || oldAcSettings?.swing == null -> this.entityDeviceMiniSplit.swing
                else -> {
                    oldAcSettings?.swing.orEmpty()
                }
            }



            // setupSwing runs before setupPower. When onPowerOn's swingVisibility forces swing to
            // "pos3" on devices passing the V_DEFAULT variant check, that forced value is the one
            // kept.
            setupSwing(swing)

            var light = when {
                oldAcSettings == null || oldAcSettings?.light == null -> this.entityDeviceMiniSplit.light

                else -> {
                    oldAcSettings?.light.orEmpty()
                }

            }


            // Devices with a range per mode clamp temp into the range for mode; the others use
            // applianceTemp. temp.toInt() drops any fraction first, so 23.5 becomes 23.
            if (entityDevice != null && entityDevice?.entityAppliance != null && entityDevice?.entityAppliance?.isMultiModeTempRange == 1) {


                setTempOnModeChange(
                    temp.toInt(),
                    mode
                )


            } else {
                setupTemp(
                    this.entityAppliance.applianceTemp, temp
                )
            }


            setupFanSpeed(fan)

            // The internal swing row is filled only when the constructor flag allows it. Otherwise
            // its adapter stays empty and onPowerOn hides the group.
            if (swingInternalSupported) {
                setupSwingInternal(
                    when {
                        oldAcSettings == null || oldAcSettings?.swingInternal == null -> this.entityDeviceMiniSplit.swingHorizontal
                        else -> {
                            oldAcSettings?.swingInternal.orEmpty()
                        }

                    }

                )


            }
            // setupPower comes after the rows are filled because onPowerOn decides which rows are
            // visible. setupMode runs last and schedules the rule apply after 500 ms, so rule
            // results adjust the values set above.
            setupLight(light)
            setupPower(power)
            setupMode(mode)


        }
    }

    /**
     * Finds the range for oldTempMode, clamps temperature1 into it and passes both to setupTemp.
     * If oldTempMode is the freeze-point value, the device's mode stands in: devLastModeBeforeFp
     * when isFreezePointDisplay is 1, otherwise its current mode. Example: range "16:30" with
     * temperature1 35 gives 30.
     */
    private fun setTempOnModeChange(
        temperature1: Int,
        oldTempMode: String
    ) {
        entityDevice?.let {
            var deviceMode = it.entityDeviceMiniSplit.mode
            if (it.entityAppliance.isFreezePointDisplay == 1) {
                deviceMode = it.entityDeviceMiniSplit.devLastModeBeforeFp
            }
            val multiModeTempLengthList = it.entityAppliance.multiModeTempRangeList
            val applianceTemp = it.entityAppliance.applianceTemp
            val finalApplianceTemp: String = getTempRangeWithMode(
                multiModeTempLengthList, oldTempMode, applianceTemp, deviceMode
            )
            // setupTemp clamps the value again, using the rule range when one is present.
            val range = getTempRangeWithMode(finalApplianceTemp, temperature1)

            setupTemp(
                finalApplianceTemp,
                range.toString().toFloat()
            )
        }


    }


    /**
     * Clamps oldTemp into a "min:max" string: with "16:30", 12 gives 16, 35 gives 30 and 22 stays
     * 22. A string that does not split into exactly two parts returns oldTemp unchanged.
     */
    private fun getTempRangeWithMode(tempRangeVal: String, oldTemp: Int): Int {
        var oldTemp = oldTemp
        val tempRange = AppUtils.splitConversion(tempRangeVal, ":")
        if (tempRange.size == 2) {
            val temMin = AppUtils.convertStringToInt(tempRange[0])
            val tempMax = AppUtils.convertStringToInt(tempRange[1])

            if (oldTemp < temMin) {
                oldTemp = temMin
            } else if (oldTemp > tempMax) {
                oldTemp = tempMax

            }


        }

        return oldTemp
    }


    /**
     * With horizontal true, it shows the internal swing group only when multiBaseString allows it.
     * With false, it handles the main swing row. Devices passing the V_DEFAULT variant check get
     * swing forced to "pos3" and the row hidden, and return before the availability check.
     * Otherwise the row follows isSwingAvailable.
     */
    private fun swingVisibility(horizontal: Boolean) {
        if (horizontal) {
            if (entityDevice?.entityAppliance?.multiBaseString?.isSwingInternalAvailable == true) {
                binding.grpSwingInternal.makeVisible()
            } else {
                binding.grpSwingInternal.makeVisibilityGone()
            }


        } else {
            binding.apply {
                if (entityDevice?.deviceBasicInfo?.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT) == true) {
                    acSettings.swing = "pos3"
                    binding.grpSwing.makeVisibilityGone()
                    return
                }

                if (entityDevice?.entityAppliance?.multiBaseString?.isSwingAvailable == true) {
                    grpSwing.makeVisible()
                } else {
                    grpSwing.makeVisibilityGone()
                }

            }
        }

    }

    /**
     * Registers every UI listener on the screen.
     */
    private fun listeners() {
        binding.apply {
            imgBackArrow.setSafeOnClickListener { onBackPressed() }

            // Unlike setupMode, this keeps the current mode list and only recolours. The mode
            // colour is set through MiniSplitSettingUtils.setCurrentColor, then the selected items
            // of the other rows are redrawn. Rules are applied with no delay, and the temperature
            // is re-ranged only when a rule result or visibility update arrives.
            modeAdapter.setOnItemClickListener {
                val modeSelected = it.name
                acSettings.setMode(modeSelected)

                val modeColor = MiniSplitSettingUtils.modeColor(
                    modeSelected
                )


                MiniSplitSettingUtils.setCurrentColor(modeColor)


                val res = MiniSplitSettingUtils.tempBackgroundsAccordingToMode(modeSelected)

                tvSetPoint.background = ContextCompat.getDrawable(
                    requireContext(), res
                )


                updateFanColor()
                updateSwingColor(false)
                if (swingInternalSupported) {
                    updateSwingColor(true)
                }

                updateLightColor()


                applyUiRule(modeSelected, 0)

            }


            // Slider visibility is updated before the name is stored. The percentage itself
            // changes only through the slider.
            fanAdapter.setOnItemClickListener {
                fanSpeedSliderVisibility(it.name)
                acSettings.setFan(it.name)

            }

            swingAdapter.setOnItemClickListener {
                acSettings.setSwing(it.name)
            }

            swingInternalAdapter.setOnItemClickListener {

                acSettings.setSwingInternal(it.name)

            }

            lightAdapter.setOnItemClickListener {
                acSettings.setLight(it.name)

            }

            // Steps by the appliance's tempIncrement. The new value reaches acSettings and the
            // label only through the currentTemp observer below.
            imgTempInc.setOnClickListener {
                entityDevice?.let {
                    temperatureManager.increaseTemperature(
                        it.entityAppliance.tempIncrement, false
                    )
                }
            }

            imgTempDec.setOnClickListener {
                entityDevice?.let {
                    temperatureManager.decreaseTemperature(
                        it.entityAppliance.tempIncrement, false
                    )

                }

            }
            // Every emission writes acSettings.temp. The buttons follow the stepper only while
            // rule flag 0 allows temperature. At a range end, the button pointing past that end is
            // disabled and the other is enabled; BOTH disables both buttons. Away from the ends,
            // both are enabled.
            temperatureManager.currentTemp.observe(
                viewLifecycleOwner
            ) {
                acSettings.temp = it.temp.toInt()
                tvSetPoint.text = it.temp.toInt().toString()
                if (uiVisibilityValue.isNotEmpty() && uiVisibilityValue[0] == 1) {
                    if (it.isReachedAtEnd) {
                        when (it.actionType) {
                            ActionType.INCREASE -> {
                                disableView(imgTempInc)
                                enableView(imgTempDec)
                            }

                            ActionType.DECREASE -> {
                                disableView(imgTempDec)
                                enableView(imgTempInc)
                            }

                            ActionType.BOTH -> {
                                disableView(imgTempInc)
                                disableView(imgTempDec)
                            }

                            else -> {

                            }
                        }

                    } else {
                        enableView(imgTempInc)
                        enableView(imgTempDec)
                    }


                }
            }
            clPowerOn.setSafeOnClickListener {
                onPowerOn()
            }


            clPowerOff.setSafeOnClickListener {
                onPowerOff()
            }

            // A multi-zone part cannot be saved in auto mode: an alert is shown and the screen
            // stays open. Otherwise the fan fields are reconciled, the builder is built and passed
            // to onDone, and the screen is popped. Nothing happens when entityDevice is null.
            btnSave.setSafeOnClickListener {
                entityDevice?.let {
                    if (MultiZoneAutoModeRestriction.isDeviceMultiZonePartAndIsModeAuto(
                            it.entityDeviceMiniSplit.getMultiZoneSplitId(), acSettings.mode
                        )
                    ) {

                        showAlertWithMsgAndBtnTitle(
                            getString(R.string.auto_mode_for_multi_zone_fail),
                            getString(R.string.str_ok)
                        )


                    } else {
                        calculateFanSpeedFromPercentage()
                        val data = acSettings.build()

                        onDone.invoke(data)

                        onBackPressed()
                    }
                }


            }

            // Only user drags are stored. Values set in setupFanSlider report fromUser as false,
            // so they do not re-enter this listener's branch.
            sliderFanSpeed.addOnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    acSettings.fanPercentage = value.toInt()
                    setupFanSlider()
                }

            }


        }
    }

    /**
     * Pops the top fragment through FragmentUtil, then calls backPressed if one was registered.
     * Both the back arrow and a successful save end here.
     */
    private fun onBackPressed() {
        FragmentUtil.removeFromTop(requireActivity(), 1)
        if (::backPressed.isInitialized) {
            backPressed.invoke()
        }
    }

    /**
     * Only the exact string "on" selects on; any other value, including an empty one, selects off.
     */
    private fun setupPower(it: String) {
        when (it) {
            "on" -> onPowerOn()
            else -> onPowerOff()
        }
    }

    /**
     * Appliances whose isScreenLess is not 0, or is unknown, never show the other-settings card,
     * even when on. Otherwise the card is shown and the swing, internal swing and light rows are
     * re-evaluated.
     */
    private fun onPowerOn() {
        binding.apply {
            clPowerOn.isSelected = true
            clPowerOff.isSelected = false
        }

        acSettings.setPower("on")


        if (entityDevice?.entityAppliance?.isScreenLess == 0) {
            binding.cardOtherSettings.makeVisible()
            swingVisibility(false)
            if (swingInternalSupported) {
                swingVisibility(true)
            } else {
                binding.grpSwingInternal.makeVisibilityGone()
            }

            lightVisibility()
            return
        }
        binding.cardOtherSettings.makeVisibilityGone()


    }

    private fun lightVisibility() {
        binding.apply {
            if ((entityDevice?.entityAppliance?.multiBaseString?.isLightAvailable == true) && isLiteVisible
            ) {


                grpLight.makeVisible()
            } else {
                grpLight.makeVisibilityGone()
            }
        }
    }

    /**
     * Hides the other-settings card but leaves the fan, swing and light choices in the builder.
     */
    private fun onPowerOff() {
        binding.apply {
            clPowerOn.isSelected = false
            clPowerOff.isSelected = true
        }

        acSettings.setPower("off")

        binding.cardOtherSettings.makeVisibilityGone()


    }


    /**
     * Applies the `"min:max"` temperature range (or the device rule range) and clamps [temp] into
     * it. Devices without a screen only store the value in [acSettings].
     */
    private fun setupTemp(tempRange: String, temp: Float) {
        // When a rule range is present it replaces both bounds, but tempRange must still split
        // into two parts for anything to happen. Out-of-range values snap to the nearer bound, and
        // ties go to min: with 16..30, 40 becomes 30 and 10 becomes 16. An empty or malformed
        // range leaves both the stepper and acSettings untouched. A missing device or appliance
        // counts as screen-less.
        var modifiedTemp = temp
        binding.apply {
            if (entityDevice?.entityAppliance?.isScreenLess != 0) {
                acSettings.temp = modifiedTemp.toInt()
                return
            }
            if (tempRange.isNotEmpty()) {
                val temperatureRange = tempRange.split(":")
                if (temperatureRange.size == 2) {
                    val OLD_min = if (isRuleRangeAvailable) rangeRuleValues[0].toFloat()
                    else temperatureRange[0].toFloat()
                    val OLD_max = if (isRuleRangeAvailable) rangeRuleValues[1].toFloat()
                    else temperatureRange[1].toFloat()

                    if (!(OLD_min <= modifiedTemp && modifiedTemp <= OLD_max)) {
                        modifiedTemp =
                            if (abs(OLD_min - modifiedTemp) > abs(OLD_max - modifiedTemp)) {
                                OLD_max
                            } else {
                                OLD_min
                            }
                    }
                    temperatureManager.setRequiredData(
                        OLD_min, OLD_max, modifiedTemp
                    )
                }
            }


        }
    }

    /**
     * Five modes get three columns, giving rows of 3 and 2; any other count gets four. A new
     * layout manager is set on every call.
     */
    private fun modeRecyclerAdapter(list: List<CustomSchSetting>) {
        binding.apply {
            modeAdapter.data = list
            val spanCount = if (list.size == 5) {
                3
            } else {
                4
            }

            rvMode.layoutManager = CenteredGridLayoutManager(requireContext(), spanCount)
            rvMode.adapter = modeAdapter

        }

    }

    /**
     * Rebuilds the mode list from the appliance's modes with value selected and stores value. It
     * sets the set-point background only when the list is non-empty, and always schedules the rule
     * apply 500 ms later.
     */
    private fun setupMode(value: String) {

        binding.apply {

            entityDevice?.let {
                val list = MiniSplitSettingUtils.getSettingList(
                    it.entityAppliance.applianceMode, value, SettingType.MODE
                )
                acSettings.setMode(value)

                modeRecyclerAdapter(list)

                if (list.isNotEmpty()) {


                    val bg =
                        MiniSplitSettingUtils.tempBackgroundsAccordingToMode(
                            value
                        )

                    tvSetPoint.background = ContextCompat.getDrawable(
                        requireContext(), bg
                    )
                }
                applyUiRule(value, 500)
            }

        }
    }


    /**
     * Redraws only the first selected item, and does nothing when no item is selected. The swing
     * and light variants below work the same way.
     */
    private fun updateFanColor() {
        val c = fanAdapter.data.firstOrNull { it.isSelected }
        if (c != null) {
            val index = fanAdapter.data.indexOf(c)
            fanAdapter.notifyItemChanged(index)
        }
    }

    private fun updateSwingColor(internal: Boolean) {

        if (internal) {

            val c = swingInternalAdapter.data.firstOrNull { it.isSelected }
            if (c != null) {
                val index = swingInternalAdapter.data.indexOf(c)
                swingInternalAdapter.notifyItemChanged(index)
            }
        } else {

            val c = swingAdapter.data.firstOrNull { it.isSelected }
            if (c != null) {
                val index = swingAdapter.data.indexOf(c)
                swingAdapter.notifyItemChanged(index)
            }
        }

    }
    private fun updateLightColor() {

        val c = lightAdapter.data.firstOrNull { it.isSelected }
        if (c != null) {
            val index = lightAdapter.data.indexOf(c)
            lightAdapter.notifyItemChanged(index)
        }

    }

    /**
     * The swing, internal swing and light setups share one pattern: build the items from the
     * appliance's option string with value selected, store value in acSettings, and set the
     * adapter again.
     */
    private fun setupSwing(value: String) {
        binding.apply {

            entityDevice?.let {
                val list = MiniSplitSettingUtils.getSettingList(
                    it.entityAppliance.applianceSwing, value, SettingType.SWING
                )
                acSettings.setSwing(value)
                swingAdapter.data = list
                rvSwing.adapter = swingAdapter
            }
        }


    }

    private fun setupSwingInternal(internalSwing: String) {
        binding.apply {

            entityDevice?.let {
                val list = MiniSplitSettingUtils.getSettingList(
                    it.entityAppliance.applianceHorizontalSwing,
                    internalSwing,
                    SettingType.SWING_INTERNAL
                )
                acSettings.setSwingInternal(internalSwing)
                swingInternalAdapter.data = list
                rvSwingInternal.adapter = swingInternalAdapter
            }
        }


    }

    private fun setupLight(value: String) {
        binding.apply {
            entityDevice?.let {
                val list = MiniSplitSettingUtils.getSettingList(
                    it.entityAppliance.displayLight, value, SettingType.LIGHT
                )
                acSettings.setLight(value)
                lightAdapter.data = list
                rvLight.adapter = lightAdapter
            }
        }
    }

    /**
     * Percentage-fan devices get the fixed options "auto:on"; other devices get their fan values
     * joined with ':' into the same format. Slider visibility is updated before value is stored,
     * so the slider shows the fanPercentage set earlier in initGui.
     */
    private fun setupFanSpeed(value: String) {
        binding.apply {



            entityDevice?.let {

                val fanSpeed = if (it.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && it.entityDeviceMiniSplit.devEquipmentProtocol == 2) {
                    "auto:on"
                } else {
                    FanSpeedSettingsUtils.getFanValuesAccordingToDevice(
                        it.deviceBasicInfo.isDeviceBreezMaxWithVersion110(), it.entityAppliance.fan
                    ).joinToString(":")
                }

                val list = MiniSplitSettingUtils.getSettingList(
                    fanSpeed, value, SettingType.FAN_SPEED
                )
                fanSpeedSliderVisibility(value)
                acSettings.setFan(value)
                fanAdapter.data = list
                rvFan.adapter = fanAdapter

            }
        }

    }


}
