/*
 * Extends the base schedule body with four integer fields: two comfy flags, a rule type and a
 * template id. Gson writes them next to the inherited keys in one flat JSON object.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqMaxScheduleComfySimple extends ReqMaxSchedule {

    /**
     * As primitives, these four are always present in the output and are 0 when never set, so an
     * unset value and an explicit 0 produce the same JSON.
     */
    @SerializedName("isComfyEnabled")
    private int isComfyEnabled;

    @SerializedName("isComfyLinked")
    private int isComfyLinked;

    @SerializedName("ruleType")
    private int ruleType;

    @SerializedName("templateId")
    private int templateId;

    public int getIsComfyEnabled() {
        return isComfyEnabled;
    }

    public int getIsComfyLinked() {
        return isComfyLinked;
    }

    public int getRuleType() {
        return ruleType;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setIsComfyEnabled(int isComfyEnabled) {
        this.isComfyEnabled = isComfyEnabled;
    }

    public void setIsComfyLinked(int isComfyLinked) {
        this.isComfyLinked = isComfyLinked;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
