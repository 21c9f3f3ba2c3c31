package com.brinono.app.cielohome.revstringgen;

import com.brinono.app.AppController;
import com.brinono.smart.app.accontroller.callback.IMiniSplitHomeScreen;
import com.brinono.smart.app.accontroller.enums.MiniSplitMqttMsgTypes;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.callbacks.AppLogger;
import com.brinono.smart.app.core.callbacks.ILoadingDialogBar;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityMultiBaseString;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.dagger.db.repository.ScheduleRepository;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.dto.ReportedDesiredDto;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.revertaction.GlobalActionHelpersUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RevParseAc {

    /**
     * Used to read and write the rules list JSON.
     */
    Gson gson;

    //==========================================================
    //                BSW
    //==========================================================

    private void parseScreenLessSyncMsg(String data, CieloMiniSplitDeviceModel modelMiniSplit, DeviceRepository deviceRepository) {
        //S30609
        //S3  -> Constant
        //0   -> Power status 1->on , 0-> OFF
        //60  -> Set Temperature
        data = data.replace("S3", "");
        // After every "S3" is removed, index 0 is the power flag and indexes 1-2 are the set
        // temperature. For example, "S30609" becomes "0609", which gives power off and temp 60.
        // Three characters are needed, so shorter payloads change nothing.
        char[] chars = data.toCharArray();
        if (chars.length > 2) {
            modelMiniSplit.entityDeviceMiniSplit.setIsAcScreenLessSynced(1);
            String tempPower = chars[0] == '1' ? "on" : "off";
            modelMiniSplit.entityDeviceMiniSplit.setPower(tempPower);
            String temp = "" + chars[1] + chars[2];
            int setTemp = AppUtils.convertStringToInt(temp);
            modelMiniSplit.entityDeviceMiniSplit.setTemp(setTemp);
            deviceRepository.updateMiniSplitActionDetailInfo(modelMiniSplit.entityDeviceMiniSplit);
        }
    }

    //==========================================================
    //                BSW-End
    //==========================================================
    private int parseTempCalibration(String clsStr, EntityDeviceMiniSplitCopy miniSplitCopy) {
        String s = "";
        int isTempCalibratedSet = 1;
        if (clsStr.length() > 1) {
            if (clsStr.length() < 3) {
                s = String.valueOf(clsStr.charAt(1));
            } else if (clsStr.length() == 3) {
                s = String.valueOf(clsStr.substring(clsStr.length() - 2));
            }
            if (clsStr.charAt(0) == '0') {
                miniSplitCopy.setTempCalibrationOffset("0");
                isTempCalibratedSet = 0;
            } else if (clsStr.charAt(0) == '1') {
                int prevValue = AppUtils.convertStringToIntWithPlusMinus(miniSplitCopy.getTempCalibrationOffset());
                miniSplitCopy.setTempCalibrationOffset(String.valueOf(prevValue + Integer.parseInt(s)));
            } else if (clsStr.charAt(0) == '2') {
                int prevValue = AppUtils.convertStringToIntWithPlusMinus(miniSplitCopy.getTempCalibrationOffset());
                miniSplitCopy.setTempCalibrationOffset(String.valueOf(prevValue - Integer.parseInt(s)));
            }
        }
        // Returns 0 only for the '0' reset. Inputs shorter than 2 chars, or with any other flag,
        // return 1 and leave the offset unchanged.
        return isTempCalibratedSet;
    }

    /**
     * Only devices with a screen are forced. Any mode containing "heat" maps to heat, and
     * everything else maps to cool.
     */
    private void setModeForcefully(EntityAppliance appliance, CieloMiniSplitDeviceModel deviceModel) {
        if (appliance.getIsScreenLess() == 0) {
            if (appliance.getApplianceMode().contains("heat")) {
                deviceModel.entityDeviceMiniSplit.setMode("heat");
            } else {
                deviceModel.entityDeviceMiniSplit.setMode("cool");
            }
        }
    }

    private void updateApplianceWithMultiBaseString(ApplianceRepository applianceRepository, CieloMiniSplitDeviceModel model, String clsStr, EntityAppliance appliance) {

        List<EntityMultiBaseString> multiBaseStringsInfo = applianceRepository.getMultiStrings(model);
        List<EntityMultiBaseString> multiBaseStringListCorrectLength = new ArrayList<>();

        for (EntityMultiBaseString info : multiBaseStringsInfo) {
            if (info.getWorkingConstructedLength() == clsStr.length()) {
                multiBaseStringListCorrectLength.add(info);
            }
        }

        // No candidate of the payload's length keeps the current multi base string.
        if (multiBaseStringListCorrectLength.size() == 0) {
            //do nothing
        } else if (multiBaseStringListCorrectLength.size() == 1) {
            appliance.setMultiBaseString(multiBaseStringListCorrectLength.get(0));
        } else {
            // With several candidates of the same length, the decider pattern picks one. The break
            // leaves only the inner loop, so a later candidate that also matches overwrites an
            // earlier one.
            for (EntityMultiBaseString info : multiBaseStringListCorrectLength) {
                for (ResApplianceConfig.BaseStringDecider decider : appliance.getBaseStringDeciderWithList()) {
                    if (AppUtils.convertStringToInt(decider.getLength()) == info.getWorkingConstructedLength()) {
                        String decidedPattern = getDecidedPattern(clsStr, decider.getIndices());
                        if (isDecidedPatternMatched(info.getDeciderPattern(), decidedPattern)) {
                            appliance.setMultiBaseString(info);
                            break;
                        }
                    }
                }
            }
        }
    }

    private void updateMyRulesConfiguration(CieloMiniSplitDeviceModel mac, List<ResMyRules.MyRules> myRulesList) {
        // All three flags are reset first so that rule types missing from the list end up
        // disabled.
        mac.entityDeviceMiniSplit.setComfyTempEnabled(0);
        mac.entityDeviceMiniSplit.setComfyHumidityEnabled(0);
        mac.entityDeviceMiniSplit.setComfyMaxEnabled(0);
        for (ResMyRules.MyRules myRule : myRulesList) {
            if (myRule.getRuleType() == AppUtils.TYPE_COMFY) {
                if (myRule.getIsEnabled() == 1) {
                    // Temp and max flags store the enabled rule's template id, not 1. A later
                    // disabled rule of the same type does not clear it.
                    mac.entityDeviceMiniSplit.setComfyTempEnabled(myRule.getTemplateId());
                } else {
                    if (mac.entityDeviceMiniSplit.getComfyTempEnabled() < 1)
                        mac.entityDeviceMiniSplit.setComfyTempEnabled(0);
                }
            } else if (myRule.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                // The humidity flag is plain 1/0, and the last humidity rule in the list wins.
                mac.entityDeviceMiniSplit.setComfyHumidityEnabled(myRule.getIsEnabled() == 1 ? 1 : 0);
            } else if (myRule.getRuleType() == AppUtils.TYPE_COMFY_MAX) {
                if (myRule.getIsEnabled() == 1) {
                    mac.entityDeviceMiniSplit.setComfyMaxEnabled(myRule.getTemplateId());
                } else {
                    if (mac.entityDeviceMiniSplit.getComfyMaxEnabled() < 1)
                        mac.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                }
            }
        }
    }

    /**
     * Only an ASrc containing "StateSync" is a state sync. A null, empty or any other ASrc counts
     * as an action ack.
     */
    private MiniSplitMqttMsgTypes validateMqttMsgType(DeviceReportedResponce responce) {
        String str = responce.state.reported.ASrc;
        if (str != null) {
            if (str.isEmpty())
                return MiniSplitMqttMsgTypes.MSG_ACTION_ACK;
            else if (responce.state.reported.ASrc.contains("StateSync"))
                return MiniSplitMqttMsgTypes.MSG_STAT_SYNC;
            else
                return MiniSplitMqttMsgTypes.MSG_ACTION_ACK;
        }
        return MiniSplitMqttMsgTypes.MSG_ACTION_ACK;
    }

    /**
     * Returns true only when no action is pending for this MAC and the message TS is newer than
     * the stored action timestamp. When an action is pending, the TS is recorded as its ack and
     * the UI is not refreshed.
     */
    private boolean willNeedToUpdateUIOnMyAction(ReportedDesiredDto desired, CieloMiniSplitDeviceModel model) {
        if (desired.TS != null && !desired.TS.isEmpty()) {
            long newTs = AppUtils.convertLongValue(desired.TS);
            //means we are not waiting for any  ack
            if (GlobalActionHelpersUtils.Companion.getInstance().checkLastActionTs(model.deviceBasicInfo.getMacAddress()) == 0) {
                return (newTs > model.deviceBasicInfo.getActionTimeStamp());
            }
            GlobalActionHelpersUtils.Companion.getInstance().onActionReceived(model.deviceBasicInfo.getMacAddress(), newTs);
        } else {
            //no timestamp in the message: drop the pending actions
            GlobalActionHelpersUtils.Companion.getInstance().clearActionQueue(model.deviceBasicInfo.getMacAddress());
        }
        return false;
    }

//==========================================================
//              PUBLIC MEMBERS
//==========================================================

    /**
     * p : to add or edit comfy temp in the rules list
     *
     * @param commingComfySetList  incoming rules
     * @param currentRulesSet which have at the moment
     */
    public void addOrEdtRulesInTheList(List<ResMyRules.MyRules> commingComfySetList,
                                          List<ResMyRules.MyRules> currentRulesSet,
                                          CieloMiniSplitDeviceModel mac) {
        // If either list is null, the device rules are deleted and nothing is merged.
        if ((commingComfySetList == null) && (currentRulesSet == null)) {
            deleteMyDeviceRules(mac);
            return;
        }
        if (commingComfySetList == null) {
            deleteMyDeviceRules(mac);
            return;
        }

        if (currentRulesSet == null) {
            deleteMyDeviceRules(mac);
            return;
        }

        // Merges into currentRulesSet in place. A rule with the same type and template id is
        // replaced at its index, otherwise it is appended. Appended rules take part in matching
        // for later incoming rules, so a repeated incoming rule replaces its earlier copy instead
        // of adding twice.
        loop1:
        for (ResMyRules.MyRules commingComfy : commingComfySetList) {
            int i = 0;
            for (ResMyRules.MyRules dataBaseComfy : currentRulesSet) {
                if (commingComfy.getRuleType() == dataBaseComfy.getRuleType() && commingComfy.getTemplateId() == dataBaseComfy.getTemplateId()) {
                    currentRulesSet.set(i, commingComfy);
                    continue loop1;
                } else {
                    i++;
                }
            }
            currentRulesSet.add(commingComfy);
        }
        // Flags are recomputed from the merged list before it is stored back as JSON.
        updateMyRulesConfiguration(mac, currentRulesSet);
        mac.entityDeviceMiniSplit.setMyRules(gson.toJson(currentRulesSet));
    }

    public List<ResMyRules.MyRules> convertStringToRuleListObjects(String myRules) {
        // A null string gives null, not an empty list.
        if (myRules == null)
            return null;
        // A TypeToken is needed because the generic list type is erased at runtime.
        Type type = new TypeToken<ArrayList<ResMyRules.MyRules>>() {
        }.getType();
        List<ResMyRules.MyRules> comListObjects = gson.fromJson(myRules, type);
        return comListObjects;
    }

    public void parseMqttDesiredMsg(AppPreferencesHelper appPreferencesHelper, DeviceRepository deviceRepository, ScheduleRepository scheduleRepository,
                                           ApplianceRepository applianceRepository, DeviceReportedResponce deviceReportedResponce, CieloMiniSplitDeviceModel model,
                                           boolean isLocalMsg, IMiniSplitHomeScreen callback, ILoadingDialogBar loadingDialogBar) throws JSONException {

        String cmd = deviceReportedResponce.state.desired.CMD;
        if (cmd != null) {

            // Registration, RegRec and DB file commands are handled only while remote detection is
            // running. RegRec additionally needs a BLE and Wi-Fi device.
            if (cmd.equalsIgnoreCase("RegistrationResponse") && MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                // A missing SAID becomes "", so the key passed on is AID, then the fixed
                // separator, then possibly nothing.
                String iid = deviceReportedResponce.state.desired.SAID != null ? deviceReportedResponce.state.desired.SAID : "";
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(deviceReportedResponce.state.desired.AID + "j4ckbl9j41to" + iid,
                        MiniSplitMqttMsgTypes.MSG_REGISTRATION_RESPONSE.name(),model.deviceBasicInfo.getMacAddress(), true);
            } else if (cmd.equalsIgnoreCase("RegRec") && model.deviceBasicInfo.isBleAndWifiDevice() && MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                String iid = deviceReportedResponce.state.desired.SAID != null ? deviceReportedResponce.state.desired.SAID : "";
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(deviceReportedResponce.state.desired.AID + "j4ckbl9j41to" + iid,
                        MiniSplitMqttMsgTypes.MSG_REGISTRATION_RESPONSE.name(),model.deviceBasicInfo.getMacAddress(), true);
            } else if ((cmd.equalsIgnoreCase("DB_FILE") || cmd.equalsIgnoreCase("DbFile") || cmd.equalsIgnoreCase("DBMessage")) && MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                String iid = deviceReportedResponce.state.desired.SAID != null ? deviceReportedResponce.state.desired.SAID : "";
                if (deviceReportedResponce.state.desired.AID == null) {
                    //no appliance id to report
                    return;
                }
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(deviceReportedResponce.state.desired.AID + "j4ckbl9j41to" + iid,
                        MiniSplitMqttMsgTypes.MSG_DB_FILE_SENT_TO_DEVICE.name(),model.deviceBasicInfo.getMacAddress(), true);
            } else if (cmd.equalsIgnoreCase("ApplianceChanged")) {
                if (deviceReportedResponce.state.desired.AID == null)
                    return;

                // A change that carries this phone's own mobile id came from this app and is
                // ignored.
                String desiredMid = deviceReportedResponce.state.desired.MID;
                if (desiredMid != null && desiredMid.equals(AppController.getInstance().getMobileDevId())) {
                    return;
                }

                String data = deviceReportedResponce.state.desired.AID;
                if (isLocalMsg) {
                    // ApplianceChanged is ignored during remote detection, for both local and
                    // remote messages.
                    if (MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                        return;
                    }

                    desiredMid = deviceReportedResponce.state.desired.MID;
                    if (desiredMid != null && desiredMid.equals(AppController.getInstance().getMobileDevId())) {
                        return;
                    }

                    // AID must be a decimal integer here, otherwise NumberFormatException leaves
                    // this method.
                    int apiId = Integer.parseInt(data);
                    // When local appliance data is already in sync, the callback gets 0 instead of
                    // the appliance id. The boolean argument reports whether the message arrived
                    // locally.
                    if (applianceRepository.getApplianceDao().isApplianceDetailSyncWithLocalData(apiId) == 1) {
                        callback.miniSplitApplianceChanged(0, true, model.deviceBasicInfo.getMacAddress());
                    } else {
                        callback.miniSplitApplianceChanged(Integer.parseInt(data), true, model.deviceBasicInfo.getMacAddress());
                    }
                } else {
                    if (MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                        AppLogger.INSTANCE.d("mqtt_failed because it my own remote detection", data);
                        return;
                    }
                    int apiId = Integer.parseInt(data);
                    if (applianceRepository.getApplianceDao().isApplianceDetailSyncWithLocalData(apiId) == 1) {
                        callback.miniSplitApplianceChanged(0, false, model.deviceBasicInfo.getMacAddress());
                    } else {
                        callback.miniSplitApplianceChanged(Integer.parseInt(data), false, model.deviceBasicInfo.getMacAddress());
                    }
                }
            }
        }
    }
}
