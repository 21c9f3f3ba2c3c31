/*
 * Holds a history response parsed by Gson. The top-level "data" array becomes a list of Data
 * entries, and each entry carries a timestamp, a date string, a device id and its own list of
 * Actions. Each Actions entry records one action's value, type, source, fan speed, mode, power,
 * temperature, its own timestamp and an int device status. Every field is bound to a JSON key by
 * @SerializedName, so a Java field can be renamed without changing parsing, but editing the
 * annotation string changes which key it reads. The types hold no logic, and the accessors read
 * and write fields directly.
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.smart.app.core.network.response.ResBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResHistory extends ResBase {

    /**
     * This field has no initializer, so when the response lacks a "data" key the list stays null
     * rather than empty, and callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Data> dataList;

    public List<Data> getDataList() {
        // Returns the stored list itself, not a copy, so changes made through it alter this
        // response object.
        return dataList;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    public static class Data {

        @SerializedName("timestamp")
        @Expose
        private long timestamp;

        /**
         * The JSON key "date" lands in testVisibleDate. It is kept exactly as the server's string
         * and is not parsed, separately from the numeric timestamp above.
         */
        @SerializedName("date")
        @Expose
        private String testVisibleDate;

        @SerializedName("deviceId")
        @Expose
        private String deviceId;

        /**
         * The qualified ResHistory.Actions is the same nested type that the getter and setter call
         * Actions. The list is null when the key is absent.
         */
        @SerializedName("actions")
        @Expose
        private List<ResHistory.Actions> actionsList;

        public List<Actions> getActionsList() {
            return actionsList;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getTestVisibleDate() {
            return testVisibleDate;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setActionsList(List<Actions> actionsList) {
            this.actionsList = actionsList;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setTestVisibleDate(String testVisibleDate) {
            this.testVisibleDate = testVisibleDate;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }


    /**
     * One recorded action inside a Data entry. Fan speed, mode, power and temperature arrive as
     * strings and are returned unchanged; only the action timestamp and device status are numeric.
     */
    public static class Actions {

        @SerializedName("actionValue")
        @Expose
        private String actionValue;

        @SerializedName("actionType")
        @Expose
        private String actionType;

        @SerializedName("actionSource")
        @Expose
        private String actionSource;

        @SerializedName("fanSpeed")
        @Expose
        private String fanSpeed;

        @SerializedName("mode")
        @Expose
        private String mode;

        @SerializedName("power")
        @Expose
        private String power;

        @SerializedName("temperature")
        @Expose
        private String temperature;

        /**
         * The JSON key is "actionTimestamp" while the field and accessors spell TimeStamp. The
         * annotation, not the field name, decides the match.
         */
        @SerializedName("actionTimestamp")
        @Expose
        private long actionTimeStamp;

        /**
         * Read as an int here. A missing key leaves 0, which cannot be told apart from a status of
         * 0 that was actually sent.
         */
        @SerializedName("deviceStatus")
        @Expose
        private int deviceStatus;

        public String getActionSource() {
            return actionSource;
        }

        public long getActionTimeStamp() {
            return actionTimeStamp;
        }

        public String getActionType() {
            return actionType;
        }

        public String getActionValue() {
            return actionValue;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public String getFanSpeed() {
            return fanSpeed;
        }

        public String getMode() {
            return mode;
        }

        public String getPower() {
            return power;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setActionSource(String actionSource) {
            this.actionSource = actionSource;
        }

        public void setActionTimeStamp(long actionTimeStamp) {
            this.actionTimeStamp = actionTimeStamp;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setActionValue(String actionValue) {
            this.actionValue = actionValue;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setFanSpeed(String fanSpeed) {
            this.fanSpeed = fanSpeed;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }
    }
}
