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
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.bleoperation.MyTimerScheduleBleOperation;
import com.brinono.app.cielohome.databinding.FragmentAcControlMiniStateBinding;
import com.brinono.app.cielohome.dialog.DialogScreenLessSetTemp;
import com.brinono.app.cielohome.interfaces.CallbackBleBaseOperation;
import com.brinono.app.cielohome.interfaces.CallbackRcvSchedule;
import com.brinono.app.cielohome.interfaces.CallbackSetTemp;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheetEnumSetting;
import com.brinono.smart.app.accontroller.bottomsheet.controller.AcBottomSheetInterface;
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRevertActions;
import com.brinono.smart.app.core.callbacks.CountDownTimerCallBack;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import app.core.ScheduleRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.model.MyBluetoothSendingMsgManager;
import app.core.DeviceRulesListingModel;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AppRevertUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.UIRulesUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import app.core.DeviceStatus;
import app.core.DeviceViewModel;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.events.AppEventsManager;
import android.text.TextUtils;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.enumeration.AcControllerScheduleTypes;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.utils.ConnectionDetector;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import android.view.View;
import androidx.constraintlayout.helper.widget.Flow;
import com.brinono.app.cielohome.enumeration.EnumActionController;
import com.brinono.smart.app.core.model.ComfyModel;
import com.brinono.smart.app.core.utils.CieloProductUtils;
import app.core.CommandStringFactory;
import androidx.core.content.ContextCompat;
import app.core.NetworkStatusChecker;
import app.core.SingleClickListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.Objects;
import android.os.Looper;
import android.provider.Settings;
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.FragmentUtil;
import com.brinono.app.AppController;
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.model.MyBluetoothSendingMsgModal;
import com.brinono.smart.app.core.utils.ac.FpAndTurboUtils;
import java.util.Locale;
import com.brinono.app.cielohome.enumeration.EnumCrudType;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import app.core.DateTimeUtils2;
import android.location.LocationManager;
import com.brinono.smart.app.core.services.MqttUtils;
import com.brinono.smart.app.core.utils.FanSpeedSettingsUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.hivemq.client.mqtt.MqttClientState;
import jp.wasabeef.blurry.Blurry;
import com.brinono.app.cielohome.enumeration.EnumBleCloudOperation;
import com.brinono.smart.app.accontroller.bottomsheet.controller.DualSwingBottomSheet;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateDefaultAppliances;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import app.core.VacationUtils;
import com.brinono.smart.app.core.utils.LanguageHelper;
import com.brinono.smart.app.core.utils.RemoteHistoryParser;
import com.brinono.smart.app.core.utils.ac.AcControllerAppUtils;
import android.animation.Animator;
import android.text.Html;
import android.view.animation.Animation;
import com.brinono.app.cielohome.anim.SeekArcAnimation;
import com.brinono.smart.app.accontroller.bottomsheet.controller.ACBottomSheet;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import java.util.Arrays;
import androidx.annotation.NonNull;
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction;
import com.brinono.smart.app.core.enums.ble.EnumBleModuleAndFwDevProcess;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import app.core.DateUtils;
import com.brinono.smart.app.core.utils.ac.MyBleToothParser;
import com.google.android.gms.common.util.ArrayUtils;
import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.core.AppBaseProvider;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import app.core.NetworkReqType;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.adapter.AdapterModeTemp;
import com.brinono.app.cielohome.consts.AppBaseColors;
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import com.brinono.smart.app.core.network.request.ReqChangeAppliance;
import com.brinono.app.cielohome.consts.AppLocalBroadCastManager;
import com.brinono.smart.app.core.enums.EnumUiRuleValues;

/**
 * Controller fragment for a mini-split device. It reacts to local broadcasts, BLE callbacks,
 * timers and dialogs, and keeps a cached device model that each broadcast branch may replace with
 * a fresh database copy before redrawing.
 *
 * Controller screen for a mini split unit. It turns user or BLE actions into device state changes
 * and then builds the command string with generateAcString. The callbacks it implements are all
 * answered by this one instance.
 *
 * Controller screen for a mini-split device. It acts as the listener and callback for its own seek
 * arcs, timers, dialogs, Bluetooth and network responses, and bottom sheet.
 *
 * Control screen for a mini-split device. It applies mode, fan, swing, turbo and freeze point
 * changes, applies UI rules, and syncs comfy rules and schedules over BLE.
 *
 * Controller screen for a mini-split device. It implements the BLE, network, timer, dialog and
 * permission callbacks so that it can pass itself as the listener to each of them.
 *
 * Control screen for a mini-split device. The appliance entity decides which controls are shown;
 * the device model holds the live state. Most setUp* methods only recolour a control between white
 * (active) and ctrl_selected_white (inactive) and leave it untouched when the feature is hidden.
 *
 * Controller of Mini-split
 *
 * Mini-split controller screen. Each action goes over Bluetooth when isDevMiniState is true, and
 * through the cloud otherwise. Every path first checks connectivity, and the cloud path also
 * checks the device's online status, before it changes entityDevice.
 *
 * Controller for a mini split unit. Every user action first checks the vacation-mode and
 * willDisableBehindActions guards. It is then sent either over Bluetooth, when isDevMiniState is
 * set, or over Wi-Fi, which requires a connection and a device status other than 0.
 *
 * Control screen for one mini-split device. It gets UI, timer, rule, network and BLE callbacks,
 * including firmware progress, and routes them to the shared controller helpers in
 * AbsAcController.
 *
 * Fragment that drives a mini split over Bluetooth. Device replies come back through
 * onBleProcessSuccessfullyDone, keyed by EnumMiniStateCommands, and each reply starts the next
 * step. The connection, history, schedule and comfy flows are therefore chains spread across the
 * branches below.
 *
 * Controller screen for a mini-split device. When isDevMiniState is true, actions go straight to
 * the device over Bluetooth; otherwise they need Wi-Fi and an online device.
 */
public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, UiRulesCallBack, RecordUpdateListener, CountDownTimerCallBack, CallbackSetTemp, CallbackRevertActions<ApplianceRulesController>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<ApplianceRulesController>, DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {

    /**
     * Holds the current poll task instance.
     */
    private BleConnectingPollTask getStatTimeCalled;

    /**
     * Requests the latest stat while a stat message is queued, otherwise cancels itself
     */
    private class BleConnectingPollTask extends TimerTask {

        @Override
        public void run() {
            // The queue-flag check and the stat request run while holding the object returned by
            // getCrcTimer. Other code that locks the same object cannot change the flag between
            // the check and the request.
            synchronized (getCrcTimer(FragmentMiniSplitController.this)) {
                // Keeps polling only while a stat message is still queued. Once cancelled, this
                // task never runs again, and a cancelled TimerTask cannot be rescheduled, so
                // restarting the poll needs a new instance.
                if (isStatMsgIsInQueue(FragmentMiniSplitController.this)) {
                    callGetMiniStatLatestStat(FragmentMiniSplitController.this);
                } else cancel();
            }
        }
    }

    /**
     * Action code passed to actionWithIncDec for temperature steps.
     */
    /**
     * Action code passed to actionWithDynamic for temperature changes.
     */
    /**
     * Action codes 1 through 7. Each must stay distinct from the others.
     */
    public static int ACTION_TEMP = 0x1;
    /**
     * These codes tell actionWithIncDec and actionWithDynamic which setting is being stepped. They
     * are public and not final, so any code can change them.
     */
    /**
     * Action codes passed to actionWithDynamic to say which setting changed.
     */
    public static int ACTION_FAN_SPEED = 0x2;
    /**
     * ACTION_SWING, ACTION_HORIZONTAL_SWING and ACTION_MAX_PRESET match case labels 3, 7 and 6 in
     * the action switches below. These three codes keep the active preset, so their values must
     * stay in step with those case labels.
     */
    public static int ACTION_SWING = 0x3;
    /**
     * Action codes passed to actionWithStatic and actionWithIncDec: 4 for mode, 3 for vertical
     * swing and 7 for horizontal swing.
     */
    public static int ACTION_MODE = 0x4;
    public static int ACTION_MODE_FP = 0x5;
    public static int ACTION_MAX_PRESET = 0x6;
    public static int ACTION_HORIZONTAL_SWING = 0x7;

    private ProgressDialogs appProgressDialogs;
    private FragmentAcControlMiniStateBinding binding;
    private EntityAppliance entityAppliance;
    private ApplianceRulesController entityDevice;
    /**
     * Only used for SMART_REMOTE: 1 sets up a turn-on timer, 0 goes to setUpTimerOff.
     */
    private int timerType;
    // mini split state action type.
    /**
     * Stays null until a timer is assigned, which is why cancelCountDownTimer checks it before
     * cancelling.
     */
    private CountDownTimer countDownTimer;
    private String devBleActionStr;
    private DeviceViewModel ctrlDeviceViewModel;
    private String finalComfyStr;
    private NetworkClient networkClient;
    /**
     * NONE means no action is pending, so onActionWaitTimerFinished generates nothing.
     */
    /**
     * Starts as NONE until an action is performed.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    /**
     * Index 0 holds the temperature that maps to slider position 0; the slider maths parses it as
     * an int.
     */
    /**
     * Temperature range as strings, with the minimum at index 0 and the maximum at index 1.
     */
    /**
     * Holds the [min, max] temperature strings for the current range.
     */
    /**
     * Two slots for the parts of a split temperature value.
     */
    private String[] tempParts = new String[2];
    private UIRulesUtils uiRulesUtils;
    private String scheduleStr;
    private BleSyncM bleSyncM;
    private MyBluetoothSendingMsgManager myBluetoothSendingMsgManager;
    /**
     * Handler used to post the Bluetooth GATT reconnection.
     */
    /**
     * With no looper argument, this handler binds to the looper of the thread that constructs the
     * fragment, and posted runnables run on that thread.
     */
    private Handler handler = new Handler();
    private boolean isHistoryReceivingInQueue;

    /**
     * While true, a BLE failure for this device starts a reconnect in onBleFailed instead of
     * rolling back.
     */
    private boolean isBleConnectingTimerIsInProgress;

    private byte[] historyBytes;
    private DeviceRulesListingModel deviceRulesListingModel;
    @Inject
    ApplianceRepository applianceRepository;
    @Inject
    protected CodesRulesRepository codesRulesRepository;
    @Inject
    DeviceRepository deviceRepository;
    @Inject
    protected ScheduleRepository scheduleRepository;
    private DialogScreenLessSetTemp dialogScreenLessSetTemp;
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;
    private ComfyModal comfyModal;
    private MTFSModel selectedMTFSModel;
    MiniSplitRequestMapper miniSplitRequestMapper;
    /**
     * Countdown timer, cancelled in onPause.
     */
    private CountDownTimerCustom countDownTimerCustom;
    private boolean isScreenlessDialogVisibleToUser;
    private boolean _isFwUnSyncWithCloud;
    private DeviceStatus _bleValueParser;
    /**
     * Cleared when the comfy sync response (code 8) arrives.
     */
    private boolean willSendComfySyncCallAgain;
    private IGenerateActionString2 iStringGenerator;
    private StringBuilder _historyMsgBuilder;
    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;
    /**
     * Developer Mode. if device is in developer mode. then it will be true, by default it is false.
     */
    /**
     * Gates dismissing the progress bar when an action is reverted.
     */
    /**
     * isDevMiniState picks the Bluetooth path instead of the Wi-Fi path in the action handlers.
     */
    /**
     * Gates actionWithComfy; comfy requests are sent only while this is true.
     */
    /**
     * When true, freeze point, turbo and follow me are drawn active whatever the device reports,
     * and the centre shows the plain temperature without freeze point or turbo formatting.
     */
    private boolean isDevMiniState = false;
    /**
     * Request code for the location permission prompt. The result callback must compare against
     * this same value.
     */
    private final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private AppPermissionHelper appPermissionHelper;
    /**
     * Starts in normal action mode.
     */
    private EnumMiniStateActionType enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
    /**
     * Device connection type, used for progress dialogs and Bluetooth error messages.
     */
    /**
     * Defaults to the CIELO device type.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    /**
     * Stores the last action sending commands
     */
    private EnumMiniStateCommands _lastEnumMiniStatCommands;
    /**
     * Set in onAttach. The firmware and BLE handlers cast it to HomeActivity, so this fragment
     * must be attached to that activity.
     */
    private Context _context;

    /**
     * A daemon timer, so its thread does not keep the process alive. Its tasks run on that
     * background thread, not the UI thread.
     */
    private final Timer crcTimer = new Timer(true);

    /**
     * Read by the poll task. While this is false, the next run cancels the poll.
     */
    private boolean isStatMsgIsInQueue = false;
    /**
     * myDevRanges feeds the temperature clamp on power on. While a comfy field is null, its comfy
     * action does nothing at all.
     */
    private ResMyRules.MyRules myDevRanges;
    /**
     * Comfy rules of the last selected Comfy row.
     */
    /**
     * Kept from the latest comfy or comfy-max selection so they are still available after the
     * confirmation popup.
     */
    /**
     * Null until a comfy rule is activated.
     */
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    /**
     * Comfy Max rules of the last selected Comfy Max row.
     */
    /**
     * Null until a comfy max rule is activated.
     */
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    /**
     * Whether the appliance supports the horizontal (internal) swing.
     */
    private boolean internalSwingSupported = false;
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;
    private ActionController actionController;
    private MyTimerScheduleBleOperation myTimerScheduleBleOperation;
    /**
     * Receiver for the local broadcast events registered in onResume.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with no intent or no action are ignored.
            if (intent == null) return;
            if (intent.getAction() == null) return;
            // A vacation schedule was deleted. The device is reloaded from the database and the
            // main screen redrawn.
            if (intent.getAction().equals("EVENT_VACATION_DELETE_SCHEDULE")) {
                if (getEntityDevice(FragmentMiniSplitController.this) == null) return;
                if (deviceRepository == null) return;
                if (deviceRepository.getDeviceDao() == null) return;
                MiniSplitRequestMapper
                        miniSplitRequestMapper = FragmentMiniSplitController.this.miniSplitRequestMapper;
                DeviceDao deviceDao1 = deviceRepository.getDeviceDao();
                ApplianceRulesController result =
                        miniSplitRequestMapper.
                                getMiniSplitDevice(deviceDao1,
                                        applianceRepository,
                                        getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.getMacAddress(),
                                        getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.getUserId());
                // The cached device is replaced with the database result.
                setEntityDevice(FragmentMiniSplitController.this, result);
                setUpGuiMainScreen();
            } else if (intent.getAction().equals("event_fw_send_to_ble")) {
                if (getEntityDevice(FragmentMiniSplitController.this) == null) return;
                if (intent.getExtras() == null) return;
                // getInt returns 0 when the key is absent. The status then matches no branch
                // unless one of the enum types is 0.
                int fwStatus = intent.getExtras().getInt("value_fw_sending_status");
                if (fwStatus == EnumFwSendingBle.FW_BLE_DEV_FILE_DOWNLOAD.getType()) {
                    callDismissLoadingProgressBar(FragmentMiniSplitController.this);
                    ((HomeActivity) getControllerContext(FragmentMiniSplitController.this))
                            .reqForMiniStatFw(getEntityDevice(FragmentMiniSplitController.this));
                } else if (fwStatus == EnumFwSendingBle.FW_ST_DONE.getType()) {
                    callProceedAfterFwStProcess(FragmentMiniSplitController.this);
                } else if (fwStatus == EnumFwSendingBle.FW_PROCESS_COMPLETED_AFTER_MODULE.getType()) {
                    callDismissLoadingProgressBar(FragmentMiniSplitController.this);
                    callProceedAfterFwModuleProcess(FragmentMiniSplitController.this);
                } else if (fwStatus == EnumFwSendingBle.RE_CONNECT_WITH_BLE.getType()) {
                    dispatchStartDelayForStFw(FragmentMiniSplitController.this);
                } else if (fwStatus == EnumFwSendingBle.FW_ST_FAILED.getType()
                        || fwStatus == EnumFwSendingBle.FW_BLE_MODULE_FAILED.getType()
                        || fwStatus == EnumFwSendingBle.NACK_BATTERY_RECEIVED.getType()) {
                    callDismissLoadingProgressBar(FragmentMiniSplitController.this);
                } else if (fwStatus == EnumFwSendingBle.FW_BLE_MODULE_CRC_FAILED.getType()) {
                    // This branch returns without dismissing the progress bar when the fragment is
                    // detached. Otherwise it posts the dismissal to the UI thread.
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callDismissLoadingProgressBar(FragmentMiniSplitController.this);
                        }
                    });
                }
            } else if (intent.getAction().equals("event_update_home_device_call_response")) {
                if (getEntityDevice(FragmentMiniSplitController.this) == null) return;
                if (deviceRepository == null) return;
                if (deviceRepository.getDeviceDao() == null) return;
                MiniSplitRequestMapper
                        miniSplitRequestMapper = FragmentMiniSplitController.this.miniSplitRequestMapper;
                DeviceDao deviceDao = deviceRepository.getDeviceDao();
                ApplianceRulesController result =
                        miniSplitRequestMapper
                                .getMiniSplitDevice(deviceDao,
                                        applianceRepository,
                                        getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.getMacAddress(),
                                        getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.getUserId());
                if (result == null) return;
                // In mini-state mode the backend update is ignored entirely.
                if (!isDevMiniState(FragmentMiniSplitController.this)) {
                    // check for time stamp one for the update home device object and other for actual device object
                    long latestDevTs =
                            AppRevertUtils
                                    .getInstance().getRevertHelperDevTimeStamp(getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.getMacAddress(),
                                            getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.getUserId());
                    // If the revert helper's timestamp is equal to or newer than the backend's
                    // action timestamp, the pending local action wins. Only room humidity, room
                    // temperature and firmware version are copied, so the user's unconfirmed
                    // changes are not overwritten. For example, a local timestamp of 1700 against
                    // a backend one of 1650 keeps the local setpoint but takes the backend room
                    // temperature.
                    if (latestDevTs >= result.deviceBasicInfo.getActionTimeStamp()) {
                        // now will update only some values room temp , room humidty and fw version
                        getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.setRoomHumidity(result.deviceBasicInfo.getRoomHumidity());
                        getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.setRoomTemp(result.deviceBasicInfo.getRoomTemp());
                        // now will assign fw version too from backend call
                        getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.setFwVersion(result.deviceBasicInfo.getFwVersion());
                    } else {
                        // to check mapping device is same
                        if (getEntityDevice(FragmentMiniSplitController.this).entityDeviceMiniSplit.getApplianceId() == result.entityDeviceMiniSplit.getApplianceId())
                            setEntityDevice(FragmentMiniSplitController.this, result);
                        setUpGuiMainScreen();
                    }
                }
            } else if (intent.getAction().equals("EVENT_DEVICE_APPLIANCE_CHANGED")) {
                if (getEntityDevice(FragmentMiniSplitController.this) == null) return;
                if (deviceRepository == null) return;
                if (deviceRepository.getDeviceDao() == null) return;
                MiniSplitRequestMapper
                        miniSplitRequestMapper = FragmentMiniSplitController.this.miniSplitRequestMapper;
                DeviceDao deviceDao = deviceRepository.getDeviceDao();
                ApplianceRulesController result =
                        miniSplitRequestMapper
                                .getMiniSplitDevice(deviceDao,
                                        applianceRepository,
                                        getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.getMacAddress(),
                                        getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.getUserId());
                if (result == null) return;
                setEntityDevice(FragmentMiniSplitController.this, result);
                // The appliance changed, so it is looked up again by the fresh device's appliance
                // id.
                setEntityAppliance(FragmentMiniSplitController.this, applianceRepository.getApplianceEntity(result.entityDeviceMiniSplit.getApplianceId()));
                setUpGuiMainScreen();
            } else if (intent.getAction().equals("event_plus_db_done_received")) {
                String devMac = intent.getStringExtra("value_dev_mac_address");
                if (devMac == null) return;
                if (devMac.trim().isEmpty()) return;
                if (getEntityDevice(FragmentMiniSplitController.this) == null) return;
                // Only the event for this device's MAC is handled. A null or blank MAC is ignored,
                // and the match is exact and case-sensitive.
                if (getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.getMacAddress().equals(devMac)) {
                    if (deviceRepository == null) return;
                    if (deviceRepository.getDeviceDao() == null) return;
                    MiniSplitRequestMapper
                            miniSplitRequestMapper = FragmentMiniSplitController.this.miniSplitRequestMapper;
                    DeviceDao deviceDao = deviceRepository.getDeviceDao();
                    ApplianceRulesController result =
                            miniSplitRequestMapper
                                    .getMiniSplitDevice(deviceDao,
                                            applianceRepository,
                                            getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.getMacAddress(),
                                            getEntityDevice(FragmentMiniSplitController.this).deviceBasicInfo.getUserId());
                    if (result == null) return;
                    // Requires an appliance to be cached already. Without one, the fresh device is
                    // not applied.
                    if (getEntityAppliance(FragmentMiniSplitController.this) == null) return;
                    // Visibility is checked on the currently cached device, before it is replaced
                    // by the result.
                    if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(getEntityDevice(FragmentMiniSplitController.this))) {
                        setEntityDevice(FragmentMiniSplitController.this, result);
                        setEntityAppliance(FragmentMiniSplitController.this, applianceRepository.getApplianceEntity(result.entityDeviceMiniSplit.getApplianceId()));
                        setUpGuiMainScreen();
                    }
                }
            } else {
                // Every action not matched above lands here. The device state is refreshed first,
                // then the broadcast refresh runs, before the extras are read.
                dispatchUpdateDeviceState(FragmentMiniSplitController.this);
                dispatchRefreshAfterBroadcast(FragmentMiniSplitController.this);
                if (intent.getExtras() != null) {
                    // The type defaults to 1 when the extra is missing.
                    int type = intent.getExtras().getInt("type", 1);
                    if (type == AppUtils.TYPE_COMFY || type == AppUtils.TYPE_COMFY_HUMIDITY) {
                        dispatchSetUpComfyColors(FragmentMiniSplitController.this);
                    } else {
                        if (getEntityDevice(FragmentMiniSplitController.this) != null) {
                            // When the "temp" extra is missing, the default is the current
                            // temperature as text, so the temperature stays unchanged.
                            String temp = intent.getExtras().getString("temp", getEntityDevice(FragmentMiniSplitController.this).entityDeviceMiniSplit.getTemp() + "");
                            getEntityDevice(FragmentMiniSplitController.this).entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(temp));
                        }
                        dispatchUpdateSliderCurPos(FragmentMiniSplitController.this);
                    }
                }
            }
        }
    };

    /**
     * These runnables are kept as fields so the same instance that was posted can later be passed
     * to removeCallbacks.
     */
    private final Runnable mStartGattRunnable = () ->
            connectWithBleDevice();
    Runnable progressRunnableWithBleAnimation = () ->
            runProgressWithBleAnimation();

    Runnable progressRunnableWithOutBleAnimation = () -> runProgressWithOutBleAnimation();

    // Fragments need a public no-arg constructor for re-creation
    public FragmentMiniSplitController() {
    }

    /**
     * Static accessors take the controller explicitly. They give the poll task, the receiver and
     * other classes in this package access to private state and methods.
     */
    static int getTimerType(FragmentMiniSplitController controller) {
        return controller.timerType;
    }

    static void setAcBottomSheetEnumSetting(FragmentMiniSplitController controller, ACBottomSheetEnumSetting acBottomSheetEnumSetting) {
        controller.acBottomSheetEnumSetting = acBottomSheetEnumSetting;
    }

    static void setEntityAppliance(FragmentMiniSplitController controller, EntityAppliance entityAppliance) {
        controller.entityAppliance = entityAppliance;
    }

    static void setEntityDevice(FragmentMiniSplitController controller, ApplianceRulesController entityDevice) {
        controller.entityDevice = entityDevice;
    }

    static void setBleConnectingTimerIsInProgress(FragmentMiniSplitController controller, boolean isBleConnectingTimerIsInProgress) {
        controller.isBleConnectingTimerIsInProgress = isBleConnectingTimerIsInProgress;
    }

    static void setHistoryReceivingInQueue(FragmentMiniSplitController controller, boolean isHistoryReceivingInQueue) {
        controller.isHistoryReceivingInQueue = isHistoryReceivingInQueue;
    }

    static void setTimerType(FragmentMiniSplitController controller, int timerType) {
        controller.timerType = timerType;
    }

    static void callConnectWithBle(FragmentMiniSplitController controller) {
        controller.connectWithBle();
    }

    static void callDismissLoadingProgressBar(FragmentMiniSplitController controller) {
        controller.dismissLoadingProgressBar();
    }

    static void callGenerateActionStringForTimer(FragmentMiniSplitController controller) {
        controller.generateActionStringForTimer();
    }

    static void callGetMiniStatLatestStat(FragmentMiniSplitController controller) {
        controller.getMiniStatLatestStat();
    }

    static void callOpenVacation(FragmentMiniSplitController controller) {
        controller.openVacation();
    }

    static void callProceedAfterFwModuleProcess(FragmentMiniSplitController controller) {
        controller.proceedAfterFwModuleProcess();
    }

    static void callProceedAfterFwStProcess(FragmentMiniSplitController controller) {
        controller.proceedAfterFwStProcess();
    }

    /**
     * Static entry points that forward to instance methods of the given controller. The controller
     * must be non-null, and each helper adds no logic of its own.
     */
    static void dispatchSendTimerRequest(FragmentMiniSplitController controller, String deviceMacAddress, String dateTime,
            int disablePrevIfAny, String dateTimeRequested, String timerType, MiniSplitActionDetail miniSplitActionDetailOnRevert) {
        controller.sendTimerRequest(deviceMacAddress, dateTime, disablePrevIfAny, dateTimeRequested, timerType, miniSplitActionDetailOnRevert);
    }

    static void dispatchSetMaxPresetAssets(FragmentMiniSplitController controller) {
        controller.setMaxPresetAssets();
    }

    static void dispatchSetUpComfyColors(FragmentMiniSplitController controller) {
        controller.setUpComfyColors();
    }

    static void dispatchSetUpDeviceRules(FragmentMiniSplitController controller) {
        controller.setUpDeviceRules();
    }

    static void dispatchShowDialog(FragmentMiniSplitController controller, int dialogType) {
        controller.showDialog(dialogType);
    }

    static void dispatchShowFanSpeedList(FragmentMiniSplitController controller, Context context, String identityId,
            ApplianceRulesController deviceModel, EnumComfyType enumComfyType) {
        controller.showFanSpeedList(context, identityId, deviceModel, enumComfyType);
    }

    static void dispatchShowModeList(FragmentMiniSplitController controller, Context context, String identityId,
            String currentMode, EnumComfyType enumComfyType) {
        controller.showModeList(context, identityId, currentMode, enumComfyType);
    }

    static void dispatchStartDelayForStFw(FragmentMiniSplitController controller) {
        controller.startDelayForStFw();
    }

    static void dispatchSyncBleStatWithOtherSettings(FragmentMiniSplitController controller, boolean enable,
            DeviceStatus parser, EnumMiniStateCommands commands, boolean refresh) {
        controller.syncBleStatWithOtherSettings(enable, parser, commands, refresh);
    }

    static void dispatchUpdateDeviceState(FragmentMiniSplitController controller) {
        controller.updateDeviceState();
    }

    static void dispatchUpdateSliderCurPos(FragmentMiniSplitController controller) {
        controller.updateSliderCurPos();
    }

    /**
     * Action power
     */
    private void actionPower() {
        enumActionType = EnumAcActionPerformed.POWER;
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        setUpPowerValues();
        if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
            }
        }
        setMaxPresetAssets();
        generateAcString();
    }

    /**
     * Mode codes: 1 temp, 2 fan speed, 3 swing, 4 mode, 7 horizontal swing, 6 max preset. Code 6
     * only regenerates the string and leaves lastActionType and enumActionType as they were. Code
     * 5 and any unknown code clear the preset and refresh its assets, but send nothing.
     */
    private void actionWithIncDec(int mode) {
        // Any action other than swing, horizontal swing or max preset clears the active preset.
        if (mode != ACTION_SWING && mode != ACTION_HORIZONTAL_SWING && mode != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }

        switch (mode) {
            case 1:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                // getMode() and getTurbo() must be non-null here, because equals is called on
                // them. Freeze point, turbo and sleep are each turned off before the temperature
                // change is recorded.
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                }
                if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                    }
                }

                enumActionType = EnumAcActionPerformed.TEMP;
                generateAcString();
                break;
            case 2:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                }
                if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                    }
                }
                enumActionType = EnumAcActionPerformed.FAN_SPEED;
                generateAcString();
                break;

            case 3:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.SWING.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.SWING.getActionName());
                }
                if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.SWING.getActionName());
                    }
                }
                enumActionType = EnumAcActionPerformed.SWING;
                generateAcString();
                break;
            // A mode change never checks freeze point. Turbo is turned off only when the appliance
            // displays turbo. Sleep and follow-me are turned off only where this version shows
            // them.
            case 4:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityAppliance.getIsTurboDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                CieloMiniSplitProductsUtils miniSplitProductsUtils = CieloMiniSplitProductsUtils.INSTANCE;
                if (miniSplitProductsUtils.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                if (miniSplitProductsUtils.isFollowMeVisibleOnThisVersion(entityDevice)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();

                break;

            case 7:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                }
                if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                    }
                }

                enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL;
                generateAcString();

                break;
            case 6:

                generateAcString();
                break;
        }
    }

    /**
     * byBleAction marks an action that came over BLE. Such actions set enumMiniStateActionType and
     * mostly keep lastActionType, while app actions reset lastActionType to 0. Motion code 6 has
     * no case, so it changes nothing: the preset is kept and no string is built.
     */
    private void actionWithDynamic(int motionType, boolean isTurboOn,    boolean byBleAction) {
        // Any action other than swing, horizontal swing or max preset clears the active preset.
        if (motionType != ACTION_SWING && motionType != ACTION_HORIZONTAL_SWING && motionType != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }

        switch (motionType) {

            case 1:

                if (byBleAction) {

                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                    enumActionType = EnumAcActionPerformed.TEMP;
                    generateAcString();
                } else {
                    enumActionType = EnumAcActionPerformed.TEMP;
                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                    generateAcString();
                }

                break;
            case 2:

                // Freeze point is cleared only when the appliance displays it and the current mode
                // is freeze point.
                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        disableFpIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                    }
                }
                // When isTurboOn is true, turbo and sleep are left alone for fan speed, swing and
                // horizontal swing.
                if (!isTurboOn) {
                    if (entityAppliance.getIsTurboDisplay() == 1) {
                        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                            disableTurboIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                        }
                    }
                    if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                            disableSleepIfAllow(EnumDefaultActionNames.FAN_SPEED.getActionName());
                        }
                    }
                }
                if (byBleAction) {
                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                    enumActionType = EnumAcActionPerformed.FAN_SPEED;
                    generateAcString();
                } else {
                    enumActionType = EnumAcActionPerformed.FAN_SPEED;
                    generateAcString();
                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                }


                break;
            case 3:
                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        disableFpIfAllow(EnumDefaultActionNames.SWING.getActionName());
                    }
                }
                if (!isTurboOn) {
                    if (entityAppliance.getIsTurboDisplay() == 1) {
                        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                            disableTurboIfAllow(EnumDefaultActionNames.SWING.getActionName());
                        }
                    }
                    if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                            disableSleepIfAllow(EnumDefaultActionNames.SWING.getActionName());
                        }
                    }
                }
                // A BLE swing is tagged ACTION_SWING, unlike temp, fan and mode, which use
                // ACTION_NORMAL.
                if (byBleAction) {
                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_SWING;
                } else {
                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                }
                enumActionType = EnumAcActionPerformed.SWING;
                generateAcString();
                break;
            case 4:

                // A BLE mode change never touches turbo. An app mode change turns off turbo when
                // it is displayed and on, and turns off follow-me when it is visible and on.
                if (byBleAction) {
                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                    enumActionType = EnumAcActionPerformed.MODE;
                    if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                            disableSleepIfAllow(EnumDefaultActionNames.MODE.getActionName());
                        }
                    }
                    if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                        }
                    }
                    generateAcString();
                } else {
                    if (entityAppliance.getIsTurboDisplay() == 1) {
                        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                            disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                        }
                    }
                    CieloMiniSplitProductsUtils miniSplitProductsUtils = CieloMiniSplitProductsUtils.INSTANCE;
                    if (miniSplitProductsUtils.isFollowMeVisibleOnThisVersion(entityDevice)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                        }
                    }
                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                    enumActionType = EnumAcActionPerformed.MODE;
                    generateAcString();
                }
                break;

            // Code 5 is sent as a MODE action. Turbo is turned off whenever it reads "on", whether
            // or not the appliance displays it. Sleep is cleared under the FP action name.
            case 5:

                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.TURBO.getActionName());
                }
                CieloMiniSplitProductsUtils productsUtils = CieloMiniSplitProductsUtils.INSTANCE;
                if (productsUtils.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.FP.getActionName());
                    }
                }
                // BLE-originated freeze point is tagged ACTION_FP. The app path repeats the turbo
                // check under the MODE action name and also clears follow-me.
                if (byBleAction) {
                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_FP;
                } else {
                    if (entityAppliance.getIsTurboDisplay() == 1) {
                        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                            disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                        }
                    }
                    if (productsUtils.isFollowMeVisibleOnThisVersion(entityDevice)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                            disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                        }
                    }
                }
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();
                break;

            case 7:

                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                        disableFpIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                    }
                }
                if (!isTurboOn) {
                    if (entityAppliance.getIsTurboDisplay() == 1) {
                        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                            disableTurboIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                        }
                    }

                    if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                        if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                            disableSleepIfAllow(EnumDefaultActionNames.SWING_HORIZONTAL.getActionName());
                        }
                    }
                }

                // Horizontal swing always resets lastActionType, for BLE and app actions alike.
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL;
                generateAcString();

                break;
        }
    }

    /**
     * Turbo never reaches the preset check in the other action methods. Only an app-originated
     * turbo clears the active preset, and it does not refresh the preset assets. A BLE turbo keeps
     * the preset and is tagged ACTION_TURBO.
     */
    private void actionWithTurbo(boolean byBleAction) {
        if (byBleAction) {
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_TURBO;
            enumActionType = EnumAcActionPerformed.TURBO;
            generateAcString();
        } else {

            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            enumActionType = EnumAcActionPerformed.TURBO;
            generateAcString();

        }
    }

    /**
     * Only mode 4 sends anything here. Any other code except 3, 6 and 7 still clears the active
     * preset and refreshes its assets without building a string.
     */
    private void actionWithStatic(int mode) {
        // Any action other than swing, horizontal swing or max preset clears the active preset.
        if (mode != ACTION_SWING && mode != ACTION_HORIZONTAL_SWING && mode != ACTION_MAX_PRESET) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }

        switch (mode) {

            case 4:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);

                if (entityAppliance.getIsTurboDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }

                CieloMiniSplitProductsUtils miniSplitProductsUtils = CieloMiniSplitProductsUtils.INSTANCE;
                if (miniSplitProductsUtils.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(EnumDefaultActionNames.MODE.getActionName());

                    }
                }
                if (miniSplitProductsUtils.isFollowMeVisibleOnThisVersion(entityDevice)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
                    }
                }
                enumActionType = EnumAcActionPerformed.MODE;
                generateAcString();
                break;
        }
    }

    /**
     * The field is read once into a local, so the null check and cancel act on the same timer. The
     * field keeps its reference after cancel.
     */
    private void cancelCountDownTimer() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Firmware update proceeds only when the battery value parses above 25. For example, "25"
     * shows the NACK battery error and "26" starts the update. _context must be a HomeActivity for
     * the error path, or the cast throws.
     */
    private void checkIfBatteryIsOk() {
        // Firmware update is refused when the battery level is too low.
        if (AppUtils.convertStringToInt(entityDevice.entityDeviceMiniSplit.getDevBatteryVoltage()) <= 25) {
            ((HomeActivity) _context).displayFwErrorMsg(EnumFwSendingBle.NACK_BATTERY_RECEIVED.getType(), true);
        } else {
            startFwProcess();
        }
    }

    /**
     * When the device is already ready, a RE_CONNECTED_AGAIN broadcast with 0 goes out instead of
     * reconnecting. Otherwise a fresh scan and connect is started, with this controller as the
     * callback. The readiness check uses the MAC from buildMacAddress, while the scan is given the
     * stored MAC as is.
     */
    private void connectWithBle() {
        if (app.core.BleManager.getInstance()
                .isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()))
                == EnumBleActionErrorStatus.SUCCESS) {
            AppEventsManager.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
        } else {
            AppUtils.logMsg("INVALID_CALLBACK_ACTION", "Reconnecting after module fw...");
            app.core.BleManager.getInstance()
                    .scanAndConnectDevice(_context, entityDevice.deviceBasicInfo.getMacAddress(), this);
        }
    }

    /**
     * Always starts a scan and connect, with no readiness check first. Results come back to this
     * controller through CallbackMyBlueToothCommunication.
     */
    private void connectWithBleDevice() {
        app.core.BleManager.getInstance()
                .scanAndConnectDevice(_context, entityDevice.deviceBasicInfo.getMacAddress(), this);
    }

    /**
     * Toggles the latest activated comfy max rule, or the comfy temperature/humidity rule, and
     * sends it. It returns quietly when that rule is null, and again when the builder gives no
     * modal.
     */
    private void doProceedComfyAction(int comfyType) {

        if (comfyType == AppUtils.TYPE_COMFY_MAX) {
            if (latestActivatedComfyMax == null) {
                return;
            }

            // The range check always runs with offset 0, with the flag false and with "cool" as
            // the mode. A non-null result is an error text: it is shown and nothing is changed.
            final String msg = AcDeviceMsgUtils.INSTANCE.checkIfIsInRange(_context, AcControllerScheduleTypes.MAX_COMFY.getScheduleType(), latestActivatedComfyMax.getTemplateId(), deviceRulesListingModel, 0, false, "cool", entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());

            if (msg == null) {

                // The status update here gets the enabled flag as it was before the toggle on the
                // next line. The comfy branch below toggles first and then reports the new flag,
                // so keep each order as it is.
                updateDevComfyMaxStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyMax.getIsEnabled() == 1, latestActivatedComfyMax.getTemplateId());
                // Comfy max and comfy temperature/humidity are mutually exclusive. Turning one on
                // or off here always clears the enabled flag of the other.
                latestActivatedComfyMax.setIsEnabled(latestActivatedComfyMax.getIsEnabled() == 1 ? 0 : 1);

                if (latestActivatedComfyRules != null) {
                    latestActivatedComfyRules.setIsEnabled(0);
                }

                comfyModal = new MyDevRule.MyDevRuleBuilder().build().getDeviceComfyMax(entityDevice, entityAppliance, latestActivatedComfyMax);

                if (comfyModal == null) {
                    return;
                }

                // Freeze point is left before the command goes out: the mode goes back to the one
                // saved before freeze point, and setUpFp redraws it. This only applies when the
                // appliance shows freeze point and the current mode equals the Freeze_Point
                // default value.
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                    setUpFp();
                }

                actionWithComfy(comfyModal.ruleType, comfyModal.templateId);


            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), msg, _context.getString(R.string.str_ok));
            }

        } else {


            if (latestActivatedComfyRules == null) {
                return;
            }

            // The rule type picks which schedule type is validated. TYPE_COMFY checks temperature,
            // and any other type checks humidity.
            final String msg = AcDeviceMsgUtils.INSTANCE.checkIfIsInRange(_context, latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY ? AcControllerScheduleTypes.COMFY_TEMPERATURE.getScheduleType() : AcControllerScheduleTypes.COMFY_HUMIDITY.getScheduleType(), latestActivatedComfyRules.getTemplateId(), deviceRulesListingModel, 0, false, "cool", entityAppliance.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());

            if (msg == null) {

                if (latestActivatedComfyMax != null) {
                    latestActivatedComfyMax.setIsEnabled(0);
                }
                latestActivatedComfyRules.setIsEnabled(latestActivatedComfyRules.getIsEnabled() == 1 ? 0 : 1);

                updateDevComfyHumidityStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyRules.getRuleType(), latestActivatedComfyRules.getIsEnabled() == 1, latestActivatedComfyRules.getTemplateId());

                comfyModal = new MyDevRule.MyDevRuleBuilder().build().getDeviceComfyOrHumidityViaType(latestActivatedComfyRules, enumAddDeviceType, entityDevice, internalSwingSupported);

                if (comfyModal == null) {
                    return;
                }

                actionWithComfy(comfyModal.ruleType, comfyModal.templateId);

            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), msg, _context.getString(R.string.str_ok));
            }

        }
    }

    /**
     * The dialog reports its answer back to this fragment, along with the given alert action, so
     * the caller can tell which prompt was confirmed.
     */
    private void displayComfyAlertMsg(final String msg, final EnumAppAlertAction _rulesMsgAction) {
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), msg, getString(R.string.yes), getString(R.string.no), _rulesMsgAction, this);
    }

    private void disableTurboIfAllow(String action) {

        // Remote config decides whether this action turns turbo off. When it does, the model is
        // changed first and the turbo control is redrawn after.
        if (entityAppliance.checkRemoteConfig(action, RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setTurbo("off");
            setUpTurbo();
        }
    }


    private void disableFpIfAllow(String action) {

        // When remote config allows it, freeze point is left by restoring the mode saved before
        // it, and then the whole main screen is redrawn.
        if (entityAppliance.checkRemoteConfig(action, RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            setUpGuiMainScreen();
        }
    }

    private void disableSilenceIfAllow(String action) {
        if (isSilenceWillDisableOnThisAction(action)) {
            entityDevice.entityDeviceMiniSplit.setDevSilence(0);
            setupSilence();
        }
    }

    private void disableSleepIfAllow(String action) {
        if (isSleepWillDisableOnThisAction(action)) {
            entityDevice.entityDeviceMiniSplit.setDevSleep(0);
            setupSleep();
        }
    }

    private void disableFollowMeIfAllow(String action) {

        if (entityAppliance.checkRemoteConfig(action, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
            setupFollowMe();
        }
    }

    private String generateFirstCharacterCapital(String str) {

        String[] arrString = str.split(",");

        // An empty string is returned unchanged. A single item is looked up directly. Several
        // comma-separated items are each resolved and joined with "/", so "a,b" becomes "<a>/<b>".
        if (str.length() == 0) {
            return str;
        }

        if (arrString.length == 1) {
            return AppUtils.getResourceIdentifierValue(_context, arrString[0]);
        }

        List<String> list = new ArrayList<>();
        for (String value : arrString) {
            list.add(AppUtils.getResourceIdentifierValue(_context, value));
        }


        return TextUtils.join("/", list);
    }


    private void deleteDataLocallyDueToApplianceChanged() {

        // Nothing is cleared unless the schedule repository, its DAO and the device are all
        // present, so the in-memory rules are never dropped while the stored schedules stay.
        if (scheduleRepository == null) {
            return;
        }

        if (scheduleRepository.getScheduleDao() == null) {
            return;
        }

        if (entityDevice == null) {
            return;
        }

        // The rules string, the listing model, the ranges and the comfy modal are all reset, and
        // both comfy controls are hidden before the schedules for this MAC address are deleted.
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

    // index 0 holds the lower limit, index 1 the upper one
    private String[] fetchRulesLimit(ResMyRules.MyRules rule) {

        String[] arr = new String[2];

        for (ResMyRules.ActionList action : rule.getStatus()) {

            if (action.getSubType().equalsIgnoreCase("lower")) {

                arr[0] = action.getLimit();

            } else {
                arr[1] = action.getLimit();
            }


        }

        return arr;
    }


    private void createComfyNetworkRequest(int reqCode, boolean showStatusMsg) {

        // Without a modal no request is built. The spinner is still dismissed, so a caller that
        // already showed it is not left blocking the screen.
        if (comfyModal == null) {
            dismissLoadingProgressBar();
            return;
        }

        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }

        ReqComfy request = new ReqComfy();

        List<ReqComfy.ActionsList> actionsList = new ArrayList<>();

        ReqComfy.ActionsList lowerActionsList = new ReqComfy.ActionsList();
        ReqComfy.Actions lowerAction = new ReqComfy.Actions();
        lowerAction.setFanSpeed(comfyModal.lowerFanValue.get("fan"));
        lowerAction.setMode(comfyModal.lowerModeValue.get("mode"));
        lowerAction.setSwing(AppUtils.trimStrValue(comfyModal.lowerSwingValue.get("swing")));

        // swingInternal is only filled when internal swing is supported. Otherwise that field
        // stays unset in both the lower and the upper action.
        if (internalSwingSupported) {
            lowerAction.setSwingInternal(AppUtils.trimStrValue(comfyModal.lowerSwingInternalValue.get("swingInternal")));
        }

        lowerAction.setLight(AppUtils.trimStrValue(comfyModal.lowerLightValue.get("light")));
        lowerAction.setPower(comfyModal.lowerPowerValue.get("power"));
        lowerAction.setTemp(comfyModal.lowerTempValue.get());

        lowerAction.setModeRules(comfyModal.lowerModeRule);
        lowerAction.setUiRules(comfyModal.lowerModeUiRule);

        lowerActionsList.setActions(lowerAction);
        lowerActionsList.setActionString(comfyModal.lowerActionString);
        lowerActionsList.setCs0(comfyModal.lowerCZ0);
        lowerActionsList.setCs1(comfyModal.lowerCZ1);
        // The lower and upper entries share the same pix value and differ only by subType. The
        // list order, lower first and then upper, matches fetchRulesLimit's index 0/1 layout.
        lowerActionsList.setSubType("lower");
        lowerActionsList.setPix(comfyModal.pix);
        lowerActionsList.setLimit(comfyModal.lowerLimit.get());
        lowerActionsList.setRuleId(comfyModal.lowerRulesId);

        ReqComfy.ActionsList highActionsList = new ReqComfy.ActionsList();
        ReqComfy.Actions highAction = new ReqComfy.Actions();
        highAction.setFanSpeed(comfyModal.upperFanValue.get("fan"));
        highAction.setMode(comfyModal.upperModeValue.get("mode"));
        highAction.setSwing(AppUtils.trimStrValue(comfyModal.upperSwingValue.get("swing")));

        if (internalSwingSupported) {
            highAction.setSwingInternal(AppUtils.trimStrValue(comfyModal.upperSwingInternalValue.get("swingInternal")));
        }

        highAction.setLight(AppUtils.trimStrValue(comfyModal.upperLightValue.get("light")));
        highAction.setPower(comfyModal.upperPowerValue.get("power"));
        highAction.setTemp(comfyModal.upperTempValue.get());

        highAction.setModeRules(comfyModal.upperModeRule);
        highAction.setUiRules(comfyModal.upperModeUiRule);

        highActionsList.setActions(highAction);
        highActionsList.setActionString(comfyModal.upperActionString);
        highActionsList.setCs0(comfyModal.upperCZ0);
        highActionsList.setCs1(comfyModal.upperCZ1);
        highActionsList.setSubType("upper");
        highActionsList.setPix(comfyModal.pix);
        highActionsList.setLimit(comfyModal.upperLimit.get());
        highActionsList.setRuleId(comfyModal.upperRulesId);


        actionsList.add(lowerActionsList);
        actionsList.add(highActionsList);

        request.setActionsList(actionsList);
        request.setIsSwingBasestring(comfyModal.isSwingBaseString);
        request.setIsLightBasestring(comfyModal.isLightBaseString);
        request.setTemplateId(comfyModal.templateId);
        request.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        request.setUpdatedAt(comfyModal.updatedAt);
        request.setRuleType(comfyModal.ruleType);
        request.setIsEnabled(comfyModal.enabled);
        request.setTemplateName(comfyModal.templateName);
        request.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());


        new Gson().toJson(request);

        networkClient.updateComfyReq(request, reqCode);
    }

    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    private void generateActionStringForTimer() {

        if (isWifiConnected()) {

            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {

                // The schedule is marked as custom, with no local database entry, before the timer
                // string is generated.
                entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(true);

                enumActionType = EnumAcActionPerformed.POWER;
                // Power is flipped before the string is built, so the timer action carries the
                // opposite of the current power state. Any value other than "on" becomes "on".
                entityDevice.entityDeviceMiniSplit.setPower(entityDevice.entityDeviceMiniSplit.getPower().equals("on") ? "off" : "on");

                iStringGenerator.generateActionString(EnumRulesUtils.TIMER, enumActionType, entityDevice, entityDevice.entityDeviceMiniSplit);

            } else {
                showDialog(2);
            }
        } else {
            showDialog(1);
        }

    }

    private void generateAcString() {

        if (isDevMiniState) {

            final EnumBleActionErrorStatus errorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

            // A failed BLE connection still goes on to build the string, just like SUCCESS. Every
            // other status reverts the UI to the old state and shows a matching error.
            if (errorStatus == EnumBleActionErrorStatus.SUCCESS || errorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                generateStrForBluetoothDev(enumMiniStateActionType);
            } else {
                syncOldState(entityDevice, true);
                showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
            }

        } else {

            // Only the failure paths are handled here. Without internet, or with the device not
            // online (status other than 1), the UI reverts to the old state before the dialog
            // shows.
            boolean isWifiConnected = new ConnectionDetector(_context).isConnectingToInternet();

            if (isWifiConnected) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() != 1) {
                    syncOldState(entityDevice, true);
                    showDialog(1, _context.getString(R.string.device_offline), _context.getString(R.string.control_str_unable_to_perform), false);
                }
            } else {
                syncOldState(entityDevice, true);
                showDialog(1);
            }

        }
    }

    /**
     * Builds the command for one action from the current device model and sends it over Bluetooth.
     * Every action type carries fan, temp, mode and sleep plus one field of its own; any type
     * other than follow-me, silence or swing carries the power value. entityDevice and its
     * entityDeviceMiniSplit must be set first.
     */
    private void generateStrForBluetoothDev(EnumMiniStateActionType enumMiniStateActionType) {

        if (enumMiniStateActionType == EnumMiniStateActionType.ACTION_FOLLOW_ME) {
            devBleActionStr = new CommandStringFactory.BleCommandBuilder()
                    .withActionType(enumMiniStateActionType)
                    .followMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe()).fan(entityDevice.entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp())).mode(entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .sleep(entityDevice.entityDeviceMiniSplit.getDevSleep()).build().fetch();

        } else if (enumMiniStateActionType == EnumMiniStateActionType.ACTION_SILENCE) {
            devBleActionStr = new CommandStringFactory.BleCommandBuilder()
                    .withActionType(enumMiniStateActionType)
                    .silence(entityDevice.entityDeviceMiniSplit.getDevSilence()).fan(entityDevice.entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp())).mode(entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .sleep(entityDevice.entityDeviceMiniSplit.getDevSleep()).build().fetch();

        } else if (enumMiniStateActionType == EnumMiniStateActionType.ACTION_SWING) {
            devBleActionStr = new CommandStringFactory.BleCommandBuilder()
                    .withActionType(enumMiniStateActionType)
                    .swing(entityDevice.entityDeviceMiniSplit.getSwing()).fan(entityDevice.entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp())).mode(entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .sleep(entityDevice.entityDeviceMiniSplit.getDevSleep()).build().fetch();

        } else {
            devBleActionStr = new CommandStringFactory.BleCommandBuilder()
                    .withActionType(enumMiniStateActionType)
                    .power(entityDevice.entityDeviceMiniSplit.getPower()).fan(entityDevice.entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp())).mode(entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .sleep(entityDevice.entityDeviceMiniSplit.getDevSleep()).build().fetch();
        }
        // The control action is registered with the revert helper before the message goes out, so
        // it is already in place whenever the send's callback arrives.
        AppRevertUtils.getInstance().addControlAction(entityDevice, 10);
        app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), devBleActionStr, EnumMiniStateCommands.NORMAL_ACTION, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());


    }



    /**
     * The comfy request is keyed by the device MAC address and owner id.
     */
    private void getComfyValues() {

        ComfyModel comfyModel = new ComfyModel();
        comfyModel.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyModel.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyModel, 2);
    }



    // splits on ":" when present, otherwise on "/"
    private String[] getLightFeature(String feature) {

        String arrFuture[];

        // When both separators are present, only ":" is used. With neither present, the result is
        // a one-element array holding the whole string; for example "ab" gives ["ab"], while "a/b"
        // gives ["a", "b"]. String.split drops trailing empty pieces, so "a:" gives ["a"]. A null
        // feature throws.
        if (feature.contains(":")) {
            arrFuture = feature.split(":");
        } else {
            arrFuture = feature.split("/");
        }

        return arrFuture;
    }


    /**
     * Asks the device for its current state. The command's own string is the payload, and the
     * final flag is false, unlike action sends.
     */
    private void getMiniStatLatestStat() {

        isStatMsgIsInQueue = true;// marks that a latest-state request is about to be sent

        AppUtils.logMsg("INVALID_CALLBACK_ACTION", "after 1 second");
        app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());

    }

    /**
     * Applies the slider or group layout for one control. The uIRulesVisibility entries are read
     * by position: 0 temperature, 1 swing, 2 fan, 3 mode. A value of 1 means enabled, and any
     * other value dims the control.
     */
    private void guiWithDynamic(EnumActionController enumActionController) {

        switch (enumActionController) {

            case TEMP:

                // In this branch the change listener is not attached, but one attached by an
                // earlier call is not removed either.
                if (isVocationModeAvailable || willDisableBehindActions) {

                    binding.seekArc.setVacationEnabled(true);

                } else {


                    binding.seekArc.setVacationEnabled(false);

                    binding.seekArc.setOnSeekArcChangeListener(this);

                }


                binding.seekArc.setVisibility(View.VISIBLE);

                binding.grpTempIncDec.setVisibility(View.GONE);


                updateSliderCurPos();

                // The null and length checks guard the read of entry 0; without rules the arc
                // keeps its current alpha and enabled state.
                if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1 : 0.4f).setDuration(400).start();
                    binding.seekArc.setEnabled(actionController.uIRulesVisibility[0] == 1);
                }

                break;
            case MODE:

                // Needs at least 4 entries to read the mode rule; shorter arrays leave mode fully
                // opaque.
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


                // A blank fan string from the appliance hides the whole fan container and skips
                // the visibility rules.
                if ((entityAppliance.getFan()).trim().isEmpty()) {
                    binding.rltFanSpeedContainer.setVisibility(View.GONE);
                    break;
                }


                if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1 : 0.3f);
                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                } else {
                    binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);

                    binding.rltFanSpeedContainer.animate().alpha(1);

                    binding.cardFanSpeed.setEnabled(true);
                }


                break;
            case SWING:

                binding.grpSwing.setVisibility(View.VISIBLE);

                binding.rltSwingContainer.setVisibility(View.VISIBLE);

                binding.grpSwingSingle.setVisibility(View.GONE);

                // A blank swing string hides the swing container before any rule is applied.
                if ((entityAppliance.getApplianceSwing()).trim().isEmpty()) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                    break;
                }


                if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1 : 0.5f);
                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                } else {
                    binding.rltSwingContainer.setVisibility(View.VISIBLE);

                    binding.rltSwingContainer.animate().alpha(1);

                    binding.cardSwing.setEnabled(true);
                }


                break;
        }
    }

    /**
     * Switches a control to step buttons. For temperature the arc stays visible next to the step
     * group.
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


                // As in the dynamic layout, a blank swing string hides the swing container.
                if ((entityAppliance.getApplianceSwing()).trim().isEmpty()) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                    break;
                }

                binding.rltSwingContainer.setVisibility(View.VISIBLE);

                binding.grpSwingSingle.setVisibility(View.VISIBLE);

                binding.grpSwing.setVisibility(View.GONE);


                break;
        }
    }

    /**
     * Only mode and fan have a single-value layout; other controls are left unchanged.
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
     * Shows or hides each bottom-sheet feature card, counts the visible ones to pick the wrap
     * layout, and hides the tray when none are shown. With no appliance loaded it returns early
     * and leaves every card as it was.
     */
    private void initBottomSheetMenu() {

        if (entityAppliance == null) {
            return;
        }

        int numOfFeatures = 0;
        boolean willHideBottomBar = false;

        if (entityAppliance.getIsDisplayLight() == 1) {

            if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {

                binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
                willHideBottomBar = true;
            } else {
                binding.ctrlBottomSheet.cardLed.setVisibility(View.VISIBLE);
                numOfFeatures++;
            }

            // Runs whether or not the light card ended up visible, including when the device is
            // off.
            setUpLight();
        } else {
            binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
            willHideBottomBar = true;
        }


        // Power is compared with the exact string "off" here, while follow-me, sleep, silence and
        // self-clean require exactly "on". A power value that is neither keeps freeze point and
        // turbo available but hides those four.
        if (entityAppliance.getIsFreezePointDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);

        } else {

            // Any display value other than 0 or 1 also hides the card.
            if (entityAppliance.getIsFreezePointDisplay() == 1) {


                // Freeze point and turbo share one support check, fed with the turbo try counter.
                if (CieloMiniSplitProductsUtils.INSTANCE.isFpAndTurboFeatureSupported(entityDevice, entityDevice.entityDeviceMiniSplit.getTurboTryCounter())) {
                    numOfFeatures++;
                    binding.ctrlBottomSheet.cardFp.setVisibility(View.VISIBLE);
                    setUpFp();


                    // Resets the flag set when the light card was hidden, because a visible
                    // freeze-point card alone is enough to keep the tray.
                    willHideBottomBar = false;
                } else {
                    binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
                }
            } else {
                binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
            }
        }


        if (entityAppliance.getIsTurboDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
        } else {

            if (entityAppliance.getIsTurboDisplay() == 1) {


                if (CieloMiniSplitProductsUtils.INSTANCE.isFpAndTurboFeatureSupported(entityDevice, entityDevice.entityDeviceMiniSplit.getTurboTryCounter())) {

                    binding.ctrlBottomSheet.cardTurbo.setVisibility(View.VISIBLE);
                    numOfFeatures++;
                    setUpTurbo();

                    willHideBottomBar = false;
                } else {
                    binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
                }
            } else {
                binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
            }
        }


        // The comfy, comfy max, timer and timer-off cards do not check the power state.
        if (isComfyImgWillDisplay) {
            binding.ctrlBottomSheet.cardComfy.setVisibility(View.VISIBLE);
            if (CieloMiniSplitProductsUtils.INSTANCE.isLatestMiniStatOnSavingMode(entityDevice)) {
                binding.ctrlBottomSheet.cardComfy.setAlpha(.5f);
            }
            numOfFeatures++;

            willHideBottomBar = false;

            setUpComfyColors();
        } else {
            binding.ctrlBottomSheet.cardComfy.setVisibility(View.GONE);
        }


        if (isComfyMaxWillDisplay) {

            binding.ctrlBottomSheet.cardComfyMax.setVisibility(View.VISIBLE);
            numOfFeatures++;
            willHideBottomBar = false;

        } else {
            binding.ctrlBottomSheet.cardComfyMax.setVisibility(View.GONE);
        }


        if ((new CieloProductUtils.CieloProductBuilder()).withDevice(entityDevice).build().isTimerFeatureWillDisplay(entityDevice)) {

            binding.ctrlBottomSheet.cardTimer.setVisibility(View.VISIBLE);

            // Smart remotes get a different label on the timer card.
            if(enumAddDeviceType==EnumAddDeviceType.SMART_REMOTE){
                binding.ctrlBottomSheet.txtTimer.setText(_context.getString(R.string.str_timer_on));
            }

            numOfFeatures++;
            willHideBottomBar = false;

            setUpTimer();
        } else {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.GONE);
        }


        if (CieloMiniSplitProductsUtils.INSTANCE.isTimerOffFeatureWillDisplay(entityDevice)) {
            binding.ctrlBottomSheet.cardTimerOff.setVisibility(View.VISIBLE);

            if(enumAddDeviceType==EnumAddDeviceType.SMART_REMOTE){
                binding.ctrlBottomSheet.txtTimerOff.setText(_context.getString(R.string.str_timer_off));
            }

            numOfFeatures++;

            willHideBottomBar = false;

            setUpTimerOff();

        } else
            binding.ctrlBottomSheet.cardTimerOff.setVisibility(View.GONE);

        if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.VISIBLE);

            if (CieloMiniSplitProductsUtils.INSTANCE.isLatestMiniStatOnSavingMode(entityDevice)) {
                binding.ctrlBottomSheet.cardFollowMe.setAlpha(.5f);
            }


            numOfFeatures++;

            willHideBottomBar = false;

            setupFollowMe();

        } else {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.GONE);

        }

        // This card is always hidden.
        binding.ctrlBottomSheet.cardFresh.setVisibility(View.GONE);

        if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)&& entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardSleep.setVisibility(View.VISIBLE);
            numOfFeatures++;

            willHideBottomBar = false;


            setupSleep();


        }
        else
        {
            binding.ctrlBottomSheet.cardSleep.setVisibility(View.GONE);
        }

        if (CieloMiniSplitProductsUtils.INSTANCE.willDisplaySilenceFeature(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardSilence.setVisibility(View.VISIBLE);
            numOfFeatures++;
            willHideBottomBar = false;
            setupSilence();

        } else
            binding.ctrlBottomSheet.cardSilence.setVisibility(View.GONE);

        if (CieloMiniSplitProductsUtils.INSTANCE.willDisplaySelfCleanFeature(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.VISIBLE);
            numOfFeatures++;
            willHideBottomBar = false;
            setupSelfClean();

        } else
            binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.GONE);

        // Worked layout: 10 or more cards chain in rows of 5; exactly 9 align in rows of 5; 7 or 8
        // chain in rows of 4; exactly 6 align in rows of 3; 5 or fewer chain in rows of 5.
        if (numOfFeatures >= 10) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_CHAIN);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
        } else if (numOfFeatures >= 9) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_ALIGNED);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
        } else if (numOfFeatures > 6) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_CHAIN);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(4);
        } else if (numOfFeatures > 5) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_ALIGNED);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(3);
        } else {
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(Flow.WRAP_CHAIN);
        }

        // Every branch that counts a visible card also clears willHideBottomBar, so the tray is
        // hidden only when no card at all was shown.
        binding.ctrlBottomSheet.bottomTray.setVisibility(willHideBottomBar ? View.GONE : View.VISIBLE);
    }





    /**
     * The appliance and device type are assigned first, because the rule setup and later Bluetooth
     * commands read them; generateStrForBluetoothDev passes enumAddDeviceType to the mode field.
     */
    private void initNextStepAfterDeviceReady() {

        entityAppliance = entityDevice.getEntityAppliance();


        enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();

        // Set before the rules are applied so they run with the device already marked as a
        // mini-split.
        isDevMiniState = true;

        setUpDeviceRules();

        maxPresetInit();
    }

    /**
     * Needs binding already set, since every listener here is attached through it. The timer bar
     * listener and the countdown both call back into this fragment.
     */
    private void initVal() {
        dialogScreenLessSetTemp = new DialogScreenLessSetTemp();
        actionController = new ActionController();

        binding.timerView.circularTimerBar.setSeekBarChangeListener(this);
        countDownTimerCustom = new CountDownTimerCustom(this);

        //set on click listeners
        binding.cardMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Every action guarded by these two flags is ignored while vacation mode is shown
                // or while an overlay such as the timer screen has set willDisableBehindActions.
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        setAcBottomSheetEnumSetting(ACBottomSheetEnumSetting.MODE);
                        dispatchShowModeList(getContext(),
                                getEntityAppliance().getApplianceMode(),
                                getEntityDevice().entityDeviceMiniSplit.getMode(),
                                EnumComfyType.NONE);
                    }
                }
            }
        });

        binding.cardPreset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                setAcBottomSheetEnumSetting(ACBottomSheetEnumSetting.PRESETS);
                showMaxPresetList(getEntityDevice().entityDeviceMiniSplit.getResBreezMaxList(),
                        getEntityDevice().entityDeviceMiniSplit.getActivePresetId(), EnumComfyType.NONE);
            }
        });

        binding.ctrlBottomSheet.cardComfy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A mini stat on saving mode gets the restriction alert and returns before the
                // bottom-sheet setting changes.
                if (CieloMiniSplitProductsUtils.INSTANCE.isLatestMiniStatOnSavingMode(getEntityDevice())) {
                    showAlertWithMsgAndBtnTitle(getContext().getString(R.string.str_important),
                            getContext().getString(R.string.str_restricted_comfy),
                            getContext().getString(R.string.str_ok));
                    return;
                }
                setAcBottomSheetEnumSetting(ACBottomSheetEnumSetting.COMFY);
                doComfyAction(true);
            }
        });

        binding.ctrlBottomSheet.cardComfyMax.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (CieloMiniSplitProductsUtils.INSTANCE.isLatestMiniStatOnSavingMode(getEntityDevice())) {
                    showAlertWithMsgAndBtnTitle(getContext().getString(R.string.str_important),
                            getContext().getString(R.string.str_restricted_comfy),
                            getContext().getString(R.string.str_ok));
                    return;
                }
                setAcBottomSheetEnumSetting(ACBottomSheetEnumSetting.COMFY_MAX);
                doComfyMaxAction(true);
            }
        });

        binding.ctrlBottomSheet.cardFp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doFpAction();
            }
        });

        binding.ctrlBottomSheet.cardSelfClean.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                proceedSelfCleanAction();
            }
        });

        binding.ctrlBottomSheet.cardSilence.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                proceedSilenceAction();
            }
        });

        binding.ctrlBottomSheet.cardTurbo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doTurboAction();
            }
        });

        binding.ctrlBottomSheet.cardLed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionLight();
            }
        });

        binding.ctrlBottomSheet.cardTimer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        // Type 1 marks a power-on timer and type 0 a power-off timer, as read back
                        // when the request is sent. The flag is set before the screen opens, so
                        // the cards behind it stop acting.
                        setTimerType(1);
                        willDisableBehindActions = true;
                        showTimerScreen(true);
                    }
                }
            }
        });
        binding.ctrlBottomSheet.cardTimerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        setTimerType(0);
                        willDisableBehindActions = true;
                        showTimerScreen(true);
                    }
                }
            }
        });
        binding.ctrlBottomSheet.cardFollowMe.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        // The saving-mode check comes after the vacation and overlay guards, so
                        // its alert only shows when the card would otherwise act.
                        if (CieloMiniSplitProductsUtils.INSTANCE.isLatestMiniStatOnSavingMode(getEntityDevice())) {
                            showAlertWithMsgAndBtnTitle(getContext().getString(R.string.str_important),
                                    getContext().getString(R.string.str_restricted_follow_me),
                                    getContext().getString(R.string.str_ok));
                            return;
                        }
                        proceedFollowMeAction();
                    }
                }
            }
        });
        binding.ctrlBottomSheet.cardFresh.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        proceedFreshAction();
                    }
                }
            }
        });
        binding.ctrlBottomSheet.cardSleep.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        proceedSleepAction();
                    }
                }
            }
        });
        binding.cardModeInc.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithModeInc();
            }
        });
        binding.cardModeDec.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithModeDec();
            }
        });
        binding.cardFanSpeedDec.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithFanSpeedDec();
            }
        });
        binding.cardFanSpeedInc.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithFanSpeedInc();
            }
        });
        binding.cardFanSpeed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    if (!willDisableBehindActions) {
                        setAcBottomSheetEnumSetting(ACBottomSheetEnumSetting.FAN);
                        dispatchShowFanSpeedList(getContext(),
                                getEntityAppliance().getFan(),
                                getEntityDevice(),
                                EnumComfyType.NONE);
                    }
                }
            }
        });
        binding.cardSwing.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                setAcBottomSheetEnumSetting(ACBottomSheetEnumSetting.SWING);
                doActionWithSwingPosition(false);
            }
        });
        binding.cardTempInc.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithTempInc();
            }
        });
        binding.cardTempDec.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithTempDec();
            }
        });
        binding.cardFanSpeedSingle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithFanSpeedSingle();
            }
        });
        binding.cardSwingSingle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithSwingPositionSingle(false);
            }
        });
        binding.cardModeSingle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                doActionWithModeSingle();
            }
        });

        binding.timerView.btnSendTimerRequest.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isVocationModeAvailable) {
                    // When a timer is already on the device this button deletes it after a
                    // confirmation, instead of sending a new one.
                    if (getEntityDevice().deviceBasicInfo.isTimerAppliedOnDev()) {
                        showDeleteTimerConfirmationDialog();
                    } else {
                        // A new timer needs Wi-Fi first; without it only the network error is
                        // shown.
                        if (new NetworkStatusChecker.Builder().checkWifi(getContext()).build().isNetworkAvailable()) {
                            if (getEnumAddDeviceType() == EnumAddDeviceType.SMART_REMOTE) {
                                // Smart remotes get their schedule string built here from the
                                // current fan, temperature and mode. Timer type 1 maps to power
                                // "on" and any other type to "off".
                                String actionStr = new CommandStringFactory.
                                        BleCommandBuilder().
                                        withActionType(EnumMiniStateActionType.ACTION_NORMAL).
                                        power(getTimerType() == 1 ? "on" : "off").
                                        fan(getEntityDevice().entityDeviceMiniSplit.getFanSpeed()).
                                        temp(AppUtils.convertIntToString(getEntityDevice().entityDeviceMiniSplit.getTemp())).
                                        mode(getEntityDevice().entityDeviceMiniSplit.getMode(), getEnumAddDeviceType()).
                                        build().
                                        fetchScheduleStr();

                                dispatchSendTimerRequest("0",
                                        "0",
                                        0,
                                        actionStr,
                                        getEntityAppliance().getMultiBaseString().getWorkingBaseString(),
                                        getEntityDevice().entityDeviceMiniSplit);
                            } else {
                                // Other device types need a nonzero device status; status 0 shows
                                // the offline message and sends nothing.
                                if (getEntityDevice().deviceBasicInfo.getDeviceStatus() == 0) {
                                    showOfflineMsg(getContext());
                                    return;
                                }
                                callGenerateActionStringForTimer();
                            }
                        } else {
                            showNetworkError(getContext());
                        }
                    }
                }
            }
        });

        // A plain listener rather than SingleClickListener, so repeated taps each reach
        // closeBgOverlay.
        binding.bgContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBgOverlay();
            }
        });

        binding.timerView.imgTimerScreenClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Cleared before closing, so the cards behind the timer screen work again.
                willDisableBehindActions = false;
                closeTimerScreen();
            }
        });

        binding.cardPowerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The active preset is cleared and the preset assets refreshed before both power
                // on and power off.
                getEntityDevice().entityDeviceMiniSplit.setActivePresetId(0);
                dispatchSetMaxPresetAssets();
                // On or off is picked by comparing the button label with power_on_ac, so the label
                // text decides the action. Any change to that string or to how the label is set
                // must keep the two in step.
                if (binding.cardPowerOff.getText().toString().trim().equals(getContext().getResources().getString(R.string.power_on_ac))){
                    doPowerOnAction();
                }else {
                    doPowerOffAction(false, "off");
                }
            }
        });

        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // The arrow points at 90 degrees once the panel is more than half open and at 270
                // otherwise. Both branches reload the same drawable and change only the rotation.
                if (slideOffset > 0.5) {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only EXPANDED gets the 90-degree arrow; every other state, including half-way
                // ones, gets 270.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_forward_arrow_bold));
                    binding.ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }
        });

        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                callOpenVacation();
            }
        });
    }

    /**
     * ruleValue[0] is the rule minimum and ruleValue[1] the maximum. Each comfy bound is checked
     * only when its power is "on", and a bound that is off always passes. With rule {"16","30"},
     * lower 18 and upper 28 give true, while lower 15 gives false.
     */
    private boolean isComfyRangeInRule(String[] ruleValue) {
        boolean isInRange = true;
        String power = comfyModal.lowerPowerValue.get("power");
        // A missing "power" entry throws here instead of being treated as off.
        Objects.requireNonNull(power);
        if (power.equalsIgnoreCase("on")) {
            int lowerTemp = AppUtils.convertStringToInt(comfyModal.lowerTempValue.get());
            int minRuleValue = AppUtils.convertStringToInt(ruleValue[0]);
            isInRange = lowerTemp >= minRuleValue;
        }

        power = comfyModal.upperPowerValue.get("power");
        Objects.requireNonNull(power);
        if (power.equalsIgnoreCase("on")) {
            int upperTemp = AppUtils.convertStringToInt(comfyModal.upperTempValue.get());
            int maxRuleValue = AppUtils.convertStringToInt(ruleValue[1]);
            // Combined with the lower-bound result, so one failing side makes the whole check
            // fail.
            isInRange = isInRange && upperTemp <= maxRuleValue;
        }

        return isInRange;
    }

    private boolean isRulesModelAvailable() {
        // False when no rules are loaded; enabled means exactly 1, so any other value counts as
        // off.
        return myDevRanges != null && myDevRanges.getIsEnabled() == 1;
    }

    private boolean isSilenceWillDisableOnThisAction(String actionPrefix) {
        // The literal is split on ":" first and only the fourth part is scanned, as a comma list
        // of action prefixes; matching with equals is exact and case-sensitive, so "Silence" and
        // "Mode" match only with those capitals.
        String[] modeSplit = "auto,cool,heat:fanspeed,turbo,fresh,Silence,Mode,off,sleep".split(":");
        if (modeSplit.length > 3) {
            modeSplit = modeSplit[3].split(",");
            if (modeSplit.length == 1 && modeSplit[0].equals(actionPrefix)) {
                return false;
            }
            for (String mode : modeSplit) {
                if (mode.equals(actionPrefix)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Exact, case-sensitive match on the mode name; a null mode throws.
     */
    private boolean isSleepVisibleOnThisMode(String mode) {
        return mode.equals("auto") ||
                mode.equals("cool") ||
                mode.equals("heat") ||
                mode.equals("freezepoint");
    }

    /**
     * Does nothing until appProgressDialogs is set. The current enumAddDeviceType selects the
     * dialog style.
     */
    private void showProgressDialogForAddDevice() {
        if (appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, true, enumAddDeviceType);
    }

    /**
     * Hiding passes CIELO as the type; the type argument accompanies a show flag of false here.
     */
    private void hideProgressDialog() {
        if (appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
    }

    /**
     * _context must be a HomeActivity, otherwise the cast throws.
     */
    private void displayFwError(EnumFwSendingBle int_fw) {
        ((HomeActivity) _context).displayFwErrorMsg(int_fw.getType(), false);
    }

    // Posts to the main thread when called from a thread without a looper.
    private void runDisplayLoader(boolean isBleAnimation) {
        if(Looper.myLooper()==null){
            Handler handler=new Handler(Looper.getMainLooper());
            handler.post(isBleAnimation ? progressRunnableWithBleAnimation : progressRunnableWithOutBleAnimation);
        }else {
            // A thread that has a looper runs the runnable inline, before this method returns,
            // rather than queueing it.
            if (isBleAnimation)
                progressRunnableWithBleAnimation.run();
            else
                progressRunnableWithOutBleAnimation.run();
        }
    }


    private void showFwUpgradeSuccess(){
        showAlertWithMsgUsingContinueBtn(getString(R.string.str_congratulation),
                getString(R.string.fw_success_msg), getString(R.string.str_ok),
        EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY,this);
        // The main screen is rebuilt immediately, without waiting for the alert to be dismissed.
        setUpGuiMainScreen();
    }
    /**
     * Rebuilds the main screen and then forces the timer view closed.
     */
    private void refreshScreenOnResume() {
        setUpGuiMainScreen();
        showTimerScreen(false);
    }

    /**
     * Thermostat devices are ignored. The cast assumes every other CieloDevice reaching here is a
     * CieloMiniSplitDeviceModel, otherwise it throws ClassCastException.
     */
    private void onDeviceUpdated(DeviceModel cieloDevice, EnumVMState state) {
        if(!cieloDevice.isDeviceThermostat()){
            onDeviceReady(state, (ApplianceRulesController) cieloDevice);
        }
    }

    /**
     * Cancel pops the top fragment through requireActivity, which throws if the fragment is
     * detached. OK opens the system location settings only while attached, and Continue does
     * nothing.
     */
    private void showEnableLocationDialog() {
        showConfirmationDialogWithTwoButton(_context, getString(R.string.enablegps_locationsensing),
                _context.getString(R.string.yes), _context.getString(R.string.str_cancel),
                EnumAppAlertAction.TRY_AGAIN, new CallbackAppAlertBuilder() {
                    @Override
                    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action,
                            String... strings) {
                        if (action == EnumAppAlertAction.TRY_AGAIN) {
                            FragmentUtil.INSTANCE
                                    .removeFromTop(requireActivity(), 1);
                        }
                    }

                    @Override
                    public <T> void dismissWithOkButton(T data, EnumAppAlertAction action,
                            String... strings) {
                        if (action == EnumAppAlertAction.TRY_AGAIN) {
                            if (getActivity() != null) {
                                Intent intent_enable = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                getActivity().startActivity(intent_enable);
                            }
                        }
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action,
                            String... strings) {

                    }
                });
    }

    /**
     * The preset container is shown only for SMART_BREEZ_MAX. Any other type, including null,
     * hides it.
     */
    private void maxPresetInit() {
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            binding.rltPresetContainer.setVisibility(View.VISIBLE);
        } else {
            binding.rltPresetContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Enables or dims the mode, fan speed, swing and temperature controls. A true isMixedPower
     * always disables them, whatever uIRulesVisibility says. With no actionController or no rules
     * array, every control is enabled. Otherwise index 0 gates temperature, 1 swing, 2 fan speed
     * and 3 mode.
     */
    private void needToDisableControlWithPowerStatus(boolean isMixedPower) {
        EntityApplianceMin entityAppliance = this.entityAppliance;
        // Screenless units have several alternative control layouts. Only the first visible fan
        // speed group (single, inc/dec, then full) is updated, and the rules array must hold at
        // least three entries here.
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {
            if (binding.grpFanSpeedSingle.getVisibility() == View.VISIBLE) {
                if (isMixedPower) {
                    binding.cardFanSpeedSingle.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else {
                    if (actionController != null) {
                        if (actionController.uIRulesVisibility != null) {
                            if (actionController.uIRulesVisibility[2] == 1) {
                                binding.cardFanSpeedSingle.setEnabled(true);
                                binding.rltFanSpeedContainer.animate().alpha(1.0f)
                                        .setDuration(300);
                            } else {
                                binding.cardFanSpeedSingle.setEnabled(false);
                                binding.rltFanSpeedContainer.animate().alpha(0.3f)
                                        .setDuration(300);
                            }
                        } else {
                            binding.cardFanSpeedSingle.setEnabled(true);
                            binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                        }
                    } else {
                        binding.cardFanSpeedSingle.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    }
                }
            } else if (binding.grpFanSpeedIncDec.getVisibility() == View.VISIBLE) {
                if (isMixedPower) {
                    binding.cardFanSpeedInc.setEnabled(false);
                    binding.cardFanSpeedDec.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else {
                    if (actionController != null) {
                        if (actionController.uIRulesVisibility != null) {
                            if (actionController.uIRulesVisibility[2] == 1) {
                                binding.cardFanSpeedInc.setEnabled(true);
                                binding.cardFanSpeedDec.setEnabled(true);

                                binding.rltFanSpeedContainer.animate().alpha(1.0f)
                                        .setDuration(300);
                            } else {
                                binding.cardFanSpeedInc.setEnabled(false);
                                binding.cardFanSpeedDec.setEnabled(false);
                                binding.rltFanSpeedContainer.animate().alpha(0.3f)
                                        .setDuration(300);
                            }
                        } else {
                            binding.cardFanSpeedInc.setEnabled(true);
                            binding.cardFanSpeedDec.setEnabled(true);
                            binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                        }
                    } else {
                        binding.cardFanSpeedInc.setEnabled(true);
                        binding.cardFanSpeedDec.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    }
                }
            } else if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
                if (isMixedPower) {
                    binding.cardFanSpeed.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);
                } else {
                    if (actionController != null) {
                        if (actionController.uIRulesVisibility != null) {
                            if (actionController.uIRulesVisibility[2] == 1) {
                                binding.cardFanSpeed.setEnabled(true);
                                binding.rltFanSpeedContainer.animate().alpha(1.0f)
                                        .setDuration(300);
                            } else {
                                binding.cardFanSpeed.setEnabled(false);
                                binding.rltFanSpeedContainer.animate().alpha(0.3f)
                                        .setDuration(300);
                            }
                        } else {
                            binding.cardFanSpeed.setEnabled(true);
                            binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                        }
                    } else {
                        binding.cardFanSpeed.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);
                    }
                }
            }
            // In the screenless layout, mode follows only isMixedPower and ignores
            // uIRulesVisibility. When neither mode group is visible, the inc/dec cards are assumed
            // to be the active layout.
            if (binding.grpMode.getVisibility() == View.VISIBLE) {
                binding.cardMode.setEnabled(!isMixedPower);
                binding.rltModeContainer.animate().alpha(isMixedPower ? 0.3f : 1.0f)
                        .setDuration(300);
            } else if (binding.grpModeSingle.getVisibility() == View.VISIBLE) {
                binding.cardModeSingle.setEnabled(!isMixedPower);
                binding.rltModeContainer.animate().alpha(isMixedPower ? 0.3f : 1.0f)
                        .setDuration(300);
            } else {
                binding.cardModeDec.setEnabled(!isMixedPower);
                binding.cardModeInc.setEnabled(!isMixedPower);
                binding.rltModeContainer.animate().alpha(isMixedPower ? 0.3f : 1.0f)
                        .setDuration(300);
            }

            if (isMixedPower) {
                binding.cardSwingSingle.setEnabled(false);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);
            } else {
                if (actionController != null) {
                    if (actionController.uIRulesVisibility != null) {
                        if (actionController.uIRulesVisibility[1] == 1) {
                            binding.cardSwingSingle.setEnabled(true);
                            binding.cardSwing.setEnabled(true);

                            binding.rltSwingContainer.animate().alpha(1.0f).setDuration(300);
                        } else {
                            binding.cardSwingSingle.setEnabled(false);
                            binding.cardSwing.setEnabled(false);

                            binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);
                        }

                    } else {
                        binding.cardSwingSingle.setEnabled(true);
                        binding.cardSwing.setEnabled(true);

                        binding.rltSwingContainer.animate().alpha(1.0f).setDuration(300);
                    }

                } else {
                    binding.cardSwingSingle.setEnabled(true);
                    binding.cardSwing.setEnabled(true);

                    binding.rltSwingContainer.animate().alpha(1.0f).setDuration(300);
                }
            }

            // Under mixed power the temperature buttons dim only to 0.6 while the arc drops to
            // 0.3. tvTemp stays fully opaque so the reading remains legible; it dims only when
            // rule 0 is off.
            if (isMixedPower) {
                binding.cardTempDec.setEnabled(false);
                binding.cardTempInc.setEnabled(false);

                binding.cardTempDec.animate().alpha(0.6f).setDuration(300);
                binding.cardTempInc.animate().alpha(0.6f).setDuration(300);

                binding.seekArc.animate().alpha(0.3f).setDuration(300);
                binding.tvTemp.animate().alpha(1.0f).setDuration(300);
            } else {
                if (actionController != null) {
                    if (actionController.uIRulesVisibility != null) {
                        if (actionController.uIRulesVisibility[0] == 1) {
                            binding.cardTempDec.setEnabled(true);
                            binding.cardTempInc.setEnabled(true);

                            binding.cardTempDec.animate().alpha(1.0f).setDuration(300);
                            binding.cardTempInc.animate().alpha(1.0f).setDuration(300);

                            binding.seekArc.animate().alpha(1.0f).setDuration(300);
                            binding.tvTemp.animate().alpha(1.0f).setDuration(300);
                        } else {
                            binding.cardTempDec.setEnabled(false);
                            binding.cardTempInc.setEnabled(false);

                            binding.cardTempDec.animate().alpha(0.6f).setDuration(300);
                            binding.cardTempInc.animate().alpha(0.6f).setDuration(300);

                            binding.seekArc.animate().alpha(0.3f).setDuration(300);
                            binding.tvTemp.animate().alpha(0.3f).setDuration(300);
                        }
                    } else {
                        binding.cardTempDec.setEnabled(true);
                        binding.cardTempInc.setEnabled(true);

                        binding.cardTempDec.animate().alpha(1.0f).setDuration(300);
                        binding.cardTempInc.animate().alpha(1.0f).setDuration(300);

                        binding.seekArc.animate().alpha(1.0f).setDuration(300);
                        binding.tvTemp.animate().alpha(1.0f).setDuration(300);
                    }
                } else {
                    binding.cardTempDec.setEnabled(true);
                    binding.cardTempInc.setEnabled(true);

                    binding.cardTempDec.animate().alpha(1.0f).setDuration(300);
                    binding.cardTempInc.animate().alpha(1.0f).setDuration(300);

                    binding.seekArc.animate().alpha(1.0f).setDuration(300);
                    binding.tvTemp.animate().alpha(1.0f).setDuration(300);
                }
            }

        } else {
            if (isMixedPower) {
                binding.cardMode.setEnabled(false);
                binding.rltModeContainer.animate().alpha(0.3f).setDuration(300);

                binding.cardFanSpeed.setEnabled(false);
                binding.rltFanSpeedContainer.animate().alpha(0.3f).setDuration(300);

                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f).setDuration(300);

                binding.seekArc.setEnabledUpdated(false);
                binding.seekArc.animate().alpha(0.3f).setDuration(300);
                binding.tvTemp.animate().alpha(1.0f).setDuration(300);
            } else {
                if (actionController != null) {
                    // Only a four-entry array carries a mode rule at index 3. Any other non-null
                    // array keeps mode enabled and still reads indices 0 to 2, so it must have at
                    // least three entries.
                    if (actionController.uIRulesVisibility != null
                            && actionController.uIRulesVisibility.length == 4) {

                        binding.cardMode.setEnabled(actionController.uIRulesVisibility[3] == 1);
                        binding.rltModeContainer.animate()
                                .alpha(actionController.uIRulesVisibility[3] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);

                        binding.cardFanSpeed
                                .setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate()
                                .alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);

                        binding.cardSwing
                                .setEnabled(actionController.uIRulesVisibility[1] == 1);
                        binding.rltSwingContainer.animate()
                                .alpha(actionController.uIRulesVisibility[1] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);


                        binding.seekArc.setEnabledUpdated(
                                actionController.uIRulesVisibility[0] == 1);
                        binding.seekArc.animate()
                                .alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);
                        binding.tvTemp.animate()
                                .alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);
                    } else if (actionController.uIRulesVisibility != null) {
                        binding.cardMode.setEnabled(true);
                        binding.rltModeContainer.animate().alpha(1.0f).setDuration(300);

                        binding.cardFanSpeed
                                .setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate()
                                .alpha(actionController.uIRulesVisibility[2] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);

                        binding.cardSwing
                                .setEnabled(actionController.uIRulesVisibility[1] == 1);
                        binding.rltSwingContainer.animate()
                                .alpha(actionController.uIRulesVisibility[1] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);


                        binding.seekArc.setEnabledUpdated(
                                actionController.uIRulesVisibility[0] == 1);
                        binding.seekArc.animate()
                                .alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);
                        binding.tvTemp.animate()
                                .alpha(actionController.uIRulesVisibility[0] == 1 ? 1.0f : 0.3f)
                                .setDuration(300);
                    }
                } else {
                    binding.cardMode.setEnabled(true);
                    binding.rltModeContainer.animate().alpha(1.0f).setDuration(300);

                    binding.cardFanSpeed.setEnabled(true);
                    binding.rltFanSpeedContainer.animate().alpha(1.0f).setDuration(300);

                    binding.cardSwing.setEnabled(true);
                    binding.rltSwingContainer.animate().alpha(1.0f).setDuration(300);

                    binding.seekArc.setEnabledUpdated(true);
                    binding.seekArc.animate().alpha(1.0f).setDuration(300);
                    binding.tvTemp.animate().alpha(1.0f).setDuration(300);
                }
            }
        }

        // Runs after every branch and needs entityDevice to be non-null. The temperature is turned
        // into text before merging, so a temp of 24 becomes "24" joined with the degree-sign
        // string.
        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty("" +
                entityDevice.entityDeviceMiniSplit.getTemp(),
                _context.getResources().getString(R.string.temp_sign_degree)));
    }

    /**
     * The first call stores the model and initialises. Later calls keep the model already held and
     * ignore the passed-in one. They rerun initNextStepAfterDeviceReady, and refresh the UI only
     * for heartbeat or reset-UI states.
     */
    private void onDeviceReady(EnumVMState state, ApplianceRulesController entityDevice) {
        if (this.entityDevice == null) {
            this.entityDevice = entityDevice;
            initNextStepAfterDeviceReady();
        } else {
            initNextStepAfterDeviceReady();
            switch (state) {
                case STAT_HEART_BEAT:
                case STAT_RESET_UI:
                    udpateDeviceUiWithThread();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Needs entityDevice to be set. The schedule fragment is added on top of fragContainer under
     * the vacation tag rather than replacing the current one.
     */
    private void openVacation() {
        FragmentCreateVocationSchedule schedule =
                FragmentCreateVocationSchedule.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
        new AndroidFragmentUtils(getActivity())
                .addFragment(schedule, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
    }

    /**
     * Tags are matched exactly and case-sensitively against this fixed set. A null tag throws
     * NullPointerException.
     */
    private boolean isSleepWillDisableOnThisAction(String tag) {
        return (tag.equals("fanspeed")
                || tag.equals("turbo")
                || tag.equals("sleep")
                || tag.equals("power")
                || tag.equals("mode")
                || tag.equals("fp"));
    }

    /**
     * Reports Wi-Fi only. Any other active connection type counts as not connected.
     */
    private boolean isWifiConnected() {
        NetworkStatusChecker utils =
                new NetworkStatusChecker.Builder().checkWifi(_context)
                        .build();
        return utils.isWifiConnected();
    }

    /**
     * Builds the comfy sync string from the latest active comfy rule and sends it over BLE. With
     * no comfy temperature or humidity rules, or no active rule, it clears the three resend flags
     * and goes straight to the full BLE/cloud sync. Both rule lists must be empty to skip; one
     * non-empty list is enough to continue.
     */
    private void prepareActionString(boolean fromWidget, boolean isHorizontalBtn) {
        if (deviceRulesListingModel.getComfyHumidity().size() == 0 && deviceRulesListingModel.getComfyTemp().size() == 0) {
            if (bleSyncM != null) {
                bleSyncM.setWillComfySendAgain(false);
                bleSyncM.setWillScheduleSendAgain(false);
                bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
            }
            syncingAllProcessOfBleWithCloudAndDev();
            return;
        }
        // A null result means no comfy rule is currently active.
        this.comfyModal = new MyDevRule.MyDevRuleBuilder().withRuleList(deviceRulesListingModel.getComfyAndHumidity()).build().
                getLatestComfyActiveModel(internalSwingSupported);

        if (comfyModal == null) {
            if (bleSyncM != null) {
                bleSyncM.setWillComfySendAgain(false);
                bleSyncM.setWillScheduleSendAgain(false);
                bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
            }
            syncingAllProcessOfBleWithCloudAndDev();
            return;
        }
        comfyModal.lowerActionString = new CommandStringFactory.BleCommandBuilder()
                .fan(comfyModal.lowerFanValue.get("fan")).mode(comfyModal.lowerModeValue.get("mode"), enumAddDeviceType)
                .power(comfyModal.lowerPowerValue.get("power"))
                .temp(comfyModal.lowerTempValue.get())
                .withActionType(EnumMiniStateActionType.ACTION_NORMAL).build().fetchScheduleStr();
        comfyModal.upperActionString = new CommandStringFactory.BleCommandBuilder()
                .fan(comfyModal.upperFanValue.get("fan")).mode(comfyModal.upperModeValue.get("mode"), enumAddDeviceType)
                .power(comfyModal.upperPowerValue.get("power"))
                .temp(comfyModal.upperTempValue.get())
                .withActionType(EnumMiniStateActionType.ACTION_NORMAL).build().fetchScheduleStr();

        // This reads the lower and upper action strings set just above, so both must be built
        // first.
        finalComfyStr = new CommandStringFactory.BleCommandBuilder().build().fetchComfySyncStr(comfyModal.ruleType, comfyModal.enabled, comfyModal.lowerLimit.get(),
                comfyModal.upperLimit.get(), comfyModal.lowerActionString, comfyModal.upperActionString);

        sendComfyMsgToBleDevice(true, fromWidget, isHorizontalBtn);
    }

    /**
     * The firmware process status is reset to NONE before the follow-up send. The message manager
     * is created on first use.
     */
    private void proceedAfterFwModuleProcess() {
        app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        if (myBluetoothSendingMsgManager == null)
            myBluetoothSendingMsgManager = new MyBluetoothSendingMsgManager(_context, new MyBluetoothSendingMsgModal());
        myBluetoothSendingMsgManager.afterFwModuleSuccess(entityDevice, this);
    }

    private void proceedAfterFwStProcess() {
        app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        if (myBluetoothSendingMsgManager == null)
            myBluetoothSendingMsgManager = new MyBluetoothSendingMsgManager(_context, new MyBluetoothSendingMsgModal());
        // Schedule records for the current user and device are read so they can be passed on after
        // the firmware step.
        List<EntitySchedule> listSchedule = AppController.getInstance().mAppComponents.getScheduleRepository()
                .fetchScheduleRecord(_context, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), entityDevice, true);
        myBluetoothSendingMsgManager.afterFwStSuccess(entityDevice, listSchedule, this);
    }

    /**
     * Turbo is allowed if the remote config shows it for the current mode, or if the request comes
     * from the widget while in freeze point. Otherwise a dialog lists the modes where it is
     * available.
     */
    private void proceedToTurboAction(boolean fromWidget) {
        // On the default BreeZi variant, three or more turbo tries block the action and show a
        // dialog.
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)
                && entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo"));
            return;
        }
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT))
            entityDevice.entityDeviceMiniSplit.setLastActionType(2);

        if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE)
                || (fromWidget && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))) {
            // Turning on turbo from freeze point first restores the mode that was active before
            // FP.
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            }
            // A toggle config flips turbo either way. Without it, only off to on is sent, and
            // pressing while already on sends nothing.
            if (entityAppliance.checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                else entityDevice.entityDeviceMiniSplit.setTurbo("on");
                actionWithTurbo(fromWidget);
            } else if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("off")) {
                entityDevice.entityDeviceMiniSplit.setTurbo("on");
                actionWithTurbo(fromWidget);
            }

            if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1)
                    disableSleepIfAllow(EnumDefaultActionNames.TURBO.getActionName());
            }

            // UI rules follow the turbo state as it stands after the changes above.
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
                uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(),
                        EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
            else
                uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(),
                        EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);

            setUpGuiMainScreen();
        } else {
            FpAndTurboUtils fpAnd = new FpAndTurboUtils.Builder()
                    .withConfigVal(entityAppliance.getTurboConfig()).build();
            showFpAndTurboDialog(fpAnd.getTurboName() + " " + _context.getResources().getString(R.string.control_str_turbo_msg) + " " +
                    generateFirstCharacterCapital(entityAppliance
                            .checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_TURBO)) + " Mode");
        }
    }

    private void processModeAction(MTFSModel mtfsModel, boolean fromWidget) {
        // This must be computed before setMode below overwrites the mode. Otherwise it would
        // always be true, and turbo and sleep would never be cleared on a real mode change.
        boolean tempIsAlreadyExist = entityDevice.entityDeviceMiniSplit.getMode().equals(mtfsModel.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setMode(mtfsModel.getOriginalValue());
        // With per-mode temperature ranges, the current temperature is fitted into the range for
        // the new mode. When FP display is on, the mode before FP is passed as the mode to use
        // instead.
        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            String currentModeTemNew = entityDevice.entityDeviceMiniSplit.getMode();
            if (entityAppliance.getIsFreezePointDisplay() == 1) // current mode is replaced with the last mode before freeze point
                currentModeTemNew = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
            String[] arr = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                    entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), currentModeTemNew);
            entityDevice.entityDeviceMiniSplit.setTemp(getTempRangeWithMode(arr, entityDevice.entityDeviceMiniSplit.getTemp()));
        }
        // Turbo and sleep are cleared only when the mode really changed, not when the same mode is
        // picked again.
        if (entityAppliance.getIsTurboDisplay() == 1 && !tempIsAlreadyExist) {
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
                disableTurboIfAllow(entityDevice.entityDeviceMiniSplit.getMode());
            if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1)
                    disableSleepIfAllow(EnumDefaultActionNames.MODE.getActionName());
            }
        }
        if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
            uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(),
                    EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        else uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(),
                EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        setUpGuiMainScreen();
        actionWithDynamic(ACTION_MODE, tempIsAlreadyExist, fromWidget);
    }

    private void processToFanSpeedAction(MTFSModel mtfsModel, boolean fromWidget) {
        // Compare before set so actionWithDynamic can tell a repeat selection from a change.
        boolean isFanSpeedAlreadyExist = entityDevice.entityDeviceMiniSplit.getFanSpeed().equals(mtfsModel.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setFanSpeed(mtfsModel.getOriginalValue());
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        updateFanUI();
        actionWithDynamic(ACTION_FAN_SPEED, isFanSpeedAlreadyExist, fromWidget);
    }

    /**
     * Freeze point enters or leaves FP mode. It is blocked by an enabled comfy max on
     * SMART_BREEZ_MAX, and by the try counter on the default BreeZi. It also clears the active
     * preset.
     */
    private void processToFpAction(boolean fromWidget) {
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            if (latestActivatedComfyMax != null && latestActivatedComfyMax.getIsEnabled() == 1) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), _context.getString(R.string.fp).toUpperCase(Locale.ROOT)),
                        _context.getString(R.string.str_ok));
                return;
            }
        }
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)
                && entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3) {
            showFpAndTurboDialog(String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP"));
            return;
        }
        if (CieloMiniSplitProductsUtils.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT))
            entityDevice.entityDeviceMiniSplit.setLastActionType(1);

        // Any FP press that passes the checks above clears the active preset, even if nothing is
        // sent afterwards.
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

        // If the device is already in FP, a second press leaves FP only when the FP config is a
        // toggle. Otherwise nothing is changed or sent.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            FpAndTurboUtils fpAnd = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
            if (fpAnd.isThisFpToggle()) {
                entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                // Turbo is switched off when FP is entered or left, but only if the appliance
                // shows turbo.
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1)
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                setUpGuiMainScreen();
                actionWithDynamic(ACTION_MODE_FP, false, fromWidget);
            }
        } else if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_VISIBLE_ON_THIS_MODE)) {
            // Save the current mode before replacing it with freeze point. Leaving FP later
            // restores this value, so swapping these two lines would lose the mode to return to.
            entityDevice.entityDeviceMiniSplit.setDevLastModeBeforeFp(entityDevice.entityDeviceMiniSplit.getMode());
            entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1)
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
            setUpGuiMainScreen();
            actionWithDynamic(ACTION_MODE_FP, false, fromWidget);
        } else {
            FpAndTurboUtils fpAnd = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
            showFpAndTurboDialog(fpAnd.getFpModeName()
                    + " " + _context.getResources().getString(R.string.control_str_fp_msg) + " " + generateFirstCharacterCapital(entityAppliance
                    .checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FP)) + " Mode");
        }
    }

    /**
     * Sets horizontal or vertical swing from the picked value. The previous value is compared
     * before it is overwritten, to flag a repeat.
     */
    private void processToSwingAction(MTFSModel mtfsModel, boolean fromWidget, boolean isForHorizontal) {
        new StringBuilder().append("processToSwingAction:").append(mtfsModel);
        if (isForHorizontal) {
            boolean isSwingAlreadyExist = entityDevice.entityDeviceMiniSplit.getSwingHorizontal().equals(mtfsModel.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(mtfsModel.getOriginalValue());
            updateHorizontalSwingUI();
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            actionWithDynamic(ACTION_HORIZONTAL_SWING, isSwingAlreadyExist, fromWidget);
        } else {
            boolean isSwingAlreadyExist = entityDevice.entityDeviceMiniSplit.getSwing().equals(mtfsModel.getOriginalValue());
            entityDevice.entityDeviceMiniSplit.setSwing(mtfsModel.getOriginalValue());
            updateSwingUI();
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            actionWithDynamic(ACTION_SWING, isSwingAlreadyExist, fromWidget);
        }
    }

    /**
     * Each call advances to the next swing position and wraps with modulo. With 5 positions, index
     * 4 moves to 0 and index 1 moves to 2. An index of -1 would also land on 0. An empty position
     * list makes the modulo throw ArithmeticException. The action is always sent as a change,
     * never as a duplicate.
     */
    private void processToSwingPositionViaIndex(boolean fromWidget, boolean isForHorizontal) {

        if (isForHorizontal) {
            int index = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), true);
            int swingNextIndex = (index + 1) % swingHorizontalPosition.size();
            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(swingHorizontalPosition.get(swingNextIndex));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateHorizontalSwingUI();
            actionWithDynamic(ACTION_HORIZONTAL_SWING, false, fromWidget);
        } else {
            int index = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwing(), false);
            int swingNextIndex = (index + 1) % swingPosition.size();
            entityDevice.entityDeviceMiniSplit.setSwing(swingPosition.get(swingNextIndex));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateSwingUI();
            actionWithDynamic(ACTION_SWING, false, fromWidget);
        }
    }

    /**
     * The reply to the connection interval read is delivered to this fragment's BLE callback.
     */
    private void readConnectionIntervalTime() {
        app.core.BleManager.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION, this);
    }

    /*Comfy Methods*/
    private void resetCounter(long delayTime) {
        // Cancels any running countdown before starting a new one, so only one timer can reach
        // onFinish and the progress dialog is not dismissed or dialog 1 shown twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // delayTime is in seconds. For example, 30 gives a 30000 ms countdown that ticks every
        // 1000 ms.
        countDownTimer = new CountDownTimer(delayTime * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Runs only if the countdown is not cancelled or replaced first. It closes the
                // progress dialog and shows dialog 1.
                getAppProgressDialogs(FragmentMiniSplitController.this).dismissProgressDialog();
                dispatchShowDialog(FragmentMiniSplitController.this, 1);
            }
        }.start();
    }

    /* Static accessor for the CRC timer */
    static Timer getCrcTimer(FragmentMiniSplitController controller) {
        // Static accessor, so callers pass the controller whose crcTimer they want.
        return controller.crcTimer;
    }

    /**
     * The type of response depends on the flags. ADD or EDIT with isChild expects a String, ADD or
     * EDIT without it expects a ResDevTimer, and DELETE expects a ResBase. Any other type throws
     * ClassCastException on the cast. Other crud types do nothing.
     */
    private <T> void saveTimerReqResponse(EnumLastBleAction enumLastBleAction, EnumCrudType enumCrudType, boolean
            isChild, boolean isShowLoading, T response, int userTimerID) {
        if (enumCrudType == EnumCrudType.ADD || enumCrudType == EnumCrudType.EDIT) {
            if (isChild) {
                String devTimerStr = (String) response;
                entityDevice.deviceBasicInfo.setDevTimer(devTimerStr);
                // This path saves the timer keyed by device id, while the ResDevTimer and DELETE
                // paths key it by MAC address.
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice
                        .deviceBasicInfo.getDeviceId());
                if (isShowLoading) {
                    startDevTimerWithSettings();
                }

            } else {
                ResDevTimer resDevTimer = (ResDevTimer) response;
                // A null server response returns before the loading bar is dismissed below.
                if (resDevTimer == null)
                    return;
                // A non-200 status leaves the stored timer unchanged and only dismisses the
                // loading bar.
                if (resDevTimer.getStatus() == 200) {
                    entityDevice.deviceBasicInfo.addDevTimer(resDevTimer.getData().getSchedule().getLastUpdatedAt(),
                            resDevTimer.data.getSchedule().getScheduleDatetime(), resDevTimer.data.getSchedule()
                                    .getScheduleId(), resDevTimer.data.getSchedule().getActions().getPower());
                    deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(),
                            entityDevice.deviceBasicInfo.getMacAddress());
                    if (isShowLoading) {
                        startDevTimerWithSettings();
                    }
                }
            }

            if (isShowLoading) {
                dismissLoadingProgressBar();
            }
        } else if (enumCrudType == EnumCrudType.DELETE) {
            // Cleared before the status check, so it resets even when the delete fails.
            willDeleteOldTimerData = false;
            if (((ResBase) response).getStatus() == 200) {
                // Status "0" is saved first. Then any running countdown is cancelled and the timer
                // values are reset.
                entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice
                        .deviceBasicInfo.getMacAddress());
                if (countDownTimerCustom != null)
                    countDownTimerCustom.cancelTimer();
                initTimerValues(true);
            }

            // Always dismissed on DELETE, whatever the status.
            dismissLoadingProgressBar();
        }
    }

    /**
     * Request code 9 is used only for a mini-state device whose bleSyncM asks to notify the cloud
     * about comfy state. Every other case uses code 1.
     */
    private void sendAgainCall() {
        if (isDevMiniState) {
            if (bleSyncM == null) {
                createComfyNetworkRequest(1, true);
            } else if (bleSyncM.isWillNotifyToCloudAboutComfyStat())
                createComfyNetworkRequest(9, true);
            else
                createComfyNetworkRequest(1, true);
        } else {
            createComfyNetworkRequest(1, true);
        }
    }

    /**
     * With willConnectionCheckBlocking set, the comfy sync is sent with no readiness check.
     * Otherwise a send needs a non-null bleSyncM with its comfy-again flag set and a ready BLE
     * link. Every branch that does not send dismisses the loading bar, so it is never left
     * showing.
     */
    private void sendComfyMsgToBleDevice(boolean isCheckForConnection, boolean isShowProgress, boolean
            willConnectionCheckBlocking) {
        if (willConnectionCheckBlocking) {
            if (comfyModal != null) {
                String str = new CommandStringFactory.BleCommandBuilder().build().fetchComfySyncStr();
                app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo
                        .getMacAddress(), str, EnumMiniStateCommands.DEV_COMFY_SYC, this, isShowProgress,
                        entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else
                dismissLoadingProgressBar();
        } else if (bleSyncM == null)
            dismissLoadingProgressBar();
        else if (bleSyncM.isWillComfySendAgain()) {
            EnumBleActionErrorStatus enumBleActionRetVal = app.core.BleManager.getInstance().isEverythingReadyForAction
                    (_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // ERROR_ERROR_BLE_CONNECTION_FAILED is treated like SUCCESS here, so the send is still
            // attempted.
            if (enumBleActionRetVal == EnumBleActionErrorStatus.SUCCESS || enumBleActionRetVal == EnumBleActionErrorStatus
                    .ERROR_ERROR_BLE_CONNECTION_FAILED) {
                if (comfyModal != null) {
                    String str = new CommandStringFactory.BleCommandBuilder().build().fetchComfySyncStr();
                    app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo
                            .getMacAddress(), str, EnumMiniStateCommands.DEV_COMFY_SYC, this, isShowProgress,
                            entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                } else
                    dismissLoadingProgressBar();
            } else {
                dismissLoadingProgressBar();
                // Any other readiness status ends the action and shows the matching Bluetooth
                // error.
                showBluetoothErrorAccordingToErrorStatus(enumBleActionRetVal, _context, enumAddDeviceType, this);
            }
        } else {
            dismissLoadingProgressBar();
        }
    }

    private void sendReqStatMsgBeforeFw() {
        app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                EnumMiniStateCommands.REQ_STATE_BEFORE_FW.getCommand(), EnumMiniStateCommands.REQ_STATE_BEFORE_FW, this,
                true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    /**
     * Sending needs BLE readiness to be exactly SUCCESS. Any other status dismisses loading and
     * shows the Bluetooth error.
     */
    private void sendScheduleToDevice() {
        EnumBleActionErrorStatus enumBleActionRetVal = app.core.BleManager.getInstance()
                .isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (enumBleActionRetVal == EnumBleActionErrorStatus.SUCCESS) {
            List<EntitySchedule> listEntitySchedule =
                    scheduleRepository.fetchScheduleRecord(_context, AppController.getInstance().mAppComponents
                            .getAppPreferencesHelper().getUserId(), entityDevice, true);
            // With no schedules stored, the schedule is marked as not needing another send and the
            // overall sync continues.
            if (listEntitySchedule == null) {
                if (bleSyncM != null) {
                    bleSyncM.setWillScheduleSendAgain(false);
                }
                syncingAllProcessOfBleWithCloudAndDev();
            } else {
                // The built schedule string is kept in scheduleStr. This call sends
                // scheduleSycStr() instead.
                scheduleStr = new CommandStringFactory.BleCommandBuilder().build().buildStrForSchedule(entityDevice, listEntitySchedule,
                        entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat(), enumAddDeviceType);
                app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                        new CommandStringFactory.BleCommandBuilder().build().scheduleSycStr(), EnumMiniStateCommands
                                .DEV_SCHEDULE_SYC, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            }
        } else {
            dismissLoadingProgressBar();
            showBluetoothErrorAccordingToErrorStatus(enumBleActionRetVal, _context, enumAddDeviceType, this);
        }
    }

    /**
     * Without a comfy rule there is nothing to sync, so only the loading bar is closed. Otherwise
     * Wi-Fi is required, and the request goes out with code 8.
     */
    private void sendSyncRequestAgainToServer() {
        if (comfyModal == null)
            dismissLoadingProgressBar();
        else {
            if (isWifiConnected()) {
                if (appProgressDialogs != null)
                    appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                ReqComfySync reqComfySync = new ReqComfySync();
                reqComfySync.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
                reqComfySync.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
                reqComfySync.setRuleType(comfyModal.ruleType);
                networkClient.sendComfySyncCall(reqComfySync, 8);
            } else {
                dismissLoadingProgressBar();
                showNetworkError(_context);
            }
        }
    }

    private void sendTimeToBelDeviceAgainAfterFw() {
        app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                new CommandStringFactory.BleCommandBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(entityDevice
                        .entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this,
                false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    /**
     * Builds the timer request. SMART_REMOTE devices run it over BLE, and every other type posts
     * it to the server with request code 4 behind a progress dialog.
     */
    private void sendTimerRequest(String cs0Str, String cs1Str, int timerApply, String actionStringTimerReq, String
            key, MiniSplitActionDetail miniSplitActionDetail) {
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
        reqDevTimer.setActionString(actionStringTimerReq);
        ReqDevTimer.Actions actions = new ReqDevTimer.Actions();
        actions.setFanSpeed(miniSplitActionDetail.getFanSpeed());
        actions.setMode(miniSplitActionDetail.getMode());
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            // For SMART_REMOTE, power comes from timerType: 1 means "on" and any other value means
            // "off". Other devices take power from the action detail.
            actions.setPower(timerType == 1 ? "on" : "off");
        } else {
            actions.setPower(miniSplitActionDetail.getPower());
        }

        actions.setTemp("" + miniSplitActionDetail.getTemp());
        // A null cs0 or cs1 is sent as AppUtils.EMPTY_VALUES rather than null.
        reqDevTimer.setCs0(cs0Str == null ? AppUtils.EMPTY_VALUES : cs0Str);
        reqDevTimer.setCs1(cs1Str == null ? AppUtils.EMPTY_VALUES : cs1Str);
        reqDevTimer.setDps("" + timerApply);
        // Joined from the timer text views. For example, "02" and "30" give "02:30".
        reqDevTimer.setScheduleDateTime(binding.timerView.txtHrs.getText().toString() + ":" + binding.timerView.txtMinute
                .getText().toString());
        reqDevTimer.setActions(actions);

        // The flag is 0 when the working base string contains "L" and 1 otherwise.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L"))
            reqDevTimer.setIsLightBaseString(0);
        else
            reqDevTimer.setIsLightBaseString(1);

        // The flag is 0 when the working base string contains "S" or "J" and 1 otherwise.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S")
                || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J"))
            reqDevTimer.setIsSwingBaseString(0);
        else
            reqDevTimer.setIsSwingBaseString(1);
        // Only devFollowMe == 1 maps to "on". Every other value maps to "off".
        reqDevTimer.setFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? "on" : "off");

        new Gson().toJson(reqDevTimer);
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            startBleTimerProcess(reqDevTimer);
        } else {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.postTimerCall(reqDevTimer, 4);
        }
    }

    private void setMaxPresetAssets() {
        int activeId = entityDevice.entityDeviceMiniSplit.getActivePresetId();
        // An id of zero or less means no active preset, so the generic preset icon and label are
        // shown.
        if (activeId <= 0) {
            binding.imgPreset.setImageResource(R.drawable.preset_sidemenu);
            binding.txtPreset.setText(getString(R.string.preset));
        } else {
            ThermostatBaseSettings.HomeAway preset = ThermostatBaseSettings.getComfyHomeAway(activeId);
            binding.imgPreset.setImageResource(preset.getResImg());
            binding.txtPreset.setText(preset.getName());
        }
    }

    /**
     * SMART_REMOTE titles follow timerType. Other devices use the power value stored at the
     * POWER_SETTING timer index, and only an exact "on" gives the turning-on title.
     */
    private void setTimerSavedSettingIfIsInProgress() {
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) :
                    getResources().getString(R.string.str_timer_turning_off));
        } else {
            if (entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.POWER_SETTING.getDevTimerIndex(),
                    entityDevice.entityDeviceMiniSplit.getPower()).equals("on"))
                binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
            else
                binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
        }
    }

    /**
     * Only records the flag. No view is touched here.
     */
    private void setUpComfy(boolean isComfyImgWillDisplay) {
        this.isComfyImgWillDisplay = isComfyImgWillDisplay;

    }

    /**
     * Each comfy kind is drawn only when a latest rule was chosen in setUpDeviceRules. Otherwise
     * its display flag is cleared.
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

    private void setUpComfyMax(boolean isComfyMaxWillDisplay) {
        this.isComfyMaxWillDisplay = isComfyMaxWillDisplay;
    }

    /**
     * Any exception is caught and printed. Fields assigned before the failure keep their new
     * values, and the rest keep their old ones.
     */
    private void setUpDeviceRules() {
        try {
            if (entityDevice == null)
                return;
            deviceRulesListingModel = new MyDevRule.MyDevRuleBuilder().build().getDevRulesListing(entityDevice.entityDeviceMiniSplit
                    .getMyRules());
            myDevRanges = deviceRulesListingModel.getDevRange();
            EntityDeviceMiniSplitCopy entityDeviceMiniSplit = entityDevice.entityDeviceMiniSplit;
            new MyDevRule.MyDevRuleBuilder().build().syncDeviceWithMyRules(entityDeviceMiniSplit, entityDeviceMiniSplit
                    .getMyRules());

            // The comfy flag is set first and is cleared below only when neither temp nor humidity
            // rules exist. latestActivatedComfyRules is not reset in that case.
            setUpComfy(true);
            // When both temp and humidity rules exist, the most recent rule across both lists is
            // chosen. When only one list exists, its enabled rule wins, and otherwise its first
            // entry is used.
            if (deviceRulesListingModel.getComfyTemp().size() > 0 && deviceRulesListingModel.getComfyHumidity().size() > 0) {
                /*Now show latest updated rule on both comfy and comfy humidity*/
                latestActivatedComfyRules = AppUtils.getLatestRuleModel(deviceRulesListingModel.getComfyAndHumidity());
            } else if (deviceRulesListingModel.getComfyTemp().size() > 0) {
                if (deviceRulesListingModel.getComfyTempEnabledRule() == null)
                    latestActivatedComfyRules = (ResMyRules.MyRules) deviceRulesListingModel.getComfyTemp().get(0);
                else
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTempEnabledRule();
            } else if (deviceRulesListingModel.getComfyHumidity().size() > 0) {
                if (deviceRulesListingModel.getComfyHumidityEnabledRule() != null)
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidityEnabledRule();
                else
                    latestActivatedComfyRules = (ResMyRules.MyRules) deviceRulesListingModel.getComfyHumidity().get(0);
            } else {
                setUpComfy(false);
            }


            // Comfy max follows the same order: the enabled rule if there is one, otherwise the
            // first entry. An empty list clears only the flag, not latestActivatedComfyMax.
            if (deviceRulesListingModel.getComfyMax().size() > 0) {
                if (deviceRulesListingModel.getComfyMaxEnabledRule() != null)
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMaxEnabledRule();
                else
                    latestActivatedComfyMax = (ResMyRules.MyRules) deviceRulesListingModel.getComfyMax().get(0);
                setUpComfyMax(true);
            } else {
                setUpComfyMax(false);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // sets device freeze point
    private void setUpFp() {
        binding.ctrlBottomSheet.txtFp.setText(new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName());
        // Freeze point mode or mini state draws the control active; the label is set from the
        // config in every case.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else if (isDevMiniState) {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    // shows room humidity and temperature
    private void setUpHumidityTemperature() {
        // getString needs the fragment attached, so nothing is drawn once it is detached.
        if (getActivity() == null)return;
        CieloMiniSplitProductsUtils miniSplitProductsUtils = CieloMiniSplitProductsUtils.INSTANCE;
        // adding the room temp according to device product type
        if (miniSplitProductsUtils.willDisplayRoomTemp(entityDevice)) {
            binding.tvRoomTemp.setVisibility(View.VISIBLE);
            // Example: a room temp of 24 becomes "24" followed by the degree sign, placed into the
            // control_str_room_temp format.
            binding.tvRoomTemp.setText(String.format(_context.getResources().getString(R.string.control_str_room_temp), AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()), getString(R.string.temp_sign_degree))));
        } else {
            binding.tvRoomTemp.setVisibility(View.GONE);
        }
        // adding the room humidity according to device product type
        if (miniSplitProductsUtils.willDisplayRoomHumidity(entityDevice)) {
            binding.tvHumidity.setVisibility(View.VISIBLE);
            binding.tvHumidity.setText(String.format("%s %s", _context.getResources().getString(R.string.control_str_unit_humidity), AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomHumidity()), "%")));
        } else {
            binding.tvHumidity.setVisibility(View.GONE);
        }
    }

    //setting up the light status on device
    private void setUpLight() {
        // LED colours are updated only for appliances with a display light and a screen.
        if (entityAppliance.getIsDisplayLight() == 1 && entityAppliance.getIsScreenLess() == 0) {
            // With the "on/off" display light setting, the LED is always drawn white regardless of
            // the reported light state.
            if (entityAppliance.getDisplayLight().equalsIgnoreCase("on/off")) {
                binding.ctrlBottomSheet.imgLed.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtLed.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                // Only a light value of "off" (case-insensitive) is drawn inactive; any other
                // value is drawn active.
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
     * setting up the control screen according to device power on off. screen supposed to update 2 different way either device on going to on off or vice versa.
     */
    private void setUpPowerValues() {
        // Any power value other than "on" (case-insensitive) counts as off.
        this.actionController.isOn = entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on");
        initBottomSheetMenu();
        togglePower();
    }

    // builds the temperature range list from the appliance temperature setting
    private String[] setUpScreenLessTempRange() {
        String strTemp = entityAppliance.getApplianceTemp();
        List<String> listTemp = new ArrayList<>();
        String[] strings = AppUtils.splitConversion(strTemp, ":");
        // Expects "start:end" with both bounds inclusive, so "16:30" gives the 15 entries "16"
        // through "30". If start is greater than end, the result is an empty array.
        int startIndex = AppUtils.convertStringToInt(strings[0]);
        int lastIndex = AppUtils.convertStringToInt(strings[1]);
        int currentIndex = startIndex;
        while (currentIndex <= lastIndex) {
            listTemp.add(currentIndex + "");
            currentIndex++;
        }
        String[] arrTemp = new String[listTemp.size()];
        for (int i = 0; i < listTemp.size(); i++) {
            arrTemp[i] = listTemp.get(i);
        }
        return arrTemp;
    }

    // updates the device temp when it changes from remote or app
    private void setUpSliderTemp(boolean isThroughBle, int currentTemp) {
        if (getActivity() == null) return;
        // Mini state takes precedence over the freeze point and turbo formatting below.
        if (isDevMiniState) {
            updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(currentTemp + "", getString(R.string.temp_sign_degree)));
        } else {
            // Freeze point is checked before turbo, so when both are active the freeze point
            // display wins.
            if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                updateCenterPowerText(new FpAndTurboUtils.Builder()
                        .withConfigVal(entityAppliance.getFreezePointConfig())
                        .build()
                        .getFpDisplayTemp(
                                AppUtils.mergeTwoStringsWithEmpty(currentTemp + "", _context.getResources().getString(R.string.temp_sign_degree))));
            } else if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                updateCenterPowerText(new FpAndTurboUtils.Builder()
                        .withConfigVal(entityAppliance.getTurboConfig())
                        .build().getTurboDisplayTempVal(
                                AppUtils.mergeTwoStringsWithEmpty(currentTemp + "", _context.getResources().getString(R.string.temp_sign_degree))));
            } else {
                updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(currentTemp + "", getString(R.string.temp_sign_degree)));
            }
        }
    }


    /* updates the timer icon and text color according to whether a timer is applied on the device */
    private void setUpTimer() {
        // When the timer feature isn't displayed, the timer colours are left unchanged.
        if (new CieloProductUtils.CieloProductBuilder().withDevice(entityDevice).build().isTimerFeatureWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    // sets device turbo
    private void setUpTurbo() {
        if (entityAppliance.getIsTurboDisplay() == 1) {
            // The label resource name is the turbo name lowercased and then capitalised; for
            // example, "TURBO" is looked up as "Turbo".
            String turboValue = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboName().toLowerCase(Locale.getDefault());
            binding.ctrlBottomSheet.txtTurbo.setText(AppUtils.getResourceIdentifierValue(_context, AppUtils.capFirstCharacter(turboValue)));
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") || isDevMiniState) {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    // sets up the blur screen
    private void setupBlurView() {
        if (getActivity() == null) return;
        // The post runs later, so the activity and device can be gone by then and are checked
        // again inside the runnable.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                if (entityDevice == null) return;
                // The blur is applied only while the overlay is hidden, and the overlay is then
                // shown. Repeated calls therefore don't stack blurs on the layout.
                if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.GONE) {
                    // Radius 8 with sampling 2: the view is downscaled by half before blurring.
                    Blurry.with(getActivity()).radius(8).sampling(2).async().onto(binding.acConstraintLayout);
                    binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // sets up follow me
    private void setupFollowMe() {
        // Follow me needs both the appliance display flag (or mini state) and a device version
        // that supports it.
        if (entityAppliance.getIsFollowMeDisplay() == 1 || isDevMiniState) {
            if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
                if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context, R.color.white));
                } else {
                    binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
                }
            }
        }
    }

    // check is sleepMe is on
    private void setupSleep() {
        // Visibility depends on the device's basic info version only, not on an appliance display
        // flag.
        if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
            if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    // shows bluetooth error based on use case
    private void showBluetoothErrorAccordingToErrorStatus(EnumBleActionErrorStatus status, boolean isSyncWithOldState) {
        // The old state is restored before the status is checked, so it happens even for a null or
        // SUCCESS status.
        if (isSyncWithOldState) {
            syncOldState(entityDevice, false);
        }
        if (status != null && status != EnumBleActionErrorStatus.SUCCESS) {
            // A missing location permission and a missing Bluetooth connect/scan permission both
            // go through the same permission request.
            if (status == EnumBleActionErrorStatus.ERROR_LOCATION || status == EnumBleActionErrorStatus.BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED) {
                appPermissionHelper.checkPermissionForBleOperation(_context, this);
            } else if (status == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothConnectionFailed(_context, enumAddDeviceType, this);
            } else if (status == EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED) {
                showBluetoothErrorMsg(_context, this);
            } else if (status == EnumBleActionErrorStatus.ERROR_GPS) {
                // Any other non-success status shows nothing.
                showLocServicesDialog();
            }
        }
    }

    // shows an alert; on confirm reloads the device and refreshes the screen
    private void showDialog(final int id, String title, String strMsg, boolean isCancelable) {
        showAlertWithMsgUsingContinueBtn(title, strMsg, _context.getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {

            @Override
            public <T> void dismissWithOkButton(T anObject, EnumAppAlertAction enumAppAlertAction, String... anString) {

            }

            @Override
            public <T> void dismissWithContinueButton(T anObject, EnumAppAlertAction enumAppAlertAction, String... anString) {
                if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                    // Confirming replaces the in-memory model with the stored device, looked up by
                    // MAC address and user id, and redraws the whole screen. Any unsaved local
                    // changes are discarded.
                    entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());
                    setUpGuiMainScreen();
                }
            }

            @Override
            public <T> void dismissWithCancelButton(T anObject, EnumAppAlertAction enumAppAlertAction, String... anString) {

            }
        });
    }

    /**
     * Builds the fan speed picker. The value list passes through FanSpeedSettingsUtils, so the
     * entries shown can differ from commaSeparatedValues depending on the device version.
     */
    private void showFanSpeedList(final Context context, final String commaSeparatedValues, ApplianceRulesController device, final EnumComfyType enumModesSettings) {
        String strFullVal = device.entityDeviceMiniSplit.getFanSpeed();
        // A null or empty value list opens no picker at all.
        if (commaSeparatedValues == null) return;
        if (commaSeparatedValues.isEmpty()) return;
        List<MTFSModel> allModes = new ArrayList<>();
        int i = 0;

        FanSpeedSettingsUtils af= FanSpeedSettingsUtils.INSTANCE;

        List<String> arrVal = af.getFanValuesAccordingToDevice(device.deviceBasicInfo.isDeviceBreezMaxWithVersion110(),commaSeparatedValues); // spl things change in array according to version 1.0 and 1.1

        MTFSModel mtfsModel;
        for (String str : arrVal) {
            mtfsModel = new MTFSModel();
            mtfsModel.setOriginalValue(str);
            mtfsModel.setDisplayValue(AppUtils.getResourceIdentifierValue(context, str));
            mtfsModel.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(context, str));
            // The current fan speed is preselected only when it is non-blank. Otherwise no entry
            // starts selected.
            if (strFullVal != null && !strFullVal.trim().isEmpty()) {
                mtfsModel.setOld(strFullVal.equals(str));
                mtfsModel.setSelected(mtfsModel.isOld());
            }
            mtfsModel.setType(3);
            // Ids here are positions 0..n-1, unlike the mode list, which uses thermostat mode ids.
            mtfsModel.setId(i);
            allModes.add(mtfsModel);
            i++;
        }
        showRcvItemsList(allModes, strFullVal, enumModesSettings);
    }

    // show fp or turbo disable msg on UI
    private void showFpAndTurboDialog(String message) {
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), message, _context.getString(R.string.str_ok));
    }

    // shows a message when there is no internet or the device is offline or MQTT is disconnected
    private void showInternetMsgDialog() {
        ConnectionDetector cd = new ConnectionDetector(_context);
        if (cd.isConnectingToInternet()) {
            // The order matters. With internet available, an offline device shows dialog 2 before
            // MQTT is checked. With internet, an online device and MQTT connected, nothing is
            // shown.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showDialog(2);
            } else if (MqttUtils.getInstance().isMqttConnected() == MqttClientState.DISCONNECTED) {
                showDialog(1);
            }
        } else {
            // Without internet, dialog 1 is shown whatever the device or MQTT state.
            showDialog(1);
        }
    }

    // show dialog warning if Location is Off
    private void showLocServicesDialog() {
        LocationManager locationManager = (LocationManager) _context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return;
        boolean gps_enabled = false;
        boolean network_enabled = false;
        // Each provider is checked in its own try, so a failure on one still lets the other be
        // read. A provider whose check throws counts as disabled.
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        if (!gps_enabled && !network_enabled) {
            // Posted to the main looper so the UI callback runs on the main thread whichever
            // thread called this.
            new Handler(Looper.getMainLooper()).post(() -> onLocationServicesOff());
        }
    }

    private void showMiniStatBlockMsg(EnumAppAlertAction enumAppAlertAction) {
        // The user's choice comes back through this fragment's alert callbacks, tagged with the
        // given action.
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), _context.getString(R.string.fw_force_update_msg), _context.getString(R.string.upgrade), _context.getString(R.string.str_cancel), enumAppAlertAction, this);
    }

    // display the list in schedule
    private void showModeList(Context context, String commaSeparatedValues, String strFullVal, EnumComfyType enumModesSettings) {
        if (commaSeparatedValues == null) return;
        if (commaSeparatedValues.isEmpty()) return;
        List<MTFSModel> allModes = new ArrayList<>();
        MTFSModel modes;
        // Values are split on ':' despite the parameter name.
        for (String str : AppUtils.splitConversion(commaSeparatedValues, ":")) {
            modes = new MTFSModel();
            modes.setOriginalValue(str);
            modes.setDisplayValue(AppUtils.getResourceIdentifierValue(context, str));
            modes.setImageResource(AppUtils.getModeScheduleResourceViaValue(context, str));
            if (strFullVal != null && !strFullVal.trim().isEmpty()) {
                modes.setOld(strFullVal.equals(str));
                modes.setSelected(modes.isOld());
            }
            // maps the mode name to its thermostat mode id
            for (int i = 0; i < ThermostatBaseSettings.Modes.values().length; i++) {
                if (modes.getOriginalValue().equals(ThermostatBaseSettings.Modes.values()[i].getName())) {
                    modes.setId(ThermostatBaseSettings.Modes.values()[i].getId());
                    break;
                }
            }

            modes.setType(0);
            allModes.add(modes);
        }
        showRcvItemsList(allModes, strFullVal, enumModesSettings);
    }


    private class HistoryQueueCheckTask extends TimerTask {
        public void run() {
            // Both timer tasks run on the Timer's background thread and lock on crcTimer, so their
            // flag checks and clears do not interleave.
            synchronized (crcTimer) {
                // Acts only if the flag is still set when the 45-second delay ends; clearing it
                // first means a later run of this task cannot dispatch a second time.
                if (isHistoryReceivingInQueue) {
                    isHistoryReceivingInQueue = false;
                    // The dispatch touches the UI, so it is posted to the main thread instead of
                    // running on the timer thread.
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dispatchSyncBleStatWithOtherSettings((isFwUnSyncWithCloud2()), getBleValueParser(), getLastEnumMiniStatCommands(), false);
                        }
                    });
                }
                // Cancelling after the check keeps this task from running again, whether or not it
                // dispatched.
                cancel();
            }
        }
    }

    private class FwProcessTimeoutTask extends TimerTask {
        public void run() {
            synchronized (crcTimer) {
                // The reconnect happens only if the flag set by startDelayForStFw is still true
                // when the 15-second delay ends.
                if (isBleConnectingTimerIsInProgress) {
                    AppUtils.logMsg("INVALID_CALLBACK_ACTION", "timer executed after 5 second");
                    isBleConnectingTimerIsInProgress = false;
                    // The firmware status is set to in progress before reconnecting, so the
                    // connection runs with the firmware process already marked as under way.
                    app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                    callConnectWithBle();
                }
                cancel();
            }
        }
    }


    /**
     * start St-Fw process
     */
    private void startFwProcess() {
        // start fw process
        EnumBleActionErrorStatus status = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

        // The loader is shown and the connection interval is read only when the readiness check
        // succeeds; any other status shows the matching Bluetooth error instead.
        if (status == EnumBleActionErrorStatus.SUCCESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(false, 0);
            app.core.BleManager.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW, this);
        } else showBluetoothErrorAccordingToErrorStatus(status, _context, enumAddDeviceType, this);
    }

    private void startMakingBluetoothConnection() {
        // A missing device or a null or blank MAC means there is nothing to connect to, so nothing
        // is sent.
        if (entityDevice == null || entityDevice.deviceBasicInfo.getMacAddress() == null || entityDevice.deviceBasicInfo.getMacAddress().trim().isEmpty())
            return;
        app.core.BleManager.getInstance().willSendConnectionInterval(CieloMiniSplitProductsUtils.INSTANCE.willSendConnectionIntervalToBle(entityDevice));
        String macAddress = AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        // An active scan is cancelled before any connect or send.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING)
            BleManager.getInstance().cancelScan();

        // A background firmware success is consumed here: the status goes back to NONE and this
        // one call skips connecting, so the next call connects normally.
        if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_SUCCESS_IN_BACKGROUND) {
            app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
            return;
        } else if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_WAS_RESUMED) {
            app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
            showAlertWithMsgUsingContinueBtn(_context.getString(R.string.str_important), _context.getString(R.string.fw_st_failure_msg), _context.getString(R.string.str_ok), EnumAppAlertAction.FW_RESUMED_MSG, FragmentMiniSplitController.this);

            return;
        }

        EnumBleActionErrorStatus status = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

        if (status == EnumBleActionErrorStatus.SUCCESS) {

            // Any firmware status other than NONE blocks state requests while that process owns
            // the link.
            if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() != EnumCurFwProcessStatus.NONE)
                return;
            // There are three cases. With no active device, the state is requested directly. An
            // active device with a different MAC is reconnected to this unit. The same device is
            // asked again only when willGetAgainStat is set.
            BleDevice bleDevice = app.core.BleManager.getInstance().getActiveBleDevice();
            if (bleDevice == null)
                app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION, FragmentMiniSplitController.this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());

            else if (!bleDevice.getMac().equals(macAddress))
                app.core.BleManager.getInstance().connectAfterDisconnect(entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.entityDeviceMiniSplit.getBluetoothPin(), this);

            else if (AppController.getInstance().willGetAgainStat) {
                app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION, FragmentMiniSplitController.this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            }

        } else app.core.BleManager.getInstance().connectAfterDisconnect(entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.entityDeviceMiniSplit.getBluetoothPin(), this);
    }

    private void startLoadingHisotyr() {
        isHistoryReceivingInQueue = true;
        // History is dispatched after 45 seconds unless the flag is cleared first.
        crcTimer.schedule(new HistoryQueueCheckTask(), 45000);
    }

    private void showSwingBottomSheet(List<MTFSModel> list, List<MTFSModel> list2) {
        if (entityAppliance == null) return;
        DualSwingBottomSheet dualSwingBottomSheet = new DualSwingBottomSheet(list, list2, this.entityAppliance, acBottomSheetEnumSetting, this);
        dualSwingBottomSheet.show(getChildFragmentManager(), "swingBottomSheet");
    }

    private void showSwingList(Context context, String arrayList, String str2, EnumComfyType enumComfyType, boolean z) {
        // A null or empty list string shows nothing.
        if (arrayList == null) return;

        if (arrayList.isEmpty()) return;

        List<MTFSModel> list = new ArrayList<>();
        int idCount = 0;
        // The list is colon-separated. For example, "a:b:c" yields three items with ids 0, 1 and
        // 2.
        for (String str : AppUtils.splitConversion(arrayList, ":")) {
            MTFSModel model = new MTFSModel();
            model.setOriginalValue(str);
            model.setDisplayValue(AppUtils.getResourceIdentifierValue(context, str));
            model.setImageResource(AppUtils.getSwingScheduleResourceViaValue(context, str));
            // The item equal to str2 is marked both old and selected. When str2 is null or blank,
            // no item is preselected.
            if (str2 != null && !str2.trim().isEmpty()) {
                model.setOld(str2.equals(str));
                model.setSelected(model.isOld());
            }
            // Items get type 10 when z is true and type 2 otherwise.
            model.setType(z ? 10 : 2);
            model.setId(idCount);

            list.add(model);

            idCount = idCount + 1;
        }

        showRcvItemsList(list, str2, enumComfyType);
    }

    private void startDelayForStFw() {
        isBleConnectingTimerIsInProgress = true;
        // The firmware reconnect fallback fires after 15 seconds.
        crcTimer.schedule(new FwProcessTimeoutTask(), 15000);
    }

    private void startBleTimerProcess(ReqDevTimer reqDevTimer) {
        // The operation object is created lazily on first use and reused for every later timer.
        if (myTimerScheduleBleOperation == null)
            myTimerScheduleBleOperation = new MyTimerScheduleBleOperation(_context);

        // A timerType of 1 maps to the on-schedule action and any other value maps to off. The
        // single request is wrapped in an array.
        myTimerScheduleBleOperation.onStartBleOperation(EnumCrudType.ADD, entityDevice, EnumBleCloudOperation.DEFAULT, FragmentMiniSplitController.this, timerType == 1 ? EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE : EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, new ReqDevTimer[]{reqDevTimer});
    }

    /**
     * Reconciles a parsed BLE status with local appliance, schedule, comfy and vacation data. It
     * records what must be resent in bleSyncM, persists the merged device, then picks the next BLE
     * or cloud step. With isHistory set, only a history request is sent.
     */
    private void syncBleStatWithOtherSettings(boolean isCalledFromTimeSyncMethod, DeviceStatus bleValueParser, EnumMiniStateCommands enumMiniStateCommands, boolean isHistory) {
        if (isHistory) {
            app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                    new CommandStringFactory.BleCommandBuilder().build().getHistoryStrMsg(), EnumMiniStateCommands.BLE_SYNC_HISTORY_WITH_DEV, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            startLoadingHisotyr();
        } else {
            // This flag is reset on every non-history sync.
            AppController.getInstance().willGoBackIfBatteryIssueFromBleDev = false;

            // Unit, schedule and comfy reconciliation runs only for cloud-synced devices. The
            // entity update below runs in either case.
            if (entityDevice.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 1) {
                if (CieloMiniSplitProductsUtils.INSTANCE.willSendBroadcastIntervalToBle(entityDevice)) {
                    app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                            new CommandStringFactory.BleCommandBuilder().build().bleBroadcastAndConnectionInterval(entityDevice.entityDeviceMiniSplit.getCloudBleEnableDuration()), EnumMiniStateCommands.BLE_BROAD_CAST_INTERVAL_AND_CONNECTION_INTERVAL_TIME, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    // Only the interval command is sent on this pass. Unit, schedule, comfy and
                    // entity updates are not run in this call.
                    return;
                }

                // Firmware success is reported only on the time-sync path, and only while the
                // fragment is attached.
                if (isCalledFromTimeSyncMethod) {
                    if (getActivity() != null) {
                        ((HomeActivity) _context).sendFwSuccessCall(entityDevice);
                    }
                }

                // The appliance unit is 0 for the Celsius default appliance and 1 for any other,
                // matching the device's unit type value.
                int applianceUnitTemp = entityAppliance.getApplianceId() == EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId() ? 0 : 1;
                // Check Unit Type
                if (bleValueParser.getUnitType() != applianceUnitTemp) {
                    // A unit mismatch starts a fresh BleSyncM and discards any flags left from an
                    // earlier sync.
                    bleSyncM = new BleSyncM();
                    bleSyncM.setWillApplianceSendAgain(true);
                } else {

                    // When the units match, flags are cleared only on an existing BleSyncM;
                    // nothing is created if nothing needs resending.
                    if(bleSyncM!=null){
                        bleSyncM.setWillApplianceSendAgain(false);
                    }
                }

                // Check Schedule Count
                if (bleValueParser.getScheduleCount() != 0) {

                    if(bleSyncM!=null){
                        bleSyncM.setWillScheduleSendAgain(false);
                    }
                } else {
                    /*
                     * Check whether the device has any schedule stored locally;
                     * if yes, send it to the device again
                     * */
                    if (scheduleRepository != null && scheduleRepository.getScheduleDao() != null) {
                        // The device reports no schedules, so any schedules stored locally for
                        // this user and device are queued to be sent again.
                        int deviceScheduleCount = scheduleRepository.getScheduleDao().getScheduleCountViaDeviceId(AppController.getInstance().
                                mAppComponents.getAppPreferencesHelper().getUserId(), entityDevice.deviceBasicInfo.getDeviceId());
                        if (deviceScheduleCount > 0) {
                            if (bleSyncM == null) {
                                bleSyncM = new BleSyncM();
                            }
                            bleSyncM.setWillScheduleSendAgain(true);
                        }
                    }
                }


                // Check Comfy Status
                if (bleValueParser.getComfyReturnValue() > 0) {
                    if (bleSyncM == null) {
                        bleSyncM = new BleSyncM();
                    }
                    bleSyncM.setWillComfySendAgain(true);
                } else {
                    if (bleSyncM == null) {
                        bleSyncM = new BleSyncM();
                    }
                    bleSyncM.setWillComfySendAgain(false);

                    // comfyModal is kept across calls, so the rule list is chosen only once.
                    // Temperature rules are used when the device reports a comfy temperature,
                    // humidity rules when it reports humidity, and the combined list otherwise.
                    if (comfyModal == null) {
                        if (bleValueParser.getComfyTemp() > 0) {
                            comfyModal = new MyDevRule.MyDevRuleBuilder().
                                    withRuleList(deviceRulesListingModel.getComfyTemp()).build().
                                    getLatestComfyActiveModel(internalSwingSupported);
                        }else if(bleValueParser.getComfyHumidity()>0){

                            comfyModal = new MyDevRule.MyDevRuleBuilder().
                                    withRuleList(deviceRulesListingModel.getComfyHumidity()).build().
                                    getLatestComfyActiveModel(internalSwingSupported);
                        }else {
                            comfyModal = new MyDevRule.MyDevRuleBuilder().
                                    withRuleList(deviceRulesListingModel.getComfyAndHumidity()).build().
                                    getLatestComfyActiveModel(internalSwingSupported);
                        }
                    }

                    if (comfyModal == null) {
                        if (bleSyncM != null) {
                            bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                        }
                    } else {

                        // The local rule is brought in line with the device's enabled value, and
                        // the cloud is told only on a mismatch. Rule types other than these two
                        // leave the notify flag unchanged.
                        if (comfyModal.ruleType == AppUtils.TYPE_COMFY) {
                            if (comfyModal.enabled == bleValueParser.getComfyTemp()) {
                                if (bleSyncM != null) {
                                    bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                                }
                            } else {
                                if(bleSyncM==null){
                                    bleSyncM=new BleSyncM();
                                }
                                comfyModal.enabled = bleValueParser.getComfyTemp();
                                bleSyncM.setWillNotifyToCloudAboutComfyStat(true);
                            }
                        } else if (comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                            if(comfyModal.enabled == bleValueParser.getComfyHumidity()){
                                if (bleSyncM != null) {
                                    bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                                }
                            }else {
                                if(bleSyncM==null){
                                    bleSyncM=new BleSyncM();
                                }
                                comfyModal.enabled=bleValueParser.getComfyHumidity();
                                bleSyncM.setWillNotifyToCloudAboutComfyStat(true);
                            }
                        }
                    }

                }
            }

            // If no updated entity comes back, persistence, the UI refresh and the event are
            // skipped, but the next command below is still chosen.
            ApplianceRulesController updateValueEntity = AcControllerAppUtils.updateEntityDeviceValue(entityDevice, bleValueParser);

            if (updateValueEntity != null) {
                if (bleSyncM != null) {
                    // An appliance change supersedes every other pending resend. Local data is
                    // deleted, all other flags are cleared, and a pull-to-refresh is required so
                    // the device state is rebuilt from the cloud.
                    if (bleSyncM.isWillApplianceSendAgain()) {
                        deleteDataLocallyDueToApplianceChanged();
                        bleSyncM.setWillRangeSendAgain(false);
                        bleSyncM.setWillComfySendAgain(false);
                        bleSyncM.setWillScheduleSendAgain(false);
                        bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                        bleSyncM.setWillSendVacationToBle(false);
                        updateValueEntity.deviceBasicInfo.setIsPullToRefreshRequired(1);
                    } else if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {

                        if(VacationUtils.isVocationObjectAvailable(entityDevice.deviceBasicInfo.getLastVacationDetail())){
                            // Vacation state here is read from the _bleValueParser field. When the
                            // device reports vacation off, the cloud is notified if required;
                            // otherwise the stored vacation is queued for resending.
                            if(_bleValueParser.getVocationEnable()==0){
                                if(VacationUtils.willNotifyToCloudAboutVacation(entityDevice.deviceBasicInfo.getLastVacationDetail(),entityDevice.deviceBasicInfo.getVocationScheduleInfo(),entityDevice.deviceBasicInfo.getDeviceTimeZone())){
                                    ((HomeActivity)_context).notifyToCloudIfVocationStateChange(0, 2,entityDevice);
                                }else{
                                    if(VacationUtils.willSendVacationAgainToDeviceIfHave(entityDevice.deviceBasicInfo.getLastVacationDetail(),entityDevice.deviceBasicInfo.getDeviceTimeZone())){
                                        bleSyncM.setWillSendVacationToBle(true);
                                    }
                                }
                            }else {
                               if(VacationUtils.isVocationScheduleEnabled(entityDevice.deviceBasicInfo.getLastVacationDetail())){
                                   // While the device reports the scheduler running, the cloud is
                                   // notified only if the stored IS_STARTED value is "0" or "2".
                                   if(_bleValueParser.getVocationRunningStatus()==1){
                                       //Vacation Scheduler Running
                                       if(VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getLastVacationDetail(),EnumVocationScheduleIndex.IS_STARTED.getIndex()).equals("0")){
                                           ((HomeActivity)_context).notifyToCloudIfVocationStateChange(1, 1,entityDevice);
                                       }else if(VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getLastVacationDetail(),EnumVocationScheduleIndex.IS_STARTED.getIndex()).equals("2")){
                                           ((HomeActivity)_context).notifyToCloudIfVocationStateChange(1, 1,entityDevice);
                                       }
                                   }

                               }else {
                                   ((HomeActivity)_context).notifyToCloudIfVocationStateChange(1, _bleValueParser.getVocationRunningStatus(),entityDevice);
                               }


                            }
                        }


                    }
                }


                // The merged parts are copied into entityDevice so the DAO updates below write the
                // reconciled state.
                entityDevice.entityDeviceMiniSplit = updateValueEntity.entityDeviceMiniSplit;
                entityDevice.deviceBasicInfo = updateValueEntity.deviceBasicInfo;


                // Database writes are skipped when the repository was not injected.
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }

                if (getActivity() != null) {
                    if (entityDevice != null) {
                        // Only when the device holds no history: a power change against the last
                        // power action is reported as a history action, and otherwise just the BLE
                        // settings are sent.
                        if (!_bleValueParser.isBleDeviceHasHistory()) {


                            RemoteHistoryParser remoteHistoryParser = new RemoteHistoryParser();

                            if (!entityDevice.entityDeviceMiniSplit.getPower().equals(entityDevice.entityDeviceMiniSplit.getLastPowerAction())) {
                                ((HomeActivity) _context).sendDevActionCall(remoteHistoryParser.createHistoryAction(entityDevice, _context, AppController.getInstance().getMobileDevId()), entityDevice);

                            } else {
                                ((HomeActivity) getActivity()).sendDevBleSettingToCloud(entityDevice);
                            }

                        }
                    }
                }

                setUpGuiMainScreen();

                triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
            }


            // After the first state read following a connection, an appliance change goes to the
            // cloud with code 7, and anything else continues the cloud/device sync. Otherwise the
            // next step is a time sync, or the cloud call with code 6 when the appliance changed.
            if (enumMiniStateCommands == EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION) {
                if (bleSyncM != null) {
                    if (bleSyncM.isWillApplianceSendAgain()) {
                        sendApplianceChangedCallToCloud(7);

                    } else {
                        syncingAllProcessOfBleWithCloudAndDev();
                    }
                } else {
                    dismissLoadingProgressBar();
                }
            } else {
                // In the cloud-synced path the comfy check always leaves bleSyncM non-null, so
                // this branch is reached only for a device not synced with the cloud whose
                // bleSyncM was never set.
                if (bleSyncM == null) {
                    app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                            new CommandStringFactory.BleCommandBuilder().build().timeSycStr(
                                    DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                } else {
                    if (bleSyncM.isWillApplianceSendAgain()) {
                        sendApplianceChangedCallToCloud(6);
                    } else {

                        app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                                new CommandStringFactory.BleCommandBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    }
                }
            }
        }
    }


    /**
     * Reloads the device from the database using the current MAC and the user id from the network
     * model. It assumes entityDevice is already set and does nothing when the fragment is detached
     * or the network model is null.
     */
    private void syncOldState(ApplianceRulesController entityDeviceNetwork, boolean willComfyScheduleAlsoCall) {
        if (getActivity() == null) {
            return;
        }

        if (entityDeviceNetwork == null) {
            return;
        }


        entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository,
                entityDevice.deviceBasicInfo.getMacAddress(), entityDeviceNetwork.deviceBasicInfo.getUserId());


        // For a mini-state device the UI refresh is posted to the UI thread; otherwise it runs on
        // the calling thread.
        if (isDevMiniState) {
            getActivity().runOnUiThread(this::setUpGuiMainScreen);
        } else {
            setUpGuiMainScreen();
        }
    }

    /**
     * Posts the UI refresh to the UI thread; does nothing when the fragment is detached.
     */
    private void udpateDeviceUiWithThread() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::setUpGuiMainScreen);
        }
    }

    /**
     * Replaces entityDevice with a fresh copy loaded by its MAC and user id; does nothing when
     * entityDevice is null.
     */
    private void updateDeviceState() {
        if (entityDevice != null) {
            entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository,
                    entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());
        }
    }

    /**
     * Static accessor that exposes the private appliance field to other code in this package.
     */
    static EntityAppliance getEntityAppliance(FragmentMiniSplitController fragment) {
        return fragment.entityAppliance;
    }

    static ApplianceRulesController getEntityDevice(FragmentMiniSplitController fragment) {
        return fragment.entityDevice;
    }

    /**
     * Shows the comfy max control in white when the latest rule is enabled and in
     * ctrl_selected_white otherwise. Nothing changes while no rule has been loaded.
     */
    private void updateComfyUiState() {

        if(latestActivatedComfyMax==null){
            return;
        }

        if (latestActivatedComfyMax.getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }


    }

    /**
     * Updates the power label and control state from actionController.isOn, then rebuilds the
     * timers. A smart remote also gets the off timer.
     */
    private void togglePower() {

        if (actionController.isOn) {
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_off_ac));
            needToDisableControlWithPowerStatus(false);

            // In French the temperature text is set to 50sdp when on and 25sdp when off, which
            // fits the off label in the same view.
            if (_context != null && LanguageHelper.getLanguage(_context).equals("fr")) {
                float tvTemp = getResources().getDimension(R.dimen._50sdp);
                binding.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTemp);
            }

        } else {
            needToDisableControlWithPowerStatus(true);
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_on_ac));
            if (_context != null && LanguageHelper.getLanguage(_context).equals("fr")) {
                float tvTemp = getResources().getDimension(R.dimen._25sdp);
                binding.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTemp);
            }

        }
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            setUpTimer();
            setUpTimerOff();
        } else {
            setUpTimer();
        }
    }

    /**
     * Shows the temperature only when the stored power value is exactly "on"; any other value
     * shows the off label.
     */
    private void updateCenterPowerText(String temperature) {
        if (getActivity() == null) {
            return;
        }
        if ((entityDevice.entityDeviceMiniSplit.getPower()).equals("on")) {
            binding.tvTemp.setText(temperature);
        } else {
            binding.tvTemp.setText(getString(R.string.off));

        }
    }

    /**
     * On a mini-state device, status 9 resends the sync request to the server. Any other status
     * sends the comfy state over BLE with the resend flag set. That flag is cleared on any BLE
     * error other than a failed connection. Other device types rebuild rules and colours locally.
     */
    private void updateComfyRules(int comfyStatus) {
        if (isDevMiniState) {
            if (comfyStatus == 9) {
                sendSyncRequestAgainToServer();
            } else {
                willSendComfySyncCallAgain = true;
                EnumBleActionErrorStatus bleActionErrorStatus = app.core.BleManager.getInstance().
                        isEverythingReadyForAction(_context, AppUtils.
                                buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                // A failed connection still prepares the action, with the first argument set to
                // true. Any other error stops here and shows the matching Bluetooth message.
                if (bleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
                    prepareActionString(false, true);
                } else {
                    if (bleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                        prepareActionString(true, true);
                    } else {
                        willSendComfySyncCallAgain = false;
                        dismissLoadingProgressBar();
                        showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus, _context, enumAddDeviceType, this);
                    }
                }
            }
        } else {
            willSendComfySyncCallAgain = false;
            setUpDeviceRules();
            setUpComfyColors();
        }
    }


    /**
     * Fan views for screen-based and screenless appliances. When turbo display is on and turbo is
     * "on", the label shows the turbo-mapped fan value rather than the raw fan speed.
     */
    private void updateFanUI() {
        if (entityAppliance != null) {
            if (entityAppliance.getIsScreenLess() == 0) {
                if (entityAppliance.getIsTurboDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {

                        String fanCmd = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());

                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, fanCmd));
                        binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, fanCmd));

                    } else {
                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                        binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));

                    }
                } else {
                    binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));

                }
            } else if (entityAppliance.getFan().trim().isEmpty() || entityAppliance.getFan().trim().equalsIgnoreCase("fanspeed") || entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {

            } else {
                // In the screenless turbo-on path the icon keeps the raw fan speed while the label
                // shows the turbo-mapped value.
                binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                if (entityAppliance.getIsTurboDisplay() == 1) {
                    if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        String fanCmd = new FpAndTurboUtils.Builder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());

                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, fanCmd));
                    } else {
                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                        binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));

                    }
                } else {
                    binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));

                }

            }

        }
    }

    /**
     * Maps a light setting to a power value: null gives "off", "on/off" in any case gives "on",
     * and anything else is returned as is.
     */
    private String updateLight(String light) {
        String lightPowerVal = null;
        if (light == null) {
            lightPowerVal = "off";
        } else {
            if (light.equalsIgnoreCase("on/off")) {
                lightPowerVal = "on";
            } else {
                lightPowerVal = light;
            }
        }

        return lightPowerVal;
    }

    private void updateModeValues() {
        if (entityDevice == null) {
            return;
        }
        // While in freeze point mode, the mode before freeze point is shown instead of the freeze
        // point value.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp()));
        } else {
            binding.txtMode.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
            binding.imgMode.setImageResource(AppUtils.getModeScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        }
    }

    private void updateRuleImageWithColor() {
        if (latestActivatedComfyRules == null) {
            return;
        }
        binding.ctrlBottomSheet.imgComfy.setImageResource(AppUtils.getComfyImageResource(latestActivatedComfyRules.getRuleType()));

        if (latestActivatedComfyRules != null) {
            // An enabled rule shows in white, a disabled one in ctrl_selected_white.
            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.white));

            } else {
                binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        } else {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }


    /**
     * Expects entityAppliance, entityDevice, actionController and a "min:max" appliance temp
     * string to be set. tempParts[0] is the minimum and tempParts[1] the maximum.
     */
    private void updateSliderCurPos() {
        if (entityAppliance.getIsScreenLess() == 0) {
            tempParts = AppUtils.splitConversion(entityAppliance.getApplianceTemp().trim(), ":");
            if (entityAppliance.getIsMultiModeTempRange() == 1) {
                String retModName = entityDevice.entityDeviceMiniSplit.getMode();
                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    retModName = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                }
                // With multi-mode ranges, tempParts is replaced by the range looked up for
                // retModName. When freeze point display is on, that is the mode that was active
                // before freeze point.
                tempParts = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), retModName);
            }

            // The stored range becomes a step count, (max - min) / increment. For "16:30" with
            // increment 1 that is 14, and the slider max is 14 * 10 = 140.
            actionController.maxTemp = AppUtils.convertStringToInt(tempParts[1]);
            actionController.minTemp = AppUtils.convertStringToInt(tempParts[0]);
            actionController.maxTemp = (actionController.maxTemp - actionController.minTemp) / entityAppliance.getTempIncrement();

            // Both branches leave the threshold equal to minTemp. For threshold 18 and min 16,
            // diff is 2 and 18 - 2 = 16. For threshold 14, diff is -2 and 14 + 2 = 16.
            int diff = minTempSliderAdditionFactorThreshHold - actionController.minTemp;
            if (diff >= 0) {
                minTempSliderAdditionFactorThreshHold -= diff;
            } else {
                minTempSliderAdditionFactorThreshHold += Math.abs(diff);

            }
            maxTempSliderThreshHold = actionController.maxTemp * 10;
            // The division runs before the * 10, so the position snaps down to a whole step. With
            // increment 2, range min 16 and temp 23: (7 / 2) * 10 = 30.
            sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10);
            binding.seekArc.setMax(maxTempSliderThreshHold);
            //////// Rules seek part//////////
            if (isRulesModelAvailable()) {

                String[] rulesLimit = fetchRulesLimit(myDevRanges);
                // Rule limits use the same scale as the arc: whole steps above the range minimum,
                // times 10. For a rule limit of 20, min 16 and increment 1, that gives 40.
                int rulesMinLimit = ((AppUtils.convertStringToInt(rulesLimit[0]) - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10);
                int rulesMaxLimit = ((AppUtils.convertStringToInt(rulesLimit[1]) - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10);
                binding.seekArc.setRangeLimit(true, rulesMinLimit, rulesMaxLimit, AppUtils.convertStringToInt(rulesLimit[0]), AppUtils.convertStringToInt(rulesLimit[1]), entityAppliance.getTempIncrement(), AppUtils.convertStringToInt(tempParts[0]), entityAppliance.getIsScreenLess() == 1);
            } else {

                // With no rules model, range limiting is switched off and all limit values are
                // zero.
                binding.seekArc.setRangeLimit(false, 0, 0, 0, 0, 0, 0, entityAppliance.getIsScreenLess() == 1);
            }

            // The arc animates from its current progress to the new position over 1000 ms, so
            // repeated updates start from wherever the arc last stopped.
            Animation slide = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
            slide.setDuration(1000);
            binding.seekArc.startAnimation(slide);
        } else if (entityAppliance.getIsScreenLess() == 1) {

            tempParts = AppUtils.splitConversion(entityAppliance.getApplianceTemp().trim(), ":");
            if (entityAppliance.getIsMultiModeTempRange() == 1) {
                String retModName = entityDevice.entityDeviceMiniSplit.getMode();
                if (entityAppliance.getIsFreezePointDisplay() == 1) {
                    retModName = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                }
                tempParts = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), retModName);
            }

            actionController.maxTemp = AppUtils.convertStringToInt(tempParts[1]);
            actionController.minTemp = AppUtils.convertStringToInt(tempParts[0]);
            actionController.maxTemp = (actionController.maxTemp - actionController.minTemp) / entityAppliance.getTempIncrement();

            int diff = minTempSliderAdditionFactorThreshHold - actionController.minTemp;
            if (diff >= 0) {
                minTempSliderAdditionFactorThreshHold -= diff;
            } else {
                minTempSliderAdditionFactorThreshHold += Math.abs(diff);

            }
            maxTempSliderThreshHold = actionController.maxTemp * 10;
            // A reported temp of -1 is read as the range minimum, so the arc rests at position 0
            // instead of going negative.
            sliderCurrentPosition = (((entityDevice.entityDeviceMiniSplit.getTemp() == -1 ? AppUtils.convertStringToInt(tempParts[0]) : entityDevice.entityDeviceMiniSplit.getTemp()) - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10);
            binding.seekArc.setMax(maxTempSliderThreshHold);
            //////////////////////////////Rules seek part//////////////////////////
            if (isRulesModelAvailable()) {

                String[] rulesLimit = fetchRulesLimit(myDevRanges);
                int rulesMinLimit = ((AppUtils.convertStringToInt(rulesLimit[0]) - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10);
                int rulesMaxLimit = ((AppUtils.convertStringToInt(rulesLimit[1]) - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10);
                binding.seekArc.setRangeLimit(true, rulesMinLimit, rulesMaxLimit, AppUtils.convertStringToInt(rulesLimit[0]), AppUtils.convertStringToInt(rulesLimit[1]), entityAppliance.getTempIncrement(), AppUtils.convertStringToInt(tempParts[0]), entityAppliance.getIsScreenLess() == 1);
            } else {

                binding.seekArc.setRangeLimit(false, 0, 0, 0, 0, 0, 0, entityAppliance.getIsScreenLess() == 1);
            }
            // On screenless units the arc only displays the value and cannot be dragged.
            binding.seekArc.setEnabled(false);

            Animation slide = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
            slide.setDuration(1000);
            binding.seekArc.startAnimation(slide);

            isDeviceReceivedOnStateViaReported(true, entityDevice);
        }

        // This runs for every branch, including an isScreenLess value that is neither 0 nor 1,
        // where the slider fields are left as they were.
        setUpSliderTemp(false, entityDevice.entityDeviceMiniSplit.getTemp());

    }

    /**
     * This method can hide the swing container but never makes it visible again. A null or blank
     * swing value hides it.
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
                        binding.txtSwing.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
                        binding.imgSwing.setImageResource(AppUtils.getSwingScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));

                    }
                }
            } else if ((entityAppliance.getApplianceSwing().equals("swing"))) {
            } else if (entityAppliance.getApplianceSwing().equals("inc:dec")) {
            } else {
                if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                } else {
                    if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                        binding.rltSwingContainer.setVisibility(View.GONE);
                    } else {
                        binding.txtSwing.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));
                        binding.imgSwing.setImageResource(AppUtils.getSwingScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getSwing()));

                    }

                }
            }
        }
    }


    /**
     * Update sync rule based on sync server rules
     * <p>
     * Compare rules based on comfy rule type
     *
     * @param childData       Sync rule model from the server
     * @param myRulesFromApi  Rule model to update
     * @return Return latest Sync status and updated at date
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> childData, ResMyRules.MyRules myRulesFromApi) {
        // A null list returns the rule unchanged. An empty list marks it as synced (1). Otherwise
        // only the first entry with a matching rule type copies its sync flag and update time, and
        // no match leaves the rule as it was. The argument is changed in place and returned.
        if (childData == null) {
            return myRulesFromApi;
        }
        if (childData.size() == 0) {
            myRulesFromApi.setIsSyncedWithDevice(1);
            return myRulesFromApi;
        }
        for (ResSyncComfy.ChildData rule : childData) {
            if (myRulesFromApi.getRuleType() == rule.getRuleType()) {

                myRulesFromApi.setIsSyncedWithDevice(rule.getIsSyncedWithDevice());
                myRulesFromApi.setUpdatedAt(rule.getUpdatedAt());

                break;
            }
        }
        return myRulesFromApi;
    }

    /**
     * Package-level static accessors give same-package code read access to these private fields.
     */
    static EnumAddDeviceType getEnumAddDeviceType(FragmentMiniSplitController obj) {
        return obj.enumAddDeviceType ;
    }

    private void visibleOverlayLayout() {
        // Alpha starts at 0 before the views are made visible, so the list and background fade in
        // without a flash. The background fade (300 ms) starts together with the list fade (500
        // ms).
        binding.rcvListing.setAlpha(0.0f);
        binding.rcvListing.animate().alpha(1.0f).rotationXBy(0.5f).setDuration(500).setListener(new Animator.AnimatorListener() {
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

    @Override
    public void checkIsVocationScheduleIsWorking() {
        // When vacation display applies and the end date has passed in the device time zone, the
        // overlay and blur are removed, but only if the overlay is currently showing. Otherwise
        // the overlay is redrawn and blurred again.
        if (CieloMiniSplitProductsUtils.INSTANCE.isVacationScheduleWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                if (VacationUtils.isVocationPassed(VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getDevTimer(), EnumVocationScheduleIndex.END_DATE.getIndex()), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat(), entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                    if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                        Blurry.delete(binding.acConstraintLayout);
                        binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
                    }
                } else {

                    binding.vocationDisableScreen.rltVocationSchedule.invalidate();
                    setupBlurView();
                }
                // Background and footer are refreshed on every check while vacation is applied,
                // whether it has passed or not.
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


    @Override
    public void closeBgOverlay() {
        // The power card is re-enabled before the lookup, so this happens even when no bottom
        // sheet is present.
        binding.cardPowerOff.setEnabled(true);
        ACBottomSheet fragment = (ACBottomSheet) getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (fragment == null) {
            return;
        }
        if (fragment.isAdded()) {
            // dismissAllowingStateLoss lets the sheet close even after the fragment state has been
            // saved, where a plain dismiss would throw.
            fragment.dismissAllowingStateLoss();
        }

    }

    static boolean isStatMsgIsInQueue(FragmentMiniSplitController obj){
        return obj.isStatMsgIsInQueue ;

    }

    static boolean isBleConnectingTimerIsInProgress(FragmentMiniSplitController obj){
        return obj.isBleConnectingTimerIsInProgress ;
    }

    static boolean isHistoryReceivingInQueue(FragmentMiniSplitController obj){
        return obj.isHistoryReceivingInQueue ;
    }
    static boolean isDevMiniState(FragmentMiniSplitController obj){
        return obj.isDevMiniState ;
    }

    @Override
    public void actionWithComfy(int ruleType, int commandIndex) {
        // Comfy actions are sent only in mini state. The request goes out even when there is no
        // progress dialog to show.
        if (isDevMiniState) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            createComfyNetworkRequest(1, false);
        }
    }


    @Override
    public void doActionLight() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        // This power check is case-sensitive, unlike the case-insensitive light check below.
        if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            //No need to run any action on Pow off
            return;
        }
        if (isDevMiniState) {
            EnumBleActionErrorStatus enumBleActionErrorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // Only SUCCESS or a failed BLE connection lets the action go ahead. A failed
            // connection still updates local state and builds the AC string. Any other status
            // shows its error and leaves the device model as it was.
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                String[] strings = getLightFeature(entityAppliance.getDisplayLight());
                // When getLightFeature gives two or more values, an "off" light (any case) takes
                // entry 0 and any other current value takes entry 1. With one value or none, the
                // appliance's display light setting is applied as is.
                if (strings.length > 1) {
                    actionController.ligtMode = Arrays.asList(strings);

                    if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off")) {
                        entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(0));
                    } else {
                        entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(1));
                    }
                } else {
                    entityDevice.entityDeviceMiniSplit.setLight(entityAppliance.getDisplayLight());
                }


                // Turning the light on or off first clears freeze point and turbo when they are
                // active. Each clear is passed LIGHT as the reason.
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                }

                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                }

                // Sleep is cleared only when this firmware version shows the sleep feature and
                // sleep is 1. The cloud path below skips this check.
                if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                }

                setUpLight();
                // The mini-state action type must be set before generateAcString. The cloud path
                // never sets it.
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_DISPLAY_LIGHT;
                enumActionType = EnumAcActionPerformed.LIGHT;
                generateAcString();

            } else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, false);
            }
        } else {
            if (isWifiConnected()) {
                // Status 0 means offline. Only the message is shown and no setting changes.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {

                    enumActionType = EnumAcActionPerformed.LIGHT;
                    String[] strings = getLightFeature(entityAppliance.getDisplayLight());
                    if (strings.length > 1) {
                        actionController.ligtMode = Arrays.asList(strings);

                        if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off")) {
                            entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(0));
                        } else {
                            entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(1));
                        }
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
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithFanSpeed(final MTFSModel mtfsModel) {
        if (isDevMiniState) {
            EnumBleActionErrorStatus enumBleActionErrorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                processToFanSpeedAction(mtfsModel, true);
            } else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, false);
            }
        } else {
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
                // "dec" is put in the fan speed field as a step command rather than a real speed.
                // actionWithIncDec is then told, through ACTION_FAN_SPEED, which field it is.
                // There is only a cloud path here.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("dec");
                actionWithIncDec(ACTION_FAN_SPEED);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedInc() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "inc" is put in the fan speed field as a step command, like "dec" above.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                actionWithIncDec(ACTION_FAN_SPEED);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedSingle() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "fanspeed" is put in the fan speed field as a step command, like "dec" above.
                entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                actionWithIncDec(ACTION_FAN_SPEED);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithMode(final MTFSModel mtfsModel) {
        if (willDisableBehindActions || isVocationModeAvailable) {
            return;
        }
        int[] uiRulesVisibility = actionController.uIRulesVisibility;
        // Index 3 of the UI rules marks mode as allowed. A 0 there blocks mode changes, and a
        // shorter array skips the check instead of going out of bounds.
        if (uiRulesVisibility.length > 3 && uiRulesVisibility[3] == 0) {
            return;
        }
        // A null model returns before the preset is reset, so nothing changes.
        if (mtfsModel == null) {
            return;
        }


        // The preset ID is cleared before the connectivity checks, so it stays 0 even when the
        // mode action is then refused for Bluetooth, network or offline reasons.
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);

        if (isDevMiniState) {
            EnumBleActionErrorStatus enumBleActionErrorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                processModeAction(mtfsModel, true);
            } else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, false);
            }
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    //Here call cloud operation
                    processModeAction(mtfsModel, false);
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
                // "dec" is put in the mode field as a step command, and ACTION_MODE names the
                // field. There is only a cloud path here.
                entityDevice.entityDeviceMiniSplit.setMode("dec");
                actionWithDynamic(ACTION_MODE, false, false);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithModeInc() {
        if (isVocationModeAvailable || willDisableBehindActions) {
            return;
        }
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                // "inc" is put in the mode field as a step command, like "dec" above.
                entityDevice.entityDeviceMiniSplit.setMode("inc");
                actionWithDynamic(ACTION_MODE, false, false);
            }
        } else {
            showNetworkError(_context);
        }
    }


    @Override
    public void closeTimerScreen() {
        // The countdown is stopped first so it cannot tick against a screen that is closing.
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_down);
        binding.timerView.rltTimerScreen.startAnimation(slideUp);
        // The timer view is hidden only once the slide animation ends. The listener is attached
        // after startAnimation, which still works because the animation runs on later frames.
        slideUp.setAnimationListener(new Animation.AnimationListener() {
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
        // The power-off card shows right away, without waiting for the animation.
        binding.cardPowerOff.setVisibility(View.VISIBLE);
    }

    @Override
    public void continueNextPermissionDenied(List<PermissionDeniedResponse> deniedResponses) {
        checkIfPermissionPermanentlyDenied(requireContext(), deniedResponses, this);
    }

    @Override
    public void deleteTimerRequest(boolean creationTime) {
        // When old timer data is marked for deletion, nothing is sent unless a timer-enabled flag
        // and a schedule ID are both stored.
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
        // creationTime forces the request even when the stored-data checks above were skipped.
        if (willDeleteOldTimerData || creationTime) {
            ReqDeleteSchedule reqDeleteSchedule = new ReqDeleteSchedule();
            reqDeleteSchedule.setScheduleId(entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils.EMPTY_VALUES));
            reqDeleteSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            // The created-at time defaults to "0" when it is missing, so the conversion always
            // gets a string.
            reqDeleteSchedule.setLastUpdatedAt(AppUtils.convertStringToLong(entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(), "0")));
            AppUtils.logMsg("INVALID_CALLBACK_ACTION", new Gson().toJson(reqDeleteSchedule));
            // Smart remotes delete the schedule over Bluetooth. The operation object is created
            // once and then reused. timerType 1 maps to the on-schedule action, and any other
            // value maps to the off-schedule action.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                if (myTimerScheduleBleOperation == null) {
                    myTimerScheduleBleOperation = new MyTimerScheduleBleOperation(_context);
                }
                myTimerScheduleBleOperation.onStartBleOperation(EnumCrudType.DELETE, entityDevice, EnumBleCloudOperation.DEFAULT, FragmentMiniSplitController.this, timerType == 1 ? EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE : EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, reqDeleteSchedule);
            } else {
                // Other devices show a progress dialog and delete the timer through the network
                // client. The result comes back through the RecordUpdateListener callbacks.
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                networkClient.deleteDeviceTimer(reqDeleteSchedule, 5);
            }

        }
    }


    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction responseActionOnAlertDismiss, String... values) {
        if (responseActionOnAlertDismiss == null) {
            return;
        }
        switch (responseActionOnAlertDismiss) {
            case UPDATE_FW_CONFIRMATION_MSG:
                // Loading bars are dismissed only if a firmware process is running. The status is
                // read before it is reset to NONE, so this order must stay.
                if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() != EnumCurFwProcessStatus.NONE) {
                    ((HomeActivity) _context).dismissLoadingBars();
                }
                app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
                // After the cancel, the last stored BLE parse result and command are synced with
                // the other settings.
                syncBleStatWithOtherSettings(_isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, false);
                break;
            // Handled the same as UPDATE_FW_CONFIRMATION_MSG.
            case UPDATE_FW_CONFIRMATION_MSG_AFTER_RESUME:
                if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() != EnumCurFwProcessStatus.NONE) {
                    ((HomeActivity) _context).dismissLoadingBars();
                }
                app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
                syncBleStatWithOtherSettings(_isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, false);
                break;
            // Only the process status is reset here, with no sync afterwards.
            case FW_UPGRADED_SUCCESSFULLY:
                app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
                break;
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction responseActionOnAlertDismiss, String... values) {
        if (responseActionOnAlertDismiss == null) {
            return;
        }
        switch (responseActionOnAlertDismiss) {
            // Continuing past a firmware error or resume notice leads to the matching update
            // confirmation prompt.
            case FW_DISPLAY_ERROR_MSG:
                showMiniStatBlockMsg(EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG);
                break;
            case FW_RESUMED_MSG:
                showMiniStatBlockMsg(EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG_AFTER_RESUME);
                break;
            case FW_UPGRADED_SUCCESSFULLY:
                app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
                break;
        }
    }

    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction responseActionOnAlertDismiss, String... values) {
        if (responseActionOnAlertDismiss == null) {
            return;
        }
        switch (responseActionOnAlertDismiss) {
            case TIMER_CONFIRMATION_MSG:
                if (isWifiConnected()) {
                    // The flag is cleared first so deleteTimerRequest skips the stored-data checks
                    // and always sends the delete.
                    willDeleteOldTimerData = false;
                    deleteTimerRequest(true);
                } else {
                    // Without Wi-Fi, dialog 1 is shown and no delete is sent.
                    showDialog(1);
                }
                break;
            case BLUETOOTH_ENABLE_STATUS:
                openBlueToothConnection(getActivity());
                break;
            case BLUETOOTH_CONNECTION_FAILED:
                startMakingBluetoothConnection();
                break;
            case UPDATE_FW_CONFIRMATION_MSG:
                // The screen is kept on both through the window flag and through the app-wide
                // setting. The window flag is set only while the activity and its window exist.
                if (getActivity() != null && getActivity().getWindow() != null) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                AppController.getInstance().setWillScreenKeepOn(true);
                // A first-time update checks the battery before going on. A resumed update goes
                // straight to the Bluetooth connection.
                checkIfBatteryIsOk();
                break;
            case UPDATE_FW_CONFIRMATION_MSG_AFTER_RESUME:
                if (getActivity() != null && getActivity().getWindow() != null) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                AppController.getInstance().setWillScreenKeepOn(true);
                startMakingBluetoothConnection();
                break;
            case OPEN_PHONE_SETTING_SCREEN:
                openAppSettingScreen();
                break;
            // Both comfy-max alerts lead to the same action, as do both comfy alerts below.
            case COMFY_MAX_ALLOWED_FROM_POPUP:
                doComfyMaxAction(false);
                break;
            case COMFY_MAX_ALLOWED:
                doComfyMaxAction(false);
                break;
            case COMFY_HUMIDITY_ALLOWED:
                doComfyAction(false);
                break;
            case COMFY_ALLOWED_FROM_POPUP:
                doComfyAction(false);
                break;
        }
    }

    @Override
    public void doActionWithModeSingle() {
        // Either flag blocks the action silently, with no message to the user.
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isWifiConnected()) {
            // A device status of 0 counts as offline. The check runs before the model is changed,
            // so an offline device keeps its local state.
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
                return;
            }
            entityDevice.entityDeviceMiniSplit.setMode("mode");
            actionWithStatic(ACTION_MODE);
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithSwingPosition(boolean isDual) {
        if (isVocationModeAvailable || willDisableBehindActions) return;

        // The dual swing setting shows one combined list and returns, so the tray and index logic
        // below never runs for it.
        if (acBottomSheetEnumSetting == ACBottomSheetEnumSetting.DUAL_SWING) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                showDualSwingList(_context, internalSwingSupported, entityAppliance.getApplianceSwing(), entityAppliance.getApplianceHorizontalSwing(),
                        entityDevice.entityDeviceMiniSplit.getSwing(), entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), EnumComfyType.NONE);
            } else {
                showNetworkError(_context);
            }
            return;
        }
        boolean isTray = entityAppliance.doesShowSwingTray();
        String appSwing = entityAppliance.getApplianceSwing();
        String devSwing = entityDevice.entityDeviceMiniSplit.getSwing();


        // A tray, or a swing list with more than one colon-separated entry (for example "a:b"
        // splits into 2), opens a picker. In the Bluetooth state a multi-entry list still steps by
        // index unless a tray is shown.
        if (isTray) {
            showSwingList(_context, appSwing, devSwing, EnumComfyType.NONE, isDual);
        } else if (appSwing.split(":").length > 1 && !isDevMiniState) {
            showSwingList(_context, appSwing, devSwing, EnumComfyType.NONE, isDual);
        } else {
            // The Bluetooth path skips the Wi-Fi and offline checks.
            if (isDevMiniState) {
                EnumBleActionErrorStatus bleErrorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context,
                        AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                // A failed Bluetooth connection is let through and the action still goes ahead.
                // Any other non-success status shows its error and stops.
                if (bleErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, false);
                    return;
                }
                // The Bluetooth path always passes false for isDual.
                processToSwingPositionViaIndex(true, false);
            } else if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                processToSwingPositionViaIndex(false, isDual);
            } else {
                showNetworkError(_context);
            }
        }

    }


    @Override
    public void doActionWithSwingPositionSingle(boolean isForHorizontal) {
        if (isVocationModeAvailable || willDisableBehindActions) return;

        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
                return;
            }
            if (isForHorizontal) {
                // The horizontal swing returns here so the vertical swing field is left unchanged.
                entityDevice.entityDeviceMiniSplit.setSwingHorizontal("swinginternal");
                actionWithIncDec(ACTION_HORIZONTAL_SWING);
                return;
            }
            entityDevice.entityDeviceMiniSplit.setSwing("swing");
            actionWithIncDec(ACTION_SWING);
        } else {
            showNetworkError(_context);
        }

    }

    @Override
    public void doActionWithTempDec() {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        // When the sync dialog applies, it is shown instead of sending anything, with no
        // connectivity check.
        if (isSyncDialogWillShow()) {
            showDialogForScreenLessTempValue();
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                performScreenLessAction(false);
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithTempInc() {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isSyncDialogWillShow()) {
            showDialogForScreenLessTempValue();
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                performScreenLessAction(true);
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doComfyAction(boolean isRequiredAppAlertOpenFirst) {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        // Without an active comfy rule the action is dropped and no alert is shown.
        if (latestActivatedComfyRules == null) {
            return;
        }
        if (isRequiredAppAlertOpenFirst) {
            // The rule chooser opens only for a comfy rule with more than one comfy temperature.
            // An enabled rule skips the chooser and recurses with false, which never recurses
            // again.
            if (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY && deviceRulesListingModel.getComfyTemp().size() > 1) {

                if (latestActivatedComfyRules.getIsEnabled() == 1) {
                    doComfyAction(false);
                } else {
                    MyDevRule.MyDevRuleBuilder builder = new MyDevRule.MyDevRuleBuilder();
                    openRcvWithOverlay(builder.build().getDevDisplayList(true, 7, deviceRulesListingModel.getComfyTemp(), _context, true));
                }
            } else {
                // The last argument is 1 when the unit is in freeze point mode and 0 otherwise. A
                // null message means nothing blocks comfy, so it proceeds at once.
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, latestActivatedComfyRules.getRuleType(), entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                }

            }
        } else {
            // Unlike the other Bluetooth paths, this one also requires Wi-Fi and skips the offline
            // check.
            if (isDevMiniState) {
                if (isWifiConnected()) {
                    EnumBleActionErrorStatus bleErrorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context,
                            AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                    if (bleErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                        showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, false);
                        return;
                    }
                    doProceedComfyAction(AppUtils.TYPE_COMFY);
                } else {
                    showNetworkError(_context);
                }
            } else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                        showOfflineMsg(_context);
                        return;
                    }
                    doProceedComfyAction(AppUtils.TYPE_COMFY);
                } else {
                    showNetworkError(_context);
                }
            }
        }
    }

    @Override
    public void doComfyMaxAction(boolean isRequiredAppAlertOpenFirst) {
        if (isVocationModeAvailable || willDisableBehindActions) return;

        if (latestActivatedComfyMax == null) {
            return;
        }
        if (isRequiredAppAlertOpenFirst) {
            // The chooser is used only when there is more than one comfy max rule. Otherwise any
            // conflict message is shown before proceeding.
            if (deviceRulesListingModel.getComfyMax().size() > 1) {
                if (latestActivatedComfyMax.getIsEnabled() == 1) {
                    doComfyMaxAction(false);
                } else {
                    MyDevRule.MyDevRuleBuilder builder = new MyDevRule.MyDevRuleBuilder();
                    openRcvWithOverlay(builder.build().getDevRuleMaxDisplayList(true, 9, deviceRulesListingModel.getComfyMax(), _context));
                }
            } else {
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED);
                }
            }
        } else {

            // Comfy max has no Bluetooth branch and always goes over Wi-Fi.
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                // Follow-me is cleared and applied before the comfy max request is sent.
                entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                setupFollowMe();

                doProceedComfyAction(AppUtils.TYPE_COMFY_MAX);
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doFpAction() {
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isDevMiniState) {
            EnumBleActionErrorStatus bleErrorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context,
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (bleErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, false);
                return;
            }
            processToFpAction(true);
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                processToFpAction(false);
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doPowerOffAction(boolean isRequiredAppAlertDisplayFirst, String message) {
        if (isVocationModeAvailable || willDisableBehindActions) return;

        // Powering off over Bluetooth skips the readiness check that power on performs. The action
        // types are set before sleep or follow-me is disabled.
        if (isDevMiniState) {
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
            enumActionType = EnumAcActionPerformed.POWER;

            // Sleep is disabled only when this version shows it and it is currently on. The same
            // rule applies to follow-me below.
            if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                disableSleepIfAllow(EnumDefaultActionNames.POWER.getActionName());
            }

            if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) &&
                    entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                disableFollowMeIfAllow(EnumDefaultActionNames.POWER.getActionName());
            }

            entityDevice.entityDeviceMiniSplit.setPower("off");
            actionPower();
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                entityDevice.entityDeviceMiniSplit.setPower("off");
                actionPower();
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doPowerOnAction() {
        if (isVocationModeAvailable || willDisableBehindActions) return;


        if (isDevMiniState) {
            EnumBleActionErrorStatus bleErrorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context,
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (bleErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, false);
                return;
            }

            // Power is set before the clamp. Because of that, the power check below always holds
            // on this path.
            entityDevice.entityDeviceMiniSplit.setPower("on");

            if (isRulesModelAvailable()) {
                // Index 0 is the minimum and index 1 the maximum. For example, with a range of 16
                // to 30, a temperature of 12 becomes 16 and 32 becomes 30.
                String[] doubles = fetchRulesLimit(myDevRanges);

                int tempMin = AppUtils.convertStringToInt(doubles[0]);
                int tempMax = AppUtils.convertStringToInt(doubles[1]);

                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    if (entityDevice.entityDeviceMiniSplit.getTemp() < tempMin) {
                        entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(doubles[0]));
                        updateSliderCurPos();
                    } else if (entityDevice.entityDeviceMiniSplit.getTemp() > tempMax) {
                        entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(doubles[1]));
                        updateSliderCurPos();
                    }
                }
            }

            // Turbo is switched off on power on only when it is displayed, currently on, and
            // remote config says power disables it.
            if (entityAppliance.getIsTurboDisplay() == 1 &&
                    entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") &&
                    entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
                setUpTurbo();
            }

            // In freeze point mode, the previous mode is restored only if remote config allows it.
            // In both cases the command goes through generateAcString with the POWER action
            // instead of actionPower.
            if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                if (entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                    setUpGuiMainScreen();
                }
                // Both action types must be set before generateAcString, which sends the power
                // change as part of the full state.
                enumActionType = EnumAcActionPerformed.POWER;
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                generateAcString();
            } else {
                actionPower();
            }

        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }


                entityDevice.entityDeviceMiniSplit.setPower("on");


                // Same clamp as the Bluetooth path: the temperature is pulled into the rule range
                // before the command is built.
                if (isRulesModelAvailable()) {
                    String[] doubles = fetchRulesLimit(myDevRanges);

                    int tempMin = AppUtils.convertStringToInt(doubles[0]);
                    int tempMax = AppUtils.convertStringToInt(doubles[1]);

                    if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                        if (entityDevice.entityDeviceMiniSplit.getTemp() < tempMin) {
                            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(doubles[0]));
                            updateSliderCurPos();
                        } else if (entityDevice.entityDeviceMiniSplit.getTemp() > tempMax) {
                            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(doubles[1]));
                            updateSliderCurPos();
                        }
                    }
                }


                if (entityAppliance.getIsTurboDisplay() == 1 &&
                        entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") &&
                        entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                    setUpTurbo();
                }


                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    if (entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
                        entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                        setUpGuiMainScreen();
                    }


                    // The Wi-Fi path sets only enumActionType. enumMiniStateActionType is left as
                    // it was.
                    enumActionType = EnumAcActionPerformed.POWER;
                    generateAcString();


                } else {
                    actionPower();
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void doTurboAction() {
        if (isVocationModeAvailable || willDisableBehindActions) return;

        // A failed Bluetooth connection is tolerated here too. Any other error stops the turbo
        // action.
        if (isDevMiniState) {
            EnumBleActionErrorStatus bleErrorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context,
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (bleErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, false);
                return;
            }
            proceedToTurboAction(true);
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                proceedToTurboAction(false);
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _context = context;
    }


    /**
     * Resets the timer UI and picks the timer flow. With shouldResetValue, the stored timer is
     * also cleared first.
     */
    @Override
    public void initTimerValues(boolean shouldResetValue) {
        if (shouldResetValue) {
            // The in-memory value is updated first because the DAO call reads it back through
            // getDevTimer, keyed by MAC address.
            entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
            deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
        }
        // The button and title are only reset while the timer screen is visible. The setup calls
        // below always run.
        if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
            binding.timerView.btnSendTimerRequest.setEnabled(false);
            binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_start));
            binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            binding.timerView.circularTimerBar.resetValues();
            // A smart remote follows timerType. Other devices toggle, so a unit that is on gets a
            // turn-off timer and any other power state gets a turn-on timer.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE)
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            else if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
            } else {
                binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
            }
        }
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            if (timerType == 0) {
                setUpTimerOff();
            } else {
                setUpTimer();
            }
        } else {
            setUpTimer();
        }
    }

    @Override
    public void isDeviceReceivedOnStateViaReported(boolean isReportedOn, ApplianceRulesController deviceModel) {
        // Only screenless appliances ask to sync, and only when the received model reports power
        // on.
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1 && deviceModel != null) {
            if (deviceModel.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                showDialogForSyncState(isReportedOn);
            }
        }
    }

    @Override
    public boolean isSyncDialogWillShow() {
        // True only for a screenless appliance whose screenless state has not been synced yet
        // (flag 0).
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {
            if (entityAppliance.getIsScreenLess() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActionFired(ApplianceRulesController entityRevertDevice) {
    }

    @Override
    public void onActionRevert(List responseValues) {
        if (isDevMiniState)
            dismissLoadingProgressBar();
    }


    @Override
    public void onActionSelectionListener(@NonNull MTFSModel anyModel) {
        this.selectedMTFSModel = anyModel;
        // Type codes: 3 fan speed, 0 mode, 2 swing, 10 swing with the flag set, 7 comfy, 9 comfy
        // max. Type 8 does nothing here and leaves the overlay open.
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
        } else if (this.selectedMTFSModel.getType() == 0) {
            // Auto mode is refused with an alert when the device's multi-zone split restricts it.
            // No mode action is sent.
            if (MultiZoneAutoModeRestriction.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(),
                    selectedMTFSModel.getOriginalValue())) {
                showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
            } else {
                doActionWithMode(selectedMTFSModel);
            }

        } else if (this.selectedMTFSModel.getType() == 2) {
            doActionWithSwingPosition(selectedMTFSModel, false);
        } else if (this.selectedMTFSModel.getType() == 10) {
            doActionWithSwingPosition(selectedMTFSModel, true);
        } else if (this.selectedMTFSModel.getType() == 7) {

            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            // An enabled rule is applied at once. Otherwise a conflict message is checked first. A
            // null message means apply now, and a non-null one defers the action to the popup
            // answer.
            if (latestActivatedComfyRules.getIsEnabled() == 1) {

                doComfyAction(false);
            } else {
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
                // Only the path that checks the disable message closes the overlay here. The
                // directly applied path leaves it open.
                closeBgOverlay();

            }
        } else if (this.selectedMTFSModel.getType() == 9) {

            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled() == 1) {
                doComfyMaxAction(false);
            } else {

                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit,
                        entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
                if (msg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
                closeBgOverlay();


            }
        } else if (this.selectedMTFSModel.getType() != 8) {
            // type 8 keeps the overlay open
            closeBgOverlay();

        }
    }

    /*send messages after some interval time*/
    @Override
    public void onActionWaitTimerFinished() {
        // Runs when the action wait interval ends, so the batched action string is built once.
        // Exceptions are reported to Crashlytics instead of leaving the timer callback.
        try {
            // The timestamp is refreshed even when no action is pending.
            lastActionTimeStamp = AppUtils.getCurrentTimeStampInMilliSeconds();
            new StringBuilder().append("timerFinised: ").append(lastActionTimeStamp);


            if (enumActionType != EnumAcActionPerformed.NONE)
                iStringGenerator.generateActionString(EnumRulesUtils.ALL, enumActionType, entityDevice, entityDevice.entityDeviceMiniSplit);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("timerFinised: ").append(e.getLocalizedMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle fwCurrentProcess, int progressPercentage) {

        // Acts only when isActivityRunning is false. A missing context also stops it, before any
        // HomeActivity cast.
        if (AppController.getInstance().isActivityRunning) {
            return;
        }
        if (_context == null) return;
        AppUtils.logMsg("INVALID_CALLBACK_ACTION", "On Backgroud process is calling from control screen");

        if (fwCurrentProcess == EnumFwSendingBle.FW_BLE_MODULE_PROGRESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(true, progressPercentage);
        } else if (fwCurrentProcess == EnumFwSendingBle.FW_ST_PROGRESS) {
            ((HomeActivity) _context).updateFwStProgress(progressPercentage);
        } else if (fwCurrentProcess == EnumFwSendingBle.FW_BLE_MODULE_CRC_FAILED) {
            // CRC failure handling is posted to the UI thread and is skipped if the fragment is
            // detached.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> handleFwBleModuleCrcFailed(fwCurrentProcess));
            }
        } else if (fwCurrentProcess == EnumFwSendingBle.FW_ST_FAILED || fwCurrentProcess == EnumFwSendingBle.FW_BLE_MODULE_FAILED || fwCurrentProcess == EnumFwSendingBle.NACK_BATTERY_RECEIVED) {

            // Only the battery NACK passes the willGoBackIfBatteryIssueFromBleDev setting. ST and
            // module failures always pass false.
            if (fwCurrentProcess == EnumFwSendingBle.NACK_BATTERY_RECEIVED) {
                ((HomeActivity) _context).displayFwErrorMsg(fwCurrentProcess.getType(), AppController.getInstance().willGoBackIfBatteryIssueFromBleDev);
            } else
                ((HomeActivity) _context).displayFwErrorMsg(fwCurrentProcess.getType(), false);

        } else if (fwCurrentProcess == EnumFwSendingBle.FW_ST_DONE) {
            // The status is cleared before the dialog is dismissed and the post-ST flow continues.
            app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);

            ((HomeActivity) _context).dismissFwProgressDialog();
            proceedAfterFwStProcess();

        } else if (fwCurrentProcess == EnumFwSendingBle.FW_BLE_MODULE_DONE) {
            ((HomeActivity) _context).dismissLoadingBars();
            // When an ST update is still to follow the module update, the status becomes
            // FW_WAS_RESUMED and no success is reported yet.
            if (app.core.BleManager.getInstance().getBleModuleFwDevProcess() == EnumBleModuleAndFwDevProcess.IS_BOTH_WILL_START || app.core.BleManager.getInstance().getBleModuleFwDevProcess() == EnumBleModuleAndFwDevProcess.IS_ST_WILL_START) {
                app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_WAS_RESUMED);
            } else {

                String version = app.core.BleManager.getInstance().getFileVersion(entityDevice.deviceBasicInfo.getFwVersion());
                // A "-1" file version is treated like the pending case. Only a real version is
                // stored and reported as a background success.
                if (version.equals("-1")) {
                    app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_WAS_RESUMED);
                } else {
                    entityDevice.deviceBasicInfo.setFwVersion(version);
                    onBleProcessSuccess(EnumLastBleAction.FW_BLE_MODULE_FROM_RESUMED, entityDevice);
                    app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_SUCCESS_IN_BACKGROUND);
                }
            }

        }

    }

    /*Get the desired string which user wants to perform*/
    @Override
    public void onBaseStringReady(ApplianceRulesController mainEntityDevice, MiniSplitActionDetail minisplitActionDetail, EnumRulesUtils enumRulesUtils, String hashMapActionKey, int tempValue, String firstKey, String secondKey, String thirdKey) {

        // Cleared before the switch, so it is reset for every rule type, including ones the switch
        // ignores.
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);

        try {
            switch (enumRulesUtils) {


                // ALL shares the screenless-sync send path. Rule types not listed are ignored.
                case ALL:
                case SYNC_AC_SCREEN_LESS:
                    sendSyncScreenLessTempMsg(hashMapActionKey, firstKey, secondKey, AppUtils.convertIntToString(tempValue));
                    break;
                case TIMER:
                    sendTimerRequest(firstKey, secondKey, tempValue, hashMapActionKey, thirdKey, mainEntityDevice.entityDeviceMiniSplit);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBleActionError(BleDevice bleDevice, EnumBleActionErrorStatus errorString) {

        showBluetoothErrorAccordingToErrorStatus(errorString, _context, EnumAddDeviceType.SMART_REMOTE, this);
    }

    @Override
    public void onBleConnectionError(BleDevice bleDevice, EnumMyBluetoothConnectionErrors errorCode) {

        showBluetoothConnectionFailed(_context, EnumAddDeviceType.SMART_REMOTE, this);

    }

    @Override
    public void onBleDeviceFailed(EnumLastBleAction lastBleAction, EnumBleActionErrorStatus MyBluetoothErrorCodes) {

        // A firmware update in progress has its own loading bar. The flag tells HomeActivity
        // whether the ST stage is the one to dismiss.
        if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }


        showBluetoothErrorAccordingToErrorStatus(MyBluetoothErrorCodes, _context, enumAddDeviceType, this);

    }

    @Override
    public void onBleDismissLoader(boolean showSuccessMsg) {
        dismissLoadingProgressBar();
        // The BLE action ended, so the device model is rolled back to its previous state.
        syncOldState(entityDevice, true);
    }

    @Override
    public void onBleDisplayLoader(boolean showLoader, boolean waitForDisconnection) {
        // During an ST firmware update the BLE loader is pinned at 100 instead of the normal
        // loader.
        if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(true, 100);
        } else if (showLoader && getActivity() != null) {
            getActivity().runOnUiThread(() -> showBleLoaderOnUi(waitForDisconnection));
        }
    }

    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors errorCode, EnumMiniStateCommands failedActionType) {


        // Failures for any other device are ignored. The stored MAC is formatted with
        // buildMacAddress before comparing.
        if (bleDevice == null || !bleDevice.getMac().equals(AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()))) {
            return;
        }
        if (!AppController.getInstance().isActivityRunning) {
            return;
        }

        // A failure during the connecting window is treated as a drop mid ST update. The status is
        // set back to ST in progress and the connection is retried.
        if (isBleConnectingTimerIsInProgress) {

            AppUtils.logMsg("INVALID_CALLBACK_ACTION", "Reconnected and time canceld");
            isBleConnectingTimerIsInProgress = false;
            app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
            connectWithBle();

        } else {
            // An ST failure is broadcast with progress 0. A module failure dismisses the loaders
            // and shows an alert only while attached.
            if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                AppEventsManager.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_FAILED.getType(), 0);
            } else if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS) {
                ((HomeActivity) _context).dismissLoadingBars();
                if (getActivity() != null)
                    showAlertWithMsgUsingContinueBtn(getString(R.string.error), getString(R.string.fw_ble_module_failure_msg), getString(R.string.str_ok), EnumAppAlertAction.FW_DISPLAY_ERROR_MSG, this);
            } else {
                if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                    ((HomeActivity) _context).dismissLoadingBar(app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                }
                // Connect failure and disconnect both roll back the state, but only a connect
                // failure shows the readiness error. Other errors roll back silently.
                if (errorCode == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED || errorCode == EnumMyBluetoothConnectionErrors.ON_DISCONNECT) {
                    if (AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()).equals(bleDevice.getMac())) {
                        dismissLoadingProgressBar();
                        syncOldState(entityDevice, true);
                        if (errorCode == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
                            showBluetoothErrorAccordingToErrorStatus(app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context, enumAddDeviceType, this);
                        }

                    } else {
                        dismissLoadingProgressBar();
                    }
                } else {
                    dismissLoadingProgressBar();
                    syncOldState(entityDevice, true);
                }
            }
        }


    }


    @Override
    public void onBleLoadingBarStatus(EnumLastBleAction enumLastBleAction, boolean isBleConnectionSuccess, boolean dismissAllLoadingDialogs) {
        // The progress dialog is shown only when it has been created. A failed connection always
        // dismisses it.
        if (isBleConnectionSuccess) {
            if (appProgressDialogs != null)
                appProgressDialogs.showProgressDialog(null, dismissAllLoadingDialogs, enumAddDeviceType);
        } else {
            dismissLoadingProgressBar();
        }
    }

    @Override
    public <T> void onBleOperationSuccess(EnumCrudType enumCrudType, EnumLastBleAction enumLastBleAction, ApplianceRulesController entityRevertDevice, boolean isZigMeshDevice, T... value) {
        // Only timer schedule results are saved. These actions must pass at least one value,
        // because value[0] is read.
        if (enumLastBleAction == EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE || enumLastBleAction == EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE) {
            saveTimerReqResponse(enumLastBleAction, enumCrudType, true, isZigMeshDevice, value[0], 0);
        }
    }

    @Override
    public void onBleProcessFailed(BleDevice bleDevice, EnumLastBleAction enumLastBleAction, EnumMyBluetoothConnectionErrors enumMyBluetoothConnectionErrors, EnumMiniStateCommands enumMiniStateCommands) {
        // Failures during a module or ST firmware transfer must also close the firmware loading
        // bar. The flag passed is true only for the ST transfer.
        if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }
        setUpGuiMainScreen();
        // The error shown comes from a fresh readiness check for this device's MAC, not from the
        // failure enums passed in.
        showBluetoothErrorAccordingToErrorStatus(app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context, enumAddDeviceType, this);
    }

    @Override
    public void onBleProcessSuccessfullyDone(String s, EnumMiniStateCommands enumMiniStateCommands, byte[] bytes) {
        // Any successful reply cancels the pending poll task and clears the queued-stat flag,
        // whatever command it answers.
        if (getStatTimeCalled != null) {
            getStatTimeCalled.cancel();
            getStatTimeCalled = null;
        }
        isStatMsgIsInQueue = false;
        AppUtils.logMsg("INVALID_CALLBACK_ACTION-ok", s);
        // After subscribing, a resumed firmware transfer is switched to ST-in-progress before the
        // reconnect broadcast. A transfer already in progress only gets the broadcast. Only a
        // plain connection goes on to read the connection interval.
        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_WAS_RESUMED) {
                app.core.BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                AppEventsManager.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
            } else if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                AppEventsManager.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
            } else {
                readConnectionIntervalTime();
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SYNC_HISTORY_WITH_DEV) {
            // History arrives in several chunks. A null builder marks the first chunk, which
            // starts the byte buffer; later chunks are appended to it.
            if (_historyMsgBuilder == null) {
                _historyMsgBuilder = new StringBuilder();
                this.historyBytes = bytes;
            } else {
                this.historyBytes = ArrayUtils.concatByteArrays(this.historyBytes, bytes);
            }
            _historyMsgBuilder.append(s);
            String historyStr = _historyMsgBuilder.toString();
            AppUtils.logMsg("INVALID_CALLBACK_ACTION", "" + this.historyBytes);
            // A ")" in the text collected so far marks the end of the history message. Until it
            // arrives, chunks keep accumulating.
            if (historyStr.contains(")")) {
                // The frame has 5 leading and 3 trailing bytes around the records. Below 8 bytes,
                // copyOfRange would get a start past its end and throw.
                if (this.historyBytes.length >= 8) {
                    byte[] shortHistory = Arrays.copyOfRange(this.historyBytes, 5, this.historyBytes.length - 3);
                    // The payload must hold whole 8-byte records. For example, 24 bytes give a
                    // 16-byte payload, which is 2 records. A 21-byte buffer gives 13 bytes, so the
                    // buffer is kept and later chunks are appended. Exactly 8 bytes passes with
                    // zero records.
                    if (shortHistory.length % 8 == 0) {
                        // Check length of history
                        this.isHistoryReceivingInQueue = false;
                        RemoteHistoryParser historyParser = new RemoteHistoryParser();
                        // The parser receives the full framed buffer, not the trimmed payload.
                        List<ReqBleActions.Actions> actionList = historyParser.convertBytesToArray(this.historyBytes, entityDevice, _context);
                        ((HomeActivity) _context).sendDevActionCall(actionList, this.entityDevice);
                        // Both buffers are reset before confirming, so the next history transfer
                        // starts empty.
                        this.historyBytes = new byte[]{};
                        this._historyMsgBuilder = null;
                        CommandStringFactory.BleCommandBuilder interfaceBuilder = new CommandStringFactory.BleCommandBuilder();
                        app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), interfaceBuilder.build().historyConfirmationMsg(), EnumMiniStateCommands.CMD_BLE_HISTORY_CONFIRMATION, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    }
                }
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_BLE_HISTORY_CONFIRMATION) {
            // The device confirmed it received the history ack. Sync resumes from the last stored
            // state with the has-history flag false, so history is not requested again.
            syncBleStatWithOtherSettings(this._isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, false);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION) {
            getMiniStatLatestStat();
        } else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_BROAD_CAST_INTERVAL_AND_CONNECTION_INTERVAL_TIME) {
            // The device accepted the interval settings, so the local copy now matches the cloud
            // value.
            entityDevice.entityDeviceMiniSplit.setDevBleEnableDuration(entityDevice.entityDeviceMiniSplit.getCloudBleEnableDuration());
            syncBleStatWithOtherSettings(this._isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, false);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW) {
            sendReqStatMsgBeforeFw();
        } else if (enumMiniStateCommands == EnumMiniStateCommands.REQ_STATE_BEFORE_FW) {
            ((HomeActivity) _context).reqForMiniStatFw(entityDevice);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.NORMAL_ACTION) { // Updating UI after the device acknowledged an action
            // The device acknowledged the action, so the pending revert timer is dropped.
            AppRevertUtils.getInstance().removeReturnedTimer();
            MyBleToothParser myBleToothParser = new MyBleToothParser.MyBleToothParserBuilder().withMsg(s).andDevice(entityDevice).build();
            ApplianceRulesController cieloMiniSplitDeviceModel = myBleToothParser.parseAckMiniSplitDeviceModel();
            entityDevice.entityDeviceMiniSplit.setLastActionSource("Android");
            if (cieloMiniSplitDeviceModel != null) {
                entityDevice.entityDeviceMiniSplit = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                entityDevice.deviceBasicInfo = cieloMiniSplitDeviceModel.deviceBasicInfo;
                // Without an injected repository, changes stay in memory only.
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }
                // The slider is only refreshed for temperature actions; other actions update just
                // the humidity and temperature view.
                if (enumActionType == EnumAcActionPerformed.TEMP) {
                    updateSliderDueToMiniStatTempAction();
                }
                setUpHumidityTemperature();
            }
            if (appProgressDialogs != null) {
                appProgressDialogs.dismissProgressDialog();
            }
            triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
            // The acknowledged action is reported to the server only when one can be built for
            // this action type.
            ReqBleActions.Actions actions = getLatestActionList(entityDevice, enumActionType);
            if (actions != null) {
                ((HomeActivity) _context).sendDevActionCall(actions, this.entityDevice);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE) {
            MyBleToothParser myBleToothParser = new MyBleToothParser.MyBleToothParserBuilder().withMsg(s).andDevice(entityDevice).build();
            ApplianceRulesController cieloMiniSplitDeviceModel = myBleToothParser.parseAckMiniSplitDeviceModel();
            if (cieloMiniSplitDeviceModel != null) {
                entityDevice.entityDeviceMiniSplit = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                entityDevice.deviceBasicInfo = cieloMiniSplitDeviceModel.deviceBasicInfo;
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }
                setUpGuiMainScreen();
            }
            triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
            // After a time-sync ack, the overall sync chain continues even when the reply could
            // not be parsed.
            syncingAllProcessOfBleWithCloudAndDev();
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEVICE_STATE || enumMiniStateCommands == EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION) {
            // The command and parser are kept because later acks (history confirmation, interval
            // settings) resume sync from them.
            _lastEnumMiniStatCommands = enumMiniStateCommands;
            MyBleToothParser myBleToothParser = new MyBleToothParser.MyBleToothParserBuilder().withMsg(s).build();
            _bleValueParser = myBleToothParser.parse();
            // An unparseable state reply ends the chain here with only the loading bar closed.
            if (_bleValueParser == null) {
                dismissLoadingProgressBar();
                return;
            }
            // The stored firmware string is "<stat version>,<module version>", e.g. "12" and "7"
            // give "12,7".
            String localMiniStatFirmware = _bleValueParser.getVersion() + "," + app.core.BleManager.getInstance().getBleModuleVersion();
            // This comparison must run before the next lines overwrite the cloud firmware value
            // with the local one.
            _isFwUnSyncWithCloud = isFwUnSyncWithCloud(entityDevice.deviceBasicInfo.getFwVersion(), localMiniStatFirmware);
            entityDevice.entityDeviceMiniSplit.setDevBleEnableDuration(_bleValueParser.getBluetoothEnableDuration());
            entityDevice.deviceBasicInfo.setFwVersion(localMiniStatFirmware);
            entityDevice.entityDeviceMiniSplit.setLastDeviceSync(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
            entityDevice.deviceBasicInfo.setLastVacationDetail(entityDevice.deviceBasicInfo.getDevVacation());
            // These fields copy the model's values as they stand before this state reply is
            // applied.
            entityDevice.entityDeviceMiniSplit.setLastPowerAction(entityDevice.entityDeviceMiniSplit.getPower());
            entityDevice.entityDeviceMiniSplit.setLastModeAction(entityDevice.entityDeviceMiniSplit.getMode());
            entityDevice.entityDeviceMiniSplit.setLastTempAction(entityDevice.entityDeviceMiniSplit.getTemp() + "");
            entityDevice.entityDeviceMiniSplit.setLastFanSpeedAction(entityDevice.entityDeviceMiniSplit.getFanSpeed());
            // An existing action source is kept; when none is set, the source becomes
            // "DeviceAction".
            entityDevice.entityDeviceMiniSplit.setLastActionSource(entityDevice.entityDeviceMiniSplit.getLastActionSource() == null ? "DeviceAction" : entityDevice.entityDeviceMiniSplit.getLastActionSource());
            entityDevice.entityDeviceMiniSplit.setLastSwingAction(entityDevice.entityDeviceMiniSplit.getSwing());
            entityDevice.entityDeviceMiniSplit.setLastSleepAction(entityDevice.entityDeviceMiniSplit.getDevSleep());
            entityDevice.entityDeviceMiniSplit.setLastFollowMeAction(entityDevice.entityDeviceMiniSplit.getDevFollowMe());
            AppPreferencesHelper appPreferencesHelper = AppController.getInstance().mAppComponents.getAppPreferencesHelper();
            // When firmware blocks use, the reply's values are applied and saved and the update
            // prompt is shown. The normal sync chain is not continued.
            if (appPreferencesHelper.willMiniStatBlockedDueToFw(entityDevice, entityDevice.deviceBasicInfo.getFwVersion())) { // Block user and shows msg to update firmware
                ApplianceRulesController cieloMiniSplitDeviceModel = AcControllerAppUtils.updateEntityDeviceValue(entityDevice, _bleValueParser);
                if (entityDevice != null) {
                    entityDevice.deviceBasicInfo = cieloMiniSplitDeviceModel.deviceBasicInfo;
                    entityDevice.entityDeviceMiniSplit = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;
                }
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }
                AppController.getInstance().willGoBackIfBatteryIssueFromBleDev = true;
                dismissLoadingProgressBar();
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().decideWhichFwWillHaveOnMiniStat(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion());
                showMiniStatBlockMsg(EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG);
            } else {
                // Otherwise sync continues, passing whether the device reports stored history.
                syncBleStatWithOtherSettings(this._isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, _bleValueParser.isBleDeviceHasHistory());
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH) {
            // Schedule flow: DEV_SCHEDULE_SYC sends the length first. Its ack
            // (DEV_SENDING_BYTES_LENGTH) sends the schedule body, and the body's ack arrives as
            // DEV_SCHEDULE.
            app.core.BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), scheduleStr, EnumMiniStateCommands.DEV_SCHEDULE, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SCHEDULE_SYC) {
            // The length of scheduleStr is sent before the body itself.
            byte[] byteArray = AppUtils.getBytesFromLength(scheduleStr);
            app.core.BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), byteArray, EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SCHEDULE) {
            // Only a reply containing "FinalACK" ends the schedule step. Any other reply is
            // ignored, and the loading bar stays open.
            if (s.contains("FinalACK")) {
                if (bleSyncM != null) {
                    bleSyncM.setWillScheduleSendAgain(false);
                }
                syncingAllProcessOfBleWithCloudAndDev();
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH) {
            // The comfy body is only sent when Bluetooth is fully ready; otherwise the error is
            // shown and the flow stops.
            EnumBleActionErrorStatus bleErrorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (bleErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
                app.core.BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), finalComfyStr, EnumMiniStateCommands.DEV_COMFY, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, _context, enumAddDeviceType, this);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_COMFY_SYC) {
            EnumBleActionErrorStatus bleErrorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // Unlike the body step, the length step also goes ahead when the readiness check
            // reports a failed BLE connection.
            if (bleErrorStatus == EnumBleActionErrorStatus.SUCCESS || bleErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                byte[] byteArray = AppUtils.getBytesFromLength(finalComfyStr);
                app.core.BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), byteArray, EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(bleErrorStatus, _context, enumAddDeviceType, this);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_COMFY) {
            if (s.contains("FinalACK")) {
                if (bleSyncM != null) {
                    bleSyncM.setWillComfySendAgain(false);
                }
                // When another comfy sync is pending, the server is asked again instead of
                // continuing the device sync chain.
                if (willSendComfySyncCallAgain) {
                    sendSyncRequestAgainToServer();
                } else {
                    syncingAllProcessOfBleWithCloudAndDev();
                }
            } else {
                // Unlike the schedule step, a comfy reply without "FinalACK" closes the loading
                // bar.
                dismissLoadingProgressBar();
            }
        } else {
            // Commands without a handler only close the loading bar.
            dismissLoadingProgressBar();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured once here. Later casts to HomeActivity and AppBaseProvider
        // expect the host activity to be of those types.
        _context = getContext();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ac_control_mini_state, container, false);
        // Injection runs before the view is returned, so deviceRepository is set from here on.
        AppController.getInstance().mAppComponents.inject(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addRevertActionCallback in onResume.
        AppRevertUtils.getInstance().removeRevertActionCallback(this);
        dismissAlertDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        isScreenlessDialogVisibleToUser = false;
    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController deviceModel, EnumRulesUtils enumRulesUtils) {
        // A failed string generation clears the custom-schedule flag on the device model.
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType enumNetworkReqType, int errorWhichApi, String message) {
        willSendComfySyncCallAgain = false;
        // The comfy resend flag is cleared first. Error codes 6 and 7 close every fragment on the
        // HomeActivity. Code 1 fetches the comfy values again and leaves the progress bar to that
        // call. Every other code shows the message.
        if (errorWhichApi == 6 || errorWhichApi == 7) {
            dismissLoadingProgressBar();
            ((HomeActivity) _context).closeAllFragment();
        } else {
            if (errorWhichApi == 1) {
                getComfyValues();
            } else {
                dismissLoadingProgressBar();
                showAlertWithMsgAndBtnTitle(message, _context.getString(R.string.str_ok));
            }
        }
    }

    @Override
    public void onHrsAndMinuteChanged(CircleSeekBarTimerUtils seekBar, int hrs, int minute, boolean fromser) {
        // While the caption is the start label, the button is enabled only when hours or minutes
        // are above zero. For example, 0 h 0 min disables it at half alpha. Under any other
        // caption it stays enabled.
        String caption = binding.timerView.btnSendTimerRequest.getText().toString().trim();
        if (caption.equals(_context.getResources().getString(R.string.str_btn_timer_start))) {
            if (minute > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1f);
            } else {
                if (hrs > 0) {
                    binding.timerView.btnSendTimerRequest.setEnabled(true);
                    binding.timerView.btnSendTimerRequest.animate().alpha(1f);
                } else {
                    binding.timerView.btnSendTimerRequest.setEnabled(false);
                    binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                }
            }
        } else {
            binding.timerView.btnSendTimerRequest.setEnabled(true);
            binding.timerView.btnSendTimerRequest.animate().alpha(1f);
        }
        // Values up to 9 are padded to two digits, so 5 shows as "05" and 12 as "12".
        binding.timerView.txtHrs.setText(hrs <= 9 ? "0" + hrs : hrs + "");
        binding.timerView.txtMinute.setText(minute <= 9 ? "0" + minute : minute + "");
    }

    @Override
    public void onLoadingBarEnd() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onLoadingBarStart(boolean flag) {
        // With flag false the dialog always uses the CIELO type, whatever enumAddDeviceType holds.
        appProgressDialogs.showProgressDialog(null, flag, flag ? enumAddDeviceType : EnumAddDeviceType.CIELO);
    }

    @Override
    public void onNetworkError(EnumCrudType enumCrudType, EnumLastBleAction enumLastBleAction, int errorApi, String message) {
        showAlertWithMsgAndBtnTitle(message, _context.getString(R.string.str_ok));
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissAlertDialog();
        cancelCountDownTimer();
        // This is a second timer, separate from the one cancelCountDownTimer handles.
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        // Reset on every pause, together with dialogs and the progress bar.
        willDisableBehindActions = false;
        dismissLoadingProgressBar();
    }

    @Override
    public void onProgressChanged(SeekArc paramSeekArc, int paramInt, boolean paramBoolean) {
        // The arc reports progress in tenths of a step. It is rounded to whole steps, scaled by
        // the appliance increment and offset from the minimum. For example, progress 57 rounds to
        // 6; with increment 1 and minTemp 16 that gives 22, and with increment 2 it gives 28.
        seekArcTemp = Math.round(paramInt / 10f);
        seekArcTemp = seekArcTemp * entityAppliance.getTempIncrement();
        seekArcTemp += actionController.minTemp;
        setUpSliderTemp(true, seekArcTemp);
    }

    @Override
    public void onReconnectAgain() {
        // Reconnection is delayed by 200 ms on the handler. The handler was built with no looper
        // argument, so it uses the looper of the thread that created this fragment.
        handler.postDelayed(mStartGattRunnable, 200);
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Request code 99. On denial, never-ask-again is stored as the inverse of
            // shouldShowRequestPermissionRationale. When the system will no longer show a
            // rationale, the flag becomes true.
            case 99:
                // Permission granted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION);
                } else {
                    // Permission denied: remember whether the system will ask again
                    boolean isShowNextTimeRational = shouldShowRequestPermissionRationale(permissions[0]);
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(!isShowNextTimeRational);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Swing is set up only once the appliance is loaded, and entityDevice is then expected to
        // be set too. The horizontal swing is set only when supported. The refresh is posted after
        // both.
        if (entityAppliance != null) {
            //Swing values in any case.
            setUpSwingPosition(entityAppliance.getApplianceSwing(), false);
            internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());
            if (internalSwingSupported) {
                setUpSwingPosition(entityAppliance.getApplianceHorizontalSwing(), true);
            }

            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> refreshSwingAfterResume());
            }
        }

        // All six actions go to the same receiver, which is unregistered in onStop. Registration
        // runs on every resume, so each resume must be paired with a stop.
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("custom-event-name"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("EVENT_VACATION_DELETE_SCHEDULE"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("event_update_home_device_call_response"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("EVENT_DEVICE_APPLIANCE_CHANGED"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("event_plus_db_done_received"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver,
                new IntentFilter("event_fw_send_to_ble"));


        // Added on every resume and removed only in onDestroy.
        AppRevertUtils.getInstance().addRevertActionCallback(this);

        // A pending willMakeBleConnection flag is consumed here: it is reset and this one resume
        // skips connecting. Otherwise every resume in developer mode starts a connection.
        if (isDevMiniState) {
            if (AppController.getInstance().willMakeBleConnection) {
                AppController.getInstance().willMakeBleConnection = false;
            } else {
                startMakingBluetoothConnection();
            }
        }
    }

    @Override
    public void onRetry(NetworkReqType enumNetworkReqType, int errorWhichApi, String message) {
        willSendComfySyncCallAgain = false;
        if (errorWhichApi == 6 || errorWhichApi == 7) {
            dismissLoadingProgressBar();
            ((HomeActivity) _context).closeAllFragment();
        } else {
            dismissLoadingProgressBar();
        }
    }

    /**
     * Only TEMP is parsed to an int. MODE, FAN and SWING are stored as strings, and other rule
     * types are ignored.
     */
    @Override
    public void onRulesAppliedSuccess(String value, EnumRulesTypes rulesTypes, EnumRulesUtils rulesUtils, boolean isValueCorrect, String range) {
        switch (rulesTypes) {
            case TEMP:
                entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(value));
                break;
            case MODE:
                entityDevice.entityDeviceMiniSplit.setMode(value);

                break;
            case FAN:
                entityDevice.entityDeviceMiniSplit.setFanSpeed(value);
                break;
            case SWING:
                entityDevice.entityDeviceMiniSplit.setSwing(value);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSetTempAdjusted(String setTemp) {
        // Wi-Fi is checked before device status. With status 0 the offline message appears and the
        // dialog stays open. Otherwise the dialog closes, the temperature is stored, and the
        // screenless sync string is generated.
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
            } else {
                dialogScreenLessSetTemp.dismissAllowingStateLoss();
                isScreenlessDialogVisibleToUser = false;
                entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(setTemp));
                iStringGenerator.generateActionString(EnumRulesUtils.SYNC_AC_SCREEN_LESS, EnumAcActionPerformed.TEMP, entityDevice, entityDevice.entityDeviceMiniSplit);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMessageReceiver != null)
            LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onStopTrackingTouch(SeekArc paramSeekArc) {
        // Releasing the arc without changing the temperature sends nothing. Everything below runs
        // only when the value really changed.
        if (entityDevice.entityDeviceMiniSplit.getTemp() == seekArcTemp) return;
        entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);
        // A temperature change while in Freeze Point mode goes through disableFpIfAllow, and the
        // slider is redrawn with false instead of true.
        if (entityAppliance.getIsFreezePointDisplay() == 1
                && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            disableFpIfAllow(EnumDefaultActionNames.TEMP.getActionName());
            setUpSliderTemp(false, seekArcTemp);
        }

        if (entityAppliance.getIsTurboDisplay() == 1
                && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            disableTurboIfAllow(EnumDefaultActionNames.TEMP.getActionName());
            setUpSliderTemp(false, seekArcTemp);
        }

        // Sleep is only checked when this device version shows it. Unlike the two cases above, the
        // slider is not redrawn here.
        if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)
                && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
            disableSleepIfAllow(EnumDefaultActionNames.TEMP.getActionName());
        }

        // On the Bluetooth path the action is still sent when the status is
        // ERROR_ERROR_BLE_CONNECTION_FAILED. Any other non-success status shows an error and sends
        // nothing. The last argument of actionWithDynamic follows isDevMiniState.
        if (isDevMiniState) {
            EnumBleActionErrorStatus status = app.core.BleManager.getInstance()
                    .isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (status == EnumBleActionErrorStatus.SUCCESS
                    || status == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                actionWithDynamic(ACTION_TEMP, false, true);
            } else {
                showBluetoothErrorAccordingToErrorStatus(status, true);
            }
        } else {
            actionWithDynamic(ACTION_TEMP, false, false);
        }
    }

    @Override
    public <T> void onClickRcvRow(T model, int positionClick, EnumComfyType enumSleepType) {
        selectedMTFSModel = (MTFSModel) model;
        if (selectedMTFSModel.isOld()) {
            return;
        }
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
            // The rules are kept in a field before the check, so they outlive this call whether or
            // not the alert is shown. An enabled rule, or a null message, runs the action without
            // a popup.
            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                doComfyAction(false);
            } else {
                boolean isFreezePointMode = entityDevice.entityDeviceMiniSplit.getMode()
                        .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context,
                        AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit, isFreezePointMode ? 1 : 0);
                if (msg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 9) {
            // Same flow as the comfy row, using the Comfy Max type and popup action.
            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled() == 1) {
                doComfyMaxAction(false);
            } else {
                boolean isFreezePointMode = entityDevice.entityDeviceMiniSplit.getMode()
                        .equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
                String msg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context,
                        AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, isFreezePointMode ? 1 : 0);
                if (msg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(msg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 8) {
            closeBgOverlay();
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onBluetoothPinHasBeenReset() {
        // The pin is cleared in memory and in the database by MAC address, or not at all if any
        // part is missing, so the two never disagree.
        if (entityDevice != null && deviceRepository != null && deviceRepository.getDeviceDao() != null) {
            entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
            deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(), "");
        }
    }

    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus status) {
        // Ignored while the activity is not running. The firmware loading bar is dismissed with
        // true only for the ST process. The old state is restored before the error is shown.
        if (!AppController.getInstance().isActivityRunning) return;
        if (app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS
                || app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(app.core.BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }
        dismissLoadingProgressBar();
        syncOldState(entityDevice, true);
        showBluetoothErrorAccordingToErrorStatus(status, _context, enumAddDeviceType, this);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);
        appPermissionHelper = new AppPermissionHelper();
        miniSplitRequestMapper = new MiniSplitRequestMapper();
        uiRulesUtils = new UIRulesUtils(_context, this);
        iStringGenerator = new GenerateAcString2(_context, this);
        initVal();
        // Scoped to the activity, so the same ViewModel instance is shared with other fragments of
        // that activity.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);


        // Bound to the view lifecycle, so updates stop once this fragment's view is destroyed.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, deviceLoadState) -> onDeviceReadyObserved(device, deviceLoadState));

    }


    @Override
    public void openBottomSheet(List<MTFSModel> listToDisplayInBottomSheet, String tag, ACBottomSheetEnumSetting acBottomSheetEnumSetting) {
        // The tag marks the single sheet instance. Calling this while the sheet is showing closes
        // it instead of opening a second one.
        Fragment prev = getChildFragmentManager().findFragmentByTag("acBottomSheet");
        if (prev == null) {
            ACBottomSheet newDialogFragment = new ACBottomSheet(listToDisplayInBottomSheet, entityAppliance, enumAddDeviceType, acBottomSheetEnumSetting, this);
            newDialogFragment.show(getChildFragmentManager(), "acBottomSheet");
        } else {
            ((ACBottomSheet) prev).dismiss();

        }
    }



    @Override
    public void openRcvWithOverlay(List<MTFSModel> listToDisplayInRcv, String rcvSelectedMode, EnumComfyType enumComfyType) {
        // Five or fewer options are stretched to fill the row with no scrolling. Longer lists keep
        // their natural widths and scroll horizontally.
        if (listToDisplayInRcv.size() <= 5) {
            binding.rcvListing.setLayoutManager(new LinearLayoutManager(_context) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    // Each item gets an equal share of the row. For example, a 1000 px wide list
                    // with 4 items gives each item 250 px. Returning true accepts the changed
                    // params as they are.
                    lp.width = getWidth() / listToDisplayInRcv.size();
                    return true;
                }

                @Override
                public void setOrientation(int orientation) {
                    // LinearLayoutManager(Context) sets the orientation to vertical in its
                    // constructor through this method, so the override ignores the argument and
                    // keeps the list horizontal.
                    super.setOrientation(HORIZONTAL);
                }
            });
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rcvListing.setLayoutManager(layoutManager);
        }
        binding.rcvListing.setBackgroundResource(AppBaseColors.getBgSeparatorRcvColorViaMode(entityDevice.entityDeviceMiniSplit.getMode()));
        // Fahrenheit is chosen only when the appliance flag equals 1.
        AdapterModeTemp adapterModeTemp = new AdapterModeTemp(listToDisplayInRcv, entityAppliance.getIsFahrenheit() == 1, this, enumComfyType, rcvSelectedMode);
        binding.rcvListing.setAdapter(adapterModeTemp);
        binding.rcvListing.setVisibility(View.VISIBLE);
        binding.bgContainer.setVisibility(View.VISIBLE);
        // The power card stays disabled while the overlay list is showing.
        binding.cardPowerOff.setEnabled(false);
    }

    @Override
    public void performScreenLessAction(boolean isIncrease) {
        if (handler == null) handler = new Handler();
        // Both buttons stay disabled until the delayed runnable below runs. This keeps rapid taps
        // from queueing several commands.
        binding.cardTempDec.setEnabled(false);
        binding.cardTempInc.setEnabled(false);
        if (isIncrease) {
            int currentTemp = entityDevice.entityDeviceMiniSplit.getTemp();
            // tempParts holds the range as strings: index 0 is the minimum and index 1 the
            // maximum. With {"16","30"} and a current temp of 30, an increase is ignored.
            int maxTemp = AppUtils.convertStringToInt(tempParts[1]);
            // At a limit, the buttons are re-enabled at once and no command is sent.
            if (currentTemp >= maxTemp) {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }
            // Records the direction of the step along with the new temperature.
            entityDevice.entityDeviceMiniSplit.setIncremented(true);
            entityDevice.entityDeviceMiniSplit.setTemp(currentTemp + 1);
            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);
        } else {
            int currentTemp = entityDevice.entityDeviceMiniSplit.getTemp();
            int minTemp = AppUtils.convertStringToInt(tempParts[0]);
            if (currentTemp <= minTemp) {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }
            int decTemp = currentTemp - 1;
            entityDevice.entityDeviceMiniSplit.setIncremented(false);
            entityDevice.entityDeviceMiniSplit.setTemp(decTemp);
            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);
        }
        // Re-enables the buttons 600 ms after a step was actually sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
            }
        }, 600);
    }


    @Override
    public void proceedFollowMeAction() {
        // Vacation mode or disabled actions ignore the tap with no message.
        if (isVocationModeAvailable || willDisableBehindActions)
            return;
        // Follow-me is rejected when the current mode does not allow it. The alert names the modes
        // where it is available.
        if (!entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE)) {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.control_str_follow_me_warning_msg), generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME))), _context.getString(R.string.str_ok));
            return;
        }
        // Mini-state devices are driven over Bluetooth. The follow-me flag is flipped first, so
        // setupFollowMe and generateAcString read the new value.
        if (isDevMiniState) {
            // Toggles between 1 and 0. Any value other than 1 becomes 1.
            entityDevice.entityDeviceMiniSplit.setDevFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? 0 : 1);
            EnumBleActionErrorStatus enumBleActionErrorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // Only SUCCESS and a failed BLE connection go on to send the command. Every other
            // status shows its matching Bluetooth error instead.
            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                enumActionType = EnumAcActionPerformed.FOLLOWME;
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_FOLLOW_ME;
                setupFollowMe();
                generateAcString();
            } else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
            }
        } else {
            if (isWifiConnected()) {
                // A device status of 0 means offline. Nothing is toggled or sent.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }

                // An enabled comfy max rule blocks follow-me on the Wi-Fi path, and the flag is
                // left unchanged.
                if (latestActivatedComfyMax != null && latestActivatedComfyMax.getIsEnabled() == 1) {
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), AppUtils.capFirstCharacter(_context.getString(R.string.control_str_follow_me))), _context.getString(R.string.str_ok));
                    return;
                }

                enumActionType = EnumAcActionPerformed.FOLLOWME;
                entityDevice.entityDeviceMiniSplit.setDevFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? 0 : 1);
                setupFollowMe();
                generateAcString();
            } else {
                showNetworkError(_context);
            }

        }
    }


    @Override
    public void onTimerFinished(EnumTimer enumTimer) {
        switch (enumTimer) {
            // When the screen-less sync wait runs out, the progress dialog is closed and the state
            // is treated as not received.
            case SYNC_SCREEN_LESS_AC:
                appProgressDialogs.dismissProgressDialog();
                isDeviceReceivedOnStateViaReported(false, entityDevice);
                break;
            case DEV_SCHEDULE_TIMER:
                initTimerValues(true);
                break;
            default:
                break;
        }

    }

    @Override
    public void onTimerMinute(EnumTimer enumTimer, int minutes) {
        if (enumTimer == EnumTimer.DEV_SCHEDULE_TIMER) {
            // Updates are pushed only while the circular timer is showing. Otherwise the countdown
            // is cancelled so it stops ticking with nothing to show.
            if (binding.timerView.circularTimerBar.getVisibility() == View.VISIBLE) {
                // For example, 135 minutes becomes 2 hours and 15 minutes.
                int hours = minutes / 60;
                int remainingMinutes = minutes % 60;
                // Smart remotes also receive the total minute count.
                if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                    binding.timerView.circularTimerBar.updateTimeAndMinutesForSmartRemote(hours, remainingMinutes, minutes);
                } else {
                    binding.timerView.circularTimerBar.updateTimeAndMinutes(hours, remainingMinutes);
                }
            } else {
                if (countDownTimerCustom != null)
                    countDownTimerCustom.cancelTimer();
            }
        }
    }

    @Override
    public void onSwingSelectionListener(@NonNull MTFSModel selectedMTFSModel, boolean isPositionSelectedFromRemote) {
        this.selectedMTFSModel = selectedMTFSModel;
        doActionWithSwingPosition(selectedMTFSModel, isPositionSelectedFromRemote);
    }

    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object rawResponse, NetworkReqType enumNetworkReqType, int reqType, T t) {
        // reqType is the request code the call was made with
        switch (reqType) {
            // Codes 1 and 9 share handling: the fetched rules are merged into the device, stored,
            // and then updateComfyRules gets the original code.
            case 1:
            case 9: {
                dismissLoadingProgressBar();
                ComfyMyRules.Data myRules = (ComfyMyRules.Data) t;
                MyDevRule myDevRule = new MyDevRule.MyDevRuleBuilder().build();
                myDevRule.syncDeviceWithMyRulesWithOldRules(entityDevice, new Gson().toJson(myRules.getMyRules()), entityDevice.entityDeviceMiniSplit.getMyRules(), comfyModal.ruleType, comfyModal.templateId, true);
                // Persists the merged rules together with the three comfy enable flags for this
                // MAC address.
                deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.entityDeviceMiniSplit.getComfyTempEnabled(), entityDevice.entityDeviceMiniSplit.getComfyHumidityEnabled(), entityDevice.entityDeviceMiniSplit.getComfyMaxEnabled(), entityDevice.deviceBasicInfo.getMacAddress());
                updateComfyRules(reqType);
                break;
            }
            case 2: {
                new StringBuilder().append("before receiving up").append(comfyModal.updatedAt);
                dismissLoadingProgressBar();
                ComfyMyRules.Data data = (ComfyMyRules.Data) t;
                // comfyModal.updatedAt is refreshed from the returned listing before sendAgainCall
                // runs.
                this.comfyModal.updatedAt = new MyDevRule.MyDevRuleBuilder().build().getUpdatedAtFromMyRulesListing(comfyModal.updatedAt, data.getMyRules(), comfyModal.ruleType, comfyModal.templateId);
                new StringBuilder().append("after receiving up").append(comfyModal.updatedAt);
                sendAgainCall();
                break;
            }
            case 3:
                dismissLoadingProgressBar();
                break;
            case 4:
                // Codes 4 and 5 reload the power state from the database before the timer response
                // is saved.
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, EnumCrudType.ADD, false, true, t, reqType);
                break;
            case 5: {
                ResBase resChangeDevSchedule = (ResBase) t;
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao().getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, EnumCrudType.DELETE, false, true, resChangeDevSchedule, 0);
                break;
            }
            case 6:
            case 7: {
                // Codes 6 and 7 clear the appliance resend flag before the payload is checked, so
                // a null payload still clears it.
                if (bleSyncM != null) {
                    bleSyncM.setWillApplianceSendAgain(false);
                }

                ResChangeAppliance.Data data = (ResChangeAppliance.Data) t;
                if (data != null) {
                    // The id and creation time are copied only when the response carries a device
                    // id. Long.parseLong throws NumberFormatException if createdAt is missing or
                    // not numeric.
                    if (data.getDeviceId() != null) {
                        entityDevice.deviceBasicInfo.setDeviceId(data.getDeviceId());
                        entityDevice.deviceBasicInfo.setCreatedAt(Long.parseLong(data.getCreatedAt()));
                        entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(0);
                    }
                    if (deviceRepository != null && deviceRepository.getDeviceDao() != null)
                        deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                    // Only code 6 goes on to sync the time with the mini-state over Bluetooth, and
                    // it leaves the progress indicator open here. Code 7 closes it.
                    if (reqType == 6) {
                        CommandStringFactory helper = new CommandStringFactory.BleCommandBuilder().build();
                        app.core.BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), helper.timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    } else dismissLoadingProgressBar();

                }
                break;
            }
            case 8: {
                // Both comfy sync flags are cleared first, so they are cleared even when the
                // payload is null or its status is not 200.
                willSendComfySyncCallAgain = false;
                if (bleSyncM != null) {
                    bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                }
                ResSyncComfy.Data data = (ResSyncComfy.Data) t;
                if (data != null) {
                    // Stored rules are merged with the returned entries only on status 200 and
                    // when stored rules exist.
                    if (data.getStatus() == 200) {
                        List<ResSyncComfy.ChildData> list = data.getDataList();
                        String rules = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getDeviceId());
                        if (rules != null && !rules.trim().isEmpty()) {
                            ResMyRules.MyRules[] allMyRules = AppUtils.convertStringToObjects(rules);
                            List<ResMyRules.MyRules> alReUpToBeSave = new ArrayList<>();
                            if (allMyRules != null && allMyRules.length > 0) {
                                for (ResMyRules.MyRules myRule : allMyRules) {
                                    // Null entries are dropped, so the saved list can be shorter
                                    // than the stored one.
                                    if (myRule != null) {
                                        ResMyRules.MyRules updatedRule = updateSyncRule(list, myRule);
                                        alReUpToBeSave.add(updatedRule);
                                    }
                                }
                            }
                            // An empty result leaves the device rules unchanged.
                            if (alReUpToBeSave.size() > 0) {
                                entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(alReUpToBeSave));
                            }
                        }
                    }
                }
                // Rules and colours are redrawn and the progress indicator closed whatever the
                // sync outcome.
                setUpDeviceRules();
                setUpComfyColors();
                dismissLoadingProgressBar();
                break;
            }
            // Any other code only closes the loading indicator.
            default:
                dismissLoadingProgressBar();
                break;
        }
    }

    /**
     * Runs the fresh action. A failed BLE connection does not stop the action, because only other
     * non-success statuses show an error. While sleep is on (exactly 1) on firmware that shows
     * sleep, sleep is switched off first.
     */
    public void proceedFreshAction() {
        EnumBleActionErrorStatus error = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        // ERROR_ERROR_BLE_CONNECTION_FAILED falls through to the action path like SUCCESS, so an
        // unconnected device still gets the command string built.
        if (error != EnumBleActionErrorStatus.SUCCESS && error != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            showBluetoothErrorAccordingToErrorStatus(error,_context, enumAddDeviceType,this);
        } else {
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_FRESH;
            enumActionType = EnumAcActionPerformed.FRESH;
            if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(EnumDefaultActionNames.FRESH.getActionName());
                }
            }
            generateAcString();
        }
    }

    /**
     * The self-clean flag is set to 1 before the readiness check, so the model keeps it even when
     * a BLE error dialog is shown instead.
     */
    public void proceedSelfCleanAction() {
        entityDevice.entityDeviceMiniSplit.setDevActiveClean(1);
        EnumBleActionErrorStatus error = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (error != EnumBleActionErrorStatus.SUCCESS && error != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            showBluetoothErrorAccordingToErrorStatus(error,_context,enumAddDeviceType,this);
        } else {
            enumActionType = EnumAcActionPerformed.SELF_CLEAN;
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_SELF_CLEAN;
            setupSelfClean();
            generateAcString();
        }
    }

    /**
     * Silence is toggled before the readiness check: 0 becomes 1 and any non-zero value becomes 0.
     * The new value stays in the model even if the BLE error path is taken.
     */
    public void proceedSilenceAction() {
        entityDevice.entityDeviceMiniSplit.setDevSilence(entityDevice.entityDeviceMiniSplit.getDevSilence() == 0 ? 1 : 0);
        EnumBleActionErrorStatus error = app.core.BleManager.getInstance()
                .isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (error != EnumBleActionErrorStatus.SUCCESS && error != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            showBluetoothErrorAccordingToErrorStatus(error,_context,enumAddDeviceType,this);
        } else {
            enumActionType = EnumAcActionPerformed.SILENCE;
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_SILENCE;
            // Silence and sleep are exclusive here. Any sleep value above 0 is cleared before the
            // command is built.
            if (CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                if (entityDevice.entityDeviceMiniSplit.getDevSleep() > 0) {
                    disableSleepIfAllow(EnumDefaultActionNames.SLEEP.getActionName());
                }
            }
            // Icon state must be refreshed after the toggle so it reflects the new silence value.
            setupSilence();
            generateAcString();
        }
    }


    /**
     * Sleep is only allowed in modes where it is visible. In other modes an alert is shown and no
     * state changes.
     */
    public void proceedSleepAction() {
        if (isSleepVisibleOnThisMode(entityDevice.entityDeviceMiniSplit.getMode())) {
            EnumBleActionErrorStatus error = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (error != EnumBleActionErrorStatus.SUCCESS && error != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(error,_context,enumAddDeviceType,this);
            } else {
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                enumActionType = EnumAcActionPerformed.SLEEP;
                // Only a value of exactly 1 turns sleep off. Any other value, including 0 or 2,
                // turns it on.
                entityDevice.entityDeviceMiniSplit.setDevSleep(entityDevice.entityDeviceMiniSplit.getDevSleep() == 1 ? 0 : 1);
                // Turning sleep on or off also clears active silence when the silence feature is
                // shown, the reverse of the rule in proceedSilenceAction.
                if (CieloMiniSplitProductsUtils.INSTANCE.willDisplaySilenceFeature(entityDevice)) {
                    if (entityDevice.entityDeviceMiniSplit.getDevSilence() > 0) {
                        disableSilenceIfAllow(EnumDefaultActionNames.SILENCE.getActionName());
                    }
                }
                setupSleep();
                generateAcString();
            }
        } else {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), _context.getString(R.string.control_str_sleep_warning_msg), _context.getString(R.string.str_ok));
        }
    }

    @Override
    public void resetCountDownTimerWithType(EnumTimer enumTimer) {
        // Every call restarts the timer for the given type at 5, replacing any run in progress.
        countDownTimerCustom.startTimerWithTime(enumTimer, 5L);
    }

    @Override
    public void rulesVisibility(int[] visibility, EnumRulesUtils type, String msg) {
        // Index 3 of the visibility array drives the mode group's opacity: 1 means full, anything
        // else 0.3. Arrays of length 3 or less leave the mode group fully opaque.
        actionController.uIRulesVisibility = visibility;
        if (visibility.length > 3) {
            if (visibility[3] == 1) {
                binding.grpMode.setAlpha(1.0f);
            } else {
                binding.grpMode.setAlpha(0.3f);
            }
        }else{
            binding.grpMode.setAlpha(1.0f);
        }
    }

    @Override
    public void sendApplianceChangedCallToCloud(int callId) {
        // The callId is passed to the network call unchanged so the response can be matched to
        // this request.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqChangeAppliance reqChangeAppliance = new ReqChangeAppliance();
        ReqChangeAppliance.ApplianceObject applianceObject = new ReqChangeAppliance.ApplianceObject();
        // The appliance id is sent as a string, and createdAt below is sent as its decimal text,
        // e.g. 1700000000 becomes "1700000000".
        applianceObject.setApplianceId(entityAppliance.getApplianceId() + "");
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqChangeAppliance.setApplianceObject(applianceObject);
        reqChangeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqChangeAppliance.setCreatedAt(Long.toString(entityDevice.deviceBasicInfo.getCreatedAt()));
        reqChangeAppliance.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqChangeAppliance.setDeviceTokenId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getPushToken());
        reqChangeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqChangeAppliance.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        String json = new Gson().toJson(reqChangeAppliance);
        String temp = json + "";
        networkClient.changeApplianceCall(reqChangeAppliance, callId);

    }

    @Override
    public void setScreenLessSetTemp() {
        // Only unsynced screenless appliances get a default. A temperature of 0 or below becomes
        // 78 in Fahrenheit or 26 in Celsius; any positive value is kept.
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1 && entityDevice != null) {
            if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {
                if (entityAppliance.getIsFahrenheit() == 1) {
                    entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 78 : entityDevice.entityDeviceMiniSplit.getTemp());
                } else {
                    entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 26 : entityDevice.entityDeviceMiniSplit.getTemp());
                }
            }
        }
    }


    @Override
    public void setUpGuiMainScreen() {
        // The control types are chosen first and the switches below read them, so this block must
        // run before any gui* call.
        syncVocationModeWithFlag(entityDevice);
        // Screenless appliances always use inc/dec temperature and swing (type 2). Fan and mode
        // types come from the appliance's text fields. uIRulesVisibility must have at least three
        // entries for the writes to indices 0 to 2.
        if (entityAppliance.getIsScreenLess() == 1) {
            setScreenLessSetTemp();
            // Fan type by text, case-insensitive: "inc:dec" gives 2, "fanspeed" gives 3, anything
            // else gives 1. The fan slot is made visible in every case.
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
            actionController.tempType = 2;
            // Mode type by text: "inc:dec" gives 2 and "mode" gives 3. Only the fallback (type 1)
            // runs the UI rules, because only the dynamic layout depends on them.
            if (entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec")) {
                actionController.modeType = 2;
                actionController.uIRulesVisibility[0] = 1;
            } else if (entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {
                actionController.uIRulesVisibility[0] = 1;
                actionController.modeType = 3;
            } else {
                // Turbo rules apply only when the appliance displays turbo and the device reports
                // turbo as exactly "on".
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
            // Appliances with a screen always use the dynamic layout for every control, after the
            // mode rules have been applied.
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

        // Only temp types 1 and 2 exist. Any other value builds no temperature control.
        switch (actionController.tempType) {
            case 1:
                guiWithDynamic(EnumActionController.TEMP);
                break;
            case 2:
                guiWithIncDec(EnumActionController.TEMP);
                break;
            default:
                break;
        }

        // A blank or whitespace-only swing setting hides the whole swing container instead of
        // building a control.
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

        // Colours, values and schedule state are applied only after all controls exist, so they
        // style the final views.
        updateUIColors();
        setUpComfyColors();
        setUpHumidityTemperature();
        setUpPowerValues();
        checkIsVocationScheduleIsWorking();
        setMaxPresetAssets();
    }

    public void setUpTimerOff() {
        if (CieloMiniSplitProductsUtils.INSTANCE.isTimerOffFeatureWillDisplay(entityDevice)) {
            // White marks an applied timer and ctrl_selected_white an unapplied one. Nothing
            // changes when the feature is not displayed.
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev() == true) {
                binding.ctrlBottomSheet.imgTimerOff.setColorFilter(ContextCompat.getColor(_context, R.color.white),
                        android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimerOff.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTimerOff.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white),
                        android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimerOff.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void setupFresh() {
        // Only the active (white) look is applied. This method never dims the fresh icon.
        if (CieloMiniSplitProductsUtils.INSTANCE.isFreshVisibleOnThisVersion(entityDevice)) {
            binding.ctrlBottomSheet.imgFresh.setColorFilter(ContextCompat.getColor(_context, R.color.white),
                    android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFresh.setTextColor(ContextCompat.getColor(_context, R.color.white));
        }
    }

    public void setupSelfClean() {
        if (CieloMiniSplitProductsUtils.INSTANCE.willDisplaySelfCleanFeature(entityDevice)) {
            binding.ctrlBottomSheet.imgSelfClean.setColorFilter(ContextCompat.getColor(_context, R.color.white),
                    android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtSelfClean.setTextColor(ContextCompat.getColor(_context, R.color.white));
        }
    }

    public void setupSilence() {
        if (CieloMiniSplitProductsUtils.INSTANCE.willDisplaySilenceFeature(entityDevice)) {
            if (entityDevice.entityDeviceMiniSplit.getDevSilence() > 0) {
                binding.ctrlBottomSheet.imgSilence.setColorFilter(ContextCompat.getColor(_context, R.color.white),
                        android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSilence.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgSilence.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white),
                        android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSilence.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void showDeleteTimerConfirmationDialog() {
        showConfirmationDialogWithTwoButton(this._context, _context.getString(R.string.str_dev_timer_alert_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.TIMER_CONFIRMATION_MSG, this);
    }

    @Override
    public void showDialogForScreenLessTempValue() {
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1) {
            getActivity();
        }
    }

    @Override
    public void showDialogForSyncState(boolean fromBleResponse) {
        // A 300 ms delay is used only when the trigger is a BLE response. It posts to the handler
        // created with this fragment, on the thread that built it.
        if (isSyncDialogWillShow()) {
            if (fromBleResponse) {
                handler.postDelayed(this::showDialogForScreenLessTempValue, 300L);
            } else {
                showDialogForScreenLessTempValue();
            }
        }
    }

    @Override
    public void showRcvDualSwingItemsList(List<MTFSModel> listVSwing, List<MTFSModel> listHSwing, EnumComfyType roomType) {
        showSwingBottomSheet(listVSwing, listHSwing);
    }

    @Override
    public void showRcvItemsList(List<MTFSModel> modelList, String tittle, EnumComfyType comfyType) {
        // Nothing is shown once the fragment has no activity, since a bottom sheet needs one.
        if (getActivity() == null) {
            return;
        }

        // When the pending setting is SWING, the single list is treated as vertical swing and
        // horizontal swing gets an empty list.
        if (acBottomSheetEnumSetting == ACBottomSheetEnumSetting.SWING) {
            showSwingBottomSheet(modelList, new ArrayList<>());
        }else {
            openBottomSheet(modelList, tittle, acBottomSheetEnumSetting);
        }
    }

    @Override
    public void showTimerScreen(boolean decide) {
        binding.timerView.txtHrs.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtHrsUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinute.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinuteUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.btnSendTimerRequest.setBackgroundResource(AppUtils.getBgBtnColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.circularTimerBar.setEnumAddDeviceType(enumAddDeviceType);
        if (decide) {
            // A smart remote titles the timer by timerType, where 1 means turning on. Other
            // devices title it as the opposite of the current power state.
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
            // A running device timer resumes its countdown. Otherwise the start button stays
            // disabled and dimmed until a duration is picked.
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                startDevTimerWithSettings();
            } else {
                binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                binding.timerView.circularTimerBar.resetValues();
            }

            Animation slide_up = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up);
            slide_up.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Runs only after the slide-in finishes, so it never overlaps the panel
                    // animation.
                    deleteTimerRequest(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.timerView.rltTimerScreen.startAnimation(slide_up);
            binding.timerView.circularTimerBar.setProgressColor(_context, AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()), entityDevice.entityDeviceMiniSplit.getMode());
            binding.cardPowerOff.setVisibility(View.GONE);
        } else {
            if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
                // Set only on the refresh path, while the panel is already showing.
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
                    binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                    binding.timerView.circularTimerBar.resetValues();
                }
                binding.cardPowerOff.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void startDevTimerWithSettings() {
        // Cleared on every call; only the expired-timer branch sets it back to true.
        willDeleteOldTimerData = false;
        String formattedTimerTimeStamp = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
        long durationInSeconds = 0;
        // With no creation time, nothing can be resumed, so the timer UI starts fresh.
        if (formattedTimerTimeStamp.equals(AppUtils.EMPTY_VALUES)) {
            initTimerValues(true);
        } else {
            // Both stamps must be in seconds, because their difference is compared with a total in
            // seconds.
            long currentTimeStamp = AppUtils.getCurrentTimeStamp();
            long oldTimeStamp = AppUtils.getCurTimeStampIfValueIncorrect(formattedTimerTimeStamp);
            durationInSeconds = currentTimeStamp - oldTimeStamp;
            // A creation time in the future counts as zero elapsed, not a negative one.
            if (durationInSeconds < 0) durationInSeconds = 0;
            String formattedTimer = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_DURATION.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
            if (formattedTimer.equals(AppUtils.EMPTY_VALUES)) {
                initTimerValues(true);
            } else {
                String[] pair = AppUtils.splitConversion(formattedTimer, ":");
                // A duration that does not split into exactly two parts is treated as no timer.
                if (pair.length == 2) {
                    String hr = pair[0].trim();
                    String mi = pair[1].trim();
                    int hri = AppUtils.convertStringToInt(hr);
                    int mii = AppUtils.convertStringToInt(mi);
                    long orbitalSeconds = 0;
                    if (hri > 0) {
                        hri *= 3600;
                    }

                    if (mii > 0) {
                        mii *= 60;
                    }

                    orbitalSeconds = hri + mii;

                    // Once the elapsed time reaches the duration, the timer has run out. Its
                    // stored data is flagged for deletion and the UI is reset.
                    if (orbitalSeconds > durationInSeconds) {
                        // Created lazily and reused, so repeat calls restart the same countdown
                        // instance.
                        if (countDownTimerCustom == null) {
                            countDownTimerCustom = new CountDownTimerCustom(FragmentMiniSplitController.this);
                        }
                        countDownTimerCustom.startMinuteTimer(EnumTimer.DEV_SCHEDULE_TIMER, orbitalSeconds - durationInSeconds);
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

        // Runs on every path, including reset ones. A smart remote picks the on or off layout from
        // timerType; all other devices use setUpTimer.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            if (timerType == 1) {
                setUpTimer();
            } else {
                setUpTimerOff();
            }
        } else {
            setUpTimer();
        }
    }

    /**
     * Performs at most one pending sync step per call, in a fixed priority: schedule, comfy,
     * range, cloud comfy notify, vacation. The step's completion clears its flag and calls this
     * again, as the vacation branch of onBleProcessSuccess does. With no sync state or nothing
     * pending, the progress bar is dismissed.
     */
    public void syncingAllProcessOfBleWithCloudAndDev() {

        if (bleSyncM == null) {
            dismissLoadingProgressBar();
            return;
        }
        if (bleSyncM.isWillScheduleSendAgain()) {
            sendScheduleToDevice();
        } else if (bleSyncM.isWillComfySendAgain()) {
            prepareActionString(true, false);
        } else if (bleSyncM.isWillRangeSendAgain()) {
            // a pending range resend leaves the progress bar showing
        } else if (bleSyncM.isWillNotifyToCloudAboutComfyStat()) {
            createComfyNetworkRequest(9, true);
        } else if (bleSyncM.isWillSendVacationToBle()) {
            // Created on first use and kept for later vacation syncs.
            if (myBluetoothSendingMsgManager == null) {
                myBluetoothSendingMsgManager = new MyBluetoothSendingMsgManager(_context, new MyBluetoothSendingMsgModal());
            }
            myBluetoothSendingMsgManager.onVacationSyncWithBle(entityDevice, FragmentMiniSplitController.this);
        } else {
            dismissLoadingProgressBar();
        }

    }

    /**
     * Slider UI should be updated when mini state action performed
     */
    public void updateSliderDueToMiniStatTempAction() {
        // Slider position is (temp − tempParts[0]) / increment × 10. Example: temp 24, base "16",
        // increment 2 gives 40. The division happens before the ×10.
        sliderCurrentPosition = (entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10;
        Animation a = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        // A short 50 ms animation for mini-state actions; updateSliderTemp takes 1000 ms for the
        // same move.
        a.setDuration(50);
        binding.seekArc.startAnimation(a);
        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(String.valueOf(entityDevice.entityDeviceMiniSplit.getTemp()), _context.getResources().getString(R.string.temp_sign_degree)));
    }

    @Override
    public void updateSliderTemp() {
        sliderCurrentPosition = (entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement() * 10;
        Animation a = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        a.setDuration(1000);
        binding.seekArc.startAnimation(a);
        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(String.valueOf(entityDevice.entityDeviceMiniSplit.getTemp()), _context.getResources().getString(R.string.temp_sign_degree)));
    }

    @Override
    public void updateUIColors() {
        try {
            String freezePoint = entityAppliance.getFreezePointConfig();
            boolean isFreezePointDisplayOff = entityAppliance.getIsFreezePointDisplay();
            String curMode = entityDevice.entityDeviceMiniSplit.getDisplayModeValue(freezePoint, isFreezePointDisplayOff);
            fetchCurModeType(curMode);
            binding.seekArc.setProgressColor(AppUtils.getDialogColorCodeViaMode(_context, curMode));
            binding.bgView.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, curMode));
            binding.slidingPanel.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, curMode));
            binding.ctrlBottomSheet.rltBottomExpendedView.setBackgroundResource(getBgSeparatorColorViaMode(curMode));
            binding.ctrlBottomSheet.viewSlidingBg.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, curMode));
            binding.ctrlBottomSheet.viewBottomLine.setBackgroundColor(AppUtils.getDialogColorCodeViaMode(_context, curMode));
            binding.cardPowerOff.setBackgroundDrawable(ContextCompat.getDrawable(_context, getPowerBgViaMode(curMode)));
            updateFanUI();
            updateSwingUI();
            // The horizontal swing control is updated only on devices that support it.
            if (internalSwingSupported) {
                updateHorizontalSwingUI();
            }

            // Only screenless appliances have their increment and decrement buttons tinted.
            if (entityAppliance.getIsScreenLess() == 1) {
                binding.upTempText.setBackgroundResource(getBgIncDecMode(curMode));
                binding.downTempTxt.setBackgroundResource(getBgIncDecMode(curMode));
            }
            // Passes the new mode to the parent controller, keyed by the device MAC, so its
            // colours stay in step.
            AppLocalBroadCastManager.syncColorOfParentController(entityDevice.deviceBasicInfo.getMacAddress(), curMode, _context);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Mode 1 shows the internet error and mode 2 the unable-to-perform message. Both reconnect
     * MQTT on continue; any other mode shows nothing.
     */
    private void showDialog(int dialogMode) {
        if (dialogMode == 1) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                @Override
                public <T> void dismissWithContinueButton(T context, EnumAppAlertAction alertAction, String... data) {
                    if (alertAction == EnumAppAlertAction.CONFIRM_MSG) {
                        MqttUtils.getInstance().reconnectMqtt();
                    }
                }

                @Override
                public <T> void dismissWithCancelButton(T context, EnumAppAlertAction alertAction, String... data) {

                }

                @Override
                public <T> void dismissWithOkButton(T context, EnumAppAlertAction alertAction, String... data) {

                }
            });
        } else if (dialogMode == 2) {
            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new CallbackAppAlertBuilder() {
                @Override
                public <T> void dismissWithContinueButton(T context, EnumAppAlertAction alertAction, String... data) {
                    if (alertAction == EnumAppAlertAction.CONFIRM_MSG) {
                        MqttUtils.getInstance().reconnectMqtt();
                    }
                }

                @Override
                public <T> void dismissWithCancelButton(T context, EnumAppAlertAction alertAction, String... data) {

                }

                @Override
                public <T> void dismissWithOkButton(T context, EnumAppAlertAction alertAction, String... data) {

                }
            });
        }

    }

    @Override
    public void onBleProcessSuccess(EnumLastBleAction lastBleAction, ApplianceRulesController cieloMiniSplitDeviceModel) {
        entityDevice.deviceBasicInfo = cieloMiniSplitDeviceModel.deviceBasicInfo;
        entityDevice.entityDeviceMiniSplit = cieloMiniSplitDeviceModel.entityDeviceMiniSplit;

        // A finished vacation sync clears its flag and moves the sync chain on, without refreshing
        // the screen.
        if (lastBleAction == EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE) {
            if (bleSyncM != null) {
                bleSyncM.setWillSendVacationToBle(false);
            }
            syncingAllProcessOfBleWithCloudAndDev();
        } else {
            // Saving is skipped when no repository was injected, but the callbacks still run. They
            // require _context to be a HomeActivity.
            if (lastBleAction == EnumLastBleAction.FW_ST) {
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }

                ((HomeActivity) _context).sendDevBleSettingToCloud(entityDevice);
                ((HomeActivity) _context).sendFwSuccessCall(entityDevice);
            } else if (lastBleAction == EnumLastBleAction.FW_BLE_MODULE) {
                String bleFwStr = entityDevice.deviceBasicInfo.getFwVersion();
                String[] fwSplit = AppUtils.splitConversion(bleFwStr, ",");
                // Only the second comma-separated part is replaced, with the Bluetooth module
                // version. Parts after the second are dropped, and a value with no comma is left
                // unchanged.
                if (fwSplit.length > 1) {
                    fwSplit[1] = app.core.BleManager.getInstance().getBleModuleVersion();
                    entityDevice.deviceBasicInfo.setFwVersion(fwSplit[0] + "," + fwSplit[1]);
                }
                if (deviceRepository != null) deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                ((HomeActivity) _context).sendFwSuccessCall(entityDevice);
            } else if (lastBleAction == EnumLastBleAction.FW_BLE_MODULE_FROM_RESUMED) {
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }
                ((HomeActivity) _context).sendFwSuccessCall(entityDevice);
            }
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().decideWhichFwWillHaveOnMiniStat(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion());
            // The refresh touches views, so it is posted to the UI thread, and it is skipped once
            // the fragment is detached.
            if (getActivity() == null) return;
            getActivity().runOnUiThread(FragmentMiniSplitController.this::refreshAfterBleSuccess);
        }
    }


    @Override
    public void rulesVisibility(String[] arr, EnumRulesUtils enumRulesUtils, String cannotAssigned) {
        int pos = 0;
        for (String kInfo : arr) {
            if (pos == 2 && (!kInfo.equals(EnumUiRuleValues.DEFAULT.getRuleVal())) && (!kInfo.equals(EnumUiRuleValues.VANISH.getRuleVal()))) {
                entityDevice.entityDeviceMiniSplit.setFanSpeed(kInfo);
            }
            if (pos == 1 && (!kInfo.equals(EnumUiRuleValues.DEFAULT.getRuleVal())) && (!kInfo.equals(EnumUiRuleValues.VANISH.getRuleVal()))) {
                entityDevice.entityDeviceMiniSplit.setSwing(kInfo);
            }
            pos++;
        }
    }

    private void actionMainController(int code) {

    }

    public void openRcvWithOverlay(List<MTFSModel> items) {
        openBottomSheet(items, "", acBottomSheetEnumSetting);
    }


    @Override
    public void onPopViewEnabled(boolean success) {

    }

    @Override
    public void onRedirectToHome() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void doActionWithSwingPosition(MTFSModel mtfsModel, boolean isInitialLoad) {
        if (isDevMiniState) {
            EnumBleActionErrorStatus enumBleActionErrorStatus = app.core.BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (enumBleActionErrorStatus != EnumBleActionErrorStatus.SUCCESS && enumBleActionErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, false);
            } else {
                processToSwingAction(mtfsModel, true, false);
            }
        } else {
            if (isWifiConnected()) {
                // A device status of 0 is treated as offline, and no command is sent.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    processToSwingAction(mtfsModel, false, isInitialLoad);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public void continueProcessPermissionGranted() {

    }

    /**
     * Empty overrides: these callbacks have no effect in this controller.
     */
    @Override
    public void sendSyncScreenLessTempMsg(String temperature, String tempUnit, String curDeviceMode, String curTemp) {
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType enumNetworkReqType, int requestCode, boolean updateInDb, String errorInfo, int errorType) {
    }

    @Override
    public void onRulesAppliedError(String ruleName, EnumRulesTypes rulesTypes, EnumRulesUtils rulesUtils) {
    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {
    }

    @Override
    public void onTimerProgress(EnumTimer enumTimer, long millSeconds) {
    }

    @Override
    public void onTimerTrackStarted(CircleSeekBarTimerUtils dialog) {
    }

    @Override
    public void onTimerTrackEnded(CircleSeekBarTimerUtils dialog, int timerCount, int timerMinutes) {
    }

    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public void updateHorizontalSwingUI() {
    }
}
