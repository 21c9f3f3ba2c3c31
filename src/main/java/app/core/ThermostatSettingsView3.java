/*
 * Callback contract for a thermostat settings screen. It receives a device model with its selected
 * MTFS and comfy values for display, vacation-mode state and setup, messages reported by the
 * device, and reset. The overridden RecordUpdateListener methods carry network success, failure,
 * retry, redirect and record-update outcomes.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;

public interface ThermostatSettingsView3 extends RecordUpdateListener {
    void displaySettingsList(CieloThermostatDeviceModel tstatTempDevice, EnumMTFSType mtfsVal, EnumComfyType humidityVal);

    @Override
    void onFailedRetrofit(NetworkReqType callType, int code, String message);

    void onFetchVacation(boolean isInVacationMode);

    @Override
    void onRedirect();

    void onReportedMsgReceivedFromDevice(boolean isRawMsg, CieloThermostatDeviceModel tstatTempDevice);

    void onReset();

    @Override
    void onRetry(NetworkReqType callType, int code, String message);

    void onSetUpVacationModal(CieloThermostatDeviceModel time);

    /**
     * T lets the caller attach an extra value of any type next to the untyped response.
     */
    @Override
    <T> void onSuccessRetrofit(Object response, NetworkReqType callType, int code, T extra);

    void onValSelected(RuleItem ruleItem, EnumMTFSType enumMTFSType, EnumComfyType enumComfyType);

    void vacationMsgReceivedFromDevice();

    @Override
    void willUserUpdatedRecord(NetworkReqType callType, int code, boolean updated, String message, int position);
}
