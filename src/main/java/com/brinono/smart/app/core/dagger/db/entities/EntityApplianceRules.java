package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

/**
 * The model and UI rules of one appliance for one mode, in tbl_appliance_rules. Rows go with
 * their appliance: deleting or re-keying the tbl_appliance row cascades here.
 */
@Entity(tableName = "tbl_appliance_rules",
        foreignKeys = {@ForeignKey(entity = EntityAppliance.class,
                parentColumns = "applianceId",
                childColumns = "appliance_id",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE)})
public class EntityApplianceRules {

    // With autoGenerate, an insert with id 0 lets SQLite assign the next id.
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "model_rules")
    private String modelRules;

    @ColumnInfo(name = "ui_rules")
    private String uiRules;

    @ColumnInfo(name = "mode")
    private String mode;

    // Unlike appliance_id, this column has no foreign key, so its value is not checked against any
    // table.
    @ColumnInfo(name = "manufacturer_id")
    private int manufacturerId;

    // Must hold an applianceId present in tbl_appliance. It is the child column of the foreign key
    // declared above.
    @ColumnInfo(name = "appliance_id")
    private int applianceId;

    @ColumnInfo(name = "type")
    private String type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getModelRules() {
        return modelRules;
    }

    public void setModelRules(String modelRules) {
        this.modelRules = modelRules;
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

    public int getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public int getApplianceId() {
        return applianceId;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
