package app.core

/**
 * Told when a BLE error sheet closes: which error it showed, whether cancel was pressed and
 * whether it closed by itself.
 */
interface DismissCallback {
    fun onDismissBm(errorType: BleResultCode, cancelBtnClicked: Boolean, autoDismiss: Boolean)
}
