/*
 * Pairs each entry of a settings navigation menu with two int constants, a label from StringRes
 * and an icon from DrawableRes, both fixed when the enum loads. Callers read them through
 * getResName and getResImg. Several entries share a label or an icon, so code that must tell
 * entries apart should compare the enum constants and not these ints.
 */
package com.brinono.smart.app.core.enums.maincontroller;

import app.core.DrawableRes;
import app.core.StringRes;

/**
 * Declaration order gives each constant's ordinal() and values() order, so moving or inserting
 * entries changes both.
 */
public enum EnumDevNavSettings {
    DEV_APPLIANCE(StringRes.dev_st_str_change_appliance, DrawableRes.ic_menu_svg_change_appliance),
    DEV_PREFERENCE(StringRes.dev_st_str_dev_preference, DrawableRes.ic_menu_svg_dev_pref),
    DEV_WIFI(StringRes.dev_st_str_dev_wifi, DrawableRes.ic_menu_svg_wifi),
    DEV_SYNC_AC(StringRes.dev_st_str_sync_status, DrawableRes.ic_menu_svg_sync),
    DEV_INFO(StringRes.dev_st_str_device_information, DrawableRes.ic_svg_about_dev_right_drawer),
    DEV_DELETE(StringRes.dev_st_str_delete, DrawableRes.ic_menu_svg_delete),
    MANAGE_DEVICE(StringRes.home_str, DrawableRes.ic_svg_left_home),
    THERMOSTAT_Fan_Control(StringRes.menu_fan_control, DrawableRes.ic_thermostat_fan),
    DEV_COMFY_SETTING(StringRes.comfy_setting, DrawableRes.preset_sidemenu),
    /**
     * Holds the same label and icon as DEV_WIFI; only the constant itself tells the two apart.
     */
    THERMOSTAT_WIFI(StringRes.dev_st_str_dev_wifi, DrawableRes.ic_menu_svg_wifi),
    THERMOSTAT_PREFERENCE(StringRes.dev_st_str_dev_preference, DrawableRes.ic_menu_svg_dev_pref),
    THERMOSTAT_THRESHOLD(StringRes.threshold, DrawableRes.ic_menu_svg_thermo_threshold),
    THERMOSTAT_UNLINK_DEVICE(StringRes.str_thermostat_unlink_device, DrawableRes.svg_unlink),
    /**
     * Shares its icon with THERMOSTAT_THRESHOLD but has its own label.
     */
    THERMOSTAT_ADD_LOC(StringRes.addressandlocation, DrawableRes.ic_menu_svg_thermo_threshold),
    ACCOUNT(StringRes.str_account, DrawableRes.ic_menu_svg_profile),
    NOTIFICATION(StringRes.st_str_notification, DrawableRes.ic_menu_svg_notification),
    LANGUAGE(StringRes.st_str_change_language, DrawableRes.ic_menu_svg_languages),
    HELP(StringRes.help_str_title, DrawableRes.ic_menu_svg_help),
    ABOUT(StringRes.str_about, DrawableRes.ic_menu_svg_dev_info),
    DELETE_ZONE(StringRes.zone_str_delete, DrawableRes.ic_menu_svg_delete),
    EDIT_ZONE(StringRes.zone_str_edit, DrawableRes.ic_svg_edt_pencile),
    PRESET(StringRes.presets, DrawableRes.preset_sidemenu),

    CIELO_LINKED(StringRes.cielo_linked, DrawableRes.ic_cielo_linked_logo),
    COOL_LINK(StringRes.str_mr_cool_linked, DrawableRes.ic_cielo_linked_logo),



    REMOVE_FROM_MULTI_ZONE(StringRes.remove_from_multi_zone, DrawableRes.ic_svg_remove_grp),
    SHARE_DEVICE(StringRes.str_sharing, DrawableRes.sharing),
    /**
     * The lone semicolon ends the constant list, so new entries go above it.
     */
    ;

    /**
     * Label constant handed to the constructor; no setter exists, so it never changes after
     * loading.
     */
    private int resName;
    private int resImg;

    /**
     * Enum constructors run once per constant when the enum loads; the arguments come straight
     * from the constant list above.
     */
    EnumDevNavSettings(int resName, int resImg) {
        this.resName = resName;
        this.resImg = resImg;
    }

    public int getResImg() {
        return resImg;
    }

    public int getResName() {
        return resName;
    }
}
