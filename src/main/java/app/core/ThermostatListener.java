/*
 * Results arrive either as lists (comfort settings, or display rows with a text and two type
 * values) or as a device model ready for an action or a preferences change. Failures come through
 * onThermostatFailedForAction, which carries only the device, or onThermostatUIFailed, which
 * carries an EnumThermostatErrors value.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;

import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.thermostat.enums.EnumThermostatActionTypes;

import java.util.List;

/**
 * What ThermostatUiPresenter reports back while it builds the thermostat's display lists and
 * prepares actions and preferences for the device.
 */
public interface ThermostatListener {
    void onComfortSettingListReady(List<ComfortSettingsItem> list);

    void onDeviceUpdated(CieloThermostatDeviceModel entityDevice);

    void onDisplayListReady(List<RuleItem> list, String str, EnumMTFSType enumMTFSType,
            EnumComfyType enumComfyType);

    void onThermostatFailedForAction(CieloThermostatDeviceModel entityDevice);

    /**
     * Unlike the preferences callback, this one also passes the action type and the EnumMTFSType
     * source.
     */
    void onThermostatReadyForAction(EnumThermostatActionTypes enumThermostatActionTypes, CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState, EnumMTFSType enumMTFSType);

    void onThermostatReadyForPreferencesAction(CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState);

    void onThermostatUIFailed(EnumThermostatErrors enumThermostatErrors);
}
