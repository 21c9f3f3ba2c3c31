/*
 * Holds a device list plus display flags. Two flags, isDevBreezPlus and isDevTimerNeedToStart, act
 * as one-way latches: once a flag is true, its setter ignores every later call. A loop can
 * therefore call these setters once per item, and each flag ends true if any item set it.
 */
package com.brinono.app.cielohome.model;

import app.core.DeviceListItem;

import java.util.List;

public class LoadMoreDeviceM {
    private List<DeviceListItem> devModalList;
    private boolean isDevTimerNeedToStart;
    private boolean isDevBreezPlus;
    private boolean willDisplayEmptyScreenView;
    private boolean willDisplayCumulativeIcon;
    /**
     * Package-private, unlike the private fields, so classes in this package can read or write it
     * without the accessor.
     */
    boolean isHeaderTypeShow = false;
    boolean isZoneTypeShow = false;

    public List<DeviceListItem> getDevModalList() {
        return devModalList;
    }

    public boolean isDevBreezPlus() {
        return isDevBreezPlus;
    }

    public boolean isDevTimerNeedToStart() {
        return isDevTimerNeedToStart;
    }

    public boolean isHeaderTypeShow() {
        return isHeaderTypeShow;
    }

    public boolean isWillDisplayCumulativeIcon() {
        return willDisplayCumulativeIcon;
    }

    public boolean isWillDisplayEmptyScreenView() {
        return willDisplayEmptyScreenView;
    }

    public boolean isZoneTypeShow() {
        return isZoneTypeShow;
    }

    /**
     * Returns early once the flag is true, so a later false cannot clear it. For example, true
     * followed by false leaves it true.
     */
    public void setDevBreezPlus(boolean isDevBreezPlus) {
        if (this.isDevBreezPlus)
            return;

        this.isDevBreezPlus = isDevBreezPlus;
    }

    public void setDevModalList(List<DeviceListItem> devModalList) {
        this.devModalList = devModalList;
    }

    /**
     * Latches the same way as setDevBreezPlus.
     */
    public void setDevTimerNeedToStart(boolean isDevTimerNeedToStart) {
        if (this.isDevTimerNeedToStart)
            return;

        this.isDevTimerNeedToStart = isDevTimerNeedToStart;
    }

    public void setHeaderTypeShow(boolean headerTypeShow) {
        isHeaderTypeShow = headerTypeShow;
    }

    public void setWillDisplayCumulativeIcon(boolean willDisplayCumulativeIcon) {
        this.willDisplayCumulativeIcon = willDisplayCumulativeIcon;
    }

    public void setWillDisplayEmptyScreenView(boolean willDisplayEmptyScreenView) {
        this.willDisplayEmptyScreenView = willDisplayEmptyScreenView;
    }

    public void setZoneTypeShow(boolean zoneTypeShow) {
        isZoneTypeShow = zoneTypeShow;
    }
}
