/*
 * Lets the user build an air conditioner setting (power, mode, temperature, fan, swing, internal
 * swing, light) and returns it as a ThermostatState through a callback. initGui seeds every value
 * from oldAcSettings, or from the device's current mini split state, and fills one SettingAdapter
 * per setting from the appliance's option strings. The temperature steps through an IndexNavigator
 * over a per-mode list that ApplianceSettingManager delivers. Each mode change runs UiRulesUtils,
 * which calls back into rulesVisibility and onRulesAppliedSuccess to enable controls and adjust
 * values. setOnDoneClickListener must be called before Save is tapped, and the visibility setters
 * before the view is created.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.utils.CenteredGridLayoutManager
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.EnumRulesTypes
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.FanSpeedSettings
import kotlinx.coroutines.delay
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import app.core.ColorSettings
import com.brinono.smart.app.core.utils.ac.SettingType

/**
 * When entityDevice is null, initGui does nothing and every setup method returns early, so the
 * screen stays empty. When oldAcSettings is set, each of its non-null fields overrides the
 * device's live value. color is the status bar color restored in onDestroyView, and only when
 * allowStatusBarColorToChange is true.
 */
class CustomSettingFragment(
    private var entityDevice: ApplianceRulesController? = null,
    private var oldAcSettings: ThermostatState? = null,
    private var color: Int = R.color.colorBgView1,
    private var allowStatusBarColorToChange: Boolean = false
) : BaseFragment2(), UiRulesCallBack, IndexNavigator.IndexListener,
    ApplianceSettingManager.TempListListener {

    override fun initBaseSettings() {
    }

    override fun initToolBar() {
    }

    /**
     * Inflated once per fragment instance, so onCreateView returns this same root every time it is
     * called.
     */
    private val binding: FragmentCustomScheduleBinding by lazy {
        FragmentCustomScheduleBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Each adapter serves one SettingType, and its click listener in listeners() writes the picked
     * name into acSettings.
     */
    private val modeAdapter by lazy { SettingAdapter(requireContext(), SettingType.MODE) }
    private val fanAdapter by lazy { SettingAdapter(requireContext(), SettingType.FAN_SPEED) }
    private val swingAdapter by lazy { SettingAdapter(requireContext(), SettingType.SWING) }
    private val swingInternalAdapter by lazy {
        SettingAdapter(
            requireContext(),
            SettingType.SWING_INTERNAL
        )
    }
    private val lightAdapter by lazy { SettingAdapter(requireContext(), SettingType.LIGHT) }
    /**
     * Collects every chosen value, and this same instance is passed to onDone on Save.
     */
    private val acSettings by lazy { ThermostatState() }
    /**
     * Rule flags indexed as 0 = temperature, 1 = swing, 2 = fan, where 1 means enabled; see
     * rulesVisibility.
     */
    private var uiVisibilityValue = intArrayOf(1, 1, 1)
    private var backPressed: (() -> Unit)? = null
    /**
     * lateinit, so tapping Save before setOnDoneClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onDone: (ThermostatState) -> Unit
    internal val uiRulesUtils: UiRulesUtils by lazy { UiRulesUtils(requireContext(), this) }
    /**
     * Filled from the second part of the pair returned by MyRulesManager.getRangeRulesFromStr in
     * setupDeviceRules.
     */
    private var rangeRuleValues = IntArray(2)
    private var isRuleRangeAvailable = false
    private var miniSplitApplianceSettings: ApplianceSettingManager? = null
    /**
     * When true, internal swing is treated as unsupported, the fan, light and swing groups are
     * hidden, and Save does not pop the screen.
     */
    private var isFromAcSyncState = false
    /**
     * These four flags only take effect where onPowerOn and its visibility helpers read them, so
     * set them before the view is created.
     */
    private var isInternalSwingVisible = true
    private var isLiteVisible = true
    private var isSwingVisible = true
    private var isFanVisible = true
    private var swingInternalSupported = false

    /**
     * Constructed with this fragment as listener, so stepping the index calls onValueChange,
     * onFirstIndexReached and onLastIndexReached.
     */
    private val edgeTempControlHelper by lazy { IndexNavigator(this) }
    /**
     * Keyed by mode name, such as "cool", and replaced as a whole by onTempListReady.
     */
    private var tempRangeList: HashMap<String, List<Int>> = HashMap()

    companion object {
        const val TAG = "CusSchSet"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGui()
        listeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (allowStatusBarColorToChange) {
            // Restore the status bar color given by the caller
            updateStatusBar(false, color)
        }
    }

    override fun onResume() {
        super.onResume()
        updateStatusBar(false, R.color.heading_detail_color)
    }

    /**
     * Read by initGui and onPowerOn, so it must be set before onViewCreated to have any effect.
     */
    fun showIsFromAcSyncState(isFromACSync: Boolean) {
        isFromAcSyncState = isFromACSync
    }

    fun setInternalSwingVisible(isInternalSwing: Boolean) {
        isInternalSwingVisible = isInternalSwing
    }

    fun setIsLiteVisible(isLite: Boolean) {
        isLiteVisible = isLite
    }

    fun setSwingVisible(isSwing: Boolean) {
        isSwingVisible = isSwing
    }

    /**
     * Sets the visibility of the fan.
     * @param fan A boolean value indicating whether the fan is visible or not.
     */
    fun setIsFanVisible(fan: Boolean) {
        isFanVisible = fan
    }

    /**
     * Order matters here: acSettings.temp is set before getTempRange so the navigator starts on
     * the current value. setupPower runs before setupMode, and setupMode schedules the UI rules
     * 500 ms later, once the power-dependent groups are laid out.
     */
    private fun initGui() {
        if (entityDevice != null) {
            swingInternalSupported = if (isFromAcSyncState) {
                false
            } else {
                // Internal swing support is decided by the appliance, with the BreezMax 1.10 flag
                // passed in.
                entityDevice?.entityAppliance!!.isInternalSwingSupportedInAppliance(
                    entityDevice!!.deviceBasicInfo.isDeviceBreezMaxWithVersion110
                )
            }
            setupDeviceRules()

            val power = oldAcSettings?.power ?: entityDevice!!.entityDeviceMiniSplit!!.power
            val mode = oldAcSettings?.mode ?: entityDevice!!.entityDeviceMiniSplit!!.mode
            val temp = oldAcSettings?.temp ?: entityDevice!!.entityDeviceMiniSplit!!.temp.toInt()
            var fanSpeed = oldAcSettings?.fan ?: entityDevice!!.entityDeviceMiniSplit!!.fanSpeed
            val fanSpeedPercentage =
                oldAcSettings?.fanPercentage ?: entityDevice!!.entityDeviceMiniSplit!!.devFanPercentage
            acSettings.fanPercentage = fanSpeedPercentage
            // For BreeZi BLE devices on equipment protocol 2, any non-auto fan speed collapses to
            // "on" so it matches the "auto:on" option list built in setupFanSpeed. The actual
            // level is then carried by fanPercentage and the slider.
            if (entityDevice!!.deviceBasicInfo.isDevMrCoolBreeziBleVersion &&
                entityDevice!!.entityDeviceMiniSplit!!.devEquipmentProtocol == 2 &&
                !fanSpeed.equals(FanSpeedSettings.AUTO.title, true)
            ) {
                fanSpeed = "on"
            }
            val swing = oldAcSettings?.swing ?: entityDevice!!.entityDeviceMiniSplit!!.swing
            setupSwing(swing)
            val light = oldAcSettings?.light ?: entityDevice!!.entityDeviceMiniSplit!!.light
            // The manager is given this fragment as TempListListener, so tempRangeList is filled
            // through onTempListReady.
            miniSplitApplianceSettings =
                ApplianceSettingManager(entityDevice!!.entityAppliance, requireContext())
            // Generating Temperature list
            miniSplitApplianceSettings?.generateTempList(
                false,
                entityDevice!!.entityDeviceMiniSplit!!.myRulesConfiguration,
                this
            )
            acSettings.temp = temp
            getTempRange(mode)
            setupFanSpeed(fanSpeed)
            if (swingInternalSupported) {
                val internalSwing = oldAcSettings?.swingInternal
                    ?: entityDevice!!.entityDeviceMiniSplit!!.swingHorizontal
                setupSwingInternal(internalSwing)
            }
            setupLight(light)
            setupPower(power)
            setupMode(mode)

            // In sync mode only power, mode and temperature stay; the fan, light and swing groups
            // are hidden and binding.view is shown.
            if (isFromAcSyncState) {
                if (entityDevice!!.entityAppliance?.isApplianceScreeLess == true) {
                    binding.tvSetPoint.background = ContextCompat.getDrawable(
                        requireContext(), ColorSettings.tempBackgroundsAccordingToMode(mode)
                    )
                }
                makeVisibilityGone(binding.grpFan)
                makeVisibilityGone(binding.grpLight)
                makeVisibilityGone(binding.grpSwing)
                makeVisibilityGone(binding.grpSwingInternal)
                makeVisible(binding.view)
            }
        }
    }

    private fun setupDeviceRules() {
        val acCodesRules = entityDevice?.entityDeviceMiniSplit?.myRules
        // The returned pair holds an availability flag and the range values.
        val range = MyRulesManager.getRangeRulesFromStr(acCodesRules)
        isRuleRangeAvailable = range.first
        rangeRuleValues = range.second
    }

    private fun setupPower(power: String) {
        binding.apply {
            // Only the exact string "on" counts as on; any other value, including different
            // casing, is treated as off.
            if (power == "on") {
                onPowerOn()
            } else {
                onPowerOff()
            }
        }
    }

    private fun setupSwing(swing: String) {
        binding.apply {
            if (entityDevice == null) return
            // getSettingList builds the option items from the appliance's option string, with the
            // current value marked as selected.
            val swings =
                ColorSettings.getSettingList(
                    entityDevice!!.entityAppliance!!.applianceSwing,
                    swing, SettingType.SWING
                )
            acSettings.swing = swing
            swingAdapter.setData(swings)
            rvSwing.adapter = swingAdapter
        }
    }

    private fun setupSwingInternal(swing: String) {
        binding.apply {
            if (entityDevice == null) return
            val swings =
                ColorSettings.getSettingList(
                    entityDevice!!.entityAppliance!!.applianceHorizontalSwing, swing,
                    SettingType.SWING_INTERNAL
                )
            acSettings.swingInternal = swing
            swingInternalAdapter.setData(swings)
            rvSwingInternal.adapter = swingInternalAdapter
        }
    }

    private fun setupLight(light: String) {
        binding.apply {
            if (entityDevice == null) return
            val lights = ColorSettings.getSettingList(
                entityDevice!!.entityAppliance!!.displayLight, light,
                SettingType.LIGHT
            )
            acSettings.light = light
            lightAdapter.setData(lights)
            rvLight.adapter = lightAdapter
        }
    }

    private fun setupFanSpeed(fan: String) {
        binding.apply {
            if (entityDevice == null) return
            // The fan option string is "auto:on" for BreeZi protocol 2 devices; otherwise it is
            // the device's filtered fan values joined with ":", for example values low, medium,
            // high become "low:medium:high".
            val applianceFan = if (entityDevice!!.deviceBasicInfo.isDevMrCoolBreeziBleVersion &&
                entityDevice!!.entityDeviceMiniSplit.devEquipmentProtocol == 2
            ) "auto:on"
            else FanSpeedFilter.getFanValuesAccordingToDevice(
                entityDevice!!.deviceBasicInfo.isDeviceBreezMaxWithVersion110,
                entityDevice!!.entityAppliance.fan
            ).joinToString(":")
            val fans = ColorSettings.getSettingList(applianceFan, fan, SettingType.FAN_SPEED)
            // Shows or hides the percentage slider for the incoming value before it is stored.
            fanSpeedSliderVisibility(fan)
            acSettings.fan = fan
            fanAdapter.setData(fans)
            rvFan.adapter = fanAdapter
        }
    }

    private fun setupMode(mode: String) {
        binding.apply {
            if (entityDevice == null) return
            //Setting up mode
            val modes = ColorSettings.getSettingList(
                entityDevice!!.entityAppliance.applianceMode, mode, SettingType.MODE
            )
            acSettings.mode = mode
            modeRecyclerAdapter(modes)
            // The set point background is only recolored when the appliance offers at least one
            // mode.
            if (modes.isNotEmpty()) {
                binding.tvSetPoint.background = ContextCompat.getDrawable(
                    requireContext(), ColorSettings.tempBackgroundsAccordingToMode(mode)
                )
            }
            // The rules run after a 500 ms delay through applyUiRule.
            applyUiRule(mode, 500)
        }
    }

    private fun lightVisibility() {
        binding.apply {
            // The light group is shown only when the appliance reports light available and
            // isLiteVisible is true; otherwise it is removed.
            if (entityDevice?.entityAppliance?.multiBaseString?.isLightAvailable == true && isLiteVisible) {
                grpLight.setVisibility(isLiteVisible)
            } else {
                makeVisibilityGone(grpLight)
            }
        }
    }

    private fun modeRecyclerAdapter(data: List<SettingItem>) {
        val mode = binding.rvMode
        modeAdapter.setData(data)

        // Five modes use 3 columns, so they lay out as 3 + 2 centered. Any other count uses 4, for
        // example 6 modes give 4 + 2.
        val spanCount = if (data.size == 5) 3 else 4
        val layoutManager = CenteredGridLayoutManager(requireContext(), spanCount)

        mode.layoutManager = layoutManager
        mode.adapter = modeAdapter
    }

    private fun updateFanColor() {
        val data = fanAdapter.data
        // Only the selected item is rebound, because it is the one painted with
        // ColorSettings.currentColor; if nothing is selected, nothing is refreshed.
        data.firstOrNull { it.isSelected }?.let {
            fanAdapter.notifyItemChanged(data.indexOf(it))
        }
    }

    private fun updateLightColor() {
        val data = lightAdapter.data
        data.firstOrNull { it.isSelected }?.let {
            lightAdapter.notifyItemChanged(data.indexOf(it))
        }
    }

    private fun updateSwingColor(isInternalSwing: Boolean) {
        val adapter = if (isInternalSwing) swingInternalAdapter else swingAdapter
        val data = adapter.data
        data.firstOrNull { it.isSelected }?.let {
            adapter.notifyItemChanged(data.indexOf(it))
        }
    }

    private fun swingVisibility(isInternalSwing: Boolean) {
        binding.apply {
            if (isInternalSwing) {
                if (entityDevice?.entityAppliance?.multiBaseString?.isSwingInternalAvailable == true) {
                    grpSwingInternal.setVisibility(isInternalSwingVisible)
                } else {
                    makeVisibilityGone(grpSwingInternal)
                }
            } else {
                // Default BreeZi devices have no swing choice: the value is pinned to "pos3" and
                // the group is hidden, overriding isSwingVisible.
                if (entityDevice?.deviceBasicInfo?.isMrCoolBreeZi(
                        EnumMrCoolBreeZiVType.V_DEFAULT
                    ) == true
                ) {
                    acSettings.swing = "pos3"
                    makeVisibilityGone(grpSwing)
                } else {
                    if (entityDevice?.entityAppliance?.multiBaseString?.isSwingAvailable == true) {
                        grpSwing.setVisibility(isSwingVisible)
                    } else {
                        makeVisibilityGone(grpSwing)
                    }
                }
            }
        }
    }

    private fun fanSpeedSliderVisibility(fanSpeed: String) {
        binding.apply {
            // The slider exists only for BreeZi protocol 2 devices; for other devices this leaves
            // grpFanSlider unchanged.
            if (entityDevice?.deviceBasicInfo?.isDevMrCoolBreeziBleVersion == true &&
                entityDevice?.entityDeviceMiniSplit?.devEquipmentProtocol == 2
            ) {
                if (fanSpeed.equals(FanSpeedSettings.AUTO.title, true)) {
                    makeVisibilityGone(grpFanSlider)
                } else {
                    makeVisible(grpFanSlider)
                    setupFanSlider()
                }
            }
        }
    }

    /**
     * Normalizes fan values before saving on BreeZi protocol 2: auto stores a percentage of 0,
     * while "on" is replaced by the named speed that FanSpeedSettings derives from fanPercentage.
     */
    private fun calculateFanSpeedFromPercentage() {
        if (entityDevice?.deviceBasicInfo?.isDevMrCoolBreeziBleVersion == true &&
            entityDevice?.entityDeviceMiniSplit?.devEquipmentProtocol == 2
        ) {
            if (acSettings.fan.equals(FanSpeedSettings.AUTO.title, true)) {
                acSettings.fanPercentage = 0
            } else {
                acSettings.fan = FanSpeedSettings.getFanSpeedFromPercentage(acSettings.fanPercentage).title
            }
        }
    }

    private fun setupFanSlider() {
        binding.apply {
            var fanPercentage = acSettings.fanPercentage
            // A percentage outside 1..100, for example the 0 stored for auto, is reset to 1 in
            // both acSettings and the slider.
            if (fanPercentage !in 1..100) {
                acSettings.fanPercentage = 1
                fanPercentage = acSettings.fanPercentage
            }
            sliderFanSpeed.value = fanPercentage.toFloat()
            // The icon and label follow the named speed that matches the current percentage.
            val selectedFanSpeed = FanSpeedSettings.getFanSpeedFromPercentage(fanPercentage)
            ivSelectedFanSpeed.setImageResource(selectedFanSpeed.image)
            tvSelectedFanSpeed.text = getString(selectedFanSpeed.displayNameRes)
        }
    }

    /**
     * Uses the list for the given mode, falling back to the "cool" list when that mode has none or
     * an empty one. If neither exists, the navigator keeps its previous list and index.
     */
    fun getTempRange(mode: String) {
        var range = tempRangeList[mode]
        if (range.isNullOrEmpty()) {
            range = tempRangeList["cool"]
        }
        range?.let {
            edgeTempControlHelper.setTempList(it)
            edgeTempControlHelper.setInitialIndexUsingValue(acSettings.temp)
        }
    }

    override fun onTempListReady(tempRangeDataModel: ApplianceSettingManager.MiniSplitTempRangeDataModel) {
        tempRangeList = tempRangeDataModel.tempRangeList
    }

    override fun onFirstIndexReached(isFirstIndex: Boolean) {
        // The decrease button is disabled at the first index; onLastIndexReached does the same for
        // increase.
        binding.imgTempDec.enableView(!isFirstIndex)
    }

    override fun onLastIndexReached(isLastIndex: Boolean) {
        binding.imgTempInc.enableView(!isLastIndex)
    }

    /**
     * Every step of the navigator writes the new temperature both to acSettings and to the set
     * point text.
     */
    override fun onValueChange(index: Int, value: Int) {
        acSettings.temp = value
        binding.tvSetPoint.text = "$value"
    }

    private fun listeners() {
        binding.apply {
            imgBackArrow.setSafeOnClickListener { onBackPressed() }
            // A mode pick updates acSettings, the shared mode color and the set point background,
            // refreshes the selected items, then reapplies the rules at once.
            modeAdapter.setOnItemClickListener {
                acSettings.mode = it.name
                // The mode color must be updated before the selected items are refreshed, since
                // they repaint with ColorSettings.currentColor.
                ColorSettings.currentColor = ColorSettings.modeColor(it.name)
                binding.tvSetPoint.background = ContextCompat.getDrawable(
                    requireContext(),
                    ColorSettings.tempBackgroundsAccordingToMode(it.name)
                )
                updateFanColor()
                updateSwingColor(false)
                if (swingInternalSupported) {
                    updateSwingColor(true)
                }
                updateLightColor()
                applyUiRule(it.name, 0)
            }
            // Slider visibility is updated for the new fan value before it is stored.
            fanAdapter.setOnItemClickListener {
                fanSpeedSliderVisibility(it.name)
                acSettings.fan = it.name
            }
            swingAdapter.setOnItemClickListener {
                acSettings.swing = it.name
            }
            swingInternalAdapter.setOnItemClickListener {
                acSettings.swingInternal = it.name
            }
            lightAdapter.setOnItemClickListener {
                acSettings.light = it.name
            }
            // Plain click listeners, so every tap steps the index once; the navigator's edge
            // callbacks disable the buttons at either end.
            imgTempInc.setOnClickListener { edgeTempControlHelper.increaseIndex() }
            imgTempDec.setOnClickListener { edgeTempControlHelper.decreaseIndex() }

            clPowerOn.setSafeOnClickListener { onPowerOn() }
            clPowerOff.setSafeOnClickListener { onPowerOff() }
            // With no device, Save does nothing. An auto mode on a multi-zone member shows an
            // alert and saves nothing. Otherwise fan values are normalized and onDone is invoked,
            // and the screen is popped unless it is in sync mode.
            btnSave.setSafeOnClickListener {
                val device = entityDevice ?: return@setSafeOnClickListener
                if (MultiZoneHelper.isDeviceMultiZonePartAndIsModeAuto(device.entityDeviceMiniSplit!!.multiZoneSplitId, acSettings.mode)) {
                    showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok))
                } else {
                    calculateFanSpeedFromPercentage()
                    onDone.invoke(acSettings)
                    if (!isFromAcSyncState) onBackPressed()
                }
            }
            // Only user drags are handled, because setupFanSlider itself sets the slider value and
            // would otherwise trigger this listener again.
            sliderFanSpeed.addOnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    acSettings.fanPercentage = value.toInt()
                    setupFanSlider()
                }
            }
        }
    }

    private fun onPowerOn() {
        binding.apply {
            clPowerOn.isSelected = true
            clPowerOff.isSelected = false
            acSettings.power = "on"
            // Screen-based appliances (isScreenLess == 0) show the extra settings card with each
            // group gated by its own rules. Screenless ones in sync mode show the card but hide
            // the mode group. All other cases hide the card.
            if (entityDevice?.entityAppliance?.isScreenLess == 0) {
                makeVisible(cardOtherSettings)
                if (!isFromAcSyncState) grpFan.setVisibility(isFanVisible)
                swingVisibility(false)
                if (swingInternalSupported) {
                    swingVisibility(true)
                } else {
                    makeVisibilityGone(grpSwingInternal)
                }
                lightVisibility()
            } else if (entityDevice?.entityAppliance?.isApplianceScreeLess == true && isFromAcSyncState) {
                makeVisible(cardOtherSettings)
                makeVisibilityGone(grpMode)
                binding.tvSetPoint.background = ContextCompat.getDrawable(
                    requireContext(),
                    ColorSettings.tempBackgroundsAccordingToMode(acSettings.mode)
                )
            } else {
                makeVisibilityGone(cardOtherSettings)
            }
        }
    }

    /**
     * Powering off hides the card but keeps the other chosen values in acSettings, so they are
     * still passed to onDone.
     */
    private fun onPowerOff() {
        binding.apply {
            clPowerOn.isSelected = false
            clPowerOff.isSelected = true
            acSettings.power = "off"
            makeVisibilityGone(cardOtherSettings)
        }
    }

    private fun onBackPressed() {
        // Pops one entry from the app's activity back stack, then notifies the listener set by
        // setOnBackPressListener.
        ActivityBackStack.removeFromTop(requireActivity(), 1)
        backPressed?.invoke()
    }

    override fun rulesVisibility(
        value: Array<String>?, rulesUtils: EnumRulesUtils?, uiRule: String,
    ) {

    }

    override fun rulesVisibility(
        value: IntArray?, rulesUtils: EnumRulesUtils?, uiRule: String,
    ) {
        binding.apply {
            // Only rules delivered for EnumRulesUtils.ALL are applied; a null value is not
            // accepted once that check passes.
            if (entityDevice == null || rulesUtils != EnumRulesUtils.ALL) return
            uiVisibilityValue = value!!
            if (uiVisibilityValue.isNotEmpty()) {
                val isTempEnable = uiVisibilityValue[0] == 1
                enableDisableView(
                    tvTemperature,
                    isTempEnable
                )
                enableDisableView(
                    tvSetPoint,
                    isTempEnable
                )
                enableDisableView(imgTempDec, isTempEnable)
                enableDisableView(imgTempInc, isTempEnable)

                // When temperature is enabled, the range is reloaded for the current mode, so a
                // mode change that alters the rules also updates the temperature list.
                if (isTempEnable) getTempRange(acSettings.mode)
            }
            if (uiVisibilityValue.size > 2) {
                val isFanEnable = uiVisibilityValue[2] == 1
                enableDisableView(
                    tvFanName,
                    isFanEnable
                )
                enableDisableView(
                    rvFan,
                    isFanEnable
                )
                fanAdapter.setIsEnable(isFanEnable)

            }
            // Swing is index 1 and fan is index 2, so a two-element array sets temperature and
            // swing and leaves the fan controls as they were.
            if (uiVisibilityValue.size > 1) {
                val isSwingEnable = uiVisibilityValue[1] == 1
                enableDisableView(
                    tvSwingName,
                    isSwingEnable
                )
                enableDisableView(
                    rvSwing,
                    isSwingEnable
                )
                swingAdapter.setIsEnable(isSwingEnable)
            }
        }
    }

    override fun onRulesAppliedSuccess(
        values: String?,
        enumRulesTypes: EnumRulesTypes?,
        rulesUtils: EnumRulesUtils?,
        isFromUser: Boolean,
        modeRule: String
    ) {
        binding.apply {
            if (entityDevice == null) return
            // A rule result replaces the matching value: TEMP moves the navigator to the value,
            // and MODE reruns setupMode, which schedules another rule pass. FAN and SWING rebuild
            // their lists with the forced value selected.
            when (enumRulesTypes) {
                EnumRulesTypes.TEMP -> {
                    if (values != null) {
                        acSettings.temp = values.toInt()
                        edgeTempControlHelper.setInitialIndexUsingValue(values.toInt())
                    }
                }

                EnumRulesTypes.MODE -> values?.let {
                    setupMode(it)
                }

                EnumRulesTypes.FAN -> {
                    values?.let { fan ->
                        if (entityDevice!!.deviceBasicInfo.isDevMrCoolBreeziBleVersion &&
                            entityDevice!!.entityDeviceMiniSplit.devEquipmentProtocol == 2
                        ) {
                            // On BreeZi protocol 2, the rule's fan name is turned into a
                            // percentage, and any non-auto name is shown as the single "on"
                            // option.
                            acSettings.fanPercentage = FanSpeedSettings.getPercentageFromFanSpeed(fan)
                            if (!fan.equals(FanSpeedSettings.AUTO.title, true)) {
                                setupFanSpeed("on")
                            } else {
                                setupFanSpeed(fan)
                            }
                        } else {
                            setupFanSpeed(fan)
                        }
                    }
                }

                EnumRulesTypes.SWING -> values?.let {
                    setupSwing(it)
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun onRulesAppliedError(
        values: String?,
        enumRulesTypes: EnumRulesTypes?,
        rulesUtils: EnumRulesUtils?
    ) {

    }

    /**
     * Disabled views stay visible at 30 % opacity, with the fade taking 500 ms.
     */
    private fun enableDisableView(textView: View, isEnable: Boolean) {
        textView.isEnabled = isEnable
        textView.animate().alpha(if (isEnable) 1f else 0.3f).setDuration(500)
    }

    private fun enableView(textView: View) {
        textView.animate().alpha(1f).setDuration(500)
        textView.isEnabled = true
    }

    private fun disableView(textView: View) {
        textView.animate().alpha(0.3f).setDuration(500)
        textView.isEnabled = false
    }

    private fun applyUiRule(mode: String, applyAfterTime: Long) {
        // Runs in lifecycleScope, so a pending delayed rule pass is cancelled if the fragment's
        // lifecycle is destroyed first.
        lifecycleScope.launch {
            delay(applyAfterTime)
            uiRulesUtils.applyUiRules(
                entityDevice?.entityAppliance,
                mode,
                EnumRulesUtils.ALL, entityDevice, codesRulesRepository
            )
        }
    }

    fun setOnBackPressListener(onBackPress: () -> Unit) {
        backPressed = onBackPress
    }

    fun setOnDoneClickListener(onDoneClick: (ThermostatState) -> Unit) {
        onDone = onDoneClick
    }

    override fun openNextFragmentScreen() {}

    private fun updateStatusBar(isLight: Boolean, color: Int) {
        val parentActivity = activity
        // Converts the color resource to a color int and hands it to the host activity, which must
        // implement AppBaseProvider for the cast to succeed.
        if (parentActivity != null) {
            (parentActivity as AppBaseProvider).updateStatusBarColor(
                isLight, ContextCompat.getColor(
                    parentActivity, color
                )
            )
        }
    }
}
