package app.core

/**
 * Hands a child screen's BLE command to the setup screen registered last. With none registered the
 * command is dropped.
 */
object BleActionSender {

    private var parentCallback: NetworkResultListener? = null

    fun setParentCallback(callback: NetworkResultListener?) {
        parentCallback = callback
    }

    fun sendActionToBle(bluetoothMessagingModel: BluetoothMessagingModel) {
        parentCallback?.onActionProceed(bluetoothMessagingModel, false)
    }
}
