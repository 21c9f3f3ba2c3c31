/*
 * Edits a mini split's humidity-control rule and saves it in a fixed order. onViewCreated waits
 * for DeviceViewModel to deliver the device, then setUpDevState finds the rule and sets up the
 * slider and the on/off state. On Next, sendRuleToDevice writes the state and limit into the rule
 * and asks MiniSplitDeviceRulesHelper for an MQTT string. onMyRuleMqttStringReady sends that
 * string to the unit, then requests the cloud body. onMyRuleCloudRequestReady posts or puts it.
 * onSuccessRetrofit finally merges the rule into the stored rules, updates the database and leaves
 * the screen. Each step starts only from the callback of the step before it.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.network.request.ReqComfyV2;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.List;

/**
 * Humidity control of a mini split (e-saver menu): the device's humidity-control rule (type 5),
 * switched on or off and given the humidity to hold. The rule goes to the unit as an MQTT message
 * and to the cloud as a comfy request, as the comfy screens send theirs.
 */
public class HumidityControlFragment2 extends BaseFragment2 implements RecordUpdateListener, DeviceUpdateListener {
    private HumidityControlActionBinding binding;
    private Context context;
    /**
     * Passed this fragment as its callback, so its results come back through the onMyRule… methods
     * below.
     */
    private MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper;
    /**
     * Null until the view model delivers a device; the observer uses only the first delivery.
     */
    private ApplianceRulesController entityDevice;
    private EnumAddDeviceType enumAddDeviceType;
    /**
     * Null when the device has no humidity-control rule, which keeps Next disabled.
     */
    private ResMyRules.MyRules humidityRule;
    private boolean isControlOn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // Fills this fragment's injected dependencies from the application component before any
        // view work starts.
        AppController.getInstance().mAppComponents.inject(this);
        miniSplitDeviceRulesHelper = new MiniSplitDeviceRulesHelper();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HumidityControlActionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        initBaseSettings();
        DeviceViewModel ctrlDeviceViewModel = new ViewModelProvider(requireActivity()).get(DeviceViewModel.class);
        // Later deliveries are ignored, so a device update does not reset choices the user has
        // already made.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (data, enumVMState) -> {
            if (entityDevice == null) {
                entityDevice = (ApplianceRulesController) data;
                // Stored for later use when building the MQTT message and deciding how to send it.
                enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
                setUpDevState();
            }
        });
        binding.llPowerOn.setOnClickListener(v -> setControlOn(true));
        binding.llPowerOff.setOnClickListener(v -> setControlOn(false));
        binding.sliderTemp.addOnChangeListener((slider, value, fromUser) ->
                binding.tvSelectedTemperature.setText(ViewUtilsKtKt.getValueInHumidity(String.valueOf((int) value))));
        binding.btnNext.setOnClickListener(v -> sendRuleToDevice());
    }

    @Override
    public void initToolBar() {
        binding.appBar.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
    }

    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(context);
        // this receives the network callbacks, such as onSuccessRetrofit and onFailedRetrofit, for
        // requests made through the client.
        networkClient = new NetworkClient(context, this);
    }

    @Override
    public void openNextFragmentScreen() {
    }

    /** The slider starts at the rule's stored limit; a device without the rule has nothing to save. */
    private void setUpDevState() {
        binding.deviceData.tvDeviceName.setText(entityDevice.deviceBasicInfo.getDeviceName());
        binding.tvTemperatureUnit.setText("%");
        // Filters the device's stored rules down to the humidity-control type and keeps the first
        // match, if there is one.
        List<ResMyRules.MyRules> rules = MyRulesManager.INSTANCE.getMyRules(entityDevice.entityDeviceMiniSplit.getMyRules(), MyRulesManager.DEVICE_RULE_HUMIDITY_CONTROL);
        humidityRule = rules.isEmpty() ? null : rules.get(0);
        binding.btnNext.setEnabled(humidityRule != null);
        int lower = 20;
        int upper = 90;
        binding.sliderTemp.setValueFrom(lower);
        binding.sliderTemp.setValueTo(upper);
        binding.sliderTemp.setStepSize(1f);
        binding.tvTempSpinnerStartPoint.setText(ViewUtilsKtKt.getValueInHumidity(String.valueOf(lower)));
        binding.tvTempSpinnerEndPoint.setText(ViewUtilsKtKt.getValueInHumidity(String.valueOf(upper)));
        // Clamps the rule's first limit to the slider range, for example 95 gives 90 and 10 gives
        // 20.
        int start = humidityRule == null ? lower : Math.max(lower, Math.min(upper, MyRulesManager.INSTANCE.fetchRulesLimit(humidityRule)[0]));
        binding.sliderTemp.setValue(start);
        binding.tvSelectedTemperature.setText(ViewUtilsKtKt.getValueInHumidity(String.valueOf(start)));
        // On only when the rule exists and its isEnabled value is 1; any other value shows it as
        // off.
        setControlOn(humidityRule != null && humidityRule.getIsEnabled() == 1);
    }

    private void setControlOn(boolean on) {
        isControlOn = on;
        binding.llPowerOn.setSelected(on);
        binding.llPowerOff.setSelected(!on);
        binding.grpSlider.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    private void sendRuleToDevice() {
        if (humidityRule == null) {
            return;
        }
        // Checked before the rule is modified, so a send that cannot go out leaves humidityRule
        // untouched.
        if (MqttConnectionManager.getInstance().isMqttConnected() != ConnectionState2.CONNECTED) {
            showMqttConnectionError(context);
            return;
        }
        // Changes humidityRule in place; this same object later replaces the stored copy in
        // onSuccessRetrofit.
        humidityRule.setIsEnabled(isControlOn ? 1 : 0);
        String limit = String.valueOf((int) binding.sliderTemp.getValue());
        // Every status action receives the same limit string, for example "55".
        for (ResMyRules.ActionList actionList : humidityRule.getStatus()) {
            actionList.setLimit(limit);
        }
        miniSplitDeviceRulesHelper.generateMqttMsgFromAppToDevice(humidityRule, entityDevice, enumAddDeviceType, AppController.getInstance().getMobileDevId(), this);
    }

    @Override
    public void onMyRuleMqttStringReady(String mqttString) {
        // The unit receives the message first, and only then is the cloud request generated from
        // the same rule.
        DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, mqttString, enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);
        miniSplitDeviceRulesHelper.generateRequestFromAppToCloud(humidityRule, entityDevice.deviceBasicInfo, this);
    }

    /**
     * The progress dialog is not yet showing at this point, so there is nothing to dismiss.
     */
    @Override
    public void onMyRuleMqttStringFailed() {
    }

    @Override
    public void onMyRuleCloudRequestReady(ReqComfyV2 cloudRequest, boolean isPost) {
        // Dismissed by whichever network callback arrives: success, failure, retry or
        // willUserUpdatedRecord.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        // The helper decides between creating the rule in the cloud and replacing it; both calls
        // use stable id 1.
        if (isPost) {
            networkClient.postComfyToCloud(cloudRequest, 1);
        } else {
            networkClient.putComfyToCloud(cloudRequest, 1);
        }
    }

    @Override
    public void onMyRuleCloudRequestFailed() {
    }

    /** The saved rule replaces the stored one, and the device keeps it as its active humidity control. */
    @Override
    public <T> void onSuccessRetrofit(Object response, NetworkReqType which_api, int stableId, T data) {
        appProgressDialogs.dismissProgressDialog();
        ResMyRules.MyRules[] rules = AppUtils.convertStringToObjects(entityDevice.entityDeviceMiniSplit.getMyRules());
        for (int i = 0; rules != null && i < rules.length; i++) {
            // Stored rules matching both rule type and template id are swapped for the edited
            // rule; others are kept as they were.
            if (rules[i].getRuleType() == humidityRule.getRuleType() && rules[i].getTemplateId() == humidityRule.getTemplateId()) {
                rules[i] = humidityRule;
            }
        }
        entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rules));
        // Holds the rule's template id while enabled and 0 when it is switched off.
        entityDevice.entityDeviceMiniSplit.setComfyHumidControlActive(humidityRule.getIsEnabled() == 1 ? humidityRule.getTemplateId() : 0);
        deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
        // Saving completes the flow, so the fragment removes itself from the back stack.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onFailedRetrofit(NetworkReqType which_api, int errorStatus, String errorMessage) {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onRetry(NetworkReqType which_api, int errorStatus, String errorMessage) {
        appProgressDialogs.dismissProgressDialog();
    }

    /**
     * The host context is cast to AppBaseProvider, so a host of any other type throws
     * ClassCastException here.
     */
    @Override
    public void onRedirect() {
        ((AppBaseProvider) context).redirectToLogin();
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType which_api, int stableId, boolean isUnSetting, String lastValue, int settingTypes) {
        appProgressDialogs.dismissProgressDialog();
    }
}
