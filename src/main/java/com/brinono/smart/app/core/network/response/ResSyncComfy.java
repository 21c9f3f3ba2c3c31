package com.brinono.smart.app.core.network.response;

import app.core.oi4;
import app.core.tjd;

import java.util.List;

/**
 * Sync reply whose payload nests a second "data" key. The outer data object holds the list under
 * its own "data", so the path to an entry is data.data[i].
 */
public class ResSyncComfy extends ResBase {

    /**
     * One synced comfort rule: its type, whether it is synced with the device, and updatedAt held
     * as a long.
     */
    public static class ChildData {
        @oi4
        @tjd("isSyncedWithDevice")
        private int isSyncedWithDevice;

        @oi4
        @tjd("ruleType")
        private int ruleType;

        @oi4
        @tjd("updatedAt")
        private long updatedAt;

        public int getIsSyncedWithDevice() {
            return isSyncedWithDevice;
        }

        public int getRuleType() {
            return ruleType;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public void setIsSyncedWithDevice(int isSyncedWithDevice) {
            this.isSyncedWithDevice = isSyncedWithDevice;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    public static class Data extends ResBase {
        @oi4
        @tjd("data")
        private List<ChildData> dataList;

        public List<ChildData> getDataList() {
            return dataList;
        }

        public void setDataList(List<ChildData> dataList) {
            this.dataList = dataList;
        }
    }

    @oi4
    @tjd("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
