/*
 * General-purpose holder for fields a request may need: device id, MAC address, several long
 * timestamps, a date array, an integer list named applianceList, a string map and two time-zone
 * values. Callers set only the fields a given call uses; unset object fields stay null and the
 * longs stay 0. There are no serialization annotations, so a field-based mapper would use the Java
 * field names as keys.
 */
package com.brinono.app.cielohome.network.request;

import java.util.List;
import java.util.Map;

public class ReqNetworkCommon {
    private long curTimeStamp;
    /**
     * dates is stored and returned as the same array, so edits made through the getter change this
     * object.
     */
    private String[] dates;
    private long deviceCreatedAt;
    private String deviceId;
    private long lastUpdatedAt;
    private String macAddress;
    private List<Integer> applianceList;
    /**
     * The field is named map but is exposed as getStatsMap and setStatsMap; a field-based
     * serializer would write the key map.
     */
    private Map<String, String> map;
    private String timeZone;
    private String timeZoneName;

    public List<Integer> getApplianceList() { return applianceList; }

    public void setApplianceList(List<Integer> applianceList) { this.applianceList = applianceList; }

    public Map<String, String> getStatsMap() { return map; }

    public void setStatsMap(Map<String, String> map) { this.map = map; }

    public String getTimeZone() { return timeZone; }

    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }

    public String getTimeZoneName() { return timeZoneName; }

    public void setTimeZoneName(String timeZoneName) { this.timeZoneName = timeZoneName; }

    public String getMacAddress() {
        return this.macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public long getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public long getCurTimeStamp() {
        return this.curTimeStamp;
    }

    public void setCurTimeStamp(long curTimeStamp) {
        this.curTimeStamp = curTimeStamp;
    }

    public long getDeviceCreatedAt() {
        return this.deviceCreatedAt;
    }

    public void setDeviceCreatedAt(long deviceCreatedAt) {
        this.deviceCreatedAt = deviceCreatedAt;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String[] getDates() {
        return this.dates;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }
}
