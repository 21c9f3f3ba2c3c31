/*
 * Builds the entering or leaving settings for a location from an EntityLocation and a
 * ReqActionModel. The result is Gson-serialized under snake_case keys, and the class also
 * implements Serializable.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;
import app.core.ReflectiveBuilder;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

import java.io.Serializable;

public class ReqEnterExitSettingsModel implements Serializable{
    @SerializedName("actions")
    private ReqActionModel actions;

    @SerializedName("is_comfy_enabled")
    private int isComfyEnabled;

    @SerializedName("rule_type")
    private int ruleType;

    /**
     * Reads only the entering values from entity and ignores this instance's own fields. The
     * strings passed to with are the Java field names, not the JSON keys, so they must stay in
     * step with the field declarations. A null entity throws NullPointerException at the first
     * getter.
     */
    public ReqEnterExitSettingsModel createEnterSettingModel(ReqActionModel actions, EntityLocation entity){
        return new ReflectiveBuilder<>(ReqEnterExitSettingsModel.class)
                .with("actions",actions)
                .with("isComfyEnabled",entity.getEnteringComfy())
                .with("templateId",entity.getEnteringComfyTemplateId())
                .with("ruleType",entity.getEnteringComfyRuleType())
                .build();
    }

    /**
     * Mirror of createEnterSettingModel that reads the leaving values; any new field added to one
     * builder chain needs the same addition here.
     */
    public ReqEnterExitSettingsModel createLeavingSettingModel(ReqActionModel actions, EntityLocation entity){
        return new ReflectiveBuilder<>(ReqEnterExitSettingsModel.class)
                .with("actions",actions)
                .with("isComfyEnabled",entity.getLeavingComfy())
                .with("templateId",entity.getLeavingComfyTemplateId())
                .with("ruleType",entity.getLeavingComfyRuleType())
                .build();
    }

    @SerializedName("template_id")
    private int templateId;
}
