/*
 * Holds the settings of one mini-split action (power, temperature, fan, mode, swing, light, turbo
 * and several device flags and counters) as a plain object whose annotated fields map to Room
 * columns, while fields marked Ignore live only in memory. Getters for light, mode and the last
 * mode before fp replace missing values with fixed defaults, so callers get "off", "cool" or
 * "heat" instead of null. getDeepCopy builds a new object from the raw fields, Ignore fields
 * included, whereas setMiniSplitActionDetail copies another instance through its getters and so
 * stores the normalized values. Most other members are plain accessors that check no ranges.
 */
package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

public class MiniSplitActionDetail {

    /**
     * Field initializers give a fresh instance its defaults, here "off", and getDeepCopy starts
     * from such an instance before overwriting its fields.
     */
    @ColumnInfo(name = "power")
    private String power = "off";

    /**
     * Starts at 0, and setTemp enforces no range, so any int can be stored and persisted.
     */
    @ColumnInfo(name = "temp")
    private int temp = 0;

    @ColumnInfo(name = "fan_speed")
    private String fanSpeed = "high";

    @ColumnInfo(name = "mode")
    private String mode = "cool";

    @ColumnInfo(name = "swing")
    private String swing = "auto";

    @ColumnInfo(name = "swing_horizontal")
    private String swingHorizontal = "auto";

    /**
     * The four counter columns carry a bio3 prefix that the Java names drop, so raw queries must
     * use the column names, e.g. bio3_turbo_try_failure_counter for turboTryCounter.
     */
    @ColumnInfo(name = "bio3_turbo_try_failure_counter")
    private int turboTryCounter = 0;

    @ColumnInfo(name = "bio3_fp_try_failure_counter")
    private int fpTryCounter = 0;

    @ColumnInfo(name = "bio3_turbo_try_success_counter")
    private int turboTrySuccessCounter = 0;

    @ColumnInfo(name = "bio3_fp_try_success_counter")
    private int fpTrySuccessCounter = 0;

    @ColumnInfo(name = "dev_follow_me")
    private int devFollowMe = 0;

    @ColumnInfo(name = "turbo")
    private String turbo = "off";

    @ColumnInfo(name = "light")
    private String light = "on";

    /**
     * The comfy flags are stored as ints rather than booleans; resetAllComfy sets all three back
     * to 0.
     */
    @ColumnInfo(name = "comfy_temp_enabled")
    private int comfyTempEnabled = 0;

    @ColumnInfo(name = "comfy_humidity_enabled")
    private int comfyHumidityEnabled = 0;

    @ColumnInfo(name = "comfy_max_enabled")
    private int comfyMaxEnabled = 0;

    /**
     * Template id of the active humidity-control rule (0 when none); memory-only, not a column.
     */
    @Ignore
    private int comfyHumidControlActive = 0;

    /**
     * Has no initializer, so it starts at 0 like the int fields around it.
     */
    @ColumnInfo(name = "active_preset_id")
    private int activePresetId;

    /**
     * Ignore fields are never written to or read from the table, so their values live only in this
     * instance and in copies made by getDeepCopy.
     */
    @Ignore
    private boolean isWithScheduleAndComfy;

    @Ignore
    boolean comfyWithoutLocalDb;

    @Ignore
    private boolean customScheduleWithNoLocalDb;

    @Ignore
    private boolean isFromLocation;

    @ColumnInfo(name = "dev_last_mode_before_fp")
    private String devLastModeBeforeFp = "heat";

    /**
     * The defaultValue gives the column an SQL default of 0 for rows inserted without it, separate
     * from the Java initializer, which only applies to objects built in code.
     */
    @ColumnInfo(name = "dev_eco_mode", defaultValue = "0")
    private int devEcoMode = 0;

    @ColumnInfo(name = "dev_breez_away", defaultValue = "0")
    private int devBreezAway = 0;

    @ColumnInfo(name = "dev_custom_dry", defaultValue = "0")
    private int devCustomDry = 0;

    @ColumnInfo(name = "dev_custom_dry_percentage", defaultValue = "0")
    private int devCustomDryPercentage = 0;

    /**
     * The column name dev_custom_clean differs from the field name devActiveClean and its
     * accessors.
     */
    @ColumnInfo(name = "dev_custom_clean", defaultValue = "0")
    private int devActiveClean = 0;

    @ColumnInfo(name = "dev_fan_percentage", defaultValue = "0")
    private int devFanPercentage = 0;

    /**
     * Normalizes a light value on read: null becomes "off", "on/off" in any letter case, e.g.
     * "ON/OFF", becomes "on", and any other value is returned unchanged.
     */
    private String getLightStatus(String light) {
        if (light == null)
            return "off";
        else if (light.equalsIgnoreCase("on/off"))
            return "on";
        return light;
    }

    public int getActivePresetId() {
        return activePresetId;
    }

    public int getComfyHumidityEnabled() {
        return comfyHumidityEnabled;
    }

    public int getComfyMaxEnabled() {
        return comfyMaxEnabled;
    }

    public int getComfyTempEnabled() {
        return comfyTempEnabled;
    }

    /**
     * Copies every field except isFromSyncScreen, which stays false in the copy. light, mode and
     * devLastModeBeforeFp are copied raw, so a null is kept rather than replaced by the getter
     * defaults.
     */
    public MiniSplitActionDetail getDeepCopy() {
        MiniSplitActionDetail miniSplitActionDetail = new MiniSplitActionDetail();
        miniSplitActionDetail.power = this.power;
        miniSplitActionDetail.temp = this.temp;
        miniSplitActionDetail.fanSpeed = this.fanSpeed;
        miniSplitActionDetail.mode = this.mode;
        miniSplitActionDetail.swing = this.swing;
        miniSplitActionDetail.swingHorizontal = this.swingHorizontal;
        miniSplitActionDetail.devFollowMe = this.devFollowMe;
        miniSplitActionDetail.turbo = this.turbo;
        miniSplitActionDetail.light = this.light;
        miniSplitActionDetail.activePresetId = this.activePresetId;
        miniSplitActionDetail.comfyTempEnabled = this.comfyTempEnabled;
        miniSplitActionDetail.comfyHumidityEnabled = this.comfyHumidityEnabled;
        miniSplitActionDetail.comfyMaxEnabled = this.comfyMaxEnabled;
        miniSplitActionDetail.comfyHumidControlActive = this.comfyHumidControlActive;
        miniSplitActionDetail.fpTryCounter = this.fpTryCounter;
        miniSplitActionDetail.turboTryCounter = this.turboTryCounter;
        miniSplitActionDetail.fpTrySuccessCounter = this.fpTrySuccessCounter;
        miniSplitActionDetail.turboTrySuccessCounter = this.turboTrySuccessCounter;
        miniSplitActionDetail.customScheduleWithNoLocalDb = this.customScheduleWithNoLocalDb;
        miniSplitActionDetail.comfyWithoutLocalDb = this.comfyWithoutLocalDb;
        miniSplitActionDetail.isIncremented = this.isIncremented;
        miniSplitActionDetail.isWithScheduleAndComfy = this.isWithScheduleAndComfy;
        miniSplitActionDetail.isFromLocation = this.isFromLocation;
        miniSplitActionDetail.devLastModeBeforeFp = this.devLastModeBeforeFp;
        miniSplitActionDetail.devEcoMode = this.devEcoMode;
        miniSplitActionDetail.devBreezAway = this.devBreezAway;
        miniSplitActionDetail.devCustomDry = this.devCustomDry;
        miniSplitActionDetail.devCustomDryPercentage = this.devCustomDryPercentage;
        miniSplitActionDetail.devFanPercentage = this.devFanPercentage;
        miniSplitActionDetail.devActiveClean = this.devActiveClean;
        return miniSplitActionDetail;
    }

    public int getDevActiveClean() {
        return devActiveClean;
    }

    public int getDevBreezAway() {
        return devBreezAway;
    }

    public int getDevCustomDry() {
        return devCustomDry;
    }

    public int getDevCustomDryPercentage() {
        return devCustomDryPercentage;
    }

    public int getDevEcoMode() {
        return devEcoMode;
    }

    public int getDevFanPercentage() {
        return devFanPercentage;
    }

    public int getDevFollowMe() {
        return devFollowMe;
    }

    /**
     * Falls back to "heat" when the value is null or only whitespace, e.g. "  " reads as "heat";
     * the field itself is left unchanged.
     */
    public String getDevLastModeBeforeFp() {
        if (devLastModeBeforeFp == null)
            return "heat";
        else if (devLastModeBeforeFp.trim().isEmpty())
            return "heat";
        else return devLastModeBeforeFp;
    }

    public String getFanSpeed() {
        return fanSpeed;
    }

    public int getFpTryCounter() {
        return fpTryCounter;
    }

    public int getFpTrySuccessCounter() {
        return fpTrySuccessCounter;
    }

    /**
     * Returns the normalized value, not the raw field, so a stored null reads as "off".
     */
    public String getLight() {
        return getLightStatus(light);
    }

    public String getMode() {
        // A null mode reads as "cool", the same as the field's initial value.
        if (mode == null) return "cool";
        return mode;
    }

    public String getPower() {
        return power;
    }

    public String getSwing() {
        return swing;
    }

    public String getSwingHorizontal() {
        return swingHorizontal;
    }

    public int getTemp() {
        return temp;
    }

    public String getTurbo() {
        return turbo;
    }

    public int getTurboTryCounter() {
        return turboTryCounter;
    }

    public int getTurboTrySuccessCounter() {
        return turboTrySuccessCounter;
    }

    public boolean isComfyWithoutLocalDb() {
        return comfyWithoutLocalDb;
    }

    public boolean isCustomScheduleWithNoLocalDb() {
        return customScheduleWithNoLocalDb;
    }

    public boolean isFromLocation() {
        return isFromLocation;
    }

    /**
     * Declared between accessors but an in-memory flag like the other Ignore fields; it starts
     * false.
     */
    @Ignore
    private boolean isIncremented = false;

    public boolean isIncremented() {
        return isIncremented;
    }

    public boolean isWithScheduleAndComfy() {
        return isWithScheduleAndComfy;
    }

    public void setActivePresetId(int activePresetId) {
        this.activePresetId = activePresetId;
    }

    public void setComfyHumidityEnabled(int comfyHumidityEnabled) {
        this.comfyHumidityEnabled = comfyHumidityEnabled;
    }

    public void setComfyMaxEnabled(int comfyMaxEnabled) {
        this.comfyMaxEnabled = comfyMaxEnabled;
    }

    /**
     * Despite the is prefix this returns an int, so callers compare it with 0 rather than test it
     * as a boolean.
     */
    public int isComfyHumidControlActive() {
        return comfyHumidControlActive;
    }

    public void setComfyHumidControlActive(int comfyHumidControlActive) {
        this.comfyHumidControlActive = comfyHumidControlActive;
    }

    public void setComfyTempEnabled(int comfyTempEnabled) {
        this.comfyTempEnabled = comfyTempEnabled;
    }

    /**
     * Clears the comfy temperature, humidity and max flags, as when no comfy rule is enabled.
     */
    public void resetAllComfy() {
        // comfyHumidControlActive is not touched here and keeps its template id.
        this.comfyTempEnabled = 0;
        this.comfyHumidityEnabled = 0;
        this.comfyMaxEnabled = 0;
    }

    public void setComfyWithoutLocalDb(boolean comfyWithoutLocalDb) {
        this.comfyWithoutLocalDb = comfyWithoutLocalDb;
    }

    public void setCustomScheduleWithNoLocalDb(boolean customScheduleWithNoLocalDb) {
        this.customScheduleWithNoLocalDb = customScheduleWithNoLocalDb;
    }

    public void setDevActiveClean(int devActiveClean) {
        this.devActiveClean = devActiveClean;
    }

    public void setDevBreezAway(int devBreezAway) {
        this.devBreezAway = devBreezAway;
    }

    public void setDevCustomDry(int devCustomDry) {
        this.devCustomDry = devCustomDry;
    }

    public void setDevCustomDryPercentage(int devCustomDryPercentage) {
        this.devCustomDryPercentage = devCustomDryPercentage;
    }

    public void setDevEcoMode(int devEcoMode) {
        this.devEcoMode = devEcoMode;
    }

    public void setDevFanPercentage(int devFanPercentage) {
        this.devFanPercentage = devFanPercentage;
    }

    public void setDevFollowMe(int devFollowMe) {
        this.devFollowMe = devFollowMe;
    }

    /**
     * A null or blank value is stored as given and is only replaced by "heat" when read through
     * the getter.
     */
    public void setDevLastModeBeforeFp(String devLastModeBeforeFp) {
        this.devLastModeBeforeFp = devLastModeBeforeFp;
    }

    public void setFanSpeed(String fanSpeed) {
        this.fanSpeed = fanSpeed;
    }

    /**
     * Unlike the other Ignore flags, neither getDeepCopy nor setMiniSplitActionDetail copies this
     * one.
     */
    @Ignore
    private boolean isFromSyncScreen = false;

    public boolean isFromSyncScreen() {
        return isFromSyncScreen;
    }

    public void setFpTryCounter(int fpTryCounter) {
        this.fpTryCounter = fpTryCounter;
    }

    public void setFpTrySuccessCounter(int fpTrySuccessCounter) {
        this.fpTrySuccessCounter = fpTrySuccessCounter;
    }

    public void setFromLocation(boolean fromLocation) {
        isFromLocation = fromLocation;
    }

    public void setFromSyncScreen(boolean fromSyncScreen) {
        isFromSyncScreen = fromSyncScreen;
    }

    public void setIncremented(boolean incremented) {
        isIncremented = incremented;
    }

    /**
     * Stores the raw value; normalization happens only on read through getLight.
     */
    public void setLight(String light) {
        this.light = light;
    }

    /**
     * Copies through the source's getters, so a null mode arrives as "cool", a null light as
     * "off", "on/off" as "on", and a blank devLastModeBeforeFp as "heat". devActiveClean,
     * comfyHumidControlActive and the Ignore flags are not copied and keep this object's values. A
     * null argument throws NullPointerException on the first getter call.
     */
    public void setMiniSplitActionDetail(MiniSplitActionDetail mSplitActionDetail) {
        this.power = mSplitActionDetail.getPower();
        this.temp = mSplitActionDetail.getTemp();
        this.fanSpeed = mSplitActionDetail.getFanSpeed();
        this.mode = mSplitActionDetail.getMode();
        this.swing = mSplitActionDetail.getSwing();
        this.swingHorizontal = mSplitActionDetail.getSwingHorizontal();
        this.devFollowMe = mSplitActionDetail.getDevFollowMe();
        this.turbo = mSplitActionDetail.getTurbo();
        this.light = mSplitActionDetail.getLight();
        this.activePresetId = mSplitActionDetail.getActivePresetId();
        this.comfyTempEnabled = mSplitActionDetail.getComfyTempEnabled();
        this.comfyHumidityEnabled = mSplitActionDetail.getComfyHumidityEnabled();
        this.comfyMaxEnabled = mSplitActionDetail.getComfyMaxEnabled();
        this.fpTryCounter = mSplitActionDetail.getFpTryCounter();
        this.turboTryCounter = mSplitActionDetail.getTurboTryCounter();
        this.fpTrySuccessCounter = mSplitActionDetail.getFpTrySuccessCounter();
        this.turboTrySuccessCounter = mSplitActionDetail.getTurboTrySuccessCounter();
        this.devLastModeBeforeFp = mSplitActionDetail.getDevLastModeBeforeFp();
        this.devEcoMode = mSplitActionDetail.getDevEcoMode();
        this.devBreezAway = mSplitActionDetail.getDevBreezAway();
        this.devCustomDry = mSplitActionDetail.getDevCustomDry();
        this.devCustomDryPercentage = mSplitActionDetail.getDevCustomDryPercentage();
        this.devFanPercentage = mSplitActionDetail.getDevFanPercentage();
    }

    /**
     * Accepts null; getMode then reports "cool".
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setSwing(String swing) {
        this.swing = swing;
    }

    public void setSwingHorizontal(String swingHorizontal) {
        this.swingHorizontal = swingHorizontal;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public void setTurbo(String turbo) {
        this.turbo = turbo;
    }

    public void setTurboTryCounter(int turboTryCounter) {
        this.turboTryCounter = turboTryCounter;
    }

    public void setTurboTrySuccessCounter(int turboTrySuccessCounter) {
        this.turboTrySuccessCounter = turboTrySuccessCounter;
    }

    public void setWithScheduleAndComfy(boolean withScheduleAndComfy) {
        isWithScheduleAndComfy = withScheduleAndComfy;
    }
}
