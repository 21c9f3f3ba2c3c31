/*
 * Gson maps data.schedule.lastUpdatedAt onto the nested Data and Schedule classes. getData and
 * getSchedule each return null when their key is missing, so callers must check every level on the
 * way down to the time.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a schedule edit: the stored schedule with the time the cloud saved it.
 */
public class ResEditSchedule extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("schedule")
        private Schedule schedule;

        public Schedule getSchedule() {
            return schedule;
        }
    }

    /**
     * Schedule keeps only the save time, and Gson skips the schedule object's other keys. A
     * missing lastUpdatedAt reads as 0.
     */
    public static class Schedule {
        @Expose
        @SerializedName("lastUpdatedAt")
        private long lastUpdatedAt;

        public long getLastUpdatedAt() {
            return lastUpdatedAt;
        }
    }
}
