package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRevertActionType;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.ble.EnumLastBleAction;
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum;
import com.brinono.smart.app.core.network.response.ResMyRules;
import java.util.Objects;

// Mini split controller screen: handles actions chosen from the controls (fan speed, mode, swing,
// comfy and max rules, presets), the comfy UI state, Retrofit failures and the timer action flow.
public class MiniSplitControlFragment extends BaseControlPresenter implements
        SeekArc.SeekArcListener, MqttCallback, ActionCallback, CountDownListener, TempAdjustListener, CircleSeekBarTimerUtils.OnTimerChangeListener,
        BleLoaderListener, AlertDialogListener,
        DialogInterface.OnDismissListener, SelectionListener, ScheduleUiListener, MiniSplitControllerView, DeviceUpdateListener {
    private FragmentEdgeControllerBinding binding;
    private Context _context;
    private MiniSplitControlPresenter miniSplitPresenter;
    private DeviceEntity entityDevice;
    private ApplianceEntity entityAppliance;
    private boolean isScreenlessDialogVisibleToUser;
    private DeviceAction selectedMTFSModel;
    private ProgressDialogs appProgressDialogs;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;
    private EdgeScheduleMessageGenerator edgeScheduleMessageGenerator;
    /**
     * Duration and interval are both 10 seconds, so only onFinish matters. It closes the opened
     * window 10 seconds after start.
     */
    CountDownTimer second10Timer = new CountDownTimer(10000L, 10000L) {
        @Override
        public void onFinish() {
            MiniSplitControlFragment.callCloseOpenedWindow(MiniSplitControlFragment.this, false);
        }

        @Override
        public void onTick(long millisUntilFinished) {}
    };

    @Override
    public void onActionSelectionListener(DeviceAction deviceAction) {
        // Type codes: 3 fan speed, 0 mode, 2 and 10 swing (10 passes true), 7 comfy temp or
        // humidity, 9 comfy max, 8 max preset. Any other type only closes the overlay.
        selectedMTFSModel = deviceAction;
        if (selectedMTFSModel.getType() == 3) {
            doActionWithFanSpeed(selectedMTFSModel);
        } else if (selectedMTFSModel.getType() == 0) {
            // Auto mode is refused for a unit that is part of a multi zone split, and only an
            // alert is shown.
            if (MultiZoneModeHelper.INSTANCE.isDeviceMultiZonePartAndIsModeAuto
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
            // requireNonNull throws if no comfy rule is active after setting it. An already
            // enabled rule is acted on directly.
            if (Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getIsEnabled() == 1) {
                doComfyAction(false);
            } else {
                // A null message means no other comfy rule is affected, so the action runs without
                // a prompt. Otherwise the user confirms through the popup. The last argument is 1
                // only in Freeze_Point mode.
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
            validateComfyMax(miniSplitPresenter.activeComfyMax(), m -> onComfyMaxRuleSet(m), () -> onComfyMaxRuleCleared());
        } else if (selectedMTFSModel.getType() == 8) {
            ResMyRules.MyRules rules = miniSplitPresenter.activeComfyMax();
            if (rules != null && rules.getIsEnabled() == 1) {
                rules.setIsEnabled(0);
                miniSplitPresenter.setComfyMaxRule(rules);
                entityDevice.entityDeviceMiniSplit.setComfyMaxEnabled(0);
                miniSplitPresenter.enableDisableComfyMyRules(rules, 0);
                onComfyMaxValue();
            }
            if (selectedMTFSModel.isSelected()) {
                // A selected type 8 entry clears the active preset and restores temp, mode and fan
                // from the preference settings. A blank or null tempSp leaves the current
                // temperature unchanged.
                entityDevice.entityDeviceMiniSplit.setActivePresetId(0);
                String tempSp = entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getTempSp();
                if (tempSp != null && !tempSp.trim().isEmpty()) {
                    entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(tempSp));
                }
                // A preference mode of 7 turns power off instead of restoring mode and fan.
                if (entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getMode() == 7) {
                    entityDevice.entityDeviceMiniSplit.setPower("off");
                } else {
                    entityDevice.entityDeviceMiniSplit.setMode(ComfyMessageHelper.INSTANCE.getModeHashViaNormalDevices(entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getMode()));
                    entityDevice.entityDeviceMiniSplit.setFanSpeed(AppUtils.getFanHashViaIndex(entityDevice.entityDeviceMiniSplit.getResMiniSplitPreferenceSettings().getFan()));
                    // If the unit is off, the restored settings go through the power-on action and
                    // nothing further runs here.
                    if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                        doPowerOnAction();
                        return;
                    }
                }
                // Power can only still be "off" here through the mode 7 branch above.
                if (entityDevice.entityDeviceMiniSplit.getPower().equals("off")) {
                    doPowerOffAction(false, entityDevice.entityDeviceMiniSplit.getPower());
                } else {
                    miniSplitPresenter.refreshGui(false);
                    miniSplitPresenter.prepareActionForDevice(ActionSource.DYNAMIC, MinisplitAction.ACTION_TEMP, false);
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
        // The context is stored here and again in onCreate, so it is set before onCreateView.
        _context = context;
    }

    @Override
    public void onBaseStringReady(MiniSplitEntity miniSplitEntity, EnumRulesUtils enumRulesUtils,
                                  String data, String extra, String power, String mod, String moreExtras) {
        try {
            switch (enumRulesUtils) {
                case ALL:
                    ActionMessage message;
                    // Devices matching isBI03IsOn250 get a shorter message with no mac, CS0 or CS1
                    // fields, and the action string is built with the flag set to true. All other
                    // devices get the full form with power and mode as separate fields.
                    if (DeviceTypeChecker.INSTANCE.isBI03IsOn250(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.deviceBasicInfo.getFwVersion())) {
                        message = new ActionMessage.ActionMessageBuilder()
                                .withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), true)
                                .withActionString(data, true, entityDevice.deviceBasicInfo.getMacAddress())
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build();
                    } else {
                        message = new ActionMessage.ActionMessageBuilder()
                                .withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), true)
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withActionString(data, false, entityDevice.deviceBasicInfo.getMacAddress())
                                .withCS0(power, DeviceTypeChecker.INSTANCE.willAddCommaAtEndOfString(entityDevice))
                                .withCommand(EnumMyRulesCommands.ACTION.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .withCS1(mod, DeviceTypeChecker.INSTANCE.willAddCommaAtEndOfString(entityDevice)).Build();
                    }

                    entityDevice.entityDeviceMiniSplit.setActionBaseString(data);
                    // Actions are queued with the entity's temperature and the ACTION_NORMAL
                    // revert type, not sent directly. Every ALL action also adds 1 to the user's
                    // TOTAL_ACTIONS rating count.
                    ActionQueueManager.Companion.getInstance().addActionInQueueTest(miniSplitEntity.getTemp(), entityDevice.deviceBasicInfo, message.getJSonValue(), message.getTimeStamp(),
                            EnumRevertActionType.ACTION_NORMAL, enumAddDeviceType);
                    AppController.getInstance().mAppComponents.getRatingAlgoRepository().insertRatingAlgoAction(entityDevice.deviceBasicInfo.getUserId(), RatingAction.TOTAL_ACTIONS, 1);
                    break;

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
                    // This must run after generateActionStringForTimerSchedule, because the forced
                    // "off" is only needed while the timer string is built.
                    entityDevice.entityDeviceMiniSplit.setPower(miniSplitEntity.getPower());
                    sendMqttMessage(EnumLastBleAction.ON_DEV_TIMER_OFF_SCHEDULE, timerString);
                    break;

                case SYNC_AC_SCREEN_LESS:
                    sendSyncScreenLessTempMsg(data, power, mod, extra);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public <T> void onClickRcvRow(T data, int position, EnumComfyType enumComfyType) {
        selectedMTFSModel = (DeviceAction) data;
        // Rows marked old are ignored entirely. Unlike onActionSelectionListener, types 7 and 9
        // here leave the overlay open, and type 8 only applies the max preset.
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

    @Override
    public void onComfyMaxValue() {
        // With no active comfy max rule the icon and text keep their current colors.
        if (miniSplitPresenter.activeComfyMax() == null) {
            //no active comfy max rule to show
            return;
        }
        // White marks an enabled rule, and ctrl_selected_white marks a disabled one.
        if (Objects.requireNonNull(miniSplitPresenter.activeComfyMax()).getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ColorUtils.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfyMax.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfyMax.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    @Override
    public void onComfyTempOrHumidityValue() {
        if (miniSplitPresenter.activeComfyTempOrHumidity() == null) {
            //no active comfy rule to show
            return;
        }
        // The icon follows the rule type before its color is set from the enabled flag.
        binding.ctrlBottomSheet.imgComfy.setImageResource(AppUtils.getComfyImageResource(Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getRuleType()));
        if (Objects.requireNonNull(miniSplitPresenter.activeComfyTempOrHumidity()).getIsEnabled() == 1) {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ColorUtils.getColor(_context, R.color.white));
        } else {
            binding.ctrlBottomSheet.imgComfy.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
            binding.ctrlBottomSheet.txtComfy.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        _context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edge_controller, container, false);
        // Injection runs after inflating, and the root is not attached here because the fragment
        // manager attaches it.
        AppController.getInstance().mAppComponents.inject(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissAlertDialog();
        // Cancelling here stops onFinish from running after the fragment is destroyed.
        second10Timer.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the callback stops device messages from reaching this view once its binding is
        // gone.
        DeviceMessageCallbacks.INSTANCE.initCallback(null);
        ActionTimerManager.getInstance().setTimerInProgressToOldStat();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset so a later screenless dialog can be shown again.
        isScreenlessDialogVisibleToUser = false;
    }

    @Override
    public void onFailedRetrofit(ApiErrorInfo apiErrorInfo, int requestId, String errorMessage) {
        // Failures of requests 6 and 7 close every fragment. This cast assumes the attached
        // context is a HomeActivity.
        if (requestId == 6
                || requestId == 7) {
            dismissLoadingProgressBar();
            ((HomeActivity) _context).closeAllFragment();
        } else if (requestId == 1) {
            // A failure of request 1 retries by loading the comfy values. The progress bar is not
            // dismissed here.
            getComfyValues();
        } else {
            dismissLoadingProgressBar();
            showAlertWithMsgAndBtnTitle(errorMessage, _context.getString(R.string.str_ok));
        }
    }

    @Override
    public void onFanSpeedUi() {
        if (binding.rltFanSpeedContainer.getVisibility() == View.VISIBLE) {
            // A vanished fan speed is dimmed to 30% opacity. The card is disabled only while its
            // group is visible.
            binding.rltFanSpeedContainer.animate().alpha(miniSplitPresenter.isFanSpeedVanish() ? 0.3f : 1.0f);
            if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
                binding.cardFanSpeed.setEnabled(!miniSplitPresenter.isFanSpeedVanish());
            }
        }
    }

    @Override
    public void onFanSpeedValue() {
        if (binding.grpFanSpeed.getVisibility() == View.VISIBLE) {
            // With turbo display enabled and turbo on, the label and icon use the fan value mapped
            // from the turbo config, not the raw fan speed.
            if (entityAppliance.getIsTurboDisplay() == 1
                    && entityDevice.entityDeviceMiniSplit.getTurbo().equals("on")) {
                String tempModelTFS = new FreezePointConfig.ThermostatConfigBuilder().withConfigVal(entityAppliance.getTurboConfig()).build().getTurboDisplayFanVal(entityDevice.entityDeviceMiniSplit.getFanSpeed());
                binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, tempModelTFS));
                binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, tempModelTFS));
            } else {
                binding.txtFanSpeed.setText(AppUtils.getResourceIdentifierValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
                binding.imgFanSpeed.setImageResource(AppUtils.getFanSpeedScheduleResourceViaValue(_context, entityDevice.entityDeviceMiniSplit.getFanSpeed()));
            }
        }
    }

    @Override
    public void onFanSpeedView(PowerHoldMode viewVisibilityState) {
        // Any state other than HIDDEN shows both the container and the group.
        if (viewVisibilityState == PowerHoldMode.HIDDEN) {
            binding.rltFanSpeedContainer.setVisibility(View.GONE);
        } else {
            binding.rltFanSpeedContainer.setVisibility(View.VISIBLE);
            binding.grpFanSpeed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFollowMeValue() {
        // Follow-me colors are updated only when the appliance shows follow-me and the device
        // version supports it. Otherwise they are left untouched.
        if (entityAppliance.getIsFollowMeDisplay() == 1
                && DeviceTypeChecker.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice)) {
            if (entityDevice.entityDeviceMiniSplit.getDevFollowMe() == 1) {
                binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ColorUtils.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFollowMe.setTextColor(ColorUtils.getColor(_context, R.color.white));
            } else {
                binding.ctrlBottomSheet.imgFollowMe.setColorFilter(ColorUtils.getColor(_context, R.color.ctrl_selected_white), PorterDuff.Mode.SRC_IN);
                binding.ctrlBottomSheet.txtFollowMe.setTextColor(ColorUtils.getColor(_context, R.color.ctrl_selected_white));
            }
        }
    }
}
