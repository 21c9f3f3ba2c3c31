/*
 * Models rule data that Gson exchanges as JSON. MyRules describes one rule with its temperature
 * and fan targets, int flags and a list of ActionList entries. Each ActionList holds string fields
 * plus one Actions object with the per-action device values. Each of the three nested classes has
 * copy(): MyRules.copy() calls ActionList.copy() for every list entry, which in turn calls
 * Actions.copy(), so a copied rule gets its own list and action objects. Fields without @Expose
 * behave differently under a Gson that requires @Expose.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * ResMyRules declares no fields or methods of its own; it only groups the three nested types.
 */
public class ResMyRules {

    public static class MyRules {

        /**
         * Reads the JSON key ruleId, the same key ActionList uses for its own ruleId, but stores
         * it in the field parentRuleId.
         */
        @Expose
        @SerializedName("ruleId")
        private String parentRuleId;

        @Expose
        @SerializedName("ruleType")
        private int ruleType;

        @Expose
        @SerializedName("macAddress")
        private String macAddress;

        /**
         * The JSON key actionsList fills a field named status, which getStatus and setStatus
         * expose. It stays null when the key is absent.
         */
        @Expose
        @SerializedName("actionsList")
        private List<ActionList> status;

        /**
         * updatedAt, heatFan, coolFan and isEnabled start at 0, and templateName starts at
         * "Template". Gson calls the implicit no-arg constructor, so these starting values remain
         * whenever the JSON omits the matching keys.
         */
        @Expose
        @SerializedName("updatedAt")
        private long updatedAt = 0;

        @Expose
        @SerializedName("heatTemp")
        private int heatTemp;

        @Expose
        @SerializedName("coolTemp")
        private int coolTemp;

        @Expose
        @SerializedName("heatFan")
        private int heatFan = 0;

        @Expose
        @SerializedName("coolFan")
        private int coolFan = 0;

        @Expose
        @SerializedName("isEnabled")
        private int isEnabled = 0;

        @Expose
        @SerializedName("templateName")
        private String templateName = "Template";

        private boolean isSelected = false;

        @Expose
        @SerializedName("isHomeAwayCategory")
        private int homeAwayCategory;

        /**
         * The key is spelled isLightBasestring with a lowercase s, and isSwingBasestring below is
         * spelled the same way. Gson matches keys case-sensitively, so both annotations must keep
         * that exact spelling.
         */
        @Expose
        @SerializedName("isLightBasestring")
        private int isLightBaseString;

        @Expose
        @SerializedName("isSyncedWithDevice")
        private int isSyncedWithDevice;

        @Expose
        @SerializedName("isSwingBasestring")
        private int isSwingBaseString;

        @Expose
        @SerializedName("templateId")
        private int templateId;

        @Expose
        private boolean isEdited = true;

        /**
         * Builds a new MyRules and assigns the scalar and String fields through their setters.
         * Strings are immutable, so sharing the same String objects cannot let one rule change the
         * other. The action list is rebuilt entry by entry, so adding, removing or editing entries
         * on the copy leaves the original's list untouched.
         */
        public MyRules copy() {

            MyRules tmp = new MyRules();
            tmp.setEdited(this.isEdited);

            tmp.setCoolTemp(this.coolTemp);
            tmp.setHeatTemp(this.heatTemp);
            tmp.setCoolFan(this.coolFan);
            tmp.setHeatFan(this.heatFan);

            tmp.setSelected(this.isSelected);
            tmp.setMacAddress(this.macAddress);
            tmp.setRuleType(this.ruleType);
            tmp.setIsEnabled(this.isEnabled);
            tmp.setUpdatedAt(this.updatedAt);

            tmp.setIsSwingBaseString(this.isSwingBaseString);
            tmp.setIsLightBaseString(this.isLightBaseString);
            tmp.setIsSyncedWithDevice(this.isSyncedWithDevice);
            tmp.setTemplateId(this.templateId);
            tmp.setTemplateName(this.templateName);
            tmp.setHomeAwayCategory(this.homeAwayCategory);

            // The new list is attached only when the source list exists. For a null source,
            // tmp.status keeps its null default rather than becoming an empty list.
            List<ActionList> newStatusList = new ArrayList<>();
            if(this.status != null) {
                // Iterates in list order, so the copy keeps the entry order. If the same entry
                // object appears twice, it becomes two separate copies.
                for (ActionList entry : this.status) {
                    // Expects every entry's actions to be non-null. If one is null,
                    // ActionList.copy() throws NullPointerException and the whole copy fails.
                    newStatusList.add(entry.copy());
                }
                tmp.setStatus(newStatusList);
            }
            return tmp;
        }

        public String getParentRuleId() {
            return this.parentRuleId;
        }

        public int getRuleType() {
            return ruleType;
        }

        public String getMacAddress() {
            return this.macAddress;
        }

        public List<ActionList> getStatus() {
            return this.status;
        }

        public long getUpdatedAt() {
            return this.updatedAt;
        }

        public int getHeatTemp() {
            return heatTemp;
        }

        public int getCoolTemp() {
            return coolTemp;
        }

        public int getHeatFan() {
            return heatFan;
        }

        public int getCoolFan() {
            return coolFan;
        }

        public int getIsEnabled() {
            return isEnabled;
        }

        public String getTemplateName() {
            return templateName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public int getHomeAwayCategory() {
            return homeAwayCategory;
        }

        public int getIsLightBaseString() {
            return isLightBaseString;
        }

        public int getIsSyncedWithDevice() {
            return isSyncedWithDevice;
        }

        public int getIsSwingBaseString() {
            return isSwingBaseString;
        }

        public int getTemplateId() {
            return templateId;
        }

        public boolean isEdited() {
            return isEdited;
        }

        public void setParentRuleId(String parentRuleId) {
            this.parentRuleId = parentRuleId;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setStatus(List<ActionList> status) {
            this.status = status;
        }

        public void setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setHeatTemp(int heatTemp) {
            this.heatTemp = heatTemp;
        }

        public void setCoolTemp(int coolTemp) {
            this.coolTemp = coolTemp;
        }

        public void setHeatFan(int heatFan) {
            this.heatFan = heatFan;
        }

        public void setCoolFan(int coolFan) {
            this.coolFan = coolFan;
        }

        public void setIsEnabled(int isEnabled) {
            this.isEnabled = isEnabled;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setHomeAwayCategory(int homeAwayCategory) {
            this.homeAwayCategory = homeAwayCategory;
        }

        public void setIsLightBaseString(int isLightBaseString) {
            this.isLightBaseString = isLightBaseString;
        }

        public void setIsSyncedWithDevice(int syncedWithDevice) {
            isSyncedWithDevice = syncedWithDevice;
        }

        public void setIsSwingBaseString(int isSwingBaseString) {
            this.isSwingBaseString = isSwingBaseString;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public void setEdited(boolean edited) {
            isEdited = edited;
        }
    }

    /**
     * Represents one entry of a rule's action list: seven String fields read from JSON keys of the
     * same names, plus the nested Actions object under the key actions.
     */
    public static class ActionList {

        @Expose
        @SerializedName("cs0")
        private String cs0;

        @Expose
        @SerializedName("subType")
        private String subType;

        @Expose
        @SerializedName("ruleId")
        private String ruleId;

        @Expose
        @SerializedName("cs1")
        private String cs1;

        @Expose
        @SerializedName("pix")
        private String pix;

        @Expose
        @SerializedName("limit")
        private String limit;

        @Expose
        @SerializedName("actionString")
        private String actionString;

        @Expose
        @SerializedName("actions")
        private Actions actions;

        /**
         * Copies the String fields by reference, which is enough because String is immutable. It
         * copies actions deeply through Actions.copy(). Requires actions to be non-null: a null
         * actions throws NullPointerException, and that exception propagates out of MyRules.copy()
         * too.
         */
        public ActionList copy() {
            ActionList tmp = new ActionList();
            tmp.setRuleId(this.ruleId);
            tmp.setPix(this.pix);

            tmp.setSubType(this.subType);
            tmp.setCs0(this.cs0);
            tmp.setLimit(this.limit);
            tmp.setCs1(this.cs1);
            tmp.setActionString(this.actionString);
            tmp.setActions(this.actions.copy());

            return tmp;
        }

        public String getRuleId() {
            return ruleId;
        }

        public String getCs0() {
            return cs0;
        }

        public String getCs1() {
            return cs1;
        }

        public String getSubType() {
            return subType;
        }

        public String getPix() {
            return pix;
        }

        public String getLimit() {
            return limit;
        }

        public String getActionString() {
            return actionString;
        }

        public Actions getActions() {
            return actions;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public void setCs0(String cs0) {
            this.cs0 = cs0;
        }

        public void setCs1(String cs1) {
            this.cs1 = cs1;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public void setPix(String pix) {
            this.pix = pix;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public void setActionString(String actionString) {
            this.actionString = actionString;
        }

        public void setActions(Actions actions) {
            this.actions = actions;
        }
    }

    /**
     * Holds one action's device values, mostly as strings. Several JSON keys are lower case, such
     * as uirules, moderules, fanspeed and swinginternal, and differ from the camel-case field
     * names.
     */
    public static class Actions {

        @Expose
        @SerializedName("power")
        private String power;

        @Expose
        @SerializedName("temp")
        private String temp;

        @Expose
        @SerializedName("uirules")
        private String uiRules;

        @Expose
        @SerializedName("moderules")
        private String modeRules;

        @Expose
        @SerializedName("mode")
        private String mode;

        @Expose
        @SerializedName("fanspeed")
        private String fanSpeed;

        /**
         * The only numeric field in Actions. It starts at 0 and stays 0 when the key is missing,
         * because Gson runs the implicit constructor.
         */
        @Expose
        @SerializedName("fanSpeedPercentage")
        private int fanSpeedPercentage = 0;

        @SerializedName("light")
        private String light;

        @SerializedName("swing")
        private String swing;

        @SerializedName("swinginternal")
        private String swingInternal;

        /**
         * Copies all ten fields. Each one is a String or an int, so the result shares no mutable
         * state with the source, and changing either object leaves the other as it was.
         */
        public Actions copy() {
            Actions tmp = new Actions();
            tmp.setPower(this.power);
            tmp.setTemp(this.temp);
            tmp.setUiRules(this.uiRules);
            tmp.setModeRules(this.modeRules);
            tmp.setFanSpeed(this.fanSpeed);
            tmp.setFanSpeedPercentage(this.fanSpeedPercentage);
            tmp.setMode(this.mode);
            tmp.setLight(this.light);
            tmp.setSwing(this.swing);
            tmp.setSwingInternal(this.swingInternal);
            return tmp;
        }

        public String getPower() {
            return power;
        }

        public String getTemp() {
            return temp;
        }

        public String getUiRules() {
            return uiRules;
        }

        public String getModeRules() {
            return modeRules;
        }

        public String getMode() {
            return mode;
        }

        public String getFanSpeed() {
            return fanSpeed;
        }

        public int getFanSpeedPercentage() {
            return fanSpeedPercentage;
        }

        public String getLight() {
            return light;
        }

        public String getSwing() {
            return swing;
        }

        public String getSwingInternal() {
            return swingInternal;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setUiRules(String uiRules) {
            this.uiRules = uiRules;
        }

        public void setModeRules(String modeRules) {
            this.modeRules = modeRules;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setFanSpeed(String fanSpeed) {
            this.fanSpeed = fanSpeed;
        }

        public void setFanSpeedPercentage(int fanSpeedPercentage) {
            this.fanSpeedPercentage = fanSpeedPercentage;
        }

        public void setLight(String light) {
            this.light = light;
        }

        public void setSwing(String swing) {
            this.swing = swing;
        }

        public void setSwingInternal(String swingInternal) {
            this.swingInternal = swingInternal;
        }
    }

}
