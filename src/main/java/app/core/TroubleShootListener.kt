package app.core

/**
 * Told when the user chose to troubleshoot from a BLE error sheet.
 */
interface TroubleShootListener {
    fun onTroubleShootClicked()
}
