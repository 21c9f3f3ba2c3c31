/*
 * Drives the control screen for one mini-split air conditioner. It takes the device model from an
 * activity-scoped DeviceViewModel and draws power, temperature, mode, fan, swing and the feature
 * cards into FragmentAcControlBinding, then turns user input into device commands. Each handler
 * edits entityDevice.entityDeviceMiniSplit in place, stores an EnumAcActionPerformed in
 * enumActionType and calls generateAcString. That method checks connectivity, throttles through
 * the CountDownTimerDelayAction singleton and, via the string generator, ends in
 * onBaseStringReady, which builds and queues the MQTT message. Comfy rules, device timers and the
 * screenless temperature sync also use NetworkClient requests, and each request's code selects its
 * branch in onSuccessRetrofit. onViewCreated must run before any handler, because it creates the
 * network client, string generator, UI rules helper and ActionController that the rest of the code
 * uses without null checks.
 */
package com.brinono.app.cielohome.fragments;
import app.core.DeviceModel;
import app.core.ApplianceRulesController;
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
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import app.core.ScheduleRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import app.core.DeviceRulesListingModel;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.UIRulesUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import app.core.DeviceViewModel;

import javax.inject.Inject;
import android.text.TextUtils;
import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.enumeration.AcControllerScheduleTypes;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDebugTags;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.services.MQTTCommunicationUtils;
import com.brinono.smart.app.core.timers.CountDownTimerDelayAction;
import com.brinono.smart.app.core.utils.AppToDeviceSettings;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.ConnectionDetector;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import android.view.View;
import com.brinono.app.cielohome.enumeration.EnumActionController;
import com.brinono.smart.app.core.enums.FanSpeedSettings;
import com.brinono.smart.app.core.model.ComfyModel;
import com.brinono.smart.app.core.utils.CieloProductUtils;
import java.util.Objects;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumVMState;
import app.core.NetworkStatusChecker;
import app.core.SingleClickListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziCustomDryBottomSheet;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziFanSpeedBottomSheet;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import java.util.Locale;
import android.graphics.PorterDuff;
import androidx.core.content.ContextCompat;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import android.util.TypedValue;
import com.brinono.smart.app.accontroller.bottomsheet.controller.DualSwingBottomSheet;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.home.EnumHomeAdapterState;
import com.brinono.smart.app.core.utils.FanSpeedSettingsUtils;
import com.brinono.smart.app.core.utils.LanguageHelper;
import jp.wasabeef.blurry.Blurry;
import android.animation.Animator;
import android.text.Html;
import android.view.animation.Animation;
import com.brinono.app.cielohome.anim.SeekArcAnimation;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import org.json.JSONArray;
import android.view.animation.AnimationUtils;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheet;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import com.brinono.smart.app.core.singletons.DeviceSettingMsgUtils;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import java.util.Arrays;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import app.core.NetworkReqType;
import com.brinono.smart.app.core.revertaction.GlobalActionHelpersUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.brinono.app.cielohome.utils.TimerSingleton;
import app.core.DeviceMessageType;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitRegistrationControlFragment;
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2;
import com.brinono.smart.app.core.bluetooth.BleDevM;
import com.brinono.smart.app.core.enums.EnumMessagingProtocol;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.adapter.AdapterModeTemp;
import com.brinono.app.cielohome.consts.AppBaseColors;
import com.brinono.smart.app.core.enums.EnumUiRuleValues;
import com.brinono.smart.app.core.services.MqttUtils;
import app.core.ChildViewUiUpdater;

/**
 * Fragment that controls one mini-split unit. It takes seek-arc, timer, MQTT, network, alert and
 * bottom-sheet callbacks itself, so each of those listeners is passed as this.
 *
 * Control screen for a mini-split unit. The arc sets temperature, and the bottom sheet shows
 * feature cards chosen from the appliance flags, the power state and the current mode.
 *
 * Fragment that drives an AC unit's control screen and receives the callbacks of its dialogs,
 * bottom sheets and device messages.
 *
 * Control screen for a mini-split AC.
 *
 * This is the control screen for a mini split AC. It renders device state into
 * FragmentAcControlBinding and builds the mode, fan and swing pick lists. binding, entityDevice,
 * entityAppliance and _context must be set before the update methods run, since most use them
 * without checks.
 *
 * This class is responsible for Ac Controller UI and different actions of Ac control
 *
 * Control screen for one mini-split unit. Handlers change entityDevice.entityDeviceMiniSplit first
 * and then call the base class to send the updated state.
 *
 * Fragment for the AC control screen. Almost every user action passes the same gates in the same
 * order: it returns silently in vacation mode or when willDisableBehindActions is set, shows a
 * network error without Wi-Fi, and shows the offline message when the device status is 0. Only
 * then is a command built.
 *
 * TODO -- this fragment is controlling multiple functionalities, so that is why file contains lots of code files.
 *
 * TODO - API call, MQTT communication, dev timer, ui rules, ui update , toolbar updates.
 */
public class FragmentAc extends AbsAcController implements
        SeekArc.OnSeekArcChangeListener, IOnCountDownFinished,
        IOnBaseStringListener2, MqttCommunicationCallBack,
        UiRulesCallBack, RecordUpdateListener, CountDownTimerCallBack,
        CallbackSetTemp, CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule, CallbackAppAlertBuilder, DialogInterface.OnDismissListener,
        AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface, IMqttMessagingProtocolReceiver,
        BreeziActionSelectionInterface {
    /**
     * Action ids for actionWithDynamic, actionWithIncDec and actionWithStatic. Their values must
     * match the literal case labels in those switches: 1 temp, 2 fan speed, 3 swing, 4 mode, 5
     * freeze point mode, 6 max preset and 7 horizontal swing. Swing (3), horizontal swing (7) and
     * max preset (6) are also the only ids that keep the active preset, so changing a number here
     * without changing those case labels sends an action down the wrong branch.
     */
    public static int ACTION_FAN_SPEED = 2;
    public static int ACTION_HORIZONTAL_SWING = 7;
    public static int ACTION_MAX_PRESET = 6;
    public static int ACTION_MODE = 4;
    public static int ACTION_MODE_FP = 5;
    public static int ACTION_SWING = 3;
    // Action id used when the temperature is changed from the seek arc
    public static int ACTION_TEMP = 1;
    /**
     * Filled by the app component in onCreateView, so it is null until then. It supplies the
     * appliance rules DAO to the comfy range checks and to uiApplyOnSwing, which checks for null
     * before use, and it is handed to GenerateAcString2 in onViewCreated.
     */
    @Inject
    ApplianceRepository applianceRepository;
    /**
     * Device DAO access. It persists timer state after a timer is added, deleted or expires, reads
     * the latest stored power after a timer reply, stores synced rules, and supplies the saved
     * action detail that syncOldState restores after a failed send.
     */
    @Inject
    DeviceRepository deviceRepository;
    /**
     * Passed on each call to uiRulesUtils.applyUiRules and applyUiRulesWithTurbo, which work out
     * which controls the current mode allows.
     */
    @Inject
    protected CodesRulesRepository codesRulesRepository;
    /**
     * Used only by deleteDataLocallyDueToApplianceChanged, which removes every stored schedule for
     * this device's MAC address when the appliance changes.
     */
    @Inject
    protected ScheduleRepository scheduleRepository;
    /**
     * Factory for DeviceViewModel. onViewCreated uses it with requireActivity(), so this fragment
     * shares the activity's view model instance and gets device updates through onDeviceReady2.
     */
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * Set in onAttach and again in onCreate. Almost every UI helper, dialog and color lookup reads
     * it without a null check, so those helpers must not run while the fragment is detached.
     */
    private Context _context;
    /*DEV RELATED META DATA*/
    private FragmentAcControlBinding binding;
    /**
     * Appliance capabilities: display flags, the option strings for mode, fan, swing and light,
     * the temperature range and increment, and the remote config. initNextStepAfterDeviceReady
     * copies it from entityDevice on every device update. It is null before the first update,
     * which initBottomSheetMenu, onResume and showSwingBottomSheet check for.
     */
    private EntityAppliance entityAppliance;
    public double time;
    /**
     * 1 when the timer card opened the timer screen and 0 for the timer-off card. Only
     * SMART_REMOTE devices use it, to choose between the "turning on" and "turning off" titles;
     * other devices derive the title from the current power instead.
     */
    private int timerType;
    /**
     * The live device model. onDeviceReady assigns it on the first update and replaces it on every
     * later one. The first assignment also fixes isBI11OnNewVersion and actionTimerDelay, which
     * later updates do not recompute.
     */
    private ApplianceRulesController entityDevice;
    /**
     * Kind of the last requested action. Handlers set it before calling generateAcString, and
     * onActionWaitTimerFinished passes it to the string generator, sending nothing while it is
     * still NONE. Code paths that skip setting it send whatever kind was stored last.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;

    /**
     * Dialog for choosing the starting temperature of a screenless unit.
     * showDialogForScreenLessTempValue replaces it with a fresh instance each time it is shown
     * from scratch, and onSetTempAdjusted dismisses it once a value is chosen.
     */
    private DialogScreenLessSetTemp dialogScreenLessSetTemp;
    /**
     * Keeps showDialogForScreenLessTempValue from stacking a second dialog. It is cleared by
     * onDismiss, by onSetTempAdjusted and by the initial-sync success message from the device.
     */
    private boolean isScreenlessDialogVisibleToUser;
    /**
     * Parsed from the device's myRules JSON by setUpDeviceRules. It holds the comfy temperature,
     * comfy humidity, comfy max and range rules, and is cleared when the appliance changes.
     */
    private DeviceRulesListingModel deviceRulesListingModel;
    /**
     * Posts the delayed screenless dialog and re-enables the temperature buttons 600 ms after a
     * screenless step. performScreenLessAction recreates it if it is null.
     */
    private Handler handler = new Handler();
    /**
     * Timeout for comfy commands, started by resetCounter(10) after actionWithComfy sends. When it
     * finishes it closes the loader and shows showDialog(3). It is cancelled when the device
     * acknowledges the comfy change, when the MQTT send fails, and in onPause.
     */
    private CountDownTimer countDownTimer;
    /*timer related*/
    private CountDownTimerCustom countDownTimerCustom;
    /**
     * Builds device command strings. Results come back through onBaseStringReady, failures through
     * onErrorGeneratingString.
     */
    private IGenerateActionString2 iStringGenerator;
    /**
     * Product family read from deviceBasicInfo in initNextStepAfterDeviceReady. It decides whether
     * the preset row shows, whether comfy max is dropped on mode and power changes, how timer
     * titles are chosen, and which flag is passed when MQTT messages are sent.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    /**
     * Holds the per-control state: the layout type of each control, isOn, the temperature bounds
     * and uIRulesVisibility. In that array, index 0 is temperature, 1 swing, 2 fan and 3 (when
     * present) mode; 1 enables the control, and 0 dims and disables it.
     */
    private ActionController actionController;
    /**
     * Created in onViewCreated. Shown before comfy, timer and screenless sync requests, and closed
     * by their replies, failures or timeouts.
     */
    private ProgressDialogs appProgressDialogs;
    private AppPermissionHelper appPermissionHelper;
    /**
     * The last row picked in a list or bottom sheet. onClickRcvRow and onActionSelectionListener
     * dispatch on its type.
     */
    private MTFSModel selectedMTFSModel;
    /**
     * Snapshot of the mini-split state that onActionWaitTimerFinished sends. generateAcString
     * refreshes it on every call before any check, so a call made while a throttled send is still
     * pending still updates what that send will carry.
     */
    private MiniSplitActionDetail actionDetail;
    /**
     * The comfy rule being applied, built by MyDevRule in doProceedComfyAction. actionWithComfy
     * reads it for the MQTT message and createComfyNetworkRequest for the cloud request. The cloud
     * replies with code 2 update its updatedAt before it is resent.
     */
    private ComfyModal comfyModal;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Temperature range rule from deviceRulesListingModel. When it exists and is enabled, its
     * lower and upper limits bound the seek arc and clamp the setpoint on power-on.
     */
    private ResMyRules.MyRules myDevRanges;
    private NetworkClient networkClient;
    /**
     * Applies appliance UI rules for a mode. It is created with this fragment as callback, and the
     * resulting visibility array comes back through rulesVisibility.
     */
    private UIRulesUtils uiRulesUtils;
    /**
     * [min, max] of the active temperature range as strings, refreshed by updateSliderCurPos.
     * performScreenLessAction and updateSliderTemp read it, so until updateSliderCurPos has run
     * they see the initial empty two-element array.
     */
    private String[] tempParts = new String[2];
    // Whether the comfy and comfy max indicators are shown
    private boolean isComfyImgWillDisplay = false;
    /**
     * Set through setUpComfyMax by setUpDeviceRules and by deleteDataLocallyDueToApplianceChanged.
     * initBottomSheetMenu reads it, together with isComfyImgWillDisplay, to show or hide the two
     * comfy cards.
     */
    private boolean isComfyMaxWillDisplay = false;
    // region comfy action
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    /**
     * The comfy max rule the comfy max card controls, chosen the same way as the comfy rule and
     * replaced by a row of type 9. Power and mode changes on SMART_BREEZ_MAX devices clear its
     * enabled flag locally.
     */
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    /*checking internal capability of swing*/
    // endregion
    private boolean internalSwingSupported = false;
    /*bottom sheet controller work*/
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;
    /**
     * Minimum gap in milliseconds between two sends on the throttled path of generateAcString. It
     * is set once, in the first onDeviceReady: 3000 for devices where isDeviceBreezi() is true and
     * isDeviceBreezEdge() is false, and 500 for all others.
     */
    private long actionTimerDelay = 0L;
    /**
     * Swing visibility saved when breeze away forces the swing control off. goToBreezeAway
     * restores it when breeze away is turned off, and rulesVisibility refreshes it whenever new
     * rules arrive while breeze away is on.
     */
    private int lastRuleStateOfSwing = 1;
    /**
     * Set once from deviceBasicInfo in the first onDeviceReady. It gates the GetStatus request,
     * the self-clean, eco, breeze away and custom dry cards, the outdoor temperature, the
     * percentage fan sheet and the eco prompt on seek arc changes.
     */
    private boolean isBI11OnNewVersion = false;
    /**
     * True until the second device update. While it is true, initBottomSheetMenu broadcasts the
     * active-clean state each time it runs; afterwards only onActionAckReceived does.
     */
    private boolean doesSendActiveCleaningBroadcost = true;
    /**
     * Last active-clean value broadcast by onActiveCleanStatusChange. It stops onActionAckReceived
     * from showing the in-progress alert again while the overlay is already up.
     */
    private boolean isActiveScreenVisible = false;

    /**
     * Listens for the local EVENT_ABORT_SELF_CLEAN broadcast. It is registered in onResume and
     * unregistered in onPause, so aborts only arrive while the screen is in front; an abort reruns
     * the self-clean path with 0.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both null checks run before equals, so an intent with no action is ignored instead
            // of throwing.
            if (intent == null) {
                return;
            }
            if (intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals("EVENT_ABORT_SELF_CLEAN")) {
                runProceedSelfCleanAction(FragmentAc.this, 0);
            }
        }
    };

    /**
     * Shared end of power on and power off, after the caller has set the power field. It clears
     * eco, breeze away and custom dry (and turbo on devices where isDeviceBreezi() is true),
     * rebuilds the bottom sheet and power controls, may drop follow me and comfy max, refreshes
     * the swing rule, and sends. The action kind is POWER, except when checkPowerIgnore is true,
     * the appliance's isPowerIgnore is 1 and both the stored and the requested power are off; then
     * TEMP is sent instead.
     */
    private void actionPower(boolean checkPowerIgnore, String powerState) {
        enumActionType = EnumAcActionPerformed.POWER;
        disableEcoMode();
        disableBreezeAway();
        disableCustomDry();
        if (entityDevice.deviceBasicInfo.isDeviceBreezi()) {
            disableTurbo();
        }
        // devices that ignore power: an "off" on an already-off unit is sent as a temp action
        if (checkPowerIgnore && entityDevice.getEntityAppliance().getIsPowerIgnore() == 1
                && entityDevice.entityDeviceMiniSplit.getPower().equals("off") && powerState.equals("off")) {
            enumActionType = EnumAcActionPerformed.TEMP;
        }
        // A power change resets the last action type to 0. Only processToFpAction and
        // proceedToTurboAction set it to 1 or 2, and every ordinary action sets it back.
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        // Runs after the power field changed, so the cards that need power "on" (light, freeze
        // point, turbo, follow me, eco, breeze away, custom dry) are shown or hidden for the new
        // state before the send.
        setUpPowerValues();
        if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
            }
        }
        setMaxPresetAssets();
        // For SMART_BREEZ_MAX devices, power-off drops comfy max unless isBreezeMax113() is true
        // and no preset is active. For example, on a device where isBreezeMax113() is true and the
        // preset id is 0, comfy max stays enabled.
        if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")
                && enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX
                && (!entityDevice.deviceBasicInfo.isBreezeMax113()
                || entityDevice.entityDeviceMiniSplit.getActivePresetId() > 0)) {
            disableComfyMaxIfHave(latestActivatedComfyMax);
            updateComfyUiState();
        }
        // Swing visibility follows the UI rule of the current mode, so it is refreshed before the
        // send that uses it.
        uiApplyOnSwing();
        generateAcString();
    }

    /**
     * Final step for picker-style controls. fromField is one of the ACTION_* ids. checkTurbo is
     * true when callers found the picked value equal to the current one; in the fan, swing and
     * horizontal swing branches it skips the turbo check, so re-picking the same value never turns
     * turbo off. Each branch sets the action kind where needed and calls generateAcString.
     */
    private void actionWithDynamic(int fromField, boolean checkTurbo, boolean ishmDivBtn) {
        // Changing temperature, fan or mode leaves preset mode: the preset id goes to 0 and the
        // preset card shows the generic icon. Swing changes and the preset action itself keep the
        // preset.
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
                // The disable*IfAllow helpers change state only when the appliance's remote config
                // says this action ends that feature, so the same fan change can keep freeze point
                // and turbo on one appliance and drop them on another.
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
            // A mode change also ends turbo and follow me when the config allows, always ends
            // breeze away, custom dry and eco, and on SMART_BREEZ_MAX devices drops comfy max and
            // repaints its card.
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
                if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                    disableComfyMaxIfHave(latestActivatedComfyMax);
                    updateComfyUiState();
                }

                generateAcString();
                break;
            // Freeze point toggle. Turbo is checked twice: first against the TURBO action name,
            // then, if still on and the appliance shows turbo, against MODE, so a config entry
            // under either name can turn it off.
            case 5://action from freeze point mode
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
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();
                break;
            // The preset action has already set mode, temperature, fan and the action kind in
            // doActionWithMaxPreset; after the send is requested, setUpGuiMainScreen redraws
            // everything those changes touch.
            case 6://action from max Preset
                if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                    disableComfyMaxIfHave(latestActivatedComfyMax);
                }
                generateAcString();
                setUpGuiMainScreen();
                break;
            // Horizontal swing follows the same freeze point and turbo checks as vertical swing,
            // but unlike the vertical branch it does not end breeze away.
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
     * Counterpart of actionWithDynamic for screenless inc/dec and single-button controls, where
     * the field holds a command token such as "inc", "dec", "fanspeed" or "swing" instead of a
     * value. In the temperature, fan and swing branches the freeze point and turbo checks test
     * only the current mode and turbo field, not the appliance display flags.
     */
    private void actionWithIncDec(int fromClickOnField) {
        if (fromClickOnField != ACTION_SWING && fromClickOnField != ACTION_HORIZONTAL_SWING && fromClickOnField != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (fromClickOnField) {
            case 1://click from temp
                // The temperature step is already stored by performScreenLessAction; this branch
                // only ends freeze point and turbo when the config allows, then sends.
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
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
            // A preset picked through inc/dec only sends; the action kind stays as the caller set
            // it.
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
     * Used for single-button mode controls (modeType 3). Only the mode and max preset ids send;
     * any other id only clears the preset.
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
     * goToTurbo has already changed the turbo field. This clears the active preset and sends a
     * TURBO action.
     */
    private void actionWithTurbo(boolean isTurboActive) {
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
        enumActionType = EnumAcActionPerformed.TURBO;
        generateAcString();
    }

    /**
     * Does nothing when no comfy timeout has been started.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }


    /**
     * Unlike disableFpIfAllow, this always leaves freeze point and always sets heat rather than
     * the saved mode. Only the self-clean path calls it, and it repaints just the freeze point
     * card.
     */
    private void disableFp() {
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            entityDevice.entityDeviceMiniSplit.setMode("heat");
            setUpFp();
        }
    }

    /**
     * Unconditional turbo off, used by power changes on devices where isDeviceBreezi() is true and
     * by self clean. It repaints only the turbo card.
     */
    private void disableTurbo() {
        entityDevice.entityDeviceMiniSplit.setTurbo("off");
        setUpTurbo();
    }

    /**
     * Callers pass an action name from EnumDefaultActionNames or the newly picked mode.
     * checkRemoteConfig decides whether that action turns turbo off for this appliance, and only
     * then is the field changed and the card repainted.
     */
    private void disableTurboIfAllow(String macAddress) {
        if (entityAppliance.checkRemoteConfig(macAddress, RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setTurbo("off");
            setUpTurbo();
        }
    }

    /**
     * Same pattern for follow me: callers pass an action name, and follow me is set to 0 only when
     * the remote config says that action ends it.
     */
    private void disableFollowMeIfAllow(String macAddress) {
        if (entityAppliance.checkRemoteConfig(macAddress, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
            setupFollowMe();
        }
    }

    /**
     * Clears the flag and repaints the card. The change reaches the device only with the next
     * generateAcString of the calling action.
     */
    private void disableBreezeAway() {
        entityDevice.entityDeviceMiniSplit.setDevBreezAway(0);
        setupCardBreezeAway();
    }

    /**
     * Clears eco and repaints its card. Power, mode and self-clean changes call it because those
     * actions end eco mode.
     */
    private void disableEcoMode() {
        entityDevice.entityDeviceMiniSplit.setDevEcoMode(0);
        setUpEcoMode();
    }

    /**
     * Clears custom dry and repaints its card; sent with the caller's next command.
     */
    private void disableCustomDry() {
        entityDevice.entityDeviceMiniSplit.setDevCustomDry(0);
        setUpCustomDry();
    }

    /**
     * Restores getDevLastModeBeforeFp, the mode saved when freeze point was entered, when config
     * says this action ends freeze point. It redraws the whole main screen, because mode drives
     * colors, UI rules and the temperature range.
     */
    private void disableFpIfAllow(String macAddress) {
        if (entityAppliance.checkRemoteConfig(macAddress, RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            setUpGuiMainScreen();
        }
    }

    /**
     * Clears the device-level comfy max flag always, and the rule's enabled flag when a rule is
     * given. Only local state changes; nothing is sent here.
     */
    private void disableComfyMaxIfHave(ResMyRules.MyRules rules) {
        entityDevice.entityDeviceMiniSplit.setComfyMaxEnabled(0);
        if (rules != null) {
            rules.setIsEnabled(0);
        }
    }

    /**
     * Toggles a comfy rule after any confirmation. pos TYPE_COMFY_MAX works on
     * latestActivatedComfyMax; any other value works on the comfy temperature or humidity rule.
     * The rule's template must pass checkIfIsInRange, otherwise the returned text is shown and
     * nothing changes. On success the other rule kind is disabled, the chosen rule's enabled flag
     * flips, MyDevRule builds comfyModal from the new state, and actionWithComfy sends it.
     */
    private void doProceedComfyAction(int pos) {

        if (pos == AppUtils.TYPE_COMFY_MAX) {
            if (latestActivatedComfyMax == null) return;
            String error = AcDeviceMsgUtils.INSTANCE.checkIfIsInRange(_context, AcControllerScheduleTypes.MAX_COMFY.getScheduleType(), latestActivatedComfyMax.getTemplateId(), deviceRulesListingModel, 0, false, "cool", entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
            if (error == null) {

                // Here the device status is updated from the enabled state read before the flip on
                // the next line; in the comfy branch below, the flip comes first.
                updateDevComfyMaxStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyMax.getIsEnabled() == 1, latestActivatedComfyMax.getTemplateId());
                latestActivatedComfyMax.setIsEnabled(latestActivatedComfyMax.getIsEnabled() == 1 ? 0 : 1);
                if (latestActivatedComfyRules != null) {
                    latestActivatedComfyRules.setIsEnabled(0);
                }
                MyDevRule myDevRule = new MyDevRule.MyDevRuleBuilder().build();
                comfyModal = myDevRule.getDeviceComfyMax(entityDevice, entityAppliance, latestActivatedComfyMax);
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), error, _context.getString(R.string.str_ok));
                return;
            }

            if (comfyModal == null) return;

            // Comfy max controls mode itself, so an active freeze point is left for the saved mode
            // before the rule is sent.
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                    setUpFp();
                }
            }

            actionWithComfy(comfyModal.ruleType, comfyModal.templateId);
        } else {
            if (latestActivatedComfyRules == null) return;
            // The schedule type depends on the rule kind: COMFY_TEMPERATURE when the rule type is
            // TYPE_COMFY, otherwise COMFY_HUMIDITY.
            String error = AcDeviceMsgUtils.INSTANCE.checkIfIsInRange(_context, (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY ? AcControllerScheduleTypes.COMFY_TEMPERATURE : AcControllerScheduleTypes.COMFY_HUMIDITY).getScheduleType(), latestActivatedComfyRules.getTemplateId(), deviceRulesListingModel, 0, false, "cool", entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
            if (error == null) {

                if (latestActivatedComfyMax != null) {
                    latestActivatedComfyMax.setIsEnabled(0);
                }
                latestActivatedComfyRules.setIsEnabled(latestActivatedComfyRules.getIsEnabled() == 1 ? 0 : 1);

                updateDevComfyHumidityStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyRules.getRuleType(), latestActivatedComfyRules.getIsEnabled() == 1, latestActivatedComfyRules.getTemplateId());

                MyDevRule myDevRule = new MyDevRule.MyDevRuleBuilder().build();
                comfyModal = myDevRule.getDeviceComfyOrHumidityViaType(latestActivatedComfyRules, enumAddDeviceType, entityDevice, internalSwingSupported);

            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), error, _context.getString(R.string.str_ok));
                return;
            }
            if (comfyModal == null) return;
            actionWithComfy(comfyModal.ruleType, comfyModal.templateId);
        }
    }

    /**
     * Yes/No confirmation. The answer returns through this fragment's alert callbacks keyed by
     * enumAppAlertAction, and dismissWithOkButton then carries on the flow that asked.
     */
    private void displayComfyAlertMsg(String msg, EnumAppAlertAction enumAppAlertAction) {

        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), msg, getString(R.string.yes), getString(R.string.no), enumAppAlertAction, this);
    }

    /**
     * Builds the command a device timer will run later. It needs Wi-Fi (showDialog(1)) and device
     * status 1 (showDialog(2)), then sends a deep copy of the state with power flipped (on becomes
     * off, off becomes on) and setCustomScheduleWithNoLocalDb(true) through the TIMER path. The
     * result arrives in onBaseStringReady, which posts the timer to the cloud.
     */
    private void generateActionStringForTimer() {
        if (!isWifiConnected()) {
            showDialog(1);
            return;
        }
        if (entityDevice.deviceBasicInfo.getDeviceStatus() != 1) {
            showDialog(2);
            return;
        }

        MiniSplitActionDetail actionDetailNew = entityDevice.entityDeviceMiniSplit.getDeepCopy();
        actionDetailNew.setCustomScheduleWithNoLocalDb(true);
        actionDetailNew.setPower(entityDevice.entityDeviceMiniSplit.getPower().equals("on") ? "off" : "on");

        enumActionType = EnumAcActionPerformed.POWER;
        iStringGenerator.generateActionString(EnumRulesUtils.TIMER, enumActionType, entityDevice, actionDetailNew);
    }

    /**
     * Central send gate. It snapshots the state into actionDetail, then requires internet access
     * and device status 1. If nothing has been sent yet, it sends at once. Devices where
     * isDeviceBreezi() is false go through performAction5, which later calls
     * onActionWaitTimerFinished. On the remaining devices, a call during a pending delay only
     * refreshes the snapshot; otherwise the send happens now or after the rest of
     * actionTimerDelay.
     */
    private void generateAcString() {

        actionDetail = entityDevice.entityDeviceMiniSplit.getDeepCopy();
        actionDetail.setWithScheduleAndComfy(false);
        // This gate checks general internet access, while most handlers before it check Wi-Fi;
        // either failure shows showDialog(1).
        if (!new ConnectionDetector(_context).isConnectingToInternet()) {
            showDialog(1);
            return;
        }

        // The local edit stays in entityDeviceMiniSplit while this dialog is up; its Continue
        // button calls delegateSyncOldState to bring back the saved state.
        if (entityDevice.deviceBasicInfo.getDeviceStatus() != 1) {
            showDialog(1, _context.getString(R.string.device_offline), _context.getString(R.string.control_str_unable_to_perform), false);
            return;
        }

        // lastActionTimeStamp is the base-class field set by onBaseStringReady; 0 means no action
        // has gone out yet, so nothing is throttled.
        if (lastActionTimeStamp == 0) {
            CountDownTimerDelayAction.getInstance().cancelTimer();
            onActionWaitTimerFinished();
            return;
        }
        if (!entityDevice.deviceBasicInfo.isDeviceBreezi()) {

            CountDownTimerDelayAction.getInstance().performAction5(this);
            return;
        }

        // A delay is already running, and it will send the fresh snapshot taken above, so this
        // call adds no second timer.
        if (CountDownTimerDelayAction.getInstance().isTimerAlreadyInProgress()) {
            return;
        }
        // time passed since the last action decides whether to send now or wait for the rest of the delay
        long tempTimer = AppUtils.getCurrentTimeStampInMilliSeconds() - lastActionTimeStamp;
        if (tempTimer >= actionTimerDelay) {
            EnumDebugTags.TAG_ACTION_TIMER.getTag();
            CountDownTimerDelayAction.getInstance().cancelTimer();
            onActionWaitTimerFinished();
        } else {
            // Example: actionTimerDelay 3000 and the last send 1200 ms ago gives 1200, less than
            // 3000, so the send is scheduled after 3000 − 1200 = 1800 ms. A last send 3500 ms ago
            // would have taken the branch above and sent at once.
            tempTimer = actionTimerDelay - tempTimer;
            if (tempTimer <= 0) {
                EnumDebugTags.TAG_ACTION_TIMER.getTag();
                CountDownTimerDelayAction.getInstance().cancelTimer();
                onActionWaitTimerFinished();
            } else {
                EnumDebugTags.TAG_ACTION_TIMER.getTag();
                CountDownTimerDelayAction.getInstance().performAction(this, tempTimer);
            }
        }

    }

    /**
     * Does nothing if onViewCreated has not yet created the dialog helper.
     */
    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }


    /**
     * Mirrors comfyModal into a ReqComfy for the cloud: one action list for the lower limit and
     * one for the upper, each with its mode, fan, swing, light, power, temperature, rules, command
     * strings and limit, plus template and rule metadata. It runs after the device acknowledges a
     * comfy change (requestFrom 1) and again from sendAgainCall; the reply comes back to
     * onSuccessRetrofit with requestFrom as its code. With no comfyModal it only closes the
     * loader.
     */
    private void createComfyNetworkRequest(int requestFrom, boolean isComfyLower) {

        if (comfyModal == null) {
            dismissLoadingProgressBar();
            return;
        }
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }
        ReqComfy reqComfy = new ReqComfy();
        List<ReqComfy.ActionsList> list = new ArrayList<>();
        // lower
        ReqComfy.ActionsList actionsList = new ReqComfy.ActionsList();
        ReqComfy.Actions actions = new ReqComfy.Actions();
        actions.setFanSpeed(comfyModal.lowerFanValue.get("fan"));
        actions.setMode(comfyModal.lowerModeValue.get("mode"));
        actions.setSwing(AppUtils.trimStrValue(comfyModal.lowerSwingValue.get("swing")));
        // Swing and light are trimmed; the other values go as stored. The internal swing value is
        // added only when the appliance supports internal swing.
        if (internalSwingSupported) {
            actions.setSwingInternal(AppUtils.trimStrValue(comfyModal.lowerSwingInternalValue.get("swingInternal")));
        }
        actions.setLight(AppUtils.trimStrValue(comfyModal.lowerLightValue.get("light")));
        actions.setPower(comfyModal.lowerPowerValue.get("power"));
        actions.setTemp(comfyModal.lowerTempValue.get());
        actions.setModeRules(comfyModal.lowerModeRule);
        actions.setUiRules(comfyModal.lowerModeUiRule);
        actionsList.setActions(actions);
        actionsList.setActionString(comfyModal.lowerActionString);
        actionsList.setCs0(comfyModal.lowerCZ0);
        actionsList.setCs1(comfyModal.lowerCZ1);
        actionsList.setSubType("lower");
        actionsList.setPix(comfyModal.pix);
        actionsList.setLimit(comfyModal.lowerLimit.get());
        actionsList.setRuleId(comfyModal.lowerRulesId);

        // upper
        ReqComfy.ActionsList actionsListUpper = new ReqComfy.ActionsList();
        ReqComfy.Actions actions2 = new ReqComfy.Actions();
        actions2.setFanSpeed(comfyModal.upperFanValue.get("fan"));
        actions2.setMode(comfyModal.upperModeValue.get("mode"));
        actions2.setSwing(AppUtils.trimStrValue(comfyModal.upperSwingValue.get("swing")));
        if (internalSwingSupported) {
            actions2.setSwingInternal(AppUtils.trimStrValue(comfyModal.upperSwingInternalValue.get("swingInternal")));
        }
        actions2.setLight(AppUtils.trimStrValue(comfyModal.upperLightValue.get("light")));
        actions2.setPower(comfyModal.upperPowerValue.get("power"));
        actions2.setTemp(comfyModal.upperTempValue.get());
        actions2.setModeRules(comfyModal.upperModeRule);
        actions2.setUiRules(comfyModal.upperModeUiRule);
        actionsListUpper.setActions(actions2);
        actionsListUpper.setActionString(comfyModal.upperActionString);
        actionsListUpper.setCs0(comfyModal.upperCZ0);
        actionsListUpper.setCs1(comfyModal.upperCZ1);
        actionsListUpper.setSubType("upper");
        actionsListUpper.setPix(comfyModal.pix);
        actionsListUpper.setLimit(comfyModal.upperLimit.get());
        actionsListUpper.setRuleId(comfyModal.upperRulesId);

        // The lower list is added before the upper one.
        list.add(actionsList);
        list.add(actionsListUpper);
        reqComfy.setActionsList(list);
        reqComfy.setIsSwingBasestring(comfyModal.isSwingBaseString);
        reqComfy.setIsLightBasestring(comfyModal.isLightBaseString);
        reqComfy.setTemplateId(comfyModal.templateId);
        reqComfy.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqComfy.setUpdatedAt(comfyModal.updatedAt);
        reqComfy.setRuleType(comfyModal.ruleType);
        reqComfy.setIsEnabled(comfyModal.enabled);
        reqComfy.setTemplateName(comfyModal.templateName);
        reqComfy.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());

        Gson gson = new Gson();
        networkClient.updateComfyReq(reqComfy, requestFrom);

    }

    /**
     * Only for isBI11OnNewVersion devices, called once on the first update. If the device is
     * online and AppToDeviceSettings does not report it as available, a GetStatus command is sent
     * over MQTT with this fragment as result callback. A JSONException from building the message
     * is only logged.
     */
    private void fetchCurStatOfDevice() {
        if (isBI11OnNewVersion) {
            try {
                // ask the device for its current status over MQTT
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1 && !AppToDeviceSettings.INSTANCE.isDeviceAvailable(entityDevice.deviceBasicInfo.getMacAddress())) {
                    String jsonValue = new MqttMsgHelper.Builder()
                            .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                            .withCommand("GetStatus")
                            .withActionSource("Cloud", false)
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build()
                            .getJSonValue();
                    MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), true, entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), jsonValue, this);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps each comma-separated key to its localized resource text and joins the results with "/";
     * for example "cool,dry" becomes the two localized names joined as "Cool/Dry" when those are
     * the resource texts. A single key returns its text alone, and empty input returns an empty
     * string.
     */
    private String generateFirstCharacterCapital(String inputStr) {


        String output = "";
        String[] array = inputStr.split(",");

        if (inputStr.length() == 0) {
            return output;
        } else if (array.length == 1) {
            return AppUtils.getResourceIdentifierValue(_context, array[0]);
        } else {

            List<String> listString = new ArrayList<String>();
            for (String s : array) {
                listString.add(AppUtils.getResourceIdentifierValue(_context, s));
            }
            return (TextUtils.join("/", listString));
        }

    }

    /**
     * Drops all rule state for this device: myRules is cleared, the parsed listing, range rule and
     * comfyModal are set to null, both comfy cards are flagged hidden, and every stored schedule
     * for the MAC is deleted. It returns early if the schedule repository, its DAO or the
     * mini-split state is missing.
     */
    private void deleteDataLocallyDueToApplianceChanged() {
        if (scheduleRepository == null || scheduleRepository.getScheduleDao() == null || entityDevice.entityDeviceMiniSplit == null)
            return;

        entityDevice.entityDeviceMiniSplit.setMyRules("");
        deviceRulesListingModel = null;
        myDevRanges = null;
        if (comfyModal != null) {
            comfyModal = null;
        }

        setUpComfy(false);
        setUpComfyMax(false);

        scheduleRepository.getScheduleDao().deleteAll(entityDevice.deviceBasicInfo.getMacAddress());


    }

    // static accessors to private fields
    static Context peekContext(com.brinono.app.cielohome.fragments.FragmentAc instance) {
        return instance._context;
    }

    static ProgressDialogs peekProgressDialogs(com.brinono.app.cielohome.fragments.FragmentAc instance) {
        return instance.appProgressDialogs;
    }

    /**
     * Returns [lower, upper] limits from a rule's status list. Entries whose subType is "lower"
     * (in any case) fill index 0 and every other entry fills index 1, so a later entry overwrites
     * an earlier one on the same side, and a side with no entry stays null.
     */
    private String[] fetchRulesLimit(ResMyRules.MyRules actionRules) {
        String[] limit = new String[2];
        for (ResMyRules.ActionList actionList : actionRules.getStatus()) {
            if (actionList.getSubType().equalsIgnoreCase("lower")) {
                limit[0] = actionList.getLimit();
            } else {
                limit[1] = actionList.getLimit();
            }
        }
        return limit;
    }

    /**
     * Fetches the comfy rules again with request code 2. onSuccessRetrofit then takes the returned
     * updatedAt for comfyModal and resends the comfy request through sendAgainCall.
     * onFailedRetrofit starts this for error code 1.
     */
    private void getComfyValues() {
        ComfyModel model = new ComfyModel();
        model.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        model.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(model, 2);
    }

    /**
     * Splits the appliance's light option on ":" when present, otherwise on "/". For example
     * "on/off" gives [on, off], and a value with neither separator gives a one-element array.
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
     * Toggles breeze away. Turning it on forces swing to pos3, saves the swing visibility and
     * zeroes it so the swing control dims, and, when fan control is allowed, sets fan LOW at
     * percentage 1. Turning it off restores the saved swing visibility. The swing control is
     * redrawn and a BREEZE_AWAY action is sent.
     */
    private void goToBreezeAway() {

        entityDevice.entityDeviceMiniSplit.setDevBreezAway(entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 0 ? 1 : 0);

        if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1) {

            // These changes go out in the BREEZE_AWAY action below; with swing visibility 0 the
            // user cannot change swing until breeze away ends.
            entityDevice.entityDeviceMiniSplit.setSwing("pos3");
            lastRuleStateOfSwing = actionController.uIRulesVisibility[1];
            actionController.uIRulesVisibility[1] = 0;
            updateSwingUI();

            if (actionController.uIRulesVisibility[2] == 1) {

                entityDevice.entityDeviceMiniSplit.setDevFanPercentage(1);
                entityDevice.entityDeviceMiniSplit.setFanSpeed(FanSpeedSettings.LOW.getTitle());

                updateFanUI();

            }
        } else {
            // The swing field stays at pos3 after breeze away ends; only its visibility comes
            // back.
            actionController.uIRulesVisibility[1] = lastRuleStateOfSwing;
        }
        guiWithDynamic(EnumActionController.SWING);


        enumActionType = EnumAcActionPerformed.BREEZE_AWAY;

        generateAcString();
        setupCardBreezeAway();

    }


    /**
     * Toggles eco. Turning it on raises the setpoint to at least 75 in Fahrenheit or 24 in Celsius
     * (72°F becomes 75, while 78 stays), sets fan to auto at percentage 0, and sets swing to pos3
     * when breeze away is on, else pos1. Turning it off changes only the flag. Either way a
     * BREEZE_ECO_MODE action is sent.
     */
    private void goToEcoMode() {

        entityDevice.entityDeviceMiniSplit.setDevEcoMode(entityDevice.entityDeviceMiniSplit.getDevEcoMode() == 0 ? 1 : 0);

        if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() > 0) {


            if (entityDevice.deviceBasicInfo.isDeviceFahrenheit()) {


                // The floor is inclusive: 75 itself is rewritten to 75, so the value sent is never
                // below it. onStopTrackingTouch uses the same 75/24 threshold to ask before
                // leaving eco.
                if (entityDevice.entityDeviceMiniSplit.getTemp() <= 75) {

                    entityDevice.entityDeviceMiniSplit.setTemp(75);

                }


            } else {

                if (entityDevice.entityDeviceMiniSplit.getTemp() <= 24) {

                    entityDevice.entityDeviceMiniSplit.setTemp(24);

                }

            }

            entityDevice.entityDeviceMiniSplit.setFanSpeed("auto");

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


    /**
     * Leaves freeze point for the saved mode if it is active. When the config marks turbo as a
     * toggle, turbo flips and is sent; otherwise turbo can only be turned on, and a turbo that is
     * already on stays on with nothing sent. The UPPER UI rules are then reapplied, using the
     * turbo variant when turbo ended up on, and the screen redraws.
     */
    private void goToTurbo() {

        if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {

            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());

        }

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

        // The UI rules used depend on the turbo state after the toggle, because turbo may lock fan
        // and temperature differently from the plain mode rules.
        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
            uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        else
            uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);

        setUpGuiMainScreen();
    }

    /**
     * Shows the picker form of a control, hides its inc/dec and single-button forms, and dims or
     * disables it from uIRulesVisibility. TEMP attaches the seek arc listener only outside
     * vacation mode and the behind-action lock; otherwise it marks the arc as vacation-disabled.
     * FAN and SWING hide their container when the appliance lists no options.
     */
    private void guiWithDynamic(EnumActionController enumActionController) {
        switch (enumActionController) {
            case TEMP:
                // In vacation mode or with the timer screen open, the arc is drawn in its disabled
                // style and the listener is not attached again.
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

                    // Dimmed alpha differs per control: 0.4 for the arc, 0.3 for fan, 0.5 for
                    // swing and mode.
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1 : .4f).setDuration(400).start();
                    binding.seekArc.setEnabled((actionController.uIRulesVisibility[0] == 1) ? true : false);
                }

                break;
            case MODE:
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

                // An appliance with an empty fan option string has no fan control, so the whole
                // container is hidden whatever the rules say.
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
     * Shows the inc/dec forms (or the single swing button) used by screenless appliances. No
     * rule-based dimming happens here; needToDisableControlWithPowerStatus enables and dims these
     * forms from power and uIRulesVisibility.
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
     * Single-button forms for MODE and FAN; other controls are left unchanged.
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
     * Rebuilds the feature tray. Each card shows only when the appliance supports it, and most
     * also need power on; count tallies the visible cards for the flow layout below.
     * noFeatureVisible starts at 0, the light step sets it to 1 when the light card is hidden, and
     * each later card that shows resets it to 0, so the tray hides only when the light card is
     * hidden and no later card reset it.
     */
    private void initBottomSheetMenu() {

        if (entityAppliance == null) {
            return;
        }
        int count = 0;
        int noFeatureVisible = 0;
        int ApplianceLight = entityAppliance.getIsDisplayLight();
        // The light card needs both the appliance light option and power on; setUpLight still runs
        // while the card is hidden.
        if (ApplianceLight == 1) {

            if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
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


        if (entityAppliance.getIsFreezePointDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
        } else {

            // The freeze point and turbo cards also need isFpAndTurboFeatureSupported with their
            // own try counter. processToFpAction and proceedToTurboAction refuse the feature once
            // that counter reaches 3 on V_DEFAULT devices.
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


        // The flag comes from setUpDeviceRules, which sets it when any comfy temperature or
        // humidity rule exists; colors come from the chosen rule's enabled state.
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

        // For SMART_REMOTE devices the timer card is relabeled as timer on; the separate timer-off
        // card below is always hidden.
        if (new CieloProductUtils.CieloProductBuilder().build().isTimerFeatureWillDisplay(entityDevice)) {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.VISIBLE);
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.ctrlBottomSheet.txtTimer.setText(_context.getString(R.string.str_timer_on));
            }
            count++;
            setUpTimer();
            noFeatureVisible = 0;
        } else {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.GONE);
        }

        binding.ctrlBottomSheet.cardTimerOff.setVisibility(View.GONE);


        if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.VISIBLE);
            count++;
            setupFollowMe();
            noFeatureVisible = 0;
        } else {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.GONE);
        }

        // Eco, breeze away, custom dry and self clean exist only for isBI11OnNewVersion devices
        // with equipment protocol 2. With power on, breeze away shows in cool, fan and dry, eco
        // only in cool, and custom dry only in dry. Self clean shows whatever the power.
        if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            if (entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {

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


            binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.VISIBLE);
            count++;

            setUpClean();

            // Until the second device update, the active-clean overlay is told the stored state
            // each time the tray is rebuilt.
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
            // Example: 7 visible cards fall in count > 6, giving wrap mode 1 with 4 per row; 6
            // cards use wrap mode 2 with 3 per row; 9 use mode 2 with 5; 5 or fewer use mode 1
            // with 5.
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(1);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
        } else if (count >= 9) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(2);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
        } else if (count > 6) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(1);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(4);
        } else if (count > 5) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(2);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(3);
        } else {
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(1);
        }

        // The tray is hidden as a whole when no card reset noFeatureVisible to 0.
        binding.ctrlBottomSheet.bottomTray.setVisibility(noFeatureVisible == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Refreshes the appliance, device type, comfy rules and preset row from the new model.
     * Screenless appliances that are on and not yet synced are then offered the temperature
     * dialog, 300 ms later. For MQTT updates this happens only for STAT_MY_ACTION, so heartbeat
     * and reset updates do not open it.
     */
    private void initNextStepAfterDeviceReady(EnumVMState enumVMState, boolean isFromMQTT) {
        entityAppliance = entityDevice.getEntityAppliance();
        enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
        setUpDeviceRules();
        maxPresetInit();

        // onDeviceReady passes false on the first update and true for every later one.
        if (isFromMQTT) {
            if (enumVMState == EnumVMState.STAT_MY_ACTION) {
                if (entityAppliance != null && entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1 && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
                    showDialogForSyncState(true);
                }
            }

        } else {
            if (entityAppliance != null && entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1 && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
                showDialogForSyncState(true);
            }
        }
    }

    /**
     * Creates the ActionController and dialog, registers the circular timer and
     * CountDownTimerCustom listeners, and wires every click listener. Most listeners return
     * silently in vacation mode or while willDisableBehindActions is set; others, such as preset,
     * comfy, freeze point, turbo, light and the inc/dec buttons, leave that check to the method
     * they call, and the preset and custom dry cards are not gated at all.
     */
    private void initVal() {

        dialogScreenLessSetTemp = new DialogScreenLessSetTemp();
        actionController = new ActionController();

        //in put adjuster callback
        binding.timerView.circularTimerBar.setSeekBarChangeListener(this);
        //initializing timer callback
        countDownTimerCustom = new CountDownTimerCustom(FragmentAc.this);


        /// click listeners
        binding.cardMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The bottom sheet kind is stored before the list opens, because showRcvItemsList
                // reads it to choose the sheet.
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.MODE);
                    delegateShowModeList(FragmentAc.this, peekContext(FragmentAc.this), getEntityAppliance(FragmentAc.this).getApplianceMode(), getEntityDevice(FragmentAc.this).entityDeviceMiniSplit.getMode(), EnumComfyType.NONE);
                }
            }
        });
        binding.cardPreset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Preset selection has no vacation check; the list marks the active preset id.
                setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.PRESETS);
                showMaxPresetList(getEntityDevice(FragmentAc.this).entityDeviceMiniSplit.getResBreezMaxList(), getEntityDevice(FragmentAc.this).entityDeviceMiniSplit.getActivePresetId(), EnumComfyType.NONE);
            }
        });

        // doComfyAction receives true, so it may show a rule list or a confirmation before
        // anything is sent.
        binding.ctrlBottomSheet.cardComfy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.COMFY);
                doComfyAction(true);
            }
        });

        binding.ctrlBottomSheet.cardComfyMax.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.COMFY_MAX);
                doComfyMaxAction(true);
            }
        });

        binding.ctrlBottomSheet.cardFp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doFpAction();
            }
        });

        binding.ctrlBottomSheet.cardTurbo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doTurboAction();
            }
        });

        binding.ctrlBottomSheet.cardLed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionLight();
            }
        });
        // willDisableBehindActions is set before the timer screen opens, which blocks every gated
        // control behind it until the close button or onPause clears the flag.
        binding.ctrlBottomSheet.cardTimer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    setTimerType(FragmentAc.this, 1);
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }
            }
        });
        binding.ctrlBottomSheet.cardTimerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    setTimerType(FragmentAc.this, 0);
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }
            }
        });
        binding.ctrlBottomSheet.cardFollowMe.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    proceedFollowMeAction();
                }
            }
        });

        binding.ctrlBottomSheet.cardSelfClean.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    delegateShowSelfCleanWarning(FragmentAc.this);
                }
            }
        });

        binding.ctrlBottomSheet.cardBreezAway.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    runProceedBreezeAway(FragmentAc.this);
                }
            }
        });
        binding.ctrlBottomSheet.cardEcoMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    runProceedEcoModeAction(FragmentAc.this);
                }
            }
        });


        binding.cardModeInc.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithModeInc();
            }
        });
        binding.cardModeDec.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithModeDec();
            }
        });
        binding.cardFanSpeedDec.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithFanSpeedDec();
            }
        });
        binding.cardFanSpeedInc.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithFanSpeedInc();
            }
        });
        binding.cardFanSpeed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.FAN);
                    delegateShowFanSpeedList(FragmentAc.this, peekContext(FragmentAc.this), getEntityAppliance(FragmentAc.this).getFan(), getEntityDevice(FragmentAc.this), EnumComfyType.NONE);
                }
            }
        });
        binding.ctrlBottomSheet.cardCustomDry.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openCustomDryBottomSheetOf(FragmentAc.this);
            }
        });


        // Dual swing is chosen when internal swing is supported, plain swing otherwise;
        // doActionWithSwingPosition then reads this setting.
        binding.cardSwing.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                if (isInternalSwingSupported(FragmentAc.this)) {
                    setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.DUAL_SWING);
                } else {
                    setAcBottomSheetEnumSetting(FragmentAc.this, ACBottomSheetEnumSetting.SWING);
                }
                doActionWithSwingPosition(false);
            }
        });
        binding.cardTempInc.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithTempInc();
            }
        });
        binding.cardTempDec.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithTempDec();
            }
        });
        binding.cardFanSpeedSingle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithFanSpeedSingle();
            }
        });
        binding.cardSwingSingle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithSwingPositionSingle(false);
            }
        });
        binding.cardModeSingle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doActionWithModeSingle();
            }
        });

        binding.timerView.btnSendTimerRequest.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only vacation mode is checked here, because willDisableBehindActions is always
                // set while this timer screen is open. With a timer already on the device the
                // button offers deletion; otherwise Wi-Fi and online status are checked before the
                // timer command is built.
                if (!isVocationModeAvailable) {
                    // a timer already running on the device is offered for deletion instead
                    if (!getEntityDevice(FragmentAc.this).deviceBasicInfo.isTimerAppliedOnDev()) {
                        if (new NetworkStatusChecker.Builder().checkWifi(peekContext(FragmentAc.this)).build().isNetworkAvailable()) {
                            if (getEntityDevice(FragmentAc.this).deviceBasicInfo.getDeviceStatus() == 0) {
                                showOfflineMsg(peekContext(FragmentAc.this));
                            } else {
                                generateTimerActionString(FragmentAc.this);
                            }
                        } else {
                            showNetworkError(peekContext(FragmentAc.this));
                        }
                    } else {
                        showDeleteTimerConfirmationDialog();
                    }
                }
            }
        });

        // Tapping the background closes the overlay
        binding.bgContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBgOverlay();
            }
        });
        binding.timerView.imgTimerScreenClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Closing the timer screen ends the behind-action lock set when it opened.
                willDisableBehindActions = false;

                closeTimerScreen();

            }
        });

        // Clears the active preset, then chooses power on or off from the button label: a label
        // equal to power_on_ac means the unit is off. Passing false for isTimerScheduled keeps
        // actionPower from applying the power-ignore substitution.
        binding.cardPowerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getEntityDevice(FragmentAc.this).entityDeviceMiniSplit.setActivePresetId(0);
                invokeSetMaxPresetAssets(FragmentAc.this);
                if (getBinding(FragmentAc.this).cardPowerOff.getText().toString().trim().equals(peekContext(FragmentAc.this).getResources().getString(R.string.power_on_ac))) {
                    doPowerOnAction();
                } else {
                    doPowerOffAction(false, getEntityDevice(FragmentAc.this).entityDeviceMiniSplit.getPower());
                }
            }
        });
        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // The arrow points up (90°) once the panel is more than half open or expanded, and
                // down (270°) otherwise; the same drawable is used in both cases.
                if (slideOffset > .5d) {
                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(peekContext(FragmentAc.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setRotation(90f);
                } else {

                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(peekContext(FragmentAc.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setRotation(270f);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(peekContext(FragmentAc.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setRotation(90f);
                } else {

                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setImageDrawable(peekContext(FragmentAc.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    getBinding(FragmentAc.this).ctrlBottomSheet.imgExpArrow.setRotation(270f);
                }
            }
        });

        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openVacationOf(FragmentAc.this);
            }
        });
    }


    /**
     * Checks comfyModal's halves against ranges = [min, max]. A lower half that powers on must not
     * set a temperature below ranges[0], and an upper half that powers on must not exceed
     * ranges[1]; halves that power off are not checked. Example with [18, 30]: lower 16 or upper
     * 31 fails, while lower 20 and upper 28 pass.
     */
    private boolean isComfyRangeInRule(String[] ranges) {

        boolean lowerInRange = true;
        if (comfyModal.lowerPowerValue.get("power").equalsIgnoreCase("on")) {

            if (AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()) < AppUtils.convertStringToInt(ranges[0])) {
                lowerInRange = false;
            }
        }

        if (comfyModal.upperPowerValue.get("power").equalsIgnoreCase("on")) {
            if (AppUtils.convertStringToInt(comfyModal.upperTempValue.get()) > AppUtils.convertStringToInt(ranges[1])) {
                return false;
            }
        }

        return lowerInRange;
    }

    /**
     * True only when a range rule exists and is enabled; this decides whether the arc gets limits
     * and whether power-on clamps the setpoint.
     */
    private boolean isRulesModelAvailable() {

        if (myDevRanges == null) {
            return false;
        }
        return myDevRanges.getIsEnabled() == 1;
    }

    /**
     * Wi-Fi check used by most handlers before sending; generateAcString uses a general internet
     * check instead.
     */
    private boolean isWifiConnected() {
        return new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
    }

    /**
     * Static accessors that let the anonymous listeners in initVal reach private state through
     * FragmentAc.this.
     */
    static ApplianceRulesController getEntityDevice(FragmentAc ac) {
        return ac.entityDevice;
    }

    static boolean isInternalSwingSupported(FragmentAc ac) {
        return ac.internalSwingSupported;
    }

    static void setAcBottomSheetEnumSetting(FragmentAc ac, ACBottomSheetEnumSetting acBottomSheetEnumSetting) {
        ac.acBottomSheetEnumSetting = acBottomSheetEnumSetting;
    }

    /**
     * Redraws the main screen; showTimerScreen(false) then only refreshes the timer screen if it
     * is already open.
     */
    private void refreshMainScreenAndHideTimer() {
        setUpGuiMainScreen();
        showTimerScreen(false);
    }

    /**
     * Thermostat models are ignored; any other model is cast to ApplianceRulesController and
     * handed to onDeviceReady.
     */
    private void handleDeviceStateChange(DeviceModel device, EnumVMState enumVMState) {
        if (!device.isDeviceThermostat()) {
            onDeviceReady(enumVMState, (ApplianceRulesController) device);
        }

    }

    static void setTimerType(FragmentAc ac, int timerType) {
        ac.timerType = timerType;
    }

    // Shows the preset row only for Breez Max devices
    private void maxPresetInit() {

        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            binding.rltPresetContainer.setVisibility(View.VISIBLE);
        } else {
            binding.rltPresetContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Static bridge so the timer button listener can reach the private timer command builder.
     */
    static void generateTimerActionString(FragmentAc ac) {
        ac.generateActionStringForTimer();
    }

    /**
     * togglePower passes true while power is off and false while it is on. With true, every
     * control is disabled and dimmed; with false, each control follows uIRulesVisibility, or is
     * fully enabled when no rules exist. Screenless appliances handle whichever fan and mode form
     * is visible, plus the swing and temperature buttons; others handle the picker cards and the
     * seek arc. The center text is refreshed last and reads "off" while power is off.
     */
    private void needToDisableControlWithPowerStatus(boolean needToEnable) {

        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {
            if (binding.grpFanSpeedSingle.getVisibility() == View.VISIBLE) {
                if (needToEnable) {
                    binding.cardFanSpeedSingle.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else if (actionController != null && actionController.uIRulesVisibility != null) {
                    binding.cardFanSpeedSingle.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f).setDuration(300);
                } else {
                    binding.cardFanSpeedSingle.setEnabled(true);
                    binding.rltFanSpeedContainer.animate().alpha(1f).setDuration(300);
                }
            } else if (binding.grpFanSpeedIncDec.getVisibility() == View.VISIBLE) {
                if (needToEnable) {
                    binding.cardFanSpeedInc.setEnabled(false);
                    binding.cardFanSpeedDec.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else if (actionController != null && actionController.uIRulesVisibility != null) {
                    binding.cardFanSpeedInc.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.cardFanSpeedDec.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f).setDuration(300);
                } else {
                    binding.cardFanSpeedInc.setEnabled(true);
                    binding.cardFanSpeedDec.setEnabled(true);
                    binding.rltFanSpeedContainer.animate().alpha(1f).setDuration(300);
                }
            } else if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
                if (needToEnable) {
                    binding.cardFanSpeed.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else if (actionController != null && actionController.uIRulesVisibility != null) {
                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f).setDuration(300);
                } else {
                    binding.cardFanSpeed.setEnabled(true);
                    binding.rltFanSpeedContainer.animate().alpha(1f).setDuration(300);
                }
            }

            //Handle Mode for Screen less
            if (binding.grpMode.getVisibility() == View.VISIBLE) {
                binding.cardMode.setEnabled(!needToEnable);
                binding.rltModeContainer.animate().alpha(needToEnable ? 0.3f : 1f).setDuration(300);
            } else if (binding.grpModeSingle.getVisibility() == View.VISIBLE) {
                binding.cardModeSingle.setEnabled(!needToEnable);
                binding.rltModeContainer.animate().alpha(needToEnable ? 0.3f : 1f).setDuration(300);
            } else {
                binding.cardModeDec.setEnabled(!needToEnable);
                binding.cardModeInc.setEnabled(!needToEnable);
                binding.rltModeContainer.animate().alpha(needToEnable ? 0.3f : 1f).setDuration(300);
            }

            //Handle Swing for Screen less
            if (needToEnable) {
                binding.cardSwingSingle.setEnabled(false);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);
            } else if (actionController != null && actionController.uIRulesVisibility != null) {
                binding.cardSwingSingle.setEnabled(actionController.uIRulesVisibility[1] == 1);
                binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : 0.3f).setDuration(300);
            } else {
                binding.cardSwingSingle.setEnabled(true);
                binding.cardSwing.setEnabled(true);
                binding.rltSwingContainer.animate().alpha(1f).setDuration(300);
            }

            //Handle Seek Arc for Screen less
            if (needToEnable) {
                binding.cardTempDec.setEnabled(false);
                binding.cardTempInc.setEnabled(false);
                binding.cardTempDec.animate().alpha(0.6f).setDuration(300);
                binding.cardTempInc.animate().alpha(0.6f).setDuration(300);
                binding.seekArc.animate().alpha(0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(1f).setDuration(300);
            } else if (actionController != null && actionController.uIRulesVisibility != null) {
                binding.cardTempDec.setEnabled(actionController.uIRulesVisibility[0] == 1);
                binding.cardTempInc.setEnabled(actionController.uIRulesVisibility[0] == 1);
                binding.cardTempDec.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.6f).setDuration(300);
                binding.cardTempInc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.6f).setDuration(300);
                binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f).setDuration(300);

            } else {
                binding.cardTempDec.setEnabled(true);
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.animate().alpha(1f).setDuration(300);
                binding.cardTempInc.animate().alpha(1f).setDuration(300);
                binding.seekArc.animate().alpha(1f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(1f).setDuration(300);
            }

        } else {
            if (needToEnable) {
                binding.cardMode.setEnabled(false);
                binding.rltModeContainer.animate().alpha(0.3f).setDuration(300);
                binding.cardFanSpeed.setEnabled(false);
                binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);
                binding.seekArc.setEnabledUpdated(false);
                binding.seekArc.animate().alpha(0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(1f).setDuration(300);
            } else if (actionController != null && actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length == 4) {
                binding.cardMode.setEnabled(actionController.uIRulesVisibility[3] == 1);
                binding.rltModeContainer.animate().alpha(actionController.uIRulesVisibility[3] == 1 ? 1f : 0.3f).setDuration(300);
                binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f).setDuration(300);
                binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : 0.3f).setDuration(300);
                binding.seekArc.setEnabledUpdated(actionController.uIRulesVisibility[0] == 1);
                binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f).setDuration(300);
            } else if (actionController != null && actionController.uIRulesVisibility != null) {
                binding.cardMode.setEnabled(true);
                binding.rltModeContainer.animate().alpha(1f).setDuration(300);
                binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f).setDuration(300);
                binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : 0.3f).setDuration(300);
                binding.seekArc.setEnabledUpdated(actionController.uIRulesVisibility[0] == 1);
                binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f).setDuration(300);
            } else if (actionController == null) {
                binding.cardMode.setEnabled(true);
                binding.rltModeContainer.animate().alpha(1f).setDuration(300);
                binding.cardFanSpeed.setEnabled(true);
                binding.rltFanSpeedContainer.animate().alpha(1f).setDuration(300);
                binding.cardSwing.setEnabled(true);
                binding.rltSwingContainer.animate().alpha(1f).setDuration(300);
                binding.seekArc.setEnabledUpdated(true);
                binding.seekArc.animate().alpha(1f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(1f).setDuration(300);
            }
        }
        // The center text shows the setpoint with a degree sign while on, and the off text
        // otherwise (see updateCenterPowerText).
        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(entityDevice.entityDeviceMiniSplit.getTemp() + "", _context.getResources().getString(R.string.temp_sign_degree)));
    }

    /**
     * Handles an action acknowledgment from an isBI11OnNewVersion device with protocol 2. If
     * active clean is off, the overlay is told to hide; if it is on and no overlay is up, an alert
     * says cleaning is in progress, and its Continue button leaves the screen (see
     * dismissWithContinueButton). The self-clean card is repainted either way.
     */
    private void onActionAckReceived(ApplianceRulesController device) {
        if (isBI11OnNewVersion) {
            if (device.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                if (device.entityDeviceMiniSplit.getDevActiveClean() != 1) {
                    onActiveCleanStatusChange(false);
                } else {
                    if (!isActiveScreenVisible) {
                        showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.str_important), getResources().getString(R.string.active_clean_in_progress), getResources().getString(R.string.str_ok), EnumAppAlertAction.ACTIVE_CLEAN_IMPORTANT, this);
                    }
                }
                setUpClean();
            }
        }
    }

    /**
     * Sends EVENT_ACTIVE_CLEAN with WILL_SHOW_LAYOUT through LocalBroadcastManager so another
     * component can show or hide the active-clean layout. requireActivity throws if the fragment
     * is no longer attached.
     */
    private void onActiveCleanStatusChange(Boolean aBoolean) {
        isActiveScreenVisible = aBoolean;
        Intent intent = new Intent(new Intent("EVENT_ACTIVE_CLEAN"));
        intent.putExtra("WILL_SHOW_LAYOUT", aBoolean);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
    }

    /**
     * On the first update it stores the model, derives isBI11OnNewVersion and actionTimerDelay,
     * initializes as a local STAT_MY_ACTION, and requests the device status. Later updates replace
     * the model, stop initBottomSheetMenu from broadcasting active clean, and redraw by state:
     * STAT_MY_ACTION refreshes only the room readings, while STAT_HEART_BEAT and STAT_RESET_UI
     * redraw the whole screen on the UI thread.
     */
    private void onDeviceReady(EnumVMState methodsState, ApplianceRulesController cieloMiniSplitDeviceModel) {
        if (entityDevice == null) {
            this.entityDevice = cieloMiniSplitDeviceModel;
            isBI11OnNewVersion = entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion();
            if (entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                actionTimerDelay = 500;
            } else if (entityDevice.deviceBasicInfo.isDeviceBreezi()) {
                actionTimerDelay = 3000;
            } else {
                actionTimerDelay = 500;
            }
            initNextStepAfterDeviceReady(EnumVMState.STAT_MY_ACTION, false);
            fetchCurStatOfDevice();

        } else {
            // After the first update, the active-clean overlay is driven only by acknowledgments.
            doesSendActiveCleaningBroadcost = false;
            entityDevice = cieloMiniSplitDeviceModel;
            initNextStepAfterDeviceReady(methodsState, true);
            switch (methodsState) {
                case STAT_MY_ACTION:
                    setUpHumidityTemperature();
                    break;
                case STAT_HEART_BEAT:
                case STAT_RESET_UI:
                    udpateDeviceUiWithThread();
                    break;
            }
        }
    }

    /**
     * The custom dry sheet reports its choice through onCustomDrySelectionListener.
     */
    private void openCustomDryBottomSheet() {
        BreeziCustomDryBottomSheet breeziCustomDryBottomSheet = new BreeziCustomDryBottomSheet();
        breeziCustomDryBottomSheet.setEntityDevice(entityDevice);
        breeziCustomDryBottomSheet.setCallback(this);
        breeziCustomDryBottomSheet.show(getChildFragmentManager(), BreeziCustomDryBottomSheet.class.getName());
    }

    /**
     * Percentage fan sheet for protocol 2 devices; the choice returns through
     * onFanSpeedSelectionListener.
     */
    private void openFanSpeedBottomSheet() {
        BreeziFanSpeedBottomSheet breeziFanSpeedBottomSheet = new BreeziFanSpeedBottomSheet();
        breeziFanSpeedBottomSheet.setEntityDevice(entityDevice);
        breeziFanSpeedBottomSheet.setCallback(this);
        breeziFanSpeedBottomSheet.show(getChildFragmentManager(), BreeziFanSpeedBottomSheet.class.getName());
    }

    /**
     * Adds the vacation schedule screen into the activity's fragment container for this device id.
     */
    private void openVacation() {
        FragmentCreateVocationSchedule fragmentAddNewVacationSchedule = FragmentCreateVocationSchedule.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
        new AndroidFragmentUtils(getActivity()).addFragment(fragmentAddNewVacationSchedule, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
    }

    /**
     * Before turning breeze away on, it asks to end turbo (when shown and on) or custom dry (when
     * active). A Yes answer clears that feature and calls goToBreezeAway from dismissWithOkButton.
     * Turning breeze away off needs no confirmation.
     */
    private void proceedBreezeAway() {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 0 && (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))) {
                    displayComfyAlertMsg(String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.breeze_away), getString(R.string.control_str_turbo)), EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_BREEZE_AWAY);
                    return;
                } else if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 0 && entityDevice.entityDeviceMiniSplit.getDevCustomDry() > 0) {
                    displayComfyAlertMsg(String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.breeze_away), getString(R.string.custom_dry)), EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_CUSTOM_DRY_BEFORE_BREEZE_AWAY);
                    return;
                } else {
                    goToBreezeAway();
                }
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Both callers pass the chosen degree first and the on/off flag second, so devCustomDry
     * receives 1 or 0 and the percentage field receives the degree. The swing rule is refreshed
     * before the CUSTOM_DRY_MODE send.
     */
    private void proceedCustomDryAction(int progress, int temp) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                entityDevice.entityDeviceMiniSplit.setDevCustomDry(temp);
                entityDevice.entityDeviceMiniSplit.setDevCustomDryPercentage(progress);
                enumActionType = EnumAcActionPerformed.CUSTOM_DRY_MODE;
                uiApplyOnSwing();
                generateAcString();
                setUpCustomDry();
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Eco cannot start with turbo on; the confirmation's Yes clears turbo and continues in
     * goToEcoMode.
     */
    private void proceedEcoModeAction() {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    displayComfyAlertMsg(String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.eco_mode), getString(R.string.control_str_turbo)), EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_ECO_MODE);
                    return;
                }
                goToEcoMode();
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Stores the percentage, derives the named fan speed from it with FanSpeedSettings, always
     * turns turbo off, and sends a FAN_SPEED action before the fan label is redrawn.
     */
    private void proceedFanPercentageAction(int progress) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                entityDevice.entityDeviceMiniSplit.setDevFanPercentage(progress);
                enumActionType = EnumAcActionPerformed.FAN_SPEED;
                FanSpeedSettings fanSpeedSettings = FanSpeedSettings.Companion.getFanSpeedFromPercentage(entityDevice.entityDeviceMiniSplit.getDevFanPercentage());
                entityDevice.entityDeviceMiniSplit.setFanSpeed(fanSpeedSettings.getTitle());
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
                setUpTurbo();
                generateAcString();
                updateFanUI();
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }



    static void runProceedEcoModeAction(FragmentAc ac) {
        ac.proceedEcoModeAction();
    }

    /**
     * Restarts the single comfy timeout: any earlier timer is cancelled first, so only the newest
     * command can show the timeout dialog. The value 10 from actionWithComfy gives a 10000 ms
     * timer with empty 1000 ms ticks.
     */
    private void resetCounter(final long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer((seconds * 1000), 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                peekProgressDialogs(FragmentAc.this).dismissProgressDialog();
                invokeShowDialog(FragmentAc.this, 3);
            }
        };
        countDownTimer.start();
    }

    static void runProceedBreezeAway(FragmentAc ac) {
        ac.proceedBreezeAway();
    }

    static void runProceedSelfCleanAction(FragmentAc ac, int cleanActionType) {
        ac.proceedSelfCleanAction(cleanActionType);
    }

    /**
     * activeClean 1 starts cleaning and also powers the unit off; 0 (from the abort broadcast)
     * ends it. Both cases clear eco, breeze away, turbo and freeze point before sending
     * SELF_CLEAN.
     */
    private void proceedSelfCleanAction(int activeClean) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                entityDevice.entityDeviceMiniSplit.setDevActiveClean(activeClean);
                // Starting a clean cycle switches the unit off
                if (entityDevice.entityDeviceMiniSplit.getDevActiveClean() == 1) {
                    entityDevice.entityDeviceMiniSplit.setPower("off");
                }
                disableEcoMode();
                disableBreezeAway();
                disableTurbo();
                disableFp();
                setUpClean();
                enumActionType = EnumAcActionPerformed.SELF_CLEAN;
                generateAcString();
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * On V_DEFAULT devices turbo is refused after 3 tries, and otherwise lastActionType is set to
     * 2. Turbo is allowed when the current mode lists it in the config, or when it is already on
     * so it can be switched off. Turning it on while eco or breeze away is active asks first;
     * otherwise goToTurbo runs. When the mode does not allow turbo, the dialog names the modes
     * that do.
     */
    private void proceedToTurboAction() {
        if(CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)){
            if(entityDevice.entityDeviceMiniSplit.getTurboTryCounter()>=3){
                String message =  String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg),"Turbo");
                showFpAndTurboDialog(message);
                return;
            }
        }

        if(CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo,EnumMrCoolBreeZiVType.V_DEFAULT))
        {
            entityDevice.entityDeviceMiniSplit.setLastActionType(2);
        }

        if(entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE)
        || entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")){

            if((entityDevice.entityDeviceMiniSplit.getDevEcoMode() == 1 || entityDevice.entityDeviceMiniSplit.getDevBreezAway()==1) && entityDevice.entityDeviceMiniSplit.getTurbo().equals("off")){
                // Builds the bold feature names for the warning, for example "<b>eco</b>", or both
                // names joined by the localized "and" when eco and breeze away are both on.
                StringBuilder s = new StringBuilder();
                if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() == 1) {
                    s.append("<b>").append(getString(R.string.eco_mode)).append("</b>");
                }

                if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1) {
                    if (s.toString().trim().isEmpty()) {
                        s.append("<b>").append(getString(R.string.breeze_away)).append("</b>");
                    } else {
                        s.append(" ").append(getString(R.string.str_and)).append(" ").append("<b>").append(getString(R.string.breeze_away)).append("</b>");
                    }
                }

                String msg = String.format(getString(R.string.turbo_warning_breezi), getString(R.string.control_str_turbo), s);
                displayComfyAlertMsg(msg, EnumAppAlertAction.CONFIRMATION_OF_TURBO);
            } else {
                goToTurbo();
            }
        }else {
            String message = new FpAndTurboUtils.Builder()
                .withConfigVal(entityAppliance.getTurboConfig())
                .build().getTurboName()
                + " " + _context.getResources().getString(R.string.control_str_turbo_msg)
                + " " + generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_TURBO))+" Mode";
            showFpAndTurboDialog(message);
        }
    }

    /**
     * Applies a picked mode. With per-mode temperature ranges the setpoint is pulled into the new
     * mode's range; freeze point appliances look the range up with the saved pre-freeze-point
     * mode. A real change of mode may end turbo when the config says so. The UPPER UI rules are
     * reapplied, actionWithDynamic sends with sameAction as its checkTurbo flag, and the screen
     * redraws.
     */
    private void processModeAction(MTFSModel modes, boolean isClicked) {
        boolean sameAction = entityDevice.entityDeviceMiniSplit.getMode().equals(modes.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setMode(modes.getOriginalValue());
        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            String[] arrRange = null;
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                arrRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            } else {
                arrRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), entityDevice.entityDeviceMiniSplit.getMode());
            }
            entityDevice.entityDeviceMiniSplit.setTemp(getTempRangeWithMode(arrRange, entityDevice.entityDeviceMiniSplit.getTemp()));
        }

        // Re-picking the current mode never drops turbo; the new mode name is what the config is
        // asked about.
        if (entityAppliance.getIsTurboDisplay() == 1 && !sameAction) {
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                disableTurboIfAllow(entityDevice.entityDeviceMiniSplit.getMode());
            }
        }

        //Set Ui Rules
        if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        } else {
            uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        }

        actionWithDynamic(ACTION_MODE, sameAction, isClicked);
        setUpGuiMainScreen();
    }

    /**
     * isDefault is true when the same speed was picked again; it reaches actionWithDynamic as
     * checkTurbo, so an unchanged speed keeps turbo on.
     */
    private void processToFanSpeedAction(MTFSModel fanSpeed, boolean isManual) {
        final boolean isDefault = entityDevice.entityDeviceMiniSplit.getFanSpeed().equals(fanSpeed.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setFanSpeed(fanSpeed.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        updateFanUI();
        actionWithDynamic(ACTION_FAN_SPEED, isDefault, isManual);
    }


    /**
     * isHorizontal selects the horizontal swing field and ACTION_HORIZONTAL_SWING; update is
     * passed on but not used by actionWithDynamic's branches.
     */
    private void processToSwingAction(MTFSModel swing, boolean update, boolean isHorizontal) {
        if(isHorizontal) {
            final boolean isDefault = entityDevice.entityDeviceMiniSplit.getSwingHorizontal().equals(swing.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(swing.getOriginalValue());
            updateHorizontalSwingUI();
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            actionWithDynamic(ACTION_HORIZONTAL_SWING, isDefault, update);
        } else {
            final boolean isDefault = entityDevice.entityDeviceMiniSplit.getSwing().equals(swing.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwing(swing.getOriginalValue());
            updateSwingUI();
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            actionWithDynamic(ACTION_SWING, isDefault, update);
        }
    }

    /**
     * Advances to the next swing position with wrap-around from the base-class position lists.
     * Example with three positions and the current one at index 2: (2 + 1) % 3 = 0 selects the
     * first position. The new value is sent with checkTurbo false.
     */
    private void processToSwingPositionViaIndex(boolean isManual, boolean isHorizontal) {
        if(isHorizontal) {
            int currentSwingPosition = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), true);
            final int swingPos = currentSwingPosition + 1;
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(swingHorizontalPosition.get(swingPos % swingHorizontalPosition.size()));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateHorizontalSwingUI();
            actionWithDynamic(ACTION_HORIZONTAL_SWING, false, isManual);
        } else {
            int currentSwingPosition = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwing(), false);
            final int swingPos = currentSwingPosition + 1;
            entityDevice.entityDeviceMiniSplit.setSwing(swingPosition.get(swingPos % swingPosition.size()));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateSwingUI();
            actionWithDynamic(ACTION_SWING, false, isManual);
        }

    }

    /**
     * Refused when comfy max is enabled on SMART_BREEZ_MAX, when follow me is on outside freeze
     * point, or after 3 tries on V_DEFAULT devices. In freeze point with a toggle-type config it
     * returns to the saved mode; in a mode that allows it, the mode is saved and freeze point is
     * entered. Turbo is turned off either way when shown. Otherwise the dialog names the modes
     * that allow freeze point.
     */
    private void processToFpAction() {

        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX
            && latestActivatedComfyMax != null
            && latestActivatedComfyMax.getIsEnabled() == 1) {
            showAlertWithMsgAndBtnTitle(
                _context.getString(R.string.str_important),
                String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), _context.getString(R.string.fp).toUpperCase(Locale.ROOT))
                , _context.getString(R.string.str_ok));
            return;
        }

        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1
            && !entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {

            showAlertWithMsgAndBtnTitle(
                _context.getString(R.string.str_important),
                String.format(_context.getString(R.string.fp_if_follow_me_disable)
                    , getString(R.string.control_str_follow_me)
                    , _context.getString(R.string.fp).toUpperCase(Locale.ROOT))
                , _context.getString(R.string.str_ok));
            return;
        }

        // The try counter is compared only on V_DEFAULT devices; lastActionType is set to 1 for
        // the same devices.
        if(CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)){
            if(entityDevice.entityDeviceMiniSplit.getFpTryCounter()>=3){
                String message =  String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg),"FP");
                showFpAndTurboDialog(message);
                return;
            }
        }

        if(CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT))
        {
            entityDevice.entityDeviceMiniSplit.setLastActionType(1);
        }

        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            FpAndTurboUtils fpUtils = new FpAndTurboUtils.Builder()
                .withConfigVal(entityAppliance.getFreezePointConfig())
                .build();
            // Without a toggle-type config, tapping the card while in freeze point changes
            // nothing.
            if (fpUtils.isThisFpToggle()) {
                entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());

                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")
                    && entityAppliance.getIsTurboDisplay() == 1) {
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                }
                setUpGuiMainScreen();
                actionWithDynamic(ACTION_MODE_FP, false, false);
            }

        } else if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_VISIBLE_ON_THIS_MODE)) {

            // The current mode is saved so that leaving freeze point, by toggle, power-on or
            // another action, can return to it.
            entityDevice.entityDeviceMiniSplit.setDevLastModeBeforeFp(entityDevice.entityDeviceMiniSplit.getMode());
            entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());

            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")
                && entityAppliance.getIsTurboDisplay() == 1) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
            }
            setUpGuiMainScreen();
            actionWithDynamic(ACTION_MODE_FP, false, false);

        } else {
            FpAndTurboUtils fpUtils = new FpAndTurboUtils.Builder()
                .withConfigVal(entityAppliance.getFreezePointConfig())
                .build();
            String message = fpUtils.getFpModeName()
                + " " + _context.getResources().getString(R.string.control_str_fp_msg)
                + " " + generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FP))+" Mode";
            showFpAndTurboDialog(message);
        }
    }

    /**
     * For ADD and EDIT: on status 200 the new schedule is recorded on deviceBasicInfo and in the
     * DAO, and when isNightModeToTurnedOff is true the countdown starts and the loader closes. For
     * DELETE: willDeleteOldTimerData is cleared, and on status 200 the timer is marked off,
     * stored, its countdown stopped and the timer view reset; the loader then closes.
     */
    private <T> void saveTimerReqResponse(EnumLastBleAction enumBleAction, EnumCrudType enumCrudType,
                                          boolean isNeedToShowLoader, boolean isNightModeToTurnedOff,
                                          T responseObj, int posResponse) {

        if (enumCrudType == EnumCrudType.ADD
            || enumCrudType == EnumCrudType.EDIT) {
            ResDevTimer resDevTimer = (ResDevTimer) responseObj;

            if (resDevTimer == null)
                return;

            // A non-200 reply leaves the stored timer unchanged; the loader still closes when
            // isNightModeToTurnedOff is true.
            if (resDevTimer.getStatus() == 200) {
                entityDevice.deviceBasicInfo.addDevTimer(
                    resDevTimer.getData().getSchedule().getLastUpdatedAt(),
                    resDevTimer.data.getSchedule().getScheduleDatetime(),
                    resDevTimer.data.getSchedule().getScheduleId(),
                    resDevTimer.data.getSchedule().getActions().getPower()
                );

                deviceRepository.getDeviceDao().updateDevTimer(
                    entityDevice.deviceBasicInfo.getDevTimer(),
                    entityDevice.deviceBasicInfo.getMacAddress());

                if (isNightModeToTurnedOff)
                    startDevTimerWithSettings();
            }

            if (isNightModeToTurnedOff)
                dismissLoadingProgressBar();

        } else if (enumCrudType == EnumCrudType.DELETE) {
            // Cleared before the status check, so a failed delete is not retried automatically on
            // the next open.
            willDeleteOldTimerData = false;
            ResBase resBase = (ResBase) responseObj;

            if (resBase.getStatus() == 200) {
                entityDevice.deviceBasicInfo.updateDevTimerStatus("0");

                deviceRepository.getDeviceDao().updateDevTimer(
                    entityDevice.deviceBasicInfo.getDevTimer(),
                    entityDevice.deviceBasicInfo.getMacAddress());

                if (countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }

                initTimerValues(true);
            }

            dismissLoadingProgressBar();
        }
    }

    /**
     * Resends the comfy request after the refetch with request code 1, so its reply takes the
     * rule-merge branch of onSuccessRetrofit.
     */
    private void sendAgainCall() {
        createComfyNetworkRequest(1, true);
    }


    /**
     * Send Device Timer Request
     */
    private void sendTimerRequest(String commandString0, String commandString1, int powerValue, String actionString, String time, MiniSplitActionDetail controllerValue) {
        // Packs the timer command from onBaseStringReady with device, appliance and action values.
        // A null cs0 or cs1 is sent as AppUtils.EMPTY_VALUES, and powerValue becomes the dps
        // field. The reply comes back to onSuccessRetrofit with code 4.
        ReqDevTimer reqDevTimer = new ReqDevTimer();
        reqDevTimer.setApplicationType(AppUtils.APPLICATION_TYPE);
        reqDevTimer.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDevTimer.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqDevTimer.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        reqDevTimer.setApplicationVersion("6.2.4");
        reqDevTimer.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqDevTimer.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqDevTimer.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());
        ReqDevTimer.ApplianceObject applianceObject = new ReqDevTimer.ApplianceObject();
        applianceObject.setApplianceId("" + entityAppliance.getApplianceId());
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqDevTimer.setApplianceObject(applianceObject);
        reqDevTimer.setActionString(actionString);
        ReqDevTimer.Actions actions = new ReqDevTimer.Actions();
        actions.setFanSpeed(controllerValue.getFanSpeed());
        actions.setMode(controllerValue.getMode());
        actions.setPower(controllerValue.getPower());
        actions.setFanSpeedPercentage(controllerValue.getDevFanPercentage());
        actions.setTemp(controllerValue.getTemp() + "");
        reqDevTimer.setCs0(commandString0 == null ? AppUtils.EMPTY_VALUES : commandString0);
        reqDevTimer.setCs1(commandString1 == null ? AppUtils.EMPTY_VALUES : commandString1);
        reqDevTimer.setDps(powerValue + "");
        // The schedule time is read from the timer view's text, so "02" hours and "30" minutes
        // become "02:30"; onHrsAndMinuteChanged keeps those texts zero-padded.
        reqDevTimer.setScheduleDateTime(binding.timerView.txtHrs.getText().toString() + ":" + binding.timerView.txtMinute.getText().toString());
        reqDevTimer.setActions(actions);

        // isLightBaseString is 0 when the working base string contains "L", else 1;
        // isSwingBaseString is 0 when it contains "S" or "J", else 1.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            reqDevTimer.setIsLightBaseString(0);
        } else {
            reqDevTimer.setIsLightBaseString(1);
        }

        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") ||
                entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
            reqDevTimer.setIsSwingBaseString(0);
        } else {
            reqDevTimer.setIsSwingBaseString(1);
        }
        reqDevTimer.setFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? "on" : "off");
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        networkClient.postTimerCall(reqDevTimer, 4);
    }

    /**
     * Set Max Preset assets
     */
    private void setMaxPresetAssets() {
        // A preset id of 0 or less shows the generic presets icon and label; a positive id is
        // looked up with ThermostatBaseSettings.getComfyHomeAway for its image and localized name.
        int currentPresetValuesIndex = entityDevice.entityDeviceMiniSplit.getActivePresetId();
        if (currentPresetValuesIndex <= 0) {
            binding.imgPreset.setImageResource(R.drawable.preset_sidemenu);
            binding.txtPreset.setText(getString(R.string.presets));
        } else {
            ThermostatBaseSettings.HomeAway homeAway = ThermostatBaseSettings.getComfyHomeAway(currentPresetValuesIndex);
            binding.imgPreset.setImageResource(homeAway.getResImg());
            binding.txtPreset.setText(AppUtils.getResourceIdentifierValue(_context, homeAway.getName()));
        }
    }

    /**
     * The title follows the power action stored with the running timer, falling back to the
     * current power when none is stored.
     */
    private void setTimerSavedSettingIfIsInProgress() {
        String powerAction = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.POWER_SETTING.getDevTimerIndex(),
                entityDevice.entityDeviceMiniSplit.getPower());
        if (powerAction.equals("on")) {
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
        } else {
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
        }
    }

    /**
     * This method is used for set up functionality of self clean feature
     */
    private void setUpClean() {
        // Active cards use white and inactive ones ctrl_selected_white; every card setup below
        // uses the same color pair.
        if (entityDevice.entityDeviceMiniSplit.getDevActiveClean() > 0) {
            binding.ctrlBottomSheet.imgSelfClean.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtSelfClean.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgSelfClean.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtSelfClean.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * This method is used for set up whether the comfy indicator is shown
     */
    private void setUpComfy(boolean isComfyImgWillDisplay) {
        this.isComfyImgWillDisplay = isComfyImgWillDisplay;
    }

    /**
     * This method is used for set up  comfy ui colors state
     */
    private void setUpComfyColors() {
        // Repaints the comfy card when a comfy rule was chosen and the comfy max card when a comfy
        // max rule was chosen. When none was chosen the flag is cleared, which hides that card at
        // the next initBottomSheetMenu.
        if (latestActivatedComfyRules != null) {
            updateRuleImageWithColor();
        } else {
            setUpComfy(false);
        }

        if (latestActivatedComfyMax != null) {
            updateComfyUiState();
        } else {
            setUpComfyMax(false);
        }
    }

    /**
     * This method is used for set up functionality of comfy max feature
     */
    private void setUpComfyMax(boolean isComfyMaxWillDisplay) {
        this.isComfyMaxWillDisplay = isComfyMaxWillDisplay;
    }

    /**
     * This method is used for set up functionality of CustomDry feature
     */
    private void setUpCustomDry() {
        if (entityDevice.entityDeviceMiniSplit.getDevCustomDry() > 0) {
            binding.ctrlBottomSheet.imgCustomDry.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtCustomDry.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgCustomDry.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtCustomDry.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * Parses myRules, syncs the device flags from them, and chooses the rule each comfy card
     * controls. When temperature and humidity rules both exist, the latest rule across both is
     * taken; otherwise the enabled rule of the available kind is taken, or its first rule. Comfy
     * max is chosen the same way. Any exception is only logged, leaving earlier selections in
     * place.
     */
    private void setUpDeviceRules() {
        try {
            if (entityDevice.entityDeviceMiniSplit == null) {
                return;
            }
            deviceRulesListingModel = new MyDevRule.MyDevRuleBuilder().build().getDevRulesListing(entityDevice.entityDeviceMiniSplit.getMyRules());
            myDevRanges = deviceRulesListingModel.getDevRange(); // Get Range Value
            // Sync the device with its rules
            new MyDevRule.MyDevRuleBuilder().build().syncDeviceWithMyRules(entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMyRules());

            // The comfy card is flagged visible before the choice and reset only when neither rule
            // kind exists.
            setUpComfy(true);

            // Pick the comfy rule to show
            if (!deviceRulesListingModel.getComfyTemp().isEmpty() && deviceRulesListingModel.getComfyHumidity().size() > 0) {
                //Set both if both available
                latestActivatedComfyRules = AppUtils.getLatestRuleModel(deviceRulesListingModel.getComfyAndHumidity());
            } else if (!deviceRulesListingModel.getComfyTemp().isEmpty()) {
                //Check is Rules Running or Not
                if (deviceRulesListingModel.getComfyTempEnabledRule() == null) {
                    // Set 1st rule if none of the rules running
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTemp().get(0);
                } else {
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTempEnabledRule();
                }
            } else if (!deviceRulesListingModel.getComfyHumidity().isEmpty()) {
                //Check is Rules Running or Not
                if (deviceRulesListingModel.getComfyHumidityEnabledRule() == null) {
                    // Set 1st rule if none of the rules running
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidity().get(0);
                } else {
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidityEnabledRule();
                }
            } else {
                setUpComfy(false);
            }
            // With no comfy max rules, latestActivatedComfyMax keeps its previous value while the
            // card is flagged hidden.
            if (!deviceRulesListingModel.getComfyMax().isEmpty()) {
                if (deviceRulesListingModel.getComfyMaxEnabledRule() == null) {
                    // Set 1st rule if none of the rules running
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMax().get(0);
                } else {
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMaxEnabledRule();
                }
                setUpComfyMax(true);
            } else {
                setUpComfyMax(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is used for set up functionality of eco mode feature
     */
    private void setUpEcoMode() {
        if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() > 0) {
            binding.ctrlBottomSheet.imgEcoMode.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtEcoMode.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgEcoMode.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtEcoMode.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * This method is used for set up functionality of Freeze Point feature
     */
    private void setUpFp() {
        FpAndTurboUtils fpAndTurboUtils = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
        binding.ctrlBottomSheet.txtFp.setText(fpAndTurboUtils.getFpModeName());
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * Initialize & Set Up Room Humidity Temperature with Views
     */
    private void setUpHumidityTemperature() {
        // Room temperature and humidity show only when CieloMiniSplitProductsUtils allows them for
        // this device; the outdoor reading exists only for isBI11OnNewVersion devices.
        if (getActivity() == null) return;

        CieloMiniSplitProductsUtils cieloMiniSplitProductsUtils = CieloMiniSplitProductsUtils.INSTANCE;
        if (cieloMiniSplitProductsUtils.willDisplayRoomTemp(entityDevice)) {
            binding.tvRoomTempLayout.tvRoomTemp.setVisibility(View.VISIBLE);
            binding.tvRoomTempLayout.tvRoomTemp.setText(String.format("%s %s", getString(R.string.indoor), AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()), getString(R.string.temp_sign_degree))));
        } else {
            binding.tvRoomTempLayout.tvRoomTemp.setVisibility(View.GONE);
        }

        if (cieloMiniSplitProductsUtils.willDisplayRoomHumidity(entityDevice)) {
            binding.tvRoomTempLayout.grpHumidity.setVisibility(View.VISIBLE);
            binding.tvRoomTempLayout.tvHumidity.setText(AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomHumidity()), "%"));
        } else {
            binding.tvRoomTempLayout.grpHumidity.setVisibility(View.GONE);
        }
        if (isBI11OnNewVersion) {
            // 255 means no outdoor reading
            if (entityDevice.deviceBasicInfo.getOutDoorTemp() == 255) {
                binding.tvRoomTempLayout.grpOutdoor.setVisibility(View.GONE);
            } else {
                binding.tvRoomTempLayout.grpOutdoor.setVisibility(View.VISIBLE);
                binding.tvRoomTempLayout.tvOutdoorTemp.setText(String.format("%s %s", _context.getResources().getString(R.string.outdoor), AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getOutDoorTemp()), getString(R.string.temp_sign_degree))));
            }
        } else {
            binding.tvRoomTempLayout.grpOutdoor.setVisibility(View.GONE);
        }
    }


    /**
     * This method is used for set up functionality of light feature
     */
    private void setUpLight() {
        // Only for non-screenless appliances with a light option. An "on/off" style option always
        // shows as active; otherwise the card is active unless the light field is "off".
        if (entityAppliance.getIsDisplayLight() == 1 && entityAppliance.getIsScreenLess() == 0) {
            if (entityAppliance.getDisplayLight().equalsIgnoreCase("on/off")) {
                binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off")) {
                    binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
                } else {
                    binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.white));
                }
            }
        }
    }

    /**
     * isOn mirrors the power field; the tray and the power button, control states and timer card
     * are then rebuilt from it.
     */
    private void setUpPowerValues() {
        actionController.isOn = entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on");
        initBottomSheetMenu();
        togglePower();
    }

    /**
     * This method is used to set temperature range for screen less device
     */
    private String[] setUpScreenLessTempRange() {
        // Expands the appliance range "min:max" into every whole number, for example "16:18"
        // becomes ["16", "17", "18"]; the step is always 1, whatever the appliance increment.
        String remoteTemp = entityAppliance.getApplianceTemp();
        List<String> allTempList = new ArrayList<>();
        String[] temp = AppUtils.splitConversion(remoteTemp, ":");
        int minTemp = AppUtils.convertStringToInt(temp[0]);
        int maxTemp = AppUtils.convertStringToInt(temp[1]);
        for (int i = minTemp; i <= maxTemp; i++) {
            allTempList.add("" + i);
        }
        String[] arrayTemp = new String[allTempList.size()];
        for (int i = 0; i < allTempList.size(); i++) {
            arrayTemp[i] = allTempList.get(i);
        }
        return arrayTemp;
    }


    /**
     * This method is used to set value in slider temperature
     *
     * @param fromUser : while user touches change
     * @param progress : progress of slider
     */
    private void setUpSliderTemp(boolean fromUser, int progress) {
        // Formats the center text. While freeze point or turbo is active, their config may replace
        // the number with its own display text; otherwise the value is shown with a degree sign.
        if (getActivity() == null) return;
        if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            FpAndTurboUtils fpAndTurboUtils = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
            updateCenterPowerText(fpAndTurboUtils.getFpDisplayTemp(AppUtils.mergeTwoStringsWithEmpty("" + progress, _context.getResources().getString(R.string.temp_sign_degree))));
        } else if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            FpAndTurboUtils fpAndTurboUtils = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getTurboConfig()).build();
            String turboTempName = fpAndTurboUtils.getTurboDisplayTempVal(AppUtils.mergeTwoStringsWithEmpty("" + progress, _context.getResources().getString(R.string.temp_sign_degree)));
            updateCenterPowerText(turboTempName);
        } else
            updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty("" + progress, getString(R.string.temp_sign_degree)));
    }

    /**
     * This method is used for set up functionality of timer feature
     */
    private void setUpTimer() {
        // Repaints the timer card as active when a timer is applied on the device, provided the
        // timer feature is shown for it.
        if (CieloMiniSplitProductsUtils.INSTANCE.isTimerFeatureWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    /**
     * This method is used for set up functionality of turbo
     */
    private void setUpTurbo() {
        // The label comes from the turbo config name, lowercased, first letter capitalized, and
        // looked up as a resource key.
        if (entityAppliance.getIsTurboDisplay() == 1) {
            FpAndTurboUtils fpAndTurboUtils = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getTurboConfig()).build();
            String turboTempName = fpAndTurboUtils.getTurboName().toLowerCase(Locale.getDefault());
            binding.ctrlBottomSheet.txtTurbo.setText(AppUtils.getResourceIdentifierValue(_context, AppUtils.capFirstCharacter(turboTempName)));
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    /**
     * Posted to the handler so it runs after the current message. It blurs the main layout and
     * shows the vacation overlay only while the overlay is hidden, so repeated calls do not stack
     * blurs; checkIsVocationScheduleIsWorking removes the blur when vacation ends.
     */
    private void setupBlurView() {
        if (getActivity() == null) {
            return;
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                if (getEntityDevice(FragmentAc.this).entityDeviceMiniSplit == null) {
                    return;
                }
                // The overlay's visibility doubles as the "already blurred" marker.
                if (getBinding(FragmentAc.this).vocationDisableScreen
                        .rltVocationSchedule.getVisibility() == View.GONE) {
                    Blurry.with(
                            getActivity())
                            .radius(8)
                            .sampling(2)
                            .async()
                            .onto(getBinding(FragmentAc.this).acConstraintLayout);
                    getBinding(FragmentAc.this).vocationDisableScreen
                            .rltVocationSchedule.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Active style for any non-zero breeze away value.
     */
    private void setupCardBreezeAway() {
        boolean isBreezAwayEnabled = entityDevice.entityDeviceMiniSplit.getDevBreezAway() > 0;
        if (isBreezAwayEnabled) {
            binding.ctrlBottomSheet.imgBreezAway.setColorFilter(
                    ContextCompat.getColor(_context, R.color.white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtBreezAway.setTextColor(ContextCompat.getColor(_context,
                    R.color.white));
        } else {
            binding.ctrlBottomSheet.imgBreezAway.setColorFilter(
                    ContextCompat.getColor(_context, R.color.ctrl_selected_white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtBreezAway.setTextColor(ContextCompat.getColor(_context,
                    R.color.ctrl_selected_white));
        }
    }

    /**
     * Returns without repainting when follow me is not displayed for this appliance or device,
     * leaving the card colors as they were.
     */
    private void setupFollowMe() {
        if (entityAppliance.getIsFollowMeDisplay() != 1 || !CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            return;
        }
        boolean isFollowMeEnabled = entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1;
        if (isFollowMeEnabled) {
            binding.ctrlBottomSheet.imgFollowMe.setColorFilter(
                    ContextCompat.getColor(_context, R.color.white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context,
                    R.color.white));
        } else {
            binding.ctrlBottomSheet.imgFollowMe.setColorFilter(
                    ContextCompat.getColor(_context, R.color.ctrl_selected_white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context,
                    R.color.ctrl_selected_white));
        }
    }

    /**
     * Offline dialog used by generateAcString. Its Continue button calls delegateSyncOldState,
     * which brings back the last saved device state after a command could not be sent.
     */
    private void showDialog(int index, String title, String message, boolean isLocalizationMsg) {
        showAlertWithMsgUsingContinueBtn(title, message, _context.getString(R.string.str_ok),
                EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithContinueButton(T result, EnumAppAlertAction alertAction, String... message) {
                        if (alertAction == EnumAppAlertAction.CONFIRM_MSG) {
                            delegateSyncOldState(FragmentAc.this);
                        }
                    }

                    @Override
                    public <T> void dismissWithOkButton(T result, EnumAppAlertAction alertAction, String... message) {

                    }

                    @Override
                    public <T> void dismissWithCancelButton(T result, EnumAppAlertAction alertAction, String... message) {

                    }
                }
        );
    }

    /**
     * Protocol 2 devices with isBI11OnNewVersion get the percentage sheet instead of a list. Other
     * devices get one row of type 3 per fan value from FanSpeedSettingsUtils, numbered from 0. The
     * current speed is marked old and selected, so tapping it again in the list does nothing
     * (onClickRcvRow returns for old rows).
     */
    private void showFanSpeedList(Context context, String fanSpeedValues, ApplianceRulesController entityDevice, EnumComfyType enumComfyType) {
        if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            openFanSpeedBottomSheet();
            return;
        }
        String currentFanSpeed = entityDevice.entityDeviceMiniSplit.getFanSpeed();
        if (fanSpeedValues == null) {
            return;
        }
        if (fanSpeedValues.isEmpty()) {
            return;
        }
        MTFSModel fsModel;
        List<MTFSModel> fsModelList = new ArrayList<>();
        int i = 0;
        for (String item : FanSpeedSettingsUtils.INSTANCE.getFanValuesAccordingToDevice(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110(), fanSpeedValues)) {
            fsModel = new MTFSModel();
            fsModel.setOriginalValue(item);
            fsModel.setDisplayValue(AppUtils.getResourceIdentifierValue(context, item));
            fsModel.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(context, item));
            if (currentFanSpeed != null) {
                if (!currentFanSpeed.trim().isEmpty()) {
                    // A null or blank current speed leaves every row unselected.
                    fsModel.setOld(currentFanSpeed.equals(item));
                    fsModel.setSelected(fsModel.isOld());
                }
            }
            fsModel.setType(3);
            fsModel.setId(i);
            fsModelList.add(fsModel);
            i++;
        }
        showRcvItemsList(fsModelList, currentFanSpeed, enumComfyType);
    }

    private void showFpAndTurboDialog(String message) {
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                message,
                _context.getString(R.string.str_ok)
        );
    }

    /**
     * Builds one row of type 0 per mode in the ":"-separated option string, marking the current
     * mode as old and selected.
     */
    private void showModeList(Context context, String modeValues, String currentMode, EnumComfyType enumComfyType) {
        if (modeValues == null) {
            return;
        }
        if (modeValues.isEmpty()) {
            return;
        }
        List<MTFSModel> listModeValues = new ArrayList<>();
        String[] modeValuesTemp = AppUtils.splitConversion(modeValues, ":");
        MTFSModel modeItem;
        for (String s : modeValuesTemp) {
            modeItem = new MTFSModel();
            modeItem.setOriginalValue(s);
            modeItem.setDisplayValue(AppUtils.getResourceIdentifierValue(context, s));
            modeItem.setImageResource(AppUtils.getModeScheduleResourceViaValue(context, s));
            if (currentMode != null){
                if (!currentMode.trim().isEmpty()) {
                    modeItem.setOld(currentMode.equals(s));
                    modeItem.setSelected(modeItem.isOld());
                }
            }
            // A mode whose name matches a ThermostatBaseSettings.Modes entry takes that entry's
            // id; unmatched modes keep the MTFSModel default id.
            for (int i = 0; i < ThermostatBaseSettings.Modes.values().length; i++) {
                if (modeItem.getOriginalValue().equals(ThermostatBaseSettings.Modes.values()[i].getName())) {
                    modeItem.setId(ThermostatBaseSettings.Modes.values()[i].getId());
                    break;
                }
            }
            modeItem.setType(0);
            listModeValues.add(modeItem);
        }
        showRcvItemsList(listModeValues, currentMode, enumComfyType);
    }

    /**
     * A positive answer reaches dismissWithOkButton as ACTIVE_CLEAN_WARNING, which starts cleaning
     * with proceedSelfCleanAction(1).
     */
    private void showSelfCleanWarning() {
        showConfirmationDialogWithTwoButton(_context,
                getString(R.string.active_cleaning),
                getString(R.string.self_clean_warning),
                getString(R.string.continu),
                getString(R.string.str_cancel),
                EnumAppAlertAction.ACTIVE_CLEAN_WARNING,
                this);
    }

    /**
     * Returns when no appliance is known; otherwise the sheet reports picks through
     * onSwingSelectionListener on this fragment.
     */
    private void showSwingBottomSheet(List<MTFSModel> list, List<MTFSModel> dualList) {
        EntityAppliance entityAppliance = this.entityAppliance;
        if (entityAppliance == null) {
            return;
        }
        DualSwingBottomSheet bts = new DualSwingBottomSheet(list, dualList, entityAppliance, acBottomSheetEnumSetting, this);
        bts.show(getChildFragmentManager(), "swingBottomSheet");
    }

    /**
     * Builds swing rows from the ":"-separated options. isScheduleType true marks rows as type 10,
     * which the row handlers treat as horizontal swing, and callers pass their horizontal flag
     * here. Row ids count only added rows, so they stay consecutive when options are skipped.
     */
    private void showSwingList(Context context, String swingValues, String currentSwing, EnumComfyType enumComfyType, boolean isScheduleType) {
        if (swingValues == null) {
            return;
        }
        if (swingValues.isEmpty()) {
            return;
        }
        MTFSModel modeItem;
        List<MTFSModel> swingList = new ArrayList<>();
        String[] temp = AppUtils.splitConversion(swingValues, ":");
        int i = 0;
        for (String s : temp) {
            // In eco mode without breeze away, any option containing "auto" or "pos2" is left out
            // of the list.
            if (entityDevice.entityDeviceMiniSplit.getDevEcoMode()  == 1 && entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 0 && (s.contains("auto") || s.contains("pos2"))) {
                // auto and pos2 are not offered in eco mode without breeze away
            } else {
                modeItem = new MTFSModel();
                modeItem.setOriginalValue(s);
                modeItem.setDisplayValue(AppUtils.getResourceIdentifierValue(context, s));
                modeItem.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, s));
                if (currentSwing != null) {
                    if (!currentSwing.trim().isEmpty()) {
                        modeItem.setOld(currentSwing.equals(s));
                        modeItem.setSelected(modeItem.isOld());
                    }
                }
                modeItem.setType(isScheduleType ? 10 : 2);
                modeItem.setId(i);
                swingList.add(modeItem);
                i++;
            }
        }
        showRcvItemsList(swingList, currentSwing, enumComfyType);
    }

    /**
     * Restores the last saved action detail from the DAO and tells the host to refresh the view
     * model and the home list; the host activity must implement AppBaseProvider or the cast
     * throws.
     */
    private void syncOldState() {
        MiniSplitActionDetail entityMiniSplit = deviceRepository.getDeviceDao().fetchOldActionDetail(
                entityDevice.deviceBasicInfo.getMacAddress()
        );
        entityDevice.entityDeviceMiniSplit.setMiniSplitActionDetail(entityMiniSplit);
        ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
    }

    static void invokeSetMaxPresetAssets(FragmentAc cModel) {
        cModel.setMaxPresetAssets();
    }

    /**
     * The power button label and the control states follow actionController.isOn. For the French
     * locale the center text is resized: _50sdp while on and _25sdp while off. The timer card is
     * repainted last.
     */
    private void togglePower() {

        if (actionController.isOn) {
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_off_ac));
            needToDisableControlWithPowerStatus(false);

            if (_context != null && LanguageHelper.getLanguage(_context).equals("fr")) {
                float textSize = getResources().getDimension(R.dimen._50sdp);
                binding.tvRoomTempLayout.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

        } else {
            needToDisableControlWithPowerStatus(true);
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_on_ac));
           if (_context != null && LanguageHelper.getLanguage(_context).equals("fr")) {
                float textSize = getResources().getDimension(R.dimen._25sdp);
                binding.tvRoomTempLayout.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
        setUpTimer();
    }

    static void invokeShowDialog(FragmentAc cModel, int index) {
        cModel.showDialog(index);
    }

    /**
     * Heartbeat and reset updates may arrive off the main thread, so the redraw is posted to the
     * UI thread; nothing happens once the fragment is detached.
     */
    private void udpateDeviceUiWithThread() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::setUpGuiMainScreen);
        }
    }

    /**
     * For protocol 2 devices that are on, reads the current mode's UI rule, a ":"-separated
     * string. Swing is enabled when its second field is "default" and disabled for any other
     * value. A missing DAO or an empty rule leaves swing untouched.
     */
    private void uiApplyOnSwing() {
        if (entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() != 2 || !entityDevice.entityDeviceMiniSplit.getPower().equals("on"))
            return;
        if (applianceRepository == null || applianceRepository.getApplianceRulesDao() == null)
            return;
        String sswUiRule = applianceRepository.getApplianceRulesDao().getUiRuleOfMode(entityDevice.entityDeviceMiniSplit.getApplianceId(), entityDevice.entityDeviceMiniSplit.getMode());
        if (sswUiRule == null || sswUiRule.trim().isEmpty()) return;
        String[] arryVisibilities = sswUiRule.split(":");

        // A rule with a single field says nothing about swing, so visibility stays as it was.
        if (arryVisibilities.length > 1) {
            actionController.uIRulesVisibility[1] = arryVisibilities[1].equals("default") ? 1 : 0;
            guiWithDynamic(EnumActionController.SWING);
        }
    }

    /**
     * While power is off the center always shows the off text, whatever value is passed.
     */
    private void updateCenterPowerText(String roomTemp) {
        if (getActivity() == null){
            return;
        }
        if (entityDevice.entityDeviceMiniSplit.getPower().equals("on"))
            binding.tvRoomTempLayout.tvTemp.setText(roomTemp);
        else binding.tvRoomTempLayout.tvTemp.setText(getString(R.string.off));
    }

    /**
     * Re-parses the rules and repaints both comfy cards; the argument does not affect the result.
     */
    private void updateComfyRules(int test) {
        setUpDeviceRules();
        setUpComfyColors();
    }

    /**
     * Repaints the comfy max card from its rule's enabled flag; with no rule, nothing changes.
     */
    private void updateComfyUiState() {
        if(latestActivatedComfyMax == null)
            return;
        boolean isComfyMaxEnabled = latestActivatedComfyMax.getIsEnabled()==1 ? true : false;
        if(isComfyMaxEnabled){
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(
                    ContextCompat.getColor(_context, R.color.white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor( ContextCompat.getColor(_context,
                    R.color.white));
        }else{
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(
                    ContextCompat.getColor(_context, R.color.ctrl_selected_white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context,
                    R.color.ctrl_selected_white));
        }
    }


    //Set values on fan ui
    private void updateFanUI() {
        // For non-screenless appliances it shows fan text and icon, substituting the turbo
        // config's display value while turbo is on. For screenless appliances nothing is shown
        // when the fan option is empty, "fanspeed" or "inc:dec", since those use buttons without a
        // value.
        if (entityAppliance != null) {
            if (entityAppliance.getIsScreenLess() == 0) {
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    String tDsiplayVal = new FpAndTurboUtils.Builder()
                            .withConfigVal(entityAppliance.getTurboConfig())
                            .build()
                            .getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                    binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, tDsiplayVal));
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, tDsiplayVal));

                } else {
                    binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                }
            } else {
                // The screenless turbo branch replaces only the text; the icon set just above
                // keeps the real fan speed.
                if (!(entityAppliance.getFan().trim().isEmpty() || entityAppliance.getFan().trim().equalsIgnoreCase("fanspeed") || entityAppliance.getFan().equalsIgnoreCase("inc:dec"))) {
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, new FpAndTurboUtils.Builder()
                                .withConfigVal(entityAppliance.getTurboConfig())
                                .build()
                                .getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed())));
                    } else {
                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                        binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    }
                }
            }
        }
    }

    /**
     * Normalizes a light value: null becomes "off", "on/off" (in any case) becomes "on", and
     * anything else is returned unchanged.
     */
    private String updateLight(String light) {
        if (light == null) light = "off";
        else if (light.equalsIgnoreCase("on/off")) light = "on";
        return light;
    }

    /**
     * Shows the current mode, or the mode used before freeze point while freeze point is active.
     */
    private void updateModeValues() {
        // While freeze point is active the mode card shows the saved mode it will return to, not
        // freeze point itself.
        if(entityDevice.entityDeviceMiniSplit == null){
            return;
        }
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
        } else {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        }

    }

    /**
     * The icon follows the rule type, and the colors follow its enabled flag.
     */
    private void updateRuleImageWithColor() {
        if(latestActivatedComfyRules == null)
            return;
        binding.ctrlBottomSheet.imgComfy.setImageResource(AppUtils.getComfyImageResource(latestActivatedComfyRules.getRuleType()));
        boolean isComfyEnabled = (latestActivatedComfyRules!=null && latestActivatedComfyRules.getIsEnabled()==1) ? true : false;
        if(isComfyEnabled){
            binding.ctrlBottomSheet.imgComfy.setColorFilter(
                    ContextCompat.getColor(_context, R.color.white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor( ContextCompat.getColor(_context,
                    R.color.white));
        }else{
            binding.ctrlBottomSheet.imgComfy.setColorFilter(
                    ContextCompat.getColor(_context, R.color.ctrl_selected_white),
                    PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context,
                    R.color.ctrl_selected_white));
        }


    }


    /**
     * Maps the setpoint onto the seek arc, which counts 10 progress steps per temperature
     * increment. The range comes from the appliance's "min:max" string, or from the per-mode
     * range. Example with range 16:30, increment 1 and temperature 24: max is (30 − 16) / 1 × 10 =
     * 140 and the position is (24 − 16) / 1 × 10 = 80. A screenless unit treats −1 as the minimum
     * and disables the arc.
     */
    private void updateSliderCurPos() {
        if (entityAppliance.getIsScreenLess() == 0) {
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


            // Bounds are parsed before the parity step below, which needs minTemp.
            actionController.maxTemp = AppUtils.convertStringToInt(tempParts[1]);
            actionController.minTemp = AppUtils.convertStringToInt(tempParts[0]);

            // With an increment above 1, the setpoint is nudged up by one to share the parity of
            // min: min 16, increment 2 and temperature 23 give 24, so the position lands on a
            // whole step.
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

            // maxTemp now holds the number of increments, not a temperature; with range 16:30 and
            // increment 2 it becomes 7, and the arc max 70.
            actionController.maxTemp = (actionController.maxTemp - actionController.minTemp) / entityAppliance.getTempIncrement();

            // Both branches end with the threshold equal to minTemp: with diff = old − min, old −
            // diff = min when diff ≥ 0, and old + |diff| = min when diff < 0.
            int minTempDiff = minTempSliderAdditionFactorThreshHold - (actionController.minTemp);
            if (minTempDiff >= 0) {
                minTempSliderAdditionFactorThreshHold = minTempSliderAdditionFactorThreshHold - minTempDiff;
            } else {
                minTempSliderAdditionFactorThreshHold = minTempSliderAdditionFactorThreshHold + Math.abs(minTempDiff);
            }
            maxTempSliderThreshHold = actionController.maxTemp * 10;

            // Integer division rounds down, so with increment 2 a value between steps maps to the
            // lower step.
            sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp() - (AppUtils.convertStringToInt(tempParts[0]))) / entityAppliance.getTempIncrement()) * 10;

            binding.seekArc.setMax(maxTempSliderThreshHold);

            // Range rule limits are converted the same way: limits 20 and 26 on minimum 16 with
            // increment 1 give arc points 40 and 100.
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

            // Animates for one second from the arc's current progress to the new position.
            Animation a = new SeekArcAnimation(binding.seekArc,
                    binding.seekArc.getProgress(), sliderCurrentPosition);
            a.setDuration(1000);
            binding.seekArc.startAnimation(a);
        } else if (entityAppliance.getIsScreenLess() == 1) {
            // The screenless branch repeats the calculation without the parity step and ends by
            // disabling the arc, since screenless units step with buttons.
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
            binding.seekArc.setEnabled(false);
            Animation a = new SeekArcAnimation(binding.seekArc,
                    binding.seekArc.getProgress(), sliderCurrentPosition);
            a.setDuration(1000);
            binding.seekArc.startAnimation(a);
        }

        // The center text is refreshed from the stored setpoint after either branch.
        setUpSliderTemp(false, entityDevice.entityDeviceMiniSplit.getTemp());
    }


    /**
     * Non-screenless appliances hide the swing container when the swing field is null or blank. An
     * appliance supporting both swing axes shows a generic Swing label and arrow; others show the
     * current value. Screenless appliances with a "swing" or "inc:dec" option keep the button's
     * own label.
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

        // Merges cloud sync state into one local rule. A null list returns it unchanged and an
        // empty list marks it synced. Otherwise the first cloud entry with the same rule type
        // supplies its sync flag and updatedAt; with no match the rule is returned unchanged.
        if (etyRuleDb == null) {
            return etyRuleMqt;
        }
        if (etyRuleDb.size() == 0) {
            etyRuleMqt.setIsSyncedWithDevice(1);
            return etyRuleMqt;
        } else {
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
     * Fades the list in over 500 ms and shows the background container once the animation starts.
     */
    private void visibleOverlayLayout() {
        binding.rcvListing.setAlpha(0.0f);
        binding.rcvListing.animate().alpha(1.0f).rotationXBy(0.5f).setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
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
     * Sends comfyModal to the device over MQTT in one of four forms. SMART_BREEZ_MAX with a lower
     * action containing "S5" gets a plain ACTION with the lower string. isBI03IsOn250 devices get
     * MY_RULES_UPDATED with arrays of strings and limits. Devices passing
     * isComfyAccordingToBreezLite get MY_RULES_UPDATED with separate fields. All others get the
     * MY_RULES form. The 10 second timeout and the loader start after the send; any exception is
     * only logged.
     */
    @Override
    public void actionWithComfy(int pos1, int pos2) {
        if (comfyModal != null) {
            try {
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
                    // The array form carries both halves in order: index 0 lower and index 1
                    // upper, for the action strings and for the limits alike.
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
                        // Pairs are comma-joined, lower first: limits 20 and 26 are sent as
                        // "20,26", and the command strings pair the same way.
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
                        // The last form uses the older command keys, the "Cloud" source and a
                        // "lower/upper" subtype.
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

                // The acknowledgment message cancels this timeout and pushes the rule to the
                // cloud; without it, the timeout closes the loader and reports the failure.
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
        // When the vacation feature does not apply to this device, the overlay is simply hidden.
        if (CieloMiniSplitProductsUtils.INSTANCE.isVacationScheduleWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                binding.vocationDisableScreen.rltVocationSchedule.invalidate();
                setupBlurView();
                // The overlay background follows the current mode, and the footer text links to
                // the vacation screen.
                binding.vocationDisableScreen.viewLocationBg.setBackgroundResource(getBgVocation(entityDevice.entityDeviceMiniSplit.getMode()));
                binding.vocationDisableScreen.txtVacationFooter.setText(Html.fromHtml(getResources().getString(R.string.dev_schedule_start_end_diff_dt_msg_footer)));
            } else if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                Blurry.delete(binding.acConstraintLayout);
                binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
            }
        } else {
            binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
        }
    }

    /**
     * Re-enables the power button that openRcvWithOverlay disabled, and dismisses the
     * ACBottomSheet if one is attached, allowing state loss so it can close after the state is
     * saved.
     */
    @Override
    public void closeBgOverlay() {
        binding.cardPowerOff.setEnabled(true);
        ACBottomSheet sheet = (ACBottomSheet) getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (sheet == null) {
            return;
        }
        if (sheet.isAdded()) {
            sheet.dismissAllowingStateLoss();
        }

    }

    /**
     * Stops the countdown and slides the timer view down, hiding it when the animation ends; the
     * power button returns at once. willDisableBehindActions is cleared by the close listener, not
     * here.
     */
    @Override
    public void closeTimerScreen() {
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

    /**
     * willDeleteOldTimerData is set by startDevTimerWithSettings when a stored timer has already
     * expired. In that case an enabled marker and a schedule id must be stored, otherwise nothing
     * happens. A delete request is sent when that flag or isForceDeleteTimerRequest is true, and
     * its reply arrives with code 5.
     */
    @Override
    public void deleteTimerRequest(boolean isForceDeleteTimerRequest) {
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

        // showTimerScreen calls this with false after its opening animation, so on open only an
        // expired timer is removed; the confirm dialog passes true.
        if (willDeleteOldTimerData || isForceDeleteTimerRequest) {

            ReqDeleteSchedule payload = new ReqDeleteSchedule();
            payload.setScheduleId(entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils.EMPTY_VALUES));
            payload.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());

            payload.setLastUpdatedAt(AppUtils.convertStringToLong(entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(), "0")));
            AppUtils.logMsg("INVALID_CALLBACK_ACTION", new Gson().toJson(payload));

            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.deleteDeviceTimer(payload, 5);
        }
    }

    /**
     * Cancelling the eco prompt redraws the screen, which moves the arc back to the stored
     * setpoint.
     */
    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction dialogAction, String... ags) {
        if (dialogAction == EnumAppAlertAction.DISABLE_ECO_MODE_ON_TEMP_CHANGE) {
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

    /**
     * Continues whichever flow asked for confirmation, keyed by the alert action. The timer
     * deletion needs Wi-Fi; the comfy actions proceed without another prompt; the turbo, eco,
     * breeze away and custom dry confirmations first clear the conflicting feature and then run
     * the requested one.
     */
    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction dialogAction, String... ags) {
        if (dialogAction == EnumAppAlertAction.TIMER_CONFIRMATION_MSG) {
            if (isWifiConnected()) {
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

            // The arc value that triggered the prompt is applied only now, after eco is cleared.
            disableEcoMode();

            // set temperature.
            entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);
            actionWithDynamic(ACTION_TEMP, false, false);
        } else if (dialogAction == EnumAppAlertAction.ACTIVE_CLEAN_WARNING) {
            proceedSelfCleanAction(1);
        } else if (dialogAction == EnumAppAlertAction.ACTION_FAILED) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        } else if (dialogAction == EnumAppAlertAction.CONFIRMATION_OF_TURBO) {
            // Eco and breeze away flags are cleared before goToTurbo, so the turbo send carries
            // them as off.
            entityDevice.entityDeviceMiniSplit.setDevEcoMode(0);
            entityDevice.entityDeviceMiniSplit.setDevBreezAway(0);
            goToTurbo();
        } else if (dialogAction == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_BREEZE_AWAY || dialogAction == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_ECO_MODE) {
            // The same handler serves the breeze away and eco prompts; the alert action decides
            // which feature runs once turbo is off.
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
            // data is the "flag:degree" string packed by onCustomDrySelectionListener; "1:40"
            // gives i1 = 1 and i2 = 40, so custom dry turns on at 40. Integer.parseInt throws on
            // anything that is not a number.
            String actionToProceed = (String) data;
            String[] split = actionToProceed.split(":");
            int i1 = Integer.parseInt(split[0]);
            int i2 = Integer.parseInt(split[1]);
            entityDevice.entityDeviceMiniSplit.setDevBreezAway(0);
            setupCardBreezeAway();
            proceedCustomDryAction(i2, i1);
        }
    }

    /**
     * Ignored while power is off. A light option with two values ("a:b" or "a/b") switches to the
     * first value when the light is off and to the second otherwise; with "on/off", off becomes on
     * and on becomes off. A single option is sent as it is. Freeze point and turbo may end by
     * config before a LIGHT action is sent.
     */
    @Override
    public void doActionLight() {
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

        // Two-value options are stored in actionController.ligtMode for the toggle.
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

        setUpLight();
        generateAcString();
    }

    /**
     * Has no vacation gate of its own; the list and sheets that call it are opened behind gated
     * cards.
     */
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

    /**
     * Screenless inc/dec: the fan field is set to the token "dec" rather than a speed, and
     * actionWithIncDec sends it with the freeze point and turbo checks.
     */
    @Override
    public void doActionWithFanSpeedDec() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                entityDevice.entityDeviceMiniSplit.setFanSpeed("dec");
                actionWithIncDec(ACTION_FAN_SPEED);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Same as the decrement, with the token "inc".
     */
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

    /**
     * Single fan button: the token "fanspeed" is stored and sent.
     */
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
     * presetAction comes from the appliance's isScreenLess value. With 1, the preset only switches
     * power: mode "off" powers off, anything else powers on. Otherwise a "smart mode" preset keeps
     * the current mode where it can and takes its cool or heat targets, "on"/"off" switch power,
     * and any other mode is applied with the cool targets. Turbo always goes off, and follow me is
     * cleared when mode or power changed.
     */
    public void doActionWithMaxPreset(int presetAction, int presetId, ActionController actionController) {


        ResBreezMaxPreset list = DeviceSettingMsgUtils.INSTANCE.getSelectedPresetFromList(entityDevice.entityDeviceMiniSplit.getResBreezMaxList(), presetId);

        if (list == null) {
            return;
        }

        // Power and mode are saved before any change, so follow me can be cleared only when the
        // preset really changed one of them.
        String oldPerformedPower = entityDevice.entityDeviceMiniSplit.getPower();
        String oldPerformedMode = entityDevice.entityDeviceMiniSplit.getMode();

        // turn turbo off.
        entityDevice.entityDeviceMiniSplit.setTurbo("off");

        // ----- PRESET CHANGE -----
        String presetMode = list.getMode();
        entityDevice.entityDeviceMiniSplit.setActivePresetId(presetId);

        // The preset id is already stored, so the power paths keep it; their actionPower path
        // clears comfy max on SMART_BREEZ_MAX as needed.
        if (presetAction == 1) {

            enumActionType = EnumAcActionPerformed.POWER;

            if (presetMode.equals("off")) {
                doPowerOffAction(true, entityDevice.entityDeviceMiniSplit.getPower());
            } else {
                doPowerOnAction();
            }
        } else {

            // A smart-mode preset turns power on if needed (sent as POWER); otherwise the change
            // is sent as MODE.
            if (presetMode.equals("smart mode")) {

                if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                    enumActionType = EnumAcActionPerformed.POWER;
                    entityDevice.entityDeviceMiniSplit.setPower("on");
                } else {
                    enumActionType = EnumAcActionPerformed.MODE;
                }

                // In fan or dry, when UI rules disable temperature or fan control, the mode
                // becomes cool so the preset's cool target can apply; either way the cool
                // temperature and fan are used.
                if (entityDevice.entityDeviceMiniSplit.getMode().equals("fan")) {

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

                    int getCoolVal, getHeatVal;

                    // In auto, the side closer to the room temperature wins. Example: room 24,
                    // cool 26 and heat 20 give a cool distance of 2 and a heat distance of 24 − 20
                    // = 4, so the cool target 26 is used; a tie also picks cool.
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
                        // When rules disable temperature or fan in auto, the unit also switches to
                        // the chosen side's mode.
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
                    entityDevice.entityDeviceMiniSplit.setMode("heat");
                    entityDevice.entityDeviceMiniSplit.setTemp(list.getHeatTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(list.getHeatFanSpeed());
                }

                // This check runs after the smart branch, so a mode switched to cool or heat above
                // also clears follow me.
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
                // Any other preset mode is applied literally with the cool targets; power off
                // turns on first and is sent as POWER.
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

    /**
     * Mode changes are refused silently when rule index 3 is 0. The preset is cleared before the
     * connectivity checks, so it stays cleared even when the send is refused.
     */
    @Override
    public void doActionWithMode(MTFSModel mtfsModel) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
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
     * Screenless mode buttons store the token "dec", "inc" or "mode" in the mode field instead of
     * a mode name.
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
     * With DUAL_SWING, the two-axis list opens after the connectivity checks. Otherwise the swing
     * tray flag, or more than one option, opens a list, while a single option without a tray
     * cycles the position at once.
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

            // The list path has no connectivity check here; the check happens when a row is
            // picked.
            boolean doesShowSwingTray = entityAppliance.doesShowSwingTray();
            String swingStr = entityAppliance.getApplianceSwing();
            String deviceSwingStr = entityDevice.entityDeviceMiniSplit.getSwing();
            if (doesShowSwingTray) {
                showSwingList(_context, swingStr, deviceSwingStr, EnumComfyType.NONE, isHorizontalSwing);
            } else {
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
     * Single swing buttons store the token "swinginternal" or "swing" instead of a position.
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
     * Screenless units not yet synced get the sync dialog instead of a step; otherwise one step
     * down is taken after the Wi-Fi and status checks.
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

    /**
     * Same flow as the decrement, stepping up.
     */
    @Override
    public void doActionWithTempInc() {
        if (isVocationModeAvailable || willDisableBehindActions) if (true) return;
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
     * With shouldDisplayAlert and more than one comfy temperature rule, an enabled rule is
     * disabled directly, while a disabled one opens a list to pick from. In all other alert cases,
     * a message from decideOtherComfyDisableMsg asks for confirmation first. Without the alert,
     * doProceedComfyAction toggles the rule after the connectivity checks.
     */
    @Override
    public void doComfyAction(boolean shouldDisplayAlert) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (latestActivatedComfyRules == null) return;
        // Only comfy temperature rules offer a picker; humidity rules go straight to the conflict
        // check.
        if (shouldDisplayAlert) {
            if (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY && deviceRulesListingModel.getComfyTemp().size() > 1)
                if (latestActivatedComfyRules.getIsEnabled() == 1) {
                    doComfyAction(false);
                } else {
                    MyDevRule.MyDevRuleBuilder myDevRuleBuilder = new MyDevRule.MyDevRuleBuilder();
                    MyDevRule myDevRule = myDevRuleBuilder.build();
                    List<MTFSModel> listModels = myDevRule.getDevDisplayList(true, 7, deviceRulesListingModel.getComfyTemp(), _context, Boolean.FALSE);
                    openRcvWithOverlay(listModels);
                }
            else {
                AcDeviceMsgUtils acDeviceMsgUtils = AcDeviceMsgUtils.INSTANCE;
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
     * Same flow as doComfyAction for comfy max rules. Before toggling, follow me is turned off and
     * its card repainted; that change is carried with the comfy max command rather than sent
     * separately.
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
                    entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                    setupFollowMe();
                    doProceedComfyAction(AppUtils.TYPE_COMFY_MAX);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * Vacation and behind-action gates, then the Wi-Fi and online checks, before
     * proceedToTurboAction.
     */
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

    /**
     * Same gates as turbo, then processToFpAction.
     */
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
     * Sets power on and clamps the setpoint into an enabled range rule: limits 20 to 26 turn 18
     * into 20 and 28 into 26. Turbo may end by config. In freeze point, with freeze point shown,
     * it may return to the saved mode and sends POWER directly, skipping actionPower's cleanup;
     * otherwise actionPower runs without the power-ignore substitution.
     */
    @Override
    public void doPowerOnAction() {
        if (isVocationModeAvailable || willDisableBehindActions) if (true) return;
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                entityDevice.entityDeviceMiniSplit.setPower("on");
                // The clamped setpoint is also redrawn on the arc before the send.
                if (isRulesModelAvailable()) {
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
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    if (entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                        entityDevice.entityDeviceMiniSplit.setTurbo("off");
                        setUpTurbo();
                    }
                }

                // The freeze point path sends without rebuilding the bottom sheet or clearing eco,
                // breeze away and custom dry.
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
     * isTimerScheduled is forwarded as actionPower's checkPowerIgnore: presets pass true, so an
     * off preset on an already-off device with isPowerIgnore 1 is sent as TEMP.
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
     * With true, the stored timer is marked off (status "0") and saved. If the timer screen is
     * open, the start button is disabled until a duration is picked, the dial resets, and the
     * title follows timerType for SMART_REMOTE or the current power otherwise. The timer card is
     * repainted last.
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

        // The view is only reset while visible, so a background expiry does not change a closed
        // timer screen.
        if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {

            binding.timerView.btnSendTimerRequest.setEnabled(false);
            binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_start));
            binding.timerView.btnSendTimerRequest.animate()
                    .alpha(0.5f);
            binding.timerView.circularTimerBar.resetValues();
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
     * Reopens the sync dialog for screenless appliances when the reported power is on; the flag
     * tells showDialogForSyncState whether to delay it by 300 ms.
     */
    @Override
    public void isDeviceReceivedOnStateViaReported(boolean isDataSynced, ApplianceRulesController deviceData) {
        if (entityAppliance == null) return;
        if (entityAppliance.getIsScreenLess() != 1) return;
        if (deviceData == null) return;
        if (deviceData.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
            showDialogForSyncState(isDataSynced);
        }
    }

    /**
     * True while a screenless appliance has not yet been synced with a starting temperature;
     * temperature steps are blocked until it is.
     */
    @Override
    public boolean isSyncDialogWillShow() {
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1) return true;
        return false;
    }


    /**
     * Dispatches a pick from ACBottomSheet by row type: 3 fan, 0 mode (auto is refused for
     * multi-zone parts), 2 vertical swing, 10 horizontal swing, 7 comfy rule, 9 comfy max rule, 8
     * max preset by row id. Unlike onClickRcvRow, rows already marked old are processed too.
     */
    @Override
    public void onActionSelectionListener(@NonNull MTFSModel mtfsModel) {
        selectedMTFSModel = mtfsModel;
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
        } else if (selectedMTFSModel.getType() == 0) {
            // Auto is refused when MultiZoneAutoModeRestriction reports this unit as part of a
            // multi-zone system.
            if (MultiZoneAutoModeRestriction.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(
                entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(),
                selectedMTFSModel.getOriginalValue()
            )) {
                showAlertWithMsgAndBtnTitle(
                    getString(R.string.auto_mode_for_multi_zone_fail),
                    getString(R.string.str_ok)
                );
            } else {
                doActionWithMode(selectedMTFSModel);
            }
        } else if (selectedMTFSModel.getType()
            == 2) { // vertical swing.
            doActionWithSwingPosition(selectedMTFSModel, false);
        } else if (selectedMTFSModel.getType()
            == 10) {
            // horizontal swing.
            doActionWithSwingPosition(selectedMTFSModel, true);
        } else if (selectedMTFSModel.getType()
            == 7) { // means comfy rules
            // The picked rule becomes the card's rule before it is toggled, so
            // doProceedComfyAction works on it.
            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                doComfyAction(false);
            } else {
                String disableMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(
                    _context,
                    AppUtils.TYPE_COMFY,
                    entityDevice.entityDeviceMiniSplit,
                    entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0
                );
                if (disableMsg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(disableMsg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }

                closeBgOverlay();
            }
        } else if (selectedMTFSModel.getType()
            == 9) { // means comfy_max_rules
            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled()
                == 1) {
                doComfyMaxAction(false);
            } else {
                String disableMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(
                    _context,
                    AppUtils.TYPE_COMFY_MAX,
                    entityDevice.entityDeviceMiniSplit,
                    entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0
                );
                if (disableMsg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(disableMsg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
                closeBgOverlay();
            }
        } else if (selectedMTFSModel.getType() == 8) {
            // means max preset.
            doActionWithMaxPreset(
                entityAppliance.getIsScreenLess(),
                selectedMTFSModel.getId(),
                actionController
            );
        } else {
            closeBgOverlay();
        }
    }

    /**
     * Runs when the throttle allows a send, and asks the generator for the ALL command from the
     * actionDetail snapshot. With action kind NONE nothing is sent. Exceptions are logged and
     * reported to Crashlytics.
     */
    @Override
    public void onActionWaitTimerFinished() {
        try {
            if (enumActionType != EnumAcActionPerformed.NONE) {
                new StringBuilder().append("action in after control ")
                    .append(actionDetail.getTemp());
                iStringGenerator.generateActionString(
                    EnumRulesUtils.ALL,
                    enumActionType,
                    entityDevice,
                    actionDetail
                );
            }
        } catch (Exception exception) {
            exception.printStackTrace();

            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * The context is kept from onAttach so helpers work before onCreate as well.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        _context = context;
    }

    /**
     * Does nothing while CountDownTimerDelayAction reports a delay in progress. Otherwise it
     * stamps lastActionTimeStamp, which the next generateAcString measures from, and sends by rule
     * type. ALL builds an ACTION message, stores the base string, queues it with
     * GlobalActionHelpersUtils and counts it for the rating algorithm. SYNC_AC_SCREEN_LESS sends
     * the screenless sync, and TIMER posts the cloud timer.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController deviceModel,
                                  MiniSplitActionDetail aDetail,
                                  EnumRulesUtils ruleType,
                                  String action,
                                  int control,
                                  String cs0,
                                  String cs1,
                                  String ts) {
        // The stamp is taken before sending, so even a failed send restarts the throttle window.
        if (!CountDownTimerDelayAction.getInstance().isTimerAlreadyInProgress()) {
            lastActionTimeStamp = AppUtils.getCurrentTimeStampInMilliSeconds();

            entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);

            try {
                switch (ruleType) {
                    case ALL:
                        MqttMsgHelper mqttMsgHelper;
                        // isBI03IsOn250 devices get the message-id form with the action string;
                        // others get the MAC form with cs0 and cs1, adding a trailing comma when
                        // willAddCommaAtEndOfString says so.
                        if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(
                            entityDevice.deviceBasicInfo.getDeviceTypeVersion(),
                            entityDevice.deviceBasicInfo.getFwVersion()
                        )) {
                            mqttMsgHelper = new MqttMsgHelper.Builder()
                                .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(action, true)
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(
                                    AppController.getInstance().getMobileDevId(),
                                    entityDevice.deviceBasicInfo.isActionFromParentSide()
                                )
                                .Build();
                        } else {
                            mqttMsgHelper = new MqttMsgHelper.Builder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(action, false)
                                .withCS0(
                                    cs0,
                                    CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(
                                        entityDevice
                                    )
                                )
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().
                                    getMobileDevId(),
                                    entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCS1(
                                    cs1,
                                    CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(
                                        entityDevice
                                    )
                                )
                                .Build();
                        }

                        // The last base string is stored on the device model before queueing.
                        entityDevice.entityDeviceMiniSplit.setActionBaseString(action);

                        // The temperature recorded with the queued message comes from the
                        // actionDetail snapshot, matching what was sent.
                        GlobalActionHelpersUtils.Companion.getInstance()
                            .addActionInQueueTest(
                                actionDetail.getTemp(),
                                entityDevice.deviceBasicInfo,
                                mqttMsgHelper.getJSonValue(),
                                mqttMsgHelper.getTimeStamp(),
                                EnumRevertActionType.ACTION_NORMAL,
                                enumAddDeviceType
                            );

                        AppController.getInstance()
                            .mAppComponents
                            .getRatingAlgoRepository()
                            .insertRatingAlgoAction(
                                entityDevice.deviceBasicInfo.getUserId(),
                                EnumRatingAlgoActionType.TOTAL_ACTIONS,
                                1
                            );

                        break;
                    case SYNC_AC_SCREEN_LESS:
                        sendSyncScreenLessTempMsg(
                            action,
                            cs0,
                            cs1,
                            AppUtils.convertIntToString(control)
                        );
                        break;
                    case TIMER:
                        sendTimerRequest(cs0, cs1, control, action, ts, aDetail);
                        break;

                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rows marked old (the current value) are ignored. Otherwise the row is dispatched by type
     * like onActionSelectionListener, and most branches also close the overlay.
     */
    @Override
    public <T> void onClickRcvRow(T obj, int position, EnumComfyType type) {
        selectedMTFSModel = ((MTFSModel) obj);
        if (selectedMTFSModel.isOld()) {
            return;
        }

        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 0) {
            doActionWithMode(selectedMTFSModel);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType()
            == 2) { // vertical swing.
            doActionWithSwingPosition(selectedMTFSModel, false);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType()
            == 10) {
            // horizontal swing.
            doActionWithSwingPosition(selectedMTFSModel, true);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType()
            == 7) { // means comfy rules
            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyRules.getIsEnabled()
                == 1) {
                doComfyAction(false);
            } else {

                String disableMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(
                    _context,
                    AppUtils.TYPE_COMFY,
                    entityDevice.entityDeviceMiniSplit,
                    entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0
                );
                if (disableMsg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(disableMsg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }

            }
        } else if (selectedMTFSModel.getType()
            == 9) { // means comfy_max_rules
            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled()
                == 1) {
                doComfyMaxAction(false);
            } else {

                String disableMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(
                    _context,
                    AppUtils.TYPE_COMFY_MAX,
                    entityDevice.entityDeviceMiniSplit,
                    entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0
                );
                if (disableMsg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(disableMsg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 8) {
            // means max preset.
            doActionWithMaxPreset(
                entityAppliance.getIsScreenLess(),
                selectedMTFSModel.getId(),
                actionController
            );
            closeBgOverlay();
        } else {
            closeBgOverlay();
        }
    }

    /**
     * Reassigns the context in case onAttach ran before the fragment had a host context.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _context = getContext();
    }

    /**
     * Dependency injection happens here, so the injected repositories and factory exist only after
     * the view is created.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ac_control,
            container,
            false
        );

        AppController.getInstance().mAppComponents.inject(this);

        return binding.getRoot();
    }


    @Override
    public void onCustomDrySelectionListener(int degree, boolean isActivate) {
        // breeze away must be disabled before custom dry can be activated
        if (isActivate && entityDevice.entityDeviceMiniSplit.getDevBreezAway() > 0) {
            String msg = String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.custom_dry), getString(R.string.breeze_away));
            // The pending choice is packed into the data string as "flag:degree" and comes back
            // through dismissWithOkButton on a Yes answer.
            showConfirmationDialogWithTwoButton(
                    _context,
                    (isActivate ? 1 : 0) + ":" + degree,
                    null, // target
                    getString(R.string.str_important), // title
                    msg, // msg
                    getString(R.string.yes), // positive
                    getString(R.string.no), // negative
                    EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_BREEZE_AWAY_BEFORE_CUSTOM_DRY, // tag
                    this
            );
            return;
        }

        // With breeze away off, or when deactivating, custom dry is applied without a prompt.
        proceedCustomDryAction(degree, isActivate ? 1 : 0);
    }

    /**
     * Closes any open alert so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        dismissAlertDialog();
    }

    /**
     * Detaches this fragment from MQTT receive callbacks and resets the throttle singleton's
     * in-progress state with setTimerInProgressToOldStat.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
        CountDownTimerDelayAction.getInstance().setTimerInProgressToOldStat();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        isScreenlessDialogVisibleToUser = false;
    }

    /**
     * A failed string build still clears the no-local-database flag set for timer commands.
     */
    @Override
    public void onErrorGeneratingString(ApplianceRulesController deviceModel,
                                        EnumRulesUtils ruleType) {
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);
    }

    /**
     * Error codes 6 and 7 close every fragment. Code 1 refetches comfy values (code 2), which ends
     * in a resend; any other code closes the loader and shows the message.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType type, int errorCode,
                                 String errorMessage) {
        if (errorCode == 6
            || errorCode == 7) {
            dismissLoadingProgressBar();
            ((HomeActivity) _context).closeAllFragment();
            return;
        }

        if (errorCode == 1) {
            getComfyValues();
        } else {
            dismissLoadingProgressBar();
            showAlertWithMsgAndBtnTitle(
                errorMessage,
                _context.getString(R.string.str_ok)
            );
        }
    }

    /**
     * isAuto does not change the result; only the percentage is applied.
     */
    @Override
    public void onFanSpeedSelectionListener(int fanSpeed, boolean isAuto) {
        proceedFanPercentageAction(fanSpeed);
    }

    /**
     * While the button says start, it is enabled only for a non-zero duration (for example 0 h 0 m
     * keeps it disabled); once it shows stop it stays enabled. Values below 10 are zero-padded, so
     * 5 becomes "05", and sendTimerRequest later reads these texts.
     */
    @Override
    public void onHrsAndMinuteChanged(CircleSeekBarTimerUtils circleSeekBarTimerUtils,
                                      int i,
                                      int m,
                                      boolean isMux) {
        if (binding.timerView.btnSendTimerRequest.getText()
            .toString()
            .trim()
            .equals(_context
                .getResources()
                .getString(R.string.str_btn_timer_start))) {
            if (m > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1f);
            } else if (i > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1f);
            } else {
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            }
        } else {
            binding.timerView.btnSendTimerRequest.setEnabled(true);
            binding.timerView.btnSendTimerRequest.animate().alpha(1f);
        }
        binding.timerView.txtHrs.setText(i <= 9 ? "0" + i : i + "");
        binding.timerView.txtMinute.setText(m <= 9 ? "0" + m : m + "");
    }

    /**
     * Closes the loader, stops the comfy timeout, and shows the no-internet dialog, whose Continue
     * reconnects MQTT.
     */
    @Override
    public void onMqttMsgFailed(int type) {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }

        cancelCountDownTimer();

        showDialog(1);
    }

    /**
     * Pausing unregisters the abort receiver, closes dialogs and timers, clears the behind-action
     * lock, and closes the loader, so a screen resumed later starts unlocked.
     */
    @Override
    public void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);

        dismissAlertDialog();
        cancelCountDownTimer();

        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }

        willDisableBehindActions = false;

        dismissLoadingProgressBar();
    }

    /**
     * Converts arc progress back to degrees: progress 83 rounds to 8 steps, and 8 × increment 1 +
     * minTemp 16 = 24; progress 85 rounds to 9 and gives 25. The result is kept in seekArcTemp for
     * onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekArc seekArc,
                                  int progress,
                                  boolean fromUser) {
        seekArcTemp = Math.round(((float) progress) / 10);

        // minTemp here is the value set by updateSliderCurPos for the current range.
        seekArcTemp =
            seekArcTemp * entityAppliance.getTempIncrement() + actionController.minTemp;

        setUpSliderTemp(true, seekArcTemp); // update value in ui.
    }

    /**
     * Closes the loader and asks the host activity, through AppBaseProvider, to go to login.
     */
    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();

        ((AppBaseProvider) _context).redirectToLogin();
    }

    /**
     * Registers the abort receiver and the MQTT callback even before a device arrives; the swing
     * positions and the internal swing flag need both device and appliance, so they wait for them.
     */
    @Override
    public void onResume() {
        super.onResume();

        LocalBroadcastManager.getInstance(_context).registerReceiver(
            mMessageReceiver,
            new IntentFilter("EVENT_ABORT_SELF_CLEAN")
        );

        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);


        if (entityDevice == null || entityAppliance == null) {
            return;
        }

        setUpSwingPosition(entityAppliance.getApplianceSwing(), false);

        // Horizontal swing positions are built only when internal swing is supported.
        internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());

        if (internalSwingSupported) {
            setUpSwingPosition(entityAppliance.getApplianceHorizontalSwing(), true);
        }

        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> updateUiOnResume());
        }
    }

    @Override
    public void onRetry(NetworkReqType type, int errorCode,
                        String errorMessage) {
        if (errorCode == 6
            || errorCode == 7) {
            dismissLoadingProgressBar();
            ((HomeActivity) _context).closeAllFragment();
            return;
        }

        dismissLoadingProgressBar();
    }

    /**
     * Stores the value a UI rule forces, by rule type, on the local state only. For
     * isBI11OnNewVersion protocol 2 devices a forced fan speed also sets the matching percentage.
     */
    @Override
    public void onRulesAppliedSuccess(String value, EnumRulesTypes type, EnumRulesUtils utils, boolean isForced, String userActId) {
        switch (type){
            case TEMP:
                // set temp locally
                entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(value));
                break;
            case FAN:
                // set fan speed locally
                entityDevice.entityDeviceMiniSplit.setFanSpeed(value);

                if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                    int percentageFromFanSpeed = FanSpeedSettings.Companion.getPercentageFromFanSpeed(value);
                    entityDevice.entityDeviceMiniSplit.setDevFanPercentage(percentageFromFanSpeed);
                }
                break;
            case MODE:
                // set mode locally
                entityDevice.entityDeviceMiniSplit.setMode(value);
                break;
            case SWING:
                // set swing locally
                entityDevice.entityDeviceMiniSplit.setSwing(value);
                break;
            default:
                break;
        }
    }

    /**
     * Sends only the chosen temperature through the SYNC_AC_SCREEN_LESS path, from a deep copy, so
     * the live state is not edited here. Wi-Fi and online status are checked first.
     */
    @Override
    public void onSetTempAdjusted(String temp) {
        if(!isWifiConnected()){
            showNetworkError(_context);
            return;
        }

        if(entityDevice.deviceBasicInfo.getDeviceStatus()==0){
            showOfflineMsg(_context);
            return;
        }

        // The copy keeps every other current value; only its temperature is replaced below.
        MiniSplitActionDetail latestDeviceStateForApplyAction = entityDevice.entityDeviceMiniSplit.getDeepCopy();

        dialogScreenLessSetTemp.dismissAllowingStateLoss();
        isScreenlessDialogVisibleToUser = false;

        // update only temp in this screen less sync pro
        latestDeviceStateForApplyAction.setTemp(AppUtils.convertStringToInt(temp));
        iStringGenerator.generateActionString(EnumRulesUtils.SYNC_AC_SCREEN_LESS,
                EnumAcActionPerformed.TEMP, entityDevice, latestDeviceStateForApplyAction);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sends only when the drop point differs from the setpoint. On isBI11OnNewVersion protocol 2
     * devices with eco on, dropping to 75 (Fahrenheit) or 24 (Celsius) or below asks to end eco
     * first: with eco on, 22°C prompts, while 25°C sends directly.
     */
    @Override
    public void onStopTrackingTouch(SeekArc seekArc) {

        // don't send temperature if the temperature is already set
        if(entityDevice.entityDeviceMiniSplit.getTemp() == seekArcTemp){
            return;
        }

        // The prompt returns through dismissWithOkButton, which clears eco and applies
        // seekArcTemp, or dismissWithCancelButton, which redraws the old setpoint.
        if(isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            if(entityDevice.entityDeviceMiniSplit.getDevEcoMode() > 0) {

                int disableDegree = entityDevice.getEntityAppliance().isApplianceFahrenheit() ? 75 : 24;

                if(seekArcTemp <= disableDegree) {
                    showConfirmationDialogWithTwoButton(_context,
                            getString(R.string.eco_disable_pop_up),
                            getString(R.string.continu),
                            getString(R.string.str_cancel),
                            EnumAppAlertAction.DISABLE_ECO_MODE_ON_TEMP_CHANGE,this);
                    return;
                }
            }
        }

        // The setpoint is stored before freeze point or turbo may end, so the redraws below show
        // the new value.
        entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);

        // reset the mode if fp is on by adjusting the temp
        if(entityAppliance.getIsFreezePointDisplay() == 1){
            if(entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())){
                disableFpIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                setUpSliderTemp(false,seekArcTemp);
            }
        }

        // in case of turbo is on
        if(entityAppliance.getIsTurboDisplay() == 1){
            if(entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")){
                disableTurboIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                setUpSliderTemp(false,seekArcTemp);
            }
        }

        // apply set temp its common for off and on schedule
        actionWithDynamic(FragmentAc.ACTION_TEMP,false,false);
    }

    /**
     * reqCode matches the code each request was sent with: 1 and 9 for comfy update replies, 2 for
     * the comfy refetch, 3 closes the loader, 4 for timer add, 5 for timer delete, 8 for comfy
     * sync.
     */
    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object identifier, NetworkReqType requestType,
                                      int reqCode, T tResponse) {
        switch (reqCode){
            case 1:
            case 9:
                dismissLoadingProgressBar();
                // on rule add success
                ComfyMyRules.Data myRuleUpdatedAtObject = (ComfyMyRules.Data) tResponse;

                // Merges the returned rules with the local ones for this rule type and template,
                // persists rules and comfy flags, then re-parses and repaints the cards.
                MyDevRule myDevRule = new MyDevRule.MyDevRuleBuilder().build();
                // update data into database entity
                myDevRule.syncDeviceWithMyRulesWithOldRules(entityDevice,
                        new Gson().toJson(myRuleUpdatedAtObject.getMyRules()),
                        entityDevice.entityDeviceMiniSplit.getMyRules(),
                        comfyModal.ruleType,
                        comfyModal.templateId,true);

                deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration(
                        entityDevice.entityDeviceMiniSplit.getMyRules(),
                        entityDevice.entityDeviceMiniSplit.getComfyTempEnabled(),
                        entityDevice.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                        entityDevice.entityDeviceMiniSplit.getComfyMaxEnabled(),
                        entityDevice.deviceBasicInfo.getMacAddress());

                updateComfyRules(reqCode);
                break;

            case 2:
                dismissLoadingProgressBar();

                // on rule add success
                ComfyMyRules.Data myRuleUpdatedAtObject1 = (ComfyMyRules.Data) tResponse;

                // Takes the cloud's updatedAt for this rule into comfyModal, then resends the same
                // comfy request with code 1.
                MyDevRule myDevRuleBuilder = new MyDevRule.MyDevRuleBuilder().build();
                // update data into database entity

                comfyModal.updatedAt = myDevRuleBuilder.getUpdatedAtFromMyRulesListing(comfyModal.updatedAt,
                        myRuleUpdatedAtObject1.getMyRules(),comfyModal.ruleType,comfyModal.templateId);

                sendAgainCall();
                break;

            case 3:
                dismissLoadingProgressBar();
                break;

            // The power is reread from the DAO, because the timer path may have stored a newer
            // value; the ADD branch then records the schedule.
            case 4:
                // update power and other values
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE,
                        EnumCrudType.ADD, false, true, tResponse,reqCode);
                break;
            // The delete reply reuses the same path with DELETE, which resets the timer view on
            // success.
            case 5:
                ResBase resBase = (ResBase)tResponse;
                // update power and other values
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE,
                        EnumCrudType.DELETE, false, true, resBase,0);
                break;

            case 8:
                // sync with cloud
                ResSyncComfy.Data syncComfyData = (ResSyncComfy.Data) tResponse;
                // Merges the cloud sync flags into each stored rule, saves them and notifies the
                // host. Rules are re-parsed and cards repainted even when the reply is missing or
                // not 200.
                if(null != syncComfyData) {
                    if(syncComfyData.getStatus().intValue() == 200) {
                        List<ResSyncComfy.ChildData> listChildData = syncComfyData.getDataList();

                        String localRule = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());

                        if(null != localRule) {
                            if(!localRule.trim().isEmpty()) {
                                // The stored rules are a JSON array; null entries are skipped.
                                ResMyRules.MyRules[] localListRule = AppUtils.convertStringToObjects(localRule);

                                List<ResMyRules.MyRules> listMyRules = new ArrayList<>();

                                if(null != localListRule) {
                                    for (ResMyRules.MyRules myRule : localListRule) {
                                        if (null == myRule) continue;
                                        // sync the rule
                                        ResMyRules.MyRules syncedRule = updateSyncRule(listChildData, myRule);
                                        listMyRules.add(syncedRule);
                                    }

                                    if(!listMyRules.isEmpty()) {
                                        // update the updated rule on device and refresh the device
                                        entityDevice.entityDeviceMiniSplit.setMyRules(
                                                AppUtils.convertObjectJSONToString(listMyRules));

                                        // The whole mini-split row is saved, not only the rules.
                                        deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

                                        ((AppBaseProvider)_context).onDevicesValuesChanged(
                                                EnumHomeAdapterState.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER,
                                                entityDevice
                                        );
                                    }
                                }
                            }
                        }
                    }
                }

                // set comfy rules
                setUpDeviceRules();

                // set comfy colors
                setUpComfyColors();

                dismissLoadingProgressBar();

                break;

            default:
                dismissLoadingProgressBar();
                break;
        }
    }

    /**
     * canProceed is passed on as the horizontal flag of doActionWithSwingPosition.
     */
    @Override
    public void onSwingSelectionListener(@NonNull MTFSModel mtfsModel, boolean canProceed) {
        this.selectedMTFSModel = mtfsModel;
        doActionWithSwingPosition(mtfsModel,canProceed);
    }

    /**
     * SYNC_SCREEN_LESS_AC means the 5 second sync window passed without a reply: the loader closes
     * and the sync dialog reopens if the unit is on. DEV_SCHEDULE_TIMER means the device timer ran
     * out, so it is marked off.
     */
    @Override
    public void onTimerFinished(EnumTimer timer) {
        switch (timer){
            case SYNC_SCREEN_LESS_AC:
                // If power is on then set feature locked controller else set device power off controller
                appProgressDialogs.dismissProgressDialog();
                isDeviceReceivedOnStateViaReported(false,entityDevice);
                break;
            case DEV_SCHEDULE_TIMER:
                initTimerValues(true);
                break;
            default:
                break;
        }
    }

    /**
     * Updates the dial each minute: 135 minutes show as 2 h 15 min. If the dial is hidden, the
     * countdown is stopped.
     */
    @Override
    public void onTimerMinute(EnumTimer timer, int totMinutes) {

        switch (timer) {
            case DEV_SCHEDULE_TIMER:
                // SMART_REMOTE dials also receive the total minutes.
                if(binding.timerView.circularTimerBar.getVisibility() == View.VISIBLE) {
                    int hours = totMinutes / 60;
                    int min = totMinutes % 60;
                    if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                        binding.timerView.circularTimerBar.updateTimeAndMinutesForSmartRemote(hours, min, totMinutes);
                    } else {
                        binding.timerView.circularTimerBar.updateTimeAndMinutes(hours, min);
                    }
                } else {
                    // timer bar is not shown, so stop the countdown
                    if(countDownTimerCustom != null){
                        countDownTimerCustom.cancelTimer();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Messages for any other MAC are ignored. The message type selects the reaction: failed turbo
     * or freeze point tries show the limit dialog, comfy acknowledgments continue the comfy flow,
     * the screenless sync success ends the wait, a Wi-Fi reset acknowledgment reopens
     * registration, and action acknowledgments update the active-clean state.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(@NonNull String message, @NonNull String msgType,
                                                    @NonNull String macAddress, boolean isSuccess) {
        // only handle messages for the device shown on this screen
        if (!macAddress.equals(entityDevice.deviceBasicInfo.getMacAddress())) {
            return;
        }

        if (msgType.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name())) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg),
                    "Turbo"));
        } else if (msgType.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_FP_ACK_TRIED_FAILED.name())) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg),
                    "FP"));
        } else if (msgType.equals(DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name())) {
            // Only after the device accepts the rule is it pushed to the cloud, with code 1.
            if (isSuccess) {
                cancelCountDownTimer();
                createComfyNetworkRequest(1, false);
            }
        } else if (msgType.equals(DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name())) {
            // Comfy max status messages refresh the cards whether or not they report success.
            if (isSuccess) {
                cancelCountDownTimer();
                dismissLoadingProgressBar();
            }
            updateComfyRules(1);
        } else if (msgType.equals(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name())) {
            // The sync timer is cancelled and the dialog closed, so the SYNC_SCREEN_LESS_AC
            // timeout does not fire.
            if (isSuccess) {
                countDownTimerCustom.cancelTimer();
                dismissLoadingProgressBar();
                if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
                    dialogScreenLessSetTemp.dismissAllowingStateLoss();
                    isScreenlessDialogVisibleToUser = false;
                }
            }
        } else if (msgType.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_WI_FI_RESET_ACK.name())) {
            // Stops the reset wait and the progress UI, then opens the registration flow for this
            // device with its BLE details serialized by Gson.
            TimerSingleton.INSTANCE.getEightSecondTimer().cancel();
            MqttSendingMsgToDevice.INSTANCE.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER);

            // open the registration flow again for this device
            BleDevM bleDevM = new BleDevM();
            bleDevM.setDeviceBroadcastName(entityDevice.deviceBasicInfo.getBroadcastName());
            bleDevM.setDeviceName(entityDevice.deviceBasicInfo.getDeviceName());
            bleDevM.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            bleDevM.setBleMacAddress(entityDevice.deviceBasicInfo.getBleMacAddress());
            bleDevM.setDeviceType(entityDevice.deviceBasicInfo.getDeviceType());
            String bleDevJson = new Gson().toJson(bleDevM);

            MiniSplitRegistrationControlFragment fragment = MiniSplitRegistrationControlFragment.Companion.newInstance(
                    entityDevice.deviceBasicInfo.getDeviceType(),
                    true, bleDevJson, entityDevice.entityDeviceMiniSplit.getMiniSplitType(),
                    entityDevice.entityDeviceMiniSplit.getAirHandlerType());
            new AndroidFragmentUtils(getActivity())
                    .addFragment(fragment, R.id.fragContainer,
                            EnumFragmentTags.FRAG_REG_BLE_WIFI_STEP_THREE.getTag());
        } else if (msgType.equalsIgnoreCase(DeviceMessageType.MSG_ACTION_ACK.name())) {
            onActionAckReceived(entityDevice);
        }
    }

    /**
     * Order matters: the loader, network client and listeners are created, then the string
     * generator and UI rules helper, and only then is the view model observed. Device updates use
     * all of these without null checks.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loader, network client and permission helper are created before initVal wires the
        // listeners that use them.
        appProgressDialogs = new ProgressDialogs(_context);

        // get network client
        networkClient = new NetworkClient(_context,this);

        // init appPermissionHelper
        appPermissionHelper = new AppPermissionHelper();

        // Init values
        initVal();

        // string generator
        iStringGenerator = new GenerateAcString2(_context,this,applianceRepository);
        // Both helpers get this fragment as callback, so their results come back to
        // onBaseStringReady and rulesVisibility.
        uiRulesUtils = new UIRulesUtils(_context, this);

        // Set up view model
        ctrlDeviceViewModel =  new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed.
        ctrlDeviceViewModel.onDeviceReady2()
                .observe(getViewLifecycleOwner(),(cieloDevice, vmState) -> handleDeviceReady(cieloDevice, vmState));
    }

    /**
     * Works as a toggle: with no sheet tagged "acBottomSheet" a new one is shown; otherwise the
     * existing one is dismissed and the new list is not shown.
     */
    @Override
    public void openBottomSheet(List<MTFSModel> list, String title, ACBottomSheetEnumSetting type) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (fragment == null){
            ACBottomSheet acBottomSheet = new ACBottomSheet(list,entityAppliance,enumAddDeviceType,type,FragmentAc.this);
            acBottomSheet.show(getChildFragmentManager(),"acBottomSheet");
        }else {
            ACBottomSheet bottomSheet = (ACBottomSheet) fragment;
            bottomSheet.dismiss();
        }
    }

    /**
     * Up to five items are stretched to equal widths in one row (a 1000 px list with 4 items gives
     * 250 px each); more items scroll horizontally. The background follows the current mode, and
     * the power button stays disabled until closeBgOverlay.
     */
    @Override
    public void openRcvWithOverlay(List<MTFSModel> listing, String tag, EnumComfyType enumComfyType) {
        // checkLayoutParams resizes each child as it is laid out, using the current list size.
        if (listing.size() <= 5) {
            binding.rcvListing.setLayoutManager(new LinearLayoutManager(_context) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    // split the RecyclerView width evenly between the items
                    lp.width = getWidth() / listing.size();
                    return true;
                }

                // force item views to be arranged in a row
                @Override
                public void setOrientation(int orientation) {
                    // force it to a horizontal layout
                    super.setOrientation(HORIZONTAL);
                }
            });
        } else {
            LinearLayoutManager lm = new LinearLayoutManager(_context);
            lm.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rcvListing.setLayoutManager(lm);
        }
        // Temperatures in the list are shown in Fahrenheit when the appliance flag is 1.
        binding.rcvListing.setBackgroundResource(AppBaseColors.getBgSeparatorRcvColorViaMode(entityDevice.entityDeviceMiniSplit.getMode()));

        boolean isFah = entityAppliance.getIsFahrenheit() == 1;
        AdapterModeTemp adapterModeTemp = new AdapterModeTemp(listing, isFah, this, enumComfyType, tag);
        binding.rcvListing.setAdapter(adapterModeTemp);
        binding.rcvListing.setVisibility(View.VISIBLE);
        binding.bgContainer.setVisibility(View.VISIBLE);
        binding.cardPowerOff.setEnabled(false);
    }

    /**
     * Steps the setpoint by exactly 1 within tempParts; at a limit it only re-enables the buttons.
     * For example, with range 16 to 30 and temperature 30, an increase returns without sending.
     * After a step both buttons are re-enabled 600 ms later.
     */
    @Override
    public void performScreenLessAction(boolean tempAddOrRemoveFlag) {

        if (handler == null) {
            handler = new Handler();
        }

        // Both buttons are disabled before the bound check, and every return path re-enables them.
        binding.cardTempDec.setEnabled(false);
        binding.cardTempInc.setEnabled(false);

        // if its true then add value
        if (tempAddOrRemoveFlag) {

            // The bounds come from tempParts, which updateSliderCurPos refreshes.
            int nextTemp = entityDevice.entityDeviceMiniSplit.getTemp();
            if (nextTemp >= AppUtils.convertStringToInt(tempParts[1])) {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }
            entityDevice.entityDeviceMiniSplit.setIncremented(true);
            nextTemp += 1;
            this.entityDevice.entityDeviceMiniSplit.setTemp(nextTemp);

            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);
        } else {
            int tempDec = entityDevice.entityDeviceMiniSplit.getTemp();

            if (tempDec <= AppUtils.convertStringToInt(tempParts[0])) {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }
            tempDec -= 1;

            entityDevice.entityDeviceMiniSplit.setIncremented(false);
            this.entityDevice.entityDeviceMiniSplit.setTemp(tempDec);

            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);
        }

        // The delay runs on the main-thread handler, and only after a step was taken.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
            }
        }, 600);
    }

    /**
     * Follow me cannot start in freeze point. It must be allowed for the current mode by the
     * config, and it is refused while comfy max is enabled. Otherwise it toggles and sends
     * FOLLOWME; a disallowed mode shows the modes that do allow it.
     */
    @Override
    public void proceedFollowMeAction() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            // Turning follow me off is allowed in freeze point; only turning it on there is
            // refused.
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 0 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                        String.format(_context.getString(R.string.fp_if_follow_me_disable), getString(R.string.fp).toUpperCase(Locale.ROOT), _context.getString(R.string.control_str_follow_me)),
                        _context.getString(R.string.str_ok));
            } else if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE)) {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                    } else {

                        // check comfy max status
                        if (latestActivatedComfyMax != null && latestActivatedComfyMax.getIsEnabled() == 1) {
                            showAlertWithMsgAndBtnTitle(
                                    _context.getString(R.string.str_important),
                                    String.format(_context.getString(R.string.comfy_max_msg_if_range_enable),
                                            AppUtils.capFirstCharacter(_context.getString(R.string.control_str_follow_me))),
                                    _context.getString(R.string.str_ok));
                        } else {
                            // The flag flips between 0 and 1 and the card is repainted before the
                            // send.
                            enumActionType = EnumAcActionPerformed.FOLLOWME;
                            entityDevice.entityDeviceMiniSplit.setDevFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? 0 : 1);
                            setupFollowMe();
                            generateAcString();
                        }
                    }
                } else
                    showNetworkError(_context);
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                        String.format(_context.getString(R.string.control_str_follow_me_warning_msg),
                                generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME))),
                        _context.getString(R.string.str_ok));
            }
        }
    }

    /**
     * Restarts the custom timer for the given type with 5 as its time value.
     */
    @Override
    public void resetCountDownTimerWithType(EnumTimer enumTimer) {
        countDownTimerCustom.startTimerWithTime(enumTimer, 5L);
    }

    /**
     * Receives the visibility array from UIRulesUtils and stores the same array object. While
     * breeze away is on, the swing rule value is saved and then zeroed in that array, so swing
     * stays disabled. The mode alpha follows index 3 when present.
     */
    @Override
    public void rulesVisibility(int[] uiVisibility, EnumRulesUtils rulesUtils, String seHumidity) {
        actionController.uIRulesVisibility = uiVisibility;
        // rulesVisibility is called for every rule application, so the saved swing value always
        // reflects the latest rules.
        if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1) {
            lastRuleStateOfSwing = actionController.uIRulesVisibility[1];
            actionController.uIRulesVisibility[1] = 0;
        }
        if (uiVisibility.length > 3) {
            if (uiVisibility[3] == 1) {
                binding.grpMode.setAlpha(1.0f);
            } else {
                binding.grpMode.setAlpha(0.3f);
            }
        } else {
            binding.grpMode.setAlpha(1.0f);
        }
    }

    /**
     * Prefixes the generator's action string with "S3" and sends it with the "/StateSync" source:
     * the message-id form for isBI03IsOn250 devices, or the MAC form with cs0 and setup as cs1. A
     * 5 second SYNC_SCREEN_LESS_AC timer then waits for the device reply.
     */
    @Override
    public void sendSyncScreenLessTempMsg(String temp, String cs0, String setup, String keyCode) {
        try {
            String actionString = "S3" + temp;

            CieloMiniSplitProductsUtils productsUtils = CieloMiniSplitProductsUtils.INSTANCE;

            boolean v250 = productsUtils.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion());

            String msg = v250 ? new MqttMsgHelper.Builder()
                    .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                    .withActionString(actionString, true)
                    .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                    .withActionSource("/StateSync", true)
                    .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                    .Build()
                    .getJSonValue()
                    : new MqttMsgHelper.Builder()
                    .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                    .withActionString(actionString, false)
                    .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                    .withActionSource("/StateSync", true)
                    .withCS0(cs0, productsUtils.willAddCommaAtEndOfString(entityDevice))
                    .withCS1(setup, productsUtils.willAddCommaAtEndOfString(entityDevice))
                    .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                    .Build()
                    .getJSonValue();

            MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), msg, this);

            //show progress dialog
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

            // The success message cancels this timer; otherwise onTimerFinished reopens the sync
            // dialog.
            countDownTimerCustom.startTimerWithTime(EnumTimer.SYNC_SCREEN_LESS_AC, 5L);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For unsynced screenless appliances, a setpoint of 0 or less defaults to 78 in Fahrenheit or
     * 26 in Celsius; any positive value is kept.
     */
    @Override
    public void setScreenLessSetTemp() {
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1 && entityDevice.entityDeviceMiniSplit != null && entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {
            if (this.entityAppliance.getIsFahrenheit() == 1) {
                this.entityDevice.entityDeviceMiniSplit.setTemp(this.entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 78 : this.entityDevice.entityDeviceMiniSplit.getTemp()); // set temp value to default incase of there's no settings
            } else {
                this.entityDevice.entityDeviceMiniSplit.setTemp(this.entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 26 : this.entityDevice.entityDeviceMiniSplit.getTemp()); // set temp value to default incase of there's no settings
            }
        }
    }

    /**
     * Full redraw. Screenless appliances use forms chosen from their option strings (inc/dec,
     * single or picker) and swing buttons; other appliances apply ALL UI rules and use picker
     * forms. Temperature, swing, fan and mode views are then built, followed by colors, comfy
     * cards, room readings, the power state (which rebuilds the tray), the vacation overlay and
     * the preset icon.
     */
    @Override
    public void setUpGuiMainScreen() {
        // The vacation flag is synced first, because the seek arc setup reads it.
        syncVocationModeWithFlag(entityDevice);

        // Screenless appliances force fan, swing and (for inc/dec or single mode) temperature
        // visibility to 1, so their buttons stay usable.
        if (entityAppliance.getIsScreenLess() == 1) {
            setScreenLessSetTemp();
            if (entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 2;
            } else if (entityAppliance.getFan().equalsIgnoreCase("fanspeed")) {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 3;
            } else {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 1;
            }

            // Screenless temperature always uses the inc/dec form.
            actionController.tempType = 2;

            if (entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec")) {
                actionController.modeType = 2;
                actionController.uIRulesVisibility[0] = 1;
            } else if (entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {
                actionController.uIRulesVisibility[0] = 1;
                actionController.modeType = 3;
            } else {
                // Screenless appliances with a picker mode still take rules for the current mode,
                // using the turbo variant while turbo is on.
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                } else {
                    uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                }

                actionController.modeType = 1;
            }


            actionController.swingType = 2;
            actionController.swingHorizontalType = 2;

            actionController.uIRulesVisibility[1] = 1;
        } else {
            if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
            } else {
                uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
            }
            actionController.tempType = 1;
            actionController.fanType = 1;
            actionController.modeType = 1;
            actionController.swingType = 1;
            actionController.swingHorizontalType = 1;
        }

        // 1 = dynamic, 2 = increment/decrement, 3 = static
        switch (actionController.tempType) {
            case 1:
                guiWithDynamic(EnumActionController.TEMP);
                break;

            case 2:
                guiWithIncDec(EnumActionController.TEMP);
                break;
        }

        // When both swing axes are supported the container simply shows, and the swing form is not
        // rebuilt from rules here.
        if (entityAppliance.isBothSwingSupported(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
            binding.rltSwingContainer.setVisibility(View.VISIBLE);
        } else {
            if (!entityAppliance.getApplianceSwing().trim().isEmpty()) {
                switch (actionController.swingType) {
                    case 1:
                        guiWithDynamic(EnumActionController.SWING);
                        break;

                    case 2:
                        guiWithIncDec(EnumActionController.SWING);
                        break;

                    case 3:
                        guiWithStatic(EnumActionController.SWING);
                        break;
                }
            } else {
                binding.rltSwingContainer.setVisibility(View.GONE);
            }
        }

        switch (actionController.fanType) {
            case 1:
                guiWithDynamic(EnumActionController.FAN);
                break;

            case 2:
                guiWithIncDec(EnumActionController.FAN);
                break;

            case 3:
                guiWithStatic(EnumActionController.FAN);
                break;
        }

        switch (actionController.modeType) {
            case 1:
                guiWithDynamic(EnumActionController.MODE);
                break;

            case 2:
                guiWithIncDec(EnumActionController.MODE);
                break;

            case 3:
                guiWithStatic(EnumActionController.MODE);
                break;
        }

        // Colors come after the layout choices so the newly visible forms are colored too.
        updateUIColors();

        setUpComfyColors();

        setUpHumidityTemperature();

        // setup power values
        setUpPowerValues();

        // check vacation schedule status
        checkIsVocationScheduleIsWorking();

        // apply max preset assets
        setMaxPresetAssets();
    }

    /**
     * A Yes answer returns as TIMER_CONFIRMATION_MSG and forces deletion after a Wi-Fi check.
     */
    @Override
    public void showDeleteTimerConfirmationDialog() {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_dev_timer_alert_msg),
                _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.TIMER_CONFIRMATION_MSG, this);
    }

    /**
     * Only for unsynced screenless appliances while attached. A dialog already showing is
     * refreshed in place; otherwise a stale fragment tagged "screen_less_dialog" is removed and a
     * new non-cancelable dialog is shown on the back stack. The chosen value returns through
     * onSetTempAdjusted.
     */
    @Override
    public void showDialogForScreenLessTempValue() {
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1 && getActivity() != null) {
            // The flag blocks a second dialog even while the previous one is still being added.
            if (isScreenlessDialogVisibleToUser) return; // do not show  dialog to user

            if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
                dialogScreenLessSetTemp.setCancelable(false);
                if (dialogScreenLessSetTemp != null) {
                    dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
                    dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(), AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
                }
                return;
            }

            // The show transaction is started before the stale fragment is removed in its own
            // transaction.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            Fragment fragment = getChildFragmentManager().findFragmentByTag("screen_less_dialog");
            if (fragment != null) {
                getChildFragmentManager().beginTransaction().remove(fragment).commit(); // remove the existing dialog fragment
            }

            dialogScreenLessSetTemp = new DialogScreenLessSetTemp();
            ft.addToBackStack(null);
            dialogScreenLessSetTemp.setCancelable(false);

            if (dialogScreenLessSetTemp != null) {
                dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
                dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(), AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
                dialogScreenLessSetTemp.show(ft, "screen_less_dialog");
            }

            isScreenlessDialogVisibleToUser = true;
        }

    }

    /**
     * Shows the sync dialog only when a sync is still needed; the delay is 300 ms when called
     * during setup.
     */
    @Override
    public void showDialogForSyncState(boolean isDelayed) {
        if (isSyncDialogWillShow()) {
            if (isDelayed) {
                handler.postDelayed(this::showDialogForScreenLessTempValue, 300);
            } else {
                showDialogForScreenLessTempValue();
            }
        }
    }

    /*temp method*/
    @Override
    public void updateSliderTemp() {

        // Example: temperature 24, minimum 16 and increment 1 give position (24 − 16) / 1 × 10 =
        // 80. It relies on tempParts from updateSliderCurPos.
        sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement()) * 10;

        Animation a = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        a.setDuration(1000); // 1s
        binding.seekArc.startAnimation(a);

        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(entityDevice.entityDeviceMiniSplit.getTemp()+"", _context.getResources().getString(R.string.temp_sign_degree)));

    }

    /**
     * Opens the generic bottom sheet for the current sheet kind with an empty title.
     */
    public void openRcvWithOverlay(List<MTFSModel> options) {
        openBottomSheet(options, "", acBottomSheetEnumSetting);
    }

    @Override
    public void onPopViewEnabled(boolean isEnabled) {
    }

    /**
     * The display value of the mode, which may reflect the freeze point config, drives every
     * color. The base class's fetchCurModeType receives it first, and child views are told about
     * it last. Exceptions are logged and reported to Crashlytics.
     */
    @Override
    public void updateUIColors() {
        try{
            // The value is computed once and used for the arc, backgrounds, separator, power
            // button and inc/dec buttons.
            String value = entityDevice.entityDeviceMiniSplit.getDisplayModeValue(entityAppliance.getFreezePointConfig(),entityAppliance.getIsFreezePointDisplay());

            fetchCurModeType(value);
            binding.seekArc.setProgressColor(AppUtils.getDialogColorCodeViaMode(_context, value));

            //Bg colors
            binding.bgView.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, value));
            binding.slidingPanel.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, value));

            binding.ctrlBottomSheet.rltBottomExpendedView.setBackgroundResource(getBgSeparatorColorViaMode(value));
            binding.ctrlBottomSheet.viewSlidingBg.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context,value));

            binding.ctrlBottomSheet.viewBottomLine.setBackgroundColor(AppUtils.getDialogColorCodeViaMode(_context, value));
            binding.cardPowerOff.setBackgroundDrawable(ContextCompat.getDrawable(_context, getPowerBgViaMode(value)));

            updateFanUI();
            updateSwingUI();
            if(internalSwingSupported)
                updateHorizontalSwingUI();

            // Only screenless layouts have inc/dec temperature buttons to color.
            if (entityAppliance.getIsScreenLess() == 1){
                binding.upTempText.setBackgroundResource(getBgIncDecMode(value));
                binding.downTempTxt.setBackgroundResource(getBgIncDecMode(value));
            }

            ChildViewUiUpdater.INSTANCE.updateUiFromChildView(value);
        }catch (Exception ex){
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }
    /**
     * Swing lists use the swing sheet with an empty second list; every other kind uses the generic
     * sheet, with the current value passed as title.
     */
    @Override
    public void showRcvItemsList(List<MTFSModel> snapshotItems, String position, EnumComfyType typeSetting) {
        if (getActivity() == null) {
            return;
        }
        if (acBottomSheetEnumSetting == ACBottomSheetEnumSetting.SWING) {
            showSwingBottomSheet(snapshotItems, new ArrayList<>());
        } else {
            openBottomSheet(snapshotItems, position, acBottomSheetEnumSetting);
        }
    }

    /**
     * Both swing lists go to the dual swing sheet.
     */
    @Override
    public void showRcvDualSwingItemsList(List<MTFSModel> snapshotItems, List<MTFSModel> dualSnapshotItems, EnumComfyType typeSetting) {
        showSwingBottomSheet(snapshotItems, dualSnapshotItems);
    }

    /**
     * true opens the timer screen: colors follow the mode, the title follows timerType or power,
     * and a timer already on the device resumes its countdown, otherwise the start button waits
     * for a duration. After the slide-in, deleteTimerRequest(false) removes a timer flagged as
     * expired while resuming. false only refreshes a screen that is already open and sets
     * willDisableBehindActions again.
     */
    @Override
    public void showTimerScreen(boolean isEnabled) {



        binding.timerView.txtHrs.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtHrsUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinute.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinuteUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));

        binding.timerView.btnSendTimerRequest.setBackgroundResource(AppUtils.getBgBtnColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.circularTimerBar.setEnumAddDeviceType(enumAddDeviceType);
        // The dial type is set before the countdown resumes, because SMART_REMOTE dials display
        // minutes differently.
        if (isEnabled) {

            if(enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE){
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            }else{
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {

                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                } else {

                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
                }

            }
            binding.timerView.rltTimerScreen.setVisibility(View.VISIBLE);

            // Resuming may find the timer expired, which marks it off and flags it for deletion.
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {

                startDevTimerWithSettings();
            } else {

                binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                binding.timerView.circularTimerBar.resetValues();
            }

            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // Runs after the slide-in, so startDevTimerWithSettings has already set
                    // willDeleteOldTimerData.
                    deleteTimerRequest(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.timerView.rltTimerScreen.startAnimation(anim);
            binding.timerView.circularTimerBar.setProgressColor(_context, AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()), entityDevice.entityDeviceMiniSplit.getMode());

            binding.cardPowerOff.setVisibility(View.GONE);
        }else{

            //in case there is already a timer screen, just update its values and it will start working.
            if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
                // Refreshing an open timer screen keeps the controls behind it locked.
                willDisableBehindActions = true;

                if(enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE){
                    binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
                }else{
                    if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {

                        binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                    } else {

                        binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
                    }
                }


                if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {

                    startDevTimerWithSettings();
                } else {

                    binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
                    binding.timerView.btnSendTimerRequest.setEnabled(false);
                    binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                    binding.timerView.circularTimerBar.resetValues();
                }

                binding.cardPowerOff.setVisibility(View.GONE);
            }//end of main condition upper

        }
    }

    /**
     * Rule values other than default or vanish are forced into the state: index 2 sets the fan
     * speed and index 1 the swing. Index 0 and any later entries are not applied.
     */
    @Override
    public void rulesVisibility(String[] arrayForValues, EnumRulesUtils utils, String curValue) {
        for (int i = 0; i < arrayForValues.length; i++) {
            String value = arrayForValues[i];
            if (i == 2) {

                /*fan speed*/
                if (!value.equals(EnumUiRuleValues.DEFAULT.getRuleVal()) && !value.equals(EnumUiRuleValues.VANISH.getRuleVal())) {
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(value);
                }
            }

            if (i == 1) {
                /*swing*/
                if (!value.equals(EnumUiRuleValues.DEFAULT.getRuleVal()) && !value.equals(EnumUiRuleValues.VANISH.getRuleVal())) {
                    entityDevice.entityDeviceMiniSplit.setSwing(value);
                }
            }

        }
    }

    /**
     * Picked swing rows are sent after the Wi-Fi and online checks; the flag selects the
     * horizontal field.
     */
    @Override
    public void doActionWithSwingPosition(MTFSModel mtfsModel, boolean isForSwingPosition) {

        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                processToSwingAction(mtfsModel, false, isForSwingPosition);
            }
        } else {
            showNetworkError(_context);
        }

    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void sendApplianceChangedCallToCloud(int position) {

    }

    @Override
    public void setupFresh() {

    }

    @Override
    public void updateHorizontalSwingUI() {

    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType enumNetworkReqType, int requestCode, boolean is_success, String resultMsg, int pos) {

    }

    @Override
    public void onRulesAppliedError(String errorStr, EnumRulesTypes enumRulesTypes, EnumRulesUtils enumRulesUtils) {

    }

    /**
     * Resumes a device timer. The elapsed time is now minus the stored creation time, with a
     * negative result treated as 0, and the "h:m" duration is converted to seconds: "1:30" gives
     * 3600 + 1800 = 5400. If the duration exceeds the elapsed time, the countdown starts with the
     * remainder and the button reads stop; otherwise the timer is marked expired and
     * willDeleteOldTimerData is set. A missing creation time or duration resets the timer.
     */
    @Override
    public void startDevTimerWithSettings() {
        willDeleteOldTimerData = false;
        String devOnTimerCreationTime = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
        // A timer without a creation time cannot be resumed, so it is treated as expired.
        if (devOnTimerCreationTime.equals(AppUtils.EMPTY_VALUES)) {
            initTimerValues(true);

        } else {

            // getCurTimeStampIfValueIncorrect turns the stored creation string into a timestamp
            // that can be subtracted from the current one.
            long devLastUsageTimeInMinutes = AppUtils.getCurrentTimeStamp() - AppUtils.getCurTimeStampIfValueIncorrect(devOnTimerCreationTime);

            if (devLastUsageTimeInMinutes < 0) {
                devLastUsageTimeInMinutes = 0l;
            }

            /*in device we already have the device timer value, so in this case we have to apply it to resume on next open*/
            String timerDurationFromDev = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_DURATION.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
            if (timerDurationFromDev.equals(AppUtils.EMPTY_VALUES)) {
                initTimerValues(true);
            } else {
                // A duration that does not split into exactly two parts also resets the timer.
                String[] timeValues = AppUtils.splitConversion(timerDurationFromDev, ":");
                if (timeValues.length == 2) {

                    String devOnTimerHrs = timeValues[0].trim();
                    String devOnTimerMin = timeValues[1].trim();


                    int devOnHoursTimer = AppUtils.convertStringToInt(devOnTimerHrs);
                    int devOnMinuteTimer = AppUtils.convertStringToInt(devOnTimerMin);

                    // Zero hours or minutes are left as 0, so "0:45" gives 2700.
                    if (devOnHoursTimer > 0) {
                        devOnHoursTimer = devOnHoursTimer * 60 * 60;
                    }

                    if (devOnMinuteTimer > 0) {
                        devOnMinuteTimer = devOnMinuteTimer * 60;
                    }

                    long totalTime = (long) devOnHoursTimer + devOnMinuteTimer;

                    // Example: a duration of 5400 with 1800 elapsed leaves 3600 for the countdown;
                    // 6000 elapsed expires the timer instead.
                    if (totalTime > devLastUsageTimeInMinutes) {

                        if (countDownTimerCustom == null) {
                            countDownTimerCustom = new CountDownTimerCustom(this);
                        }

                        countDownTimerCustom.startMinuteTimer(EnumTimer.DEV_SCHEDULE_TIMER, (totalTime - devLastUsageTimeInMinutes));
                        binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_stop));
                        setTimerSavedSettingIfIsInProgress();
                        binding.timerView.circularTimerBar.setEnabled(false);
                    } else {

                        // The expired timer is deleted later, by deleteTimerRequest(false) after
                        // the timer screen opens.
                        willDeleteOldTimerData = true;
                        initTimerValues(true);
                    }

                } else {
                    initTimerValues(true);
                }
            }

        }

        setUpTimer();
        //update view of timer.
    }

    @Override
    public void onMqttMsgSuccess() {

    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void continueProcessPermissionGranted() {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {

    }

    @Override
    public void onTimerTrackStarted(CircleSeekBarTimerUtils circleSeekBarTimerUtils) {

    }

    @Override
    public void onTimerTrackEnded(CircleSeekBarTimerUtils circleSeekBarTimerUtils, int timeInHour, int timeInMinute) {

    }

    @Override
    public void onTimerProgress(EnumTimer enumTimer, long count) {

    }

    /**
     * 1 shows the no-internet message, 2 the unable-to-perform message, and 3 the
     * unable-to-connect message for this device when Wi-Fi is up, falling back to 1 otherwise.
     * Continue on any of them reconnects MQTT.
     */
    private void showDialog(int uniqueNumber) {

        if (uniqueNumber == 1) {

            showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                @Override
                public <T> void dismissWithContinueButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                    if (alertInstance == EnumAppAlertAction.CONFIRM_MSG) {

                        MqttUtils.getInstance().reconnectMqtt();
                    }
                }

                @Override
                public <T> void dismissWithCancelButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                }

                @Override
                public <T> void dismissWithOkButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                }
            });
        } else if (uniqueNumber == 2) {

            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                @Override
                public <T> void dismissWithContinueButton(T t, EnumAppAlertAction alertInstance, String... extra) {
                    if (alertInstance == EnumAppAlertAction.CONFIRM_MSG) {

                        MqttUtils.getInstance().reconnectMqtt();
                    }

                }

                @Override
                public <T> void dismissWithCancelButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                }

                @Override
                public <T> void dismissWithOkButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                }
            });
        } else if (uniqueNumber == 3) {

            // The timeout message is worded for a device problem only when Wi-Fi is connected;
            // without Wi-Fi the user gets the internet message instead.
            boolean networkAvailable = new NetworkStatusChecker.Builder()
                    .checkWifi(_context)
                    .build().isWifiConnected();

            if (networkAvailable) {

                showAlertWithMsgUsingContinueBtn(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                        if (alertInstance == EnumAppAlertAction.CONFIRM_MSG) {

                            MqttUtils.getInstance().reconnectMqtt();
                        }
                    }

                    @Override
                    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction alertInstance, String... extra) {

                    }

                    @Override
                    public <T> void dismissWithOkButton(T t, EnumAppAlertAction alertInstance, String... extra) {
                    }
                });
            } else {

                showDialog(1);

            }
        }
    }

}
