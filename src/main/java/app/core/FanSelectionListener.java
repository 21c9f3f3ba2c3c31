/*
 * Callback that receives a chosen rule item together with its thermostat device model.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
public interface FanSelectionListener {

    void onFanSelection(RuleItem ruleItem, CieloThermostatDeviceModel entityDevice);
}
