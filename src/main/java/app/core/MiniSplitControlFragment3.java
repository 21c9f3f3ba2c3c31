package app.core;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.model.BleSyncM;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDefaultActionNames;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.network.response.ResMyRules;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Control screen for a mini split device. It implements the slider, BLE, timer, dialog, permission
 * and selection callbacks itself, so this fragment is the one target for all of them.
 */
public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.SeekArcListener, ActionWaitListener, ActionResultListener, DeviceStateListener, ActionCallback,
        CountDownListener, TempAdjustListener, MapperListener, CircleSeekBarTimerUtils.OnTimerChangeListener, BleLoaderListener, AlertDialogListener, BleCallbackView
        , BleCallbackView.BleLoadingListener,
        DialogInterface.OnDismissListener, BleOperationCallback,
        PermissionHelper.BlePermissionCallback, SelectionListener {

    /* Polls the latest stat while polling is active, otherwise cancels itself. */
    private class MiniStatPollTask extends TimerTask {
        @Override
        public void run() {
            // Locks on the object from getCrcTimer, so the polling check and the stat request run
            // as one step against other code holding the same lock.
            synchronized (getCrcTimer(MiniSplitControlFragment3.this)) {
                if (isStatPollingActive(MiniSplitControlFragment3.this)) {
                    getMiniStatLatestStat();
                } else {
                    // This cancels only this task. The timer stays usable, so polling resumes only
                    // when a new MiniStatPollTask is scheduled.
                    cancel();
                }
            }
        }
    }

    /**
     * Action codes 1 to 7. Each value is distinct, so they can be compared to tell the action
     * kinds apart.
     */
    public static int ACTION_TEMP = 1;
    public static int ACTION_FAN_SPEED = 2;
    public static int ACTION_SWING = 3;
    public static int ACTION_MODE = 4;
    public static int ACTION_MODE_FP = 5;
    public static int ACTION_MAX_PRESET = 6;
    public static int ACTION_HORIZONTAL_SWING = 7;
    private final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    ApplianceRepository applianceRepository;
    DeviceRepository deviceRepository;
    protected CodesRulesRepository codesRulesRepository;
    protected ScheduleRepository scheduleRepository;
    MiniSplitRequestMapper miniSplitRequestMapper;
    CtrlDeviceViewModel.Factory factory;
    private ControlBinding binding;
    private DeviceEntity entityDevice;
    private ApplianceEntity entityAppliance;
    private String[] tempParts = new String[2];
    private DeviceRulesListingModel deviceRulesListingModel;
    private UiRulesUtils uiRulesUtils;
    private CtrlDeviceViewModel ctrlDeviceViewModel;
    private NetworkClient networkClient;
    private String finalComfyStr;
    private Context _context;
    private ActionStringGenerator iStringGenerator;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler();

    private ComfyModal comfyModal;
    private boolean isComfyImgWillDisplay = false;
    private boolean isComfyMaxWillDisplay = false;

    private boolean isDevMiniState = false;

    private EnumMiniStateActionType enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
    private EnumMiniStateCommands _lastEnumMiniStatCommands;
    private ActionController actionController;
    private PermissionHelper appPermissionHelper;
    private ResMyRules.MyRules myDevRanges;
    private String devBleActionStr;
    private BleDeviceSyncHandler myBluetoothSendingMsgManager;
    private StringBuilder _historyMsgBuilder;
    private byte[] historyBytes;
    private BleTimerScheduleOperation myTimerScheduleBleOperation;
    private CountDownTimer countDownTimer;
    /**
     * A daemon timer, so its thread does not keep the process alive. One thread runs all scheduled
     * tasks in turn.
     */
    private final Timer crcTimer = new Timer(true);
    private MiniStatPollTask getStatTimeCalled;
    private boolean isStatMsgIsInQueue = false;
    private ResMyRules.MyRules latestActivatedComfyRules = null;
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private boolean internalSwingSupported = false;
    private BleValueParser _bleValueParser;
    private BleSyncM bleSyncM;
    private ScreenLessTempDialog dialogScreenLessSetTemp;
    private boolean isScreenlessDialogVisibleToUser;
    private boolean willSendComfySyncCallAgain = false;
    private boolean isHistoryReceivingInQueue = false;
    private boolean _isFwUnSyncWithCloud;
    private ProgressDialogs appProgressDialogs;
    private CountDownTimer2 countDownTimerCustom;
    private AcBottomSheetMode acBottomSheetEnumSetting = AcBottomSheetMode.NONE;
    private DeviceAction selectedMTFSModel;
    private boolean isBleConnectingTimerIsInProgress;
    private int timerType;
    private String scheduleStr;

    /* Refreshes the device, appliance and firmware state shown on this screen from broadcasts. */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                // Every matched action returns from its own branch. Only unmatched actions reach
                // the final else.
                if (intent.getAction().equals("EVENT_VACATION_DELETE_SCHEDULE")) {
                    if (getEntityDevice(MiniSplitControlFragment3.this) != null && deviceRepository != null && deviceRepository.getDeviceDao() != null) {
                        entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getMacAddress(), getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getUserId());
                        setUpGuiMainScreen();
                    }
                    return;
                } else if (intent.getAction().equals("event_fw_send_to_ble")) {
                    if (getEntityDevice(MiniSplitControlFragment3.this) != null) {
                        if (intent.getExtras() != null) {
                            // getInt gives 0 when the status extra is missing, so the value is
                            // compared against the EnumFwSendingBle types as is.
                            int callIsFor = intent.getExtras().getInt("value_fw_sending_status");
                            if (callIsFor == EnumFwSendingBle.FW_BLE_DEV_FILE_DOWNLOAD.getType()) {
                                dismissLoadingProgressBar();
                                ((HomeActivity) getContext2(MiniSplitControlFragment3.this)).reqForMiniStatFw(getEntityDevice(MiniSplitControlFragment3.this));
                                return;
                            } else if (callIsFor == EnumFwSendingBle.FW_ST_DONE.getType()) {
                                proceedAfterFwStProcess();
                                return;
                            } else if (callIsFor == EnumFwSendingBle.FW_PROCESS_COMPLETED_AFTER_MODULE.getType()) {
                                dismissLoadingProgressBar();
                                proceedAfterFwModuleProcess();
                                return;
                            } else if (callIsFor == EnumFwSendingBle.RE_CONNECT_WITH_BLE.getType()) {
                                startDelayForStFw();
                                return;
                            } else if (callIsFor == EnumFwSendingBle.FW_ST_FAILED.getType() ||
                                    callIsFor == EnumFwSendingBle.FW_BLE_MODULE_FAILED.getType()||callIsFor==EnumFwSendingBle.NACK_BATTERY_RECEIVED.getType()) {
                                dismissLoadingProgressBar();
                                return;
                            } else if (callIsFor == EnumFwSendingBle.FW_BLE_MODULE_CRC_FAILED.getType()) {
                                // The loader is dismissed through the activity's UI thread. If the
                                // fragment is detached and getActivity is null, nothing is
                                // dismissed.
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissLoadingProgressBar();
                                        }
                                    });
                                }
                                return;
                            }
                        }
                    }
                } else if (intent.getAction().equals("event_update_home_device_call_response")) {
                    if (getEntityDevice(MiniSplitControlFragment3.this) == null || deviceRepository == null || deviceRepository.getDeviceDao() == null) {
                        return;
                    }
                    DeviceEntity entityDevice2 = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getMacAddress(), getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getUserId());
                    // While the device is in mini state, this update is ignored.
                    if (entityDevice2 != null && !isDevMiniState(MiniSplitControlFragment3.this)) {
                        // The saved revert timestamp is at least the fetched action timestamp.
                        // Only humidity, room temperature and firmware version are copied, and
                        // every other setting on screen is left as it is.
                        if (RevertActionManager.getInstance().getRevertHelperDevTimeStamp(
                                getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getMacAddress(),
                                getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getUserId())
                                >= entityDevice2.deviceBasicInfo.getActionTimeStamp()) {
                            getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.setRoomHumidity(entityDevice2.deviceBasicInfo.getRoomHumidity());
                            getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.setRoomTemp(entityDevice2.deviceBasicInfo.getRoomTemp());
                            getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.setFwVersion(entityDevice2.deviceBasicInfo.getFwVersion());
                            return;
                        } else {
                            // The entity is replaced only when the appliance id is unchanged, but
                            // the screen is redrawn in both cases.
                            if (getEntityDevice(MiniSplitControlFragment3.this).entityDeviceMiniSplit.getApplianceId() == entityDevice2.entityDeviceMiniSplit.getApplianceId()) {
                                entityDevice = entityDevice2;
                            }
                            setUpGuiMainScreen();
                            return;
                        }
                    }
                } else if (intent.getAction().equals("EVENT_DEVICE_APPLIANCE_CHANGED")) {
                    if (getEntityDevice(MiniSplitControlFragment3.this) == null || deviceRepository == null || deviceRepository.getDeviceDao() == null) {
                        return;
                    }
                    DeviceEntity entityDevice2 = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getMacAddress(), getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getUserId());
                    if (entityDevice2 != null) {
                        // An appliance change takes the reloaded entity and reads the appliance
                        // again by its new id, so the two stay paired.
                        entityDevice = entityDevice2;
                        entityAppliance = applianceRepository.getApplianceEntity(entityDevice2.entityDeviceMiniSplit.getApplianceId());
                        setUpGuiMainScreen();
                        return;
                    }
                } else if (intent.getAction().equals("event_plus_db_done_received")) {
                    String scannedMacAddress = intent.getStringExtra("value_dev_mac_address");
                    if (scannedMacAddress == null || scannedMacAddress.trim().isEmpty()) {
                        return;
                    }
                    // Broadcasts for any other MAC address are ignored.
                    if (getEntityDevice(MiniSplitControlFragment3.this) == null || !getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getMacAddress().equals(scannedMacAddress)) {
                        return;
                    }
                    if (deviceRepository == null || deviceRepository.getDeviceDao() == null) {
                        return;
                    }
                    DeviceEntity entityDevice2 = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getMacAddress(), getEntityDevice(MiniSplitControlFragment3.this).deviceBasicInfo.getUserId());
                    // The follow-me version check runs on the current entity, before it is
                    // replaced.
                    if (entityDevice2 != null && getEntityAppliance(MiniSplitControlFragment3.this) != null && DeviceTypeChecker.INSTANCE.isFollowMeVisibleOnThisVersion(getEntityDevice(MiniSplitControlFragment3.this))) {
                        entityDevice = entityDevice2;
                        entityAppliance = applianceRepository.getApplianceEntity(entityDevice2.entityDeviceMiniSplit.getApplianceId());
                        setUpGuiMainScreen();
                        return;
                    }
                } else {
                    // Any other action refreshes the device state and rules first. With no extras,
                    // nothing more happens.
                    updateDeviceState();
                    setUpDeviceRules();
                    if (intent.getExtras() != null) {
                        // A missing "type" extra reads as 1.
                        int type = intent.getExtras().getInt("type", 1);
                        if (type == AppUtils.TYPE_COMFY || type == AppUtils.TYPE_COMFY_HUMIDITY) {
                            setUpComfyColors();
                            return;
                        } else {
                            if (getEntityDevice(MiniSplitControlFragment3.this) != null) {
                                // A missing "temp" extra falls back to the current temperature, so
                                // the stored value stays the same.
                                int temp = AppUtils.convertStringToInt(intent.getExtras().getString("temp", "" + getEntityDevice(MiniSplitControlFragment3.this).entityDeviceMiniSplit.getTemp()));
                                getEntityDevice(MiniSplitControlFragment3.this).entityDeviceMiniSplit.setTemp(temp);
                            }
                            // The slider is moved even when there is no device entity.
                            updateSliderCurPos();
                            return;
                        }
                    }
                }
            }
        }
    };
    Runnable progressRunnableWithBleAnimation = () -> updateProgressWithBleAnimation();
    Runnable progressRunnableWithOutBleAnimation = () -> updateProgressWithoutBleAnimation();
    private final Runnable mStartGattRunnable = () -> connectWithBleDevice();

    private void actionMainController(int action) {}

    private void actionPower() {
        enumActionType = EnumAcActionPerformed.POWER;
        // The last action type is reset to 0 before the power values are recomputed.
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);

        setUpPowerValues();
        /*turn off follow Me*/
        if (DeviceTypeChecker.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            // Follow-me is turned off only when it is visible on this version and currently set to
            // 1.
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                disableFollowMeIfAllow(EnumDefaultActionNames.MODE.getActionName());
            }
        }
        setMaxPresetAssets();
        // The action string is built last so it includes the power, follow-me and max preset
        // changes made above.
        generateAcString();
    }

}
