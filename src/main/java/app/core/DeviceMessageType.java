/*
 * Lists device message kinds as plain constants with no fields or behavior, grouped by blank
 * lines. getEntries returns an immutable Kotlin entry list that is built once from values() and
 * keeps declaration order. Callers can use it repeatedly without the array copy that each values()
 * call makes.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceMessageType {
    MSG_STAT_SYNC,
    MSG_HEARTBEAT,
    MSG_DB_DONE,
    MSG_DB_FAILED,
    MSG_APPLIANCE_TESTING,

    MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS,
    MSG_DEVICE_COMFY_ADDED,
    MSG_DEVICE_COMFY_MAX_ENABLED_STATUS,
    MSG_DEVICE_COMFY_MAX_ADDED,
    MSG_RANGE_ADDED_OR_CHANGED_STATUS,
    MSG_PRESET_ADDED_OR_UPDATED,
    MSG_REMOTE_0_RECEIVED,
    MSG_REMOTE_TIMING_RECEIVED,
    MSG_REMOTE_1_RECEIVED,
    MSG_REGISTRATION_RESPONSE,
    MSG_DB_FILE_SENT_TO_DEVICE,

    MSG_DEV_DISPLAY,
    MSG_CALIBRATION_ACK,
    MSG_TOUCH_BUTTON_STATUS,
    MSG_CHANGE_WIFI_ACK,
    DEV_TOUCH_PANEL,
    DEV_PLUS_WIFI_DISABLED,

    MINI_SPLIT_TURBO_ACK_TRIED_FAILED,
    MINI_SPLIT_FP_ACK_TRIED_FAILED,
    MINI_SPLIT_REG_COMPLETE_ACK,
    MINI_SPLIT_WI_FI_RESET_ACK,
    MINI_NO_APPLIANCE_FOUND_ACK,
    MINI_DST_SETTINGS_ACK,
    MINI_SETTINGS_ACK,

    MINI_SPLIT_FACTORY_RESET_SETTING,
    MSG_ACTION_ACK,
    MINI_SPLIT_PREFERENCES_ACK,
    MINI_SPLIT_SCHACK1,
    DEVICE_REVOKE_ACK,
    DEVICE_ASSIGNED_ACK,
    MINI_SPLIT_TEST_CMD;

    /**
     * Built once at class initialization, so inserting or reordering constants shifts each later
     * constant's position in this list and its ordinal.
     */
    private static final EnumEntries<DeviceMessageType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeviceMessageType> getEntries() {
        return $ENTRIES;
    }
}
