package com.brinono.app.cielohome.fragments;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheet;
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
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.google.gson.Gson;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import java.util.Arrays;
import java.util.List;

/**
 * Control screen for one mini-split unit. Handlers change entityDevice.entityDeviceMiniSplit first
 * and then call the base class to send the updated state.
 */
public class FragmentAc extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, MqttCommunicationCallBack, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {
    /**
     * Action codes passed to actionWithDynamic and actionWithIncDec. They tell the base class
     * which change triggered the send.
     */
    public static int ACTION_FAN_SPEED = 2;
    public static int ACTION_MAX_PRESET = 6;
    public static int ACTION_TEMP = 1;
    private Context _context;
    private ActionController actionController;
    private AppProgressDialogs appProgressDialogs;
    private FragmentAcControlBinding binding;
    private CountDownTimerCustom countDownTimerCustom;
    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;
    private NetworkClient networkClient;
    /**
     * Kind of the latest user action. It starts as NONE, and each handler sets it before the state
     * is sent.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;

    @Override
    public void closeBgOverlay() {
        // The power-off card is re-enabled first, so this happens even when no sheet is found.
        binding.cardPowerOff.setEnabled(true);
        ACBottomSheet sheet = (ACBottomSheet) getChildFragmentManager().findFragmentByTag("modeAcBottomSheet");
        if (sheet == null) {
            return;
        }
        if (sheet.isAdded()) {
            // dismissAllowingStateLoss does not throw when the fragment state has already been
            // saved, as plain dismiss would.
            sheet.dismissAllowingStateLoss();
        }

    }

    @Override
    public void closeTimerScreen() {
        // Copying the field to a local makes the null check and the cancel use the same reference.
        CountDownTimerCustom countDownTimerCustom = this.countDownTimerCustom;
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }


        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_down);
        binding.timerView.rltTimerScreen.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden only when the slide finishes. Hiding it earlier would cut the
                // animation off.
                binding.timerView.rltTimerScreen.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.cardPowerOff.setVisibility(View.VISIBLE);
    }

    @Override
    public void continueNextPermissionDenied(List<PermissionDeniedResponse> list) {
        checkIfPermissionPermanentlyDenied(requireContext(), list, this);
    }

    @Override
    public void deleteTimerRequest(boolean isForceDeleteTimerRequest) {
        // Without the force flag, nothing is sent unless the device has both a timer-enabled flag
        // and a schedule id stored.
        if (willDeleteOldTimerData) {
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.IS_TIMER_ENABLED.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }

            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }
        }

        // A forced request with willDeleteOldTimerData false skips those checks, so the schedule
        // id sent may be the empty marker.
        if (willDeleteOldTimerData || isForceDeleteTimerRequest) {

            ReqDeleteSchedule payload = new ReqDeleteSchedule();
            payload.setScheduleId(entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils.EMPTY_VALUES));
            payload.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());

            // A missing creation time is read as "0".
            payload.setLastUpdatedAt(AppUtils.convertStringToLong(entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(), "0")));
            AppUtils.logMsg("INVALID_CALLBACK_ACTION", new Gson().toJson(payload));

            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.deleteDeviceTimer(payload, 5);
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction dialogAction, String... ags) {
        if (dialogAction == EnumAppAlertAction.DISABLE_ECO_MODE_ON_TEMP_CHANGE) {
            // Cancel only redraws the main screen. The new temperature from the arc goes into the
            // model only on OK.
            setUpGuiMainScreen();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction dialogAction, String... ags) {
        // after the active clean reminder, go back.
        if (dialogAction == EnumAppAlertAction.ACTIVE_CLEAN_IMPORTANT && getActivity() != null) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction dialogAction, String... ags) {
        if (dialogAction == EnumAppAlertAction.TIMER_CONFIRMATION_MSG) {
            if (isWifiConnected()) {
                // The flag is cleared so deleteTimerRequest skips its stored-timer checks and
                // sends the delete because of the force flag.
                willDeleteOldTimerData = false;
                deleteTimerRequest(true);
            } else {
                showDialog(1);
            }
        } else if (dialogAction == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen();
        } else if (dialogAction == EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP) {
            doComfyMaxAction(false);
        } else if (dialogAction == EnumAppAlertAction.COMFY_MAX_ALLOWED) {
            doComfyMaxAction(false);
        } else if (dialogAction == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            doComfyAction(false);
        } else if (dialogAction == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP) {
            doComfyAction(false);
        } else if (dialogAction == EnumAppAlertAction.DISABLE_ECO_MODE_ON_TEMP_CHANGE) {

            // Eco mode is turned off in the model before the temperature is stored, so the
            // following send carries both changes.
            disableEcoMode();

            // set temperature.
            entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);
            actionWithDynamic(ACTION_TEMP, false, false);
        } else if (dialogAction == EnumAppAlertAction.ACTIVE_CLEAN_WARNING) {
            proceedSelfCleanAction(1);
        } else if (dialogAction == EnumAppAlertAction.ACTION_FAILED) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        } else if (dialogAction == EnumAppAlertAction.CONFIRMATION_OF_TURBO) {
            // Eco and breeze-away are cleared in the model before turbo is applied.
            entityDevice.entityDeviceMiniSplit.setDevEcoMode(0);
            entityDevice.entityDeviceMiniSplit.setDevBreezAway(0);
            goToTurbo();
        } else if (dialogAction == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_BREEZE_AWAY || dialogAction == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_ECO_MODE) {
            // Turbo is cleared and its card refreshed before the other feature starts. The dialog
            // type decides which feature follows.
            entityDevice.entityDeviceMiniSplit.setTurbo("off");
            setUpTurbo();

            if (dialogAction == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_ECO_MODE) {
                goToEcoMode();
            } else {
                goToBreezeAway();
            }
        } else if (dialogAction == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_CUSTOM_DRY_BEFORE_BREEZE_AWAY) {
            entityDevice.entityDeviceMiniSplit.setDevCustomDry(0);
            setUpCustomDry();
            goToBreezeAway();
        } else if (dialogAction == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_BREEZE_AWAY_BEFORE_CUSTOM_DRY) {
            // data must be a String of two integers joined by ':'. Anything else makes parseInt or
            // the index throw. For example, "3:7" gives i1 = 3 and i2 = 7, which are passed
            // swapped as (7, 3).
            String actionToProceed = (String) data;
            String[] split = actionToProceed.split(":");
            int i1 = Integer.parseInt(split[0]);
            int i2 = Integer.parseInt(split[1]);
            // Breeze-away goes off in the model and on its card before custom dry starts.
            entityDevice.entityDeviceMiniSplit.setDevBreezAway(0);
            setupCardBreezeAway();
            proceedCustomDryAction(i2, i1);
        }
    }

    @Override
    public void doActionLight() {
        // The guards run in this order: blocked states, power off, no Wi-Fi, then device offline.
        // Each one returns before the model changes.
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            return;
        }

        // check internet connection
        if (!isWifiConnected()) {
            showNetworkError(_context);
            return;
        } else if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
            showOfflineMsg(_context);
            return;
        }

        enumActionType = EnumAcActionPerformed.LIGHT;

        String[] lightFeature = getLightFeature(entityAppliance.getDisplayLight());

        // With several light values, "off" moves to the first value and any other value moves to
        // the second. With only one value, that value is set directly. For example, values [A, B]
        // and light "off" give A, while light A or B gives B.
        if (lightFeature.length > 1) {
            actionController.ligtMode = Arrays.asList(lightFeature);
            // change light mode.
            if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off")) {
                entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(0));

            } else {
                entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(1));
            }
        } else {
            entityDevice.entityDeviceMiniSplit.setLight(entityAppliance.getDisplayLight());
        }

        // check freeze point.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            disableFpIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
        }

        // check turbo mode.
        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            disableTurboIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
        }

        // setUpLight refreshes the card, then generateAcString builds the command from the updated
        // model.
        setUpLight();
        generateAcString();
    }

    @Override
    public void doActionWithFanSpeed(MTFSModel mtfsModel) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                processToFanSpeedAction(mtfsModel, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedDec() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // The model holds the token "dec" rather than a speed level. "inc" and "fanspeed"
                // in the sibling handlers follow the same pattern.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("dec");
                actionWithIncDec(ACTION_FAN_SPEED);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedInc() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                actionWithIncDec(ACTION_FAN_SPEED);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedSingle() {

        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                actionWithIncDec(ACTION_FAN_SPEED);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Applies a stored preset. The actionController parameter, not the field, supplies
     * uIRulesVisibility here. The method returns without any change when presetId matches no
     * preset in the device's list.
     */
    public void doActionWithMaxPreset(int presetAction, int presetId, ActionController actionController) {


        ResBreezMaxPreset list = DeviceSettingMsgUtils.INSTANCE.getSelectedPresetFromList(entityDevice.entityDeviceMiniSplit.getResBreezMaxList(), presetId);

        if (list == null) {
            return;
        }

        // Power and mode are captured before any change, so follow-me is cleared only when one of
        // them actually changed.
        String oldPerformedPower = entityDevice.entityDeviceMiniSplit.getPower();
        String oldPerformedMode = entityDevice.entityDeviceMiniSplit.getMode();

        // turn turbo off.
        entityDevice.entityDeviceMiniSplit.setTurbo("off");

        // ----- PRESET CHANGE -----
        String presetMode = list.getMode();
        // Turbo off and the active preset id are set on every path, including presetAction 1.
        entityDevice.entityDeviceMiniSplit.setActivePresetId(presetId);

        // With presetAction 1, the preset only decides power: mode "off" powers the unit off, and
        // anything else powers it on.
        if (presetAction == 1) {

            enumActionType = EnumAcActionPerformed.POWER;

            if (presetMode.equals("off")) {
                doPowerOffAction(true, entityDevice.entityDeviceMiniSplit.getPower());
            } else {
                doPowerOnAction();
            }
        } else {

            // "smart mode" stays close to the current mode and takes temperature and fan speed
            // from the matching side of the preset. A powered-off unit is switched on, and the
            // action then counts as POWER.
            if (presetMode.equals("smart mode")) {

                if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                    enumActionType = EnumAcActionPerformed.POWER;
                    entityDevice.entityDeviceMiniSplit.setPower("on");
                } else {
                    enumActionType = EnumAcActionPerformed.MODE;
                }

                if (entityDevice.entityDeviceMiniSplit.getMode().equals("fan")) {

                    // When either uIRulesVisibility[0] or [2] is 0, the mode becomes cool.
                    // Otherwise it stays fan (or dry below) but still takes the cool values.
                    if (actionController.uIRulesVisibility[0] == 0 || actionController.uIRulesVisibility[2] == 0) {
                        entityDevice.entityDeviceMiniSplit.setMode("cool");
                    }

                    entityDevice.entityDeviceMiniSplit.setTemp(list.getCoolTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(list.getCoolFanSpeed());
                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("dry")) {

                    if (actionController.uIRulesVisibility[0] == 0 || actionController.uIRulesVisibility[2] == 0) {
                        entityDevice.entityDeviceMiniSplit.setMode("cool");
                    }

                    entityDevice.entityDeviceMiniSplit.setTemp(list.getCoolTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(list.getCoolFanSpeed());
                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("auto")) {

                    // Both values end up as absolute distances from the room temperature. For
                    // example, room 24, cool 22 and heat 26 give 2 and 2, and the tie goes to cool
                    // because of <=. Room 20, cool 24 and heat 21 give 4 and 1, so heat wins.
                    int getCoolVal, getHeatVal;

                    getCoolVal = list.getCoolTemp() - entityDevice.deviceBasicInfo.getRoomTemp();

                    getHeatVal = list.getHeatTemp() - entityDevice.deviceBasicInfo.getRoomTemp();

                    if (entityDevice.deviceBasicInfo.getRoomTemp() >= list.getCoolTemp()) {
                        getCoolVal = entityDevice.deviceBasicInfo.getRoomTemp() - list.getCoolTemp();
                    }

                    if (entityDevice.deviceBasicInfo.getRoomTemp() >= list.getHeatTemp()) {
                        getHeatVal = entityDevice.deviceBasicInfo.getRoomTemp() - list.getHeatTemp();
                    }

                    // pick the preset side whose target is closer to the room temperature.
                    if (actionController.uIRulesVisibility[0] != 0 && actionController.uIRulesVisibility[2] != 0) {
                        if (getCoolVal <= getHeatVal) {
                            entityDevice.entityDeviceMiniSplit.setTemp(list.getCoolTemp());
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(list.getCoolFanSpeed());
                        } else {
                            entityDevice.entityDeviceMiniSplit.setTemp(list.getHeatTemp());
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(list.getHeatFanSpeed());
                        }
                    } else {
                        // If either visibility flag is 0, auto is replaced by the chosen cool or
                        // heat mode. Otherwise auto stays and only the temperature and fan speed
                        // change.
                        if (getCoolVal <= getHeatVal) {
                            entityDevice.entityDeviceMiniSplit.setMode("cool");
                            entityDevice.entityDeviceMiniSplit.setTemp(list.getCoolTemp());
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(list.getCoolFanSpeed());
                        } else {
                            entityDevice.entityDeviceMiniSplit.setMode("heat");
                            entityDevice.entityDeviceMiniSplit.setTemp(list.getHeatTemp());
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(list.getHeatFanSpeed());
                        }
                    }

                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("cool")) {
                    entityDevice.entityDeviceMiniSplit.setMode("cool");
                    entityDevice.entityDeviceMiniSplit.setTemp(list.getCoolTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(list.getCoolFanSpeed());
                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("heat")) {
                    entityDevice.entityDeviceMiniSplit.setMode("heat");
                    entityDevice.entityDeviceMiniSplit.setTemp(list.getHeatTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(list.getHeatFanSpeed());
                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("freezepoint")) {
                    // Freezepoint is replaced by heat with the heat values. Any mode not listed
                    // keeps its mode, temperature and fan speed, but the preset is still sent.
                    entityDevice.entityDeviceMiniSplit.setMode("heat");
                    entityDevice.entityDeviceMiniSplit.setTemp(list.getHeatTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(list.getHeatFanSpeed());
                }

                if (!oldPerformedMode.equals(entityDevice.entityDeviceMiniSplit.getMode()) || !oldPerformedPower.equals(entityDevice.entityDeviceMiniSplit.getPower())) {
                    entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                }

                actionWithDynamic(ACTION_MAX_PRESET, false, false);
            } else if (list.getMode().equals("on") || list.getMode().equals("off")) {
                enumActionType = EnumAcActionPerformed.POWER;

                if (list.getMode().equals("on")) {
                    doPowerOnAction();
                } else {
                    doPowerOffAction(true, entityDevice.entityDeviceMiniSplit.getPower());
                }
            } else {
                // Any other preset mode is set as is and always takes the cool temperature and fan
                // speed. TEMP becomes POWER when the unit was off.
                enumActionType = EnumAcActionPerformed.TEMP;

                if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                    enumActionType = EnumAcActionPerformed.POWER;
                    entityDevice.entityDeviceMiniSplit.setPower("on");
                }

                entityDevice.entityDeviceMiniSplit.setMode(list.getMode());
                entityDevice.entityDeviceMiniSplit.setTemp(list.getCoolTemp());
                entityDevice.entityDeviceMiniSplit.setFanSpeed(list.getCoolFanSpeed());


                if (!oldPerformedMode.equals(entityDevice.entityDeviceMiniSplit.getMode()) || !oldPerformedPower.equals(entityDevice.entityDeviceMiniSplit.getPower())) {
                    entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                }

                actionWithDynamic(ACTION_MAX_PRESET, false, false);
            }
        }
    }
}
