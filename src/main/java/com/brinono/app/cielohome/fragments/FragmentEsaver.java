/*
 * Shows a device's list of energy-saving menu entries, opens the screen behind each tapped entry,
 * and runs a chained Bluetooth and cloud sync of range, comfy and schedule rules for mini-stat
 * devices. The activity-scoped view model delivers the device once to onDeviceReady, which
 * computes the unsynced-warning flags and builds the list. A tapped warning icon leads through a
 * confirmation dialog to dismissWithOkButton, which starts sendRangeToCloud or sendComfyToBle.
 * Each Bluetooth acknowledgement reaches onBleProcessSuccessfullyDone, and each network reply
 * reaches onSuccessRetrofit keyed by request codes 1 to 6; both start the next step. The steps
 * pass state through shared fields such as entityDevice, myComfyRules, activeMyRangeModel,
 * finalComfyStr, scheduleStr and isLastActivityWasRangeOrComfy.
 */
package com.brinono.app.cielohome.fragments;

import app.core.ApplianceRulesController;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.adapter.EsaverMainAdapter;
import app.core.FragmentEsaverBinding;
import com.brinono.app.cielohome.edge.ui.comfy.comfy.list.EdgeComfyListFragment;
import app.core.EsaverMenuType;
import com.brinono.app.cielohome.enumeration.EnumScheduleType;
import com.brinono.app.cielohome.fragments.rangeLock.MiniSplitEdgeRangeLockFragment;
import com.brinono.app.cielohome.fragments.tips.TipsFragment;
import com.brinono.app.cielohome.geofence.ui.GeoFencingControllerFragment;
import app.core.FragmentCallbacks;
import com.brinono.app.cielohome.interfaces.BaseMyRule;
import com.brinono.app.cielohome.interfaces.CallbackHomeMain;
import com.brinono.app.cielohome.interfaces.ComfyDevSettingCallback;
import com.brinono.app.cielohome.interfaces.ILocationSensingListener;
import com.brinono.app.cielohome.interfaces.IOnRestResponse;
import com.brinono.app.cielohome.interfaces.LocationCallBackWithRange;
import com.brinono.app.cielohome.model.EsaverM;
import app.core.AddDeviceUtils;
import com.brinono.app.cielohome.utils.EsaverHelperUtil;
import app.core.BleManager;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.ble.CallbackMyBlueToothCommunication;
import com.brinono.smart.app.core.comfy.ComfyModal;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntitySchedule;
import app.core.ScheduleRepository;
import com.brinono.smart.app.core.dagger.pref.AppPreferencesHelper;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.ble.EnumBleActionErrorStatus;
import com.brinono.smart.app.core.enums.ble.EnumFwSendingBle;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateActionType;
import com.brinono.smart.app.core.enums.ble.EnumMiniStateCommands;
import com.brinono.smart.app.core.enums.ble.EnumMyBluetoothConnectionErrors;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqComfySync;
import com.brinono.smart.app.core.network.request.ReqCommon;
import com.brinono.smart.app.core.network.request.ReqNetworkCommon;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;
import com.brinono.smart.app.core.network.response.ComfyMyRules;
import com.brinono.smart.app.core.network.response.PolicyDetails;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResMyRules;
import com.brinono.smart.app.core.network.response.ResMyRulesList;
import com.brinono.smart.app.core.network.response.ResSyncComfy;
import com.brinono.smart.app.core.network.response.ResVocationSchedule;
import app.core.ProgressDialogs;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.VacationUtils;
import app.core.NetworkStatusChecker;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;
import com.brinono.smart.app.core.utils.ac.MyBleToothParser;
import app.core.CommandStringFactory;
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule;
import app.core.DeviceViewModel;
import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements many callback interfaces so that one instance can be handed as `this` to the network
 * client, the Bluetooth manager, the alert dialogs, the list adapter and the child screens; all of
 * their replies come back into this class and drive the sync chain.
 */
public class FragmentEsaver extends NewAcBaseFragment implements ILocationSensingListener,
        IOnRestResponse, FragmentCallbacks, LocationCallBackWithRange, RecordUpdateListener, ComfyDevSettingCallback,
        BaseMyRule, CallbackAppAlertBuilder, CallbackMyBlueToothCommunication {
    // Binding
    FragmentEsaverBinding layoutBinding;
    /**
     * Holds the rows behind the adapter and is replaced each time initEsaverData runs, so a list
     * position in onAdpaterClicked or onLocationUpdated indexes the current rows.
     */
    public List<EsaverM> eSaverMList;
    /**
     * Created anew by every initList call and null until the first device arrives, so some network
     * callbacks check it before notifying.
     */
    private EsaverMainAdapter adapter;
    /**
     * The host activity, cast in onAttach; it is told to refresh its own adapter after a vacation
     * schedule is turned off (request code 1).
     */
    private CallbackHomeMain callbackHomeMain;
    /**
     * The shared loading dialog used by both the network and the Bluetooth steps; it is created in
     * onViewCreated, which is why the dismiss helper checks for null.
     */
    private ProgressDialogs appProgressDialogs;
    /**
     * Taken from entityDevice in onDeviceReady; its screen-less flag and mode values decide which
     * menu entries appear.
     */
    private EntityAppliance entityAppliance;
    /**
     * Set from the device in onDeviceReady; when true, the warning icons, the sync-status checks
     * and the range/comfy Bluetooth flow are enabled.
     */
    private boolean isDevMiniStat;
    /**
     * The device type; it is passed to the command builder's mode() so the mode value is encoded
     * for this kind of device.
     */
    private EnumAddDeviceType enumAddDeviceType;

    /**
     * Null until the first non-thermostat device arrives; onDeviceReady assigns it only while it
     * is null, so later emissions from the view model are ignored.
     */
    public ApplianceRulesController entityDevice = null;

    // VM
    private DeviceViewModel ctrlDeviceViewModel;

    /**
     * Captured in onCreate and used for dialogs, broadcasts and Bluetooth calls in place of
     * calling getContext() again.
     */
    private Context _context;
    private ProgressDialogs dialog;
    /**
     * Replaced in onDeviceReady by the device's policy JSON parsed with Gson; hasGeoFencing is
     * copied from it.
     */
    PolicyDetails policyDetail = new PolicyDetails();

    /**
     * Filled by the injection in onCreate; checkScheduleIfOutOfRange reads the device's schedules
     * from it.
     */
    @Inject
    protected ScheduleRepository scheduleRepository;

    /**
     * Filled by the injection in onCreate; used for vacation updates and for reading the stored
     * rule JSON when the warning flags are computed.
     */
    @Inject
    DeviceDao deviceDao;

    // Network
    private NetworkClient networkClient;

    /**
     * Filled again by willWarningIconWillDisplay from the stored rule JSON; sendRangeToCloud and
     * checkComfyIfOutOfRange build their MyDevRule from this same list, so they see the rules as
     * they were last loaded.
     */
    private final List<ResMyRules.MyRules> myComfyRules = new ArrayList<>();
    /**
     * Built in sendComfyToBle and sent in two later Bluetooth steps: its byte length after the
     * DEV_COMFY_SYC acknowledgement, then the string itself after the DEV_COMFY_BYTES_LENGTH
     * acknowledgement.
     */
    private String finalComfyStr;
    /**
     * Set on each sendComfyToBle call. When true, the comfy rule is sent with enabled 0, and after
     * the final acknowledgement the latest rule state is fetched instead of syncing comfy with the
     * cloud.
     */
    private boolean isComfySendingDueToRange = false;
    /**
     * Built in sendScheduleToBle and, like finalComfyStr, sent as a byte length first and then as
     * the full string across two acknowledgements.
     */
    private String scheduleStr;
    /**
     * True when the stored range rule has isSyncedWithDevice 0; reset at every recompute and
     * passed to the list builder to draw the warning icon.
     */
    private boolean willWarningIconWillDisplayForRange;
    /**
     * True when the latest active comfy model has isSyncedWithDevice 0; reset at every recompute
     * and passed to the list builder.
     */
    private boolean willWarningIconWillDisplayForComfy;
    /**
     * Set when the user taps a warning icon; read when the Bluetooth subscription succeeds so that
     * the interrupted range or comfy action resumes, and reset to 0 after a comfy or schedule
     * acknowledgement.
     */
    private int isLastActivityWasRangeOrComfy = 0; //1 RANGE AND 2 COMFY
    /**
     * The latest active comfy model built from myComfyRules; when it is null there is no comfy
     * rule to send and the flow ends.
     */
    private ComfyModal comfyTempAndHumidityList;
    /**
     * Set only by sendRangeToCloud; sendRangeToBle, the range acknowledgement and
     * checkScheduleIfOutOfRange read its limits.
     */
    private ComfyModal activeMyRangeModel;
    /**
     * Stays at "-1" until the device's owner id is copied in onDeviceReady; it is passed to the
     * list builder.
     */
    private String shareAbleOwnerId = "-1";
    /**
     * Starts at 1 and is overwritten from the parsed policy; it keeps 1 when the policy JSON
     * yields null.
     */
    private int hasGeoFencing = 1;

    /**
     * Turns off the device's vacation schedule on the server. It is reached from the
     * request-code-2 branch once an existing schedule has been stored, and its reply comes back as
     * request code 1.
     */
    private void disableVacationScheduleRequest() {
        boolean isNetworkAvailable = new NetworkStatusChecker.Builder()
                .checkWifi(_context).build().isNetworkAvailable();

        // Without a network connection the user sees a dialog and no request is built.
        if (!isNetworkAvailable) {
            AddDeviceUtils.showPrettyDialogMsg(_context, getString(R.string.no_internet));
            return;
        }

        // Sent unchanged as isEnabled, so this request always asks the server to turn the schedule
        // off.
        int isStatusDisable = 0;
        // Only a device whose status is 1 shows the loader and proceeds; any other status gets an
        // "unable to perform" dialog and returns before the loader is shown.
        if (entityDevice.deviceBasicInfo.getDeviceStatus() == 1) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        } else {
            AddDeviceUtils.showPrettyDialogMsg(_context, getString(R.string.control_str_unable_to_perform));
            return;
        }

        ReqToggleSchedule data = new ReqToggleSchedule();
        data.setDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion());
        data.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        data.setScheduleId(VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getDevVacation(), EnumVocationScheduleIndex.VACATION_SCHEDULE_ID.getIndex()));
        data.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        long lastUpdatedAt = AppUtils.convertStringToLong(VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getDevVacation(), EnumVocationScheduleIndex.LAST_UPDATED_AT.getIndex()));
        data.setLastUpdatedAt(lastUpdatedAt);
        data.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
        data.setScheduleType(EnumScheduleType.VACATION_SCHEDULE.getType());
        data.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());
        data.setFwVersion(entityDevice.deviceBasicInfo.getFwVersion());
        data.setIsEnabled(isStatusDisable);
        // Request code 1 routes the reply to the first branch of onSuccessRetrofit, which marks
        // the vacation status and notifies the home screen.
        networkClient.toggleVocationSchedule(data, 1);
    }

    /**
     * Checks for null because the dialog exists only after onViewCreated.
     */
    private void dismissLoadingProgressBar() {
        if (appProgressDialogs != null)
            appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context must be captured here, since the network and Bluetooth helpers created later
        // all take _context.
        _context = getContext();
        // Fills the @Inject fields scheduleRepository and deviceDao; they are null until this
        // call.
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_esaver, container, false);
        return layoutBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty list until the device arrives and initList replaces it.
        eSaverMList = new ArrayList<>();
        appProgressDialogs = new ProgressDialogs(_context);

        // Passing this as the listener sends every reply to onSuccessRetrofit, onFailedRetrofit
        // and the other response methods, where the request code tells the calls apart.
        networkClient = new NetworkClient(_context, this);

        // Scoped to the activity, so the device object is shared with the other fragments of the
        // same activity.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(),
                getDefaultViewModelProviderFactory()).get(DeviceViewModel.class);

        // Thermostat devices are skipped; any other device is cast to ApplianceRulesController,
        // and that cast assumes every non-thermostat device delivered here is of that type.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (cieloDevice, state) -> {
            if (cieloDevice.isDeviceThermostat()) {
                return;
            }
            onDeviceReady((ApplianceRulesController) cieloDevice);
        });
        // On a new fragment isDevMiniStat is still false here, so this runs only when the view is
        // created again after a device was already loaded.
        if (isDevMiniStat)
            willWarningIconWillDisplay();
    }

    /**
     * Sets up a vertical list and then fills it; it is called once, from onDeviceReady, after the
     * warning flags are known.
     */
    private void initGui() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBinding.rcvEsaver.setLayoutManager(linearLayoutManager);

        dialog = new ProgressDialogs(getContext());

        initList();
    }

    /**
     * Creates a new adapter over freshly built rows instead of notifying the old one, so every
     * refresh path (updateComfyRangeList, comfyValuesUpdated, request code 5) replaces the whole
     * adapter.
     */
    private void initList() {
        initEsaverData();

        adapter = new EsaverMainAdapter(getContext(), eSaverMList, this, isDevMiniStat);
        layoutBinding.rcvEsaver.setAdapter(adapter);
    }

    private void initEsaverData() {
        // The comfy-max entry appears only when the device supports it and is not a mini-stat
        // device.
        boolean displayPC = isComfyMaxSupportOnThisDevice() && !isDevMiniStat;
        // The comfy entry always appears for mini-stat devices; other devices depend on the
        // product check.
        boolean isComfyDisplay = CieloMiniSplitProductsUtils.INSTANCE.isComfyFeatureWillDisplay(entityDevice)
                || isDevMiniStat;
        boolean isVocationScheduleDisplay = CieloMiniSplitProductsUtils.INSTANCE.isVacationScheduleWillDisplay(entityDevice);
        //Does this mrCool model has range feature or not...
        boolean isRangeFeatureEnabled = CieloMiniSplitProductsUtils.INSTANCE.isRangeFeatureWillDisplay(entityDevice);

        EsaverHelperUtil esaverHelperUtil = new EsaverHelperUtil();

        // The empty list assigned here is replaced at once by the helper's result on the next
        // line.
        eSaverMList = new ArrayList<>();
        // The helper decides which rows exist from these flags; the two warning flags must already
        // be computed, which is why the callers run willWarningIconWillDisplay first.
        eSaverMList = esaverHelperUtil.getEsaverList(_context, isDevMiniStat, isRangeFeatureEnabled, displayPC,
                isComfyDisplay, isVocationScheduleDisplay, willWarningIconWillDisplayForComfy,
                willWarningIconWillDisplayForRange, shareAbleOwnerId, entityAppliance.getIsScreenLess());
    }

    /**
     * Reads the tapped row by position and opens the matching screen inside R.id.fragContainer
     * through AndroidFragmentUtils; blocked cases show an alert instead.
     */
    @Override
    public void onAdpaterClicked(int pos) {
        switch (eSaverMList.get(pos).getMenuType()) {

            // Mini-stat devices must first be synced with the cloud (flag not 0) and then have no
            // vacation applied; other devices only need no vacation, and a device that passes
            // isDeviceBreezEdge() gets the edge range-lock screen instead of FragmentRange.
            case MY_RANGE:
                if (isDevMiniStat) {
                    if (entityDevice.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
                        showAlertWithMsgAndBtnTitle(_context.getString(R.string.un_sync_error_title),
                                _context.getString(R.string.un_sync_error_msg),
                                _context.getString(R.string.str_ok));
                    } else {
                        if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                            // The alert text is formatted with the device name shortened by
                            // AppUtils.lengthOfTitle, or with the app name when entityDevice is
                            // null.
                            showAlertWithMsgAndBtnTitle(String.format(_context.getString(R.string.enable_vocation_schedule_alert_msg_str),
                                            entityDevice == null ? _context.getResources().getString(R.string.app_name) :
                                                    AppUtils.lengthOfTitle(entityDevice.deviceBasicInfo.getDeviceName())),
                                    _context.getResources().getString(R.string.str_ok));
                        } else {
                            FragmentRange fragmentRange = new FragmentRange();
                            new AndroidFragmentUtils(getActivity()).addFragment(fragmentRange, R.id.fragContainer, "FragmentRange");
                        }
                    }
                } else {
                    if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                        showAlertWithMsgAndBtnTitle(String.format(_context.getString(R.string.enable_vocation_schedule_alert_msg_str),
                                        entityDevice == null ? _context.getResources().getString(R.string.app_name) :
                                                AppUtils.lengthOfTitle(entityDevice.deviceBasicInfo.getDeviceName())),
                                _context.getResources().getString(R.string.str_ok));
                    } else {
                        if (entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                            MiniSplitEdgeRangeLockFragment miniSplitEdgeRangeLockFragment = new MiniSplitEdgeRangeLockFragment();
                            new AndroidFragmentUtils(getActivity()).addFragment(miniSplitEdgeRangeLockFragment, R.id.fragContainer, "MiniSplitEdgeRangeLockFragment");
                        } else {
                            FragmentRange fragmentRange = new FragmentRange();
                            new AndroidFragmentUtils(getActivity()).addFragment(fragmentRange, R.id.fragContainer, "FragmentRange");
                        }
                    }
                }
                break;
            case MY_COMFY:
                openComfyFragment();
                break;
            case MAX_COMFY:
                openComfyMaxFragment();
                break;
            // Location sensing is blocked while a vacation schedule is applied; otherwise the
            // geofencing screen opens with newInstance(false).
            case LOCATION:
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    showAlertWithMsgAndBtnTitle(String.format(_context.getString(R.string.enable_vocation_schedule_alert_msg_str),
                                    entityDevice == null ? _context.getResources().getString(R.string.app_name) :
                                            AppUtils.lengthOfTitle(entityDevice.deviceBasicInfo.getDeviceName())),
                            _context.getResources().getString(R.string.str_ok));
                    return;
                }
                GeoFencingControllerFragment geoFencingControllerFragment = GeoFencingControllerFragment.Companion.newInstance(false);
                new AndroidFragmentUtils(getActivity()).addFragment(geoFencingControllerFragment, R.id.fragContainer, "CopyLocationSensingFragment");
                break;
            // Maintenance and saving tips use the same TipsFragment with newInstance(true) or
            // newInstance(false), and both use the same tag as the filter status screen.
            case MAINTENANCE_TIPS:
                new AndroidFragmentUtils(getActivity()).
                        addFragment(new TipsFragment().newInstance(true),
                                R.id.fragContainer, EnumFragmentTags.FRAG_FILTER_SCREEN.getTag());
                break;
            case SAVING_TIPS:
                new AndroidFragmentUtils(getActivity()).
                        addFragment(new TipsFragment().newInstance(false), R.id.fragContainer, EnumFragmentTags.FRAG_FILTER_SCREEN.getTag());
                break;
            case FILTER_STATUS:
                new AndroidFragmentUtils(getActivity()).addFragment(new FilterSensorFragment(), R.id.fragContainer, EnumFragmentTags.FRAG_FILTER_SCREEN.getTag());
                break;
            // The vacation screen is created for this device id and given this fragment as its
            // callback.
            case VOCATION_SCHEDULE:
                FragmentCreateVocationSchedule fragmentCreateVocationSchedule = FragmentCreateVocationSchedule.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
                fragmentCreateVocationSchedule.setVocationCallback(this);
                new AndroidFragmentUtils(getActivity()).addFragment(fragmentCreateVocationSchedule, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
                break;
        }
    }

    /**
     * For mini-stat devices the checks run in this order: cloud sync, restricted saving mode,
     * applied vacation; only then do the comfy templates open with the mini-stat flag true. Other
     * devices check only for vacation and then open the edge comfy list or the templates with
     * false. The templates screen receives this fragment as its comfy-setting callback.
     */
    private void openComfyFragment() {
        if (isDevMiniStat) {
            if (entityDevice.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.un_sync_error_title),
                        _context.getString(R.string.un_sync_error_msg),
                        _context.getString(R.string.str_ok));
            } else if (CieloMiniSplitProductsUtils.INSTANCE.isLatestMiniStatOnSavingMode(entityDevice)) {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important),
                        _context.getString(R.string.str_restricted_comfy),
                        _context.getResources().getString(R.string.str_ok));
            } else {
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    showAlertWithMsgAndBtnTitle(String.format(_context.getString(R.string.enable_vocation_schedule_alert_msg_str),
                                    entityDevice == null ? _context.getResources().getString(R.string.app_name) :
                                            AppUtils.lengthOfTitle(entityDevice.deviceBasicInfo.getDeviceName())),
                            _context.getResources().getString(R.string.str_ok));
                    return;
                }
                FragmentMyComfyTemplates fragmentMyComfyTemplates = FragmentMyComfyTemplates.newInstance(entityDevice.deviceBasicInfo.getDeviceId(), true);
                fragmentMyComfyTemplates.setUpComfySettingCallback(this);
                new AndroidFragmentUtils(getActivity()).addFragment(fragmentMyComfyTemplates, R.id.fragContainer, EnumFragmentTags.FRAGMENT_COMFY_TEMPLATES.getTag());
            }
        } else {
            if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                showAlertWithMsgAndBtnTitle(String.format(_context.getString(R.string.enable_vocation_schedule_alert_msg_str),
                                entityDevice == null ? _context.getResources().getString(R.string.app_name) :
                                        AppUtils.lengthOfTitle(entityDevice.deviceBasicInfo.getDeviceName())),
                        _context.getResources().getString(R.string.str_ok));
                return;
            }
            if (entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                EdgeComfyListFragment edgeComfyListFragment = new EdgeComfyListFragment();
                new AndroidFragmentUtils(getActivity()).addFragment(edgeComfyListFragment, R.id.fragContainer, EdgeComfyListFragment.class.getName());
            } else {
                FragmentMyComfyTemplates fragmentMyComfyTemplates = FragmentMyComfyTemplates.newInstance(entityDevice.deviceBasicInfo.getDeviceId(), false);
                fragmentMyComfyTemplates.setUpComfySettingCallback(this);
                new AndroidFragmentUtils(getActivity()).addFragment(fragmentMyComfyTemplates, R.id.fragContainer, EnumFragmentTags.FRAGMENT_COMFY_TEMPLATES.getTag());
            }
        }
    }

    // on attach your fragment
    @Override
    public void onAttach(@NonNull Context context) {
        // The host must implement CallbackHomeMain; any other host makes this cast throw
        // ClassCastException.
        super.onAttach(context);
        //initialize your interface
        callbackHomeMain = (CallbackHomeMain) context;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void updateVocationScheduleStatus() {
        // Nothing to do here...
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only devices that pass isDeviceBreezeMax() or isDeviceBreezEdge() can qualify, and a local
     * file status of 0 or 2, or a screen-less appliance, rules them out. Devices with version 110
     * need either "cool" or "heat" in the mode string; others need both. For example, the mode
     * "cool,fan" passes on version 110 and fails otherwise.
     */
    private boolean isComfyMaxSupportOnThisDevice() {
        if (entityDevice.deviceBasicInfo.isDeviceBreezeMax() || entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            if (entityDevice.entityDeviceMiniSplit.getDbLocalFileStatus() == 0 || entityDevice.entityDeviceMiniSplit.getDbLocalFileStatus() == 2) {
                return false;
            }
            if (entityAppliance.getIsScreenLess() == 1) {
                return false;
            }
            if (entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) {
                return entityAppliance.getApplianceMode().contains("cool") || entityAppliance.getApplianceMode().contains("heat");
            } else
                return entityAppliance.getApplianceMode().contains("cool") && entityAppliance.getApplianceMode().contains("heat");
        } else
            return false;
    }

    /**
     * When both heat and cool are available and the comfy-max screen has not been visited before,
     * the slider screen opens; in every other case MaxComfyFragment opens. The fragment's class
     * name is used as its tag.
     */
    private void openComfyMaxFragment() {
        AppPreferencesHelper appPreferencesHelper = AppController.getInstance().mAppComponents.getAppPreferencesHelper();
        Fragment fragment;
        if (entityAppliance.isHeatModeAvailable() && entityAppliance.isCoolModeAvailable()) {
            if (!appPreferencesHelper.isVisitedComfyMax())
                fragment = new ComfyMaxSliderFragment(true);
            else
                fragment = new MaxComfyFragment();
        } else {
            fragment = new MaxComfyFragment();
        }

        new AndroidFragmentUtils(getActivity()).addFragment(fragment, R.id.fragContainer, fragment.getClass().getName());
    }

    /**
     * Sends a local broadcast with the status and device id; it does nothing when the fragment is
     * not attached to an activity.
     */
    private void tellToHomeScreen(int status, String deviceId) {
        if (getActivity() != null) {
            Intent intent = new Intent("event_location_geo_fence");
            intent.putExtra("message", "This is a location event");
            intent.putExtra("status", status);
            intent.putExtra("deviceId", deviceId);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }
    }

    /**
     * Needs the range model set by sendRangeToCloud. When Bluetooth is ready, the range command
     * goes out and its acknowledgement arrives as DEV_COMFY_RANGE. On a failed connection,
     * connectDevice is called, and the subscription acknowledgement later resumes through
     * isLastActivityWasRangeOrComfy. Other errors close the loader and show a matching dialog.
     */
    @Override
    public void sendRangeToBle() {
        if (activeMyRangeModel == null) {
            dismissLoadingProgressBar();
            return;
        }
        EnumBleActionErrorStatus systemErrors = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (systemErrors == EnumBleActionErrorStatus.SUCCESS) {
            // The lower and upper limits are stored as strings in the model and are converted to
            // ints before the range command is built.
            String rangeStr = new CommandStringFactory.BleCommandBuilder().build().
                    fetchTempRange(AppUtils.convertStringToInt(activeMyRangeModel.lowerLimit.get()),
                            AppUtils.convertStringToInt(activeMyRangeModel.upperLimit.get()));
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                    rangeStr, EnumMiniStateCommands.DEV_COMFY_RANGE, this, false,
                    entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (systemErrors == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else {
            dismissLoadingProgressBar();
            showBluetoothErrorAccordingToErrorStatus(systemErrors, _context,
                    entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
        }
    }

    /**
     * Checks the Wi-Fi connection; the reply is handled as request code 5. Without Wi-Fi the flow
     * ends at once and the list is refreshed from local data.
     */
    @Override
    public void fetchLatestMyRuleState() {
        boolean isNetworkAvailable = new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected();
        if (isNetworkAvailable) {
            ReqCommon reqCommon = new ReqCommon();
            reqCommon.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            reqCommon.setOwner_id(entityDevice.deviceBasicInfo.getOwnerId());
            networkClient.fetchMyRuleLatestState(reqCommon, 5);
        } else {
            finishMyRangeBleProcess();
        }
    }

    /**
     * The common end point of the range/comfy/schedule chains: flags and rows are rebuilt from the
     * stored rules, then the loader is closed.
     */
    @Override
    public void finishMyRangeBleProcess() {
        updateComfyRangeList();
        dismissLoadingProgressBar();
    }

    /**
     * Walks the rows with a running index, because adapter positions equal list indices, and
     * refreshes each LOCATION row.
     */
    @Override
    public void onLocationUpdated() {
        int count = 0;
        for (EsaverM esaverM : eSaverMList) {
            if (esaverM.getMenuType() == EsaverMenuType.LOCATION) {
                adapter.notifyItemChanged(count);
            }
            count++;
        }
    }

    @Override
    public void onLocationSuccessfullyAdded() {
        onLocationUpdated();
    }

    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
    }

    /**
     * When the last argument is 409, the vacation schedule is fetched again with request code 2;
     * that reply then leads to disableVacationScheduleRequest whenever the server still holds a
     * schedule.
     */
    @Override
    public void willUserUpdatedRecord(NetworkReqType networkReqType, int
            requestCode, boolean isSessionExpired, String msg, int False) {
        if (False == 409) {
            ReqNetworkCommon requestBody = new ReqNetworkCommon();
            requestBody.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            requestBody.setDeviceCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt());
            requestBody.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
            networkClient.fetchVocationSchedule(requestBody, 2);
        }
    }

    @Override
    public void onRetry(NetworkReqType networkReqType, int requestCode, String msg) {
        appProgressDialogs.dismissProgressDialog();
    }

    /**
     * Closes the loader and redraws the rows so they show the stored state after a failed request.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType networkReqType, int requestCode, String td) {
        appProgressDialogs.dismissProgressDialog();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes only the row at position 2.
     */
    @Override
    public void onRequestSuccess() {
        adapter.notifyItemChanged(2);
    }

    @Override
    public void onRequestFailure(String msg) {
        // nothing to do here...
    }

    /**
     * The view takes focus so that it receives key events; the listener returns false, so every
     * key still reaches the default handling.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (entityDevice != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    return false;
                }
            });
        }
        // The receiver is registered only between onResume and onPause, so broadcasts sent while
        // the fragment is paused do not reach it.
        LocalBroadcastManager.getInstance(_context).registerReceiver(mMessageReceiver, new IntentFilter("custom-event-name"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(_context).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Sends the same "custom-event-name" action that mMessageReceiver listens for, so while
     * resumed this fragment also rebuilds its own list; it carries type 2 and the current
     * temperature as a string.
     */
    private void sendMessage() {
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("message", "This is my message!");
        intent.putExtra("type", 2);
        intent.putExtra("temp", "" + entityDevice.entityDeviceMiniSplit.getTemp());
        LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);
    }

    /**
     * Runs its body only for the first device. The fields are set before
     * willWarningIconWillDisplay and initGui because both read isDevMiniStat, entityDevice and
     * entityAppliance.
     */
    private void onDeviceReady(ApplianceRulesController entityDevice) {
        if (this.entityDevice == null) {
            this.entityDevice = entityDevice;

            entityAppliance = this.entityDevice.getEntityAppliance();
            isDevMiniStat = this.entityDevice.deviceBasicInfo.isMrCoolMiniStatDevBle();
            enumAddDeviceType = this.entityDevice.deviceBasicInfo.getIsCurDeviceType();
            shareAbleOwnerId = this.entityDevice.deviceBasicInfo.getOwnerId();
            // When the policy JSON parses to null, the null check leaves hasGeoFencing unchanged.
            policyDetail = new Gson().fromJson(this.entityDevice.deviceBasicInfo.getPolicy(), PolicyDetails.class);
            if (policyDetail != null) {
                hasGeoFencing = policyDetail.getHasGeofencingAccess();
            }

            // Init. esaver here...
            willWarningIconWillDisplay();
            initGui();
        }
    }

    /**
     * Does nothing for non-mini-stat devices. It records whether range (1) or comfy (2) was tapped
     * and asks for confirmation; choosing Sync reaches dismissWithOkButton with the matching
     * action.
     */
    @Override
    public void onClickWarningIcon(EsaverMenuType esaverMenu) {
        if (!isDevMiniStat)
            return;

        if (esaverMenu == EsaverMenuType.MY_RANGE) {
            isLastActivityWasRangeOrComfy = 1;
            showConfirmationDialogWithTwoButton(_context
                    , _context.getString(R.string.bluetooth_error_title),
                    _context.getString(R.string.bluetooth_error_msg_one),
                    _context.getString(R.string.str_sync),
                    _context.getString(R.string.str_cancel),
                    EnumAppAlertAction.BLUETOOTH_SYNC_RANGE_WITH_BLE, this
            );
        } else if (esaverMenu == EsaverMenuType.MY_COMFY) {
            isLastActivityWasRangeOrComfy = 2;
            showConfirmationDialogWithTwoButton(_context
                    , _context.getString(R.string.bluetooth_error_title),
                    _context.getString(R.string.bluetooth_error_msg_one),
                    _context.getString(R.string.str_sync),
                    _context.getString(R.string.str_cancel),
                    EnumAppAlertAction.BLUETOOTH_SYNC_COMFY_WITH_BLE, this
            );
        }

    }

    /**
     * Copies the cloud's sync status into one stored rule by matching rule type. A null list
     * leaves the rule unchanged, and an empty list marks it synced (1). Otherwise the first child
     * with the same type wins: a stored rule of type 3 with synced 0, matched by a child of type 3
     * with synced 1, becomes synced 1 and takes the child's updatedAt.
     */
    private ResMyRules.MyRules updateSyncRule(List<ResSyncComfy.ChildData> dataList, ResMyRules.MyRules myRules) {
        if (dataList == null)
            return myRules;

        if (dataList.size() == 0) {
            myRules.setIsSyncedWithDevice(1);
            return myRules;
        }

        for (ResSyncComfy.ChildData rule : dataList) {
            if (myRules.getRuleType() == rule.getRuleType()) {
                myRules.setIsSyncedWithDevice(rule.getIsSyncedWithDevice());
                myRules.setUpdatedAt(rule.getUpdatedAt());
                break;
            }
        }
        return myRules;
    }

    /**
     * Handles the positive button of each alert. Both sync actions require Wi-Fi and accept either
     * a ready Bluetooth link or a failed connection, because the send methods reconnect in that
     * case; any other Bluetooth state shows its error dialog.
     */
    @Override
    public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAppAlertAction, String... args) {
        if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_ENABLE_STATUS) {
            openBlueToothConnection(getActivity());
        } else if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_CONNECTION_FAILED) {
            BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_SYNC_COMFY_WITH_BLE) {
            boolean isNetworkAvailable = new NetworkStatusChecker.Builder().
                    checkWifi(_context).build().isWifiConnected();
            if (isNetworkAvailable) {
                EnumBleActionErrorStatus systemErrors = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                if (systemErrors == EnumBleActionErrorStatus.SUCCESS || systemErrors == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    sendComfyToBle(false);
                } else {
                    showBluetoothErrorAccordingToErrorStatus(systemErrors, _context,
                            entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
                }
            } else {
                showNetworkError(_context);
            }
        } else if (enumAppAlertAction == EnumAppAlertAction.BLUETOOTH_SYNC_RANGE_WITH_BLE) {
            boolean isNetworkAvailable = new NetworkStatusChecker.Builder().
                    checkWifi(_context).build().isWifiConnected();
            if (isNetworkAvailable) {
                // Range code goes here...
                EnumBleActionErrorStatus systemErrors = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
                if (systemErrors == EnumBleActionErrorStatus.SUCCESS || systemErrors == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                    sendRangeToCloud();
                } else {
                    showBluetoothErrorAccordingToErrorStatus(systemErrors, _context,
                            entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
                }
            } else {
                showNetworkError(_context);
            }
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAppAlertAction, String... args) {
        // nothing to do here
    }

    @Override
    public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAppAlertAction, String... args) {
        // nothing to do here
    }

    /**
     * Builds the lower and upper action strings from the comfy model's "fan", "mode" and "power"
     * maps and temperatures, then the full comfy string. Bluetooth messages then go out in this
     * order: DEV_COMFY_SYC, the byte length, the string (DEV_COMFY), and an acknowledgement
     * containing "ACKFinalACK". Unlike sendRangeToBle, Bluetooth errors other than a failed
     * connection end the flow without a dialog.
     */
    @Override
    public void sendComfyToBle(boolean isComfySendingDueToRange) {
        this.isComfySendingDueToRange = isComfySendingDueToRange;
        if (comfyTempAndHumidityList == null) {
            finishMyRangeBleProcess();
            return;
        }
        comfyTempAndHumidityList.lowerActionString = new CommandStringFactory.BleCommandBuilder()
                .fan(comfyTempAndHumidityList.lowerFanValue.get("fan"))
                .mode(comfyTempAndHumidityList.lowerModeValue.get("mode"), enumAddDeviceType)
                .power(comfyTempAndHumidityList.lowerPowerValue.get("power"))
                .temp(comfyTempAndHumidityList.lowerTempValue.get())
                .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                .build().fetchScheduleStr();

        comfyTempAndHumidityList.upperActionString = new CommandStringFactory.BleCommandBuilder()
                .fan(comfyTempAndHumidityList.upperFanValue.get("fan"))
                .mode(comfyTempAndHumidityList.upperModeValue.get("mode"), enumAddDeviceType)
                .power(comfyTempAndHumidityList.upperPowerValue.get("power"))
                .temp(comfyTempAndHumidityList.upperTempValue.get())
                .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                .build().fetchScheduleStr();
        // send comfy to BLE
        finalComfyStr = new CommandStringFactory.BleCommandBuilder().build().
                fetchComfySyncStr(comfyTempAndHumidityList.ruleType,
                        isComfySendingDueToRange ? 0 : comfyTempAndHumidityList.enabled,
                        comfyTempAndHumidityList.lowerLimit.get(),
                        comfyTempAndHumidityList.upperLimit.get(),
                        comfyTempAndHumidityList.lowerActionString,
                        comfyTempAndHumidityList.upperActionString);

        EnumBleActionErrorStatus systemErrors = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (systemErrors == EnumBleActionErrorStatus.SUCCESS) {
            String string = new CommandStringFactory.BleCommandBuilder().build().fetchComfySyncStr();
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                    string, EnumMiniStateCommands.DEV_COMFY_SYC, this, false,
                    entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (systemErrors == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
            BleManager.getInstance().connectDevice(entityDevice.deviceBasicInfo.getMacAddress(), this);
        } else {
            finishMyRangeBleProcess();
        }
    }

    /**
     * Reports the comfy rule type to the cloud as request code 6; it reads
     * comfyTempAndHumidityList, so a comfy model must already be loaded.
     */
    @Override
    public void syncBleComfyAgainWithCloud() {
        if (appProgressDialogs != null)
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        ReqComfySync reqComfySync = new ReqComfySync();
        reqComfySync.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
        reqComfySync.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
        reqComfySync.setRuleType(comfyTempAndHumidityList.ruleType);
        networkClient.sendComfySyncCall(reqComfySync, 6);
    }

    /**
     * Reports the range rule to the cloud as request code 4. It is the last step after the range
     * acknowledgement; without Wi-Fi it only closes the loader.
     */
    @Override
    public void syncRangeWithCloud() {
        boolean isNetworkAvailable = new NetworkStatusChecker.Builder().
                checkWifi(_context).build().isWifiConnected();
        if (isNetworkAvailable) {
            if (appProgressDialogs != null)
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            ReqComfySync reqComfySync = new ReqComfySync();
            reqComfySync.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
            reqComfySync.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
            reqComfySync.setRuleType(AppUtils.TYPE_RANGE);
            networkClient.sendComfySyncCall(reqComfySync, 4);
        } else {
            dismissLoadingProgressBar();
        }
    }

    /**
     * Dispatches on the request code: 1 vacation toggle, 2 vacation fetch, 3 rule list before a
     * range send, 4 range sync, 5 latest rule state, 6 comfy sync.
     */
    @Override
    public <T> void onSuccessRetrofit(@org.jetbrains.annotations.Nullable Object object, NetworkReqType enumNetworkReqType, int requestCode, T o) {
        if (requestCode == 1) {
            appProgressDialogs.dismissProgressDialog();
            ResBase resBase = (ResBase) o;
            // Only a 200 reply writes vacation status "3" into the packed value and saves it; the
            // refresh, the delete broadcast and the home-screen callback run for any status.
            if (resBase.getStatus() == 200) {
                entityDevice.deviceBasicInfo.setDevVacation(VacationUtils.updateVocationStatus(entityDevice.deviceBasicInfo.getDevVacation(), "3"));
                deviceDao.updateDeviceVacationNew(entityDevice.deviceBasicInfo.getDevVacation(),
                        entityDevice.deviceBasicInfo.isVacationApplied(),
                        entityDevice.deviceBasicInfo.getDeviceId());
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            Intent intent = new Intent("EVENT_VACATION_DELETE_SCHEDULE");
            LocalBroadcastManager.getInstance(_context).sendBroadcast(intent);

            if (callbackHomeMain != null) {
                callbackHomeMain.onAdapterRefreshFromMainCallback(entityDevice);
            }
        } else if (requestCode == 2) {
            ResVocationSchedule schedule = (ResVocationSchedule) o;
            // A null, empty or schedule-less reply clears the stored schedule info; a full reply
            // is stored as the JSON of the whole response, its last-updated time is copied, and
            // then the schedule is turned off.
            if (schedule == null) {
                appProgressDialogs.dismissProgressDialog();
                return;
            }
            if (schedule.getStatus() == 200) {
                if (schedule.getData() == null) {
                    entityDevice.deviceBasicInfo.setVocationScheduleInfo(null);
                    deviceDao.updateScheduleVocation(null, entityDevice.deviceBasicInfo.getDeviceId());
                    appProgressDialogs.dismissProgressDialog();
                } else {
                    if (schedule.getData().getSchedule() == null) {
                        entityDevice.deviceBasicInfo.setVocationScheduleInfo(null);
                        deviceDao.updateScheduleVocation(null, entityDevice.deviceBasicInfo.getDeviceId());

                        appProgressDialogs.dismissProgressDialog();
                    } else {
                        String strSchedule = new Gson().toJson(schedule);
                        entityDevice.deviceBasicInfo.setVocationScheduleInfo(strSchedule);
                        deviceDao.updateScheduleVocation(strSchedule, entityDevice.deviceBasicInfo.getDeviceId());
                        entityDevice.deviceBasicInfo.setDevVacation(VacationUtils.updateVocationUpdatedAt(entityDevice.deviceBasicInfo.getDevVacation(), schedule.getData().getSchedule().getLastUpdatedAt()));
                        deviceDao.updateDeviceVacationNew(entityDevice.deviceBasicInfo.getDevVacation(),
                                entityDevice.deviceBasicInfo.isVacationApplied(),
                                entityDevice.deviceBasicInfo.getDeviceId());

                        disableVacationScheduleRequest();
                    }
                }
            }
        } else if (requestCode == 3) {
            // Stores the returned rules on the device, saves both entities, then starts
            // sendRangeToBle; any missing part closes the loader instead.
            ComfyMyRules.Data data = (ComfyMyRules.Data) o;
            if (data == null) {
                appProgressDialogs.dismissProgressDialog();
            } else {
                if (data.getMyRules() == null) {
                    dismissLoadingProgressBar();
                } else if (data.getMyRules().size() == 0) {
                    dismissLoadingProgressBar();
                } else {
                    List<ResMyRules.MyRules> rules = data.getMyRules();
                    entityDevice.entityDeviceMiniSplit.setMyRules(AppUtils.convertObjectJSONToString(rules));
                    if (deviceRepository == null) {
                        dismissLoadingProgressBar();
                    } else if (deviceRepository.getDeviceDao() == null) {
                        dismissLoadingProgressBar();
                    } else {
                        deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                        deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                        sendRangeToBle();
                    }
                }
            }
        } else if (requestCode == 4) {
            // Merges the cloud's sync status into each stored rule, saves it, broadcasts the
            // temperature and moves on to the schedule check. updateComfyRangeList then runs on
            // every path of this branch, so the list always reflects the stored rules.
            ResSyncComfy.Data resSyncComfy = (ResSyncComfy.Data) o;
            if (resSyncComfy != null) {
                if (resSyncComfy.getStatus() == 200) {
                    List<ResSyncComfy.ChildData> childDataList = resSyncComfy.getDataList();
                    String rules = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());
                    // Calls trim() on the stored rules string, which therefore must not be null
                    // here.
                    if (!rules.trim().isEmpty()) {
                        ResMyRules.MyRules[] myRules = AppUtils.
                                convertStringToObjects(rules);
                        List<ResMyRules.MyRules> data = new ArrayList<>();
                        if (myRules != null) {
                            for (ResMyRules.MyRules eachRuleRange : myRules) {
                                if (eachRuleRange != null) {
                                    ResMyRules.MyRules updatedMyRules = updateSyncRule(childDataList, eachRuleRange);
                                    data.add(updatedMyRules);
                                }
                            }
                            if (!data.isEmpty()) {
                                String updateMyRanges = AppUtils.convertObjectJSONToString(data);
                                entityDevice.entityDeviceMiniSplit.setMyRules(updateMyRanges);
                                deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                            }
                        }
                    }
                    sendMessage();
                    checkScheduleIfOutOfRange();
                } else {
                    dismissLoadingProgressBar();
                }
            } else {
                dismissLoadingProgressBar();
            }
            updateComfyRangeList();
        } else if (requestCode == 5) {
            // Stores the latest rules, rebuilds the list and notifies the mini-stat listeners;
            // every outcome of this branch ends in finishMyRangeBleProcess followed by another
            // list rebuild.
            ResMyRulesList responseMine = (ResMyRulesList) o;
            if (responseMine.getStatus() == 200) {
                if (responseMine.getData() == null) {
                    finishMyRangeBleProcess();
                } else if (responseMine.getData().getMyRules() == null) {
                    finishMyRangeBleProcess();
                } else if (responseMine.getData().getMyRules().isEmpty()) {
                    finishMyRangeBleProcess();
                } else {
                    String rawString = AppUtils.convertObjectJSONToString(responseMine.getData().getMyRules());
                    entityDevice.entityDeviceMiniSplit.setMyRules(rawString);
                    deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
                    deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);

                    initList();
                    triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());
                    finishMyRangeBleProcess();
                }
            } else {
                finishMyRangeBleProcess();
            }
            updateComfyRangeList();
        } else if (requestCode == 6) {
            // Works like request code 4 but saves only the mini-split entity, then closes the
            // loader, rebuilds the list and broadcasts the temperature whatever the status.
            ResSyncComfy.Data data = (ResSyncComfy.Data) o;
            if (data != null) {
                if (data.getStatus() == 200) {
                    List<ResSyncComfy.ChildData> childDataList = data.getDataList();
                    String rules = deviceRepository.getDeviceDao().getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());
                    if (!rules.trim().isEmpty()) {
                        ResMyRules.MyRules[] myRules = AppUtils.
                                convertStringToObjects(rules);
                        List<ResMyRules.MyRules> databaseList = new ArrayList<>();
                        if (myRules != null) {
                            for (ResMyRules.MyRules eachRule : myRules) {
                                if (eachRule != null) {
                                    ResMyRules.MyRules updatedMyRules = updateSyncRule(childDataList, eachRule);
                                    databaseList.add(updatedMyRules);
                                }
                            }
                            if (!databaseList.isEmpty()) {
                                String updateMyRanges = AppUtils.convertObjectJSONToString(databaseList);
                                entityDevice.entityDeviceMiniSplit.setMyRules(updateMyRanges);
                                entityDevice.entityDeviceMiniSplit.setMyRules(entityDevice.entityDeviceMiniSplit.getMyRules());
                                deviceRepository.getDeviceDao().update(entityDevice.entityDeviceMiniSplit);
                            }
                        }
                    }
                }
            }
            dismissLoadingProgressBar();
            updateComfyRangeList();
            sendMessage();
        }
    }

    /**
     * The flags must be computed before the rows are rebuilt, because the list builder reads them.
     */
    private void updateComfyRangeList() {
        willWarningIconWillDisplay();
        initList();
    }

    /**
     * Recomputes both warning flags from the stored rule JSON. Any early return leaves both flags
     * false and leaves myComfyRules as it was; otherwise the list is cleared and refilled with
     * every non-null rule.
     */
    private void willWarningIconWillDisplay() {
        willWarningIconWillDisplayForComfy = false;
        willWarningIconWillDisplayForRange = false;

        if (isDevMiniStat) {
            if (deviceDao == null)
                return;
            if (entityDevice == null)
                return;

            String rules = deviceDao.getDeviceRule(entityDevice.deviceBasicInfo.getMacAddress());
            if (rules == null)
                return;

            if (rules.trim().isEmpty())
                return;

            ResMyRules.MyRules[] myRules = AppUtils.convertStringToObjects(rules);
            if (myRules == null)
                return;

            if (myRules.length == 0)
                return;

            if (myComfyRules.size() > 0) {
                myComfyRules.clear();
            }

            for (ResMyRules.MyRules myRule : myRules) {
                if (myRule != null) {
                    // Only range-type rules set the range flag; when more than one is stored, the
                    // last one decides.
                    if (myRule.getRuleType() == AppUtils.TYPE_RANGE) {
                        willWarningIconWillDisplayForRange = myRule.getIsSyncedWithDevice() == 0;
                    }
                    myComfyRules.add(myRule);
                }
            }
            // The comfy flag comes from the latest active comfy model; when there is none, the
            // method returns with the flag false.
            comfyTempAndHumidityList = new MyDevRule.MyDevRuleBuilder().
                    withRuleList(myComfyRules).build().getLatestComfyActiveModel(false);
            if (comfyTempAndHumidityList == null)
                return;

            willWarningIconWillDisplayForComfy = comfyTempAndHumidityList.isSyncedWithDevice == 0;
        }
    }

    /**
     * Clears the stored Bluetooth PIN in memory and in the database, so later sends pass an empty
     * PIN.
     */
    @Override
    public void onBluetoothPinHasBeenReset() {
        if (entityDevice != null) {
            if (deviceRepository != null) {
                if (deviceRepository.getDeviceDao() != null) {
                    entityDevice.entityDeviceMiniSplit.setBluetoothPin("");
                    deviceRepository.getDeviceDao().updateBluetoothPin(entityDevice.deviceBasicInfo.getMacAddress(),
                            "");
                }
            }
        }
    }

    /**
     * Shows the loader only for range actions; the final step passes the device's own type,
     * earlier steps pass CIELO, and isFinalAction is forwarded as the second argument.
     */
    @Override
    public void onBleDisplayLoader(boolean isMyRangeAction, boolean isFinalAction) {
        if (isMyRangeAction) {
            if (appProgressDialogs != null)
                appProgressDialogs.showProgressDialog(null, isFinalAction,
                        isFinalAction ? entityDevice.deviceBasicInfo.getIsCurDeviceType() : EnumAddDeviceType.CIELO);
        }
    }

    @Override
    public void onBleDismissLoader(boolean isMyRangeAction) {
        if (isMyRangeAction)
            dismissLoadingProgressBar();
    }

    /**
     * Closes the loader and asks the Bluetooth manager for its current state again, so the dialog
     * matches that state rather than the error passed in.
     */
    @Override
    public void onBleFailed(BleDevice bleDevice, EnumMyBluetoothConnectionErrors enumMyBluetoothConnectionErrors, EnumMiniStateCommands commands) {
        dismissLoadingProgressBar();
        showBluetoothErrorAccordingToErrorStatus(BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context,
                entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
    }

    /**
     * Advances the Bluetooth chains by acknowledgement type: a finished subscription resumes range
     * or comfy; the range acknowledgement may clamp the temperature; comfy and schedule
     * acknowledgements send their length and data in turn; any command not listed closes the
     * loader.
     */
    @Override
    public void onBleProcessSuccessfullyDone(String msg, EnumMiniStateCommands commands, byte[] ack) {
        if (commands == EnumMiniStateCommands.BLE_SUBSCRIBED_SUCCESSFULLY) {
            if (isLastActivityWasRangeOrComfy == 1) {
                sendRangeToCloud();
            } else if (isLastActivityWasRangeOrComfy == 2) {
                sendComfyToBle(false);
            } else {
                dismissLoadingProgressBar();
            }
        } else if (commands == EnumMiniStateCommands.DEV_COMFY_RANGE) {
            // The acknowledgement is parsed into the device, saved and announced before the clamp
            // below reads the updated temperature.
            MyBleToothParser myBleToothParser = new MyBleToothParser.MyBleToothParserBuilder().withMsg(msg).build();
            myBleToothParser.parseAck(entityDevice);

            if (deviceRepository != null) {
                deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
            }

            triggerMiniStatEvent(entityDevice.deviceBasicInfo.getMacAddress());

            int temp = entityDevice.entityDeviceMiniSplit.getTemp();


            // Clamps the current setpoint to the active range. With limits 68 and 76 and a current
            // 80, temp becomes 76 and a normal action is sent, and its acknowledgement then syncs
            // the range; at 72 nothing is sent and the range is synced at once.
            boolean isRangeTemp = false;
            if (activeMyRangeModel != null) {
                if (entityDevice.entityDeviceMiniSplit.getTemp() < AppUtils.convertStringToInt(activeMyRangeModel.lowerLimit.get())) {
                    temp = AppUtils.convertStringToInt(activeMyRangeModel.lowerLimit.get());
                    isRangeTemp = true;
                } else if (entityDevice.entityDeviceMiniSplit.getTemp() > AppUtils.convertStringToInt(activeMyRangeModel.upperLimit.get())) {
                    temp = AppUtils.convertStringToInt(activeMyRangeModel.upperLimit.get());
                    isRangeTemp = true;
                }
            }

            if (isRangeTemp) {
                entityDevice.entityDeviceMiniSplit.setTemp(temp);
                String actionStr = new CommandStringFactory.BleCommandBuilder()
                        .fan(entityDevice.entityDeviceMiniSplit.getFanSpeed())
                        .mode(entityDevice.entityDeviceMiniSplit.getMode(), enumAddDeviceType)
                        .power(entityDevice.entityDeviceMiniSplit.getPower())
                        .temp(AppUtils.convertIntToString(entityDevice.entityDeviceMiniSplit.getTemp()))
                        .withActionType(EnumMiniStateActionType.ACTION_NORMAL)
                        .build().fetch();
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                        actionStr, EnumMiniStateCommands.NORMAL_ACTION, this, true,
                        entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                syncRangeWithCloud();
            }
        } else if (commands == EnumMiniStateCommands.DEV_COMFY) {
            isLastActivityWasRangeOrComfy = 0;
            // The final comfy chunk is acknowledged with "ACKFinalACK"; any other message ends the
            // flow with the loader closed.
            if (msg.contains("ACKFinalACK")) {
                if (isComfySendingDueToRange) {
                    fetchLatestMyRuleState();
                } else {
                    syncBleComfyAgainWithCloud();
                }
            } else {
                dismissLoadingProgressBar();
            }
        } else if (commands == EnumMiniStateCommands.NORMAL_ACTION) {
            // After the clamped setpoint is acknowledged, the device state is parsed and saved,
            // and the range is then reported to the cloud.
            if (appProgressDialogs != null)
                appProgressDialogs.dismissProgressDialog();
            MyBleToothParser myBleToothParser = new MyBleToothParser.MyBleToothParserBuilder().withMsg(msg).build();
            myBleToothParser.parseAck(entityDevice);
            if (deviceRepository != null) {
                deviceRepository.getDeviceDao().update(entityDevice.deviceBasicInfo);
            }
            syncRangeWithCloud();
        } else if (commands == EnumMiniStateCommands.DEV_SCHEDULE) {
            isLastActivityWasRangeOrComfy = 0;
            // When the schedule is fully acknowledged, the flow checks the comfy rule against the
            // current temperature.
            if (msg.contains("FinalACK")) {
                checkComfyIfOutOfRange(true);
            } else {
                dismissLoadingProgressBar();
            }
        } else if (commands == EnumMiniStateCommands.DEV_COMFY_SYC) {
            EnumBleActionErrorStatus systemErrors = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (systemErrors == EnumBleActionErrorStatus.SUCCESS) {
                // The length of finalComfyStr goes first, so the device knows how many bytes of
                // the comfy string follow.
                byte[] byteMsg = AppUtils.getBytesFromLength(finalComfyStr);
                BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                        byteMsg, EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(systemErrors, _context,
                        entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
            }
        } else if (commands == EnumMiniStateCommands.DEV_COMFY_BYTES_LENGTH) {
            EnumBleActionErrorStatus systemErrors = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (systemErrors == EnumBleActionErrorStatus.SUCCESS) {
                BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                        finalComfyStr, EnumMiniStateCommands.DEV_COMFY, this, true,
                        entityDevice.entityDeviceMiniSplit.getBluetoothPin());
            } else {
                dismissLoadingProgressBar();
                showBluetoothErrorAccordingToErrorStatus(systemErrors, _context,
                        entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
            }
        } else if (commands == EnumMiniStateCommands.DEV_SCHEDULE_SYC) {
            // The schedule uses the same two steps: after DEV_SCHEDULE_SYC the length is sent, and
            // after DEV_SENDING_BYTES_LENGTH the schedule string itself.
            byte[] ByteRaw = AppUtils.getBytesFromLength(scheduleStr);
            BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                    ByteRaw, EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else if (commands == EnumMiniStateCommands.DEV_SENDING_BYTES_LENGTH) {
            BleManager.getInstance().sendSchMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                    scheduleStr, EnumMiniStateCommands.DEV_SCHEDULE, this, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            dismissLoadingProgressBar();
        }
    }

    /**
     * Like onBleFailed, it ignores its argument and shows the dialog for the state the Bluetooth
     * manager reports now.
     */
    @Override
    public void onBleSystemErrors(EnumBleActionErrorStatus enumBleActionErrorStatus) {
        dismissLoadingProgressBar();
        showBluetoothErrorAccordingToErrorStatus(BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress())), _context,
                entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
    }

    @Override
    public void onBackgroundFwProcess(EnumFwSendingBle fwSendingBle, int value) {
        // nothing to do here
    }

    @Override
    public void onReconnectAgain() {
        // nothing to do here
    }

    /*********************** Schedule Impact Dependency *********************/
    @Override
    public void sendScheduleToBle(List<EntitySchedule> entitySchedules) {
        // Builds the schedule string from the given schedules and the device's time format, then
        // sends only the schedule-sync command; the length and the data follow through the
        // acknowledgements in onBleProcessSuccessfullyDone.
        scheduleStr = new CommandStringFactory.BleCommandBuilder().build().
                buildStrForSchedule(entityDevice, entitySchedules, entityDevice.entityDeviceMiniSplit.getDevMniStatTimeFormat(),
                        enumAddDeviceType);

        EnumBleActionErrorStatus systemErrors = BleManager.getInstance().isEverythingReadyForAction(_context, AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
        if (systemErrors == EnumBleActionErrorStatus.SUCCESS) {
            String actionStr = new CommandStringFactory.BleCommandBuilder().build().scheduleSycStr();
            BleManager.getInstance().sendMsgToBleDev(_context, entityDevice.deviceBasicInfo.getMacAddress(),
                    actionStr, EnumMiniStateCommands.DEV_SCHEDULE_SYC, this, false, entityDevice.entityDeviceMiniSplit.getBluetoothPin());
        } else {
            dismissLoadingProgressBar();
            showBluetoothErrorAccordingToErrorStatus(systemErrors, _context,
                    entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
        }
    }
    /*********************** Range on Dependency ******************************/

    @Override
    public void checkComfyIfOutOfRange(boolean isSyncSchedule) {
        // With true, the comfy model is rebuilt from myComfyRules and each side is compared only
        // when its power is "on". For example, a lower limit of 70 with power on and a current 66
        // is out of range and calls sendComfyToBle(true). With false, the latest rule state is
        // fetched instead.
        MyDevRule myDevRule;
        if (isSyncSchedule) {
            myDevRule = new MyDevRule.MyDevRuleBuilder().withRuleList(myComfyRules).build();
            comfyTempAndHumidityList = myDevRule.getLatestComfyActiveModel(false);
            if (comfyTempAndHumidityList == null) {
                finishMyRangeBleProcess();
                return;
            }
            boolean isLowerOutOfRange = false;

            if (comfyTempAndHumidityList.lowerPowerValue.get("power").equals("on")) {
                isLowerOutOfRange = entityDevice.entityDeviceMiniSplit.getTemp() < AppUtils.convertStringToInt(comfyTempAndHumidityList.lowerLimit.get());
            }

            boolean isUpperOutOfRange = false;
            if (comfyTempAndHumidityList.upperPowerValue.get("power").equals("on")) {
                isUpperOutOfRange = entityDevice.entityDeviceMiniSplit.getTemp() > AppUtils.convertStringToInt(comfyTempAndHumidityList.upperLimit.get());
            }

            if (isLowerOutOfRange || isUpperOutOfRange) {
                sendComfyToBle(true);
            } else {
                finishMyRangeBleProcess();
            }
        } else {
            fetchLatestMyRuleState();
        }
    }

    /**
     * Runs after a range sync. It needs an active, enabled range; missing repositories or no
     * schedules skip straight to the comfy check. When any schedule conflicts with the range, only
     * the compatible schedules are sent to the device.
     */
    @Override
    public void checkScheduleIfOutOfRange() {
        if (activeMyRangeModel == null) {
            finishMyRangeBleProcess();
            return;
        }
        boolean isRangeActive = activeMyRangeModel.enabled == 1;
        if (!isRangeActive) {
            finishMyRangeBleProcess();
            return;
        }

        if (scheduleRepository == null) {
            checkComfyIfOutOfRange(true);
            return;
        }

        if (scheduleRepository.getScheduleDao() == null) {
            checkComfyIfOutOfRange(true);
            return;
        }

        List<EntitySchedule> entitySchedules = scheduleRepository.fetchScheduleRecord(_context,
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId(),
                entityDevice, true);

        if (entitySchedules == null) {
            checkComfyIfOutOfRange(true);
            return;
        } else if (entitySchedules.size() == 0) {
            checkComfyIfOutOfRange(true);
            return;
        }

        List<EntitySchedule> finalEntityList = new ArrayList<>();
        boolean isOutOfRange = false;
        int lowerRangeTemp = AppUtils.convertStringToInt(activeMyRangeModel.lowerLimit.get());
        int upperRangeTemp = AppUtils.convertStringToInt(activeMyRangeModel.upperLimit.get());
        // A schedule counts as out of range when it is on with a temperature outside the limits,
        // or when it is comfy-linked. With range 68 to 76, "on" at 80 is dropped and counts; "on"
        // at 72 is kept; "off" is kept; comfy-linked is kept and counts. A power value other than
        // "on" or "off" is dropped.
        for (EntitySchedule record : entitySchedules) {
            if ((record.getPower().equals("on") && (record.getTemp() < lowerRangeTemp || record.getTemp() > upperRangeTemp))
                    || record.getIsComfyLinked() == 1) {
                isOutOfRange = true;
            }
            if (record.getIsComfyLinked() == 1) {
                finalEntityList.add(record);
            } else {
                if (record.getPower().equals("on") && record.getTemp() >= lowerRangeTemp && record.getTemp() <= upperRangeTemp) {
                    finalEntityList.add(record);
                } else if (record.getPower().equals("off")) {
                    finalEntityList.add(record);
                }
            }
        }
        if (isOutOfRange) {
            sendScheduleToBle(finalEntityList);
        } else {
            checkComfyIfOutOfRange(true);
        }
    }

    /**
     * Sends nothing to the cloud itself. It picks the range model from myComfyRules, returns
     * quietly when there is none, and otherwise checks Wi-Fi and Bluetooth before sendRangeToBle;
     * the cloud update comes later through syncRangeWithCloud.
     */
    @Override
    public void sendRangeToCloud() {
        MyDevRule myDevRule = new MyDevRule.MyDevRuleBuilder().withRuleList(myComfyRules).build();
        activeMyRangeModel = myDevRule.getMyRangeModelFromList();
        if (activeMyRangeModel == null)
            return;

        boolean isNetworkAvailable = new NetworkStatusChecker.Builder().
                checkWifi(_context).build().isWifiConnected();
        if (isNetworkAvailable) {
            EnumBleActionErrorStatus systemErrors = BleManager.getInstance().isEverythingReadyForAction(_context,
                    AppUtils.buildMacAddress(entityDevice.deviceBasicInfo.getMacAddress()));
            if (systemErrors == EnumBleActionErrorStatus.SUCCESS
                    || systemErrors == EnumBleActionErrorStatus.ERROR_ERROR_BLE_CONNECTION_FAILED) {
                sendRangeToBle();
            } else {
                showBluetoothErrorAccordingToErrorStatus(systemErrors, _context,
                        entityDevice.deviceBasicInfo.getIsCurDeviceType(), this);
            }
        } else {
            showNetworkError(_context);
        }
    }

    // Our handler for received Intents. This will be called whenever an Intent
    // with an action named "custom-event-name" is broadcasted.
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored; the matching action refreshes the rows
            // through comfyValuesUpdated, whose argument is not read.
            if (intent == null) {
                return;
            }
            if (intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals("custom-event-name")) {
                comfyValuesUpdated(false);
            }
        }
    };

    /**
     * Rebuilds the flags and the rows for mini-stat devices only, since other devices have no
     * warning icons; isUpdatedSuccessfully is not used.
     */
    @Override
    public void comfyValuesUpdated(boolean isUpdatedSuccessfully) {
        if (isDevMiniStat) {
            willWarningIconWillDisplay();
            initList();
        }
    }
}
