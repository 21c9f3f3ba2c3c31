package app.core;

import com.brinono.app.AppController;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.dto.ReportedDesiredDto;
import com.brinono.smart.app.core.network.response.ResApplianceConfig;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * This class handles the processes the device messages based on the configuration of the appliance
 */
public class BaseStringParser {

    JsonConverter gson;

    private void parseScreenLessSyncMsg(String restlt,
                                        ApplianceRulesController applianceRules,
                                        DeviceRepository deviceRepository) {
        // Every "S3" in the message is removed, wherever it occurs, so the remaining chars are
        // power and then two temperature digits. For example, "S3124" becomes "124", which gives
        // power on and temp 24.
        String messageToParse = restlt.replace("S3", "");
        // The action-sent flag is cleared even when the message is too short to apply.
        applianceRules.setActionSentToDevice(false);
        char[] ary = messageToParse.toCharArray();
        // At least three chars are needed. Shorter messages change nothing except the flag above.
        if (ary.length > 2) {
            applianceRules.entityDeviceMiniSplit.setIsAcScreenLessSynced(1);
            applianceRules.entityDeviceMiniSplit.setPower(ary[0] == '1' ? "on" : "off");
            String character = ary[1] + "";
            String character2 = ary[2] + "";
            String temp = character + character2;
            applianceRules.entityDeviceMiniSplit.setTemp(AppUtils3.convertStringToInt(temp));
            deviceRepository.updateMiniSplitActionDetailInfo(applianceRules.entityDeviceMiniSplit);
        }
    }

    /**
     * This method parse the temp calibration message
     */
    private int parseTempCalibration(String message, EntityDeviceMiniSplit miniSplit) {
        String result = "";
        // The first char is an op code ('0' reset, '1' add, '2' subtract) and the rest are digits.
        // Two chars give one digit from index 1, and three chars give the last two. For example,
        // "115" adds 15 to the stored offset and "25" subtracts 5.
        if (message.length() > 1) {
            if (message.length() < 3) {
                result = String.valueOf(message.charAt(1));
            } else if (message.length() == 3) {
                result = message.substring(message.length() - 2);
            }

            // Only the reset case returns 0. Add, subtract, an unknown op code and messages of one
            // char or less all return 1.
            if (message.charAt(0) == '0') {
                miniSplit.setTempCalibrationOffset("0");
                return 0;
            } else if (message.charAt(0) == '1') {
                miniSplit.setTempCalibrationOffset(String.valueOf(AppUtils3.convertStringToIntWithPlusMinus(miniSplit.getTempCalibrationOffset())
                        + Integer.parseInt(result)));
                return 1;
            } else if (message.charAt(0) == '2') {
                miniSplit.setTempCalibrationOffset(String.valueOf(AppUtils3.convertStringToIntWithPlusMinus(miniSplit.getTempCalibrationOffset())
                        - Integer.parseInt(result)));
            }
        }


        return 1;

    }

    /**
     * This method sets the mode forcefully for appliances that are not screenless:
     * heat if the appliance modes contain heat, otherwise cool
     */
    private void setModeForcefully(ApplianceEntity applianceEntity,
                                   ApplianceRulesController applianceRulesController) {
        // Only appliances with a screen (isScreenLess == 0) get a mode forced here. Screenless
        // ones keep their current mode.
        if (applianceEntity.getIsScreenLess() == 0) {
            // This is a substring match on the mode text, so any mode list mentioning "heat"
            // selects heat.
            if (applianceEntity.getApplianceMode().contains("heat")) {
                applianceRulesController.entityDeviceMiniSplit.setMode("heat");
            } else {
                applianceRulesController.entityDeviceMiniSplit.setMode("cool");
            }
        }
    }

    private void updateApplianceWithMultiBaseString(ApplianceRepository applianceManager, ApplianceRulesController applianceRules, String msg, ApplianceEntity entity){
        List<ApplianceStatus2> list = applianceManager.getMultiStrings(applianceRules);
        List<ApplianceStatus2> filteredList=new ArrayList<>();

        // Only base strings whose constructed length equals the message length can describe this
        // message.
        for(ApplianceStatus2 baseString:list){
            if(baseString.getWorkingConstructedLength()==msg.length()){
                filteredList.add(baseString);
            }
        }

        if(filteredList.size()!=0){
            // A single candidate is used without checking the decider pattern.
            if(filteredList.size()==1){
                entity.setMultiBaseString(filteredList.get(0));
            }else{
                // With several candidates, each decider of the same length is tried against the
                // message chars at its indices. The break leaves only the decider loop, so when
                // several base strings match, the last match wins.
                for(ApplianceStatus2 baseString:filteredList){
                    for(ResApplianceConfig.BaseStringDecider decider:entity.getBaseStringDeciderWithList()){
                        if(AppUtils3.convertStringToInt(decider.getLength())==baseString.getWorkingConstructedLength()){
                            String decidedPattern = getDecidedPattern(msg,decider.getIndices());
                            if(isDecidedPatternMatched(baseString.getDeciderPattern(),decidedPattern)){
                                entity.setMultiBaseString(baseString);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This method updates the comfy, comfy humidity and comfy max flags of the device
     * from the enabled state of the given rules
     */
    private void updateMyRulesConfiguration(ApplianceRulesController applianceRules,
                                            List<ResMyRules.MyRules> myRulesList) {
        for (ResMyRules.MyRules rule : myRulesList) {
            // Comfy and comfy max store the template id when enabled, while comfy humidity stores
            // 1. Disabling resets the value to 0. Rules later in the list override earlier ones of
            // the same type.
            if (rule.getRuleType() == AppUtils3.TYPE_COMFY) {
                if (rule.getIsEnabled() == 1) {
                    applianceRules.entityDeviceMiniSplit.setComfyTempEnabled(rule.getTemplateId());
                } else {
                    if (applianceRules.entityDeviceMiniSplit.getComfyTempEnabled() > 0) {
                        applianceRules.entityDeviceMiniSplit.setComfyTempEnabled(0);
                    }
                }
            } else if (rule.getRuleType() == AppUtils3.TYPE_COMFY_HUMIDITY) {
                if (rule.getIsEnabled() == 1) {
                    applianceRules.entityDeviceMiniSplit.setComfyHumidityEnabled(1);
                } else {
                    if (applianceRules.entityDeviceMiniSplit.getComfyHumidityEnabled() > 0) {
                        applianceRules.entityDeviceMiniSplit.setComfyHumidityEnabled(0);
                    }
                }
            } else if (rule.getRuleType() == AppUtils3.TYPE_COMFY_MAX) {
                if (rule.getIsEnabled() == 1) {
                    applianceRules.entityDeviceMiniSplit.setComfyMaxEnabled(rule.getTemplateId());
                } else {
                    if (applianceRules.entityDeviceMiniSplit.getComfyMaxEnabled() > 0) {
                        applianceRules.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                    }
                }
            }
        }
    }

    /**
     * This method tells a state sync message apart from an action acknowledgement
     */
    private DeviceMessageType validateMqttMsgType(DeviceReportedResponce resp) {
        DeviceMessageType type;
        // A missing or empty ASrc is treated as an acknowledgement of an action. Only a
        // case-sensitive "StateSync" substring marks a state sync.
        if (resp.state.reported.ASrc == null) {
            type = DeviceMessageType.MSG_ACTION_ACK;
            return type;
        }
        if (resp.state.reported.ASrc.isEmpty()) {
            type = DeviceMessageType.MSG_ACTION_ACK;
            return type;
        }
        if (resp.state.reported.ASrc.contains("StateSync")) {
            type = DeviceMessageType.MSG_STAT_SYNC;
        } else {
            type = DeviceMessageType.MSG_ACTION_ACK;
        }

        return type;

    }

    /**
     * This method takes the last action timestamp from the action queue
     * and compares the device's action timestamp with the one received over mqtt with the TS tag
     */
    private boolean willNeedToUpdateUIOnMyAction(ReportedDesiredDto desiredDto, ApplianceRulesController applianceRules) {
        // Without a TS the pending actions for this device are dropped and the UI is not
        // refreshed.
        if (desiredDto.TS == null || desiredDto.TS.isEmpty()) {
            ActionQueue.Companion.getInstance().clearActionQueue(applianceRules.deviceBasicInfo.getMacAddress());
            return false;

        }
        long messageTimeStamp = AppUtils3.convertLongValue(desiredDto.TS);

        ActionQueue.Companion companion = ActionQueue.Companion;
        // With no last action timestamp queued (0), the UI refreshes only when the message is
        // newer than the device's stored action timestamp.
        if(companion.getInstance().checkLastActionTs(applianceRules.deviceBasicInfo.getMacAddress()) == 0L){
           if(messageTimeStamp > applianceRules.deviceBasicInfo.getActionTimeStamp()){
               return true;
           }
           return false;
        }

        // Otherwise the received timestamp is handed to the queue and the UI is not refreshed
        // here.
        companion.getInstance().onActionReceived(applianceRules.deviceBasicInfo.getMacAddress(),messageTimeStamp);
        return false;

    }

    /**
     * This method merges the changed rules into the old rule list:
     * a rule with the same type and template replaces the old one, others are added
     */
    public void addOrEdtRulesInTheList(List<ResMyRules.MyRules> changedRuleList,
                                       List<ResMyRules.MyRules> oldRuleList,
                                       ApplianceRulesController applianceRules) {
        // If either list is null, the device rules are deleted instead of merged.
        if (changedRuleList == null && oldRuleList == null) {
            deleteMyDeviceRules(applianceRules);
            return;
        } else if (changedRuleList == null) {
            deleteMyDeviceRules(applianceRules);
            return;
        } else if (oldRuleList == null) {
            deleteMyDeviceRules(applianceRules);
            return;
        }
        // A rule matches on both type and template id. A match is replaced in place at its index,
        // and otherwise the rule is appended after the scan. Appended rules can be replaced by
        // later entries of the changed list.
        for (ResMyRules.MyRules changedRules : changedRuleList) {
            int arrayIndex = 0;
            boolean isUpdated = false;
            for (ResMyRules.MyRules oldRules : oldRuleList) {
                if (changedRules.getRuleType() == oldRules.getRuleType() && changedRules.getTemplateId() == oldRules.getTemplateId()) {
                    oldRuleList.set(arrayIndex, changedRules);
                    isUpdated = true;
                    break;
                }
                arrayIndex++;
            }
            if (!isUpdated) {
                oldRuleList.add(changedRules);
            }
        }
        // The flags are recomputed from the merged list before it is stored as JSON, so both stay
        // consistent.
        updateMyRulesConfiguration(applianceRules, oldRuleList);
        applianceRules.entityDeviceMiniSplit.setMyRules(gson.toJson(oldRuleList));
    }

    /**
     * This method converts string representation into classic class model of myRules
     */
    public List<ResMyRules.MyRules> convertStringToRuleListObjects(String ruleList) {
        // A null string gives a null list rather than an empty one.
        if (ruleList == null) {
            return null;
        } else {
            // The anonymous subclass keeps the generic element type so the JSON is read as a list
            // of MyRules.
            Type type = new GenericTypeToken<ArrayList<ResMyRules.MyRules>>() {
            }.getType();
            return (List) gson.fromJson(ruleList, type);
        }
    }

    public void parseMqttDesiredMsg(SharedAppPreferences sPrefs,
                                    DeviceRepository deviceRepo,
                                    ScheduleManager scheduleManager,
                                    ApplianceRepository applianceRepository,
                                    DeviceReportedResponce resp,
                                    ApplianceRulesController applianceRules,
                                    boolean isSubscriptionBasedMsg,
                                    ApplianceDeviceView deviceView,
                                    LoadingDialog applianceCreationProgressView) {
        if (resp.state.desired.CMD != null) {
            if (resp.state.desired.CMD.equalsIgnoreCase("RegistrationResponse")) {
                // Registration responses are consumed only during remote detection. Otherwise they
                // fall through to the checks below.
                if (MqttCallbackHolder.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                    // The view receives the AID and the SAID, joined by the fixed separator, with
                    // SAID empty when null.
                    MqttCallbackHolder.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(resp.state.desired.AID+ "j4ckbl9j41to" + (resp.state.desired.SAID == null?"":resp.state.desired.SAID),
                            DeviceMessageType.MSG_REGISTRATION_RESPONSE.name(), applianceRules.deviceBasicInfo.getMacAddress(), true);
                    return;
                }
            }
            // RegRec is handled this way only for devices that are both BLE and Wi-Fi.
            if (resp.state.desired.CMD.equalsIgnoreCase("RegRec")
                    && applianceRules.deviceBasicInfo.isBleAndWifiDevice()) {
                if (MqttCallbackHolder.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                    MqttCallbackHolder.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(resp.state.desired.AID+ "j4ckbl9j41to" + (resp.state.desired.SAID == null?"":resp.state.desired.SAID),
                            DeviceMessageType.MSG_REGISTRATION_RESPONSE.name(), applianceRules.deviceBasicInfo.getMacAddress(), true);
                    return;
                }
            }
            if (resp.state.desired.CMD.equalsIgnoreCase("DB_FILE") || resp.state.desired.CMD.equalsIgnoreCase("DbFile")
                    || resp.state.desired.CMD.equalsIgnoreCase("DBMessage")) {
                if (MqttCallbackHolder.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                    // A DB file message without an AID is dropped during remote detection.
                    if(  resp.state.desired.AID == null){
                        return;
                    }
                    MqttCallbackHolder.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(resp.state.desired.AID + "j4ckbl9j41to" +
                                    (resp.state.desired.SAID == null ? "" : resp.state.desired.SAID),
                            DeviceMessageType.MSG_DB_FILE_SENT_TO_DEVICE.name(), applianceRules.deviceBasicInfo.getMacAddress(), true);
                    return;
                }
            }
            if (resp.state.desired.CMD.equalsIgnoreCase("ApplianceChanged")) {
                if (resp.state.desired.AID != null) {
                    // Changes made from this mobile are ignored.
                    if (resp.state.desired.MID == null || !resp.state.desired.MID.equals(AppController.getInstance().getMobileDevId())) {
                        String applianceID = resp.state.desired.AID;
                        if(isSubscriptionBasedMsg){
                            if (!MqttCallbackHolder.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                                //its belongs to my own mobile
                                if (resp.state.desired.MID != null && resp.state.desired.MID.equals(AppController.getInstance().getMobileDevId())) {
                                    return;
                                }
                                // AID must be numeric text, or parseInt throws
                                // NumberFormatException.
                                int applianceIDInt =  Integer.parseInt(applianceID);
                                // When local data is already in sync, the view is given 0 instead
                                // of the appliance id.
                                if(applianceRepository.getApplianceDao().isApplianceDetailSyncWithLocalData(applianceIDInt)==1){
                                    deviceView.miniSplitApplianceChanged(0,true,applianceRules.deviceBasicInfo.getMacAddress());
                                }else{
                                    deviceView.miniSplitApplianceChanged(applianceIDInt,true,applianceRules.deviceBasicInfo.getMacAddress());

                                }
                            }
                        }else{
                            // Outside subscriptions, a change during remote detection is logged
                            // and dropped. Subscription messages during detection are dropped
                            // silently above.
                            if (MqttCallbackHolder.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                                AppLogger.INSTANCE.d("mqtt_failed because it my own remote detection",applianceID);
                                return;
                            }
                            int applianceIDInt =  Integer.parseInt(applianceID);
                            if(applianceRepository.getApplianceDao().isApplianceDetailSyncWithLocalData(applianceIDInt)==1){
                                deviceView.miniSplitApplianceChanged(0,false,applianceRules.deviceBasicInfo.getMacAddress());
                            }else{
                                deviceView.miniSplitApplianceChanged(applianceIDInt,false,applianceRules.deviceBasicInfo.getMacAddress());

                            }
                        }
                    }
                }

            }

        }
    }


}
