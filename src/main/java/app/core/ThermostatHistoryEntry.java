/*
 * A mutable record for one thermostat history row, made of plain getters and setters over action,
 * device, equipment, fan, temperature, template and display fields. Setters store what they are
 * given without checks. The constructor gives a fresh entry power "off", action NONE and white bar
 * colors; the other strings and the array start null. Only the three working-duration getters
 * change their value on the way out, capping it at 86399.
 */
package app.core;

import com.brinono.smart.app.core.enums.thermostat.EnumThermostatHistoryAction;

public class ThermostatHistoryEntry {

    private String actionId;
    private String actionSource;
    private int actionSourceIndex;
    private int actionTimestamp;
    private String actionType;
    private String actionValue;
    /**
     * Shared by reference: the setter stores the caller's array and the getter returns it, so
     * edits on either side show in the entry.
     */
    private String[] arrTimeHistory;
    /**
     * Both bar colors start as ColorResources2.white.
     */
    private int auxBarColor;
    private String auxPower;
    /**
     * auxStage, equipmentStage and equipmentStatus are the only long fields; their getters and
     * setters take and return long.
     */
    private long auxStage;
    /**
     * Holds the raw value from the setter, which may reach or pass 86400; only the getter caps it.
     */
    private int auxWorkingDuration;
    private int barColor;
    private int bubbleDrawable;
    /**
     * Starts false, so isBubbleWillDisplay is false until setBubbleWillDisplay(true) is called.
     */
    private boolean bubbleWillDisplay;
    private float leftBubbleMargin;
    private String deviceName;
    private int deviceStatus;
    /**
     * deviceTypeVersion, isLastTempWasMatched and isLastDayRecord all start false in the
     * constructor.
     */
    private boolean deviceTypeVersion;
    private String displayMsg;
    private String durationDisplayMsg;
    private String durationInterval;
    private String entityDeviceTimeZone;
    /**
     * Starts as NONE, so the getter returns null only after setEnumThermostatHistoryAction(null).
     */
    private EnumThermostatHistoryAction enumThermostatHistoryAction;
    private String equipmentPower;
    private long equipmentStage;
    private long equipmentStatus;
    private String fanRunning;
    private String fanSpeed;
    private int innerDisplaySelection;
    private boolean isLastTempWasMatched;
    private boolean isLastDayRecord;
    private String lastActionId;
    private String mode;
    /**
     * Starts as the string "off"; the other string fields start null.
     */
    private String power;
    private String preset;
    private int roomTemp;
    private int ruleType;
    private String setTemp;
    private int templateId;
    private String templateName;
    /**
     * A raw value like auxWorkingDuration; the two workingDuration getters cap it.
     */
    private int workingDuration;

    /**
     * Only power, enumThermostatHistoryAction, barColor and auxBarColor get values that differ
     * from Java field defaults; the false and 0 assignments repeat those defaults.
     */
    public ThermostatHistoryEntry() {
        this.bubbleWillDisplay = false;
        this.deviceStatus = 0;
        this.actionTimestamp = 0;
        this.power = "off";
        this.enumThermostatHistoryAction = EnumThermostatHistoryAction.NONE;
        // barColor and auxBarColor start equal; each setter changes only its own.
        this.barColor = ColorResources2.white;
        this.auxBarColor = ColorResources2.white;
        this.innerDisplaySelection = 0;
        this.deviceTypeVersion = false;
        this.isLastTempWasMatched = false;
        this.isLastDayRecord = false;
        this.actionSourceIndex = 0;
    }

    public String getActionId() {
        return this.actionId;
    }

    public String getActionSource() {
        return this.actionSource;
    }

    public int getActionSourceIndex() {
        return this.actionSourceIndex;
    }

    public int getActionTimestamp() {
        return this.actionTimestamp;
    }

    public String getActionType() {
        return this.actionType;
    }

    public String getActionValue() {
        return this.actionValue;
    }

    /**
     * Returns the stored array itself, so callers can change its elements in place; null if it was
     * never set.
     */
    public String[] getArrTimeHistory() {
        return this.arrTimeHistory;
    }

    public int getAuxBarColor() {
        return this.auxBarColor;
    }

    public String getAuxPower() {
        return this.auxPower;
    }

    public long getAuxStage() {
        return this.auxStage;
    }

    // Capped just below one day (86400 seconds).
    public int getAuxWorkingDuration() {
        int auxWorkingDuration = this.auxWorkingDuration;
        // 86400 and 90000 both give 86399, 500 stays 500, and negative values pass through
        // unchanged.
        return auxWorkingDuration >= 86400 ? 86399 : auxWorkingDuration;
    }

    public int getBarColor() {
        return this.barColor;
    }

    public int getBubbleDrawable() {
        return this.bubbleDrawable;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public int getDeviceStatus() {
        return this.deviceStatus;
    }

    public String getDisplayMsg() {
        return this.displayMsg;
    }

    public String getDurationDisplayMsg() {
        return this.durationDisplayMsg;
    }

    public String getDurationInterval() {
        return this.durationInterval;
    }

    public String getEntityDeviceTimeZone() {
        return this.entityDeviceTimeZone;
    }

    public EnumThermostatHistoryAction getEnumThermostatHistoryAction() {
        return this.enumThermostatHistoryAction;
    }

    public String getEquipmentPower() {
        return this.equipmentPower;
    }

    public long getEquipmentStage() {
        return this.equipmentStage;
    }

    public long getEquipmentStatus() {
        return this.equipmentStatus;
    }

    public String getFanRunning() {
        return this.fanRunning;
    }

    public String getFanSpeed() {
        return this.fanSpeed;
    }

    public int getInnerDisplaySelection() {
        return this.innerDisplaySelection;
    }

    public String getLastActionId() {
        return this.lastActionId;
    }

    public float getLeftBubbleMargin() {
        return this.leftBubbleMargin;
    }

    public String getMode() {
        return this.mode;
    }

    public String getPower() {
        return this.power;
    }

    public String getPreset() {
        return this.preset;
    }

    public int getRoomTemp() {
        return this.roomTemp;
    }

    public int getRuleType() {
        return this.ruleType;
    }

    public String getSetTemp() {
        return this.setTemp;
    }

    public int getTemplateId() {
        return this.templateId;
    }

    public String getTemplateName() {
        return this.templateName;
    }

    // Capped just below one day (86400 seconds).
    public int getWorkingDuration() {
        int workingDuration = this.workingDuration;
        // The same cap as the aux getter: 100000 gives 86399, and a negative value is returned as
        // is.
        return workingDuration >= 86400 ? 86399 : workingDuration;
    }

    /**
     * Returns the capped workingDuration as a float: 120 gives 120.0 and 90000 gives 86399.0.
     */
    public float getWorkingDurationInMinutes() {
        int workingDuration = this.workingDuration;
        if (workingDuration >= 86400) {
            return 86399.0f;
        }
        return (float) workingDuration;
    }

    public boolean isBubbleWillDisplay() {
        return this.bubbleWillDisplay;
    }

    public boolean isDeviceTypeVersion() {
        return this.deviceTypeVersion;
    }

    public boolean isLastDayRecord() {
        return this.isLastDayRecord;
    }

    public boolean isLastTempWasMatched() {
        return this.isLastTempWasMatched;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setActionSource(String actionSource) {
        this.actionSource = actionSource;
    }

    public void setActionSourceIndex(int actionSourceIndex) {
        this.actionSourceIndex = actionSourceIndex;
    }

    public void setActionTimestamp(int actionTimestamp) {
        this.actionTimestamp = actionTimestamp;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public void setArrTimeHistory(String[] arrTimeHistory) {
        this.arrTimeHistory = arrTimeHistory;
    }

    public void setAuxBarColor(int auxBarColor) {
        this.auxBarColor = auxBarColor;
    }

    public void setAuxPower(String auxPower) {
        this.auxPower = auxPower;
    }

    public void setAuxStage(long auxStage) {
        this.auxStage = auxStage;
    }

    /**
     * Stores the value uncapped, so the field can hold 90000 while getAuxWorkingDuration reports
     * 86399.
     */
    public void setAuxWorkingDuration(int auxWorkingDuration) {
        this.auxWorkingDuration = auxWorkingDuration;
    }

    /**
     * Overwrites the ColorResources2.white default with whatever int is given.
     */
    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setBubbleDrawable(int bubbleDrawable) {
        this.bubbleDrawable = bubbleDrawable;
    }

    public void setBubbleWillDisplay(boolean bubbleWillDisplay) {
        this.bubbleWillDisplay = bubbleWillDisplay;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceTypeVersion(boolean deviceTypeVersion) {
        this.deviceTypeVersion = deviceTypeVersion;
    }

    public void setDisplayMsg(String displayMsg) {
        this.displayMsg = displayMsg;
    }

    public void setDurationDisplayMsg(String durationDisplayMsg) {
        this.durationDisplayMsg = durationDisplayMsg;
    }

    public void setDurationInterval(String durationInterval) {
        this.durationInterval = durationInterval;
    }

    public void setEntityDeviceTimeZone(String entityDeviceTimeZone) {
        this.entityDeviceTimeZone = entityDeviceTimeZone;
    }

    /**
     * Accepts null, which replaces the NONE default.
     */
    public void setEnumThermostatHistoryAction(EnumThermostatHistoryAction enumThermostatHistoryAction) {
        this.enumThermostatHistoryAction = enumThermostatHistoryAction;
    }

    public void setEquipmentPower(String equipmentPower) {
        this.equipmentPower = equipmentPower;
    }

    public void setEquipmentStage(long equipmentStage) {
        this.equipmentStage = equipmentStage;
    }

    public void setEquipmentStatus(long equipmentStatus) {
        this.equipmentStatus = equipmentStatus;
    }

    public void setFanRunning(String fanRunning) {
        this.fanRunning = fanRunning;
    }

    public void setFanSpeed(String fanSpeed) {
        this.fanSpeed = fanSpeed;
    }

    public void setInnerDisplaySelection(int innerDisplaySelection) {
        this.innerDisplaySelection = innerDisplaySelection;
    }

    public void setLastActionId(String lastActionId) {
        this.lastActionId = lastActionId;
    }

    /**
     * Like setLastTempWasMatched, this setter drops the "is" prefix of its field;
     * isLastDayRecord() reads the same field back.
     */
    public void setLastDayRecord(boolean isLastDayRecord) {
        this.isLastDayRecord = isLastDayRecord;
    }

    public void setLastTempWasMatched(boolean isLastTempWasMatched) {
        this.isLastTempWasMatched = isLastTempWasMatched;
    }

    public void setLeftBubbleMargin(float leftBubbleMargin) {
        this.leftBubbleMargin = leftBubbleMargin;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Replaces the "off" default; null is stored as given.
     */
    public void setPower(String power) {
        this.power = power;
    }

    public void setPreset(String preset) {
        this.preset = preset;
    }

    public void setRoomTemp(int roomTemp) {
        this.roomTemp = roomTemp;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setSetTemp(String setTemp) {
        this.setTemp = setTemp;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * Stored uncapped; getWorkingDuration and getWorkingDurationInMinutes cap it when read.
     */
    public void setWorkingDuration(int workingDuration) {
        this.workingDuration = workingDuration;
    }
}
