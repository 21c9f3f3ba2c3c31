/*
 * Fills a custom layout binding with an appliance's power, mode, temperature, fan, swing and light
 * values, and decides which of its view groups are shown. setEntityDevice stores the controller
 * and caches whether it is an edge device, and the two setters store flags that gate the swing and
 * light groups. updatePowerUI always ends by calling onPowerChangeUpdateUI, which sets group
 * visibility from the power value. The value updaters only set icons and text, and a null or empty
 * value hides its group. Both the controller and the flags are read only when visibility is
 * computed, so they should be set before power updates.
 */
package app.core

import android.content.Context
import android.content.ContextWrapper
import androidx.core.content.ContextCompat

import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum

class DeviceUiUpdater(private val context: Context) : ContextWrapper(context), DeviceUiCallback {

    /**
     * While null, both swing groups keep their current visibility, the light group is hidden and
     * the screen-less check fails, so all groups but mode are hidden.
     */
    private var entityDevice: ApplianceRulesController? = null
    private var isSwingVisible: Boolean = true
    private var isLightVisible: Boolean = true
    /**
     * Computed only in setEntityDevice, so it does not follow later changes to the controller's
     * device info.
     */
    private var isDeviceEdge = false

    fun getContext(): Context {
        return context
    }

    fun setEntityDevice(entityDevice: ApplianceRulesController?) {
        this.entityDevice = entityDevice
        // A null controller or null device info gives false.
        isDeviceEdge = entityDevice?.deviceBasicInfo?.isDeviceBreezEdge() ?: false
    }

    fun setIsLightVisible(isLightVisible: Boolean) {
        this.isLightVisible = isLightVisible
    }

    fun setIsSwingVisible(isSwingVisible: Boolean) {
        this.isSwingVisible = isSwingVisible
    }

    // The mode group stays visible only when asked (edge devices show their OFF mode there)
    private fun hideAllCustomViewsExceptPower(binding: SchCustomLayoutBinding, shouldShowPower: Boolean) {
        binding.grpMode.setVisibility(shouldShowPower)
        binding.grpTemp.makeVisibilityGone()
        binding.grpFan.makeVisibilityGone()
        binding.grpSwing.makeVisibilityGone()
        binding.grpSwingInternal.makeVisibilityGone()
        binding.grpLight.makeVisibilityGone()
    }

    private fun lightVisibility(binding: SchCustomLayoutBinding) {
        // Both the caller's flag and the appliance's string must allow light; a null anywhere in
        // the chain makes the comparison false and hides the group.
        val lightAvailable = (isLightVisible && entityDevice?.entityAppliance?.multiBaseString?.isLightAvailable() == true)
        binding.grpLight.setVisibility(lightAvailable)
    }

    private fun swingVisibility(binding: SchCustomLayoutBinding, isInternal: Boolean) {
        entityDevice?.let { entity ->
            if (isInternal) {
                val swingInternal =
                    (isSwingVisible && entity.entityAppliance.isInternalSwingSupportedInAppliance(entity.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) &&
                            entity.entityAppliance.multiBaseString.isSwingInternalAvailable())

                binding.grpSwingInternal.setVisibility(swingInternal)
            } else {
                // For the V_DEFAULT type the regular swing group is hidden whatever isSwingVisible
                // says.
                if (entity.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) binding.grpSwing.makeVisibilityGone()
                else {
                    val swing =
                        (isSwingVisible && entity.entityAppliance.multiBaseString.isSwingAvailable())
                    binding.grpSwing.setVisibility(swing)
                }
            }
        }
    }

    private fun screenLessVisibility(binding: SchCustomLayoutBinding, shouldShowPower: Boolean) {
        // Only a value of exactly 0 shows the groups; any other value or a null controller hides
        // them.
        if (entityDevice?.entityAppliance?.isScreenLess == 0) {
            binding.grpMode.makeVisible()
            binding.grpTemp.makeVisible()
            binding.grpFan.makeVisible()
            // Both swing groups are evaluated separately, so either can show without the other.
            swingVisibility(binding, true)
            swingVisibility(binding, false)
            lightVisibility(binding)
        } else {
            hideAllCustomViewsExceptPower(binding, shouldShowPower)
        }
    }

    override fun updatePowerUI(binding: SchCustomLayoutBinding, powerValue: String) {
        // Edge devices never show the power group but still go through the visibility update
        // below.
        if (isDeviceEdge) binding.grpPower.makeVisibilityGone()
        else {
            binding.grpPower.makeVisible()
            binding.ivPower.setImageResource(ColorSettings.powerIcon(powerValue))
            // This label ignores case and surrounding spaces, while onPowerChangeUpdateUI compares
            // exactly, so " On" gets the on label yet takes the hide path.
            binding.tvPowerValue.text = if (powerValue.trim().equals("on", true)) getString(R.string.on) else getString(R.string.off)
        }
        onPowerChangeUpdateUI(binding, powerValue)
    }

    override fun updateModeUI(binding: SchCustomLayoutBinding, modeValue: String, powerValue: String) {
        var color = ColorSettings.modeColor(modeValue)
        var icon = ColorSettings.modeIcon(modeValue)
        var value = getResourceIdentifierValue(modeValue)
        // Edge devices take color, icon and label from their own mode list
        if (isDeviceEdge) {
            // Only an exact "off" switches to the edge OFF mode; any other power value keeps
            // modeValue.
            val mode = if (powerValue == "off") EdgeModesEnum.OFF.title else modeValue
            EdgeModesEnum.getModeByTitle(mode).apply {
                icon = this.icon
                color = this.color
            }
            // The label follows the chosen title, so a powered-off edge device shows its OFF mode
            // label.
            value = getResourceIdentifierValue(mode)
        }
        binding.ivMode.setImageResource(icon)
        // color is a resource id, resolved to a color through this wrapper's context.
        binding.ivMode.setColorFilter(ContextCompat.getColor(this, color))
        binding.tvModeValue.text =  value
    }

    override fun updateTemperatureUI(binding: SchCustomLayoutBinding, tempValue: Int) {
        binding.tvTempValue.text = getValueInTemp(tempValue.toString())
    }

    override fun updateFanSpeedUI(binding: SchCustomLayoutBinding, fanValue: String, length: Int) {
        val item = FanSpeedSettings.getFanViaTitle(fanValue)
        binding.ivFan.setImageResource(item.image)
        val value = getResourceIdentifierValue(fanValue)
        binding.tvFanValue.text = value
    }

    override fun updateSwingUI(binding: SchCustomLayoutBinding, swingValue: String?) {
        // An empty value hides the group, but a non-empty one does not show it again; that is left
        // to onPowerChangeUpdateUI.
        if (swingValue.isNullOrEmpty()) binding.grpSwing.makeVisibilityGone()
        else {
            binding.ivSwing.setImageResource(ColorSettings.swingIcon(swingValue))
            val value = getResourceIdentifierValue(swingValue)
            binding.tvSwingValue.text = value
        }
    }

    override fun updateSwingInternalUI(binding: SchCustomLayoutBinding, swingInternalValue: String?) {
        if (swingInternalValue.isNullOrEmpty()) binding.grpSwingInternal.makeVisibilityGone()
        else {
            binding.ivSwingInternal.setImageResource(ColorSettings.swingIcon(swingInternalValue))
            val value = getResourceIdentifierValue(swingInternalValue)
            binding.tvSwingInternalValue.text = value
        }
    }

    override fun updateLightUI(binding: SchCustomLayoutBinding, lightValue: String?) {
        if (lightValue.isNullOrEmpty()) binding.grpLight.makeVisibilityGone()
        else {
            binding.ivLight.setImageResource(ColorSettings.lightIcon(lightValue))
            val value = getResourceIdentifierValue(lightValue)
            binding.tvLightValue.text = value
        }
    }

    override fun onPowerChangeUpdateUI(binding: SchCustomLayoutBinding, powerValue: String) {
        // Edge devices pass true, so their mode group stays visible on both paths.
        if (powerValue == "on") screenLessVisibility(binding, isDeviceEdge)
        else hideAllCustomViewsExceptPower(binding, isDeviceEdge)
    }
}
