/*
 * Request body for an appliance action, serialized under the @SerializedName keys: mode, fan speed
 * and percentage, swing, temperature, power, follow-me, light and the two rule strings. The two
 * factory methods build a new instance from the entering or leaving fields of an EntityLocation,
 * plus the follow-me value from the device and rule strings from the appliance rules. Apart from
 * fanspeed and fanSpeedPercentage, every field is set only through ReflectiveBuilder by its Java
 * field name.
 */
package com.brinono.smart.app.core.network.request;

import app.core.ApplianceRulesController;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceRules;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;
import app.core.ReflectiveBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so every field type has to stay serializable too; all are String or int.
 */
public class ReqActionModel implements Serializable {

    @SerializedName("mode")
    private String mode;
    @SerializedName("fanspeed")
    private String fanspeed;
    @SerializedName("fanSpeedPercentage")
    private int fanSpeedPercentage;
    @SerializedName("swing")
    private String swing;
    @SerializedName("swinginternal")
    private String swingInternal;
    @SerializedName("temp")
    private String temp;
    @SerializedName("power")
    private String power;
    /**
     * The Java name is followMe, which the builders use, while the JSON key stays "follow_me".
     */
    @SerializedName("follow_me")
    private String followMe;
    @SerializedName("light")
    private String light;
    @SerializedName("uirules")
    private String uirules;
    @SerializedName("moderules")
    private String moderules;

    /**
     * Instance method that never reads this; it returns a new object, so the receiver is left
     * unchanged. locationEntity, deviceEntity and deviceEntity.entityDeviceMiniSplit must be
     * non-null or the builder chain throws NullPointerException.
     */
    public ReqActionModel createEnterActionSettingModel(EntityLocation locationEntity, ApplianceRulesController deviceEntity,
                                                        EntityApplianceRules applianceRules) {

        String uirules, moderules;
        // Without appliance rules both rule strings fall back to "default:default:default"; the
        // rules object's getModelRules value goes into moderules.
        if (applianceRules != null) {
            uirules = applianceRules.getUiRules();
            moderules = applianceRules.getModelRules();
        } else {
            uirules = "default:default:default";
            moderules = "default:default:default";
        }

        // Builder keys are Java field names ("followMe", "swingInternal"), not JSON keys, so
        // renaming a field means changing its key string here too. Temperature is sent as text, so
        // 24 becomes "24", and power is "On" only when getEnteringPower is exactly 1; 0 or 2 gives
        // "Off".
        return new ReflectiveBuilder<>(ReqActionModel.class)
                .with("fanspeed", locationEntity.getEnteringFan())
                .with("mode", locationEntity.getEnteringMode())
                .with("light", locationEntity.getEnteringLight())
                .with("followMe", String.valueOf(deviceEntity.entityDeviceMiniSplit.getDevFollowMe()))
                .with("uirules", uirules)
                .with("moderules", moderules)
                .with("swing", locationEntity.getEnteringSwing())
                .with("swingInternal", locationEntity.getEnteringInternalSwing())
                .with("temp", String.valueOf(locationEntity.getEnteringTemp()))
                .with("power", locationEntity.getEnteringPower() == 1 ? "On" : "Off")
                .with("fanSpeedPercentage", locationEntity.getEnteringFanSpeedPercentage())
                .build();
    }

    /**
     * Same steps and null rules as createEnterActionSettingModel, but every location value comes
     * from the getLeaving getters; followMe and the rule strings do not depend on entering or
     * leaving.
     */
    public ReqActionModel createExitActionSettingModel(EntityLocation locationEntity, ApplianceRulesController deviceEntity, EntityApplianceRules applianceRules) {

        String uirules, moderules;
        if (applianceRules != null) {
            uirules = applianceRules.getUiRules();
            moderules = applianceRules.getModelRules();
        } else {
            uirules = "default:default:default";
            moderules = "default:default:default";
        }


        // Keep this key list in step with the enter builder above, because the two differ only in
        // which location getters they call.
        return new ReflectiveBuilder<>(ReqActionModel.class)
                .with("fanspeed", locationEntity.getLeavingFan())
                .with("mode", locationEntity.getLeavingMode())
                .with("light", locationEntity.getLeavingLight())
                .with("followMe", String.valueOf(deviceEntity.entityDeviceMiniSplit.getDevFollowMe()))
                .with("uirules", uirules)
                .with("moderules", moderules)
                .with("swing", locationEntity.getLeavingSwing())
                .with("swingInternal", locationEntity.getLeavingInternalSwing())
                .with("temp", String.valueOf(locationEntity.getLeavingTemp()))
                .with("power", locationEntity.getLeavingPower() == 1 ? "On" : "Off")
                .with("fanSpeedPercentage", locationEntity.getLeavingFanSpeedPercentage())
                .build();

    }

    /**
     * Stays 0 unless set by a builder or the setter.
     */
    public int getFanSpeedPercentage() {
        return fanSpeedPercentage;
    }

    public String getFanspeed() {
        return fanspeed;
    }

    public void setFanSpeedPercentage(int fanSpeedPercentage) {
        this.fanSpeedPercentage = fanSpeedPercentage;
    }

    public void setFanspeed(String fanspeed) {
        this.fanspeed = fanspeed;
    }
}
