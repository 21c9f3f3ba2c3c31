package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Names a group and the devices to take out of it. Each DeviceList element describes a single
 * device.
 */
public class ReqRemoveDevFrmGrp {

    //region: All attributes on ReqRemoveDevFrmGrp
    @SerializedName("devicesList")
    private List<DeviceList> devicesList;
    @SerializedName("groupId")
    private String groupId;
    //endregion

    //region: All getter methods on ReqRemoveDevFrmGrp
    public List<DeviceList> getDevicesList() {
        return devicesList;
    }

    public String getGroupId() {
        return groupId;
    }
    //endregion

    //region: All setter methods on ReqRemoveDevFrmGrp
    public void setDevicesList(List<DeviceList> devicesList) {
        // The caller's list is kept by reference, so changes made to it after this call show
        // through getDevicesList.
        this.devicesList = devicesList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    //endregion

    public static class DeviceList {

        //region: All attributes on DeviceList
        @SerializedName("createdAt")
        private long createdAt;
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("macAddress")
        private String macAddress;
        /**
         * createdAt and priority are primitive longs and read 0 when unset, while deviceId and
         * macAddress read null.
         */
        @SerializedName("priority")
        private long priority;
        //endregion

        //region: All getter methods on DeviceList
        public long getCreatedAt() {
            return createdAt;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public long getPriority() {
            return priority;
        }
        //endregion

        //region: All setter methods on DeviceList
        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setPriority(long priority) {
            this.priority = priority;
        }
        //endregion
    }
}
