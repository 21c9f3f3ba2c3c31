/*
 * Holds app-wide constants as static fields that other code reads directly, without creating an
 * instance. Most are final, but the version string, time difference, widget preference name, user
 * id and smart HVAC flag are plain statics. Those act as shared mutable state that any caller may
 * reassign at run time, so readers see whatever value was last written.
 */
package app.core;

public class AppConstants {

    public static final int ACTION_TIME_DELAY = 500;
    public static String APPLICATION_VERSION = "6.2.7";
    public static final int CHUNK_SIZE = 512;
    public static final int COMFY_MAX_THRESHOLD = 5;
    /**
     * The three controller type codes are distinct ints 1, 2 and 3, so a stored type can be
     * matched against them with a plain equality check.
     */
    public static final int CONTROLLER_TYPE_DYNAMIC = 1;
    public static final int CONTROLLER_TYPE_INC_DEC = 2;
    public static final int CONTROLLER_TYPE_STATIC = 3;
    public static final int DB_DOWNLOADING_WAITING_TIME = 30;
    /**
     * Comma-separated names, with one colon splitting the list after the third entry into two
     * groups.
     */
    public static final String DEFAULT_CONFIG_FILE = "auto,cool,heat:fanspeed,turbo,fresh,Silence,Mode,off,sleep";
    public static final int FOTA_MAXIMUM_FAILED_TIME = 3;
    public static final int FOTA_UPDATE_REFRESHT_TIME = 1800;
    public static final int GEO_FENCE_RESPONSIVE_TIME = 5000;
    public static final int HISTORY_RECORD_LIMIT = 30;
    public static final boolean IS_CIELO_APP = true;
    public static final boolean IS_READY_FOR_PRODUCTION = true;
    public static final int JOB_SCHEDULE_TIME = 5000;
    public static final int MAX_DEVICE_IN_MULTI_ZONE = 16;
    public static final int MAX_MULTI_ZONES = 10;
    public static final int MIN_BATTERY_CHECK_FOR_FW = 25;
    public static final long MQTT_SENDING_MSG_TO_DEVICE_TIMER = 8000;
    public static final int MSG_TO_DEVICE_TIMER = 8;
    public static final String REMOTE_DETECTION_MSG_SEPARATOR = "j4ckbl9j41to";
    public static final int RETRY = 4;
    public static final int RETRY_TIMER = 8000;
    public static final String SCHEDULE_JOB_ID = "job_schedule_id";
    public static final String SCHEDULE_JOB_TYPE = "job_schedule_type";
    public static final String SMARTHVAC_IDENTIFIER = "smarthvac";
    public static final String SMART_REMOTE_IDENTIFIER = "cielo_sr";
    /**
     * Preferred set points of the freeze protection rules, Celsius then Fahrenheit: the band's upper
     * limit, and the heat point inside the default template's 7-9 C (45-48 F) band.
     */
    public static final int[] PREFERRED_VALUES_FP_UPPER_VALUES = {9, 48};
    /**
     * Uses the same two-slot layout as the upper values, read by index 0 and index 1.
     */
    public static final int[] PREFERRED_VALUES_FP_LOWER_VALUES = {8, 46};
    public static final int SOCKET_TIME_OUT = 7500;
    public static final int STAT_LENGTH = 78;
    public static final int THERMOSTAT_DEFAULT_TIMER_VAL = 10;
    /**
     * Not final, so this starts at 0 and holds whatever value was last assigned anywhere in the
     * app.
     */
    public static int UTC_TIME_DIFFERENCE = 0;
    public static String WIDGET_PREFERENCE_NAME = "cielo_secure_widget_prefs";
    /**
     * Mutable shared state that starts as an empty string until some caller assigns it.
     */
    public static String isUserID = "";
    /**
     * Has no initializer, so Java sets it to 0 until code assigns another value.
     */
    public static int isSmartHvac;
}
