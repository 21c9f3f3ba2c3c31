package app.core

/**
 * Value lists of the thermostat threshold and delta settings. The device stores the index into a
 * list; the lists count whole degrees Fahrenheit or half degrees Celsius.
 */
object ThresholdValueHelper {

    /* Heat/cool temperature difference: 1 to 10 °F */
    fun getDifferentialTempThresholdFahrenheit(): List<String> = (1..10).map { it.toString() }

    /* Heat/cool temperature difference: 0.5 to 5.0 °C */
    fun getDifferentialTempThresholdCelsius(): List<String> = (1..10).map { (it * 0.5f).toString() }

    /**
     * The heat-cool delta choices, written as the preference stores them: "1" to "10" in
     * Fahrenheit (isFahrenheit 1), "0.5" to "5.0" in Celsius.
     */
    fun getHeatCoolDelta(isFahrenheit: Int): List<String> {
        return if (isFahrenheit == 1) getDifferentialTempThresholdFahrenheit()
        else getDifferentialTempThresholdCelsius()
    }

    /**
     * The entry at index; an index outside the list gives its nearest end.
     */
    fun safeSelectedValue(index: Int, values: List<String>): String {
        if (values.isEmpty()) return "0"
        return values[index.coerceIn(0, values.lastIndex)]
    }
}
