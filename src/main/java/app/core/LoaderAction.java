package app.core;

/**
 * What the BLE setup screen does next when a unit's reply needs no message back: dismiss the
 * loader, open the device-name screen, send the password to an older unit, or go on without Wi-Fi.
 */
public enum LoaderAction {
    DISMISS_THE_LOADER,
    OPEN_MINI_SPLIT_DEVICE_NAME_SCREEN,
    SEND_PWD_TO_OLD_DEVICE,
    WIFI_SKIPPED
}
