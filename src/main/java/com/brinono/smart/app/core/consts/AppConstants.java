/*
 * Defines app-wide constant limits, timeouts, type codes, identifiers and defaults that other code
 * reads directly. Three fields are static but not final (MTU_VAL, isUserID and isSmartHvac), so
 * they act as shared mutable state for the whole process.
 */
package com.brinono.smart.app.core.consts;

public class AppConstants {

    /**
     * Fixed cap of 30.
     */
    public static final int HISTORY_RECORD_LIMIT = 30;
    public static final String SMART_REMOTE_IDENTIFIER = "cielo_sr";
    public static final String APPLICATION_VERSION = "6.2.4";

    public static final String REMOTE_DETECTION_MSG_SEPARATOR = "j4ckbl9j41to";

    public static final int MSG_TO_DEVICE_TIMER = 8;
    public static final int STAT_LENGTH = 78;
    /**
     * Made of two comma-separated lists joined by a single colon.
     */
    public static final String DEFAULT_CONFIG_FILE = "auto,cool,heat:fanspeed,turbo,fresh,Silence,Mode,off,sleep";

    public static final int RETRY = 4;
    /**
     * Holds the same number, 8000, as MQTT_SENDING_MSG_TO_DEVICE_TIMER, while SOCKET_TIME_OUT is
     * slightly shorter at 7500.
     */
    public static final int RETRY_TIMER = 8000;
    public static final int SOCKET_TIME_OUT = 7500;

    /**
     * Three distinct type codes, 1 to 3, so any code that compares against them depends on these
     * values not changing.
     */
    public static final int CONTROLLER_TYPE_DYNAMIC = 1;
    public static final int CONTROLLER_TYPE_INC_DEC = 2;
    public static final int CONTROLLER_TYPE_STATIC = 3;

    public static final int GEO_FENCE_RESPONSIVE_TIME = 5000;
    public static final int JOB_SCHEDULE_TIME = 5000;
    public static final String SCHEDULE_JOB_ID = "job_schedule_id";
    public static final String SCHEDULE_JOB_TYPE = "job_schedule_type";

    public static final int CHUNK_SIZE = 512;
    public static final int ACTION_TIME_DELAY = 500;

    public static final String SMARTHVAC_IDENTIFIER = "smarthvac";
    public static final int MAX_DEVICE_IN_MULTI_ZONE = 16;
    public static final int MAX_MULTI_ZONES = 10;

    public static final int DB_DOWNLOADING_WAITING_TIME = 30;

    /**
     * Not final, so any code in the process can change it and later readers will see the new
     * value.
     */
    public static int MTU_VAL = 131;

    /**
     * Mutable static fields that start as an empty string and 0, shared by every caller.
     */
    public static String isUserID = "";
    public static int isSmartHvac = 0;

    public static final int FOTA_UPDATE_REFRESHT_TIME = 1800;
    public static final int FOTA_MAXIMUM_FAILED_TIME = 3;
    public static final int MIN_BATTERY_CHECK_FOR_FW = 25;

    public static final String USER_TOPIC = "$aws/things/cielo/user/";
    /**
     * The parentheses do not change the value; it is a long 8000.
     */
    public static final long MQTT_SENDING_MSG_TO_DEVICE_TIMER = (8000);

    public static final boolean IS_CIELO_APP = true;
    public static final boolean IS_READY_FOR_PRODUCTION = true;
    public static final int THERMOSTAT_DEFAULT_TIMER_VAL = 10;
    public static final int COMFY_MAX_THRESHOLD = 5;

}
