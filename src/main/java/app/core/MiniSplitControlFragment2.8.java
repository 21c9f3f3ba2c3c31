package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.ActionControllerV2;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

// Mini-split control screen: comfy, freeze point, power, turbo, timer and sync actions.
public class MiniSplitControlFragment2 extends BaseControlPresenter
        implements SeekArc.OnSeekArcChangeListener, ActionWaitListener, ActionResultListener, MqttEventListener,
        DeviceStateListener, ActionCallback, CountDownListener, TempAdjustListener,
        CircleSeekBarTimerUtils.OnTimerChangeListener,
        BleLoaderListener, AlertDialogListener, DialogInterface.OnDismissListener, PermissionHelper.BlePermissionCallback,
        SelectionListener, ScheduleUiListener, FanSpeedSelectionListener
        , DeviceUpdateListener, ApplianceSettingManager.PresetSelectionCallback {
    private ControlScreenBinding binding;
    private Context _context;
    private ActionControllerV2 actionController;
    DeviceRepository deviceRepository;
    private ActionStringGenerator iStringGenerator;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private MiniSplitEntity actionDetail;
    private DeviceEntity entityDevice;
    private ApplianceEntity entityAppliance;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private DeviceRulesListingModel deviceRulesListingModel;
    private DeviceAction selectedMTFSModel;
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    private List<Integer> listOfTemp = new ArrayList<>();
    private ResMyRules.MyRules fpRules = null;

    private int timerType;

    private ApplianceSettingManager.MiniSplitTempRangeDataModel miniSplitTempRangeDataModel;


    @Override
    public void doComfyAction(boolean showPopup) {
        // These guards make every action a silent no-op while isVocationModeAvailable or
        // willDisableBehindActions is set.
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (latestActivatedComfyRules != null) {
            if (showPopup) {
                // The selection list opens only when there is more than one comfy template and the
                // chosen rule is disabled. An enabled rule goes straight to sending.
                if (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY && deviceRulesListingModel.getComfyTemp().size() > 1) {
                    if (latestActivatedComfyRules.getIsEnabled() == 1) {
                        doComfyAction(false);
                    } else {
                        openRcvWithOverlay(DeviceRulesHelper.INSTANCE.getDevDisplayList(true, 7, deviceRulesListingModel.getComfyTemp(), _context, false));
                    }
                } else {
                    ComfyMessageHelper messageHelper = ComfyMessageHelper.INSTANCE;
                    Context context = _context;
                    int ruleType = latestActivatedComfyRules.getRuleType();
                    EntityDeviceMiniSplit entityDevice = this.entityDevice.entityDeviceMiniSplit;

                    // The value is 1 when the device is currently in freeze point mode and 0
                    // otherwise, and it is passed to the message helper as shown.
                    int lastDevLastModeBeforeFp = 0;
                    if (entityDevice.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        lastDevLastModeBeforeFp = 1;
                    }
                    String msg = messageHelper.decideOtherComfyDisableMsg(context, ruleType, entityDevice, lastDevLastModeBeforeFp);
                    // A null message means no other comfy rule conflicts, so the action goes ahead
                    // with no alert.
                    if (msg == null) {
                        doComfyAction(false);
                    } else {
                        displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);

                    }


                }
            } else {
                // Network is checked first, then device status. A status of 0 is treated as
                // offline and nothing is sent.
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
    }

    // Comfy Max
    @Override
    public void doComfyMaxAction(boolean showPopup) {

        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (latestActivatedComfyMax != null) {
            if (showPopup) {
                if (deviceRulesListingModel.getComfyMax().size() > 1) {
                    if (latestActivatedComfyMax.getIsEnabled() == 1) {
                        doComfyMaxAction(false);
                    } else {
                        openRcvWithOverlay(DeviceRulesHelper.INSTANCE.getDevRuleMaxDisplayList(true, 9, deviceRulesListingModel.getComfyMax(), _context));
                    }
                } else {
                    ComfyMessageHelper messageHelper = ComfyMessageHelper.INSTANCE;
                    Context context = _context;
                    int ruleType = AppUtils.TYPE_COMFY_MAX;
                    EntityDeviceMiniSplit entityDevice = this.entityDevice.entityDeviceMiniSplit;

                    int lastDevLastModeBeforeFp = 0;
                    if (entityDevice.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        lastDevLastModeBeforeFp = 1;
                    }
                    String msg = messageHelper.decideOtherComfyDisableMsg(context, ruleType, entityDevice, lastDevLastModeBeforeFp);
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
                        // Comfy Max clears follow me and refreshes its view before the rule is
                        // sent.
                        entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                        setupFollowMe();
                        doProceedComfyAction(AppUtils.TYPE_COMFY_MAX);
                    }
                } else {
                    showNetworkError(_context);
                }
            }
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
    public void doPowerOffAction(boolean showPopup, String alretMsg) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // Power is set off on the local entity before the action is built, so the action
                // reads the new state.
                entityDevice.entityDeviceMiniSplit.setPower("off");
                actionPower(showPopup, alretMsg);
            }
        } else {
            showNetworkError(_context);
        }

    }

    @Override
    public void doPowerOnAction() {

        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                entityDevice.entityDeviceMiniSplit.setPower("on");
                // Power was set to "on" just above, so only the range flag matters here. A
                // setpoint outside the applied range snaps to the nearest end of listOfTemp. For
                // example, with a range of 18 to 30 and a temperature of 16, it takes
                // listOfTemp.get(0). An empty listOfTemp would throw at that point.
                if (miniSplitTempRangeDataModel.getRangeApplied() && entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    if (entityDevice.entityDeviceMiniSplit.getTemp() < miniSplitTempRangeDataModel.getLowerRangeSp()) {
                        entityDevice.entityDeviceMiniSplit.setTemp(listOfTemp.get(0));
                        updateSliderCurPos();
                    } else if (entityDevice.entityDeviceMiniSplit.getTemp() > miniSplitTempRangeDataModel.getUpperRangeSp()) {
                        entityDevice.entityDeviceMiniSplit.setTemp(listOfTemp.get(listOfTemp.size() - 1));
                        updateSliderCurPos();
                    }
                }

                // Turbo turns off when the appliance config says power disables it
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                    setUpTurbo();
                }
                // In freeze point mode the power action is sent as a full AC string instead
                boolean willSendPower = true;
                // In freeze point mode, power goes out as a full AC string with enumActionType
                // POWER rather than as a separate power action. The mode before freeze point is
                // restored first only when the remote config says power disables freeze point.
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    if (entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
                        entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                        setUpGuiMainScreen();
                    }
                    willSendPower = false;
                    enumActionType = EnumAcActionPerformed.POWER;
                    generateAcString();
                }
                if (willSendPower) {
                    actionPower(false, entityDevice.entityDeviceMiniSplit.getPower());
                }
            }
        } else {
            showNetworkError(_context);
        }
    }

    // Turbo Action

    @Override
    public void doTurboAction() {

        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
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
    public void initBaseSettings() {

    }


    @Override
    public void initTimerValues(boolean b) {
        // This may be called before the fragment is attached. A null _context returns before
        // binding or resources are touched.
        if (_context == null) return;

        // When b is true, the timer status is reset to "0" and saved to the database under the
        // device MAC.
        if (b) {
            entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
            deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
        }
        // Text Update
        if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
            binding.timerView.btnSendTimerRequest.setEnabled(false);
            binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_start));
            binding.timerView.btnSendTimerRequest.animate().alpha(.5f);

            binding.timerView.circularTimerBar.resetValues();
            // Smart remotes use timerType, where 1 means turning on. Other devices show the
            // opposite of the current power: on shows turning off.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.timerView.txtTitle.setText(timerType == 1 ? _context.getResources().getString(R.string.str_timer_turning_on) : _context.getResources().getString(R.string.str_timer_turning_off));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    binding.timerView.txtTitle.setText(_context.getResources().getString(R.string.str_timer_turning_off));
                } else {
                    binding.timerView.txtTitle.setText(_context.getResources().getString(R.string.str_timer_turning_on));
                }
            }
        }
        // The timer is set up even when the timer screen is hidden. Only the button and title
        // updates depend on visibility.
        setUpTimer();
    }

    @Override
    public void initToolBar() {

    }


    @Override
    public void isDeviceReceivedOnStateViaReported(boolean isFromBackground, DeviceEntity objDev) {

        // The reported state can arrive before the appliance is loaded, and nothing happens in
        // that case.
        if (entityAppliance == null) {
            return;
        }

        // The sync dialog is offered only for screenless appliances and only when the reported
        // power is on.
        if ((entityAppliance.getIsScreenLess() == 1)) {
            if (objDev != null && objDev.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                showDialogForSyncState(isFromBackground);
            }
        }
    }

    @Override
    public boolean isSyncDialogWillShow() {
        // The dialog is needed only while a screenless appliance has not been synced yet.
        return entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && (entityAppliance.getIsScreenLess() == 1);
    }


    // Mode and Fan Popup Way Actions.
    @Override
    public void onActionSelectionListener(DeviceAction dm) {
        selectedMTFSModel = dm;
        // Type codes: 3 is fan speed, 0 is mode, 2 and 10 are swing (10 passes true), 7 is comfy,
        // 9 is comfy max, 8 is max preset. Any other type only closes the overlay.
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
        } else if (selectedMTFSModel.getType() == 0) {

            // Auto mode is refused for a device that is part of a multi-zone split, and an alert
            // is shown instead.
            if (MultiZoneModeHelper.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), selectedMTFSModel.getOriginalValue())) {
                showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
            } else {
                doActionWithMode(selectedMTFSModel);
            }

        } else if (selectedMTFSModel.getType() == 2) {

            doActionWithSwingPosition(selectedMTFSModel, false);
        } else if (selectedMTFSModel.getType() == 10) {
            doActionWithSwingPosition(selectedMTFSModel, true);
        } else if (selectedMTFSModel.getType() == 7) {

            // The selected rule replaces the stored one, so doComfyAction acts on this rule.
            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                doComfyAction(false);
            } else {
                ComfyMessageHelper messageHelper = ComfyMessageHelper.INSTANCE;
                Context context = _context;
                int ruleType = AppUtils.TYPE_COMFY;
                EntityDeviceMiniSplit entityDevice = this.entityDevice.entityDeviceMiniSplit;

                int lastDevLastModeBeforeFp = 0;
                if (entityDevice.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    lastDevLastModeBeforeFp = 1;
                }
                String msg = messageHelper.decideOtherComfyDisableMsg(context, ruleType, entityDevice, lastDevLastModeBeforeFp);
                if (msg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);

                }


                // The overlay is closed here only on the disabled rule path. The enabled path
                // leaves it to doComfyAction.
                closeBgOverlay();
            }

        } else if (selectedMTFSModel.getType() == 9) {

            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled() == 1) {
                doComfyMaxAction(false);
            } else {
                ComfyMessageHelper messageHelper = ComfyMessageHelper.INSTANCE;
                Context context = _context;
                int ruleType = AppUtils.TYPE_COMFY_MAX;
                EntityDeviceMiniSplit entityDevice = this.entityDevice.entityDeviceMiniSplit;

                int lastDevLastModeBeforeFp = 0;
                if (entityDevice.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    lastDevLastModeBeforeFp = 1;
                }
                String msg = messageHelper.decideOtherComfyDisableMsg(context, ruleType, entityDevice, lastDevLastModeBeforeFp);
                if (msg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);

                }
                closeBgOverlay();
            }

        } else if (selectedMTFSModel.getType() == 8) {
            doActionWithMaxPreset(entityAppliance.getIsScreenLess(), selectedMTFSModel.getId(), actionController);
        }
        else {
            closeBgOverlay();
        }
    }


    @Override
    public void onActionWaitTimerFinished() {
        try {
            if (enumActionType != EnumAcActionPerformed.NONE) {
                // If actionDetail is null, this call throws before any string is generated, and
                // the exception is recorded to Crashlytics instead of reaching the caller.
                actionDetail.getTemp();
                iStringGenerator.generateActionString(EnumRulesUtils.ALL, enumActionType, entityDevice, actionDetail);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _context = context;
    }


    @Override
    public void onBaseStringReady(DeviceEntity deviceEntity, MiniSplitEntity entityDeviceMiniSplit, EnumRulesUtils rulesUtils,
                                  String baseString, int temp, String cs0, String cs1, String extra) {
        // While an action timer is running, every base string is dropped, including timer, sync
        // and freeze point ones, and the timestamp below is not updated.
        if (ActionTimerManager.getInstance().isTimerAlreadyInProgress()) {
            return;
        }
        // The timestamp is recorded before the switch, so it also moves when a case returns early
        // without sending anything.
        lastActionTimeStamp = AppUtils.getCurrentTimeStampInMilliSeconds();
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);
        try {
            switch (rulesUtils) {
                case LOWER:
                    // Store the lower action on the freeze point comfy template
                    ResMyRules.MyRules lowerRule = deviceRulesListingModel.getFpComfyTemplate();
                    if (lowerRule == null) return;
                    // Each LOWER callback flips the template's enabled flag, 0 to 1 or 1 to 0, and
                    // the flip stays even if the early returns below fire.
                    lowerRule.setIsEnabled(lowerRule.getIsEnabled() == 0 ? 1 : 0);
                    // Only the first status entry whose sub type is "lower" is updated; any later
                    // matches are left unchanged.
                    ResMyRules.ActionList actionList = lowerRule.getStatus().stream().filter(t -> "lower".equals(t.getSubType())).findFirst().orElse(null);
                    if (actionList == null || actionList.getActions() == null) return;
                    actionList.setActionString(baseString);
                    ResMyRules.Actions actions = actionList.getActions();
                    actions.setSwing(entityDevice.entityDeviceMiniSplit.getSwing());
                    actions.setSwingInternal(entityDevice.entityDeviceMiniSplit.getSwingHorizontal());
                    actions.setLight(entityDevice.entityDeviceMiniSplit.getLight());
                    actionList.setActions(actions);
                    break;

                case ALL:

                    ActionMessage actionMessage;
                    // Two message shapes exist. Devices matching isBI03IsOn250 carry the MAC
                    // inside the action string with no CS0 or CS1. All others get the MAC, CS0 and
                    // CS1 as separate fields, each with an optional trailing comma.
                    if (DeviceTypeChecker.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                        actionMessage = new ActionMessage.ActionMessageBuilder()
                                .withActionString(baseString, true, entityDevice.deviceBasicInfo.getMacAddress())
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .Build();
                    } else {
                        actionMessage = new ActionMessage.ActionMessageBuilder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(baseString, false, entityDevice.deviceBasicInfo.getMacAddress())
                                .withCS0(cs0, DeviceTypeChecker.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCS1(cs1, DeviceTypeChecker.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                                .Build();
                    }

                    // The base string is stored on the entity before queueing, so it holds the
                    // last string queued even if sending later fails.
                    entityDevice.entityDeviceMiniSplit.setActionBaseString(baseString);
                    // The action is queued with actionDetail's temperature, then the total actions
                    // counter used for rating grows by exactly 1 for each ALL action.
                    ActionQueueManager.Companion.getInstance().addActionInQueueTest(actionDetail.getTemp(), entityDevice.deviceBasicInfo, actionMessage.getJSonValue(), actionMessage.getTimeStamp(), EnumRevertActionType.ACTION_NORMAL, enumAddDeviceType);

                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(entityDevice.deviceBasicInfo.getUserId(), RatingAction.TOTAL_ACTIONS, 1);
                    break;
                case SYNC_AC_SCREEN_LESS:
                    sendSyncScreenLessTempMsg(baseString, cs0, cs1, AppUtils.convertIntToString(temp));
                    break;
                case FP_UPPER:
                    // Freeze point strings are built as a chain: FP_LOWER stores the lower string
                    // and asks for the upper one, and FP_UPPER stores it and then runs the comfy
                    // freeze point action.
                    DeviceRulesHelper.INSTANCE.setFpString(entityDeviceMiniSplit, baseString, fpRules, "upper", cs0, cs1, extra);
                    actionWithComfyFp();
                    break;


                case FP_LOWER:
                    // An exception here is caught locally, so the upper string is never requested
                    // and the chain stops with no action sent.
                    try {
                        DeviceRulesHelper.INSTANCE.setFpString(entityDeviceMiniSplit, baseString, fpRules, "lower", cs0, cs1, extra);
                        generateUpperFpString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case TIMER:
                    sendTimerRequest(cs0, cs1, temp, baseString, extra, entityDeviceMiniSplit);
                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
