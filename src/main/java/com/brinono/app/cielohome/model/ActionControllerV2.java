/*
 * Mutable holder with the same fields as ActionController except minTemp and maxTemp; callers read
 * and write them directly.
 */
package com.brinono.app.cielohome.model;

import java.util.List;

public class ActionControllerV2 {

    public boolean isOn;
    public int tempType;
    public int modeType;
    public int fanType;
    public int swingType;
    public int swingHorizontalType;
    public int[] uIRulesVisibility = new int[3];
    public List<String> ligtMode;

}
