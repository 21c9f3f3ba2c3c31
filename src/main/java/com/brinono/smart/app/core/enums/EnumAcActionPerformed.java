/*
 * Maps each action to the lowercase key string that getActionType returns.
 */
package com.brinono.smart.app.core.enums;

public enum EnumAcActionPerformed {
    /**
     * NONE carries null, so getActionType can return null and callers must check for it before
     * using the key.
     */
    NONE(null),
    MODE("mode"),
    POWER("power"),
    SWING("swing"),
    /**
     * This key is swinginternal, so keys cannot be derived from constant names.
     */
    SWING_HORIZONTAL("swinginternal"),
    FAN_SPEED("fanspeed"),
    TEMP("temp"),
    LIGHT("light"),
    TURBO("turbo"),
    SLEEP("sleep"),
    FRESH("fresh"),
    FOLLOWME("followme"),
    SELF_CLEAN("self_clean"),
    SILENCE("silence"),
    BREEZE_AWAY("breeze_away"),
    BREEZE_ECO_MODE("breeze_eco_mode"),
    CUSTOM_DRY_MODE("custom_dry_mode");


    EnumAcActionPerformed(String actionType){
this.actionType = actionType;
    }

    private String actionType;

    public String getActionType() {
        return actionType;
    }
}
