package app.core;

/**
 * Which menu a device settings screen shows; passed to it in the "devType" argument.
 */
public enum DevMenuType {

    /** The mini-stat's main settings menu */
    DEVICE_MINI_STAT,
    /** The Bluetooth settings menu */
    BLE_BLUETOOTH_SETTINGS

}
