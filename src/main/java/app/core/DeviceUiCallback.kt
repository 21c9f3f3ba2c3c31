package app.core

/**
 * Redraws one setting each on the custom settings layout of a schedule or link action. Swing and
 * light values may be null.
 */
interface DeviceUiCallback {
    fun updatePowerUI(binding: SchCustomLayoutBinding, powerValue: String)

    /** Takes the power value as well, so the mode display can reflect the power state. */
    fun updateModeUI(binding: SchCustomLayoutBinding, modeValue: String, powerValue: String)

    fun updateTemperatureUI(binding: SchCustomLayoutBinding, tempValue: Int)

    fun updateFanSpeedUI(binding: SchCustomLayoutBinding, fanValue: String, length: Int)

    fun updateSwingUI(binding: SchCustomLayoutBinding, swingValue: String?)

    fun updateSwingInternalUI(binding: SchCustomLayoutBinding, swingInternalValue: String?)

    fun updateLightUI(binding: SchCustomLayoutBinding, lightValue: String?)

    fun onPowerChangeUpdateUI(binding: SchCustomLayoutBinding, powerValue: String)
}
