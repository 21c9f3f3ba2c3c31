/*
 * Gson fills the status envelope inherited from ResBase, and the nested Data from the data key.
 * Callers read manufactureDbVersion from Data as a string. If the data key is absent, getData
 * returns null.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the appliance database version check.
 */
public class ResApplianceVersionCall extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("manufactureDbVersion")
        private String manufactureDbVersion;

        public String getManufactureDbVersion() {
            return manufactureDbVersion;
        }
    }
}
