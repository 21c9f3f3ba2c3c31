package app.core

/**
 * The device screen that opens a settings entry (Wi-Fi, sync, leave multi-zone) when a child
 * preferences screen asks for it; the device screen registers itself while it is shown.
 */
object NavigationCallbackHolder {

    var callbackInitiateForNavigation: DevNavigator? = null
}
