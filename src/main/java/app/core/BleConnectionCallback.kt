package app.core

/**
 * A BLE setup screen that leaves on back: it ends the BLE session before it is popped.
 */
interface BleConnectionCallback {
    fun onBackPress()
}
