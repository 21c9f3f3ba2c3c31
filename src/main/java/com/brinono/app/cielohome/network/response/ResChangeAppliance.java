/*
 * Holds the reply to an appliance change for Gson: the ResBase fields plus a "data" object naming
 * the device, its appliances as ResApplianceConfig entries, and a creation time.
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.smart.app.core.network.response.ResBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResChangeAppliance extends ResBase{

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        @Expose
        @SerializedName("deviceId")
        private String deviceId;

        /**
         * Null when the key is absent; each element is parsed by the field mappings of
         * ResApplianceConfig.
         */
        @Expose
        @SerializedName("listAppliances")
        private List<ResApplianceConfig> listAppliances;

        /**
         * Kept as a String here, while ResCreateGroup parses its createdAt as a long.
         */
        @Expose
        @SerializedName("createdAt")
        private String createdAt;

        public String getDeviceId() {
            return deviceId;
        }

        public List<ResApplianceConfig> getListAppliances() {
            return listAppliances;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setListAppliances(List<ResApplianceConfig> listAppliances) {
            this.listAppliances = listAppliances;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
