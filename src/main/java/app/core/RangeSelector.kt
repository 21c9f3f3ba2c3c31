package app.core

/**
 * Steppers keep upperLimit - lowerLimit >= gap, pushing the other limit along if needed. Listener
 * receives (upper, lower).
 */
class RangeSelector {

    // range values
    private var upperLimit: Int = 0
    private var lowerLimit: Int = 0
    // min and max values
    private var minValue: Int = 0
    private var maxValue: Int = 0
    // gap value
    private var gap: Int = 0
    // method to increment upper value
    fun incrementUpper() {
        if (upperLimit < maxValue) {
            upperLimit += 1
            onValueChange?.invoke(upperLimit, lowerLimit)
        }
    }
    // method to decrement upper value
    fun decrementUpper() {
        // The floor of minValue + gap means a pushed lowerLimit never drops below minValue. With
        // gap 2 and limits 20/22, one step gives 19/21.
        if (upperLimit > (minValue + gap)) {
            upperLimit -= 1
            if (upperLimit < (lowerLimit + gap)) {
                lowerLimit = upperLimit - gap
            }
            onValueChange?.invoke(upperLimit, lowerLimit)
        }
    }
    // method to increment lower value
    fun incrementLower() {
        // The ceiling of maxValue - gap means a pushed upperLimit never exceeds maxValue.
        if (lowerLimit < maxValue - gap) {
            lowerLimit += 1
            if (lowerLimit > upperLimit - gap) {
                upperLimit = lowerLimit + gap
            }
            onValueChange?.invoke(upperLimit, lowerLimit)
        }
    }
    // method to decrement lower value
    fun decrementLower() {
        if (lowerLimit > minValue) {
            lowerLimit -= 1
            onValueChange?.invoke(upperLimit, lowerLimit)
        }
    }
    // function type. return upper and lower value
    private var onValueChange: ((Int, Int) -> Unit)? = null
    // listener to get called in every increment and decrement operation
    fun setOnValueChangeListener(onValueChange: (Int, Int) -> Unit) {
        this.onValueChange = onValueChange
    }
    // method to set lower range
    fun setLowerValue(value: Int) {
        // The setters check no bounds or gap and never call the listener.
        lowerLimit = value
    }
    // method to set upper range
    fun setUpperValue(value: Int) {
        upperLimit = value
    }
    // method to set gap between upper and lower range
    fun setGapValue(value: Int) {
        gap = value
    }
    // method to get gap between upper and lower range
    fun getGapValue(): Int {
        return gap
    }
    // method to set minimum value of range
    fun setMinValue(value: Int) {
        minValue = value
    }
    // method to set maximum value of range
    fun setMaxValue(value: Int) {
        maxValue = value
    }
}
