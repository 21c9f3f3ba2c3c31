package com.brinono.app.cielohome.edge.ui.setting

import app.core.ApplianceRulesController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.databinding.FragmentEdgeCustomSettingBinding
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import com.brinono.app.cielohome.utils.CenteredGridLayoutManager
import com.brinono.smart.app.core.callbacks.UiRulesCallBack
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.EnumRulesTypes
import com.brinono.smart.app.core.enums.EnumRulesUtils
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.model.MTFSModel
import com.brinono.smart.app.core.repository.CodesRulesRepository
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.UIRulesUtils
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule
import com.brinono.smart.app.core.utils.enableView
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.updateStatusBar
import app.core.DeviceViewModel
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.core.IndexNavigator as EdgeTempControlHelper

class EdgeChooseSettingFragment() : DaggerFragment(),
    EdgeChooseSettingViewInterface,
    UiRulesCallBack,
    EdgeTempControlHelper.IndexListener {


    @Inject
    lateinit var codesRulesRepository: CodesRulesRepository
    /**
     * Inflated once per fragment instance, so onCreateView returns this same root each time it is
     * called.
     */
    private val binding: FragmentEdgeCustomSettingBinding by lazy {
        FragmentEdgeCustomSettingBinding.inflate(layoutInflater)
    }

    private val ctrlDeviceViewModel: DeviceViewModel by activityViewModels()

    private val edgeChooseSettingPresenter: EdgeChooseSettingPresenter by lazy {
        EdgeChooseSettingPresenter(requireContext())
    }

    private var entityDevice: ApplianceRulesController? = null

    private val modeAdapter: EdgeChooseSettingAdapter by lazy {
        EdgeChooseSettingAdapter()
    }
    private val fanAdapter: EdgeChooseSettingAdapter by lazy {
        EdgeChooseSettingAdapter()
    }

    private val verticalSwingAdapter: EdgeChooseSettingAdapter by lazy {
        EdgeChooseSettingAdapter()

    }

    private val horizontalSwingAdapter: EdgeChooseSettingAdapter by lazy {
        EdgeChooseSettingAdapter()
    }
    private val liteAdapter: EdgeChooseSettingAdapter by lazy {
        EdgeChooseSettingAdapter()
    }
    private var acSettings = AcSettings.Builder()
    private var onClick: ((AcSettings) -> Unit)? = null
    /**
     * Stays all 1 until a rulesVisibility call supplies an array.
     */
    private var uiVisibilityValue = intArrayOf(1, 1, 1)
    private var isSwingAvailable: Boolean = false
    private var isLiteVisible: Boolean = false
    private var isRuleRangeAvailable = false

    private val uiRulesUtils by lazy {
        UIRulesUtils(requireContext(), this)
    }

    /*Variable to get the values of range rules.
   * 0 - index 0 min value of temp rules
   * 1 - index 1 max value of temp rules
   *  */
    private var rangeRuleValues = IntArray(2)

    private val edgeTempControlHelper by lazy {
        EdgeTempControlHelper(this)
    }

    /**
     * Colour restored in onDestroy; replaced by setStatusBarColorOnDestroy, otherwise the same
     * colour onResume sets.
     */
    private var statusBarColorOnDestroy: Int = R.color.heading_detail_color
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.run {
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
        ctrlDeviceViewModel.onDeviceReady2()
            .observe(viewLifecycleOwner) { device, enumVmState ->
                if (entityDevice == null && device is ApplianceRulesController) {
                    this@EdgeChooseSettingFragment.entityDevice = device
                    onDeviceReady()
                }
            }
    }

    private fun listeners() {

        with(binding) {
            // Registered before the device arrives, so the presenter's UI callbacks such as
            // onModeUI have a target once setEntityDevice is called.
            edgeChooseSettingPresenter.setEdgeChooseSettingViewInterface(this@EdgeChooseSettingFragment)
            modeAdapter.setOnItemClickListener { item ->
                if (item.originalValue == EdgeModesEnum.OFF.title) {
                    acSettings.setPower_2("off")
                } else {
                    acSettings.setPower_2("on")
                    acSettings.setMode_2(item.originalValue)
                }
                updateAdapterModeColor(item.originalValue, false)
                // The rules run in a coroutine after this handler returns, and
                // onRulesAppliedSuccess may then overwrite fan, mode, swing or temperature in
                // acSettings.
                applyUiRule(item.originalValue)
                uiVisibilityBaseOnMode(item.originalValue)

            }
            fanAdapter.setOnItemClickListener {
                acSettings.setFan_2(it.originalValue)
            }
            verticalSwingAdapter.setOnItemClickListener {
                acSettings.setSwing_2(it.originalValue)
            }
            horizontalSwingAdapter.setOnItemClickListener {
                acSettings.setSwingInternal_2(it.originalValue)
            }
            liteAdapter.setOnItemClickListener {
                acSettings.setLight_2(it.originalValue)
            }

            imgBackArrow.setSafeOnClickListener {
                onBackPress()
            }
            btnSave.setSafeOnClickListener {
                // A null callback means nothing is delivered, but the screen still closes; the
                // back arrow closes without building.
                onClick?.invoke(acSettings.build())
                onBackPress()
            }
            imgTempInc.setOnClickListener {
                edgeTempControlHelper.increaseIndex()

            }
            imgTempDec.setOnClickListener {
                edgeTempControlHelper.decreaseIndex()
            }
        }
    }

    /**
     * Sets the mode UI data for the Edge choose setting fragment.
     *
     * @param data The list of MTFSModels to display in the mode UI.
     */
    override fun onModeUI(data: List<MTFSModel?>) {
        // Holds the OFF title when power is off, otherwise the stored mode; it is the key for
        // selection, colours, visibility and the temperature range. UI rules are applied only for
        // a real mode.
        val power =
            if (acSettings.power == EdgeModesEnum.OFF.title) acSettings.power else {
                applyUiRule(acSettings.mode)
                acSettings.mode
            }
        // Only sets isSelected on matching items and never clears it, so the list should arrive
        // with nothing selected.
        data.forEachIndexed { index, model ->
            if (model?.originalValue == power)
                data[index]?.isSelected = true
        }
        modeRecyclerAdapter(data)
        uiVisibilityBaseOnMode(power)
        updateAdapterModeColor(power, true)
        // The temperature range is requested for the same key, so OFF also gets a range request.
        edgeChooseSettingPresenter.getTempRange(power)
    }

    /**
     * Apply the UI rule for a given mode.
     *
     * @param mode The mode for which the UI rule should be applied.
     */
    private fun applyUiRule(mode: String) {
        entityDevice?.let {
            // Does nothing until entityDevice is set, so rules are never applied before the device
            // is ready.
            lifecycleScope.launch(Dispatchers.Main) {
                uiRulesUtils.applyUiRules(
                    it.entityAppliance,
                    mode, EnumRulesUtils.ALL, entityDevice, codesRulesRepository
                )
            }
        }
    }

    /**
     * Configures the adapter for the mode RecyclerView and sets the layout manager.
     *
     * @param data The list of MTFSModels representing the modes.
     */
    private fun modeRecyclerAdapter(data: List<MTFSModel?>) {
        with(binding) {
            modeAdapter.setData(data)
            /*when list is only 5 then available space will show 3 columns else 4 columns*/
            val spanCount: Int = if (data.size == 5) 3 else 4
            rvMode.layoutManager = CenteredGridLayoutManager(
                requireContext(), spanCount
            )
            rvMode.adapter = modeAdapter
        }
    }

    private fun onBackPress() {
        FragmentUtil.removeFromTop(requireActivity(), 1)
    }

    /*on Resume*/
    override fun onResume() {
        super.onResume()
        updateStatusBar(
            requireActivity(),
            isDarkLightText = false,
            color = R.color.heading_detail_color
        )
    }

    /*on Destroy*/
    override fun onDestroy() {
        super.onDestroy()
        // Restores light status bar text and the colour given by the caller when this screen goes
        // away.
        updateStatusBar(
            requireActivity(),
            isDarkLightText = true,
            color = statusBarColorOnDestroy
        )
    }

    private fun onDeviceReady() {
        setupDeviceRules()
        edgeChooseSettingPresenter.setEntityDevice(entityDevice, isSwingAvailable)
    }

    /**
     * [setupDeviceRules] to apply temp range rules
     */
    private fun setupDeviceRules() {
        val myRules = MyDevRule.MyDevRuleBuilder().build()
        // Returns whether a range rule exists plus a two-element array with the minimum at index 0
        // and the maximum at index 1; a missing mini-split entity passes null.
        val obj = myRules.getRangeRulesFromStr(
            entityDevice?.entityDeviceMiniSplit?.myRules
        )
        isRuleRangeAvailable = obj.first
        rangeRuleValues = obj.second
    }

    /**
     * Shows or hides the internal swing or the swing group depending on what the device supports.
     *
     * @param swingInternal Whether the internal swing group is handled instead of the swing group.
     */
    private fun swingVisibility(swingInternal: Boolean) {
        if (swingInternal) {
            if (entityDevice?.entityAppliance?.multiBaseString?.isSwingInternalAvailable == true) {
                binding.grpSwingInternal.makeVisible()
            } else {
                binding.grpSwingInternal.makeVisibilityGone()
            }
        } else {
            with(binding) {
                // This device type takes priority over isSwingAvailable: swing is forced to pos3
                // even when the appliance reports swing support.
                if (entityDevice?.deviceBasicInfo?.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT) == true) {
                    /* Swing is fixed to pos3 and its selection hidden for this device type */
                    acSettings.swing = "pos3"
                    grpSwing.makeVisibilityGone()
                } else if (entityDevice?.entityAppliance?.multiBaseString?.isSwingAvailable == true) {
                    grpSwing.makeVisible()
                } else {
                    grpSwing.makeVisibilityGone()
                }
            }
        }
    }

    /**
     * Updates the UI visibility based on the selected mode.
     *
     * @param modeSelection The selected mode as a string.
     */
    override fun uiVisibilityBaseOnMode(modeSelection: String?) = with(binding) {
        when (modeSelection) {
            EdgeModesEnum.OFF.title -> {
                // OFF hides fan, swing and light choices because only power is saved.
                cardOtherSettings.makeVisibilityGone()
            }
            else -> {
                cardOtherSettings.makeVisible()
            }
        }
        // The set-point background follows the mode, including OFF and null.
        tvSetPoint.background = ContextCompat.getDrawable(
            requireContext(),
            edgeChooseSettingPresenter.tempBackgroundsAccordingToMode(modeSelection)
        )
    }

    /**
     * Updates the color of the adapters in the EdgeChooseSettingFragment based on the given mode.
     *
     * @param mode The mode to get the color for.
     * @param updateModeAdapterColor Whether to update the color of the modeAdapter.
     */
    override fun updateAdapterModeColor(mode: String, updateModeAdapterColor: Boolean) =
        with(binding) {
            val color = edgeChooseSettingPresenter.getModeColor(mode)
            // The mode list is recoloured only when requested (true on first load, false on a
            // click); the other lists are always recoloured.
            modeAdapter.setModeColor(color, updateModeAdapterColor)
            fanAdapter.setModeColor(color, true)
            verticalSwingAdapter.setModeColor(color, true)
            horizontalSwingAdapter.setModeColor(color, true)
            liteAdapter.setModeColor(color, true)

        }

    /**
     * Function to set data for horizontal swing adapter.
     *
     * @param data List of MTFSModel? objects representing horizontal swing options.
     */
    override fun onHorizontalSwingUI(data: List<MTFSModel?>) {
        with(binding) {
            // An empty option list hides the horizontal swing group rather than showing an empty
            // row.
            if (data.isNotEmpty()) {
                grpSwingInternal.makeVisible()
                data.forEachIndexed { index, model ->
                    if (model?.originalValue == acSettings.swingInternal) {
                        data[index]?.isSelected = true
                    }
                }
                horizontalSwingAdapter.setData(data)
                rvSwingInternal.adapter = horizontalSwingAdapter
            } else {
                grpSwingInternal.makeVisibilityGone()
            }
        }
    }

    /**
     * Sets the UI data for the fan speed in the Edge choose setting fragment.
     *
     * @param data The list of MTFSModel data for the fan speed options.
     */
    override fun onFanSpeedUI(data: List<MTFSModel?>) {
        with(binding) {
            data.forEachIndexed { index, item ->
                if (item?.originalValue == acSettings.fan) {
                    data[index]?.isSelected = true
                }
            }
            fanAdapter.setData(data)
            rvFan.adapter = fanAdapter
        }
    }

    /**
     * Function to set data for vertical swing adapter.
     *
     * @param data List of MTFSModel? objects representing vertical swing options.
     */
    override fun onVerticalSwingUI(data: List<MTFSModel?>) {
        with(binding) {
            // An empty option list hides the vertical swing group rather than showing an empty
            // row.
            if (data.isNotEmpty()) {
                grpSwing.makeVisible()
                data.forEachIndexed { index, model ->
                    if (model?.originalValue == acSettings.swing) {
                        data[index]?.isSelected = true
                    }
                }
                verticalSwingAdapter.setData(data)
                rvSwing.adapter = verticalSwingAdapter
            } else {
                grpSwing.makeVisibilityGone()
            }
        }
    }

    override fun onLiteUI(data: List<MTFSModel?>) {
        with(binding) {
            if (data.isNotEmpty()) {
                // As with the other lists, the lite item matching acSettings is marked selected.
                lightVisibility()
                data.forEachIndexed { index, model ->
                    if (model?.originalValue == acSettings.light) {
                        data[index]?.isSelected = true
                    }
                }
                liteAdapter.setData(data)
                rvLight.adapter = liteAdapter
            } else {
                grpLight.makeVisibilityGone()
            }
        }
    }

    private fun lightVisibility() {
        // Light is shown only when the appliance reports it and the caller enabled it with
        // setIsLiteVisible; otherwise the group is hidden even with data.
        if (entityDevice?.entityAppliance?.multiBaseString?.isLightAvailable == true) {
            if (isLiteVisible) {
                binding.grpLight.makeVisible()
                return
            }
        }
        binding.grpLight.makeVisibilityGone()
    }

    override fun onTempUI(data: List<Int?>) {
        with(binding) {
            edgeTempControlHelper.setTempList(data)
            // setTempList must come first so that the index for acSettings.temp is looked up in
            // the new list.
            edgeTempControlHelper.setInitialIndexUsingValue(acSettings.temp)
        }
    }

    override fun onRulesAppliedSuccess(
        value: String?,
        enumRulesTypes: EnumRulesTypes?,
        rulesUtils: EnumRulesUtils?,
        isFromUser: Boolean,
        modeRule: String?
    ) {
        // A null value is ignored; for TEMP a non-numeric string makes toInt throw
        // NumberFormatException.
        value?.let {
            when (enumRulesTypes) {
                EnumRulesTypes.FAN -> {
                    acSettings.setFan_2(it)
                    fanAdapter.updateAdapterOnUiRuleApply(it)
                }

                EnumRulesTypes.MODE -> {
                    acSettings.setMode_2(it)
                    modeAdapter.updateAdapterOnUiRuleApply(it)
                }

                EnumRulesTypes.SWING -> {
                    acSettings.setSwing_2(it)
                    verticalSwingAdapter.updateAdapterOnUiRuleApply(it)
                }

                EnumRulesTypes.TEMP -> {
                    acSettings.setTemp_2(it.toInt())
                    edgeTempControlHelper.setInitialIndexUsingValue(it.toInt())
                }

                else -> {

                }
            }

        }

    }

    override fun onRulesAppliedError(
        value: String?,
        enumRulesTypes: EnumRulesTypes?,
        rulesUtils: EnumRulesUtils?
    ) {
        /*Not yet used*/
    }

    override fun rulesVisibility(
        value: Array<String>?,
        rulesUtils: EnumRulesUtils?,
        uiRulesFor: String?
    ) {

    }

    /* rulesVisibility Call on occurrence of any UI rules.
   *  To not update any UI specific set value = null
   *  */
    override fun rulesVisibility(
        value: IntArray?,
        rulesUtils: EnumRulesUtils?,
        uiRulesFor: String?
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            // A null value or a null rulesUtils keeps the previous visibility values; the array is
            // stored as given, not copied.
            if (rulesUtils != null && value != null) {
                uiVisibilityValue = value
            }
        }
    }

    fun setAcSettings(acSettings: AcSettings.Builder) {
        // Stores the caller's builder itself, so every selection made here writes into that same
        // object.
        this.acSettings = acSettings
    }

    fun setIsLiteVisible(isLiteVisible: Boolean) {
        this.isLiteVisible = isLiteVisible
    }

    fun setIsSwingAvailable(isSwingAvailable: Boolean) {
        this.isSwingAvailable = isSwingAvailable
    }

    fun setOnDoneClickListener(onClick: (AcSettings) -> Unit) {
        this.onClick = onClick
    }

    fun setStatusBarColorOnDestroy(value: Int) {
        statusBarColorOnDestroy = value
    }

    override fun onValueChange(index: Int, value: Int) {
        //display set temp value
        acSettings.temp = value
        binding.tvSetPoint.text = "$value"
    }

    /**
     * Toggles the visibility of the view based on the given boolean flag.
     *
     * @param visible The flag indicating whether to make the view visible or not.
     */
    internal fun tempLayoutEnableView(visible: Boolean) = with(binding) {
        tvTemperature.enableView(visible)
        imgTempDec.enableView(visible)
        imgTempInc.enableView(visible)
        tvSetPoint.enableView(visible)
    }

    override fun onFirstIndexReached(reached: Boolean) {
        /*Disable temp decrement button when item reached it's first position*/
        binding.imgTempDec.enableView(!reached)
    }

    override fun onLastIndexReached(reached: Boolean) {
        /*Disable temp increment button when item reached it's Last position*/
        binding.imgTempInc.enableView(!reached)
    }
}
