/*
 * Bottom sheet where the user picks fan mode Auto or On, and for On a speed on a slider, then
 * reports the choice through callback. callback and entityDevice are read only after the view is
 * created. setupData presets the toggle and slider from entityDevice's devFanPercentage, and
 * leaves the layout defaults if that value is null. onAutoSwitchChange shows either the slider
 * group or the auto card. updateFanUI refreshes the icon and label. isButtonEnable keeps Next
 * enabled only while the chosen value differs from the stored percentage. Next dismisses the sheet
 * and reports 0 with isAutoEnable true for Auto, or the slider value otherwise.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziActionSelectionInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FanSpeedBottomSheet : BottomSheetDialogFragment() {


    /**
     * Created on first access, which is onCreateView. The same instance is then used by every
     * handler.
     */
    private val binding by lazy { BottomSheetFanSpeedBinding.inflate(layoutInflater) }

    var callback: BreeziActionSelectionInterface? = null
    var entityDevice : ApplianceRulesController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.CustomBottomSheetDialogThemeForCompose)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exactly one of Auto or On stays checked, so onToggleActionPerform can ignore uncheck
        // events.
        binding.toggleGrpAction.isSelectionRequired = true
        binding.toggleGrpAction.isSingleSelection = true
        setupData()
        listeners()
    }


    private fun listeners() {
        binding.toggleGrpAction.apply {
            addOnButtonCheckedListener { _, checkedId, isChecked ->
                onToggleActionPerform(checkedId, isChecked)
            }
        }
        binding.sliderFanSpeed.apply {
            addOnChangeListener { _, value, fromUser ->
                onFanSpeedSliderChange(value, fromUser)
                // In On mode, Next is disabled while the slider sits at the stored percentage.
                isButtonEnable(value.toInt())
            }
        }

        binding.btnNext.setSafeOnClickListener { onButtonClick() }
        binding.btnCancel.setSafeOnClickListener { dialog?.dismiss() }
    }

    private fun isButtonEnable(value : Int) {
        binding.btnNext.isEnabled = value != entityDevice?.entityDeviceMiniSplit?.devFanPercentage
    }

    private fun setupData(){
        binding.apply {
            val fanPercentage = entityDevice?.entityDeviceMiniSplit?.devFanPercentage ?: return
            // A stored 0 means Auto, and the slider is preset to getFanPercentage(0, true) = 100.
            // A stored 45 means On with the slider at 45.
            val isFanAutoChecked = fanPercentage == 0  // Auto if value is 0

            onFanSpeedSliderChange(
                value = getFanPercentage(
                    value = fanPercentage,
                    isAutoChecked = isFanAutoChecked
                ).toFloat(), isFromUser = false
            )
            onAutoSwitchChange(isAutoFanChecked = isFanAutoChecked)
        }
    }


    private fun onToggleActionPerform(checkedId: Int, isChecked: Boolean) {
        if (!isChecked) return

        // Auto maps to 0, so Next stays enabled unless the stored percentage is already 0.
        val (isAuto, fanPercentage) = when (checkedId) {
            ViewIds.btnFanAuto -> true to 0
            else -> false to binding.sliderFanSpeed.value.toInt()
        }

        onAutoSwitchChange(isAuto)
        isButtonEnable(fanPercentage)
    }


    private fun onAutoSwitchChange(isAutoFanChecked: Boolean) {
        binding.apply {
            if (isAutoFanChecked) {
                // Auto is selected
                btnFanAuto.apply {
                    isSelected = true
                    isChecked = true  // Ensures Auto button remains highlighted
                }
                btnFanOn.isSelected = false
            } else {
                // On is selected
                btnFanAuto.isSelected = false
                btnFanOn.apply {
                    isSelected = true
                    isChecked = true  // Ensures On button remains highlighted
                }
            }

            // Toggle UI components
            grpFanSlider.setVisibility(!isAutoFanChecked, true)
            cardAuto.setVisibility(isAutoFanChecked)
            updateFanUI(binding.sliderFanSpeed.value.toInt(),isAutoFanChecked)
        }
    }



    private fun onFanSpeedSliderChange(value: Float, isFromUser : Boolean) {
        // A non-user change only writes the slider value. In setupData the icon and label for it
        // are refreshed by the onAutoSwitchChange call that follows.
        if(!isFromUser){
            binding.sliderFanSpeed.value = value
        }else{
            updateFanUI(value.toInt(), isFanAuto = false)
        }
    }



    private fun getFanPercentage(value: Int, isAutoChecked: Boolean): Int {
        // Values in 1..100 pass through unchanged. Anything else becomes 100 in Auto and 1
        // otherwise; for example, 0 in Auto gives 100 and -5 in On gives 1.
        return if (value in 1..100) value else if (isAutoChecked) 100 else 1
    }


    private fun updateFanUI(value: Int, isFanAuto: Boolean) {
        // Auto shows a fixed icon and leaves tvSelectedFanSpeed unchanged.
        if (isFanAuto) {
            binding.ivSelectedFanSpeed.setImageResource(DrawableIds.ic_svg_ctrl_fan_auto)
            return
        }
        val state = FanSpeedSettings.getFanSpeedFromPercentage(value)
        binding.ivSelectedFanSpeed.setImageResource(state.image)
        binding.tvSelectedFanSpeed.text = getString(state.displayNameRes)
    }


    private fun onButtonClick() {
        val isFanAutoChecked = binding.toggleGrpAction.checkedButtonId == ViewIds.btnFanAuto

        val fanPercentage = when {
            isFanAutoChecked -> 0
            else -> binding.sliderFanSpeed.value.toInt()
        }

        // The sheet is dismissed before the callback is told about the selection.
        dialog?.dismiss()
        callback?.onFanSpeedSelectionListener(
            fanPercentage = fanPercentage,
            isAutoEnable = isFanAutoChecked
        )
    }
}
