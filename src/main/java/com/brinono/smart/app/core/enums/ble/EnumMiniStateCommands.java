/*
 * Names each command or step of the device's Bluetooth exchange and stores one string per
 * constant, read with getCommand. Some strings are built from char arrays, some are readable text,
 * and several hold a %s placeholder to be filled in with String.format. Many constants share the
 * same string, so a string alone cannot identify its constant; the constant carries the meaning.
 */
package com.brinono.smart.app.core.enums.ble;

public enum EnumMiniStateCommands {

    DEFAULT("default"),
    /**
     * Built with new String(char[]) so the command is exactly these chars;
     * DEVICE_STATE_AFTER_CONNECTION and REQ_STATE_BEFORE_FW use the identical array, so all three
     * return equal commands.
     */
    DEVICE_STATE(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x53, 0x43, 0x31, 0x29, 0x0D, 0x0A})),
    /**
     * WIFI_LIST_OF_THERMOSTAT and SEND_WIFI_TO_THERMOSTAT hold the same command, so code must
     * switch on the constant rather than the string to tell them apart.
     */
    WIFI_LIST_OF_THERMOSTAT("s"),
    SEND_WIFI_TO_THERMOSTAT("s"),
    DEVICE_STATE_AFTER_CONNECTION(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x53, 0x43, 0x31, 0x29, 0x0D, 0x0A})),
    NORMAL_ACTION(""),
    /**
     * Many entries, like this one, hold their own name in lowercase, which keeps each such command
     * distinct from the others and from the char-array commands.
     */
    CMD_SERVICE_FUNCTION_ACTION("cmd_service_function_action"),
    SYNC_TIME_WITH_MINI_STATE("sync_time_with_mini_state"),
    SYNC_TIME_WITH_MINI_STATE_AFTER_RESET("sync_time_with_mini_state_after_reset"),
    /**
     * The char arrays from UNIT_CONVERSION through DEV_COMFY_RANGE range from 10 to 14 chars, so
     * these commands do not share one fixed length.
     */
    UNIT_CONVERSION(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x43, 0x54, 0x58, 0x29, 0x0D, 0x0A})),
    DEV_SCREEN_PREFERENCE(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x52, 0x53, 0x58, 0x29, 0x0D, 0x0A})),
    DEV_ADJUST_BRIGHTNESS(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x53, 0x42, 0x58, 0x58, 0x29, 0x0D, 0x0A})),
    DEV_BLE_BUTTON_STATUS(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x54, 0x42, 0x58, 0x29, 0x0D, 0x0A})),
    DEV_POWER_SAVING(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x50, 0x53, 0x58, 0x42, 0x42, 0x29, 0x0D, 0x0A})),
    DEV_TEMP_CALIBRATION(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x54, 0x43, 0x58, 0x30, 0x34, 0x29, 0x0D, 0x0A})),
    DEV_HUMIDITY_CALIBRATION(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x48, 0x43, 0x58, 0x30, 0x34, 0x29, 0x0D, 0x0A})),
    DEV_TEMP_CALIBRATION_RESET(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x54, 0x43, 0x30, 0x30, 0x30, 0x29, 0x0D, 0x0A})),
    DEV_HUMIDITY_CALIBRATION_RESET(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x48, 0x43, 0x30, 0x30, 0x30, 0x29, 0x0D, 0x0A})),
    DEV_COMFY_RANGE(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x54, 0x52, 0x37, 0x30, 0x2C, 0x38, 0x30, 0x29, 0x0D, 0x0A})),
    DEV_SENDING_BYTES_LENGTH("dev_sending_bytes_length"),
    DEV_SCHEDULE("dev_schedule"),
    DEV_SCHEDULE_SYC("dev_schedule_syc"),
    CMD_DEV_VOCATION_SCHEDULE_BYTES_LENGTH("cmd_dev_vocation_schedule_bytes_length"),
    CMD_DEV_VOCATION_SCHEDULE_PING("cmd_dev_vocation_schedule_ping"),
    CMD_DEV_VOCATION_SENDING_DATA("cmd_dev_vocation_sending_data"),
    CMD_DEV_TIMER_SCHEDULE_BYTES_LENGTH("cmd_dev_timer_schedule_bytes_length"),
    CMD_DEV_TIMER_SCHEDULE_PING("cmd_dev_timer_schedule_ping"),
    CMD_SERVICE_FUNCTION_ACTION_STRING("cmd_service_function_action_string"),
    CMD_DEV_TIMER_SENDING_DATA("cmd_dev_timer_sending_data"),
    /**
     * DEV_COMFY_SYC, DEV_COMFY_BYTES_LENGTH and DEV_COMFY are built from one identical array, so
     * they return equal commands.
     */
    DEV_COMFY_SYC(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x43, 0x52, 0x31, 0x29, 0x0D, 0x0A})),

    DEV_COMFY_BYTES_LENGTH(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x43, 0x52, 0x31, 0x29, 0x0D, 0x0A})),
    DEV_COMFY(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x43, 0x52, 0x31, 0x29, 0x0D, 0x0A})),
    /**
     * At 17 chars this is the longest char-array command in the enum.
     */
    DEV_BLUETOOTH_PIN(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x42, 0x4C, 0x45, 0x2C, 0x58, 0x58, 0x58, 0x58, 0x58, 0x58, 0x29, 0x0D, 0x0A})),

    DELETED_SUCCESSFULLY(""),
    BLE_SUBSCRIBED_SUCCESSFULLY("ble_subscribed_successfully"),
    BLE_PIN_VERIFYING("ble_pin_verifying"),
    BLE_PIN_VERIFYING_AFTER_DISCONNECTING("ble_pin_verifying_after_disconnecting"),
    BLE_SUBSCRIBE_NORMAL(""),
    BLE_PIN_SUBSCRIBED_SUCCESSFULLY("BLE_PIN_SUBSCRIBED_SUCCESSFULLY"),
    BLE_PIN_SUBSCRIBE_BEFORE_DELETE("ble_pin_subscribe_before_delete"),
    PING_DEV_FOR_FOTA(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x46, 0x4F, 0x54, 0x41, 0x29, 0x0D, 0x0A})),
    START_DEV_FOTA("(STARTINGFOTA)"),
    STARTED_DEV_FOTA("DEV_FOTA_STARTED"),
    DEV_FOTA_IS_IN_PROGRESS("DEV_FOTA_IS_IN_PROGRESS"),
    BLE_MODULE_CRC_SENT("BLE_MODULE_CRC_SENT"),
    BLE_MODULE_SEND_SIZE("BLE_MODULE_SEND_SIZE"),
    BLE_MODULE_SEND_DATA("BLE_MODULE_SEND_DATA"),
    BLE_MODULE_SEND_FW_VERSION("BLE_MODULE_SEND_FW_VERSION"),
    BLE_MODULE_GET_FW_VERSION_DETAIL("BLE_MODULE_GET_FW_VERSION_DETAIL"),
    BLE_MODULE_SEND_CRC("BLE_MODULE_SEND_CRC"),
    BLE_MODULE_NOTIFY_SUCCESS("BLE_MODULE_NOTIFY_SUCCESS"),
    FW_BLE_MODULE_SUCCESSFULLY_DONE("fw_ble_module_successfully_done"),
    FW_BLE_MODULE_GET_VERSION_SUBSCRIBING("fw_ble_module_get_version_subscribing"),
    REQUEST_MTU_FOR_NORMAL("request_mtu_for_normal"),
    REQ_MTU_FOR_FW("req_mtu_for_fw"),
    REQ_MODULE_BLE_MTU_FOR_FW("req_module_ble_mtu_for_fw"),
    REQ_FOR_MAKING_CONNECTION_WITH_BLE("req_for_making_connection_with_ble"),
    REQ_STATE_BEFORE_FW(new String(new char[]{0x54, 0x54, 0x4D, 0x28, 0x53, 0x43, 0x31, 0x29, 0x0D, 0x0A})),
    READ_CONNECTION_INTERVAL_AFTER_CONNECTION("read_connection_interval_after_connection"),
    READ_CONNECTION_INTERVAL_FOR_FW("read_connection_interval_for_fw"),
    DEV_BLE_ALWAYS_OPEN("dev_ble_always_open"),
    DEV_BLE_DEL("dev_ble_del"),
    READ_CONNECTION_INTERVAL_IF_FW_NOT_INSTALLED_ON_BLE("read_connection_interval_if_fw_not_installed_on_ble"),
    BLE_BROAD_CAST_INTERVAL_AND_CONNECTION_INTERVAL_TIME("ble_broad_cast_interval_and_connection_interval_time"),
    SEND_SETTING_MSG_TO_ECO("send_setting_msg_to_eco"),
    BLE_SYNC_HISTORY_WITH_DEV("ble_sync_history_with_dev"),
    CMD_BLE_HISTORY_CONFIRMATION("cmd_ble_history_confirmation"),
    CMD_FETCH_WIFI_LIST("cmd_fetch_wifi_list"),
    CMD_FETCH_MAC_ADDRESS("cmd_fetch_mac_address"),
    REQ_MTU_FOR_BREEZI("req_mtu_for_breezi"),
    CMD_SENDING_SSID_TO_DEVICE("CMD_SENDING_SSID_TO_DEVICE"),
    CMD_SENDING_PASSWORD_TO_DEVICE("cmd_sending_password_to_device"),
    CMD_SENDING_CONFIRMATION_TO_DEVICE("cmd_sending_confirmation_ack_to_device"),
    /**
     * GTW: entries are readable text; those with %s are templates, e.g.
     * String.format(CMD_SET_WIRE_STATUS.getCommand(), "abc") yields GTW:Set_Wires:abc, while
     * getCommand alone returns the unfilled template.
     */
    CMD_GET_WIRE_STATUS("GTW:Get_Wire_Status"),
    CMD_SKIP_WIFI("SKIP_WIFI"),
    CMD_SET_WIRE_STATUS("GTW:Set_Wires:%s"),

    CMD_SEND_EQUIPMENT_STAGE_TO_DEVICE("GTW:SEP:%s"),

    /**
     * The four preset commands share one template, so their strings are equal until formatted;
     * only the constant or the inserted value tells them apart.
     */
    CMD_SEND_HOME_PRESET_TO_DEVICE("GTW:Comfy:%s"),
    CMD_SEND_AWAY_PRESET_TO_DEVICE("GTW:Comfy:%s"),
    CMD_SEND_SLEEP_PRESET_TO_DEVICE("GTW:Comfy:%s"),
    CMD_SEND_PET_PRESET_TO_DEVICE("GTW:Comfy:%s"),
    CMD_SEND_HUMIDIFY_ENABLE_DISABLE("GTW:Accessory:%s"),
    CMD_MTU_BEFORE_SCAN_WIFI_DONE("cmd_mtu_before_scan_wifi_done"),
    ACTION_BLE_SCANNING("action_ble_scanning"),
    ACTION_BLE_STOP_SCANNING("action_ble_stop_scanning"),
    ACTION_BLE_SCANNING_LIST("action_ble_scanning_list"),
    ACTION_BLE_CONNECT_AFTER_SCAN("action_ble_connect_after_scan"),
    ACTION_CONNECT_BLE_FROM_LIST("action_connect_ble_from_list"),
    ACTION_BLE_CONNECT_ONLY("action_ble_connect_only"),
    ACTION_MTU_REQUEST("action_mtu_request"),

    /**
     * CMD_GET_DEVICE_STATUS and CMD_GET_DEVICE_STATUS_AFTER_CONNECTION_BREAK hold the same text.
     */
    CMD_GET_DEVICE_STATUS("GTW:Get_Device_Status"),
    CMD_GET_DEVICE_STATUS_AFTER_CONNECTION_BREAK("GTW:Get_Device_Status"),
    ACTION_SEND_DEVICE_NAME_TO_BREEZ_EDGE("GTW:DEVNAME:%s"),
    /**
     * Entries from APP_TYPE through DEVICE_WIFI_V2 are single camel-case words without the GTW:
     * prefix.
     */
    APP_TYPE("AppType"),
    APP_HELLO("AppHello"),
    SCAN_WIFI_V2("WiFiScan"),
    WIFI_LIST_V2("WiFiList"),
    WIFI_LIST_PARSE_PACKET_ACK("WiFiListPacketAck"),
    WIFI_UPDATED_CREDENTIAL_V2("UpdateWiFiCred"),
    DEVICE_VALIDATE("DeviceValidate"),
    DEVICE_REGISTRATION_V2("AppReg"),
    DEVICE_TEST_EQUIPMENT("TestEquipment"),
    DEVICE_WIFI_V2("WiFiSkip"),

    DEV_THERMOSTAT_MTU("Mtu Sending");

    /**
     * Set once in the constructor and not final; nothing here changes it, and getCommand returns
     * it as stored.
     */
    private String command;

    EnumMiniStateCommands(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

}
