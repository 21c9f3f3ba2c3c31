/*
 * Drives one schedule operation as a chain of callbacks. onStartBleOperation stores the request
 * and mode, then either calls the cloud directly or asks the shared BLE helper to get the device
 * ready. Cloud replies return through onSuccessRetrofit, matched by the before-BLE and after-BLE
 * request codes. BLE progress returns through onBleConnected, onVocationScheduleStrReady and
 * onBleProcessSuccessfullyDone. The device transfer is a fixed sequence: a sync ping, then the
 * byte length of the prepared string, then the string itself. A reply containing FinalACK starts
 * the last cloud call. Some fields are set at start (operation, mode, device, request) and others
 * are filled in later (first cloud reply, prepared device string), so each step depends on the
 * earlier ones having run.
 */
package app.core;

import android.content.Context;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.request.ReqEdtVocationSchedule;
import com.brinono.smart.app.core.network.request.ReqSyncSchedule;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;
import com.brinono.smart.app.core.network.request.ReqVocationState;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResSyncSchedule;
import com.brinono.smart.app.core.network.response.ResToggleSchedule;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;

import com.clj.fastble.data.BleDevice;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import com.google.gson.Gson;

/**
 * Runs one vacation-schedule change for an appliance. ADD and EDIT go to the cloud first, then to
 * the device over BLE, then back to the cloud to mark the schedule synced. DELETE and TOGGLE go
 * to the device first and then to the cloud. UPDATE_STATE, which has no device message, goes to
 * the cloud only.
 */
public class VocationScheduleBleOperation extends BaseBleOperation implements BleOperationCallbacks, BleCallbacks.BlePreparer.VocationScheduleListener {

    /**
     * Only the request field that matches the operation is assigned in onStartBleOperation; the
     * other three keep whatever they held before. For ADD and EDIT, the schedule id in this
     * request is overwritten from the first cloud reply before the device string is built from it.
     */
    private ReqEdtVocationSchedule reqEdtVocationSchedule;
    private ReqDeleteSchedule reqDeleteSchedule;
    private ReqToggleSchedule reqToggleSchedule;
    private ReqVocationState reqVocationState;
    /**
     * First ADD/EDIT cloud reply. The sync request reads its schedule id and lastUpdatedAt, and
     * the sync reply writes a new lastUpdatedAt back into it.
     */
    private ResVocationSchedule resVocationSchedule;
    /**
     * Device payload delivered by onVocationScheduleStrReady. Both the PING and the BYTES_LENGTH
     * steps send from it, so it must be set before the ping completes.
     */
    private String vocationBleStr;
    private ApplianceRulesController _entityDevice;

    public VocationScheduleBleOperation(Context context) {
        super(context, new BleActionModal());
    }

    /**
     * Only object[0] is read, cast to the request type for the operation. A wrong type throws
     * ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException for the four
     * listed operations. Any other operation casts nothing.
     */
    @Override
    public <T> void onStartBleOperation(TimerAction enumCrudOperation, ApplianceRulesController entityDevice, SyncMode enumBleCloudOperation, AlertDismissListener callbackBleBaseOperation, EnumLastBleAction lastBleAction, T... object) {

        _enumLastBleAction = lastBleAction;
        _entityDevice = entityDevice;
        _callbackBleBaseOperation = callbackBleBaseOperation;
        this._enumBleCloudOperation = enumBleCloudOperation;
        this._enumCrudOperation = enumCrudOperation;

        if (enumCrudOperation == TimerAction.ADD || enumCrudOperation == TimerAction.EDIT) {
            reqEdtVocationSchedule = (ReqEdtVocationSchedule) object[0];
        } else if (enumCrudOperation == TimerAction.DELETE) {
            reqDeleteSchedule = (ReqDeleteSchedule) object[0];
        } else if (enumCrudOperation == TimerAction.TOGGLE) {
            reqToggleSchedule = (ReqToggleSchedule) object[0];
        } else if (enumCrudOperation == TimerAction.UPDATE_STATE) {
            reqVocationState = (ReqVocationState) object[0];
        }

        // Without Wi-Fi nothing is sent and the caller gets onNetworkError with code 0, tagged
        // ON_DEV_VOCATION_SCHEDULE whatever lastBleAction was given.
        NetworkStatusChecker networkChecker = new NetworkStatusChecker.Builder().checkWifi(_context).build();
        if (networkChecker.isWifiConnected()) {
            // Cloud-only mode skips BLE. ADD and EDIT still make their first cloud call; the others
            // go straight to the final cloud call.
            if (_enumBleCloudOperation == SyncMode.SYNC_CLOUD_ONLY) {
                if (_enumCrudOperation == TimerAction.ADD || _enumCrudOperation == TimerAction.EDIT) {
                    onSendingMsgToCloudBeforeBle();
                } else {
                    onSendingMsgToCloudAfterBle();
                }
            } else {
                // The first readiness check passes true; the check made after the first ADD/EDIT
                // cloud reply passes false.
                _myBluetoothSendingMsgModal.isActionReady(_context, _entityDevice, true, this);
            }
        } else {
            _callbackBleBaseOperation.onNetworkError(_enumCrudOperation, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, 0, _context.getString(R.string.no_internet));
        }
    }

    /**
     * Only replaces the device reference; no request is read from object and nothing is sent.
     */
    @Override
    public <T> void syncBleOperationProcessIfRequire(TimerAction enumCrudOperation, ApplianceRulesController entityDevice, T... object) {
        this._entityDevice = entityDevice;
    }

    @Override
    public void onBleConnected(BleDevice bleDevice, Object device, boolean isEdit) {
        onBleConnected(bleDevice, (ApplianceRulesController) device, isEdit);
    }

    public void onBleConnected(BleDevice bleDevice, ApplianceRulesController device, boolean isEdit) {
        // With isEdit true, DELETE and TOGGLE build the device string at once and UPDATE_STATE
        // goes to the cloud. ADD and EDIT first need the cloud reply, which supplies the schedule id.
        if (isEdit) {
            if (_enumCrudOperation == TimerAction.DELETE) {
                // DELETE and TOGGLE use the same prepare method, each with its own request and a
                // fresh empty TreeSet. This object is the listener, so the result comes back
                // through onVocationScheduleStrReady.
                _myBluetoothSendingMsgModal.prepareVocationScheduleDelStr(device, new TreeSet<>(), reqDeleteSchedule, this);
            } else if (_enumCrudOperation == TimerAction.TOGGLE) {
                _myBluetoothSendingMsgModal.prepareVocationScheduleDelStr(device, new TreeSet<>(), reqToggleSchedule, this);
            } else if (_enumCrudOperation == TimerAction.UPDATE_STATE) {
                onSendingMsgToCloudAfterBle();
            } else {
                onSendingMsgToCloudBeforeBle();
            }
        } else {
            // On this path the ADD/EDIT request already carries the schedule id copied from the
            // cloud reply, so its device string can be built.
            _myBluetoothSendingMsgModal.prepareVocationScheduleStr(device, new TreeSet<>(), reqEdtVocationSchedule, this);
        }
    }

    /**
     * Only ADD and EDIT send anything here; for other operations this just starts the loading bar.
     * The before-BLE code lets onSuccessRetrofit tell this reply apart from the later sync reply.
     */
    @Override
    void onSendingMsgToCloudBeforeBle() {

        String json = new Gson().toJson(reqEdtVocationSchedule);
        _callbackBleBaseOperation.onLoadingBarStart(false);

        if (_enumCrudOperation == TimerAction.EDIT) {
            _networkClient.edtVocationSchedule(reqEdtVocationSchedule, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE.getMsgToCloudBeforeBle());
        } else if (_enumCrudOperation == TimerAction.ADD) {
            _networkClient.addVocationSchedule(reqEdtVocationSchedule, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE.getMsgToCloudBeforeBle());
        }
    }

    /**
     * Starts the device transfer by sending the ping through onNextProcess with ACTION_7.
     */
    @Override
    void onSendingMsgToBleDevice() {
        _callbackBleBaseOperation.onLoadingBarStart(false);
        onNextProcess(_entityDevice, BleAction.ACTION_7);
    }

    @Override
    void onSendingMsgToCloudAfterBle() {

        // Wi-Fi is checked again at this point. Without it the loading bar is closed and a code-0
        // network error is reported.
        NetworkStatusChecker networkChecker = new NetworkStatusChecker.Builder().checkWifi(_context).build();
        if (networkChecker.isWifiConnected()) {
            if (_enumCrudOperation == TimerAction.EDIT || _enumCrudOperation == TimerAction.ADD) {


                // Builds a one-entry sync request that marks the schedule as synced (1), using the
                // id and lastUpdatedAt from resVocationSchedule. The first cloud reply must
                // therefore have arrived before this runs, including in cloud-only mode.
                ReqSyncSchedule reqSyncSchedule = new ReqSyncSchedule();
                List<ReqSyncSchedule.Schedules> listSch = new ArrayList<>();
                ReqSyncSchedule.Schedules schedule = new ReqSyncSchedule.Schedules();
                schedule.setLastUpdatedAt(resVocationSchedule.getData().getSchedule().getLastUpdatedAt());
                schedule.setScheduleId(resVocationSchedule.getData().getSchedule().getScheduleId());
                schedule.setIsSyncedWithDevice(1);
                listSch.add(schedule);

                reqSyncSchedule.setDeviceId(_entityDevice.deviceBasicInfo.getDeviceId());
                reqSyncSchedule.setMacAddress(_entityDevice.deviceBasicInfo.getMacAddress());
                reqSyncSchedule.setSchedules(listSch);


                AppUtils.logMsg("TAG_BLE_FAILED", new Gson().toJson(reqSyncSchedule));

                _networkClient.syncSchedule(reqSyncSchedule, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE.getMsgToCloudAfterBle());

            } else if (_enumCrudOperation == TimerAction.DELETE) {
                _networkClient.deleteVacationSchedule(reqDeleteSchedule, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE.getMsgToCloudAfterBle());
            } else if (_enumCrudOperation == TimerAction.TOGGLE) {
                AppUtils.logMsg("TAG_BLE_FAILED", new Gson().toJson(reqToggleSchedule));
                _networkClient.toggleVocationSchedule(reqToggleSchedule, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE.getMsgToCloudAfterBle());
            } else if (_enumCrudOperation == TimerAction.UPDATE_STATE) {
                AppUtils.logMsg("TAG_BLE_FAILED", new Gson().toJson(reqVocationState));
                _networkClient.updateVocationState(reqVocationState, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE.getMsgToCloudAfterBle());
            }
        } else {
            _callbackBleBaseOperation.onLoadingBarEnd();
            _callbackBleBaseOperation.onNetworkError(_enumCrudOperation, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, 0, _context.getString(R.string.no_internet));
        }
    }

    /**
     * Dispatches on the operation first, then on lastBleAction to tell which cloud call replied;
     * replies with any other code are ignored. ADD and EDIT compare against the fixed
     * ON_DEV_VOCATION_SCHEDULE codes, while the other operations compare against the lastBleAction
     * given at start.
     */
    @Override
    public <T> void onSuccessRetrofit(Object object, NetworkReqType enumNetworkReqType, int lastBleAction, T response) {

        if (_enumCrudOperation == TimerAction.ADD || _enumCrudOperation == TimerAction.EDIT) {

            if (lastBleAction == EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE.getMsgToCloudBeforeBle()) {

                resVocationSchedule = (ResVocationSchedule) response;

                if (resVocationSchedule != null) {
                    if (resVocationSchedule.getStatus() == 200) {
                        if (resVocationSchedule.getData() != null) {

                            // Copying the id into the request lets the device string built later
                            // carry the cloud-assigned schedule id. The false flag reports an
                            // intermediate success, not the final one.
                            reqEdtVocationSchedule.setScheduleId(resVocationSchedule.getData().getSchedule().getScheduleId());
                            _callbackBleBaseOperation.onBleOperationSuccess(_enumCrudOperation, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, _entityDevice, false, resVocationSchedule);
                            if (_enumBleCloudOperation == SyncMode.SYNC_CLOUD_ONLY) {
                                onSendingMsgToCloudAfterBle();

                            } else {
                                _myBluetoothSendingMsgModal.isActionReady(_context, _entityDevice, false, this);
                            }
                        } else {
                            // A 200 reply without data, a non-200 status and a null reply all end
                            // the same way: a toast and a closed loading bar, with no error
                            // callback.
                            ToastUtils.showToast(_context, _context.getString(R.string.error_went_wrong));
                            _callbackBleBaseOperation.onLoadingBarEnd();
                        }
                    } else {
                        ToastUtils.showToast(_context, _context.getString(R.string.error_went_wrong));
                        _callbackBleBaseOperation.onLoadingBarEnd();
                    }
                } else {
                    ToastUtils.showToast(_context, _context.getString(R.string.error_went_wrong));
                    _callbackBleBaseOperation.onLoadingBarEnd();
                }

            } else if (lastBleAction == EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE.getMsgToCloudAfterBle()) {

                ResSyncSchedule resSyncSchedule = (ResSyncSchedule) response;

                // The sync call counts as successful only on status 207, not 200. The new
                // lastUpdatedAt comes from the first entry of the reply's data list and is written
                // into the stored schedule before final success (true) is reported.
                if (resSyncSchedule.getStatus() == 207) {

                    ResVocationSchedule.Data resData = resVocationSchedule.getData();
                    ResVocationSchedule.Schedule schedule = resData.getSchedule();
                    schedule.setLastUpdatedAt(((ResSyncSchedule.Data) resSyncSchedule.getData().get(0)).getData().getLastUpdatedAt());
                    resData.setSchedule(schedule);

                    resVocationSchedule.setData(resData);

                    _callbackBleBaseOperation.onBleOperationSuccess(_enumCrudOperation, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, _entityDevice, true, resVocationSchedule);

                } else {
                    ToastUtils.showToast(_context, _context.getString(R.string.error_went_wrong));
                    _callbackBleBaseOperation.onLoadingBarEnd();
                }

            }
        } else if (_enumCrudOperation == TimerAction.DELETE) {

            // Compares against the lastBleAction passed to onStartBleOperation, so a caller that
            // passed a different action gets no callback here.
            if (_enumLastBleAction.getMsgToCloudAfterBle() == lastBleAction) {
                ResBase resBase = (ResBase) response;
                if (resBase.getStatus() == 200) {

                    _callbackBleBaseOperation.onBleOperationSuccess(_enumCrudOperation, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, _entityDevice, true, resBase);
                } else {
                    _callbackBleBaseOperation.onNetworkError(_enumCrudOperation, _enumLastBleAction, 0, _context.getString(R.string.error_went_wrong));
                }
            }
        } else if (_enumCrudOperation == TimerAction.TOGGLE) {

            if (_enumLastBleAction.getMsgToCloudAfterBle() == lastBleAction) {
                ResToggleSchedule resToggleSchedule = (ResToggleSchedule) response;

                if (resToggleSchedule.getStatus() == 200) {
                    // The server's updatedAt is stored back into the toggle request before success
                    // is reported.
                    reqToggleSchedule.setLastUpdatedAt(resToggleSchedule.getData().getUpdatedAt());
                    _callbackBleBaseOperation.onBleOperationSuccess(_enumCrudOperation, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, _entityDevice, true, resToggleSchedule);
                } else {
                    _callbackBleBaseOperation.onNetworkError(_enumCrudOperation, _enumLastBleAction, 0, _context.getString(R.string.error_went_wrong));
                }
            }
        } else if (_enumCrudOperation == TimerAction.UPDATE_STATE) {

            if (_enumLastBleAction.getMsgToCloudAfterBle() == lastBleAction) {
                // UPDATE_STATE replies are also read as ResToggleSchedule, and only the status is
                // checked.
                ResToggleSchedule resToggleSchedule = (ResToggleSchedule) response;
                if (resToggleSchedule.getStatus() == 200) {
                    _callbackBleBaseOperation.onBleOperationSuccess(_enumCrudOperation, EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE, _entityDevice, true, resToggleSchedule);
                } else {
                    _callbackBleBaseOperation.onNetworkError(_enumCrudOperation, _enumLastBleAction, 0, _context.getString(R.string.error_went_wrong));
                }

            }
        }
    }

    @Override
    public void onNextProcess(Object device, BleAction action) {
        onNextProcess((ApplianceRulesController) device, action);
    }

    /**
     * Only ACTION_7 does anything. Both branches send the same schedule-sync ping, tagged
     * CMD_DEV_VOCATION_SCHEDULE_PING, so its completion drives the next step in
     * onBleProcessSuccessfullyDone.
     */
    public void onNextProcess(ApplianceRulesController device, BleAction action) {

        if (action == BleAction.ACTION_7) {

            if (_enumCrudOperation == TimerAction.DELETE) {
                String str = new CommandStringFactory.BleCommandBuilder().build().scheduleSycStr();
                BleManager.getInstance().sendMsgToBleDev(_context, device.deviceBasicInfo.getMacAddress(), str, EnumMiniStateCommands.CMD_DEV_VOCATION_SCHEDULE_PING, this, false, _entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {

                String str = new CommandStringFactory.BleCommandBuilder().build().scheduleSycStr();
                BleManager.getInstance().sendMsgToBleDev(_context, device.deviceBasicInfo.getMacAddress(), str, EnumMiniStateCommands.CMD_DEV_VOCATION_SCHEDULE_PING, this, false, _entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            }
        }
    }

    /**
     * A connection failure starts a new scan-and-connect with this object as callback, and this
     * class sets no retry limit. Any other error closes the loading bar and reports the error with
     * a null first argument.
     */
    @Override
    public void onBleFailed(EnumBleActionErrorStatus enumBleActionErrorStatus) {
        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            BleManager.getInstance().scanAndConnectDevice(_context, _entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else {
            _callbackBleBaseOperation.onLoadingBarEnd();
            _callbackBleBaseOperation.onBleActionError(null, enumBleActionErrorStatus);
        }
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle enumFwSendingBle, int cntProgress) {

    }

    @Override
    public void onReconnectAgain() {

    }

    @Override
    public void onBluetoothPinHasBeenReset() {

    }

    /**
     * The flag recorded here chooses the branch taken when BLE_SUBSCRIBED_SUCCESSFULLY arrives.
     */
    @Override
    public void onCheckBeforeSendToCloud(boolean blnIsCreate) {
        this.lastCheckBeforeSendToCloud = blnIsCreate;
    }

    /**
     * Advances the transfer according to the command that just completed. Subscription branches
     * the same way as onBleConnected, PING sends the payload length, BYTES_LENGTH sends the
     * payload, and SENDING_DATA finishes only when the response contains FinalACK.
     */
    @Override
    public void onBleProcessSuccessfullyDone(int BleAction, String response, EnumMiniStateCommands commandType, byte[] responseBytes) {

        if (commandType == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {

            if (lastCheckBeforeSendToCloud) {

                if (_enumCrudOperation == TimerAction.DELETE) {
                    _myBluetoothSendingMsgModal.prepareVocationScheduleDelStr(_entityDevice, new TreeSet<>(), reqDeleteSchedule, this);
                } else if (_enumCrudOperation == TimerAction.TOGGLE) {
                    _myBluetoothSendingMsgModal.prepareVocationScheduleDelStr(_entityDevice, new TreeSet<>(), reqToggleSchedule, this);
                } else if (_enumCrudOperation == TimerAction.UPDATE_STATE) {
                    onSendingMsgToCloudAfterBle();
                } else {
                    onSendingMsgToCloudBeforeBle();
                }

            } else {
                _myBluetoothSendingMsgModal.prepareVocationScheduleStr(_entityDevice, new TreeSet<>(), reqEdtVocationSchedule, this);
            }

        } else if (commandType == EnumMiniStateCommands.CMD_DEV_VOCATION_SCHEDULE_PING) {

            // The length of the prepared string, as bytes from AppUtils.getBytesFromLength, is
            // sent ahead of the string itself.
            byte[] bytes = AppUtils.getBytesFromLength(vocationBleStr);
            BleManager.getInstance().sendSchMsgToBleDev(_context, _entityDevice.deviceBasicInfo.getMacAddress(), bytes, EnumMiniStateCommands.CMD_DEV_VOCATION_SCHEDULE_BYTES_LENGTH, this, _entityDevice.entityDeviceMiniSplit.getBluetoothPin());

        } else if (commandType == EnumMiniStateCommands.CMD_DEV_VOCATION_SCHEDULE_BYTES_LENGTH) {

            BleManager.getInstance().sendSchMsgToBleDev(_context, _entityDevice.deviceBasicInfo.getMacAddress(), vocationBleStr, EnumMiniStateCommands.CMD_DEV_VOCATION_SENDING_DATA, this, _entityDevice.entityDeviceMiniSplit.getBluetoothPin());

        } else {
            if (commandType == EnumMiniStateCommands.CMD_DEV_VOCATION_SENDING_DATA) {

                // Any other SENDING_DATA response is ignored, so the operation stays open until a
                // response containing FinalACK arrives.
                if (response.contains("FinalACK")) {

                    onSendingMsgToCloudAfterBle();
                }
            }
        }
    }

    @Override
    public void onVocationScheduleStrReady(String scheduleStr) {
        this.vocationBleStr = scheduleStr;
        onSendingMsgToBleDevice();
    }
}
