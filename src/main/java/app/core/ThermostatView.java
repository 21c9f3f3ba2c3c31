/*
 * Callback contract for a thermostat screen: refresh hooks for fan, heating, cooling, home/away,
 * mode, slider, humidity and holding status, plus action-string results, rule and comfort-setting
 * lists, background colour and errors. It joins DeviceView<Object>, ViewContract and ErrorView,
 * and the @Override methods re-declare members inherited from those.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.EnumVMState;

import java.util.List;

public interface ThermostatView extends DeviceView<Object>, ViewContract, ErrorView {


    void onRefreshFan();

    void onRefreshHeating();

    void onRefreshCooling();

    void onRefreshHomeAway();

    void onRefreshUI();

    void onRefreshDevice(CieloThermostatDeviceModel cieloThermostatDeviceModel);

    void onRefreshRoomTempAndHumidity(boolean shouldAddDegree);

    void onRefreshHumidity();

    void onActionStringReady(String actionString, long actionId, EnumMTFSType mtfsType);

    void onActionStringError();

    void onBuildingThermostatUIError(EnumThermostatErrors thermostatErrors);

    void onSetUpSliderLimit();

    void onRefreshMode();

    void onRefreshSlider();

    void onRefreshHoldingStatus();

    @Override
    void onDisplayListReady(List<RuleItem> listAdapter, String title, EnumMTFSType mtfsType, EnumComfyType comfyType);

    @Override
    void onUIError(EnumThermostatErrors errors, int errorType, String message);

    void onRefreshMainControllerBottomPanel();

    void onComfortSettingListReady(List<ComfortSettingsItem> comfortSettingList);

    /**
     * The onRefreshDevice overloads differ only in whether they carry the device model, a
     * ThermostatViewState, or both.
     */
    void onRefreshDevice(CieloThermostatDeviceModel entityDevice, ThermostatViewState deviceStatus);

    void onRefreshDevice(ThermostatViewState deviceStatus);

    void onRefreshBgColor(int resBgImg);

    @Override
    void onSettingSelected(ComfortSettingsItem comfortSetting);

    @Override
    void onDeviceReady(Object device, EnumVMState state);
}
