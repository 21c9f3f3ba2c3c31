/*
 * Lists the device models that can be added. Each has a device type string, title and tagline
 * string resources, four drawable IDs, an identifier string and a flag read by isCvm(String). All
 * values are fixed by the constructor and exposed only through getters, so this table of constants
 * is the one place to change them. isCvm combines the constant's own flag with a check on a device
 * type string supplied at runtime.
 */
package com.brinono.smart.app.core.enums;

import app.core.DeviceFeatureSupport;
import app.core.DrawableIds;
import app.core.StringResourceIds;

public enum EnumAddDeviceType {

    /**
     * Arguments are positional: device type, title, tagline, main, first, second and third images,
     * identifier, then the flag; swapping two ints still compiles because every resource ID is an
     * int.
     */
    ECO("BREEZ-ECO", StringResourceIds.eco_title, StringResourceIds.power_on_the_breez_eco, DrawableIds.ic_svg_eco, DrawableIds.ic_breez_eco_with_wire, DrawableIds.dev_demo_step_one, DrawableIds.dev_demo_step_two, "cielo_bb", false),
    /**
     * Six constants, this one and SMART_REMOTE among them, share one identifier string, so a
     * lookup by identifier can match several constants; getDeviceType values are all distinct and
     * pick exactly one.
     */
    PLUS("BREEZ-PLUS", StringResourceIds.plus_title, StringResourceIds.power_on_the_cielo_device, DrawableIds.ic_svg_breez_plus, DrawableIds.ic_breez_plus_with_wire, DrawableIds.dev_demo_step_one, DrawableIds.dev_demo_step_two, "cielo_sr", false),
    CIELO("CIELO", StringResourceIds.cielo_title, StringResourceIds.power_on_the_cielo_device, DrawableIds.ic_svg_cielo_others, DrawableIds.ic_svg_cielo_others, DrawableIds.dev_demo_step_one, DrawableIds.dev_demo_step_two, "cielo_sr", false),
    /**
     * Five constants set the flag to true (THERMOSTAT, THERMOSTAT_ECO, SMART_BREEZ_LITE,
     * SMART_BREEZ_MAX, SMART_BREEZ_EDGE), so isCvm returns true for them whatever string is
     * passed.
     */
    THERMOSTAT("THERMOSTAT", StringResourceIds.thermostat_title, StringResourceIds.power_on_the_cielo_device, DrawableIds.ic_svg_thermostat, DrawableIds.thermostat_shadow, DrawableIds.thermostat_icon, DrawableIds.registration_thermostat_code_menu, "cielo_cst0", true),
    THERMOSTAT_ECO("THERMOSTAT-ECO", StringResourceIds.thermostat_eco_title, StringResourceIds.power_on_the_cielo_device, DrawableIds.svg_teo2_vector, DrawableIds.thermostat_icon, DrawableIds.thermostat_icon, DrawableIds.thermostat_icon, "cielo_te", true),
    CIELO_BREEZ("BREEZ", StringResourceIds.breez_title, StringResourceIds.power_on_the_cielo_device, DrawableIds.ic_svg_breez, DrawableIds.ic_svg_breez, DrawableIds.dev_demo_step_one, DrawableIds.dev_demo_step_two, "cielo_sr", false),
    SMARTHVAC_MINI_STATE("MINI-STAT", StringResourceIds.mini_state_title, StringResourceIds.power_on_the_cielo_device, DrawableIds.ic_dev_plus_mini_stat_bluetooth, DrawableIds.ic_bluetooth_ble_backside, DrawableIds.dev_demo_step_one, DrawableIds.ic_smarthvac_dev_demo_three, "smarthvac_0", false),

    SMART_USB_AC_CONTROLLER("BI03", StringResourceIds.str_smart_wifi_usb_dongle, StringResourceIds.power_on_the_cielo_device, DrawableIds.mrcool_smart_hvac_controller, DrawableIds.mrcool_smart_hvac_controller, DrawableIds.dev_demo_step_one, DrawableIds.ic_smarthvac_dev_demo_three, "cielo_sr", false),
    SMART_AC_CONTROLLER("BP02", StringResourceIds.smart_ac_controller, StringResourceIds.power_on_the_cielo_device, DrawableIds.ic_svg_smarthvac_breez_plus, DrawableIds.ic_smarthvac_breez_plus_with_wire, DrawableIds.dev_demo_step_one, DrawableIds.ic_smarthvac_dev_demo_three, "cielo_sr", false),
    SMART_REMOTE("SMART-REMOTE", StringResourceIds.smart_remote, StringResourceIds.smart_remote_step_one_detail, DrawableIds.ic_sr_add_dev_icon, DrawableIds.ic_sr_step_one_image, DrawableIds.dev_demo_step_one, DrawableIds.ic_smarthvac_dev_demo_three, "cielo_sr", false),
    SMART_BREEZ_LITE("BREEZ-LITE", StringResourceIds.smart_breez_basic, StringResourceIds.power_on_the_smart_breez_basic, DrawableIds.svg_breez_basic_tile, DrawableIds.ic_sr_step_one_image, DrawableIds.dev_demo_step_one, DrawableIds.ic_smarthvac_dev_demo_three, "cielo_bl", true),
    SMART_BREEZ_MAX("BREEZ-MAX", StringResourceIds.smart_breez_max, StringResourceIds.power_on_the_smart_breez_max, DrawableIds.ic_breez_max, DrawableIds.svg_breez_max_powered, DrawableIds.svg_breez_max_powered, DrawableIds.ic_smarthvac_dev_demo_three, "cielo_bm", true),
    SMART_BREEZ_EDGE("BREEZ-EDGE", StringResourceIds.smart_breez_edge, StringResourceIds.power_on_the_smart_breez_max, DrawableIds.ic_svg_thermostat, DrawableIds.thermostat_shadow, DrawableIds.img_edge, DrawableIds.registration_thermostat_code_menu, "cielo_cstm", true);

    private String deviceType;

    private int resTitle;
    private int tagLine;

    private int mainImg;
    private int firstImg;
    private int secondImg;
    private int thirdImg;
    /**
     * Stored from the constructor parameter named ble.
     */
    private String identifier;
    /**
     * Read only inside isCvm(String); no getter returns the raw flag.
     */
    private boolean isCvm;

    /**
     * Returns true when this constant's flag is set; otherwise it tests the given string against
     * two firmware types from EnumDeviceFirmwareTypes and the DeviceFeatureSupport check. Example:
     * ECO has the flag false, so ECO.isCvm(null) returns false, while THERMOSTAT.isCvm(null)
     * returns true without reading the argument.
     */
    public boolean isCvm(String deviceType) {
        if (isCvm)
            return true;
        else if (deviceType != null && !deviceType.isEmpty()) {
            return deviceType.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB11.getDeviceType()) || deviceType.equals(EnumDeviceFirmwareTypes.BREEZ_ECO_BB12.getDeviceType()) || DeviceFeatureSupport.INSTANCE.isDeviceBi11rBi12(deviceType);
        } else
            return false;
    }


    EnumAddDeviceType(String deviceType, int resTitle, int tagLine, int mainImg, int firstImg, int secondImg, int thirdImg, String ble, boolean isCvm) {
        this.resTitle = resTitle;
        this.tagLine = tagLine;

        this.firstImg = firstImg;
        this.secondImg = secondImg;
        this.thirdImg = thirdImg;

        this.mainImg = mainImg;

        this.deviceType = deviceType;
        identifier = ble;
        this.isCvm = isCvm;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getFirstImg() {
        return firstImg;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getMainImg() {
        return mainImg;
    }

    public int getResTitle() {
        return resTitle;
    }

    public int getSecondImg() {
        return secondImg;
    }

    public int getTagLine() {
        return tagLine;
    }

    public int getThirdImg() {
        return thirdImg;
    }
}
