/*
 * Five data-free constants name Bluetooth connection failure events, compared by identity.
 */
package com.brinono.smart.app.core.enums.ble;

public enum EnumMyBluetoothConnectionErrors {
    ON_DISCONNECT,
    ON_SUBSCRIBE_FAILED,
    ON_MSG_FAILED_FROM_DEVICE,
    ON_NACK_RECEIVED,
    ON_CONNECT_FAILED
}
