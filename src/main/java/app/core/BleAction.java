package app.core;

/**
 * The steps of a BLE flow. Flows queue them in a TreeSet, so the declaration order below is the
 * order in which queued steps run: firmware first, then the sync steps, the timer schedule, the
 * settings written before a device is removed, and NOTHING_100 when nothing is left.
 */
public enum BleAction {
    FW_BLE_MODULE,
    ACTION_1,
    ACTION_2,
    ACTION_3,
    ACTION_4,
    ACTION_5,
    COMFY_SYNC_CLOUD,
    ACTION_6,
    ACTION_7,
    TIMER_SCHEDULE,
    DEV_BLE_BUTTON_STATUS,
    DEV_POWER_SAVING,
    DEV_BLUETOOTH_PIN,
    UNIT_CONVERSION,
    DEV_SCREEN_PREFERENCE,
    NOTHING_100
}
