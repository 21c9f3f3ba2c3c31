package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One appliance manufacturer of tbl_manufacturer; the id comes from the server.
 */
@Entity(tableName = "tbl_manufacturer")
public class EntityManufacturer {

    @PrimaryKey
    private int manufacturerId;

    @ColumnInfo(name = "manufacturer_name")
    private String manufacturerName;

    /**
     * Not stored: 1 marks a section heading ("popular", "other") of the manufacturer picker.
     */
    @Ignore
    private int type;

    /**
     * Not stored: true when the manufacturer is on the popular list the picker shows first.
     */
    @Ignore
    private boolean isPreferred;

    public int getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPreferred() {
        return isPreferred;
    }

    public void setPreferred(boolean preferred) {
        this.isPreferred = preferred;
    }
}
