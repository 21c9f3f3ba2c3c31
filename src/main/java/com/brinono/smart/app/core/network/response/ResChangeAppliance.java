/*
 * Binds a reply whose "data" object carries a device id, a creation time string and a list of
 * appliance configurations, on top of what ResBase holds.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResChangeAppliance extends ResBase {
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
        @Expose
        @SerializedName("createdAt")
        private String createdAt;
        @Expose
        @SerializedName("deviceId")
        private String deviceId;
        /**
         * JSON key "listAppliances" binds to resApplianceConfigList, while the accessors are named
         * getListAppliances and setListAppliances. Null means the key was absent or null.
         */
        @Expose
        @SerializedName("listAppliances")
        private List<ResApplianceConfig> resApplianceConfigList;

        public String getCreatedAt() {
            return this.createdAt;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public List<ResApplianceConfig> getListAppliances() {
            return this.resApplianceConfigList;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setListAppliances(List<ResApplianceConfig> listAppliances) {
            this.resApplianceConfigList = listAppliances;
        }
    }
}
