package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;

/**
 * Told when the user picks a mode in a thermostat row's mode list, or closes it without a pick.
 */
public interface ModeSelectListener {
    void onModeSelected(CieloThermostatDeviceModel device, ThermostatViewState state);

    void onNothingSelected();
}
