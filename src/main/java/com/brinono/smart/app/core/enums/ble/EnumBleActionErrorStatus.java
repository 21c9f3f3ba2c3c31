/*
 * Names the results a Bluetooth action can end with: SUCCESS plus eight other values, none
 * carrying data, so callers compare the constants themselves.
 */
package com.brinono.smart.app.core.enums.ble;

public enum  EnumBleActionErrorStatus {
    SUCCESS,
    ERROR_LOCATION,
    ERROR_GPS,
    ERROR_ERROR_BLE_CONNECTION_FAILED,
    ERROR_BLUETOOTH_DISABLED,
    ERROR_DEFAULT,
    ERROR_MOBILE_BLUETOOTH_NOT_SUPPORTED,
    BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED,
    BLUETOOTH_SCANNING_FAILED,
}
