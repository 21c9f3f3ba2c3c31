package app.core;

import com.brinono.app.cielohome.model.RevParseM;
import com.brinono.smart.app.core.dto.ReportedDesiredDto;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * Parses the base strings reported by devices and applies the decoded values to the
 * device's mini split entity.
 */
public class BaseStringParser {

    private boolean didFindAMatch = false;

    /**
     * This decodes one reported string into the mini split of deviceEntity and returns that same
     * entity. Four string formats are handled: S23 strings from the phone for BreezEdge devices,
     * Breezi-format strings, strings carrying a fixed-length status block, and strings matched
     * against stored base strings. Any exception is caught and recorded, and the entity is
     * returned as far as it was updated.
     */
    private DeviceEntity parseResponse(ApplianceRepository applianceRepository, ReportedDesiredDto dto, DeviceEntity deviceEntity, boolean isMsgFromSmartPhone, boolean isFromOffline) {

        didFindAMatch=false;
        String dtoStr;
        try {
            if (dto.AStr != null && !dto.AStr.toString().trim().isEmpty()) {
                dtoStr = dto.AStr.toString();
                ApplianceEntity entityAppliance = deviceEntity.getEntityAppliance();
                // Without an appliance, or with appliance id 0, there is nothing to match against.
                // The entity is returned before isThisBaseString is touched.
                if(entityAppliance==null || deviceEntity.entityDeviceMiniSplit.getApplianceId() == 0)
                    return deviceEntity;
                // This is cleared before parsing. It is set to 1 only where a string is fully
                // decoded as a base string.
                deviceEntity.entityDeviceMiniSplit.setIsThisBaseString(0);
                // The exact string "S2" is ignored and the entity is returned with
                // isThisBaseString at 0.
                if (!dtoStr.equals("S2")) {
                    // When this condition holds but the string is too short, none of the other
                    // formats are tried. The entity comes back unchanged apart from
                    // isThisBaseString.
                    if (dto.AStr.toString().contains("S23") && isMsgFromSmartPhone && deviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                        String breezStr = dto.AStr.toString().substring(3);
                        // At least 20 characters must remain after the 3-character header. Indices
                        // 0 to 6 and 11 to 14 are read.
                        if(breezStr.length()>19) {
                            char[] chars = breezStr.toCharArray();
                            deviceEntity.entityDeviceMiniSplit.setPower(Character.getNumericValue(chars[0]) == 0 ? "off" : "on");
                            // Temperature is built from two digits. For example, "S231246…" gives
                            // power on (1) and temp 24.
                            deviceEntity.entityDeviceMiniSplit.setTemp(Integer.parseInt(Character.getNumericValue(chars[1]) + "" + Character.getNumericValue(chars[2])));
                            deviceEntity.entityDeviceMiniSplit.setMode(ComfyMessageHelper.INSTANCE.getModeHashViaNormalDevices(Character.getNumericValue(chars[3])));
                            deviceEntity.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(Character.getNumericValue(chars[4])));
                            deviceEntity.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(entityAppliance.getApplianceSwing(), Character.getNumericValue(chars[5])));
                            deviceEntity.entityDeviceMiniSplit.setSwingHorizontal(AppUtils.decodeSwingStr(entityAppliance.getApplianceHorizontalSwing(), Character.getNumericValue(chars[6])));
                            deviceEntity.entityDeviceMiniSplit.setActivePresetId(Character.getNumericValue(chars[11]));
                            // Characters 11 to 14 are the rule block passed to the rule sync.
                            // Character 11 also gives the preset id above.
                            DeviceRulesHelper.INSTANCE.syncDevRuleAndRuleConfiguration(deviceEntity, breezStr.substring(11, 15));
                            return deviceEntity;
                        }
                    }
                    else if (DeviceTypeChecker.INSTANCE.stringFormatOfBreezi(deviceEntity.deviceBasicInfo.getDeviceTypeVersion(), deviceEntity.deviceBasicInfo.getFwVersion())) {
                        dtoStr = dto.AStr.toString();
                        if (dto.AStr.toString().contains("S")) {
                            // Each field below is read only when the string reaches its index, so
                            // a short string updates only the leading fields.
                            if(dtoStr.length()>1)
                                deviceEntity.entityDeviceMiniSplit.setPower(Character.getNumericValue(dtoStr.charAt(1)) == 1 ? "on" : "off");
                            // For a powered-off unit only the timestamp, plus active clean on BLE
                            // protocol 2, is updated. Non-multi-zone devices return here with
                            // isThisBaseString still 0.
                            if (deviceEntity.entityDeviceMiniSplit.getPower().equals("off")) {
                                if (dto.TS != null)
                                    deviceEntity.deviceBasicInfo.setActionTimeStamp(AppUtils.convertLongValue(dto.TS));
                                if (deviceEntity.entityDeviceMiniSplit.getMultiZoneSplitId().equals("-1")) {
                                    if (deviceEntity.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && deviceEntity.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                                        if(dtoStr.length()>14)
                                            deviceEntity.entityDeviceMiniSplit.setDevActiveClean(Character.getNumericValue(dtoStr.charAt(14)));
                                    }
                                    return deviceEntity;
                                }
                            }
                            if(dtoStr.length()>3)
                                deviceEntity.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(Character.getNumericValue(dtoStr.charAt(2)) + "" + Character.getNumericValue(dtoStr.charAt(3))));
                            if(dtoStr.length()>4) {
                                deviceEntity.entityDeviceMiniSplit.setMode(AppUtils.decodeModeHash(Character.getNumericValue(dtoStr.charAt(4))));
                                // A mode digit of 9 also marks custom dry.
                                deviceEntity.entityDeviceMiniSplit.setDevCustomDry(Character.getNumericValue(dtoStr.charAt(4)) == 9 ? 1 : 0);
                            }
                            if(dtoStr.length()>5)
                                deviceEntity.entityDeviceMiniSplit.setFanSpeed(AppUtils.decodeFanSpeedHash(Character.getNumericValue(dtoStr.charAt(5))));
                            if(dtoStr.length()>6)
                                deviceEntity.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(entityAppliance.getApplianceSwing(), Character.getNumericValue(dtoStr.charAt(6))));
                            if(dtoStr.length()>7)
                                deviceEntity.entityDeviceMiniSplit.setTurbo(Character.getNumericValue(dtoStr.charAt(7)) == 1 ? "on" : "off");
                            // The protocol 2 fields are read from fixed indices 10 to 16, so this
                            // format expects at least 17 characters. Character 14 is active clean,
                            // and 15 to 16 are the fan percentage.
                            if (deviceEntity.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && deviceEntity.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                                deviceEntity.entityDeviceMiniSplit.setDevEcoMode(Character.getNumericValue(dtoStr.charAt(10)));
                                deviceEntity.entityDeviceMiniSplit.setDevBreezAway((Character.getNumericValue(dtoStr.charAt(11))));
                                String customDry = dtoStr.substring(12, 14);
                                deviceEntity.entityDeviceMiniSplit.setDevCustomDryPercentage(HexConverter.INSTANCE.convertHexToDecimal(customDry));
                                deviceEntity.entityDeviceMiniSplit.setDevActiveClean(Character.getNumericValue(dtoStr.charAt(14)));
                                int percentageFanValue = HexConverter.INSTANCE.convertHexToDecimal(dtoStr.substring(15, 17));
                                // Any fan percentage above 100 is stored as 0.
                                if (percentageFanValue > 100)
                                    percentageFanValue = 0;
                                deviceEntity.entityDeviceMiniSplit.setDevFanPercentage(percentageFanValue);
                            }
                            deviceEntity.entityDeviceMiniSplit.setIsThisBaseString(1);
                        }
                    } else if (!dto.AStr.toString().trim().isEmpty()) {
                        String message = dto.AStr.toString();
                        String customDry;
                        // Split the trailing status block off the base string
                        if (DeviceTypeChecker.INSTANCE.willAddSixValueAtTheEndOFAStr(deviceEntity)) {
                            // The last 6 characters form the status block. For example, a
                            // 20-character message gives a block from index 14 to 19 and keeps
                            // indices 0 to 13.
                            customDry = message.substring(message.length() - 6);
                            message = message.substring(0, message.length() - 6);
                        } else if (DeviceTypeChecker.INSTANCE.willAddEightValueAtTheEndOFAStr(deviceEntity)) {
                            if (deviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                                // BreezEdge devices carry 5 further trailing characters, which are
                                // dropped before the 15-character block is taken. For example, 40
                                // characters become 35, giving a block from 20 to 34 and a message
                                // from 0 to 19.
                                message = message.substring(0, message.length() - 5);
                            }
                            customDry = message.substring(message.length() - 15);
                            message = message.substring(0, message.length() - 15);
                            // An "S6" message or a "B" in the block resets the preset to 0.
                            // Otherwise character 11 of the block is the preset id and the last 4
                            // characters are the rule block.
                            if (message.contains("S6"))
                                deviceEntity.entityDeviceMiniSplit.setActivePresetId(0);
                            else if (customDry.contains("B"))
                                deviceEntity.entityDeviceMiniSplit.setActivePresetId(0);
                            else {
                                int presetId = Character.getNumericValue(customDry.charAt(11));
                                deviceEntity.entityDeviceMiniSplit.setActivePresetId(presetId);
                                DeviceRulesHelper.INSTANCE.syncDevRuleAndRuleConfiguration(deviceEntity, customDry.substring(customDry.length() - 4));
                            }
                        } else {
                            // By default the status block is the last 5 characters.
                            customDry = message.substring(message.length() - 5);
                            message = message.substring(0, message.length() - 5);
                        }
                        // The status block is decoded directly in two cases, both only when the
                        // block has no "b". The first is a screen appliance with power-ignore 1
                        // and a phone message whose block is longer than 4 and does not contain
                        // "10000". The second is any screenless appliance. Everything else goes to
                        // base-string matching.
                        if ((entityAppliance.getIsScreenLess() == 0 && !customDry.toLowerCase(Locale.ENGLISH).contains("b") && entityAppliance.getIsPowerIgnore() == 1 && !customDry.contains("10000") && isMsgFromSmartPhone && customDry.length() > 4) ||
                                ((!customDry.toLowerCase(Locale.ENGLISH).contains("b") && entityAppliance.getIsScreenLess() == 1))) {
                            // A leading '1', '2' or '3' means on; any other character means off.
                            deviceEntity.entityDeviceMiniSplit.setPower((customDry.charAt(0) == '1' || customDry.charAt(0) == '2' || customDry.charAt(0) == '3') ? "on" : "off");
                            // Characters 1 and 2 are the temperature. A non-digit there throws and
                            // is caught at the end of the method.
                            deviceEntity.entityDeviceMiniSplit.setTemp(Integer.parseInt(customDry.substring(1, 3)));
                            // Appliances whose mode list contains "mode" or "inc:dec" are always
                            // reported as cool.
                            if (entityAppliance.getApplianceMode().contains("mode") || entityAppliance.getApplianceMode().contains("inc:dec")) {
                                deviceEntity.entityDeviceMiniSplit.setMode("cool");
                            } else {
                                deviceEntity.entityDeviceMiniSplit.setMode(AppUtils.getModeHashViaIndex(Integer.parseInt(String.valueOf(customDry.charAt(3)))));
                            }
                            deviceEntity.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(Integer.parseInt(String.valueOf(customDry.charAt(4)))));
                            if (customDry.length() >= 6) {
                                // Swing names are ':'-separated and indexed by the digit at
                                // position 5. The method returns only when that index is within
                                // the list; otherwise it falls through to the final return.
                                String[] t = entityAppliance.getApplianceSwing().split(":");
                                int index = Integer.parseInt(customDry.substring(5, 6));
                                if (index < t.length) {
                                    if (t.length > 0) {
                                        deviceEntity.entityDeviceMiniSplit.setSwing(t[index].trim());
                                    }
                                    return deviceEntity;
                                }
                            }
                        } else {
                            List<RevParseM> revParseMList = new ArrayList<>();
                            // "B" markers are removed before the header is stripped and before
                            // matching.
                            message = message.replace("B", "");
                            StringBuilder stringBuilder = new StringBuilder(message);
                            // Drop the header prefix before matching against the stored base strings
                            if (message.contains("S23")) {
                                stringBuilder.deleteCharAt(0);
                                stringBuilder.deleteCharAt(0);
                                stringBuilder.deleteCharAt(0);
                            } else if (message.contains("S4")) {
                                stringBuilder.deleteCharAt(0);
                                stringBuilder.deleteCharAt(0);
                                stringBuilder.deleteCharAt(0);
                            } else if (message.contains("S6")) {
                                stringBuilder.deleteCharAt(0);
                                stringBuilder.deleteCharAt(0);
                            } else
                                stringBuilder.deleteCharAt(0);
                            List<ApplianceRecord> applianceRecords = applianceRepository.getApplianceCodesDao().getApplianceCodes(deviceEntity.entityDeviceMiniSplit.getApplianceId());
                            if (applianceRecords.size() > 0) {
                                for (ApplianceRecord applianceRecord : applianceRecords) {
                                    // The working base string is set on each record according to
                                    // which base-string method the device uses.
                                    if (deviceEntity.deviceBasicInfo.isNewBaseStringMethod()) {
                                        applianceRecord.setWorkingBaseString(applianceRecord.getNewConstructedBaseString());
                                    } else {
                                        applianceRecord.setWorkingBaseString(applianceRecord.getConstructedBaseString());
                                    }
                                    // Each stored base string is compared with a prefix of the
                                    // same length, so extra trailing characters in the message do
                                    // not prevent a match. For example, a stored "A1B2" matches a
                                    // builder holding "A1B2C3". A builder shorter than the stored
                                    // string is compared whole and never equals it.
                                    String matchtext = (stringBuilder.length() > applianceRecord.getWorkingBaseString().length()) ? stringBuilder.substring(0, applianceRecord.getWorkingBaseString().length()) : stringBuilder.toString();
                                    if (matchtext.equals(applianceRecord.getWorkingBaseString())) {
                                        revParseMList.add(new RevParseM(applianceRecord.getType(), applianceRecord.getValue(), true));
                                        didFindAMatch = true;
                                    }
                                }
                            }
                            if (didFindAMatch) {
                                // Multi-zone conflicts take their values from the status block
                                // rather than from the matched record. The layout is power at 0,
                                // temp at 1 to 2, mode at 3, fan at 5 and swing at 6; index 4 is
                                // not read.
                                if (dto.ASrc != null && dto.ASrc.equalsIgnoreCase("Multi-ZoneConflict")) {
                                    deviceEntity.entityDeviceMiniSplit.setPower(customDry.charAt(0) == '0' ? "off" : "on");
                                    deviceEntity.entityDeviceMiniSplit.setTemp(Integer.parseInt(customDry.substring(1, 3)));
                                    deviceEntity.entityDeviceMiniSplit.setMode(AppUtils.decodeModeHash(Integer.parseInt(customDry.substring(3, 4))));
                                    deviceEntity.entityDeviceMiniSplit.setFanSpeed(AppUtils.decodeFanSpeedHash(Character.getNumericValue(customDry.charAt(5))));
                                    deviceEntity.entityDeviceMiniSplit.setSwing(AppUtils.decodeSwingStr(entityAppliance.getApplianceSwing(), Character.getNumericValue(customDry.charAt(6))));
                                    return deviceEntity;
                                }
                                if (!revParseMList.isEmpty()) {
                                    RevParseM revParseM = null;
                                    // With several matches, the candidate whose value differs from
                                    // the current state is applied. When several differ, the last
                                    // one in list order wins. When none differ, revParseM stays
                                    // null and nothing is applied.
                                    if (revParseMList.size() > 1) {
                                        // Screenless appliance with a message that did not come from the remote
                                        if ((entityAppliance.getIsScreenLess() == 1 && !dto.ASrc.equalsIgnoreCase("remote"))) {
                                            if (!customDry.contains("B") && !isMsgFromSmartPhone) {
                                                // The first digit gives power: 1 is on and anything
                                                // else is off.
                                                int powerStatus = Integer.parseInt(customDry.substring(0, 1));
                                                deviceEntity.entityDeviceMiniSplit.setPower(powerStatus == 1 ? "on" : "off");
                                            }
                                            if (dto.CMD != null && dto.CMD.equalsIgnoreCase("remote")) {
                                                for (RevParseM temp : revParseMList) {
                                                    if (temp.getActionType().equals(EnumDefaultActionNames.POWER.getActionName())) {
                                                        if (!deviceEntity.entityDeviceMiniSplit.getPower().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                            revParseM = temp;
                                                    } else if (temp.getActionType().equals(EnumDefaultActionNames.SWING.getActionName())) {
                                                        if (!deviceEntity.entityDeviceMiniSplit.getSwing().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                            revParseM = temp;
                                                    } else if (temp.getActionType().equals(EnumDefaultActionNames.MODE.getActionName())) {
                                                        if (!deviceEntity.entityDeviceMiniSplit.getMode().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                            revParseM = temp;
                                                    } else if (temp.getActionType().equals(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName())) {
                                                        // This comparison is made against the current mode,
                                                        // the same as the block above.
                                                        if (!deviceEntity.entityDeviceMiniSplit.getMode().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                            revParseM = temp;
                                                    }
                                                }
                                            }
                                        } else {
                                            for (RevParseM temp : revParseMList) {
                                                if (temp.getActionType().equals(EnumDefaultActionNames.POWER.getActionName())) {
                                                    if (!deviceEntity.entityDeviceMiniSplit.getPower().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                        revParseM = temp;
                                                } else if (temp.getActionType().equals(EnumDefaultActionNames.SWING.getActionName())) {
                                                    if (!deviceEntity.entityDeviceMiniSplit.getSwing().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                        revParseM = temp;
                                                } else if (temp.getActionType().equals(EnumDefaultActionNames.MODE.getActionName())) {
                                                    if (!deviceEntity.entityDeviceMiniSplit.getMode().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                        revParseM = temp;
                                                } else if (temp.getActionType().equals(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName())) {
                                                    if (!deviceEntity.entityDeviceMiniSplit.getMode().equals(temp.getActionName()) && temp.isMatchedWithBaseString())
                                                        revParseM = temp;
                                                }
                                            }
                                        }
                                    } else
                                        revParseM = revParseMList.get(0);
                                    if (revParseM != null) {
                                        if (revParseM.getActionType().equals("power")) {
                                            deviceEntity.entityDeviceMiniSplit.setPower(revParseM.getActionName());
                                        } else if (revParseM.getActionType().equals("light")) {
                                            deviceEntity.entityDeviceMiniSplit.setLight("on");
                                        } else if (revParseM.getActionType().equals("swing")) {
                                            deviceEntity.entityDeviceMiniSplit.setSwing(revParseM.getActionName());
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName())) {
                                            deviceEntity.entityDeviceMiniSplit.setSwingHorizontal(revParseM.getActionName());
                                        } else if (revParseM.getActionType().equals("mode")) {
                                            // Phone-originated mode is applied without the
                                            // freeze-point, turbo and follow-me adjustments.
                                            if (isMsgFromSmartPhone) {
                                                deviceEntity.entityDeviceMiniSplit.setMode(revParseM.getActionName());
                                            } else {
                                                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                                                    if (revParseM.getActionName().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                                        // In toggle configuration, a freeze-point press
                                                        // leaves freeze point and restores the saved mode
                                                        // when freeze point is already active. Otherwise it
                                                        // saves the current mode first and then enters
                                                        // freeze point.
                                                        if (new FreezePointConfig.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build().isThisFpToggle()) {
                                                            if (deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                                deviceEntity.entityDeviceMiniSplit.setMode(deviceEntity.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                                                            else {
                                                                if (!deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                                    deviceEntity.entityDeviceMiniSplit.setDevLastModeBeforeFp(deviceEntity.entityDeviceMiniSplit.getMode());
                                                                deviceEntity.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                                                            }
                                                        } else {
                                                            if (!deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                                deviceEntity.entityDeviceMiniSplit.setDevLastModeBeforeFp(deviceEntity.entityDeviceMiniSplit.getMode());
                                                            deviceEntity.entityDeviceMiniSplit.setMode(revParseM.getActionName());
                                                        }
                                                    } else {
                                                        deviceEntity.entityDeviceMiniSplit.setMode(revParseM.getActionName());
                                                        // The saved "last mode" is kept equal to the new
                                                        // mode, so a later freeze-point toggle-off returns
                                                        // to it.
                                                        deviceEntity.entityDeviceMiniSplit.setDevLastModeBeforeFp(deviceEntity.entityDeviceMiniSplit.getMode());
                                                    }
                                                } else {
                                                    deviceEntity.entityDeviceMiniSplit.setMode(revParseM.getActionName());
                                                    deviceEntity.entityDeviceMiniSplit.setDevLastModeBeforeFp(deviceEntity.entityDeviceMiniSplit.getMode());
                                                }
                                                if (entityAppliance.getIsTurboDisplay() == 1)
                                                    if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                        checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, deviceEntity.entityDeviceMiniSplit.getMode());
                                                if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                    if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                        checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, deviceEntity.entityDeviceMiniSplit.getMode());
                                            }
                                        } else if (revParseM.getActionType().equals("temp")) {
                                            if (entityAppliance.getIsScreenLess() == 1 && isMsgFromSmartPhone) {
                                                // A screenless appliance ignores the temperature
                                                // step from a phone message and keeps the current
                                                // value.
                                                deviceEntity.entityDeviceMiniSplit.setTemp(deviceEntity.entityDeviceMiniSplit.getTemp());
                                            } else {
                                                deviceEntity.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(deviceEntity.entityDeviceMiniSplit.getTemp(), revParseM.getActionName(), entityAppliance.getIsScreenLess()));
                                            }
                                        }
                                        // This second chain runs after the value has been applied
                                        // and handles the interlocks between features. Fan speed
                                        // is the exception: its value is set here, because the
                                        // chain above has no fan-speed case.
                                        if (revParseM.getActionType().equals(EnumDefaultActionNames.FAN_SPEED.getActionName())) {
                                            deviceEntity.entityDeviceMiniSplit.setFanSpeed(revParseM.getActionName());
                                            if (entityAppliance.getIsFreezePointDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                    checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.FAN_SPEED.getActionName());
                                            if (entityAppliance.getIsTurboDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                    checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.FAN_SPEED.getActionName());
                                            if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                    checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.FAN_SPEED.getActionName());
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.LIGHT.getActionName())) {
                                            if (entityAppliance.getIsFreezePointDisplay() == 1 && deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.LIGHT.getActionName());
                                            if (entityAppliance.getIsTurboDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                    checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.LIGHT.getActionName());
                                            if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                    checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.LIGHT.getActionName());
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.TEMP.getActionName())) {
                                            if (entityAppliance.getIsFreezePointDisplay() == 1 && deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.TEMP.getActionName());
                                            if (entityAppliance.getIsTurboDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                    checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.TEMP.getActionName());
                                            if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                    checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.TEMP.getActionName());
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.SWING.getActionName())) {
                                            if (entityAppliance.getIsFreezePointDisplay() == 1 && deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.SWING.getActionName());
                                            if (entityAppliance.getIsTurboDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                    checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.SWING.getActionName());
                                            if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                    checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.SWING.getActionName());
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.TURBO.getActionName())) {
                                            deviceEntity.entityDeviceMiniSplit.getTurbo();
                                            if (entityAppliance.checkRemoteConfig(deviceEntity.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE)) {
                                                if (entityAppliance.getIsFreezePointDisplay() == 1 && deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                    checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.TURBO.getActionName());
                                                if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                    if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                        checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.TURBO.getActionName());
                                                // With toggle turbo, each message not from the phone
                                                // flips turbo, and switching it on stamps the start
                                                // time. A phone message never flips turbo here; it
                                                // only switches turbo off once its configured time
                                                // has run out.
                                                if (entityAppliance.checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                                                    if (!isMsgFromSmartPhone) {
                                                        if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                            deviceEntity.entityDeviceMiniSplit.setTurbo("off");
                                                        else {
                                                            deviceEntity.entityDeviceMiniSplit.setTurboInitiatedTime(AppUtils.getCurrentTimeStamp());
                                                            deviceEntity.entityDeviceMiniSplit.setTurbo("on");
                                                        }
                                                    } else {
                                                        if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                                            int time = new FreezePointConfig.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboConfigTime();
                                                            if (time > 0) {
                                                                long diffTime = AppUtils.getRemainingTimeInMinute(deviceEntity.entityDeviceMiniSplit.getTurboInitiatedTime(), AppUtils.getCurrentTimeStamp());
                                                                // The configured time is multiplied by 60 before it
                                                                // is compared with getRemainingTimeInMinute. For
                                                                // example, a config time of 30 gives a threshold of
                                                                // 1800.
                                                                if (diffTime >= (time * 60)) {
                                                                    deviceEntity.entityDeviceMiniSplit.setTurbo("off");
                                                                    return deviceEntity;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // A phone "on" keeps the original start time, so the
                                                // expiry check below counts from the first
                                                // activation. Any other case restarts the timer now.
                                                if (isMsgFromSmartPhone && revParseM.getActionName().equalsIgnoreCase("on"))
                                                    deviceEntity.entityDeviceMiniSplit.setTurboInitiatedTime(deviceEntity.entityDeviceMiniSplit.getTurboInitiatedTime());
                                                else
                                                    deviceEntity.entityDeviceMiniSplit.setTurboInitiatedTime(AppUtils.getCurrentTimeStamp());
                                                deviceEntity.entityDeviceMiniSplit.setTurbo(revParseM.getActionName());
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on")) {
                                                    int time = new FreezePointConfig.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboConfigTime();
                                                    if (time > 0) {
                                                        long diffTime = AppUtils.getRemainingTimeInMinute(deviceEntity.entityDeviceMiniSplit.getTurboInitiatedTime(), AppUtils.getCurrentTimeStamp());
                                                        if (diffTime >= (time * 60)) {
                                                            deviceEntity.entityDeviceMiniSplit.setTurbo("off");
                                                            return deviceEntity;
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.FollowMe.getActionName())) {
                                            if (entityAppliance.getIsFreezePointDisplay() == 1 && deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.FollowMe.getActionName());
                                            if (entityAppliance.getIsTurboDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                    checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.FollowMe.getActionName());
                                            // With toggle follow-me, a message not from the phone
                                            // can only clear follow-me. This branch never sets it
                                            // to 1.
                                            if (new FreezePointConfig.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFollowMeConfig()).build().isFollowMeToggle()) {
                                                if (!isMsgFromSmartPhone) {
                                                    if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                        deviceEntity.entityDeviceMiniSplit.setDevFollowMe(0);
                                                }
                                            } else
                                                deviceEntity.entityDeviceMiniSplit.setDevFollowMe(revParseM.getActionName().equals("on") ? 1 : 0);
                                        } else if (revParseM.getActionType().equals(EnumDefaultActionNames.POWER.getActionName())) {
                                            if (entityAppliance.getIsTurboDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getTurbo().equals("on"))
                                                    checkTurboIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.POWER.getActionName());
                                            if (entityAppliance.getIsFreezePointDisplay() == 1 && deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                                checkFreezePointIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.POWER.getActionName());
                                            if (entityAppliance.getIsFollowMeDisplay() == 1)
                                                if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1)
                                                    checkFollowMeIfNeedsToDisable(entityAppliance, deviceEntity, EnumDefaultActionNames.POWER.getActionName());
                                        }
                                    }
                                }
                            } else {
                                // Variable-base-string appliances refresh their multi base string
                                // first, because the length and position checks below read from
                                // it.
                                if (entityAppliance.getIsVariableBaseString() == 1) {

                                    updateApplianceWithMultiBaseString(applianceRepository, deviceEntity, stringBuilder.toString(), entityAppliance);
                                }

                                // For power-ignore modes 1 and 2, phone messages that match no
                                // stored base string are not treated as base strings.
                                if (((entityAppliance.getIsPowerIgnore() == 1 || entityAppliance.getIsPowerIgnore() == 2) && isMsgFromSmartPhone)) {
                                    deviceEntity.entityDeviceMiniSplit.setIsThisBaseString(0);
                                    return deviceEntity;
                                }
                                // Only a message whose stripped length equals the working
                                // constructed length is decoded. Otherwise isThisBaseString stays
                                // 0 and no field changes.
                                if (entityAppliance.getMultiBaseString().getWorkingConstructedLength() == stringBuilder.length()) {
                                    deviceEntity.entityDeviceMiniSplit.setIsThisBaseString(1);
                                    // Each deleteCharAt shifts every later character one place
                                    // left. The positions are therefore removed in this exact
                                    // order: CZ3, then CZ2, then CZ1. A position of 0 or less
                                    // means that character is not present.
                                    if (entityAppliance.getMultiBaseString().getWorkingCZ3() > 0)
                                        stringBuilder.deleteCharAt(entityAppliance.getMultiBaseString().getWorkingCZ3());
                                    if (!deviceEntity.deviceBasicInfo.isNewBaseStringMethod()) {
                                        if (entityAppliance.getMultiBaseString().getCZ2() > 0)
                                            stringBuilder.deleteCharAt(entityAppliance.getMultiBaseString().getCZ2());
                                        if (entityAppliance.getMultiBaseString().getCZ1() > 0)
                                            stringBuilder.deleteCharAt(entityAppliance.getMultiBaseString().getCZ1());
                                    }
                                    // The checksum result is read position by position against the
                                    // working base string through getCodeAt. Its length must equal
                                    // the working base string's length, which is checked below.
                                    StringBuilder chk = calculateCheckSum(stringBuilder.toString(), entityAppliance);
                                    // Decoding stops in two cases. The first is when the working
                                    // base string has a "U", the message came from the remote, and
                                    // follow-me is visible on this version, all at once. The
                                    // second is when the checksum length does not match the
                                    // working base string.
                                    if (!entityAppliance.getMultiBaseString().getWorkingBaseString().contains("U") || !isMsgFromRemote(dto) || !DeviceTypeChecker.INSTANCE.isFollowMeVisibleOnThisVersion(deviceEntity)) {
                                        if (chk.length() != entityAppliance.getMultiBaseString().getWorkingBaseString().length()) {
                                            return deviceEntity;
                                        }
                                    } else {
                                        return deviceEntity;
                                    }

                                    // This block is the power field "P". In power-ignore mode 1,
                                    // the code flips power in two cases: a code of "1" with no
                                    // stored record, or a stored value other than "normal". Mode 3
                                    // and the default mode map "normal" to "on" instead of
                                    // flipping. An empty code in mode 1 leaves power as it is.
                                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("P")) {
                                        String code = getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'P');
                                        if (entityAppliance.getIsPowerIgnore() == 1) {
                                            if (!code.isEmpty()) {
                                                ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, code, DeviceAction.POWER.getActionName());
                                                if (applianceRecord == null) {
                                                    if (code.equals("1")) {
                                                        if (deviceEntity.entityDeviceMiniSplit.getPower().equals("on")) {
                                                            deviceEntity.entityDeviceMiniSplit.setPower("off");
                                                        } else {
                                                            deviceEntity.entityDeviceMiniSplit.setPower("on");
                                                        }
                                                    }
                                                } else {
                                                    if (!applianceRecord.getValue().trim().equals("normal")) {
                                                        if (deviceEntity.entityDeviceMiniSplit.getPower().equals("off")) {
                                                            deviceEntity.entityDeviceMiniSplit.setPower("on");
                                                        } else {
                                                            deviceEntity.entityDeviceMiniSplit.setPower("off");
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (entityAppliance.getIsPowerIgnore() == 3) {
                                            ApplianceRecord deviceSettingsTbl = applianceRepository.getApplianceCode(deviceEntity, code, DeviceAction.POWER.getActionName());
                                            if (deviceSettingsTbl != null) {
                                                // When the power-and-checksum replacement check
                                                // passes and partial ignore is set, power is forced
                                                // on whatever the stored value is.
                                                if (DeviceTypeChecker.INSTANCE.isPowerAndChecksumNeedToReplace(deviceEntity, 1) && entityAppliance.getIsPartialIgnore() == 1) {
                                                    deviceEntity.entityDeviceMiniSplit.setPower("on");
                                                } else if (deviceSettingsTbl.getValue().equalsIgnoreCase("normal") && !deviceEntity.entityDeviceMiniSplit.getPower().equalsIgnoreCase("off")) {
                                                    deviceEntity.entityDeviceMiniSplit.setPower("on");
                                                } else {
                                                    deviceEntity.entityDeviceMiniSplit.setPower(deviceSettingsTbl.getValue().equals("normal") ? "on" : deviceSettingsTbl.getValue());
                                                }
                                            }
                                        } else {
                                            // When partial ignore is set, power is always reported
                                            // as on and the P code is not looked up.
                                            if (entityAppliance.getIsPartialIgnore() == 1) {
                                                deviceEntity.entityDeviceMiniSplit.setPower("on");
                                            } else {

                                                ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, code, DeviceAction.POWER.getActionName());
                                                if (applianceRecord != null) {
                                                    deviceEntity.entityDeviceMiniSplit.setPower(applianceRecord.getValue().equals("normal") ? "on" : applianceRecord.getValue());
                                                }
                                            }
                                        }
                                        // A powered-off unit that is not part of a multi-zone
                                        // split stops here. The remaining fields keep their
                                        // previous values.
                                        if (deviceEntity.entityDeviceMiniSplit.getPower().equals("off") && deviceEntity.entityDeviceMiniSplit.getMultiZoneSplitId().equals("-1"))
                                            return deviceEntity;
                                    }
                                    // J, K and G are exclusive combined fields and are checked in
                                    // that order. When none is present, temperature, mode and fan
                                    // are each looked up from their own T, M and F positions.
                                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
                                        // Power,Temp,Mode,FanSpeed,Swing
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'J'), DeviceAction.J.getActionName());

                                        if (applianceRecord != null && !applianceRecord.getValue().trim().isEmpty()) {
                                            String[] array = applianceRecord.getValue().split(",");
                                            // A J record must hold exactly five comma-separated
                                            // values in the order power, temp, mode, fan, swing.
                                            // Any other count leaves every field unchanged.
                                            if (array.length == 5) {
                                                deviceEntity.entityDeviceMiniSplit.setPower(array[0]);
                                                if(deviceEntity.entityDeviceMiniSplit.getPower().equals("off"))
                                                    return deviceEntity;
                                                deviceEntity.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(deviceEntity.entityDeviceMiniSplit.getTemp(), array[1], entityAppliance.getIsScreenLess()));
                                                deviceEntity.entityDeviceMiniSplit.setMode(array[2]);
                                                deviceEntity.entityDeviceMiniSplit.setFanSpeed(array[3]);
                                                deviceEntity.entityDeviceMiniSplit.setSwing(array[4]);
                                            }
                                        }
                                    } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("K")) {
                                        // Temp,Mode,FanSpeed
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'K'), DeviceAction.K.getActionName());
                                        if (applianceRecord != null && !applianceRecord.getValue().trim().isEmpty()) {
                                            String[] array = applianceRecord.getValue().split(",");
                                            // A K record must hold exactly three values: temp,
                                            // mode and fan.
                                            if (array.length == 3) {
                                                deviceEntity.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(deviceEntity.entityDeviceMiniSplit.getTemp(), array[0], entityAppliance.getIsScreenLess()));
                                                deviceEntity.entityDeviceMiniSplit.setMode(array[1]);
                                                entityAppliance.setFan(array[2]);
                                            }
                                        }
                                    } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("G")) {
                                        // Mode,FanSpeed and Temp
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'G'), DeviceAction.G.getActionName());
                                        if (applianceRecord != null && !applianceRecord.getValue().trim().isEmpty()) {
                                            String[] array = applianceRecord.getValue().split(",");
                                            // A G record holds only mode and fan. Temperature
                                            // comes from a separate T lookup just below.
                                            if (array.length == 2) {
                                                deviceEntity.entityDeviceMiniSplit.setMode(array[0]);
                                                deviceEntity.entityDeviceMiniSplit.setFanSpeed(array[1]);
                                            }
                                        }
                                        applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'T'), DeviceAction.TEMP.getActionName());
                                        if (applianceRecord != null)
                                            deviceEntity.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(deviceEntity.entityDeviceMiniSplit.getTemp(), applianceRecord.getValue(), entityAppliance.getIsScreenLess()));
                                    } else {
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'T'), DeviceAction.TEMP.getActionName());
                                        if (applianceRecord != null)
                                            deviceEntity.entityDeviceMiniSplit.setTemp(AppUtils.convertTempValue(deviceEntity.entityDeviceMiniSplit.getTemp(), applianceRecord.getValue(), entityAppliance.getIsScreenLess()));
                                        // The mode lookup also receives the full checksum string
                                        // and the working base string, so the result can depend on
                                        // positions other than M.
                                        applianceRecord = applianceRepository.getApplianceCodeSpecificToMode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'M'), DeviceAction.MODE.getActionName(), chk.toString(), entityAppliance.getMultiBaseString().getWorkingBaseString());
                                        if (applianceRecord != null)
                                            deviceEntity.entityDeviceMiniSplit.setMode(applianceRecord.getValue());
                                        applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'F'), DeviceAction.FAN_SPEED.getActionName());
                                        if (applianceRecord != null)
                                            deviceEntity.entityDeviceMiniSplit.setFanSpeed(applianceRecord.getValue());
                                    }

                                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S")) {
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'S'), DeviceAction.SWING.getActionName());
                                        if (applianceRecord != null) {
                                            deviceEntity.entityDeviceMiniSplit.setSwing(applianceRecord.getValue());
                                        }
                                    }
                                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("I")) {
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'I'), DeviceAction.SWING_HORIZONTAL.getActionName());
                                        if (applianceRecord != null) {
                                            deviceEntity.entityDeviceMiniSplit.setSwingHorizontal(applianceRecord.getValue());
                                        }
                                    }
                                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'L'), DeviceAction.LIGHT.getActionName());
                                        if (applianceRecord != null)
                                            deviceEntity.entityDeviceMiniSplit.setLight(AppUtils.fetchLightValue(applianceRecord.getValue()));
                                    }
                                    if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("W")) {
                                        deviceEntity.entityDeviceMiniSplit.getTurbo();
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'W'), DeviceAction.TURBO.getActionName());
                                        // Turbo is applied only when it is visible in the current
                                        // mode. For that reason this runs after mode has been
                                        // decoded above.
                                        if (applianceRecord != null && entityAppliance.checkRemoteConfig(deviceEntity.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE))
                                            deviceEntity.entityDeviceMiniSplit.setTurbo(applianceRecord.getValue());
                                    }

                                    // For phone messages on versions that show follow-me,
                                    // follow-me is read from the second-to-last field of
                                    // DEVICE_STATUS rather than from a U code. For example,
                                    // "a,b,1,x" gives "1". The method then returns there.
                                    if (isMsgFromSmartPhone && DeviceTypeChecker.INSTANCE.isFollowMeVisibleOnThisVersion(deviceEntity)) {
                                        if (dto.DEVICE_STATUS != null && !dto.DEVICE_STATUS.trim().isEmpty()) {
                                            String[] lastSplitPos = AppUtils.splitConversion(dto.DEVICE_STATUS, ",");
                                            if (lastSplitPos.length >= 2) {
                                                String devFollowMe = lastSplitPos[lastSplitPos.length - 2];
                                                deviceEntity.entityDeviceMiniSplit.setDevFollowMe(AppUtils.convertStringToInt(devFollowMe.trim()));
                                                return deviceEntity;
                                            }
                                        }
                                    } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("U")) {
                                        deviceEntity.entityDeviceMiniSplit.getTurbo();
                                        ApplianceRecord applianceRecord = applianceRepository.getApplianceCode(deviceEntity, getCodeAt(entityAppliance.getMultiBaseString().getWorkingBaseString(), chk.toString(), 'U'), DeviceAction.FollowMe.getActionName());
                                        // Follow-me is applied only when it is visible in the mode
                                        // decoded above.
                                        if (applianceRecord != null && entityAppliance.checkRemoteConfig(deviceEntity.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE))
                                            deviceEntity.entityDeviceMiniSplit.setDevFollowMe(applianceRecord.getValue().equals("on") ? 1 : 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Parse and index errors land here. They are recorded with Crashlytics, and the fields
            // set before the failure remain on the returned entity.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return deviceEntity;
    }


}
