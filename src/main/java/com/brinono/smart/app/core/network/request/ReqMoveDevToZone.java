/*
 * Pairs a group id with a list of per-device entries under the keys groupId and devicesList. Each
 * DevicesList entry carries one device's appliance type, id, MAC address and numeric attributes.
 * Callers fill each entry, collect the entries in a list, and pass it to setDevicesList along with
 * setGroupId.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqMoveDevToZone {

    @SerializedName("devicesList")
    private List<DevicesList> devicesList;

    @SerializedName("groupId")
    private String groupId;

    /**
     * Despite its plural name, each instance is a single device entry; the outer list holds many
     * of them.
     */
    public static class DevicesList {

        @SerializedName("applianceType")
        private String applianceType;

        @SerializedName("createdAt")
        private long createdAt;

        @SerializedName("deviceId")
        private String deviceId;

        /**
         * isFaren and is_screenless are numbers rather than booleans, so they serialize as JSON
         * numbers. is_screenless keeps its snake-case key, and its accessors are getIs_screenless
         * and setIs_screenless.
         */
        @SerializedName("isFaren")
        private long isFaren;

        @SerializedName("is_screenless")
        private int is_screenless;

        @SerializedName("macAddress")
        private String macAddress;

        /**
         * priority and createdAt are longs with no range check, and 0 is sent when they are never
         * set.
         */
        @SerializedName("priority")
        private long priority;

        public String getApplianceType() {
            return applianceType;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public long getIsFaren() {
            return isFaren;
        }

        public int getIs_screenless() {
            return is_screenless;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public long getPriority() {
            return priority;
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

        public void setIsFaren(long isFaren) {
            this.isFaren = isFaren;
        }

        public void setIs_screenless(int is_screenless) {
            this.is_screenless = is_screenless;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setPriority(long priority) {
            this.priority = priority;
        }

    }

    public List<DevicesList> getDevicesList() {
        return devicesList;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setDevicesList(List<DevicesList> devicesList) {
        this.devicesList = devicesList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
