/*
 * Mutable bean for one Wi-Fi entry: SSID, BSSID, capabilities, level, signalLevel, timestamp and
 * lock flag, plus device type, MAC address, router SSID and an icon number. Every field has a
 * getter and a setter, and only getDeviceType changes the value it returns.
 */
package com.brinono.app.cielohome.model;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;

@Keep
@KeepName
public class WifiModel {
    private String SSID;
    private String BSSID;
    private String capabilities;
    private int level;
    private int signalLevel;
    private long timestamp;
    private boolean isLocked;
    private String deviceType;
    private String macAddress;
    private String routerSSID;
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
     * Lowercases on each read, so a stored "AC" is returned as "ac" while the field keeps its
     * case; calling this before setDeviceType throws NullPointerException.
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
     * The setter is named setLocked, but it writes the isLocked field that isLocked() reads.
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
