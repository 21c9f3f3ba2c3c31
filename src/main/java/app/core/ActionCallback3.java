package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.thermostat.enums.EnumThermostatActionTypes;

public interface ActionCallback3 {

    /**
     * The value of this type could not be applied to the device.
     */
    void onValueFailed(EnumMTFSType actionType);

    /**
     * The value is applied; the device and its rebuilt view state come with it.
     */
    void onValueSuccessfullySet(EnumThermostatActionTypes actionTypes, CieloThermostatDeviceModel device, ThermostatViewState thermostatViewState, EnumMTFSType enumMTFSType);
}
