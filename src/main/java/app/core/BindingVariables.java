/*
 * Integer ids for data-binding variables, one per name, running from 0 for _all to 10.
 */
package app.core;

public class BindingVariables {
    public static final int _all;
    public static final int callback = 1;
    public static final int comfort = 2;
    public static final int comfy = 3;
    public static final int location = 4;
    public static final int schedule = 5;
    public static final int serviceF = 6;
    public static final int settings = 7;
    public static final int thermostat = 8;
    public static final int userProfile;
    public static final int vocation = 10;

    static {
        _all = 0;
        userProfile = 9;
    }
}
