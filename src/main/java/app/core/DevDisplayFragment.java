/*
 * Shows and changes a device's screen display settings through a toggle switch and a brightness
 * seek bar. The device comes from the activity-scoped DeviceViewModel and is bound on its first
 * emission. For BLE mini-stat devices the toggle means power saving, and both controls send
 * commands through BleManager. The acknowledgements arrive in onBleProcessSuccessfullyDone, which
 * updates the model, the database, the host activity and the cloud. Other devices get "H0" or
 * "H2<brightness>" action strings over MQTT, and a 5-second countDownTimer reloads the stored
 * settings unless a successful MSG_DEV_DISPLAY acknowledgement cancels it first. Every failure
 * path calls initDisplaySettings(true) or initBrightnessValue to put the controls back to the last
 * known state.
 */
package app.core;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitScreenDisplaySettings;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.clj.fastble.data.BleDevice;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

public class DevDisplayFragment extends BaseFragment2 implements IMqttMessagingProtocolReceiver, BleCallbacks, AppAlertDisplay {


    /**
     * Called with refreshDevStat after each acknowledged BLE brightness or power-saving change,
     * and checked for null before each use.
     */
    private DevStatListener callbackStatUpdated;
    private FragmentDevDisplayBinding binding;
    /**
     * Created in initBaseSettings and checked for null before every show or dismiss, so callbacks
     * that arrive before setup do not fail.
     */
    private ProgressDialogs appProgressDialogs;
    /**
     * Must be set before onViewCreated, where it builds the DeviceViewModel scoped to the
     * activity; onCreate runs the app component's inject(this) first.
     */
    DeviceViewModel.DeviceViewModelFactory factory;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Null until the view model's first emission for the current view. A parsed BLE
     * acknowledgement replaces it with a new model.
     */
    private ApplianceRulesController entityDevice;
    private Context _context;
    /**
     * Chooses the BLE path over MQTT, and makes the toggle control power saving instead of the
     * screen display.
     */
    private boolean isDevMiniStat;
    /**
     * Holds the brightness that proceedBrightness requested until the DEV_ADJUST_BRIGHTNESS
     * acknowledgement writes it into the model. It starts at 5, the seek bar's minimum.
     */
    private int defaultBrightnessVal = 5;
    /**
     * Requested power-saving state, written into the model when the DEV_POWER_SAVING
     * acknowledgement is parsed.
     */
    private boolean lastEnabled = false;
    /**
     * When true, MQTT messages carry the SETTING command and are sent with true as the fourth
     * argument instead of the isCvm result.
     */
    private boolean isFormatAccordingToNewDevice = false;
    /**
     * Stays CIELO until a device is bound; used for error dialogs and for the isCvm flag on
     * old-format sends.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is kept for the fragment's life. Later casts require the host to be a
        // ToolbarActivity, an AppBaseProvider and a HomeActivity.
        _context = getContext();
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dev_display, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the singleton's MQTT callback so a late message cannot reach this fragment's
        // destroyed binding.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls use binding, so they must run after onCreateView has inflated it.
        initToolBar();
        initBaseSettings();
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // Reset so that a recreated view binds the device again on the next emission instead of
        // ignoring it.
        entityDevice = null;
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (data, state) -> {
            final DeviceModel rl = (DeviceModel) data;
            // Thermostat models are skipped; only non-thermostat emissions are cast to
            // ApplianceRulesController.
            if (!rl.isDeviceThermostat()) {
                onDeviceReady((ApplianceRulesController) rl, state);
            }
        });
    }


    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(_context);
        // Fires only when the user releases the bar, so each drag sends one command.
        binding.seekArcBrightness.setOnSeekbarFinalValueListener(new OnSeekbarFinalValueListener() {
            @Override
            public void finalValue(Number value) {
                if (isDevMiniStat) {
                    DevDisplayFragment.this.proceedBrightness(value.intValue());
                    return;
                }
                // Other devices get "H2" followed by the value; for example 25 becomes "H225",
                // sent over MQTT.
                StringBuilder sb = new StringBuilder("H2");
                sb.append(value.intValue());
                DevDisplayFragment.this.displaySettings(sb.toString());
            }
        });
        binding.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed filters out the programmatic setChecked calls in initDisplaySettings,
                // so resetting the UI never sends a command.
                if (buttonView.isPressed()) {
                    if (isDevMiniStat) {
                        DevDisplayFragment.this.lastEnabled = isChecked;
                        proceedPowerSavingAction(isChecked);
                    } else {
                        // The switch state is ignored on this path; doDisplayAction flips the
                        // screen display based on the stored model value.
                        DevDisplayFragment.this.doDisplayAction();
                    }
                }
            }
        });
    }


    private void onDeviceReady(@NonNull final ApplianceRulesController entityDevice, @NonNull final EnumVMState enumTypeToObserve) {
        // Only the first emission for each view binds the device and its flags. Later emissions are applied only
        // when they ask for a UI reset, so entityDevice is not replaced by each update.
        if (this.entityDevice == null) {
            this.entityDevice = entityDevice;
            isDevMiniStat = this.entityDevice.deviceBasicInfo.isMrCoolMiniStatDevBle();
            isFormatAccordingToNewDevice = this.entityDevice.deviceBasicInfo.willWorkWithNewDeviceFormat();
            enumAddDeviceType = this.entityDevice.deviceBasicInfo.getIsCurDeviceType();
            // Shows or hides the screen-display group, depending on whether the device supports
            // the feature.
            setUpUI(CieloMiniSplitProductsUtils.INSTANCE.isDisplayFeatureWillDisplay(this.entityDevice));
            // false uses the in-memory model just bound, without a database read.
            initDisplaySettings(false);
        } else {
            if (enumTypeToObserve == EnumVMState.STAT_RESET_UI) {
                initDisplaySettings(false);
            }
        }
    }

    /**
     * With isToFetchFromTable true, four fields are overwritten from the database row for the
     * device's MAC: screen display, brightness, idle timeout and idle-by-brightness. This reverts
     * the optimistic UI after a failure or a timeout. If no row exists, the in-memory values are
     * used.
     */
    private void initDisplaySettings(final boolean isToFetchFromTable) {
        //Device stat loading.
        if (entityDevice == null) return;
        if (isToFetchFromTable) {
            MiniSplitScreenDisplaySettings entityDeviceMiniSplit = deviceRepository.getDeviceDao().fetchMiniSplitDisplaySetting(entityDevice.deviceBasicInfo.getMacAddress());
            if (entityDeviceMiniSplit != null) {
                entityDevice.entityDeviceMiniSplit.setScreenDisplayValue(entityDeviceMiniSplit.getScreenDisplayValue());
                entityDevice.entityDeviceMiniSplit.setBrightnessValue(entityDeviceMiniSplit.getBrightnessValue());
                entityDevice.entityDeviceMiniSplit.setIdleScreenTimeout(entityDeviceMiniSplit.getIdleScreenTimeout());
                entityDevice.entityDeviceMiniSplit.setIdleByBrightnessValue(entityDeviceMiniSplit.getIdleByBrightnessValue());
            }
        }

        // The same switch shows power saving for mini-stat devices and screen on/off for others,
        // and in both cases 1 means checked.
        if (isDevMiniStat)
            binding.switchToggle.setChecked(entityDevice.entityDeviceMiniSplit.getDevPowerSaving() == 1);
        else
            binding.switchToggle.setChecked(entityDevice.entityDeviceMiniSplit.getScreenDisplayValue() == 1);
        binding.seekArcBrightness.setMinStartValue(entityDevice.entityDeviceMiniSplit.getBrightnessValue()).apply();
        initBrightnessValue();
    }

    private void initBrightnessValue() {
        if (isDevMiniStat) {
            // Mini-stat brightness is limited to 5–40 and the start value is clamped, so a stored
            // 60 shows as 40. Other devices set only the minimum here.
            binding.seekArcBrightness.setMinValue(5).setMinStartValue(Math.min(entityDevice.entityDeviceMiniSplit.getBrightnessValue(), 40)).setMaxValue(40).apply();
        } else
            binding.seekArcBrightness.setMinValue(5).setMinStartValue(entityDevice.entityDeviceMiniSplit.getBrightnessValue()).apply();
        if (isDevMiniStat) {
            // While power saving is on, the bar is disabled, dimmed and forced to 5, the same "05"
            // brightness sent when power saving is enabled.
            if (entityDevice.entityDeviceMiniSplit.getDevPowerSaving() == 1) {
                binding.seekArcBrightness.setEnabled(false);
                binding.seekArcBrightness.setAlpha(0.5f);
                binding.seekArcBrightness.setMinValue(5)
                        .setMinStartValue(5)
                        .setMaxValue(40).apply();
            } else {
                binding.seekArcBrightness.setEnabled(true);
                binding.seekArcBrightness.setAlpha(1.0f);
            }
        }
    }

    private void proceedPowerSavingAction(final boolean isChecked) {
        lastEnabled = isChecked;
        // Any status other than SUCCESS reverts the switch from the table and shows the matching
        // Bluetooth error dialog.
        final EnumBleActionErrorStatus statusOfDeviceWifi = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (statusOfDeviceWifi == EnumBleActionErrorStatus.SUCCESS) {
            // Brightness is clamped to 40 and zero-padded to two digits: 7 becomes "07" and 55
            // becomes "40". This string is only used when power saving is being turned off.
            String strMsg = new CommandStringFactory.BleCommandBuilder().build().fetchPowerSavingStr(isChecked ? 1 : 0, entityDevice.entityDeviceMiniSplit.getBrightnessValue() <= 9 ? "0" + Math.min(entityDevice.entityDeviceMiniSplit.getBrightnessValue(), 40) : Math.min(entityDevice.entityDeviceMiniSplit.getBrightnessValue(), 40) + "");
            // Enabling power saving always sends brightness "05", whatever the model holds.
            if (isChecked) {
                strMsg = new CommandStringFactory.BleCommandBuilder().build().fetchPowerSavingStr(1, "05");
            }
            if (appProgressDialogs != null)
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            // The result comes back through this fragment's BleCallbacks, either
            // onBleProcessSuccessfullyDone with DEV_POWER_SAVING or onBleFailed/onBleSystemErrors.
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), strMsg, EnumMiniStateCommands.DEV_POWER_SAVING, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());

        } else {
            initDisplaySettings(true);
            showBluetoothErrorAccordingToErrorStatus(statusOfDeviceWifi, _context, enumAddDeviceType, this);
        }
    }

    private void proceedBrightness(final int brightnessValue) {
        // The loader is shown before the readiness check, so the failure branch has to dismiss it.
        if (appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        // Saved for the acknowledgement handler, which writes this value into the model instead of
        // a parsed one.
        defaultBrightnessVal = brightnessValue;
        final EnumBleActionErrorStatus statusOfDeviceWifi = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (statusOfDeviceWifi == EnumBleActionErrorStatus.SUCCESS) {
            // Padded to two digits, so 5 becomes "05" and 25 stays "25".
            String temp = brightnessValue + "";
            if (brightnessValue <= 9)
                temp = "0" + brightnessValue;
            final String strMsg = new CommandStringFactory.BleCommandBuilder().build().fetchStrForAdjustBrightness(temp);
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), strMsg, EnumMiniStateCommands.DEV_ADJUST_BRIGHTNESS, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            dismissAppProgressBarDialog();
            // The model was not changed, so this moves the bar back to the stored brightness.
            initBrightnessValue();
            showBluetoothErrorAccordingToErrorStatus(statusOfDeviceWifi, _context, enumAddDeviceType, this);
        }
    }


    private void displaySettings(final String proceedButton) {
        // The Wi-Fi check comes first; without it only a network error is shown.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            // A device status of 0 is treated as offline, and nothing is sent.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
                return;
            }

            // The callback is registered before sending so the acknowledgement can reach
            // onUpdateViewAfterReceivedMsgFromDev and cancel the timer.
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            try {
                final ActionMessage actionMessage;

                if (isFormatAccordingToNewDevice) {
                    actionMessage = new ActionMessage.MqttMessageBuilder().withCommand(EnumMyRulesCommands.SETTING.getCommand())
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString(proceedButton
                                    , CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion()), entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build();

                    DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, actionMessage.getJSonValue(), true, false);
                } else {
                    actionMessage = new ActionMessage.MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString(proceedButton
                                    , CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion()), entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build();

                    DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, actionMessage.getJSonValue(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);

                }
                // Started only after a successful send, so if building the message throws, no
                // timeout reload happens.
                countDownTimer.start();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Toggles the screen from the model's current value rather than the switch: a value of 1 sends
     * "H0", otherwise "H2" plus brightness, for example 30 gives "H230".
     */
    private void doDisplayAction() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
                // Reverts the switch the user just flipped, because no command is sent.
                initDisplaySettings(true);
                return;
            }


            if (entityDevice.entityDeviceMiniSplit.getScreenDisplayValue() == 1) {
                turnDisplay("H0");
            } else {
                StringBuilder sb = new StringBuilder("H2");
                sb.append(entityDevice.entityDeviceMiniSplit.getBrightnessValue());
                turnDisplay(sb.toString());
            }

        } else {
            showNetworkError(_context);
            // Reverts the switch after the network error for the same reason.
            initDisplaySettings(true);
        }
    }

    private void turnDisplay(final String actionString) {
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        // Started before the message is built, so even if building throws, the stored settings are
        // reloaded after 5 seconds.
        countDownTimer.start();
        try {
            final ActionMessage actionMessage;
            if (isFormatAccordingToNewDevice) {
                actionMessage = new ActionMessage.MqttMessageBuilder().withCommand(EnumMyRulesCommands.SETTING.getCommand())
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(actionString
                                , CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion()), entityDevice.deviceBasicInfo.getMacAddress())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build();
            } else {
                actionMessage = new ActionMessage.MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(actionString
                                , CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion()), entityDevice.deviceBasicInfo.getMacAddress())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build();
            }


            // The device is registered with DeviceActionManager before sending; only this MQTT
            // path does so.
            DeviceActionManager.getInstance().addControlAction(entityDevice);
            DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, actionMessage.getJSonValue(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.str_display));
        // Without an action bar, the title and up-button settings are skipped.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
            return;
        }
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void dismissAppProgressBarDialog() {
        if (appProgressDialogs != null)
            appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String message, String msgType, String macAddress, boolean isAckSuccess) {
        // Only a successful MSG_DEV_DISPLAY message for the bound device's MAC matters, and it
        // only cancels the timer, which keeps the UI in the state the user chose.
        if (entityDevice != null && entityDevice.deviceBasicInfo.getMacAddress().equals(macAddress)) {
            if (msgType.equals(DeviceMessageType.MSG_DEV_DISPLAY.name())) {
                if (isAckSuccess) {
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                }
            }
        }
    }


    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void onReconnectAgain() {

    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus status) {
        // For system-level BLE errors, the loader is dismissed, the matching dialog is shown, and
        // the controls revert from the table.
        dismissAppProgressBarDialog();
        showBluetoothErrorAccordingToErrorStatus(status, _context, enumAddDeviceType, this);
        initDisplaySettings(true);
    }

    /**
     * Dismiss Loader
     */
    @Override
    public void onBleDismissLoader(boolean isDismissLoader) {
        // The loader is dismissed only when the flag is true.
        if (isDismissLoader) dismissAppProgressBarDialog();
    }

    /**
     * Display Loader
     */
    @Override
    public void onBleDisplayLoader(boolean isDisplayLoader, boolean cancelable) {
        // Unlike the loaders this fragment opens itself, this one uses the device type and the
        // cancelable flag passed in.
        if (isDisplayLoader == true && appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, cancelable, enumAddDeviceType);
    }

    @Override
    public void onBleProcessSuccessfullyDone(int what, String msg, EnumMiniStateCommands enumMiniStateCommands, byte[] macAddressInBytes) {
        // The loader is dismissed for every command, including ones this fragment does not handle
        // further.
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        if (enumMiniStateCommands == EnumMiniStateCommands.DEV_ADJUST_BRIGHTNESS) {

            // The acknowledgement is parsed against the current model. A null result leaves
            // everything unchanged, with no database or cloud update.
            final ApplianceRulesController newModel = new DeviceMessageParser.ParserBuilder().withMsg(msg).andDevice(entityDevice).build().parseAckMiniSplitDeviceModel();
            if (newModel != null) {
                entityDevice = newModel;
                // The brightness comes from defaultBrightnessVal, the value the user requested,
                // not from the parsed message.
                entityDevice.entityDeviceMiniSplit.setDevBleSettings(1);
                entityDevice.entityDeviceMiniSplit.setBrightnessValue(defaultBrightnessVal);


                if (deviceRepository != null) {
                    // Both the basic-info and the mini-split records are saved, then the host, the
                    // listener and the cloud are told in that order.
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }

                ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
                if (callbackStatUpdated != null) {
                    callbackStatUpdated.refreshDevStat();
                }


                //BLE to cloud
                ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_POWER_SAVING) {
            final ApplianceRulesController newModel = new DeviceMessageParser.ParserBuilder().withMsg(msg).andDevice(entityDevice).build().parseAckMiniSplitDeviceModel();
            if (newModel != null) {
                entityDevice = newModel;
                //update the brightness value

                entityDevice.entityDeviceMiniSplit.setBrightnessValue(Math.min(entityDevice.entityDeviceMiniSplit.getBrightnessValue(), 40));
                entityDevice.entityDeviceMiniSplit.setDevBleSettings(1);
                // The power-saving state comes from lastEnabled, set when the request was sent.
                entityDevice.entityDeviceMiniSplit.setDevPowerSaving(lastEnabled ? 1 : 0);

                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }
                ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
                //brightness
                initBrightnessValue();
                if (callbackStatUpdated != null) {
                    callbackStatUpdated.refreshDevStat();
                }
                //BLE to cloud
                ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
            }
        }
    }

    /**
     * Bluetooth failed
     */
    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors enumMyBluetoothConnectionErrors, EnumMiniStateCommands enumMiniStateCommands) {
        dismissAppProgressBarDialog();
        // Only a connection failure shows a dialog and reverts the controls; other BLE errors only
        // dismiss the loader.
        if (enumMyBluetoothConnectionErrors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
            showBluetoothConnectionFailed(_context, enumAddDeviceType, this);
            initDisplaySettings(true);
        }
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle fwSendingBle, int description) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is repeated on each resume because onPause clears it.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here means a command still pending when the fragment pauses is neither
        // reloaded nor acknowledged in this fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    // Reloads the stored display settings when the device does not acknowledge in time
    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Runs on timeout and restores the four stored fields from the database.
            initDisplaySettings(true);
        }
    };

    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAppAlertAction, String... strin) {
        // BLUETOOTH_ENABLE_STATUS opens the Bluetooth settings, while BLUETOOTH_CONNECTION_FAILED
        // retries the connection with this fragment as the callback.
        if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAppAlertAction, String... strin) {

    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAppAlertAction, String... strin) {

    }

    @Override
    public void onBluetoothPinHasBeenReset() {
        // The PIN is cleared both in memory and in the database row for the MAC, so the next BLE
        // send uses an empty PIN.
        if (entityDevice != null && deviceRepository != null && deviceRepository.getDeviceDao() != null) {
            entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
            deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(), "");
        }
    }

    private void setUpUI(boolean isDisplayFeature) {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                if (isDisplayFeature) {
                    binding.grpScreenDisplay.setVisibility(View.VISIBLE);
                } else {
                    binding.grpScreenDisplay.setVisibility(View.GONE);
                }

                // Mini-stat devices relabel the toggle's text and icon as power saving, matching
                // how the switch listener uses it.
                if (isDevMiniStat) {
                    binding.txtDisplay.setText(_context.getString(R.string.dev_st_power_saving));
                    binding.imgDisplayIcon.setImageResource(R.drawable.ic_svg_power_saving);
                }
            });
    }

}
