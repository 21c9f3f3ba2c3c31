/*
 * Room fills these private fields through the public setters, matching each @ColumnInfo name
 * against a column of the query result, and callers read the values back through the getters.
 * Renaming a Java field leaves the mapping intact, but changing a name string breaks the match
 * with the table.
 */
package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;

/**
 * The four display columns of a tbl_mini_split row, read by
 * DeviceDao.fetchMiniSplitDisplaySetting.
 */
public class MiniSplitScreenDisplaySettings {

    @ColumnInfo(name = "brightness_value")
    private int brightnessValue;

    @ColumnInfo(name = "idle_brightness_value")
    private int idleByBrightnessValue;

    @ColumnInfo(name = "idle_screen_timeout")
    private int idleScreenTimeout;

    @ColumnInfo(name = "screen_display_value")
    private int screenDisplayValue;

    public int getBrightnessValue() {
        return brightnessValue;
    }

    public void setBrightnessValue(int brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public int getIdleByBrightnessValue() {
        return idleByBrightnessValue;
    }

    public void setIdleByBrightnessValue(int idleByBrightnessValue) {
        this.idleByBrightnessValue = idleByBrightnessValue;
    }

    public int getIdleScreenTimeout() {
        return idleScreenTimeout;
    }

    public void setIdleScreenTimeout(int idleScreenTimeout) {
        this.idleScreenTimeout = idleScreenTimeout;
    }

    public int getScreenDisplayValue() {
        return screenDisplayValue;
    }

    public void setScreenDisplayValue(int screenDisplayValue) {
        this.screenDisplayValue = screenDisplayValue;
    }
}
