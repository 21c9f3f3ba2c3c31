package com.brinono.smart.app.core.dagger.db.entities;

import androidx.room.ColumnInfo;

/**
 * A tbl_device_new row joined with the appliance_id of its tbl_mini_split row, as
 * DeviceDao.getAllDevicesForCumulativeHistory reads it.
 */
public class MiniSplitCumulativeHistoryModel extends EntityDeviceBasicInfoCopy {

    @ColumnInfo(name = "appliance_id")
    private int applianceId;

    public int getApplianceId() {
        return applianceId;
    }

    public void setApplianceId(int applianceId) {
        this.applianceId = applianceId;
    }
}
