/*
 * Shows one device's firmware version and runs its firmware update along one of two paths. For
 * most device types, a confirmation dialog sends a network update request. MQTT acknowledgements
 * from the device (initiate, done, failed) then open, finish or close a countdown dialog, and an
 * eight-second timer reports a device that never answered. For SMART_REMOTE and
 * SMARTHVAC_MINI_STATE devices, a battery check starts a chain of Bluetooth steps that ends in
 * HomeActivity, and progress returns through local broadcasts and the BLE callbacks. The device
 * record, the flags isTimerIsInProgress and isFotaInitiate, and the process state held by the
 * BleManager singleton are shared across these handlers, and onDeviceReady must set the record
 * before initGui builds the network client, dialogs and timer that later steps use.
 */
package app;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import app.core.DeviceModel;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import app.core.ApplianceRulesController;
import app.core.AppBaseProvider;
import app.core.DeviceViewModel;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.CallbackFota;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFotaTimerVal;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.MiniSplitDeviceCmd;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumBleModuleAndFwDevProcess;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.network.request.ReqDevFota;
import com.brinono.smart.app.core.network.request.ReqFirmwareUpdate;
import com.brinono.smart.app.core.network.response.ResFotaTimerFinished;
import com.brinono.smart.app.thermostat.enums.ThermostatAckCmd;

import com.clj.fastble.data.BleDevice;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import app.core.*;
import app.core.ActionCallback;
import app.core.BaseFragment2;
import app.core.BleActionModal;
import app.core.BleDeviceSyncHandler;
import app.core.BleManager;
import app.core.FotaUpdateDialog;
import app.core.FragmentDevInformationBinding;
import app.core.ProgressDialogs;
import app.core.ScheduleEntity;
import app.core.ToastUtils;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

/**
 * Serves as the listener for network results, the countdown timer, the firmware dialog's outcome,
 * BLE events, alert buttons and incoming MQTT device messages. Most methods below are therefore
 * entered from those sources rather than called inside the class.
 */
public class ScheduleScreen extends BaseFragment2 implements RecordUpdateListener, CountDownListener, CallbackFota,
        BleCallbacks, BleCallbacks.BleLoadingListener, AppAlertDisplay, IMqttMessagingProtocolReceiver {

    /**
     * Binding of the fragment_dev_information layout, set in onCreateView; the visibility, text
     * and button updates below all go through it.
     */
    private FragmentDevInformationBinding layoutBinding;
    /**
     * Scoped to the host activity through requireActivity rather than to this fragment, so the
     * same instance is returned when the view is rebuilt.
     */
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Read in onCreateView when the view model is built, which happens after the inject call in
     * onCreate.
     */
    public DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * Context captured in onCreateView. The code casts it to ToolbarActivity, AppBaseProvider and
     * HomeActivity, so the host activity has to be each of these types.
     */
    private Context _context;

    /**
     * Basic record of the device on screen. It is null until the first onDeviceReady, and
     * onViewCreated and onResume skip their work while it is null.
     */
    private EntityDeviceBasicInfoCopy entityDevice;
    /**
     * Set in onDeviceReady for non-thermostat devices and replaced by the model handed back after
     * a BLE success. The battery check, PIN reset and BLE request steps read its
     * entityDeviceMiniSplit.
     */
    private ApplianceRulesController cieloMiniSplitDeviceModel;
    /**
     * Becomes true once the device acknowledges the start of an update, or when a running update
     * is shown again. After a successful request it keeps the eight-second timer from starting,
     * and a repeated initiate message cannot open a second dialog.
     */
    private boolean isFotaInitiate = false;
    /**
     * Set by onPause, so the next onResume knows the screen is being returned to rather than
     * opened fresh; this lets it re-query an update stored as running.
     */
    private boolean isFromResume = false;
    /**
     * True while a request is out and the screen waits for the server or the device. onResume
     * re-queries the update state when it is set; server replies and the device's MQTT
     * acknowledgements clear it.
     */
    private boolean isTimerIsInProgress = false;
    /**
     * Created in initGui with this fragment as listener and used for the eight-second wait for the
     * device's acknowledgement. It is cancelled on pause, on resume and when the initiate message
     * arrives.
     */
    private CountDownTimerCustom countDownTimerCustom;
    /**
     * The countdown dialog currently on screen, or null. onPause dismisses and clears it, and the
     * dialog's done and failed callbacks clear it.
     */
    private FotaUpdateDialog fotaUpdateDialog;
    /**
     * Optional callback given to newInstance. It is told the firmware version after a successful
     * network or BLE update, and every use checks it for null.
     */
    private FotaListener callbackDeviceFotaConfirmation;
    /**
     * Guarded by the crcTimer lock. It is true while a ten-second reconnect delay is pending;
     * whichever of the delay task or onBleFailed sees it first clears it and reconnects, so one
     * delay leads to one reconnect.
     */
    private boolean isBleConnectingTimerIsInProgress;
    /**
     * The true argument makes the timer thread a daemon, so it does not keep the process alive.
     * The same object is the lock for the reconnect flag.
     */
    private Timer crcTimer = new Timer(true);
    /**
     * Created on first use after a firmware step finishes, then reused by later steps.
     */
    private BleDeviceSyncHandler myBluetoothSendingMsgManager;

    /**
     * Stays CIELO until onDeviceReady reads the real type. The type selects the network or the
     * Bluetooth update path, and it picks the loader style.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this fragment as the MQTT receiver once its view is gone. onResume and
        // sendFotaReq register it again.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    public ScheduleScreen() {

    }

    /**
     * Builds the fragment with an empty argument bundle. The callback is stored on the instance
     * itself, not in the bundle, which is why onFotaDone and onBleProcessSuccess check it for null
     * before use.
     */
    public static ScheduleScreen newInstance(FotaListener callbackDeviceFotaConfirmation) {
        Bundle args = new Bundle();
        ScheduleScreen fragment = new ScheduleScreen();
        fragment.callbackDeviceFotaConfirmation = callbackDeviceFotaConfirmation;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initBaseSettings() {

    }

    /**
     * Makes the layout's toolbar the action bar and sets the custom title text. When the activity
     * then reports no action bar, the steps that hide the default title and show the up arrow are
     * skipped.
     */
    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(layoutBinding.appBar.toolbar);

        layoutBinding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.into_fw_name));

        if (((ToolbarActivity) _context).getSupportActionBar() == null)
            return;

        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields it fills are ready before
        // onCreateView builds the view model.
        AppController.getInstance().mAppComponents.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dev_information, container, false);
        _context = getContext();

        // The device arrives later through this observer, registered with the view's lifecycle
        // owner. The lambda ignores its second argument and treats the first as a DeviceModel.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(),
                (device, state) -> onDeviceReady((DeviceModel) device));
        return layoutBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a rebuilt view the device is already known, so the screen is redrawn at once;
        // onDeviceReady only acts while the record is still null.
        if (entityDevice != null) {
            AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                    .decideWhichFwWillHaveOnMiniStat(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion());
            initGui();
        }
    }

    private void onDeviceReady(DeviceModel entityDevice) {

        // Only the first device is taken. Later emissions are ignored while the record stays set,
        // so the screen is not re-initialised by repeated updates.
        if (this.entityDevice == null) {
            // Thermostats supply their basic info from the thermostat model and leave
            // cieloMiniSplitDeviceModel unset. Other devices are cast to ApplianceRulesController,
            // and that model's basic info becomes the record.
            if (entityDevice.isDeviceThermostat()) {
                this.entityDevice = ((CieloThermostatDeviceModel)entityDevice).deviceBasicInfo;
            } else {
                this.cieloMiniSplitDeviceModel = (ApplianceRulesController) entityDevice;
                this.entityDevice = cieloMiniSplitDeviceModel.deviceBasicInfo;
            }
            enumAddDeviceType = this.entityDevice.getIsCurDeviceType();
            initGui();
        }
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType apiErrorInfo, int fromWhichClass, boolean isUserUpdated, String errorMsgOfUserUpdated, int serverTimeLogin) {

    }

    /**
     * Code 2 is the failure report sent by cancelledFotaCall. If that report cannot be delivered,
     * the failure panel is still shown so the screen does not look as if the update succeeded.
     */
    @Override
    public void onRetry(NetworkReqType apiErrorInfo, int fromWhichClass, String retryMsg) {
        appProgressDialogs.dismissProgressDialog();
        ToastUtils.showToast(_context, retryMsg);
        if (fromWhichClass == 2)
            showFailedFotaMsg();
    }

    /**
     * Handled like onRetry, but the toast shows the server's message.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType apiErrorInfo, int fromWhichClass, String msgFromServer) {
        appProgressDialogs.dismissProgressDialog();
        ToastUtils.showToast(_context, msgFromServer);
        if (fromWhichClass == 2) {
            showFailedFotaMsg();
        }
    }

    @Override
    public void onRedirect() {
        // The session is no longer valid, so the spinner is dropped before the host redirects to
        // login.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public <T> void onSuccessRetrofit(Object oldDeviceEntity, NetworkReqType apiErrorInfo, int fromWhichClass, T requestedData) {
        // The codes match those passed with the requests: 1 by sendFotaReq, 2 by cancelledFotaCall
        // and 3 by getFotaStatus. Here 1 means the update request was accepted, and the screen
        // waits eight seconds for the device's initiate message unless that message has already
        // arrived, in which case isFotaInitiate is set and no timer starts.
        if (fromWhichClass == 1) { // response of submitting fota request for update fota
            isTimerIsInProgress = true;
            if (!isFotaInitiate) {
                countDownTimerCustom.startTimerWithTime(EnumTimer.EIGHT_SECOND_TIMER, 8L);
            }
        } else if (fromWhichClass == 2) {
            isTimerIsInProgress = false;
            appProgressDialogs.dismissProgressDialog();
            ResFotaTimerFinished data = (ResFotaTimerFinished) requestedData;
            // Only a status of 200 changes anything; other statuses leave the record and the
            // screen as they were, apart from the dismissed spinner.
            if (data.getStatus() == 200) {
                // State 2 means the update failed. Progress and the initiated flag are reset, the
                // record is saved locally, and both the failure panel and the error dialog are
                // shown.
                if (data.getData().getIsUpdatingFw() == 2) { //failed fota
                    entityDevice.setIsUpdatingFw(2);
                    entityDevice.setFotaAlreadyInitiated(false);
                    entityDevice.setDevFotaProgress(0);
                    deviceRepository.getDeviceDao().update(entityDevice);
                    showFailedFotaMsg();
                    showErrorDialog();
                } else {
                    // Any other state is copied from the server with its start time, and the panel
                    // is redrawn by comparing the stored firmware against the version check.
                    entityDevice.setIsUpdatingFw(data.getData().getIsUpdatingFw());
                    entityDevice.setFwInitiatedAt(data.getData().getFwInitiatedAt());
                    entityDevice.setFotaAlreadyInitiated(false);
                    entityDevice.setDevFotaProgress(0);
                    isFotaAvailable(AppController.getInstance().mAppComponents.getAppPreferencesHelper().isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(),
                            entityDevice.getFwVersion(), false, enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE));
                    // State 1 means the update is still running, so the countdown is rebuilt from
                    // the server's start time.
                    if (entityDevice.getIsUpdatingFw() == 1) {
                        isFotaIsInProgress();
                    } else if (entityDevice.getIsUpdatingFw() == 0) {
                        // State 0 means finished. The value from getLatestDeviceVersion is written
                        // as the device firmware and the panel is redrawn, so the version line
                        // shows the new value.
                        entityDevice.setFwVersion(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLatestDeviceVersion(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion()));
                        isFotaAvailable(AppController.getInstance().mAppComponents.getAppPreferencesHelper().isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(),
                                entityDevice.getFwVersion(), false, enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE));
                    }
                }
                ((AppBaseProvider)_context).onUpdateDeviceBasicInfo(EnumVMState.STAT_IGNORE, entityDevice, true, true);
            }
        } else if (fromWhichClass == 3) {
            // The reply to getFotaStatus follows the same state handling as code 2. In the
            // non-failed case it also saves the record locally, and a running update with no start
            // time goes back to waiting for the initiate message.
            isTimerIsInProgress = false;
            appProgressDialogs.dismissProgressDialog();
            ResFotaTimerFinished data = (ResFotaTimerFinished) requestedData;
            if (data.getStatus() == 200) {
                if (data.getData().getIsUpdatingFw() == 2) { // failed fota
                    entityDevice.setIsUpdatingFw(2);
                    entityDevice.setFotaAlreadyInitiated(false);
                    entityDevice.setDevFotaProgress(0);
                    deviceRepository.getDeviceDao().update(entityDevice);
                    // show the failed fota error dialog
                    showFailedFotaMsg();
                    showErrorDialog();
                } else {
                    entityDevice.setIsUpdatingFw(data.getData().getIsUpdatingFw());
                    entityDevice.setFwInitiatedAt(data.getData().getFwInitiatedAt());
                    entityDevice.setFotaAlreadyInitiated(false);
                    entityDevice.setDevFotaProgress(0);
                    deviceRepository.getDeviceDao().update(entityDevice);

                    isFotaAvailable(AppController.getInstance().mAppComponents.getAppPreferencesHelper().isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(),
                            entityDevice.getFwVersion(), false, enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE));
                    if (entityDevice.getIsUpdatingFw() == 1) {
                        // A start time of 0 means the device has not acknowledged yet. The spinner
                        // and the eight-second wait resume instead of the countdown dialog, and
                        // onTimerFinished reports a device that stays silent.
                        if (entityDevice.getFwInitiatedAt() == 0) {
                            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                            countDownTimerCustom.startTimerWithTime(EnumTimer.EIGHT_SECOND_TIMER, 8L);
                        } else
                            isFotaIsInProgress();
                    } else if (entityDevice.getIsUpdatingFw() == 0) {
                        entityDevice.setFwVersion(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLatestDeviceVersion(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion()));
                        isFotaAvailable(AppController.getInstance().mAppComponents.getAppPreferencesHelper().isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(),
                                entityDevice.getFwVersion(), false, enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE));
                    }
                }
                ((AppBaseProvider) _context).onUpdateDeviceBasicInfo(EnumVMState.STAT_IGNORE, entityDevice, true, true);
            }
        }
    }

    @Override
    public void onReconnectAgain() {

    }

    //==================================================== End Codes for Retrofit Callback ===================

    @Override
    public void onResume() {
        super.onResume();

        // Everything below needs the device record, so before the first onDeviceReady nothing here
        // runs.
        if (entityDevice != null) {

        // Drops any eight-second wait left from before the pause; when a request was pending, the
        // status query below takes its place.
        if (countDownTimerCustom != null)
            countDownTimerCustom.cancelTimer();

        // Registered on each resume because onDestroyView clears the MQTT callback.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        // Unregistering first means the receiver is registered only once, even when a resume
        // follows a pause without onStop in between.
        LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_fw_send_to_ble"));

        // Evaluated as (state 1 and returning from a pause) or a pending request. For example,
        // opening the screen fresh with state 1 and nothing pending skips the query, while any
        // pending request forces one.
        if (entityDevice.getIsUpdatingFw() == 1 && isFromResume || isTimerIsInProgress) {
            getFotaStatus();
        }

        // For BLE devices whose transfer was interrupted, the user is told. Either alert button
        // sets the process state to FW_ST_IS_IN_PROGRESS in the dismiss handlers of this class.
        if ((enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE ||
                enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE) &&
                BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_WAS_RESUMED) {
            showAlertWithMsgUsingContinueBtn(_context.getString(R.string.str_important),
                    _context.getString(R.string.fw_st_failure_msg),
                    _context.getString(R.string.str_ok),
                    EnumAppAlertAction.FW_RESUMED_MSG,
                    this);
        }
    }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the next onResume that this is a return to the screen; see isFromResume.
        isFromResume = true;
        if (appProgressDialogs != null)
            appProgressDialogs.dismissProgressDialog();

        // The countdown dialog is dismissed and forgotten. A return to the screen relies on the
        // status query in onResume to show the update again.
        if (fotaUpdateDialog != null) {
            fotaUpdateDialog.dismiss();
            fotaUpdateDialog = null;
        }

        if (countDownTimerCustom != null)
            countDownTimerCustom.cancelTimer();

        dismissAlertDialog();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Device events stop while the screen is stopped, and onResume registers the receiver
        // again.
        if (mMessageReceiver != null)
            LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Runs when the first device arrives and again for each rebuilt view. networkClient, the progress dialogs and the
     * countdown timer are null before this, which is why the lifecycle methods check them.
     */
    private void initGui() {

        // The stored Wi-Fi name on the shared record is URI-decoded in place.
        entityDevice.setWifiName(Uri.decode(entityDevice.getWifiName()));
        // A new network client, dialogs and timer are made on each call, replacing those tied to
        // an earlier view; network calls and the timer depend on this having run.
        networkClient = new NetworkClient(_context, this);

        appProgressDialogs = new ProgressDialogs(_context);
        layoutBinding.txtDevTitle.setText(entityDevice.getDeviceName());
        countDownTimerCustom = new CountDownTimerCustom(this);

        layoutBinding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnUpdateClicked();
            }
        });

        initToolBar();
        if (entityDevice.getIsFotaRequired() == 0) { // it has no fota record now.
            isFotaAvailable(true);
            // the button only depends on whether the device is active
            if (entityDevice.getDeviceStatus() == 1) // device is active so we have to enable
                btnUpdated(true);
            else // device is inactive so we have to disable
                btnUpdated(false);

        } else { // so there is need to update fota
            // When an update is required, the panel follows the version comparison. A stored state
            // of 1 then resumes the countdown, and a state of 2 shows the failure for up to 30
            // minutes after the start.
            syncFwAvailableScreen();
            if (entityDevice.getIsUpdatingFw() == 1)
                isFotaIsInProgress();

            if (entityDevice.getIsUpdatingFw() == 2)
                isFotaFailed();
        }

    }

    private void onBtnUpdateClicked() {
        // Keeps the screen on while the update runs, through both this window's flag and the
        // app-wide setting.
        if (getActivity() != null && getActivity().getWindow() != null)
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppController.getInstance().setWillScreenKeepOn(true);
        // BLE device types go through the battery check and the Bluetooth chain. Other types get a
        // confirmation dialog and then the network request.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE || enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE) {
            checkIfBatteryIsOk();
        } else {
            showConfirmMsgDialog();
        }
    }

    private void isFotaIsInProgress() {
        // The value worked out from the start time is compared with the time limit, which is
        // DEFAULT unless fotaTimeForBreez selects FOR_BREEZ. If the limit were 600 and the value
        // 200, the dialog would open with 400 seconds left and the given progress. A value between
        // the limit and 1800 shows the failure panel, and a larger value only restores the button
        // background.
        long timeElapsed = AppUtils.getRemainingTimeInSecond(entityDevice.getFwInitiatedAt());
        int progress = AppUtils.getProgressFromTime(timeElapsed);
        long timeLimit = EnumFotaTimerVal.DEFAULT.getTimeLimit();
        if (AppUtils.fotaTimeForBreez(entityDevice.getDeviceType(), entityDevice.getFwVersion())) {
            timeLimit = EnumFotaTimerVal.FOR_BREEZ.getTimeLimit(); // Breez devices use their own time limit
        }
        if (timeElapsed <= timeLimit) {
            isFotaInitiate = true;
            // from here on the value holds the remaining seconds
            timeElapsed = timeLimit - timeElapsed;
            showProgressDialogView((int) timeElapsed, true, progress);

        } else if (timeElapsed > timeLimit && timeElapsed <= 1800) { // limit is 30 mins
            showFailedFotaMsg();
        } else {
            layoutBinding.btnUpdate.setBackgroundResource(R.drawable.drawable_fota_update_btn);
        }
        // When the first branch ran, the value tested here is the remaining time, not the original
        // one. The button is enabled only if this value is at least 1800 and the device status is
        // 1; otherwise it is disabled and faded.
        if (timeElapsed >= 1800 && entityDevice.getDeviceStatus() == 1) // more then 30 mins so we have to enable
            btnUpdated(true);
        else // less then 30 mins so we have to disable onClick
            btnUpdated(false);
    }

    private void isFotaFailed() {
        // Seconds since the start, from getTimeInUTC, are compared with 1800. For example, a start
        // 1000 seconds ago shows the failure panel and disables the button, while a start 2000
        // seconds ago enables the button.
        if (AppUtils.getTimeInUTC() - entityDevice.getFwInitiatedAt() <= 1800) { // limit is 30 mins
            showFailedFotaMsg();
            btnUpdated(false);
        } else {
            btnUpdated(true);
        }
    }

    private void initValues() {
        // When an update is required, the version line shows the value from
        // getLatestDeviceVersion; otherwise it shows the stored firmware. The details group with
        // the what's-new text appears only when an update is required and
        // isLatestDeviceVersionAvailable returns false.
        initDevFwVersion();
        if (entityDevice.getIsFotaRequired() == 1) {
            layoutBinding.txtVersionInfo.setText(String.format(_context.getString(R.string.info_fota_cur_version),
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLatestDeviceVersion(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion())));
        } else {
            layoutBinding.txtVersionInfo.setText(String.format(_context.getString(R.string.info_fota_cur_version),
                    entityDevice.getFwVersion()));

        }
        if (entityDevice.getIsFotaRequired() != 0) {
            if (!AppController.getInstance().mAppComponents.getAppPreferencesHelper().isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion(), false, enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE)) {
                layoutBinding.grpDetailInfo.setVisibility(View.VISIBLE);
                layoutBinding.txtVersionDetail.setText(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getWhatsNew(entityDevice.getDeviceTypeVersion()));
            } else {
                layoutBinding.grpDetailInfo.setVisibility(View.GONE);
            }
        } else {
            layoutBinding.grpDetailInfo.setVisibility(View.GONE);
        }

    }

    @SuppressLint("StringFormatInvalid")
    private void initDevFwVersion() {

        // Also called when the device reports done, so the firmware line follows the record.
        layoutBinding.txtDevFwInfo.setText(String.format(_context.getString(R.string.info_fota_versin_info), entityDevice.getFwVersion()));
    }

    private void isFotaAvailable(boolean value) {

        // Does nothing once the fragment is detached. The change is posted to the UI thread so
        // that callers on other threads can use it, and initValues runs after the visibility
        // change, so both version texts refresh on every call.
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (value) {
                // Passing true shows the success group and hides view5, the error group and the
                // update button. Passing false hides both panels and shows the button, leaving
                // view5 as it was.
                layoutBinding.successGroup.setVisibility(View.VISIBLE);
                layoutBinding.view5.setVisibility(View.GONE);
                layoutBinding.errorGroup.setVisibility(View.GONE);
                layoutBinding.btnUpdate.setVisibility(View.GONE);
            } else {
                layoutBinding.successGroup.setVisibility(View.GONE);
                layoutBinding.errorGroup.setVisibility(View.GONE);
                layoutBinding.btnUpdate.setVisibility(View.VISIBLE);
            }
            initValues();
        });

    }

    private void syncFwAvailableScreen() {
        isFotaAvailable(AppController.getInstance().mAppComponents.getAppPreferencesHelper().isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(),
                entityDevice.getFwVersion(), false, enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE));
    }

    private void btnUpdated(boolean enableButton) {
        // Disabling also fades the button to half opacity over 200 ms, so the enabled state and
        // the look change together.
        layoutBinding.btnUpdate.setEnabled(enableButton);
        if (enableButton) layoutBinding.btnUpdate.animate().setDuration(200).alpha(1f);
        else layoutBinding.btnUpdate.animate().setDuration(200).alpha(0.5f);

    }


    private void sendFotaReq() {
        // Registers for MQTT before the request goes out, so the initiate acknowledgement is not
        // missed. isFotaInitiate is reset so that this new initiate message opens the dialog.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        isFotaInitiate = false;
        isTimerIsInProgress = true;
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqDevFota mObj = new ReqDevFota();
        mObj.setCurrentFwVersion(entityDevice.getFwVersion());
        mObj.setDeviceId(entityDevice.getDeviceId());
        mObj.setDeviceTypeVersion(entityDevice.getDeviceTypeVersion());
        mObj.setMacAddress(entityDevice.getMacAddress());
        mObj.setLatestFwVersion(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLatestDeviceVersion(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion()));
        // Code 1 sends the reply to the first branch of onSuccessRetrofit.
        networkClient.sendFotaReqCall(mObj, 1);
    }

    private void getFotaStatus() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqFirmwareUpdate reqFirmwareUpdate = new ReqFirmwareUpdate();
        reqFirmwareUpdate.setDeviceId(entityDevice.getDeviceId());
        reqFirmwareUpdate.setLatestFwVersion(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLatestDeviceVersion(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion()));
        reqFirmwareUpdate.setMacAddress(entityDevice.getMacAddress());
        // Code 3 sends the reply to the status branch of onSuccessRetrofit.
        networkClient.getFotatStatusCall(reqFirmwareUpdate, 3);

    }

    private void showAlertMsg() {
        // Unable-to-connect message worded for the device's broadcast name; it is shown when the
        // eight-second wait expires.
        showAlertWithMsgAndBtnTitle(AppUtils.getMsgAccordingToDev(entityDevice.getBroadcastName(),
                getString(R.string.dev_reg_str_unable_to_connect)),
                getString(R.string.str_ok));
    }

    private void showSuccessDialog() {

        // Thermostats get their own success wording. Only the continue button acts: it reports the
        // firmware version to the caller's callback and redraws the panel.
        String msg = getString(R.string.info_fota_success_msg);
        if (entityDevice.isDeviceThermostat()) {
            msg = getString(R.string.info_fota_smart_thermostat_success_msg);
        }
        showAlertWithMsgUsingContinueBtn(msg,
                getString(R.string.str_ok),
                EnumAppAlertAction.CONFIRM_MSG,
                new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction actionType, String... values) {
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction actionType, String... values) {
                        if (actionType == EnumAppAlertAction.CONFIRM_MSG) {
                            if (callbackDeviceFotaConfirmation != null) {
                                callbackDeviceFotaConfirmation.onFotaDone(entityDevice.getFwVersion());
                            }
                            isFotaAvailable(AppController.getInstance().mAppComponents.getAppPreferencesHelper().isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(),
                                    entityDevice.getFwVersion(), false, enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE));
                        }
                    }

                    @Override
                    public <T> void dismissWithOkButton(T t, EnumAppAlertAction actionType, String... values) {

                    }
                });
    }

    private void showErrorDialog() {
        // The listener ignores every button, so this dialog only informs the user.
        showAlertWithMsgUsingContinueBtn(getString(R.string.info_fota_failed_title),
                getString(R.string.info_fota_error_msg),
                getString(R.string.str_ok),
                EnumAppAlertAction.CONFIRM_MSG,
                new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction actionType, String... values) {
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction actionType, String... values) {
                    }

                    @Override
                    public <T> void dismissWithOkButton(T t, EnumAppAlertAction actionType, String... values) {

                    }
                });
    }

    private void showProgressDialogView(int seconds, boolean isInitiate, int progress) {
        // Any dialog still tagged fota_dialog is removed in the same transaction before the new
        // one is shown, so at most one countdown is on screen. isInitiate with a progress value
        // resumes a running update, while false starts from zero after a fresh initiate.
        // setCancelable(false) stops back presses or outside taps from closing it.
        fotaUpdateDialog = new FotaUpdateDialog();
        fotaUpdateDialog.updateDeviceType(enumAddDeviceType);
        FragmentManager fm = ((HomeActivity) _context).getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("fota_dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);
        fotaUpdateDialog.setCancelable(false);
        fotaUpdateDialog.setUpFotaCallback(this);
        fotaUpdateDialog.updateInitiateTime(seconds, isInitiate, progress, AppUtils.fotaTimeForBreez(entityDevice.getDeviceType(), entityDevice.getFwVersion()));
        fotaUpdateDialog.show(transaction, "fota_dialog");
    }

    private void showConfirmMsgDialog() {
        String msg = _context.getResources().getString(R.string.info_fota_confirm_msg);
        if (entityDevice.isDeviceThermostat()) {
            msg = _context.getResources().getString(R.string.info_fota_smart_thermostat_confirm_msg);
        }
        // Thermostats get their own confirmation wording.
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_confirm), msg,
                getString(R.string.yes), _context.getString(R.string.no),
                EnumAppAlertAction.CONTINUE_PROCESS,
                new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction actionType, String... values) {
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction actionType, String... values) {
                    }

                    @Override
                    public <T> void dismissWithOkButton(T t, EnumAppAlertAction actionType, String... values) {
                        // Only the yes button, reported as OK, sends the update request; no leaves
                        // everything as it was.
                        if (actionType == EnumAppAlertAction.CONTINUE_PROCESS) {
                            sendFotaReq();
                        }
                    }
                });
    }

    @Override
    public void onFotaDone(boolean success) {
        // Called by the countdown dialog. On success, the state and progress go to 0 and the
        // record is pushed to the host before the success message. A false result only clears the
        // reference.
        fotaUpdateDialog = null;
        if (success) {
            entityDevice.setDevFotaProgress(0);
            entityDevice.setIsUpdatingFw(0);
            ((AppBaseProvider)_context).onUpdateDeviceBasicInfo(EnumVMState.STAT_IGNORE, entityDevice, true, true);
            showSuccessDialog();
        }

    }

    @Override
    public void onFotaFailed() {
        // The dialog reports a failure, so the server is told through code 2; its reply sets the
        // stored state and the screen.
        fotaUpdateDialog = null;
        cancelledFotaCall();
    }

    private void cancelledFotaCall() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqFirmwareUpdate reqFirmwareUpdate = new ReqFirmwareUpdate();
        reqFirmwareUpdate.setDeviceId(entityDevice.getDeviceId());
        reqFirmwareUpdate.setLatestFwVersion(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getLatestDeviceVersion(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion()));
        reqFirmwareUpdate.setMacAddress(entityDevice.getMacAddress());
        networkClient.sendFotaFailedCall(reqFirmwareUpdate, 2);
    }

    @Override
    public void onTimerFinished(EnumTimer timer) {
        // Reached when no initiate message arrived within eight seconds of an accepted request or
        // of a status showing a pending start.
        if (timer == EnumTimer.EIGHT_SECOND_TIMER) {
            if (appProgressDialogs != null)
                appProgressDialogs.dismissProgressDialog();
            showAlertMsg();
        }
    }

    @Override
    public void onTimerMinute(EnumTimer timer, int minute) {

    }

    @Override
    public void onTimerProgress(EnumTimer timer, long progress) {

    }

    @Override
    public void openNextFragmentScreen() {

    }


    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String topic, String commandApi, String macAddressOfDev, boolean _isConnectSocketSending) {
        // Messages whose MAC differs from this device's are ignored. Each event accepts both the
        // mini-split command string and the thermostat acknowledgement name.
        if (macAddressOfDev.equals(entityDevice.getMacAddress())) {
            if (commandApi.equals(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_DONE.getCmd())
                    || commandApi.equals(ThermostatAckCmd.CMD_FW_DONE.getAckName())) {
                isTimerIsInProgress = false;
                initDevFwVersion();
                // The dialog is closed as done unless the stored update state still says updating
                // (1); a state 2 left from an earlier failed update does not keep it open.
                if (fotaUpdateDialog != null && entityDevice.getIsUpdatingFw() != 1)
                    fotaUpdateDialog.onFotaDone();
            } else if (commandApi.equals(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_FAILED.getCmd())
                    || commandApi.equals(ThermostatAckCmd.CMD_FW_FAILED.getAckName())) {
                // A failure report closes the countdown and shows the failure panel; the reference
                // is kept until the dialog itself reports back.
                isTimerIsInProgress = false;
                if (fotaUpdateDialog != null) {
                    fotaUpdateDialog.dismiss();
                }
                showFailedFotaMsg();
            } else if (commandApi.equals(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_INITIATE.getCmd()) ||
                    commandApi.equals(ThermostatAckCmd.CMD_FW_INITIATE.getAckName())) {
                isTimerIsInProgress = false;
                // Only the first initiate acts. It cancels the eight-second timer, drops the
                // spinner and opens a fresh countdown at the device's time limit with zero
                // progress.
                if (!isFotaInitiate) {
                    isFotaInitiate = true;
                    countDownTimerCustom.cancelTimer();
                    appProgressDialogs.dismissProgressDialog();
                    if (AppUtils.fotaTimeForBreez(entityDevice.getDeviceType(), entityDevice.getFwVersion()))

                        showProgressDialogView(EnumFotaTimerVal.FOR_BREEZ.getTimeLimit(), false, 0);
                    else
                        showProgressDialogView(EnumFotaTimerVal.DEFAULT.getTimeLimit(), false, 0);
                }
            }
        }
    }

    /*******************************************BLE CODES***************************************************/

    private void startFwProcess() {
        // Checks Bluetooth readiness for the device's MAC. On success, the first step reads the
        // connection interval, and its success in onBleProcessSuccessfullyDone continues the
        // chain; any other status shows the matching error.
        EnumBleActionErrorStatus bleErrorCodes = BleManager.getInstance().
                isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.getMacAddress()));
        if (bleErrorCodes == EnumBleActionErrorStatus.SUCCESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(false, 0);
            BleManager.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW, this);
        } else {
            showBluetoothErrorAccordingToErrorStatus(bleErrorCodes, _context, enumAddDeviceType, this);
        }
    }

    //Method for BLE callbacks
    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors myBluetoothConnectionErrors, EnumMiniStateCommands miniStateEnums) {
        // Ignored while the app's activity is not running.
        if (!AppController.getInstance().isActivityRunning) return;
        // Uses the same lock as the delay task. If a reconnect delay is pending, this failure
        // cancels it and reconnects at once, and the task then finds the flag cleared and does
        // nothing.
        synchronized (crcTimer) {
            if (isBleConnectingTimerIsInProgress) {
                AppUtils.logMsg("TAG_BLE_FAILED", "Reconnected and time canceld");
                isBleConnectingTimerIsInProgress = false;
                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                connectWithBle();
                return;
            }
        }
        // During a firmware transfer the failure is broadcast as FW_ST_FAILED or
        // FW_BLE_MODULE_FAILED for the transfer's listeners, and no error dialog is shown here.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_FAILED.getType(), 0);
            return;
        } else if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS) {
            FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_BLE_MODULE_FAILED.getType(), 0);
            return;
        }
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS ||
                BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS)
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);

        // Outside a transfer, the spinner is dropped, the panel redrawn and the error matching the
        // current Bluetooth readiness shown.
        dismissLoadingBar();
        syncFwAvailableScreen();
        EnumBleActionErrorStatus bleErrorCodes = BleManager.getInstance().isEverythingReadyForAction(_context,
                AppUtils.buildMacAddress(entityDevice.getMacAddress()));
        showBluetoothErrorAccordingToErrorStatus(bleErrorCodes, _context, enumAddDeviceType, this);
    }

    @Override
    public void onBleDeviceFailed(EnumLastBleAction lastBleAction, EnumBleActionErrorStatus bleErrorCodes) {
        // During a transfer the host's loading bar is closed first; the argument tells it whether
        // the transfer is of the FW_ST kind.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS ||
                BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS)
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);

        showBluetoothErrorAccordingToErrorStatus(bleErrorCodes, _context, enumAddDeviceType, this);
    }

    @Override
    public void onBluetoothPinHasBeenReset() {
        // Clears the stored PIN both on the in-memory model and in the database row for this MAC.
        if (entityDevice != null && deviceRepository != null && deviceRepository.getDeviceDao() != null) {
            cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setBluetoothPin("");
            deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.getMacAddress(), "");
        }
    }

    @Override
    public void onBleDismissLoader(boolean isDismissLoader) {
        // Drops the spinner only when asked to and only after initGui has created the dialogs.
        if (isDismissLoader && appProgressDialogs != null) appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onBleDisplayLoader(boolean isDisplayLoader, boolean isDisplayBleLoader) {
        // During an FW_ST transfer the host's BLE loader is shown at 100. Otherwise the spinner is
        // shown from the UI thread, with or without BLE animation; if no looper is found there,
        // the choice is posted to the main handler instead.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(true, 100);
        } else if (isDisplayLoader && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (Looper.myLooper() == null) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(isDisplayBleLoader ? progressRunnableWithBleAnimation : progressRunnableWithOutBleAnimation);
                } else if (isDisplayBleLoader) {
                    progressRunnableWithBleAnimation.run();
                } else {
                    progressRunnableWithOutBleAnimation.run();
                }
            });
        }

    }

    /**
     * Spinner with BLE animation styled for the current device type; skipped before initGui.
     */
    Runnable progressRunnableWithBleAnimation = () -> {
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, true, enumAddDeviceType);
        }
    };
    /**
     * Plain spinner in the CIELO style; skipped before initGui.
     */
    Runnable progressRunnableWithOutBleAnimation = () -> {
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }
    };


    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus bleErrorCodes) {
        // System-level Bluetooth errors are handled like onBleFailed outside a transfer, but the
        // host's loading bar is also closed during one.
        if (!AppController.getInstance().isActivityRunning) {
            return;
        }
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS ||
                BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS)
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);

        dismissLoadingBar();
        showBluetoothErrorAccordingToErrorStatus(bleErrorCodes, _context, enumAddDeviceType, this);
    }

    @Override
    public void onBleProcessSuccessfullyDone(int notifyCode, String value,
                                             EnumMiniStateCommands miniStateEnums,
                                             byte[] successfullyValWritten) {

        // After re-subscribing in the middle of a transfer, a resumed update is moved back to
        // FW_ST_IS_IN_PROGRESS. Both cases broadcast RE_CONNECTED_AGAIN so the transfer carries
        // on, and the chain below is skipped.
        if (miniStateEnums == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_WAS_RESUMED) {
                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
                return;
            } else if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
                return;
            }
        }
        // The chain runs from the connection interval read to the state request to startDevFota.
        // Any other completed command only drops the spinner.
        if (miniStateEnums == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW) {
            sendReqStatMsgBeforeFw();
        } else if (miniStateEnums == EnumMiniStateCommands.REQ_STATE_BEFORE_FW) {
            startDevFota();
        } else {
            if (appProgressDialogs != null)
                appProgressDialogs.dismissProgressDialog();
        }

    }

    @Override
    public void onBleProcessFailed(BleDevice bleDevice, EnumLastBleAction lastBleAction,
                                   EnumMyBluetoothConnectionErrors myBluetoothConnectionErrors,
                                   EnumMiniStateCommands miniStateEnums) {
        // After the host's loader is closed, the panel is redrawn and the error for the current
        // Bluetooth readiness is shown.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS ||
                BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS)
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);

        syncFwAvailableScreen();
        EnumBleActionErrorStatus bleErrorCodes = BleManager.getInstance().isEverythingReadyForAction(_context,
                AppUtils.buildMacAddress(entityDevice.getMacAddress()));
        showBluetoothErrorAccordingToErrorStatus(bleErrorCodes, _context, enumAddDeviceType, this);

    }

    @Override
    public void onBleProcessSuccess(EnumLastBleAction lastBleAction, Object deviceObj) {
        // Forwards to the typed overload below, which treats the object as an
        // ApplianceRulesController.
        onBleProcessSuccess(lastBleAction, ((ApplianceRulesController) deviceObj));
    }


    /*********************************************************************************/
    private void checkIfBatteryIsOk() {
        // The battery value is converted to an int, and 25 or less stops the update with the
        // battery error. For example, "25" blocks and "26" continues to the Bluetooth chain.
        if (AppUtils.convertStringToInt(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevBatteryVoltage()) <=
                25) {
            ((HomeActivity) _context).displayFwErrorMsg(EnumFwSendingBle.NACK_BATTERY_RECEIVED.getType(), false);
        } else {
            startFwProcess();
        }
    }

    private void connectWithBle() {
        // If Bluetooth is ready for the MAC, the transfer is told to carry on. Otherwise the
        // device is scanned and connected, and the later subscribe success broadcasts the same
        // RE_CONNECTED_AGAIN event.
        if (BleManager.getInstance().
                isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.getMacAddress())) ==
                EnumBleActionErrorStatus.SUCCESS) {
            AppUtils.logMsg("TAG_BLE_FAILED", "device was already connected after disconnected");
            FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
        } else {
            AppUtils.logMsg("TAG_BLE_FAILED", "device is going for connection after disconnected");
            BleManager.getInstance().scanAndConnectDevice(_context, entityDevice.getMacAddress(), this);
        }
    }

    private void startDelayForStFw() {
        // The pending flag is set before scheduling so onBleFailed can see it; the task runs once
        // after 10000 ms.
        isBleConnectingTimerIsInProgress = true;
        crcTimer.schedule(new BleReconnectTask(), 10000);

    }

    private class BleReconnectTask extends TimerTask {
        @Override
        public void run() {
            synchronized (crcTimer) {
                // Reconnects only if onBleFailed has not already taken the flag, and marks the
                // transfer as in progress again first.
                if (isBleConnectingTimerIsInProgress) {
                    isBleConnectingTimerIsInProgress = false;
                    AppUtils.logMsg("TAG_BLE_FAILED", "timer executed after 5 second");
                    // connect to the device again
                    BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                    connectWithBle();
                }
                this.cancel();
            }
        }
    }

    private void onBleProcessSuccessUi() {
        // The alert uses this fragment as listener, so its button resets the process state to NONE
        // in the dismiss handlers. The panel is redrawn with the new version.
        showAlertWithMsgUsingContinueBtn(getString(R.string.str_congratulation),
                getString(R.string.fw_success_msg),
                getString(R.string.str_ok),
                EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY,
                this);

        syncFwAvailableScreen();

    }

    @Override
    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction actionType, String... values) {
        // Both buttons have the same effect here, so closing the alert either way moves the
        // process state on.
        if (actionType == EnumAppAlertAction.FW_RESUMED_MSG) {
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        } else if (actionType == EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY) {
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction actionType, String... values) {
        // Same handling as the continue button, so the alert cannot be left without updating the
        // state.
        if (actionType == EnumAppAlertAction.FW_RESUMED_MSG) {
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        } else if (actionType == EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY) {
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        }
    }

    @Override
    public <T> void dismissWithOkButton(T t, EnumAppAlertAction actionType, String... values) {
        // BLUETOOTH_ENABLE_STATUS opens the Bluetooth settings, and BLUETOOTH_CONNECTION_FAILED
        // tries the connection to the device again.
        if (actionType == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (actionType == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            BleManager.getInstance().connectDevice(entityDevice.getMacAddress(), this);
        }
    }

    private void showFailedFotaMsg() {
        // The failure panel replaces the success panel and the button is disabled with the gray
        // background. btnUpdated is not called, so the button's alpha stays as it was.
        layoutBinding.errorGroup.setVisibility(View.VISIBLE);
        layoutBinding.successGroup.setVisibility(View.GONE);
        layoutBinding.btnUpdate.setEnabled(false);
        layoutBinding.btnUpdate.setBackgroundResource(R.drawable.drawable_fota_update_btn_gray);
    }

    private void sendReqStatMsgBeforeFw() {
        // Sends REQ_STATE_BEFORE_FW with the stored PIN; its success in
        // onBleProcessSuccessfullyDone calls startDevFota.
        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.getMacAddress(),
                EnumMiniStateCommands.REQ_STATE_BEFORE_FW.getCommand(), EnumMiniStateCommands.REQ_STATE_BEFORE_FW,
                this, false, cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getBluetoothPin());
    }

    public void onBleProcessSuccess(EnumLastBleAction lastBleAction,
                                    ApplianceRulesController deviceObj) {
        // Replaces both held models with the ones from the BLE layer, so later steps see the
        // updated firmware version.
        cieloMiniSplitDeviceModel = deviceObj;
        entityDevice = cieloMiniSplitDeviceModel.deviceBasicInfo;
        // For FW_ST, the record is saved, the progress bar closed and success reported to the
        // host. For FW_BLE_MODULE_FROM_RESUMED, the record is saved and success reported.
        if (lastBleAction == EnumLastBleAction.FW_ST) {
            if (deviceRepository != null)
                deviceRepository.getDeviceDao().update(entityDevice);
            ((HomeActivity) _context).dismissFwProgressBar();
            ((HomeActivity) _context).sendFwSuccessCall(cieloMiniSplitDeviceModel);
        } else if (lastBleAction == EnumLastBleAction.FW_BLE_MODULE) {
            // For FW_BLE_MODULE the stored version is split on commas, and the second part becomes
            // the BLE module version. For example, "A,B" becomes "A,M", where M is that version; a
            // value with no comma is kept as it is.
            String[] ids = AppUtils.splitConversion(entityDevice.getFwVersion(), ",");
            if (ids.length > 1) {
                ids[1] = BleManager.getInstance().getBleModuleVersion();
                entityDevice.setFwVersion(ids[0] + "," + ids[1]);
            }
            if (deviceRepository != null)
                deviceRepository.getDeviceDao().update(entityDevice);
            ((HomeActivity) _context).sendFwSuccessCall(cieloMiniSplitDeviceModel);

        } else if (lastBleAction == EnumLastBleAction.FW_BLE_MODULE_FROM_RESUMED) {
            if (deviceRepository != null)
                deviceRepository.getDeviceDao().update(entityDevice);
            ((HomeActivity) _context).sendFwSuccessCall(cieloMiniSplitDeviceModel);
        }

        // Runs after each branch, and also for actions that match none of them.
        triggerMiniStatEvent(entityDevice.getMacAddress());

        AppController.getInstance().mAppComponents.getAppPreferencesHelper()
                .decideWhichFwWillHaveOnMiniStat(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion());
        if (callbackDeviceFotaConfirmation != null)
            callbackDeviceFotaConfirmation.onFotaDone(entityDevice.getFwVersion());

        // Only the final alert needs an attached activity; the record and the callback have
        // already been updated.
        if (getActivity() == null) {
            return;
        }


        getActivity().runOnUiThread(() -> onBleProcessSuccessUi());
    }

    @Override
    public void onBleLoadingBarStatus(EnumLastBleAction lastBleAction, boolean showWaitingLoader, boolean isFwProgressBar) {
        // isFwProgressBar selects the spinner style; nothing is shown before initGui has created
        // the dialogs.
        if (showWaitingLoader) {
            if (appProgressDialogs != null)
                appProgressDialogs.showProgressDialog(null, isFwProgressBar, enumAddDeviceType);
        } else {
            dismissLoadingBar();
        }
    }

    private void dismissLoadingBar() {
        if (appProgressDialogs != null)
            appProgressDialogs.dismissProgressDialog();
    }

    private void startDevFota() {
        EnumBleActionErrorStatus bleErrorCodes = BleManager.getInstance().
                isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.getMacAddress()));
        // When Bluetooth is ready the host starts the firmware transfer for the model; otherwise
        // the matching error is shown.
        if (bleErrorCodes == EnumBleActionErrorStatus.SUCCESS) {
            ((HomeActivity) _context).reqForMiniStatFw(cieloMiniSplitDeviceModel);
        } else {
            showBluetoothErrorAccordingToErrorStatus(bleErrorCodes, _context, enumAddDeviceType, this);
        }
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle enumFwSendingBle, int currentProgress) {
        // Acts only while the app's activity is not running and a context exists.
        if (AppController.getInstance().isActivityRunning || _context == null) return;
        AppUtils.logMsg("TAG_BLE_FAILED", "On Backgroud process is calling from device fw screen");
        if (enumFwSendingBle == EnumFwSendingBle.FW_BLE_MODULE_PROGRESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(true, currentProgress);
        } else if (enumFwSendingBle == EnumFwSendingBle.FW_ST_PROGRESS) {
            ((HomeActivity) _context).updateFwStProgress(currentProgress);
        } else if (enumFwSendingBle == EnumFwSendingBle.FW_BLE_MODULE_CRC_FAILED) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    ((HomeActivity) _context).displayFwErrorMsg(enumFwSendingBle.getType(), false);
                });
            }
        } else if (enumFwSendingBle == EnumFwSendingBle.FW_ST_FAILED ||
                enumFwSendingBle == EnumFwSendingBle.FW_BLE_MODULE_FAILED ||
                enumFwSendingBle == EnumFwSendingBle.NACK_BATTERY_RECEIVED) {
            // A battery NACK passes the app-wide flag that tells the host whether to go back. The
            // other failures pass false.
            if (enumFwSendingBle == EnumFwSendingBle.NACK_BATTERY_RECEIVED) {
                ((HomeActivity) _context).displayFwErrorMsg(enumFwSendingBle.getType(),
                        AppController.getInstance().willGoBackIfBatteryIssueFromBleDev);

            } else {
                ((HomeActivity) _context).displayFwErrorMsg(enumFwSendingBle.getType(), false);
            }
        } else if (enumFwSendingBle == EnumFwSendingBle.FW_ST_DONE) {
            // A finished FW_ST transfer resets the process state, closes the host's progress
            // dialog and runs the follow-up steps.
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
            ((HomeActivity) _context).dismissFwProgressDialog();
            proceedAfterFwStProcess();
        } else if (enumFwSendingBle == EnumFwSendingBle.FW_BLE_MODULE_DONE) {
            ((HomeActivity) _context).dismissLoadingBars();
            // If an FW_ST update is still due after the module update, the state becomes
            // FW_WAS_RESUMED so the next subscribe continues it. Otherwise the version from
            // getFileVersion is stored, unless it is "-1", which sets FW_WAS_RESUMED and saves
            // nothing.
            if (BleManager.getInstance().getBleModuleFwDevProcess() == EnumBleModuleAndFwDevProcess.IS_BOTH_WILL_START ||
                    BleManager.getInstance().getBleModuleFwDevProcess() == EnumBleModuleAndFwDevProcess.IS_ST_WILL_START) {
                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_WAS_RESUMED);
            } else {
                String moduleVersion = BleManager.getInstance().getFileVersion(entityDevice.getFwVersion());
                if (moduleVersion.equals("-1")) {
                    BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_WAS_RESUMED);
                    return;
                }
                entityDevice.setFwVersion(moduleVersion);
                cieloMiniSplitDeviceModel.deviceBasicInfo = entityDevice;
                onBleProcessSuccess(EnumLastBleAction.FW_BLE_MODULE_FROM_RESUMED, cieloMiniSplitDeviceModel);
            }


        }

    }

    private void proceedAfterFwStProcess() {
        // Resets the process state, fetches this user's schedules for the device and passes them
        // with the device to afterFwStSuccess, with this fragment as listener.
        BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        if (myBluetoothSendingMsgManager == null)
            myBluetoothSendingMsgManager = new BleDeviceSyncHandler(_context, new BleActionModal());

        List<ScheduleEntity> scheduleEntityList = AppController.getInstance().mAppComponents.getScheduleRepository().
                fetchScheduleRecord(_context, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(),
                        cieloMiniSplitDeviceModel, true);

        myBluetoothSendingMsgManager.afterFwStSuccess(cieloMiniSplitDeviceModel, scheduleEntityList, this);
    }

    private void proceedAfterFwModuleProcess() {

        // Resets the process state and hands the device to afterFwModuleSuccess, with this
        // fragment as listener.
        BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        if (myBluetoothSendingMsgManager == null)
            myBluetoothSendingMsgManager = new BleDeviceSyncHandler(_context, new BleActionModal());
        myBluetoothSendingMsgManager.afterFwModuleSuccess(cieloMiniSplitDeviceModel, this);
    }


    /**
     * Registered in onResume and removed in onStop. It handles only the event_fw_send_to_ble
     * action, and only once a device is known.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().equals("event_fw_send_to_ble") && entityDevice != null && intent.getExtras() != null) {
                // The int extra value_fw_sending_status selects the step. A missing key reads as
                // 0.
                int value = intent.getExtras().getInt("value_fw_sending_status");
                // Once the file download is done, the spinner is dropped and the host starts the
                // transfer for this model.
                if (value == EnumFwSendingBle.FW_BLE_DEV_FILE_DOWNLOAD.getType()) {
                    dismissLoadingBar();
                    ((HomeActivity) _context).reqForMiniStatFw(cieloMiniSplitDeviceModel);
                } else if (value == EnumFwSendingBle.FW_ST_DONE.getType()) {
                    proceedAfterFwStProcess();
                } else if (value == EnumFwSendingBle.FW_PROCESS_COMPLETED_AFTER_MODULE.getType()) {
                    dismissLoadingBar();
                    proceedAfterFwModuleProcess();
                } else if (value == EnumFwSendingBle.RE_CONNECT_WITH_BLE.getType()) {
                    // When the connection is lost during the transfer, the reconnect waits ten
                    // seconds; see startDelayForStFw and onBleFailed.
                    startDelayForStFw();
                } else if (value == EnumFwSendingBle.FW_ST_FAILED.getType() ||
                        value == EnumFwSendingBle.FW_BLE_MODULE_FAILED.getType() ||
                        value == EnumFwSendingBle.NACK_BATTERY_RECEIVED.getType()) {
                    // For failures and a battery NACK, only the spinner is dropped.
                    dismissLoadingBar();
                } else if (value == EnumFwSendingBle.FW_BLE_MODULE_CRC_FAILED.getType()) {
                    // A CRC failure drops the spinner on the UI thread, and only while attached.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            dismissLoadingBar();
                        });
                    }

                }
            }
        }
    };
}
