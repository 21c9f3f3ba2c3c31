/*
 * Builds a request body that lists per-device location actions under the JSON key "devices".
 * ReqLocation holds the list, and each ReqInnerLocation describes one device with identifiers,
 * rule and template numbers, and an Actions object. Actions carries appliance settings as text
 * plus one integer percentage. Callers fill all three levels through setters before Gson
 * serializes the outer object.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqLocation {

    /**
     * The field name differs from its JSON key: code uses reqInnerLocationList while the server
     * sees devices.
     */
    @SerializedName("devices")
    private List<ReqInnerLocation> reqInnerLocationList;

    public List<ReqInnerLocation> getReqInnerLocationList() {
        return reqInnerLocationList;
    }

    /**
     * The list is stored as the same reference passed in, so later changes to the caller's list
     * show up in the serialized body.
     */
    public void setReqInnerLocationList(List<ReqInnerLocation> reqInnerLocationList) {
        this.reqInnerLocationList = reqInnerLocationList;
    }

    /**
     * Unset String fields here start null and are left out of the JSON. The four int fields are
     * always sent, as 0 if never set.
     */
    public static class ReqInnerLocation {

        @SerializedName("actionSource")
        private String actionSource;

        @SerializedName("actionString")
        private String actionString;

        /**
         * The nested Actions object is written inline under the actions key; leaving it null drops
         * the key.
         */
        @SerializedName("actions")
        private Actions actions;

        @SerializedName("applicationVersion")
        private String applicationVersion;

        /**
         * comfyState, presetId, ruleType and templateId are raw integers; nothing in this class
         * limits their range or checks them.
         */
        @SerializedName("comfyState")
        private int comfyState;

        @SerializedName("deviceTypeVersion")
        private String deviceTypeVersion;

        @SerializedName("fwVersion")
        private String fwVersion;

        @SerializedName("macAddress")
        private String macAddress;

        /**
         * Unlike the camel-case keys around it, this key and the field use an underscore, and the
         * accessors keep that spelling as getOwner_id and setOwner_id.
         */
        @SerializedName("owner_id")
        private String owner_id;

        @SerializedName("mobileDeviceId")
        private String mobileDeviceId;

        /**
         * The field is performAction but the key is perform_action, so searching a payload for
         * performAction will not find it.
         */
        @SerializedName("perform_action")
        private int performAction;

        @SerializedName("presetId")
        private int presetId;

        @SerializedName("ruleType")
        private int ruleType;

        @SerializedName("templateId")
        private int templateId;

        public String getActionSource() {
            return actionSource;
        }

        public String getActionString() {
            return actionString;
        }

        public Actions getActions() {
            return actions;
        }

        public String getApplicationVersion() {
            return applicationVersion;
        }

        public int getComfyState() {
            return comfyState;
        }

        public String getDeviceTypeVersion() {
            return deviceTypeVersion;
        }

        public String getFwVersion() {
            return fwVersion;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public String getMobileDeviceId() {
            return mobileDeviceId;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public int getPerformAction() {
            return performAction;
        }

        public int getPresetId() {
            return presetId;
        }

        public int getRuleType() {
            return ruleType;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setActionSource(String actionSource) {
            this.actionSource = actionSource;
        }

        public void setActionString(String actionString) {
            this.actionString = actionString;
        }

        public void setActions(Actions actions) {
            this.actions = actions;
        }

        public void setApplicationVersion(String applicationVersion) {
            this.applicationVersion = applicationVersion;
        }

        public void setComfyState(int comfyState) {
            this.comfyState = comfyState;
        }

        public void setDeviceTypeVersion(String deviceTypeVersion) {
            this.deviceTypeVersion = deviceTypeVersion;
        }

        public void setFwVersion(String fwVersion) {
            this.fwVersion = fwVersion;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setMobileDeviceId(String mobileDeviceId) {
            this.mobileDeviceId = mobileDeviceId;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public void setPerformAction(int performAction) {
            this.performAction = performAction;
        }

        public void setPresetId(int presetId) {
            this.presetId = presetId;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }
    }

    /**
     * Every String field starts as an empty string, not null, so Gson sends each key with "" when
     * its setter was never called instead of dropping it. Passing null to a setter makes that key
     * disappear.
     */
    public static class Actions {

        /**
         * Several keys differ from their field names in case or spelling: fanSpeed goes out as
         * fanspeed, followMe as follow_me, modeRules as moderules, swingInternal as swinginternal
         * and uiRules as uirules.
         */
        @SerializedName("fanspeed")
        private String fanSpeed = "";

        /**
         * The percentage is an int with no explicit default, so an untouched instance sends 0 here
         * alongside empty strings elsewhere.
         */
        @SerializedName("fanSpeedPercentage")
        private int fanSpeedPercentage;

        @SerializedName("follow_me")
        private String followMe = "";

        @SerializedName("light")
        private String light = "";

        @SerializedName("mode")
        private String mode = "";

        @SerializedName("moderules")
        private String modeRules = "";

        @SerializedName("power")
        private String power = "";

        @SerializedName("swing")
        private String swing = "";

        @SerializedName("swinginternal")
        private String swingInternal = "";

        @SerializedName("temp")
        private String temp = "";

        @SerializedName("uirules")
        private String uiRules = "";

        public String getFanSpeed() {
            return fanSpeed;
        }

        public int getFanSpeedPercentage() {
            return fanSpeedPercentage;
        }

        public String getFollowMe() {
            return followMe;
        }

        public String getLight() {
            return light;
        }

        public String getMode() {
            return mode;
        }

        public String getModeRules() {
            return modeRules;
        }

        public String getPower() {
            return power;
        }

        public String getSwing() {
            return swing;
        }

        public String getSwingInternal() {
            return swingInternal;
        }

        public String getTemp() {
            return temp;
        }

        public String getUiRules() {
            return uiRules;
        }

        public void setFanSpeed(String fanSpeed) {
            this.fanSpeed = fanSpeed;
        }

        public void setFanSpeedPercentage(int fanSpeedPercentage) {
            this.fanSpeedPercentage = fanSpeedPercentage;
        }

        public void setFollowMe(String followMe) {
            this.followMe = followMe;
        }

        public void setLight(String light) {
            this.light = light;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setModeRules(String modeRules) {
            this.modeRules = modeRules;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setSwing(String swing) {
            this.swing = swing;
        }

        public void setSwingInternal(String swingInternal) {
            this.swingInternal = swingInternal;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setUiRules(String uiRules) {
            this.uiRules = uiRules;
        }
    }
}
