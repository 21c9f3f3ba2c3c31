/*
 * Converts between an Int and an uppercase hex string, for example 255 to "FF" and back.
 */
package com.brinono.smart.app.core.utils

import java.util.Locale

object NumberConverterUtils {
    fun convertDecimalToHex(decimal: Int): String =
        Integer.toString(decimal, 16).uppercase(Locale.ROOT)

    fun convertHexToDecimal(hex: String): Int =
        hex.toInt(16)
}
