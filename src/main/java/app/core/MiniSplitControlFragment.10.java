package app.core;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.ActionController;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.List;

/**
 * Control screen for a mini-split AC. It drives the unit over Wi-Fi through the action string
 * generator, or over Bluetooth when isDevMiniState is set. It also keeps the comfy and comfy-max
 * rules from both being enabled at once.
 */
public class MiniSplitControlFragment extends AcControlBase2 implements SeekArc.OnSeekArcChangeListener, ActionWaitListener,
        ActionResultListener, DeviceStateListener, ActionCallback, CountDownListener,
        TempAdjustListener, MapperListener, CircleSeekBarTimerUtils.TimerListener,
        BleLoaderListener, AlertDialogListener, BleCallbackView, BleCallbackView.BleLoadingListener,
        DialogInterface.OnDismissListener, BleOperationCallback, PermissionHelper.BlePermissionCallback, SelectionListener {

    ApplianceRepository applianceRepository;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;

    private boolean isDevMiniState = false;
    private DeviceEntity entityDevice;
    private ApplianceEntity entityAppliance;
    private ActionController actionController;
    private ControlBinding binding;
    private ActionStringGenerator iStringGenerator;

    private Context _context;
    private EnumMiniStateActionType enumMiniStateActionType;

    private String devBleActionStr;

    private NetworkClient networkClient;
    private DeviceRulesListingModel deviceRulesListingModel;
    private ResMyRules.MyRules latestActivatedComfyRules;
    private ResMyRules.MyRules latestActivatedComfyMax;
    private ComfyModal comfyModal;
    private EnumAddDeviceType enumAddDeviceType;
    private ProgressDialogs appProgressDialogs;
    private boolean isStatMsgIsInQueue;


    private void disableFollowMeIfAllow(String str) {
        // Remote config decides, for each action, whether follow-me must be turned off. The flag
        // and its view are reset together so the screen matches the state that is sent.
        if (entityAppliance.checkRemoteConfig(str, RemoteConfig.APPLIANCE_CONFIG_FOLLOW_ME, RemoteConfigActionType.WILL_FOLLOW_ME_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setDevFollowMe(0);
            setupFollowMe();
        }
    }

    private void disableFpIfAllow(String str) {
        // Leaving freeze point restores the mode that was saved before it was entered. The whole
        // main screen is redrawn because mode affects the other controls.
        if (entityAppliance.checkRemoteConfig(str, RemoteConfig.APPLIANCE_CONFIG_FP, RemoteConfigActionType.WILL_FP_DISABLE_ON_THIS_ACTION)) {
            entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            this.setUpGuiMainScreen();
        }
    }

    private void disableSilenceIfAllow(String str) {
        if (isSilenceWillDisableOnThisAction(str)) {
            entityDevice.entityDeviceMiniSplit.setDevSilence(0);
            setupSilence();
        }
    }

    /*
     * Tag: Disable Sleep if allowed based on this Action
     * Description:
     * Here checking if current action need to sleep configuration off.
     * */
    private void disableSleepIfAllow(String str) {
        if (isSleepWillDisableOnThisAction(str)) {
            entityDevice.entityDeviceMiniSplit.setDevSleep(0);
            setupSleep();
        }
    }

    private void disableTurboIfAllow(String str) {
        // Remote config decides whether this action turns turbo "off". The turbo view is refreshed
        // right after the change.
        if (entityAppliance.checkRemoteConfig(str, RemoteConfig.APPLIANCE_CONFIG_TURBO, RemoteConfigActionType.WILL_TURBO_DISABLE_ON_THIS_ACTION)) {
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

    private void displayComfyAlertMsg(String str, EnumAppAlertAction appAlertAction) {
        // This fragment is the listener, so the yes/no result comes back tagged with
        // appAlertAction.
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), str, getString(R.string.yes), getString(R.string.no), appAlertAction, this);
    }

    private void doProceedComfyAction(int i) {
        // Comfy max and comfy temperature/humidity are exclusive. Enabling one here clears
        // isEnabled on the other local rule. A null range check means the rule may apply; any
        // other value is the error text shown to the user.
        if (i == AppUtils.TYPE_COMFY_MAX) {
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
            String isInRange2 = ComfyMessageHelper.INSTANCE.checkIfIsInRange(_context, (latestActivatedComfyRules.getRuleType() == AppUtils.TYPE_COMFY ? ComfyScheduleType.COMFY_TEMPERATURE : ComfyScheduleType.COMFY_HUMIDITY).getScheduleType(), latestActivatedComfyRules.getTemplateId(), this.deviceRulesListingModel, 0, false, "cool", entityAppliance.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
            if (isInRange2 == null) {
                if (latestActivatedComfyMax != null)
                    latestActivatedComfyMax.setIsEnabled(0);
                latestActivatedComfyRules.setIsEnabled(latestActivatedComfyRules.getIsEnabled() == 1 ? 0 : 1);
                updateDevComfyHumidityStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyRules.getRuleType(), latestActivatedComfyRules.getIsEnabled() == 1, latestActivatedComfyRules.getTemplateId());
                if (comfyModal != null)
                    actionWithComfy(comfyModal.ruleType, comfyModal.templateId);
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), isInRange2, _context.getString(R.string.str_ok));
            }
        }
    }

    private String[] fetchRulesLimit(ResMyRules.MyRules myRules) {
        // Index 0 holds the limit of the "lower" entry, and index 1 holds the limit of any other
        // subtype. A subtype that is missing leaves its slot null. When a subtype repeats, the
        // last entry wins.
        String[] strArr = new String[2];
        for (ResMyRules.ActionList next : myRules.getStatus()) {
            if (next.getSubType().equalsIgnoreCase("lower")) {
                strArr[0] = next.getLimit();
            } else {
                strArr[1] = next.getLimit();
            }
        }
        return strArr;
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
            syncOldState(null, true);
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

    private String generateFirstCharacterCapital(String str) {
        // Each comma-separated token is replaced by its resource lookup, and the results are
        // joined with "/". For example, "x,y" becomes lookup(x) + "/" + lookup(y). An empty input
        // is returned unchanged instead of being looked up.
        String[] split = str.split(",");
        if (str.length() == 0) {
            return str;
        }
        if (split.length == 1) {
            return AppUtils.getResourceIdentifierValue(_context, split[0]);
        }
        List arrayList = new ArrayList();
        for (String str2 : split) {
            arrayList.add(AppUtils.getResourceIdentifierValue(_context, str2));
        }
        return TextUtils.join("/", arrayList);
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
        RevertActionManager.getInstance().addControlAction(this.entityDevice, 10);
        BleManager.getInstance().sendMsgToBleDev(_context, this.entityDevice.deviceBasicInfo.getMacAddress(), this.devBleActionStr, EnumMiniStateCommands.NORMAL_ACTION, this, true, this.entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    private void getComfyValues() {
        ComfyReq comfyReq = new ComfyReq();
        comfyReq.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyReq.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyReq, 2);
    }

    private String[] getLightFeature(String str) {
        // ":" takes priority over "/". So "a/b:c" gives ["a/b", "c"], and "a/b" gives ["a", "b"].
        return str.contains(":") ? str.split(":") : str.split("/");
    }

    private void getMiniStatLatestStat() {
        // The flag is set before the send, so it is already true while the state request is
        // pending.
        isStatMsgIsInQueue = true;
        AppUtils.logMsg("TAG_BLE_FAILED", "after 1 second");
        BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), EnumMiniStateCommands.DEVICE_STATE.getCommand(), EnumMiniStateCommands.DEVICE_STATE, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
    }

    private void guiWithDynamic(ControlSection controlSection) {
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

    private void guiWithIncDec(ControlSection controlSection) {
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

    private void guiWithStatic(ControlSection controlSection) {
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
