/*
 * Pairs each firmware-sending event with a fixed int code read through getType, so these events
 * can be passed around as numbers.
 */
package com.brinono.smart.app.core.enums.ble;

public enum EnumFwSendingBle {
    FW_BLE_DEV_FILE_DOWNLOAD(1),
    FW_BLE_MODULE_INITIALIZE(2),
    FW_BLE_MODULE_PROGRESS(4),
    FW_BLE_MODULE_DONE(5),
    FW_BLE_MODULE_FAILED(6),
    FW_ST_INITIALIZE(7),
    FW_ST_STARTED(8),
    FW_ST_PROGRESS(9),
    FW_ST_DONE(10),
    FW_ST_FAILED(11),
    FW_ST_CLOUD_DONE(12),
    FW_BLE_MODULE_CLOUD_DONE(13),
    FW_MODULE_FILE_FAILED(14),
    RE_CONNECT_WITH_BLE(15),
    RE_CONNECTED_AGAIN(16),
    NACK_BATTERY_RECEIVED(17),
    FW_FAILED_DUE_TO_BATTERY(18),
    FW_PROCESS_COMPLETED_AFTER_ST(19),
    FW_PROCESS_COMPLETED_AFTER_MODULE(20),
    FW_BLE_MODULE_CRC_FAILED(21);

    /**
     * Codes run 1, 2, then 4 through 21, with 3 unused, so from FW_BLE_MODULE_PROGRESS on (ordinal
     * 2, code 4) getType no longer equals ordinal()+1; convert with getType, not ordinal().
     */
    private int type;

    EnumFwSendingBle(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
