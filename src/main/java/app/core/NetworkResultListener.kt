package app.core

/**
 * Implemented by the screen that owns the BLE connection during setup; child screens reach it
 * through BleActionSender.
 */
interface NetworkResultListener {
    fun onActionProceed(bluetoothMessagingModel: BluetoothMessagingModel, isFromRetry: Boolean)
}
