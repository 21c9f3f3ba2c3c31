package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;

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
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MiniSplitControlFragment2 extends BaseControlPresenter
        implements SeekArc.OnSeekArcChangeListener, ActionWaitTimerListener,
        ActionStringListener, MqttCallback,
        ActionStateObserver, RecordUpdateListener,
        CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener,
        RowClickListener3, AppAlertDisplay, DialogInterface.OnDismissListener,
        BlePermissionCallback, SelectionListener, AlertActionListener, FanSpeedSelectionListener,
        DeviceUpdateListener, ApplianceSettings.TempListListener {
    /**
     * Action ids passed to actionWithDynamic, actionWithIncDec and actionWithStatic.
     */
    public static int ACTION_TEMP = 1;
    public static int ACTION_FAN_SPEED = 2;
    public static int ACTION_SWING = 3;
    public static int ACTION_MODE = 4;
    public static int ACTION_MODE_FP = 5;
    public static int ACTION_MAX_PRESET = 6;
    public static int ACTION_HORIZONTAL_SWING = 7;
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both the intent and its action are null-checked before the string compare. Any other
            // action is ignored.
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("EVENT_ABORT_SELF_CLEAN")) {
                    MiniSplitControlFragment2.abortSelfClean(MiniSplitControlFragment2.this, 0);
                }
            }
        }


    };
    DeviceRepository deviceRepository;
    ApplianceManager applianceRepository;
    protected CodesRulesRepository codesRulesRepository;
    protected ScheduleManager scheduleRepository;
    protected MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper;
    private Context _context;
    private UiRulesApplier uiRulesUtils;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private Handler handler = new Handler();
    private ApplianceSettings.TempRangeModel miniSplitTempRangeDataModel;
    private FragmentAcControlBinding binding;
    private DeviceEntity entityDevice;
    private EntityDeviceMiniSplit actionDetail;
    private ApiRequestHandler networkClient;
    private ActionControllerV2 actionController;
    private LoadingDialogHelper appProgressDialogs;
    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;
    private CountDownTimer countDownTimer;
    private CountDownTimerCustom countDownTimerCustom;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    private boolean internalSwingSupported = false;
    private RuleItem selectedMTFSModel;
    private AcBottomSheetSetting acBottomSheetEnumSetting = AcBottomSheetSetting.NONE;
    private long actionTimerDelay = 0;
    private int lastRuleStateOfSwing = 1;
    private boolean isBI11OnNewVersion = false;
    private List<Integer> listOfTemp = new ArrayList<>();
    private ResMyRules.MyRules fpRules = null;
    private boolean doesSendActiveCleaningBroadcost = true;
    private boolean isActiveScreenVisible = false;
    private final FeatureRenderer miniSplitResolver = new FeatureRenderer();
    private DeviceViewModel ctrlDeviceViewModel;
    private DeviceRulesListingModel deviceRulesListingModel;
    private ScreenLessSetTempDialog dialogScreenLessSetTemp;
    private IStringGenerator iStringGenerator;
    public double time;
    private int timerType;

    private ApplianceRemoteConfig entityAppliance;

    private ApplianceSettings applianceSettings;

    DeviceViewModel.DeviceViewModelFactory factory;

    private boolean isScreenlessDialogVisibleToUser;

    private ResMyRules.MyRules comfyModal;

    /**
     * The eco, breeze away and custom dry modes are switched off before the new power state is
     * applied. Turbo is also switched off, but only on Breezi devices.
     */
    private void actionPower(boolean acPowerState, final String lastOnOffState) {
        this.enumActionType = EnumAcActionPerformed.POWER;
        disableEcoMode();
        disableBreezeAway();
        disableCustomDry();
        if (entityDevice.deviceBasicInfo.isDeviceBreezi()) {
            disableTurbo();
        }

        // A power-on press on an appliance with the power-ignore flag, while both the current and
        // the previous state are "off", is sent as a TEMP action instead of POWER. The
        // lastOnOffState.equals call is reached only when the current power is "off", but then
        // lastOnOffState must not be null.
        if (acPowerState && entityDevice.getEntityAppliance().getIsPowerIgnore() == 1) {
            if (entityDevice.entityDeviceMiniSplit.getPower().equals("off") &&
                    lastOnOffState.equals("off")) {
                this.enumActionType = EnumAcActionPerformed.TEMP;
            }
        }
        // The last action type is reset before setUpPowerValues runs, so that method sees the
        // reset value.
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        setUpPowerValues();

        if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) &&
                entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
        }

        setMaxPresetAssets();
        // Comfy max is cleared on power-off only for SMART_BREEZ_MAX devices, and there only when
        // the device is not a 113 or a preset is active.
        if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")
                && this.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX
                &&
                (entityDevice.deviceBasicInfo.isBreezeMax113() == false || entityDevice.entityDeviceMiniSplit.getActivePresetId() > 0
                )
        ) {
            disableComfyMaxIfHave(latestActivatedComfyMax);
            updateComfyUiState();
        }
        uiApplyOnSwing();
        // Generate AC string
        generateAcString();
    }

    /**
     * Stores the freeze point rules in comfyModal, so a later createComfyNetworkRequest sends the
     * same rules to the cloud. Nothing happens when no freeze point rules are loaded.
     */
    private void actionWithComfyFp() {
        if (fpRules != null) {
            comfyModal = fpRules;
            miniSplitDeviceRulesHelper.generateMqttMsgFromAppToDevice
                    (fpRules, entityDevice, enumAddDeviceType, AppController.getInstance().getMobileDevId(), this);
        }
    }

    private void actionWithDynamic(int actionId, boolean keepTurbo, boolean checkTurbo) {
        // Every action except vertical swing, horizontal swing and max preset drops the active
        // preset. An id with no case below still clears the preset and sends nothing.
        if (actionId != ACTION_SWING && actionId != ACTION_HORIZONTAL_SWING &&
                actionId != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (actionId) {
            // These case labels are the literal values of the ACTION_* constants. Renumbering a
            // constant without changing its case here sends the action down the wrong branch.
            case 1:
                enumActionType = EnumAcActionPerformed.TEMP;
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                generateAcString();
                break;
            case 2:
                if (entityAppliance.getIsFreezePointDisplay() == 1 &&
                        entityDevice.entityDeviceMiniSplit.getMode().
                                equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }

                // keepTurbo lets a fan-speed change leave turbo on. When it is false, turbo is
                // dropped only if the appliance shows turbo and the remote config says this action
                // disables it.
                if (!keepTurbo && entityAppliance.getIsTurboDisplay()
                        == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }
                enumActionType = EnumAcActionPerformed.FAN_SPEED;
                generateAcString();
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);

                break;
            case 3:
                if (entityAppliance.getIsFreezePointDisplay() == 1 &&
                        entityDevice.entityDeviceMiniSplit.getMode().
                                equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.SWING.getActionName());
                }

                if (!keepTurbo && entityAppliance.getIsTurboDisplay()
                        == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.SWING.getActionName());
                }
                disableBreezeAway();
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                enumActionType = EnumAcActionPerformed.SWING;
                generateAcString();
                break;
            case 4:
                if (entityAppliance.getIsTurboDisplay() == 1 &&
                        entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
                if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) &&
                        entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
                disableBreezeAway();
                disableCustomDry();
                disableEcoMode();
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                enumActionType = EnumAcActionPerformed.MODE;
                if (this.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                    disableComfyMaxIfHave(latestActivatedComfyMax);
                    updateComfyUiState();
                }
                generateAcString();
                break;
            case 5:
                // Freeze point mode clears turbo under the TURBO action name first. The MODE check
                // below then sees the turbo state left by that call, so it only runs if the first
                // remote-config rule kept turbo on.
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.TURBO.getActionName());
                }
                if (entityAppliance.getIsTurboDisplay() == 1 &&
                        entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
                if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) &&
                        entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();
                break;
            case 6:
                // The max preset keeps the active preset id, because it is excluded from the reset
                // above, but it turns comfy max off for SMART_BREEZ_MAX. The main screen is
                // redrawn after the string is generated.
                if (this.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                    disableComfyMaxIfHave(latestActivatedComfyMax);
                }
                generateAcString();
                setUpGuiMainScreen();
                break;
            case 7:

                if (entityAppliance.getIsFreezePointDisplay() == 1 &&
                        entityDevice.entityDeviceMiniSplit.getMode().
                                equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                }

                if (!keepTurbo && entityAppliance.getIsTurboDisplay()
                        == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                }
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL;
                generateAcString();
                break;
        }
    }

    /**
     * Unlike actionWithDynamic, the freeze point and turbo checks here do not need the appliance
     * display flags. ACTION_MODE_FP has no case, so it only clears the preset.
     */
    private void actionWithIncDec(int actionId) {
        if (actionId != ACTION_SWING && actionId != ACTION_HORIZONTAL_SWING &&
                actionId != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (actionId) {
            case 1:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().
                        equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                }
                enumActionType = EnumAcActionPerformed.TEMP;
                generateAcString();
                break;
            case 2:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().
                        equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }
                enumActionType = EnumAcActionPerformed.FAN_SPEED;
                generateAcString();
                break;
            case 3:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().
                        equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.SWING.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.SWING.getActionName());
                }
                enumActionType = EnumAcActionPerformed.SWING;
                generateAcString();
                break;
            case 4:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityAppliance.getIsTurboDisplay() == 1 &&
                        entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
                if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) &&
                        entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();
                break;

            case 6:
                generateAcString();
                break;

            case 7:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().
                        equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                }
                enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL;
                generateAcString();
                break;
        }

    }

    /**
     * Only mode and max preset send a command here. Any other id just clears the preset.
     */
    private void actionWithStatic(int actionId) {
        if (actionId != ACTION_SWING && actionId != ACTION_HORIZONTAL_SWING &&
                actionId != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (actionId) {
            case 4:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityAppliance.getIsTurboDisplay() == 1 &&
                        entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
                if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) &&
                        entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();
                break;

            case 6:
                generateAcString();
                break;
        }
    }

    private void actionWithTurbo(boolean stateIsOn) {

        // Turbo always drops the active preset before the string is generated.
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
        enumActionType = EnumAcActionPerformed.TURBO;

        generateAcString();
    }

    /**
     * Returns the allowed set-point list for the current mode. Freeze point has no range of its
     * own and uses the "heat" range. Any other mode missing from the map falls back to "cool". For
     * example, "dry" with no "dry" key gets the cool list. The result is null if neither key is
     * present.
     */
    private List<Integer> activeTempRangeViaMode() {
        // First get the list of whole temp-range
        HashMap<String, List<Integer>> temperatureRangeList = miniSplitTempRangeDataModel.getTempRangeList();
        // Now get the active mode from entity-device and check that range is available for it or not
        String activeAcMode = entityDevice.entityDeviceMiniSplit.getMode();
        if (EnumDefaultSettingValue.Freeze_Point.getDefaultValue().equals(activeAcMode)) {
            activeAcMode = "heat";
        }

        // getOrDefault evaluates the "cool" lookup on every call, even when the mode has its own
        // entry.
        return temperatureRangeList.getOrDefault(activeAcMode, temperatureRangeList.get("cool"));
    }

    private void cancelCountDownTimer() {
        // No-op when no timer was created.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * With no comfy rules no request is started, so the loading dialog is dismissed here.
     */
    private void createComfyNetworkRequest() {
        if (comfyModal != null)
            miniSplitDeviceRulesHelper.generateRequestFromAppToCloud(comfyModal,
                    entityDevice.deviceBasicInfo, this);
        else dismissLoadingProgressBar();
    }

    private void disableBreezeAway() {
        entityDevice.entityDeviceMiniSplit.setDevBreezAway(0);
        setupCardBreezeAway();
    }

    /**
     * The rule is touched only while the device reports comfy max as enabled. A null rule just
     * clears the device flag.
     */
    private void disableComfyMaxIfHave(ResMyRules.MyRules myRules) {
        if (entityDevice.entityDeviceMiniSplit.getComfyMaxEnabled() > 0) {

            entityDevice.entityDeviceMiniSplit.setComfyMaxEnabled(0);
            if (myRules != null) {
                myRules.setIsEnabled(0);
            }
        }
    }

    private void disableCustomDry() {
        entityDevice.entityDeviceMiniSplit.setDevCustomDry(0);
        setUpCustomDry();
    }

    private void disableEcoMode() {
        entityDevice.entityDeviceMiniSplit.setDevEcoMode(0);
        setUpEcoMode();
    }


    /**
     * Follow me is switched off only when the remote config marks this action as one that disables
     * it.
     */
    private void disableFollowMeIfAllow(String actionName) {
        if (entityAppliance.checkRemoteConfig(actionName, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME,
                RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION)) {

            entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
            setupFollowMe();
        }
    }

    private void disableFp() {
        if (entityDevice.entityDeviceMiniSplit.getMode().
                equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            entityDevice.entityDeviceMiniSplit.setMode("heat");
            setUpFp();
        }
    }

    private void disableFpIfAllow(String actionName) {
        if (
                entityAppliance.checkRemoteConfig(actionName, RemoteConfig.APPLIANCE_CONFIG_FP,
                        RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)
        ) {
            // This restores the mode saved before freeze point, while disableFp always falls back
            // to "heat". This method does not check that freeze point is active, so callers test
            // the mode first.
            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            setUpGuiMainScreen();
        }
    }

    private void disableTurbo() {
        entityDevice.entityDeviceMiniSplit.setTurbo("off");
        setUpTurbo();
    }

    /**
     * Turbo is switched off only when the remote config marks this action as one that disables it.
     * Callers check first that turbo is "on".
     */
    private void disableTurboIfAllow(String actionName) {
        if (entityAppliance.checkRemoteConfig(actionName, RemoteConfig.APPLIANCE_CONFIG_TURBO,
                RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {

            entityDevice.entityDeviceMiniSplit.setTurbo("off");
            setUpTurbo();
        }
    }

    /**
     * No-op when the loading dialog helper was never set.
     */
    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    /**
     * The yes/no result comes back to this class as the alert listener, tagged with
     * enumAppAlertAction.
     */
    private void displayComfyAlertMsg(String message, EnumAppAlertAction enumAppAlertAction) {
        showConfirmationDialogWithTwoButton
                (
                        _context, _context.getString(R.string.str_important),
                        message, getString(R.string.yes), getString(R.string.no),
                        enumAppAlertAction, this
                );
    }

}
