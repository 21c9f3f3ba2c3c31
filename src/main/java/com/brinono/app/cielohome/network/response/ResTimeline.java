/*
 * Gson model of a timeline reply: "data" holds a page of recorded actions, each naming its device,
 * user, source and time and carrying a nested ActionDetails snapshot of settings. Beside the list
 * sit lastEvaluatedKey and an ExclusiveStartKey object with a device id and timestamp. A caller
 * reads getData().getListOfActions() and then each entry's getters; strings and nested objects may
 * be null, while primitive fields read 0 when their key is missing.
 */
package com.brinono.app.cielohome.network.response;

import com.brinono.smart.app.core.network.response.ResBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResTimeline extends ResBase {
    /**
     * Defines the data model.
     */

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Gson creates this class through its implicit no-argument constructor, so the listOfActions
     * initializer runs first: a reply without the "listofActions" key (lower-case o) leaves an
     * empty list, while an explicit JSON null replaces it with null.
     */
    public static class Data {
        /**
         * Defines the list of action model.
         */

        @SerializedName("listofActions")
        @Expose
        private List<ListOfActions> listOfActions = new ArrayList<>();
        /**
         * Primitive int, read as 0 when the key is absent; a non-integer or out-of-range number
         * makes parsing fail.
         */
        @SerializedName("lastEvaluatedKey")
        @Expose
        private int lastEvaluatedKey;
        /**
         * The field shares its name with the nested ExclusiveStartKey type and binds the
         * capitalised JSON key "ExclusiveStartKey".
         */
        @SerializedName("ExclusiveStartKey")
        @Expose
        private ExclusiveStartKey ExclusiveStartKey;

        public ExclusiveStartKey getExclusiveStartKey() {
            return ExclusiveStartKey;
        }

        public int getLastEvaluatedKey() {
            return lastEvaluatedKey;
        }

        public List<ListOfActions> getListOfActions() {
            return listOfActions;
        }

        /**
         * Assigns without "this.", which works only because the parameter starts with a lower-case
         * e; renaming the parameter to match the field would turn this line into a self-assignment
         * that leaves the field unchanged.
         */
        public void setExclusiveStartKey(ExclusiveStartKey exclusiveStartKey) {
            ExclusiveStartKey = exclusiveStartKey;
        }

        public void setLastEvaluatedKey(int lastEvaluatedKey) {
            this.lastEvaluatedKey = lastEvaluatedKey;
        }

        public void setListOfActions(List<ListOfActions> listOfActions) {
            this.listOfActions = listOfActions;
        }
    }

    /**
     * One timeline entry; keys left out of the JSON stay null for the strings and ActionDetails,
     * and 0 for the primitive actionTimestamp, actionSourceIndex and applianceId.
     */
    public static class ListOfActions {
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        @SerializedName("deviceCoordinates")
        @Expose
        private String deviceCoordinates;
        @SerializedName("applicationCoordinates")
        @Expose
        private String applicationCoordinates;
        @SerializedName("communicationSource")
        @Expose
        private String communicationSource;
        @SerializedName("applicationVersion")
        @Expose
        private String applicationVersion;
        @SerializedName("actionValue")
        @Expose
        private String actionValue;
        @SerializedName("actionType")
        @Expose
        private String actionType;
        /**
         * long, so values beyond the int range fit here, unlike the int timestamp in
         * ExclusiveStartKey that is read from the same key name.
         */
        @SerializedName("actionTimestamp")
        @Expose
        private long actionTimestamp;
        @SerializedName("actionSourceIndex")
        @Expose
        private int actionSourceIndex;
        @SerializedName("actionSource")
        @Expose
        private String actionSource;
        /**
         * Null when the entry has no "actionDetails" object, so check it before reading settings
         * from it.
         */
        @SerializedName("actionDetails")
        @Expose
        private ActionDetails actionDetails;
        /**
         * Kept as the raw string from the reply; the model does no date parsing.
         */
        @SerializedName("actionDate")
        @Expose
        private String actionDate;
        @SerializedName("userId")
        @Expose
        private String userId;
        /**
         * Primitive int, so an entry without "applianceId" reports 0.
         */
        @SerializedName("applianceId")
        @Expose
        private int applianceId;

        public String getActionDate() {
            return actionDate;
        }

        public ActionDetails getActionDetails() {
            return actionDetails;
        }

        public String getActionSource() {
            return actionSource;
        }

        public int getActionSourceIndex() {
            return actionSourceIndex;
        }

        public long getActionTimestamp() {
            return actionTimestamp;
        }

        public String getActionType() {
            return actionType;
        }

        public String getActionValue() {
            return actionValue;
        }

        public int getApplianceId() {
            return applianceId;
        }

        public String getApplicationCoordinates() {
            return applicationCoordinates;
        }

        public String getApplicationVersion() {
            return applicationVersion;
        }

        public String getCommunicationSource() {
            return communicationSource;
        }

        public String getDeviceCoordinates() {
            return deviceCoordinates;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getUserId() {
            return userId;
        }

        public void setActionDate(String actionDate) {
            this.actionDate = actionDate;
        }

        public void setActionDetails(ActionDetails actionDetails) {
            this.actionDetails = actionDetails;
        }

        public void setActionSource(String actionSource) {
            this.actionSource = actionSource;
        }

        public void setActionSourceIndex(int actionSourceIndex) {
            this.actionSourceIndex = actionSourceIndex;
        }

        public void setActionTimestamp(long actionTimestamp) {
            this.actionTimestamp = actionTimestamp;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setActionValue(String actionValue) {
            this.actionValue = actionValue;
        }

        public void setApplianceId(int applianceId) {
            this.applianceId = applianceId;
        }

        public void setApplicationCoordinates(String applicationCoordinates) {
            this.applicationCoordinates = applicationCoordinates;
        }

        public void setApplicationVersion(String applicationVersion) {
            this.applicationVersion = applicationVersion;
        }

        public void setCommunicationSource(String communicationSource) {
            this.communicationSource = communicationSource;
        }

        public void setDeviceCoordinates(String deviceCoordinates) {
            this.deviceCoordinates = deviceCoordinates;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Settings snapshot attached to an action; every value except deviceStatus is kept as a
     * string, so any numeric reading must be parsed by the caller.
     */
    public static class ActionDetails {
        @SerializedName("deviceStatus")
        @Expose
        private int deviceStatus;
        /**
         * The JSON key is all lower-case "fanspeed" while the field is fanSpeed; the annotation is
         * what joins them.
         */
        @SerializedName("fanspeed")
        @Expose
        private String fanSpeed;
        @SerializedName("light")
        @Expose
        private String light;
        @SerializedName("mode")
        @Expose
        private String mode;
        @SerializedName("power")
        @Expose
        private String power;
        @SerializedName("swing")
        @Expose
        private String swing;
        @SerializedName("temp")
        @Expose
        private String temp;

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public String getFanSpeed() {
            return fanSpeed;
        }

        public String getLight() {
            return light;
        }

        public String getMode() {
            return mode;
        }

        public String getPower() {
            return power;
        }

        public String getSwing() {
            return swing;
        }

        public String getTemp() {
            return temp;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setFanSpeed(String fanSpeed) {
            this.fanSpeed = fanSpeed;
        }

        public void setLight(String light) {
            this.light = light;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setSwing(String swing) {
            this.swing = swing;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }
    }

    /**
     * Binds the "ExclusiveStartKey" object of the reply; its timestamp field is read from the key
     * "actionTimestamp".
     */
    public static class ExclusiveStartKey {
        @SerializedName("deviceId")
        @Expose
        private String deviceId;
        /**
         * int, whereas ListOfActions stores "actionTimestamp" as long; a value above 2147483647
         * fails to parse here instead of being truncated.
         */
        @SerializedName("actionTimestamp")
        @Expose
        private int timestamp;

        public String getDeviceId() {
            return deviceId;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }
}
