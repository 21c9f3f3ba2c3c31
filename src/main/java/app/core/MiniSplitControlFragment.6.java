package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.request.ReqComfyV2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class MiniSplitControlFragment extends BaseControlPresenter implements SeekArc.OnSeekArcChangeListener, MqttCallback, ActionCallback, CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener, BleLoaderListener, AlertDialogListener, DialogInterface.OnDismissListener, SelectionListener, ScheduleUiListener, MiniSplitControllerView, DeviceUpdateListener {

    private Context _context;
    private ProgressDialogs appProgressDialogs;
    private DeviceEntity entityDevice;
    private ApplianceEntity entityAppliance;
    private FragmentEdgeControllerBinding binding;
    private ScreenLessTempDialog dialogScreenLessSetTemp;
    private boolean isScreenlessDialogVisibleToUser;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private NetworkClient networkClient;
    private boolean internalSwingSupported = false;
    private boolean isWakePresetSupportedDevice = false;
    private MiniSplitControlPresenter miniSplitPresenter;
   private CountDownTimer2 countDownTimerCustom;

    @Override
    public void onHrsAndMinuteChanged(CircleSeekBarTimerUtils arc, int hrs, int minutes, boolean fromUser) {
        // disable the start button if both values are zero
        String strSleepBtnText = binding.timerView.btnSendTimerRequest.getText().toString().trim();
        // The zero check applies only while the button shows the start label. Any other label
        // keeps the button enabled. The match is on trimmed text, so the label must equal the
        // string resource exactly.
        if (strSleepBtnText.equals(_context.getResources().getString(R.string.str_btn_timer_start))) {
            if (minutes > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1.0f);
            } else if (hrs > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1.0f);
            } else {
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            }
        } else {
            binding.timerView.btnSendTimerRequest.setEnabled(true);
            binding.timerView.btnSendTimerRequest.animate().alpha(1.0f);
        }

        // Pads single digits to two characters, so 5 shows as "05" and 12 as "12".
        binding.timerView.txtHrs.setText(hrs <= 9 ? "0" + hrs : hrs + "");
        binding.timerView.txtMinute.setText(minutes <= 9 ? "0" + minutes : minutes + "");
    }

    @Override
    public void onHumidityAndTemperatureView() {
        // Returns while the temperature pop view is showing, so the top bar stays as that mode
        // left it. Also returns when detached, since getString needs an attached fragment.
        if (binding.seekArc.isPopViewEnabled() || getActivity() == null) return;
        DeviceTypeChecker deviceTypeChecker = DeviceTypeChecker.INSTANCE;
        if (deviceTypeChecker.willDisplayRoomTemp(entityDevice) || entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            binding.tvIndoor.setVisibility(View.VISIBLE);
            binding.tvRoomTemp.setVisibility(View.VISIBLE);
            // A room temperature of exactly 0 counts as no reading and shows N/A.
            if (entityDevice.deviceBasicInfo.getRoomTemp() == 0) {
                binding.tvRoomTemp.setText("N/A");
            } else {
                binding.tvRoomTemp.setText(AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()), getString(R.string.temp_sign_degree)));
            }
        } else {
            binding.tvIndoor.setVisibility(View.GONE);
            binding.tvRoomTemp.setVisibility(View.GONE);
        }
        if (deviceTypeChecker.willDisplayRoomHumidity(entityDevice) || entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            binding.tvHumidity.setVisibility(View.VISIBLE);
            // A humidity of exactly 0 counts as no reading, as with temperature.
            if (entityDevice.deviceBasicInfo.getRoomHumidity() == 0) {
                binding.tvHumidity.setText(String.format("%s %s", _context.getResources().getString(R.string.control_str_unit_humidity), "N/A"));
            } else {
                binding.tvHumidity.setText(String.format("%s %s", _context.getResources().getString(R.string.control_str_unit_humidity), AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomHumidity()), "%")));
            }

        } else {
            binding.tvHumidity.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLightValue() {
        // The LED item is tinted only for appliances that have a display light and are not
        // screenless. Other appliances keep whatever tint they had.
        if (entityAppliance.getIsDisplayLight() == 1 && entityAppliance.getIsScreenLess() == 0) {
            // An "on/off" style light is always drawn as active. Otherwise the tint follows the
            // device's current light state.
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

    @Override
    public void onModeValue() {
        // A powered-off Breez Edge shows Off and skips the mode lookup entirely.
        if (entityDevice.deviceBasicInfo.isDeviceBreezEdge() && entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.txtMode.setText(_context.getString(R.string.off));
            binding.imgMode.setImageResource(R.drawable.ic_svg_power_off);
            return;
        }
        // In freeze point mode, the label and icon show the mode that was active before freeze
        // point.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
        } else {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        }
    }

    @Override
    public void onModeView(PowerHoldMode modeHold) {
        //miniSplit mode view
        if (modeHold == PowerHoldMode.HIDDEN) {
            binding.rltModeContainer.setVisibility(View.GONE);
        } else {
            binding.rltModeContainer.setVisibility(View.VISIBLE);
            // The mode item stays visible but dims to 0.3 alpha when the presenter reports the
            // mode as vanished.
            binding.grpMode.setAlpha(miniSplitPresenter.isModeVanish() ? 0.3f : 1.0f);
            binding.grpMode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMqttMsgFailed(int retry) {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        // The timeout countdown is cancelled so it does not fire again after the failure dialog
        // opens.
        cancelCountDownTimer();
        onShowDialog(1);
    }

    @Override
    public void onMqttMsgSuccess() {

    }


    @Override
    public void onMyRuleCloudRequestFailed() {

    }

    @Override
    public void onMyRuleCloudRequestReady(ReqComfyV2 object, boolean isPostReq) {
        // A new rule is sent with POST and an existing one with PUT.
        if (isPostReq) {
            networkClient.postComfyToCloud(object, 1);
        } else {
            networkClient.putComfyToCloud(object, 1);
        }
    }

    @Override
    public void onMyRuleMqttStringFailed() {

    }

    @Override
    public void onMyRuleMqttStringReady(String mqttString) {
        // The comfy views are refreshed from the new rule before the message goes out.
        onComfyMaxValue();
        onComfyTempOrHumidityValue();

        //now send mqtt msg
        MqttSender.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()),
                entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(),
                mqttString, this);
        // Starts a 10-second countdown for the reply, then shows the blocking progress dialog.
        resetCounter(10L);
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
    }


    @Override
    public void onPause() {
        super.onPause();
        dismissAlertDialog();
        // Both timers are stopped so no countdown callback reaches the views after the fragment
        // leaves the screen.
        cancelCountDownTimer();
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        willDisableBehindActions = false;
        dismissLoadingProgressBar();
    }




    @Override
    public void onPopViewEnabled(boolean isEnabled) {
        binding.circleView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        binding.grpUpDownBtn.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        binding.topBarFlow.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
        binding.btnTempUp.setSelected(isEnabled);
        binding.btnTempDown.setSelected(isEnabled);

        // Entering the pop view hides the bottom tray and the set-point group, and colours the
        // circle by the current mode.
        if (isEnabled) {
            binding.ctrlBottomSheet.bottomTray.setVisibility(View.GONE);
            binding.grpHeating.setVisibility(View.INVISIBLE);
            binding.circleView.setProgressColor(ColorUtils.getColor(_context, SeekArcStyleHelper.INSTANCE.getSeekArcColor(entityDevice.entityDeviceMiniSplit.getMode())));
        }

        if (isEnabled) {
            binding.btnTempUp.setBackgroundResource(SeekArcStyleHelper.INSTANCE.getSeekArcCircleView(entityDevice.entityDeviceMiniSplit.getMode()));
            binding.btnTempDown.setBackgroundResource(SeekArcStyleHelper.INSTANCE.getSeekArcCircleView(entityDevice.entityDeviceMiniSplit.getMode()));
            ConstraintLayout.LayoutParams layoutParamsSeekArc = (ConstraintLayout.LayoutParams) binding.seekArc.getLayoutParams();
            // The seek arc moves down to 100sdp while the pop view is up and back to 20sdp when it
            // closes. The params must be set again for the change to apply.
            layoutParamsSeekArc.topMargin = (int) getResources().getDimension(R.dimen._100sdp);
            binding.seekArc.setLayoutParams(layoutParamsSeekArc);
        } else {
            ConstraintLayout.LayoutParams layoutParamsSeekArc = (ConstraintLayout.LayoutParams) binding.seekArc.getLayoutParams();
            layoutParamsSeekArc.topMargin = (int) getResources().getDimension(R.dimen._20sdp);
            binding.seekArc.setLayoutParams(layoutParamsSeekArc);
        }
    }

    @Override
    public void onPowerOrHoldBtnView(PowerHoldMode modeHold) {
    }

    @Override
    public void onPresetValue() {
        int presetId = entityDevice.entityDeviceMiniSplit.getActivePresetId();
        // An ID of zero or below means no preset is active, so the generic preset icon and label
        // are shown.
        if (presetId <= 0) {
            binding.imgPreset.setImageResource(R.drawable.preset_sidemenu);
            binding.txtPreset.setText(getString(R.string.presets));
        } else {
            ThermostatBaseSettings.HomeAway homeAway = ThermostatBaseSettings.getComfyHomeAway(presetId, isWakePresetSupportedDevice, false);
            binding.imgPreset.setImageResource(homeAway.getResImg());
            binding.txtPreset.setText(AppUtils.getResourceIdentifierValue(_context, homeAway.getName()));
        }
    }

    @Override
    public void onPresetView(PowerHoldMode modeHold) {
        binding.rltPresetContainer.setVisibility(modeHold == PowerHoldMode.HIDDEN ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onProgressChanged(SeekArc arc, int progress, boolean fromUser) {
        // The arc reports ten steps per position, so progress is first rounded to a list index and
        // then replaced by the temperature at that index for the active mode. For example,
        // progress 237 gives 23.7, which rounds to index 24.
        seekArcTemp = Math.round(progress / 10f);
        seekArcTemp = miniSplitPresenter.activeTempRangeViaMode().get(seekArcTemp);

        onSpValue(seekArcTemp);
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppContextProvider) _context).redirectToLogin();
    }

    @Override
    public void onRefreshViewColors() {
        // Any failure while recolouring is logged to Crashlytics instead of crashing. Views
        // already recoloured keep their new colours.
        try {
            String mode = entityDevice.entityDeviceMiniSplit.getDisplayModeValue(entityAppliance.getFreezePointConfig(),
                    entityAppliance.getIsFreezePointDisplay());
            // Power off overrides the mode, so every coloured view uses the "off" palette.
            mode = entityDevice.entityDeviceMiniSplit.getPower().equals("off") ? "off" : mode;

            binding.seekArc.setProgressColor(AppUtils.getDialogColorCodeViaMode(_context, mode));
            binding.bgView.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mode));
            binding.slidingPanel.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mode));


            binding.ctrlBottomSheet.rltBottomExpendedView.setBackgroundResource(getBgSeparatorColorViaMode(mode));
            binding.ctrlBottomSheet.viewSlidingBg.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mode));
            binding.ctrlBottomSheet.viewBottomLine.setBackgroundColor(AppUtils.getDialogColorCodeViaMode(_context, mode));


            binding.viewHeating.setBackgroundResource(miniSplitPresenter.getSpBgResources());
            // Horizontal swing is redrawn only when supported. The flag is set in onResume before
            // the UI update runs.
            if (internalSwingSupported) {
                updateHorizontalSwingUI();
            }

           ChildViewUiHelper.INSTANCE.updateUiFromChildView(mode);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        DeviceMessageCallbacks.INSTANCE.initCallback(this);
        // The UI refresh runs only once both entities are set, because it reads from both of them.
        if (entityDevice != null && entityAppliance != null) {
            internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::updateUiOnResume);
            }
        }
    }

    @Override
    public void onRetry(ApiErrorInfo errorInfo, int apiType, String errorMsg) {
        switch (apiType) {
            // API types 6 and 7 close every open fragment. This requires the context to be a
            // HomeActivity, or the cast throws.
            case 6:
            case 7:
                dismissLoadingProgressBar();
                ((HomeActivity) _context).closeAllFragment();
                break;
            default:
                dismissLoadingProgressBar();
                break;
        }
    }

    @Override
    public void onSetTempAdjusted(String tempValue) {
        // Wi-Fi is checked first. An offline device then keeps the dialog open and shows a message
        // instead of syncing.
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
                return;
            }
            // The dialog closes with state loss allowed, and the visibility flag is cleared before
            // the temperature is synced.
            dialogScreenLessSetTemp.dismissAllowingStateLoss();
            isScreenlessDialogVisibleToUser = false;
            miniSplitPresenter.syncScreenLessApplianceTemp(AppUtils.convertStringToInt(tempValue));
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void onShowDialog(int msgIdentifier, String alertTitle, String alertMsg, boolean canRetry) {
        String btnTxt = _context.getString(R.string.str_ok);

        showAlertWithMsgUsingContinueBtn(alertTitle, alertMsg, btnTxt, EnumAppAlertAction.CONFIRM_MSG, new AlertDialogListener() {
            @Override
            public <T> void dismissWithCancelButton(T t, EnumAppAlertAction enumAppAlertAction, String... strArray) {

            }

            @Override
            public <T> void dismissWithContinueButton(T t, EnumAppAlertAction enumAppAlertAction, String... strArray) {
                // Only the confirm-message action triggers the follow-up. The other buttons do
                // nothing.
                if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                    MiniSplitControlFragment.handleConfirmMsg(MiniSplitControlFragment.this);
                }
            }

            @Override
            public <T> void dismissWithOkButton(T t, EnumAppAlertAction enumAppAlertAction, String... strArray) {

            }
        });
    }

    @Override
    public void onSleepValue() {
        // Sleep tinting is skipped on versions that do not show sleep. A value of 1 means on and
        // is drawn white.
        if (DeviceTypeChecker.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
            if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ColorUtils.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void onSpValue(int temp) {
        if (getActivity() == null) return;

        // Freeze point display takes priority over turbo display. Each needs both its display flag
        // and the matching device state.
        if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            updateCenterPowerText(new FreezePointConfig.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpDisplayTemp(
                    AppUtils.mergeTwoStringsWithEmpty(temp + "", _context.getResources().getString(R.string.temp_sign_degree))
            ));
        } else if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            updateCenterPowerText(new FreezePointConfig.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboDisplayTempVal(
                    AppUtils.mergeTwoStringsWithEmpty(temp + "", _context.getResources().getString(R.string.temp_sign_degree))
            ));
        } else {
            // Plain set point with a degree sign, used when neither freeze point nor turbo display
            // applies.
            updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(temp + "", getString(R.string.temp_sign_degree)));
        }
    }

    @Override
    public void onSpView(PowerHoldMode mode) {
        if (mode == PowerHoldMode.HIDDEN) {
            // INVISIBLE keeps the group's layout space, so the surrounding views do not shift.
            binding.grpHeating.setVisibility(View.INVISIBLE);
        } else {
            binding.grpHeating.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStopTrackingTouch(SeekArc seekArc) {
        // Nothing is sent when the finger lifts on the temperature the device already has. The new
        // value is stored before the action is prepared, so the presenter sees it.
        if (entityDevice.entityDeviceMiniSplit.getTemp() == seekArcTemp) return;
        entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);

        miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_TEMP, false);

    }

}
