package com.brinono.app.cielohome.fragments;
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
import com.brinono.smart.app.core.dagger.db.dbModel.CieloMiniSplitDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.repository.DeviceRepository;
import com.brinono.smart.app.core.dagger.db.repository.ScheduleRepository;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.helpers.AppPermissionHelper;
import com.brinono.smart.app.core.model.MTFSModel;
import com.brinono.smart.app.core.model.MyBluetoothSendingMsgManager;
import com.brinono.smart.app.core.model.ac.DeviceRulesListingModel;
import com.brinono.smart.app.core.network.NetworkClient;
import com.brinono.smart.app.core.network.NetworkResponse;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import com.brinono.smart.app.core.uiviews.AppProgressDialogs;
import com.brinono.smart.app.core.utils.AppRevertUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CountDownTimerCustom;
import com.brinono.smart.app.core.utils.UIRulesUtils;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.ble.parser.BleValueParser;
import com.brinono.smart.app.core.viewmodel.CtrlDeviceViewModel;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Controller fragment for a mini-split device. It reacts to local broadcasts, BLE callbacks,
 * timers and dialogs, and keeps a cached device model that each broadcast branch may replace with
 * a fresh database copy before redrawing.
 */
public class FragmentMiniSplitController extends AbsAcController implements SeekArc.OnSeekArcChangeListener, IOnCountDownFinished, IOnBaseStringListener2, UiRulesCallBack, NetworkResponse, CountDownTimerCallBack, CallbackSetTemp, CallbackRevertActions<CieloMiniSplitDeviceModel>, CircleSeekBarTimerUtils.CallbackCircularSeekArc, CallbackRcvSchedule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication, CallbackMyBlueToothCommunication.CallbackView<CieloMiniSplitDeviceModel>, DialogInterface.OnDismissListener, CallbackBleBaseOperation, AppPermissionHelper.CallbackAppPermissionHelper, AcBottomSheetInterface {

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
     * Action codes 1 through 7. Each must stay distinct from the others.
     */
    public static int ACTION_TEMP = 0x1;
    public static int ACTION_FAN_SPEED = 0x2;
    public static int ACTION_SWING = 0x3;
    public static int ACTION_MODE = 0x4;
    public static int ACTION_MODE_FP = 0x5;
    public static int ACTION_MAX_PRESET = 0x6;
    public static int ACTION_HORIZONTAL_SWING = 0x7;

    private AppProgressDialogs appProgressDialogs;
    private FragmentAcControlMiniStateBinding binding;
    private EntityAppliance entityAppliance;
    private CieloMiniSplitDeviceModel entityDevice;
    private int timerType;
    private CountDownTimer countDownTimer;
    private String devBleActionStr;
    private CtrlDeviceViewModel ctrlDeviceViewModel;
    private String finalComfyStr;
    private NetworkClient networkClient;
    /**
     * Starts as NONE until an action is performed.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    /**
     * Two slots for the parts of a split temperature value.
     */
    private String[] tempParts = new String[2];
    private UIRulesUtils uiRulesUtils;
    private String scheduleStr;
    private BleSyncM bleSyncM;
    private MyBluetoothSendingMsgManager myBluetoothSendingMsgManager;
    /**
     * With no looper argument, this handler binds to the looper of the thread that constructs the
     * fragment, and posted runnables run on that thread.
     */
    private Handler handler = new Handler();
    private boolean isHistoryReceivingInQueue;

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
    CtrlDeviceViewModel.Factory factory;
    private ComfyModal comfyModal;
    private MTFSModel selectedMTFSModel;
    MiniSplitRequestMapper miniSplitRequestMapper;
    private CountDownTimerCustom countDownTimerCustom;
    private boolean isScreenlessDialogVisibleToUser;
    private boolean _isFwUnSyncWithCloud;
    private BleValueParser _bleValueParser;
    private boolean willSendComfySyncCallAgain;
    private IGenerateActionString2 iStringGenerator;
    private StringBuilder _historyMsgBuilder;
    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;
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
     * Defaults to the CIELO device type.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    /**
     * Stores the last action sending commands
     */
    private EnumMiniStateCommands _lastEnumMiniStatCommands;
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
    private ResMyRules.MyRules myDevRanges;
    /**
     * Null until a comfy rule is activated.
     */
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    /**
     * Null until a comfy max rule is activated.
     */
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    private boolean internalSwingSupported = false;
    private ACBottomSheetEnumSetting acBottomSheetEnumSetting = ACBottomSheetEnumSetting.NONE;
    private ActionController actionController;
    private MyTimerScheduleBleOperation myTimerScheduleBleOperation;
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
                CieloMiniSplitDeviceModel result =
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
                CieloMiniSplitDeviceModel result =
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
                CieloMiniSplitDeviceModel result =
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
                    CieloMiniSplitDeviceModel result =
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

    static void setEntityDevice(FragmentMiniSplitController controller, CieloMiniSplitDeviceModel entityDevice) {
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
}
