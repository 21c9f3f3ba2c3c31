/*
 * Maps each setting action to the lowercase name that getActionName() returns. Enum.valueOf
 * matches the constant name and not this string, so valueOf("mode") finds no constant and throws.
 */
package com.brinono.smart.app.core.enums;

public enum EnumDefaultActionNames {
    MODE("mode"),
    SWING("swing"),
    SWING_HORIZONTAL("swinginternal"),
    LIGHT("light"),
    FAN_SPEED("fanspeed"),
    SILENCE("silence"),
    TURBO("turbo"),
    SLEEP("sleep"),
    FollowMe("followme"),
    TEMP("temp"),
    POWER("power"),
    FRESH("fresh"),
    FP("fp"),
    ECO_MODE("eco_mode");

    private String actionName;

    EnumDefaultActionNames(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }
}
