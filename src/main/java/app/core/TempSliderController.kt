package app.core

/**
 * Steps the heating and cooling setpoints of a mini-split preset up and down by the appliance's
 * temperature increment, keeping each inside its range and the cooling setpoint at least the
 * heat/cool gap above the heating one. Results and button states go back through SliderListener.
 */
class TempSliderController {

    interface SliderListener {
        fun onHeatingSpChanged(tempSp: Int)
        fun onCoolingSpChanged(tempSp: Int)
        fun onDisableUpDownBtn(isUp: Boolean, isHeating: Boolean, btnStatus: Boolean)
    }

    private var lowerRangeHeatSp = 62
    private var upperRangeHeatSp = 82
    private var lowerRangeCoolSp = 66
    private var upperRangeCoolSp = 86
    private var tempIncrement = 1
    private var heatCoolDelta = 4

    fun setDefaultTempRange(
        lowerRangeHeatSp: Int,
        upperRangeHeatSp: Int,
        lowerRangeCoolSp: Int,
        upperRangeCoolSp: Int,
        tempIncrement: Int,
        heatCoolDelta: Int
    ) {
        this.lowerRangeHeatSp = lowerRangeHeatSp
        this.upperRangeHeatSp = upperRangeHeatSp
        this.lowerRangeCoolSp = lowerRangeCoolSp
        this.upperRangeCoolSp = upperRangeCoolSp
        // A zero increment would never move the setpoint.
        this.tempIncrement = if (tempIncrement > 0) tempIncrement else 1
        this.heatCoolDelta = heatCoolDelta
    }

    fun tempInc(isHeating: Boolean, heatSp: Int, coolSp: Int, listener: SliderListener) {
        if (isHeating) {
            // Already at the bound: no step and no callback.
            if (heatSp >= upperRangeHeatSp) return
            val newHeatSp = minOf(heatSp + tempIncrement, upperRangeHeatSp)
            listener.onHeatingSpChanged(newHeatSp)
            var newCoolSp = coolSp
            // Pushes cooling up so it stays the gap above heating.
            if (heatCoolDelta > 0 && newCoolSp < newHeatSp + heatCoolDelta) {
                newCoolSp = minOf(newHeatSp + heatCoolDelta, upperRangeCoolSp)
                listener.onCoolingSpChanged(newCoolSp)
            }
            updateButtons(newHeatSp, newCoolSp, listener)
        } else {
            if (coolSp >= upperRangeCoolSp) return
            val newCoolSp = minOf(coolSp + tempIncrement, upperRangeCoolSp)
            listener.onCoolingSpChanged(newCoolSp)
            updateButtons(heatSp, newCoolSp, listener)
        }
    }

    fun tempDec(isHeating: Boolean, heatSp: Int, coolSp: Int, listener: SliderListener) {
        if (isHeating) {
            if (heatSp <= lowerRangeHeatSp) return
            val newHeatSp = maxOf(heatSp - tempIncrement, lowerRangeHeatSp)
            listener.onHeatingSpChanged(newHeatSp)
            updateButtons(newHeatSp, coolSp, listener)
        } else {
            if (coolSp <= lowerRangeCoolSp) return
            val newCoolSp = maxOf(coolSp - tempIncrement, lowerRangeCoolSp)
            listener.onCoolingSpChanged(newCoolSp)
            var newHeatSp = heatSp
            // Pulls heating down so it stays the gap below cooling.
            if (heatCoolDelta > 0 && newHeatSp > newCoolSp - heatCoolDelta) {
                newHeatSp = maxOf(newCoolSp - heatCoolDelta, lowerRangeHeatSp)
                listener.onHeatingSpChanged(newHeatSp)
            }
            updateButtons(newHeatSp, newCoolSp, listener)
        }
    }

    private fun updateButtons(heatSp: Int, coolSp: Int, listener: SliderListener) {
        listener.onDisableUpDownBtn(isUp = false, isHeating = true, btnStatus = heatSp > lowerRangeHeatSp)
        listener.onDisableUpDownBtn(isUp = true, isHeating = true, btnStatus = heatSp < upperRangeHeatSp)
        listener.onDisableUpDownBtn(isUp = false, isHeating = false, btnStatus = coolSp > lowerRangeCoolSp)
        listener.onDisableUpDownBtn(isUp = true, isHeating = false, btnStatus = coolSp < upperRangeCoolSp)
    }
}
