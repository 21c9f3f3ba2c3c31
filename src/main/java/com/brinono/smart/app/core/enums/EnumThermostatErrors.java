/*
 * Bundles each thermostat error with a text tag plus a title id and a message id from
 * StringResourceIds, which callers read through three getters. Every constant passes
 * StringResourceIds.error as its title, so only the text tag and the message id vary between
 * constants.
 */
package com.brinono.smart.app.core.enums;

import app.core.StringResourceIds;

public enum EnumThermostatErrors {
    ERROR_WITH_CUSTOM_MSG("Unable to create thermostat ui object", StringResourceIds.error, StringResourceIds.error_went_wrong),
    ERROR_ACTION_REVERTED("Unable to create thermostat ui object", StringResourceIds.error, StringResourceIds.error_went_wrong),
    ERROR_MQTT_RECONNECT_FAILED("Unable to create thermostat ui object", StringResourceIds.error, StringResourceIds.error_went_wrong),
    ERROR_UI("Unable to create thermostat ui object", StringResourceIds.error, StringResourceIds.error_went_wrong),
    ERROR_DEV_OBJECT("Device object is null", StringResourceIds.error, StringResourceIds.error_went_wrong),
    ERROR_NOT_DEFINE("Device object is null", StringResourceIds.error, StringResourceIds.error_went_wrong),
    /**
     * Here the tag is the int resource id turned into its decimal string by concatenation, not the
     * message text itself.
     */
    ERROR_NO_INTERNET(StringResourceIds.error_internet + "", StringResourceIds.error, StringResourceIds.error_internet),
    ERROR_DEVICE_IS_OFFLINE("Device object is null", StringResourceIds.error, StringResourceIds.control_str_unable_to_perform),
    ERROR_COMFORT_SETTING_LIST_EMPTY("Unable to display the list", StringResourceIds.error, StringResourceIds.error_went_wrong),
    ERROR_NULL_VALUE("Unable to display the list", StringResourceIds.error, StringResourceIds.error_went_wrong),
    ERROR_SAME_SCHEDULE("same schedule time error", StringResourceIds.error, StringResourceIds.error_same_schedule),
    ERROR_LIMIT_SCHEDULE("schedule limit error", StringResourceIds.error, StringResourceIds.schedule_thermol_max_limit_msg)

    ;
    private String tagMsg;
    private int resMsgId;
    private int resMsgTitleId;

    /**
     * Arguments come as tag, then title id, then message id, while the body assigns the message
     * first. A call that swaps the two ints swaps what getResMsgTitleId and getResMsgId return.
     */
    EnumThermostatErrors(String tagMsg, int resMsgTitleId, int resMsgId) {
        this.tagMsg = tagMsg;
        this.resMsgId = resMsgId;
        this.resMsgTitleId = resMsgTitleId;
    }

    public int getResMsgId() {
        return resMsgId;
    }

    public int getResMsgTitleId() {
        return resMsgTitleId;
    }

    /**
     * Several constants share one tag text; the first four all use the ui-object text, for
     * example. So getTagMsg cannot identify a constant, and code should compare the enum value
     * itself.
     */
    public String getTagMsg() {
        return tagMsg;
    }
}
