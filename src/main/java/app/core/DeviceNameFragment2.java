/*
 * Lets the user pick a name for a newly found device and then either hands the device on to a
 * setup or registration screen (Wi-Fi flow) or builds, stores and registers it directly (Bluetooth
 * flow). onCreate restores the Wi-Fi model, parsed BLE status and flow flag from the arguments,
 * and onViewCreated then runs initToolBar, initBaseSettings and setUp in that order before filling
 * the name list. The list holds the default names from resources, minus those already used by this
 * user's devices, plus a final entry for a custom name. Row clicks and the name dialog update
 * selectedDevNameState, which drives the Done button and continueNextProcess. In the Bluetooth
 * flow the record kept in localDeviceDTO is saved to the device DAO, and the network and mapper
 * callbacks below finish by notifying the host activity and opening the last registration step
 * with a success flag.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import com.brinono.smart.app.core.model.WifiModel;
import com.brinono.smart.app.core.network.request.ReqLocalDevices;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import com.google.gson.Gson;

/**
 * Acts as its own network client listener, mapper callback, list row listener and alert dialog
 * listener, so all of those results return to the methods of this class.
 */
public class DeviceNameFragment2 extends BaseFragment2 implements RecordUpdateListener, MapperCallback, RowClickListener2, AppAlertDisplay {
    NetworkClient networkClient;
    ProgressDialogs appProgressDialogs;
    private Context _context;
    /**
     * Rows shown in the name list. The adapter holds the same list object, so changes made here
     * appear after notifyDataSetChanged.
     */
    private List<DevDefaultName> devDefaultNames;
    private DevNameAdapter adapterDevDefaultNames;
    /**
     * The selected row, or null until the user taps one. For the custom row the typed name is kept
     * in its subtitle.
     */
    private DevDefaultName selectedDevNameState;
    private WifiModel deviceWifiModel;
    private boolean isFromBluetoothConfig;
    /**
     * Appliance chosen in setUp. The Bluetooth flow copies its id into the mini split record.
     */
    private EntityAppliance currentApplianceModel;
    private DeviceStatus bleValueParser;
    private NetworkRequestMapper networkRequestMapper;
    private boolean isAPICalled = false;
    /**
     * The device record being registered. The network and mapper callbacks read it, so it must be
     * set before the request is sent.
     */
    private ApplianceRulesController localDeviceDTO;
    /**
     * Names of the current user's existing devices. It is used to hide taken default names and to
     * reject duplicate names.
     */
    private List<String> deviceNameList = new ArrayList<>();
    private boolean willOpenChangeApplianceScreen = false;
    private FragmentDeviceNameBinding layoutBinding;

    /**
     * The Wi-Fi model, parser and flow flag are set on this instance and also kept in the
     * arguments bundle, so they are restored when the fragment is recreated.
     */
    public static DeviceNameFragment2 newInstance(WifiModel deviceWifiModel, DeviceStatus bleValueParser, boolean isFromBluetoothConfig) {
        // The objects are stored as Gson JSON so they can be rebuilt in onCreate after the
        // fragment is recreated, when the fields set below are gone.
        Bundle args = new Bundle();
        args.putString("arg_wifi_model", new Gson().toJson(deviceWifiModel));
        args.putString("arg_ble_value_parser", new Gson().toJson(bleValueParser));
        args.putBoolean("arg_from_bluetooth_config", isFromBluetoothConfig);
        DeviceNameFragment2 fragment = new DeviceNameFragment2();
        fragment.deviceWifiModel = deviceWifiModel;
        fragment.bleValueParser = bleValueParser;
        fragment.isFromBluetoothConfig = isFromBluetoothConfig;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
        Bundle args = getArguments();
        if (args != null) {
            // The saved flag always wins over the field. Its default only applies when the key is
            // missing.
            isFromBluetoothConfig = args.getBoolean("arg_from_bluetooth_config", isFromBluetoothConfig);
            // Only falls back to the JSON copy when the instance field was not set by newInstance,
            // which is the case after the fragment is recreated.
            if (deviceWifiModel == null) {
                deviceWifiModel = new Gson().fromJson(args.getString("arg_wifi_model"), WifiModel.class);
            }
            if (bleValueParser == null) {
                bleValueParser = new Gson().fromJson(args.getString("arg_ble_value_parser"), DeviceStatus.class);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_name, container, false);
        return layoutBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initToolBar must run before setUp because the toolbar needs the binding, and
        // initBaseSettings must run before anything that uses networkClient or appProgressDialogs.
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        initBaseSettings();
        setUp();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutBinding.rcvDevNames.setLayoutManager(linearLayoutManager);
        devDefaultNames = new ArrayList<>();
        setUpDevListAdapter();
        // Done goes straight to continueNextProcess, which validates the selection again even
        // though the button's enabled state already reflects it.
        layoutBinding.btnAddDev.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                continueNextProcess();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the button on every resume, so it matches the current selection after returning
        // from a dialog or another screen.
        checkButtonState();
    }

    /**
     * The button is enabled only when a non-custom row is selected, or when the custom row is
     * selected and has a non-blank typed name. For example, a custom subtitle of "  " trims to
     * empty and keeps the button disabled.
     */
    private void checkButtonState() {
        if (selectedDevNameState == null) {
            setUpDoneButtonState(false);
        } else {
            if (selectedDevNameState.isCustom()) {
                if (selectedDevNameState.getSubTitle() == null) {
                    setUpDoneButtonState(false);
                } else {
                    setUpDoneButtonState(!selectedDevNameState.getSubTitle().trim().isEmpty());
                }
            } else {
                setUpDoneButtonState(true);
            }
        }
    }

    /**
     * Compares the trimmed candidate with each stored name, ignoring case. For example, " Bedroom
     * " matches "bedroom". Stored names are not trimmed. A null list, an empty list or a null
     * candidate gives false.
     */
    private boolean checkDeviceNameExist(String name) {
        boolean isDeviceNameExist = false;

        if (deviceNameList == null) {
            return isDeviceNameExist;
        }

        if (deviceNameList.size() == 0) {
            return isDeviceNameExist;
        }

        for (String deviceName : deviceNameList) {
            // A null entry stops the scan, so names after it in the list are not checked.
            if (deviceName == null || name == null) {
                break;
            }

            if (deviceName.equalsIgnoreCase(name.trim())) {
                isDeviceNameExist = true;
                break;
            }
        }

        return isDeviceNameExist;
    }

    @Override
    public void initBaseSettings() {
        // Passes this fragment as the listener, so the local device call reports back through
        // onSuccessRetrofit, onFailedRetrofit, onRetry and onRedirect.
        networkClient = new NetworkClient(getActivity(), this);
        networkRequestMapper = new NetworkRequestMapper();
        currentApplianceModel = new EntityAppliance();
        appProgressDialogs = new ProgressDialogs(_context);
    }

    /**
     * Picks the appliance for this device. The Bluetooth flow chooses by unit type, 0 versus any
     * other value. The Wi-Fi flow first asks DeviceInfo6 whether the type uses a fixed appliance,
     * then checks specific type strings, and otherwise uses id 0.
     */
    private void setUp() {
        currentApplianceModel = new EntityAppliance();

        if (isFromBluetoothConfig) {
            // Without parsed BLE data nothing can be registered, so the screen removes itself.
            // onViewCreated still goes on to build the list after this return.
            if (bleValueParser == null) {
                NavigationHelper.INSTANCE.removeFromTop(requireActivity(), 1);
                return;
            }
            currentApplianceModel = applianceRepository.getApplianceEntity(bleValueParser.getUnitType() == 0 ? 1674 : 1675);
        } else {
            DeviceInfo6 applianceConfig = new DeviceInfo6.Builder().withDeviceTypeVersion(deviceWifiModel.getDeviceType()).build();

            if (applianceConfig.isDevPreferredWithStaticApplianceId()) {
                currentApplianceModel = applianceRepository.getApplianceEntity(2258);
                return;
            }

            // BI03 and BI04 load a stored appliance entity, while EC0NI and all other types only
            // set an id on the empty entity created above.
            if (deviceWifiModel.getDeviceType().equalsIgnoreCase(EnumProductTypeVersion.BI03.getType()) || deviceWifiModel.getDeviceType().equalsIgnoreCase(EnumProductTypeVersion.BI04.getType())) {
                currentApplianceModel = applianceRepository.getApplianceEntity(1663);
            } else {
                if (deviceWifiModel.getDeviceType().equalsIgnoreCase(EnumProductTypeVersion.EC0NI.getType())) {
                    currentApplianceModel.setApplianceId(AppConfig.appRunningMode.getEconiApplianceId());
                    return;
                }
                // Id 0 later means that no appliance codes are requested in the registration.
                currentApplianceModel.setApplianceId(0);
            }
        }
    }

    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(layoutBinding.appBar.toolbar);
        layoutBinding.appBar.txtToolBarTitle.setText(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle());
        // Title and toolbar are set first. The display options and back handling are skipped when
        // the activity exposes no action bar.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layoutBinding.appBar.toolbar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Uses the fragment's own back handling so the Bluetooth flow also sends its scan
                // broadcast.
                onBackPressed();
            }
        });
    }

    private void setUpDevListAdapter() {
        devDefaultNames.clear();
        // Reloads the user's device names every time the list is rebuilt, so the filter below
        // reflects the current database.
        deviceNameList = (deviceRepository.getDeviceDao().getAllDeviceName(((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId()));
        String devNames = new Gson().toJson(deviceNameList);
        String[] devNamesList = _context.getResources().getStringArray(R.array.dev_default_names);
        int index = 0;
        for (String name : devNamesList) {
            DevDefaultName areaListItem = new DevDefaultName();
            areaListItem.setSelected(false);
            areaListItem.setTitle(name);
            // The last default name is the entry where the user types a custom name
            areaListItem.setCustom(devNamesList.length - 1 == index);
            // The custom row is always kept, while a default name is left out when a device
            // already uses it.
            if (areaListItem.isCustom()) {
                devDefaultNames.add(areaListItem);
            } else if (!checkDeviceNameExist(areaListItem.getTitle())) {
                devDefaultNames.add(areaListItem);
            }
            index++;
        }

        // A new adapter is created on each call, backed by devDefaultNames.
        adapterDevDefaultNames = new DevNameAdapter(devDefaultNames, this);
        layoutBinding.rcvDevNames.setAdapter(adapterDevDefaultNames);
    }

    @Override
    public <T> void onClickRcvRow(T object, int position) {
        // Only one row can be selected. All flags are cleared before the clicked row is marked,
        // and the selection is then found again by scanning.
        clearSelectedState();
        DevDefaultName selectedItem = ((DevDefaultName) object);

        selectedItem.setSelected(true);
        devDefaultNames.set(position, selectedItem);
        adapterDevDefaultNames.notifyDataSetChanged();
        // Read back from the list rather than taken from the clicked object, so it is the first
        // row whose flag is set.
        selectedDevNameState = isDeviceNameSelected();
        checkButtonState();

        // Tapping the custom row always opens the name dialog. The existing names are passed in so
        // the dialog can check them, and its result comes back through dismissWithOkButton with
        // ASK_FOR_NAME.
        if (selectedDevNameState.isCustom()) {
            if (selectedDevNameState.getSubTitle() == null) {
                new AlertDialogHelper3()
                        .showAlertDialogWithAskNameField(_context,
                                _context.getResources().getString(R.string.device_name),
                                null,
                                null,
                                _context.getString(R.string.enter_device_name),
                                _context.getString(R.string.str_done),
                                _context.getString(R.string.str_cancel),
                                deviceNameList,
                                EnumAppAlertAction.ASK_FOR_NAME,
                                this);
            } else {
                if (selectedDevNameState.getSubTitle().trim().isEmpty()) {
                    new AlertDialogHelper3()
                            .showAlertDialogWithAskNameField(_context,
                                    _context.getResources().getString(R.string.device_name),
                                    null,
                                    null,
                                    _context.getString(R.string.enter_device_name),
                                    _context.getString(R.string.str_done),
                                    _context.getString(R.string.str_cancel),
                                    deviceNameList,
                                    EnumAppAlertAction.ASK_FOR_NAME,
                                    this);
                } else {
                    // A non-blank earlier entry is passed in to prefill the field. Null and blank
                    // entries open the dialog empty.
                    new AlertDialogHelper3()
                            .showAlertDialogWithAskNameField(_context,
                                    _context.getResources().getString(R.string.device_name),
                                    null,
                                    selectedDevNameState.getSubTitle(),
                                    _context.getString(R.string.enter_device_name),
                                    _context.getString(R.string.str_done),
                                    _context.getString(R.string.str_cancel),
                                    deviceNameList,
                                    EnumAppAlertAction.ASK_FOR_NAME,
                                    this);
                }
            }

        }
    }

    private DevDefaultName isDeviceNameSelected() {
        for (DevDefaultName devName : devDefaultNames) {
            if (devName.isSelected()) {
                return devName;
            }
        }
        return null;
    }

    private void clearSelectedState() {
        int index = 0;

        for (DevDefaultName devName : devDefaultNames) {
            devName.setSelected(false);
            devDefaultNames.set(index, devName);
            index++;
        }
    }

    private void continueNextProcess() {
        // The new device gets the next priority after the user's highest. For example, a maximum
        // of 3 gives 4, set below.
        int devicePriority = deviceRepository.getDeviceDao().getMaxPriority(((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId());
        // These checks repeat checkButtonState's rules, because this method is also reached from
        // the dialog callback and not only from the button.
        if (selectedDevNameState == null) {
            new AlertDialogHelper3().showMsgWithOkButtonMessage(_context, _context.getString(R.string.error), getString(R.string.dev_str_name_require));
            return;
        }

        if (selectedDevNameState.isCustom()) {
            if (selectedDevNameState.getSubTitle() == null) {
                new AlertDialogHelper3().showMsgWithOkButtonMessage(_context, _context.getString(R.string.error), getString(R.string.dev_str_name_require));
                return;
            } else {
                if (selectedDevNameState.getSubTitle().trim().isEmpty()) {
                    new AlertDialogHelper3().showMsgWithOkButtonMessage(_context, _context.getString(R.string.error), getString(R.string.dev_str_name_require));
                    return;
                }
            }
        }

        // A custom row is checked by its typed name, any other row by its title. Default titles
        // already in use were filtered from the list, so this mainly catches typed names.
        if (checkDeviceNameExist(selectedDevNameState.isCustom() ? selectedDevNameState.getSubTitle() : selectedDevNameState.getTitle())) {
            new AlertDialogHelper3().showMsgWithOkButtonMessage(_context, _context.getString(R.string.error), getString(R.string.dev_str_name_already_exist));
            return;
        }

        EntityDeviceBasicInfoCopy deviceBasicInfo = new EntityDeviceBasicInfoCopy();
        EntityDeviceMiniSplitCopy entityDeviceMiniSplit = new EntityDeviceMiniSplitCopy();
        ApplianceRulesController deviceEntity = new ApplianceRulesController();
        deviceEntity.deviceBasicInfo = deviceBasicInfo;
        deviceEntity.entityDeviceMiniSplit = entityDeviceMiniSplit;
        deviceEntity.deviceBasicInfo.setPriorityNumber(devicePriority + 1);

        // The Wi-Fi flow only passes the MAC and name on to the next screen. The record built here
        // is not stored in that branch.
        if (!isFromBluetoothConfig) {

            deviceEntity.deviceBasicInfo.setMacAddress(deviceWifiModel.getMacAddress());
            deviceEntity.entityDeviceMiniSplit.setMiniSplitMacAddress(deviceEntity.deviceBasicInfo.getMacAddress());

            String deviceName = selectedDevNameState.isCustom() ? selectedDevNameState.getSubTitle() : selectedDevNameState.getTitle();

            // BI03 and BI04 continue to appliance setup, and every other Wi-Fi type continues to
            // device registration.
            if (deviceWifiModel.getDeviceType().equalsIgnoreCase(EnumProductTypeVersion.BI03.getType())
                    || deviceWifiModel.getDeviceType().equalsIgnoreCase(EnumProductTypeVersion.BI04.getType())) {
                ApplianceSetupFragment applianceSetupFragment = ApplianceSetupFragment.Companion.newInstance(true, false, "0", deviceWifiModel, deviceName, null);
                FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());
                fragmentNavigator.addFragment(applianceSetupFragment, R.id.fragContainer, ApplianceSetupFragment.class.getName());
            } else {
                DeviceRegistrationFragment fragment = DeviceRegistrationFragment.Factory.newInstance(deviceWifiModel, deviceName, 0, 0);
                FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());
                fragmentNavigator.addFragment(fragment, R.id.fragContainer, DeviceRegistrationFragment.class.getName());
            }
        } else {
            if (bleValueParser == null) {
                NavigationHelper.INSTANCE.removeFromTop(requireActivity(), 1);
                return;
            }

            // Fills the record from the parsed BLE status first, so the fields set afterwards
            // override any values it supplied.
            deviceEntity = DeviceStateUtils.updateEntityDeviceValue(deviceEntity, bleValueParser);
            deviceEntity.entityDeviceMiniSplit.setApplianceId(currentApplianceModel.getApplianceId());
            // The element at index 1 of the split broadcast name is used as the type version, so
            // the name must have at least two parts.
            String[] broadcastNameValues = getBroadcastLength(deviceWifiModel.getBSSID());

            // A broadcast name containing "_SR" is stored with the smart remote type and the bare
            // version. Any other name gets the mini state type and an "MS" prefix on the version.
            if (deviceWifiModel.getBSSID().contains("_SR")) {
                deviceEntity.deviceBasicInfo.setDeviceTypeVersion(broadcastNameValues[1]);
                deviceEntity.deviceBasicInfo.setDeviceType(EnumAddDeviceType.SMART_REMOTE.getDeviceType());

            } else {
                deviceEntity.deviceBasicInfo.setDeviceTypeVersion("MS" + broadcastNameValues[1]);
                deviceEntity.deviceBasicInfo.setDeviceType(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType());
            }

            deviceEntity.deviceBasicInfo.setDeviceName(selectedDevNameState.isCustom() ? selectedDevNameState.getSubTitle() : selectedDevNameState.getTitle());
            deviceEntity.deviceBasicInfo.setBroadcastName(deviceWifiModel.getBSSID());
            deviceEntity.deviceBasicInfo.setDeviceTimeZone(AppUtils.timeZone());
            deviceEntity.deviceBasicInfo.setMacAddress(deviceWifiModel.getMacAddress());
            deviceEntity.entityDeviceMiniSplit.setMiniSplitMacAddress(deviceWifiModel.getMacAddress());
            deviceEntity.entityDeviceMiniSplit.setLight("on/off");
            deviceEntity.entityDeviceMiniSplit.setSwing("auto/stop");

            registerMiniStateValue(deviceEntity);
        }
    }

    private String[] getBroadcastLength(String bssid) {
        return AppUtils.splitConversion(bssid, "_");
    }

    /**
     * Does nothing once the fragment is detached, because the callbacks can arrive after the user
     * has left.
     */
    private void openNextFragmentScreen(boolean isSuccess) {
        if (getActivity() == null) {
            return;
        }
        FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());
        // The final step receives the stored record and whether the device was added in the cloud.
        DevRegStepFiveFragment fragment = DevRegStepFiveFragment.newInstance(localDeviceDTO, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle(), isSuccess, isFromBluetoothConfig);
        fragmentNavigator.addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FIVE.getTag());
    }

    /**
     * Builds the same kind of request as registerMiniStateValue, but for a Wi-Fi model record. It
     * can hand off to the change appliance screen through AppController instead of saving.
     */
    private void registerDevice(ApplianceRulesController deviceEntity) {
        ReqRegisterDev reqRegisterDev = new ReqRegisterDev();
        ReqRegisterDev.Appliance appliance = new ReqRegisterDev.Appliance();
        appliance.setApplianceId(deviceEntity.entityDeviceMiniSplit.getApplianceId());
        appliance.setApplianceType(deviceEntity.entityDeviceMiniSplit.getApplianceType());
        reqRegisterDev.setAppliance(appliance);
        reqRegisterDev.setApplicationType(AppUtils.APPLICATION_TYPE);
        reqRegisterDev.setApplicationVersion(AppConstants.APPLICATION_VERSION);
        reqRegisterDev.setBroadcastName(deviceEntity.deviceBasicInfo.getBroadcastName());

        // Codes are requested only for a nonzero appliance whose codes are not stored locally yet.
        // Id 0 requests none and marks none. Codes already in the table are marked as present and
        // are not requested again.
        if (deviceEntity.entityDeviceMiniSplit.getApplianceId() == 0) {
            reqRegisterDev.setCodesRequired("0");
            reqRegisterDev.setIsReturnRequired(0);
            deviceEntity.entityDeviceMiniSplit.setHasApplianceCodes(0);
        } else {
            if (applianceRepository.getApplianceCodesDao().isCodeAlreadyExist(deviceEntity.entityDeviceMiniSplit.getApplianceId()) > 0) {
                reqRegisterDev.setCodesRequired("0");
                reqRegisterDev.setIsReturnRequired(0);
                deviceEntity.entityDeviceMiniSplit.setHasApplianceCodes(1);
            } else {
                reqRegisterDev.setCodesRequired("1");
                reqRegisterDev.setIsReturnRequired(1);
                deviceEntity.entityDeviceMiniSplit.setHasApplianceCodes(0);
            }
        }

        deviceEntity.deviceBasicInfo.setIsDeviceSyncedWithCloud(0);
        deviceEntity.deviceBasicInfo.setCreatedAt(AppUtils.getCurrentTimeStamp());
        deviceEntity.deviceBasicInfo.setGroupId("-1");
        deviceEntity.entityDeviceMiniSplit.setDevMniStatTimeFormat(1);
        deviceEntity.deviceBasicInfo.setUserId(((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId());
        deviceEntity.deviceBasicInfo.setIsPullToRefreshRequired(1);
        deviceEntity.deviceBasicInfo.setDeviceStatus(0);
        deviceEntity.deviceBasicInfo.setErrorMessage("");
        deviceEntity.deviceBasicInfo.setDeviceTypeVersion(deviceWifiModel.getDeviceType());

        reqRegisterDev.setDeviceCoordinates("0,0");
        reqRegisterDev.setPriority(deviceEntity.deviceBasicInfo.getPriorityNumber());
        reqRegisterDev.setDeviceName(deviceEntity.deviceBasicInfo.getDeviceName());
        reqRegisterDev.setDeviceRegion("");
        reqRegisterDev.setDeviceTimeZone(deviceEntity.deviceBasicInfo.getDeviceTimeZone());
        reqRegisterDev.setMacAddress(deviceEntity.deviceBasicInfo.getMacAddress());
        reqRegisterDev.setLastDeviceSync(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
        reqRegisterDev.setWifiName(deviceEntity.deviceBasicInfo.getWifiName());
        reqRegisterDev.setDeviceTimeZoneName(TimeZone.getDefault().getID());

        String x = new Gson().toJson(reqRegisterDev);
        // The request JSON is kept on the record so it can be sent again if the device is not
        // synced with the cloud.
        deviceEntity.deviceBasicInfo.setUnSyncDevReq(x);
        List<ReqRegisterDev> reqRegisterDevList = new ArrayList<>();
        reqRegisterDevList.add(reqRegisterDev);
        ReqLocalDevices reqLocalDevices = new ReqLocalDevices();
        reqLocalDevices.setDevices(reqRegisterDevList);

        if (willOpenChangeApplianceScreen) {
            AppController.getInstance().setReqRegisterDev(reqRegisterDev);
            AppController.getInstance().setLocalDummyDevice(deviceEntity);
            FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());
            ChangeApplianceFragment fragment = ChangeApplianceFragment.newInstance(deviceEntity.deviceBasicInfo.getMacAddress(), false, true, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle());
            fragmentNavigator.addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FIVE.getTag());
        } else {

            localDeviceDTO = deviceEntity;
            localDeviceDTO.deviceBasicInfo.setDeviceStatus(0);

            // Any existing device with the same MAC is deleted first, and the host is told of the
            // removal, so one MAC never has two local records.
            long deviceId = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
            if (deviceId > 0L) {
                deviceRepository.getDeviceDao().deleteViaMacAddress(reqRegisterDev.getMacAddress());
                ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE, localDeviceDTO);
            }

            deviceRepository.getDeviceDao().insert(localDeviceDTO.deviceBasicInfo);
            // The id is read back by MAC after the insert so the mini split row can point to the
            // new basic info row.
            deviceId = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
            localDeviceDTO.deviceBasicInfo.setId(deviceId);
            localDeviceDTO.entityDeviceMiniSplit.setDeviceLocalId(deviceId);
            localDeviceDTO.entityDeviceMiniSplit.setMiniSplitMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
            deviceRepository.getDeviceDao().insert(localDeviceDTO.entityDeviceMiniSplit);

            NetworkStatusChecker networkStatusChecker = new NetworkStatusChecker.Builder().checkWifi(_context).build();

            // When the network checker reports this connection state, the device is only added
            // locally and no request is sent.
            if (networkStatusChecker.isConnectedWithCielo()) {
                addToLocal(localDeviceDTO);
                return;
            }

            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.localDeviceCall(reqLocalDevices, 1);
        }
    }

    /**
     * Registers a device found over Bluetooth. It fills the request and the record, saves the
     * record locally in place of any device with the same MAC, and then either sends the request
     * or finishes locally.
     */
    private void registerMiniStateValue(ApplianceRulesController deviceEntity) {
        ReqRegisterDev reqRegisterDev = new ReqRegisterDev();
        ReqRegisterDev.Appliance appliance = new ReqRegisterDev.Appliance();
        appliance.setApplianceId(deviceEntity.entityDeviceMiniSplit.getApplianceId());
        appliance.setApplianceType(deviceEntity.entityDeviceMiniSplit.getApplianceType());
        reqRegisterDev.setAppliance(appliance);
        reqRegisterDev.setApplicationType(AppUtils.APPLICATION_TYPE);
        reqRegisterDev.setApplicationVersion(AppConstants.APPLICATION_VERSION);
        reqRegisterDev.setBroadcastName(deviceEntity.deviceBasicInfo.getBroadcastName());
        // Same code rule as in registerDevice: request codes only for a nonzero appliance id with
        // no stored codes.
        if (deviceEntity.entityDeviceMiniSplit.getApplianceId() == 0) {
            reqRegisterDev.setCodesRequired("0");
            reqRegisterDev.setIsReturnRequired(0);
            deviceEntity.entityDeviceMiniSplit.setHasApplianceCodes(0);
        } else {
            if (applianceRepository.getApplianceCodesDao().isCodeAlreadyExist(deviceEntity.entityDeviceMiniSplit.getApplianceId()) > 0) {
                reqRegisterDev.setCodesRequired("0");
                reqRegisterDev.setIsReturnRequired(0);
                deviceEntity.entityDeviceMiniSplit.setHasApplianceCodes(1);
            } else {
                reqRegisterDev.setCodesRequired("1");
                reqRegisterDev.setIsReturnRequired(1);
                deviceEntity.entityDeviceMiniSplit.setHasApplianceCodes(0);
            }
        }

        deviceEntity.deviceBasicInfo.setIsDeviceSyncedWithCloud(0);
        deviceEntity.deviceBasicInfo.setCreatedAt(AppUtils.getCurrentTimeStamp());
        deviceEntity.deviceBasicInfo.setGroupId("-1");
        deviceEntity.deviceBasicInfo.setUserId(((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId());
        deviceEntity.deviceBasicInfo.setIsPullToRefreshRequired(1);
        deviceEntity.entityDeviceMiniSplit.setDevMniStatTimeFormat(0);
        deviceEntity.deviceBasicInfo.setDeviceStatus(0);
        deviceEntity.entityDeviceMiniSplit.setErrorMessage("");

        reqRegisterDev.setPriority(deviceEntity.deviceBasicInfo.getPriorityNumber());
        reqRegisterDev.setDeviceCoordinates("0,0");
        reqRegisterDev.setDeviceName(deviceEntity.deviceBasicInfo.getDeviceName());
        reqRegisterDev.setDeviceRegion("");
        reqRegisterDev.setDeviceTimeZone(deviceEntity.deviceBasicInfo.getDeviceTimeZone());
        reqRegisterDev.setMacAddress(deviceEntity.deviceBasicInfo.getMacAddress());
        reqRegisterDev.setLastDeviceSync(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
        // The broadcast name is sent as the Wi-Fi name in this flow.
        reqRegisterDev.setWifiName(deviceEntity.deviceBasicInfo.getBroadcastName());
        reqRegisterDev.setFwVersion(deviceEntity.deviceBasicInfo.getFwVersion());
        reqRegisterDev.setDeviceTimeZoneName(TimeZone.getDefault().getID());

        // The JSON is logged and also stored on the record as its unsynced request.
        String unSyncJson = new Gson().toJson(reqRegisterDev);
        AppUtils.logMsg("TAG_BLE_FAILED", unSyncJson);
        deviceEntity.deviceBasicInfo.setUnSyncDevReq(unSyncJson);
        List<ReqRegisterDev> reqRegisterDevList = new ArrayList<>();
        reqRegisterDevList.add(reqRegisterDev);
        ReqLocalDevices reqLocalDevices = new ReqLocalDevices();
        reqLocalDevices.setDevices(reqRegisterDevList);
        localDeviceDTO = deviceEntity;
        localDeviceDTO.deviceBasicInfo.setDeviceStatus(0);

        // Deleting by MAC before inserting keeps a single local record per MAC. The id is read
        // again after the insert to link the mini split row.
        long deviceId = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
        if (deviceId > 0L) {
            deviceRepository.getDeviceDao().deleteViaMacAddress(reqRegisterDev.getMacAddress());
            ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE, localDeviceDTO);
        }

        deviceRepository.getDeviceDao().insert(localDeviceDTO.deviceBasicInfo);
        deviceId = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
        localDeviceDTO.deviceBasicInfo.setId(deviceId);
        localDeviceDTO.entityDeviceMiniSplit.setDeviceLocalId(deviceId);
        localDeviceDTO.entityDeviceMiniSplit.setMiniSplitMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());

        deviceRepository.getDeviceDao().insert(localDeviceDTO.entityDeviceMiniSplit);

        NetworkStatusChecker networkStatusChecker = new NetworkStatusChecker.Builder().checkWifi(_context).build();

        // With Wi-Fi the request is sent and the result arrives in the network callbacks. Without
        // Wi-Fi the device is only added locally and the next screen opens with success false.
        if (networkStatusChecker.isWifiConnected()) {
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.localDeviceCall(reqLocalDevices, 1);
            return;
        }

        addToLocal(localDeviceDTO);
    }

    @Override
    public void onMapperSuccess(EnumNetworkMapper enumNetworkMapper) {
    }

    /**
     * Saving the server data failed. The local record is flagged for a pull to refresh, the host
     * list is refreshed, and the flow still moves on as not added in the cloud.
     */
    @Override
    public void onMapperFailure(EnumNetworkMapper enumNetworkMapper) {
        localDeviceDTO.deviceBasicInfo.setIsPullToRefreshRequired(1);
        appProgressDialogs.dismissProgressDialog();
        deviceRepository.getDeviceDao().update(localDeviceDTO.deviceBasicInfo);
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, null);
        setUpSuccessful(false);
    }

    @Override
    public <T> void onSuccessRetrofit(Object requestQueryModel, NetworkReqType errorInfo, int requestId, T responseDTO) {
        // The response is cast to ResMultiRegDev without a check. Its device list goes to the
        // mapper, which reports back through onMapperSuccess or onMapperFailure.
        ResMultiRegDev resMultiRegDev = (ResMultiRegDev) responseDTO;
        List<ResMultiRegDev.Data> deviceList = resMultiRegDev.getData();
        networkRequestMapper.saveMiniSplitInfo(_context, this, EnumNetworkMapper.ADD_DEVICE, deviceList, deviceRepository.getDeviceDao(), applianceRepository, ((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId(), false);
    }

    @Override
    public void onFailedRetrofit(NetworkReqType errorInfo, int requestId, String errorMessage) {
        appProgressDialogs.dismissProgressDialog();
        // The server error text is kept on the record in memory and in the database by MAC. The
        // device stays local and the flow continues with success false.
        localDeviceDTO.deviceBasicInfo.setErrorMessage(errorMessage);
        localDeviceDTO.deviceBasicInfo.setDeviceStatus(0);
        deviceRepository.getDeviceDao().updateDeviceErrorMsg(errorMessage, localDeviceDTO.deviceBasicInfo.getMacAddress());
        addToLocal(localDeviceDTO);
    }

    @Override
    public void onRetry(NetworkReqType errorInfo, int requestId, String requestTag) {
        appProgressDialogs.dismissProgressDialog();
        // A retry is not attempted here. The device is kept locally and the flow moves on.
        addToLocal(localDeviceDTO);
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType errorInfo, int requestId, boolean isRequestSuccess, String requestTag, int selfAPIRequestCode) {

    }

    @Override
    public void onRedirect() {
        // The progress dialog is dismissed before the host activity switches to login.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    /**
     * Tells the host a new device exists and opens the final step as not added in the cloud.
     */
    private void addToLocal(ApplianceRulesController localDeviceDTO) {
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.NEW_DEVICE_ADDED, localDeviceDTO);
        setUpSuccessful(false);
    }

    /**
     * isAPICalled is set here but not read in this class.
     */
    private void setUpSuccessful(boolean isDeviceAddInCloud) {
        isAPICalled = true;
        openNextFragmentScreen(isDeviceAddInCloud);
    }

    /**
     * Disabled looks half transparent and enabled fully opaque, with a 100 ms fade either way.
     */
    private void setUpDoneButtonState(boolean isEnabled) {
        if (isEnabled) {
            layoutBinding.btnAddDev.animate().alpha(1.0f).setDuration(100L);
            layoutBinding.btnAddDev.setEnabled(true);
            return;
        }
        layoutBinding.btnAddDev.animate().alpha(0.50f).setDuration(100L);
        layoutBinding.btnAddDev.setEnabled(false);
    }

    @Override
    public <T> void dismissWithOkButton(T t, EnumAppAlertAction enumAppAlertAction, String... txtValue) {
        // Only the name dialog is handled, and an empty result array is ignored. Confirming the
        // dialog saves the typed text as the custom subtitle and then runs continueNextProcess at
        // once, so the user does not need to press Done.
        if (enumAppAlertAction == EnumAppAlertAction.ASK_FOR_NAME) {
            if (selectedDevNameState != null) {
                if (txtValue.length > 0) {

                    selectedDevNameState.setSubTitle(txtValue[0]);
                    adapterDevDefaultNames.notifyDataSetChanged();
                    checkButtonState();
                    continueNextProcess();

                }
            }
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T t, EnumAppAlertAction enumAppAlertAction, String... txtValue) {

    }

    @Override
    public <T> void dismissWithContinueButton(T t, EnumAppAlertAction enumAppAlertAction, String... txtValue) {

    }

    @Override
    public void openNextFragmentScreen() {

    }

    /**
     * In the Bluetooth flow a local "event_start_ble_scanning" broadcast is sent before this
     * screen is removed.
     */
    private void onBackPressed() {
        if (isFromBluetoothConfig) {
            LocalBroadcastManager.getInstance(_context).sendBroadcast(new Intent("event_start_ble_scanning"));
        }
        NavigationHelper.INSTANCE.removeFromTop(requireActivity(), 1);
    }

    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper enumNetworkMapper, T t) {
        // The mapper hands back the saved record. The host is told a new device was added, and the
        // final step opens with success true.
        appProgressDialogs.dismissProgressDialog();
        ApplianceRulesController deviceEntity = (ApplianceRulesController) t;
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.NEW_DEVICE_ADDED, deviceEntity);
        setUpSuccessful(true);
    }
}
