/*
 * Lists a mini-split device's comfort rules for temperature and humidity, lets the user open a
 * rule's editor or switch a rule on or off, and keeps the device, the cloud and the local database
 * in step. The device comes from an activity-scoped view model, setDataToAdapter rebuilds the rows
 * from the rules model, and each resume fetches a fresh rule list. A toggle passes network, range
 * and conflict checks, then goes to the device over MQTT and waits up to eight seconds for an
 * acknowledgement before the rule is saved to the cloud. One toggle is carried across these
 * callbacks in shared fields (activeComfyTemplate, selectedCurPositionOfTemplate,
 * isMqttMsgReceived, isRequestSent), so a second tap before the first finishes overwrites them.
 */
package app.core;

import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper;

import com.brinono.smart.app.core.dagger.db.entities.MiniSplitActionDetail;

import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMrCoolBreeZiVType;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.request.ReqComfyV2;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.ResMyRules;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.brinono.smart.app.core.mqttcommunication.MqttReceivingMsgToDevice;

/**
 * Implements several callback interfaces so that the same instance receives row taps, alert button
 * results, rule-helper results, MQTT messages and network results. Each of these flows ends by
 * rebinding the list or by showing an alert.
 */
public class ComfyTemplateFragment extends BaseFragment2 implements RecordUpdateListener, RowClickListener4, AppAlertDisplay,
        ComfyDevSettingCallback, IMqttMessagingProtocolReceiver, DeviceUpdateListener {
    /**
     * Valid only between onCreateView and onDestroyView; every view access goes through it.
     */
    private FragmentComfyTemplateBinding binding;
    /**
     * Captured in onCreate and used for strings, dialogs and broadcasts. Several methods cast it
     * to HomeActivity or AppBaseProvider, so the fragment must be hosted by such an activity.
     */
    private Context context;
    private DeviceViewModel ctrlDeviceViewModel;
    protected MiniSplitDeviceRulesHelper miniSplitDeviceRulesHelper;
    /**
     * Stays null until the view model first delivers a device. The resume, broadcast and MQTT
     * paths check it before use.
     */
    private ApplianceRulesController entityDevice;
    private EnumAddDeviceType enumAddDeviceType;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same list.
     */
    private List<ComfyTemplateItem> comfyTemplateMList;
    private ComfyTemplateAdapter adapterComfyTemplate;
    /**
     * True only from the moment the rule string is sent to the device until the device
     * acknowledges it, the timer expires or an error arrives. It stops late or duplicate
     * acknowledgements from starting a cloud save.
     */
    private boolean isMqttMsgReceived = false;
    /**
     * Allows a single retry of a failed cloud save (code 1) by refetching the rules first. Each
     * retry path sets it to false, and it is set back to true on resume and after each device
     * acknowledgement.
     */
    private boolean isRequestSent = true;
    /**
     * Grouped rules built from the device's rule list. setDataToAdapter reads it without
     * rebuilding it, so it must be refreshed before that call whenever the rules change.
     */
    private DeviceRulesListingModel rulesListingModel;
    /**
     * The row whose rule is being toggled. It is read by every later step of the toggle and
     * cleared when an editor is opened.
     */
    private ComfyTemplateItem activeComfyTemplate;
    /**
     * Position of the last tapped row, rebound when a toggle is rejected so that its switch shows
     * the rule's real state again.
     */
    private int selectedCurPositionOfTemplate = 0;
    private CountDownTimer countDownTimer;

    /**
     * The device ID is stored in the arguments under AppUtils.USER_DEVICE_ID. The device itself is
     * taken from the shared view model, not from these arguments.
     */
    public static ComfyTemplateFragment newInstance(String deviceID) {
        ComfyTemplateFragment fragment = new ComfyTemplateFragment();
        Bundle args = new Bundle();
        args.putString(AppUtils.USER_DEVICE_ID, deviceID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called once, on the first device delivery, which creates comfyTemplateMList before any
     * method that fills it runs.
     */
    private void initRcv() {
        comfyTemplateMList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcvListing.setLayoutManager(layoutManager);

        adapterComfyTemplate = new ComfyTemplateAdapter(comfyTemplateMList, this);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(10);
        binding.rcvListing.addItemDecoration(itemDecoration);
        binding.rcvListing.setAdapter(adapterComfyTemplate);

        //Scroll to Make Header Visible With Alpha in Recycler View
        binding.rcvListing.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false when the list is at its top, so the border
                // fades out there and shows at once whenever content has scrolled under the bar.
                if (!recyclerView.canScrollVertically(-1)) {
                    binding.appBarBorder.animate().alpha(0.0f);
                } else {
                    binding.appBarBorder.setAlpha(1.0f);
                }
            }
        });
    }

    /**
     * The first delivery only stores the device and its type, sets the schedule-and-comfy flag and
     * builds the empty list. Rows are filled later by refreshAdapter. After that, only
     * STAT_RESET_UI deliveries rebuild the rows, and every other state is ignored.
     */
    private void onDeviceReady(ApplianceRulesController data, EnumVMState enumVMState) {
        if (entityDevice == null) {
            entityDevice = data;
            enumAddDeviceType = entityDevice.deviceBasicInfo.getIsCurDeviceType();
            entityDevice.entityDeviceMiniSplit.setWithScheduleAndComfy(true);
            initRcv();
            return;
        }
        if (enumVMState == EnumVMState.STAT_RESET_UI) {
            refreshAdapter();
            return;
        }

    }


    /**
     * Called from onViewCreated. It needs context, so it must come after onCreate.
     */
    @Override
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(context);
        networkClient = new NetworkClient(context, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast works because the layout is a data-binding layout whose generated class is
        // FragmentComfyTemplateBinding.
        binding = (FragmentComfyTemplateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_comfy_template, container, false);
        // Set status bar color
        ((HomeActivity) context).updateStatusBarColor(false, ContextCompat.getColor(requireContext(), R.color.colorBgView1));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        initBaseSettings();

        ctrlDeviceViewModel = new ViewModelProvider(requireActivity()).get(DeviceViewModel.class);
        // Observes with the view lifecycle owner, so deliveries stop when the view is destroyed
        // and no callback touches a stale binding.
        ctrlDeviceViewModel.onDeviceReady2().observe(this.getViewLifecycleOwner(), (data, enumVMState) -> onDeviceReady((ApplianceRulesController) data, enumVMState));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before injection and before any view work. Later lifecycle methods rely on it
        // being non-null.
        context = getContext();
        AppController.getInstance().mAppComponents.inject(this);
    }

    /**
     * Restores the status bar colour set in onCreateView. requireContext throws if the fragment is
     * already detached at this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset status bar color to default when fragment is destroyed
        ((HomeActivity) context).updateStatusBarColor(false, ContextCompat.getColor(requireContext(), R.color.colorPrimary));
    }

    @Override
    public void initToolBar() {
        // Back navigation pops the activity's back stack instead of finishing, which returns to
        // the previous fragment.
        binding.topAppBar.setNavigationOnClickListener(v -> {
            ((HomeActivity) context).getSupportFragmentManager().popBackStack();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume allows one fresh cloud retry.
        isRequestSent = true;
        // Registers for MQTT messages only while resumed. onPause clears the callback again, so
        // acknowledgements that arrive in the background are lost.
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        if (entityDevice != null) {
            refreshAdapter();
        }
        // Paired with the unregister in onPause, so the receiver is registered once per resume.
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, new IntentFilter("event_ble_stat_change_after_background"));

        // Request code 4 marks a resume fetch: on success, onSuccessRetrofit only updates the
        // device and rebinds rows, with no cloud resend.
        if (entityDevice != null) {
            getLatestStateOfMyRules(4, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a pending timeout so its onFinish cannot show an alert or touch rows while the
        // fragment is paused.
        cancelCountDownTimer();
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
        }
        MqttReceivingMsgToDevice.INSTANCE.initCallback(null);
    }

    /**
     * Regenerates the grouped rules from the device's current list and rebinds. Use this, not
     * setDataToAdapter alone, whenever the device's rules may have changed.
     */
    private void refreshAdapter() {
        rulesListingModel = MyRulesManager.INSTANCE.generateDeviceRules(entityDevice.entityDeviceMiniSplit.getMyRules());
        setDataToAdapter();
    }


    /**
     * Row kinds as used here: 1 carries a section title, 0 carries an actual rule with its
     * template name, and 2 carries no rule. The humidity section appears only for BreeZi BLE
     * devices using equipment protocol 2, or for devices that are not the default BreeZi variant;
     * otherwise only temperature rows are built.
     */
    private void setDataToAdapter() {
        // The list is cleared in place because the adapter holds this same list instance.
        if (!comfyTemplateMList.isEmpty()) {
            comfyTemplateMList.clear();
        }

        //Set placeholder data if there are no temperature or humidity rules
        if (rulesListingModel.getComfyAndHumidity().isEmpty()) {
            // With no rules at all, each shown section gets a title row and an empty row: 2 rows
            // without humidity support or 4 with it.
            comfyTemplateMList.add(new ComfyTemplateItem(null, 1, context.getString(R.string.temp), AppUtils.TYPE_COMFY, false));
            comfyTemplateMList.add(new ComfyTemplateItem(null, 2, context.getString(R.string.temp), AppUtils.TYPE_COMFY, false));

            if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
                comfyTemplateMList.add(new ComfyTemplateItem(null, 1, context.getString(R.string.control_str_unit_humidity), AppUtils.TYPE_COMFY_HUMIDITY, false));
                comfyTemplateMList.add(new ComfyTemplateItem(null, 2, context.getString(R.string.temp), AppUtils.TYPE_COMFY_HUMIDITY, false));
            }else if (!DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
                comfyTemplateMList.add(new ComfyTemplateItem(null, 1, context.getString(R.string.control_str_unit_humidity), AppUtils.TYPE_COMFY_HUMIDITY, false));
                comfyTemplateMList.add(new ComfyTemplateItem(null, 2, context.getString(R.string.temp), AppUtils.TYPE_COMFY_HUMIDITY, false));
            }

            // Returns early so the per-type building below never runs on an empty model.
            adapterComfyTemplate.notifyDataSetChanged();
            return;
        }

        // Add temperature rules, or placeholders if there are none
        if (!rulesListingModel.getComfyTemp().isEmpty()) {
            // The title row's last flag is true when there are at most four temperature rules. For
            // example, 3 rules give a title with true followed by 3 rule rows, while 5 rules give
            // a title with false followed by 5 rule rows.
            comfyTemplateMList.add(new ComfyTemplateItem(null, 1, context.getString(R.string.temp), AppUtils.TYPE_COMFY, rulesListingModel.getComfyTemp().size() <= 4));
            for (ResMyRules.MyRules comfyTemp : rulesListingModel.getComfyTemp()) {
                comfyTemplateMList.add(new ComfyTemplateItem(comfyTemp, 0, comfyTemp.getTemplateName(), AppUtils.TYPE_COMFY, false));
            }
        } else {
            // Covers the case where humidity rules exist but temperature rules do not: the
            // temperature section still shows a title and an empty row.
            comfyTemplateMList.add(new ComfyTemplateItem(null, 1, context.getString(R.string.temp), AppUtils.TYPE_COMFY, false));
            comfyTemplateMList.add(new ComfyTemplateItem(null, 2, context.getString(R.string.temp), AppUtils.TYPE_COMFY, false));
        }

        // Add humidity rules based on device type
        if (entityDevice.deviceBasicInfo.isDevMrCoolBreeziBleVersion() && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            // Both device branches build the same humidity section: a title, then one row per
            // humidity rule, or a single empty row when there are none.
            comfyTemplateMList.add(new ComfyTemplateItem(null, 1, context.getString(R.string.control_str_unit_humidity), AppUtils.TYPE_COMFY_HUMIDITY, false));
            if (!rulesListingModel.getComfyHumidity().isEmpty()) {
                for (ResMyRules.MyRules comfyHumidity : rulesListingModel.getComfyHumidity()) {
                    comfyTemplateMList.add(new ComfyTemplateItem(comfyHumidity, 0, comfyHumidity.getTemplateName(), AppUtils.TYPE_COMFY_HUMIDITY, false));
                }
            } else {
                comfyTemplateMList.add(new ComfyTemplateItem(null, 2, context.getString(R.string.temp), AppUtils.TYPE_COMFY_HUMIDITY, false));
            }
        } else if (!DeviceFeatureSupport.INSTANCE.isMrCoolBreeZi(entityDevice.deviceBasicInfo, EnumMrCoolBreeZiVType.V_DEFAULT)) {
            // Reached for devices that are not the default BreeZi variant; the default variant
            // gets no humidity section at all.
            comfyTemplateMList.add(new ComfyTemplateItem(null, 1, context.getString(R.string.control_str_unit_humidity), AppUtils.TYPE_COMFY_HUMIDITY, false));
            if (!rulesListingModel.getComfyHumidity().isEmpty()) {
                for (ResMyRules.MyRules comfyHumidity : rulesListingModel.getComfyHumidity()) {
                    comfyTemplateMList.add(new ComfyTemplateItem(comfyHumidity, 0, comfyHumidity.getTemplateName(), AppUtils.TYPE_COMFY_HUMIDITY, false));
                }
            } else {
                comfyTemplateMList.add(new ComfyTemplateItem(null, 2, context.getString(R.string.temp), AppUtils.TYPE_COMFY_HUMIDITY, false));
            }
        }

        adapterComfyTemplate.notifyDataSetChanged();
    }


    /**
     * actionType 0 opens the tapped rule's editor; any other value is a switch toggle. isEnabled
     * is the switch's new state, so true means the user is turning the rule on.
     */
    @Override
    public <T> void onClickRcvRow(T entity, int position, int actionType, boolean isEnabled) {
        // Stored before any checks so that every rejection path below can rebind this row.
        selectedCurPositionOfTemplate = position;
        ComfyTemplateItem ruleListItem = (ComfyTemplateItem) entity;
        // Clearing activeComfyTemplate keeps a pending toggle from being applied after the editor
        // closes.
        if (actionType == 0) {
            activeComfyTemplate = null;
            ComfyFragment comfyFragment;
            //Open the editor for the tapped rule
            if (ruleListItem.getComfyModal().getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                // The last argument to ComfyFragment.newInstance is false for humidity rules and
                // true for temperature rules. The same split is used by openHumidityView and
                // openComfyView.
                comfyFragment = ComfyFragment.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), false, ruleListItem.getComfyModal().getTemplateId(), true, false);
            } else {
                comfyFragment = ComfyFragment.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), false, ruleListItem.getComfyModal().getTemplateId(), true, true);
            }
            new FragmentNavigator(getActivity()).addFragment(comfyFragment,
                    R.id.fragContainer, EnumFragmentTags.FRAGMENT_MY_COMFY_TEMP_HUMIDITY.getTag());
        } else {
            // Only enabling is checked. A rule in a multi-zone group whose modes include auto is
            // refused, and the row is rebound so its switch flips back.
            if (isEnabled) {
                List<ResMyRules.MyRules> listForChecking = MyRulesManager.INSTANCE.getRuleTypesForSchedule(entityDevice.entityDeviceMiniSplit.getMyRules(),
                        ruleListItem.getComfyModal().getRuleType());

                String modeStr = MultiZoneHelper.INSTANCE.getModesFromMyRules(listForChecking, ruleListItem.getComfyModal().getTemplateId());

                if (MultiZoneHelper.INSTANCE.isDeviceMultiZonePartAndIsModeAuto(entityDevice.entityDeviceMiniSplit.getMultiZoneSplitId(), modeStr)) {
                    showAlertWithMsgAndBtnTitle(getString(R.string.auto_mode_for_multi_zone_fail), getString(R.string.str_ok));
                    adapterComfyTemplate.notifyItemChanged(position);
                    return;
                }
            }

            // Empty rows carry no rule, so a toggle on one ends here.
            if (ruleListItem.getComfyModal() == null) return;
            proceedToNextStep(ruleListItem, position);
        }
    }

    /**
     * Wi-Fi must be connected and the device online (status not 0). Either failure rebinds the row
     * and shows a message, without changing activeComfyTemplate.
     */
    private void proceedToNextStep(ComfyTemplateItem ruleListItem, int position) {
        NetworkStatusChecker networkChecker = new NetworkStatusChecker.Builder().checkWifi(context).build();
        if (networkChecker.isWifiConnected()) {
            if (entityDevice.deviceBasicInfo.getDeviceStatus() == 0) {
                showOfflineMsg(context);
                adapterComfyTemplate.notifyItemChanged(position);
            } else {
                // From here on, the tapped rule is the shared state that the range check, the
                // conflict check, the MQTT send and the cloud save all read.
                activeComfyTemplate = ruleListItem;
                checkRangeIfAlreadyApplied();
            }

        } else {
            showNetworkError(context);
            adapterComfyTemplate.notifyItemChanged(position);
        }
    }

    /**
     * Opens the editor for a new temperature rule. The template ID is 1 for an empty list,
     * otherwise the one TemplateRules picks from the current rows.
     */
    private void openComfyView() {
        int id = 1;
        if (comfyTemplateMList != null && !comfyTemplateMList.isEmpty()) {
            TemplateRules templateRules = TemplateRules.INSTANCE;
            id = templateRules.findComfyTemplateId(comfyTemplateMList);
        }
        ComfyFragment comfyFragment = ComfyFragment.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), false, id, true, true);
        new FragmentNavigator(getActivity()).addFragment(comfyFragment,
                R.id.fragContainer, EnumFragmentTags.FRAGMENT_MY_COMFY_TEMP_HUMIDITY.getTag());
    }

    /**
     * Opens the humidity editor with template ID 1 fixed and false as the last argument, which
     * marks it as humidity.
     */
    private void openHumidityView() {
        ComfyFragment comfyFragment = ComfyFragment.newInstance(entityDevice.deviceBasicInfo.getMacAddress(), false, 1, true, false);
        new FragmentNavigator(getActivity()).addFragment(comfyFragment,
                R.id.fragContainer, EnumFragmentTags.FRAGMENT_MY_COMFY_TEMP_HUMIDITY.getTag());
    }

    @Override
    public void onClickComfyView(int ruleType) {
        if (ruleType == AppUtils.TYPE_COMFY_HUMIDITY) {
            openHumidityView();
        } else {
            openComfyView();
        }
    }

    //Requests the device's current rules
    private void getLatestStateOfMyRules(int requestCode, boolean showLoading) {
        // The loading dialog appears only when requested. The retry path passes false because the
        // dialog from the toggle is still showing.
        if (showLoading && appProgressDialogs != null) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        }
        ComfyRequest comfyRequest = new ComfyRequest();
        comfyRequest.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        comfyRequest.setOwnerID(entityDevice.deviceBasicInfo.getOwnerId());
        networkClient.getComfyReq(comfyRequest, requestCode);
    }

    /**
     * A currently enabled rule (value 1) is being turned off, so its range is not checked and it
     * goes straight to the conflict check. Otherwise the range is checked against the other rules,
     * using the temperature or humidity schedule type that matches the rule type.
     */
    private void checkRangeIfAlreadyApplied() {
        //For Disabling
        if (activeComfyTemplate.getComfyModal().getIsEnabled() == 1) {
            checkIfHumidityAlreadyApplied();
            return;
        }

        ComfyMessageHelper comfyRuleChecker = ComfyMessageHelper.INSTANCE;

        String errorMsg = comfyRuleChecker.checkIfIsInRange(context,
                (activeComfyTemplate.getComfyModal().getRuleType() == AppUtils.TYPE_COMFY ? ScheduleTypesEnum.COMFY_TEMP : ScheduleTypesEnum.COMFY_HUMIDITY).getScheduleType(),
                activeComfyTemplate.getComfyModal().getTemplateId(), rulesListingModel, 0, false, "cool", entityDevice.getEntityAppliance().getApplianceId(), applianceRepository.getApplianceRulesDao(), entityDevice.deviceBasicInfo.getIsFahrenheit());
        // A non-null message means the rule is out of range. The row is rebound and an error alert
        // shown, whose CONFIRM_MSG action is not acted on by dismissWithOkButton, so the toggle
        // ends there.
        if (errorMsg != null) {
            adapterComfyTemplate.notifyItemChanged(selectedCurPositionOfTemplate);
            showAlertWithMsgAndBtnTitle(context.getString(R.string.error), errorMsg, context.getResources().getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, this);
        } else {
            checkIfHumidityAlreadyApplied();
        }
    }

    private void checkIfHumidityAlreadyApplied() {
        ComfyMessageHelper comfyRuleChecker = ComfyMessageHelper.INSTANCE;
        // The last argument is 1 when the device mode equals the default Freeze_Point setting
        // value, and 0 otherwise.
        String alertMsg = comfyRuleChecker.decideOtherComfyDisableMsg(context, activeComfyTemplate.getComfyModal().getRuleType(),
                entityDevice.entityDeviceMiniSplit,
                EnumDefaultSettingValue.Freeze_Point.getDefaultValue().equals(entityDevice.entityDeviceMiniSplit.getMode()) ? 1 : 0);
        // A non-null message asks the user to confirm disabling the other comfort rule. Yes leads
        // to sendComfyToDevice through dismissWithOkButton; No rebinds the row through
        // dismissWithCancelButton.
        if (alertMsg != null) {
            showConfirmationDialogWithTwoButton(context, context.getString(R.string.str_important), alertMsg, getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED, this);
        } else {
            sendComfyToDevice();
        }
    }

    /**
     * Needs a connected MQTT session. Without one, the rule is left untouched, the row is rebound
     * and a connection error is shown.
     */
    private void sendComfyToDevice() {
        if (MqttConnectionManager.getInstance().isMqttConnected() == ConnectionState2.CONNECTED) {
            // The rule object is changed in place, so the row shows the new state before the
            // device confirms. The timeout and failure paths flip it back.
            ResMyRules.MyRules comfyModal = activeComfyTemplate.getComfyModal();
            //Toggle the rule's enabled state
            comfyModal.setIsEnabled(comfyModal.getIsEnabled() == 1 ? 0 : 1);
            //For BreezeMax, update the comfy string on a copy of the device settings
            if (entityDevice.deviceBasicInfo.isDeviceBreezeMax()) {
                // Works on a deep copy, so entityDeviceMiniSplit's own comfort fields are not
                // changed here.
                MiniSplitActionDetail devEntityMiniSplit = entityDevice.entityDeviceMiniSplit.getDeepCopy();
                // Temperature stores the enabled template's ID (0 when off); humidity stores a
                // plain 1 or 0.
                if (comfyModal.getRuleType() == AppUtils.TYPE_COMFY) {
                    //Update Temperature Comfy
                    devEntityMiniSplit.setComfyTempEnabled(comfyModal.getIsEnabled() == 1 ? comfyModal.getTemplateId() : 0);
                } else {
                    devEntityMiniSplit.setComfyHumidityEnabled(comfyModal.getIsEnabled() == 1 ? 1 : 0);
                }
                MyRulesManager.INSTANCE.updateComfyStr(comfyModal, devEntityMiniSplit);
            }
            activeComfyTemplate.setComfyModal(comfyModal);
            // Passing this as the callback leads to onMyRuleMqttStringReady or
            // onMyRuleMqttStringFailed.
            miniSplitDeviceRulesHelper.generateMqttMsgFromAppToDevice(activeComfyTemplate.getComfyModal(), entityDevice, enumAddDeviceType, AppController.getInstance().getMobileDevId(), this);
        } else {
            adapterComfyTemplate.notifyItemChanged(selectedCurPositionOfTemplate);
            showMqttConnectionError(context);
        }
    }

    private void sendMessage() {
        // Sent only after a successful cloud save (code 1), so receivers of this action learn that
        // the rules changed.
        Intent intent = new Intent("custom-event-name");
        // Adding some data
        intent.putExtra("message", "This is my message!");
        intent.putExtra("type", 1);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Reloads the rules stored in the database for this MAC address before rebuilding, so edits
     * saved by the editor show in the list.
     */
    @Override
    public void comfyValuesUpdated(boolean hasUpdated) {
        //Sync All Values and Refresh
        entityDevice.entityDeviceMiniSplit.setMyRules(deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress()));
        // Same as refreshAdapter, but with the freshly loaded rules.
        rulesListingModel = MyRulesManager.INSTANCE.generateDeviceRules(entityDevice.entityDeviceMiniSplit.getMyRules());
        setDataToAdapter();
    }



    @Override
    public <T> void onSuccessRetrofit(Object request, NetworkReqType reqType, int apiCode, T response) {
        // Ignores results that arrive after the fragment has detached, because the rest needs the
        // context and the views.
        if (getActivity() == null) return;

        // Code 1 is the cloud save of a toggled rule; codes 2 (retry fetch) and 4 (resume fetch)
        // return the full rule list.
        if (apiCode == 1) {
            //rules updated
            ComfyMyRules.Data data = (ComfyMyRules.Data) response;
            if (data != null) {
                Gson moshi = new Gson();
                List<ResMyRules.MyRules> myRules = data.getMyRules();
                // Merges the returned rules with the device's current list for the toggled rule's
                // type and template ID only.
                MyRulesManager.INSTANCE.syncDeviceWithMyRulesWithOldRules(entityDevice, moshi.toJson(myRules), entityDevice.entityDeviceMiniSplit.getMyRules(),
                        activeComfyTemplate.getComfyModal().getRuleType(), activeComfyTemplate.getComfyModal().getTemplateId());

                // Persists the merged rules so that comfyValuesUpdated and later reloads see the
                // saved state.
                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

                sendMessage();
            }
            // Runs even when data is null, so the loading dialog from the toggle is always closed
            // on a successful save.
            appProgressDialogs.dismissProgressDialog();
            refreshAdapter();
        } else if (apiCode == 2 || apiCode == 4) {
            //rules received
            ComfyMyRules.Data data = (ComfyMyRules.Data) response;
            //Update the device with the received rules
            Gson moshi = new Gson();
            // The received list is serialised back to JSON because syncDeviceWithMyRules takes a
            // JSON string.
            String myRulesJson = moshi.toJson(data.getMyRules());
            MyRulesManager rulesManager = MyRulesManager.INSTANCE;
            rulesManager.syncDeviceWithMyRules(entityDevice.entityDeviceMiniSplit, myRulesJson);
            // Regenerated here because code 2 goes on to sendAgainCall without calling
            // refreshAdapter.
            rulesListingModel = rulesManager.generateDeviceRules(entityDevice.entityDeviceMiniSplit.getMyRules());
            deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

            // Code 4 only rebinds rows. Code 2 belongs to a retried save and resends the toggled
            // rule with the server's latest update time.
            if (apiCode == 4) {
                dismissLoadingProgressBar();
                //Update UI on Resume Call Not on API Call
                refreshAdapter();
            } else {
                sendAgainCall(data);
            }
        }
    }

    /**
     * Null-checked because network callbacks can arrive before initBaseSettings has run.
     */
    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null) {
            appProgressDialogs.dismissProgressDialog();
        }
    }

    @Override
    public void openNextFragmentScreen() {

    }

    /**
     * The first failure of a cloud save (code 1) refetches the rules with code 2 and then retries
     * once through sendAgainCall. A second failure, or any failure of code 2 or 4, clears the MQTT
     * flag, closes the dialog, rebinds the rows and shows the error. Trace: save fails, then fetch
     * 2 succeeds, then save fails again, and that second failure is shown.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int apiCode, String errorMsg) {
        if (apiCode == 1) {
            if (isRequestSent) {
                isRequestSent = false;
                getLatestStateOfMyRules(2, false);
                return;
            }
        }

        // Rebinds from the current model, so an in-memory toggle that was never saved stays
        // visible in the row.
        isMqttMsgReceived = false;
        dismissLoadingProgressBar();
        setDataToAdapter();
        showAlertWithMsgAndBtnTitle(errorMsg, context.getResources().getString(R.string.str_ok));
    }

    /**
     * Closes the dialog and rebuilds the rows without starting a new request.
     */
    @Override
    public void onRetry(NetworkReqType reqType, int apiCode, String errorMsg) {
        dismissLoadingProgressBar();
        showAlertWithMsgAndBtnTitle(errorMsg, context.getResources().getString(R.string.str_ok));
        setDataToAdapter();
    }

    /**
     * Closes the dialog first so it does not outlive the switch to the login screen.
     */
    @Override
    public void onRedirect() {
        dismissLoadingProgressBar();
        ((AppBaseProvider) context).redirectToLogin();
    }


    @Override
    public void onMyRuleCloudRequestReady(ReqComfyV2 cloudRequest, boolean isScheduleDeletion) {
        // Code 1 routes the result to the save branch of onSuccessRetrofit or onFailedRetrofit.
        networkClient.putComfyToCloud(cloudRequest, 1);
    }

    @Override
    public void onMyRuleCloudRequestFailed() {
    }

    /**
     * Re-registers the MQTT callback, since this can run after a pause and resume cleared it.
     */
    @Override
    public void onMyRuleMqttStringReady(String mqttString) {
        MqttReceivingMsgToDevice.INSTANCE.initCallback(this);
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        // Set before sending, so an acknowledgement that arrives quickly is still accepted by
        // onUpdateViewAfterReceivedMsgFromDev.
        isMqttMsgReceived = true;
        // 8 seconds gives the device 8000 ms to send MSG_DEVICE_COMFY_ADDED before onFinish undoes
        // the toggle.
        resetCounter(8);
        // The fourth argument comes from the device type and its version.
        DeviceMessageSender.INSTANCE.sendMsgToDevice(false, entityDevice.deviceBasicInfo, mqttString, enumAddDeviceType.isCvm(entityDevice.deviceBasicInfo.getDeviceTypeVersion()), false);
    }

    /**
     * Unlike the timeout, this does not dismiss the progress dialog, which was never shown on this
     * path.
     */
    @Override
    public void onMyRuleMqttStringFailed() {
        // As on a timeout: the toggled rule is restored, the row rebound and the user told.
        if (activeComfyTemplate != null && activeComfyTemplate.getComfyModal() != null) {
            ResMyRules.MyRules comfyModal = activeComfyTemplate.getComfyModal();
            comfyModal.setIsEnabled(comfyModal.getIsEnabled() == 1 ? 0 : 1);
        }
        // Rebinds only the tapped row, which now shows the restored state.
        adapterComfyTemplate.notifyItemChanged(selectedCurPositionOfTemplate);
        showAlertWithMsgAndBtnTitle(context.getString(R.string.dev_reg_str_unable_to_connect), context.getResources().getString(R.string.str_ok));
    }

    /**
     * Handles only the cloud save (code 1), with the same one-retry rule as onFailedRetrofit. The
     * retry goes through a code 2 fetch, and a second failure is shown with the given message.
     */
    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int apiCode, boolean isResumed, String message, int callPurpose) {
        if (apiCode == 1) {
            if (isRequestSent) {
                isRequestSent = false;
                getLatestStateOfMyRules(2, false);
            } else {
                isMqttMsgReceived = false;
                dismissLoadingProgressBar();
                setDataToAdapter();
                showAlertWithMsgAndBtnTitle(message, context.getResources().getString(R.string.str_ok));
            }
        }
    }

    /**
     * Called after the retry fetch. It finds the first returned rule of the same type (for
     * temperature also the same template ID), copies its update time into the toggled rule,
     * resends the save and stops. With no match, or no toggled rule, it only closes the dialog.
     */
    private void sendAgainCall(ComfyMyRules.Data data) {
        if (activeComfyTemplate == null) {
            dismissLoadingProgressBar();
            return;
        }
        ResMyRules.MyRules myRules = activeComfyTemplate.getComfyModal();
        if (myRules != null) {
            for (ResMyRules.MyRules myRuleTemp : data.getMyRules()) {
                if (myRuleTemp.getRuleType() == myRules.getRuleType()) {
                    // Any humidity rule matches, since only the type is compared. A temperature
                    // rule with a different template ID is skipped by the continue below.
                    if (myRules.getRuleType() == AppUtils.TYPE_COMFY_HUMIDITY) {
                        myRules.setUpdatedAt(myRuleTemp.getUpdatedAt());
                        activeComfyTemplate.setComfyModal(myRules);
                    } else if (myRules.getRuleType() == AppUtils.TYPE_COMFY && myRules.getTemplateId() == myRuleTemp.getTemplateId()) {
                        myRules.setUpdatedAt(myRuleTemp.getUpdatedAt());
                        activeComfyTemplate.setComfyModal(myRules);
                    } else {
                        continue;
                    }
                    // Leads again to onMyRuleCloudRequestReady and a code 1 save. isRequestSent is
                    // false by now, so a second failure is not retried.
                    miniSplitDeviceRulesHelper.generateRequestFromAppToCloud(activeComfyTemplate.getComfyModal(), entityDevice.deviceBasicInfo, this);
                    return;
                }
            }
            appProgressDialogs.dismissProgressDialog();
            return;
        }
        appProgressDialogs.dismissProgressDialog();
    }


    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(String devMac, String recTopic, String macAddress, boolean isDataSufficient) {
        // MQTT messages for other devices are ignored; so are all messages before the device is
        // known.
        if (entityDevice == null || !entityDevice.deviceBasicInfo.getMacAddress().equals(macAddress))
            return; //Not Current Device Msg
        // Only a sufficient MSG_DEVICE_COMFY_ADDED message counts, and only while a send is
        // pending. Clearing the flag makes a duplicate acknowledgement a no-op.
        if (recTopic.equals(DeviceMessageType.MSG_DEVICE_COMFY_ADDED.name()) && isDataSufficient && isMqttMsgReceived) {
            isMqttMsgReceived = false;
            continueNextProcess();
        }
    }

    /**
     * Stopping the timer first keeps onFinish from undoing a toggle the device has accepted.
     * isRequestSent is reset so the coming cloud save may be retried once.
     */
    private void continueNextProcess() {
        cancelCountDownTimer();
        isRequestSent = true;
        //Save the rule to the cloud
        miniSplitDeviceRulesHelper.generateRequestFromAppToCloud(activeComfyTemplate.getComfyModal(), entityDevice.deviceBasicInfo, this);
    }

    /**
     * The reference is kept, so cancelling twice, or with no timer, is harmless.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Any earlier timer is cancelled first, so only one timeout is ever pending. The duration is
     * secondsInFuture times 1000 ms with one-second ticks; for example, 8 gives 8000 ms.
     */
    private void resetCounter(long secondsInFuture) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // onTick is left empty: only expiry matters.
        countDownTimer = new CountDownTimer(secondsInFuture * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // On timeout the toggled rule is restored and the whole list is rebound, not just
                // the tapped row.
                isMqttMsgReceived = false;
                // Flips the in-memory state back, reversing the change made in sendComfyToDevice.
                if (activeComfyTemplate != null && activeComfyTemplate.getComfyModal() != null) {
                    ResMyRules.MyRules comfyModal = activeComfyTemplate.getComfyModal();
                    comfyModal.setIsEnabled(comfyModal.getIsEnabled() == 1 ? 0 : 1);
                }
                appProgressDialogs.dismissProgressDialog();
                // Null-checked because the timer may end after the adapter reference is gone.
                if (adapterComfyTemplate != null) adapterComfyTemplate.notifyDataSetChanged();
                showAlertWithMsgAndBtnTitle(context.getString(R.string.dev_reg_str_unable_to_connect), context.getResources().getString(R.string.str_ok));
            }
        };
        countDownTimer.start();
    }

    /**
     * Reacts to the BLE state event registered in onResume. It reloads the device from the
     * database through MiniSplitRequestMapper and keeps the old device when the reload returns
     * null.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String event = intent.getAction();
                if (event != null) {
                    // Only this action is handled. Both repositories and the device must exist,
                    // because the reload needs the DAO and the device's MAC address and user ID.
                    if (event.equals("event_ble_stat_change_after_background")) {
                        if (deviceRepository != null && deviceRepository.getDeviceDao() != null) {
                            if (entityDevice != null) {
                                MiniSplitRequestMapper miniSplitSyncHelper = new MiniSplitRequestMapper();
                                ApplianceRulesController devPrvSettings = miniSplitSyncHelper.getMiniSplitDevice(deviceRepository.getDeviceDao(), applianceRepository, entityDevice.deviceBasicInfo.getMacAddress(), entityDevice.deviceBasicInfo.getUserId());
                                if (devPrvSettings != null) {
                                    entityDevice = devPrvSettings;
                                }
                                // The rows are rebuilt from the existing rulesListingModel, so the
                                // reload changes only the device-dependent humidity section, not
                                // the rule rows.
                                setDataToAdapter();
                            }
                        }
                    }
                }
            }
        }
    };

    private String getPWRRequest(String param, int apiType) {
        String pwrRequest = "0,0";
        if (apiType != 0) {
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < param.length(); i++) {
                if (param.charAt(i) == 'P') {
                    stringList.add("1");
                }
            }
            if (stringList.size() > 0) {
                pwrRequest = TextUtils.join(",", stringList);
                String offValues = pwrRequest.replaceAll("1", "0");
                pwrRequest = pwrRequest + "," + offValues;
            }
        }
        return pwrRequest;
    }


    /**
     * Only the COMFY_HUMIDITY_ALLOWED confirmation continues the toggle; the user's Yes sends the
     * rule to the device.
     */
    @Override
    public <T> void dismissWithOkButton(T entity, EnumAppAlertAction actionStatus, String... msgArray) {
        if (actionStatus == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            sendComfyToDevice();
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T entity, EnumAppAlertAction actionStatus, String... msgArray) {
        // Declining leaves the rule untouched and rebinds the row so its switch flips back.
        if (actionStatus == EnumAppAlertAction.COMFY_HUMIDITY_ALLOWED) {
            adapterComfyTemplate.notifyItemChanged(selectedCurPositionOfTemplate);
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T entity, EnumAppAlertAction actionStatus, String... msgArray) {

    }

    private String trimStrValue(String str) {
        if (str == null) return AppUtils.EMPTY_SPACE;
        if (str.trim().isEmpty()) return AppUtils.EMPTY_SPACE;
        return str;
    }
}
