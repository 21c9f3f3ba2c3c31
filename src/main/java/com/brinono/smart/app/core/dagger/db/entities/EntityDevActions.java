package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One queued action string of a device and user in tbl_dev_actions.
 */
@Entity(tableName = "tbl_dev_actions")
public class EntityDevActions {

    /**
     * An insert with id 0 lets SQLite pick the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "str_actions")
    private String strActions;

    /**
     * Plain text, with no foreign key or index declared, so the value is not checked against the
     * device table.
     */
    @ColumnInfo(name = "device_id")
    private String deviceId;

    @ColumnInfo(name = "user_id")
    private String userId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStrActions() {
        return strActions;
    }

    public void setStrActions(String strActions) {
        this.strActions = strActions;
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
}
