/*
 * Request body for removing devices from a group: a groupId plus a list of DeviceList entries,
 * each naming one device by id, MAC address and creation time.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqRemoveDevFrmGrp {
    @SerializedName("devicesList")
    private List<DeviceList> devicesList;
    @SerializedName("groupId")
    private String groupId;

    public static class DeviceList{
        @SerializedName("createdAt")
        private String createdAt;
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("macAddress")
        private String macAddress;

        public String getCreatedAt() {
            return this.createdAt;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public String getMacAddress() {
            return this.macAddress;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }
    }

    public List<DeviceList> getDevicesList() {
        return this.devicesList;
    }

    public String getGroupId() {
        return this.groupId;
    }

    /**
     * The list is kept by reference, so entries added after this call still end up in the request.
     */
    public void setDevicesList(List<DeviceList> devicesList) {
        this.devicesList = devicesList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
