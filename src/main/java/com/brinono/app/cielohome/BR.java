/*
 * Integer ids of the data-binding variables, _all at 0 and the rest in alphabetical order from 1
 * to 10; the bindings in this document refuse every id in setVariable.
 */
package com.brinono.app.cielohome;

/** The data-binding field ids, as the mapper's BrIdKeys lists them. */
public class BR {
    public static final int _all = 0;
    public static final int callback = 1;
    public static final int comfort = 2;
    public static final int comfy = 3;
    public static final int location = 4;
    public static final int schedule = 5;
    public static final int serviceF = 6;
    public static final int settings = 7;
    public static final int thermostat = 8;
    public static final int userProfile = 9;
    public static final int vocation = 10;
}
