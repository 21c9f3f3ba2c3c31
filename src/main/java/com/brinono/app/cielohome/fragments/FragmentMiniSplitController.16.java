package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.ble.MyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.events.AppEventsManager;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppRevertUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.DateUtils;
import com.brinono.smart.app.core.utils.RemoteHistoryParser;
import com.brinono.smart.app.core.utils.ac.AcControllerAppUtils;
import com.brinono.smart.app.core.utils.ac.MyBleToothParser;
import com.brinono.smart.app.core.utils.ac.action_helper.MiniStateActionHelper;
import com.brinono.smart.app.core.utils.ac.ble.parser.BleValueParser;
import com.clj.fastble.data.BleDevice;
import com.google.android.gms.common.util.ArrayUtils;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment that drives a mini split over Bluetooth. Device replies come back through
 * onBleProcessSuccessfullyDone, keyed by EnumMiniStateCommands, and each reply starts the next
 * step. The connection, history, schedule and comfy flows are therefore chains spread across the
 * branches below.
 */
public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {
    @Inject
    DeviceRepository deviceRepository;
    private CieloMiniSplitDeviceModel entityDevice;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private AppProgressDialogs appProgressDialogs;
    private String scheduleStr;
    private String finalComfyStr;
    private boolean willSendComfySyncCallAgain;
    private BleSyncM bleSyncM;
    private EnumAddDeviceType enumAddDeviceType;
    private Context _context;
    private byte[] historyBytes;
    private StringBuilder _historyMsgBuilder;
    private boolean isHistoryReceivingInQueue;
    private BleValueParser _bleValueParser;
    private EnumMiniStateCommands _lastEnumMiniStatCommands;
    private boolean _isFwUnSyncWithCloud;
    private boolean isStatMsgIsInQueue;
    private BleConnectingPollTask getStatTimeCalled;

    @Override
    public void onBleProcessFailed(BleDevice bleDevice, EnumLastBleAction enumLastBleAction, EnumMyBluetoothConnectionErrors enumMyBluetoothConnectionErrors, EnumMiniStateCommands enumMiniStateCommands) {
        // Failures during a module or ST firmware transfer must also close the firmware loading
        // bar. The flag passed is true only for the ST transfer.
        if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }
        setUpGuiMainScreen();
        // The error shown comes from a fresh readiness check for this device's MAC, not from the
        // failure enums passed in.
        showBluetoothErrorAccordingToErrorStatus(MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context, enumAddDeviceType, this);
    }

    @Override
    public void onBleProcessSuccessfullyDone(String s, EnumMiniStateCommands enumMiniStateCommands, byte[] bytes) {
        // Any successful reply cancels the pending poll task and clears the queued-stat flag,
        // whatever command it answers.
        if (getStatTimeCalled != null) {
            getStatTimeCalled.cancel();
            getStatTimeCalled = null;
        }
        isStatMsgIsInQueue = false;
        AppUtils.logMsg("INVALID_CALLBACK_ACTION-ok", s);
        // After subscribing, a resumed firmware transfer is switched to ST-in-progress before the
        // reconnect broadcast. A transfer already in progress only gets the broadcast. Only a
        // plain connection goes on to read the connection interval.
        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_WAS_RESUMED) {
                MyBlueToothCommunication.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                AppEventsManager.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
            } else if (MyBlueToothCommunication.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                AppEventsManager.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
            } else {
                readConnectionIntervalTime();
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SYNC_HISTORY_WITH_DEV) {
            // History arrives in several chunks. A null builder marks the first chunk, which
            // starts the byte buffer; later chunks are appended to it.
            if (_historyMsgBuilder == null) {
                _historyMsgBuilder = new StringBuilder();
                this.historyBytes = bytes;
            } else {
                this.historyBytes = ArrayUtils.concatByteArrays(this.historyBytes, bytes);
            }
            _historyMsgBuilder.append(s);
            String historyStr = _historyMsgBuilder.toString();
            AppUtils.logMsg("INVALID_CALLBACK_ACTION", "" + this.historyBytes);
            // A ")" in the text collected so far marks the end of the history message. Until it
            // arrives, chunks keep accumulating.
            if (historyStr.contains(")")) {
                // The frame has 5 leading and 3 trailing bytes around the records. Below 8 bytes,
                // copyOfRange would get a start past its end and throw.
                if (this.historyBytes.length >= 8) {
                    byte[] shortHistory = Arrays.copyOfRange(this.historyBytes, 5, this.historyBytes.length - 3);
                    // The payload must hold whole 8-byte records. For example, 24 bytes give a
                    // 16-byte payload, which is 2 records. A 21-byte buffer gives 13 bytes, so the
                    // buffer is kept and later chunks are appended. Exactly 8 bytes passes with
                    // zero records.
                    if (shortHistory.length % 8 == 0) {
                        // Check length of history
                        this.isHistoryReceivingInQueue = false;
                        RemoteHistoryParser historyParser = new RemoteHistoryParser();
                        // The parser receives the full framed buffer, not the trimmed payload.
                        List<ReqBleActions.Actions> actionList = historyParser.convertBytesToArray(this.historyBytes, entityDevice, _context);
                        ((HomeActivity) _context).sendDevActionCall(actionList, this.entityDevice);
                        // Both buffers are reset before confirming, so the next history transfer
                        // starts empty.
                        this.historyBytes = new byte[]{};
                        this._historyMsgBuilder = null;
                        MiniStateActionHelper.MiniStateActionHelperBuilder interfaceBuilder = new MiniStateActionHelper.MiniStateActionHelperBuilder();
                        MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), interfaceBuilder.build().historyConfirmationMsg(), EnumMiniStateCommands.CMD_BLE_HISTORY_CONFIRMATION, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    }
                }
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_BLE_HISTORY_CONFIRMATION) {
            // The device confirmed it received the history ack. Sync resumes from the last stored
            // state with the has-history flag false, so history is not requested again.
            syncBleStatWithOtherSettings(this._isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, false);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION) {
            getMiniStatLatestStat();
        } else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_BROAD_CAST_INTERVAL_AND_CONNECTION_INTERVAL_TIME) {
            // The device accepted the interval settings, so the local copy now matches the cloud
            // value.
            entityDevice.entityDeviceMiniSplit.setDevBleEnableDuration(entityDevice.entityDeviceMiniSplit.getCloudBleEnableDuration());
            syncBleStatWithOtherSettings(this._isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, false);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW) {
            sendReqStatMsgBeforeFw();
        } else if (enumMiniStateCommands == EnumMiniStateCommands.REQ_STATE_BEFORE_FW) {
            ((HomeActivity) _context).reqForMiniStatFw(entityDevice);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.NORMAL_ACTION) { // Updating UI after the device acknowledged an action
            // The device acknowledged the action, so the pending revert timer is dropped.
            AppRevertUtils.getInstance().removeReturnedTimer();
            MyBleToothParser myBleToothParser = new MyBleToothParser.MyBleToothParserBuilder().withMsg(s).andDevice(entityDevice).build();
            CieloMiniSplitDeviceModel cieloMiniSplitDeviceModel = myBleToothParser.parseAckMiniSplitDeviceModel();
            entityDevice.entityDeviceMiniSplit.setLastActionSource("Android");
            if (cieloMiniSplitDeviceModel != null) {
                entityDevice.entityDeviceMiniSplit = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                entityDevice.deviceBasicInfo = cieloMiniSplitDeviceModel.deviceBasicInfo;
                // Without an injected repository, changes stay in memory only.
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }
                // The slider is only refreshed for temperature actions; other actions update just
                // the humidity and temperature view.
                if (enumActionType == EnumAcActionPerformed.TEMP) {
                    updateSliderDueToMiniStatTempAction();
                }
                setUpHumidityTemperature();
            }
            if (appProgressDialogs != null) {
                appProgressDialogs.dismissProgressDialog();
            }
            triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
            // The acknowledged action is reported to the server only when one can be built for
            // this action type.
            ReqBleActions.Actions actions = getLatestActionList(entityDevice, enumActionType);
            if (actions != null) {
                ((HomeActivity) _context).sendDevActionCall(actions, this.entityDevice);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE) {
            MyBleToothParser myBleToothParser = new MyBleToothParser.MyBleToothParserBuilder().withMsg(s).andDevice(entityDevice).build();
            CieloMiniSplitDeviceModel cieloMiniSplitDeviceModel = myBleToothParser.parseAckMiniSplitDeviceModel();
            if (cieloMiniSplitDeviceModel != null) {
                entityDevice.entityDeviceMiniSplit = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                entityDevice.deviceBasicInfo = cieloMiniSplitDeviceModel.deviceBasicInfo;
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }
                setUpGuiMainScreen();
            }
            triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
            // After a time-sync ack, the overall sync chain continues even when the reply could
            // not be parsed.
            syncingAllProcessOfBleWithCloudAndDev();
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEVICE_STATE || enumMiniStateCommands == EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION) {
            // The command and parser are kept because later acks (history confirmation, interval
            // settings) resume sync from them.
            _lastEnumMiniStatCommands = enumMiniStateCommands;
            MyBleToothParser myBleToothParser = new MyBleToothParser.MyBleToothParserBuilder().withMsg(s).build();
            _bleValueParser = myBleToothParser.parse();
            // An unparseable state reply ends the chain here with only the loading bar closed.
            if (_bleValueParser == null) {
                dismissLoadingProgressBar();
                return;
            }
            // The stored firmware string is "<stat version>,<module version>", e.g. "12" and "7"
            // give "12,7".
            String localMiniStatFirmware = _bleValueParser.getVersion() + "," + MyBlueToothCommunication.getInstance().getBleModuleVersion();
            // This comparison must run before the next lines overwrite the cloud firmware value
            // with the local one.
            _isFwUnSyncWithCloud = isFwUnSyncWithCloud(entityDevice.deviceBasicInfo.getFwVersion(), localMiniStatFirmware);
            entityDevice.entityDeviceMiniSplit.setDevBleEnableDuration(_bleValueParser.getBluetoothEnableDuration());
            entityDevice.deviceBasicInfo.setFwVersion(localMiniStatFirmware);
            entityDevice.entityDeviceMiniSplit.setLastDeviceSync(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
            entityDevice.deviceBasicInfo.setLastVacationDetail(entityDevice.deviceBasicInfo.getDevVacation());
            // These fields copy the model's values as they stand before this state reply is
            // applied.
            entityDevice.entityDeviceMiniSplit.setLastPowerAction(entityDevice.entityDeviceMiniSplit.getPower());
            entityDevice.entityDeviceMiniSplit.setLastModeAction(entityDevice.entityDeviceMiniSplit.getMode());
            entityDevice.entityDeviceMiniSplit.setLastTempAction(entityDevice.entityDeviceMiniSplit.getTemp() + "");
            entityDevice.entityDeviceMiniSplit.setLastFanSpeedAction(entityDevice.entityDeviceMiniSplit.getFanSpeed());
            // An existing action source is kept; when none is set, the source becomes
            // "DeviceAction".
            entityDevice.entityDeviceMiniSplit.setLastActionSource(entityDevice.entityDeviceMiniSplit.getLastActionSource() == null ? "DeviceAction" : entityDevice.entityDeviceMiniSplit.getLastActionSource());
            entityDevice.entityDeviceMiniSplit.setLastSwingAction(entityDevice.entityDeviceMiniSplit.getSwing());
            entityDevice.entityDeviceMiniSplit.setLastSleepAction(entityDevice.entityDeviceMiniSplit.getDevSleep());
            entityDevice.entityDeviceMiniSplit.setLastFollowMeAction(entityDevice.entityDeviceMiniSplit.getDevFollowMe());
            AppPreferencesHelper appPreferencesHelper = AppController.getInstance().mAppComponents.getAppPreferencesHelper();
            // When firmware blocks use, the reply's values are applied and saved and the update
            // prompt is shown. The normal sync chain is not continued.
            if (appPreferencesHelper.willMiniStatBlockedDueToFw(entityDevice, entityDevice.deviceBasicInfo.getFwVersion())) { // Block user and shows msg to update firmware
                CieloMiniSplitDeviceModel cieloMiniSplitDeviceModel = AcControllerAppUtils.updateEntityDeviceValue(entityDevice, _bleValueParser);
                if (entityDevice != null) {
                    entityDevice.deviceBasicInfo = cieloMiniSplitDeviceModel.deviceBasicInfo;
                    entityDevice.entityDeviceMiniSplit = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                }
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }
                AppController.getInstance().willGoBackIfBatteryIssueFromBleDev = true;
                dismissLoadingProgressBar();
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().decideWhichFwWillHaveOnMiniStat(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion());
                showMiniStatBlockMsg(EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG);
            } else {
                // Otherwise sync continues, passing whether the device reports stored history.
                syncBleStatWithOtherSettings(this._isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, _bleValueParser.isBleDeviceHasHistory());
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH) {
            // Schedule flow: DEV_SCHEDULE_SYC sends the length first. Its ack
            // (DEV_SENDING_BYTES_LENGTH) sends the schedule body, and the body's ack arrives as
            // DEV_SCHEDULE.
            MyBlueToothCommunication.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), scheduleStr, EnumMiniStateCommands.DEV_SCHEDULE, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SCHEDULE_SYC) {
            // The length of scheduleStr is sent before the body itself.
            byte[] byteArray = AppUtils.getBytesFromLength(scheduleStr);
            MyBlueToothCommunication.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), byteArray, EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SCHEDULE) {
            // Only a reply containing "FinalACK" ends the schedule step. Any other reply is
            // ignored, and the loading bar stays open.
            if (s.contains("FinalACK")) {
                if (bleSyncM != null) {
                    bleSyncM.setWillScheduleSendAgain(false);
                }
                syncingAllProcessOfBleWithCloudAndDev();
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH) {
            // The comfy body is only sent when Bluetooth is fully ready; otherwise the error is
            // shown and the flow stops.
            EnumBleActionErrorStatus bleErrorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (bleErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
                MyBlueToothCommunication.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), finalComfyStr, EnumMiniStateCommands.DEV_COMFY, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, _context, enumAddDeviceType, this);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_COMFY_SYC) {
            EnumBleActionErrorStatus bleErrorStatus = MyBlueToothCommunication.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // Unlike the body step, the length step also goes ahead when the readiness check
            // reports a failed BLE connection.
            if (bleErrorStatus == EnumBleActionErrorStatus.SUCCESS || bleErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                byte[] byteArray = AppUtils.getBytesFromLength(finalComfyStr);
                MyBlueToothCommunication.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), byteArray, EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, _context, enumAddDeviceType, this);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_COMFY) {
            if (s.contains("FinalACK")) {
                if (bleSyncM != null) {
                    bleSyncM.setWillComfySendAgain(false);
                }
                // When another comfy sync is pending, the server is asked again instead of
                // continuing the device sync chain.
                if (willSendComfySyncCallAgain) {
                    sendSyncRequestAgainToServer();
                } else {
                    syncingAllProcessOfBleWithCloudAndDev();
                }
            } else {
                // Unlike the schedule step, a comfy reply without "FinalACK" closes the loading
                // bar.
                dismissLoadingProgressBar();
            }
        } else {
            // Commands without a handler only close the loading bar.
            dismissLoadingProgressBar();
        }
    }

}
