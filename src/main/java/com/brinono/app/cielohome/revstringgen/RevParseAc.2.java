package com.brinono.app.cielohome.revstringgen;

import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.smart.app.accontroller.callback.IMiniSplitHomeScreen;
import com.brinono.smart.app.accontroller.enums.MiniSplitMqttMsgTypes;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.dto.ReportedDesiredDto;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.DateUtils;
import com.brinono.smart.app.core.utils.KAppUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.google.gson.Gson;

import org.json.JSONException;

/**
 * Applies parsed device reports to the mini split model and persists the changes through the
 * device DAO.
 */
public class RevParseAc {
    private RevParseEdge revParseEdge;

    /**
     * Applies an enable or disable status to the rules stored as JSON on the device. It returns
     * without writing when there are no stored rules, the JSON parses to null, or the array is
     * empty.
     */
    private void parseComfyRuleStatusMsg(DeviceRepository database, CieloMiniSplitDeviceModel mainModel, int ruleType, int enableDisable) {
        String myRules = mainModel.entityDeviceMiniSplit.getMyRules();
        if (myRules == null || myRules.isEmpty()) {
            return;
        }
        ResMyRules.MyRules[] resMyRules = new Gson().fromJson(myRules, ResMyRules.MyRules[].class);
        if (resMyRules == null) {
            return;
        }
        if (resMyRules.length == 0) {
            return;
        }
        // The range path changes only the rule's enabled state and saves only the rules JSON. The
        // comfy flags are left untouched.
        if (ruleType == AppUtils.TYPE_RANGE) {
            ResMyRules.MyRules rangeRule = KAppUtils.INSTANCE.findRangeRule(resMyRules);
            if (rangeRule != null) {
                rangeRule.setIsEnabled(enableDisable);
                ResMyRules.MyRules updatedRangeRule = rangeRule;
                int index_ = 0;
                for (ResMyRules.MyRules rule : resMyRules) {
                    // Writes the rule back over the first element with the same template id and
                    // rule type. If none matches, the array is serialised as it stands.
                    if (rule.getTemplateId() == updatedRangeRule.getTemplateId() && updatedRangeRule.getRuleType() == rule.getRuleType()) {
                        resMyRules[index_] = updatedRangeRule;
                        break;
                    }
                    index_++;
                }
                // The model is updated first, then the same string is persisted under the device
                // MAC address.
                mainModel.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(resMyRules));

                database.getDeviceDao().updateDevMyRules(mainModel.entityDeviceMiniSplit.getMyRules(), mainModel.deviceBasicInfo.getMacAddress());
                return;
            }
            return;
        }
        ResMyRules.MyRules comfyObtainedRule = null;
        if (ruleType == AppUtils.TYPE_COMFY) {
            // Enabling one comfy type clears the other comfy flags and comfy max, so at most one
            // stays on. Disabling clears only its own flag.
            if (enableDisable == 1) {
                mainModel.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                mainModel.entityDeviceMiniSplit.setComfyHumidityEnabled(0);
            }
            mainModel.entityDeviceMiniSplit.setComfyTempEnabled(enableDisable);
        } else if (ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
            if (enableDisable == 1) {
                mainModel.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                mainModel.entityDeviceMiniSplit.setComfyTempEnabled(0);
            }
            mainModel.entityDeviceMiniSplit.setComfyHumidityEnabled(enableDisable);
        }

        comfyObtainedRule = KAppUtils.INSTANCE.findLatestComfyTemplate(resMyRules, ruleType);
        // Returns before any database write, so the flags changed above stay only on mainModel.
        if (comfyObtainedRule == null) {
            return;
        }

        if (comfyObtainedRule.getRuleType() == ruleType) {
            // set values to enable or disable
            comfyObtainedRule.setIsEnabled(enableDisable);
            if (ruleType == AppUtils.TYPE_COMFY) {
                // Enabling comfy temperature stores the rule's template id in the flag, not 1,
                // while humidity stores 1. A zero value always means disabled.
                mainModel.entityDeviceMiniSplit.setComfyTempEnabled(enableDisable == 1 ? comfyObtainedRule.getTemplateId() : 0);
            } else if (ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                mainModel.entityDeviceMiniSplit.setComfyHumidityEnabled(enableDisable == 1 ? 1 : 0);
            } else if (ruleType == AppUtils.TYPE_RANGE) {
                mainModel.entityDeviceMiniSplit.setComfyHumidityEnabled(enableDisable == 1 ? 1 : 0);

            }
        }
        ResMyRules.MyRules updatedObtainedRule = comfyObtainedRule;
        int index2 = 0;


        for (ResMyRules.MyRules ruleObj : resMyRules) {
            if (ruleObj.getTemplateId() == updatedObtainedRule.getTemplateId() && updatedObtainedRule.getRuleType() == ruleObj.getRuleType()) {
                resMyRules[index2] = updatedObtainedRule;
                break;
            }
            index2++;
        }
        mainModel.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(resMyRules));
        // The rules JSON and the three comfy flags are saved together under the device MAC
        // address.
        database.getDeviceDao().updateDevMyRulesAndRulesConfiguration(mainModel.entityDeviceMiniSplit.getMyRules(),
                mainModel.entityDeviceMiniSplit.getComfyTempEnabled(),
                mainModel.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                mainModel.entityDeviceMiniSplit.getComfyMaxEnabled(),
                mainModel.deviceBasicInfo.getMacAddress()
        );



    }

    /**
     * Merges a reported action message into the mini split model and persists the action timestamp
     * and action detail. It does nothing when the model has no appliance.
     */
    private void parseDeviceMqttActionMsg(ApplianceRepository applianceRepository, DeviceRepository deviceRepository, ReportedDesiredDto reportedDesiredDto, CieloMiniSplitDeviceModel mainModel, boolean ignoreNull, boolean isMessageFromAdoption) {
        String powerStatus;
        if (mainModel.getEntityAppliance() == null) {
            return;
        }
        // Stored power, mode and turbo values are loaded into the model before parseResponse runs,
        // for appliances where these settings are ignored or act as toggles.
        if (mainModel.getEntityAppliance().getIsPowerIgnore() > 0) {
            powerStatus = deviceRepository.getDeviceDao().getMiniSplitPowerStatus(mainModel.deviceBasicInfo.getMacAddress());
            mainModel.entityDeviceMiniSplit.setPower(powerStatus);
        }
        if (mainModel.getEntityAppliance().getIsFreezePointDisplay() == 1) {
            FpAndTurboUtils turboUtils = new FpAndTurboUtils.Builder().withConfigVal(mainModel.getEntityAppliance().getFreezePointConfig()).build();
            if (turboUtils.isThisFpToggle()) {
                String modeStatus = deviceRepository.getDeviceDao().getMiniSplitModeStatus(mainModel.deviceBasicInfo.getMacAddress());
                mainModel.entityDeviceMiniSplit.setMode(modeStatus);
            }
        }
        if (mainModel.getEntityAppliance().getIsTurboDisplay() == 1) {
            EntityAppliance appliance = mainModel.getEntityAppliance();
            if (appliance.checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                String turboStatus = deviceRepository.getDeviceDao().getMiniSplitTurboStatus(mainModel.deviceBasicInfo.getMacAddress());
                mainModel.entityDeviceMiniSplit.setTurbo(turboStatus);
            }
        }
        parseResponse(applianceRepository, reportedDesiredDto, mainModel, ignoreNull, isMessageFromAdoption);
        // The comparison with the stored action detail runs only for base strings, only when
        // ignoreNull is false, and only when freeze point, turbo or follow me is displayed. Each
        // chain below is an else-if, so only the first differing field is passed on, and the field
        // order decides which action name the check receives.
        if ((mainModel.getEntityAppliance().getIsFreezePointDisplay() == 1 || mainModel.getEntityAppliance().getIsTurboDisplay() == 1 || mainModel.getEntityAppliance().getIsFollowMeDisplay() == 1) && !ignoreNull && mainModel.entityDeviceMiniSplit.getIsThisBaseString() == 1) {
            MiniSplitActionDetail splitActionDetail = deviceRepository.getDeviceDao().fetchOldActionDetail(mainModel.deviceBasicInfo.getMacAddress());
            if (splitActionDetail != null) {
                EntityAppliance entityAppliance = mainModel.getEntityAppliance();
                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    if (mainModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        if (splitActionDetail.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                            if (!splitActionDetail.getSwing().equals(mainModel.entityDeviceMiniSplit.getSwing())) {
                                checkFreezePointIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.SWING.getActionName());
                            } else if (!splitActionDetail.getFanSpeed().equals(mainModel.entityDeviceMiniSplit.getFanSpeed())) {
                                checkFreezePointIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.FAN_SPEED.getActionName());
                            } else if (!splitActionDetail.getLight().equals(mainModel.entityDeviceMiniSplit.getLight())) {
                                checkFreezePointIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.LIGHT.getActionName());
                            } else if (splitActionDetail.getTemp() != mainModel.entityDeviceMiniSplit.getTemp()) {
                                checkFreezePointIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.TEMP.getActionName());
                            } else if (!splitActionDetail.getPower().equals(mainModel.entityDeviceMiniSplit.getPower())) {
                                checkFreezePointIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.POWER.getActionName());
                            }
                        }
                    } else if (mainModel.entityDeviceMiniSplit.getMode().equals("freezepointoff")) {
                        mainModel.entityDeviceMiniSplit.setMode(splitActionDetail.getDevLastModeBeforeFp());
                    } else {
                        // Any other mode is remembered as the last mode before freeze point, so a
                        // later "freezepointoff" can restore it.
                        mainModel.entityDeviceMiniSplit.setDevLastModeBeforeFp(mainModel.entityDeviceMiniSplit.getMode());
                    }
                } else {
                    mainModel.entityDeviceMiniSplit.setDevLastModeBeforeFp(mainModel.entityDeviceMiniSplit.getMode());
                }
                if (entityAppliance.getIsTurboDisplay() == 1) {
                    // Horizontal swing is compared only when the appliance supports internal swing
                    // for this device.
                    if (splitActionDetail.getSwing() != null && !splitActionDetail.getSwing().equals(mainModel.entityDeviceMiniSplit.getSwing())) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.SWING.getActionName());
                    } else if (entityAppliance.isInternalSwingSupportedInAppliance(mainModel.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) && splitActionDetail.getSwingHorizontal() != null && !splitActionDetail.getSwingHorizontal().equals(mainModel.entityDeviceMiniSplit.getSwingHorizontal())) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                    } else if (!splitActionDetail.getFanSpeed().equals(mainModel.entityDeviceMiniSplit.getFanSpeed())) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.FAN_SPEED.getActionName());
                    } else if (!splitActionDetail.getLight().equals(mainModel.entityDeviceMiniSplit.getLight())) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.LIGHT.getActionName());
                    } else if (splitActionDetail.getTemp() != mainModel.entityDeviceMiniSplit.getTemp()) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.TEMP.getActionName());
                    } else if (!splitActionDetail.getMode().equals(mainModel.entityDeviceMiniSplit.getMode())) {
                        // The mode branch passes the current mode value itself as the action name,
                        // unlike the other branches.
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, mainModel.entityDeviceMiniSplit.getMode());
                    } else if (!splitActionDetail.getPower().equals(mainModel.entityDeviceMiniSplit.getPower())) {
                        checkTurboIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.POWER.getActionName());
                    }
                }
                if (entityAppliance.getIsFollowMeDisplay() == 1 && mainModel.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    if (!splitActionDetail.getSwing().equals(mainModel.entityDeviceMiniSplit.getSwing())) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.SWING.getActionName());
                    } else if (entityAppliance.isInternalSwingSupportedInAppliance(mainModel.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) && !splitActionDetail.getSwingHorizontal().equals(mainModel.entityDeviceMiniSplit.getSwingHorizontal())) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                    } else if (!splitActionDetail.getFanSpeed().equals(mainModel.entityDeviceMiniSplit.getFanSpeed())) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.FAN_SPEED.getActionName());
                    } else if (!splitActionDetail.getLight().equals(mainModel.entityDeviceMiniSplit.getLight())) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.LIGHT.getActionName());
                    } else if (splitActionDetail.getTemp() != mainModel.entityDeviceMiniSplit.getTemp()) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.TEMP.getActionName());
                    } else if (!splitActionDetail.getMode().equals(mainModel.entityDeviceMiniSplit.getMode())) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, mainModel.entityDeviceMiniSplit.getMode());
                    } else if (!splitActionDetail.getPower().equals(mainModel.entityDeviceMiniSplit.getPower())) {
                        checkFollowMeIfNeedsToDisable(entityAppliance, mainModel, EnumDefaultActionNames.POWER.getActionName());
                    }
                }
            }
        }
        // For Edge devices with no active preset, the preference settings follow the live state.
        // Power off maps to mode 7. In freeze point, the pre-freeze-point mode is used, because
        // freeze point has no normal mode hash.
        if (mainModel.deviceBasicInfo.isDeviceBreezEdge() && mainModel.entityDeviceMiniSplit.getActivePresetId() == 0) {
            if (mainModel.entityDeviceMiniSplit.getPower().equals("off")) {
                mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setMode(7);
            } else if (mainModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setMode(AcDeviceMsgUtils.INSTANCE.getModeHashViaNormalDevices(mainModel.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
            } else {
                mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setMode(AcDeviceMsgUtils.INSTANCE.getModeHashViaNormalDevices(mainModel.entityDeviceMiniSplit.getMode()));
            }
            mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setFan(AppUtils.getFanHashViaStrValue(mainModel.entityDeviceMiniSplit.getFanSpeed()));
            mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().setTempSp(String.valueOf(mainModel.entityDeviceMiniSplit.getTemp()));
            deviceRepository.getDeviceDao().updateMiniSplitPreferenceActions(
                    mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getMode(),
                    mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getFan(),
                    mainModel.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getTempSp(),
                    mainModel.deviceBasicInfo.getMacAddress());
        }
        // A missing or empty TS falls back to the device's current Unix time, so updateActionTs
        // always gets a value.
        if (reportedDesiredDto.TS == null || reportedDesiredDto.TS.isEmpty()) {
            mainModel.deviceBasicInfo.setActionTimeStamp(DateUtils.getUnixTimeStampOfDevice());
        } else {
            mainModel.deviceBasicInfo.setActionTimeStamp(AppUtils.convertLongValue(reportedDesiredDto.TS));
        }
        deviceRepository.getDeviceDao().updateActionTs(
                mainModel.deviceBasicInfo.getActionTimeStamp(),
                mainModel.deviceBasicInfo.getMacAddress()
        );
        // Persisted last, after the timestamp, so the saved action detail reflects every
        // adjustment made above.
        deviceRepository.updateMiniSplitActionDetailInfo(mainModel.entityDeviceMiniSplit);
    }

    /**
     * Handles the message only for Edge devices. Other devices are ignored without an error.
     */
    private void parseEdgeComfyEnableDisableMessage(CieloMiniSplitDeviceModel cieloDeviceModel, String
            receivedMessage, DeviceRepository deviceRepository,
                                                    IMiniSplitHomeScreen miniSplitHomeScreen,
                                                    Boolean isMessageFromAdoption, Boolean scrollCurrentPos) throws JSONException {
        if (cieloDeviceModel.deviceBasicInfo.isDeviceBreezEdge()) {
            revParseEdge.parseComfyEnableDisable(cieloDeviceModel, receivedMessage);
            deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration(cieloDeviceModel.entityDeviceMiniSplit.getMyRules(),
                    cieloDeviceModel.entityDeviceMiniSplit.getComfyTempEnabled(),
                    cieloDeviceModel.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                    cieloDeviceModel.entityDeviceMiniSplit.getComfyMaxEnabled(),
                    cieloDeviceModel.entityDeviceMiniSplit.getDevFollowMe(),
                    cieloDeviceModel.deviceBasicInfo.getMacAddress()
            );
            // The UI is reset only after the database holds the new rules and flags. The view
            // update then follows with the comfy max status message type.
            miniSplitHomeScreen.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloDeviceModel, scrollCurrentPos, false);

            MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), cieloDeviceModel.deviceBasicInfo.getMacAddress(), isMessageFromAdoption);
        }
    }

    private void parseH4Msg(String input, EntityDeviceMiniSplitCopy deviceModel) {
        // Everything after the first two characters is the timeout. A non-numeric suffix throws
        // NumberFormatException.
        int idleScreenTimeout = Integer.parseInt(input.substring(2));  // NOSONAR
        deviceModel.setIdleScreenTimeout(idleScreenTimeout);
    }

    /**
     * The first character selects the calibration kind: 0 none, 1 add, 2 subtract. The rest is the
     * magnitude. Two characters give one digit, so "15" adds 5. Three characters give two digits,
     * so "212" subtracts 12. The offset is relative to the stored one. Returns 0 only for "no
     * calibration" and 1 in every other case, including input of one character or less.
     */
    private int parseHumidityCalibration(String data, EntityDeviceMiniSplitCopy deviceMiniSplit) {
        int value = 1;
        if (data.length() > 1) {
            String tempStr = "";
            if (data.length() < 3) {
                tempStr = String.valueOf(data.charAt(1));
            } else if (data.length() == 3) {
                tempStr = data.substring(data.length() - 2);
            }

            // With input longer than three characters, tempStr stays empty, and the parseInt in
            // the add and subtract branches throws NumberFormatException.
            if (data.charAt(0) == '0') {
                //No calibration
                deviceMiniSplit.setHumidityCalibrationOffset("0");
                value = 0;
            } else if (data.charAt(0) == '1') {
                //Positive offset
                // Example, Current offset: -5, Received msg: +02, Logic: -5 + 2 = -3
                int offset_value = AppUtils.convertStringToIntWithPlusMinus(deviceMiniSplit.getHumidityCalibrationOffset()) + Integer.parseInt(tempStr);  // NOSONAR
                deviceMiniSplit.setHumidityCalibrationOffset(String.valueOf(offset_value));
            } else if (data.charAt(0) == '2') {
                //Negative offset
                // Example, Current offset: -3, Received msg: -02, Logic: -3 - 2 = -5
                int offset_value = AppUtils.convertStringToIntWithPlusMinus(deviceMiniSplit.getHumidityCalibrationOffset()) - Integer.parseInt(tempStr);  // NOSONAR
                deviceMiniSplit.setHumidityCalibrationOffset(String.valueOf(offset_value));
            }
        }
        return value;
    }

    private void parseMiniSplitTouchButtonStatus(String input, EntityDeviceMiniSplitCopy
            deviceModel, DeviceDao miniSplitDao) {
        // Only three-character input is handled, and its last character is the status. Any other
        // length leaves the model and database unchanged.
        if (input.length() == 3) {
            int TBStatus = Integer.parseInt(input.substring(2));  // NOSONAR
            deviceModel.setTbEnabled(TBStatus);
            //update TB Status in DB
            miniSplitDao.updateMiniSplitTouchButtonStatus(deviceModel.getTbEnabled(), deviceModel.getMiniSplitMacAddress());
        }

    }


}
