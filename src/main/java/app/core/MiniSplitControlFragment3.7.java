package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Mini-split control screen. Two one-shot timeouts share crcTimer, and the flags they read
 * (isHistoryReceivingInQueue, isBleConnectingTimerIsInProgress) are read and cleared only while
 * holding crcTimer.
 */
public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.OnSeekArcChangeListener,
        ActionWaitTimerListener, ActionStringListener, ActionStateObserver, RecordUpdateListener, CountDownListener,
        TempAdjustListener, ControlSheetListener, CircleSeekBarTimerUtils.OnTimerChangeListener, RowClickListener3,
        AppAlertDisplay, BleCallbacks, BleCallbacks.BleLoadingListener, DialogInterface.OnDismissListener,
        AlertDismissListener, BlePermissionChecker.BlePermissionCallback, SelectionListener {
    private boolean isBleConnectingTimerIsInProgress;
    private boolean isHistoryReceivingInQueue;
    private int timerType;
    private EnumAddDeviceType enumAddDeviceType;
    private ApplianceRemoteConfig entityAppliance;
    private ApplianceRulesController entityDevice;

    private Context _context;
    private AcBottomSheetSetting acBottomSheetEnumSetting;

    DeviceRepository deviceRepository;

    ApplianceManager applianceRepository;
    MiniSplitSyncHelper miniSplitRequestMapper;

    private final Timer crcTimer;

    private BleTimerScheduleOperation myTimerScheduleBleOperation;

    private class HistoryLoadTimeoutTask extends TimerTask {

        @Override
        public void run() {

            // The flag is checked and cleared under the crcTimer lock, so one scheduled task
            // triggers the sync at most once. If the flag is already false, the timeout does
            // nothing.
            synchronized (crcTimer) {
                if (MiniSplitControlFragment3.this.isHistoryReceivingInQueue) {

                    MiniSplitControlFragment3.this.isHistoryReceivingInQueue = false;
                    // The task runs on the Timer thread, so the sync is handed to the UI thread.
                    requireActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            callSyncBleStatWithOtherSettings(MiniSplitControlFragment3.this,
                                    isFwUnSyncWithCloud2(MiniSplitControlFragment3.this),
                                    getBleValueParser(MiniSplitControlFragment3.this),
                                    getLastEnumMiniStatCommands(MiniSplitControlFragment3.this),
                                    false);

                        }
                    });
                }


                // This is the end of a one-shot task, so cancel() only marks it as finished.
                cancel();
            }
        }
    }

    private class BleFwTimeoutTask extends TimerTask {
        @Override
        public void run() {
            // This uses the same lock as HistoryLoadTimeoutTask, so the two timeouts never run
            // their bodies at the same time.
            synchronized (crcTimer) {
                if (MiniSplitControlFragment3.this.isBleConnectingTimerIsInProgress) {
                    AppUtils.logMsg("TAG_BLE_FAILED", "timer executed after 5 second");
                    MiniSplitControlFragment3.this.isBleConnectingTimerIsInProgress = false;
                    // The firmware process is marked in progress before the connect call is made.
                    BleDeviceManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                    callConnectWithBle(MiniSplitControlFragment3.this);
                }
                cancel();
            }
        }
    }

    private void showDialog(int dialogCode, String title, String message, boolean isCancelable) {
        showAlertWithMsgUsingContinueBtn(title,
                message,
                _context.getString(R.string.str_ok),
                EnumAppAlertAction.CONFIRM_MSG,
                new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction enumAppAlertAction, String... strings) {

                    }

                    @Override
                    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction enumAppAlertAction, String... strings) {
                        // Only CONFIRM_MSG reloads the device and rebuilds the screen. Every other
                        // action and button leaves the screen as it is.
                        if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                            // Reload the device from the local store and rebuild the screen
                            setEntityDevice(MiniSplitControlFragment3.this, miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getMacAddress(), getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getUserId()));
                            setUpGuiMainScreen();


                        }

                    }

                    @Override
                    public <T> void dismissWithOkButton(T t, EnumAppAlertAction enumAppAlertAction, String... strings) {

                    }
                });

    }

    private void showLocServicesDialog() {
        LocationManager locationManager = (LocationManager) _context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            boolean isGPSEnabled = false;
            boolean isNetworkEnabled = false;
            // Each provider is read in its own try block, so a failure on one still lets the other
            // be read. A failed read counts as disabled.
            try {
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
                FirebaseCrashlytics
                        .getInstance()
                        .recordException(ex);
            }

            try {
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
                FirebaseCrashlytics
                        .getInstance()
                        .recordException(e);
            }
            // The callback fires only when both providers are off. A null LocationManager shows
            // nothing.
            if (!isGPSEnabled && !isNetworkEnabled) {
                // The callback is posted to the main looper, so it runs on the UI thread whichever
                // thread calls this method.
                new Handler(Looper.getMainLooper())
                        .post(MiniSplitControlFragment3.this::onLocServicesUnavailable);
            }
        }
    }

    private void showMiniStatBlockMsg(EnumAppAlertAction enumAppAlertAction) {
        showConfirmationDialogWithTwoButton(
                _context,
                _context.getString(R.string.str_important),
                _context.getString(R.string.fw_force_update_msg),
                _context.getString(R.string.upgrade),
                _context.getString(R.string.str_cancel),
                enumAppAlertAction,
                this);
    }

    private void showModeList(Context directStringContext, String mlistStr, String higlightedVale, EnumComfyType curActionType) {

        // A null or empty list shows no sheet at all.
        if (mlistStr != null && !mlistStr.isEmpty()) {
            List<RuleItem> ruleItemList = new ArrayList<>();


            // The values are ':'-separated. For example, "a:b:c" gives three items in that order.
            String[] values = AppUtils.splitConversion(mlistStr, ":");

            for (String value : values) {

                RuleItem ruleItem = new RuleItem();
                ruleItem.setOriginalValue(value);
                ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(directStringContext, value));
                ruleItem.setImageResource(AppUtils.getModeScheduleResourceViaValue(directStringContext, value));

                // Highlighting needs a non-blank value. The match is an exact, case-sensitive
                // equals, so at most the matching entries are marked old and selected.
                if (higlightedVale != null && !higlightedVale.trim().isEmpty()) {
                    ruleItem.setOld(higlightedVale.equals(value));
                    ruleItem.setSelected(ruleItem.isOld());
                }

                // The id comes from the Modes entry whose name equals the value. A value with no
                // matching mode keeps the id RuleItem already had.
                for (int i = 0; i < ThermostatBaseSettings.Modes.values().length; i++) {
                    if (ruleItem.getOriginalValue().equals(ThermostatBaseSettings.Modes.values()[i].getName())) {
                        ruleItem.setId(ThermostatBaseSettings.Modes.values()[i].getId());
                        break;
                    }
                }


                ruleItem.setType(0);

                ruleItemList.add(ruleItem);
            }
            showRcvItemsList(ruleItemList, higlightedVale, curActionType);
        }
    }

    private void showFpAndTurboDialog(String msg) {
        showAlertWithMsgAndBtnTitle(
                _context.getString(R.string.str_important),
                msg,
                _context.getString(R.string.str_ok)
        );
    }

    private void showFanSpeedList(Context directStringContext, String mlistStr, ApplianceRulesController entityDevice, EnumComfyType curActionType) {

        // The highlighted value always comes from the device's current fan speed, not from a
        // caller argument.
        String higlightedVale = entityDevice.entityDeviceMiniSplit.getFanSpeed();

        if (mlistStr != null && !mlistStr.isEmpty()) {

            List<RuleItem> ruleItemList = new ArrayList<>();

            int index = 0;
            for (String value : FanSpeedFilter.INSTANCE.getFanValuesAccordingToDevice(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110(), mlistStr)) {
                RuleItem ruleItem = new RuleItem();
                ruleItem.setOriginalValue(value);
                ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(directStringContext, value));
                ruleItem.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(directStringContext, value));

                if (higlightedVale != null && !higlightedVale.trim().isEmpty()) {
                    ruleItem.setOld(higlightedVale.equals(value));
                    ruleItem.setSelected(ruleItem.isOld());
                }



                ruleItem.setType(3);
                // The id is the position in the filtered list, not in mlistStr. For example, three
                // filtered values get ids 0, 1 and 2.
                ruleItem.setId(index);
                ruleItemList.add(ruleItem);
                index++;
            }

            showRcvItemsList(ruleItemList, higlightedVale, curActionType);
        }
    }

    private void showSwingList(Context directStringContext, String mlistStr, String higlightedVale, EnumComfyType curActionType, boolean fromAcService) {

        if (mlistStr != null && !mlistStr.isEmpty()) {
            List<RuleItem> ruleItemList = new ArrayList<>();


            String[] values = AppUtils.splitConversion(mlistStr, ":");
            for (int index = 0; index < values.length; index++) {
                String value = values[index];
                RuleItem ruleItem = new RuleItem();
                ruleItem.setOriginalValue(value);
                ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(directStringContext, value));
                ruleItem.setImageResource(AppUtils.getSwingScheduleResourceViaValue(directStringContext, value));

                if (higlightedVale != null && !higlightedVale.trim().isEmpty()) {
                    ruleItem.setOld(higlightedVale.equals(value));
                    ruleItem.setSelected(ruleItem.isOld());
                }


                // Type 10 marks items opened from the AC service path. Type 2 marks all other
                // items.
                ruleItem.setType(fromAcService ? 10 : 2);
                // The id is the position of the value in the ':'-split list, starting at 0.
                ruleItem.setId(index);
                ruleItemList.add(ruleItem);
            }
            showRcvItemsList(ruleItemList, higlightedVale, curActionType);
        }
    }

    private void showSwingBottomSheet(List<RuleItem> swingItems, List<RuleItem> restSwingItems) {
        // Without an appliance the sheet is not shown and nothing is reported.
        if (entityAppliance == null) {
            return;
        }
        new SwingBottomSheet(swingItems, restSwingItems, entityAppliance, this.acBottomSheetEnumSetting, this).show(getChildFragmentManager(), "swingBottomSheet");
    }

    private void showInternetMsgDialog() {
        // With no internet, dialog 1 is shown. When online, device status 0 gives dialog 2, and a
        // disconnected MQTT link gives dialog 1. Otherwise no dialog is shown.
        if (new NetworkChecker(_context).isConnectingToInternet()) {
            if (this.entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showDialog(2);
            } else if (MqttConnectionManager.getInstance().isMqttConnected() == ConnectionState.DISCONNECTED) {
                showDialog(1);
            }
        } else {
            showDialog(1);
        }

    }

    private void startLoadingHisotyr() {
        // The flag is set before scheduling so the timeout sees it. It fires after 45 * 1000 =
        // 45,000 ms.
        this.isHistoryReceivingInQueue = true;
        crcTimer.schedule(new HistoryLoadTimeoutTask(), 45 * 1000);
    }

    private void startFwProcess() {
        EnumBleActionErrorStatus bleActionErrorStatus = BleDeviceManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        // The firmware flow starts only when every BLE readiness check returns SUCCESS. Otherwise
        // the matching error is shown.
        if (bleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(false, 0);
            BleDeviceManager.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW, this);
        } else {
            showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus,
                    _context, enumAddDeviceType, this);
        }
    }

    private void startMakingBluetoothConnection() {
        // A missing device or a blank MAC address means no connection is attempted.
        if (entityDevice == null) {
            return;
        }
        if (entityDevice.deviceBasicInfo.getMacAddress() == null || entityDevice.deviceBasicInfo.getMacAddress().trim().isEmpty()) {
            return;
        }


        BleDeviceManager.getInstance().willSendConnectionInterval(DeviceFeatureSupport.INSTANCE.willSendConnectionIntervalToBle(entityDevice));
        String macAddress = AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress());

        // Any running scan is cancelled before a connection attempt.
        if (BleScanManager.getInstance().getScanSate() == ScanState.STATE_SCANNING) {
            BleScanManager.getInstance().cancelScan();

        }


        // A background firmware success is consumed once. The state is reset to NONE and this
        // attempt is skipped.
        if (BleDeviceManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_SUCCESS_IN_BACKGROUND) {
            BleDeviceManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
            return;
        }

        // A resumed firmware run is marked in progress and the user is alerted. No connection is
        // made here.
        if (BleDeviceManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_WAS_RESUMED) {
            BleDeviceManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
            showAlertWithMsgUsingContinueBtn(_context.getString(R.string.str_important),
                    _context.getString(R.string.fw_st_failure_msg),
                    _context.getString(R.string.str_ok),
                    EnumAppAlertAction.FW_RESUMED_MSG,
                    this);

            return;
        }


        // When the BLE checks fail, this method tries a reconnect instead of sending commands.
        if (BleDeviceManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(this.entityDevice.deviceBasicInfo.getMacAddress())) != EnumBleActionErrorStatus.SUCCESS) {
            BleDeviceManager.getInstance().connectAfterDisconnect(this.entityDevice.deviceBasicInfo.getMacAddress(), this.entityDevice.entityDeviceMiniSplit.getBluetoothPin(), this);

            return;
        }

        // While any firmware process is active, no state request is sent.
        if (BleDeviceManager.getInstance().getCurModuleFwDevProcess() != EnumCurFwProcessStatus.NONE) {
            return;
        }

        BleDevice bleDevice = BleDeviceManager.getInstance().getActiveBleDevice();
        // With no active device, the state request is sent over a fresh connection. A different
        // device causes a reconnect. For the same device, the state is requested again only when
        // willGetAgainStat is set.
        if (bleDevice == null) {
            BleDeviceManager.getInstance().sendMsgToBleDev(_context, this.entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION, this, false, this.entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (!bleDevice.getMac().equals(macAddress)) {
            BleDeviceManager.getInstance().connectAfterDisconnect(this.entityDevice.deviceBasicInfo.getMacAddress(), this.entityDevice.entityDeviceMiniSplit.getBluetoothPin(), this);
        } else if (AppController.getInstance().willGetAgainStat) {
            BleDeviceManager.getInstance().sendMsgToBleDev(_context, this.entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION, this, false, this.entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        }

    }

    private void startBleTimerProcess(ReqDevTimer reqDevTimerModel) {
        // The operation is created lazily and reused on later calls.
        if (this.myTimerScheduleBleOperation == null) {
            this.myTimerScheduleBleOperation = new BleTimerScheduleOperation(_context);
        }
        // timerType 1 selects the ON schedule action. Any other value selects the OFF schedule
        // action.
        this.myTimerScheduleBleOperation.onStartBleOperation(TimerAction.ADD, this.entityDevice, CloudOperation.DEFAULT, this, this.timerType == 1 ? EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE : EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, new ReqDevTimer[]{reqDevTimerModel});
    }

    private void startDelayForStFw() {
        this.isBleConnectingTimerIsInProgress = true;
        // The flag is set before scheduling. The firmware connect timeout fires after 15 * 1000 =
        // 15,000 ms.
        crcTimer.schedule(new BleFwTimeoutTask(), 15 * 1000);
    }


}
