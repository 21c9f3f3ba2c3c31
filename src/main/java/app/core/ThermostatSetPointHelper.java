/*
 * Builds the option lists a thermostat settings screen offers and keeps a newly picked setpoint a
 * minimum gap away from a reference setpoint. initSettingList derives mode and fan entries from
 * the device's equipment type and setpoint ranges from its stored heat and cool limits, then hands
 * all four lists to a SettingListListener in one callback. checkHeatCoolRangeSetPoint compares a
 * new setpoint with the value held in a RuleItem, moves the new value when the two are too close,
 * and reports the result through the same listener. Fahrenheit devices use whole-degree integers;
 * the others use floats, with half-degree range lists.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;

import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResPreferenceSettings;
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings;

import java.util.ArrayList;
import java.util.List;

public class ThermostatSetPointHelper {

    /**
     * Receives both outputs; the helper calls it directly on the caller's thread.
     */
    public interface SettingListListener {

        /**
         * Called once per initSettingList call; the heat and cool lists are empty when the device
         * has no preference settings.
         */
        void onSettingListReady(List<RuleItem> modeList, List<RuleItem> coolSetPointList,
                                List<RuleItem> heatSetPointList, List<RuleItem> fanList);

        /**
         * value is the possibly adjusted setpoint string; ruleItem has had its original value
         * rewritten whenever an adjustment happened.
         */
        void onCoolHeatSetPoint(String value, RuleItem ruleItem, EnumMTFSType curDisplayType, EnumComfyType comfyType);
    }

    /**
     * For a cooling display type the new value ends at least the gap below the RuleItem's value,
     * for any other type at least the gap above it; if that already holds, the new value passes
     * through unchanged. Nothing is reported for a null device.
     */
    public void checkHeatCoolRangeSetPoint(List<RuleItem> coolList, List<RuleItem> heatList,
            String newValue, RuleItem ruleItem, EnumMTFSType curDisplayType, CieloThermostatDeviceModel entityDevice,
            EnumComfyType comfyType, SettingListListener settingListListener) {

        if (entityDevice == null) return;

        // Fahrenheit path works in integers: the gap defaults to 5 and becomes the integer part of
        // the stored heat/cool delta when preferences exist.
        if (entityDevice.deviceBasicInfo.getIsFahrenheit() == 1) {
            ResPreferenceSettings resPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
            int winterGap, coolGap, heatGap = 5;
            if (resPreferenceSettings != null) {
                heatGap = (int) resPreferenceSettings.getHeatCoolDelta();
            }
            //fahrenheit
            if (curDisplayType == EnumMTFSType.SET_POINT_COOLING) {
                // Integer.parseInt throws NumberFormatException if the converted setpoint is not a
                // whole number, in which case no callback fires.
                int fromValue = Integer.parseInt(ThermostatMessageParser.INSTANCE.getThermostatSetPoint(1, newValue));
                int toValue = Integer.parseInt(ThermostatMessageParser.INSTANCE.getThermostatSetPoint(1, ruleItem.getOriginalValue()));
                // A new value at or above the reference is pulled below it; e.g. gap 5, new 76 and
                // reference 74 give newValue "69" and the reference rewritten as "74".
                if (fromValue >= toValue) {
                    ruleItem.setOriginalValue(String.valueOf(toValue));
                    newValue = String.valueOf(toValue - heatGap);
                } else {
                    winterGap = toValue - fromValue;
                    coolGap = heatGap;
                    // A value below the reference but closer than the gap, e.g. 72 against 74
                    // (difference 2 < 5), is also reset to 69; a difference of exactly the gap is
                    // kept.
                    if (winterGap < coolGap) {
                        ruleItem.setOriginalValue(String.valueOf(toValue));
                        newValue = String.valueOf(toValue - heatGap);
                    }
                }
            } else {
                int fromHeatValue = Integer.parseInt(ThermostatMessageParser.INSTANCE.getThermostatSetPoint(1, newValue));
                int toCoolValue = Integer.parseInt(ThermostatMessageParser.INSTANCE.getThermostatSetPoint(1, ruleItem.getOriginalValue()));
                // Mirror of the cooling case: with gap 5 and reference 70, a new value of 72
                // (difference 2) or 65 (below) becomes "75"; 75 or more is unchanged.
                if (fromHeatValue >= toCoolValue) {
                    winterGap = fromHeatValue - toCoolValue;
                    coolGap = heatGap;
                    if (winterGap < coolGap) {
                        ruleItem.setOriginalValue(String.valueOf(toCoolValue));
                        newValue = String.valueOf(toCoolValue + heatGap);
                    }
                } else {
                    ruleItem.setOriginalValue(String.valueOf(toCoolValue));
                    newValue = String.valueOf(toCoolValue + heatGap);
                }
            }
            // Unadjusted values are forwarded in their original string form, not as the parsed
            // integer.
            settingListListener.onCoolHeatSetPoint(newValue, ruleItem, curDisplayType, comfyType);
        } else {
            // Non-Fahrenheit path compares floats; the gap defaults to 2 and otherwise comes from
            // getThresholdVal applied to the stored delta.
            float delta = 2;
            ResPreferenceSettings resPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
            if (resPreferenceSettings != null) {
                delta = ThermostatMessageParser.INSTANCE.getThresholdVal(resPreferenceSettings.getHeatCoolDelta());
            }
            //Celsius
            if (curDisplayType == EnumMTFSType.SET_POINT_COOLING) {
                float fromValue = AppUtils.convertStringToFloat(newValue);
                float toValue = AppUtils.convertStringToFloat(ruleItem.getOriginalValue());
                // Same rule as the Fahrenheit cooling branch, with float strings; e.g. reference
                // 24 and new 23.5 with delta 2 give newValue "22.0" and reference "24.0".
                if (fromValue >= toValue) {
                    ruleItem.setOriginalValue(String.valueOf(toValue));
                    newValue = String.valueOf(toValue - delta);
                } else {
                    if ((toValue - fromValue) < delta) {
                        ruleItem.setOriginalValue(String.valueOf(toValue));
                        newValue = String.valueOf(toValue - delta);
                    }
                }
            } else {
                float fromValue = AppUtils.convertStringToFloat(newValue);
                float toValue = AppUtils.convertStringToFloat(ruleItem.getOriginalValue());
                // Heating rule in floats: new 24.5 against reference 24.0 with delta 2 becomes
                // "26.0".
                if (fromValue >= toValue) {
                    if (fromValue - toValue < delta) {
                        ruleItem.setOriginalValue(String.valueOf(toValue));
                        newValue = String.valueOf(toValue + delta);
                    }
                } else {
                    ruleItem.setOriginalValue(String.valueOf(toValue));
                    newValue = String.valueOf(toValue + delta);
                }
            }
            settingListListener.onCoolHeatSetPoint(newValue, ruleItem, curDisplayType, comfyType);
        }
    }

    /**
     * Reads the equipment type directly, so it needs a non-null device whose equipment settings
     * are present.
     */
    public void initSettingList(Context context, CieloThermostatDeviceModel entityDevice, SettingListListener settingListListener) {
        List<RuleItem> modesList = getModeList(context, entityDevice, EnumMTFSType.MODE, settingListListener);
        List<RuleItem> fansList = getFanList(context, entityDevice, EnumMTFSType.FAN);

        // The two conventional equipment types turn off the comfy limit, so their heat and cool
        // ranges come straight from the stored limits without narrowing by the delta.
        boolean isComfyLimit = true;
        ThermostatBaseSettings.EquipmentTypes curEquipmentType = ThermostatBaseSettings.getEquipmentTypeViaId(entityDevice.deviceThermostat.getResThermostatEquipmentSettings().getEquipmentType());
        if (curEquipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL
                || curEquipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT) {
            isComfyLimit = false;
        }
        List<RuleItem> heatList = getHeatingCoolingRanges(entityDevice, isComfyLimit, EnumMTFSType.SET_POINT_HEATING);
        List<RuleItem> coolList = getHeatingCoolingRanges(entityDevice, isComfyLimit, EnumMTFSType.SET_POINT_COOLING);

        // The listener receives modes, cool, heat, fans, an order that differs from the order the
        // lists are built in.
        settingListListener.onSettingListReady(modesList, coolList, heatList, fansList);
    }

    /**
     * Returns an empty list when the device or its equipment settings are missing; otherwise one
     * entry per fan that getFanWithoutTimerAndCustom returns for the device's version.
     */
    public List<RuleItem> getFanList(Context context, CieloThermostatDeviceModel entityDevice, EnumMTFSType curDisplayType) {

        List<RuleItem> displayList = new ArrayList<>();

        if (entityDevice == null) {
            return displayList;
        }
        ResThermostatEquipmentSettings settings = entityDevice.deviceThermostat.getResThermostatEquipmentSettings();
        if (settings == null) {
            return displayList;
        }

        boolean isNewVersion = entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion();

        ThermostatBaseSettings.EquipmentTypes equipmentTypes = ThermostatBaseSettings.getEquipmentTypeViaId(settings.getEquipmentType());
        List<ThermostatBaseSettings.Fan> fanList = equipmentTypes.getFanWithoutTimerAndCustom(isNewVersion);

        for (ThermostatBaseSettings.Fan fan : fanList) {
            RuleItem model = new RuleItem();
            // On new-version devices the auto fan entry stores the custom fan's id as its value
            // while keeping the auto label; every other fan stores its own id.
            if (isNewVersion) {
                if (fan.getId() == ThermostatBaseSettings.Fan.FAN_AUTO.getId()) {
                    model.setOriginalValue(String.valueOf(ThermostatBaseSettings.Fan.FAN_CUSTOM.getId()));
                } else {
                    model.setOriginalValue(String.valueOf(fan.getId()));
                }
            } else {
                model.setOriginalValue(String.valueOf(fan.getId()));
            }
            model.setDisplayValue(AppUtils.getResourceIdentifierValue(context, fan.getName()));
            model.setCurDisplayType(curDisplayType);
            displayList.add(model);
        }

        return displayList;
    }

    /**
     * Same guards as getFanList; each mode of the equipment type becomes an entry whose value is
     * the mode id and whose label is resolved from the mode name.
     */
    public List<RuleItem> getModeList(Context context, CieloThermostatDeviceModel entityDevice, EnumMTFSType curDisplayType,
                                      SettingListListener settingListListener) {
        List<RuleItem> displayList = new ArrayList<>();

        if (entityDevice == null) {
            return displayList;
        }
        ResThermostatEquipmentSettings settings = entityDevice.deviceThermostat.getResThermostatEquipmentSettings();
        if (settings == null) {
            return displayList;
        }

        ThermostatBaseSettings.EquipmentTypes equipmentTypes = ThermostatBaseSettings.getEquipmentTypeViaId(settings.getEquipmentType());
        List<ThermostatBaseSettings.Modes> modesList = equipmentTypes.getModesList();

        for (ThermostatBaseSettings.Modes mode : modesList) {
            RuleItem model = new RuleItem();
            model.setOriginalValue(String.valueOf(mode.getId()));
            model.setDisplayValue(AppUtils.getResourceIdentifierValue(context, mode.getName()));
            model.setCurDisplayType(curDisplayType);
            displayList.add(model);
        }

        return displayList;
    }

    /**
     * Returns an empty list when preferences are missing. Each limit is split on ":", with the
     * first part treated as low and the second as high, so each needs at least two parts; all four
     * values are converted for the device's unit.
     */
    private List<RuleItem> getHeatingCoolingRanges(CieloThermostatDeviceModel entityDevice, boolean isComfyLimit, EnumMTFSType enumMTFSType) {
        ArrayList<RuleItem> ruleItems = new ArrayList<>();
        ResPreferenceSettings resPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
        if (resPreferenceSettings != null) {
            String heatLimit = resPreferenceSettings.getHeatLimit();
            String coolLimit = resPreferenceSettings.getCoolLimit();
            String[] heatingRange = AppUtils.splitConversion(heatLimit, ":");
            String[] coolingRange = AppUtils.splitConversion(coolLimit, ":");

            String heatingLow = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit(),
                    heatingRange[0]);
            String heatingHigh = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit(),
                    heatingRange[1]);
            String coolingLow = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit(),
                    coolingRange[0]);
            String coolingHigh = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(entityDevice.deviceBasicInfo.getIsFahrenheit(),
                    coolingRange[1]);

            if (entityDevice.deviceBasicInfo.getIsFahrenheit() == 1) {
                //fahrenheit
                int heatingLowValue = AppUtils.convertStringToInt(heatingLow);
                // With the comfy limit, heating tops out one delta below the cooling maximum and
                // cooling starts one delta above the cooling minimum; e.g. cooling 60:90 and delta
                // 5 give heating up to 85 and cooling 65..90. The integer cast matches the
                // Fahrenheit gap used in checkHeatCoolRangeSetPoint.
                int heatingHighValue = isComfyLimit ? AppUtils.convertStringToInt(coolingHigh) - (int) resPreferenceSettings.getHeatCoolDelta() :
                        AppUtils.convertStringToInt(heatingHigh);
                int coolingLowValue = isComfyLimit ? AppUtils.convertStringToInt(coolingLow) +
                        (int) resPreferenceSettings.getHeatCoolDelta() : AppUtils.convertStringToInt(coolingLow);
                int coolingHighValue = AppUtils.convertStringToInt(coolingHigh);

                return enumMTFSType == EnumMTFSType.SET_POINT_HEATING ?
                        getRangeList(heatingLowValue, heatingHighValue, enumMTFSType): getRangeList(coolingLowValue, coolingHighValue, enumMTFSType);
            } else {
                //celsius
                float heatingLowValue = AppUtils.convertStringToFloat(heatingLow);
                // Celsius bounds are narrowed the same way using getThresholdVal of the delta,
                // matching the float gap in checkHeatCoolRangeSetPoint.
                float heatingHighValue = isComfyLimit ? AppUtils.convertStringToFloat(coolingHigh) - ThermostatMessageParser.INSTANCE.getThresholdVal(resPreferenceSettings.getHeatCoolDelta()) :
                        AppUtils.convertStringToFloat(heatingHigh);
                float coolingLowValue = isComfyLimit ? AppUtils.convertStringToFloat(coolingLow) +
                        ThermostatMessageParser.INSTANCE.getThresholdVal(resPreferenceSettings.getHeatCoolDelta()) : AppUtils.convertStringToFloat(coolingLow);
                float coolingHighValue = AppUtils.convertStringToFloat(coolingHigh);

                return enumMTFSType == EnumMTFSType.SET_POINT_HEATING ?
                        getRangeList(heatingLowValue, heatingHighValue, enumMTFSType) : getRangeList(coolingLowValue, coolingHighValue, enumMTFSType);
            }

        } else {
            return ruleItems;
        }
    }

    /**
     * Inclusive whole-degree list, e.g. 65..68 gives 65, 66, 67, 68; empty when start exceeds end.
     */
    private List<RuleItem> getRangeList(int start, int end, EnumMTFSType curDisplayType) {
        List<RuleItem> displayList = new ArrayList<>();
        while (start <= end) {
            displayList.add(getModel(String.valueOf(start), curDisplayType));
            start++;
        }

        return displayList;
    }

    // for celsius
    private List<RuleItem> getRangeList(float start, float end, EnumMTFSType curDisplayType) {
        // Emits each whole step plus a half step while still below end, so 20.0..22.0 gives 20.0,
        // 20.5, 21.0, 21.5, 22.0.
        List<RuleItem> displayList = new ArrayList<>();
        while (start <= end) {
            displayList.add(getModel(String.valueOf(start), curDisplayType));
            if (start < end) {
                displayList.add(getModel(String.valueOf(start + 0.5), curDisplayType));
            }
            start++;
        }

        return displayList;
    }

    /**
     * Range entries use the same string for stored value and label.
     */
    private RuleItem getModel(String value, EnumMTFSType curDisplayType) {
        RuleItem model = new RuleItem();
        model.setOriginalValue(value);
        model.setDisplayValue(value);
        model.setCurDisplayType(curDisplayType);
        return model;
    }
}
