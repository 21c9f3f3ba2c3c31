/*
 * Lets the user edit a ThermostatState for an air conditioner through five selectable lists (mode,
 * fan, vertical swing, horizontal swing, light) and a stepped temperature control, then hands the
 * edited state to a done callback. The host configures it through the public setters and
 * codesRulesRepository before use. Once the view exists, the first ApplianceRulesController from
 * the shared DeviceViewModel is captured, its range rules are parsed and it is handed to the
 * presenter. The view-interface callbacks fill each list, and every click writes straight back
 * into acSettings. Picking a mode runs UiRulesUtils against the device, and its results can enable
 * or disable temperature, swing and fan and overwrite state values.
 */
package app.core

import com.brinono.smart.app.core.callbacks.UiRulesCallBack

import com.brinono.smart.app.core.repository.CodesRulesRepository
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.utils.CenteredGridLayoutManager
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.EnumRulesTypes
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import com.brinono.app.cielohome.edge.ui.setting.EdgeChooseSettingPresenter

class AcSettingsFragment2 : BaseFragment(), EdgeChooseSettingView, UiRulesCallBack, IndexNavigator.IndexListener {

    /**
     * Inflated once per fragment instance on first access, so every onCreateView call returns this
     * same root.
     */
    private val binding: FragmentAcSettingsBinding by lazy { FragmentAcSettingsBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so the device comes from a view model shared with the activity's
     * other fragments.
     */
    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()
    /**
     * Lazy because the constructor needs requireContext(), which is only valid once the fragment
     * is attached.
     */
    private val edgeChooseSettingPresenter: EdgeChooseSettingPresenter by lazy { EdgeChooseSettingPresenter(requireContext()) }
    /**
     * Each list gets its own adapter instance, so selection, colour and enabled state are kept per
     * list.
     */
    private val modeAdapter by lazy { ModeSelectAdapter() }
    private val fanAdapter by lazy { ModeSelectAdapter() }
    private val verticalSwingAdapter by lazy { ModeSelectAdapter() }
    private val horizontalSwingAdapter by lazy { ModeSelectAdapter() }
    private val liteAdapter by lazy { ModeSelectAdapter() }

    /**
     * setAcSettings stores the caller's object by reference, so clicks and rule results mutate
     * that same instance; if the setter is never called, a default ThermostatState is edited.
     */
    private var acSettings = ThermostatState()
    private var onClick: ((ThermostatState) -> Unit)? = null
    /**
     * When true, Save only invokes the callback and the screen stays open.
     */
    private var isFromAcSyncState = false
    private var isLight: Boolean = false
    private var isSwing: Boolean = false
    private var isSwingAvailable: Boolean = false
    /**
     * Stays null until the device arrives; while null, applyUiRule does nothing.
     */
    private var entityDevice: ApplianceRulesController? = null
    /**
     * Three enable flags, all 1 by default, so every control starts enabled until an ALL rule
     * result replaces them.
     */
    private var uiVisibilityValue = intArrayOf(1, 1, 1)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
        // Because of the null check, only the first ApplianceRulesController is taken; later
        // emissions and other device types are ignored, and the field keeps its value if the view
        // is recreated.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { d, _ ->
            if (entityDevice == null && d is ApplianceRulesController) {
                entityDevice = d
                onDeviceReady()
            }
        }
    }

    private fun onDeviceReady() {
        // Range rules are parsed before the presenter receives the device.
        setupDeviceRules()
        edgeChooseSettingPresenter.setEntityDevice(entityDevice)
    }

    private fun setupDeviceRules() {
        val rangeRulesFromStr =
            MyRulesManager.getRangeRulesFromStr(entityDevice?.entityDeviceMiniSplit?.myRules)
        // getRangeRulesFromStr returns a pair: whether a range rule exists, and the values kept in
        // rangeRuleValues.
        isRuleRangeAvailable = rangeRulesFromStr.first
        rangeRuleValues = rangeRulesFromStr.second
    }

    private var isFanVisible = true

    /**
     * Only affects onFanSpeedUI calls that happen after it is set.
     */
    fun setIsFanVisible(isFan: Boolean) {
        isFanVisible = isFan
    }

    fun setAcSettings(acSettings: ThermostatState) {
        this.acSettings = acSettings
    }

    private fun listeners() {
        edgeChooseSettingPresenter.setEdgeChooseSettingViewInterface(this)
        modeAdapter.setOnItemClickListener {
            // Choosing OFF changes only power and leaves mode untouched; for example, with mode
            // "cool", picking OFF gives power "off" and mode still "cool".
            if (it.getOriginalValue() == EdgeModesEnum.OFF.title) {
                acSettings.power = "off"
            } else {
                acSettings.power = "on"
                acSettings.mode = it.getOriginalValue()
            }
            // Passes false for the mode adapter, whereas onModeUI passes true; the other four
            // adapters always receive true.
            updateAdapterModeColor(it.getOriginalValue(), false)
            applyUiRule(it.getOriginalValue())
            uiVisibilityBaseOnMode(it.getOriginalValue())
        }
        fanAdapter.setOnItemClickListener {
            acSettings.fan = it.getOriginalValue()
        }
        verticalSwingAdapter.setOnItemClickListener {
            acSettings.swing = it.getOriginalValue()
        }
        horizontalSwingAdapter.setOnItemClickListener {
            acSettings.swingInternal = it.getOriginalValue()
        }
        liteAdapter.setOnItemClickListener {
            acSettings.light = it.getOriginalValue()
        }
        binding.imgBackArrow.setSafeOnClickListener { onBackPress() }
        // The callback gets the same mutated acSettings object, not a copy.
        binding.btnSave.setSafeOnClickListener {
            onClick?.invoke(acSettings)
            if (isFromAcSyncState.not()) {
                onBackPress()
            }
        }

        // Bounds are not checked here; the step buttons are disabled through onFirstIndexReached
        // and onLastIndexReached instead.
        binding.imgTempInc.setOnClickListener {
            edgeTempControlHelper.increaseIndex()
        }
        binding.imgTempDec.setOnClickListener {
            edgeTempControlHelper.decreaseIndex()
        }
    }

    private fun onBackPress() {
        ActivityBackStack.removeFromTop(requireActivity(), 1)
    }

    fun setOnDoneClickListener(onClick: (ThermostatState) -> Unit) {
        this.onClick = onClick
    }

    fun showIsFromAcSyncState(isFromAcSyncState: Boolean) {
        this.isFromAcSyncState = isFromAcSyncState
    }

    private fun modeRecyclerAdapter(data: List<RuleItem>) {
        modeAdapter.setData(data)
        // Five modes lay out as 3 columns (rows of 3 and 2); any other count uses 4 columns.
        val count = if (data.count() == 5) 3 else 4
        val layoutManger =
            CenteredGridLayoutManager(requireContext(), count)
        binding.rvMode.layoutManager = layoutManger
        binding.rvMode.adapter = modeAdapter
    }

    override fun onModeUI(data: List<RuleItem>) {
        val mode:String
        // When powered off, the OFF title itself becomes the mode to select, so the OFF item is
        // highlighted and UI rules are not run.
        if (acSettings.power == EdgeModesEnum.OFF.title) {
            mode = acSettings.power
        } else {
            applyUiRule(acSettings.mode)
            mode = acSettings.mode
        }

        // Only marks matching items as selected and never clears others, so every item equal to
        // the mode is selected.
        data.forEachIndexed { index, ruleItem ->
            if (ruleItem.getOriginalValue() == mode) {
                data[index].setSelected(true)
            }
        }
        modeRecyclerAdapter(data)
        uiVisibilityBaseOnMode(mode)
        updateAdapterModeColor(mode, true)
        // The temperature range is requested even for the OFF title.
        edgeChooseSettingPresenter.getTempRange(mode)
    }

    override fun onFanSpeedUI(data: List<RuleItem>) {
        // An empty list hides the whole fan group regardless of isFanVisible.
        if (data.isNotEmpty()) {
            binding.grpFan.setVisibility(isFanVisible)
            data.forEachIndexed { index, ruleItem ->
                if (ruleItem.getOriginalValue() == acSettings.fan) {
                    data[index].setSelected(true)
                }
            }
            fanAdapter.setData(data)
            binding.rvFan.adapter = fanAdapter
        } else {
            binding.grpFan.makeVisibilityGone()
        }
    }

    override fun onTempUI(data: List<Int>) {
        // The list must be set before the index lookup, which searches this list for
        // acSettings.temp.
        edgeTempControlHelper.setTempList(data)
        edgeTempControlHelper.setInitialIndexUsingValue(acSettings.temp)
    }

    override fun onVerticalSwingUI(data: List<RuleItem>) {
        if (data.isNotEmpty()) {
            binding.grpSwing.setVisibility(isSwing)
            data.forEachIndexed { index, ruleItem ->
                if (ruleItem.getOriginalValue() == acSettings.swing) {
                    data[index].setSelected(true)
                }
            }
            verticalSwingAdapter.setData(data)
            binding.rvSwing.adapter = verticalSwingAdapter
        } else {
            binding.grpSwing.makeVisibilityGone()
        }
    }

    override fun onHorizontalSwingUI(data: List<RuleItem>) {
        if (data.isNotEmpty()) {
            binding.grpSwingInternal.setVisibility(isSwingAvailable)
            data.forEachIndexed { index, ruleItem ->
                if (ruleItem.getOriginalValue() == acSettings.swingInternal) {
                    data[index].setSelected(true)
                }
            }
            horizontalSwingAdapter.setData(data)
            binding.rvSwingInternal.adapter = horizontalSwingAdapter
        } else {
            binding.grpSwingInternal.makeVisibilityGone()
        }
    }

    /**
     * As with the other lists, the item matching acSettings.light is preselected.
     */
    override fun onLiteUI(data: List<RuleItem>) {
        if (data.isNotEmpty()) {
            binding.grpLight.setVisibility(isLight)
            data.forEachIndexed { index, ruleItem ->
                if (ruleItem.getOriginalValue() == acSettings.light) {
                    data[index].setSelected(true)
                }
            }
            liteAdapter.setData(data)
            binding.rvLight.adapter = liteAdapter
        } else {
            binding.grpLight.makeVisibilityGone()
        }
    }

    /**
     * OFF hides the other-settings card; any other value, including null, shows it.
     */
    fun uiVisibilityBaseOnMode(mode: String?) {
        if (mode == EdgeModesEnum.OFF.title) {
            binding.cardOtherSettings.makeVisibilityGone()
        } else {
            binding.cardOtherSettings.makeVisible()
        }
        binding.tvSetPoint.setBackground(
            ContextCompat.getDrawable(
                requireContext(), edgeChooseSettingPresenter.tempBackgroundsAccordingToMode(mode)
            )
        )
    }

    fun updateAdapterModeColor(mode: String, updateModeAdapterColor: Boolean) {
        // One colour from the presenter for the mode is pushed to all five adapters so the screen
        // stays consistent.
        val colorCode = edgeChooseSettingPresenter.getModeColor(mode)
        modeAdapter.setModeColor(colorCode, updateModeAdapterColor)
        fanAdapter.setModeColor(colorCode, true)
        verticalSwingAdapter.setModeColor(colorCode, true)
        horizontalSwingAdapter.setModeColor(colorCode, true)
        liteAdapter.setModeColor(colorCode, true)
    }

    fun setIsLight(isLight: Boolean) {
        this.isLight = isLight
    }

    fun setIsSwing(isSwing: Boolean) {
        this.isSwing = isSwing
    }

    fun setIsSwingAvailable(isSwingAvailable: Boolean) {
        this.isSwingAvailable = isSwingAvailable
    }

    override fun onValueChange(index: Int, value: Int) {
        // Each step both updates the state and shows the new value.
        acSettings.temp = value
        binding.tvSetPoint.text = value.toString()
    }

    override fun onFirstIndexReached(isFirstReached: Boolean) {
        // At the first index the decrease button is disabled, and it is re-enabled when the index
        // leaves it.
        binding.imgTempDec.enableView(!isFirstReached)
    }

    override fun onLastIndexReached(isReached: Boolean) {
        binding.imgTempInc.enableView(!isReached)
    }

    private var allowStatusBarColorToChange = false
    /**
     * Restored in onDestroyView only when allowStatusBarColorToChange is true; defaults to the
     * colour onResume applies.
     */
    private var statusBarColorOnDestroy = R.color.heading_detail_color
    fun setStatusBarColorOnDestroy(color: Int, allowColorToChange: Boolean) {
        statusBarColorOnDestroy = color
        allowStatusBarColorToChange = allowColorToChange
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so returning from another screen restores this screen's
        // colour.
        updateStatusBar(R.color.heading_detail_color)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (allowStatusBarColorToChange) {
            activity?.let {
                (activity as AppBaseProvider).updateStatusBarColor(
                    false,
                    ContextCompat.getColor(it, statusBarColorOnDestroy)
                )
            }
        }
    }

    /**
     * Passes this fragment as the UiRulesCallBack for rule results.
     */
    private val uiRulesUtils by lazy { UiRulesUtils(requireContext(), this@AcSettingsFragment2) }
    private fun applyUiRule(mode: String) {
        entityDevice?.let {
            // Runs on the main thread within the fragment's lifecycle scope; codesRulesRepository
            // is lateinit and must already be assigned or the access throws.
            lifecycleScope.launch(Dispatchers.Main) {
                uiRulesUtils.applyUiRules(
                    it.entityAppliance,
                    mode,
                    EnumRulesUtils.ALL,
                    entityDevice,
                    codesRulesRepository
                )
            }
        }
    }

    private fun lightVisibility() {
        if (entityDevice?.entityAppliance?.multiBaseString?.isLightAvailable() == true && isLight) {
            binding.grpLight.makeVisible()
        } else {
            binding.grpLight.makeVisibilityGone()
        }
    }

    /**
     * Enables or disables the four temperature views together.
     */
    private fun tempLayoutEnableView(enabled: Boolean) {
        binding.tvTemperature.enableView(enabled)
        binding.imgTempDec.enableView(enabled)
        binding.imgTempInc.enableView(enabled)
        binding.tvSetPoint.enableView(enabled)
    }

    private fun swingVisibility(isHorizontal: Boolean) {
        if (isHorizontal) {
            if (entityDevice?.entityAppliance?.multiBaseString?.isSwingInternalAvailable() == true) {
                binding.grpSwingInternal.makeVisible()
            } else {
                binding.grpSwingInternal.makeVisibilityGone()
            }
        } else {
            // MrCool BreeZi devices always use the pos3 swing and do not show the swing options
            if (entityDevice?.deviceBasicInfo?.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT) == true) {
                acSettings.swing = "pos3"
                // only apply it, UI will always be hidden
                binding.grpSwing.makeVisibilityGone()
                return
            }
            if (entityDevice?.entityAppliance?.multiBaseString?.isSwingAvailable() == true) {
                binding.grpSwing.makeVisible()
            } else {
                binding.grpSwing.makeVisibilityGone()
            }
        }
    }

    private fun updateStatusBar(@ColorRes colorId: Int) {
        activity?.let {
            (activity as AppBaseProvider).updateStatusBarColor(false, ContextCompat.getColor(it, colorId))
        }
    }

    /**
     * Results in the String-array form are ignored; only the IntArray form changes the screen.
     */
    override fun rulesVisibility(
        value: Array<String>?, rulesUtils: EnumRulesUtils?, uiRule: String?
    ) {

    }

    override fun rulesVisibility(
        value: IntArray?, rulesUtils: EnumRulesUtils?, uiRule: String?
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            when (rulesUtils) {
                EnumRulesUtils.ALL -> {
                    // With ALL, a null value throws here; other rulesUtils keep the previous flags
                    // and change nothing below.
                    uiVisibilityValue = value!!
                }
                else -> {
                }
            }
            // Flags: [0] temperature, [1] vertical swing, [2] fan speed; 1 enables the control
            when (rulesUtils) {
                EnumRulesUtils.ALL -> {
                    // For example, [1,0,1] enables temperature and requests its range again,
                    // disables swing and enables fan; the size checks let [0] disable only
                    // temperature.
                    if (uiVisibilityValue.isNotEmpty()) {
                        val result = uiVisibilityValue[0] == 1
                        tempLayoutEnableView(result)
                        if (result) {
                            edgeChooseSettingPresenter.getTempRange(acSettings.mode)
                        }
                    }
                    if (uiVisibilityValue.size > 1) {
                        val result = uiVisibilityValue[1] == 1
                        binding.rvSwing.enableView(result)
                        binding.tvSwingName.enableView(result)
                        verticalSwingAdapter.setIsEnable(result)
                    }
                    if (uiVisibilityValue.size > 2) {
                        val result = uiVisibilityValue[2] == 1
                        binding.rvFan.enableView(result)
                        binding.tvFanName.enableView(result)
                        fanAdapter.setIsEnable(result)
                    }
                }

                else -> { /* do nothing */
                }
            }
        }
    }

    /**
     * Rule errors are ignored and leave the screen unchanged.
     */
    override fun onRulesAppliedError(
        value: String?, rulesType: EnumRulesTypes?, ruleUtils: EnumRulesUtils?
    ) {

    }

    private var rangeRuleValues = IntArray(2)
    private var isRuleRangeAvailable = false
    override fun onRulesAppliedSuccess(
        value: String?,
        rulesType: EnumRulesTypes?,
        rulesUtils: EnumRulesUtils?,
        isPresetChange: Boolean,
        mode: String?
    ) {
        // A null value is ignored; rulesType picks the field and adapter to update, and horizontal
        // swing and light are never changed here.
        value?.let { it ->
            when (rulesType) {
                EnumRulesTypes.FAN -> {
                    acSettings.fan = it
                    fanAdapter.updateAdapterOnUiRuleApply(it)
                }

                EnumRulesTypes.MODE -> {
                    acSettings.mode = it
                    modeAdapter.updateAdapterOnUiRuleApply(it)
                }

                EnumRulesTypes.SWING -> {
                    acSettings.swing = it
                    verticalSwingAdapter.updateAdapterOnUiRuleApply(it)
                }

                EnumRulesTypes.TEMP -> {
                    // The value is parsed with toInt, so a non-numeric string throws
                    // NumberFormatException.
                    acSettings.temp = it.toInt()
                    edgeTempControlHelper.setInitialIndexUsingValue(it.toInt())
                }

                else -> {
                }
            }
        }
    }

    /**
     * Lazily created with this fragment as its IndexListener, so value and boundary changes arrive
     * in onValueChange and the index-reached callbacks.
     */
    private val edgeTempControlHelper: IndexNavigator by lazy { IndexNavigator(this) }

    /**
     * Must be assigned by the host before any mode selection or onModeUI triggers applyUiRule.
     */
    lateinit var codesRulesRepository: CodesRulesRepository
}
