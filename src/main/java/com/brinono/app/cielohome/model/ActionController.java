/*
 * Plain mutable holder of an on/off flag, integer type and range fields, a visibility array and a
 * string list.
 */
package com.brinono.app.cielohome.model;

import java.util.List;

public class ActionController {

    public boolean isOn;
    public int tempType;
    public int modeType;
    public int fanType;
    public int minTemp;
    public int maxTemp;
    public int swingType;
    public int swingHorizontalType;
    /**
     * Always allocated with exactly three slots, all starting at zero.
     */
    public int[] uIRulesVisibility = new int[3];
    public List<String> ligtMode;

}
