package app.core;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.ActionControllerV2;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import java.util.ArrayList;
import java.util.List;

import static app.core.AppUtils.EMPTY_VALUES;
import static app.core.AppUtils.TYPE_COMFY;
import static app.core.AppUtils.TYPE_COMFY_HUMIDITY;
import static app.core.AppUtils.convertStringToLong;
import static app.core.AppUtils.getFanSpeedScheduleResourceViaValue;
import static app.core.AppUtils.getModeScheduleResourceViaValue;
import static app.core.AppUtils.getResourceIdentifierValue;
import static app.core.AppUtils.getSwingScheduleResourceViaValue;
import static app.core.TimerIndex.IS_TIMER_ENABLED;
import static app.core.TimerIndex.TIMER_CREATED_AT;
import static app.core.TimerIndex.TIMER_SCHEDULE_ID;

public class MiniSplitControlFragment2 extends BaseControlPresenter implements SeekArc.OnSeekArcChangeListener, ActionWaitListener, ActionResultListener, MqttMessageCallback, DeviceStateListener, ActionCallback, CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener, BleLoaderListener,
        AlertDialogListener, DialogInterface.OnDismissListener, PermissionHelper.BlePermissionCallback, SelectionListener, ScheduleUiListener, FanSpeedSelectionListener, DeviceUpdateListener, ApplianceSettingManager.PresetSelectionCallback {

    private Context _context;
    private ProgressDialogs appProgressDialogs;
    ApplianceRepository applianceRepository;
    private ControlScreenBinding binding;
    private DeviceEntity entityDevice;
    private ActionControllerV2 actionController;
    private ResMyRules.MyRules comfyModal;
    private CountDownTimer2 countDownTimerCustom;
    DeviceRepository deviceRepository;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private ApplianceEntity entityAppliance;
    protected MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper;
    private ApplianceSettingManager.MiniSplitTempRangeDataModel miniSplitTempRangeDataModel;
    private NetworkClient networkClient;
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    private ResMyRules.MyRules latestActivatedComfyMax = null;

    private List<Integer> listOfTemp = new ArrayList<>();

    private void syncOldState() {
        // Restores the last stored action detail for this MAC address, then asks the app context
        // to refresh the view model and home list.
        MiniSplitEntity kt = deviceRepository.getDeviceDao().fetchOldActionDetail(entityDevice.deviceBasicInfo.getMacAddress());
        entityDevice.entityDeviceMiniSplit.setMiniSplitActionDetail(kt);
        ((AppContextProvider) _context).onDevicesValuesChanged(DeviceEventType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
    }


    private void togglePower() {
        if (actionController.isOn) {
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_off_ac));
            needToDisableControlWithPowerStatus(false);

            if (_context != null) {
                // French and Spanish get a larger temperature text (50sdp) when on and a smaller
                // one (25sdp) when off. Other languages keep the layout size.
                if (LocaleUtils.getLanguage(_context).equals("fr") || LocaleUtils.getLanguage(_context).equals("es")) {
                    float scalePxTemp = getResources().getDimension(R.dimen._50sdp);
                    binding.tvRoomTempLayout.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, scalePxTemp);
                }
            }
        } else {
            needToDisableControlWithPowerStatus(true);
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_on_ac));

            if (_context != null) {
                if (LocaleUtils.getLanguage(_context).equals("fr") || LocaleUtils.getLanguage(_context).equals("es")) {
                    float scalePxTemp = getResources().getDimension(R.dimen._25sdp);
                    binding.tvRoomTempLayout.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, scalePxTemp);
                }
            }
        }
        // Runs after either branch, so the timer view follows the new power state.
        setUpTimer();
    }

    private void udpateDeviceUiWithThread() {
        // Does nothing if the fragment is detached. Otherwise the screen is rebuilt on the UI
        // thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::setUpGuiMainScreen);
        }
    }

    private void uiApplyOnSwing() {
        // Applies only to protocol 2 devices that are powered on.
        if (entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2 && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            if (applianceRepository != null && applianceRepository.getApplianceRulesDao() != null) {
                String dynamicRulesStr = applianceRepository.getApplianceRulesDao().getUiRuleOfMode(entityDevice.entityDeviceMiniSplit.getApplianceId(), entityDevice.entityDeviceMiniSplit.getMode());
                if (dynamicRulesStr != null) {
                    if (!dynamicRulesStr.trim().isEmpty()) {
                        // The rule string is split on ':' and only the second field decides swing.
                        // Exactly "default" shows swing (flag 1), and anything else hides it (flag
                        // 0). A string with no ':' leaves the flag unchanged.
                        String[] parts = dynamicRulesStr.split(":");
                        if (parts.length > 1) {
                            //Swing
                            actionController.uIRulesVisibility[1] = parts[1].equals("default") ? 1 : 0;
                            guiWithDynamic(ControlSection.SWING);
                        }
                    }
                }
            }
        }
    }

    /**
     * All in one method to handle temp text on center of the circle
     *
     * @param input parameter that will be set to center of circle
     */
    private void updateCenterPowerText(final String input) {
        // getString needs the fragment to be attached, so nothing is set while it is detached.
        if (getActivity() == null)
            return;

        // The input is ignored unless power is "on". The off label is shown instead.
        if (entityDevice.entityDeviceMiniSplit.getPower().equals("on"))
            binding.tvRoomTempLayout.tvTemp.setText(input);
        else
            binding.tvRoomTempLayout.tvTemp.setText(getString(R.string.off));
    }


    private void updateComfyRules(int ruleType) {
        setUpDeviceRules();
        setUpComfyColors();
    }


    private void updateComfyUiState() {
        // Without a comfy max rule the colours are left as they are. Enabled (1) draws white, and
        // any other value draws ctrl_selected_white.
        if (latestActivatedComfyMax == null) return;

        if (latestActivatedComfyMax.getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ColorUtils.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ColorUtils.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
        }
    }


    private void updateFanUI() {
        if (entityAppliance == null) return;
        if (entityAppliance.getIsScreenLess() == 0) {
            // With turbo on and turbo display enabled, the fan value shown is mapped through the
            // appliance's turbo config instead of the raw fan speed.
            if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {

                ThermostatConfig builder = new ThermostatConfig.Builder()
                        .withConfigVal(entityAppliance.getTurboConfig())
                        .build();
                String fanSpeedStr = builder.getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                binding.txtFanSpeed.setText(getResourceIdentifierValue(_context, fanSpeedStr));
                binding.imgFanSpeed.setImageResource(getFanSpeedScheduleResourceViaValue(_context, fanSpeedStr));
            } else {
                binding.txtFanSpeed.setText(getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                binding.imgFanSpeed.setImageResource(getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
            }
        } else {
            // Screenless appliances get no fan update when the fan setting is empty, "fanspeed" or
            // "inc:dec", and the views keep their previous content.
            if (!entityAppliance.getFan().trim().isEmpty()) {
                if (!entityAppliance.getFan().trim().equalsIgnoreCase("fanspeed")) {
                    if (!entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {
                        binding.imgFanSpeed.setImageResource(getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                        if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                            ThermostatConfig builder = new ThermostatConfig.Builder()
                                    .withConfigVal(entityAppliance.getTurboConfig())
                                    .build();
                            String fanSpeedStr = builder.getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                            binding.txtFanSpeed.setText(getResourceIdentifierValue(_context, fanSpeedStr));
                        } else {
                            binding.txtFanSpeed.setText(getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                            binding.imgFanSpeed.setImageResource(getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                        }
                    }
                }
            }
        }
    }


    /**
     * Maps null to "off" and the combined "on/off" value to "on". Any other value passes through
     * unchanged.
     */
    private String updateLight(String dev) {
        if (dev == null) return "off";
        return dev.equalsIgnoreCase("on/off") ? "on" : dev;
    }


    private void updateModeValues() {
        if (entityDevice.entityDeviceMiniSplit == null) return;
        // In freeze-point mode, the label and icon show the mode that was in use before it, not
        // freeze point itself.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.txtMode.setText(getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
            binding.imgMode.setImageResource(getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
        } else {
            binding.txtMode.setText(getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
            binding.imgMode.setImageResource(getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        }
    }

    private void updateRuleImageWithColor() {
        // Without an activated comfy rule the icon and colours are left as they are. The icon
        // follows the rule type, and the colour follows the enabled flag as for comfy max.
        if (latestActivatedComfyRules == null) return;

        binding.ctrlBottomSheet.imgComfy.setImageResource(AppUtils.getComfyImageResource(latestActivatedComfyRules.getRuleType()));

        if (latestActivatedComfyRules != null && latestActivatedComfyRules.getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ColorUtils.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ColorUtils.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
        }
    }


    /**
     * Reset seekbar state with some animation/transition
     */
    private void updateSliderCurPos() {
        // listOfTemp must hold at least one value, because get(0) below throws on an empty range.
        listOfTemp = activeTempRangeViaMode();

        // Both branches leave the factor at 0, since a negative value plus its absolute value is
        // 0.
        if (minTempSliderAdditionFactorThreshHold >= 0) {
            minTempSliderAdditionFactorThreshHold = 0;
        } else {
            minTempSliderAdditionFactorThreshHold = minTempSliderAdditionFactorThreshHold + Math.abs(minTempSliderAdditionFactorThreshHold);
        }

        // When the appliance steps by more than one degree, the stored temperature is moved up to
        // match the parity of the first value in the range, so it lands on a step. With a range
        // starting at 16 and a step of 2, a temperature of 23 becomes 24. This writes to
        // entityDeviceMiniSplit, not just to the slider.
        if (listOfTemp.get(0) % 2 == 0 && entityAppliance.getTempIncrement() > 1) {
            // range starts at an even value
            if (entityDevice.entityDeviceMiniSplit.getTemp() % 2 != 0) {
                //odd value
                int newTemp = entityDevice.entityDeviceMiniSplit.getTemp() + 1;
                entityDevice.entityDeviceMiniSplit.setTemp(newTemp);
            }
        } else {
            if (listOfTemp.get(0) % 2 != 0 && entityAppliance.getTempIncrement() > 1) {
                // range starts at an odd value
                if (entityDevice.entityDeviceMiniSplit.getTemp() % 2 == 0) {
                    //even value
                    int newTemp = entityDevice.entityDeviceMiniSplit.getTemp() + 1;
                    entityDevice.entityDeviceMiniSplit.setTemp(newTemp);
                }
            }
        }

        // Slider positions are the list index times 10. With 15 temperatures the maximum is 140,
        // and a temperature at index 4 sits at position 40.
        maxTempSliderThreshHold = (listOfTemp.size() - 1) * 10;
        sliderCurrentPosition = findNearestIndex(entityDevice.entityDeviceMiniSplit.getTemp()) * 10;
        binding.seekArc.setMax(maxTempSliderThreshHold);

        // Range bounds are passed both as slider positions (index times 10) and as raw indices.
        if (miniSplitTempRangeDataModel.getRangeApplied()) {
            binding.seekArc.setRangeLimit(true, miniSplitTempRangeDataModel.getMinRangeCenterPointIndex() * 10, miniSplitTempRangeDataModel.getMaxRangeCenterPointIndex() * 10, miniSplitTempRangeDataModel.getMinRangeCenterPointIndex(), miniSplitTempRangeDataModel.getMaxRangeCenterPointIndex(), 1, 0, entityAppliance.getIsScreenLess() == 1);
        } else {
            binding.seekArc.setRangeLimit(false, 0, 0, 0, 0, 0, 0, entityAppliance.getIsScreenLess() == 1);
        }


        // Moves from the current arc progress to the new position over one second instead of
        // jumping.
        SeekArcAnimation anim = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        anim.setDuration(1000);
        binding.seekArc.startAnimation(anim);
    }


    private void updateSwingUI() {
        if (entityAppliance == null) return;

        if (entityAppliance.getIsScreenLess() == 0) {
            // A null or blank swing value hides the whole swing container and stops here.
            if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                binding.rltSwingContainer.setVisibility(View.GONE);
                return;
            }

            if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                binding.rltSwingContainer.setVisibility(View.GONE);
                return;
            }

            // When both swing directions are supported, a generic swing label and arrow replace
            // the current value.
            if (entityAppliance.isBothSwingSupported(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                binding.txtSwing.setText(getString(R.string.control_str_swing));
                binding.imgSwing.setImageResource(R.drawable.swing_ac_arrow);
            } else {
                binding.txtSwing.setText(getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
                binding.imgSwing.setImageResource(getSwingScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
            }

        } else {
            // Screenless appliances whose swing setting is "swing" or "inc:dec" get no update
            // here.
            if (!entityAppliance.getApplianceSwing().equals("swing") && !entityAppliance.getApplianceSwing().equals("inc:dec")) {
                if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                    return;
                }

                if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                    return;
                }

                binding.txtSwing.setText(getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
                binding.imgSwing.setImageResource(getSwingScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
            }
        }
    }

    private void visibleOverlayLayout() {
        binding.rcvListing.setAlpha(0.0f);
        // The list fades in over 500 ms. The background is made visible when that animation starts
        // and fades in over its own 300 ms.
        binding.rcvListing.animate().alpha(1.0f).rotationXBy(.5F).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.bgContainer.setAlpha(0.0f);
                binding.rcvListing.setVisibility(View.VISIBLE);
                binding.bgContainer.setVisibility(View.VISIBLE);
                binding.bgContainer.animate().alpha(1.0f).setDuration(300);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void actionWithComfy(int actionTypeNavigateTo, int currentPos) {
        if (comfyModal != null) {
            if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                if (comfyModal.getRuleType() == TYPE_COMFY) {
                    // The comfy flags are set on the object returned by getDeepCopy, not on
                    // entityDeviceMiniSplit. A comfy temperature rule stores its template id when
                    // enabled and 0 otherwise. A humidity rule stores 1 or 0.
                    MiniSplitEntity tempCopy = entityDevice.entityDeviceMiniSplit.getDeepCopy();
                    tempCopy.setComfyTempEnabled(comfyModal.getIsEnabled() == 1 ? comfyModal.getTemplateId() : 0);
                    DeviceRulesHelper.INSTANCE.updateComfyStr(comfyModal, tempCopy);
                } else if (comfyModal.getRuleType() == TYPE_COMFY_HUMIDITY) {
                    MiniSplitEntity tempCopy = entityDevice.entityDeviceMiniSplit.getDeepCopy();
                    tempCopy.setComfyHumidityEnabled(comfyModal.getIsEnabled() == 1 ? 1 : 0);
                    DeviceRulesHelper.INSTANCE.updateComfyStr(comfyModal, tempCopy);
                }
            }

            // Runs for every device type whenever comfyModal is set. Only the copy step above is
            // limited to SMART_BREEZ_MAX.
            miniSplitDeviceRulesHelper.generateMqttMsgFromAppToDevice(comfyModal, entityDevice, enumAddDeviceType, AppController.getInstance().getMobileDevId(), this);
        }
    }

    @Override
    public void checkIsVocationScheduleIsWorking() {
        // While vacation is applied, the screen is blurred and the overlay background follows the
        // current mode. When vacation is not applied, the blur is deleted only if the overlay was
        // visible.
        if (DeviceTypeChecker.INSTANCE.isVacationScheduleWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                binding.vocationDisableScreen.rltVocationSchedule.invalidate();
                setupBlurView();
                binding.vocationDisableScreen.viewLocationBg.setBackgroundResource(getBgVocation(entityDevice.entityDeviceMiniSplit.getMode()));
                binding.vocationDisableScreen.txtVacationFooter.setText(Html.fromHtml(getResources().getString(R.string.dev_schedule_start_end_diff_dt_msg_footer)));
            } else {
                if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                    BlurImageLoader.delete(binding.acConstraintLayout);
                    binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
                }
            }
        } else {
            // Devices that never show the vacation overlay only have it hidden, with no blur
            // cleanup.
            binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeBgOverlay() {
        binding.cardPowerOff.setEnabled(true);
        AcBottomSheet bottomSheet = (AcBottomSheet) getChildFragmentManager().findFragmentByTag("modeAcBottomSheet");
        if (bottomSheet != null && bottomSheet.isAdded()) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
            // fragment state has been saved.
            bottomSheet.dismissAllowingStateLoss();
        }
    }

    @Override
    public void closeTimerScreen() {
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        // The timer screen becomes GONE only when the slide ends, while the power card is shown
        // again at once.
        Animation animSlideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_down);
        binding.timerView.rltTimerScreen.startAnimation(animSlideUp);
        animSlideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.timerView.rltTimerScreen.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.cardPowerOff.setVisibility(View.VISIBLE);
    }

    @Override
    public void continueNextPermissionDenied(List<PermissionDeniedResponse> deniedPermissionResponses) {
        checkIfPermissionPermanentlyDenied(requireContext(), deniedPermissionResponses, this);
    }

    @Override
    public void continueProcessPermissionGranted() {

    }

    @Override
    public void deleteTimerRequest(boolean forceUpdateLatest) {
        // When willDeleteOldTimerData is set, nothing is sent unless both the timer-enabled flag
        // and the schedule id are stored. forceUpdateLatest does not bypass these checks.
        if (willDeleteOldTimerData) {
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(IS_TIMER_ENABLED.getDevTimerIndex(), EMPTY_VALUES).equals(EMPTY_VALUES))
                return;
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(TIMER_SCHEDULE_ID.getDevTimerIndex(), EMPTY_VALUES).equals(EMPTY_VALUES))
                return;
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(TIMER_SCHEDULE_ID.getDevTimerIndex(), EMPTY_VALUES).equals(EMPTY_VALUES))
                return;
        }
        // When willDeleteOldTimerData is false, forceUpdateLatest alone sends the request, and the
        // schedule id may then be EMPTY_VALUES.
        if (willDeleteOldTimerData || forceUpdateLatest) {
            ReqDeleteSchedule request = new ReqDeleteSchedule();
            request.setScheduleId(entityDevice.deviceBasicInfo.getTimerValViaIndex(TIMER_SCHEDULE_ID.getDevTimerIndex(), EMPTY_VALUES));
            request.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            // A missing creation time falls back to "0" before conversion.
            request.setLastUpdatedAt(convertStringToLong(entityDevice.deviceBasicInfo.getTimerValViaIndex(TIMER_CREATED_AT.getDevTimerIndex(), "0")));
            AppUtils.logMsg("TAG_BLE_FAILED", new JsonConverter().toJson(request));

            // The progress dialog is shown before the network call starts.
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.deleteDeviceTimer(request, 5);
        }
    }
}
