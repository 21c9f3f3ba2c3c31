/*
 * Parses a latest-stats response. "data" is one object whose "listOfDevices" array yields
 * ListOfDevices entries, and each entry may nest a LatestAction and a LatEnvVar object. A device
 * entry carries ids, a MAC address, energy readings, usage and cost figures and a status, most of
 * them strings handed back unparsed. On the device entry only totalUnits (float) and usageToday
 * (int) are numeric, while the same-named readings inside LatEnvVar stay strings, so the two
 * totalUnits values need different handling. No type holds logic, and accessors read and write
 * fields directly.
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.smart.app.core.network.response.ResBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResLatestStats extends ResBase {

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
         * Defaults to an empty list, so a missing "listOfDevices" key gives zero devices instead
         * of null. The data field itself has no default and is null when "data" is absent.
         */
        @SerializedName("listOfDevices")
        @Expose
        private List<ListOfDevices> listOfDevices = new ArrayList<ListOfDevices>();

        public List<ListOfDevices> getListOfDevices() {
            return listOfDevices;
        }

        public void setListOfDevices(List<ListOfDevices> listOfDevices) {
            this.listOfDevices = listOfDevices;
        }

    }

    public static class ListOfDevices {

        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        /**
         * Held as a string rather than a boolean, so whatever text the server sends is kept as is.
         */
        @SerializedName("isEnergyDevice")
        @Expose
        private String isEnergyDevice;
        @SerializedName("macAddress")
        @Expose
        private String macAddress;
        /**
         * A string here, unlike totalUnits below; any arithmetic on it needs an explicit parse
         * first.
         */
        @SerializedName("instantaneousCurrent")
        @Expose
        private String instantaneousCurrent;
        /**
         * Parsed as a float. Gson also accepts a quoted number such as "12.5", while non-numeric
         * text makes the whole parse fail.
         */
        @SerializedName("totalUnits")
        @Expose
        private float totalUnits;

        /**
         * A nested object that is null when the key is absent, so reads through getLatestAction
         * need a null check.
         */
        @SerializedName("latestAction")
        @Expose
        private LatestAction latestAction;
        /**
         * An int, while the related cost, average and estimate fields are strings. A missing key
         * leaves 0.
         */
        @SerializedName("usageToday")
        @Expose
        private int usageToday;
        @SerializedName("usageTimestamp")
        @Expose
        private String usageTimestamp;
        @SerializedName("costToday")
        @Expose
        private String costToday;
        @SerializedName("completedSeconds")
        @Expose
        private String completedSeconds;
        @SerializedName("avgDaily")
        @Expose
        private String avgDaily;
        @SerializedName("estMonthly")
        @Expose
        private String estMonthly;
        /**
         * A string here, whereas ResHistory.Actions reads deviceStatus as an int, so values from
         * the two responses cannot be compared without conversion.
         */
        @SerializedName("deviceStatus")
        @Expose
        private String deviceStatus;
        /**
         * Holds a second set of readings, all as strings, and is null when the key is missing.
         */
        @SerializedName("latEnvVar")
        @Expose
        private LatEnvVar latEnvVar;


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
     * Summary of a device's most recent action. Unlike ResHistory.Actions, its timestamp is a
     * string, not a long, and its deviceStatus is also a string.
     */
    public static class LatestAction {

        @SerializedName("deviceStatus")
        @Expose
        private String deviceStatus;
        @SerializedName("power")
        @Expose
        private String power;
        @SerializedName("timestamp")
        @Expose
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

    /**
     * Readings nested under "latEnvVar". All three fields are strings, including
     * instantaneousCurrent and totalUnits, which the outer device entry also carries; there
     * totalUnits is a float.
     */
    public static class LatEnvVar {

        @SerializedName("bootUnits")
        @Expose
        private String bootUnits;
        @SerializedName("instantaneousCurrent")
        @Expose
        private String instantaneousCurrent;
        @SerializedName("totalUnits")
        @Expose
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
}
