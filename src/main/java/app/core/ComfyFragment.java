package app.core;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableMap;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAcActionPerformed;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumMyRulesCommands;
import com.brinono.smart.app.core.enums.EnumRulesUtils;
import com.brinono.smart.app.core.enums.FanSpeedSettings;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.network.request.ReqComfy;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResSyncComfy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.json.JSONArray;
import com.google.gson.Gson;
import androidx.core.content.ContextCompat;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils;

public class ComfyFragment extends ComfyScheduleController implements ValueChangeListener, ActionWaitTimerListener, ActionStringListener, RecordUpdateListener, AppAlertDisplay, ScheduleFragmentListener, IMqttMessagingProtocolReceiver {
    private ComfyFragmentBinding binding;
    private Context _context;
    /**
     * Passed to ViewModelProvider in onViewCreated to obtain the activity-scoped DeviceViewModel
     * that delivers the device.
     */
    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * Builds the lower and upper action strings and answers on this fragment through
     * onBaseStringReady or onErrorGeneratingString; created in initBaseSettings.
     */
    private DefaultStringGenerator iStringGenerator;
    /**
     * Always POWER; passed unchanged with both generateActionString calls.
     */
    private final EnumAcActionPerformed enumActionType = EnumAcActionPerformed.POWER;
    /**
     * Null until the view model delivers the device; onDeviceReady uses that null to run only
     * once, and onUpdateViewAfterReceivedMsgFromDev checks it before reading the MAC address.
     */
    private ApplianceRulesController entityDevice;
    private EntityAppliance entityAppliance;
    private DeviceRulesListingModel rulesListingModel;
    /**
     * Device settings taken from the device entity in onDeviceReady. They supply the defaults for
     * new rules and the mode used for a side whose power is off. The per-side objects sent to the
     * string generator are cloned from them. initialStartUpValues and setUpApplianceDto change its
     * mode and fan speed in place.
     */
    private MiniSplitActionDetail miniSplitActionDetail;
    /**
     * Stored rules of the kind this screen edits, chosen in initDbRulesSettings; used for
     * template-name clashes, the name dialog and the availability checks in dismissWithOkButton.
     */
    private List<ResMyRules.MyRules> myRulesList = new ArrayList<>();
    /**
     * Working copy edited by the UI; its observable maps drive the views through the callbacks
     * registered in setComfySettingData, so values must be written through put and set to be
     * shown.
     */
    private ComfyModal comfyModal;
    /**
     * Snapshot of the rule as loaded, filled alongside comfyModal in updateComfyModal and
     * updateComfyModelWithSpecificRule; it is only compared with comfyModal and never sent.
     */
    private ComfyModal comfyOldModal;
    /**
     * Allows one automatic retry of a failed save under request code 1: the first failure clears
     * it and fetches the rules again, and a second failure shows the error. onResume and
     * continueNextProcess set it back to true.
     */
    private boolean isRequestSent = true;
    /**
     * True only when the device range rule exists and is enabled; getTemperature and
     * initialStartUpValues then keep default set points inside rulesLimit.
     */
    private boolean isRuleRangeAvailable = false;
    /**
     * Index 0 holds the range rule's lower limit and index 1 its upper limit, as integers from
     * fetchRulesLimit.
     */
    private int[] rulesLimit = new int[2];
    /**
     * Set just before an enabled rule is sent over MQTT. A device reply is acted on only while it
     * is true. The reply itself, the timeout and every failure path clear it, so one send leads to
     * at most one cloud save.
     */
    private boolean isMqttMsgReceived = false;
    /**
     * Localized power labels, index 0 for on and index 1 for off; filled in onDeviceReady before
     * updatePowerValue reads them.
     */
    private final String[] powerArr = new String[2];
    /**
     * The stored temperature rule for this template and the stored humidity rule, set by
     * initDbRulesSettings; dismissWithOkButton uses them to load the rule of the other kind.
     */
    private ResMyRules.MyRules comfyTemperature = null;
    private ResMyRules.MyRules comfyHumidity = null;
    /**
     * Set by setUpSettingTabs from the appliance's working base string; when false, the matching
     * setting is left out of the per-side comparison in updateAskConfirmationStatus.
     */
    private boolean willSwingDisplay = false;
    private boolean willSwingInternalDisplay = false;
    private boolean willLightDisplay = false;
    /**
     * When true, onBackPressed asks before leaving instead of popping the back stack at once.
     */
    private boolean willAskForConfirmation = false;
    /**
     * Device mode from onDeviceReady, with the freeze-point mode replaced by the last mode before
     * it; it becomes the mode of any side whose power is off.
     */
    private String mode = "cool";
    /**
     * Raw device mode before that replacement; checkIfHumidityAlreadyApplied passes 1 to the
     * message helper when it equals the freeze-point default.
     */
    private String oldMode = "cool";
    /**
     * Comfy sync string built by prepareActionString from the limits and both schedule strings.
     */
    private String finalComfyStr = "";
    /**
     * Template id from the arguments, default 1; it selects the temperature rule and is sent with
     * every save.
     */
    private int templateId = 1;
    /**
     * Holds the integer lower and upper limits behind the plus and minus buttons and reports each
     * step through the listener set in comfyIncDecListeners.
     */
    private RangeSelector comfyRangeUtil;
    /**
     * Timeout for the device reply, started by resetCounter; cancelled on pause, on view
     * destruction and when the reply arrives.
     */
    private CountDownTimer countDownTimer;
    /**
     * Rule kind edited here, taken from the comfyTempOrHumidity argument; default temperature.
     */
    private ComfyFormatRuleType enumComfyFormatRuleType = ComfyFormatRuleType.COMFY_FOR_TEMPERATURE;
    /**
     * Whether the appliance supports internal swing, set in setUpApplianceDto; every read and
     * write of the swingInternal values checks it.
     */
    private boolean internalSwingSupported = false;
    private Boolean isPref = true;
    private DeviceViewModel ctrlDeviceViewModel = null;

    /**
     * Slider bounds and the minimum gap between thumbs, set in updateSeekBarValue: 10 to 90 for
     * humidity, 40 to 95 in Fahrenheit or 5 to 37 in Celsius, with the gap taken from app
     * preferences.
     */
    private int sliderGap = 0, minValue = 0, maxValue = 0;

    /**
     * Range slider callback: each move writes both thumbs into the model and the labels through
     * updateRangeBar, then reruns the change check so Next and the back confirmation follow the
     * new limits.
     */
    @Override
    public void valueChanged(Number minValue, Number maxValue, boolean isTouchUp) {
        updateRangeBar(minValue.toString(), maxValue.toString(), isTouchUp);
        updateAskConfirmationStatus();
    }

    @Override
    public void enableSettingControlStatus(boolean value, float minValue, int maxValue) {

    }

    /**
     * First step of the string chain. It fills the object returned by getDeepCopy with the lower
     * side's settings and asks the generator for the LOWER string. The answer arrives in
     * onBaseStringReady, which then starts the upper side.
     */
    @Override
    protected void generateLowerActionString() {
        MiniSplitActionDetail clonedDetail = miniSplitActionDetail.getDeepCopy();
        clonedDetail.setWithScheduleAndComfy(true);
        // A temperature rule records its template id as the enabled marker and a humidity rule
        // records 1; a disabled rule records 0.
        if (comfyModal.ruleType == AppUtils.TYPE_COMFY) {
            clonedDetail.setComfyTempEnabled(comfyModal.enabled == 1 ? comfyModal.templateId : 0);
        } else {
            clonedDetail.setComfyHumidityEnabled(comfyModal.enabled == 1 ? 1 : 0);
        }
        // The stored power value is lower-cased before it goes into the clone.
        clonedDetail.setPower(comfyModal.lowerPowerValue.get("power").toLowerCase());
        clonedDetail.setTemp(AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()));
        // With power off the side's own mode is not used; the device mode held in the field mode
        // goes into the string instead.
        if (comfyModal.lowerPowerValue.get("power").equals("off")) {
            clonedDetail.setMode(mode);
        } else {
            clonedDetail.setMode(comfyModal.lowerModeValue.get("mode"));
        }
        clonedDetail.setFanSpeed(comfyModal.lowerFanValue.get("fan"));
        clonedDetail.setDevFanPercentage(comfyModal.lowerFanSpeedPercentageValue.get());
        clonedDetail.setLight(comfyModal.lowerLightValue.get("light"));
        clonedDetail.setSwing(comfyModal.lowerSwingValue.get("swing"));
        // Horizontal swing is written only for appliances with internal swing; otherwise the clone
        // keeps the value it came with.
        if (internalSwingSupported) {
            clonedDetail.setSwingHorizontal(comfyModal.lowerSwingInternalValue.get("swingInternal"));
        }
        // The answer arrives in onBaseStringReady with LOWER as its type.
        iStringGenerator.generateActionString(EnumRulesUtils.LOWER, enumActionType, entityDevice, clonedDetail);
    }

    /**
     * Second step, run from onBaseStringReady once the lower string is stored. It reads the same
     * fields from the upper maps, and its answer leads on to sendMqttMsgToDevice.
     */
    @Override
    protected void generateUpperActionString() {
        MiniSplitActionDetail clonedDetail = miniSplitActionDetail.getDeepCopy();
        if (comfyModal.ruleType == AppUtils.TYPE_COMFY) {
            clonedDetail.setComfyTempEnabled(comfyModal.enabled == 1 ? comfyModal.templateId : 0);
        } else {
            clonedDetail.setComfyHumidityEnabled(comfyModal.enabled == 1 ? comfyModal.templateId : 0);
        }
        clonedDetail.setWithScheduleAndComfy(true);
        clonedDetail.setPower(comfyModal.upperPowerValue.get("power").toLowerCase());
        clonedDetail.setTemp(AppUtils.convertStringToInt(comfyModal.upperTempValue.get()));
        if (comfyModal.upperPowerValue.get("power").equals("off")) {
            clonedDetail.setMode(mode);
        } else {
            clonedDetail.setMode(comfyModal.upperModeValue.get("mode"));
        }
        clonedDetail.setFanSpeed(comfyModal.upperFanValue.get("fan"));
        clonedDetail.setDevFanPercentage(comfyModal.upperFanSpeedPercentageValue.get());
        clonedDetail.setLight(comfyModal.upperLightValue.get("light"));
        clonedDetail.setSwing(comfyModal.upperSwingValue.get("swing"));
        if (internalSwingSupported) {
            clonedDetail.setSwingHorizontal(comfyModal.upperSwingInternalValue.get("swingInternal"));
        }
        iStringGenerator.generateActionString(EnumRulesUtils.UPPER, enumActionType, entityDevice, clonedDetail);
    }

    /**
     * Generator callback that drives the chain: LOWER stores its parts and starts the upper
     * string, and UPPER stores its parts and sends the rule. Missing CZ0 and CZ1 parts are stored
     * as "0", so the comma-joined values sent later read, for example, "0,0" instead of containing
     * null.
     */
    @Override
    public void onBaseStringReady(ApplianceRulesController entityDeviceDev, MiniSplitActionDetail miniSplitActionDetail, EnumRulesUtils enumCommandUtils, String baseString, int eppCtrlCur, String cz0, String cz1, String pix) {
        switch (enumCommandUtils) {
            case LOWER:
                comfyModal.lowerCZ0 = cz0 == null ? "0" : cz0;
                comfyModal.lowerCZ1 = cz1 == null ? "0" : cz1;
                comfyModal.lowerActionString = baseString;
                // pix is shared by both sides, so the value stored by the UPPER call replaces the
                // one from LOWER. When willAddPowerIndexVal is false, the raw value first goes
                // through getPWRRequest with the appliance's power-ignore flag.
                if (DeviceFeatureSupport.INSTANCE.willAddPowerIndexVal(entityDevice)) {
                    comfyModal.pix = pix;
                } else {
                    comfyModal.pix = getPWRRequest(pix, entityAppliance.getIsPowerIgnore());
                }
                generateUpperActionString();
                break;

            case UPPER:
                comfyModal.upperCZ0 = cz0 == null ? "0" : cz0;
                comfyModal.upperCZ1 = cz1 == null ? "0" : cz1;
                comfyModal.upperActionString = baseString;
                if (DeviceFeatureSupport.INSTANCE.willAddPowerIndexVal(entityDevice)) {
                    comfyModal.pix = pix;
                } else {
                    comfyModal.pix = getPWRRequest(pix, entityAppliance.getIsPowerIgnore());
                }
                sendMqttMsgToDevice();
                break;
        }
    }

    /**
     * Entry to sending, called by continueProcess after Wi-Fi, device status and MQTT are checked.
     * The comfy-without-local-db flag is set on miniSplitActionDetail before
     * generateLowerActionString clones it.
     */
    @Override
    public void onActionWaitTimerFinished() {
        miniSplitActionDetail.setComfyWithoutLocalDb(true);
        generateLowerActionString();
    }

    /**
     * Every case does nothing, so a failed string generation ends the chain with no send and no
     * message shown.
     */
    @Override
    public void onErrorGeneratingString(ApplianceRulesController entityDevice, EnumRulesUtils commandUtils) {
        switch (commandUtils) {
            case LOWER:
                break;

            case UPPER:
                break;

            default:
                break;
        }
    }

    /**
     * Cloud responses are dispatched by request code. Code 1 is the save or update of this rule
     * (createRequest), 2 is the fetch of all comfy rules (getComfyValues), and 3 is the sync
     * status (sendSyncRequestAgainToServer). Any exception raised while handling a response is
     * logged and the progress dialog is closed.
     */
    @Override
    public <T> void onSuccessRetrofit(Object packet,
                                      NetworkReqType dc_type,
                                      int reqCode,
                                      T body) {
        // Replies that arrive after the fragment has left its activity are dropped before any cast
        // or UI call.
        if (getActivity() == null) return;
        try {
            switch (reqCode) {
                case 1:
                    // A non-null body holds the server's rule list; it is merged with the device's
                    // stored rules for this rule type and template, saved, and pushed to the view
                    // model. The dialog is closed and the screen popped even when the body is
                    // null.
                    final ComfyMyRules.Data myRulesData = (ComfyMyRules.Data) body;
                    if (myRulesData != null) {
                        final List<ResMyRules.MyRules> myRulesArrList = myRulesData.getMyRules();
                        MyRulesManager.INSTANCE.syncDeviceWithMyRulesWithOldRules(entityDevice,
                                GsonProvider.getGson().toJson(myRulesArrList),
                                entityDevice.entityDeviceMiniSplit.getMyRules(),
                                comfyModal.ruleType, templateId);

                        deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                        sendMessage();
                    }
                    appProgressDialogs.dismissProgressDialog();
                    ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
                    break;

                case 2:
                    final ComfyMyRules.Data data = (ComfyMyRules.Data) body;
                    // The fetched list replaces the device's rules, then sendAgainCall repeats the
                    // save with the fresh updatedAt. A null body throws here and lands in the
                    // catch block, which only closes the dialog.
                    List<ResMyRules.MyRules> rules = data.getMyRules();
                    MyRulesManager.INSTANCE.syncDeviceWithMyRules(entityDevice.entityDeviceMiniSplit,
                            GsonProvider.getGson().toJson(rules));
                    sendAgainCall(data);
                    break;

                case 3:
                    final ResSyncComfy.Data resSyncRules = (ResSyncComfy.Data) body;
                    if (resSyncRules != null) {
                        // Only a 200 status changes anything: each stored rule gets its sync flag
                        // and updatedAt from updateSyncRule, and the list is written back. The
                        // dialog closes and the top fragment is removed whatever the status.
                        if (resSyncRules.getStatus() == 200) {
                            List<ResSyncComfy.ChildData> dataList = resSyncRules.getDataList();
                            String dbRules = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());
                            // A blank stored rule string skips the merge but still reaches
                            // sendMessage.
                            if (!dbRules.trim().isEmpty()) {
                                final ResMyRules.MyRules[] ruleArr = AppUtils.convertStringToObjects(dbRules);
                                List<ResMyRules.MyRules> syncRules = new ArrayList<>();
                                if (ruleArr != null) {
                                    if (ruleArr.length > 0) {
                                        for (ResMyRules.MyRules rule : ruleArr) {
                                            if (rule != null) {
                                                syncRules.add(updateSyncRule(dataList, rule));
                                            }
                                        }
                                    }
                                    // An empty result leaves the stored rules untouched.
                                    if (!syncRules.isEmpty()) {
                                        entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(syncRules));
                                        deviceRepository.getDeviceDao().updateDevMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), entityDevice.deviceBasicInfo.getMacAddress());
                                    }
                                }
                            }
                            sendMessage();
                        }
                    }
                    dismissLoadingProgressBar();
                    ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
                    break;
            }

        } catch (final Exception e) {
            e.printStackTrace();
            dismissLoadingProgressBar();
        }
    }

    /**
     * Closes any progress dialog before the activity redirects to login.
     */
    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    @Override
    public <T> void dismissWithCancelButton(T model, EnumAppAlertAction actionType, String... msg) {

    }

    /**
     * OK on ENABLE_VOCATION, the leave confirmation from onBackPressed, removes this screen.
     * COMFY_DISABLE_MSG loads the stored rule of the other kind when one exists and restarts the
     * save. BLUETOOTH_ENABLE_STATUS opens the Bluetooth connection. COMFY_HUMIDITY_ALLOWED, the
     * answer to the dialog in checkIfHumidityAlreadyApplied, goes on to continueProcess.
     */
    @Override
    public <T> void dismissWithOkButton(T model, EnumAppAlertAction action, String... cancelAction) {
        if (action == EnumAppAlertAction.ENABLE_VOCATION) {
            ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
        } else if (action == EnumAppAlertAction.COMFY_DISABLE_MSG) {
            // Example: editing a temperature rule while a humidity rule is stored loads that
            // humidity rule, so comfyModal.ruleType becomes the humidity type before
            // onClickDoneButton validates and saves.
            if (comfyModal.ruleType == AppUtils.TYPE_COMFY && comfyHumidity != null) {
                if (AppUtils.isRulesModelAvailable(AppUtils.TYPE_COMFY_HUMIDITY, myRulesList)) {
                    updateComfyModelWithSpecificRule(comfyHumidity, false, true);
                }
            } else if (comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY && comfyTemperature != null) {
                if (AppUtils.isRulesModelAvailable(AppUtils.TYPE_COMFY, myRulesList)) {
                    updateComfyModelWithSpecificRule(comfyTemperature, false, false);
                }
            }
            onClickDoneButton();
        } else if (action == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (action == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            continueProcess();
        }
    }

    /**
     * CONFIRM_MSG is the action of the range error alert raised in onClickDoneButton; continuing
     * from it pops this fragment.
     */
    @Override
    public <T> void dismissWithContinueButton(T model, EnumAppAlertAction action, String... cancelAction) {
        if (action == EnumAppAlertAction.CONFIRM_MSG) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void setUpTempDefaultValues(boolean calculateTemp) {
    }

    @Override
    public void openRcvWithOverlay(List<RuleItem> itemsArr, int defVal, EnumComfyType type) {
    }

    @Override
    public void showRcvItemsList(List<RuleItem> itemsArr, int defVal, EnumComfyType type) {
    }

    /**
     * The first failure of a save (code 1) fetches the rules with getComfyValues, so case 2 of
     * onSuccessRetrofit retries with the server's updatedAt. A second failure, or a failure of any
     * other code, clears the MQTT flag, closes the dialog and shows the message. Example: failure,
     * fetch, resend, failure shows one alert.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType dc_type, int reqCode, String msg) {
        if (reqCode == 1) {
            if (isRequestSent) {
                isRequestSent = false;
                getComfyValues();
            } else {
                isMqttMsgReceived = false;
                dismissLoadingProgressBar();
                showAlertWithMsgAndBtnTitle(msg, _context.getResources().getString(R.string.str_ok));
            }
        } else {
            isMqttMsgReceived = false;
            dismissLoadingProgressBar();
            showAlertWithMsgAndBtnTitle(msg, _context.getResources().getString(R.string.str_ok));
        }
    }

    /**
     * A retry prompt ends the pending send the same way as a final failure: flag cleared, dialog
     * closed, message shown.
     */
    @Override
    public void onRetry(NetworkReqType dc_type, int reqCode, String msg) {
        isMqttMsgReceived = false;
        dismissLoadingProgressBar();
        showAlertWithMsgAndBtnTitle(msg, _context.getResources().getString(R.string.str_ok));
    }

    /**
     * Of the bundle keys written here, onViewCreated reads comfyTempOrHumidity (true for
     * temperature) and templateId; the MAC address and the two other flags travel in the same
     * arguments.
     */
    public static ComfyFragment newInstance(String macAddress, boolean isDeviceMiniStat, int templateId,
                                            boolean fromTemplateScreen, boolean comfyTempOrHumidity) {
        ComfyFragment comfyFragment = new ComfyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AppUtils.DEVICE_MAC_ADDRESS, macAddress);
        bundle.putBoolean("isDevMiniStat", isDeviceMiniStat);
        bundle.putBoolean("fromTemplateScreen", fromTemplateScreen);
        bundle.putBoolean("comfyTempOrHumidity", comfyTempOrHumidity);
        bundle.putInt("templateId", templateId);
        comfyFragment.setArguments(bundle);
        return comfyFragment;
    }

    public void setUpComfySettingCallback(ComfyDevSettingCallback mCallbacks) {
    }

    /**
     * Keeps the context for the rest of the fragment and runs the app component's inject on this
     * fragment before any view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comfy, container, false);
        return binding.getRoot();
    }

    /**
     * Order matters: the arguments pick the rule kind and template before initBaseSettings creates
     * the helpers and the empty modal. Only then is the view model observed, because onDeviceReady
     * uses all of them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            enumComfyFormatRuleType = getArguments().getBoolean("comfyTempOrHumidity", true) ? ComfyFormatRuleType.COMFY_FOR_TEMPERATURE : ComfyFormatRuleType.COMFY_FOR_HUMIDITY;
            templateId = getArguments().getInt("templateId", 1);
        }
        initBaseSettings();
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // The observer may fire more than once, but onDeviceReady ignores every call after the
        // first.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (rl, stat) -> onDeviceReady((ApplianceRulesController) rl));
    }

    /**
     * Each return to this screen re-arms the single save retry.
     */
    @Override
    public void onResume() {
        super.onResume();
        isRequestSent = true;
        ((AppBaseProvider) _context).updateStatusBarColor(false, ContextCompat.getColor(_context, R.color.colorBgView1));
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelCountDownTimer();
    }

    /**
     * Stops a pending timeout and clears the MQTT reply callback so a late reply does not reach a
     * torn-down view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelCountDownTimer();
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    /**
     * Closes the dialog when one exists, then removes the top fragment.
     */
    private void finishBleProcess() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
        ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
    }

    /**
     * Runs after the device confirms the rule. It requires a non-blank upper action string, which
     * onBaseStringReady stores just before sending, then stops the timeout, re-arms the retry and
     * posts the rule to the cloud.
     */
    private void continueNextProcess() {
        if (comfyModal != null) {
            String upperActionString = comfyModal.upperActionString;
            if (upperActionString != null && !upperActionString.trim().isEmpty()) {
                cancelCountDownTimer();
                isRequestSent = true;
                createRequest();
            }
        }
    }

    /**
     * Same retry rule as onFailedRetrofit for code 1, with allRecords shown as the message; other
     * codes only close the dialog.
     */
    @Override
    public void willUserUpdatedRecord(NetworkReqType dc_type, int
            reqCode, boolean recordStat, String allRecords, int recordCount) {
        if (reqCode == 1) {
            if (isRequestSent) {
                isRequestSent = false;
                getComfyValues();
            } else {
                isMqttMsgReceived = false;
                dismissLoadingProgressBar();
                showAlertWithMsgAndBtnTitle(allRecords, _context.getResources().getString(R.string.str_ok));
            }
        } else {
            dismissLoadingProgressBar();
        }
    }

    /**
     * Finds the fetched rule that matches comfyModal and copies its updatedAt before posting
     * again. A humidity rule takes the first rule of its type; a temperature rule also needs the
     * same template id. Example: rules for templates 1 and 2 with a modal for template 2 skip the
     * first and use the second. Without a match, or with no modal, the dialog is just closed.
     */
    private void sendAgainCall(ComfyMyRules.Data data) {
        if (comfyModal != null) {
            for (final ResMyRules.MyRules myRules : data.getMyRules()) {
                if (myRules.getRuleType() == comfyModal.ruleType) {
                    if (comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
                        comfyModal.updatedAt = myRules.getUpdatedAt();
                    } else {
                        if (comfyModal.ruleType != AppUtils.TYPE_COMFY || comfyModal.templateId != myRules.getTemplateId()) {
                            continue;
                        }
                        comfyModal.updatedAt = myRules.getUpdatedAt();
                    }
                    createRequest();
                    return;
                }
            }
        }
        appProgressDialogs.dismissProgressDialog();
    }

    /**
     * Saves the device entity, then passes its rule JSON and the three comfy flags of
     * miniSplitActionDetail to the view model.
     */
    private void sendMessage() {
        deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
        ctrlDeviceViewModel.updateMiniSplitRules(entityDevice.entityDeviceMiniSplit.getMyRules(),
                miniSplitActionDetail.getComfyTempEnabled(), miniSplitActionDetail.getComfyHumidityEnabled(),
                miniSplitActionDetail.getComfyMaxEnabled());
    }

    /**
     * Requests the sync status of this rule type under request code 3; the answer is handled in
     * case 3 of onSuccessRetrofit.
     */
    private void sendSyncRequestAgainToServer() {
        final ReqComfySync syncRequest = new ReqComfySync();
        syncRequest.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        syncRequest.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        syncRequest.setRuleType(comfyModal.ruleType);
        networkClient.sendComfySyncCall(syncRequest, 3);
    }

    /**
     * Fetches every comfy rule of the device by MAC address and owner id under request code 2,
     * whose success leads to sendAgainCall.
     */
    private void getComfyValues() {
        final ComfyRequest comfyRequest = new ComfyRequest();
        comfyRequest.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyRequest.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyRequest, 2);
    }

    /**
     * Called from onClickDoneButton after validation; does nothing before the modal exists.
     */
    @Override
    protected void saveComfyMode() {
        if (comfyModal == null) return;
        checkIfHumidityAlreadyApplied();
    }

    /**
     * Posts the edited rule to the cloud under request code 1 as two actions, lower first, then
     * upper. Each action carries its settings, action string, CZ parts, the shared pix and its
     * limit. Missing fan or mode values are sent as AppUtils.EMPTY_VALUES, and light and swing go
     * through trimStrValue.
     */
    @Override
    protected void createRequest() {

        final ReqComfy comfyRequestObj = new ReqComfy();
        final ReqComfy.ActionsList action1 = new ReqComfy.ActionsList();
        final ReqComfy.Actions status1 = new ReqComfy.Actions();
        status1.setFanSpeed(comfyModal.lowerFanValue.get("fan") == null ? AppUtils.EMPTY_VALUES : comfyModal.lowerFanValue.get("fan"));
        status1.setFanSpeedPercentage(comfyModal.lowerFanSpeedPercentageValue.get());
        status1.setMode(comfyModal.lowerModeValue.get("mode") == null ? AppUtils.EMPTY_VALUES : comfyModal.lowerModeValue.get("mode"));
        status1.setLight(trimStrValue(comfyModal.lowerLightValue.get("light")));
        status1.setSwing(trimStrValue(comfyModal.lowerSwingValue.get("swing")));
        if (internalSwingSupported) {
            status1.setSwingInternal(trimStrValue(comfyModal.lowerSwingInternalValue.get("swingInternal")));
        }
        status1.setPower(comfyModal.lowerPowerValue.get("power"));
        status1.setTemp(comfyModal.lowerTempValue.get());
        status1.setUiRules(comfyModal.lowerModeUiRule);
        status1.setModeRules(comfyModal.lowerModeRule);
        action1.setActions(status1);
        action1.setActionString(comfyModal.lowerActionString);
        action1.setCs0(comfyModal.lowerCZ0);
        action1.setCs1(comfyModal.lowerCZ1);
        action1.setSubType("lower");
        action1.setPix(comfyModal.pix);
        action1.setLimit(comfyModal.lowerLimit.get());

        final ReqComfy.ActionsList action2 = new ReqComfy.ActionsList();
        final ReqComfy.Actions status2 = new ReqComfy.Actions();
        status2.setFanSpeed(comfyModal.upperFanValue.get("fan") == null ? AppUtils.EMPTY_VALUES : comfyModal.upperFanValue.get("fan"));
        status2.setFanSpeedPercentage(comfyModal.upperFanSpeedPercentageValue.get());
        status2.setMode(comfyModal.upperModeValue.get("mode") == null ? AppUtils.EMPTY_VALUES : comfyModal.upperModeValue.get("mode"));
        status2.setLight(trimStrValue(comfyModal.upperLightValue.get("light")));
        status2.setSwing(trimStrValue(comfyModal.upperSwingValue.get("swing")));
        if (internalSwingSupported) {
            status2.setSwingInternal(trimStrValue(comfyModal.upperSwingInternalValue.get("swingInternal")));
        }
        status2.setPower(comfyModal.upperPowerValue.get("power"));
        status2.setTemp(comfyModal.upperTempValue.get());
        status2.setModeRules(comfyModal.upperModeRule);
        status2.setUiRules(comfyModal.upperModeUiRule);
        action2.setActions(status2);
        action2.setActionString(comfyModal.upperActionString);
        action2.setCs0(comfyModal.upperCZ0);
        action2.setCs1(comfyModal.upperCZ1);
        action2.setSubType("upper");
        action2.setPix(comfyModal.pix);
        action2.setLimit(comfyModal.upperLimit.get());

        // Existing rule ids are added only when a stored rule is being edited; a new rule is sent
        // without them.
        if (comfyModal.isForEdt) {
            action1.setRuleId(comfyModal.lowerRulesId);
            action2.setRuleId(comfyModal.upperRulesId);
        }
        comfyRequestObj.setIsLightBasestring(comfyModal.isLightBaseString);
        comfyRequestObj.setIsSwingBasestring(comfyModal.isSwingBaseString);
        List<ReqComfy.ActionsList> actionsLists = new ArrayList<>();
        actionsLists.add(action1);
        actionsLists.add(action2);
        comfyRequestObj.setActionsList(actionsLists);
        comfyRequestObj.setTemplateId(templateId);
        // The name is read from the template name button, which initTemplateName and
        // onTemplateNameReceived keep equal to comfyModal.templateName.
        comfyRequestObj.setTemplateName(binding.layoutChangeTemplateName.btnAddTemplateName.getText().toString());
        comfyRequestObj.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyRequestObj.setRuleType(comfyModal.ruleType);
        comfyRequestObj.setIsEnabled(comfyModal.enabled);
        comfyRequestObj.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());
        new Gson().toJson(comfyRequestObj);
        // Humidity rules are updated when editing and saved otherwise. A temperature rule is
        // updated only when editing and when the modal's template id equals this screen's
        // templateId; otherwise it is saved as a new rule. Example: templateId 3 with a loaded
        // rule of template 3 is updated, while a rule loaded from template 2 is saved anew under
        // 3. Updates carry updatedAt.
        if (enumComfyFormatRuleType == ComfyFormatRuleType.COMFY_FOR_HUMIDITY) {
            if (comfyModal.isForEdt) {
                comfyRequestObj.setUpdatedAt(comfyModal.updatedAt);
                networkClient.updateComfyReq(comfyRequestObj, 1);
            } else {
                networkClient.saveComfyReq(comfyRequestObj, 1);
            }
        } else {
            if (comfyModal.templateId == templateId) {
                if (comfyModal.isForEdt) {
                    comfyRequestObj.setUpdatedAt(comfyModal.updatedAt);
                    networkClient.updateComfyReq(comfyRequestObj, 1);
                } else {
                    networkClient.saveComfyReq(comfyRequestObj, 1);
                }
            } else {
                networkClient.saveComfyReq(comfyRequestObj, 1);
            }
        }
    }

    /**
     * Builds schedule strings for both sides with BleCommandBuilder from fan, mode, power and
     * temperature. It combines them with the limits into finalComfyStr and then posts the rule
     * through sendBleRecordToCloud. A side whose power is off first gets the device mode and its
     * label written into its mode map, which also refreshes that side's mode view.
     */
    private void prepareActionString() {
        if (comfyModal != null) {
            if (comfyModal.lowerPowerValue.get("power").equals("off")) {
                comfyModal.lowerModeValue.put("mode", mode);
                comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, mode));
            }
            if (comfyModal.upperPowerValue.get("power").equals("off")) {
                comfyModal.upperModeValue.put("mode", mode);
                comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, mode));
            }
            comfyModal.lowerActionString = new CommandStringFactory.BleCommandBuilder()
                    .fan(comfyModal.lowerFanValue.get("fan"))
                    .mode(comfyModal.lowerModeValue.get("mode"), entityDevice.deviceBasicInfo.getIsCurDeviceType())
                    .power(comfyModal.lowerPowerValue.get("power"))
                    .temp(comfyModal.lowerTempValue.get())
                    .withActionType(EnumMiniStateActionType.ACTION_NORMAL).build().fetchScheduleStr();
            comfyModal.upperActionString = new CommandStringFactory.BleCommandBuilder()
                    .fan(comfyModal.upperFanValue.get("fan"))
                    .mode(comfyModal.upperModeValue.get("mode"), entityDevice.deviceBasicInfo.getIsCurDeviceType())
                    .power(comfyModal.upperPowerValue.get("power"))
                    .temp(comfyModal.upperTempValue.get())
                    .withActionType(EnumMiniStateActionType.ACTION_NORMAL).build().fetchScheduleStr();
            CommandStringFactory scheduleAction = new CommandStringFactory.BleCommandBuilder().build();
            finalComfyStr = scheduleAction.fetchComfySyncStr(comfyModal.ruleType, 1, comfyModal.lowerLimit.get(),
                    comfyModal.upperLimit.get(), comfyModal.lowerActionString, comfyModal.upperActionString);
            sendBleRecordToCloud();
        }
    }

    /**
     * Variant of createRequest that shows the progress dialog itself. It sends EMPTY_VALUES for
     * the CZ parts and pix, marks the rule as not synced with the device, takes the template name
     * from the modal and always includes updatedAt. It chooses update or save by isForEdt alone
     * and leaves out the fan percentage and the mode rules.
     */
    protected void sendBleRecordToCloud() {
        if (appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }
        final ReqComfy comfyRequestObj = new ReqComfy();
        final ReqComfy.ActionsList action1 = new ReqComfy.ActionsList();
        final ReqComfy.Actions status1 = new ReqComfy.Actions();
        status1.setFanSpeed(comfyModal.lowerFanValue.get("fan") == null ? AppUtils.EMPTY_VALUES : comfyModal.lowerFanValue.get("fan"));
        status1.setMode(comfyModal.lowerModeValue.get("mode") == null ? AppUtils.EMPTY_VALUES : comfyModal.lowerModeValue.get("mode"));
        status1.setLight(trimStrValue(comfyModal.lowerLightValue.get("light")));
        status1.setSwing(trimStrValue(comfyModal.lowerSwingValue.get("swing")));
        if (internalSwingSupported) {
            status1.setSwingInternal(trimStrValue(comfyModal.lowerSwingInternalValue.get("swingInternal")));
        }
        status1.setPower(comfyModal.lowerPowerValue.get("power"));
        status1.setTemp(comfyModal.lowerTempValue.get());
        action1.setActions(status1);
        action1.setActionString(comfyModal.lowerActionString);
        action1.setCs0(AppUtils.EMPTY_VALUES);
        action1.setCs1(AppUtils.EMPTY_VALUES);
        action1.setSubType("lower");
        action1.setPix(AppUtils.EMPTY_VALUES);
        action1.setLimit(comfyModal.lowerLimit.get());

        final ReqComfy.ActionsList action2 = new ReqComfy.ActionsList();
        final ReqComfy.Actions status2 = new ReqComfy.Actions();
        status2.setFanSpeed(comfyModal.upperFanValue.get("fan") == null ? AppUtils.EMPTY_VALUES : comfyModal.upperFanValue.get("fan"));
        status2.setMode(comfyModal.upperModeValue.get("mode") == null ? AppUtils.EMPTY_VALUES : comfyModal.upperModeValue.get("mode"));
        status2.setLight(trimStrValue(comfyModal.upperLightValue.get("light")));
        status2.setSwing(trimStrValue(comfyModal.upperSwingValue.get("swing")));
        if (internalSwingSupported) {
            status2.setSwingInternal(trimStrValue(comfyModal.upperSwingInternalValue.get("swingInternal")));
        }
        status2.setPower(comfyModal.upperPowerValue.get("power"));
        status2.setTemp(comfyModal.upperTempValue.get());
        action2.setActions(status2);
        action2.setActionString(comfyModal.upperActionString);
        action2.setCs0(AppUtils.EMPTY_VALUES);
        action2.setCs1(AppUtils.EMPTY_VALUES);
        action2.setSubType("upper");
        action2.setPix(AppUtils.EMPTY_VALUES);
        action2.setLimit(comfyModal.upperLimit.get());
        if (comfyModal.isForEdt) {
            action1.setRuleId(comfyModal.lowerRulesId);
            action2.setRuleId(comfyModal.upperRulesId);
        }
        comfyRequestObj.setIsLightBasestring(comfyModal.isLightBaseString);
        comfyRequestObj.setIsSwingBasestring(comfyModal.isSwingBaseString);
        List<ReqComfy.ActionsList> actionsLists = new ArrayList<>();
        actionsLists.add(action1);
        actionsLists.add(action2);
        comfyRequestObj.setActionsList(actionsLists);
        comfyRequestObj.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyRequestObj.setIsSyncedWithDevice(0);
        comfyRequestObj.setRuleType(comfyModal.ruleType);
        comfyRequestObj.setIsEnabled(comfyModal.enabled);
        comfyRequestObj.setTemplateId(templateId);
        comfyRequestObj.setTemplateName(comfyModal.templateName);
        comfyRequestObj.setUpdatedAt(comfyModal.updatedAt);
        comfyRequestObj.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());

        if (comfyModal.isForEdt) {
            networkClient.updateComfyReq(comfyRequestObj, 1);
        } else {
            networkClient.saveComfyReq(comfyRequestObj, 1);
        }
    }

    /**
     * Creates the per-screen helpers; the network client and the string generator report back to
     * this fragment. comfyModal starts empty here, and setComfySettingData later attaches its
     * observers to this same instance.
     */
    @Override
    public void initBaseSettings() {
        binding.layoutChangeTemplateName.tvLabel.setText(_context.getResources().getString(R.string.name));
        comfyRangeUtil = new RangeSelector();
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(_context, this);
        iStringGenerator = new DefaultStringGenerator(_context, this, applianceRepository);
        comfyModal = new ComfyModal();
    }

    /**
     * Sets up the screen from the delivered device. It copies the device parts, loads the
     * appliance, attaches the observers and listeners, and loads the stored rule or the defaults
     * into the modal.
     */
    private void onDeviceReady(ApplianceRulesController entityDeviceDev) {
        // Runs only on the first delivery; later deliveries leave the loaded and edited state as
        // it is.
        if (entityDevice == null) {
            entityDevice = new ApplianceRulesController();
            entityDevice.entityDeviceMiniSplit = entityDeviceDev.entityDeviceMiniSplit;
            miniSplitActionDetail = entityDevice.entityDeviceMiniSplit.getDeepCopy();
            entityDevice.deviceBasicInfo = entityDeviceDev.deviceBasicInfo;
            entityDevice.setEntityAppliance(entityDeviceDev.getEntityAppliance(), applianceRepository.getApplianceRulesDao(),
                    applianceRepository.getApplianceCodesDao());
            entityAppliance = entityDevice.getEntityAppliance();
            // Example: a null device mode gives "cool" for both fields, while the freeze-point
            // default mode is swapped in mode for the last mode before freeze point but kept as is
            // in oldMode.
            mode = miniSplitActionDetail.getMode() == null ? "cool" : miniSplitActionDetail.getMode();
            oldMode = miniSplitActionDetail.getMode() != null ? miniSplitActionDetail.getMode() : "cool";
            if (mode.equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                mode = miniSplitActionDetail.getDevLastModeBeforeFp();
            }

            // Observers are attached before any value is put into comfyModal, so the views show
            // the first values. powerArr is filled before initDbRulesSettings reaches
            // updatePowerValue. setUpApplianceDto runs before initDbRulesSettings because
            // setUpValues reads the appliance and internal swing support.
            initToolBar();
            setComfySettingData();
            powerArr[0] = _context.getResources().getString(R.string.power_on_ac);
            powerArr[1] = _context.getResources().getString(R.string.power_off_ac);
            updateLowerLimitUI();
            updateUpperLimitUI();
            setUpApplianceDto();
            initDbRulesSettings();
            initTemplateName();
            comfyIncDecListeners();
        }
    }

    /**
     * Shows the name chosen by updateComfyModal on the name button, which createRequest later
     * reads.
     */
    private void initTemplateName() {
        binding.layoutChangeTemplateName.btnAddTemplateName.setText(comfyModal.templateName);
    }

    /**
     * Compares comfyModal with comfyOldModal to set the Next button and willAskForConfirmation. A
     * new rule always enables Next. When editing, the first decisive check returns: a changed
     * enabled flag asks for confirmation, a changed name enables Next without asking, and a
     * changed lower or upper limit asks. Otherwise each side is judged, and only two unchanged
     * sides disable Next.
     */
    private void updateAskConfirmationStatus() {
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

            // A changed rule type sets the flag but does not return, so the checks below can still
            // clear it.
            if (comfyModal.ruleType != comfyOldModal.ruleType) {
                willAskForConfirmation = true;
            }

            if (comfyModal.enabled != comfyOldModal.enabled) {
                willAskForConfirmation = true;
                updateNextButtonStatus(true);
                return;
            }

            // Example: when only the name changed, Next is enabled and leaving needs no
            // confirmation.
            if (!comfyOldModal.templateName.equals(comfyModal.templateName)) {
                willAskForConfirmation = false;
                updateNextButtonStatus(true);
                return;
            }

            if (comfyModal.lowerLimit.get() != null && comfyOldModal.lowerLimit.get() != null) {
                if (!comfyModal.lowerLimit.get().equals(comfyOldModal.lowerLimit.get())) {
                    willAskForConfirmation = true;
                    updateNextButtonStatus(true);
                    return;
                }
            }

            if (comfyModal.upperLimit.get() != null && comfyOldModal.upperLimit.get() != null) {
                if (!comfyModal.upperLimit.get().equals(comfyOldModal.upperLimit.get())) {
                    willAskForConfirmation = true;
                    updateNextButtonStatus(true);
                    return;
                }
            }

            boolean lowerSettingStat = false;
            boolean upperSettingStat = false;

            // A side counts as unchanged when power is off before and after, or on before and
            // after with the same temperature, mode, fan and any shown swing, internal swing and
            // light. Screenless appliances compare only power. A power change such as old "on" to
            // new "off" matches neither branch, so the side stays changed. A missing power value
            // on either copy counts as unchanged.
            if (comfyOldModal.lowerPowerValue.get("power") != null && comfyModal.lowerPowerValue.get("power") != null) {
                if (comfyOldModal.lowerPowerValue.get("power").equals("off") && comfyModal.lowerPowerValue.get("power").equals("off")) {
                    lowerSettingStat = true;
                } else if (comfyOldModal.lowerPowerValue.get("power").equals("on") && comfyModal.lowerPowerValue.get("power").equals("on")) {
                    if (entityAppliance.getIsScreenLess() == 0) {
                        if (!comfyModal.lowerTempValue.get().equals(comfyOldModal.lowerTempValue.get())) {
                            lowerSettingStat = false;
                        } else {
                            lowerSettingStat = true;
                        }

                        if (comfyModal.lowerModeValue.get("mode") != null && comfyOldModal.lowerModeValue.get("mode") != null) {
                            if (!comfyModal.lowerModeValue.get("mode").equals(comfyOldModal.lowerModeValue.get("mode"))) {
                                lowerSettingStat = false;
                            }
                        }

                        if (comfyModal.lowerFanValue.get("fan") != null && comfyOldModal.lowerFanValue.get("fan") != null) {
                            if (!comfyModal.lowerFanValue.get("fan").equals(comfyOldModal.lowerFanValue.get("fan"))) {
                                lowerSettingStat = false;
                            }
                        }

                        if (willSwingDisplay) {
                            if (comfyOldModal.lowerSwingValue.get("swing") != null && comfyOldModal.lowerSwingValue.get("swing") != null) {
                                if (!comfyModal.lowerSwingValue.get("swing").equals(comfyOldModal.lowerSwingValue.get("swing"))) {
                                    lowerSettingStat = false;
                                }
                            }
                        }

                        if (willSwingInternalDisplay) {
                            if (comfyOldModal.lowerSwingInternalValue.get("swingInternal") != null && comfyOldModal.lowerSwingInternalValue.get("swingInternal") != null) {
                                if (!comfyModal.lowerSwingInternalValue.get("swingInternal").equals(comfyOldModal.lowerSwingInternalValue.get("swingInternal"))) {
                                    lowerSettingStat = false;
                                }
                            }
                        }

                        if (willLightDisplay) {
                            if (comfyOldModal.lowerLightValue.get("light") != null && comfyModal.lowerLightValue.get("light") != null) {
                                if (!comfyModal.lowerLightValue.get("light").equals(comfyOldModal.lowerLightValue.get("light"))) {
                                    lowerSettingStat = false;
                                }
                            }
                        }
                    } else {
                        lowerSettingStat = true;
                    }
                    if (!comfyModal.lowerPowerValue.get("power").equals("on") && comfyOldModal.lowerPowerValue.get("power").equals("on")) {
                        lowerSettingStat = false;
                    }
                }
            } else {
                lowerSettingStat = true;
            }

            if (comfyOldModal.upperPowerValue.get("power") != null && comfyModal.upperPowerValue.get("power") != null) {
                if (comfyOldModal.upperPowerValue.get("power").equals("off") && comfyModal.upperPowerValue.get("power").equals("off")) {
                    upperSettingStat = true;
                } else if (comfyOldModal.upperPowerValue.get("power").equals("on") && comfyModal.upperPowerValue.get("power").equals("on")) {
                    if (entityAppliance.getIsScreenLess() == 0) {
                        if (!comfyModal.upperTempValue.get().equals(comfyOldModal.upperTempValue.get())) {
                            upperSettingStat = false;
                        } else {
                            upperSettingStat = true;
                        }

                        if (comfyModal.upperModeValue.get("mode") != null && comfyOldModal.upperModeValue.get("mode") != null) {
                            if (!comfyModal.upperModeValue.get("mode").equals(comfyOldModal.upperModeValue.get("mode"))) {
                                upperSettingStat = false;
                            }
                        }

                        if (comfyModal.upperFanValue.get("fan") != null && comfyOldModal.upperFanValue.get("fan") != null) {
                            if (!comfyModal.upperFanValue.get("fan").equals(comfyOldModal.upperFanValue.get("fan"))) {
                                upperSettingStat = false;
                            }
                        }

                        if (willSwingDisplay) {
                            if (comfyModal.upperSwingValue.get("swing") != null && comfyOldModal.upperSwingValue.get("swing") != null) {
                                if (!comfyModal.upperSwingValue.get("swing").equals(comfyOldModal.upperSwingValue.get("swing"))) {
                                    upperSettingStat = false;
                                }
                            }
                        }

                        if (willSwingInternalDisplay) {
                            if (comfyModal.upperSwingInternalValue.get("swingInternal") != null && comfyOldModal.upperSwingInternalValue.get("swingInternal") != null) {
                                if (!comfyModal.upperSwingInternalValue.get("swingInternal").equals(comfyOldModal.upperSwingInternalValue.get("swingInternal"))) {
                                    upperSettingStat = false;
                                }
                            }
                        }

                        if (willLightDisplay) {
                            if (comfyModal.upperLightValue.get("light") != null && comfyOldModal.upperLightValue.get("light") != null) {
                                if (!comfyModal.upperLightValue.get("light").equals(comfyOldModal.upperLightValue.get("light"))) {
                                    upperSettingStat = false;
                                }
                            }
                        }
                    } else {
                        upperSettingStat = true;
                    }

                    if (!comfyModal.upperPowerValue.get("power").equals("on") && comfyOldModal.upperPowerValue.get("power").equals("on")) {
                        upperSettingStat = false;
                    }
                }
            } else {
                upperSettingStat = true;
            }

            // Example: an unchanged lower side and an upper side with a new fan speed leave Next
            // enabled and the back confirmation on.
            if (lowerSettingStat && upperSettingStat) {
                updateNextButtonStatus(false);
                willAskForConfirmation = false;
            } else {
                if (!lowerSettingStat) {
                    updateNextButtonStatus(true);
                    willAskForConfirmation = true;
                }
                if (!upperSettingStat) {
                    updateNextButtonStatus(true);
                    willAskForConfirmation = true;
                }
            }
        } else {
            updateNextButtonStatus(true);
        }
    }

    /**
     * A disabled Next fades to half opacity over 300 ms; an enabled one returns to full opacity.
     */
    private void updateNextButtonStatus(boolean statUI) {
        binding.btnNext.setEnabled(statUI);
        binding.btnNext.animate().alpha(statUI ? 1f : 0.5f).setDuration(300);
    }

    /**
     * Parses the device's stored rule JSON, keeps the list for this screen's kind and loads one
     * rule into the modal. With none stored, a new rule is set up. A temperature rule is chosen by
     * templateId, and a humidity rule is the most recent of its type. In each case
     * updateComfyModal also builds the defaults, the slider and the change snapshot.
     */
    private void initDbRulesSettings() {
        rulesListingModel = MyRulesManager.INSTANCE.generateDeviceRules(entityDevice.entityDeviceMiniSplit.getMyRules());
        if (enumComfyFormatRuleType.getComfyFormatType() == AppUtils.TYPE_COMFY) {
            myRulesList = rulesListingModel.getComfyTemp();
        } else {
            myRulesList = rulesListingModel.getComfyHumidity();
        }
        if (myRulesList.isEmpty()) {
            // The second argument selects the humidity type for the new rule, and the third asks
            // for a default template name.
            updateComfyModal(null, enumComfyFormatRuleType == ComfyFormatRuleType.COMFY_FOR_HUMIDITY, true);
            return;
        }

        if (enumComfyFormatRuleType == ComfyFormatRuleType.COMFY_FOR_TEMPERATURE) {
            ResMyRules.MyRules rules = MyRulesManager.INSTANCE.getDevRuleFromListByTemplateId(myRulesList, templateId);
            comfyTemperature = rules;
            if (comfyTemperature == null) {
                updateComfyModal(null, false, true);
            } else {
                updateComfyModal(comfyTemperature, false, false);
            }
        } else {
            ResMyRules.MyRules rules = MyRulesManager.INSTANCE.getRecentRuleTempFromArr(myRulesList, enumComfyFormatRuleType.getComfyFormatType());
            comfyHumidity = rules;
            if (comfyHumidity == null) {
                updateComfyModal(null, true, true);
            } else {
                updateComfyModal(comfyHumidity, true, false);
            }
        }
    }

    /**
     * Sets the title from the rule kind. Without a support action bar the method returns before
     * the navigation click is set, so in that case the toolbar's navigation gets no listener here.
     */
    @Override
    public void initToolBar() {
        if (enumComfyFormatRuleType == ComfyFormatRuleType.COMFY_FOR_TEMPERATURE) {
            binding.topAppBar.setTitle(_context.getResources().getString(R.string.e_saver_str_my_comfy_temperature));
        } else {
            binding.topAppBar.setTitle(_context.getResources().getString(R.string.comfyhumidity));
        }
        if (((ToolbarActivity) _context).getSupportActionBar() == null) return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.topAppBar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * With unsaved changes the user is asked first, and OK on ENABLE_VOCATION removes this
     * fragment in dismissWithOkButton; otherwise the back stack is popped at once.
     */
    public void onBackPressed() {
        if (willAskForConfirmation) {
            showConfirmationDialogWithTwoButton(_context, _context.getResources().getString(R.string.str_confirm),
                    _context.getResources().getString(R.string.str_confirm_setting), _context.getResources().getString(R.string.yes),
                    _context.getResources().getString(R.string.no), EnumAppAlertAction.ENABLE_VOCATION, this);
        } else {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Loads a stored rule into both comfyModal and comfyOldModal, or sets up a new rule when rules
     * is null, then rebuilds the defaults, the slider and its listener. Display keys are written
     * only into comfyModal, so the change comparison sees just the raw values.
     */
    private void updateComfyModal(ResMyRules.MyRules rules, boolean updateIfABecomesEmpty, boolean updateTemplateName) {
        if (comfyOldModal == null) {
            comfyOldModal = new ComfyModal();
        }
        if (rules != null) {
            comfyModal.updatedAt = rules.getUpdatedAt();
            comfyModal.ruleType = rules.getRuleType();
            comfyOldModal.ruleType = rules.getRuleType();
            comfyModal.isLightBaseString = rules.getIsLightBaseString();
            comfyModal.isSwingBaseString = rules.getIsSwingBaseString();
            comfyModal.enabled = rules.getIsEnabled();
            comfyOldModal.enabled = rules.getIsEnabled();
            comfyModal.templateId = rules.getTemplateId();
            comfyModal.templateName = rules.getTemplateName();
            comfyModal.isForEdt = true;
            // A status entry whose sub type is "lower" in any letter case fills the lower side;
            // every other entry fills the upper side.
            for (ResMyRules.ActionList myCurStatus : rules.getStatus()) {
                if (myCurStatus.getSubType().equalsIgnoreCase("lower")) {
                    comfyModal.lowerPowerValue.put("power", myCurStatus.getActions().getPower());
                    comfyOldModal.lowerPowerValue.put("power", myCurStatus.getActions().getPower());
                    comfyModal.lowerPowerValue.put("powerDisplay", myCurStatus.getActions().getPower());
                    comfyModal.lowerTempValue.set(myCurStatus.getActions().getTemp());
                    comfyOldModal.lowerTempValue.set(myCurStatus.getActions().getTemp());
                    comfyModal.lowerLimit.set(myCurStatus.getLimit());
                    comfyOldModal.lowerLimit.set(myCurStatus.getLimit());
                    comfyOldModal.lowerModeValue.put("mode", myCurStatus.getActions().getMode());
                    comfyModal.lowerModeValue.put("mode", myCurStatus.getActions().getMode());
                    comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getMode()));
                    comfyOldModal.lowerFanValue.put("fan", myCurStatus.getActions().getFanSpeed());
                    comfyModal.lowerFanValue.put("fan", myCurStatus.getActions().getFanSpeed());
                    comfyModal.lowerFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getFanSpeed()));
                    comfyOldModal.lowerFanSpeedPercentageValue.set(myCurStatus.getActions().getFanSpeedPercentage());
                    comfyModal.lowerFanSpeedPercentageValue.set(myCurStatus.getActions().getFanSpeedPercentage());
                    comfyOldModal.lowerLightValue.put("light", myCurStatus.getActions().getLight());
                    comfyModal.lowerLightValue.put("light", myCurStatus.getActions().getLight());
                    comfyModal.lowerLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getLight()));
                    comfyOldModal.lowerSwingValue.put("swing", myCurStatus.getActions().getSwing());
                    comfyModal.lowerSwingValue.put("swing", myCurStatus.getActions().getSwing());
                    comfyModal.lowerSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getSwing()));
                    if (internalSwingSupported) {
                        comfyOldModal.lowerSwingInternalValue.put("swingInternal", myCurStatus.getActions().getSwingInternal());
                        comfyModal.lowerSwingInternalValue.put("swingInternal", myCurStatus.getActions().getSwingInternal());
                        comfyModal.lowerSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getSwingInternal()));
                    }
                    comfyModal.lowerRulesId = myCurStatus.getRuleId();
                } else {
                    comfyModal.upperPowerValue.put("power", myCurStatus.getActions().getPower());
                    comfyOldModal.upperPowerValue.put("power", myCurStatus.getActions().getPower());
                    comfyModal.upperPowerValue.put("powerDisplay", myCurStatus.getActions().getPower());
                    comfyOldModal.upperTempValue.set(myCurStatus.getActions().getTemp());
                    comfyModal.upperTempValue.set(myCurStatus.getActions().getTemp());
                    comfyModal.upperLimit.set(myCurStatus.getLimit());
                    comfyOldModal.upperLimit.set(myCurStatus.getLimit());
                    comfyOldModal.upperModeValue.put("mode", myCurStatus.getActions().getMode());
                    comfyModal.upperModeValue.put("mode", myCurStatus.getActions().getMode());
                    comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getMode()));
                    comfyOldModal.upperFanValue.put("fan", myCurStatus.getActions().getFanSpeed());
                    comfyModal.upperFanValue.put("fan", myCurStatus.getActions().getFanSpeed());
                    comfyModal.upperFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getFanSpeed()));
                    comfyOldModal.upperFanSpeedPercentageValue.set(myCurStatus.getActions().getFanSpeedPercentage());
                    comfyModal.upperFanSpeedPercentageValue.set(myCurStatus.getActions().getFanSpeedPercentage());
                    comfyOldModal.upperLightValue.put("light", myCurStatus.getActions().getLight());
                    comfyModal.upperLightValue.put("light", myCurStatus.getActions().getLight());
                    comfyModal.upperLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getLight()));
                    comfyOldModal.upperSwingValue.put("swing", myCurStatus.getActions().getSwing());
                    comfyModal.upperSwingValue.put("swing", myCurStatus.getActions().getSwing());
                    comfyModal.upperSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getSwing()));
                    if (internalSwingSupported) {
                        comfyOldModal.upperSwingInternalValue.put("swingInternal", myCurStatus.getActions().getSwingInternal());
                        comfyModal.upperSwingInternalValue.put("swingInternal", myCurStatus.getActions().getSwingInternal());
                        comfyModal.upperSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getSwingInternal()));
                    }
                    comfyModal.upperRulesId = myCurStatus.getRuleId();
                }
            }
        } else {
            // A new rule gets its type from updateIfABecomesEmpty: true gives humidity, false
            // gives temperature.
            comfyModal.isForEdt = false;
            comfyModal.templateName = String.format(getString(R.string.str_template), templateId);
            comfyModal.ruleType = updateIfABecomesEmpty ? AppUtils.TYPE_COMFY_HUMIDITY : AppUtils.TYPE_COMFY;
        }
        // Default names are the str_template format with templateId for temperature and the
        // comfyhumidity string for humidity. When that name is already used by a rule of the same
        // type in myRulesList, findNameOfTemplate supplies another.
        if (updateTemplateName) {
            comfyModal.templateName = String.format(getString(R.string.str_template), templateId);
            if (enumComfyFormatRuleType == ComfyFormatRuleType.COMFY_FOR_HUMIDITY) {
                comfyModal.templateName = getString(R.string.comfyhumidity);
            }
            List<String> arrTemplates = myRulesList.stream()
                    .filter(rule -> rule.getRuleType() == comfyModal.ruleType)
                    .map(ResMyRules.MyRules::getTemplateName)
                    .collect(Collectors.toList());
            if (TemplateRules.INSTANCE.isNameAlreadyTaken(arrTemplates, comfyModal.templateName)) {
                comfyModal.templateName = TemplateRules.INSTANCE.findNameOfTemplate(myRulesList, comfyModal.templateName, comfyModal.ruleType);
            }
        }
        // The old copy gets the same name, so only a later edit by the user counts as a name
        // change.
        comfyOldModal.templateName = comfyModal.templateName;
        // setUpValues fills the defaults around the loaded values and updateSeekBarValue places
        // the thumbs; the slider listener is attached last.
        setUpValues(true);
        updateSeekBarValue(comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY);
        binding.rangeSeekbar4.setOnRangeSeekbarChangeListener(this);
    }

    /**
     * Like updateComfyModal, but used by dismissWithOkButton to switch to the stored rule of the
     * other kind. It leaves the template id and name as they are and does not attach the slider
     * listener again. For a null rule it only clears isForEdt and picks the type from
     * getValuesForOtherType.
     */
    private void updateComfyModelWithSpecificRule(ResMyRules.MyRules rules, boolean isNewAppliance, boolean getValuesForOtherType) {
        if (comfyOldModal == null) {
            comfyOldModal = new ComfyModal();
        }
        if (rules != null) {
            comfyModal.updatedAt = rules.getUpdatedAt();
            comfyModal.ruleType = rules.getRuleType();
            comfyOldModal.ruleType = rules.getRuleType();
            comfyModal.isLightBaseString = rules.getIsLightBaseString();
            comfyModal.isSwingBaseString = rules.getIsSwingBaseString();
            comfyOldModal.enabled = rules.getIsEnabled();
            comfyModal.isForEdt = true;
            comfyModal.enabled = rules.getIsEnabled();
            for (ResMyRules.ActionList myCurStatus : rules.getStatus()) {
                if (myCurStatus.getSubType().equalsIgnoreCase("lower")) {
                    comfyModal.lowerPowerValue.put("power", myCurStatus.getActions().getPower());
                    comfyOldModal.lowerPowerValue.put("power", myCurStatus.getActions().getPower());
                    comfyModal.lowerPowerValue.put("powerDisplay", myCurStatus.getActions().getPower());
                    comfyModal.lowerTempValue.set(myCurStatus.getActions().getTemp());
                    comfyOldModal.lowerTempValue.set(myCurStatus.getActions().getTemp());
                    comfyModal.lowerLimit.set(myCurStatus.getLimit());
                    comfyOldModal.lowerLimit.set(myCurStatus.getLimit());
                    comfyOldModal.lowerModeValue.put("mode", myCurStatus.getActions().getMode());
                    comfyModal.lowerModeValue.put("mode", myCurStatus.getActions().getMode());
                    comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getMode()));
                    comfyOldModal.lowerFanValue.put("fan", myCurStatus.getActions().getFanSpeed());
                    comfyModal.lowerFanValue.put("fan", myCurStatus.getActions().getFanSpeed());
                    comfyModal.lowerFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getFanSpeed()));
                    comfyOldModal.lowerFanSpeedPercentageValue.set(myCurStatus.getActions().getFanSpeedPercentage());
                    comfyModal.lowerFanSpeedPercentageValue.set(myCurStatus.getActions().getFanSpeedPercentage());
                    comfyOldModal.lowerLightValue.put("light", myCurStatus.getActions().getLight());
                    comfyModal.lowerLightValue.put("light", myCurStatus.getActions().getLight());
                    comfyModal.lowerLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getLight()));
                    comfyOldModal.lowerSwingValue.put("swing", myCurStatus.getActions().getSwing());
                    comfyModal.lowerSwingValue.put("swing", myCurStatus.getActions().getSwing());
                    comfyModal.lowerSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getSwing()));
                    if (internalSwingSupported) {
                        comfyOldModal.lowerSwingInternalValue.put("swingInternal", myCurStatus.getActions().getSwingInternal());
                        comfyModal.lowerSwingInternalValue.put("swingInternal", myCurStatus.getActions().getSwingInternal());
                        comfyModal.lowerSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getSwingInternal()));
                    }
                    comfyModal.lowerRulesId = myCurStatus.getRuleId();
                } else {
                    comfyModal.upperPowerValue.put("power", myCurStatus.getActions().getPower());
                    comfyOldModal.upperPowerValue.put("power", myCurStatus.getActions().getPower());
                    comfyModal.upperPowerValue.put("powerDisplay", myCurStatus.getActions().getPower());
                    comfyOldModal.upperTempValue.set(myCurStatus.getActions().getTemp());
                    comfyModal.upperTempValue.set(myCurStatus.getActions().getTemp());
                    comfyModal.upperLimit.set(myCurStatus.getLimit());
                    comfyOldModal.upperLimit.set(myCurStatus.getLimit());
                    comfyOldModal.upperModeValue.put("mode", myCurStatus.getActions().getMode());
                    comfyModal.upperModeValue.put("mode", myCurStatus.getActions().getMode());
                    comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getMode()));
                    comfyOldModal.upperFanValue.put("fan", myCurStatus.getActions().getFanSpeed());
                    comfyModal.upperFanValue.put("fan", myCurStatus.getActions().getFanSpeed());
                    comfyModal.upperFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getFanSpeed()));
                    comfyOldModal.upperFanSpeedPercentageValue.set(myCurStatus.getActions().getFanSpeedPercentage());
                    comfyModal.upperFanSpeedPercentageValue.set(myCurStatus.getActions().getFanSpeedPercentage());
                    comfyOldModal.upperLightValue.put("light", myCurStatus.getActions().getLight());
                    comfyModal.upperLightValue.put("light", myCurStatus.getActions().getLight());
                    comfyModal.upperLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getLight()));
                    comfyOldModal.upperSwingValue.put("swing", myCurStatus.getActions().getSwing());
                    comfyModal.upperSwingValue.put("swing", myCurStatus.getActions().getSwing());
                    comfyModal.upperSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getSwing()));
                    if (internalSwingSupported) {
                        comfyOldModal.upperSwingInternalValue.put("swingInternal", myCurStatus.getActions().getSwingInternal());
                        comfyModal.upperSwingInternalValue.put("swingInternal", myCurStatus.getActions().getSwingInternal());
                        comfyModal.upperSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, myCurStatus.getActions().getSwingInternal()));
                    }
                    comfyModal.upperRulesId = myCurStatus.getRuleId();
                }
            }
            // Keeps the old copy's name equal to the current name so the switch itself is not seen
            // as a rename.
            comfyOldModal.templateName = comfyModal.templateName;
        } else {
            comfyModal.isForEdt = false;
            comfyModal.ruleType = getValuesForOtherType ? AppUtils.TYPE_COMFY_HUMIDITY : AppUtils.TYPE_COMFY;
        }
        setUpValues(true);
        updateSeekBarValue(comfyModal.ruleType == AppUtils.TYPE_COMFY_HUMIDITY);
    }

    /**
     * Plus and minus buttons step the limits through comfyRangeUtil, whose change callback moves
     * the slider thumbs, writes the model and reruns the change check.
     */
    private void comfyIncDecListeners() {
        binding.layoutUpperSettings.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openSettingFragment(true);
            }
        });
        binding.layoutUpperPlusMinus.ivAdd.setOnClickListener(view -> comfyRangeUtil.incrementUpper());
        binding.layoutUpperPlusMinus.ivSubtract.setOnClickListener(view -> comfyRangeUtil.decrementUpper());
        binding.layoutLowerPlusMinus.ivAdd.setOnClickListener(view -> comfyRangeUtil.incrementLower());
        binding.layoutLowerPlusMinus.ivSubtract.setOnClickListener(view -> comfyRangeUtil.decrementLower());

        // The callback's second argument is used as the low end, for the slider's min start and
        // the model's lower limit, and its first as the high end; both calls below follow that
        // order.
        comfyRangeUtil.setOnValueChangeListener((lowerVal, upperVal) -> {
            binding.rangeSeekbar4.setGap(sliderGap)
                    .setMinStartValue(upperVal)
                    .setMaxStartValue(lowerVal).apply();
            updateRangeBar(upperVal.toString(), lowerVal.toString(), true);
            updateAskConfirmationStatus();
            return Unit.INSTANCE;
        });
    }

    /**
     * Wires the lower settings card to openSettingFragment(false) and the Next button to
     * onClickDoneButton.
     */
    @Override
    protected void updateLowerLimitUI() {
        binding.layoutLowerSettings.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openSettingFragment(false);
            }
        });
        binding.btnNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onClickDoneButton();
            }
        });
    }

    /**
     * Wires the upper settings card to openSettingFragment(true) and the name button to the
     * template name dialog.
     */
    @Override
    protected void updateUpperLimitUI() {
        binding.layoutUpperSettings.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openSettingFragment(true);
            }
        });
        binding.layoutChangeTemplateName.btnAddTemplateName.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                openComfyNameAskingView();
            }
        });
    }

    /**
     * Both limits must be integer strings: they are parsed into comfyRangeUtil and stored
     * unchanged in the model. Temperature labels add the degree sign and humidity labels show the
     * bare number. Example: "21" and "24" show 21 and 24 degrees in the lower and upper texts. A
     * rule type of neither kind updates only the stored limits and the buttons.
     */
    @Override
    protected void updateRangeBar(String lowerVal, String upperVal, boolean enableUi) {
        if (comfyModal == null) return;
        comfyRangeUtil.setLowerValue(Integer.parseInt(lowerVal));
        comfyRangeUtil.setUpperValue(Integer.parseInt(upperVal));
        comfyModal.lowerLimit.set(lowerVal);
        comfyModal.upperLimit.set(upperVal);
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

    /**
     * Registers one observer per setting map on both sides. Each redraws its icon and label from
     * the main key whenever any key of that map changes, so writing a display key alone also
     * refreshes the view.
     */
    private void setComfySettingData() {
        comfyModal.lowerPowerValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                // Turning a side on first shows all of its groups, then hides swing, internal
                // swing and light again where unsupported; turning it off hides every group of
                // that side.
                if (sender.containsKey("power")) {
                    String text = "";
                    if (Objects.equals(sender.get("power"), "on")) {
                        text = getString(R.string.on);
                        viewVisibilityOnPowerChange(View.VISIBLE, false);
                        swingViewVisibility(false);
                        swingInternalViewVisibility(false);
                        lightViewVisibility(false);

                    } else {
                        text = getString(R.string.off);
                        viewVisibilityOnPowerChange(View.GONE, false);
                    }
                    int icon = MiniSplitSettingUtils.INSTANCE.powerIcon(sender.get("power"));
                    binding.layoutLowerSettings.ivPower.setImageResource(icon);
                    binding.layoutLowerSettings.tvPowerValue.setText(text);
                }
            }
        });

        comfyModal.lowerModeValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("mode")) {
                    String text = AppUtils.getResourceIdentifierValue(_context, sender.get("mode"));
                    int icon = MiniSplitSettingUtils.INSTANCE.modeIcon(sender.get("mode"));
                    // The mode color is applied as a tint on the mode icon.
                    int color = MiniSplitSettingUtils.INSTANCE.modeColor(sender.get("mode"));
                    binding.layoutLowerSettings.ivMode.setColorFilter(ContextCompat.getColor(requireContext(), color));
                    binding.layoutLowerSettings.ivMode.setImageResource(icon);
                    binding.layoutLowerSettings.tvModeValue.setText(text);
                }
            }
        });

        comfyModal.lowerTempValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String value = comfyModal.lowerTempValue.get();
                // A null temperature throws NullPointerException here, so a temperature must be
                // set as a string before it is shown.
                Objects.requireNonNull(value);
                binding.layoutLowerSettings.tvTempValue.setText(com.brinono.smart.app.core.utils.ViewUtilsKt.getValueInTemp(value));
            }
        });

        comfyModal.lowerFanValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("fan")) {
                    String text = AppUtils.getResourceIdentifierValue(_context, sender.get("fan"));
                    int imgView = MiniSplitSettingUtils.INSTANCE.fanIcon(sender.get("fan"));
                    binding.layoutLowerSettings.ivFan.setImageResource(imgView);
                    binding.layoutLowerSettings.tvFanValue.setText(text);
                }
            }
        });


        comfyModal.lowerSwingValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("swing")) {
                    String text = AppUtils.getResourceIdentifierValue(_context, sender.get("swing"));
                    int imgView = MiniSplitSettingUtils.INSTANCE.swingIcon(sender.get("swing"));
                    binding.layoutLowerSettings.ivSwing.setImageResource(imgView);
                    binding.layoutLowerSettings.tvSwingValue.setText(text);
                }
            }
        });

        comfyModal.lowerSwingInternalValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("swingInternal")) {
                    String text = AppUtils.getResourceIdentifierValue(_context, sender.get("swingInternal"));
                    int imgView = MiniSplitSettingUtils.INSTANCE.swingIcon(sender.get("swingInternal"));
                    binding.layoutLowerSettings.ivSwingInternal.setImageResource(imgView);
                    binding.layoutLowerSettings.tvSwingInternalValue.setText(text);
                }
            }
        });

        comfyModal.lowerLightValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("light")) {
                    String text = AppUtils.getResourceIdentifierValue(_context, sender.get("light"));
                    int imgView = MiniSplitSettingUtils.INSTANCE.lightIcon(sender.get("light"));
                    binding.layoutLowerSettings.ivLight.setImageResource(imgView);
                    binding.layoutLowerSettings.tvLightValue.setText(text);
                }
            }

        });

        // Same power handling as the lower side, applied to the upper card.
        comfyModal.upperPowerValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("power")) {
                    String text = "";
                    if (Objects.equals(sender.get("power"), "on")) {
                        text = getString(R.string.on);
                        viewVisibilityOnPowerChange(View.VISIBLE, true);
                        swingViewVisibility(true);
                        swingInternalViewVisibility(true);
                        lightViewVisibility(true);

                    } else {
                        text = getString(R.string.off);
                        viewVisibilityOnPowerChange(View.GONE, true);
                    }
                    int icon = MiniSplitSettingUtils.INSTANCE.powerIcon(sender.get("power"));
                    binding.layoutUpperSettings.ivPower.setImageResource(icon);
                    binding.layoutUpperSettings.tvPowerValue.setText(text);
                }
            }
        });

        comfyModal.upperModeValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("mode")) {
                    String text = AppUtils.getResourceIdentifierValue(_context, sender.get("mode"));
                    int icon = MiniSplitSettingUtils.INSTANCE.modeIcon(sender.get("mode"));
                    int color = MiniSplitSettingUtils.INSTANCE.modeColor(sender.get("mode"));
                    binding.layoutUpperSettings.ivMode.setColorFilter(ContextCompat.getColor(requireContext(), color));
                    binding.layoutUpperSettings.ivMode.setImageResource(icon);
                    binding.layoutUpperSettings.tvModeValue.setText(text);
                }
            }
        });

        comfyModal.upperTempValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String value = comfyModal.upperTempValue.get();
                Objects.requireNonNull(value);
                binding.layoutUpperSettings.tvTempValue.setText(com.brinono.smart.app.core.utils.ViewUtilsKt.getValueInTemp(value));
            }
        });

        comfyModal.upperFanValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("fan")) {
                    String text = AppUtils.getResourceIdentifierValue(_context, sender.get("fan"));
                    int imgView = MiniSplitSettingUtils.INSTANCE.fanIcon(sender.get("fan"));
                    binding.layoutUpperSettings.ivFan.setImageResource(imgView);
                    binding.layoutUpperSettings.tvFanValue.setText(text);
                }
            }
        });

        comfyModal.upperSwingValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("swing")) {
                    String text = AppUtils.getResourceIdentifierValue(_context, sender.get("swing"));
                    int imgView = MiniSplitSettingUtils.INSTANCE.swingIcon(sender.get("swing"));
                    binding.layoutUpperSettings.ivSwing.setImageResource(imgView);
                    binding.layoutUpperSettings.tvSwingValue.setText(text);
                }
            }
        });

        comfyModal.upperSwingInternalValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("swingInternal")) {
                    String text = AppUtils.getResourceIdentifierValue(_context, sender.get("swingInternal"));
                    int imgView = MiniSplitSettingUtils.INSTANCE.swingIcon(sender.get("swingInternal"));
                    binding.layoutUpperSettings.ivSwingInternal.setImageResource(imgView);
                    binding.layoutUpperSettings.tvSwingInternalValue.setText(text);
                }
            }
        });

        comfyModal.upperLightValue.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, String>, String, String>() {
            @Override
            public void onMapChanged(ObservableMap<String, String> sender, String key) {
                if (sender.containsKey("light")) {
                    String text = AppUtils.getResourceIdentifierValue(_context, sender.get("light"));
                    int imgView = MiniSplitSettingUtils.INSTANCE.lightIcon(sender.get("light"));
                    binding.layoutUpperSettings.ivLight.setImageResource(imgView);
                    binding.layoutUpperSettings.tvLightValue.setText(text);
                }
            }
        });
    }

    /**
     * For the V_DEFAULT device variant the side's swing is forced to "pos3", which also fires its
     * observer, and its swing row is hidden. Otherwise the row follows isSwingAvailable of the
     * appliance's base string.
     */
    private void swingViewVisibility(Boolean upper) {
        if (entityDevice.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
            if (upper) {
                comfyModal.upperSwingValue.put("swing", "pos3");
                binding.layoutUpperSettings.grpSwing.setVisibility(View.GONE);

            } else {
                comfyModal.lowerSwingValue.put("swing", "pos3");
                binding.layoutLowerSettings.grpSwing.setVisibility(View.GONE);
            }
        } else if (entityAppliance.getMultiBaseString().isSwingAvailable()) {
            if (upper) {
                binding.layoutUpperSettings.grpSwing.setVisibility(View.VISIBLE);
            } else {
                binding.layoutLowerSettings.grpSwing.setVisibility(View.VISIBLE);
            }
        } else {
            if (upper) {
                binding.layoutUpperSettings.grpSwing.setVisibility(View.GONE);
            } else {
                binding.layoutLowerSettings.grpSwing.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The internal swing row is shown only when the appliance supports internal swing and its base
     * string offers it.
     */
    private void swingInternalViewVisibility(Boolean upper) {
        if (internalSwingSupported && entityAppliance.getMultiBaseString().isSwingInternalAvailable()) {
            if (upper) {
                binding.layoutUpperSettings.grpSwingInternal.setVisibility(View.VISIBLE);
            } else {
                binding.layoutLowerSettings.grpSwingInternal.setVisibility(View.VISIBLE);
            }
        } else {
            if (upper) {
                binding.layoutUpperSettings.grpSwingInternal.setVisibility(View.GONE);
            } else {
                binding.layoutLowerSettings.grpSwingInternal.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The light row follows isLightAvailable of the appliance's base string.
     */
    private void lightViewVisibility(Boolean upper) {
        if (entityAppliance.getMultiBaseString().isLightAvailable()) {
            if (upper) {
                binding.layoutUpperSettings.grpLight.setVisibility(View.VISIBLE);
            } else {
                binding.layoutLowerSettings.grpLight.setVisibility(View.VISIBLE);
            }
        } else {
            if (upper) {
                binding.layoutUpperSettings.grpLight.setVisibility(View.GONE);
            } else {
                binding.layoutLowerSettings.grpLight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On screenless appliances every setting group of both sides is hidden, whichever side
     * changed, so only power stays visible. Otherwise the given visibility is applied to the
     * chosen side's groups.
     */
    private void viewVisibilityOnPowerChange(int visibility, Boolean upper) {
        if (entityAppliance.getIsScreenLess() == 0) {
            if (upper) {
                binding.layoutUpperSettings.grpMode.setVisibility(visibility);
                binding.layoutUpperSettings.grpTemp.setVisibility(visibility);
                binding.layoutUpperSettings.grpFan.setVisibility(visibility);
                binding.layoutUpperSettings.grpSwing.setVisibility(visibility);
                binding.layoutUpperSettings.grpSwingInternal.setVisibility(visibility);
                binding.layoutUpperSettings.grpLight.setVisibility(visibility);
            } else {
                binding.layoutLowerSettings.grpMode.setVisibility(visibility);
                binding.layoutLowerSettings.grpTemp.setVisibility(visibility);
                binding.layoutLowerSettings.grpFan.setVisibility(visibility);
                binding.layoutLowerSettings.grpSwing.setVisibility(visibility);
                binding.layoutLowerSettings.grpSwingInternal.setVisibility(visibility);
                binding.layoutLowerSettings.grpLight.setVisibility(visibility);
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

    private void setUpSettingTabs() {
        // For the V_DEFAULT variant both sides get swing "pos3" and neither swing setting counts
        // in the change check; light is still decided further down.
        if (entityDevice.deviceBasicInfo.isMrCoolBreeZi(EnumMrCoolBreeZiVType.V_DEFAULT)) {
            comfyModal.lowerSwingValue.put("swing", "pos3");
            comfyModal.upperSwingValue.put("swing", "pos3");
            willSwingDisplay = false;
            willSwingInternalDisplay = false;
        } else {
            if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("S") || entityAppliance.getMultiBaseString().getWorkingBaseString().contains("J")) {
                // The swing flag sent with the cloud request is set to 0 whenever the base string
                // offers swing.
                comfyModal.isSwingBaseString = 0;
                willSwingDisplay = true;
                setUpSwingValues(entityAppliance.getApplianceSwing(), false);

                if (!comfyModal.isForEdt) {
                    if (miniSplitActionDetail.getSwing() != null && !miniSplitActionDetail.getSwing().trim().isEmpty()) {
                        comfyModal.lowerSwingValue.put("swing", miniSplitActionDetail.getSwing());
                        comfyModal.lowerSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getSwing()));
                        comfyModal.upperSwingValue.put("swing", miniSplitActionDetail.getSwing());
                        comfyModal.upperSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getSwing()));
                    }
                } else {
                    if (miniSplitActionDetail.getSwing() != null) {
                        comfyModal.lowerSwingValue.put("swing", comfyModal.lowerSwingValue.get("swing") == null ? "auto" : comfyModal.lowerSwingValue.get("swing"));
                        // Example: a stored swing of "" with device swing "pos2" becomes "pos2",
                        // while a stored null becomes "auto" and stays so.
                        comfyModal.lowerSwingValue.put("swing", comfyModal.lowerSwingValue.get("swing").trim().isEmpty() ? miniSplitActionDetail.getSwing() : comfyModal.lowerSwingValue.get("swing"));
                        comfyModal.lowerSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, comfyModal.lowerSwingValue.get("swing").trim().isEmpty() ? miniSplitActionDetail.getSwing() : comfyModal.lowerSwingValue.get("swing")));
                        comfyModal.upperSwingValue.put("swing", comfyModal.upperSwingValue.get("swing") != null ? comfyModal.upperSwingValue.get("swing") : "auto");
                        comfyModal.upperSwingValue.put("swing", comfyModal.upperSwingValue.get("swing").trim().isEmpty() ? miniSplitActionDetail.getSwing() : comfyModal.upperSwingValue.get("swing"));
                        comfyModal.upperSwingValue.put("swingDisplay", AppUtils.getResourceIdentifierValue(_context, comfyModal.upperSwingValue.get("swing").trim().isEmpty() ? miniSplitActionDetail.getSwing() : comfyModal.upperSwingValue.get("swing")));
                    }
                }
            } else {
                willSwingDisplay = false;
            }
            if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("I") && internalSwingSupported) {
                comfyModal.isSwingInternalBaseString = 0;
                willSwingInternalDisplay = true;
                setUpSwingValues(entityAppliance.getApplianceHorizontalSwing(), true);
                if (!comfyModal.isForEdt) {
                    if (miniSplitActionDetail.getSwingHorizontal() != null && !miniSplitActionDetail.getSwingHorizontal().trim().isEmpty()) {
                        comfyModal.lowerSwingInternalValue.put("swingInternal", miniSplitActionDetail.getSwingHorizontal());
                        comfyModal.lowerSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getSwingHorizontal()));
                        comfyModal.upperSwingInternalValue.put("swingInternal", miniSplitActionDetail.getSwingHorizontal());
                        comfyModal.upperSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getSwingHorizontal()));
                    }
                } else {
                    if (miniSplitActionDetail.getSwingHorizontal() != null) {
                        comfyModal.lowerSwingInternalValue.put("swingInternal", comfyModal.lowerSwingInternalValue.get("swingInternal") == null ? EnumDefaultSettingValue.SWING_HORIZONTAL.getDefaultValue() : comfyModal.lowerSwingInternalValue.get("swingInternal"));
                        comfyModal.lowerSwingInternalValue.put("swingInternal", comfyModal.lowerSwingInternalValue.get("swingInternal").trim().isEmpty() ? miniSplitActionDetail.getSwingHorizontal() : comfyModal.lowerSwingInternalValue.get("swingInternal"));
                        comfyModal.lowerSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, comfyModal.lowerSwingInternalValue.get("swingInternal").trim().isEmpty() ? miniSplitActionDetail.getSwingHorizontal() : comfyModal.lowerSwingInternalValue.get("swingInternal")));
                        comfyModal.upperSwingInternalValue.put("swingInternal", comfyModal.upperSwingInternalValue.get("swingInternal") == null ? EnumDefaultSettingValue.SWING_HORIZONTAL.getDefaultValue() : comfyModal.upperSwingInternalValue.get("swingInternal"));
                        comfyModal.upperSwingInternalValue.put("swingInternal", comfyModal.upperSwingInternalValue.get("swingInternal").trim().isEmpty() ? miniSplitActionDetail.getSwingHorizontal() : comfyModal.upperSwingInternalValue.get("swingInternal"));
                        comfyModal.upperSwingInternalValue.put("swingInternalDisplay", AppUtils.getResourceIdentifierValue(_context, comfyModal.upperSwingInternalValue.get("swingInternal").trim().isEmpty() ? miniSplitActionDetail.getSwingHorizontal() : comfyModal.upperSwingInternalValue.get("swingInternal")));
                    }
                }
            } else {
                willSwingInternalDisplay = false;
            }
        }

        // Light works the same way: null becomes "on", a blank becomes the device value, and the
        // light flag sent to the cloud is set to 0.
        if (entityAppliance.getMultiBaseString().getWorkingBaseString().contains("L")) {
            String defaultLightOn = "on";
            comfyModal.isLightBaseString = 0;
            willLightDisplay = true;
            setUpLightValues("on", "off");
            if (!comfyModal.isForEdt) {
                if (miniSplitActionDetail.getLight() != null && !miniSplitActionDetail.getLight().trim().isEmpty()) {
                    comfyModal.lowerLightValue.put("light", miniSplitActionDetail.getLight());
                    comfyModal.lowerLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getLight()));
                    comfyModal.upperLightValue.put("light", miniSplitActionDetail.getLight());
                    comfyModal.upperLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, miniSplitActionDetail.getLight()));
                }
            } else {
                if (miniSplitActionDetail.getLight() != null) {
                    comfyModal.lowerLightValue.put("light", comfyModal.lowerLightValue.get("light") == null ? defaultLightOn : comfyModal.lowerLightValue.get("light"));
                    comfyModal.lowerLightValue.put("light", comfyModal.lowerLightValue.get("light").trim().isEmpty() ? miniSplitActionDetail.getLight() : comfyModal.lowerLightValue.get("light"));
                    comfyModal.lowerLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, comfyModal.lowerLightValue.get("light").trim().isEmpty() ? miniSplitActionDetail.getLight() : comfyModal.lowerLightValue.get("light")));
                    comfyModal.upperLightValue.put("light", comfyModal.upperLightValue.get("light") != null ? comfyModal.upperLightValue.get("light") : defaultLightOn);
                    comfyModal.upperLightValue.put("light", comfyModal.upperLightValue.get("light").trim().isEmpty() ? miniSplitActionDetail.getLight() : comfyModal.upperLightValue.get("light"));
                    comfyModal.upperLightValue.put("lightDisplay", AppUtils.getResourceIdentifierValue(_context, comfyModal.upperLightValue.get("light").trim().isEmpty() ? miniSplitActionDetail.getLight() : comfyModal.upperLightValue.get("light")));
                }
            }
        } else {
            willLightDisplay = false;
        }
    }

    /**
     * Reads the device range rule from rulesListingModel, so initDbRulesSettings must have set it
     * first. A missing or disabled rule turns the range off, and an enabled one loads its limits.
     */
    private void setUpRuleLimit() {
        ResMyRules.MyRules rules = rulesListingModel.getDevRange();
        if (rules == null) {
            isRuleRangeAvailable = false;
        } else {
            if (rules.getIsEnabled() == 0) {
                isRuleRangeAvailable = false;
            } else {
                isRuleRangeAvailable = true;
                rulesLimit = fetchRulesLimit(rules);
            }
        }
    }

    /**
     * Fills the default settings of both sides. Screenless appliances take the device's current
     * mode, fan, swing and temperature, with 78 in Fahrenheit or 26 in Celsius when the
     * temperature is 0 or less. Mode and fan positions then come from the modal when editing, or
     * from the device for a new rule on an appliance with a screen. setUpSettingTabs runs last.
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
            if (internalSwingSupported) {
                comfyModal.upperSwingInternalValue.put("swingInternal", miniSplitActionDetail.getSwingHorizontal());
                comfyModal.upperSwingInternalValue.put("swingInternalDisplay", miniSplitActionDetail.getSwingHorizontal());
                comfyModal.lowerSwingInternalValue.put("swingInternal", miniSplitActionDetail.getSwingHorizontal());
                comfyModal.lowerSwingInternalValue.put("swingInternalDisplay", miniSplitActionDetail.getSwingHorizontal());
            }
            if (entityAppliance.getIsFahrenheit() == 1) {
                comfyModal.lowerTempValue.set((miniSplitActionDetail.getTemp() <= 0 ? "78" : "" + (miniSplitActionDetail.getTemp())));
                comfyModal.upperTempValue.set((miniSplitActionDetail.getTemp() <= 0 ? "78" : "" + (miniSplitActionDetail.getTemp())));
            } else {
                comfyModal.lowerTempValue.set((miniSplitActionDetail.getTemp() <= 0 ? "26" : "" + (miniSplitActionDetail.getTemp())));
                comfyModal.upperTempValue.set((miniSplitActionDetail.getTemp() <= 0 ? "26" : "" + (miniSplitActionDetail.getTemp())));
            }
        }
        int modeLower = 0, modeUpper = 0;
        int fanLowerPos = 0, fanUpperPos = 0;
        int fanLowerPer = 0, fanUpperPer = 0;
        if (comfyModal.isForEdt) {
            fanLowerPos = getFanSelectedIndex(comfyModal.lowerFanValue.get("fan"));
            fanUpperPos = getFanSelectedIndex(comfyModal.upperFanValue.get("fan"));
            fanLowerPer = comfyModal.lowerFanSpeedPercentageValue.get();
            fanUpperPer = comfyModal.upperFanSpeedPercentageValue.get();
            modeLower = getModeSelectedIndex(comfyModal.lowerModeValue.get("mode"));
            modeUpper = getModeSelectedIndex(comfyModal.upperModeValue.get("mode"));
        } else {
            if (entityAppliance.getIsScreenLess() == 0) {
                fanLowerPos = getFanSelectedIndex(miniSplitActionDetail.getFanSpeed());
                fanUpperPos = getFanSelectedIndex(miniSplitActionDetail.getFanSpeed());
                fanLowerPer = FanSpeedSettings.Companion.getPercentageFromFanSpeed(miniSplitActionDetail.getFanSpeed());
                fanUpperPer = FanSpeedSettings.Companion.getPercentageFromFanSpeed(miniSplitActionDetail.getFanSpeed());
                // Temperature rules accept only cool or heat; any other device mode is changed to
                // cool on miniSplitActionDetail itself.
                if (enumComfyFormatRuleType == ComfyFormatRuleType.COMFY_FOR_TEMPERATURE) {
                    if (!"cool".equals(miniSplitActionDetail.getMode()) && !"heat".equals(miniSplitActionDetail.getMode())) {
                        miniSplitActionDetail.setMode("cool");
                    }
                }
                modeLower = getModeSelectedIndex(miniSplitActionDetail.getMode());
                modeUpper = getModeSelectedIndex(miniSplitActionDetail.getMode());
                // getTemperature reads each side's mode from the modal maps, which still hold
                // their earlier values here, since the mode write-back comes further down.
                comfyModal.upperTempValue.set(getTemperature(EnumComfyType.TYPE_UPPER_LIMIT));
                comfyModal.lowerTempValue.set(getTemperature(EnumComfyType.TYPE_LOWER_LIMIT));
                // In heat the upper side gets fan "auto", and in cool the lower side does; the
                // other side keeps the device fan. Example: device mode cool with fan high gives
                // lower auto and upper high.
                if (enumComfyFormatRuleType == ComfyFormatRuleType.COMFY_FOR_TEMPERATURE) {
                    if (miniSplitActionDetail.getMode().equals("heat")) {
                        miniSplitActionDetail.setFanSpeed("auto");
                        fanUpperPos = getFanSelectedIndex(miniSplitActionDetail.getFanSpeed());
                        fanUpperPer = FanSpeedSettings.Companion.getPercentageFromFanSpeed(miniSplitActionDetail.getFanSpeed());
                    } else if (miniSplitActionDetail.getMode().equals("cool")) {
                        miniSplitActionDetail.setFanSpeed("auto");
                        fanLowerPos = getFanSelectedIndex(miniSplitActionDetail.getFanSpeed());
                        fanLowerPer = FanSpeedSettings.Companion.getPercentageFromFanSpeed(miniSplitActionDetail.getFanSpeed());
                    }
                }
                // A default outside the device range rule is replaced by getMidValue of that range
                // with the appliance's temperature step; a default inside it is kept.
                if (isRuleRangeAvailable) {
                    if (AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()) < rulesLimit[0]) {
                        comfyModal.lowerTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                    } else if (AppUtils.convertStringToInt(comfyModal.lowerTempValue.get()) > rulesLimit[1]) {
                        comfyModal.lowerTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                    }

                    if (AppUtils.convertStringToInt(comfyModal.upperTempValue.get()) < rulesLimit[0]) {
                        comfyModal.upperTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                    } else if (AppUtils.convertStringToInt(comfyModal.upperTempValue.get()) > rulesLimit[1]) {
                        comfyModal.upperTempValue.set(AppUtils.getMidValue(rulesLimit[0], rulesLimit[1], entityAppliance.getTempIncrement()));
                    }
                }
            }
        }
        // Positions are applied only when the lists filled by setUpFanValues and setUpModeValues
        // are not empty and the appliance has a screen; a position of 0 selects the first entry.
        if (!fanValList.isEmpty() && entityAppliance.getIsScreenLess() == 0) {
            comfyModal.lowerFanValue.put("fan", fanValList.get(fanLowerPos));
            comfyModal.lowerFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, fanValList.get(fanLowerPos)));
            comfyModal.lowerFanSpeedPercentageValue.set(fanLowerPer);
            comfyModal.upperFanValue.put("fan", fanValList.get(fanUpperPos));
            comfyModal.upperFanValue.put("fanDisplay", AppUtils.getResourceIdentifierValue(_context, fanValList.get(fanUpperPos)));
            comfyModal.upperFanSpeedPercentageValue.set(fanUpperPer);
        }

        if (!modeValList.isEmpty() && entityAppliance.getIsScreenLess() == 0) {
            comfyModal.lowerModeValue.put("mode", modeValList.get(modeLower));
            comfyModal.lowerModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, modeValList.get(modeLower)));
            comfyModal.upperModeValue.put("mode", modeValList.get(modeUpper));
            comfyModal.upperModeValue.put("modeDisplay", AppUtils.getResourceIdentifierValue(_context, modeValList.get(modeUpper)));
        }
        setUpSettingTabs();
    }

    @Override
    protected void setUpTempRangeWithMode(EnumComfyType type) {
    }

    /**
     * Returns the case-insensitive position of mode in modeValList; null or not found gives 0.
     * Example: a list of cool, heat, dry with "HEAT" gives 1.
     */
    private int getModeSelectedIndex(String mode) {
        if (mode == null) {
            return 0;
        }
        int index = 0;
        for (String curMode : modeValList) {
            if (curMode.equalsIgnoreCase(mode)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /**
     * Rebuilds the option lists and defaults in order: the device range rule, then mode, fan and
     * swing lists for appliances with a screen, the power labels, initialStartUpValues and finally
     * the power values. The fan list is filtered by device version and joined with colons.
     */
    @Override
    protected void setUpValues(boolean isForScreenLess) {
        setUpRuleLimit();
        if (entityAppliance.getIsScreenLess() == 0) {
            setUpModeValues(entityAppliance.getApplianceMode());
            setUpFanValues(String.join(":", FanSpeedFilter.INSTANCE.getFanValuesAccordingToDevice(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110(), entityAppliance.getFan())));
            setUpSwingValues(entityAppliance.getApplianceSwing(), false);
            setUpSwingValues(entityAppliance.getApplianceHorizontalSwing(), true);
        }
        setUpPowerValues(_context.getResources().getString(R.string.power_on_ac) + ":" + _context.getResources().getString(R.string.power_off_ac));
        initialStartUpValues();
        updatePowerValue();
    }

    /**
     * When editing, stored power is kept and only its label is set; both sides must hold a
     * non-null power here. A new humidity rule starts lower off and upper on, and a new
     * temperature rule starts both on.
     */
    private void updatePowerValue() {
        if (comfyModal == null) return;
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
            if (enumComfyFormatRuleType == ComfyFormatRuleType.COMFY_FOR_HUMIDITY) {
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

    /**
     * Returns the case-insensitive position of fanVal in fanValList; null or not found gives 0.
     * Example: a list of auto, low, high with "LOW" gives 1.
     */
    private int getFanSelectedIndex(String fanVal) {
        if (fanVal == null) {
            return 0;
        }
        int index = 0;
        for (String curFan : fanValList) {
            if (curFan.equalsIgnoreCase(fanVal)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /**
     * Reads a range rule's limits: the "lower" sub type goes to index 0 and any other to index 1.
     * Example: limits "18" and "28" give {18, 28}; a side that is absent stays 0.
     */
    public int[] fetchRulesLimit(ResMyRules.MyRules rules) {
        int[] rulesLimit = new int[2];
        for (ResMyRules.ActionList myCurStatus : rules.getStatus()) {
            if (myCurStatus.getSubType().equalsIgnoreCase("lower")) {
                rulesLimit[0] = AppUtils.convertStringToInt(myCurStatus.getLimit());
            } else {
                rulesLimit[1] = AppUtils.convertStringToInt(myCurStatus.getLimit());
            }
        }
        return rulesLimit;
    }

    // Picks a default set point for the given limit from the allowed temperature range.
    private String getTemperature(EnumComfyType limitType) {
        // The range starts as the appliance's "min:max" string, may be replaced by the range for
        // the side's mode on multi-mode appliances, and is replaced by the device range rule when
        // one is enabled. It must have min no greater than max, or the value list is empty and the
        // first get(0) throws.
        String rangeVal = entityAppliance.getApplianceTemp();
        int defaultVal = entityAppliance.getIsFahrenheit() == 1 ? 70 : 21;
        if (entityAppliance.getIsMultiModeTempRange() == 1) {
            String curMode = miniSplitActionDetail.getMode();
            if (limitType == EnumComfyType.TYPE_LOWER_LIMIT) {
                curMode = comfyModal.lowerModeValue.get("mode");
            } else if (limitType == EnumComfyType.TYPE_UPPER_LIMIT) {
                curMode = comfyModal.upperModeValue.get("mode");
            }

            // The range lookup uses the last mode before freeze point when the appliance displays
            // freeze point, and the side's mode otherwise.
            String rangeMode = entityAppliance.getIsFreezePointDisplay() == 1 ? miniSplitActionDetail.getDevLastModeBeforeFp() : curMode;
            rangeVal = getTempRangeWithMode(entityAppliance.getMultiModeTempRangeList(), curMode, rangeVal, rangeMode);
        }
        if (isRuleRangeAvailable) {
            rangeVal = this.rulesLimit[0] + ":" + this.rulesLimit[1];
        }
        String[] tempRange = rangeVal.split(":");
        List<Integer> tempList = new ArrayList<>();
        for (int i = Integer.parseInt(tempRange[0]); i <= Integer.parseInt(tempRange[1]); i += entityAppliance.getTempIncrement()) {
            tempList.add(i);
        }

        // Upper limit: takes the largest value not above the default (70 in Fahrenheit or 21 in
        // Celsius, one less when the step is over 1 and the range starts odd), else the nearer
        // end. Example: 16:30 with step 1 gives 21; 17:31 with step 2 lowers 21 to 20 and picks
        // 19; 25:30 gives 25.
        if (limitType == EnumComfyType.TYPE_UPPER_LIMIT) {
            if (entityAppliance.getTempIncrement() > 1) {
                if (tempList.get(0) % 2 != 0) {
                    defaultVal = defaultVal - 1;
                }
            }

            boolean upperLimitAvailable = false;
            for (int value = tempList.size() - 1; value >= 0; value--) {
                if (defaultVal >= tempList.get(value)) {
                    defaultVal = tempList.get(value);
                    upperLimitAvailable = true;
                    break;
                }
            }

            if (!upperLimitAvailable) {
                if (tempList.get(0) > defaultVal) {
                    defaultVal = tempList.get(0);
                } else {
                    defaultVal = tempList.get(tempList.size() - 1);
                }
            }
        } else {
            // Lower limit: takes the first value at or above the middle (75 in Fahrenheit or 24 in
            // Celsius, one more when the step is over 1 and the range starts even), else the
            // nearer end. Example: 16:30 with step 1 gives 24; 18:30 with step 2 raises 24 to 25
            // and picks 26; 16:22 gives 22.
            int midValue = entityAppliance.getIsFahrenheit() == 1 ? 75 : 24;
            if (entityAppliance.getTempIncrement() > 1) {
                if (tempList.get(0) % 2 == 0) {
                    midValue = midValue + 1;
                }
            }

            defaultVal = midValue;
            boolean lowerLimitAvailable = false;
            for (int value : tempList) {
                defaultVal = value;
                if (value >= midValue) {
                    lowerLimitAvailable = true;
                    break;
                }
            }

            if (!lowerLimitAvailable) {
                defaultVal = midValue;
                if (defaultVal > tempList.get(0)) {
                    defaultVal = tempList.get(tempList.size() - 1);
                } else {
                    defaultVal = tempList.get(0);
                }
            }
        }
        return String.valueOf(defaultVal);

    }

    /**
     * Sets the slider bounds, gap and thumb start values, then gives the same bounds and gap to
     * comfyRangeUtil for the buttons. Editing starts from the stored limits; new rules start at 45
     * and 55 for humidity, 70 and 75 in Fahrenheit, or 21 and 24 in Celsius.
     */
    private void updateSeekBarValue(boolean isHum) {
        SharedAppPreferences appPreferences = AppController.getInstance().mAppComponents.getAppPreferencesHelper();
        int lowerVal = 0, upperVal = 0;
        int colorVal = ContextCompat.getColor(requireContext(), R.color.btn_theme_color);
        if (isHum) {
            minValue = 10;
            maxValue = 90;
            if (comfyModal.isForEdt) {
                lowerVal = AppUtils.convertStringToInt(comfyModal.lowerLimit.get());
                upperVal = AppUtils.convertStringToInt(comfyModal.upperLimit.get());
                updateRangeBar(comfyModal.lowerLimit.get(), comfyModal.upperLimit.get(), false);
            } else {
                updateRangeBar("45", "55", true);
                lowerVal = 45;
                upperVal = 55;
            }
            sliderGap = appPreferences.getHumGap();
        } else {
            // With no modal, a temperature slider keeps its previous bounds and gap and both
            // thumbs start at 0.
            if (comfyModal != null) {
                if (entityAppliance.getIsFahrenheit() == 1) {
                    minValue = 40;
                    maxValue = 95;
                    sliderGap = appPreferences.getFahRoomGap();
                } else {
                    minValue = 5;
                    maxValue = 37;
                    sliderGap = appPreferences.getCalRoomGap();
                }
                if (comfyModal.isForEdt) {
                    lowerVal = AppUtils.convertStringToInt(comfyModal.lowerLimit.get());
                    upperVal = AppUtils.convertStringToInt(comfyModal.upperLimit.get());
                    updateRangeBar(comfyModal.lowerLimit.get(), comfyModal.upperLimit.get(), false);
                } else {
                    if (entityAppliance.getIsFahrenheit() == 1) {
                        updateRangeBar("70", "75", true);
                        lowerVal = 70;
                        upperVal = 75;
                    } else {
                        updateRangeBar("21", "24", true);
                        lowerVal = 21;
                        upperVal = 24;
                    }
                }
            }
        }
        binding.rangeSeekbar4.setGap(sliderGap)
                .setLeftThumbColor(colorVal)
                .setLeftThumbHighlightColor(colorVal)
                .setRightThumbColor(colorVal)
                .setRightThumbHighlightColor(colorVal)
                .setBarHighlightColor(colorVal)
                .setMinValue(minValue)
                .setMaxValue(maxValue)
                .setMinStartValue(lowerVal)
                .setMaxStartValue(upperVal).apply();

        comfyRangeUtil.setMinValue(minValue);
        comfyRangeUtil.setMaxValue(maxValue);
        comfyRangeUtil.setGapValue(sliderGap);
    }


    /**
     * Each plus or minus button is enabled only while a step stays inside the range.
     * Example in Celsius with max 37: upper 37 disables upper plus. With min 5, lower 5 disables
     * lower minus.
     */
    private void updateIncrementDecrementButtonState() {
        // Both limits are numeric strings here, because updateRangeBar parses them as integers
        // before calling this.
        float upperVal = Float.parseFloat(comfyModal.upperLimit.get());
        float lowerVal = Float.parseFloat(comfyModal.lowerLimit.get());
        if (upperVal < maxValue) {
            binding.layoutUpperPlusMinus.ivAdd.setEnabled(true);
            binding.layoutUpperPlusMinus.ivAdd.animate().alpha(1f);
        } else {
            binding.layoutUpperPlusMinus.ivAdd.setEnabled(false);
            binding.layoutUpperPlusMinus.ivAdd.animate().alpha(0.3f);
        }
        if ((upperVal > minValue)) {
            binding.layoutUpperPlusMinus.ivSubtract.setEnabled(true);
            binding.layoutUpperPlusMinus.ivSubtract.animate().alpha(1f);
        } else {
            binding.layoutUpperPlusMinus.ivSubtract.setEnabled(false);
            binding.layoutUpperPlusMinus.ivSubtract.animate().alpha(0.3f);
        }
        if ((lowerVal < maxValue)) {
            binding.layoutLowerPlusMinus.ivAdd.setEnabled(true);
            binding.layoutLowerPlusMinus.ivAdd.animate().alpha(1f);
        } else {
            binding.layoutLowerPlusMinus.ivAdd.setEnabled(false);
            binding.layoutLowerPlusMinus.ivAdd.animate().alpha(0.3f);
        }
        if (lowerVal > minValue) {
            binding.layoutLowerPlusMinus.ivSubtract.setEnabled(true);
            binding.layoutLowerPlusMinus.ivSubtract.animate().alpha(1f);
        } else {
            binding.layoutLowerPlusMinus.ivSubtract.setEnabled(false);
            binding.layoutLowerPlusMinus.ivSubtract.animate().alpha(0.3f);
        }
    }

    /**
     * Acts only on a successful MSG_DEVICE_COMFY_ADDED reply from this device's MAC while a send
     * is pending. The flag is cleared first, so a repeated reply cannot post the rule twice; a
     * reply after the timeout finds it already cleared.
     */
    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String msg_obj,
                                                    String msgType, String deviceMacAddress, boolean msg_stat) {
        if (entityDevice != null) {
            if (entityDevice.deviceBasicInfo.getMacAddress().equals(deviceMacAddress)) {
                if (msgType.equals(DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name())) {
                    if (msg_stat && isMqttMsgReceived) {
                        isMqttMsgReceived = false;
                        continueNextProcess();
                    }
                }
            }
        }
    }

    /**
     * A name from the name dialog replaces the modal's name and the button text, then the change
     * check reruns, so a rename alone enables Next.
     */
    @Override
    public void onTemplateNameReceived(String templateName) {
        comfyModal.templateName = templateName;
        binding.layoutChangeTemplateName.btnAddTemplateName.setText(templateName);
        updateAskConfirmationStatus();
    }

    @Override
    public void finalValue(Number minPrice, Number maxPrice, boolean isRestart) {
    }

    /**
     * A null list leaves the rule as it is, and an empty list marks it synced with 1. Otherwise
     * the first entry with the same rule type supplies the sync flag and updatedAt, and with no
     * match the rule is unchanged. Example: a temperature rule with entries for humidity then
     * temperature takes the second entry.
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> dataList, ResMyRules.MyRules myRules) {
        if (dataList == null) return myRules;
        if (dataList.size() == 0) {
            myRules.setIsSyncedWithDevice(1);
            return myRules;
        }

        for (ResSyncComfy.ChildData obj : dataList) {
            if (myRules.getRuleType() == obj.getRuleType()) {
                myRules.setIsSyncedWithDevice(obj.getIsSyncedWithDevice());
                myRules.setUpdatedAt(obj.getUpdatedAt());
                return myRules;
            }
        }
        return myRules;
    }

    /**
     * Opens the name dialog with the current button text and the names of every rule in
     * myRulesList; the chosen name returns through onTemplateNameReceived.
     */
    private void openComfyNameAskingView() {
        List<String> names = myRulesList.stream()
                .map(ResMyRules.MyRules::getTemplateName)
                .collect(Collectors.toList());
        TemplateNameFragment templateNameFragment = new TemplateNameFragment(false, binding.layoutChangeTemplateName.btnAddTemplateName.getText().toString(),
                this, names, false, true);
        FragmentNavigator fragmentNavigator = new FragmentNavigator(requireActivity());
        fragmentNavigator.addFragment(templateNameFragment, R.id.fragContainer, "");
    }

    /**
     * Edits one side in CustomSettingFragment. The side's values are copied into a
     * ThermostatState, with "" for missing strings and 0 for a missing temperature; a present
     * temperature must be an integer string.
     */
    private void openSettingFragment(Boolean isUpper) {
        ThermostatState settingsData = new ThermostatState();
        if (isUpper) {
            settingsData.setPower(comfyModal.upperPowerValue.get("power") != null ? comfyModal.upperPowerValue.get("power") : "");
            settingsData.setMode(comfyModal.upperModeValue.get("mode") != null ? comfyModal.upperModeValue.get("mode") : "");
            settingsData.setTemp(comfyModal.upperTempValue.get() != null ? Integer.parseInt(comfyModal.upperTempValue.get()) : 0);
            settingsData.setFan(comfyModal.upperFanValue.get("fan") != null ? comfyModal.upperFanValue.get("fan") : "");
            settingsData.setFanPercentage(comfyModal.upperFanSpeedPercentageValue.get());
            settingsData.setSwing(comfyModal.upperSwingValue.get("swing") != null ? comfyModal.upperSwingValue.get("swing") : "");
            settingsData.setSwingInternal(comfyModal.upperSwingInternalValue.get("swingInternal") != null ? comfyModal.upperSwingInternalValue.get("swingInternal") : "");
            settingsData.setLight(comfyModal.upperLightValue.get("light") != null ? comfyModal.upperLightValue.get("light") : "");
        } else {
            settingsData.setPower(comfyModal.lowerPowerValue.get("power") != null ? comfyModal.lowerPowerValue.get("power") : "");
            settingsData.setMode(comfyModal.lowerModeValue.get("mode") != null ? comfyModal.lowerModeValue.get("mode") : "");
            settingsData.setTemp(comfyModal.lowerTempValue.get() != null ? Integer.parseInt(comfyModal.lowerTempValue.get()) : 0);
            settingsData.setFan(comfyModal.lowerFanValue.get("fan") != null ? comfyModal.lowerFanValue.get("fan") : "");
            settingsData.setFanPercentage(comfyModal.lowerFanSpeedPercentageValue.get());
            settingsData.setSwing(comfyModal.lowerSwingValue.get("swing") != null ? comfyModal.lowerSwingValue.get("swing") : "");
            settingsData.setSwingInternal(comfyModal.lowerSwingInternalValue.get("swingInternal") != null ? comfyModal.lowerSwingInternalValue.get("swingInternal") : "");
            settingsData.setLight(comfyModal.lowerLightValue.get("light") != null ? comfyModal.lowerLightValue.get("light") : "");
        }
        CustomSettingFragment fragment = new CustomSettingFragment(entityDevice, settingsData, R.color.colorBgView1, true);
        // On done every value is written back and the observers redraw that side. Next is enabled
        // directly, without rerunning the change check.
        fragment.setOnDoneClickListener(data -> {
            if (isUpper) {
                comfyModal.upperPowerValue.put("power", data.getPower());
                comfyModal.upperModeValue.put("mode", data.getMode());
                comfyModal.upperTempValue.set(String.valueOf(data.getTemp()));
                comfyModal.upperFanValue.put("fan", data.getFan());
                comfyModal.upperFanSpeedPercentageValue.set(data.getFanPercentage());
                comfyModal.upperSwingValue.put("swing", data.getSwing());
                comfyModal.upperSwingInternalValue.put("swingInternal", data.getSwingInternal());
                comfyModal.upperLightValue.put("light", data.getLight());
            } else {

                comfyModal.lowerPowerValue.put("power", data.getPower());
                comfyModal.lowerModeValue.put("mode", data.getMode());
                comfyModal.lowerTempValue.set(String.valueOf(data.getTemp()));
                comfyModal.lowerFanValue.put("fan", data.getFan());
                comfyModal.lowerFanSpeedPercentageValue.set(data.getFanPercentage());
                comfyModal.lowerSwingValue.put("swing", data.getSwing());
                comfyModal.lowerSwingInternalValue.put("swingInternal", data.getSwingInternal());
                comfyModal.lowerLightValue.put("light", data.getLight());
            }
            updateNextButtonStatus(true);
            return Unit.INSTANCE;
        });
        // Going back from the settings screen only restores this screen's status bar color.
        fragment.setOnBackPressListener(() -> {
            ((AppBaseProvider) _context).updateStatusBarColor(false, ContextCompat.getColor(_context, R.color.colorBgView1));
            return Unit.INSTANCE;
        });
        FragmentNavigator fragmentNavigator = new FragmentNavigator(requireActivity());
        fragmentNavigator.addFragment(fragment, R.id.fragContainer, CustomSettingFragment.class.getName());
    }

    /**
     * Validates before saving. When isDeviceMultiZonePartAndIsModeAuto returns true for the modes
     * joined as "lower:upper", for example "auto:cool", an alert is shown instead. Then the rule
     * is checked against the device's other rules; a null result proceeds to saveComfyMode, and
     * any text is shown as an error whose continue button leaves the screen.
     */
    private void onClickDoneButton() {
        String tempMode = comfyModal.lowerModeValue.get("mode") + ":" + comfyModal.upperModeValue.get("mode");
        if (MultiZoneHelper.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), tempMode)) {
            showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
            return;
        }
        DeviceRulesListingModel deviceRulesListing = MyRulesManager.INSTANCE.generateDeviceRules(entityDevice.entityDeviceMiniSplit.getMyRules());
        // Each side's visibility is passed as whether the first element of its visibility array is
        // 0.
        String rulesError = ComfyMessageHelper.INSTANCE.checkIfIsInRange(_context, deviceRulesListing, comfyModal, lowerUiVisibility[0] == 0, upperUiVisibility[0] == 0);
        if (rulesError == null) {
            saveComfyMode();
        } else {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), rulesError, _context.getResources().getString(R.string.str_ok),
                    EnumAppAlertAction.CONFIRM_MSG, this);
        }
    }

    @Override
    public void onBottomSheetModeClickVal(int pos, EnumComfyType enumRuleLimitType) {

    }

    /**
     * Only enabled rules are checked against the other comfy kind. The helper gets the rule type,
     * the device copy from the local database, and 1 when oldMode is the freeze-point default,
     * else 0. No message continues at once; a message asks first, and yes continues through
     * COMFY_HUMIDITY_ALLOWED.
     */
    private void checkIfHumidityAlreadyApplied() {
        if (comfyModal.enabled == 1) {
            EntityDeviceMiniSplitCopy miniSplitDevLocalDetail = deviceRepository.getDeviceDao().getMiniSplitDevByMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            String oldModeOff = EnumDefaultSettingValue.Freeze_Point.getDefaultValue();
            String msg = ComfyMessageHelper.INSTANCE.decideOtherComfyDisableMsg(_context, comfyModal.ruleType, miniSplitDevLocalDetail, oldMode.equals(oldModeOff) ? 1 : 0);
            if (msg == null) {
                continueProcess();
            } else {
                showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.str_important),
                        msg, getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED, this);
            }
        } else {
            continueProcess();
        }
    }

    /**
     * Checks in order: Wi-Fi connected, device status not 0 (else the offline message), MQTT
     * connected. Only when all pass does string generation start.
     */
    private void continueProcess() {
        NetworkStatusChecker networkChecker = new NetworkStatusChecker.Builder().checkWifi(_context).build();
        if (networkChecker.isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(_context);
                return;
            }
            if (MqttConnectionManager.getInstance().isMqttConnected() == ConnectionState2.CONNECTED) {
                onActionWaitTimerFinished();
            } else {
                showMqttConnectionError(_context);
            }
        } else {
            showNetworkError(_context);
        }
    }

    /**
     * Replaces any running timer with one lasting timeToWait seconds; its ticks do nothing.
     * Example: 8 gives an 8000 ms timer.
     */
    private void resetCounter(long timeToWait) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(timeToWait * 1000, 1000) {
            @Override
            public void onTick(long i) {
            }

            // With no reply in time, the pending flag is cleared, the dialog closed and an
            // unable-to-connect message shown with the device's broadcast name.
            @Override
            public void onFinish() {
                isMqttMsgReceived = false;
                appProgressDialogs.dismissProgressDialog();
                String message = getContext().getString(R.string.dev_reg_str_unable_to_connect);
                String str = AppUtils.getMsgAccordingToDev(entityDevice.deviceBasicInfo.getBroadcastName(), message);
                showAlertWithMsgAndBtnTitle(str, _context.getResources().getString(R.string.str_ok));
            }
        };
        countDownTimer.start();
    }

    /**
     * Final step of the string chain. A disabled rule is posted to the cloud without contacting
     * the device. An enabled rule is sent in one of three message formats chosen from the device
     * type version, firmware and feature support, and its cloud save waits for the device reply.
     */
    private void sendMqttMsgToDevice() {
        try {
            String message = "";
            if (comfyModal.enabled == 0) {

                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                createRequest();

            } else {
                DeviceInfo6 deviceInfo6 = new DeviceInfo6.Builder().withDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion()).withFwVersion(entityDevice.deviceBasicInfo.getFwVersion()).build();
                // This format sends the two action strings and the two limits as JSON arrays,
                // lower first.
                if (deviceInfo6.isBI03IsOn250()) {
                    JSONArray actArray = new JSONArray();
                    actArray.put(comfyModal.lowerActionString);
                    actArray.put(comfyModal.upperActionString);
                    JSONArray actLimit = new JSONArray();
                    actLimit.put(comfyModal.lowerLimit.get());
                    actLimit.put(comfyModal.upperLimit.get());

                    message = new ActionMessage.MqttMessageBuilder()
                            .withActionString(actArray, true, entityDevice.deviceBasicInfo.getMacAddress())
                            .withRuleType(comfyModal.ruleType)
                            .withRuleLimit(actLimit, entityDevice.deviceBasicInfo.getMacAddress())
                            .withRuleStatus(comfyModal.enabled)
                            .withActionSource(AppUtils.APPLICATION_TYPE, false)
                            .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                            .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();

                } else {
                    // Example of the joined values: limits "21" and "24" are sent as "21,24", and
                    // CZ0 parts "0" and "5" as "0,5".
                    if (DeviceFeatureSupport.INSTANCE.isComfyAccordingToBreezLite(entityDevice)) {
                        message =
                                new ActionMessage.MqttMessageBuilder()
                                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                        .withS1(comfyModal.lowerActionString, entityDevice.deviceBasicInfo.getMacAddress())
                                        .withS2(comfyModal.upperActionString)
                                        .withType(EnumMyRulesCommands.CMD_RULE_TYPE.getCommand(), comfyModal.ruleType)
                                        .withLimit(EnumMyRulesCommands.CMD_RULE_LIMIT.getCommand(), comfyModal.lowerLimit.get() + "," + comfyModal.upperLimit.get(), true, entityDevice.deviceBasicInfo.getMacAddress())
                                        .withEnable(EnumMyRulesCommands.CMD_ENABLE.getCommand(), comfyModal.enabled)
                                        .withActionSource("Android", false)
                                        .withPwr(comfyModal.pix, true)
                                        .withCS0(comfyModal.lowerCZ0 + "," + comfyModal.upperCZ0, true)
                                        .withCS1(comfyModal.lowerCZ1 + "," + comfyModal.upperCZ1, true)
                                        .withCommand(EnumMyRulesCommands.MY_RULES_UPDATED.getCommand())
                                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();
                    } else {
                        // This format uses the older rule command keys, the sub type "lower/upper"
                        // and the MY_RULES command.
                        message =
                                new ActionMessage.MqttMessageBuilder()
                                        .withMac(entityDevice.deviceBasicInfo.getMacAddress())
                                        .withS1(comfyModal.lowerActionString, entityDevice.deviceBasicInfo.getMacAddress())
                                        .withS2(comfyModal.upperActionString)
                                        .withSubType("lower/upper")
                                        .withType(EnumMyRulesCommands.CMD_OLD_RULE_TYPE.getCommand(), comfyModal.ruleType)
                                        .withLimit(EnumMyRulesCommands.CMD_OLD_RULE_LIMIT.getCommand(), comfyModal.lowerLimit.get() + "," + comfyModal.upperLimit.get(), false, entityDevice.deviceBasicInfo.getMacAddress())
                                        .withPwr(comfyModal.pix, false)
                                        .withEnable(EnumMyRulesCommands.CMD_OLD_ENABLE.getCommand(), comfyModal.enabled)
                                        .withActionSource("Cloud", false)
                                        .withCS0(comfyModal.lowerCZ0 + "," + comfyModal.upperCZ0, false)
                                        .withCS1(comfyModal.lowerCZ1 + "," + comfyModal.upperCZ1, false)
                                        .withCommand(EnumMyRulesCommands.MY_RULES.getCommand())
                                        .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide()).Build().getJSonValue();
                    }
                }
                // The pending flag, the progress dialog and the 8-second timer are set up before
                // the message goes out, so a quick reply is still accepted.
                isMqttMsgReceived = true;
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                resetCounter(8);

                // listening to incoming mqtt message.
                MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
                // send the rule message to the device.
                DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, message, entityDevice.deviceBasicInfo.getIsCurDeviceType().isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reloads the appliance entity for this device and records internal swing support. When the
     * appliance displays freeze point and the device mode is the freeze-point default, it replaces
     * that mode on miniSplitActionDetail with the last mode before it.
     */
    private void setUpApplianceDto() {
        entityAppliance = applianceRepository.getApplianceEntity(entityDevice, 0);
        internalSwingSupported = entityAppliance.isInternalSwingSupportedInAppliance(entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110());

        if (entityAppliance.getIsFreezePointDisplay() == 1 && EnumDefaultSettingValue.Freeze_Point.getDefaultValue().equals(miniSplitActionDetail.getMode())) {
            miniSplitActionDetail.setMode(miniSplitActionDetail.getDevLastModeBeforeFp());
        }
    }
}
