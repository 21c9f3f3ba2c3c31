/*
 * Room entity for rows of tbl_schedule, each holding one timed device setting: the power,
 * temperature, light, mode, fan and swing values to apply, when to apply them (schedule time,
 * days, time zone), and enable, repeat, execution and sync flags stored as ints. Each row belongs
 * to a row of the EntityDeviceBasicInfoCopy table through device_local_id and follows that row on
 * update and delete. Fields marked @Ignore live only in memory, so they start at their
 * initializers whenever Room builds an object from a row. Room reads and writes the private
 * columns through the getter and setter pairs, isSame compares two schedules by preset, time and
 * days, and copy duplicates every field.
 */
package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

import java.util.Date;

/**
 * The value 5 for onUpdate and onDelete is Room's ForeignKey.CASCADE, so deleting a parent device
 * row removes its schedules and changing the parent id rewrites device_local_id here. The index on
 * device_local_id lets those cascades and per-device lookups find the child rows without scanning
 * the whole table.
 */
@Entity(tableName = "tbl_schedule",indices = {@Index("device_local_id")},

        foreignKeys = {@ForeignKey(entity = EntityDeviceBasicInfoCopy.class,
                parentColumns = "id",
                childColumns = "device_local_id",
                onUpdate = 5, onDelete = 5)})
public class EntitySchedule {
    // With autoGenerate, an id of 0 on insert lets SQLite assign the next key, so a schedule built
    // in code should leave id at 0 until Room has stored it.
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "appliance_id")
    private int applianceId;

    @ColumnInfo(name = "device_id")
    private String deviceId;

    @ColumnInfo(name = "mac_address")
    private String macAddress;

    @ColumnInfo(name = "schedule_created_at")
    private long scheduleCreatedAt;

    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "power")
    private String power;

    @ColumnInfo(name = "temp")
    private int temp;

    @ColumnInfo(name = "light")
    private String light;

    @ColumnInfo(name = "mode_rules")
    private String modeRules;

    @ColumnInfo(name = "ui_rules")
    private String uiRules;

    @ColumnInfo(name = "mode")
    private String mode;

    @ColumnInfo(name = "swing")
    private String swing;

    @ColumnInfo(name = "swing_internal")
    private String swingInternal;

    @ColumnInfo(name = "fan_speed")
    private String fanSpeed;

    // Unlike the snake_case names around it, this column name is camelCase, so queries must spell
    // it exactly this way. The defaultValue gives the SQL column a default of 0, which matches the
    // Java default for a new object.
    @ColumnInfo(name = "fanSpeedPercentage", defaultValue = "0")
    private int fanSpeedPercentage;

    @ColumnInfo(name = "last_updated_at")
    private long lastUpdatedAt;

    // isSame compares this text with String.equals, so two schedules only count as the same when
    // the stored strings are identical, character for character.
    @ColumnInfo(name = "schedule_time")
    private String scheduleTime;

    // A schedule built in code starts enabled, and isRepeat below starts at 1 too. When Room loads
    // a row, the stored value replaces these initializers.
    @ColumnInfo(name = "is_enabled")
    private int isEnabled = 1;

    // Also compared with String.equals in isSame, so the same days written in a different text
    // form would make two schedules differ.
    @ColumnInfo(name = "days")
    private String days;

    @ColumnInfo(name = "label")
    private String label;

    @ColumnInfo(name = "schedule_id")
    private String scheduleId;

    @ColumnInfo(name = "is_executed")
    private int isExecuted;

    @ColumnInfo(name = "is_repeat")
    private int isRepeat = 1;

    @ColumnInfo(name = "api_version")
    private int apiVersion = 0;

    // One of the three keys isSame uses. It is compared as a plain int, so the default 0 matches
    // any other schedule whose preset is also 0.
    @ColumnInfo(name = "preset_settings_id")
    private int presetSettingsId = 0;

    @ColumnInfo(name = "schedule_sub_type")
    private int scheduleSubType = 0;

    @ColumnInfo(name = "disabled_days")
    private String disabledDays;

    @ColumnInfo(name = "is_synced_with_device")
    private int isSyncedWithDevice;

    @ColumnInfo(name = "schedule_days_time_stamps")
    private String scheduleDaysTimestamps;

    @ColumnInfo(name = "curr_app_time_zone")
    private String currAppTimeZone;

    // Holds the id of the parent EntityDeviceBasicInfoCopy row that the foreign key points at.
    // Because it is a primitive long it can never be null, and an unset value reads as 0.
    @ColumnInfo(name = "device_local_id")
    private long deviceLocalId;

    @ColumnInfo(name = "is_comfy_linked")
    private int isComfyLinked;

    @ColumnInfo(name = "is_comfy_enabled")
    private int isComfyEnabled;

    @ColumnInfo(name = "comfy_rule_type")
    private int comfyRuleType;

    @ColumnInfo(name = "comfy_rule_template")
    private int comfyRuleTemplate;

    @ColumnInfo(name = "time_zone_name")
    private String timeZoneName;

    // @Ignore keeps this field and the ten after it out of the table. Callers set them and copy
    // carries them, but an object read back from the database always has them at their
    // initializers, for example an empty scheduleDisplayWeek.
    @Ignore
    private String scheduleDisplayWeek = "";
    @Ignore
    private String baseString;
    @Ignore
    private long dateTimeStamp;
    @Ignore
    private String timeAmPm = "";
    @Ignore
    private int adapterCurPosition = 0;
    // Each new object records its own construction time here. The Date is mutable, and copy shares
    // this same instance rather than making a new one.
    @Ignore
    private Date scheduleDt = new Date();
    @Ignore
    private String cs0 = "0";
    @Ignore
    private int dps = 0;
    @Ignore
    private String cs1 = "0";
    // This field starts as the text "0,0,0", and cs0 and cs1 start as "0", so callers that read
    // them before setting them get these strings, never null.
    @Ignore
    private String PWR = "0,0,0";
    // Unlike the other ignored fields, this starts as null until a setter call fills it. copy
    // passes on the same reference.
    @Ignore
    private ResThermostatComfortSettings resThermostatComfortSettings;

    // Room needs these public accessor pairs to read and write the private column fields. Most of
    // them plainly return or assign one field.
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getScheduleCreatedAt() {
        return scheduleCreatedAt;
    }

    public void setScheduleCreatedAt(long scheduleCreatedAt) {
        this.scheduleCreatedAt = scheduleCreatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getLight() {
        return light;
    }

    public void setLight(String light) {
        this.light = light;
    }

    public String getModeRules() {
        return modeRules;
    }

    public void setModeRules(String modeRules) {
        this.modeRules = modeRules;
    }

    public String getUiRules() {
        return uiRules;
    }

    public void setUiRules(String uiRules) {
        this.uiRules = uiRules;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getSwing() {
        return swing;
    }

    public void setSwing(String swing) {
        this.swing = swing;
    }

    public String getSwingInternal() {
        return swingInternal;
    }

    public void setSwingInternal(String swingInternal) {
        this.swingInternal = swingInternal;
    }

    public String getFanSpeed() {
        return fanSpeed;
    }

    public void setFanSpeed(String fanSpeed) {
        this.fanSpeed = fanSpeed;
    }

    public int getFanSpeedPercentage() {
        return fanSpeedPercentage;
    }

    public void setFanSpeedPercentage(int fanSpeedPercentage) {
        this.fanSpeedPercentage = fanSpeedPercentage;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public int getIsExecuted() {
        return isExecuted;
    }

    public void setIsExecuted(int isExecuted) {
        this.isExecuted = isExecuted;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public int getPresetSettingsId() {
        return presetSettingsId;
    }

    public void setPresetSettingsId(int presetSettingsId) {
        this.presetSettingsId = presetSettingsId;
    }

    public int getScheduleSubType() {
        return scheduleSubType;
    }

    public void setScheduleSubType(int scheduleSubType) {
        this.scheduleSubType = scheduleSubType;
    }

    public String getDisabledDays() {
        return disabledDays;
    }

    public void setDisabledDays(String disabledDays) {
        this.disabledDays = disabledDays;
    }

    public int getIsSyncedWithDevice() {
        return isSyncedWithDevice;
    }

    public void setIsSyncedWithDevice(int isSyncedWithDevice) {
        this.isSyncedWithDevice = isSyncedWithDevice;
    }

    public String getScheduleDaysTimestamps() {
        return scheduleDaysTimestamps;
    }

    public void setScheduleDaysTimestamps(String scheduleDaysTimestamps) {
        this.scheduleDaysTimestamps = scheduleDaysTimestamps;
    }

    public String getCurrAppTimeZone() {
        return currAppTimeZone;
    }

    public void setCurrAppTimeZone(String currAppTimeZone) {
        this.currAppTimeZone = currAppTimeZone;
    }

    public int getApplianceId() {
        return applianceId;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public long getDeviceLocalId() {
        return deviceLocalId;
    }

    public void setDeviceLocalId(long deviceLocalId) {
        this.deviceLocalId = deviceLocalId;
    }

    public int getIsComfyLinked() {
        return isComfyLinked;
    }

    public void setIsComfyLinked(int isComfyLinked) {
        this.isComfyLinked = isComfyLinked;
    }

    public int getIsComfyEnabled() {
        return isComfyEnabled;
    }

    public void setIsComfyEnabled(int isComfyEnabled) {
        this.isComfyEnabled = isComfyEnabled;
    }

    public String getScheduleDisplayWeek() {
        return scheduleDisplayWeek;
    }

    public void setScheduleDisplayWeek(String scheduleDisplayWeek) {
        this.scheduleDisplayWeek = scheduleDisplayWeek;
    }

    public String getTimeAmPm() {
        return timeAmPm;
    }

    public void setTimeAmPm(String timeAmPm) {
        this.timeAmPm = timeAmPm;
    }

    public int getAdapterCurPosition() {
        return adapterCurPosition;
    }

    public void setAdapterCurPosition(int adapterCurPosition) {
        this.adapterCurPosition = adapterCurPosition;
    }

    public Date getScheduleDt() {
        return scheduleDt;
    }

    public void setScheduleDt(Date scheduleDt) {
        this.scheduleDt = scheduleDt;
    }

    public String getCs0() {
        return cs0;
    }

    public void setCs0(String cs0) {
        this.cs0 = cs0;
    }

    public int getDps() {
        return dps;
    }

    public void setDps(int dps) {
        this.dps = dps;
    }

    public String getCs1() {
        return cs1;
    }

    public void setCs1(String cs1) {
        this.cs1 = cs1;
    }

    public String getPWR() {
        return PWR;
    }

    public void setPWR(String PWR) {
        this.PWR = PWR;
    }

    public ResThermostatComfortSettings getResThermostatComfortSettings() {
        return resThermostatComfortSettings;
    }

    public void setResThermostatComfortSettings(ResThermostatComfortSettings resThermostatComfortSettings) {
        this.resThermostatComfortSettings = resThermostatComfortSettings;
    }

    public int getComfyRuleType() {
        return comfyRuleType;
    }

    public void setComfyRuleType(int comfyRuleType) {
        this.comfyRuleType = comfyRuleType;
    }

    public int getComfyRuleTemplate() {
        return comfyRuleTemplate;
    }

    public void setComfyRuleTemplate(int comfyRuleTemplate) {
        this.comfyRuleTemplate = comfyRuleTemplate;
    }

    public String getBaseString() {
        return baseString;
    }

    public void setBaseString(String baseString) {
        this.baseString = baseString;
    }

    public long getDateTimeStamp() {
        return dateTimeStamp;
    }

    public void setDateTimeStamp(long dateTimeStamp) {
        this.dateTimeStamp = dateTimeStamp;
    }

    // thermostat
    @ColumnInfo(name = "heat_temp")
    private String heatTemp = "";
    // These thermostat columns are persisted even though they are declared after the methods,
    // since Room maps fields wherever they appear in the class. The temperatures start as empty
    // text and the fan values start at -1 for objects built in code. Loaded rows replace those
    // values.
    @ColumnInfo(name = "cool_temp")
    private String coolTemp = "";
    @ColumnInfo(name = "heat_fan")
    private int heatFan = -1;
    @ColumnInfo(name = "cool_fan")
    private int coolFan = -1;

    public String getHeatTemp() {
        return heatTemp;
    }

    public void setHeatTemp(String heatTemp) {
        this.heatTemp = heatTemp;
    }

    public String getCoolTemp() {
        return coolTemp;
    }

    public void setCoolTemp(String coolTemp) {
        this.coolTemp = coolTemp;
    }

    public int getHeatFan() {
        return heatFan;
    }

    public void setHeatFan(int heatFan) {
        this.heatFan = heatFan;
    }

    public int getCoolFan() {
        return coolFan;
    }

    public void setCoolFan(int coolFan) {
        this.coolFan = coolFan;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    // Two schedules are the same when presetSettingsId, scheduleTime and days match
    public boolean isSame(Object obj) {
        // A null argument is never the same. Any other argument is cast to EntitySchedule, so
        // passing an object of another type throws ClassCastException.
        if (obj == null) return false;
        EntitySchedule entitySchedule = (EntitySchedule) obj;
        // equals is called on the argument's scheduleTime and days, so those two fields must be
        // non-null; a null in this object's fields simply yields false. For example, two schedules
        // with preset 0 and identical time and days strings are the same even when their id,
        // label, power or temperature differ.
        return entitySchedule.presetSettingsId == presetSettingsId &&
                entitySchedule.scheduleTime.equals(scheduleTime) &&
                entitySchedule.days.equals(days);
    }

    // Compares two strings and treats null as a value in its own right: (null, null) gives true,
    // (null, "A") or ("A", null) gives false, and ("A", "A") gives true through String.equals.
    private boolean isLabelSame(String first, String second) {
        if (first == null && second == null) {
            return true;
        }
        if (first == null) {
            return false;
        } else if (second == null) {
            return false;
        }
        return first.equals(second);
    }


    // Builds the duplicate by assigning every field by hand, both persisted and @Ignore. A field
    // added to the class must also be added here, or the copy will keep that field's initializer
    // instead. The copy is shallow: strings and primitives are safe to share, but the Date and
    // comfort-settings objects are shared with the original.
    public EntitySchedule copy() {
        EntitySchedule entityDeviceSchedules = new EntitySchedule();
        // The primary key is copied as well, so the copy still refers to the same table row.
        // Storing it through Room acts on that row rather than adding a new one.
        entityDeviceSchedules.id = this.id;
        entityDeviceSchedules.macAddress = this.macAddress;
        entityDeviceSchedules.scheduleCreatedAt = this.scheduleCreatedAt;
        entityDeviceSchedules.userId = this.userId;
        entityDeviceSchedules.power = this.power;
        entityDeviceSchedules.temp = this.temp;
        entityDeviceSchedules.light = this.light;
        entityDeviceSchedules.modeRules = this.modeRules;
        entityDeviceSchedules.uiRules = this.uiRules;
        entityDeviceSchedules.mode = this.mode;
        entityDeviceSchedules.swing = this.swing;
        entityDeviceSchedules.swingInternal = this.swingInternal;
        entityDeviceSchedules.fanSpeed = this.fanSpeed;
        entityDeviceSchedules.fanSpeedPercentage = this.fanSpeedPercentage;
        entityDeviceSchedules.lastUpdatedAt = this.lastUpdatedAt;
        entityDeviceSchedules.scheduleTime = this.scheduleTime;
        entityDeviceSchedules.isEnabled = this.isEnabled;

        entityDeviceSchedules.label = this.label;
        entityDeviceSchedules.scheduleId = this.scheduleId;
        entityDeviceSchedules.deviceId = this.deviceId;
        entityDeviceSchedules.isExecuted = this.isExecuted;
        entityDeviceSchedules.isRepeat = this.isRepeat;
        entityDeviceSchedules.apiVersion = this.apiVersion;
        entityDeviceSchedules.presetSettingsId = this.presetSettingsId;
        entityDeviceSchedules.scheduleSubType = this.scheduleSubType;
        entityDeviceSchedules.disabledDays = this.disabledDays;
        entityDeviceSchedules.isSyncedWithDevice = this.isSyncedWithDevice;
        entityDeviceSchedules.scheduleDaysTimestamps = this.scheduleDaysTimestamps;
        entityDeviceSchedules.currAppTimeZone = this.currAppTimeZone;
        entityDeviceSchedules.days = this.days;
        entityDeviceSchedules.applianceId = this.applianceId;
        entityDeviceSchedules.deviceLocalId = this.deviceLocalId;
        entityDeviceSchedules.isComfyLinked = this.isComfyLinked;
        entityDeviceSchedules.isComfyEnabled = this.isComfyEnabled;
        entityDeviceSchedules.comfyRuleType = this.comfyRuleType;
        entityDeviceSchedules.comfyRuleTemplate = this.comfyRuleTemplate;
        entityDeviceSchedules.timeZoneName = this.timeZoneName;

        // Copying the ignored fields keeps in-memory state such as display week, adapter position
        // and timestamps across a copy, which a reload from the database would lose.
        entityDeviceSchedules.scheduleDisplayWeek = this.scheduleDisplayWeek;
        entityDeviceSchedules.resThermostatComfortSettings = this.resThermostatComfortSettings;
        entityDeviceSchedules.dateTimeStamp = this.dateTimeStamp;

        entityDeviceSchedules.timeAmPm = this.timeAmPm;
        entityDeviceSchedules.adapterCurPosition = this.adapterCurPosition;
        entityDeviceSchedules.cs0 = this.cs0;
        entityDeviceSchedules.dps = this.dps;
        entityDeviceSchedules.cs1 = this.cs1;
        entityDeviceSchedules.PWR = this.PWR;
        entityDeviceSchedules.baseString = this.baseString;
        // Both objects now hold the same Date: calling setTime on one changes the other, while
        // passing a new Date to setScheduleDt on one leaves the other as it was.
        entityDeviceSchedules.scheduleDt = this.scheduleDt;

        // The thermostat fields are copied last; leaving them out would give the copy empty
        // temperatures and -1 fans.
        entityDeviceSchedules.heatFan = this.heatFan;
        entityDeviceSchedules.coolFan = this.coolFan;
        entityDeviceSchedules.heatTemp = this.heatTemp;
        entityDeviceSchedules.coolTemp = this.coolTemp;

        return entityDeviceSchedules;
    }

}
