package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.network.response.ResMyRules;
import java.util.Set;

/*
Mini-split control screen.
Handles fan speed, mode, swing, temperature, comfy, turbo, power and timer actions.
 */
public class MiniSplitControlFragment extends AcControlBase implements SeekArc.OnSeekArcChangeListener, MqttCallback,
        RecordUpdateListener, CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener,
        BleLoaderListener, AppAlertDisplay, DialogInterface.OnDismissListener, SelectionListener,
        ScheduleUiListener, ThermostatControlView, DeviceUpdateListener {
    private Context _context;
    DeviceRepository deviceRepository;
    private ApplianceRulesController entityDevice;
    private FragmentEdgeControllerBinding binding;
    /**
     * Stays CIELO unless assigned elsewhere. The Breez Edge and smart remote branches compare
     * against it.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private MiniSplitControlPresenter miniSplitPresenter;
    /**
     * Read only for smart remotes. 1 selects the turning-on title.
     */
    private int timerType;
    private ApplianceRemoteConfig entityAppliance;
    /**
     * Stays NONE until a dual swing or dual comfy overlay is chosen. Swing taps branch on it.
     */
    private AcBottomSheetSetting acBottomSheetEnumSetting = AcBottomSheetSetting.NONE;
    private boolean isBI11OnNewVersion =false;
    private final FeatureRenderer miniSplitResolver=
            new FeatureRenderer();


    @Override
    public void doActionWithFanSpeed(RuleItem ruleItem) {
        if(isWifiConnected()){
            // Wi-Fi is checked first, then the device status. A status of 0 is treated as offline.
            if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                showOfflineMsg(_context);
            } else {
                processToFanSpeedAction(ruleItem);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedDec() {
        // Vacation mode or the disable flag blocks the action silently, with no message shown.
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    // The fan speed field temporarily holds the step token. The presenter reads it
                    // back when building the request, so it must be set before
                    // prepareActionForDevice.
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("dec");
                    miniSplitPresenter.prepareActionForDevice(
                            ActionSource.INC_DEC,
                            MinisplitAction.ACTION_FAN_SPEED, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithFanSpeedInc() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                    miniSplitPresenter.prepareActionForDevice(
                            ActionSource.INC_DEC,
                            MinisplitAction.ACTION_FAN_SPEED, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithFanSpeedSingle() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    // The single-button fan speed token is still sent with the INC_DEC source. The
                    // mode single-button below uses STATIC.
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                    miniSplitPresenter.prepareActionForDevice(
                            ActionSource.INC_DEC,
                            MinisplitAction.ACTION_FAN_SPEED, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithMode(RuleItem ruleItem) {
        // A null rule item is ignored.
        if(!willDisableBehindActions){
            if(!isVocationModeAvailable){
                if(ruleItem != null) {
                    // On a Breez Edge unit, picking "off" from the mode list turns the unit off
                    // instead of sending a mode. The second argument is the current power string.
                    if (ruleItem.getOriginalValue().equals("off") && entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                        doPowerOffAction(false, entityDevice.entityDeviceMiniSplit.getPower());
                    } else if (entityDevice.entityDeviceMiniSplit.getPower().equals("off") && entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                        entityDevice.entityDeviceMiniSplit.setMode(ruleItem.getOriginalValue());
                        doPowerOnAction();
                    } else {
                        // While the presenter reports the mode as vanished, the tap is dropped
                        // with no message.
                        if (!miniSplitPresenter.isModeVanish()) {
                            if (isWifiConnected()) {
                                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                                    showOfflineMsg(_context);
                                } else {
                                    processModeAction(ruleItem);
                                }
                            } else {
                                showNetworkError(_context);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void doActionWithModeDec() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setMode("dec");
                    miniSplitPresenter.prepareActionForDevice(
                            ActionSource.INC_DEC,
                            MinisplitAction.ACTION_MODE, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithModeInc() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setMode("inc");
                    miniSplitPresenter.prepareActionForDevice(
                            ActionSource.INC_DEC,
                            MinisplitAction.ACTION_MODE, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithModeSingle() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    // The single-button mode token is sent with the STATIC source, unlike the
                    // inc/dec mode steps.
                    entityDevice.entityDeviceMiniSplit.setMode("mode");
                    miniSplitPresenter.prepareActionForDevice(
                            ActionSource.STATIC,
                            MinisplitAction.ACTION_MODE, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithSwingPosition(boolean isHorizontalSwing) {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            // Dual swing opens one list holding both the vertical and the horizontal choices, each
            // marked from the device's current value.
            if (acBottomSheetEnumSetting == AcBottomSheetSetting.DUAL_SWING) {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                    } else {
                        showRcvDualSwingItemsList(
                                miniSplitPresenter.activeSwing(
                                        entityDevice.entityDeviceMiniSplit.getSwing(), true),
                                miniSplitPresenter.activeSwingHorizontal(
                                        entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), true),
                                EnumComfyType.NONE);
                    }
                } else {
                    showNetworkError(_context);
                }
            } else {
                boolean doesShowSwingTray = entityAppliance.doesShowSwingTray();
                String swingValues = entityAppliance.getApplianceSwing();
                String selectedValue = entityDevice.entityDeviceMiniSplit.getSwing();
                // Only the direct step below checks Wi-Fi and device status. Opening a picker does
                // not.
                if (doesShowSwingTray) {
                    showRcvItemsList(
                            isHorizontalSwing ? miniSplitPresenter.activeSwingHorizontal(selectedValue, true)
                                    : miniSplitPresenter.activeSwing(selectedValue, true),
                            selectedValue, EnumComfyType.NONE);
                } else {
                    // A hidden tray still shows a picker when the appliance lists more than one
                    // colon-separated swing value. For example, a value with one colon splits into
                    // 2 parts and opens the list. A value with no colon gives 1 part and steps the
                    // swing directly. swingValues must be non-null here.
                    if (swingValues.split(":").length > 1) {
                        showRcvItemsList(
                                isHorizontalSwing ? miniSplitPresenter.activeSwingHorizontal(selectedValue, true)
                                        : miniSplitPresenter.activeSwing(selectedValue, true),
                                selectedValue, EnumComfyType.NONE);
                    } else {
                        if (isWifiConnected()) {
                            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                                showOfflineMsg(_context);
                            } else {
                                processToSwingPositionViaIndex(isHorizontalSwing);
                            }
                        } else {
                            showNetworkError(_context);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void doActionWithSwingPositionSingle(boolean isHorizontalSwing) {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    if(isHorizontalSwing){
                        // Horizontal and vertical single-button swing use different tokens,
                        // different fields and separate actions.
                        entityDevice.entityDeviceMiniSplit.setSwingHorizontal("swinginternal");
                        miniSplitPresenter.prepareActionForDevice(
                                ActionSource.INC_DEC,
                                MinisplitAction.ACTION_HORIZONTAL_SWING, false);
                    } else {
                        entityDevice.entityDeviceMiniSplit.setSwing("swing");
                        miniSplitPresenter.prepareActionForDevice(
                                ActionSource.INC_DEC,
                                MinisplitAction.ACTION_SWING, false);
                    }
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithTempDec() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            // A screen-less unit that has not been synced shows the sync dialog instead of sending
            // a temperature step.
            if(isSyncDialogWillShow()){
                showDialogForScreenLessTempValue();
            } else {
                if(isWifiConnected()){
                    if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                        showOfflineMsg(_context);
                    } else {
                        // false steps the temperature down.
                        performScreenLessAction(false);
                    }
                } else {
                    showNetworkError(_context);
                }
            }
        }
    }

    @Override
    public void doActionWithTempInc() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isSyncDialogWillShow()){
                showDialogForScreenLessTempValue();
            } else {
                if(isWifiConnected()){
                    if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                        showOfflineMsg(_context);
                    } else {
                        // true steps the temperature up.
                        performScreenLessAction(true);
                    }
                } else {
                    showNetworkError(_context);
                }
            }
        }
    }

    @Override
    public void doComfyAction(boolean willComfySettingOpen) {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            ResMyRules.MyRules activeRule = miniSplitPresenter.activeComfyTempOrHumidity();
            // With no active comfy or humidity rule, nothing happens.
            if(activeRule != null){
                // With true, this decides whether to open a picker, show a conflict alert or run
                // the action. It then calls itself with false to do the send. Recursion is at most
                // one level deep, because the false branch never recurses.
                if(willComfySettingOpen){
                    // Breez Edge units list comfy and comfy-humidity rules together. Other units
                    // list only comfy temperature rules.
                    if(enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE){
                        if(activeRule.getRuleType() == AppUtils3.TYPE_COMFY || activeRule.getRuleType() == AppUtils3.TYPE_COMFY_HUMIDITY){
                            // A picker is offered only when more than one rule exists. An already
                            // enabled active rule skips the picker and goes straight to the
                            // action.
                            if(miniSplitPresenter.deviceRuleListingModel().getComfyAndHumidity().size() > 1){
                                if(activeRule.getIsEnabled() == 1){
                                    doComfyAction(false);
                                } else {
                                    // This records that the open overlay is the dual comfy list,
                                    // so later selection handling can tell it apart.
                                    acBottomSheetEnumSetting = AcBottomSheetSetting.DUAL_COMFY;
                                    openRcvWithOverlay(miniSplitPresenter.getDevDisplayList(true, 7));
                                }
                            } else {
                                // With a single rule, the checker returns a message when another
                                // setting blocks comfy. null means no conflict and the action
                                // proceeds. The last argument is 1 in freeze point mode, otherwise
                                // 0.
                                String msg = ComfyRuleChecker.INSTANCE.decideOtherComfyDisableMsg(_context, activeRule.getRuleType(), entityDevice.entityDeviceMiniSplit,
                                        entityDevice.entityDeviceMiniSplit.getMode()
                                                .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                                if (msg == null) {
                                    doComfyAction(false);
                                } else {
                                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                                }
                            }
                        } else {
                            String msg = ComfyRuleChecker.INSTANCE.decideOtherComfyDisableMsg(_context, activeRule.getRuleType(), entityDevice.entityDeviceMiniSplit,
                                    entityDevice.entityDeviceMiniSplit.getMode()
                                            .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                            if (msg == null) {
                                doComfyAction(false);
                            } else {
                                displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                            }
                        }
                    } else {
                        if(activeRule.getRuleType() == AppUtils3.TYPE_COMFY){
                            if(miniSplitPresenter.deviceRuleListingModel().getComfyTemp().size() > 1){
                                if(activeRule.getIsEnabled() == 1){
                                    doComfyAction(false);
                                } else {
                                    openRcvWithOverlay(MyRulesManager.INSTANCE.getDevDisplayList(true, 7, miniSplitPresenter.deviceRuleListingModel().getComfyTemp(), _context, false));
                                }
                            } else {
                                String msg = ComfyRuleChecker.INSTANCE.decideOtherComfyDisableMsg(_context, activeRule.getRuleType(), entityDevice.entityDeviceMiniSplit,
                                        entityDevice.entityDeviceMiniSplit.getMode()
                                                .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                                if (msg == null) {
                                    doComfyAction(false);
                                } else {
                                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                                }
                            }
                        } else {
                            String msg = ComfyRuleChecker.INSTANCE.decideOtherComfyDisableMsg(_context, activeRule.getRuleType(), entityDevice.entityDeviceMiniSplit,
                                    entityDevice.entityDeviceMiniSplit.getMode()
                                            .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                            if (msg == null) {
                                doComfyAction(false);
                            } else {
                                displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                            }
                        }
                    }
                } else {
                    if(isWifiConnected()){
                        if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                            showOfflineMsg(_context);
                        } else {
                            doProceedComfyAction(AppUtils3.TYPE_COMFY);
                        }
                    } else {
                        showNetworkError(_context);
                    }
                }
            }
        }
    }

    @Override
    public void doComfyMaxAction(boolean willComfyMaxOpen) {
        if(!isVocationModeAvailable && !willDisableBehindActions){
                ResMyRules.MyRules activeRule = miniSplitPresenter.activeComfyMax();
                // With no active comfy max rule, nothing happens.
                if(activeRule != null){
                    if(willComfyMaxOpen){
                        // Comfy max follows the same pattern as comfy: a picker when more than one
                        // rule exists, otherwise a conflict check.
                        if(miniSplitPresenter.deviceRuleListingModel().getComfyMax().size() > 1){
                            if(activeRule.getIsEnabled() == 1){
                                doComfyMaxAction(false);
                            } else {
                                openRcvWithOverlay(MyRulesManager.INSTANCE.getDevRuleMaxDisplayList(true, 9,miniSplitPresenter.deviceRuleListingModel().getComfyMax(), _context));
                            }
                        } else {
                            String msg = ComfyRuleChecker.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils3.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit,
                                    entityDevice.entityDeviceMiniSplit.getMode()
                                            .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                            if(msg == null){
                                doComfyMaxAction(false);
                            } else {
                                displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED);
                            }
                        }
                    } else {
                        if(isWifiConnected()){
                            if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                                showOfflineMsg(_context);
                            } else {
                                // Follow-me is cleared, and its view refreshed, before the comfy
                                // max request is sent.
                                entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                                onFollowMeValue();
                                doProceedComfyAction(AppUtils3.TYPE_COMFY_MAX);
                            }
                        } else {
                            showNetworkError(_context);
                        }
                    }
            }
        }
    }


    @Override
    public void doFpAction() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    processToFpAction();
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * The second parameter is not read here. The presenter receives the freshly set power value.
     */
    @Override
    public void doPowerOffAction(boolean willUserForcePowerOff, String reason) {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    // Power is set locally first, because the presenter is passed the value read
                    // back from the device object.
                    entityDevice.entityDeviceMiniSplit.setPower("off");
                    miniSplitPresenter.doPowerAction(false, entityDevice.entityDeviceMiniSplit.getPower());
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doPowerOnAction() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setPower("on");
                    miniSplitPresenter.doPowerAction(false, entityDevice.entityDeviceMiniSplit.getPower());
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doTurboAction() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    proceedToTurboAction();
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void initBaseSettings() {
    }

    @Override
    public void initBottomSheetMenu() {
        // The resolver picks the features to show from the appliance config, the device state, the
        // comfy visibility, the flag and the device type. They are rendered before each feature's
        // current value is refreshed.
        Set<FeatureType> requiredFeatures =
                miniSplitResolver.resolve(
                        entityAppliance,
                        entityDevice,
                        miniSplitPresenter.willComfyOrHumidityDisplayToUser(),
                        miniSplitPresenter.willComfyMaxDisplayToUser(),
                        isBI11OnNewVersion,
                        enumAddDeviceType
                );
        miniSplitResolver.renderFeatures(
                requiredFeatures,
                binding.ctrlBottomSheet
        );
        if(requiredFeatures.contains(FeatureType.LED)) {
            onLightValue();
        }
        if(requiredFeatures.contains(FeatureType.FREEZE_POINT)) {
            setUpFp();
        }
        if(requiredFeatures.contains(FeatureType.TURBO)) {
            onTurboValue();
        }
        if(requiredFeatures.contains(FeatureType.COMFY)) {
            onComfyTempOrHumidityValue();
        }
        if(requiredFeatures.contains(FeatureType.TIMER)) {
            onTimerValue();
        }
        if(requiredFeatures.contains(FeatureType.FOLLOW_ME)) {
            onFollowMeValue();
        }
        if(requiredFeatures.contains(FeatureType.TIMER)) {
            onTimerValue();
        }
        if(requiredFeatures.contains(FeatureType.COMFY_MAX)) {
            onComfyMaxValue();
        }
        // These four cards are always hidden on this screen, whatever the resolver returned.
        binding.ctrlBottomSheet.cardFresh.setVisibility(View.GONE);
        binding.ctrlBottomSheet.cardSleep.setVisibility(View.GONE);
        binding.ctrlBottomSheet.cardSilence.setVisibility(View.GONE);
        binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.GONE);
    }

    @Override
    public void initTimerValues(boolean isTimerExpired) {
        // An expired timer is reset to "0" and stored by MAC address before the view refresh, so
        // onTimerValue reads the cleared status.
        if (isTimerExpired) {
            entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
            deviceRepository.getDeviceDao()
                    .updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
        }
        // The timer screen widgets are reset only while that screen is visible. The start button
        // stays disabled and dimmed until a new value is chosen.
        if(binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
            binding.timerView.btnSendTimerRequest.setEnabled(false);
            binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_start));
            binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            binding.timerView.circularTimerBar.resetValues();
            // On a smart remote, the title comes from timerType, where 1 means turning on.
            // Otherwise it follows the power state: a unit that is on gets a turn-off timer.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.timerView.txtTitle.setText(timerType == 1 ?
                        getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            } else {
                if(entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")){
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                } else {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
                }
            }
        }
        // The timer card is refreshed whether or not the timer screen is open.
        onTimerValue();
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void isDeviceReceivedOnStateViaReported(boolean isUserOnDeviceControlScreen, ApplianceRulesController entityDevice) {
        if (entityAppliance != null) {
            // The sync prompt applies only to screen-less appliances that report power on.
            if (entityAppliance.getIsScreenLess() == 1) {
                if (entityDevice != null) {
                    if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                        showDialogForSyncState(isUserOnDeviceControlScreen);
                    }
                }
            }
        }
    }

    @Override
    public boolean isSyncDialogWillShow() {
        // true only when the appliance is screen-less and the device is not yet synced. This
        // requires entityDevice and entityAppliance to be non-null.
        return (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1);
    }
}
