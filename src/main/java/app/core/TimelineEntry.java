/*
 * Mutable record of one timeline event, kept as private fields behind plain getters and setters
 * that store and return values as given, without validation, copying or derived values.
 */
package app.core;

public class TimelineEntry {
    /**
     * Boxed Long, so unlike the primitive fields it is null until set, and getId can return null.
     */
    private Long id;
    private String userId;
    /**
     * Primitive int that reads as 0 until set, so a stored 0 looks the same as an unset key.
     */
    private int lastEvaluatedKey;
    /**
     * Date-time values are kept as strings; nothing here parses or checks their format.
     */
    private String childDateAndTime;
    /**
     * Despite the Int suffix, yearInt and dateInt are Strings, so setters accept any text,
     * including null.
     */
    private String yearInt;
    private String monthName;
    private String dateInt;
    private String dayName;
    private String parentDateAndTime;
    private String actionDetail;
    /**
     * Reads as 0 until set; this class fixes no time unit for it.
     */
    private long actionTimeStamp;
    private String actionValue;
    /**
     * Stored apart from actionSource, and neither setter updates the other, so the two can
     * disagree.
     */
    private int actionSourceIndex;
    private String deviceName;
    private String templateName;
    private int templateId;
    private String actionSource;
    private String preset;
    private String actionType;
    /**
     * applianceId, deviceLocalId and deviceId are three separate identifiers in three types (int,
     * long, String), each set on its own.
     */
    private int applianceId;
    private String message;
    /**
     * Stored rather than computed, so it does not change when actionTimeStamp changes.
     */
    private String calculatedTime;
    private long deviceLocalId;
    private String deviceId;
    private String communicationSource;
    private int ruleType;
    /**
     * Also reads as 0 until set, like the other primitive numeric fields.
     */
    private long exclusiveKeyTimeStamp;

    // Getters and Setters

    public String getActionDetail() {
        // Returns the stored reference, which is null if setActionDetail was never called.
        return actionDetail;
    }

    public String getActionSource() {
        return actionSource;
    }

    public int getActionSourceIndex() {
        return actionSourceIndex;
    }

    public long getActionTimeStamp() {
        return actionTimeStamp;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionValue() {
        return actionValue;
    }

    public int getApplianceId() {
        return applianceId;
    }

    public String getCalculatedTime() {
        return calculatedTime;
    }

    public String getChildDateAndTime() {
        return childDateAndTime;
    }

    public String getCommunicationSource() {
        return communicationSource;
    }

    public String getDateInt() {
        return dateInt;
    }

    public String getDayName() {
        return dayName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getDeviceLocalId() {
        return deviceLocalId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public long getExclusiveKeyTimeStamp() {
        return exclusiveKeyTimeStamp;
    }

    /**
     * The only getter that can return null for a number; unwrapping it into a long throws
     * NullPointerException when it is unset.
     */
    public Long getId() {
        return id;
    }

    /**
     * Returns 0 both when never set and when set to 0.
     */
    public int getLastEvaluatedKey() {
        return lastEvaluatedKey;
    }

    public String getMessage() {
        return message;
    }

    public String getMonthName() {
        return monthName;
    }

    public String getParentDateAndTime() {
        return parentDateAndTime;
    }

    public String getPreset() {
        return preset;
    }

    public int getRuleType() {
        return ruleType;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getUserId() {
        return userId;
    }

    public String getYearInt() {
        return yearInt;
    }

    /**
     * Setters overwrite the field as given, accept null for String fields, and never notify
     * anything.
     */
    public void setActionDetail(String actionDetail) {
        this.actionDetail = actionDetail;
    }

    public void setActionSource(String actionSource) {
        this.actionSource = actionSource;
    }

    public void setActionSourceIndex(int actionSourceIndex) {
        this.actionSourceIndex = actionSourceIndex;
    }

    public void setActionTimeStamp(long actionTimeStamp) {
        this.actionTimeStamp = actionTimeStamp;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public void setCalculatedTime(String calculatedTime) {
        this.calculatedTime = calculatedTime;
    }

    public void setChildDateAndTime(String childDateAndTime) {
        this.childDateAndTime = childDateAndTime;
    }

    public void setCommunicationSource(String communicationSource) {
        this.communicationSource = communicationSource;
    }

    public void setDateInt(String dateInt) {
        this.dateInt = dateInt;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceLocalId(long deviceLocalId) {
        this.deviceLocalId = deviceLocalId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setExclusiveKeyTimeStamp(long exclusiveKeyTimeStamp) {
        this.exclusiveKeyTimeStamp = exclusiveKeyTimeStamp;
    }

    /**
     * Passing null clears the id back to its unset state.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Nothing here checks the range, so negative values are stored as they are.
     */
    public void setLastEvaluatedKey(int lastEvaluatedKey) {
        this.lastEvaluatedKey = lastEvaluatedKey;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public void setParentDateAndTime(String parentDateAndTime) {
        this.parentDateAndTime = parentDateAndTime;
    }

    public void setPreset(String preset) {
        this.preset = preset;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the text without checking that it is numeric.
     */
    public void setYearInt(String yearInt) {
        this.yearInt = yearInt;
    }
}
