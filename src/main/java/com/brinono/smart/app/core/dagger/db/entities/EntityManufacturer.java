package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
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
}
