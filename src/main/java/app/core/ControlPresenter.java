/*
 * Declares what a thermostat control screen asks of its presenter. Every call takes a Context and
 * the CieloThermostatDeviceModel being shown. All but syncThermostatUI also carry the screen's
 * ThermostatViewState; two carry a RuleItem and four an EnumComfyType.
 */
package app.core;

import android.content.Context;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.EnumComfyType;

public interface ControlPresenter {

    /**
     * Takes no view state, so it has only the device model to work from.
     */
    void syncThermostatUI(Context context, CieloThermostatDeviceModel entityDevice);

    void sendActionToDevice(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, RuleItem action);

    void sendPreferencesToDevice(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, RuleItem action);

    void onModeClicked(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, EnumComfyType comfyType);

    void onFanClicked(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, EnumComfyType comfyType);

    void onHomeAwayClicked(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, EnumComfyType comfyType);

    void onHoldSettingClicked(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, EnumComfyType comfyType);
}
