/*
 * Drives the mini-split control screen. initVal wires the controls, and DeviceViewModel deliveries
 * arrive through onDeviceReady. Most user changes pass the same checks in order (vacation overlay,
 * timer-sheet block, Wi-Fi, device online), then edit entityDevice.entityDeviceMiniSplit and call
 * miniSplitPresenter.prepareActionForDevice. The presenter holds this fragment as its view;
 * interface callbacks such as onModeValue, onSpValue and onBaseStringReady repaint views or wrap
 * finished action strings into MQTT JSON. Timer and comfy rule traffic comes back through
 * NetworkClient callbacks keyed by integer request ids and through
 * onUpdateViewAfterReceivedMsgFromDev acknowledgements. The lifecycle order matters: onCreateView
 * injects, onViewCreated builds helpers and the presenter before observing the view model, and
 * entityDevice stays null until the first delivery.
 */
package app.core;

import com.brinono.app.cielohome.consts.AppBaseColors;
import com.brinono.app.cielohome.anim.SeekArcAnimation;
import jp.wasabeef.blurry.Blurry;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;
import android.view.MotionEvent;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import java.util.Locale;
import java.util.Objects;
import kotlin.Pair;
import android.animation.Animator;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.brinono.smart.app.core.enums.edge.EdgeCmdEnum;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.function.Consumer;
import java.util.Set;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.request.ReqComfyV2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.MiniSplitResUtils;

public class MiniSplitControlFragment extends BaseControlPresenter implements SeekArc.OnSeekArcChangeListener, MqttCallback,
        RecordUpdateListener, CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener,
        RecyclerRowClickListener, AppAlertDisplay, DialogInterface.OnDismissListener, SelectionListener,
        IMqttMessagingProtocolReceiver, ThermostatControlView, DeviceUpdateListener {


    /**
     * Holds the rule most recently picked for a comfy, comfy max or freeze point action.
     * actionWithComfy sends only this rule and does nothing while it is null. onSuccessRetrofit
     * reads its rule type and template id for request ids 1, 2 and 9, so those responses expect it
     * to be set already.
     */
    private ResMyRules.MyRules comfyModal;

    /**
     * Built in onViewCreated and given the current device on every delivery in onDeviceReady.
     * validateComfyMax uses it to judge whether a comfy max rule fits the allowed temperature
     * range.
     */
    private TempRangeChecker edgeRangeCheckerHelper;
    /**
     * Starts as CIELO and is overwritten from the device on each delivery. It picks the comfy
     * chooser branch, decides how the timer sheet title is chosen, and supplies the isCvm flag
     * passed to the MQTT sender.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    /**
     * Watchdog for messages sent over MQTT, created by resetCounter. If no acknowledgement cancels
     * it first, its onFinish closes the progress dialog and shows dialog type 3. It is null until
     * the first resetCounter call, which is why every cancel site checks for null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Delays the screen-less sync dialog by 300 ms in showDialogForSyncState.
     * performScreenLessAction recreates it if it is ever null.
     */
    private Handler handler = new Handler();

    private EntityAppliance entityAppliance;
    protected MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper;
    private ApplianceRulesController entityDevice;
    /**
     * Set in onAttach and again in onCreate. Several callbacks cast it to AppBaseProvider or
     * HomeActivity, so the hosting activity must be of those types for those paths to run.
     */
    private Context _context;
    protected ScheduleRepository scheduleRepository;
    /**
     * Created in initVal with this fragment as listener. It runs two separate countdowns told
     * apart by EnumTimer. DEV_SCHEDULE_TIMER reports remaining minutes to onTimerMinute, and
     * SYNC_SCREEN_LESS_AC ends the screen-less sync wait through onTimerFinished.
     */
    private CountDownTimerCustom countDownTimerCustom;
    /**
     * Set to 1 when the on-timer card opened the timer sheet and 0 for the off-timer card. Only
     * SMART_REMOTE devices read it to pick the sheet title; other devices take the title from the
     * current power state.
     */
    private int timerType;
    private ProgressDialogs appProgressDialogs;
    private EdgeScheduleMessageGenerator edgeScheduleMessageGenerator;
    /**
     * In initBottomSheetMenu it decides which bottom tray cards apply to this appliance and
     * device, then renders them into the tray binding.
     */
    private final FeatureRenderer miniSplitResolver = new FeatureRenderer();

    /**
     * Last row the user chose from a list, sheet or swing selector. Its getType code picks the
     * action: 3 fan speed, 0 mode, 2 vertical swing, 10 horizontal swing, 7 comfy, 9 comfy max, 8
     * preset.
     */
    private RuleItem selectedMTFSModel;
    /**
     * Replaced with a new instance whenever showDialogForScreenLessTempValue has to show it fresh.
     * Code that checks it must therefore cope with a dialog that was never shown.
     */
    private ScreenLessTempDialog dialogScreenLessSetTemp;
    protected CodesRulesRepository codesRulesRepository;
    /**
     * Stops showDialogForScreenLessTempValue from opening a second dialog. It turns true when the
     * dialog is shown. It turns false on dismiss, on a confirmed set temperature, or when the
     * device reports the initial sync.
     */
    private boolean isScreenlessDialogVisibleToUser;


    /**
     * Filled by the inject call in onCreateView, before onViewCreated passes it to
     * ViewModelProvider.
     */
    DeviceViewModel.DeviceViewModelFactory factory;
    private DeviceViewModel ctrlDeviceViewModel;
    private NetworkClient networkClient;

    /**
     * Passed to the feature resolver in initBottomSheetMenu; this class never assigns it anything
     * but false.
     */
    private boolean isBI11OnNewVersion = false;
    private FragmentEdgeControllerBinding binding;

    /**
     * Injected in onCreateView. The comfy range checks use its appliance rules DAO, and the
     * presenter receives the repository itself.
     */
    ApplianceRepository applianceRepository;
    /**
     * Injected in onCreateView. Its DAO stores timer data, rule sync results and the last
     * confirmed action detail that syncOldState reloads.
     */
    DeviceRepository deviceRepository;
    private MiniSplitControlPresenter miniSplitPresenter;
    /**
     * Scratch pair reused by performScreenLessAction. Index 0 holds the lowest and index 1 the
     * highest temperature of the active range, both as strings.
     */
    private String[] tempParts = new String[2];
    /**
     * Refreshed in onResume from the appliance. When true, the swing card opens the DUAL_SWING
     * sheet and onRefreshViewColors calls updateHorizontalSwingUI.
     */
    private boolean internalSwingSupported = false;
    /**
     * Names the list the next bottom sheet shows. Each card sets it before opening a sheet.
     * showRcvItemsList sends SWING to the swing sheet and every other value to AcBottomSheet, and
     * openRcvWithOverlay passes the current value along.
     */
    private AcBottomSheetSetting acBottomSheetEnumSetting = AcBottomSheetSetting.NONE;
    /**
     * Index of the set point inside activeTempRangeViaMode while the set-point popup is open.
     * updateHeatingSelection loads it from the device temperature, and incDecBtn moves it one step
     * at a time.
     */
    private int curSpIndex = 0;
    /**
     * Index captured when the popup opened; willNeedToSendSpAction compares it with curSpIndex.
     */
    private int oldSpIndex = 0;
    /**
     * Copy of the active temperature list taken in setUpTempSliderValue.
     * processFpToDeviceWithComfyTemp reads it, so it only holds data after the slider has been set
     * up once.
     */
    private List<Integer> listOfTempRanges = new ArrayList<>();
    /**
     * Set once, on the first device delivery, from isMiniSplitProVersion. It is passed to the
     * preset list and to the HomeAway lookup in onPresetValue.
     */
    private boolean isWakePresetSupportedDevice = false;

    // Steps the set point through the mode's temperature list, respecting an applied temperature range.
    private void incDecBtn(boolean increment) {


        // Stops at the last entry of the active list. For a list of 16 to 30 in steps of 1 (15
        // entries), curSpIndex 14 already holds 30, so another press is ignored.
        if (increment) {
            if (curSpIndex == miniSplitPresenter.activeTempRangeViaMode().size() - 1) {
                return;
            }
            // With a range applied, the second value of the index pair is the highest index
            // allowed. With a pair of (2, 8) and curSpIndex 8, pressing up does nothing even
            // though the list goes further.
            if (miniSplitPresenter.isTempRangeApplied()) {
                int indexMax = miniSplitPresenter.getTempRangeIndexes().getSecond();
                if (curSpIndex >= indexMax) {
                    return;
                }
            }
            curSpIndex++;
            entityDevice.entityDeviceMiniSplit.setTemp(
                    miniSplitPresenter.activeTempRangeViaMode().get(curSpIndex)
            );

        } else {
            // Mirrors the increment branch. Index 0 is the floor, and with a range applied the
            // first value of the pair is the lowest index allowed.
            if (curSpIndex == 0) {
                return;
            }
            if (miniSplitPresenter.isTempRangeApplied()) {
                int indexMin = miniSplitPresenter.getTempRangeIndexes().getFirst();
                if (curSpIndex <= indexMin) {
                    return;
                }
            }
            curSpIndex--;
            entityDevice.entityDeviceMiniSplit.setTemp(
                    miniSplitPresenter.activeTempRangeViaMode().get(curSpIndex)
            );
        }
        // Shows the bare set point without a degree sign, because tvRoomTemp also serves as the
        // set-point readout while the popup is open.
        binding.tvRoomTemp.setText(String.valueOf(entityDevice.entityDeviceMiniSplit.getTemp()));
        // Each step sends its own DYNAMIC temperature action. The 10-second popup window then
        // restarts, so the popup stays open as long as the user keeps pressing.
        miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_TEMP, false);
        reset10SecondOpenWindowTimer();
    }

    /**
     * Asks the cloud for the device's comfy rules under request id 2. The answer arrives in
     * onSuccessRetrofit, which copies the server's update time onto comfyModal and then calls
     * sendAgainCall. It is called when request id 1 fails and when a record update reports status
     * 1.
     */
    private void getComfyValues() {
        ComfyRequest comfyRequest = new ComfyRequest();
        comfyRequest.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyRequest.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyRequest, 2);


    }

    /**
     * Stores the freeze point template rule in comfyModal and hands it to the rules helper. The
     * helper reports back through this fragment's onMyRule callbacks.
     */
    private void actionWithComfyFp() {

        comfyModal = miniSplitPresenter.getFpTemplateRule();
        miniSplitDeviceRulesHelper.generateMqttMsgFromAppToDevice(
                miniSplitPresenter.getFpTemplateRule(),
                entityDevice,
                enumAddDeviceType,
                AppController.getInstance().getMobileDevId(), this
        );

    }

    /**
     * The null check is needed because countDownTimer exists only after resetCounter has run once.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * Closes the set-point popup. The arc leaves popup mode, the text shrinks from _27sdp to
     * _16sdp, and the main screen repaints on the UI thread. Pass true when closing early so the
     * 10-second timer is cancelled; the timer's own onFinish passes false.
     */
    private void closeOpenedWindow(boolean shouldOnlyCancelTimer) {
        binding.seekArc.setPopViewEnabled(false);
        endTvAnimation(getResources().getDimension(R.dimen._27sdp), getResources().getDimension(R.dimen._16sdp));
        requireActivity().runOnUiThread(this::setUpGuiMainScreen);
        if (shouldOnlyCancelTimer) {
            second10Timer.cancel();
        }
    }


    /**
     * Shows a Yes/No dialog. A Yes reaches dismissWithOkButton carrying the given action, which is
     * how the comfy flow resumes after the user agrees to switch off the conflicting feature.
     */
    private void displayComfyAlertMsg(String comfyReq, EnumAppAlertAction enumAppAlertAction) {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), comfyReq,
                getString(R.string.yes), getString(R.string.no), enumAppAlertAction, this);

    }

    // Toggles the freeze point (type 6), comfy max or comfy temperature/humidity rule after a schedule range check.
    private void doProceedComfyAction(int comfyType) {
        // Code 6 means the freeze point template rule. Its enabled flag flips between 1 and 0 and
        // the rule is sent at once, without the range check the other branches run. setUpFp runs
        // before the flip, so the card shows the state read at that moment.
        if (comfyType == 6) {
            setUpFp();
            comfyModal = miniSplitPresenter.getFpTemplateRule();
            if (comfyModal.getIsEnabled() == 1) {
                comfyModal.setIsEnabled(0);
            } else {
                comfyModal.setIsEnabled(1);
            }
            actionWithComfy(1, 6);
            return;
        }
        // Stays null when there is no active rule to check; null means the change may go ahead.
        String rangeError = null;
        if (comfyType == AppUtils.TYPE_COMFY_MAX) {
            ResMyRules.MyRules comfyMaxRule = miniSplitPresenter.activeComfyMax();
            if (comfyMaxRule != null) {
                ResMyRules.MyRules comfyRule = miniSplitPresenter.activeComfyTempOrHumidity();
                ResMyRules.MyRules activeComfyMaxRule = miniSplitPresenter.activeComfyMax();
                if (activeComfyMaxRule != null) {
                    // The range check runs against the device's rule listing in "cool" mode with
                    // the device's Fahrenheit flag. A non-null result is the message shown to the
                    // user in place of sending.
                    rangeError = ComfyMessageHelper.INSTANCE.checkIfIsInRange(_context,
                            ComfyScheduleType.MAX_COMFY.getScheduleType(), activeComfyMaxRule.getTemplateId(),
                            miniSplitPresenter.deviceRuleListingModel(), 0, false, "cool",
                            entityDevice.entityDeviceMiniSplit.getApplianceId(),
                            applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
                }
                if (rangeError == null) {
                    // The status update receives the enabled state from before the toggle on the
                    // next line.
                    updateDevComfyMaxStatus(entityDevice.entityDeviceMiniSplit, comfyMaxRule.getIsEnabled() == 1,
                            comfyMaxRule.getTemplateId());
                    comfyMaxRule.setIsEnabled(comfyMaxRule.getIsEnabled() == 1 ? 0 : 1);
                    // Comfy max and comfy temperature or humidity exclude each other, so changing
                    // comfy max switches the other rule off in the presenter.
                    if (comfyRule != null) {
                        comfyRule.setIsEnabled(0);
                        miniSplitPresenter.setComfyTempOrComfyHumidityRule(comfyRule);
                    }
                    comfyModal = comfyMaxRule;
                    // Applies only to appliances that display freeze point. If the device is in
                    // freeze point mode, it returns to the mode saved before freeze point and the
                    // freeze point card repaints.
                    if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode()
                            .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        EntityDeviceMiniSplitCopy entityDeviceMiniSplit = entityDevice.entityDeviceMiniSplit;
                        entityDeviceMiniSplit.setMode(entityDeviceMiniSplit.getDevLastModeBeforeFp());
                        setUpFp();
                    }
                    miniSplitPresenter.setComfyMaxRule(comfyMaxRule);
                    actionWithComfy(comfyModal.getRuleType(), comfyModal.getTemplateId());
                    return;
                }
                // Reached when the range check returned a message; nothing is sent. When
                // comfyMaxRule is null the method ends without any action.
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), rangeError, _context.getString(R.string.str_ok));
                return;
            }
        } else {
            // Every code other than 6 and TYPE_COMFY_MAX lands here, so TYPE_COMFY covers both the
            // temperature and the humidity rule.
            ResMyRules.MyRules comfyRule = miniSplitPresenter.activeComfyTempOrHumidity();
            if (comfyRule != null) {
                ResMyRules.MyRules activeComfyRule = miniSplitPresenter.activeComfyTempOrHumidity();
                if (activeComfyRule != null) {
                    // The schedule type follows the active rule: TYPE_COMFY is checked as comfy
                    // temperature, any other type as comfy humidity.
                    rangeError = ComfyMessageHelper.INSTANCE.checkIfIsInRange(_context,
                            (comfyRule.getRuleType() == AppUtils.TYPE_COMFY ? ComfyScheduleType.COMFY_TEMPERATURE : ComfyScheduleType.COMFY_HUMIDITY)
                            .getScheduleType(), activeComfyRule.getTemplateId(), miniSplitPresenter.deviceRuleListingModel(), 0,
                            false, "cool", entityDevice.entityDeviceMiniSplit.getApplianceId(),
                            applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
                }
                if (rangeError != null) {
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), rangeError,
                            _context.getString(R.string.str_ok));
                    return;
                }
                // Enabling or disabling the comfy rule also turns comfy max off, keeping the two
                // exclusive.
                ResMyRules.MyRules comfyMaxRule = miniSplitPresenter.activeComfyMax();
                if (comfyMaxRule != null) {
                    comfyMaxRule.setIsEnabled(0);
                    miniSplitPresenter.setComfyMaxRule(comfyMaxRule);
                }
                // The toggle happens before updateComfyStatus. Unlike the comfy max branch, the
                // status here receives the new enabled state.
                comfyRule.setIsEnabled(comfyRule.getIsEnabled() == 1 ? 0 : 1);
                updateComfyStatus(entityDevice.entityDeviceMiniSplit, comfyRule.getRuleType(),
                        comfyRule.getIsEnabled() == 1, comfyRule.getTemplateId());
                comfyModal = comfyRule;
                miniSplitPresenter.setComfyTempOrComfyHumidityRule(comfyRule);
                if (comfyModal != null) {
                    actionWithComfy(comfyModal.getRuleType(), comfyModal.getTemplateId());
                }
            }
        }
    }

    /**
     * Fades the view back to full opacity over one second and asks the host to show the setting
     * image again.
     */
    private void endAnimateView(View view) {
        view.animate().alphaBy(0f).alpha(1f).setDuration(1000);
        hideSettingImgBtn(false);
    }

    /**
     * Animates the text size from startValue to endValue over 1 second, through
     * onEndAnimationUpdate.
     */
    private void endTvAnimation(float startValue, float endValue) {
        // Puts the room temperature with a degree sign back into tvRoomTemp before the size
        // animation starts, because during the popup it held the bare set point.
        binding.tvRoomTemp.setText(AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()),
                _context.getString(R.string.temp_sign_degree)));
        endAnimateView(binding.tvIndoor);
        endAnimateView(binding.tvHumidity);
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> onEndAnimationUpdate(animation));
        animator.start();
    }

    /**
     * Turns a comma-separated list of resource keys into their localized labels joined by "/". For
     * "cool,heat" it returns the two labels as "label1/label2". A single key returns its label
     * alone, and an empty string comes back unchanged.
     */
    private String generateFirstCharacterCapital(String value) {
        String[] parts = value.split(",");
        if (value.length() == 0) {
            return value;
        }
        if (parts.length == 1) {
            return AppUtils.getResourceIdentifierValue(_context, parts[0]);
        }
        List list = new ArrayList<>();
        for (String part : parts) {
            list.add(AppUtils.getResourceIdentifierValue(_context, part));
        }
        return TextUtils.join("/", list);
    }

    /**
     * Posts a fragment result under "control_screen_action_callback" on the activity's fragment
     * manager. true asks the listener to hide the setting image while the popup is open; false
     * asks it to show it again.
     */
    private void hideSettingImgBtn(boolean state) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("willHideSettingImg", state);
        requireActivity().getSupportFragmentManager().setFragmentResult("control_screen_action_callback", bundle);
    }

    /**
     * appProgressDialogs is created in onViewCreated, so this check lets callbacks that arrive
     * earlier pass without failing.
     */
    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    private void createComfyNetworkRequest(int type, boolean isEnable) {

    }


    // Methods
    private void initNextStepAfterDeviceReady() {

        // Runs on every delivery, so entityAppliance and enumAddDeviceType always describe the
        // latest device snapshot.
        entityAppliance = entityDevice.getEntityAppliance();
        enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
    }

    /**
     * Creates the screen-less dialog and the custom countdown, then wires every control. The
     * listeners read entityDevice and miniSplitPresenter only when clicked, so they assume
     * onViewCreated has built the presenter and a device has been delivered.
     */
    private void initVal() {
        dialogScreenLessSetTemp = new ScreenLessTempDialog();
        binding.timerView.circularTimerBar.setSeekBarChangeListener(this);
        countDownTimerCustom = new CountDownTimerCustom(this);

        // Touching the scroll area while the set-point popup is open closes the popup when the
        // finger lifts; see onInitValTouch.
        binding.scrollView.setOnTouchListener((view, event) -> onInitValTouch(view, event));

        binding.cardMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This check guards most controls: nothing happens while the vacation overlay is
                // active or while the timer sheet blocks the actions behind it.
                if (!isVocationModeAvailable && !willDisableBehindActions) {

                    MiniSplitControlFragment.this.acBottomSheetEnumSetting = AcBottomSheetSetting.MODE;
                    // With power off, the mode list is built as if "off" were the current mode, so
                    // the off entry is the one marked.
                    showRcvItemsList(MiniSplitControlFragment.this.miniSplitPresenter.activeModeList(MiniSplitControlFragment.this.entityDevice.entityDeviceMiniSplit.getPower().equals("on") ?
                                    MiniSplitControlFragment.this.entityDevice.entityDeviceMiniSplit.getMode() : "off", true),
                            MiniSplitControlFragment.this.entityDevice.entityDeviceMiniSplit.getMode(), EnumComfyType.NONE);
                }
            }
        });

        binding.btnTempDown.setOnClickListener(view -> onDecrementClick(view));

        binding.btnTempUp.setOnClickListener(view -> onIncrementClick(view));


        binding.cardPreset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                MiniSplitControlFragment.this.acBottomSheetEnumSetting = AcBottomSheetSetting.PRESETS;
                // Presets open without the vacation and timer checks that the other cards apply.
                showMaxPresetList(MiniSplitControlFragment.this.entityDevice.entityDeviceMiniSplit.getResBreezMaxList(), MiniSplitControlFragment.this.entityDevice.entityDeviceMiniSplit.getActivePresetId(), EnumComfyType.NONE, isWakePresetSupportedDevice);
            }
        });


        binding.ctrlBottomSheet.cardComfy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                MiniSplitControlFragment.this.acBottomSheetEnumSetting = AcBottomSheetSetting.COMFY;
                doComfyAction(true);
            }
        });

        binding.ctrlBottomSheet.cardComfyMax.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                MiniSplitControlFragment.this.acBottomSheetEnumSetting = AcBottomSheetSetting.COMFY_MAX;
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
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    MiniSplitControlFragment.this.timerType = 1;
                    // Setting willDisableBehindActions blocks the other cards while the timer
                    // sheet is open; the close button and onPause clear it again.
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }
            }
        });

        binding.ctrlBottomSheet.cardTimerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    MiniSplitControlFragment.this.timerType = 0;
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

        binding.cardFanSpeed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    MiniSplitControlFragment.this.acBottomSheetEnumSetting = AcBottomSheetSetting.FAN;
                    showRcvItemsList(MiniSplitControlFragment.this.miniSplitPresenter.activeFanList(MiniSplitControlFragment.this.entityDevice.entityDeviceMiniSplit.getFanSpeed(), true),
                            MiniSplitControlFragment.this.entityDevice.entityDeviceMiniSplit.getFanSpeed(), EnumComfyType.NONE);
                }
            }
        });

        binding.cardSwing.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Appliances with internal swing get the dual sheet with both directions; the rest
                // get the single swing list.
                if (internalSwingSupported) {
                    MiniSplitControlFragment.this.acBottomSheetEnumSetting = AcBottomSheetSetting.DUAL_SWING;
                } else {
                    MiniSplitControlFragment.this.acBottomSheetEnumSetting = AcBottomSheetSetting.SWING;
                }
                doActionWithSwingPosition(false);
            }
        });


        binding.timerView.btnSendTimerRequest.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isVocationModeAvailable) {
                    return;
                }
                // When a timer is already running on the device, the button works as Stop and asks
                // for confirmation before deleting it.
                if (MiniSplitControlFragment.this.entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                    showDeleteTimerConfirmationDialog();
                } else {
                    // This check uses isNetworkAvailable, while the other actions use
                    // isWifiConnected.
                    boolean isNetConnected = new NetworkStatusChecker.Builder().checkWifi(MiniSplitControlFragment.this._context).build().isNetworkAvailable();
                    if (isNetConnected) {
                        if (MiniSplitControlFragment.this.entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                            showOfflineMsg(MiniSplitControlFragment.this._context);
                        } else {

                            // The presenter builds the timer action. The TIMER branch of
                            // onBaseStringReady is where a timer action string becomes a schedule
                            // message.
                            MiniSplitControlFragment.this.miniSplitPresenter.generateActionStringForTimer();
                        }
                    } else {
                        showNetworkError(MiniSplitControlFragment.this._context);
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


        binding.cardPowerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The power card decides from its own label: when it reads power_on_ac the tap
                // powers on, and any other label powers off.
                if (MiniSplitControlFragment.this.binding.cardPowerOff.getText().toString().trim().equals(MiniSplitControlFragment.this._context.getResources().getString(R.string.power_on_ac))) {
                    doPowerOnAction();
                } else {
                    doPowerOffAction(false, MiniSplitControlFragment.this.entityDevice.entityDeviceMiniSplit.getPower());
                }
            }
        });


        binding.tvHeatingVal.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                updateHeatingSelection();
            }
        });

        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Once the panel is more than half open, the arrow is rotated to 90 degrees,
                // otherwise to 270. onPanelStateChanged applies the same rule when the panel
                // settles.
                if (slideOffset > 0.5) {
                    MiniSplitControlFragment.this.binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(MiniSplitControlFragment.this._context.getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    MiniSplitControlFragment.this.binding.ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    MiniSplitControlFragment.this.binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(MiniSplitControlFragment.this._context.getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    MiniSplitControlFragment.this.binding.ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    MiniSplitControlFragment.this.binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(MiniSplitControlFragment.this._context.getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    MiniSplitControlFragment.this.binding.ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    MiniSplitControlFragment.this.binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(MiniSplitControlFragment.this._context.getResources().getDrawable(R.drawable.ic_forward_arrow_bold));
                    MiniSplitControlFragment.this.binding.ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }
        });
        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openVacation();
            }
        });
    }

    private boolean isWifiConnected() {
        return new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
    }

    /**
     * Closes the set-point popup after 10 seconds without input. Its single tick falls at the end,
     * so onTick does nothing. reset10SecondOpenWindowTimer restarts it and onDestroy cancels it.
     */
    CountDownTimer second10Timer = new CountDownTimer(10000, 10000) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // The timer has already finished, so it is not cancelled here.
            closeOpenedWindow(false);
        }
    };


    private void onEndAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values or this cast throws. The value is applied in
        // pixels, as returned by getDimension.
        float animatedValue = (float) animation.getAnimatedValue();
        this.binding.tvRoomTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
    }

    /**
     * Consumes the touch only when it is a finger lift while the popup is open. Otherwise it
     * returns false so scrolling works normally.
     */
    private boolean onInitValTouch(View v, MotionEvent m) {
        if (!this.binding.seekArc.isPopViewEnabled() || m.getAction() != MotionEvent.ACTION_UP) return false;
        closeOpenedWindow(true);
        return true;
    }

    private void onDecrementClick(View v) {
        incDecBtn(false);
    }

    private void onIncrementClick(View v) {
        incDecBtn(true);
    }

    /**
     * The alert carries ACTION_FAILED. dismissWithOkButton has no branch for it, so closing the
     * alert triggers nothing more.
     */
    private void onActionFailedMessage(String msg) {
        showAlertWithMsgAndBtnTitle(getString(R.string.error), msg, getString(R.string.str_ok), EnumAppAlertAction.ACTION_FAILED, this);
    }

    /**
     * Handles Comfy Max action.
     */
    private void onComfyMaxActionSelected() {
        // requireNonNull throws a NullPointerException when there is no comfy max rule, so this
        // should only run when one exists.
        ResMyRules.MyRules myRules = miniSplitPresenter.activeComfyMax();
        Objects.requireNonNull(myRules);
        if (myRules.getIsEnabled() == 1) {
            doComfyMaxAction(false);
            return;
        } else {
            // Turning comfy max on may require disabling another feature. A non-null message asks
            // the user first; the last argument is 1 when the device is in freeze point mode and 0
            // otherwise.
            String errMsg = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
            if (errMsg != null) {
                displayComfyAlertMsg(errMsg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
            } else doComfyMaxAction(false);
        }

        // Reached only from the disabled branch; the enabled branch returns before the overlay
        // closes.
        closeBgOverlay();
    }

    /**
     * Repaints the main screen, then refreshes the timer sheet only if it is already visible.
     */
    private void onResumeScreenSetup() {
        setUpGuiMainScreen();
        showTimerScreen(false);
    }

    /**
     * Thermostat models are ignored. Every other model is cast to ApplianceRulesController, so the
     * view model must deliver that type for non-thermostat devices.
     */
    private void onDeviceViewCreated(DeviceModel device, EnumVMState heartBeat) {
        if (!device.isDeviceThermostat()) {
            onDeviceReady(heartBeat, (ApplianceRulesController) device);
        }
    }

    /**
     * Same as onEndAnimationUpdate but for the opening animation; the value is in pixels and must
     * be a Float.
     */
    private void onStartAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        binding.tvRoomTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
    }

    private void onDeviceReady(EnumVMState heartBeat, ApplianceRulesController device) {
        // The first delivery (no device yet) sets up the wake-preset flag and the initial screen.
        // Later deliveries refresh the appliance, and generate the presenter's lists again when the device's
        // appliance id changes (the unit switched between °C and °F). Heartbeat values not listed in
        // the switch update the presenter but not the UI.
        if (entityDevice == null) {
            this.entityDevice = device;
            isWakePresetSupportedDevice = entityDevice.deviceBasicInfo.isMiniSplitProVersion();
            miniSplitPresenter.setCieloMiniSplitModelInPresenter(entityDevice, true);
            this.edgeRangeCheckerHelper.setEntityDevice(entityDevice);
            initNextStepAfterDeviceReady();
        } else {
            // The comparison must run before entityDevice is replaced, because afterwards both
            // sides would be the new device.
            boolean applianceChanged = entityDevice.getEntityAppliance().getApplianceId() != device.getEntityAppliance().getApplianceId();
            this.entityDevice = device;
            initNextStepAfterDeviceReady();
            miniSplitPresenter.setCieloMiniSplitModelInPresenter(entityDevice, applianceChanged);
            // Later deliveries reload the ESaver rules each time; the first delivery does not do
            // this here.
            miniSplitPresenter.setUpDeviceESaverRules(true);
            this.edgeRangeCheckerHelper.setEntityDevice(entityDevice);
            switch (heartBeat) {
                case STAT_RESET_UI:
                case SETTING_UI_UPDATE:
                case STAT_HEART_BEAT:
                    udpateDeviceUiWithThread();
                    break;
                case STAT_MY_ACTION:
                    onHumidityAndTemperatureView();
                    break;
            }
        }
    }

    /**
     * Opens the vacation schedule for this device on top of fragContainer, under the vacation tag.
     */
    private void openVacation() {
        VacationScheduleFragment2 vacationScheduleFragment2 = VacationScheduleFragment2.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
        FragmentNavigator f = new FragmentNavigator(getActivity());
        f.addFragment(vacationScheduleFragment2, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
    }

    /**
     * Devices that pass the V_DEFAULT product check allow three turbo attempts; at a counter of 3
     * or more only a dialog appears. Those devices then record last action type 2 for turbo. If
     * turbo is off and the remote config does not allow it in the current mode, a dialog names the
     * allowed modes, for example "<turbo name> <message> <Cool/Heat> Mode". When turbo is already
     * on, the action goes ahead so it can be switched off.
     */
    private void proceedToTurboAction() {
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            if (entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3) { // 3 TurboTry On is allowed
                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo"));
                return;
            }
        }

        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            entityDevice.entityDeviceMiniSplit.setLastActionType(2);
        }

        if (!entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE) && !entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build();

            showFpAndTurboDialog(thermostatConfigParser.getTurboName() + " "
                    + _context.getResources().getString(R.string.control_str_turbo_msg) + " "
                    + generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_TURBO)) + " Mode");
            return;
        }
        miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_TURBO, false);
    }

    /**
     * If the freeze point rule is already enabled, it is toggled off without any checks. Otherwise
     * an applied temperature range must start at the lowest entry of the list; a range that starts
     * higher is rejected with an out-of-range alert. A conflicting feature makes the user confirm
     * before the rule is sent.
     */
    private void processFpToDeviceWithComfyTemp() {
        if (miniSplitPresenter.getFpTemplateRule().getIsEnabled() == 1) {
            doProceedComfyAction(6);
        } else {
            Pair<Integer, Integer> comfyMinMaxValueForComfyMax = miniSplitPresenter.getTempRangeIndexes();
            boolean isComfyMaxEnable = miniSplitPresenter.isTempRangeApplied();
            // Both list accesses assume listOfTempRanges is non-empty and that the range's first
            // index lies inside it. The range is rejected when its lower bound sits above the
            // list's first entry.
            if (isComfyMaxEnable && (listOfTempRanges.get(comfyMinMaxValueForComfyMax.getFirst()) > listOfTempRanges.get(0))) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.range_out_str_title),
                        _context.getString(R.string.str_fp_out_of_range));
            } else {
                String errMsg = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, 6, entityDevice.entityDeviceMiniSplit, 0);
                if (errMsg != null) {
                    displayComfyAlertMsg(errMsg, EnumAppAlertAction.COMFY_FP_ALLOWED);
                } else doProceedComfyAction(6);
            }
        }
    }

    /**
     * Records whether the chosen mode equals the current one before overwriting it; the presenter
     * receives this flag. With multi-mode temperature ranges, the temperature is adjusted to the
     * new mode's range. On appliances that show freeze point, the lookup uses the mode saved
     * before freeze point. Moving to a different mode with turbo on lets the presenter decide
     * whether turbo must go off for the new mode.
     */
    private void processModeAction(RuleItem ruleItem) {
        boolean is_this_mode_current_mode = entityDevice.entityDeviceMiniSplit.getMode().equals(ruleItem.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setMode(ruleItem.getOriginalValue());

        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            String mode = entityDevice.entityDeviceMiniSplit.getMode();
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                mode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
            }
            String[] temperatureRanges = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), mode);
            int baseTemperature = entityDevice.entityDeviceMiniSplit.getTemp();
            int adjustedTemperature = getTempRangeWithMode(temperatureRanges, baseTemperature);
            entityDevice.entityDeviceMiniSplit.setTemp(adjustedTemperature);
        }

        if (entityAppliance.getIsTurboDisplay() == 1 && !is_this_mode_current_mode && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            miniSplitPresenter.disableTurboIfAllow(entityDevice.entityDeviceMiniSplit.getMode());
        }
        miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_MODE, is_this_mode_current_mode);
    }

    /**
     * Follows the same pattern as modes: the equal-to-current flag is computed first, and last
     * action type 0 replaces any turbo or freeze point marker.
     */
    private void processToFanSpeedAction(RuleItem ruleItem) {
        boolean isThisFanSpeed = entityDevice.entityDeviceMiniSplit.getFanSpeed().equals(ruleItem.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setFanSpeed(ruleItem.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_FAN_SPEED, isThisFanSpeed);
    }

    /**
     * The checks run in order. Pro devices whose appliance does not display freeze point use the
     * comfy freeze point rule. SMART_BREEZ_MAX with comfy max on is refused, and follow me being
     * on blocks entering freeze point. Devices that pass the V_DEFAULT check get at most three
     * attempts. The active preset is cleared before any mode change.
     */
    private void processToFpAction() {
        ThermostatConfigParser thermostatConfigParser;
        if (entityAppliance.getIsFreezePointDisplay() == 0 && entityDevice.deviceBasicInfo.isMiniSplitProVersion()) {
            processFpToDeviceWithComfyTemp();
            return;
        }

        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            ResMyRules.MyRules myRules = miniSplitPresenter.activeComfyMax();
            if (myRules != null && myRules.getIsEnabled() == 1) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.comfy_max_msg_if_range_enable),
                        _context.getString(R.string.fp).toUpperCase(Locale.ROOT)), _context.getString(R.string.str_ok));
                return;
            }
        }

        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 && (!entityDevice.entityDeviceMiniSplit.getMode()
                .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.fp_if_follow_me_disable), getString(R.string.control_str_follow_me),
                            _context.getString(R.string.fp).toUpperCase(Locale.ROOT)), _context.getString(R.string.str_ok));
            return;
        }

        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            if (entityDevice.entityDeviceMiniSplit.getFpTryCounter() >= 3) { // 3 fpTry is allowed
                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
                return;
            }
        }

        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            entityDevice.entityDeviceMiniSplit.setLastActionType(1);
        }
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
        // Leaving freeze point works only when its config marks it as a toggle. The mode saved
        // before freeze point comes back, and turbo is turned off where the appliance shows turbo.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
            if (!thermostatConfigParser.isThisFpToggle()) return;
            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
            }
            miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_MODE_FP, false);
        } else if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_VISIBLE_ON_THIS_MODE)) {
            entityDevice.entityDeviceMiniSplit.setDevLastModeBeforeFp(entityDevice.entityDeviceMiniSplit.getMode());
            entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
            }
            miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_MODE_FP, false);
        } else {
            // Freeze point is not available in this mode, so the dialog lists the modes where it
            // is, built the same way as the turbo message.
            thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
            showFpAndTurboDialog(thermostatConfigParser.getFpModeName() + " "
                    + _context.getResources().getString(R.string.control_str_fp_msg) + " "
                    + generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FP)) + " Mode");
        }
    }


    /**
     * The unchanged-value flag for the presenter is read before the new value is stored. Last
     * action type 0 clears any turbo or freeze point marker.
     */
    private void processToSwingAction(RuleItem ruleItem, boolean isHorizontalSwing) {
        if (isHorizontalSwing) {
            boolean is_this_hs_current_hs = entityDevice.entityDeviceMiniSplit.getSwingHorizontal().equals(ruleItem.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(ruleItem.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_HORIZONTAL_SWING, is_this_hs_current_hs);
        } else {
            boolean is_this_vs_current_vs = entityDevice.entityDeviceMiniSplit.getSwing().equals(ruleItem.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwing(ruleItem.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_SWING, is_this_vs_current_vs);
        }
    }

    /**
     * Moves to the next position of the active list, wrapping around. With three positions and the
     * current one at index 2, (2 + 1) % 3 gives 0, the first position. An empty list makes the
     * modulo divide by zero and throw ArithmeticException.
     */
    private void processToSwingPositionViaIndex(boolean isHorizontal) {
        if (isHorizontal) {
            int currentIndex = miniSplitPresenter.getHorizontalSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwingHorizontal());
            int nextIndex = (currentIndex + 1) % miniSplitPresenter.activeSwingHorizontal(null, false).size();

            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(miniSplitPresenter.activeSwingHorizontal(null, false).get(nextIndex).getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);

            miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_HORIZONTAL_SWING, false);
        } else {
            int currentIndex = miniSplitPresenter.getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwing());
            int nextIndex = (currentIndex + 1) % miniSplitPresenter.activeSwing(null, false).size();

            entityDevice.entityDeviceMiniSplit.setSwing(miniSplitPresenter.activeSwing(null, false).get(nextIndex).getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_SWING, false);
        }

    }

    /**
     * Cancelling before starting restarts the full 10 seconds instead of running a second
     * countdown alongside the first.
     */
    private void reset10SecondOpenWindowTimer() {
        second10Timer.cancel();
        second10Timer.start();
    }

    /**
     * Takes seconds: 10 becomes a 10000 ms countdown whose one-second ticks do nothing. Any
     * earlier watchdog is cancelled first, so only one can fire. When it finishes it dismisses the
     * progress dialog and shows dialog type 3, so appProgressDialogs must exist by then.
     */
    private void resetCounter(final long millisInFuture) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(millisInFuture * 1000, 1000) {
            public void onTick(long mSecondsLeft) {
            }

            @Override
            public void onFinish() {
                appProgressDialogs.dismissProgressDialog();
                onShowDialog(3);
            }
        }.start();
    }

    /**
     * For ADD or EDIT the object must be a ResDevTimer. A 200 status stores the new schedule in
     * device info and the DAO, and with storeTimerInfoAsEdge the countdown restarts and the
     * progress closes. For DELETE the object must be a non-null ResBase. A 200 status marks the
     * timer off with "0", stops the countdown and resets the sheet, and the stale flag is cleared
     * whatever the status.
     */
    private <T> void saveTimerReqResponse(EnumLastBleAction calledLastActionId, TimerAction timerAction, boolean isActionDoneByBle, boolean storeTimerInfoAsEdge, T object, int genRequestId) {
        if (timerAction == TimerAction.ADD || timerAction == TimerAction.EDIT) {
            ResDevTimer res = (ResDevTimer) object;
            if (res != null) {
                if (res.getStatus() == 200) {
                    entityDevice.deviceBasicInfo.addDevTimer(res.getData().getSchedule().getLastUpdatedAt(), res.getData().getSchedule().getScheduleDatetime(), res.getData().getSchedule().getScheduleId(), res.getData().getSchedule().getActions().getPower());
                    deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
                    if (storeTimerInfoAsEdge) {
                        startDevTimerWithSettings();
                    }
                }
                if (storeTimerInfoAsEdge) dismissLoadingProgressBar();
            }
        } else if (timerAction == TimerAction.DELETE) {
            willDeleteOldTimerData = false;
            if (((ResBase) object).getStatus() == 200) {
                entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
                if (this.countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }
                initTimerValues(true);
            }
            dismissLoadingProgressBar();
        }
    }


    private void sendAgainCall() {
        createComfyNetworkRequest(1, true);
    }




    /**
     * Builds a SCHEDULE command. ON_DEV_TIMER_OFF_SCHEDULE sends SchCount 1 with the given
     * parameters. ON_DEV_TIMER_ON_SCHEDULE clears the parameters, keeps SchCount 0 and puts the
     * stored schedule id into SchDel. RTC carries the device's local time. The 10-second watchdog
     * starts just before sending, and any exception is reported to Crashlytics and swallowed.
     */
    private void sendMqttMessage(EnumLastBleAction lastBleAction, String timerParam) {
        try {

            // Registers this fragment for incoming MQTT messages so that the schedule
            // acknowledgement reaches onUpdateViewAfterReceivedMsgFromDev.
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            String currentDateAndTime = DateTimeUtils2.getDateFormatForThermostat(entityDevice.deviceBasicInfo.getDeviceTimeZoneName(), entityDevice.deviceBasicInfo.getDeviceTimeZone());
            String _TMRParam = "";
            int SchCount = 0;
            if (lastBleAction == EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE) {
                SchCount = 1;
            } else if (lastBleAction == EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE) {
                timerParam = "";
                _TMRParam = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
            }

            String mobDeviceId = AppController.getInstance().getMobileDevId();
            String jSonValue = new ActionMessage.MqttMessageBuilder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), Boolean.TRUE).
                    withCommand(EdgeCmdEnum.SCHEDULE.getValue()).
                    withActionSource("Android", false).withMobileDeviceId(mobDeviceId, entityDevice.deviceBasicInfo.isActionFromParentSide()).
                    withCustomVal("SchCount", String.valueOf(SchCount)).
                    withCustomVal("Type", String.valueOf(3)).
                    withCustomVal("Params", timerParam).
                    withCustomVal("SchDel", _TMRParam).
                    withCustomVal("RTC", currentDateAndTime).Build().getJSonValue();

            resetCounter(10L);
            MqttSender.getInstance().sendMqttMsg(getActivity(), true, entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), jSonValue, this);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Posts the timer over REST under request id 4; on success the response is stored through
     * saveTimerReqResponse with ADD. Null CS parameters become EMPTY_VALUES, and the schedule time
     * is the hour and minute text joined as "HH:MM". The light flag is 0 when the working base
     * string contains "L" and 1 otherwise. The swing flag is 0 when it contains "S" or "J" and 1
     * otherwise.
     */
    private void sendTimerRequest(String _TMRParam, String _TMPParam, String _SCDParam, String ScheduleAction, String Commands, MiniSplitActionDetail edm) {
        ReqDevTimer logInModel = new ReqDevTimer();
        logInModel.setApplicationType(AppUtils.APPLICATION_TYPE);
        logInModel.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        logInModel.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        logInModel.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
        logInModel.setApplicationVersion("6.7.2");
        logInModel.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        logInModel.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        logInModel.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());

        ReqDevTimer.ApplianceObject applianceObject = new ReqDevTimer.ApplianceObject();
        applianceObject.setApplianceId(entityAppliance.getApplianceId() + "");
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        logInModel.setApplianceObject(applianceObject);

        logInModel.setActionString(ScheduleAction);

        ReqDevTimer.Actions actions = new ReqDevTimer.Actions();
        actions.setFanSpeed(edm.getFanSpeed());
        actions.setMode(edm.getMode());
        actions.setPower(edm.getPower());
        actions.setTemp(edm.getTemp() + "");

        logInModel.setCs0(_TMRParam == null ? AppUtils.EMPTY_VALUES : _TMRParam);
        logInModel.setCs1(_TMPParam == null ? AppUtils.EMPTY_VALUES : _TMPParam);
        logInModel.setDps(_SCDParam + "");
        logInModel.setScheduleDateTime((binding.timerView.txtHrs.getText().toString() + ":" + binding.timerView.txtMinute.getText().toString()));

        logInModel.setActions(actions);

        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            logInModel.setIsLightBaseString(0);
        } else {
            logInModel.setIsLightBaseString(1);
        }

        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
            logInModel.setIsSwingBaseString(0);
        } else {
            logInModel.setIsSwingBaseString(1);
        }

        logInModel.setFollowMe((entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) ? "on" : "off");
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        networkClient.postTimerCall(logInModel, 4);
    }


    /**
     * The title follows the power value stored with the running timer, falling back to the current
     * power when none is stored. "on" means the timer will turn the unit on.
     */
    private void setTimerSavedSettingIfIsInProgress() {
        if (entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.POWER_SETTING.getDevTimerIndex(), entityDevice.entityDeviceMiniSplit.getPower()).equals("on")) {
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
        } else {
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
        }

    }

    /**
     * Uses one of two display rules. On Pro devices whose appliance does not display freeze point,
     * the card shows whether the freeze point comfy rule is enabled. Otherwise its label comes
     * from the freeze point config and it is lit while the mode is freeze point. White marks
     * active and ctrl_selected_white inactive, as on the other cards.
     */
    private void setUpFp() {
        if (entityAppliance.getIsFreezePointDisplay() == 0 && entityDevice.deviceBasicInfo.isMiniSplitProVersion()) {
            if (miniSplitPresenter.getFpTemplateRule().getIsEnabled() == 1) {
                binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        } else {
            binding.ctrlBottomSheet.txtFp.setText(new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName());
            if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }

    }

    private void setupBlurView() {
        if (getActivity() == null) {
            return;
        }
        // Posting defers the blur to a later message. Both checks are repeated inside because the
        // fragment may have detached in the meantime.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                if (entityDevice.entityDeviceMiniSplit == null) {
                    return;
                }
                // Blurs only while the vacation overlay is hidden, so repeated calls do not stack
                // blur layers on the layout.
                if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.GONE) {
                    //blur only visible when necessary
                    Blurry.with(getActivity()).
                            radius(8)
                            .sampling(2)
                            .async()
                            .onto(binding.acConstraintLayout);
                    binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showFpAndTurboDialog(String modeValOfFpAndTurbo) {
        this.showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), modeValOfFpAndTurbo, _context.getString(R.string.str_ok));
    }

    /**
     * Does nothing before the appliance is known; the sheet receives both lists and the current
     * sheet setting.
     */
    private void showSwingBottomSheet(List<RuleItem> swingRulesList, List<RuleItem> tiltRulesList) {
        if (entityAppliance == null) {
            return;
        }
        SwingBottomSheet swingBottomSheet = new SwingBottomSheet(swingRulesList, tiltRulesList, entityAppliance, acBottomSheetEnumSetting, this);
        swingBottomSheet.show(getChildFragmentManager(), "swingBottomSheet");
    }

    /**
     * Fades the view out over one second and asks the host to hide the setting image while the
     * popup is open.
     */
    private void startAnimateView(View animateFadeOut) {
        animateFadeOut.animate().alphaBy(1.0f).alpha(0.0f).setDuration(1000);
        hideSettingImgBtn(true);
    }

    /**
     * Fades out the indoor and humidity labels and grows tvRoomTemp from start to end pixels over
     * one second.
     */
    private void startTvAnimation(float start, float end) {

        startAnimateView(binding.tvIndoor);
        startAnimateView(binding.tvHumidity);


        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(1000);
        animator.addUpdateListener((animation) -> onStartAnimationUpdate(animation));
        animator.start();

    }

    /**
     * Rolls the local state back to the last action detail stored for this MAC, then tells the
     * host to refresh the view model and the home list. It runs when the user presses continue in
     * the four-argument onShowDialog.
     */
    private void syncOldState() {
        MiniSplitActionDetail fetchOlDsate = deviceRepository.getDeviceDao().fetchOldActionDetail(entityDevice.deviceBasicInfo.getMacAddress());
        entityDevice.entityDeviceMiniSplit.setMiniSplitActionDetail(fetchOlDsate);
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
    }




    /**
     * Moves onto the UI thread to repaint; does nothing once the fragment has left its activity.
     */
    private void udpateDeviceUiWithThread() {
        if(getActivity() != null){
            getActivity().runOnUiThread(this::setUpGuiMainScreen);
        }
    }

    /**
     * Writes the set-point text under the arc; ignored once the fragment is detached.
     */
    private void updateCenterPowerText(String power) {
        if (getActivity() == null) {
            return;
        }
        binding.tvHeatingVal.setText(power);
    }

    /**
     * Reloads the device rules in the presenter and repaints both comfy cards; the ruleType
     * argument is not read.
     */
    private void updateComfyRules(int ruleType) {
        miniSplitPresenter.setUpDeviceESaverRules(true);
        miniSplitPresenter.refreshComfyAndComfyMaxView();
    }


    /**
     * operationType and modeId do not change what is sent. The message is built from comfyModal
     * alone, and nothing happens while it is null.
     */
    @Override
    public void actionWithComfy(int operationType, int modeId) {
        if (comfyModal != null) {
            miniSplitDeviceRulesHelper.generateMqttMsgFromAppToDevice(comfyModal, entityDevice, enumAddDeviceType, AppController.getInstance().getMobileDevId(), this);
        }
    }

    private void updateHeatingSelection() {
        // Opens the set-point popup. A tap while it is already open is ignored, so the 10-second
        // timer and the animations do not restart.
        if (binding.seekArc.isPopViewEnabled()) {
            //while arc slider is being adjusted.
            return;
        }

        reset10SecondOpenWindowTimer();

        // The arc is disabled while the plus and minus buttons take over. The text grows from
        // _14sdp to _30sdp in Fahrenheit or to _20sdp in Celsius.
        binding.seekArc.setEnabled(false);

        startTvAnimation(_context.getResources().getDimension(R.dimen._14sdp), (entityDevice.deviceBasicInfo.getIsFahrenheit() == 1 ? _context.getResources().getDimension(R.dimen._30sdp) : _context.getResources().getDimension(R.dimen._20sdp)));

        binding.seekArc.setPopViewEnabled(true);

        // Both indexes start at the slider position of the current temperature, so
        // willNeedToSendSpAction returns true until the user steps.
        curSpIndex = miniSplitPresenter.fetchSliderCurPosition(entityDevice.entityDeviceMiniSplit.getTemp());
        oldSpIndex = curSpIndex;
        binding.tvRoomTemp.setText(String.valueOf(entityDevice.entityDeviceMiniSplit.getTemp()));


    }

    /**
     * Maps a light status to "on" or "off"; "on/off" counts as on, null as off.
     */
    private String updateLight(String lightStatus) {
        if (lightStatus == null) {
            return "off";
        } else if (lightStatus.equalsIgnoreCase("on/off")) {
            return "on";
        } else {
            return lightStatus;
        }
    }

    /**
     * Copies the sync status and update time of the first entry with the rule's type onto the rule.
     * An empty list marks the rule as synced.
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> comfyListFromServer, ResMyRules.MyRules rule) {
        // A null list leaves the rule untouched. With entries, only the first one whose rule type
        // matches is copied, and a rule with no match keeps its old values.
        if (comfyListFromServer != null) {
            if (comfyListFromServer.isEmpty()) {
                rule.setIsSyncedWithDevice(1);
            } else {

                for (ResSyncComfy.ChildData cData : comfyListFromServer) {

                    if (rule.getRuleType() == cData.getRuleType()) {

                        rule.setIsSyncedWithDevice(cData.getIsSyncedWithDevice());

                        rule.setUpdatedAt(cData.getUpdatedAt());

                        break;
                    }
                }
            }

        }


        return rule;
    }

    private void validateComfyMax(ResMyRules.MyRules rule, Consumer<String> onFailed, Runnable onSuccess) {
        // The checker's callback returns null to satisfy its function type. An invalid result
        // without a message calls neither callback, so nothing happens.
        edgeRangeCheckerHelper.checkComfyMaxIsInRange(rule, (isValid, message) -> {

            if (isValid) {
                onSuccess.run();
            } else {
                if (message != null) {
                    onFailed.accept(message);
                }
            }

            return null;
        });
    }

    /**
     * Fades the list in over 500 ms. As it starts, the backdrop goes from transparent to opaque
     * over 300 ms.
     */
    private void visibleOverlayLayout() {

        binding.rcvListing.setAlpha(0);
        binding.rcvListing.animate()
                .alpha(1f)
                .rotationXBy(0.5f)
                .setDuration(500).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                        binding.bgContainer.setAlpha(0);
                        binding.rcvListing.setVisibility(View.VISIBLE);
                        binding.bgContainer.setVisibility(View.VISIBLE);
                        binding.bgContainer.animate().alpha(1f).setDuration(300);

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
     * Returns true when the popup index has not moved from where it opened, and false once the
     * user has stepped up or down.
     */
    private boolean willNeedToSendSpAction() {
        return (curSpIndex == oldSpIndex);
    }

    /**
     * Has three outcomes. If the feature is not shown, the overlay is hidden. If a vacation is
     * applied, the screen is blurred and the overlay shows a mode background and footer. If the
     * feature is shown but no vacation is applied, the blur is removed, but only if the overlay is
     * still visible.
     */
    @Override
    public void checkIsVocationScheduleIsWorking() {
        if (DeviceFeatureSupport.INSTANCE.isVacationScheduleWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                binding.vocationDisableScreen.rltVocationSchedule.invalidate();
                setupBlurView();
                binding.vocationDisableScreen.viewLocationBg.setBackgroundResource(getBgVocation(entityDevice.entityDeviceMiniSplit.getMode()));
                binding.vocationDisableScreen.txtVacationFooter.setText(Html.fromHtml(getResources().getString(R.string.dev_schedule_start_end_diff_dt_msg_footer)));
                return;
            }
            // vacation is over: remove the blur and hide the overlay
            if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                Blurry.delete(binding.acConstraintLayout);
                binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
            }
            return;
        }
        binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
    }

    /**
     * Re-enables the power card that openRcvWithOverlay disabled and dismisses the mode sheet if
     * it is attached. dismissAllowingStateLoss lets the dismissal proceed even after the state has
     * been saved.
     */
    @Override
    public void closeBgOverlay() {
        binding.cardPowerOff.setEnabled(true);
        AcBottomSheet modeBottomSheet = (AcBottomSheet) getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (modeBottomSheet != null && modeBottomSheet.isAdded()) {
            modeBottomSheet.dismissAllowingStateLoss();
        }
    }

    /**
     * Stops the minute countdown and slides the sheet down; the sheet is hidden only when the
     * animation ends.
     */
    @Override
    public void closeTimerScreen() {
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_down);
        binding.timerView.rltTimerScreen.startAnimation(slideDown);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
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
    }

    /**
     * A stale timer (willDeleteOldTimerData) is deleted only when both an enabled flag and a
     * schedule id are stored; forceDelete skips those checks. Either way, the power value flips
     * locally before the ON_DEV_TIMER_ON_SCHEDULE message carries the stored schedule id. With
     * neither flag set, nothing happens.
     */
    @Override
    public void deleteTimerRequest(boolean forceDelete) {
        if (willDeleteOldTimerData) {
            // nothing to delete when no timer is stored on the device
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.IS_TIMER_ENABLED.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }
            EntityDeviceBasicInfoCopy deviceBasicInfo = entityDevice.deviceBasicInfo;
            EnumDevTimerIndex scheduleIndex = EnumDevTimerIndex.TIMER_SCHEDULE_ID;
            if (deviceBasicInfo.getTimerValViaIndex(scheduleIndex.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)
                    || entityDevice.deviceBasicInfo.getTimerValViaIndex(scheduleIndex.getDevTimerIndex(), AppUtils.EMPTY_VALUES).equals(AppUtils.EMPTY_VALUES)) {
                return;
            }
        }
        if (willDeleteOldTimerData || forceDelete) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("off")) {
                entityDevice.entityDeviceMiniSplit.setPower("on");
            } else {
                entityDevice.entityDeviceMiniSplit.setPower("off");
            }
            sendMqttMessage(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, "");
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... args) {
    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... args) {
    }

    /**
     * Routes the Yes button of the confirmation dialogs. Deleting a timer needs Wi-Fi, otherwise
     * dialog type 1 appears. The comfy tags resume the flow that asked for confirmation, and
     * COMFY_FP_ALLOWED toggles the freeze point rule directly.
     */
    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... args) {
        if (action == EnumAppAlertAction.TIMER_CONFIRMATION_MSG) {
            if (isWifiConnected()) {
                willDeleteOldTimerData = false;
                deleteTimerRequest(true);
                return;
            }
            onShowDialog(1);
            return;
        }
        if (action == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen();
            return;
        }
        if (action == EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP) {
            doComfyMaxAction(false);
            return;
        }
        if (action == EnumAppAlertAction.COMFY_MAX_ALLOWED) {
            doComfyMaxAction(false);
            return;
        }
        if (action == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            doComfyAction(false);
            return;
        }
        if (action == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP) {
            doComfyAction(false);
            return;
        }
        if (action == EnumAppAlertAction.COMFY_FP_ALLOWED) {
            doProceedComfyAction(6);
        }
    }

    /**
     * The light changes only while the unit is not off; with Wi-Fi and the device online it sends
     * a DYNAMIC light action.
     */
    @Override
    public void doActionLight() {
        if (!isVocationModeAvailable && !willDisableBehindActions && !entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_LIGHT, false);
                return;
            }
            showNetworkError(_context);
        }
    }


    /**
     * Called from list selections, so it skips the vacation and timer checks that card taps apply.
     */
    @Override
    public void doActionWithFanSpeed(RuleItem ruleItem) {
        if(isWifiConnected()){
            if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                showOfflineMsg(_context);
            } else {
                processToFanSpeedAction(ruleItem);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Writes the "dec" marker into fan speed and sends it with INC_DEC scope. Until the next
     * update, the field holds a step command rather than a speed.
     */
    @Override
    public void doActionWithFanSpeedDec() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("dec");
                    miniSplitPresenter.prepareActionForDevice(
                            ScopeKind.INC_DEC,
                            MinisplitAction.ACTION_FAN_SPEED, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * Same as the decrement, using the "inc" marker.
     */
    @Override
    public void doActionWithFanSpeedInc() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                    miniSplitPresenter.prepareActionForDevice(
                            ScopeKind.INC_DEC,
                            MinisplitAction.ACTION_FAN_SPEED, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * Uses the "fanspeed" marker with INC_DEC scope.
     */
    @Override
    public void doActionWithFanSpeedSingle() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                    miniSplitPresenter.prepareActionForDevice(
                            ScopeKind.INC_DEC,
                            MinisplitAction.ACTION_FAN_SPEED, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * When isDeviceBreezEdge holds, the mode list also controls power. "off" powers down, and
     * picking a mode while off stores that mode and then powers on. Otherwise the mode changes
     * only if the presenter does not report modes as vanished and the device is reachable. A null
     * item is ignored.
     */
    @Override
    public void doActionWithMode(RuleItem ruleItem) {
        if(!willDisableBehindActions){
            if(!isVocationModeAvailable){
                if(ruleItem != null) {
                    if (ruleItem.getOriginalValue().equals("off") && entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                        doPowerOffAction(false, entityDevice.entityDeviceMiniSplit.getPower());
                    } else if (entityDevice.entityDeviceMiniSplit.getPower().equals("off") && entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                        entityDevice.entityDeviceMiniSplit.setMode(ruleItem.getOriginalValue());
                        doPowerOnAction();
                    } else {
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

    /**
     * Sends the "dec" mode marker with INC_DEC scope.
     */
    @Override
    public void doActionWithModeDec() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setMode("dec");
                    miniSplitPresenter.prepareActionForDevice(
                            ScopeKind.INC_DEC,
                            MinisplitAction.ACTION_MODE, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * Sends the "inc" mode marker with INC_DEC scope.
     */
    @Override
    public void doActionWithModeInc() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setMode("inc");
                    miniSplitPresenter.prepareActionForDevice(
                            ScopeKind.INC_DEC,
                            MinisplitAction.ACTION_MODE, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * Sends the "mode" marker with STATIC scope, unlike the inc and dec variants.
     */
    @Override
    public void doActionWithModeSingle() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setMode("mode");
                    miniSplitPresenter.prepareActionForDevice(
                            ScopeKind.STATIC,
                            MinisplitAction.ACTION_MODE, false);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * DUAL_SWING opens the two-list sheet. Otherwise a list is shown when the appliance uses a
     * swing tray or its swing config has more than one value separated by ":". With a single
     * value, a tap moves to the next position. The selected value passed along is the vertical
     * swing even when a horizontal list is shown.
     */
    @Override
    public void doActionWithSwingPosition(boolean isHorizontalSwing) {
        if (!isVocationModeAvailable && !willDisableBehindActions) {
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
                if (doesShowSwingTray) {
                    showRcvItemsList(
                            isHorizontalSwing ? miniSplitPresenter.activeSwingHorizontal(selectedValue, true)
                                    : miniSplitPresenter.activeSwing(selectedValue, true),
                            selectedValue, EnumComfyType.NONE);
                } else {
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

    /**
     * Sends the "swinginternal" marker for horizontal swing or "swing" for vertical, with INC_DEC
     * scope.
     */
    @Override
    public void doActionWithSwingPositionSingle(boolean isHorizontalSwing) {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    if(isHorizontalSwing){
                        entityDevice.entityDeviceMiniSplit.setSwingHorizontal("swinginternal");
                        miniSplitPresenter.prepareActionForDevice(
                                ScopeKind.INC_DEC,
                                MinisplitAction.ACTION_HORIZONTAL_SWING, false);
                    } else {
                        entityDevice.entityDeviceMiniSplit.setSwing("swing");
                        miniSplitPresenter.prepareActionForDevice(
                                ScopeKind.INC_DEC,
                                MinisplitAction.ACTION_SWING, false);
                    }
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * A screen-less appliance that is not yet synced needs its temperature set first, so the
     * dialog opens instead of sending.
     */
    @Override
    public void doActionWithTempDec() {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isSyncDialogWillShow()){
                showDialogForScreenLessTempValue();
            } else {
                if(isWifiConnected()){
                    if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                        showOfflineMsg(_context);
                    } else {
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
                        performScreenLessAction(true);
                    }
                } else {
                    showNetworkError(_context);
                }
            }
        }
    }

    /**
     * true means a card tap that may open a chooser; false means apply the active rule.
     * SMART_BREEZ_EDGE devices with several comfy or humidity rules switch an enabled rule off
     * directly, or otherwise show the DUAL_COMFY chooser with type 7 rows. Other devices get a
     * chooser only for TYPE_COMFY with several templates. A single option asks about conflicts
     * first. The apply path passes TYPE_COMFY, which covers both temperature and humidity.
     */
    @Override
    public void doComfyAction(boolean willComfySettingOpen) {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            ResMyRules.MyRules activeRule = miniSplitPresenter.activeComfyTempOrHumidity();
            if(activeRule != null){
                if(willComfySettingOpen){
                    if(enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE){
                        if(activeRule.getRuleType() == AppUtils.TYPE_COMFY || activeRule.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY){
                            if(miniSplitPresenter.deviceRuleListingModel().getComfyAndHumidity().size() > 1){
                                if(activeRule.getIsEnabled() == 1){
                                    doComfyAction(false);
                                } else {
                                    acBottomSheetEnumSetting = AcBottomSheetSetting.DUAL_COMFY;
                                    openRcvWithOverlay(miniSplitPresenter.getDevDisplayList(true, 7));
                                }
                            } else {
                                String msg = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, activeRule.getRuleType(), entityDevice.entityDeviceMiniSplit,
                                        entityDevice.entityDeviceMiniSplit.getMode()
                                                .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                                if (msg == null) {
                                    doComfyAction(false);
                                } else {
                                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                                }
                            }
                        } else {
                            String msg = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, activeRule.getRuleType(), entityDevice.entityDeviceMiniSplit,
                                    entityDevice.entityDeviceMiniSplit.getMode()
                                            .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                            if (msg == null) {
                                doComfyAction(false);
                            } else {
                                displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                            }
                        }
                    } else {
                        if(activeRule.getRuleType() == AppUtils.TYPE_COMFY){
                            if(miniSplitPresenter.deviceRuleListingModel().getComfyTemp().size() > 1){
                                if(activeRule.getIsEnabled() == 1){
                                    doComfyAction(false);
                                } else {
                                    openRcvWithOverlay(MyRulesManager.INSTANCE.getDevDisplayList(true, 7, miniSplitPresenter.deviceRuleListingModel().getComfyTemp(), _context, false));
                                }
                            } else {
                                String msg = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, activeRule.getRuleType(), entityDevice.entityDeviceMiniSplit,
                                        entityDevice.entityDeviceMiniSplit.getMode()
                                                .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                                if (msg == null) {
                                    doComfyAction(false);
                                } else {
                                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                                }
                            }
                        } else {
                            String msg = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, activeRule.getRuleType(), entityDevice.entityDeviceMiniSplit,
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
                            doProceedComfyAction(AppUtils.TYPE_COMFY);
                        }
                    } else {
                        showNetworkError(_context);
                    }
                }
            }
        }
    }

    /**
     * Works like doComfyAction, for comfy max. Several templates open the chooser with type 9 rows
     * unless one is already enabled. When applying, follow me is set to 0 and its card repainted
     * before comfy max toggles.
     */
    @Override
    public void doComfyMaxAction(boolean willComfyMaxOpen) {
        if(!isVocationModeAvailable && !willDisableBehindActions){
                ResMyRules.MyRules activeRule = miniSplitPresenter.activeComfyMax();
                if(activeRule != null){
                    if(willComfyMaxOpen){
                        if(miniSplitPresenter.deviceRuleListingModel().getComfyMax().size() > 1){
                            if(activeRule.getIsEnabled() == 1){
                                doComfyMaxAction(false);
                            } else {
                                openRcvWithOverlay(MyRulesManager.INSTANCE.getDevRuleMaxDisplayList(true, 9,miniSplitPresenter.deviceRuleListingModel().getComfyMax(), _context));
                            }
                        } else {
                            String msg = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit,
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
                                entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                                onFollowMeValue();
                                doProceedComfyAction(AppUtils.TYPE_COMFY_MAX);
                            }
                        } else {
                            showNetworkError(_context);
                        }
                    }
            }
        }
    }


    /**
     * Only checks reachability; the freeze point rules live in processToFpAction.
     */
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
     * Neither parameter affects the result: power is set to "off" and the presenter sends the
     * power action.
     */
    @Override
    public void doPowerOffAction(boolean willUserForcePowerOff, String reason) {
        if(!isVocationModeAvailable && !willDisableBehindActions){
            if(isWifiConnected()){
                if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
                    showOfflineMsg(_context);
                } else {
                    entityDevice.entityDeviceMiniSplit.setPower("off");
                    miniSplitPresenter.doPowerAction(false, entityDevice.entityDeviceMiniSplit.getPower());
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    /**
     * Sets power to "on" locally before the presenter sends it.
     */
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

    /**
     * The resolver picks the features for this appliance and device, and only those cards are
     * painted. Fresh, sleep, silence and self clean are hidden whatever the resolver returns.
     */
    @Override
    public void initBottomSheetMenu() {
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
        binding.ctrlBottomSheet.cardFresh.setVisibility(View.GONE);
        binding.ctrlBottomSheet.cardSleep.setVisibility(View.GONE);
        binding.ctrlBottomSheet.cardSilence.setVisibility(View.GONE);
        binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.GONE);
    }

    /**
     * An expired timer is marked "0" in device info and in the DAO. The sheet resets to a disabled
     * Start button only while it is visible; the card repaints either way.
     */
    @Override
    public void initTimerValues(boolean isTimerExpired) {
        if (isTimerExpired) {
            entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
            deviceRepository.getDeviceDao()
                    .updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
        }
        if(binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
            binding.timerView.btnSendTimerRequest.setEnabled(false);
            binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_start));
            binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            binding.timerView.circularTimerBar.resetValues();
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
        onTimerValue();
    }

    @Override
    public void initToolBar() {
    }

    /**
     * Uses the parameter, not the field of the same name. Only screen-less appliances reported as
     * on get the sync dialog, delayed by 300 ms when the user is on this screen.
     */
    @Override
    public void isDeviceReceivedOnStateViaReported(boolean isUserOnDeviceControlScreen, ApplianceRulesController entityDevice) {
        if (entityAppliance != null) {
            if (entityAppliance.getIsScreenLess() == 1) {
                if (entityDevice != null) {
                    if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                        showDialogForSyncState(isUserOnDeviceControlScreen);
                    }
                }
            }
        }
    }

    /**
     * True for a screen-less appliance whose temperature has not yet been synced.
     */
    @Override
    public boolean isSyncDialogWillShow() {
        return (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1);
    }

    /**
     * Type 0 rejects auto mode on multi-zone units. Type 7 stores the chosen rule, then toggles it
     * off or asks about conflicts. Type 9 runs the range validation. Type 8 first disables an
     * enabled comfy max, then either clears the preset and restores the preference settings
     * (selected row) or applies the preset by id.
     */
    @Override
    public void onActionSelectionListener(RuleItem deviceAction) {
        selectedMTFSModel = deviceAction;
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
        } else if (selectedMTFSModel.getType() == 0) {
            if (MultiZoneHelper.INSTANCE.isDeviceMultiZonePartAndIsModeAuto
                    (entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), selectedMTFSModel.getOriginalValue())) {
                showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
            } else {
                doActionWithMode(selectedMTFSModel);
            }
        } else if (selectedMTFSModel.getType() == 2) {
            doActionWithSwingPosition(selectedMTFSModel, false);
        } else if (selectedMTFSModel.getType() == 10) {
            doActionWithSwingPosition(selectedMTFSModel, true);
        } else if (selectedMTFSModel.getType() == 7) {
            miniSplitPresenter.setComfyTempOrComfyHumidityRule(selectedMTFSModel.getComfyRules());
            if (Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getIsEnabled() == 1) {
                doComfyAction(false);
            } else {
                String alertMsg = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (alertMsg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(alertMsg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
                closeBgOverlay();
            }
        } else if (selectedMTFSModel.getType() == 9) {
            miniSplitPresenter.setComfyMaxRule(selectedMTFSModel.getComfyRules());
            validateComfyMax(miniSplitPresenter.activeComfyMax(), m -> displayComfyAlertMsg(m, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP), () -> doComfyMaxAction(false));
        } else if (selectedMTFSModel.getType() == 8) {
            ResMyRules.MyRules rules = miniSplitPresenter.activeComfyMax();
            if (rules != null && rules.getIsEnabled() == 1) {
                rules.setIsEnabled(0);
                miniSplitPresenter.setComfyMaxRule(rules);
                entityDevice.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                miniSplitPresenter.enableDisableComfyMyRules(rules, 0);
                onComfyMaxValue();
            }
            // A selected row clears the active preset. A non-blank tempSp restores the
            // temperature. Preference mode 7 means power off, and any other mode restores mode and
            // fan. If the unit is off, powering on carries those values and the method returns.
            if (selectedMTFSModel.isSelected()) {
                entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
                String tempSp = entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getTempSp();
                if (tempSp != null && !tempSp.trim().isEmpty()) {
                    entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(tempSp));
                }
                if (entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getMode() == 7) {
                    entityDevice.entityDeviceMiniSplit.setPower("off");
                } else {
                    entityDevice.entityDeviceMiniSplit.setMode(ComfyMessageHelper.INSTANCE.getModeHashViaNormalDevices(entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getMode()));
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getFan()));
                    if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                        doPowerOnAction();
                        return;
                    }
                }
                // Power is off here only after mode 7, which sends a power off; otherwise the GUI
                // refreshes and the temperature action is sent.
                if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                    doPowerOffAction(false, entityDevice.entityDeviceMiniSplit.getPower());
                } else {
                    miniSplitPresenter.refreshGui(false);
                    miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_TEMP, false);
                }
            } else {
                miniSplitPresenter.doActionWithMaxPreset(selectedMTFSModel.getId());
            }
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreate stores getContext again, which returns the context attached here.
        _context = context;
    }

    /**
     * In the ALL case, when isBI03IsOn250 holds for the device type and firmware, the whole action
     * string is embedded. Otherwise the message adds the MAC, power in CS0 and mode in CS1. The
     * string is remembered, queued with ACTION_NORMAL revert, and counted once for the rating
     * algorithm. Exceptions are printed and swallowed.
     */
    @Override
    public void onBaseStringReady(MiniSplitActionDetail miniSplitEntity, EnumRulesUtils enumRulesUtils,
                                  String data, String extra, String power, String mod, String moreExtras) {
        try {
            switch (enumRulesUtils) {
                case ALL:
                    ActionMessage message;
                    if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                        message = new ActionMessage.MqttMessageBuilder()
                                .withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), true)
                                .withActionString(data, true, entityDevice.deviceBasicInfo.getMacAddress())
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build();
                    } else {
                        message = new ActionMessage.MqttMessageBuilder()
                                .withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), true)
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(data, false, entityDevice.deviceBasicInfo.getMacAddress())
                                .withCS0(power, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCS1(mod, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice)).Build();
                    }

                    entityDevice.entityDeviceMiniSplit.setActionBaseString(data);
                    ActionQueue.Companion.getInstance().addActionInQueueTest(miniSplitEntity.getTemp(), entityDevice.deviceBasicInfo, message.getJSonValue(), message.getTimeStamp(),
                            EnumRevertActionType.ACTION_NORMAL, enumAddDeviceType);
                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(entityDevice.deviceBasicInfo.getUserId(), EnumRatingAlgoActionType.TOTAL_ACTIONS, 1);
                    break;

                // The power value "off" stands in for the mode in the EdgeModesEnum lookup, and
                // power is restored from the action detail once the timer string exists.
                case TIMER:
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                    String time = binding.timerView.txtHrs.getText() + ":" + binding.timerView.txtMinute.getText();
                    String mode = entityDevice.entityDeviceMiniSplit.getMode();
                    // While power is on, the timer schedule is built with power off
                    if (Objects.equals(entityDevice.entityDeviceMiniSplit.getPower(), "on")) {
                        entityDevice.entityDeviceMiniSplit.setPower("off");
                        mode = entityDevice.entityDeviceMiniSplit.getPower();
                    }
                    EdgeModesEnum modesEnum = EdgeModesEnum.Companion.getModeByTitle(mode);

                    String timerString = edgeScheduleMessageGenerator.generateActionStringForTimerSchedule(time, modesEnum.getId());
                    entityDevice.entityDeviceMiniSplit.setPower(miniSplitEntity.getPower());
                    sendMqttMessage(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, timerString);
                    break;

                // Screen-less sync passes data, power and mode on as the action, CS0 and CS1.
                case SYNC_AC_SCREEN_LESS:
                    sendSyncScreenLessTempMsg(data, power, mod, extra);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows flagged isOld are ignored, and the simple types close the overlay after acting. Unlike
     * onActionSelectionListener, type 9 asks about conflicts instead of running the range
     * validation, and type 8 only applies the preset.
     */
    @Override
    public <T> void onClickRcvRow(T data, int position, EnumComfyType enumComfyType) {
        selectedMTFSModel = (RuleItem) data;
        if (selectedMTFSModel.isOld()) {
            return;
        } else if (selectedMTFSModel.getType() == 3) {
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
            miniSplitPresenter.setComfyTempOrComfyHumidityRule(selectedMTFSModel.getComfyRules());
            if (Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getIsEnabled() == 1) {
                doComfyAction(false);
            } else {
                String alertMsg = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (alertMsg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(alertMsg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 9) {
            miniSplitPresenter.setComfyMaxRule(selectedMTFSModel.getComfyRules());
            if (Objects.requireNonNull(miniSplitPresenter.activeComfyMax()).getIsEnabled() == 1) {
                doComfyMaxAction(false);
            } else {
                String alertMsg = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (alertMsg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(alertMsg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 8) {
            miniSplitPresenter.doActionWithMaxPreset(selectedMTFSModel.getId());
            closeBgOverlay();
        } else {
            closeBgOverlay();
        }
    }

    /**
     * Skips repainting when no comfy max rule exists.
     */
    @Override
    public void onComfyMaxValue() {
        if (miniSplitPresenter.activeComfyMax() == null) {
            //no active comfy max rule to show
            return;
        }
        if (Objects.requireNonNull(miniSplitPresenter.activeComfyMax()).getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * The icon follows the rule type, and the tint then shows whether the rule is enabled.
     */
    @Override
    public void onComfyTempOrHumidityValue() {
        if (miniSplitPresenter.activeComfyTempOrHumidity() == null) {
            //no active comfy rule to show
            return;
        }
        binding.ctrlBottomSheet.imgComfy.setImageResource(AppUtils.getComfyImageResource(Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getRuleType()));
        if (Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        _context = getContext();
    }

    /**
     * Injection happens here, before onViewCreated reads factory and the repositories.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edge_controller, container, false);
        AppController.getInstance().mAppComponents.inject(this);
        return binding.getRoot();
    }

    /**
     * Closes alert dialogs and cancels the popup timer so its onFinish no longer runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissAlertDialog();
        second10Timer.cancel();
    }

    /**
     * Unregisters the MQTT callback; onResume registers it again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
        ActionTimerManager.getInstance().setTimerInProgressToOldStat();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isScreenlessDialogVisibleToUser = false;
    }

    /**
     * Ids 6 and 7 close all fragments through HomeActivity. Id 1 falls back to fetching the rules
     * under id 2. Any other id shows the error.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType apiErrorInfo, int requestId, String errorMessage) {
        if (requestId == 6
                || requestId == 7) {
            dismissLoadingProgressBar();
            ((HomeActivity) _context).closeAllFragment();
        } else if (requestId == 1) {
            getComfyValues();
        } else {
            dismissLoadingProgressBar();
            showAlertWithMsgAndBtnTitle(errorMessage, _context.getString(R.string.str_ok));
        }
    }

    /**
     * A vanished fan speed dims the container to 30 percent and, when the group is visible,
     * disables the card.
     */
    @Override
    public void onFanSpeedUi() {
        if (binding.rltFanSpeedContainer.getVisibility() == View.VISIBLE) {
            binding.rltFanSpeedContainer.animate().alpha(miniSplitPresenter.isFanSpeedVanish() ? 0.3f : 1.0f);
            if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
                binding.cardFanSpeed.setEnabled(!miniSplitPresenter.isFanSpeedVanish());
            }
        }
    }

    /**
     * With turbo on, the turbo config maps the fan speed to a display value used for both text and
     * icon.
     */
    @Override
    public void onFanSpeedValue() {
        if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
            if (entityAppliance.getIsTurboDisplay() == 1
                    && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                String tempModelTFS = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, tempModelTFS));
                binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, tempModelTFS));
            } else {
                binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
            }
        }
    }

    /**
     * HIDDEN removes the container; any other scope shows it along with its group.
     */
    @Override
    public void onFanSpeedView(ScopeKind viewVisibilityState) {
        if (viewVisibilityState == ScopeKind.HIDDEN) {
            binding.rltFanSpeedContainer.setVisibility(View.GONE);
        } else {
            binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);
            binding.grpFanSpeed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Painted only when the appliance shows follow me and isFollowMeVisibleOnThisVersion holds for
     * the device.
     */
    @Override
    public void onFollowMeValue() {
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
     * While the button reads Start, it is enabled only when hours or minutes are above zero: 0 h 0
     * m disables it and 0 h 15 m enables it. Any other label keeps it enabled. Values up to 9 get
     * a leading zero, so 5 becomes "05" and 12 stays "12".
     */
    @Override
    public void onHrsAndMinuteChanged(CircleSeekBarTimerUtils arc, int hrs, int minutes, boolean fromUser) {
        // disable the start button if both values are zero
        String strSleepBtnText = binding.timerView.btnSendTimerRequest.getText().toString().trim();
        if (strSleepBtnText.equals(_context.getResources().getString(R.string.str_btn_timer_start))) {
            if (minutes > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1.0f);
            } else if (hrs > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1.0f);
            } else {
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            }
        } else {
            binding.timerView.btnSendTimerRequest.setEnabled(true);
            binding.timerView.btnSendTimerRequest.animate().alpha(1.0f);
        }

        binding.timerView.txtHrs.setText(hrs <= 9 ? "0" + hrs : hrs + "");
        binding.timerView.txtMinute.setText(minutes <= 9 ? "0" + minutes : minutes + "");
    }

    /**
     * Skips while the popup shows the set point in tvRoomTemp. A reading of 0 for temperature or
     * humidity is shown as "N/A".
     */
    @Override
    public void onHumidityAndTemperatureView() {
        if (binding.seekArc.isPopViewEnabled() || getActivity() == null) return;
        CieloMiniSplitProductsUtils deviceTypeChecker = CieloMiniSplitProductsUtils.INSTANCE;
        if (deviceTypeChecker.willDisplayRoomTemp(entityDevice) || entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            binding.tvIndoor.setVisibility(View.VISIBLE);
            binding.tvRoomTemp.setVisibility(View.VISIBLE);
            if (entityDevice.deviceBasicInfo.getRoomTemp() == 0) {
                binding.tvRoomTemp.setText("N/A");
            } else {
                binding.tvRoomTemp.setText(AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()), getString(R.string.temp_sign_degree)));
            }
        } else {
            binding.tvIndoor.setVisibility(View.GONE);
            binding.tvRoomTemp.setVisibility(View.GONE);
        }
        if (deviceTypeChecker.willDisplayRoomHumidity(entityDevice) || entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            binding.tvHumidity.setVisibility(View.VISIBLE);
            if (entityDevice.deviceBasicInfo.getRoomHumidity() == 0) {
                binding.tvHumidity.setText(String.format("%s %s", _context.getResources().getString(R.string.control_str_unit_humidity), "N/A"));
            } else {
                binding.tvHumidity.setText(String.format("%s %s", _context.getResources().getString(R.string.control_str_unit_humidity), AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomHumidity()), "%")));
            }

        } else {
            binding.tvHumidity.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only for appliances with a display light and a screen. An "on/off" light config is
     * shown lit whatever the light value.
     */
    @Override
    public void onLightValue() {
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
     * With power off, devices where isDeviceBreezEdge holds show "off". Freeze point shows the
     * mode saved before it was entered.
     */
    @Override
    public void onModeValue() {
        if (entityDevice.deviceBasicInfo.isDeviceBreezEdge() && entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.txtMode.setText(_context.getString(R.string.off));
            binding.imgMode.setImageResource(R.drawable.ic_svg_power_off);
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
     * Vanished modes dim the group to 30 percent without hiding it.
     */
    @Override
    public void onModeView(ScopeKind modeHold) {
        //miniSplit mode view
        if (modeHold == ScopeKind.HIDDEN) {
            binding.rltModeContainer.setVisibility(View.GONE);
        } else {
            binding.rltModeContainer.setVisibility(View.VISIBLE);
            binding.grpMode.setAlpha(miniSplitPresenter.isModeVanish() ? 0.3f : 1.0f);
            binding.grpMode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failure stops the watchdog, so dialog type 3 cannot follow, and shows dialog type 1.
     */
    @Override
    public void onMqttMsgFailed(int retry) {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        cancelCountDownTimer();
        onShowDialog(1);
    }

    @Override
    public void onMqttMsgSuccess() {

    }


    @Override
    public void onMyRuleCloudRequestFailed() {

    }

    /**
     * Uses POST for a new rule and PUT otherwise; both go under request id 1, which
     * onSuccessRetrofit handles.
     */
    @Override
    public void onMyRuleCloudRequestReady(ReqComfyV2 object, boolean isPostReq) {
        if (isPostReq) {
            networkClient.postComfyToCloud(object, 1);
        } else {
            networkClient.putComfyToCloud(object, 1);
        }
    }

    @Override
    public void onMyRuleMqttStringFailed() {

    }

    /**
     * Repaints both comfy cards before sending. It then starts the 10-second watchdog and the
     * progress dialog, which an acknowledgement in onUpdateViewAfterReceivedMsgFromDev cancels.
     */
    @Override
    public void onMyRuleMqttStringReady(String mqttString) {
        onComfyMaxValue();
        onComfyTempOrHumidityValue();

        //now send mqtt msg
        MqttSender.getInstance().sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()),
                entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(),
                mqttString, this);
        resetCounter(10L);
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
    }


    /**
     * Cancels both countdowns, clears the timer-sheet block, and closes dialogs and progress so
     * nothing lingers while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissAlertDialog();
        cancelCountDownTimer();
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        willDisableBehindActions = false;
        dismissLoadingProgressBar();
    }




    /**
     * With the popup on, the circle and the plus and minus buttons show, the top bar and tray
     * hide, colors follow the mode, and the arc moves down to _100sdp. With it off, the arc
     * returns to _20sdp.
     */
    @Override
    public void onPopViewEnabled(boolean isEnabled) {
        binding.circleView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        binding.grpUpDownBtn.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        binding.topBarFlow.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
        binding.btnTempUp.setSelected(isEnabled);
        binding.btnTempDown.setSelected(isEnabled);

        if (isEnabled) {
            binding.ctrlBottomSheet.bottomTray.setVisibility(View.GONE);
            binding.grpHeating.setVisibility(View.INVISIBLE);
            binding.circleView.setProgressColor(ContextCompat.getColor(_context, MiniSplitResUtils.INSTANCE.getSeekArcColor(entityDevice.entityDeviceMiniSplit.getMode())));
        }

        if (isEnabled) {
            binding.btnTempUp.setBackgroundResource(MiniSplitResUtils.INSTANCE.getSeekArcCircleView(entityDevice.entityDeviceMiniSplit.getMode()));
            binding.btnTempDown.setBackgroundResource(MiniSplitResUtils.INSTANCE.getSeekArcCircleView(entityDevice.entityDeviceMiniSplit.getMode()));
            ConstraintLayout.LayoutParams layoutParamsSeekArc = (ConstraintLayout.LayoutParams) binding.seekArc.getLayoutParams();
            layoutParamsSeekArc.topMargin = (int) getResources().getDimension(R.dimen._100sdp);
            binding.seekArc.setLayoutParams(layoutParamsSeekArc);
        } else {
            ConstraintLayout.LayoutParams layoutParamsSeekArc = (ConstraintLayout.LayoutParams) binding.seekArc.getLayoutParams();
            layoutParamsSeekArc.topMargin = (int) getResources().getDimension(R.dimen._20sdp);
            binding.seekArc.setLayoutParams(layoutParamsSeekArc);
        }
    }

    @Override
    public void onPowerOrHoldBtnView(ScopeKind modeHold) {
    }

    /**
     * A preset id of 0 or less means no preset; otherwise the HomeAway entry supplies the icon and
     * the name.
     */
    @Override
    public void onPresetValue() {
        int presetId = entityDevice.entityDeviceMiniSplit.getActivePresetId();
        if (presetId <= 0) {
            binding.imgPreset.setImageResource(R.drawable.preset_sidemenu);
            binding.txtPreset.setText(getString(R.string.presets));
        } else {
            ThermostatBaseSettings.HomeAway homeAway = ThermostatBaseSettings.getComfyHomeAway(presetId, isWakePresetSupportedDevice, false);
            binding.imgPreset.setImageResource(homeAway.getResImg());
            binding.txtPreset.setText(AppUtils.getResourceIdentifierValue(_context, homeAway.getName()));
        }
    }

    @Override
    public void onPresetView(ScopeKind modeHold) {
        binding.rltPresetContainer.setVisibility(modeHold == ScopeKind.HIDDEN ? View.GONE : View.VISIBLE);
    }


    /**
     * Slider progress counts tenths of an index. Progress 37 rounds to index 4, so seekArcTemp
     * becomes the fifth temperature in the list. onStopTrackingTouch sends that value.
     */
    @Override
    public void onProgressChanged(SeekArc arc, int progress, boolean fromUser) {
        seekArcTemp = Math.round(progress / 10f);
        seekArcTemp = miniSplitPresenter.activeTempRangeViaMode().get(seekArcTemp);

        onSpValue(seekArcTemp);
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    /**
     * Power off forces the "off" palette whatever the mode. Exceptions are reported to Crashlytics
     * instead of crashing the screen.
     */
    @Override
    public void onRefreshViewColors() {
        try {
            String mode = entityDevice.entityDeviceMiniSplit.getDisplayModeValue(entityAppliance.getFreezePointConfig(),
                    entityAppliance.getIsFreezePointDisplay());
            mode = entityDevice.entityDeviceMiniSplit.getPower().equals("off") ? "off" : mode;

            binding.seekArc.setProgressColor(AppUtils.getDialogColorCodeViaMode(_context, mode));
            binding.bgView.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mode));
            binding.slidingPanel.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mode));


            binding.ctrlBottomSheet.rltBottomExpendedView.setBackgroundResource(getBgSeparatorColorViaMode(mode));
            binding.ctrlBottomSheet.viewSlidingBg.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mode));
            binding.ctrlBottomSheet.viewBottomLine.setBackgroundColor(AppUtils.getDialogColorCodeViaMode(_context, mode));


            binding.viewHeating.setBackgroundResource(miniSplitPresenter.getSpBgResources());
            if (internalSwingSupported) {
                updateHorizontalSwingUI();
            }

           ChildViewUiUpdater.INSTANCE.updateUiFromChildView(mode);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }



    /**
     * Registers for MQTT first. The swing flag and the repaint need a delivered device and
     * appliance, so before the first delivery only the registration happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        if (entityDevice != null && entityAppliance != null) {
            internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::onResumeScreenSetup);
            }
        }
    }

    /**
     * Closes all fragments for ids 6 and 7, as onFailedRetrofit does; any other retry only closes
     * the progress dialog.
     */
    @Override
    public void onRetry(NetworkReqType errorInfo, int apiType, String errorMsg) {
        switch (apiType) {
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

    /**
     * Called by the screen-less dialog. When online, it closes the dialog and syncs the chosen
     * temperature.
     */
    @Override
    public void onSetTempAdjusted(String tempValue) {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
                return;
            }
            dialogScreenLessSetTemp.dismissAllowingStateLoss();
            isScreenlessDialogVisibleToUser = false;
            miniSplitPresenter.syncScreenLessApplianceTemp(AppUtils.convertStringToInt(tempValue));
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * msgIdentifier and canRetry are not read. Pressing continue rolls the state back through
     * syncOldState.
     */
    @Override
    public void onShowDialog(int msgIdentifier, String alertTitle, String alertMsg, boolean canRetry) {
        String btnTxt = _context.getString(R.string.str_ok);

        showAlertWithMsgUsingContinueBtn(alertTitle, alertMsg, btnTxt, EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
            @Override
            public <T> void dismissWithCancelButton(T t, EnumAppAlertAction enumAppAlertAction, String... strArray) {

            }

            @Override
            public <T> void dismissWithContinueButton(T t, EnumAppAlertAction enumAppAlertAction, String... strArray) {
                if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                    syncOldState();
                }
            }

            @Override
            public <T> void dismissWithOkButton(T t, EnumAppAlertAction enumAppAlertAction, String... strArray) {

            }
        });
    }

    /**
     * Painted only when isSleepMeVisibleOnThisVersion holds for the device.
     */
    @Override
    public void onSleepValue() {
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

    /**
     * Freeze point and turbo let their configs format the degree string; otherwise the text is the
     * plain temperature with a degree sign.
     */
    @Override
    public void onSpValue(int temp) {
        if (getActivity() == null) return;

        if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            updateCenterPowerText(new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpDisplayTemp(
                    AppUtils.mergeTwoStringsWithEmpty(temp + "", _context.getResources().getString(R.string.temp_sign_degree))
            ));
        } else if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            updateCenterPowerText(new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboDisplayTempVal(
                    AppUtils.mergeTwoStringsWithEmpty(temp + "", _context.getResources().getString(R.string.temp_sign_degree))
            ));
        } else {
            updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(temp + "", getString(R.string.temp_sign_degree)));
        }
    }

    /**
     * INVISIBLE keeps the layout space, so the surrounding views do not shift.
     */
    @Override
    public void onSpView(ScopeKind mode) {
        if (mode == ScopeKind.HIDDEN) {
            binding.grpHeating.setVisibility(View.INVISIBLE);
        } else {
            binding.grpHeating.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sends only when the released value differs from the stored temperature.
     */
    @Override
    public void onStopTrackingTouch(SeekArc seekArc) {
        if (entityDevice.entityDeviceMiniSplit.getTemp() == seekArcTemp) return;
        entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);

        miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_TEMP, false);

    }


    /**
     * The order matters. The helpers and initVal come first, then the presenter, and observing the
     * view model comes last so that onDeviceReady always finds the presenter and the range checker
     * ready.
     */
    @Override
    public void onViewCreated(@NonNull View source, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(source, savedInstanceState);

        appProgressDialogs = new ProgressDialogs(_context);

        networkClient = new NetworkClient(_context, this);
        edgeRangeCheckerHelper = new TempRangeChecker(requireContext());

        initVal();
        edgeScheduleMessageGenerator = new EdgeScheduleMessageGenerator(_context);
        miniSplitPresenter = new MiniSplitControlPresenter(_context, applianceRepository, codesRulesRepository, this);
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceInfo, enumVMState) -> onDeviceViewCreated(deviceInfo, enumVMState));
    }

    /**
     * Request ids: 1 and 9 sync the comfy rules and refresh; 2 refreshes comfyModal's update time;
     * 3 closes the progress; 4 saves a new timer and 5 a deleted one, both after rereading power
     * from the DAO; 8 applies the server's sync flags to the stored rules.
     */
    @Override
    public <T> void onSuccessRetrofit(Object reqObj, @Nullable NetworkReqType networkReqType, int apiType, T toClass) {
        if (apiType == 1 || apiType == 9) {
            dismissLoadingProgressBar();
            ComfyMyRules.Data data = (ComfyMyRules.Data) toClass;

            MyRulesManager.INSTANCE.syncDeviceWithMyRulesWithOldRules(entityDevice, GsonProvider.getGson().toJson(data.getMyRules()), entityDevice.entityDeviceMiniSplit.getMyRules(), comfyModal.getRuleType(), comfyModal.getTemplateId());
            deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

            updateComfyRules(apiType);
        } else if (apiType == 2) {
            dismissLoadingProgressBar();
            ComfyMyRules.Data data = (ComfyMyRules.Data) toClass;
            comfyModal.setUpdatedAt(MyRulesManager.INSTANCE.getUpdatedAtFromMyRulesListing(comfyModal.getUpdatedAt(), data.getMyRules(), comfyModal.getRuleType(), comfyModal.getTemplateId()));
            sendAgainCall();
        } else if (apiType == 3) {
            dismissLoadingProgressBar();
        } else if (apiType == 4) {
            entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
            saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, TimerAction.ADD, false, true, toClass, apiType);
        } else if (apiType == 5) {
            ResBase base = (ResBase) toClass;
            entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
            saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, TimerAction.DELETE, false, true, base, 0);
        } else if (apiType == 8) {
            ResSyncComfy.Data tempData = (ResSyncComfy.Data) toClass;
            if (tempData != null && tempData.getStatus() == 200) {
                List<ResSyncComfy.ChildData> childDataArrayList = tempData.getDataList();
                String rulesStr = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());
                // Stored rules are rewritten only when some exist and at least one non-null entry
                // comes back. The presenter refreshes in every case.
                if (rulesStr != null && !rulesStr.trim().isEmpty()) {
                    ResMyRules.MyRules[] storedRules = AppUtils.convertStringToObjects(rulesStr);

                    List<ResMyRules.MyRules> updatedRules = new ArrayList<>();
                    if (storedRules != null) {
                        for (ResMyRules.MyRules child : storedRules) {
                            if (child != null) {
                                ResMyRules.MyRules myRules = updateSyncRule(childDataArrayList, child);
                                updatedRules.add(myRules);
                            }
                        }
                        if (!updatedRules.isEmpty()) {
                            entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(updatedRules));
                            deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                            ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
                        }
                    }
                }
            }
            miniSplitPresenter.setUpDeviceESaverRules(true);
            miniSplitPresenter.refreshComfyAndComfyMaxView();
            dismissLoadingProgressBar();
        }//end of if
        else {
            dismissLoadingProgressBar();
        }

    }

    /**
     * Passes the swipe direction on as the horizontal flag.
     */
    @Override
    public void onSwingSelectionListener(RuleItem selectedModal, boolean isRightSwipe) {
        this.selectedMTFSModel = selectedModal;

        doActionWithSwingPosition(selectedMTFSModel, isRightSwipe);
    }


    //region update views
    @Override
    public void onSwingUi() {
        // A vanished swing dims to 50 percent, where fan speed dims to 30.
        if (binding.rltSwingContainer.getVisibility() == View.VISIBLE) {
            binding.rltSwingContainer.animate().alpha(miniSplitPresenter.isSwingVanish() ? 0.5f : 1.0f);
            if (binding.grpSwing.getVisibility() == View.VISIBLE) {
                binding.cardSwing.setEnabled(!miniSplitPresenter.isSwingVanish());
            }
        }
    }

    @Override
    public void onSwingValue() {
        // When both swing directions are supported, a generic label and the horizontal image are
        // shown. Otherwise a null or blank swing takes the first active option, and an empty list
        // hides the group.
        if (binding.grpSwing.getVisibility() == View.VISIBLE) {
            if (entityAppliance.isBothSwingSupported(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110())) {
                binding.imgSwing.setVisibility(View.GONE);

                binding.imgHorizontalSwing.setVisibility(View.VISIBLE);
                binding.txtSwing.setText(getString(R.string.control_str_swing));

            } else {
                binding.imgSwing.setVisibility(View.VISIBLE);
                binding.imgHorizontalSwing.setVisibility(View.GONE);
                List<RuleItem> list;
                if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                    list = miniSplitPresenter.activeSwing(null, false);
                    if (!list.isEmpty()) {
                        entityDevice.entityDeviceMiniSplit.setSwing(list.get(0).getOriginalValue());
                    } else {
                        binding.grpSwing.setVisibility(View.GONE);
                    }
                } else if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                    list = miniSplitPresenter.activeSwing(null, false);
                    if (!list.isEmpty()) {
                        entityDevice.entityDeviceMiniSplit.setSwing(list.get(0).getOriginalValue());
                    } else {
                        binding.grpSwing.setVisibility(View.GONE);
                    }
                }
                binding.txtSwing.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
                binding.imgSwing.setImageResource(AppUtils.getSwingScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
            }
        }
    }

    /**
     * Follows the same visibility rule as fan speed.
     */
    @Override
    public void onSwingView(ScopeKind visibilityStatus) {
        if (visibilityStatus == ScopeKind.HIDDEN) {
            binding.rltSwingContainer.setVisibility(View.GONE);
        } else {
            binding.rltSwingContainer.setVisibility(View.VISIBLE);
            binding.grpSwing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTempSliderView(ScopeKind visibilityStatus) {

        // The vacation overlay or the timer sheet locks the arc; the listener is attached only
        // when it is unlocked.
        if (isVocationModeAvailable || willDisableBehindActions) {
            binding.seekArc.setVacationEnabled(true);
        } else {
            binding.seekArc.setVacationEnabled(false);
            binding.seekArc.setOnSeekArcChangeListener(this);
        }
        if (visibilityStatus == ScopeKind.HIDDEN) {
            binding.seekArc.setVisibility(View.INVISIBLE);
        } else {
            binding.seekArc.setVisibility(View.VISIBLE);
            setUpTempSliderValue();
        }
    }


    @Override
    public void onTempUi() {

        // A vanished temperature dims and disables both the arc and the set-point label.
        binding.seekArc.animate().alpha(miniSplitPresenter.isTempVanish() ? 0.4f : 1f).setDuration(400L).start();
        binding.seekArc.setEnabled(!miniSplitPresenter.isTempVanish());
        binding.tvHeatingVal.setEnabled(!miniSplitPresenter.isTempVanish());

        binding.tvHeatingVal.animate().alpha(miniSplitPresenter.isTempVanish() ? 0.3f : 1f).setDuration(300L);
        binding.viewHeating.animate().alpha(miniSplitPresenter.isTempVanish() ? 0.3f : 1f).setDuration(300L);
    }


    //endregion

    @Override
    public void onTimerFinished(EnumTimer timerType) {
        // When the screen-less sync wait ends, the code checks again whether the dialog is needed.
        // When the schedule countdown ends, the timer is marked expired.
        switch (timerType) {
            case SYNC_SCREEN_LESS_AC:
                appProgressDialogs.dismissProgressDialog();
                isDeviceReceivedOnStateViaReported(false, entityDevice);
                break;
            case DEV_SCHEDULE_TIMER:
                initTimerValues(true);
                break;
        }
    }

    @Override
    public void onTimerProgress(EnumTimer timerType, long millis) {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void resetCountDownTimerWithType(EnumTimer timerType) {
        // Restarts the given countdown with a value of 5.
        countDownTimerCustom.startTimerWithTime(timerType, 5);
    }

    @Override
    public void onTimerMinute(EnumTimer timerType, int time) {
        //this method call on every minute
        if (timerType == EnumTimer.DEV_SCHEDULE_TIMER) {

            // time is in minutes, so 125 shows as 2 h 5 m. When the bar is hidden, the countdown
            // stops instead.
            if (binding.timerView.circularTimerBar.getVisibility() == View.VISIBLE) {
                int hr = time / 60;
                int min = time % 60;
                binding.timerView.circularTimerBar.updateTimeAndMinutes(hr, min);
            } else {
                if (countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }
            }

        }
    }

    @Override
    public void onTimerTrackStarted(CircleSeekBarTimerUtils circleSeekBarTimerUtils) {

    }

    @Override
    public void onTimerTrackEnded(CircleSeekBarTimerUtils circularTimeBar, int totalMinute, int currentMinute) {

    }

    //region update common views


    @Override
    public void onTimerValue() {
        // Painted only where timers are shown, and lit while a timer is running.
        if (DeviceFeatureSupport.INSTANCE.isTimerFeatureWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void onTurboValue() {
        // The turbo label comes from the config, and the card is lit while turbo is on.
        if (entityAppliance.getIsTurboDisplay() == 1) {
            ThermostatConfigParser thermostatConfig = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build();
            binding.ctrlBottomSheet.txtTurbo.setText(thermostatConfig.getTurboName());

            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    //endregion


    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String action, String msgType, String deviceMac, boolean isMessageVerified) {
        // Messages for other MACs are ignored. Turbo and freeze point failures show the
        // attempt-limit message, comfy added stops the watchdog, and comfy max status refreshes
        // the rules. The initial screen-less sync closes the dialog. A schedule acknowledgement of
        // "1" resumes the countdown and "0" resets the timer.
        if (deviceMac.equals(entityDevice.deviceBasicInfo.getMacAddress())) {
            if (msgType.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_TURBO_ACK_TRIED_FAILED.name())) {
                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo"));
            } else if (msgType.equalsIgnoreCase(DeviceMessageType.MINI_SPLIT_FP_ACK_TRIED_FAILED.name())) {
                showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
            } else if (msgType.equals(DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name())) {
                if (isMessageVerified) {
                    cancelCountDownTimer();
                    createComfyNetworkRequest(1, false);
                }
            } else if (msgType.equals(DeviceMessageType.MSG_DEVICE_COMFY_MAX_ENABLED_STATUS.name())) {
                if (isMessageVerified) {
                    cancelCountDownTimer();
                    dismissLoadingProgressBar();
                }
                updateComfyRules(1);

            } else if (msgType.equals(DeviceMessageType.MSG_SCREEN_LESS_INITIALLY_SYNCED_STATUS.name())) {
                if (isMessageVerified) {
                    countDownTimerCustom.cancelTimer();
                    dismissLoadingProgressBar();
                    if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
                        dialogScreenLessSetTemp.dismissAllowingStateLoss();
                        isScreenlessDialogVisibleToUser = false;
                    }
                }
            } else if (msgType.equals(DeviceMessageType.MINI_SPLIT_SCHACK1.name())) {
                if (isMessageVerified) {
                    cancelCountDownTimer();
                    dismissLoadingProgressBar();
                    if (action.equalsIgnoreCase("1")) {
                        if (countDownTimerCustom != null) {
                            countDownTimerCustom.cancelTimer();
                        }
                        startDevTimerWithSettings();
                    } else if (action.equalsIgnoreCase("0")) {
                        if (countDownTimerCustom != null) {
                            countDownTimerCustom.cancelTimer();
                        }
                        initTimerValues(false);
                    }
                }
            }


        }
    }


    @Override
    public void openBottomSheet(List<RuleItem> listing, String selectedValue, AcBottomSheetSetting requestType) {
        // Works as a toggle: an open sheet is dismissed rather than replaced.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (fragment == null) {
            new AcBottomSheet(listing, entityAppliance, enumAddDeviceType, requestType, this).show(getChildFragmentManager(), "acBottomSheet");
        } else {
            ((AcBottomSheet) fragment).dismiss();
        }
    }

    @Override
    public void openRcvWithOverlay(List<RuleItem> temperatureList, String selectedTemperature, EnumComfyType comfyType) {

        // Up to five items share the width, so 4 rows in a 1000 px list get 250 px each.
        // setOrientation stays horizontal whatever the caller requests. The power card stays
        // disabled until closeBgOverlay.
        if (temperatureList.size() <= 5) {
            binding.rcvListing.setLayoutManager(new LinearLayoutManager(_context) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    // force child width
                    lp.width = getWidth() / temperatureList.size();
                    return true;
                }

                @Override
                public void setOrientation(int orientation) {
                    super.setOrientation(HORIZONTAL);
                }
            });
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rcvListing.setLayoutManager(layoutManager);
        }
        binding.rcvListing.setBackgroundResource(AppBaseColors.getBgSeparatorRcvColorViaMode(entityDevice.entityDeviceMiniSplit.getMode()));

        //region ---------------setup recyclerview ----------------
        TemperatureListAdapter temperatureListAdapter = new TemperatureListAdapter(temperatureList, entityAppliance.getIsFahrenheit() == 1, this, comfyType, selectedTemperature);
        binding.rcvListing.setAdapter(temperatureListAdapter);
        //endregion

        binding.rcvListing.setVisibility(View.VISIBLE);
        binding.bgContainer.setVisibility(View.VISIBLE);
        binding.cardPowerOff.setEnabled(false);

    }


    /**
     * Turning follow me on is refused while in freeze point mode. Otherwise the remote config must
     * allow follow me in the current mode, and comfy max must be missing or disabled before the
     * action goes to the presenter.
     */
    @Override
    public void proceedFollowMeAction() {
        if (!isVocationModeAvailable && !willDisableBehindActions) {

            // In freeze point mode, follow me has to be turned on first
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 0 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.fp_if_follow_me_disable), getString(R.string.fp).toUpperCase(Locale.ROOT), _context.getString(R.string.control_str_follow_me)), _context.getString(R.string.str_ok));
                return;
            }

            if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE)) {

                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                    } else {

                        ResMyRules.MyRules comfyMaxItem = miniSplitPresenter.activeComfyMax();
                        if (comfyMaxItem == null || comfyMaxItem != null && comfyMaxItem.getIsEnabled() != 1) {
                            miniSplitPresenter.prepareActionForDevice(ScopeKind.DYNAMIC, MinisplitAction.ACTION_FOLLOW_ME, false);
                        } else {
                            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), AppUtils.capFirstCharacter(_context.getString(R.string.control_str_follow_me))), _context.getString(R.string.str_ok));

                        }
                    }
                } else {
                    showNetworkError(_context);
                }
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.control_str_follow_me_warning_msg), generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME))), _context.getString(R.string.str_ok));
            }
        }
    }

    /**
     * Steps by one degree between the first and last temperature of the active list, not by list
     * index. With 16 to 30 and a temperature of 30, increasing does nothing. The incremented flag
     * records the direction.
     */
    @Override
    public void performScreenLessAction(boolean isIncrease) {
        if (handler == null) {
            handler = new Handler();
        }

        int temp;
        List<Integer> activeRange = miniSplitPresenter.activeTempRangeViaMode();
        tempParts[0] = String.valueOf(activeRange.get(0));
        tempParts[1] = String.valueOf(activeRange.get(activeRange.size() - 1));
        if (isIncrease) {
            temp = entityDevice.entityDeviceMiniSplit.getTemp();
            if (temp < AppUtils.convertStringToInt(tempParts[1])) {
                entityDevice.entityDeviceMiniSplit.setIncremented(true);
                temp++;
                entityDevice.entityDeviceMiniSplit.setTemp(temp);
                miniSplitPresenter.prepareActionForDevice(ScopeKind.INC_DEC, MinisplitAction.ACTION_TEMP, false);

            }
        }//end of if
        else {
            temp = entityDevice.entityDeviceMiniSplit.getTemp();
            if (temp > AppUtils.convertStringToInt(tempParts[0])) {
                entityDevice.entityDeviceMiniSplit.setIncremented(false);
                temp--;
                entityDevice.entityDeviceMiniSplit.setTemp(temp);
                miniSplitPresenter.prepareActionForDevice(ScopeKind.INC_DEC, MinisplitAction.ACTION_TEMP, false);

            }
        }//end of else
    }

    @Override
    public void sendApplianceChangedCallToCloud(int apiCallTime) {

    }



	@Override
	public void sendSyncScreenLessTempMsg(String ca, String ignore, String id, String unit) {
		// The action string gets the fixed "S3" prefix and a "/StateSync" source, and is otherwise
		// built like the ALL case of onBaseStringReady. A progress dialog shows and a 5-second
		// SYNC_SCREEN_LESS_AC countdown starts; when it ends, onTimerFinished checks the sync
		// again.
		try {
			ca = "S3" + ca;
			String mqttMessage;
			if (CieloMiniSplitProductsUtils.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
				mqttMessage = new ActionMessage.MqttMessageBuilder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), true)
						.withActionString(ca, true, entityDevice.deviceBasicInfo.getMacAddress())
						.withCommand(EnumMyRulesCommands.ACTION.getCommand())
						.withActionSource("/StateSync",true)
						.withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
						.Build().getJSonValue();
			} else {
				mqttMessage = new ActionMessage.MqttMessageBuilder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), true)
						.withMac(entityDevice.deviceBasicInfo.getMacAddress())
						.withActionString(ca, false, entityDevice.deviceBasicInfo.getMacAddress())
						.withCommand(EnumMyRulesCommands.ACTION.getCommand())
						.withActionSource("/StateSync", true)
						.withCS0(ignore, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
						.withCS1(id, CieloMiniSplitProductsUtils.INSTANCE.willAddCommaAtEndOfString(entityDevice))
						.withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
						.Build().getJSonValue();
			}
			MqttSender mqttSender = MqttSender.getInstance();
			mqttSender.sendMqttMsg(getActivity(), enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), entityDevice.deviceBasicInfo.getConnectionType(), entityDevice.deviceBasicInfo.getMacAddress(), mqttMessage, this);
			appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
			countDownTimerCustom.startTimerWithTime(EnumTimer.SYNC_SCREEN_LESS_AC, 5L);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setScreenLessSetTemp() {
		// Applies only to screen-less appliances that are not yet synced; a positive temperature
		// is kept as it is.
		if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {
			if (entityDevice.entityDeviceMiniSplit != null) {
				if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {
					// Without a set temperature, fall back to 78 (Fahrenheit) or 26 (Celsius)
					if (entityAppliance.getIsFahrenheit() == 1) {
						entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 78 : entityDevice.entityDeviceMiniSplit.getTemp());
					} else {
						entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 26 : entityDevice.entityDeviceMiniSplit.getTemp());
					}
				}
			}
		}
	}

	@Override
	public void setUpGuiMainScreen() {
		// The GUI refresh is skipped while the popup is open, so the set point being edited is not
		// overwritten.
		syncVocationModeWithFlag(entityDevice);
		if (!binding.seekArc.isPopViewEnabled())
			miniSplitPresenter.refreshGui(true);
		checkIsVocationScheduleIsWorking();
	}

	@Override
	public void setUpTempSliderValue() {

		// Slider positions are the list index times 10, so a 15-entry list gives a maximum of 140.
		listOfTempRanges = miniSplitPresenter.activeTempRangeViaMode();
		// A positive value becomes 0, and a negative value plus its absolute value is also 0, so
		// the threshold ends at 0 in every case.
		if (minTempSliderAdditionFactorThreshHold >= 0) {
			minTempSliderAdditionFactorThreshHold = 0;
		} else {
			minTempSliderAdditionFactorThreshHold += Math.abs(minTempSliderAdditionFactorThreshHold);
		}

		// With increments above 1, the temperature is raised by one to match the parity of the
		// first entry. A list starting at 16 turns 23 into 24; a list starting at 17 turns 22 into
		// 23.
		if (listOfTempRanges.get(0) % 2 == 0 && entityAppliance.getTempIncrement() > 1) {
			if (entityDevice.entityDeviceMiniSplit.getTemp() % 2 != 0) {
				entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() + 1);
			}

		} else if (listOfTempRanges.get(0) % 2 != 0 && entityAppliance.getTempIncrement() > 1) {
			if (entityDevice.entityDeviceMiniSplit.getTemp() % 2 == 0) {
				entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() + 1);
			}
		}


		maxTempSliderThreshHold = (listOfTempRanges.size() - 1) * 10;
		int sliderNewCurPosition = miniSplitPresenter.fetchSliderCurPosition(entityDevice.entityDeviceMiniSplit.getTemp());

		sliderCurrentPosition = sliderNewCurPosition * 10;

		binding.seekArc.setMax(maxTempSliderThreshHold);
		// An applied range limits the arc to first*10 through second*10, so a pair (2, 8) limits
		// progress to 20 through 80.
		if (miniSplitPresenter.isTempRangeApplied()) {
			Pair<Integer, Integer> indexBookMark = miniSplitPresenter.getTempRangeIndexes();
			binding.seekArc.setRangeLimit(true, indexBookMark.getFirst() * 10, indexBookMark.getSecond() * 10,
					indexBookMark.getFirst(), indexBookMark.getSecond(), 1, 0, entityAppliance.getIsScreenLess() == 1);
		} else {
			binding.seekArc.setRangeLimit(false, 0, 0, 0, 0, 0, 0, entityAppliance.getIsScreenLess() == 1);
		}

		// Animates from the current progress to the new position over one second, then shows the
		// matching temperature.
		SeekArcAnimation anim = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
		anim.setDuration(1000L);
		binding.seekArc.startAnimation(anim);
		onSpValue(miniSplitPresenter.activeTempRangeViaMode().get(sliderNewCurPosition));

	}

	@Override
	public void setupFresh() {
	}

	/**
	 * A Yes reaches dismissWithOkButton as TIMER_CONFIRMATION_MSG.
	 */
	@Override
	public void showDeleteTimerConfirmationDialog() {
		showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_dev_timer_alert_msg), _context.getString(R.string.yes),
				_context.getString(R.string.no), EnumAppAlertAction.TIMER_CONFIRMATION_MSG, this);
	}

	@Override
	public void showDialogForScreenLessTempValue() {
		// A visible dialog is updated in place. Otherwise any old dialog under the tag is removed
		// and a new, non-cancelable one is shown.
		if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 &&
				entityAppliance.getIsScreenLess() == 1 && (getActivity() != null) && !isScreenlessDialogVisibleToUser) {
			if (dialogScreenLessSetTemp != null && dialogScreenLessSetTemp.isVisible()) {
				dialogScreenLessSetTemp.setCancelable(false);
				if (dialogScreenLessSetTemp != null) {
					dialogScreenLessSetTemp.setScreenLessRange(entityAppliance.getApplianceTemp());
					dialogScreenLessSetTemp.setUpValues(entityDevice.deviceBasicInfo.getIsFahrenheit(), AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()), this);
				}

			} else {
				FragmentTransaction ft = getChildFragmentManager().beginTransaction();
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

	@Override
	public void showDialogForSyncState(boolean willShowWithDelay) {
		// The delayed path goes through handler, 300 ms later.
		if (isSyncDialogWillShow()) {
			if (willShowWithDelay) {
				handler.postDelayed(this::showDialogForScreenLessTempValue, 300);
			} else {
				showDialogForScreenLessTempValue();
			}
		}
	}

	@Override
	public void showRcvDualSwingItemsList(List<RuleItem> upDownList, List<RuleItem> leftRighList, EnumComfyType enumComfyType) {
		showSwingBottomSheet(upDownList, leftRighList);
	}

	@Override
	public void showRcvItemsList(List<RuleItem> listRcvData, String valFromDevice, EnumComfyType enumComfyType) {
		// Ignored once detached. SWING opens the swing sheet with an empty second list.
		if (getActivity() == null) {
			return;
		}

		if (acBottomSheetEnumSetting == AcBottomSheetSetting.SWING) {
			showSwingBottomSheet(listRcvData, new ArrayList<>());
			return;
		}

		openBottomSheet(listRcvData, valFromDevice, acBottomSheetEnumSetting);
	}

	@Override
	public void showTimerScreen(boolean isToShow) {
		// Colors follow the current mode each time the sheet is set up.
		binding.timerView.txtHrs.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
		binding.timerView.txtHrsUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
		binding.timerView.txtMinute.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
		binding.timerView.txtMinuteUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
		binding.timerView.btnSendTimerRequest.setBackgroundResource(AppUtils.getBgBtnColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
		binding.timerView.circularTimerBar.setEnumAddDeviceType(enumAddDeviceType);
		// Opening sets the right title, resumes a running timer or resets the controls, then
		// slides the sheet up. When the slide ends, deleteTimerRequest(false) removes a timer
		// flagged as stale.
		if (isToShow) {
			if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
				binding.timerView.txtTitle.setText(timerType == 1 ?
						getResources().getString(R.string.str_timer_turning_on) :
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
				binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
				binding.timerView.circularTimerBar.resetValues();
			}

			Animation bottomUp = AnimationUtils.loadAnimation(getActivity(),
					R.anim.slide_in_up);
			bottomUp.setAnimationListener(new Animation.AnimationListener() {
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
			binding.timerView.rltTimerScreen.startAnimation(bottomUp);
			binding.timerView.circularTimerBar.setProgressColor(_context, AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()), entityDevice.entityDeviceMiniSplit.getMode());
		} else {
			// When not opening, a visible sheet is refreshed and keeps blocking the actions behind
			// it.
			if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
				willDisableBehindActions = true;
				if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
					binding.timerView.txtTitle.setText(timerType == 1 ?
							getResources().getString(R.string.str_timer_turning_on) :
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
					binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
					binding.timerView.circularTimerBar.resetValues();
				}
			}

		}
	}

	/**
	 * Remaining time is the duration minus the elapsed time. A duration of "1:30" is 5400 s, and a
	 * timer created 600 s ago leaves 4800 s. A negative elapsed time counts as 0. Missing values
	 * or a malformed duration reset the timer, and an elapsed time of at least the duration flags
	 * it as stale for deleteTimerRequest.
	 */
	@Override
	public void startDevTimerWithSettings() {
		willDeleteOldTimerData = false;
		String timeCreateAt = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
		// The timer only resumes while the time elapsed since its creation is less than the duration the device reports
		if (timeCreateAt.equals(AppUtils.EMPTY_VALUES)) {
			// no creation time stored
			initTimerValues(true);
		} else {
			long curTimeInSeconds = AppUtils.getCurrentTimeStamp();

			long createdTimeStamp = AppUtils.getCurTimeStampIfValueIncorrect(timeCreateAt);

			long sentMsgDifference = curTimeInSeconds - createdTimeStamp;
			if (sentMsgDifference < 0) {
				sentMsgDifference = 0;
			}
			String timerString = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_DURATION.getDevTimerIndex(), AppUtils.EMPTY_VALUES);

			if (timerString.equals(AppUtils.EMPTY_VALUES)) {
				initTimerValues(true);
			} else {
				String[] timerValues = AppUtils.splitConversion(timerString, ":");
				if (timerValues.length == 2) {
					String hours = timerValues[0].trim();
					String minutes = timerValues[1].trim();

					int devProvidedHours = AppUtils.convertStringToInt(hours);
					int devProvidedMinute = AppUtils.convertStringToInt(minutes);
					long devProvidedDurationInSeconds = 0;
					if (devProvidedHours > 0) {
						devProvidedHours = devProvidedHours * 60 * 60;
					}
					if (devProvidedMinute > 0) {
						devProvidedMinute = devProvidedMinute * 60;
					}
					devProvidedDurationInSeconds = (long) devProvidedHours + devProvidedMinute;

					if (devProvidedDurationInSeconds > sentMsgDifference) {
						if (countDownTimerCustom == null) {
							countDownTimerCustom = new CountDownTimerCustom(this);
						}
						countDownTimerCustom.startMinuteTimer(EnumTimer.DEV_SCHEDULE_TIMER, devProvidedDurationInSeconds - sentMsgDifference);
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

		onTimerValue();
	}

	@Override
	public void updateHorizontalSwingUI() {

	}

	@Override
	public void updateSliderTemp() {

	}

	@Override
	public void updateUIColors() {

	}

	/**
	 * Status 1 reloads the rules from the cloud; any other status closes the progress and shows
	 * the message.
	 */
	@Override
	public void willUserUpdatedRecord(NetworkReqType enumNetWorkUpdateType, int status, boolean showUpdatedBar, String msg, int SuccessCount) {
		if (status == 1) {
			getComfyValues();
		} else {
			dismissLoadingProgressBar();
			showAlertWithMsgAndBtnTitle(msg, _context.getString(R.string.str_ok));
		}
	}

	@Override
	public void onShowDialog(int type) {
		// Type 1 is an internet error and type 2 unable to perform. Type 3 shows a connection
		// message when on Wi-Fi and falls back to type 1 otherwise. Pressing continue reconnects
		// MQTT.
		if (type == 1) {
			AppAlertDisplay alertListener = new AppAlertDisplay() {
				@Override
				public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
					if (enumAlert == EnumAppAlertAction.CONFIRM_MSG) {
						MqttConnectionManager.getInstance().reconnectMqtt();
					}

				}

				@Override
				public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
				}

				@Override
				public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
				}
			};
			showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, alertListener);
		} else if (type == 2) {
			AppAlertDisplay alertListener = new AppAlertDisplay() {
				@Override
				public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
					if (enumAlert == EnumAppAlertAction.CONFIRM_MSG) {
						MqttConnectionManager.getInstance().reconnectMqtt();
					}
				}

				@Override
				public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {

				}

				@Override
				public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {

				}
			};
			showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG,
					alertListener);
		} else if (type == 3) {
			boolean wifiConnected = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
			if (wifiConnected) {
				AppAlertDisplay alertListener = new AppAlertDisplay() {
					@Override
					public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
						if (enumAlert == EnumAppAlertAction.CONFIRM_MSG) {
							MqttConnectionManager.getInstance().reconnectMqtt();
						}

					}

					@Override
					public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
					}

					@Override
					public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAlert, String... extraValues) {
					}
				};

				showAlertWithMsgUsingContinueBtn(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),
						getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, alertListener);
			} else {
				onShowDialog(1);
			}
		}
	}

	/**
	 * Uses the current sheet setting and no selected value.
	 */
	public void openRcvWithOverlay(List<RuleItem> listRcvData) {
		openBottomSheet(listRcvData, "", acBottomSheetEnumSetting);
	}


	/**
	 * Used by lists and swipes, so it skips the vacation and timer checks.
	 */
	@Override
	public void doActionWithSwingPosition(RuleItem item, boolean isHorizontal) {
		if (isWifiConnected()) {
			if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
				showOfflineMsg(_context);
				return;
			}
			processToSwingAction(item, isHorizontal);
		} else {
			showNetworkError(_context);
		}


	}

}
