/*
 * Gson model for a latest-stats response: "data" becomes Data, whose listOfDevices holds one
 * ListOfDevices per device. Each entry has usage, cost, current and status values, plus a
 * LatEnvVar of meter readings and a LatestAction with the last status, power and timestamp. Almost
 * every value is kept as a String, so any arithmetic or comparison needs the caller to parse it
 * first. No method transforms data; getters return exactly what was parsed or set.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResLatestStats extends ResBase {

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
        @SerializedName("listOfDevices")
        private List<ListOfDevices> listOfDevices = new ArrayList<>();

        public List<ListOfDevices> getListOfDevices() {
            return listOfDevices;
        }

        public void setListOfDevices(List<ListOfDevices> listOfDevices) {
            this.listOfDevices = listOfDevices;
        }
    }

    /**
     * Only totalUnits (float) and usageToday (int) are numeric here. A missing value therefore
     * shows up as 0 for those two but as null for every String field.
     */
    public static class ListOfDevices {
        @Expose
        @SerializedName("avgDaily")
        private String avgDaily;

        @Expose
        @SerializedName("completedSeconds")
        private String completedSeconds;

        @Expose
        @SerializedName("costToday")
        private String costToday;

        @Expose
        @SerializedName("deviceId")
        private String deviceId;

        @Expose
        @SerializedName("deviceStatus")
        private String deviceStatus;

        @Expose
        @SerializedName("estMonthly")
        private String estMonthly;

        @Expose
        @SerializedName("instantaneousCurrent")
        private String instantaneousCurrent;

        /**
         * A String, not a boolean, so a check has to compare its text; a missing key leaves it
         * null.
         */
        @Expose
        @SerializedName("isEnergyDevice")
        private String isEnergyDevice;

        @Expose
        @SerializedName("latEnvVar")
        private LatEnvVar latEnvVar;

        @Expose
        @SerializedName("latestAction")
        private LatestAction latestAction;

        @Expose
        @SerializedName("macAddress")
        private String macAddress;

        /**
         * The same JSON key as LatEnvVar.totalUnits, yet held as a float here and as a String
         * there. Code reading both must convert one side before comparing them.
         */
        @Expose
        @SerializedName("totalUnits")
        private float totalUnits;

        /**
         * Held as text. ResHistory keeps its timestamps as longs, so values from this response
         * need parsing before any date arithmetic.
         */
        @Expose
        @SerializedName("usageTimestamp")
        private String usageTimestamp;

        @Expose
        @SerializedName("usageToday")
        private int usageToday;

        public String getAvgDaily() {
            return avgDaily;
        }

        public String getCompletedSeconds() {
            return completedSeconds;
        }

        public String getCostToday() {
            return costToday;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public String getEstMonthly() {
            return estMonthly;
        }

        public String getInstantaneousCurrent() {
            return instantaneousCurrent;
        }

        public String getIsEnergyDevice() {
            return isEnergyDevice;
        }

        public LatEnvVar getLatEnvVar() {
            return latEnvVar;
        }

        public LatestAction getLatestAction() {
            return latestAction;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public float getTotalUnits() {
            return totalUnits;
        }

        public String getUsageTimestamp() {
            return usageTimestamp;
        }

        public int getUsageToday() {
            return usageToday;
        }

        public void setAvgDaily(String avgDaily) {
            this.avgDaily = avgDaily;
        }

        public void setCompletedSeconds(String completedSeconds) {
            this.completedSeconds = completedSeconds;
        }

        public void setCostToday(String costToday) {
            this.costToday = costToday;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setEstMonthly(String estMonthly) {
            this.estMonthly = estMonthly;
        }

        public void setInstantaneousCurrent(String instantaneousCurrent) {
            this.instantaneousCurrent = instantaneousCurrent;
        }

        public void setIsEnergyDevice(String isEnergyDevice) {
            this.isEnergyDevice = isEnergyDevice;
        }

        public void setLatEnvVar(LatEnvVar latEnvVar) {
            this.latEnvVar = latEnvVar;
        }

        public void setLatestAction(LatestAction latestAction) {
            this.latestAction = latestAction;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setTotalUnits(float totalUnits) {
            this.totalUnits = totalUnits;
        }

        public void setUsageTimestamp(String usageTimestamp) {
            this.usageTimestamp = usageTimestamp;
        }

        public void setUsageToday(int usageToday) {
            this.usageToday = usageToday;
        }
    }

    /**
     * Meter readings nested under "latEnvVar", all three as Strings. instantaneousCurrent here and
     * the one directly on ListOfDevices come from different JSON locations, so each is read on its
     * own and they can differ.
     */
    public static class LatEnvVar {
        @Expose
        @SerializedName("bootUnits")
        private String bootUnits;

        @Expose
        @SerializedName("instantaneousCurrent")
        private String instantaneousCurrent;

        @Expose
        @SerializedName("totalUnits")
        private String totalUnits;

        public String getBootUnits() {
            return bootUnits;
        }

        public String getInstantaneousCurrent() {
            return instantaneousCurrent;
        }

        public String getTotalUnits() {
            return totalUnits;
        }

        public void setBootUnits(String bootUnits) {
            this.bootUnits = bootUnits;
        }

        public void setInstantaneousCurrent(String instantaneousCurrent) {
            this.instantaneousCurrent = instantaneousCurrent;
        }

        public void setTotalUnits(String totalUnits) {
            this.totalUnits = totalUnits;
        }
    }

    /**
     * Last-action summary nested under "latestAction"; the whole object is null when the response
     * has no such key. Its deviceStatus is a separate String from ListOfDevices.deviceStatus.
     */
    public static class LatestAction {
        @Expose
        @SerializedName("deviceStatus")
        private String deviceStatus;

        @Expose
        @SerializedName("power")
        private String power;

        @Expose
        @SerializedName("timestamp")
        private String timestamp;

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public String getPower() {
            return power;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
