/*
 * Callbacks for user actions on home device rows. They cover taps on groups, mini-split and
 * thermostat rows, power and temperature up/down buttons, and thermostat mode and auto set-point
 * controls. They also cover requests to open cumulative history, show a message dialog, or react
 * to the phone having no internet.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
public interface HomeClickListener {
    void onGroupAdapterClicked(int i, GroupInfo groupInfo, boolean z);

    void onMiniSplitAdapterClicked(Screen screen, ApplianceRulesController minisplit, GroupInfo groupInfo, int i, boolean z);

    void onMiniSplitPowerClicked(ApplianceRulesController minisplit, int position);

    void onMiniSplitUpDownTempClicked(ApplianceRulesController minisplit, int selectedPosition, boolean isUpClicked);

    void onPhoneNoInternet();

    void onThermostatAdapterClicked(Screen screen, CieloThermostatDeviceModel device, GroupInfo groupInfo, int position, boolean isExpanded);

    /**
     * Passes the row's ThermostatViewHolder itself, so the implementer can act on that row's views
     * directly.
     */
    void onThermostatAutoSpClicked(int position, HomeDeviceAdapter.ThermostatViewHolder holder, int id, boolean val, ThermostatViewState viewState);

    void onThermostatModeClicked(CieloThermostatDeviceModel itemDevice, int selectedOption, ThermostatViewState viewState);

    void onThermostatModeListenActive(HomeDeviceAdapter.ThermostatViewHolder holder, int layoutPos);

    void onThermostatUpDownTempClicked(CieloThermostatDeviceModel itemDevice, int selectedPosition, boolean isUpClicked, ThermostatViewState viewState);

    void openCumulativeHistory();

    void showMsgDialog(String msg, int id, boolean val);
}
