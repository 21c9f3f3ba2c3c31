package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.EnumMTFSType;

/**
 * Told when the action string for a thermostat command is built (with the device, the state it
 * asks for, the string and its time stamp), or when it could not be built.
 */
public interface ThermostatActionListener {
    void onActionStringReady(CieloThermostatDeviceModel device, ThermostatViewState viewState, String actionString, long timeStamp, EnumMTFSType type);

    void onActionStringFailed();
}
