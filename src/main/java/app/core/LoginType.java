package app.core;

/**
 * login type
 *   type = 0 for normal login
 *   type = 2 for google login
 *   type = 3 for apple login
 */
public enum LoginType {
    /**
     * The codes skip 1, so getLoginType differs from ordinal() from GOOGLE on.
     */
    NORMAL(0), GOOGLE(2), APPLE(3);

    private int loginType;

    LoginType(int type) {
        loginType = type;
    }

    public int getLoginType() {
        return loginType;
    }
}
