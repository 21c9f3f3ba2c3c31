/*
 * Gson turns the envelope's "data" array into Data entries, each of which wraps a nested object
 * whose one field is the device's MAC address.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer of the Wi-Fi details sync: one entry per device sent.
 */
public class ResLocalWifi extends ResBase {
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Same JSON key "data" as the outer list: each list element is an object holding one more
         * "data" object.
         */
        @Expose
        @SerializedName("data")
        private ResData resData;

        public ResData getResData() {
            return resData;
        }
    }

    public static class ResData {
        @Expose
        @SerializedName("macAddress")
        private String macAddress;

        public String getMacAddress() {
            return macAddress;
        }
    }
}
