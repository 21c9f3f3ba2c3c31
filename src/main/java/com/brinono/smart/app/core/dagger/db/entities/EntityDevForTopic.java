/*
 * Not an entity: Room fills this holder from any query whose result columns are named mac_address,
 * device_type and device_type_version. A column the query does not return leaves its field null.
 */
package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;

/**
 * The three tbl_device_new columns that DeviceDao.getDevicesForTopic reads to build a device's
 * MQTT topics.
 */
public class EntityDevForTopic {

    @ColumnInfo(name = "mac_address")
    private String macAddress;

    @ColumnInfo(name = "device_type")
    private String deviceType;

    @ColumnInfo(name = "device_type_version")
    private String deviceTypeVersion;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceTypeVersion() {
        return deviceTypeVersion;
    }

    public void setDeviceTypeVersion(String deviceTypeVersion) {
        this.deviceTypeVersion = deviceTypeVersion;
    }
}
