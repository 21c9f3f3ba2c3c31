package app.core

/**
 * The host screen that carries out the commands its child screens send through BleActionSender.
 */
interface ScreenNavigator {
    /**
     * isFromRetry is true when a parked command is replayed after a reconnect.
     */
    fun onActionProceed(bluetoothMessagingModel: BluetoothMessagingModel, isFromRetry: Boolean)
}
