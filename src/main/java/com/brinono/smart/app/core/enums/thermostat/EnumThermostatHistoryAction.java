/*
 * Maps each thermostat history event to a label constant, a lowercase mode string and a right-side
 * background drawable. Start and stop events of one kind share a label and a mode string, so the
 * constant is the only thing that says whether the equipment started or stopped. NONE,
 * EQUIPMENT_MODE_OFF and DEVICE_IS_OFFLINE all give "off" and the fan label and background.
 */
package com.brinono.smart.app.core.enums.thermostat;

import app.core.DrawableRes;
import app.core.StringRes;

public enum EnumThermostatHistoryAction {
    NONE(StringRes.fan_only, "off", DrawableRes.bg_history_right_side_fan),
    FAN_STARTED(StringRes.fan_only, "fan", DrawableRes.bg_history_right_side_fan),
    HEAT_STARTED(StringRes.str_heating, "heat", DrawableRes.bg_history_right_side_heating),
    COOL_STARTED(StringRes.str_cooling, "cool", DrawableRes.bg_history_right_side_cooling),
    AUX_STARTED(StringRes.str_aux, "aux", DrawableRes.bg_history_right_side_aux),
    FAN_STOPPED(StringRes.fan_only, "fan", DrawableRes.bg_history_right_side_fan),
    /**
     * HEAT_STOPPED and COOL_STOPPED use the fan background, while AUX_STOPPED and
     * HUMIDIFIER_STOPPED keep the background of their started form.
     */
    HEAT_STOPPED(StringRes.str_heating, "heat", DrawableRes.bg_history_right_side_fan),
    COOL_STOPPED(StringRes.str_cooling, "cool", DrawableRes.bg_history_right_side_fan),
    AUX_STOPPED(StringRes.str_aux, "aux", DrawableRes.bg_history_right_side_aux),
    EQUIPMENT_MODE_OFF(StringRes.fan_only, "off", DrawableRes.bg_history_right_side_fan),
    DEVICE_IS_OFFLINE(StringRes.fan_only, "off", DrawableRes.bg_history_right_side_fan),
    HUMIDIFIER_STARTED(StringRes.humidifier, "humidifier", DrawableRes.bg_history_right_side_humidifier),
    HUMIDIFIER_STOPPED(StringRes.humidifier, "humidifier", DrawableRes.bg_history_right_side_humidifier);


    private int tagMsg;
    /**
     * Several constants share one value, so a lookup from mode back to constant cannot be
     * one-to-one; "fan" for example matches both FAN_STARTED and FAN_STOPPED.
     */
    private String mode;
    private int resRightSide;

    EnumThermostatHistoryAction(int tagMsg, String mode, int resRightSide) {
        this.tagMsg = tagMsg;
        this.mode = mode;
        this.resRightSide = resRightSide;
    }

    public String getMode() {
        return mode;
    }

    public int getResRightSide() {
        return resRightSide;
    }

    public int getTagMsg() {
        return tagMsg;
    }
}
