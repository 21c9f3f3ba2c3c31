package com.brinono.app.cielohome.edge.ui.controller;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.MiniSplitBaseController;
import com.brinono.app.cielohome.databinding.FragmentEdgeControllerBinding;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.control.ActionGenerationType;
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView;
import com.brinono.smart.app.accontroller.control.MiniSplitActionType;
import com.brinono.smart.app.accontroller.control.presenter.MiniSplitControllerPresenter;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CieloProductUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;

/**
 * Mini-split edge controller. Handles the user actions for mode, swing, temperature,
 * comfy, FP, power and turbo, and builds the bottom sheet controls.
 */
public class MiniSplitEdgeController extends MiniSplitBaseController implements SeekArc.OnSeekArcChangeListener, MqttCommunicationCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule, CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, IMiniSplitControllerView {


    private FragmentEdgeControllerBinding binding;
    private CieloMiniSplitDeviceModel entityDevice;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private Context _context;

    private MiniSplitControllerPresenter miniSplitPresenter;

    private EntityAppliance entityAppliance;

    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;

    //region : Action Methods
    @Override
    public void doActionWithModeInc() {
        // Every action returns silently, with no message, while either flag is set. The network
        // check comes before the online check, so a missing Wi-Fi connection is reported even for
        // an offline device.
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            // A device status of 0 means offline; any other value lets the action through.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // The marker is stored on the device model before the presenter call, which passes
                // no mode value itself.
                entityDevice.entityDeviceMiniSplit.setMode("inc");
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                        MiniSplitActionType.ACTION_MODE,
                        false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithModeSingle() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                showOfflineMsg(_context);
            else {
                entityDevice.entityDeviceMiniSplit.setMode("mode");
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.STATIC,
                        MiniSplitActionType.ACTION_MODE,
                        false);
            }

        } else showNetworkError(_context);
    }

    @Override
    public void doActionWithSwingPosition(boolean isHorizontal) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        // The dual-swing sheet takes precedence and ignores isHorizontal: it shows the vertical
        // and horizontal lists together. The return keeps the tray and index logic below from also
        // running.
        if (this.acBottomSheetEnumSetting == ACBottomSheetEnumSetting.DUAL_SWING) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    showRcvDualSwingItemsList(miniSplitPresenter.activeSwing(entityDevice.entityDeviceMiniSplit.getSwing(), true),
                            miniSplitPresenter.activeSwingHorizontal(entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), true),
                            EnumComfyType.NONE);
                }
            } else showNetworkError(_context);
            return;
        }

        boolean shouldDisplayTray = entityAppliance.doesShowSwingTray();
        // An empty swing string splits into one element, and so does "a:" because trailing empty
        // parts are dropped. Both take the index path below; "a:b" gives 2 and shows the list.
        String applianceSwingValue = entityAppliance.getApplianceSwing();

        String currentSwingValue = entityDevice.entityDeviceMiniSplit.getSwing();
        // Unlike the index path, the tray and multi-position lists open without the Wi-Fi or
        // online checks. Only choosing an item reaches the device.
        if (shouldDisplayTray) {
            if (isHorizontal) {
                showRcvItemsList(miniSplitPresenter.activeSwingHorizontal(currentSwingValue, true), currentSwingValue, EnumComfyType.NONE);
            } else {
                showRcvItemsList(miniSplitPresenter.activeSwing(currentSwingValue, true), currentSwingValue, EnumComfyType.NONE);
            }
        } else {
            // several swing positions are listed; a single one is stepped through by index
            if (applianceSwingValue.split(":").length > 1) {
                if (isHorizontal) {
                    showRcvItemsList(miniSplitPresenter.activeSwingHorizontal(currentSwingValue, true), currentSwingValue, EnumComfyType.NONE);
                } else {
                    showRcvItemsList(miniSplitPresenter.activeSwing(currentSwingValue, true), currentSwingValue, EnumComfyType.NONE);
                }
            } else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                    } else {
                        processToSwingPositionViaIndex(isHorizontal);
                    }
                } else showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithSwingPositionSingle(boolean isHorizontal) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                if (isHorizontal) {
                    // These markers set on the model are sent as increment/decrement actions
                    // rather than concrete positions.
                    entityDevice.entityDeviceMiniSplit.setSwingHorizontal("swinginternal");
                    miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                            MiniSplitActionType.ACTION_HORIZONTAL_SWING,
                            false);
                } else {
                    entityDevice.entityDeviceMiniSplit.setSwing("swing");
                    miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                            MiniSplitActionType.ACTION_SWING,
                            false);
                }
            }
        } else showNetworkError(_context);
    }

    @Override
    public void doActionWithTempDec() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        // The sync dialog is checked before connectivity, so it can appear even without Wi-Fi or
        // with the device offline.
        if (isSyncDialogWillShow()) {
            showDialogForScreenLessTempValue();
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    performScreenLessAction(false);
                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithTempInc() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isSyncDialogWillShow()) {
            showDialogForScreenLessTempValue();
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    performScreenLessAction(true);
                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doComfyAction(boolean isTempSelection) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        // With no active comfy or humidity rule, the tap is ignored without feedback.
        ResMyRules.MyRules myRules = miniSplitPresenter.activeComfyTempOrHumidity();
        if (myRules == null) return;
        if (isTempSelection) {
            // On SMART_BREEZ_EDGE, temperature and humidity comfy rules share one list. Elsewhere
            // only temperature comfy rules are counted. A picker is offered only when more than
            // one rule exists.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
                if ((myRules.getRuleType() == AppUtils.TYPE_COMFY || myRules.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY)
                        && miniSplitPresenter.deviceRuleListingModel().getComfyAndHumidity().size() > 1) {
                    // An enabled rule skips the picker and re-enters with false, which goes
                    // straight to the Wi-Fi/online checks and the comfy action. The false path
                    // never recurses, so this cannot loop.
                    if (myRules.getIsEnabled() == 1) doComfyAction(false);
                    else {
                        // Only this branch records DUAL_COMFY. doActionWithSwingPosition reads the
                        // same field for DUAL_SWING, so the value left here affects later swing
                        // taps.
                        this.acBottomSheetEnumSetting = ACBottomSheetEnumSetting.DUAL_COMFY;
                        openRcvWithOverlay(miniSplitPresenter.getDevDisplayList(true, 7));
                    }
                } else {
                    // The last argument is 1 only when the current mode equals the Freeze Point
                    // default value; otherwise it is 0. getMode() must be non-null. A null message
                    // means nothing blocks comfy, and the action proceeds.
                    String resMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context,
                            myRules.getRuleType(),
                            entityDevice.entityDeviceMiniSplit,
                            entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                    if (resMsg == null) {
                        doComfyAction(false);
                    } else {
                        displayComfyAlertMsg(resMsg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                    }
                }
            } else {
                if (myRules.getRuleType() == AppUtils.TYPE_COMFY
                        && miniSplitPresenter.deviceRuleListingModel().getComfyTemp().size() > 1) {
                    if (myRules.getIsEnabled() == 1) doComfyAction(false);
                    else {
                        MyDevRule myDevRule = new MyDevRule.MyDevRuleBuilder().build();
                        openRcvWithOverlay(myDevRule.getDevDisplayList(true, 7,
                                miniSplitPresenter.deviceRuleListingModel().getComfyTemp(), _context, false));
                    }
                } else {
                    String resMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context,
                            myRules.getRuleType(),
                            entityDevice.entityDeviceMiniSplit,
                            entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                    if (resMsg == null) {
                        doComfyAction(false);
                    } else {
                        displayComfyAlertMsg(resMsg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                    }
                }
            }
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    doProceedComfyAction(AppUtils.TYPE_COMFY);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doComfyMaxAction(boolean isTempSelection) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        // With no active Comfy Max rule, the tap is ignored without feedback.
        ResMyRules.MyRules myRules = miniSplitPresenter.activeComfyMax();
        if (myRules == null) return;
        if (isTempSelection) {
            // The picker is offered only when there is more than one Comfy Max rule. An enabled
            // rule bypasses it and runs the action directly.
            if (miniSplitPresenter.deviceRuleListingModel().getComfyMax().size() > 1) {
                if (myRules.getIsEnabled() == 1) {
                    doComfyMaxAction(false);
                } else {
                    MyDevRule myDevRule = new MyDevRule.MyDevRuleBuilder().build();
                    openRcvWithOverlay(myDevRule.getDevRuleMaxDisplayList(true, 9,
                            miniSplitPresenter.deviceRuleListingModel().getComfyMax(), _context));
                }
            } else {
                String resMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX,
                        entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (resMsg == null) doComfyMaxAction(false);
                else displayComfyAlertMsg(resMsg, EnumAppAlertAction.COMFY_MAX_ALLOWED);
            }
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    // Comfy Max clears follow-me and refreshes its card before the comfy request
                    // is built, so both changes are in the model when doProceedComfyAction runs.
                    entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                    onFollowMeValue();
                    doProceedComfyAction(AppUtils.TYPE_COMFY_MAX);
                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doFpAction() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                processToFpAction();
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doPowerOffAction(boolean isSynchroRequest, String waitDateTime) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) showOfflineMsg(_context);
            else {
                // The new power state is written to the model first, and the presenter receives
                // the value read back from it.
                entityDevice.entityDeviceMiniSplit.setPower("off");
                miniSplitPresenter.doPowerAction(false, entityDevice.entityDeviceMiniSplit.getPower());
            }
        } else showNetworkError(_context);
    }

    @Override
    public void doPowerOnAction() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                showOfflineMsg(_context);
            else {
                entityDevice.entityDeviceMiniSplit.setPower("on");
                miniSplitPresenter.doPowerAction(false, entityDevice.entityDeviceMiniSplit.getPower());
            }
        } else showNetworkError(_context);
    }

    @Override
    public void doTurboAction() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                showOfflineMsg(_context);
            else {
                proceedToTurboAction();
            }
        } else showNetworkError(_context);
    }


    // endregion

    /**
     * assigning values to LED, FP, Turbo, Comfy, ComfyMax, Timer, and FollowMe
     */
    @Override
    public void initBottomSheetMenu() {
        // 1 marks a card that is hidden
        int intDisplayLight = 0;
        int intDisplayFp = 0;
        int intDisplayTurbo = 0;
        int intDisplayComfy = 0;
        int intDisplayComfyMax = 0;
        int intDisplayFollowMe = 0;
        int intDisplayTimer = 0;
        int intDisplayFresh = 0;
        int intDisplaySleep = 0;
        int intDisplaySilence = 0;
        int intDisplaySelfClean = 0;

        int displayMenuCounter = 0;
        // LED
        if (entityAppliance.getIsDisplayLight() == 1) {
            // getPower() must be non-null here and in the FP, Turbo and Follow-me checks.
            if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
                intDisplayLight = 1;
            } else {
                binding.ctrlBottomSheet.cardLed.setVisibility(View.VISIBLE);
                displayMenuCounter++;
            }
            // The LED value is refreshed whenever the appliance supports the LED, even when the
            // card is hidden because power is off.
            onLightValue();

        } else {
            binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
            intDisplayLight = 1;
        }
        // A display flag of 0 or power "off" hides FP. Any other flag value than 1 also ends up
        // hidden through the inner else.
        if (entityAppliance.getIsFreezePointDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
            intDisplayFp = 1;
        } else {
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                // Support depends on the device and its FP try counter; Turbo below uses its own
                // try counter.
                if(CieloMiniSplitProductsUtils.INSTANCE.isFpAndTurboFeatureSupported(entityDevice,entityDevice.entityDeviceMiniSplit.getFpTryCounter())){
                    // setting fp settings
                    displayMenuCounter++;
                    binding.ctrlBottomSheet.cardFp.setVisibility(View.VISIBLE);
                    setUpFp();
                }else{
                    binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
                    intDisplayFp = 1;
                }

            } else {
                binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
                intDisplayFp = 1;
            }
        }
        if (entityAppliance.getIsTurboDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
            intDisplayTurbo = 1;
        } else {
            if (entityAppliance.getIsTurboDisplay() == 1) {
                if(CieloMiniSplitProductsUtils.INSTANCE.isFpAndTurboFeatureSupported(entityDevice,entityDevice.entityDeviceMiniSplit.getTurboTryCounter())){
                    binding.ctrlBottomSheet.cardTurbo.setVisibility(View.VISIBLE);
                    displayMenuCounter++;

                    onTurboValue();
                }else{
                    binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
                    intDisplayTurbo = 1;
                }

            } else {
                binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
                intDisplayTurbo = 1;

            }
        }

        boolean isComfyShouldDisplay = miniSplitPresenter.willComfyOrHumidityDisplayToUser();
        if (isComfyShouldDisplay) {
            binding.ctrlBottomSheet.cardComfy.setVisibility(View.VISIBLE);
            displayMenuCounter++;

            onComfyTempOrHumidityValue();

        } else {
            binding.ctrlBottomSheet.cardComfy.setVisibility(View.GONE);
            intDisplayComfy = 1;
        }
        boolean isComfyMaxShouldDisplay = miniSplitPresenter.willComfyMaxDisplayToUser();
        if (isComfyMaxShouldDisplay) {
            binding.ctrlBottomSheet.cardComfyMax.setVisibility(View.VISIBLE);
            displayMenuCounter++;
            onComfyMaxValue();
        } else {
            binding.ctrlBottomSheet.cardComfyMax.setVisibility(View.GONE);

            intDisplayComfyMax = 1;
        }

        boolean isDisplayTimer = new CieloProductUtils.CieloProductBuilder().build().isTimerFeatureWillDisplay(entityDevice);

        // Timer visibility does not depend on power, so it can be the only card shown while the
        // unit is off.
        if (isDisplayTimer) {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.VISIBLE);

            // SMART_REMOTE devices relabel the timer card as "timer on".
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.ctrlBottomSheet.txtTimer.setText(_context.getString(R.string.str_timer_on));
            }
            displayMenuCounter++;
            onTimerValue();
        } else {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.GONE);
            intDisplayTimer = 1;
        }


        // The timer-off card is always hidden and has no flag, so it plays no part in the tray
        // decision below.
        binding.ctrlBottomSheet.cardTimerOff.setVisibility(View.GONE);

        if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            // Follow-me needs power to be exactly "on", while the other cards only test for "off".
            // A power value that is neither therefore shows LED, FP and Turbo but hides Follow-me.
            if (entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
                binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.VISIBLE);
                displayMenuCounter++;
                onFollowMeValue();
            } else {
                binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.GONE);
                intDisplayFollowMe = 1;

            }
        } else {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.GONE);
            intDisplayFollowMe = 1;
        }

        // Fresh, Sleep, Silence and Self Clean are always hidden here, so their flags are always 1
        // and never keep the tray open.
        binding.ctrlBottomSheet.cardFresh.setVisibility(View.GONE);
        intDisplayFresh = 1;

        binding.ctrlBottomSheet.cardSleep.setVisibility(View.GONE);
        intDisplaySleep = 1;
        binding.ctrlBottomSheet.cardSilence.setVisibility(View.GONE);
        intDisplaySilence = 1;
        binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.GONE);
        intDisplaySelfClean = 1;


        // Seven cards at most can be counted (LED, FP, Turbo, Comfy, ComfyMax, Timer, FollowMe).
        // Seven wraps as rows of 4 and 3. Exactly six uses aligned rows of 3, giving 3 and 3. Five
        // or fewer fit one chained row of up to 5.
        if (displayMenuCounter > 6) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_CHAIN);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(4);
        } else if (displayMenuCounter > 5) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_ALIGNED);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(3);
        } else {
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_CHAIN);
        }

        // the tray is hidden only when every card is hidden
        if (intDisplayLight == 1 && intDisplayFp == 1 &&
                intDisplayTurbo == 1 && intDisplayComfy == 1 && intDisplayComfyMax == 1 &&
                intDisplayTimer == 1 && intDisplayFollowMe == 1 && intDisplayFresh == 1 && intDisplaySleep == 1 &&
                intDisplaySilence == 1 && intDisplaySelfClean == 1) {
            // This holds exactly when displayMenuCounter is 0, because every visible card
            // increments the counter and every hidden one sets its flag.
            binding.ctrlBottomSheet.bottomTray.setVisibility(View.GONE);
        } else {
            binding.ctrlBottomSheet.bottomTray.setVisibility(View.VISIBLE);
        }
    }
}
