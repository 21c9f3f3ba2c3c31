package app.core;

import com.brinono.smart.app.core.dto.ReportedDesiredDto;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.network.response.ResMyRules;

/**
 * Applies device messages to the device entity and writes the results through the device DAO.
 */
public class BaseStringParser {

    /**
     * Used only for comfy enable and disable messages from devices where isDeviceBreezEdge()
     * holds.
     */
    private RevParseHelper revParseEdge;

    /**
     * MSG_DEVICE_COMFY_RULE_STATUS// Messages for changes in device Comfy Rule Status like enable or disable CT  / CH / B / Max Rules parse and
     * update in the local db so that reflected on UI
     *
     * @param deviceRepository repository used to persist the rules
     * @param deviceEntity     device whose rules are updated
     * @param index            rule type
     * @param isEnabled        new enabled state
     */
    private void parseComfyRuleStatusMsg(DeviceRepository deviceRepository, DeviceEntity deviceEntity, int index, int isEnabled) {
        String myRules = deviceEntity.entityDeviceMiniSplit.getMyRules();
        // A missing or empty rules string leaves everything unchanged.
        if (myRules != null && !myRules.isEmpty()) {
            ResMyRules.MyRules localList[] = new JsonConverter().fromJson(myRules, ResMyRules.MyRules[].class);
            // A JSON result that is null or empty is also a no-op.
            if (localList == null || localList.length == 0) {
                return;
            }

            if (index == AppUtils.TYPE_RANGE) {
                // A range message with no range rule is ignored.
                ResMyRules.MyRules myRange = CommonHelper.INSTANCE.findRangeRule(localList);
                if (myRange == null)
                    return;
                myRange.setIsEnabled(isEnabled);
                int max = 0;
                for (ResMyRules.MyRules myRules1 : localList) {
                    // Writes the updated rule back over the first entry with the same template id
                    // and rule type. If none matches, the array is left as parsed.
                    if (myRules1.getTemplateId() == myRange.getTemplateId() && myRange.getRuleType() == myRules1.getRuleType()) {
                        localList[max] = myRange;
                        break;
                    }
                    max++;
                }
                // The range branch writes only the rules column. The comfy branch below does a
                // full entity update because it also changes the enabled flags.
                deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(localList));
                deviceRepository.getDeviceDao().updateDevMyRules(deviceEntity.entityDeviceMiniSplit.getMyRules(), deviceEntity.deviceBasicInfo.getMacAddress());
                return;
            } else {
                if (index == AppUtils.TYPE_COMFY) {
                    // These flags are set on the in-memory entity before the template lookup. If
                    // no template is found, the method returns and nothing is written.
                    deviceEntity.entityDeviceMiniSplit.setComfyTempEnabled(isEnabled);
                } else if (index == AppUtils.TYPE_COMFY_HUMIDITY) {
                    deviceEntity.entityDeviceMiniSplit.setComfyHumidityEnabled(isEnabled);
                }

                ResMyRules.MyRules comfyRule = CommonHelper.INSTANCE.findLatestComfyTemplate(localList, index);
                if (comfyRule == null)
                    return;

                // The enabled state changes only when the found rule has the requested type.
                // Otherwise the rule is still written back unchanged.
                if (comfyRule.getRuleType() == index) {
                    comfyRule.setIsEnabled(isEnabled);
                    if (index == (AppUtils.TYPE_COMFY)) {
                        // Comfy temperature stores the template id when enabled, not 1. For
                        // example, template 5 enabled gives 5, and disabled gives 0. Humidity
                        // stores only 1 or 0.
                        deviceEntity.entityDeviceMiniSplit.setComfyTempEnabled(isEnabled == 1 ? comfyRule.getTemplateId() : 0);
                    } else if (index == AppUtils.TYPE_COMFY_HUMIDITY) {
                        deviceEntity.entityDeviceMiniSplit.setComfyHumidityEnabled(isEnabled == 1 ? 1 : 0);
                    } else if (index == AppUtils.TYPE_RANGE) {
                        deviceEntity.entityDeviceMiniSplit.setComfyHumidityEnabled(isEnabled == 1 ? 1 : 0);
                    }
                }
                int max = 0;
                for (ResMyRules.MyRules myRules1 : localList) {
                    if (myRules1.getTemplateId() == comfyRule.getTemplateId() && comfyRule.getRuleType() == myRules1.getRuleType()) {
                        localList[max] = comfyRule;
                        break;
                    }
                    max++;
                }

                deviceEntity.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(localList));
                deviceRepository.getDeviceDao().update(deviceEntity.entityDeviceMiniSplit);
            }
        }
    }

    /**
     * MSG_DEVICE_MQTT_ACTION_MSG// Whenever remote action received and the app received mqtt message from device to confirm remote action message
     *
     * @param dto                         reported state received from the device
     * @param deviceEntity                device the message belongs to
     * @param isThisModeOnlyPresetMessage whether the message only carries a preset mode
     */
    private void parseDeviceMqttActionMsg(ApplianceRepository applianceRepository, DeviceRepository deviceRepository,ReportedDesiredDto
            dto, DeviceEntity deviceEntity, boolean isThisModeOnlyPresetMessage, boolean isResetAction) {
        if (deviceEntity.getEntityAppliance() == null)
            return;

        // Reloaded from the database before parseResponse runs, so these fields start from the
        // stored values.
        if (deviceEntity.getEntityAppliance().getIsPowerIgnore() > 0) {
            // Power is ignored for this appliance: keep the stored power status
            String power = deviceRepository.getDeviceDao().getMiniSplitPowerStatus(deviceEntity.deviceBasicInfo.getMacAddress());
            deviceEntity.entityDeviceMiniSplit.setPower(power);
        }
        if (deviceEntity.getEntityAppliance().getIsFreezePointDisplay() == 1) {
            // When freeze point works as a toggle, the stored mode is reloaded in the same way.
            if (new FreezePointConfig.ThermostatConfigBuilder().withConfigVal(deviceEntity.getEntityAppliance().getFreezePointConfig()).build().isThisFpToggle()) {
                String mode = deviceRepository.getDeviceDao().getMiniSplitModeStatus(deviceEntity.deviceBasicInfo.getMacAddress());
                deviceEntity.entityDeviceMiniSplit.setMode(mode);
            }
        }

        if (deviceEntity.getEntityAppliance().getIsTurboDisplay() == 1) {
            if (deviceEntity.getEntityAppliance().checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                String turbo = deviceRepository.getDeviceDao().getMiniSplitTurboStatus(deviceEntity.deviceBasicInfo.getMacAddress());
                deviceEntity.entityDeviceMiniSplit.setTurbo(turbo);
            }
        }

        parseResponse(applianceRepository,dto, deviceEntity, isThisModeOnlyPresetMessage, isResetAction);
        // The device has confirmed the action, so the pending flag is cleared after parsing.
        deviceEntity.setActionSentToDevice(false);
        if (deviceEntity.getEntityAppliance().getIsFreezePointDisplay() == 1 || deviceEntity.getEntityAppliance().getIsTurboDisplay() == 1
                || deviceEntity.getEntityAppliance().getIsFollowMeDisplay() == 1) {

            // Preset-only messages and messages that are not a base string skip all change checks.
            if (!isThisModeOnlyPresetMessage && deviceEntity.entityDeviceMiniSplit.getIsThisBaseString() == 1) {

                // The stored state from before this message is compared with the parsed one field
                // by field. Each else-if chain reacts only to the first field that differs, so the
                // order of the checks decides which action name is passed on.
                MiniSplitEntity oldActionDetail = deviceRepository.getDeviceDao().fetchOldActionDetail(deviceEntity.deviceBasicInfo.getMacAddress());
                if (oldActionDetail != null) {
                ApplianceEntity applianceEntity = deviceEntity.getEntityAppliance();

                if (applianceEntity.getIsFreezePointDisplay() == 1) {
                    if (deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        if (oldActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                            // User didnt change mode status in freeze point.. check any changes in other values which is going to display in UI.. then disable freeze point
                            if (!oldActionDetail.getSwing().equals(deviceEntity.entityDeviceMiniSplit.getSwing())) {
                                checkFreezePointIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.SWING.getActionName());
                            } else if (!oldActionDetail.getFanSpeed().equals(deviceEntity.entityDeviceMiniSplit.getFanSpeed())) {
                                checkFreezePointIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.FAN_SPEED.getActionName());
                            } else if (!oldActionDetail.getLight().equals(deviceEntity.entityDeviceMiniSplit.getLight())) {
                                checkFreezePointIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.LIGHT.getActionName());
                            } else if (oldActionDetail.getTemp() != (deviceEntity.entityDeviceMiniSplit.getTemp())) {
                                checkFreezePointIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.TEMP.getActionName());
                            } else if (!oldActionDetail.getPower().equals(deviceEntity.entityDeviceMiniSplit.getPower())) {
                                checkFreezePointIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.POWER.getActionName());
                            }
                        }
                    } else {
                        // Leaving freeze point with "freezepointoff" puts back the mode saved in
                        // devLastModeBeforeFp, so that field must be kept current by the branches
                        // below.
                        if (deviceEntity.entityDeviceMiniSplit.getMode().equals("freezepointoff")) {
                            deviceEntity.entityDeviceMiniSplit.setMode(oldActionDetail.getDevLastModeBeforeFp());
                        } else {
                            // Any other mode outside freeze point is remembered, so a later
                            // "freezepointoff" can restore it.
                            deviceEntity.entityDeviceMiniSplit.setDevLastModeBeforeFp(deviceEntity.entityDeviceMiniSplit.getMode());
                        }
                    }
                } else {
                    deviceEntity.entityDeviceMiniSplit.setDevLastModeBeforeFp(deviceEntity.entityDeviceMiniSplit.getMode());
                }


                if (applianceEntity.getIsTurboDisplay() == 1) {
                    // Swing is null-checked only on the turbo path. The freeze point and follow-me
                    // paths call equals directly.
                    if (oldActionDetail.getSwing() != null && !oldActionDetail.getSwing().equals(deviceEntity.entityDeviceMiniSplit.getSwing())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.SWING.getActionName());
                    } else if (applianceEntity.isInternalSwingSupportedInAppliance(deviceEntity.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) && oldActionDetail.getSwingHorizontal() != null && !oldActionDetail.getSwingHorizontal().equals(deviceEntity.entityDeviceMiniSplit.getSwingHorizontal())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                    } else if (!oldActionDetail.getFanSpeed().equals(deviceEntity.entityDeviceMiniSplit.getFanSpeed())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.FAN_SPEED.getActionName());
                    } else if (!oldActionDetail.getLight().equals(deviceEntity.entityDeviceMiniSplit.getLight())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.LIGHT.getActionName());
                    } else if (oldActionDetail.getTemp() != (deviceEntity.entityDeviceMiniSplit.getTemp())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.TEMP.getActionName());
                    } else if (!oldActionDetail.getMode().equals(deviceEntity.entityDeviceMiniSplit.getMode())) {
                        // A mode change passes the new mode string itself as the action name.
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, deviceEntity.entityDeviceMiniSplit.getMode());
                    } else if (!oldActionDetail.getPower().equals(deviceEntity.entityDeviceMiniSplit.getPower())) {
                        checkTurboIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.POWER.getActionName());
                    }

                }

                if (applianceEntity.getIsFollowMeDisplay() == 1) {
                    // Follow-me changes are checked only while follow-me is currently on.
                    if (deviceEntity.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        if (!oldActionDetail.getSwing().equals(deviceEntity.entityDeviceMiniSplit.getSwing())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.SWING.getActionName());
                        } else if (applianceEntity.isInternalSwingSupportedInAppliance(deviceEntity.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) && !oldActionDetail.getSwingHorizontal().equals(deviceEntity.entityDeviceMiniSplit.getSwingHorizontal())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                        } else if (!oldActionDetail.getFanSpeed().equals(deviceEntity.entityDeviceMiniSplit.getFanSpeed())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.FAN_SPEED.getActionName());
                        } else if (!oldActionDetail.getLight().equals(deviceEntity.entityDeviceMiniSplit.getLight())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.LIGHT.getActionName());
                        } else if (oldActionDetail.getTemp() != (deviceEntity.entityDeviceMiniSplit.getTemp())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.TEMP.getActionName());
                        } else if (!oldActionDetail.getMode().equals(deviceEntity.entityDeviceMiniSplit.getMode())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, deviceEntity.entityDeviceMiniSplit.getMode());
                        } else if (!oldActionDetail.getPower().equals(deviceEntity.entityDeviceMiniSplit.getPower())) {
                            checkFollowMeIfNeedsToDisable(applianceEntity, deviceEntity, EnumDefaultActionNames.POWER.getActionName());
                        }
                    }
                }
                }
            }
        }

        // For isDeviceBreezEdge devices with no active preset, the preference settings mirror the
        // current state and are saved separately.
        if (deviceEntity.deviceBasicInfo.isDeviceBreezEdge() && deviceEntity.entityDeviceMiniSplit.getActivePresetId() ==
                0) {
            // Power off stores mode 7 in place of a mode hash.
            if (deviceEntity.entityDeviceMiniSplit.getPower().equals("off")) {
                deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setMode(7);
            } else {
                // While in freeze point, the mode saved before freeze point is stored instead.
                if (deviceEntity.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setMode(ComfyMessageHelper.INSTANCE.getModeHashViaNormalDevices(deviceEntity.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
                } else {
                    deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setMode(ComfyMessageHelper.INSTANCE.getModeHashViaNormalDevices(deviceEntity.entityDeviceMiniSplit.getMode()));
                }
            }
            deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setFan(AppUtils.getFanHashViaStrValue(deviceEntity.entityDeviceMiniSplit.getFanSpeed()));
            deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setTempSp(String.valueOf(deviceEntity.entityDeviceMiniSplit.getTemp()));
            deviceRepository.getDeviceDao().updateMiniSplitPreferenceActions(deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getMode(), deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getFan(), deviceEntity.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getTempSp(), deviceEntity.deviceBasicInfo.getMacAddress());
        }

        // The device timestamp is used when the message carries one. Otherwise the local time is
        // used.
        String TS = dto.TS;
        if (TS != null && !TS.isEmpty()) {
            deviceEntity.deviceBasicInfo.setActionTimeStamp(AppUtils.convertLongValue(dto.TS));
        } else {
            deviceEntity.deviceBasicInfo.setActionTimeStamp(DateConverter.getUnixTimeStampOfDevice());
        }

        // Persisted last, after every mode and flag adjustment above has been applied.
        deviceRepository.getDeviceDao().updateActionTs(deviceEntity.deviceBasicInfo.getActionTimeStamp(), deviceEntity.deviceBasicInfo.getMacAddress());
        deviceRepository.updateMiniSplitActionDetailInfo(deviceEntity.entityDeviceMiniSplit);
    }

    /**
     * MSG_DEVICE_COMFY_MAX_ENABLED_STATUS
     *
     * @param msg                       message received from the device
     * @param statusUpdater             updates the device shown in the UI
     * @param isPowerOffFa              passed on to the view update callback
     * @param UpdateActionTimeStampToDB passed on to the status updater
     */
    private void parseEdgeComfyEnableDisableMessage(DeviceEntity deviceEntity, String msg, DeviceRepository deviceRepository,
                                                    Bio3StatusUpdater statusUpdater, Boolean isPowerOffFa, Boolean UpdateActionTimeStampToDB) {
        // Messages for other device kinds are ignored.
        if (deviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
            revParseEdge.parseComfyEnableDisable(deviceEntity, msg);
            // Saved first, then the UI row is reset, then view listeners are told.
            deviceRepository.getDeviceDao().update(deviceEntity.entityDeviceMiniSplit);
            statusUpdater.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, deviceEntity, UpdateActionTimeStampToDB, false);
            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), DeviceMsgType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), deviceEntity.deviceBasicInfo.getMacAddress(), isPowerOffFa);
        }
    }

    /**
     * Parse H4 message and set the idle screen timeout
     *
     * @param msg          H4XXX - idle screen timeout value XXX
     * @param deviceEntity EntityDeviceMiniSplit
     */
    private void parseH4Msg(String msg, EntityDeviceMiniSplit deviceEntity) {
        // Drops the two-character prefix. For example, "H4120" gives 120. A non-numeric remainder
        // throws NumberFormatException.
        deviceEntity.setIdleScreenTimeout(Integer.parseInt(msg.substring(2)));
    }

    /**
     * Humidity Calibration Message parser
     *
     * @param msg          Humidity (range is minus 15 to 15 %)PPMM
     *                     first P : if 0 then reset to Zero. If 1 (MM→Add) or if 2 (MM→Minus) then +MM or -MM.
     *                     next MM: Decimal number → 0-15
     *                     <p>
     *                     00 => reset to zero,
     *                     01 => +1,
     *                     02 => +2,
     *                     03 => +3,
     *                     04 => +4,
     *                     05 => +5,
     *                     06 => +6,
     *                     07 => +7,
     *                     08 => +8,
     *                     09 => +9,
     *                     10 => +10,
     *                     11 => +11,
     *                     12 => +12,
     *                     13 => +13,
     *                     14 => +14,
     *                     15 => +15,
     *                     21 => -1,
     *                     22 => -2,
     *                     23 => -3,
     *                     24 => -4,
     *                     25 => -5,
     *                     26 => -6,
     *                     27 => -7,
     *                     28 => -8,
     *                     29 => -9,
     *                     30 => -10,
     *                     31 => -11,
     *                     32 => -12,
     *                     33 => -13,
     *                     34 => -14,
     *                     35 => -15
     * @param deviceEntity entityDeviceMiniSplit
     */
    private int parseHumidityCalibration(String msg, EntityDeviceMiniSplit deviceEntity) {
        String calibrationVal = "";
        // A two-character message uses its single second digit, and a three-character message uses
        // the last two. Other lengths leave calibrationVal empty.
        if (msg.length() > 1) {
            if (msg.length() < 3) {
                calibrationVal = msg.charAt(1) + "";
            } else if (msg.length() == 3) {
                calibrationVal = msg.substring(msg.length() - 2);
            }
            // The sign digit 0 resets the offset to "0" whatever the value digits are.
            if (msg.charAt(0) == '0') {
                deviceEntity.setHumidityCalibrationOffset("0");
                return 0;
            } else if (msg.charAt(0) == '1') {
                // The sign digit 1 adds the value to the stored offset. For example, a stored "3"
                // with message "112" gives 3 + 12 = 15, stored as "15".
                int humidityVal = AppUtils.convertStringToIntWithPlusMinus(deviceEntity.getHumidityCalibrationOffset()) + Integer.parseInt(calibrationVal);
                deviceEntity.setHumidityCalibrationOffset(String.valueOf(humidityVal));
                return 1;
            } else if (msg.charAt(0) == '2') {
                // The sign digit 2 subtracts. For example, a stored "3" with message "205" gives 3
                // - 5 = -2, stored as "-2".
                int humidityVal = AppUtils.convertStringToIntWithPlusMinus(deviceEntity.getHumidityCalibrationOffset()) - Integer.parseInt(calibrationVal);
                deviceEntity.setHumidityCalibrationOffset(String.valueOf(humidityVal));
            }
        }
        // Returns 0 only for a reset. Add, subtract and any other first digit all return 1.
        return 1;
    }


    /**
     * after touch button status message  E : on/off    0 : off :1 : on
     *
     * @param msg             touch button status message
     * @param miniSplitEntity EntityDeviceMiniSplit
     * @param dao             dao used to store the status
     */
    private void parseMiniSplitTouchButtonStatus(String msg, EntityDeviceMiniSplit
            miniSplitEntity, DeviceDao dao) {
        // Only three-character messages are used. The third character is the 0 or 1 state.
        if (msg.length() == 3) {
            miniSplitEntity.setTbEnabled(Integer.parseInt(msg.substring(2)));
            dao.updateMiniSplitTouchButtonStatus(miniSplitEntity.getTbEnabled(), miniSplitEntity.getMiniSplitMacAddress());
        }
    }


}
