package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziActionSelectionInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Control screen for a mini-split AC.
public class FragmentAc extends AbsAcController
        implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, MqttCommunicationCallBack, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder,
        DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {

    private FragmentAcControlBinding binding;
    private Context _context;
    private NetworkClient networkClient;


    private ActionController actionController;
    private AppProgressDialogs appProgressDialogs;
    private DeviceRulesListingModel deviceRulesListingModel;
    private ResMyRules.MyRules myDevRanges;

    /**
     * Device state read by every setup method; it must be set before any of them runs.
     */
    private CieloMiniSplitDeviceModel entityDevice;

    // Whether the comfy and comfy max indicators are shown
    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;

    /**
     * Null means no comfy rule is shown; set by setUpDeviceRules and read by setUpComfyColors.
     */
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    /**
     * Null means no comfy max rule is shown; set by setUpDeviceRules and read by setUpComfyColors.
     */
    private ResMyRules.MyRules latestActivatedComfyMax = null;


    private boolean isBI11OnNewVersion = false;

    /**
     * Appliance capabilities such as turbo, freeze point, light and temperature range come from
     * here.
     */
    private EntityAppliance entityAppliance;


    /**
     * Send Device Timer Request
     */
    private void sendTimerRequest(String commandString0, String commandString1, int powerValue, String actionString, String time, MiniSplitActionDetail controllerValue) {
        ReqDevTimer reqDevTimer = new ReqDevTimer();
        reqDevTimer.setApplicationType(AppUtils.APPLICATION_TYPE);
        reqDevTimer.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDevTimer.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqDevTimer.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        reqDevTimer.setApplicationVersion("6.2.4");
        reqDevTimer.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqDevTimer.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqDevTimer.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());
        ReqDevTimer.ApplianceObject applianceObject = new ReqDevTimer.ApplianceObject();
        applianceObject.setApplianceId("" + entityAppliance.getApplianceId());
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqDevTimer.setApplianceObject(applianceObject);
        reqDevTimer.setActionString(actionString);
        ReqDevTimer.Actions actions = new ReqDevTimer.Actions();
        actions.setFanSpeed(controllerValue.getFanSpeed());
        actions.setMode(controllerValue.getMode());
        actions.setPower(controllerValue.getPower());
        actions.setFanSpeedPercentage(controllerValue.getDevFanPercentage());
        // Temperature is sent as text, for example 24 becomes "24".
        actions.setTemp(controllerValue.getTemp() + "");
        // A null command string is sent as AppUtils.EMPTY_VALUES rather than left unset.
        reqDevTimer.setCs0(commandString0 == null ? AppUtils.EMPTY_VALUES : commandString0);
        reqDevTimer.setCs1(commandString1 == null ? AppUtils.EMPTY_VALUES : commandString1);
        reqDevTimer.setDps(powerValue + "");
        // The schedule time joins the two timer text views with a colon, for example "07" and "30"
        // become "07:30".
        reqDevTimer.setScheduleDateTime(binding.timerView.txtHrs.getText().toString() + ":" + binding.timerView.txtMinute.getText().toString());
        reqDevTimer.setActions(actions);

        // The light flag is 0 when the working base string contains "L" and 1 otherwise.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            reqDevTimer.setIsLightBaseString(0);
        } else {
            reqDevTimer.setIsLightBaseString(1);
        }

        // The swing flag is 0 when the working base string contains "S" or "J" and 1 otherwise.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") ||
                entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
            reqDevTimer.setIsSwingBaseString(0);
        } else {
            reqDevTimer.setIsSwingBaseString(1);
        }
        // Follow me is sent as "on" only when the device value is exactly 1; any other value is
        // sent as "off".
        reqDevTimer.setFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? "on" : "off");
        // The progress dialog is shown before the request is posted, so it stays up while the call
        // is in flight.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        networkClient.postTimerCall(reqDevTimer, 4);
    }

    /**
     * Set Max Preset assets
     */
    private void setMaxPresetAssets() {
        int currentPresetValuesIndex = entityDevice.entityDeviceMiniSplit.getActivePresetId();
        // A preset id of zero or less means no preset is active, so the generic preset icon and
        // label are used.
        if (currentPresetValuesIndex <= 0) {
            binding.imgPreset.setImageResource(R.drawable.preset_sidemenu);
            binding.txtPreset.setText(getString(R.string.presets));
        } else {
            // The name from the preset entry is a resource identifier, resolved to its localized
            // text.
            ThermostatBaseSettings.HomeAway homeAway = ThermostatBaseSettings.getComfyHomeAway(currentPresetValuesIndex);
            binding.imgPreset.setImageResource(homeAway.getResImg());
            binding.txtPreset.setText(AppUtils.getResourceIdentifierValue(_context, homeAway.getName()));
        }
    }

    /**
     * Shows the timer title for the power setting stored in the device timer.
     */
    private void setTimerSavedSettingIfIsInProgress() {
        String powerAction = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.POWER_SETTING.getDevTimerIndex(),
                entityDevice.entityDeviceMiniSplit.getPower());
        // Only an exact "on" picks the turning on title; any other value, including other letter
        // case, shows turning off.
        if (powerAction.equals("on")) {
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
        } else {
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
        }
    }

    /**
     * This method is used for set up functionality of self clean feature
     */
    private void setUpClean() {
        if (entityDevice.entityDeviceMiniSplit.getDevActiveClean() > 0) {
            binding.ctrlBottomSheet.imgSelfClean.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtSelfClean.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgSelfClean.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtSelfClean.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * This method is used for set up whether the comfy indicator is shown
     */
    private void setUpComfy(boolean isComfyImgWillDisplay) {
        this.isComfyImgWillDisplay = isComfyImgWillDisplay;
    }

    /**
     * This method is used for set up  comfy ui colors state
     */
    private void setUpComfyColors() {
        // A null rule means none is shown, so the matching indicator flag is cleared instead.
        if (latestActivatedComfyRules != null) {
            updateRuleImageWithColor();
        } else {
            setUpComfy(false);
        }

        if (latestActivatedComfyMax != null) {
            updateComfyUiState();
        } else {
            setUpComfyMax(false);
        }
    }

    /**
     * This method is used for set up functionality of comfy max feature
     */
    private void setUpComfyMax(boolean isComfyMaxWillDisplay) {
        this.isComfyMaxWillDisplay = isComfyMaxWillDisplay;
    }

    /**
     * This method is used for set up functionality of CustomDry feature
     */
    private void setUpCustomDry() {
        // Custom dry is active for any value above zero.
        if (entityDevice.entityDeviceMiniSplit.getDevCustomDry() > 0) {
            binding.ctrlBottomSheet.imgCustomDry.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtCustomDry.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgCustomDry.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtCustomDry.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    private void setUpDeviceRules() {
        try {
            // Returns before touching the rule fields, which then keep whatever an earlier call
            // set.
            if (entityDevice.entityDeviceMiniSplit == null) {
                return;
            }
            deviceRulesListingModel = new MyDevRule.MyDevRuleBuilder().build().getDevRulesListing(entityDevice.entityDeviceMiniSplit.getMyRules());
            // Rules are parsed into a listing model first; the device range read here stays in
            // myDevRanges for later use.
            myDevRanges = deviceRulesListingModel.getDevRange(); // Get Range Value
            // Sync the device with its rules
            new MyDevRule.MyDevRuleBuilder().build().syncDeviceWithMyRules(entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMyRules());

            // Starts as shown and is switched off only when neither comfy temperature nor comfy
            // humidity rules exist.
            setUpComfy(true);

            // Pick the comfy rule to show
            if (!deviceRulesListingModel.getComfyTemp().isEmpty() && deviceRulesListingModel.getComfyHumidity().size() > 0) {
                //Set both if both available
                latestActivatedComfyRules = AppUtils.getLatestRuleModel(deviceRulesListingModel.getComfyAndHumidity());
            } else if (!deviceRulesListingModel.getComfyTemp().isEmpty()) {
                //Check is Rules Running or Not
                if (deviceRulesListingModel.getComfyTempEnabledRule() == null) {
                    // Set 1st rule if none of the rules running
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTemp().get(0);
                } else {
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTempEnabledRule();
                }
            } else if (!deviceRulesListingModel.getComfyHumidity().isEmpty()) {
                //Check is Rules Running or Not
                if (deviceRulesListingModel.getComfyHumidityEnabledRule() == null) {
                    // Set 1st rule if none of the rules running
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidity().get(0);
                } else {
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidityEnabledRule();
                }
            } else {
                setUpComfy(false);
            }
            // Comfy max is chosen separately from comfy rules: the enabled rule wins, otherwise
            // the first rule in the list.
            if (!deviceRulesListingModel.getComfyMax().isEmpty()) {
                if (deviceRulesListingModel.getComfyMaxEnabledRule() == null) {
                    // Set 1st rule if none of the rules running
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMax().get(0);
                } else {
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMaxEnabledRule();
                }
                setUpComfyMax(true);
            } else {
                setUpComfyMax(false);
            }
        } catch (Exception e) {
            // Any exception from parsing or syncing is printed and not rethrown, so fields
            // assigned before it keep their values.
            e.printStackTrace();
        }
    }

    /**
     * This method is used for set up functionality of eco mode feature
     */
    private void setUpEcoMode() {
        // Eco mode is active for any value above zero.
        if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() > 0) {
            binding.ctrlBottomSheet.imgEcoMode.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtEcoMode.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgEcoMode.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtEcoMode.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * This method is used for set up functionality of Freeze Point feature
     */
    private void setUpFp() {
        // The bottom sheet label comes from the appliance's freeze point config rather than a
        // fixed string.
        FpAndTurboUtils fpAndTurboUtils = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
        binding.ctrlBottomSheet.txtFp.setText(fpAndTurboUtils.getFpModeName());
        // Freeze point counts as active only when the mode equals the freeze point default value
        // exactly.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * Initialize & Set Up Room Humidity Temperature with Views
     */
    private void setUpHumidityTemperature() {
        // Skips all updates while the fragment is detached, since resource lookups below need a
        // context.
        if (getActivity() == null) return;

        CieloMiniSplitProductsUtils cieloMiniSplitProductsUtils = CieloMiniSplitProductsUtils.INSTANCE;
        if (cieloMiniSplitProductsUtils.willDisplayRoomTemp(entityDevice)) {
            binding.tvRoomTempLayout.tvRoomTemp.setVisibility(View.VISIBLE);
            binding.tvRoomTempLayout.tvRoomTemp.setText(String.format("%s %s", getString(R.string.indoor), AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()), getString(R.string.temp_sign_degree))));
        } else {
            binding.tvRoomTempLayout.tvRoomTemp.setVisibility(View.GONE);
        }

        if (cieloMiniSplitProductsUtils.willDisplayRoomHumidity(entityDevice)) {
            binding.tvRoomTempLayout.grpHumidity.setVisibility(View.VISIBLE);
            binding.tvRoomTempLayout.tvHumidity.setText(AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomHumidity()), "%"));
        } else {
            binding.tvRoomTempLayout.grpHumidity.setVisibility(View.GONE);
        }
        // Outdoor temperature is shown only when this flag is set; otherwise the group is always
        // hidden.
        if (isBI11OnNewVersion) {
            // 255 means no outdoor reading
            if (entityDevice.deviceBasicInfo.getOutDoorTemp() == 255) {
                binding.tvRoomTempLayout.grpOutdoor.setVisibility(View.GONE);
            } else {
                binding.tvRoomTempLayout.grpOutdoor.setVisibility(View.VISIBLE);
                binding.tvRoomTempLayout.tvOutdoorTemp.setText(String.format("%s %s", _context.getResources().getString(R.string.outdoor), AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getOutDoorTemp()), getString(R.string.temp_sign_degree))));
            }
        } else {
            binding.tvRoomTempLayout.grpOutdoor.setVisibility(View.GONE);
        }
    }


    /**
     * This method is used for set up functionality of light feature
     */
    private void setUpLight() {
        // Nothing is recoloured when the appliance has no display light or is screenless, so the
        // previous colours stay.
        if (entityAppliance.getIsDisplayLight() == 1 && entityAppliance.getIsScreenLess() == 0) {
            // An "on/off" display light is always drawn as active; otherwise it is active unless
            // the light is "off", ignoring case.
            if (entityAppliance.getDisplayLight().equalsIgnoreCase("on/off")) {
                binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off")) {
                    binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
                } else {
                    binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.white));
                }
            }
        }
    }

    private void setUpPowerValues() {
        // Power counts as on only for "on", ignoring case; the flag is set before the bottom sheet
        // and power toggle run.
        actionController.isOn = entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on");
        initBottomSheetMenu();
        togglePower();
    }

    /**
     * This method is used to set temperature range for screen less device
     */
    private String[] setUpScreenLessTempRange() {
        String remoteTemp = entityAppliance.getApplianceTemp();
        List<String> allTempList = new ArrayList<>();
        // The appliance temperature holds a minimum and a maximum separated by ":", for example
        // "16:30" gives the 15 entries "16" to "30".
        String[] temp = AppUtils.splitConversion(remoteTemp, ":");
        int minTemp = AppUtils.convertStringToInt(temp[0]);
        int maxTemp = AppUtils.convertStringToInt(temp[1]);
        // Both bounds are inclusive; when the minimum is above the maximum the list, and the
        // returned array, are empty.
        for (int i = minTemp; i <= maxTemp; i++) {
            allTempList.add("" + i);
        }
        String[] arrayTemp = new String[allTempList.size()];
        for (int i = 0; i < allTempList.size(); i++) {
            arrayTemp[i] = allTempList.get(i);
        }
        return arrayTemp;
    }


    /**
     * This method is used to set value in slider temperature
     *
     * @param fromUser : while user touches change
     * @param progress : progress of slider
     */
    private void setUpSliderTemp(boolean fromUser, int progress) {
        // A detached fragment has no activity, and getString would throw, so nothing is updated
        // then.
        if (getActivity() == null) return;
        // Freeze point display takes precedence over turbo, and turbo over the plain temperature,
        // for example progress 24 with neither active shows "24" followed by the degree sign.
        if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            FpAndTurboUtils fpAndTurboUtils = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
            updateCenterPowerText(fpAndTurboUtils.getFpDisplayTemp(AppUtils.mergeTwoStringsWithEmpty("" + progress, _context.getResources().getString(R.string.temp_sign_degree))));
        } else if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            FpAndTurboUtils fpAndTurboUtils = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getTurboConfig()).build();
            String turboTempName = fpAndTurboUtils.getTurboDisplayTempVal(AppUtils.mergeTwoStringsWithEmpty("" + progress, _context.getResources().getString(R.string.temp_sign_degree)));
            updateCenterPowerText(turboTempName);
        } else
            updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty("" + progress, getString(R.string.temp_sign_degree)));
    }

    /**
     * This method is used for set up functionality of timer feature
     */
    private void setUpTimer() {
        // When the timer feature is not displayed the timer colours are left unchanged.
        if (CieloMiniSplitProductsUtils.INSTANCE.isTimerFeatureWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    /**
     * This method is used for set up functionality of turbo
     */
    private void setUpTurbo() {
        // Turbo is drawn only when the appliance shows turbo; otherwise its views keep their
        // previous state.
        if (entityAppliance.getIsTurboDisplay() == 1) {
            FpAndTurboUtils fpAndTurboUtils = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getTurboConfig()).build();
            // The turbo name is lowercased, then its first character capitalized, and the result
            // is looked up as a resource identifier.
            String turboTempName = fpAndTurboUtils.getTurboName().toLowerCase(Locale.getDefault());
            binding.ctrlBottomSheet.txtTurbo.setText(AppUtils.getResourceIdentifierValue(_context, AppUtils.capFirstCharacter(turboTempName)));
            // Turbo is active only for an exact "on".
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }
}
