package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the device-by-MAC lookup: the device with its latest state and the comfy lower limits.
 */
public class ResGetDeviceByMac extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("deviceState")
        private ResDevice deviceState;
        @Expose
        @SerializedName("comfyMinimumLimit")
        private ResComfyMinimumLimit comfyMinimumLimit;

        public ResDevice getDeviceState() {
            return deviceState;
        }

        public ResComfyMinimumLimit getComfyMinimumLimit() {
            return comfyMinimumLimit;
        }
    }
}
