/*
 * Shows a device's firmware version and runs its firmware-over-the-air update. There are two
 * paths. SMART_REMOTE and SMARTHVAC_MINI_STATE devices update over Bluetooth through a chain of
 * steps: battery check, connection-interval read, state request, then the host activity runs the
 * transfer. Progress comes back through BleCallbacks and through "event_fw_send_to_ble" local
 * broadcasts. Other devices confirm with the user, post a server request, wait for an MQTT
 * initiate command within an 8-second timer, and then show a countdown dialog. Server status
 * replies keep entityDevice, the local database and the host in step. The device arrives from the
 * shared DeviceViewModel, and no screen setup happens until it does.
 */
package com.brinono.smart.app.core.fragments;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.ApplianceRulesController;
import app.core.ScheduleEntity;
import app.core.AppAlertDisplay;
import app.core.AppBaseProvider;
import app.core.AppUtils;
import app.core.BaseAppFragment;
import app.core.BleActionModal;
import app.core.BleCallbacks;
import app.core.BleManager;
import app.core.BleDeviceSyncHandler;
import app.core.CallbackRegistry;
import app.core.CountDownListener;
import app.core.CountDownTimerCustom;
import app.core.DeviceActionCallback;
import app.core.FragmentDevInformationBinding;
import com.brinono.app.cielohome.R;
import com.clj.fastble.data.BleDevice;
import app.core.DeviceInfoProvider;
import app.core.DeviceModel;
import app.core.DeviceRepository;
import app.core.DeviceViewModel;
import app.core.DrawableIds2;
import app.core.FotaListener;
import app.core.FotaUpdateDialog;
import app.core.FwBroadcastSender;
import app.core.ProgressDialogs;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import app.core.NavigationHelper;
import app.core.RecordUpdateListener;
import app.core.StringResourceIds;
import app.core.ToastUtils;
import app.core.AlertDialogHelper3;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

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

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One object receives every callback here, so it can pass itself to NetworkClient,
 * CountDownTimerCustom, FotaUpdateDialog, BleManager, the MQTT receiver and the alert helpers. The
 * host activity must implement AppBaseProvider, DeviceActionCallback and DeviceInfoProvider,
 * because _context is cast to each of them.
 */
public class DeviceInfoFragment extends BaseAppFragment implements RecordUpdateListener,
        CountDownListener, CallbackFota, BleCallbacks, BleCallbacks.BleLoadingListener,
        AppAlertDisplay,
        IMqttMessagingProtocolReceiver {
    /**
     * Saves entityDevice and the Bluetooth pin through its device DAO. The field is
     * package-visible, and several writes check it for null before use.
     */
    DeviceRepository deviceRepository;
    /**
     * Passed to ViewModelProvider in onCreateView, so it must be set before the view is created.
     */
    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * Becomes true once the device reports that the update has started, or once a running update
     * is shown. It stops the progress dialog from opening twice, and it stops the request-code-1
     * reply from starting the 8-second timer.
     */
    private boolean isFotaInitiate = false;
    /**
     * Set in onPause, so only a resume that follows a pause can trigger the status poll for an
     * update already marked as in progress.
     */
    private boolean isFromResume = false;
    /**
     * True from the moment the update request is sent until a status reply or an MQTT firmware
     * command arrives. If it is still true in onResume, the server is polled with request code 3.
     */
    private boolean isTimerIsInProgress = false;
    /**
     * Set by startDelayForStFw and consumed once. BleReconnectTask and onBleFailed both read and
     * clear it while holding the crcTimer lock, so only the first of them calls connectWithBle.
     */
    private boolean isBleConnectingTimerIsInProgress;
    /**
     * A daemon Timer (the true argument) that runs BleReconnectTask. It also serves as the lock
     * object that guards the reconnect flag.
     */
    private Timer crcTimer = new Timer(true);
    private EntityDeviceBasicInfoCopy entityDevice;
    /**
     * Set only for non-thermostat devices in onDeviceReady, or later by onBleProcessSuccess. The
     * Bluetooth steps, the battery check and the pin reset read it without a null check.
     */
    private ApplianceRulesController cieloMiniSplitDeviceModel;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Stays CIELO until onDeviceReady copies the device's type. The value decides whether the
     * update goes over Bluetooth or through the server.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    /**
     * The host activity, captured in onCreateView. Every cast to a host interface goes through
     * this field.
     */
    private Context _context;

    private NetworkClient networkClient;

    private FragmentDevInformationBinding layoutBinding;

    private ProgressDialogs appProgressDialogs;

    private CountDownTimerCustom countDownTimerCustom;

    private FotaUpdateDialog fotaUpdateDialog;
    private FotaListener callbackDeviceFotaConfirmation;

    /**
     * Created lazily by the two proceedAfter methods, then reused for later follow-up steps.
     */
    private BleDeviceSyncHandler myBluetoothSendingMsgManager;
    /**
     * The two progress runnables differ only in the Bluetooth animation flag. onBleDisplayLoader
     * either runs them directly or posts them to the main looper.
     */
    Runnable progressRunnableWithBleAnimation = () -> {
        if (appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, true, enumAddDeviceType);
    };
    Runnable progressRunnableWithOutBleAnimation = () -> {
        if (appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
    };
    /**
     * Receives firmware-transfer status broadcasts while registered, which is from onResume until
     * onStop. It ignores other actions, intents without extras, and any broadcast that arrives
     * before the device is known.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().equals("event_fw_send_to_ble")
                    && entityDevice != null) {

                if (intent.getExtras() == null)
                    return;
                // A missing status key reads as 0 through Bundle.getInt, and 0 is then compared
                // against each EnumFwSendingBle type.
                int fwSendingStatus = intent.getExtras().getInt("value_fw_sending_status");
                // The firmware file is ready, so the spinner is hidden and the host is asked to
                // start the transfer for this device model.
                if (fwSendingStatus == EnumFwSendingBle.FW_BLE_DEV_FILE_DOWNLOAD.getType()) {
                    dismissLoadingBar();
                    ((DeviceActionCallback) _context).reqForMiniStatFw(cieloMiniSplitDeviceModel);
                } else if (fwSendingStatus == EnumFwSendingBle.FW_ST_DONE.getType()) {
                    // The second stage of the transfer has finished, so the stored schedules are
                    // handed to the sync handler.
                    proceedAfterFwStProcess();
                } else if (fwSendingStatus == EnumFwSendingBle.FW_PROCESS_COMPLETED_AFTER_MODULE.getType()) {
                    dismissLoadingBar();
                    proceedAfterFwModuleProcess();
                } else if (fwSendingStatus == EnumFwSendingBle.RE_CONNECT_WITH_BLE.getType()) {
                    // The device asked for a reconnect. The reconnect waits 10 seconds unless a
                    // Bluetooth failure arrives first and triggers it immediately.
                    startDelayForStFw();
                } else if (fwSendingStatus == EnumFwSendingBle.FW_ST_FAILED.getType() ||
                        fwSendingStatus == EnumFwSendingBle.FW_BLE_MODULE_FAILED.getType() ||
                        fwSendingStatus == EnumFwSendingBle.NACK_BATTERY_RECEIVED.getType()) {
                    // These failures only hide the local spinner here. The error messages come
                    // through onBackgroundFwProcess or the host.
                    dismissLoadingBar();
                } else if (fwSendingStatus == EnumFwSendingBle.FW_BLE_MODULE_CRC_FAILED.
                        getType()) {
                    // A CRC failure can arrive off the UI thread, so the dialog is dismissed on
                    // the UI thread.
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> dismissLoadingBar());

                }
            }
        }
    };

    public DeviceInfoFragment() {
    }

    /**
     * Enables or disables the update button and fades it over 200 ms: full opacity when enabled,
     * half opacity when disabled.
     */
    private void btnUpdated(boolean isEnable) {
        layoutBinding.btnUpdate.setEnabled(isEnable);
        if (isEnable) {
            layoutBinding.btnUpdate.animate().setDuration(200).alpha(1.0f);
        } else {
            layoutBinding.btnUpdate.animate().setDuration(200).alpha(0.5f);
        }
    }

    /**
     * Called when the countdown dialog reports failure. It sends the same payload as
     * getFotaStatus, but to the failure endpoint with request code 2. onSuccessRetrofit handles
     * the reply, and onFailedRetrofit or onRetry show the failed state.
     */
    private void cancelledFotaCall() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqFirmwareUpdate requestFota = new ReqFirmwareUpdate();
        requestFota.setDeviceId(entityDevice.getDeviceId());
        // The target version comes from stored preferences, keyed by the device type version and
        // the current firmware.
        requestFota.setLatestFwVersion(((AppBaseProvider) _context)
                .provideAppPreferenceHelper()
                .getLatestDeviceVersion(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion()));
        requestFota.setMacAddress(entityDevice.getMacAddress());

        networkClient.sendFotaFailedCall(requestFota, 2);
    }

    /**
     * Converts the stored battery voltage text and compares it with 25. For example, "25" makes
     * the host show the battery NACK error and the update stops there. "26" continues to
     * startFwProcess.
     */
    private void checkIfBatteryIsOk() {
        int devBatteryVoltage = AppUtils.convertStringToInt(cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getDevBatteryVoltage());
        /**here we are checking if voltage is less than or equal 25**/
        if (devBatteryVoltage <= 25) {
            ((DeviceActionCallback) _context)
                    .displayFwErrorMsg(EnumFwSendingBle.NACK_BATTERY_RECEIVED.getType(), false);
        } else {

            startFwProcess();
        }

    }

    /**
     * Used after a drop during the second transfer stage. If readiness already reports SUCCESS, it
     * broadcasts RE_CONNECTED_AGAIN. Otherwise it starts a scan-and-connect, and the subscription
     * result returns to onBleProcessSuccessfullyDone. The readiness check uses the address built
     * by AppUtils.buildMacAddress, while the scan is given the stored address.
     */
    private void connectWithBle() {
        EnumBleActionErrorStatus enumBleError = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.getMacAddress()));
        if (enumBleError == EnumBleActionErrorStatus.SUCCESS) {
            AppUtils.logMsg("TAG_BLE_FAILED", "device was already connected after disconnected");
            FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
        } else {
            AppUtils.logMsg("TAG_BLE_FAILED", "device is going for connection after disconnected");
            BleManager.getInstance().scanAndConnectDevice(_context, entityDevice.getMacAddress(), this);
        }
    }

    private void dismissLoadingBar() {
        if (appProgressDialogs != null)
            appProgressDialogs.dismissProgressDialog();
    }

    /**
     * Asks the server for the current update state under request code 3. onSuccessRetrofit
     * reconciles the reply.
     */
    private void getFotaStatus() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqFirmwareUpdate requestFota = new ReqFirmwareUpdate();
        requestFota.setDeviceId(entityDevice.getDeviceId());
        requestFota.setLatestFwVersion(((AppBaseProvider) _context)
                .provideAppPreferenceHelper()
                .getLatestDeviceVersion(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion()));
        requestFota.setMacAddress(entityDevice.getMacAddress());


        networkClient.getFotatStatusCall(requestFota, 3);

    }

    /**
     * Fills the current firmware version into the localized format string.
     */
    @SuppressLint("StringFormatInvalid")
    private void initDevFwVersion() {
        layoutBinding.txtDevFwInfo.setText(String.format(_context.getString(StringResourceIds.info_fota_versin_info), entityDevice.getFwVersion()));
    }

    /**
     * Builds the screen once both layoutBinding and entityDevice exist. It is reached from
     * onDeviceReady on first delivery, or from onViewCreated when the view is recreated. Each call
     * creates a new NetworkClient, progress dialog and countdown timer.
     */
    private void initGui() {

        // The stored Wi-Fi name is URL-encoded, so it is decoded in place on the entity.
        entityDevice.setWifiName(Uri.decode(entityDevice.getWifiName()));

        networkClient = new NetworkClient(_context,
                this);
        appProgressDialogs = new ProgressDialogs(_context);

        layoutBinding.txtDevTitle.setText(entityDevice.getDeviceName());
        countDownTimerCustom = new CountDownTimerCustom(this);
        layoutBinding.btnUpdate.setOnClickListener(v -> onBtnUpdateClicked());

        initToolBar();
        // An isFotaRequired value of 0 shows the up-to-date group. The button is enabled only when
        // the device status is 1, even though isFotaAvailable(true) hides that button. Otherwise,
        // isUpdatingFw 1 resumes progress and 2 checks the failure window.
        if (entityDevice.getIsFotaRequired() == 0) {
            isFotaAvailable(true);
            btnUpdated(entityDevice.getDeviceStatus() == 1);

        } else {
            syncFwAvailableScreen();
            if (entityDevice.getIsUpdatingFw() == 1) {
                isFotaIsInProgress();
            }
            if (entityDevice.getIsUpdatingFw() == 2) {
                isFotaFailed();
            }

        }
    }

    /**
     * Shows the latest version from preferences when isFotaRequired is 1, and the current version
     * otherwise. The "what's new" group appears only when an update is required and the preference
     * helper does not report the latest version as available.
     */
    private void initValues() {

        initDevFwVersion();

        if (entityDevice.getIsFotaRequired() == 1) {
            layoutBinding.txtVersionInfo.setText(String.format(_context.getString(StringResourceIds.info_fota_cur_version), ((AppBaseProvider) _context).provideAppPreferenceHelper().
                    getLatestDeviceVersion(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion())));
        } else {
            layoutBinding.txtVersionInfo.setText(String.format(_context.getString(StringResourceIds.info_fota_cur_version), entityDevice.getFwVersion()));
        }


        if (entityDevice.getIsFotaRequired() != 0 && !((AppBaseProvider) _context).provideAppPreferenceHelper()
                .isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(),
                        entityDevice.getFwVersion(),
                        false, enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE)) {
            layoutBinding.grpDetailInfo.setVisibility(View.VISIBLE);
            layoutBinding.txtVersionDetail.setText(((AppBaseProvider) _context).provideAppPreferenceHelper().getWhatsNew(entityDevice.getDeviceTypeVersion()));
        } else {
            layoutBinding.grpDetailInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the change to the UI thread and does nothing when detached. true shows the success
     * group and hides view5, the error group and the button. false shows the button and hides both
     * groups. Either way, the version texts are refreshed.
     */
    private void isFotaAvailable(boolean isFotaAvailable) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (isFotaAvailable) {
                layoutBinding.successGroup.setVisibility(View.VISIBLE);
                layoutBinding.getRoot().findViewById(R.id.view5).setVisibility(View.GONE);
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

    /**
     * Compares the time since fwInitiatedAt with 1800 (30 * 60). For example, a value of 600 keeps
     * the failure message and a disabled button, while 2000 re-enables the button so the user can
     * try again.
     */
    private void isFotaFailed() {
        long elapseTime = AppUtils.getTimeInUTC() - entityDevice.getFwInitiatedAt();
        if (elapseTime <= 30 * 60) {
            showFailedFotaMsg();
            btnUpdated(false);
        } else {
            btnUpdated(true);
        }
    }

    /**
     * Treats the update as still running while sec is at most the type-specific limit. In that
     * case the dialog gets the time left, so with a limit L and sec 100 it shows L - 100. Past the
     * limit, it shows failure up to 1800, and beyond that it only restores the normal button
     * background.
     */
    private void isFotaIsInProgress() {
        long sec = AppUtils.getRemainingTimeInSecond(entityDevice.getFwInitiatedAt());
        int progressVal = AppUtils.getProgressFromTime(sec);

        int androidMaxTime = EnumFotaTimerVal.DEFAULT.getTimeLimit();
        long maxTime;
        if (AppUtils.fotaTimeForBreez(entityDevice.getDeviceType(), entityDevice.getFwVersion())) {
            maxTime = EnumFotaTimerVal.FOR_BREEZ.getTimeLimit();
        } else {
            maxTime = androidMaxTime;
        }
        if (sec <= maxTime) {   // it means update is in progress
            isFotaInitiate = true;
            sec = maxTime - sec;
            showProgressDialogView((int) sec, true, progressVal);
        } else {
            if (sec <= 30 * 60) {
                //show failed
                showFailedFotaMsg();
            } else {
                // show update btn
                layoutBinding.btnUpdate.setBackgroundResource(DrawableIds2.drawable_fota_update_btn);
            }
        }
        // sec was overwritten with the time left in the running case, so the button stays disabled
        // below 1800. It is enabled only when the device status is 1.
        btnUpdated(sec < 30 * 60 || entityDevice.getDeviceStatus() != 1 ? false : true);

    }

    /**
     * Keeps the screen on while the update is being started. Bluetooth-updated types go to the
     * battery check, and every other type goes to the confirmation dialog and the server request.
     */
    private void onBtnUpdateClicked() {
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE
                || enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE) {
            checkIfBatteryIsOk();
        } else {
            showConfirmMsgDialog();
        }
    }

    /**
     * Acts only on the first delivery, while entityDevice is still null. A thermostat supplies
     * only the basic info, so cieloMiniSplitDeviceModel stays null. Any other model is stored as
     * ApplianceRulesController before the screen is built.
     */
    private void onDeviceReady(DeviceModel deviceModel) {
        if (entityDevice == null) {
            if (deviceModel.isDeviceThermostat()) {
                entityDevice = ((CieloThermostatDeviceModel) deviceModel).deviceBasicInfo;
            } else {
                entityDevice = (cieloMiniSplitDeviceModel = (ApplianceRulesController) deviceModel).deviceBasicInfo;
            }

            enumAddDeviceType = entityDevice.getIsCurDeviceType();
            initGui();
        }
    }

    /**
     * Clears the global process status before the sync handler continues, so later Bluetooth
     * failures are not counted as part of the transfer.
     */
    private void proceedAfterFwModuleProcess() {
        BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        if (myBluetoothSendingMsgManager == null) {
            myBluetoothSendingMsgManager = new BleDeviceSyncHandler(_context, new BleActionModal());
        }
        myBluetoothSendingMsgManager.afterFwModuleSuccess(cieloMiniSplitDeviceModel, this);

    }

    /**
     * Clears the process status, loads the stored schedules for the current user and device, and
     * passes them with the model to the sync handler.
     */
    private void proceedAfterFwStProcess() {
        BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        if (myBluetoothSendingMsgManager == null) {
            myBluetoothSendingMsgManager = new BleDeviceSyncHandler(_context, new BleActionModal());
        }

        List<ScheduleEntity> scheduleList = ((AppBaseProvider) _context).provideAppSchedulerHelper().fetchScheduleRecord(_context, ((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId(), cieloMiniSplitDeviceModel, true);
        myBluetoothSendingMsgManager.afterFwStSuccess(cieloMiniSplitDeviceModel, scheduleList, this);

    }

    /**
     * Registers for device messages first, so that FIRMWARE_INITIATE, DONE and FAILED reach
     * onUpdateViewAfterReceivedMsgFromDev. Then it resets isFotaInitiate and posts request code 1.
     * A successful reply starts the 8-second timer, and the initiate message must arrive before it
     * expires.
     */
    private void sendFotaReq() {

        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);

        isFotaInitiate = false;
        isTimerIsInProgress = true;
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqDevFota deviceFota = new ReqDevFota();
        deviceFota.setCurrentFwVersion(entityDevice.getFwVersion());
        deviceFota.setDeviceId(entityDevice.getDeviceId());
        deviceFota.setDeviceTypeVersion(entityDevice.getDeviceTypeVersion());
        deviceFota.setMacAddress(entityDevice.getMacAddress());
        deviceFota.setLatestFwVersion(((AppBaseProvider) _context)
                .provideAppPreferenceHelper()
                .getLatestDeviceVersion(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion()));

        networkClient.sendFotaReqCall(deviceFota, 1);

    }

    // here we are sending request command to get mini stat device state before firmware
    private void sendReqStatMsgBeforeFw() {
        // The second Bluetooth step, sent with the stored pin after the connection-interval read
        // succeeds. Its success returns as REQ_STATE_BEFORE_FW and continues to startDevFota.
        BleManager.getInstance().sendMsgToBleDev(_context,
                entityDevice.getMacAddress(),
                EnumMiniStateCommands.REQ_STATE_BEFORE_FW.getCommand(),
                EnumMiniStateCommands.REQ_STATE_BEFORE_FW,
                this,
                false,
                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.getBluetoothPin());
    }

    /**
     * Shown when the 8-second timer expires with no initiate message. The unable-to-connect text
     * is adapted to the device's broadcast name.
     */
    private void showAlertMsg() {
        AlertDialogHelper3 alertDialogHelper3 = new AlertDialogHelper3();
        alertDialogHelper3.showAlertWithMsgAndBtnTitle(_context,
                AppUtils.getMsgAccordingToDev(entityDevice.getBroadcastName(), getString(StringResourceIds.dev_reg_str_unable_to_connect)),
                getString(StringResourceIds.str_ok));
    }

    /**
     * Only the OK button tagged CONTINUE_PROCESS sends the update request. The other two buttons
     * do nothing.
     */
    private void showConfirmMsgDialog() {


        final String message = _context.getResources().getString(StringResourceIds.info_fota_confirm_msg);
        final AlertDialogHelper3 alertDialogHelper = new AlertDialogHelper3();

        alertDialogHelper.showConfirmationDialogWithTwoButton(_context, _context.getString(StringResourceIds.str_confirm),
                message, getString(StringResourceIds.yes),
                _context.getString(StringResourceIds.no),
                EnumAppAlertAction.CONTINUE_PROCESS, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction userId, String... options) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction userId, String... options) {

                    }

                    @Override
                    public <T> void dismissWithOkButton(T data, EnumAppAlertAction requestFrom, String... options) {
                        if (requestFrom == EnumAppAlertAction.CONTINUE_PROCESS) {
                            sendFotaReq();
                        }
                    }
                });
    }

    /**
     * Shown after the server reports isUpdatingFw 2. It only informs the user, and none of its
     * buttons act.
     */
    private void showErrorDialog() {
        AlertDialogHelper3 alertDialogHelper3 = new AlertDialogHelper3();
        alertDialogHelper3.showAlertWithMsgUsingContinueBtn(_context, getString(StringResourceIds.info_fota_failed_title),
                getString(StringResourceIds.info_fota_error_msg), getString(StringResourceIds.str_ok), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction userId, String... options) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction userId, String... options) {

                    }

                    @Override
                    public <T> void dismissWithOkButton(T data, EnumAppAlertAction requestFrom, String... options) {

                    }
                });
    }

    /**
     * Shows the error group, and disables and greys the button. It does not switch threads itself,
     * so callers must already be on the UI thread.
     */
    private void showFailedFotaMsg() {
        layoutBinding.errorGroup.setVisibility(View.VISIBLE);
        layoutBinding.successGroup.setVisibility(View.GONE);
        layoutBinding.btnUpdate.setEnabled(false);
        layoutBinding.btnUpdate.setBackgroundResource(DrawableIds2.drawable_fota_update_btn_gray);

    }

    /**
     * sec is the countdown start, isRunning marks a resumed update, and progressVal is the
     * starting progress. Any dialog already tagged "fota_dialog" is removed in the same
     * transaction, so only one is shown. The dialog cannot be cancelled, and it reports back
     * through onFotaDone or onFotaFailed.
     */
    private void showProgressDialogView(int sec, boolean isRunning, int progressVal) {

        // A fresh dialog is created on every call, and this field always holds the latest one.
        // onPause and the dialog callbacks set it to null.
        fotaUpdateDialog = new FotaUpdateDialog();
        fotaUpdateDialog.updateDeviceType(enumAddDeviceType);
        FragmentManager mgr = ((AppBaseProvider) _context).provideFragmentManager();
        FragmentTransaction ft = mgr.beginTransaction();
        Fragment prev = mgr
                .findFragmentByTag("fota_dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        fotaUpdateDialog.setCancelable(false);
        fotaUpdateDialog.setUpFotaCallback(this);

        fotaUpdateDialog.updateInitiateTime(sec, isRunning, progressVal,
                AppUtils.fotaTimeForBreez(entityDevice.getDeviceType(),
                        entityDevice.getFwVersion()));
        fotaUpdateDialog.show(ft, "fota_dialog");

    }

    // SuccessMessage
    private void showSuccessDialog() {
        // Pressing continue (tagged CONFIRM_MSG) sends the new version to the registered
        // FotaListener and refreshes the screen. The other buttons do nothing.
        String successMsg = getString(StringResourceIds.info_fota_success_msg);
        AlertDialogHelper3 alertDialogHelper3 = new AlertDialogHelper3();
        alertDialogHelper3.showAlertWithMsgUsingContinueBtn(_context, successMsg,
                getString(StringResourceIds.str_ok), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction userId, String... options) {
                        if (userId == EnumAppAlertAction.CONFIRM_MSG) {
                            if (callbackDeviceFotaConfirmation != null)
                                callbackDeviceFotaConfirmation.onFotaDone(entityDevice.getFwVersion());

                            isFotaAvailable(((AppBaseProvider) _context)
                                    .provideAppPreferenceHelper()
                                    .isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(),
                                            entityDevice.getFwVersion(),
                                            false, enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE));
                        }

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction userId, String... options) {

                    }

                    @Override
                    public <T> void dismissWithOkButton(T data, EnumAppAlertAction requestFrom, String... options) {

                    }
                });
    }

    /**
     * Arms the reconnect flag and schedules BleReconnectTask for 10 000 ms later. If onBleFailed
     * consumes the flag first, it reconnects immediately and the task later finds nothing to do.
     */
    private void startDelayForStFw() {
        isBleConnectingTimerIsInProgress = true;
        crcTimer.schedule(new BleReconnectTask(), 10 * 1000);
    }

    /**
     * The third Bluetooth step. It rechecks readiness, then asks the host to run the transfer, or
     * shows the matching Bluetooth error.
     */
    private void startDevFota() {
        EnumBleActionErrorStatus enumBleError = BleManager.getInstance().isEverythingReadyForAction(_context,
                AppUtils.buildMacAddress(entityDevice.getMacAddress()));

        if (enumBleError == EnumBleActionErrorStatus.SUCCESS) {
            ((DeviceActionCallback) _context).reqForMiniStatFw(cieloMiniSplitDeviceModel);
        } else {
            showBluetoothErrorAccordingToErrorStatus(enumBleError, _context, enumAddDeviceType, this);

        }
    }

    /**
     * The first Bluetooth step. When ready, the host shows its loader and the connection interval
     * is read, with the result returning as READ_CONNECTION_INTERVAL_FOR_FW. If not ready, the
     * error for that status is shown.
     */
    private void startFwProcess() {
        EnumBleActionErrorStatus enumBleError = BleManager.getInstance().isEverythingReadyForAction(_context,
                AppUtils.buildMacAddress(entityDevice.getMacAddress()));

        if (enumBleError == EnumBleActionErrorStatus.SUCCESS) {
            ((DeviceActionCallback) _context).displayBleLoaderWithBle(false, 0);
            BleManager.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW, this);
        } else {
            showBluetoothErrorAccordingToErrorStatus(enumBleError, _context, enumAddDeviceType, this);
        }

    }

    /**
     * Recomputes from stored preferences whether the latest version is present, then redraws the
     * success or update state.
     */
    private void syncFwAvailableScreen() {
        isFotaAvailable(((AppBaseProvider) _context)
                .provideAppPreferenceHelper()
                .isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(),
                        entityDevice.getFwVersion(), false, enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE));

    }

    /**
     * Both buttons of the resume prompt from onResume mark the second transfer stage as in
     * progress. Both buttons of the success dialog from onBleProcessSuccess clear the process
     * status.
     */
    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction requestFrom, String... options) {
        if (requestFrom == EnumAppAlertAction.FW_RESUMED_MSG) {
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        } else if (requestFrom == EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY) {
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);

        }
    }

    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction requestFrom, String... options) {
        if (requestFrom == EnumAppAlertAction.FW_RESUMED_MSG) {
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        } else if (requestFrom == EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY) {
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        }
    }

    /**
     * An OK on the Bluetooth-disabled alert opens the Bluetooth settings, and an OK on the
     * connection-failed alert retries the connection.
     */
    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction requestFrom, String... options) {
        if (requestFrom == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (requestFrom == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            BleManager.getInstance().connectDevice(entityDevice.getMacAddress(), this);
        }
    }

    @Override
    public void initBaseSettings() {
    }

    /**
     * The toolbar's back arrow pops the navigation back stack.
     */
    @Override
    public void initToolBar() {
        layoutBinding.appBar.toolbar.setNavigationOnClickListener(view -> {

            NavigationHelper.INSTANCE.findNavController(layoutBinding.getRoot()).popBackStack();
        });
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle enumFwBle, int value) {

        // Returns when the host reports that it is running, so these statuses are handled here
        // only while isActivityRunning is false. onBleFailed and onBleSystemErrors use the
        // opposite condition.
        if (_context == null || ((DeviceInfoProvider) _context).isActivityRunning()) {
            return;
        }

        AppUtils.logMsg("TAG_BLE_FAILED", "On Backgroud process is calling from device fw screen");

        // Module progress goes to the host's Bluetooth loader, and second-stage progress goes to
        // its firmware progress bar.
        if (enumFwBle == EnumFwSendingBle.FW_BLE_MODULE_PROGRESS) {
            ((DeviceActionCallback) _context).displayBleLoaderWithBle(true, value);
        } else if (enumFwBle == EnumFwSendingBle.FW_ST_PROGRESS) {
            ((DeviceActionCallback) _context).updateFwProgress(value);
        } else if (enumFwBle == EnumFwSendingBle.FW_BLE_MODULE_CRC_FAILED) {

            if (getActivity() != null)
                getActivity().runOnUiThread(() -> ((DeviceActionCallback) _context).displayFwErrorMsg(enumFwBle.getType(), false));

        } else if (enumFwBle == EnumFwSendingBle.FW_ST_FAILED
                || enumFwBle == EnumFwSendingBle.FW_BLE_MODULE_FAILED
                || enumFwBle == EnumFwSendingBle.NACK_BATTERY_RECEIVED) {
            // A battery NACK and both transfer failures all reach the host's error display with
            // their type.
            if (enumFwBle == EnumFwSendingBle.NACK_BATTERY_RECEIVED) {
                // callback for showing dialog
                ((DeviceActionCallback) _context).displayFwErrorMsg(enumFwBle.getType(), false);
            } else {
                ((DeviceActionCallback) _context).displayFwErrorMsg(enumFwBle.getType(), false);
            }

        } else if (enumFwBle == EnumFwSendingBle.FW_ST_DONE) {
            // When the second stage finishes, the process status is cleared and the progress bar
            // hidden before the schedule follow-up runs.
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
            ((DeviceActionCallback) _context).dismissFwProgressBar();
            proceedAfterFwStProcess();

        } else if (enumFwBle == EnumFwSendingBle.FW_BLE_MODULE_DONE) {
            ((DeviceActionCallback) _context).dismissLoadingBars();
            // If the module step was to be followed by the second stage, the status becomes
            // FW_WAS_RESUMED. onResume then shows the resume prompt, and the next subscription
            // success moves the process back to the second stage.
            if (BleManager.getInstance().getBleModuleFwDevProcess() == EnumBleModuleAndFwDevProcess.IS_BOTH_WILL_START
                    || BleManager.getInstance().getBleModuleFwDevProcess() == EnumBleModuleAndFwDevProcess.IS_ST_WILL_START) {

                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_WAS_RESUMED);

            } else {
                // A file version of "-1" is handled like the resume case. Any other value is
                // written into the entity, and the update finishes as FW_BLE_MODULE_FROM_RESUMED.
                String fileVersion = BleManager.getInstance().getFileVersion(entityDevice.getFwVersion());
                if (fileVersion.equals("-1")) {
                    BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_WAS_RESUMED);
                    return;
                }
                entityDevice.setFwVersion(fileVersion);
                // deviceExt is the same object as cieloMiniSplitDeviceModel, so this assignment
                // changes the shared model.
                ApplianceRulesController deviceExt = cieloMiniSplitDeviceModel;
                deviceExt.deviceBasicInfo = entityDevice;
                onBleProcessSuccess(EnumLastBleAction.FW_BLE_MODULE_FROM_RESUMED, deviceExt);
            }
        }
    }

    @Override
    public void onBleDeviceFailed(EnumLastBleAction lastBleAction, EnumBleActionErrorStatus enumBleError) {
        // If a transfer stage is running, the host's loader is hidden, passing whether it was the
        // second stage. The error for the reported status is always shown.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS
                || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS)
            ((DeviceActionCallback) _context).dismissLoadingBar(BleManager.getInstance().
                    getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);

        showBluetoothErrorAccordingToErrorStatus(enumBleError, _context, enumAddDeviceType, this);
    }

    @Override
    public void onBleDismissLoader(boolean isFromFwByUser) {
        // The local spinner is hidden only when the request came from a user-started firmware
        // action.
        if (isFromFwByUser) {
            dismissLoadingBar();
        }

    }

    @Override
    public void onBleDisplayLoader(boolean isFromFw, boolean showBleLoader) {

        // During the second stage, the host shows its Bluetooth loader at 100. Otherwise, a loader
        // is shown only for firmware actions and only while attached.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {

            ((DeviceActionCallback) _context).displayBleLoaderWithBle(true, 100);
        } else {
            if (isFromFw && getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    // On the UI thread a looper normally exists, so the runnable usually runs
                    // directly. The post to the main looper covers the case where there is none.
                    if (Looper.myLooper() == null)
                        new Handler(Looper.getMainLooper())
                                .post(showBleLoader ? progressRunnableWithBleAnimation :
                                        progressRunnableWithOutBleAnimation);
                    else if (showBleLoader) {
                        progressRunnableWithBleAnimation.run();
                    } else {
                        progressRunnableWithOutBleAnimation.run();
                    }
                });
        }

    }

    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors errorType, EnumMiniStateCommands noVal) {
        // Acts only while the host reports it is running. A pending 10-second reconnect is taken
        // over and performed immediately. Otherwise the failure is broadcast for the stage in
        // progress. With no stage, the loaders are hidden, the screen refreshed, and an error
        // shown based on a fresh readiness check.
        if (((DeviceInfoProvider) _context).isActivityRunning()) {
            boolean reconnectNow;
            synchronized (crcTimer) {
                reconnectNow = isBleConnectingTimerIsInProgress;
                isBleConnectingTimerIsInProgress = false;
            }
            if (reconnectNow) {
                AppUtils.logMsg("TAG_BLE_FAILED", "Reconnected and time canceld");
                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                connectWithBle();
            } else if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_FAILED.getType(), 0);
            } else if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS) {
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_BLE_MODULE_FAILED.getType(), 0);
            } else {
                if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS
                        || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS)

                    ((DeviceActionCallback) _context).dismissLoadingBar(BleManager.getInstance().
                            getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);

                dismissLoadingBar();
                syncFwAvailableScreen();
                showBluetoothErrorAccordingToErrorStatus(BleManager.getInstance()
                        .isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.getMacAddress())),
                        _context, enumAddDeviceType, this);
            }

        }
    }

    /**
     * Shows the local spinner with or without the Bluetooth animation, or hides it, as the
     * Bluetooth layer requests.
     */
    @Override
    public void onBleLoadingBarStatus(EnumLastBleAction action, boolean show, boolean isLoadingWithBle) {
        if (show) {
            if (appProgressDialogs != null)
                appProgressDialogs.showProgressDialog(null, isLoadingWithBle,
                        enumAddDeviceType);

        } else {
            dismissLoadingBar();
        }
    }

    @Override
    public void onBleProcessFailed(BleDevice bleDevice, EnumLastBleAction lastBleAction, EnumMyBluetoothConnectionErrors errorType, EnumMiniStateCommands noVal) {

        // Hides the host's loader only during a transfer stage. The screen is always refreshed and
        // the error from a new readiness check is shown.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS
                || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS)

            ((DeviceActionCallback) _context).dismissLoadingBar(BleManager.getInstance().
                    getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);

        syncFwAvailableScreen();
        showBluetoothErrorAccordingToErrorStatus(BleManager.getInstance()
                .isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.getMacAddress())),
                _context, enumAddDeviceType, this);

    }

    @Override
    public void onBleProcessSuccess(EnumLastBleAction lastBleAction, Object object) {
        // Delegates to the typed overload. An object of any other type throws ClassCastException.
        onBleProcessSuccess(lastBleAction, (ApplianceRulesController) object);
    }

    @Override
    public void onBleProcessSuccessfullyDone(int action, String message, EnumMiniStateCommands commands, byte[] data) {

        // A subscription success during the resumed or second stage means the link is back. The
        // second stage is restored and RE_CONNECTED_AGAIN is broadcast, and the step chain below
        // does not run.
        if (commands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_WAS_RESUMED) {
                // again connected after performing act
                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
                return;
            } else if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                // connected with st
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
                return;
            }


        }
        // This step chain links startFwProcess to sendReqStatMsgBeforeFw and then to startDevFota.
        // Any other command only hides the spinner.
        if (commands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW) {

            sendReqStatMsgBeforeFw();

        } else if (commands == EnumMiniStateCommands.REQ_STATE_BEFORE_FW) {
            // here we can start fw procedure
            startDevFota();

        } else {
            if (appProgressDialogs != null) {
                appProgressDialogs.dismissProgressDialog();
            }
        }

    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus enumBleError) {
        // Ignored unless the host is running. The host's loader is hidden during a stage, the
        // local spinner is always hidden, and the error is shown.
        if (((DeviceInfoProvider) _context).isActivityRunning()) {
            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS
                    || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS)

                ((DeviceActionCallback) _context).dismissLoadingBar(BleManager.getInstance().
                        getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);


            dismissLoadingBar();  //basic dismiss
            showBluetoothErrorAccordingToErrorStatus(enumBleError, _context, enumAddDeviceType, this);
        }


    }

    @Override
    public void onBluetoothPinHasBeenReset() {
        // Clears the pin both in the in-memory mini-split record and in the database row for this
        // MAC address. The in-memory write assumes that cieloMiniSplitDeviceModel is set.
        if (entityDevice != null)
            if (deviceRepository != null && deviceRepository.getDeviceDao() != null) {
                cieloMiniSplitDeviceModel.entityDeviceMiniSplit.setBluetoothPin("");
                deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.getMacAddress(),
                        "");
            }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        // Inflates with the fragment's own layout inflater, not the one passed in.
        layoutBinding = FragmentDevInformationBinding.inflate(getLayoutInflater());
        _context = getActivity();

        // Scoped to the activity, so the device model is shared with the activity's other
        // fragments. The observer is tied to the view lifecycle.
        ctrlDeviceViewModel =
                new ViewModelProvider(requireActivity(),
                        factory).get(DeviceViewModel.class);

        ctrlDeviceViewModel.onDeviceReady2()
                .observe(getViewLifecycleOwner(),
                        (deviceModel, enumVmState) -> onDeviceReady((DeviceModel) deviceModel)
                );

        return layoutBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this fragment as the MQTT receiver and clears the shared FotaListener registry
        // once the view is gone.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
        CallbackRegistry.INSTANCE.setCallbackInitiate(null);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType errorInfo, int requestCode, String message) {
        // A failed failure report (request code 2) also leaves the failed state on screen. Other
        // codes only show the message.
        appProgressDialogs.dismissProgressDialog();
        ToastUtils.showToast(_context, message);
        if (requestCode == 2) {
            showFailedFotaMsg();
        }
    }

    @Override
    public void onFotaDone(boolean isFrotaDone) {
        fotaUpdateDialog = null;
        if (isFrotaDone) {
            entityDevice.setDevFotaProgress(0);
            entityDevice.setIsUpdatingFw(0);
            ((AppBaseProvider) _context).onUpdateDeviceBasicInfo(EnumVMState.STAT_IGNORE, entityDevice, true, true);
            showSuccessDialog();
        }
    }

    @Override
    public void onFotaFailed() {
        // The dialog timed out or failed, so the failure is reported to the server.
        fotaUpdateDialog = null;
        cancelledFotaCall();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks that the next onResume follows a pause. The spinner, countdown dialog, 8-second
        // timer and alerts are closed so none of them fire while the screen is away.
        isFromResume = true;

        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }

        if (fotaUpdateDialog != null) {
            fotaUpdateDialog.dismiss();
            fotaUpdateDialog = null;
        }
        if (countDownTimerCustom != null)
            countDownTimerCustom.cancelTimer();

        dismissAlertDialog();
    }

    @Override
    public void onReconnectAgain() {

    }

    @Override
    public void onRedirect() {
        // The server asked for a new session, so the host sends the user to login.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Does nothing until the device has been delivered. onDeviceReady handles the first setup.
        if (entityDevice == null) {
            return;
        }


        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }

        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);

        // Unregistering first means a repeated resume never leaves two registrations of the same
        // receiver.
        LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("event_fw_send_to_ble"));

        // This parses as (updating == 1 && isFromResume) || isTimerIsInProgress. For example, the
        // first resume with isUpdatingFw 1 does not poll, but any resume while the request is
        // still unanswered does.
        if (entityDevice.getIsUpdatingFw() == 1 && isFromResume || isTimerIsInProgress) {
            getFotaStatus();
        }

        // here we are resuming process in case if update not happen
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE
                || enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE) {

            // A transfer left in the resumed state gets a prompt, and either button marks the
            // second stage as in progress again.
            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_WAS_RESUMED) {
                AlertDialogHelper3 alertDialogHelper3 = new AlertDialogHelper3();
                alertDialogHelper3.showAlertWithMsgUsingContinueBtn(_context,
                        _context.getString(StringResourceIds.str_important),
                        _context.getString(StringResourceIds.fw_st_failure_msg),
                        _context.getString(StringResourceIds.str_ok),
                        EnumAppAlertAction.FW_RESUMED_MSG,
                        this);

            }
        }

    }

    @Override
    public void onRetry(NetworkReqType errorInfo, int requestCode, String message) {
        // Same handling as onFailedRetrofit: hide the spinner, show the message, and mark failure
        // for request code 2.
        appProgressDialogs.dismissProgressDialog();
        ToastUtils.showToast(_context, message);
        if (requestCode == 2) {
            showFailedFotaMsg();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so status broadcasts are ignored while the
        // screen is stopped.
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
        }

    }

    @Override
    public <T> void onSuccessRetrofit(Object response, NetworkReqType errorInfo, int requestCode, T data) {

        // Request code 1 means the server accepted the update request. Unless the device has
        // already reported that it started, the 8-second wait for the initiate message begins.
        if (requestCode == 1) {
            isTimerIsInProgress = true;

            if (!isFotaInitiate) {
                countDownTimerCustom.startTimerWithTime(EnumTimer.EIGHT_SECOND_TIMER, 8);
            }
        } else if (requestCode == 2) {
            // Request code 2 is the reply to a failure report. Only status 200 is acted on. Server
            // state 2 is saved and shown as failure. Otherwise the server's state and start time
            // are copied, and a server state of 0 is taken to mean the latest version from
            // preferences is now installed.
            isTimerIsInProgress = false;
            appProgressDialogs.dismissProgressDialog();
            ResFotaTimerFinished resFotaTimerFinished = (ResFotaTimerFinished) data;
            if (resFotaTimerFinished.getStatus() == 200) {

                if (resFotaTimerFinished.getData().getIsUpdatingFw() == 2) {

                    entityDevice.setIsUpdatingFw(2);
                    entityDevice.setFotaAlreadyInitiated(false);
                    entityDevice.setDevFotaProgress(0);
                    deviceRepository.getDeviceDao().update(entityDevice);

                    showFailedFotaMsg();
                    /**display error dialog*/
                    showErrorDialog();
                } else {

                    entityDevice.setIsUpdatingFw(resFotaTimerFinished.getData().getIsUpdatingFw());
                    entityDevice.setFwInitiatedAt(resFotaTimerFinished.getData().getFwInitiatedAt());
                    entityDevice.setFotaAlreadyInitiated(false);
                    entityDevice.setDevFotaProgress(0);


                    isFotaAvailable(((AppBaseProvider) _context).provideAppPreferenceHelper().isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(),
                            entityDevice.getFwVersion(), false, enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE));

                    if (entityDevice.getIsUpdatingFw() == 1) {
                        isFotaIsInProgress();
                    } else if (entityDevice.getIsUpdatingFw() == 0) {

                        entityDevice.setFwVersion(((AppBaseProvider) _context).provideAppPreferenceHelper()
                                .getLatestDeviceVersion(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion()));
                        isFotaAvailable(((AppBaseProvider)
                                _context).provideAppPreferenceHelper()
                                .isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion(), false,
                                        enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE));

                    }
                }

                ((AppBaseProvider) _context).onUpdateDeviceBasicInfo(EnumVMState.STAT_IGNORE, entityDevice, true, true);

            }
        } else if (requestCode == 3) {
            // Request code 3 is the status poll. It follows code 2, except that the state is also
            // saved locally. A state of 1 with a start time of 0 is treated as not yet started, so
            // the spinner and 8-second wait begin again.
            isTimerIsInProgress = false;
            appProgressDialogs.dismissProgressDialog();
            ResFotaTimerFinished resFotaTimerFinished = (ResFotaTimerFinished) data;
            if (resFotaTimerFinished.getStatus() == 200) {

                if (resFotaTimerFinished.getData().getIsUpdatingFw() == 2) {
                    entityDevice.setIsUpdatingFw(2);
                    entityDevice.setFotaAlreadyInitiated(false);
                    entityDevice.setDevFotaProgress(0);

                    deviceRepository.getDeviceDao().update(entityDevice);
                    showFailedFotaMsg();
                    /**display error dialog*/
                    showErrorDialog();
                } else {
                    entityDevice.setIsUpdatingFw(resFotaTimerFinished.getData().getIsUpdatingFw());
                    entityDevice.setFwInitiatedAt(resFotaTimerFinished.getData().getFwInitiatedAt());
                    entityDevice.setFotaAlreadyInitiated(false);
                    entityDevice.setDevFotaProgress(0);

                    deviceRepository.getDeviceDao().update(entityDevice);

                    isFotaAvailable(((AppBaseProvider) _context).provideAppPreferenceHelper()
                            .isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion(), false,
                                    enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE));

                    if (entityDevice.getIsUpdatingFw() == 1) {
                        if (entityDevice.getFwInitiatedAt() == 0) {
                            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                            countDownTimerCustom.startTimerWithTime(EnumTimer.EIGHT_SECOND_TIMER, 8);
                        } else {
                            isFotaIsInProgress();
                        }
                    } else if (entityDevice.getIsUpdatingFw() == 0) {

                        entityDevice.setFwVersion(((AppBaseProvider) _context).provideAppPreferenceHelper()
                                .getLatestDeviceVersion(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion()));
                        isFotaAvailable(((AppBaseProvider)
                                _context).provideAppPreferenceHelper()
                                .isLatestDeviceVersionAvailable(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion(), false,
                                        enumAddDeviceType == EnumAddDeviceType.SMARTHVAC_MINI_STATE));

                    }
                }

                ((AppBaseProvider) _context).onUpdateDeviceBasicInfo(EnumVMState.STAT_IGNORE, entityDevice, true, true);

            }
        }
    }

    @Override
    public void onTimerFinished(EnumTimer timerId) {
        // The 8-second wait ended without an initiate message, so the spinner gives way to the
        // unable-to-connect alert.
        if (timerId == EnumTimer.EIGHT_SECOND_TIMER) {
            if (appProgressDialogs != null) {
                appProgressDialogs.dismissProgressDialog();
            }
            showAlertMsg();
        }
    }

    @Override
    public void onTimerMinute(EnumTimer timerId, int minute) {

    }

    @Override
    public void onTimerProgress(EnumTimer timerId, long timeLeft) {

    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String devType, String cmd, String macAddress, boolean isFromServer) {
        // Messages for other devices are ignored, matched by exact MAC address.
        if (macAddress.equals(entityDevice.getMacAddress())) {

            if (cmd.equals(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_DONE.getCmd())) {
                // On DONE the version text is refreshed, and the open dialog is told that the
                // update finished.
                isTimerIsInProgress = false;

                initDevFwVersion();
                // The dialog is closed as done unless the stored record still says updating (1); a
                // state 2 left from an earlier failed update does not keep it open.
                if (fotaUpdateDialog != null && entityDevice.getIsUpdatingFw() != 1)
                    fotaUpdateDialog.onFotaDone();

            } else if (cmd.equals(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_FAILED.getCmd())) {
                // On FAILED the dialog closes and the failed state is shown.
                isTimerIsInProgress = false;
                if (fotaUpdateDialog != null)
                    fotaUpdateDialog.dismiss();
                showFailedFotaMsg();

            } else if (cmd.equals(MiniSplitDeviceCmd.MINI_SPLIT_CMD_FIRMWARE_INITIATE.getCmd())) {
                // Only the first INITIATE counts. It cancels the 8-second timer and opens the
                // dialog with the full type-specific limit, not running, at progress 0.
                isTimerIsInProgress = false;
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Picks up the FotaListener that is told about the new version. When the device is already
        // known, as on view recreation, the mini-stat firmware choice is refreshed and the screen
        // rebuilt.
        callbackDeviceFotaConfirmation = CallbackRegistry.INSTANCE.getCallbackInitiate();
        if (entityDevice != null) {
            ((AppBaseProvider) _context).provideAppPreferenceHelper().decideWhichFwWillHaveOnMiniStat(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion());
            initGui();
        }

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType errorInfo, int requestCode, boolean
            isGivenRecordUpdated, String message, int action) {

    }

    /**
     * Tells other screens that this device's mini-stat data changed. The broadcast is sent only
     * while the fragment is attached.
     */
    public void triggerMiniStatEvent(String macAddress) {
        Intent sendMessageEvent = new Intent("event_mini_state_updated");
        sendMessageEvent.putExtra("value_dev_mac_address", macAddress);

        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(sendMessageEvent);
        }
    }

    public void onBleProcessSuccess(EnumLastBleAction lastBleAction, ApplianceRulesController object) {
        // Adopts the model from the Bluetooth layer, so entityDevice now points to its basic info.
        cieloMiniSplitDeviceModel = object;
        entityDevice = cieloMiniSplitDeviceModel.deviceBasicInfo;

        // After the second stage, the entity is saved, the host's progress bar hidden, and the
        // success reported.
        if (lastBleAction == EnumLastBleAction.FW_ST) {
            if (deviceRepository != null) {
                deviceRepository.getDeviceDao().update(entityDevice);
            }
            ((DeviceActionCallback) _context).dismissFwProgressBar();
            ((DeviceActionCallback) _context).sendFwSuccessCall(cieloMiniSplitDeviceModel);
        } else if (lastBleAction == EnumLastBleAction.FW_BLE_MODULE) {
            // After the module stage, the second comma-separated part is replaced with the module
            // version. For example, "1.2,3.4" with module version "3.5" becomes "1.2,3.5". A value
            // without a comma is left unchanged.
            String[] versionCode = AppUtils.splitConversion(entityDevice.getFwVersion(), ",");

            if (versionCode.length > 1) {
                String bleVersion = BleManager.getInstance().getBleModuleVersion();

                versionCode[1] = bleVersion;

                entityDevice.setFwVersion(versionCode[0] + "," + versionCode[1]);
            }
            if (deviceRepository != null) {
                deviceRepository.getDeviceDao().update(entityDevice);
            }
            ((DeviceActionCallback) _context).sendFwSuccessCall(cieloMiniSplitDeviceModel);
        } else if (lastBleAction == EnumLastBleAction.FW_BLE_MODULE_FROM_RESUMED) {
            if (deviceRepository != null) {
                deviceRepository.getDeviceDao().update(entityDevice);
            }
            ((DeviceActionCallback) _context).sendFwSuccessCall(cieloMiniSplitDeviceModel);
        }


        // After any outcome, other screens are notified, the mini-stat firmware choice and the
        // listener are updated, and a congratulations dialog opens. Its buttons clear the process
        // status in dismissWithContinueButton or dismissWithCancelButton.
        triggerMiniStatEvent(entityDevice.getMacAddress());
        ((AppBaseProvider) _context).provideAppPreferenceHelper().decideWhichFwWillHaveOnMiniStat(entityDevice.getDeviceTypeVersion(), entityDevice.getFwVersion());


        if (callbackDeviceFotaConfirmation != null) {
            callbackDeviceFotaConfirmation.onFotaDone(entityDevice.getFwVersion());
        }

        if (getActivity() == null)
            return;

        getActivity().runOnUiThread(() -> {

            AlertDialogHelper3 alertDialogHelper3 = new AlertDialogHelper3();
            alertDialogHelper3.showAlertWithMsgUsingContinueBtn(_context,
                    getString(StringResourceIds.str_congratulation),
                    getString(StringResourceIds.fw_success_msg),
                    getString(StringResourceIds.str_ok),
                    EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY,
                    this);

            syncFwAvailableScreen();
        });
    }

    /**
     * Runs once, 10 seconds after startDelayForStFw. Under the lock it reconnects only if
     * onBleFailed has not already taken the flag, and then it cancels itself.
     */
    private class BleReconnectTask extends TimerTask {
        @Override
        public void run() {
            synchronized (crcTimer) {
                if (isBleConnectingTimerIsInProgress) {
                    isBleConnectingTimerIsInProgress = false;
                    AppUtils.logMsg("TAG_BLE_FAILED", "timer executed after 5 second");
                    BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                    connectWithBle();
                }
                cancel();
            }
        }
    }
}
