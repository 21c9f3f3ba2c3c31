package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.response.ResMyRules;
import java.util.Arrays;
import java.util.List;

// Mini split control screen: reacts to BLE results, syncs device state with the cloud and applies user actions.
public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.SeekListener,
        ActionWaitTimerListener, ActionStateObserver,
        RecordUpdateListener, CountDownListener, TempAdjustListener, ControlSheetListener,
        RowClickListener3, CircleSeekBarTimerUtils.TimerChangeListener, AppAlertDisplay,
        DeviceSyncListener, BleCallbacks, BleCallbacks.BleLoadingListener, DialogInterface.OnDismissListener,
        DeviceSettingsListener, AlertHelper.AlertActionListener, OnDeviceBatteryAlertAction {

    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private DeviceStatus _bleValueParser;
    private boolean _isFwUnSyncWithCloud;
    private boolean isStatMsgIsInQueue = false;
    private EnumMiniStateCommands _lastEnumMiniStatCommands;
    private Context _context;
    private StringBuilder _historyMsgBuilder;
    private byte[] historyBytes;
    private boolean isHistoryReceivingInQueue = false;
    private BleSyncM bleSyncM;
    private EnumAddDeviceType enumAddDeviceType;
    private ApplianceRulesController entityDevice;
    DeviceRepository deviceRepository;
    private RuleItem selectedMTFSModel;

    private boolean willSendComfySyncCallAgain;
    private ResMyRules.MyRules latestActivatedComfyRules, latestActivatedComfyMax;

    private String scheduleStr;
    private String finalComfyStr;

    private MiniStatPollTask getStatTimeCalled;

    private LoadingDialogHelper appProgressDialogs;

    /**
     * Handles each completed BLE step. Multi-step exchanges (history, schedule, comfy, firmware)
     * move on by sending the next message from here, so each branch's command decides what is sent
     * next.
     */
    @Override
    public void onBleProcessSuccessfullyDone(int errorCode, String response, EnumMiniStateCommands enumMiniStateCommands, byte[] historyBytes) {
        // Any response ends the pending stat poll, and the queued flag is cleared so a new stat
        // request can be sent.
        if (getStatTimeCalled != null) {
            getStatTimeCalled.cancel();
            getStatTimeCalled = null;
        }
        isStatMsgIsInQueue = false;
        AppUtils3.logMsg("TAG_BLE_FAILED-ok", response);
        // After subscribing, a resumed firmware transfer is switched back to in-progress and told
        // about the reconnect. Without an active transfer, the normal flow starts by reading the
        // connection interval.
        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            if (BleDeviceManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_WAS_RESUMED) {
                BleDeviceManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
            } else if (BleDeviceManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
            } else {
                readConnectionIntervalTime();
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SYNC_HISTORY_WITH_DEV) {
            // History arrives in chunks. A null builder marks the first chunk, which starts both
            // buffers, and later chunks are appended to them.
            if (_historyMsgBuilder == null) {
                _historyMsgBuilder = new StringBuilder();
                this.historyBytes = historyBytes;
            } else {
                this.historyBytes = ByteArrayUtils.concatByteArrays(this.historyBytes, historyBytes);
            }
            _historyMsgBuilder.append(response);
            String historyResponse = _historyMsgBuilder.toString();
            AppUtils3.logMsg("TAG_BLE_FAILED", "" + this.historyBytes);
            // History is complete once ')' has arrived and the part between header and trailer holds whole 8-byte records
            if (historyResponse.contains(")") && this.historyBytes.length >= 8 && Arrays.copyOfRange(this.historyBytes, 5, this.historyBytes.length - 3).length % 8 == 0) {
                // Example: 29 bytes leaves 21 between header and trailer, which is not a multiple
                // of 8, so receiving continues. 24 bytes leaves 16, which is two records, so the
                // history is processed.
                isHistoryReceivingInQueue = false;
                BleActionConverter bleActionConverter = new BleActionConverter();
                List<ReqBleActions.Actions> actionsArrayList = bleActionConverter.convertBytesToArray(this.historyBytes, entityDevice, _context);
                ((HomeActivity) _context).sendDevActionCall(actionsArrayList, entityDevice);
                // Both buffers are reset so the next history transfer starts empty.
                this.historyBytes = new byte[0];
                _historyMsgBuilder = null;
                // The device is told the history was received. Its acknowledgement comes back as
                // CMD_BLE_HISTORY_CONFIRMATION.
                ActionScheduleBuilder.BleScheduleMessageBuilder bleMessageBuilder = new ActionScheduleBuilder.BleScheduleMessageBuilder();
                byte[] historyBytesArray = bleMessageBuilder.build().historyConfirmationMsg();
                BleDeviceManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), historyBytesArray, EnumMiniStateCommands.CMD_BLE_HISTORY_CONFIRMATION, MiniSplitControlFragment3.this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_BLE_HISTORY_CONFIRMATION) {
            // Sync resumes with the state stored when DEVICE_STATE arrived, passing false for
            // history so it is not pulled again.
            syncBleStatWithOtherSettings(_isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, false);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION) {
            getMiniStatLatestStat();
        } else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_BROAD_CAST_INTERVAL_AND_CONNECTION_INTERVAL_TIME) {
            // The device now uses the cloud's BLE enable duration, so the local copy is set to
            // match before syncing.
            entityDevice.entityDeviceMiniSplit.setDevBleEnableDuration(entityDevice.entityDeviceMiniSplit.getCloudBleEnableDuration());
            syncBleStatWithOtherSettings(_isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, false);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW) {
            // Firmware preparation chain: read connection interval, then request state, then start
            // the firmware update.
            sendReqStatMsgBeforeFw();
        } else if (enumMiniStateCommands == EnumMiniStateCommands.REQ_STATE_BEFORE_FW) {
            ((HomeActivity) _context).reqForMiniStatFw(entityDevice);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.NORMAL_ACTION) {
            // Acknowledgement of a user action. The reply is parsed into the device model when
            // possible.
            DeviceActionManager.getInstance().removeReturnedTimer();
            DeviceMessageParser deviceMessageParserForMiniAck = new DeviceMessageParser.ParserBuilder().withMsg(response).andDevice(entityDevice).build();
            ApplianceRulesController entity = deviceMessageParserForMiniAck.parseAckMiniSplitDeviceModel();

            entityDevice.entityDeviceMiniSplit.setLastActionSource("Android");

            if (entity != null) {
                entityDevice.entityDeviceMiniSplit = entity.entityDeviceMiniSplit;
                entityDevice.deviceBasicInfo = entity.deviceBasicInfo;

                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }

                // Only temperature actions need the slider moved to the acknowledged value.
                if (enumActionType == EnumAcActionPerformed.TEMP) {
                    updateSliderDueToMiniStatTempAction();
                }

                setUpHumidityTemperature();
            }

            // The dialog is dismissed even when the acknowledgement could not be parsed.
            if (appProgressDialogs != null) appProgressDialogs.dismissProgressDialog();

            String loginMacStr = entityDevice.deviceBasicInfo.getMacAddress();
            triggerMiniStatEvent(loginMacStr);

            // The cloud is only called when there is an action to report.
            ReqBleActions.Actions actions = getLatestActionList(entityDevice, enumActionType);
            if (actions != null) {
                ((HomeActivity) _context).sendDevActionCall(actions, entityDevice);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE) {
            DeviceMessageParser deviceMessageParserForMiniAck = new DeviceMessageParser.ParserBuilder().withMsg(response).andDevice(entityDevice).build();
            ApplianceRulesController entity = deviceMessageParserForMiniAck.parseAckMiniSplitDeviceModel();
            if (entity != null) {
                entityDevice.entityDeviceMiniSplit = entity.entityDeviceMiniSplit;
                entityDevice.deviceBasicInfo = entity.deviceBasicInfo;

                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }

                setUpGuiMainScreen();
            }

            String loginMacStr = entityDevice.deviceBasicInfo.getMacAddress();
            triggerMiniStatEvent(loginMacStr);
            // Time sync done; the remaining BLE/cloud sync steps continue.
            syncingAllProcessOfBleWithCloudAndDev();

        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEVICE_STATE || enumMiniStateCommands == EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION) {
            // Command and parsed state are kept in fields so later steps (history confirmation,
            // connection interval) can call syncBleStatWithOtherSettings with the same inputs.
            _lastEnumMiniStatCommands = enumMiniStateCommands;
            DeviceMessageParser deviceMessageParser = new DeviceMessageParser.ParserBuilder().withMsg(response).build();
            _bleValueParser = deviceMessageParser.parse();
            // An unparsable state ends the flow here with only the loading bar dismissed.
            if (_bleValueParser == null) {
                dismissLoadingProgressBar();
                return;
            }
            // This comparison must run before the firmware version is overwritten below. The
            // version string is built as "<device version>,<module version>".
            _isFwUnSyncWithCloud = isFwUnSyncWithCloud(entityDevice.deviceBasicInfo.getFwVersion(), _bleValueParser.getVersion() + "," + BleDeviceManager.getInstance().getBleModuleVersion());
            entityDevice.entityDeviceMiniSplit.setDevBleEnableDuration(_bleValueParser.getBluetoothEnableDuration());
            entityDevice.deviceBasicInfo.setFwVersion(_bleValueParser.getVersion() + "," + BleDeviceManager.getInstance().getBleModuleVersion());
            entityDevice.entityDeviceMiniSplit.setLastDeviceSync(DateUtils.convertTimeStampToUtc(false, AppUtils3.getCurrentTimeStampInMilliSeconds()));
            // The current values are copied into the "last action" fields. The source keeps any
            // existing value and falls back to "DeviceAction" only when it is null.
            entityDevice.deviceBasicInfo.setLastVacationDetail(entityDevice.deviceBasicInfo.getDevVacation());
            entityDevice.entityDeviceMiniSplit.setLastPowerAction(entityDevice.entityDeviceMiniSplit.getPower());
            entityDevice.entityDeviceMiniSplit.setLastModeAction(entityDevice.entityDeviceMiniSplit.getMode());
            entityDevice.entityDeviceMiniSplit.setLastTempAction(entityDevice.entityDeviceMiniSplit.getTemp() + "");
            entityDevice.entityDeviceMiniSplit.setLastFanSpeedAction(entityDevice.entityDeviceMiniSplit.getFanSpeed());
            entityDevice.entityDeviceMiniSplit.setLastActionSource(entityDevice.entityDeviceMiniSplit.getLastActionSource() == null ? "DeviceAction" : entityDevice.entityDeviceMiniSplit.getLastActionSource());
            entityDevice.entityDeviceMiniSplit.setLastSwingAction(entityDevice.entityDeviceMiniSplit.getSwing());
            entityDevice.entityDeviceMiniSplit.setLastSleepAction(entityDevice.entityDeviceMiniSplit.getDevSleep());
            entityDevice.entityDeviceMiniSplit.setLastFollowMeAction(entityDevice.entityDeviceMiniSplit.getDevFollowMe());

            // The mini stat's firmware must be updated before it can be used
            if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().willMiniStatBlockedDueToFw(entityDevice, entityDevice.deviceBasicInfo.getFwVersion())) {
                // The parsed state is still stored and persisted before the user is blocked, and
                // the return skips all further syncing.
                ApplianceRulesController applianceRulesControllerCopy = DeviceStateUtils.updateEntityDeviceValue(entityDevice, _bleValueParser);
                if (entityDevice != null) {
                    entityDevice.deviceBasicInfo = applianceRulesControllerCopy.deviceBasicInfo;
                    entityDevice.entityDeviceMiniSplit = applianceRulesControllerCopy.entityDeviceMiniSplit;
                }
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }

                AppController.getInstance().willGoBackIfBatteryIssueFromBleDev = true;
                dismissLoadingProgressBar();
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().decideWhichFwWillHaveOnMiniStat(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion());
                showMiniStatBlockMsg(EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG);
                return;
            }
            // The last argument passes whether the device reports stored history.
            syncBleStatWithOtherSettings(_isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, _bleValueParser.isBleDeviceHasHistory());
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH) {
            // Schedule transfer order: DEV_SCHEDULE_SYC sends the length, its acknowledgement
            // sends the schedule body, and the body's acknowledgement must contain "FinalACK".
            BleDeviceManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), scheduleStr, EnumMiniStateCommands.DEV_SCHEDULE, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SCHEDULE_SYC) {
            byte[] scheduleBytes = AppUtils3.getBytesFromLength(scheduleStr);
            BleDeviceManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), scheduleBytes, EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SCHEDULE) {
            // Responses without "FinalACK" are ignored here, and the loading bar is left as it is.
            if (response.contains("FinalACK")) {
                if (bleSyncM != null)
                    bleSyncM.setWillScheduleSendAgain(false);
                syncingAllProcessOfBleWithCloudAndDev();
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH) {
            // The comfy body is only sent when the BLE check returns SUCCESS. Any other status
            // shows the matching error.
            EnumBleActionErrorStatus errorStatus = BleDeviceManager.getInstance().isEverythingReadyForAction(_context, AppUtils3.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
                BleDeviceManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), finalComfyStr, EnumMiniStateCommands.DEV_COMFY, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_COMFY_SYC) {
            EnumBleActionErrorStatus errorStatus = BleDeviceManager.getInstance().isEverythingReadyForAction(_context, AppUtils3.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // The length step also goes ahead when the status is
            // ERROR_ERROR_BLE_CONNECTION_FAILED, not only on SUCCESS.
            if (errorStatus == EnumBleActionErrorStatus.SUCCESS || errorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                byte[] scheduleBytes = AppUtils3.getBytesFromLength(finalComfyStr);
                BleDeviceManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), scheduleBytes, EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_COMFY) {
            if (response.contains("FinalACK")) {
                if (bleSyncM != null)
                    bleSyncM.setWillComfySendAgain(false);
                // When another sync request is pending, it is sent to the server instead of
                // continuing the BLE/cloud sync.
                if (willSendComfySyncCallAgain) {
                    sendSyncRequestAgainToServer();
                } else {
                    syncingAllProcessOfBleWithCloudAndDev();
                }
            } else {
                dismissLoadingProgressBar();
            }
        } else {
            // Any other command only dismisses the loading bar.
            dismissLoadingProgressBar();
        }
    }

    /**
     * BLE errors are ignored while the activity is not running. During a firmware transfer, the
     * host's loading bar is also dismissed, and the shown state is rolled back before the error is
     * displayed.
     */
    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus enumBleActionErrorStatus) {
        if (!AppController.getInstance().isActivityRunning)
            return;
        if (BleDeviceManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || BleDeviceManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(BleDeviceManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }
        dismissLoadingProgressBar();
        syncOldState(entityDevice, true);
        showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
    }

    @Override
    public void onBluetoothPinHasBeenReset() {
        // The PIN is cleared in memory and in the database. Nothing happens if the device,
        // repository or DAO is missing.
        if (entityDevice != null && deviceRepository != null && deviceRepository.getDeviceDao() != null) {
            entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
            deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(), "");
        }
    }

    /**
     * Row types map to actions: 3 fan speed, 0 mode, 2 swing, 10 swing with the flag set, 7 comfy,
     * 9 comfy max. Type 8 and any other type only close the overlay.
     */
    @Override
    public <T> void onClickRcvRow(T _rowEntity, int pos, EnumComfyType enumComfyType) {
        selectedMTFSModel = (RuleItem) _rowEntity;
        // Rows marked old ignore the click and leave the overlay open.
        if (selectedMTFSModel.isOld())
            return;
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 0) {
            doActionWithMode(selectedMTFSModel);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 2) {
            doActionWithSwingPosition(selectedMTFSModel, false);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 10) {
            doActionWithSwingPosition(selectedMTFSModel, true);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 7) {
            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            // The conflict check runs only when the rule's isEnabled is not 1. Comfy rows do not
            // close the overlay here.
            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                doComfyAction(false);
            } else {
                // Another comfy rule may block this one; ask the user first if so
                ComfyRuleChecker comfyRuleChecker = ComfyRuleChecker.INSTANCE;
                // The last argument is 1 when the current mode equals the Freeze_Point default
                // value, else 0. A null message means no conflict.
                String otherComfyDisableMsg = comfyRuleChecker.decideOtherComfyDisableMsg(_context, AppUtils3.TYPE_COMFY, entityDevice.entityDeviceMiniSplit, (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0));
                if (otherComfyDisableMsg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(otherComfyDisableMsg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 9) {
            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled() == 1) {
                doComfyMaxAction(false);
            } else {
                // Another comfy rule may block this one; ask the user first if so
                ComfyRuleChecker comfyRuleChecker = ComfyRuleChecker.INSTANCE;
                // Same check as for comfy, using the comfy max type and the alert action for comfy
                // max.
                String otherComfyDisableMsg = comfyRuleChecker.decideOtherComfyDisableMsg(_context, AppUtils3.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0));
                if (otherComfyDisableMsg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(otherComfyDisableMsg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 8) {
            closeBgOverlay();
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callbacks above cast _context to HomeActivity, so this fragment must be hosted by
        // that activity.
        _context = getContext();
    }
}
