/*
 * Maps each screen constant to a fixed string tag that callers read through getTag, and holds
 * nothing else. Most tags are the lower-case form of the constant name, but not all. Some repeat
 * the constant name in upper case, two are camel-case class-style names, one reverses the word
 * order, and two constants share one tag. So code must compare against getTag() rather than build
 * a tag from name(). Tags are plain Java strings, so any comparison with them is case-sensitive.
 */
package com.brinono.smart.app.core.enums;

/**
 * Declaration order only fixes ordinal() and the order of values(); no tag depends on a constant's
 * position, so new constants can go anywhere in the list.
 */
public enum EnumFragmentTags {

    LOGIN ("login"),
    SIGN_UP("sign_up"),
    FORGET_PASSWORD("forget_password"),
    FRAGMENT_ADD_DEVICE_PROCESS("fragment_add_device_process"),
    FRAGMENT_DEVICE_DEMO("fragment_device_demo"),
    FRAGMENT_MANUAL_REGISTRATION_STEP_ONE ("fragment_manual_registration_step_one"),
    FRAGMENT_MANUAL_REGISTRATION_STEP_TWO ("fragment_manual_registration_step_two"),
    FRAGMENT_REG_MINI_STATE_STEP_ONE ("fragment_reg_mini_state_step_one"),
    FRAGMENT_REG_MINI_STATE_STEP_TWO ("fragment_reg_mini_state_step_two"),
    FRAGMENT_MANUAL_REGISTRATION_STEP_THREE ("fragment_manual_registration_step_three"),
    FRAGMENT_MANUAL_REGISTRATION_STEP_FIVE ("fragment_manual_registration_step_five"),
    FRAGMENT_MANUAL_REGISTRATION_STEP_FOUR ("fragment_manual_registration_step_four"),
    FRAGMENT_MANUAL_REGISTRATION_STEP_FOUR_FROM_MINI_STAT ("fragment_manual_registration_step_four_from_mini_stat"),
    FRAGMENT_ALERT_TAGS ("fragment_alert_tags"),
    FRAGMENT_REMOTE_DETECTION_STEP_ONE ("fragment_remote_detection_step_one"),
    FRAGMENT_REMOTE_DETECTION_STEP_TWO ("fragment_remote_detection_step_two"),
    FRAGMENT_SUGGESTED_REMOTE_SCREEN ("fragment_suggested_remote_screen"),

    FRAGMENT_CHANGE_APPLIANCE_MANUALLY("fragment_change_appliance_manually"),
    FRAGMENT_CREATE_SCHEDULE_SCREEN("fragment_create_schedule_screen"),
    FRAGMENT_MY_COMFY_TEMP_HUMIDITY("fragment_my_comfy_temp_humidity"),
    FRAGMENT_COMFY_TEMPLATES("fragment_comfy_templates"),
    FRAGMENT_CHANGE_WIFI_SCREEN("fragment_change_wifi_screen"),

    FRAGMENT_SYNC_STATE("fragment_sync_state"),
    FRAGMENT_THERMOSTAT_CREATE_COMFORT_SETTING("fragment_thermostat_create_comfort_setting"),
    FRAGMENT_THERMOSTAT_COMFORT_SETTING("fragment_thermostat_comfort_setting"),
    FRAGMENT_DEV_PREFERENCE("fragment_dev_preference"),
    FRAGMENT_MY_PROFILE("fragment_my_profile"),
    FRAGMENT_LANGUAGE("fragment_language"),
    FRAGMENT_MY_HELP("fragment_my_help"),
    FRAGMENT_NOTIFICATION("fragment_notification"),
    FRAGMENT_SETTING_ABOUT_US("fragment_setting_about_us"),
    FRAGMENT_VACATION("fragment_vacation"),
    FRAGMENT_DEV_DISPLAY("fragment_dev_display"),
    FRAGMENT_MY_REMOTE("fragment_my_remote"),
    FRAGMENT_DEVICE_ABOUT_US("fragment_device_about_us"),
    FRAGMENT_MOVE_TO_GRP("fragment_move_to_grp"),
    FRAGMENT_CREATE_EDIT_ZONE("fragment_create_edit_zone"),
    FRAGMENT_DEVICE_INFO("fragment_device_info"),
    FRAGMENT_MAIN_CONTROL_SCREEN("fragment_main_control_screen"),
    FRAGMENT_DEV_DEFAULT_SETTING_SCREEN("fragment_dev_default_setting_screen"),
    FRAGMENT_CHANGE_DEV_NAME_WITH_LIST("fragment_change_dev_name_with_list"),
    FRAGMENT_CHANGE_DEV_TEMP_UNIT("fragment_change_dev_temp_unit"),
    FRAGMENT_REG_THERMOSTAT_STEP_ONE("fragment_reg_thermostat_step_one"),
    FRAGMENT_REG_THERMOSTAT_STEP_TWO("fragment_reg_thermostat_step_two"),
    FRAGMENT_REG_THERMOSTAT_UNIT_SELECTION("fragment_reg_thermostat_unit_selection"),
    FRAGMENT_REG_THERMOSTAT_MODE_SELECTION("fragment_reg_thermostat_mode_selection"),
    /**
     * The tag ends in date_time while the constant ends in TIME_DATE, so a tag guessed from the
     * constant name would be the wrong string.
     */
    FRAGMENT_REG_THERMOSTAT_TIME_DATE("fragment_reg_thermostat_date_time"),
    FRAGMENT_REG_THERMOSTAT_STEP_THREE("fragment_reg_thermostat_step_three"),
    FRAG_MINI_STAT_SETTING_BLUETOOTH("frag_mini_stat_setting_bluetooth"),
    FRAGMENT_SERVICE_FUNCTION("fragment_service_function"),
    FRAGMENT_THERMOSTAT_FAN_CONTROL("fragment_thermostat_fan_control"),

    Fragment_Device_Setting("fragment_device_setting"),
    Fragment_Thermostat_Device_Preference("fragment_thermostat_device_preference"),
    Fragment_Thermostat_Threshold("fragment_thermostat_threshold"),
    /**
     * Carries the same tag as FRAGMENT_THERMOSTAT_COMFORT_SETTING, so anything keyed by the tag
     * string treats these two constants as one entry, while their name() and ordinal() still
     * differ.
     */
    Fragment_Thermostat_Comfort_Setting ("fragment_thermostat_comfort_setting"),
    FRAG_SEND_SETTING_MSG_TO_DEV_SCREEN("frag_send_setting_msg_to_dev_screen"),
    FRAG_ADD_SCHEDULE_SCREEN("frag_add_schedule_screen"),
    FRAG_CHANGE_NAME("frag_change_name"),
    FRAG_THERMOSTAT_CALIBRATION_SCREEN("frag_thermostat_calibration_screen"),
    FRAG_MINI_SPLIT_CALIBRATION_SCREEN("frag_mini_split_calibration_screen"),
    Thermostat_Weather_FirstFragment("thermostat_weather_firstFragment"),
    FRAG_DEVICE_BRIGHTNESS ("frag_device_brightness"),
    FRAG_WEATHER_EDIT_ADDRESS("frag_weather_edit_address"),
    FRAG_CHOOSE_WEATHER_ADDRESS("frag_choose_weather_address"),
    SERVICE_FUNCTION_F4_FRAGMENT("service_function_f4_fragment"),
    FRAG_REG_BLE_WIFI_STEP_FIVE("frag_reg_ble_wifi_step_five"),
    FRAG_REG_BLE_WIFI_STEP_FOUR("frag_reg_ble_wifi_step_four"),
    FRAG_REG_BLE_WIFI_STEP_THREE("frag_reg_ble_wifi_step_three"),
    /**
     * This tag, like several after it, is the constant name in upper case rather than lower case,
     * and it differs from fragment_remote_detection_step_one, the tag of
     * FRAGMENT_REMOTE_DETECTION_STEP_ONE.
     */
    FRAG_REG_REMOTE_DETECTION_STEP_ONE("FRAG_REG_REMOTE_DETECTION_STEP_ONE"),
    FRAG_DEVICE_CONTROL_MINI_SPLIT("FRAG_DEVICE_CONTROL_MINI_SPLIT"),
    FRAG_DEV_NAMES_FOR_REG("frag_dev_names_for_reg"),
    FRAG_THERMOSTAT_ECO_WIRE_SELECTION("frag_thermostat_eco_wire_selection"),
    FRAG_THERMOSTAT_ECO_EQUIPMENT_SETTING("frag_thermostat_eco_equipment_setting"),
    FRAG_THERMOSTAT_ECO_PRESET_PERSONALIZE("frag_thermostat_eco_preset_personalize"),
    FRAG_THERMOSTAT_DEVICE_NAME_V2("frag_thermostat_device_name_v2"),
    FRAG_THERMOSTAT_HOME_PRESET("frag_thermostat_home_preset"),
    FRAG_AC_RESET("frag_ac_reset"),
    FRAG_AC_SUPPORT("frag_ac_support"),
    FRAG_THERMOSTAT_SLEEP_PRESET("frag_thermostat_sleep_preset"),
    FRAG_THERMOSTAT_AWAY_PRESET("frag_thermostat_away_preset"),
    FRAG_ZONE_HOME_SCREEN("frag_zone_home_screen"),
    FRAG_OPEN_WIFI_PASSWORD_SCREEN("frag_open_wifi_password_screen"),
    FRAG_THERMOSTAT_CHANGE_WIFI_SCREEN("frag_thermostat_change_wifi_screen"),
    FRAG_THERMOSTAT_RE_CONFIG_SETTING("frag_thermostat_re_config_setting"),
    FRAG_EDIT_CUSTOM_THERMOSTAT_ECO_SCH("FRAG_EDIT_CUSTOM_THERMOSTAT_ECO_SCH"),
    FRAG_ECO_PREFERENCE_CONTROL("FRAG_ECO_PREFERENCE_CONTROL"),
    HEAT_COOL_DELTA_THERMOSTAT_ECO("HEAT_COOL_DELTA_THERMOSTAT_ECO"),
    DATE_TIME_SETTING("DATE_TIME_SETTING"),
    RESET_SETTING("RESET_SETTING"),
    MOTION_DETECTION("MOTION_DETECTION"),
    FRAG_LOCK_DEVICE("FRAG_LOCK_DEVICE"),
    FRAG_INTRO_SCREEN("FRAG_INTRO_SCREEN"),
    FRAG_MAX_DISPLAY_SCREEN("FRAG_MAX_DISPLAY_SCREEN"),
    FRAG_TOUCH_SCREEN("FRAG_TOUCH_SCREEN"),
    FRAGMENT_SHARE_DEVICE("fragment_share_device"),
    FRAG_FILTER_SCREEN("FRAG_FILTER_SCREEN"),
    /**
     * This tag and the next are camel-case class-style names, DeviceInfoFotaControllerFragment and
     * LinkIntroDuplicateScreen, that do not follow from the constant names.
     */
    FRAGT_INFO_FOTA_SCREEN("DeviceInfoFotaControllerFragment"),
    LINK_INTRO_DUPLICATE_SCREEN("LinkIntroDuplicateScreen")
    ;

    /**
     * Set once by the constructor and never written again, because no other member assigns it;
     * each constant keeps its tag for the life of the process.
     */
    private String tag;

    /**
     * Runs once per constant when the enum class initialises, storing the argument unchanged; no
     * constant above passes null.
     */
    EnumFragmentTags(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the stored string exactly as declared, with no case change, so
     * FRAGMENT_REG_THERMOSTAT_TIME_DATE yields fragment_reg_thermostat_date_time.
     */
    public String getTag() {
        return tag;
    }
}
