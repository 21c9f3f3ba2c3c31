package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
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
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment for the AC control screen. Almost every user action passes the same gates in the same
 * order: it returns silently in vacation mode or when willDisableBehindActions is set, shows a
 * network error without Wi-Fi, and shows the offline message when the device status is 0. Only
 * then is a command built.
 */
public class FragmentAc extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished,
        IOnBaseStringListener2, MqttCommunicationCallBack, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule,
        CallbackAppAlertBuilder, DialogInterface.OnDismissListener, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver, BreeziActionSelectionInterface {

    public static int ACTION_MODE = 4;
    public static int ACTION_SWING = 3;
    public static int ACTION_HORIZONTAL_SWING = 7;
    private int timerType;

    private ActionController actionController;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private FragmentAcControlBinding binding;
    private Context _context;
    private EntityAppliance entityAppliance;
    private DeviceRulesListingModel deviceRulesListingModel;
    private ResMyRules.MyRules myDevRanges;
    private CieloMiniSplitDeviceModel entityDevice;
    @Inject
    DeviceRepository deviceRepository;
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    private boolean internalSwingSupported = false;
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;

    /**
     * The rule check and the null check run before any state changes. The active preset id is
     * cleared before the connectivity checks, so it is reset even when no command goes out.
     */
    @Override
    public void doActionWithMode(MTFSModel mtfsModel) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        // The length check keeps index 3 from being read on arrays shorter than four entries. A 0
        // at index 3 blocks the action.
        if (actionController.uIRulesVisibility.length > 3) {
            if (actionController.uIRulesVisibility[3] == 0) return;
        }
        if (mtfsModel == null) return;

        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                processModeAction(mtfsModel, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * The mode field is set to the step token "dec", not a mode name, before ACTION_MODE is
     * dispatched.
     */
    @Override
    public void doActionWithModeDec() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setMode("dec");
                    actionWithDynamic(ACTION_MODE, false, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * The mode field is set to the step token "inc" before ACTION_MODE is dispatched.
     */
    @Override
    public void doActionWithModeInc() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setMode("inc");
                    actionWithDynamic(ACTION_MODE, false, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * The token "mode" is stored before the static ACTION_MODE dispatch.
     */
    @Override
    public void doActionWithModeSingle() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setMode("mode");
                    actionWithStatic(ACTION_MODE);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * In the dual-swing setting, both vertical and horizontal values go into one list. Otherwise a
     * list is shown when the tray flag is set or when several positions exist. Only the direct
     * step checks connectivity; showing a list does not.
     */
    @Override
    public void doActionWithSwingPosition(boolean isHorizontalSwing) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (acBottomSheetEnumSetting == ACBottomSheetEnumSetting.DUAL_SWING) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    showDualSwingList(_context,
                            internalSwingSupported,
                            entityAppliance.getApplianceSwing(),
                            entityAppliance.getApplianceHorizontalSwing(),
                            entityDevice.entityDeviceMiniSplit.getSwing(),
                            entityDevice.entityDeviceMiniSplit.getSwingHorizontal(),
                            EnumComfyType.NONE);
                }
            } else {
                showNetworkError(_context);
            }
        } else {

            boolean doesShowSwingTray = entityAppliance.doesShowSwingTray();
            String swingStr = entityAppliance.getApplianceSwing();
            String deviceSwingStr = entityDevice.entityDeviceMiniSplit.getSwing();
            if (doesShowSwingTray) {
                showSwingList(_context, swingStr, deviceSwingStr, EnumComfyType.NONE, isHorizontalSwing);
            } else {
                // A value with no ':' splits to length 1 and steps the position directly. A value
                // such as "a:b:c" splits into 3 parts and opens the list.
                if (swingStr.split(":").length <= 1 && !doesShowSwingTray) {
                    if (isWifiConnected()) {
                        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                            showOfflineMsg(_context);
                        } else {
                            processToSwingPositionViaIndex(false, isHorizontalSwing);
                        }
                    } else {
                        showNetworkError(_context);
                    }
                } else {
                    showSwingList(_context, swingStr, deviceSwingStr, EnumComfyType.NONE, isHorizontalSwing);
                }
            }
        }
    }

    /**
     * The swing field takes the token "swinginternal" for horizontal or "swing" for vertical,
     * matching the ACTION_HORIZONTAL_SWING or ACTION_SWING code sent with it.
     */
    @Override
    public void doActionWithSwingPositionSingle(boolean isHorizontalSwing) {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    if (isHorizontalSwing) {
                        entityDevice.entityDeviceMiniSplit.setSwingHorizontal("swinginternal");
                        actionWithIncDec(ACTION_HORIZONTAL_SWING);
                    } else {
                        entityDevice.entityDeviceMiniSplit.setSwing("swing");
                        actionWithIncDec(ACTION_SWING);
                    }
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * On a screenless unit that is not yet synced, the sync dialog is shown and nothing is sent.
     * This check comes before the Wi-Fi check.
     */
    @Override
    public void doActionWithTempDec() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isSyncDialogWillShow()) {
                showDialogForScreenLessTempValue();
                return;
            }
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    performScreenLessAction(false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithTempInc() {
        if (isVocationModeAvailable || willDisableBehindActions) if (true) return;
        // Same sync gate as doActionWithTempDec.
        if (isSyncDialogWillShow()) {
            showDialogForScreenLessTempValue();
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                performScreenLessAction(true);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * With shouldDisplayAlert true, this method only decides how to continue. It calls itself with
     * false to send, opens a picker overlay, or shows an alert. The false branch never recurses,
     * so the recursion always ends after one level.
     */
    @Override
    public void doComfyAction(boolean shouldDisplayAlert) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (latestActivatedComfyRules == null) return;
        if (shouldDisplayAlert) {
            // The braces are uneven here. The else at the isEnabled check belongs to that check.
            // The later else belongs to this rule-type and size condition.
            if (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY && deviceRulesListingModel.getComfyTemp().size() > 1)
                if (latestActivatedComfyRules.getIsEnabled() == 1) {
                    doComfyAction(false);
                } else {
                    // A disabled rule that has more than one comfy temperature opens a selection
                    // list instead of sending.
                    MyDevRule.MyDevRuleBuilder myDevRuleBuilder = new MyDevRule.MyDevRuleBuilder();
                    MyDevRule myDevRule = myDevRuleBuilder.build();
                    List<MTFSModel> listModels = myDevRule.getDevDisplayList(true, 7, deviceRulesListingModel.getComfyTemp(), _context, Boolean.FALSE);
                    openRcvWithOverlay(listModels);
                }
            else {
                AcDeviceMsgUtils acDeviceMsgUtils = AcDeviceMsgUtils.INSTANCE;
                // A null message means there is no conflicting setting, so the action is sent
                // directly. Any other value is shown to the user first.
                String msg = acDeviceMsgUtils.decideOtherComfyDisableMsg(
                        _context,
                        latestActivatedComfyRules.getRuleType(),
                        entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);

                if (msg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                }
            }
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    doProceedComfyAction(AppUtils.TYPE_COMFY);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * Follows the same decision flow as doComfyAction. The difference is that the enabled and
     * multi-entry check does not look at the rule type.
     */
    @Override
    public void doComfyMaxAction(boolean shouldDisplayAlert) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (latestActivatedComfyMax == null) return;
        if (shouldDisplayAlert) {
            if (deviceRulesListingModel.getComfyMax().size() > 1)
                if (latestActivatedComfyMax.getIsEnabled() == 1) {
                    doComfyMaxAction(false);
                } else {
                    MyDevRule.MyDevRuleBuilder myDevRuleBuilder = new MyDevRule.MyDevRuleBuilder();
                    MyDevRule myDevRule = myDevRuleBuilder.build();
                    List<MTFSModel> listModels = myDevRule.getDevRuleMaxDisplayList(true, 9, deviceRulesListingModel.getComfyMax(), _context);
                    openRcvWithOverlay(listModels);
                }
            else {
                AcDeviceMsgUtils acDeviceMsgUtils = AcDeviceMsgUtils.INSTANCE;
                String msg = acDeviceMsgUtils.decideOtherComfyDisableMsg(
                        _context,
                        AppUtils.TYPE_COMFY_MAX,
                        entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);

                if (msg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED);
                }
            }
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    // Follow-me is switched off and its UI refreshed before the comfy max command
                    // is built.
                    entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                    setupFollowMe();
                    doProceedComfyAction(AppUtils.TYPE_COMFY_MAX);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doTurboAction() {
        if (isVocationModeAvailable || willDisableBehindActions) if (true) return;
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                proceedToTurboAction();
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doFpAction() {
        if (isVocationModeAvailable || willDisableBehindActions) if (true) return;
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

    /**
     * The power state is set to "on" before the temperature is clamped and before the turbo and
     * freeze-point rules run, so all of them see the new state.
     */
    @Override
    public void doPowerOnAction() {
        if (isVocationModeAvailable || willDisableBehindActions) if (true) return;
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                entityDevice.entityDeviceMiniSplit.setPower("on");
                if (isRulesModelAvailable()) {
                    // Index 0 of the returned array is the minimum and index 1 the maximum. For
                    // example, with a range of 18 to 30, a stored 16 becomes 18 and a stored 32
                    // becomes 30. The slider moves only when a value was changed.
                    String _rulesTemp[] = fetchRulesLimit(myDevRanges);
                    int _minTemp = AppUtils.convertStringToInt(_rulesTemp[0]);
                    int _maxTemp = AppUtils.convertStringToInt(_rulesTemp[1]);
                    if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                        if (entityDevice.entityDeviceMiniSplit.getTemp() < _minTemp) {
                            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(_rulesTemp[0]));
                            updateSliderCurPos();
                        } else if (entityDevice.entityDeviceMiniSplit.getTemp() > _maxTemp) {
                            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(_rulesTemp[1]));
                            updateSliderCurPos();
                        }
                    }
                }
                // Turbo is cleared only when it is displayed, currently on, and the appliance
                // config marks power as an action that disables it.
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    if (entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                        entityDevice.entityDeviceMiniSplit.setTurbo("off");
                        setUpTurbo();
                    }
                }

                // In freeze-point mode the command goes through generateAcString tagged as POWER,
                // not through actionPower. This happens whether or not the config restores the
                // last mode used before freeze point.
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    if (entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
                        entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                        setUpGuiMainScreen();
                    }
                    enumActionType = EnumAcActionPerformed.POWER;
                    generateAcString();
                } else {
                    actionPower(false, entityDevice.entityDeviceMiniSplit.getPower());
                }
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * The timer arguments are passed straight to actionPower after the power state is set to
     * "off".
     */
    @Override
    public void doPowerOffAction(boolean isTimerScheduled, String timerStatus) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                entityDevice.entityDeviceMiniSplit.setPower("off");
                actionPower(isTimerScheduled, timerStatus);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * An expired timer is stored as status "0" and written to the database by MAC address before
     * the screen is refreshed.
     */
    @Override
    public void initTimerValues(boolean isTimerValueExpired) {
        if (isTimerValueExpired) {
            entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
            deviceRepository.getDeviceDao()
                    .updateDevTimer(
                            entityDevice.deviceBasicInfo.getDevTimer(),
                            entityDevice.deviceBasicInfo.getMacAddress()
                    );
        }

        // The timer widgets are reset only while the timer screen is visible. setUpTimer runs in
        // every case.
        if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {

            binding.timerView.btnSendTimerRequest.setEnabled(false);
            binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_start));
            binding.timerView.btnSendTimerRequest.animate()
                    .alpha(0.5f);
            binding.timerView.circularTimerBar.resetValues();
            // A smart remote takes its title from timerType, where 1 means turning on. Other
            // devices show the opposite of the current power state.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                } else {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
                }
            }
        }
        setUpTimer();
    }

    /**
     * Only screenless appliances react, and only when the reported power is "on".
     */
    @Override
    public void isDeviceReceivedOnStateViaReported(boolean isDataSynced, CieloMiniSplitDeviceModel deviceData) {
        if (entityAppliance == null) return;
        if (entityAppliance.getIsScreenLess() != 1) return;
        if (deviceData == null) return;
        if (deviceData.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
            showDialogForSyncState(isDataSynced);
        }
    }

    /**
     * True only for screenless appliances whose synced flag is 0.
     */
    @Override
    public boolean isSyncDialogWillShow() {
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1) return true;
        return false;
    }

}
