/*
 * Parses an older-shaped history response in which "data" is a single object whose "stats" array
 * lists per-device Stats records. Each Stats holds device and appliance ids, a float unit cost, an
 * int average temperature, an int on duration and a long stat timestamp. The types carry no logic
 * beyond field access, and getters return the stored values and list directly.
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.smart.app.core.network.response.ResBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResHistoryOld extends ResBase {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Starts as an empty ArrayList, so a response without a "stats" key yields an empty list
         * rather than null. The outer data field has no such default and stays null when "data" is
         * absent.
         */
        @SerializedName("stats")
        @Expose
        private List<Stats> stats = new ArrayList<Stats>();

        public List<Stats> getStats() {
            return stats;
        }

        public void setStats(List<Stats> stats) {
            this.stats = stats;
        }

    }

    public static class Stats {

        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("applianceId")
        @Expose
        private String applianceId;
        /**
         * Stored as a float, so values keep only about seven significant digits and finer
         * precision is rounded when parsed.
         */
        @SerializedName("unitCost")
        @Expose
        private float unitCost;
        @SerializedName("avgTemp")
        @Expose
        private int avgTemp;
        /**
         * Both this and avgTemp are ints; a missing key reads as 0, the same as a value of 0 that
         * was sent.
         */
        @SerializedName("onDuration")
        @Expose
        private int onDuration;
        @SerializedName("statTimestamp")
        @Expose
        private long statTimestamp;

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
