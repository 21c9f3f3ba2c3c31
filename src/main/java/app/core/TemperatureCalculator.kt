package app.core

/**
 * Pulls a setpoint into its allowed range: below min gives min, above max gives max, otherwise the
 * value is kept.
 */
object TemperatureCalculator {

    fun calculateTemp(temp: Float, min: Float, max: Float): Float {
        return when {
            temp < min -> min
            temp > max -> max
            else -> temp
        }
    }

    fun calculateTemp(temp: Float, min: Int, max: Int): Float {
        return calculateTemp(temp, min.toFloat(), max.toFloat())
    }
}
