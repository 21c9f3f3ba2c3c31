/*
 * Binding form state for a schedule with start and end settings. It holds observable temperature
 * strings, fan, mode, swing and power maps, fan percentages and start and end dates, plus plain
 * strings and flags. Defaults are computed when each instance is created. Both temperatures read
 * "26" and both percentages read 0. The time-zone fields come from AppUtils, startDate is
 * AppUtils' current timestamp and endDate is AppUtils' one-hour-from-now value.
 */
package com.brinono.app.cielohome.model;

import app.core.AppUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableArrayMap;

import com.brinono.smart.app.core.enums.EnumDateFormat;

public class VocationScheduleM {

    public ObservableField<String> startTempValue = new ObservableField<>("26");
    public ObservableField<String> endTempValue = new ObservableField<>("26");
    public String timeZoneName = AppUtils.displayTimeZoneName();
    /**
     * Both time-zone values are captured once at construction, so an existing instance keeps the
     * values it was created with.
     */
    public String timeZoneOffset = AppUtils.displayTimeZoneId();
    public String scheduleId = null;
    public long updatedAt = 0L;
    /**
     * Each map starts empty; callers must add the keys themselves.
     */
    public ObservableArrayMap<String, String> startFanValue = new ObservableArrayMap<>();
    public ObservableField<Integer> startFanPercentage = new ObservableField<>(0);
    public ObservableArrayMap<String, String> endFanValue = new ObservableArrayMap<>();
    public ObservableField<Integer> endFanPercentage = new ObservableField<>(0);
    public boolean isVocationScheduleEnabled = false;
    public ObservableArrayMap<String, String> startModeValue = new ObservableArrayMap<>();
    public ObservableArrayMap<String, String> endModeValue = new ObservableArrayMap<>();
    public ObservableArrayMap<String, String> startSwing = new ObservableArrayMap<>();
    public ObservableArrayMap<String, String> endSwing = new ObservableArrayMap<>();
    public ObservableArrayMap<String, String> startPowerValue = new ObservableArrayMap<>();
    public ObservableArrayMap<String, String> endPowerValue = new ObservableArrayMap<>();
    public ObservableField<Long> endDate = new ObservableField<>(Long.valueOf(AppUtils.getOneHrsFromNow()));
    public ObservableField<Long> startDate = new ObservableField<>(Long.valueOf(AppUtils.getCurrentTimeStamp()));
    public String dateTimeFormat = EnumDateFormat.VOCATION_SCHEDULE_DISPLAY_DT.getFormat();
    public String endActionString = "";
    public String startActionString = "";
    public boolean isForEdt = false;

    /**
     * These six strings start empty rather than null.
     */
    public String startCs0 = "";
    public String endCs0 = "";
    public String startCs1 = "";
    public String endCs1 = "";
    public String startDps = "";
    public String endDps = "";
}
