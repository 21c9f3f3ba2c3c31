/*
 * A screen where the user picks temperature or humidity calibration, sets an offset on an arc seek
 * bar and sends it to the device. Devices flagged isDevMiniStat go over Bluetooth: a server
 * request is made first, the cached device command is sent once the server accepts, and a second
 * server request then marks the offset as synced. Other devices get an MQTT action string instead,
 * and an eight-second timer runs until the device ack arrives. Shared state ties the steps
 * together: entityDevice, enumCalibrationType, calculatedOffset, the computed calibrated values
 * and the cached command strings. entityDevice is null until the view model delivers a device, and
 * the handlers that read it need it set first.
 */
package app.core;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumCieloProduct;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.network.request.ReqTempCalibration;
import com.brinono.smart.app.core.network.response.ResBase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

/**
 * Fragment that drives calibration of one device, acting as the callback target for network,
 * Bluetooth, MQTT, alert and list-row events.
 */
public class CalibrationFragment extends BaseFragment2 implements RecyclerRowClickListener, MqttCallback, RecordUpdateListener, AppAlertDisplay, BleCallbacks, IMqttMessagingProtocolReceiver {

    /**
     * Injected in onCreateView, before onViewCreated uses it to build the activity-scoped
     * DeviceViewModel.
     */
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * 1 means Fahrenheit, read from the appliance in onResume; it picks the temperature seek range
     * and the server-side limit checks.
     */
    private int isFaren = 0;
    /**
     * Seek arc bounds for calculatedOffset; setUpTempOffset sets them to ±10 for humidity, ±8 for
     * Fahrenheit and ±5 otherwise.
     */
    private int maximumProgress = 8;
    private int minimumProgress = -8;
    /**
     * Device being calibrated; set once by onDeviceReady, and replaced only by a parsed Bluetooth
     * ack model.
     */
    private ApplianceRulesController entityDevice;
    private boolean isFromGrp = false;
    /**
     * Chooses the Bluetooth path (true) or the MQTT path (false) in every save and reset flow.
     */
    private boolean isDevMiniStat = false;
    private SensorType2 enumCalibrationType = SensorType2.TEMP;
    /**
     * Change the user wants on top of the stored offset; its sign picks the direction and its
     * absolute value is the magnitude sent.
     */
    private int calculatedOffset = 0;
    private int lastValue = 0;
    private EnumAddDeviceType enumAddDeviceType;
    private DeviceScreenView homeScreenCallBack;
    private CalibrateTempBinding binding;
    private Context _context;
    private int lastTempValue = 0;
    private int lastHumidityValue = 0;
    /**
     * Stored offset plus or minus the pending change, computed in sendMsg; written to the entity
     * and sent to the server as the new offset.
     */
    private int tempCalibratedValue;
    private int humCalibratedValue;
    /**
     * Bluetooth commands built in sendMsg and held until the server accepts, then sent from
     * onSuccessRetrofit or from the reset branch of sendMsg.
     */
    private String calibrateTempStr, calibrateHumStr;

    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DeviceScreenView, or this cast throws
        // ClassCastException.
        homeScreenCallBack = (DeviceScreenView) context;
    }

    @Override
    public void initToolBar() {
        // Falls back to a generic title while no device has been delivered yet.
        binding.appBar.txtToolBarTitle.setText((entityDevice == null) ? (_context.getResources().getString(R.string.temp_str_title_updated)) : entityDevice.deviceBasicInfo.getDeviceName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context used by most helpers here; it is the host activity, so later casts to
        // AppBaseProvider and ToolbarActivity depend on that activity type.
        _context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before onViewCreated, because initBaseSettings and init both use
        // its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calibrate_temp, container, false);
        AppController.getInstance().mAppComponents.inject(this);
        return binding.getRoot();
    }

    /**
     * Timeout for MQTT requests: 8000 ms in total, with ticks ignored; started by
     * onMqttMsgSuccess, and cancelled by an ack, a failure or onPause.
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000 * 8, 1000) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            //Got a timeout
            appProgressDialogs.dismissProgressDialog();
            // Case 3 shows the unable-to-connect error for the device's broadcast name.
            showDialog(3);
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the singleton's callback so that MQTT messages no longer reach this fragment once
        // its view and binding are gone.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first because it creates appProgressDialogs and networkClient, which the later
        // click handlers use.
        initBaseSettings();
        init();
        // Starts at zero so Next stays disabled until the user moves the arc.
        calculatedOffset = 0;
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // Only non-thermostat devices go on to onDeviceReady; thermostat emissions are ignored.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, enumVMState) -> onDeviceStateChanged((DeviceModel) device, enumVMState));
    }

    /**
     * Wires the buttons to the type-specific save and reset flows, and keeps calculatedOffset in
     * step with the arc.
     */
    private void init() {
        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (enumCalibrationType == SensorType2.HUMIDITY) {
                    saveCalibrationHumidity(true);
                } else {
                    saveCalibrationTemp();
                }

            }
        });

        binding.btnReset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (enumCalibrationType == SensorType2.HUMIDITY) {
                    resetHumidityCalibrationStepOne(true);
                } else {
                    resetTempCalibrationStepOne(true);
                }


            }
        });
        binding.viewSelectCalibrateType.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPopUp();
            }
        });
        binding.seekArc.setOnSeekbarChangeListener(new ValueChangeListener2() {
            @Override
            public void valueChanged(Number value) {
                // Arc values arrive as Number and are truncated to int, staying within the min and
                // max set by setUpTempOffset.
                incDecTempHumidity(value.intValue());
            }
        });
    }

    /**
     * Wi-Fi is required even on the Bluetooth path. With Bluetooth not ready, a user-started reset
     * shows the Bluetooth error, while any other call closes the screen.
     */
    private void resetHumidityCalibrationStepOne(boolean isFromUser) {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (isDevMiniStat) {
                EnumBleActionErrorStatus response = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                if (response == EnumBleActionErrorStatus.SUCCESS) {
                    sendMsg("JHSC:00", 0, 0, false, true, isFromUser);
                } else {
                    if (isFromUser) {
                        showBluetoothErrorAccordingToErrorStatus(response, _context, enumAddDeviceType, this);
                    } else {
                        finishCalibrationProcess();
                    }
                }
            } else {
                // A device status of 0 is treated as offline, and nothing is sent.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    // On the MQTT path sendMsg ignores isFromUser, so false here has no effect on
                    // the message.
                    sendMsg("JHSC:00", 0, 0, false, true, false);
                }
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Same gating as the humidity reset: Wi-Fi first, then either Bluetooth readiness or the
     * online status, before sendMsg starts a temperature reset.
     */
    private void resetTempCalibrationStepOne(boolean isFromUser) {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (isDevMiniStat) {
                EnumBleActionErrorStatus response = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                if (response == EnumBleActionErrorStatus.SUCCESS) {
                    sendMsg("JTSC:00", 0, 0, true, true, isFromUser);
                } else {
                    if (isFromUser) {
                        showBluetoothErrorAccordingToErrorStatus(response, _context, enumAddDeviceType, this);
                    } else {
                        finishCalibrationProcess();
                    }

                }
            } else {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    sendMsg("JTSC:00", 0, 0, true, true, false);
                }
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Builds the two-option type picker; onClickRcvRow receives the chosen row and reads its
     * original value.
     */
    private void showPopUp() {
        List<RuleItem> optionTempType = new ArrayList<>();
        RuleItem item = new RuleItem();
        item.setDisplayValue(_context.getString(R.string.temp));
        item.setType(0);
        item.setOriginalValue("1"); // 1= Temp and 2= humidity
        optionTempType.add(item);

        item = new RuleItem();
        item.setDisplayValue(_context.getString(R.string.control_str_unit_humidity));
        item.setType(0);
        item.setOriginalValue("2"); // 1= Temp and 2= humidity
        optionTempType.add(item);

        // This fragment is passed as the row click listener, so the choice lands in onClickRcvRow.
        new ActionSelectionDialog(_context)
                .initListItems(optionTempType, true,
                R.drawable.ic_svg_calibration_temp_common, EnumComfyType.TYPE_LOWER_LIMIT, this)
                .show();
    }

    /**
     * Steps the offset up, unless it is already at maximumProgress. In Fahrenheit, a value of 1
     * becomes 2 and -1 becomes 0, so the result never lands on ±1.
     */
    private void incrementTemp(int value) {
        if (enumCalibrationType == SensorType2.HUMIDITY) {
            if (calculatedOffset >= maximumProgress) {
                return;
            }
            calculatedOffset = calculatedOffset + 1;

        } else {
            if (calculatedOffset >= maximumProgress) {
                return;
            }
            // Example in Fahrenheit: value 1 gives 2, value -1 gives 0 and value 3 stays 3. In
            // Celsius the value is taken as is.
            calculatedOffset = (isFaren == 1) ? ((value == 1 || value == -1) ? (value + 1) : value) : value;
        }
        updateValue();
    }

    private void incDecTempHumidity(int value) {
        // Keeps the arc value as the new offset and refreshes the label and the Next button.
        lastValue = value;
        calculatedOffset = value;
        updateValue();
    }


    /**
     * Steps the offset down, unless it is already at minimumProgress; in Fahrenheit, a result of
     * ±1 skips one more step.
     */
    private void decrementTemp() {
        if (enumCalibrationType == SensorType2.HUMIDITY) {
            if (calculatedOffset <= minimumProgress) {
                return;
            }
            calculatedOffset = calculatedOffset - 1;

        } else {
            if (calculatedOffset <= minimumProgress) {
                return;
            }
            // Example in Fahrenheit: from 2, the step to 1 becomes 0; from 0, the step to -1
            // becomes -2; from 4 it goes to 3.
            calculatedOffset = (isFaren == 1) ? ((calculatedOffset - 1 == -1 || calculatedOffset - 1 == 1) ? (calculatedOffset - 2) : calculatedOffset - 1) : calculatedOffset - 1;

        }
        updateValue();
    }

    /**
     * Popup-menu version of the type switch: it resets the offset and redraws the reading and the
     * range, but sends no MQTT remote message.
     */
    private void openCalibrationType(View view) {

        PopupMenu popupMenuWrapper = new PopupMenu(_context, view);
        popupMenuWrapper.getMenuInflater().inflate(R.menu.menu_calibrate_type, popupMenuWrapper.getMenu());


        popupMenuWrapper.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                if (item.getItemId() == R.id.menu_cal_temp) {
                    // Picking the current type returns early, so a pending offset is kept.
                    if (enumCalibrationType == SensorType2.TEMP) {
                        return true;
                    }
                    enumCalibrationType = SensorType2.TEMP;
                    calculatedOffset = 0;
                    setUpRoomTemp();
                    setUpTempOffset();

                    binding.txtDevDetail.setText(_context.getString(R.string.temp_str_exit_temp));
                    binding.txtCalibrateAdjustTitle.setText(_context.getString(R.string.temp_str_adjust_temp));


                } else if (item.getItemId() == R.id.menu_cal_humidity) {
                    if (enumCalibrationType == SensorType2.HUMIDITY) {
                        return true;
                    }
                    enumCalibrationType = SensorType2.HUMIDITY;
                    calculatedOffset = 0;
                    setUpRoomTemp();
                    setUpTempOffset();
                    binding.txtDevDetail.setText(_context.getString(R.string.temp_str_exit_humidity));

                    binding.txtCalibrateAdjustTitle.setText(_context.getString(R.string.temp_str_adjust_humidity));

                }
                return true;
            }
        });
        popupMenuWrapper.show();
    }

    @Override
    public void onReconnectAgain() {

    }

    @Override
    public void onRetry(NetworkReqType reqType, int errorId, String errorMsg) {
        // On retry the progress dialog is only dismissed; nothing is sent again.
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int errorID, String errorMessage) {
        appProgressDialogs.dismissProgressDialog();
        // Shows the server's error message under a generic error title.
        this.showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), errorMessage);
    }

    @Override
    public <T> void onSuccessRetrofit(Object mClass, NetworkReqType networkReqType, int request, T responseBody) {
        // The request code tells which step succeeded. sendReqOfCalibrationSync maps them as
        // follows: 2 and 3 are first saves of a temperature or humidity value, 4 and 5 mark them
        // synced, 6 and 7 are reset saves, and 8 and 9 mark resets synced.
        appProgressDialogs.dismissProgressDialog();
        switch (request) {

            case 1:
                ResBase resBase = ((ResBase) responseBody);
                // Any status other than 200 shows the unable-to-connect error, and nothing is
                // stored.
                if (resBase.getStatus() == 200) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                } else {
                    showDialog(3);
                }
                break;
            case 2://Temp calibration offset value save
            case 3://Humidity calibration offset value save
                // Sync flag 0 records an offset the server holds but the device has not confirmed
                // yet.
                if (request == 2) {
                    entityDevice.entityDeviceMiniSplit.setIsTempCalibrationSync(0);
                    entityDevice.entityDeviceMiniSplit.setTempCalibrationOffset(String.valueOf(tempCalibratedValue));
                } else {
                    entityDevice.entityDeviceMiniSplit.setIsHumCalibrationSync(0);
                    entityDevice.entityDeviceMiniSplit.setHumidityCalibrationOffset(String.valueOf(humCalibratedValue));
                }
                // Both the basic info and the mini-split rows are written, so listening screens
                // see the same state.
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }
                notifyToSettingScreen();
                // Sends the command cached in sendMsg; success comes back through
                // onBleProcessSuccessfullyDone.
                if (request == 2) {
                    BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), calibrateTempStr,
                            EnumMiniStateCommands.DEV_TEMP_CALIBRATION, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                } else {
                    BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), calibrateHumStr,
                            EnumMiniStateCommands.DEV_HUMIDITY_CALIBRATION, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                }
                break;
            case 4://Temp calibration sync
            case 5://Humidity calibration sync
                if (request == 4) {
                    // Flag 1 closes the Bluetooth round trip; showDialog(5) then offers OK, which
                    // pops this screen.
                    entityDevice.entityDeviceMiniSplit.setIsTempCalibrationSync(1);
                } else {
                    entityDevice.entityDeviceMiniSplit.setIsHumCalibrationSync(1);
                }
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }
                notifyToSettingScreen();
                showDialog(5);
                break;
            case 6://Reset temp value
            case 7: //Reset humidity value
                // The offset is cleared locally with sync 0 until the device confirms the reset.
                if (request == 6) { //temp
                    entityDevice.entityDeviceMiniSplit.setTempCalibrationOffset("0");
                    entityDevice.entityDeviceMiniSplit.setIsTempCalibrationSync(0);
                } else { //Humidity
                    entityDevice.entityDeviceMiniSplit.setHumidityCalibrationOffset("0");
                    entityDevice.entityDeviceMiniSplit.setIsHumCalibrationSync(0);
                }
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }
                notifyToSettingScreen();
                // On the Bluetooth path sendMsg ignores its message string; isReset true with
                // isFromUser false sends the cached reset command, and request == 6 picks the
                // temperature command over the humidity one.
                sendMsg("JHSC:00", 0, 0, request == 6, true, false);
                break;
            case 8: //Calibration Reset Temp Success
            case 9: //Calibration Reset Humidity Success
                // Final reset step after the device acked: the offset is 0 and marked synced, and
                // showDialog(2) then offers to leave the screen.
                if (request == 8) {//For Temperature value
                    entityDevice.entityDeviceMiniSplit.setTempCalibrationOffset("0");
                    entityDevice.entityDeviceMiniSplit.setIsTempCalibrationSync(1);
                } else {//For Humidity value
                    entityDevice.entityDeviceMiniSplit.setHumidityCalibrationOffset("0");
                    entityDevice.entityDeviceMiniSplit.setIsHumCalibrationSync(1);
                }
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

                }
                notifyToSettingScreen();
                showDialog(2);
                break;
        }
    }

    /**
     * Tells the host activity to refresh the view model and home adapter with this entity;
     * _context must implement AppBaseProvider.
     */
    private void notifyToSettingScreen() {
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
    }


    @Override
    public <T> void dismissWithOkButton(T dataBinding, EnumAppAlertAction action, String... args) {
        // Answers the Bluetooth alerts: one opens the Bluetooth settings flow, the other retries
        // the connection with this fragment as callback.
        if (action == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (action == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T dataBinding, EnumAppAlertAction action, String... args) {
        if (action == EnumAppAlertAction.CONFIRM_MSG) {
            // Every success dialog uses CONFIRM_MSG, so pressing continue leaves the calibration
            // screen.
            ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T dataBinding, EnumAppAlertAction action, String... args) {
        // Not using now.
    }

    @Override
    public <T> void onClickRcvRow(T model, int position, EnumComfyType enumComfyType) {
        // The original value "1" is the temperature row from showPopUp; anything else is taken as
        // humidity.
        if (((RuleItem) model).getOriginalValue().equals("1")) { // Temperature selected
            if (enumCalibrationType != SensorType2.TEMP) {
                // MQTT devices are asked for fresh readings; the MSG_REMOTE_0_RECEIVED reply then
                // redraws the room value.
                if (!isDevMiniStat) {
                    sendMqttMsgRemote();
                }
                enumCalibrationType = SensorType2.TEMP;
                // Switching types clears the offset and re-runs the range setup, because the
                // humidity and temperature ranges differ.
                calculatedOffset = 0;
                setUpRoomTemp();
                setUpTempOffset();
                binding.txtDevDetail.setText(_context.getString(R.string.temp_str_exit_temp));
                binding.txtCalibrateAdjustTitle.setText(_context.getString(R.string.temp_str_adjust_temp));
            }
        } else {
            if (enumCalibrationType != SensorType2.HUMIDITY) {
                if (!isDevMiniStat) {
                    sendMqttMsgRemote();
                }
                enumCalibrationType = SensorType2.HUMIDITY;
                calculatedOffset = 0;
                setUpRoomTemp();
                setUpTempOffset();
                binding.txtDevDetail.setText(_context.getString(R.string.temp_str_exit_humidity));
                binding.txtCalibrateAdjustTitle.setText(_context.getString(R.string.temp_str_adjust_humidity));
            }
        }
    }

    @Override
    public void onBleProcessSuccessfullyDone(int success, String msg, EnumMiniStateCommands action, byte[] rawData) {
        if (action == EnumMiniStateCommands.DEV_TEMP_CALIBRATION) {
            // The device ack is parsed into an updated model when possible; if parsing yields
            // null, the current entity is kept.
            ApplianceRulesController curEntity = new DeviceMessageParser.ParserBuilder().andDevice(entityDevice)
                    .withMsg(msg).build()
                    .parseAckMiniSplitDeviceModel();
            if (curEntity != null) {
                entityDevice = curEntity;
            }
            // Sets the offset computed in sendMsg again, then persists it before the sync request.
            entityDevice.entityDeviceMiniSplit.setTempCalibrationOffset(String.valueOf(tempCalibratedValue));
            if (deviceRepository != null) {
                deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
            }
            setUpRoomTemp();
            // Sync 1 without a progress dialog gives request 4; its success shows the final
            // dialog.
            sendReqOfCalibrationSync(1, false, 1, false);

        } else if (action == EnumMiniStateCommands.DEV_HUMIDITY_CALIBRATION) {
            ApplianceRulesController curEntity = new DeviceMessageParser.ParserBuilder().andDevice(entityDevice)
                    .withMsg(msg).build()
                    .parseAckMiniSplitDeviceModel();
            if (curEntity != null) {
                entityDevice = curEntity;
                // Unlike the temperature branch, the offset is written only when parsing produced
                // a model.
                curEntity.entityDeviceMiniSplit.setHumidityCalibrationOffset(String.valueOf(humCalibratedValue));
            }
            // This branch and both reset branches call deviceRepository without a null check,
            // unlike the temperature branch.
            deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
            deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
            setUpRoomTemp();
            sendReqOfCalibrationSync(1, false, 2, false);
        } else if (action == EnumMiniStateCommands.DEV_HUMIDITY_CALIBRATION_RESET) {
            ApplianceRulesController curEntity = new DeviceMessageParser.ParserBuilder().andDevice(entityDevice)
                    .withMsg(msg).build()
                    .parseAckMiniSplitDeviceModel();
            if (curEntity != null) {
                entityDevice = curEntity;
            }
            entityDevice.entityDeviceMiniSplit.setHumidityCalibrationOffset("0");
            setUpRoomTemp();
            // Clears the arc offset too, so updateValue disables Next after a reset.
            calculatedOffset = 0;

            deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
            deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
            updateValue();
            // Sync 1 with reset gives request 9, which stores 0 and shows the reset success.
            sendReqOfCalibrationSync(1, false, 2, true);
        } else if (action == EnumMiniStateCommands.DEV_TEMP_CALIBRATION_RESET) {
            ApplianceRulesController curEntity = new DeviceMessageParser.ParserBuilder().andDevice(entityDevice)
                    .withMsg(msg).build()
                    .parseAckMiniSplitDeviceModel();
            if (curEntity != null) {
                entityDevice = curEntity;
            }
            setUpRoomTemp();
            entityDevice.entityDeviceMiniSplit.setTempCalibrationOffset("0");
            calculatedOffset = 0;
            deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
            deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
            updateValue();

            sendReqOfCalibrationSync(1, false, 1, true);

        } else {
            // Any other Bluetooth action only hides the loader.
            dismissAppProgressBar();
        }
    }


    /**
     * Builds one calibration request: calibrationType 1 is temperature and 2 is humidity;
     * syncStatus 0 means saved on the server and 1 means confirmed by the device.
     */
    private void sendReqOfCalibrationSync(int syncStatus, boolean isShowProgress, int calibrationType, boolean isResetReq) {
        if (isShowProgress) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
        }

        ReqTempCalibration req = new ReqTempCalibration();
        req.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        req.setSyncStatus(syncStatus);
        req.setCalibrationType(calibrationType);
        if (isResetReq) {
            req.setOffsetValue("0");
        } else {
            // Sends the absolute new offset, not the change; for example, a stored 3 minus a
            // change of 5 sends -2.
            req.setOffsetValue(calibrationType == 1 ? tempCalibratedValue + "" : humCalibratedValue + "");
        }

        // Request codes: reset with syncStatus 0 gives 6 or 7, reset with 1 gives 8 or 9, a value
        // with 0 gives 2 or 3 and a value with 1 gives 4 or 5. The first number of each pair is
        // temperature.
        if (isResetReq) {
            if (syncStatus == 0) {
                networkClient.sendTempCalibration(req, calibrationType == 1 ? 6 : 7);
            } else {
                networkClient.sendTempCalibration(req, calibrationType == 1 ? 8 : 9);
            }
        } else {
            if (syncStatus == 0) {
                networkClient.sendTempCalibration(req, calibrationType == 1 ? 2 : 3);
            } else {
                networkClient.sendTempCalibration(req, calibrationType == 1 ? 4 : 5);
            }
        }

    }


    /**
     * Hides the loader and pops one entry from the activity back stack.
     */
    private void finishCalibrationProcess() {
        dismissAppProgressBar();
        ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
    }

    @Override
    public void onBleDismissLoader(boolean isDismiss) {
        if (isDismiss) {
            dismissAppProgressBar();
        }
    }

    @Override
    public void onBleDisplayLoader(boolean isVisible, boolean canCancelable) {
        if (isVisible) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, canCancelable, EnumAddDeviceType.CIELO);
            }
        }
    }

    @Override
    public void onBleFailed(com.clj.fastble.data.BleDevice device, EnumMyBluetoothConnectionErrors errors, EnumMiniStateCommands
            action) {
        dismissAppProgressBar();
        // Message failures and disconnects end the screen, and a failed connect shows a dialog
        // whose OK retries the connection; other errors only hide the loader.
        if (errors == EnumMyBluetoothConnectionErrors.ON_MSG_FAILED_FROM_DEVICE || errors == EnumMyBluetoothConnectionErrors.ON_DISCONNECT) {
            finishCalibrationProcess();
        } else if (errors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
            showBluetoothConnectionFailed(_context, enumAddDeviceType, this);
        }
    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus response) {
        dismissAppProgressBar();
        // System-level Bluetooth problems, such as adapter state, reuse the same error display as
        // the pre-send readiness checks.
        showBluetoothErrorAccordingToErrorStatus(response, _context, enumAddDeviceType, this);
    }

    @Override
    public void onBluetoothPinHasBeenReset() {
        // Clears the stored Bluetooth pin both in memory and in the database, keyed by MAC
        // address, so later sends use the empty pin.
        if (entityDevice != null && deviceRepository != null
                && deviceRepository.getDeviceDao() != null) {
            entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
            deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(), "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again on each resume, because onPause clears the callback.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        // Skipped while the view model has not yet delivered a device.
        if (entityDevice != null && entityDevice.getEntityAppliance() != null) {
            // The unit is read before setUpTempOffset so that the temperature bounds match it.
            isFaren = entityDevice.getEntityAppliance().getIsFahrenheit();
            setUpTempOffset();
            if (!isDevMiniStat) {
                sendMqttMsgRemote();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
        // Stops a pending timeout from showing its dialog while the screen is not in the
        // foreground.
        countDownTimer.cancel();
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle state, int percentage) {

    }

    /**
     * Null-safe dismiss, used by the Bluetooth callbacks, which can arrive before initBaseSettings
     * has run.
     */
    private void dismissAppProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    private void onDeviceStateChanged(DeviceModel current, EnumVMState state) {
        if (!current.isDeviceThermostat()) {
            onDeviceReady((ApplianceRulesController) current);

        }
    }

    private void onDeviceReady(ApplianceRulesController device) {
        // Only the first delivered device is taken, so later view model emissions do not overwrite
        // a calibration in progress.
        if (entityDevice == null) {
            entityDevice = device;
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            isDevMiniStat = entityDevice.deviceBasicInfo.isMrCoolMiniStatDevBle();
            // A group id of "-1" means the device is not in a group.
            isFromGrp = !entityDevice.deviceBasicInfo.getGroupId().equals("-1");
            binding.txtDevName.setText(entityDevice.deviceBasicInfo.getDeviceName());
            // For this product type and for smart-remote devices the type picker is disabled and
            // temperature is forced.
            if (entityDevice.deviceBasicInfo.getDeviceType().equalsIgnoreCase(EnumCieloProduct.BREEZI.getCieloProductType())
                    || enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                //Only temperature calibration can be selected for these devices
                binding.imgCalibrateArrow.setVisibility(View.GONE);
                binding.viewSelectCalibrateType.setEnabled(false);
                enumCalibrationType = SensorType2.TEMP;
            }
            initToolBar();
            setUpRoomTemp();
        }
    }

    /**
     * Shows the current room humidity with "%" or the room temperature with the degree sign; it
     * needs entityDevice to be set.
     */
    private void setUpRoomTemp() {

        if (enumCalibrationType == SensorType2.HUMIDITY) {
            binding.txtCalibrateVal.setText(entityDevice.deviceBasicInfo.getRoomHumidity() + "%");
            binding.txtTitleCalibrateType.setText(_context.getString(R.string.control_str_unit_humidity));

        } else {
            binding.txtCalibrateVal.setText(entityDevice.deviceBasicInfo.getRoomTemp() + _context.getString(R.string.temp_sign_degree));
            binding.txtTitleCalibrateType.setText(_context.getString(R.string.temp));
        }
    }

    /**
     * Resets the arc to the bounds for the current type and unit, starting at 0. updateValue
     * reflects calculatedOffset unchanged, so callers zero it first.
     */
    private void setUpTempOffset() {
        if (enumCalibrationType == SensorType2.HUMIDITY) {
            maximumProgress = 10;
            minimumProgress = -10;

        } else {
            if (isFaren == 1) {
                maximumProgress = 8;
                minimumProgress = -8;
            } else {

                maximumProgress = 5;
                minimumProgress = -5;
            }
        }
        binding.seekArc.setMinValue(minimumProgress)
                .setMaxValue(maximumProgress)
                .setMinStartValue(0)
                .apply();
        // Refreshes the offset label and Next state for the new range.
        updateValue();
    }


    /**
     * Asks an MQTT device for its current readings; the reply is handled as MSG_REMOTE_0_RECEIVED
     * in onUpdateViewAfterReceivedMsgFromDev.
     */
    private void sendMqttMsgRemote() {
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        try {
            // Three message layouts are used, chosen by what the device's type version and
            // firmware support; each carries the mobile device id.
            if (DeviceFeatureSupport.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(),
                    entityDevice.deviceBasicInfo.getFwVersion())) {
                new ActionMessage.MqttMessageBuilder()
                        .withCommand(EnumMyRulesCommands.SETTING.getCommand())
                        .withActionString("REMOTE:0", true, entityDevice.deviceBasicInfo.getMacAddress())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            } else if (DeviceFeatureSupport.INSTANCE.isRemote0And1MsgMsgInLiteDevFormat(entityDevice)) {
                new ActionMessage.MqttMessageBuilder().withCommand("Remote")
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString("0", false, entityDevice.deviceBasicInfo.getMacAddress())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            } else {
                new ActionMessage.MqttMessageBuilder()
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString("REMOTE:0", false, entityDevice.deviceBasicInfo.getMacAddress())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();

            }

        } catch (Exception e) {
            // Build errors are only logged; no dialog is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onMqttMsgSuccess() {
        // A sent MQTT message opens a non-cancelable wait dialog, which stays up until an ack, a
        // failure or the timeout.
        appProgressDialogs.showProgressDialog(getString(R.string.str_please_wait), false, EnumAddDeviceType.CIELO);
        countDownTimer.start();
    }

    /**
     * Stops the timeout timer and shows the internet error.
     */
    @Override
    public void onMqttMsgFailed(int errorCode) {
        appProgressDialogs.dismissProgressDialog();
        countDownTimer.cancel();
        this.showDialog(1);
    }

    /**
     * A zero offset leaves nothing to send, so Next is disabled and faded to half opacity; any
     * other value enables it at full opacity.
     */
    public void updateValue() {
        if (enumCalibrationType == SensorType2.HUMIDITY) {
            binding.txtCalibrateAdjustTitleVal.setText(calculatedOffset + "%");

            if (calculatedOffset == 0) {
                binding.btnNext.setEnabled(false);
                binding.btnNext.animate().alpha(0.5f).setDuration(500);
            } else {
                binding.btnNext.setEnabled(true);
                binding.btnNext.animate().alpha(1f).setDuration(500);
            }
        } else {
            // Temperature offsets carry the degree sign and humidity offsets "%".
            binding.txtCalibrateAdjustTitleVal.setText(calculatedOffset + getString(R.string.temp_sign_degree));
            if (calculatedOffset == 0) {
                binding.btnNext.setEnabled(false);
                binding.btnNext.animate().alpha(0.5f).setDuration(500);
            } else {
                binding.btnNext.setEnabled(true);
                binding.btnNext.animate().alpha(1f).setDuration(500);
            }
        }
    }

    /**
     * Central alert switch: 1 is the internet error, 2 and 5 are the reset and save successes that
     * pop the screen on continue, 3 is unable to connect, and 4 and 6 are limit warnings.
     */
    private void showDialog(int val) {
        switch (val) {

            case 1:
                showAlertWithMsgAndBtnTitle(getString(R.string.error), getString(R.string.error_internet), getString(R.string.str_ok));
                break;
            case 2://Callback for showing success dialog on Calibration reset
                if (enumCalibrationType == SensorType2.TEMP) {
                    showAlertWithMsgUsingContinueBtn(
                            getString(R.string.str_success),
                            getString(R.string.temp_str_reset_msg),
                            getString(R.string.str_ok),
                            EnumAppAlertAction.CONFIRM_MSG, this);
                } else {
                    showAlertWithMsgUsingContinueBtn(
                            getString(R.string.str_success),
                            getString(R.string.hum_str_reset_msg),
                            getString(R.string.str_ok),
                            EnumAppAlertAction.CONFIRM_MSG, this);
                }
                break;
            case 3:
                showAlertWithMsgAndBtnTitle(getString(R.string.error),
                        AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getContext().getString(R.string.dev_reg_str_unable_to_connect)),
                        getString(R.string.str_ok));
                break;
            case 4:
                // Case 4 names the upper limit for temperature and also serves the Fahrenheit
                // lower bound in proceedTempCalibrationAction.
                if (enumCalibrationType == SensorType2.TEMP) {
                    showAlertWithMsgAndBtnTitle(getString(R.string.str_warning), getString(R.string.temp_max_limit), getString(R.string.str_ok));

                } else {
                    showAlertWithMsgAndBtnTitle(getString(R.string.str_warning), getString(R.string.hum_max_limit), getString(R.string.str_ok));

                }
                break;
            case 5:
                if (enumCalibrationType == SensorType2.TEMP) {
                    showAlertWithMsgUsingContinueBtn(
                            getString(R.string.str_success),
                            getString(R.string.temp_str_success_msg),
                            getString(R.string.str_ok),
                            EnumAppAlertAction.CONFIRM_MSG, this);
                } else {
                    showAlertWithMsgUsingContinueBtn(
                            getString(R.string.str_success),
                            getString(R.string.hum_str_success_msg),
                            getString(R.string.str_ok),
                            EnumAppAlertAction.CONFIRM_MSG, this);
                }
                break;
            case 6:
                // Case 6 is used for both Celsius bounds and for the negative humidity bound.
                if (enumCalibrationType == SensorType2.TEMP) {
                    showAlertWithMsgAndBtnTitle(getString(R.string.str_warning), getString(R.string.temp_lower_limit), getString(R.string.str_ok));

                } else {
                    showAlertWithMsgAndBtnTitle(getString(R.string.str_warning), getString(R.string.hum_max_limit), getString(R.string.str_ok));

                }
                break;
        }
    }

    @Override
    public void onRedirect() {
        // Hides any progress before the host activity sends the user to login.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType requestType, int request, boolean isSuccess, String headerMsg, int reTryCount) {
    }

    /*
     * Calibration ack handling
     * */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String ack, String msgType, String mac, boolean isSuccess) {
        //Handling both calibration case temp & humidity here

        if (entityDevice != null && entityDevice.deviceBasicInfo.getMacAddress().equals(mac)) {
            // The remote reply only ends the wait and redraws the room value; it shows no dialog.
            if (msgType.equals(DeviceMessageType.MSG_REMOTE_0_RECEIVED.name())) {
                countDownTimer.cancel();
                appProgressDialogs.dismissProgressDialog();
                setUpRoomTemp();
                return;
            }

            // Calibration acks redraw the reading and end the wait. A failed ack shows nothing
            // further, and other message types are ignored.
            if (msgType.equals(DeviceMessageType.MSG_CALIBRATION_ACK.name())) {
                setUpRoomTemp();
                countDownTimer.cancel();
                appProgressDialogs.dismissProgressDialog();
                if (isSuccess) {
                    if (ack.equals("0")) {//Calibration reset success messages
                        showDialog(2);
                    } else if (ack.equals("1")) {//Calibration value success messages
                        showDialog(5);
                    }
                }
            }
        }

    }

    @Override
    public void initBaseSettings() {
        // Creates the dialog and network helpers that later flows use without null checks.
        // _context must be a ToolbarActivity.
        appProgressDialogs = new ProgressDialogs(this.getActivity());
        networkClient = new NetworkClient(_context, this);
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // Without a support action bar this returns early, skipping the listeners below; init sets
        // the same listeners again anyway.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
            return;
        }
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (enumCalibrationType == SensorType2.HUMIDITY) {
                    saveCalibrationHumidity(true);
                } else {
                    saveCalibrationTemp();
                }

            }
        });

        binding.btnReset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (enumCalibrationType == SensorType2.HUMIDITY) {
                    resetHumidityCalibrationStepOne(true);
                } else {
                    resetTempCalibrationStepOne(true);
                }


            }
        });
        binding.viewSelectCalibrateType.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showPopUp();
            }
        });
    }

    /**
     * Gate for a humidity save. The Bluetooth path checks Wi-Fi and then Bluetooth readiness, with
     * isShowErrorMsg choosing between the Bluetooth error and closing the screen. The MQTT path
     * checks Wi-Fi and then the online status.
     */
    private void saveCalibrationHumidity(boolean isShowErrorMsg) {
        if (isDevMiniStat) {
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                EnumBleActionErrorStatus response = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                if (response == EnumBleActionErrorStatus.SUCCESS) {
                    proceedToHumidityCalibration(isShowErrorMsg);
                } else {
                    if (isShowErrorMsg) {
                        showBluetoothErrorAccordingToErrorStatus(response, _context, enumAddDeviceType, this);
                    } else {
                        finishCalibrationProcess();
                    }
                }
            } else {
                showNetworkError(_context);
            }
        } else {
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    proceedToHumidityCalibration(false);
                }
            } else {
                showNetworkError(_context);
            }

        }
    }

    /**
     * Checks that the stored humidity offset plus the change stays within ±20 before sending. For
     * example, a stored 15 plus 7 is 22, so dialog 4 is shown; a stored -12 minus 9 is -21, so
     * dialog 6 is shown.
     */
    private void proceedToHumidityCalibration(boolean isShowErrorMsg) {
        if (calculatedOffset < 0) {
            int val = Math.abs(calculatedOffset);
            int value = AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset()) - val;
            if (value >= -20) {
                // The digit after the colon is the direction and the rest is the magnitude, for
                // example -5 gives "JHSC:25" with value 5 and direction 2.
                sendMsg("JHSC:2" + val, val, 2, false, false, isShowErrorMsg);
            } else {
                this.showDialog(6);
            }
        } else {
            int value = AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset()) + calculatedOffset;
            if (value <= 20) {
                sendMsg("JHSC:1" + calculatedOffset, calculatedOffset, 1, false, false, isShowErrorMsg);
            } else {
                this.showDialog(4);
            }

        }


    }

    /**
     * Temperature save gate. On the Bluetooth path any readiness failure shows the Bluetooth
     * error, and the screen is never closed here.
     */
    private void saveCalibrationTemp() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            if (!isDevMiniStat) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    proceedTempCalibrationAction(false);
                }
            } else {
                EnumBleActionErrorStatus response = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                if (response == EnumBleActionErrorStatus.SUCCESS) {
                    proceedTempCalibrationAction(true);
                } else {
                    showBluetoothErrorAccordingToErrorStatus(response, _context, enumAddDeviceType, this);
                }
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Applies the same cumulative check as for humidity, with a limit of ±9 in Celsius and ±15 in
     * Fahrenheit. For example, in Celsius a stored 3 and an offset of -5 give -2, so "JTSC:25" is
     * sent with magnitude 5 and direction 2; a stored 7 plus 4 is 11, so dialog 6 is shown.
     */
    private void proceedTempCalibrationAction(boolean isDevMiniStatLocalValue) {
        if (calculatedOffset < 0) {

            int b = Math.abs(calculatedOffset);
            int value = AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getTempCalibrationOffset()) - b;
            if (isFaren == 0) {
                if (value >= -9) {
                    sendMsg("JTSC:2" + b, b, 2, true, false, isDevMiniStatLocalValue);
                } else {
                    this.showDialog(6);
                }
            } else {
                if (value >= -15) {
                    sendMsg("JTSC:2" + b, b, 2, true, false, isDevMiniStatLocalValue);
                } else {
                    this.showDialog(4);
                }
            }

        } else {

            int value = AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getTempCalibrationOffset()) + calculatedOffset;
            if (isFaren == 0) {
                if (value <= 9) {
                    sendMsg("JTSC:1" + calculatedOffset, calculatedOffset, 1, true, false, isDevMiniStatLocalValue);
                } else {
                    this.showDialog(6);
                }
            } else {
                if (value <= 15) {
                    sendMsg("JTSC:1" + calculatedOffset, calculatedOffset, 1, true, false, isDevMiniStatLocalValue);
                } else {
                    this.showDialog(4);
                }
            }


        }

    }


    /**
     * Two paths. The BLE path builds the device command and caches it, then sends a server
     * request; the cached command goes to the device once the server accepts. The MQTT path publishes msg
     * straight to the device. In the value path, calibrationType is the direction, 1 to add and 2
     * to subtract, and value is the magnitude. Elsewhere calibrationType means 1 for temperature
     * and 2 for humidity.
     */
    private void sendMsg(String msg, int value, int calibrationType, boolean isTemp, boolean isReset, boolean
            isFromUser) {
        // The Bluetooth path never sends directly here on a new request. It first caches the
        // command and asks the server; the device send follows from onSuccessRetrofit.
        if (isDevMiniStat) {
            if (isReset) {//Reset offset value
                // isFromUser true starts a reset by caching the reset command and sending request
                // 6 or 7. The false case is reached from onSuccessRetrofit and sends the cached
                // command over Bluetooth.
                if (isFromUser) {
                    if (isTemp) {
                        calibrateTempStr = new CommandStringFactory.BleCommandBuilder().build().fetchTempCalibrationReset();
                        sendReqOfCalibrationSync(0, true, 1, true);
                    } else {
                        calibrateHumStr = new CommandStringFactory.BleCommandBuilder().build().fetchHumidityCalibrationReset();
                        sendReqOfCalibrationSync(0, true, 2, true);
                    }
                } else {
                    if (isTemp) {
                        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), calibrateTempStr,
                                EnumMiniStateCommands.DEV_TEMP_CALIBRATION_RESET, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    } else {
                        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), calibrateHumStr,
                                EnumMiniStateCommands.DEV_HUMIDITY_CALIBRATION_RESET, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    }

                }
            } else {//Actual Offset value calibration
                String newValue = value + "";
                if (value <= 9 && value >= -9) {
                    //Single digit values are sent with a leading zero, e.g. 01 ... 09
                    newValue = 0 + newValue;
                }
                if (isTemp) {
                    this.lastTempValue = value;
                    if (calibrationType == 1) {
                        // New absolute offset from the stored string; for example, a stored "3"
                        // with direction 2 and value 5 gives -2.
                        tempCalibratedValue = AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getTempCalibrationOffset()) + this.lastTempValue;
                    } else {
                        tempCalibratedValue = AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getTempCalibrationOffset()) - this.lastTempValue;
                    }
                    calibrateTempStr = new CommandStringFactory.BleCommandBuilder().build().fetchTempCalibration(calibrationType, newValue);
                    // Request 2 shows the progress dialog, and its success sends calibrateTempStr
                    // to the device.
                    sendReqOfCalibrationSync(0, true, 1, false);
                } else {
                    this.lastHumidityValue = value;
                    if (calibrationType == 1) {
                        humCalibratedValue = AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset()) + this.lastHumidityValue;
                    } else {
                        humCalibratedValue = AppUtils.convertStringToIntWithPlusMinus(entityDevice.entityDeviceMiniSplit.getHumidityCalibrationOffset()) - this.lastHumidityValue;
                    }
                    calibrateHumStr = new CommandStringFactory.BleCommandBuilder().build().fetchHumidityCalibration(calibrationType, newValue);
                    sendReqOfCalibrationSync(0, true, 2, false);
                }
            }
        } else {
            // Registers for the ack before building the message, so the reply reaches
            // onUpdateViewAfterReceivedMsgFromDev.
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            try {

                // Uses the same three-way layout choice as sendMqttMsgRemote; a separate check
                // selects the "Calibration" command format.
                if (DeviceFeatureSupport.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(),
                        entityDevice.deviceBasicInfo.getFwVersion())) {
                    new ActionMessage.MqttMessageBuilder().withActionString(msg, true, entityDevice.deviceBasicInfo.getMacAddress())
                            .withCommand(EnumMyRulesCommands.SETTING.getCommand())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build().getJSonValue();
                } else if (DeviceFeatureSupport.INSTANCE.isCalibrationWillSendWithBreezLiteFormat(entityDevice)) {
                    new ActionMessage.MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.getMacAddress()).withCommand("Calibration")
                            .withActionString(msg, false, entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build().getJSonValue();
                } else {
                    new ActionMessage.MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString(msg, false, entityDevice.deviceBasicInfo.getMacAddress())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build().getJSonValue();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A build failure logs the error and clears any visible progress so the screen is
                // not left waiting.
                appProgressDialogs.dismissProgressDialog();
            }
        }
    }


}
