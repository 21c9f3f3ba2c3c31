package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.services.MqttUtils;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CieloProductUtils;
import com.brinono.smart.app.core.utils.ConnectionDetector;
import com.brinono.smart.app.core.utils.FanSpeedSettingsUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hivemq.client.mqtt.MqttClientState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import jp.wasabeef.blurry.Blurry;

/**
 * Control screen for a mini-split device. The appliance entity decides which controls are shown;
 * the device model holds the live state. Most setUp* methods only recolour a control between white
 * (active) and ctrl_selected_white (inactive) and leave it untouched when the feature is hidden.
 */
public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {

    @Inject DeviceRepository deviceRepository;
    @Inject ApplianceRepository applianceRepository;

    private Context _context;
    /**
     * When true, freeze point, turbo and follow me are drawn active whatever the device reports,
     * and the centre shows the plain temperature without freeze point or turbo formatting.
     */
    private boolean isDevMiniState = false;
    private AppPermissionHelper appPermissionHelper;
    private FragmentAcControlMiniStateBinding binding;
    private CieloMiniSplitDeviceModel entityDevice;
    private EnumAddDeviceType enumAddDeviceType;
    private ActionController actionController;
    private EntityAppliance entityAppliance;
    MiniSplitRequestMapper miniSplitRequestMapper;

    // sets device freeze point
    private void setUpFp() {
        binding.ctrlBottomSheet.txtFp.setText(new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName());
        // Freeze point mode or mini state draws the control active; the label is set from the
        // config in every case.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else if (isDevMiniState) {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    // shows room humidity and temperature
    private void setUpHumidityTemperature() {
        // getString needs the fragment attached, so nothing is drawn once it is detached.
        if (getActivity() == null)return;
        CieloMiniSplitProductsUtils miniSplitProductsUtils = CieloMiniSplitProductsUtils.INSTANCE;
        // adding the room temp according to device product type
        if (miniSplitProductsUtils.willDisplayRoomTemp(entityDevice)) {
            binding.tvRoomTemp.setVisibility(View.VISIBLE);
            // Example: a room temp of 24 becomes "24" followed by the degree sign, placed into the
            // control_str_room_temp format.
            binding.tvRoomTemp.setText(String.format(_context.getResources().getString(R.string.control_str_room_temp), AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()), getString(R.string.temp_sign_degree))));
        } else {
            binding.tvRoomTemp.setVisibility(View.GONE);
        }
        // adding the room humidity according to device product type
        if (miniSplitProductsUtils.willDisplayRoomHumidity(entityDevice)) {
            binding.tvHumidity.setVisibility(View.VISIBLE);
            binding.tvHumidity.setText(String.format("%s %s", _context.getResources().getString(R.string.control_str_unit_humidity), AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomHumidity()), "%")));
        } else {
            binding.tvHumidity.setVisibility(View.GONE);
        }
    }

    //setting up the light status on device
    private void setUpLight() {
        // LED colours are updated only for appliances with a display light and a screen.
        if (entityAppliance.getIsDisplayLight() == 1 && entityAppliance.getIsScreenLess() == 0) {
            // With the "on/off" display light setting, the LED is always drawn white regardless of
            // the reported light state.
            if (entityAppliance.getDisplayLight().equalsIgnoreCase("on/off")) {
                binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                // Only a light value of "off" (case-insensitive) is drawn inactive; any other
                // value is drawn active.
                if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off")) {
                    binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
                } else {
                    binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.white));
                }
            }
        }
    }

    /**
     * setting up the control screen according to device power on off. screen supposed to update 2 different way either device on going to on off or vice versa.
     */
    private void setUpPowerValues() {
        // Any power value other than "on" (case-insensitive) counts as off.
        this.actionController.isOn = entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on");
        initBottomSheetMenu();
        togglePower();
    }

    // builds the temperature range list from the appliance temperature setting
    private String[] setUpScreenLessTempRange() {
        String strTemp = entityAppliance.getApplianceTemp();
        List<String> listTemp = new ArrayList<>();
        String[] strings = AppUtils.splitConversion(strTemp, ":");
        // Expects "start:end" with both bounds inclusive, so "16:30" gives the 15 entries "16"
        // through "30". If start is greater than end, the result is an empty array.
        int startIndex = AppUtils.convertStringToInt(strings[0]);
        int lastIndex = AppUtils.convertStringToInt(strings[1]);
        int currentIndex = startIndex;
        while (currentIndex <= lastIndex) {
            listTemp.add(currentIndex + "");
            currentIndex++;
        }
        String[] arrTemp = new String[listTemp.size()];
        for (int i = 0; i < listTemp.size(); i++) {
            arrTemp[i] = listTemp.get(i);
        }
        return arrTemp;
    }

    // updates the device temp when it changes from remote or app
    private void setUpSliderTemp(boolean isThroughBle, int currentTemp) {
        if (getActivity() == null) return;
        // Mini state takes precedence over the freeze point and turbo formatting below.
        if (isDevMiniState) {
            updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(currentTemp + "", getString(R.string.temp_sign_degree)));
        } else {
            // Freeze point is checked before turbo, so when both are active the freeze point
            // display wins.
            if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                updateCenterPowerText(new FpAndTurboUtils.Builder()
                        .withConfigVal(entityAppliance.getFreezePointConfig())
                        .build()
                        .getFpDisplayTemp(
                                AppUtils.mergeTwoStringsWithEmpty(currentTemp + "", _context.getResources().getString(R.string.temp_sign_degree))));
            } else if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                updateCenterPowerText(new FpAndTurboUtils.Builder()
                        .withConfigVal(entityAppliance.getTurboConfig())
                        .build().getTurboDisplayTempVal(
                                AppUtils.mergeTwoStringsWithEmpty(currentTemp + "", _context.getResources().getString(R.string.temp_sign_degree))));
            } else {
                updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(currentTemp + "", getString(R.string.temp_sign_degree)));
            }
        }
    }


    /* updates the timer icon and text color according to whether a timer is applied on the device */
    private void setUpTimer() {
        // When the timer feature isn't displayed, the timer colours are left unchanged.
        if (new CieloProductUtils.CieloProductBuilder().withDevice(entityDevice).build().isTimerFeatureWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    // sets device turbo
    private void setUpTurbo() {
        if (entityAppliance.getIsTurboDisplay() == 1) {
            // The label resource name is the turbo name lowercased and then capitalised; for
            // example, "TURBO" is looked up as "Turbo".
            String turboValue = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboName().toLowerCase(Locale.getDefault());
            binding.ctrlBottomSheet.txtTurbo.setText(AppUtils.getResourceIdentifierValue(_context, AppUtils.capFirstCharacter(turboValue)));
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") || isDevMiniState) {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    // sets up the blur screen
    private void setupBlurView() {
        if (getActivity() == null) return;
        // The post runs later, so the activity and device can be gone by then and are checked
        // again inside the runnable.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                if (entityDevice == null) return;
                // The blur is applied only while the overlay is hidden, and the overlay is then
                // shown. Repeated calls therefore don't stack blurs on the layout.
                if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.GONE) {
                    // Radius 8 with sampling 2: the view is downscaled by half before blurring.
                    Blurry.with(getActivity()).radius(8).sampling(2).async().onto(binding.acConstraintLayout);
                    binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // sets up follow me
    private void setupFollowMe() {
        // Follow me needs both the appliance display flag (or mini state) and a device version
        // that supports it.
        if (entityAppliance.getIsFollowMeDisplay() == 1 || isDevMiniState) {
            if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
                if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context, R.color.white));
                } else {
                    binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
                }
            }
        }
    }

    // check is sleepMe is on
    private void setupSleep() {
        // Visibility depends on the device's basic info version only, not on an appliance display
        // flag.
        if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
            if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    // shows bluetooth error based on use case
    private void showBluetoothErrorAccordingToErrorStatus(EnumBleActionErrorStatus status, boolean isSyncWithOldState) {
        // The old state is restored before the status is checked, so it happens even for a null or
        // SUCCESS status.
        if (isSyncWithOldState) {
            syncOldState(entityDevice, false);
        }
        if (status != null && status != EnumBleActionErrorStatus.SUCCESS) {
            // A missing location permission and a missing Bluetooth connect/scan permission both
            // go through the same permission request.
            if (status == EnumBleActionErrorStatus.ERROR_LOCATION || status == EnumBleActionErrorStatus.BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED) {
                appPermissionHelper.checkPermissionForBleOperation(_context, this);
            } else if (status == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothConnectionFailed(_context, enumAddDeviceType, this);
            } else if (status == EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED) {
                showBluetoothErrorMsg(_context, this);
            } else if (status == EnumBleActionErrorStatus.ERROR_GPS) {
                // Any other non-success status shows nothing.
                showLocServicesDialog();
            }
        }
    }

    // shows an alert; on confirm reloads the device and refreshes the screen
    private void showDialog(final int id, String title, String strMsg, boolean isCancelable) {
        showAlertWithMsgUsingContinueBtn(title, strMsg, _context.getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {

            @Override
            public <T> void dismissWithOkButton(T anObject, EnumAppAlertAction enumAppAlertAction, String... anString) {

            }

            @Override
            public <T> void dismissWithContinueButton(T anObject, EnumAppAlertAction enumAppAlertAction, String... anString) {
                if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                    // Confirming replaces the in-memory model with the stored device, looked up by
                    // MAC address and user id, and redraws the whole screen. Any unsaved local
                    // changes are discarded.
                    entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());
                    setUpGuiMainScreen();
                }
            }

            @Override
            public <T> void dismissWithCancelButton(T anObject, EnumAppAlertAction enumAppAlertAction, String... anString) {

            }
        });
    }

    /**
     * Builds the fan speed picker. The value list passes through FanSpeedSettingsUtils, so the
     * entries shown can differ from commaSeparatedValues depending on the device version.
     */
    private void showFanSpeedList(final Context context, final String commaSeparatedValues, CieloMiniSplitDeviceModel device, final EnumComfyType enumModesSettings) {
        String strFullVal = device.entityDeviceMiniSplit.getFanSpeed();
        // A null or empty value list opens no picker at all.
        if (commaSeparatedValues == null) return;
        if (commaSeparatedValues.isEmpty()) return;
        List<MTFSModel> allModes = new ArrayList<>();
        int i = 0;

        FanSpeedSettingsUtils af= FanSpeedSettingsUtils.INSTANCE;

        List<String> arrVal = af.getFanValuesAccordingToDevice(device.deviceBasicInfo.isDeviceBreezMaxWithVersion110(),commaSeparatedValues); // spl things change in array according to version 1.0 and 1.1

        MTFSModel mtfsModel;
        for (String str : arrVal) {
            mtfsModel = new MTFSModel();
            mtfsModel.setOriginalValue(str);
            mtfsModel.setDisplayValue(AppUtils.getResourceIdentifierValue(context, str));
            mtfsModel.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(context, str));
            // The current fan speed is preselected only when it is non-blank. Otherwise no entry
            // starts selected.
            if (strFullVal != null && !strFullVal.trim().isEmpty()) {
                mtfsModel.setOld(strFullVal.equals(str));
                mtfsModel.setSelected(mtfsModel.isOld());
            }
            mtfsModel.setType(3);
            // Ids here are positions 0..n-1, unlike the mode list, which uses thermostat mode ids.
            mtfsModel.setId(i);
            allModes.add(mtfsModel);
            i++;
        }
        showRcvItemsList(allModes, strFullVal, enumModesSettings);
    }

    // show fp or turbo disable msg on UI
    private void showFpAndTurboDialog(String message) {
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), message, _context.getString(R.string.str_ok));
    }

    // shows a message when there is no internet or the device is offline or MQTT is disconnected
    private void showInternetMsgDialog() {
        ConnectionDetector cd = new ConnectionDetector(_context);
        if (cd.isConnectingToInternet()) {
            // The order matters. With internet available, an offline device shows dialog 2 before
            // MQTT is checked. With internet, an online device and MQTT connected, nothing is
            // shown.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showDialog(2);
            } else if (MqttUtils.getInstance().isMqttConnected() == MqttClientState.DISCONNECTED) {
                showDialog(1);
            }
        } else {
            // Without internet, dialog 1 is shown whatever the device or MQTT state.
            showDialog(1);
        }
    }

    // show dialog warning if Location is Off
    private void showLocServicesDialog() {
        LocationManager locationManager = (LocationManager) _context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return;
        boolean gps_enabled = false;
        boolean network_enabled = false;
        // Each provider is checked in its own try, so a failure on one still lets the other be
        // read. A provider whose check throws counts as disabled.
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        if (!gps_enabled && !network_enabled) {
            // Posted to the main looper so the UI callback runs on the main thread whichever
            // thread called this.
            new Handler(Looper.getMainLooper()).post(() -> onLocationServicesOff());
        }
    }

    private void showMiniStatBlockMsg(EnumAppAlertAction enumAppAlertAction) {
        // The user's choice comes back through this fragment's alert callbacks, tagged with the
        // given action.
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), _context.getString(R.string.fw_force_update_msg), _context.getString(R.string.upgrade), _context.getString(R.string.str_cancel), enumAppAlertAction, this);
    }

    // display the list in schedule
    private void showModeList(Context context, String commaSeparatedValues, String strFullVal, EnumComfyType enumModesSettings) {
        if (commaSeparatedValues == null) return;
        if (commaSeparatedValues.isEmpty()) return;
        List<MTFSModel> allModes = new ArrayList<>();
        MTFSModel modes;
        // Values are split on ':' despite the parameter name.
        for (String str : AppUtils.splitConversion(commaSeparatedValues, ":")) {
            modes = new MTFSModel();
            modes.setOriginalValue(str);
            modes.setDisplayValue(AppUtils.getResourceIdentifierValue(context, str));
            modes.setImageResource(AppUtils.getModeScheduleResourceViaValue(context, str));
            if (strFullVal != null && !strFullVal.trim().isEmpty()) {
                modes.setOld(strFullVal.equals(str));
                modes.setSelected(modes.isOld());
            }
            // maps the mode name to its thermostat mode id
            for (int i = 0; i < ThermostatBaseSettings.Modes.values().length; i++) {
                if (modes.getOriginalValue().equals(ThermostatBaseSettings.Modes.values()[i].getName())) {
                    modes.setId(ThermostatBaseSettings.Modes.values()[i].getId());
                    break;
                }
            }

            modes.setType(0);
            allModes.add(modes);
        }
        showRcvItemsList(allModes, strFullVal, enumModesSettings);
    }
}
