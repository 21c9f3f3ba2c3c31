package app.core

import java.util.Locale

/**
 * The offsets offered by the calibration screens. The device stores the index into these lists,
 * and the middle entry ("0") is no offset: temperature index 10, humidity index 15.
 */
object CalibrationValues {

    /* -10 to 10 degrees Fahrenheit, or -5 to 5 Celsius in half degrees */
    fun getTempList(isFahrenheit: Boolean): List<String> {
        return (-10..10).map {
            if (isFahrenheit) it.toString() else String.format(Locale.US, "%.1f", it * 0.5f)
        }
    }

    /* -15 to 15 percent */
    val humidityCalibrationArray: List<String> = (-15..15).map { it.toString() }
}
