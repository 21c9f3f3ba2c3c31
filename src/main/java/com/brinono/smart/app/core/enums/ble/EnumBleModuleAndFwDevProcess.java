/*
 * Holds four data-free constants, NONE, IS_ST_WILL_START, IS_BLE_MODULE_WILL_START and
 * IS_BOTH_WILL_START, told apart only by identity or ordinal.
 */
package com.brinono.smart.app.core.enums.ble;

public enum EnumBleModuleAndFwDevProcess {
    NONE,
    IS_ST_WILL_START,
    IS_BLE_MODULE_WILL_START,
    IS_BOTH_WILL_START;
}
