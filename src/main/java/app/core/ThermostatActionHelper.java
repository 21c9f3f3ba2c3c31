package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.thermostat.enums.EnumThermostatActionTypes;

public interface ThermostatActionHelper {

    /**
     * Builds the action string for this action on the device and hands it to the listener.
     */
    void generateThermostatActionString(EnumThermostatActionTypes actionType, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, EnumMTFSType from, ThermostatActionListener listener);

    void generateThermostatPreferenceString(CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, ThermostatActionListener listener);
}
