/*
 * A bottom sheet lets the user turn custom dry on or off and pick a humidity, seeded from the
 * caller's device. The caller assigns entityDevice and callback before showing it. onViewCreated
 * copies the stored values into the switch and slider, then attaches listeners, so each later
 * change updates the label and decides whether Next is enabled. Next reports the current switch
 * and slider values through the callback and closes the sheet.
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
import com.brinono.smart.app.accontroller.databinding.BottomSheetBreeziCustomDryBinding
import com.brinono.smart.app.core.utils.getValueInHumidity
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.setVisibility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BreeziCustomDryBottomSheet : BottomSheetDialogFragment() {

    /**
     * Inflated on first access in onCreateView, and the same view tree is kept for the fragment's
     * lifetime.
     */
    private val binding by lazy { BottomSheetBreeziCustomDryBinding.inflate(layoutInflater) }
    var entityDevice: ApplianceRulesController? = null
    var callback: BreeziActionSelectionInterface? = null

    private fun setupData() = with(binding) {
        entityDevice?.let { entityData ->
            val devCustomDryPercentage= entityData.entityDeviceMiniSplit.devCustomDryPercentage
            // Any nonzero devCustomDry counts as enabled.
            val isSwitchEnabled= entityData.entityDeviceMiniSplit.devCustomDry != 0

            // A stored percentage outside 35..85 is replaced by 35: 90 becomes 35, and 50 stays
            // 50. Passing false makes onSliderChange write the value into the slider.
            onSliderChange(if (devCustomDryPercentage in 35..85)devCustomDryPercentage.toFloat() else 35f, false)
            onSwitchChange(isSwitchEnabled, false)
        }
    }

    /**
     * When isUserAction is true the slider already holds the value, so only the label is
     * refreshed. It shows the truncated integer, so 47.8 is shown as 47.
     */
    private fun onSliderChange(value: Float, isUserAction: Boolean) {
        if(!isUserAction) {
            binding.sliderHumidity.value = value
        }
        binding.tvHumidityPercentage.text = getValueInHumidity(value.toInt().toString())
    }

    /**
     * Same pattern as onSliderChange: the switch is set only for changes made in code, and the
     * humidity group is shown only while enabled.
     */
    private fun onSwitchChange(isEnable: Boolean, isUserAction: Boolean) = with(binding) {
        if(!isUserAction) {
            swhEnabled.isChecked = isEnable
        }
        grpHumidity.setVisibility(isEnable, true)
    }

    private fun listeners() = with(binding) {
        // compoundButton.isPressed separates a touch from a change made in code.
        swhEnabled.setOnCheckedChangeListener { compoundButton, isEnabled ->
            onSwitchChange(isEnabled, compoundButton.isPressed)
            // Next is re-evaluated with the slider's current value because the switch state is
            // part of the comparison.
            isButtonEnable(sliderHumidity.value.toInt())
        }

        sliderHumidity.addOnChangeListener { _, value, fromUser ->
            onSliderChange(value, fromUser)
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
     * Values are read from the controls at click time. The callback runs before the dialog is
     * dismissed.
     */
    private fun onButtonClick() = with(binding) {
        val rMode = swhEnabled.isChecked
        val rValue = sliderHumidity.value.toInt()
        callback?.onCustomDrySelectionListener(rValue, rMode)
        dialog?.dismiss()
    }

    /**
     * Next is enabled only when the switch or humidity differs from the stored device values. With
     * stored devCustomDry 1 and 50, switch on with slider 50 disables it, and slider 51 enables
     * it. A stored devCustomDry other than 0 or 1 never equals rMode, so Next stays enabled.
     */
    private fun isButtonEnable(value: Int) = with(binding) {
        val rMode = if(binding.swhEnabled.isChecked) 1 else 0

        // With no device, or no mini split data, there is nothing to compare against, so Next is
        // enabled.
        val isBtnEnable = if (entityDevice != null) {
            entityDevice?.entityDeviceMiniSplit?.let { entityData ->
                rMode != entityData.devCustomDry || value != entityData.devCustomDryPercentage
            } ?: true
        } else true
        btnNext.isEnabled = isBtnEnable
    }

    // Set up the bottom sheet dialog to expand fully
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, so the custom theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeForCompose)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeding runs before listeners are attached, so the values set in code trigger neither
        // the label updates nor the Next check.
        setupData()
        listeners()
    }
}
