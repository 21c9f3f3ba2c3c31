/*
 * Gson model for a statistics response whose "data" object holds a list of per-device Stats, each
 * with an appliance id, a device id, an average temperature, an on duration, a timestamp and a
 * unit cost. Every value is returned exactly as parsed; the only built-in behaviour is the
 * empty-list default on Data.stats.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResHistoryOld extends ResBase {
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
        @SerializedName("stats")
        private List<Stats> stats = new ArrayList<>();

        public List<Stats> getStats() {
            return stats;
        }

        public void setStats(List<Stats> stats) {
            this.stats = stats;
        }
    }

    public static class Stats {

        @Expose
        @SerializedName("applianceId")
        private String applianceId;

        @Expose
        @SerializedName("avgTemp")
        private int avgTemp;

        @Expose
        @SerializedName("deviceId")
        private String deviceId;

        @Expose
        @SerializedName("onDuration")
        private int onDuration;

        @Expose
        @SerializedName("statTimestamp")
        private long statTimestamp;

        /**
         * A float, so decimal values such as 0.1 are held only approximately.
         */
        @Expose
        @SerializedName("unitCost")
        private float unitCost;

        public String getApplianceId() {
            return applianceId;
        }

        public int getAvgTemp() {
            return avgTemp;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public int getOnDuration() {
            return onDuration;
        }

        public long getStatTimestamp() {
            return statTimestamp;
        }

        public float getUnitCost() {
            return unitCost;
        }

        public void setApplianceId(String applianceId) {
            this.applianceId = applianceId;
        }

        public void setAvgTemp(int avgTemp) {
            this.avgTemp = avgTemp;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setOnDuration(int onDuration) {
            this.onDuration = onDuration;
        }

        public void setStatTimestamp(long statTimestamp) {
            this.statTimestamp = statTimestamp;
        }

        public void setUnitCost(float unitCost) {
            this.unitCost = unitCost;
        }
    }

}
