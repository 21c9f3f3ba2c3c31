/*
 * Lets the user create or edit a humidity comfort rule for a mini-split device: a lower and an
 * upper humidity limit chosen on a 10 to 90 seekbar, each limit with its own power, temperature,
 * mode, fan, swing and light settings. The device arrives from an activity-scoped DeviceViewModel.
 * Its stored rules JSON is parsed into a ComfyModal that is bound to the layout, and a stored
 * humidity rule switches the whole screen into edit mode. Saving runs a chain of steps: a range
 * check, an optional confirmation, connectivity and online checks, the lower and then the upper
 * action string (built by overwriting the device model), an MQTT message to the device, and an
 * 8-second wait for the device to acknowledge. The acknowledgement sends the save or update
 * request. On success the returned rules are merged into the database and the screen closes; on a
 * first failure the rules are refetched and the request is sent once more.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRulesTypes;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import com.google.gson.Gson;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.callbacks.UiRulesCallBack;
import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;
import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.uiviews.CrystalRangeSeekbar;
import app.core.ActionMessage.MqttMessageBuilder;

/**
 * Acts as its own listener for the seekbar, UI-rule results, clicks, action-string results and
 * MQTT replies, so each asynchronous step of the save chain lands back in this instance and works
 * on its fields.
 */
public class ComfyHumidityFragment extends ComfyScheduleController implements CrystalRangeSeekbar.OnRangeSeekbarChangeListener, UiRulesCallBack, View.OnClickListener, ActionWaitTimerListener, RecordUpdateListener, ActionStringListener, IMqttMessagingProtocolReceiver {

    private ComfyHumidityBinding binding;

    private AlertDialogHelper customAlertBuilder;

    private Context _context;

    /**
     * Appliance settings for the device; setUpApplianceDto replaces it with the repository copy,
     * and it is then read for the Fahrenheit, screen-less, base-string, freeze-point and
     * temperature-range flags throughout.
     */
    private EntityAppliance entityAppliance;

    /**
     * Set once in onDeviceReady and null until then; its entityDeviceMiniSplit is both the source
     * of fresh-rule defaults and the scratch model that the action-string steps overwrite.
     */
    private ApplianceRulesController entityDevice;

    private UiRulesUtils uiRulesUtils;

    private ActionStringGenerator iStringGenerator;

    private ComfyDevSettingCallback devSettingCallback;

    /**
     * Every non-null rule parsed from the device's stored rules JSON, of any type; used for the
     * range-rule limits and for the existing-comfy-rule check before saving.
     */
    private List<ResMyRules.MyRules> myRulesList = new ArrayList<>();

    /**
     * Allows one recovery attempt when the save or update request fails: true means a failure
     * triggers a refetch and resend, false means the next failure is shown as a toast.
     */
    private boolean isCallSent = true;
    /**
     * rulesLimit holds the range rule's lower and upper temperature limits and is filled only when
     * an enabled range rule exists; otherwise it stays {0, 0}, and every check that reads it first
     * tests isRuleRangeAvailable.
     */
    private boolean isRuleRangeAvailable = false;
    private int[] rulesLimit = new int[2];

    /**
     * Never reassigned in this class, so both action strings are always generated with POWER.
     */
    private EnumAcActionPerformed enumActionType = EnumAcActionPerformed.POWER;

    /**
     * One-shot guard for the device acknowledgement: armed before each send and cleared by the
     * first matching reply, so repeated replies can't start a second save request.
     */
    private boolean isMqttMsgReceived = true;

    /**
     * The acknowledgement timeout; it is cancelled when the reply arrives, when a new timer
     * replaces it, and in onPause.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds both limits' settings and is bound to the layout through setComfy, so its fields drive
     * the displayed values; it is created in onCreateView and is null before that, which the null
     * checks in sendAgainCall, updatePowerValue, updateSeekBarValue and updateRangeBar handle.
     */
    private ComfyModal comfyModal;

    private DeviceViewModel ctrlDeviceViewModel = null;



    /**
     * Stores the device id under USER_DEVICE_ID; onCreateView reads it back, turns a missing id
     * into "0" and closes the fragments in that case.
     */
    public static ComfyHumidityFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString(AppUtils.USER_DEVICE_ID, param1);
        ComfyHumidityFragment fragment = new ComfyHumidityFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The null check is needed because no timer exists until the first message has been sent.
     */
    private void cancelCountDownTimer() {

        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Runs once the device has acknowledged the rule: it stops the timeout so the failure dialog
     * can't appear, re-arms the single recovery retry, and sends the save or update request.
     */
    private void continueNextProcess() {
        cancelCountDownTimer();
        isCallSent = true;
        createRequest();
    }

    /**
     * Builds the rule only when the MQTT connection is CONNECTED and the device status is 1. A
     * lost connection shows dialog 1, whose OK reconnects MQTT, and any other status shows dialog
     * 5, so nothing is sent to an unreachable device.
     */
    private void continueProcess() {
        if (MqttConnectionManager.getInstance().isMqttConnected() == ConnectionState2.CONNECTED) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
                onActionWaitTimerFinished();
            } else {
                showDialog(5);
            }
        } else {
            showDialog(1);
        }
    }

    /**
     * Parses the device's stored rules JSON. For the humidity rule it fills comfyModal and sets
     * isForEdt, which makes later setup keep these values and makes createRequest send an update.
     * An empty string leaves the modal in fresh-setup state. This must run before setUpValues,
     * which reads isForEdt and myRulesList.
     */
    private void fetchDbRules() {
        String myRuleStr = entityDevice.entityDeviceMiniSplit.getMyRules();
        if (!myRuleStr.isEmpty()) {
            ResMyRules.MyRules[] convertMyRulesFromString = AppUtils.convertStringToObjects(myRuleStr);

            if (convertMyRulesFromString != null && convertMyRulesFromString.length > 0) {
                for (ResMyRules.MyRules rules : convertMyRulesFromString) {
                    if (rules != null) {
                        if (rules.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                            //HumValuesIntoModal
                            comfyModal.updatedAt = rules.getUpdatedAt();
                            comfyModal.isForEdt = true;
                            comfyModal.isSwingBaseString = rules.getIsSwingBaseString();
                            comfyModal.isLightBaseString = rules.getIsLightBaseString();
                            // Each status entry whose subType equals "lower", ignoring case, fills
                            // the lower limit; every other entry, whatever its subType, fills the
                            // upper limit, so a later entry for the same side overwrites an
                            // earlier one.
                            for (ResMyRules.ActionList action : rules.getStatus()) {
                                if (action.getSubType().equalsIgnoreCase("lower")) {
                                    //lowerValues
                                    comfyModal.lowerTempValue.set(action.getActions().getTemp());
                                    comfyModal.lowerLimit.set(action.getLimit());
                                    comfyModal.lowerModeValue.put("mode", action.getActions().getMode());
                                    comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context,action.getActions().getMode()));
                                    comfyModal.lowerFanValue.put("fan", action.getActions().getFanSpeed());
                                    comfyModal.lowerFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context,action.getActions().getFanSpeed()));
                                    comfyModal.lowerLightValue.put("light", action.getActions().getLight());
                                    comfyModal.lowerLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context,action.getActions().getLight()));
                                    comfyModal.lowerSwingValue.put("swing", action.getActions().getSwing());
                                    comfyModal.lowerSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context,action.getActions().getSwing()));
                                    comfyModal.lowerRulesId = action.getRuleId();

                                } else {
                                    //upperValue
                                    comfyModal.upperTempValue.set(action.getActions().getTemp());
                                    comfyModal.upperLimit.set(action.getLimit());
                                    comfyModal.upperModeValue.put("mode", action.getActions().getMode());
                                    comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context,action.getActions().getMode()));
                                    comfyModal.upperFanValue.put("fan", action.getActions().getFanSpeed());
                                    comfyModal.upperFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context,action.getActions().getFanSpeed()));
                                    comfyModal.upperLightValue.put("light", action.getActions().getLight());
                                    comfyModal.upperLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context,action.getActions().getLight()));
                                    comfyModal.upperSwingValue.put("swing", action.getActions().getSwing());
                                    comfyModal.upperSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context,action.getActions().getSwing()));
                                    comfyModal.upperRulesId = action.getRuleId();
                                }
                            }
                        }
                        // Added whatever its type, so range rules and other comfy rules are
                        // available to setUpRuleLimit and saveComfyMode.
                        myRulesList.add(rules);
                    }
                }
            }
        }
    }


    /**
     * Fetches the device's current rules from the server with counter 2; onSuccessRetrofit stores
     * them, and sendAgainCall then retries the save with the fresh updatedAt.
     */
    private void getComfyValues() {
        ComfyRequest comfyRequest = new ComfyRequest();
        comfyRequest.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyRequest.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyRequest, 2);
    }

    /**
     * Finds the value's position in fanValList, ignoring case: with a list [auto, low, high],
     * "HIGH" gives 2. Null or an unknown value gives 0, the same as the first entry, and
     * initialStartUpValues then writes that first entry back as the fan.
     */
    private int getFanSelectedIndex(String value) {
        if (value == null) {
            return 0;
        }
        int index = 0;
        for (String fanValue : fanValList) {
            if (fanValue.equalsIgnoreCase(value)) {
                return index;
            } else {
                index = index + 1;
            }
        }
        return 0;
    }

    /**
     * Same lookup over modeValList; null or no match selects index 0.
     */
    private int getModeSelectedIndex(String value) {
        if (value == null) {
            return 0;
        }
        int index = 0;
        for (String currVal : modeValList) {
            if (currVal.equalsIgnoreCase(value)) {
                return index;
            } else {
                index = index + 1;
            }
        }
        return 0;
    }

    /**
     * Returns the last rule in myRulesList with this type, because each later match replaces an
     * earlier one; with no match it returns a new empty MyRules rather than null.
     */
    private ResMyRules.MyRules getSaveRulesModel(int ruleType) {
        ResMyRules.MyRules myRulesUpdate = new ResMyRules.MyRules();
        for (ResMyRules.MyRules rules : myRulesList) {

            if (rules.getRuleType() == ruleType) {
                myRulesUpdate = rules;
            }
        }
        return myRulesUpdate;
    }

    /**
     * True only when some rule of this type also has isEnabled equal to 1, so a disabled range
     * rule doesn't limit temperatures or trigger the save-time range check.
     */
    private boolean isRulesModelAvailable(int ruleType) {
        for (ResMyRules.MyRules rules : myRulesList) {

            if (rules.getRuleType() == ruleType) {
                if (rules.getIsEnabled() == 1) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * The observer can deliver the device many times, but only the first delivery sets up the
     * screen, so later syncs don't reset what the user has edited. The order matters: the
     * appliance is loaded before fetchDbRules reads the rules and before setUpValues reads the
     * appliance flags and isForEdt.
     */
    private void onDeviceReady(ApplianceRulesController entityDevice) {
        if (this.entityDevice == null) {
            this.entityDevice = entityDevice;
            this.entityAppliance = entityDevice.getEntityAppliance();
            entityDevice.entityDeviceMiniSplit.setWithScheduleAndComfy(true);

            setUpApplianceDto();

            fetchDbRules();

            setUpValues(true);

            // Re-arms the one retry allowed after a failed save.
            isCallSent = true;
        }
    }

    /**
     * Starts a timer of the given number of seconds, ticking every 1000 milliseconds;
     * when it finishes, the progress dialog is dismissed and a connection error is shown.
     */
    private void resetCounter(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The length is given in milliseconds, so resetCounter(8) runs for 8000 ms. Any previous
        // timer is cancelled first, so only one timeout is ever alive.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Runs only if no acknowledgement cancelled the timer in time; dialog 2 shows the
                // unable-to-connect message for this device.
                appProgressDialogs.dismissProgressDialog();
                showDialog(2);
            }
        };
        countDownTimer.start();
    }

    /**
     * Called after a failed save has refetched the rules. It copies the humidity rule's updatedAt
     * into comfyModal and resends, so an update carries the server's current timestamp. If the
     * response holds no humidity rule, or comfyModal is null, the progress dialog is dismissed and
     * nothing is resent.
     */
    private void sendAgainCall(ComfyMyRules.Data data) {
        if (comfyModal != null) {
            for (ResMyRules.MyRules rules : data.getMyRules()) {
                if (rules.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                    //HumValuesIntoModal
                    comfyModal.updatedAt = rules.getUpdatedAt();
                    createRequest();
                    return;
                }
            }
            appProgressDialogs.dismissProgressDialog();
        } else {
            appProgressDialogs.dismissProgressDialog();
        }

    }

    /**
     * Sends a local intent with action "custom-event-name" and extra type 3 after a successful
     * save; through LocalBroadcastManager it reaches only receivers registered for that action
     * inside this app process.
     */
    private void sendMessage() {
        Intent intent = new Intent("custom-event-name");
        //put extra
        intent.putExtra("type", 3);
        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);
    }

    /**
     * Picks one of three message formats from the device's type version and firmware. Each format
     * carries both action strings, the two humidity limits, the humidity rule type, an enabled
     * status of 1 and the mobile device id.
     */
    private void sendMqttMsgToDevice() {
        try {
            String message;
            if(new DeviceInfo6.Builder()
                    .withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion())
                    .withFwVersion(entityDevice.deviceBasicInfo.getFwVersion())
                    .build().isBI03IsOn250()){
                // The two action strings and the two limits are sent as JSON arrays in lower,
                // upper order; limits "30" and "60" become ["30","60"].
                JSONArray action = new JSONArray();
                action.put(comfyModal.lowerActionString);
                action.put(comfyModal.upperActionString);

                JSONArray limit = new JSONArray();
                limit.put(comfyModal.lowerLimit.get());
                limit.put(comfyModal.upperLimit.get());
                message = new MqttMessageBuilder().withMsgId(entityDevice.deviceBasicInfo.getMacAddress(), Boolean.FALSE)
                        .withActionString(action,new DeviceInfo6.Builder().withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion())
                                .withFwVersion(entityDevice.deviceBasicInfo.getFwVersion())
                                .build().isBI03IsOn250(),entityDevice.deviceBasicInfo.getMacAddress())
                        .withRuleType(AppUtils.TYPE_COMFY_HUMIDITY)
                        .withRuleLimit(limit,entityDevice.deviceBasicInfo.getMacAddress())
                        .withRuleStatus(1)
                        .withActionSource(AppUtils.APPLICATION_TYPE, false)
                        .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                        .Build().getJSonValue();
            }
            else {
                // This format sends the limits as one comma-joined string, so 30 and 60 give
                // "30,60", and it pairs cs0 and cs1 the same lower,upper way, with the current
                // command keys, source "Android" and the MY_RULES_UPDATED command.
                if(DeviceFeatureSupport.INSTANCE.isComfyAccordingToBreezLite(entityDevice)) {
                    message = new MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withS1(comfyModal.lowerActionString,entityDevice.deviceBasicInfo.getMacAddress())
                            .withS2(comfyModal.upperActionString)
                            .withType(EnumMyRulesCommands.CMD_RULE_TYPE.getCommand(), AppUtils.TYPE_COMFY_HUMIDITY)
                            .withLimit(EnumMyRulesCommands.CMD_RULE_LIMIT.getCommand(), comfyModal.lowerLimit.get() + "," + comfyModal.upperLimit.get(), true,entityDevice.deviceBasicInfo.getMacAddress())
                            .withEnable(EnumMyRulesCommands.CMD_ENABLE.getCommand(), 1)
                            .withPwr(comfyModal.pix, true)
                            .withActionSource("Android",false)
                            .withCS0(comfyModal.lowerCZ0 + "," + comfyModal.upperCZ0, true)
                            .withCS1(comfyModal.lowerCZ1 + "," + comfyModal.upperCZ1, true)
                            .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build().getJSonValue();
                }
                else{
                    // This format uses the CMD_OLD_ keys, adds the subtype "lower/upper", reports
                    // the source as "Cloud", passes false where the previous format passes true,
                    // and sends the MY_RULES command instead of MY_RULES_UPDATED.
                    message = new MqttMessageBuilder().withMac(entityDevice.deviceBasicInfo.getMacAddress())
                            .withS1(comfyModal.lowerActionString,entityDevice.deviceBasicInfo.getMacAddress())
                            .withS2(comfyModal.upperActionString)
                            .withSubType("lower/upper")
                            .withType(EnumMyRulesCommands.CMD_OLD_RULE_TYPE.getCommand(), AppUtils.TYPE_COMFY_HUMIDITY)
                            .withLimit(EnumMyRulesCommands.CMD_OLD_RULE_LIMIT.getCommand(), comfyModal.lowerLimit.get() + "," + comfyModal.upperLimit.get(), false,entityDevice.deviceBasicInfo.getMacAddress())
                            .withEnable(EnumMyRulesCommands.CMD_OLD_ENABLE.getCommand(), 1)
                            .withPwr(comfyModal.pix, false)
                            .withActionSource("Cloud",false)
                            .withCS0(comfyModal.lowerCZ0 + "," + comfyModal.upperCZ0, false)
                            .withCS1(comfyModal.lowerCZ1 + "," + comfyModal.upperCZ1, false)
                            .withCommand(EnumMyRulesCommands.MY_RULES.getCommand())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                            .Build().getJSonValue();
                }
            }
            // The device has 8 seconds to acknowledge; its acknowledgement sends the save request.
            isMqttMsgReceived = true;
            // The progress dialog stays up until the timeout fires or the network reply to the
            // save arrives.
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            resetCounter(8);
            // The receiver is registered before the message is sent, so even a fast reply reaches
            // onUpdateViewAfterReceivedMsgFromDev.
            MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
            DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, message, entityDevice.deviceBasicInfo.getIsCurDeviceType().isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the appliance taken from the device with the repository's copy. When freeze-point
     * display is on and the device mode equals the Freeze_Point default, the mode is set back to
     * the last mode before freeze point, so the mode lookups that follow see an ordinary mode.
     */
    private void setUpApplianceDto() {

        entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0);
        if (entityAppliance.getIsFreezePointDisplay() == 1) {
            if (entityDevice.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                entityDevice.entityDeviceMiniSplit.setMode(entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp());
            }
        }

    }

    /**
     * Reads limits only from an enabled range rule; fetchRulesLimit puts the lower entry's limit
     * in slot 0 and the other entry's in slot 1, so limits "18" and "28" give {18, 28}.
     */
    private void setUpRuleLimit() {

        isRuleRangeAvailable = isRulesModelAvailable(AppUtils.TYPE_RANGE);

        if (isRuleRangeAvailable) {
            rulesLimit = fetchRulesLimit(getSaveRulesModel(AppUtils.TYPE_RANGE));
        }
    }

    /**
     * Power, temperature and mode are always shown, so the weight sum starts at 3 and rises by one
     * for swing and one for light. A working base string containing both "S" and "L" gives 5, and
     * one with neither gives 3.
     */
    private void setUpSettingTabs() {
        int settingTabCount = 3;//power,temp & mode By default Shown

        // For devices that pass this V_DEFAULT check, the swing rows are hidden and both limits
        // are fixed to "pos3" without adding a tab, even if the base string contains S or J.
        if (DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            comfyModal.lowerSwingValue.put("swing", "pos3");
            comfyModal.upperSwingValue.put("swing", "pos3");
            binding.rltLowerSwing.setVisibility(View.GONE);
            binding.rltUpperSwing.setVisibility(View.GONE);
        } else if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
            // Setting isSwingBaseString to 0 here replaces the value that fetchDbRules read from
            // the stored rule, whenever swing is offered.
            comfyModal.isSwingBaseString = 0;
            ++settingTabCount;
            binding.rltLowerSwing.setVisibility(View.VISIBLE);
            binding.rltUpperSwing.setVisibility(View.VISIBLE);
            setUpSwingValues(entityAppliance.getApplianceSwing(),false);
            // New rule: both limits start from the device's current swing when it isn't blank;
            // otherwise they keep what comfyModal already holds.
            if (!comfyModal.isForEdt) {
                //fresh Setup values
                if (entityDevice.entityDeviceMiniSplit.getSwing() != null && !entityDevice.entityDeviceMiniSplit.getSwing().trim().isEmpty()) {
                    //lower
                    comfyModal.lowerSwingValue.put("swing", entityDevice.entityDeviceMiniSplit.getSwing());
                    comfyModal.lowerSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context,entityDevice.entityDeviceMiniSplit.getSwing()));
                    //upper
                    comfyModal.upperSwingValue.put("swing", entityDevice.entityDeviceMiniSplit.getSwing());
                    comfyModal.upperSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context,entityDevice.entityDeviceMiniSplit.getSwing()));
                }
            } else {
                //EditCase
                if (entityDevice.entityDeviceMiniSplit.getSwing() != null) {
                    //lower
                    //Note:-auto be default
                    comfyModal.lowerSwingValue.put("swing", comfyModal.lowerSwingValue.get("swing") == null ? "auto" : comfyModal.lowerSwingValue.get("swing"));
                    // Edit case, entered only when the device reports a swing: the previous line
                    // turns a missing stored swing into "auto", this line replaces a blank one
                    // with the device's swing, and the display text is then derived from that
                    // final value.
                    comfyModal.lowerSwingValue.put("swing", comfyModal.lowerSwingValue.get("swing").trim().isEmpty() ? entityDevice.entityDeviceMiniSplit.getSwing() : comfyModal.lowerSwingValue.get("swing"));
                    comfyModal.lowerSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context,comfyModal.lowerSwingValue.get("swing").trim().isEmpty() ? entityDevice.entityDeviceMiniSplit.getSwing() : comfyModal.lowerSwingValue.get("swing")));

                    //upper
                    //Note:-auto be default
                    comfyModal.upperSwingValue.put("swing", comfyModal.upperSwingValue.get("swing") == null ? "auto" : comfyModal.upperSwingValue.get("swing"));
                    comfyModal.upperSwingValue.put("swing", comfyModal.upperSwingValue.get("swing").trim().isEmpty() ? entityDevice.entityDeviceMiniSplit.getSwing() : comfyModal.upperSwingValue.get("swing"));
                    comfyModal.upperSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context,comfyModal.upperSwingValue.get("swing").trim().isEmpty() ? entityDevice.entityDeviceMiniSplit.getSwing() : comfyModal.upperSwingValue.get("swing")));
                }
            }
            binding.imgLowerLimitSwing.setImageDrawable(getSwingDrawable(_context,comfyModal.lowerSwingValue.get("swing")));
            binding.imgUpperLimitSwing.setImageDrawable(getSwingDrawable(_context,comfyModal.upperSwingValue.get("swing")));
        } else {
            binding.rltLowerSwing.setVisibility(View.GONE);
            binding.rltUpperSwing.setVisibility(View.GONE);
        }
        // Light follows the same fresh and edit rules as swing, with "on" and "off" as the offered
        // values and "on" filling a missing stored value in the edit case.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            comfyModal.isLightBaseString = 0;
            ++settingTabCount;
            binding.rltLowerLight.setVisibility(View.VISIBLE);
            binding.rltUpperLight.setVisibility(View.VISIBLE);
            setUpLightValues("on","off");
            if (!comfyModal.isForEdt) {
                //fresh Setup values
                if (entityDevice.entityDeviceMiniSplit.getLight() != null && !entityDevice.entityDeviceMiniSplit.getLight().trim().isEmpty()) {
                    //lower
                    comfyModal.lowerLightValue.put("light", entityDevice.entityDeviceMiniSplit.getLight());
                    comfyModal.lowerLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context,entityDevice.entityDeviceMiniSplit.getLight()));
                    //upper
                    comfyModal.upperLightValue.put("light", entityDevice.entityDeviceMiniSplit.getLight());
                    comfyModal.upperLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context,entityDevice.entityDeviceMiniSplit.getLight()));
                }
            } else {
                //EditCase
                if (entityDevice.entityDeviceMiniSplit.getLight() != null) {
                    //lower
                    //Note:-ON be default
                    comfyModal.lowerLightValue.put("light", comfyModal.lowerLightValue.get("light") == null ? "on" : comfyModal.lowerLightValue.get("light"));
                    comfyModal.lowerLightValue.put("light", comfyModal.lowerLightValue.get("light").trim().isEmpty() ? entityDevice.entityDeviceMiniSplit.getLight() : comfyModal.lowerLightValue.get("light"));
                    comfyModal.lowerLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context,comfyModal.lowerLightValue.get("light").trim().isEmpty() ? entityDevice.entityDeviceMiniSplit.getLight() : comfyModal.lowerLightValue.get("light")));
                    //upper
                    comfyModal.upperLightValue.put("light", comfyModal.upperLightValue.get("light") != null  ? comfyModal.upperLightValue.get("light") : "on");
                    comfyModal.upperLightValue.put("light", comfyModal.upperLightValue.get("light").trim().isEmpty() ? entityDevice.entityDeviceMiniSplit.getLight() : comfyModal.upperLightValue.get("light"));
                    comfyModal.upperLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context,comfyModal.upperLightValue.get("light").trim().isEmpty() ? entityDevice.entityDeviceMiniSplit.getLight() : comfyModal.upperLightValue.get("light")));
                }
            }
            binding.imgLowerLimitLight.setImageDrawable(getLightDrawable(_context,comfyModal.lowerLightValue.get("light")));
            binding.imgUpperLimitLight.setImageDrawable(getLightDrawable(_context,comfyModal.upperLightValue.get("light")));
        } else {
            binding.rltLowerLight.setVisibility(View.GONE);
            binding.rltUpperLight.setVisibility(View.GONE);
        }

        // Both rows get the same weight sum, so the upper and lower tab rows stay in step when
        // swing or light are hidden.
        binding.lnrUpperSettingTabs.setWeightSum(settingTabCount);
        binding.lnrLowerSettingTab.setWeightSum(settingTabCount);
    }

    /**
     * Maps a code to a dialog: 1 for a lost connection, 2 when the device didn't acknowledge, 3 to
     * confirm replacing an existing comfy rule, and 5 for an offline device; any other code shows
     * nothing.
     */
    private void showDialog(int counter) {
        switch (counter) {
            case 1:
                //PopUp for network Issue
                customAlertBuilder.showBuilder(getString(R.string.error_internet), getString(R.string.str_ok), (dialog, which) -> {
                    MqttConnectionManager.getInstance().reconnectMqtt();
                    dialog.dismiss();
                });
                break;
            case 2:
                // PopUp for Request Failure
                customAlertBuilder.showBuilder(AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(),getString(R.string.dev_reg_str_unable_to_connect)), getString(R.string.str_ok), (dialog, which) -> dialog.dismiss());
                break;
            case 3:
                //Confirmation when a comfy rule already exists
                customAlertBuilder.showBuilder(getString(R.string.comfy_hum_msg_alert), getString(R.string.yes), getString(R.string.no), (dialog, which) -> {
                    dialog.dismiss();
                    continueProcess();
                }, (dialog, which) -> dialog.dismiss());
                break;
            case 5:
                //PopUp for offLine device
                customAlertBuilder.showBuilder(getString(R.string.control_str_unable_to_perform), getString(R.string.str_ok), (dialog, which) -> dialog.dismiss());
                break;
        }
    }

    /**
     * In edit mode each limit's radio button follows its stored power: only an exact "on" checks
     * On, and anything else, such as "ON", checks Off. A new rule starts with both limits On.
     */
    private void updatePowerValue() {

        if (comfyModal != null) {
            if (comfyModal.isForEdt) {
                if (comfyModal.lowerPowerValue.get("power").equals("on")) {
                    binding.lowerRdoBtnOn.setChecked(true);
                } else {
                    binding.lowerRdoBtnOff.setChecked(true);
                }
                if (comfyModal.upperPowerValue.get("power").equals("on")) {
                    binding.upperRdoBtnOn.setChecked(true);
                } else {
                    binding.upperRdoBtnOff.setChecked(true);
                }
            } else {
                binding.lowerRdoBtnOn.setChecked(true);
                binding.upperRdoBtnOn.setChecked(true);
            }
        }
    }

    /**
     * The bar always spans 10 to 90, with the minimum gap taken from preferences. In edit mode the
     * thumbs start at the stored limits, so "35" and "65" show as 35% and 65%; a new rule resets
     * the limits to 10 and 90.
     */
    private void updateSeekBarValue() {
        if (comfyModal != null) {
            if (comfyModal.isForEdt) {
                binding.rangeSeekbar4.setGap(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getHumGap())
                        .setMinValue(10)
                        .setMinStartValue(AppUtils.convertStringToInt(comfyModal.lowerLimit.get()))
                        .setMaxValue(90)
                        .setMaxStartValue(AppUtils.convertStringToInt(comfyModal.upperLimit.get()))
                        .apply();

                updateRangeBar(comfyModal.lowerLimit.get(), comfyModal.upperLimit.get(), false);

            } else {
                binding.rangeSeekbar4.setGap(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getHumGap())
                        .setMinValue(10)
                        .setMaxValue(90)
                        .apply();

                updateRangeBar("10", "90", false);
            }

        }
    }

    /**
     * Builds the server request from comfyModal: a lower and an upper entry, each with its
     * actions, action string, cs0 and cs1, the shared pix and its limit. A missing fan or mode
     * becomes AppUtils.EMPTY_VALUES. Save and update both use counter 1, which onSuccessRetrofit
     * and onFailedRetrofit use to recognise this request.
     */
    @Override
    protected void createRequest() {
        ReqComfy reqComfy = new ReqComfy();
        ReqComfy.ActionsList lowerActionList = new ReqComfy.ActionsList();
        ReqComfy.Actions lowerActions = new ReqComfy.Actions();

        lowerActions.setFanSpeed(comfyModal.lowerFanValue.get("fan") == null ? AppUtils.EMPTY_VALUES : comfyModal.lowerFanValue.get("fan"));
        lowerActions.setMode(comfyModal.lowerModeValue.get("mode") == null ? AppUtils.EMPTY_VALUES : comfyModal.lowerModeValue.get("mode"));
        lowerActions.setLight(trimStrValue(comfyModal.lowerLightValue.get("light")));
        lowerActions.setSwing(trimStrValue(comfyModal.lowerSwingValue.get("swing")));
        lowerActions.setPower(comfyModal.lowerPowerValue.get("power"));
        lowerActions.setTemp(comfyModal.lowerTempValue.get());
        lowerActionList.setActions(lowerActions);
        lowerActionList.setActionString(comfyModal.lowerActionString);
        lowerActionList.setCs0(comfyModal.lowerCZ0);
        lowerActionList.setCs1(comfyModal.lowerCZ1);
        lowerActionList.setSubType("lower");
        //Limit
        lowerActionList.setPix(comfyModal.pix);
        lowerActionList.setLimit(comfyModal.lowerLimit.get());
        ReqComfy.ActionsList upperActionList = new ReqComfy.ActionsList();
        ReqComfy.Actions upperActions = new ReqComfy.Actions();
        upperActions.setFanSpeed(comfyModal.upperFanValue.get("fan") == null ? AppUtils.EMPTY_VALUES : comfyModal.upperFanValue.get("fan"));
        upperActions.setMode(comfyModal.upperModeValue.get("mode") == null ? AppUtils.EMPTY_VALUES : comfyModal.upperModeValue.get("mode"));
        upperActions.setLight(trimStrValue(comfyModal.upperLightValue.get("light")));
        upperActions.setSwing(trimStrValue(comfyModal.upperSwingValue.get("swing")));
        upperActions.setPower(comfyModal.upperPowerValue.get("power"));
        upperActions.setTemp(comfyModal.upperTempValue.get());

        upperActionList.setActions(upperActions);
        upperActionList.setActionString(comfyModal.upperActionString);
        upperActionList.setCs0(comfyModal.upperCZ0);
        upperActionList.setCs1(comfyModal.upperCZ1);
        upperActionList.setSubType("upper");
        //Limit
        upperActionList.setPix(comfyModal.pix);
        upperActionList.setLimit(comfyModal.upperLimit.get());
        // Rule ids, and below that updatedAt, are set only for an edit; a new rule leaves them
        // unset.
        if (comfyModal.isForEdt) {
            lowerActionList.setRuleId(comfyModal.lowerRulesId);
            upperActionList.setRuleId(comfyModal.upperRulesId);
        }

        reqComfy.setIsLightBasestring(comfyModal.isLightBaseString);
        reqComfy.setIsSwingBasestring(comfyModal.isSwingBaseString);
        List<ReqComfy.ActionsList> actionsLists = new ArrayList<>();
        actionsLists.add(lowerActionList);
        actionsLists.add(upperActionList);
        reqComfy.setActionsList(actionsLists);
        reqComfy.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqComfy.setRuleType(AppUtils.TYPE_COMFY_HUMIDITY);
        reqComfy.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());
        if (comfyModal.isForEdt) {
            reqComfy.setUpdatedAt(comfyModal.updatedAt);
        }

        new Gson().toJson(reqComfy);
        // isForEdt, set by fetchDbRules when a stored humidity rule exists, picks update over
        // save.
        if (comfyModal.isForEdt) {
            networkClient.updateComfyReq(reqComfy, 1);
        } else {
            networkClient.saveComfyReq(reqComfy, 1);
        }
    }

    @Override
    public void enableSettingControlStatus(boolean isDevEnable, float alpha, int timerSec) {

    }

    /**
     * Slots that no entry fills stay 0, so a rule with only a lower entry of "18" returns {18, 0};
     * several entries for one side overwrite each other and the last one wins.
     */
    public int[] fetchRulesLimit(ResMyRules.MyRules myRules) {
        int[] rulesLimit = new int[2];
        for (ResMyRules.ActionList action : myRules.getStatus()) {
            if (action.getSubType().equalsIgnoreCase("lower")) {
                rulesLimit[0] = AppUtils.convertStringToInt(action.getLimit());
            } else {
                rulesLimit[1] = AppUtils.convertStringToInt(action.getLimit());
            }
        }
        return rulesLimit;
    }

    /**
     * Overwrites the shared device model's power (lower-cased), temperature, mode, fan, light and
     * swing with the lower-limit values, and builds the lower action string from it. Any code that
     * reads entityDeviceMiniSplit afterwards sees these values, not the device's own state.
     */
    @Override
    protected void generateLowerActionString() {
        // A lower power value is required here because it is lower-cased; "On" is written as "on".
        entityDevice.entityDeviceMiniSplit.setPower(comfyModal.lowerPowerValue.get("power").toLowerCase());
        entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()));
        entityDevice.entityDeviceMiniSplit.setMode(comfyModal.lowerModeValue.get("mode"));
        entityDevice.entityDeviceMiniSplit.setFanSpeed(comfyModal.lowerFanValue.get("fan"));
        entityDevice.entityDeviceMiniSplit.setLight(comfyModal.lowerLightValue.get("light"));
        entityDevice.entityDeviceMiniSplit.setSwing(comfyModal.lowerSwingValue.get("swing"));
        iStringGenerator.generateActionString(EnumRulesUtils.LOWER, enumActionType, entityDevice, entityDevice.entityDeviceMiniSplit);
    }

    /**
     * Same overwrite with the upper values. It runs after the lower string has been stored, so the
     * device model ends up holding the upper settings.
     */
    @Override
    protected void generateUpperActionString() {
        entityDevice.entityDeviceMiniSplit.setPower(comfyModal.upperPowerValue.get("power").toLowerCase());
        entityDevice.entityDeviceMiniSplit.setTemp(AppUtils.convertStringToInt(comfyModal.upperTempValue.get()));
        entityDevice.entityDeviceMiniSplit.setMode(comfyModal.upperModeValue.get("mode"));
        entityDevice.entityDeviceMiniSplit.setFanSpeed(comfyModal.upperFanValue.get("fan"));
        entityDevice.entityDeviceMiniSplit.setLight(comfyModal.upperLightValue.get("light"));
        entityDevice.entityDeviceMiniSplit.setSwing(comfyModal.upperSwingValue.get("swing"));
        iStringGenerator.generateActionString(EnumRulesUtils.UPPER, enumActionType, entityDevice, entityDevice.entityDeviceMiniSplit);
    }

    /**
     * The lower result is stored and starts the upper string; the upper result is stored and
     * sends the rule to the device.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController entityDeviceDev, MiniSplitActionDetail miniSplitActionDetail, EnumRulesUtils enumCommandUtils, String baseString, int eppCtrlCur, String cz0, String cz1, String pix) {
        // pix is set on both callbacks, so the value from the upper call remains, and both limits
        // share it; when willAddPowerIndexVal is false, it is first passed through getPWRRequest
        // with the appliance's power-ignore flag.
        comfyModal.pix = DeviceFeatureSupport.INSTANCE.willAddPowerIndexVal(entityDevice) ? pix : getPWRRequest(pix, entityAppliance.getIsPowerIgnore());
        if (enumCommandUtils == EnumRulesUtils.LOWER) {
            // A missing cz0 or cz1 is stored as "0", so the comma-joined lower,upper fields always
            // have two parts.
            comfyModal.lowerCZ0 = cz0 == null ? "0" : cz0;
            comfyModal.lowerCZ1 = cz1 == null ? "0" : cz1;
            comfyModal.lowerActionString = baseString;
            generateUpperActionString();
        } else if (enumCommandUtils == EnumRulesUtils.UPPER) {
            comfyModal.upperCZ0 = cz0 == null ? "0" : cz0;
            comfyModal.upperCZ1 = cz1 == null ? "0" : cz1;
            comfyModal.upperActionString = baseString;
            sendMqttMsgToDevice();
        }
    }

    @Override
    public void onErrorGeneratingString(ApplianceRulesController entityDevice, EnumRulesUtils commandUtils) {
    }

    /**
     * The device's acknowledgement of the rule sends the save request.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String msg, String msgType, String deviceMacAddress, boolean msgStat) {
        // Only a successful MSG_DEVICE_COMFY_ADDED from this device's MAC address counts, and only
        // while the guard is armed; a null entityDevice means no device has been loaded yet.
        if (entityDevice != null && entityDevice.deviceBasicInfo.getMacAddress().equals(deviceMacAddress)
                && msgType.equals(DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name()) && msgStat && isMqttMsgReceived) {
            isMqttMsgReceived = false;
            continueNextProcess();
        }
    }

    @Override
    public void initBaseSettings() {
    }

    @Override
    public void initToolBar() {

    }

    /**
     * Fills temperatures and fan and mode selections for both limits, then wires the power
     * switches and setting tabs. It runs from setUpValues after the mode and fan lists are filled,
     * because its indexes are looked up in those lists.
     */
    @Override
    protected void initialStartUpValues() {

        if (entityAppliance.getIsFahrenheit() == 1) {
            binding.txtLowerTempDegree.setText(_context.getString(R.string.temp_str_far_degree));
            binding.txtUpperTempDegree.setText(_context.getString(R.string.temp_str_far_degree));
        } else {
            binding.txtLowerTempDegree.setText(_context.getString(R.string.temp_str_cal_degree));
            binding.txtUpperTempDegree.setText(_context.getString(R.string.temp_str_cal_degree));
        }

        int fanIndex = 0;
        int upperFanIndex = 0;
        int modeIndex = 0;
        int upperModeIndx = 0;
        // Screen-less appliances hide both settings panels and copy the device's mode, except for
        // the listed mode types, and its temperature into both limits.
        if (entityAppliance.getIsScreenLess() == 1) {
            // appliances whose mode is "inc:dec" or "mode" keep their current mode values
            if (!entityAppliance.getApplianceMode().equalsIgnoreCase("inc:dec")
                    && !entityAppliance.getApplianceMode().equalsIgnoreCase("mode")) {
                comfyModal.lowerModeValue.put("mode", entityDevice.entityDeviceMiniSplit.getMode());
                comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context,entityDevice.entityDeviceMiniSplit.getMode()));
                comfyModal.upperModeValue.put("mode", entityDevice.entityDeviceMiniSplit.getMode());
                comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context,entityDevice.entityDeviceMiniSplit.getMode()));
            }
            binding.rltSettingUpperLimit.setVisibility(View.GONE);
            binding.rltSettingLowerLimit.setVisibility(View.GONE);
            // A device temperature of 0 or below falls back to 78 in Fahrenheit or 26 in Celsius;
            // a reported 24 gives "24".
            if (entityAppliance.getIsFahrenheit() == 1) {
                //Fah
                comfyModal.lowerTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? "78" : "" + entityDevice.entityDeviceMiniSplit.getTemp());//Temp
                comfyModal.upperTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? "78" : "" + entityDevice.entityDeviceMiniSplit.getTemp());
            } else {
                //Cal
                comfyModal.lowerTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? "26" : "" + entityDevice.entityDeviceMiniSplit.getTemp());//Temp
                comfyModal.upperTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? "26" : "" + entityDevice.entityDeviceMiniSplit.getTemp());//Temp
            }
        }

        // Edit: indexes come from the stored rule's fan and mode. New rule: they come from the
        // device's current fan and mode, and temperatures are defaulted the same way as above.
        if (comfyModal.isForEdt) {
            fanIndex = getFanSelectedIndex(comfyModal.lowerFanValue.get("fan"));
            upperFanIndex = getFanSelectedIndex(comfyModal.upperFanValue.get("fan"));
            modeIndex = getModeSelectedIndex(comfyModal.lowerModeValue.get("mode"));
            upperModeIndx = getModeSelectedIndex(comfyModal.upperModeValue.get("mode"));

        } else {
            //Fan
            //lowerFanIndex
            fanIndex = getFanSelectedIndex(entityDevice.entityDeviceMiniSplit.getFanSpeed());
            upperFanIndex = getFanSelectedIndex(entityDevice.entityDeviceMiniSplit.getFanSpeed());
            //Mode
            modeIndex = getModeSelectedIndex(entityDevice.entityDeviceMiniSplit.getMode());
            upperModeIndx = getModeSelectedIndex(entityDevice.entityDeviceMiniSplit.getMode());

            //temp SetUp
            if (entityAppliance.getIsFahrenheit() == 1) {
                //Fah
                comfyModal.lowerTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? "78" : "" + entityDevice.entityDeviceMiniSplit.getTemp());//Temp
                comfyModal.upperTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? "78" : "" + entityDevice.entityDeviceMiniSplit.getTemp());//Temp
            } else {
                //Cal
                comfyModal.lowerTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? "26" : "" + entityDevice.entityDeviceMiniSplit.getTemp());//Temp
                comfyModal.upperTempValue.set(entityDevice.entityDeviceMiniSplit.getTemp() <= 0 ? "26" : "" + entityDevice.entityDeviceMiniSplit.getTemp());//Temp
            }

            // New rule only: a temperature outside the enabled range rule's limits is replaced by
            // AppUtils.getMidValue of those limits with the appliance's temperature increment.
            // With limits {18, 28}, a temperature of 30 is replaced and 22 is kept.
            if (isRuleRangeAvailable) {
                //lowerTempLimitCheck
                if (AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()) < rulesLimit[0]) {
                    //setToMidValue Only if Not Set Previously
                    comfyModal.lowerTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                } else if (AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()) > rulesLimit[1]) {
                    //setToMidValue Only if Not Set Previously
                    comfyModal.lowerTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                }

                //upperTempLimitCheck
                if (AppUtils.convertStringToInt(comfyModal.upperTempValue.get()) < rulesLimit[0]) {
                    //setToMidValue Only if Not Set Previously
                    comfyModal.upperTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                } else if (AppUtils.convertStringToInt(comfyModal.upperTempValue.get()) > rulesLimit[1]) {
                    //setToMidValue Only if Not Set Previously
                    comfyModal.upperTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                }
            }
        }
        //Sync Values Here

        //LowerSettings
        if (fanDrawableList.size() > 0 && entityAppliance.getIsScreenLess() == 0) {
            binding.imgLowerLimitFan.setImageDrawable(fanDrawableList.get(fanIndex));
            binding.imgUpperLimitFan.setImageDrawable(fanDrawableList.get(upperFanIndex));
        } else {
            // Without icon lists, or for screen-less appliances, both fan icons show the high-fan
            // drawable tinted with the cool colour.
            Drawable fanDrawable = ContextCompat.getDrawable(_context, R.drawable.ic_svg_fan_high);
            fanDrawable.setColorFilter(AppUtils.setDrawableColor(ContextCompat.getColor(_context, R.color.cool)));
            binding.imgLowerLimitFan.setImageDrawable(fanDrawable);
            binding.imgUpperLimitFan.setImageDrawable(fanDrawable);
        }
        if (modesDrawableList.size() > 0 && entityAppliance.getIsScreenLess() == 0) {
            binding.imgLowerLimitMode.setImageDrawable(modesDrawableList.get(modeIndex));
            binding.imgUpperLimitMode.setImageDrawable(modesDrawableList.get(upperModeIndx));
        }

        // Writes the selected list entries back, so a stored value takes the list's own spelling
        // and an unknown value becomes the first entry; a stored "LOW" with the list entry "low"
        // is kept as "low".
        if (fanValList.size() > 0 && entityAppliance.getIsScreenLess() == 0) {
            comfyModal.lowerFanValue.put("fan", fanValList.get(fanIndex));
            comfyModal.lowerFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context,fanValList.get(fanIndex)));
            comfyModal.upperFanValue.put("fan", fanValList.get(upperFanIndex));
            comfyModal.upperFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context,fanValList.get(upperFanIndex)));
        }
        // After the mode values are written, each limit's chosen mode is passed to applyUiRules,
        // upper before lower.
        if (modeValList.size() > 0 && entityAppliance.getIsScreenLess() == 0) {
            comfyModal.lowerModeValue.put("mode", modeValList.get(modeIndex));
            comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context,modeValList.get(modeIndex)));
            comfyModal.upperModeValue.put("mode", modeValList.get(upperModeIndx));
            comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context,modeValList.get(upperModeIndx)));
            //Upper Mode
            uiRulesUtils.applyUiRules(entityAppliance, modeValList.get(upperModeIndx), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
            //Lower Mode
            uiRulesUtils.applyUiRules(entityAppliance, modeValList.get(modeIndex), EnumRulesUtils.LOWER, entityDevice, codesRulesRepository);
        }

        binding.btnSave.setOnClickListener(this);
        binding.lowerPowerSegment.setTintColor(Color.parseColor("#21C8D2"), Color.WHITE);
        // Switching a limit On fades its settings panel in over 800 ms, but only for appliances
        // with a screen; switching it Off fades the panel out over 600 ms.
        binding.lowerPowerSegment.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getId() == R.id.lowerPowerSegment) {
                switch (checkedId) {
                    case R.id.lowerRdoBtnOn:
                        if (entityAppliance.getIsScreenLess() == 0) {
                            binding.rltSettingLowerLimit.animate().alpha(1.0f).setDuration(800).setListener(null);
                            binding.rltSettingLowerLimit.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.lowerRdoBtnOff:
                        // GONE is set only when the fade ends, so the panel fades out before it
                        // disappears.
                        binding.rltSettingLowerLimit.animate().alpha(0.0f).setDuration(600).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.rltSettingLowerLimit.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                        break;
                }
            }
        });

        binding.upperPowerSegment.setTintColor(Color.parseColor("#21C8D2"), Color.WHITE);
        // The upper switch behaves like the lower one, on the upper panel.
        binding.upperPowerSegment.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getId() == R.id.upperPowerSegment) {
                switch (checkedId) {
                    case R.id.upperRdoBtnOn:
                        if (entityAppliance.getIsScreenLess() == 0) {
                            binding.rltSettingUpperLimit.animate().alpha(1.0f).setDuration(800).setListener(null);
                            binding.rltSettingUpperLimit.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.upperRdoBtnOff:
                        binding.rltSettingUpperLimit.animate().alpha(0.0f).setDuration(600).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.rltSettingUpperLimit.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                        break;
                }
            }
        });
        // Swing and light rows are set up last, and they may replace the isSwingBaseString and
        // isLightBaseString values read from the stored rule.
        setUpSettingTabs();
    }

    /**
     * Copies the lower-limit settings into the live device model and starts building the action
     * strings, which end in the rule being sent to the device. After this, entityDeviceMiniSplit
     * holds the rule's values rather than the device's current state.
     */
    @Override
    public void onActionWaitTimerFinished() {
        generateLowerActionString();
    }

    /**
     * Applies the picked mode to one limit. When the appliance has per-mode temperature ranges, it
     * re-fits that limit's temperature into the range for the picked mode, then re-runs the UI
     * rules for that limit.
     */
    @Override
    public void onBottomSheetModeClickVal(int selectedPosition, EnumComfyType TAG) {
        switch (TAG) {
            case TYPE_LOWER_LIMIT:
                binding.imgLowerLimitMode.setImageDrawable(modesDrawableList.get(selectedPosition));
                comfyModal.lowerModeValue.put("mode", modeValList.get(selectedPosition));
                comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context,modeValList.get(selectedPosition)));
                if(entityAppliance.getIsMultiModeTempRange() == 1) {
                    // modeForTempRange comes from the device, not from the picked mode: the last
                    // mode before freeze point when freeze-point display is on, and the current
                    // mode otherwise.
                    String newMode = entityDevice.entityDeviceMiniSplit.getMode();
                    String modeForTempRange = entityAppliance.getIsFreezePointDisplay() == 1
                            ? entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp() : newMode;

                    String tempRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                            comfyModal.lowerModeValue.get("mode"), entityAppliance.getApplianceTemp(),
                            modeForTempRange);
                    // The current temperature is passed through getTempRangeWithMode with that
                    // range, and the result is stored back as a string.
                    comfyModal.lowerTempValue.set(AppUtils.convertIntToString(getTempRangeWithMode(tempRange,
                            AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()))));
                }
                uiRulesUtils.applyUiRules(entityAppliance, modeValList.get(selectedPosition), EnumRulesUtils.LOWER, entityDevice, codesRulesRepository);
                break;
            case TYPE_UPPER_LIMIT:
                // The upper case runs the same steps on the upper fields.
                binding.imgUpperLimitMode.setImageDrawable(modesDrawableList.get(selectedPosition));
                comfyModal.upperModeValue.put("mode", modeValList.get(selectedPosition));
                comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context,modeValList.get(selectedPosition)));
                if(entityAppliance.getIsMultiModeTempRange() == 1) {
                    String newMode = entityDevice.entityDeviceMiniSplit.getMode();
                    String modeForTempRange = entityAppliance.getIsFreezePointDisplay() == 1
                            ? entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp() : newMode;

                    String tempRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                            comfyModal.upperModeValue.get("mode"), entityAppliance.getApplianceTemp(),
                            modeForTempRange);
                    comfyModal.upperTempValue.set(AppUtils.convertIntToString(getTempRangeWithMode(tempRange,
                            AppUtils.convertStringToInt(comfyModal.upperTempValue.get()))));
                }
                uiRulesUtils.applyUiRules(entityAppliance, modeValList.get(selectedPosition), EnumRulesUtils.UPPER, entityDevice, codesRulesRepository);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each limit's fan, mode, temperature, swing and light rows open a bottom sheet tagged
        // with that limit's type, and the header rows expand or collapse their section; the picked
        // mode is applied in onBottomSheetModeClickVal.
        switch (v.getId()) {


            case R.id.rltUpperFan:
                showFanBottomSheet(_context,EnumComfyType.TYPE_UPPER_LIMIT, 1);
                break;
            case R.id.rltUpper:
                if (binding.expendableUpperLayout.isExpanded()) {
                    binding.expendableUpperLayout.collapse(true);
                } else {
                    binding.expendableUpperLayout.expand(true);
                }
                break;
            case R.id.rltUpperTemp:
                setUpTempRangeWithMode(EnumComfyType.TYPE_UPPER_LIMIT);
                break;
            case R.id.rltUpperMode:
                showModeBottomSheet(_context,EnumComfyType.TYPE_UPPER_LIMIT, 1);
                break;
            case R.id.rltUpperSwing:
                showSwingBottomSheet(_context,EnumComfyType.TYPE_UPPER_LIMIT, 1,false);
                break;
            case R.id.rltUpperLight:
                showLightBottomSheet(_context,EnumComfyType.TYPE_UPPER_LIMIT, 1);
                break;

            case R.id.rltLowerFan:
                showFanBottomSheet(_context,EnumComfyType.TYPE_LOWER_LIMIT, 1);
                break;
            case R.id.rltLower:
                if (binding.expendableLowerLayout.isExpanded()) {
                    binding.expendableLowerLayout.collapse(true);
                } else {
                    binding.expendableLowerLayout.expand(true);
                }
                break;
            case R.id.rltLowerTemp:
                setUpTempRangeWithMode(EnumComfyType.TYPE_LOWER_LIMIT);
                break;
            case R.id.rltLowerMode:
                showModeBottomSheet(_context,EnumComfyType.TYPE_LOWER_LIMIT, 1);
                break;
            case R.id.rltLowerSwing:
                showSwingBottomSheet(_context,EnumComfyType.TYPE_LOWER_LIMIT, 1,false);
                break;
            case R.id.rltLowerLight:
                showLightBottomSheet(_context,EnumComfyType.TYPE_LOWER_LIMIT, 1);
                break;

            // With an enabled range rule, every limit that is powered on needs a temperature
            // within rulesLimit, bounds included, and any violation sets counter to 0. With limits
            // {18, 28}, lower on at 20 and upper on at 29 gives 0 and the out-of-range alert,
            // while lower off and upper on at 25 gives 1 and the rule is saved.
            case R.id.btnSave:
                // save humValues
                if (isRuleRangeAvailable) {
                    //RangeValue pass
                    int counter = 0;
                    //LowerPowerOn
                    if (comfyModal.lowerPowerValue.get("power").toLowerCase().equalsIgnoreCase("on")) {
                        counter = AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()) < rulesLimit[0] ? 0 : 1;
                        counter = AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()) > rulesLimit[1] ? 0 : counter;
                    } else {
                        counter = 1;
                    }
                    //UpperPower On
                    if (comfyModal.upperPowerValue.get("power").toLowerCase().equalsIgnoreCase("on")) {
                        counter = AppUtils.convertStringToInt(comfyModal.upperTempValue.get()) < rulesLimit[0] ? 0 : counter;
                        counter = AppUtils.convertStringToInt(comfyModal.upperTempValue.get()) <= rulesLimit[1] ? counter : 0;
                    }
                    if (counter != 0) {
                        saveComfyMode();
                    } else {
                        showAlertWithMsgAndBtnTitle(_context.getString(R.string.range_out_str), _context.getString(R.string.str_ok));
                    }
                } else {
                    saveComfyMode();
                }
                break;
        }
    }

    /**
     * Creates the helpers and the bound model, then waits for the device from the view model; the
     * screen is filled only when onDeviceReady runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comfy_humidity, container, false);

        ((ToolbarActivity) getActivity()).setSupportActionBar(binding.toolbar);
        ((ToolbarActivity) getActivity()).getSupportActionBar().setTitle(getActivity().getResources().getString(R.string.e_saver_str_my_rules));
        ((ToolbarActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        _context = getContext();

        // Missing arguments or a missing id both give "0", which closes the fragments instead of
        // building the screen.
        String deviceId = String.valueOf(getArguments() != null ? getArguments().getString(AppUtils.USER_DEVICE_ID, "0") : "0");

        if (deviceId.equals("0")) {
            closeAllFragmentsWithNewMethod();//error in data
        } else {
            uiRulesUtils = new UiRulesUtils(_context, this);
            iStringGenerator = new DefaultStringGenerator(_context, this, applianceRepository);
            binding.rangeSeekbar4.setOnRangeSeekbarChangeListener(this);
            appProgressDialogs = new ProgressDialogs(_context);

            networkClient = new NetworkClient(_context, this);
            customAlertBuilder = new AlertDialogHelper(getActivity());

            comfyModal = new ComfyModal();
            comfyModal.ruleType = AppUtils.TYPE_COMFY_HUMIDITY;
            binding.setComfy(comfyModal);

            // Scoped to the activity, so this is the same view model instance that other fragments
            // of this activity get; thermostat devices are ignored here and leave the screen
            // unset.
            ctrlDeviceViewModel = new ViewModelProvider(requireActivity()).get(DeviceViewModel.class);
            ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (entityDeviceWithSyncValue, vmState) -> {
                if (entityDeviceWithSyncValue.isDeviceThermostat()) {
                } else {
                    ApplianceRulesController entityDevice = (ApplianceRulesController) entityDeviceWithSyncValue;
                    onDeviceReady(entityDevice);
                }
            });

            // Click listeners are attached now, before the device has been delivered.
            updateLowerLimitUI();
            updateUpperLimitUI();

        }

        return binding.getRoot();
    }

    /**
     * On the first failure of the save or update (counter 1), the current rules are refetched and
     * the request is resent through sendAgainCall, and isCallSent is cleared so a second failure
     * ends in a toast. A failure of the refetch itself (counter 2) also ends in a toast.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType type, int counter, String message) {

        if (counter == 1) {
            if (isCallSent) {
                getComfyValues();
                isCallSent = false;
            } else {
                appProgressDialogs.dismissProgressDialog();
                ToastUtils.showToast(_context,message);
            }
        } else {
            appProgressDialogs.dismissProgressDialog();
            ToastUtils.showToast(_context,message);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the timeout, so its error dialog doesn't appear after leaving; the MQTT receiver
        // stays registered until onDestroyView.
        cancelCountDownTimer();
    }

    @Override
    public void onRedirect() {
        // The context must be an AppBaseProvider for this cast.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the MQTT receiver, so replies no longer reach this fragment once its view is
        // gone.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    @Override
    public void onRetry(NetworkReqType type, int counter, String message) {
        // Only dismisses the progress dialog and shows the message; nothing is resent.
        appProgressDialogs.dismissProgressDialog();
        ToastUtils.showToast(_context,message);
    }

    @Override
    public void onRulesAppliedError(String msg, EnumRulesTypes isRulesSwing, EnumRulesUtils isRulesLower) {

    }

    /**
     * Stores a value that a UI rule forced on one limit, chosen by rule type and by UPPER against
     * anything else, which counts as lower. Swing is stored after capFirstCharacter. Temperature
     * is re-fitted into the mode's range when the appliance has per-mode ranges, and is otherwise
     * taken from msg.
     */
    @Override
    public void onRulesAppliedSuccess(String msg, EnumRulesTypes isRulesSwing, EnumRulesUtils isRulesLower, boolean isNotUpdateModeAndFan, String dependingValue) {

        switch (isRulesSwing) {
            case FAN:
                if (isRulesLower == EnumRulesUtils.UPPER) {
                    comfyModal.upperFanValue.put("fan", msg);
                    comfyModal.upperFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context,msg));
                } else {
                    comfyModal.lowerFanValue.put("fan", msg);
                    comfyModal.lowerFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context,msg));
                }
                break;
            case MODE:
                if (isRulesLower == EnumRulesUtils.UPPER) {
                    comfyModal.upperModeValue.put("mode", msg);
                    comfyModal.upperModeValue.put("modeDisplay",AppUtils.getResourceIdentifierValue(_context,msg));
                } else {
                    comfyModal.lowerModeValue.put("mode", msg);
                    comfyModal.lowerModeValue.put("modeDisplay",AppUtils.getResourceIdentifierValue(_context,msg));
                }
                break;
            case TEMP:
                if (isRulesLower == EnumRulesUtils.UPPER) {
                    if (entityAppliance.getIsMultiModeTempRange() == 1) {
                        String newMode = entityDevice.entityDeviceMiniSplit.getMode();
                        String modeForTempRange = entityAppliance.getIsFreezePointDisplay() == 1
                                ? entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp() : newMode;

                        String tempRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                                comfyModal.upperModeValue.get("mode"), entityAppliance.getApplianceTemp(),
                                modeForTempRange);
                        comfyModal.upperTempValue.set(AppUtils.convertIntToString(getTempRangeWithMode(tempRange,
                                AppUtils.convertStringToInt(comfyModal.upperTempValue.get()))));
                    } else {
                        comfyModal.upperTempValue.set(msg);
                    }
                } else {
                    if(entityAppliance.getIsMultiModeTempRange() == 1) {
                        String newMode = entityDevice.entityDeviceMiniSplit.getMode();
                        String modeForTempRange = entityAppliance.getIsFreezePointDisplay() == 1
                                ? entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp() : newMode;

                        String tempRange = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                                comfyModal.lowerModeValue.get("mode"), entityAppliance.getApplianceTemp(),
                                modeForTempRange);
                        comfyModal.lowerTempValue.set(AppUtils.convertIntToString(getTempRangeWithMode(tempRange,
                                AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()))));
                    } else {
                        comfyModal.lowerTempValue.set(msg);
                    }
                }
                break;

            case SWING:
                if (isRulesLower == EnumRulesUtils.UPPER) {
                    comfyModal.upperSwingValue.put("swing", AppUtils.capFirstCharacter(msg));
                    comfyModal.upperSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context,AppUtils.capFirstCharacter(msg)));
                } else {
                    comfyModal.lowerSwingValue.put("swing", AppUtils.capFirstCharacter(msg));
                    comfyModal.lowerSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context,AppUtils.capFirstCharacter(msg)));
                }
                break;
        }
    }

    /**
     * The progress dialog is dismissed first for both counters. Counter 2 is the refetch after a
     * failed save: its rules are stored on the device model and in the database, and then the save
     * is retried. Counter 1 is the save or update itself.
     */
    @Override
    public <T> void onSuccessRetrofit(Object responseBody, NetworkReqType type, int counter, T model) {
        appProgressDialogs.dismissProgressDialog();
        if (counter == 2) {
            ComfyMyRules.Data data = (ComfyMyRules.Data) model;
            entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(data.getMyRules()));
            deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
            sendAgainCall(data);
        } else if (counter == 1) {
            ComfyMyRules.Data data = (ComfyMyRules.Data) model;
            // A null body or an empty rule list leaves the screen open with nothing stored.
            if (data != null) {
                List<ResMyRules.MyRules> rules = data.getMyRules();
                if (rules != null && !rules.isEmpty()) {
                    // Merges with the stored rules. An empty store, unparsable JSON or an empty
                    // array is replaced by the response. Otherwise only the stored range and comfy
                    // rules are kept and the response's first rule is appended, or the whole
                    // response is stored if none were kept; stored [range, comfy, schedule] with
                    // response [humidity] becomes [range, comfy, humidity].
                    String dbRule = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());
                    if (dbRule.trim().isEmpty()) {
                        entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rules));
                        deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                    }
                    else {
                        ResMyRules.MyRules[] convertMyRulesFromString = AppUtils.convertStringToObjects(dbRule);
                        List<ResMyRules.MyRules> rulesList = new ArrayList<>();
                        if (convertMyRulesFromString == null) {
                            entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rules));
                            deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                        } else if (convertMyRulesFromString.length > 0) {
                            for (ResMyRules.MyRules ruleItem : convertMyRulesFromString) {
                                if (ruleItem != null) {
                                    if (ruleItem.getRuleType() == AppUtils.TYPE_RANGE ||
                                            ruleItem.getRuleType() == AppUtils.TYPE_COMFY) {
                                        rulesList.add(ruleItem);
                                    }
                                }
                            }
                            if (!rulesList.isEmpty()) {
                                rulesList.add(rules.get(0));
                                entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rulesList));
                                deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                            }
                            else {
                                entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rules));
                                deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                            }

                        }
                        else {
                            entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rules));
                            deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                        }

                    }
                    // After storing, a local broadcast is sent, the settings callback, if one is
                    // set, receives false, and the fragment is popped; this needs the context to
                    // be a HomeActivity.
                    sendMessage();
                    if (devSettingCallback != null)
                        devSettingCallback.comfyValuesUpdated(false);
                    ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
                }
            }
        }

    }

    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public void openRcvWithOverlay(List<RuleItem> valList, int type, EnumComfyType enumComfyType) {

    }

    /**
     * Slot 0 of applyVal controls the temperature row and slot 2 the fan row: 1 enables the row at
     * full opacity, and anything else disables it at half opacity, so {1, 1, 0} keeps temperature
     * and dims fan. Shorter arrays skip the missing slots, and screen-less appliances are left
     * unchanged.
     */
    @Override
    public void rulesVisibility(int[] applyVal, EnumRulesUtils swingType, String swingValue) {

        switch (swingType) {
            case LOWER:
                lowerUiVisibility = applyVal;
                if (lowerUiVisibility.length > 0 && entityAppliance.getIsScreenLess() == 0) {
                    binding.rltLowerTemp.setEnabled(lowerUiVisibility[0] == 1);
                    binding.rltLowerTemp.setAlpha(lowerUiVisibility[0] == 1 ? 1.0f : 0.5f);
                }
                if (lowerUiVisibility.length > 2 && entityAppliance.getIsScreenLess() == 0) {
                    binding.rltLowerFan.setEnabled(lowerUiVisibility[2] == 1);
                    binding.rltLowerFan.setAlpha(lowerUiVisibility[2] == 1 ? 1.0f : 0.5f);
                }
                break;

            case UPPER:
                upperUiVisibility = applyVal;
                if (upperUiVisibility.length > 0 && entityAppliance.getIsScreenLess() == 0) {
                    binding.rltUpperTemp.setEnabled(upperUiVisibility[0] == 1);
                    binding.rltUpperTemp.setAlpha(upperUiVisibility[0] == 1 ? 1.0f : 0.5f);
                }
                if (upperUiVisibility.length > 2 && entityAppliance.getIsScreenLess() == 0) {
                    binding.rltUpperFan.setEnabled(upperUiVisibility[2] == 1);
                    binding.rltUpperFan.setAlpha(upperUiVisibility[2]
                            == 1 ? 1.0f : 0.5f);
                }
                break;
        }
    }

    /**
     * When AppUtils.isRulesModelAvailable finds a TYPE_COMFY rule in myRulesList, the user must
     * confirm in dialog 3 first; in both cases continueProcess then checks connectivity.
     */
    @Override
    protected void saveComfyMode() {
        if (AppUtils.isRulesModelAvailable(AppUtils.TYPE_COMFY, myRulesList)) {
            showDialog(3);
        } else {
            continueProcess();
        }
    }

    /**
     * Optional; when set, it receives comfyValuesUpdated(false) after a successful save.
     */
    public void setUpComfySettingCallback(ComfyDevSettingCallback devSettingCallback) {
        this.devSettingCallback = devSettingCallback;
    }

    @Override
    public void setUpTempDefaultValues(boolean isDefaultTemp) {

    }

    /**
     * Chooses the range offered in the temperature sheet. An enabled range rule takes precedence
     * and is passed as "lower:upper", so {18, 28} gives "18:28"; otherwise the appliance's range
     * is used, narrowed by the limit's mode when the appliance has per-mode ranges.
     */
    @Override
    protected void setUpTempRangeWithMode(EnumComfyType type) {
        String lowerTempValue = entityAppliance.getApplianceTemp();
        if(entityAppliance.getIsMultiModeTempRange() == 1) {
            String mode = entityDevice.entityDeviceMiniSplit.getMode();
            if(type == EnumComfyType.TYPE_LOWER_LIMIT) {
                mode = comfyModal.lowerModeValue.get("mode");
            } else if(type == EnumComfyType.TYPE_UPPER_LIMIT) {
                mode = comfyModal.upperModeValue.get("mode");
            }
            String modeForTempRange = entityAppliance.getIsFreezePointDisplay() == 1
                    ? entityDevice.entityDeviceMiniSplit.getDevLastModeBeforeFp() : mode;

            lowerTempValue = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(),
                    mode, lowerTempValue, modeForTempRange);
        }
        showTempBottomSheet(isRuleRangeAvailable ? rulesLimit[0] + ":" + rulesLimit[1] : lowerTempValue,
                type, entityAppliance.getTempIncrement(),1);
    }

    /**
     * Range limits come first because initialStartUpValues clamps temperatures with them. The mode
     * and fan lists for appliances with a screen come next, because indexes are looked up in them.
     * The power buttons and the seekbar are set last.
     */
    @Override
    protected void setUpValues(boolean callRules) {
        setUpRuleLimit();
        if (entityAppliance.getIsScreenLess() == 0) {
            setUpModeValues(entityAppliance.getApplianceMode());
            setUpFanValues(entityAppliance.getFan());
        }
        initialStartUpValues();
        updatePowerValue();
        updateSeekBarValue();
    }

    @Override
    public void showRcvItemsList(List<RuleItem> valList, int type, EnumComfyType enumComfyType) {

    }

    /**
     * Routes every lower-limit row to onClick and adds the press animation to each.
     */
    @Override
    protected void updateLowerLimitUI() {
        binding.rltLowerTemp.setOnClickListener(this);
        binding.rltLower.setOnClickListener(this);
        binding.rltLowerFan.setOnClickListener(this);
        binding.rltLowerMode.setOnClickListener(this);
        binding.rltLowerSwing.setOnClickListener(this);
        binding.rltLowerLight.setOnClickListener(this);

        AnimationUtils.addAnimTo(binding.rltLowerTemp);
        AnimationUtils.addAnimTo(binding.rltLowerFan);
        AnimationUtils.addAnimTo(binding.rltLowerMode);

        AnimationUtils.addAnimTo(binding.rltLowerSwing);
        AnimationUtils.addAnimTo(binding.rltLowerLight);
    }


    /**
     * Stores the limits as strings and labels them with a percent sign, so "35" shows as 35%;
     * while comfyModal is null nothing changes.
     */
    @Override
    protected void updateRangeBar(String lowerVal, String upperVal, boolean isComes) {

        if (comfyModal != null) {
            comfyModal.lowerLimit.set(lowerVal);
            comfyModal.upperLimit.set(upperVal);

            binding.txtLowerLimit.setText(comfyModal.lowerLimit.get() + "%");
            binding.txtUpperLimit.setText(comfyModal.upperLimit.get() + "%");
        }
    }


    @Override
    protected void updateUpperLimitUI() {
        binding.rltUpperTemp.setOnClickListener(this);
        binding.rltUpperMode.setOnClickListener(this);
        binding.rltUpperFan.setOnClickListener(this);
        binding.rltUpper.setOnClickListener(this);
        binding.rltUpperSwing.setOnClickListener(this);
        binding.rltUpperLight.setOnClickListener(this);

        AnimationUtils.addAnimTo(binding.rltUpperTemp);
        AnimationUtils.addAnimTo(binding.rltUpperMode);
        AnimationUtils.addAnimTo(binding.rltUpperFan);

        AnimationUtils.addAnimTo(binding.rltUpperSwing);
        AnimationUtils.addAnimTo(binding.rltUpperLight);

    }

    /**
     * Seekbar moves go straight into comfyModal, so a save sends the limits the thumbs last
     * showed.
     */
    @Override
    public void valueChanged(Number minValue, Number maxValue) {

        updateRangeBar(minValue.toString(), maxValue.toString(), true);
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType type, int counter, boolean isShow, String msg, int finalCounter) {

    }

    @Override
    public void rulesVisibility(String[] dependingVal, EnumRulesUtils lower, String s) {

    }

}
