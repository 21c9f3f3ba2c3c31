package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.enumeration.EnumActionController;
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
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.FanSpeedSettings;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.ComfyModel;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.CieloProductUtils;
import com.brinono.smart.app.core.utils.UIRulesUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Control screen for a mini-split unit. The arc sets temperature, and the bottom sheet shows
 * feature cards chosen from the appliance flags, the power state and the current mode.
 */
public class FragmentAc extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2,
        MqttCommunicationCallBack, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack,
        CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule,
        CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {


    private UIRulesUtils uiRulesUtils;

    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private ActionController actionController;

    @Inject
    protected CodesRulesRepository codesRulesRepository;

    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;
    private NetworkClient networkClient;

    private FragmentAcControlBinding binding;

    private Context _context;

    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    /**
     * Swing rule value saved when breeze away turns on and put back when it turns off. It starts
     * at 1, so swing comes back enabled if nothing was saved.
     */
    private int lastRuleStateOfSwing = 1;
    private boolean isBI11OnNewVersion = false;
    private boolean doesSendActiveCleaningBroadcost = true;

    private void getComfyValues() {
        ComfyModel model = new ComfyModel();
        model.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        model.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(model, 2);
    }

    /**
     * Splits on ":" when the string has one, otherwise on "/". For example "a:b/c" gives ["a",
     * "b/c"] and "a/b" gives ["a", "b"].
     */
    private String[] getLightFeature(String str) {
        String[] strArray;
        if (str.contains(":"))
            strArray = str.split(":");
        else
            strArray = str.split("/");
        return strArray;
    }

    /**
     * Toggles breeze away. In uIRulesVisibility, index 1 is the swing rule and index 2 is the fan
     * rule, the same indices guiWithDynamic reads.
     */
    private void goToBreezeAway() {

        entityDevice.entityDeviceMiniSplit.setDevBreezAway(entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 0 ? 1 : 0);

        if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1) {

            entityDevice.entityDeviceMiniSplit.setSwing("pos3");
            // The swing rule has to be saved before it is zeroed, or turning breeze away off could
            // not restore it.
            lastRuleStateOfSwing = actionController.uIRulesVisibility[1];
            actionController.uIRulesVisibility[1] = 0;
            updateSwingUI();

            // Fan is forced to low only when the fan rule allows fan changes, and is left alone
            // otherwise.
            if (actionController.uIRulesVisibility[2] == 1) {

                entityDevice.entityDeviceMiniSplit.setDevFanPercentage(1);
                entityDevice.entityDeviceMiniSplit.setFanSpeed(FanSpeedSettings.LOW.getTitle());

                updateFanUI();

            }
        } else {
            // Turning off only restores the swing rule. Swing position and fan speed keep the
            // values breeze away set.
            actionController.uIRulesVisibility[1] = lastRuleStateOfSwing;
        }
        guiWithDynamic(EnumActionController.SWING);


        // Set before generateAcString runs, so the string is built while this action is current.
        enumActionType = EnumAcActionPerformed.BREEZE_AWAY;

        generateAcString();
        setupCardBreezeAway();

    }


    /**
     * Toggles eco mode. Only turning it on changes temperature, fan and swing, and turning it off
     * leaves them as they are.
     */
    private void goToEcoMode() {

        entityDevice.entityDeviceMiniSplit.setDevEcoMode(entityDevice.entityDeviceMiniSplit.getDevEcoMode() == 0 ? 1 : 0);

        if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() > 0) {


            if (entityDevice.deviceBasicInfo.isDeviceFahrenheit()) {


                // The temperature is only raised to the floor, never lowered. For example 72°F
                // becomes 75°F, while 78°F stays at 78°F.
                if (entityDevice.entityDeviceMiniSplit.getTemp() <= 75) {

                    entityDevice.entityDeviceMiniSplit.setTemp(75);

                }


            } else {

                if (entityDevice.entityDeviceMiniSplit.getTemp() <= 24) {

                    entityDevice.entityDeviceMiniSplit.setTemp(24);

                }

            }

            entityDevice.entityDeviceMiniSplit.setFanSpeed("auto");

            // Keeps the breeze-away swing position when breeze away is also on.
            entityDevice.entityDeviceMiniSplit.setSwing(entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1 ? "pos3" : "pos1");

            entityDevice.entityDeviceMiniSplit.setDevFanPercentage(0);

            updateSliderTemp();
            updateFanUI();
            updateSwingUI();
            updateSliderTemp();

        }
        enumActionType = EnumAcActionPerformed.BREEZE_ECO_MODE;
        generateAcString();
        setUpEcoMode();
    }


    private void goToTurbo() {

        // Leaving freeze point for the saved previous mode happens first, so the UI rules below
        // are applied to that mode.
        if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {

            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());

        }

        // With the toggle config, turbo flips each call. Without it, this call can only switch
        // turbo on, and a unit already on stays on.
        if (entityAppliance.checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.IS_TURBO_TOGGLE)) {

            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
            else
                entityDevice.entityDeviceMiniSplit.setTurbo("on");


            actionWithTurbo(false);

        } else {
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("off")) {
                entityDevice.entityDeviceMiniSplit.setTurbo("on");

                actionWithTurbo(false);
            }
        }

        // Turbo has its own rule set, which replaces the normal rules while turbo is on.
        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
            uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        else
            uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);

        setUpGuiMainScreen();
    }

    /**
     * Shows the full control for the given element and dims or disables it according to its
     * uIRulesVisibility entry.
     */
    private void guiWithDynamic(EnumActionController enumActionController) {
        switch (enumActionController) {
            case TEMP:
                // In vacation mode, or while background actions are disabled, the arc is put in
                // its vacation state and this call does not attach the change listener.
                if (isVocationModeAvailable || willDisableBehindActions) {
                    binding.seekArc.setVacationEnabled(true);
                } else {
                    binding.seekArc.setVacationEnabled(false);
                    binding.seekArc.setOnSeekArcChangeListener(FragmentAc.this);
                }
                binding.seekArc.setVisibility(View.VISIBLE);
                binding.grpTempIncDec.setVisibility(View.GONE);

                updateSliderCurPos();

                if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {

                    // Index 0 is the temperature rule. A disabled arc is dimmed to 0.4 and stops
                    // accepting touches.
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1 : .4f).setDuration(400).start();
                    binding.seekArc.setEnabled((actionController.uIRulesVisibility[0] == 1) ? true : false);
                }

                break;
            case MODE:
                // The mode rule is at index 3, so shorter arrays leave the mode group fully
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

                // An empty fan setting on the appliance means the fan control is hidden entirely.
                if (entityAppliance.getFan().trim().isEmpty()) {
                    binding.rltFanSpeedContainer.setVisibility(View.GONE);
                } else {
                    if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {
                        binding.rltFanSpeedContainer.animate().alpha((actionController.uIRulesVisibility[2] == 1 ? 1 : .3f));
                        binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1 ? true : false);
                    } else {
                        binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f);
                        binding.cardFanSpeed.setEnabled(true);
                    }
                }
                break;
            case SWING:
                binding.grpSwing.setVisibility(View.VISIBLE);
                binding.rltSwingContainer.setVisibility(View.VISIBLE);
                binding.grpSwingSingle.setVisibility(View.GONE);

                // An empty swing setting on the appliance means the swing control is hidden
                // entirely.
                if (entityAppliance.getApplianceSwing().trim().isEmpty()) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                } else {
                    if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {
                        binding.rltSwingContainer.animate().alpha((actionController.uIRulesVisibility[1] == 1 ? 1 : .5f));
                        binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1 ? true : false);
                    } else {
                        binding.rltSwingContainer.setVisibility(View.VISIBLE);
                        binding.rltSwingContainer.animate().alpha(1.0f);
                        binding.cardSwing.setEnabled(true);
                    }
                }
                break;
        }
    }

    /**
     * Shows the increment and decrement variant of the given element and hides the other variants.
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

                if (entityAppliance.getApplianceSwing().trim().isEmpty()) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                } else {
                    binding.rltSwingContainer.setVisibility(View.VISIBLE);

                    binding.grpSwingSingle.setVisibility(View.VISIBLE);
                    binding.grpSwing.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Shows the single, fixed-value variant. Only MODE and FAN have this layout, and any other
     * value changes nothing.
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
     * Decides which bottom-sheet cards are visible, counts them to size the flow layout, and hides
     * the whole tray when nothing is offered.
     */
    private void initBottomSheetMenu() {

        // Without an appliance, cards and tray stay as they were.
        if (entityAppliance == null) {
            return;
        }
        int count = 0;
        int noFeatureVisible = 0;
        int ApplianceLight = entityAppliance.getIsDisplayLight();
        if (ApplianceLight == 1) {

            if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
                // Only the light branch sets noFeatureVisible to 1. Every card shown afterwards
                // resets it to 0, so the tray hides only when the light card is hidden and no
                // other card below sets it back.
                noFeatureVisible = 1;
            } else {
                count++;
                binding.ctrlBottomSheet.cardLed.setVisibility(View.VISIBLE);
                noFeatureVisible = 0;
            }
            setUpLight();
        } else {
            binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
            noFeatureVisible = 1;
        }


        // Freeze point and turbo cards are hidden while the unit is off. Each is checked against
        // its own try counter.
        if (entityAppliance.getIsFreezePointDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
        } else {

            if (entityAppliance.getIsFreezePointDisplay() == 1 &&
                    CieloMiniSplitProductsUtils.INSTANCE.isFpAndTurboFeatureSupported(entityDevice, entityDevice.entityDeviceMiniSplit.getFpTryCounter())) {
                count++;

                binding.ctrlBottomSheet.cardFp.setVisibility(View.VISIBLE);
                setUpFp();
                noFeatureVisible = 0;
            } else {
                binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
            }
        }

        if (entityAppliance.getIsTurboDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
        } else {

            if (entityAppliance.getIsTurboDisplay() == 1 &&
                    CieloMiniSplitProductsUtils.INSTANCE.isFpAndTurboFeatureSupported(entityDevice, entityDevice.entityDeviceMiniSplit.getTurboTryCounter())) {
                binding.ctrlBottomSheet.cardTurbo.setVisibility(View.VISIBLE);
                count++;
                setUpTurbo();
                noFeatureVisible = 0;
            } else {
                binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
            }

        }


        // Comfy, comfy max and timer cards do not depend on power state.
        if (isComfyImgWillDisplay) {
            binding.ctrlBottomSheet.cardComfy.setVisibility(View.VISIBLE);
            count++;
            setUpComfyColors();
            noFeatureVisible = 0;
        } else {
            binding.ctrlBottomSheet.cardComfy.setVisibility(View.GONE);
        }

        if (isComfyMaxWillDisplay) {
            binding.ctrlBottomSheet.cardComfyMax.setVisibility(View.VISIBLE);
            count++;
            noFeatureVisible = 0;
        } else {
            binding.ctrlBottomSheet.cardComfyMax.setVisibility(View.GONE);
        }

        if (new CieloProductUtils.CieloProductBuilder().build().isTimerFeatureWillDisplay(entityDevice)) {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.VISIBLE);
            // Only smart remotes get the "timer on" label. Other types keep the label the layout
            // already has.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.ctrlBottomSheet.txtTimer.setText(_context.getString(R.string.str_timer_on));
            }
            count++;
            setUpTimer();
            noFeatureVisible = 0;
        } else {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.GONE);
        }

        // The timer-off card is never shown from here.
        binding.ctrlBottomSheet.cardTimerOff.setVisibility(View.GONE);


        // Follow-me requires power "on".
        if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.VISIBLE);
            count++;
            setupFollowMe();
            noFeatureVisible = 0;
        } else {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.GONE);
        }

        // The group below needs both the newer BI11 flag and protocol 2. Otherwise all four of its
        // cards are hidden.
        if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            if (entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {

                // Objects.equals is used so a null mode hides these cards instead of throwing.
                if (Objects.equals(entityDevice.entityDeviceMiniSplit.getMode(), "cool") ||
                        Objects.equals(entityDevice.entityDeviceMiniSplit.getMode(), "fan") ||
                        Objects.equals(entityDevice.entityDeviceMiniSplit.getMode(), "dry")) {
                    count++;
                    binding.ctrlBottomSheet.cardBreezAway.setVisibility(View.VISIBLE);
                    setupCardBreezeAway();

                } else
                    binding.ctrlBottomSheet.cardBreezAway.setVisibility(View.GONE);

                if(Objects.equals(entityDevice.entityDeviceMiniSplit.getMode(), "cool")){
                    count++;
                    binding.ctrlBottomSheet.cardEcoMode.setVisibility(View.VISIBLE);
                    setUpEcoMode();
                }else
                    binding.ctrlBottomSheet.cardEcoMode.setVisibility(View.GONE);

                if(Objects.equals(entityDevice.entityDeviceMiniSplit.getMode(), "dry")){
                    count++;
                    binding.ctrlBottomSheet.cardCustomDry.setVisibility(View.VISIBLE);
                    setUpCustomDry();
                }else
                    binding.ctrlBottomSheet.cardCustomDry.setVisibility(View.GONE);
            } else {
                binding.ctrlBottomSheet.cardEcoMode.setVisibility(View.GONE);
                binding.ctrlBottomSheet.cardBreezAway.setVisibility(View.GONE);
                binding.ctrlBottomSheet.cardCustomDry.setVisibility(View.GONE);
            }


            // Self clean is shown whenever the outer condition holds, even with the unit off.
            binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.VISIBLE);
            count++;

            setUpClean();

            // The active-clean state is pushed out only while doesSendActiveCleaningBroadcost is
            // set.
            if (doesSendActiveCleaningBroadcost) {
                onActiveCleanStatusChange(entityDevice.entityDeviceMiniSplit.getDevActiveClean()==1);
            }
            noFeatureVisible = 0;

        } else {
            binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.GONE);
            binding.ctrlBottomSheet.cardEcoMode.setVisibility(View.GONE);
            binding.ctrlBottomSheet.cardBreezAway.setVisibility(View.GONE);
            binding.ctrlBottomSheet.cardCustomDry.setVisibility(View.GONE);

        }

        // Wrap mode and row size of the bottom panel depend on how many cards are shown
        if (count >= 10) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(1);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
        } else if (count >= 9) {
            // Exactly nine cards use wrap mode 2 with five per row.
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(2);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
        } else if (count > 6) {
            // Seven or eight cards use wrap mode 1 with four per row, and exactly six use wrap
            // mode 2 with three per row.
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(1);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(4);
        } else if (count > 5) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(2);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(3);
        } else {
            // Five or fewer cards, including zero, use wrap mode 1 with five per row.
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(1);
        }

        binding.ctrlBottomSheet.bottomTray.setVisibility(noFeatureVisible == 0 ? View.VISIBLE : View.GONE);
    }

}
