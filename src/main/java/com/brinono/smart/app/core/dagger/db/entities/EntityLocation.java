/*
 * Maps one row of the Room table tbl_location, which ties a latitude/longitude point, a distance
 * value and an enabled flag to a local device row. It also holds two parallel groups of device
 * settings (mode, temperature, fan, swing, light, power, comfort and fan-speed fields): one
 * prefixed "entering", one prefixed "leaving". Room reads and writes the private fields through
 * the getter/setter pairs. deepCopy builds a separate instance from those same setters. The two
 * comfort-settings objects are held in memory only and never stored.
 */
package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

/**
 * This entity is for location data
 */
@Entity(tableName = "tbl_location",
        foreignKeys = {
                @ForeignKey(
                        entity = EntityDeviceBasicInfoCopy.class,
                        parentColumns = "id",
                        childColumns = "device_local_id",
                        onDelete = ForeignKey.CASCADE,
                        onUpdate = ForeignKey.CASCADE
                )
        }
)
public class EntityLocation {

    // With autoGenerate, an id of 0 on insert makes Room assign a new row id. Rows read back carry
    // their stored id.
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "device_id")
    private String deviceId;

    // Each "entering" field has a "leaving" twin with the same type and the same initial value.
    // These initializers apply only to objects built in code; rows loaded by Room get the stored
    // values.
    @ColumnInfo(name = "entering_mode")
    private String enteringMode = "cool";

    @ColumnInfo(name = "entering_temp")
    private int enteringTemp = 26;

    @ColumnInfo(name = "entering_fan")
    private String enteringFan = "high";

    @ColumnInfo(name = "entering_swing")
    private String enteringSwing = "auto";

    @ColumnInfo(name = "entering_internal_swing")
    private String enteringInternalSwing = "auto";

    @ColumnInfo(name = "entering_light")
    private String enteringLight = "on";

    @ColumnInfo(name = "entering_power")
    private int enteringPower = 0;

    @ColumnInfo(name = "entering_comfy")
    private int enteringComfy = 2;

    // The rule-type and template-id pairs start at 0 and are copied as they are by deepCopy; this
    // class gives their values no meaning.
    @ColumnInfo(name = "entering_comfy_rule_type")
    private int enteringComfyRuleType = 0;

    @ColumnInfo(name = "leaving_comfy_rule_type")
    private int leavingComfyRuleType = 0;

    @ColumnInfo(name = "entering_comfy_template_id")
    private int enteringComfyTemplateId = 0;

    @ColumnInfo(name = "leaving_comfy_template_id")
    private int leavingComfyTemplateId = 0;

    // Not tied to either the entering or the leaving group; it is a single value kept alongside
    // both.
    @ColumnInfo(name = "last_action_stat")
    private int lastActionStat = 0;

    @ColumnInfo(name = "leaving_temp")
    private int leavingTemp = 26;

    @ColumnInfo(name = "leaving_mode")
    private String leavingMode = "cool";

    @ColumnInfo(name = "leaving_fan")
    private String leavingFan = "high";

    @ColumnInfo(name = "leaving_swing")
    private String leavingSwing = "auto";

    @ColumnInfo(name = "leaving_internal_swing")
    private String leavingInternalSwing = "auto";

    @ColumnInfo(name = "leaving_light")
    private String leavingLight = "on";

    @ColumnInfo(name = "leaving_power")
    private int leavingPower = 0;

    @ColumnInfo(name = "leaving_comfy")
    private int leavingComfy = 2;

    // Foreign key to the id column of EntityDeviceBasicInfoCopy. An insert or update needs a
    // parent row with this id. Deleting the parent deletes this row, and changing the parent id
    // rewrites this column (both CASCADE).
    @ColumnInfo(name = "device_local_id")
    private long deviceLocalId;

    // Stored in the loc_distance column and initialized to 1. No unit or range is checked here.
    @ColumnInfo(name = "loc_distance")
    private int distance = 1;

    // Latitude and longitude both start at 0.0 until set, so a new object holds that point and not
    // an empty location.
    @ColumnInfo(name = "loc_lat")
    private double locLat = 0.0;

    @ColumnInfo(name = "loc_lng")
    private double locLng = 0.0;

    // Starts false. The getter and setter below drop the "is" prefix from their names
    // (isLocEnabledForThisDevice / setLocEnabledForThisDevice).
    @ColumnInfo(name = "is_loc_enabled_for_this_device")
    private boolean isLocEnabledForThisDevice = false;

    // @Ignore keeps this object out of the table schema. It is filled and read only in memory, and
    // deepCopy does not carry it over, so a copy starts with null here.
    @Ignore
    public ResThermostatComfortSettings arriveComfortSettings;

    @Ignore
    public ResThermostatComfortSettings leaveComfortSettings;

    // defaultValue puts an SQL default of 0 into the column definition, so rows written without
    // this column read back as 0. The Java initializer covers objects created in code.
    @ColumnInfo(name = "leaving_fan_speed_percentage", defaultValue = "0")
    private int leavingFanSpeedPercentage = 0;

    @ColumnInfo(name = "entering_fan_speed_percentage", defaultValue = "0")
    private int enteringFanSpeedPercentage = 0;

    // Builds a new instance field by field through the setters and keeps the same id, so the copy
    // still refers to the same table row. Every persisted field is a primitive or an immutable
    // String, so later changes to either object do not show in the other. A new column must also
    // get a line here; otherwise copies keep that field's initial value, for example enteringTemp
    // would read 26 instead of the source value.
    public EntityLocation deepCopy() {

        EntityLocation entityLocation = new EntityLocation();
        // Setter order does not matter because each setter is a plain assignment with no checks or
        // side effects.
        entityLocation.setId(this.id);
        entityLocation.setEnteringMode(this.enteringMode);
        entityLocation.setEnteringTemp(this.enteringTemp);
        entityLocation.setEnteringFan(this.enteringFan);
        entityLocation.setEnteringSwing(this.enteringSwing);
        entityLocation.setEnteringInternalSwing(this.enteringInternalSwing);
        entityLocation.setEnteringLight(this.enteringLight);
        entityLocation.setEnteringPower(this.enteringPower);
        entityLocation.setEnteringComfy(this.enteringComfy);
        entityLocation.setEnteringComfyRuleType(this.enteringComfyRuleType);
        entityLocation.setEnteringComfyTemplateId(this.enteringComfyTemplateId);
        entityLocation.setLeavingComfyRuleType(this.leavingComfyRuleType);
        entityLocation.setLeavingComfyTemplateId(this.leavingComfyTemplateId);
        entityLocation.setLastActionStat(this.lastActionStat);
        entityLocation.setLeavingTemp(this.leavingTemp);
        entityLocation.setLeavingMode(this.leavingMode);
        entityLocation.setLeavingFan(this.leavingFan);
        entityLocation.setLeavingSwing(this.leavingSwing);
        entityLocation.setLeavingInternalSwing(this.leavingInternalSwing);
        entityLocation.setLeavingLight(this.leavingLight);
        entityLocation.setLeavingPower(this.leavingPower);
        entityLocation.setLeavingComfy(this.leavingComfy);
        // Copying deviceLocalId keeps the copy under the same parent device row, so the foreign
        // key still holds if the copy is saved.
        entityLocation.setDeviceLocalId(this.deviceLocalId);
        entityLocation.setDistance(this.distance);
        entityLocation.setLocLat(this.locLat);
        entityLocation.setLocLng(this.locLng);
        entityLocation.setDeviceId(this.deviceId);
        entityLocation.setUserId(this.userId);
        // The two @Ignore comfort-settings references are not copied between this line and the
        // return.
        entityLocation.setLocEnabledForThisDevice(this.isLocEnabledForThisDevice);
        entityLocation.setLeavingFanSpeedPercentage(this.leavingFanSpeedPercentage);
        entityLocation.setEnteringFanSpeedPercentage(this.enteringFanSpeedPercentage);
        return entityLocation;
    }

    // The accessors below only read or assign one field each. They do not validate or convert
    // values, and Room uses them to fill and read the private fields.
    public int getLeavingComfyRuleType() {
        return leavingComfyRuleType;
    }

    public void setLeavingComfyRuleType(int leavingComfyRuleType) {
        this.leavingComfyRuleType = leavingComfyRuleType;
    }

    public int getEnteringComfyRuleType() {
        return enteringComfyRuleType;
    }

    public void setEnteringComfyRuleType(int enteringComfyRuleType) {
        this.enteringComfyRuleType = enteringComfyRuleType;
    }

    public int getEnteringComfyTemplateId() {
        return enteringComfyTemplateId;
    }

    public void setEnteringComfyTemplateId(int enteringComfyTemplateId) {
        this.enteringComfyTemplateId = enteringComfyTemplateId;
    }

    public int getLeavingComfyTemplateId() {
        return leavingComfyTemplateId;
    }

    public void setLeavingComfyTemplateId(int leavingComfyTemplateId) {
        this.leavingComfyTemplateId = leavingComfyTemplateId;
    }

    public int getLastActionStat() {
        return lastActionStat;
    }

    public void setLastActionStat(int lastActionStat) {
        this.lastActionStat = lastActionStat;
    }

    public long getDeviceLocalId() {
        return deviceLocalId;
    }

    public void setDeviceLocalId(long deviceLocalId) {
        this.deviceLocalId = deviceLocalId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEnteringMode() {
        return enteringMode;
    }

    public void setEnteringMode(String enteringMode) {
        this.enteringMode = enteringMode;
    }

    public int getEnteringTemp() {
        return enteringTemp;
    }

    public void setEnteringTemp(int enteringTemp) {
        this.enteringTemp = enteringTemp;
    }

    public String getEnteringFan() {
        return enteringFan;
    }

    public void setEnteringFan(String enteringFan) {
        this.enteringFan = enteringFan;
    }

    public String getEnteringSwing() {
        return this.enteringSwing;
    }

    public void setEnteringSwing(String enteringSwing) {
        this.enteringSwing = enteringSwing;
    }

    public String getEnteringInternalSwing() {
        return this.enteringInternalSwing;
    }

    public void setEnteringInternalSwing(String enteringInternalSwing) {
        this.enteringInternalSwing = enteringInternalSwing;
    }

    public String getEnteringLight() {
        return enteringLight;
    }

    public void setEnteringLight(String enteringLight) {
        this.enteringLight = enteringLight;
    }

    public int getEnteringPower() {
        return enteringPower;
    }

    public void setEnteringPower(int enteringPower) {
        this.enteringPower = enteringPower;
    }

    public int getEnteringComfy() {
        return enteringComfy;
    }

    public void setEnteringComfy(int enteringComfy) {
        this.enteringComfy = enteringComfy;
    }

    public int getLeavingTemp() {
        return leavingTemp;
    }

    public void setLeavingTemp(int leavingTemp) {
        this.leavingTemp = leavingTemp;
    }

    public String getLeavingMode() {
        return leavingMode;
    }

    public void setLeavingMode(String leavingMode) {
        this.leavingMode = leavingMode;
    }

    public String getLeavingFan() {
        return leavingFan;
    }

    public void setLeavingFan(String leavingFan) {
        this.leavingFan = leavingFan;
    }

    public String getLeavingSwing() {
        return leavingSwing;
    }

    public void setLeavingSwing(String leavingSwing) {
        this.leavingSwing = leavingSwing;
    }

    public String getLeavingInternalSwing() {
        return this.leavingInternalSwing;
    }

    public void setLeavingInternalSwing(String leavingInternalSwing) {
        this.leavingInternalSwing = leavingInternalSwing;
    }

    public String getLeavingLight() {
        return leavingLight;
    }

    public void setLeavingLight(String leavingLight) {
        this.leavingLight = leavingLight;
    }

    public int getLeavingPower() {
        return leavingPower;
    }

    public void setLeavingPower(int leavingPower) {
        this.leavingPower = leavingPower;
    }

    public int getLeavingComfy() {
        return leavingComfy;
    }

    public void setLeavingComfy(int leavingComfy) {
        this.leavingComfy = leavingComfy;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public double getLocLat() {
        return locLat;
    }

    public void setLocLat(double locLat) {
        this.locLat = locLat;
    }

    public double getLocLng() {
        return locLng;
    }

    public void setLocLng(double locLng) {
        this.locLng = locLng;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    // Reads the stored flag. The name without a "get" prefix follows the Java convention for
    // boolean properties.
    public boolean isLocEnabledForThisDevice() {
        return isLocEnabledForThisDevice;
    }

    // Assigns the field directly, with no check on the device or location values.
    public void setLocEnabledForThisDevice(boolean locEnabledForThisDevice) {
        isLocEnabledForThisDevice = locEnabledForThisDevice;
    }

    // Returns the stored entering fan-speed percentage, which is 0 for new objects and for rows
    // that fall back to the column default. No range is enforced on this value.
    public int getEnteringFanSpeedPercentage() {
        return this.enteringFanSpeedPercentage;
    }

    public void setEnteringFanSpeedPercentage(int enteringFanSpeedPercentage) {
        this.enteringFanSpeedPercentage = enteringFanSpeedPercentage;
    }

    // Same as the entering getter above, for the leaving group. Both fan-speed fields are copied
    // by deepCopy.
    public int getLeavingFanSpeedPercentage() {
        return this.leavingFanSpeedPercentage;
    }

    public void setLeavingFanSpeedPercentage(int leavingFanSpeedPercentage) {
        this.leavingFanSpeedPercentage = leavingFanSpeedPercentage;
    }
}
