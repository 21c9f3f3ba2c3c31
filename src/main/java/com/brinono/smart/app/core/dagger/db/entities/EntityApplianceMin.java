/*
 * A Room column holder without @Entity; it can serve as a query result. Room fills it by matching
 * each column name in a result to a field's name or its @ColumnInfo name. Flags are stored as
 * ints, and isApplianceFahrenheit and isApplianceScreeLess turn two of them into booleans.
 */
package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

/**
 * The appliance columns that lists and pickers read from tbl_appliance; EntityAppliance adds the
 * rest of the row.
 */
public class EntityApplianceMin {

    @PrimaryKey
    private int applianceId;

    @ColumnInfo(name = "manufacturer_id")
    private int manufacturerId;

    @ColumnInfo(name = "manufacture_name")
    private String manufactureName;

    @ColumnInfo(name = "appliance_name")
    private String applianceName;

    /**
     * An int flag that only isApplianceFahrenheit reads as a boolean.
     */
    @ColumnInfo(name = "is_fahrenheit")
    private int isFahrenheit;

    @ColumnInfo(name = "opposite_unit_id")
    private int oppositeUnitId;

    @ColumnInfo(name = "priority")
    private int priority;

    @ColumnInfo(name = "is_screen_less")
    private int isScreenLess;

    @ColumnInfo(name = "appliance_type")
    private String applianceType;

    /**
     * The column names mix styles: isConvertedUnit, isJValue and oppositeConvertedUnit are camel
     * case, while most others are snake case. A query must use them exactly as written, and here
     * isConvertedUnit maps to the field convertedUnit.
     */
    @ColumnInfo(name = "isConvertedUnit")
    private int convertedUnit;

    @ColumnInfo(name = "isJValue")
    private int isJValue;

    @ColumnInfo(name = "col_db_max_version")
    private int dbMaxVersion;

    @ColumnInfo(name = "oppositeConvertedUnit")
    private int oppositeConvertedUnit;

    /**
     * Room reads and writes these private fields through their get and set pairs, so a renamed
     * field needs matching accessors.
     */
    public int getApplianceId() {
        return applianceId;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getManufactureName() {
        return manufactureName;
    }

    public void setManufactureName(String manufactureName) {
        this.manufactureName = manufactureName;
    }

    public String getApplianceName() {
        return applianceName;
    }

    public void setApplianceName(String applianceName) {
        this.applianceName = applianceName;
    }

    public int getIsFahrenheit() {
        return isFahrenheit;
    }

    public void setIsFahrenheit(int isFahrenheit) {
        this.isFahrenheit = isFahrenheit;
    }

    public int getOppositeUnitId() {
        return oppositeUnitId;
    }

    public void setOppositeUnitId(int oppositeUnitId) {
        this.oppositeUnitId = oppositeUnitId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getIsScreenLess() {
        return isScreenLess;
    }

    public void setIsScreenLess(int isScreenLess) {
        this.isScreenLess = isScreenLess;
    }

    public String getApplianceType() {
        return applianceType;
    }

    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }

    public int getConvertedUnit() {
        return convertedUnit;
    }

    public void setConvertedUnit(int convertedUnit) {
        this.convertedUnit = convertedUnit;
    }

    public int getIsJValue() {
        return isJValue;
    }

    public void setIsJValue(int isJValue) {
        this.isJValue = isJValue;
    }

    public int getDbMaxVersion() {
        return dbMaxVersion;
    }

    public void setDbMaxVersion(int dbMaxVersion) {
        this.dbMaxVersion = dbMaxVersion;
    }

    public int getOppositeConvertedUnit() {
        return oppositeConvertedUnit;
    }

    public void setOppositeConvertedUnit(int oppositeConvertedUnit) {
        this.oppositeConvertedUnit = oppositeConvertedUnit;
    }

    /**
     * Only exactly 1 counts as Fahrenheit; 0 or any other value reads as false.
     */
    public boolean isApplianceFahrenheit() {
        return this.isFahrenheit == 1;
    }

    /**
     * As with Fahrenheit, only the value 1 gives true.
     */
    public boolean isApplianceScreeLess() {
        return this.isScreenLess == 1;
    }
}
