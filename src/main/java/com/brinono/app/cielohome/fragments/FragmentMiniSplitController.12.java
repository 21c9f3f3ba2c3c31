package com.brinono.app.cielohome.fragments;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import androidx.core.content.ContextCompat;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.anim.SeekArcAnimation;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheet;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.DeviceVacationUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp
        , CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication
        , CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper
        , AcBottomSheetInterface {
    private EntityAppliance entityAppliance;

    /**
     * Holds the [min, max] temperature strings for the current range.
     */
    private String[] tempParts = new String[2];

    private CieloMiniSplitDeviceModel entityDevice;

    /**
     * Gates actionWithComfy; comfy requests are sent only while this is true.
     */
    private boolean isDevMiniState = false;

    private ResMyRules.MyRules myDevRanges;
    private ActionController actionController;
    private boolean isStatMsgIsInQueue;
    private AppProgressDialogs appProgressDialogs;
    private boolean isHistoryReceivingInQueue;

    private FragmentAcControlMiniStateBinding binding;
    private boolean isBleConnectingTimerIsInProgress;
    private ResMyRules.MyRules latestActivatedComfyRules;

    private Context _context;
    private EnumAddDeviceType enumAddDeviceType;


    /**
     * Fan views for screen-based and screenless appliances. When turbo display is on and turbo is
     * "on", the label shows the turbo-mapped fan value rather than the raw fan speed.
     */
    private void updateFanUI() {
        if (entityAppliance != null) {
            if (entityAppliance.getIsScreenLess() == 0) {
                if (entityAppliance.getIsTurboDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {

                        String fanCmd = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());

                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, fanCmd));
                        binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, fanCmd));

                    } else {
                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                        binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));

                    }
                } else {
                    binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));

                }
            } else if (entityAppliance.getFan().trim().isEmpty() || entityAppliance.getFan().trim().equalsIgnoreCase("fanspeed") || entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {

            } else {
                // In the screenless turbo-on path the icon keeps the raw fan speed while the label
                // shows the turbo-mapped value.
                binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                if (entityAppliance.getIsTurboDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        String fanCmd = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());

                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, fanCmd));
                    } else {
                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                        binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));

                    }
                } else {
                    binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));

                }

            }

        }
    }

    /**
     * Maps a light setting to a power value: null gives "off", "on/off" in any case gives "on",
     * and anything else is returned as is.
     */
    private String updateLight(String light) {
        String lightPowerVal = null;
        if (light == null) {
            lightPowerVal = "off";
        } else {
            if (light.equalsIgnoreCase("on/off")) {
                lightPowerVal = "on";
            } else {
                lightPowerVal = light;
            }
        }

        return lightPowerVal;
    }

    private void updateModeValues() {
        if (entityDevice == null) {
            return;
        }
        // While in freeze point mode, the mode before freeze point is shown instead of the freeze
        // point value.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
        } else {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        }
    }

    private void updateRuleImageWithColor() {
        if (latestActivatedComfyRules == null) {
            return;
        }
        binding.ctrlBottomSheet.imgComfy.setImageResource(AppUtils.getComfyImageResource(latestActivatedComfyRules.getRuleType()));

        if (latestActivatedComfyRules != null) {
            // An enabled rule shows in white, a disabled one in ctrl_selected_white.
            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.white));

            } else {
                binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        } else {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }


    /**
     * Expects entityAppliance, entityDevice, actionController and a "min:max" appliance temp
     * string to be set. tempParts[0] is the minimum and tempParts[1] the maximum.
     */
    private void updateSliderCurPos() {
        if (entityAppliance.getIsScreenLess() == 0) {
            tempParts = AppUtils.splitConversion(entityAppliance.getApplianceTemp().trim(), ":");
            if (entityAppliance.getIsMultiModeTempRange() == 1) {
                String retModName = entityDevice.entityDeviceMiniSplit.getMode();
                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    retModName = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                }
                // With multi-mode ranges, tempParts is replaced by the range looked up for
                // retModName. When freeze point display is on, that is the mode that was active
                // before freeze point.
                tempParts = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), retModName);
            }

            // The stored range becomes a step count, (max - min) / increment. For "16:30" with
            // increment 1 that is 14, and the slider max is 14 * 10 = 140.
            actionController.maxTemp = AppUtils.convertStringToInt(tempParts[1]);
            actionController.minTemp = AppUtils.convertStringToInt(tempParts[0]);
            actionController.maxTemp = (actionController.maxTemp - actionController.minTemp) / entityAppliance.getTempIncrement();

            // Both branches leave the threshold equal to minTemp. For threshold 18 and min 16,
            // diff is 2 and 18 - 2 = 16. For threshold 14, diff is -2 and 14 + 2 = 16.
            int diff = minTempSliderAdditionFactorThreshHold - actionController.minTemp;
            if (diff >= 0) {
                minTempSliderAdditionFactorThreshHold -= diff;
            } else {
                minTempSliderAdditionFactorThreshHold += Math.abs(diff);

            }
            maxTempSliderThreshHold = actionController.maxTemp * 10;
            // The division runs before the * 10, so the position snaps down to a whole step. With
            // increment 2, range min 16 and temp 23: (7 / 2) * 10 = 30.
            sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10);
            binding.seekArc.setMax(maxTempSliderThreshHold);
            //////// Rules seek part//////////
            if (isRulesModelAvailable()) {

                String[] rulesLimit = fetchRulesLimit(myDevRanges);
                // Rule limits use the same scale as the arc: whole steps above the range minimum,
                // times 10. For a rule limit of 20, min 16 and increment 1, that gives 40.
                int rulesMinLimit = ((AppUtils.convertStringToInt(rulesLimit[0]) - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10);
                int rulesMaxLimit = ((AppUtils.convertStringToInt(rulesLimit[1]) - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10);
                binding.seekArc.setRangeLimit(true, rulesMinLimit, rulesMaxLimit, AppUtils.convertStringToInt(rulesLimit[0]), AppUtils.convertStringToInt(rulesLimit[1]), entityAppliance.getTempIncrement(), AppUtils.convertStringToInt(tempParts[0]), entityAppliance.getIsScreenLess() == 1);
            } else {

                // With no rules model, range limiting is switched off and all limit values are
                // zero.
                binding.seekArc.setRangeLimit(false, 0, 0, 0, 0, 0, 0, entityAppliance.getIsScreenLess() == 1);
            }

            // The arc animates from its current progress to the new position over 1000 ms, so
            // repeated updates start from wherever the arc last stopped.
            Animation slide = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
            slide.setDuration(1000);
            binding.seekArc.startAnimation(slide);
        } else if (entityAppliance.getIsScreenLess() == 1) {

            tempParts = AppUtils.splitConversion(entityAppliance.getApplianceTemp().trim(), ":");
            if (entityAppliance.getIsMultiModeTempRange() == 1) {
                String retModName = entityDevice.entityDeviceMiniSplit.getMode();
                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    retModName = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                }
                tempParts = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), retModName);
            }

            actionController.maxTemp = AppUtils.convertStringToInt(tempParts[1]);
            actionController.minTemp = AppUtils.convertStringToInt(tempParts[0]);
            actionController.maxTemp = (actionController.maxTemp - actionController.minTemp) / entityAppliance.getTempIncrement();

            int diff = minTempSliderAdditionFactorThreshHold - actionController.minTemp;
            if (diff >= 0) {
                minTempSliderAdditionFactorThreshHold -= diff;
            } else {
                minTempSliderAdditionFactorThreshHold += Math.abs(diff);

            }
            maxTempSliderThreshHold = actionController.maxTemp * 10;
            // A reported temp of -1 is read as the range minimum, so the arc rests at position 0
            // instead of going negative.
            sliderCurrentPosition = (((entityDevice.entityDeviceMiniSplit.getTemp() == -1 ? AppUtils.convertStringToInt(tempParts[0]) : entityDevice.entityDeviceMiniSplit.getTemp()) - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10);
            binding.seekArc.setMax(maxTempSliderThreshHold);
            //////////////////////////////Rules seek part//////////////////////////
            if (isRulesModelAvailable()) {

                String[] rulesLimit = fetchRulesLimit(myDevRanges);
                int rulesMinLimit = ((AppUtils.convertStringToInt(rulesLimit[0]) - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10);
                int rulesMaxLimit = ((AppUtils.convertStringToInt(rulesLimit[1]) - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10);
                binding.seekArc.setRangeLimit(true, rulesMinLimit, rulesMaxLimit, AppUtils.convertStringToInt(rulesLimit[0]), AppUtils.convertStringToInt(rulesLimit[1]), entityAppliance.getTempIncrement(), AppUtils.convertStringToInt(tempParts[0]), entityAppliance.getIsScreenLess() == 1);
            } else {

                binding.seekArc.setRangeLimit(false, 0, 0, 0, 0, 0, 0, entityAppliance.getIsScreenLess() == 1);
            }
            // On screenless units the arc only displays the value and cannot be dragged.
            binding.seekArc.setEnabled(false);

            Animation slide = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
            slide.setDuration(1000);
            binding.seekArc.startAnimation(slide);

            isDeviceReceivedOnStateViaReported(true, entityDevice);
        }

        // This runs for every branch, including an isScreenLess value that is neither 0 nor 1,
        // where the slider fields are left as they were.
        setUpSliderTemp(false, entityDevice.entityDeviceMiniSplit.getTemp());

    }

    /**
     * This method can hide the swing container but never makes it visible again. A null or blank
     * swing value hides it.
     */
    private void updateSwingUI() {
        if (entityAppliance != null) {
            if (entityAppliance.getIsScreenLess() == 0) {
                if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                } else {
                    if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                        binding.rltSwingContainer.setVisibility(View.GONE);
                    } else {
                        binding.txtSwing.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
                        binding.imgSwing.setImageResource(AppUtils.getSwingScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));

                    }
                }
            } else if ((entityAppliance.getApplianceSwing().equals("swing"))) {
            } else if (entityAppliance.getApplianceSwing().equals("inc:dec")) {
            } else {
                if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                } else {
                    if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                        binding.rltSwingContainer.setVisibility(View.GONE);
                    } else {
                        binding.txtSwing.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
                        binding.imgSwing.setImageResource(AppUtils.getSwingScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));

                    }

                }
            }
        }
    }


    /**
     * Update sync rule based on sync server rules
     * <p>
     * Compare rules based on comfy rule type
     *
     * @param childData       Sync rule model from the server
     * @param myRulesFromApi  Rule model to update
     * @return Return latest Sync status and updated at date
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> childData, ResMyRules.MyRules myRulesFromApi) {
        // A null list returns the rule unchanged. An empty list marks it as synced (1). Otherwise
        // only the first entry with a matching rule type copies its sync flag and update time, and
        // no match leaves the rule as it was. The argument is changed in place and returned.
        if (childData == null) {
            return myRulesFromApi;
        }
        if (childData.size() == 0) {
            myRulesFromApi.setIsSyncedWithDevice(1);
            return myRulesFromApi;
        }
        for (ResSyncComfy.ChildData rule : childData) {
            if (myRulesFromApi.getRuleType() == rule.getRuleType()) {

                myRulesFromApi.setIsSyncedWithDevice(rule.getIsSyncedWithDevice());
                myRulesFromApi.setUpdatedAt(rule.getUpdatedAt());

                break;
            }
        }
        return myRulesFromApi;
    }

    /**
     * Package-level static accessors give same-package code read access to these private fields.
     */
    static EnumAddDeviceType getEnumAddDeviceType(FragmentMiniSplitController obj) {
        return obj.enumAddDeviceType ;
    }

    private void visibleOverlayLayout() {
        // Alpha starts at 0 before the views are made visible, so the list and background fade in
        // without a flash. The background fade (300 ms) starts together with the list fade (500
        // ms).
        binding.rcvListing.setAlpha(0.0f);
        binding.rcvListing.animate().alpha(1.0f).rotationXBy(0.5f).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                binding.bgContainer.setAlpha(0.0f);
                binding.rcvListing.setVisibility(View.VISIBLE);
                binding.bgContainer.setVisibility(View.VISIBLE);

                binding.bgContainer.animate().alpha(1.0f).setDuration(300);

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public void checkIsVocationScheduleIsWorking() {
        // When vacation display applies and the end date has passed in the device time zone, the
        // overlay and blur are removed, but only if the overlay is currently showing. Otherwise
        // the overlay is redrawn and blurred again.
        if (CieloMiniSplitProductsUtils.INSTANCE.isVacationScheduleWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                if (DeviceVacationUtils.isVocationPassed(DeviceVacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getDevTimer(), EnumVocationScheduleIndex.END_DATE.getIndex()), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat(), entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                    if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                        Blurry.delete(binding.acConstraintLayout);
                        binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
                    }
                } else {

                    binding.vocationDisableScreen.rltVocationSchedule.invalidate();
                    setupBlurView();
                }
                // Background and footer are refreshed on every check while vacation is applied,
                // whether it has passed or not.
                binding.vocationDisableScreen.viewLocationBg.setBackgroundResource(getBgVocation(entityDevice.entityDeviceMiniSplit.getMode()));
                binding.vocationDisableScreen.txtVacationFooter.setText(Html.fromHtml(getResources().getString(R.string.dev_schedule_start_end_diff_dt_msg_footer)));
            } else {
                if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                    Blurry.delete(binding.acConstraintLayout);
                    binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
                }
            }
        } else {

            binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
        }

    }


    @Override
    public void closeBgOverlay() {
        // The power card is re-enabled before the lookup, so this happens even when no bottom
        // sheet is present.
        binding.cardPowerOff.setEnabled(true);
        ACBottomSheet fragment = (ACBottomSheet) getChildFragmentManager().findFragmentByTag("modeAcBottomSheet");
        if (fragment == null) {
            return;
        }
        if (fragment.isAdded()) {
            // dismissAllowingStateLoss lets the sheet close even after the fragment state has been
            // saved, where a plain dismiss would throw.
            fragment.dismissAllowingStateLoss();
        }

    }

    static boolean isStatMsgIsInQueue(FragmentMiniSplitController obj){
        return obj.isStatMsgIsInQueue ;

    }

    static boolean isBleConnectingTimerIsInProgress(FragmentMiniSplitController obj){
        return obj.isBleConnectingTimerIsInProgress ;
    }

    static boolean isHistoryReceivingInQueue(FragmentMiniSplitController obj){
        return obj.isHistoryReceivingInQueue ;
    }
    static boolean isDevMiniState(FragmentMiniSplitController obj){
        return obj.isDevMiniState ;
    }

    @Override
    public void actionWithComfy(int ruleType, int commandIndex) {
        // Comfy actions are sent only in mini state. The request goes out even when there is no
        // progress dialog to show.
        if (isDevMiniState) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            createComfyNetworkRequest(1, false);
        }
    }


}
