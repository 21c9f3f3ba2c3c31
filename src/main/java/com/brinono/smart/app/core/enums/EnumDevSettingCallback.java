/*
 * Describes the entries of a device settings list: each constant fixes an adapterType number, an
 * icon value, a title value, an arrow flag and an icon tint, which the getters read back
 * unchanged. The private fields are set only in the constructor. Alongside entries with their own
 * icons and titles, a run of constants repeats the same data, so for those only the constant
 * itself tells them apart.
 */
package com.brinono.smart.app.core.enums;

import app.core.ColorResources2;
import app.core.DrawableIds2;
import app.core.StringResourceIds;

/**
 * values() returns constants in declaration order, so a list built by iterating it starts at
 * DEVICE_NAME and ends at ADD_WIDGET. Inserting a constant shifts the ordinal of every later one.
 */
public enum EnumDevSettingCallback {
    /**
     * adapterType is not unique. TOUCH and SCREEN_TOUCH both use 5, and most later entries use 18,
     * so a switch on getAdapterType() cannot pick out one constant. ADD_LOCATION (19), DEV_SYNC_AC
     * (20), REMOVE_FROM_MULTI_ZONE (21) and DEV_WIFI (22) each have a number of their own.
     */
    DEVICE_NAME(1, DrawableIds2.dev_change_name, StringResourceIds.device_name, true, ColorResources2.btn_theme_color),
    DEV_CALIBRATION(2, DrawableIds2.ic_recalibrate, StringResourceIds.temp_str_title_updated, true, ColorResources2.btn_theme_color),
    ADD_LOCATION(19, DrawableIds2.ic_svg_weather_place_icon, StringResourceIds.addressandlocation, true, ColorResources2.btn_theme_color),
    DISPLAY(3, DrawableIds2.ic_menu_svg_display, StringResourceIds.display_brightness, true, ColorResources2.device_preference_yellow),
    BRIGHTNESS(4, DrawableIds2.ic_menu_svg_brightness, StringResourceIds.str_led_brightness, true, ColorResources2.device_preference_yellow),
    TOUCH(5, DrawableIds2.ic_preference_lock, StringResourceIds.str_touch, false, ColorResources2.btn_theme_color),
    CHANGE_PICTURE(6, DrawableIds2.ic_menu_svg_change_pic, StringResourceIds.str_change_picture, true, ColorResources2.btn_theme_color),
    MOVE_TO_ZONE(7, DrawableIds2.ic_menu_svg_move_to_grp, StringResourceIds.str_move_to_zone, true, ColorResources2.btn_theme_color),
    CHANGE_WIFI(8, DrawableIds2.ic_menu_svg_wifi_disable, StringResourceIds.str_change_wifi, true, ColorResources2.btn_theme_color),
    DEV_WIFI(22, DrawableIds2.ic_menu_svg_wifi, StringResourceIds.dev_st_str_dev_wifi, true, ColorResources2.btn_theme_color),
    DISABLE_WIFI(9, DrawableIds2.ic_menu_svg_disable_wifi, StringResourceIds.str_disable_wifi, false, ColorResources2.btn_theme_color),
    REMOVE_FROM_ZONE(0, DrawableIds2.ic_svg_remove_grp, StringResourceIds.str_remove_from_zone, false, ColorResources2.btn_theme_color),
    CHANGE_APPLIANCE(11, DrawableIds2.ic_menu_svg_change_appliance, StringResourceIds.dev_st_str_change_appliance, true, ColorResources2.btn_theme_color),
    DELETE_DEV_FROM_GROUP_TO_CLOUD(12, DrawableIds2.ic_menu_svg_delete, StringResourceIds.dev_st_str_delete, false, ColorResources2.btn_theme_color),
    /**
     * COMFY and COMFY_HUMIDITY share the e_saver_str_my_comfy_mode title and differ only in
     * adapterType (13 against 15) and in icon.
     */
    COMFY(13, DrawableIds2.ic_comfy_temperature, StringResourceIds.e_saver_str_my_comfy_mode, false, ColorResources2.btn_theme_color),
    MY_RULES(14, DrawableIds2.ic_svg_range, StringResourceIds.e_saver_str_range_control, false, ColorResources2.btn_theme_color),
    COMFY_HUMIDITY(15, DrawableIds2.ic_comfy_humidity, StringResourceIds.e_saver_str_my_comfy_mode, false, ColorResources2.btn_theme_color),
    TEMPERATURE_UNIT(17, DrawableIds2.ic_menu_svg_temp_unit, StringResourceIds.str_temp_unit, false, ColorResources2.device_preference_purple),
    SYNC_AC(18, DrawableIds2.menu_move_group, StringResourceIds.sync_str_btn_title_bar, true, ColorResources2.btn_theme_color),
    /**
     * Every entry from here to CLOSED_ALL_FRAGMENT has adapterType 18, the menu_move_group icon, a
     * false arrow flag and btn_theme_color. All except SEND_GET_DEVICE_CALL use the
     * dev_st_str_change_appliance title, so their getters return identical values.
     */
    APPLIANCE_CHANGED_FROM_USER(18, DrawableIds2.menu_move_group, StringResourceIds.dev_st_str_change_appliance, false, ColorResources2.btn_theme_color),
    SEND_GET_DEVICE_CALL(18, DrawableIds2.menu_move_group, StringResourceIds.device_name, false, ColorResources2.btn_theme_color),
    NEW_DEVICE_ADDED(18, DrawableIds2.menu_move_group, StringResourceIds.dev_st_str_change_appliance, false, ColorResources2.btn_theme_color),
    DEFAULT(18, DrawableIds2.menu_move_group, StringResourceIds.dev_st_str_change_appliance, false, ColorResources2.btn_theme_color),
    REMOVE_OLDER_ENTRY_DUE_TO_NEW_ENTRY(18, DrawableIds2.menu_move_group, StringResourceIds.dev_st_str_change_appliance, false, ColorResources2.btn_theme_color),
    REFRESH_ADAPTER(18, DrawableIds2.menu_move_group, StringResourceIds.dev_st_str_change_appliance, false, ColorResources2.btn_theme_color),
    PULL_TO_REFRESH_CALL_FROM_GROUP_SCREEN(18, DrawableIds2.menu_move_group, StringResourceIds.dev_st_str_change_appliance, false, ColorResources2.btn_theme_color),
    IS_LOCATION_CHANGED(18, DrawableIds2.menu_move_group, StringResourceIds.dev_st_str_change_appliance, false, ColorResources2.btn_theme_color),
    REMOTE_DETECT_DONE(18, DrawableIds2.menu_move_group, StringResourceIds.dev_st_str_change_appliance, false, ColorResources2.btn_theme_color),
    WIFI_RECONNECT(18, DrawableIds2.menu_move_group, StringResourceIds.dev_st_str_change_appliance, false, ColorResources2.btn_theme_color),
    CHECK_WI_FI_CONNECTED_AND_DO_CALL_AGAIN(18, DrawableIds2.menu_move_group, StringResourceIds.dev_st_str_change_appliance, false, ColorResources2.btn_theme_color),
    CLOSED_ALL_FRAGMENT(18, DrawableIds2.menu_move_group, StringResourceIds.dev_st_str_change_appliance, false, ColorResources2.btn_theme_color),
    /**
     * The MINI_STAT_ entries also share adapterType 18 but carry their own icons and titles.
     * MINI_STAT_DISPLAY_PREFERENCE and MINI_STAT_FOTA_UPDATE share one icon and differ only by
     * title.
     */
    MINI_STAT_TEMP(18, DrawableIds2.ic_menu_svg_temp_calibrati, StringResourceIds.temp, true, ColorResources2.device_preference_purple),
    MINI_STAT_TOUCH(18, DrawableIds2.ic_menu_svg_touch_btn, StringResourceIds.str_touch, false, ColorResources2.btn_theme_color),
    MINI_STAT_BLUETOOTH(18, DrawableIds2.ic_svg_ble_blutooth_pin, StringResourceIds.str_bluetooth, false, ColorResources2.btn_theme_color),
    MINI_STAT_24_HRS_TIME(18, DrawableIds2.ic_svg_mini_stat_time_status, StringResourceIds.str_24_hrs_time, false, ColorResources2.btn_theme_color),
    MINI_STAT_BATTERY_STATUS(18, DrawableIds2.ic_svg_battery_status, StringResourceIds.str_battery_status, false, ColorResources2.btn_theme_color),
    MINI_STAT_ABOUT_US(18, DrawableIds2.ic_svg_about_dev_right_drawer, StringResourceIds.dev_st_str_device_information, true, ColorResources2.btn_theme_color),
    MINI_STAT_DISPLAY_PREFERENCE(18, DrawableIds2.ic_ble_display_preferrence, StringResourceIds.str_display_preferences, false, ColorResources2.btn_theme_color),
    MINI_STAT_FOTA_UPDATE(18, DrawableIds2.ic_ble_display_preferrence, StringResourceIds.inot_fota_updating, false, ColorResources2.btn_theme_color),
    MINI_STAT_ECO_MODE(18, DrawableIds2.ic_svg_power_saving, StringResourceIds.str_eco_mode, false, ColorResources2.btn_theme_color),
    MINI_STAT_BLE_OPEN_MODULE(18, DrawableIds2.ic_svg_ble_enery_saving, StringResourceIds.str_mini_ble_enable, false, ColorResources2.btn_theme_color),
    MINI_STAT_BLE_SETTING_OPTION(18, DrawableIds2.ic_black_bluetooth, StringResourceIds.str_mini_bluetooth_setting, true, ColorResources2.btn_theme_color),
    MINI_SPLIT_AC_SUPPORT(18, DrawableIds2.ic_support_contact, StringResourceIds.menu_str_support, true, ColorResources2.btn_theme_color),
    /**
     * MINI_SPLIT_AC_REST and MINI_SPLIT_REST are the only entries tinted device_preference_red.
     * This entry reuses the delete icon and title of DELETE_DEV_FROM_GROUP_TO_CLOUD but has
     * adapterType 18 instead of 12 and shows the arrow.
     */
    MINI_SPLIT_AC_REST(18, DrawableIds2.ic_menu_svg_delete, StringResourceIds.dev_st_str_delete, true, ColorResources2.device_preference_red),
    MINI_SPLIT_REST(18, DrawableIds2.ic_preference_reset, StringResourceIds.str_reset, true, ColorResources2.device_preference_red),
    MINI_SPLIT_AC_ABOUT(18, DrawableIds2.ic_sliding_about, StringResourceIds.str_about, true, ColorResources2.btn_theme_color),
    DATE_AND_TIME(18, DrawableIds2.ic_date_time_android, StringResourceIds.date_time, true, ColorResources2.btn_theme_color),
    MOTION_DETECTION(18, DrawableIds2.ic_motion_detection, StringResourceIds.motion_detection_enable, true, ColorResources2.btn_motion_detection_color),
    /**
     * SCREEN_TOUCH repeats TOUCH's adapterType, icon, arrow flag and tint, and differs only in its
     * title.
     */
    SCREEN_TOUCH(5, DrawableIds2.ic_preference_lock, StringResourceIds.str_screen_lock, false, ColorResources2.btn_theme_color),
    KNOW_YOUR_PRO(18, DrawableIds2.svg_know_your_pro, StringResourceIds.str_know_your_pro, true, ColorResources2.bg_color_know_your_pro),
    /**
     * KNOW_YOUR_PRO, DEV_SYNC_AC and ERROR_CODE are the entries tinted bg_color_know_your_pro.
     */
    DEV_SYNC_AC(20, DrawableIds2.ic_menu_svg_sync, StringResourceIds.dev_st_str_sync_status, true, ColorResources2.bg_color_know_your_pro),
    REMOVE_FROM_MULTI_ZONE(21, DrawableIds2.ic_svg_remove_grp, StringResourceIds.remove_from_multi_zone, true, ColorResources2.btn_theme_color),
    ERROR_CODE(18, DrawableIds2.ic_support_contact,StringResourceIds.error,true,ColorResources2.bg_color_know_your_pro),
    ADD_WIDGET(18, DrawableIds2.widgets_svg,StringResourceIds.str_smart_home_widget,true,ColorResources2.btn_theme_color);

    private int adapterType;
    private int image;
    private int resTitle;
    private boolean willArrowDisplay;
    private int iconTint;

    /**
     * Arguments come in the order adapterType, image, resTitle, willArrowDisplay, iconTint. The
     * four int parameters share one type, so swapping any two of them in a constant still compiles
     * but changes what the getters return.
     */
    EnumDevSettingCallback(int adapterType, int image, int resTitle, boolean willArrowDisplay, int iconTint) {
        this.adapterType = adapterType;
        this.image = image;
        this.resTitle = resTitle;
        this.willArrowDisplay = willArrowDisplay;
        this.iconTint = iconTint;
    }

    public int getAdapterType() {
        return adapterType;
    }

    /**
     * Most entries return btn_theme_color. DISPLAY and BRIGHTNESS return device_preference_yellow,
     * TEMPERATURE_UNIT and MINI_STAT_TEMP return device_preference_purple, and MOTION_DETECTION
     * returns btn_motion_detection_color.
     */
    public int getIconTint() {
        return iconTint;
    }

    public int getImage() {
        return image;
    }

    public int getResTitle() {
        return resTitle;
    }

    public boolean isWillArrowDisplay() {
        return willArrowDisplay;
    }

}
