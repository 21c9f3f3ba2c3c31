/*
 * Names the last Bluetooth action and attaches three int values to each, an error code and two
 * cloud message codes, each read through its own getter.
 */
package com.brinono.smart.app.core.enums.ble;

public enum EnumLastBleAction {

    /**
     * Every constant passes 1, 2 and 3, so the three getters return the same numbers for all ten
     * actions and only the constant itself tells them apart.
     */
    FW_DEFAULT(1, 2, 3),
    FW_ST(1, 2, 3),
    FW_BLE_MODULE(1, 2, 3),
    FW_BLE_MODULE_FROM_RESUMED(1, 2, 3),
    ON_DEL_DEVICE(1, 2, 3),
    ON_DEV_SYNC_WITH_BLE(1, 2, 3),
    ON_DEV_VOCATION_SCHEDULE(1, 2, 3),
    ON_DEV_TIMER_OFF_SCHEDULE(1, 2, 3),
    ON_DEV_TIMER_ON_SCHEDULE(1, 2, 3),
    ON_DEV_SERVICE_FUNCTION(1, 2, 3);

    /**
     * These fields have package access and are not final, so code in this package can reassign
     * them, and since each constant is one shared instance the change is seen by every user.
     */
    int commonError;
    int msgToCloudBeforeBle;
    int msgToCloudAfterBle;

    EnumLastBleAction(int commonError, int msgToCloudBeforeBle, int msgToCloudAfterBle) {
        this.commonError = commonError;
        this.msgToCloudBeforeBle = msgToCloudBeforeBle;
        this.msgToCloudAfterBle = msgToCloudAfterBle;
    }

    public int getCommonError() {
        return commonError;
    }

    public int getMsgToCloudAfterBle() {
        return msgToCloudAfterBle;
    }

    public int getMsgToCloudBeforeBle() {
        return msgToCloudBeforeBle;
    }
}
