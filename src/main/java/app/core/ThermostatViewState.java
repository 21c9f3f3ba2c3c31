/*
 * Holds the display state of one thermostat screen as mutable fields, each with one getter and one
 * setter: mode, equipment, fan, hold and home/away enums, heat and cool set points with their
 * limits, slider range, colors, drawable ids, display texts and accessory flags. No setter
 * validates, clamps or derives anything, and no method locks, so each value is exactly what the
 * last caller stored. The constructor is the only place where one field is computed from another:
 * it copies the starting mode's name into curUiMode. After that, the two mode fields change
 * independently.
 */
package app.core;

import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

public class ThermostatViewState {

    /**
     * All four flags start false until a caller sets them.
     */
    private boolean isDualSliderActive;
    private boolean sliderWillHide;
    private boolean willCoolSetPointWillDisplay;
    private boolean willHeatSetPointWillDisplay;
    /**
     * The starting mode is MODE_OFF; the constructor reads it to fill curUiMode, so changing this
     * default also changes the initial curUiMode.
     */
    private ThermostatBaseSettings.Modes curModeWorking = ThermostatBaseSettings.Modes.MODE_OFF;
    /**
     * Equipment status and home/away start at their INVALID constants rather than null, so their
     * getters return a non-null enum unless a caller stores null.
     */
    private ThermostatBaseSettings.EquipmentStatus  curEquipmentStatus=ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_INVALID;
    private ThermostatBaseSettings.HomeAway homeAway=ThermostatBaseSettings.HomeAway.HOMEAWAY_INVALID;
    /**
     * Fan starts at FAN_AUTO, hold at NO_HOLD and equipment type at DEFAULT_EQUIPMENT.
     */
    private ThermostatBaseSettings.Fan fanSettings=ThermostatBaseSettings.Fan.FAN_AUTO;
    private ThermostatBaseSettings.HoldSettings holdSettings = ThermostatBaseSettings.HoldSettings.NO_HOLD;
    private ThermostatBaseSettings.EquipmentTypes curEquipmentType = ThermostatBaseSettings.EquipmentTypes.DEFAULT_EQUIPMENT;

    /**
     * A second pair of set points next to heatSetPointVal and coolSetPointVal; both start at 0.0f,
     * and nothing here copies values between the two pairs.
     */
    private float autoHeatSetPointVal;
    private float autoCoolSetPointVal;

    private int rightDielerColor;
    private int leftDielerColor;

    /**
     * The slider range is kept as double while the heat and cool limits are float;
     * setSliderUpperLimit takes a float and widens it, while setSliderLowerLimit takes a double.
     */
    private double sliderUpperLimit;
    private double sliderLowerLimit;

    /**
     * Null until set, unlike displayStr and subDisplayStr, which start empty.
     */
    private String accessorySetPoint;



   /**
    * Each limit and set point starts at 0.0f, and no setter checks that lower is at most the set
    * point and the set point at most upper; for example, setting heatLowerLimit to 18 while
    * heatUpperLimit is still 0 leaves lower above upper until the upper limit is also set.
    */
   private float heatUpperLimit; private float heatSetPointVal; private float heatLowerLimit;
   private float coolUpperLimit; private float coolSetPointVal; private float coolLowerLimit;
   private int heatingCoolingPriority;

    /**
     * Only imgColor has an initializer in this declaration; resModeImg and progressColor start at
     * 0 until set.
     */
    private int imgColor = ColorResources2.cool, resModeImg, progressColor;

    private String displayStr="";
    private String subDisplayStr="";

    /**
     * Starts at 0; any int is accepted.
     */
    private int activePoint =0;
    private boolean actionSentToDevice=false;
    /**
     * bgColor starts at ColorResources2.ctrl_bg_cool, while bgColorAlpha starts at 0.
     */
    private int bgColor = ColorResources2.ctrl_bg_cool;
    private int bgColorAlpha;

    /**
     * Null until set.
     */
    private ResThermostatComfortSettings resThermostatComfortSettings;

    private boolean thisNewFirmware=false;

    /**
     * Null until set.
     */
    private String displayEquipmentStatusMsg;

    /**
     * The only float field that starts at 1 rather than 0.
     */
    private float threshold=1;

    /**
     * Accessory flags start false and the type starts at ACCESSORY_TYPE_NONE; no setter keeps them
     * consistent with each other, so running can be true while visible is false.
     */
    private boolean isAccessoryVisible=false;
    private boolean isAccessoryEnable=false;
    private boolean isAccessoryRunning=false;
    private AccessoryTypeEnum accessoryTypeEnum=AccessoryTypeEnum.ACCESSORY_TYPE_NONE;

    private boolean scheduleAdded = false;

    /**
     * Field initializers run before this body, even for fields declared lower in the class, so
     * curModeWorking is already MODE_OFF and curUiMode becomes the result of its getName().
     */
    public ThermostatViewState() {
        curUiMode=curModeWorking.getName();
    }

    public String getAccessorySetPoint() {
        return accessorySetPoint;
    }

    public AccessoryTypeEnum getAccessoryTypeEnum() {
        return accessoryTypeEnum;
    }

    public int getActivePoint() {
        return activePoint;
    }

    public float getAutoCoolSetPointVal() {
        return autoCoolSetPointVal;
    }

    public float getAutoHeatSetPointVal() {
        return autoHeatSetPointVal;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getBgColorAlpha() {
        return bgColorAlpha;
    }

    public float getCoolLowerLimit() {
        return coolLowerLimit;
    }

    public float getCoolSetPointVal() {
        return coolSetPointVal;
    }

    public float getCoolUpperLimit() {
        return coolUpperLimit;
    }

    public ThermostatBaseSettings.EquipmentStatus getCurEquipmentStatus() {
        return curEquipmentStatus;
    }

    public ThermostatBaseSettings.EquipmentTypes getCurEquipmentType() {
        return curEquipmentType;
    }

    public ThermostatBaseSettings.Modes getCurModeWorking() {
        return curModeWorking;
    }

    /**
     * The stored name is not refreshed by setCurModeWorking; for example, after switching to
     * another mode it still holds the MODE_OFF name until setCurUiMode is called.
     */
    public String getCurUiMode() {
        return curUiMode;
    }

    public String getDisplayEquipmentStatusMsg() {
        return displayEquipmentStatusMsg;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public ThermostatBaseSettings.Fan getFanSettings() {
        return fanSettings;
    }

    public float getHeatLowerLimit() {
        return heatLowerLimit;
    }

    public float getHeatSetPointVal() {
        return heatSetPointVal;
    }

    public float getHeatUpperLimit() {
        return heatUpperLimit;
    }

    public int getHeatingCoolingPriority() {
        return heatingCoolingPriority;
    }

    public ThermostatBaseSettings.HoldSettings getHoldSettings() {
        return holdSettings;
    }

    public ThermostatBaseSettings.HomeAway getHomeAway() {
        return homeAway;
    }

    public int getImgColor() {
        return imgColor;
    }

    public int getLeftDielerColor() {
        return leftDielerColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getResModeImg() {
        return resModeImg;
    }

    public ResThermostatComfortSettings getResThermostatComfortSettings() {
        return resThermostatComfortSettings;
    }

    public int getRightDielerColor() {
        return rightDielerColor;
    }

    public double getSliderLowerLimit() {
        return sliderLowerLimit;
    }

    public double getSliderUpperLimit() {
        return sliderUpperLimit;
    }

    public String getSubDisplayStr() {
        return subDisplayStr;
    }

    public float getThreshold() {
        return threshold;
    }

    public boolean isAccessoryEnable() {
        return isAccessoryEnable;
    }

    public boolean isAccessoryRunning() {
        return isAccessoryRunning;
    }

    public boolean isAccessoryVisible() {
        return isAccessoryVisible;
    }

    public boolean isActionSentToDevice() {
        return actionSentToDevice;
    }

    public boolean isDualSliderActive() {
        return isDualSliderActive;
    }

    public boolean isScheduleAdded() {
        return scheduleAdded;
    }

    public boolean isSliderWillHide() {
        return sliderWillHide;
    }

    public boolean isThisNewFirmware() {
        return thisNewFirmware;
    }

    /**
     * willChangeModeColor is the only boolean field that starts true.
     */
    public boolean isWillChangeModeColor() {
        return willChangeModeColor;
    }

    public boolean isWillCoolSetPointWillDisplay() {
        return willCoolSetPointWillDisplay;
    }

    public boolean isWillFanHide() {
        return willFanHide;
    }

    public boolean isWillHeatSetPointWillDisplay() {
        return willHeatSetPointWillDisplay;
    }

    public boolean isWillHomeAwayHide() {
        return willHomeAwayHide;
    }

    /**
     * These are declared after the constructor and accessors but are still initialized before the
     * constructor body runs; curUiMode has no initializer and is set only by the constructor and
     * setCurUiMode.
     */
    private String curUiMode;
    /**
     * Both hide flags start false and change only through their setters.
     */
    private boolean willHomeAwayHide = false;
    private boolean willFanHide = false;
    private boolean willChangeModeColor = true;

    public void setAccessoryEnable(boolean accessoryEnable) {
        isAccessoryEnable = accessoryEnable;
    }

    public void setAccessoryRunning(boolean accessoryRunning) {
        isAccessoryRunning = accessoryRunning;
    }

    public void setAccessorySetPoint(String accessorySetPoint) {
        this.accessorySetPoint = accessorySetPoint;
    }

    public void setAccessoryTypeEnum(AccessoryTypeEnum accessoryTypeEnum) {
        this.accessoryTypeEnum = accessoryTypeEnum;
    }

    public void setAccessoryVisible(boolean accessoryVisible) {
        isAccessoryVisible = accessoryVisible;
    }

    public void setActionSentToDevice(boolean actionSentToDevice) {
        this.actionSentToDevice = actionSentToDevice;
    }

    public void setActivePoint(int activePoint) {
        this.activePoint = activePoint;
    }

    public void setAutoCoolSetPointVal(float autoCoolSetPointVal) {
        this.autoCoolSetPointVal = autoCoolSetPointVal;
    }

    public void setAutoHeatSetPointVal(float autoHeatSetPointVal) {
        this.autoHeatSetPointVal = autoHeatSetPointVal;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgColorAlpha(int bgColorAlpha) {
        this.bgColorAlpha = bgColorAlpha;
    }

    public void setCoolLowerLimit(float coolLowerLimit) {
        this.coolLowerLimit = coolLowerLimit;
    }

    public void setCoolSetPointVal(float coolSetPointVal) {
        this.coolSetPointVal = coolSetPointVal;
    }

    public void setCoolUpperLimit(float coolUpperLimit) {
        this.coolUpperLimit = coolUpperLimit;
    }

    public void setCurEquipmentStatus(ThermostatBaseSettings.EquipmentStatus curEquipmentStatus) {
        this.curEquipmentStatus = curEquipmentStatus;
    }

    public void setCurEquipmentType(ThermostatBaseSettings.EquipmentTypes curEquipmentType) {
        this.curEquipmentType = curEquipmentType;
    }

    /**
     * Does not update curUiMode; call setCurUiMode as well when the stored mode name has to
     * follow.
     */
    public void setCurModeWorking(ThermostatBaseSettings.Modes curModeWorking) {
        this.curModeWorking = curModeWorking;
    }

    /**
     * Accepts any string, including null, without checking it against curModeWorking.
     */
    public void setCurUiMode(String curUiMode) {
        this.curUiMode = curUiMode;
    }

    public void setDisplayEquipmentStatusMsg(String displayEquipmentStatusMsg) {
        this.displayEquipmentStatusMsg = displayEquipmentStatusMsg;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    public void setDualSliderActive(boolean dualSliderActive) {
        isDualSliderActive = dualSliderActive;
    }

    public void setFanSettings(ThermostatBaseSettings.Fan fanSettings) {
        this.fanSettings = fanSettings;
    }

    public void setHeatLowerLimit(float heatLowerLimit) {
        this.heatLowerLimit = heatLowerLimit;
    }

    public void setHeatSetPointVal(float heatSetPointVal) {
        this.heatSetPointVal = heatSetPointVal;
    }

    public void setHeatUpperLimit(float heatUpperLimit) {
        this.heatUpperLimit = heatUpperLimit;
    }

    public void setHeatingCoolingPriority(int heatingCoolingPriority) {
        this.heatingCoolingPriority = heatingCoolingPriority;
    }

    public void setHoldSettings(ThermostatBaseSettings.HoldSettings holdSettings) {
        this.holdSettings = holdSettings;
    }

    public void setHomeAway(ThermostatBaseSettings.HomeAway homeAway) {
        this.homeAway = homeAway;
    }

    public void setImgColor(int imgColor) {
        this.imgColor = imgColor;
    }

    public void setLeftDielerColor(int leftDielerColor) {
        this.leftDielerColor = leftDielerColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setResModeImg(int resModeImg) {
        this.resModeImg = resModeImg;
    }

    /**
     * Stores the given reference, so later changes the caller makes to that object are seen
     * through the getter.
     */
    public void setResThermostatComfortSettings(ResThermostatComfortSettings resThermostatComfortSettings) {
        this.resThermostatComfortSettings = resThermostatComfortSettings;
    }

    public void setRightDielerColor(int rightDielerColor) {
        this.rightDielerColor = rightDielerColor;
    }

    public void setScheduleAdded(boolean scheduleAdded) {
        this.scheduleAdded = scheduleAdded;
    }

    public void setSliderLowerLimit(double sliderLowerLimit) {
        this.sliderLowerLimit = sliderLowerLimit;
    }

    /**
     * The float argument is widened to the double field; for example, 30.5f is stored as 30.5.
     */
    public void setSliderUpperLimit(float sliderUpperLimit) {
        this.sliderUpperLimit = sliderUpperLimit;
    }

    public void setSliderWillHide(boolean sliderWillHide) {
        this.sliderWillHide = sliderWillHide;
    }

    public void setSubDisplayStr(String subDisplayStr) {
        this.subDisplayStr = subDisplayStr;
    }

    public void setThisNewFirmware(boolean thisNewFirmware) {
        this.thisNewFirmware = thisNewFirmware;
    }

    /**
     * Any float is stored, including zero or negative values.
     */
    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public void setWillChangeModeColor(boolean willChangeModeColor) {
        this.willChangeModeColor = willChangeModeColor;
    }

    public void setWillCoolSetPointWillDisplay(boolean willCoolSetPointWillDisplay) {
        this.willCoolSetPointWillDisplay = willCoolSetPointWillDisplay;
    }

    public void setWillFanHide(boolean willFanHide) {
        this.willFanHide = willFanHide;
    }

    /**
     * The heat and cool display flags are set independently, so both may be true at once or both
     * false.
     */
    public void setWillHeatSetPointWillDisplay(boolean willHeatSetPointWillDisplay) {
        this.willHeatSetPointWillDisplay = willHeatSetPointWillDisplay;
    }

    public void setWillHomeAwayHide(boolean willHomeAwayHide) {
        this.willHomeAwayHide = willHomeAwayHide;
    }
}
