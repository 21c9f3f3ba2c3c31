/*
 * Holds one schedule entry for a device as plain mutable fields: identity and ownership values,
 * the settings to apply (power, temp, mode, fan, swing, light, heat and cool values), timing and
 * day strings, comfort-rule flags and display state. Each field is read and written through its
 * own getter and setter, with no checks or conversions. copy builds a new instance and assigns
 * every field across, so the result shares object references with the source. isSame decides
 * whether two entries collide by preset id, time string and days string only, and ignores every
 * other field.
 */
package app.core;

import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

import java.util.Date;

public class ScheduleEntity {

    private long id;
    private long dateTimeStamp;
    private String macAddress;
    private long scheduleCreatedAt;
    private String userId;
    private String power;
    private int temp;
    private String light;
    private String modeRules;
    private String mode;
    private String uiRules;
    private String swing;
    private String swingInternal;
    private String fanSpeed;
    private int fanSpeedPercentage;
    private long lastUpdatedAt;
    private String scheduleTime;
    /**
     * Starts at 1, so a newly built entry counts as enabled until setIsEnabled changes it. The
     * flags here are ints rather than booleans, and only this one and isRepeat start at 1.
     */
    private int isEnabled = 1;
    private String label;
    private String scheduleId;
    private String currAppTimeZone;
    private String deviceId;
    private int isExecuted;
    /**
     * Zero until set. It is one of the three values isSame compares, so two entries with different
     * preset ids never match, even at the same time and on the same days.
     */
    private int presetSettingsId = 0;
    private int isRepeat = 1;
    private int apiVersion = 0; // by default api version will be zero
    private String disabledDays;
    private int isSyncedWithDevice;
    private String scheduleDaysTimestamps;
    private String timeZoneName;
    /**
     * Four int fields in one declaration, each starting at 0 because none has an initializer.
     */
    private int isComfyLinked, isComfyEnabled, comfyRuleType, comfyRuleTemplate;
    private long deviceLocalId;
    private String days;
    private ResThermostatComfortSettings resThermostatComfortSettings;
    /**
     * Heat and cool targets start as empty strings, not null, so string methods can be called on
     * them before any setter runs.
     */
    private String heatTemp = "", coolTemp = "";
    /**
     * Both fan values start at -1 rather than the int default 0, so an unset fan can be told apart
     * from a stored 0.
     */
    private int heatFan = -1, coolFan = -1;
    private int scheduleSubType = 0;
    private int devDisplayStatus = 0;
    private int devDisplayPercentage = 0;
    private String scheduleDisplayWeek = "";
    private String timeAmPm = "";
    private int applianceId;
    private int adapterCurPosition = 0;
    /**
     * cs0 and cs1 start as the string "0" and dps as 0, so none of these begins as null.
     */
    private String cs0 = "0";
    private int dps = 0;
    private String cs1 = "0";
    /**
     * Starts as three comma-separated zeros rather than null.
     */
    private String PWR = "0,0,0";
    private String baseString;
    /**
     * Set to the moment the object is constructed. copy overwrites it with the source's Date
     * instance, so the fresh Date made while copying is discarded.
     */
    private Date scheduleDt = new Date();

    /**
     * Compares two labels with nulls handled first. A single null side gives false, and otherwise
     * String.equals decides, so ("Eco", "Eco") is true and ("Eco", null) is false.
     */
    private boolean isLabelSame(String label1, String label2) {
        // returns true if both are null
        if (label1 == null && label2 == null) return true;
        if (label1 == null) return false;
        if (label2 == null) return false;
        return label1.equals(label2);
    }

    /**
     * Null returns false. Any other object that is not a ScheduleEntity throws ClassCastException
     * at the cast.
     */
    public boolean isSame(Object other) {
        if (other == null) return false;
        ScheduleEntity o = ((ScheduleEntity) other);
        // A preset id mismatch returns false before any string is touched. The equals calls run on
        // the other entry's strings, so a null scheduleTime or days there throws
        // NullPointerException, while a null only on this side makes the result false. Example:
        // two entries at preset 0 with equal time and days strings return true even when temp,
        // label and mode differ.
        return o.presetSettingsId == presetSettingsId && o.scheduleTime.equals(scheduleTime) && o.days.equals(days);
    }

    /**
     * Leaves every field at its declared default, and callers fill in values through the setters.
     */
    public ScheduleEntity() {
    }

    /**
     * Builds a new entry and assigns each field from this one. Strings and primitives act as
     * independent values, but scheduleDt and resThermostatComfortSettings are the same objects in
     * both, so mutating either through one entry shows in the other. A field added to the class
     * must be assigned here too, or copies fall back to its default.
     */
    public ScheduleEntity copy() {
        ScheduleEntity entity = new ScheduleEntity();
        entity.id = this.id;
        entity.macAddress = this.macAddress;
        entity.scheduleCreatedAt = this.scheduleCreatedAt;
        entity.userId = this.userId;
        entity.power = this.power;
        entity.temp = this.temp;
        entity.light = this.light;
        entity.modeRules = this.modeRules;
        entity.uiRules = this.uiRules;
        entity.mode = this.mode;
        entity.swing = this.swing;
        entity.swingInternal = this.swingInternal;
        entity.fanSpeed = this.fanSpeed;
        entity.fanSpeedPercentage = this.fanSpeedPercentage;
        entity.lastUpdatedAt = this.lastUpdatedAt;
        entity.scheduleTime = this.scheduleTime;
        entity.isEnabled = this.isEnabled;
        entity.label = this.label;
        entity.scheduleId = this.scheduleId;
        entity.deviceId = this.deviceId;
        entity.isExecuted = this.isExecuted;
        entity.isRepeat = this.isRepeat;
        entity.apiVersion = this.apiVersion;
        entity.presetSettingsId = this.presetSettingsId;
        entity.scheduleSubType = this.scheduleSubType;
        entity.disabledDays = this.disabledDays;
        entity.isSyncedWithDevice = this.isSyncedWithDevice;
        entity.scheduleDaysTimestamps = this.scheduleDaysTimestamps;
        entity.currAppTimeZone = this.currAppTimeZone;
        entity.days = this.days;
        entity.applianceId = this.applianceId;
        entity.deviceLocalId = this.deviceLocalId;
        entity.isComfyLinked = this.isComfyLinked;
        entity.isComfyEnabled = this.isComfyEnabled;
        entity.comfyRuleType = this.comfyRuleType;
        entity.comfyRuleTemplate = this.comfyRuleTemplate;
        entity.timeZoneName = this.timeZoneName;
        entity.scheduleDisplayWeek = this.scheduleDisplayWeek;
        entity.resThermostatComfortSettings = this.resThermostatComfortSettings;
        entity.dateTimeStamp = this.dateTimeStamp;
        entity.timeAmPm = this.timeAmPm;
        entity.adapterCurPosition = this.adapterCurPosition;
        entity.cs0 = this.cs0;
        entity.dps = this.dps;
        entity.cs1 = this.cs1;
        entity.PWR = this.PWR;
        entity.baseString = this.baseString;
        entity.scheduleDt = this.scheduleDt;
        entity.heatFan = this.heatFan;
        entity.coolFan = this.coolFan;
        entity.heatTemp = this.heatTemp;
        entity.coolTemp = this.coolTemp;
        entity.devDisplayStatus = this.devDisplayStatus;
        entity.devDisplayPercentage = this.devDisplayPercentage;
        return entity;
    }

    public int getAdapterCurPosition() {
        return adapterCurPosition;
    }

    /**
     * No bounds check is made, so any int is kept, negative values included.
     */
    public void setAdapterCurPosition(int adapterCurPosition) {
        this.adapterCurPosition = adapterCurPosition;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public int getApplianceId() {
        return applianceId;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public String getBaseString() {
        return baseString;
    }

    public void setBaseString(String baseString) {
        this.baseString = baseString;
    }

    public int getComfyRuleTemplate() {
        return comfyRuleTemplate;
    }

    public void setComfyRuleTemplate(int comfyRuleTemplate) {
        this.comfyRuleTemplate = comfyRuleTemplate;
    }

    public int getComfyRuleType() {
        return comfyRuleType;
    }

    public void setComfyRuleType(int comfyRuleType) {
        this.comfyRuleType = comfyRuleType;
    }

    public int getCoolFan() {
        return coolFan;
    }

    public void setCoolFan(int coolFan) {
        this.coolFan = coolFan;
    }

    public String getCoolTemp() {
        return coolTemp;
    }

    public void setCoolTemp(String coolTemp) {
        this.coolTemp = coolTemp;
    }

    public String getCs0() {
        return cs0;
    }

    public void setCs0(String cs0) {
        this.cs0 = cs0;
    }

    public String getCs1() {
        return cs1;
    }

    public void setCs1(String cs1) {
        this.cs1 = cs1;
    }

    public String getCurrAppTimeZone() {
        return currAppTimeZone;
    }

    public void setCurrAppTimeZone(String currAppTimeZone) {
        this.currAppTimeZone = currAppTimeZone;
    }

    public long getDateTimeStamp() {
        return dateTimeStamp;
    }

    public void setDateTimeStamp(long dateTimeStamp) {
        this.dateTimeStamp = dateTimeStamp;
    }

    public String getDays() {
        return days;
    }

    /**
     * Accepts null, but isSame then throws when this entry is passed in as the other side, because
     * it calls equals on this value.
     */
    public void setDays(String days) {
        this.days = days;
    }

    public int getDevDisplayPercentage() {
        return devDisplayPercentage;
    }

    public void setDevDisplayPercentage(int devDisplayPercentage) {
        this.devDisplayPercentage = devDisplayPercentage;
    }

    public int getDevDisplayStatus() {
        return devDisplayStatus;
    }

    public void setDevDisplayStatus(int devDisplayStatus) {
        this.devDisplayStatus = devDisplayStatus;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getDeviceLocalId() {
        return deviceLocalId;
    }

    public void setDeviceLocalId(long deviceLocalId) {
        this.deviceLocalId = deviceLocalId;
    }

    public String getDisabledDays() {
        return disabledDays;
    }

    public void setDisabledDays(String disabledDays) {
        this.disabledDays = disabledDays;
    }

    public int getDps() {
        return dps;
    }

    public void setDps(int dps) {
        this.dps = dps;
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

    public int getHeatFan() {
        return heatFan;
    }

    /**
     * Any int is stored, including -1, which is the same as the unset starting value.
     */
    public void setHeatFan(int heatFan) {
        this.heatFan = heatFan;
    }

    public String getHeatTemp() {
        return heatTemp;
    }

    public void setHeatTemp(String heatTemp) {
        this.heatTemp = heatTemp;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsComfyEnabled() {
        return isComfyEnabled;
    }

    public void setIsComfyEnabled(int isComfyEnabled) {
        this.isComfyEnabled = isComfyEnabled;
    }

    public int getIsComfyLinked() {
        return isComfyLinked;
    }

    public void setIsComfyLinked(int isComfyLinked) {
        this.isComfyLinked = isComfyLinked;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    /**
     * Any int is accepted, because nothing limits it to 0 or 1.
     */
    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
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

    public int getIsSyncedWithDevice() {
        return isSyncedWithDevice;
    }

    public void setIsSyncedWithDevice(int isSyncedWithDevice) {
        this.isSyncedWithDevice = isSyncedWithDevice;
    }

    /**
     * The label is not part of isSame, so entries that differ only in label still count as the
     * same.
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(long lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public String getLight() {
        return light;
    }

    public void setLight(String light) {
        this.light = light;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getModeRules() {
        return modeRules;
    }

    public void setModeRules(String modeRules) {
        this.modeRules = modeRules;
    }

    public String getPWR() {
        return PWR;
    }

    /**
     * Replaces the three-zero default with whatever string is given, null included, with no format
     * check.
     */
    public void setPWR(String PWR) {
        this.PWR = PWR;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public int getPresetSettingsId() {
        return presetSettingsId;
    }

    /**
     * Changing this value changes the result of isSame against other entries.
     */
    public void setPresetSettingsId(int presetSettingsId) {
        this.presetSettingsId = presetSettingsId;
    }

    public ResThermostatComfortSettings getResThermostatComfortSettings() {
        return resThermostatComfortSettings;
    }

    /**
     * Stores the reference as given, and copy then shares this same object with the new entry.
     */
    public void setResThermostatComfortSettings(ResThermostatComfortSettings resThermostatComfortSettings) {
        this.resThermostatComfortSettings = resThermostatComfortSettings;
    }

    public long getScheduleCreatedAt() {
        return scheduleCreatedAt;
    }

    public void setScheduleCreatedAt(long scheduleCreatedAt) {
        this.scheduleCreatedAt = scheduleCreatedAt;
    }

    public String getScheduleDaysTimestamps() {
        return scheduleDaysTimestamps;
    }

    public void setScheduleDaysTimestamps(String scheduleDaysTimestamps) {
        this.scheduleDaysTimestamps = scheduleDaysTimestamps;
    }

    public String getScheduleDisplayWeek() {
        return scheduleDisplayWeek;
    }

    public void setScheduleDisplayWeek(String scheduleDisplayWeek) {
        this.scheduleDisplayWeek = scheduleDisplayWeek;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this entry and any copy
     * sharing it.
     */
    public Date getScheduleDt() {
        return scheduleDt;
    }

    /**
     * Stores the given reference, null included, and replaces the construction-time value.
     */
    public void setScheduleDt(Date scheduleDt) {
        this.scheduleDt = scheduleDt;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getScheduleSubType() {
        return scheduleSubType;
    }

    public void setScheduleSubType(int scheduleSubType) {
        this.scheduleSubType = scheduleSubType;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    /**
     * Part of the isSame key alongside days and presetSettingsId. A null here makes isSame throw
     * when this entry is the other side.
     */
    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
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

    public int getTemp() {
        return temp;
    }

    /**
     * temp is stored as an int with no range check, while heatTemp and coolTemp are kept as
     * strings.
     */
    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getTimeAmPm() {
        return timeAmPm;
    }

    public void setTimeAmPm(String timeAmPm) {
        this.timeAmPm = timeAmPm;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    public String getUiRules() {
        return uiRules;
    }

    public void setUiRules(String uiRules) {
        this.uiRules = uiRules;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Like the other setters, assigns the value directly with no validation and no change
     * notification.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
