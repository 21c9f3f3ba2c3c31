package app.core;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.MiniSplitDeviceCmd;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Applies a device's reported MQTT state to the local entity and database, the adapter listener,
 * and DeviceMessageCallbacks.
 */
public class BaseStringParser  {
    /**
     * Parses Edge schedule messages in the SchRec1/SchAck1 branch.
     */
    private RevParseHelper revParseEdge;
    /**
     * Dispatches on CMD when present, otherwise on the AStr content and ASrc.
     * responce.state.reported, deviceBasicInfo and entityDeviceMiniSplit are used without null
     * checks; ratingRepository may be null. isMyAction marks a reply to this app's own action and
     * affects dialogs, rating and the UI state chosen. isFromCloud is only passed through to the
     * adapter listener.
     */
    public void parseMqttMsgReceived(
            AppPreferencesHelper appPreferencesHelper,
            DeviceRepository deviceRepository,
            ScheduleRepository scheduleRepository,
            RatingAlgoRepository ratingRepository,
            ApplianceRepository applianceRepository,
            DeviceReportedResponce responce, DeviceEntity updatedDeviceEntity,
            boolean isFromCloud, boolean isMyAction, Bio3StatusUpdater bio3Listener, ConnectivityListener mConnectivityListener) {
        if (responce.state.reported.CMD != null) {
            // The lowercased copy drives almost every branch below. Literals compared with equals
            // or contains must therefore be lowercase, or they will never match.
            String CMDSTR = responce.state.reported.CMD.toLowerCase();
            //handle case for only those messages which have CMD string
            if (CMDSTR.equals("factoryreset")) {
                // A factory reset removes only Breez Edge devices from the adapter. For other
                // devices this message has no effect.
                if (updatedDeviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                    bio3Listener.removeDeviceFromAdapter(updatedDeviceEntity.entityDeviceMiniSplit.getMiniSplitMacAddress(), true);
                }
            } else if (CMDSTR.equals("actionnack")) {
                // A negative ack is acted on only for Bi11r/Bi12 devices with a pending
                // freeze-point/turbo action. Every other actionnack produces no state change and
                // no UI update.
                if (DeviceTypeChecker.INSTANCE.isDeviceBi11rBi12(updatedDeviceEntity.deviceBasicInfo.getDeviceTypeVersion()) && (updatedDeviceEntity.entityDeviceMiniSplit.getLastActionType() > 0) && (updatedDeviceEntity.getEntityAppliance().getIsFreezePointDisplay() == 1 || updatedDeviceEntity.getEntityAppliance().getIsTurboDisplay() == 1)) {
                    DeviceMsgType deviceMsgType = validateMqttMsgType(responce);
                    if (deviceMsgType == DeviceMsgType.MSG_ACTION_ACK) {
                        // The return value is not used here; this path always resets the UI.
                        willNeedToUpdateUIOnMyAction(responce.state.reported, updatedDeviceEntity);
                        // "0" tells checkFpAndTurboStatus that the pending freeze-point/turbo
                        // action did not execute. The acknowledge path passes "1" for the same
                        // devices.
                        checkFpAndTurboStatus(isMyAction, "0", updatedDeviceEntity, deviceRepository.getDeviceDao(), bio3Listener);
                        updatedDeviceEntity.entityDeviceMiniSplit.setLastActionType(0);
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        if(responce.state.reported.ASrc !=null && responce.state.reported.ASrc.equals("TestCommand")){
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MINI_SPLIT_TEST_CMD.name(), DeviceMsgType.MINI_SPLIT_TEST_CMD.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                        }else {
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(deviceMsgType.name(), deviceMsgType.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                            if (isMyAction && (updatedDeviceEntity.getEntityAppliance() != null && updatedDeviceEntity.getEntityAppliance().isApplianceScreeLess()) && (updatedDeviceEntity.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) && updatedDeviceEntity.entityDeviceMiniSplit.getPower().equals("on")) {
                                //open dialog to select screenless mode
                                bio3Listener.openScreenLessDialog(updatedDeviceEntity);
                            }
                        }
                    }
                }
            } else if (CMDSTR.equals("actionack") || CMDSTR.equals("action")) {
                // With a null or empty AStr, action and actionack messages are dropped here
                // without any UI refresh.
                if (responce.state.reported.AStr != null && !responce.state.reported.AStr.toString().isEmpty()) {
                    // The S9 check comes before S5 and returns. An AStr containing both tokens is
                    // therefore handled only as a comfy enable/disable status.
                    if (responce.state.reported.AStr.toString().contains("S9")) {//this is comfy enable disable status
                        parseEdgeComfyEnableDisableMessage(updatedDeviceEntity, responce.state.reported.AStr.toString(), deviceRepository, bio3Listener, isMyAction, isFromCloud);
                        return;
                    }
                    if (responce.state.reported.AStr.toString().contains("S5")) {
                        deviceRepository.updateDevComfyStatus(updatedDeviceEntity, responce.state.reported.AStr.toString());
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), DeviceMsgType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        return;
                    } else {
                        DeviceMsgType deviceMsgType = validateMqttMsgType(responce);
                        if (deviceMsgType == DeviceMsgType.MSG_STAT_SYNC) {
                            if (isMyAction) {
                                mConnectivityListener.dismissProgressDialog();
                            }
                            // These are substring tests, so any AStr containing "S3" takes this
                            // path. Only a stat-sync AStr with neither S3 nor S23 continues to the
                            // general action handling below.
                            if (responce.state.reported.AStr.toString().contains("S3")) {
                                parseScreenLessSyncMsg(responce.state.reported.AStr.toString(), updatedDeviceEntity, deviceRepository);
                                deviceRepository.getDeviceDao().updateScreenLessDeviceStatus(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                                // The synced flag is set on the entity as well as stored. This
                                // keeps the screenless dialog check later in this call, and in
                                // later calls on this entity, from reopening the dialog.
                                updatedDeviceEntity.entityDeviceMiniSplit.setIsAcScreenLessSynced(1);
                                bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                                DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), DeviceMsgType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                                return;
                            } else if (responce.state.reported.AStr.toString().contains("S23")) {
                                parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                                bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                                DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), DeviceMsgType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                                return;
                            }
                        }
                        // When isAppActionToUpdateUI is true the adapter gets STAT_RESET_UI. When
                        // false it gets STAT_MY_ACTION. It stays true for actions not started from
                        // this app.
                        boolean isAppActionToUpdateUI = true;
                        if (isMyAction) {
                            // ratingRepository may be null; the rating action is then skipped
                            // without error.
                            if (ratingRepository != null) {
                                ratingRepository.insertRatingAlgoAction(updatedDeviceEntity.deviceBasicInfo.getUserId(), RatingAction.REPORTED_ACTION, 1);
                            }
                            isAppActionToUpdateUI = willNeedToUpdateUIOnMyAction(responce.state.reported, updatedDeviceEntity);
                        }

                        // The freeze-point/turbo check runs only while an action is still pending
                        // (lastActionType > 0) and the appliance shows freeze point or turbo.
                        // Bi11r/Bi12 devices report no usable Exe, so "1" is passed for them.
                        // Other devices pass their Exe value through.
                        if ((updatedDeviceEntity.entityDeviceMiniSplit.getLastActionType() > 0) && (updatedDeviceEntity.getEntityAppliance().getIsFreezePointDisplay() == 1 || updatedDeviceEntity.getEntityAppliance().getIsTurboDisplay() == 1)) {

                            if (DeviceTypeChecker.INSTANCE.isDeviceBi11rBi12(updatedDeviceEntity.deviceBasicInfo.getDeviceTypeVersion())) {
                                checkFpAndTurboStatus(isMyAction, "1", updatedDeviceEntity, deviceRepository.getDeviceDao(), bio3Listener);
                            } else {
                                // An Exe of "0" forces a full UI reset even when
                                // willNeedToUpdateUIOnMyAction returned false. A null Exe leaves
                                // the earlier decision unchanged.
                                isAppActionToUpdateUI = responce.state.reported.Exe != null && responce.state.reported.Exe.equals("0") ? true : isAppActionToUpdateUI;
                                checkFpAndTurboStatus(isMyAction, responce.state.reported.Exe, updatedDeviceEntity, deviceRepository.getDeviceDao(), bio3Listener);
                            }

                        }
                        // lastActionType is cleared only after the freeze-point/turbo check above
                        // has read it. Clearing it earlier would skip checkFpAndTurboStatus for
                        // the pending action.
                        updatedDeviceEntity.entityDeviceMiniSplit.setLastActionType(0);
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                        // The adapter update follows the parse so that it shows the state just
                        // applied.
                        bio3Listener.updateMiniSplitDeviceAtPosition(isAppActionToUpdateUI ? EnumVMState.STAT_RESET_UI : EnumVMState.STAT_MY_ACTION, updatedDeviceEntity, isFromCloud, false);
                        if(responce.state.reported.ASrc !=null && responce.state.reported.ASrc.equals("TestCommand")){
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MINI_SPLIT_TEST_CMD.name(), DeviceMsgType.MINI_SPLIT_TEST_CMD.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                        }else {
                            // The screenless mode dialog opens only for this app's own action, on
                            // a screenless appliance not yet synced, while power is "on".
                            if (isMyAction && (updatedDeviceEntity.getEntityAppliance() != null && updatedDeviceEntity.getEntityAppliance().isApplianceScreeLess()) && (updatedDeviceEntity.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) && updatedDeviceEntity.entityDeviceMiniSplit.getPower().equals("on")) {
                                //open dialog to select screenless mode
                                bio3Listener.openScreenLessDialog(updatedDeviceEntity);
                            }
                            // Unlike the other callbacks, the first argument here is the raw AStr
                            // rather than a message type name.
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.AStr.toString(), deviceMsgType.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                        }
                    }
                }
            } else if (CMDSTR.contains("button") || CMDSTR.contains("breez_btn")) {
                if (responce.state.reported.AStr != null && !responce.state.reported.AStr.toString().isEmpty()) {
                    // S9 returns early, but the G1 branch does not. After the touch-button status
                    // is handled, the generic action parse, a second adapter update and an
                    // MSG_ACTION_ACK callback still run.
                    if (responce.state.reported.AStr.toString().contains("S9")) {
                        parseEdgeComfyEnableDisableMessage(updatedDeviceEntity, responce.state.reported.AStr.toString(), deviceRepository, bio3Listener, isMyAction, isFromCloud);
                        return;
                    } else if (responce.state.reported.AStr.toString().contains("G1")) {
                        parseMiniSplitTouchButtonStatus(responce.state.reported.AStr.toString(), updatedDeviceEntity.entityDeviceMiniSplit, deviceRepository.getDeviceDao());
                        bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_TOUCH_BUTTON_STATUS.name(), DeviceMsgType.MSG_TOUCH_BUTTON_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    }
                    // Button messages are always parsed with isMyAction false, whatever the caller
                    // passed.
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, false);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_ACTION_ACK.name(), DeviceMsgType.MSG_ACTION_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                }
            } else if (CMDSTR.contains("dbdone") || CMDSTR.contains("dbmessageack")) {
                // Local file status 1 marks a confirmed database transfer, and 2 (below) a failed
                // one. The entity and the stored row are set to the same value.
                updatedDeviceEntity.entityDeviceMiniSplit.setDbLocalFileStatus(1);
                deviceRepository.getDeviceDao().updateMiniSplitLocalFileStatus(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                mConnectivityListener.dismissProgressDialog();
                bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_DB_DONE.name(), DeviceMsgType.MSG_DB_DONE.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
            } else if (CMDSTR.contains("dbfailure") || CMDSTR.contains("dbmessagenack")) {
                updatedDeviceEntity.entityDeviceMiniSplit.setDbLocalFileStatus(2);
                deviceRepository.getDeviceDao().updateMiniSplitLocalFileStatus(2, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                mConnectivityListener.dismissProgressDialog();
                bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_DB_FAILED.name(), DeviceMsgType.MSG_DB_FAILED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
            } else {
                // This compares the raw CMD, not the lowercased copy, so only the exact uppercase
                // "MYRULES" takes this path and reads ENABLE and TYPE. Any other casing falls to
                // the lowercase "myrules" branch below, which reads RuleStatus and RuleType
                // instead.
                if (responce.state.reported.CMD.equals("MYRULES")) {
                    if ((responce.state.reported.AStr != null && !responce.state.reported.AStr.toString().isEmpty())) {
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    } else {
                        int ruleStatus = responce.state.reported.ENABLE;
                        int ruleType = responce.state.reported.TYPE;
                        // A ruleType of 0 means the message carries no rule, so stored rules are
                        // left alone. Type 2 is reported as a range change; every other type is
                        // reported as a comfy addition.
                        if (ruleType > 0) {
                            parseComfyRuleStatusMsg(deviceRepository, updatedDeviceEntity, ruleType, ruleStatus);
                        }
                        bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_IGNORE : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(ruleType == 2 ? DeviceMsgType.MSG_RANGE_ADDED_OR_CHANGED_STATUS.name() : DeviceMsgType.MSG_DEVICE_COMFY_ADDED.name(), ruleType == 2 ? DeviceMsgType.MSG_RANGE_ADDED_OR_CHANGED_STATUS.name() : DeviceMsgType.MSG_DEVICE_COMFY_ADDED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                    }
                } else if (CMDSTR.contains("myrules")) {
                    // A myrules message with no MID that the device itself originated is treated
                    // as a state update, not as a rule acknowledgement.
                    if (responce.state.reported.MID == null && isMsgFromDevice(responce.state.reported.ASrc)) {
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    } else {
                        // Both stay 0 for any myrules command other than the three named below, so
                        // no rule status is parsed for those.
                        int ruleStatus = 0, ruleType = 0;
                        if (CMDSTR.equals("myrulesack")) {
                            ruleStatus = responce.state.reported.RuleStatus;
                            ruleType = responce.state.reported.RuleType;
                        } else if (CMDSTR.equals("myrulesupperlimit") || CMDSTR.equals("myruleslowerlimit")) {
                            ruleStatus = responce.state.reported.RuleStatus;
                            ruleType = responce.state.reported.RuleType;
                        }

                        if (ruleType > 0) {
                            parseComfyRuleStatusMsg(deviceRepository, updatedDeviceEntity, ruleType, ruleStatus);
                        }
                        // Upper and lower limit messages also carry state to apply. They refresh
                        // the UI without sending the rule-added callback.
                        if (CMDSTR.equals("myrulesupperlimit") || CMDSTR.equals("myruleslowerlimit")) {
                            parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                            bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        } else {
                            bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_IGNORE : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(ruleType == 2 ? DeviceMsgType.MSG_RANGE_ADDED_OR_CHANGED_STATUS.name() : DeviceMsgType.MSG_DEVICE_COMFY_ADDED.name(), ruleType == 2 ? DeviceMsgType.MSG_RANGE_ADDED_OR_CHANGED_STATUS.name() : DeviceMsgType.MSG_DEVICE_COMFY_ADDED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                        }
                    }
                } else if (CMDSTR.equals("comfyack")) {
                    // The parsed comfy rules are merged into the list decoded from the stored
                    // myRules string. The whole mini split row is then written back.
                    addOrEdtRulesInTheList(ThermostatMessageParser.INSTANCE.parseBreezeMaxComfyString(responce.state.reported.AStr.toString()), convertStringToRuleListObjects(updatedDeviceEntity.entityDeviceMiniSplit.getMyRules()), updatedDeviceEntity);
                    deviceRepository.getDeviceDao().update(updatedDeviceEntity.entityDeviceMiniSplit);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_DEVICE_COMFY_MAX_ADDED.name(), DeviceMsgType.MSG_DEVICE_COMFY_MAX_ADDED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if (CMDSTR.equals("presetack")) {
                    // The progress dialog is left open while DeviceMessageCallbacks says the
                    // progress bar should continue.
                    if (isMyAction && !DeviceMessageCallbacks.INSTANCE.isWillContinueProgressbar()) {
                        mConnectivityListener.dismissProgressDialog();
                    }
                    // For devices that are neither Breeze Max nor Edge the list stays empty. That
                    // empty list is still stored, replacing any saved presets.
                    List<ResBreezMaxPreset> _presetList = new ArrayList<>();
                    if (updatedDeviceEntity.deviceBasicInfo.isDeviceBreezeMax()) {
                        _presetList = ThermostatMessageParser.INSTANCE.parseMaxPresetSettingAck(responce.state.reported.AStr.toString());
                    } else if (updatedDeviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                        _presetList = ComfyMessageHelper.INSTANCE.parsePresetsFromSettingMsg(responce.state.reported.AStr.toString(), false);
                    }
                    updatedDeviceEntity.entityDeviceMiniSplit.setResBreezMaxList(_presetList);
                    deviceRepository.getDeviceDao().updateMiniSplitPresets(updatedDeviceEntity.entityDeviceMiniSplit.getResBreezMaxList(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_PRESET_ADDED_OR_UPDATED.name(), DeviceMsgType.MSG_PRESET_ADDED_OR_UPDATED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if ((CMDSTR.equals("schedule1") || CMDSTR.equals("schedule"))) {
                    // Type and TYPE are separate reported fields. Some messages fill one, some the
                    // other, and both are checked here. An S9 AStr with Type 1 is treated as a
                    // comfy enable/disable status, not a schedule.
                    if (responce.state.reported.Type == 1 && responce.state.reported.AStr.toString().contains("S9")) {
                        parseEdgeComfyEnableDisableMessage(updatedDeviceEntity, responce.state.reported.AStr.toString(), deviceRepository, bio3Listener, isMyAction, isFromCloud);
                    } else {
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, false);
                        // A 3 in either field clears the device timer, and a 2 in either field
                        // syncs vacation. TYPE is tested before Type, so a message with both set
                        // is handled by its TYPE value.
                        if (responce.state.reported.TYPE == 3) {
                            updatedDeviceEntity.deviceBasicInfo.setDevTimer(null);
                            deviceRepository.getDeviceDao().updateDevTimer( null, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        } else if( (responce.state.reported.Type == 3) ){
                            updatedDeviceEntity.deviceBasicInfo.setDevTimer(null);
                            deviceRepository.getDeviceDao().updateDevTimer( null, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        }
                         else if ((responce.state.reported.Type == 2 || responce.state.reported.TYPE == 2)) {
                            updatedDeviceEntity.deviceBasicInfo.syncVacation();
                            deviceRepository.getDeviceDao().updateDeviceVacationNew(updatedDeviceEntity.deviceBasicInfo.getDevVacation(), updatedDeviceEntity.deviceBasicInfo.isVacationApplied(), updatedDeviceEntity.deviceBasicInfo.getDeviceId());
                        }
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    }
                } else if (CMDSTR.contains("heartbeat")) {
                    // Only MrCool Breezi BLE devices are added to the availability checker on
                    // heartbeat.
                    if (updatedDeviceEntity.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                        DeviceAvailabilityChecker.INSTANCE.addDeviceToList(updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    }
                    // The true flag marks this parse as a heartbeat.
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, true, false);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_HEART_BEAT, updatedDeviceEntity, isFromCloud, false);
                    // The heartbeat callback fires only while a screen is waiting for one.
                    // Otherwise heartbeats only refresh the adapter.
                    if (DeviceMessageCallbacks.INSTANCE.isLookForHeartBeatMsg()) {
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_HEARTBEAT.name(), DeviceMsgType.MSG_HEARTBEAT.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    }
                } else if (CMDSTR.contains("comfyaction")) {
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, false);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                } else if (CMDSTR.equals("remoteack")) {
                    // Only "0" and "1" change the remote flag and notify. Any other value just
                    // refreshes the adapter.
                    String CMDSTRR = responce.state.reported.AStr.toString();
                    if (CMDSTRR.equals("0")) {
                        DeviceMessageCallbacks.INSTANCE.setMiniSplitRemote1SentToDevice(false);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_REMOTE_0_RECEIVED.name(), DeviceMsgType.MSG_REMOTE_0_RECEIVED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                    } else if (CMDSTRR.equals("1")) {
                        DeviceMessageCallbacks.INSTANCE.setMiniSplitRemote1SentToDevice(true);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_REMOTE_1_RECEIVED.name(), DeviceMsgType.MSG_REMOTE_1_RECEIVED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                    }
                    // While remote detection is running, the adapter update is ignored so the
                    // detection screen is not redrawn.
                    bio3Listener.updateMiniSplitDeviceAtPosition(DeviceMessageCallbacks.INSTANCE.isMiniSplitOnRemoteDetectionProcess() ? EnumVMState.STAT_IGNORE : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                } else if ((CMDSTR.equals("ir_remote") || CMDSTR.equals("remotetiming")) && DeviceMessageCallbacks.INSTANCE.isMiniSplitOnRemoteDetectionProcess()) {
                    //outside remote detection these commands go through the checks below
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_REMOTE_TIMING_RECEIVED.name(), DeviceMsgType.MSG_REMOTE_TIMING_RECEIVED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if (CMDSTR.equalsIgnoreCase("SettingsAck")) {
                    if (updatedDeviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                        ComfyMessageHelper.INSTANCE.parseSettingMsg(responce.state.reported.AStr.toString(), updatedDeviceEntity);
                        if (DeviceMessageCallbacks.INSTANCE.isWillContinueProgressbar()) {
                            mConnectivityListener.dismissProgressDialog();
                        }
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.SETTING_UI_UPDATE, updatedDeviceEntity, isFromCloud, true);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MINI_SETTINGS_ACK.name(), DeviceMsgType.MINI_SETTINGS_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    } else if (updatedDeviceEntity.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                        ComfyMessageHelper.INSTANCE.parseSettingMsgOfMrCoolBleVersion(responce.state.reported.AStr.toString(), updatedDeviceEntity);
                        if (DeviceMessageCallbacks.INSTANCE.isWillContinueProgressbar()) {
                            mConnectivityListener.dismissProgressDialog();
                        }
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.SETTING_UI_UPDATE, updatedDeviceEntity, isFromCloud, true);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MINI_SETTINGS_ACK.name(), DeviceMsgType.MINI_SETTINGS_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    } else if (responce.state.reported.AStr != null && !responce.state.reported.AStr.toString().isEmpty()) {
                        String AStrS6 = responce.state.reported.AStr.toString();
                        // The tags are checked with contains, but the slice assumes they start the
                        // string. For example, "JTSC:-2" leaves "-2" to parse.
                        if (AStrS6.contains("JTSC:")) {
                            AStrS6 = AStrS6.substring(5);
                            int calibOffset = parseTempCalibration(AStrS6, updatedDeviceEntity.entityDeviceMiniSplit);
                            deviceRepository.getDeviceDao().updateMiniSplitTempCalibrationOffset(updatedDeviceEntity.entityDeviceMiniSplit.getTempCalibrationOffset(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("" + calibOffset, DeviceMsgType.MSG_CALIBRATION_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        } else if (AStrS6.contains("JHSC:")) {
                            AStrS6 = AStrS6.substring(5);
                            int calibOffset = parseHumidityCalibration(AStrS6, updatedDeviceEntity.entityDeviceMiniSplit);
                            deviceRepository.getDeviceDao().updateMiniSplitHumidityCalibrationOffset(updatedDeviceEntity.entityDeviceMiniSplit.getHumidityCalibrationOffset(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("" + calibOffset, DeviceMsgType.MSG_CALIBRATION_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        }
                        else if (AStrS6.equals("REMOTE:0")) {
                            bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_REMOTE_0_RECEIVED.name(), DeviceMsgType.MSG_REMOTE_0_RECEIVED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        } else if (AStrS6.contains("H0") || AStrS6.contains("H1") || AStrS6.contains("H2") || AStrS6.contains("H3") || AStrS6.contains("H4")) {
                            int brightnessVal;
                            if (AStrS6.contains("H0")) {
                                updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(0);
                                deviceRepository.getDeviceDao().updateScreenDisplayValue(0, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            } else if (AStrS6.contains("H1")) {
                                updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(1);
                                deviceRepository.getDeviceDao().updateScreenDisplayValue(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            } else if (AStrS6.contains("H4")) {
                                parseH4Msg(AStrS6, updatedDeviceEntity.entityDeviceMiniSplit);
                                deviceRepository.getDeviceDao().updateIdleScreenTimeOut(updatedDeviceEntity.entityDeviceMiniSplit.getIdleScreenTimeout(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            } else {
                                // The value is everything after the two-character tag, and 5 is
                                // used when nothing follows. For example, "H275" gives 75 and "H2"
                                // gives 5. A non-numeric tail throws NumberFormatException, which
                                // is not caught here.
                                brightnessVal = Integer.parseInt(AStrS6.length() > 2 ? AStrS6.substring(2) : "5");
                                if (AStrS6.contains("H2")) {
                                    updatedDeviceEntity.entityDeviceMiniSplit.setBrightnessValue(brightnessVal);
                                    deviceRepository.getDeviceDao().updateBrightnessVal(brightnessVal, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                                } else {
                                    updatedDeviceEntity.entityDeviceMiniSplit.setIdleByBrightnessValue(brightnessVal);
                                    deviceRepository.getDeviceDao().updateIdleScreenBrightnessVal(brightnessVal, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                                    // Setting an idle brightness also turns the display on, both
                                    // in memory and in storage.
                                    updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(1);
                                    deviceRepository.getDeviceDao().updateScreenDisplayValue(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                                }
                            }
                            bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_DEV_DISPLAY.name(), DeviceMsgType.MSG_DEV_DISPLAY.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        } else if (AStrS6.contains("G1")) {
                            parseMiniSplitTouchButtonStatus(AStrS6, updatedDeviceEntity.entityDeviceMiniSplit, deviceRepository.getDeviceDao());
                            bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_TOUCH_BUTTON_STATUS.name(), DeviceMsgType.MSG_TOUCH_BUTTON_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        }
                    }
                } else if (CMDSTR.equalsIgnoreCase("CalibrationAck")) {
                    if (responce.state.reported.AStr != null && !responce.state.reported.AStr.toString().isEmpty()) {
                        String AStrS5 = responce.state.reported.AStr.toString();
                        // If the AStr has neither tag, -1 is sent to the callback as the offset
                        // and nothing is stored.
                        int calibOffset = -1;
                        if (AStrS5.contains("JTSC:")) {
                            AStrS5 = AStrS5.substring(5);
                            calibOffset = parseTempCalibration(AStrS5, updatedDeviceEntity.entityDeviceMiniSplit);
                            deviceRepository.getDeviceDao().updateMiniSplitTempCalibrationOffset(updatedDeviceEntity.entityDeviceMiniSplit.getTempCalibrationOffset(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        } else if (AStrS5.contains("JHSC:")) {
                            AStrS5 = AStrS5.substring(5);
                            calibOffset = parseHumidityCalibration(AStrS5, updatedDeviceEntity.entityDeviceMiniSplit);
                            deviceRepository.getDeviceDao().updateMiniSplitHumidityCalibrationOffset(updatedDeviceEntity.entityDeviceMiniSplit.getHumidityCalibrationOffset(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        }
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        // The offset is sent as text, for example "-2", or "-1" when neither tag
                        // matched.
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("" + calibOffset, DeviceMsgType.MSG_CALIBRATION_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    }
                } else if (CMDSTR.equalsIgnoreCase("Remote")) {
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, false);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                } else if (CMDSTR.equalsIgnoreCase("WifiAck")) {
                    if(isMyAction) {
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_CHANGE_WIFI_ACK.name(), DeviceMsgType.MSG_CHANGE_WIFI_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                    }
                } else if (CMDSTR.contains(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_INITIATE.getCmd())) {
                    // The ack is "2" for the first initiate and "3" when one is already recorded.
                    // Only the first initiate stamps the start time and sets progress to 1, so
                    // repeated initiates keep the original start time.
                    String ack = "2";
                    //save the progress in db
                    int fwUpdateStatus = 1;
                    if(!updatedDeviceEntity.deviceBasicInfo.isFotaAlreadyInitiated()) {
                        updatedDeviceEntity.deviceBasicInfo.setFwInitiatedAt(AppUtils.getTimeInUTC());
                        updatedDeviceEntity.deviceBasicInfo.setFotaAlreadyInitiated(true);
                        updatedDeviceEntity.deviceBasicInfo.setDevFotaProgress(1);
                    }else {
                        ack = "3";
                    }
                    updatedDeviceEntity.deviceBasicInfo.setIsUpdatingFw(fwUpdateStatus);
                    deviceRepository.getDeviceDao().firmwareUpdateStatusWithTimeStamp(updatedDeviceEntity.deviceBasicInfo.getIsUpdatingFw(),
                            updatedDeviceEntity.deviceBasicInfo.getFwInitiatedAt(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), updatedDeviceEntity.deviceBasicInfo.isFotaAlreadyInitiated(), updatedDeviceEntity.deviceBasicInfo.getDevFotaProgress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(ack, MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_INITIATE.getCmd(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    // The firmware process starts only after the status row is written and the
                    // screen has been notified.
                    bio3Listener.startFwProcess(updatedDeviceEntity.deviceBasicInfo);
                } else if (CMDSTR.contains(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_DONE.getCmd())) {
                    String stv, espv;
                    // Versions come from a two-element Fver array, as first and second part, or
                    // else from the separate stv and espv fields. With neither, the "-1" marker
                    // skips all handling, so no status is stored and no callback fires.
                    if (responce.state.reported.Fver != null && responce.state.reported.Fver.length == 2) {
                        stv = responce.state.reported.Fver[0];
                        espv = responce.state.reported.Fver[1];
                    } else if (responce.state.reported.stv != null && responce.state.reported.espv != null) {
                        stv = responce.state.reported.stv;
                        espv = responce.state.reported.espv;
                    } else {
                        stv = "-1";
                        espv = "-1";
                    }
                    if (!stv.equals("-1")) {
                        // The version is stored as "stv,espv". For example, parts "12" and "7" are
                        // stored as "12,7", and that string is what the latest-version check
                        // compares.
                        updatedDeviceEntity.deviceBasicInfo.setFwVersion(stv + "," + espv);
                        boolean isLatest = appPreferencesHelper.isLatestDeviceVersionAvailable(updatedDeviceEntity.deviceBasicInfo.getDeviceTypeVersion(), updatedDeviceEntity.deviceBasicInfo.getFwVersion(), false, false);
                        // When the reported version is the latest, the update is marked finished
                        // (0) and the initiated flag is cleared so a later update can start fresh.
                        // Otherwise the status stays 1 (updating).
                        if (isLatest) {
                            updatedDeviceEntity.deviceBasicInfo.setIsUpdatingFw(0);
                            updatedDeviceEntity.deviceBasicInfo.setFwInitiatedAt(TimeZoneUtils.getUTCtimestamp());
                            updatedDeviceEntity.deviceBasicInfo.setFotaAlreadyInitiated(false);
                        } else {
                            updatedDeviceEntity.deviceBasicInfo.setIsUpdatingFw(1);
                        }
                        deviceRepository.getDeviceDao().firmwareUpdateStatusWithTimeStamp(updatedDeviceEntity.deviceBasicInfo.getIsUpdatingFw(), updatedDeviceEntity.deviceBasicInfo.getFwInitiatedAt(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), updatedDeviceEntity.deviceBasicInfo.isFotaAlreadyInitiated(), updatedDeviceEntity.deviceBasicInfo.getDevFotaProgress());
                        deviceRepository.getDeviceDao().update(updatedDeviceEntity.deviceBasicInfo);
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("0", MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_DONE.getCmd(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    }
                } else if (CMDSTR.contains(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_FAILED.getCmd())) {
                    // Update status 2 marks a failed update. Clearing the initiated flag and
                    // progress lets the next initiate start as a first attempt again.
                    updatedDeviceEntity.deviceBasicInfo.setIsUpdatingFw(2);
                    updatedDeviceEntity.deviceBasicInfo.setFotaAlreadyInitiated(false);
                    updatedDeviceEntity.deviceBasicInfo.setDevFotaProgress(0);
                    updatedDeviceEntity.deviceBasicInfo.setFwInitiatedAt(TimeZoneUtils.getUTCtimestamp());
                    deviceRepository.getDeviceDao().firmwareUpdateStatusWithTimeStamp(updatedDeviceEntity.deviceBasicInfo.getIsUpdatingFw(), updatedDeviceEntity.deviceBasicInfo.getFwInitiatedAt(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), updatedDeviceEntity.deviceBasicInfo.isFotaAlreadyInitiated(), updatedDeviceEntity.deviceBasicInfo.getDevFotaProgress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("0", MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_FAILED.getCmd(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (CMDSTR.equalsIgnoreCase("WiFiReset")) {
                    //change state of device to off
                    updatedDeviceEntity.deviceBasicInfo.setDeviceStatus(0);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                } else if (CMDSTR.equalsIgnoreCase("RegCompleteAck")) {
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MINI_SPLIT_REG_COMPLETE_ACK.name(), DeviceMsgType.MINI_SPLIT_REG_COMPLETE_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if (CMDSTR.equalsIgnoreCase("WiFiResetAck")) {
                    updatedDeviceEntity.deviceBasicInfo.setDeviceStatus(0);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MINI_SPLIT_WI_FI_RESET_ACK.name(), DeviceMsgType.MINI_SPLIT_WI_FI_RESET_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if (CMDSTR.equalsIgnoreCase("DBStatus")) {
                    // A DBStatus reply stores the same Wi-Fi enable value as 4DISABLE. Its AStr is
                    // sent to the callback unchanged.
                    deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.AStr.toString(), DeviceMsgType.MINI_NO_APPLIANCE_FOUND_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if (CMDSTR.equalsIgnoreCase("DSTSettingsAck")) {
                    deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MINI_DST_SETTINGS_ACK.name(), DeviceMsgType.MINI_DST_SETTINGS_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                } else if (CMDSTR.equalsIgnoreCase("Settings") || CMDSTR.equalsIgnoreCase("SettingsAck")) {
                    if (updatedDeviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                        ComfyMessageHelper.INSTANCE.parseSettingMsg(responce.state.reported.AStr.toString(), updatedDeviceEntity);
                        if (DeviceMessageCallbacks.INSTANCE.isWillContinueProgressbar()) {
                            mConnectivityListener.dismissProgressDialog();
                        }
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.SETTING_UI_UPDATE, updatedDeviceEntity, isFromCloud, true);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MINI_SETTINGS_ACK.name(), DeviceMsgType.MINI_SETTINGS_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    } else if (updatedDeviceEntity.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                        parseBI11SettingMsg(updatedDeviceEntity, responce.state.reported.AStr.toString());
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, true);
                    }
                } else if (CMDSTR.equalsIgnoreCase("SchRec1") || CMDSTR.equalsIgnoreCase("SchAck1")) {
                    if (updatedDeviceEntity.deviceBasicInfo.isDeviceBreezEdge()) {
                        // Type 1 carries the full schedule set and Type 3 carries the timer; other
                        // types are ignored for Edge devices.
                        if (responce.state.reported.Type == 1) {
                            String Str = responce.state.reported.Params;
                            String valStr = responce.state.reported.SchDel;
                            // The existing schedules are fetched before deleteAllSchedule because
                            // the parser builds the new list from them. Moving the delete ahead of
                            // the fetch would hand the parser an empty list.
                            List<ScheduleEntity> scheduleEntities = scheduleRepository.fetchScheduleRecordV2(appPreferencesHelper.getUserId(), updatedDeviceEntity, false);
                            List<ScheduleEntity> _updatedScheduleEntity = revParseEdge.parseScheduleMessage(scheduleEntities, updatedDeviceEntity, Str, valStr);
                            //remove all schedule and update local db
                            scheduleRepository.deleteAllSchedule(updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            scheduleRepository.getScheduleDao().insertAll(_updatedScheduleEntity);
                            updatedDeviceEntity.deviceBasicInfo.setDevScheduleCount(_updatedScheduleEntity.size());
                            deviceRepository.getDeviceDao().updateScheduleCount(updatedDeviceEntity.deviceBasicInfo.getDevScheduleCount(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.Params, responce.state.reported.CMD, updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        }else if(responce.state.reported.Type == 3){
                            //handle this timer states
                            if(responce.state.reported.SchCount == 1){
                                // Params is split on ":" as hour:minute:status:delay, and all four
                                // parts are required. For example, "07:05:1:30" gives schTime
                                // "7:5", status "1" and delay 30, since parseInt drops the leading
                                // zeros. Fewer parts throw ArrayIndexOutOfBoundsException, and a
                                // non-numeric hour, minute or delay throws NumberFormatException;
                                // neither is caught here.
                                String[] chkTimer = responce.state.reported.Params.split(":");
                                int timerDelay = Integer.parseInt(chkTimer[3]);
                                String status = chkTimer[2];
                                String schTime = ""+Integer.parseInt(chkTimer[0])+":"+Integer.parseInt(chkTimer[1]);
                                updatedDeviceEntity.deviceBasicInfo.addDevTimer(timerDelay, schTime, status, updatedDeviceEntity.entityDeviceMiniSplit.getPower());

                                deviceRepository.getDeviceDao().updateDevTimer(updatedDeviceEntity.deviceBasicInfo.getDevTimer(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            }else{
                                updatedDeviceEntity.deviceBasicInfo.updateDevTimerStatus("0");
                                deviceRepository.getDeviceDao().updateDevTimer(updatedDeviceEntity.deviceBasicInfo.getDevTimer(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            }
                            // SchCount is sent as text so the screen can tell whether a timer is
                            // still set.
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(""+responce.state.reported.SchCount, DeviceMsgType.MINI_SPLIT_SCHACK1.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                        }
                    }
                } else if ((CMDSTR.equalsIgnoreCase("ComfyTemplateAck"))) {
                    //template ack
                    ComfyMessageHelper.INSTANCE.parseComfyTemplateMsg(responce.state.reported.AStr.toString(), updatedDeviceEntity);
                    //update in local db
                    deviceRepository.getDeviceDao().updateDevMyRules(updatedDeviceEntity.entityDeviceMiniSplit.getMyRules(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.AStr.toString(), DeviceMsgType.MSG_DEVICE_COMFY_ADDED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (CMDSTR.equalsIgnoreCase("PreferencesAck")) {
                    if (updatedDeviceEntity.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                        String AStrS8 = responce.state.reported.AStr.toString();
                        // For MrCool BLE devices all colons are removed before parsing. For
                        // example, "1:0:2" becomes "102".
                        AStrS8 = AStrS8.replace(":", "");
                        ComfyMessageHelper.INSTANCE.parsePreferenceMsgOfMrCoolBleVersion(AStrS8, updatedDeviceEntity);
                        deviceRepository.updateMrCoolBlePreferences(updatedDeviceEntity);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.MAC, DeviceMsgType.MINI_SPLIT_PREFERENCES_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    } else {
                        String AStrS7 = responce.state.reported.AStr.toString();
                        // For other devices the preferences arrive as a comma-separated list.
                        String[] prefVersionArr = AppUtils.splitConversion(AStrS7, ",");
                        ComfyMessageHelper.INSTANCE.parseSettingPreferenceMsg(updatedDeviceEntity, Arrays.asList(prefVersionArr));
                        deviceRepository.updateMiniSplitPreferencesActionForEdge(updatedDeviceEntity);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.MAC, DeviceMsgType.MINI_SPLIT_PREFERENCES_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    }
                } else if(CMDSTR.contains("errorcheck")){
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(responce.state.reported.MAC, CMDSTR, updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else {
                    //SO FAR we are IGNORING ALL OTHER CMD CASES
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                }
            }
        } else {
            // Messages without a CMD are handled only when both AStr and ASrc are present and
            // non-empty. Anything else is ignored.
            if (responce.state.reported.AStr != null && !responce.state.reported.AStr.toString().isEmpty()
                    && responce.state.reported.ASrc != null && !responce.state.reported.ASrc.isEmpty()) {
                String AStrS1 = responce.state.reported.AStr.toString();
                // The REMOTE: test runs first, so a remote status is never read as a display or
                // touch-button message. The adapter is refreshed even when the state character is
                // missing.
                if (AStrS1.contains("REMOTE:")) {
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    //the char after "REMOTE:" carries the remote state
                    if (AStrS1.length() == 8) {
                        String remoteState = AStrS1.substring(7);
                        if (remoteState.equals("1")) {
                            DeviceMessageCallbacks.INSTANCE.setMiniSplitRemote1SentToDevice(true);
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_REMOTE_1_RECEIVED.name(), DeviceMsgType.MSG_REMOTE_1_RECEIVED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                        } else if (remoteState.equals("0")) {
                            DeviceMessageCallbacks.INSTANCE.setMiniSplitRemote1SentToDevice(false);
                            DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_REMOTE_0_RECEIVED.name(), DeviceMsgType.MSG_REMOTE_0_RECEIVED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), true);
                        }
                    }
                } else if (responce.state.reported.ASrc.equals("Remote")) {
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, false);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                } else if (responce.state.reported.ASrc.equals("Heartbeat")) {
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, true, false);
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                } else if (AStrS1.contains("H0") || AStrS1.contains("H1") || AStrS1.contains("H2") || AStrS1.contains("H3") || AStrS1.contains("H4")) {
                    int brightnessVal;
                    if (AStrS1.contains("H0")) {
                        updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(0);
                        deviceRepository.getDeviceDao().updateScreenDisplayValue(0, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    } else if (AStrS1.contains("H1")) {
                        updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(1);
                        deviceRepository.getDeviceDao().updateScreenDisplayValue(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    } else if (AStrS1.contains("H4")) {
                        parseH4Msg(AStrS1, updatedDeviceEntity.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateIdleScreenTimeOut(updatedDeviceEntity.entityDeviceMiniSplit.getIdleScreenTimeout(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    } else {
                        // Same rule as the settings path: the value is the text after the tag,
                        // defaulting to 5. For example, "H340" gives 40, and a non-numeric tail
                        // throws NumberFormatException.
                        brightnessVal = Integer.parseInt(AStrS1.length() > 2 ? AStrS1.substring(2) : "5");
                        if (AStrS1.contains("H2")) {
                            updatedDeviceEntity.entityDeviceMiniSplit.setBrightnessValue(brightnessVal);
                            updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(1);
                            deviceRepository.getDeviceDao().updateBrightnessVal(brightnessVal, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        } else {
                            updatedDeviceEntity.entityDeviceMiniSplit.setIdleByBrightnessValue(brightnessVal);
                            deviceRepository.getDeviceDao().updateIdleScreenBrightnessVal(brightnessVal, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                            updatedDeviceEntity.entityDeviceMiniSplit.setScreenDisplayValue(1);
                            deviceRepository.getDeviceDao().updateScreenDisplayValue(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        }
                    }
                    bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_DEV_DISPLAY.name(), DeviceMsgType.MSG_DEV_DISPLAY.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.contains("JTSC:") || AStrS1.contains("JHSC:")) {
                    int calibOffset = -1;
                    if (AStrS1.contains("JTSC:")) {
                        calibOffset = parseTempCalibration(AStrS1.substring(5), updatedDeviceEntity.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateMiniSplitTempCalibrationOffset(updatedDeviceEntity.entityDeviceMiniSplit.getTempCalibrationOffset(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    } else if (AStrS1.contains("JHSC:")) {
                        calibOffset = parseHumidityCalibration(AStrS1.substring(5), updatedDeviceEntity.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateMiniSplitHumidityCalibrationOffset(updatedDeviceEntity.entityDeviceMiniSplit.getHumidityCalibrationOffset(), updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    }
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("" + calibOffset, DeviceMsgType.MSG_CALIBRATION_ACK.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.contains("G1")) {
                    parseMiniSplitTouchButtonStatus(AStrS1, updatedDeviceEntity.entityDeviceMiniSplit, deviceRepository.getDeviceDao());
                    bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_TOUCH_BUTTON_STATUS.name(), DeviceMsgType.MSG_TOUCH_BUTTON_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.equalsIgnoreCase("G21")) {
                    updatedDeviceEntity.entityDeviceMiniSplit.setTbSensitivity(1);
                    deviceRepository.getDeviceDao().updateTouchButtonSensitivity(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.DEV_TOUCH_PANEL.name(), DeviceMsgType.DEV_TOUCH_PANEL.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.equalsIgnoreCase("G22")) {
                    updatedDeviceEntity.entityDeviceMiniSplit.setTbSensitivity(2);
                    deviceRepository.getDeviceDao().updateTouchButtonSensitivity(2, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.DEV_TOUCH_PANEL.name(), DeviceMsgType.DEV_TOUCH_PANEL.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.equalsIgnoreCase("G23")) {
                    updatedDeviceEntity.entityDeviceMiniSplit.setTbSensitivity(3);
                    deviceRepository.getDeviceDao().updateTouchButtonSensitivity(3, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(isMyAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.DEV_TOUCH_PANEL.name(), DeviceMsgType.DEV_TOUCH_PANEL.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.equalsIgnoreCase("G30")) {
                    updatedDeviceEntity.entityDeviceMiniSplit.setDownTbPower(0);
                    deviceRepository.getDeviceDao().updateTouchButtonPower(0, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.DEV_TOUCH_PANEL.name(), DeviceMsgType.DEV_TOUCH_PANEL.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.equalsIgnoreCase("G31")) {
                    updatedDeviceEntity.entityDeviceMiniSplit.setDownTbPower(1);
                    deviceRepository.getDeviceDao().updateTouchButtonPower(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.DEV_TOUCH_PANEL.name(), DeviceMsgType.DEV_TOUCH_PANEL.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (AStrS1.equalsIgnoreCase("4DISABLE")) {
                    updatedDeviceEntity.entityDeviceMiniSplit.setIsWifiDisabled(1);
                    deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                    DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.DEV_PLUS_WIFI_DISABLED.name(), DeviceMsgType.DEV_PLUS_WIFI_DISABLED.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                } else if (validateMqttMsgType(responce) == DeviceMsgType.MSG_STAT_SYNC) {
                    if (isMyAction) {
                        mConnectivityListener.dismissProgressDialog();
                    }
                    if (responce.state.reported.AStr.toString().contains("S3")) {
                        parseScreenLessSyncMsg(responce.state.reported.AStr.toString(), updatedDeviceEntity, deviceRepository);
                        deviceRepository.getDeviceDao().updateScreenLessDeviceStatus(1, updatedDeviceEntity.deviceBasicInfo.getMacAddress());
                        updatedDeviceEntity.entityDeviceMiniSplit.setIsAcScreenLessSynced(1);
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), DeviceMsgType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    } else if (responce.state.reported.AStr.toString().contains("S23")) {
                        parseDeviceMqttActionMsg(applianceRepository,deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                        bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, updatedDeviceEntity, isFromCloud, false);
                        DeviceMessageCallbacks.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(DeviceMsgType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), DeviceMsgType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), updatedDeviceEntity.deviceBasicInfo.getMacAddress(), isMyAction);
                    }
                } else if (AStrS1.contains("S") && AStrS1.length() > 10) {
                    boolean isAppActionToUpdateUI = true;
                    if (isMyAction) {
                        if (ratingRepository != null) {
                            ratingRepository.insertRatingAlgoAction(updatedDeviceEntity.deviceBasicInfo.getUserId(), RatingAction.REPORTED_ACTION, 1);
                        }
                        isAppActionToUpdateUI = willNeedToUpdateUIOnMyAction(responce.state.reported, updatedDeviceEntity);
                    }

                    // Unlike the CMD path, there is no Bi11r/Bi12 special case here. Exe is always
                    // passed through, and an Exe of "0" forces a UI reset.
                    if ((updatedDeviceEntity.entityDeviceMiniSplit.getLastActionType() > 0) && (updatedDeviceEntity.getEntityAppliance().getIsFreezePointDisplay() == 1 || updatedDeviceEntity.getEntityAppliance().getIsTurboDisplay() == 1)) {
                        isAppActionToUpdateUI = responce.state.reported.Exe != null && responce.state.reported.Exe.equals("0") ? true : isAppActionToUpdateUI;
                        checkFpAndTurboStatus(isMyAction, responce.state.reported.Exe, updatedDeviceEntity, deviceRepository.getDeviceDao(), bio3Listener);
                    }
                    // Cleared after the freeze-point/turbo check, for the same reason as in the
                    // CMD path.
                    updatedDeviceEntity.entityDeviceMiniSplit.setLastActionType(0);
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository, responce.state.reported, updatedDeviceEntity, false, isMyAction);
                    bio3Listener.updateMiniSplitDeviceAtPosition(isAppActionToUpdateUI ? EnumVMState.STAT_RESET_UI : EnumVMState.STAT_MY_ACTION, updatedDeviceEntity, isFromCloud, false);

                    if (isMyAction && (updatedDeviceEntity.getEntityAppliance() != null && updatedDeviceEntity.getEntityAppliance().isApplianceScreeLess()) && (updatedDeviceEntity.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) && updatedDeviceEntity.entityDeviceMiniSplit.getPower().equals("on")) {
                        //open dialog to select screenless mode
                        bio3Listener.openScreenLessDialog(updatedDeviceEntity);
                    }
                } else {
                    bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
                }
            } else {
                bio3Listener.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, updatedDeviceEntity, isFromCloud, false);
            }
        }
    }

}
