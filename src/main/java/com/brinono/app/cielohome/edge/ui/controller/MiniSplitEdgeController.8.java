package com.brinono.app.cielohome.edge.ui.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.MiniSplitBaseController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.FragmentEdgeControllerBinding;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView;
import com.brinono.smart.app.accontroller.control.presenter.MiniSplitControllerPresenter;
import com.brinono.smart.app.accontroller.enums.EnumMiniSplitControllerUiType;
import com.brinono.smart.app.core.base.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.network.EnumNetworkReqType;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.singletons.maincontroller.UIControllerOfChildToParent;
import com.brinono.smart.app.core.timers.CountDownTimerDelayAction;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.brinono.smart.app.core.utils.ac.MiniSplitResUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Control screen for an Edge mini-split. The IMiniSplitControllerView methods (on...Value,
 * on...View) read entityDevice and entityAppliance and write the results into the data-bound
 * layout. They assume binding, both entities and miniSplitPresenter are already set.
 */
public class MiniSplitEdgeController extends MiniSplitBaseController implements
        SeekArc.OnSeekArcChangeListener
        , MqttCommunicationCallBack, NetworkResponse
        , CountDownTimerCallBack
        ,
        CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule,
        CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AcBottomSheetInterface,
        IMqttMessagingProtocolReceiver, IMiniSplitControllerView {

    /**
     * Stays false until onResume runs with both entities present. It then decides whether
     * onRefreshViewColors also redraws the horizontal swing controls.
     */
    private boolean internalSwingSupported = false;

    private MiniSplitControllerPresenter miniSplitPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once while attached. Every later _context use, including the HomeActivity and
        // AppBaseProvider casts, relies on this value.
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edge_controller, container, false);

        // Injection runs on every view creation, after the binding exists and before the root view
        // is handed back.
        AppController.getInstance().mAppComponents.inject(this);

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissAlertDialog();
        // The timer is created with the fragment, so it is never null here. Cancelling stops a
        // pending close request from firing on a destroyed fragment.
        second10Timer.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is registered in onResume and cleared only here, so MQTT messages still
        // reach this fragment while it is paused.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
        CountDownTimerDelayAction.getInstance().setTimerInProgressToOldStat();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Any dialog that uses this fragment as its dismiss listener clears the screenless-dialog
        // flag, whichever dialog it was.
        isScreenlessDialogVisibleToUser = false;
    }

    @Override
    public void onFailedRetrofit(EnumNetworkReqType enumNetworkReqType, int errorCode, String response) {

        // Code 1 re-requests comfy values without dismissing the loader. Codes 6 and 7 close every
        // fragment and need the host to be a HomeActivity. Any other code shows the response text
        // as the alert message.
        switch (errorCode) {
            case 1:
                getComfyValues();
                break;
            case 6:
            case 7:
                dismissLoadingProgressBar();
                (((HomeActivity) _context)).closeAllFragment();
                break;
            default:
                dismissLoadingProgressBar();
                showAlertWithMsgAndBtnTitle(response, _context.getString(R.string.str_ok));
                break;
        }
    }

    @Override
    public void onFanSpeedUi() {
        // Nothing changes while the container is hidden. When fan speed is vanished the row is
        // faded to 0.3 alpha, and the card is disabled only if its group is shown.
        if (binding.rltFanSpeedContainer.getVisibility() == View.VISIBLE) {
            binding.rltFanSpeedContainer.animate().alpha(miniSplitPresenter.isFanSpeedVanish() ? 0.3F : 1.0F);
            if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
                binding.cardFanSpeed.setEnabled(!miniSplitPresenter.isFanSpeedVanish());
            }
        }
    }

    @Override
    public void onFanSpeedValue() {
        if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
            // Turbo overrides the label only when the appliance shows turbo (flag 1) and the
            // device reports "on". The fan value is then mapped through the appliance's turbo
            // config instead of being shown raw.
            if ((entityAppliance.getIsTurboDisplay() == 1) && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {

                String turboDisplayFanVal = new FpAndTurboUtils.Builder()
                        .withConfigVal(entityAppliance.getTurboConfig())
                        .build()
                        .getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, turboDisplayFanVal));
                binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, turboDisplayFanVal));
            } else {
                binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
            }
        }
    }

    @Override
    public void onFanSpeedView(@NonNull EnumMiniSplitControllerUiType type) {
        if (type == EnumMiniSplitControllerUiType.HIDDEN) {
            binding.rltFanSpeedContainer.setVisibility(View.GONE);
        } else {
            binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);
            binding.grpFanSpeed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFollowMeValue() {
        if (entityAppliance.getIsFollowMeDisplay() == 1
                && CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void onHrsAndMinuteChanged(CircleSeekBarTimerUtils circularSeekBar, int hours, int minutes, boolean fromUser) {
        // The enable rule applies only while the button reads the localized Start label; under any
        // other label the button is always enabled. With Start, 0 h 0 min disables it, and any
        // nonzero hour or minute enables it.
        if (binding.timerView.btnSendTimerRequest.getText().toString().trim().equals(_context.getResources().getString(R.string.str_btn_timer_start))) {

            if (minutes > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1f);
            } else if (hours > 0) {

                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1f);
            } else {

                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            }
        } else {
            binding.timerView.btnSendTimerRequest.setEnabled(true);
            binding.timerView.btnSendTimerRequest.animate().alpha(1f);
        }
        // Pads to two digits, so 5 becomes "05" and 12 stays "12".
        binding.timerView.txtHrs.setText(hours <= 9 ? "0" + hours : hours + "");
        binding.timerView.txtMinute.setText(minutes <= 9 ? "0" + minutes : minutes + "");
    }

    @Override
    public void onHumidityAndTemperatureView() {
        // getString below needs an attached fragment, so a detached call does nothing.
        if (getActivity() == null) return;
        if (CieloMiniSplitProductsUtils.INSTANCE.willDisplayRoomTemp(entityDevice) || entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            binding.tvIndoor.setVisibility(View.VISIBLE);
            binding.tvRoomTemp.setVisibility(View.VISIBLE);
            // A reading of 0 is treated as no reading and shows "N/A". A real 0 degrees cannot be
            // displayed.
            if (entityDevice.deviceBasicInfo.getRoomTemp() == 0) {
                binding.tvRoomTemp.setText("N/A");
            } else {
                int indoorTemp = entityDevice.deviceBasicInfo.getRoomTemp();
                binding.tvRoomTemp.setText(AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(indoorTemp), getString(R.string.temp_sign_degree)));
            }
        } else {
            binding.tvIndoor.setVisibility(View.GONE);
            binding.tvRoomTemp.setVisibility(View.GONE);
        }

        if (CieloMiniSplitProductsUtils.INSTANCE.willDisplayRoomHumidity(entityDevice) || entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            binding.tvHumidity.setVisibility(View.VISIBLE);

            // Humidity follows the same rule: 0 shows "N/A", and 45 shows the unit label followed
            // by "45%".
            if (entityDevice.deviceBasicInfo.getRoomHumidity() == 0) {
                binding.tvHumidity.setText(String.format("%s %s", _context.getResources().getString(R.string.control_str_unit_humidity), "N/A"));
            } else {
                int indoorHumidity = entityDevice.deviceBasicInfo.getRoomHumidity();
                binding.tvHumidity.setText(String.format("%s %s", _context.getResources().getString(R.string.control_str_unit_humidity), AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(indoorHumidity), "%")));
            }
        } else {
            binding.tvHumidity.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLightValue() {
        if (entityAppliance.getIsDisplayLight() == 1) {
            // Screenless appliances get no LED update. With the "on/off" display-light config the
            // LED is always drawn white, whatever the device's light state.
            if (entityAppliance.getIsScreenLess() == 0) {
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
    }

    @Override
    public void onModeValue() {
        // An Edge device that is powered off shows Off in the mode slot. In freeze-point mode the
        // slot shows the mode that was active before freeze point.
        if (entityDevice.deviceBasicInfo.isDeviceBreezEdge() && entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.txtMode.setText(_context.getString(R.string.off));
            binding.imgMode.setImageResource(R.drawable.ic_svg_power_off);
        } else if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
        } else {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        }

    }

    @Override
    public void onModeView(@NonNull EnumMiniSplitControllerUiType type) {
        if (type == EnumMiniSplitControllerUiType.HIDDEN) {
            binding.rltModeContainer.setVisibility(View.GONE);
        } else {
            binding.rltModeContainer.setVisibility(View.VISIBLE);
            binding.grpMode.setAlpha(miniSplitPresenter.isModeVanish() ? 0.3F : 1.0F);
            binding.grpMode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMqttMsgFailed(int l) {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        cancelCountDownTimer();
        // The progress dialog and countdown are stopped before failure dialog 1 is shown.
        onShowDialog(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissAlertDialog();
        cancelCountDownTimer();
        // This timer may never have been created, unlike second10Timer.
        if (countDownTimerCustom != null)
            countDownTimerCustom.cancelTimer();
        willDisableBehindActions = false;
        dismissLoadingProgressBar();
    }

    @Override
    public void onPopViewEnabled(boolean b) {

        // true switches to the temperature popup: arc and up/down buttons shown, top bar and
        // bottom tray hidden. The heating group becomes INVISIBLE, so it still holds its layout
        // space. false does not bring back the tray or the heating group.
        binding.circleView.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.grpUpDownBtn.setVisibility(b ? View.VISIBLE : View.GONE);

        binding.topBarFlow.setVisibility(b ? View.GONE : View.VISIBLE);
        binding.btnTempUp.setSelected(b);
        binding.btnTempDown.setSelected(b);

        if (b) {
            binding.ctrlBottomSheet.bottomTray.setVisibility(View.GONE);
            binding.grpHeating.setVisibility(View.INVISIBLE);
            binding.circleView.setProgressColor(ContextCompat.getColor(_context, MiniSplitResUtils.INSTANCE.getSeekArcColor(entityDevice.entityDeviceMiniSplit.getMode())));
        }
        if (b) {
            binding.btnTempUp.setBackgroundResource(MiniSplitResUtils.INSTANCE.getSeekArcCircleView(entityDevice.entityDeviceMiniSplit.getMode()));
            binding.btnTempDown.setBackgroundResource(MiniSplitResUtils.INSTANCE.getSeekArcCircleView(entityDevice.entityDeviceMiniSplit.getMode()));
            ConstraintLayout.LayoutParams constraint = (ConstraintLayout.LayoutParams) binding.seekArc.getLayoutParams();
            // The arc moves down to 100sdp while the popup is open and returns to 20sdp when it
            // closes.
            constraint.topMargin = (int) getResources().getDimension(R.dimen._100sdp);
            binding.seekArc.setLayoutParams(constraint);
        } else {
            ConstraintLayout.LayoutParams constraint = (ConstraintLayout.LayoutParams) binding.seekArc.getLayoutParams();
            constraint.topMargin = (int) getResources().getDimension(R.dimen._20sdp);
            binding.seekArc.setLayoutParams(constraint);
        }
    }

    @Override
    public void onPresetValue() {
        // An id of 0 or below means no active preset, so the generic presets icon and label are
        // shown.
        if (entityDevice.entityDeviceMiniSplit.getActivePresetId() <= 0) {
            binding.imgPreset.setImageResource(R.drawable.preset_sidemenu);
            binding.txtPreset.setText(getString(R.string.presets));
        } else {
            ThermostatBaseSettings.HomeAway activePreset = ThermostatBaseSettings.getComfyHomeAway(entityDevice.entityDeviceMiniSplit.getActivePresetId());
            binding.imgPreset.setImageResource(activePreset.getResImg());
            binding.txtPreset.setText(AppUtils.getResourceIdentifierValue(_context, activePreset.getName()));
        }
    }

    @Override
    public void onPresetView(@NonNull EnumMiniSplitControllerUiType type) {
        binding.rltPresetContainer.setVisibility(type == EnumMiniSplitControllerUiType.HIDDEN ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
        // arc progress is in tenths; map it to a temperature of the active mode's range
        seekArcTemp = Math.round(progress / 10f);
        // The rounded value is an index into the active mode's temperature list, not a
        // temperature. For example, progress 47 gives round(4.7) = 5, which selects entry 5. The
        // index must stay inside the list. The field is then overwritten, so after this it holds
        // degrees.
        int temp = miniSplitPresenter.activeTempRangeViaMode().get(seekArcTemp);
        seekArcTemp = temp;
        onSpValue(temp);

    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onRefreshViewColors() {
        // A failure here is recorded to Crashlytics instead of crashing the screen. Any colors
        // already applied before the failure stay in place.
        try {
            String modeValue = entityDevice.entityDeviceMiniSplit.getDisplayModeValue(entityAppliance.getFreezePointConfig(), entityAppliance.getIsFreezePointDisplay());
            // Power off overrides the mode, so every color below is taken from "off".
            if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                modeValue = "off";
            }

            binding.seekArc.setProgressColor(AppUtils.getDialogColorCodeViaMode(_context, modeValue));
            binding.bgView.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, modeValue));
            binding.slidingPanel.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, modeValue));

            binding.ctrlBottomSheet.rltBottomExpendedView.setBackgroundResource(getBgSeparatorColorViaMode(modeValue));
            binding.ctrlBottomSheet.viewSlidingBg.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, modeValue));
            binding.ctrlBottomSheet.viewBottomLine.setBackgroundColor(AppUtils.getDialogColorCodeViaMode(_context, modeValue));
            binding.viewHeating.setBackgroundResource(miniSplitPresenter.getSpBgResources());
            if (internalSwingSupported) {
                updateHorizontalSwingUI();
            }

            UIControllerOfChildToParent.INSTANCE.updateUiFromChildView(modeValue);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        if (entityDevice != null && entityAppliance != null) {
            // Recomputed on each resume so the swing flag follows the current appliance and device
            // version.
            internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());
            if (getActivity() != null) {
                // onResume already runs on the main thread, so runOnUiThread runs
                // refreshAfterResume immediately, not later.
                getActivity().runOnUiThread(this::refreshAfterResume);
            }
        }
    }


    private Context _context;
    private FragmentEdgeControllerBinding binding;
    private CieloMiniSplitDeviceModel entityDevice;
    private AppProgressDialogs appProgressDialogs;

    private boolean isScreenlessDialogVisibleToUser;

    /**
     * Duration and interval are both ten seconds, so this acts as a single ten-second delay. The
     * tick body is empty on purpose.
     */
    CountDownTimer second10Timer = new CountDownTimer(10 * 1000, 10 * 1000) {

        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            // Asks to close the open window once the ten seconds have passed.
            requestCloseOpenedWindow(MiniSplitEdgeController.this, false);
        }
    };

    private EntityAppliance entityAppliance;

    private CountDownTimerCustom countDownTimerCustom;

}
