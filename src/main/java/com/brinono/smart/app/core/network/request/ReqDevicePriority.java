/*
 * Request body carrying a list of devices, each with a MAC address, a creation time and a numeric
 * priority, serialized by Gson as a devices array.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqDevicePriority {

    /**
     * Gson writes the list in iteration order, so devices added as A then B appear in that order
     * in the array. An empty list becomes [], while a null list is omitted with default Gson
     * settings. The setter stores the list itself, not a copy.
     */
    @SerializedName("devices")
    private List<Device> devices;

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    public static class Device {

        @SerializedName("deviceCreatedAt")
        private long deviceCreatedAt;

        @SerializedName("macAddress")
        private String macAddress;

        /**
         * A long, so a priority that is never set is sent as 0.
         */
        @SerializedName("priority")
        private long priority;

        public long getDeviceCreatedAt() {
            return deviceCreatedAt;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public long getPriority() {
            return priority;
        }

        public void setDeviceCreatedAt(long deviceCreatedAt) {
            this.deviceCreatedAt = deviceCreatedAt;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setPriority(long priority) {
            this.priority = priority;
        }
    }

}
