package com.brinono.app.cielohome.fragments;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.anim.SeekArcAnimation;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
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
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.services.MQTTCommunicationUtils;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

import org.json.JSONArray;

/**
 * This class is responsible for Ac Controller UI and different actions of Ac control
 */
public class FragmentAc extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished,
        IOnBaseStringListener2, MqttCommunicationCallBack, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack,
        CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder,
        DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface,
        IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {


    private EntityAppliance entityAppliance;
    private FragmentAcControlBinding binding;
    private AppProgressDialogs appProgressDialogs;
    private ActionController actionController;
    private ResMyRules.MyRules myDevRanges;
    private Context _context;
    private ComfyModal comfyModal;
    private CieloMiniSplitDeviceModel entityDevice;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    private String[] tempParts = new String[2];


    /**
     * Sets the seek arc maximum, rule range and position from the appliance range "min:max".
     * Screenless units skip the parity fix, accept -1 as an unknown temp and get a disabled
     * slider. The temp label is refreshed whatever the flag is.
     */
    private void updateSliderCurPos() {
        if (entityAppliance.getIsScreenLess() == 0) {
            // Index 0 is the minimum and index 1 the maximum; later steps read both indexes
            // unchecked.
            tempParts = AppUtils.splitConversion(entityAppliance.getApplianceTemp().trim(), ":");

            // check if TRM will display
            if (entityAppliance.getIsMultiModeTempRange() == 1) {
                String actualMode = entityDevice.entityDeviceMiniSplit.getMode();
                // With freeze-point display on, the range is chosen by the last mode before freeze
                // point rather than the current mode.
                String actualFpStatus = entityAppliance.getIsFreezePointDisplay() == 1
                        ? entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp() : actualMode;

                tempParts = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                        entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(),
                        actualFpStatus);

            }


            actionController.maxTemp = AppUtils.convertStringToInt(tempParts[1]);
            actionController.minTemp = AppUtils.convertStringToInt(tempParts[0]);

            // With an increment above 1, the device temp must share the parity of minTemp to land
            // on a step. A mismatch is always fixed by adding 1, never by subtracting. Min 16 with
            // temp 21 becomes 22, and min 17 with temp 20 becomes 21.
            if (actionController.minTemp % 2 == 0 && entityAppliance.getTempIncrement() > 1) {
                // create even
                if (entityDevice.entityDeviceMiniSplit.getTemp() % 2 != 0) {
                    entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() + 1);
                }
            } else if (actionController.minTemp % 2 != 0 && entityAppliance.getTempIncrement() > 1) {
                // create odd
                if (entityDevice.entityDeviceMiniSplit.getTemp() % 2 == 0) {
                    entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() + 1);
                }
            }

            // From here maxTemp holds a count of steps, not degrees. A range of 16:30 with an
            // increment of 2 gives (30 - 16) / 2 = 7 steps.
            actionController.maxTemp = (actionController.maxTemp - actionController.minTemp) / entityAppliance.getTempIncrement();

            // Either branch leaves the threshold equal to minTemp. With threshold 18 and min 16
            // the diff is 2, giving 16; with threshold 14 the diff is -2, giving 16 again.
            int minTempDiff = minTempSliderAdditionFactorThreshHold - (actionController.minTemp);
            if (minTempDiff >= 0) {
                minTempSliderAdditionFactorThreshHold = minTempSliderAdditionFactorThreshHold - minTempDiff;
            } else {
                minTempSliderAdditionFactorThreshHold = minTempSliderAdditionFactorThreshHold + Math.abs(minTempDiff);
            }
            // Each step spans 10 slider units, so 7 steps give a slider maximum of 70.
            maxTempSliderThreshHold = actionController.maxTemp * 10;

            // Integer division truncates before the multiply, so the position is always a multiple
            // of 10. Temp 22, min 16 and increment 2 give (6 / 2) * 10 = 30.
            sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp() - (AppUtils.convertStringToInt(tempParts[0]))) / entityAppliance.getTempIncrement()) * 10;

            binding.seekArc.setMax(maxTempSliderThreshHold);

            if (isRulesModelAvailable()) {

                String[] minMax = fetchRulesLimit(myDevRanges);
                // Rule limits are mapped to slider units with the same formula as the current
                // temp. A rule of 20..26 over min 16 and increment 2 gives 20 and 50.
                int startPointV = ((AppUtils.convertStringToInt(minMax[0])
                        - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement()) * 10;
                int endPointV = ((AppUtils.convertStringToInt(minMax[1])
                        - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement()) * 10;
                binding.seekArc.setRangeLimit(true, startPointV, endPointV, AppUtils.convertStringToInt(minMax[0]),
                        AppUtils.convertStringToInt(minMax[1]), entityAppliance.getTempIncrement(),
                        AppUtils.convertStringToInt(tempParts[0]), entityAppliance.getIsScreenLess() == 1);
            } else {
                // Without a rule model the arc limit is switched off and all bounds are zero.
                binding.seekArc.setRangeLimit(false, 0, 0, 0, 0, 0, 0,
                        entityAppliance.getIsScreenLess() == 1);
            }

            // Animates from the arc's current progress to the new position over 1000 ms, not
            // jumping straight to it.
            Animation a = new SeekArcAnimation(binding.seekArc,
                    binding.seekArc.getProgress(), sliderCurrentPosition);
            a.setDuration(1000);
            binding.seekArc.startAnimation(a);
        } else if (entityAppliance.getIsScreenLess() == 1) {
            tempParts = AppUtils.splitConversion(entityAppliance.getApplianceTemp().trim(), ":");

            // check if TRM will display
            if (entityAppliance.getIsMultiModeTempRange() == 1) {
                String actualMode = entityDevice.entityDeviceMiniSplit.getMode();
                String actualFpStatus = entityAppliance.getIsFreezePointDisplay() == 1
                        ? entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp() : actualMode;

                tempParts = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                        entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(),
                        actualFpStatus);

            }

            actionController.maxTemp = AppUtils.convertStringToInt(tempParts[1]);
            actionController.minTemp = AppUtils.convertStringToInt(tempParts[0]);


            actionController.maxTemp = (actionController.maxTemp - actionController.minTemp) / entityAppliance.getTempIncrement();

            int minTempDiff = minTempSliderAdditionFactorThreshHold - (actionController.minTemp);
            if (minTempDiff >= 0) {
                minTempSliderAdditionFactorThreshHold = minTempSliderAdditionFactorThreshHold - minTempDiff;
            } else {
                minTempSliderAdditionFactorThreshHold = minTempSliderAdditionFactorThreshHold + Math.abs(minTempDiff);
            }
            maxTempSliderThreshHold = actionController.maxTemp * 10;

            // a temperature of -1 means unknown, so the slider starts at the range minimum
            sliderCurrentPosition = (((entityDevice.entityDeviceMiniSplit.getTemp() == -1 ?
                    AppUtils.convertStringToInt(tempParts[0]) : entityDevice.entityDeviceMiniSplit.getTemp())
                    - (AppUtils.convertStringToInt(tempParts[0]))) / entityAppliance.getTempIncrement()) * 10;

            binding.seekArc.setMax(maxTempSliderThreshHold);


            if (isRulesModelAvailable()) {

                String[] minMax = fetchRulesLimit(myDevRanges);
                int startPointV = ((AppUtils.convertStringToInt(minMax[0])
                        - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement()) * 10;
                int endPointV = ((AppUtils.convertStringToInt(minMax[1])
                        - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement()) * 10;
                binding.seekArc.setRangeLimit(true, startPointV, endPointV, AppUtils.convertStringToInt(minMax[0]),
                        AppUtils.convertStringToInt(minMax[1]), entityAppliance.getTempIncrement(),
                        AppUtils.convertStringToInt(tempParts[0]), entityAppliance.getIsScreenLess() == 1);
            } else {
                binding.seekArc.setRangeLimit(false, 0, 0, 0, 0, 0, 0,
                        entityAppliance.getIsScreenLess() == 1);
            }
            // Screenless units show the position but the arc takes no touch input.
            binding.seekArc.setEnabled(false);
            Animation a = new SeekArcAnimation(binding.seekArc,
                    binding.seekArc.getProgress(), sliderCurrentPosition);
            a.setDuration(1000);
            binding.seekArc.startAnimation(a);
        }

        // Runs for both branches. If the screenless flag is neither 0 nor 1, only this runs.
        setUpSliderTemp(false, entityDevice.entityDeviceMiniSplit.getTemp());
    }


    /**
     * Does nothing while entityAppliance is null. A null or blank swing value hides the swing
     * container, but this method never makes it visible again.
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
                        // When both swing directions are supported, a generic label and arrow are
                        // shown instead of the per-value text and icon.
                        if (entityAppliance.isBothSwingSupported(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                            binding.txtSwing.setText(getString(R.string.control_str_swing));
                            binding.imgSwing.setImageResource(R.drawable.swing_ac_arrow);

                        } else {
                            binding.txtSwing.setText(AppUtils.getResourceIdentifierValue(_context,
                                    entityDevice.entityDeviceMiniSplit.getSwing()));
                            binding.imgSwing.setImageResource(AppUtils.getSwingScheduleResourceViaValue(_context,
                                    entityDevice.entityDeviceMiniSplit.getSwing()));
                        }

                    }
                }

            } else {
                // For screenless appliances whose swing is "swing" or "inc:dec", the swing views
                // are left as they are.
                if (entityAppliance.getApplianceSwing().equals("swing") || entityAppliance.getApplianceSwing().equals("inc:dec")) {
                    //Do nothing
                } else {
                    if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                        binding.rltSwingContainer.setVisibility(View.GONE);
                    } else {
                        if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                            binding.rltSwingContainer.setVisibility(View.GONE);
                        } else {
                            binding.txtSwing.setText(AppUtils.getResourceIdentifierValue(_context,
                                    entityDevice.entityDeviceMiniSplit.getSwing()));
                            binding.imgSwing.setImageResource(AppUtils.getSwingScheduleResourceViaValue(_context,
                                    entityDevice.entityDeviceMiniSplit.getSwing()));
                        }
                    }
                }

            }
        }
    }

    /**
     * Sync existing rule with device's rule in case of rule mismatch
     *
     * @param etyRuleDb  sync states of the device's rules
     * @param etyRuleMqt rule to update
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> etyRuleDb, ResMyRules.MyRules etyRuleMqt) {

        // A null list leaves the rule untouched, while an empty list marks it as synced (1).
        if (etyRuleDb == null) {
            return etyRuleMqt;
        }
        if (etyRuleDb.size() == 0) {
            etyRuleMqt.setIsSyncedWithDevice(1);
            return etyRuleMqt;
        } else {
            // Only the first child with a matching rule type is used; it supplies the sync flag
            // and the update time. With no match the rule comes back unchanged. The same object is
            // changed in place and returned.
            for (ResSyncComfy.ChildData rules : etyRuleDb) {
                if (etyRuleMqt.getRuleType() == rules.getRuleType()) {
                    etyRuleMqt.setIsSyncedWithDevice(rules.getIsSyncedWithDevice());
                    etyRuleMqt.setUpdatedAt(rules.getUpdatedAt());
                    return etyRuleMqt;
                }
            }
        }

        return etyRuleMqt;
    }


    /**
     * Fades the listing in from transparent over 500 ms with a slight X rotation. The background
     * fades in over 300 ms.
     */
    private void visibleOverlayLayout() {
        // Alpha must be 0 before the animation starts, or the fade would begin from the current
        // alpha.
        binding.rcvListing.setAlpha(0.0f);
        binding.rcvListing.animate().alpha(1.0f).rotationXBy(0.5f).setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // The views become visible only when the animation starts, so nothing
                        // flashes at full alpha first.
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


    /**
     * Sends the current comfy rule to the device in one of four message formats chosen by device
     * type and firmware. Then it starts a 10 count and shows progress. Nothing is sent while
     * comfyModal is null.
     */
    @Override
    public void actionWithComfy(int pos1, int pos2) {
        if (comfyModal != null) {
            try {
                // On this device type a lower action string containing "S5" is sent as a plain
                // ACTION command. Only the lower action string goes out in that case.
                if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX && comfyModal.lowerActionString.contains("S5")) {
                    String bmaxSt = new MqttMsgHelper.Builder()
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionSource("Android", false)
                            .withActionString(comfyModal.lowerActionString, true)
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                            .Build()
                            .getJSonValue();
                    MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), true,
                            entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(),
                            bmaxSt, FragmentAc.this);
                } else {
                    // This format sends the lower and upper action strings and limits as JSON
                    // arrays, in that order.
                    if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion()
                            , entityDevice.deviceBasicInfo.getFwVersion())) {
                        JSONArray arrActionString = new JSONArray();
                        arrActionString.put(comfyModal.lowerActionString);
                        arrActionString.put(comfyModal.upperActionString);

                        JSONArray arrRuleLimit = new JSONArray();
                        arrRuleLimit.put(comfyModal.lowerLimit.get());
                        arrRuleLimit.put(comfyModal.upperLimit.get());

                        String jSonValue = new MqttMsgHelper.Builder()
                                .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(arrActionString, true)
                                .withRuleType(comfyModal.ruleType)
                                .withRuleLimit(arrRuleLimit)
                                .withRuleStatus(comfyModal.enabled)
                                .withActionSource(AppUtils.APPLICATION_TYPE, false)
                                .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .Build()
                                .getJSonValue();

                        MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()),
                                entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(),
                                jSonValue, FragmentAc.this);

                    } else if (CieloMiniSplitProductsUtils.INSTANCE.isComfyAccordingToBreezLite(entityDevice)) {
                        // This format joins the limits and both CZ pairs as "lower,upper" strings
                        // under the newer rule keys.
                        String jSonValue = new MqttMsgHelper.Builder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withS1(comfyModal.lowerActionString)
                                .withS2(comfyModal.upperActionString)
                                .withType(EnumMyRulesCommands.CMD_RULE_TYPE.getCommand(), comfyModal.ruleType)
                                .withLimit(EnumMyRulesCommands.CMD_RULE_LIMIT.getCommand(), comfyModal.lowerLimit.get()
                                        + "," + comfyModal.upperLimit.get(), true)
                                .withEnable(EnumMyRulesCommands.CMD_ENABLE.getCommand(), comfyModal.enabled)
                                .withActionSource("Android", false)
                                .withCS0(comfyModal.lowerCZ0 + "," + comfyModal.upperCZ0, true)
                                .withCS1(comfyModal.lowerCZ1 + "," + comfyModal.upperCZ1, true)
                                .withPwr(comfyModal.pix, true)
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                                .Build()
                                .getJSonValue();

                        MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()),
                                entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(),
                                jSonValue, FragmentAc.this);
                    } else {
                        // This fallback uses the older rule keys and the MY_RULES command, and
                        // marks the source as "Cloud".
                        String jSonValue = new MqttMsgHelper.Builder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withS1(comfyModal.lowerActionString)
                                .withS2(comfyModal.upperActionString)
                                .withSubType("lower/upper")
                                .withType(EnumMyRulesCommands.CMD_OLD_RULE_TYPE.getCommand(), comfyModal.ruleType)
                                .withLimit(EnumMyRulesCommands.CMD_OLD_RULE_LIMIT.getCommand(), comfyModal.lowerLimit.get()
                                        + "," + comfyModal.upperLimit.get(), false)
                                .withEnable(EnumMyRulesCommands.CMD_OLD_ENABLE.getCommand(), comfyModal.enabled)
                                .withActionSource("Cloud", false)
                                .withCS0(comfyModal.lowerCZ0 + "," + comfyModal.upperCZ0, false)
                                .withCS1(comfyModal.lowerCZ1 + "," + comfyModal.upperCZ1, false)
                                .withPwr(comfyModal.pix, false)
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCommand(EnumMyRulesCommands.MY_RULES.getCommand())
                                .Build()
                                .getJSonValue();

                        MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()),
                                entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(),
                                jSonValue, FragmentAc.this);
                    }
                }

                // Runs after every send path. Any exception is only printed, so the progress
                // dialog may not appear.
                resetCounter(10);
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }catch (Exception e){e.printStackTrace();}
        }
    }

    /**
     * Checking here for vacation schedule whether vocation is going on or not.
     * In case vacation is applied ,Mobile will disable all the UI
     * elements.
     * <p>
     * Show overlay for the disable the UI elements.
     * <p>
     * If vacation is not applied, the overlay is removed.
     */
    @Override
    public void checkIsVocationScheduleIsWorking() {
        // The overlay is hidden outright for devices that do not show vacation schedules.
        if (CieloMiniSplitProductsUtils.INSTANCE.isVacationScheduleWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                binding.vocationDisableScreen.rltVocationSchedule.invalidate();
                setupBlurView();
                // The overlay background follows the current mode.
                binding.vocationDisableScreen.viewLocationBg.setBackgroundResource(getBgVocation(entityDevice.entityDeviceMiniSplit.getMode()));
                // Html.fromHtml renders the markup in the footer string instead of showing it as
                // text.
                binding.vocationDisableScreen.txtVacationFooter.setText(Html.fromHtml(getResources().getString(R.string.dev_schedule_start_end_diff_dt_msg_footer)));
            } else if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                // The blur is removed from the main layout only when the overlay was visible,
                // before the overlay is hidden.
                Blurry.delete(binding.acConstraintLayout);
                binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
            }
        } else {
            binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
        }
    }

}
