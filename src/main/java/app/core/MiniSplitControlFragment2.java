package app.core;

import com.brinono.app.cielohome.consts.AppBaseColors;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.app.cielohome.anim.SeekArcAnimation;
import jp.wasabeef.blurry.Blurry;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziActionSelectionInterface;
import com.brinono.smart.app.accontroller.bottomsheet.controller.BreeziCustomDryBottomSheet;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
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
import android.view.View;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.Set;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.FanSpeedSettings;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import java.util.Locale;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.animation.Animator;
import android.text.Html;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import static app.core.AppUtils.EMPTY_VALUES;
import static app.core.AppUtils.TYPE_COMFY;
import static app.core.AppUtils.TYPE_COMFY_HUMIDITY;
import static app.core.AppUtils.convertStringToLong;
import static app.core.AppUtils.getFanSpeedScheduleResourceViaValue;
import static app.core.AppUtils.getModeScheduleResourceViaValue;
import static app.core.AppUtils.getResourceIdentifierValue;
import static app.core.AppUtils.getSwingScheduleResourceViaValue;
import static com.brinono.app.cielohome.enumeration.EnumDevTimerIndex.IS_TIMER_ENABLED;
import static com.brinono.app.cielohome.enumeration.EnumDevTimerIndex.TIMER_CREATED_AT;
import static com.brinono.app.cielohome.enumeration.EnumDevTimerIndex.TIMER_SCHEDULE_ID;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset;
import java.util.Arrays;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.network.request.ReqComfyV2;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.smart.app.core.enums.EnumMessagingProtocol;
import com.brinono.smart.app.core.enums.EnumUiRuleValues;
import android.text.TextUtils;
import com.brinono.smart.app.core.enums.EnumDebugTags;
import java.util.Collections;
import org.json.JSONException;
import com.google.gson.Gson;
import androidx.core.content.ContextCompat;
import com.brinono.app.cielohome.databinding.FragmentAcControlBinding;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

/**
 * Implements many listener interfaces so that the seek arc, timers, bottom sheets, alert dialogs,
 * rule and string generators, the MQTT receiver and the network client all report back to this one
 * fragment. Helpers and sheets are handed `this` as their callback, so a method can run because a
 * dialog closed, an ack arrived or a request finished, and not only because of a direct tap.
 */
public class MiniSplitControlFragment2

        extends BaseControlPresenter

        implements

        SeekArc.OnSeekArcChangeListener,

        ActionWaitTimerListener,

        ActionStringListener,

        MqttCallback,

        UiRulesCallBack,

        RecordUpdateListener,

        CountDownListener,

        TempAdjustListener,

        CircleSeekBarTimerUtils.OnTimerChangeListener,

        RecyclerRowClickListener,

        AppAlertDisplay,

        DialogInterface.OnDismissListener,

        BlePermissionChecker.BlePermissionCallback,

        SelectionListener,

        IMqttMessagingProtocolReceiver,

        BreeziActionSelectionInterface,

        DeviceUpdateListener,

        ApplianceSettingManager.TempListListener {
    /**
     * Action ids read by actionWithDynamic, actionWithIncDec and actionWithStatic. Their switch
     * statements match the raw numbers 1 to 7 instead of these names, so each value here must stay
     * equal to the case number it selects: 1 temperature, 2 fan speed, 3 swing, 4 mode, 5 freeze
     * point mode, 6 max preset, 7 horizontal swing.
     */
    public static int ACTION_TEMP = 1;
    public static int ACTION_FAN_SPEED = 2;
    public static int ACTION_SWING = 3;
    public static int ACTION_MODE = 4;
    public static int ACTION_MODE_FP = 5;
    public static int ACTION_MAX_PRESET = 6;
    public static int ACTION_HORIZONTAL_SWING = 7;
    /**
     * Local broadcast receiver that onResume registers for EVENT_ABORT_SELF_CLEAN and onPause
     * unregisters. On that event it sends a self-clean value of 0 through proceedSelfCleanAction,
     * which still applies the Wi-Fi and device-online checks before it changes anything.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both checks come first because an intent without an action would make the equals
            // call throw.
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("EVENT_ABORT_SELF_CLEAN")) {
                    proceedSelfCleanAction(0);
                }
            }
        }


    };
    /**
     * No assignment to these fields appears in the class. onCreateView calls the app component's
     * inject(this) before it returns the root view, so the repositories are read only from the
     * later lifecycle callbacks on.
     */
    DeviceRepository deviceRepository;
    ApplianceManager applianceRepository;
    protected CodesRulesRepository codesRulesRepository;
    protected ScheduleRepository scheduleRepository;
    protected MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper;
    /**
     * Set in onAttach and again in onCreate. Every helper that resolves colors, strings,
     * dimensions or dialogs reads this field, so those helpers only work while the fragment is
     * attached.
     */
    private Context _context;
    private UiRulesUtils uiRulesUtils;
    /**
     * Tells the string generator which kind of change the current snapshot carries. Each action
     * path sets it before calling generateAcString, and onActionWaitTimerFinished produces nothing
     * while it is still NONE.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    /**
     * Handler created with the no-argument constructor, so it posts to the looper of the thread
     * that built the fragment. It re-enables the temperature buttons after 600 ms and delays the
     * screenless dialog by 300 ms.
     */
    private Handler handler = new Handler();
    /**
     * Filled only by onTempListReady, the callback of ApplianceSettingManager.generateTempList.
     * activeTempRangeViaMode, doPowerOnAction, processFpToDeviceWithComfyTemp and the slider code
     * dereference it, so they need that callback to have arrived first.
     */
    private ApplianceSettingManager.MiniSplitTempRangeDataModel miniSplitTempRangeDataModel;
    private FragmentAcControlBinding binding;
    /**
     * The live device record shared with the view model. onDeviceReady first assigns it and
     * replaces it on later deliveries. Every action mutates its entityDeviceMiniSplit directly and
     * only afterwards takes a deep copy to send.
     */
    private ApplianceRulesController entityDevice;
    /**
     * Deep copy taken in generateAcString. It is the snapshot that onActionWaitTimerFinished
     * passes to the string generator and whose temperature onBaseStringReady queues with the MQTT
     * message. Later edits to the live record do not reach it until the next generateAcString
     * call.
     */
    private MiniSplitActionDetail actionDetail;
    private NetworkClient networkClient;
    /**
     * Holds the GUI variant of each control (tempType, fanType, modeType, swingType,
     * swingHorizontalType) and uIRulesVisibility. In that int array, index 0 gates temperature, 1
     * swing, 2 fan speed and 3 mode, and a value of 1 enables the control.
     */
    private ActionControllerV2 actionController;
    private ProgressDialogs appProgressDialogs;
    /**
     * Handed to FeatureRenderer.resolve to decide whether the comfy and comfy max cards appear.
     * setUpComfy and setUpComfyMax set them while the device rules are parsed.
     */
    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;
    private CountDownTimer countDownTimer;
    private CountDownTimerCustom countDownTimerCustom;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    /**
     * The comfy rule (temperature or humidity) that the comfy card acts on. setUpDeviceRules picks
     * the enabled rule when one exists and otherwise the first of its list, and the overlay rows
     * replace it when the user picks another rule.
     */
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    /**
     * The comfy max rule that the comfy max card toggles. It follows the same selection as the
     * comfy rule, and when it is enabled it blocks freeze point and follow me.
     */
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    /**
     * Recomputed in onResume from the appliance. When it is true, the swing card opens the dual
     * swing sheet instead of the single list, and the horizontal swing positions are loaded as
     * well.
     */
    private boolean internalSwingSupported = false;
    private RuleItem selectedMTFSModel;
    /**
     * Records which list the shared bottom sheet is showing. Each card sets it before opening a
     * list, and showRcvItemsList reads it to send swing lists to SwingBottomSheet instead of
     * AcBottomSheet.
     */
    private AcBottomSheetSetting acBottomSheetEnumSetting = AcBottomSheetSetting.NONE;
    /**
     * Minimum gap in milliseconds between two sent actions. onDeviceReady sets it once, to 3000
     * for devices where isDeviceBreezi is true and to 500 otherwise. generateAcString reads it
     * only inside its isDeviceBreezi branch.
     */
    private long actionTimerDelay = 0;
    /**
     * Holds the swing slot of uIRulesVisibility from before breeze away forced it to 0.
     * goToBreezeAway writes it back when breeze away is turned off.
     */
    private int lastRuleStateOfSwing = 1;
    /**
     * Set once, on the first device delivery, from the device's basic info. It gates the fan
     * percentage sheet, the outdoor temperature row, active clean handling, the eco mode
     * temperature floor and the GetStatus request.
     */
    private boolean isBI11OnNewVersion = false;
    /**
     * Selectable set points for the current mode, in ascending order, refreshed by
     * updateSliderCurPos. Slider progress is index * 10, so index 3 is progress 30. Several
     * methods call get(0) or get(size - 1) and so need the list to be non-empty.
     */
    private List<Integer> listOfTemp = new ArrayList<>();
    /**
     * The freeze point comfy template parsed from the device's rules, or one regenerated by
     * processFpToDeviceWithComfyTemp. Its enabled flag decides the freeze point card color and the
     * comfy flag written into the freeze point strings.
     */
    private ResMyRules.MyRules fpRules = null;
    /**
     * Stays true until a second device delivery sets it false. While it is true, every bottom
     * sheet render with the self-clean feature broadcasts the active clean status.
     */
    private boolean doesSendActiveCleaningBroadcost = true;
    /**
     * The visibility value last broadcast with EVENT_ACTIVE_CLEAN. onActionAckReceived reads it so
     * the "active clean in progress" alert is not raised while the clean layout is already shown.
     */
    private boolean isActiveScreenVisible = false;
    /**
     * Turns appliance and device flags into the set of FeatureType cards and renders them into the
     * bottom sheet.
     */
    private final FeatureRenderer miniSplitResolver = new FeatureRenderer();
    private DeviceViewModel ctrlDeviceViewModel;
    private DeviceRulesListingModel deviceRulesListingModel;
    private ScreenLessTempDialog dialogScreenLessSetTemp;
    /**
     * Created in onViewCreated with this fragment as listener. The strings it generates come back
     * in onBaseStringReady, and failures in onErrorGeneratingString.
     */
    private ActionStringGenerator iStringGenerator;
    public double time;
    /**
     * 1 when the timer was opened from the "on" timer card, 0 from the "off" card. Only
     * SMART_REMOTE devices use it, to pick the timer screen title.
     */
    private int timerType;

    private EntityAppliance entityAppliance;
    /**
     * Built on the first device delivery and rebuilt when the appliance id changes. Its
     * generateTempList call is what eventually fills miniSplitTempRangeDataModel.
     */
    private ApplianceSettingManager applianceSettings;

    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * Stops the screenless temperature dialog from being shown twice. onDismiss and
     * onSetTempAdjusted reset it to false.
     */
    private boolean isScreenlessDialogVisibleToUser = false;

    /**
     * The rule most recently sent to the device. The MQTT, cloud and success handlers read its
     * rule type and template id after the async round trip, so it must not be replaced while a
     * comfy request is pending.
     */
    private ResMyRules.MyRules comfyModal;

    /**
     * Shared tail of power on and off. The caller has already written the new power value. This
     * method clears features that power changes reset, updates the power GUI, and sends the
     * change. When acPowerState is true on an appliance with the power-ignore flag, and both the
     * record and the caller's previous state are "off", the action is sent as TEMP instead of
     * POWER. For example, a preset with mode "off" applied to a unit that is already off sends a
     * temperature action.
     */
    private void actionPower(boolean acPowerState, final String lastOnOffState) {
        this.enumActionType = EnumAcActionPerformed.POWER;
        // Eco mode, breeze away and custom dry are cleared locally and their cards recolored
        // before the snapshot is taken, so the sent string carries them as off.
        disableEcoMode();
        disableBreezeAway();
        disableCustomDry();
        if (entityDevice.deviceBasicInfo.isDeviceBreezi()) {
            disableTurbo();
        }

        if (acPowerState && entityDevice.getEntityAppliance().getIsPowerIgnore() == 1) {
            if (entityDevice.entityDeviceMiniSplit.getPower().equals("off") &&
                    lastOnOffState.equals("off")) {
                this.enumActionType = EnumAcActionPerformed.TEMP;
            }
        }
        // 0 marks an ordinary action. processToFpAction and proceedToTurboAction set 1 and 2 for
        // freeze point and turbo attempts, so resetting it here keeps a power change from being
        // counted as one of those.
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        // Re-renders the bottom sheet cards and the power label from the new power value before
        // the string is generated.
        setUpPowerValues();

        if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) &&
                entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
        }

        setMaxPresetAssets();
        // On SMART_BREEZ_MAX units, turning off disables comfy max unless the device is a 113
        // variant with no active preset. The power card clears the preset id before it calls
        // doPowerOffAction, so on a 113 variant only the preset path reaches this block.
        if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")
                && this.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX
                &&
                (entityDevice.deviceBasicInfo.isBreezeMax113() == false || entityDevice.entityDeviceMiniSplit.getActivePresetId() > 0
                )
        ) {
            disableComfyMaxIfHave(latestActivatedComfyMax);
            updateComfyUiState();
        }
        // Re-reads the swing rule for the current mode, which applies only to protocol 2 units
        // that are on, so the swing card matches the new power state.
        uiApplyOnSwing();
        // Generate AC string
        generateAcString();
    }

    /**
     * Final step of the freeze point rule chain (lower string, then upper string, then this
     * method). It runs from the FP_UPPER case of onBaseStringReady and asks the rules helper to
     * build the MQTT message for fpRules. comfyModal is set first so the later cloud request and
     * success handler work on the same rule.
     */
    private void actionWithComfyFp() {
        if (fpRules != null) {
            comfyModal = fpRules;
            miniSplitDeviceRulesHelper.generateMqttMsgFromAppToDevice
                    (fpRules, entityDevice, enumAddDeviceType, AppController.getInstance().getMobileDevId(), this);
        }
    }

    /**
     * Applies the side effects of one control change, sets enumActionType and sends the snapshot.
     * keepTurbo is true when the chosen value equals the current one; in that case turbo is left
     * on for fan, swing and horizontal swing changes. Each case decides for itself whether to
     * reset lastActionType.
     */
    private void actionWithDynamic(int actionId, boolean keepTurbo, boolean checkTurbo) {
        // Any action except swing, horizontal swing or a max preset clears the active preset id,
        // so the preset card reverts to its default image and title before the string is built.
        if (actionId != ACTION_SWING && actionId != ACTION_HORIZONTAL_SWING &&
                actionId != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (actionId) {
            // Temperature: no feature checks here; freeze point and turbo were handled by the arc
            // or button code that called this method.
            case 1:
                enumActionType = EnumAcActionPerformed.TEMP;
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                generateAcString();
                break;
            // Fan speed. In freeze point mode the remote config may restore the pre-freeze-point
            // mode, and turbo is dropped only when the appliance shows turbo and the config lists
            // fan speed as a turbo-breaking action.
            case 2:
                if (entityAppliance.getIsFreezePointDisplay() == 1 &&
                        entityDevice.entityDeviceMiniSplit.getMode().
                                equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }

                if (!keepTurbo && entityAppliance.getIsTurboDisplay()
                        == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }
                enumActionType = EnumAcActionPerformed.FAN_SPEED;
                generateAcString();
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);

                break;
            // Swing. Same freeze point and turbo rules as fan speed, and breeze away is always
            // cleared because breeze away fixes the swing position.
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
            // Mode. Turbo and follow me are dropped when their configs say a mode change ends
            // them, while breeze away, custom dry and eco are cleared unconditionally.
            // SMART_BREEZ_MAX units also lose comfy max.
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
            // Freeze point mode toggle. Turbo may be dropped under either the TURBO or the MODE
            // action name. lastActionType is not reset here, so the 1 set by processToFpAction is
            // sent with this action.
            case 5:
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
            // Max preset: the record already holds the preset's mode, temperature and fan. The
            // whole screen is redrawn after sending because a preset can change several controls
            // at once.
            case 6:
                if (this.enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                    disableComfyMaxIfHave(latestActivatedComfyMax);
                }
                generateAcString();
                setUpGuiMainScreen();
                break;
            // Horizontal swing: same freeze point and turbo rules as vertical swing, but breeze
            // away is left as it is.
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
     * Variant of actionWithDynamic for screenless inc/dec and single-button controls, where the
     * record holds a command word such as "inc", "dec", "fanspeed" or "swing" instead of a value.
     * Freeze point and turbo are checked without the appliance display flags used in the dynamic
     * path.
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

            // Max preset through the inc/dec path only sends; lastActionType and the other
            // features are left untouched.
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
     * Single-button controls: only mode (4) and max preset (6) have cases here. Any other id just
     * clears the preset assets and sends nothing.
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

    /**
     * The caller (goToTurbo) has already flipped the turbo field. This method only clears the
     * preset and sends a TURBO action.
     */
    private void actionWithTurbo(boolean stateIsOn) {

        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
        enumActionType = EnumAcActionPerformed.TURBO;

        generateAcString();
    }

    /**
     * Returns the set point list for the current mode. Freeze point reads the heat range, and a
     * mode with no entry falls back to the cool range. For example, mode "dry" with no dry entry
     * returns the cool list. If neither key exists, the result is null.
     */
    private List<Integer> activeTempRangeViaMode() {
        // First get the list of whole temp-range
        HashMap<String, List<Integer>> temperatureRangeList = miniSplitTempRangeDataModel.getTempRangeList();
        // Now get the active mode from entity-device and check that range is available for it or not
        String activeAcMode = entityDevice.entityDeviceMiniSplit.getMode();
        if (EnumDefaultSettingValue.Freeze_Point.getDefaultValue().equals(activeAcMode)) {
            activeAcMode = "heat";
        }

        return temperatureRangeList.getOrDefault(activeAcMode, temperatureRangeList.get("cool"));
    }

    /**
     * Stops the 10-second comfy fallback timer started by resetCounter. It is safe to call when no
     * timer exists.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Runs after the device acknowledged a comfy rule. The helper builds the cloud request and
     * reports back through onMyRuleCloudRequestReady. Without a pending rule, only the progress
     * dialog is closed.
     */
    private void createComfyNetworkRequest() {
        if (comfyModal != null)
            miniSplitDeviceRulesHelper.generateRequestFromAppToCloud(comfyModal,
                    entityDevice.deviceBasicInfo, this);
        else dismissLoadingProgressBar();
    }

    /**
     * Clears breeze away in the record and recolors its card. It sends nothing itself; callers
     * follow with generateAcString.
     */
    private void disableBreezeAway() {
        entityDevice.entityDeviceMiniSplit.setDevBreezAway(0);
        setupCardBreezeAway();
    }

    /**
     * Acts only when the device reports comfy max as enabled. It also clears the rule's own flag
     * so that updateComfyUiState draws the card as off.
     */
    private void disableComfyMaxIfHave(ResMyRules.MyRules myRules) {
        if (entityDevice.entityDeviceMiniSplit.getComfyMaxEnabled() > 0) {

            entityDevice.entityDeviceMiniSplit.setComfyMaxEnabled(0);
            if (myRules != null) {
                myRules.setIsEnabled(0);
            }
        }
    }

    /**
     * Clears custom dry and recolors its card; sends nothing itself.
     */
    private void disableCustomDry() {
        entityDevice.entityDeviceMiniSplit.setDevCustomDry(0);
        setUpCustomDry();
    }

    /**
     * Clears eco mode and recolors its card; sends nothing itself.
     */
    private void disableEcoMode() {
        entityDevice.entityDeviceMiniSplit.setDevEcoMode(0);
        setUpEcoMode();
    }


    /**
     * The appliance's remote config decides, per action name, whether this action ends follow me.
     * Only in that case is the flag cleared and the card recolored.
     */
    private void disableFollowMeIfAllow(String actionName) {
        if (entityAppliance.checkRemoteConfig(actionName, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME,
                RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION)) {

            entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
            setupFollowMe();
        }
    }

    /**
     * Unconditionally leaves freeze point for "heat" rather than the saved pre-freeze-point mode.
     * Self-clean uses it.
     */
    private void disableFp() {
        if (entityDevice.entityDeviceMiniSplit.getMode().
                equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            entityDevice.entityDeviceMiniSplit.setMode("heat");
            setUpFp();
        }
    }

    /**
     * Callers check freeze point mode themselves; this method only consults the config and
     * restores the mode saved when freeze point was entered. The full screen is redrawn because
     * mode colors and ranges change.
     */
    private void disableFpIfAllow(String actionName) {
        if (
                entityAppliance.checkRemoteConfig(actionName, RemoteConfig.APPLIANCE_CONFIG_FP,
                        RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)
        ) {
            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            setUpGuiMainScreen();
        }
    }

    /**
     * Unconditional turbo off, used by power and self-clean paths for the devices that need it.
     */
    private void disableTurbo() {
        entityDevice.entityDeviceMiniSplit.setTurbo("off");
        setUpTurbo();
    }

    /**
     * Drops turbo only when the appliance config lists this action name as one that ends turbo;
     * otherwise turbo stays on.
     */
    private void disableTurboIfAllow(String actionName) {
        if (entityAppliance.checkRemoteConfig(actionName, RemoteConfig.APPLIANCE_CONFIG_TURBO,
                RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {

            entityDevice.entityDeviceMiniSplit.setTurbo("off");
            setUpTurbo();
        }
    }

    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    /**
     * Yes/no dialog with this fragment as listener. The positive answer is handled in
     * dismissWithOkButton, matched on the enumAppAlertAction passed here, so each new confirmation
     * needs a branch there.
     */
    private void displayComfyAlertMsg(String message, EnumAppAlertAction enumAppAlertAction) {
        showConfirmationDialogWithTwoButton
                (
                        _context, _context.getString(R.string.str_important),
                        message, getString(R.string.yes), getString(R.string.no),
                        enumAppAlertAction, this
                );
    }



    /**
     * Draws the dropdown-style version of one control and applies the rule gating from
     * uIRulesVisibility. Each branch shows its own container and hides the inc/dec and
     * single-button variants. For fan and swing, an empty appliance config hides the whole
     * container and returns early.
     */
    private void guiWithDynamic(EnumRulesTypes state) {

        if (state == EnumRulesTypes.TEMP) {

            // While a vacation schedule or the timer screen blocks actions, the arc is put in its
            // vacation state and no change listener is attached, so drags cannot produce actions.
            if (isVocationModeAvailable || willDisableBehindActions) {

                binding.seekArc.setVacationEnabled(true);

            } else {

                binding.seekArc.setVacationEnabled(false);

                binding.seekArc.setOnSeekArcChangeListener(this);

            }

            binding.seekArc.setVisibility(View.VISIBLE);

            binding.grpTempIncDec.setVisibility(View.GONE);

            updateSliderCurPos();

            // Slot 0 gates the arc: 1 gives full opacity and enables touches, anything else fades
            // it to 0.4 over 400 ms and disables it.
            if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {

                binding.seekArc.animate()

                        .alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.4f)

                        .setDuration(400)

                        .start();

                binding.seekArc.setEnabled(actionController.uIRulesVisibility[0] == 1 ? true : false);

            }

        } else if (state == EnumRulesTypes.MODE) {

            // Only four-slot arrays carry a mode slot. Shorter arrays leave the mode group fully
            // opaque, and a mode slot other than 1 halves its alpha.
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

            // Writes the mode label and icon. In freeze point mode these show the saved
            // pre-freeze-point mode.
            updateModeValues();

        } else if (state == EnumRulesTypes.FAN) {

            binding.grpFanSpeed.setVisibility(View.VISIBLE);

            binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

            binding.grpFanSpeedIncDec.setVisibility(View.GONE);

            binding.grpFanSpeedSingle.setVisibility(View.GONE);

            // it is not supported now.

            if (entityAppliance.getFan().trim().isEmpty()) {

                binding.rltFanSpeedContainer.setVisibility(View.GONE);

                return;

            }

            // Slot 2 gates the fan card: 1 for full opacity and enabled, otherwise alpha 0.3 and
            // disabled. Without rules, the card is forced visible and enabled.
            if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {

                binding.rltFanSpeedContainer.animate()

                        .alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f);

                binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1 ? true : false);

            } else {

                binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

                binding.rltFanSpeedContainer.animate().alpha(1.0f);

                binding.cardFanSpeed.setEnabled(true);

            }

        } else if (state == EnumRulesTypes.SWING) {

            binding.grpSwing.setVisibility(View.VISIBLE);

            binding.rltSwingContainer.setVisibility(View.VISIBLE);

            binding.grpSwingSingle.setVisibility(View.GONE);

            // An empty swing config hides the container and skips the rule gating below.
            if (entityAppliance.getApplianceSwing().trim().isEmpty()) {

                binding.rltSwingContainer.setVisibility(View.GONE);

                return;

            }

            // Slot 1 gates the swing card, with alpha 0.5 when it is blocked.
            if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {

                binding.rltSwingContainer.animate()

                        .alpha(actionController.uIRulesVisibility[1] == 1 ? 1.0f : 0.5f);

                binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1 ? true : false);

            } else {

                binding.rltSwingContainer.setVisibility(View.VISIBLE);

                binding.rltSwingContainer.animate().alpha(1.0f);

                binding.cardSwing.setEnabled(true);

            }

        }

    }

    /**
     * Screenless layout with up/down buttons. No rule gating is applied here;
     * needToDisableControlWithPowerStatus later enables or dims the buttons according to power and
     * rules.
     */
    private void guiWithIncDec(EnumRulesTypes state) {

        if (state == EnumRulesTypes.TEMP) {

            binding.seekArc.setVisibility(View.VISIBLE);

            binding.grpTempIncDec.setVisibility(View.VISIBLE);

            updateSliderCurPos();

        } else if (state == EnumRulesTypes.MODE) {

            binding.grpMode.setVisibility(View.GONE);

            binding.rltModeContainer.setVisibility(View.VISIBLE);

            binding.grpModeIncDec.setVisibility(View.VISIBLE);

            binding.grpModeSingle.setVisibility(View.GONE);

        } else if (state == EnumRulesTypes.FAN) {

            binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

            binding.grpFanSpeedIncDec.setVisibility(View.VISIBLE);

            binding.grpFanSpeed.setVisibility(View.GONE);

            binding.grpFanSpeedSingle.setVisibility(View.GONE);

        } else if (state == EnumRulesTypes.SWING) {

            // it is not supported now.

            if (entityAppliance.getApplianceSwing().trim().isEmpty()) {

                binding.rltSwingContainer.setVisibility(View.GONE);

                return;

            }

            binding.rltSwingContainer.setVisibility(View.VISIBLE);

            binding.grpSwingSingle.setVisibility(View.VISIBLE);

            binding.grpSwing.setVisibility(View.GONE);

        }

    }

    /**
     * Single-button layout for mode and fan, used when the appliance sends one command per press.
     * Other control types have no branch here and are left as they are.
     */
    private void guiWithStatic(EnumRulesTypes state) {

        if (state == EnumRulesTypes.MODE) {

            binding.grpMode.setVisibility(View.GONE);

            binding.grpModeIncDec.setVisibility(View.GONE);

            binding.grpModeSingle.setVisibility(View.VISIBLE);

            binding.rltModeContainer.setVisibility(View.VISIBLE);

        } else if (state == EnumRulesTypes.FAN) {

            binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

            binding.grpFanSpeedSingle.setVisibility(View.VISIBLE);

            binding.grpFanSpeed.setVisibility(View.GONE);

            binding.grpFanSpeedIncDec.setVisibility(View.GONE);

        }

    }

    /**
     * Asks the resolver which feature cards apply, renders them, then colors each rendered card
     * from the record. Cards that are not in the set are not touched, so their click listeners
     * from initVal stay attached but hidden.
     */
    private void initBottomSheetMenu() {

        Set<FeatureType> features = miniSplitResolver.resolve(

                entityAppliance,

                entityDevice,

                isComfyImgWillDisplay,

                isComfyMaxWillDisplay,

                isBI11OnNewVersion,

                enumAddDeviceType

        );



        miniSplitResolver.renderFeatures(

                features,

                binding.ctrlBottomSheet

        );



        if (features.contains(FeatureType.LED)) {

            setUpLight();

        }



        if (features.contains(FeatureType.FREEZE_POINT)) {

            setUpFp();

        }



        if (features.contains(FeatureType.TURBO)) {

            setUpTurbo();

        }



        if (features.contains(FeatureType.COMFY)) {

            setUpComfyColors();

        }



        if (features.contains(FeatureType.TIMER)) {

            setUpTimer();

        }



        if (features.contains(FeatureType.FOLLOW_ME)) {

            setupFollowMe();

        }



        if (features.contains(FeatureType.BREEZ_AWAY)) {

            setupCardBreezeAway();

        }



        if (features.contains(FeatureType.ECO_MODE)) {

            setUpEcoMode();

        }



        if (features.contains(FeatureType.CUSTOM_DRY)) {

            setUpCustomDry();

        }



        if (features.contains(FeatureType.SELF_CLEAN)) {

            setUpClean();

            // The active clean status is broadcast only until the second device delivery clears
            // the flag. After that, status changes reach the other screen through
            // onActionAckReceived.
            if (doesSendActiveCleaningBroadcost) {

                onActiveCleanStatusChange(entityDevice.entityDeviceMiniSplit.getDevActiveClean() == 1);

            }

        }

    }

    /**
     * Runs on every device delivery. It caches the appliance and device type, rebuilds comfy and
     * freeze point rule state and shows the preset row for SMART_BREEZ_MAX units. On a refresh of
     * type STAT_MY_ACTION, an unsynced screenless unit that is on gets the temperature sync dialog
     * after a short delay.
     */
    private void initNextStepAfterDeviceReady(EnumVMState state, boolean isDeviceReady) {

        // Backup Appliance

        entityAppliance = entityDevice.getEntityAppliance();

        // Save Cur Device Type

        enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();

        // Must follow the appliance cache above, because the rule setup reads entityAppliance
        // through setUpFp.
        setUpDeviceRules();

        maxPresetInit();



        if (isDeviceReady && state == EnumVMState.STAT_MY_ACTION) {

            if (entityAppliance != null && entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0

                    && (entityAppliance.getIsScreenLess() == 1)

                    && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {

                showDialogForSyncState(true);

            }

        }

    }

    /**
     * Creates the controllers and wires every click listener once per view. Most handlers return
     * early while a vacation schedule or an overlay sets isVocationModeAvailable or
     * willDisableBehindActions, so a blocked tap does nothing at all.
     */
    private void initVal() {

        dialogScreenLessSetTemp = new ScreenLessTempDialog();

        // A fresh ActionControllerV2 starts without rule arrays until a rules callback fills
        // uIRulesVisibility.
        actionController = new ActionControllerV2();

        binding.timerView.circularTimerBar.setSeekBarChangeListener(this);

        countDownTimerCustom = new CountDownTimerCustom(this);

        binding.cardMode.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                // The bottom sheet setting is recorded before the list opens, because
                // openBottomSheet passes it on as the target of the selection.
                acBottomSheetEnumSetting = AcBottomSheetSetting.MODE;

                showModeList(contextOf(MiniSplitControlFragment2.this), entityAppliance.getApplianceMode(), entityDevice.entityDeviceMiniSplit.getMode(), EnumComfyType.NONE);

            }

        });

        // The preset card has no vacation or overlay guard, unlike its siblings.
        binding.cardPreset.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                acBottomSheetEnumSetting = AcBottomSheetSetting.PRESETS;

                showMaxPresetList(entityDevice.entityDeviceMiniSplit.getResBreezMaxList(), entityDevice.entityDeviceMiniSplit.getActivePresetId(),

                        EnumComfyType.NONE, false);

            }

        });

        binding.ctrlBottomSheet.cardComfy.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                acBottomSheetEnumSetting = AcBottomSheetSetting.COMFY;

                doComfyAction(true);

            }

        });

        binding.ctrlBottomSheet.cardComfyMax.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                acBottomSheetEnumSetting = AcBottomSheetSetting.COMFY_MAX;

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

        binding.ctrlBottomSheet.cardTimer.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                // Opening the timer sets willDisableBehindActions, which blocks every other
                // control until the close button clears it.
                timerType = 1;

                willDisableBehindActions = true;

                showTimerScreen(true);

            }

        });

        binding.ctrlBottomSheet.cardTimerOff.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                timerType = 0;

                willDisableBehindActions = true;

                showTimerScreen(true);

            }

        });

        binding.ctrlBottomSheet.cardFollowMe.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                proceedFollowMeAction();

            }

        });

        binding.ctrlBottomSheet.cardSelfClean.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                showSelfCleanWarning();

            }

        });

        binding.ctrlBottomSheet.cardBreezAway.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                callProceedBreezeAway(MiniSplitControlFragment2.this);

            }

        });

        binding.ctrlBottomSheet.cardEcoMode.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                callProceedEcoModeAction(MiniSplitControlFragment2.this);

            }

        });

        binding.cardModeInc.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        doActionWithModeInc();

                    }

                });

        binding.cardModeDec.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        doActionWithModeDec();

                    }

                });

        binding.cardFanSpeedDec.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        doActionWithFanSpeedDec();

                    }

                });

        binding.cardFanSpeedInc.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        doActionWithFanSpeedInc();

                    }

                });



        binding.cardFanSpeed.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable || willDisableBehindActions) {

                    return;

                }

                acBottomSheetEnumSetting = AcBottomSheetSetting.FAN;

                showFanSpeedList(contextOf(MiniSplitControlFragment2.this), entityAppliance.getFan(), entityDevice, EnumComfyType.NONE);

            }

        });

        binding.ctrlBottomSheet.cardCustomDry.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                runOpenCustomDryBottomSheet(MiniSplitControlFragment2.this);

            }

        });

        binding.cardSwing.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        // The swing card chooses dual or single mode here;
                        // doActionWithSwingPosition then branches on the value of
                        // acBottomSheetEnumSetting.
                        if (internalSwingSupported) {

                            acBottomSheetEnumSetting = AcBottomSheetSetting.DUAL_SWING;

                        } else {

                            acBottomSheetEnumSetting = AcBottomSheetSetting.SWING;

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

        binding.cardFanSpeedSingle.setOnClickListener(

                new SingleClickListener() {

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

        binding.cardModeSingle.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        doActionWithModeSingle();

                    }

                });

        binding.timerView.btnSendTimerRequest.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                if (isVocationModeAvailable) {

                    return;

                }



                // A running timer turns this button into a stop button, so a press asks to delete
                // the timer. Otherwise the Wi-Fi and online checks gate the string generation for
                // a new timer.
                if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {

                    showDeleteTimerConfirmationDialog();

                } else {

                    if (new NetworkStatusChecker.Builder().checkWifi(contextOf(MiniSplitControlFragment2.this)).build().isNetworkAvailable()) {

                        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {

                            showOfflineMsg(contextOf(MiniSplitControlFragment2.this));

                        } else {

                            runGenerateActionStringForTimer(MiniSplitControlFragment2.this);

                        }

                    } else {

                        showNetworkError(contextOf(MiniSplitControlFragment2.this));

                    }

                }

            }

        });

        binding.bgContainer.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                closeBgOverlay();

            }

        });

        binding.timerView.imgTimerScreenClose.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                willDisableBehindActions = false;

                closeTimerScreen();

            }

        });

        // The card's label, set by togglePower, decides the direction: the "power on" text sends
        // power on and anything else sends power off. The preset is cleared first so the preset
        // card resets in both cases.
        binding.cardPowerOff.setOnClickListener(

                new SingleClickListener() {

                    @Override

                    public void onSingleClick(View v) {

                        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

                        setMaxPresetAssets();



                        if (binding.cardPowerOff.getText().toString().trim().equals(contextOf(MiniSplitControlFragment2.this).getResources().getString(R.string.power_on_ac))) {

                            doPowerOnAction();

                        } else {

                            // Passes false and the current power value, so actionPower never takes
                            // the power-ignore TEMP path for taps on this card.
                            doPowerOffAction(false, entityDevice.entityDeviceMiniSplit.getPower());

                        }

                    }

                });



        // The expand arrow points up (90°) once the panel is more than half open, and down (270°)
        // otherwise. The state callback applies the same rule when the panel settles.
        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override

            public void onPanelSlide(View panel, float slideOffset) {

                if (slideOffset > 0.5) {

                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(contextOf(MiniSplitControlFragment2.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));

                    binding.ctrlBottomSheet.imgExpArrow.setRotation(90f);

                } else {

                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(contextOf(MiniSplitControlFragment2.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));

                    binding.ctrlBottomSheet.imgExpArrow.setRotation(270f);

                }

            }



            @Override

            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {

                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(contextOf(MiniSplitControlFragment2.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));

                    binding.ctrlBottomSheet.imgExpArrow.setRotation(90f);

                } else {

                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(contextOf(MiniSplitControlFragment2.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));

                    binding.ctrlBottomSheet.imgExpArrow.setRotation(270f);

                }

            }

        });

        // The vacation overlay's footer opens the vacation schedule screen for this device.
        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(new SingleClickListener() {

            @Override

            public void onSingleClick(View v) {

                callOpenVacation(MiniSplitControlFragment2.this);

            }

        });

    }

    /**
     * Creates a new checker for every call. Most action paths call this before touching the
     * record, and a false result leads to showNetworkError.
     */
    private boolean isWifiConnected() {

        return new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();

    }

    /**
     * Thermostat models are ignored, and every other model is cast to ApplianceRulesController, so
     * a new non-thermostat model type must be that class or this cast throws.
     */
    private void onObservedDeviceState(final DeviceModel deviceModel, final EnumVMState enumState) {

                if (!deviceModel.isDeviceThermostat()) {

                    onDeviceReady(enumState, (ApplianceRulesController) deviceModel);

                }

    }



    /**
     * Redraws the screen and refreshes an already open timer view without animating it in.
     */
    private void refreshGuiOnResume() {

        setUpGuiMainScreen();

        showTimerScreen(false);

    }

    /**
     * Only SMART_BREEZ_MAX units show the preset row; for every other type it is hidden.
     */
    private void maxPresetInit() {

        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {

            binding.rltPresetContainer.setVisibility(View.VISIBLE);

            return;

        }

        binding.rltPresetContainer.setVisibility(View.GONE);

    }

    /**
     * Enables or dims every control according to power. Off dims containers to 0.3 (temperature
     * buttons to 0.6) and disables them. On restores each control from uIRulesVisibility, or fully
     * when no rules exist. Screenless appliances first check which of the three control variants
     * is visible. The method ends by rewriting the center text, which reads "off" when the unit is
     * off.
     */
    private void needToDisableControlWithPowerStatus(boolean needToDisable) {

        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {

            // Only the visible fan variant (single, inc/dec or dropdown) is changed, so hidden
            // buttons keep their old enabled state.
            if (binding.grpFanSpeedSingle.getVisibility() == View.VISIBLE) {
                if (needToDisable) {
                    binding.cardFanSpeedSingle.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else {
                    if (actionController != null && actionController.uIRulesVisibility != null) {
                        binding.cardFanSpeedSingle.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f).setDuration(300);
                    } else {
                        binding.cardFanSpeedSingle.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    }
                }
            } else if (binding.grpFanSpeedIncDec.getVisibility() == View.VISIBLE) {
                if (needToDisable) {
                    binding.cardFanSpeedInc.setEnabled(false);
                    binding.cardFanSpeedDec.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else {
                    if (actionController != null && actionController.uIRulesVisibility != null) {
                        binding.cardFanSpeedInc.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.cardFanSpeedDec.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f).setDuration(300);
                    } else {
                        binding.cardFanSpeedInc.setEnabled(true);
                        binding.cardFanSpeedDec.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    }
                }
            } else if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
                if (needToDisable) {
                    binding.cardFanSpeed.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else {
                    if (actionController != null && actionController.uIRulesVisibility != null) {
                        binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f).setDuration(300);
                    } else {
                        binding.cardFanSpeed.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    }
                }
            }
            // Mode is not rule-gated on screenless units: it only follows power.
            if (binding.grpMode.getVisibility() == View.VISIBLE) {
                binding.cardMode.setEnabled(!needToDisable);
                binding.rltModeContainer.animate().alpha(needToDisable ? 0.3f : 1.0f).setDuration(300);
            } else if (binding.grpModeSingle.getVisibility() == View.VISIBLE) {
                binding.cardModeSingle.setEnabled(!needToDisable);
                binding.rltModeContainer.animate().alpha(needToDisable ? 0.3f : 1.0f).setDuration(300);
            } else {
                binding.cardModeDec.setEnabled(!needToDisable);
                binding.cardModeInc.setEnabled(!needToDisable);
                binding.rltModeContainer.animate().alpha(needToDisable ? 0.3f : 1.0f).setDuration(300);
            }

            if (needToDisable) {
                binding.cardSwingSingle.setEnabled(false);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);
            } else {
                if (actionController != null && actionController.uIRulesVisibility != null) {
                    binding.cardSwingSingle.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1.0f : 0.3f).setDuration(300);
                } else {
                    binding.cardSwingSingle.setEnabled(true);
                    binding.cardSwing.setEnabled(true);
                    binding.rltSwingContainer.animate().alpha(1.0f).setDuration(300);
                }
            }

            // The center temperature text stays fully opaque when the unit is off, because it
            // shows the "off" label.
            if (needToDisable) {
                binding.cardTempDec.setEnabled(false);
                binding.cardTempInc.setEnabled(false);
                binding.cardTempDec.animate().alpha(0.6f).setDuration(300);
                binding.cardTempInc.animate().alpha(0.6f).setDuration(300);
                binding.seekArc.animate().alpha(0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(1f).setDuration(300);
            } else {
                if (actionController != null && actionController.uIRulesVisibility != null) {
                    binding.cardTempDec.setEnabled(actionController.uIRulesVisibility[0] == 1);
                    binding.cardTempInc.setEnabled(actionController.uIRulesVisibility[0] == 1);
                    binding.cardTempDec.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.6f).setDuration(300);
                    binding.cardTempInc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.6f).setDuration(300);
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.tvRoomTempLayout.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f).setDuration(300);
                } else {
                    binding.cardTempDec.setEnabled(true);
                    binding.cardTempInc.setEnabled(true);
                    binding.cardTempDec.animate().alpha(1.0f).setDuration(300);
                    binding.cardTempInc.animate().alpha(1.0f).setDuration(300);
                    binding.seekArc.animate().alpha(1.0f).setDuration(300);
                    binding.tvRoomTempLayout.tvTemp.animate().alpha(1.0f).setDuration(300);
                }
            }

        } else {
            // Dropdown layout: power off disables mode, fan, swing and the arc all together.
            if (needToDisable) {
                binding.cardMode.setEnabled(false);
                binding.rltModeContainer.animate().alpha(0.3f).setDuration(300);
                binding.cardFanSpeed.setEnabled(false);
                binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);
                binding.seekArc.setEnabledUpdated(false);
                binding.seekArc.animate().alpha(0.3f).setDuration(300);
                binding.tvRoomTempLayout.tvTemp.animate().alpha(1f).setDuration(300);
            } else {

                // A four-slot array also gates mode with slot 3. With a shorter array, mode is
                // always enabled while the unit is on.
                if (actionController != null && actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length == 4) {

                    binding.cardMode.setEnabled(actionController.uIRulesVisibility[3] == 1);
                    binding.rltModeContainer.animate().alpha(actionController.uIRulesVisibility[3] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.seekArc.setEnabledUpdated(actionController.uIRulesVisibility[0] == 1);
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.tvRoomTempLayout.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f).setDuration(300);

                } else if (actionController != null && actionController.uIRulesVisibility != null) {

                    binding.cardMode.setEnabled(true);
                    binding.rltModeContainer.animate().alpha(1.0f).setDuration(300);
                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.seekArc.setEnabledUpdated(actionController.uIRulesVisibility[0] == 1);
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f).setDuration(300);
                    binding.tvRoomTempLayout.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f).setDuration(300);
                } else if (actionController == null) {

                    // Without a controller, every control is fully enabled.
                    binding.cardMode.setEnabled(true);
                    binding.rltModeContainer.animate().alpha(1.0f).setDuration(300);
                    binding.cardFanSpeed.setEnabled(true);
                    binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    binding.cardSwing.setEnabled(true);
                    binding.rltSwingContainer.animate().alpha(1.0f).setDuration(300);
                    binding.seekArc.setEnabledUpdated(true);
                    binding.seekArc.animate().alpha(1.0f).setDuration(300);
                    binding.tvRoomTempLayout.tvTemp.animate().alpha(1.0f).setDuration(300);
                }
            }
        }

        // Passes the current temperature with a degree sign; updateCenterPowerText swaps it for
        // "off" when the unit is powered off.
        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty("" + entityDevice.entityDeviceMiniSplit.getTemp(), _context.getResources().getString(R.string.temp_sign_degree)));
    }

    /**
     * Static bridge so the anonymous timer-button listener can reach the private method through
     * the fragment instance.
     */
    static void runGenerateActionStringForTimer(MiniSplitControlFragment2 fragment) {
        fragment.generateActionStringForTimer();
    }

    /**
     * Handles an action ack for protocol 2 units where isBI11OnNewVersion is true. If active clean
     * is not running, the clean layout is hidden. If it is running and the layout is not shown, an
     * alert appears whose continue button leaves the screen. The self-clean card is recolored in
     * both cases.
     */
    private void onActionAckReceived(ApplianceRulesController entityDevice) {

        if (this.isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {

            if (entityDevice.entityDeviceMiniSplit.getDevActiveClean() != 1) {
                onActiveCleanStatusChange(false);
            } else if (!isActiveScreenVisible) {
                showAlertWithMsgUsingContinueBtn(getResources().getString(R.string.str_important)
                        , getResources().getString(R.string.active_clean_in_progress),
                        getResources().getString(R.string.str_ok),
                        EnumAppAlertAction.ACTIVE_CLEAN_IMPORTANT, this);
            }
            setUpClean();
        }
    }

    /**
     * Broadcasts EVENT_ACTIVE_CLEAN with WILL_SHOW_LAYOUT for another screen to show or hide the
     * clean layout, and remembers the value. requireActivity throws when the fragment is detached,
     * so this must run while the fragment is attached.
     */
    private void onActiveCleanStatusChange(Boolean isScreenVisible) {
        isActiveScreenVisible = isScreenVisible;
        Intent intent = new Intent(
                new Intent("EVENT_ACTIVE_CLEAN")
        );
        intent.putExtra("WILL_SHOW_LAYOUT", isScreenVisible);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
    }

    /**
     * Entry point for each device delivery. The first delivery stores the record, picks the action
     * spacing, prepares the screen without prompting and requests fresh status. Later deliveries
     * replace the record, may prompt for screenless sync and refresh either the readings or the
     * whole screen depending on the state type.
     */
    private void onDeviceReady(EnumVMState type, ApplianceRulesController eDevice) {
        // The settings manager is built once, then rebuilt if a delivery carries a different
        // appliance. Each build regenerates the temperature list, which arrives asynchronously in
        // onTempListReady.
        if (this.applianceSettings == null) {
            applianceSettings = new ApplianceSettingManager(eDevice.getEntityAppliance(), _context);
            applianceSettings.generateTempList(true, eDevice.entityDeviceMiniSplit.getMyRulesConfiguration(), this);
        }

        if (applianceSettings.getEntityAppliance().getApplianceId() != eDevice.getEntityAppliance().getApplianceId()) {
            applianceSettings = new ApplianceSettingManager(eDevice.getEntityAppliance(), _context);
            applianceSettings.generateTempList(true, eDevice.entityDeviceMiniSplit.getMyRulesConfiguration(), this);
        }

        if (entityDevice == null) {
            entityDevice = eDevice;

            isBI11OnNewVersion = entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion();

            // Spacing between sent actions: 500 ms for units where isDeviceBreezEdge is true, 3000
            // ms for units where isDeviceBreezi is true, 500 ms otherwise.
            if (entityDevice.deviceBasicInfo.isDeviceBreezEdge())
                actionTimerDelay = 500;
            else if (entityDevice.deviceBasicInfo.isDeviceBreezi())
                actionTimerDelay = 3000;
            else
                actionTimerDelay = 500;

            initNextStepAfterDeviceReady(EnumVMState.STAT_MY_ACTION, false);
            fetchCurStatOfDevice();
        } else {
            // Any delivery after the first stops the initial active clean broadcasts from
            // initBottomSheetMenu.
            doesSendActiveCleaningBroadcost = false;
            entityDevice = eDevice;
            initNextStepAfterDeviceReady(type, true);

            // My-action deliveries refresh only the room readings; heartbeat and reset deliveries
            // redraw the whole screen on the UI thread. Other types update only the record and the
            // rule state.
            switch (type) {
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
     * The sheet reports the user's choice through onCustomDrySelectionListener, because this
     * fragment is set as its callback.
     */
    private void openCustomDryBottomSheet() {
        BreeziCustomDryBottomSheet customDryBottomSheet = new BreeziCustomDryBottomSheet();
        customDryBottomSheet.setEntityDevice(entityDevice);
        customDryBottomSheet.setCallback(this);
        customDryBottomSheet.show(getChildFragmentManager(), BreeziCustomDryBottomSheet.class.getName());
    }

    /**
     * The percentage sheet reports back through onFanSpeedSelectionListener.
     */
    private void openFanSpeedBottomSheet() {
        FanSpeedBottomSheet fanSpeedBottomSheet = new FanSpeedBottomSheet();
        fanSpeedBottomSheet.setEntityDevice(entityDevice);
        fanSpeedBottomSheet.setCallback(this);
        fanSpeedBottomSheet.show(getChildFragmentManager(), FanSpeedBottomSheet.class.getName());
    }

    /**
     * Pushes the vacation schedule screen for this device into the activity's fragment container.
     */
    private void openVacation() {
        VacationScheduleFragment2 vacationScheduleFragment = VacationScheduleFragment2.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
        FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());
        fragmentNavigator.addFragment(vacationScheduleFragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
    }

    static void runOpenCustomDryBottomSheet(MiniSplitControlFragment2 fragment) {
        fragment.openCustomDryBottomSheet();
    }

    /**
     * Turning breeze away on while turbo or custom dry is active asks for confirmation first.
     * dismissWithOkButton then clears the conflicting feature and calls goToBreezeAway. Turning it
     * off skips both questions.
     */
    private void proceedBreezeAway() {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {

                if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 0) {
                    if (entityAppliance.getIsTurboDisplay() == 1 && (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))) {
                        displayComfyAlertMsg(String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.breeze_away), getString(R.string.control_str_turbo)), EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_BREEZE_AWAY);
                        return;
                    } else if (entityDevice.entityDeviceMiniSplit.getDevCustomDry() > 0) {
                        displayComfyAlertMsg(String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.breeze_away), getString(R.string.custom_dry)), EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_CUSTOM_DRY_BEFORE_BREEZE_AWAY);
                        return;
                    }
                }
                goToBreezeAway();
            } else {
                showOfflineMsg(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * percentage is stored as the custom dry percentage and drivePercentage as the custom dry
     * flag. For example, onCustomDrySelectionListener(4, true) calls this method with (4, 1), so
     * the flag is 1 and the percentage 4. The swing rule is refreshed before the string is
     * generated.
     */
    private void proceedCustomDryAction(int percentage, int drivePercentage) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                entityDevice.entityDeviceMiniSplit.setDevCustomDry(drivePercentage);
                entityDevice.entityDeviceMiniSplit.setDevCustomDryPercentage(percentage);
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
     * Eco mode while turbo is on needs confirmation; the yes branch in dismissWithOkButton turns
     * turbo off and calls goToEcoMode.
     */
    private void proceedEcoModeAction() {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                if (entityAppliance.getIsTurboDisplay() == 1 && (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))) {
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
     * Handles the percentage sheet. The percentage is mapped to a named speed so that devices and
     * screens using names stay consistent, and turbo is forced off because a manual fan choice
     * replaces it.
     */
    private void proceedFanPercentageAction(int percentage) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                entityDevice.entityDeviceMiniSplit.setDevFanPercentage(percentage);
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

    /**
     * 1 starts active clean, which also powers the unit off; 0 stops it. In both cases eco, breeze
     * away, turbo and freeze point are cleared before the string is generated.
     */
    private void proceedSelfCleanAction(int selfClean) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                entityDevice.entityDeviceMiniSplit.setDevActiveClean(selfClean);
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
     * Freeze point for units that use a comfy template instead of a freeze point mode. The
     * template is regenerated from the rules each time and toggled. Enabling is refused when the
     * range floor sits above the lowest set point, and asks the user first when another comfy
     * feature would be switched off.
     */
    private void processFpToDeviceWithComfyTemp() {
        fpRules = MyRulesManager.INSTANCE.generateMyFpComfyTemplate
                (deviceRulesListingModel.getFpComfyTemplate(), entityDevice.deviceBasicInfo.getMacAddress(),
                        entityAppliance.isApplianceFahrenheit());

        fpRules.setTemplateId(6);

        // The flag read here belongs to the freshly generated template, so its value reflects the
        // stored rules rather than any earlier local toggle.
        if (fpRules.getIsEnabled() == 1) {
            fpRules.setIsEnabled(0);
            doProceedComfyAction(6);
        } else {

            // With a range applied, listOfTemp must hold at least one entry; enabling is refused
            // when the lower range setpoint is above its first value.
            if (miniSplitTempRangeDataModel.getRangeApplied())
                if (miniSplitTempRangeDataModel.getLowerRangeSp() > listOfTemp.get(0)) {
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.range_out_str_title), _context.getString(R.string.str_fp_out_of_range));
                    return;
                }

            // Rule type 6 matches the template id set above; a null message means no other comfy
            // feature has to be disabled.
            String msg = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, 6, entityDevice.entityDeviceMiniSplit, 0);

            if (msg == null) {
                fpRules.setIsEnabled(1);
                doProceedComfyAction(6);
            } else {
                displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_FP_ALLOWED);
            }
        }

    }

    /**
     * Checks whether turbo may be toggled. V_DEFAULT units that have already failed three times
     * show an unsupported message. Turbo may turn on only in modes the config allows, but may
     * always be turned off. Turning it on while eco or breeze away is active asks the user first.
     */
    private void proceedToTurboAction() {

        if ((DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT) && entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3)) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo"));
            return;
        }

        // 2 marks the action as a turbo attempt for V_DEFAULT units; the try counter compared
        // above belongs to the record.
        if ((DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)))
            entityDevice.entityDeviceMiniSplit.setLastActionType(2);

        if (this.entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(),
                RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE) || entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            if ((entityDevice.entityDeviceMiniSplit.getDevEcoMode() == 1 || entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1)
                    && entityDevice.entityDeviceMiniSplit.getTurbo().equals("off")) {

                // Builds bold names of the features to be cancelled; with both on it reads eco
                // mode, the localized "and", then breeze away.
                StringBuilder warningMsg = new StringBuilder();

                if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() == 1) {
                    warningMsg.append("<b>").append(getString(R.string.eco_mode)).append("</b>");
                }
                if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1) {
                    if (warningMsg.toString().trim().isEmpty()) {
                        warningMsg.append("<b>").append(getString(R.string.breeze_away)).append("</b>");
                    } else {
                        warningMsg.append(" ").append(getString(R.string.str_and)).append(" ").append("<b>").append(getString(R.string.breeze_away)).append("</b>");
                    }
                }

                displayComfyAlertMsg(String.format(getString(R.string.turbo_warning_breezi), getString(R.string.control_str_turbo), warningMsg),
                        EnumAppAlertAction.CONFIRMATION_OF_TURBO);

            } else {
                goToTurbo();
            }
        } else {
            // Explains that turbo works only in the modes listed in its config.
            // generateFirstCharacterCapital turns a list such as "cool,heat" into localized names
            // joined with "/".
            showFpAndTurboDialog(new ThermostatConfigParser.ThermostatConfigBuilder()
                    .withConfigVal(this.entityAppliance.getTurboConfig()).build().getTurboName()
                    + " " + _context.getResources().getString(R.string.control_str_turbo_msg) + " " +
                    generateFirstCharacterCapital(
                            this.entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_TURBO))
                    + " Mode");
        }
    }

    /**
     * Applies a mode picked from a list. With multi-mode ranges the temperature is clamped into
     * the new mode's range, turbo may be dropped, and the UI rules for the new mode are applied
     * before sending. Whether the mode changed is passed to actionWithDynamic as keepTurbo.
     */
    private void processModeAction(RuleItem model, boolean onScrollModeListing) {
        boolean isSameMode = entityDevice.entityDeviceMiniSplit.getMode().equals(model.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setMode(model.getOriginalValue());

        // setting default temp on mode based on rules defined on appliance rules config.
        if (entityAppliance.getIsMultiModeTempRange() == 1) {

            // With freeze point shown, the pre-freeze-point mode picks the range; the outer call
            // then fits the current temperature into that range.
            String tempModeRangeWise = entityDevice.entityDeviceMiniSplit.getMode();

            // with freeze point shown, the mode used before fp decides the temperature range
            if (entityAppliance.getIsFreezePointDisplay() == 1)
                tempModeRangeWise = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();

            entityDevice.entityDeviceMiniSplit.setTemp(getTempRangeWithMode(getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                    entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), tempModeRangeWise), entityDevice.entityDeviceMiniSplit.getTemp()));
        }

        // The config lookup uses the new mode name as the action name, so turbo is dropped only
        // for modes the config lists, and never when the mode did not change.
        if (entityAppliance.getIsTurboDisplay() == 1) {
            if (!isSameMode && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                disableTurboIfAllow(entityDevice.entityDeviceMiniSplit.getMode());
            }
        }

        // UPPER rules are applied with or without turbo; the rules callbacks rewrite the gating
        // array and may adjust fan or swing in the record before the snapshot is taken.
        if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        } else {
            uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        }

        actionWithDynamic(ACTION_MODE, isSameMode, onScrollModeListing);

        setUpGuiMainScreen();
    }

    /**
     * The fan label is updated before sending so the screen reflects the choice even while the
     * send waits in the action timer.
     */
    private void processToFanSpeedAction(RuleItem model, boolean onScrollModeListing) {
        boolean isSameFanSpeed = entityDevice.entityDeviceMiniSplit.getFanSpeed().equals(model.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setFanSpeed(model.getOriginalValue());

        entityDevice.entityDeviceMiniSplit.setLastActionType(0);

        updateFanUI();

        actionWithDynamic(ACTION_FAN_SPEED, isSameFanSpeed, onScrollModeListing);
    }

    /**
     * Toggles freeze point, checking in order: the template route for pro units without freeze
     * point display, comfy max, follow me, and the V_DEFAULT try limit. It then leaves freeze
     * point (only when the config treats it as a toggle) or enters it (only in modes the config
     * allows, saving the current mode).
     */
    private void processToFpAction() {

        if ((entityDevice.deviceBasicInfo.breezeMaxProVersion() && this.entityAppliance.getIsFreezePointDisplay() == 0)) {
            processFpToDeviceWithComfyTemp();
            return;
        }
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            if (latestActivatedComfyMax != null && latestActivatedComfyMax.getIsEnabled() == 1) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                        String.format(
                                _context.getString(R.string.comfy_max_msg_if_range_enable),
                                _context.getString(R.string.fp).toUpperCase(Locale.ROOT)), _context.getString(R.string.str_ok));
                return;
            }
        }
        // Follow me blocks only entering freeze point; leaving it is still allowed.
        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1
                && !entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.fp_if_follow_me_disable),
                            getString(R.string.control_str_follow_me), _context.getString(R.string.fp).toUpperCase(Locale.ROOT)),
                    _context.getString(R.string.str_ok));
            return;
        }

        if ((DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT) && entityDevice.entityDeviceMiniSplit.getFpTryCounter() >= 3)) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
            return;
        }

        if ((DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)))
            entityDevice.entityDeviceMiniSplit.setLastActionType(1);

        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

        // When the config does not treat freeze point as a toggle, tapping the card while in
        // freeze point does nothing.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {

            boolean isThisFpToggle = new ThermostatConfigParser.ThermostatConfigBuilder()
                    .withConfigVal(this.entityAppliance.getFreezePointConfig())
                    .build()
                    .isThisFpToggle();

            if (isThisFpToggle) {
                entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());

                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && this.entityAppliance.getIsTurboDisplay() == 1)
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");

                setUpGuiMainScreen();

                actionWithDynamic(ACTION_MODE_FP, false, false);
            }
        } else {
            if (this.entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(),
                    RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_VISIBLE_ON_THIS_MODE)) {

                // The current mode is saved so that leaving freeze point, the temperature range
                // lookups and the mode label can go back to it.
                entityDevice.entityDeviceMiniSplit.setDevLastModeBeforeFp(entityDevice.entityDeviceMiniSplit.getMode());

                entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());

                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && this.entityAppliance.getIsTurboDisplay() == 1)
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");

                setUpGuiMainScreen();

                actionWithDynamic(ACTION_MODE_FP, false, false);
            } else {
                showFpAndTurboDialog(new ThermostatConfigParser.ThermostatConfigBuilder()
                        .withConfigVal(this.entityAppliance.getFreezePointConfig())
                        .build().getFpModeName()
                        + " " + _context.getResources().getString(R.string.control_str_fp_msg) + " " +
                        generateFirstCharacterCapital(
                                this.entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FP))
                        + " Mode");
            }
        }
    }

    /**
     * Writes the chosen vertical or horizontal position, redraws its card, and sends. An unchanged
     * value keeps turbo through keepTurbo.
     */
    private void processToSwingAction(RuleItem model, boolean onScrollModeListing, boolean isHorizontalSwing) {

        if (isHorizontalSwing) {
            boolean isSameSwing = entityDevice.entityDeviceMiniSplit.getSwingHorizontal().equals(model.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(model.getOriginalValue());

            updateHorizontalSwingUI();

            entityDevice.entityDeviceMiniSplit.setLastActionType(0);

            actionWithDynamic(ACTION_HORIZONTAL_SWING, isSameSwing, onScrollModeListing);
        } else {
            boolean isSameSwing = entityDevice.entityDeviceMiniSplit.getSwing().equals(model.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwing(model.getOriginalValue());

            updateSwingUI();

            entityDevice.entityDeviceMiniSplit.setLastActionType(0);

            actionWithDynamic(ACTION_SWING, isSameSwing, onScrollModeListing);
        }
    }

    /**
     * Steps to the next position and wraps at the end. With positions [pos1, pos2, pos3] and pos3
     * current, index 2 becomes (2 + 1) % 3 = 0, so pos1 is chosen. The position lists come from
     * setUpSwingPosition in onResume and must be non-empty for the modulo.
     */
    private void processToSwingPositionViaIndex(boolean onScrollModeListing, boolean isHorizontalSwing) {
        // cycles to the next swing position, wrapping around at the end of the list

        if (isHorizontalSwing) {
            int currentSelectedIndex = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), true);
            int newIndex = (currentSelectedIndex + 1) % swingHorizontalPosition.size();

            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(swingHorizontalPosition.get(newIndex));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateHorizontalSwingUI();

            actionWithDynamic(ACTION_HORIZONTAL_SWING, false, onScrollModeListing);
        } else {
            int currentSelectedIndex = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwing(), false);
            int newIndex = (currentSelectedIndex + 1) % swingPosition.size();

            entityDevice.entityDeviceMiniSplit.setSwing(swingPosition.get(newIndex));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateSwingUI();

            actionWithDynamic(ACTION_SWING, false, onScrollModeListing);
        }
    }

    /**
     * Restarts the 10-second wait for a comfy ack. If no ack cancels it, the progress dialog
     * closes and doProceedComfyAction runs with rule type 3.
     */
    private void resetCounter(long sec) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(sec * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                MiniSplitControlFragment2.this.appProgressDialogs.dismissProgressDialog();
                doProceedComfyAction(3);
            }
        }.start();
    }

    /**
     * The title follows the power value saved with the timer, falling back to the current power,
     * so "turning on" shows only when the stored timer action is power on.
     */
    private void setTimerSavedSettingIfIsInProgress() {
        if (entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.POWER_SETTING.getDevTimerIndex(),
                entityDevice.entityDeviceMiniSplit.getPower()).equals("on"))
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
        else
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
    }

    /**
     * Posts a new timer to the cloud. The action values come from the snapshot, whose power the
     * timer generator flipped. The schedule time is the displayed hours and minutes, for example
     * "02:30". The reply arrives in onSuccessRetrofit under request code 4.
     */
    private void sendTimerRequest(String cs0, String cs1, int dps, String actionString,
                                  String scheduleId, MiniSplitActionDetail entityDevBackup) {
        ReqDevTimer req = new ReqDevTimer();
        req.setApplicationType(AppUtils.APPLICATION_TYPE);
        req.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        req.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        req.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        req.setApplicationVersion("6.7.2");
        req.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        req.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        req.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());

        ReqDevTimer.ApplianceObject applianceObject = new ReqDevTimer.ApplianceObject();
        applianceObject.setApplianceId(String.valueOf(entityAppliance.getApplianceId()));
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        req.setApplianceObject(applianceObject);

        req.setActionString(actionString);

        ReqDevTimer.Actions actions = new ReqDevTimer.Actions();
        actions.setFanSpeed(entityDevBackup.getFanSpeed());
        actions.setMode(entityDevBackup.getMode());
        actions.setPower(entityDevBackup.getPower());
        actions.setFanSpeedPercentage(entityDevBackup.getDevFanPercentage());
        actions.setTemp(String.valueOf(entityDevBackup.getTemp()));

        // Missing control strings are sent as EMPTY_VALUES rather than null.
        req.setCs0(cs0 == null ? AppUtils.EMPTY_VALUES : cs0);
        req.setCs1(cs1 == null ? AppUtils.EMPTY_VALUES : cs1);
        req.setDps(String.valueOf(dps));
        req.setScheduleDateTime(binding.timerView.txtHrs.getText().toString()
                + ":" + binding.timerView.txtMinute.getText().toString());
        req.setActions(actions);

        // The flags are derived from the appliance's working base string: a base string containing
        // "L" sends 0 for the light flag, one containing "S" or "J" sends 0 for the swing flag,
        // and any other base string sends 1.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            req.setIsLightBaseString(0);
        } else {
            req.setIsLightBaseString(1);
        }
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S")
                || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
            req.setIsSwingBaseString(0);
        } else {
            req.setIsSwingBaseString(1);
        }
        req.setFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1
                ? "on" : "off");

        appProgressDialogs.showProgressDialog(null, false,
                EnumAddDeviceType.CIELO);
        networkClient.postTimerCall(req, 4);
    }

    /**
     * Retries the cloud comfy request after case 2 of onSuccessRetrofit refreshed the rule's
     * updatedAt value.
     */
    private void sendAgainCall() {
        createComfyNetworkRequest();
    }

    /**
     * Stores the outcome of a timer request. On a status-200 add or edit, the schedule is saved to
     * the device record and DAO and, when isBaseStrChange is true, the countdown starts. On a
     * delete with status 200, the timer is marked disabled and the countdown and timer view are
     * reset. The progress dialog closes on both paths.
     */
    private <T> void saveTimerReqResponse(EnumLastBleAction lastBleAction, TimerAction timerRqType,
                                          boolean isLightBaseStr, boolean isBaseStrChange,
                                          T t, int previousMode) {
        if (timerRqType == TimerAction.ADD || timerRqType == TimerAction.EDIT) {
            ResDevTimer res = (ResDevTimer) t;
            // A null add response leaves the progress dialog open, because the return comes before
            // the dismiss below.
            if (res == null)
                return;

            if (res.getStatus() == 200) {
                entityDevice.deviceBasicInfo.addDevTimer(res.getData().getSchedule().getLastUpdatedAt(),
                        res.getData().getSchedule().getScheduleDatetime(),
                        res.getData().getSchedule().getScheduleId(),
                        res.getData().getSchedule().getActions().getPower());

                deviceRepository.getDeviceDao().updateDevTimer
                        (entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());

                if (isBaseStrChange)
                    startDevTimerWithSettings();
            }

            if (isBaseStrChange)
                dismissLoadingProgressBar();
        } else if (timerRqType == TimerAction.DELETE) {
            willDeleteOldTimerData = false;
            // The delete path casts without a null check, unlike the add path.
            ResBase res = (ResBase) t;
            if (res.getStatus() == 200) {
                entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());

                if (countDownTimerCustom != null)
                    countDownTimerCustom.cancelTimer();

                initTimerValues(true);
            }
            dismissLoadingProgressBar();
        }
    }

    /**
     * A preset id above 0 is resolved through the comfy home/away table for its image and name; 0
     * restores the generic preset icon and title.
     */
    private void setMaxPresetAssets() {
        /**
         * If an active preset id greater than 0 is found, its image and name are shown.
         * If the value is 0 i.e default state then the default preset assets are shown.
         */

        int activePresetId = entityDevice.entityDeviceMiniSplit.getActivePresetId();

        if (activePresetId > 0) {
            ThermostatBaseSettings.HomeAway fixPresets = ThermostatBaseSettings.getComfyHomeAway(activePresetId, false, false);
            binding.imgPreset.setImageResource(fixPresets.getResImg());
            binding.txtPreset.setText(AppUtils.getResourceIdentifierValue(_context, fixPresets.getName()));
        } else {
            binding.imgPreset.setImageResource(R.drawable.preset_sidemenu);
            binding.txtPreset.setText(getString(R.string.presets));
        }
    }

    /**
     * Static bridges used by the anonymous listeners in initVal to reach private methods through
     * the fragment instance.
     */
    static void callOpenVacation(MiniSplitControlFragment2 fragment) {
        fragment.openVacation();
    }

    static void callProceedBreezeAway(MiniSplitControlFragment2 fragment) {
        fragment.proceedBreezeAway();
    }

    static void callProceedEcoModeAction(MiniSplitControlFragment2 fragment) {
        fragment.proceedEcoModeAction();
    }

    /**
     * Card coloring convention shared by the card helpers: white when the feature is active and
     * ctrl_selected_white when it is not, applied to both icon and text.
     */
    private void setUpClean() {
        if (entityDevice.entityDeviceMiniSplit.getDevActiveClean() > 0) {
            binding.ctrlBottomSheet.imgSelfClean.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtSelfClean.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgSelfClean.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtSelfClean.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    private void setUpComfy(boolean displayComfy) {
        isComfyImgWillDisplay = displayComfy;
    }

    /**
     * A missing comfy rule also clears the display flag that initBottomSheetMenu passes to the
     * resolver, so the card disappears on the next render.
     */
    private void setUpComfyColors() {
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

    private void setUpComfyMax(boolean displayComfyMax) {
        isComfyMaxWillDisplay = displayComfyMax;
    }

    private void setUpCustomDry() {
        if (entityDevice.entityDeviceMiniSplit.getDevCustomDry() > 0) {
            binding.ctrlBottomSheet.imgCustomDry.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtCustomDry.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgCustomDry.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtCustomDry.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * Parses the stored rules JSON into rule lists, loads the freeze point template and syncs the
     * record's comfy flags, then picks which comfy and comfy max rules the cards control. Any
     * exception is printed and swallowed, leaving the previous selections in place.
     */
    private void setUpDeviceRules() {
        try {
            // Without a mini-split record, the rule state is left as it was.
            if (entityDevice.entityDeviceMiniSplit == null) return;
            deviceRulesListingModel = MyRulesManager.INSTANCE.generateDeviceRules(entityDevice.entityDeviceMiniSplit.getMyRules());
            fpRules = deviceRulesListingModel.getFpComfyTemplate();
            if (fpRules != null) {
                setUpFp();
            }

            MyRulesManager.INSTANCE.syncDeviceWithMyRules(entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMyRules());
            setUpComfy(true);

            // When both temperature and humidity comfy rules exist, the most recent of the
            // combined list is chosen; otherwise the enabled rule of the one non-empty list, or
            // its first entry.
            if (!deviceRulesListingModel.getComfyTemp().isEmpty() && !deviceRulesListingModel.getComfyHumidity().isEmpty()) {
                latestActivatedComfyRules = AppUtils.getLatestRuleModel(deviceRulesListingModel.getComfyAndHumidity());
            } else if (!deviceRulesListingModel.getComfyTemp().isEmpty()) {
                if (deviceRulesListingModel.getComfyTempEnabledRule() == null) {
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTemp().get(0);
                } else {
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTempEnabledRule();
                }
            } else if (!deviceRulesListingModel.getComfyHumidity().isEmpty()) {
                if (deviceRulesListingModel.getComfyHumidityEnabledRule() == null) {
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidity().get(0);
                } else {
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidityEnabledRule();
                }
            } else {
                // With no comfy rules, only the display flag is cleared; latestActivatedComfyRules
                // keeps its earlier value.
                setUpComfy(false);
            }

            if (!deviceRulesListingModel.getComfyMax().isEmpty()) {
                if (deviceRulesListingModel.getComfyMaxEnabledRule() == null) {
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMax().get(0);
                } else {
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMaxEnabledRule();
                }

                setUpComfyMax(true);
            } else setUpComfyMax(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpEcoMode() {
        if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() > 0) {
            binding.ctrlBottomSheet.imgEcoMode.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtEcoMode.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgEcoMode.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtEcoMode.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * The label and selected state come from the freeze point template when there is one, and
     * otherwise from the appliance's freeze point config and whether the current mode is freeze
     * point.
     */
    private void setUpFp() {
        boolean isFpSelected = false;
        String fpName = "";
        if (fpRules != null) {
            fpName = getString(R.string.control_str_fp);
            if (fpRules.getIsEnabled() == 1) isFpSelected = true;
        } else {
            ThermostatConfigParser.ThermostatConfigBuilder freezePoint = new ThermostatConfigParser.ThermostatConfigBuilder().
                    withConfigVal(entityAppliance.getFreezePointConfig());
            fpName = freezePoint.build().getFpModeName();
            isFpSelected = EnumDefaultSettingValue.Freeze_Point.getDefaultValue().equals(entityDevice.entityDeviceMiniSplit.getMode());
        }
        int color = ContextCompat.getColor(_context, isFpSelected ? R.color.white : R.color.ctrl_selected_white);
        binding.ctrlBottomSheet.txtFp.setText(fpName);
        binding.ctrlBottomSheet.txtFp.setTextColor(color);
        binding.ctrlBottomSheet.imgFp.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
    }

    /**
     * Room temperature and humidity rows follow DeviceFeatureSupport. The outdoor row appears only
     * when isBI11OnNewVersion is true and the reading is not 255.
     */
    private void setUpHumidityTemperature() {
        if (getActivity() == null) return;
        DeviceFeatureSupport acCtrlMiniSplitRules = DeviceFeatureSupport.INSTANCE;

        if (acCtrlMiniSplitRules.willDisplayRoomTemp(entityDevice)) {
            binding.tvRoomTempLayout.tvRoomTemp.setVisibility(View.VISIBLE);
            binding.tvRoomTempLayout.tvRoomTemp.setText(String.format("%s %s", getString(R.string.indoor),
                    AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()),
                            getString(R.string.temp_sign_degree))));
        } else {
            binding.tvRoomTempLayout.tvRoomTemp.setVisibility(View.GONE);
        }

        if (acCtrlMiniSplitRules.willDisplayRoomHumidity(entityDevice)) {
            binding.tvRoomTempLayout.grpHumidity.setVisibility(View.VISIBLE);
            binding.tvRoomTempLayout.tvHumidity.setText(AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomHumidity()), "%"));
        } else {
            binding.tvRoomTempLayout.grpHumidity.setVisibility(View.GONE);
        }

        if (isBI11OnNewVersion && entityDevice.deviceBasicInfo.getOutDoorTemp() != 255) {
            binding.tvRoomTempLayout.grpOutdoor.setVisibility(View.VISIBLE);
            binding.tvRoomTempLayout.tvOutdoorTemp.setText(String.format("%s %s", _context.getResources().getString(R.string.outdoor),
                    AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getOutDoorTemp()),
                            getString(R.string.temp_sign_degree))));
        } else {
            binding.tvRoomTempLayout.grpOutdoor.setVisibility(View.GONE);
        }
    }

    /**
     * Only appliances with a screen and a light feature are colored. A single "on/off" light
     * command is shown white at all times, while other configs are white unless the record's light
     * is "off".
     */
    private void setUpLight() {
        if (entityAppliance.getIsDisplayLight() == 1 && entityAppliance.getIsScreenLess() == 0) {
            if (entityAppliance.getDisplayLight().equalsIgnoreCase("on/off")) {
                binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off")) {
                    binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
                } else {
                    binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.white));
                }
            }
        }
    }

    /**
     * The power flag is set first because initBottomSheetMenu and togglePower both read it.
     */
    private void setUpPowerValues() {
        actionController.isOn = entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on");
        initBottomSheetMenu();
        togglePower();
    }

    /**
     * Expands a "min:max" range into every whole number in between. For example "16:30" gives the
     * 15 strings "16" to "30".
     */
    private String[] setUpScreenLessTempRange() {
        String value = entityAppliance.getApplianceTemp();
        List<String> tempList = new ArrayList<>();
        String[] tempArray = AppUtils.splitConversion(value, ":");
        for (int i = AppUtils.convertStringToInt(tempArray[0]); i <= AppUtils.convertStringToInt(tempArray[1]); i++) {
            tempList.add(i + "");
        }

        String[] stringArray = new String[tempList.size()];
        for (int i = 0; i < tempList.size(); i++) {
            stringArray[i] = tempList.get(i);
        }
        return stringArray;
    }

    /**
     * Center text in freeze point mode and with turbo on is taken from the appliance config's
     * display value for the set point; in other cases it is the number with a degree sign.
     */
    private void setUpSliderTemp(boolean isDegreeVisible, int temp) {
        if (getActivity() == null) return;

        if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            ThermostatConfigParser.ThermostatConfigBuilder freezePointConfig = new ThermostatConfigParser.ThermostatConfigBuilder().
                    withConfigVal(entityAppliance.getFreezePointConfig());
            updateCenterPowerText(freezePointConfig.build().getFpDisplayTemp(AppUtils.mergeTwoStringsWithEmpty(temp + "", _context.getResources().getString(R.string.temp_sign_degree))));
        } else {
            if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                ThermostatConfigParser.ThermostatConfigBuilder turboPointConfig = new ThermostatConfigParser.ThermostatConfigBuilder().
                        withConfigVal(entityAppliance.getTurboConfig());
                updateCenterPowerText(turboPointConfig.build().getTurboDisplayTempVal(AppUtils.mergeTwoStringsWithEmpty(temp + "", _context.getResources().getString(R.string.temp_sign_degree))));
            } else {
                String getTemp = AppUtils.mergeTwoStringsWithEmpty(temp + "", getString(R.string.temp_sign_degree));
                updateCenterPowerText(getTemp);
            }
        }
    }

    /**
     * The timer card is colored only when DeviceFeatureSupport shows the feature, and it is white
     * while a timer is applied.
     */
    private void setUpTimer() {
        if (DeviceFeatureSupport.INSTANCE.isTimerFeatureWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    /**
     * The turbo label comes from the config's turbo name, lower-cased and looked up as a string
     * resource.
     */
    private void setUpTurbo() {
        if (entityAppliance.getIsTurboDisplay() == 1) {
            ThermostatConfigParser.ThermostatConfigBuilder turboPointConfig = new ThermostatConfigParser.ThermostatConfigBuilder().
                    withConfigVal(entityAppliance.getTurboConfig());
            String turboText = turboPointConfig.build().getTurboName().toLowerCase(Locale.getDefault());
            binding.ctrlBottomSheet.txtTurbo.setText(AppUtils.getResourceIdentifierValue(_context, AppUtils.capFirstCharacter(turboText)));
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    /**
     * Posts the blur to the next loop turn so the layout exists. The overlay's visibility check
     * means repeated calls blur and show it only once until Blurry.delete removes it.
     */
    private void setupBlurView() {
        if (getActivity() == null) return;

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && MiniSplitControlFragment2.this.entityDevice.entityDeviceMiniSplit != null) {
                    if (MiniSplitControlFragment2.this.binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.GONE) {
                        Blurry.with(getActivity()).
                                radius(8).
                                sampling(2).
                                async().
                                onto(MiniSplitControlFragment2.this.binding.acConstraintLayout);

                        MiniSplitControlFragment2.this.binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void setupCardBreezeAway() {
        if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() > 0) {
            binding.ctrlBottomSheet.imgBreezAway.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtBreezAway.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgBreezAway.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtBreezAway.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    private void setupFollowMe() {
        if (entityAppliance.getIsFollowMeDisplay() == 1 && DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    /**
     * CONFIRM_MSG alert whose continue button reloads the last stored action detail through
     * syncOldState, discarding the local edit that could not be sent.
     */
    private void showDialog(int tryId, String heading, String msg, boolean isShowEverTime) {
        showAlertWithMsgUsingContinueBtn(heading, msg, _context.getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
            @Override
            public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... code) {

            }

            @Override
            public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... code) {
                if (action == EnumAppAlertAction.CONFIRM_MSG) {
                    syncOldState();
                }
            }

            @Override
            public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... code) {

            }
        });
    }
    /**
     * Protocol 2 units with isBI11OnNewVersion get the percentage sheet instead of a list. Other
     * units get one row per fan value from FanSpeedFilter, typed 3, numbered by position and with
     * the current speed marked old and selected.
     */
    private void showFanSpeedList(Context context, String value, ApplianceRulesController entityDevice, EnumComfyType selectionType) {
        if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            openFanSpeedBottomSheet();
            return;
        }

        String fanSpeed = entityDevice.entityDeviceMiniSplit.getFanSpeed();
        if (value == null || value.isEmpty()) {
            return;
        }
        List<RuleItem> mItemList = new ArrayList<>();
        int itemIndex = 0;
        List<String> fanData = FanSpeedFilter.INSTANCE.getFanValuesAccordingToDevice(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110(), value);
        for (String fans : fanData) {
            RuleItem rulesModel = new RuleItem();
            rulesModel.setOriginalValue(fans);
            rulesModel.setDisplayValue(AppUtils.getResourceIdentifierValue(context, fans));
            rulesModel.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(context, fans));

            if (fanSpeed != null && !fanSpeed.trim().isEmpty()) {
                rulesModel.setOld(fanSpeed.equals(fans));
                rulesModel.setSelected(rulesModel.isOld());
            }
            rulesModel.setType(3);
            rulesModel.setId(itemIndex);
            mItemList.add(rulesModel);
            itemIndex++;
        }
        showRcvItemsList(mItemList, fanSpeed, selectionType);
    }

    private void showFpAndTurboDialog(String msg) {
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), msg, _context.getString(R.string.str_ok));
    }

    /**
     * One row per mode in the colon-separated config, typed 0, with its id looked up by name in
     * ThermostatBaseSettings.Modes. A mode missing there keeps RuleItem's default id.
     */
    private void showModeList(Context context, String value, String oldValue, EnumComfyType selectionType) {
        if (value == null || value.isEmpty())
            return;
        List<RuleItem> mItemList = new ArrayList<>();
        for (String modes : AppUtils.splitConversion(value, ":")) {
            RuleItem rulesModel = new RuleItem();
            rulesModel.setOriginalValue(modes);
            rulesModel.setDisplayValue(AppUtils.getResourceIdentifierValue(context, modes));
            rulesModel.setImageResource(AppUtils.getModeScheduleResourceViaValue(context, modes));

            if (oldValue != null && !oldValue.trim().isEmpty()) {
                rulesModel.setOld(oldValue.equals(modes));
                rulesModel.setSelected(rulesModel.isOld());
            }
            for (int i = 0; i < ThermostatBaseSettings.Modes.values().length; i++) {
                if (rulesModel.getOriginalValue().equals(ThermostatBaseSettings.Modes.values()[i].getName())) {
                    rulesModel.setId(ThermostatBaseSettings.Modes.values()[i].getId());
                    break;
                }
            }
            rulesModel.setType(0);
            mItemList.add(rulesModel);
        }
        showRcvItemsList(mItemList, oldValue, selectionType);
    }

    /**
     * Continue reaches dismissWithOkButton as ACTIVE_CLEAN_WARNING, which starts self-clean
     * through proceedSelfCleanAction(1).
     */
    private void showSelfCleanWarning() {
        showConfirmationDialogWithTwoButton(_context, getString(R.string.active_cleaning),
                getString(R.string.self_clean_warning), getString(R.string.continu), getString(R.string.str_cancel), EnumAppAlertAction.ACTIVE_CLEAN_WARNING, this);
    }

    /**
     * Without an appliance, nothing is shown, because the sheet needs it to lay out the lists.
     */
    private void showSwingBottomSheet(List<RuleItem> mItemListVertical, List<RuleItem> mItemListHorizontal) {
        if (entityAppliance == null) return;
        SwingBottomSheet swingBottomSheet = new SwingBottomSheet(mItemListVertical, mItemListHorizontal, entityAppliance, acBottomSheetEnumSetting, this);
        swingBottomSheet.show(getChildFragmentManager(), "swingBottomSheet");
    }

    /**
     * Rows are typed 10 for horizontal and 2 for vertical swing, and ids count only the rows kept.
     * For example "auto:pos1:pos2:pos3" with eco on and breeze away off yields pos1 as id 0 and
     * pos3 as id 1.
     */
    private void showSwingList(Context context, String value, String oldValue, EnumComfyType selectionType, boolean isHorizontalSwing) {
        if (value == null || value.isEmpty()) {
            return;
        }
        List<RuleItem> mItemList = new ArrayList<>();
        String[] swingArray = AppUtils.splitConversion(value, ":");
        int itemIndex = 0;
        for (String swings : swingArray) {
            // In eco mode without breeze-away, auto and pos2 swing positions are not offered
            if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() == 1 && entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 0 &&
                    (swings.contains("auto") || swings.contains("pos2"))) {
                continue;
            }
            RuleItem rulesModel = new RuleItem();
            rulesModel.setOriginalValue(swings);
            rulesModel.setDisplayValue(AppUtils.getResourceIdentifierValue(context, swings));
            rulesModel.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, swings));

            if (oldValue != null && !oldValue.trim().isEmpty()) {
                rulesModel.setOld(oldValue.equals(swings));
                rulesModel.setSelected(rulesModel.isOld());
            }
            rulesModel.setType(isHorizontalSwing ? 10 : 2);
            rulesModel.setId(itemIndex);
            mItemList.add(rulesModel);
            itemIndex++;
        }
        showRcvItemsList(mItemList, oldValue, selectionType);
    }

    /**
     * Restores the last stored action detail from the DAO and asks the hosting activity, cast to
     * AppBaseProvider, to refresh the view model and home list.
     */
    private void syncOldState() {
        MiniSplitActionDetail kt = deviceRepository.getDeviceDao().fetchOldActionDetail(entityDevice.deviceBasicInfo.getMacAddress());
        entityDevice.entityDeviceMiniSplit.setMiniSplitActionDetail(kt);
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
    }


    /**
     * Sets the power card's label (which the card's click handler reads back), enables or dims the
     * controls, and recolors the timer card. French and Spanish use a smaller center text when the
     * unit is off, presumably for the longer "off" word; the exact text sizes come from dimension
     * resources.
     */
    private void togglePower() {
        if (actionController.isOn) {
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_off_ac));
            needToDisableControlWithPowerStatus(false);

            if (_context != null) {
                if (LocaleUtils.getLanguage(_context).equals("fr") || LocaleUtils.getLanguage(_context).equals("es")) {
                    float scalePxTemp = getResources().getDimension(R.dimen._50sdp);
                    binding.tvRoomTempLayout.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, scalePxTemp);
                }
            }
        } else {
            needToDisableControlWithPowerStatus(true);
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_on_ac));

            if (_context != null) {
                if (LocaleUtils.getLanguage(_context).equals("fr") || LocaleUtils.getLanguage(_context).equals("es")) {
                    float scalePxTemp = getResources().getDimension(R.dimen._25sdp);
                    binding.tvRoomTempLayout.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, scalePxTemp);
                }
            }
        }
        setUpTimer();
    }

    /**
     * Device deliveries may arrive off the main thread, so the redraw is posted to the UI thread
     * and skipped when there is no activity.
     */
    private void udpateDeviceUiWithThread() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::setUpGuiMainScreen);
        }
    }

    /**
     * For protocol 2 units that are on, reads the appliance rule for the current mode and enables
     * swing when the second colon-separated part is "default". For example "x:default" sets slot 1
     * to 1 and "x:vanish" sets it to 0.
     */
    private void uiApplyOnSwing() {
        if (entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2 && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            if (applianceRepository != null && applianceRepository.getApplianceRulesDao() != null) {
                String dynamicRulesStr = applianceRepository.getApplianceRulesDao().getUiRuleOfMode(entityDevice.entityDeviceMiniSplit.getApplianceId(), entityDevice.entityDeviceMiniSplit.getMode());
                if (dynamicRulesStr != null) {
                    if (!dynamicRulesStr.trim().isEmpty()) {
                        String[] parts = dynamicRulesStr.split(":");
                        if (parts.length > 1) {
                            //Swing
                            actionController.uIRulesVisibility[1] = parts[1].equals("default") ? 1 : 0;
                            guiWithDynamic(EnumRulesTypes.SWING);
                        }
                    }
                }
            }
        }
    }

    /**
     * All in one method to handle temp text on center of the circle
     *
     * @param input parameter that will be set to center of circle
     */
    private void updateCenterPowerText(final String input) {
        // When the unit is off, the center always shows the off string, whatever input was passed.
        if (getActivity() == null)
            return;

        if (entityDevice.entityDeviceMiniSplit.getPower().equals("on"))
            binding.tvRoomTempLayout.tvTemp.setText(input);
        else
            binding.tvRoomTempLayout.tvTemp.setText(getString(R.string.off));
    }


    /**
     * Rebuilds the rule lists from the record's stored rules and recolors the comfy cards; the
     * argument does not change what it does.
     */
    private void updateComfyRules(int ruleType) {
        setUpDeviceRules();
        setUpComfyColors();
    }


    /**
     * Colors the comfy max card from the rule's own enabled flag, which doProceedComfyAction and
     * disableComfyMaxIfHave change locally before the device answers.
     */
    private void updateComfyUiState() {
        if (latestActivatedComfyMax == null) return;

        if (latestActivatedComfyMax.getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }


    /**
     * On appliances with a screen, the label and icon show the named speed, or the turbo config's
     * display value while turbo is on. On screenless appliances, only configs with named speeds
     * update the card; "fanspeed" and "inc:dec" leave it as it is.
     */
    private void updateFanUI() {
        if (entityAppliance == null) return;
        if (entityAppliance.getIsScreenLess() == 0) {
            if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {

                ThermostatConfigParser builder = new ThermostatConfigParser.ThermostatConfigBuilder()
                        .withConfigVal(entityAppliance.getTurboConfig())
                        .build();
                String fanSpeedStr = builder.getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                binding.txtFanSpeed.setText(getResourceIdentifierValue(_context, fanSpeedStr));
                binding.imgFanSpeed.setImageResource(getFanSpeedScheduleResourceViaValue(_context, fanSpeedStr));
            } else {
                binding.txtFanSpeed.setText(getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                binding.imgFanSpeed.setImageResource(getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
            }
        } else {
            if (!entityAppliance.getFan().trim().isEmpty()) {
                if (!entityAppliance.getFan().trim().equalsIgnoreCase("fanspeed")) {
                    if (!entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {
                        binding.imgFanSpeed.setImageResource(getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                        if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                            ThermostatConfigParser builder = new ThermostatConfigParser.ThermostatConfigBuilder()
                                    .withConfigVal(entityAppliance.getTurboConfig())
                                    .build();
                            String fanSpeedStr = builder.getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                            binding.txtFanSpeed.setText(getResourceIdentifierValue(_context, fanSpeedStr));
                        } else {
                            binding.txtFanSpeed.setText(getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                            binding.imgFanSpeed.setImageResource(getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                        }
                    }
                }
            }
        }
    }


    /**
     * Maps the combined "on/off" light value to "on" and null to "off", and passes any other value
     * through.
     */
    private String updateLight(String dev) {
        if (dev == null) return "off";
        return dev.equalsIgnoreCase("on/off") ? "on" : dev;
    }


    /**
     * In freeze point mode, shows the mode saved before freeze point, so the card never reads
     * "freeze point".
     */
    private void updateModeValues() {
        if (entityDevice.entityDeviceMiniSplit == null) return;
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.txtMode.setText(getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
            binding.imgMode.setImageResource(getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
        } else {
            binding.txtMode.setText(getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
            binding.imgMode.setImageResource(getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        }
    }

    /**
     * The icon follows the rule type, and the color follows the rule's enabled flag.
     */
    private void updateRuleImageWithColor() {
        if (latestActivatedComfyRules == null) return;

        binding.ctrlBottomSheet.imgComfy.setImageResource(AppUtils.getComfyImageResource(latestActivatedComfyRules.getRuleType()));

        if (latestActivatedComfyRules != null && latestActivatedComfyRules.getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }


    /**
     * Reset seekbar state with some animation/transition
     */
    private void updateSliderCurPos() {
        // Reloads the set point list for the current mode first, because mode and freeze point
        // changes switch ranges.
        listOfTemp = activeTempRangeViaMode();

        // Both branches end with the threshold at 0: a non-negative value is set to 0, and a
        // negative value plus its absolute value is 0.
        if (minTempSliderAdditionFactorThreshHold >= 0) {
            minTempSliderAdditionFactorThreshHold = 0;
        } else {
            minTempSliderAdditionFactorThreshHold = minTempSliderAdditionFactorThreshHold + Math.abs(minTempSliderAdditionFactorThreshHold);
        }

        // With a step above 1, the temperature is moved up by one to match the parity of the range
        // start. For example, a range starting at 16 with step 2 turns 23 into 24.
        if (listOfTemp.get(0) % 2 == 0 && entityAppliance.getTempIncrement() > 1) {
            // range starts at an even value
            if (entityDevice.entityDeviceMiniSplit.getTemp() % 2 != 0) {
                //odd value
                int newTemp = entityDevice.entityDeviceMiniSplit.getTemp() + 1;
                entityDevice.entityDeviceMiniSplit.setTemp(newTemp);
            }
        } else {
            if (listOfTemp.get(0) % 2 != 0 && entityAppliance.getTempIncrement() > 1) {
                // range starts at an odd value
                if (entityDevice.entityDeviceMiniSplit.getTemp() % 2 == 0) {
                    //even value
                    int newTemp = entityDevice.entityDeviceMiniSplit.getTemp() + 1;
                    entityDevice.entityDeviceMiniSplit.setTemp(newTemp);
                }
            }
        }

        // Each set point takes 10 progress units. A 15-entry list gives a maximum of 140, and
        // temperature 24 in a list starting at 16 with step 1 sits at index 8, progress 80.
        maxTempSliderThreshHold = (listOfTemp.size() - 1) * 10;
        sliderCurrentPosition = findNearestIndex(entityDevice.entityDeviceMiniSplit.getTemp()) * 10;
        binding.seekArc.setMax(maxTempSliderThreshHold);

        // With a range applied, the arc limits dragging to the range's center point indices,
        // scaled by 10 like the progress.
        if (miniSplitTempRangeDataModel.getRangeApplied()) {
            binding.seekArc.setRangeLimit(true, miniSplitTempRangeDataModel.getMinRangeCenterPointIndex() * 10, miniSplitTempRangeDataModel.getMaxRangeCenterPointIndex() * 10, miniSplitTempRangeDataModel.getMinRangeCenterPointIndex(), miniSplitTempRangeDataModel.getMaxRangeCenterPointIndex(), 1, 0, entityAppliance.getIsScreenLess() == 1);
        } else {
            binding.seekArc.setRangeLimit(false, 0, 0, 0, 0, 0, 0, entityAppliance.getIsScreenLess() == 1);
        }


        // Animates from the arc's current progress to the new position over one second instead of
        // jumping.
        SeekArcAnimation anim = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        anim.setDuration(1000);
        binding.seekArc.startAnimation(anim);
    }


    /**
     * Hides the swing card when the record has no swing value. Appliances with both swing
     * directions show a generic label. Screenless appliances whose config is "swing" or "inc:dec"
     * keep their static card.
     */
    private void updateSwingUI() {
        if (entityAppliance == null) return;

        if (entityAppliance.getIsScreenLess() == 0) {
            if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                binding.rltSwingContainer.setVisibility(View.GONE);
                return;
            }

            if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                binding.rltSwingContainer.setVisibility(View.GONE);
                return;
            }

            if (entityAppliance.isBothSwingSupported(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                binding.txtSwing.setText(getString(R.string.control_str_swing));
                binding.imgSwing.setImageResource(R.drawable.swing_ac_arrow);
            } else {
                binding.txtSwing.setText(getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
                binding.imgSwing.setImageResource(getSwingScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
            }

        } else {
            if (!entityAppliance.getApplianceSwing().equals("swing") && !entityAppliance.getApplianceSwing().equals("inc:dec")) {
                if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                    return;
                }

                if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                    return;
                }

                binding.txtSwing.setText(getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
                binding.imgSwing.setImageResource(getSwingScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
            }
        }
    }

    /**
     * Fades the list in while its animation starts, then fades in the dimmed background behind it.
     */
    private void visibleOverlayLayout() {
        binding.rcvListing.setAlpha(0.0f);
        binding.rcvListing.animate().alpha(1.0f).rotationXBy(.5F).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.bgContainer.setAlpha(0.0f);
                binding.rcvListing.setVisibility(View.VISIBLE);
                binding.bgContainer.setVisibility(View.VISIBLE);
                binding.bgContainer.animate().alpha(1.0f).setDuration(300);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Sends the current comfy rule to the device. For SMART_BREEZ_MAX units, the rule's stored
     * string is first rebuilt from a deep copy carrying the new comfy flag, so the live record
     * stays unchanged until the device confirms. The MQTT text returns through
     * onMyRuleMqttStringReady.
     */
    @Override
    public void actionWithComfy(int actionTypeNavigateTo, int currentPos) {
        if (comfyModal != null) {
            if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
                if (comfyModal.getRuleType() == TYPE_COMFY) {
                    MiniSplitActionDetail tempCopy = entityDevice.entityDeviceMiniSplit.getDeepCopy();
                    // Comfy temperature stores the template id when enabled and 0 otherwise;
                    // humidity stores 1 or 0.
                    tempCopy.setComfyTempEnabled(comfyModal.getIsEnabled() == 1 ? comfyModal.getTemplateId() : 0);
                    MyRulesManager.INSTANCE.updateComfyStr(comfyModal, tempCopy);
                } else if (comfyModal.getRuleType() == TYPE_COMFY_HUMIDITY) {
                    MiniSplitActionDetail tempCopy = entityDevice.entityDeviceMiniSplit.getDeepCopy();
                    tempCopy.setComfyHumidityEnabled(comfyModal.getIsEnabled() == 1 ? 1 : 0);
                    MyRulesManager.INSTANCE.updateComfyStr(comfyModal, tempCopy);
                }
            }

            miniSplitDeviceRulesHelper.generateMqttMsgFromAppToDevice(comfyModal, entityDevice, enumAddDeviceType, AppController.getInstance().getMobileDevId(), this);
        }
    }

    /**
     * With vacation schedules supported, an applied schedule blurs the screen and shows the
     * overlay in the mode's colors; otherwise an open overlay is removed. Unsupported devices
     * always hide the overlay.
     */
    @Override
    public void checkIsVocationScheduleIsWorking() {
        if (CieloMiniSplitProductsUtils.INSTANCE.isVacationScheduleWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                binding.vocationDisableScreen.rltVocationSchedule.invalidate();
                setupBlurView();
                binding.vocationDisableScreen.viewLocationBg.setBackgroundResource(getBgVocation(entityDevice.entityDeviceMiniSplit.getMode()));
                binding.vocationDisableScreen.txtVacationFooter.setText(Html.fromHtml(getResources().getString(R.string.dev_schedule_start_end_diff_dt_msg_footer)));
            } else {
                if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                    Blurry.delete(binding.acConstraintLayout);
                    binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
                }
            }
        } else {
            binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
        }
    }

    /**
     * Re-enables the power card, which openRcvWithOverlay disabled, and closes the shared bottom
     * sheet if one is attached.
     */
    @Override
    public void closeBgOverlay() {
        binding.cardPowerOff.setEnabled(true);
        AcBottomSheet bottomSheet = (AcBottomSheet) getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (bottomSheet != null && bottomSheet.isAdded()) {
            bottomSheet.dismissAllowingStateLoss();
        }
    }

    /**
     * Stops the countdown, slides the timer panel out and hides it when the animation ends. It
     * does not clear willDisableBehindActions; the close button does that.
     */
    @Override
    public void closeTimerScreen() {
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        Animation animSlideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_down);
        binding.timerView.rltTimerScreen.startAnimation(animSlideUp);
        animSlideUp.setAnimationListener(new Animation.AnimationListener() {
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

    /**
     * Passes the denied permissions on so the base class can check whether any were permanently
     * denied.
     */
    @Override
    public void continueNextPermissionDenied(List<PermissionDeniedResponse> deniedPermissionResponses) {
        checkIfPermissionPermanentlyDenied(requireContext(), deniedPermissionResponses, this);
    }

    @Override
    public void continueProcessPermissionGranted() {

    }

    /**
     * Deletes the device timer in the cloud. A stale timer flagged by startDevTimerWithSettings is
     * deleted only when the stored record has an enabled flag and a schedule id. forceUpdateLatest
     * deletes without those checks. The reply arrives in onSuccessRetrofit under request code 5.
     */
    @Override
    public void deleteTimerRequest(boolean forceUpdateLatest) {
        if (willDeleteOldTimerData) {
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(IS_TIMER_ENABLED.getDevTimerIndex(), EMPTY_VALUES).equals(EMPTY_VALUES))
                return;
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(TIMER_SCHEDULE_ID.getDevTimerIndex(), EMPTY_VALUES).equals(EMPTY_VALUES))
                return;
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(TIMER_SCHEDULE_ID.getDevTimerIndex(), EMPTY_VALUES).equals(EMPTY_VALUES))
                return;
        }
        // Nothing is sent when neither the stale flag nor the force flag is set; showTimerScreen
        // passes false, so opening the screen deletes only a timer already found to be expired.
        if (willDeleteOldTimerData || forceUpdateLatest) {
            ReqDeleteSchedule request = new ReqDeleteSchedule();
            request.setScheduleId(entityDevice.deviceBasicInfo.getTimerValViaIndex(TIMER_SCHEDULE_ID.getDevTimerIndex(), EMPTY_VALUES));
            request.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            request.setLastUpdatedAt(convertStringToLong(entityDevice.deviceBasicInfo.getTimerValViaIndex(TIMER_CREATED_AT.getDevTimerIndex(), "0")));
            AppUtils.logMsg("TAG_BLE_FAILED", new Gson().toJson(request));

            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.deleteDeviceTimer(request, 5);
        }
    }

    /**
     * Declining to leave eco mode redraws the screen, so the arc snaps back to the temperature
     * still stored in the record.
     */
    @Override
    public <T> void dismissWithCancelButton(T objCancel, EnumAppAlertAction alertBoxType, String... extraData) {


        if (alertBoxType == EnumAppAlertAction.DISABLE_ECO_MODE_ON_TEMP_CHANGE) {
            setUpGuiMainScreen();
        }
    }

    /**
     * The "active clean in progress" alert leaves this screen when continued.
     */
    @Override
    public <T> void dismissWithContinueButton(T type, EnumAppAlertAction objAppAlertType, String... extraData) {
        if (objAppAlertType == EnumAppAlertAction.ACTIVE_CLEAN_IMPORTANT) {
            if (getActivity() != null)
                requireActivity().onBackPressed();
        }
    }

    /**
     * Handles the positive answer of every confirmation dialog this fragment opened, keyed by the
     * action enum passed when the dialog was shown.
     */
    @Override
    public <T> void dismissWithOkButton(T objModel, EnumAppAlertAction alertBoxType, String... extraData) {

        if (alertBoxType == EnumAppAlertAction.TIMER_CONFIRMATION_MSG) {
            if (isWifiConnected()) {
                // The user chose to stop a running timer, so the stale-timer checks are skipped
                // and the delete is forced.
                willDeleteOldTimerData = false;
                deleteTimerRequest(true);
            } else {
                showDialog(1);
            }
        } else if (alertBoxType == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen();
        } else if (alertBoxType == EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP) {
            doComfyMaxAction(false);
        } else if (alertBoxType == EnumAppAlertAction.COMFY_MAX_ALLOWED) {
            doComfyMaxAction(false);
        } else if (alertBoxType == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            doComfyAction(false);
        } else if (alertBoxType == EnumAppAlertAction.COMFY_FP_ALLOWED) {
            // Enables the freeze point template that was waiting for confirmation and starts the
            // lower/upper string chain.
            fpRules.setIsEnabled(1);
            doProceedComfyAction(6);
        } else if (alertBoxType == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP) {
            doComfyAction(false);
        } else if (alertBoxType == EnumAppAlertAction.DISABLE_ECO_MODE_ON_TEMP_CHANGE) {
            // Eco is dropped locally and the arc's pending value becomes the new temperature, then
            // sent as a temperature action.
            disableEcoMode();
            entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);
            actionWithDynamic(ACTION_TEMP, false, false);
        } else if (alertBoxType == EnumAppAlertAction.ACTIVE_CLEAN_WARNING) {
            proceedSelfCleanAction(1);
        } else if (alertBoxType == EnumAppAlertAction.ACTION_FAILED) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }

        else if (alertBoxType == EnumAppAlertAction.CONFIRMATION_OF_TURBO) {
            // Confirming turbo clears eco and breeze away locally before toggling turbo.
            entityDevice.entityDeviceMiniSplit.setDevEcoMode(0);
            entityDevice.entityDeviceMiniSplit.setDevBreezAway(0);
            goToTurbo();

        } else if (alertBoxType == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_BREEZE_AWAY || alertBoxType == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_ECO_MODE) {
            // Turbo is turned off first, then the feature that was waiting for confirmation is
            // toggled.
            entityDevice.entityDeviceMiniSplit.setTurbo("off");
            setUpTurbo();
            if (alertBoxType == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_TURBO_BEFORE_ECO_MODE) {
                goToEcoMode();
            } else {
                goToBreezeAway();
            }
        } else if (alertBoxType == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_CUSTOM_DRY_BEFORE_BREEZE_AWAY) {
            entityDevice.entityDeviceMiniSplit.setDevCustomDry(0);
            setUpCustomDry();
            goToBreezeAway();
        } else if (alertBoxType == EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_BREEZE_AWAY_BEFORE_CUSTOM_DRY) {
            // The payload is "flag:hours" as built in onCustomDrySelectionListener. For example
            // "1:4" gives flag 1 and 4, passed as proceedCustomDryAction(4, 1), so the percentage
            // is 4 and the flag 1.
            String splitTemp[] = ((String) objModel).split(":");
            int tempValue = Integer.parseInt(splitTemp[0]);
            int fanSpeed = Integer.parseInt(splitTemp[1]);
            entityDevice.entityDeviceMiniSplit.setDevBreezAway(0);
            setupCardBreezeAway();
            proceedCustomDryAction(fanSpeed, tempValue);
        }

    }

    /**
     * Toggles the display light on units that are on. A two-value feature such as "on/off" is
     * split, and an "off" light goes to the first value and any other value to the second. A
     * single-value feature always sends that value.
     */
    @Override
    public void doActionLight() {
        if (!isVocationModeAvailable && !willDisableBehindActions && !entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            if (isWifiConnected()) {

                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                enumActionType = EnumAcActionPerformed.LIGHT;

                // Colon-separated values are preferred; otherwise the value is split on "/".
                String splitedText[] = getLightFeature(entityAppliance.getDisplayLight());
                if (splitedText.length > 1) {
                    actionController.ligtMode = Arrays.asList(splitedText);
                    if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off"))
                        entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(0));
                    else
                        entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(1));

                } else {
                    entityDevice.entityDeviceMiniSplit.setLight(entityAppliance.getDisplayLight());
                }

                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                }

                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                }

                setUpLight();
                generateAcString();
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. Check if the device is online.
     */
    @Override
    public void doActionWithFanSpeed(RuleItem actions) {
        // Unlike the inc/dec handlers, no vacation or overlay guard is applied here; the row goes
        // straight to processToFanSpeedAction after the network checks.
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
                return;
            }

            processToFanSpeedAction(actions, false);
        } else
            showNetworkError(_context);
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. check if user has allowed Action or not.
     */
    @Override
    public void doActionWithFanSpeedDec() {
        // Screenless fan buttons store the command word "dec" in the fan field; the string
        // generator receives that word instead of a speed.
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                entityDevice.entityDeviceMiniSplit.setFanSpeed("dec");
                actionWithIncDec(ACTION_FAN_SPEED);
            } else
                showNetworkError(_context);
        }
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. check if user has allowed Action or not.
     */
    @Override
    public void doActionWithFanSpeedInc() {
        // Stores the command word "inc" in the fan field.
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                actionWithIncDec(ACTION_FAN_SPEED);
            } else
                showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedSingle() {
        // Single-button fan stores the command word "fanspeed".
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                actionWithIncDec(ACTION_FAN_SPEED);
            } else
                showNetworkError(_context);
        }
    }

    /**
     * Applies a max preset. action is the appliance's screenless flag, so screenless units (1)
     * only switch power by the preset's mode. Other units handle "smart mode" by choosing cool or
     * heat values from the current mode, "on"/"off" as power, and any other preset mode by setting
     * it with the preset's cool values. A preset id not in the list does nothing.
     */
    public void doActionWithMaxPreset(int action, int value, ActionControllerV2 actionController) {

        ResBreezMaxPreset breezMaxPresetDetail = ThermostatMessageParser.INSTANCE.getSelectedPresetFromList(entityDevice.entityDeviceMiniSplit.getResBreezMaxList(), value);

        if (breezMaxPresetDetail == null) {
            return;
        }

        // Power and mode before the preset are kept so follow me can be dropped only when one of
        // them changes.
        String beforePower = entityDevice.entityDeviceMiniSplit.getPower();
        String beforeMode = entityDevice.entityDeviceMiniSplit.getMode();

        entityDevice.entityDeviceMiniSplit.setTurbo("off");
        String mode = breezMaxPresetDetail.getMode();
        entityDevice.entityDeviceMiniSplit.setActivePresetId(value);

        if (action == 1) {
            enumActionType = EnumAcActionPerformed.POWER;

            if (mode.equals("off")) {
                doPowerOffAction(true, entityDevice.entityDeviceMiniSplit.getPower());
            } else {
                doPowerOnAction();
            }

        } else {


            // Smart mode turns the unit on if needed (then sent as POWER), otherwise it is sent as
            // a MODE change.
            if (mode.equals("smart mode")) {

                if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                    enumActionType = EnumAcActionPerformed.POWER;
                    entityDevice.entityDeviceMiniSplit.setPower("on");
                } else {
                    enumActionType = EnumAcActionPerformed.MODE;
                }

                // find appropriate mode based on the current ac mode
                if (entityDevice.entityDeviceMiniSplit.getMode().equals("fan")) {

                    if (actionController.uIRulesVisibility[0] == 0 || actionController.uIRulesVisibility[2] == 0) {
                        entityDevice.entityDeviceMiniSplit.setMode("cool");
                    }

                    entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getCoolTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getCoolFanSpeed());

                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("dry")) {

                    if (actionController.uIRulesVisibility[0] == 0 || actionController.uIRulesVisibility[2] == 0) {
                        entityDevice.entityDeviceMiniSplit.setMode("cool");
                    }

                    entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getCoolTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getCoolFanSpeed());

                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("auto")) {
                    //find diff from room temp and select the nearest preset
                    int coolTempDiffPositive = breezMaxPresetDetail.getCoolTemp() - entityDevice.deviceBasicInfo.getRoomTemp();
                    int heatTempDiffPositive = breezMaxPresetDetail.getHeatTemp() - entityDevice.deviceBasicInfo.getRoomTemp();

                    if (entityDevice.deviceBasicInfo.getRoomTemp() >= breezMaxPresetDetail.getCoolTemp()) {
                        coolTempDiffPositive = entityDevice.deviceBasicInfo.getRoomTemp() - breezMaxPresetDetail.getCoolTemp();
                    }

                    if (entityDevice.deviceBasicInfo.getRoomTemp() >= breezMaxPresetDetail.getHeatTemp()) {
                        heatTempDiffPositive = entityDevice.deviceBasicInfo.getRoomTemp() - breezMaxPresetDetail.getHeatTemp();
                    }

                    // When temperature and fan are both usable, auto stays and only values change;
                    // otherwise the mode itself switches to cool or heat.
                    if (actionController.uIRulesVisibility[0] != 0 && actionController.uIRulesVisibility[2] != 0) {
                        if (coolTempDiffPositive <= heatTempDiffPositive) {
                            entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getCoolTemp());
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getCoolFanSpeed());
                        } else {
                            entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getHeatTemp());
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getHeatFanSpeed());
                        }
                    } else {
                        if (coolTempDiffPositive <= heatTempDiffPositive) {
                            entityDevice.entityDeviceMiniSplit.setMode("cool");
                            entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getCoolTemp());
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getCoolFanSpeed());
                        } else {
                            entityDevice.entityDeviceMiniSplit.setMode("heat");
                            entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getHeatTemp());
                            entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getHeatFanSpeed());
                        }
                    }

                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("cool")) {
                    entityDevice.entityDeviceMiniSplit.setMode("cool");
                    entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getCoolTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getCoolFanSpeed());
                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("heat")) {
                    entityDevice.entityDeviceMiniSplit.setMode("heat");
                    entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getHeatTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getHeatFanSpeed());
                } else if (entityDevice.entityDeviceMiniSplit.getMode().equals("freezepoint")) {
                    entityDevice.entityDeviceMiniSplit.setMode("heat");
                    entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getHeatTemp());
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getHeatFanSpeed());
                }


                if (!beforeMode.equals(entityDevice.entityDeviceMiniSplit.getMode()) || !beforePower.equals(entityDevice.entityDeviceMiniSplit.getPower())) {
                    entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                }

                actionWithDynamic(ACTION_MAX_PRESET, false, false);

            } else if (breezMaxPresetDetail.getMode().equals("on") || breezMaxPresetDetail.getMode().equals("off")) {
                enumActionType = EnumAcActionPerformed.POWER;

                if (breezMaxPresetDetail.getMode().equals("on")) {
                    doPowerOnAction();
                } else {
                    doPowerOffAction(true, entityDevice.entityDeviceMiniSplit.getPower());
                }
            } else {
                // Any other preset mode is applied as it is, using the preset's cool temperature
                // and fan speed.
                enumActionType = EnumAcActionPerformed.TEMP;

                if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                    enumActionType = EnumAcActionPerformed.POWER;
                    entityDevice.entityDeviceMiniSplit.setPower("on");
                }
                entityDevice.entityDeviceMiniSplit.setMode(breezMaxPresetDetail.getMode());
                entityDevice.entityDeviceMiniSplit.setTemp(breezMaxPresetDetail.getCoolTemp());
                entityDevice.entityDeviceMiniSplit.setFanSpeed(breezMaxPresetDetail.getCoolFanSpeed());


                if (!beforeMode.equals(entityDevice.entityDeviceMiniSplit.getMode()) || !beforePower.equals(entityDevice.entityDeviceMiniSplit.getPower())) {
                    entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                }
                actionWithDynamic(ACTION_MAX_PRESET, false, false);
            }
        }
    }

    /**
     * Mode changes are blocked while the timer or vacation overlay is up, and also when a
     * four-slot rule array has the mode slot at 0. The preset is cleared before the network
     * checks, so a failed check still resets the preset card on the next redraw.
     */
    @Override
    public void doActionWithMode(RuleItem actions) {
        if (!willDisableBehindActions && !isVocationModeAvailable && (actionController.uIRulesVisibility.length <= 3 || actionController.uIRulesVisibility[3] != 0)) {
            if (actions == null) {
                return;
            }

            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                processModeAction(actions, false);
            } else
                showNetworkError(_context);
        }
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. check if user has allowed Action or not.
     */
    @Override
    public void doActionWithModeDec() {
        // Screenless mode buttons store the command word "dec" in the mode field and send it
        // through the dynamic path.
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                entityDevice.entityDeviceMiniSplit.setMode("dec");
                actionWithDynamic(ACTION_MODE, false, false);
            } else
                showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithModeInc() {
        // Stores the command word "inc" in the mode field.
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                entityDevice.entityDeviceMiniSplit.setMode("inc");
                actionWithDynamic(ACTION_MODE, false, false);
            } else
                showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithModeSingle() {
        // Single-button mode stores the command word "mode" and sends it through actionWithStatic.
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                entityDevice.entityDeviceMiniSplit.setMode("mode");
                actionWithStatic(ACTION_MODE);
            } else
                showNetworkError(_context);
        }
    }

    /**
     * Dual swing opens both lists after the network checks. Otherwise, an appliance with a swing
     * tray, or with more than one swing value, opens the list. A single swing value skips the list
     * and steps to the next position.
     */
    @Override
    public void doActionWithSwingPosition(boolean showProgress) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        if (acBottomSheetEnumSetting == AcBottomSheetSetting.DUAL_SWING) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                showDualSwingList(_context, internalSwingSupported, entityAppliance.getApplianceSwing(), entityAppliance.getApplianceHorizontalSwing(), entityDevice.entityDeviceMiniSplit.getSwing(), entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), EnumComfyType.NONE);
            } else
                showNetworkError(_context);
        } else {
            boolean isRemoteBtnPresent = entityAppliance.doesShowSwingTray();

            String swingLists = entityAppliance.getApplianceSwing();
            String currentValue = entityDevice.entityDeviceMiniSplit.getSwing();

            if (isRemoteBtnPresent) {
                showSwingList(_context, swingLists, currentValue, EnumComfyType.NONE, showProgress);
            } else {
                // For example, a config of "swing" has length 1 and cycles at once, while
                // "auto:pos1" opens a list.
                String[] buildPopUpValue = swingLists.split(":");

                // checking if greater than 1, it means at least one standard swing command is included
                if (buildPopUpValue.length > 1) {
                    showSwingList(_context, swingLists, currentValue, EnumComfyType.NONE, showProgress);
                } else {
                    if (!isWifiConnected()) {
                        showNetworkError(_context);
                        return;
                    }

                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                        return;
                    }

                    processToSwingPositionViaIndex(false, showProgress);
                }
            }
        }
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. check if user has allowed Action or not.
     */
    @Override
    public void doActionWithSwingPositionSingle(boolean isHorizontalSwing) {
        // Screenless swing buttons store the command words "swinginternal" (horizontal) or "swing"
        // (vertical).
        if (!isVocationModeAvailable && !willDisableBehindActions) {
            if (isWifiConnected()) {

                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                if (isHorizontalSwing) {
                    entityDevice.entityDeviceMiniSplit.setSwingHorizontal("swinginternal");
                    actionWithIncDec(ACTION_HORIZONTAL_SWING);
                } else {
                    entityDevice.entityDeviceMiniSplit.setSwing("swing");
                    actionWithIncDec(ACTION_SWING);
                }
            } else
                showNetworkError(_context);
        }
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. check if user has allowed Action or not.
     */
    @Override
    public void doActionWithTempDec() {
        // An unsynced screenless unit asks for its current temperature before any step is allowed,
        // because a step from an unknown value would be wrong.
        if (!isVocationModeAvailable && !willDisableBehindActions) {

            if (isSyncDialogWillShow()) {
                showDialogForScreenLessTempValue();
                return;
            }
            if (isWifiConnected()) {

                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                performScreenLessAction(false);
            } else
                showNetworkError(_context);
        }
    }

    /**
     * 1. Check if user's phone is connected to Network Or not.
     * 2. check if user has allowed Action or not.
     **/
    @Override
    public void doActionWithTempInc() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {


            if (isSyncDialogWillShow()) {
                showDialogForScreenLessTempValue();
                return;
            }
            if (isWifiConnected()) {

                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                performScreenLessAction(true);
            } else
                showNetworkError(_context);
        }
    }


    /**
     * Toggles the selected comfy rule. With showPopup, several comfy temperature rules open a
     * chooser unless the rule is already on; otherwise the user confirms when other comfy features
     * would stop. Without showPopup, the rule is sent after the network checks.
     */
    @Override
    public void doComfyAction(boolean showPopup) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (latestActivatedComfyRules != null) {
            if (showPopup) {
                if (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY && deviceRulesListingModel.getComfyTemp().size() > 1) {
                    if (latestActivatedComfyRules.getIsEnabled() == 1) {
                        doComfyAction(false);
                    } else {
                        openRcvWithOverlay(MyRulesManager.INSTANCE.getDevDisplayList(true, 7, deviceRulesListingModel.getComfyTemp(), _context, false));
                    }
                } else {
                    ComfyMessageHelper messageHelper = ComfyMessageHelper.INSTANCE;
                    Context context = _context;
                    int ruleType = latestActivatedComfyRules.getRuleType();
                    // The local entityDevice here is the mini-split record, not the field of the
                    // same name; the Wi-Fi branch below reads the field.
                    EntityDeviceMiniSplitCopy entityDevice = this.entityDevice.entityDeviceMiniSplit;

                    int lastDevLastModeBeforeFp = 0;
                    if (entityDevice.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        lastDevLastModeBeforeFp = 1;
                    }
                    String msg = messageHelper.decideOtherComfyDisableMsg(context, ruleType, entityDevice, lastDevLastModeBeforeFp);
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
                        openRcvWithOverlay(MyRulesManager.INSTANCE.getDevRuleMaxDisplayList(true, 9, deviceRulesListingModel.getComfyMax(), _context));
                    }
                } else {
                    ComfyMessageHelper messageHelper = ComfyMessageHelper.INSTANCE;
                    Context context = _context;
                    int ruleType = AppUtils.TYPE_COMFY_MAX;
                    EntityDeviceMiniSplitCopy entityDevice = this.entityDevice.entityDeviceMiniSplit;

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

    /**
     * Runs the freeze point checks only when Wi-Fi is up and the device is online.
     */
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


    /**
     * showPopup and alretMsg are forwarded to actionPower as the power-ignore flag and the
     * previous power state.
     */
    @Override
    public void doPowerOffAction(boolean showPopup, String alretMsg) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                entityDevice.entityDeviceMiniSplit.setPower("off");
                actionPower(showPopup, alretMsg);
            }
        } else {
            showNetworkError(_context);
        }

    }

    /**
     * Turns the unit on. A temperature outside an applied range is moved to the nearest end of the
     * set point list; for example, a range floor of 20 with temperature 18 takes
     * listOfTemp.get(0). Turbo may be dropped. In freeze point mode, the change is sent as a full
     * string instead of through actionPower.
     */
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


    /**
     * true also marks the stored timer disabled and saves that to the DAO. The open timer view is
     * reset to a disabled start button with a title matching device type and power.
     */
    @Override
    public void initTimerValues(boolean b) {
        if (_context == null) return;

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
        setUpTimer();
    }

    @Override
    public void initToolBar() {

    }


    /**
     * Screenless units that report being on are prompted to sync their temperature.
     */
    @Override
    public void isDeviceReceivedOnStateViaReported(boolean isFromBackground, ApplianceRulesController objDev) {

        if (entityAppliance == null) {
            return;
        }

        if ((entityAppliance.getIsScreenLess() == 1)) {
            if (objDev != null && objDev.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                showDialogForSyncState(isFromBackground);
            }
        }
    }

    /**
     * True for screenless appliances whose record has not yet been synced with the real set point.
     */
    @Override
    public boolean isSyncDialogWillShow() {
        return entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && (entityAppliance.getIsScreenLess() == 1);
    }


    // Mode and Fan Popup Way Actions.
    @Override
    public void onActionSelectionListener(RuleItem dm) {
        selectedMTFSModel = dm;
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
        } else if (selectedMTFSModel.getType() == 0) {

            // Auto mode is refused for units that belong to a multi-zone system.
            if (MultiZoneHelper.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), selectedMTFSModel.getOriginalValue())) {
                showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
            } else {
                doActionWithMode(selectedMTFSModel);
            }

        } else if (selectedMTFSModel.getType() == 2) {

            doActionWithSwingPosition(selectedMTFSModel, false);
        } else if (selectedMTFSModel.getType() == 10) {
            doActionWithSwingPosition(selectedMTFSModel, true);
        } else if (selectedMTFSModel.getType() == 7) {

            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                doComfyAction(false);
            } else {
                ComfyMessageHelper messageHelper = ComfyMessageHelper.INSTANCE;
                Context context = _context;
                int ruleType = AppUtils.TYPE_COMFY;
                EntityDeviceMiniSplitCopy entityDevice = this.entityDevice.entityDeviceMiniSplit;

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
                EntityDeviceMiniSplitCopy entityDevice = this.entityDevice.entityDeviceMiniSplit;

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


    /**
     * Generates the action string from the snapshot in actionDetail. Exceptions are printed and
     * recorded in Crashlytics so that a failed send does not crash the screen.
     */
    @Override
    public void onActionWaitTimerFinished() {
        try {
            if (enumActionType != EnumAcActionPerformed.NONE) {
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


    /**
     * Receives generated strings. It returns early while the action timer is running. Otherwise it
     * stamps the action time and dispatches on rulesUtils: LOWER updates the freeze point
     * template, ALL queues an MQTT action, SYNC_AC_SCREEN_LESS sends the sync, FP_LOWER and
     * FP_UPPER continue the freeze point chain, and TIMER posts the timer.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController deviceEntity, MiniSplitActionDetail entityDeviceMiniSplit, EnumRulesUtils rulesUtils,
                                  String baseString, int temp, String cs0, String cs1, String extra) {
        if (ActionTimerManager.getInstance().isTimerAlreadyInProgress()) {
            return;
        }
        // This timestamp is what generateAcString measures the action spacing against.
        lastActionTimeStamp = AppUtils.getCurrentTimeStampInMilliSeconds();
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);
        try {
            switch (rulesUtils) {
                case LOWER:
                    // Store the lower action on the freeze point comfy template
                    ResMyRules.MyRules lowerRule = deviceRulesListingModel.getFpComfyTemplate();
                    if (lowerRule == null) return;
                    // Flips the template's enabled flag and stores the string in its "lower"
                    // status entry, along with the current swing, horizontal swing and light
                    // values.
                    lowerRule.setIsEnabled(lowerRule.getIsEnabled() == 0 ? 1 : 0);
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
                    // The firmware check picks the message layout: one form carries only the
                    // action string, and the other also carries the MAC address and both control
                    // strings.
                    if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                        actionMessage = new ActionMessage.MqttMessageBuilder()
                                .withActionString(baseString, true, entityDevice.deviceBasicInfo.getMacAddress())
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .Build();
                    } else {
                        actionMessage = new ActionMessage.MqttMessageBuilder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(baseString, false, entityDevice.deviceBasicInfo.getMacAddress())
                                .withCS0(cs0, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCS1(cs1, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                                .Build();
                    }

                    entityDevice.entityDeviceMiniSplit.setActionBaseString(baseString);
                    // The action is queued with the snapshot's temperature, and the rating counter
                    // of total actions is increased by one.
                    ActionQueue.Companion.getInstance().addActionInQueueTest(actionDetail.getTemp(), entityDevice.deviceBasicInfo, actionMessage.getJSonValue(), actionMessage.getTimeStamp(), EnumRevertActionType.ACTION_NORMAL, enumAddDeviceType);

                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(entityDevice.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.TOTAL_ACTIONS, 1);
                    break;
                case SYNC_AC_SCREEN_LESS:
                    sendSyncScreenLessTempMsg(baseString, cs0, cs1, AppUtils.convertIntToString(temp));
                    break;
                case FP_UPPER:
                    MyRulesManager.INSTANCE.setFpString(entityDeviceMiniSplit, baseString, fpRules, "upper", cs0, cs1, extra);
                    actionWithComfyFp();
                    break;


                case FP_LOWER:
                    try {
                        // The lower string is stored first, then the upper one is requested; its
                        // answer arrives as FP_UPPER.
                        MyRulesManager.INSTANCE.setFpString(entityDeviceMiniSplit, baseString, fpRules, "lower", cs0, cs1, extra);
                        generateUpperFpString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case TIMER:
                    // For timers, temp carries the dps value and extra the schedule id.
                    sendTimerRequest(cs0, cs1, temp, baseString, extra, entityDeviceMiniSplit);
                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public <T> void onClickRcvRow(T mode, int position, EnumComfyType comfyType) {
        // The row model is cast without a check, so any row type other than RuleItem throws
        // ClassCastException.
        selectedMTFSModel = (RuleItem) mode;

        // Tapping the row that is already current does nothing, so no duplicate action is sent.
        if (selectedMTFSModel.isOld()) return;

        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 0) {
            doActionWithMode(selectedMTFSModel);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 2) {
            doActionWithSwingPosition(selectedMTFSModel, false);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 10) {
            doActionWithSwingPosition(selectedMTFSModel, true);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 7) {
            // Comfy rows carry their rule. An enabled rule is turned off at once, and enabling
            // asks first when another comfy feature would stop.
            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();

            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                doComfyAction(false);
            } else {

                String str = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (str == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(str, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
            }

        } else if (selectedMTFSModel.getType() == 9) {
            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();

            if (latestActivatedComfyMax.getIsEnabled() == 1) {
                doComfyMaxAction(false);
            } else {

                String str = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (str == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(str, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
            }

        } else if (selectedMTFSModel.getType() == 8) {
            doActionWithMaxPreset(entityAppliance.getIsScreenLess(),selectedMTFSModel.getId(), actionController);
            closeBgOverlay();
        } else {
            closeBgOverlay();
        }
    }

    /**
     * Captures the context again, because onAttach may have run with a different context.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();


    }

    /**
     * Injection runs inside onCreateView, so the injected repositories and factory exist only from
     * here on; onViewCreated then uses the factory for the view model.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ac_control, container, false);

        AppController.getInstance().mAppComponents.inject(this);

        return binding.getRoot();
    }

    /**
     * Turning custom dry on while breeze away is active asks first, with "flag:hours" as the
     * dialog payload. Other cases go straight to proceedCustomDryAction.
     */
    @Override
    public void onCustomDrySelectionListener(int customDryHr, boolean isShow)  {
        if (isShow && entityDevice.entityDeviceMiniSplit.getDevBreezAway()>0) {
            showConfirmationDialogWithTwoButton(_context, (isShow ? 1 : 0) + ":" + customDryHr, null, getString(R.string.str_important), String.format(getString(R.string.comfy_max_disable_other_action_1), getString(R.string.custom_dry), getString(R.string.breeze_away)), getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.CONFIRMATION_FOR_DISABLE_BREEZE_AWAY_BEFORE_CUSTOM_DRY, this);
        } else {
            proceedCustomDryAction(customDryHr, isShow ? 1 : 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        dismissAlertDialog();
    }

    /**
     * Removes this fragment as the MQTT receiver callback and resets the action timer state, so a
     * pending timed send does not call back into a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
        ActionTimerManager.getInstance().setTimerInProgressToOldStat();
    }

    /**
     * Allows the screenless dialog to be shown again after it closes.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        isScreenlessDialogVisibleToUser = false;
    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController entity, EnumRulesUtils utils) {
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);
    }

    /**
     * Request codes 6 and 7 failing close all fragments. A failed comfy cloud post or put (1)
     * refetches the comfy list under code 2, whose success retries the request. Any other code
     * shows the server message.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType error, int callingMethodName, String message) {
        switch (callingMethodName) {
            case 6:
            case 7:
                dismissLoadingProgressBar();
                ((HomeActivity) _context).closeAllFragment();
                break;
            case 1:
                getComfyValues();
                break;
            default:

                dismissLoadingProgressBar();
                showAlertWithMsgAndBtnTitle(message, _context.getString(R.string.str_ok));
                break;
        }
    }

    /**
     * isSeekBarInteraction does not change the handling; every percentage is sent.
     */
    @Override
    public void onFanSpeedSelectionListener(int fanSpeedPercentage, boolean isSeekBarInteraction) {
        proceedFanPercentageAction(fanSpeedPercentage);
    }

    /**
     * While the button reads "start", it is enabled only for a duration above zero; in its stop
     * state it is always enabled. Values up to 9 get a leading zero, for example 5 becomes "05".
     */
    @Override
    public void onHrsAndMinuteChanged(CircleSeekBarTimerUtils circleSeekBarTimerUtils, int hours, int minutes, boolean isFromTouch) {
        if (binding.timerView.btnSendTimerRequest.getText().toString().trim().equals(_context.getResources().getString(R.string.str_btn_timer_start))) {
            if (minutes > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1.0f);
            } else {
                if (hours > 0) {
                    binding.timerView.btnSendTimerRequest.setEnabled(true);
                    binding.timerView.btnSendTimerRequest.animate().alpha(1.0f);
                } else {
                    binding.timerView.btnSendTimerRequest.setEnabled(false);
                    binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                }
            }
        } else {
            binding.timerView.btnSendTimerRequest.setEnabled(true);
            binding.timerView.btnSendTimerRequest.animate().alpha(1.0f);
        }

        binding.timerView.txtHrs.setText((hours <= 9 ? ("0" + hours) : (hours + "")));
        binding.timerView.txtMinute.setText((minutes <= 9 ? ("0" + minutes) : (minutes + "")));

    }

    /**
     * Any MQTT send failure closes the progress dialog, stops the comfy fallback timer and offers
     * an MQTT reconnect.
     */
    @Override
    public void onMqttMsgFailed(int errorCode) {
        if (appProgressDialogs != null) appProgressDialogs.dismissProgressDialog();
        cancelCountDownTimer();

        showDialog(1);
    }

    @Override
    public void onMqttMsgSuccess() {

    }

    @Override
    public void onMyRuleCloudRequestFailed() {

    }

    /**
     * Both POST and PUT use request code 1, so onSuccessRetrofit and onFailedRetrofit handle them
     * alike.
     */
    @Override
    public void onMyRuleCloudRequestReady(ReqComfyV2 req, boolean isPost) {
        if (isPost)
            networkClient.postComfyToCloud(req, 1);
        else
            networkClient.putComfyToCloud(req, 1);

    }

    @Override
    public void onMyRuleMqttStringFailed() {

    }

    /**
     * Sends the rule over MQTT and starts the 10-second fallback. A comfy ack from the device
     * cancels it in onUpdateViewAfterReceivedMsgFromDev.
     */
    @Override
    public void onMyRuleMqttStringReady(String mqttMsg) {
        MqttSender.getInstance().sendMqttMsg(
                getActivity(),
                enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()),
                entityDevice.deviceBasicInfo.getConnectionType(),
                entityDevice.deviceBasicInfo.getMacAddress(), mqttMsg, this);

        resetCounter(10);
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
    }

    /**
     * Unregisters the receiver, stops both timers and clears the overlay block, so a timer screen
     * left open does not keep controls blocked after the user returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
        dismissAlertDialog();
        cancelCountDownTimer();

        if (countDownTimerCustom != null)
            countDownTimerCustom.cancelTimer();

        willDisableBehindActions = false;

        dismissLoadingProgressBar();
    }

    @Override
    public void onPopViewEnabled(boolean popViewEnabled) {

    }

    /**
     * Maps arc progress to a set point by rounding to the nearest 10 units. For example, progress
     * 47 rounds to index 5. The value is only previewed here; onStopTrackingTouch sends it.
     */
    @Override
    public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
        int index = seekArcTemp = Math.round((float) progress/10);
        seekArcTemp = listOfTemp.get(index);

        setUpSliderTemp(true, seekArcTemp);
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();

        ((AppBaseProvider) _context).redirectToLogin();
    }

    /**
     * Registers the abort receiver and the MQTT callback, reloads swing positions (horizontal ones
     * too when supported) and redraws, but only once a device has been delivered.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_ABORT_SELF_CLEAN"));
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);

        if (entityDevice != null && entityAppliance != null) {
            setUpSwingPosition(entityAppliance.getApplianceSwing(), false);

            internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());

            if (internalSwingSupported) {
                setUpSwingPosition(entityAppliance.getApplianceHorizontalSwing(), true);
            }

            if (getActivity() != null) getActivity().runOnUiThread(this::refreshGuiOnResume);
        }
    }

    /**
     * Request codes 6 and 7 close all fragments; any other retry only closes the progress dialog.
     */
    @Override
    public void onRetry(NetworkReqType error, int callingMethodName, String message) {

        switch (callingMethodName) {
            case 6:
            case 7:
                dismissLoadingProgressBar();
                ((HomeActivity) _context).closeAllFragment();
                break;

            default:
                dismissLoadingProgressBar();
                break;
        }
    }

    @Override
    public void onRulesAppliedError(String action, EnumRulesTypes rulesTypes, EnumRulesUtils enumRulesUtils) {

    }

    /**
     * Rule results write the values the rules force into the record. Protocol 2 units with
     * isBI11OnNewVersion also keep the fan percentage in step with the named speed.
     */
    @Override
    public void onRulesAppliedSuccess(String action, EnumRulesTypes rulesTypes, EnumRulesUtils enumRulesUtils, boolean isBackgroundApi, String temp) {
        switch (rulesTypes) {

            case FAN:
                entityDevice.entityDeviceMiniSplit.setFanSpeed(action);
                if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2){
                    int fanSpeedPercentage = FanSpeedSettings.Companion.getPercentageFromFanSpeed(action);
                    entityDevice.entityDeviceMiniSplit.setDevFanPercentage(fanSpeedPercentage);
                }
                break;
            case MODE:
                entityDevice.entityDeviceMiniSplit.setMode(action);
                break;
            case SWING:
                entityDevice.entityDeviceMiniSplit.setSwing(action);
                break;
            case TEMP:
                entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(action));
                break;
        }
    }

    /**
     * Sends the temperature the user read from a screenless unit. A copy with that temperature
     * goes to the generator as SYNC_AC_SCREEN_LESS, which returns through onBaseStringReady to
     * sendSyncScreenLessTempMsg.
     */
    @Override
    public void onSetTempAdjusted(String temperature) {
        if (isWifiConnected()){
            if(entityDevice.deviceBasicInfo.getDeviceStatus()==0){
                showOfflineMsg(_context);
                return;
            }
        }else {
            showNetworkError(_context);
            return;
        }
        MiniSplitActionDetail entityDup = entityDevice.entityDeviceMiniSplit.getDeepCopy();
        dialogScreenLessSetTemp.dismissAllowingStateLoss();
        isScreenlessDialogVisibleToUser=false;
        entityDup.setTemp(AppUtils.convertStringToInt(temperature));
        iStringGenerator.generateActionString(EnumRulesUtils.SYNC_AC_SCREEN_LESS, EnumAcActionPerformed.TEMP,entityDevice,entityDup);
    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sends the arc value when the drag ends, unless it is unchanged. Eco mode on protocol 2 units
     * refuses set points below 75 in Fahrenheit or 24 in Celsius until the user agrees to leave
     * eco.
     */
    @Override
    public void onStopTrackingTouch(SeekArc seekArc) {
        if (entityDevice.entityDeviceMiniSplit.getTemp() == seekArcTemp)
            return;

        // Going below the eco mode limit asks to disable eco mode first
        if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2 && entityDevice.entityDeviceMiniSplit.getDevEcoMode() > 0){
            int lowestTemp;
            if (entityDevice.getEntityAppliance().isApplianceFahrenheit()){
                lowestTemp = 75;
            } else {
                lowestTemp = 24;
            }
            if (seekArcTemp < lowestTemp) {
                showConfirmationDialogWithTwoButton(_context, getString(R.string.eco_disable_pop_up), getString(R.string.continu), getString(R.string.str_cancel), EnumAppAlertAction.DISABLE_ECO_MODE_ON_TEMP_CHANGE, this);
                return;
            }

        }
        entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);
        // Freeze point and turbo may end on a temperature change; the center text is rewritten
        // because their display values no longer apply.
        if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            disableFpIfAllow(EnumDefaultActionNames.TEMP.getActionName());
            setUpSliderTemp(false, seekArcTemp);
        }

        if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            disableTurboIfAllow(EnumDefaultActionNames.TEMP.getActionName());
            setUpSliderTemp(false, seekArcTemp);
        }

        actionWithDynamic(ACTION_TEMP, false, false);
    }

    /**
     * Success handler keyed by request code: 3 closes the progress dialog, 1 and 9 store updated
     * rules, 2 refreshes the rule's updatedAt and resends, 4 saves a new timer, 5 completes a
     * timer delete.
     */
    @Override
    public <T> void onSuccessRetrofit(Object successData, NetworkReqType error, int callingMethodName, T response) {
        switch (callingMethodName) {
            case 3: {
                dismissLoadingProgressBar();
                break;
            }
            case 1:
            case 9:
                dismissLoadingProgressBar();

                // Codes 1 and 9 expect ComfyMyRules.Data and merge its rules into the record using
                // comfyModal's type and template id, then save the record through the DAO.
                ComfyMyRules.Data res = (ComfyMyRules.Data) response;

                MyRulesManager.INSTANCE.syncDeviceWithMyRulesWithOldRules(entityDevice, GsonProvider.getGson().toJson(res.getMyRules()), entityDevice.entityDeviceMiniSplit.getMyRules(), comfyModal.getRuleType(), comfyModal.getTemplateId());

                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

                updateComfyRules(callingMethodName);
                break;
            case 2:
                ComfyMyRules.Data myRulesData = (ComfyMyRules.Data) response;

                ResMyRules.MyRules rules = comfyModal;

                rules.setUpdatedAt(MyRulesManager.INSTANCE.getUpdatedAtFromMyRulesListing(rules.getUpdatedAt(), myRulesData.getMyRules(), comfyModal.getRuleType(), comfyModal.getTemplateId()));

                sendAgainCall();

                break;

            // Power is reloaded from the DAO before the timer is stored, replacing the local
            // value.
            case 4:
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));

                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, TimerAction.ADD, false, true, response, callingMethodName);

                break;

            case 5:

                ResBase basr = (ResBase) response;

                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));

                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, TimerAction.DELETE, false, true, basr, 0);
                break;

            default:
                dismissLoadingProgressBar();
                break;
        }
    }

    /**
     * Swing sheet callback: the choice goes through the same network checks as list rows.
     */
    @Override
    public void onSwingSelectionListener(RuleItem selectionModal, boolean isHorizontalSwing) {
        selectedMTFSModel = selectionModal;
        doActionWithSwingPosition(selectionModal, isHorizontalSwing);
    }

    @Override
    public void onTempListReady(ApplianceSettingManager.MiniSplitTempRangeDataModel tempRangeDataModel) {
        miniSplitTempRangeDataModel = tempRangeDataModel;
    }

    /**
     * When the 5-second sync wait ends, the progress dialog closes and the sync prompt is shown
     * again if the unit is still unsynced. The schedule countdown ending resets the timer.
     */
    @Override
    public void onTimerFinished(EnumTimer enumTimer) {
        switch (enumTimer) {

            case SYNC_SCREEN_LESS_AC:
                appProgressDialogs.dismissProgressDialog();
                isDeviceReceivedOnStateViaReported(false, entityDevice);
                break;
            case DEV_SCHEDULE_TIMER:
                initTimerValues(true);
                break;
        }
    }

    /**
     * value is the remaining minutes; for example 135 shows 2 hours 15 minutes. The countdown
     * stops itself once the timer bar is no longer visible.
     */
    @Override
    public void onTimerMinute(EnumTimer enumTimer, int value) {

        if (enumTimer == EnumTimer.DEV_SCHEDULE_TIMER) {
            if (binding.timerView.circularTimerBar.getVisibility() == View.VISIBLE) {
                int hours = value / 60;
                int minutes = value % 60;
                if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                    binding.timerView.circularTimerBar.updateTimeAndMinutesForSmartRemote(hours, minutes, value);
                } else {
                    binding.timerView.circularTimerBar.updateTimeAndMinutes(hours, minutes);
                }
            } else {
                if (countDownTimerCustom != null)
                    countDownTimerCustom.cancelTimer();
            }
        }
    }

    @Override
    public void onTimerProgress(EnumTimer enumTimer, long value) {

    }

    @Override
    public void onTimerTrackEnded(CircleSeekBarTimerUtils circleSeekBarTimerUtils, int hours, int minutes) {

    }

    @Override
    public void onTimerTrackStarted(CircleSeekBarTimerUtils circleSeekBarTimerUtils) {

    }

    /**
     * Handles device message results for this device only. Turbo and freeze point failures show
     * the unsupported message. A comfy ack continues to the cloud request, comfy max status
     * refreshes the cards, a sync ack closes the dialog, a Wi-Fi reset ack opens registration, and
     * an action ack checks active clean.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String composedMsgId, String action, String macAddress, boolean success) {

        if (macAddress.equals(entityDevice.deviceBasicInfo.getMacAddress())) {

            if (action.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name())) {

                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo"));
                return;
            }
            if (action.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_FP_ACK_TRIED_FAILED.name())) {

                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
                return;
            }

            if (action.equals(DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name())) {

                if (success) {
                    cancelCountDownTimer();
                    createComfyNetworkRequest();
                }
            } else if (action.equals(DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name())) {

                if (success) {
                    cancelCountDownTimer();
                    dismissLoadingProgressBar();
                    updateComfyRules(1);
                } else {
                    updateComfyRules(1);
                }

            } else if (action.equals(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name())) {

                if (success) {
                    countDownTimerCustom.cancelTimer();
                    dismissLoadingProgressBar();

                    if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
                        dialogScreenLessSetTemp.dismissAllowingStateLoss();
                        isScreenlessDialogVisibleToUser = false;
                    }

                }


            } else if (action.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_WI_FI_RESET_ACK.name())) {
                // The Wi-Fi reset ack stops the eight-second timer, closes the progress dialog and
                // opens BLE registration with this device's identity serialized as JSON.
                TimerHolder.INSTANCE.getEightSecondTimer().cancel();
                //  dismiss progress bar here
                DeviceMessageSender.INSTANCE.onDismissProgressBar(EnumMessagingProtocol.ON_PROCESS_CLOSED_BY_TIMER);
                DeviceInfo5 deviceInfo = new DeviceInfo5();
                deviceInfo.setDeviceBroadcastName(entityDevice.deviceBasicInfo.getBroadcastName());
                deviceInfo.setDeviceName(entityDevice.deviceBasicInfo.getDeviceName());
                deviceInfo.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
                deviceInfo.setBleMacAddress(entityDevice.deviceBasicInfo.getBleMacAddress());
                deviceInfo.setDeviceType(entityDevice.deviceBasicInfo.getDeviceType());
                String strDeviceObj = new Gson().toJson(deviceInfo);
                BleRegistrationFragment bleRegistrationFragment =
                        BleRegistrationFragment.Companion.newInstance(entityDevice.deviceBasicInfo.getDeviceType(), true, strDeviceObj, entityDevice.entityDeviceMiniSplit.getMiniSplitType(),
                                entityDevice.entityDeviceMiniSplit.getAirHandlerType(), false, false);

                new FragmentNavigator(getActivity()).addFragment(bleRegistrationFragment, R.id.fragContainer,
                        EnumFragmentTags.FRAG_REG_BLE_WIFI_STEP_THREE.getTag());

            } else if (action.equalsIgnoreCase(DeviceMessageType.MSG_ACTION_ACK.name())) {

                onActionAckReceived(entityDevice);
            }
        }

    }


    /**
     * Order matters: dialogs and the network client come first, initVal wires the views, then the
     * string generator and rules helper are built before the view model observer can deliver a
     * device.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);

        initVal();

        // Initialize the string generator
        iStringGenerator = new DefaultStringGenerator(_context, this, applianceRepository);

        // Initialize the UI rules applier
        uiRulesUtils = new UiRulesUtils(_context, this);

        ctrlDeviceViewModel =
                new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);

        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, enumVMState) -> onObservedDeviceState(deviceModel, enumVMState));
    }


    /**
     * Acts as a toggle: with no sheet attached it shows one, otherwise it dismisses the existing
     * sheet instead of opening a second.
     */
    @Override
    public void openBottomSheet(List<RuleItem> modelList, String title, AcBottomSheetSetting sendSettingTo) {
        Fragment prev = getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (prev == null) {
            AcBottomSheet acBottomSheet = new AcBottomSheet(modelList, entityAppliance, enumAddDeviceType, sendSettingTo, this);
            acBottomSheet.show(getChildFragmentManager(), "acBottomSheet");
        } else {

            ((AcBottomSheet) prev).dismiss();
        }
    }


    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void openRcvWithOverlay(List<RuleItem> tempList, String title, EnumComfyType enumComfyType) {
        // If there are at most 5 items, distribute them evenly across the available width
        if (tempList.size() <= 5) {
            binding.rcvListing.setLayoutManager(new LinearLayoutManager(_context) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    // Calculate the width for each item (evenly distribute)
                    lp.width = getWidth() / tempList.size();
                    return true;
                }

                @Override
                public void setOrientation(int orientation) {
                    // Always horizontal for this use case
                    super.setOrientation(HORIZONTAL);
                }
            });
        } else {
            // Use default horizontal RecyclerView behavior if there are more than 5 items
            LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rcvListing.setLayoutManager(layoutManager);
        }

        // The list background, adapter and overlay follow the current mode. The power card stays
        // disabled until closeBgOverlay re-enables it.
        binding.rcvListing.setBackgroundResource(AppBaseColors.getBgSeparatorRcvColorViaMode(entityDevice.entityDeviceMiniSplit.getMode()));
        TemperatureListAdapter temperatureListAdapter = new TemperatureListAdapter(tempList, entityAppliance.getIsFahrenheit() == 1, this, enumComfyType, title);
        binding.rcvListing.setAdapter(temperatureListAdapter);
        binding.rcvListing.setVisibility(View.VISIBLE);
        binding.bgContainer.setVisibility(View.VISIBLE);
        binding.cardPowerOff.setEnabled(false);
    }

    /**
     * Steps a screenless set point by one within the list's bounds. Both buttons are disabled for
     * 600 ms to space presses. At a bound they are re-enabled at once and nothing is sent; for
     * example, with 30 as the last entry, inc at 30 does nothing.
     */
    @Override
    public void performScreenLessAction(boolean isForInc) {
        if (handler == null) handler = new Handler();

        binding.cardTempDec.setEnabled(false);
        binding.cardTempInc.setEnabled(false);

        if (isForInc) {
            int tempInScIncAndDec = entityDevice.entityDeviceMiniSplit.getTemp();

            if (tempInScIncAndDec >= listOfTemp.get(listOfTemp.size() - 1)) {

                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }
            entityDevice.entityDeviceMiniSplit.setIncremented(true);
            ++tempInScIncAndDec;
            entityDevice.entityDeviceMiniSplit.setTemp(tempInScIncAndDec);
            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);

        } else {
            int tempInScIncAndDec = entityDevice.entityDeviceMiniSplit.getTemp();
            if (tempInScIncAndDec <= listOfTemp.get(0)) {

                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }
            --tempInScIncAndDec;
            entityDevice.entityDeviceMiniSplit.setIncremented(false);
            entityDevice.entityDeviceMiniSplit.setTemp(tempInScIncAndDec);
            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);
        }


        // Define the delayed execution
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Re-enable buttons after the delay
                MiniSplitControlFragment2.this.binding.cardTempInc.setEnabled(true);
                MiniSplitControlFragment2.this.binding.cardTempDec.setEnabled(true);
            }
        }, 600);

    }


    @Override
    public void proceedFollowMeAction() {

        if (!isVocationModeAvailable && !willDisableBehindActions) {
            // Turning follow me on is refused in freeze point mode; turning it off is still
            // allowed.
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 0 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {

                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.fp_if_follow_me_disable), getString(R.string.fp).toUpperCase(Locale.ROOT), _context.getString(R.string.control_str_follow_me)), _context.getString(R.string.str_ok));

                return;
            }

            if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE)) {

                // check the network connectivity
                if (isWifiConnected()) {
                    // show device offline msg
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                        return;
                    }

                    // if comfy range is activated then show alert to deactivate
                    if (latestActivatedComfyMax != null && latestActivatedComfyMax.getIsEnabled() == 1) {

                        showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), AppUtils.capFirstCharacter(_context.getString(R.string.control_str_follow_me))), _context.getString(R.string.str_ok));
                        return;
                    }

                    // set action performed for follow me action
                    enumActionType = EnumAcActionPerformed.FOLLOWME;

                    // toggle follow me
                    entityDevice.entityDeviceMiniSplit.setDevFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? 0 : 1);

                    // update follow me gui
                    setupFollowMe();

                    // generate action string
                    generateAcString();


                } else {
                    // show error msg if not connect with the internet.
                    showNetworkError(_context);

                }
            } else {
                // Follow me is not allowed in this mode; the message lists the modes the config
                // allows.
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.control_str_follow_me_warning_msg), generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME))), _context.getString(R.string.str_ok));


            }


        }


    }

    /**
     * Starts a 5-unit countdown of the given type on the shared timer.
     */
    @Override
    public void resetCountDownTimerWithType(EnumTimer enumTimer) {
        countDownTimerCustom.startTimerWithTime(enumTimer, 5);
    }


    /**
     * Stores the rules array by reference. While breeze away is on, the swing slot is saved and
     * forced to 0 so swing stays blocked. The mode group is dimmed when a four-slot array blocks
     * mode.
     */
    @Override
    public void rulesVisibility(int[] uiRulesVisibility, EnumRulesUtils enumRulesUtils, String actionPerformed) {
        actionController.uIRulesVisibility = uiRulesVisibility;
        if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1) {
            lastRuleStateOfSwing = actionController.uIRulesVisibility[1];
            actionController.uIRulesVisibility[1] = 0;
        }


        if (uiRulesVisibility.length > 3) {

            if (uiRulesVisibility[3] == 1) {
                binding.grpMode.setAlpha(1.0f);
            } else {
                binding.grpMode.setAlpha(0.3f);

            }
        } else {
            binding.grpMode.setAlpha(1.0f);
        }
    }


    @Override
    public void sendApplianceChangedCallToCloud(int applianceChanged) {

    }

    /**
     * Despite its name, temp carries the generated base string and the two MAC parameters carry
     * the control strings. The action string is that base string prefixed with "S3", sent with a
     * /StateSync source, followed by the progress dialog and a 5-unit sync timer.
     */
    @Override
    public void sendSyncScreenLessTempMsg(String temp, String macAddDevice, String macAddMaster, String deviceCode) {

        try {
            String actionString = "S3" + temp;
            String jSonValue;

            if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                jSonValue = new ActionMessage.MqttMessageBuilder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), Boolean.FALSE)
                        .withActionString(actionString, true, entityDevice.deviceBasicInfo.getMacAddress())

                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withActionSource("/StateSync", true).withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();


            } else {
                jSonValue = new ActionMessage.MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.getMacAddress()).
                        withActionString(actionString, false, entityDevice.deviceBasicInfo.getMacAddress())
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withActionSource("/StateSync", true)
                        .withCS0(macAddDevice, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                        .withCS1(macAddMaster, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            }


            MqttSender.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), jSonValue, this);

            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            // start the sync count down timer
            countDownTimerCustom.startTimerWithTime(EnumTimer.SYNC_SCREEN_LESS_AC, 5);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives an unsynced screenless unit with no valid temperature (0 or below) a starting value of
     * 78 in Fahrenheit or 26 in Celsius.
     */
    @Override
    public void setScreenLessSetTemp() {
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {
            if (entityDevice.entityDeviceMiniSplit != null) {
                if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {

                    if (entityAppliance.getIsFahrenheit() == 1) { // 0 = celcius, 1 = fahrenheit
                        entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 78 : entityDevice.entityDeviceMiniSplit.getTemp());
                    } else {
                        entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 26 : entityDevice.entityDeviceMiniSplit.getTemp());
                    }
                }
            }
        }

    }


    /**
     * Redraws the whole screen. Screenless appliances get fixed control types with fan and swing
     * always enabled, and modes either fixed or rule-driven. Other appliances are fully
     * rule-driven with dropdown controls. Each control is then drawn by type, and colors, comfy
     * cards, readings, power state, vacation overlay and preset card follow.
     */
    @Override
    public void setUpGuiMainScreen() {
        if (entityAppliance == null) return;

        syncVocationModeWithFlag(entityDevice);

        if (entityAppliance.getIsScreenLess() == 1) {
            setScreenLessSetTemp();
            if (entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {
                // These writes assume a rules array already exists on the controller.
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 2;
            } else if (entityAppliance.getFan().equalsIgnoreCase("fanspeed")) {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 3;

            } else {
                actionController.uIRulesVisibility[2] = 1;
                actionController.fanType = 1;
            }

            // Set Temp Gui Type

            actionController.tempType = 2;
            // Set Mode Gui Type
            if (entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec")) {
                actionController.modeType = 2;
                actionController.uIRulesVisibility[0] = 1;
            } else if (entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {
                actionController.uIRulesVisibility[0] = 1;
                actionController.modeType = 3;
            } else {
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                } else {
                    uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                }
                actionController.modeType = 1;
            }


            // Set Swing Gui Type

            actionController.swingType = 2;
            actionController.swingHorizontalType = 2;
            actionController.uIRulesVisibility[1] = 1;

        } else {

            if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
            } else {
                uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
            }
            // Set Temp Gui Type
            actionController.tempType = 1;
            // Set Fan Gui Type
            actionController.fanType = 1;
            // Set Mode Gui Type
            actionController.modeType = 1;
            // Set Swing Gui Type
            actionController.swingType = 1;
            actionController.swingHorizontalType = 1;


        }

        // Type 1 draws the arc; type 2 draws the arc with up/down buttons.
        switch (actionController.tempType) {
            case 1:
                guiWithDynamic(EnumRulesTypes.TEMP);
                break;
            case 2:
                guiWithIncDec(EnumRulesTypes.TEMP);
                break;
            default:
                break;
        }

        // Appliances with both swing directions always show the swing card, whatever its rules
        // say.
        if (entityAppliance.isBothSwingSupported(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
            binding.rltSwingContainer.setVisibility(View.VISIBLE);
        } else {
            if (!entityAppliance.getApplianceSwing().trim().isEmpty()) {

                switch (actionController.swingType) {
                    case 1:
                        guiWithDynamic(EnumRulesTypes.SWING);
                        break;
                    case 2:
                        guiWithIncDec(EnumRulesTypes.SWING);
                        break;
                    case 3:
                        guiWithStatic(EnumRulesTypes.SWING);
                        break;
                    default:
                        break;
                }
            } else {
                binding.rltSwingContainer.setVisibility(View.GONE);
            }


        }


        switch (actionController.fanType) {
            case 1:
                guiWithDynamic(EnumRulesTypes.FAN);
                break;
            case 2:
                guiWithIncDec(EnumRulesTypes.FAN);
                break;
            case 3:
                guiWithStatic(EnumRulesTypes.FAN);
                break;
            default:
                break;
        }

        switch (actionController.modeType) {
            case 1:
                guiWithDynamic(EnumRulesTypes.MODE);

                break;
            case 2:
                guiWithIncDec(EnumRulesTypes.MODE);

                break;
            case 3:
                guiWithStatic(EnumRulesTypes.MODE);
                break;
            default:
                break;
        }
        // Colors are applied after the controls are drawn because updateUIColors also refreshes
        // fan and swing labels.
        updateUIColors();

        setUpComfyColors();
        setUpHumidityTemperature();
        // Power is applied last among the controls, so a unit that is off dims whatever the rule
        // pass enabled.
        setUpPowerValues();
        checkIsVocationScheduleIsWorking();
        setMaxPresetAssets();


    }

    @Override
    public void setupFresh() {

    }

    @Override
    public void showDeleteTimerConfirmationDialog() {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_dev_timer_alert_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.TIMER_CONFIRMATION_MSG, this);
    }

    /**
     * Prompts only when the unit still needs a sync; the 300 ms delay lets a screen that is still
     * loading settle first.
     */
    @Override
    public void showDialogForSyncState(boolean isPostDelay) {
        if (isSyncDialogWillShow()) {
            if (isPostDelay) {
                handler.postDelayed(this::showDialogForScreenLessTempValue, 300);
            } else {
                showDialogForScreenLessTempValue();
            }
        }
    }

    /**
     * An already visible dialog is refilled with the range and current temperature. Otherwise any
     * old instance under the same tag is removed and a new non-cancelable dialog is shown.
     */
    @Override
    public void showDialogForScreenLessTempValue() {
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1 && getActivity() != null && !isScreenlessDialogVisibleToUser) {
            if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
                dialogScreenLessSetTemp.setCancelable(false);
                if (dialogScreenLessSetTemp != null) {
                    dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
                    dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(), AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
                }
            } else {
                androidx.fragment.app.FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                Fragment prev = getChildFragmentManager().findFragmentByTag("screen_less_dialog");
                if (prev != null) {
                    getChildFragmentManager().beginTransaction().remove(prev).commit();
                }
                dialogScreenLessSetTemp = new ScreenLessTempDialog();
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
    }

    /**
     * Resumes a running timer from its creation time and stored duration. For example, a "01:30"
     * duration is 5400 s, and created 600 s ago it counts down the remaining 4800 s. An expired
     * timer is flagged for deletion and the view reset; missing or malformed data only resets it.
     */
    @Override
    public void startDevTimerWithSettings() {
        willDeleteOldTimerData = false;
        String timeStampSaved = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(), AppUtils.EMPTY_VALUES);

        if (timeStampSaved.equals(AppUtils.EMPTY_VALUES)) {
            initTimerValues(true);
        } else {
            long currentTimeStamp = AppUtils.getCurrentTimeStamp();
            long savedTimeStamp = AppUtils.getCurTimeStampIfValueIncorrect(timeStampSaved);
            long savedTimerSeconds = currentTimeStamp - savedTimeStamp;
            // A creation time in the future counts as no time elapsed.
            if (savedTimerSeconds < 0) {
                savedTimerSeconds = 0;
            }
            String timerHrs = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_DURATION.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
            if (timerHrs.equals(AppUtils.EMPTY_VALUES)) {
                initTimerValues(true);
            } else {
                String[] timerArr = AppUtils.splitConversion(timerHrs, ":");
                if (timerArr.length == 2) {
                    String hr = timerArr[0].trim();
                    String mm = timerArr[1].trim();
                    int hours = AppUtils.convertStringToInt(hr);
                    int minutes = AppUtils.convertStringToInt(mm);
                    long totalSeconds = 0;
                    totalSeconds += hours > 0 ? (hours * 60) * 60 : hours;
                    totalSeconds += minutes > 0 ? minutes * 60 : minutes;
                    if (totalSeconds > savedTimerSeconds) {
                        if (countDownTimerCustom == null) {
                            countDownTimerCustom = new CountDownTimerCustom(this);
                        }
                        countDownTimerCustom.startMinuteTimer(EnumTimer.DEV_SCHEDULE_TIMER, totalSeconds - savedTimerSeconds);
                        binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_stop));
                        setTimerSavedSettingIfIsInProgress();
                        binding.timerView.circularTimerBar.setEnabled(false);
                    } else {
                        willDeleteOldTimerData = true;
                        initTimerValues(true);
                    }
                } else {
                    initTimerValues(true);
                }
            }
        }
        setUpTimer();
    }

    /**
     * Colors the timer view from the current mode. When opening, it slides the panel in, resumes a
     * running timer or resets the bar, and deletes a stale timer when the animation ends. When
     * already open, it refreshes the title and timer state and blocks other actions again.
     */
    @Override
    public void showTimerScreen(boolean isVisible) {
        binding.timerView.txtHrs.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtHrsUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinute.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinuteUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.btnSendTimerRequest.setBackgroundResource(AppUtils.getBgBtnColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.circularTimerBar.setEnumAddDeviceType(enumAddDeviceType);

        if (isVisible) {
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                } else {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
                }
            }
            binding.timerView.rltTimerScreen.setVisibility(View.VISIBLE);
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                startDevTimerWithSettings();
            } else {
                binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5F);
                binding.timerView.circularTimerBar.resetValues();
            }
            Animation bottomUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
            Animation.AnimationListener animationListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    deleteTimerRequest(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            };

            bottomUp.setAnimationListener(animationListener);
            binding.timerView.rltTimerScreen.startAnimation(bottomUp);
            binding.timerView.circularTimerBar.setProgressColor(_context, AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()), entityDevice.entityDeviceMiniSplit.getMode());
            binding.cardPowerOff.setVisibility(View.GONE);
        } else if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
            willDisableBehindActions = true;
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            } else {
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
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5F);
                binding.timerView.circularTimerBar.resetValues();
            }
            binding.cardPowerOff.setVisibility(View.GONE);
        }
    }

    /**
     * Progress is the step count from the first set point times 10, with integer division. For
     * example, temperature 24, first entry 16 and step 1 give 80; with step 2, temperature 23
     * gives (7 / 2) * 10 = 30.
     */
    @Override
    public void updateSliderTemp() {
        sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp() - listOfTemp.get(0)) / (entityAppliance.getTempIncrement())) * 10;
        int start = binding.seekArc.getProgress();
        int end = sliderCurrentPosition;
        Animation a = new SeekArcAnimation(binding.seekArc, start, end);
        a.setDuration(1000L);
        binding.seekArc.startAnimation(a);
        String combine = "" + entityDevice.entityDeviceMiniSplit.getTemp();
        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(combine, _context.getResources().getString(R.string.temp_sign_degree)));
    }

    /**
     * Colors every background, the arc, the power card and child views from the display mode
     * value, which accounts for freeze point, then refreshes fan and swing labels. Errors are
     * printed and recorded in Crashlytics rather than thrown.
     */
    @Override
    public void updateUIColors() {
        try {
            String bg_color = entityDevice.entityDeviceMiniSplit.getDisplayModeValue(entityAppliance.getFreezePointConfig(), entityAppliance.getIsFreezePointDisplay());
            fetchCurModeType(bg_color);
            binding.seekArc.setProgressColor(AppUtils.getDialogColorCodeViaMode(_context, bg_color));
            binding.bgView.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, bg_color));
            binding.slidingPanel.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, bg_color));
            binding.ctrlBottomSheet.rltBottomExpendedView.setBackgroundResource(getBgSeparatorColorViaMode(bg_color));
            binding.ctrlBottomSheet.viewSlidingBg.setBackgroundColor((AppUtils.getBgColorCodeViaMode(_context, bg_color)));
            binding.ctrlBottomSheet.viewBottomLine.setBackgroundColor((AppUtils.getDialogColorCodeViaMode(_context, bg_color)));
            binding.cardPowerOff.setBackgroundDrawable(ContextCompat.getDrawable(_context, getPowerBgViaMode(bg_color)));

            updateFanUI();
            updateSwingUI();
            if (internalSwingSupported) {
                updateHorizontalSwingUI();
            }
            if (entityAppliance.getIsScreenLess() == 1) {
                binding.upTempText.setBackgroundResource(getBgIncDecMode(bg_color));
                binding.downTempTxt.setBackgroundResource(getBgIncDecMode(bg_color));
            }
            ChildViewUiUpdater.INSTANCE.updateUiFromChildView(bg_color);
        } catch (Exception e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void updateHorizontalSwingUI() {
    }

    /**
     * Code 1 refetches the comfy list; any other code closes the dialog and shows the server
     * message.
     */
    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int responseCode, boolean isUpdated, String serverMessage, int statusCode) {
        if (responseCode == 1) {
            getComfyValues();
        } else {
            dismissLoadingProgressBar();
            showAlertWithMsgAndBtnTitle(serverMessage, _context.getString(R.string.str_ok));
        }
    }

    /**
     * 1 shows the internet error and 2 the "unable to perform" message. 3 shows a device
     * connection message when Wi-Fi is up, and otherwise falls back to 1. Continuing any of them
     * asks the MQTT manager to reconnect.
     */
    private void showDialog(int connectionStatus) {
        if (connectionStatus == 1) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG,
                    new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {
                            if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                                MqttConnectionManager.getInstance().reconnectMqtt();
                            }
                        }

                        @Override
                        public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {

                        }

                        @Override
                        public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {

                        }
                    });
        } else if (connectionStatus == 2) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG,
                    new AppAlertDisplay() {
                        @Override
                        public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {
                            if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                                MqttConnectionManager.getInstance().reconnectMqtt();
                            }
                        }

                        @Override
                        public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {

                        }

                        @Override
                        public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {

                        }
                    });
        } else if (connectionStatus == 3) {
            NetworkStatusChecker.Builder b = new NetworkStatusChecker.Builder();
            NetworkStatusChecker c = b.checkWifi(_context).build();
            if (c.isWifiConnected()) {
                showAlertWithMsgUsingContinueBtn(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG,
                        new AppAlertDisplay() {
                            @Override
                            public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {
                                if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                                    MqttConnectionManager.getInstance().reconnectMqtt();
                                }
                            }

                            @Override
                            public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {

                            }

                            @Override
                            public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAppAlertAction, String... params) {

                            }
                        });
            } else {
                showDialog(1);
            }
        }
    }

    /**
     * Rule strings write forced values into the record: index 2 is the fan speed and index 1 the
     * swing position, unless the value is the default or vanish marker.
     */
    @Override
    public void rulesVisibility(String[] rulesVisibility, EnumRulesUtils enumRulesUtils, String commandComfy) {
        int count = 0;
        for (String rule : rulesVisibility) {
            // index 2 carries the fan speed, index 1 the swing position
            if (count == 2 && !rule.equals(EnumUiRuleValues.DEFAULT.getRuleVal()) && !rule.equals(EnumUiRuleValues.VANISH.getRuleVal())) {
                entityDevice.entityDeviceMiniSplit.setFanSpeed(rule);
            }
            if (count == 1 && !rule.equals(EnumUiRuleValues.DEFAULT.getRuleVal()) && !rule.equals(EnumUiRuleValues.VANISH.getRuleVal())) {
                entityDevice.entityDeviceMiniSplit.setSwing(rule);
            }
            count++;
        }
    }

    /**
     * Shared by list rows and the swing sheet; the flag is forwarded to processToSwingAction,
     * where true writes the horizontal position.
     */
    @Override
    public void doActionWithSwingPosition(RuleItem value, boolean isVerticalSwing) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                processToSwingAction(value, false, isVerticalSwing);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Opens the shared bottom sheet for whichever list the last tapped card recorded.
     */
    public void openRcvWithOverlay(List<RuleItem> itemsList) {
        openBottomSheet(itemsList, "", acBottomSheetEnumSetting);
    }

    /**
     * Only the single swing list goes to SwingBottomSheet, with an empty horizontal list; every
     * other list uses AcBottomSheet.
     */
    @Override
    public void showRcvItemsList(List<RuleItem> itemsList, String currentItemPos, EnumComfyType enumComfyType) {
        if (getActivity() == null)
            return;
        if (acBottomSheetEnumSetting == AcBottomSheetSetting.SWING) {
            showSwingBottomSheet(itemsList, new ArrayList<>());
        } else {
            openBottomSheet(itemsList, currentItemPos, acBottomSheetEnumSetting);
        }
    }

    @Override
    public void showRcvDualSwingItemsList(List<RuleItem> verticalSwingList, List<RuleItem> horizontalSwingList, EnumComfyType enumComfyType) {
        showSwingBottomSheet(verticalSwingList, horizontalSwingList);
    }


    /**
     * Sends a comfy toggle by rule type. 6 starts the freeze point lower/upper string chain. Comfy
     * max and comfy temperature or humidity first check their range, then flip the rule's flag,
     * switch the other kind off locally and send the rule. Comfy max also leaves freeze point.
     */
    private void doProceedComfyAction(int ruleType) {
        if (ruleType == 6) {
            generateLowerFpString();
        } else if (ruleType == AppUtils.TYPE_COMFY_MAX) {
            if (latestActivatedComfyMax != null) {
                String isInRangeMsg = ComfyMessageHelper.INSTANCE.checkIfIsInRange(_context, ComfyScheduleType.MAX_COMFY.getScheduleType(),
                        latestActivatedComfyMax.getTemplateId(), deviceRulesListingModel,
                        0, false, "cool", entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
                if (isInRangeMsg != null) {
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.error),
                            isInRangeMsg, _context.getString(R.string.str_ok));
                } else {
                    // The device's comfy max status is updated from the state before the toggle,
                    // and the rule's own flag is flipped on the next line.
                    updateDevComfyMaxStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyMax.getIsEnabled() == 1, latestActivatedComfyMax.getTemplateId());

                    latestActivatedComfyMax.setIsEnabled((latestActivatedComfyMax.getIsEnabled() == 1 ? 0 : 1));

                    if (latestActivatedComfyRules != null) {
                        latestActivatedComfyRules.setIsEnabled((0));
                    }
                    miniSplitDeviceRulesHelper.getDeviceComfyMax(entityDevice, entityAppliance, latestActivatedComfyMax);
                    comfyModal = latestActivatedComfyMax;

                    if (comfyModal != null) {
                        if (entityAppliance.getIsFreezePointDisplay() == 1
                                && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());

                            setUpFp();
                        }

                        actionWithComfy(comfyModal.getRuleType(), comfyModal.getTemplateId());
                    }
                }
            }
        } else {
            if (latestActivatedComfyRules != null) {
                String isInRangeMsg = ComfyMessageHelper.INSTANCE.checkIfIsInRange(_context, (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY ? ComfyScheduleType.COMFY_TEMPERATURE : ComfyScheduleType.COMFY_HUMIDITY).getScheduleType(),
                        latestActivatedComfyRules.getTemplateId(), deviceRulesListingModel,
                        0, false, "cool", entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
                if (isInRangeMsg != null) {
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.error),
                            isInRangeMsg, _context.getString(R.string.str_ok));
                } else {
                    if (latestActivatedComfyMax != null) {
                        latestActivatedComfyMax.setIsEnabled(0);
                    }

                    latestActivatedComfyRules.setIsEnabled((latestActivatedComfyRules.getIsEnabled() == 1 ? 0 : 1));
                    miniSplitDeviceRulesHelper.getDeviceComfyOrHumidityViaType(latestActivatedComfyRules, enumAddDeviceType, entityDevice);
                    comfyModal = latestActivatedComfyRules;

                    if (comfyModal != null) {
                        actionWithComfy(comfyModal.getRuleType(), comfyModal.getTemplateId());
                    }
                }
            }
        }
    }

    /**
     * Static bridge to the private observer handler, for callers outside the instance.
     */
    public static void onDeviceStateChanged(MiniSplitControlFragment2 fragment, DeviceModel deviceBase, EnumVMState vmState) {
        fragment.onObservedDeviceState(deviceBase, vmState);
    }


    /**
     * Units with isBI11OnNewVersion that are online but not yet seen as available get a GetStatus
     * request over MQTT, so the screen receives live values. JSON build errors are printed and
     * ignored.
     */
    private void fetchCurStatOfDevice() {
        try {
            if (isBI11OnNewVersion) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1 && !DeviceAvailabilityChecker.INSTANCE.isDeviceAvailable(entityDevice.deviceBasicInfo.getMacAddress())) {
                    String getStatus = new MqttMsgHelper.Builder()
                            .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                            .withCommand("GetStatus").withActionSource("Cloud", false)
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(),
                                    entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build().getJSonValue();
                    MqttSender.getInstance().sendMqttMsg(getActivity(), true, entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), getStatus, this);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the index of the set point closest to target and relies on listOfTemp being in
     * ascending order for the binary search. Ties go to the lower index: in [16, 18, 20], target
     * 19 is 1 away from both neighbors, so index 1 is returned. An empty list returns -1.
     */
    private int findNearestIndex(int target) {
        if (listOfTemp == null || listOfTemp.isEmpty()) {
            return -1; // List is empty or null
        }

        // Convert the list to an array for easier binary search
        int[] tempArray = new int[listOfTemp.size()];
        for (int i = 0; i < listOfTemp.size(); i++) {
            tempArray[i] = listOfTemp.get(i);
        }

        // Using Java's binary search method
        int index = Collections.binarySearch(listOfTemp, target);

        if (index >= 0) {
            return index; // Exact value found
        }

        // If exact value is not found, determine the nearest index
        index = -index - 1; // Convert to insertion point

        if (index == 0) {
            return 0; // Target is smaller than all elements
        }

        if (index == tempArray.length) {
            return tempArray.length - 1; // Target is larger than all elements
        }

        // Determine the closest element between the surrounding points
        int lowerIndex = index - 1;
        int upperIndex = index;

        if (Math.abs(tempArray[lowerIndex] - target) <= Math.abs(tempArray[upperIndex] - target)) {
            return lowerIndex; // Lower index is closer
        } else {
            return upperIndex; // Upper index is closer
        }
    }

    static Context contextOf(MiniSplitControlFragment2 fragment) {
        return fragment._context;
    }

    /**
     * Sends the current state. The snapshot is always refreshed first, so a send already waiting
     * picks up the newest values. The first action of the session is sent at once. Units where
     * isDeviceBreezi is true drop the call while a wait runs, send at once once the spacing has
     * passed, and otherwise wait the rest. Other units go through performAction5. No network or an
     * offline device shows a dialog instead.
     */
    private void generateAcString() {
        entityDevice.entityDeviceMiniSplit.getTemp();
        actionDetail = entityDevice.entityDeviceMiniSplit.getDeepCopy();
        actionDetail.setWithScheduleAndComfy(false);
        actionDetail.getTemp();
        if (new NetworkStatusChecker(_context).isConnectingToInternet()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                // A zero timestamp means nothing has been sent since this instance was created, so
                // any running wait is cancelled and the action is sent at once.
                if (lastActionTimeStamp == 0L) {
                    ActionTimerManager.getInstance().cancelTimer();
                    onActionWaitTimerFinished();
                    return;
                }
                if (entityDevice.deviceBasicInfo.isDeviceBreezi()) {
                    if (ActionTimerManager.getInstance().isTimerAlreadyInProgress()) {
                        return;
                    }
                    long elapsed = AppUtils.getCurrentTimeStampInMilliSeconds() - lastActionTimeStamp;
                    long delay = this.actionTimerDelay;
                    if (elapsed >= delay) {
                        EnumDebugTags.TAG_ACTION_TIMER.getTag();
                        ActionTimerManager.getInstance().cancelTimer();
                        onActionWaitTimerFinished();
                        return;
                    }
                    // For example, with a 3000 ms spacing and 1200 ms since the last send, the
                    // manager waits the remaining 1800 ms with this fragment as listener.
                    long remaining = delay - elapsed;
                    if (remaining <= 0L) {
                        EnumDebugTags.TAG_ACTION_TIMER.getTag();
                        ActionTimerManager.getInstance().cancelTimer();
                        onActionWaitTimerFinished();
                        return;
                    }
                    EnumDebugTags.TAG_ACTION_TIMER.getTag();
                    // Wait out the rest of the delay before sending the action
                    ActionTimerManager.getInstance().performAction(this, remaining);
                    return;
                }
                ActionTimerManager.getInstance().performAction5(this);
                return;
            }
            showDialog(1, _context.getString(R.string.device_offline),
                    _context.getString(R.string.control_str_unable_to_perform), false);
            return;
        }
        showDialog(1);
    }

    /**
     * Generates the timer's action string from a copy whose power is the opposite of the current
     * one. The copy is marked as a custom schedule, and the result comes back as the TIMER case.
     */
    private void generateActionStringForTimer() {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                MiniSplitActionDetail deepCopy = entityDevice.entityDeviceMiniSplit.getDeepCopy();
                deepCopy.setCustomScheduleWithNoLocalDb(true);
                enumActionType = EnumAcActionPerformed.POWER;
                deepCopy.setPower(entityDevice.entityDeviceMiniSplit.getPower().equals("on") ? "off" : "on");
                iStringGenerator.generateActionString(EnumRulesUtils.TIMER, enumActionType, entityDevice, deepCopy);
                return;
            }
            showDialog(2);
            return;
        }
        showDialog(1);
    }

    /**
     * Turns a comma-separated mode list into localized names joined with "/". For example
     * "cool,heat" gives the two resource strings for cool and heat; an empty value is returned as
     * it is.
     */
    private String generateFirstCharacterCapital(String value) {
        String[] parts = value.split(",");
        if (value.length() == 0) {
            return value;
        }
        if (parts.length == 1) {
            return AppUtils.getResourceIdentifierValue(_context, parts[0]);
        }
        List<String> list = new ArrayList<>();
        for (String part : parts) {
            list.add(AppUtils.getResourceIdentifierValue(_context, part));
        }
        return TextUtils.join("/", list);
    }

    /**
     * Picks the lower freeze point set point. Multi-mode appliances use the heat range, falling
     * back to the first current set point; other appliances use the current list. The string comes
     * back as FP_LOWER, with the comfy flag 6 when the template is enabled.
     */
    private void generateLowerFpString() {
        int setPoint = listOfTemp.get(0);
        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            List<Integer> heatTemps = (List<Integer>) miniSplitTempRangeDataModel.getTempRangeList().get("heat");
            if (heatTemps != null && !heatTemps.isEmpty()) {
                setPoint = getSpValue(heatTemps, false);
            }
        } else {
            setPoint = getSpValue(listOfTemp, false);
        }
        MiniSplitActionDetail devTemp = MyRulesManager.INSTANCE.generateLowerFpString(entityDevice.entityDeviceMiniSplit.getDeepCopy(), setPoint);
        devTemp.setComfyTempEnabled(fpRules.getIsEnabled() == 1 ? 6 : 0);
        devTemp.setWithScheduleAndComfy(true);
        iStringGenerator.generateActionString(EnumRulesUtils.FP_LOWER, EnumAcActionPerformed.POWER, entityDevice, devTemp);
    }

    /**
     * Picks the upper set point from the preferred upper values first; the result comes back as
     * FP_UPPER.
     */
    private void generateUpperFpString() {
        int spValue = getSpValue(listOfTemp, true);
        MiniSplitActionDetail devTemp = MyRulesManager.INSTANCE.generateUpperFpString(entityDevice.entityDeviceMiniSplit.getDeepCopy(), spValue);
        devTemp.setComfyTempEnabled(fpRules.getIsEnabled() == 1 ? 6 : 0);
        iStringGenerator.generateActionString(EnumRulesUtils.FP_UPPER, EnumAcActionPerformed.POWER, entityDevice, devTemp);
    }

    /**
     * Fetches the comfy rules under request code 2, whose success refreshes updatedAt and resends
     * the pending rule.
     */
    private void getComfyValues() {
        ComfyRequest request = new ComfyRequest();
        request.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        request.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(request, 2);
    }

    private String[] getLightFeature(String feature) {
        if (feature.contains(":")) {
            return feature.split(":");
        }
        return feature.split("/");
    }

    // Picks the first preferred freeze point set point present in the list, else its first value
    private int getSpValue(List<Integer> list, boolean upper) {
        // With upper true, the preferred upper values are tried first, then the preferred lower
        // values, then the list's first entry, and 0 for an empty list.
        if (upper) {
            for (int value : AppConstants.PREFERRED_VALUES_FP_UPPER_VALUES) {
                if (list.contains(value)) {
                    return value;
                }
            }
        }
        for (int value : AppConstants.PREFERRED_VALUES_FP_LOWER_VALUES) {
            if (list.contains(value)) {
                return value;
            }
        }
        if (list.isEmpty()) {
            return 0;
        }
        return list.get(0);
    }

    /**
     * Toggles breeze away. Turning it on fixes swing to pos3 and blocks the swing control, saving
     * its old rule; if fan is allowed, fan is set to low at 1 percent. Turning it off restores the
     * saved swing rule. The swing card is redrawn before the action is sent.
     */
    private void goToBreezeAway() {
        MiniSplitActionDetail miniSplit = entityDevice.entityDeviceMiniSplit;
        miniSplit.setDevBreezAway(miniSplit.getDevBreezAway() == 0 ? 1 : 0);
        if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1) {
            entityDevice.entityDeviceMiniSplit.setSwing("pos3");
            int[] uIRulesVisibility = actionController.uIRulesVisibility;
            lastRuleStateOfSwing = uIRulesVisibility[1];
            uIRulesVisibility[1] = 0;
            updateSwingUI();
            if (actionController.uIRulesVisibility[2] == 1) {
                entityDevice.entityDeviceMiniSplit.setDevFanPercentage(1);
                entityDevice.entityDeviceMiniSplit.setFanSpeed(FanSpeedSettings.LOW.getTitle());
                updateFanUI();
            }
        } else {
            actionController.uIRulesVisibility[1] = lastRuleStateOfSwing;
        }
        guiWithDynamic(EnumRulesTypes.SWING);
        enumActionType = EnumAcActionPerformed.BREEZE_AWAY;
        generateAcString();
        setupCardBreezeAway();
    }

    /**
     * Toggles eco mode. Turning it on raises the temperature to at least 75 in Fahrenheit or 24 in
     * Celsius, sets fan to auto with percentage 0, and sets swing to pos3 under breeze away or
     * pos1 otherwise. The sliders and labels are redrawn before sending.
     */
    private void goToEcoMode() {
        MiniSplitActionDetail miniSplit = entityDevice.entityDeviceMiniSplit;
        miniSplit.setDevEcoMode(miniSplit.getDevEcoMode() == 0 ? 1 : 0);
        if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() > 0) {
            if (entityDevice.deviceBasicInfo.isDeviceFahrenheit()) {
                if (entityDevice.entityDeviceMiniSplit.getTemp() < 75) {
                    entityDevice.entityDeviceMiniSplit.setTemp(75);
                }
            } else if (entityDevice.entityDeviceMiniSplit.getTemp() < 24) {
                entityDevice.entityDeviceMiniSplit.setTemp(24);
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
     * Leaves freeze point for the saved mode when needed. It then flips turbo when the config
     * treats turbo as a toggle, or only turns it on otherwise; a turbo already on with a
     * non-toggle config is not sent again. Rules for the resulting state are applied and the
     * screen redrawn.
     */
    private void goToTurbo() {
        if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode()
                .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
        }
        if (entityAppliance.checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO,
                RemoteConfigActionType.IS_TURBO_TOGGLE)) {
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
            } else {
                entityDevice.entityDeviceMiniSplit.setTurbo("on");
            }
            actionWithTurbo(false);
        } else if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("off")) {
            entityDevice.entityDeviceMiniSplit.setTurbo("on");
            actionWithTurbo(false);
        }
        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(),
                    EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        } else {
            uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(),
                    EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        }
        setUpGuiMainScreen();
    }

}
