package app.core

import com.brinono.smart.app.core.utils.getValueInHumidity as withHumiditySign
import com.brinono.smart.app.core.utils.getValueInTemp as withDegreeSign

/**
 * Number texts of the setting screens: one-digit values get a leading zero, e.g. "5" -> "05",
 * "12" and "0.5" stay as they are.
 */
object DigitFormatter {
    fun convertDigitLength(value: String, padZero: Boolean = true): String {
        return if (padZero && value.length == 1) "0$value" else value
    }
}

fun convertDigitLength(value: String): String = DigitFormatter.convertDigitLength(value)

@JvmName("convertDigitLengthOf")
fun String.convertDigitLength(): String = DigitFormatter.convertDigitLength(this)

/* "72" -> "72°" */
fun String.getValueInTemp(): String = withDegreeSign(this)

/* "40" -> "40%" */
fun String.getValueInHumidity(): String = withHumiditySign(this)
