/*
 * Binds a reply whose "data" object lists devices, each pairing a version string with a ResDevice
 * state object.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResGetDeviceByMacAddresses extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Key "listDevices" binds to deviceStatList, and Gson builds each element as
         * DevicesByMacAddress from the declared generic type. The list is null if the key is
         * absent.
         */
        @Expose
        @SerializedName("listDevices")
        private List<DevicesByMacAddress> deviceStatList;

        public List<DevicesByMacAddress> getDeviceStatList() {
            return this.deviceStatList;
        }

        public void setDeviceStatList(List<DevicesByMacAddress> deviceStatList) {
            this.deviceStatList = deviceStatList;
        }
    }

    /**
     * Static, so it can be created without an outer instance.
     */
    public static class DevicesByMacAddress {
        @Expose
        @SerializedName("iosVersion")
        private String iosVersion;
        /**
         * Key "deviceState" binds to resDevice, so the accessor names do not match the JSON. The
         * field is null when an entry has no state.
         */
        @Expose
        @SerializedName("deviceState")
        private ResDevice resDevice;

        public String getIosVersion() {
            return this.iosVersion;
        }

        public ResDevice getResDevice() {
            return this.resDevice;
        }

        public void setIosVersion(String iosVersion) {
            this.iosVersion = iosVersion;
        }

        public void setResDevice(ResDevice resDevice) {
            this.resDevice = resDevice;
        }
    }
}
