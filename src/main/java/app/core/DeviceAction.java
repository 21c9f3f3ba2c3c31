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
     * Combined codes, named by their marker in the base string. Their action names join the
     * single action names with "w".
     */
    J("powerwtempwmodewfanwswing"),
    I("powerwtempwmodewfan"),
    K("tempwmodewfan"),
    G("modewfan"),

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
