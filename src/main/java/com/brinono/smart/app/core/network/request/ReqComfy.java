/*
 * Builds the body of a rule request from three levels: top-level flags and identifiers, a list of
 * ActionsList entries, and an Actions object inside each entry with the per-action values. Callers
 * fill each level through setters, and Gson writes them under their @SerializedName keys. Only
 * setOwner_id transforms its input; every other setter stores its value as given. Several fields
 * start with non-zero or non-null defaults that are sent unless overwritten.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ReqComfy {

    /**
     * Null until setActionsList is called; the setter keeps the caller's list reference rather
     * than a copy, so later changes to that list show up in the request.
     */
    @SerializedName("actionsList")
    private List<ActionsList> actionsList;

    /**
     * isEnabled, ruleType and templateId all start at 1, so a request built without touching them
     * sends 1 for each, while the other int flags send 0.
     */
    @SerializedName("isEnabled")
    private int isEnabled = 1;

    @SerializedName("isLightBasestring")
    private int isLightBasestring;

    @SerializedName("isSwingBasestring")
    private int isSwingBasestring;

    @SerializedName("isSyncedWithDevice")
    private int isSyncedWithDevice;

    @SerializedName("macAddress")
    private String macAddress;

    @SerializedName("owner_id")
    private String owner_id;

    @SerializedName("ruleType")
    private int ruleType = 1;

    @SerializedName("templateId")
    private int templateId = 1;

    @SerializedName("templateName")
    private String templateName;

    /**
     * A long that starts at 0; nothing here stamps the current time, so it stays 0 unless
     * setUpdatedAt is called.
     */
    @SerializedName("updatedAt")
    private long updatedAt = 0;

    /*Getters*/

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

    public int getIsSyncedWithDevice() {
        return isSyncedWithDevice;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public int getRuleType() {
        return ruleType;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    /*Setters*/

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

    public void setIsSyncedWithDevice(int isSyncedWithDevice) {
        this.isSyncedWithDevice = isSyncedWithDevice;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Maps both null and the string "-1" to null and keeps any other value: setOwner_id("-1")
     * stores null, and setOwner_id("12") stores "12". Objects.equals accepts a null argument, so
     * passing null throws nothing and simply stores null.
     */
    public void setOwner_id(String owner_id) {
        if (!Objects.equals(owner_id, "-1") && owner_id != null) {
            this.owner_id = owner_id;
        } else {
            this.owner_id = null;
        }
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * One entry of actionsList; every field is a String, including limit and ruleId, so values
     * pass through as text without parsing.
     */
    public static class ActionsList {

        @SerializedName("actionString")
        private String actionString;

        /**
         * Holds the nested Actions object; when it is left null, Gson's default settings omit the
         * actions key for this entry.
         */
        @SerializedName("actions")
        private Actions actions;

        /**
         * cs0, cs1 and pix are plain strings, stored and sent exactly as given.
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

        /*Getters*/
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


        /*Setters*/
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

    /**
     * The values carried by one action. Most are Strings, so numbers such as temp are sent as
     * text; fanSpeedPercentage is the only int and sends 0 when unset.
     */
    public static class Actions {

        /**
         * The JSON keys fanspeed, moderules, swinginternal and uirules are all lowercase while the
         * Java names are camelCase, so the annotations, not the field names, fix the wire format.
         */
        @SerializedName("fanspeed")
        private String fanSpeed;

        @SerializedName("fanSpeedPercentage")
        private int fanSpeedPercentage;

        @SerializedName("light")
        private String light;

        @SerializedName("mode")
        private String mode;

        /**
         * Starts as "default:default:default", three colon-separated parts, and uiRules below
         * starts with the same text, so a fresh Actions sends both keys unless they are set to
         * null.
         */
        @SerializedName("moderules")
        private String modeRules = "default:default:default";

        @SerializedName("power")
        private String power;

        @SerializedName("swing")
        private String swing;

        @SerializedName("swinginternal")
        private String swingInternal;

        @SerializedName("temp")
        private String temp;

        @SerializedName("uirules")
        private String uiRules = "default:default:default";

        /*Getters*/

        public String getFanSpeed() {
            return fanSpeed;
        }

        public int getFanSpeedPercentage() {
            return fanSpeedPercentage;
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

        /*Setters*/
        public void setFanSpeed(String fanSpeed) {
            this.fanSpeed = fanSpeed;
        }

        public void setFanSpeedPercentage(int fanSpeedPercentage) {
            this.fanSpeedPercentage = fanSpeedPercentage;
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
