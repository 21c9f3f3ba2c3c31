package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.View;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Mini-split control screen. It keeps the control sheet, timer, comfy rules and feature toggles in
 * step with the device and appliance config, sending changes over Bluetooth or the network.
 */
public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.OnArcChangeListener, ActionWaitTimerListener,
        ActionStringListener, ActionStateObserver, RecordUpdateListener,
        CountDownListener, TempAdjustListener, ControlSheetListener, CircleSeekBarTimerUtils.TimerControlUIListener, RowClickListener3,
        AppAlertDisplay, BleCallbacks, BleCallbacks.BleLoadingListener, DialogInterface.OnDismissListener, AlertDismissListener,
        BlePermissionChecker.BlePermissionCallback, SelectionListener {

    private Context _context;
    private ApplianceRulesController entityDevice;
    private ApplianceRemoteConfig entityAppliance;
    private int timerType;
    private LoadingDialogHelper appProgressDialogs;
    private MiniSplitControlBinding binding;

    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;
    private boolean isDevMiniState = false;
    private ApiRequestHandler networkClient;
    private BlePermissionChecker appPermissionHelper;
    private EnumAddDeviceType enumAddDeviceType;
    private ComfyModal comfyModal;
    private ResMyRules.MyRules myDevRanges;
    private ActionController actionController;
    private DeviceRulesListingModel deviceRulesListingModel;
    private ResMyRules.MyRules latestActivatedComfyRules;
    private ResMyRules.MyRules latestActivatedComfyMax;

    /**
     * A missing comfy modal or missing Wi-Fi both end by dismissing the loader, so no spinner is
     * left showing. The sync goes out with request code 8.
     */
    private void sendSyncRequestAgainToServer() {
        if (comfyModal == null) {
            dismissLoadingProgressBar();
            return;
        }
        if (isWifiConnected()) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }

            ReqComfySync reqComfySync = new ReqComfySync();
            reqComfySync.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
            reqComfySync.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            reqComfySync.setRuleType(comfyModal.ruleType);

            networkClient.sendComfySyncCall(reqComfySync, 8);

        } else {
            dismissLoadingProgressBar();
            showNetworkError(_context);
        }
    }

    /**
     * Re-sends the current time to the Bluetooth device in the device's configured time format,
     * using its stored Bluetooth pin.
     */
    private void sendTimeToBelDeviceAgainAfterFw() {
        BleDeviceManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                new ActionScheduleBuilder.BleScheduleMessageBuilder().build().timeSycStr(
                        DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())),
                EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin()
        );
    }

    /**
     * Builds a timer request from the device identity, time zone, appliance and the given
     * mini-split settings. It then sends it over Bluetooth or the network depending on the device
     * type.
     */
    private void sendTimerRequest(String globalCommand, String toggleCommand, int toggleNo, String msg, String action, EntityDeviceMiniSplit entityDeviceMiniSplit) {
        ReqDevTimer reqDevTimer = new ReqDevTimer();
        reqDevTimer.setApplicationType(AppUtils3.APPLICATION_TYPE);
        reqDevTimer.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDevTimer.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqDevTimer.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());

        reqDevTimer.setApplicationVersion("6.7.2");
        reqDevTimer.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        //time stamp and zone
        reqDevTimer.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqDevTimer.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());

        ReqDevTimer.ApplianceObject applianceObject = new ReqDevTimer.ApplianceObject();
        applianceObject.setApplianceId(entityAppliance.getApplianceId() + "");
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqDevTimer.setApplianceObject(applianceObject);
        reqDevTimer.setActionString(msg);


        ReqDevTimer.Actions actions = new ReqDevTimer.Actions();
        actions.setFanSpeed(entityDeviceMiniSplit.getFanSpeed());
        actions.setMode(entityDeviceMiniSplit.getMode());
        // A smart remote has no power state to copy, so the timer's direction decides power:
        // timerType 1 sends "on" and any other value sends "off".
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            actions.setPower(timerType == 1 ? "on" : "off");
        } else {
            actions.setPower(entityDeviceMiniSplit.getPower());
        }


        actions.setTemp(entityDeviceMiniSplit.getTemp() + "");
        // Null commands are sent as the shared empty placeholder rather than null.
        reqDevTimer.setCs0(globalCommand == null ? AppUtils3.EMPTY_VALUES : globalCommand);
        reqDevTimer.setCs1(toggleCommand == null ? AppUtils3.EMPTY_VALUES : toggleCommand);
        reqDevTimer.setDps(toggleNo + "");

        // Schedule time is the two timer text views joined by a colon, e.g. "02" and "30" give
        // "02:30". Whatever text the views hold is sent unchanged.
        reqDevTimer.setScheduleDateTime(binding.timerView.txtHrs.getText().toString() + ":" + binding.timerView.txtMinute.getText().toString());
        reqDevTimer.setActions(actions);

        // A working base string containing "L" sends 0 and one without it sends 1, so this flag is
        // the inverse of whether "L" is present.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            reqDevTimer.setIsLightBaseString(0);
        } else {
            reqDevTimer.setIsLightBaseString(1);
        }

        // Same inverted rule for swing: 0 when the working base string contains "S" or "J",
        // otherwise 1.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
            reqDevTimer.setIsSwingBaseString(0);
        } else {
            reqDevTimer.setIsSwingBaseString(1);
        }

        reqDevTimer.setFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? "on" : "off");


        new JsonConverter().toJson(reqDevTimer);
        // Smart remotes get the timer over Bluetooth. Other devices post it to the server with
        // request code 4 behind a progress dialog.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            startBleTimerProcess(reqDevTimer);
        } else {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.postTimerCall(reqDevTimer, 4);
        }
    }

    private void setMaxPresetAssets() {
        // A preset id of zero or below means no active preset, so the generic preset icon and
        // label are shown.
        if (entityDevice.entityDeviceMiniSplit.getActivePresetId() <= 0) {
            binding.imgPreset.setImageResource(R.drawable.preset_sidemenu);
            binding.txtPreset.setText(_context.getResources().getString(R.string.preset));
        } else {
            final ThermostatBaseSettings.HomeAway homeAway = ThermostatBaseSettings.getComfyHomeAway(entityDevice.entityDeviceMiniSplit.getActivePresetId(), false, false);
            binding.imgPreset.setImageResource(homeAway.getResImg());
            binding.txtPreset.setText(homeAway.getName());

        }

    }

    private void setTimerSavedSettingIfIsInProgress() {
        // Smart remotes keep no timer value on the device, so the title follows timerType instead.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            binding.timerView.txtTitle.setText((timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off)));
            return;
        }
        // The device's current power is passed alongside the power-setting timer index.
        String timerVal = entityDevice.deviceBasicInfo.getTimerValViaIndex(TimerDataIndex.POWER_SETTING.getDevTimerIndex(), entityDevice.entityDeviceMiniSplit.getPower());
        // Only the exact lowercase "on" shows the turning-on title. Any other value, including
        // "ON", shows turning off.
        if (timerVal.equals("on"))
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
        else
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
    }

    private void setUpComfy(boolean willShow) {
        isComfyImgWillDisplay = willShow;
    }

    /**
     * A missing comfy rule or comfy max rule hides the matching image instead of colouring it.
     */
    private void setUpComfyColors() {

        if (latestActivatedComfyRules != null)
            updateRuleImageWithColor();
        else
            setUpComfy(false);

        if (latestActivatedComfyMax != null)
            updateComfyUiState();
        else setUpComfyMax(false);
    }

    private void setUpComfyMax(boolean willShow) {
        isComfyMaxWillDisplay = willShow;
    }

    /**
     * Rebuilds the rule listing, the device ranges and the chosen comfy and comfy max rules from
     * the device's stored rules. It returns without change when no device is set.
     */
    private void setUpDeviceRules() {
        try {
            if (entityDevice == null)
                return;
            deviceRulesListingModel = MyRulesManager.INSTANCE.generateDeviceRules(entityDevice.entityDeviceMiniSplit.getMyRules());
            myDevRanges = deviceRulesListingModel.getDevRange();

            MyRulesManager.INSTANCE.syncDeviceWithMyRules(entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMyRules());
            // The comfy image is marked visible up front and turned off again only when no
            // temperature or humidity rules exist.
            setUpComfy(true);

            // Rule priority for the comfy image: when both temperature and humidity rules exist,
            // the latest of the combined list wins. With only one kind, its enabled rule wins,
            // falling back to the first entry.
            if (deviceRulesListingModel.getComfyTemp().size() > 0 && deviceRulesListingModel.getComfyHumidity().size() > 0) {
                latestActivatedComfyRules = AppUtils3.getLatestRuleModel(deviceRulesListingModel.getComfyAndHumidity());
            } else if (deviceRulesListingModel.getComfyTemp().size() > 0) {
                if (deviceRulesListingModel.getComfyTempEnabledRule() == null)
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTemp().get(0);
                else
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTempEnabledRule();
            } else if (deviceRulesListingModel.getComfyHumidity().size() > 0) {
                if (deviceRulesListingModel.getComfyHumidityEnabledRule() == null)
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidity().get(0);
                else
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidityEnabledRule();
            } else {
                setUpComfy(false);
            }


            // Same choice for comfy max: the enabled rule if there is one, otherwise the first in
            // the list.
            if (deviceRulesListingModel.getComfyMax().size() > 0) {
                if (deviceRulesListingModel.getComfyMaxEnabledRule() == null)
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMax().get(0);
                else
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMaxEnabledRule();
                setUpComfyMax(true);
            } else {
                setUpComfyMax(false);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setUpFp() {
        ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
        binding.ctrlBottomSheet.txtFp.setText(thermostatConfigParser.getFpModeName());
        // White marks the feature as active: in freeze-point mode or on a mini-state device.
        // Otherwise it uses the dimmed selected color.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ColorUtils.getColor(_context, R.color.white));
        } else if (isDevMiniState) {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ColorUtils.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    private void setUpHumidityTemperature() {
        // getString needs an attached fragment, so nothing is updated once the activity is gone.
        if (getActivity() == null) return;

        if (DeviceFeatureSupport.INSTANCE.willDisplayRoomTemp(entityDevice)) {

            binding.tvRoomTemp.setVisibility(View.VISIBLE);
            binding.tvRoomTemp.setText(
                    String.format("%s %s", getString(R.string.indoor),
                            AppUtils3.mergeTwoStringsWithEmpty(AppUtils3.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()),
                                    getString(R.string.temp_sign_degree))));

        } else {
            binding.tvRoomTemp.setVisibility(View.GONE);
        }

        if (DeviceFeatureSupport.INSTANCE.willDisplayRoomHumidity(entityDevice)) {

            // A humidity reading of 0 hides the label even when the feature is supported.
            binding.tvHumidity.setVisibility(entityDevice.deviceBasicInfo.getRoomHumidity() == 0 ? View.GONE :
                    View.VISIBLE);
            binding.tvHumidity.setText(String.format("%s %s", _context
                            .getResources().getString(R.string.control_str_unit_humidity),
                    AppUtils3.mergeTwoStringsWithEmpty(AppUtils3.convertIntToString(entityDevice.deviceBasicInfo.getRoomHumidity()),
                            "%")));

        } else {
            binding.tvHumidity.setVisibility(View.GONE);
        }

    }

    private void setUpLight() {
        // Light controls are coloured only for appliances that show a display light and have a
        // screen.
        if (entityAppliance.getIsDisplayLight() == 1 && entityAppliance.getIsScreenLess() == 0) {
            // An "on/off" light control is always drawn white regardless of the current light
            // state. Other controls are dimmed when the light is "off".
            if (entityAppliance.getDisplayLight().equalsIgnoreCase("on/off")) {
                binding.ctrlBottomSheet.imgLed.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtLed.setTextColor(ColorUtils.getColor(_context, R.color.white));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off")) {
                    binding.ctrlBottomSheet.imgLed.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtLed.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
                } else {
                    binding.ctrlBottomSheet.imgLed.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtLed.setTextColor(ColorUtils.getColor(_context, R.color.white));
                }
            }
        }
    }

    private void setUpPowerValues() {
        // The power flag is updated before the menu and power toggle are refreshed.
        actionController.isOn = entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on");
        initBottomSheetMenu();
        togglePower();
    }

    private String[] setUpScreenLessTempRange() {
        String[] array = null;
        String show = entityAppliance.getApplianceTemp();
        List<String> tempList = new ArrayList<>();

        // The appliance temperature is expected as "min:max". Both ends are included, e.g. "16:30"
        // yields the 15 strings "16" to "30". If min is above max the array is empty.
        String[] pairs = AppUtils3.splitConversion(show, ":");
        int minTemp = AppUtils3.convertStringToInt(pairs[0]);
        int maxTemp = AppUtils3.convertStringToInt(pairs[1]);
        for (int i = minTemp; i <= maxTemp; i++) {
            tempList.add(i + "");
        }

        array = new String[tempList.size()];
        for (int i = 0; i < tempList.size(); i++) {
            array[i] = tempList.get(i);
        }
        return array;
    }

    /**
     * Display precedence: mini-state shows the plain temperature first, then freeze point (only
     * when enabled and the mode is freeze point), then turbo (only when enabled and on), else
     * plain.
     */
    private void setUpSliderTemp(boolean isBleActivity, int temp) {
        if (getActivity() == null) return;
        if (isDevMiniState) {
            updateCenterPowerText(AppUtils3.mergeTwoStringsWithEmpty(temp + "", getString(R.string.temp_sign_degree)));
        } else if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
            updateCenterPowerText(thermostatConfigParser.getFpDisplayTemp(AppUtils3.mergeTwoStringsWithEmpty(temp + "", _context.getResources().getString(R.string.temp_sign_degree))));
        } else if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build();
            updateCenterPowerText(thermostatConfigParser.getTurboDisplayTempVal(AppUtils3.mergeTwoStringsWithEmpty(temp + "", _context.getResources().getString(R.string.temp_sign_degree))));
        } else
            updateCenterPowerText(AppUtils3.mergeTwoStringsWithEmpty(temp + "", getString(R.string.temp_sign_degree)));
    }

    private void setUpTimer() {
        DeviceInfo6 deviceInfo5 = new DeviceInfo6.Builder().withDevice(entityDevice).build();
        if (deviceInfo5.isTimerFeatureWillDisplay(entityDevice)) {
            // White when a timer is applied on the device, dimmed otherwise. Nothing changes when
            // the timer feature is hidden.
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ColorUtils.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    private void setUpTurbo() {
        if (entityAppliance.getIsTurboDisplay() == 1) {
            ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build();
            // The turbo name is lowercased with the default locale and its first letter
            // capitalised, then used to look up a string resource for the label.
            binding.ctrlBottomSheet.txtTurbo.setText(AppUtils3.getResourceIdentifierValue(_context, AppUtils3.capFirstCharacter(thermostatConfigParser.getTurboName().toLowerCase(Locale.getDefault()))));
            // Mini-state devices always show turbo as active.
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") || isDevMiniState) {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ColorUtils.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    private void setupBlurView() {
        if (getActivity() == null) return;
        // The blur is posted to the handler rather than run inline, so the fragment and device are
        // checked again when the runnable executes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && entityDevice != null) {
                    // Blur is applied only while the overlay is still hidden, so repeated calls do
                    // not blur the layout again.
                    if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.GONE) {
                        BlurImageLoader.with(getActivity())
                                .radius(8) // blur radius
                                .sampling(2) // sampling factor
                                .async() // blur asynchronously
                                .onto(binding.acConstraintLayout); // view the blur is drawn onto
                        binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

    }

    private void setupFollowMe() {
        // Follow-me appears for appliances that enable it or for mini-state devices, and only when
        // the device version supports it. It is white when devFollowMe is 1.
        if (entityAppliance.getIsFollowMeDisplay() == 1 || isDevMiniState) {
            if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
                if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtFollowMe.setTextColor(ColorUtils.getColor(_context, R.color.white));
                } else {
                    binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtFollowMe.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
                }
            }
        }
    }

    private void setupSleep() {
        // Sleep is coloured only when the device version supports it. It is white when devSleep is
        // 1.
        if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
            if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ColorUtils.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    private void showBluetoothErrorAccordingToErrorStatus(EnumBleActionErrorStatus bleErrorStatus, boolean isAck) {
        // For acknowledged actions the old state is synced before any error is shown.
        if (isAck) syncOldState(entityDevice,false);

        if (bleErrorStatus != EnumBleActionErrorStatus.SUCCESS) {
            // Location errors and missing connect or scan permission both lead to the same
            // permission check. Statuses not listed here show nothing.
            if (bleErrorStatus == EnumBleActionErrorStatus.ERROR_LOCATION || bleErrorStatus == EnumBleActionErrorStatus.BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED) {
                appPermissionHelper.checkPermissionForBleOperation(_context, this);
            } else if (bleErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothConnectionFailed(_context, enumAddDeviceType,this);
            } else if (bleErrorStatus == EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED) {
                showBluetoothErrorMsg(_context,this);
            } else if (bleErrorStatus == EnumBleActionErrorStatus.ERROR_GPS) {
                showLocServicesDialog();
            }


        }
    }


}
