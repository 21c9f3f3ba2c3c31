/*
 * Wraps a list of Device entries under the devices key for a history request. Each Device names
 * one device by id and MAC address and gives its creation time, last timestamp, type version and
 * time zone name.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqCumulativeHistory {

    /**
     * Held by reference and null until setDevices is called; an empty list is sent as an empty
     * JSON array.
     */
    @SerializedName("devices")
    private List<Device> devices;

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    /**
     * Static, so entries can be created without an outer ReqCumulativeHistory and then added to
     * the list.
     */
    public static class Device {
        /**
         * Keys mix snake_case (device_created_at, device_id, last_timestamp, time_zone_name) with
         * camelCase (deviceTypeVersion, macAddress), so each one must match its annotation
         * exactly.
         */
        @SerializedName("device_created_at")
        private long deviceCreatedAt;

        @SerializedName("device_id")
        private String deviceId;

        @SerializedName("deviceTypeVersion")
        private String deviceTypeVersion;

        /**
         * Both timestamps are longs that send 0 when unset; no unit conversion is applied here.
         */
        @SerializedName("last_timestamp")
        private long lastTimeStamp;

        @SerializedName("macAddress")
        private String macAddress;

        @SerializedName("time_zone_name")
        private String timeZoneName;

        public long getDeviceCreatedAt() {
            return deviceCreatedAt;
        }

        public void setDeviceCreatedAt(long deviceCreatedAt) {
            this.deviceCreatedAt = deviceCreatedAt;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceTypeVersion() {
            return deviceTypeVersion;
        }

        public void setDeviceTypeVersion(String deviceTypeVersion) {
            this.deviceTypeVersion = deviceTypeVersion;
        }

        public long getLastTimeStamp() {
            return lastTimeStamp;
        }

        public void setLastTimeStamp(long lastTimeStamp) {
            this.lastTimeStamp = lastTimeStamp;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public String getTimeZoneName() {
            return timeZoneName;
        }

        public void setTimeZoneName(String timeZoneName) {
            this.timeZoneName = timeZoneName;
        }
    }
}
