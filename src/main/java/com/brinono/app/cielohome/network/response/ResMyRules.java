/*
 * Groups the Gson-bound types for a rules response. The outer class declares no fields and, unlike
 * the other response types here, does not extend ResBase, so it acts only as a container for its
 * nested classes. A MyRules entry describes one rule for a MAC address, with int flags, a long
 * update time and a list of ActionList entries. Each ActionList has string parameters and one
 * nested Actions object that gives the target settings. Parsing must name MyRules, or a list of
 * it, as the target type, because ResMyRules itself maps no JSON key.
 */
package com.brinono.app.cielohome.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResMyRules {

    public static class MyRules {

        @SerializedName("macAddress")
        @Expose
        private String macAddress;
        /**
         * The JSON key "actionsList" is stored in a field named status and exposed through
         * getStatus and setStatus. The annotation string, not the field name, decides the match,
         * and the list is null when the key is absent.
         */
        @SerializedName("actionsList")
        @Expose
        private List<ActionList> status;
        /**
         * Rule type, enabled flag and the two BaseString flags are ints, not booleans, and each
         * reads as 0 when its key is missing.
         */
        @SerializedName("ruleType")
        @Expose
        private int ruleType;
        @SerializedName("updatedAt")
        @Expose
        private long updatedAt;
        @SerializedName("isEnabled")
        @Expose
        private int isEnabled;
        /**
         * The JSON key spells "Basestring" with a lower-case s while the field uses BaseString.
         * Gson matches the annotation text exactly, so the key's case must be kept as written;
         * "isLightBasestring" below follows the same pattern.
         */
        @SerializedName("isSwingBasestring")
        @Expose
        private int isSwingBaseString;
        @SerializedName("isLightBasestring")
        @Expose
        private int isLightBaseString;

        public int getIsEnabled() {
            return isEnabled;
        }

        public int getIsLightBaseString() {
            return isLightBaseString;
        }

        public int getIsSwingBaseString() {
            return isSwingBaseString;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public int getRuleType() {
            return ruleType;
        }

        public List<ActionList> getStatus() {
            return status;
        }

        public long getUpdatedAt() {
            return updatedAt;
        }

        public void setIsEnabled(int isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setIsLightBaseString(int isLightBaseString) {
            this.isLightBaseString = isLightBaseString;
        }

        public void setIsSwingBaseString(int isSwingBaseString) {
            this.isSwingBaseString = isSwingBaseString;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public void setStatus(List<ActionList> status) {
            this.status = status;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    public static class ActionList {

        @SerializedName("actionString")
        @Expose
        private String actionString;
        @SerializedName("cs1")
        @Expose
        private String cs1;
        @SerializedName("cs0")
        @Expose
        private String cs0;
        @SerializedName("ruleId")
        @Expose
        private String ruleId;
        /**
         * One Actions object per ActionList, not a list; it is null when the key is absent.
         */
        @SerializedName("actions")
        @Expose
        private Actions actions;
        @SerializedName("subType")
        @Expose
        private String subType;
        @SerializedName("limit")
        @Expose
        private String limit;
        @SerializedName("pix")
        @Expose
        private String pix;

        public String getActionString() {
            return actionString;
        }

        public Actions getActions() {
            return actions;
        }

        public String getCs0() {
            return cs0;
        }

        public String getCs1() {
            return cs1;
        }

        public String getLimit() {
            return limit;
        }

        public String getPix() {
            return pix;
        }

        public String getRuleId() {
            return ruleId;
        }

        public String getSubType() {
            return subType;
        }

        public void setActionString(String actionString) {
            this.actionString = actionString;
        }

        public void setActions(Actions actions) {
            this.actions = actions;
        }

        public void setCs0(String cs0) {
            this.cs0 = cs0;
        }

        public void setCs1(String cs1) {
            this.cs1 = cs1;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public void setPix(String pix) {
            this.pix = pix;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }
    }

    public static class Actions {

        /**
         * Here temp is a string, whereas ResSchedule.Actions reads the same "temp" key as an int.
         */
        @SerializedName("temp")
        @Expose
        private String temp;
        /**
         * The key is all lower case, "fanspeed"; the capital S in the field name has no effect on
         * parsing.
         */
        @SerializedName("fanspeed")
        @Expose
        private String fanSpeed;
        @SerializedName("swing")
        private String swing;
        @SerializedName("mode")
        @Expose
        private String mode;
        @SerializedName("power")
        @Expose
        private String power;
        /**
         * Both uirules and moderules arrive as raw strings, and nothing here interprets any
         * structure inside them.
         */
        @SerializedName("uirules")
        @Expose
        private String uiRules;
        @SerializedName("light")
        private String light;
        @SerializedName("moderules")
        @Expose
        private String modeRules;

        public String getFanSpeed() {
            return fanSpeed;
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

        public String getTemp() {
            return temp;
        }

        public String getUiRules() {
            return uiRules;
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

        public void setModeRules(String modeRules) {
            this.modeRules = modeRules;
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

        public void setUiRules(String uiRules) {
            this.uiRules = uiRules;
        }
    }
}
