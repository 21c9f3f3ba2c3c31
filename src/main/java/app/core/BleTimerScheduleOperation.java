/*
 * Runs one timer schedule add, edit or delete across the cloud API and a BLE device, driven
 * entirely by callbacks. onStartBleOperation stores the request, device and listener in fields
 * that every later callback reads, then hands the readiness check to the BLE modal. For ADD and
 * EDIT the timer is posted to the cloud first, and its response supplies the schedule id before
 * the modal builds the schedule string. The device exchange then runs in a fixed order: PING, byte
 * length, then the string itself. When the device answers with FinalACK the listener gets the
 * result, and onSendingMsgToCloudAfterBle reports the sync or deletion back to the server.
 */
package app.core;

import android.content.Context;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.request.ReqSyncSchedule;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.network.response.ResSyncSchedule;
import com.brinono.smart.app.core.network.response.ScheduleDetails;
import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class BleTimerScheduleOperation extends BaseBleOperation implements BleOperationCallbacks, BleCallbacks.BlePreparer.TimerScheduleListener {

    /**
     * Receives the success or error results of the BLE operation
     */
    private AlertDismissListener _callbackBleBaseOperation;

    /**
     * Device whose MAC address, Bluetooth PIN and basic info every BLE send and result uses; it is
     * set in onStartBleOperation, so no callback may run before that call.
     */
    private ApplianceRulesController _entityDevice;
    /**
     * Schedule payload from the modal, kept between callbacks: its length is sent after the PING
     * ack and the string itself after the length ack.
     */
    private String timerBleStr;


    /**
     * Timer request for ADD and EDIT; it gets the cloud schedule id before the string is built and
     * supplies the schedule time recorded on FinalACK.
     */
    private ReqDevTimer reqDevTimer;
    /**
     * Cloud reply to the timer post; its schedule id and lastUpdatedAt feed the sync request, and
     * its lastUpdatedAt is replaced by the sync reply's value on status 207.
     */
    private ResDevTimer resDevTimer;

    /**
     * Used only by DELETE, both to build the delete schedule string and for the cloud delete call.
     */
    private ReqDeleteSchedule reqDeleteSchedule;

    public BleTimerScheduleOperation(Context context) {
        super(context, new BleActionModal());
    }

    /**
     * Called when the device is connected; delegates with the object cast to the device entity
     *
     * @param bleDevice     it will have device connection details with state
     * @param obj           the device entity
     * @param newConnection true to prepare the schedule string, false to send the PING command
     */
    @Override
    public void onBleConnected(BleDevice bleDevice, Object obj, boolean newConnection) {
        // The cast assumes the caller passes an ApplianceRulesController; any other object throws
        // ClassCastException.
        onBleConnected(bleDevice, (ApplianceRulesController) obj, newConnection);
    }

    /**
     * This method is called when a BLE request has received a successful response
     *
     * @param method        sent request type
     * @param message       real response
     * @param errorStatus   the command the response belongs to
     */
    @Override
    public void onBleProcessSuccessfullyDone(int method, String message, EnumMiniStateCommands errorStatus, byte[] introducedPin) {
        // Each ack starts the next send, so the steps always follow the order subscription, PING,
        // byte length, data.
        if (errorStatus == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            /*
              - Notifications are enabled, so the PING command is sent next.
              - Note: PING Command prompts app a confirmation that device is expecting data send or not.
             */
            onNextProcess(_entityDevice, BleAction.TIMER_SCHEDULE);
        } else if (errorStatus == EnumMiniStateCommands.CMD_DEV_TIMER_SCHEDULE_PING) {
            // The device is told the payload size before the payload; timerBleStr must already
            // have been set through onTimerScheduleStrReady.
            byte[] byteArr = AppUtils.getBytesFromLength(timerBleStr);
            BleManager.getInstance().sendSchMsgToBleDev(_context, _entityDevice.deviceBasicInfo.getMacAddress(), byteArr, EnumMiniStateCommands.CMD_DEV_TIMER_SCHEDULE_BYTES_LENGTH, this, _entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (errorStatus == EnumMiniStateCommands.CMD_DEV_TIMER_SCHEDULE_BYTES_LENGTH) {
            // After the length is acknowledged the schedule string itself is sent, tagged so that
            // its reply reaches the SENDING_DATA branch.
            BleManager.getInstance().sendSchMsgToBleDev(_context, _entityDevice.deviceBasicInfo.getMacAddress(), timerBleStr, EnumMiniStateCommands.CMD_DEV_TIMER_SENDING_DATA, this, _entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (errorStatus == EnumMiniStateCommands.CMD_DEV_TIMER_SENDING_DATA) {
            // Only a reply containing FinalACK finishes the operation; any other SENDING_DATA
            // reply is ignored and no result is reported.
            if (message.contains("FinalACK")) {
                // DELETE has no cloud response to return, so a single ResBase with status 200 is
                // built and reported with the final flag true, skipping the local timer record.
                if (_enumCrudOperation == TimerAction.DELETE) {
                    ResBase[] resBases = new ResBase[1];
                    resBases[0] = new ResBase();
                    resBases[0].setStatus(200);
                    resBases[0].setMessage("successfully deleted");
                    _callbackBleBaseOperation.onBleOperationSuccess(_enumCrudOperation, _enumLastBleAction, _entityDevice, true, resBases);
                    return;
                }

                // record the timer on the device and report the schedule details as synced
                _entityDevice.deviceBasicInfo.addDevTimer(AppUtils.getCurrentTimeStamp(), reqDevTimer.getScheduleDateTime(), "0", _enumLastBleAction == EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE ? "on" : "off");
                // A one-element array wraps the device's vacation, timer and schedule count, read
                // after addDevTimer has run.
                ScheduleDetails[] schedeDetails = new ScheduleDetails[1];
                schedeDetails[0] = new ScheduleDetails();
                schedeDetails[0].setVacation(_entityDevice.deviceBasicInfo.getDevVacation());
                schedeDetails[0].setTimer(_entityDevice.deviceBasicInfo.getDevTimer());
                schedeDetails[0].setScheduleCount(_entityDevice.deviceBasicInfo.getDevScheduleCount());
                _callbackBleBaseOperation.onBleOperationSuccess(_enumCrudOperation, _enumLastBleAction, _entityDevice, true, schedeDetails);
            }
            return;

        }
    }


    /**
     * this method will call whenever it gets any error for processing Ble supported methods
     *
     * @param enumBleActionErrorStatus enum error in Ble request
     */
    @Override
    public void onBleFailed(EnumBleActionErrorStatus enumBleActionErrorStatus) {
        // A failed connection is retried by scanning and reconnecting with this object as the
        // callback, with no retry limit here; every other error ends the loader and goes to the
        // listener with no payload.
        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            BleManager.getInstance().scanAndConnectDevice(_context, _entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else {
            _callbackBleBaseOperation.onLoadingBarEnd();
            _callbackBleBaseOperation.onBleActionError(null, enumBleActionErrorStatus);
        }
    }

    @Override
    public void onBluetoothPinHasBeenReset() {

    }

    /**
     * Stores whether the cloud call has to be made after the BLE operation
     *
     * @param lastCheckBeforeAllBleActionStartDone if need to operate API with BLE
     */
    @Override
    public void onCheckBeforeSendToCloud(boolean lastCheckBeforeAllBleActionStartDone) {
        // Kept in the inherited lastCheckBeforeSendToCloud field; no method in this class reads
        // it.
        lastCheckBeforeSendToCloud = lastCheckBeforeAllBleActionStartDone;
    }

    @Override
    public void onNextProcess(Object obj, BleAction bleAction) {
        // Same cast as in onBleConnected; a non-ApplianceRulesController object throws
        // ClassCastException.
        onNextProcess((ApplianceRulesController) obj, bleAction);
    }

    @Override
    public void onReconnectAgain() {

    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle enumFwSendingBle, int percentageDone) {

    }

    /**
     * Starts the loader and sends the PING command for the timer schedule
     */
    @Override
    void onSendingMsgToBleDevice() {
        // The loader starts before the PING that opens the device exchange, and it stays on until
        // a result or error ends it.
        _callbackBleBaseOperation.onLoadingBarStart(false);
        onNextProcess(_entityDevice, BleAction.TIMER_SCHEDULE);
    }

    @Override
    void onSendingMsgToCloudAfterBle() {
        // Connectivity is checked before any cloud call; without Wi-Fi the loader ends and a
        // no-internet error goes to the listener with code 0.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (_enumCrudOperation == TimerAction.ADD || _enumCrudOperation == TimerAction.EDIT) {
                ReqSyncSchedule reqSyncSchedule = new ReqSyncSchedule();
                List<ReqSyncSchedule.Schedules> list = new ArrayList<>();
                ReqSyncSchedule.Schedules schedules = new ReqSyncSchedule.Schedules();
                // resDevTimer comes from the before-BLE cloud response, so this path needs that
                // response to have arrived; the single entry marks that schedule as synced with
                // the device (1).
                schedules.setLastUpdatedAt(resDevTimer.getData().getSchedule().getLastUpdatedAt());
                schedules.setScheduleId(resDevTimer.getData().getSchedule().getScheduleId());
                schedules.setIsSyncedWithDevice(1);
                list.add(schedules);
                reqSyncSchedule.setDeviceId(_entityDevice.deviceBasicInfo.getDeviceId());
                reqSyncSchedule.setMacAddress(_entityDevice.deviceBasicInfo.getMacAddress());
                reqSyncSchedule.setSchedules(list);
                _networkClient.syncSchedule(reqSyncSchedule, _enumLastBleAction.getMsgToCloudAfterBle());
            } else if (_enumCrudOperation == TimerAction.DELETE) {
                // DELETE sends the stored delete request as is, tagged with the after-BLE code of
                // the current action.
                _networkClient.deleteDeviceTimer(reqDeleteSchedule, _enumLastBleAction.getMsgToCloudAfterBle());
            }
        } else {
            _callbackBleBaseOperation.onLoadingBarEnd();
            _callbackBleBaseOperation.onNetworkError(_enumCrudOperation, _enumLastBleAction, 0, _context.getString(R.string.no_internet));
        }
    }

    /**
     * this method will called if there is requirement to operate api before BLE operation start
     */
    @Override
    void onSendingMsgToCloudBeforeBle() {
        //send to api
        AppUtils.logMsg("TAG_BLE_FAILED", new Gson().toJson(reqDevTimer));
        // ADD and EDIT post the timer to the cloud before BLE. DELETE makes no call here.
        if (_enumCrudOperation == TimerAction.ADD || _enumCrudOperation == TimerAction.EDIT) {
            // The loader starts only when a cloud call is made; the reply comes back through
            // onSuccessRetrofit with this method code.
            _callbackBleBaseOperation.onLoadingBarStart(false);
            _networkClient.postTimerCall(reqDevTimer, EnumLastBleAction.ON_DEV_SYNC_WITH_BLE.getMsgToCloudBeforeBle());
        }
    }

    @Override
    public <T> void onStartBleOperation(TimerAction enumRequestType, ApplianceRulesController entityDevice, SyncMode cloudOperation, AlertDismissListener callbackBleBaseOperation, EnumLastBleAction enumLastBleAction, T... mObj) {
        // These fields are read by every later callback, so they are set before the readiness
        // check below can trigger one.
        _entityDevice = entityDevice;
        _callbackBleBaseOperation = callbackBleBaseOperation;
        _enumLastBleAction = enumLastBleAction;
        _enumCrudOperation = enumRequestType;
        // mObj[0] must be a ReqDevTimer for ADD or EDIT and a ReqDeleteSchedule for DELETE; a
        // wrong type throws ClassCastException and an empty array throws
        // ArrayIndexOutOfBoundsException.
        if (enumRequestType == TimerAction.ADD || enumRequestType == TimerAction.EDIT)
            reqDevTimer = (ReqDevTimer) mObj[0];

        else if (enumRequestType == TimerAction.DELETE)
            reqDeleteSchedule = (ReqDeleteSchedule) mObj[0];

        // Without Wi-Fi the operation stops before any BLE work and, unlike
        // onSendingMsgToCloudAfterBle, does not end the loader.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected())
            _myBluetoothSendingMsgModal.isActionReady(_context, _entityDevice, true, this);
        else
            _callbackBleBaseOperation.onNetworkError(_enumCrudOperation, _enumLastBleAction, 0, _context.getString(R.string.no_internet));
    }

    @Override
    public <T> void onSuccessRetrofit(Object o, NetworkReqType apiErrorInfo, int method, T response) {
        // Responses are handled only for the on and off timer actions; any other stored action
        // ignores them.
        if (_enumLastBleAction == EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE || _enumLastBleAction == EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE) {
            if (_enumCrudOperation == TimerAction.ADD || _enumCrudOperation == TimerAction.EDIT) {
                // The method code tells which request this reply answers: the before-BLE timer
                // post or the after-BLE sync.
                if (_enumLastBleAction.getMsgToCloudBeforeBle() == method) {
                    resDevTimer = (ResDevTimer) response;
                    // The cloud-assigned schedule id is copied into the request before the
                    // schedule string is built from it.
                    reqDevTimer.setScheduleId(resDevTimer.getData().getSchedule().getScheduleId());
                    // Reported with the final flag false; the final report comes later, after
                    // FinalACK or the sync reply.
                    _callbackBleBaseOperation.onBleOperationSuccess(_enumCrudOperation, _enumLastBleAction, _entityDevice, false, new ResDevTimer[]{resDevTimer});
                    // initiate BLe process
                    _myBluetoothSendingMsgModal.prepareTimerScheduleStr(_entityDevice, new TreeSet<>(), reqDevTimer, _enumLastBleAction, this);
                } else if (_enumLastBleAction.getMsgToCloudAfterBle() == method) {
                    ResSyncSchedule resSyncSchedule = (ResSyncSchedule) response;
                    // Only status 207 counts as success here; lastUpdatedAt is taken from the
                    // first entry of the reply data, so an empty list would throw.
                    if (resSyncSchedule.getStatus() == 207) {
                        ResDevTimer.Data data = resDevTimer.getData();
                        ResDevTimer.TimerSchedule schedule = data.getSchedule();
                        schedule.setLastUpdatedAt(resSyncSchedule.getData().get(0).getData().getLastUpdatedAt());
                        data.setSchedule(schedule);
                        resDevTimer.setData(data);

                        _callbackBleBaseOperation.onBleOperationSuccess(_enumCrudOperation, _enumLastBleAction, _entityDevice, true, new ResDevTimer[]{resDevTimer});
                    } else {
                        //show error
                        ToastUtils.showToast(_context, _context.getString(R.string.error_went_wrong));
                        _callbackBleBaseOperation.onLoadingBarEnd();
                    }
                }
            } else if (_enumCrudOperation != TimerAction.DELETE || _enumLastBleAction.getMsgToCloudAfterBle() != method) {
                ToastUtils.showToast(_context, _context.getString(R.string.error_went_wrong));
                _callbackBleBaseOperation.onLoadingBarEnd();
            }
        }
    }

    /**
     * Called when the schedule string is ready; stores it and starts sending it to the device
     *
     * @param timerBleStr schedule string that needs to be passed to ble
     */
    @Override
    public void onTimerScheduleStrReady(String timerBleStr) {
        // The string is stored first because the PING and length ack handlers send its length and
        // content from this field.
        this.timerBleStr = timerBleStr;
        onSendingMsgToBleDevice();
    }


    public void onBleConnected(BleDevice bleDevice, ApplianceRulesController entityDevice, boolean newConnection) {
        // A new connection builds the schedule string first and its callback sends the PING; an
        // existing connection goes straight to PING with whatever string is already stored.
        if (newConnection) {
            if (_enumCrudOperation == TimerAction.DELETE) {
                // DELETE builds its string from reqDeleteSchedule and returns, so the ADD/EDIT
                // builder below is not also run.
                _myBluetoothSendingMsgModal.prepareTimerScheduleDelStr(entityDevice, _enumLastBleAction, new TreeSet<>(), reqDeleteSchedule, this);
                return;
            }
            _myBluetoothSendingMsgModal.prepareTimerScheduleStr(_entityDevice, new TreeSet<>(), reqDevTimer, _enumLastBleAction, this);
        } else {
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().scheduleSycStr(), EnumMiniStateCommands.CMD_DEV_TIMER_SCHEDULE_PING, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        }
    }

    public void onNextProcess(ApplianceRulesController entityDevice, BleAction bleAction) {
        // Other BleAction values do nothing; the DELETE branch sends the same PING as the line
        // below and returns early.
        if (bleAction == BleAction.TIMER_SCHEDULE) {
            if (_enumCrudOperation == TimerAction.DELETE) {
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().scheduleSycStr(), EnumMiniStateCommands.CMD_DEV_TIMER_SCHEDULE_PING, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                return;
            }
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().scheduleSycStr(), EnumMiniStateCommands.CMD_DEV_TIMER_SCHEDULE_PING, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        }
    }

    @Override
    public <T> void syncBleOperationProcessIfRequire(TimerAction crudOperation, ApplianceRulesController deviceEntity, T... msgOfWhichBLeNeedsToProceed) {

    }


}
