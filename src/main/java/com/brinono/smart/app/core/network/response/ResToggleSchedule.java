package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a schedule or vacation toggle: the time the cloud stored the new state.
 */
public class ResToggleSchedule extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("updatedAt")
        private long updatedAt;

        public long getUpdatedAt() {
            return updatedAt;
        }
    }
}
