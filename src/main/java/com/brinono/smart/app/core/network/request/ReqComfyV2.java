/*
 * Uses the same top-level JSON keys and defaults as ReqComfy. Its actionsList, however, holds
 * ResMyRules.ActionList entries from the response model, so a list of those entries read from a
 * response can be set here directly, without building ReqComfy.ActionsList objects.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.List;
import java.util.Objects;

public class ReqComfyV2 {

    /**
     * Its JSON shape follows ResMyRules.ActionList, so a change to that response class changes
     * what this request sends.
     */
    @SerializedName("actionsList")
    private List<ResMyRules.ActionList> actionsList;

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

    /**
     * As in ReqComfy, isEnabled, ruleType and templateId default to 1, and updatedAt defaults to
     * 0.
     */
    @SerializedName("ruleType")
    private int ruleType = 1;

    @SerializedName("templateId")
    private int templateId = 1;

    @SerializedName("templateName")
    private String templateName;

    @SerializedName("updatedAt")
    private long updatedAt = 0;

    /*Getters*/

    public List<ResMyRules.ActionList> getActionsList() {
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

    public void setActionsList(List<ResMyRules.ActionList> actionsList) {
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
     * Same rule as ReqComfy: null and "-1" both become null and any other id is kept, so after
     * setOwner_id("-1") getOwner_id() returns null.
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
}
