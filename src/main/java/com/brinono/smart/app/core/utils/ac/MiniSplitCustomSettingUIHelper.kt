/*
 * Fills a schedule's custom-settings layout for a mini-split appliance, showing or hiding the
 * mode, temperature, fan, swing, internal swing and light groups and writing icons and titles into
 * them. The caller should call setEntityDevice and the light and swing setters before any update
 * call, because the visibility rules read those fields. updatePowerUI always ends in
 * onPowerChangeUpdateUI, so the power value decides which groups appear. The other update methods
 * only fill content, and they look up each title by using the raw setting value as a resource key.
 */
package com.brinono.smart.app.core.utils.ac

import app.core.ApplianceRulesController
import android.content.Context
import android.content.ContextWrapper
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.R
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.setVisibility
import com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding

 class MiniSplitCustomSettingUIHelper constructor(val context: Context) : ContextWrapper(context),
    MiniSplitSettingsViewInterface {

     private var entityDevice: ApplianceRulesController? = null

    /**
     * Set only by setEntityDevice, and it stays false when the device or its basic info is null.
     */
    private var isDeviceEdge = false
    private var isLightVisible = true
    private var isSwingVisible = true

    fun setEntityDevice(entityDevice: ApplianceRulesController?) {
        this.entityDevice = entityDevice
        isDeviceEdge = entityDevice?.deviceBasicInfo?.isDeviceBreezEdge ?: false
    }

    fun setIsLightVisible(isLightVisible: Boolean) {
        this.isLightVisible = isLightVisible
    }

    fun setIsSwingVisible(isSwingVisible: Boolean) {
        this.isSwingVisible = isSwingVisible
    }

    /**
     * Only the exact string "on" takes the show path. updatePowerUI's label check trims and
     * ignores case, so a value like "ON" shows the on label there but hides the groups here.
     */
    override fun onPowerChangeUpdateUI(binding: SchCustomLayoutBinding, value: String) {
        if (value == "on") screenLessVisibility(
            binding, isDeviceEdge
        ) else hideAllCustomViewsExceptPower(binding, isDeviceEdge)
    }

    private fun hideAllCustomViewsExceptPower(
        binding: SchCustomLayoutBinding,
        isDeviceBreezEdge: Boolean
    ) {
        // The mode group stays visible only on Edge devices, where updateModeUI also uses it to
        // show the off state.
        binding.grpMode.setVisibility(isDeviceBreezEdge)
        binding.grpTemp.makeVisibilityGone()
        binding.grpFan.makeVisibilityGone()
        binding.grpSwing.makeVisibilityGone()
        binding.grpSwingInternal.makeVisibilityGone()
        binding.grpLight.makeVisibilityGone()
    }

    private fun lightVisibility(binding: SchCustomLayoutBinding) {
        binding.grpLight.setVisibility(
            isLightVisible && (entityDevice?.entityAppliance?.multiBaseString?.isLightAvailable == true)
        )
    }

    private fun screenLessVisibility(binding: SchCustomLayoutBinding, isDeviceBreezEdge: Boolean) {
        entityDevice?.let {
            // A null isScreenLess also compares unequal to 0, so it hides the groups just as any
            // nonzero value does.
            if (it.entityAppliance?.isScreenLess != 0) hideAllCustomViewsExceptPower(
                binding,
                isDeviceBreezEdge
            )
            else {
                binding.grpMode.makeVisible()
                binding.grpTemp.makeVisible()
                binding.grpFan.makeVisible()
                // Each swing row gets its own check: internal swing first, then the outer swing.
                swingVisibility(binding, true)
                swingVisibility(binding, false)
                lightVisibility(binding)
            }
        } ?: hideAllCustomViewsExceptPower(binding, isDeviceBreezEdge)
    }

    private fun swingVisibility(binding: SchCustomLayoutBinding, isInternalSwing: Boolean) {
        entityDevice?.let {
            if (isInternalSwing) {
                // Internal swing shows only when all three hold: the caller's flag, the
                // appliance's support check given the Max 1.1.0 flag, and the multiBaseString
                // availability flag.
                binding.grpSwingInternal.setVisibility(
                    isSwingVisible && it.entityAppliance.isInternalSwingSupportedInAppliance(
                        it.deviceBasicInfo.isDeviceBreezMaxWithVersion110
                    ) && it.entityAppliance.multiBaseString.isSwingInternalAvailable
                )
            } else
                if (it.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
                    // The default BreeZi variant hides the outer swing row whatever isSwingVisible
                    // says.
                    binding.grpSwing.makeVisibilityGone()
                } else {
                    binding.grpSwing.setVisibility(
                        isSwingVisible && (it.entityAppliance.multiBaseString.isSwingAvailable)
                    )
                }
        }
    }

    override fun updatePowerUI(binding: SchCustomLayoutBinding, value: String) {
        // Edge devices get no power row; their power state shows through the mode row instead.
        if (isDeviceEdge) binding.grpPower.makeVisibilityGone() else {
            binding.grpPower.makeVisible()
            binding.ivPower.setImageResource(MiniSplitSettingUtils.powerIcon(value))
            binding.tvPowerValue.text =
                if (value.trim()
                        .equals("on", true)
                ) getString(R.string.on)
                else getString(R.string.off)
        }
        // This runs after every power update, Edge or not, so group visibility always follows the
        // latest power value.
        onPowerChangeUpdateUI(binding, value)
    }

    override fun updateModeUI(binding: SchCustomLayoutBinding, modeValue: String, powerValue: String) {
        var modeColor = MiniSplitSettingUtils.modeColor(modeValue)
        var icon = MiniSplitSettingUtils.modeIcon(modeValue)
        var modeTitle = AppUtils.getResourceIdentifierValue(this, modeValue)
        if (isDeviceEdge) {
            // On Edge devices the off state takes the place of the mode. For example, powerValue
            // "off" with modeValue "cool" takes its icon, colour and title from EdgeModesEnum.OFF.
            val strPowerState = when{
                powerValue == "off" -> EdgeModesEnum.OFF.title
                else -> modeValue
            }
            val edgeModesEnum = EdgeModesEnum.getModeByTitle(strPowerState)
            modeColor = edgeModesEnum.color
            icon = edgeModesEnum.icon
            modeTitle = AppUtils.getResourceIdentifierValue(this, strPowerState)
        }
        binding.ivMode.setImageResource(icon)
        binding.ivMode.setColorFilter(ContextCompat.getColor(this, modeColor))
        binding.tvModeValue.text = modeTitle
    }

    override fun updateTemperatureUI(binding: SchCustomLayoutBinding, value: Int) {
        // For example, 24 becomes "24°".
        getValueInTemp(value.toString()).let { binding.tvTempValue.text = it }
    }

    override fun updateFanSpeedUI(
        binding: SchCustomLayoutBinding,
        value: String,
        fanSpeedPercentage: Int) {
        // The icon comes from the FanSpeedSettings entry matched by title, and the text comes from
        // a resource lookup with the same raw value.
        val fanSpeed: FanSpeedSettings = FanSpeedSettings.getFanViaTitle(value)
        binding.ivFan.setImageResource(fanSpeed.image)
        val fanNameTitle = AppUtils.getResourceIdentifierValue(this, value)
        binding.tvFanValue.text = fanNameTitle
    }

    override fun updateSwingUI(binding: SchCustomLayoutBinding, value: String?) {
        // A null or empty value hides the group. Otherwise only the icon and text change, and
        // visibility stays as screenLessVisibility left it.
        if (value.isNullOrEmpty()) binding.grpSwing.makeVisibilityGone() else {
            val icon = MiniSplitSettingUtils.swingIcon(value)
            val swingTitle = AppUtils.getResourceIdentifierValue(this, value)
            binding.ivSwing.setImageResource(icon)
            binding.tvSwingValue.text = swingTitle
        }
    }

    override fun updateSwingInternalUI(binding: SchCustomLayoutBinding, value: String?) {
        if (value.isNullOrEmpty()) binding.grpSwingInternal.makeVisibilityGone() else {
            val icon = MiniSplitSettingUtils.swingIcon(value)
            val swingTitle = AppUtils.getResourceIdentifierValue(this, value)
            binding.ivSwingInternal.setImageResource(icon)
            binding.tvSwingInternalValue.text = swingTitle
        }
    }

    override fun updateLightUI(binding: SchCustomLayoutBinding, value: String?) {
        if (value.isNullOrEmpty()) binding.grpLight.makeVisibilityGone() else {
            val icon = MiniSplitSettingUtils.lightIcon(value)
            val edgevalue = AppUtils.getResourceIdentifierValue(this, value)
            binding.ivLight.setImageResource(icon)
            binding.tvLightValue.text = edgevalue
        }
    }

}
