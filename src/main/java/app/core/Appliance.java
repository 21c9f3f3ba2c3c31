/*
 * Holds one appliance's descriptive data as a plain mutable bean, with a getter and a setter for
 * each field and no validation. Yes/no properties are stored as ints, and the two boolean helpers
 * turn them into flags by testing for exactly 1.
 */
package app.core;

public class Appliance {
    /**
     * Starts at 0, as do the other explicitly initialised ints; the uninitialised ints also
     * default to 0 and the strings to null.
     */
    private int oppositeUnitId = 0;
    private int applianceId;
    private String applianceName;
    private int dbMaxVersion = 0;
    private String applianceType;
    private int convertedUnit;
    private int oppositeConvertedUnit;
    private String manufactureName;
    private int manufacturerId = 0;
    /**
     * Flag field: isApplianceFahrenheit reads it as true only when it equals 1, so values such as
     * 2 or -1 count as false.
     */
    private int isFahrenheit = 0;
    private int priority = 0;
    /**
     * Read as a boolean by isApplianceScreeLess under the same equals-1 rule.
     */
    private int isScreenLess = 0;
    /**
     * Unlike the other two flags, this one has no boolean helper, so callers get the raw int from
     * getIsJValue.
     */
    private int isJValue = 0;

    public int getApplianceId() {
        return applianceId;
    }

    public String getApplianceName() {
        return applianceName;
    }

    public String getApplianceType() {
        return applianceType;
    }

    public int getConvertedUnit() {
        return convertedUnit;
    }

    public int getDbMaxVersion() {
        return dbMaxVersion;
    }

    /**
     * 是否为华氏
     */
    public int getIsFahrenheit() {
        return isFahrenheit;
    }

    public int getIsJValue() {
        return isJValue;
    }

    public int getIsScreenLess() {
        return isScreenLess;
    }

    public String getManufactureName() {
        return manufactureName;
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    public int getOppositeConvertedUnit() {
        return oppositeConvertedUnit;
    }

    public int getOppositeUnitId() {
        return oppositeUnitId;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Returns false for the default 0, so a new instance counts as non-Fahrenheit until
     * setIsFahrenheit(1) is called.
     */
    public boolean isApplianceFahrenheit() {
        return this.isFahrenheit == 1;
    }

    public boolean isApplianceScreeLess() {
        return this.isScreenLess == 1;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public void setApplianceName(String applianceName) {
        this.applianceName = applianceName;
    }

    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }

    public void setConvertedUnit(int convertedUnit) {
        this.convertedUnit = convertedUnit;
    }

    public void setDbMaxVersion(int dbMaxVersion) {
        this.dbMaxVersion = dbMaxVersion;
    }

    public void setIsFahrenheit(int isFahrenheit) {
        this.isFahrenheit = isFahrenheit;
    }

    public void setIsJValue(int isJValue) {
        this.isJValue = isJValue;
    }

    public void setIsScreenLess(int isScreenLess) {
        this.isScreenLess = isScreenLess;
    }

    public void setManufactureName(String manufactureName) {
        this.manufactureName = manufactureName;
    }

    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setOppositeConvertedUnit(int oppositeConvertedUnit) {
        this.oppositeConvertedUnit = oppositeConvertedUnit;
    }

    public void setOppositeUnitId(int oppositeUnitId) {
        this.oppositeUnitId = oppositeUnitId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
