/*
 * Contract through which the fan speed and custom dry sheets return confirmed selections.
 */
package com.brinono.smart.app.accontroller.bottomsheet.controller

interface BreeziActionSelectionInterface {
    fun onFanSpeedSelectionListener(fanPercentage: Int, isAutoEnable: Boolean)
    fun onCustomDrySelectionListener(humidityValue: Int, isDryModeEnabled: Boolean)
}
