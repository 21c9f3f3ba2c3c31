package com.brinono.app.cielohome.fragments;

import app.core.ApplianceRulesController;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableMap;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.abstracts.AbstractComfy;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.databinding.FragmentComfyBinding;
import com.brinono.app.cielohome.edge.ui.comfy.comfy.create.ComfyRangeUtil;
import com.brinono.app.cielohome.enumeration.EnumComfyFormatRuleType;
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings;
import com.brinono.app.cielohome.fragments.schedule.custom.CustomScheduleFragment;
import com.brinono.app.cielohome.interfaces.ComfyDevSettingCallback;
import com.brinono.app.cielohome.utils.AcDeviceMsgUtils;
import com.brinono.app.cielohome.utils.MultiZoneAutoModeRestriction;
import app.core.DeviceMessageType;
import com.brinono.smart.app.accontroller.stgenerator.GenerateAcString2;
import com.brinono.smart.app.accontroller.stgenerator.IGenerateActionString2;
import com.brinono.smart.app.accontroller.stgenerator.IOnBaseStringListener2;
import app.core.AppBaseProvider;
import app.core.BleManager;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.callbacks.OnComfyRangeSeekbarChangeListener;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.comfy.ComfyAppUtils;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.comfy.ICallbackBsAskingName;
import app.core.TemplateNameFragment;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.FanSpeedSettings;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.model.ComfyModel;
import com.brinono.smart.app.core.model.MTFSModel;
import app.core.DeviceRulesListingModel;
import com.brinono.smart.app.core.mqttcommunication.MqttMsgHelper;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.mqttcommunication.MqttSendingMsgToDevice;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.services.MqttUtils;
import com.brinono.smart.app.core.timers.IOnCountDownFinished;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import com.brinono.smart.app.core.utils.CieloProductUtils;
import com.brinono.smart.app.core.utils.FanSpeedSettingsUtils;
import com.brinono.smart.app.core.utils.FragmentUtil;
import app.core.NetworkStatusChecker;
import app.core.SingleClickListener;
import app.core.ViewUtilsKt;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils;
import app.core.CommandStringFactory;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import app.core.DeviceViewModel;
import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;
import com.hivemq.client.mqtt.MqttClientState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.Unit;

import org.json.JSONArray;

/**
 * Acts as its own callback for the range bar, the action-string generator, network results, alert
 * dialogs, Bluetooth events, the template-name sheet and incoming MQTT messages. Most of the flow
 * therefore continues in the overridden methods further down rather than through returned values,
 * and a maintainer has to follow the callbacks to trace one save from start to end.
 */
public class FragmentComfy extends AbstractComfy implements
        OnComfyRangeSeekbarChangeListener, IOnCountDownFinished,
        IOnBaseStringListener2, RecordUpdateListener, CallbackAppAlertBuilder,
        CallbackMyBlueToothCommunication, ICallbackBsAskingName, IMqttMessagingProtocolReceiver {
    /**
     * Captured in onCreate and used throughout. It is cast to AppCompatActivity, HomeActivity and
     * AppBaseProvider in different places, so the hosting activity has to be all three for those
     * paths to work.
     */
    private Context _context;

    /**
     * Holds every rule parsed from the device's stored rules string; myRulesList below holds only
     * the comfort templates of this screen's format, filtered from this array in
     * initDbRulesSettings.
     */
    private ResMyRules.MyRules[] myRulesArr;
    /**
     * Starts as an empty list so the stream calls in updateComfyModal and openComfyNameAskingView
     * have something to iterate before rules are loaded.
     */
    private List<ResMyRules.MyRules> myRulesList = new ArrayList<>();

    /**
     * Appliance capabilities such as temperature unit, increment, mode ranges, base string and the
     * screenless flag. It is first taken from the delivered device and then reloaded from the
     * repository in setUpApplianceDto.
     */
    private EntityAppliance entityAppliance;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Built once in onDeviceReady from the delivered model; later view model emissions are ignored
     * because that method only does work while this is still null.
     */
    private ApplianceRulesController entityDevice;
    /**
     * Produces action strings asynchronously; each result returns through onBaseStringReady, which
     * chains lower generation, then upper generation, then the MQTT send.
     */
    private IGenerateActionString2 iStringGenerator;
    /**
     * Deep copy of the device's current settings, so the mode replacement and comfy enable flags
     * changed on this screen stay local until sendMessage writes the flags out.
     */
    private MiniSplitActionDetail miniSplitActionDetail;
    /**
     * Passed unchanged to both action-string requests.
     */
    private final EnumAcActionPerformed enumActionType = EnumAcActionPerformed.POWER;

    /**
     * Injected in onCreate and used in onViewCreated to obtain the activity-scoped
     * DeviceViewModel.
     */
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;

    /**
     * Allows one automatic recovery after a failed Wi-Fi save: onFailedRetrofit clears it and
     * reloads rules with request 2, and a second failure then shows the error. onResume and
     * continueNextProcess set it back to true.
     */
    private boolean isRequestSent = true;
    /**
     * When an enabled range rule exists, rulesLimit holds its lower and upper limit at index 0 and
     * 1, and getTemperature and initialStartUpValues keep default temperatures inside those
     * limits.
     */
    private boolean isRuleRangeAvailable = false;
    private ComfyRangeUtil comfyRangeUtil;
    private int[] rulesLimit = new int[2];
    /**
     * The wait for the device's MQTT reply, started by resetCounter; it is cancelled on a reply,
     * on pause and when the view is destroyed.
     */
    private CountDownTimer countDownTimer;
    /**
     * True only while an MQTT reply is awaited. onUpdateViewAfterReceivedMsgFromDev acts only
     * while it is set, and the timeout, network failures and the reply itself clear it, so a reply
     * arriving after the timeout alert does nothing.
     */
    private boolean isMqttMsgReceived = false;
    /**
     * Localized on and off labels at index 0 and 1, filled in onDeviceReady and used by
     * updatePowerValue for the power display text.
     */
    private final String[] powerArr = new String[2];

    /**
     * Existing rules found in initDbRulesSettings; dismissWithOkButton loads the other type's rule
     * from these before saving.
     */
    private ResMyRules.MyRules comfyTemperature = null, comfyHumidity = null;
    /**
     * Whether swing, horizontal swing and light apply to this appliance, set in setUpSettingTabs
     * and consulted by updateAskConfirmationStatus; willAskForConfirmation decides whether back
     * navigation asks first.
     */
    private boolean willSwingDisplay = false, willSwingInternalDisplay = false,
            willLightDisplay = false, willAskForConfirmation = false;

    /**
     * comfyModal is the live, observed state of the screen; comfyOldModal keeps the values as
     * loaded from an existing rule so updateAskConfirmationStatus can tell whether anything
     * changed.
     */
    private ComfyModal comfyOldModal, comfyModal;
    /**
     * mode is the device mode used for a side whose power is off, with a Freeze_Point mode
     * replaced by the mode before it; oldMode keeps the raw mode, defaulting to cool, for the
     * check in checkIfHumidityAlreadyApplied.
     */
    private String mode = "cool", oldMode = "cool";
    /**
     * Selects the Bluetooth save path over the Wi-Fi and MQTT one; it is set from the device info
     * in onDeviceReady, not from the fragment arguments.
     */
    private boolean isDevMiniStat = false;
    /**
     * Full comfort command built in prepareActionString; the Bluetooth chain sends its byte length
     * first and then the string itself.
     */
    private String finalComfyStr = "";

    private FragmentComfyBinding binding;

    private int templateId = 1;// Default Value of Template Id
    private EnumComfyFormatRuleType enumComfyFormatRuleType = EnumComfyFormatRuleType.COMFY_FOR_TEMPERATURE; // Default Value for this screen
    /**
     * Whether the appliance supports horizontal swing; when false, horizontal swing values are
     * neither loaded from rules nor put into requests or action-string details.
     */
    private boolean internalSwingSupported = false;

    // range bar gap and limits
    private int sliderGap = 0;
    /**
     * Range-bar bounds set by updateSeekBarValue: 10 to 90 for humidity, 40 to 95 in Fahrenheit, 5
     * to 37 in Celsius. They drive the plus and minus button states.
     */
    private int minValue = 0;
    private int maxValue = 0;

    /**
     * The timer stays null until resetCounter first runs, so the null check covers a save that
     * never reached the MQTT step.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Stores the new enable flags first, then asks AcDeviceMsgUtils for a message about the other
     * comfort rule. A null message means nothing conflicts and the save continues at once;
     * otherwise the dialog's yes button resumes it through COMFY_HUMIDITY_ALLOWED in
     * dismissWithOkButton. A disabled rule skips the check.
     */
    private void checkIfHumidityAlreadyApplied() {
        // When enabling this rule, ask before the other comfy rule gets disabled
        updateMyRulesConfiguration();
        if (comfyModal.enabled == 1) {
            EntityDeviceMiniSplitCopy entityDeviceMiniSplitCopy = deviceRepository.getDeviceDao().getMiniSplitDevByMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            // The last argument is 1 when the device's raw mode equals the Freeze_Point default
            // value and 0 otherwise; the device record is read from the DAO by MAC address.
            String errorMsg = AcDeviceMsgUtils.INSTANCE.decideOtherComfyDisableMsg(_context, comfyModal.ruleType,
                    entityDeviceMiniSplitCopy, oldMode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue()) ? 1 : 0);
            if (errorMsg == null) {
                continueProcess();
            } else {
                showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important), errorMsg,
                        getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED, this);
            }
        } else {
            continueProcess();
        }
    }

    /**
     * Wires the plus and minus buttons to comfyRangeUtil, which owns stepping the two values. Its
     * change listener then moves the range bar, stores the limits and re-evaluates the
     * unsaved-change state. The upper settings tap listener is set again here with the same action
     * as in updateUpperLimitUI, replacing it.
     */
    private void comfyIncDecListeners() {
        binding.layoutUpperSettings.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openSettingFragment(true);
            }
        });

        binding.layoutUpperPlusMinus.ivAdd.setOnClickListener(view -> {
            // UPPER Increment Button Click
            comfyRangeUtil.incrementUpper();
        });
        binding.layoutUpperPlusMinus.ivSubtract.setOnClickListener(view -> {
            // UPPER Decrement Button Click
            comfyRangeUtil.decrementUpper();
        });
        binding.layoutLowerPlusMinus.ivAdd.setOnClickListener(view -> {
            // LOWER Increment Button Click
            comfyRangeUtil.incrementLower();
        });
        binding.layoutLowerPlusMinus.ivSubtract.setOnClickListener(view -> {
            comfyRangeUtil.decrementLower();
        });

        // Called with the new pair after a step. The bar takes the gap first and then both thumbs,
        // and updateRangeBar pushes the same values back into comfyRangeUtil and comfyModal before
        // the change check runs.
        comfyRangeUtil.setOnValueChangeListener((upper, lower) -> {
            binding.rangeSeekbar4.setGap(sliderGap)
                    .setMinStartValue(lower)
                    .setMaxStartValue(upper)
                    .apply();
            updateRangeBar(lower.toString(),
                    upper.toString(),
                    true);
            updateAskConfirmationStatus();
            return Unit.INSTANCE;
        });
    }

    /**
     * Runs when the device confirms the MQTT message. The upper action string is generated last,
     * so a non-blank value shows both strings exist; the timer is cancelled so its timeout alert
     * cannot follow, and isRequestSent is re-armed so the server save gets its one retry.
     */
    private void continueNextProcess() {
        if (comfyModal == null) {
            return;
        }
        if (comfyModal.upperActionString == null) {
            return;
        }
        if (comfyModal.upperActionString.trim().isEmpty()) {
            return;
        }
        cancelCountDownTimer();
        isRequestSent = true;
        createRequest();
    }

    /**
     * Every route needs Wi-Fi, including the Bluetooth one, because the rule is saved to the
     * server in both.
     */
    private void continueProcess() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            // Bluetooth route: SUCCESS builds the strings and saves; a failed connection starts
            // connecting, and the later subscribe event reruns onClickDoneButton; other statuses
            // show the matching Bluetooth error dialog.
            if (isDevMiniStat) {
                EnumBleActionErrorStatus bleErrorMsg = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                if (bleErrorMsg == EnumBleActionErrorStatus.SUCCESS) {
                    prepareActionString();
                } else if (bleErrorMsg == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
                } else {
                    showBluetoothErrorAccordingToErrorStatus(bleErrorMsg, _context, entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
                }
            } else {
                // Wi-Fi route: a device status of 0 shows the offline message, and the MQTT client
                // must be CONNECTED before generation starts because the result is sent by MQTT.
                if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                    showOfflineMsg(_context);
                } else {
                    // device on internet
                    // check mqtt connection
                    if (MqttUtils.getInstance().isMqttConnected() == MqttClientState.CONNECTED) {
                        onActionWaitTimerFinished();
                    } else {
                        showMqttConnectionError(_context);
                    }
                }
            }
        } else {
            showNetworkError(_context);
        }
    }

    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    /**
     * Ends the Bluetooth flow by closing the dialog and removing one fragment from the top of the
     * activity through FragmentUtil.
     */
    private void finishBleProcess() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
    }

    /**
     * Request 2: fetches the rules stored on the server for this device and owner after a first
     * failed save, so sendAgainCall can resend with the server's updatedAt.
     */
    private void getComfyValues() {
        ComfyModel comfyModel = new ComfyModel();
        comfyModel.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyModel.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyModel, 2);
    }

    /**
     * Case-insensitive position of a value in fanValList; null or no match gives 0, so an unknown
     * value falls back to the first entry. With a list auto, low, high, the value HIGH gives 2.
     */
    private int getFanSelectedIndex(String accurateValue) {
        int selectedIndex = 0;
        if (accurateValue == null) {
            return 0;
        }
        int index = 0;
        for (String item : fanValList) {
            // if found any match breaks the loop
            if (item.equalsIgnoreCase(accurateValue)) {
                selectedIndex = index;
                break;
            }
            index++;
        }
        return selectedIndex;
    }


    /**
     * Same lookup over modeValList, with the same fallback to index 0 for null or an unmatched
     * mode.
     */
    private int getModeSelectedIndex(String accurateValue) {
        int selectedIndex = 0;
        if (accurateValue == null) {
            return 0;
        }
        int index = 0;
        for (String item : modeValList) {
            // if found any match breaks the loop
            if (item.equalsIgnoreCase(accurateValue)) {
                selectedIndex = index;
                break;
            }
            index++;
        }
        return selectedIndex;
    }


    /**
     * Returns the last rule in myRulesList with the given type, or a new empty rule when none
     * matches, so callers never receive null.
     */
    private ResMyRules.MyRules getSaveRulesModel(int typeComfy) {
        ResMyRules.MyRules myRules = new ResMyRules.MyRules();
        for (ResMyRules.MyRules item : myRulesList) {
            if (item.getRuleType() == typeComfy) {
                myRules = item;
            }
        }
        return myRules;
    }


    /**
     * Picks a default action temperature for one side. Candidates come from the appliance's range,
     * a mode-specific range when the appliance has several, or the enabled range rule's limits,
     * which win; they are stepped by getTempIncrement(), which has to be positive. The upper side
     * starts from 70 °F or 21 °C and takes the largest candidate not above it; the lower side
     * starts from 75 °F or 24 °C and takes the smallest not below it. Example: Fahrenheit, range
     * 61:85 step 2 gives upper 69 and lower 75.
     */
    private String getTemperature(EnumComfyType type) {
        String powerRange = entityAppliance.getApplianceTemp();
        // Multi-range appliances look up the range for a mode; the lower and upper sides each use
        // their own mode from comfyModal, other types the device's mode.
        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            String modeToCheck = miniSplitActionDetail.getMode();
            if (type == EnumComfyType.TYPE_LOWER_LIMIT) {
                modeToCheck = comfyModal.lowerModeValue.get("mode");
            } else if (type == EnumComfyType.TYPE_UPPER_LIMIT) {
                modeToCheck = comfyModal.upperModeValue.get("mode");
            }
            // With Freeze_Point display enabled, the value passed for the lookup is the device's
            // last mode before Freeze_Point instead of the side's mode.
            String valueModeToCheck = entityAppliance.getIsFreezePointDisplay() == 1 ? miniSplitActionDetail.getDevLastModeBeforeFp() : modeToCheck;
            powerRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), modeToCheck, powerRange, valueModeToCheck);
        }
        // what if we have ranges already
        if (isRuleRangeAvailable) {
            // Example: range rule limits 65 and 80 turn any appliance range into 65:80.
            powerRange = rulesLimit[0] + ":" + rulesLimit[1];
        }
        // Fahr Temp....
        int selectedValue;
        if (entityAppliance.getIsFahrenheit() == 1) {
            selectedValue = 70;
        } else {
            // Cel Temp....
            selectedValue = 21;
        }
        // The range string is min:max; each step from min up to max is a candidate, so 60:64 with
        // step 2 gives 60, 62 and 64.
        String[] limitArr = powerRange.split(":");
        List<Integer> tempRange = new ArrayList<>();
        for (int i = Integer.parseInt(limitArr[0]); i <= Integer.parseInt(limitArr[1]); i += entityAppliance.getTempIncrement()) {
            tempRange.add(i);
        }
        boolean match = false;
        if (type == EnumComfyType.TYPE_UPPER_LIMIT) {
            // With steps above 1 and an odd first candidate, the default is lowered by one, so 70
            // becomes 69 when candidates start at 61.
            if (entityAppliance.getTempIncrement() > 1 && tempRange.get(0) % 2 != 0) {
                selectedValue--;
            }
            // Searching from the top finds the largest candidate that is not above the default.
            for (int i = tempRange.size() - 1; i >= 0; i--) {
                if (selectedValue >= tempRange.get(i)) {
                    match = true;
                    selectedValue = tempRange.get(i);
                    break;
                }
            }
            // No candidate at or below the default means the default lies under the range, so the
            // first candidate is used; range 80:90 gives 80 here.
            if (!match) {
                if (tempRange.get(0) > selectedValue) {
                    // if number is smaller than lower limit
                    selectedValue = tempRange.get(0);
                } else {
                    selectedValue = tempRange.get(tempRange.size() - 1); // last temperature
                }
            }
        } else {
            // The lower side restarts from its own default, discarding the upper-side value set
            // above.
            if (entityAppliance.getIsFahrenheit() == 1) {
                // Fahr Temp....
                selectedValue = 75;
            } else {
                // Cel Temp....
                selectedValue = 24;
            }
            // With steps above 1 and an even first candidate the default is raised by one, so 75
            // becomes 76 when candidates start at 60 with step 2, and the loop then picks 76.
            if (entityAppliance.getTempIncrement() > 1 && tempRange.get(0) % 2 == 0) {
                selectedValue++;
            }
            // Searching from the bottom finds the smallest candidate that is not below the
            // default.
            for (int item : tempRange) {
                if (item >= selectedValue) {
                    match = true;
                    selectedValue = item;
                    break;
                }
            }
            if (!match) {
                if (tempRange.get(0) > selectedValue) {
                    // if number is smaller than lower limit
                    selectedValue = tempRange.get(0);
                } else {
                    selectedValue = tempRange.get(tempRange.size() - 1); // last temperature
                }
            }
        }

        return String.valueOf(selectedValue);
    }


    /**
     * Parses the stored rules string, keeps this screen's comfort templates, and picks what to
     * show. A null or empty list, or no rule for this template id, starts a new rule; otherwise
     * the matching temperature template or the most recent humidity rule is loaded for editing.
     * The last updateComfyModal argument is true only when starting new, which makes it generate a
     * unique template name.
     */
    private void initDbRulesSettings() {
        String rulesDetails = entityDevice.entityDeviceMiniSplit.getMyRules();
        this.myRulesArr = new MyDevRule.MyDevRuleBuilder().build().getDevRulesIfHave(rulesDetails);
        this.myRulesList = new MyDevRule.MyDevRuleBuilder().withRuleArr(this.myRulesArr).build().getAllComfyTemplatesFromArr(enumComfyFormatRuleType.getComfyFormatType());
        if (myRulesList == null) {
            // Default Case
            updateComfyModal(null, enumComfyFormatRuleType == EnumComfyFormatRuleType.COMFY_FOR_HUMIDITY, true);
        } else if (myRulesList.isEmpty()) {
            // Default Case
            updateComfyModal(null, enumComfyFormatRuleType == EnumComfyFormatRuleType.COMFY_FOR_HUMIDITY, true);
        } else {
            // Temperature rules are matched by templateId from the fragment arguments, so each
            // template opens its own stored rule.
            if (enumComfyFormatRuleType == EnumComfyFormatRuleType.COMFY_FOR_TEMPERATURE) {
                // Open Comfy Temperature on the Screen
                comfyTemperature = new MyDevRule.MyDevRuleBuilder().withRuleList(this.myRulesList).build().getDevRuleFromListByTemplateId(templateId);
                if (comfyTemperature == null) {
                    // Open Next Temperature Template in List
                    updateComfyModal(null, false, true);
                } else {
                    updateComfyModal(comfyTemperature, false, false);
                }
            } else {
                // Humidity looks in the full array rather than the filtered list and takes the
                // most recent rule of the humidity format.
                comfyHumidity = new MyDevRule.MyDevRuleBuilder().withRuleArr(this.myRulesArr).build().getRecentRuleTempFromArr(enumComfyFormatRuleType.getComfyFormatType());
                if (comfyHumidity == null) {
                    // Default Case
                    updateComfyModal(null, true, true);
                } else {
                    updateComfyModal(comfyHumidity, true, false);
                }
            }
        }
    }

    /**
     * Shows the name chosen in updateComfyModal; createRequest later reads the name back from this
     * button.
     */
    private void initTemplateName() {
        binding.layoutChangeTemplateName.btnAddTemplateName.setText(comfyModal.templateName);
    }

    /**
     * Builds the screen once. Observers are attached before any value is put so the initial values
     * draw the UI, click listeners come next, and the appliance is reloaded before rules load
     * because setUpValues reads its capabilities. comfyModal and comfyRangeUtil have to exist
     * already from initBaseSettings.
     */
    private void onDeviceReady(ApplianceRulesController deviceModel) {
        if (entityDevice == null) {
            entityDevice = new ApplianceRulesController();
            entityDevice.entityDeviceMiniSplit = deviceModel.entityDeviceMiniSplit;
            miniSplitActionDetail = entityDevice.entityDeviceMiniSplit.getDeepCopy();
            entityDevice.deviceBasicInfo = deviceModel.deviceBasicInfo;
            entityDevice.setEntityAppliance(deviceModel.getEntityAppliance());
            entityAppliance = entityDevice.getEntityAppliance();
            isDevMiniStat = entityDevice.deviceBasicInfo.isMrCoolMiniStatDevBle();
            mode = miniSplitActionDetail.getMode() == null ? "cool" : miniSplitActionDetail.getMode();
            oldMode = miniSplitActionDetail.getMode() != null ? miniSplitActionDetail.getMode() : "cool";
            if (mode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                mode = miniSplitActionDetail.getDevLastModeBeforeFp();
            }
            initToolBar();
            setComfySettingData();
            // Power labels are read before initDbRulesSettings because updatePowerValue, reached
            // from there, uses them.
            powerArr[0] = _context.getResources().getString(R.string.power_on_ac);
            powerArr[1] = _context.getResources().getString(R.string.power_off_ac);

            updateLowerLimitUI();
            updateUpperLimitUI();

            setUpApplianceDto(); // to know what kind of appliance it is
            initDbRulesSettings(); // updating base values of different air conditioner
            // Runs after initDbRulesSettings, which chose the template name shown on the button.
            initTemplateName();
            // adding listeners for inc and dec button
            comfyIncDecListeners();
        }
    }


    /**
     * Opens the name sheet with the current name and every template name in myRulesList; the
     * chosen name comes back through onTemplateNameReceived.
     */
    private void openComfyNameAskingView() {
        List<String> templateNames = myRulesList.stream().map(ResMyRules.MyRules::getTemplateName).collect(Collectors.toList());
        TemplateNameFragment fragment = new TemplateNameFragment(false, binding.layoutChangeTemplateName.btnAddTemplateName.getText().toString(), this, templateNames, false, true);
        new AndroidFragmentUtils(requireActivity()).addFragment(fragment, R.id.fragContainer, "");
    }

    /**
     * Opens the settings editor for one side with its current values. Missing map entries become
     * empty strings and a missing temperature or fan percentage becomes 0; a present temperature
     * string has to be numeric for parseInt.
     */
    private void openSettingFragment(Boolean upperSide) {
        // power, mode, temp, fan
        AcSettings selectedSetting;
        if (upperSide) {
            selectedSetting = new AcSettings(
                    comfyModal.upperPowerValue.get("power") != null ? comfyModal.upperPowerValue.get("power") : "",
                    comfyModal.upperModeValue.get("mode") != null ? comfyModal.upperModeValue.get("mode") : "",
                    comfyModal.upperTempValue.get() != null ? Integer.parseInt(comfyModal.upperTempValue.get()) : 0,
                    comfyModal.upperFanValue.get("fan") != null ? comfyModal.upperFanValue.get("fan") : "",
                    comfyModal.upperFanSpeedPercentageValue.get() != null ? comfyModal.upperFanSpeedPercentageValue.get().intValue() : 0,
                    comfyModal.upperSwingValue.get("swing") != null ? comfyModal.upperSwingValue.get("swing") : "",
                    comfyModal.upperSwingInternalValue.get("swingInternal") != null ? comfyModal.upperSwingInternalValue.get("swingInternal") : "",
                    comfyModal.upperLightValue.get("light") != null ? comfyModal.upperLightValue.get("light") : "");
        } else {
            selectedSetting = new AcSettings(
                    comfyModal.lowerPowerValue.get("power") != null ? comfyModal.lowerPowerValue.get("power") : "",
                    comfyModal.lowerModeValue.get("mode") != null ? comfyModal.lowerModeValue.get("mode") : "",
                    comfyModal.lowerTempValue.get() != null ? Integer.parseInt(comfyModal.lowerTempValue.get()) : 0,
                    comfyModal.lowerFanValue.get("fan") != null ? comfyModal.lowerFanValue.get("fan") : "",
                    comfyModal.lowerFanSpeedPercentageValue.get() != null ? comfyModal.lowerFanSpeedPercentageValue.get().intValue() : 0,
                    comfyModal.lowerSwingValue.get("swing") != null ? comfyModal.lowerSwingValue.get("swing") : "",
                    comfyModal.lowerSwingInternalValue.get("swingInternal") != null ? comfyModal.lowerSwingInternalValue.get("swingInternal") : "",
                    comfyModal.lowerLightValue.get("light") != null ? comfyModal.lowerLightValue.get("light") : "");
        }

        // Passes the horizontal swing support flag along with the device and the side's settings.
        CustomScheduleFragment fragment = new CustomScheduleFragment(entityDevice, selectedSetting, internalSwingSupported);
        // Writes all eight values back to the chosen side; each put or set fires the observers
        // from setComfySettingData, which redraw that side. Next is then enabled without comparing
        // against comfyOldModal.
        fragment.setOnDoneClickListener(obj -> {
            if (upperSide) {
                // upper Side Update
                comfyModal.upperPowerValue.put("power", obj.getPower());
                comfyModal.upperModeValue.put("mode", obj.getMode());
                comfyModal.upperTempValue.set(String.valueOf(obj.getTemp()));
                comfyModal.upperFanValue.put("fan", obj.getFan());
                comfyModal.upperFanSpeedPercentageValue.set(obj.getFanPercentage());
                comfyModal.upperSwingValue.put("swing", obj.getSwing());
                comfyModal.upperSwingInternalValue.put("swingInternal", obj.getSwingInternal());
                comfyModal.upperLightValue.put("light", obj.getLight());
            } else {
                // Lower Side Update
                comfyModal.lowerPowerValue.put("power", obj.getPower());
                comfyModal.lowerModeValue.put("mode", obj.getMode());
                comfyModal.lowerTempValue.set(String.valueOf(obj.getTemp()));
                comfyModal.lowerFanValue.put("fan", obj.getFan());
                comfyModal.lowerFanSpeedPercentageValue.set(obj.getFanPercentage());
                comfyModal.lowerSwingValue.put("swing", obj.getSwing());
                comfyModal.lowerSwingInternalValue.put("swingInternal", obj.getSwingInternal());
                comfyModal.lowerLightValue.put("light", obj.getLight());
            }
            updateNextButtonStatus(true);
            return Unit.INSTANCE;
        });

        // Restores the light status bar style and background color when the editor is closed with
        // back.
        fragment.setOnBackPressListener(() -> {
            // For making Layout Status Bar display
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.colorBgView1));
            return Unit.INSTANCE;
        });
        new AndroidFragmentUtils(requireActivity()).addFragment(fragment, R.id.fragContainer, CustomScheduleFragment.class.getName());
    }


    /**
     * Bluetooth path. A side with power off gets the device's current mode so its command still
     * carries a valid mode. Each side's command uses only fan, mode, power and temperature; both
     * commands, the rule type and both limits are combined into finalComfyStr, and the rule is
     * then saved to the server, whose success starts the device transfer.
     */
    private void prepareActionString() {
        if (comfyModal != null) {
            // saving mode for unused opened side
            if (comfyModal.lowerPowerValue.get("power").equals("off")) {
                comfyModal.lowerModeValue.put("mode", mode);
                comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, mode));
            }
            if (comfyModal.upperPowerValue.get("power").equals("off")) {
                comfyModal.upperModeValue.put("mode", mode);
                comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, mode));
            }
            // The lower builder is finished with an action type on the next statement; the upper
            // one is built in a single chain below.
            CommandStringFactory.BleCommandBuilder builder = new CommandStringFactory.BleCommandBuilder()
                    .fan(comfyModal.lowerFanValue.get("fan"))
                    .mode(comfyModal.lowerModeValue.get("mode"), entityDevice.deviceBasicInfo.getIsCurDeviceType())
                    .power(comfyModal.lowerPowerValue.get("power"))
                    .temp(comfyModal.lowerTempValue.get());

            comfyModal.lowerActionString = builder
                    .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                    .build()
                    .fetchScheduleStr();

            comfyModal.upperActionString = new CommandStringFactory.BleCommandBuilder()
                    .fan(comfyModal.upperFanValue.get("fan"))
                    .mode(comfyModal.upperModeValue.get("mode"), entityDevice.deviceBasicInfo.getIsCurDeviceType())
                    .power(comfyModal.upperPowerValue.get("power"))
                    .temp(comfyModal.upperTempValue.get())
                    .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                    .build()
                    .fetchScheduleStr();
            // A fresh empty builder is used only to combine the two strings; the value 1 is passed
            // fixed alongside the rule type.
            CommandStringFactory miniStateActionHelper = new CommandStringFactory.BleCommandBuilder().build();
            finalComfyStr = miniStateActionHelper.fetchComfySyncStr(comfyModal.ruleType,
                    1, comfyModal.lowerLimit.get(), comfyModal.upperLimit.get(), comfyModal.lowerActionString, comfyModal.upperActionString);
            sendBleRecordToCloud();
        }
    }

    /**
     * Replaces any running timer with one lasting waitTime seconds and ticking each second; only
     * the finish matters. On finish the awaited reply is abandoned and an unable-to-connect alert
     * is shown. resetCounter(8) waits 8000 ms.
     */
    private void resetCounter(long waitTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(waitTime * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Clearing the flag before the alert means a reply arriving later no longer
                // continues the save.
                isMqttMsgReceived = false;
                appProgressDialogs.dismissProgressDialog();
                showAlertWithMsgAndBtnTitle(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),
                        getContext().getString(R.string.dev_reg_str_unable_to_connect)), _context.getResources().getString(R.string.str_ok));
            }
        }.start();
    }

    /**
     * After request 2 reloads server rules, looks for the rule being saved: the humidity rule
     * matches by type alone, a temperature rule also needs the same template id. A match copies
     * the server's updatedAt into comfyModal and repeats createRequest, which sends it on updates;
     * no match closes the dialog and resends nothing.
     */
    private void sendAgainCall(ComfyMyRules.Data data) {
        if (comfyModal != null) {
            boolean needToSendAgain = false;
            for (ResMyRules.MyRules item : data.getMyRules()) {
                if (item.getRuleType() == comfyModal.ruleType) {
                    if (comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                        needToSendAgain = true;
                        comfyModal.updatedAt = item.getUpdatedAt();
                        break;
                    } else if (comfyModal.ruleType == AppUtils.TYPE_COMFY) {
                        // checking template id
                        if (comfyModal.templateId == item.getTemplateId()) {
                            comfyModal.updatedAt = item.getUpdatedAt();
                            needToSendAgain = true;
                            break;
                        }
                    }
                }
            }
            if (needToSendAgain) {
                createRequest();
            } else {
                appProgressDialogs.dismissProgressDialog();
            }
        } else {
            appProgressDialogs.dismissProgressDialog();
        }
    }


    /**
     * Starts the Bluetooth transfer with a DEV_COMFY_SYC command; onBleProcessSuccessfullyDone
     * continues with the length and then the command string. A readiness problem or a missing
     * modal ends the flow through finishBleProcess. The flag is false after the save because the
     * dialog is already showing.
     */
    private void sendComfyMsgToBleDevice(boolean needToShowProgress) {
        EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(
                _context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
            if (needToShowProgress && appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            }
            if (comfyModal != null) {
                CommandStringFactory helper = new CommandStringFactory.BleCommandBuilder().build();
                String valueToSend = helper.fetchComfySyncStr();
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(), valueToSend,
                        EnumMiniStateCommands.DEV_COMFY_SYC, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                finishBleProcess();
            }
        } else {
            finishBleProcess();
        }
    }


    /**
     * Writes the rules string and the three comfy enable flags to the device table and passes the
     * same values to ctrlDeviceViewModel.
     */
    private void sendMessage() {
        deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration(entityDevice.entityDeviceMiniSplit.getMyRules(), miniSplitActionDetail.getComfyTempEnabled(),
                miniSplitActionDetail.getComfyHumidityEnabled(), miniSplitActionDetail.getComfyMaxEnabled(), entityDevice.deviceBasicInfo.getMacAddress());
        ctrlDeviceViewModel.updateMiniSplitRules(entityDevice.entityDeviceMiniSplit.getMyRules(), miniSplitActionDetail.getComfyTempEnabled(),
                miniSplitActionDetail.getComfyHumidityEnabled(), miniSplitActionDetail.getComfyMaxEnabled());
    }


    /**
     * Wi-Fi path once both action strings exist. Otherwise the message takes one of three shapes
     * chosen by a firmware check and a product check: JSON arrays of the two action strings and
     * limits, or flat keys with the strings, limits, enable flag, power index and cz0/cz1 pairs
     * under new or old key names. The dialog, eight-second timer and reply callback are set before
     * sending; exceptions are only printed.
     */
    private void sendMqttMsgToDevice() {
        // sending this json msg to server via MQTT
        String messageToDev;
        try {
            // Disabled rule: the dialog opens and createRequest saves directly, without waiting
            // for a device reply.
            if (comfyModal.enabled == 0) {
                // sending as a normal scenario everything will be disabled in this case
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                createRequest();
            } else {
                if (new CieloProductUtils.CieloProductBuilder()
                        .withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion())
                        .withFwVersion(entityDevice.deviceBasicInfo.getFwVersion())
                        .build()
                        .isBI03IsOn250()) {
                    // Firmware check passed: action strings and limits go as two-element arrays,
                    // lower first, with the MY_RULES_UPDATED command.
                    JSONArray jsonArrayAction = new JSONArray();
                    jsonArrayAction.put(comfyModal.lowerActionString);
                    jsonArrayAction.put(comfyModal.upperActionString);
                    JSONArray jsonArrayLimit = new JSONArray();
                    jsonArrayLimit.put(comfyModal.lowerLimit.get());
                    jsonArrayLimit.put(comfyModal.upperLimit.get());
                    MqttMsgHelper mqttMsgHelper = new MqttMsgHelper.Builder()
                            .withMsgId(entityDevice.deviceBasicInfo.getMacAddress())
                            .withActionString(jsonArrayAction, true)
                            .withRuleType(comfyModal.ruleType)
                            .withRuleLimit(jsonArrayLimit)
                            .withRuleStatus(comfyModal.enabled)
                            .withActionSource(AppUtils.APPLICATION_TYPE, false)
                            .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build();
                    messageToDev = mqttMsgHelper.getJSonValue();
                } else {
                    if (CieloMiniSplitProductsUtils.INSTANCE.isComfyAccordingToBreezLite(entityDevice)) {
                        // Limits and cz values are sent as lower,upper pairs, so limits 70 and 75
                        // become 70,75.
                        MqttMsgHelper mqttMsgHelper = new MqttMsgHelper.Builder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withS1(comfyModal.lowerActionString)
                                .withS2(comfyModal.upperActionString)
                                .withType(EnumMyRulesCommands.CMD_RULE_TYPE.getCommand(), comfyModal.ruleType)
                                .withLimit(EnumMyRulesCommands.CMD_RULE_LIMIT.getCommand(),
                                        (comfyModal.lowerLimit.get() + "," + comfyModal.upperLimit.get()),
                                        true)
                                .withEnable(EnumMyRulesCommands.CMD_ENABLE.getCommand(), comfyModal.enabled)
                                .withActionSource("Android", false)
                                .withPwr(comfyModal.pix, true)
                                .withCS0((comfyModal.lowerCZ0 + "," + comfyModal.upperCZ0), true)
                                .withCS1((comfyModal.lowerCZ1 + "," + comfyModal.upperCZ1), true)
                                .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .Build();
                        messageToDev = mqttMsgHelper.getJSonValue();
                    } else {
                        // Older format: CMD_OLD_* keys, subtype lower/upper, a Cloud action source
                        // and the MY_RULES command instead of MY_RULES_UPDATED.
                        MqttMsgHelper mqttMsgHelper = new MqttMsgHelper.Builder()
                                .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                .withS1(comfyModal.lowerActionString)
                                .withS2(comfyModal.upperActionString)
                                .withSubType("lower/upper")
                                .withType(EnumMyRulesCommands.CMD_OLD_RULE_TYPE.getCommand(), comfyModal.ruleType)
                                .withLimit(EnumMyRulesCommands.CMD_OLD_RULE_LIMIT.getCommand(),
                                        (comfyModal.lowerLimit.get() + "," + comfyModal.upperLimit.get()),
                                        false)
                                .withPwr(comfyModal.pix, false)
                                .withEnable(EnumMyRulesCommands.CMD_OLD_ENABLE.getCommand(), comfyModal.enabled)
                                .withActionSource("Cloud", false)
                                .withCS0(comfyModal.lowerCZ0 + "," + comfyModal.upperCZ0, false)
                                .withCS1(comfyModal.lowerCZ1 + "," + comfyModal.upperCZ1, false)
                                .withCommand(EnumMyRulesCommands.MY_RULES.getCommand())
                                .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                                .Build();
                        messageToDev = mqttMsgHelper.getJSonValue();
                    }
                }
                // Set before sending, and the receiver registered before the send as well, so a
                // reply that arrives quickly is still accepted.
                isMqttMsgReceived = true;
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                resetCounter(8);
                MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
                MqttSendingMsgToDevice.INSTANCE.sendMsgToDevice(
                        false,
                        entityDevice.deviceBasicInfo,
                        messageToDev,
                        entityDevice.deviceBasicInfo.getIsCurDeviceType().isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()),
                        false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request 3: asks the server for the sync state of this rule type after the device
     * acknowledged the Bluetooth transfer.
     */
    private void sendSyncRequestAgainToServer() {
        ReqComfySync reqComfySync = new ReqComfySync();
        reqComfySync.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqComfySync.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqComfySync.setRuleType(comfyModal.ruleType);
        networkClient.sendComfySyncCall(reqComfySync, 3);
    }


    /**
     * Set up Observers on power, mode and other types
     * so whenever values of these variables changes, it will get reflected to UI directly
     */
    private void setComfySettingData() {
        // lower part of ui
        comfyModal.lowerPowerValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            // The raw callback casts the key and forwards to the typed overload below, which does
            // the work.
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                onMapChanged(sender, (String) key);
            }

            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                // 8 is the value of View.GONE; both branches assign status before it is used.
                int status = 8;
                if (sender.containsKey("power")) {
                    String powerValue;
                    // Power on shows mode, temperature and fan, then rechecks swing, horizontal
                    // swing and light against the appliance, because viewVisibilityOnPowerChange
                    // has just made them visible; power off hides every row of the side.
                    if (Objects.equals(sender.get("power"), "on")) {
                        powerValue = getString(R.string.on);
                        status = View.VISIBLE;
                        viewVisibilityOnPowerChange(status, false);
                        swingViewVisibility(false);
                        swingInternalViewVisibility(false);
                        lightViewVisibility(false);
                    } else {
                        status = View.GONE;
                        powerValue = getString(R.string.off);
                        viewVisibilityOnPowerChange(status, false);
                    }
                    int powerIcon = MiniSplitSettingUtils.INSTANCE.powerIcon(sender.get("power"));
                    binding.layoutLowerSettings.ivPower.setImageResource(powerIcon);
                    binding.layoutLowerSettings.tvPowerValue.setText(powerValue);
                }
            }
        });
        comfyModal.lowerModeValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                onMapChanged(sender, (String) key);
            }

            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                // Mode changes recolor and re-icon the side's mode row and show its localized name
                // from a resource lookup.
                if (sender.containsKey("mode")) {
                    String modeDisplay = AppUtils.getResourceIdentifierValue(_context, sender.get("mode"));
                    int modeIcon = MiniSplitSettingUtils.INSTANCE.modeIcon(sender.get("mode"));
                    int modeColor = MiniSplitSettingUtils.INSTANCE.modeColor(sender.get("mode"));
                    binding.layoutLowerSettings.ivMode.setColorFilter(ContextCompat.getColor(requireContext(), modeColor));
                    binding.layoutLowerSettings.ivMode.setImageResource(modeIcon);
                    binding.layoutLowerSettings.tvModeValue.setText(modeDisplay);
                }
            }
        });
        comfyModal.lowerTempValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // requireNonNull makes a null temperature fail here instead of inside the
                // formatter.
                String temp = comfyModal.lowerTempValue.get();
                Objects.requireNonNull(temp);
                String displayValue = ViewUtilsKt.getValueInTemp(temp);
                binding.layoutLowerSettings.tvTempValue.setText(displayValue);
            }
        });
        comfyModal.lowerFanValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                onMapChanged(sender, (String) key);
            }

            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("fan")) {
                    String fanDisplay = AppUtils.getResourceIdentifierValue(_context, sender.get("fan"));
                    int fanIcon = MiniSplitSettingUtils.INSTANCE.fanIcon(sender.get("fan"));
                    binding.layoutLowerSettings.ivFan.setImageResource(fanIcon);
                    binding.layoutLowerSettings.tvFanValue.setText(fanDisplay);
                }
            }
        });
        comfyModal.lowerSwingValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                onMapChanged(sender, (String) key);
            }

            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("swing")) {
                    String swingDisplay = AppUtils.getResourceIdentifierValue(_context, sender.get("swing"));
                    int swingIcon = MiniSplitSettingUtils.INSTANCE.swingIcon(sender.get("swing"));
                    binding.layoutLowerSettings.ivSwing.setImageResource(swingIcon);
                    binding.layoutLowerSettings.tvSwingValue.setText(swingDisplay);
                }
            }
        });

        // Horizontal swing reuses the swing icon set for its icon.
        comfyModal.lowerSwingInternalValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                onMapChanged(sender, (String) key);
            }

            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("swingInternal")) {
                    String swingInternalDisplay = AppUtils.getResourceIdentifierValue(_context, sender.get("swingInternal"));
                    int swingInternalIcon = MiniSplitSettingUtils.INSTANCE.swingIcon(sender.get("swingInternal"));
                    binding.layoutLowerSettings.ivSwingInternal.setImageResource(swingInternalIcon);
                    binding.layoutLowerSettings.tvSwingInternalValue.setText(swingInternalDisplay);
                }
            }
        });
        comfyModal.lowerLightValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                onMapChanged(sender, (String) key);
            }

            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("light")) {
                    String lightDisplay = AppUtils.getResourceIdentifierValue(_context, sender.get("light"));
                    int lightIcon = MiniSplitSettingUtils.INSTANCE.lightIcon(sender.get("light"));
                    binding.layoutLowerSettings.ivLight.setImageResource(lightIcon);
                    binding.layoutLowerSettings.tvLightValue.setText(lightDisplay);
                }
            }
        });

        //Upper part of ui
        comfyModal.upperPowerValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            // Same as the lower power observer, applied to the upper side's rows.
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                onMapChanged(sender, (String) key);
            }

            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                int status = 8;
                if (sender.containsKey("power")) {
                    String powerValue;
                    if (Objects.equals(sender.get("power"), "on")) {
                        powerValue = getString(R.string.on);
                        status = View.VISIBLE;
                        viewVisibilityOnPowerChange(status, true);
                        swingViewVisibility(true);
                        swingInternalViewVisibility(true);
                        lightViewVisibility(true);
                    } else {
                        status = View.GONE;
                        powerValue = getString(R.string.off);
                        viewVisibilityOnPowerChange(status, true);
                    }
                    int powerIcon = MiniSplitSettingUtils.INSTANCE.powerIcon(sender.get("power"));
                    binding.layoutUpperSettings.ivPower.setImageResource(powerIcon);
                    binding.layoutUpperSettings.tvPowerValue.setText(powerValue);
                }
            }
        });
        comfyModal.upperModeValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                onMapChanged(sender, (String) key);
            }

            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("mode")) {
                    String modeDisplay = AppUtils.getResourceIdentifierValue(_context, sender.get("mode"));
                    int modeIcon = MiniSplitSettingUtils.INSTANCE.modeIcon(sender.get("mode"));
                    int modeColor = MiniSplitSettingUtils.INSTANCE.modeColor(sender.get("mode"));
                    binding.layoutUpperSettings.ivMode.setColorFilter(ContextCompat.getColor(requireContext(), modeColor));
                    binding.layoutUpperSettings.ivMode.setImageResource(modeIcon);
                    binding.layoutUpperSettings.tvModeValue.setText(modeDisplay);
                }
            }
        });
        comfyModal.upperTempValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String temp = comfyModal.upperTempValue.get();
                Objects.requireNonNull(temp);
                String displayValue = ViewUtilsKt.getValueInTemp(temp);
                binding.layoutUpperSettings.tvTempValue.setText(displayValue);
            }
        });
        comfyModal.upperFanValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                onMapChanged(sender, (String) key);
            }

            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("fan")) {
                    String fanDisplay = AppUtils.getResourceIdentifierValue(_context, sender.get("fan"));
                    int fanIcon = MiniSplitSettingUtils.INSTANCE.fanIcon(sender.get("fan"));
                    binding.layoutUpperSettings.ivFan.setImageResource(fanIcon);
                    binding.layoutUpperSettings.tvFanValue.setText(fanDisplay);
                }
            }
        });
        comfyModal.upperSwingValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                onMapChanged(sender, (String) key);
            }

            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("swing")) {
                    String swingDisplay = AppUtils.getResourceIdentifierValue(_context, sender.get("swing"));
                    int swingIcon = MiniSplitSettingUtils.INSTANCE.swingIcon(sender.get("swing"));
                    binding.layoutUpperSettings.ivSwing.setImageResource(swingIcon);
                    binding.layoutUpperSettings.tvSwingValue.setText(swingDisplay);
                }
            }
        });
        comfyModal.upperSwingInternalValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                onMapChanged(sender, (String) key);
            }

            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("swingInternal")) {
                    String swingInternalDisplay = AppUtils.getResourceIdentifierValue(_context, sender.get("swingInternal"));
                    int swingInternalIcon = MiniSplitSettingUtils.INSTANCE.swingIcon(sender.get("swingInternal"));
                    binding.layoutUpperSettings.ivSwingInternal.setImageResource(swingInternalIcon);
                    binding.layoutUpperSettings.tvSwingInternalValue.setText(swingInternalDisplay);
                }
            }
        });
        comfyModal.upperLightValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                onMapChanged(sender, (String) key);
            }

            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("light")) {
                    String lightDisplay = AppUtils.getResourceIdentifierValue(_context, sender.get("light"));
                    int lightIcon = MiniSplitSettingUtils.INSTANCE.lightIcon(sender.get("light"));
                    binding.layoutUpperSettings.ivLight.setImageResource(lightIcon);
                    binding.layoutUpperSettings.tvLightValue.setText(lightDisplay);
                }
            }
        });
    }

    /**
     * Reloads the appliance record for this device from the repository and decides horizontal
     * swing support, passing a device-version check. With Freeze_Point display, a Freeze_Point
     * mode in miniSplitActionDetail is replaced by the last mode before it, so defaults never
     * start from that mode.
     */
    private void setUpApplianceDto() {
        entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0);
        internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());
        if (entityAppliance.getIsFreezePointDisplay() == 1) {
            if (EnumDefaultSettingValue.Freeze_Point.getDefaultValue().equals(miniSplitActionDetail.getMode())) {
                miniSplitActionDetail.setMode(miniSplitActionDetail.getDevLastModeBeforeFp());
            }
        }
    }

    /**
     * Looks for an enabled range rule among all stored rules; only an enabled one sets
     * isRuleRangeAvailable and copies its limits, otherwise the flag is cleared and rulesLimit is
     * left as it was.
     */
    private void setUpRuleLimit() {
        // check my rule limit
        ResMyRules.MyRules myRules = new MyDevRule.MyDevRuleBuilder().withRuleArr(myRulesArr).build().isRangeRuleEnabledInArr();
        if (myRules == null) {
            isRuleRangeAvailable = false;
        } else {
            if (myRules.getIsEnabled() == 0) {
                isRuleRangeAvailable = false;
            } else {
                isRuleRangeAvailable = true;
                rulesLimit = fetchRulesLimit(myRules);
            }
        }
    }

    private void setUpSettingTabs() {

        // For this device type swing is fixed at pos3 on both sides and neither swing row is
        // offered.
        if (entityDevice.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
            // hiding swing
            comfyModal.lowerSwingValue.put("swing", "pos3");
            comfyModal.upperSwingValue.put("swing", "pos3");
            willSwingDisplay = false;
            willSwingInternalDisplay = false;
        } else {
            if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
                comfyModal.isSwingBaseString = 0;
                willSwingDisplay = true;
                setUpSwingValues(entityAppliance.getApplianceSwing(), false);
                // A new rule starts from the device's current swing on both sides; a blank device
                // value keeps whatever the sides already hold.
                if (!comfyModal.isForEdt) {
                    if (miniSplitActionDetail.getSwing() != null) {
                        if (!miniSplitActionDetail.getSwing().trim().isEmpty()) {
                            comfyModal.lowerSwingValue.put("swing", miniSplitActionDetail.getSwing());
                            comfyModal.lowerSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getSwing()));
                            comfyModal.upperSwingValue.put("swing", miniSplitActionDetail.getSwing());
                            comfyModal.upperSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getSwing()));
                        }
                    }
                } else {
                    // if editing a rule
                    if (miniSplitActionDetail.getSwing() != null) {
                        // Editing: null becomes auto first, so the blank check on the next line
                        // never sees null; a blank value then takes the device's swing.
                        comfyModal.lowerSwingValue.put("swing", comfyModal.lowerSwingValue.get("swing") == null ?
                                "auto" : comfyModal.lowerSwingValue.get("swing"));
                        comfyModal.lowerSwingValue.put("swing", comfyModal.lowerSwingValue.get("swing").trim().isEmpty() ?
                                miniSplitActionDetail.getSwing() : comfyModal.lowerSwingValue.get("swing"));
                        comfyModal.lowerSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context,
                                comfyModal.lowerSwingValue.get("swing").trim().isEmpty() ?
                                        miniSplitActionDetail.getSwing() : comfyModal.lowerSwingValue.get("swing")));
                        comfyModal.upperSwingValue.put("swing", comfyModal.upperSwingValue.get("swing") != null ?
                                comfyModal.upperSwingValue.get("swing") : "auto");
                        comfyModal.upperSwingValue.put("swing", comfyModal.upperSwingValue.get("swing").trim().isEmpty() ?
                                miniSplitActionDetail.getSwing() : comfyModal.upperSwingValue.get("swing"));
                        comfyModal.upperSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context,
                                comfyModal.upperSwingValue.get("swing").trim().isEmpty() ?
                                        miniSplitActionDetail.getSwing() : comfyModal.upperSwingValue.get("swing")));
                    }
                }
            } else {
                willSwingDisplay = false;
            }
            // Horizontal swing needs both the base string letter and appliance support; its
            // options come from the appliance's horizontal swing list.
            if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("I") && internalSwingSupported) {
                comfyModal.isSwingInternalBaseString = 0;
                willSwingInternalDisplay = true;
                setUpSwingValues(entityAppliance.getApplianceHorizontalSwing(), true);
                if (!comfyModal.isForEdt) {
                    if (miniSplitActionDetail.getSwingHorizontal() != null) {
                        if (!miniSplitActionDetail.getSwingHorizontal().trim().isEmpty()) {
                            comfyModal.lowerSwingInternalValue.put("swingInternal", miniSplitActionDetail.getSwingHorizontal());
                            comfyModal.lowerSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getSwingHorizontal()));
                            comfyModal.upperSwingInternalValue.put("swingInternal", miniSplitActionDetail.getSwingHorizontal());
                            comfyModal.upperSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getSwingHorizontal()));
                        }
                    }
                } else {
                    // if editing a rule
                    if (miniSplitActionDetail.getSwingHorizontal() != null) {
                        // Same two-step defaulting, using the SWING_HORIZONTAL default value for a
                        // null side.
                        comfyModal.lowerSwingInternalValue.put("swingInternal", comfyModal.lowerSwingInternalValue.get("swingInternal") == null ?
                                EnumDefaultSettingValue.SWING_HORIZONTAL.getDefaultValue() : comfyModal.lowerSwingInternalValue.get("swingInternal"));
                        comfyModal.lowerSwingInternalValue.put("swingInternal", comfyModal.lowerSwingInternalValue.get("swingInternal").trim().isEmpty() ?
                                miniSplitActionDetail.getSwingHorizontal() : comfyModal.lowerSwingInternalValue.get("swingInternal"));
                        comfyModal.lowerSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context,
                                comfyModal.lowerSwingInternalValue.get("swingInternal").trim().isEmpty() ?
                                        miniSplitActionDetail.getSwingHorizontal() : comfyModal.lowerSwingInternalValue.get("swingInternal")));
                        //
                        comfyModal.upperSwingInternalValue.put("swingInternal", comfyModal.upperSwingInternalValue.get("swingInternal") == null ?
                                EnumDefaultSettingValue.SWING_HORIZONTAL.getDefaultValue() : comfyModal.upperSwingInternalValue.get("swingInternal"));
                        comfyModal.upperSwingInternalValue.put("swingInternal", comfyModal.upperSwingInternalValue.get("swingInternal").trim().isEmpty() ?
                                miniSplitActionDetail.getSwingHorizontal() : comfyModal.upperSwingInternalValue.get("swingInternal"));
                        comfyModal.upperSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context,
                                comfyModal.upperSwingInternalValue.get("swingInternal").trim().isEmpty() ?
                                        miniSplitActionDetail.getSwingHorizontal() : comfyModal.upperSwingInternalValue.get("swingInternal")));
                    }
                }
            } else {
                willSwingInternalDisplay = false;
            }
        }
        // Light is checked for every device, including the type whose swing is fixed.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            comfyModal.isLightBaseString = 0;
            willLightDisplay = true;
            setUpLightValues("on", "off");
            if (!comfyModal.isForEdt) {
                if (miniSplitActionDetail.getLight() != null) {
                    if (!miniSplitActionDetail.getLight().trim().isEmpty()) {
                        comfyModal.lowerLightValue.put("light", miniSplitActionDetail.getLight());
                        comfyModal.lowerLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getLight()));
                        comfyModal.upperLightValue.put("light", miniSplitActionDetail.getLight());
                        comfyModal.upperLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getLight()));
                    }
                }
            } else {
                // if editing a rule
                if (miniSplitActionDetail.getLight() != null) {
                    // Editing: null becomes on, then a blank value takes the device's light.
                    comfyModal.lowerLightValue.put("light", comfyModal.lowerLightValue.get("light") == null ?
                            "on" : comfyModal.lowerLightValue.get("light"));
                    comfyModal.lowerLightValue.put("light", comfyModal.lowerLightValue.get("light").trim().isEmpty() ?
                            miniSplitActionDetail.getLight() : comfyModal.lowerLightValue.get("light"));
                    comfyModal.lowerLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, comfyModal.lowerLightValue.get("light").trim().isEmpty() ?
                            miniSplitActionDetail.getLight() : comfyModal.lowerLightValue.get("light")));
                    comfyModal.upperLightValue.put("light", comfyModal.upperLightValue.get("light") != null ?
                            comfyModal.upperLightValue.get("light") : "on");
                    comfyModal.upperLightValue.put("light", comfyModal.upperLightValue.get("light").trim().isEmpty() ?
                            miniSplitActionDetail.getLight() : comfyModal.upperLightValue.get("light"));
                    comfyModal.upperLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, comfyModal.upperLightValue.get("light").trim().isEmpty() ?
                            miniSplitActionDetail.getLight() : comfyModal.upperLightValue.get("light")));
                }
            }
        } else {
            willLightDisplay = false;
        }
    }


    /**
     * Shown only when the appliance supports horizontal swing and its base string offers it;
     * power-off hiding is handled separately in viewVisibilityOnPowerChange.
     */
    private void swingInternalViewVisibility(Boolean upperSide) {
        if (internalSwingSupported && entityAppliance.getMultiBaseString().isSwingInternalAvailable()) {
            if (upperSide) {
                binding.layoutUpperSettings.grpSwingInternal.setVisibility(View.VISIBLE);
            } else {
                binding.layoutLowerSettings.grpSwingInternal.setVisibility(View.VISIBLE);
            }
        } else {
            if (upperSide) {
                binding.layoutUpperSettings.grpSwingInternal.setVisibility(View.GONE);
            } else {
                binding.layoutLowerSettings.grpSwingInternal.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For the pos3 device type the side's swing is also reset to pos3 here, which fires the swing
     * observer, before the row is hidden.
     */
    private void swingViewVisibility(Boolean upperSide) {
        // MRcool breez items in pos3
        if (entityDevice.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
            if (upperSide) {
                comfyModal.upperSwingValue.put("swing", "pos3");
                binding.layoutUpperSettings.grpSwing.setVisibility(View.GONE);
            } else {
                comfyModal.lowerSwingValue.put("swing", "pos3");
                binding.layoutLowerSettings.grpSwing.setVisibility(View.GONE);
            }
        } else {
            if (entityAppliance.getMultiBaseString().isSwingAvailable()) {
                if (upperSide) {
                    binding.layoutUpperSettings.grpSwing.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutLowerSettings.grpSwing.setVisibility(View.VISIBLE);
                }
            } else {
                if (upperSide) {
                    binding.layoutUpperSettings.grpSwing.setVisibility(View.GONE);
                } else {
                    binding.layoutLowerSettings.grpSwing.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The light row follows only the base string's light flag.
     */
    private void lightViewVisibility(Boolean upperSide) {
        if (entityAppliance.getMultiBaseString().isLightAvailable()) {
            if (upperSide) {
                binding.layoutUpperSettings.grpLight.setVisibility(View.VISIBLE);
            } else {
                binding.layoutLowerSettings.grpLight.setVisibility(View.VISIBLE);
            }
        } else {
            if (upperSide) {
                binding.layoutUpperSettings.grpLight.setVisibility(View.GONE);
            } else {
                binding.layoutLowerSettings.grpLight.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Packs the arguments into a bundle. onViewCreated reads comfyTempOrHumidity (true selects
     * temperature, default true) and templateId (default 1); the Bluetooth choice comes from the
     * device info, and isDevMiniStat and fromTemplateScreen are not read there.
     */
    public static FragmentComfy newInstance(String macAddress, boolean bleRequired, int templateId,
                                            boolean fromTemplate, boolean isTemplateFormatMatch) {
        Bundle bundle = new Bundle();
        bundle.putString(AppUtils.DEVICE_MAC_ADDRESS, macAddress);
        bundle.putBoolean("isDevMiniStat", bleRequired);
        bundle.putBoolean("fromTemplateScreen", fromTemplate);
        bundle.putBoolean("comfyTempOrHumidity", isTemplateFormatMatch);
        bundle.putInt("templateId", templateId);

        FragmentComfy fragment = new FragmentComfy();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Save entry point for the Next button, a Bluetooth subscribe event and the rule-switch
     * dialog. Auto mode on a side is refused for a device in a multi-zone group; both modes are
     * checked as lower:upper, such as cool:auto. Then AcDeviceMsgUtils checks the limits against
     * existing rules for the visible sides, and any message is shown with CONFIRM_MSG, whose
     * continue button leaves the screen.
     */
    private void onClickDoneButton() {
        String mode = comfyModal.lowerModeValue.get("mode") + ":" + comfyModal.upperModeValue.get("mode");
        if (MultiZoneAutoModeRestriction.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), mode)) {
            showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
        } else {
            // Stored rules are parsed fresh for the range check; lowerUiVisibility[0] and
            // upperUiVisibility[0] being VISIBLE tell the check which sides count.
            DeviceRulesListingModel deviceRulesListingModel = new MyDevRule.MyDevRuleBuilder().build().getDevRulesListing(entityDevice.entityDeviceMiniSplit.getMyRules());
            String alertMsg = AcDeviceMsgUtils.INSTANCE.checkIfIsInRange(_context,
                    deviceRulesListingModel, comfyModal, lowerUiVisibility[0] == View.VISIBLE, upperUiVisibility[0] == View.VISIBLE);
            if (alertMsg == null) {
                saveComfyMode();
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), alertMsg, _context.getResources().getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, this);
            }
        }
    }

    /**
     * Decides whether Next is enabled and whether back should ask first. A new rule enables Next.
     * For an edit the checks run in order and the first decisive one returns: a changed enabled
     * flag asks, a changed name enables Next without asking, changed limits ask. Otherwise each
     * side counts as changed when its power moved between on and off, or, with both on and a
     * screen present, when temperature, mode, fan or an offered swing or light setting differs.
     */
    private void updateAskConfirmationStatus() {
        // comfyOldModal is created only in updateComfyModal and updateComfyModelWithSpecificRule,
        // so a null snapshot means no rule has been loaded yet.
        if (comfyOldModal == null) {
            willAskForConfirmation = false;
        }
        if (comfyModal == null) {
            willAskForConfirmation = false;
            updateNextButtonStatus(true);
            return;
        }
        if (comfyModal.isForEdt) {
            if (comfyOldModal == null) {
                willAskForConfirmation = false;
                updateNextButtonStatus(true);
                return;
            }
            // A changed rule type sets the flag but does not return, so the name check below can
            // still clear it.
            if (comfyModal.ruleType != comfyOldModal.ruleType) {
                willAskForConfirmation = true;
            }
            // Turning a rule on or off asks on back navigation before any other comparison is
            // made.
            if (comfyModal.enabled != comfyOldModal.enabled) {
                willAskForConfirmation = true;
                updateNextButtonStatus(true);
                return;
            }
            // A rename alone enables Next but does not make back navigation ask.
            if (!comfyOldModal.templateName.equals(comfyModal.templateName)) {
                willAskForConfirmation = false;
                updateNextButtonStatus(true);
                return;
            }
            // A limit that moved asks; a null limit in either snapshot skips that comparison.
            if (comfyModal.lowerLimit.get() != null) {
                if (comfyOldModal.lowerLimit.get() != null) {
                    if (!comfyModal.lowerLimit.get().equals(comfyOldModal.lowerLimit.get())) {
                        willAskForConfirmation = true;
                        updateNextButtonStatus(true);
                        return;
                    }
                }

            }
            if (comfyModal.upperLimit.get() != null) {
                if (comfyOldModal.upperLimit.get() != null) {
                    if (!comfyModal.upperLimit.get().equals(comfyOldModal.upperLimit.get())) {
                        willAskForConfirmation = true;
                        updateNextButtonStatus(true);
                        return;
                    }
                }
            }

            // A side where either power is null, or both are off, counts as unchanged. Example:
            // old lower temperature 75, new 76, both on: the lower side differs, so Next is
            // enabled and back asks.
            boolean isLowerItemSame = true, isUpperItemSame = true;
            if (comfyOldModal.lowerPowerValue.get("power") != null) {
                if (comfyModal.lowerPowerValue.get("power") != null) {
                    if (!comfyOldModal.lowerPowerValue.get("power").equals("off") || !comfyModal.lowerPowerValue.get("power").equals("off")) {
                        if (comfyOldModal.lowerPowerValue.get("power").equals("on") && comfyModal.lowerPowerValue.get("power").equals("on")) {
                            // Screenless appliances compare the power state only.
                            if (entityAppliance.getIsScreenLess() == 0) {
                                isLowerItemSame = comfyModal.lowerTempValue.get().equals(comfyOldModal.lowerTempValue.get());
                                if (comfyModal.lowerModeValue.get("mode") != null) {
                                    if (comfyOldModal.lowerModeValue.get("mode") != null) {
                                        if (!comfyModal.lowerModeValue.get("mode").equals(comfyOldModal.lowerModeValue.get("mode"))) {
                                            isLowerItemSame = false;
                                        }
                                    }
                                }
                                if (comfyModal.lowerFanValue.get("fan") != null) {
                                    if (comfyOldModal.lowerFanValue.get("fan") != null) {
                                        if (!comfyModal.lowerFanValue.get("fan").equals(comfyOldModal.lowerFanValue.get("fan"))) {
                                            isLowerItemSame = false;
                                        }
                                    }
                                }
                                if (willSwingDisplay) {
                                    if (comfyOldModal.lowerSwingValue.get("swing") != null) {
                                        if (comfyOldModal.lowerSwingValue.get("swing") != null) {
                                            if (!comfyModal.lowerSwingValue.get("swing").equals(comfyOldModal.lowerSwingValue.get("swing"))) {
                                                isLowerItemSame = false;
                                            }
                                        }
                                    }
                                }
                                if (willSwingInternalDisplay) {
                                    if (comfyOldModal.lowerSwingInternalValue.get("swingInternal") != null) {
                                        if (comfyOldModal.lowerSwingInternalValue.get("swingInternal") != null) {
                                            if (!comfyModal.lowerSwingInternalValue.get("swingInternal").equals(comfyOldModal.lowerSwingInternalValue.get("swingInternal"))) {
                                                isLowerItemSame = false;
                                            }
                                        }
                                    }
                                }

                                if (willLightDisplay) {
                                    if (comfyOldModal.lowerLightValue.get("light") != null) {
                                        if (comfyModal.lowerLightValue.get("light") != null) {
                                            if (!comfyModal.lowerLightValue.get("light").equals(comfyOldModal.lowerLightValue.get("light"))) {
                                                isLowerItemSame = false;
                                            }
                                        }
                                    }
                                }
                            }
                            if (!comfyModal.lowerPowerValue.get("power").equals("on")) {
                                if (comfyOldModal.lowerPowerValue.get("power").equals("on")) {
                                    isLowerItemSame = false;
                                }
                            }
                        } else {
                            isLowerItemSame = false;
                        }
                    }
                }
            }
            if (comfyOldModal.upperPowerValue.get("power") != null) {
                if (comfyModal.upperPowerValue.get("power") != null) {
                    // The upper side follows the same rules as the lower side.
                    if (!comfyOldModal.upperPowerValue.get("power").equals("off") || !comfyModal.upperPowerValue.get("power").equals("off")) {
                        if (comfyOldModal.upperPowerValue.get("power").equals("on") && comfyModal.upperPowerValue.get("power").equals("on")) {
                            if (entityAppliance.getIsScreenLess() == 0) {
                                isUpperItemSame = comfyModal.upperTempValue.get().equals(comfyOldModal.upperTempValue.get());
                                if (comfyModal.upperModeValue.get("mode") != null) {
                                    if (comfyOldModal.upperModeValue.get("mode") != null) {
                                        if (!comfyModal.upperModeValue.get("mode").equals(comfyOldModal.upperModeValue.get("mode"))) {
                                            isUpperItemSame = false;
                                        }
                                    }
                                }
                                if (comfyModal.upperFanValue.get("fan") != null) {
                                    if (comfyOldModal.upperFanValue.get("fan") != null) {
                                        if (!comfyModal.upperFanValue.get("fan").equals(comfyOldModal.upperFanValue.get("fan"))) {
                                            isUpperItemSame = false;
                                        }
                                    }
                                }

                                if (willSwingDisplay) {
                                    if (comfyModal.upperSwingValue.get("swing") != null) {
                                        if (comfyOldModal.upperSwingValue.get("swing") != null) {
                                            if (!comfyModal.upperSwingValue.get("swing").equals(comfyOldModal.upperSwingValue.get("swing"))) {
                                                isUpperItemSame = false;
                                            }
                                        }
                                    }
                                }
                                if (willSwingInternalDisplay) {
                                    if (comfyModal.upperSwingInternalValue.get("swingInternal") != null) {
                                        if (comfyOldModal.upperSwingInternalValue.get("swingInternal") != null) {
                                            if (!comfyModal.upperSwingInternalValue.get("swingInternal").equals(comfyOldModal.upperSwingInternalValue.get("swingInternal"))) {
                                                isUpperItemSame = false;
                                            }
                                        }
                                    }
                                }
                                if (willLightDisplay) {
                                    if (comfyModal.upperLightValue.get("light") != null) {
                                        if (comfyOldModal.upperLightValue.get("light") != null) {
                                            if (!comfyModal.upperLightValue.get("light").equals(comfyOldModal.upperLightValue.get("light"))) {
                                                isUpperItemSame = false;
                                            }
                                        }
                                    }
                                }
                            }

                            if (!comfyModal.upperPowerValue.get("power").equals("on")) {
                                if (comfyOldModal.upperPowerValue.get("power").equals("on")) {
                                    isUpperItemSame = false;
                                }
                            }
                        } else {
                            isUpperItemSame = false;
                        }
                    }
                }
            }
            // Both sides unchanged disables Next, so an untouched edit cannot be submitted again.
            if (isLowerItemSame && isUpperItemSame) {
                updateNextButtonStatus(false);
                willAskForConfirmation = false;
            } else {
                if (!isLowerItemSame) {
                    updateNextButtonStatus(true);
                    willAskForConfirmation = true;
                }
                if (!isUpperItemSame) {
                    updateNextButtonStatus(true);
                    willAskForConfirmation = true;
                }
            }
        } else {
            updateNextButtonStatus(true);
        }
    }

    /**
     * Fills comfyModal from an existing rule or sets up a new one, then runs setUpValues, sizes
     * the range bar and attaches this fragment as its listener. Each loaded setting is copied into
     * comfyOldModal too, except display texts, so later comparisons have a baseline.
     */
    private void updateComfyModal(ResMyRules.MyRules uiRules, boolean isRoomComfy, boolean isDateEnable) {
        if (comfyOldModal == null) {
            comfyOldModal = new ComfyModal();
        }
        if (uiRules != null) {
            comfyModal.updatedAt = uiRules.getUpdatedAt();
            comfyModal.ruleType = uiRules.getRuleType();
            comfyOldModal.ruleType = uiRules.getRuleType();
            comfyModal.isLightBaseString = uiRules.getIsLightBaseString();
            comfyModal.isSwingBaseString = uiRules.getIsSwingBaseString();
            comfyModal.enabled = uiRules.getIsEnabled();
            comfyOldModal.enabled = uiRules.getIsEnabled();
            comfyModal.templateId = uiRules.getTemplateId();
            comfyModal.templateName = uiRules.getTemplateName();
            comfyModal.isForEdt = true;
            // Status entries with subtype lower fill the lower side; every other subtype fills the
            // upper side.
            for (ResMyRules.ActionList item : uiRules.getStatus()) {
                if (item.getSubType().equalsIgnoreCase("lower")) {
                    comfyModal.lowerPowerValue.put("power", item.getActions().getPower());
                    comfyOldModal.lowerPowerValue.put("power", item.getActions().getPower());
                    comfyModal.lowerPowerValue.put("powerDisplay", item.getActions().getPower());
                    comfyModal.lowerTempValue.set(item.getActions().getTemp());
                    comfyOldModal.lowerTempValue.set(item.getActions().getTemp());
                    comfyModal.lowerLimit.set(item.getLimit());
                    comfyOldModal.lowerLimit.set(item.getLimit());
                    comfyOldModal.lowerModeValue.put("mode", item.getActions().getMode());
                    comfyModal.lowerModeValue.put("mode", item.getActions().getMode());
                    comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getMode()));
                    comfyOldModal.lowerFanValue.put("fan", item.getActions().getFanSpeed());
                    comfyModal.lowerFanValue.put("fan", item.getActions().getFanSpeed());
                    comfyModal.lowerFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getFanSpeed()));
                    comfyOldModal.lowerFanSpeedPercentageValue.set(item.getActions().getFanSpeedPercentage());
                    comfyModal.lowerFanSpeedPercentageValue.set(item.getActions().getFanSpeedPercentage());
                    comfyOldModal.lowerLightValue.put("light", item.getActions().getLight());
                    comfyModal.lowerLightValue.put("light", item.getActions().getLight());
                    comfyModal.lowerLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getLight()));
                    comfyOldModal.lowerSwingValue.put("swing", item.getActions().getSwing());
                    comfyModal.lowerSwingValue.put("swing", item.getActions().getSwing());
                    comfyModal.lowerSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getSwing()));
                    // Horizontal swing is read from the rule only when the appliance supports it;
                    // otherwise both snapshots keep their current entries.
                    if (internalSwingSupported) {
                        comfyOldModal.lowerSwingInternalValue.put("swingInternal", item.getActions().getSwingInternal());
                        comfyModal.lowerSwingInternalValue.put("swingInternal", item.getActions().getSwingInternal());
                        comfyModal.lowerSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getSwingInternal()));
                    }
                    comfyModal.lowerRulesId = item.getRuleId();
                } else {
                    comfyModal.upperPowerValue.put("power", item.getActions().getPower());
                    comfyOldModal.upperPowerValue.put("power", item.getActions().getPower());
                    comfyModal.upperPowerValue.put("powerDisplay", item.getActions().getPower());
                    comfyOldModal.upperTempValue.set(item.getActions().getTemp());
                    comfyModal.upperTempValue.set(item.getActions().getTemp());
                    comfyModal.upperLimit.set(item.getLimit());
                    comfyOldModal.upperLimit.set(item.getLimit());
                    comfyOldModal.upperModeValue.put("mode", item.getActions().getMode());
                    comfyModal.upperModeValue.put("mode", item.getActions().getMode());
                    comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getMode()));
                    comfyOldModal.upperFanValue.put("fan", item.getActions().getFanSpeed());
                    comfyModal.upperFanValue.put("fan", item.getActions().getFanSpeed());
                    comfyModal.upperFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getFanSpeed()));
                    comfyOldModal.upperFanSpeedPercentageValue.set(item.getActions().getFanSpeedPercentage());
                    comfyModal.upperFanSpeedPercentageValue.set(item.getActions().getFanSpeedPercentage());
                    comfyOldModal.upperLightValue.put("light", item.getActions().getLight());
                    comfyModal.upperLightValue.put("light", item.getActions().getLight());
                    comfyModal.upperLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getLight()));
                    comfyOldModal.upperSwingValue.put("swing", item.getActions().getSwing());
                    comfyModal.upperSwingValue.put("swing", item.getActions().getSwing());
                    comfyModal.upperSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getSwing()));
                    if (internalSwingSupported) {
                        comfyOldModal.upperSwingInternalValue.put("swingInternal", item.getActions().getSwingInternal());
                        comfyModal.upperSwingInternalValue.put("swingInternal", item.getActions().getSwingInternal());
                        comfyModal.upperSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getSwingInternal()));
                    }
                    comfyModal.upperRulesId = item.getRuleId();
                }
            }
        } else {
            // A new rule: the name is the template string formatted with templateId, and the type
            // is humidity or temperature from the second argument.
            comfyModal.isForEdt = false;
            comfyModal.templateName = String.format(getString(R.string.str_template), templateId);
            comfyModal.ruleType = isRoomComfy ? AppUtils.TYPE_COMFY_HUMIDITY : AppUtils.TYPE_COMFY;
        }
        // With the flag set the name is regenerated from templateId, or set to the humidity title,
        // even when a rule was given.
        if (isDateEnable) {
            comfyModal.templateName = String.format(getString(R.string.str_template), templateId);
            if (enumComfyFormatRuleType == EnumComfyFormatRuleType.COMFY_FOR_HUMIDITY) {
                comfyModal.templateName = getString(R.string.comfyhumidity);
            }
            // Only names of rules of the same type count; if the name is taken, ComfyAppUtils
            // supplies another one from myRulesList.
            List<String> filteredList = myRulesList.stream().filter(item -> item.getRuleType() == comfyModal.ruleType).map(ResMyRules.MyRules::getTemplateName).collect(Collectors.toList());
            if(ComfyAppUtils.INSTANCE.isNameAlreadyTaken(filteredList, comfyModal.templateName)) {
                comfyModal.templateName = ComfyAppUtils.INSTANCE.findNameOfTemplate(this.myRulesList, comfyModal.templateName, comfyModal.ruleType);
            }

        }
        // The snapshot takes the final name so only a later rename counts as a change.
        comfyOldModal.templateName = comfyModal.templateName;
        // setUpValues has to follow the loaded values, since initialStartUpValues reads isForEdt
        // and the loaded fan and mode.
        setUpValues(true);
        updateSeekBarValue(comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY);
        binding.rangeSeekbar4.setOnRangeSeekbarChangeListener(this);
    }


    /**
     * Loads another stored rule into the screen before a save from dismissWithOkButton. It copies
     * the same fields as updateComfyModal except the template id and name, keeps the current name
     * as the snapshot name, and does not reattach the range bar listener; the third argument picks
     * the type only when no rule is given.
     */
    private void updateComfyModelWithSpecificRule(ResMyRules.MyRules myRules, boolean isRoomComfy, boolean param) {
        if (comfyOldModal == null) {
            comfyOldModal = new ComfyModal();
        }
        if (myRules != null) {
            comfyModal.updatedAt = myRules.getUpdatedAt();
            comfyModal.ruleType = myRules.getRuleType();
            comfyOldModal.ruleType = myRules.getRuleType();
            comfyModal.isLightBaseString = myRules.getIsLightBaseString();
            comfyModal.isSwingBaseString = myRules.getIsSwingBaseString();
            comfyOldModal.enabled = myRules.getIsEnabled();
            comfyModal.isForEdt = true;
            comfyModal.enabled = myRules.getIsEnabled();
            for (ResMyRules.ActionList item : myRules.getStatus()) {
                if (item.getSubType().equalsIgnoreCase("lower")) {
                    comfyModal.lowerPowerValue.put("power", item.getActions().getPower());
                    comfyOldModal.lowerPowerValue.put("power", item.getActions().getPower());
                    comfyModal.lowerPowerValue.put("powerDisplay", item.getActions().getPower());
                    comfyModal.lowerTempValue.set(item.getActions().getTemp());
                    comfyOldModal.lowerTempValue.set(item.getActions().getTemp());
                    comfyModal.lowerLimit.set(item.getLimit());
                    comfyOldModal.lowerLimit.set(item.getLimit());
                    comfyOldModal.lowerModeValue.put("mode", item.getActions().getMode());
                    comfyModal.lowerModeValue.put("mode", item.getActions().getMode());
                    comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getMode()));
                    comfyOldModal.lowerFanValue.put("fan", item.getActions().getFanSpeed());
                    comfyModal.lowerFanValue.put("fan", item.getActions().getFanSpeed());
                    comfyModal.lowerFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getFanSpeed()));
                    comfyOldModal.lowerFanSpeedPercentageValue.set(item.getActions().getFanSpeedPercentage());
                    comfyModal.lowerFanSpeedPercentageValue.set(item.getActions().getFanSpeedPercentage());
                    comfyOldModal.lowerLightValue.put("light", item.getActions().getLight());
                    comfyModal.lowerLightValue.put("light", item.getActions().getLight());
                    comfyModal.lowerLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getLight()));
                    comfyOldModal.lowerSwingValue.put("swing", item.getActions().getSwing());
                    comfyModal.lowerSwingValue.put("swing", item.getActions().getSwing());
                    comfyModal.lowerSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getSwing()));
                    if (internalSwingSupported) {
                        comfyOldModal.lowerSwingInternalValue.put("swingInternal", item.getActions().getSwingInternal());
                        comfyModal.lowerSwingInternalValue.put("swingInternal", item.getActions().getSwingInternal());
                        comfyModal.lowerSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getSwingInternal()));
                    }
                    comfyModal.lowerRulesId = item.getRuleId();
                } else {
                    comfyModal.upperPowerValue.put("power", item.getActions().getPower());
                    comfyOldModal.upperPowerValue.put("power", item.getActions().getPower());
                    comfyModal.upperPowerValue.put("powerDisplay", item.getActions().getPower());
                    comfyOldModal.upperTempValue.set(item.getActions().getTemp());
                    comfyModal.upperTempValue.set(item.getActions().getTemp());
                    comfyModal.upperLimit.set(item.getLimit());
                    comfyOldModal.upperLimit.set(item.getLimit());
                    comfyOldModal.upperModeValue.put("mode", item.getActions().getMode());
                    comfyModal.upperModeValue.put("mode", item.getActions().getMode());
                    comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getMode()));
                    comfyOldModal.upperFanValue.put("fan", item.getActions().getFanSpeed());
                    comfyModal.upperFanValue.put("fan", item.getActions().getFanSpeed());
                    comfyModal.upperFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getFanSpeed()));
                    comfyOldModal.upperFanSpeedPercentageValue.set(item.getActions().getFanSpeedPercentage());
                    comfyModal.upperFanSpeedPercentageValue.set(item.getActions().getFanSpeedPercentage());
                    comfyOldModal.upperLightValue.put("light", item.getActions().getLight());
                    comfyModal.upperLightValue.put("light", item.getActions().getLight());
                    comfyModal.upperLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getLight()));
                    comfyOldModal.upperSwingValue.put("swing", item.getActions().getSwing());
                    comfyModal.upperSwingValue.put("swing", item.getActions().getSwing());
                    comfyModal.upperSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getSwing()));
                    if (internalSwingSupported) {
                        comfyOldModal.upperSwingInternalValue.put("swingInternal", item.getActions().getSwingInternal());
                        comfyModal.upperSwingInternalValue.put("swingInternal", item.getActions().getSwingInternal());
                        comfyModal.upperSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, item.getActions().getSwingInternal()));
                    }
                    comfyModal.upperRulesId = item.getRuleId();
                }
            }
            comfyOldModal.templateName = comfyModal.templateName;
        } else {
            comfyModal.isForEdt = false;
            comfyModal.ruleType = param ? AppUtils.TYPE_COMFY_HUMIDITY : AppUtils.TYPE_COMFY;
        }
        setUpValues(true);
        updateSeekBarValue(comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY);
    }


    /**
     * Both limits must be numeric strings. Upper + stays enabled while upper is below the maximum.
     * Lower − stays enabled while lower is above the minimum. Upper − and lower + check the bounds
     * too. Example at 40–95 °F: upper 95 disables upper +, and lower 40 disables lower −.
     */
    private void updateIncrementDecrementButtonState() {
        float tempUpper = Float.parseFloat(comfyModal.upperLimit.get());
        float tempLower = Float.parseFloat(comfyModal.lowerLimit.get());
        // checks for min > max increase in 1 till fah 95 in cel it is 37
        if (tempUpper < maxValue) {
            binding.layoutUpperPlusMinus.ivAdd.setEnabled(true);
            // Disabled buttons fade to 30 percent opacity and enabled ones return to full opacity.
            binding.layoutUpperPlusMinus.ivAdd.animate().alpha(1f);
        } else {
            binding.layoutUpperPlusMinus.ivAdd.setEnabled(false);
            binding.layoutUpperPlusMinus.ivAdd.animate().alpha(.3f);
        }

        // For humidity the same checks use 10 and 90, so a lower limit of 10 disables lower minus
        // and an upper limit of 90 disables upper plus.
        if (tempUpper > minValue) {
            binding.layoutUpperPlusMinus.ivSubtract.setEnabled(true);
            binding.layoutUpperPlusMinus.ivSubtract.animate().alpha(1f);
        } else {
            binding.layoutUpperPlusMinus.ivSubtract.setEnabled(false);
            binding.layoutUpperPlusMinus.ivSubtract.animate().alpha(.3f);
        }

        if (tempLower < maxValue) {
            binding.layoutLowerPlusMinus.ivAdd.setEnabled(true);
            binding.layoutLowerPlusMinus.ivAdd.animate().alpha(1f);
        } else {
            binding.layoutLowerPlusMinus.ivAdd.setEnabled(false);
            binding.layoutLowerPlusMinus.ivAdd.animate().alpha(.3f);
        }

        if (tempLower > minValue) {
            binding.layoutLowerPlusMinus.ivSubtract.setEnabled(true);
            binding.layoutLowerPlusMinus.ivSubtract.animate().alpha(1f);
        } else {
            binding.layoutLowerPlusMinus.ivSubtract.setEnabled(false);
            binding.layoutLowerPlusMinus.ivSubtract.animate().alpha(.3f);
        }
    }


    /**
     * Only enabling changes flags, and one kind stays on: humidity sets its flag to 1 and clears
     * the others, while temperature stores templateId in its flag, so template 3 gives 3.
     * Disabling leaves the flags as they were.
     */
    private void updateMyRulesConfiguration() {
        // only when it is turning on
        if (enumComfyFormatRuleType == EnumComfyFormatRuleType.COMFY_FOR_HUMIDITY) {
            if (comfyModal.enabled == 1) {
                miniSplitActionDetail.setComfyHumidityEnabled(1);
                miniSplitActionDetail.setComfyMaxEnabled(0);
                miniSplitActionDetail.setComfyTempEnabled(0);
            }
        } else {
            if (comfyModal.enabled == 1) {
                miniSplitActionDetail.setComfyTempEnabled(templateId);
                miniSplitActionDetail.setComfyHumidityEnabled(0);
                miniSplitActionDetail.setComfyMaxEnabled(0);
            }
        }
    }


    /**
     * Disabled Next is shown at half opacity, faded over 300 ms.
     */
    private void updateNextButtonStatus(boolean willEnable) {
        binding.btnNext.setEnabled(willEnable);
        binding.btnNext.animate().alpha(willEnable ? 1f : 0.5f).setDuration(300);
    }


    /**
     * For an edit only the display labels follow the loaded power. A new humidity rule starts with
     * lower off and upper on; a new temperature rule starts with both sides on.
     */
    private void updatePowerValue() {
        if (comfyModal != null) {
            if (comfyModal.isForEdt) {
                if (comfyModal.lowerPowerValue.get("power").equals("on")) {
                    comfyModal.lowerPowerValue.put("powerDisplay", powerArr[0]);
                } else {
                    comfyModal.lowerPowerValue.put("powerDisplay", powerArr[1]);
                }
                if (comfyModal.upperPowerValue.get("power").equals("on")) {
                    comfyModal.upperPowerValue.put("powerDisplay", powerArr[0]);
                } else {
                    comfyModal.upperPowerValue.put("powerDisplay", powerArr[1]);
                }
            } else {
                if (enumComfyFormatRuleType == EnumComfyFormatRuleType.COMFY_FOR_HUMIDITY) {
                    comfyModal.lowerPowerValue.put("power", "off");
                    comfyModal.lowerPowerValue.put("powerDisplay", powerArr[1]);
                } else {
                    comfyModal.lowerPowerValue.put("power", "on");
                    comfyModal.lowerPowerValue.put("powerDisplay", powerArr[0]);
                }
                comfyModal.upperPowerValue.put("power", "on");
                comfyModal.upperPowerValue.put("powerDisplay", powerArr[0]);
            }
        }
    }


    /**
     * Sets bounds, gap and start values of the range bar: humidity 10 to 90 starting 45 to 55,
     * Fahrenheit 40 to 95 starting 70 to 75, Celsius 5 to 37 starting 21 to 24, with gaps from app
     * preferences. An edit starts from the stored limits. For temperature with a null modal,
     * bounds and gap keep their earlier values and both start values are 0.
     */
    private void updateSeekBarValue(boolean isHumidity) {
        AppPreferencesHelper appPreferencesHelper = AppController.getInstance().mAppComponents.getAppPreferencesHelper();
        int startVal = 0, endVal = 0;
        int color = ContextCompat.getColor(requireContext(), R.color.btn_theme_color);
        if (isHumidity) {
            minValue = 10;
            maxValue = 90;
            if (comfyModal.isForEdt) {
                startVal = AppUtils.convertStringToInt(comfyModal.lowerLimit.get());
                endVal = AppUtils.convertStringToInt(comfyModal.upperLimit.get());
                // updateRangeBar stores the limits in comfyModal and fills the texts before the
                // bar itself is configured below.
                updateRangeBar(
                        comfyModal.lowerLimit.get(),
                        comfyModal.upperLimit.get(),
                        false);
            } else {
                updateRangeBar("45",
                        "55",
                        true);
                startVal = 45;
                endVal = 55;
            }
            sliderGap = appPreferencesHelper.getHumGap();
        } else {
            if (comfyModal != null) {
                if (entityAppliance.getIsFahrenheit() == 1) {
                    minValue = 40;
                    maxValue = 95;
                    sliderGap = appPreferencesHelper.getFahRoomGap();
                } else {
                    minValue = 5;
                    maxValue = 37;
                    sliderGap = appPreferencesHelper.getCalRoomGap();
                }
                if (comfyModal.isForEdt) {
                    startVal = AppUtils.convertStringToInt(comfyModal.lowerLimit.get());
                    endVal = AppUtils.convertStringToInt(comfyModal.upperLimit.get());
                    updateRangeBar(
                            comfyModal.lowerLimit.get(),
                            comfyModal.upperLimit.get(),
                            false);
                } else {
                    if (entityAppliance.getIsFahrenheit() == 1) {
                        updateRangeBar(
                                "70",
                                "75",
                                true);
                        startVal = 70;
                        endVal = 75;
                    } else {
                        updateRangeBar(
                                "21",
                                "24",
                                true);
                        startVal = 21;
                        endVal = 24;
                    }
                }
            }
        }

        // comfyRangeUtil gets the new min, max and gap only after the bar.
        binding.rangeSeekbar4.setGap(sliderGap)
                .setLeftThumbColor(color)
                .setLeftThumbHighlightColor(color)
                .setRightThumbColor(color)
                .setRightThumbHighlightColor(color)
                .setBarHighlightColor(color)
                .setMinValue(minValue)
                .setMaxValue(maxValue)
                .setMinStartValue(startVal)
                .setMaxStartValue(endVal)
                .apply();

        // util values
        comfyRangeUtil.setMinValue(minValue);
        comfyRangeUtil.setMaxValue(maxValue);
        comfyRangeUtil.setGapValue(sliderGap);
    }

    /**
     * Copies the server's sync state onto one stored rule. A null list leaves the rule as it is;
     * otherwise the first entry with the same rule type supplies the synced flag and updatedAt.
     * Example: a rule of type 2 among entries of types 1 and 2 takes the values of the type 2
     * entry.
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> newData, ResMyRules.MyRules desiredData) {
        if (newData == null) {
            return desiredData;
        }
        // empty list: mark the rule as synced
        if (newData.size() == 0) {
            desiredData.setIsSyncedWithDevice(1);
            return desiredData;
        }
        for (ResSyncComfy.ChildData item : newData) {
            if (desiredData.getRuleType() == item.getRuleType()) {
                desiredData.setIsSyncedWithDevice(item.getIsSyncedWithDevice());
                desiredData.setUpdatedAt(item.getUpdatedAt());
                break;
            }
        }
        return desiredData;
    }


    /**
     * On an appliance with a screen, sets the six setting rows of one side to the given
     * visibility; screenless appliances hide every row on both sides whatever the arguments.
     */
    private void viewVisibilityOnPowerChange(int status, Boolean upperSide) {
        if (entityAppliance.getIsScreenLess() == 0) {
            if (upperSide) {
                binding.layoutUpperSettings.grpMode.setVisibility(status);
                binding.layoutUpperSettings.grpTemp.setVisibility(status);
                binding.layoutUpperSettings.grpFan.setVisibility(status);
                binding.layoutUpperSettings.grpSwing.setVisibility(status);
                binding.layoutUpperSettings.grpSwingInternal.setVisibility(status);
                binding.layoutUpperSettings.grpLight.setVisibility(status);
            } else {
                binding.layoutLowerSettings.grpMode.setVisibility(status);
                binding.layoutLowerSettings.grpTemp.setVisibility(status);
                binding.layoutLowerSettings.grpFan.setVisibility(status);
                binding.layoutLowerSettings.grpSwing.setVisibility(status);
                binding.layoutLowerSettings.grpSwingInternal.setVisibility(status);
                binding.layoutLowerSettings.grpLight.setVisibility(status);
            }
        } else {
            binding.layoutUpperSettings.grpMode.setVisibility(View.GONE);
            binding.layoutUpperSettings.grpTemp.setVisibility(View.GONE);
            binding.layoutUpperSettings.grpFan.setVisibility(View.GONE);
            binding.layoutUpperSettings.grpSwing.setVisibility(View.GONE);
            binding.layoutUpperSettings.grpSwingInternal.setVisibility(View.GONE);
            binding.layoutUpperSettings.grpLight.setVisibility(View.GONE);
            binding.layoutLowerSettings.grpMode.setVisibility(View.GONE);
            binding.layoutLowerSettings.grpTemp.setVisibility(View.GONE);
            binding.layoutLowerSettings.grpFan.setVisibility(View.GONE);
            binding.layoutLowerSettings.grpSwing.setVisibility(View.GONE);
            binding.layoutLowerSettings.grpSwingInternal.setVisibility(View.GONE);
            binding.layoutLowerSettings.grpLight.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the save request from comfyModal: one entry per side, lower first, each with its
     * settings, action string, cz values, power index and limit, plus rule ids for an edit.
     * Entries for isDevMiniStat devices and humidity rules update an edited rule and save a new
     * one; temperature rules update only when the loaded template id equals this screen's, and
     * otherwise save under this template. Results arrive as request 1.
     */
    @Override
    protected void createRequest() {
        ReqComfy reqComfy = new ReqComfy();
        ReqComfy.ActionsList lowerPart = new ReqComfy.ActionsList(), upperPart = new ReqComfy.ActionsList();
        // lower part
        ReqComfy.Actions lower = new ReqComfy.Actions();
        // A missing fan or mode is sent as AppUtils.EMPTY_VALUES rather than null; light and swing
        // go through trimStrValue.
        lower.setFanSpeed(comfyModal.lowerFanValue.get("fan") == null ? AppUtils.EMPTY_VALUES :
                comfyModal.lowerFanValue.get("fan"));
        lower.setFanSpeedPercentage(comfyModal.lowerFanSpeedPercentageValue.get());
        lower.setMode(comfyModal.lowerModeValue.get("mode") == null ? AppUtils.EMPTY_VALUES :
                comfyModal.lowerModeValue.get("mode"));
        // Light
        lower.setLight(trimStrValue(comfyModal.lowerLightValue.get("light")));
        lower.setSwing(trimStrValue(comfyModal.lowerSwingValue.get("swing")));
        // Swing
        if (internalSwingSupported) {
            lower.setSwingInternal(trimStrValue(comfyModal.lowerSwingInternalValue.get("swingInternal")));
        }
        lower.setPower(comfyModal.lowerPowerValue.get("power"));
        lower.setTemp(comfyModal.lowerTempValue.get()); // temperature
        lower.setUiRules(comfyModal.lowerModeUiRule);
        lower.setModeRules(comfyModal.lowerModeRule);

        lowerPart.setActions(lower);
        lowerPart.setActionString(comfyModal.lowerActionString);
        lowerPart.setCs0(comfyModal.lowerCZ0);
        lowerPart.setCs1(comfyModal.lowerCZ1);
        lowerPart.setSubType("lower");
        lowerPart.setPix(comfyModal.pix);
        lowerPart.setLimit(comfyModal.lowerLimit.get());


        // upper part
        ReqComfy.Actions upper = new ReqComfy.Actions();
        upper.setFanSpeed(comfyModal.upperFanValue.get("fan") == null ? AppUtils.EMPTY_VALUES
                : comfyModal.upperFanValue.get("fan"));
        upper.setFanSpeedPercentage(comfyModal.upperFanSpeedPercentageValue.get());
        upper.setMode(comfyModal.upperModeValue.get("mode") == null ? AppUtils.EMPTY_VALUES
                : comfyModal.upperModeValue.get("mode"));
        // Light
        upper.setLight(trimStrValue(comfyModal.upperLightValue.get("light")));
        upper.setSwing(trimStrValue(comfyModal.upperSwingValue.get("swing")));
        // Swing
        if (internalSwingSupported) {
            upper.setSwingInternal(trimStrValue(comfyModal.upperSwingInternalValue.get("swingInternal")));
        }
        upper.setPower(comfyModal.upperPowerValue.get("power"));
        upper.setTemp(comfyModal.upperTempValue.get()); // temperature
        upper.setModeRules(comfyModal.upperModeRule);
        upper.setUiRules(comfyModal.upperModeUiRule);

        upperPart.setActions(upper);
        upperPart.setActionString(comfyModal.upperActionString);
        upperPart.setCs0(comfyModal.upperCZ0);
        upperPart.setCs1(comfyModal.upperCZ1);
        upperPart.setSubType("upper");
        upperPart.setPix(comfyModal.pix);
        upperPart.setLimit(comfyModal.upperLimit.get());

        // Rule ids link the two halves to the stored rule only when editing.
        if (comfyModal.isForEdt) {
            lowerPart.setRuleId(comfyModal.lowerRulesId);
            upperPart.setRuleId(comfyModal.upperRulesId);
        }
        reqComfy.setIsLightBasestring(comfyModal.isLightBaseString);
        reqComfy.setIsSwingBasestring(comfyModal.isSwingBaseString);
        List<ReqComfy.ActionsList> list = new ArrayList<>();
        list.add(lowerPart);
        list.add(upperPart);
        reqComfy.setActionsList(list);

        // setting template name
        reqComfy.setTemplateId(templateId);
        // The name is read from the button text, which initTemplateName and onTemplateNameReceived
        // keep equal to comfyModal.templateName.
        reqComfy.setTemplateName(binding.layoutChangeTemplateName.btnAddTemplateName.getText().toString());
        reqComfy.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqComfy.setRuleType(comfyModal.ruleType);
        reqComfy.setIsEnabled(comfyModal.enabled);
        reqComfy.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());
        Gson gson = new Gson();
        String json = gson.toJson(reqComfy);

        if (isDevMiniStat || enumComfyFormatRuleType == EnumComfyFormatRuleType.COMFY_FOR_HUMIDITY) {
            // mini stat device or humidity rule
            if (comfyModal.isForEdt) {
                reqComfy.setUpdatedAt(comfyModal.updatedAt);
                networkClient.updateComfyReq(reqComfy, 1);
            } else {
                networkClient.saveComfyReq(reqComfy, 1);
            }
        } else {
            // if it is temperature Template Then we need to check the type of request
            if (comfyModal.templateId == templateId) {
                if (comfyModal.isForEdt) {
                    reqComfy.setUpdatedAt(comfyModal.updatedAt);
                    networkClient.updateComfyReq(reqComfy, 1);
                } else {
                    networkClient.saveComfyReq(reqComfy, 1);
                }
            } else {
                // It means we are saving from another Template to the current Template
                networkClient.saveComfyReq(reqComfy, 1);
            }

        }

    }


    /**
     * CONFIRM_MSG follows a failed range check; continuing leaves the screen without saving.
     */
    @Override
    public <T> void dismissWithContinueButton(T extra, EnumAppAlertAction requestCode, String... actionType) {
        if (requestCode == EnumAppAlertAction.CONFIRM_MSG) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }
    }


    /**
     * ENABLE_VOCATION is the unsaved-change prompt from onBackPressed, and yes leaves the screen.
     * COMFY_DISABLE_MSG loads the other type's stored rule when it exists in myRulesList, then
     * saves. The Bluetooth answers open Bluetooth or retry the connection, and
     * COMFY_HUMIDITY_ALLOWED resumes the save past the conflict prompt.
     */
    @Override
    public <T> void dismissWithOkButton(T extra, EnumAppAlertAction requestCode, String... actionType) {
        if (requestCode == EnumAppAlertAction.ENABLE_VOCATION) {
            FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
        } else if (requestCode == EnumAppAlertAction.COMFY_DISABLE_MSG) {
            int ruleType = comfyModal.ruleType;
            if (ruleType == AppUtils.TYPE_COMFY && comfyHumidity != null) {
                if (AppUtils.isRulesModelAvailable(AppUtils.TYPE_COMFY_HUMIDITY, myRulesList)) {
                    updateComfyModelWithSpecificRule(comfyHumidity, false, true);
                }
            } else if (ruleType == AppUtils.TYPE_COMFY_HUMIDITY && comfyTemperature != null
                    && AppUtils.isRulesModelAvailable(AppUtils.TYPE_COMFY, myRulesList)) {
                updateComfyModelWithSpecificRule(comfyTemperature, false, false);
            }
            onClickDoneButton();
        } else if (requestCode == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (requestCode == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else if (requestCode == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            continueProcess();
        }
    }


    @Override
    public <T> void dismissWithCancelButton(T extra, EnumAppAlertAction requestCode, String... actionType) {

    }


    @Override
    public void openNextFragmentScreen() {

    }


    @Override
    public void openRcvWithOverlay(List<MTFSModel> list, int type, EnumComfyType selectionType) {

    }


    /**
     * Range bar drag: stores both values through updateRangeBar, then compares against the
     * snapshot again.
     */
    @Override
    public void valueChanged(Number minValue, Number maxValue, boolean isUpperSide) {
        updateRangeBar(minValue.toString(), maxValue.toString(), isUpperSide);
        updateAskConfirmationStatus();
    }


    @Override
    public void enableSettingControlStatus(boolean requestStatus, float minValue, int type) {

    }


    @Override
    public void finalValue(Number minValue, Number maxValue, boolean isUpperSide) {

    }


    /**
     * Reads a rule's limits into an array of lower and upper; a lower subtype fills index 0 and
     * any other subtype index 1, and a missing side stays 0. Lower 65 and upper 80 give 65 and 80.
     */
    public int[] fetchRulesLimit(ResMyRules.MyRules rulesObj) {
        int[] valOfRule = new int[2];
        for (ResMyRules.ActionList item : rulesObj.getStatus()) {
            if (item.getSubType().equalsIgnoreCase("lower")) {
                valOfRule[0] = AppUtils.convertStringToInt(item.getLimit());
            } else {
                valOfRule[1] = AppUtils.convertStringToInt(item.getLimit());
            }
        }
        return valOfRule;
    }


    /**
     * Works on a deep copy so the side's values never change miniSplitActionDetail. The copy is
     * marked for schedule and comfort use, gets this side's values, and uses the device's mode
     * when the side is off. The result comes back in onBaseStringReady as LOWER.
     */
    @Override
    protected void generateLowerActionString() {
        MiniSplitActionDetail actionDetail = miniSplitActionDetail.getDeepCopy();
        actionDetail.setWithScheduleAndComfy(true);
        actionDetail.setPower(comfyModal.lowerPowerValue.get("power").toLowerCase());
        actionDetail.setTemp(AppUtils.convertStringToInt(comfyModal.lowerTempValue.get())); // temperature
        if (comfyModal.lowerPowerValue.get("power").equals("off")) {
            actionDetail.setMode(mode);
        } else {
            actionDetail.setMode(comfyModal.lowerModeValue.get("mode"));
        }
        actionDetail.setFanSpeed(comfyModal.lowerFanValue.get("fan"));
        actionDetail.setDevFanPercentage(comfyModal.lowerFanSpeedPercentageValue.get());
        actionDetail.setLight(comfyModal.lowerLightValue.get("light"));
        actionDetail.setSwing(comfyModal.lowerSwingValue.get("swing"));
        // Swing
        if (internalSwingSupported) {
            actionDetail.setSwingHorizontal(comfyModal.lowerSwingInternalValue.get("swingInternal"));
        }
        iStringGenerator.generateActionString(EnumRulesUtils.LOWER,
                enumActionType,
                entityDevice,
                actionDetail);
    }


    /**
     * Mirror of generateLowerActionString for the upper side; its result in onBaseStringReady as
     * UPPER triggers the MQTT send.
     */
    @Override
    protected void generateUpperActionString() {
        // generating string for upper part
        MiniSplitActionDetail actionDetail = miniSplitActionDetail.getDeepCopy();
        actionDetail.setWithScheduleAndComfy(true);
        actionDetail.setPower(comfyModal.upperPowerValue.get("power").toLowerCase());
        actionDetail.setTemp(AppUtils.convertStringToInt(comfyModal.upperTempValue.get())); // temperature
        if (comfyModal.upperPowerValue.get("power").equals("off")) {
            actionDetail.setMode(mode);
        } else {
            actionDetail.setMode(comfyModal.upperModeValue.get("mode"));
        }
        actionDetail.setFanSpeed(comfyModal.upperFanValue.get("fan"));
        actionDetail.setDevFanPercentage(comfyModal.upperFanSpeedPercentageValue.get());
        actionDetail.setLight(comfyModal.upperLightValue.get("light"));
        actionDetail.setSwing(comfyModal.upperSwingValue.get("swing"));
        // Swing
        if (internalSwingSupported) {
            actionDetail.setSwingHorizontal(comfyModal.upperSwingInternalValue.get("swingInternal"));
        }

        iStringGenerator.generateActionString(EnumRulesUtils.UPPER,
                enumActionType,
                entityDevice,
                actionDetail);
    }


    /**
     * Creates the helpers and an empty comfyModal; onDeviceReady uses all of these, so this has to
     * run before the device arrives.
     */
    @Override
    public void initBaseSettings() {
        binding.layoutChangeTemplateName.tvLabel.setText(_context.getResources().getString(R.string.name));
        comfyRangeUtil = new ComfyRangeUtil();
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, FragmentComfy.this);
        iStringGenerator = new GenerateAcString2(_context, FragmentComfy.this, applianceRepository);
        comfyModal = new ComfyModal();
    }


    /**
     * The title follows the rule format. Without a support action bar the method returns before
     * the back navigation listener is set.
     */
    @Override
    public void initToolBar() {
        if (enumComfyFormatRuleType == EnumComfyFormatRuleType.COMFY_FOR_TEMPERATURE) {
            binding.topAppBar.setTitle(_context.getResources().getString(R.string.e_saver_str_my_comfy_temperature));
        } else {
            binding.topAppBar.setTitle(_context.getResources().getString(R.string.comfyhumidity));
        }
        if (((AppCompatActivity) _context).getSupportActionBar() == null) {
            return;
        }
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // back to previous screen click
        binding.topAppBar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
    }




    /**
     * Fills the starting values of both sides. Screenless appliances copy the device's mode, fan,
     * swing and temperature, using 78 °F or 26 °C when the temperature is 0 or less. Fan and mode
     * indexes then come from the loaded rule when editing or, with a screen, from the device's
     * settings, and the chosen list entries are written to both sides. setUpSettingTabs finishes
     * with swing and light.
     */
    @Override
    protected void initialStartUpValues() {
        if (entityAppliance.getIsScreenLess() == 1) {
            comfyModal.lowerModeValue.put("mode", miniSplitActionDetail.getMode());
            comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getMode()));
            comfyModal.upperModeValue.put("mode", miniSplitActionDetail.getMode());
            comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getMode()));
            comfyModal.lowerFanValue.put("fan", miniSplitActionDetail.getFanSpeed());
            comfyModal.lowerFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getFanSpeed()));
            comfyModal.lowerFanSpeedPercentageValue.set(miniSplitActionDetail.getDevFanPercentage());

            comfyModal.upperFanValue.put("fan", miniSplitActionDetail.getFanSpeed());
            comfyModal.upperFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getFanSpeed()));
            comfyModal.upperFanSpeedPercentageValue.set(miniSplitActionDetail.getDevFanPercentage());

            comfyModal.upperSwingValue.put("swing", miniSplitActionDetail.getSwing());
            comfyModal.upperSwingValue.put("swingDisplay", miniSplitActionDetail.getSwing());

            comfyModal.lowerSwingValue.put("swing", miniSplitActionDetail.getSwing());
            comfyModal.lowerSwingValue.put("swingDisplay", miniSplitActionDetail.getSwing());

            // Swing
            if (internalSwingSupported) {

                comfyModal.upperSwingInternalValue.put("swingInternal", miniSplitActionDetail.getSwingHorizontal());
                comfyModal.upperSwingInternalValue.put("swingInternalDisplay", miniSplitActionDetail.getSwingHorizontal());

                comfyModal.lowerSwingInternalValue.put("swingInternal", miniSplitActionDetail.getSwingHorizontal());
                comfyModal.lowerSwingInternalValue.put("swingInternalDisplay", miniSplitActionDetail.getSwingHorizontal());
            }
            if (entityAppliance.getIsFahrenheit() == 1) {
                comfyModal.lowerTempValue.set(miniSplitActionDetail.getTemp() <= 0 ? "78" : "" + miniSplitActionDetail.getTemp());
                comfyModal.upperTempValue.set(miniSplitActionDetail.getTemp() > 0 ? "" + miniSplitActionDetail.getTemp() : "78");
            } else {
                comfyModal.lowerTempValue.set(miniSplitActionDetail.getTemp() <= 0 ? "26" : "" + miniSplitActionDetail.getTemp());
                comfyModal.upperTempValue.set(miniSplitActionDetail.getTemp() > 0 ? "" + miniSplitActionDetail.getTemp() : "26");
            }
        }
        int lowerFanIndex = 0, upperFanIndex = 0, lowerFanPercentage = 0, upperFanPercentage = 0, lowerModeIndex = 0, upperModeIndex = 0;
        if (comfyModal.isForEdt) {
            lowerFanIndex = getFanSelectedIndex(comfyModal.lowerFanValue.get("fan"));
            upperFanIndex = getFanSelectedIndex(comfyModal.upperFanValue.get("fan"));
            lowerFanPercentage = comfyModal.lowerFanSpeedPercentageValue.get();
            upperFanPercentage = comfyModal.upperFanSpeedPercentageValue.get();
            lowerModeIndex = getModeSelectedIndex(comfyModal.lowerModeValue.get("mode"));
            upperModeIndex = getModeSelectedIndex(comfyModal.upperModeValue.get("mode"));
        } else {
            if (entityAppliance.getIsScreenLess() == 0) {
                lowerFanIndex = getFanSelectedIndex(miniSplitActionDetail.getFanSpeed());
                upperFanIndex = getFanSelectedIndex(miniSplitActionDetail.getFanSpeed());
                lowerFanPercentage = FanSpeedSettings.Companion.getPercentageFromFanSpeed(miniSplitActionDetail.getFanSpeed());
                upperFanPercentage = FanSpeedSettings.Companion.getPercentageFromFanSpeed(miniSplitActionDetail.getFanSpeed());
                // A temperature rule only starts from cool or heat; any other current mode becomes
                // cool.
                if (enumComfyFormatRuleType == EnumComfyFormatRuleType.COMFY_FOR_TEMPERATURE &&
                        !"cool".equals(miniSplitActionDetail.getMode()) &&
                        !"heat".equals(miniSplitActionDetail.getMode())) {
                    miniSplitActionDetail.setMode("cool");
                }
                lowerModeIndex = getModeSelectedIndex(miniSplitActionDetail.getMode());
                upperModeIndex = getModeSelectedIndex(miniSplitActionDetail.getMode());
                // setting temperatures according to UI
                comfyModal.upperTempValue.set(getTemperature(EnumComfyType.TYPE_UPPER_LIMIT));
                comfyModal.lowerTempValue.set(getTemperature(EnumComfyType.TYPE_LOWER_LIMIT));

                // in case of temp ruleType
                if (enumComfyFormatRuleType == EnumComfyFormatRuleType.COMFY_FOR_TEMPERATURE) {
                    // In heat the upper side's fan becomes auto, in cool the lower side's; the
                    // device's fan in miniSplitActionDetail is set to auto as well.
                    if (miniSplitActionDetail.getMode().equals("heat")) {
                        miniSplitActionDetail.setFanSpeed("auto");
                        upperFanIndex = getFanSelectedIndex(miniSplitActionDetail.getFanSpeed());
                        upperFanPercentage = FanSpeedSettings.Companion.getPercentageFromFanSpeed(miniSplitActionDetail.getFanSpeed());
                    }
                    else if (miniSplitActionDetail.getMode().equals("cool")) {
                        miniSplitActionDetail.setFanSpeed("auto");
                        lowerFanIndex = getFanSelectedIndex(miniSplitActionDetail.getFanSpeed());
                        lowerFanPercentage = FanSpeedSettings.Companion.getPercentageFromFanSpeed(miniSplitActionDetail.getFanSpeed());
                    }
                }

                // rule limit is available
                if (isRuleRangeAvailable) {
                    // value is smaller than rules limit
                    int currentTemp = AppUtils.convertStringToInt(comfyModal.lowerTempValue.get());
                    // A default outside the enabled range rule's limits is replaced by
                    // AppUtils.getMidValue of those limits and the temperature step; values inside
                    // are kept.
                    if (currentTemp < rulesLimit[0]) {
                        // updating the lower rules temperature
                        comfyModal.lowerTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                    } else {
                        currentTemp = AppUtils.convertStringToInt(comfyModal.lowerTempValue.get());
                        if (currentTemp > rulesLimit[1]) {
                            // updating the lower rules temperature
                            comfyModal.lowerTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                        }
                    }

                    currentTemp = AppUtils.convertStringToInt(comfyModal.upperTempValue.get());
                    if (currentTemp < rulesLimit[0]) {
                        // updating the upper rules temperature
                        comfyModal.upperTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                    } else {
                        currentTemp = AppUtils.convertStringToInt(comfyModal.upperTempValue.get());
                        if (currentTemp > rulesLimit[1]) {
                            // updating the upper rules temperature
                            comfyModal.upperTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                        }
                    }
                }
            }
        }
        // Fan and mode are written only when the lists were filled by setUpValues, which happens
        // only with a screen; index 0 picks the first entry when a value was not found.
        if (!fanValList.isEmpty()) {
            if (entityAppliance.getIsScreenLess() == 0) {
                comfyModal.lowerFanValue.put("fan", fanValList.get(lowerFanIndex));
                comfyModal.lowerFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, fanValList.get(lowerFanIndex)));
                comfyModal.lowerFanSpeedPercentageValue.set(lowerFanPercentage);
                comfyModal.upperFanValue.put("fan", fanValList.get(upperFanIndex));
                comfyModal.upperFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, fanValList.get(upperFanIndex)));
                comfyModal.upperFanSpeedPercentageValue.set(upperFanPercentage);
            }
        }
        if (!modeValList.isEmpty()) {
            if (entityAppliance.getIsScreenLess() == 0) {
                comfyModal.lowerModeValue.put("mode", modeValList.get(lowerModeIndex));
                comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, modeValList.get(lowerModeIndex)));

                comfyModal.upperModeValue.put("mode", modeValList.get(upperModeIndex));
                comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, modeValList.get(upperModeIndex)));
            }
        }
        setUpSettingTabs();
    }

    /**
     * Starts Wi-Fi action-string generation; the flag on miniSplitActionDetail marks the generated
     * strings as built without the local database.
     */
    @Override
    public void onActionWaitTimerFinished() {
        miniSplitActionDetail.setComfyWithoutLocalDb(true);
        generateLowerActionString();
    }

    /**
     * Back navigation asks first only when updateAskConfirmationStatus found changes; the answer
     * is handled in dismissWithOkButton.
     */
    public void onBackPressed() {
        if (willAskForConfirmation) {
            showConfirmationDialogWithTwoButton(_context,
                    _context.getResources().getString(R.string.str_confirm),
                    _context.getResources().getString(R.string.str_confirm_setting),
                    _context.getResources().getString(R.string.yes),
                    _context.getResources().getString(R.string.no),
                    EnumAppAlertAction.ENABLE_VOCATION,
                    this);
        } else {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Chains the two generations: the lower result is stored and the upper is requested, then the
     * upper result is stored and the MQTT message is sent. Null cz values become 0. The power
     * index is kept as given for some products and otherwise passed through getPWRRequest with the
     * appliance's power-ignore flag; the upper result overwrites the lower one's.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController deviceModel,
                                  MiniSplitActionDetail actionDetail,
                                  EnumRulesUtils enumRulesUtils, String actionString,
                                  int isBleOrWifi, String cz0, String cz1, String pix) {
        switch (enumRulesUtils) {
            case LOWER:
                comfyModal.lowerCZ0 = cz0 == null ? "0" : cz0;
                comfyModal.lowerCZ1 = cz1 == null ? "0" : cz1;
                comfyModal.lowerActionString = actionString;
                if (CieloMiniSplitProductsUtils.INSTANCE.willAddPowerIndexVal(entityDevice)) {
                    this.comfyModal.pix = pix;
                } else {
                    this.comfyModal.pix = getPWRRequest(pix, this.entityAppliance.getIsPowerIgnore());
                }
                generateUpperActionString();
                break;
            case UPPER:
                comfyModal.upperCZ0 = cz0 == null ? "0" : cz0;
                comfyModal.upperCZ1 = cz1 == null ? "0" : cz1;
                comfyModal.upperActionString = actionString;
                if (CieloMiniSplitProductsUtils.INSTANCE.willAddPowerIndexVal(entityDevice)) {
                    this.comfyModal.pix = pix;
                } else {
                    this.comfyModal.pix = getPWRRequest(pix, this.entityAppliance.getIsPowerIgnore());
                }
                sendMqttMsgToDevice();
                break;
        }
    }

    @Override
    public void onBleDismissLoader(boolean isDismiss) {
        if (isDismiss) {
            dismissLoadingProgressBar();
        }
    }


    /**
     * With the flag set the device's own type is passed to the dialog; otherwise a fixed
     * EnumAddDeviceType value is used.
     */
    @Override
    public void onBleDisplayLoader(boolean isShow, boolean showCieloMsg) {
        if (isShow) {
            if (appProgressDialogs != null) {
                appProgressDialogs.showProgressDialog(null, showCieloMsg, showCieloMsg ? entityDevice.deviceBasicInfo.getIsCurDeviceType() : EnumAddDeviceType.CIELO);
            }
        }
    }


    /**
     * A failed connection offers a retry handled by dismissWithOkButton; other failures end the
     * flow and remove the top fragment.
     */
    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors connectionErrors, EnumMiniStateCommands currentCommand) {
        dismissLoadingProgressBar();
        if (connectionErrors == EnumMyBluetoothConnectionErrors.ON_CONNECT_FAILED) {
            showBluetoothConnectionFailed(_context, entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
        } else {
            finishBleProcess();
        }
    }


    /**
     * Continues the Bluetooth chain one command at a time: a completed subscription restarts the
     * save, DEV_COMFY_SYC success sends the byte length of finalComfyStr, DEV_COMFY_BYTES_LENGTH
     * success sends the string itself, and DEV_COMFY success with FinalACK asks the server for the
     * sync state. Readiness is rechecked before each send, and any other outcome closes the
     * dialog.
     */
    @Override
    public void onBleProcessSuccessfullyDone(String macAddr, EnumMiniStateCommands currentCommand, byte[] data) {
        if (currentCommand == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            onClickDoneButton();
        } else if (currentCommand == EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH) {
            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                        finalComfyStr, EnumMiniStateCommands.DEV_COMFY, this, true, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
            }
        } else if (currentCommand == EnumMiniStateCommands.DEV_COMFY_SYC) {
            EnumBleActionErrorStatus errorStatus = BleManager.getInstance().isEverythingReadyForAction(_context,
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (errorStatus == EnumBleActionErrorStatus.SUCCESS) {
                byte[] chunksToSend = AppUtils.getBytesFromLength(finalComfyStr);
                BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                        chunksToSend, EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
            }
        } else if (currentCommand == EnumMiniStateCommands.DEV_COMFY) {
            // now sync with the server and inform to the UI
            if (macAddr.contains("FinalACK")) {
                sendSyncRequestAgainToServer();
            } else {
                dismissLoadingProgressBar();
            }
        } else {
            dismissLoadingProgressBar();
        }
    }


    @Override
    public void onBottomSheetModeClickVal(int position, EnumComfyType selectionType) {

    }


    /**
     * Closes the dialog and shows the error dialog matching the status and device type.
     */
    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus errorStatus) {
        dismissLoadingProgressBar();
        showBluetoothErrorAccordingToErrorStatus(errorStatus, _context, entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
    }


    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle fwSendingBle, int progress) {

    }


    /**
     * Clears the stored pin in memory and in the device table so the next connection starts
     * without it.
     */
    @Override
    public void onBluetoothPinHasBeenReset() {
        if (entityDevice != null) {
            if (deviceRepository != null) {
                if (deviceRepository.getDeviceDao() != null) {
                    entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
                    deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(), "");
                }
            }
        }
    }


    /**
     * Injection here fills factory before onViewCreated asks the ViewModelProvider for the view
     * model.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
        AppController.getInstance().mAppComponents.inject(this);
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comfy, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Releases the Bluetooth view state when isDevMiniStat is set, stops the reply timer and
     * detaches the MQTT receiver so no reply reaches a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isDevMiniStat) {
            BleManager.getInstance().destroyView();
        }
        cancelCountDownTimer();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }


    /**
     * Failures on either side end here without action, so the chain stops and no message is sent.
     */
    @Override
    public void onErrorGeneratingString(ApplianceRulesController entityDevice, EnumRulesUtils enumRulesUtils) {
        switch (enumRulesUtils) {
            case LOWER:
            case UPPER:
                break;
        }
    }


    /**
     * Request 1 with isDevMiniStat shows the error. On Wi-Fi the first failure reloads server
     * rules with request 2 so sendAgainCall can retry with the server's updatedAt, and a second
     * failure shows the error. Other request codes end the wait and show the error.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType networkRequestType, int requestCode, String errorMsg) {
        if (requestCode == 1) {
            if (isDevMiniStat) {
                dismissLoadingProgressBar();
                showAlertWithMsgAndBtnTitle(errorMsg, _context.getResources().getString(R.string.str_ok));
            } else {
                if (isRequestSent) {
                    isRequestSent = false;
                    getComfyValues();
                } else {
                    isMqttMsgReceived = false;
                    dismissLoadingProgressBar();
                    showAlertWithMsgAndBtnTitle(errorMsg, _context.getResources().getString(R.string.str_ok));
                }
            }
        } else {
            isMqttMsgReceived = false;
            dismissLoadingProgressBar();
            showAlertWithMsgAndBtnTitle(errorMsg, _context.getResources().getString(R.string.str_ok));
        }
    }


    /**
     * Stops the timeout so its alert is not shown while paused; isMqttMsgReceived stays set, so a
     * reply arriving later still continues the save.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelCountDownTimer();
    }


    /**
     * The context has to be an AppBaseProvider; the session is handed to its login redirect after
     * the dialog closes.
     */
    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }


    @Override
    public void onReconnectAgain() {

    }


    /**
     * A returning screen gets its one automatic retry back.
     */
    @Override
    public void onResume() {
        super.onResume();
        isRequestSent = true;
    }

    /**
     * Ends any wait and shows the error; no request is resent from here.
     */
    @Override
    public void onRetry(NetworkReqType networkRequestType, int requestCode, String errorMsg) {
        isMqttMsgReceived = false;
        dismissLoadingProgressBar();
        showAlertWithMsgAndBtnTitle(errorMsg, _context.getResources().getString(R.string.str_ok));
    }


    /**
     * Ignores results once the fragment has no activity. Request 1 syncs the server's rules into
     * the device entity, stores them and then starts the Bluetooth transfer or leaves the screen;
     * request 2 reloads rules and retries; request 3 applies the sync state and leaves the screen.
     */
    @Override
    public <T> void onSuccessRetrofit(@Nullable Object inputParams, NetworkReqType enumModelType, int requestType, T data) {
        if (getActivity() == null) {
            return;
        }
        switch (requestType) {
            case 1:
                ComfyMyRules.Data rulesObj = (ComfyMyRules.Data) data;
                if (rulesObj != null) {
                    List<ResMyRules.MyRules> myRules = rulesObj.getMyRules();
                    MyDevRule builder = new MyDevRule.MyDevRuleBuilder().build();
                    // The returned rules, serialized with Gson, go to MyDevRule with the stored
                    // rules, the rule type, templateId and the enabled flag as a boolean; the
                    // stored rules string is then written to the table.
                    builder.syncDeviceWithMyRulesWithOldRules(entityDevice, new Gson().toJson(myRules),
                            entityDevice.entityDeviceMiniSplit.getMyRules(), comfyModal.ruleType, templateId, comfyModal.enabled == 1);
                    deviceRepository.getDeviceDao().updateDevMyRulesAndRulesConfiguration(entityDevice.entityDeviceMiniSplit.getMyRules(), miniSplitActionDetail.getComfyTempEnabled(),
                            miniSplitActionDetail.getComfyHumidityEnabled(), miniSplitActionDetail.getComfyMaxEnabled(), entityDevice.deviceBasicInfo.getMacAddress());
                    sendMessage();
                }
                // The Bluetooth path continues with the device transfer while the dialog stays
                // open; on Wi-Fi the screen closes here.
                if (isDevMiniStat) {
                    sendComfyMsgToBleDevice(false);
                } else {
                    appProgressDialogs.dismissProgressDialog();
                    ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
                }
                break;
            case 2:
                // Request 2: server rules replace the mini-split's stored rules before the retry
                // in sendAgainCall.
                ComfyMyRules.Data rulesUi = (ComfyMyRules.Data) data;
                Gson gson = new Gson();
                MyDevRule devRule = new MyDevRule.MyDevRuleBuilder().build();
                devRule.syncDeviceWithMyRules(
                        entityDevice.entityDeviceMiniSplit,
                        gson.toJson(rulesUi.getMyRules()));
                sendAgainCall(rulesUi);
                break;

            case 3:
                ResSyncComfy.Data syncResp = (ResSyncComfy.Data) data;
                // Only a 200 status updates stored rules; the dialog is closed and the fragment
                // removed in either case.
                if (syncResp != null && syncResp.getStatus() == 200) {
                    List<ResSyncComfy.ChildData> newList = syncResp.getDataList();
                    String rulesInDb = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());
                    // A blank stored rules string skips the rebuild, but sendMessage still runs.
                    if (!rulesInDb.trim().isEmpty()) {
                        ResMyRules.MyRules[] rulesInDbObjArr = AppUtils.convertStringToObjects(rulesInDb);
                        List<ResMyRules.MyRules> rulesList = new ArrayList<>();
                        // Updating the new Sync
                        if (rulesInDbObjArr != null) {
                            if (rulesInDbObjArr.length > 0) {
                                // Null entries are dropped when the list is rebuilt.
                                for (ResMyRules.MyRules item : rulesInDbObjArr) {
                                    if (item != null) {
                                        rulesList.add(updateSyncRule(newList, item));
                                    }
                                }
                            }
                            // Written back only when at least one rule remains.
                            if (!rulesList.isEmpty()) {
                                // saving to the database now
                                entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rulesList));
                                deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                            }
                        }
                    }
                    sendMessage();
                }
                dismissLoadingProgressBar();
                FragmentUtil.INSTANCE.removeFromTop(requireActivity(), 1);
                break;
        }
    }


    /**
     * The new name goes to comfyModal and to the button, which createRequest reads; a differing
     * name enables Next without a confirmation prompt.
     */
    @Override
    public void onTemplateNameReceived(@NonNull String name) {
        comfyModal.templateName = name;
        binding.layoutChangeTemplateName.btnAddTemplateName.setText(name);
        updateAskConfirmationStatus();
    }


    /**
     * Continues the Wi-Fi save only for this device's comfy-added status, only on the last message
     * and only while a reply is awaited; clearing the flag first makes a repeated message do
     * nothing.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(@NonNull String loc, @NonNull String status, @NonNull String macAddress, boolean isLastMessage) {
        if (entityDevice == null) {
            return;
        }
        if (entityDevice.deviceBasicInfo.getMacAddress().equals(macAddress) && status.equals(DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name())) {
            if (isLastMessage && isMqttMsgReceived) {
                isMqttMsgReceived = false;
                continueNextProcess();
            }
        }
    }


    /**
     * Reads the format and template id, defaulting to temperature and 1, creates the helpers, then
     * observes the activity's view model; every emission calls onDeviceReady, which builds the
     * screen only the first time.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if ((getArguments() != null)) {
            // true for temperature and false for humidity
            boolean id = (getArguments().getBoolean("comfyTempOrHumidity", true));
            enumComfyFormatRuleType = id ? EnumComfyFormatRuleType.COMFY_FOR_TEMPERATURE : EnumComfyFormatRuleType.COMFY_FOR_HUMIDITY;
            // for template case
            templateId = (getArguments().getInt("templateId", 1));
        }
        initBaseSettings();
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, flags) -> {
            onDeviceReady((ApplianceRulesController) device);
        });
    }


    /**
     * Entry for the save once onClickDoneButton has validated; nothing happens without a modal.
     */
    @Override
    protected void saveComfyMode() {
        if (comfyModal == null) {
            return;
        }
        checkIfHumidityAlreadyApplied();
    }


    /**
     * Bluetooth-path save: like createRequest, but the cz values and power index are sent as
     * AppUtils.EMPTY_VALUES, the rule is marked not yet synced, updatedAt is sent for new rules
     * too and the name comes from comfyModal. Success of request 1 then starts the device
     * transfer.
     */
    protected void sendBleRecordToCloud() {
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }
        ReqComfy reqComfy = new ReqComfy();
        ReqComfy.ActionsList lowerPart = new ReqComfy.ActionsList(), upperPart = new ReqComfy.ActionsList();
        // lower part
        ReqComfy.Actions lower = new ReqComfy.Actions();
        lower.setFanSpeed(comfyModal.lowerFanValue.get("fan") == null ? AppUtils.EMPTY_VALUES :
                comfyModal.lowerFanValue.get("fan"));
        lower.setMode(comfyModal.lowerModeValue.get("mode") == null ? AppUtils.EMPTY_VALUES :
                comfyModal.lowerModeValue.get("mode"));
        lower.setLight(trimStrValue(comfyModal.lowerLightValue.get("light")));
        lower.setSwing(trimStrValue(comfyModal.lowerSwingValue.get("swing")));
        // Swing
        if (internalSwingSupported) {
            lower.setSwingInternal(trimStrValue(comfyModal.lowerSwingInternalValue.get("swingInternal")));
        }
        lower.setPower(comfyModal.lowerPowerValue.get("power"));
        lower.setTemp(comfyModal.lowerTempValue.get()); // temperature
        lowerPart.setActions(lower);
        lowerPart.setActionString(comfyModal.lowerActionString);
        lowerPart.setCs0(AppUtils.EMPTY_VALUES);
        lowerPart.setCs1(AppUtils.EMPTY_VALUES);
        lowerPart.setSubType("lower");
        lowerPart.setPix(AppUtils.EMPTY_VALUES);
        lowerPart.setLimit(comfyModal.lowerLimit.get());


        // upper part
        ReqComfy.Actions upper = new ReqComfy.Actions();
        upper.setFanSpeed(comfyModal.upperFanValue.get("fan") == null ? AppUtils.EMPTY_VALUES :
                comfyModal.upperFanValue.get("fan"));
        upper.setMode(comfyModal.upperModeValue.get("mode") == null ? AppUtils.EMPTY_VALUES :
                comfyModal.upperModeValue.get("mode"));
        upper.setLight(trimStrValue(comfyModal.upperLightValue.get("light")));
        upper.setSwing(trimStrValue(comfyModal.upperSwingValue.get("swing")));
        // Swing
        if (internalSwingSupported) {
            upper.setSwingInternal(trimStrValue(comfyModal.upperSwingInternalValue.get("swingInternal")));
        }
        upper.setPower(comfyModal.upperPowerValue.get("power"));
        upper.setTemp(comfyModal.upperTempValue.get()); // temperature
        upperPart.setActions(upper);
        upperPart.setActionString(comfyModal.upperActionString);
        upperPart.setCs0(AppUtils.EMPTY_VALUES);
        upperPart.setCs1(AppUtils.EMPTY_VALUES);
        upperPart.setSubType("upper");
        upperPart.setPix(AppUtils.EMPTY_VALUES);
        upperPart.setLimit(comfyModal.upperLimit.get());

        if (comfyModal.isForEdt) {
            lowerPart.setRuleId(comfyModal.lowerRulesId);
            upperPart.setRuleId(comfyModal.upperRulesId);
        }
        reqComfy.setIsLightBasestring(comfyModal.isLightBaseString);
        reqComfy.setIsSwingBasestring(comfyModal.isSwingBaseString);
        List<ReqComfy.ActionsList> list = new ArrayList<>();
        list.add(lowerPart);
        list.add(upperPart);
        reqComfy.setActionsList(list);

        reqComfy.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqComfy.setIsSyncedWithDevice(0);
        reqComfy.setRuleType(comfyModal.ruleType);
        reqComfy.setIsEnabled(comfyModal.enabled);
        reqComfy.setTemplateId(templateId);
        reqComfy.setTemplateName(comfyModal.templateName);
        reqComfy.setUpdatedAt(comfyModal.updatedAt);
        reqComfy.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());

        if (comfyModal.isForEdt) {
            networkClient.updateComfyReq(reqComfy, 1);
        } else {
            networkClient.saveComfyReq(reqComfy, 1);
        }
    }


    public void setUpComfySettingCallback(ComfyDevSettingCallback comfyDevSettingCallback) {

    }


    /**
     * Rule limits come first because initialStartUpValues uses them through getTemperature. Mode,
     * fan and swing lists are built only for appliances with a screen, fan values depend on a
     * device-version check, power labels are set before the starting values, and the power
     * defaults come last.
     */
    @Override
    protected void setUpValues(boolean needToSendEntityDeviceModel) {
        setUpRuleLimit();
        if (entityAppliance.getIsScreenLess() == 0) {
            setUpModeValues(entityAppliance.getApplianceMode());
            List<String> fanVal = FanSpeedSettingsUtils.INSTANCE.getFanValuesAccordingToDevice(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110(), entityAppliance.getFan());
            setUpFanValues(String.join(":", fanVal));
            setUpSwingValues(entityAppliance.getApplianceSwing(), false);
            setUpSwingValues(entityAppliance.getApplianceHorizontalSwing(), true);
        }
        setUpPowerValues(_context.getResources().getString(R.string.power_on_ac) + ":"
                + _context.getResources().getString(R.string.power_off_ac));
        initialStartUpValues();
        updatePowerValue();
    }

    @Override
    public void setUpTempDefaultValues(boolean isToCal) {

    }

    @Override
    protected void setUpTempRangeWithMode(EnumComfyType type) {

    }


    @Override
    public void showRcvItemsList(List<MTFSModel> mtfsModelList, int schType, EnumComfyType type) {

    }


    /**
     * Wires the lower side's tap to its settings editor and the Next button to onClickDoneButton.
     */
    @Override
    protected void updateLowerLimitUI() {
        binding.layoutLowerSettings.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openSettingFragment(false);
            }
        });
        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onClickDoneButton();
            }
        });
    }

    /**
     * Central place where limits change: both values are parsed as integers into comfyRangeUtil
     * and stored as strings in comfyModal, the texts are filled with the limits, and the plus and
     * minus states are refreshed. Both strings have to be numeric for parseInt.
     */
    @Override
    protected void updateRangeBar(String tempLower, String tempUpper, boolean isUpperSide) {
        if (comfyModal != null) {
            // From UI
            comfyRangeUtil.setLowerValue(Integer.parseInt(tempLower));
            comfyRangeUtil.setUpperValue(Integer.parseInt(tempUpper));
            if (comfyModal != null) {
                comfyModal.lowerLimit.set(tempLower);
                comfyModal.upperLimit.set(tempUpper);
            }
            // Temperature texts get the degree sign appended, so 75 shows as 75 with a degree
            // sign; humidity texts get the plain number.
            if (comfyModal.ruleType == AppUtils.TYPE_COMFY) {
                binding.tvHeading.setText(_context.getResources().getString(R.string.comfy_str_lower_title_one_updated));
                binding.txtBelowTemp.setText(Html.fromHtml(String.format(_context.getResources().getString(R.string.comfy_str_lower_title_three_updated), comfyModal.lowerLimit.get() + getString(R.string.temp_sign_degree))));
                binding.txtUpperTemp.setText(Html.fromHtml(String.format(_context.getResources().getString(R.string.comfy_str_lower_title_four_updated), comfyModal.upperLimit.get() + getString(R.string.temp_sign_degree))));
            } else if (comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                binding.tvHeading.setText(_context.getResources().getString(R.string.comfy_hum_str_lower_title_one));
                binding.txtBelowTemp.setText(Html.fromHtml(String.format(_context.getResources().getString(R.string.comfy_hum_str_lower_title_three_updated), comfyModal.lowerLimit.get())));
                binding.txtUpperTemp.setText(Html.fromHtml(String.format(_context.getResources().getString(R.string.comfy_hum_str_lower_title_four_updated), comfyModal.upperLimit.get())));
            }
            updateIncrementDecrementButtonState();
        }
    }


    /**
     * Wires the upper side's tap to its settings editor and the name button to the template-name
     * sheet.
     */
    @Override
    protected void updateUpperLimitUI() {
        binding.layoutUpperSettings.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openSettingFragment(true);
            }
        });
        binding.layoutChangeTemplateName.btnAddTemplateName.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openComfyNameAskingView();
            }
        });
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType requestType, int requestCode, boolean userUpdatedRecord, String errorMsg, int waitTime) {

    }


}
