package app.core

/**
 * Text helpers for the unit's BLE replies (see AcBottomSheetMode).
 */
object BleStringUtils {

    /** Drops the last character, which ends each value list of a reply; "" stays "". */
    fun dropLastIfNotEmpty(value: String): String = if (value.isNotEmpty()) value.dropLast(1) else value
}
