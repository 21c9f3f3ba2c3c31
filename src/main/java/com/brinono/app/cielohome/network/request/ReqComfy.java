/*
 * Bundles a device's macAddress, several int flags and a list of ActionsList entries, each of
 * which may hold an Actions object with string settings, into one JSON object built by Gson. Three
 * top-level fields have initializers, so a fresh instance already reads isEnabled 1, ruleType 1
 * and updatedAt 0. ActionsList and Actions are static nested classes: callers build them on their
 * own, attach an Actions with setActions, collect the entries in a List, and hand it over with
 * setActionsList.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqComfy {

    /**
     * Starts at 0 and is a primitive, so the key is written even when no caller sets it.
     */
    @SerializedName("updatedAt")
    private long updatedAt = 0;

    /**
     * Null until setActionsList is called; the list is kept by reference, so entries added to it
     * afterwards are included when Gson serializes this object.
     */
    @SerializedName("actionsList")
    private List<ActionsList> actionsList;

    /**
     * Defaults to 1; Gson builds instances of this class through its no-argument constructor, so
     * the 1 also survives when reading JSON that lacks the key.
     */
    @SerializedName("isEnabled")
    private int isEnabled = 1;

    @SerializedName("macAddress")
    private String macAddress;

    /**
     * Same default of 1 as isEnabled, applied by the field initializer.
     */
    @SerializedName("ruleType")
    private int ruleType = 1;

    /**
     * Unlike the fields above, this int and isLightBasestring have no initializer, so they start
     * at 0 and are always written.
     */
    @SerializedName("isSwingBasestring")
    private int isSwingBasestring;

    @SerializedName("isLightBasestring")
    private int isLightBasestring;

    public List<ActionsList> getActionsList() {
        return actionsList;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public int getIsLightBasestring() {
        return isLightBasestring;
    }

    public int getIsSwingBasestring() {
        return isSwingBasestring;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getRuleType() {
        return ruleType;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setActionsList(List<ActionsList> actionsList) {
        this.actionsList = actionsList;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setIsLightBasestring(int isLightBasestring) {
        this.isLightBasestring = isLightBasestring;
    }

    public void setIsSwingBasestring(int isSwingBasestring) {
        this.isSwingBasestring = isSwingBasestring;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public static class ActionsList {

        /**
         * cs0, cs1, limit, pix, ruleId and subType are all Strings written exactly as set; nothing
         * in the class fills them in or checks them.
         */
        @SerializedName("cs0")
        private String cs0;
        @SerializedName("cs1")
        private String cs1;
        @SerializedName("limit")
        private String limit;
        @SerializedName("pix")
        private String pix;
        @SerializedName("ruleId")
        private String ruleId;
        @SerializedName("subType")
        private String subType;
        /**
         * Both actions, an object, and actionString, plain text, can be set on the same entry; the
         * class requires neither and does not keep them consistent.
         */
        @SerializedName("actions")
        private Actions actions;
        @SerializedName("actionString")
        private String actionString;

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
         * Every setting is a String, so a numeric value such as temp is written as quoted text.
         */
        @SerializedName("light")
        private String light;
        @SerializedName("mode")
        private String mode;
        /**
         * The Java name fanSpeed differs from the lowercase key "fanspeed", so renaming the field
         * leaves the JSON alone, but editing the annotation changes it.
         */
        @SerializedName("fanspeed")
        private String fanSpeed;
        @SerializedName("power")
        private String power;
        @SerializedName("temp")
        private String temp;
        /**
         * Preset to "default:default:default", as is modeRules; that text is written unless
         * setUiRules or setModeRules replaces it, and Gson keeps it when reading JSON without the
         * key.
         */
        @SerializedName("uirules")
        private String uiRules = "default:default:default";
        @SerializedName("moderules")
        private String modeRules = "default:default:default";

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

        /**
         * The accessors for swing come before its field, which is declared at the end of the class
         * with its own annotation; where it sits does not change the key.
         */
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

        @SerializedName("swing")
        private String swing;
    }
}
