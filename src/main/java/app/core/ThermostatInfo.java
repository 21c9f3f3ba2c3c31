package app.core;

import android.content.Context;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;

public interface ThermostatInfo {

    boolean isModeAuto();

    boolean isModeAux();

    boolean isModeCool();

    boolean isModeHeat();

    boolean isModeOff();

    /**
     * True when both the preference and the equipment settings are present.
     */
    boolean isThermostatAllObjectHas();

    /**
     * The comfort setting of the applied preset; 0 means the manual setting.
     */
    ResThermostatComfortSettings getEquipmentComfortSetting(int appliedPreset);

    void updateEquipmentComfortSetting(ResThermostatComfortSettings resThermostatComfortSettings);

    void setPreferencesValue(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState, RuleItem ruleItem, ActionCallback3 applicationCallback);

    void setTheActionValue(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState, RuleItem ruleItem, ActionCallback3 applicationCallback);
}
