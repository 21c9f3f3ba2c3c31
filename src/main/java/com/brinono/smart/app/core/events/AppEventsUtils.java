/*
 * Defines shared public string constants: names starting EVENT_ or OPEN_, and keys starting
 * VALUE_. Each one is a compile-time constant, so the compiler copies the literal into every class
 * that references it. Nothing else is stored, and nothing is computed at runtime.
 */
package com.brinono.smart.app.core.events;

/**
 * Only static members are declared, but the implicit public constructor remains, so instances can
 * be created even though they hold no state.
 */
public class AppEventsUtils {

    /**
     * The values mix upper-case and lower-case spellings. String comparison with equals is
     * case-sensitive, so the literal text must stay exactly as written wherever a value is matched
     * by equals, not just the constant name.
     */
    public static final String EVENT_VACATION_DELETE_SCHEDULE = "EVENT_VACATION_DELETE_SCHEDULE";
    public static final String EVENT_UPDATE_HOME_DEVICE_CALL_RESPONSE = "event_update_home_device_call_response";

    public static final String OPEN_CREATE_SCHEDULE_SCREEN = "OPEN_CREATE_SCHEDULE_SCREEN";

    public static final String EVENT_MINI_STAT_CALIBRATION_CHANGED = "event_mini_stat_calibration_changed";
    public static final String EVENT_BLE_CONNECTION_STATUS = "event_ble_connection_status";
    public static final String EVENT_FW_SEND_TO_BLE = "event_fw_send_to_ble";
    public static final String EVENT_BLE_DEV_FW = "event_ble_dev_fw";
    public static final String EVENT_BLE_STAT_CHANGE_AFTER_BACKGROUND = "event_ble_stat_change_after_background";

    public static final String EVENT_MINI_STATE_UPDATED = "event_mini_state_updated";
    public static final String EVENT_DEVICE_FIRMWARE_UPDATED = "event_device_firmware_updated";
    public static final String EVENT_REFRESH_GRP_ADAPTER = "EVENT_REFRESH_GRP_ADAPTER";
    public static final String EVENT_CONTROL_BOTTOM_PANEL_UPDATE = "EVENT_CONTROL_BOTTOM_PANEL_UPDATE";
    public static final String EVENT_DEVICE_APPLIANCE_CHANGED = "EVENT_DEVICE_APPLIANCE_CHANGED";
    public static final String EVENT_SCHEDULE_LIST_UPDATE = "EVENT_SCHEDULE_LIST_UPDATE";
    public static final String EVENT_ABORT_SELF_CLEAN = "EVENT_ABORT_SELF_CLEAN";
    public static final String EVENT_ACTIVE_CLEAN = "EVENT_ACTIVE_CLEAN";
    public static final String EVENT_PLUS_DB_DONE_RECEIVED = "event_plus_db_done_received";

    public static final String EVENT_START_BLE_SCANNING = "event_start_ble_scanning";
    public static final String EVENT_MQTT_REPORTED_DESIRED = "event_mqtt_reported_desired";
    public static final String EVENT_RECONNECT_MQTT_SERVER = "event_reconnect_mqtt_server";

    public static final String EVENT_CLEAR_GEOFENCE_PENDING_INTENT = "event_clear_geofence_pending_intent";

    /**
     * The same VALUE_ naming as the keys below, but declared apart from them; its literal follows
     * the lower-case, underscore pattern.
     */
    public static final String VALUE_REMOVE_DEV_FROM_GRP = "value_remove_dev_from_grp";

    //for mqtt
    public static final String VALUE_MQTT_TYPE = "mqtt-type";
    /**
     * The two mqtt keys use hyphens, unlike the underscore form of the other keys. They cannot be
     * derived by lower-casing the constant name.
     */
    public static final String VALUE_MQTT_MSG = "mqtt-msg";

    public static final String VALUE_BLE_DEVICE_CONNECTED_STATUS = "value_ble_device_connected_status";
    public static final String VALUE_DEV_FW_STATUS = "value_dev_fw_status";
    public static final String VALUE_DEV_MODE = "value_dev_mode";
    public static final String VALUE_DEV_MAC_ADDRESS = "value_dev_mac_address";
    public static final String VALUE_FW_VERSION = "value_fw_version";
    public static final String VALUE_FW_SENDING_STATUS = "value_fw_sending_status";
    public static final String VALUE_FW_SENDING_PROGRESS = "value_fw_sending_progress";

    public static final String VALUE_DEV_MODE_ON_OTHER_SCREEN = "value_dev_mode_on_other_screen";
    public static final String VALUE_DEV_NAME = "value_dev_name";


}
