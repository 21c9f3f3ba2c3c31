/*
 * Steps a heating or cooling setpoint up or down by a fixed increment while keeping a minimum gap
 * between the two setpoints and stopping at configured limits. setFahrenheit configures the
 * ranges, step and gap from a unit code and equipment type; until it is called, the defaults match
 * the tempUnit 1 mixed-equipment case. Each tempDec or tempInc call reloads currentSp and targetSp
 * from its arguments, so only the configuration persists between calls. Results go to a
 * SetpointListener as new setpoint values plus one or more enable-flag updates per step.
 */
package app.core

import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings

class TempRangeController {

    private var tempHeatingRangeLower = 45f
    private var tempHeatingRangeUpper = 88F

    private var tempCoolingRangeLower = 47f
    private var tempCoolingRangeUpper = 90F

    /**
     * Minimum gap kept between the heating and cooling setpoints when one pushes the other.
     */
    private var tempDiffDelta = 2

    private var heating = false
    private var targetSp = 72f
    private var currentSp = 72f

    /**
     * Size of one step; 1 for tempUnit 1, otherwise 0.5.
     */
    private var addedSp = 1f

    fun setFahrenheit(tempUnit: Int, equipType: Int) {

        // tempUnit 1 selects the 45–90 style limits with step 1 and gap 2; any other value selects
        // the 7–32 style limits with step 0.5 and gap 1.
        when (tempUnit) {
            1 -> {

                // Conventional heat updates only the heating range and conventional cool only the
                // cooling range; the other range keeps its value from the previous call or the
                // defaults.
                if (equipType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) {
                    tempHeatingRangeLower = 45F
                    tempHeatingRangeUpper = 90F
                } else if (equipType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id) {
                    tempCoolingRangeLower = 45F
                    tempCoolingRangeUpper = 90F
                } else {
                    tempCoolingRangeLower = 47f
                    tempCoolingRangeUpper = 90F


                    tempHeatingRangeLower = 45F
                    tempHeatingRangeUpper = 88F
                }

                tempDiffDelta = 2

                addedSp = 1F
            }
            else -> {
                if (equipType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) {
                    tempHeatingRangeLower = 7f
                    tempHeatingRangeUpper = 32F
                } else if (equipType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id) {
                    tempCoolingRangeLower = 7f
                    tempCoolingRangeUpper = 32F
                } else {
                    tempCoolingRangeLower = 8f
                    tempCoolingRangeUpper = 32F


                    tempHeatingRangeLower = 7f
                    tempHeatingRangeUpper = 31F
                }

                tempDiffDelta = 1

                addedSp = 0.5F
            }
        }

    }

    fun heatingSliderActive() = heating

    fun tempDec(
        heatingActive: Boolean,
        heatingSp: Float,
        coolingSp: Float,
        listener: SetpointListener,
    ) {

        if (heatingActive) {//handle heating active case
            currentSp = heatingSp//currentSp is heatingSp
            targetSp = coolingSp//targetSp is coolingSp
        } else {
            //handle cooling active case
            currentSp = coolingSp//currentSp is coolingSp
            targetSp = heatingSp//targetSp is heatingSp
        }

        if (heatingActive) {

            // Already at or below the lower limit, so nothing changes and no callback fires.
            if (currentSp <= tempHeatingRangeLower) return

            currentSp -= addedSp

            listener.onHeatingSpChanged(currentSp)

            // Lowering heat only widens the gap, so the cooling setpoint is left alone. Example
            // with step 1: 46 becomes 45, and the flags fire first as (true, true, true), then as
            // (false, true, false) because 45 is at the lower limit.
            if (currentSp < tempHeatingRangeUpper) {
                listener.onDisableUpDownBtn(true, true, true)
            }

            if (currentSp <= tempHeatingRangeLower) {
                listener.onDisableUpDownBtn(false, true, false)
            }

        } else {
            //cooling active
            if (currentSp <= tempCoolingRangeLower) return

            currentSp -= addedSp

            listener.onCoolingSpChanged(currentSp)

            // Pushes the heating setpoint down when the gap would shrink. Example with cooling 75,
            // heating 73, step 1, gap 2: cooling becomes 74, 74 ≤ 74, so heating becomes 72.
            if (currentSp <= targetSp + addedSp) {
                targetSp = currentSp - tempDiffDelta
                listener.onHeatingSpChanged(targetSp)
            }

            if (currentSp <= tempCoolingRangeLower) {
                listener.onDisableUpDownBtn(false, false, false)
            }

            if (currentSp < tempCoolingRangeUpper) {
                listener.onDisableUpDownBtn(true, false, true)
            }

            // The flag checks for the heating side use targetSp, which may have just been moved by
            // the push above.
            if (targetSp <= tempHeatingRangeLower) {
                listener.onDisableUpDownBtn(false, true, false)
            }

            if (targetSp < tempHeatingRangeUpper) {
                listener.onDisableUpDownBtn(true, true, true)
            }
        }
    }

    fun tempInc(
        heatingActive: Boolean,
        heatingSp: Float,
        coolingSp: Float,
        listener: SetpointListener
    ) {

        if (heatingActive) {
            currentSp = heatingSp
            targetSp = coolingSp
        } else {
            currentSp = coolingSp
            targetSp = heatingSp
        }

        if (heatingActive) {
            if (currentSp >= tempHeatingRangeUpper) {
                return
            }

            currentSp += addedSp
            listener.onHeatingSpChanged(currentSp)

            // Mirror of the cooling push in tempDec. Example with heating 72, cooling 74, step 1,
            // gap 2: heating becomes 73, 73 ≥ 72, so cooling becomes 75.
            if (currentSp >= targetSp - tempDiffDelta) {
                targetSp = currentSp + tempDiffDelta
                listener.onCoolingSpChanged(targetSp)
            }

            if (currentSp >= tempHeatingRangeLower) {
                listener.onDisableUpDownBtn(false, true, true)
            }

            if (currentSp >= tempHeatingRangeUpper) {
                listener.onDisableUpDownBtn(true, true, false)
            } else {
                listener.onDisableUpDownBtn(true, true, true)
            }

            if (targetSp >= tempCoolingRangeUpper) {
                listener.onDisableUpDownBtn(true, false, false)
            }

            if (targetSp > tempCoolingRangeLower) {
                listener.onDisableUpDownBtn(false, false, true)
            }

        } else {
            if (currentSp >= tempCoolingRangeUpper) {
                return
            }

            // Raising cooling only widens the gap, so the heating setpoint is not touched.
            currentSp += addedSp
            listener.onCoolingSpChanged(currentSp)

            if (currentSp > tempCoolingRangeLower) {
                listener.onDisableUpDownBtn(false, false, true)
            }

            if (currentSp >= tempCoolingRangeUpper) {
                listener.onDisableUpDownBtn(true, false, false)
            }
        }
    }

    /**
     * onDisableUpDownBtn can be called several times in one step, each time with the flags for
     * whichever limit check matched.
     */
    interface SetpointListener {

        fun onDisableUpDownBtn(
            enableLower: Boolean,
            enableUpper: Boolean,
            enableSlider: Boolean
        )

        fun onHeatingSpChanged(heatSp: Float)

        fun onCoolingSpChanged(coolingSp: Float)
    }
}
