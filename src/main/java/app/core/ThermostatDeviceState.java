/*
 * Wraps one thermostat device model and caches its preference, equipment and comfort settings to
 * answer mode and preset queries. It also applies automation rule values to that model.
 * setTheActionValue and setPreferencesValue read a RuleItem, edit the device's preference settings
 * and write them back. They then call updateThermostatUIWithDeviceEntity, which reloads the cached
 * fields, rebuilds the view state and reports through ActionCallback3. Failure paths call
 * onValueFailed with the rule's display type and return early. ThermostatDeviceStateBuilder
 * creates instances from a device passed to withDevice.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;

import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings;
import com.brinono.smart.app.thermostat.enums.EnumThermostatActionTypes;

import java.util.List;

public class ThermostatDeviceState implements ThermostatInfo {
    
    /**
     * Cached at construction and reloaded by updateThermostatUIWithDeviceEntity. The isMode
     * methods and getEquipmentComfortSetting read these fields, so they see rule changes only
     * after that reload.
     */
    private ResThermostatPreferenceSettings thermostatPreferenceSettings;
    private ResThermostatEquipmentSettings thermostatEquipmentSettings;
    /**
     * Preset comfort settings. Preset id n maps to index n - 1, because id 0 stands for the manual
     * settings.
     */
    private List<ResThermostatComfortSettings> thermostatComfortSettings;
    private CieloThermostatDeviceModel _entityDevice;

    /**
     * The device and its deviceThermostat must be non-null, since both are dereferenced here. The
     * settings they return may be null, and isThermostatAllObjectHas reports that case.
     */
    public ThermostatDeviceState(CieloThermostatDeviceModel entityDevice) {
        _entityDevice = entityDevice;
        thermostatPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
        thermostatEquipmentSettings = _entityDevice.deviceThermostat.getResThermostatEquipmentSettings();
        thermostatComfortSettings = _entityDevice.deviceThermostat.getResThermostatComfortSettingsList();
    }

    @Override
    public boolean isModeAuto() {
        // Maps the stored numeric mode id to its enum and compares it. Each isMode method needs
        // the preference settings to be non-null.
        return ThermostatBaseSettings.Modes.getMoodTypeViaId(thermostatPreferenceSettings.getMode()) == ThermostatBaseSettings.Modes.MODE_AUTO;
    }

    @Override
    public boolean isModeAux() {
        return ThermostatBaseSettings.Modes.getMoodTypeViaId(thermostatPreferenceSettings.getMode()) == ThermostatBaseSettings.Modes.MODE_AUX;
    }

    @Override
    public boolean isModeCool() {
        return ThermostatBaseSettings.Modes.getMoodTypeViaId(thermostatPreferenceSettings.getMode()) == ThermostatBaseSettings.Modes.MODE_COOL;
    }

    @Override
    public boolean isModeHeat() {
        return ThermostatBaseSettings.Modes.getMoodTypeViaId(thermostatPreferenceSettings.getMode()) == ThermostatBaseSettings.Modes.MODE_HEAT;
    }

    @Override
    public boolean isModeOff() {
        return ThermostatBaseSettings.Modes.getMoodTypeViaId(thermostatPreferenceSettings.getMode()) == ThermostatBaseSettings.Modes.MODE_OFF;
    }

    @Override
    public boolean isThermostatAllObjectHas() {
        // True only when both the preference and the equipment settings are present; the comfort
        // settings list is not part of this check.
        if (thermostatPreferenceSettings == null)
            return false;
        else return thermostatEquipmentSettings != null;
    }

    @Override
    public ResThermostatComfortSettings getEquipmentComfortSetting(int appliedPreset) {
        if (appliedPreset == 0) {
            ResThermostatComfortSettings resThermostatComfortSettings = thermostatPreferenceSettings.getManualSettings();
            resThermostatComfortSettings.setManualSetting(true);
            return resThermostatComfortSettings;
        } else {
            ResThermostatComfortSettings resThermostatComfortSettings = thermostatComfortSettings.get(appliedPreset - 1);
            if (resThermostatComfortSettings.getTitle() == null || resThermostatComfortSettings.getTitle().trim().isEmpty()) {
                ResThermostatComfortSettings thermostatComfortSettingsComplete = thermostatPreferenceSettings.getManualSettings();
                thermostatComfortSettingsComplete.setManualSetting(true);
                return thermostatComfortSettingsComplete;
            } else
                return resThermostatComfortSettings;
        }
    }

    @Override
    public void updateEquipmentComfortSetting(ResThermostatComfortSettings resThermostatComfortSettings) {
    }

    /**
     * Does the same lookup as the public overload but without the blank-title fallback. It takes
     * the settings as arguments, so setTheActionValue can pass the device's current values instead
     * of the cached fields.
     */
    private ResThermostatComfortSettings getEquipmentComfortSetting(ResThermostatPreferenceSettings resThermostatPreferenceSettings, List<ResThermostatComfortSettings> resThermostatComfortSettingsList, int appliedPreset) {
        if (appliedPreset == 0) {
            ResThermostatComfortSettings resThermostatComfortSettings = resThermostatPreferenceSettings.getManualSettings();
            resThermostatComfortSettings.setManualSetting(true);
            return resThermostatComfortSettings;
        } else
            return resThermostatComfortSettingsList.get(appliedPreset - 1);
    }

    /**
     * Applies an accessory rule whose original value has the form enabled:humidity. For example,
     * "1:45" sets accessory enabled to 1 and humidity to "45". A value that does not split into
     * exactly two parts leaves the settings unchanged, but they are still written back and the
     * view is refreshed with ACTION_THERMOSTAT_NONE. A non-numeric first part makes
     * Integer.parseInt throw NumberFormatException.
     */
    @Override
    public void setPreferencesValue(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState, RuleItem ruleItem, ActionCallback3 applicationCallback) {
        ResThermostatPreferenceSettings resThermostatPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
        if (resThermostatPreferenceSettings == null) {
            applicationCallback.onValueFailed(ruleItem.getCurDisplayType());
            return;
        }
        String arr[] = ruleItem.getOriginalValue().split(":");
        if (arr.length == 2) {
            resThermostatPreferenceSettings.setIsAccessoryEnabled(Integer.parseInt(arr[0]));
            resThermostatPreferenceSettings.setHumidity(arr[1]);
        }
        entityDevice.deviceThermostat.setResThermostatPreferenceSettings(resThermostatPreferenceSettings);
        updateThermostatUIWithDeviceEntity(context, EnumThermostatActionTypes.ACTION_THERMOSTAT_NONE, entityDevice, ruleItem.getCurDisplayType(), applicationCallback);
    }

    /**
     * Applies one rule value to the device according to the rule's display type. It then refreshes
     * through updateThermostatUIWithDeviceEntity with the matching action type. A display type
     * with no case here produces no callback.
     */
    @Override
    public void setTheActionValue(Context context, CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState, RuleItem ruleItem, ActionCallback3 applicationCallback) {

        if (entityDevice == null) {
            applicationCallback.onValueFailed(ruleItem.getCurDisplayType());
            return;
        }

        // Equipment settings are required for every display type, including MODE and HUMIDITY,
        // which never read them, because this check runs before the switch.
        ResThermostatEquipmentSettings resThermostatEquipmentSettings = entityDevice.deviceThermostat.getResThermostatEquipmentSettings();
        if (resThermostatEquipmentSettings == null) {
            applicationCallback.onValueFailed(ruleItem.getCurDisplayType());
            return;
        }

        switch (ruleItem.getCurDisplayType()) {
            case MODE: {
                ResThermostatPreferenceSettings resThermostatPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
                if (resThermostatPreferenceSettings == null) {
                    applicationCallback.onValueFailed(ruleItem.getCurDisplayType());
                    return;
                }
                // On new firmware, a mode change clears the hold setting to 0 before the new mode
                // id is stored.
                if (thermostatViewState.isThisNewFirmware())
                    resThermostatPreferenceSettings.setHoldSettingsActive(0);
                resThermostatPreferenceSettings.setMode(AppUtils.convertStringToInt(ruleItem.getOriginalValue()));
                entityDevice.deviceThermostat.setResThermostatPreferenceSettings(resThermostatPreferenceSettings);
                updateThermostatUIWithDeviceEntity(context, EnumThermostatActionTypes.ACTION_THERMOSTAT_MODE, entityDevice, ruleItem.getCurDisplayType(), applicationCallback);
                break;
            }
            case HOLD_SETTING: {
                ResThermostatPreferenceSettings resThermostatPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
                if (resThermostatPreferenceSettings == null) {
                    applicationCallback.onValueFailed(ruleItem.getCurDisplayType());
                    return;
                }
                resThermostatPreferenceSettings.setHoldSettingsActive(AppUtils.convertStringToInt(ruleItem.getOriginalValue()));

                // For a hold until a specific time, the hour count comes from the rule counter and
                // defaults to 1 when the counter is 0 or negative; counter 3 gives 3 hours. The
                // hold-till timestamp is computed from the device's current Unix time, its time
                // zone, its time zone name and that hour count.
                if (ThermostatBaseSettings.getHoldSettingById(resThermostatPreferenceSettings.getHoldSettingsActive()) == ThermostatBaseSettings.HoldSettings.HOLD_TILL_SPECIFIC) {
                    resThermostatPreferenceSettings.setHoldTimeHours(ruleItem.getCounter() > 0 ? ruleItem.getCounter() : 1);
                    resThermostatPreferenceSettings.setHoldTillTimestamp(AppUtils.getOneHrsFromNow(
                            DateUtils.getUnixTimeStampOfDevice(),
                            entityDevice.deviceBasicInfo.getDeviceTimeZone(),
                            entityDevice.deviceBasicInfo.getDeviceTimeZoneName(),
                            resThermostatPreferenceSettings.getHoldTimeHours()));
                }
                // Hold id 0 also resets the active preset to 0, the manual id.
                if (resThermostatPreferenceSettings.getHoldSettingsActive() == 0) {
                    resThermostatPreferenceSettings.setActivePresetId(0);
                }
                entityDevice.deviceThermostat.setResThermostatPreferenceSettings(resThermostatPreferenceSettings);
                updateThermostatUIWithDeviceEntity(context, EnumThermostatActionTypes.ACTION_THERMOSTAT_HOLD_ACTION, entityDevice, ruleItem.getCurDisplayType(), applicationCallback);
                break;
            }

            case FAN: {
                ResThermostatPreferenceSettings resThermostatPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
                if (resThermostatPreferenceSettings == null) {
                    applicationCallback.onValueFailed(ruleItem.getCurDisplayType());
                    return;
                }
                // The fan id is written to the preference fan and to both fanHeat and fanCool of
                // the manual settings, so every branch below picks that same value.
                resThermostatPreferenceSettings.setFan(AppUtils.convertStringToInt(ruleItem.getOriginalValue()));
                ResThermostatComfortSettings manualSettings = resThermostatPreferenceSettings.getManualSettings();

                manualSettings.setFanHeat(AppUtils.convertStringToInt(ruleItem.getOriginalValue()));
                manualSettings.setFanCool(AppUtils.convertStringToInt(ruleItem.getOriginalValue()));

                // In auto mode, the view's auto set points are saved and the fan is picked from
                // the equipment status. Status 1, or 0 after a last status of 1, uses fanHeat.
                // Status 2, or 0 after 2, uses fanCool. Status 0 after 0 uses fanHeat. Any other
                // status keeps the fan set above. Outside auto mode, the plain cool and heat set
                // points are saved instead.
                if (resThermostatPreferenceSettings.getMode() == ThermostatBaseSettings.Modes.MODE_AUTO.getId()) {
                    manualSettings.setAutoCoolSetPoint(String.valueOf(thermostatViewState.getAutoCoolSetPointVal()));
                    manualSettings.setAutoHeatSetPoint(String.valueOf(thermostatViewState.getAutoHeatSetPointVal()));
                    if (resThermostatPreferenceSettings.getEquipmentStatus() == 1 || (resThermostatPreferenceSettings.getEquipmentStatus() == 0 && resThermostatPreferenceSettings.getLastEquipmentStatus() == 1))
                        resThermostatPreferenceSettings.setFan(manualSettings.getFanHeat());
                    else if (resThermostatPreferenceSettings.getEquipmentStatus() == 2 || (resThermostatPreferenceSettings.getEquipmentStatus() == 0 && resThermostatPreferenceSettings.getLastEquipmentStatus() == 2))
                        resThermostatPreferenceSettings.setFan(manualSettings.getFanCool());
                    else if (resThermostatPreferenceSettings.getEquipmentStatus() == 0 && resThermostatPreferenceSettings.getLastEquipmentStatus() == 0)
                        resThermostatPreferenceSettings.setFan(manualSettings.getFanHeat());
                } else {
                    manualSettings.setCoolSetPoint(String.valueOf(thermostatViewState.getCoolSetPointVal()));
                    manualSettings.setHeatSetPoint(String.valueOf(thermostatViewState.getHeatSetPointVal()));
                }
                // Devices that are not on the newer thermostat version also lose their active
                // preset here.
                if (!entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion())
                    resThermostatPreferenceSettings.setActivePresetId(0);

                resThermostatPreferenceSettings.setManualSettings(manualSettings);
                // Fan visibility follows the equipment settings. When the fan is shown, the view's
                // fan is looked up by the stored id. When it is hidden, the view shows FAN_AUTO
                // whatever the stored fan is.
                if (resThermostatEquipmentSettings.isFanWillDisplayForUser()) {
                    thermostatViewState.setWillFanHide(false);
                    thermostatViewState.setFanSettings(ThermostatBaseSettings.getFanById(resThermostatPreferenceSettings.getFan()));
                } else {
                    thermostatViewState.setWillFanHide(true);
                    thermostatViewState.setFanSettings(ThermostatBaseSettings.Fan.FAN_AUTO);
                }
                entityDevice.deviceThermostat.setResThermostatPreferenceSettings(resThermostatPreferenceSettings);
                updateThermostatUIWithDeviceEntity(context, EnumThermostatActionTypes.ACTION_THERMOSTAT_FAN_ACTION, entityDevice, ruleItem.getCurDisplayType(), applicationCallback);
                break;
            }

            case SET_POINT: {
                ResThermostatPreferenceSettings resThermostatPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
                if (resThermostatPreferenceSettings == null) {
                    applicationCallback.onValueFailed(ruleItem.getCurDisplayType());
                    return;
                }
                // The rule's cool and heat strings go into the auto pair in auto mode and into the
                // plain pair in any other mode.
                ResThermostatComfortSettings manualSettings = resThermostatPreferenceSettings.getManualSettings();
                if (resThermostatPreferenceSettings.getMode() == ThermostatBaseSettings.Modes.MODE_AUTO.getId()) {
                    manualSettings.setAutoCoolSetPoint(ruleItem.getCoolSetVal());
                    manualSettings.setAutoHeatSetPoint(ruleItem.getHeatSetVal());
                } else {
                    manualSettings.setCoolSetPoint(ruleItem.getCoolSetVal());
                    manualSettings.setHeatSetPoint(ruleItem.getHeatSetVal());
                }
                resThermostatPreferenceSettings.setManualSettings(manualSettings);
                if (thermostatViewState.isThisNewFirmware())
                    resThermostatPreferenceSettings.setHoldSettingsActive(0);
                // Resetting the preset to 0 makes getEquipmentComfortSetting resolve to these
                // manual settings.
                resThermostatPreferenceSettings.setActivePresetId(0);
                if (resThermostatEquipmentSettings.isFanWillDisplayForUser()) {
                    thermostatViewState.setWillFanHide(false);
                    thermostatViewState.setFanSettings(ThermostatBaseSettings.getFanById(resThermostatPreferenceSettings.getFan()));
                } else {
                    thermostatViewState.setWillFanHide(true);
                    thermostatViewState.setFanSettings(ThermostatBaseSettings.Fan.FAN_AUTO);
                }

                entityDevice.deviceThermostat.setResThermostatPreferenceSettings(resThermostatPreferenceSettings);
                updateThermostatUIWithDeviceEntity(context, EnumThermostatActionTypes.ACTION_THERMOSTAT_TEMPERATURE, entityDevice, ruleItem.getCurDisplayType(), applicationCallback);
                break;
            }

            case HOME_AWAY: {
                ResThermostatPreferenceSettings resThermostatPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
                if (resThermostatPreferenceSettings == null) {
                    applicationCallback.onValueFailed(ruleItem.getCurDisplayType());
                    return;
                }
                // The rule value is the preset id. 0 keeps the manual settings, and any other id n
                // selects comfort list entry n - 1.
                resThermostatPreferenceSettings.setActivePresetId(AppUtils.convertStringToInt(ruleItem.getOriginalValue()));
                ThermostatBaseSettings.EquipmentTypes equipmentTypes = ThermostatBaseSettings.getEquipmentTypeViaId(resThermostatEquipmentSettings.getEquipmentType());
                if (resThermostatPreferenceSettings.getActivePresetId() == 0) {
                    ResThermostatComfortSettings manualSettings = resThermostatPreferenceSettings.getManualSettings();
                    if (resThermostatPreferenceSettings.getMode() == ThermostatBaseSettings.Modes.MODE_AUTO.getId()) {
                        manualSettings.setAutoCoolSetPoint(manualSettings.getAutoCoolSetPoint());
                        manualSettings.setAutoHeatSetPoint(manualSettings.getAutoHeatSetPoint());
                    } else {
                        manualSettings.setCoolSetPoint(manualSettings.getCoolSetPoint());
                        manualSettings.setHeatSetPoint(manualSettings.getHeatSetPoint());
                    }
                    // On older-version devices, the fan is chosen first by equipment type:
                    // conventional heat uses fanHeat and conventional cool uses fanCool. Otherwise
                    // it is chosen by mode: heat or aux uses fanHeat, cool uses fanCool, and any
                    // other mode falls back to the FAN_AUTO id.
                    if (!entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
                        if (equipmentTypes == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT)
                            resThermostatPreferenceSettings.setFan(manualSettings.getFanHeat());
                        else if (equipmentTypes == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL)
                            resThermostatPreferenceSettings.setFan(manualSettings.getFanCool());
                        else if (resThermostatPreferenceSettings.getMode() == ThermostatBaseSettings.Modes.MODE_HEAT.getId() || resThermostatPreferenceSettings.getMode() == ThermostatBaseSettings.Modes.MODE_AUX.getId())
                            resThermostatPreferenceSettings.setFan(manualSettings.getFanHeat());
                        else if (resThermostatPreferenceSettings.getMode() == ThermostatBaseSettings.Modes.MODE_COOL.getId())
                            resThermostatPreferenceSettings.setFan(manualSettings.getFanCool());
                        else
                            resThermostatPreferenceSettings.setFan(ThermostatBaseSettings.Fan.FAN_AUTO.getId());
                    }
                    resThermostatPreferenceSettings.setManualSettings(manualSettings);
                } else {
                    // Uses the private lookup with the device's current list, so a preset with a
                    // blank title is taken as it is rather than falling back to the manual
                    // settings.
                    ResThermostatComfortSettings resThermostatComfortSettings = getEquipmentComfortSetting(resThermostatPreferenceSettings, entityDevice.deviceThermostat.getResThermostatComfortSettingsList(), resThermostatPreferenceSettings.getActivePresetId());
                    if (resThermostatComfortSettings == null) {
                        applicationCallback.onValueFailed(ruleItem.getCurDisplayType());
                        return;
                    }
                    // Uses the same fan selection as the manual branch, but takes the fan values
                    // from the chosen preset.
                    if (!entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
                        if (equipmentTypes == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT)
                            resThermostatPreferenceSettings.setFan(resThermostatComfortSettings.getFanHeat());
                        else if (equipmentTypes == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL)
                            resThermostatPreferenceSettings.setFan(resThermostatComfortSettings.getFanCool());
                        else if (resThermostatPreferenceSettings.getMode() == ThermostatBaseSettings.Modes.MODE_HEAT.getId() || resThermostatPreferenceSettings.getMode() == ThermostatBaseSettings.Modes.MODE_AUX.getId())
                            resThermostatPreferenceSettings.setFan(resThermostatComfortSettings.getFanHeat());
                        else if (resThermostatPreferenceSettings.getMode() == ThermostatBaseSettings.Modes.MODE_COOL.getId())
                            resThermostatPreferenceSettings.setFan(resThermostatComfortSettings.getFanCool());
                        else
                            resThermostatPreferenceSettings.setFan(ThermostatBaseSettings.Fan.FAN_AUTO.getId());
                    }
                    // The plain and the auto set points in the view both take the preset's heat
                    // and cool values, so both pairs show the same numbers after a preset change.
                    thermostatViewState.setHeatSetPointVal(AppUtils.convertStringToFloat(resThermostatComfortSettings.getHeatSetPoint()));
                    thermostatViewState.setCoolSetPointVal(AppUtils.convertStringToFloat(resThermostatComfortSettings.getCoolSetPoint()));
                    thermostatViewState.setAutoHeatSetPointVal(AppUtils.convertStringToFloat(resThermostatComfortSettings.getHeatSetPoint()));
                    thermostatViewState.setAutoCoolSetPointVal(AppUtils.convertStringToFloat(resThermostatComfortSettings.getCoolSetPoint()));
                }
                if (resThermostatEquipmentSettings.isFanWillDisplayForUser()) {
                    thermostatViewState.setWillFanHide(false);
                    thermostatViewState.setFanSettings(ThermostatBaseSettings.getFanById(resThermostatPreferenceSettings.getFan()));
                } else {
                    thermostatViewState.setWillFanHide(true);
                    thermostatViewState.setFanSettings(ThermostatBaseSettings.Fan.FAN_AUTO);
                }
                // New firmware drops any hold after a preset change, just as it does after mode
                // and set point changes.
                if (thermostatViewState.isThisNewFirmware())
                    resThermostatPreferenceSettings.setHoldSettingsActive(0);

                entityDevice.deviceThermostat.setResThermostatPreferenceSettings(resThermostatPreferenceSettings);
                updateThermostatUIWithDeviceEntity(context, EnumThermostatActionTypes.ACTION_THERMOSTAT_PRESET, entityDevice, ruleItem.getCurDisplayType(), applicationCallback);
                break;
            }

            case HUMIDITY: {
                ResThermostatPreferenceSettings resThermostatPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
                if (resThermostatPreferenceSettings == null) {
                    applicationCallback.onValueFailed(ruleItem.getCurDisplayType());
                    return;
                }
                // The rule value is stored as the humidity string without conversion, and the
                // change is reported as an accessory action.
                resThermostatPreferenceSettings.setHumidity(ruleItem.getOriginalValue());
                entityDevice.deviceThermostat.setResThermostatPreferenceSettings(resThermostatPreferenceSettings);
                updateThermostatUIWithDeviceEntity(context, EnumThermostatActionTypes.ACTION_THERMOSTAT_ACCESSORY, entityDevice, ruleItem.getCurDisplayType(), applicationCallback);
                break;
            }
        }

    }

    /**
     * Finishes every successful rule path. It zeroes the accessory-running flag and reloads the
     * three cached settings fields from the device, so later queries see the change. It then
     * resets and rebuilds the device's view state and reports success with the rebuilt state, or
     * failure when none is built. The view state passed to setTheActionValue is not the one
     * reported here.
     */
    private void updateThermostatUIWithDeviceEntity(Context context, EnumThermostatActionTypes enumThermostatActionTypes, CieloThermostatDeviceModel entityDevice, EnumMTFSType enumMTFSType, ActionCallback3 applicationCallback) {
        // Preference settings must be non-null here; every caller checks this before it calls.
        entityDevice.deviceThermostat.getResThermostatPreferenceSettings().setIsAccessoryRunning(0);
        thermostatEquipmentSettings = entityDevice.deviceThermostat.getResThermostatEquipmentSettings();
        thermostatComfortSettings = entityDevice.deviceThermostat.getResThermostatComfortSettingsList();
        thermostatPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
        entityDevice.deviceThermostat.resetThermostatUISettings(context, entityDevice.deviceBasicInfo, false);
        ThermostatViewState thermostatViewState = entityDevice.deviceThermostat.getThermostatUI(context, entityDevice.deviceBasicInfo);
        if (thermostatViewState == null) {
            applicationCallback.onValueFailed(enumMTFSType);
            return;
        }
        applicationCallback.onValueSuccessfullySet(enumThermostatActionTypes, entityDevice, thermostatViewState, enumMTFSType);
    }


    /**
     * Call withDevice before build, because build passes the stored device to the constructor,
     * which dereferences it.
     */
    public static class ThermostatDeviceStateBuilder {

        private CieloThermostatDeviceModel _entityDevice;

        public ThermostatDeviceState build() {
            return new ThermostatDeviceState(_entityDevice);
        }

        public ThermostatDeviceStateBuilder withDevice(CieloThermostatDeviceModel entityDevice) {
            this._entityDevice = entityDevice;
            return this;
        }

    }
}
