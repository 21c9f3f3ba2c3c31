package com.brinono.app.cielohome.fragments;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import com.brinono.app.cielohome.abstracts.AbsAcController;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziActionSelectionInterface;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.dagger.db.repository.ScheduleRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.UIRulesUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.viewmodel.CtrlDeviceViewModel;

import javax.inject.Inject;

public class FragmentAc extends AbsAcController implements
        SeekArc.OnSeekArcChangeListener, IOnCountDownFinished,
        IOnBaseStringListener2, MqttCommunicationCallBack,
        UiRulesCallBack, NetworkResponse, CountDownTimerCallBack,
        CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule, CallbackAppAlertBuilder, DialogInterface.OnDismissListener,
        AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver,
        BreeziActionSelectionInterface {
    /**
     * These codes must stay equal to the literal case labels in actionWithDynamic,
     * actionWithIncDec and actionWithStatic. Those switches test the numbers directly, while the
     * preset guard tests these fields.
     */
    public static int ACTION_FAN_SPEED = 2;
    public static int ACTION_HORIZONTAL_SWING = 7;
    public static int ACTION_MAX_PRESET = 6;
    public static int ACTION_MODE = 4;
    public static int ACTION_MODE_FP = 5;
    public static int ACTION_SWING = 3;
    public static int ACTION_TEMP = 1;
    @Inject
    ApplianceRepository applianceRepository;
    @Inject
    DeviceRepository deviceRepository;
    @Inject
    protected CodesRulesRepository codesRulesRepository;
    @Inject
    protected ScheduleRepository scheduleRepository;
    @Inject
    CtrlDeviceViewModel.Factory factory;
    private Context _context;
    private FragmentAcControlBinding binding;
    private EntityAppliance entityAppliance;
    public double time;
    private int timerType;
    private CieloMiniSplitDeviceModel entityDevice;
    /**
     * Starts as NONE. Each action path sets it before generateAcString, so the string reflects the
     * latest control touched.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;

    private DialogScreenLessSetTemp dialogScreenLessSetTemp;
    private boolean isScreenlessDialogVisibleToUser;
    private DeviceRulesListingModel deviceRulesListingModel;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this fragment.
     */
    private Handler handler = new Handler();
    private CountDownTimer countDownTimer;
    private CountDownTimerCustom countDownTimerCustom;
    private IGenerateActionString2 iStringGenerator;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private ActionController actionController;
    private AppProgressDialogs appProgressDialogs;
    private AppPermissionHelper appPermissionHelper;
    private MTFSModel selectedMTFSModel;
    private MiniSplitActionDetail actionDetail;
    private ComfyModal comfyModal;
    private CtrlDeviceViewModel ctrlDeviceViewModel;
    private ResMyRules.MyRules myDevRanges;
    private NetworkClient networkClient;
    private UIRulesUtils uiRulesUtils;
    /**
     * Holds two temperature parts, so code filling it must not write more than two entries.
     */
    private String[] tempParts = new String[2];
    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    private boolean internalSwingSupported = false;
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;
    private long actionTimerDelay = 0L;
    /**
     * Starts at 1 until a rule state for swing is recorded.
     */
    private int lastRuleStateOfSwing = 1;
    private boolean isBI11OnNewVersion = false;
    private boolean doesSendActiveCleaningBroadcost = true;
    private boolean isActiveScreenVisible = false;

    /**
     * Listens only for EVENT_ABORT_SELF_CLEAN. Any other action, a null intent or a null action is
     * ignored.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals("EVENT_ABORT_SELF_CLEAN")) {
                // Passes 0 to runProceedSelfCleanAction for the abort event.
                runProceedSelfCleanAction(FragmentAc.this, 0);
            }
        }
    };

    /**
     * Power toggle. Eco, breeze away and custom dry are cleared before the power values are
     * applied, so the outgoing string never combines power with those modes.
     */
    private void actionPower(boolean checkPowerIgnore, String powerState) {
        enumActionType = EnumAcActionPerformed.POWER;
        disableEcoMode();
        disableBreezeAway();
        disableCustomDry();
        // Turbo is cleared on power change only for Breezi devices; other devices keep their turbo
        // state here.
        if (entityDevice.deviceBasicInfo.isDeviceBreezi()) {
            disableTurbo();
        }
        // devices that ignore power: an "off" on an already-off unit is sent as a temp action
        if (checkPowerIgnore && entityDevice.getEntityAppliance().getIsPowerIgnore() == 1
                && entityDevice.entityDeviceMiniSplit.getPower().equals("off") && powerState.equals("off")) {
            // Overrides the POWER type set above, so this case sends a TEMP string instead of a
            // second off. getPower() must not be null, or equals throws.
            enumActionType = EnumAcActionPerformed.TEMP;
        }
        // Reset to 0 before generating, as every action path except max preset and freeze point
        // does.
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        setUpPowerValues();
        if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                // The MODE action name is passed even though this is a power action.
                disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
            }
        }
        setMaxPresetAssets();
        // For Breez Max, an active comfy max rule is dropped when the unit is off. On a
        // BreezeMax113 this happens only if a preset is active (id > 0).
        if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")
                && enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX
                && (!entityDevice.deviceBasicInfo.isBreezeMax113()
                || entityDevice.entityDeviceMiniSplit.getActivePresetId() > 0)) {
            disableComfyMaxIfHave(latestActivatedComfyMax);
            updateComfyUiState();
        }
        // Swing UI is applied after all mode clearing and before the string is built.
        uiApplyOnSwing();
        generateAcString();
    }

    /**
     * Handles continuous controls such as sliders and dials. If checkTurbo is true, fan speed and
     * both swing cases leave turbo on. Codes not listed in the switch only clear the preset.
     */
    private void actionWithDynamic(int fromField, boolean checkTurbo, boolean ishmDivBtn) {
        // Any change other than swing, horizontal swing or a max preset itself drops the active
        // preset. The id is set to 0 and the preset assets are refreshed.
        if (fromField != ACTION_SWING && fromField != ACTION_HORIZONTAL_SWING && fromField != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (fromField) {
            case 1://action from temp
                enumActionType = EnumAcActionPerformed.TEMP;
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                generateAcString();
                break;
            case 2://action from fan speed
                // Freeze point is cleared only when the appliance displays it and it is the
                // current mode.
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))//Freeze Point is active
                {
                    disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }
                if (!checkTurbo) {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))//Turbo is active
                    {
                        disableTurboIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                    }
                }
                enumActionType = EnumAcActionPerformed.FAN_SPEED;
                // The string is generated before lastActionType is reset in this case, the reverse
                // of the order used by the other cases.
                generateAcString();
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                break;
            case 3://action from swing
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))//Freeze Point is active
                {
                    disableFpIfAllow(EnumDefaultActionNames.SWING.getActionName());
                }
                if (!checkTurbo) {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))//Turbo is active
                    {
                        disableTurboIfAllow(EnumDefaultActionNames.SWING.getActionName());
                    }
                }
                disableBreezeAway();
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                enumActionType = EnumAcActionPerformed.SWING;
                generateAcString();
                break;
            case 4://action from mode button
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))//Turbo is active
                {
                    disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
                if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                disableBreezeAway();
                disableCustomDry();
                disableEcoMode();
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                enumActionType = EnumAcActionPerformed.MODE;
                // Changing mode on a Breez Max drops any active comfy max rule, and the comfy UI
                // is refreshed.
                if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                    disableComfyMaxIfHave(latestActivatedComfyMax);
                    updateComfyUiState();
                }

                generateAcString();
                break;
            case 5://action from freeze point mode
                // Turbo is cleared here whether or not the appliance displays it, using the TURBO
                // action name. The displayed check below then uses the MODE name.
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.TURBO.getActionName());
                }
                if (entityAppliance.getIsTurboDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))//Turbo is active
                    {
                        disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                // Freeze point reports as MODE and leaves lastActionType unchanged.
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();
                break;
            case 6://action from max Preset
                // enumActionType is not set, so the string carries whatever action type was last
                // recorded.
                if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                    disableComfyMaxIfHave(latestActivatedComfyMax);
                }
                generateAcString();
                // The main screen is rebuilt after the string so it shows the new preset.
                setUpGuiMainScreen();
                break;
            case 7://action from Horizontal swing
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))//Freeze Point is active
                {
                    disableFpIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                }
                if (!checkTurbo) {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))//Turbo is active
                    {
                        disableTurboIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                    }
                }
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL;
                generateAcString();
                break;
        }
    }

    /**
     * Handles increment and decrement taps. Unlike actionWithDynamic, freeze point and turbo are
     * cleared here without checking the appliance display flags. ACTION_MODE_FP has no case, so it
     * only clears the preset.
     */
    private void actionWithIncDec(int fromClickOnField) {
        if (fromClickOnField != ACTION_SWING && fromClickOnField != ACTION_HORIZONTAL_SWING && fromClickOnField != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (fromClickOnField) {
            case 1://click from temp
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                // getMode() and getTurbo() must be non-null; equals is called on them.
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))//Freeze Point is active
                {
                    disableFpIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))//Turbo is active
                {
                    disableTurboIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                }
                enumActionType = EnumAcActionPerformed.TEMP;
                generateAcString();
                break;

            case 2://click from fan speed
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))//Freeze Point is active
                {
                    disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))//Turbo is active
                {
                    disableTurboIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }
                enumActionType = EnumAcActionPerformed.FAN_SPEED;
                generateAcString();
                break;
            case 3://click from swing
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))//Freeze Point is active
                {
                    disableFpIfAllow(EnumDefaultActionNames.SWING.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))//Turbo is active
                {
                    disableTurboIfAllow(EnumDefaultActionNames.SWING.getActionName());
                }
                enumActionType = EnumAcActionPerformed.SWING;
                generateAcString();
                break;
            case 4://click from mode button
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))//Turbo is active
                {
                    disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
                if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();
                break;
            // A max preset tap neither sets the action type nor resets lastActionType.
            case 6://click from max Preset
                generateAcString();
                break;
            case 7://click from horizontal swing
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))//Freeze Point is active
                {
                    disableFpIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))//Turbo is active
                {
                    disableTurboIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                }
                enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL;
                generateAcString();
                break;

        }
    }

    /**
     * Handles static controls, and only mode and max preset are acted on. Any other code that is
     * not swing or horizontal swing still clears the active preset and sends nothing.
     */
    private void actionWithStatic(int fromField) {
        if (fromField != ACTION_SWING && fromField != ACTION_HORIZONTAL_SWING && fromField != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (fromField) {
            case 4://action from mode button
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))//Turbo is active
                {
                    disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
                if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();
                break;
            case 6://action from max Preset
                generateAcString();
                break;
        }
    }

    /**
     * Always clears the preset id, but unlike the other paths it does not call setMaxPresetAssets.
     * isTurboActive does not affect what is sent.
     */
    private void actionWithTurbo(boolean isTurboActive) {
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
        enumActionType = EnumAcActionPerformed.TURBO;
        generateAcString();
    }

    /**
     * Does nothing if no timer was ever started. The reference is kept, so a later call cancels
     * the same timer again.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

}
