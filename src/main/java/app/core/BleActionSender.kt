package app.core

/**
 * Hands commands from the child screens of a registration flow to the host screen that owns the
 * Bluetooth connection. The host registers itself on resume.
 */
object BleActionSender {

    private var parentCallback: ScreenNavigator? = null

    fun setParentCallback(callback: ScreenNavigator?) {
        parentCallback = callback
    }

    fun sendActionToBle(bluetoothMessagingModel: BluetoothMessagingModel) {
        parentCallback?.onActionProceed(bluetoothMessagingModel, false)
    }
}
