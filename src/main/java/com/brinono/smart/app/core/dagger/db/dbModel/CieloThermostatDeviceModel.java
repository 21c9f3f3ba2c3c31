package com.brinono.smart.app.core.dagger.db.dbModel;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;

import java.util.Objects;

import app.core.DeviceModel;
import app.core.ThermostatUiController;

/**
 * A thermostat: its row of tbl_device_new and its thermostat settings row, the thermostat
 * counterpart of ApplianceRulesController.
 */
public class CieloThermostatDeviceModel implements DeviceModel {
    public EntityDeviceBasicInfoCopy deviceBasicInfo;
    public ThermostatUiController deviceThermostat;
    /** Set while a pro hand-off of this thermostat runs; a Wi-Fi change screen then stays open. */
    public boolean handsOffProcessInProgress;

    public boolean isHandsOffProcessInProgress() {
        return handsOffProcessInProgress;
    }

    @Override
    public boolean isDeviceShared() {
        // Owner id "-1" means the device is not shared.
        return !Objects.equals(deviceBasicInfo.getOwnerId(), "-1");
    }

    @Override
    public boolean isDeviceThermostat() {
        return true;
    }
}
