package app.core;

import com.brinono.app.cielohome.consts.AppBaseColors;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.app.cielohome.anim.SeekArcAnimation;
import jp.wasabeef.blurry.Blurry;
import com.brinono.app.cielohome.enumeration.EnumDevTimerIndex;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.repository.CodesRulesRepository;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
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
import com.clj.fastble.data.BleDevice;
import java.util.Timer;
import java.util.TimerTask;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.network.request.ReqComfy;
import java.util.ArrayList;
import java.util.List;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.FAN_SPEED;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.FP;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.MODE;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.SWING;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.SWING_HORIZONTAL;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.TEMP;
import static com.brinono.smart.app.core.enums.EnumDefaultActionNames.TURBO;
import static com.brinono.smart.app.core.enums.EnumDefaultSettingValue.Freeze_Point;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.util.Objects;
import android.os.Looper;
import android.provider.Settings;
import com.brinono.app.AppController;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.ble.EnumCurFwProcessStatus;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResDevTimer;
import java.util.Locale;
import android.graphics.PorterDuff;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.request.ReqDevTimer;
import android.location.LocationManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.util.TypedValue;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateDefaultAppliances;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import android.animation.Animator;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.brinono.smart.app.core.enums.EnumDateFormat;
import com.brinono.smart.app.core.network.request.ReqDeleteSchedule;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import java.util.Arrays;
import com.brinono.smart.app.core.enums.ble.EnumBleModuleAndFwDevProcess;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import android.os.Bundle;
import com.brinono.smart.app.core.network.request.ReqBleActions;
import android.Manifest.permission;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResChangeAppliance;
import org.jetbrains.annotations.NotNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.smart.app.core.network.request.ReqChangeAppliance;
import com.brinono.smart.app.core.enums.EnumUiRuleValues;
import android.text.TextUtils;
import com.google.gson.Gson;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;

/**
 * Control screen for a mini split device. It implements the slider, BLE, timer, dialog, permission
 * and selection callbacks itself, so this fragment is the one target for all of them.
 */
public class MiniSplitControlFragment3 extends AcControlBase2 implements SeekArc.OnSeekArcChangeListener,
        ActionWaitTimerListener, ActionStringListener, UiRulesCallBack, RecordUpdateListener, CountDownListener,
        TempAdjustListener, ControlSheetListener, CircleSeekBarTimerUtils.OnTimerChangeListener, RecyclerRowClickListener,
        AppAlertDisplay, BleCallbacks, BleCallbacks.BleLoadingListener, DialogInterface.OnDismissListener,
        AlertDismissListener, BlePermissionChecker.BlePermissionCallback, SelectionListener {

    /* Polls the latest stat while polling is active, otherwise cancels itself. */
    private class MiniStatPollTask extends TimerTask {
        @Override
        public void run() {
            // Locks on the object from getCrcTimer, so the polling check and the stat request run
            // as one step against other code holding the same lock.
            synchronized (MiniSplitControlFragment3.this.crcTimer) {
                if (MiniSplitControlFragment3.this.isStatMsgIsInQueue) {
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
    ApplianceManager applianceRepository;
    DeviceRepository deviceRepository;
    protected CodesRulesRepository codesRulesRepository;
    protected ScheduleRepository scheduleRepository;
    MiniSplitRequestMapper miniSplitRequestMapper;
    DeviceViewModel.DeviceViewModelFactory factory;


    private FragmentAcControlMiniStateBinding binding;
    private ApplianceRulesController entityDevice;
    private EntityAppliance entityAppliance;
    private String[] tempParts = new String[2];
    private DeviceRulesListingModel deviceRulesListingModel;
    private UiRulesUtils uiRulesUtils;
    private DeviceViewModel ctrlDeviceViewModel;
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
    private BlePermissionChecker appPermissionHelper;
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
    private DeviceStatus _bleValueParser;
    private BleSyncM bleSyncM;
    private ScreenLessTempDialog dialogScreenLessSetTemp;
    private boolean isScreenlessDialogVisibleToUser;
    private boolean willSendComfySyncCallAgain = false;
    private boolean isHistoryReceivingInQueue = false;
    private boolean _isFwUnSyncWithCloud;
    private ProgressDialogs appProgressDialogs;
    private CountDownTimerCustom countDownTimerCustom;
    private AcBottomSheetSetting acBottomSheetEnumSetting = AcBottomSheetSetting.NONE;
    private RuleItem selectedMTFSModel;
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
                    if (MiniSplitControlFragment3.this.entityDevice != null && deviceRepository != null && deviceRepository.getDeviceDao() != null) {
                        entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getMacAddress(), MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getUserId());
                        setUpGuiMainScreen();
                    }
                    return;
                } else if (intent.getAction().equals("event_fw_send_to_ble")) {
                    if (MiniSplitControlFragment3.this.entityDevice != null) {
                        if (intent.getExtras() != null) {
                            // getInt gives 0 when the status extra is missing, so the value is
                            // compared against the EnumFwSendingBle types as is.
                            int callIsFor = intent.getExtras().getInt("value_fw_sending_status");
                            if (callIsFor == EnumFwSendingBle.FW_BLE_DEV_FILE_DOWNLOAD.getType()) {
                                dismissLoadingProgressBar();
                                ((HomeActivity) MiniSplitControlFragment3.this._context).reqForMiniStatFw(MiniSplitControlFragment3.this.entityDevice);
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
                    if (MiniSplitControlFragment3.this.entityDevice == null || deviceRepository == null || deviceRepository.getDeviceDao() == null) {
                        return;
                    }
                    ApplianceRulesController storedDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getMacAddress(), MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getUserId());
                    // While the device is in mini state, this update is ignored.
                    if (storedDevice != null && !isDevMiniState(MiniSplitControlFragment3.this)) {
                        // The saved revert timestamp is at least the fetched action timestamp.
                        // Only humidity, room temperature and firmware version are copied, and
                        // every other setting on screen is left as it is.
                        if (DeviceActionManager.getInstance().getRevertHelperDevTimeStamp(
                                MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getMacAddress(),
                                MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getUserId())
                                >= storedDevice.deviceBasicInfo.getActionTimeStamp()) {
                            MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.setRoomHumidity(storedDevice.deviceBasicInfo.getRoomHumidity());
                            MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.setRoomTemp(storedDevice.deviceBasicInfo.getRoomTemp());
                            MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.setFwVersion(storedDevice.deviceBasicInfo.getFwVersion());
                            return;
                        } else {
                            // The entity is replaced only when the appliance id is unchanged, but
                            // the screen is redrawn in both cases.
                            if (MiniSplitControlFragment3.this.entityDevice.entityDeviceMiniSplit.getApplianceId() == storedDevice.entityDeviceMiniSplit.getApplianceId()) {
                                entityDevice = storedDevice;
                            }
                            setUpGuiMainScreen();
                            return;
                        }
                    }
                } else if (intent.getAction().equals("EVENT_DEVICE_APPLIANCE_CHANGED")) {
                    if (MiniSplitControlFragment3.this.entityDevice == null || deviceRepository == null || deviceRepository.getDeviceDao() == null) {
                        return;
                    }
                    ApplianceRulesController storedDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getMacAddress(), MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getUserId());
                    if (storedDevice != null) {
                        // An appliance change takes the reloaded entity and reads the appliance
                        // again by its new id, so the two stay paired.
                        entityDevice = storedDevice;
                        entityAppliance = applianceRepository.getApplianceEntity(storedDevice.entityDeviceMiniSplit.getApplianceId());
                        setUpGuiMainScreen();
                        return;
                    }
                } else if (intent.getAction().equals("event_plus_db_done_received")) {
                    String scannedMacAddress = intent.getStringExtra("value_dev_mac_address");
                    if (scannedMacAddress == null || scannedMacAddress.trim().isEmpty()) {
                        return;
                    }
                    // Broadcasts for any other MAC address are ignored.
                    if (MiniSplitControlFragment3.this.entityDevice == null || !MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getMacAddress().equals(scannedMacAddress)) {
                        return;
                    }
                    if (deviceRepository == null || deviceRepository.getDeviceDao() == null) {
                        return;
                    }
                    ApplianceRulesController storedDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getMacAddress(), MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getUserId());
                    // The follow-me version check runs on the current entity, before it is
                    // replaced.
                    if (storedDevice != null && MiniSplitControlFragment3.this.entityAppliance != null && CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(MiniSplitControlFragment3.this.entityDevice)) {
                        entityDevice = storedDevice;
                        entityAppliance = applianceRepository.getApplianceEntity(storedDevice.entityDeviceMiniSplit.getApplianceId());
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
                            if (MiniSplitControlFragment3.this.entityDevice != null) {
                                // A missing "temp" extra falls back to the current temperature, so
                                // the stored value stays the same.
                                int temp = AppUtils.convertStringToInt(intent.getExtras().getString("temp", "" + MiniSplitControlFragment3.this.entityDevice.entityDeviceMiniSplit.getTemp()));
                                MiniSplitControlFragment3.this.entityDevice.entityDeviceMiniSplit.setTemp(temp);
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
    Runnable progressRunnableWithBleAnimation = () -> showAddDeviceProgress();
    Runnable progressRunnableWithOutBleAnimation = () -> showCieloProgress();
    private final Runnable mStartGattRunnable = () -> connectWithBleDevice();

    private void actionMainController(int action) {}

    private void actionPower() {
        enumActionType = EnumAcActionPerformed.POWER;
        // The last action type is reset to 0 before the power values are recomputed.
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);

        setUpPowerValues();
        /*turn off follow Me*/
        if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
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


    private void actionWithIncDec(int controlInOneClick) {
        // Only swing, horizontal swing and the max preset key (3, 7 and 6) keep the active preset.
        // Every other action clears it to 0 and refreshes the preset assets before the switch
        // runs. The case labels below are literals, so they must stay in step with ACTION_SWING,
        // ACTION_HORIZONTAL_SWING and ACTION_MAX_PRESET.
        if (!(controlInOneClick == ACTION_SWING || controlInOneClick == ACTION_HORIZONTAL_SWING || controlInOneClick == ACTION_MAX_PRESET)) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (controlInOneClick) {
            case 1:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(TEMP.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(TEMP.getActionName());
                }
                if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(TEMP.getActionName());
                }

                enumActionType = EnumAcActionPerformed.TEMP;

                generateAcString();
                break;

            case 2:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(FAN_SPEED.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(FAN_SPEED.getActionName());
                }
                if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(FAN_SPEED.getActionName());
                }

                enumActionType = EnumAcActionPerformed.FAN_SPEED;

                generateAcString();
                break;
            case 3:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(SWING.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(SWING.getActionName());
                }
                if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(SWING.getActionName());
                }

                enumActionType = EnumAcActionPerformed.SWING;

                generateAcString();
                break;

            case 4:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                // A mode change clears turbo only when the appliance shows the turbo control (flag
                // 1). The freeze point is not checked for mode.
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(MODE.getActionName());
                }
                if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(MODE.getActionName());
                }
                if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    disableFollowMeIfAllow(MODE.getActionName());
                }


                enumActionType = EnumAcActionPerformed.MODE;

                generateAcString();

                break;

            // Case 6 only rebuilds the string. It clears no turbo, freeze point or sleep, and
            // leaves enumActionType and lastActionType as the previous action set them.
            case 6:
                generateAcString();
                break;


            case 7:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(SWING_HORIZONTAL.getActionName());
                }
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(SWING_HORIZONTAL.getActionName());
                }
                if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(SWING_HORIZONTAL.getActionName());
                }

                enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL;

                generateAcString();

                break;

            default:
                break;
        }
    }

    /**
     * Both directions tag the action as TURBO. Only switching on sets the mini state type to
     * ACTION_TURBO, and only switching off clears the active preset to 0.
     */
    private void actionWithTurbo(boolean isTurboOn) {
        if (isTurboOn) {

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
     * {#actionWithDynamic} handles a tap on one of the dynamic keys in the AC panel.
     *
     * @param whichAction    : which setting was tapped, e.g. temp, fan, swing, mode.
     * @param isTurboOn      : true to leave turbo and sleep as they are.
     * @param isFromMiniMode : true if the action comes from the mini state.
     */
    private void actionWithDynamic(int whichAction, boolean isTurboOn, boolean isFromMiniMode) {
        // Same preset rule as actionWithIncDec: any key other than 3, 6 or 7 drops the active
        // preset to 0 first.
        if (!(whichAction == ACTION_SWING || whichAction == ACTION_HORIZONTAL_SWING || whichAction == ACTION_MAX_PRESET)) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (whichAction) {
            case 1:
                if (isFromMiniMode) {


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
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(FAN_SPEED.getActionName());
                }
                // With isTurboOn true, turbo and sleep stay on for this key. The freeze point
                // check above still runs either way.
                if (!isTurboOn) {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(FAN_SPEED.getActionName());
                    }
                    if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(FAN_SPEED.getActionName());
                    }
                }

                if (isFromMiniMode) {


                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;

                    enumActionType = EnumAcActionPerformed.FAN_SPEED;

                    generateAcString();
                } else {

                    enumActionType = EnumAcActionPerformed.FAN_SPEED;

                    // In this branch lastActionType is reset after the string is built, while the
                    // temp branch resets it before. Anything generateAcString reads from
                    // lastActionType here still holds the earlier value.
                    generateAcString();

                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                }
                break;
            case 3:
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(SWING.getActionName());
                }
                if (!isTurboOn) {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(SWING.getActionName());
                    }
                    if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(SWING.getActionName());
                    }

                }

                if (isFromMiniMode) {

                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_SWING;
                } else {
                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                }

                enumActionType = EnumAcActionPerformed.SWING;

                generateAcString();
                break;

            // From the mini state, a mode change clears sleep and follow-me but leaves turbo. The
            // full panel branch clears turbo and follow-me but leaves sleep.
            case 4:
                if (isFromMiniMode) {


                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;

                    enumActionType = EnumAcActionPerformed.MODE;
                    if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(MODE.getActionName());
                    }
                    if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(MODE.getActionName());
                    }
                    generateAcString();
                } else {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(MODE.getActionName());
                    }

                    if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(MODE.getActionName());
                    }

                    entityDevice.entityDeviceMiniSplit.setLastActionType(0);

                    enumActionType = EnumAcActionPerformed.MODE;

                    generateAcString();
                }
                break;

            // Case 5 clears turbo whenever it reads "on", whatever isTurboOn is and without
            // checking the turbo display flag. From the mini state it also skips the follow-me
            // check made in the full panel branch.
            case 5:
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(TURBO.getActionName());
                }

                if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(FP.getActionName());
                }

                if (isFromMiniMode) {

                    enumMiniStateActionType = EnumMiniStateActionType.ACTION_FP;
                } else {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(MODE.getActionName());
                    }

                    if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                        disableFollowMeIfAllow(MODE.getActionName());
                    }


                }

                // Both the mini state and the full panel branch tag this as a MODE action.
                enumActionType = EnumAcActionPerformed.MODE;

                generateAcString();
                break;

            // Key 6 does nothing here, though it still counts as a preset-keeping key above.
            case 6:
                break;

            case 7:
                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(Freeze_Point.getDefaultValue())) {
                    disableFpIfAllow(SWING_HORIZONTAL.getActionName());
                }
                if (!isTurboOn) {
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        disableTurboIfAllow(SWING_HORIZONTAL.getActionName());
                    }
                    if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                        disableSleepIfAllow(SWING_HORIZONTAL.getActionName());
                    }
                }

                entityDevice.entityDeviceMiniSplit.setLastActionType(0);

                enumActionType = EnumAcActionPerformed.SWING_HORIZONTAL;

                generateAcString();
                break;

        }
    }


    /**
     * Only the mode key (4) is handled. Any other value can still clear the preset above but then
     * sends nothing.
     */
    private void actionWithStatic(int whichAction) {
        if (!(whichAction == ACTION_SWING || whichAction == ACTION_HORIZONTAL_SWING || whichAction == ACTION_MAX_PRESET)) {
            entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
            setMaxPresetAssets();
        }
        switch (whichAction) {
            case 4:
                entityDevice.entityDeviceMiniSplit.setLastActionType(0);
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    disableTurboIfAllow(MODE.getActionName());
                }
                if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(MODE.getActionName());
                }
                if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    disableFollowMeIfAllow(MODE.getActionName());
                }
                enumActionType = EnumAcActionPerformed.MODE;

                generateAcString();

                break;
        }
    }


    /**
     * Sends the comfy rule as two action lists, "lower" first and then "upper". Both share the
     * same pix value. responseCode is passed through unchanged to updateComfyReq. With no
     * comfyModal no request is made and only the loading bar is dismissed.
     */
    private void createComfyNetworkRequest(int responseCode, boolean shouldEdit) {
        if (comfyModal != null) {
            // The progress dialog is optional; when there is no helper the request still goes out.
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            ReqComfy rqm = new ReqComfy();

            // create action list
            ReqComfy.ActionsList lowerActionsList = new ReqComfy.ActionsList();
            ReqComfy.Actions lowerActions = new ReqComfy.Actions();
            // Each value is cast to String, so a non-String entry in these maps throws
            // ClassCastException before the request is sent.
            lowerActions.setFanSpeed((String) comfyModal.lowerFanValue.get("fan"));
            lowerActions.setMode((String) comfyModal.lowerModeValue.get("mode"));
            lowerActions.setSwing(AppUtils.trimStrValue((String) comfyModal.lowerSwingValue.get("swing")));
            // The internal swing value is set only when internal swing is supported. Otherwise the
            // request keeps whatever ReqComfy.Actions holds by default.
            if (internalSwingSupported) {
                lowerActions.setSwingInternal(AppUtils.trimStrValue((String) comfyModal.lowerSwingInternalValue.get("swingInternal")));
            }
            lowerActions.setLight(AppUtils.trimStrValue((String) comfyModal.lowerLightValue.get("light")));
            lowerActions.setPower((String) comfyModal.lowerPowerValue.get("power"));
            lowerActions.setTemp((String) comfyModal.lowerTempValue.get());
            lowerActions.setModeRules(comfyModal.lowerModeRule);
            lowerActions.setUiRules(comfyModal.lowerModeUiRule);

            lowerActionsList.setActions(lowerActions);
            lowerActionsList.setActionString(comfyModal.lowerActionString);
            lowerActionsList.setCs0(comfyModal.lowerCZ0);
            lowerActionsList.setCs1(comfyModal.lowerCZ1);
            lowerActionsList.setSubType("lower");
            lowerActionsList.setPix(comfyModal.pix);
            lowerActionsList.setLimit((String) comfyModal.lowerLimit.get());
            lowerActionsList.setRuleId(comfyModal.lowerRulesId);

            // create action list
            ReqComfy.ActionsList upperActionsList = new ReqComfy.ActionsList();
            ReqComfy.Actions upperActions = new ReqComfy.Actions();
            upperActions.setFanSpeed((String) comfyModal.upperFanValue.get("fan"));
            upperActions.setMode((String) comfyModal.upperModeValue.get("mode"));
            upperActions.setSwing(AppUtils.trimStrValue((String) comfyModal.upperSwingValue.get("swing")));
            if (internalSwingSupported) {
                upperActions.setSwingInternal(AppUtils.trimStrValue((String) comfyModal.upperSwingInternalValue.get("swingInternal")));
            }
            upperActions.setLight(AppUtils.trimStrValue((String) comfyModal.upperLightValue.get("light")));
            upperActions.setPower((String) comfyModal.upperPowerValue.get("power"));
            upperActions.setTemp((String) comfyModal.upperTempValue.get());
            upperActions.setModeRules(comfyModal.upperModeRule);
            upperActions.setUiRules(comfyModal.upperModeUiRule);
            upperActionsList.setActions(upperActions);
            upperActionsList.setActionString(comfyModal.upperActionString);
            upperActionsList.setCs0(comfyModal.upperCZ0);
            upperActionsList.setCs1(comfyModal.upperCZ1);
            upperActionsList.setSubType("upper");
            upperActionsList.setPix(comfyModal.pix);
            upperActionsList.setLimit((String) comfyModal.upperLimit.get());
            upperActionsList.setRuleId(comfyModal.upperRulesId);

            List<ReqComfy.ActionsList> actionsList = new ArrayList<>();
            actionsList.add(lowerActionsList);
            actionsList.add(upperActionsList);

            rqm.setActionsList(actionsList);
            rqm.setIsSwingBasestring(comfyModal.isSwingBaseString);
            rqm.setIsLightBasestring(comfyModal.isLightBaseString);
            rqm.setTemplateId(comfyModal.templateId);
            // The MAC address and owner id come from the device, not from comfyModal, so
            // entityDevice must be set before this runs.
            rqm.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            rqm.setUpdatedAt(comfyModal.updatedAt);
            rqm.setRuleType(comfyModal.ruleType);
            rqm.setIsEnabled(comfyModal.enabled);
            rqm.setTemplateName(comfyModal.templateName);
            rqm.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());

            new Gson().toJson(rqm);

            networkClient.updateComfyReq(rqm, responseCode);
        } else {
            dismissLoadingProgressBar();
        }
    }

    private void connectWithBleDevice() {
        // Registers this fragment as the BLE callback for the scan and connect.
        BleManager.getInstance().scanAndConnectDevice(_context, entityDevice.deviceBasicInfo.getMacAddress(), this);

    }


    /**
     * If the device is ready for a BLE action, the reconnect event is broadcast with 0. Otherwise
     * a fresh scan and connect starts. The readiness check takes the address through
     * buildMacAddress, while the scan gets the stored address as is.
     */
    private void connectWithBle() {
        if (BleManager.getInstance().isEverythingReadyForAction(_context,
                AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())) == EnumBleActionErrorStatus.SUCCESS) {

            FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
        } else {
            AppUtils.logMsg("TAG_BLE_FAILED", "Reconnecting after module fw...");
            connectWithBleDevice();
        }
    }

    /**
     * The field is not cleared after cancel, so a later call cancels the same timer again.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A battery reading of 25 or below shows the battery error instead of starting the firmware
     * process. For example, 25 blocks it and 26 starts it. _context must be a HomeActivity, or the
     * cast throws ClassCastException.
     */
    private void checkIfBatteryIsOk() {

        if (AppUtils.convertStringToInt(entityDevice.entityDeviceMiniSplit.getDevBatteryVoltage()) <= 25) {
            ((HomeActivity) _context).displayFwErrorMsg(EnumFwSendingBle.NACK_BATTERY_RECEIVED.getType(), true);
        } else {
            startFwProcess();
        }
    }


    /**
     * Does nothing, not even clearing in-memory rules, when the repository, its DAO or
     * entityDevice is missing.
     */
    private void deleteDataLocallyDueToApplianceChanged() {

        if (scheduleRepository == null || scheduleRepository.getScheduleDao() == null || entityDevice == null) {
            return;
        }

        // The in-memory rules, ranges and comfy model are cleared before setUpComfy and
        // setUpComfyMax run, so both set-ups see no rules. Stored schedules for this MAC address
        // are deleted last.
        entityDevice.entityDeviceMiniSplit.setMyRules("");
        myDevRanges = null;
        deviceRulesListingModel = null;
        if (comfyModal != null) {
            comfyModal = null;
        }
        setUpComfy((false));
        setUpComfyMax((false));

        scheduleRepository.getScheduleDao().deleteAll(entityDevice.deviceBasicInfo.getMacAddress());
    }

    /**
     * Fills entityAppliance and the device type, which initBottomSheetMenu and the click handlers
     * read. initBottomSheetMenu returns early while entityAppliance is null, so it has no effect
     * before this runs.
     */
    private void initNextStepAfterDeviceReady() {
        entityAppliance = entityDevice.getEntityAppliance();
        enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
        isDevMiniState = true;
        setUpDeviceRules();
        maxPresetInit();
    }

    private void initBottomSheetMenu() {
        // Returns before touching any view, so card and tray visibility keep whatever state they
        // had.
        if(entityAppliance == null) return;

        int visibleCount = 0;
        boolean willTrayHidden = true;

        if (entityAppliance.getIsDisplayLight() == 1) {
            // Any power value other than "off" shows this card. Follow Me, Sleep, Silence and Self
            // Clean below need exactly "on", so a value that is neither shows this group and hides
            // that one. getPower() must not be null here.
            int newVisibility = entityDevice.entityDeviceMiniSplit.getPower().equals("off") ? View.GONE : View.VISIBLE;
            binding.ctrlBottomSheet.cardLed.setVisibility(newVisibility);
            if (newVisibility == View.VISIBLE) {
                visibleCount++;
                willTrayHidden = false;
            }
            // setUpLight runs whenever the display flag is 1, even when the card is hidden because
            // power is off.
            setUpLight();
        } else {
            binding.ctrlBottomSheet.cardLed.setVisibility(View.GONE);
        }

        // Hidden when the flag is 0 or power is off. Shown only when the flag is 1 and the support
        // check passes, so any other flag value also hides it. Turbo below follows the same rule
        // with the same support check.
        if (entityAppliance.getIsFreezePointDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
        } else if (entityAppliance.getIsFreezePointDisplay() == 1 && DeviceFeatureSupport.INSTANCE.isFpAndTurboFeatureSupported(entityDevice, entityDevice.entityDeviceMiniSplit.getTurboTryCounter())) {
            visibleCount++;
            binding.ctrlBottomSheet.cardFp.setVisibility(View.VISIBLE);
            setUpFp();
            willTrayHidden = false;
        } else {
            binding.ctrlBottomSheet.cardFp.setVisibility(View.GONE);
        }

        if (entityAppliance.getIsTurboDisplay() == 0 || entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
            binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
        } else if (entityAppliance.getIsTurboDisplay() == 1 && DeviceFeatureSupport.INSTANCE.isFpAndTurboFeatureSupported(entityDevice, entityDevice.entityDeviceMiniSplit.getTurboTryCounter())) {
            binding.ctrlBottomSheet.cardTurbo.setVisibility(View.VISIBLE);
            visibleCount++;
            setUpTurbo();
            willTrayHidden = false;
        } else {
            binding.ctrlBottomSheet.cardTurbo.setVisibility(View.GONE);
        }

        if (isComfyImgWillDisplay) {
            binding.ctrlBottomSheet.cardComfy.setVisibility(View.VISIBLE);
            // In saving mode the card stays visible, counted and clickable, but dimmed. Its click
            // handler then shows a restriction alert instead of running the comfy action.
            if(DeviceFeatureSupport.INSTANCE.isLatestMiniStatOnSavingMode(entityDevice)) {
                binding.ctrlBottomSheet.cardComfy.setAlpha(0.5f);
            }
            visibleCount++;
            setUpComfyColors();
            willTrayHidden = false;
        } else {
            binding.ctrlBottomSheet.cardComfy.setVisibility(View.GONE);
        }

        if (isComfyMaxWillDisplay) {
            binding.ctrlBottomSheet.cardComfyMax.setVisibility(View.VISIBLE);
            visibleCount++;
            willTrayHidden = false;
        } else {
            binding.ctrlBottomSheet.cardComfyMax.setVisibility(View.GONE);
        }

        DeviceInfo6 deviceInfo6 = new DeviceInfo6.Builder().withDevice(entityDevice).build();
        if (deviceInfo6.isTimerFeatureWillDisplay(entityDevice)) {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.VISIBLE);
            // Smart remotes get a dedicated label; other device types keep the label from the
            // layout.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.ctrlBottomSheet.txtTimer.setText(_context.getString(R.string.str_timer_on));
            }
            visibleCount++;
            setUpTimer();
            willTrayHidden = false;
        } else {
            binding.ctrlBottomSheet.cardTimer.setVisibility(View.GONE);
        }

        if (DeviceFeatureSupport.INSTANCE.isTimerOffFeatureWillDisplay(entityDevice)) {
            binding.ctrlBottomSheet.cardTimerOff.setVisibility(View.VISIBLE);
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                binding.ctrlBottomSheet.txtTimerOff.setText(_context.getString(R.string.str_timer_off));
            }
            visibleCount++;
            setUpTimerOff();
            willTrayHidden = false;
        } else {
            binding.ctrlBottomSheet.cardTimerOff.setVisibility(View.GONE);
        }

        if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.VISIBLE);
            if(DeviceFeatureSupport.INSTANCE.isLatestMiniStatOnSavingMode(entityDevice)) {
                binding.ctrlBottomSheet.cardFollowMe.setAlpha(0.5f);
            }
            visibleCount++;

            willTrayHidden = false;
            setupFollowMe();
        } else {
            binding.ctrlBottomSheet.cardFollowMe.setVisibility(View.GONE);
        }

        // The Fresh card is always hidden here and never counted, even though it has a click
        // handler.
        binding.ctrlBottomSheet.cardFresh.setVisibility(View.GONE);

        if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardSleep.setVisibility(View.VISIBLE);
            visibleCount++;

            willTrayHidden = false;
            setupSleep();
        } else {
            binding.ctrlBottomSheet.cardSleep.setVisibility(View.GONE);
        }

        if (DeviceFeatureSupport.INSTANCE.willDisplaySilenceFeature(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardSilence.setVisibility(View.VISIBLE);
            visibleCount++;

            willTrayHidden = false;
            setupSilence();
        } else {
            binding.ctrlBottomSheet.cardSilence.setVisibility(View.GONE);
        }

        if (DeviceFeatureSupport.INSTANCE.willDisplaySelfCleanFeature(entityDevice) && entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.VISIBLE);
            visibleCount++;

            willTrayHidden = false;
            setupSelfClean();
        } else {
            binding.ctrlBottomSheet.cardSelfClean.setVisibility(View.GONE);
        }

        // Lay out the tray rows according to how many cards are shown.
        if (visibleCount >= 10) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(1);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
        } else if (visibleCount >= 9) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(2);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
        } else if (visibleCount > 6) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(1);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(4);
        } else if (visibleCount > 5) {
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(2);
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(3);
        } else {
            // Reached with 5 or fewer cards, including 0, in which case the tray itself is hidden
            // below.
            binding.ctrlBottomSheet.flowBottomPanel.setMaxElementsWrap(5);
            binding.ctrlBottomSheet.flowBottomPanel.setWrapMode(1);
        }

        // Every branch that shows a card also clears willTrayHidden, so the tray is hidden exactly
        // when visibleCount is 0.
        binding.ctrlBottomSheet.bottomTray.setVisibility(willTrayHidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Needs binding to be set, since every listener is attached through it. Every tap goes through
     * SingleClickListener except the background overlay.
     */
    private void initVal() {
        dialogScreenLessSetTemp = new ScreenLessTempDialog();
        actionController = new ActionController();
        binding.timerView.circularTimerBar.setSeekBarChangeListener(this);
        countDownTimerCustom = new CountDownTimerCustom(this);

        binding.cardMode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Ignored while isVocationModeAvailable is true or willDisableBehindActions is
                // set.
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    MiniSplitControlFragment3.this.acBottomSheetEnumSetting = AcBottomSheetSetting.MODE;
                    showModeList(MiniSplitControlFragment3.this._context,
                            MiniSplitControlFragment3.this.entityAppliance.getApplianceMode(),
                            MiniSplitControlFragment3.this.entityDevice.entityDeviceMiniSplit.getMode(), EnumComfyType.NONE);
                }
            }
        });

        binding.cardPreset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                MiniSplitControlFragment3.this.acBottomSheetEnumSetting = AcBottomSheetSetting.PRESETS;
                showMaxPresetList(MiniSplitControlFragment3.this.entityDevice.entityDeviceMiniSplit.getResBreezMaxList(), MiniSplitControlFragment3.this.entityDevice.entityDeviceMiniSplit.getActivePresetId(), EnumComfyType.NONE);
            }
        });

        binding.ctrlBottomSheet.cardComfy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(DeviceFeatureSupport.INSTANCE.isLatestMiniStatOnSavingMode(MiniSplitControlFragment3.this.entityDevice)) {
                    showAlertWithMsgAndBtnTitle(MiniSplitControlFragment3.this._context.getString(R.string.str_important), MiniSplitControlFragment3.this._context.getString(R.string.str_restricted_comfy), MiniSplitControlFragment3.this._context.getString(R.string.str_ok));
                } else {
                    MiniSplitControlFragment3.this.acBottomSheetEnumSetting = AcBottomSheetSetting.COMFY;
                    doComfyAction(true);
                }
            }
        });

        binding.ctrlBottomSheet.cardComfyMax.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Saving mode blocks Comfy Max as well, even though initBottomSheetMenu does not
                // dim this card.
                if(DeviceFeatureSupport.INSTANCE.isLatestMiniStatOnSavingMode(MiniSplitControlFragment3.this.entityDevice)) {
                    showAlertWithMsgAndBtnTitle(MiniSplitControlFragment3.this._context.getString(R.string.str_important), MiniSplitControlFragment3.this._context.getString(R.string.str_restricted_comfy), MiniSplitControlFragment3.this._context.getString(R.string.str_ok));
                } else {
                    MiniSplitControlFragment3.this.acBottomSheetEnumSetting = AcBottomSheetSetting.COMFY_MAX;
                    doComfyMaxAction(true);
                }
            }
        });

        binding.ctrlBottomSheet.cardFp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                doFpAction();
            }
        });

        binding.ctrlBottomSheet.cardSelfClean.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                proceedSelfCleanAction();
            }
        });

        binding.ctrlBottomSheet.cardSilence.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                proceedSilenceAction();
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
                    MiniSplitControlFragment3.this.timerType = 1;
                    // Set before opening the timer screen so that mode, fan, timer, Follow Me,
                    // Fresh and Sleep taps are ignored until the close button clears it. Timer
                    // type 1 means turn on and 0 means turn off, as used when the schedule is
                    // built.
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }
            }
        });

        binding.ctrlBottomSheet.cardTimerOff.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    MiniSplitControlFragment3.this.timerType = 0;
                    willDisableBehindActions = true;
                    showTimerScreen(true);
                }
            }
        });

        binding.ctrlBottomSheet.cardFollowMe.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    if(DeviceFeatureSupport.INSTANCE.isLatestMiniStatOnSavingMode(MiniSplitControlFragment3.this.entityDevice)) {
                        showAlertWithMsgAndBtnTitle(MiniSplitControlFragment3.this._context.getString(R.string.str_important), MiniSplitControlFragment3.this._context.getString(R.string.str_restricted_follow_me), MiniSplitControlFragment3.this._context.getString(R.string.str_ok));
                    } else {
                        proceedFollowMeAction();
                    }
                }
            }
        });

        binding.ctrlBottomSheet.cardFresh.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    proceedFreshAction();
                }
            }
        });

        binding.ctrlBottomSheet.cardSleep.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    proceedSleepAction();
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
                    MiniSplitControlFragment3.this.acBottomSheetEnumSetting = AcBottomSheetSetting.FAN;
                    showFanSpeedList(MiniSplitControlFragment3.this._context, MiniSplitControlFragment3.this.entityAppliance.getFan(), MiniSplitControlFragment3.this.entityDevice, EnumComfyType.NONE);
                }

            }
        });

        binding.cardSwing.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                MiniSplitControlFragment3.this.acBottomSheetEnumSetting = AcBottomSheetSetting.SWING;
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
                // The order of checks matters. A timer already applied on the device turns this
                // button into a delete prompt. Then Wi-Fi is checked, and then smart remotes build
                // their schedule locally.
                if (isVocationModeAvailable) return;

                if (MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                    showDeleteTimerConfirmationDialog();
                    return;
                }

                if (!new NetworkStatusChecker.Builder().checkWifi(MiniSplitControlFragment3.this._context).build().isNetworkAvailable()) {
                    showNetworkError(MiniSplitControlFragment3.this._context);
                    return;
                }

                if (MiniSplitControlFragment3.this.enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                    // Power comes from the timer type: 1 gives "on" and anything else gives "off".
                    // Fan, temperature and mode are taken from the current mini split state.
                    String finalScheule = new CommandStringFactory.BleCommandBuilder()
                            .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                            .power(MiniSplitControlFragment3.this.timerType == 1 ? "on" : "off")
                            .fan(MiniSplitControlFragment3.this.entityDevice.entityDeviceMiniSplit.getFanSpeed())
                            .temp(AppUtils.convertIntToString(MiniSplitControlFragment3.this.entityDevice.entityDeviceMiniSplit.getTemp()))
                            .mode(MiniSplitControlFragment3.this.entityDevice.entityDeviceMiniSplit.getMode(), MiniSplitControlFragment3.this.enumAddDeviceType).build().fetchScheduleStr();
                    sendTimerRequest("0", "0", 0, finalScheule, MiniSplitControlFragment3.this.entityAppliance.getMultiBaseString().getWorkingBaseString(), MiniSplitControlFragment3.this.entityDevice.entityDeviceMiniSplit);
                    return;
                }

                // The offline check comes after the smart remote branch, so a smart remote
                // schedule is sent even when device status is 0.
                if (MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(MiniSplitControlFragment3.this._context);
                    return;
                }

                generateActionStringForTimer();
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
                // The active preset is cleared before either power action, so any tap on this
                // button drops the preset.
                MiniSplitControlFragment3.this.entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
                setMaxPresetAssets();
                // Power on or off is chosen by comparing the trimmed button label with the
                // power_on_ac string. Changing that label text changes which action runs.
                if (MiniSplitControlFragment3.this.binding.cardPowerOff.getText().toString().trim().equals(MiniSplitControlFragment3.this._context.getResources().getString(R.string.power_on_ac))) {
                    doPowerOnAction();
                } else {
                    doPowerOffAction(false, "off");
                }
            }
        });

        binding.slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Past halfway open the arrow is rotated to 90 degrees, otherwise to 270; the
                // drawable is the same either way.
                if (slideOffset > 0.5) {
                    MiniSplitControlFragment3.this.binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(ContextCompat.getDrawable(MiniSplitControlFragment3.this._context, R.drawable.ic_forward_arrow_bold));
                    MiniSplitControlFragment3.this.binding.ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    MiniSplitControlFragment3.this.binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(ContextCompat.getDrawable(MiniSplitControlFragment3.this._context, R.drawable.ic_forward_arrow_bold));
                    MiniSplitControlFragment3.this.binding.ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only EXPANDED gives 90 degrees. Every other state, including dragging and
                // collapsed, gives 270.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    MiniSplitControlFragment3.this.binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(ContextCompat.getDrawable(MiniSplitControlFragment3.this._context, R.drawable.ic_forward_arrow_bold));
                    MiniSplitControlFragment3.this.binding.ctrlBottomSheet.imgExpArrow.setRotation(90);
                } else {
                    MiniSplitControlFragment3.this.binding.ctrlBottomSheet.imgExpArrow.setImageDrawable(ContextCompat.getDrawable(MiniSplitControlFragment3.this._context, R.drawable.ic_forward_arrow_bold));
                    MiniSplitControlFragment3.this.binding.ctrlBottomSheet.imgExpArrow.setRotation(270);
                }
            }
        });

        binding.vocationDisableScreen.txtVacationFooter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openVacation();
            }
        });
    }

    /**
     * Checks the comfy range against rules, where rules[0] is the lowest allowed temperature and
     * rules[1] the highest, so rules needs at least two entries. A bound is checked only when its
     * side has power "on", compared case-insensitively. With rules {"18","30"}: lower 17 with
     * power on fails, lower 17 with power off passes, upper 31 with power on fails, and upper 30
     * with power on passes.
     */
    private boolean isComfyRangeInRule(String[] rules) {
        // requireNonNull throws NullPointerException when the map has no "power" entry, so both
        // power maps must carry it before this is called.
        String lowerPower = Objects.requireNonNull(comfyModal.lowerPowerValue.get("power"));
        boolean mResult = !lowerPower.equalsIgnoreCase("on")
                || AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()) >=
                AppUtils.convertStringToInt(rules[0]);
        String upperPower = Objects.requireNonNull(comfyModal.upperPowerValue.get("power"));
        // Returning early here gives the same result as combining both checks, since either
        // failing gives false.
        if (upperPower.equalsIgnoreCase("on")
                && AppUtils.convertStringToInt(comfyModal.upperTempValue.get()) >
                AppUtils.convertStringToInt(rules[1])) {
            return false;
        }
        return mResult;
    }


    /**
     * The match is case-sensitive, and a null clickedValue throws.
     */
    private boolean isSleepVisibleOnThisMode(String clickedValue) {
        return clickedValue.equals("auto") || clickedValue.equals("cool") || clickedValue.equals("heat") || clickedValue.equals("freezepoint");
    }

    /**
     * Returns false only when clickedValue exactly matches an entry in the fourth ':'-separated
     * segment of the literal; otherwise it returns true. The match is case-sensitive.
     */
    private boolean isSilenceWillDisableOnThisAction(String clickedValue) {

        String str = "auto,cool,heat:fanspeed,turbo,fresh,Silence,Mode,off,sleep";
        String[] values = str.split(":");
        if (values.length > 3) {

            String[] actionArr = values[3].split(",");
            if (actionArr.length == 1 && actionArr[0].equals(clickedValue))
                return false;

            for (String action : actionArr) {
                if (action.equals(clickedValue))
                    return false;
            }
        }

        return true;
    }

    private boolean isSleepWillDisableOnThisAction(String clickedValue) {
        // The match is case-sensitive, so "Mode" or "Sleep" return false. A null clickedValue
        // throws.
        return (clickedValue.equals("fanspeed") ||
                clickedValue.equals("turbo") ||
                clickedValue.equals("sleep") ||
                clickedValue.equals("power") ||
                clickedValue.equals("mode") ||
                clickedValue.equals("fp"));
    }


    private boolean isWifiConnected() {
        // A new checker is built on every call, so the result reflects Wi-Fi state at call time.
        NetworkStatusChecker cieloNetworkChecker = new NetworkStatusChecker.Builder()
                .checkWifi(_context).build();

        return cieloNetworkChecker.isWifiConnected();
    }

    private void showAddDeviceProgress() {
        // Does nothing when no dialog helper is set. The second argument is true here and false
        // for the Cielo variant below.
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, true, enumAddDeviceType);
        }
    }

    private void showCieloProgress() {
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }
    }


    /**
     * _context must be a HomeActivity; the cast throws otherwise.
     */
    private void showFwErrorFromBackground(EnumFwSendingBle enumFwSendingBle) {
        HomeActivity homeActivity = ((HomeActivity) _context);
        homeActivity.displayFwErrorMsg(enumFwSendingBle.getType(), false);
    }

    /**
     * Both runnables are fields that must be assigned before this runs. On a thread with a looper,
     * the runnable runs inline on that thread.
     */
    private void runBleDisplayLoader(boolean showLoadingDialogWithBleAnim) {
        // No looper on this thread, so hand the loader over to the main thread.
        if (Looper.myLooper() == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(showLoadingDialogWithBleAnim ? progressRunnableWithBleAnimation :
                    progressRunnableWithOutBleAnimation);
        } else {
            if (showLoadingDialogWithBleAnim) {
                progressRunnableWithBleAnimation.run();
            } else {
                progressRunnableWithOutBleAnimation.run();
            }
        }
    }

    private void showFwSuccessAlert() {
        // The main screen is redrawn right after the alert is shown, not after it is dismissed.
        showAlertWithMsgUsingContinueBtn(getString(R.string.str_congratulation), getString(R.string.fw_success_msg),
                getString(R.string.str_ok), EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY, this);
        setUpGuiMainScreen();
    }

    private void refreshOnResume() {
        // The main screen is set up before the timer screen is hidden.
        setUpGuiMainScreen();
        showTimerScreen(false);
    }

    /**
     * Thermostats are ignored. Every other model is cast to ApplianceRulesController, which throws
     * if it is not one.
     */
    private void onDeviceStateChanged(DeviceModel m, EnumVMState enumVMState) {
        if (!m.isDeviceThermostat())
            onDeviceReady(enumVMState, (ApplianceRulesController) m);
    }

    private void promptLocationSettings() {
        showConfirmationDialogWithTwoButton(_context, getString(R.string.enablegps_locationsensing),
                _context.getString(R.string.yes), _context.getString(R.string.str_cancel),
                EnumAppAlertAction.TRY_AGAIN, new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithCancelButton(T objectInstanceReceived, EnumAppAlertAction enumAppAlertAction, String... s) {
                        if (enumAppAlertAction == EnumAppAlertAction.TRY_AGAIN) {
                            // requireActivity throws if the fragment is already detached when
                            // Cancel is pressed. Otherwise one entry is popped from the back
                            // stack.
                            ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
                        }
                    }

                    @Override
                    public <T> void dismissWithOkButton(T objectInstanceReceived, EnumAppAlertAction enumAppAlertAction, String... s) {
                        // System location settings open only while the fragment is still attached.
                        if (enumAppAlertAction == EnumAppAlertAction.TRY_AGAIN && getActivity() != null) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            getActivity().startActivity(intent);
                        }
                    }

                    @Override
                    public <T> void dismissWithContinueButton(T objectInstanceReceived, EnumAppAlertAction enumAppAlertAction, String... s) {

                    }
                });
    }


    /**
     * A missing rules model counts as unavailable; only getIsEnabled() == 1 counts as enabled.
     */
    private boolean isRulesModelAvailable() {
        if (myDevRanges == null)
            return false;

        return myDevRanges.getIsEnabled() == 1;
    }

    /**
     * The parameter shadows the field. The first call stores the device and returns without a UI
     * refresh, even for a heartbeat. Later calls keep the first stored device and ignore the
     * argument.
     */
    private void onDeviceReady(EnumVMState enumVMState, ApplianceRulesController entityDevice) {

        if (this.entityDevice == null) {
            this.entityDevice = entityDevice;
            initNextStepAfterDeviceReady();

            return;
        }


        initNextStepAfterDeviceReady();


        // Only heartbeat and reset-UI states redraw the device UI; every other state only runs
        // initNextStepAfterDeviceReady.
        switch (enumVMState) {

            case STAT_HEART_BEAT:
            case STAT_RESET_UI:
                udpateDeviceUiWithThread();
                break;
        }
    }

    private void openVacation() {
        // entityDevice must be set before the vacation screen can open.
        VacationScheduleFragment2 fragment = VacationScheduleFragment2.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
        FragmentNavigator navigator = new FragmentNavigator(getActivity());
        navigator.addFragment(fragment
                , R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
    }

    private void maxPresetInit() {

        // The preset container is shown only for SMART_BREEZ_MAX and hidden for every other type,
        // including null.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            binding.rltPresetContainer.setVisibility(View.VISIBLE);
        } else {
            binding.rltPresetContainer.setVisibility(View.GONE);
        }
    }

    /**
     * deviceRulesListingModel and both of its comfy lists must be non-null. With no comfy humidity
     * or temperature rules, the resend and cloud-notify flags are cleared and the full sync runs
     * instead of a comfy send.
     */
    private void prepareActionString(boolean showInstruction, boolean showInstructionForSchedule) {

        if (deviceRulesListingModel.getComfyHumidity().size() == 0 && deviceRulesListingModel.getComfyTemp().size() == 0) {
            if (bleSyncM != null) {
                bleSyncM.setWillComfySendAgain(false);
                bleSyncM.setWillScheduleSendAgain(false);
                bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
            }
            syncingAllProcessOfBleWithCloudAndDev();
            return;
        }

        if (comfyModal != null) {
            CommandStringFactory.BleCommandBuilder scheduleBuilder = null;
            CommandStringFactory.BleCommandBuilder actionScheduleBuilder = null;
            CommandStringFactory finalScheduleBuilder = null;

            //Action Scripts
            scheduleBuilder = new CommandStringFactory.BleCommandBuilder()
                    .fan((String) comfyModal.lowerFanValue.get("fan"))
                    .mode((String) comfyModal.lowerModeValue.get("mode"), enumAddDeviceType)
                    .power((String) comfyModal.lowerPowerValue.get("power"))
                    .temp((String) comfyModal.lowerTempValue.get()).withActionType(EnumMiniStateActionType.ACTION_NORMAL);


            // The lower and upper action strings must be stored on comfyModal before
            // fetchComfySyncStr reads them.
            comfyModal.lowerActionString = scheduleBuilder.build().fetchScheduleStr();

            actionScheduleBuilder = new CommandStringFactory.BleCommandBuilder()
                    .fan((String) comfyModal.upperFanValue.get("fan"))
                    .mode((String) comfyModal.upperModeValue.get("mode"), enumAddDeviceType)
                    .power((String) comfyModal.upperPowerValue.get("power"))
                    .temp((String) comfyModal.upperTempValue.get()).withActionType(EnumMiniStateActionType.ACTION_NORMAL);


            comfyModal.upperActionString = actionScheduleBuilder.build().fetchScheduleStr();

            //Final Comfy String
            finalScheduleBuilder = new CommandStringFactory.BleCommandBuilder().build();
            // finalComfyStr is assigned before sendComfyMsgToBleDevice runs below.
            finalComfyStr = finalScheduleBuilder.fetchComfySyncStr(comfyModal.ruleType, comfyModal.enabled,
                    (String) comfyModal.lowerLimit.get(), (String) comfyModal.upperLimit.get(), comfyModal.lowerActionString,
                    comfyModal.upperActionString);

            //----------- Send comfy schedule -----------//
            sendComfyMsgToBleDevice(true, showInstruction, showInstructionForSchedule);

            return;
        }


        // When rules exist but there is no comfyModal, the flags are cleared the same way as the
        // empty case and the full sync runs.
        if (bleSyncM != null) {
            bleSyncM.setWillComfySendAgain(false);
            bleSyncM.setWillScheduleSendAgain(false);
            bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
        }

        syncingAllProcessOfBleWithCloudAndDev();

    }

    private void proceedAfterFwModuleProcess() {
        // The firmware status is reset to NONE before the follow-up work, so later checks no
        // longer see an update in progress.
        BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);

        // The sync handler is created lazily and reused after that. entityDevice is passed through
        // as is and may still be null if the device never became ready.
        if (myBluetoothSendingMsgManager == null)
            myBluetoothSendingMsgManager = new BleDeviceSyncHandler(_context, new BleActionModal());

        myBluetoothSendingMsgManager.afterFwModuleSuccess(entityDevice, this);
    }


    private void proceedAfterFwStProcess() {
        BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);

        if (myBluetoothSendingMsgManager == null)
            myBluetoothSendingMsgManager = new BleDeviceSyncHandler(_context, new BleActionModal());

        // Schedules are loaded for the current user and device and handed to the sync handler
        // along with this fragment as callback.
        List<ScheduleEntity> listOfSchedule = AppController.getInstance().mAppComponents.getScheduleRepository()
                .fetchScheduleRecord(_context, AppController.getInstance().mAppComponents.
                        getAppPreferencesHelper().getUserId(), entityDevice, true);

        myBluetoothSendingMsgManager.afterFwStSuccess(entityDevice, listOfSchedule, this);
    }


    /**
     * Index rules used below: uIRulesVisibility[0] is temperature, [1] swing, [2] fan speed and
     * [3] mode; 1 means enabled. Disabled containers fade to 0.3 alpha. When disabling, tvTemp
     * stays at 1 so the set point stays readable.
     */
    private void needToDisableControlWithPowerStatus(boolean needToDisable) {

        // The screenless path checks fan groups in order (single, inc/dec, full) and updates only
        // the first visible one. It indexes [2], [1] and [0] without a length check, so
        // uIRulesVisibility must have at least three entries when it is not null.
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {
            //ENABLE DISABLE FAN CONTROL
            if (binding.grpFanSpeedSingle.getVisibility() == View.VISIBLE) {
                if (needToDisable) {
                    binding.cardFanSpeedSingle.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f)
                            .setDuration(300L);
                } else {
                    if (actionController != null && actionController.uIRulesVisibility != null) {
                        binding.cardFanSpeedSingle.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f)
                                .setDuration(300L);
                    } else {
                        binding.cardFanSpeedSingle.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1f)
                                .setDuration(300L);
                    }
                }
            } else if (binding.grpFanSpeedIncDec.getVisibility() == View.VISIBLE) {
                if (needToDisable) {
                    binding.cardFanSpeedInc.setEnabled(false);
                    binding.cardFanSpeedDec.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f)
                            .setDuration(300L);
                } else {
                    if (actionController != null && actionController.uIRulesVisibility != null) {
                        binding.cardFanSpeedInc.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.cardFanSpeedDec.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f)
                                .setDuration(300L);
                    } else {
                        binding.cardFanSpeedInc.setEnabled(true);
                        binding.cardFanSpeedDec.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1f)
                                .setDuration(300L);
                    }
                }
            } else if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
                if (needToDisable) {
                    binding.cardFanSpeed.setEnabled(false);
                    binding.rltFanSpeedContainer.animate().alpha(0.3f)
                            .setDuration(300L);
                } else {
                    if (actionController != null && actionController.uIRulesVisibility != null) {
                        binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                        binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f)
                                .setDuration(300L);
                    } else {
                        binding.cardFanSpeed.setEnabled(true);
                        binding.rltFanSpeedContainer.animate().alpha(1f)
                                .setDuration(300L);
                    }
                }
            }
            //ENABLE DISABLE FAN CONTROL

            //ENABLE DISABLE MODE CONTROL
            if (binding.grpMode.getVisibility() == View.VISIBLE) {
                // Mode here follows only needToDisable and ignores uIRulesVisibility[3], unlike
                // the non-screenless path.
                binding.cardMode.setEnabled(!needToDisable);
                binding.rltModeContainer.animate().alpha(needToDisable ? 0.3f : 1f)
                        .setDuration(300L);
            } else if (binding.grpModeSingle.getVisibility() == View.VISIBLE) {
                binding.cardModeSingle.setEnabled(!needToDisable);
                binding.rltModeContainer.animate().alpha(needToDisable ? 0.3f : 1f)
                        .setDuration(300L);
            } else {
                binding.cardModeDec.setEnabled(!needToDisable);
                binding.cardModeInc.setEnabled(!needToDisable);
                binding.rltModeContainer.animate().alpha(needToDisable ? 0.3f : 1f)
                        .setDuration(300L);
            }
            //ENABLE DISABLE MODE CONTROL

            //ENABLE DISABLE SWING CONTROL
            if (needToDisable) {
                binding.cardSwingSingle.setEnabled(false);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f)
                        .setDuration(300L);
            } else {
                if (actionController != null && actionController.uIRulesVisibility != null) {
                    binding.cardSwingSingle.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                } else {
                    binding.cardSwingSingle.setEnabled(true);
                    binding.cardSwing.setEnabled(true);
                    binding.rltSwingContainer.animate().alpha(1f)
                            .setDuration(300L);
                }
            }
            //ENABLE DISABLE SWING CONTROL

            if (needToDisable) {
                // The temperature buttons fade only to 0.6, and the arc fades to 0.3. The
                // screenless path never calls setEnabledUpdated on the arc; only its alpha
                // changes.
                binding.cardTempDec.setEnabled(false);
                binding.cardTempInc.setEnabled(false);
                binding.cardTempDec.animate().alpha(0.6f)
                        .setDuration(300L);
                binding.cardTempInc.animate().alpha(0.6f)
                        .setDuration(300L);
                binding.seekArc.animate().alpha(0.3f)
                        .setDuration(300L);
                binding.tvTemp.animate().alpha(1f)
                        .setDuration(300L);
            } else {
                if (actionController != null && actionController.uIRulesVisibility != null) {

                    binding.cardTempDec.setEnabled(actionController.uIRulesVisibility[0] == 1);
                    binding.cardTempInc.setEnabled(actionController.uIRulesVisibility[0] == 1);
                    binding.cardTempDec.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.6f)
                            .setDuration(300L);
                    binding.cardTempInc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.6f)
                            .setDuration(300L);
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                    binding.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                } else {
                    binding.cardTempDec.setEnabled(true);
                    binding.cardTempInc.setEnabled(true);
                    binding.cardTempDec.animate().alpha(1f)
                            .setDuration(300L);
                    binding.cardTempInc.animate().alpha(1f)
                            .setDuration(300L);
                    binding.seekArc.animate().alpha(1f)
                            .setDuration(300L);
                    binding.tvTemp.animate().alpha(1f)
                            .setDuration(300L);
                }
            }
        } else {
            if (needToDisable) {
                binding.cardMode.setEnabled(false);
                binding.rltModeContainer.animate().alpha(0.3f)
                        .setDuration(300L);
                binding.cardFanSpeed.setEnabled(false);
                binding.rltFanSpeedContainer.animate().alpha(0.3f)
                        .setDuration(300L);
                binding.cardSwing.setEnabled(false);
                binding.rltSwingContainer.animate().alpha(0.3f)
                        .setDuration(300L);
                binding.seekArc.setEnabledUpdated(false);
                binding.seekArc.animate().alpha(0.3f)
                        .setDuration(300L);
                binding.tvTemp.animate().alpha(1f)
                        .setDuration(300L);
            } else if (actionController != null) {
                // Only a four-entry array controls mode. Any other non-null length leaves mode
                // enabled but still reads [2], [1] and [0], so it needs at least three entries.
                if (actionController.uIRulesVisibility != null &&
                        actionController.uIRulesVisibility.length == 4) {

                    binding.cardMode.setEnabled(actionController.uIRulesVisibility[3] == 1);
                    binding.rltModeContainer.animate().alpha(actionController.uIRulesVisibility[3] == 1 ? 1f : 0.3f)
                            .setDuration(300L);

                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f)
                            .setDuration(300L);

                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : 0.3f)
                            .setDuration(300L);

                    binding.seekArc.setEnabledUpdated(actionController.uIRulesVisibility[0] == 1);
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                    binding.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                } else if (actionController.uIRulesVisibility != null) {
                    binding.cardMode.setEnabled(true);
                    binding.rltModeContainer.animate().alpha(1f)
                            .setDuration(300L);

                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : 0.3f)
                            .setDuration(300L);

                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : 0.3f)
                            .setDuration(300L);

                    binding.seekArc.setEnabledUpdated(actionController.uIRulesVisibility[0] == 1);
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                    binding.tvTemp.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : 0.3f)
                            .setDuration(300L);
                }
            } else {
                binding.cardMode.setEnabled(true);
                binding.rltModeContainer.animate().alpha(1f)
                        .setDuration(300L);
                binding.cardFanSpeed.setEnabled(true);
                binding.rltFanSpeedContainer.animate().alpha(1f)
                        .setDuration(300L);
                binding.cardSwing.setEnabled(true);
                binding.rltSwingContainer.animate().alpha(1f)
                        .setDuration(300L);
                binding.seekArc.setEnabledUpdated(true);
                binding.seekArc.animate().alpha(1f)
                        .setDuration(300L);
                binding.tvTemp.animate().alpha(1f)
                        .setDuration(300L);
            }
        }

        // entityDevice must already be set; the center text is rebuilt from the mini-split
        // temperature on every call, whatever the power state.
        final String str = AppUtils.mergeTwoStringsWithEmpty("" + entityDevice.entityDeviceMiniSplit.getTemp(), _context.getResources().getString(R.string.temp_sign_degree));
        updateCenterPowerText(str);
    }

    private void proceedToTurboAction(boolean fromUserInteraction) {
        // MrCool BreeZi V_DEFAULT units stop turbo once the try counter reaches 3. This check runs
        // before the last action type is recorded, so a refused attempt leaves that type
        // unchanged.
        if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT) && entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3) {
            String msg = String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "Turbo");
            showFpAndTurboDialog(msg);
            return;
        }
        if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            // Last action type is 2 for turbo, 1 for FP and 0 for fan and swing.
            entityDevice.entityDeviceMiniSplit.setLastActionType(2);
        }
        // Turbo is allowed when the remote config shows it for the current mode. It is also
        // allowed when the user presses it while in Freeze Point, even if the config hides turbo
        // there.
        if ((entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_VISIBLE_ON_THIS_MODE))
                || ((fromUserInteraction == true) && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))) {
            // Leaving FP for turbo restores the mode saved before FP, so turbo applies to a real
            // mode.
            if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            }
            // A toggle config flips turbo either way. Otherwise turbo can only be switched on, and
            // pressing it while on sends nothing but still reapplies the UI rules below.
            if (entityAppliance.checkRemoteConfig("", RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.IS_TURBO_TOGGLE)) {
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                } else {
                    entityDevice.entityDeviceMiniSplit.setTurbo("on");
                }
                actionWithTurbo(fromUserInteraction);
            } else if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("off")) {
                entityDevice.entityDeviceMiniSplit.setTurbo("on");
                actionWithTurbo(fromUserInteraction);
            }
            // Turbo and sleep are exclusive: an active sleep is turned off when turbo is pressed.
            if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(EnumDefaultActionNames.TURBO.getActionName());
                }
            }
            // The rule set is chosen from the turbo state after the change above.
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
            } else {
                uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
            }
            setUpGuiMainScreen();
        } else {
            // Turbo is not offered in this mode. The message reads "<turbo name> <text> <Allowed
            // modes> Mode".
            String config = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboName();
            String msg = config
                    + " " +
                    _context.getResources().getString(R.string.control_str_turbo_msg)
                    + " "
                    + generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_TURBO)) +
                    " Mode";

            showFpAndTurboDialog(msg);
        }

    }

    private void processModeAction(RuleItem ruleItem, boolean isMicAction) {

        boolean isValueSame = false;
        // Compared before the new mode is written, so the flag tells whether the mode really
        // changed.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(ruleItem.getOriginalValue())) {
            isValueSame = true;
        }

        entityDevice.entityDeviceMiniSplit.setMode(ruleItem.getOriginalValue());
        // With per-mode temperature ranges, the current temperature is fitted into the new mode's
        // range. When FP is displayed, the range lookup also gets the mode saved before FP.
        if (entityAppliance.getIsMultiModeTempRange() == 1) {

            String actualMode = entityDevice.entityDeviceMiniSplit.getMode();
            if (entityAppliance.getIsFreezePointDisplay() == 1) {
                actualMode = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
            }
            String[] tempRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), entityAppliance.getApplianceTemp(), actualMode);
            entityDevice.entityDeviceMiniSplit.setTemp(getTempRangeWithMode(tempRange, entityDevice.entityDeviceMiniSplit.getTemp()));

        }

        // Turbo and sleep are only switched off on a real mode change. Reselecting the same mode
        // keeps them.
        if (entityAppliance.getIsTurboDisplay() == 1 && !isValueSame) {
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                disableTurboIfAllow(entityDevice.entityDeviceMiniSplit.getMode());
            }
            if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
                if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                    disableSleepIfAllow(EnumDefaultActionNames.MODE.getActionName());
                }
            }
        }
        if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        } else {
            uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
        }
        setUpGuiMainScreen();
        actionWithDynamic(ACTION_MODE, isValueSame, isMicAction);
    }

    private void processToFanSpeedAction(RuleItem mRuleItem, boolean isMicAction) {
        boolean isValueSame = false;
        if (entityDevice.entityDeviceMiniSplit.getFanSpeed().equals(mRuleItem.getOriginalValue())) {
            isValueSame = true;
        }
        entityDevice.entityDeviceMiniSplit.setFanSpeed(mRuleItem.getOriginalValue());
        // A fan change resets the last action type to 0, clearing any turbo or FP marker.
        entityDevice.entityDeviceMiniSplit.setLastActionType(0);
        updateFanUI();
        actionWithDynamic(ACTION_FAN_SPEED, isValueSame, isMicAction);
    }

    private void processToFpAction(boolean isMicAction) {

        // On SMART_BREEZ_MAX, an enabled ComfyMax rule blocks FP entirely, and only a warning is
        // shown.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            if (latestActivatedComfyMax != null && latestActivatedComfyMax.getIsEnabled() == 1) {
                String fp = _context.getString(R.string.fp);
                String msg = String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), fp.toUpperCase(Locale.ROOT));
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), msg, _context.getString(R.string.str_ok));
                return;
            }
        }

        // Same counter limit as turbo: at 3 or more tries, FP is refused with the shared message.
        if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT) && entityDevice.entityDeviceMiniSplit.getTurboTryCounter() >= 3) {
            String msg = String.format(getResources().getString(R.string.control_str_fp_turbo_supported_msg), "FP");
            showFpAndTurboDialog(msg);
            return;
        }
        if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            entityDevice.entityDeviceMiniSplit.setLastActionType(1);
        }
        // The active preset is cleared before any FP branch. It stays cleared even when FP is
        // already active and the config is not a toggle, in which case nothing else happens.
        entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
        // Already in Freeze Point. A toggle config returns to the saved mode, and turbo is dropped
        // if shown. Otherwise a second FP press is a no-op.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            boolean isSetFpToggle = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build().isThisFpToggle();
            if (isSetFpToggle) {
                entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1) {
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                }
                setUpGuiMainScreen();
                actionWithDynamic(ACTION_MODE_FP, false, isMicAction);
            }
            return;
        }

        if (entityAppliance.checkRemoteConfig(entityDevice.entityDeviceMiniSplit.getMode(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_VISIBLE_ON_THIS_MODE)) {

            // The current mode must be saved before it is overwritten with Freeze Point. Leaving
            // FP, and turbo while in FP, both restore this saved mode.
            entityDevice.entityDeviceMiniSplit.setDevLastModeBeforeFp(entityDevice.entityDeviceMiniSplit.getMode());
            entityDevice.entityDeviceMiniSplit.setMode(EnumDefaultSettingValue.Freeze_Point.getDefaultValue());
            // Entering FP switches turbo off when turbo is shown for this appliance.
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.getIsTurboDisplay() == 1) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
            }
            setUpGuiMainScreen();
            actionWithDynamic(ACTION_MODE_FP, false, isMicAction);
        } else {
            String config = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build().getFpModeName();
            String msg = config
                    + " " +
                    _context.getResources().getString(R.string.control_str_fp_msg)
                    + " "
                    + generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FP)) +
                    " Mode";
            showFpAndTurboDialog(msg);
        }

    }

    private void processToSwingAction(RuleItem swingRuleItem, boolean isMicAction, boolean isHorizontalSwingBool) {
        boolean isValueSame = false;

        Objects.toString(swingRuleItem);
        if (isHorizontalSwingBool) {
            if (entityDevice.entityDeviceMiniSplit.getSwingHorizontal().equals(swingRuleItem.getOriginalValue())) {
                isValueSame = true;
            }

            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(swingRuleItem.getOriginalValue());
            updateHorizontalSwingUI();

            // Swing changes also reset the last action type to 0.
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            actionWithDynamic(ACTION_HORIZONTAL_SWING, isValueSame, isMicAction);
        } else {
            if (entityDevice.entityDeviceMiniSplit.getSwing().equals(swingRuleItem.getOriginalValue())) {
                isValueSame = true;
            }

            entityDevice.entityDeviceMiniSplit.setSwing(swingRuleItem.getOriginalValue());
            updateSwingUI();

            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            actionWithDynamic(ACTION_SWING, isValueSame, isMicAction);
        }

    }

    private void processToSwingPositionViaIndex(boolean isMicAction, boolean isHorizontalSwingBool) {

        if (isHorizontalSwingBool) {
            int swingPosition = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), true);
            int pos = swingPosition + 1;
            // Steps to the next horizontal position and wraps around. With 4 entries, index 3
            // becomes 4 % 4 = 0. An index of -1 becomes 0, which selects the first entry. The list
            // must not be empty, or the modulo throws ArithmeticException.
            swingPosition = pos % swingHorizontalPosition.size();
            boolean isValueSame = false;

            entityDevice.entityDeviceMiniSplit.setSwingHorizontal(swingHorizontalPosition.get(swingPosition));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateHorizontalSwingUI();
            actionWithDynamic(ACTION_HORIZONTAL_SWING, isValueSame, isMicAction);

        } else {
            int selectedIndex = getSwingSelectedIndex(entityDevice.entityDeviceMiniSplit.getSwing(), false);
            int pos = selectedIndex + 1;
            // Same wrap-around for vertical swing. isValueSame stays false, so stepping by index
            // is always sent as a change.
            selectedIndex = pos % swingPosition.size();
            boolean isValueSame = false;
            entityDevice.entityDeviceMiniSplit.setSwing(swingPosition.get(selectedIndex));
            entityDevice.entityDeviceMiniSplit.setLastActionType(0);
            updateSwingUI();
            actionWithDynamic(ACTION_SWING, isValueSame, isMicAction);

        }

    }


    /**
     * Static accessor used from the anonymous timer callback below.
     */
    static ProgressDialogs getAppProgressDialogs(MiniSplitControlFragment3 fragment) {
        return fragment.appProgressDialogs;
    }

    static FragmentAcControlMiniStateBinding getBinding(MiniSplitControlFragment3 fragment) {
        return fragment.binding;
    }

    private void readConnectionIntervalTime() {
        BleManager.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION, this);
    }

    private void resetCounter(long valueToCountDownIn) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Takes seconds and converts them to milliseconds, so 10 gives a 10000 ms timer. The tick
        // callback does nothing; only the finish step matters, where it dismisses the progress
        // dialog and shows dialog 1. Any running timer is cancelled first, so only one timeout is
        // ever pending.
        countDownTimer = new CountDownTimer(valueToCountDownIn * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                MiniSplitControlFragment3.this.appProgressDialogs.dismissProgressDialog();
                showDialog(1);

            }

        }.start();
    }

    static Timer getCrcTimer(MiniSplitControlFragment3 fragment) {
        return fragment.crcTimer;
    }

    /**
     * For ADD and EDIT, the result is a ResDevTimer when isResultString is false, and a String
     * otherwise. For DELETE it is a ResBase.
     */
    private <T> void saveTimerReqResponse(EnumLastBleAction enumLastBleAction, TimerAction mTimerAction, boolean isResultString, boolean comesFromBle, T result, int position) {

        if (mTimerAction == TimerAction.ADD || mTimerAction == TimerAction.EDIT) {

            if (isResultString == false) {

                ResDevTimer resDevTimer = (ResDevTimer) result;

                // A null response returns without dismissing the loading bar.
                if (resDevTimer == null) {
                    return;
                }

                // The timer is only stored on status 200. Any other status leaves the saved timer
                // unchanged.
                if (resDevTimer.getStatus() == 200) {

                    entityDevice.deviceBasicInfo.addDevTimer(resDevTimer.getData().getSchedule().getLastUpdatedAt(), resDevTimer.getData().getSchedule().getScheduleDatetime(), resDevTimer.getData().getSchedule().getScheduleId(), resDevTimer.getData().getSchedule().getActions().getPower());

                    deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());

                    if (comesFromBle) {
                        startDevTimerWithSettings();
                    }

                }

            } else {

                String res = (String) result;
                entityDevice.deviceBasicInfo.setDevTimer(res);

                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());

                if (comesFromBle) {
                    startDevTimerWithSettings();
                }

            }

            // For ADD and EDIT, the loading bar is only dismissed here for BLE-originated calls.
            if (comesFromBle) {
                dismissLoadingProgressBar();
            }

        } else if (mTimerAction == TimerAction.DELETE) {

            // The pending-delete flag is cleared whatever the response status.
            willDeleteOldTimerData = false;

            ResBase resBase = (ResBase) result;
            if (resBase.getStatus() == 200) {

                // Status "0" marks the stored timer inactive. The local countdown is cancelled so
                // the screen stops showing it.
                entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
                deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
                if (countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }
                initTimerValues(true);
            }

            // After DELETE the loading bar is always dismissed, whether or not it succeeded.
            dismissLoadingProgressBar();
        }
    }


    /**
     * Request type 9 is used only for a mini-state device whose sync state asks to notify the
     * cloud about comfy. Every other case uses type 1.
     */
    private void sendAgainCall() {

        if (isDevMiniState) {
            if (bleSyncM == null) {
                createComfyNetworkRequest(1, true);
            } else {
                if (bleSyncM.isWillNotifyToCloudAboutComfyStat()) {
                    createComfyNetworkRequest(9, true);
                } else {
                    createComfyNetworkRequest(1, true);
                }
            }
        } else {
            createComfyNetworkRequest(1, true);
        }

    }

    /**
     * Every path that does not send a message dismisses the loading bar itself. After a send, the
     * BLE callbacks on this fragment receive the result.
     */
    private void sendComfyMsgToBleDevice(boolean isPostAlso, boolean isCalledFromNetwork, boolean willGenerateFromScratch) {
        // Building from scratch skips the readiness check and the resend flag. It needs only a
        // comfy model.
        if (willGenerateFromScratch) {
            if (comfyModal != null) {
                String comfyStr = new CommandStringFactory.BleCommandBuilder().build().fetchComfySyncStr();
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), comfyStr, EnumMiniStateCommands.DEV_COMFY_SYC, this, isCalledFromNetwork, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
            }
        } else {
            if (bleSyncM == null) {
                dismissLoadingProgressBar();
                return;
            }

            if (bleSyncM.isWillComfySendAgain()) {
                EnumBleActionErrorStatus enumBleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                // A failed connection still proceeds to send, along with SUCCESS. Any other status
                // shows the matching Bluetooth error.
                if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    if (comfyModal != null) {
                        String comfyStr = new CommandStringFactory.BleCommandBuilder().build().fetchComfySyncStr();
                        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), comfyStr, EnumMiniStateCommands.DEV_COMFY_SYC, this, isCalledFromNetwork, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    } else {
                        dismissLoadingProgressBar();
                    }
                } else {
                    dismissLoadingProgressBar();
                    showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
                }
            } else {
                dismissLoadingProgressBar();
            }
        }
    }

    /**
     * Asks for the device state ahead of a firmware step, with the network-called flag set to
     * true.
     */
    private void sendReqStatMsgBeforeFw() {

        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.REQ_STATE_BEFORE_FW.getCommand(), EnumMiniStateCommands.REQ_STATE_BEFORE_FW, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    /**
     * Schedule sync needs a fully ready BLE link. Unlike the comfy resend, a failed connection is
     * not accepted here.
     */
    private void sendScheduleToDevice() {
        EnumBleActionErrorStatus enumBleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {

            List<ScheduleEntity> scheduleList = scheduleRepository
                    .fetchScheduleRecord(_context, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), entityDevice, true);
            // With no schedules, the resend flag is cleared and the sync chain moves to its next
            // step, so the sync does not stop here.
            if (scheduleList == null) {
                if (bleSyncM != null) {
                    bleSyncM.setWillScheduleSendAgain(false);
                }
                syncingAllProcessOfBleWithCloudAndDev();
                return;
            }

            // The full schedule string is kept in the field for later steps. The message sent now
            // is the sync string from a new builder.
            scheduleStr = new CommandStringFactory.BleCommandBuilder().build().buildStrForSchedule(entityDevice, scheduleList, entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat(), enumAddDeviceType);

            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().scheduleSycStr(), EnumMiniStateCommands.DEV_SCHEDULE_SYC, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());


        } else {
            dismissLoadingProgressBar();
            showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
        }
    }

    /**
     * A missing comfy modal or missing Wi-Fi both end by dismissing the loader, so no spinner is
     * left showing. The sync goes out with request code 8.
     */
    private void sendSyncRequestAgainToServer() {
        if (comfyModal == null) {
            dismissLoadingProgressBar();
            return;
        }
        if (isWifiConnected()) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }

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

    /**
     * Re-sends the current time to the Bluetooth device in the device's configured time format,
     * using its stored Bluetooth pin.
     */
    private void sendTimeToBelDeviceAgainAfterFw() {
        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                new CommandStringFactory.BleCommandBuilder().build().timeSycStr(
                        DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())),
                EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin()
        );
    }

    /**
     * Builds a timer request from the device identity, time zone, appliance and the given
     * mini-split settings. It then sends it over Bluetooth or the network depending on the device
     * type.
     */
    private void sendTimerRequest(String globalCommand, String toggleCommand, int toggleNo, String msg, String action, MiniSplitActionDetail entityDeviceMiniSplit) {
        ReqDevTimer reqDevTimer = new ReqDevTimer();
        reqDevTimer.setApplicationType(AppUtils.APPLICATION_TYPE);
        reqDevTimer.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqDevTimer.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqDevTimer.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());

        reqDevTimer.setApplicationVersion("6.7.2");
        reqDevTimer.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        //time stamp and zone
        reqDevTimer.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        reqDevTimer.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());

        ReqDevTimer.ApplianceObject applianceObject = new ReqDevTimer.ApplianceObject();
        applianceObject.setApplianceId(entityAppliance.getApplianceId() + "");
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqDevTimer.setApplianceObject(applianceObject);
        reqDevTimer.setActionString(msg);


        ReqDevTimer.Actions actions = new ReqDevTimer.Actions();
        actions.setFanSpeed(entityDeviceMiniSplit.getFanSpeed());
        actions.setMode(entityDeviceMiniSplit.getMode());
        // A smart remote has no power state to copy, so the timer's direction decides power:
        // timerType 1 sends "on" and any other value sends "off".
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            actions.setPower(timerType == 1 ? "on" : "off");
        } else {
            actions.setPower(entityDeviceMiniSplit.getPower());
        }


        actions.setTemp(entityDeviceMiniSplit.getTemp() + "");
        // Null commands are sent as the shared empty placeholder rather than null.
        reqDevTimer.setCs0(globalCommand == null ? AppUtils.EMPTY_VALUES : globalCommand);
        reqDevTimer.setCs1(toggleCommand == null ? AppUtils.EMPTY_VALUES : toggleCommand);
        reqDevTimer.setDps(toggleNo + "");

        // Schedule time is the two timer text views joined by a colon, e.g. "02" and "30" give
        // "02:30". Whatever text the views hold is sent unchanged.
        reqDevTimer.setScheduleDateTime(binding.timerView.txtHrs.getText().toString() + ":" + binding.timerView.txtMinute.getText().toString());
        reqDevTimer.setActions(actions);

        // A working base string containing "L" sends 0 and one without it sends 1, so this flag is
        // the inverse of whether "L" is present.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            reqDevTimer.setIsLightBaseString(0);
        } else {
            reqDevTimer.setIsLightBaseString(1);
        }

        // Same inverted rule for swing: 0 when the working base string contains "S" or "J",
        // otherwise 1.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
            reqDevTimer.setIsSwingBaseString(0);
        } else {
            reqDevTimer.setIsSwingBaseString(1);
        }

        reqDevTimer.setFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? "on" : "off");


        new Gson().toJson(reqDevTimer);
        // Smart remotes get the timer over Bluetooth. Other devices post it to the server with
        // request code 4 behind a progress dialog.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            startBleTimerProcess(reqDevTimer);
        } else {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.postTimerCall(reqDevTimer, 4);
        }
    }

    private void setMaxPresetAssets() {
        // A preset id of zero or below means no active preset, so the generic preset icon and
        // label are shown.
        if (entityDevice.entityDeviceMiniSplit.getActivePresetId() <= 0) {
            binding.imgPreset.setImageResource(R.drawable.preset_sidemenu);
            binding.txtPreset.setText(_context.getResources().getString(R.string.preset));
        } else {
            final ThermostatBaseSettings.HomeAway homeAway = ThermostatBaseSettings.getComfyHomeAway(entityDevice.entityDeviceMiniSplit.getActivePresetId(), false, false);
            binding.imgPreset.setImageResource(homeAway.getResImg());
            binding.txtPreset.setText(homeAway.getName());

        }

    }

    private void setTimerSavedSettingIfIsInProgress() {
        // Smart remotes keep no timer value on the device, so the title follows timerType instead.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            binding.timerView.txtTitle.setText((timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off)));
            return;
        }
        // The device's current power is passed alongside the power-setting timer index.
        String timerVal = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.POWER_SETTING.getDevTimerIndex(), entityDevice.entityDeviceMiniSplit.getPower());
        // Only the exact lowercase "on" shows the turning-on title. Any other value, including
        // "ON", shows turning off.
        if (timerVal.equals("on"))
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));
        else
            binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
    }

    private void setUpComfy(boolean willShow) {
        isComfyImgWillDisplay = willShow;
    }

    /**
     * A missing comfy rule or comfy max rule hides the matching image instead of colouring it.
     */
    private void setUpComfyColors() {

        if (latestActivatedComfyRules != null)
            updateRuleImageWithColor();
        else
            setUpComfy(false);

        if (latestActivatedComfyMax != null)
            updateComfyUiState();
        else setUpComfyMax(false);
    }

    private void setUpComfyMax(boolean willShow) {
        isComfyMaxWillDisplay = willShow;
    }

    /**
     * Rebuilds the rule listing, the device ranges and the chosen comfy and comfy max rules from
     * the device's stored rules. It returns without change when no device is set.
     */
    private void setUpDeviceRules() {
        try {
            if (entityDevice == null)
                return;
            deviceRulesListingModel = MyRulesManager.INSTANCE.generateDeviceRules(entityDevice.entityDeviceMiniSplit.getMyRules());
            myDevRanges = deviceRulesListingModel.getDevRange();

            MyRulesManager.INSTANCE.syncDeviceWithMyRules(entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMyRules());
            // The comfy image is marked visible up front and turned off again only when no
            // temperature or humidity rules exist.
            setUpComfy(true);

            // Rule priority for the comfy image: when both temperature and humidity rules exist,
            // the latest of the combined list wins. With only one kind, its enabled rule wins,
            // falling back to the first entry.
            if (deviceRulesListingModel.getComfyTemp().size() > 0 && deviceRulesListingModel.getComfyHumidity().size() > 0) {
                latestActivatedComfyRules = AppUtils.getLatestRuleModel(deviceRulesListingModel.getComfyAndHumidity());
            } else if (deviceRulesListingModel.getComfyTemp().size() > 0) {
                if (deviceRulesListingModel.getComfyTempEnabledRule() == null)
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTemp().get(0);
                else
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyTempEnabledRule();
            } else if (deviceRulesListingModel.getComfyHumidity().size() > 0) {
                if (deviceRulesListingModel.getComfyHumidityEnabledRule() == null)
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidity().get(0);
                else
                    latestActivatedComfyRules = deviceRulesListingModel.getComfyHumidityEnabledRule();
            } else {
                setUpComfy(false);
            }


            // Same choice for comfy max: the enabled rule if there is one, otherwise the first in
            // the list.
            if (deviceRulesListingModel.getComfyMax().size() > 0) {
                if (deviceRulesListingModel.getComfyMaxEnabledRule() == null)
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMax().get(0);
                else
                    latestActivatedComfyMax = deviceRulesListingModel.getComfyMaxEnabledRule();
                setUpComfyMax(true);
            } else {
                setUpComfyMax(false);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setUpFp() {
        ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
        binding.ctrlBottomSheet.txtFp.setText(thermostatConfigParser.getFpModeName());
        // White marks the feature as active: in freeze-point mode or on a mini-state device.
        // Otherwise it uses the dimmed selected color.
        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else if (isDevMiniState) {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgFp.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFp.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    private void setUpHumidityTemperature() {
        // getString needs an attached fragment, so nothing is updated once the activity is gone.
        if (getActivity() == null) return;

        if (DeviceFeatureSupport.INSTANCE.willDisplayRoomTemp(entityDevice)) {

            binding.tvRoomTemp.setVisibility(View.VISIBLE);
            binding.tvRoomTemp.setText(
                    String.format("%s %s", getString(R.string.indoor),
                            AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomTemp()),
                                    getString(R.string.temp_sign_degree))));

        } else {
            binding.tvRoomTemp.setVisibility(View.GONE);
        }

        if (DeviceFeatureSupport.INSTANCE.willDisplayRoomHumidity(entityDevice)) {

            // A humidity reading of 0 hides the label even when the feature is supported.
            binding.tvHumidity.setVisibility(entityDevice.deviceBasicInfo.getRoomHumidity() == 0 ? View.GONE :
                    View.VISIBLE);
            binding.tvHumidity.setText(String.format("%s %s", _context
                            .getResources().getString(R.string.control_str_unit_humidity),
                    AppUtils.mergeTwoStringsWithEmpty(AppUtils.convertIntToString(entityDevice.deviceBasicInfo.getRoomHumidity()),
                            "%")));

        } else {
            binding.tvHumidity.setVisibility(View.GONE);
        }

    }

    private void setUpLight() {
        // Light controls are coloured only for appliances that show a display light and have a
        // screen.
        if (entityAppliance.getIsDisplayLight() == 1 && entityAppliance.getIsScreenLess() == 0) {
            // An "on/off" light control is always drawn white regardless of the current light
            // state. Other controls are dimmed when the light is "off".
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

    private void setUpPowerValues() {
        // The power flag is updated before the menu and power toggle are refreshed.
        actionController.isOn = entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on");
        initBottomSheetMenu();
        togglePower();
    }

    private String[] setUpScreenLessTempRange() {
        String[] array = null;
        String show = entityAppliance.getApplianceTemp();
        List<String> tempList = new ArrayList<>();

        // The appliance temperature is expected as "min:max". Both ends are included, e.g. "16:30"
        // yields the 15 strings "16" to "30". If min is above max the array is empty.
        String[] pairs = AppUtils.splitConversion(show, ":");
        int minTemp = AppUtils.convertStringToInt(pairs[0]);
        int maxTemp = AppUtils.convertStringToInt(pairs[1]);
        for (int i = minTemp; i <= maxTemp; i++) {
            tempList.add(i + "");
        }

        array = new String[tempList.size()];
        for (int i = 0; i < tempList.size(); i++) {
            array[i] = tempList.get(i);
        }
        return array;
    }

    /**
     * Display precedence: mini-state shows the plain temperature first, then freeze point (only
     * when enabled and the mode is freeze point), then turbo (only when enabled and on), else
     * plain.
     */
    private void setUpSliderTemp(boolean isBleActivity, int temp) {
        if (getActivity() == null) return;
        if (isDevMiniState) {
            updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(temp + "", getString(R.string.temp_sign_degree)));
        } else if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
            ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getFreezePointConfig()).build();
            updateCenterPowerText(thermostatConfigParser.getFpDisplayTemp(AppUtils.mergeTwoStringsWithEmpty(temp + "", _context.getResources().getString(R.string.temp_sign_degree))));
        } else if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
            ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build();
            updateCenterPowerText(thermostatConfigParser.getTurboDisplayTempVal(AppUtils.mergeTwoStringsWithEmpty(temp + "", _context.getResources().getString(R.string.temp_sign_degree))));
        } else
            updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(temp + "", getString(R.string.temp_sign_degree)));
    }

    private void setUpTimer() {
        DeviceInfo6 deviceInfo5 = new DeviceInfo6.Builder().withDevice(entityDevice).build();
        if (deviceInfo5.isTimerFeatureWillDisplay(entityDevice)) {
            // White when a timer is applied on the device, dimmed otherwise. Nothing changes when
            // the timer feature is hidden.
            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTimer.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimer.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    private void setUpTurbo() {
        if (entityAppliance.getIsTurboDisplay() == 1) {
            ThermostatConfigParser thermostatConfigParser = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build();
            // The turbo name is lowercased with the default locale and its first letter
            // capitalised, then used to look up a string resource for the label.
            binding.ctrlBottomSheet.txtTurbo.setText(AppUtils.getResourceIdentifierValue(_context, AppUtils.capFirstCharacter(thermostatConfigParser.getTurboName().toLowerCase(Locale.getDefault()))));
            // Mini-state devices always show turbo as active.
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") || isDevMiniState) {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgTurbo.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTurbo.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    private void setupBlurView() {
        if (getActivity() == null) return;
        // The blur is posted to the handler rather than run inline, so the fragment and device are
        // checked again when the runnable executes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && entityDevice != null) {
                    // Blur is applied only while the overlay is still hidden, so repeated calls do
                    // not blur the layout again.
                    if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.GONE) {
                        Blurry.with(getActivity())
                                .radius(8) // blur radius
                                .sampling(2) // sampling factor
                                .async() // blur asynchronously
                                .onto(binding.acConstraintLayout); // view the blur is drawn onto
                        binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.VISIBLE);
                    }

                }
            }
        });

    }

    private void setupFollowMe() {
        // Follow-me appears for appliances that enable it or for mini-state devices, and only when
        // the device version supports it. It is white when devFollowMe is 1.
        if (entityAppliance.getIsFollowMeDisplay() == 1 || isDevMiniState) {
            if (DeviceFeatureSupport.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
                if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                    binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context, R.color.white));
                } else {
                    binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                    binding.ctrlBottomSheet.txtFollowMe.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
                }
            }
        }
    }

    private void setupSleep() {
        // Sleep is coloured only when the device version supports it. It is white when devSleep is
        // 1.
        if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
            if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgSleep.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSleep.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    private void showBluetoothErrorAccordingToErrorStatus(EnumBleActionErrorStatus bleErrorStatus, boolean isAck) {
        // For acknowledged actions the old state is synced before any error is shown.
        if (isAck) syncOldState(entityDevice,false);

        if (bleErrorStatus != EnumBleActionErrorStatus.SUCCESS) {
            // Location errors and missing connect or scan permission both lead to the same
            // permission check. Statuses not listed here show nothing.
            if (bleErrorStatus == EnumBleActionErrorStatus.ERROR_LOCATION || bleErrorStatus == EnumBleActionErrorStatus.BLUETOOTH_CONNECT_SCAN_PERMISSION_FAILED) {
                appPermissionHelper.checkPermissionForBleOperation(_context, this);
            } else if (bleErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothConnectionFailed(_context, enumAddDeviceType,this);
            } else if (bleErrorStatus == EnumBleActionErrorStatus.ERROR_BLUETOOTH_DISABLED) {
                showBluetoothErrorMsg(_context,this);
            } else if (bleErrorStatus == EnumBleActionErrorStatus.ERROR_GPS) {
                showLocServicesDialog();
            }


        }
    }

    private class HistoryLoadTimeoutTask extends TimerTask {

        @Override
        public void run() {

            // The flag is checked and cleared under the crcTimer lock, so one scheduled task
            // triggers the sync at most once. If the flag is already false, the timeout does
            // nothing.
            synchronized (crcTimer) {
                if (MiniSplitControlFragment3.this.isHistoryReceivingInQueue) {

                    MiniSplitControlFragment3.this.isHistoryReceivingInQueue = false;
                    // The task runs on the Timer thread, so the sync is handed to the UI thread.
                    android.app.Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            syncBleStatWithOtherSettings(
                                    MiniSplitControlFragment3.this._isFwUnSyncWithCloud,
                                    MiniSplitControlFragment3.this._bleValueParser,
                                    MiniSplitControlFragment3.this._lastEnumMiniStatCommands,
                                    false);

                        }
                    });
                }


                // This is the end of a one-shot task, so cancel() only marks it as finished.
                cancel();
            }
        }
    }

    private class BleFwTimeoutTask extends TimerTask {
        @Override
        public void run() {
            // This uses the same lock as HistoryLoadTimeoutTask, so the two timeouts never run
            // their bodies at the same time.
            synchronized (crcTimer) {
                if (MiniSplitControlFragment3.this.isBleConnectingTimerIsInProgress) {
                    AppUtils.logMsg("TAG_BLE_FAILED", "timer executed after 5 second");
                    MiniSplitControlFragment3.this.isBleConnectingTimerIsInProgress = false;
                    // The firmware process is marked in progress before the connect call is made.
                    BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                    connectWithBle();
                }
                cancel();
            }
        }
    }

    private void showDialog(int dialogCode, String title, String message, boolean isCancelable) {
        showAlertWithMsgUsingContinueBtn(title,
                message,
                _context.getString(R.string.str_ok),
                EnumAppAlertAction.CONFIRM_MSG,
                new AppAlertDisplay() {
                    @Override
                    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction enumAppAlertAction, String... strings) {

                    }

                    @Override
                    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction enumAppAlertAction, String... strings) {
                        // Only CONFIRM_MSG reloads the device and rebuilds the screen. Every other
                        // action and button leaves the screen as it is.
                        if (enumAppAlertAction == EnumAppAlertAction.CONFIRM_MSG) {
                            // Reload the device from the local store and rebuild the screen
                            MiniSplitControlFragment3.this.entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getMacAddress(), MiniSplitControlFragment3.this.entityDevice.deviceBasicInfo.getUserId());
                            setUpGuiMainScreen();


                        }

                    }

                    @Override
                    public <T> void dismissWithOkButton(T t, EnumAppAlertAction enumAppAlertAction, String... strings) {

                    }
                });

    }

    private void showLocServicesDialog() {
        LocationManager locationManager = (LocationManager) _context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            boolean isGPSEnabled = false;
            boolean isNetworkEnabled = false;
            // Each provider is read in its own try block, so a failure on one still lets the other
            // be read. A failed read counts as disabled.
            try {
                isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ex) {
                FirebaseCrashlytics
                        .getInstance()
                        .recordException(ex);
            }

            try {
                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
                FirebaseCrashlytics
                        .getInstance()
                        .recordException(e);
            }
            // The callback fires only when both providers are off. A null LocationManager shows
            // nothing.
            if (!isGPSEnabled && !isNetworkEnabled) {
                // The callback is posted to the main looper, so it runs on the UI thread whichever
                // thread calls this method.
                new Handler(Looper.getMainLooper())
                        .post(MiniSplitControlFragment3.this::promptLocationSettings);
            }
        }
    }

    private void showMiniStatBlockMsg(EnumAppAlertAction enumAppAlertAction) {
        showConfirmationDialogWithTwoButton(
                _context,
                _context.getString(R.string.str_important),
                _context.getString(R.string.fw_force_update_msg),
                _context.getString(R.string.upgrade),
                _context.getString(R.string.str_cancel),
                enumAppAlertAction,
                this);
    }

    private void showModeList(Context directStringContext, String mlistStr, String higlightedVale, EnumComfyType curActionType) {

        // A null or empty list shows no sheet at all.
        if (mlistStr != null && !mlistStr.isEmpty()) {
            List<RuleItem> ruleItemList = new ArrayList<>();


            // The values are ':'-separated. For example, "a:b:c" gives three items in that order.
            String[] values = AppUtils.splitConversion(mlistStr, ":");

            for (String value : values) {

                RuleItem ruleItem = new RuleItem();
                ruleItem.setOriginalValue(value);
                ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(directStringContext, value));
                ruleItem.setImageResource(AppUtils.getModeScheduleResourceViaValue(directStringContext, value));

                // Highlighting needs a non-blank value. The match is an exact, case-sensitive
                // equals, so at most the matching entries are marked old and selected.
                if (higlightedVale != null && !higlightedVale.trim().isEmpty()) {
                    ruleItem.setOld(higlightedVale.equals(value));
                    ruleItem.setSelected(ruleItem.isOld());
                }

                // The id comes from the Modes entry whose name equals the value. A value with no
                // matching mode keeps the id RuleItem already had.
                for (int i = 0; i < ThermostatBaseSettings.Modes.values().length; i++) {
                    if (ruleItem.getOriginalValue().equals(ThermostatBaseSettings.Modes.values()[i].getName())) {
                        ruleItem.setId(ThermostatBaseSettings.Modes.values()[i].getId());
                        break;
                    }
                }


                ruleItem.setType(0);

                ruleItemList.add(ruleItem);
            }
            showRcvItemsList(ruleItemList, higlightedVale, curActionType);
        }
    }

    private void showFpAndTurboDialog(String msg) {
        showAlertWithMsgAndBtnTitle(
                _context.getString(R.string.str_important),
                msg,
                _context.getString(R.string.str_ok)
        );
    }

    private void showFanSpeedList(Context directStringContext, String mlistStr, ApplianceRulesController entityDevice, EnumComfyType curActionType) {

        // The highlighted value always comes from the device's current fan speed, not from a
        // caller argument.
        String higlightedVale = entityDevice.entityDeviceMiniSplit.getFanSpeed();

        if (mlistStr != null && !mlistStr.isEmpty()) {

            List<RuleItem> ruleItemList = new ArrayList<>();

            int index = 0;
            for (String value : FanSpeedFilter.INSTANCE.getFanValuesAccordingToDevice(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110(), mlistStr)) {
                RuleItem ruleItem = new RuleItem();
                ruleItem.setOriginalValue(value);
                ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(directStringContext, value));
                ruleItem.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(directStringContext, value));

                if (higlightedVale != null && !higlightedVale.trim().isEmpty()) {
                    ruleItem.setOld(higlightedVale.equals(value));
                    ruleItem.setSelected(ruleItem.isOld());
                }



                ruleItem.setType(3);
                // The id is the position in the filtered list, not in mlistStr. For example, three
                // filtered values get ids 0, 1 and 2.
                ruleItem.setId(index);
                ruleItemList.add(ruleItem);
                index++;
            }

            showRcvItemsList(ruleItemList, higlightedVale, curActionType);
        }
    }

    private void showSwingList(Context directStringContext, String mlistStr, String higlightedVale, EnumComfyType curActionType, boolean fromAcService) {

        if (mlistStr != null && !mlistStr.isEmpty()) {
            List<RuleItem> ruleItemList = new ArrayList<>();


            String[] values = AppUtils.splitConversion(mlistStr, ":");
            for (int index = 0; index < values.length; index++) {
                String value = values[index];
                RuleItem ruleItem = new RuleItem();
                ruleItem.setOriginalValue(value);
                ruleItem.setDisplayValue(AppUtils.getResourceIdentifierValue(directStringContext, value));
                ruleItem.setImageResource(AppUtils.getSwingScheduleResourceViaValue(directStringContext, value));

                if (higlightedVale != null && !higlightedVale.trim().isEmpty()) {
                    ruleItem.setOld(higlightedVale.equals(value));
                    ruleItem.setSelected(ruleItem.isOld());
                }


                // Type 10 marks items opened from the AC service path. Type 2 marks all other
                // items.
                ruleItem.setType(fromAcService ? 10 : 2);
                // The id is the position of the value in the ':'-split list, starting at 0.
                ruleItem.setId(index);
                ruleItemList.add(ruleItem);
            }
            showRcvItemsList(ruleItemList, higlightedVale, curActionType);
        }
    }

    private void showSwingBottomSheet(List<RuleItem> swingItems, List<RuleItem> restSwingItems) {
        // Without an appliance the sheet is not shown and nothing is reported.
        if (entityAppliance == null) {
            return;
        }
        new SwingBottomSheet(swingItems, restSwingItems, entityAppliance, this.acBottomSheetEnumSetting, this).show(getChildFragmentManager(), "swingBottomSheet");
    }

    private void showInternetMsgDialog() {
        // With no internet, dialog 1 is shown. When online, device status 0 gives dialog 2, and a
        // disconnected MQTT link gives dialog 1. Otherwise no dialog is shown.
        if (new NetworkStatusChecker(_context).isConnectingToInternet()) {
            if (this.entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showDialog(2);
            } else if (MqttConnectionManager.getInstance().isMqttConnected() == ConnectionState2.DISCONNECTED) {
                showDialog(1);
            }
        } else {
            showDialog(1);
        }

    }

    private void startLoadingHisotyr() {
        // The flag is set before scheduling so the timeout sees it. It fires after 45 * 1000 =
        // 45,000 ms.
        this.isHistoryReceivingInQueue = true;
        crcTimer.schedule(new HistoryLoadTimeoutTask(), 45 * 1000);
    }

    private void startFwProcess() {
        EnumBleActionErrorStatus bleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        // The firmware flow starts only when every BLE readiness check returns SUCCESS. Otherwise
        // the matching error is shown.
        if (bleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(false, 0);
            BleManager.getInstance().readConnectionIntervalTime(EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW, this);
        } else {
            showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus,
                    _context, enumAddDeviceType, this);
        }
    }

    private void startMakingBluetoothConnection() {
        // A missing device or a blank MAC address means no connection is attempted.
        if (entityDevice == null) {
            return;
        }
        if (entityDevice.deviceBasicInfo.getMacAddress() == null || entityDevice.deviceBasicInfo.getMacAddress().trim().isEmpty()) {
            return;
        }


        BleManager.getInstance().willSendConnectionInterval(DeviceFeatureSupport.INSTANCE.willSendConnectionIntervalToBle(entityDevice));
        String macAddress = AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress());

        // Any running scan is cancelled before a connection attempt.
        if (com.clj.fastble.BleManager.getInstance().getScanSate() == com.clj.fastble.data.BleScanState.STATE_SCANNING) {
            com.clj.fastble.BleManager.getInstance().cancelScan();

        }


        // A background firmware success is consumed once. The state is reset to NONE and this
        // attempt is skipped.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_SUCCESS_IN_BACKGROUND) {
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
            return;
        }

        // A resumed firmware run is marked in progress and the user is alerted. No connection is
        // made here.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_WAS_RESUMED) {
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
            showAlertWithMsgUsingContinueBtn(_context.getString(R.string.str_important),
                    _context.getString(R.string.fw_st_failure_msg),
                    _context.getString(R.string.str_ok),
                    EnumAppAlertAction.FW_RESUMED_MSG,
                    this);

            return;
        }


        // When the BLE checks fail, this method tries a reconnect instead of sending commands.
        if (BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(this.entityDevice.deviceBasicInfo.getMacAddress())) != EnumBleActionErrorStatus.SUCCESS) {
            BleManager.getInstance().connectAfterDisconnect(this.entityDevice.deviceBasicInfo.getMacAddress(), this.entityDevice.entityDeviceMiniSplit.getBluetoothPin(), this);

            return;
        }

        // While any firmware process is active, no state request is sent.
        if (BleManager.getInstance().getCurModuleFwDevProcess() != EnumCurFwProcessStatus.NONE) {
            return;
        }

        BleDevice bleDevice = BleManager.getInstance().getActiveBleDevice();
        // With no active device, the state request is sent over a fresh connection. A different
        // device causes a reconnect. For the same device, the state is requested again only when
        // willGetAgainStat is set.
        if (bleDevice == null) {
            BleManager.getInstance().sendMsgToBleDev(_context, this.entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION, this, false, this.entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (!bleDevice.getMac().equals(macAddress)) {
            BleManager.getInstance().connectAfterDisconnect(this.entityDevice.deviceBasicInfo.getMacAddress(), this.entityDevice.entityDeviceMiniSplit.getBluetoothPin(), this);
        } else if (AppController.getInstance().willGetAgainStat) {
            BleManager.getInstance().sendMsgToBleDev(_context, this.entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION, this, false, this.entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        }

    }

    private void startBleTimerProcess(ReqDevTimer reqDevTimerModel) {
        // The operation is created lazily and reused on later calls.
        if (this.myTimerScheduleBleOperation == null) {
            this.myTimerScheduleBleOperation = new BleTimerScheduleOperation(_context);
        }
        // timerType 1 selects the ON schedule action. Any other value selects the OFF schedule
        // action.
        this.myTimerScheduleBleOperation.onStartBleOperation(TimerAction.ADD, this.entityDevice, SyncMode.DEFAULT, this, this.timerType == 1 ? EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE : EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, new ReqDevTimer[]{reqDevTimerModel});
    }

    private void startDelayForStFw() {
        this.isBleConnectingTimerIsInProgress = true;
        // The flag is set before scheduling. The firmware connect timeout fires after 15 * 1000 =
        // 15,000 ms.
        crcTimer.schedule(new BleFwTimeoutTask(), 15 * 1000);
    }

    /**
     * Reconciles a freshly parsed device state with the stored device and the cloud. With
     * loadHistory it only requests the history and returns. Otherwise it records in bleSyncM what
     * must be resent, merges and saves the state, and then picks the next step.
     */
    private void syncBleStatWithOtherSettings(boolean needToSendFirmwareSuccessCall, DeviceStatus latestBleVal, EnumMiniStateCommands enumBleActionType, boolean loadHistory) {
        if (loadHistory) {
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().getHistoryStrMsg(), EnumMiniStateCommands.BLE_SYNC_HISTORY_WITH_DEV, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            startLoadingHisotyr();
        } else {
            AppController.getInstance().willGoBackIfBatteryIssueFromBleDev = false;
            if (entityDevice.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 1) {
                if (DeviceFeatureSupport.INSTANCE.willSendBroadcastIntervalToBle(entityDevice)) {
                    //send layer 0
                    BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().bleBroadcastAndConnectionInterval(entityDevice.entityDeviceMiniSplit.getCloudBleEnableDuration()), EnumMiniStateCommands.BLE_BROAD_CAST_INTERVAL_AND_CONNECTION_INTERVAL_TIME, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    // Returning here skips the merge, the save and the next-step dispatch below.
                    // The rest of the sync runs only when no broadcast interval is sent.
                    return;
                } else {
                    if (needToSendFirmwareSuccessCall && getActivity() != null) {
                        ((HomeActivity) _context).sendFwSuccessCall(entityDevice);
                    }

                    //first 0 for celcius and 1 for fahrenheit
                    int tempUnitFromApi = entityAppliance.getApplianceId() == EnumMiniStateDefaultAppliances.CELSIUS.getApplianceId() ? 0 : 1;

                    if (latestBleVal.getUnitType() != tempUnitFromApi) {
                        // A unit mismatch starts a fresh BleSyncM, dropping flags left from an
                        // earlier pass, so the appliance resend drives what follows.
                        bleSyncM = new BleSyncM();
                        bleSyncM.setWillApplianceSendAgain(true);
                    } else {
                        if (bleSyncM != null)
                            bleSyncM.setWillApplianceSendAgain(false);
                    }

                    // The device reports no schedules, but local storage still holds some for this
                    // user and device, so they must be sent again.
                    if (latestBleVal.getScheduleCount() == 0) {
                        if (scheduleRepository != null && scheduleRepository.getScheduleDao() != null) {
                            if (scheduleRepository.getScheduleDao().getScheduleCountViaDeviceId(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(), entityDevice.deviceBasicInfo.getDeviceId()) > 0) {
                                if (bleSyncM == null)
                                    bleSyncM = new BleSyncM();
                                bleSyncM.setWillScheduleSendAgain(true);
                            }
                        }
                    } else {
                        if (bleSyncM != null)
                            bleSyncM.setWillScheduleSendAgain(false);
                    }

                    // A positive comfy return value means the device still needs the comfy rule.
                    // Otherwise the stored comfy value is compared with the device's, overwritten
                    // with it, and a cloud notification is flagged when they differed. On this
                    // path bleSyncM is always non-null after this block.
                    if (latestBleVal.getComfyReturnValue() > 0) {
                        if (bleSyncM == null)
                            bleSyncM = new BleSyncM();
                        bleSyncM.setWillComfySendAgain(true);
                    } else {//comfy rule synced between cloud already
                        if (bleSyncM == null)
                            bleSyncM = new BleSyncM();
                        bleSyncM.setWillComfySendAgain(false);

                        if (comfyModal == null) {
                            if (bleSyncM != null) {
                                bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                            }
                        } else {
                            if (this.comfyModal.ruleType == AppUtils.TYPE_COMFY) {
                                if (this.comfyModal.enabled == latestBleVal.getComfyTemp()) {
                                    if (bleSyncM != null) {
                                        bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                                    }
                                } else {
                                    if (bleSyncM == null)
                                        bleSyncM = new BleSyncM();
                                    this.comfyModal.enabled = latestBleVal.getComfyTemp();
                                    bleSyncM.setWillNotifyToCloudAboutComfyStat(true);

                                }
                            } else if (this.comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                                if (this.comfyModal.enabled == latestBleVal.getComfyHumidity()) {
                                    if (bleSyncM != null) {
                                        bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                                    }
                                } else {
                                    if (bleSyncM == null)
                                        bleSyncM = new BleSyncM();
                                    this.comfyModal.enabled = latestBleVal.getComfyHumidity();
                                    bleSyncM.setWillNotifyToCloudAboutComfyStat(true);
                                }
                            }
                        }
                    }
                }
            }

            // A null merge result skips the save and the UI refresh, but the next-step dispatch
            // below still runs.
            ApplianceRulesController intendedResult = DeviceStateUtils.updateEntityDeviceValue(entityDevice, latestBleVal);
            if (intendedResult != null) {
                if (bleSyncM != null) {
                    // An appliance change deletes the local data and clears every other resend
                    // flag, so only the appliance change is acted on. It also marks the device for
                    // pull to refresh.
                    if (bleSyncM.isWillApplianceSendAgain()) {
                        deleteDataLocallyDueToApplianceChanged();
                        bleSyncM.setWillRangeSendAgain(false);
                        bleSyncM.setWillComfySendAgain(false);
                        bleSyncM.setWillScheduleSendAgain(false);
                        bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                        bleSyncM.setWillSendVacationToBle(false);
                        intendedResult.deviceBasicInfo.setIsPullToRefreshRequired(1);
                    } else if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE && VacationUtils.isVocationObjectAvailable(entityDevice.deviceBasicInfo.getLastVacationDetail())) {
                        if (_bleValueParser.getVocationEnable() == 0) {
                            if (VacationUtils.willNotifyToCloudAboutVacation(entityDevice.deviceBasicInfo.getLastVacationDetail(), entityDevice.deviceBasicInfo.getVocationScheduleInfo(), entityDevice.deviceBasicInfo.getDeviceTimeZone())) {//every time vocation enable 0 then it should end vacation
                                ((HomeActivity) _context).notifyToCloudIfVocationStateChange(0, 2, entityDevice);
                            } else if (VacationUtils.willSendVacationAgainToDeviceIfHave(entityDevice.deviceBasicInfo.getLastVacationDetail(), entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                                bleSyncM.setWillSendVacationToBle(true);
                            }
                        } else {
                            if (VacationUtils.isVocationScheduleEnabled(entityDevice.deviceBasicInfo.getLastVacationDetail())) {
                                if (_bleValueParser.getVocationRunningStatus() == 1) {
                                    if (VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getLastVacationDetail(), EnumVocationScheduleIndex.IS_STARTED.getIndex()).equals("0")) {
                                        ((HomeActivity) _context).notifyToCloudIfVocationStateChange(1, 1, entityDevice);
                                    } else if (VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getLastVacationDetail(), EnumVocationScheduleIndex.IS_STARTED.getIndex()).equals("2")) {
                                        ((HomeActivity) _context).notifyToCloudIfVocationStateChange(1, 1, entityDevice);
                                    }
                                }
                            } else {
                                ((HomeActivity) _context).notifyToCloudIfVocationStateChange(1, _bleValueParser.getVocationRunningStatus(), entityDevice);
                            }
                        }
                    }
                }

                // Copies both parts into the existing entityDevice instead of replacing the
                // reference. Both rows are saved only when the repository is set.
                this.entityDevice.entityDeviceMiniSplit = intendedResult.entityDeviceMiniSplit;
                this.entityDevice.deviceBasicInfo = intendedResult.deviceBasicInfo;
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }

                if (getActivity() != null && entityDevice != null) {
                    // Only for a device without history. A power state that differs from the last
                    // power action is sent as a history action; otherwise only the settings go to
                    // the cloud.
                    if (!_bleValueParser.isBleDeviceHasHistory()) {
                        HistoryActionCreator bleActionConverter = new HistoryActionCreator();
                        if (!entityDevice.entityDeviceMiniSplit.getPower().equals(entityDevice.entityDeviceMiniSplit.getLastPowerAction())) {
                            Context context = _context;
                            ((HomeActivity) context).sendDevActionCall(bleActionConverter.createHistoryAction(entityDevice, context, AppController.getInstance().getMobileDevId()), entityDevice);
                        } else {
                            ((HomeActivity) getActivity()).sendDevBleSettingToCloud(entityDevice);
                        }
                    }
                }

                setUpGuiMainScreen();
                triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
            }

            // After connection: an appliance change sends code 7, any other pending sync runs the
            // full sync, and a null bleSyncM only dismisses loading. For other commands an
            // appliance change sends code 6; otherwise the time is synced.
            if (enumBleActionType == EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION) {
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
                if (bleSyncM == null) {//haven't send appplaince settings again
                    //send layer 5 here
                    BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                } else {
                    if (bleSyncM.isWillApplianceSendAgain()) {
                        sendApplianceChangedCallToCloud(6);
                    } else {
                        //send layer 5 here
                        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    }
                }
            }
        }
    }

    /**
     * Does nothing when detached or when miniSplitEntity is null. Reloads the device by the stored
     * MAC and the given entity's user id. On a mini-stat the UI refresh is posted to the UI
     * thread; otherwise it runs on the calling thread.
     */
    private void syncOldState(ApplianceRulesController miniSplitEntity, boolean isFromCloudAc) {
        if (getActivity() == null)
            return;

        if (miniSplitEntity != null) {
            entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, entityDevice.deviceBasicInfo.getMacAddress(), miniSplitEntity.deviceBasicInfo.getUserId());
            if (isDevMiniState)
                getActivity().runOnUiThread(this::setUpGuiMainScreen);
            else
                setUpGuiMainScreen();
        }
    }

    /**
     * The button label names the opposite action: "power off" while on, "power on" while off. For
     * French the temperature text is 50sdp while on and 25sdp while off. SMART_REMOTE also
     * refreshes the off timer.
     */
    private void togglePower() {
        if (actionController.isOn) {
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_off_ac));
            needToDisableControlWithPowerStatus(false);

            if (_context != null && LocaleUtils.getLanguage(_context).equals("fr")) {
                float pixels = getResources().getDimension(R.dimen._50sdp);
                binding.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels);
            }
        } else {
            needToDisableControlWithPowerStatus(true);
            binding.cardPowerOff.setText(_context.getResources().getString(R.string.power_on_ac));

            if (_context != null && LocaleUtils.getLanguage(_context).equals("fr")) {
                float pixels = getResources().getDimension(R.dimen._25sdp);
                binding.tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels);
            }
        }

        //refreshing values
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            setUpTimer();
            setUpTimerOff();
        } else {
            setUpTimer();
        }
    }

    /**
     * Posts the screen refresh to the UI thread. It is skipped when the fragment is detached.
     */
    private void udpateDeviceUiWithThread() {
        if (getActivity() != null)
            getActivity().runOnUiThread(this::setUpGuiMainScreen);
    }

    /**
     * The temperature shows only when power equals "on" exactly (case-sensitive). Any other value
     * shows the off string.
     */
    private void updateCenterPowerText(String temperatureForUi) {
        if (getActivity() == null)
            return;

        if (entityDevice.entityDeviceMiniSplit.getPower().equals("on")) {
            binding.tvTemp.setText(temperatureForUi);
        } else {
            binding.tvTemp.setText(getString(R.string.off));
        }
    }

    /**
     * On a mini-stat, ruleId 9 only resends the sync request. For other ids a failed connection
     * still prepares the action with its first argument true, and any other error clears the flag
     * and shows the BLE error. Other devices refresh the rules and colors locally.
     */
    private void updateComfyRules(int ruleId) {
        if (isDevMiniState) {
            if (ruleId == 9) {//cancelling already
                sendSyncRequestAgainToServer();
            } else {
                willSendComfySyncCallAgain = true;
                EnumBleActionErrorStatus bleConnectionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));

                if (bleConnectionErrorStatus == EnumBleActionErrorStatus.SUCCESS) {
                    prepareActionString(false, true);
                } else if (bleConnectionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    prepareActionString(true, true);
                } else {
                    willSendComfySyncCallAgain = false;
                    dismissLoadingProgressBar();
                    showBluetoothErrorAccordingToErrorStatus(bleConnectionErrorStatus, _context, enumAddDeviceType, this);
                }
            }
        } else {
            willSendComfySyncCallAgain = false;
            setUpDeviceRules();
            setUpComfyColors();
        }
    }

    /**
     * Nothing changes without a rule. The max item is white only when enabled is 1.
     */
    private void updateComfyUiState() {
        if (latestActivatedComfyMax == null)
            return;
        if (latestActivatedComfyMax.getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    /**
     * Re-reads the device from storage by its MAC and user id. A null device stays null.
     */
    private void updateDeviceState() {
        if (entityDevice != null) {
            entityDevice = miniSplitRequestMapper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());
        }
    }

    /**
     * Does nothing without an appliance. With a screen, an active turbo display shows the fan
     * value mapped through the turbo config. A screenless appliance updates the fan row only when
     * its fan config is not blank, "fanspeed" or "inc:dec".
     */
    private void updateFanUI() {
        if (entityAppliance != null) {
            if (entityAppliance.getIsScreenLess() == 0) {
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    String finalFanValWantToDisplay = new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                    binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, finalFanValWantToDisplay));
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, finalFanValWantToDisplay));
                } else {
                    binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                }
            } else {
                if (!entityAppliance.getFan().trim().isEmpty() && !entityAppliance.getFan().trim().equalsIgnoreCase("fanspeed") && !entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {
                    binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, new ThermostatConfigParser.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed())));
                    } else {
                        binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                        binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                    }

                }
            }
        }
    }

    /**
     * Normalizes the light value: null gives "off", "ON/OFF" in any case gives "on", and e.g.
     * "dim" is returned unchanged.
     */
    private String updateLight(String light) {
        if (light == null) {
            return "off";
        } else {
            return light.equalsIgnoreCase("on/off") ? "on" : light;
        }
    }

    /**
     * In Freeze_Point mode the mode row shows the mode in use before freeze point, not freeze
     * point itself.
     */
    private void updateModeValues() {
        if (entityDevice == null) {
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
     * The icon follows the rule type. The icon and text are white only when the rule's enabled
     * value is 1, dimmed otherwise.
     */
    private void updateRuleImageWithColor() {
        if (latestActivatedComfyRules == null) {
            return;
        }
        binding.ctrlBottomSheet.imgComfy.setImageResource(AppUtils.getComfyImageResource(latestActivatedComfyRules.getRuleType()));
        if (latestActivatedComfyRules != null && latestActivatedComfyRules.getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
        }
    }



    private void updateSliderCurPos() {

        if (this.entityAppliance.getIsScreenLess() == 0) {
            // The range is read as "min:max". Index 0 is the minimum and index 1 is the maximum
            // everywhere below.
            this.tempParts = AppUtils.splitConversion(this.entityAppliance.getApplianceTemp().trim(), ":");

            if (this.entityAppliance.getIsMultiModeTempRange() == 1) {
                String supportModelTemp = entityDevice.entityDeviceMiniSplit.getMode();
                if (this.entityAppliance.getIsFreezePointDisplay() == 1) {
                    supportModelTemp = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                }
                // The current mode is passed as the mode. When freeze-point display is on, the
                // fourth argument is the last mode before freeze point instead of the current
                // mode.
                this.tempParts = getTempRangeWithMode(this.entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), this.entityAppliance.getApplianceTemp(), supportModelTemp);
            }

            this.actionController.maxTemp = AppUtils.convertStringToInt(this.tempParts[1]);
            this.actionController.minTemp = AppUtils.convertStringToInt(this.tempParts[0]);
            ActionController actionController = this.actionController;
            int maxTemp = (actionController.maxTemp - actionController.minTemp) / this.entityAppliance.getTempIncrement();
            // From here on, actionController.maxTemp holds the number of increments in the range,
            // not a temperature. For a range of "16:30" with increment 1 it becomes 14.
            this.actionController.maxTemp = maxTemp;
            // This block always leaves minTempSliderAdditionFactorThreshHold equal to
            // actionController.minTemp. For example, 10 with minTemp 16 gives i = -6, so 10 + 6 =
            // 16, and 20 gives i = 4, so 20 - 4 = 16.
            int i = this.minTempSliderAdditionFactorThreshHold;
            i -= this.actionController.minTemp;
            if (i >= 0) {
                this.minTempSliderAdditionFactorThreshHold = this.minTempSliderAdditionFactorThreshHold - i;
            } else {
                this.minTempSliderAdditionFactorThreshHold = (this.minTempSliderAdditionFactorThreshHold + Math.abs(i));
            }
            maxTempSliderThreshHold = (maxTemp * 10);
            // The slider works in tenths of a step. With a minimum of 16 and increment 1, a set
            // temperature of 22 gives (22 - 16) / 1 * 10 = 60 out of a maximum of 140. Integer
            // division moves an off-step value down, so 21 with increment 2 gives 20.
            sliderCurrentPosition = (((entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils.convertStringToInt(this.tempParts[0])) / this.entityAppliance.getTempIncrement()) * 10);
            binding.seekArc.setMax(maxTempSliderThreshHold);

            if (isRulesModelAvailable()) {
                String[] displayLimit = fetchRulesLimit(this.myDevRanges);
                // Rule limits use the same slider units as the position. Limits 18..26 on a 16..30
                // range with increment 1 give 20..100.
                int minLimit = (((AppUtils.convertStringToInt(displayLimit[0]) - AppUtils.convertStringToInt(this.tempParts[0])) / this.entityAppliance.getTempIncrement()) * 10);
                int maxLimit = (((AppUtils.convertStringToInt(displayLimit[1]) - AppUtils.convertStringToInt(this.tempParts[0])) / this.entityAppliance.getTempIncrement()) * 10);
                binding.seekArc.setRangeLimit(true
                        , minLimit
                        , maxLimit
                        , AppUtils.convertStringToInt(displayLimit[0])
                        , AppUtils.convertStringToInt(displayLimit[1])
                        , this.entityAppliance.getTempIncrement()
                        , AppUtils.convertStringToInt(this.tempParts[0])
                        , (this.entityAppliance.getIsScreenLess() == 1));
            } else {
                binding.seekArc.setRangeLimit(false, 0
                        , 0, 0, 0, 0, 0, (this.entityAppliance.getIsScreenLess() == 1));
            }

            // The animation runs from the current progress to the new position over one second, so
            // each refresh slides instead of jumping.
            final SeekArcAnimation sa =
                    new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
            sa.setDuration(1000);
            binding.seekArc.startAnimation(sa);

        } else if (this.entityAppliance.getIsScreenLess() == 1) {
            this.tempParts = AppUtils.splitConversion(this.entityAppliance.getApplianceTemp().trim(), ":");

            if (this.entityAppliance.getIsMultiModeTempRange() == 1) {
                String supportModelTemp = entityDevice.entityDeviceMiniSplit.getMode();
                if (this.entityAppliance.getIsFreezePointDisplay() == 1) {
                    supportModelTemp = entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp();
                }
                tempParts = getTempRangeWithMode(this.entityAppliance.getMultiModeTempRangeList(), entityDevice.entityDeviceMiniSplit.getMode(), this.entityAppliance.getApplianceTemp(), supportModelTemp);
            }
            this.actionController.maxTemp = AppUtils.convertStringToInt(this.tempParts[1]);
            this.actionController.minTemp = AppUtils.convertStringToInt(this.tempParts[0]);
            ActionController actionController = this.actionController;
            int maxTemp = (actionController.maxTemp - actionController.minTemp) / this.entityAppliance.getTempIncrement();
            this.actionController.maxTemp = maxTemp;
            int i = this.minTempSliderAdditionFactorThreshHold;
            i -= this.actionController.minTemp;
            if (i >= 0) {
                this.minTempSliderAdditionFactorThreshHold = this.minTempSliderAdditionFactorThreshHold - i;
            } else {
                this.minTempSliderAdditionFactorThreshHold = (this.minTempSliderAdditionFactorThreshHold + Math.abs(i));
            }
            maxTempSliderThreshHold = (maxTemp * 10);
            int setTemp = entityDevice.entityDeviceMiniSplit.getTemp();
            // A reported temperature of -1 is treated as unset and falls back to the range
            // minimum, so the slider starts at 0.
            if (entityDevice.entityDeviceMiniSplit.getTemp() == -1) {
                setTemp = AppUtils.convertStringToInt(this.tempParts[0]);
            }
            sliderCurrentPosition = (((setTemp - AppUtils.convertStringToInt(this.tempParts[0])) / this.entityAppliance.getTempIncrement()) * 10);
            binding.seekArc.setMax(maxTempSliderThreshHold);

            if (isRulesModelAvailable()) {
                String[] displayLimit = fetchRulesLimit(this.myDevRanges);
                int minLimit = (((AppUtils.convertStringToInt(displayLimit[0]) - AppUtils.convertStringToInt(this.tempParts[0])) / this.entityAppliance.getTempIncrement()) * 10);
                int maxLimit = (((AppUtils.convertStringToInt(displayLimit[1]) - AppUtils.convertStringToInt(this.tempParts[0])) / this.entityAppliance.getTempIncrement()) * 10);
                binding.seekArc.setRangeLimit(true
                        , minLimit
                        , maxLimit
                        , AppUtils.convertStringToInt(displayLimit[0])
                        , AppUtils.convertStringToInt(displayLimit[1])
                        , this.entityAppliance.getTempIncrement()
                        , AppUtils.convertStringToInt(this.tempParts[0])
                        , (this.entityAppliance.getIsScreenLess() == 1));
            } else {
                binding.seekArc.setRangeLimit(false, 0
                        , 0, 0, 0, 0, 0, (this.entityAppliance.getIsScreenLess() == 1));
            }
            // Screenless appliances get a read-only slider, and it is disabled before the
            // animation starts.
            binding.seekArc.setEnabled(false);
            final SeekArcAnimation sa =
                    new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
            sa.setDuration(1000);
            binding.seekArc.startAnimation(sa);

            isDeviceReceivedOnStateViaReported(true, entityDevice);
        }
        // This runs for every value of getIsScreenLess. A value other than 0 or 1 skips both
        // branches and only sets the label.
        setUpSliderTemp(false, entityDevice.entityDeviceMiniSplit.getTemp());
    }

    private void updateSwingUI() {
        if (this.entityAppliance == null) {
            return;
        }
        if (this.entityAppliance.getIsScreenLess() == 0) {
            // A null or blank swing value hides the swing row. Otherwise the text and icon are
            // looked up from that value.
            if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                binding.rltSwingContainer.setVisibility(View.GONE);
            } else if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                binding.rltSwingContainer.setVisibility(View.GONE);
            } else {
                binding.txtSwing.setText(AppUtils.getResourceIdentifierValue(
                        this._context, entityDevice.entityDeviceMiniSplit.getSwing()));
                binding.imgSwing.setImageResource(AppUtils.getSwingScheduleResourceViaValue(
                        this._context, entityDevice.entityDeviceMiniSplit.getSwing()));
            }
        } else {
            // For screenless appliances, the swing types "swing" and "inc:dec" leave the swing row
            // as it is.
            if (this.entityAppliance.getApplianceSwing().equals("swing")) {
            } else if (this.entityAppliance.getApplianceSwing().equals("inc:dec")) {
            } else {
                if (entityDevice.entityDeviceMiniSplit.getSwing() == null) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                } else if (entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                } else {
                    binding.txtSwing.setText(AppUtils.getResourceIdentifierValue(
                            this._context, entityDevice.entityDeviceMiniSplit.getSwing()));
                    binding.imgSwing.setImageResource(AppUtils.getSwingScheduleResourceViaValue(
                            this._context, entityDevice.entityDeviceMiniSplit.getSwing()));
                }
            }
        }
    }

    // Copies the sync flag and update time of the matching rule type from the synced list
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> childDataList, ResMyRules.MyRules myRules) {

        // A null list leaves the rule unchanged. An empty list marks it as synced. Otherwise only
        // the first entry with the same rule type is copied, and if no entry matches the rule is
        // left as it was. The same object is changed and returned.
        if (childDataList != null) {
            if (childDataList.size() == 0) {
                myRules.setIsSyncedWithDevice(1);
                return myRules;
            }

            for (ResSyncComfy.ChildData childData : childDataList) {
                if (myRules.getRuleType() == childData.getRuleType()) {
                    myRules.setIsSyncedWithDevice(childData.getIsSyncedWithDevice());
                    myRules.setUpdatedAt(childData.getUpdatedAt());
                    break;
                }
            }
        }
        return myRules;
    }

    private void visibleOverlayLayout() {
        // The list starts fully transparent so the fade to 1.0 is visible.
        binding.rcvListing.setAlpha(0f);
        binding.rcvListing.animate().alpha(1.0f)
                .rotationXBy(0.5f)
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The background view also starts transparent and fades in over 300 ms,
                        // while the list fades over 500 ms.
                        binding.bgContainer.setAlpha(0f);
                        binding.rcvListing.setVisibility(View.VISIBLE);
                        binding.bgContainer.setVisibility(View.VISIBLE);
                        binding.bgContainer.animate().alpha(1f).setDuration(300);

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
     * These static accessors give other classes in the package read access to the fragment's
     * private state.
     */
    static EnumAddDeviceType getEnumAddDeviceType(MiniSplitControlFragment3 fragment) {
        return fragment.enumAddDeviceType;
    }

    static boolean isBleConnectingTimerInProgress(MiniSplitControlFragment3 fragment) {
        return fragment.isBleConnectingTimerIsInProgress;
    }

    static boolean isDevMiniState(MiniSplitControlFragment3 fragment) {
        return fragment.isDevMiniState;
    }

    static boolean isHistoryReceivingInQueue(MiniSplitControlFragment3 fragment) {
        return fragment.isHistoryReceivingInQueue;
    }

    static boolean isStatMsgInQueue(MiniSplitControlFragment3 fragment) {
        return fragment.isStatMsgIsInQueue;
    }

    @Override
    public void actionWithComfy(int comfySettings, int idealComfySettings) {
        // Only mini-state devices act on this call. For other device types it does nothing.
        if (this.isDevMiniState) {

            if (this.appProgressDialogs != null) {
                this.appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            createComfyNetworkRequest(1, false);
        }
    }


    @Override
    public void checkIsVocationScheduleIsWorking() {
        if (DeviceFeatureSupport.INSTANCE.isVacationScheduleWillDisplay(entityDevice)) {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                // Once the vacation end date has passed in the device's time zone, the blur and
                // overlay are removed, but only if the overlay is currently showing. Until then
                // the blur is rebuilt.
                if (VacationUtils.isVocationPassed(VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getDevVacation(), EnumVocationScheduleIndex.END_DATE.getIndex()), EnumDateFormat.DATE_TIME_SELECTOR_FORMAT_VACATION.getFormat(), entityDevice.deviceBasicInfo.getDeviceTimeZone())) {
                    if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                        Blurry.delete(binding.acConstraintLayout);
                        binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
                    }
                } else {
                    binding.vocationDisableScreen.rltVocationSchedule.invalidate();
                    setupBlurView();
                }
                // The background and footer are refreshed whenever a vacation is applied, whether
                // or not it has ended.
                binding.vocationDisableScreen.viewLocationBg.setBackgroundResource(getBgVocation(entityDevice.entityDeviceMiniSplit.getMode()));
                binding.vocationDisableScreen.txtVacationFooter.setText(Html.fromHtml(getResources().getString(R.string.dev_schedule_start_end_diff_dt_msg_footer)));
            } else {
                if (binding.vocationDisableScreen.rltVocationSchedule.getVisibility() == View.VISIBLE) {
                    Blurry.delete(binding.acConstraintLayout);
                    binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
                }
            }
        } else {
            // Devices that do not show vacation schedules never show the overlay.
            binding.vocationDisableScreen.rltVocationSchedule.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeBgOverlay() {
        this.binding.cardPowerOff.setEnabled(true);
        // The mode sheet is looked up by tag and dismissed only while it is attached. Dismissing
        // with state loss allowed avoids an exception after the fragment's state has been saved.
        AcBottomSheet ms = AcBottomSheet.class.cast(getChildFragmentManager().findFragmentByTag("acBottomSheet"));
        if (ms != null && ms.isAdded()) {
            ms.dismissAllowingStateLoss();
        }
    }

    @Override
    public void closeTimerScreen() {
        // Any running countdown is stopped before the screen closes.
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        // The timer screen stays visible until the slide animation ends and is hidden in
        // onAnimationEnd, while the power card is shown at once.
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
        // Denied permissions are checked for permanent denial, and this fragment handles the
        // follow-up.
        checkIfPermissionPermanentlyDenied(requireContext(), list, this);
    }

    @Override
    public void continueProcessPermissionGranted() {
    }


    // Deletes the timer schedule, over BLE for smart remotes and on the cloud otherwise
    @Override
    public void deleteTimerRequest(boolean isUserDeletedSchedule) {
        // For an automatic delete of old timer data, nothing is sent unless the timer data has
        // both an enabled value and a schedule id. Missing values come back as
        // AppUtils3.EMPTY_VALUES.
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
        // When neither flag is set, this method does nothing.
        if (willDeleteOldTimerData || isUserDeletedSchedule) {
            ReqDeleteSchedule reqDeleteSchedule = new ReqDeleteSchedule();
            reqDeleteSchedule.setScheduleId(entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_SCHEDULE_ID.getDevTimerIndex(), AppUtils.EMPTY_VALUES));
            reqDeleteSchedule.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            // A missing creation time is sent as lastUpdatedAt 0.
            reqDeleteSchedule.setLastUpdatedAt(AppUtils.convertStringToLong(entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(), "0")));
            AppUtils.logMsg("TAG_BLE_FAILED", new Gson().toJson(reqDeleteSchedule));
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                // The BLE timer operation is created on first use and reused by later deletes.
                if (myTimerScheduleBleOperation == null) {
                    myTimerScheduleBleOperation = new BleTimerScheduleOperation(this._context);
                }
                myTimerScheduleBleOperation.onStartBleOperation(
                        TimerAction.DELETE,
                        entityDevice,
                        SyncMode.DEFAULT,
                        this,
                        timerType == 1 ? EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE : EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE,
                        new ReqDeleteSchedule[]{reqDeleteSchedule}
                );
                // Smart remotes delete over BLE only, so neither the cloud request nor the
                // progress dialog is used for them.
                return;
            }
            this.appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            this.networkClient.deleteDeviceTimer(reqDeleteSchedule, 5);
        }
    }




    @Override
    public <T> void dismissWithCancelButton(T type, EnumAppAlertAction alertAction, String... args) {
        if (alertAction == EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG) {
            // Cancelling either firmware prompt dismisses the loading bars only if a firmware
            // process is underway. This cast requires _context to be a HomeActivity.
            if (BleManager.getInstance().getCurModuleFwDevProcess() != EnumCurFwProcessStatus.NONE) {
                ((HomeActivity) this._context).dismissLoadingBars();
            }
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
            // After the firmware status is reset to NONE, stat syncing resumes with the values
            // saved when the prompt was raised.
            syncBleStatWithOtherSettings(this._isFwUnSyncWithCloud, this._bleValueParser, this._lastEnumMiniStatCommands, false);
        } else if (alertAction == EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG_AFTER_RESUME) {
            if (BleManager.getInstance().getCurModuleFwDevProcess() != EnumCurFwProcessStatus.NONE) {
                ((HomeActivity) this._context).dismissLoadingBars();
            }
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
            syncBleStatWithOtherSettings(this._isFwUnSyncWithCloud, this._bleValueParser, this._lastEnumMiniStatCommands, false);
        } else if (alertAction == EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY) {
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        }
    }


    @Override
    public <T> void dismissWithContinueButton(T type, EnumAppAlertAction alertAction, String... args) {
        if (alertAction == EnumAppAlertAction.FW_DISPLAY_ERROR_MSG) {
            // Continuing from a firmware error or resume message leads to the matching update
            // confirmation prompt rather than starting the update directly.
            showMiniStatBlockMsg(EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG);
        } else if (alertAction == EnumAppAlertAction.FW_RESUMED_MSG) {
            showMiniStatBlockMsg(EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG_AFTER_RESUME);
        } else if (alertAction == EnumAppAlertAction.FW_UPGRADED_SUCCESSFULLY) {
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
        }
    }

    @Override
    public <T> void dismissWithOkButton(T type, EnumAppAlertAction alertAction, String... args) {
        if (alertAction == EnumAppAlertAction.TIMER_CONFIRMATION_MSG) {
            if (isWifiConnected()) {
                // Clearing this flag skips the enabled and schedule-id checks in
                // deleteTimerRequest, so the delete the user confirmed is always sent.
                this.willDeleteOldTimerData = false;
                deleteTimerRequest(true);
            } else {
                // Without Wi-Fi, no delete request is sent and dialog 1 is shown instead.
                showDialog(1);
            }
        } else if (alertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (alertAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            startMakingBluetoothConnection();
        } else if (alertAction == EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG) {
            if (getActivity() != null && getActivity().getWindow() != null) {
                // This keeps the screen on once the user accepts the firmware update, and the
                // app-wide keep-on flag is set next to it.
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            AppController.getInstance().setWillScreenKeepOn(true);
            // A fresh update first checks the battery, while a resumed update goes straight to the
            // Bluetooth connection.
            checkIfBatteryIsOk();
        } else if (alertAction == EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG_AFTER_RESUME) {
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            AppController.getInstance().setWillScreenKeepOn(true);
            startMakingBluetoothConnection();
        } else if (alertAction == EnumAppAlertAction.OPEN_PHONE_SETTING_SCREEN) {
            openAppSettingScreen();
        } else if (alertAction == EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP) {
            doComfyMaxAction(false);
        } else if (alertAction == EnumAppAlertAction.COMFY_MAX_ALLOWED) {
            doComfyMaxAction(false);
        } else if (alertAction == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            doComfyAction(false);
        } else if (alertAction == EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP) {
            doComfyAction(false);
        }
    }

    @Override
    public void doActionLight() {
        // Either flag being set blocks the light action entirely.
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            // The light only toggles while power is on. The comparison is case-sensitive, so only
            // the exact value "off" blocks it.
            if (!entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                if (isDevMiniState) {
                    String[] featureArray;
                    EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                    // Proceeds when the status is SUCCESS or ERROR_ERROR_BLE_CONNECTION_FAILED. A
                    // failed connection is still treated as ready here, while every other status
                    // shows a Bluetooth error instead.
                    if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)) {
                        featureArray = getLightFeature(entityAppliance.getDisplayLight());
                        // With two or more light values, the light toggles: when it is currently
                        // "off" the first entry is used, otherwise the second. With a single
                        // value, the appliance's display light is written as is.
                        if (featureArray.length > 1) {
                            actionController.ligtMode = Arrays.asList(featureArray);
                            if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off"))
                                entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(0));
                            else entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(1));
                        } else entityDevice.entityDeviceMiniSplit.setLight(entityAppliance.getDisplayLight());

                        // Freeze point and turbo are switched off as part of the light action
                        // before it is sent.
                        if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))

                            disableFpIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                        if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
                            disableTurboIfAllow(EnumDefaultActionNames.LIGHT.getActionName());

                        // Sleep is cleared only on the Bluetooth route, and only when this device
                        // version shows it.
                        if ((CieloMiniSplitProductsUtils.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1)
                            disableSleepIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                        setUpLight();

                        // Both action types must be set before generateAcString, which builds the
                        // command from the current state.
                        enumMiniStateActionType = EnumMiniStateActionType.ACTION_DISPLAY_LIGHT;
                        enumActionType = EnumAcActionPerformed.LIGHT;
                        generateAcString();
                    } else
                        showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
                } else {
                    // The network route sets only enumActionType. It does not clear sleep.
                    if (isWifiConnected()) {
                        // A device status of 0 means the device is offline, so nothing is sent.
                        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                            showOfflineMsg(_context);
                        else {
                            enumActionType = EnumAcActionPerformed.LIGHT;
                            String[] featureArray = getLightFeature(entityAppliance.getDisplayLight());
                            if (featureArray.length > 1) {
                                actionController.ligtMode = Arrays.asList(featureArray);
                                if (entityDevice.entityDeviceMiniSplit.getLight().equalsIgnoreCase("off"))
                                    entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(0));
                                else
                                    entityDevice.entityDeviceMiniSplit.setLight(actionController.ligtMode.get(1));
                            } else
                                entityDevice.entityDeviceMiniSplit.setLight(entityAppliance.getDisplayLight());

                            if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))
                                disableFpIfAllow(EnumDefaultActionNames.LIGHT.getActionName());
                            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on"))
                                disableTurboIfAllow(EnumDefaultActionNames.LIGHT.getActionName());

                            setUpLight();
                            generateAcString();
                        }
                    } else showNetworkError(_context);
                }
            }
        }
    }

    @Override
    public void doActionWithFanSpeed(RuleItem deviceStateAction) {
        // true marks the Bluetooth route to processToFanSpeedAction.
        if (isDevMiniState) {
            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED))
                processToFanSpeedAction(deviceStateAction, true);
            else
                showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
        } else {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else
                    processToFanSpeedAction(deviceStateAction, false);
            } else
                showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedDec() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    // The fan speed field carries the command word "dec" rather than a speed
                    // value. actionWithIncDec then applies the step.
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("dec");
                    actionWithIncDec(ACTION_FAN_SPEED);
                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedInc() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    // "inc" is a command word for actionWithIncDec, not a real speed.
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("inc");
                    actionWithIncDec(ACTION_FAN_SPEED);
                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithFanSpeedSingle() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    // "fanspeed" is a command word for the single-button fan speed action.
                    entityDevice.entityDeviceMiniSplit.setFanSpeed("fanspeed");
                    actionWithIncDec(ACTION_FAN_SPEED);
                }
            } else showNetworkError(_context);
        }
    }


    @Override
    public void doActionWithMode(RuleItem deviceStateAction) {
        if (!willDisableBehindActions) {
            // Mode is also blocked when the rule visibility at index 3 is 0. The length check
            // keeps a short array from throwing.
            if (!(isVocationModeAvailable || actionController.uIRulesVisibility.length > 3 && actionController.uIRulesVisibility[3] == 0)) {
                // A null action is ignored.
                if (deviceStateAction != null) {
                    // Any active preset is cleared before routing, even if the connectivity check
                    // that follows fails.
                    entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
                    if (isDevMiniState) {
                        EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                        if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED))
                            processModeAction(deviceStateAction, true);
                        else
                            showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
                    } else {
                        if (isWifiConnected()) {
                            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                                showOfflineMsg(_context);
                            else
                                processModeAction(deviceStateAction, false);
                        } else showNetworkError(_context);
                    }
                }
            }
        }
    }

    @Override
    public void doActionWithModeDec() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    // "dec" and "inc" are command words that actionWithDynamic resolves into the
                    // next mode.
                    entityDevice.entityDeviceMiniSplit.setMode("dec");
                    actionWithDynamic(ACTION_MODE, false, false);
                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithModeInc() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    entityDevice.entityDeviceMiniSplit.setMode("inc");
                    actionWithDynamic(ACTION_MODE, false, false);
                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithModeSingle() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    // "mode" is the single-button command word, sent through actionWithStatic.
                    entityDevice.entityDeviceMiniSplit.setMode("mode");
                    actionWithStatic(ACTION_MODE);
                }
            } else showNetworkError(_context);
        }
    }


    @Override
    public void doActionWithSwingPosition(boolean isHorizontalSwing) {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            // Dual swing shows one list with both vertical and horizontal options, and it is only
            // reachable over the network.
            if (acBottomSheetEnumSetting == AcBottomSheetSetting.DUAL_SWING) {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                        showOfflineMsg(_context);
                    else {
                        showDualSwingList(_context, internalSwingSupported, entityAppliance.getApplianceSwing(), entityAppliance.getApplianceHorizontalSwing(), entityDevice.entityDeviceMiniSplit.getSwing(), entityDevice.entityDeviceMiniSplit.getSwingHorizontal(), EnumComfyType.NONE);
                    }
                } else showNetworkError(_context);
            } else {
                boolean doesShowSwingTray = entityAppliance.doesShowSwingTray();
                String AllSwingList = entityAppliance.getApplianceSwing();
                String currentSwing = entityDevice.entityDeviceMiniSplit.getSwing();

                // When the swing tray is shown, the list opens without any connectivity check.
                if (doesShowSwingTray)
                    showSwingList(_context, AllSwingList, currentSwing, EnumComfyType.NONE, isHorizontalSwing);
                else {
                    // More than one colon-separated entry means there are several positions. Only
                    // the network route shows a list for them; Bluetooth steps by index.
                    if (AllSwingList.split(":").length > 1) {
                        if (!isDevMiniState)
                            showSwingList(_context, AllSwingList, currentSwing, EnumComfyType.NONE, isHorizontalSwing);
                        else {
                            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                            if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED))
                                processToSwingPositionViaIndex(true, false);
                            else
                                showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
                        }
                    } else {
                        if (isDevMiniState) {
                            //do on ble
                            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                            if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED))
                                processToSwingPositionViaIndex(true, false);
                            else
                                showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
                        } else {
                            if (isWifiConnected()) {
                                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                                    showOfflineMsg(_context);
                                else
                                    processToSwingPositionViaIndex(false, isHorizontalSwing);
                            } else showNetworkError(_context);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void doActionWithSwingPositionSingle(boolean isHorizontalSwing) {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                    showOfflineMsg(_context);
                else {
                    if (isHorizontalSwing) {
                        // "swinginternal" and "swing" are command words for the horizontal (7) and
                        // vertical (3) step actions.
                        entityDevice.entityDeviceMiniSplit.setSwingHorizontal("swinginternal");
                        actionWithIncDec(ACTION_HORIZONTAL_SWING);
                    } else {
                        entityDevice.entityDeviceMiniSplit.setSwing("swing");
                        actionWithIncDec(ACTION_SWING);
                    }

                }
            } else showNetworkError(_context);
        }
    }

    @Override
    public void doActionWithTempDec() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            // A pending sync dialog takes priority over the connectivity checks, so nothing is
            // sent while it shows.
            if (isSyncDialogWillShow())
                showDialogForScreenLessTempValue();
            else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                        showOfflineMsg(_context);
                    else
                        performScreenLessAction(false);
                } else showNetworkError(_context);
            }
        }
    }

    @Override
    public void doActionWithTempInc() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isSyncDialogWillShow())
                showDialogForScreenLessTempValue();
            else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                        showOfflineMsg(_context);
                    else performScreenLessAction(true);
                } else showNetworkError(_context);
            }
        }
    }

    @Override
    public void doComfyAction(boolean isActive) {
        // Requires a latest comfy rule. Without one, both enabling and disabling are ignored.
        if (!(isVocationModeAvailable || willDisableBehindActions) && latestActivatedComfyRules != null) {
            if (isActive) {
                // Several comfy temperatures on an active comfy rule mean the user must pick one.
                // If the rule is already enabled, the call falls through to the send branch
                // instead.
                if (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY && deviceRulesListingModel.getComfyTemp().size() > 1) {
                    if (latestActivatedComfyRules.getIsEnabled() == 1)
                        doComfyAction(false);
                    else
                        openRcvWithOverlay(MyRulesManager.INSTANCE.getDevDisplayList(true, 7, deviceRulesListingModel.getComfyTemp(), _context, true));
                } else {

                    // The last argument is 1 when the mode is freeze point, else 0. The helper
                    // returns a conflict message for the current state, or null when there is
                    // none.
                    String message = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, latestActivatedComfyRules.getRuleType(), entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);

                    if (message == null) {
                        // With no conflict, the false branch sends the comfy action directly.
                        doComfyAction(false);
                    } else {
                        displayComfyAlertMsg(message, EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED);
                    }
                }
            } else {
                if (isDevMiniState) {
                    // The Bluetooth route here still needs Wi-Fi before it checks Bluetooth
                    // readiness.
                    if (isWifiConnected()) {
                        EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                        if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED))
                            doProceedComfyAction(AppUtils.TYPE_COMFY);
                        else
                            showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
                    } else showNetworkError(_context);
                } else {
                    if (isWifiConnected()) {
                        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                            showOfflineMsg(_context);
                        else
                            doProceedComfyAction(AppUtils.TYPE_COMFY);
                    } else showNetworkError(_context);
                }
            }
        }
    }

    @Override
    public void doComfyMaxAction(boolean isActive) {
        if (!(isVocationModeAvailable || willDisableBehindActions || latestActivatedComfyMax == null)) {
            if (isActive) {
                // More than one comfy-max option opens a picker, unless comfy max is already
                // enabled.
                if (deviceRulesListingModel.getComfyMax().size() > 1) {
                    if (latestActivatedComfyMax.getIsEnabled() == 1)
                        doComfyMaxAction(false);
                    else
                        openRcvWithOverlay(MyRulesManager.INSTANCE.getDevRuleMaxDisplayList(true, 9, deviceRulesListingModel.getComfyMax(), _context));
                } else {

                    String message = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);

                    if (message == null) {
                        doComfyMaxAction(false);
                    } else {
                        displayComfyAlertMsg(message, EnumAppAlertAction.COMFY_MAX_ALLOWED);
                    }

                }

            } else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                        showOfflineMsg(_context);
                    else {
                        // Follow-me is cleared and its view refreshed before comfy max is sent.
                        // This route is network only.
                        entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
                        setupFollowMe();

                        doProceedComfyAction(AppUtils.TYPE_COMFY_MAX);
                    }
                } else showNetworkError(_context);
            }
        }
    }

    @Override
    public void doFpAction() {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isDevMiniState) {
                EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                // Same readiness rule as above: SUCCESS or ERROR_ERROR_BLE_CONNECTION_FAILED
                // proceeds.
                if (!(errorStatus != EnumBleActionErrorStatus.SUCCESS && errorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED))
                    processToFpAction(true);
                else
                    showBluetoothErrorAccordingToErrorStatus(errorStatus, false);
            } else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                        showOfflineMsg(_context);
                    else {
                        processToFpAction(false);
                    }
                } else showNetworkError(_context);
            }
        }
    }

    @Override
    public void doPowerOffAction(boolean isDialogOpen, String mode) {
        if (!(isVocationModeAvailable || willDisableBehindActions)) {
            if (isDevMiniState) {

                // Both action types are set before actionPower so the Bluetooth command is built
                // as a normal power action.
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                enumActionType = EnumAcActionPerformed.POWER;

                CieloMiniSplitProductsUtils deviceTypeChecker = CieloMiniSplitProductsUtils.INSTANCE;
                // Active sleep and follow-me are cleared before power is set to off, and only when
                // this device version shows them. The network route clears neither.
                if (deviceTypeChecker.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1)
                    disableSleepIfAllow(EnumDefaultActionNames.POWER.getActionName());
                if (deviceTypeChecker.isFollowMeVisibleOnThisVersion(entityDevice) && entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1)
                    disableFollowMeIfAllow(EnumDefaultActionNames.POWER.getActionName());

                entityDevice.entityDeviceMiniSplit.setPower("off");
                actionPower();
            } else {
                if (isWifiConnected()) {
                    if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0)
                        showOfflineMsg(_context);
                    else {
                        // Power-off over the network needs Wi-Fi and an online device.
                        entityDevice.entityDeviceMiniSplit.setPower("off");
                        actionPower();
                    }
                } else showNetworkError(_context);
            }
        }
    }

    @Override
    public void doPowerOnAction() {
        // In vacation mode, or while actions behind the overlay are disabled, the tap is ignored
        // without any message.
        if (isVocationModeAvailable || willDisableBehindActions) return;
        if (isDevMiniState) {
            //CODE FOR BLE MODE
            /*Check bluetooth if it is on*/
            EnumBleActionErrorStatus bleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // Only SUCCESS and ERROR_ERROR_BLE_CONNECTION_FAILED let the action go ahead. Any
            // other status shows its error and returns before the device state is touched.
            if (bleActionErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleActionErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus, false);
                return;
            }
            // Power is set to "on" in the model before the temperature clamp and the turbo and
            // freeze point checks, so those checks see the device as on.
            entityDevice.entityDeviceMiniSplit.setPower("on");
            if (isRulesModelAvailable()) {
                // tempRanges[0] is the minimum and tempRanges[1] the maximum. If the range is "16"
                // to "30", a stored 14 becomes 16 and a stored 32 becomes 30. The slider is moved
                // only when the value changed.
                String[] tempRanges = fetchRulesLimit(myDevRanges);
                int minTemp = AppUtils.convertStringToInt(tempRanges[0]);
                int maxTemp = AppUtils.convertStringToInt(tempRanges[1]);
                if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                    if (entityDevice.entityDeviceMiniSplit.getTemp() < minTemp) {
                        entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(tempRanges[0]));
                        updateSliderCurPos();
                    } else if (entityDevice.entityDeviceMiniSplit.getTemp() > maxTemp) {
                        entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(tempRanges[1]));
                        updateSliderCurPos();
                    }
                }
            }
            // Turbo is switched off only when it is shown for this appliance, is currently "on",
            // and the remote config says power disables turbo.
            if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                entityDevice.entityDeviceMiniSplit.setTurbo("off");
                setUpTurbo();
            }
            // In freeze point mode the power command goes through generateAcString instead of
            // actionPower. The mode goes back to the one saved before freeze point only if the
            // remote config allows it.
            if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                if (entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
                    entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                    setUpGuiMainScreen();
                }
                // enumActionType is read later by onActionWaitTimerFinished to build the delayed
                // action string.
                enumActionType = EnumAcActionPerformed.POWER;
                // Only the BLE branch marks the mini state action as normal. The Wi-Fi branch
                // below leaves enumMiniStateActionType unchanged.
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;
                generateAcString();
            } else {
                actionPower();
            }
        } else {
            //CODE FOR WIFI MODE
            if (isWifiConnected()) {
                // A device status of 0 shows the offline message and returns before any state
                // changes.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                }
                entityDevice.entityDeviceMiniSplit.setPower("on");
                if (isRulesModelAvailable()) {
                    String[] tempRanges = fetchRulesLimit(myDevRanges);
                    int minTemp = AppUtils.convertStringToInt(tempRanges[0]);
                    int maxTemp = AppUtils.convertStringToInt(tempRanges[1]);
                    if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
                        if (entityDevice.entityDeviceMiniSplit.getTemp() < minTemp) {
                            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(tempRanges[0]));
                            updateSliderCurPos();
                        } else if (entityDevice.entityDeviceMiniSplit.getTemp() > maxTemp) {
                            entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(tempRanges[1]));
                            updateSliderCurPos();
                        }
                    }
                }
                if (entityAppliance.getIsTurboDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on") && entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
                    entityDevice.entityDeviceMiniSplit.setTurbo("off");
                    setUpTurbo();
                }

                if (entityAppliance.getIsFreezePointDisplay() == 1 && entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                    if (entityAppliance.checkRemoteConfig(EnumDefaultActionNames.POWER.getActionName(), RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
                        entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                        setUpGuiMainScreen();
                    }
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
        if (isDevMiniState) {
            //CODE FOR BLE MODE
            /*Check bluetooth if it is on*/
            EnumBleActionErrorStatus bleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // Same BLE readiness rule as in doPowerOnAction: a connection failure still lets the
            // turbo action proceed.
            if (bleActionErrorStatus != EnumBleActionErrorStatus.SUCCESS && bleActionErrorStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                showBluetoothErrorAccordingToErrorStatus(bleActionErrorStatus, false);
            } else {
                proceedToTurboAction(true);
            }
        } else {
            //CODE FOR WIFI MODE
            if (isWifiConnected()) {
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                    return;
                } else {
                    proceedToTurboAction(false);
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
    public void initTimerValues(boolean isToDispatchTimerFinished) {
        // When the timer has finished, the status "0" is saved to the device table before the
        // timer screen is reset.
        if (isToDispatchTimerFinished) {
            entityDevice.deviceBasicInfo.updateDevTimerStatus("0");
            deviceRepository.getDeviceDao().updateDevTimer(entityDevice.deviceBasicInfo.getDevTimer(), entityDevice.deviceBasicInfo.getMacAddress());
        }
        // The timer controls are reset only while the timer screen is visible. The start button
        // stays disabled and half transparent until a new value is picked.
        if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
            binding.timerView.btnSendTimerRequest.setEnabled(false);
            binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_start));
            binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
            binding.timerView.circularTimerBar.resetValues();
            // For smart remotes the title follows timerType, where 1 means turning on. For other
            // devices it follows the current power: a device that is on gets an off timer.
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
        // Only a smart remote with timerType 0 uses the off timer setup. Every other case uses
        // setUpTimer.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            if (timerType == 0) setUpTimerOff();
            else setUpTimer();
        } else setUpTimer();
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void isDeviceReceivedOnStateViaReported(boolean isOn, ApplianceRulesController device) {
        // The sync dialog is offered only for screenless appliances whose reported power is "on".
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1 && device != null && device.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on")) {
            showDialogForSyncState(isOn);
        }
    }

    @Override
    public boolean isSyncDialogWillShow() {
        // The dialog is needed while the screenless AC is still unsynced (0).
        return (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1);
    }

    @Override
    public void onActionFired(Object object) {
        // The cast throws if the object is not a DeviceEntity.
        ApplianceRulesController deviceEntity = (ApplianceRulesController) object;
        onActionFired(deviceEntity);
    }

    @Override
    public void onActionRevert(List list) {
        // A revert only needs to clear the loader in BLE mode.
        if (isDevMiniState) {
            dismissLoadingProgressBar();
        }
    }

    @Override
    public void onActionSelectionListener(RuleItem deviceAction) {
        selectedMTFSModel = deviceAction;
        // Type codes: 3 is fan speed, 0 is mode, 2 and 10 are swing position (10 passes true), 7
        // is comfy, 9 is comfy max. 8 leaves the overlay open, and all other types close it.
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
        } else if (selectedMTFSModel.getType() == 0) {
            // Auto mode is refused with an alert when the device is part of a multi-zone split.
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
            // Rules that are already enabled run at once. The return skips closeBgOverlay.
            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                doComfyAction(false);
                return;
            }
            // The last argument is 1 in freeze point mode and 0 otherwise. A null result means
            // nothing conflicts, so comfy runs directly. Otherwise the popup asks first and
            // continues through COMFY_ALLOWED_FROM_POPUP.
            String resultString = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit, ((entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))) ? 1 : 0);
            if (resultString == null) doComfyAction(false);
            else
                displayComfyAlertMsg(resultString, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 9) {
            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled() == 1) {
                doComfyMaxAction(false);
                return;
            }
            // Same flow as comfy, for comfy max and its own popup action.
            String resultString = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, ((entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()))) ? 1 : 0);
            if (resultString == null) doComfyMaxAction(false);
            else
                displayComfyAlertMsg(resultString, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
            closeBgOverlay();
        } else if (selectedMTFSModel.getType() == 8) {
            // type 8 keeps the overlay open
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onActionWaitTimerFinished() {
        try {
            // The timestamp is refreshed even when no action is pending.
            lastActionTimeStamp = AppUtils.getCurrentTimeStampInMilliSeconds();
            if (enumActionType != EnumAcActionPerformed.NONE)
                iStringGenerator.generateActionString(EnumRulesUtils.ALL, enumActionType, entityDevice, entityDevice.entityDeviceMiniSplit);
        } catch (Exception e) {
            // Failures are logged and reported to Crashlytics and never rethrown, so the wait
            // timer callback cannot crash the screen.
            e.printStackTrace();
            e.getLocalizedMessage();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This context is cast to HomeActivity by the BLE and firmware callbacks, so the fragment
        // must be hosted by HomeActivity.
        _context = context;
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle fwSendingBle, int percentage) {
        // Background firmware progress is handled here only while the app activity is not running
        // and the fragment is still attached.
        if (AppController.getInstance().isActivityRunning) {
            return;
        }
        if (_context == null) {
            return;
        }
        AppUtils.logMsg("TAG_BLE_FAILED", "On Backgroud process is calling from control screen");
        if (fwSendingBle == EnumFwSendingBle.FW_BLE_MODULE_PROGRESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(true, percentage);
        } else if (fwSendingBle == EnumFwSendingBle.FW_ST_PROGRESS) {
            ((HomeActivity) _context).updateFwStProgress(percentage);
        } else if (fwSendingBle == EnumFwSendingBle.FW_BLE_MODULE_CRC_FAILED) {
            // The CRC failure dismiss runs on the UI thread and is skipped once the fragment is
            // detached.
            if (getActivity() != null) getActivity().runOnUiThread(() -> {
                dismissLoadingProgressBar();
            });
        } else if (fwSendingBle == EnumFwSendingBle.FW_ST_FAILED || fwSendingBle == EnumFwSendingBle.FW_BLE_MODULE_FAILED || fwSendingBle == EnumFwSendingBle.NACK_BATTERY_RECEIVED) {
            // After a battery NACK, going back depends on the AppController flag. Other firmware
            // failures never go back.
            if (fwSendingBle == EnumFwSendingBle.NACK_BATTERY_RECEIVED)
                ((HomeActivity) _context).displayFwErrorMsg(fwSendingBle.getType(), AppController.getInstance().willGoBackIfBatteryIssueFromBleDev);
            else
                ((HomeActivity) _context).displayFwErrorMsg(fwSendingBle.getType(), false);
        } else if (fwSendingBle == EnumFwSendingBle.FW_ST_DONE) {
            // The process status is cleared before proceedAfterFwStProcess so the next step does
            // not see the ST update as still running.
            BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.NONE);
            ((HomeActivity) _context).dismissFwProgressDialog();
            proceedAfterFwStProcess();
        } else if (fwSendingBle == EnumFwSendingBle.FW_BLE_MODULE_DONE) {
            ((HomeActivity) _context).dismissLoadingBars();
            // When the ST update is still pending after the BLE module, the process is marked
            // resumed, not successful.
            if (BleManager.getInstance().getBleModuleFwDevProcess() == EnumBleModuleAndFwDevProcess.IS_BOTH_WILL_START || BleManager.getInstance().getBleModuleFwDevProcess() == EnumBleModuleAndFwDevProcess.IS_ST_WILL_START) {
                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_WAS_RESUMED);
            } else {
                String fwVersion = BleManager.getInstance().getFileVersion(entityDevice.deviceBasicInfo.getFwVersion());
                // A file version of "-1" leaves the stored version unchanged and marks the process
                // resumed.
                if (fwVersion.equals("-1")) {
                    BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_WAS_RESUMED);
                    return;
                }
                // The new version is stored before onBleProcessSuccess so that the success
                // handling sees it.
                entityDevice.deviceBasicInfo.setFwVersion(fwVersion);
                onBleProcessSuccess(EnumLastBleAction.FW_BLE_MODULE_FROM_RESUMED, entityDevice);
                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_SUCCESS_IN_BACKGROUND);
            }
        }
    }

    @Override
    public void onBaseStringReady(ApplianceRulesController deviceEntity, MiniSplitActionDetail specificPayLoad, EnumRulesUtils enumRulesUtils, String actionString, int remainingSeconds, String perceivedActionValue, String trueActionValue, String actionType) {
        // The custom schedule flag is cleared for every generated string, whatever its type.
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);
        try {
            switch (enumRulesUtils) {
                // ALL and SYNC_AC_SCREEN_LESS share the same send path. TIMER goes to
                // sendTimerRequest, and other values send nothing.
                case SYNC_AC_SCREEN_LESS:
                case ALL:
                    sendSyncScreenLessTempMsg(actionString, perceivedActionValue, trueActionValue, AppUtils.convertIntToString(remainingSeconds));
                    break;
                case TIMER:
                    sendTimerRequest(perceivedActionValue, trueActionValue, remainingSeconds, actionString, actionType, deviceEntity.entityDeviceMiniSplit);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBleActionError(BleDevice bleDevice, EnumBleActionErrorStatus enumBleActionErrorStatus) {
        // This always reports as a smart remote, unlike onBleDeviceFailed, which uses
        // enumAddDeviceType.
        showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, EnumAddDeviceType.SMART_REMOTE, this);
    }

    @Override
    public void onBleConnectionError(BleDevice bleDevice, EnumMyBluetoothConnectionErrors enumMyBluetoothConnectionErrors) {
        showBluetoothConnectionFailed(_context, EnumAddDeviceType.SMART_REMOTE, this);
    }

    @Override
    public void onBleDeviceFailed(EnumLastBleAction enumLastBleAction, EnumBleActionErrorStatus enumBleActionErrorStatus) {
        // During a module or ST firmware update the activity loader is dismissed too. The argument
        // is true only for ST.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }
        showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
    }

    @Override
    public void onBleDismissLoader(boolean status) {
        dismissLoadingProgressBar();
        // The loader is removed first, then the previous device state is restored.
        syncOldState(entityDevice, true);
    }

    @Override
    public void onBleDisplayLoader(boolean isLoaderDisplayd, boolean isActionDisplayd) {
        // During an ST update the BLE loader is shown at 100. Otherwise a displayed loader is
        // dismissed on the UI thread.
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).displayBleLoaderWithBle(true, 100);
        } else {
            if (isLoaderDisplayd && getActivity() != null) {
                getActivity().runOnUiThread(() -> dismissLoadingProgressBar());
            }
        }
    }

    /**
     * Failure order matters: a pending reconnect comes first, then firmware states, then plain
     * connection errors.
     */
    @Override
    public void onBleFailed(final BleDevice bleDevice, final EnumMyBluetoothConnectionErrors errors, final EnumMiniStateCommands commands) {
        //Only handle failures of the current device while the activity is running
        if (bleDevice != null && bleDevice.getMac().equals(AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())) &&
                AppController.getInstance().isActivityRunning) {

            //Check if there is scan times is going
            if (isBleConnectingTimerIsInProgress) {
                //Log the reconnection, cancel the timer and connect again
                AppUtils.logMsg("TAG_BLE_FAILED", "Reconnected and time canceld");
                // Cleared before reconnecting so that a failure of the new attempt falls through
                // to normal handling instead of retrying again.
                isBleConnectingTimerIsInProgress = false;
                // Marks the ST firmware process as running, so a failure of this reconnect is
                // reported as FW_ST_FAILED below.
                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                connectWithBle();
                return;
            }

            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                // While ST firmware is being sent, failure is reported only by broadcast with
                // progress 0; the loader and device state are left alone here.
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.FW_ST_FAILED.getType(), 0);
                return;
            }
            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS) {
                //show the message
                ((HomeActivity) _context).dismissLoadingBars();
                // getString and the alert need the fragment attached to an activity.
                if (getActivity() == null) {
                    return;
                }

                showAlertWithMsgUsingContinueBtn(getString(R.string.error), getString(R.string.fw_ble_module_failure_msg), getString(R.string.str_ok), EnumAppAlertAction.FW_DISPLAY_ERROR_MSG, this);

                return;
            }

            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
            }

            //Dismiss the loader and update UI accordingly
            if (errors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED || errors == EnumMyBluetoothConnectionErrors.ON_DISCONNECT) {
                if (AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()).equals(bleDevice.getMac())) {
                    dismissLoadingProgressBar();
                    syncOldState(entityDevice, true);
                    // Only a connect failure shows a Bluetooth error; a disconnect just dismisses
                    // the loader and syncs the old state.
                    if (errors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
                        showBluetoothErrorAccordingToErrorStatus(BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context, enumAddDeviceType, this);
                    }
                } else {
                    dismissLoadingProgressBar();
                }
                return;
            }
            // Any other error dismisses the loader and syncs the old state without a message.
            dismissLoadingProgressBar();
            syncOldState(entityDevice, true);

        }
    }


    @Override
    public void onBleLoadingBarStatus(EnumLastBleAction enumLastBleAction, boolean isCancelable, boolean isAllowStopping) {
        // A non-cancelable status means the loader should be hidden.
        if (isCancelable) {
            if (appProgressDialogs != null)
                appProgressDialogs.showProgressDialog(null, isAllowStopping, enumAddDeviceType);
        } else {
            dismissLoadingProgressBar();
        }
    }

    @Override
    public <T> void onBleOperationSuccess(TimerAction crudOperation, EnumLastBleAction lastBleAction, ApplianceRulesController deviceEntity, boolean isSuccess, T... data) {
        // Only timer on/off schedule results are saved; every other action is ignored.
        if (lastBleAction != EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE
                && lastBleAction != EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE) {
            return;
        }
        // data must hold at least one element, or this throws ArrayIndexOutOfBoundsException.
        saveTimerReqResponse(lastBleAction, crudOperation, true, isSuccess, data[0], 0);
    }

    @Override
    public void onBleProcessSuccess(EnumLastBleAction lastBleAction, Object deviceEntity) {
        // Passes on to the DeviceEntity overload; any other object type throws ClassCastException.
        onBleProcessSuccess(lastBleAction, (ApplianceRulesController) deviceEntity);
    }

    /**
     * Unlike onBleFailed, this does not check which device failed; it always rebuilds the screen
     * and shows an error.
     */
    @Override
    public void onBleProcessFailed(final BleDevice bleDevice, final EnumLastBleAction lastBleAction, final EnumMyBluetoothConnectionErrors errors,
                                   EnumMiniStateCommands commands) {
        //Show the msg error accordingly

        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }

        //Set UI according to the old state
        setUpGuiMainScreen();

        //Check if ble connectivity is there then show ERROR_MSG, Else ble error msg
        showBluetoothErrorAccordingToErrorStatus(BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context, enumAddDeviceType, this);
    }

    /**
     * Handles each completed BLE step. Multi-step exchanges (history, schedule, comfy, firmware)
     * move on by sending the next message from here, so each branch's command decides what is sent
     * next.
     */
    @Override
    public void onBleProcessSuccessfullyDone(int errorCode, String response, EnumMiniStateCommands enumMiniStateCommands, byte[] historyBytes) {
        // Any response ends the pending stat poll, and the queued flag is cleared so a new stat
        // request can be sent.
        if (getStatTimeCalled != null) {
            getStatTimeCalled.cancel();
            getStatTimeCalled = null;
        }
        isStatMsgIsInQueue = false;
        AppUtils.logMsg("TAG_BLE_FAILED-ok", response);
        // After subscribing, a resumed firmware transfer is switched back to in-progress and told
        // about the reconnect. Without an active transfer, the normal flow starts by reading the
        // connection interval.
        if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_WAS_RESUMED) {
                BleManager.getInstance().setCurModuleFwDevProcess(EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
            } else if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
                FwBroadcastSender.INSTANCE.sendFwBroadCast(EnumFwSendingBle.RE_CONNECTED_AGAIN.getType(), 0);
            } else {
                readConnectionIntervalTime();
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_SYNC_HISTORY_WITH_DEV) {
            // History arrives in chunks. A null builder marks the first chunk, which starts both
            // buffers, and later chunks are appended to them.
            if (_historyMsgBuilder == null) {
                _historyMsgBuilder = new StringBuilder();
                this.historyBytes = historyBytes;
            } else {
                this.historyBytes = com.google.android.gms.common.util.ArrayUtils.concatByteArrays(this.historyBytes, historyBytes);
            }
            _historyMsgBuilder.append(response);
            String historyResponse = _historyMsgBuilder.toString();
            AppUtils.logMsg("TAG_BLE_FAILED", "" + this.historyBytes);
            // History is complete once ')' has arrived and the part between header and trailer holds whole 8-byte records
            if (historyResponse.contains(")") && this.historyBytes.length >= 8 && Arrays.copyOfRange(this.historyBytes, 5, this.historyBytes.length - 3).length % 8 == 0) {
                // Example: 29 bytes leaves 21 between header and trailer, which is not a multiple
                // of 8, so receiving continues. 24 bytes leaves 16, which is two records, so the
                // history is processed.
                isHistoryReceivingInQueue = false;
                HistoryActionCreator bleActionConverter = new HistoryActionCreator();
                List<ReqBleActions.Actions> actionsArrayList = bleActionConverter.convertBytesToArray(this.historyBytes, entityDevice, _context);
                ((HomeActivity) _context).sendDevActionCall(actionsArrayList, entityDevice);
                // Both buffers are reset so the next history transfer starts empty.
                this.historyBytes = new byte[0];
                _historyMsgBuilder = null;
                // The device is told the history was received. Its acknowledgement comes back as
                // CMD_BLE_HISTORY_CONFIRMATION.
                CommandStringFactory.BleCommandBuilder bleMessageBuilder = new CommandStringFactory.BleCommandBuilder();
                String historyBytesArray = bleMessageBuilder.build().historyConfirmationMsg();
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), historyBytesArray, EnumMiniStateCommands.CMD_BLE_HISTORY_CONFIRMATION, MiniSplitControlFragment3.this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.CMD_BLE_HISTORY_CONFIRMATION) {
            // Sync resumes with the state stored when DEVICE_STATE arrived, passing false for
            // history so it is not pulled again.
            syncBleStatWithOtherSettings(_isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, false);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_AFTER_CONNECTION) {
            getMiniStatLatestStat();
        } else if (enumMiniStateCommands == EnumMiniStateCommands.BLE_BROAD_CAST_INTERVAL_AND_CONNECTION_INTERVAL_TIME) {
            // The device now uses the cloud's BLE enable duration, so the local copy is set to
            // match before syncing.
            entityDevice.entityDeviceMiniSplit.setDevBleEnableDuration(entityDevice.entityDeviceMiniSplit.getCloudBleEnableDuration());
            syncBleStatWithOtherSettings(_isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, false);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.READ_CONNECTION_INTERVAL_FOR_FW) {
            // Firmware preparation chain: read connection interval, then request state, then start
            // the firmware update.
            sendReqStatMsgBeforeFw();
        } else if (enumMiniStateCommands == EnumMiniStateCommands.REQ_STATE_BEFORE_FW) {
            ((HomeActivity) _context).reqForMiniStatFw(entityDevice);
        } else if (enumMiniStateCommands == EnumMiniStateCommands.NORMAL_ACTION) {
            // Acknowledgement of a user action. The reply is parsed into the device model when
            // possible.
            DeviceActionManager.getInstance().removeReturnedTimer();
            DeviceMessageParser deviceMessageParserForMiniAck = new DeviceMessageParser.ParserBuilder().withMsg(response).andDevice(entityDevice).build();
            ApplianceRulesController entity = deviceMessageParserForMiniAck.parseAckMiniSplitDeviceModel();

            entityDevice.entityDeviceMiniSplit.setLastActionSource("Android");

            if (entity != null) {
                entityDevice.entityDeviceMiniSplit = entity.entityDeviceMiniSplit;
                entityDevice.deviceBasicInfo = entity.deviceBasicInfo;

                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }

                // Only temperature actions need the slider moved to the acknowledged value.
                if (enumActionType == EnumAcActionPerformed.TEMP) {
                    updateSliderDueToMiniStatTempAction();
                }

                setUpHumidityTemperature();
            }

            // The dialog is dismissed even when the acknowledgement could not be parsed.
            if (appProgressDialogs != null) appProgressDialogs.dismissProgressDialog();

            String loginMacStr = entityDevice.deviceBasicInfo.getMacAddress();
            triggerMiniStatEvent(loginMacStr);

            // The cloud is only called when there is an action to report.
            ReqBleActions.Actions actions = getLatestActionList(entityDevice, enumActionType);
            if (actions != null) {
                ((HomeActivity) _context).sendDevActionCall(java.util.Collections.singletonList(actions), entityDevice);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE) {
            DeviceMessageParser deviceMessageParserForMiniAck = new DeviceMessageParser.ParserBuilder().withMsg(response).andDevice(entityDevice).build();
            ApplianceRulesController entity = deviceMessageParserForMiniAck.parseAckMiniSplitDeviceModel();
            if (entity != null) {
                entityDevice.entityDeviceMiniSplit = entity.entityDeviceMiniSplit;
                entityDevice.deviceBasicInfo = entity.deviceBasicInfo;

                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                }

                setUpGuiMainScreen();
            }

            String loginMacStr = entityDevice.deviceBasicInfo.getMacAddress();
            triggerMiniStatEvent(loginMacStr);
            // Time sync done; the remaining BLE/cloud sync steps continue.
            syncingAllProcessOfBleWithCloudAndDev();

        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEVICE_STATE || enumMiniStateCommands == EnumMiniStateCommands.DEVICE_STATE_AFTER_CONNECTION) {
            // Command and parsed state are kept in fields so later steps (history confirmation,
            // connection interval) can call syncBleStatWithOtherSettings with the same inputs.
            _lastEnumMiniStatCommands = enumMiniStateCommands;
            DeviceMessageParser deviceMessageParser = new DeviceMessageParser.ParserBuilder().withMsg(response).build();
            _bleValueParser = deviceMessageParser.parse();
            // An unparsable state ends the flow here with only the loading bar dismissed.
            if (_bleValueParser == null) {
                dismissLoadingProgressBar();
                return;
            }
            // This comparison must run before the firmware version is overwritten below. The
            // version string is built as "<device version>,<module version>".
            _isFwUnSyncWithCloud = isFwUnSyncWithCloud(entityDevice.deviceBasicInfo.getFwVersion(), _bleValueParser.getVersion() + "," + BleManager.getInstance().getBleModuleVersion());
            entityDevice.entityDeviceMiniSplit.setDevBleEnableDuration(_bleValueParser.getBluetoothEnableDuration());
            entityDevice.deviceBasicInfo.setFwVersion(_bleValueParser.getVersion() + "," + BleManager.getInstance().getBleModuleVersion());
            entityDevice.entityDeviceMiniSplit.setLastDeviceSync(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
            // The current values are copied into the "last action" fields. The source keeps any
            // existing value and falls back to "DeviceAction" only when it is null.
            entityDevice.deviceBasicInfo.setLastVacationDetail(entityDevice.deviceBasicInfo.getDevVacation());
            entityDevice.entityDeviceMiniSplit.setLastPowerAction(entityDevice.entityDeviceMiniSplit.getPower());
            entityDevice.entityDeviceMiniSplit.setLastModeAction(entityDevice.entityDeviceMiniSplit.getMode());
            entityDevice.entityDeviceMiniSplit.setLastTempAction(entityDevice.entityDeviceMiniSplit.getTemp() + "");
            entityDevice.entityDeviceMiniSplit.setLastFanSpeedAction(entityDevice.entityDeviceMiniSplit.getFanSpeed());
            entityDevice.entityDeviceMiniSplit.setLastActionSource(entityDevice.entityDeviceMiniSplit.getLastActionSource() == null ? "DeviceAction" : entityDevice.entityDeviceMiniSplit.getLastActionSource());
            entityDevice.entityDeviceMiniSplit.setLastSwingAction(entityDevice.entityDeviceMiniSplit.getSwing());
            entityDevice.entityDeviceMiniSplit.setLastSleepAction(entityDevice.entityDeviceMiniSplit.getDevSleep());
            entityDevice.entityDeviceMiniSplit.setLastFollowMeAction(entityDevice.entityDeviceMiniSplit.getDevFollowMe());

            // The mini stat's firmware must be updated before it can be used
            if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().willMiniStatBlockedDueToFw(entityDevice, entityDevice.deviceBasicInfo.getFwVersion())) {
                // The parsed state is still stored and persisted before the user is blocked, and
                // the return skips all further syncing.
                ApplianceRulesController applianceRulesControllerCopy = DeviceStateUtils.updateEntityDeviceValue(entityDevice, _bleValueParser);
                if (entityDevice != null) {
                    entityDevice.deviceBasicInfo = applianceRulesControllerCopy.deviceBasicInfo;
                    entityDevice.entityDeviceMiniSplit = applianceRulesControllerCopy.entityDeviceMiniSplit;
                }
                if (deviceRepository != null) {
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                }

                AppController.getInstance().willGoBackIfBatteryIssueFromBleDev = true;
                dismissLoadingProgressBar();
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().decideWhichFwWillHaveOnMiniStat(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion());
                showMiniStatBlockMsg(EnumAppAlertAction.UPDATE_FW_CONFIRMATION_MSG);
                return;
            }
            // The last argument passes whether the device reports stored history.
            syncBleStatWithOtherSettings(_isFwUnSyncWithCloud, _bleValueParser, _lastEnumMiniStatCommands, _bleValueParser.isBleDeviceHasHistory());
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH) {
            // Schedule transfer order: DEV_SCHEDULE_SYC sends the length, its acknowledgement
            // sends the schedule body, and the body's acknowledgement must contain "FinalACK".
            BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), scheduleStr, EnumMiniStateCommands.DEV_SCHEDULE, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SCHEDULE_SYC) {
            byte[] scheduleBytes = AppUtils.getBytesFromLength(scheduleStr);
            BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), scheduleBytes, EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_SCHEDULE) {
            // Responses without "FinalACK" are ignored here, and the loading bar is left as it is.
            if (response.contains("FinalACK")) {
                if (bleSyncM != null)
                    bleSyncM.setWillScheduleSendAgain(false);
                syncingAllProcessOfBleWithCloudAndDev();
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH) {
            // The comfy body is only sent when the BLE check returns SUCCESS. Any other status
            // shows the matching error.
            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
                BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), finalComfyStr, EnumMiniStateCommands.DEV_COMFY, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_COMFY_SYC) {
            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // The length step also goes ahead when the status is
            // ERROR_ERROR_BLE_CONNECTION_FAILED, not only on SUCCESS.
            if (errorStatus == EnumBleActionErrorStatus.SUCCESS || errorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                byte[] scheduleBytes = AppUtils.getBytesFromLength(finalComfyStr);
                BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), scheduleBytes, EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, enumAddDeviceType, this);
            }
        } else if (enumMiniStateCommands == EnumMiniStateCommands.DEV_COMFY) {
            if (response.contains("FinalACK")) {
                if (bleSyncM != null)
                    bleSyncM.setWillComfySendAgain(false);
                // When another sync request is pending, it is sent to the server instead of
                // continuing the BLE/cloud sync.
                if (willSendComfySyncCallAgain) {
                    sendSyncRequestAgainToServer();
                } else {
                    syncingAllProcessOfBleWithCloudAndDev();
                }
            } else {
                dismissLoadingProgressBar();
            }
        } else {
            // Any other command only dismisses the loading bar.
            dismissLoadingProgressBar();
        }
    }

    /**
     * BLE errors are ignored while the activity is not running. During a firmware transfer, the
     * host's loading bar is also dismissed, and the shown state is rolled back before the error is
     * displayed.
     */
    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus enumBleActionErrorStatus) {
        if (!AppController.getInstance().isActivityRunning)
            return;
        if (BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_MODULE_IS_IN_PROGRESS || BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS) {
            ((HomeActivity) _context).dismissLoadingBar(BleManager.getInstance().getCurModuleFwDevProcess() == EnumCurFwProcessStatus.FW_ST_IS_IN_PROGRESS);
        }
        dismissLoadingProgressBar();
        syncOldState(entityDevice, true);
        showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, _context, enumAddDeviceType, this);
    }

    @Override
    public void onBluetoothPinHasBeenReset() {
        // The PIN is cleared in memory and in the database. Nothing happens if the device,
        // repository or DAO is missing.
        if (entityDevice != null && deviceRepository != null && deviceRepository.getDeviceDao() != null) {
            entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
            deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(), "");
        }
    }

    /**
     * Row types map to actions: 3 fan speed, 0 mode, 2 swing, 10 swing with the flag set, 7 comfy,
     * 9 comfy max. Type 8 and any other type only close the overlay.
     */
    @Override
    public <T> void onClickRcvRow(T _rowEntity, int pos, EnumComfyType enumComfyType) {
        selectedMTFSModel = (RuleItem) _rowEntity;
        // Rows marked old ignore the click and leave the overlay open.
        if (selectedMTFSModel.isOld())
            return;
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
            latestActivatedComfyRules = selectedMTFSModel.getComfyRules();
            // The conflict check runs only when the rule's isEnabled is not 1. Comfy rows do not
            // close the overlay here.
            if (latestActivatedComfyRules.getIsEnabled() == 1) {
                doComfyAction(false);
            } else {
                // Another comfy rule may block this one; ask the user first if so
                ComfyMessageHelper comfyRuleChecker = ComfyMessageHelper.INSTANCE;
                // The last argument is 1 when the current mode equals the Freeze_Point default
                // value, else 0. A null message means no conflict.
                String otherComfyDisableMsg = comfyRuleChecker.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY, entityDevice.entityDeviceMiniSplit, (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0));
                if (otherComfyDisableMsg == null) {
                    doComfyAction(false);
                } else {
                    displayComfyAlertMsg(otherComfyDisableMsg, EnumAppAlertAction.COMFY_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 9) {
            latestActivatedComfyMax = selectedMTFSModel.getComfyRules();
            if (latestActivatedComfyMax.getIsEnabled() == 1) {
                doComfyMaxAction(false);
            } else {
                // Another comfy rule may block this one; ask the user first if so
                ComfyMessageHelper comfyRuleChecker = ComfyMessageHelper.INSTANCE;
                // Same check as for comfy, using the comfy max type and the alert action for comfy
                // max.
                String otherComfyDisableMsg = comfyRuleChecker.decideOtherComfyDisableMsg(_context, AppUtils.TYPE_COMFY_MAX, entityDevice.entityDeviceMiniSplit, (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0));
                if (otherComfyDisableMsg == null) {
                    doComfyMaxAction(false);
                } else {
                    displayComfyAlertMsg(otherComfyDisableMsg, EnumAppAlertAction.COMFY_MAX_ALLOWED_FROM_POPUP);
                }
            }
        } else if (selectedMTFSModel.getType() == 8) {
            closeBgOverlay();
        } else {
            closeBgOverlay();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callbacks above cast _context to HomeActivity, so this fragment must be hosted by
        // that activity.
        _context = getContext();
    }




    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ac_control_mini_state, container, false);
        // Injection runs here, before onViewCreated builds the view model from factory.
        AppController.getInstance().mAppComponents.inject(this);
        return binding.getRoot();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissing the dialog in any way marks the screenless set-temperature dialog as hidden.
        isScreenlessDialogVisibleToUser = false;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the revert callback that onResume registers.
        DeviceActionManager.getInstance().removeRevertActionCallback(this);
        dismissAlertDialog();
    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController device, com.brinono.smart.app.core.enums.EnumRulesUtils enumRulesUtils) {

        // A failed string generation clears the custom-schedule flag on the mini split.
        entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(false);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType enumNetworkCall, int requestCode, String errorMsg) {
        // Any failure ends the pending comfy resend. Codes 6 and 7 leave the whole fragment stack,
        // code 1 refetches comfy values, and the rest show the server message.
        willSendComfySyncCallAgain = false;
        switch (requestCode) {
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
                showAlertWithMsgAndBtnTitle(errorMsg, _context.getString(R.string.str_ok));
                break;
        }
    }

    @Override
    public void onHrsAndMinuteChanged(CircleSeekBarTimerUtils CircleTimer, int hours, int minutes, boolean isUserTapToMinus) {

        // Only while the button reads as the start label must a non-zero duration be picked. Any
        // other label keeps the button enabled whatever the dial shows.
        if (binding.timerView.btnSendTimerRequest.getText().toString().trim().equals(_context.getResources().getString(R.string.str_btn_timer_start))) {
            if (minutes > 0) {
                binding.timerView.btnSendTimerRequest.setEnabled(true);
                binding.timerView.btnSendTimerRequest.animate().alpha(1F);

            } else {

                if (hours > 0) {
                    binding.timerView.btnSendTimerRequest.setEnabled(true);
                    binding.timerView.btnSendTimerRequest.animate().alpha(1F);

                } else {
                    binding.timerView.btnSendTimerRequest.setEnabled(false);
                    binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);

                }
            }
        } else {
            binding.timerView.btnSendTimerRequest.setEnabled(true);
            binding.timerView.btnSendTimerRequest.animate().alpha(1F);

        }
        // Values are padded to two digits: 5 becomes "05" and 12 stays "12".
        binding.timerView.txtHrs.setText(hours > 9 ? hours + "" : "0" + hours);
        binding.timerView.txtMinute.setText(minutes > 9 ? minutes + "" : "0" + minutes);

    }

    @Override
    public void onLoadingBarEnd() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onLoadingBarStart(boolean showProgress) {
        // The device type is passed only for a visible progress dialog; otherwise CIELO is used.
        appProgressDialogs.showProgressDialog(null, showProgress, showProgress ? enumAddDeviceType : EnumAddDeviceType.CIELO);
    }

    @Override
    public void onNetworkError(TimerAction timerAction, EnumLastBleAction enumLastBleAction, int requestCode, String errMsg) {
        showAlertWithMsgAndBtnTitle(errMsg, _context.getString(R.string.str_ok));
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissAlertDialog();
        // Both the countdown timer and the custom timer are stopped so neither fires while the
        // fragment is paused.
        cancelCountDownTimer();
        if (countDownTimerCustom != null) {
            countDownTimerCustom.cancelTimer();
        }
        // Behind actions are re-enabled on pause so the flag is not carried into the next resume.
        willDisableBehindActions = false;
        dismissLoadingProgressBar();
    }

    @Override
    public void onPopViewEnabled(boolean enablePopView) {

    }

    @Override
    public void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser) {
        // SeekArc progress is in tenths of a step, so it is rounded to whole steps and then scaled
        // by the appliance increment. For example, progress 47 rounds to 5 steps, and with minTemp
        // 16 and increment 1 that gives 21.
        int temp = Math.round(progress / 10.0f);
        seekArcTemp = actionController.minTemp + (temp * entityAppliance.getTempIncrement());
        setUpSliderTemp(true, seekArcTemp);
    }

    @Override
    public void onReconnectAgain() {
        // The GATT start is delayed 200 ms instead of running from inside the callback.
        handler.postDelayed(mStartGattRunnable, 200);
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onRedirectToHome() {

    }





    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        switch (requestCode) {
            case 99:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(_context, permission.ACCESS_FINE_LOCATION);
                } else if (permissions.length > 0) {
                    // Check if we should show request explanation
                    boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);
                    // When permission is denied and no rationale should be shown, the denial is
                    // stored as never-ask-again.
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(!showRationale);
                }
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (entityAppliance != null) {
            setUpSwingPosition(entityAppliance.getApplianceSwing(), false);
            internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());
            // Horizontal swing is set up only when the appliance supports internal swing for this
            // device version.
            if (internalSwingSupported) {
                setUpSwingPosition(entityAppliance.getApplianceHorizontalSwing(), true);
            }
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::refreshOnResume);
            }
        }
        // The same receiver is registered for each event. onStop removes it for all of them in one
        // call.
        LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("custom-event-name"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_VACATION_DELETE_SCHEDULE"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_update_home_device_call_response"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("EVENT_DEVICE_APPLIANCE_CHANGED"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_plus_db_done_received"));
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("event_fw_send_to_ble"));

        DeviceActionManager.getInstance().addRevertActionCallback(this);

        // A pending willMakeBleConnection flag is consumed once: this resume skips connecting and
        // clears it, so the next resume connects.
        if (isDevMiniState) {
            /**
             * Are You Making BleConnection
             */
            if (AppController.getInstance().willMakeBleConnection) {
                AppController.getInstance().willMakeBleConnection = false;
                return;
            }
            startMakingBluetoothConnection();
        }
    }

    @Override
    public void onRetry(NetworkReqType enumNetworkCall, int requestCode, String errorMsg) {
        // As on failure, codes 6 and 7 close all fragments. Every other code just ends the loading
        // state.
        willSendComfySyncCallAgain = false;
        switch (requestCode) {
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
    public void onRulesAppliedError(String stringName, EnumRulesTypes enumRulesTypes, com.brinono.smart.app.core.enums.EnumRulesUtils from) {

    }

    @Override
    public void onRulesAppliedSuccess(String value, EnumRulesTypes enumRulesTypes, com.brinono.smart.app.core.enums.EnumRulesUtils from, boolean isPro_Hyb_Sprint, String dateTime) {
        switch (enumRulesTypes) {
            case MODE -> entityDevice.entityDeviceMiniSplit.setMode(value);
            case FAN -> entityDevice.entityDeviceMiniSplit.setFanSpeed(value);
            // Temperature arrives as text and is stored as an int; rule types not listed here are
            // ignored.
            case TEMP -> entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(value));
            case SWING -> entityDevice.entityDeviceMiniSplit.setSwing(value);
        }
    }

    @Override
    public void onSetTempAdjusted(String status) {
        if (isWifiConnected()) {
            // A device status of 0 counts as offline, and the dialog stays open so the user can
            // retry.
            if ((entityDevice.deviceBasicInfo.getDeviceStatus() == 0)) {
                showOfflineMsg(_context);
            } else {
                // State loss is allowed so the dialog can close even after the fragment state has
                // been saved.
                dialogScreenLessSetTemp.dismissAllowingStateLoss();
                isScreenlessDialogVisibleToUser = false;
                entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(status));
                iStringGenerator.generateActionString(com.brinono.smart.app.core.enums.EnumRulesUtils.SYNC_AC_SCREEN_LESS, EnumAcActionPerformed.TEMP, entityDevice, entityDevice.entityDeviceMiniSplit);
            }
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekArc seekArc) {
        //not used so far
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekArc seekArc) {
        // Releasing the arc at the temperature already stored sends nothing, so a tap without a
        // change costs no command.
        if (entityDevice.entityDeviceMiniSplit.getTemp() == seekArcTemp) {
            return;
        }
        entityDevice.entityDeviceMiniSplit.setTemp(seekArcTemp);
        // A manual temperature change turns off freeze point, turbo and sleep where the appliance
        // shows them. The slider is then redrawn non-interactively at the chosen value.
        if (entityAppliance.getIsFreezePointDisplay() == 1) {
            if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                disableFpIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                setUpSliderTemp(false, seekArcTemp);
            }
        }

        if (entityAppliance.getIsTurboDisplay() == 1) {
            if (entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                disableTurboIfAllow(EnumDefaultActionNames.TEMP.getActionName());
                setUpSliderTemp(false, seekArcTemp);
            }
        }
        if (DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo)) {
            if (entityDevice.entityDeviceMiniSplit.getDevSleep() == 1) {
                disableSleepIfAllow(EnumDefaultActionNames.TEMP.getActionName());
            }
        }

        if (isDevMiniState) {
            EnumBleActionErrorStatus enumBleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // A connection-failed status still lets the temperature action go through on the BLE
            // path. Every other non-success status only shows the matching Bluetooth error.
            if ((enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)) {
                actionWithDynamic(ACTION_TEMP, false, true);
            } else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus, true);
            }
        } else {
            actionWithDynamic(ACTION_TEMP, false, false);
        }

    }

    @Override
    public <T> void onSuccessRetrofit(Object networkCall, NetworkReqType enumNetworkCall, int r, T result) {
        switch (r) {
            case 5:
                ResBase response = (ResBase) result;
                // Power is reread from the local database before the timer response is saved, so
                // the saved state matches the latest stored power value.
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao()
                        .getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_ON_SCHEDULE, TimerAction.DELETE, false, true, response, 0);
                break;
            case 4:
                entityDevice.entityDeviceMiniSplit.setPower(deviceRepository.getDeviceDao()
                        .getLatestPowerStatOfMiniSplit(entityDevice.deviceBasicInfo.getMacAddress()));
                saveTimerReqResponse(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, TimerAction.ADD, false, true, result, r);
                break;

            case 7:
            case 6:
                if (bleSyncM!=null){
                    bleSyncM.setWillApplianceSendAgain(false);
                }
                ResChangeAppliance.Data data = (ResChangeAppliance.Data) result;
                if (data != null) {
                    if (data.getDeviceId() != null) {
                        entityDevice.deviceBasicInfo.setDeviceId(data.getDeviceId());
                        // createdAt must be a numeric string; Long.parseLong throws on anything
                        // else.
                        entityDevice.deviceBasicInfo.setCreatedAt(Long.parseLong(data.getCreatedAt()));
                        entityDevice.deviceBasicInfo.setIsPullToRefreshRequired(0);
                    }
                    if (deviceRepository != null) {
                        if (deviceRepository.getDeviceDao() != null) {
                            deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                        }
                    }

                    triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                    // Only request code 6 goes on to push the current time to the device over BLE,
                    // formatted in the device's own time format. Code 7 ends the loading state
                    // here instead.
                    if (r == 6) {
                        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), new CommandStringFactory.BleCommandBuilder().build().timeSycStr(DateTimeUtils2.getDateFormatForMiniStat(entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat())), EnumMiniStateCommands.SYNC_TIME_WITH_MINI_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
                    } else {
                        dismissLoadingProgressBar();
                    }
                }
                break;
            case 8:
                willSendComfySyncCallAgain = false;
                if (bleSyncM != null) {
                    bleSyncM.setWillNotifyToCloudAboutComfyStat(false);
                }
                ResSyncComfy.Data dataReportNow = (ResSyncComfy.Data) result;
                // Stored rules are rebuilt only for a 200 status. Each non-null stored rule is
                // merged with the synced list, and the result is written back only if at least one
                // rule survives.
                if (dataReportNow != null && dataReportNow.getStatus() == 200) {
                    List<ResSyncComfy.ChildData> list = dataReportNow.getDataList();
                    String rulesStr = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getDeviceId());
                    if (rulesStr != null && !rulesStr.trim().isEmpty()) {
                        ResMyRules.MyRules[] mArray = AppUtils.convertStringToObjects(rulesStr);
                        List<ResMyRules.MyRules> updatedRules = new ArrayList<>();
                        if (mArray != null) {
                            if (mArray.length > 0) {
                                for (ResMyRules.MyRules myRulesList : mArray) {
                                    if (myRulesList != null) {
                                        ResMyRules.MyRules myRules = updateSyncRule(list, myRulesList);
                                        updatedRules.add(myRules);
                                    }
                                }
                            }
                            if (updatedRules.size() > 0) {
                                entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(updatedRules));
                            }
                        }
                    }
                }
                // Rules and colours are redrawn and loading ends even when the sync returned no
                // usable data.
                setUpDeviceRules();
                setUpComfyColors();
                dismissLoadingProgressBar();
                break;
            case 3:
                dismissLoadingProgressBar();
                break;

            case 1:
            case 9:
                dismissLoadingProgressBar();
                ComfyMyRules.Data comfyMyRulesData = (ComfyMyRules.Data) result;
                // The server rules are merged with the rules already held by the device, and the
                // result is saved before the UI is updated for request code r.
                MyRulesManager.INSTANCE.syncDeviceWithMyRulesWithOldRules(entityDevice, new Gson().toJson(comfyMyRulesData.getMyRules()),
                        entityDevice.entityDeviceMiniSplit.getMyRules(), comfyModal.ruleType, comfyModal.templateId);
                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                updateComfyRules(r);
                break;
            case 2:
                dismissLoadingProgressBar();
                ComfyMyRules.Data sycncComfyRulesValues = (ComfyMyRules.Data) result;
                // updatedAt is refreshed from the listing before the call is sent again, so the
                // repeated request carries the newest value.
                comfyModal.updatedAt = MyRulesManager.INSTANCE.getUpdatedAtFromMyRulesListing(comfyModal.updatedAt, sycncComfyRulesValues.getMyRules(), comfyModal.ruleType, comfyModal.templateId);

                sendAgainCall();
                break;
            default:
                dismissLoadingProgressBar();
                break;


        }
    }

    @Override
    public void onSwingSelectionListener(RuleItem miniSplitRulesEntity, boolean isInternalSwing) {
        // The selection is kept before the swing action runs so later callbacks can read it.
        selectedMTFSModel = miniSplitRulesEntity;
        ///call on swing
        doActionWithSwingPosition(miniSplitRulesEntity, isInternalSwing);
    }

    @Override
    public void onTimerFinished(@NonNull EnumTimer enumTimer) {
        switch (enumTimer) {
            case DEV_SCHEDULE_TIMER:
                // When the device schedule countdown runs out, the timer values are reset.
                initTimerValues(  true);
                break;
            case SYNC_SCREEN_LESS_AC:
                appProgressDialogs.dismissProgressDialog();
                // When the screenless sync wait ends, the dialog closes and the device is checked
                // for an on state with false passed.
                isDeviceReceivedOnStateViaReported(false, entityDevice);
                break;
        }
    }

    @Override
    public void onTimerMinute(@NonNull EnumTimer enumTimer, int min) {

        if (enumTimer == EnumTimer.DEV_SCHEDULE_TIMER) {
            if (binding.timerView.circularTimerBar.getVisibility() == View.VISIBLE) {
                // Whole minutes left are split for the dial. For example, 135 gives 2 hours and 15
                // minutes.
                int diffHrs = min / 60;
                int diffMins  = min % 60;
                if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
                    binding.timerView.circularTimerBar.updateTimeAndMinutesForSmartRemote(diffHrs, diffMins, min);
                } else {
                    binding.timerView.circularTimerBar.updateTimeAndMinutes(diffHrs, diffMins);
                }
            } else {
                // Once the timer bar is hidden there is nothing to update, so the countdown is
                // stopped rather than left ticking.
                if (countDownTimerCustom != null) {
                    countDownTimerCustom.cancelTimer();
                }
            }
        }
    }

    @Override
    public void onTimerProgress(@NonNull EnumTimer enumTimer, long l) {

    }

    @Override
    public void onTimerTrackEnded(CircleSeekBarTimerUtils circleTimerView, int hours, int minutes) {

    }

    @Override
    public void onTimerTrackStarted(CircleSeekBarTimerUtils circleTimerView) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These helpers are all built from _context and are created before initVal and before the
        // device observer is attached.
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);
        appPermissionHelper = new BlePermissionChecker();
        miniSplitRequestMapper = new MiniSplitRequestMapper();
        uiRulesUtils = new UiRulesUtils(_context, this);
        iStringGenerator = new DefaultStringGenerator(_context, this);
        initVal();
        // The view model is scoped to the activity, so it outlives this fragment and is shared
        // with others in the same activity.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, state) -> onDeviceStateChanged(device, state));

    }

    @Override
    public void openBottomSheet(List<RuleItem> deviceActions, String applianceType,
                                AcBottomSheetSetting listCell){

        /*Show the bottom sheet if it is not shown yet, otherwise dismiss the one already shown*/
        Fragment fragment = getChildFragmentManager().findFragmentByTag("acBottomSheet");
        // The tag lookup makes this a toggle: a second call dismisses the open sheet instead of
        // stacking another.
        if(fragment == null) {
            new AcBottomSheet(
                    deviceActions,entityAppliance,enumAddDeviceType,listCell,
                    this
            ).show(getChildFragmentManager(), "acBottomSheet");
        }else {
            ((AcBottomSheet)fragment).dismiss();
        }

    }

    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public void openRcvWithOverlay(List<RuleItem> modelList, String tempSize, EnumComfyType enumComfyType) {

        if(modelList.size() <= 5){
            final List<RuleItem> modelList2 = modelList;

            // Up to five entries fill the row exactly instead of scrolling. checkLayoutParams
            // rewrites each child's width to the RecyclerView width divided by the entry count,
            // e.g. 1000 px with four entries gives 250 px each, and returning true makes the
            // layout accept the rewritten params.
            binding.rcvListing.setLayoutManager(new LinearLayoutManager(_context) {
                @Override
                public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                    // force the width of every child to be a fraction of the RecyclerView
                    lp.width = getWidth()/ (modelList2.size() );
                    return true;
                }

                // LinearLayoutManager's constructor passes its default orientation through
                // setOrientation, so this override keeps the row horizontal whatever value is
                // passed in.
                @Override
                public void setOrientation(int orientation) {
                    super.setOrientation(HORIZONTAL);
                }
            });




        }else{
            // More than five entries keep their own widths and scroll horizontally.
            LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rcvListing.setLayoutManager(layoutManager);
        }

        binding.rcvListing.setBackgroundResource(
                AppBaseColors.getBgSeparatorRcvColorViaMode(entityDevice.entityDeviceMiniSplit.getMode())
        );
        TemperatureListAdapter temperatureAdapter = new TemperatureListAdapter(modelList, entityAppliance.getIsFahrenheit() == 1, this, enumComfyType,tempSize);
        binding.rcvListing.setAdapter(temperatureAdapter);
        binding.rcvListing.setVisibility(View.VISIBLE);
        binding.bgContainer.setVisibility(View.VISIBLE);
        // The power-off card stays disabled while the overlay list is shown.
        binding.cardPowerOff.setEnabled(false);
    }

    /**
     * Steps the screen-less set temperature by one within tempParts, where index 0 is the lower
     * bound and index 1 the upper bound. Both step buttons are disabled first so repeated taps
     * cannot queue several steps. They come back after 600 ms, or immediately when the bound is
     * already reached and nothing is sent.
     */
    @Override
    public void performScreenLessAction(boolean isIncrement) {

        if(handler == null){
            handler = new Handler();
        }
        binding.cardTempInc.setEnabled(false);
        binding.cardTempDec.setEnabled(false);
        if(isIncrement){
            int tempVal = entityDevice.entityDeviceMiniSplit.getTemp();
            // At or above the upper bound no step is taken, e.g. with an upper bound of 30 and a
            // current value of 30.
            if(tempVal >= AppUtils.convertStringToInt(tempParts[1])) {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }

            entityDevice.entityDeviceMiniSplit.setIncremented(true);
            entityDevice.entityDeviceMiniSplit.setTemp(++tempVal);
            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);


        }else{
            int tempVal = entityDevice.entityDeviceMiniSplit.getTemp();
            if(tempVal <= AppUtils.convertStringToInt(tempParts[0])) {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
                return;
            }

            entityDevice.entityDeviceMiniSplit.setIncremented(false);
            entityDevice.entityDeviceMiniSplit.setTemp(--tempVal);
            updateSliderTemp();
            actionWithIncDec(ACTION_TEMP);

        }

        // Only reached after a step was sent. The early returns above re-enable the buttons
        // themselves.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.cardTempInc.setEnabled(true);
                binding.cardTempDec.setEnabled(true);
            }
        },600);

    }

    /**
     * The checks run in this order: vacation or disabled state, then whether Follow Me is
     * supported in the current mode, then the Bluetooth path for mini-state devices. The Bluetooth
     * path returns before the Wi-Fi, online and Comfy Max checks, which apply only to the cloud
     * path.
     */
    @Override
    public void proceedFollowMeAction() {
        if(isVocationModeAvailable || willDisableBehindActions){
            return;
        }

        if(!entityAppliance.checkRemoteConfig(
                entityDevice.entityDeviceMiniSplit.getMode(),
                RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME,
                RemoteConfigActionType.WILL_FOLLOW_ME_VISIBLE_ON_THIS_MODE
        )){
            showAlertWithMsgAndBtnTitle(
                _context.getString(R.string.str_important),
                    String.format(_context.getString(R.string.control_str_follow_me_warning_msg), generateFirstCharacterCapital(entityAppliance.checkConfigForVisibilityModeOptions(RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME))),
                _context.getString(R.string.str_ok));
            return;
        }

        if(isDevMiniState){

            entityDevice.entityDeviceMiniSplit.setDevFollowMe(entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? 0 : 1);

            EnumBleActionErrorStatus enumBleActionErrorStatus =  BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.
                    buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
            );

            // A failed Bluetooth connection is still treated as ready and the command is built.
            // Every other non-success status only shows an error.
            if(enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED){
                enumActionType = EnumAcActionPerformed.FOLLOWME;
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_FOLLOW_ME;

                setupFollowMe();
                generateAcString();
                return;
            }
            showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus,
                    _context, enumAddDeviceType, this);
            return;

        }

        if(!isWifiConnected()){
            showNetworkError(_context);
            return;
        }

        if(entityDevice.deviceBasicInfo.getDeviceStatus() == 0){
            showOfflineMsg(_context);
            return;
        }

        /*If Comfy Max is enabled on the range of this action*/
        if(latestActivatedComfyMax != null){
            if(latestActivatedComfyMax.getIsEnabled() == 1){
                showAlertWithMsgAndBtnTitle(
                        _context.getString(R.string.str_important),
                        String.format(_context.getString(R.string.comfy_max_msg_if_range_enable), AppUtils.capFirstCharacter(_context.getString(R.string.control_str_follow_me))),
                        _context.getString(R.string.str_ok)
                );
                return;
            }
        }

        enumActionType = EnumAcActionPerformed.FOLLOWME;

        // Toggles between 1 and 0, and any value other than 1 becomes 1.
        entityDevice.entityDeviceMiniSplit.setDevFollowMe(
                entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1 ? 0 : 1);
        setupFollowMe();
        generateAcString();
    }

    /**
     * Fresh goes through the Bluetooth readiness check only. If sleep is active and shown on this
     * device version, it is handed to disableSleepIfAllow before the command is built.
     */
    public void proceedFreshAction(){

        EnumBleActionErrorStatus enumBleActionErrorStatus =  BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.
                buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
        );



        if(enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED){

            enumMiniStateActionType = EnumMiniStateActionType.ACTION_FRESH;
            enumActionType = EnumAcActionPerformed.FRESH;

            if(DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() == 1){
                disableSleepIfAllow(EnumDefaultActionNames.FRESH.getActionName());
            }

            generateAcString();
        }else{
            showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus,
                    _context, enumAddDeviceType, this);
            return;
        }

    }

    public void proceedSelfCleanAction(){
        // The active-clean flag is set to 1 before readiness is checked, not toggled.
        entityDevice.entityDeviceMiniSplit.setDevActiveClean(1);

        EnumBleActionErrorStatus enumBleActionErrorStatus =  BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.
                buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
        );

        if(enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED){
            enumActionType = EnumAcActionPerformed.SELF_CLEAN;
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_SELF_CLEAN;
            setupSelfClean();
            generateAcString();
        }else{
            showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus,
                    _context, enumAddDeviceType, this);
            return;
        }
    }


    public void proceedSilenceAction(){

        // 0 becomes 1 and any other value becomes 0. An active sleep is then handed to
        // disableSleepIfAllow before the command is built.
        entityDevice.entityDeviceMiniSplit.setDevSilence(entityDevice.entityDeviceMiniSplit.getDevSilence() == 0 ? 1 : 0);


        EnumBleActionErrorStatus enumBleActionErrorStatus =  BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.
                buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
        );

        if(enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS || enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED){
            enumActionType = EnumAcActionPerformed.SILENCE;
            enumMiniStateActionType = EnumMiniStateActionType.ACTION_SILENCE;

            if(DeviceFeatureSupport.INSTANCE.isSleepMeVisibleOnThisVersion(entityDevice.deviceBasicInfo) && entityDevice.entityDeviceMiniSplit.getDevSleep() > 0){
                disableSleepIfAllow(EnumDefaultActionNames.SLEEP.getActionName());
            }
            setupSilence();
            generateAcString();
        }else{
            showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus,
                    _context, enumAddDeviceType, this);
            return;
        }
    }

    /**
     * Sleep is offered only in modes that isSleepVisibleOnThisMode allows. Otherwise a warning is
     * shown and no Bluetooth check is made. The toggle happens only once the device is ready. An
     * active silence is handed to disableSilenceIfAllow whether sleep was just turned on or off.
     */
    public void proceedSleepAction(){

        if(isSleepVisibleOnThisMode(entityDevice.entityDeviceMiniSplit.getMode())) {

            EnumBleActionErrorStatus enumBleActionErrorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.
                    buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())
            );

            if (enumBleActionErrorStatus == EnumBleActionErrorStatus.SUCCESS ||
                    enumBleActionErrorStatus == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {

                // Sleep goes out as a normal mini-state action, not a dedicated action type.
                enumMiniStateActionType = EnumMiniStateActionType.ACTION_NORMAL;


                enumActionType = EnumAcActionPerformed.SLEEP;

                entityDevice.entityDeviceMiniSplit.setDevSleep(entityDevice.entityDeviceMiniSplit.getDevSleep() == 1 ? 0 : 1);

                if (DeviceFeatureSupport.INSTANCE.willDisplaySilenceFeature(entityDevice)
                        && entityDevice.entityDeviceMiniSplit.getDevSilence() > 0) {
                    disableSilenceIfAllow(EnumDefaultActionNames.SILENCE.getActionName());
                }


                setupSleep();
                generateAcString();
            }
            else {
                showBluetoothErrorAccordingToErrorStatus(enumBleActionErrorStatus,
                        _context, enumAddDeviceType, this);
                return;
            }
        }else{
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                    _context.getString(R.string.control_str_sleep_warning_msg),
                    _context.getString(R.string.str_ok));
        }
    }

    @Override
    public void resetCountDownTimerWithType(EnumTimer eventType) {
        // Each call restarts the countdown for this event with a value of 5.
        countDownTimerCustom.startTimerWithTime(eventType, 5L);
    }

    @Override
    public void rulesVisibility(int[] applianceProtocolValue,EnumRulesUtils enumRulesUtils, String modeType) {
        actionController.uIRulesVisibility = applianceProtocolValue;

        // Index 3 carries mode visibility: 1 shows the mode group fully, and any other value dims
        // it to 30 percent opacity. Arrays of three or fewer entries leave it fully visible.
        if(applianceProtocolValue.length > 3) {
            if(applianceProtocolValue[3] == 1){
                /*If that visibility is present then apply it accordingly*/
                binding.grpMode.setAlpha(1);
            }else {
                binding.grpMode.setAlpha(0.3f);
            }
        }else{
            binding.grpMode.setAlpha(1);
        }

    }

    @Override
    public void sendApplianceChangedCallToCloud(int code)
    {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

        ReqChangeAppliance reqChangeAppliance = new ReqChangeAppliance();
        ReqChangeAppliance.ApplianceObject applianceObject = new ReqChangeAppliance.ApplianceObject();
        // The id is sent as a string, so a numeric id of 42 becomes "42".
        applianceObject.setApplianceId("" + entityAppliance.getApplianceId());
        applianceObject.setApplianceType(entityAppliance.getApplianceType());
        reqChangeAppliance.setApplianceObject(applianceObject);
        reqChangeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqChangeAppliance.setCreatedAt(Long.toString(entityDevice.deviceBasicInfo.getCreatedAt()));
        reqChangeAppliance.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        reqChangeAppliance.setDeviceTokenId(AppController.getInstance().mAppComponents.
                getAppPreferencesHelper().getPushToken()
        );
        reqChangeAppliance.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqChangeAppliance.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());

        new Gson().toJson(reqChangeAppliance);

        networkClient.changeApplianceCall(reqChangeAppliance, code);
    }

    @Override
    public void sendSyncScreenLessTempMsg(String firstValue, String secondValue, String thirdValue, String fourthValue) {
    }

    /**
     * Only unsynced screen-less appliances get a default here. A non-positive temperature becomes
     * 78 in Fahrenheit or 26 in Celsius, e.g. 0 shows as 26 °C. A positive value is kept.
     */
    @Override
    public void setScreenLessSetTemp()
    {
        if (entityAppliance != null && entityAppliance.getIsScreenLess() == 1) {
            if (entityDevice != null) {

                // If the temp is 0 then we need to show the default temperature for the individual temperature unit
                if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0) {
                    if (entityAppliance.getIsFahrenheit() == 1) { // If the UI is in Fahrenheit
                        entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 78 : entityDevice.entityDeviceMiniSplit.getTemp());
                    } else {
                        entityDevice.entityDeviceMiniSplit.setTemp(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? 26 : entityDevice.entityDeviceMiniSplit.getTemp());
                    }
                }
            }
        }
    }

    /**
     * The type codes below mean 1 for a dynamic control, 2 for increment and decrement buttons,
     * and 3 for a static control. Screen-less appliances take their fan and mode style from the
     * appliance strings and always use increment and decrement for temperature and swing. Other
     * appliances apply the rules and use dynamic controls for everything.
     */
    @Override
    public void setUpGuiMainScreen(){
        syncVocationModeWithFlag(entityDevice);
        // If the SCREEN LESS - Mode is INC:DEC than we need to update the UI accordingly
        if (entityAppliance.getIsScreenLess() == 1) {
            // Runs before the temperature control is built, so that control never starts at zero
            // or below.
            setScreenLessSetTemp();

            // The comparison ignores case, so "INC:DEC" also selects the increment and decrement
            // style.
            if (entityAppliance.getFan().equalsIgnoreCase("inc:dec")) {
                // Indices 0, 1 and 2 of uIRulesVisibility are written on this path, so the array
                // must hold at least three entries.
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

            if (entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec")) {
                actionController.modeType = 2;
                actionController.uIRulesVisibility[0] = 1;
            } else if (entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {
                actionController.uIRulesVisibility[0] = 1;
                actionController.modeType = 3;
            } else {
                // On the screen-less path only the dynamic mode style runs the rule engine. It
                // uses the turbo variant when turbo is displayed and currently "on".
                if (entityAppliance.getIsTurboDisplay() == 1 &&
                        entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                    uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                }
                else {
                    uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice, codesRulesRepository);
                }

                actionController.modeType = 1;
            }

            actionController.swingType = 2;
            actionController.swingHorizontalType = 2;
            actionController.uIRulesVisibility[1] = 1;
        }
        else {
            if (entityAppliance.getIsTurboDisplay() == 1 &&
                    entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                uiRulesUtils.applyUiRulesWithTurbo(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice,codesRulesRepository);
            } else {
                uiRulesUtils.applyUiRules(entityAppliance, entityDevice.entityDeviceMiniSplit.getMode(), EnumRulesUtils.ALL, entityDevice,codesRulesRepository);
            }

            actionController.tempType = 1; // Dynamic action type.
            actionController.fanType = 1; // Dynamic action type.
            actionController.modeType = 1; // Dynamic action type.
            actionController.swingType = 1; // Dynamic action type.
            actionController.swingHorizontalType = 1;
        }

        // tempType has no static case, so any value other than 1 or 2 builds no temperature
        // control.
        switch (actionController.tempType){
            case 1:
                guiWithDynamic(EnumRulesTypes.TEMP);
                break;
            case 2:
                guiWithIncDec(EnumRulesTypes.TEMP);
                break;
        }

        // A blank swing string, including one of only spaces, hides the whole swing section.
        if(!entityAppliance.getApplianceSwing().trim().isEmpty()){

            switch (actionController.swingType){
                case 1:
                    guiWithDynamic(EnumRulesTypes.SWING);
                    break;
                case 2:
                    guiWithIncDec(EnumRulesTypes.SWING);
                    break;
                case 3:
                    guiWithStatic(EnumRulesTypes.SWING);
            }

        }else{
            binding.rltSwingContainer.setVisibility(View.GONE);
        }

        switch (actionController.fanType){
            case 1:
                guiWithDynamic(EnumRulesTypes.FAN);
                break;
            case 2:
                guiWithIncDec(EnumRulesTypes.FAN);
                break;
            case 3:
                guiWithStatic(EnumRulesTypes.FAN);
        }


        switch (actionController.modeType){
            case 1:
                guiWithDynamic(EnumRulesTypes.MODE);
                break;
            case 2:
                guiWithIncDec(EnumRulesTypes.MODE);
                break;
            case 3:
                guiWithStatic(EnumRulesTypes.MODE);
        }



        updateUIColors();

        setUpComfyColors();




        setUpHumidityTemperature();
        setUpPowerValues();

        checkIsVocationScheduleIsWorking();

        setMaxPresetAssets();
    }

    /**
     * Applies only when the timer-off feature is shown. White marks an applied timer and
     * ctrl_selected_white an idle one.
     */
    public void setUpTimerOff(){
        if(DeviceFeatureSupport.INSTANCE.isTimerOffFeatureWillDisplay(entityDevice)){
            if(entityDevice.deviceBasicInfo.isTimerAppliedOnDev()){
                binding.ctrlBottomSheet.imgTimerOff.setColorFilter(ContextCompat.getColor(_context,R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimerOff.setTextColor(ContextCompat.getColor(_context,R.color.white));
            }else{
                binding.ctrlBottomSheet.imgTimerOff.setColorFilter(ContextCompat.getColor(_context,R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtTimerOff.setTextColor(ContextCompat.getColor(_context,R.color.ctrl_selected_white));
            }
        }
    }

    /**
     * This method only ever sets the highlighted white color and never resets it.
     */
    @Override
    public void setupFresh() {
        if(DeviceFeatureSupport.INSTANCE.isFreshVisibleOnThisVersion(entityDevice)){
            binding.ctrlBottomSheet.imgFresh.setColorFilter(ContextCompat.getColor(_context,R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtFresh.setTextColor( ContextCompat.getColor(_context,R.color.white));
        }
    }

    public void setupSelfClean() {
        if(DeviceFeatureSupport.INSTANCE.willDisplaySelfCleanFeature(entityDevice)){
            binding.ctrlBottomSheet.imgSelfClean.setColorFilter(ContextCompat.getColor(_context,R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtSelfClean.setTextColor(ContextCompat.getColor(_context,R.color.white));
        }
    }


    public void setupSilence() {
        if (DeviceFeatureSupport.INSTANCE.willDisplaySilenceFeature(entityDevice)) {
            // A silence value above 0 draws the icon and label white. Otherwise they use the
            // dimmer selected color.
            if (entityDevice.entityDeviceMiniSplit.getDevSilence() > 0) {
                binding.ctrlBottomSheet.imgSilence.setColorFilter(ContextCompat.getColor(_context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSilence.setTextColor(ContextCompat.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgSilence.setColorFilter(ContextCompat.getColor(_context, R.color.ctrl_selected_white), android.graphics.PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtSilence.setTextColor(ContextCompat.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }

    @Override
    public void showDeleteTimerConfirmationDialog() {
        showConfirmationDialogWithTwoButton(_context,
                _context.getString(R.string.str_dev_timer_alert_msg),
                _context.getString(R.string.yes),
                _context.getString(R.string.no),
                EnumAppAlertAction.TIMER_CONFIRMATION_MSG, this);
    }

    @Override
    public void showDialogForScreenLessTempValue() {
        // The check applies only to a screen-less appliance that has not yet synced its
        // screen-less state.
        if (entityDevice.entityDeviceMiniSplit.getIsAcScreenLessSynced() == 0 && entityAppliance.getIsScreenLess() == 1) {
            if (getActivity() == null) return;
        }
    }

    @Override
    public void showDialogForSyncState(boolean isBackTap) {
        if (isSyncDialogWillShow()) {
            if (isBackTap) {
                // A back tap delays the check by 300 ms instead of running it at once.
                handler.postDelayed(this::showDialogForScreenLessTempValue, 300);
            } else
                showDialogForScreenLessTempValue();
        }
    }

    @Override
    public void showRcvDualSwingItemsList(List<RuleItem> vUpDown, List<RuleItem> vLeftRight, EnumComfyType swingType) {
        showSwingBottomSheet(vUpDown, vLeftRight);
    }

    @Override
    public void showRcvItemsList(List<RuleItem> rules, String ruleType, EnumComfyType enumComfyType) {
        if (getActivity() == null) return;
        if (acBottomSheetEnumSetting == AcBottomSheetSetting.SWING) {
            // Swing uses the dual-list sheet with an empty left-right list.
            showSwingBottomSheet(rules, new ArrayList<>());
        } else
            openBottomSheet(rules, ruleType, acBottomSheetEnumSetting);
    }


    @Override
    public void showTimerScreen(boolean canBeShown) {
        binding.timerView.txtHrs.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtHrsUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinute.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.txtMinuteUnit.setTextColor(AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));
        binding.timerView.btnSendTimerRequest.setBackgroundResource(AppUtils.getBgBtnColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()));

        binding.timerView.circularTimerBar.setEnumAddDeviceType(enumAddDeviceType);

        if (canBeShown) {
            // A smart remote's title follows timerType. For other devices it follows current
            // power: when on, the timer turns it off.
            if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE)
                binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
            else if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on"))
                binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
            else binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));

            binding.timerView.rltTimerScreen.setVisibility(View.VISIBLE);

            if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) startDevTimerWithSettings();
            else {
                binding.timerView.btnSendTimerRequest.setText(getResources().getString(R.string.str_btn_timer_start));
                binding.timerView.btnSendTimerRequest.setEnabled(false);
                // A new timer starts with the button disabled, at half opacity, and with the dial
                // reset.
                binding.timerView.btnSendTimerRequest.animate().alpha(0.5f);
                binding.timerView.circularTimerBar.resetValues();
            }
            Animation animSlideUp = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.slide_in_up);
            animSlideUp.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Old timer data is deleted only after the slide-in finishes, once the screen
                    // is in place.
                    deleteTimerRequest(false);
                }
            });
            binding.timerView.rltTimerScreen.startAnimation(animSlideUp);
            binding.timerView.circularTimerBar.setProgressColor(_context, AppUtils.getBgColorCodeViaMode(_context, entityDevice.entityDeviceMiniSplit.getMode()), entityDevice.entityDeviceMiniSplit.getMode());
            binding.cardPowerOff.setVisibility(View.GONE);
        } else {
            // When showing is not requested, the timer screen is refreshed only if it is already
            // visible. It also blocks actions behind it.
            if (binding.timerView.rltTimerScreen.getVisibility() == View.VISIBLE) {
                willDisableBehindActions = true;
                if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE)
                    binding.timerView.txtTitle.setText(timerType == 1 ? getResources().getString(R.string.str_timer_turning_on) : getResources().getString(R.string.str_timer_turning_off));
                else if (entityDevice.entityDeviceMiniSplit.getPower().equalsIgnoreCase("on"))
                    binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_off));
                else binding.timerView.txtTitle.setText(getResources().getString(R.string.str_timer_turning_on));

                if (entityDevice.deviceBasicInfo.isTimerAppliedOnDev()) startDevTimerWithSettings();
                else {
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
        // Cleared on every call, so a flag left over from an earlier expired timer cannot carry
        // into this evaluation.
        willDeleteOldTimerData = false;
        String timerCreateAt = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_CREATED_AT.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
        if (timerCreateAt.equals(AppUtils.EMPTY_VALUES)) {
            initTimerValues(true);
        } else {
            // seconds elapsed since the timer was created
            long timerElapsed = AppUtils.getCurrentTimeStamp() - AppUtils.getCurTimeStampIfValueIncorrect(timerCreateAt);
            // A creation stamp later than the current time would make elapsed time negative.
            // Clamping to 0 keeps the remaining time from going over the full duration.
            if (timerElapsed < 0) timerElapsed = 0;
            String timerValue = entityDevice.deviceBasicInfo.getTimerValViaIndex(EnumDevTimerIndex.TIMER_DURATION.getDevTimerIndex(), AppUtils.EMPTY_VALUES);
            if (timerValue.equals(AppUtils.EMPTY_VALUES)) initTimerValues(true);
            else {
                String[] timerParts = AppUtils.splitConversion(timerValue, ":");
                if (timerParts.length == 2) {
                    String timerHr = timerParts[0].trim();
                    String timerMin = timerParts[1].trim();
                    int hrVal = AppUtils.convertStringToInt(timerHr); //getting hour
                    int minVal = AppUtils.convertStringToInt(timerMin);  //getting min
                    // Converts "h:m" into seconds, e.g. "1:30" gives 3600 + 1800 = 5400. A part
                    // that is zero or below is added as it is, without scaling.
                    long devTimerTime = (long) (hrVal > 0 ? (hrVal * 60 * 60) : hrVal) + (minVal > 0 ? (minVal * 60) : minVal);//getting sec
                    // Only a timer with time left restarts the countdown. An expired one sets
                    // willDeleteOldTimerData and resets the dial, so the stale entry can be
                    // removed later.
                    if (devTimerTime > timerElapsed) {
                        // Reuses one countdown instance, so restarting does not create a second
                        // timer.
                        if (countDownTimerCustom == null) countDownTimerCustom = new CountDownTimerCustom(this);
                        // Counts down only what is left, e.g. 5400 s duration with 600 s elapsed
                        // starts at 4800 s.
                        countDownTimerCustom.startMinuteTimer(EnumTimer.DEV_SCHEDULE_TIMER, (devTimerTime - timerElapsed));

                        binding.timerView.btnSendTimerRequest.setText(_context.getResources().getString(R.string.str_btn_timer_stop));
                        setTimerSavedSettingIfIsInProgress();
                        binding.timerView.circularTimerBar.setEnabled(false);
                    } else {
                        willDeleteOldTimerData = true;
                        initTimerValues(true);
                    }
                } else initTimerValues(true);
            }
        }
        // Runs after every branch above. A smart remote chooses the on or off setup from timerType
        // (1 = on); every other device type always uses setUpTimer.
        if (enumAddDeviceType == EnumAddDeviceType.SMART_REMOTE) {
            if (timerType == 1) setUpTimer();
            else setUpTimerOff();
        } else setUpTimer();
    }

    public void syncingAllProcessOfBleWithCloudAndDev() {
        if (bleSyncM == null) dismissLoadingProgressBar();
        else {
            // Only the first pending action in this order is handled per call. Completion
            // callbacks call back in here to move to the next one. A pending range resend does
            // nothing and leaves the loading bar showing.
            if (bleSyncM.isWillScheduleSendAgain()) sendScheduleToDevice();
            else if (bleSyncM.isWillComfySendAgain()) prepareActionString(true, false);
            else if (bleSyncM.isWillRangeSendAgain()) {
                // range resend: nothing to do here
            } else if (bleSyncM.isWillNotifyToCloudAboutComfyStat()) {
                createComfyNetworkRequest(9, true);
            } else if (bleSyncM.isWillSendVacationToBle()) {
                // Created on first use and reused for later vacation syncs.
                if (myBluetoothSendingMsgManager == null)
                    myBluetoothSendingMsgManager =
                            new BleDeviceSyncHandler(_context, new BleActionModal());
                myBluetoothSendingMsgManager.onVacationSyncWithBle(entityDevice, this);
            } else {
                dismissLoadingProgressBar();
            }
        }
    }

    @Override
    public void updateHorizontalSwingUI() {
    }

    public void updateSliderDueToMiniStatTempAction() {
        // Maps the temperature to a dial position as steps above the value in tempParts[0], times
        // 10. E.g. base 16, temp 24, increment 1 gives 80. tempParts[0] must hold the base before
        // this runs.
        sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement()) * 10;
        Animation animation = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        // A short 50 ms animation, unlike the 1000 ms one in updateSliderTemp.
        animation.setDuration(50);
        binding.seekArc.startAnimation(animation);

        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(entityDevice.entityDeviceMiniSplit.getTemp() + "", _context.getResources().getString(R.string.temp_sign_degree)));
    }

    @Override
    public void updateSliderTemp() {
        sliderCurrentPosition = ((entityDevice.entityDeviceMiniSplit.getTemp() - AppUtils.convertStringToInt(tempParts[0])) / entityAppliance.getTempIncrement()) * 10;
        Animation animation = new SeekArcAnimation(binding.seekArc, binding.seekArc.getProgress(), sliderCurrentPosition);
        animation.setDuration(1000);
        binding.seekArc.startAnimation(animation);

        updateCenterPowerText(AppUtils.mergeTwoStringsWithEmpty(entityDevice.entityDeviceMiniSplit.getTemp() + "", _context.getResources().getString(R.string.temp_sign_degree)));
    }

    @Override
    public void updateUIColors() {
        // Any failure while recoloring is logged and reported to Crashlytics. Views already
        // recolored keep their new colors.
        try {
            String mMode = entityDevice.entityDeviceMiniSplit.getDisplayModeValue(entityAppliance.getFreezePointConfig(), entityAppliance.getIsFreezePointDisplay());
            fetchCurModeType(mMode);
            binding.seekArc.setProgressColor(AppUtils.getDialogColorCodeViaMode(_context, mMode));
            binding.bgView.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mMode));
            binding.slidingPanel.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mMode));
            binding.ctrlBottomSheet.rltBottomExpendedView.setBackgroundResource(getBgSeparatorColorViaMode(mMode));
            binding.ctrlBottomSheet.viewSlidingBg.setBackgroundColor(AppUtils.getBgColorCodeViaMode(_context, mMode));
            binding.ctrlBottomSheet.viewBottomLine.setBackgroundColor(AppUtils.getDialogColorCodeViaMode(_context, mMode));
            binding.cardPowerOff.setBackgroundDrawable(ContextCompat.getDrawable(_context, getPowerBgViaMode(mMode)));

            updateFanUI();

            updateSwingUI();

            // Horizontal swing UI is refreshed only when internal swing is supported.
            if (internalSwingSupported)
                updateHorizontalSwingUI();


            // The increment and decrement buttons are recolored only on screen-less appliances.
            if (entityAppliance.getIsScreenLess() == 1) {
                binding.upTempText.setBackgroundResource(getBgIncDecMode(mMode));
                binding.downTempTxt.setBackgroundResource(getBgIncDecMode(mMode));
            }

            ParentControllerSync.syncColorOfParentController(entityDevice.deviceBasicInfo.getMacAddress(), mMode, _context);
        } catch (Exception e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int oppositeDeviceIntId, boolean isResultSuccess, String msg, int msgType) {
    }

    private void showDialog(int msgType) {
        // msgType 1 shows the internet error and 2 shows the unable-to-perform message. Any other
        // value shows nothing. Continue on either one reconnects MQTT.
        if (msgType == 1)
            showAlertWithMsgUsingContinueBtn(getString(R.string.error_internet), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T dialogFullScreen, EnumAppAlertAction dialogType, String... arguments) {

                }

                @Override
                public <T> void dismissWithCancelButton(T dialogFullScreen, EnumAppAlertAction dialogType, String... arguments) {
                }

                @Override
                public <T> void dismissWithContinueButton(T dialogFullScreen, EnumAppAlertAction dialogType, String... arguments) {
                    if (dialogType == EnumAppAlertAction.CONFIRM_MSG)
                        MqttConnectionManager.getInstance().reconnectMqtt();
                }
            });
        else if (msgType == 2)
            showAlertWithMsgUsingContinueBtn(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, new AppAlertDisplay() {
                @Override
                public <T> void dismissWithOkButton(T dialogFullScreen, EnumAppAlertAction dialogType, String... arguments) {

                }

                @Override
                public <T> void dismissWithCancelButton(T dialogFullScreen, EnumAppAlertAction dialogType, String... arguments) {

                }

                @Override
                public <T> void dismissWithContinueButton(T dialogFullScreen, EnumAppAlertAction dialogType, String... arguments) {
                    if (dialogType == EnumAppAlertAction.CONFIRM_MSG)
                        MqttConnectionManager.getInstance().reconnectMqtt();
                }
            });
    }

    public void onActionFired(ApplianceRulesController entityDevice) {

    }

    public void onBleProcessSuccess(EnumLastBleAction lastMiniStatCommand, ApplianceRulesController entDevice) {
        // Copies the fields into the existing entityDevice instead of swapping the reference, so
        // code holding this object sees the new state.
        this.entityDevice.deviceBasicInfo = entDevice.deviceBasicInfo;
        this.entityDevice.entityDeviceMiniSplit = entDevice.entityDeviceMiniSplit;
        if (lastMiniStatCommand == EnumLastBleAction.ON_DEV_VOCATION_SCHEDULE) {
            // The vacation flag must be cleared before resyncing. Otherwise
            // syncingAllProcessOfBleWithCloudAndDev would pick vacation again and resend it.
            if (bleSyncM != null) bleSyncM.setWillSendVacationToBle(false);
            syncingAllProcessOfBleWithCloudAndDev();
            // Returns early, so a vacation result skips the firmware decision and the UI refresh
            // below.
            return;
        } else if (lastMiniStatCommand == EnumLastBleAction.FW_ST) {
            if (deviceRepository != null) {
                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
            }
            ((HomeActivity) _context).sendDevBleSettingToCloud(this.entityDevice);
            ((HomeActivity) _context).sendFwSuccessCall(this.entityDevice);
        } else if (lastMiniStatCommand == EnumLastBleAction.FW_BLE_MODULE) {
            // The firmware string is read as "main,ble". Only the second part is replaced with the
            // module version, and any parts after it are dropped. A string without a comma is left
            // unchanged.
            String[] fwversionParts = AppUtils.splitConversion(entDevice.deviceBasicInfo.getFwVersion(), ",");
            if (fwversionParts.length > 1) {
                fwversionParts[1] = BleManager.getInstance().getBleModuleVersion();
                this.entityDevice.deviceBasicInfo.setFwVersion(fwversionParts[0] + "," + fwversionParts[1]);
            }
            if (deviceRepository != null) {
                deviceRepository.getDeviceDao().update(this.entityDevice.deviceBasicInfo);
            }
            ((HomeActivity) _context).sendFwSuccessCall(this.entityDevice);

        } else if (lastMiniStatCommand == EnumLastBleAction.FW_BLE_MODULE_FROM_RESUMED) {
            if (deviceRepository != null) {
                deviceRepository.getDeviceDao().update(this.entityDevice.deviceBasicInfo);
                deviceRepository.getDeviceDao().update(this.entityDevice.entityDeviceMiniSplit);
            }
            ((HomeActivity) _context).sendFwSuccessCall(this.entityDevice);
        }

        // Reached by every command except the vacation one.
        AppController.getInstance().mAppComponents.getAppPreferencesHelper().decideWhichFwWillHaveOnMiniStat(this.entityDevice.deviceBasicInfo.getDeviceTypeVersion(), this.entityDevice.deviceBasicInfo.getFwVersion());
        // The fragment may be detached by the time the BLE result arrives.
        if (getActivity() == null) return;
        // BLE results may arrive off the main thread, so the view update is posted to the UI
        // thread.
        getActivity().runOnUiThread(this::showFwSuccessAlert);
    }


    @Override
    public void rulesVisibility(String[] arrVisibleValues, EnumRulesUtils ruleName, String stateValue) {
        // The index gives each value's meaning: position 1 is swing and position 2 is fan speed.
        // Position 0 and anything after 2 are ignored. DEFAULT and VANISH values never overwrite
        // the stored setting.
        int ruleType = 0;
        for (String rule : arrVisibleValues) {
            if (ruleType == 2) {
                if (!rule.equals(EnumUiRuleValues.DEFAULT.getRuleVal()) && !rule.equals(EnumUiRuleValues.VANISH.getRuleVal())) {
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(rule);
                }
            }
            if (ruleType == 1) {
                if (!rule.equals(EnumUiRuleValues.DEFAULT.getRuleVal()) && !rule.equals(EnumUiRuleValues.VANISH.getRuleVal())) {
                    entityDevice.entityDeviceMiniSplit.setSwing(rule);
                }
            }
            ruleType++;
        }
    }

    public void openRcvWithOverlay(List<RuleItem> listRuleItem) {
        openBottomSheet(listRuleItem, "", acBottomSheetEnumSetting);
    }

    @Override
    public void doActionWithSwingPosition(RuleItem ruleItem, boolean fromUser) {
        if (isDevMiniState) {
            EnumBleActionErrorStatus errorBleStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            // A failed BLE connection still goes ahead with the swing action. Only other error
            // statuses show a Bluetooth error.
            if (errorBleStatus != EnumBleActionErrorStatus.SUCCESS && errorBleStatus != EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED)
                showBluetoothErrorAccordingToErrorStatus(errorBleStatus, false);
            else processToSwingAction(ruleItem, true, false);
        } else {
            if (isWifiConnected()) {
                // A device status of 0 is shown as offline, and no action is sent.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) showOfflineMsg(_context);
                else processToSwingAction(ruleItem, false, fromUser);
            } else
                showNetworkError(_context);
        }

    }


    private void disableFollowMeIfAllow(String actionName) {
        // Remote config decides, for each action, whether follow-me must be turned off. The flag
        // and its view are reset together so the screen matches the state that is sent.
        if (entityAppliance.checkRemoteConfig(actionName, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
            setupFollowMe();
        }
    }

    private void disableFpIfAllow(String actionName) {
        // Leaving freeze point restores the mode that was saved before it was entered. The whole
        // main screen is redrawn because mode affects the other controls.
        if (entityAppliance.checkRemoteConfig(actionName, RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            this.setUpGuiMainScreen();
        }
    }

    private void disableSilenceIfAllow(String actionName) {
        if (isSilenceWillDisableOnThisAction(actionName)) {
            entityDevice.entityDeviceMiniSplit.setDevSilence(0);
            setupSilence();
        }
    }

    /*
     * Tag: Disable Sleep if allowed based on this Action
     * Description:
     * Here checking if current action need to sleep configuration off.
     * */
    private void disableSleepIfAllow(String actionName) {
        if (isSleepWillDisableOnThisAction(actionName)) {
            entityDevice.entityDeviceMiniSplit.setDevSleep(0);
            setupSleep();
        }
    }

    private void disableTurboIfAllow(String actionName) {
        // Remote config decides whether this action turns turbo "off". The turbo view is refreshed
        // right after the change.
        if (entityAppliance.checkRemoteConfig(actionName, RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setTurbo("off");
            setUpTurbo();
        }
    }

    private void dismissLoadingProgressBar() {
        // The dialog may not exist yet when this is called, so it is guarded against null.
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    private void displayComfyAlertMsg(String message, EnumAppAlertAction appAlertAction) {
        // This fragment is the listener, so the yes/no result comes back tagged with
        // appAlertAction.
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), message, getString(R.string.yes), getString(R.string.no), appAlertAction, this);
    }

    private void doProceedComfyAction(int comfyType) {
        // Comfy max and comfy temperature/humidity are exclusive. Enabling one here clears
        // isEnabled on the other local rule. A null range check means the rule may apply; any
        // other value is the error text shown to the user.
        if (comfyType == AppUtils.TYPE_COMFY_MAX) {
            if (this.latestActivatedComfyMax != null) {
                String isInRange = ComfyMessageHelper.INSTANCE.checkIfIsInRange(_context, ComfyScheduleType.MAX_COMFY.getScheduleType(), latestActivatedComfyMax.getTemplateId(), this.deviceRulesListingModel, 0, false, "cool", entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
                if (isInRange == null) {
                    updateDevComfyMaxStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyMax.getIsEnabled() == 1, latestActivatedComfyMax.getTemplateId());
                    latestActivatedComfyMax.setIsEnabled(latestActivatedComfyMax.getIsEnabled() == 1 ? 0 : 1);
                    if (latestActivatedComfyRules != null)
                        latestActivatedComfyRules.setIsEnabled(0);
                    if (comfyModal != null) {
                        // While the appliance is in freeze point, the mode is first restored to
                        // the one saved before freeze point, so the comfy action does not start
                        // from freeze-point mode.
                        if (entityAppliance.getIsFreezePointDisplay() == 1) {
                            if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                                entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
                                setUpFp();
                            }
                        }
                        actionWithComfy(comfyModal.ruleType, comfyModal.templateId);
                    }
                } else {
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), isInRange, _context.getString(R.string.str_ok));
                }
            }
        } else if (latestActivatedComfyRules != null) {
            // The schedule type passed to the range check is chosen from the rule type: TYPE_COMFY
            // checks temperature, and any other type checks humidity.
            String isInRange = ComfyMessageHelper.INSTANCE.checkIfIsInRange(_context, (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY ? ComfyScheduleType.COMFY_TEMPERATURE : ComfyScheduleType.COMFY_HUMIDITY).getScheduleType(), latestActivatedComfyRules.getTemplateId(), this.deviceRulesListingModel, 0, false, "cool", entityAppliance.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
            if (isInRange == null) {
                if (latestActivatedComfyMax != null)
                    latestActivatedComfyMax.setIsEnabled(0);
                latestActivatedComfyRules.setIsEnabled(latestActivatedComfyRules.getIsEnabled() == 1 ? 0 : 1);
                updateDevComfyHumidityStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyRules.getRuleType(), latestActivatedComfyRules.getIsEnabled() == 1, latestActivatedComfyRules.getTemplateId());
                if (comfyModal != null)
                    actionWithComfy(comfyModal.ruleType, comfyModal.templateId);
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), isInRange, _context.getString(R.string.str_ok));
            }
        }
    }

    private String[] fetchRulesLimit(ResMyRules.MyRules myRules) {
        // Index 0 holds the limit of the "lower" entry, and index 1 holds the limit of any other
        // subtype. A subtype that is missing leaves its slot null. When a subtype repeats, the
        // last entry wins.
        String[] limits = new String[2];
        for (ResMyRules.ActionList action : myRules.getStatus()) {
            if (action.getSubType().equalsIgnoreCase("lower")) {
                limits[0] = action.getLimit();
            } else {
                limits[1] = action.getLimit();
            }
        }
        return limits;
    }

    private void generateAcString() {
        if (isDevMiniState) {
            // Only SUCCESS and ERROR_ERROR_BLE_CONNECTION_FAILED go on to build and send the
            // command. Every other status rolls the screen back to the previous state and shows
            // the matching Bluetooth error. When isDevMiniState is false, this method does
            // nothing.
            EnumBleActionErrorStatus isEverythingReadyForAction = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (isEverythingReadyForAction == EnumBleActionErrorStatus.SUCCESS || isEverythingReadyForAction == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                generateStrForBluetoothDev(enumMiniStateActionType);
                return;
            }
            syncOldState(entityDevice, true);
            showBluetoothErrorAccordingToErrorStatus(isEverythingReadyForAction, _context, enumAddDeviceType, this);
        }
    }

    /**
     * The timer path flips power ("on" to "off", anything else to "on") before building the TIMER
     * action string. Dialog 1 is shown with no Wi-Fi, and dialog 2 when device status is not 1.
     */
    private void generateActionStringForTimer() {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                entityDevice.entityDeviceMiniSplit.setCustomScheduleWithNoLocalDb(true);
                enumActionType = EnumAcActionPerformed.POWER;
                entityDevice.entityDeviceMiniSplit.setPower(entityDevice.entityDeviceMiniSplit.getPower().equals("on") ? "off" : "on");
                iStringGenerator.generateActionString(EnumRulesUtils.TIMER, enumActionType, entityDevice, entityDevice.entityDeviceMiniSplit);
                return;
            }
            showDialog(2);
            return;
        }
        showDialog(1);
    }

    private String generateFirstCharacterCapital(String value) {
        // Each comma-separated token is replaced by its resource lookup, and the results are
        // joined with "/". For example, "x,y" becomes lookup(x) + "/" + lookup(y). An empty input
        // is returned unchanged instead of being looked up.
        String[] parts = value.split(",");
        if (value.length() == 0) {
            return value;
        }
        if (parts.length == 1) {
            return AppUtils.getResourceIdentifierValue(_context, parts[0]);
        }
        List list = new ArrayList();
        for (String part : parts) {
            list.add(AppUtils.getResourceIdentifierValue(_context, part));
        }
        return TextUtils.join("/", list);
    }

    private void generateStrForBluetoothDev(EnumMiniStateActionType enumMiniStateActionType) {
        // Each branch sends its own feature plus fan, temp, mode and sleep. Any action type that
        // is not follow-me, silence or swing falls to the last branch, which carries power
        // instead.
        if (enumMiniStateActionType == EnumMiniStateActionType.ACTION_FOLLOW_ME) {
            devBleActionStr = new CommandStringFactory.BleCommandBuilder()
                    .withActionType(enumMiniStateActionType)
                    .followMe(this.entityDevice.entityDeviceMiniSplit.getDevFollowMe())
                    .fan(this.entityDevice.entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(this.entityDevice.entityDeviceMiniSplit.getTemp()))
                    .mode(this.entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .sleep(this.entityDevice.entityDeviceMiniSplit.getDevSleep())
                    .build()
                    .fetch();
        } else if (enumMiniStateActionType == EnumMiniStateActionType.ACTION_SILENCE) {
            devBleActionStr = new CommandStringFactory.BleCommandBuilder()
                    .withActionType(enumMiniStateActionType)
                    .silence(this.entityDevice.entityDeviceMiniSplit.getDevSilence())
                    .fan(this.entityDevice.entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(this.entityDevice.entityDeviceMiniSplit.getTemp()))
                    .mode(this.entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .sleep(this.entityDevice.entityDeviceMiniSplit.getDevSleep())
                    .build().fetch();
        } else if (enumMiniStateActionType == EnumMiniStateActionType.ACTION_SWING) {
            devBleActionStr = new CommandStringFactory.BleCommandBuilder()
                    .withActionType(enumMiniStateActionType)
                    .swing(this.entityDevice.entityDeviceMiniSplit.getSwing())
                    .fan(this.entityDevice.entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(this.entityDevice.entityDeviceMiniSplit.getTemp()))
                    .mode(this.entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .sleep(this.entityDevice.entityDeviceMiniSplit.getDevSleep())
                    .build()
                    .fetch();
        } else {
            devBleActionStr = new CommandStringFactory.BleCommandBuilder()
                    .withActionType(enumMiniStateActionType)
                    .power(this.entityDevice.entityDeviceMiniSplit.getPower())
                    .fan(this.entityDevice.entityDeviceMiniSplit.getFanSpeed())
                    .temp(AppUtils.convertIntToString(this.entityDevice.entityDeviceMiniSplit.getTemp()))
                    .mode(this.entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                    .sleep(this.entityDevice.entityDeviceMiniSplit.getDevSleep())
                    .build()
                    .fetch();
        }

        // The control action is registered with the revert manager before the send, so a failed
        // Bluetooth send has a state to roll back to.
        DeviceActionManager.getInstance().addControlAction(this.entityDevice, 10);
        BleManager.getInstance().sendMsgToBleDev(_context, this.entityDevice.deviceBasicInfo.getMacAddress(), this.devBleActionStr, EnumMiniStateCommands.NORMAL_ACTION, this, true, this.entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    private void getComfyValues() {
        ComfyRequest comfyReq = new ComfyRequest();
        comfyReq.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyReq.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyReq, 2);
    }

    private String[] getLightFeature(String displayLight) {
        // ":" takes priority over "/". So "a/b:c" gives ["a/b", "c"], and "a/b" gives ["a", "b"].
        return displayLight.contains(":") ? displayLight.split(":") : displayLight.split("/");
    }

    private void getMiniStatLatestStat() {
        // The flag is set before the send, so it is already true while the state request is
        // pending.
        isStatMsgIsInQueue = true;
        AppUtils.logMsg("TAG_BLE_FAILED", "after 1 second");
        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    private void guiWithDynamic(EnumRulesTypes controlSection) {
        switch (controlSection) {
            case TEMP:
                // The seek-arc listener is attached only when vacation mode is unavailable and
                // willDisableBehindActions is false. Otherwise the arc is shown in its vacation
                // state.
                if (!isVocationModeAvailable && !willDisableBehindActions) {
                    binding.seekArc.setVacationEnabled(false);
                    binding.seekArc.setOnSeekArcChangeListener(this);
                } else
                    binding.seekArc.setVacationEnabled(true);

                binding.seekArc.setVisibility(View.VISIBLE);
                binding.grpTempIncDec.setVisibility(View.GONE);
                updateSliderCurPos();
                //controlled by rules
                if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {
                    binding.seekArc.animate().alpha(actionController.uIRulesVisibility[0] == 1 ? 1f : .4f).setDuration(400).start();
                    binding.seekArc.setEnabled(actionController.uIRulesVisibility[0] == 1);

                }
                break;
            case MODE:
                // If the array has no mode flag, mode is drawn fully opaque.
                if (actionController.uIRulesVisibility.length > 3) {
                    if (actionController.uIRulesVisibility[3] == 1) {
                        binding.grpMode.setAlpha(1f);
                    } else {
                        binding.grpMode.setAlpha(.5f);
                    }
                } else {
                    binding.grpMode.setAlpha(1f);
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

                //checking if fan speed is supported by AC dev
                if (entityAppliance.getFan().trim().isEmpty()) {
                    binding.rltFanSpeedContainer.setVisibility(View.GONE);
                    return;
                }

                //controlled by rules
                if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {
                    binding.rltFanSpeedContainer.animate().alpha(actionController.uIRulesVisibility[2] == 1 ? 1f : .3f);
                    binding.cardFanSpeed.setEnabled(actionController.uIRulesVisibility[2] == 1);

                } else {
                    binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);
                    binding.rltFanSpeedContainer.animate().alpha(1f);
                    binding.cardFanSpeed.setEnabled(true);
                }
                break;
            case SWING:
                binding.grpSwing.setVisibility(View.VISIBLE);
                binding.rltSwingContainer.setVisibility(View.VISIBLE);
                binding.grpSwingSingle.setVisibility(View.GONE);

                //checking if swing is supported by AC dev
                if (entityAppliance.getApplianceSwing().trim().isEmpty()) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                    return;
                }

                //controlled by rules
                if (actionController.uIRulesVisibility != null && actionController.uIRulesVisibility.length >= 2) {
                    binding.rltSwingContainer.animate().alpha(actionController.uIRulesVisibility[1] == 1 ? 1f : .5f);
                    binding.cardSwing.setEnabled(actionController.uIRulesVisibility[1] == 1);

                } else {
                    binding.rltSwingContainer.setVisibility(View.VISIBLE);
                    binding.rltSwingContainer.animate().alpha(1f);
                    binding.cardSwing.setEnabled(true);
                }
                break;
        }
    }

    private void guiWithIncDec(EnumRulesTypes controlSection) {
        switch (controlSection) {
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
                //checking if swing is supported by AC dev
                if (entityAppliance.getApplianceSwing().trim().isEmpty()) {
                    binding.rltSwingContainer.setVisibility(View.GONE);
                    return;
                }

                binding.rltSwingContainer.setVisibility(View.VISIBLE);
                binding.grpSwingSingle.setVisibility(View.VISIBLE);
                binding.grpSwing.setVisibility(View.GONE);
                break;
        }
    }

    private void guiWithStatic(EnumRulesTypes controlSection) {
        // Only MODE and FAN have a static layout. TEMP and SWING are left exactly as they were.
        switch (controlSection) {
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

}
