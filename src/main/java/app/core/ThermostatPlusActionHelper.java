package app.core;

import com.brinono.app.AppController;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings;
import com.brinono.smart.app.thermostat.enums.EnumThermostatActionTypes;
import com.brinono.smart.app.thermostat.enums.EnumThermostatCmd;
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd;

/**
 * Builds the thermostat's action and preference messages from the device model, after the control
 * screen has written the chosen value into it. The action string is the comma list the device
 * reports back (ThermostatMsgParser.parseResponse): action type, active preset, mode, heat, cool,
 * auto heat and auto cool set points, fan, custom fan duration, fan timer duration, hold active and
 * hold hours; a thermostat of firmware 1.3.0 also takes its accessory's humidity at field 19, where it
 * reports it (fields 12-18, its own state, left empty).
 */
public class ThermostatPlusActionHelper implements ThermostatActionHelper {

    /**
     * @param setPointIn the preset whose set points are sent; 0 sends the manual set points.
     */
    public String generateThermostatBaseString(int setPointIn, EnumThermostatActionTypes actionTypes, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState) {
        ResThermostatPreferenceSettings settings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
        ResThermostatComfortSettings setPoints = new ThermostatDeviceState.ThermostatDeviceStateBuilder()
                .withDevice(entityDevice).build().getEquipmentComfortSetting(setPointIn);
        String humidity = entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130() ? ",,,,,,,," + settings.getHumidity() : "";
        return actionTypes.getActionId()
                + "," + setPointIn
                + "," + settings.getMode()
                + "," + setPoints.getHeatSetPoint()
                + "," + setPoints.getCoolSetPoint()
                + "," + setPoints.getAutoHeatSetPoint()
                + "," + setPoints.getAutoCoolSetPoint()
                + "," + settings.getFan()
                + "," + settings.getCustomFanDuration()
                + "," + settings.getFanTimerDuration()
                + "," + settings.getHoldSettingsActive()
                + "," + settings.getHoldTimeHours()
                + humidity;
    }

    @Override
    public void generateThermostatActionString(EnumThermostatActionTypes actionType, CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, EnumMTFSType from, ThermostatActionListener listener) {
        try {
            takeRowChoice(entityDevice, viewState, from);
            String actionString = generateThermostatBaseString(
                    entityDevice.deviceThermostat.getResThermostatPreferenceSettings().getActivePresetId(),
                    actionType, entityDevice, viewState);
            ActionMessage message = buildMessage(ThermostatAckCmd.CMD_ACTION.getAckName(), actionString, entityDevice);
            listener.onActionStringReady(entityDevice, viewState, message.getJSonValue(), message.getTimeStamp(), from);
        } catch (Exception e) {
            listener.onActionStringFailed();
        }
    }

    /**
     * A row of the device list changes its view state alone (the mode picked from its list, the set points its
     * arrows moved): the model takes them as ThermostatDeviceState.setTheActionValue takes the control screen's (a
     * set point leaves the preset; either leaves the hold on newer firmware) before the message is made from it. The
     * control screen's view state is made from the model, so there nothing changes.
     */
    private void takeRowChoice(CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, EnumMTFSType from) {
        ResThermostatPreferenceSettings settings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
        if (from == EnumMTFSType.MODE) {
            settings.setMode(viewState.getCurModeWorking().getId());
        } else if (from == EnumMTFSType.SET_POINT) {
            ResThermostatComfortSettings manual = settings.getManualSettings();
            manual.setHeatSetPoint(setPoint(viewState.getHeatSetPointVal()));
            manual.setCoolSetPoint(setPoint(viewState.getCoolSetPointVal()));
            manual.setAutoHeatSetPoint(setPoint(viewState.getAutoHeatSetPointVal()));
            manual.setAutoCoolSetPoint(setPoint(viewState.getAutoCoolSetPointVal()));
            settings.setActivePresetId(0);
        } else
            return;
        if (viewState.isThisNewFirmware())
            settings.setHoldSettingsActive(0);
    }

    /** A set point as the cloud gives it: 76 as "76", 22.5 as "22.5". */
    private static String setPoint(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Override
    public void generateThermostatPreferenceString(CieloThermostatDeviceModel entityDevice, ThermostatViewState viewState, ThermostatActionListener listener) {
        try {
            String preferenceString = PreferenceMessageBuilder.INSTANCE.preparePreferenceMsg(
                    entityDevice, entityDevice.deviceThermostat.getResThermostatPreferenceSettings(), null);
            ActionMessage message = buildMessage(EnumThermostatCmd.THERMOSTAT_PREFERENCE_CMD.getCmd(), preferenceString, entityDevice);
            listener.onActionStringReady(entityDevice, viewState, message.getJSonValue(), message.getTimeStamp(), EnumMTFSType.HUMIDITY);
        } catch (Exception e) {
            listener.onActionStringFailed();
        }
    }

    private ActionMessage buildMessage(String command, String actionString, CieloThermostatDeviceModel entityDevice) {
        return new ActionMessage.MqttMessageBuilder()
                .withCommand(command)
                .withActionSource("Android", false)
                .withActionString(actionString, false, entityDevice.deviceBasicInfo.getMacAddress())
                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                .Build();
    }
}
