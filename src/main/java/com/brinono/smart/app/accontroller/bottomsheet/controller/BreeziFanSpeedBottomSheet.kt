/*
 * A bottom sheet lets the user pick Auto fan or a fixed fan percentage, seeded from the device's
 * devFanPercentage, where 0 means Auto. onViewCreated makes the toggle group single-choice with
 * one button required, copies the stored value into the slider and toggle, then attaches
 * listeners. Toggle checks switch between the slider group and the auto card. Slider moves refresh
 * the speed icon and label. Both recompute whether Next is enabled. Next dismisses and reports
 * either (0, true) for Auto or (slider value, false).
 */
package com.brinono.smart.app.accontroller.bottomsheet.controller

import app.core.ApplianceRulesController
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brinono.smart.app.accontroller.R
import com.brinono.smart.app.accontroller.databinding.BottomSheetBreeziFanSpeedBinding
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.setVisibility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BreeziFanSpeedBottomSheet : BottomSheetDialogFragment() {

    /**
     * Inflated on first access in onCreateView and kept for the fragment's lifetime.
     */
    private val binding by lazy { BottomSheetBreeziFanSpeedBinding.inflate(layoutInflater) }
    var entityDevice: ApplianceRulesController? = null
    var callback: BreeziActionSelectionInterface? = null

    // Values outside 1..100 fall back to 100 for auto fan, otherwise to 1
    private fun getFanPercentage(fanPercentage: Int, isFanAuto: Boolean): Int {
        return when {
            fanPercentage in 1..100 -> fanPercentage

            isFanAuto -> 100

            else -> 1
        }
    }

    private fun setupData() = with(binding) {
        entityDevice?.let { entityData ->
            val devFanPercentage= entityData.entityDeviceMiniSplit.devFanPercentage
            val isAutoFanChecked = devFanPercentage == 0
            // A stored 0 gives Auto and puts the slider at 100. A stored 150 gives On with the
            // slider at 1. The slider is set before onAutoSwitchChange so that its UI refresh
            // reads the seeded value.
            onFanSpeedSliderChange(getFanPercentage(devFanPercentage, isAutoFanChecked).toFloat(), false)
            onAutoSwitchChange(isAutoFanChecked)
        }
    }

    /**
     * In Auto only the image changes, and tvSelectedFanSpeed keeps whatever text it last had.
     * Otherwise FanSpeedSettings maps the percentage to both the icon and the label.
     */
    private fun updateFanUI(fanSpeedValue: Int, isFanAutoChecked: Boolean) = with(binding) {
        if(isFanAutoChecked) {
            ivSelectedFanSpeed.setImageResource(R.drawable.ic_svg_ctrl_fan_auto)
        } else {
            val fanSpeedSettings = FanSpeedSettings.getFanSpeedFromPercentage(fanSpeedValue)
            ivSelectedFanSpeed.setImageResource(fanSpeedSettings.image)
            tvSelectedFanSpeed.text = getString(fanSpeedSettings.displayNameRes)
        }
    }

    /**
     * For changes made in code only the slider is moved, and the caller refreshes the UI
     * afterwards. For user moves the slider already holds the value, so only the On-mode icon and
     * label are updated.
     */
    private fun onFanSpeedSliderChange(value: Float, isUserAction: Boolean) = with(binding) {
        if(!isUserAction) {
            sliderFanSpeed.value = value
        } else {
            updateFanUI(value.toInt(), false)
        }
    }

    /**
     * Unchecks are ignored, so the check event for the newly chosen button is the only one
     * handled. Auto compares as 0, so Next is enabled unless the stored value is 0.
     */
    private fun onToggleActionPerform(mCheckedId: Int, mIsChecked: Boolean) = with(binding) {
        if (mIsChecked) {
            val (isAutoChecked, fanSpeedValue) = when (mCheckedId) {
                R.id.btnFanAuto -> true to 0
                else -> false to sliderFanSpeed.value.toInt()
            }
            onAutoSwitchChange(isAutoChecked)
            isButtonEnable(fanSpeedValue)
        }
    }

    /**
     * The isSelected flags are kept alongside the checked state. Only the chosen button is checked
     * here, and single selection unchecks the other.
     */
    private fun onAutoSwitchChange(isAutoFanChecked: Boolean) = with(binding) {
        if(isAutoFanChecked) {
            btnFanAuto.isSelected = true
            btnFanAuto.isChecked = true
            btnFanOn.isSelected = false
        } else {
            btnFanAuto.isSelected= false
            btnFanOn.isSelected = true
            btnFanOn.isChecked = true
        }
        // The slider group is visible only in On mode, and the auto card only in Auto.
        grpFanSlider.setVisibility(!isAutoFanChecked, true)
        cardAuto.setVisibility(isAutoFanChecked)
        // The icon is refreshed from the current slider value, so it matches after both seeding
        // and toggling.
        updateFanUI(sliderFanSpeed.value.toInt(), isAutoFanChecked)
    }

    /**
     * Next is enabled when the value differs from the stored devFanPercentage. With stored 0,
     * switching to On with the slider at 100 enables it, and switching back to Auto disables it.
     * With no device it is always enabled.
     */
    private fun isButtonEnable(value: Int) = with(binding) {
        btnNext.isEnabled = if(entityDevice != null) {
            val isSame = entityDevice?.entityDeviceMiniSplit?.devFanPercentage == value
            !isSame
        } else true
    }

    private fun listeners() = with(binding) {
        toggleGrpAction.addOnButtonCheckedListener { _, checkedId, isChecked ->
            onToggleActionPerform(checkedId, isChecked)
        }

        // Slider changes refresh the UI and then recompute Next from the new value.
        sliderFanSpeed.addOnChangeListener { _, value, fromUser ->
            onFanSpeedSliderChange(value, fromUser)
            isButtonEnable(value.toInt())
        }

        btnNext.setSafeOnClickListener {
            onButtonClick()
        }
        btnCancel.setSafeOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Auto is detected from the checked button, not the slider. In that case 0 is sent, whatever
     * the slider shows.
     */
    private fun onButtonClick() = with(binding) {
        val rMode = toggleGrpAction.checkedButtonId == R.id.btnFanAuto
        val rValue = if(!rMode) sliderFanSpeed.value.toInt() else 0
        // Dismissal is requested before the callback runs, and the callback still receives the
        // values read above.
        dialog?.dismiss()
        callback?.onFanSpeedSelectionListener(rValue, rMode)
    }

    // Set up the bottom sheet dialog to expand fully
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeForCompose)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before setupData, so the checks made during seeding already follow single, required
        // selection.
        binding.toggleGrpAction.isSelectionRequired = true
        binding.toggleGrpAction.isSingleSelection = true

        setupData()
        listeners()
    }
}
