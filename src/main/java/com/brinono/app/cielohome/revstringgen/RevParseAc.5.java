package com.brinono.app.cielohome.revstringgen;

import com.brinono.app.cielohome.dagger.local.db.reposository.RatingAlgoRepository;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.smart.app.accontroller.callback.IMiniSplitHomeScreen;
import com.brinono.smart.app.accontroller.enums.MiniSplitMqttMsgTypes;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.callbacks.ILoadingDialogBar;
import com.brinono.smart.app.core.common.CommonMethods;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.dagger.db.repository.ScheduleRepository;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.dto.DeviceReportedResponce;
import com.brinono.smart.app.core.dto.ReportedDesiredDto;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.MiniSplitDeviceCmd;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils;
import com.brinono.smart.app.core.utils.AppToDeviceSettings;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * Routes an MQTT report from a mini split device. Each branch updates the in-memory model, the
 * device DAO row, the list item and any listening view.
 */
public class RevParseAc {
    /**
     * Used only to merge Edge schedule messages into the stored schedule list.
     */
    private RevParseEdge revParseEdge;

    /*
     * Handles an MQTT message reported by a mini split device and updates the device model,
     * the database and the screen accordingly.
     */
    public void parseMqttMsgReceived(AppPreferencesHelper appPreferencesHelper, DeviceRepository deviceRepository,
                                     ScheduleRepository scheduleRepository, RatingAlgoRepository ratingAlgoRepository,
                                     ApplianceRepository applianceRepository, DeviceReportedResponce reportedResponce,
                                     CieloMiniSplitDeviceModel cieloAcDevice, boolean isLastPosition,
                                     boolean isMyUserAction,
                                     IMiniSplitHomeScreen screenUpdate, ILoadingDialogBar loadingDialogBar) throws JSONException {
        // reportedDto is the same object as reportedResponce.state.reported. The code below uses
        // both names for it.
        ReportedDesiredDto reportedDto = reportedResponce.state.reported;
        // Stays true unless this user's own action makes willNeedToUpdateUIOnMyAction return
        // false. True maps to STAT_RESET_UI and false to STAT_MY_ACTION.
        boolean isUpdateUI = true;
        // This branch needs no CMD and a non-empty AStr and ASrc. A message with neither a CMD nor
        // both of these fields gets STAT_IGNORE at the bottom.
        if (reportedDto.CMD == null && (reportedDto.AStr != null && !reportedDto.AStr.toString().isEmpty() &&
                reportedResponce.state.reported.ASrc != null && !reportedResponce.state.reported.ASrc.isEmpty())) {
            String responseData = reportedResponce.state.reported.AStr.toString();
            // The REMOTE tag is tested before ASrc, so a REMOTE payload is never parsed as a
            // Remote or Heartbeat action.
            if (responseData.contains("REMOTE:")) {
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                // "REMOTE:" is 7 characters, so a length of 8 leaves exactly one flag character.
                // For example, "REMOTE:1" gives "1". Longer or shorter strings only reset the UI.
                if(responseData.length() == 8) {
                    String remoteMsg = responseData.substring(7);
                    if (remoteMsg.equals("1")) {
                        MqttReceivingMsgToDevice.INSTANCE.setMiniSplitRemote1SentToDevice(true);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_REMOTE_1_RECEIVED.name(),
                                MiniSplitMqttMsgTypes.MSG_REMOTE_1_RECEIVED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                    } else if (remoteMsg.equals("0")) {
                        MqttReceivingMsgToDevice.INSTANCE.setMiniSplitRemote1SentToDevice(false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_REMOTE_0_RECEIVED.name(),
                                MiniSplitMqttMsgTypes.MSG_REMOTE_0_RECEIVED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                    }
                }
            } else if (reportedDto.ASrc != null && reportedDto.ASrc.equals("Remote")) {
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, false, false);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
            } else if (reportedDto.ASrc != null && reportedDto.ASrc.equals("Heartbeat")) {
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, true, false);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
            } else if (reportedResponce.state.reported.AStr.toString().contains("H0") ||
                    reportedResponce.state.reported.AStr.toString().contains("H1") ||
                    reportedResponce.state.reported.AStr.toString().contains("H2") ||
                    reportedResponce.state.reported.AStr.toString().contains("H3") ||
                    reportedResponce.state.reported.AStr.toString().contains("H4")) {
                String discpMsg = reportedResponce.state.reported.AStr.toString();
                // The codes are tested with contains, in the order H0, H1, H4. Only H2 or H3 can
                // reach the else branch, and a message holding H0 anywhere is treated as screen
                // off.
                if(discpMsg.contains("H0")) {
                    cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(0);
                    deviceRepository.getDeviceDao().updateScreenDisplayValue(0, cieloAcDevice.deviceBasicInfo.getMacAddress());
                } else if(discpMsg.contains("H1")) {
                    cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(1);
                    deviceRepository.getDeviceDao().updateScreenDisplayValue(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                } else if(discpMsg.contains("H4")) {
                    parseH4Msg(discpMsg, cieloAcDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().updateIdleScreenTimeOut(cieloAcDevice.entityDeviceMiniSplit.getIdleScreenTimeout(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                } else {
                    // The value is read from index 2 on, so the H code is expected at the start of
                    // the string. For example, "H27" gives 7, and a bare "H2" or "H3" falls back
                    // to 5. Anything else after the code makes Integer.parseInt throw
                    // NumberFormatException.
                    String brightValStr = discpMsg.length() > 2 ? discpMsg.substring(2) : "5";
                    int brighData = Integer.parseInt(brightValStr);
                    if (discpMsg.contains("H2")) {
                        cieloAcDevice.entityDeviceMiniSplit.setBrightnessValue(brighData);
                        cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(1);
                        deviceRepository.getDeviceDao().updateBrightnessVal(brighData, cieloAcDevice.deviceBasicInfo.getMacAddress());

                    } else {
                        cieloAcDevice.entityDeviceMiniSplit.setIdleByBrightnessValue(brighData);
                        deviceRepository.getDeviceDao().updateIdleScreenBrightnessVal(brighData, cieloAcDevice.deviceBasicInfo.getMacAddress());
                        cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(1);
                        deviceRepository.getDeviceDao().updateScreenDisplayValue(1, cieloAcDevice.deviceBasicInfo.getMacAddress());

                    }
                }
                // The user's own display change keeps the STAT_MY_ACTION state, and changes from
                // other sources reset the UI.
                screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_DEV_DISPLAY.name(),
                        MiniSplitMqttMsgTypes.MSG_DEV_DISPLAY.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
            } else if (reportedResponce.state.reported.AStr.toString().contains("JTSC:") || reportedResponce.state.reported.AStr.toString().contains("JHSC:")) {
                int status = -1;
                String msgActiont = reportedResponce.state.reported.AStr.toString();
                if (msgActiont.contains("JTSC:")) {
                    // "JTSC:" and "JHSC:" are both 5 characters, so substring(5) assumes the tag
                    // opens the message. For example, "JTSC:-2" passes "-2" to the parser.
                    String tempc = msgActiont.substring(5);
                    status = parseTempCalibration(tempc, cieloAcDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().updateMiniSplitTempCalibrationOffset(cieloAcDevice.entityDeviceMiniSplit.getTempCalibrationOffset(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                } else if (msgActiont.contains("JHSC:")) {
                    String humidityC = msgActiont.substring(5);
                    status = parseHumidityCalibration(humidityC, cieloAcDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().updateMiniSplitHumidityCalibrationOffset(cieloAcDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                }
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                // The calibration parser's return value is sent as the notification value, and -1
                // remains if neither tag matched.
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(String.valueOf(status),
                        MiniSplitMqttMsgTypes.MSG_CALIBRATION_ACK.name(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().contains("G1")){
                String discpMsg = reportedResponce.state.reported.AStr.toString();
                parseMiniSplitTouchButtonStatus(discpMsg, cieloAcDevice.entityDeviceMiniSplit, deviceRepository.getDeviceDao());
                screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_TOUCH_BUTTON_STATUS.name(),
                        MiniSplitMqttMsgTypes.MSG_TOUCH_BUTTON_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().equalsIgnoreCase("G21")) {
                cieloAcDevice.entityDeviceMiniSplit.setTbSensitivity(1);
                deviceRepository.getDeviceDao().updateTouchButtonSensitivity(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.DEV_TOUCH_PANEL.name(),
                        MiniSplitMqttMsgTypes.DEV_TOUCH_PANEL.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().equalsIgnoreCase("G22")) {
                cieloAcDevice.entityDeviceMiniSplit.setTbSensitivity(2);
                deviceRepository.getDeviceDao().updateTouchButtonSensitivity(2, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.DEV_TOUCH_PANEL.name(),
                        MiniSplitMqttMsgTypes.DEV_TOUCH_PANEL.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().equalsIgnoreCase("G23")) {
                cieloAcDevice.entityDeviceMiniSplit.setTbSensitivity(3);
                deviceRepository.getDeviceDao().updateTouchButtonSensitivity(3, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.DEV_TOUCH_PANEL.name(),
                        MiniSplitMqttMsgTypes.DEV_TOUCH_PANEL.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().equalsIgnoreCase("G30")) {
                // G30 and G31 set down touch-button power 0 and 1. Unlike the sensitivity codes,
                // they always reset the UI whatever isMyUserAction is.
                cieloAcDevice.entityDeviceMiniSplit.setDownTbPower(0);
                deviceRepository.getDeviceDao().updateTouchButtonPower(0, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.DEV_TOUCH_PANEL.name(),
                        MiniSplitMqttMsgTypes.DEV_TOUCH_PANEL.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().equalsIgnoreCase("G31")) {
                cieloAcDevice.entityDeviceMiniSplit.setDownTbPower(1);
                deviceRepository.getDeviceDao().updateTouchButtonPower(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.DEV_TOUCH_PANEL.name(),
                        MiniSplitMqttMsgTypes.DEV_TOUCH_PANEL.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (reportedResponce.state.reported.AStr.toString().equalsIgnoreCase("4DISABLE")) {
                cieloAcDevice.entityDeviceMiniSplit.setIsWifiDisabled(1);
                deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.DEV_PLUS_WIFI_DISABLED.name(),
                        MiniSplitMqttMsgTypes.DEV_PLUS_WIFI_DISABLED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(),
                        isMyUserAction);
            } else {
                MiniSplitMqttMsgTypes msgType = validateMqttMsgType(reportedResponce);
                if (msgType == MiniSplitMqttMsgTypes.MSG_STAT_SYNC) {
                    if (isMyUserAction) {
                        loadingDialogBar.dismissProgressDialog();
                    }
                    String statMsg = reportedResponce.state.reported.AStr.toString();
                    // "S3" is tested before "S23", and "S23" does not contain "S3". A sync message
                    // with neither code dismisses the dialog but updates no screen.
                    if (statMsg.contains("S3")) {
                        parseScreenLessSyncMsg(statMsg, cieloAcDevice, deviceRepository);
                        deviceRepository.getDeviceDao().updateScreenLessDeviceStatus(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                        cieloAcDevice.entityDeviceMiniSplit.setIsAcScreenLessSynced(1);
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(),
                                MiniSplitMqttMsgTypes.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(),
                                isMyUserAction);
                    } else if (statMsg.contains("S23")) {
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                                reportedDto, cieloAcDevice, false, isMyUserAction);
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(),
                                MiniSplitMqttMsgTypes.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(),
                                isMyUserAction);
                    }
                }
                else if (responseData.contains("S") && responseData.length() > 10){
                    if (isMyUserAction) {
                        if (ratingAlgoRepository != null) {
                            ratingAlgoRepository.insertRatingAlgoAction(cieloAcDevice.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.REPORTED_ACTION, 1);
                        }
                        isUpdateUI = willNeedToUpdateUIOnMyAction(reportedResponce.state.reported, cieloAcDevice);
                    }
                    // The freeze point / turbo check runs only while a typed action is pending and
                    // the appliance shows either feature. An Exe of "0" forces STAT_RESET_UI even
                    // when willNeedToUpdateUIOnMyAction returned false.
                    if (cieloAcDevice.entityDeviceMiniSplit.getLastActionType() > 0 &&
                            (cieloAcDevice.getEntityAppliance().getIsFreezePointDisplay() == 1 ||
                                    cieloAcDevice.getEntityAppliance().getIsTurboDisplay() == 1)) {
                        isUpdateUI = (reportedResponce.state.reported.Exe != null && reportedResponce.state.reported.Exe.equals("0")) ? true : isUpdateUI;
                        checkFpAndTurboStatus(isMyUserAction, reportedResponce.state.reported.Exe, cieloAcDevice,
                                deviceRepository.getDeviceDao(), screenUpdate);
                    }
                    // The pending action type is cleared before the action is parsed, so the
                    // freeze point / turbo check runs once per pending action.
                    cieloAcDevice.entityDeviceMiniSplit.setLastActionType(0);
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                            reportedDto, cieloAcDevice, false, isMyUserAction);
                    // The mapping is inverted relative to the flag's name: isUpdateUI true gives
                    // STAT_RESET_UI, and false gives STAT_MY_ACTION.
                    screenUpdate.updateMiniSplitDeviceAtPosition(isUpdateUI ? EnumVMState.STAT_RESET_UI : EnumVMState.STAT_MY_ACTION,
                            cieloAcDevice, isLastPosition, false);
                }
                else {
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                }
            }
        } else if (reportedDto.CMD != null) {
            // CMD is lowercased once, so every equals and contains test below against responseData
            // is case-insensitive. The only exception is the "MYRULES" branch, which reads
            // reportedDto.CMD directly.
            String responseData = reportedDto.CMD.toLowerCase();
            if (responseData.equals("actionnack")) {
                // A nack is acted on only for Bi11/Bi12 devices with a pending freeze point /
                // turbo action, and only when the message type resolves to MSG_ACTION_ACK. Every
                // other nack changes nothing.
                if (CieloMiniSplitProductsUtils.INSTANCE.isDeviceBi11rBi12(cieloAcDevice.deviceBasicInfo.getDeviceTypeVersion())) {
                    if (cieloAcDevice.entityDeviceMiniSplit.getLastActionType() > 0 &&
                            (cieloAcDevice.getEntityAppliance().getIsFreezePointDisplay() == 1 ||
                                    cieloAcDevice.getEntityAppliance().getIsTurboDisplay() == 1)) {
                        MiniSplitMqttMsgTypes msgType = validateMqttMsgType(reportedResponce);
                        if (msgType == MiniSplitMqttMsgTypes.MSG_ACTION_ACK) {
                            isUpdateUI = willNeedToUpdateUIOnMyAction(reportedResponce.state.reported, cieloAcDevice);
                            checkFpAndTurboStatus(isMyUserAction, "0", cieloAcDevice,
                                    deviceRepository.getDeviceDao(), screenUpdate);
                            cieloAcDevice.entityDeviceMiniSplit.setLastActionType(0);
                            parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                                    reportedDto, cieloAcDevice, false, isMyUserAction);
                            screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI,
                                    cieloAcDevice, isLastPosition, false);
                            if (reportedDto.ASrc != null && reportedDto.ASrc.equals("TestCommand")) {
                                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MINI_SPLIT_TEST_CMD.name(),
                                        MiniSplitMqttMsgTypes.MINI_SPLIT_TEST_CMD.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                            } else {
                                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(msgType.name(),
                                        msgType.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                            }
                        }
                    }

                }
            } else if (responseData.equals("actionack") || responseData.equals("action")) {
                // An ack with an empty or missing AStr returns before any state, DB or screen
                // change.
                if (reportedDto.AStr == null || reportedDto.AStr.toString().isEmpty()) {
                    return;
                }
                String actionMsg = reportedDto.AStr.toString();
                // S9 is checked first and returns, so a message containing both S9 and S5 is
                // handled only as an Edge comfy enable/disable.
                if (actionMsg.contains("S9")) {
                    parseEdgeComfyEnableDisableMessage(cieloAcDevice, actionMsg, deviceRepository, screenUpdate, isMyUserAction, isLastPosition);
                    return;
                }
                if (actionMsg.contains("S5")) {
                    deviceRepository.updateDevComfyStatus(cieloAcDevice, actionMsg);
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(),
                            MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    return;
                }
                MiniSplitMqttMsgTypes msgType = validateMqttMsgType(reportedResponce);
                // The screen-less sync codes S3 and S23 return after their own notification. A
                // sync message with neither code falls through to the normal action handling
                // below.
                if (msgType == MiniSplitMqttMsgTypes.MSG_STAT_SYNC) {
                    if (isMyUserAction) {
                        loadingDialogBar.dismissProgressDialog();
                    }
                    if (actionMsg.contains("S3")) {
                        parseScreenLessSyncMsg(actionMsg, cieloAcDevice, deviceRepository);
                        deviceRepository.getDeviceDao().updateScreenLessDeviceStatus(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                        cieloAcDevice.entityDeviceMiniSplit.setIsAcScreenLessSynced(1);
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(),
                                MiniSplitMqttMsgTypes.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(),
                                isMyUserAction);
                        return;
                    }
                    if (actionMsg.contains("S23")) {
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                                reportedDto, cieloAcDevice, false, isMyUserAction);
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(),
                                MiniSplitMqttMsgTypes.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(),
                                isMyUserAction);
                        return;
                    }
                }
                // The rating action is recorded only for this user's own actions, and only when a
                // rating repository is supplied. A null repository just skips the insert.
                if (isMyUserAction) {
                    if (ratingAlgoRepository != null) {
                        ratingAlgoRepository.insertRatingAlgoAction(cieloAcDevice.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.REPORTED_ACTION, 1);
                    }
                    isUpdateUI = willNeedToUpdateUIOnMyAction(reportedResponce.state.reported, cieloAcDevice);
                }
                if (cieloAcDevice.entityDeviceMiniSplit.getLastActionType() > 0 &&
                        (cieloAcDevice.getEntityAppliance().getIsFreezePointDisplay() == 1 ||
                                cieloAcDevice.getEntityAppliance().getIsTurboDisplay() == 1)) {
                    if (CieloMiniSplitProductsUtils.INSTANCE.isDeviceBi11rBi12(cieloAcDevice.deviceBasicInfo.getDeviceTypeVersion())) {
                        checkFpAndTurboStatus(isMyUserAction, "1", cieloAcDevice,
                                deviceRepository.getDeviceDao(), screenUpdate);
                    } else {
                        if (reportedDto.Exe != null && reportedDto.Exe.equals("0")) {
                            isUpdateUI = true;
                        }
                        checkFpAndTurboStatus(isMyUserAction, reportedDto.Exe, cieloAcDevice,
                                deviceRepository.getDeviceDao(), screenUpdate);
                    }
                }
                cieloAcDevice.entityDeviceMiniSplit.setLastActionType(0);
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, false, isMyUserAction);
                screenUpdate.updateMiniSplitDeviceAtPosition(isUpdateUI ? EnumVMState.STAT_RESET_UI : EnumVMState.STAT_MY_ACTION,
                        cieloAcDevice, isLastPosition, false);
                // TestCommand acks notify under the test-command type. Every other ack sends the
                // raw AStr as the value with the resolved message type.
                if (reportedDto.ASrc != null && reportedDto.ASrc.equals("TestCommand")) {
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MINI_SPLIT_TEST_CMD.name(),
                            MiniSplitMqttMsgTypes.MINI_SPLIT_TEST_CMD.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                } else {
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedDto.AStr.toString(),
                            msgType.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                }
            } else if (responseData.contains("button") || responseData.contains("breez_btn")) {
                if (reportedDto.AStr == null || reportedDto.AStr.toString().isEmpty()) {
                    return;
                }
                String piuMsg = reportedDto.AStr.toString();
                if (piuMsg.contains("S9")) {
                    parseEdgeComfyEnableDisableMessage(cieloAcDevice, piuMsg, deviceRepository, screenUpdate, isMyUserAction, isLastPosition);
                    return;
                }
                // Touch-button status does not return here. The message is still parsed as an
                // action, and an MSG_ACTION_ACK notification follows.
                if(piuMsg.contains("G1")){
                    parseMiniSplitTouchButtonStatus(piuMsg, cieloAcDevice.entityDeviceMiniSplit, deviceRepository.getDeviceDao());
                    screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_TOUCH_BUTTON_STATUS.name(),
                            MiniSplitMqttMsgTypes.MSG_TOUCH_BUTTON_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                }

                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, false, false);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_ACTION_ACK.name(),
                        MiniSplitMqttMsgTypes.MSG_ACTION_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);

            }
            else if(responseData.contains("dbdone") || responseData.contains("dbmessageack")){
                // Status 1 marks the device's local DB file as done, and the failure branch below
                // stores 2. Both dismiss the progress dialog whoever started the action.
                cieloAcDevice.entityDeviceMiniSplit.setDbLocalFileStatus(1);
                deviceRepository.getDeviceDao().updateMiniSplitLocalFileStatus(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                loadingDialogBar.dismissProgressDialog();
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_DB_DONE.name(),
                        MiniSplitMqttMsgTypes.MSG_DB_DONE.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);

            }else if(responseData.contains("dbfailure") || responseData.contains("dbmessagenack")){
                cieloAcDevice.entityDeviceMiniSplit.setDbLocalFileStatus(2);
                deviceRepository.getDeviceDao().updateMiniSplitLocalFileStatus(2, cieloAcDevice.deviceBasicInfo.getMacAddress());
                loadingDialogBar.dismissProgressDialog();
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_DB_FAILED.name(),
                        MiniSplitMqttMsgTypes.MSG_DB_FAILED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);

            }

            else if (reportedDto.CMD.equals("MYRULES")) {
                if (reportedDto.AStr != null && !reportedDto.AStr.toString().isEmpty()) {
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                            reportedDto, cieloAcDevice, false, isMyUserAction);
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                } else {
                    // With no AStr, the rule state comes from ENABLE and TYPE. A TYPE of 0 or less
                    // skips the rule update but still notifies.
                    int activeStatus = 0, rangeType = 0;
                    activeStatus = reportedDto.ENABLE;
                    rangeType = reportedDto.TYPE;
                    if (rangeType > 0) {
                        parseComfyRuleStatusMsg(deviceRepository, cieloAcDevice, rangeType, activeStatus);
                    }
                    screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_IGNORE : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                    // TYPE 2 is reported as a range change, and every other type as a comfy rule
                    // added.
                    MiniSplitMqttMsgTypes msgTypeObj = rangeType == 2 ? MiniSplitMqttMsgTypes.MSG_RANGE_ADDED_OR_CHANGED_STATUS : MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_ADDED;
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(msgTypeObj.name(), msgTypeObj.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                }
            } else if (responseData.contains("myrules")) {
                // Messages carrying an MID, or not reported by the device itself, update the rule
                // status. Other myrules messages are parsed as plain actions.
                if (reportedDto.MID != null || !isMsgFromDevice(reportedDto.ASrc)) {
                    int activeStatus = 0, rangeType = 0;
                    // Only myrulesack and the upper/lower limit commands read RuleStatus and
                    // RuleType. Any other myrules command keeps rangeType 0, so it updates no rule
                    // and notifies MSG_DEVICE_COMFY_ADDED.
                    if(responseData.equals("myrulesack")){
                        activeStatus = reportedDto.RuleStatus;
                        rangeType = reportedDto.RuleType;
                    } else if(responseData.equals("myrulesupperlimit") || responseData.equals("myruleslowerlimit")){
                        activeStatus =  reportedDto.RuleStatus;
                        rangeType = reportedDto.RuleType;
                    }
                    if (rangeType > 0) {
                        parseComfyRuleStatusMsg(deviceRepository, cieloAcDevice, rangeType, activeStatus);
                    }
                    // Limit messages skip the listener notification and are re-parsed as actions
                    // instead.
                    if(!responseData.equals("myrulesupperlimit") && !responseData.equals("myruleslowerlimit")) {
                        screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_IGNORE : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MiniSplitMqttMsgTypes msgTypeObj = rangeType == 2 ? MiniSplitMqttMsgTypes.MSG_RANGE_ADDED_OR_CHANGED_STATUS : MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_ADDED;
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(msgTypeObj.name(), msgTypeObj.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                    } else{
                        parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                                reportedDto, cieloAcDevice, false, isMyUserAction);
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                    }
                } else {
                    parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                            reportedDto, cieloAcDevice, false, isMyUserAction);
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                }
            } else if (responseData.equals("comfyack")) {
                // The parsed comfy entries are merged into the stored rule list first. The rules
                // and the three comfy flags are then written to the DAO in one call.
                addOrEdtRulesInTheList(DeviceSettingMsgUtils.INSTANCE.parseBreezeMaxComfyString(reportedDto.AStr.toString()),
                        convertStringToRuleListObjects(cieloAcDevice.entityDeviceMiniSplit.getMyRules()),
                        cieloAcDevice);
                deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration(cieloAcDevice.entityDeviceMiniSplit.getMyRules(),
                        cieloAcDevice.entityDeviceMiniSplit.getComfyTempEnabled(), cieloAcDevice.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                        cieloAcDevice.entityDeviceMiniSplit.getComfyMaxEnabled(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_MAX_ADDED.name(),
                        MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_MAX_ADDED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
            } else if (responseData.equals("presetack")) {
                if (isMyUserAction) {
                    // For presets the dialog closes only on the user's own action, and only when
                    // the progress flag is not set. The SettingsAck and Settings branches dismiss
                    // only when it is set.
                    if(!MqttReceivingMsgToDevice.INSTANCE.isWillContinueProgressbar()) {
                        loadingDialogBar.dismissProgressDialog();
                    }
                }
                // Devices that are neither BreezeMax nor Edge keep this empty list, which then
                // replaces the stored presets.
                List<ResBreezMaxPreset> presetLists = new ArrayList<>();
                if (cieloAcDevice.deviceBasicInfo.isDeviceBreezeMax())
                    presetLists = DeviceSettingMsgUtils.INSTANCE.parseMaxPresetSettingAck(reportedDto.AStr.toString());
                else if (cieloAcDevice.deviceBasicInfo.isDeviceBreezEdge())
                    presetLists = AcDeviceMsgUtils.INSTANCE.parsePresetsFromSettingMsg(reportedDto.AStr.toString());
                cieloAcDevice.entityDeviceMiniSplit.setResBreezMaxList(presetLists);
                deviceRepository.getDeviceDao().updateMiniSplitPresets(cieloAcDevice.entityDeviceMiniSplit.getResBreezMaxList(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_PRESET_ADDED_OR_UPDATED.name(),
                        MiniSplitMqttMsgTypes.MSG_PRESET_ADDED_OR_UPDATED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
            } else if (responseData.equals("schedule1") || responseData.equals("schedule")) {
                // The schedule type can arrive in either Type or TYPE, so both are checked. A
                // type-1 message carrying S9 is handled only as an Edge comfy change.
                if(reportedDto.Type == 1 && reportedDto.AStr.toString().contains("S9")) {
                    parseEdgeComfyEnableDisableMessage(cieloAcDevice, reportedDto.AStr.toString(), deviceRepository, screenUpdate, isMyUserAction, isLastPosition);
                    return;
                }
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, false, false);
                // Type 3 clears the device timer. Type 2 re-syncs vacation and stores it by device
                // id rather than MAC.
                if (reportedDto.TYPE == 3 || reportedDto.Type == 3) {
                    cieloAcDevice.deviceBasicInfo.setDevTimer(null);
                    deviceRepository.getDeviceDao().updateDevTimer(null, cieloAcDevice.deviceBasicInfo.getMacAddress());
                }else if(reportedDto.Type == 2 || reportedDto.TYPE ==2) {
                    cieloAcDevice.deviceBasicInfo.syncVacation();
                    deviceRepository.getDeviceDao().updateDeviceVacationNew(cieloAcDevice.deviceBasicInfo.getDevVacation(), cieloAcDevice.deviceBasicInfo.isVacationApplied(),
                            cieloAcDevice.deviceBasicInfo.getDeviceId());
                }
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);

            } else if (responseData.contains("heartbeat")) {
                // BLE-version devices are registered with AppToDeviceSettings on every heartbeat,
                // before the heartbeat is parsed.
                if(cieloAcDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                    AppToDeviceSettings.INSTANCE.addDeviceToList(cieloAcDevice.deviceBasicInfo.getMacAddress());
                }
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, true, false);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_HEART_BEAT, cieloAcDevice, isLastPosition, false);
            } else if (responseData.contains("comfyaction")) {
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, false, false);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
            } else if (responseData.equals("remoteack")) {
                String remoteMsg = reportedDto.AStr.toString();
                if (remoteMsg.equals("0")) {
                    MqttReceivingMsgToDevice.INSTANCE.setMiniSplitRemote1SentToDevice(false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_REMOTE_0_RECEIVED.name(),
                            MiniSplitMqttMsgTypes.MSG_REMOTE_0_RECEIVED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                } else if (remoteMsg.equals("1")) {
                    MqttReceivingMsgToDevice.INSTANCE.setMiniSplitRemote1SentToDevice(true);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_REMOTE_1_RECEIVED.name(),
                            MiniSplitMqttMsgTypes.MSG_REMOTE_1_RECEIVED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                }
                // While remote detection is running, the screen ignores the ack so the detection
                // flow keeps control of the UI.
                screenUpdate.updateMiniSplitDeviceAtPosition(MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess() ?
                        EnumVMState.STAT_IGNORE : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
            } else if((responseData.equals("ir_remote") || responseData.equals("remotetiming"))
                    && MqttReceivingMsgToDevice.INSTANCE.isMiniSplitOnRemoteDetectionProcess()){
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_REMOTE_TIMING_RECEIVED.name(),
                        MiniSplitMqttMsgTypes.MSG_REMOTE_TIMING_RECEIVED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
            } else if(responseData.equalsIgnoreCase("SettingsAck")){
                if(cieloAcDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                    AcDeviceMsgUtils.INSTANCE.parseSettingMsg(reportedDto.AStr.toString(), cieloAcDevice);
                    if(MqttReceivingMsgToDevice.INSTANCE.isWillContinueProgressbar()) {
                        loadingDialogBar.dismissProgressDialog();
                    }
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.SETTING_UI_UPDATE, cieloAcDevice, isLastPosition, true);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MINI_SETTINGS_ACK.name(),
                            MiniSplitMqttMsgTypes.MINI_SETTINGS_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                } else if(cieloAcDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()){
                    AcDeviceMsgUtils.INSTANCE.parseSettingMsgOfMrCoolBleVersion(reportedDto.AStr.toString(), cieloAcDevice);
                    if(MqttReceivingMsgToDevice.INSTANCE.isWillContinueProgressbar()) {
                        loadingDialogBar.dismissProgressDialog();
                    }
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.SETTING_UI_UPDATE, cieloAcDevice, isLastPosition, true);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MINI_SETTINGS_ACK.name(),
                            MiniSplitMqttMsgTypes.MINI_SETTINGS_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                }
                else if(reportedDto.AStr != null && !(reportedDto.AStr.toString().isEmpty())) {
                    String discpMsg = reportedDto.AStr.toString();
                    if (discpMsg.contains("JTSC:")) {
                        int status = parseTempCalibration(discpMsg.substring(5), cieloAcDevice.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateMiniSplitTempCalibrationOffset(cieloAcDevice.entityDeviceMiniSplit.getTempCalibrationOffset(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(String.valueOf(status),
                                MiniSplitMqttMsgTypes.MSG_CALIBRATION_ACK.name(),
                                cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    } else if (discpMsg.contains("JHSC:")) {
                        int status = parseHumidityCalibration(discpMsg.substring(5), cieloAcDevice.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateMiniSplitHumidityCalibrationOffset(cieloAcDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(String.valueOf(status),
                                MiniSplitMqttMsgTypes.MSG_CALIBRATION_ACK.name(),
                                cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    } else if (discpMsg.equals("REMOTE:0")) {
                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_REMOTE_0_RECEIVED.name(),
                                MiniSplitMqttMsgTypes.MSG_REMOTE_0_RECEIVED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    } else if (discpMsg.contains("H0") ||
                            discpMsg.contains("H1") ||
                            discpMsg.contains("H2") ||
                            discpMsg.contains("H3") ||
                            discpMsg.contains("H4")) {
                        if(discpMsg.contains("H0")) {
                            cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(0);
                            deviceRepository.getDeviceDao().updateScreenDisplayValue(0, cieloAcDevice.deviceBasicInfo.getMacAddress());
                        } else if(discpMsg.contains("H1")) {
                            cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(1);
                            deviceRepository.getDeviceDao().updateScreenDisplayValue(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                        } else if(discpMsg.contains("H4")) {
                            parseH4Msg(discpMsg, cieloAcDevice.entityDeviceMiniSplit);
                            deviceRepository.getDeviceDao().updateIdleScreenTimeOut(cieloAcDevice.entityDeviceMiniSplit.getIdleScreenTimeout(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                        } else {
                            String brightValStr = discpMsg.length() > 2 ? discpMsg.substring(2) : "5";
                            int brighData = Integer.parseInt(brightValStr);
                            if (discpMsg.contains("H2")) {
                                cieloAcDevice.entityDeviceMiniSplit.setBrightnessValue(brighData);
                                deviceRepository.getDeviceDao().updateBrightnessVal(brighData, cieloAcDevice.deviceBasicInfo.getMacAddress());

                            } else {
                                cieloAcDevice.entityDeviceMiniSplit.setIdleByBrightnessValue(brighData);
                                deviceRepository.getDeviceDao().updateIdleScreenBrightnessVal(brighData, cieloAcDevice.deviceBasicInfo.getMacAddress());
                                cieloAcDevice.entityDeviceMiniSplit.setScreenDisplayValue(1);
                                deviceRepository.getDeviceDao().updateScreenDisplayValue(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                            }
                        }
                        screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_DEV_DISPLAY.name(),
                                MiniSplitMqttMsgTypes.MSG_DEV_DISPLAY.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    } else if (discpMsg.contains("G1")) {
                        parseMiniSplitTouchButtonStatus(discpMsg, cieloAcDevice.entityDeviceMiniSplit, deviceRepository.getDeviceDao());
                        screenUpdate.updateMiniSplitDeviceAtPosition(isMyUserAction ? EnumVMState.STAT_MY_ACTION : EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_TOUCH_BUTTON_STATUS.name(),
                                MiniSplitMqttMsgTypes.MSG_TOUCH_BUTTON_STATUS.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    }
                }
            }else if (responseData.equalsIgnoreCase("CalibrationAck")) {
                if(reportedDto.AStr != null && !(reportedDto.AStr.toString().isEmpty())) {
                    // -1 is sent as the status when AStr holds neither calibration tag.
                    int status = -1;
                    String msgActiont = reportedDto.AStr.toString();
                    if (msgActiont.contains("JTSC:")) {
                        String tempc = msgActiont.substring(5);
                        status = parseTempCalibration(tempc, cieloAcDevice.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateMiniSplitTempCalibrationOffset(cieloAcDevice.entityDeviceMiniSplit.getTempCalibrationOffset(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                    } else if (msgActiont.contains("JHSC:")) {
                        String humidityC = msgActiont.substring(5);
                        status = parseHumidityCalibration(humidityC, cieloAcDevice.entityDeviceMiniSplit);
                        deviceRepository.getDeviceDao().updateMiniSplitHumidityCalibrationOffset(cieloAcDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                    }
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(String.valueOf(status),
                            MiniSplitMqttMsgTypes.MSG_CALIBRATION_ACK.name(),
                            cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                }
            } else if (responseData.equalsIgnoreCase("Remote")) {
                parseDeviceMqttActionMsg(applianceRepository, deviceRepository,
                        reportedDto, cieloAcDevice, false, false);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
            } else if (responseData.equalsIgnoreCase("WifiAck")) {
                if(isMyUserAction) {
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MSG_CHANGE_WIFI_ACK.name(),
                            MiniSplitMqttMsgTypes.MSG_CHANGE_WIFI_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
                }
            } else if (responseData.contains(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_INITIATE.getCmd())) {
                int status = 2;
                // The first initiation records the time, sets the flag and sets progress to 1,
                // then reports status 2. Repeats keep the first timestamp and report status 3.
                if (!cieloAcDevice.deviceBasicInfo.isFotaAlreadyInitiated()) {
                    // The FOTA fields are always written together through one DAO call, so the
                    // model and the DB stay in step.
                    cieloAcDevice.deviceBasicInfo.setFwInitiatedAt(AppUtils.getTimeInUTC());
                    cieloAcDevice.deviceBasicInfo.setFotaAlreadyInitiated(true);
                    cieloAcDevice.deviceBasicInfo.setDevFotaProgress(1);
                } else {
                    status = 3; // already FOTA initiated Once
                }
                cieloAcDevice.deviceBasicInfo.setIsUpdatingFw(1);
                deviceRepository.getDeviceDao().firmwareUpdateStatusWithTimeStamp(cieloAcDevice.deviceBasicInfo.getIsUpdatingFw(), cieloAcDevice.deviceBasicInfo.getFwInitiatedAt(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), cieloAcDevice.deviceBasicInfo.isFotaAlreadyInitiated(), cieloAcDevice.deviceBasicInfo.getDevFotaProgress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(status + "", MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_INITIATE.getCmd(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
            } else if (responseData.contains(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_DONE.getCmd())) {
                String[] firmVerArr = reportedDto.Fver;
                // Fver must hold exactly two entries, stored as "first,second". Any other shape
                // leaves the model and DB unchanged and sends no notification.
                if (firmVerArr != null && firmVerArr.length == 2) {
                    String firmVersionN = firmVerArr[0];
                    String firmVersionV = firmVerArr[1];
                    cieloAcDevice.deviceBasicInfo.setFwVersion(firmVersionN + "," + firmVersionV);
                    // If this check returns true, the update state is cleared: updating becomes 0
                    // and the initiation flag is reset. Otherwise updating stays at 1.
                    if(appPreferencesHelper.isLatestDeviceVersionAvailable(cieloAcDevice.deviceBasicInfo.getDeviceTypeVersion(),
                            cieloAcDevice.deviceBasicInfo.getFwVersion(), false, false)) {
                        cieloAcDevice.deviceBasicInfo.setIsUpdatingFw(0);
                        cieloAcDevice.deviceBasicInfo.setFwInitiatedAt(CommonMethods.getUTCtimestamp());
                        cieloAcDevice.deviceBasicInfo.setFotaAlreadyInitiated(false);
                    } else {
                        cieloAcDevice.deviceBasicInfo.setIsUpdatingFw(1);
                    }
                    deviceRepository.getDeviceDao().firmwareUpdateStatusWithTimeStamp(cieloAcDevice.deviceBasicInfo.getIsUpdatingFw(), cieloAcDevice.deviceBasicInfo.getFwInitiatedAt(),
                            cieloAcDevice.deviceBasicInfo.getMacAddress(), cieloAcDevice.deviceBasicInfo.isFotaAlreadyInitiated(), cieloAcDevice.deviceBasicInfo.getDevFotaProgress());
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("0", MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_DONE.getCmd(),
                            cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                }
            }else if (responseData.contains(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_FAILED.getCmd())) {
                // On failure, updating is 2, progress is 0 and the initiation flag is reset. A
                // later initiation then reports status 2 again.
                cieloAcDevice.deviceBasicInfo.setIsUpdatingFw(2);
                cieloAcDevice.deviceBasicInfo.setFotaAlreadyInitiated(false);
                cieloAcDevice.deviceBasicInfo.setDevFotaProgress(0);
                cieloAcDevice.deviceBasicInfo.setFwInitiatedAt(CommonMethods.getUTCtimestamp());
                deviceRepository.getDeviceDao().firmwareUpdateStatusWithTimeStamp(cieloAcDevice.deviceBasicInfo.getIsUpdatingFw(), cieloAcDevice.deviceBasicInfo.getFwInitiatedAt(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), cieloAcDevice.deviceBasicInfo.isFotaAlreadyInitiated(), cieloAcDevice.deviceBasicInfo.getDevFotaProgress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev("0",
                        MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_FAILED.getCmd(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
            } else if (responseData.equalsIgnoreCase("WiFiReset")) {
                // Only the in-memory device status is changed here. No DAO call follows.
                cieloAcDevice.deviceBasicInfo.setDeviceStatus(0);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);

            } else if(responseData.equalsIgnoreCase("RegCompleteAck")){
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MINI_SPLIT_REG_COMPLETE_ACK.name(), MiniSplitMqttMsgTypes.MINI_SPLIT_REG_COMPLETE_ACK.name(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
            } else if(responseData.equalsIgnoreCase("WiFiResetAck")){
                cieloAcDevice.deviceBasicInfo.setDeviceStatus(0);
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MINI_SPLIT_WI_FI_RESET_ACK.name(), MiniSplitMqttMsgTypes.MINI_SPLIT_WI_FI_RESET_ACK.name(),
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
            } else if(responseData.equalsIgnoreCase("DBStatus")){ //no appliance found message
                deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                // The raw AStr is passed through as the value for the no-appliance notification.
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedResponce.state.reported.AStr.toString(),
                        MiniSplitMqttMsgTypes.MINI_NO_APPLIANCE_FOUND_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);
            } else if(responseData.equalsIgnoreCase("DSTSettingsAck")){
                deviceRepository.getDeviceDao().updateMiniSplitWifiEnableStatus(1, cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MINI_DST_SETTINGS_ACK.name(),
                        MiniSplitMqttMsgTypes.MINI_DST_SETTINGS_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), true);

            } else if(responseData.equalsIgnoreCase("SchRec1") || responseData.equalsIgnoreCase("SchAck1")){
                // Schedule records and acks are handled only for Edge devices. Within them only
                // types 1 and 3 do anything.
                if(cieloAcDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                    String params = reportedDto.Params;
                    int schType = reportedDto.Type;
                    String schDel = reportedDto.SchDel;
                    // Type 1 replaces the whole schedule set for this device.
                    if (schType == 1) {
                        List<EntitySchedule> scheduleList = scheduleRepository.fetchScheduleRecordV2(appPreferencesHelper.getUserId(),
                                cieloAcDevice, false);
                        // The merge starts from the schedules already stored for this user and
                        // device, then applies the Params and SchDel fields of the message.
                        scheduleList = revParseEdge.parseScheduleMessage(scheduleList, cieloAcDevice, params, schDel);
                        // All stored schedules for this MAC are deleted before the merged list is
                        // inserted. The table then holds exactly the merged list, and the count
                        // below is taken from its size.
                        scheduleRepository.deleteAllSchedule(cieloAcDevice.deviceBasicInfo.getMacAddress());
                        scheduleRepository.getScheduleDao().insertAll(scheduleList);
                        cieloAcDevice.deviceBasicInfo.setDevScheduleCount(scheduleList.size());
                        deviceRepository.getDeviceDao().updateScheduleCount(cieloAcDevice.deviceBasicInfo.getDevScheduleCount(),
                                cieloAcDevice.deviceBasicInfo.getMacAddress());

                        screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedDto.Params, reportedDto.CMD,
                                cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    } else if (schType == 3) {
                        // An SchCount other than 1 sets the timer status to "0" instead of adding
                        // a timer. The listener receives the count in both cases.
                        if (reportedDto.SchCount == 1) {
                            // For a single timer, Params is split on ':' into hours, minutes,
                            // power and timer index. For example, "07:05:1:2" gives hrs 7, min 5,
                            // pwr "1" and index 2. Parsing the numbers drops leading zeros, so
                            // schTime becomes "7:5".
                            String[] paramsArr = reportedDto.Params.split(":");
                            int hrs = Integer.parseInt(paramsArr[0]);
                            int min = Integer.parseInt(paramsArr[1]);
                            String pwr = paramsArr[2];
                            int timerIndx = Integer.parseInt(paramsArr[3]);
                            String schTime = hrs + ":" + min;
                            cieloAcDevice.deviceBasicInfo.addDevTimer(timerIndx, schTime, pwr, cieloAcDevice.entityDeviceMiniSplit.getPower());
                            deviceRepository.getDeviceDao().updateDevTimer(cieloAcDevice.deviceBasicInfo.getDevTimer(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                        } else {
                            cieloAcDevice.deviceBasicInfo.updateDevTimerStatus("0");
                            deviceRepository.getDeviceDao().updateDevTimer(cieloAcDevice.deviceBasicInfo.getDevTimer(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                        }
                        MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(String.valueOf(reportedDto.SchCount),
                                MiniSplitMqttMsgTypes.MINI_SPLIT_SCHACK1.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                    }
                }
            } else if(responseData.equalsIgnoreCase("Settings")){
                if(cieloAcDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                    AcDeviceMsgUtils.INSTANCE.parseSettingMsg(reportedDto.AStr.toString(), cieloAcDevice);
                    if(MqttReceivingMsgToDevice.INSTANCE.isWillContinueProgressbar()) {
                        loadingDialogBar.dismissProgressDialog();
                    }
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.SETTING_UI_UPDATE, cieloAcDevice, isLastPosition, true);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(MiniSplitMqttMsgTypes.MINI_SETTINGS_ACK.name(),
                            MiniSplitMqttMsgTypes.MINI_SETTINGS_ACK.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                } else if(cieloAcDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()){
                    // BLE-version settings go through parseBI11SettingMsg with a plain
                    // STAT_RESET_UI and no notification. Other device types ignore Settings.
                    parseBI11SettingMsg(cieloAcDevice, reportedDto.AStr.toString());
                    screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, true);
                }
            } else if(responseData.equalsIgnoreCase("ComfyTemplateAck")){
                // The comfy template updates only the rules column, not the comfy enable flags.
                AcDeviceMsgUtils.INSTANCE.parseComfyTemplateMsg(reportedDto.AStr.toString(), cieloAcDevice);
                deviceRepository.getDeviceDao().updateDevMyRules(cieloAcDevice.entityDeviceMiniSplit.getMyRules(), cieloAcDevice.deviceBasicInfo.getMacAddress());
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_RESET_UI, cieloAcDevice, isLastPosition, false);
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedDto.AStr.toString(),
                        MiniSplitMqttMsgTypes.MSG_DEVICE_COMFY_ADDED.name(), cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            } else if (responseData.equalsIgnoreCase("PreferencesAck")) {
                if(cieloAcDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion()) {
                    // Colons are stripped before parsing. For example, "1:0:2" becomes "102".
                    String prefrencesString = reportedDto.AStr.toString().replace(":", "");
                    AcDeviceMsgUtils.INSTANCE.parsePreferenceMsgOfMrCoolBleVersion(prefrencesString, cieloAcDevice);
                    deviceRepository.updateMrCoolBlePreferences(cieloAcDevice);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedDto.MAC, MiniSplitMqttMsgTypes.MINI_SPLIT_PREFERENCES_ACK.name(),
                            cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                } else {
                    // Non-BLE preferences are split on commas into a list. The notification value
                    // is the MAC field of the message.
                    String[] prasedirs = AppUtils.splitConversion(reportedDto.AStr.toString(), ",");
                    AcDeviceMsgUtils.INSTANCE.parseSettingPreferenceMsg(cieloAcDevice, Arrays.asList(prasedirs));
                    deviceRepository.updateMiniSplitPreferencesActionForEdge(cieloAcDevice);
                    MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedDto.MAC, MiniSplitMqttMsgTypes.MINI_SPLIT_PREFERENCES_ACK.name(),
                            cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);
                }
            } else if(responseData.contains("errorcheck")) {
                // The lowercased command itself is passed as the message type.
                MqttReceivingMsgToDevice.INSTANCE.onUpdateViewAfterReceivedMsgFromDev(reportedDto.MAC, responseData,
                        cieloAcDevice.deviceBasicInfo.getMacAddress(), isMyUserAction);

            }else {
                screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
            }
        } else {
            screenUpdate.updateMiniSplitDeviceAtPosition(EnumVMState.STAT_IGNORE, cieloAcDevice, isLastPosition, false);
        }

    }

}
