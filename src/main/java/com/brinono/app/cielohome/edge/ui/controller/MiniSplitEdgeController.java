/*
 * Runs the control screen for one mini-split air conditioner as a fragment. onCreateView inflates
 * the data-bound layout and injects the repositories. onViewCreated builds the helpers, registers
 * every click listener through initVal, creates MiniSplitControllerPresenter and then observes the
 * activity-scoped DeviceViewModel. Each device model that arrives is handed to the presenter,
 * which redraws the cards by calling back through the IMiniSplitControllerView methods. User
 * actions first pass guards for the vacation overlay, the timer-screen lock, Wi-Fi and device
 * online status, then change entityDevice and ask the presenter to prepare a device action.
 * Prepared strings come back through onBaseStringReady and go out over MQTT, with a watchdog
 * countdown that shows a failure dialog unless a device reply cancels it first, while REST results
 * are routed by integer request code in onSuccessRetrofit and onFailedRetrofit.
 */
package com.brinono.app.cielohome.edge.ui.controller;
import app.core.DeviceModel;
import app.core.ApplianceRulesController;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.MiniSplitBaseController;
import app.core.FragmentEdgeControllerBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.edge.ui.helper.EdgeRangeCheckerHelper;
import app.core.EdgeScheduleMessageGenerator;
import com.brinono.app.cielohome.enumeration.AcControllerScheduleTypes;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.control.ActionGenerationType;
import com.brinono.smart.app.accontroller.control.IMiniSplitControllerView;
import app.core.MinisplitAction;
import com.brinono.smart.app.accontroller.control.presenter.MiniSplitControllerPresenter;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.MqttCommunicationCallBack;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import app.core.ScheduleRepository;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.model.ComfyModel;
import com.brinono.smart.app.core.model.MTFSModel;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import app.core.DeviceViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import android.view.MotionEvent;
import com.brinono.app.cielohome.fragments.FragmentCreateVocationSchedule;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import app.core.NetworkStatusChecker;
import app.core.SingleClickListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.Objects;
import java.util.function.Consumer;
import kotlin.Unit;
import com.brinono.app.AppController;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.edge.EdgeCmdEnum;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import com.brinono.smart.app.core.services.MQTTCommunicationUtils;
import app.core.DateTimeUtils2;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.Locale;
import android.animation.Animator;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;
import com.brinono.smart.app.accontroller.bottomsheet.controller.DualSwingBottomSheet;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.callbacks.home.EnumHomeAdapterState;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import jp.wasabeef.blurry.Blurry;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.fragment.app.Fragment;
import com.brinono.app.cielohome.edge.ui.helper.generator.EdgeComfyMessageGenerator;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheet;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import org.json.JSONArray;
import androidx.constraintlayout.helper.widget.Flow;
import com.brinono.smart.app.core.utils.CieloProductUtils;
import androidx.annotation.NonNull;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum;
import com.brinono.smart.app.core.revertaction.GlobalActionHelpersUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.accontroller.enums.EnumMiniSplitControllerUiType;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import app.core.NetworkReqType;
import app.core.ChildViewUiUpdater;
import com.brinono.smart.app.core.timers.CountDownTimerDelayAction;
import com.brinono.smart.app.core.utils.ac.MiniSplitResUtils;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.adapter.AdapterModeTemp;
import com.brinono.app.cielohome.anim.SeekArcAnimation;
import com.brinono.app.cielohome.consts.AppBaseColors;
import app.core.DeviceMessageType;
import kotlin.Pair;
import androidx.fragment.app.FragmentTransaction;
import com.brinono.smart.app.core.services.MqttUtils;

/**
 * Controller screen for an edge mini-split. It handles set-point changes, comfy and comfy max
 * rules, and the ten-second enlarged set-point view.
 *
 * Mini-split controller screen that sends mode, fan, light, timer and comfy commands over MQTT and
 * reacts to dialogs, bottom sheets and timers.
 *
 * Mini-split edge controller. Handles the user actions for mode, swing, temperature,
 * comfy, FP, power and turbo, and builds the bottom sheet controls.
 *
 * Control screen for an Edge mini-split. The IMiniSplitControllerView methods (on...Value,
 * on...View) read entityDevice and entityAppliance and write the results into the data-bound
 * layout. They assume binding, both entities and miniSplitPresenter are already set.
 *
 * Controller screen for a mini-split device. It receives view updates from
 * MiniSplitControllerPresenter through IMiniSplitControllerView and network results keyed by
 * integer request codes.
 *
 * Mini split ui controller, inherits from [MiniSplitBaseController] class.
 */
public class MiniSplitEdgeController extends MiniSplitBaseController implements
        SeekArc.OnSeekArcChangeListener,
        MqttCommunicationCallBack,
        RecordUpdateListener,
        CountDownTimerCallBack,
        CallbackSetTemp,
        CircleSeekBarTimerUtils.CallbackCircularSeekArc,
        CallbackRcvSchedule,
        CallbackAppAlertBuilder,
        DialogInterface.OnDismissListener,
        AcBottomSheetInterface,
        IMqttMessagingProtocolReceiver,
        IMiniSplitControllerView {

    /**
     * Set in onAttach and again in onCreate. Every string, color and dialog lookup goes through
     * it, and some paths cast it to HomeActivity or AppBaseProvider, so the host activity must be
     * both for those paths to work.
     */
    private Context _context;
    /**
     * Assigned in onCreateView. Nearly every method dereferences it, so no view callback, listener
     * or timer may run before the view is inflated.
     */
    private FragmentEdgeControllerBinding binding;
    /**
     * Created in onViewCreated only after initVal has run. The listeners that initVal registers
     * read it when they fire, not when they are registered, so that order is valid as long as no
     * click arrives in between.
     */
    private MiniSplitControllerPresenter miniSplitPresenter;
    private String[] tempParts = new String[2];
    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * fragment. Its only use here is to delay the screenless set-temperature dialog by 300 ms in
     * showDialogForSyncState.
     */
    private Handler handler = new Handler();
    /**
     * The response watchdog started by resetCounter. At most one exists at a time because
     * resetCounter cancels and drops the previous one. Device acknowledgements cancel it through
     * cancelCountDownTimer before it can fire onShowDialog(3).
     */
    private CountDownTimer countDownTimer;
    /**
     * Starts as CIELO and is overwritten with the device's own type on the first device delivery.
     * It selects which comfy message format actionWithComfy builds, whether FP is blocked by comfy
     * max, and the timer titles shown for SMART_REMOTE.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    /**
     * Recomputed in onResume from the appliance and the device version. When true, comfy requests
     * carry the internal swing values of both sub-actions, and onRefreshViewColors also refreshes
     * the horizontal swing UI.
     */
    private boolean internalSwingSupported = false;

    /**
     * Read only to choose the timer screen title for SMART_REMOTE devices: 1 shows the turning-on
     * text, and any other value shows the turning-off text.
     */
    private int timerType;
    /**
     * The last row chosen in a list or bottom sheet. Each selection callback overwrites it before
     * it dispatches on the row's type.
     */
    private MTFSModel selectedMTFSModel;
    /**
     * Keeps showDialogForScreenLessTempValue from stacking a second dialog. It is cleared when the
     * dialog is dismissed, when the user confirms a temperature, and when the device reports that
     * the initial sync succeeded.
     */
    private boolean isScreenlessDialogVisibleToUser;
    private DialogScreenLessSetTemp dialogScreenLessSetTemp;
    /**
     * Names the sheet that the next list request should open. showRcvItemsList opens the swing
     * sheet for SWING and the generic ACBottomSheet otherwise. doActionWithSwingPosition takes a
     * separate path for DUAL_SWING. In this class it is written directly only in doComfyAction.
     */
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;
    /**
     * Created in onViewCreated. The TIMER branch of onBaseStringReady uses it to turn the chosen
     * duration and a mode id into the schedule action string.
     */
    private EdgeScheduleMessageGenerator edgeScheduleMessageGenerator;
    /**
     * Package-private helper built in onViewCreated. onDeviceReady gives it each new device model,
     * and validateComfyMax asks it whether a comfy max rule fits the device's current range.
     */
    EdgeRangeCheckerHelper edgeRangeCheckerHelper;
    /**
     * REST client created with this fragment as its listener. Each call passes an integer request
     * code, and the result comes back to onSuccessRetrofit or onFailedRetrofit with the same code:
     * 2 for the comfy rule fetch, 4 for timer creation and the type passed to updateComfyReq.
     */
    private NetworkClient networkClient;
    /**
     * Created in onViewCreated. resetCounter's finish, sendTimerRequest, deleteTimerRequest and
     * several MQTT paths call it without a null check, so they rely on onViewCreated having run.
     */
    private ProgressDialogs appProgressDialogs;
    /**
     * The two-sided comfy payload, with lower and upper actions, built by doProceedComfyAction.
     * createComfyNetworkRequest, actionWithComfy and the request-code 1, 2 and 9 responses all
     * read it. When it is null, actionWithComfy sends nothing and createComfyNetworkRequest
     * returns early.
     */
    private ComfyModal comfyModal;
    /**
     * Index into the active mode's temperature list, moved by the +/- buttons while the enlarged
     * set-point view is open. updateHeatingSelection seeds it from the current temperature.
     */
    private int curSpIndex = 0;
    /**
     * The index recorded when the enlarged set-point view opened. willNeedToSendSpAction compares
     * curSpIndex against it.
     */
    private int oldSpIndex = 0;

    /**
     * Created in initVal with this fragment as callback. It drives the DEV_SCHEDULE_TIMER minute
     * ticks and the SYNC_SCREEN_LESS_AC wait, and reports through onTimerMinute and
     * onTimerFinished.
     */
    private CountDownTimerCustom countDownTimerCustom;

    //core data
    private EntityAppliance entityAppliance;
    /**
     * Stays null until the view model delivers the first device. onDeviceReady uses that null
     * check to tell the first delivery from later refreshes, and most action methods dereference
     * it without checking.
     */
    private ApplianceRulesController entityDevice;

    //DB
    @Inject
    ApplianceRepository applianceRepository;
    /**
     * These injected repositories are filled by mAppComponents.inject(this) in onCreateView.
     * applianceRepository and codesRulesRepository are handed to the presenter's constructor in
     * onViewCreated, so injection has to happen first.
     */
    @Inject
    protected CodesRulesRepository codesRulesRepository;
    @Inject
    DeviceRepository deviceRepository;
    @Inject
    protected ScheduleRepository scheduleRepository;

    //view model
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * Obtained with requireActivity() as the owner, so every fragment of the same activity shares
     * this view model and its device stream.
     */
    private DeviceViewModel ctrlDeviceViewModel;


    /**
     * Runs only on the first device delivery. It caches the appliance entity and the device type
     * that the rest of the class reads through entityAppliance and enumAddDeviceType.
     */
    private void initNextStepAfterDeviceReady() {
        entityAppliance = entityDevice.getEntityAppliance();
        enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();

    }


    /**
     * Builds a ReqComfy from comfyModal with exactly two ActionsList entries, lower then upper,
     * and posts it with type as the request code. sendAgainCall and the comfy-added device
     * acknowledgement both use type 1, so the answer lands in the request-code 1 branch of
     * onSuccessRetrofit.
     */
    private void createComfyNetworkRequest(int type, boolean isCommChange) {
        // A progress dialog is shown only when both objects exist. With no comfyModal the method
        // hides any progress and returns without a request. With comfyModal present but no dialog
        // helper, it sends without a progress dialog.
        if (comfyModal != null && appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        } else if (comfyModal == null) {
            dismissLoadingProgressBar();
            return;
        }
        ReqComfy reqComfy = new ReqComfy();
        ReqComfy.ActionsList lowerAction = new ReqComfy.ActionsList();

        ReqComfy.Actions action1 = new ReqComfy.Actions();
        // Each value is read from its map by key: "fan", "mode", "swing", "light" and "power". A
        // missing key yields null, which goes into the request as is.
        action1.setFanSpeed(comfyModal.lowerFanValue.get("fan"));
        action1.setMode(comfyModal.lowerModeValue.get("mode"));
        action1.setSwing(AppUtils.trimStrValue(comfyModal.lowerSwingValue.get("swing")));
        // The internal swing value is included only for appliances that support it, so the request
        // for other appliances carries no swingInternal field.
        if (internalSwingSupported) {
            action1.setSwingInternal(AppUtils.trimStrValue(comfyModal.lowerSwingInternalValue.get("swingInternal")));
        }
        action1.setLight(AppUtils.trimStrValue(comfyModal.lowerLightValue.get("light")));
        action1.setPower(comfyModal.lowerPowerValue.get("power"));
        action1.setTemp(comfyModal.lowerTempValue.get());
        action1.setModeRules(comfyModal.lowerModeRule);
        action1.setUiRules(comfyModal.lowerModeUiRule);

        lowerAction.setActions(action1);
        lowerAction.setActionString(comfyModal.lowerActionString);
        lowerAction.setCs0(comfyModal.lowerCZ0);
        lowerAction.setCs1(comfyModal.lowerCZ1);
        // The fixed sub-type labels tell the two entries apart, together with their fixed
        // positions in the list built below.
        lowerAction.setSubType("lower");
        lowerAction.setPix(comfyModal.pix);
        lowerAction.setLimit(comfyModal.lowerLimit.get());
        lowerAction.setRuleId(comfyModal.lowerRulesId);


        // The upper action repeats the lower action's field mapping, reading the upper* members of
        // comfyModal.
        ReqComfy.ActionsList upperAction = new ReqComfy.ActionsList();

        ReqComfy.Actions action2 = new ReqComfy.Actions();
        action2.setFanSpeed(comfyModal.upperFanValue.get("fan"));
        action2.setMode(comfyModal.upperModeValue.get("mode"));
        action2.setSwing(AppUtils.trimStrValue(comfyModal.upperSwingValue.get("swing")));
        if (internalSwingSupported) {
            action2.setSwingInternal(AppUtils.trimStrValue(comfyModal.upperSwingInternalValue.get("swingInternal")));
        }
        action2.setLight(AppUtils.trimStrValue(comfyModal.upperLightValue.get("light")));
        action2.setPower(comfyModal.upperPowerValue.get("power"));
        action2.setTemp(comfyModal.upperTempValue.get());
        action2.setModeRules(comfyModal.upperModeRule);
        action2.setUiRules(comfyModal.upperModeUiRule);

        upperAction.setActions(action2);
        upperAction.setActionString(comfyModal.upperActionString);
        upperAction.setCs0(comfyModal.upperCZ0);
        upperAction.setCs1(comfyModal.upperCZ1);
        upperAction.setSubType("upper");
        upperAction.setPix(comfyModal.pix);
        upperAction.setLimit(comfyModal.upperLimit.get());
        upperAction.setRuleId(comfyModal.upperRulesId);

        // The list order is fixed as lower then upper, matching the order in which actionWithComfy
        // sends the two action strings and limits.
        List<ReqComfy.ActionsList> actionsList = new ArrayList<>();
        actionsList.add(lowerAction);
        actionsList.add(upperAction);
        reqComfy.setActionsList(actionsList);

        // Rule-level fields follow the per-action fields. The MAC address comes from the live
        // device, not from comfyModal.
        reqComfy.setIsSwingBasestring(comfyModal.isSwingBaseString);
        reqComfy.setIsLightBasestring(comfyModal.isLightBaseString);
        reqComfy.setTemplateId(comfyModal.templateId);
        reqComfy.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqComfy.setUpdatedAt(comfyModal.updatedAt);
        reqComfy.setRuleType(comfyModal.ruleType);
        reqComfy.setIsEnabled(comfyModal.enabled);
        reqComfy.setTemplateName(comfyModal.templateName);
        new Gson();
        // If this request fails with code 1, onFailedRetrofit calls getComfyValues (code 2). Its
        // success refreshes comfyModal.updatedAt from the server listing and calls sendAgainCall,
        // which repeats this request with code 1.
        networkClient.updateComfyReq(reqComfy, type);
    }

    /**
     * Fetches the device's rule listing with request code 2, keyed by MAC address and owner id.
     * onSuccessRetrofit case 2 reads the fresh updatedAt from it before resending.
     */
    private void getComfyValues() {
        ComfyModel comfyModel = new ComfyModel();
        comfyModel.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyModel.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyModel, 2);
    }

    /**
     * Publishes a fragment result on the activity's fragment manager under
     * "control_screen_action_callback". A listener outside this class decides what to do with the
     * willHideSettingImg flag.
     */
    private void hideSettingImgBtn(boolean willHide) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("willHideSettingImg", willHide);
        requireActivity().getSupportFragmentManager().setFragmentResult("control_screen_action_callback", bundle);
    }


    /**
     * Steps the set point one entry along the active temperature list while the enlarged view is
     * open. Example: with 15 entries and an applied range whose indexes are (2, 10), curSpIndex 10
     * does not move up and curSpIndex 2 does not move down. Without an applied range, only the
     * list ends stop it. Each accepted step sends ACTION_TEMP and restarts the ten-second close
     * timer.
     */
    private void incDecBtn(boolean isInc) {
        if (isInc) {
            // The last index of the list is the hard upper stop, even when no range is applied.
            if (curSpIndex == miniSplitPresenter.activeTempRangeViaMode().size() - 1) {
                return;
            } else {
                // With a temperature range applied, the second index of the range pair is the
                // upper limit. At that limit the press is dropped, with no send and no timer
                // reset.
                if (miniSplitPresenter.isTempRangeApplied() && curSpIndex < (miniSplitPresenter.getTempRangeIndexes().getSecond())) {
                    curSpIndex = curSpIndex + 1;
                    entityDevice.entityDeviceMiniSplit.setTemp(miniSplitPresenter.activeTempRangeViaMode().get(curSpIndex));
                } else if (!miniSplitPresenter.isTempRangeApplied()) {
                    curSpIndex = curSpIndex + 1;
                    entityDevice.entityDeviceMiniSplit.setTemp(miniSplitPresenter.activeTempRangeViaMode().get(curSpIndex));
                } else {
                    return;
                }
            }
        } else {
            if (curSpIndex == 0) {
                return;
            } else {
                // The first index of the range pair is the lower limit when a range is applied.
                if (miniSplitPresenter.isTempRangeApplied() && curSpIndex > (miniSplitPresenter.getTempRangeIndexes().getFirst())) {
                    curSpIndex = curSpIndex - 1;
                    entityDevice.entityDeviceMiniSplit.setTemp(miniSplitPresenter.activeTempRangeViaMode().get(curSpIndex));
                } else if (!miniSplitPresenter.isTempRangeApplied()) {
                    curSpIndex = curSpIndex - 1;
                    entityDevice.entityDeviceMiniSplit.setTemp(miniSplitPresenter.activeTempRangeViaMode().get(curSpIndex));
                } else {
                    return;
                }
            }
        }
        // Shows the raw set point without a degree sign, matching what updateHeatingSelection
        // shows when the view opens.
        binding.tvRoomTemp.setText(String.valueOf(entityDevice.entityDeviceMiniSplit.getTemp()));
        miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_TEMP, false);
        // Restarting the countdown keeps the enlarged view open for ten seconds after the last
        // press.
        reset10SecondOpenWindowTimer();
    }

    /**
     * Yes/No dialog whose answer returns to this fragment's dismissWithOkButton with the given
     * action. A Yes re-enters doComfyAction or doComfyMaxAction with false, which skips the
     * selection step.
     */
    private void displayComfyAlertMsg(String msg, EnumAppAlertAction enumAppAlertAction) {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), msg, getString(R.string.yes), getString(R.string.no), enumAppAlertAction, this);
    }


    /**
     * Toggles either the comfy max rule (val is TYPE_COMFY_MAX) or the active comfy temperature or
     * humidity rule. It checks the rule's range, flips isEnabled, turns the competing rule off,
     * rebuilds comfyModal and sends it through actionWithComfy. An out-of-range result shows an
     * error and leaves the rules untouched.
     */
    private void doProceedComfyAction(int val) {
        String msg = null;
        if (val == AppUtils.TYPE_COMFY_MAX) {
            // With no comfy max rule there is nothing to toggle and nothing is shown.
            ResMyRules.MyRules comfyMaxDeactivation = miniSplitPresenter.activeComfyMax();
            if (comfyMaxDeactivation == null) return;
            // Read before any change, so it holds the comfy temperature or humidity rule that must
            // be turned off when comfy max is toggled.
            ResMyRules.MyRules duplicateComfy = miniSplitPresenter.activeComfyTempOrHumidity();
            ResMyRules.MyRules comfy = miniSplitPresenter.activeComfyMax();
            if (comfy != null) {
                AcDeviceMsgUtils acDeviceMsgUtils = AcDeviceMsgUtils.INSTANCE;
                int scheduleType = AcControllerScheduleTypes.MAX_COMFY.getScheduleType();
                int templateId = comfy.getTemplateId();
                String curModeVal = "cool";
                // The range check always uses mode "cool" and index 0. A non-null message means
                // the rule cannot be applied, and the else branch shows that message.
                msg = acDeviceMsgUtils.checkIfIsInRange(_context, scheduleType, templateId, miniSplitPresenter.deviceRuleListingModel(), 0, false, curModeVal, entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
            }
            if (msg == null) {
                // This receives the state before the flip on the next line: true when comfy max
                // was enabled and is being turned off.
                updateDevComfyMaxStatus(entityDevice.entityDeviceMiniSplit, comfyMaxDeactivation.getIsEnabled() == 1, comfyMaxDeactivation.getTemplateId());
                comfyMaxDeactivation.setIsEnabled(comfyMaxDeactivation.getIsEnabled() == 1 ? 0 : 1);
                // Whichever way comfy max flips, the comfy temperature or humidity rule is marked
                // disabled and stored back in the presenter.
                if (duplicateComfy != null) {
                    duplicateComfy.setIsEnabled(0);
                    miniSplitPresenter.setComfyTempOrComfyHumidityRule(duplicateComfy);
                }
                // Builds the payload from the flipped rule. A null result stops the toggle after
                // the local rule objects have already changed.
                comfyModal = new MyDevRule.MyDevRuleBuilder().build().getDeviceComfyMax(entityDevice, entityAppliance, comfyMaxDeactivation);
                if (comfyModal == null) return;
                // If the unit is in freeze point, it is returned to the mode it had before FP, and
                // the FP card is redrawn to match.
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                    setUpFp();
                }
                miniSplitPresenter.setComfyMaxRule(comfyMaxDeactivation);
                actionWithComfy(comfyModal.ruleType, comfyModal.templateId);
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), msg, _context.getString(R.string.str_ok));
            }
        } else {
            // Comfy temperature or humidity branch. It is reached for every val other than
            // TYPE_COMFY_MAX, including TYPE_COMFY.
            ResMyRules.MyRules myRules = miniSplitPresenter.activeComfyTempOrHumidity();
            if (myRules == null) return;
            ResMyRules.MyRules remainingRules = miniSplitPresenter.activeComfyTempOrHumidity();
            if (remainingRules != null) {
                AcDeviceMsgUtils acDeviceMsgUtils = AcDeviceMsgUtils.INSTANCE;
                // The schedule type follows the rule's own type: TYPE_COMFY checks as temperature
                // comfy, and anything else checks as humidity comfy.
                int scheduleType = myRules.getRuleType() == AppUtils.TYPE_COMFY ? AcControllerScheduleTypes.COMFY_TEMPERATURE.getScheduleType() : AcControllerScheduleTypes.COMFY_HUMIDITY.getScheduleType();
                int templateId = remainingRules.getTemplateId();
                String curModeVal = "cool";
                msg = acDeviceMsgUtils.checkIfIsInRange(_context, scheduleType, templateId, miniSplitPresenter.deviceRuleListingModel(), 0, false, curModeVal, entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
            }
            if (msg == null) {
                // Turning a comfy rule on or off always disables comfy max, so the two are never
                // left enabled together by this path.
                final ResMyRules.MyRules comfyMax = miniSplitPresenter.activeComfyMax();
                if (comfyMax != null) {
                    comfyMax.setIsEnabled(0);
                    miniSplitPresenter.setComfyMaxRule(comfyMax);
                }
                // In this branch the flip happens before updateDevComfyHumidityStatus, so it
                // receives the new state. The comfy max branch passes the old state instead.
                myRules.setIsEnabled(myRules.getIsEnabled() == 1 ? 0 : 1);
                updateDevComfyHumidityStatus(entityDevice.entityDeviceMiniSplit, myRules.getRuleType(), myRules.getIsEnabled() == 1, myRules.getTemplateId());
                comfyModal = new MyDevRule.MyDevRuleBuilder().build().getDeviceComfyOrHumidityViaType(myRules, enumAddDeviceType, entityDevice, internalSwingSupported);
                miniSplitPresenter.setComfyTempOrComfyHumidityRule(myRules);
                // The rule is already stored in the presenter at this point, so a null payload
                // leaves the local flip in place without sending it.
                if (comfyModal == null) return;
                actionWithComfy(comfyModal.ruleType, comfyModal.templateId);
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), msg, _context.getString(R.string.str_ok));
            }
        }
    }

    /**
     * Despite its name, it maps each comma-separated key to its string resource and joins the
     * results with "/". For example, "cool,heat" becomes the two resource texts joined as "A/B".
     * An empty input is returned unchanged, and a single key returns just its resource text.
     */
    private String generateFirstCharacterCapital(String convertString) {
        String[] elements = convertString.split(",");
        if (convertString.length() == 0) {
            return convertString;
        } else if (elements.length == 1) {
            return AppUtils.getResourceIdentifierValue(_context, elements[0]);
        } else {
            List<String> listData = new ArrayList<>();
            for (String active : elements) {
                listData.add(AppUtils.getResourceIdentifierValue(_context, active));
            }
            return TextUtils.join("/", listData);
        }
    }

    /**
     * Reverses the enlarged set-point view. It puts the room temperature with a degree sign back
     * into tvRoomTemp, fades the indoor and humidity labels back in, and animates a value from
     * startVal to endVal over one second through lambdaEndTvAnimation.
     */
    private void endTvAnimation(float startVal, float endVal) {
        binding.tvRoomTemp.setText(AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()), _context.getString(R.string.temp_sign_degree)));
        endAnimateView(binding.tvIndoor);
        endAnimateView(binding.tvHumidity);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startVal, endVal);
        valueAnimator.setDuration(1000L);
        valueAnimator.addUpdateListener(animation -> lambdaEndTvAnimation(animation));
        valueAnimator.start();
    }

    /**
     * Fades the view back to full opacity over one second and asks for the setting button to be
     * shown again. It runs once per label, so the fragment result is posted twice per close.
     */
    private void endAnimateView(View view) {
        view.animate().alphaBy(0f).alpha(1.0f).setDuration(1000L);
        hideSettingImgBtn(false);
    }

    /**
     * Leaves the enlarged set-point view and redraws the main screen on the UI thread. Pass true
     * when the user closed it early, so the ten-second timer is cancelled. The timer's own finish
     * path passes false.
     */
    private void closeOpenedWindow(boolean isTimerStop) {
        binding.seekArc.setPopViewEnabled(false);
        endTvAnimation(getResources().getDimension(R.dimen._27sdp), getResources().getDimension(R.dimen._16sdp));
        requireActivity().runOnUiThread(() -> {
            setUpGuiMainScreen();
        });
        if (isTimerStop) {
            second10Timer.cancel();
        }
    }

    /**
     * A single 10 s countdown. onTick is empty, so only onFinish matters: it closes the opened
     * window with false.
     */
    // Closes the opened window once ten seconds pass.
    CountDownTimer second10Timer = new CountDownTimer(10000L, 10000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            requestCloseOpenedWindow(MiniSplitEdgeController.this, false);
        }
    };

    /**
     * Stops the watchdog but keeps the reference. resetCounter later replaces it anyway.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Safe to call before onViewCreated has built the dialog helper, because of the null check.
     */
    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }


    /**
     * Wires every click and touch handler on the layout. It must run after binding exists and
     * before the first user interaction. The handlers read entityDevice and miniSplitPresenter
     * only when they fire.
     */
    private void initVal() {
        // A fresh dialog instance. showDialogForScreenLessTempValue replaces it again whenever no
        // visible dialog can be reused.
        dialogScreenLessSetTemp = new DialogScreenLessSetTemp();

        binding.timerView.circularTimerBar.setSeekBarChangeListener(MiniSplitEdgeController.this);
        countDownTimerCustom = new CountDownTimerCustom(this);

        // While the enlarged set-point view is open, lifting a finger anywhere on the scroll view
        // closes it and consumes the event. Otherwise the touch passes through to normal
        // scrolling.
        binding.scrollView.setOnTouchListener((v, event) -> {
            if (binding.seekArc.isPopViewEnabled()) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    closeOpenedWindow(true);
                    return true;
                }
            }
            return false;
        });

        //when user click on mode then set the mode list to user & user can select any mode
        binding.cardMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The same two guards appear on most cards: an active vacation schedule and the
                // timer-screen lock both block the tap.
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.MODE);
                    // When power is off, "off" is passed as the current mode so the list marks the
                    // off entry, while the current mode is still passed as the display text.
                    showRcvItemsList(miniSplitPresenter.activeModeList(entityDevice.entityDeviceMiniSplit.getPower().equals("on") ? entityDevice.entityDeviceMiniSplit.getMode() : "off", true), entityDevice.entityDeviceMiniSplit.getMode(), EnumComfyType.NONE);
                }
            }
        });
        //when user click on temp down then set the temp down
        binding.btnTempDown.setOnClickListener(view -> incDecBtn(false));
        //when user click on temp up then set the temp up
        binding.btnTempUp.setOnClickListener(view -> incDecBtn(true));
        //when user click on preset then show the preset list
        binding.cardPreset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The preset list has no vacation or lock guard, unlike the mode and fan cards.
                selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.PRESETS);
                showMaxPresetList(entityDevice.entityDeviceMiniSplit.getResBreezMaxList(), entityDevice.entityDeviceMiniSplit.getActivePresetId(), EnumComfyType.NONE);
            }
        });
        //when user click on comfy action then set the comfy action
        binding.ctrlBottomSheet.cardComfy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.COMFY);
                // true asks doComfyAction for the selection step: open a rule list or a
                // confirmation, rather than toggling at once.
                doComfyAction(true);
            }
        });
        //when user click on comfy max action then set the comfy max action
        binding.ctrlBottomSheet.cardComfyMax.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.COMFY_MAX);
                doComfyMaxAction(true);
            }
        });
        //when user click on fp then set the fp set the action
        binding.ctrlBottomSheet.cardFp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doFpAction();
            }
        });
        //when user select the turbo then set the turbo action
        binding.ctrlBottomSheet.cardTurbo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doTurboAction();
            }
        });
        //when user select the led then set the led action
        binding.ctrlBottomSheet.cardLed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionLight();
            }
        });
        // Opens the timer screen with timer type 1 and locks the other controls until the close
        // button clears willDisableBehindActions.
        binding.ctrlBottomSheet.cardTimer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    selectTimerType(MiniSplitEdgeController.this, 1);
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }

            }
        });
        //when user select the timer off then open the timer screen
        binding.ctrlBottomSheet.cardTimerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    selectTimerType(MiniSplitEdgeController.this, 0);
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }
            }
        });
        //when click on the follow me then set the follow me action
        binding.ctrlBottomSheet.cardFollowMe.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    proceedFollowMeAction();
                }
            }
        });
        //when user click on the fan speed then let them set the fan speed
        binding.cardFanSpeed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.FAN);
                    showRcvItemsList(miniSplitPresenter.activeFanList(entityDevice.entityDeviceMiniSplit.getFanSpeed(), true), entityDevice.entityDeviceMiniSplit.getFanSpeed(), EnumComfyType.NONE);
                }
            }
        });
        binding.cardSwing.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The sheet type is decided here, and doActionWithSwingPosition(false) then opens
                // the dual sheet or the single vertical-swing path based on it.
                if (isDualSwingAvailable(MiniSplitEdgeController.this)) {
                    selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.DUAL_SWING);
                } else {
                    selectBottomSheetSetting(MiniSplitEdgeController.this, ACBottomSheetEnumSetting.SWING);
                }
                doActionWithSwingPosition(false);
            }
        });
        //when clicked then generate the timer action
        binding.timerView.btnSendTimerRequest.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // During a vacation schedule, timer taps are ignored entirely.
                if (isVocationModeAvailable) {
                    return;
                }
                //if the timmer is set or not
                if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                    //if it is then delete it
                    showDeleteTimerConfirmationDialog();
                } else {
                    // This check uses isNetworkAvailable, while most other actions use
                    // isWifiConnected. A device status of 0 counts as offline.
                    if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isNetworkAvailable()) {
                        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                            showOfflineMsg(_context);
                        } else {
                            // The presenter builds the timer action asynchronously and returns it
                            // through onBaseStringReady with the TIMER case, which sends the
                            // schedule over MQTT.
                            getMiniSplitPresenter(MiniSplitEdgeController.this).generateActionStringForTimer();
                        }
                    } else {
                        showNetworkError(_context);
                    }
                }
            }
        });
        //when user dismiss the custom dialog for action fragment
        binding.bgContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the dimmed background dismisses the open bottom sheet and re-enables
                // the power card.
                closeBgOverlay();
            }
        });
        //implement to close the timer screen
        binding.timerView.imgTimerScreenClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The lock is cleared before the close animation starts, so the other controls
                // respond again at once.
                willDisableBehindActions = false;
                closeTimerScreen();
            }
        });
        //action to power the AC on or off
        binding.cardPowerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The direction comes from the card's current label, not from stored power state.
                // If the label equals the power-on text, the tap powers on; otherwise it powers
                // off.
                if (binding.cardPowerOff.getText().toString().trim().equals(getContext2(MiniSplitEdgeController.this).getResources().getString(R.string.power_on_ac))) {
                    doPowerOnAction();
                } else {
                    doPowerOffAction(false, entityDevice.entityDeviceMiniSplit.getPower());
                }
            }
        });
        //when user click on the heating value
        binding.tvHeatingVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                requestUpdateHeatingSelection(MiniSplitEdgeController.this);
            }
        });
        //Bottom sheet
        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {


                // Past half-way the arrow points one way (90°), otherwise the other way (270°).
                // onPanelStateChanged repeats the same choice once the panel settles.
                if (slideOffset > 0.5) {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(getContext2(MiniSplitEdgeController.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(getContext2(MiniSplitEdgeController.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(getContext2(MiniSplitEdgeController.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(getContext2(MiniSplitEdgeController.this).getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }
        });
        // The vacation overlay footer opens the vacation screen through the base class.
        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                launchVacation(MiniSplitEdgeController.this);
            }
        });
    }

    /**
     * Checks a comfy payload against a two-element range, where index 0 is the minimum and index 1
     * the maximum. A side whose power is not "on" passes automatically. Example: range {"18","30"}
     * with the lower side on at 17 gives false. An upper temperature of 31 also gives false. A
     * missing "power" key throws NullPointerException.
     */
    private boolean isComfyRangeInRule(String[] comfyRange) {
        String lowerPower = comfyModal.lowerPowerValue.get("power");
        Objects.requireNonNull(lowerPower);
        boolean lowerInRange = !lowerPower.equalsIgnoreCase("on")
                || AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()) >= AppUtils.convertStringToInt(comfyRange[0]);
        String upperPower = comfyModal.upperPowerValue.get("power");
        Objects.requireNonNull(upperPower);
        if (upperPower.equalsIgnoreCase("on")) {
            if (AppUtils.convertStringToInt(comfyModal.upperTempValue.get()) > AppUtils.convertStringToInt(comfyRange[1])) {
                return false;
            }
        }
        return lowerInRange;
    }

    /**
     * Checks specifically for a Wi-Fi connection. It gates most of the device actions below.
     */
    private boolean isWifiConnected() {
        return new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
    }

    /**
     * The animator must produce Float values or the cast throws. The value is applied in pixels,
     * as returned by getDimension.
     */
    private void endTvAnimationUpdate(ValueAnimator animation) {
        // The cast unboxes a Float, so a ValueAnimator built with ofInt would throw
        // ClassCastException here.
        float animatedValue = (float) animation.getAnimatedValue();
        binding.tvRoomTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
    }

    /**
     * The alert uses ACTION_FAILED, which dismissWithOkButton does not handle, so confirming it
     * does nothing further.
     */
    private void showComfyMaxError(String msg) {
        showAlertWithMsgAndBtnTitle(getString(R.string.error), msg, getString(R.string.str_ok), EnumAppAlertAction.ACTION_FAILED, MiniSplitEdgeController.this);
        new StringBuilder().append("doComfyMaxAction: ").append(msg);
    }

    /**
     * Applies the user's comfy max choice. requireNonNull throws if no comfy max rule is active.
     * An enabled rule is turned off directly. A disabled one is turned on directly unless another
     * comfy must be switched off first, in which case the user is asked.
     */
    private void applyComfyMaxChoice() {
        switch (Objects.requireNonNull(miniSplitPresenter.activeComfyMax()).getIsEnabled()) {
            case 1: {
                doComfyMaxAction(false);
            }
            break;
            default: {

                // The last argument is 1 while the unit is in freeze point and 0 otherwise.
                String disableMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (disableMsg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(disableMsg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
                // The overlay is closed whether the rule is applied or a confirmation dialog
                // opens.
                closeBgOverlay();
            }
            break;

        }
    }

    /**
     * Redraws the main screen and then refreshes the timer screen if it is open, with false
     * meaning refresh rather than open.
     */
    private void resumeMainScreen() {
        setUpGuiMainScreen();
        showTimerScreen(false);
    }

    /**
     * Thermostat models are ignored, so only mini-split models reach onDeviceReady. The cast
     * relies on every non-thermostat model being an ApplianceRulesController.
     */
    private void onViewCreatedDevice(DeviceModel cieloDevice, EnumVMState enumVMState) {
        if (!cieloDevice.isDeviceThermostat()) {
            onDeviceReady(enumVMState, (ApplianceRulesController) cieloDevice);
        }
    }

    /**
     * Same rule as the end animation: the animator must produce Floats, and they are used as pixel
     * text sizes.
     */
    private void startTvAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        binding.tvRoomTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
    }

    /**
     * Adapts a Kotlin callback: an enabled result runs the action, and a disabled result shows the
     * error when one exists. A null Boolean would throw while unboxing. It returns null in place
     * of Unit.
     */
    private static Unit validateComfyMaxResult(Runnable doComfyMaxAction, Consumer<String> showComfyMaxError, Boolean isEnabled, String error) {
        if (isEnabled) doComfyMaxAction.run();
        else if (error != null) showComfyMaxError.accept(error);
        return null;
    }

    /**
     * Static accessors that let inner listener classes read private fields through an explicit
     * controller reference.
     */
    static Context getContext2(MiniSplitEdgeController controller) {
        return controller._context;
    }

    static ProgressDialogs getAppProgressDialogs(MiniSplitEdgeController controller) {
        return controller.appProgressDialogs;
    }

    /**
     * First delivery: the model is stored, handed to the presenter with true and to the range
     * helper, and the appliance and device type are cached, with no redraw here. Later deliveries
     * replace the model, reload the energy-saver rules and redraw by state. Any other state
     * updates only the model.
     */
    private void onDeviceReady(EnumVMState enumVMState, ApplianceRulesController cieloMiniSplitDeviceModel) {
        if (entityDevice == null) {
            entityDevice = cieloMiniSplitDeviceModel;
            miniSplitPresenter.setCieloMiniSplitModelInPresenter(entityDevice, true);
            edgeRangeCheckerHelper.setEntityDevice(entityDevice);
            initNextStepAfterDeviceReady();

        } else {
            entityDevice = cieloMiniSplitDeviceModel;
            miniSplitPresenter.setCieloMiniSplitModelInPresenter(entityDevice, false);
            miniSplitPresenter.setUpDeviceESaverRules(true);
            edgeRangeCheckerHelper.setEntityDevice(entityDevice);
            switch (enumVMState) {

                case STAT_HEART_BEAT:
                case STAT_RESET_UI:
                case SETTING_UI_UPDATE:
                    // Heartbeats, resets and setting updates redraw the whole screen on the UI
                    // thread.
                    udpateDeviceUiWithThread();
                    break;
                case STAT_MY_ACTION:
                    // The device's own action only refreshes the room temperature and humidity
                    // labels.
                    onHumidityAndTemperatureView();
                    break;
            }
        }
    }

    private void openVacation() {
        // Adds the vacation editor for this device id into fragContainer under the vacation tag.
        FragmentCreateVocationSchedule fragmentCreateVocationSchedule = FragmentCreateVocationSchedule.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
        new AndroidFragmentUtils(getActivity()).addFragment(fragmentCreateVocationSchedule, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());

    }

    static FragmentEdgeControllerBinding getBinding(MiniSplitEdgeController controller) {
        return controller.binding;
    }

    /**
     * Turbo is refused with a dialog once a MrCool BreeZi (V_DEFAULT) has counted three or more
     * turbo tries. Otherwise the action is sent when remote config allows turbo in the current
     * mode, or when turbo is already on, so it can always be switched off. Any other case shows a
     * dialog that names the modes turbo is allowed in.
     */
    private void proceedToTurboAction() {
        // turbo 3 try block
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT) &&
                entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg),
                    "Turbo"));
        } else {
            if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                // Last action type 2 marks a turbo attempt for this product. Fan and swing set 0,
                // and FP sets 1.
                entityDevice.entityDeviceMiniSplit.setLastActionType(2);
            }
            if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO,
                    RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE) || entityDevice.entityDeviceMiniSplit.
                    getTurbo().equals("on")) {
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_TURBO,
                        false);
            } else {
                showFpAndTurboDialog(new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboName() + " " +
                        _context.getResources().getString(R.string.control_str_turbo_msg) + " " +
                        generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_TURBO)) + " Mode");

            }
        }
    }

    /*****
     * SEND MODE ACTIONS WITH MRCOOL MULTI-TEMP RANGE
     */
    private void processModeAction(MTFSModel currentModeModel) {
        // The comparison is made before the mode is overwritten, so isSameMode tells the presenter
        // whether the user picked the mode that was already active.
        boolean isSameMode = entityDevice.entityDeviceMiniSplit.getMode().equals(currentModeModel.getOriginalValue());

        entityDevice.entityDeviceMiniSplit.setMode(currentModeModel.getOriginalValue());

        // For appliances with a temperature range per mode, the two getTempRangeWithMode calls
        // first find the range for the chosen mode and then fit the current temperature into it.
        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            //Get Multi Temps for Each Mode
            String currentMode = entityDevice.entityDeviceMiniSplit.getMode();

            // On appliances that show freeze point, the range is looked up by the mode that was
            // active before FP.
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                currentMode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
            }

            String[] minTemps_MaxTemps = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                    entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), currentMode);

            entityDevice.entityDeviceMiniSplit.setTemp(getTempRangeWithMode(minTemps_MaxTemps,
                    entityDevice.entityDeviceMiniSplit.getTemp()));
        }


        // Turbo is reconsidered only on a real mode change, and only if it is on, since the new
        // mode may not allow it.
        if (entityAppliance.getIsTurboDisplay() == 1 && !isSameMode) {
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                miniSplitPresenter.disableTurboIfAllow(entityDevice.entityDeviceMiniSplit.getMode());
            }
        }
        miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_MODE,
                isSameMode);
    }

    /*****
     * SEND FAN SPEED ACTION
     */
    private void processToFanSpeedAction(MTFSModel currentFanSpeedModel) {


        // As with mode, sameness is checked before the new fan value is written.
        boolean isSameMode = entityDevice.entityDeviceMiniSplit.getFanSpeed().equals(currentFanSpeedModel.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setFanSpeed(currentFanSpeedModel.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);

        miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_FAN_SPEED,
                isSameMode);
    }

    /*****
     * SEND FP ACTION
     */

    private void processToFpAction() {

// check whether comfyMax is enabled
        if(enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX){
            // On SMART_BREEZ_MAX, FP is refused while comfy max is enabled.
            ResMyRules.MyRules myRule = miniSplitPresenter.activeComfyMax();
            if(myRule!=null&&myRule.getIsEnabled()==1){
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                        String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), _context.getString(R.string.fp).toUpperCase(Locale.ROOT)), _context.getString(R.string.str_ok));
                return;
            }
        }



        // FP cannot be turned on while follow me is on. Once already in FP, this check is skipped
        // so FP can still be turned off.
        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 && !entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.fp_if_follow_me_disable), getString(R.string.control_str_follow_me), _context.getString(R.string.fp).toUpperCase(Locale.ROOT)), _context.getString(R.string.str_ok));
            return;
        }

        // FP 3 try block
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT) && entityDevice.entityDeviceMiniSplit.getFpTryCounter() >= 3) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
        } else {
            if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                entityDevice.entityDeviceMiniSplit.setLastActionType(1);
            }
            // Any active preset is cleared by an FP action.
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            // Already in FP: the unit leaves FP, back to the saved mode with turbo off, only if
            // the FP config works as a toggle. Otherwise nothing is sent.
            if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                FpAndTurboUtils fpAndTurboUtilsForToggle = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
                if (fpAndTurboUtilsForToggle.isThisFpToggle()) {
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                    // if turbo is on then turbo off
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1) {
                        entityDevice.entityDeviceMiniSplit.setTurbo("off");
                    }
                    miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_MODE_FP,
                            false);
                }
            } else {
                // Not in FP: FP is entered only if remote config allows it for the current mode.
                // The current mode is saved first, so leaving FP can restore it.
                if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(),
                        RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_VISIBLE_ON_THIS_MODE)) {
                    entityDevice.entityDeviceMiniSplit.setDevLastModeBeforeFp(entityDevice.entityDeviceMiniSplit.getMode());
                    entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                    // if turbo is on then turbo off
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1) {
                        entityDevice.entityDeviceMiniSplit.setTurbo("off");
                    }
                    miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_MODE_FP,
                            false);
                } else {
                    showFpAndTurboDialog(new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName() + " " +
                            _context.getResources().getString(R.string.control_str_fp_msg) + " " +
                            generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FP)) + " Mode");
                }
            }
        }
    }


    /** ***
     * SWING/HORIZONTAL SWING action
     */

    private void processToSwingAction(MTFSModel currentSwingModel, boolean isHorizontalSwing) {
        // Horizontal and vertical swing follow the same steps against different fields and action
        // types.
        if (isHorizontalSwing) {
            boolean isSameMode = entityDevice.entityDeviceMiniSplit.getSwingHorizontal().equals(currentSwingModel.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(currentSwingModel.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_HORIZONTAL_SWING,
                    isSameMode);
        } else {
            boolean isSameMode = entityDevice.entityDeviceMiniSplit.getSwing().equals(currentSwingModel.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwing(currentSwingModel.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);

            miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_SWING,
                    isSameMode);
        }
    }

    /**
     * Steps to the next swing position, wrapping round. Example: with three positions and index 2
     * selected, (2 + 1) % 3 gives 0. The list must not be empty, because the modulo would divide
     * by zero.
     */
    private void processToSwingPositionViaIndex(boolean isHorizontal) {
        if (isHorizontal) {
            int selectedIndex = miniSplitPresenter.getHorizontalSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwingHorizontal());
            int nextIndex = (selectedIndex + 1) % miniSplitPresenter.activeSwingHorizontal(null, false).size();

            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(miniSplitPresenter.activeSwingHorizontal(null,
                    false).get(nextIndex).getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_HORIZONTAL_SWING,
                    false);
        } else {
            int selectedIndex = miniSplitPresenter.getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwing());
            int nextIndex = (selectedIndex + 1) % miniSplitPresenter.activeSwing(null, false).size();

            entityDevice.entityDeviceMiniSplit.setSwing(miniSplitPresenter.activeSwing(null,
                    false).get(nextIndex).getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_SWING,
                    false);
        }
    }

    /**
     * cancel then start restarts the full ten-second window instead of adding a second countdown.
     */
    private void reset10SecondOpenWindowTimer() {
        second10Timer.cancel();
        second10Timer.start();
    }

    /**
     * resetTime is in seconds, and every caller here passes 10. When it runs out, the progress
     * dialog is hidden and dialog 3 is shown: a device-unreachable message on Wi-Fi, or the
     * internet error otherwise. The one-second ticks do nothing.
     */
    private void resetCounter(long resetTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(resetTime * 1000L, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                appProgressDialogs.dismissProgressDialog();
                onShowDialog(3);
            }
        }.start();
    }

    /**
     * ADD and EDIT expect a ResDevTimer. On status 200 the timer is stored on the device model and
     * in the DAO, and the countdown starts when updateUi is true. DELETE expects a ResBase. On
     * status 200 it clears the stored timer, stops the countdown and resets the timer screen. A
     * response of the wrong type throws ClassCastException.
     */
    private <T> void saveTimerReqResponse(EnumLastBleAction action, EnumCrudType crudType, boolean fromUser,
            boolean updateUi, T response, int requestCode) {
        if (crudType == EnumCrudType.ADD || crudType == EnumCrudType.EDIT) {
            ResDevTimer resDevTimer = (ResDevTimer) response;
            if (resDevTimer == null) {
                return;
            }
            if (resDevTimer.getStatus() == 200) {
                entityDevice.deviceBasicInfo.addDevTimer(resDevTimer.getData().getSchedule().getLastUpdatedAt(),
                        resDevTimer.data.getSchedule().getScheduleDatetime(), resDevTimer.data.getSchedule().getScheduleId(),
                        resDevTimer.data.getSchedule().getActions().getPower());
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(),
                        entityDevice.deviceBasicInfo.getMacAddress());
                if (updateUi) {
                    startDevTimerWithSettings();
                }
            }
            if (updateUi) {
                dismissLoadingProgressBar();
            }
        } else if (crudType == EnumCrudType.DELETE) {
            // The stale-timer flag is cleared before the status check, so even a failed delete
            // does not retry on the next slide-up.
            willDeleteOldTimerData = false;
            if (((ResBase) response).getStatus() == 200) {
                entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(),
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
     * Resends the comfy update with request code 1, using the updatedAt that the code-2 fetch just
     * refreshed.
     */
    private void sendAgainCall() {
        createComfyNetworkRequest(1, true);
    }

    /**
     * Sends a schedule command over MQTT. ON_DEV_TIMER_OFF_SCHEDULE adds one schedule (SchCount 1)
     * with the given params. ON_DEV_TIMER_ON_SCHEDULE sends the stored schedule id in SchDel with
     * empty params and SchCount 0. Any failure is only recorded in Crashlytics, with no dialog.
     */
    private void sendMqttMessage(EnumLastBleAction action, String params) {
        try {
            // Registers this fragment for device replies, so the schedule acknowledgement can
            // cancel the watchdog and update the timer screen.
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            // RTC carries the current time formatted for the device's own time zone name and
            // offset.
            String rtcDateTime = DateTimeUtils2.getDateFormatForThermostat(entityDevice.deviceBasicInfo.getDeviceTimeZoneName(),
                    entityDevice.deviceBasicInfo.getDeviceTimeZone());
            String scheduleToDelete = "";
            int schCount;
            if (action == EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE) {
                schCount = 1;
            } else {
                // removing the current schedule sends its id and no params
                if (action == EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE) {
                    scheduleToDelete = entityDevice.deviceBasicInfo.getTimerValViaIndex(
                            EnumDevTimerIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
                    params = "";
                }
                schCount = 0;
            }
            String mobileDevId = AppController.getInstance().getMobileDevId();
            String jsonValue = new MqttMsgHelper.Builder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                    .withCommand(EdgeCmdEnum.SCHEDULE.getValue()).withActionSource("Android", false)
                    .withMobileDeviceId(mobileDevId, entityDevice.deviceBasicInfo.isActionFromParentSide())
                    .withCustomVal("SchCount", String.valueOf(schCount)).withCustomVal("Type", String.valueOf(3))
                    .withCustomVal("Params", params).withCustomVal("SchDel", scheduleToDelete)
                    .withCustomVal("RTC", rtcDateTime).Build().getJSonValue();
            // The watchdog is started before sending, so even an immediate reply finds a timer to
            // cancel.
            resetCounter(10L);
            MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), true,
                    entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(),
                    jsonValue, this);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds the REST timer request from the prepared action detail and the duration shown on the
     * timer screen, joined as hours:minutes such as "01:30". Null cs0 and cs1 become EMPTY_VALUES.
     * The response returns as request code 4 and is saved through saveTimerReqResponse.
     */
    private void sendTimerRequest(String cs0, String cs1, String dps, String actionString, String command, MiniSplitActionDetail miniSplitActionDetail) {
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
        actions.setFanSpeed(miniSplitActionDetail.getFanSpeed());
        actions.setMode(miniSplitActionDetail.getMode());
        actions.setPower(miniSplitActionDetail.getPower());
        actions.setTemp("" + miniSplitActionDetail.getTemp());
        reqDevTimer.setCs0(cs0 == null ? AppUtils.EMPTY_VALUES : cs0);
        reqDevTimer.setCs1(cs1 == null ? AppUtils.EMPTY_VALUES : cs1);
        reqDevTimer.setDps("" + dps);
        reqDevTimer.setScheduleDateTime(binding.timerView.txtHrs.getText().toString() + ":" + binding.timerView.txtMinute.getText().toString());
        reqDevTimer.setActions(actions);

        // The working base string tells whether light and swing are handled by it
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            reqDevTimer.setIsLightBaseString(0);
        } else {
            reqDevTimer.setIsLightBaseString(1);
        }
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
            reqDevTimer.setIsSwingBaseString(0);
        } else {
            reqDevTimer.setIsSwingBaseString(1);
        }
        // Follow me is sent as "on" only when the device flag is exactly 1.
        reqDevTimer.setFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? "on" : "off");
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        // Request code 4 routes the answer to the timer-add branch of onSuccessRetrofit.
        networkClient.postTimerCall(reqDevTimer, 4);
    }


    /**
     * Reads the power setting stored with the timer, using the current power as default. "on"
     * means the timer will turn the unit on, and any other value shows the turning-off title.
     */
    private void setTimerSavedSettingIfIsInProgress() {
        String val = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.POWER_SETTING.getDevTimerIndex(),
                entityDevice.entityDeviceMiniSplit.getPower());
        if (val.equals("on"))
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
        else
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
    }

    /**
     * Blurs the main layout and shows the vacation overlay on the next message-loop pass. The
     * posted task checks the activity again and returns if the overlay is already visible, so
     * repeated calls blur only once. The blur uses radius 8 and sampling 2, computed
     * asynchronously.
     */
    private void setupBlurView() {

        if (getActivity() == null) return;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // check the activity is still there before continuing
                if (getActivity() == null) return;
                if (entityDevice.entityDeviceMiniSplit == null) return;
                if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() != View.GONE)
                    return;
                Blurry.with(getActivity())
                        .radius(8)
                        .sampling(2)
                        .async()
                        .onto(binding.acConstraintLayout);
                binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Opens the enlarged set-point view and does nothing if it is already open. It starts the
     * ten-second close timer and disables the arc. The text grows from 14sdp to 30sdp for
     * Fahrenheit or 20sdp for Celsius. Both indexes are seeded from the current temperature.
     */
    private void updateHeatingSelection() {
        if (binding.seekArc.isPopViewEnabled()) return;
        reset10SecondOpenWindowTimer();
        binding.seekArc.setEnabled(false);
        float fromDp = _context.getResources()
                .getDimension(R.dimen._14sdp);
        float toDp = entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ? _context.getResources()
                .getDimension(R.dimen._30sdp) : _context.getResources()
                .getDimension(R.dimen._20sdp);
        startTvAnimation(fromDp, toDp);
        binding.seekArc.setPopViewEnabled(true);
        curSpIndex = miniSplitPresenter.fetchSliderCurPosition(entityDevice.entityDeviceMiniSplit.getTemp());
        oldSpIndex = curSpIndex;
        binding.tvRoomTemp.setText(String.valueOf(entityDevice.entityDeviceMiniSplit.getTemp()));
    }

    /**
     * Skipped once the fragment has lost its activity, so late callbacks do not touch a detached
     * view.
     */
    private void updateCenterPowerText(String val) {
        if (getActivity() == null) return;
        binding.tvHeatingVal.setText(val);
    }

    /**
     * Fades the indoor and humidity labels out and animates the size of the set-point text over
     * one second. Any exception during an update frame is swallowed, so a failed frame is just
     * skipped.
     */
    private void startTvAnimation(float fromDp, float toDp) {
        startAnimateView(binding.tvIndoor);
        startAnimateView(binding.tvHumidity);
        ValueAnimator slideAnimator = ValueAnimator
                .ofFloat(fromDp, toDp);
        slideAnimator.setDuration(1000);
        slideAnimator.addUpdateListener(animation -> {
            try {
                Float value = (Float) animation.getAnimatedValue();
                binding.tvHeatingVal.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
            } catch (Exception ignored) {
            }
        });
        slideAnimator.start();
    }

    /**
     * Fades the view to zero opacity over one second and asks for the setting button to be hidden.
     */
    private void startAnimateView(View v) {
        v.animate().alphaBy(1f)
                .alpha(0)
                .setDuration(1000);
        hideSettingImgBtn(true);
    }

    /**
     * Returns true when the index has not moved since the enlarged view opened.
     */
    private boolean willNeedToSendSpAction() {
        return curSpIndex == oldSpIndex;
    }

    /**
     * Needs an attached activity; otherwise the redraw is silently dropped.
     */
    private void udpateDeviceUiWithThread() {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> setUpGuiMainScreen());
    }

    /**
     * Copies the sync state from the server result onto one rule. A null list leaves the rule as
     * is. An empty list marks it synced. Otherwise the first child with the same rule type
     * supplies isSyncedWithDevice and updatedAt. Example: a TYPE_COMFY rule with no TYPE_COMFY
     * child is returned unchanged.
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> childData, ResMyRules.MyRules myRules) {
        if (childData == null) return myRules;
        if (childData.size() == 0) {
            myRules.setIsSyncedWithDevice(1);
            return myRules;
        }
        for (ResSyncComfy.ChildData child : childData) {
            if (myRules.getRuleType() == child.getRuleType()) {
                myRules.setIsSyncedWithDevice(child.getIsSyncedWithDevice());
                myRules.setUpdatedAt(child.getUpdatedAt());
                break;
            }
        }
        return myRules;
    }

    // A missing value means off; the "on/off" value is shown as on
    private String updateLight(String val) {
        String indicatorLightVal = val;
        if (indicatorLightVal == null) {
            indicatorLightVal = "off";
        } else if (indicatorLightVal.equalsIgnoreCase("on/off")) {
            indicatorLightVal = "on";
        }
        return indicatorLightVal;
    }

    /**
     * The list starts transparent. When its fade-in (500 ms) begins, the list and background
     * become visible and the background fades in over 300 ms.
     */
    private void visibleOverlayLayout() {
        binding.rcvListing.setAlpha(0f);
        binding.rcvListing.animate().alpha(1.0f).rotationXBy(0.5f).setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        binding.bgContainer.setAlpha(0f);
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
     * Asks the helper whether the rule is out of range. If it is, the consumer gets the alert
     * text; if not, the runnable runs. The lambda returns Unit.INSTANCE because the helper takes a
     * Kotlin function.
     */
    private void validateComfyMax(ResMyRules.MyRules myRulesLocalData, Consumer<String> consumer, Runnable runnable) {
        edgeRangeCheckerHelper.checkComfyMaxIsInRange(myRulesLocalData, (isComfyMaxOutOfRange, alertMessage) -> {
            if (isComfyMaxOutOfRange) {
                consumer.accept(alertMessage);
            } else {
                runnable.run();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Reloads the energy-saver rules and redraws the comfy and comfy max cards from them.
     */
    private void updateComfyRules(int isComfyFlagChanged) {
        miniSplitPresenter.setUpDeviceESaverRules(true);
        miniSplitPresenter.refreshComfyAndComfyMaxView();
    }

    /**
     * Does nothing before the appliance is known. Each call creates and shows a new sheet under
     * the "swingBottomSheet" tag.
     */
    private void showSwingBottomSheet(List<MTFSModel> localList, List<MTFSModel> remoteState) {
        if (entityAppliance == null) return;
        DualSwingBottomSheet frag = new DualSwingBottomSheet(localList, remoteState, entityAppliance, acBottomSheetEnumSetting, this);
        frag.show(getChildFragmentManager(), "swingBottomSheet");
    }

    private void showFpAndTurboDialog(String msg) {
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), msg, _context.getString(R.string.str_ok));
    }

    /**
     * Restores the last saved action detail from the DAO onto the device model, then asks the host
     * to refresh the view model and home list. The context must be an AppBaseProvider.
     */
    private void syncOldState() {
        MiniSplitActionDetail miniSplitActionDetail = deviceRepository.getDeviceDao().fetchOldActionDetail(entityDevice.deviceBasicInfo.getMacAddress());
        entityDevice.entityDeviceMiniSplit.setMiniSplitActionDetail(miniSplitActionDetail);
        ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
    }

    /**
     * The card label comes from the FP config. Like the other cards, it is drawn white while FP is
     * active and in the dimmer selected-white otherwise.
     */
    private void setUpFp() {
        binding.ctrlBottomSheet.txtFp.setText(new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName());
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }
    /**
     * Sends comfyModal in one of five formats, chosen in this order: Edge, SMART_BREEZ_MAX when
     * the lower action string contains "S5", firmware BI03 on 250 with JSON arrays, Breez Lite,
     * and the older MY_RULES format. The Edge branch starts its own watchdog and returns without a
     * progress dialog. The other branches start the watchdog and show progress after sending.
     * Exceptions are only printed.
     */
    @Override
    public void actionWithComfy(int typeComfy, int who) {
        if (comfyModal != null) {
            try {
                if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
                    EdgeComfyMessageGenerator edgeComfyMessageGenerator = new EdgeComfyMessageGenerator(this._context);
                    // The active comfy temperature or humidity rule is the default. For
                    // TYPE_COMFY_MAX the comfy max rule is used instead, and without one nothing
                    // is sent.
                    ResMyRules.MyRules myRules = miniSplitPresenter.activeComfyTempOrHumidity();
                    if (typeComfy == AppUtils.TYPE_COMFY_MAX) {
                        myRules = miniSplitPresenter.activeComfyMax();
                    }
                    if (myRules == null) {
                        return;
                    }
                    // The cards are redrawn from the already-flipped rules before sending, so the
                    // screen shows the new state while the device answers.
                    onComfyMaxValue();
                    onComfyTempOrHumidityValue();
                    // An enabled rule sends its template id, and a disabled rule sends 0.
                    String generateComfyEnableDisableActionString = edgeComfyMessageGenerator.generateComfyEnableDisableActionString(myRules.getRuleType(), myRules.getIsEnabled() == 1 ? myRules.getTemplateId() : 0);
                    String jSonValue = new MqttMsgHelper.Builder()
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionSource("Android", false)
                            .withActionString(generateComfyEnableDisableActionString, true)
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .withCommand((EnumMyRulesCommands.ACTION).getCommand())
                            .Build().getJSonValue();
                    resetCounter(10L);
                    MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), true, entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), jSonValue, this);
                    return;

                } else if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX && comfyModal.lowerActionString.contains("S5")) {
                    String jSonValue = new MqttMsgHelper.Builder()
                            .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionSource("Android", false)
                            .withActionString(comfyModal.lowerActionString, true)
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .withCommand((EnumMyRulesCommands.ACTION).getCommand())
                            .Build().getJSonValue();
                    MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), true, entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), jSonValue, this);

                } else if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                    // Both arrays hold lower then upper, matching the order of the two entries in
                    // the REST request.
                    JSONArray actionString = new JSONArray();
                    actionString.put(comfyModal.lowerActionString);
                    actionString.put(comfyModal.upperActionString);

                    JSONArray limit = new JSONArray();
                    limit.put(comfyModal.lowerLimit.get());
                    limit.put(comfyModal.upperLimit.get());

                    String jSonValue = new MqttMsgHelper.Builder()
                            .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString(actionString, true)
                            .withRuleType(comfyModal.ruleType)
                            .withRuleLimit(limit)
                            .withRuleStatus(comfyModal.enabled)
                            .withActionSource(AppUtils.APPLICATION_TYPE, false)
                            .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo
                                    .isActionFromParentSide()).Build()
                            .getJSonValue();

                    MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(),
                            enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), entityDevice.deviceBasicInfo.getConnectionType(),
                            entityDevice.deviceBasicInfo.getMacAddress(),
                            jSonValue, this);

                } else {
                    // Breez Lite and the older format differ in their command keys, the action
                    // source ("Android" or "Cloud") and the trailing-comma flags. Both send the
                    // lower and upper values as "lower,upper" pairs.
                    if (CieloMiniSplitProductsUtils.INSTANCE.isComfyAccordingToBreezLite(entityDevice)) {
                        String jSonValue = new MqttMsgHelper.Builder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withS1(comfyModal.lowerActionString)
                                .withS2(comfyModal.upperActionString)
                                .withType(EnumMyRulesCommands.CMD_RULE_TYPE.getCommand(), comfyModal.ruleType)
                                .withLimit(EnumMyRulesCommands.CMD_RULE_LIMIT.getCommand(), comfyModal.lowerLimit.get() + "," + comfyModal.upperLimit.get(), true)
                                .withEnable(EnumMyRulesCommands.CMD_ENABLE.getCommand(), comfyModal.enabled)
                                .withActionSource("Android", false)
                                .withCS0(comfyModal.lowerCZ0 + "," + comfyModal.upperCZ0, true)
                                .withCS1(comfyModal.lowerCZ1 + "," + comfyModal.upperCZ1, true)
                                .withPwr(comfyModal.pix, true)
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                                .Build().getJSonValue();
                        MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), jSonValue, this);
                    } else {
                        String jSonValue = new MqttMsgHelper.Builder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withS1(comfyModal.lowerActionString)
                                .withS2(comfyModal.upperActionString)
                                .withSubType("lower/upper")
                                .withType(EnumMyRulesCommands.CMD_OLD_RULE_TYPE.getCommand(), comfyModal.ruleType)
                                .withLimit(EnumMyRulesCommands.CMD_OLD_RULE_LIMIT.getCommand(), comfyModal.lowerLimit.get() + "," + comfyModal.upperLimit.get(), false)
                                .withEnable(EnumMyRulesCommands.CMD_OLD_ENABLE.getCommand(), comfyModal.enabled)
                                .withActionSource("Cloud", false)
                                .withCS0(comfyModal.lowerCZ0 + "," + comfyModal.upperCZ0, false)
                                .withCS1(comfyModal.lowerCZ1 + "," + comfyModal.upperCZ1, false)
                                .withPwr(comfyModal.pix, false)
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCommand(EnumMyRulesCommands.MY_RULES.getCommand())
                                .Build().getJSonValue();

                        MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm
                                        (entityDevice.deviceBasicInfo.getDeviceTypeVersion()),
                                entityDevice.deviceBasicInfo.getConnectionType(),
                                entityDevice.deviceBasicInfo.getMacAddress(), jSonValue, this);
                    }
                }

                // Reached by every non-Edge branch, including the SMART_BREEZ_MAX one.
                resetCounter(10L);
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Three outcomes: a product without vacation display always hides the overlay; an applied
     * vacation blurs and shows it with a mode-based background; otherwise a visible overlay is
     * removed and its blur deleted.
     */
    @Override
    public void checkIsVocationScheduleIsWorking() {
        if (CieloMiniSplitProductsUtils.INSTANCE.isVacationScheduleWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                binding.vocationDisableScreen.rltVocationSchedule.invalidate();
                setupBlurView();
                binding.vocationDisableScreen.viewLocationBg.setBackgroundResource(getBgVocation(
                        entityDevice.entityDeviceMiniSplit.getMode()));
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
     * Re-enables the power card that openRcvWithOverlay disables, then dismisses the ACBottomSheet
     * if one is attached, allowing state loss so it also works after state is saved.
     */
    @Override
    public void closeBgOverlay() {
        binding.cardPowerOff.setEnabled(true);
        Fragment fragmentDialogSheetMode = getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (fragmentDialogSheetMode == null) return;
        if (fragmentDialogSheetMode.isAdded()) {
            ((ACBottomSheet) fragmentDialogSheetMode).dismissAllowingStateLoss();
        }
    }

    /**
     * Stops the minute countdown at once. The screen is hidden only when the slide-down animation
     * ends.
     */
    @Override
    public void closeTimerScreen() {
        if (countDownTimerCustom != null) countDownTimerCustom.cancelTimer();
        final Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_down);
        binding.timerView.rltTimerScreen.startAnimation(slideUpAnimation);

        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                MiniSplitEdgeController.getBinding(MiniSplitEdgeController.this).timerView.rltTimerScreen.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
            }
        });
    }

    /**
     * When willDeleteOldTimerData is set, it first needs both a stored enabled flag and a schedule
     * id, and returns silently if either is empty. Then, when flagged or forced, it flips the
     * local power value and sends a schedule-delete message. The slide-up handler calls it with
     * false, so it acts then only for a timer that startDevTimerWithSettings found expired.
     */
    @Override
    public void deleteTimerRequest(boolean isForceSendMsg) {
        if (willDeleteOldTimerData) {
            EnumDevTimerIndex enumDevTimerIndexS5_SM = EnumDevTimerIndex.IS_TIMER_ENABLED;
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(enumDevTimerIndexS5_SM.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }
            enumDevTimerIndexS5_SM = EnumDevTimerIndex.TIMER_SCHEDULE_ID;
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(enumDevTimerIndexS5_SM.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(enumDevTimerIndexS5_SM.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }
        }
        if (willDeleteOldTimerData || isForceSendMsg) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            // The local power is inverted before the delete message is sent.
            if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("off")) {
                entityDevice.entityDeviceMiniSplit.setPower("on");
            } else {
                entityDevice.entityDeviceMiniSplit.setPower("off");
            }
            sendMqttMessage(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, "");
        }
    }

    /**
     * Maps confirmed alerts to their follow-up. Deleting a timer needs Wi-Fi, otherwise dialog 1
     * is shown. Every comfy and comfy max confirmation re-enters its action with false, so the
     * confirmed toggle runs without asking again.
     */
    @Override
    public <T> void dismissWithOkButton(T mActionCallBack, EnumAppAlertAction actionType, String... args) {
        if (actionType == EnumAppAlertAction.TIMER_CONFIRMATION_MSG) {
            if (isWifiConnected()) {
                willDeleteOldTimerData = false;
                deleteTimerRequest(true);
            } else {
                onShowDialog(1);
            }
        } else if (actionType == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen();
        } else if (actionType == EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP) {
            doComfyMaxAction(false);
        } else if (actionType == EnumAppAlertAction.COMFY_MAX_ALLOWED) {
            doComfyMaxAction(false);
        } else if (actionType == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            doComfyAction(false);
        } else if (actionType == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP) {
            doComfyAction(false);
        }

    }

    @Override
    public void doActionLight() {
        // The LED is ignored while blocked or while the unit is off, with no message.
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (entityDevice.entityDeviceMiniSplit.getPower().equals("off"))
            return;
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC,
                        MinisplitAction.ACTION_LIGHT, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Unlike the increment and decrement variants, there is no vacation or lock check here,
     * because the callers are list selections.
     */
    @Override
    public void doActionWithFanSpeed(MTFSModel mtfsModel) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                processToFanSpeedAction(mtfsModel);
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
                // "dec" is a command marker rather than a fan value. The INC_DEC generation type
                // tells the presenter to step down from the current speed.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("dec");
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                        MinisplitAction.ACTION_FAN_SPEED, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedInc() {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "inc" steps the fan speed up under the same INC_DEC generation.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                        MinisplitAction.ACTION_FAN_SPEED, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedSingle() {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "fanspeed" asks for a single-step fan action, still with the INC_DEC generation
                // type.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                        MinisplitAction.ACTION_FAN_SPEED, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * On Breez Edge devices the mode list doubles as power control: the "off" entry powers the
     * unit off, and picking a mode while it is off stores that mode and powers it on. Any other
     * case sends the mode only if modes are not greyed out and the device is reachable.
     */
    @Override
    public void doActionWithMode(MTFSModel mtfsModel) {
        if (willDisableBehindActions || isVocationModeAvailable) return;
        if (mtfsModel == null) return;
        if (mtfsModel.getOriginalValue().equals("off") && entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            doPowerOffAction(false, entityDevice.entityDeviceMiniSplit.getPower());
        } else if (entityDevice.entityDeviceMiniSplit.getPower().equals("off") && entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            entityDevice.entityDeviceMiniSplit.setMode(mtfsModel.getOriginalValue());
            doPowerOnAction();
        } else {
            if (miniSplitPresenter.isModeVanish())
                return;
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    processModeAction(mtfsModel);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithModeDec() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "dec" is a mode-step marker handled by the INC_DEC generation.
                entityDevice.entityDeviceMiniSplit.setMode("dec");
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                        MinisplitAction.ACTION_MODE, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    //region : Action Methods
    @Override
    public void doActionWithModeInc() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "inc" steps the mode forward under INC_DEC.
                entityDevice.entityDeviceMiniSplit.setMode("inc");
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                        MinisplitAction.ACTION_MODE,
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
                // "mode" uses STATIC generation, unlike the increment and decrement variants.
                entityDevice.entityDeviceMiniSplit.setMode("mode");
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.STATIC,
                        MinisplitAction.ACTION_MODE,
                        false);
            }

        } else showNetworkError(_context);
    }

    /**
     * Chooses how a swing change is offered. The DUAL_SWING sheet lists both axes. A swing tray,
     * or an appliance swing value with more than one colon-separated part, opens a list for the
     * chosen axis. A single value steps straight to the next position by index.
     */
    @Override
    public void doActionWithSwingPosition(boolean isHorizontal) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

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

        // Both appliance settings are read only after the dual-swing case has returned.
        boolean shouldDisplayTray = entityAppliance.doesShowSwingTray();
        String applianceSwingValue = entityAppliance.getApplianceSwing();

        String currentSwingValue = isHorizontal ? entityDevice.entityDeviceMiniSplit.getSwingHorizontal() : entityDevice.entityDeviceMiniSplit.getSwing();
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
                    // "swinginternal" and "swing" are step markers sent with INC_DEC, not real
                    // positions.
                    entityDevice.entityDeviceMiniSplit.setSwingHorizontal("swinginternal");
                    miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                            MinisplitAction.ACTION_HORIZONTAL_SWING,
                            false);
                } else {
                    entityDevice.entityDeviceMiniSplit.setSwing("swing");
                    miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC,
                            MinisplitAction.ACTION_SWING,
                            false);
                }
            }
        } else showNetworkError(_context);
    }

    /**
     * For a screenless AC that has not been synced, the press opens the set-temperature dialog
     * instead of sending.
     */
    @Override
    public void doActionWithTempDec() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        if (isSyncDialogWillShow()) {
            showDialogForScreenLessTempValue();
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    // performScreenLessAction(false) lowers the set point by one within the active
                    // list.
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
                    // performScreenLessAction(true) raises the set point by one within the active
                    // list.
                    performScreenLessAction(true);
                }
            } else showNetworkError(_context);
        }
    }

    /**
     * isTempSelection true is the selection step: with several rules available, a disabled rule
     * opens a list and an enabled rule is turned off at once; with a single rule, the user is
     * asked to confirm if another comfy must be switched off. isTempSelection false checks the
     * network and toggles through doProceedComfyAction.
     */
    @Override
    public void doComfyAction(boolean isTempSelection) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }

        ResMyRules.MyRules myRules = miniSplitPresenter.activeComfyTempOrHumidity();
        if (myRules == null) return;
        if (isTempSelection) {
            if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
                // Edge devices list temperature and humidity comfy rules together, and the sheet
                // is marked DUAL_COMFY. Other devices list only temperature rules.
                if ((myRules.getRuleType() == AppUtils.TYPE_COMFY || myRules.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY)
                        && miniSplitPresenter.deviceRuleListingModel().getComfyAndHumidity().size() > 1) {
                    if (myRules.getIsEnabled() == 1) doComfyAction(false);
                    else {
                        this.acBottomSheetEnumSetting = ACBottomSheetEnumSetting.DUAL_COMFY;
                        openRcvWithOverlay(miniSplitPresenter.getDevDisplayList(true, 7));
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
                    // TYPE_COMFY sends the toggle down the comfy temperature or humidity branch.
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

        ResMyRules.MyRules myRules = miniSplitPresenter.activeComfyMax();
        if (myRules == null) return;
        if (isTempSelection) {
            // More than one comfy max rule opens a list of type 9 rows when the rule is disabled,
            // and an enabled rule is turned off directly.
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
                    // Follow me is cleared and its card redrawn before comfy max is toggled, and
                    // this happens on both enable and disable.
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

    /**
     * Sets "off" on the model and lets the presenter send the power action, after the same guards
     * as the other actions.
     */
    @Override
    public void doPowerOffAction(boolean isSynchroRequest, String waitDateTime) {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) showOfflineMsg(_context);
            else {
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
                // The power-on action sends whatever mode and fan were just set on the model,
                // which is how the preset and Edge mode paths apply them.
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

        // Counts the visible cards. The Flow layout's wrap settings below are chosen from this
        // count.
        int displayMenuCounter = 0;
        // LED
        if (entityAppliance.getIsDisplayLight() == 1) {
            if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
                intDisplayLight = 1;
            } else {
                binding.ctrlBottomSheet.cardLed.setVisibility(View.VISIBLE);
                displayMenuCounter++;
            }
            // The LED value is redrawn even when the card is hidden because the unit is off.
            onLightValue();

        } else {
            binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
            intDisplayLight = 1;
        }
        if (entityAppliance.getIsFreezePointDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
            intDisplayFp = 1;
        } else {
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                // FP is shown only when the product check, given the current try counter, allows
                // the feature.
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

        // The presenter decides whether comfy temperature or humidity is offered. The card is
        // redrawn only when shown.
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

        // The timer card follows the product builder's check. SMART_REMOTE relabels it as the
        // timer-on text.
        boolean isDisplayTimer = new CieloProductUtils.CieloProductBuilder().build().isTimerFeatureWillDisplay(entityDevice);

        if (isDisplayTimer) {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.VISIBLE);

            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.ctrlBottomSheet.txtTimer.setText(_context.getString(R.string.str_timer_on));
            }
            displayMenuCounter++;
            onTimerValue();
        } else {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.GONE);
            intDisplayTimer = 1;
        }


        // The timer-off card is always hidden on this screen.
        binding.ctrlBottomSheet.cardTimerOff.setVisibility(View.GONE);

        if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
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

        // Fresh, sleep, silence and self-clean are always hidden here, so only the cards above can
        // keep the tray visible.
        binding.ctrlBottomSheet.cardFresh.setVisibility(View.GONE);
        intDisplayFresh = 1;

        binding.ctrlBottomSheet.cardSleep.setVisibility(View.GONE);
        intDisplaySleep = 1;
        binding.ctrlBottomSheet.cardSilence.setVisibility(View.GONE);
        intDisplaySilence = 1;
        binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.GONE);
        intDisplaySelfClean = 1;


        // More than six cards chain four per row, for example seven cards give rows of four and
        // three. Exactly six are aligned three per row. Five or fewer chain five per row.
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
            binding.ctrlBottomSheet.bottomTray.setVisibility(View.GONE);
        } else {
            binding.ctrlBottomSheet.bottomTray.setVisibility(View.VISIBLE);
        }
    }

    {
        // An instance initializer runs before the constructor body and sets the same CIELO default
        // as the field declaration.
        enumAddDeviceType = EnumAddDeviceType.CIELO;
    }

    /**
     * With true, the stored timer status is cleared and saved to the DAO first. The timer screen
     * controls are reset only while the screen is visible, and the timer card is redrawn in every
     * case.
     */
    @Override
    public void initTimerValues(boolean isDeactiveToFromOtherActivity) {
        if (isDeactiveToFromOtherActivity) {
            entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
            deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
        }

        if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
            binding.timerView.btnSendTimerRequest.setEnabled(false);
            binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_start));
            binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            binding.timerView.circularTimerBar.resetValues();
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                // Non-remote devices show the title that is the reverse of the current power: a
                // running unit offers turning off.
                binding.timerView.txtTitle.setText(timerType == 1 ? (getResources().getString(R.string.str_timer_turning_on)) : (getResources().getString(R.string.str_timer_turning_off)));
            } else {
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                } else binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
            }
        }
        onTimerValue();
    }

    /**
     * The parameter hides the field of the same name. The sync dialog opens only for a screenless
     * appliance whose reported device is powered on, and isSuccessOn chooses between a delayed and
     * an immediate dialog.
     */
    @Override
    public void isDeviceReceivedOnStateViaReported(boolean isSuccessOn, ApplianceRulesController entityDevice) {
        if (!(entityAppliance == null || entityAppliance.getIsScreenLess() != 1 || entityDevice == null) && entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
            showDialogForSyncState(isSuccessOn);
        }
    }

    @Override
    public boolean isSyncDialogWillShow() {
        // True only for a screenless appliance that has not been synced yet. The temperature
        // arrows open the dialog in that state.
        return (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1);
    }

    /**
     * Handles a row picked in ACBottomSheet by its type: 3 fan speed, 0 mode, 2 vertical swing, 10
     * horizontal swing, 7 comfy rule, 9 comfy max rule, 8 preset. Any other type just closes the
     * overlay.
     */
    @Override
    public void onActionSelectionListener(@NonNull MTFSModel mtfsModel) {
        selectedMTFSModel = mtfsModel;
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
        } else if (selectedMTFSModel.getType() == 0) {
            // An auto mode pick is refused with an alert when the device is part of a multi-zone
            // split.
            if (MultiZoneAutoModeRestriction.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), selectedMTFSModel.getOriginalValue())) {
                showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
                return;
            }
            doActionWithMode(selectedMTFSModel);
        } else if (selectedMTFSModel.getType() == 2) {
            doActionWithSwingPosition(selectedMTFSModel, false);
        } else if (selectedMTFSModel.getType() == 10) {
            doActionWithSwingPosition(selectedMTFSModel, true);
        } else if (selectedMTFSModel.getType() == 7) {
            //set comfy
            miniSplitPresenter.setComfyTempOrComfyHumidityRule(selectedMTFSModel.getComfyRules());
            // The row's rule is stored as active first. requireNonNull then throws if the
            // presenter still has no active rule.
            if (Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getIsEnabled() == 1) {
                // turn off comfy
                doComfyAction(false);
            } else {
                // turn on comfy
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {// when comfyMax already disable
                    doComfyAction(false);
                } else {
                    // turnOn comfy, so disable comfyMax first
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
                closeBgOverlay();
            }
        } else if (selectedMTFSModel.getType() == 9) {
            //set comfy max
            miniSplitPresenter.setComfyMaxRule(selectedMTFSModel.getComfyRules());
            // Comfy max picks are validated against the device range first. An out-of-range rule
            // asks for confirmation, and a fitting rule is toggled straight away.
            validateComfyMax(miniSplitPresenter.activeComfyMax(), msg -> displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP), () -> doComfyMaxAction(false));
        } else if (selectedMTFSModel.getType() == 8) {
            //for presets
            ResMyRules.MyRules comfyMax = miniSplitPresenter.activeComfyMax();
            // Any preset pick, whether turning a preset on or off, first disables comfy max
            // locally and in the presenter.
            if (comfyMax != null) {
                comfyMax.setIsEnabled(0);
                miniSplitPresenter.setComfyMaxRule(comfyMax);
                entityDevice.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                miniSplitPresenter.enableDisableComfyMyRules(comfyMax, 0);
                onComfyMaxValue();
            }

            // Tapping the already selected preset turns it off and restores temperature, mode and
            // fan from the preference settings. A stored mode of 7 is treated as power off.
            if (selectedMTFSModel.isSelected()) {
                //restore temp, mode and fan from the preference settings
                entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
                String tempSp = entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getTempSp();
                if (tempSp != null && !tempSp.trim().isEmpty()) {
                    entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(tempSp));
                }
                if (entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getMode() == 7) {
                    entityDevice.entityDeviceMiniSplit.setPower("off");
                } else {
                    entityDevice.entityDeviceMiniSplit.setMode(AcDeviceMsgUtils.INSTANCE.getModeHashViaNormalDevices(entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getMode()));
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getFan()));

                    // If the unit was off, powering on sends the restored mode and fan, and the
                    // method returns without a separate temperature action.
                    if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                        doPowerOnAction();
                        return;
                    }
                }
                if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                    doPowerOffAction(false, entityDevice.entityDeviceMiniSplit.getPower());
                } else {
                    // Otherwise the screen is redrawn from the restored values and one temperature
                    // action is sent.
                    miniSplitPresenter.refreshGui(false);
                    miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_TEMP, false);
                }
            } else {
                //when preset turn on
                miniSplitPresenter.doActionWithMaxPreset(selectedMTFSModel.getId());
            }
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored here first, so _context already exists before onCreate.
        _context = context;
    }

    /**
     * Receives an action string prepared by the presenter. TIMER builds and sends the schedule.
     * SYNC_AC_SCREEN_LESS sends the screenless sync. ALL queues the action with the global action
     * helper instead of sending it directly and adds one to the rating action counter. Exceptions
     * are only printed.
     */
    @Override
    public void onBaseStringReady(@NonNull MiniSplitActionDetail miniSplitActionDetail, @NonNull EnumRulesUtils etsl, @NonNull String actionString, @NonNull String extraString, @NonNull String cs0, @NonNull String cs1, @NonNull String cs2) {
        try {
            switch (etsl) {
                case TIMER:
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                    String time = binding.timerView.txtHrs.getText() + ":" + binding.timerView.txtMinute.getText();

                    String prevMode = entityDevice.entityDeviceMiniSplit.getMode();
                    // For a running unit, power is set to "off" and prevMode takes that power
                    // value. Example: on and in cool, the schedule is built with the id of the
                    // "off" title rather than cool.
                    if (Objects.equals(entityDevice.entityDeviceMiniSplit.getPower(), "on")) {
                        entityDevice.entityDeviceMiniSplit.setPower("off");
                        prevMode = entityDevice.entityDeviceMiniSplit.getPower();
                    }

                    EdgeModesEnum edgeModesEnum = EdgeModesEnum.Companion.getModeByTitle(prevMode);
                    String sendingActionMsg = edgeScheduleMessageGenerator.generateActionStringForTimerSchedule(time, edgeModesEnum.getId());

                    // Power is then set from the prepared action detail before the schedule is
                    // sent.
                    entityDevice.entityDeviceMiniSplit.setPower(miniSplitActionDetail.getPower());
                    sendMqttMessage(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, sendingActionMsg);
                    break;
                case SYNC_AC_SCREEN_LESS:
                    sendSyncScreenLessTempMsg(actionString, cs0, cs1, extraString);
                    break;
                case ALL:
                    MqttMsgHelper helper;
                    // The BI03 firmware 250 format carries the action string alone. The other
                    // format adds CS0 and CS1, with a trailing comma when the product needs one.
                    if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                        helper = new MqttMsgHelper.Builder()
                                .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(actionString, true)
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .Build();
                    } else {
                        helper = new MqttMsgHelper.Builder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(actionString, false)
                                .withCS0(cs0, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCS1(cs1, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                                .Build();
                    }
                    // The last base string is kept on the model.
                    entityDevice.entityDeviceMiniSplit.setActionBaseString(actionString);

                    GlobalActionHelpersUtils.Companion.getInstance().addActionInQueueTest(miniSplitActionDetail.getTemp(),
                            entityDevice.deviceBasicInfo, helper.getJSonValue(), helper.getTimeStamp(),
                            EnumRevertActionType.ACTION_NORMAL,
                            enumAddDeviceType);

                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(entityDevice.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.TOTAL_ACTIONS, 1); //rating algo
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a row tapped in the listing overlay. Rows marked old are ignored. Fan, mode, swing
     * and preset rows close the overlay after acting. The comfy and comfy max rows leave it open
     * while a toggle or confirmation runs.
     */
    @Override
    public <T> void onClickRcvRow(T t, int position, EnumComfyType enumComfyType) {
        selectedMTFSModel = (MTFSModel) t;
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
            //set comfy
            miniSplitPresenter.setComfyTempOrComfyHumidityRule(selectedMTFSModel.getComfyRules());
            if (Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getIsEnabled() == 1) {
                // turn off comfy
                doComfyAction(false);
            } else {
                // turn on comfy
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {// when comfyMax already disable
                    doComfyAction(false);
                } else {
                    // turnOn comfy, so disable comfyMax first
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 9) {
            //set comfy max
            miniSplitPresenter.setComfyMaxRule(selectedMTFSModel.getComfyRules());
            // requireNonNull throws if storing the row's rule still left no active comfy max.
            if (Objects.requireNonNull(miniSplitPresenter.activeComfyMax()).getIsEnabled() == 1) {
                doComfyMaxAction(false);
            } else {
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {// when comfy type is disabled
                    doComfyMaxAction(false);
                } else {
                    // turnOn comfyMax, so disable comfy first
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 8) {
            //for presets
            miniSplitPresenter.doActionWithMaxPreset(selectedMTFSModel.getId());
            closeBgOverlay();
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onComfyMaxValue() {
        // Without a comfy max rule the card keeps its previous look.
        if (miniSplitPresenter.activeComfyMax() == null) return;
        if (Objects.requireNonNull(miniSplitPresenter.activeComfyMax()).getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    @Override
    public void onComfyTempOrHumidityValue() {
        if (miniSplitPresenter.activeComfyTempOrHumidity() == null) return;
        // The icon depends on the rule type, temperature or humidity, and is set before the color.
        binding.ctrlBottomSheet.imgComfy.setImageResource(AppUtils.getComfyImageResource(Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getRuleType()));

        if (Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the context stored in onAttach with getContext().
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edge_controller, container, false);

        // Injection happens here, so the repositories and the view model factory are ready before
        // onViewCreated builds the presenter and the view model.
        AppController.getInstance().mAppComponents.inject(this);

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissAlertDialog();
        // The ten-second close timer is cancelled here. The response watchdog is cancelled in
        // onPause.
        second10Timer.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops device replies from reaching a fragment whose views are gone.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
        CountDownTimerDelayAction.getInstance().setTimerInProgressToOldStat();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        isScreenlessDialogVisibleToUser = false;
    }

    /**
     * Dispatches on the failure code. Code 1 starts the fetch-and-resend cycle through
     * getComfyValues. Codes 6 and 7 close every fragment through HomeActivity. Any other code
     * hides progress and shows the server response text.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType enumNetworkReqType, int errorCode, String response) {

        switch (errorCode) {
            case 1:
                getComfyValues();
                break;
            case 6:
            case 7:
                dismissLoadingProgressBar();
                (((HomeActivity) _context)).closeAllFragment();
                break;
            default:
                dismissLoadingProgressBar();
                showAlertWithMsgAndBtnTitle(response, _context.getString(R.string.str_ok));
                break;
        }
    }

    @Override
    public void onFanSpeedUi() {
        if (binding.rltFanSpeedContainer.getVisibility() == View.VISIBLE) {
            // A greyed-out fan speed is drawn at 30% opacity and its card is disabled, but only
            // while the containers are visible.
            binding.rltFanSpeedContainer.animate().alpha(miniSplitPresenter.isFanSpeedVanish() ? 0.3F : 1.0F);
            if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
                binding.cardFanSpeed.setEnabled(!miniSplitPresenter.isFanSpeedVanish());
            }
        }
    }

    @Override
    public void onFanSpeedValue() {
        if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
            // While turbo is on, the text and icon come from the turbo config's fan value instead
            // of the stored speed.
            if ((entityAppliance.getIsTurboDisplay() == 1) && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {

                String turboDisplayFanVal = new FpAndTurboUtils.Builder()
                        .withConfigVal(entityAppliance.getTurboConfig())
                        .build()
                        .getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, turboDisplayFanVal));
                binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, turboDisplayFanVal));
            } else {
                binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
            }
        }
    }

    @Override
    public void onFanSpeedView(@NonNull EnumMiniSplitControllerUiType type) {
        // Any type other than HIDDEN shows both the container and the fan group.
        if (type == EnumMiniSplitControllerUiType.HIDDEN) {
            binding.rltFanSpeedContainer.setVisibility(View.GONE);
        } else {
            binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);
            binding.grpFanSpeed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFollowMeValue() {
        // The card is redrawn only when the appliance shows follow me and the product version
        // supports it.
        if (entityAppliance.getIsFollowMeDisplay() == 1
                && CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    /**
     * In start mode the button is enabled as soon as either value is above zero. In stop mode it
     * is always enabled. Single digits are zero-padded, so 5 becomes "05" and 12 stays "12".
     */
    @Override
    public void onHrsAndMinuteChanged(CircleSeekBarTimerUtils circularSeekBar, int hours, int minutes, boolean fromUser) {
        if (binding.timerView.btnSendTimerRequest.getText().toString().trim().equals(_context.getResources().getString(R.string.str_btn_timer_start))) {

            if (minutes > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1f);
            } else if (hours > 0) {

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
        binding.timerView.txtHrs.setText(hours <= 9 ? "0" + hours : hours + "");
        binding.timerView.txtMinute.setText(minutes <= 9 ? "0" + minutes : minutes + "");
    }

    @Override
    public void onHumidityAndTemperatureView() {
        if (getActivity() == null) return;
        // Breez Edge devices always show room temperature and humidity. A reading of 0 is shown as
        // "N/A".
        if (CieloMiniSplitProductsUtils.INSTANCE.willDisplayRoomTemp(entityDevice) || entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            binding.tvIndoor.setVisibility(View.VISIBLE);
            binding.tvRoomTemp.setVisibility(View.VISIBLE);
            if (entityDevice.deviceBasicInfo.getRoomTemp() == 0) {
                binding.tvRoomTemp.setText("N/A");
            } else {
                int indoorTemp = entityDevice.deviceBasicInfo.getRoomTemp();
                binding.tvRoomTemp.setText(AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(indoorTemp), getString(R.string.temp_sign_degree)));
            }
        } else {
            binding.tvIndoor.setVisibility(View.GONE);
            binding.tvRoomTemp.setVisibility(View.GONE);
        }

        if (CieloMiniSplitProductsUtils.INSTANCE.willDisplayRoomHumidity(entityDevice) || entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            binding.tvHumidity.setVisibility(View.VISIBLE);

            if (entityDevice.deviceBasicInfo.getRoomHumidity() == 0) {
                binding.tvHumidity.setText(String.format("%s %s", _context.getResources().getString(R.string.control_str_unit_humidity), "N/A"));
            } else {
                int indoorHumidity = entityDevice.deviceBasicInfo.getRoomHumidity();
                binding.tvHumidity.setText(String.format("%s %s", _context.getResources().getString(R.string.control_str_unit_humidity), AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(indoorHumidity), "%")));
            }
        } else {
            binding.tvHumidity.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLightValue() {
        // Only appliances with a screen are redrawn. An appliance whose display light is "on/off"
        // is always drawn lit, and otherwise the device's light value decides.
        if (entityAppliance.getIsDisplayLight() == 1) {
            if (entityAppliance.getIsScreenLess() == 0) {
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
    }

    @Override
    public void onModeValue() {
        // A powered-off Breez Edge shows "off" with the power icon. In freeze point the card shows
        // the mode that was active before FP.
        if (entityDevice.deviceBasicInfo.isDeviceBreezEdge() && entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.txtMode.setText(_context.getString(R.string.off));
            binding.imgMode.setImageResource(R.drawable.ic_svg_power_off);
        } else if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
        } else {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        }

    }

    @Override
    public void onModeView(@NonNull EnumMiniSplitControllerUiType type) {
        if (type == EnumMiniSplitControllerUiType.HIDDEN) {
            binding.rltModeContainer.setVisibility(View.GONE);
        } else {
            binding.rltModeContainer.setVisibility(View.VISIBLE);
            // A greyed-out mode group is drawn at 30% opacity.
            binding.grpMode.setAlpha(miniSplitPresenter.isModeVanish() ? 0.3F : 1.0F);
            binding.grpMode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMqttMsgFailed(int l) {
        // A failed MQTT send hides progress, stops the watchdog and shows the internet error,
        // whose continue button reconnects MQTT.
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        cancelCountDownTimer();
        onShowDialog(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissAlertDialog();
        cancelCountDownTimer();
        if (countDownTimerCustom != null)
            countDownTimerCustom.cancelTimer();
        // Leaving the screen clears the timer-screen lock, so the controls are usable again on
        // return.
        willDisableBehindActions = false;
        dismissLoadingProgressBar();
    }

    @Override
    public void onPopViewEnabled(boolean b) {

        // true shows the enlarged set-point layout, with the circle and +/- buttons, and hides the
        // top bar, bottom tray and heating group. It moves the arc's top margin to 100sdp. false
        // restores a 20sdp margin.
        binding.circleView.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.grpUpDownBtn.setVisibility(b ? View.VISIBLE : View.GONE);

        binding.topBarFlow.setVisibility(b ? View.GONE : View.VISIBLE);
        binding.btnTempUp.setSelected(b);
        binding.btnTempDown.setSelected(b);

        if (b) {
            binding.ctrlBottomSheet.bottomTray.setVisibility(View.GONE);
            binding.grpHeating.setVisibility(View.INVISIBLE);
            binding.circleView.setProgressColor(ContextCompat.getColor(_context, MiniSplitResUtils.INSTANCE.getSeekArcColor(entityDevice.entityDeviceMiniSplit.getMode())));
        }
        if (b) {
            binding.btnTempUp.setBackgroundResource(MiniSplitResUtils.INSTANCE.getSeekArcCircleView(entityDevice.entityDeviceMiniSplit.getMode()));
            binding.btnTempDown.setBackgroundResource(MiniSplitResUtils.INSTANCE.getSeekArcCircleView(entityDevice.entityDeviceMiniSplit.getMode()));
            ConstraintLayout.LayoutParams constraint = (ConstraintLayout.LayoutParams) binding.seekArc.getLayoutParams();
            constraint.topMargin = (int) getResources().getDimension(R.dimen._100sdp);
            binding.seekArc.setLayoutParams(constraint);
        } else {
            ConstraintLayout.LayoutParams constraint = (ConstraintLayout.LayoutParams) binding.seekArc.getLayoutParams();
            constraint.topMargin = (int) getResources().getDimension(R.dimen._20sdp);
            binding.seekArc.setLayoutParams(constraint);
        }
    }

    @Override
    public void onPresetValue() {
        // A preset id of 0 or less shows the default preset icon and label.
        if (entityDevice.entityDeviceMiniSplit.getActivePresetId() <= 0) {
            binding.imgPreset.setImageResource(R.drawable.preset_sidemenu);
            binding.txtPreset.setText(getString(R.string.presets));
        } else {
            ThermostatBaseSettings.HomeAway activePreset = ThermostatBaseSettings.getComfyHomeAway(entityDevice.entityDeviceMiniSplit.getActivePresetId());
            binding.imgPreset.setImageResource(activePreset.getResImg());
            binding.txtPreset.setText(AppUtils.getResourceIdentifierValue(_context, activePreset.getName()));
        }
    }

    @Override
    public void onPresetView(@NonNull EnumMiniSplitControllerUiType type) {
        binding.rltPresetContainer.setVisibility(type == EnumMiniSplitControllerUiType.HIDDEN ? View.GONE : View.VISIBLE);
    }

    /**
     * Arc progress is ten times the list index. Example: progress 37 rounds to index 4, and the
     * temperature at index 4 is shown. seekArcTemp holds the index for one line, then the
     * temperature. A progress past the list end throws IndexOutOfBoundsException.
     */
    @Override
    public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
        // arc progress is in tenths; map it to a temperature of the active mode's range
        seekArcTemp = Math.round(progress / 10f);
        int temp = miniSplitPresenter.activeTempRangeViaMode().get(seekArcTemp);
        seekArcTemp = temp;
        onSpValue(temp);

    }

    @Override
    public void onRedirect() {
        // The context must be an AppBaseProvider to redirect to login.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onRefreshViewColors() {
        try {
            // While the unit is off, the off colors replace the mode colors. Any exception is
            // printed and reported to Crashlytics instead of crashing.
            String modeValue = entityDevice.entityDeviceMiniSplit.getDisplayModeValue(entityAppliance.getFreezePointConfig(), entityAppliance.getIsFreezePointDisplay());
            if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                modeValue = "off";
            }

            binding.seekArc.setProgressColor(AppUtils.getDialogColorCodeViaMode(_context, modeValue));
            binding.bgView.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, modeValue));
            binding.slidingPanel.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, modeValue));

            binding.ctrlBottomSheet.rltBottomExpendedView.setBackgroundResource(getBgSeparatorColorViaMode(modeValue));
            binding.ctrlBottomSheet.viewSlidingBg.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, modeValue));
            binding.ctrlBottomSheet.viewBottomLine.setBackgroundColor(AppUtils.getDialogColorCodeViaMode(_context, modeValue));
            binding.viewHeating.setBackgroundResource(miniSplitPresenter.getSpBgResources());
            if (internalSwingSupported) {
                updateHorizontalSwingUI();
            }

            // Child views are told which mode colors to use.
            ChildViewUiUpdater.INSTANCE.updateUiFromChildView(modeValue);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        if (entityDevice != null && entityAppliance != null) {
            // Nothing is refreshed until the first device has arrived. Internal swing support is
            // recomputed on every resume.
            internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::refreshAfterResume);
            }
        }
    }


    @Override
    public void onRetry(NetworkReqType enumReqType, int currentRequestCode, @Nullable String msg) {
        // Codes 6 and 7 close every fragment. Any other code only hides progress.
        if (currentRequestCode == 6 || currentRequestCode == 7) {
            dismissLoadingProgressBar();
            ((HomeActivity) _context).closeAllFragment();
        } else
            dismissLoadingProgressBar();

    }

    @Override
    public void onSetTempAdjusted(String currentTemp) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // After the checks, the dialog closes and the presenter syncs the screenless
                // temperature.
                dialogScreenLessSetTemp.dismissAllowingStateLoss();
                isScreenlessDialogVisibleToUser = false;
                miniSplitPresenter.syncScreenLessApplianceTemp(AppUtils.convertStringToInt(currentTemp));

            }
        } else {
            showNetworkError(_context);
        }

    }

    @Override
    public void onShowDialog(int action, @Nullable String dialogTitle, @Nullable String msg, boolean removePreviousCallback) {

        // The continue button restores the previous state through requestSyncOldState. The OK and
        // cancel callbacks do nothing.
        showAlertWithMsgUsingContinueBtn(dialogTitle, msg, _context.getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
            @Override
            public <T> void dismissWithCancelButton(T object, EnumAppAlertAction action, String... additional) {

            }

            @Override
            public <T> void dismissWithOkButton(T object, EnumAppAlertAction action, String... additional) {

            }

            @Override
            public <T> void dismissWithContinueButton(T object, EnumAppAlertAction action, String... additional) {
                if (action == EnumAppAlertAction.CONFIRM_MSG) {
                    MiniSplitEdgeController.requestSyncOldState(MiniSplitEdgeController.this);
                }

            }
        });
    }


    @Override
    public void onSleepValue() {
        // Sleep is redrawn only on versions that support it. A value of 1 draws it lit.
        if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
            if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void onSpValue(int temp) {
        if (getActivity() == null) return;
        // Freeze point formatting takes priority over turbo. Both use their config to change how
        // the degree text is shown.
        if (entityAppliance.getIsFreezePointDisplay() == 1
                && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            updateCenterPowerText(new FpAndTurboUtils.Builder()
                    .withConfigVal(entityAppliance.getFreezePointConfig())
                    .build().getFpDisplayTemp
                            (AppUtils.mergeTwoStringsWithEmpty
                                    (
                                            temp + "",
                                            _context.getResources().getString(R.string.temp_sign_degree))
                            ));
        } else if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            updateCenterPowerText(new
                    FpAndTurboUtils.Builder()
                    .withConfigVal(entityAppliance.getTurboConfig())
                    .build().getTurboDisplayTempVal
                            (AppUtils.mergeTwoStringsWithEmpty
                                    (
                                            temp + "",
                                            _context.getResources().getString(R.string.temp_sign_degree))
                            ));
        } else {
            updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(temp + "", getString(R.string.temp_sign_degree)));
        }

    }

    @Override
    public void onSpView(@NonNull EnumMiniSplitControllerUiType uiType) {
        if (uiType == EnumMiniSplitControllerUiType.HIDDEN) {
            binding.grpHeating.setVisibility(View.INVISIBLE);
        } else {
            binding.grpHeating.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStopTrackingTouch(SeekArc seekArc) {
        // The action is sent only when the release lands on a temperature different from the
        // model's.
        if (entityDevice.entityDeviceMiniSplit.getTemp() == seekArcTemp) return;
        entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);
        miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_TEMP, false);
    }


    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object reqBody, NetworkReqType networkReqType, int currentRequestCode, T o) {
        // Routes REST results by request code. 2 refreshes updatedAt and resends code 1. 3 only
        // hides progress. 4 saves a new timer and 5 a deleted one, after reloading power from the
        // DAO. 8 merges comfy sync flags. 1 and 9 merge the server rule list into the device.
        switch (currentRequestCode) {
            case 2:
                dismissLoadingProgressBar();
                ComfyMyRules.Data data = (ComfyMyRules.Data) o;
                comfyModal.updatedAt = new MyDevRule.MyDevRuleBuilder().build().getUpdatedAtFromMyRulesListing(comfyModal.updatedAt, data.getMyRules(), comfyModal.ruleType, comfyModal.templateId);
                sendAgainCall();
                break;
            case 3:
                dismissLoadingProgressBar();
                break;
            case 4:
                // Power is reloaded from the DAO before the timer response is saved.
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, EnumCrudType.ADD, false, true, o, currentRequestCode);
                break;
            case 5:
                ResBase resBase = (ResBase) o;
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, EnumCrudType.DELETE, false, true, resBase, 0);
                break;
            case 8:
                ResSyncComfy.Data response = (ResSyncComfy.Data) o;
                if (response != null && response.getStatus() == 200) {
                    List<ResSyncComfy.ChildData> list = response.getDataList();
                    // The stored rules JSON is parsed, each rule gets its sync state, and the
                    // device is saved and the host refreshed only when at least one rule was
                    // parsed.
                    String existingrule = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());
                    if (existingrule != null && !existingrule.trim().isEmpty()) {
                        ResMyRules.MyRules[] rules = AppUtils.convertStringToObjects(existingrule);
                        List<ResMyRules.MyRules> rulesList = new ArrayList<>();
                        if (rules != null) {
                            for (ResMyRules.MyRules myRules : rules) {
                                if (myRules != null) {
                                   rulesList.add(updateSyncRule(list, myRules));
                                }
                            }
                            if (!rulesList.isEmpty()) {
                                entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rulesList));
                                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                                ((AppBaseProvider) _context).onDevicesValuesChanged(EnumHomeAdapterState.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
                            }
                        }
                    }


                }
                // Whatever the response status, the rules are reloaded and progress hidden.
                miniSplitPresenter.setUpDeviceESaverRules(true);
                miniSplitPresenter.refreshComfyAndComfyMaxView();
                dismissLoadingProgressBar();

                break;

            case 1:
            case 9:


                dismissLoadingProgressBar();
                ComfyMyRules.Data data1 = (ComfyMyRules.Data) o;
                // Merges the server rule list into the stored rules for the current rule type and
                // template id, then saves the rules and the three enabled flags.
                new MyDevRule.MyDevRuleBuilder().build().
                        syncDeviceWithMyRulesWithOldRules
                                (entityDevice,
                                        new Gson().toJson(data1.getMyRules()),
                                        entityDevice.entityDeviceMiniSplit.getMyRules(),
                                        comfyModal.ruleType,
                                        comfyModal.templateId, true);

                deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration
                        (
                                entityDevice.entityDeviceMiniSplit.getMyRules(),
                                entityDevice.entityDeviceMiniSplit.getComfyTempEnabled(),
                                entityDevice.entityDeviceMiniSplit.getComfyHumidityEnabled(),
                                entityDevice.entityDeviceMiniSplit.getComfyMaxEnabled(),
                                entityDevice.deviceBasicInfo.getMacAddress()
                        );

                updateComfyRules(currentRequestCode);
                break;

            default:
                dismissLoadingProgressBar();
                break;
        }
    }


    @Override
    public void onSwingSelectionListener(@NonNull MTFSModel item, boolean isResetSlider) {
        selectedMTFSModel = item;
        // The second argument chooses the horizontal axis when true.
        doActionWithSwingPosition(item, isResetSlider);

    }

    @Override
    public void onSwingUi() {
        if (binding.rltSwingContainer.getVisibility() == View.VISIBLE) {
            // A greyed-out swing is drawn at 50% opacity, against 30% for fan speed.
            binding.rltSwingContainer.animate()
                    .alpha(miniSplitPresenter.isSwingVanish() ? 0.5f : 1.0f);
            if (binding.grpSwing.getVisibility() == View.VISIBLE) {
                binding.cardSwing.setEnabled(!miniSplitPresenter.isSwingVanish());
            }

        }
    }

    @Override
    public void onSwingValue() {
        if (binding.grpSwing.getVisibility() == View.VISIBLE) {
            // With both swing axes supported, the card shows the generic label and the horizontal
            // icon.
            if (entityAppliance.isBothSwingSupported(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                binding.imgSwing.setVisibility(View.GONE);
                binding.imgHorizontalSwing.setVisibility(View.VISIBLE);
                binding.txtSwing.setText(getString(R.string.control_str_swing));
            } else {
                binding.imgSwing.setVisibility(View.VISIBLE);
                binding.imgHorizontalSwing.setVisibility(View.GONE);
                // A missing or blank swing value takes the first available position, and with no
                // positions at all the swing group is hidden.
                if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                    List<MTFSModel> mtfsModels = miniSplitPresenter.activeSwing(null, false);
                    if (!mtfsModels.isEmpty()) {
                        entityDevice.entityDeviceMiniSplit.setSwing(mtfsModels.get(0).getOriginalValue());
                    } else {
                        binding.grpSwing.setVisibility(View.GONE);
                    }
                } else if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                    List<MTFSModel> mtfsModels = miniSplitPresenter.activeSwing(null, false);
                    if (!mtfsModels.isEmpty()) {
                        entityDevice.entityDeviceMiniSplit.setSwing(mtfsModels.get(0).getOriginalValue());
                    } else {
                        binding.grpSwing.setVisibility(View.GONE);
                    }
                }
                binding.txtSwing.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
                binding.imgSwing.setImageResource(AppUtils.getSwingScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
            }
        }
    }

    @Override
    public void onSwingView(@NonNull EnumMiniSplitControllerUiType uiType) {
        if (uiType == EnumMiniSplitControllerUiType.HIDDEN) {
            binding.rltSwingContainer.setVisibility(View.GONE);
        } else {
            binding.rltSwingContainer.setVisibility(View.VISIBLE);
            binding.grpSwing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTempSliderView(@NonNull EnumMiniSplitControllerUiType uiType) {
        // While blocked, the arc is put in vacation mode and this fragment is not registered as
        // its listener.
        if (isVocationModeAvailable || willDisableBehindActions) {
            binding.seekArc.setVacationEnabled(true);
        } else {
            binding.seekArc.setVacationEnabled(false);
            binding.seekArc.setOnSeekArcChangeListener(this);
        }
        if (uiType == EnumMiniSplitControllerUiType.HIDDEN) {
            binding.seekArc.setVisibility(View.INVISIBLE);
        } else {
            binding.seekArc.setVisibility(View.VISIBLE);
            setUpTempSliderValue();
        }
    }

    @Override
    public void onTempUi() {
        // A greyed-out temperature fades the arc to 40% and the centre text to 30%, and disables
        // touch on both.
        binding.seekArc.animate()
                .alpha(miniSplitPresenter.isTempVanish() ? 0.4f : 1.0f)
                .setDuration(400)
                .start();
        binding.seekArc.setEnabled(!miniSplitPresenter.isTempVanish());
        binding.tvHeatingVal.setEnabled(!miniSplitPresenter.isTempVanish());
        binding.tvHeatingVal.animate().alpha(miniSplitPresenter.isTempVanish() ? 0.3f : 1.0f).setDuration(300);
        binding.viewHeating.animate().alpha(miniSplitPresenter.isTempVanish() ? 0.3f : 1.0f).setDuration(300);
    }

    @Override
    public void onTimerFinished(EnumTimer enumTimer) {
        switch (enumTimer) {
            case SYNC_SCREEN_LESS_AC:
                // If the screenless sync gets no answer in time, progress is hidden and the sync
                // dialog is shown again at once.
                appProgressDialogs.dismissProgressDialog();
                isDeviceReceivedOnStateViaReported(false, entityDevice);
                break;
            case DEV_SCHEDULE_TIMER:
                // When the device timer runs out, the stored timer is cleared and the screen
                // reset.
                initTimerValues(true);
                break;
        }

    }

    @Override
    public void onTimerMinute(EnumTimer enumTimer, int minute) {
        if (enumTimer == EnumTimer.DEV_SCHEDULE_TIMER) {
            if (binding.timerView.circularTimerBar.getVisibility() == View.VISIBLE) {
                // Example: 135 minutes left gives 2 hours 15 minutes. If the timer bar is hidden,
                // the countdown is stopped instead.
                int hours = minute / 60;
                minute %= 60;
                binding.timerView.circularTimerBar.updateTimeAndMinutes(hours, minute);
            } else {
                if (countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }
            }
        }
    }

    @Override
    public void onTimerValue() {
        // The timer card is lit while a timer is applied on the device.
        if (CieloMiniSplitProductsUtils.INSTANCE.isTimerFeatureWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context,
                        R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {

                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void onTurboValue() {
        if (entityAppliance.getIsTurboDisplay() == 1) {
            // The card label comes from the turbo config, and the color follows the turbo value.
            binding.ctrlBottomSheet.txtTurbo.setText(new FpAndTurboUtils.Builder().withConfigVal
                    (entityAppliance.getTurboConfig()).build().getTurboName());
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));

            }
        }
    }

    @Override
    public void performScreenLessAction(boolean isIncrement) {
        // The handler is recreated if missing so the delayed dialog in showDialogForSyncState can
        // post to it.
        if (handler == null) {
            handler = new Handler();
        }

        if (isIncrement) {
            // The temperature changes by one per press and stays within the active mode's
            // temperature list, from its first to its last entry. At a bound, nothing is sent.
            int currentTemp = entityDevice.entityDeviceMiniSplit.getTemp();
            List<Integer> tempValues = miniSplitPresenter.activeTempRangeViaMode();
            int maxTemp = tempValues.get(tempValues.size() - 1);
            if (currentTemp < maxTemp) {
                entityDevice.entityDeviceMiniSplit.setIncremented(true);
                entityDevice.entityDeviceMiniSplit.setTemp(currentTemp + 1);
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC, MinisplitAction.ACTION_TEMP, false);
            }
        } else {
            int currentTemp = entityDevice.entityDeviceMiniSplit.getTemp();
            int minTemp = miniSplitPresenter.activeTempRangeViaMode().get(0);
            if (currentTemp > minTemp) {
                entityDevice.entityDeviceMiniSplit.setIncremented(false);
                entityDevice.entityDeviceMiniSplit.setTemp(currentTemp - 1);
                miniSplitPresenter.prepareActionForDevice(ActionGenerationType.INC_DEC, MinisplitAction.ACTION_TEMP, false);
            }
        }
    }

    @Override
    public void setUpGuiMainScreen() {
        // While the enlarged set-point view is open, the presenter redraw is skipped so it does
        // not overwrite the value being chosen. The vacation state and overlay are still
        // refreshed.
        syncVocationModeWithFlag(entityDevice);
        if (!binding.seekArc.isPopViewEnabled()) {
            miniSplitPresenter.refreshGui(true);
        }
        checkIsVocationScheduleIsWorking();
    }

    /* binds the set point values of the active mode on the temperature slider */

    @Override
    public void setUpTempSliderValue() {
        // Aligns the temperature and positions the arc. With a step above 1, an odd or even
        // mismatch with the first list value is fixed by adding one: list from 16, step 2,
        // temperature 23 becomes 24. The arc maximum is (entries - 1) * 10, so 15 entries give
        // 140, and index 4 gives position 40.
        final List<Integer> tempValues = miniSplitPresenter.activeTempRangeViaMode();
        // Both branches leave the threshold at 0: a negative value plus its absolute value is 0,
        // for example -3 + 3.
        if (minTempSliderAdditionFactorThreshHold >= 0) {
            minTempSliderAdditionFactorThreshHold = 0;
        } else {
            minTempSliderAdditionFactorThreshHold += Math.abs(minTempSliderAdditionFactorThreshHold);
        }
        if ((tempValues.get(0) % 2) == 0 && entityAppliance.getTempIncrement() > 1) {
            if ((entityDevice.entityDeviceMiniSplit.getTemp() % 2) != 0) {
                int newTemp = entityDevice.entityDeviceMiniSplit.getTemp() + 1;
                entityDevice.entityDeviceMiniSplit.setTemp(newTemp);
            }
        } else if ((tempValues.get(0) % 2) != 0 && entityAppliance.getTempIncrement() > 1) {
            if ((entityDevice.entityDeviceMiniSplit.getTemp() % 2) == 0) {
                int newTemp = entityDevice.entityDeviceMiniSplit.getTemp() + 1;
                entityDevice.entityDeviceMiniSplit.setTemp(newTemp);
            }
        }
        maxTempSliderThreshHold = (tempValues.size() - 1) * 10;
        int pos = miniSplitPresenter.fetchSliderCurPosition(entityDevice.entityDeviceMiniSplit.getTemp());
        sliderCurrentPosition = pos * 10;
        binding.seekArc.setMax(maxTempSliderThreshHold);
        // An applied range limits the arc to range index times ten at each end. Without one, the
        // limits are cleared.
        if (miniSplitPresenter.isTempRangeApplied()) {
            Pair<Integer, Integer> tempRangeIndexes = miniSplitPresenter.getTempRangeIndexes();
            binding.seekArc.setRangeLimit(true, tempRangeIndexes.getFirst() * 10, tempRangeIndexes.getSecond() * 10, tempRangeIndexes.getFirst(), tempRangeIndexes.getSecond(), 1, 0, entityAppliance.getIsScreenLess() == 1);
        } else {
            binding.seekArc.setRangeLimit(false, 0, 0, 0, 0, 0, 0, entityAppliance.getIsScreenLess() == 1);
        }
        // The arc animates from its current progress to the new position over one second.
        Animation anim = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        anim.setDuration(1000);
        binding.seekArc.startAnimation(anim);
        onSpValue(miniSplitPresenter.activeTempRangeViaMode().get(pos));
    }

    /* sets a default temp for a screen less ac that is not synced yet and has no temp value */
    @Override
    public void setScreenLessSetTemp() {
        // Only an unsynced screenless appliance gets a default. A temperature of 0 or less becomes
        // 78 in Fahrenheit or 26 in Celsius.
        if (entityAppliance != null && (entityAppliance.getIsScreenLess() == 1) && entityDevice.entityDeviceMiniSplit != null && (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0)) {
            if (entityAppliance.getIsFahrenheit() == 1) {
                entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 78 : entityDevice.entityDeviceMiniSplit.getTemp());
            } else {
                entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 26 : entityDevice.entityDeviceMiniSplit.getTemp());
            }
        }
    }

    /**
     * @param payload - received payload from device
     * @param title   - msg type name
     * @param macId   - received mac address from device side
     * @param status  - msg received from the device status
     **/
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(@NonNull String payload, @NonNull String title, @NonNull String macId, boolean status) {
        // Messages for other MAC addresses are ignored. Turbo and FP try failures only show the
        // not-supported dialog.
        if (macId.equals(entityDevice.deviceBasicInfo.getMacAddress())) {
            if (title.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name())) {
                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo"));
            } else if (title.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_FP_ACK_TRIED_FAILED.name())) {
                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
            } else if (title.equals(DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name())) {
                // A successful comfy-added reply stops the watchdog and posts the REST update as
                // request code 1.
                if (status) {
                    cancelCountDownTimer();
                    createComfyNetworkRequest(1, false);
                }
            } else if (title.equals(DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name())) {
                if (status) {
                    cancelCountDownTimer();
                    dismissLoadingProgressBar();
                }
                // The comfy cards are refreshed on every comfy max status reply, successful or
                // not.
                updateComfyRules(1);
            } else if (title.equals(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name())) {
                if (status) {
                    // This uses countDownTimerCustom without a null check, so initVal must have
                    // run.
                    countDownTimerCustom.cancelTimer();
                    dismissLoadingProgressBar();
                    if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
                        dialogScreenLessSetTemp.dismissAllowingStateLoss();
                        isScreenlessDialogVisibleToUser = false;
                    }
                }
            } else if (title.equals(DeviceMessageType.MINI_SPLIT_SCHACK1.name())) {
                if (status) {
                    cancelCountDownTimer();
                    dismissLoadingProgressBar();
                    // A schedule reply of "1" starts the on-screen countdown. "0" resets the timer
                    // screen without clearing the stored timer.
                    if (payload.equalsIgnoreCase("1")) {
                        if (countDownTimerCustom != null) {
                            countDownTimerCustom.cancelTimer();
                        }
                        startDevTimerWithSettings();
                    } else if (payload.equalsIgnoreCase("0")) {
                        if (countDownTimerCustom != null) {
                            countDownTimerCustom.cancelTimer();
                        }
                        initTimerValues(false);
                    }
                }
            }
        }
    }


    /* view model callback for the device model */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the dialog helper, the network client and the range helper exist before
        // initVal wires the listeners, and the presenter exists before the view model starts
        // delivering devices.
        this.appProgressDialogs = new ProgressDialogs(_context);
        this.networkClient = new NetworkClient(_context, this);
        this.edgeRangeCheckerHelper = new EdgeRangeCheckerHelper(requireContext());
        initVal();
        edgeScheduleMessageGenerator = new EdgeScheduleMessageGenerator(_context);
        miniSplitPresenter = new MiniSplitControllerPresenter(_context, applianceRepository, codesRulesRepository, this);
        //CTRL device view model initialisation
        this.ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // Observed with the view lifecycle owner, so deliveries stop when the view is destroyed.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, state) -> onDeviceReadyChanged(device, state));
    }

    @Override
    public void openBottomSheet(List<MTFSModel> modelList, String type, ACBottomSheetEnumSetting setting) {
        // Works as a toggle: with no sheet under the tag, a new one opens; an existing sheet is
        // dismissed instead, and no new one is shown.
        ACBottomSheet acBottomSheet = (ACBottomSheet)getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (acBottomSheet == null) {
            acBottomSheet = new ACBottomSheet(modelList,entityAppliance, enumAddDeviceType,setting, this);
            acBottomSheet.show(getChildFragmentManager(), "acBottomSheet");
        } else {
            acBottomSheet.dismiss();
        }
    }

    /* opens the listing overlay with the given models */
    @Override
    public void openRcvWithOverlay(List<MTFSModel> bottomSheetModelList, String viaModeConstantData, EnumComfyType typeComfyZone) {

           // Five or fewer rows share the list width equally, for example four rows on 1000 px are
           // 250 px each, and orientation is forced horizontal. Longer lists scroll horizontally.
           if (bottomSheetModelList.size() <= 5) {
               binding.rcvListing.setLayoutManager(new LinearLayoutManager(_context) {
                   @Override
                   public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                       lp.width = getWidth() / bottomSheetModelList.size();
                       return true;
                   }

                   @Override
                   public void setOrientation(int newOrientation) {
                       int orientation = HORIZONTAL;
                       super.setOrientation(orientation);
                   }
               });
          } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rcvListing.setLayoutManager(layoutManager);
          }
        binding.rcvListing.setBackgroundResource(AppBaseColors.getBgSeparatorRcvColorViaMode(entityDevice.entityDeviceMiniSplit.getMode()));
        AdapterModeTemp newComfyAdapter;
        newComfyAdapter = new AdapterModeTemp(bottomSheetModelList, entityAppliance.getIsFahrenheit() == 1, this, typeComfyZone, viaModeConstantData);
        binding.rcvListing.setAdapter(newComfyAdapter);
        binding.rcvListing.setVisibility(View.VISIBLE);
        binding.bgContainer.setVisibility(View.VISIBLE);
        // The power card stays disabled until closeBgOverlay re-enables it.
        binding.cardPowerOff.setEnabled(false);
    }

    /* toggles follow me after checking fp mode, remote config, network, device state and comfy max */
    @Override
    public void proceedFollowMeAction() {
        // Follow me checks run in order: freeze point on with follow me off, a mode not allowed by
        // remote config, no Wi-Fi, an offline device, and an enabled comfy max. The first match
        // shows its message and nothing is sent.
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 0
                && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.fp_if_follow_me_disable),
                            getString(R.string.fp).toUpperCase(Locale.ROOT),
                            _context.getString(R.string.control_str_follow_me)),
                    _context.getString(R.string.str_ok));
            return;
        }
        String mode = entityDevice.entityDeviceMiniSplit.getMode();
        RemoteConfig followMeConfig = RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME;
        if (!entityAppliance.checkRemoteConfig(mode, followMeConfig, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE)) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.control_str_follow_me_warning_msg),
                            generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(followMeConfig))),
                    _context.getString(R.string.str_ok));
            return;
        }
        if (!isWifiConnected()) {
            showNetworkError(_context);
            return;
        }
        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
            showOfflineMsg(_context);
            return;
        }
        ResMyRules.MyRules comfyMaxRule = miniSplitPresenter.activeComfyMax();
        if (comfyMaxRule != null && comfyMaxRule.getIsEnabled() == 1) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.comfy_max_msg_if_range_enable),
                            AppUtils.capFirstCharacter(_context.getString(R.string.control_str_follow_me))),
                    _context.getString(R.string.str_ok));
            return;
        }
        miniSplitPresenter.prepareActionForDevice(ActionGenerationType.DYNAMIC, MinisplitAction.ACTION_FOLLOW_ME, false);
    }

    @Override
    public void resetCountDownTimerWithType(EnumTimer timer) {
        // Restarts the custom countdown for the given timer type with a value of 5.
        countDownTimerCustom.startTimerWithTime(timer, 5L);
    }

    /* sends the screen less state sync msg and waits for the device answer */
    @Override
    public void sendSyncScreenLessTempMsg(String temp, String cs0, String cs1, String extra) {
        try {
            // The action string is a fixed prefix followed by the temperature text that the caller
            // passes.
            String actionString = "S3" + temp;
            CieloMiniSplitProductsUtils productsUtils = CieloMiniSplitProductsUtils.INSTANCE;
            String payload;
            if (productsUtils.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                payload = new MqttMsgHelper.Builder()
                        .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(actionString, true)
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withActionSource("/StateSync", true)
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            } else {
                payload = new MqttMsgHelper.Builder()
                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                        .withActionString(actionString, false)
                        .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                        .withActionSource("/StateSync", true)
                        .withCS0(cs0, productsUtils.willAddCommaAtEndOfString(entityDevice))
                        .withCS1(cs1, productsUtils.willAddCommaAtEndOfString(entityDevice))
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            }
            MQTTCommunicationUtils.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), payload, this);
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            // If no sync reply cancels this wait, onTimerFinished shows the sync dialog again.
            countDownTimerCustom.startTimerWithTime(EnumTimer.SYNC_SCREEN_LESS_AC, 5L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //region Update UI

    /*
        This method is called to show delete timer confirmation dialog
     */
    @Override
    public void showDeleteTimerConfirmationDialog() {
        // Confirming returns TIMER_CONFIRMATION_MSG to dismissWithOkButton, which deletes the
        // timer.
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_dev_timer_alert_msg), _context.getString(R.string.yes),
                _context.getString(R.string.no), EnumAppAlertAction.TIMER_CONFIRMATION_MSG, this);
    }

    //This method is called when user don't aware about the screen limit temperature.
//Following is the logic, this dialog is to show only
//If the back screen sync is zero
//If appliance is a screen less
    @Override
    public void showDialogForScreenLessTempValue() {
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0
                && entityAppliance.getIsScreenLess() == 1) {

            if (getActivity() != null) {
                // The flag stops a second dialog while one is pending.
                if(isScreenlessDialogVisibleToUser){
                    return;
                }

                // A visible dialog is reused: its range and current temperature are updated in
                // place.
                if (dialogScreenLessSetTemp != null
                        && dialogScreenLessSetTemp.isVisible()) {
                    dialogScreenLessSetTemp.setCancelable(false);
                    if (dialogScreenLessSetTemp != null) {
                        dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
                        dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(),
                                AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
                    }
                } else {
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    Fragment prev = getChildFragmentManager().findFragmentByTag("screen_less_dialog");

                    //check existing fragment
                    if (prev != null) {
                        // Any older dialog under the same tag is removed in its own transaction
                        // before the new one is shown.
                        getChildFragmentManager().beginTransaction().remove(prev).commit();
                    }

                    dialogScreenLessSetTemp = new DialogScreenLessSetTemp();
                    ft.addToBackStack(null);
                    dialogScreenLessSetTemp.setCancelable(false);

                    if (dialogScreenLessSetTemp != null) {
                        dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
                        dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(),
                                AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
                        dialogScreenLessSetTemp.show(ft, "screen_less_dialog");
                    }

                    isScreenlessDialogVisibleToUser = true;
                }
            }
        }
    }

    //This method is called to show alert itm setting if device is not sync
    @Override
    public void showDialogForSyncState(boolean forceShowAlert) {
        if (isSyncDialogWillShow()) {
            if (forceShowAlert) {
                // With force, the dialog opens 300 ms later on the handler's thread.
                handler.postDelayed(this::showDialogForScreenLessTempValue, 300);
            } else {
                showDialogForScreenLessTempValue();
            }
        }
    }

    @Override
    public void showRcvDualSwingItemsList(List<MTFSModel> listMtfsModelsHorizontal, List<MTFSModel> listMtfsModelsVertical,
                                          EnumComfyType enumComfyType) {
        // The first list becomes the sheet's local list and the second its remote list.
        showSwingBottomSheet(listMtfsModelsHorizontal, listMtfsModelsVertical);
    }

    /*
        This method is called to show multiple Bottom sheets based on {@acBottomSheetEnumSetting}
     */
    @Override
    public void showRcvItemsList(List<MTFSModel> listMtfsModels, String actionDisplayText,
                                 EnumComfyType enumComfyType) {

        if (getActivity() == null) return;
        // SWING opens the swing sheet with an empty second list. Every other setting goes to the
        // generic bottom sheet.
        if (acBottomSheetEnumSetting == ACBottomSheetEnumSetting.SWING) {
            showSwingBottomSheet(listMtfsModels, new ArrayList<>());
        } else {
            openBottomSheet(listMtfsModels, actionDisplayText,
                    acBottomSheetEnumSetting);
        }
    }

    //endregion

    //region Update view

    @Override
    public void onPowerOrHoldBtnView(@NonNull EnumMiniSplitControllerUiType enumMobileUiType) {
    }

    @Override
    public void updateUIColors() {

    }

    @Override
    public void setupFresh() {

    }

    @Override
    public void updateHorizontalSwingUI() {

    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void initToolBar() {

    }

    /*
        This method is called to start timer on UI layer.
     */
    @Override
    public void showTimerScreen(boolean show) {
        // Timer text and button colors follow the current mode on every call.
        binding.timerView.txtHrs.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtHrsUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinute.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinuteUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));

        binding.timerView.btnSendTimerRequest.setBackgroundResource(AppUtils.getBgBtnColorCodeViaMode(_context,
                entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.circularTimerBar.setEnumAddDeviceType(enumAddDeviceType);

        // true opens the screen: it sets the title, resumes a running device timer or resets the
        // controls, and slides it up. When the slide ends, deleteTimerRequest(false) removes a
        // timer that was found expired. false only refreshes an already visible screen and sets
        // the lock.
        if (show) {
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) :
                        getResources().getString(R.string.str_timer_turning_off));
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


            Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
            slideUp.setAnimationListener(new Animation.AnimationListener() {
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
            });
            binding.timerView.rltTimerScreen.startAnimation(slideUp);
            binding.timerView.circularTimerBar.setProgressColor(_context, AppUtils.getBgColorCodeViaMode(_context,
                    entityDevice.entityDeviceMiniSplit.getMode()), entityDevice.entityDeviceMiniSplit.getMode());
        } else {
            if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {

                willDisableBehindActions = true;
                if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                    binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) :
                            getResources().getString(R.string.str_timer_turning_off));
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
            }
        }
    }

    /*
        This method is called to manage device timer settings
     */
    @Override
    public void startDevTimerWithSettings() {

        //If it clear already running timer request, so in this case we don't delete our previous timer values
        willDeleteOldTimerData = false;

        String strTimeStampCreated = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(),
                AppUtils.EMPTY_VALUES);
        if (strTimeStampCreated.equals(AppUtils.EMPTY_VALUES)) {
            initTimerValues(true);
        } else {
            long timerCratedAt = AppUtils.getCurrentTimeStamp() - AppUtils.getCurTimeStampIfValueIncorrect(strTimeStampCreated);
            if (!(timerCratedAt >= 0)) {
                timerCratedAt = 0;
            }

            String devTimerDuration = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_DURATION.getDevTimerIndex(),
                    AppUtils.EMPTY_VALUES);
            if (devTimerDuration.equals(AppUtils.EMPTY_VALUES)) {
                initTimerValues(true);
            } else {
                String[] arrVal = AppUtils.splitConversion(devTimerDuration, ":");
                if (arrVal.length == 2) {
                    String minutes = arrVal[0].trim();
                    String seconds = arrVal[1].trim();
                    int hrs = AppUtils.convertStringToInt(minutes);
                    int min = AppUtils.convertStringToInt(seconds);
                    long totalTimer = (hrs > 0 ? hrs * 60 * 60 : hrs) + (min > 0 ? min * 60 : min);

                    if (totalTimer > timerCratedAt) {
                        if (countDownTimerCustom == null)
                            countDownTimerCustom = new CountDownTimerCustom(this);

                        countDownTimerCustom.startMinuteTimer(EnumTimer.DEV_SCHEDULE_TIMER,
                                totalTimer - timerCratedAt);
                        binding.timerView.btnSendTimerRequest.setText(_context
                                .getResources().getString(R.string.str_btn_timer_stop));
                        setTimerSavedSettingIfIsInProgress();
                        binding.timerView.circularTimerBar.setEnabled(false);
                    } else {
                        willDeleteOldTimerData = true;
                        initTimerValues(true);
                    }

                } else initTimerValues(true);
            }
        }

        onTimerValue();
    }

    /*
        This method is called to set current snc temp on a circular seek arc
     */
    @Override
    public void updateSliderTemp() {
        // Integer division: with a minimum of 16, a step of 2 and a temperature of 23, the
        // position is (7 / 2) * 10 = 30.
        sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp()
                - AppUtils.convertStringToInt(tempParts[0]))
                / entityAppliance.getTempIncrement()
                * 10);

        Animation animation = new SeekArcAnimation(binding.seekArc,
                binding.seekArc.getProgress(), sliderCurrentPosition);
        animation.setDuration(1000L);
        binding.seekArc.startAnimation(animation);

        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(entityDevice.entityDeviceMiniSplit.getTemp() + "",
                _context.getResources().getString(R.string.temp_sign_degree)));
    }

    /*
        This method called to show dialogs
     */
    @Override
    public void onShowDialog(int dialogType) {
        // 1 is the internet error, 2 is unable to perform, and 3 is the device-unreachable message
        // on Wi-Fi, falling back to 1 otherwise. Each dialog's continue button reconnects MQTT.
        if (dialogType == 1) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                        @Override
                        public <T> void dismissWithContinueButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                            if (buttonAction == EnumAppAlertAction.CONFIRM_MSG) {
                                MqttUtils.getInstance().reconnectMqtt();
                            }
                        }

                        @Override
                        public <T> void dismissWithCancelButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                        }

                        @Override
                        public <T> void dismissWithOkButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                        }
                    });
        } else if (dialogType == 2) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                        @Override
                        public <T> void dismissWithContinueButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                            if (buttonAction == EnumAppAlertAction.CONFIRM_MSG) {
                                MqttUtils.getInstance().reconnectMqtt();
                            }
                        }

                        @Override
                        public <T> void dismissWithCancelButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                        }

                        @Override
                        public <T> void dismissWithOkButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                        }
                    });
        } else if (dialogType == 3) {
            if (new NetworkStatusChecker
                    .Builder()
                    .checkWifi(_context)
                    .build()
                    .isWifiConnected()) {
                showAlertWithMsgUsingContinueBtn(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName()
                        , getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG,
                        new CallbackAppAlertBuilder() {
                            @Override
                            public <T> void dismissWithContinueButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                                if (buttonAction == EnumAppAlertAction.CONFIRM_MSG) {
                                    MqttUtils.getInstance().reconnectMqtt();
                                }
                            }

                            @Override
                            public <T> void dismissWithCancelButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                            }

                            @Override
                            public <T> void dismissWithOkButton(T callback, EnumAppAlertAction buttonAction, String... inputs) {
                            }
                        });
            } else {
                onShowDialog(1);
            }
        }
    }

    //endregion

    //region Dialog Adapter Selected Item Method

    /*
        This method is called for horizontal & Vertical swing position
     */
    public void openRcvWithOverlay(List<MTFSModel> listMtfsModels) {
        // The one-argument form opens the current bottom sheet with an empty display text.
        openBottomSheet(listMtfsModels, "",
                acBottomSheetEnumSetting);
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void sendApplianceChangedCallToCloud(int callStatus) {

    }

    @Override
    public <T> void dismissWithContinueButton(T callback, EnumAppAlertAction appAlertAction, String... params) {

    }

    @Override
    public <T> void dismissWithCancelButton(T callback, EnumAppAlertAction appAlertAction, String... params) {

    }

    /*
        This method is called to perform action on swing position value
     */
    @Override
    public void doActionWithSwingPosition(MTFSModel mtfsModel, boolean isRightAction) {
        // The second argument true selects horizontal swing in processToSwingAction.
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                processToSwingAction(mtfsModel, isRightAction);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void onMqttMsgSuccess() {

    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {

    }

    @Override
    public void onTimerProgress(EnumTimer enumTimer, long l) {

    }

    @Override
    public void onTimerTrackEnded(CircleSeekBarTimerUtils circleSeekBarTimerUtils, int i, int i1) {

    }

    @Override
    public void onTimerTrackStarted(CircleSeekBarTimerUtils circleSeekBarTimerUtils) {

    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType enumNetworkReqType, int i, boolean b, String s, int i1) {

    }

    //endregion


}
