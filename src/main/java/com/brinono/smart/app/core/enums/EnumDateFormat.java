/*
 * Stores one date-time pattern string per constant, and getFormat returns it unchanged for a
 * formatter to apply.
 */
package com.brinono.smart.app.core.enums;

public enum EnumDateFormat {

    DEFAULT("yyyy-MM-dd"),
    DT_FOR_MINI_STAT("yy:MM:dd:u"),
    TIME_FORMAT_ONE("HH:mm:ss"),
    CUR_DATE_TIME("yyyy-MM-dd HH:mm"),
    /**
     * The Z is quoted literal text, not an offset field, so the output shows the formatter's own
     * time zone followed by a plain Z.
     */
    CUR_DATE_TIME_WITH_OFFSET("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    DISPLAY_HISTORY_DATE("dd MMM yyyy"),
    DISPLAY_NEW_HISTORY_DATE("EEE dd"),
    DISPLAY_THERMOSTAT_NEW_HISTORY_DATE("EEE, dd"),
    HEADER_DEFAULT_DATE("MMMM"),
    DEFAULT_DATE_DAY("EEE"),
    DATE_TIME_SELECTOR_FORMAT_VACATION("yy:MM:dd:HH:mm"),
    DATE_FOR_PICKER("yy:MMM:dd HH:mm:a"),
    TIME_WITH_HRS_AND_MINUTES("HH:mm"),
    /**
     * hh with a gives 12-hour time with a marker: 13:05 becomes 01:05 PM in an English locale.
     */
    TIME_WITH_HRS_AND_MINUTES_12("hh:mm a"),
    DAY_NAME("EEEE"),
    TIME_WITH_HRS_AND_MINUTES_AND_AP_PM("HH mm :a"),
    DATE_TIME_HISTORY_TIMESTAMP("yyyy:MM:dd HH:mm:s"),
    DATE_TIME_SELECTOR_FORMAT_DISPLAY("yyyy:MM:dd HH:mm:a"),
    DISPLAY_CUMULATIVE_HISTORY_DATE("EEE, MMM dd"),
    VOCATION_SCHEDULE_DISPLAY_DT("MMM dd, yyyy 'at' HH:mm"),
    VOCATION_SCHEDULE_DISPLAY_D_THERMOSTAT("MMM dd, yyyy"),
    VOCATION_SCHEDULE_DISPLAY_T_THERMOSTAT("HH mm :a"),
    VOCATION_SCHEDULE_DISPLAY_DT_12("MMM dd, yyyy 'at' hh:mm a"),
    /**
     * Differs from VACATION_SENDING_FORMAT_TO_DEVICE only by using hh (hours 1 to 12) instead of
     * HH (0 to 23), so afternoon hours come out differently.
     */
    VACATION_APP_TO_DEVICE_TIME_FORMAT("yy:MM:dd:hh:mm"),
    VACATION_SENDING_FORMAT_TO_DEVICE("yy:MM:dd:HH:mm"),

    FILTER_DATE_FORMAT("EEEE, MMMM d yyyy");

    /**
     * Date format
     */
    private String format;

    /**
     * Essential constructor for the enumeration class
     *
     * @param format date format
     */
    EnumDateFormat(String format) {
        this.format = format;
    }

    /**
     * Getter for the global private variable
     *
     * @return date format as String
     */
    public String getFormat() {
        return format;
    }
}
