/*
 * Callback interface with one method for each selectable device kind, thermostat or mini-split.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
public interface DeviceSelectionListener {
    void onThermostatSelected(CieloThermostatDeviceModel device);
    void onMiniSplitSelected(ApplianceRulesController device);
}
