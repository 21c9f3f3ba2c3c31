/*
 * Gives each row of the thermostat preferences screen its title string, icon drawable and icon
 * tint, all as Android resource ids read from the app.core resource holders. The tint parameter
 * defaults to the primary colour, so a row gets another colour only by passing a third argument.
 */
package com.brinono.smart.app.thermostat.enums

import app.core.ColorResources2
import app.core.DrawableIds4
import app.core.StringResources

/**
 * The rows of the thermostat preferences screen (DevicePreferencesHelper, DevicePreferencesAdapter):
 * the title, the icon and the icon's tint of each.
 */
enum class DevicePreferencesEnum(val title: Int, val icon: Int, val iconTint: Int = ColorResources2.colorPrimary) {
    /**
     * Arguments go title first, then icon, the reverse of SettingsEnum's icon-then-title order;
     * swapping them would still compile because both are plain Ints.
     */
    DISPLAY_AND_BRIGHTNESS(StringResources.thermostat_display_brightness, DrawableIds4.ic_menu_svg_brightness),
    TEMPERATURE_CALIBRATION(StringResources.thermostat_calibration, DrawableIds4.ic_menu_svg_temp_calibrati),
    HEAT_COOL_DELTA(StringResources.heat_cool_delta, DrawableIds4.ic_preference_delta),
    THERMOSTAT_WIFI(StringResources.change_wifi_str_config_wifi, DrawableIds4.ic_menu_svg_wifi),
    SCREEN_LOCK(StringResources.thermostat_screen_lock, DrawableIds4.ic_preference_lock),
    TOUCH(StringResources.str_touch, DrawableIds4.ic_menu_svg_touch_btn),
    ADD_WIDGET(StringResources.app_widget_add, DrawableIds4.ic_menu_svg_display),
    MOTION_DETECTION(StringResources.motion_detection_str, DrawableIds4.ic_motion_detection),
    TEMPERATURE_UNIT(StringResources.str_temp_unit, DrawableIds4.ic_menu_svg_temp_unit),
    DATE_AND_TIME(StringResources.date_time, DrawableIds4.ic_menu_svg_thermo_datetime),
    HVAC_SETTINGS(StringResources.hvac_settings, DrawableIds4.ic_menu_svg_thermo_hvac_setting),
    ADDRESS(StringResources.address, DrawableIds4.ic_menu_svg_dev_info),
    MOVE_TO_GROUP(StringResources.str_move_to_zone, DrawableIds4.ic_menu_svg_move_to_grp),
    REMOVE_FROM_GROUP(StringResources.str_remove_from_zone, DrawableIds4.ic_menu_remove__svg_group),
    KNOW_YOUR_PRO(StringResources.str_know_your_pro, DrawableIds4.svg_know_your_pro),
    ABOUT_DEVICE(StringResources.str_about, DrawableIds4.ic_svg_about_dev_right_drawer),
    THERMOSTAT_SUPPORT(StringResources.customer_support, DrawableIds4.ic_support),
    RESET(StringResources.thermostat_reset_preferences, DrawableIds4.ic_preference_reset),
    /**
     * The only row given a third argument: its icon is tinted red_active, while every other row
     * uses colorPrimary.
     */
    THERMOSTAT_UNLINKED(StringResources.str_thermostat_unlink_device, DrawableIds4.svg_unlink, ColorResources2.red_active)
}
