/*
 * Mediates between a thermostat screen and its UI model: view requests go to the model with this
 * presenter as listener, and results come back through the listener callbacks. Actions follow a
 * loop in which the model reports readiness, the action helper turns the state into an action
 * string, and onActionStringReady refreshes the view and hands it the string. Before sending,
 * Wi-Fi connectivity and the device's online status are checked, and failures reach the view as
 * errors instead.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;

import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.thermostat.enums.EnumThermostatActionTypes;

import java.util.List;

public class ThermostatPresenter implements ControlPresenter, ThermostatUiPresenter.ThermostatUiListener, ThermostatActionListener {

    /**
     * Receives all refreshes and errors; each listener callback that touches it first returns if
     * it is null.
     */
    private ThermostatView controlUIView;

    private ThermostatUiPresenter model;

    private ThermostatActionHelper actionHelper;

    public ThermostatPresenter(ThermostatUiPresenter thermostatUiModel, ThermostatView controlUIView) {
        model = thermostatUiModel;
        this.controlUIView = controlUIView;
        // The action helper is always the Plus variant and is not injected, so changing it means
        // editing this constructor.
        actionHelper = new ThermostatPlusActionHelper();
    }

    @Override
    public void syncThermostatUI(Context context, CieloThermostatDeviceModel entityDevice) {
        if (model != null) model.builtThermostatUI(context, entityDevice, this);
    }

    @Override
    public void sendActionToDevice(Context context,
                                   CieloThermostatDeviceModel entityDevice,
                                   ThermostatViewState viewState,
                                   RuleItem action) {
        // Returns silently when there is no model; otherwise Wi-Fi is checked first, then a device
        // status of 0 is treated as offline, and only when both pass does the model receive the
        // action.
        if (model == null) return;
        NetworkStatusChecker networkChecker = new NetworkStatusChecker.Builder().checkWifi(context).build();
        if (networkChecker.isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                controlUIView.onUIError(EnumThermostatErrors.ERROR_DEVICE_IS_OFFLINE, 1, null);
                return;
            }
            model.sendActionToDevice(context, entityDevice, viewState, action, this);
        } else {
            controlUIView.onUIError(EnumThermostatErrors.ERROR_NO_INTERNET, 1, null);
        }
    }

    @Override
    public void sendPreferencesToDevice(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, RuleItem action) {
        // Applies the same Wi-Fi and online checks as sendActionToDevice before the model forwards
        // the preferences.
        NetworkStatusChecker networkChecker = new NetworkStatusChecker.Builder().checkWifi(context).build();
        if (networkChecker.isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                controlUIView.onUIError(EnumThermostatErrors.ERROR_DEVICE_IS_OFFLINE, 1, null);
                return;
            }
            model.sendPreferencesToDevice(context, entityDevice, viewState, action, this);
        } else {
            controlUIView.onUIError(EnumThermostatErrors.ERROR_NO_INTERNET, 1, null);
        }
    }

    @Override
    public void onModeClicked(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, EnumComfyType featureSetType) {
        model.buildModeDisplayList(context, entityDevice, viewState, featureSetType, this);
    }

    @Override
    public void onFanClicked(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, EnumComfyType comfyType) {
        model.buildFanDisplayList(context, entityDevice, viewState, comfyType, this);
    }

    @Override
    public void onHomeAwayClicked(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, EnumComfyType comfyType) {
        // Unlike the other click handlers, the view state and comfort type are not passed on to
        // the model.
        model.buildHomeAwayDisplayList(context, entityDevice, this);
    }

    @Override
    public void onHoldSettingClicked(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, EnumComfyType comfyType) {
        model.buildHoldSettingList(context, entityDevice, viewState, comfyType, this);
    }

    @Override
    public void onThermostatReadyForAction(EnumThermostatActionTypes actionType, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, EnumMTFSType from) {
        // Called once an action can be sent; this presenter is passed so the helper can report the
        // finished string back.
        actionHelper.generateThermostatActionString(actionType, entityDevice, viewState, from, this);
    }

    @Override
    public void onActionStringReady(CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, String actionString, long cmdId, EnumMTFSType from) {
        if (controlUIView == null) return;
        controlUIView.onRefreshDevice(entityDevice, viewState);
        // The device is refreshed for every source, but the full panel refresh and the hand-off of
        // the action string happen only for the six listed sources; any other source only updates
        // the device.
        switch (from) {
            case FAN:
            case HOLD_SETTING:
            case HOME_AWAY:
            case SET_POINT:
            case MODE:
            case HUMIDITY:
                controlUIView.onRefreshMode();
                controlUIView.onRefreshFan();
                controlUIView.onRefreshHomeAway();
                controlUIView.onRefreshHoldingStatus();
                controlUIView.onRefreshBgColor(viewState.getBgColor());
                controlUIView.onRefreshCooling();
                controlUIView.onRefreshHeating();
                controlUIView.onRefreshSlider();
                controlUIView.onRefreshMainControllerBottomPanel();
                controlUIView.onRefreshHumidity();
                // The string is handed over last, after every panel has been refreshed from the
                // new state.
                controlUIView.onActionStringReady(actionString, cmdId, from);
                break;
            default:
                break;
        }
    }

    @Override
    public void onThermostatReadyForPreferencesAction(CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState) {
        // Preference requests carry no source value; the helper builds a preference string for the
        // same device and view state.
        actionHelper.generateThermostatPreferenceString(entityDevice, viewState, this);
    }

    @Override
    public void onActionStringFailed() {

    }

    @Override
    public void onThermostatUISuccess(ThermostatViewState viewState) {
        if (controlUIView != null) {
            controlUIView.onRefreshDevice(viewState);
            controlUIView.onRefreshUI();
        }
    }

    @Override
    public void onThermostatUIFailed(EnumThermostatErrors error) {
        if (controlUIView != null) {
            controlUIView.onBuildingThermostatUIError(error);
        }
    }

    @Override
    public void onDeviceUpdated(CieloThermostatDeviceModel entityDevice) {
        if (controlUIView != null) {
            controlUIView.onRefreshDevice(entityDevice);
        }
    }

    @Override
    public void onComfortSettingListReady(List<ComfortSettingsItem> comfortSettingsItems) {
        if (controlUIView != null) {
            controlUIView.onComfortSettingListReady(comfortSettingsItems);
        }
    }

    @Override
    public void onDisplayListReady(List<RuleItem> ruleList, String sub, EnumMTFSType from, EnumComfyType comfyType) {
        if (controlUIView != null) {
            controlUIView.onDisplayListReady(ruleList, sub, from, comfyType);
        }
    }

    /**
     * Reports only that building the action failed; the device argument is not forwarded to the
     * view.
     */
    @Override
    public void onThermostatFailedForAction(CieloThermostatDeviceModel entityDevice) {
        if (controlUIView != null) {
            controlUIView.onActionStringError();
        }
    }
}
