/*
 * Shows a vertical list of energy-saving menu entries for a non-thermostat device and opens the
 * matching screen when an entry is tapped. onViewCreated observes the activity-scoped
 * DeviceViewModel, and the first non-thermostat report is stored by onDeviceReady. onDeviceReady
 * takes the owner id and policy from it, then initGui builds the list through initEsaverData and
 * attaches an EsaverAdapter. The stored entityDevice and entityAppliance are read by list building
 * and by every tap handler, so onDeviceReady must have run before either. Taps arrive in
 * onAdpaterClicked, where location, range and comfy screens are refused with an alert while a
 * vacation schedule is applied.
 */
package app.core;

import com.brinono.app.cielohome.geofence.ui.GeoFencingControllerFragment;
import com.brinono.app.cielohome.fragments.tips.TipsFragment;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.EsaverM;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.vacation.EnumVocationScheduleIndex;
import com.brinono.smart.app.core.network.request.ReqToggleSchedule;
import com.brinono.smart.app.core.network.response.PolicyDetails;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.google.gson.Gson;
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao;

public class EsaverFragment2 extends BaseFragment2 implements RequestCallback2, FragmentCallbacks {

    /**
     * Data-binding object for the layout; assigned in onCreateView and null before it, and its
     * rcvEsaver list is what initGui configures.
     */
    FragmentEsaverBinding layoutBinding;

    /**
     * Device shown on this screen, set once the view model reports it.
     */
    public ApplianceRulesController entityDevice = null;
    /**
     * Context captured in onCreate; used for string lookups, dialogs and the layout manager.
     */
    private Context _context;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Appliance record taken from entityDevice in onDeviceReady; null until then, yet dereferenced
     * by initEsaverData, isComfyMaxSupportOnThisDevice and openComfyMaxFragment.
     */
    private EntityAppliance entityAppliance;
    private EsaverAdapter adapter;
    /**
     * Rows shown by the adapter; onAdpaterClicked indexes this list by adapter position, so it
     * must be the same list instance handed to EsaverAdapter in initList.
     */
    public List<EsaverM> eSaverMList;

    /**
     * Filled by the component injection in onCreate, together with scheduleRepository.
     */
    @Inject
    DeviceDao deviceDao;
    @Inject
    protected ScheduleRepository scheduleRepository;

    /**
     * Starts as an empty PolicyDetails and is replaced in onDeviceReady by the device policy
     * parsed from JSON.
     */
    PolicyDetails policyDetail = new PolicyDetails();

    /**
     * *************************** LIFE-CYCLE methods - [START]  ****************************
     */

    public EsaverFragment2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
        // Injection runs here, before any view exists, so the injected fields are ready by the
        // time the view is built.
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_esaver, container, false);
        return layoutBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset for every new view, so a recreated view never shows rows from an earlier one.
        eSaverMList = new ArrayList<>();
        appProgressDialogs = (new ProgressDialogs(_context));
        // The provider is keyed to the activity, so this fragment shares one DeviceViewModel
        // instance with other fragments of the same activity.
        ctrlDeviceViewModel = (new ViewModelProvider(requireActivity(), getDefaultViewModelProviderFactory())).get(DeviceViewModel.class);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed
        // and lets a recreated view register again.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (applianceEntityWrapperModel, isModelDisplay) -> {
            DeviceModel deviceModel = (DeviceModel) applianceEntityWrapperModel;
            // Thermostat reports are dropped here, so entityDevice stays null and no list is built
            // for them.
            if (deviceModel.isDeviceThermostat())
                return;
            // Any non-thermostat model is assumed to be an ApplianceRulesController; any other
            // type would fail this cast.
            onDeviceReady((ApplianceRulesController) deviceModel);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus and keyboard settings are applied only once a device has been stored by
        // onDeviceReady.
        if (entityDevice != null) {
            // ADJUST_NOTHING keeps the window from resizing when the soft keyboard opens.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Returning false marks every key event as unhandled, so normal key handling,
                    // including back, still runs.
                    return false;
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * *************************** LIFE-CYCLE methods - [END]  ****************************
     * <p>
     * <p>
     * /**
     * *************************** BASE methods - [START]  ****************************
     */

    @Override
    public void initToolBar() {
    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    /**
     * Builds a request that turns the device's vacation schedule off and sends it, but only when a
     * Wi-Fi network is available and the device status is 1. Otherwise it shows an explanatory
     * dialog and sends nothing.
     */
    private void disableVacationScheduleRequest() {
        if ((new NetworkStatusChecker.Builder()).checkWifi(_context).build().isNetworkAvailable()) {
            // Any status other than 1 is treated as unable to perform the action.
            if ((entityDevice.deviceBasicInfo.getDeviceStatus() == 1)) {
                // The progress dialog is shown before the request is sent.
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                ReqToggleSchedule data = new ReqToggleSchedule();
                data.setDeviceTypeVersion(entityDevice.deviceBasicInfo.getDeviceTypeVersion());
                data.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
                // The schedule id and, two lines below, the last-update time are both read from
                // the stored vacation value by their enum index; the time string is converted to a
                // long.
                data.setScheduleId(VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getDevVacation(), EnumVocationScheduleIndex.VACATION_SCHEDULE_ID.getIndex()));
                data.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
                data.setLastUpdatedAt(AppUtils.convertStringToLong(VacationUtils.getVacationValViaIndex(entityDevice.deviceBasicInfo.getDevVacation(), EnumVocationScheduleIndex.LAST_UPDATED_AT.getIndex())));
                data.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
                data.setScheduleType(ScheduleType.VACATION_SCHEDULE.getType());
                data.setDeviceTimeZoneOffset(entityDevice.deviceBasicInfo.getDeviceTimeZone());
                data.setFwVersion(entityDevice.deviceBasicInfo.getFwVersion());
                // 0 asks the device to disable the vacation schedule.
                data.setIsEnabled(0);
                networkClient.toggleVocationSchedule(data, 1);
            } else {
                AddDeviceUtils.showPrettyDialogMsg(_context, getString(R.string.control_str_unable_to_perform));
            }
        } else {
            AddDeviceUtils.showPrettyDialogMsg(_context, getString(R.string.no_internet));
        }
    }

    @Override
    public void onRequestFailure(String msg) {

    }

    @Override
    public void onRequestSuccess() {
        // Refreshes only the row at adapter position 2, the third row of whatever list the factory
        // produced.
        adapter.notifyItemChanged(2);

    }

    /**
     * *************************** BASE methods - [END]  ****************************
     */

    private void initEsaverData() {
        // Each flag decides whether one menu entry is included; EsaverListFactory turns the flags
        // into the row list.
        boolean isComfyMaxSupportOnThisDevice = isComfyMaxSupportOnThisDevice();
        boolean isComfyFeatureWillDisplay = DeviceFeatureSupport.INSTANCE.isComfyFeatureWillDisplay(entityDevice);
        boolean isVacationScheduleWillDisplay = DeviceFeatureSupport.INSTANCE.isVacationScheduleWillDisplay(entityDevice);
        boolean isRangeFeatureWillDisplay = DeviceFeatureSupport.INSTANCE.isRangeFeatureWillDisplay(entityDevice);

        EsaverListFactory esaverListFactory = new EsaverListFactory();
        eSaverMList = new ArrayList<>();
        // The last argument is true only for a mini-split pro device that has a screen
        // (isScreenLess 0) and whose mode text contains "cool" or "dry". Example: mode "dry" with
        // isScreenLess 0 gives true, while the same device with isScreenLess 1 gives false.
        eSaverMList = esaverListFactory.getEsaverList(_context, isRangeFeatureWillDisplay, isComfyMaxSupportOnThisDevice,
                isComfyFeatureWillDisplay,
                isVacationScheduleWillDisplay, shareAbleOwnerId, entityAppliance.getIsScreenLess(), isPresetVisible(),
                entityDevice.deviceBasicInfo.isMiniSplitProVersion() && entityAppliance.getIsScreenLess() == 0 && (entityAppliance.getApplianceMode().contains("cool") || entityAppliance.getApplianceMode().contains("dry")));

    }

    /**
     * Presets are offered only for BreezeMax or BreezEdge devices.
     */
    private Boolean isPresetVisible() {
        return entityDevice.deviceBasicInfo.isDeviceBreezeMax() || entityDevice.deviceBasicInfo.isDeviceBreezEdge();
    }


    private void initGui() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutBinding.rcvEsaver.setLayoutManager(layoutManager);
        // The layout manager is set before initList attaches the adapter.
        initList();
    }

    private void initList() {
        // Data must be built first, because the adapter receives eSaverMList as it stands at this
        // moment.
        initEsaverData();
        // Passing this fragment as the callback is how row taps reach onAdpaterClicked.
        adapter = new EsaverAdapter(getContext(), eSaverMList, this);
        layoutBinding.rcvEsaver.setAdapter(adapter);
    }

    /**
     * Decides whether the max-comfy entry is offered, checking conditions in order and returning
     * at the first that fails.
     */
    private boolean isComfyMaxSupportOnThisDevice() {
        // Only BreezeMax or BreezEdge devices qualify.
        if (!(entityDevice.deviceBasicInfo.isDeviceBreezeMax() || entityDevice.deviceBasicInfo.isDeviceBreezEdge())) {
            return false;
        }

        // A local file status of 0 or 2 rules the feature out.
        if (entityDevice.entityDeviceMiniSplit.getDbLocalFileStatus() == 0 || entityDevice.entityDeviceMiniSplit.getDbLocalFileStatus() == 2) {
            return false;
        }

        // Screenless appliances are excluded.
        if (entityAppliance.getIsScreenLess() == 1) {
            return false;
        }


        // Version-110 devices need "cool" or "heat" in the mode text, while other devices need
        // both. Example: mode "cool" gives true on a version-110 device and false on any other.
        if (entityDevice.deviceBasicInfo.isDeviceBreezMaxWithVersion110()) {
            return (entityAppliance.getApplianceMode().contains("cool") || entityAppliance.getApplianceMode().contains("heat"));
        } else {
            return entityAppliance.getApplianceMode().contains("cool") && entityAppliance.getApplianceMode().contains("heat");
        }
    }

    /**
     * Dispatches on the tapped row's menu type; each handled case pushes a new fragment into
     * R.id.fragContainer under its own tag, and unlisted types do nothing.
     */
    @Override
    public void onAdpaterClicked(int position) {
        switch (eSaverMList.get(position).getMenuType()) {
            case VOCATION_SCHEDULE:
                VacationScheduleFragment2 ctvSchFrag = VacationScheduleFragment2.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
                FragmentNavigator navigator = new FragmentNavigator(getActivity());
                navigator.addFragment(ctvSchFrag, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
                break;
            case SAVING_TIPS:
                TipsFragment screenFrag = (new TipsFragment()).newInstance(false);
                new FragmentNavigator(getActivity()).addFragment(screenFrag, R.id.fragContainer, EnumFragmentTags.FRAG_FILTER_SCREEN.getTag());
                break;
            case MY_COMFY:
                openComfyFragment();
                break;
            case LOCATION: {
                // While a vacation schedule is applied, location sensing is refused with an alert
                // whose placeholder is filled from the device name, and nothing is opened.
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    String errMsg = _context.getString(R.string.enable_vocation_schedule_alert_msg_str);
                    errMsg = String.format(errMsg, (entityDevice == null) ? _context.getResources().getString(R.string.app_name) : AppUtils.lengthOfTitle(entityDevice.deviceBasicInfo.getDeviceName()));
                    showAlertWithMsgAndBtnTitle(errMsg, _context.getResources().getString(R.string.str_ok));
                    return;
                } else {
                    // Opened with the argument false under the tag "CopyLocationSensingFragment".
                    GeoFencingControllerFragment locationSensingFragment = GeoFencingControllerFragment.Companion.newInstance(false);
                    new FragmentNavigator(getActivity()).addFragment(locationSensingFragment, R.id.fragContainer, "CopyLocationSensingFragment");
                }
                break;
            }
            case MY_RANGE: {
                // Same vacation gate as LOCATION, applied to range settings.
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    String errMsg = _context.getString(R.string.enable_vocation_schedule_alert_msg_str);
                    errMsg = String.format(errMsg, (entityDevice == null) ? _context.getResources().getString(R.string.app_name) : AppUtils.lengthOfTitle(entityDevice.deviceBasicInfo.getDeviceName()));
                    showAlertWithMsgAndBtnTitle(errMsg, _context.getResources().getString(R.string.str_ok));
                    return;
                } else {
                    // BreezEdge devices get RangeSettingFragment; every other device gets
                    // RangeControlFragment.
                    if (entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
                        RangeSettingFragment settingFragment = new RangeSettingFragment();
                        new FragmentNavigator(getActivity()).addFragment(settingFragment, R.id.fragContainer, "MiniSplitEdgeRangeLockFragment");
                    } else {
                        RangeControlFragment rangeControlFragment = new RangeControlFragment();
                        new FragmentNavigator(getActivity()).addFragment(rangeControlFragment, R.id.fragContainer, "FragmentRange");
                    }
                }
                break;
            }
            case PRESET: {
                // Presets open without the vacation check.
                BreezMaxPresetFragment breezMaxPresetFragment = new BreezMaxPresetFragment();
                new FragmentNavigator(getActivity()).addFragment(breezMaxPresetFragment, R.id.fragContainer, BreezMaxPresetFragment.class.getName());
                break;
            }
            case FILTER_STATUS:
                AirFilterFragment filterFragment = new AirFilterFragment();
                new FragmentNavigator(getActivity()).addFragment(filterFragment, R.id.fragContainer, EnumFragmentTags.FRAG_FILTER_SCREEN.getTag());
                break;
            case MAINTENANCE_TIPS:
                // Same TipsFragment as SAVING_TIPS, created with true instead of false and added
                // under the filter-screen tag.
                TipsFragment filterScreenFragment = (new TipsFragment()).newInstance(true);
                new FragmentNavigator(getActivity()).addFragment(filterScreenFragment, R.id.fragContainer, EnumFragmentTags.FRAG_FILTER_SCREEN.getTag());
                break;
            case HUMIDITY_CONTROL:
                HumidityControlFragment2 humidityControlFragment = new HumidityControlFragment2();
                new FragmentNavigator(getActivity()).addFragment(humidityControlFragment, R.id.fragContainer, HumidityControlFragment2.class.getName());
                break;

            case MAX_COMFY:
                openComfyMaxFragment();
                break;
        }
    }

    /**
     * Applies the same vacation gate as LOCATION, then picks the comfy screen by device type.
     */
    private void openComfyFragment() {
        if (entityDevice.deviceBasicInfo.isVacationApplied()) {
            String errMsg = _context.getString(R.string.enable_vocation_schedule_alert_msg_str);
            errMsg = String.format(errMsg, (entityDevice == null) ? _context.getResources().getString(R.string.app_name) : AppUtils.lengthOfTitle(entityDevice.deviceBasicInfo.getDeviceName()));
            showAlertWithMsgAndBtnTitle(errMsg, _context.getResources().getString(R.string.str_ok));
            return;
        }
        // BreezEdge devices get the rules screen; others get the template screen created with the
        // device id.
        if (entityDevice.deviceBasicInfo.isDeviceBreezEdge()) {
            ComfyRulesFragment comfyRulesFragment = new ComfyRulesFragment();
            new FragmentNavigator(getActivity()).addFragment(comfyRulesFragment, R.id.fragContainer, ComfyRulesFragment.class.getName());
        } else {
            ComfyTemplateFragment comfyTemplateFragment = ComfyTemplateFragment.newInstance(entityDevice.deviceBasicInfo.getDeviceId());
            new FragmentNavigator(getActivity()).addFragment(comfyTemplateFragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_COMFY_TEMPLATES.getTag());
        }
    }

    /**
     * Chooses the max-comfy screen and adds it under a tag equal to the chosen fragment's class
     * name.
     */
    private void openComfyMaxFragment() {
        Fragment fragment;
        SharedAppPreferences appPreferencesHelper = AppController.getInstance().mAppComponents.getAppPreferencesHelper();
        // The slider is shown only when the appliance supports both heat and cool and the
        // preferences say max-comfy has not been visited yet; every other case opens the rules
        // screen.
        if (entityAppliance.isHeatModeAvailable() && entityAppliance.isCoolModeAvailable()) {
            if (!appPreferencesHelper.isVisitedComfyMax()) {
                ComfySliderFragment comfySliderFragment = new ComfySliderFragment(true);
                fragment = comfySliderFragment;
            } else {
                ComfyMaxRulesFragment comfyMaxRulesFragment = new ComfyMaxRulesFragment();
                fragment = comfyMaxRulesFragment;
            }
        } else {
            ComfyMaxRulesFragment comfyMaxRulesFragment = new ComfyMaxRulesFragment();
            fragment = comfyMaxRulesFragment;
        }
        new FragmentNavigator(getActivity()).addFragment(fragment, R.id.fragContainer, fragment.getClass().getName());
    }


    /*************************************[UTILS - Start] *****************************************************************/
    private String shareAbleOwnerId = "-1";

    /**
     * Copies the device, its appliance, its owner id and its parsed policy into fields, then
     * builds the list. shareAbleOwnerId moves from its "-1" default to the device's owner id here,
     * before initEsaverData passes it to the factory.
     */
    private void onDeviceReady(ApplianceRulesController applianceEntityWrapperModel) {
        // Only the first device report is applied; later ones are ignored, except that a new view
        // gets its list built from the stored device.
        if (this.entityDevice == null) {
            this.entityDevice = applianceEntityWrapperModel;
            this.entityAppliance = this.entityDevice.getEntityAppliance();
            shareAbleOwnerId = this.entityDevice.deviceBasicInfo.getOwnerId();
            // The device policy is stored as a JSON string and parsed into PolicyDetails with
            // Gson.
            this.policyDetail = new Gson().fromJson(this.entityDevice.deviceBasicInfo.getPolicy(), PolicyDetails.class);
            // Called only after entityAppliance and shareAbleOwnerId are set, since list building
            // reads both.
            initGui();
        } else if (layoutBinding.rcvEsaver.getAdapter() == null) {
            initGui();
        }
    }

    /*************************************[UTILS - End] *****************************************************************/


}
