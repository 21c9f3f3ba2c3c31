/*
 * Runs a queue of Bluetooth jobs against one mini-split controller and reports the result to a
 * loading listener. An entry method stores the job kind, the device and the listener, fills a
 * sorted set of pending actions, and calls modal.isActionReady with this handler as callback. When
 * a connection is reported, onBleConnected builds the first pending action through the modal. The
 * matching StrReady callback sends the payload, and the reply arrives in
 * onBleProcessSuccessfullyDone keyed by command. A handled reply removes its action and passes the
 * next pending one to onNextProcess, which restarts the cycle or reports success once the set is
 * empty. Timer tasks retry silent steps and end stalled history downloads, and comfort rules take
 * a NetworkClient round trip.
 */
package app.core;

import com.google.android.gms.common.util.ArrayUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;

import com.clj.fastble.data.BleDevice;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import com.google.gson.Gson;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;

/**
 * Serves as every listener it hands out: preparation and vacation preparers, BLE send and sync
 * callbacks, and network results. The modal, BleManager and NetworkClient therefore all report
 * back to one object, and all of them share the fields below. Only one job can run at a time,
 * because a new entry method overwrites the device, listener and job kind of the previous one.
 */
public class BleDeviceSyncHandler implements BleCallbacks.BlePreparer.PreparationListener,
        BleCallbacks.BlePreparer.VocationScheduleListener, BleCallbacks, BleCallbacks.BleSyncListener, RecordUpdateListener {
    /**
     * Also cast to AppBaseProvider and DeviceActionCallback in several methods, so the context
     * passed in must implement both interfaces or those calls throw ClassCastException.
     */
    private Context _context;
    /**
     * Gets the pending set and this handler in every prepareX call. isActionReady on it is how
     * every step, retry and delayed restart begins again.
     */
    private BleActionModal modal;
    /**
     * Pending actions. A TreeSet of enum constants sorts them in BleAction declaration order and
     * ignores duplicates. iterator().next() therefore always gives the earliest declared pending
     * action, and onNextProcess can re-add an action that is still pending without queueing it
     * twice. Each action is removed only in the reply branch that completes it.
     */
    private TreeSet<BleAction> enumActionBleList;
    /**
     * Created lazily in syncComfyWithCloud with this handler as listener.
     * sendSyncRequestAgainToServer reuses it, so it runs only after a type 1 response has come
     * back through that client.
     */
    private NetworkClient networkClient;
    /**
     * Device under work. Set by each entry method and replaced by the parsed copy whenever a
     * range, time or state reply yields a non-null device.
     */
    private ApplianceRulesController entityDevice;
    /**
     * Schedules pushed by ACTION_4. Given by afterFwStSuccess, or loaded from the local schedule
     * store when a stat sync finds the device has none.
     */
    private List<ScheduleEntity> entityScheduleList = new ArrayList<>();
    /**
     * Vacation payload for ACTION_7. Set only when a VacationUtils helper returns non-null, and
     * always with the schedule's isEnabled forced to 1 before it is queued.
     */
    private ResVocationSchedule resVocationSchedule;
    /**
     * Kind of the current job. It chooses between immediate and timed restarts in onNextProcess,
     * gates the stat-sync-only logic, and is passed to every listener callback.
     */
    private EnumLastBleAction enumLastBleAction = EnumLastBleAction.FW_DEFAULT;
    /**
     * When null, setBroadcastIntervalAndConnectionTime skips all comfort checks, and
     * syncComfyWithCloud goes straight to onComfyProcessFinished.
     */
    private ComfyModal comfyModal;
    /**
     * Parsed state reply. setBroadcastIntervalAndConnectionTime reads it, so a state reply must be
     * parsed before that method runs for a stat sync.
     */
    private DeviceStatus _bleValueParser;
    /**
     * Daemon timer shared by the retry and history-timeout tasks. The handler's monitor
     * serializes those tasks with reply handling.
     */
    private final Timer crcTimer = new Timer(true);
    /**
     * Daemon timer for the delayed FwStartTask restarts used by jobs other than a stat sync.
     */
    private final Timer afterFwTimer = new Timer(true);
    /**
     * Listener of the current job. It is replaced by every entry method and receives loader,
     * success and failure notices.
     */
    private BleCallbacks.BleLoadingListener callbackView;
    /**
     * True while a retried step waits for its reply. A reply clears it, and RetryTimerTask
     * restarts the step only while it is still true.
     */
    private boolean isMsgIsInQueue;
    /**
     * True from the history request until the history is complete or HistoryTimeoutTask gives up.
     * Only the timeout task reads it.
     */
    private boolean isHistoryReceivingInQueue;
    /**
     * Text and raw bytes of the history reply gathered across chunks. A null builder marks the
     * next chunk as the first one.
     */
    private StringBuilder _historyMsgBuilder;
    private byte[] historyBytes;
    /**
     * Partial state reply carried between DEVICE_STATE chunks.
     */
    private String statMsg = null;
    /**
     * Payload of the step in progress. The multi-step schedule, comfort and vacation exchanges
     * resend it: first its length, then the data itself.
     */
    private String sendingMsgStr;
    private boolean willDisplayErrorDialog;

    /**
     * By the CountDownTimer contract, the first argument (1000 ms) is the total run time and the
     * second is only the tick interval, so onFinish fires about one second after start() and
     * restarts the action loop. onTick does nothing.
     */
    CountDownTimer fiveSecondDelay = new CountDownTimer(1000, 15000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            AppUtils.logMsg("TAG_BLE_FAILED", "sync stat timer executed after 15 second");
            startFwStProcess();
        }
    };

    /**
     * Same one-second total run time as fiveSecondDelay; the 1500 ms argument is the unused tick
     * interval.
     */
    CountDownTimer oneSecondDelay = new CountDownTimer(1000, 1500) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            AppUtils.logMsg("TAG_BLE_FAILED", "sync stat timer executed after one second");
            startFwStProcess();
        }
    };

    /**
     * Only stores the context and the modal. Nothing can be sent until an entry method such as
     * onStatSyncWithBle has set the device and listener; those fields stay null until then.
     */
    public BleDeviceSyncHandler(Context _context, BleActionModal modal) {
        this._context = _context;
        this.modal = modal;
        enumActionBleList = new TreeSet<>();
    }

    /**
     * Re-enters the action loop for the current device through the modal, with this handler as
     * callback.
     */
    private void startFwStProcess() {
        modal.isActionReady(_context, entityDevice, false, this);
    }

    /**
     * Raises the history flag before the 45 000 ms timeout is queued, so a run of the timeout task
     * always sees the flag from this request. If the history completes first, the flag is already
     * false and the task does nothing.
     */
    private void startLoadingHistory() {
        isHistoryReceivingInQueue = true;
        crcTimer.schedule(new HistoryTimeoutTask(), 45000);
    }

    /**
     * Gives up on a history download that stalls. It drops the partial bytes and text and
     * continues with the post-state checks, so the action queue still moves on without the
     * history.
     */
    private class HistoryTimeoutTask extends TimerTask {

        @Override
        public void run() {
            // Locks the handler, as the synchronized reply method does, so the timeout can never
            // clear the buffers while a history chunk is being appended.
            synchronized (BleDeviceSyncHandler.this) {
                if (isHistoryReceivingInQueue) {
                    isHistoryReceivingInQueue = false;
                    historyBytes = new byte[0];
                    _historyMsgBuilder = null;
                    setBroadcastIntervalAndConnectionTime();
                }

                this.cancel();
            }
        }
    }

    /**
     * Accepts the untyped device from the callback interface and forwards it to the typed
     * overload.
     */
    @Override
    public void onBleConnected(BleDevice bleDevice, Object device, boolean isStopScanCalled) {
        onBleConnected(bleDevice, (ApplianceRulesController) device, isStopScanCalled);
    }

    /**
     * Builds the earliest pending action. Each case hands the pending set and this handler to the
     * modal, and the modal replies through a StrReady callback. A connect with no pending action
     * falls through to the default success path.
     */
    public void onBleConnected(BleDevice bleDevice, ApplianceRulesController entityDevice, boolean isStopScanCalled) {
        BleAction enumBleAction;

        // An empty set maps to NOTHING_100, which no case names, so it reaches default and ends
        // the job.
        if (enumActionBleList.isEmpty()) {
            enumBleAction = BleAction.NOTHING_100;
        } else {
            enumBleAction = enumActionBleList.iterator().next();
        }

        switch (enumBleAction) {
            case FW_BLE_MODULE:
                modal.downloadFwModuleFile(_context, this);
                break;

            case ACTION_1:
                // Looper.myLooper() is null on a thread without a looper. In that case the
                // interval read is posted to the main looper with a 1000 ms delay; otherwise it
                // runs at once on the current thread.
                if (Looper.myLooper() == null) {
                    AppUtils.logMsg("TAG_BLE_FAILED", "main looper is null in main thread");
                    new Handler(Looper.getMainLooper()).postDelayed(runnable, 1000);
                } else {
                    AppUtils.logMsg("TAG_BLE_FAILED", "main looper is not null in main thread");
                    runnable.run();
                }
                break;

            case ACTION_2:
                // Only the steps ACTION_2 to ACTION_7 start the 10 s retry timer. The settings
                // steps below send without one.
                startRetryTimer();
                modal.prepareStatSyncStr(entityDevice, enumActionBleList, this);
                break;

            case ACTION_3:
                startRetryTimer();
                modal.prepareTimeSyncStr(entityDevice, enumActionBleList, this);
                break;

            case ACTION_4:
                startRetryTimer();
                modal.prepareScheduleStr(entityDevice, entityScheduleList, enumActionBleList, this);
                break;

            case ACTION_5:
                startRetryTimer();
                modal.prepareComfyStr(entityDevice, enumActionBleList, this);
                break;

            case ACTION_6:
                startRetryTimer();
                modal.prepareRangeStr(entityDevice, enumActionBleList, this);
                break;

            case ACTION_7:
                startRetryTimer();
                modal.prepareVocationScheduleStr(entityDevice, enumActionBleList, resVocationSchedule, this);
                break;

            case UNIT_CONVERSION:
                modal.prepareUnitConversion(entityDevice, enumActionBleList, this);
                break;

            case DEV_POWER_SAVING:
                modal.prepareBlePowerSaving(entityDevice, enumActionBleList, this);
                break;

            case DEV_BLE_BUTTON_STATUS:
                modal.prepareBleBtnStatus(entityDevice, enumActionBleList, this);
                break;

            case DEV_BLUETOOTH_PIN:
                modal.prepareBluetoothPin(entityDevice, enumActionBleList, this);
                break;

            case DEV_SCREEN_PREFERENCE:
                modal.prepareDevScreenPreference(entityDevice, enumActionBleList, this);
                break;

            default:
                // Same ending as the default branch of onNextProcess: cancel a pending retry,
                // clear the dialog flag for a stat sync, then report success and hide the loader.
                if(failedMsgRange != null) {
                isMsgIsInQueue = false;
                failedMsgRange.cancel();
                failedMsgRange = null;
            }

                if(enumLastBleAction == EnumLastBleAction.ON_DEV_SYNC_WITH_BLE) {
                    willDisplayErrorDialog = false;
                }
            callbackView.onBleProcessSuccess(enumLastBleAction, entityDevice);
            callbackView.onBleLoadingBarStatus(enumLastBleAction, false, false);
                break;
        }
    }

    /**
     * Wrapper so the ACTION_1 interval read can be posted to a Handler.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            onTimerIntervalReady();
        }
    };

    /**
     * A redirect, retry or failure of a network call still ends the comfort step, so the BLE queue
     * moves on instead of stalling on the cloud.
     */
    @Override
    public void onRedirect() {
        onComfyProcessFinished();
    }

    @Override
    public void onRetry(NetworkReqType errorInfo, int requestType, String message) {
        onComfyProcessFinished();
    }

    @Override
    public void onFailedRetrofit(NetworkReqType errorInfo, int requestType, String message) {
        onComfyProcessFinished();
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType errorInfo, int requestType, boolean isMacAddress, String message, int responseCode) {
    }

    @Override
    public void onReconnectAgain() {
    }

    /**
     * Request type 1 is the comfort rule update sent by syncComfyWithCloud. Type 2 is the
     * follow-up sync query. Other types are ignored.
     */
    @Override
    public <T> void onSuccessRetrofit(Object successObject, NetworkReqType errorInfo, int requestType, T response) {
        if (requestType == 1) {
            ComfyMyRules.Data data = (ComfyMyRules.Data) response;
            // Stores the returned rules on the device as JSON, then asks the server for their sync
            // state. The comfort step ends only when that second call answers or fails.
            MyRulesManager.INSTANCE.syncDeviceWithMyRules(entityDevice.entityDeviceMiniSplit,
                    GsonProvider.getGson().toJson(data.getMyRules()));
            sendSyncRequestAgainToServer();
        } else if (requestType == 2) {
            ResSyncComfy.Data data = (ResSyncComfy.Data) response;

            // Rules are rewritten only for a non-null body with status 200. Every other answer
            // leaves the stored rules as they are but still ends the comfort step.
            if (data != null) {
                if (data.getStatus().intValue() == 200) {
                    List<ResSyncComfy.ChildData> dataList = data.getDataList();
                    String myRule = entityDevice.entityDeviceMiniSplit.getMyRules();

                    if (!myRule.trim().isEmpty()) {
                        // Each stored rule is merged with the server sync data. The stored string
                        // is replaced only when at least one non-null rule was found, so an
                        // all-null array leaves it unchanged.
                        ResMyRules.MyRules[] list = AppUtils.convertStringToObjects(myRule);
                        List<ResMyRules.MyRules> myRulesList = new ArrayList<>();

                        if (list != null) {
                            for (ResMyRules.MyRules myRules : list) {
                                if (myRules != null) {
                                    myRules = updateSyncRule(dataList, myRules);
                                    myRulesList.add(myRules);
                                }
                            }

                            if (!myRulesList.isEmpty()) {
                                String myRulesListString = AppUtils.convertObjectJSONToString(myRulesList);
                                entityDevice.entityDeviceMiniSplit.setMyRules(myRulesListString);
                            }
                        }
                    }
                }
            }

            onComfyProcessFinished();
        }
    }

    /**
     * Without Wi-Fi the sync query is skipped and the comfort step ends at once.
     */
    private void sendSyncRequestAgainToServer() {
        boolean isNetworkConnected = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();

        if (isNetworkConnected) {
            ReqComfySync reqComfySync = new ReqComfySync();
            reqComfySync.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
            reqComfySync.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            reqComfySync.setRuleType(comfyModal.ruleType);
            networkClient.sendComfySyncCall(reqComfySync, 2);
        } else {
            onComfyProcessFinished();
        }
    }

    /**
     * Removes both comfort actions, the cloud sync and the BLE push, so neither is run twice, then
     * continues with the earliest remaining action.
     */
    private void onComfyProcessFinished() {
        enumActionBleList.remove(BleAction.COMFY_SYNC_CLOUD);
        enumActionBleList.remove(BleAction.ACTION_5);

        BleAction enumCriteria;

        if (enumActionBleList.isEmpty()) {
            enumCriteria = BleAction.NOTHING_100;
        } else {
            enumCriteria = enumActionBleList.iterator().next();
        }

        onNextProcess(entityDevice, enumCriteria);
    }

    @Override
    public void onDelDevice(Object device, BleCallbacks.BleLoadingListener listener) {
        onDelDevice((ApplianceRulesController) device, listener);
    }

    /**
     * Queues the settings steps run when a device is deleted. The Bluetooth PIN step is added only
     * when AppUtils accepts the stored PIN. In declaration order the set runs them no matter which
     * order they are added in.
     */
    public void onDelDevice(ApplianceRulesController entityDevice, BleCallbacks.BleLoadingListener listener) {
        this.enumLastBleAction = EnumLastBleAction.ON_DEL_DEVICE;
        this.callbackView = listener;
        this.entityDevice = entityDevice;
        enumActionBleList.add(BleAction.DEV_BLE_BUTTON_STATUS);
        enumActionBleList.add(BleAction.DEV_POWER_SAVING);

        if(AppUtils.willCheckBluetoothPin(entityDevice.entityDeviceMiniSplit.getBluetoothPin())) {
            enumActionBleList.add(BleAction.DEV_BLUETOOTH_PIN);
        }

        enumActionBleList.add(BleAction.UNIT_CONVERSION);
        enumActionBleList.add(BleAction.DEV_SCREEN_PREFERENCE);
        modal.isActionReady(_context, entityDevice, false, this);
    }

    @Override
    public void onBleDisplayLoader(boolean isError, boolean isSwipeLayout) {
        // Forwards the loader state with the current job kind attached.
        callbackView.onBleLoadingBarStatus(enumLastBleAction, isError, isSwipeLayout);
    }

    @Override
    public void onBleDismissLoader(boolean isSwipeLayout) {
        callbackView.onBleLoadingBarStatus(enumLastBleAction, isSwipeLayout, false);
    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus errorsEnum) {
        callbackView.onBleDeviceFailed(enumLastBleAction, errorsEnum);
        onBleDismissLoader(false);
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public synchronized void onBleProcessSuccessfullyDone(int time, String msg, EnumMiniStateCommands command, byte[] responseBytes) {
        isMsgIsInQueue = false;

        if(failedMsgRange != null) {
            failedMsgRange.cancel();
            failedMsgRange = null;
        }

        AppUtils.logMsg("TAG_BLE_FAILED", "Receiving com " + command.getCommand());

        // Reply to the ACTION_1 connection-interval read. ACTION_1 is removed and the queue
        // continues.
        if (command == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION) {
            enumActionBleList.remove(BleAction.ACTION_1);
            BleAction enumCriteria;

            if (enumActionBleList.isEmpty()) {
                enumCriteria = BleAction.NOTHING_100;
            } else {
                enumCriteria = enumActionBleList.iterator().next();
            }

            onNextProcess(entityDevice, enumCriteria);
        } else if (command == EnumMiniStateCommands.BLE_SUBSCRIBE_NORMAL) {
            BleAction enumCriteria;
            if (enumActionBleList.isEmpty()) {
                enumCriteria = BleAction.NOTHING_100;
            } else {
                enumCriteria = enumActionBleList.iterator().next();
            }

            onNextProcess(entityDevice, enumCriteria);
        } else if (command == EnumMiniStateCommands.DEV_SCHEDULE_SYC) {
            byte[] byteString = AppUtils.getBytesFromLength(sendingMsgStr);
            BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), byteString,
                    EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (command == EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH) {
            BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                    sendingMsgStr, EnumMiniStateCommands.DEV_SCHEDULE, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (command == EnumMiniStateCommands.DEV_SCHEDULE) {
            // ACTION_4 completes only on a reply containing FinalACK. Any other schedule reply
            // leaves the queue waiting for the next one.
            if (msg.contains("FinalACK")) {
                enumActionBleList.remove(BleAction.ACTION_4);
                BleAction enumCriteria;

                if (enumActionBleList.isEmpty()) {
                    enumCriteria = BleAction.NOTHING_100;
                } else {
                    enumCriteria = enumActionBleList.iterator().next();
                }

                onNextProcess(entityDevice, enumCriteria);
            }
        } else if (command == EnumMiniStateCommands.DEV_COMFY_SYC) {
            // Comfort exchange, step 2: the length of the stored comfort payload follows the sync
            // ping.
            byte[] byteString = AppUtils.getBytesFromLength(sendingMsgStr);
            BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), byteString,
                    EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        }
        else if (command == EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH) {
            BleManager.getInstance().sendMsgToBleDev(entityDevice.deviceBasicInfo.getMacAddress(),
                    sendingMsgStr, EnumMiniStateCommands.DEV_COMFY, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        }
        else if (command == EnumMiniStateCommands.DEV_COMFY) {
            // On FinalACK the BLE push is done. A stat sync then reports the rules to the cloud,
            // and the cloud step continues the queue in onComfyProcessFinished. Other jobs
            // continue the queue directly.
            if (msg.contains("FinalACK")) {
                enumActionBleList.remove(BleAction.ACTION_5);
                if(enumLastBleAction == EnumLastBleAction.ON_DEV_SYNC_WITH_BLE) {
                    syncComfyWithCloud();
                }
                else {
                    BleAction enumCriteria;

                    if (enumActionBleList.isEmpty()) {
                        enumCriteria = BleAction.NOTHING_100;
                    } else {
                        enumCriteria = enumActionBleList.iterator().next();
                    }

                    onNextProcess(entityDevice, enumCriteria);
                }
            }
        }
        else if (command == EnumMiniStateCommands.DEV_COMFY_RANGE) {
            // The range reply is parsed against the current device, and the result replaces it
            // when parsing succeeds. ACTION_6 is removed either way.
            DeviceMessageParser bleMessageParser = new DeviceMessageParser.ParserBuilder()
                    .andDevice(entityDevice).withMsg(msg).build();
            ApplianceRulesController device = bleMessageParser.parseAckMiniSplitDeviceModel();
            enumActionBleList.remove(BleAction.ACTION_6);

            if (device != null) {
                entityDevice = device;
            }

            BleAction enumCriteria;

            if (enumActionBleList.isEmpty()) {
                enumCriteria = BleAction.NOTHING_100;
            } else {
                enumCriteria = enumActionBleList.iterator().next();
            }

            onNextProcess(entityDevice, enumCriteria);
        } else if (command == EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE) {
            // The time sync reply is handled like the range reply, and ACTION_3 is removed whether
            // or not parsing succeeds.
            DeviceMessageParser bleMessageParser = new DeviceMessageParser.ParserBuilder()
                    .andDevice(entityDevice).withMsg(msg).build();
            ApplianceRulesController device = bleMessageParser.parseAckMiniSplitDeviceModel();
            enumActionBleList.remove(BleAction.ACTION_3);

            if (device != null) {
                entityDevice = device;
            }

            BleAction enumCriteria;

            if (enumActionBleList.isEmpty()) {
                enumCriteria = BleAction.NOTHING_100;
            } else {
                enumCriteria = enumActionBleList.iterator().next();
            }

            onNextProcess(entityDevice, enumCriteria);
        } else if (command == EnumMiniStateCommands.BLE_BROAD_CAST_INTERVAL_AND_CONNECTION_INTERVAL_TIME) {
            setBroadcastIntervalAndConnectionTime();
        }
        else if(command == EnumMiniStateCommands.CMD_BLE_HISTORY_CONFIRMATION) {
            setBroadcastIntervalAndConnectionTime();
        }
        else if (command == EnumMiniStateCommands.BLE_SYNC_HISTORY_WITH_DEV) {
            // A null builder means this is the first history chunk, so its bytes start the buffer.
            // Later chunks are appended to the bytes and the text.
            if (_historyMsgBuilder == null) {
                _historyMsgBuilder = new StringBuilder();
                historyBytes = responseBytes;
            } else {
                historyBytes = ArrayUtils.concatByteArrays(historyBytes, responseBytes);
            }

            _historyMsgBuilder.append(msg);
            String history = _historyMsgBuilder.toString();
            AppUtils.logMsg("TAG_BLE_FAILED", history);

            // The history is complete when the text holds ")" and the bytes, minus 5 leading and 3
            // trailing ones, form whole 8-byte records. For example, 40 bytes leave copyOfRange(5,
            // 37), which is 32 bytes, and 32 % 8 == 0, so it is parsed; 39 bytes leave 31 and wait
            // for more. Fewer than 8 bytes are never tested.
            if (history.contains(")")) {
                if (historyBytes.length >= 8) {
                    int contentLength = Arrays.copyOfRange(historyBytes, 5, historyBytes.length - 3).length;

                    if (contentLength % 8 == 0) {
                        isHistoryReceivingInQueue = false;
                        HistoryActionCreator convertHistory = new HistoryActionCreator();
                        // Records are turned into action entries and passed to the context for
                        // upload. Buffers are reset before the confirmation is sent, so the next
                        // download starts empty.
                        List<ReqBleActions.Actions> actionsList = convertHistory.convertBytesToArray(historyBytes, entityDevice, _context);

                        ((DeviceActionCallback) _context).sendDevActionCall(actionsList, entityDevice);
                        historyBytes = new byte[0];
                        _historyMsgBuilder = null;

                        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().historyConfirmationMsg(),
                                EnumMiniStateCommands.CMD_BLE_HISTORY_CONFIRMATION, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    }
                }
            }
        } else if (command == EnumMiniStateCommands.DEVICE_STATE) {
            // the stat message may arrive in parts; collect them until it is long enough
            if (msg != null) {
                StringBuilder builder = new StringBuilder();

                if (statMsg != null) {
                    builder.append(statMsg);
                }

                statMsg = builder.append(msg).toString();
            }

            // A state reply shorter than 78 characters is treated as partial: it stays in statMsg
            // until the next chunk arrives. statMsg goes back to null in
            // setBroadcastIntervalAndConnectionTime or when the reply cannot be parsed.
            if(statMsg.length() < 78) {
                AppUtils.logMsg("TAG_BLE_FAILED", "Empty stat msg " + statMsg);
                return;
            }

            // With the 78-character threshold, a 40-character chunk returns early, and a second
            // 40-character chunk makes 80 characters that are parsed here. ACTION_2 is removed
            // whether or not parsing succeeds.
            DeviceMessageParser bleMessageParser = new DeviceMessageParser.ParserBuilder()
                    .withMsg(statMsg).build();
            _bleValueParser = bleMessageParser.parse();
            enumActionBleList.remove(BleAction.ACTION_2);

            if(_bleValueParser != null) {
                // The device's present values are copied into the last-action fields before the
                // parsed state overwrites them. setBroadcastIntervalAndConnectionTime then finds a
                // change by comparing power with last power: if the app held A and the device
                // reports B, the fields differ.
                entityDevice.entityDeviceMiniSplit.setLastDeviceSync(DateUtils.convertTimeStampToUtc(false,
                        AppUtils.getCurrentTimeStampInMilliSeconds()));

                entityDevice.deviceBasicInfo.setLastVacationDetail(entityDevice.deviceBasicInfo.getDevVacation());
                entityDevice.entityDeviceMiniSplit.setLastPowerAction(entityDevice.entityDeviceMiniSplit.getPower());
                entityDevice.entityDeviceMiniSplit.setLastModeAction(entityDevice.entityDeviceMiniSplit.getMode());
                entityDevice.entityDeviceMiniSplit.setLastTempAction(entityDevice.entityDeviceMiniSplit.getTemp() + "");
                entityDevice.entityDeviceMiniSplit.setLastFanSpeedAction(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                entityDevice.entityDeviceMiniSplit.setLastActionSource((entityDevice.entityDeviceMiniSplit.getLastActionSource() == null) ?
                        "DeviceAction" : entityDevice.entityDeviceMiniSplit.getLastActionSource());
                entityDevice.entityDeviceMiniSplit.setLastSwingAction(entityDevice.entityDeviceMiniSplit.getSwing());
                entityDevice.entityDeviceMiniSplit.setLastSleepAction(entityDevice.entityDeviceMiniSplit.getDevSleep());
                entityDevice.entityDeviceMiniSplit.setLastFollowMeAction(entityDevice.entityDeviceMiniSplit.getDevFollowMe());
                ApplianceRulesController device = DeviceStateUtils.updateEntityDeviceValue(entityDevice, _bleValueParser);

                if(device != null) {
                    entityDevice = device;
                }

                // Three outcomes. If the product needs a broadcast interval, that is sent and its
                // reply runs the checks. Otherwise a pending history is requested with the 45 s
                // timeout. Otherwise the checks run at once.
                if (CieloMiniSplitProductsUtils.INSTANCE.willSendBroadcastIntervalToBle(entityDevice)) {
                    BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().
                            bleBroadcastAndConnectionInterval(entityDevice.entityDeviceMiniSplit.getCloudBleEnableDuration()),
                            EnumMiniStateCommands.BLE_BROAD_CAST_INTERVAL_AND_CONNECTION_INTERVAL_TIME, this, false,
                            entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                }
                else {
                    if (_bleValueParser.isBleDeviceHasHistory()) {
                        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().getHistoryStrMsg(),
                                EnumMiniStateCommands.BLE_SYNC_HISTORY_WITH_DEV, this, false,
                                entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                        startLoadingHistory();
                    }
                    else {
                        setBroadcastIntervalAndConnectionTime();
                    }
                }
            } else {
                // An unparsable reply is dropped whole. The job moves on to the next action
                // without the post-state checks.
                statMsg = null;
                BleAction enumCriteria;

                if (enumActionBleList.isEmpty()) {
                    enumCriteria = BleAction.NOTHING_100;
                } else {
                    enumCriteria = enumActionBleList.iterator().next();
                }

                onNextProcess(entityDevice, enumCriteria);
            }
        }
        else if(command == EnumMiniStateCommands.UNIT_CONVERSION) {
            // Settings replies: each removes only its own constant and continues with the earliest
            // remaining action, so they finish in BleAction declaration order.
            enumActionBleList.remove(BleAction.UNIT_CONVERSION);
            BleAction enumCriteria;

            if (enumActionBleList.isEmpty()) {
                enumCriteria = BleAction.NOTHING_100;
            } else {
                enumCriteria = enumActionBleList.iterator().next();
            }

            onNextProcess(entityDevice, enumCriteria);
        }
        else if(command == EnumMiniStateCommands.DEV_POWER_SAVING) {
            enumActionBleList.remove(BleAction.DEV_POWER_SAVING);
            BleAction enumCriteria;

            if (enumActionBleList.isEmpty()) {
                enumCriteria = BleAction.NOTHING_100;
            } else {
                enumCriteria = enumActionBleList.iterator().next();
            }

            onNextProcess(entityDevice, enumCriteria);
        }
        else if(command == EnumMiniStateCommands.DEV_BLE_BUTTON_STATUS) {
            enumActionBleList.remove(BleAction.DEV_BLE_BUTTON_STATUS);
            BleAction enumCriteria;

            if (enumActionBleList.isEmpty()) {
                enumCriteria = BleAction.NOTHING_100;
            } else {
                enumCriteria = enumActionBleList.iterator().next();
            }

            onNextProcess(entityDevice, enumCriteria);
        }
        else if(command == EnumMiniStateCommands.DEV_BLUETOOTH_PIN) {
            enumActionBleList.remove(BleAction.DEV_BLUETOOTH_PIN);
            BleAction enumCriteria;

            if (enumActionBleList.isEmpty()) {
                enumCriteria = BleAction.NOTHING_100;
            } else {
                enumCriteria = enumActionBleList.iterator().next();
            }

            onNextProcess(entityDevice, enumCriteria);
        }
        else if(command == EnumMiniStateCommands.DEV_SCREEN_PREFERENCE) {
            enumActionBleList.remove(BleAction.DEV_SCREEN_PREFERENCE);
            BleAction enumCriteria;

            if (enumActionBleList.isEmpty()) {
                enumCriteria = BleAction.NOTHING_100;
            } else {
                enumCriteria = enumActionBleList.iterator().next();
            }

            onNextProcess(entityDevice, enumCriteria);
        }
        else if (command == EnumMiniStateCommands.CMD_DEV_VOCATION_SCHEDULE_PING) {
            // Vacation exchange, step 2: the ping reply triggers the length of the stored vacation
            // payload.
            byte[] byteString = AppUtils.getBytesFromLength(sendingMsgStr);
            BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), byteString,
                    EnumMiniStateCommands.CMD_DEV_VOCATION_SCHEDULE_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        }
        else if (command == EnumMiniStateCommands.CMD_DEV_VOCATION_SCHEDULE_BYTES_LENGTH) {
            BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                    sendingMsgStr, EnumMiniStateCommands.CMD_DEV_VOCATION_SENDING_DATA, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        }
        else if (command == EnumMiniStateCommands.CMD_DEV_VOCATION_SENDING_DATA) {
            // ACTION_7 completes only on a FinalACK reply.
            if (msg.contains("FinalACK")) {
                enumActionBleList.remove(BleAction.ACTION_7);
                BleAction enumCriteria;

                if (enumActionBleList.isEmpty()) {
                    enumCriteria = BleAction.NOTHING_100;
                } else {
                    enumCriteria = enumActionBleList.iterator().next();
                }

                onNextProcess(entityDevice, enumCriteria);
            }
        }
        else {
            // Any other command continues the queue only during a stat sync. For other jobs such a
            // reply is ignored and the job waits for the retry timer or a later reply.
            if (enumLastBleAction == EnumLastBleAction.ON_DEV_SYNC_WITH_BLE) {
            BleAction enumCriteria;

            if (enumActionBleList.isEmpty()) {
                enumCriteria = BleAction.NOTHING_100;
            } else {
                enumCriteria = enumActionBleList.iterator().next();
            }
            onNextProcess(entityDevice, enumCriteria);
        }
        }
    }

    /**
     * Runs after the state reply has been handled. For a stat sync it decides what else to push or
     * report, based on the parsed state. For every job it then clears statMsg and moves to the
     * next action.
     */
    private void setBroadcastIntervalAndConnectionTime() {
        if (enumLastBleAction == EnumLastBleAction.ON_DEV_SYNC_WITH_BLE) {

            // Schedules are pushed only when the device reports none and the local store has some.
            // For example, a device count of 0 and a stored count of 3 loads the records and
            // queues ACTION_4.
            if (_bleValueParser.getScheduleCount() == 0) {
                if (((AppBaseProvider) _context).provideAppSchedulerHelper() != null) {
                    int devScheduleCount = ((AppBaseProvider) _context).provideAppSchedulerHelper().getScheduleDao()
                            .getScheduleCountViaDeviceId(((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId(),
                                    entityDevice.deviceBasicInfo.getDeviceId());

                    if (devScheduleCount > 0) {
                        this.entityScheduleList = ((AppBaseProvider) _context).provideAppSchedulerHelper().fetchScheduleRecord(_context,
                                ((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId(), entityDevice, true);

                        enumActionBleList.add(BleAction.ACTION_4);
                    }
                }
            }

            if (comfyModal != null) {
                // A positive comfort return value queues a BLE push. Otherwise, when the device's
                // comfort flag for the rule's type differs from the local one, the local flag
                // takes the device's value and a cloud sync is queued.
                if (_bleValueParser.getComfyReturnValue() > 0) {
                    enumActionBleList.add(BleAction.ACTION_5);
                } else {
                    if (comfyModal.ruleType == AppUtils.TYPE_COMFY) {
                        if (comfyModal.enabled != _bleValueParser.getComfyTemp()) {
                            comfyModal.enabled = _bleValueParser.getComfyTemp();
                            enumActionBleList.add(BleAction.COMFY_SYNC_CLOUD);
                        }
                    } else if (comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                        if (comfyModal.enabled != _bleValueParser.getComfyHumidity()) {
                            comfyModal.enabled = _bleValueParser.getComfyHumidity();
                            enumActionBleList.add(BleAction.COMFY_SYNC_CLOUD);
                        }
                    }
                }
            }

            if (entityDevice != null) {
                // Without a device history, a power change found through the last-action fields is
                // sent as generated history entries. If power is unchanged, only the device's BLE
                // settings are sent to the cloud.
                if (!_bleValueParser.isBleDeviceHasHistory()) {
                    HistoryActionCreator historyActionCreator = new HistoryActionCreator();
                    if (!entityDevice.entityDeviceMiniSplit.getPower().equals(entityDevice.entityDeviceMiniSplit.getLastPowerAction())) {
                        String mobileDeviceId = ((AppBaseProvider) _context).provideAppPreferenceHelper().getMobileDeviceId();
                        List<ReqBleActions.Actions> actionsList = historyActionCreator.createHistoryAction(entityDevice, _context, mobileDeviceId);
                        ((DeviceActionCallback) _context).sendDevActionCall(actionsList, entityDevice);
                    } else {
                        ((DeviceActionCallback) _context).sendDevBleSettingToCloud(entityDevice);
                    }
                }
            }

            // When the device reports vacation off, VacationUtils decides whether the stored
            // vacation should be sent again. If so, ACTION_7 is queued with the schedule enabled.
            if (_bleValueParser.getVocationEnable() == 0) {
                resVocationSchedule = VacationUtils.willSendVacationToBleAfterFw(entityDevice.deviceBasicInfo.getLastVacationDetail(),
                        entityDevice.deviceBasicInfo.getVocationScheduleInfo(), entityDevice.deviceBasicInfo.getDeviceTimeZone());
                if (resVocationSchedule != null) {
                    enumActionBleList.add(BleAction.ACTION_7);
                    ResVocationSchedule.Data data = resVocationSchedule.getData();
                    ResVocationSchedule.Schedule schedule = data.getSchedule();
                    schedule.setIsEnabled(1);
                    data.setSchedule(schedule);
                    resVocationSchedule.setData(data);
                }
            }

            // Smart remotes with a stored vacation also report state changes to the cloud.
            // Vacation off reports (0, 2) when VacationUtils allows it. Vacation on with an
            // enabled schedule reports (1, 1) when running status is 1 and the stored IS_STARTED
            // value is "0" or "2". A stored schedule that is not enabled reports 1 with the
            // device's running status.
            if (entityDevice.deviceBasicInfo.getIsCurDeviceType() == EnumAddDeviceType.SMART_REMOTE) {
                if (VacationUtils.isVocationObjectAvailable(entityDevice.deviceBasicInfo.getLastVacationDetail())) {
                    if (_bleValueParser.getVocationEnable() == 0) {
                        if (VacationUtils.willNotifyToCloudAboutVacation(entityDevice.deviceBasicInfo.getLastVacationDetail(),
                                entityDevice.deviceBasicInfo.getVocationScheduleInfo(), entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                            ((DeviceActionCallback) _context).notifyToCloudIfVocationStateChange(0, 2, entityDevice);
                        }
                    } else {
                        if (VacationUtils.isVocationScheduleEnabled(entityDevice.deviceBasicInfo.getLastVacationDetail())) {
                            if (_bleValueParser.getVocationRunningStatus() == 1) {
                                if (VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getLastVacationDetail(), EnumVocationScheduleIndex.IS_STARTED.getIndex())
                                        .equals("0")) {
                                    ((DeviceActionCallback) _context).notifyToCloudIfVocationStateChange(1, 1, entityDevice);
                                } else {
                                    if (VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getLastVacationDetail(), EnumVocationScheduleIndex.IS_STARTED.getIndex())
                                            .equals("2")) {
                                        ((DeviceActionCallback) _context).notifyToCloudIfVocationStateChange(1, 1, entityDevice);
                                    }
                                }
                            }
                        } else {
                            ((DeviceActionCallback) _context).notifyToCloudIfVocationStateChange(1, _bleValueParser.getVocationRunningStatus(), entityDevice);
                        }

                    }
                }
            }
        }
        // Clearing statMsg here makes the next state reply start from an empty buffer.
        statMsg = null;
        BleAction enumCriteria;

        if (enumActionBleList.isEmpty()) {
            enumCriteria = BleAction.NOTHING_100;
        } else {
            enumCriteria = enumActionBleList.iterator().next();
        }

        onNextProcess(entityDevice, enumCriteria);
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle enumFwSendingBle, int progress) {
    }

    @Override
    public void onCheckBeforeSendToCloud(boolean isFirstTime) {
    }

    @Override
    public void onNextProcess(Object device, BleAction enumBleAction) {
        onNextProcess((ApplianceRulesController) device, enumBleAction);
    }

    /**
     * Starts the given action by re-adding it, which is a no-op if it is still pending, and
     * re-entering the modal. A stat sync restarts at once. Other jobs wait 1 s, or 5 s with the
     * loader shown before ACTION_2, on afterFwTimer.
     */
    public void onNextProcess(ApplianceRulesController entityDevice, BleAction enumBleAction) {
        AppUtils.logMsg("TAG_BLE_FAILED", "next action " + enumBleAction.name());

        switch (enumBleAction) {
            case ACTION_1:
            case ACTION_4:
            case ACTION_5:
            case ACTION_6:
            case ACTION_3:
                enumActionBleList.add(enumBleAction);

                if (enumLastBleAction == EnumLastBleAction.ON_DEV_SYNC_WITH_BLE) {
                    modal.isActionReady(_context, entityDevice, false, this);
                } else {
                    afterFwTimer.schedule(new FwStartTask(), 1000);
                }

                break;

            // The comfort cloud step uses the network and not Bluetooth, so it is not re-added to
            // the set.
            case COMFY_SYNC_CLOUD:
                syncComfyWithCloud();
                break;

            // The vacation and settings steps restart at once for every job kind.
            case ACTION_7:
            case UNIT_CONVERSION:
            case DEV_POWER_SAVING:
            case DEV_BLE_BUTTON_STATUS:
            case DEV_BLUETOOTH_PIN:
            case DEV_SCREEN_PREFERENCE:
                enumActionBleList.add(enumBleAction);
                modal.isActionReady(_context, entityDevice, false, this);
                break;

            case ACTION_2:
                enumActionBleList.add(enumBleAction);

                if (enumLastBleAction == EnumLastBleAction.ON_DEV_SYNC_WITH_BLE) {
                    modal.isActionReady(_context, entityDevice, false, this);
                } else {
                    callbackView.onBleLoadingBarStatus(enumLastBleAction, true, false);
                    afterFwTimer.schedule(new FwStartTask(), 5000);
                }
                break;

            default:
                // Reached with NOTHING_100 when the queue is empty. It cancels any retry so a late
                // timer cannot restart a finished job, then reports success with the current
                // device and hides the loader.
                if(failedMsgRange != null) {
                    isMsgIsInQueue = false;
                    failedMsgRange.cancel();
                    failedMsgRange = null;
                }

                if(enumLastBleAction == EnumLastBleAction.ON_DEV_SYNC_WITH_BLE) {
                    willDisplayErrorDialog = false;
                }
                callbackView.onBleProcessSuccess(enumLastBleAction, entityDevice);
                callbackView.onBleLoadingBarStatus(enumLastBleAction, false, false);
                break;
        }
    }

    /**
     * Delayed restart for jobs other than a stat sync. It runs on afterFwTimer's thread while
     * holding that timer's monitor, not the handler's.
     */
    private class FwStartTask extends TimerTask {

        @Override
        public void run() {
            synchronized (afterFwTimer) {
                startFwStProcess();
            }
            this.cancel();
        }
    }

    /**
     * Sends the two comfort rules, lower and upper, with the device's MAC address and owner id to
     * the server as request type 1. The answer continues in onSuccessRetrofit.
     */
    @Override
    public void syncComfyWithCloud() {
        if (comfyModal != null) {
            ReqComfy reqComfy = new ReqComfy();
            ReqComfy.ActionsList lowerAction = new ReqComfy.ActionsList();
            ReqComfy.Actions actions = new ReqComfy.Actions();
            // Values are taken from the modal's maps by fixed keys ("fan", "mode", "swing",
            // "light", "power"). Swing and light also go through AppUtils.trimStrValue.
            actions.setFanSpeed(comfyModal.lowerFanValue.get("fan"));
            actions.setMode(comfyModal.lowerModeValue.get("mode"));
            actions.setSwing(AppUtils.trimStrValue(comfyModal.lowerSwingValue.get("swing")));
            actions.setLight(AppUtils.trimStrValue(comfyModal.lowerLightValue.get("light")));
            actions.setPower(comfyModal.lowerPowerValue.get("power"));
            actions.setTemp(comfyModal.lowerTempValue.get());
            lowerAction.setActions(actions);
            lowerAction.setActionString(comfyModal.lowerActionString);
            lowerAction.setCs0(comfyModal.lowerCZ0);
            lowerAction.setCs1(comfyModal.lowerCZ1);
            lowerAction.setSubType("lower");
            lowerAction.setPix(comfyModal.pix);
            lowerAction.setLimit(comfyModal.lowerLimit.get());
            lowerAction.setRuleId(comfyModal.lowerRulesId);

            ReqComfy.ActionsList upperAction = new ReqComfy.ActionsList();
            ReqComfy.Actions upperOptions = new ReqComfy.Actions();
            upperOptions.setFanSpeed(comfyModal.upperFanValue.get("fan"));
            upperOptions.setMode(comfyModal.upperModeValue.get("mode"));
            upperOptions.setSwing(AppUtils.trimStrValue(comfyModal.upperSwingValue.get("swing")));
            upperOptions.setLight(AppUtils.trimStrValue(comfyModal.upperLightValue.get("light")));
            upperOptions.setPower(comfyModal.upperPowerValue.get("power"));
            upperOptions.setTemp(comfyModal.upperTempValue.get());
            upperAction.setActions(upperOptions);
            upperAction.setActionString(comfyModal.upperActionString);
            upperAction.setCs0(comfyModal.upperCZ0);
            upperAction.setCs1(comfyModal.upperCZ1);
            upperAction.setSubType("upper");
            upperAction.setPix(comfyModal.pix);
            upperAction.setLimit(comfyModal.upperLimit.get());
            upperAction.setRuleId(comfyModal.upperRulesId);

            List<ReqComfy.ActionsList> actionsLists = new ArrayList<>();
            actionsLists.add(lowerAction);
            actionsLists.add(upperAction);
            reqComfy.setActionsList(actionsLists);
            reqComfy.setIsSwingBasestring(comfyModal.isSwingBaseString);
            reqComfy.setIsLightBasestring(comfyModal.isLightBaseString);
            reqComfy.setTemplateId(comfyModal.templateId);
            reqComfy.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            reqComfy.setUpdatedAt(comfyModal.updatedAt);
            reqComfy.setRuleType(comfyModal.ruleType);
            reqComfy.setIsEnabled(comfyModal.enabled);
            reqComfy.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());
            Gson jsonConverter = new Gson();
            jsonConverter.toJson(reqComfy);

            // The client is created once and kept, so the follow-up sync query goes to this
            // handler through the same client.
            if (networkClient == null) {
                networkClient = new NetworkClient(_context, this);
            }

            networkClient.updateComfyReq(reqComfy, 1);
        } else {
            onComfyProcessFinished();
        }
    }

    /**
     * Before the state request is sent, the current values are also copied into the last-action
     * fields, as in the state reply branch.
     */
    @Override
    public void onStatSyncStrReady(String data) {
        this.sendingMsgStr = data;
        entityDevice.deviceBasicInfo.setLastVacationDetail(entityDevice.deviceBasicInfo.getDevVacation());
        entityDevice.entityDeviceMiniSplit.setLastPowerAction(entityDevice.entityDeviceMiniSplit.getPower());
        entityDevice.entityDeviceMiniSplit.setLastModeAction(entityDevice.entityDeviceMiniSplit.getMode());
        entityDevice.entityDeviceMiniSplit.setLastTempAction(entityDevice.entityDeviceMiniSplit.getTemp() + "");
        entityDevice.entityDeviceMiniSplit.setLastFanSpeedAction(entityDevice.entityDeviceMiniSplit.getFanSpeed());
        entityDevice.entityDeviceMiniSplit.setLastActionSource((entityDevice.entityDeviceMiniSplit.getLastActionSource() == null) ?
                "DeviceAction" : entityDevice.entityDeviceMiniSplit.getLastActionSource());
        entityDevice.entityDeviceMiniSplit.setLastSwingAction(entityDevice.entityDeviceMiniSplit.getSwing());
        entityDevice.entityDeviceMiniSplit.setLastSleepAction(entityDevice.entityDeviceMiniSplit.getDevSleep());
        entityDevice.entityDeviceMiniSplit.setLastFollowMeAction(entityDevice.entityDeviceMiniSplit.getDevFollowMe());

        BleManager.getInstance().sendMsgToBleDev(entityDevice.deviceBasicInfo.getMacAddress(), this.sendingMsgStr,
                EnumMiniStateCommands.DEVICE_STATE, this, false,
                entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public void onUnitConversionStrReady(String data) {
        // The unit, power-saving, button and screen steps send their prepared string directly. The
        // reply's command names the step to remove.
        this.sendingMsgStr = data;
        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), this.sendingMsgStr,
                EnumMiniStateCommands.UNIT_CONVERSION, this, false,
                entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public void onBlePowerSavingStrReady(String data) {
        this.sendingMsgStr = data;
        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), this.sendingMsgStr,
                EnumMiniStateCommands.DEV_POWER_SAVING, this, false,
                entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public void onBleBtnStatusStrReady(String data) {
        this.sendingMsgStr = data;
        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), this.sendingMsgStr,
                EnumMiniStateCommands.DEV_BLE_BUTTON_STATUS, this, false,
                entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public void onScheduleStrReady(String data) {
        // The schedule payload is only stored here. The first message is the fixed sync ping, and
        // the payload is sent in step 3 after the length.
        this.sendingMsgStr = data;
        BleManager.getInstance().sendMsgToBleDev(entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().scheduleSycStr()
                , EnumMiniStateCommands.DEV_SCHEDULE_SYC, this, false,
                entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public void onComfyStrReady(String data) {
        this.sendingMsgStr = data;

        // During a stat sync the prepared comfort payload is logged before the ping is sent.
        if (enumLastBleAction == EnumLastBleAction.ON_DEV_SYNC_WITH_BLE) {
            AppUtils.logMsg("TAG_BLE_FAILED", "Comfy str: " + data);
        }

        String comfyMsg = new CommandStringFactory.BleCommandBuilder().build().fetchComfySyncStr();

        BleManager.getInstance().sendMsgToBleDev(entityDevice.deviceBasicInfo.getMacAddress(), comfyMsg
                , EnumMiniStateCommands.DEV_COMFY_SYC, this, false,
                entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public void onBluetoothPinStrReady(String data) {
        // The PIN step goes through BleManager's dedicated PIN send, with the currently stored PIN
        // passed as well.
        this.sendingMsgStr = data;
        BleManager.getInstance().sendMsgForBluetoothPIN(_context, entityDevice.deviceBasicInfo.getMacAddress(), this.sendingMsgStr,
                EnumMiniStateCommands.DEV_BLUETOOTH_PIN, this, false,
                entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public void onBluetoothPinHasBeenReset() {
        // Clears the locally stored PIN once the device reports a reset. Later sends pass the
        // empty value.
        if(entityDevice != null) {
            entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
        }
    }

    @Override
    public void onDevScreenPreferenceStrReady(String data) {
        this.sendingMsgStr = data;
        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), this.sendingMsgStr,
                EnumMiniStateCommands.DEV_SCREEN_PREFERENCE, this, false,
                entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public void onRangeStrReady(String data) {
        // The range and time payloads are sent without the context, through the overload that the
        // state and comfort sends also use.
        this.sendingMsgStr = data;
        BleManager.getInstance().sendMsgToBleDev(entityDevice.deviceBasicInfo.getMacAddress(), this.sendingMsgStr
                , EnumMiniStateCommands.DEV_COMFY_RANGE, this, false,
                entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public void onTimeSyncStrReady(String data) {
        this.sendingMsgStr = data;
        BleManager.getInstance().sendMsgToBleDev(entityDevice.deviceBasicInfo.getMacAddress(), this.sendingMsgStr
                , EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false,
                entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public void onVocationScheduleStrReady(String data) {
        // As with schedules, the vacation payload is stored and a fixed ping goes first.
        this.sendingMsgStr = data;
        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().scheduleSycStr()
                , EnumMiniStateCommands.CMD_DEV_VOCATION_SCHEDULE_PING, this, false,
                entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public void onTimerIntervalReady() {
        // The reply to this read comes back as READ_CONNECTION_INTERVAL_AFTER_CONNECTION and
        // removes ACTION_1.
        BleManager.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION, this);
    }

    /**
     * Raises the waiting flag again before re-entering the modal, so the step being retried is
     * marked as awaiting its reply.
     */
    private void startProcessAgain() {
        AppUtils.logMsg("TAG_BLE_FAILED", "Started process Again after retry counter");
        isMsgIsInQueue = true;
        modal.isActionReady(_context, entityDevice, false, this);
    }

    /**
     * The retry task now scheduled. A reply, or the end of a job, cancels it and sets it to null.
     */
    RetryTimerTask failedMsgRange;

    private class RetryTimerTask extends TimerTask {

        @Override
        public void run() {
            // Locks the handler like the reply method, so a reply and a retry never act on the
            // same step at once. The flag test skips the retry when the reply has already arrived.
            synchronized (BleDeviceSyncHandler.this) {
                if (isMsgIsInQueue) {
                    isMsgIsInQueue = false;
                    startProcessAgain();
                }

                this.cancel();
            }
        }
    }

    /**
     * Arms a one-shot retry 10 000 ms ahead on the shared daemon timer. For example, if no reply
     * comes within 10 s, the task finds the flag still true, clears it, and calls
     * startProcessAgain, which raises the flag and re-enters the modal.
     */
    private void startRetryTimer() {
        AppUtils.logMsg("TAG_BLE_FAILED", "Retry timer called");
        isMsgIsInQueue = true;
        failedMsgRange = new RetryTimerTask();
        crcTimer.schedule(failedMsgRange, 10000);
    }

    private void getStatMsgFailed() {
        AppUtils.logMsg("TAG_BLE_FAILED", "stat failed");
        BleManager.getInstance().sendMsgToBleDev(entityDevice.deviceBasicInfo.getMacAddress(), this.sendingMsgStr,
                EnumMiniStateCommands.DEVICE_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    @Override
    public void afterFwModuleSuccess(Object device, BleCallbacks.BleLoadingListener callbackView) {
        afterFwModuleSuccess((ApplianceRulesController) device, callbackView);
    }

    /**
     * After a module firmware update, this stores the latest known firmware version, tells
     * BleManager whether to send the connection interval, and queues only the interval read.
     */
    public void afterFwModuleSuccess(ApplianceRulesController entityDevice, BleCallbacks.BleLoadingListener callbackView) {
        this.callbackView = callbackView;
        this.enumLastBleAction = EnumLastBleAction.FW_BLE_MODULE;
        this.entityDevice = entityDevice;

        String version = ((AppBaseProvider) _context).provideAppPreferenceHelper().getLatestDeviceVersion(
                this.entityDevice.deviceBasicInfo.getDeviceTypeVersion(), this.entityDevice.deviceBasicInfo.getFwVersion());
        this.entityDevice.deviceBasicInfo.setFwVersion(version);
        BleManager.getInstance().willSendConnectionInterval(CieloMiniSplitProductsUtils.INSTANCE.willSendConnectionIntervalToBle(this.entityDevice));
        enumActionBleList.add(BleAction.ACTION_1);
        modal.isActionReady(_context, this.entityDevice, false, this);
    }

    /**
     * Merges the server's sync data into one rule. A null list leaves the rule unchanged. An empty
     * list marks it synced with 1. Otherwise the first entry with the same rule type gives its
     * synced flag and update time; with no match the rule is returned unchanged.
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> childDataList, ResMyRules.MyRules rule) {
        if (childDataList == null) {
            return rule;
        }
        if (childDataList.size() == 0) {
            rule.setIsSyncedWithDevice(1);
            return rule;
        }

        for (ResSyncComfy.ChildData syncComfy : childDataList) {
            if (rule.getRuleType() == syncComfy.getRuleType()) {
                rule.setIsSyncedWithDevice(syncComfy.getIsSyncedWithDevice());
                rule.setUpdatedAt(syncComfy.getUpdatedAt());
                break;
            }
        }

        return rule;
    }

    @Override
    public void afterFwStSuccess(Object device, List scheduleList, BleCallbacks.BleLoadingListener listener) {
        afterFwStSuccess((ApplianceRulesController) device, scheduleList, listener);
    }

    /**
     * After a firmware update, this queues the interval read, state, time and range steps. If a
     * vacation is still running, ACTION_7 is queued; otherwise the schedule and comfort pushes are
     * queued, so those two sets never run together.
     */
    public void afterFwStSuccess(ApplianceRulesController entityDevice, List<ScheduleEntity> entityScheduleList, BleCallbacks.BleLoadingListener listener) {
        this.enumLastBleAction = EnumLastBleAction.FW_ST;
        this.callbackView = listener;
        this.entityDevice = entityDevice;
        String version = ((AppBaseProvider) _context).provideAppPreferenceHelper().getLatestDeviceVersion(
                this.entityDevice.deviceBasicInfo.getDeviceTypeVersion(), this.entityDevice.deviceBasicInfo.getFwVersion());
        this.entityDevice.deviceBasicInfo.setFwVersion(version);
        BleManager.getInstance().willSendConnectionInterval(CieloMiniSplitProductsUtils.INSTANCE.willSendConnectionIntervalToBle(this.entityDevice));
        this.entityScheduleList = entityScheduleList;
        enumActionBleList.add(BleAction.ACTION_1);
        enumActionBleList.add(BleAction.ACTION_2);
        enumActionBleList.add(BleAction.ACTION_3);
        enumActionBleList.add(BleAction.ACTION_6);

        resVocationSchedule = VacationUtils.notifyToDeviceAfterFwIfEndDateNotExpired(this.entityDevice.deviceBasicInfo.getDevVacation(),
                this.entityDevice.deviceBasicInfo.getVocationScheduleInfo(), this.entityDevice.deviceBasicInfo.getDeviceTimeZone());
        if (resVocationSchedule != null) {
            enumActionBleList.add(BleAction.ACTION_7);
            ResVocationSchedule.Data data = resVocationSchedule.getData();
            ResVocationSchedule.Schedule schedule = data.getSchedule();
            schedule.setIsEnabled(1);
            data.setSchedule(schedule);
            resVocationSchedule.setData(data);
        } else {
            enumActionBleList.add(BleAction.ACTION_4);
            enumActionBleList.add(BleAction.ACTION_5);
        }

        // The loader is shown before the first step starts.
        onBleDisplayLoader(true, false);
        modal.isActionReady(_context, this.entityDevice, false, this);
    }

    @Override
    public void onStatSyncWithBle(Object device, BleCallbacks.BleLoadingListener callbackView) {
        onStatSyncWithBle((ApplianceRulesController) device, callbackView);
    }

    /**
     * A manual stat sync queues only state and time. setBroadcastIntervalAndConnectionTime may add
     * schedule, comfort and vacation steps once the state reply is parsed.
     */
    public void onStatSyncWithBle(ApplianceRulesController entityDevice, BleCallbacks.BleLoadingListener callbackView) {
        this.entityDevice = entityDevice;
        this.entityScheduleList = entityScheduleList;
        this.callbackView = callbackView;
        this.enumLastBleAction = EnumLastBleAction.ON_DEV_SYNC_WITH_BLE;
        enumActionBleList.add(BleAction.ACTION_2);
        enumActionBleList.add(BleAction.ACTION_3);
        willDisplayErrorDialog = true;
        modal.isActionReady(_context, entityDevice, false, this);
    }

    @Override
    public void onVacationSyncWithBle(Object device, BleCallbacks.BleLoadingListener listener) {
        onVacationSyncWithBle((ApplianceRulesController) device, listener);
    }

    public void onVacationSyncWithBle(ApplianceRulesController entityDevice, BleCallbacks.BleLoadingListener listener) {
        this.callbackView = listener;
        this.entityDevice = entityDevice;
        this.enumLastBleAction = EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE;
        resVocationSchedule = VacationUtils.willSendVacationToBleAfterFw(entityDevice.deviceBasicInfo.getLastVacationDetail(),
                entityDevice.deviceBasicInfo.getVocationScheduleInfo(), entityDevice.deviceBasicInfo.getDeviceTimeZone());
        // When VacationUtils returns nothing to send, success is reported at once without any
        // Bluetooth traffic, and the loader is never shown.
        if (resVocationSchedule != null) {
            enumActionBleList.add(BleAction.ACTION_7);
            onBleDisplayLoader(true, false);
            ResVocationSchedule.Data data = resVocationSchedule.getData();
            ResVocationSchedule.Schedule schedule = data.getSchedule();
            schedule.setIsEnabled(1);
            data.setSchedule(schedule);
            resVocationSchedule.setData(data);
            modal.isActionReady(_context, entityDevice, false, this);
        } else {
            listener.onBleProcessSuccess(enumLastBleAction, entityDevice);
        }
    }

    @Override
    public void onBleFailed(EnumBleActionErrorStatus anEnum) {
        // During a stat sync, a failed connection triggers a reconnect to the same device with its
        // stored PIN, and the failure is not reported. Every other failure is reported and the
        // loader hidden.
        if(enumLastBleAction == EnumLastBleAction.ON_DEV_SYNC_WITH_BLE && anEnum == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.entityDeviceMiniSplit.getBluetoothPin(), this);
        }
        else {
            callbackView.onBleDeviceFailed(enumLastBleAction, anEnum);
            onBleDismissLoader(false);
        }
    }

    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors anEnum, EnumMiniStateCommands enumMiniStateCommands) {
        // Per-command failures are reported with the device, the job kind and the failing command,
        // and then the loader is hidden.
        callbackView.onBleProcessFailed(bleDevice, enumLastBleAction, anEnum, enumMiniStateCommands);
        onBleDismissLoader(false);
    }

    @Override
    public void onBleFwModuleFileReady(byte[] data) {
    }
}
