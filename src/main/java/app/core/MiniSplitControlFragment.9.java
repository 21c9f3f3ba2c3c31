package app.core;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.ActionControllerV2;
import com.brinono.app.cielohome.uiviews.SeekArc;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumDebugTags;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.enums.FanSpeedSettings;
import com.brinono.smart.app.core.enums.RemoteConfig;
import com.brinono.smart.app.core.enums.RemoteConfigActionType;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

/**
 * Changes on the mini split control screen edit the live device entity and then build and send an
 * action for the device.
 */
public class MiniSplitControlFragment extends BaseControlPresenter implements SeekArc.OnSeekArcChangeListener,
        ActionWaitListener, ActionResultListener, MqttMessageCallback, DeviceStateListener,
        ActionCallback, CountDownListener, TempAdjustListener,
        CircleSeekBarTimerUtils.OnTimerChangeListener, BleLoaderListener,
        AlertDialogListener,
        DialogInterface.OnDismissListener, PermissionHelper.BlePermissionCallback, SelectionListener, ScheduleUiListener, FanSpeedSelectionListener, DeviceUpdateListener, ApplianceSettingManager.PresetSelectionCallback {

    private ResMyRules.MyRules comfyModal;

    ApplianceRepository applianceRepository;
    protected CodesRulesRepository codesRulesRepository;

    private MiniSplitEntity actionDetail;

    private DeviceRulesListingModel deviceRulesListingModel;
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.NONE;
    private ApplianceEntity entityAppliance;
    private DeviceEntity entityDevice;
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    private ResMyRules.MyRules latestActivatedComfyRules = null;
    private ResMyRules.MyRules latestActivatedComfyMax = null;
    private NetworkClient networkClient;
    private ApplianceSettingManager.MiniSplitTempRangeDataModel miniSplitTempRangeDataModel;
    private Context _context;
    private long actionTimerDelay = 0;
    private int lastRuleStateOfSwing = 1;
    private boolean isBI11OnNewVersion = false;
    private List<Integer> listOfTemp = new ArrayList<>();
    protected MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper;
    private ActionStringGenerator iStringGenerator;
    private UiRulesUtils uiRulesUtils;
    private ActionControllerV2 actionController;
    private ResMyRules.MyRules fpRules = null;


    private void doProceedComfyAction(int ruleType) {
        if (ruleType == 6) {
            generateLowerFpString();
        } else if (ruleType == AppUtils.TYPE_COMFY_MAX) {
            if (latestActivatedComfyMax != null) {
                String isInRangeMsg = ComfyMessageHelper.INSTANCE.checkIfIsInRange(_context, ComfyScheduleType.MAX_COMFY.getScheduleType(),
                        latestActivatedComfyMax.getTemplateId(), deviceRulesListingModel,
                        0, false, "cool", entityDevice.entityDeviceMiniSplit.getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
                // A non-null message means the rule is out of range; only the alert is shown, and
                // no enabled flag or device state changes.
                if (isInRangeMsg != null) {
                    showAlertWithMsgAndBtnTitle(_context.getString(R.string.error),
                            isInRangeMsg, _context.getString(R.string.str_ok));
                } else {
                    // This receives the enabled flag from before the toggle on the next line, so
                    // the two steps must stay in this order.
                    updateDevComfyMaxStatus(entityDevice.entityDeviceMiniSplit, latestActivatedComfyMax.getIsEnabled() == 1, latestActivatedComfyMax.getTemplateId());

                    latestActivatedComfyMax.setIsEnabled((latestActivatedComfyMax.getIsEnabled() == 1 ? 0 : 1));

                    // Comfy max and the comfy temperature/humidity rule are mutually exclusive,
                    // and enabling one clears the other.
                    if (latestActivatedComfyRules != null) {
                        latestActivatedComfyRules.setIsEnabled((0));
                    }
                    miniSplitDeviceRulesHelper.getDeviceComfyMax(entityDevice, entityAppliance, latestActivatedComfyMax);
                    comfyModal = latestActivatedComfyMax;

                    if (comfyModal != null) {
                        // Freeze point mode is left by restoring the last mode saved before it,
                        // and this happens before the comfy action is built.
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

    public static void onDeviceStateChanged(MiniSplitControlFragment fragment, DeviceBase deviceBase, EnumVMState vmState) {
        fragment.handleViewCreatedState(deviceBase, vmState);
    }


    private void fetchCurStatOfDevice() {
        try {
            if (isBI11OnNewVersion) {
                // GetStatus is only requested for a device that is marked online but not yet
                // reported available, which limits repeated status requests.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1 && !DeviceAvailabilityChecker.INSTANCE.isDeviceAvailable(entityDevice.deviceBasicInfo.getMacAddress())) {
                    String getStatus = new DeviceActionMessage.Builder()
                            .withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), Boolean.FALSE)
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

        // Ties go to the lower index, so with listOfTemp [16, 18, 20] and target 19 the insertion
        // point is 2, both neighbours are 1 away, and index 1 (18) is returned.
        if (Math.abs(tempArray[lowerIndex] - target) <= Math.abs(tempArray[upperIndex] - target)) {
            return lowerIndex; // Lower index is closer
        } else {
            return upperIndex; // Upper index is closer
        }
    }

    static Context contextOf(MiniSplitControlFragment fragment) {
        return fragment._context;
    }

    private void generateAcString() {
        entityDevice.entityDeviceMiniSplit.getTemp();
        actionDetail = entityDevice.entityDeviceMiniSplit.getDeepCopy();
        actionDetail.setWithScheduleAndComfy(false);
        actionDetail.getTemp();
        if (new InternetChecker(_context).isConnectingToInternet()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                // A timestamp of 0 means no earlier action exists, so the throttle is skipped and
                // the action is sent immediately.
                if (lastActionTimeStamp == 0L) {
                    ActionWaitTimer.getInstance().cancelTimer();
                    onActionWaitTimerFinished();
                    return;
                }
                if (entityDevice.deviceBasicInfo.isDeviceBreezi()) {
                    // While a wait timer is running, later changes only update the entity, and the
                    // pending timer sends the latest state.
                    if (ActionWaitTimer.getInstance().isTimerAlreadyInProgress()) {
                        return;
                    }
                    // Breezi devices throttle actions: with actionTimerDelay 3000 and 1200 ms
                    // since the last action, the action waits 1800 ms; at 3000 ms or more it is
                    // sent at once.
                    long elapsed = AppUtils.getCurrentTimeStampInMilliSeconds() - lastActionTimeStamp;
                    long delay = this.actionTimerDelay;
                    if (elapsed >= delay) {
                        EnumDebugTags.TAG_ACTION_TIMER.getTag();
                        ActionWaitTimer.getInstance().cancelTimer();
                        onActionWaitTimerFinished();
                        return;
                    }
                    long remaining = delay - elapsed;
                    if (remaining <= 0L) {
                        EnumDebugTags.TAG_ACTION_TIMER.getTag();
                        ActionWaitTimer.getInstance().cancelTimer();
                        onActionWaitTimerFinished();
                        return;
                    }
                    EnumDebugTags.TAG_ACTION_TIMER.getTag();
                    // Wait out the rest of the delay before sending the action
                    ActionWaitTimer.getInstance().performAction(this, remaining);
                    return;
                }
                // Devices that are not Breezi always go through the fixed performAction5 wait
                // instead of the elapsed-time calculation.
                ActionWaitTimer.getInstance().performAction5(this);
                return;
            }
            showDialog(1, _context.getString(R.string.device_offline),
                    _context.getString(R.string.control_str_unable_to_perform), false);
            return;
        }
        showDialog(1);
    }

    private void generateActionStringForTimer() {
        if (isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                MiniSplitEntity deepCopy = entityDevice.entityDeviceMiniSplit.getDeepCopy();
                deepCopy.setCustomScheduleWithNoLocalDb(true);
                enumActionType = EnumAcActionPerformed.POWER;
                // The change is made only on a deep copy, so the live entity keeps its current
                // power until the device reports back; the timer string carries the opposite
                // power.
                deepCopy.setPower(entityDevice.entityDeviceMiniSplit.getPower().equals("on") ? "off" : "on");
                iStringGenerator.generateActionString(EnumRulesUtils.TIMER, enumActionType, entityDevice, deepCopy);
                return;
            }
            showDialog(2);
            return;
        }
        showDialog(1);
    }

    private String generateFirstCharacterCapital(String value) {
        // Comma-separated keys each become a resource string and are joined with "/", so
        // "cool,heat" becomes the two looked-up labels with a slash between them.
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

    private void generateLowerFpString() {
        // The default comes from listOfTemp.get(0), which throws on an empty list before the
        // heat-range and fallback logic runs.
        int setPoint = listOfTemp.get(0);
        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            // With multi-mode ranges only the "heat" range is used; if that range is missing or
            // empty, the default from listOfTemp stays in place.
            List<Integer> heatTemps = (List<Integer>) miniSplitTempRangeDataModel.getTempRangeList().get("heat");
            if (heatTemps != null && !heatTemps.isEmpty()) {
                setPoint = getSpValue(heatTemps, false);
            }
        } else {
            setPoint = getSpValue(listOfTemp, false);
        }
        MiniSplitEntity devTemp = FreezePointHelper.INSTANCE.generateLowerFpString(entityDevice.entityDeviceMiniSplit.getDeepCopy(), setPoint);
        // The value 6 matches the freeze point rule type that doProceedComfyAction routes here,
        // and fpRules must be non-null at this point.
        devTemp.setComfyTempEnabled(fpRules.getIsEnabled() == 1 ? 6 : 0);
        devTemp.setWithScheduleAndComfy(true);
        iStringGenerator.generateActionString(EnumRulesUtils.FP_LOWER, EnumAcActionPerformed.POWER, entityDevice, devTemp);
    }

    private void generateUpperFpString() {
        int spValue = getSpValue(listOfTemp, true);
        MiniSplitEntity devTemp = FreezePointHelper.INSTANCE.generateUpperFpString(entityDevice.entityDeviceMiniSplit.getDeepCopy(), spValue);
        devTemp.setComfyTempEnabled(fpRules.getIsEnabled() == 1 ? 6 : 0);
        iStringGenerator.generateActionString(EnumRulesUtils.FP_UPPER, EnumAcActionPerformed.POWER, entityDevice, devTemp);
    }

    private void getComfyValues() {
        ComfyValuesRequest request = new ComfyValuesRequest();
        request.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        request.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(request, 2);
    }

    private String[] getLightFeature(String feature) {
        // A colon separator takes precedence, so a value that contains both a colon and a slash is
        // split only on the colon.
        if (feature.contains(":")) {
            return feature.split(":");
        }
        return feature.split("/");
    }

    // Picks the first preferred freeze point set point present in the list, else its first value
    private int getSpValue(List<Integer> list, boolean upper) {
        if (upper) {
            for (int value : AppConstants.PREFERRED_VALUES_FP_UPPER_VALUES) {
                if (list.contains(value)) {
                    return value;
                }
            }
        }
        // This loop also runs when upper is true and no upper preferred value matched, so an upper
        // request can still return a lower preferred value before falling back to the list's first
        // entry.
        for (int value : AppConstants.PREFERRED_VALUES_FP_LOWER_VALUES) {
            if (list.contains(value)) {
                return value;
            }
        }
        // An empty list yields 0 rather than throwing, so callers receive 0 as a set point.
        if (list.isEmpty()) {
            return 0;
        }
        return list.get(0);
    }

    private void goToBreezeAway() {
        MiniSplitEntity miniSplit = entityDevice.entityDeviceMiniSplit;
        miniSplit.setDevBreezAway(miniSplit.getDevBreezAway() == 0 ? 1 : 0);
        if (entityDevice.entityDeviceMiniSplit.getDevBreezAway() == 1) {
            entityDevice.entityDeviceMiniSplit.setSwing("pos3");
            int[] uIRulesVisibility = actionController.uIRulesVisibility;
            // The swing rule's visibility is saved before it is hidden so that turning breeze away
            // off can restore it; the default of 1 restores it as visible.
            lastRuleStateOfSwing = uIRulesVisibility[1];
            uIRulesVisibility[1] = 0;
            updateSwingUI();
            // The fan is forced to low at 1 percent only when the fan rule is visible.
            if (actionController.uIRulesVisibility[2] == 1) {
                entityDevice.entityDeviceMiniSplit.setDevFanPercentage(1);
                entityDevice.entityDeviceMiniSplit.setFanSpeed(FanSpeedSettings.LOW.getTitle());
                updateFanUI();
            }
        } else {
            actionController.uIRulesVisibility[1] = lastRuleStateOfSwing;
        }
        guiWithDynamic(DynamicUiType.SWING);
        enumActionType = EnumAcActionPerformed.BREEZE_AWAY;
        generateAcString();
        setupCardBreezeAway();
    }

    private void goToEcoMode() {
        MiniSplitEntity miniSplit = entityDevice.entityDeviceMiniSplit;
        miniSplit.setDevEcoMode(miniSplit.getDevEcoMode() == 0 ? 1 : 0);
        if (entityDevice.entityDeviceMiniSplit.getDevEcoMode() > 0) {
            if (entityDevice.deviceBasicInfo.isDeviceFahrenheit()) {
                // Eco mode only raises the set point to its floor of 75 °F or 24 °C and never
                // lowers a higher one; turning eco off leaves temperature, fan and swing
                // unchanged.
                if (entityDevice.entityDeviceMiniSplit.getTemp() < 75) {
                    entityDevice.entityDeviceMiniSplit.setTemp(75);
                }
            } else if (entityDevice.entityDeviceMiniSplit.getTemp() < 24) {
                entityDevice.entityDeviceMiniSplit.setTemp(24);
            }
            entityDevice.entityDeviceMiniSplit.setFanSpeed("auto");
            // Breeze away keeps swing at pos3 even in eco mode.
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

    private void goToTurbo() {
        // Turbo first leaves freeze point mode by restoring the mode saved before it.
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
        // UI rules are applied for whichever turbo state results, including when no action was
        // sent.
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
