/*
 * Gson reads the reply's "data" array into per-device Data items. Each item extends ResBase, so it
 * carries its own status and message besides the outer envelope's. Its nested RegData gives the
 * device's MAC address and the device and appliance config lists returned for it.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of a bulk device registration: one entry per device, each with its own status and message.
 */
public class ResMultiRegDev extends ResBase {
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data extends ResBase {
        /**
         * The key "data" appears at both levels: first as the outer array, then as this object
         * inside each item.
         */
        @Expose
        @SerializedName("data")
        private RegData data;

        public RegData getData() {
            return data;
        }
    }

    public static class RegData {
        @Expose
        @SerializedName("macAddress")
        private String macAddress;
        @Expose
        @SerializedName("listDevices")
        private List<ResDevice> listDevices;
        @Expose
        @SerializedName("listAppliances")
        private List<ResApplianceConfig> listAppliances;

        public String getMacAddress() {
            return macAddress;
        }

        public List<ResDevice> getListDevices() {
            return listDevices;
        }

        public List<ResApplianceConfig> getListAppliances() {
            return listAppliances;
        }
    }
}
