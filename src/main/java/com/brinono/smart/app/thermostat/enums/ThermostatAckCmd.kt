/*
 * Maps each acknowledgement or incoming command constant to the name held in ackName. The names
 * cover settings, equipment tests, registration, schedules, unlinking and the CMD_FW group.
 */
package com.brinono.smart.app.thermostat.enums

//Thermostat ack command
enum class ThermostatAckCmd(val ackName: String) {
    CMD_SETTING_THRESHOLD_ACK("SetThresholdAck"),
    CMD_SETTING_ACK("Settings"),
    CMD_DST_SETTINGS_ACK("DSTSettingsAck"),
    CMD_TEST_EQUIPMENT_ACK("TestEquipmentAck"),
    CMD_EQUIPMENT_RE_CONFIG_ACK("EquipReconfigAck"),
    CMD_COMFORT_SETTING_ACK("ComfyAck"),
    CMD_TEST_EQUIPMENT_TIMEOUT_ACK("TestEqipmentTimeout"),
    CMD_REG_ACCEPTED_RECEIVED("RegAccepted"),
    /**
     * These two factory reset entries use their own constant names as their ackName values.
     */
    CMD_SETTING_FACTORY_RESET_MSG("CMD_SETTING_FACTORY_RESET_MSG"),
    CMD_SETTING_FACTORY_RESET_MSG_FROM_OTHER("CMD_SETTING_FACTORY_RESET_MSG_FROM_OTHER"),
    CMD_PREFERENCE_ACK("PreferencesAck"),
    CMD_ACTION("Action"),
    CMD_HEARTBEAT("Heartbeat"),
    CMD_SCHEDULE("Schedule1"),
    CMD_SCHEDULE_AND_VACATION_ACK("SchAck1"),
    CMD_SCHEDULE_AND_VACATION_RECEIVE_ACK("SchRec1"),
    CMD_DEVICE_UNLINK("AppUnLinkAck"),
    /**
     * This entry has the same ackName as CMD_DEVICE_UNLINK, so a lookup by ackName cannot tell the
     * two apart. A search in declaration order returns CMD_DEVICE_UNLINK first.
     */
    CMD_DEVICE_UNLINK_FOR_OLD_VERSION("AppUnLinkAck"),
    CMD_FW_INITIATE("fotainitiate"),
    CMD_FW_DONE("fotadone"),
    CMD_FW_FAILED("fotafailed"),
    CMD_FW_ACK("fotaack"),
}
