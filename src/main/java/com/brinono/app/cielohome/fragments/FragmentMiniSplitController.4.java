package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.enumeration.EnumActionController;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.ble.MyBlueToothCommunication;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.ComfyModel;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppRevertUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CieloProductUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.MiniStateActionHelper;

public class FragmentMiniSplitController extends AbsAcController implements
        SeekArc.OnSeekArcChangeListener
        , IOnCountDownFinished
        , IOnBaseStringListener2
        , UiRulesCallBack
        , NetworkResponse
        , CountDownTimerCallBack
        , CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc
        , CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>
        , DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper
        , AcBottomSheetInterface {


    private ActionController actionController;

    private Context _context;
    private boolean isStatMsgIsInQueue;

    private NetworkClient networkClient;


    private String devBleActionStr;



    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;

    private boolean isDevMiniState = false;


    private FragmentAcControlMiniStateBinding binding;

    private EntityAppliance entityAppliance;

    private CieloMiniSplitDeviceModel entityDevice;


    private EnumAddDeviceType enumAddDeviceType;

    /**
     * Builds the command for one action from the current device model and sends it over Bluetooth.
     * Every action type carries fan, temp, mode and sleep plus one field of its own; any type
     * other than follow-me, silence or swing carries the power value. entityDevice and its
     * entityDeviceMiniSplit must be set first.
     */
    private void generateStrForBluetoothDev(EnumMiniStateActionType enumMiniStateActionType) {

        if (enumMiniStateActionType == EnumMiniStateActionType.ACTION_FOLLOW_ME) {
            devBleActionStr = new MiniStateActionHelper.MiniStateActionHelperBuilder()
                    .withActionType(enumMiniStateActionType)
                    .followMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe()).fan(entityDevice.entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp())).mode(entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .sleep(entityDevice.entityDeviceMiniSplit.getDevSleep()).build().fetch();

        } else if (enumMiniStateActionType == EnumMiniStateActionType.ACTION_SILENCE) {
            devBleActionStr = new MiniStateActionHelper.MiniStateActionHelperBuilder()
                    .withActionType(enumMiniStateActionType)
                    .silence(entityDevice.entityDeviceMiniSplit.getDevSilence()).fan(entityDevice.entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp())).mode(entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .sleep(entityDevice.entityDeviceMiniSplit.getDevSleep()).build().fetch();

        } else if (enumMiniStateActionType == EnumMiniStateActionType.ACTION_SWING) {
            devBleActionStr = new MiniStateActionHelper.MiniStateActionHelperBuilder()
                    .withActionType(enumMiniStateActionType)
                    .swing(entityDevice.entityDeviceMiniSplit.getSwing()).fan(entityDevice.entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp())).mode(entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .sleep(entityDevice.entityDeviceMiniSplit.getDevSleep()).build().fetch();

        } else {
            devBleActionStr = new MiniStateActionHelper.MiniStateActionHelperBuilder()
                    .withActionType(enumMiniStateActionType)
                    .power(entityDevice.entityDeviceMiniSplit.getPower()).fan(entityDevice.entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp())).mode(entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .sleep(entityDevice.entityDeviceMiniSplit.getDevSleep()).build().fetch();
        }
        // The control action is registered with the revert helper before the message goes out, so
        // it is already in place whenever the send's callback arrives.
        AppRevertUtils.getInstance().addControlAction(entityDevice, 10);
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), devBleActionStr, EnumMiniStateCommands.NORMAL_ACTION, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());


    }



    /**
     * The comfy request is keyed by the device MAC address and owner id.
     */
    private void getComfyValues() {

        ComfyModel comfyModel = new ComfyModel();
        comfyModel.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyModel.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyModel, 2);
    }



    // splits on ":" when present, otherwise on "/"
    private String[] getLightFeature(String feature) {

        String arrFuture[];

        // When both separators are present, only ":" is used. With neither present, the result is
        // a one-element array holding the whole string; for example "ab" gives ["ab"], while "a/b"
        // gives ["a", "b"]. String.split drops trailing empty pieces, so "a:" gives ["a"]. A null
        // feature throws.
        if (feature.contains(":")) {
            arrFuture = feature.split(":");
        } else {
            arrFuture = feature.split("/");
        }

        return arrFuture;
    }


    /**
     * Asks the device for its current state. The command's own string is the payload, and the
     * final flag is false, unlike action sends.
     */
    private void getMiniStatLatestStat() {

        isStatMsgIsInQueue = true;// marks that a latest-state request is about to be sent

        AppUtils.logMsg("INVALID_CALLBACK_ACTION", "after 1 second");
        MyBlueToothCommunication.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());

    }

    /**
     * Applies the slider or group layout for one control. The uIRulesVisibility entries are read
     * by position: 0 temperature, 1 swing, 2 fan, 3 mode. A value of 1 means enabled, and any
     * other value dims the control.
     */
    private void guiWithDynamic(EnumActionController enumActionController) {

        switch (enumActionController) {

            case TEMP:

                // In this branch the change listener is not attached, but one attached by an
                // earlier call is not removed either.
                if (isVocationModeAvailable || willDisableBehindActions) {

                    binding.seekArc.setVacationEnabled(true);

                } else {


                    binding.seekArc.setVacationEnabled(false);

                    binding.seekArc.setOnSeekArcChangeListener(this);

                }


                binding.seekArc.setVisibility(View.VISIBLE);

                binding.grpTempIncDec.setVisibility(View.GONE);


                updateSliderCurPos();

                // The null and length checks guard the read of entry 0; without rules the arc
                // keeps its current alpha and enabled state.
                if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1 : 0.4f).setDuration(400).start();
                    binding.seekArc.setEnabled(actionController.uIRulesVisibility[0] == 1);
                }

                break;
            case MODE:

                // Needs at least 4 entries to read the mode rule; shorter arrays leave mode fully
                // opaque.
                if (actionController.uIRulesVisibility.length > 3) {
                    if (actionController.uIRulesVisibility[3] == 1) {
                        binding.grpMode.setAlpha(1.0f);
                    } else {
                        binding.grpMode.setAlpha(0.5f);
                    }
                } else {
                    binding.grpMode.setAlpha(1.0f);
                }


                binding.grpMode.setVisibility(View.VISIBLE);

                binding.rltModeContainer.setVisibility(View.VISIBLE);

                binding.grpModeIncDec.setVisibility(View.GONE);

                binding.grpModeSingle.setVisibility(View.GONE);


                updateModeValues();

                break;
            case FAN:

                binding.grpFanSpeed.setVisibility(View.VISIBLE);

                binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

                binding.grpFanSpeedIncDec.setVisibility(View.GONE);

                binding.grpFanSpeedSingle.setVisibility(View.GONE);


                // A blank fan string from the appliance hides the whole fan container and skips
                // the visibility rules.
                if ((entityAppliance.getFan()).trim().isEmpty()) {
                    binding.rltFanSpeedContainer.setVisibility(View.GONE);
                    break;
                }


                if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1 : 0.3f);
                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                } else {
                    binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

                    binding.rltFanSpeedContainer.animate().alpha(1);

                    binding.cardFanSpeed.setEnabled(true);
                }


                break;
            case SWING:

                binding.grpSwing.setVisibility(View.VISIBLE);

                binding.rltSwingContainer.setVisibility(View.VISIBLE);

                binding.grpSwingSingle.setVisibility(View.GONE);

                // A blank swing string hides the swing container before any rule is applied.
                if ((entityAppliance.getApplianceSwing()).trim().isEmpty()) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                    break;
                }


                if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1 : 0.5f);
                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                } else {
                    binding.rltSwingContainer.setVisibility(View.VISIBLE);

                    binding.rltSwingContainer.animate().alpha(1);

                    binding.cardSwing.setEnabled(true);
                }


                break;
        }
    }

    /**
     * Switches a control to step buttons. For temperature the arc stays visible next to the step
     * group.
     */
    private void guiWithIncDec(EnumActionController enumActionController) {

        switch (enumActionController) {

            case TEMP:

                binding.seekArc.setVisibility(View.VISIBLE);

                binding.grpTempIncDec.setVisibility(View.VISIBLE);


                updateSliderCurPos();

                break;
            case MODE:


                binding.grpMode.setVisibility(View.GONE);

                binding.rltModeContainer.setVisibility(View.VISIBLE);

                binding.grpModeIncDec.setVisibility(View.VISIBLE);

                binding.grpModeSingle.setVisibility(View.GONE);


                break;
            case FAN:

                binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

                binding.grpFanSpeedIncDec.setVisibility(View.VISIBLE);

                binding.grpFanSpeed.setVisibility(View.GONE);

                binding.grpFanSpeedSingle.setVisibility(View.GONE);


                break;
            case SWING:


                // As in the dynamic layout, a blank swing string hides the swing container.
                if ((entityAppliance.getApplianceSwing()).trim().isEmpty()) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                    break;
                }

                binding.rltSwingContainer.setVisibility(View.VISIBLE);

                binding.grpSwingSingle.setVisibility(View.VISIBLE);

                binding.grpSwing.setVisibility(View.GONE);


                break;
        }
    }

    /**
     * Only mode and fan have a single-value layout; other controls are left unchanged.
     */
    private void guiWithStatic(EnumActionController enumActionController) {

        switch (enumActionController) {

            case MODE:


                binding.grpMode.setVisibility(View.GONE);

                binding.grpModeIncDec.setVisibility(View.GONE);

                binding.grpModeSingle.setVisibility(View.VISIBLE);

                binding.rltModeContainer.setVisibility(View.VISIBLE);


                break;
            case FAN:

                binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

                binding.grpFanSpeedSingle.setVisibility(View.VISIBLE);

                binding.grpFanSpeed.setVisibility(View.GONE);

                binding.grpFanSpeedIncDec.setVisibility(View.GONE);


                break;
        }
    }

    /**
     * Shows or hides each bottom-sheet feature card, counts the visible ones to pick the wrap
     * layout, and hides the tray when none are shown. With no appliance loaded it returns early
     * and leaves every card as it was.
     */
    private void initBottomSheetMenu() {

        if (entityAppliance == null) {
            return;
        }

        int numOfFeatures = 0;
        boolean willHideBottomBar = false;

        if (entityAppliance.getIsDisplayLight() == 1) {

            if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {

                binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
                willHideBottomBar = true;
            } else {
                binding.ctrlBottomSheet.cardLed.setVisibility(View.VISIBLE);
                numOfFeatures++;
            }

            // Runs whether or not the light card ended up visible, including when the device is
            // off.
            setUpLight();
        } else {
            binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
            willHideBottomBar = true;
        }


        // Power is compared with the exact string "off" here, while follow-me, sleep, silence and
        // self-clean require exactly "on". A power value that is neither keeps freeze point and
        // turbo available but hides those four.
        if (entityAppliance.getIsFreezePointDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);

        } else {

            // Any display value other than 0 or 1 also hides the card.
            if (entityAppliance.getIsFreezePointDisplay() == 1) {


                // Freeze point and turbo share one support check, fed with the turbo try counter.
                if (CieloMiniSplitProductsUtils.INSTANCE.isFpAndTurboFeatureSupported(entityDevice, entityDevice.entityDeviceMiniSplit.getTurboTryCounter())) {
                    numOfFeatures++;
                    binding.ctrlBottomSheet.cardFp.setVisibility(View.VISIBLE);
                    setUpFp();


                    // Resets the flag set when the light card was hidden, because a visible
                    // freeze-point card alone is enough to keep the tray.
                    willHideBottomBar = false;
                } else {
                    binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
                }
            } else {
                binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
            }
        }


        if (entityAppliance.getIsTurboDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
        } else {

            if (entityAppliance.getIsTurboDisplay() == 1) {


                if (CieloMiniSplitProductsUtils.INSTANCE.isFpAndTurboFeatureSupported(entityDevice, entityDevice.entityDeviceMiniSplit.getTurboTryCounter())) {

                    binding.ctrlBottomSheet.cardTurbo.setVisibility(View.VISIBLE);
                    numOfFeatures++;
                    setUpTurbo();

                    willHideBottomBar = false;
                } else {
                    binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
                }
            } else {
                binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
            }
        }


        // The comfy, comfy max, timer and timer-off cards do not check the power state.
        if (isComfyImgWillDisplay) {
            binding.ctrlBottomSheet.cardComfy.setVisibility(View.VISIBLE);
            if (CieloMiniSplitProductsUtils.INSTANCE.isLatestMiniStatOnSavingMode(entityDevice)) {
                binding.ctrlBottomSheet.cardComfy.setAlpha(.5f);
            }
            numOfFeatures++;

            willHideBottomBar = false;

            setUpComfyColors();
        } else {
            binding.ctrlBottomSheet.cardComfy.setVisibility(View.GONE);
        }


        if (isComfyMaxWillDisplay) {

            binding.ctrlBottomSheet.cardComfyMax.setVisibility(View.VISIBLE);
            numOfFeatures++;
            willHideBottomBar = false;

        } else {
            binding.ctrlBottomSheet.cardComfyMax.setVisibility(View.GONE);
        }


        if ((new CieloProductUtils.CieloProductBuilder()).withDevice(entityDevice).build().isTimerFeatureWillDisplay(entityDevice)) {

            binding.ctrlBottomSheet.cardTimer.setVisibility(View.VISIBLE);

            // Smart remotes get a different label on the timer card.
            if(enumAddDeviceType==EnumAddDeviceType.SMART_REMOTE){
                binding.ctrlBottomSheet.txtTimer.setText(_context.getString(R.string.str_timer_on));
            }

            numOfFeatures++;
            willHideBottomBar = false;

            setUpTimer();
        } else {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.GONE);
        }


        if (CieloMiniSplitProductsUtils.INSTANCE.isTimerOffFeatureWillDisplay(entityDevice)) {
            binding.ctrlBottomSheet.cardTimerOff.setVisibility(View.VISIBLE);

            if(enumAddDeviceType==EnumAddDeviceType.SMART_REMOTE){
                binding.ctrlBottomSheet.txtTimerOff.setText(_context.getString(R.string.str_timer_off));
            }

            numOfFeatures++;

            willHideBottomBar = false;

            setUpTimerOff();

        } else
            binding.ctrlBottomSheet.cardTimerOff.setVisibility(View.GONE);

        if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.VISIBLE);

            if (CieloMiniSplitProductsUtils.INSTANCE.isLatestMiniStatOnSavingMode(entityDevice)) {
                binding.ctrlBottomSheet.cardFollowMe.setAlpha(.5f);
            }


            numOfFeatures++;

            willHideBottomBar = false;

            setupFollowMe();

        } else {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.GONE);

        }

        // This card is always hidden.
        binding.ctrlBottomSheet.cardFresh.setVisibility(View.GONE);

        if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)&& entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardSleep.setVisibility(View.VISIBLE);
            numOfFeatures++;

            willHideBottomBar = false;


            setupSleep();


        }
        else
        {
            binding.ctrlBottomSheet.cardSleep.setVisibility(View.GONE);
        }

        if (CieloMiniSplitProductsUtils.INSTANCE.willDisplaySilenceFeature(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardSilence.setVisibility(View.VISIBLE);
            numOfFeatures++;
            willHideBottomBar = false;
            setupSilence();

        } else
            binding.ctrlBottomSheet.cardSilence.setVisibility(View.GONE);

        if (CieloMiniSplitProductsUtils.INSTANCE.willDisplaySelfCleanFeature(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.VISIBLE);
            numOfFeatures++;
            willHideBottomBar = false;
            setupSelfClean();

        } else
            binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.GONE);

        // Worked layout: 10 or more cards chain in rows of 5; exactly 9 align in rows of 5; 7 or 8
        // chain in rows of 4; exactly 6 align in rows of 3; 5 or fewer chain in rows of 5.
        if (numOfFeatures >= 10) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_CHAIN);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
        } else if (numOfFeatures >= 9) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_ALIGNED);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
        } else if (numOfFeatures > 6) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_CHAIN);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(4);
        } else if (numOfFeatures > 5) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_ALIGNED);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(3);
        } else {
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_CHAIN);
        }

        // Every branch that counts a visible card also clears willHideBottomBar, so the tray is
        // hidden only when no card at all was shown.
        binding.ctrlBottomSheet.bottomTray.setVisibility(willHideBottomBar ? View.GONE : View.VISIBLE);
    }





    /**
     * The appliance and device type are assigned first, because the rule setup and later Bluetooth
     * commands read them; generateStrForBluetoothDev passes enumAddDeviceType to the mode field.
     */
    private void initNextStepAfterDeviceReady() {

        entityAppliance = entityDevice.getEntityAppliance();


        enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();

        // Set before the rules are applied so they run with the device already marked as a
        // mini-split.
        isDevMiniState = true;

        setUpDeviceRules();

        maxPresetInit();
    }

}
