/*
 * Mutable holder for one Wi-Fi network or device entry: router and network names, BSSID,
 * capabilities, level values, lock flag, timestamp, device type and icon. Every field is set and
 * read through plain accessors, with no checks, and starts at Java's default (0, false or null)
 * until set. getDeviceType is the one getter that changes its value on the way out.
 */
package com.brinono.smart.app.core.model;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

/**
 * Keep and KeepName stop code shrinking from removing or renaming the class and its members, which
 * matters when fields are reached by name, as in reflection or serialization.
 */
@Keep
@KeepName
public class WifiModel {
    private long timestamp;
    private String macAddress;
    private String routerSSID;
    private String BSSID;
    private String SSID;
    private String capabilities;
    /**
     * Raw level and signalLevel are separate ints; neither setter derives one from the other.
     */
    private int level;
    private boolean isLocked;
    private int signalLevel;
    private String deviceType;
    private int deviceIcon;

    public String getBSSID() {
        return BSSID;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public int getDeviceIcon() {
        return deviceIcon;
    }

    /**
     * Lowercases with the default locale on every call, so "AC" comes back as "ac"; if
     * setDeviceType was never called, deviceType is null and this call throws
     * NullPointerException.
     */
    public String getDeviceType() {
        return deviceType.toLowerCase();
    }

    public int getLevel() {
        return level;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getRouterSSID() {
        return routerSSID;
    }

    public String getSSID() {
        return SSID;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setBSSID(String BSSID) {
        this.BSSID = BSSID;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setDeviceIcon(int deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Stores the flag read by isLocked; left unset, isLocked returns false.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setRouterSSID(String routerSSID) {
        this.routerSSID = routerSSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
