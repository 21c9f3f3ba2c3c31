/*
 * Maps each debug category to the fixed tag string that getTag() returns; most tags are lowercase,
 * while NETWORK_API_CALL and APPLIANCE_TESTING reuse their own constant names.
 */
package com.brinono.smart.app.core.enums;

public enum EnumDebugTags {
    THERMOSTAT_REGISTRATION("thermostat_registration"),
    THERMOSTAT_CONTROL_SCREEN("thermostat_control_screen"),
    NETWORK_API_CALL("NETWORK_API_CALL"),
    APPLIANCE_TESTING("APPLIANCE_TESTING"),
    MQTT_ACTION("mqtt_action"),
    READ_TIME_STAMP_TESTING("read_time_stamp_testing"),
    TAG_TCP("tcp_debugging"),
    TAG_ACTION_TIMER("action_debugging");
    
    private String tag;

    EnumDebugTags(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

}
