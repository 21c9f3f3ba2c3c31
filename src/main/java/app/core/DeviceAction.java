package app.core;

public enum DeviceAction {
    /**
     * SINGLE's action name is the empty string.
     */
    SINGLE(""),
    POWER("power"),
    TEMP("temp"),
    SWING("swing"),
    /**
     * The action name differs from the constant name, so match on getActionName.
     */
    SWING_HORIZONTAL("swinginternal"),
    MODE("mode"),
    FAN_SPEED("fanspeed"),
    LIGHT("light"),
    TURBO("turbo"),
    FollowMe("followme"),
    /**
     * Combined names join the single action names with "w".
     */
    POWER_TEMP_MODE_FAN_SWING("powerwtempwmodewfanwswing"),
    POWER_TEMP_MODE_FAN("powerwtempwmodewfan"),
    TEMP_MODE_FAN("tempwmodewfan"),
    MODE_FAN("modewfan"),

    ;

    String actionName;
    DeviceAction(String mActionName)
    {
        actionName = mActionName;
    }

    public String getActionName() {
        return actionName;
    }
}
