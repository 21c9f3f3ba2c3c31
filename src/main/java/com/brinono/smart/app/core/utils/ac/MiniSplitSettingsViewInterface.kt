/*
 * Callbacks a view implements to redraw each setting of a custom schedule layout through its
 * binding. Swing, internal swing and light accept null values, while power, mode and fan speed do
 * not; the mode update also receives the power value, and the fan speed update a percentage.
 */
package com.brinono.smart.app.core.utils.ac

import com.brinono.smart.app.metadata.databinding.SchCustomLayoutBinding

interface MiniSplitSettingsViewInterface {

    fun updateSwingUI(binding: SchCustomLayoutBinding, value: String?)
    fun updateSwingInternalUI(binding: SchCustomLayoutBinding, value: String?)

    fun updateLightUI(binding: SchCustomLayoutBinding, value: String?)
    fun updatePowerUI(binding: SchCustomLayoutBinding, value: String)
    fun updateModeUI(binding: SchCustomLayoutBinding, modeValue: String, powerValue:String)

    fun updateFanSpeedUI(binding: SchCustomLayoutBinding, value: String, fanSpeedPercentage:Int)

    fun onPowerChangeUpdateUI(binding: SchCustomLayoutBinding, value: String)

    fun updateTemperatureUI(
        binding: SchCustomLayoutBinding, value: Int)

}
