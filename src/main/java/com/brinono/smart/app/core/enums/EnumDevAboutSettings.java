/*
 * Lists the rows of a device information section. Each row pairs an int title value from
 * StringResourceIds with a flag for a forward arrow, and values() returns the rows in declaration
 * order with FW_VERSION first.
 */
package com.brinono.smart.app.core.enums;

import app.core.StringResourceIds;

public enum EnumDevAboutSettings {
    /**
     * FW_VERSION is the only entry whose arrow flag is true.
     */
    FW_VERSION(StringResourceIds.into_fw_name, true),
    DEV_NAME(StringResourceIds.device_name, false),
    DEV_TYPE(StringResourceIds.info_str_dev_type, false),
    BROADCAST_NAME(StringResourceIds.into_broadcast_name, false),
    MAC_ADDRESS(StringResourceIds.str_device_id, false),
    TIME_ZONE(StringResourceIds.into_time_zone, false),
    DEV_WI_FI(StringResourceIds.dev_st_str_dev_wifi, false),
    EXTENTED_WARRENTY(StringResourceIds.str_extended_warrenty, false);

    private int resTitle;
    private boolean willDisplayForwardArrow;

    EnumDevAboutSettings(int resTitle, boolean willDisplayForwardArrow) {
        this.resTitle = resTitle;
        this.willDisplayForwardArrow = willDisplayForwardArrow;
    }

    public int getResTitle() {
        return resTitle;
    }

    public boolean isWillDisplayForwardArrow() {
        return willDisplayForwardArrow;
    }
}
