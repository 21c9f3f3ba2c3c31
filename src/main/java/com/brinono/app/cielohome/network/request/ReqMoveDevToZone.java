/*
 * Request body for moving devices into a group: a groupId plus a list of DevicesList entries, each
 * describing one device by type, id, MAC address, creation time and an isFaren string. The list is
 * stored and returned by reference, so changes made to it after setDevicesList still reach the
 * serialized request.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqMoveDevToZone {
    @SerializedName("devicesList")
    private List<DevicesList> devicesList;
    @SerializedName("groupId")
    private String groupId;

    public static class DevicesList{
        @SerializedName("applianceType")
        private String applianceType;
        /**
         * createdAt is a long here, so it is written as a JSON number and is 0 when unset;
         * ReqRemoveDevFrmGrp.DeviceList holds the same key as a String.
         */
        @SerializedName("createdAt")
        private long createdAt;
        @SerializedName("deviceId")
        private String deviceId;
        /**
         * isFaren is a String, not a boolean, so whatever text the caller sets is sent unchanged.
         */
        @SerializedName("isFaren")
        private String isFaren;
        @SerializedName("macAddress")
        private String macAddress;

        public String getApplianceType() {
            return this.applianceType;
        }

        public long getCreatedAt() {
            return this.createdAt;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public String getIsFaren() {
            return this.isFaren;
        }

        public String getMacAddress() {
            return this.macAddress;
        }

        public void setApplianceType(String applianceType) {
            this.applianceType = applianceType;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setIsFaren(String isFaren) {
            this.isFaren = isFaren;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }
    }

    public List<DevicesList> getDevicesList() {
        return this.devicesList;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setDevicesList(List<DevicesList> devicesList) {
        this.devicesList = devicesList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
