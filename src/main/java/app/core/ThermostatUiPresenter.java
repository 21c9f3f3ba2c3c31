/*
 * Declares the contract for building thermostat screens and sending settings to a device. Every
 * method returns void and reports through a listener, so callers get results only via callbacks.
 * ThermostatUiListener extends ThermostatListener, repeating its callbacks and adding a success
 * callback that carries a ThermostatViewState.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;

import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.thermostat.enums.EnumThermostatActionTypes;

import java.util.List;

public interface ThermostatUiPresenter {

    /**
     * The overrides repeat the inherited signatures unchanged and add no new parameters.
     */
    public interface ThermostatUiListener extends ThermostatListener {
        @Override
        void onComfortSettingListReady(List<ComfortSettingsItem> list);

        @Override
        void onDeviceUpdated(CieloThermostatDeviceModel entityDevice);

        @Override
        void onDisplayListReady(List<RuleItem> list, String str, EnumMTFSType enumMTFSType,
                EnumComfyType enumComfyType);

        @Override
        void onThermostatFailedForAction(CieloThermostatDeviceModel entityDevice);

        @Override
        void onThermostatReadyForAction(EnumThermostatActionTypes enumThermostatActionTypes, CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState, EnumMTFSType enumMTFSType);

        @Override
        void onThermostatReadyForPreferencesAction(CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState);

        @Override
        void onThermostatUIFailed(EnumThermostatErrors enumThermostatErrors);

        /**
         * The one callback not inherited from ThermostatListener.
         */
        void onThermostatUISuccess(ThermostatViewState thermostatViewState);
    }

    /**
     * Unlike the other methods, this one takes the narrower ThermostatUiListener, so
     * implementations can reach onThermostatUISuccess.
     */
    void builtThermostatUI(Context context, CieloThermostatDeviceModel entityDevice, ThermostatUiListener thermostatUiListener);

    /**
     * These list builders take the current view state and comfort type in addition to the device.
     */
    void buildFanDisplayList(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState, EnumComfyType enumComfyType, ThermostatListener thermostatListener);

    void buildHoldSettingList(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState, EnumComfyType enumComfyType, ThermostatListener thermostatListener);

    /**
     * Unlike the other list builders, this one takes no view state or comfort type.
     */
    void buildHomeAwayDisplayList(Context context, CieloThermostatDeviceModel entityDevice, ThermostatListener thermostatListener);

    void buildModeDisplayList(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState, EnumComfyType enumComfyType, ThermostatListener thermostatListener);

    /**
     * Both send methods take identical arguments, including a RuleItem.
     */
    void sendActionToDevice(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState, RuleItem ruleItem, ThermostatListener thermostatListener);

    void sendPreferencesToDevice(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState, RuleItem ruleItem, ThermostatListener thermostatListener);
}
