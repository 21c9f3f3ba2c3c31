/*
 * Lets the user pick a name for a device being added: preset names from a string array (minus
 * names the user already has) plus a final custom entry that opens a name prompt.
 * continueNextProcess checks the chosen name, then takes one of two paths. On the Bluetooth path
 * it builds a device record from the parsed BLE values and the Wi-Fi model, stores it in the local
 * device tables and sends it through the network client. On the other path it passes the name on
 * to a later setup screen. Network and mapper callbacks close the progress dialog, tell the host
 * context about the new device and open the step-five screen. localDeviceDTO is the record shared
 * between registration and those callbacks.
 */
package com.brinono.app.cielohome.fragments;

import app.core.ApplianceSetupFragment;
import app.core.BaseFragment2;
import app.core.ApplianceRulesController;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import app.core.FragmentDeviceNameBinding;
import com.brinono.app.cielohome.mappers.NetworkRequestMapper;
import app.core.DevNameAdapter;
import app.core.DevRegStepFiveFragment;
import app.core.ChangeApplianceFragment;
import app.core.AlertDialogHelper3;
import app.core.AppBaseProvider;
import app.core.AppAlertDisplay;
import app.core.MapperCallback;
import app.core.RowClickListener2;
import app.core.DeviceChangeType;
import com.brinono.smart.app.core.consts.AppMode;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumNetworkMapper;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import app.core.DevDefaultName;
import com.brinono.smart.app.core.model.WifiModel;
import app.core.NetworkReqType;
import app.core.NetworkClient;
import app.core.RecordUpdateListener;
import com.brinono.smart.app.core.network.request.ReqLocalDevices;
import com.brinono.smart.app.core.network.request.ReqRegisterDev;
import com.brinono.smart.app.core.network.response.ResMultiRegDev;
import app.core.ProgressDialogs;
import app.core.FragmentNavigator;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.DeviceInfo6;
import app.core.DateUtils;
import app.core.NavigationHelper;
import app.core.NetworkStatusChecker;
import app.core.SingleClickListener;
import app.core.DeviceStateUtils;
import app.core.DeviceStatus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements the record, mapper, row-click and alert callbacks so the network client, mapper,
 * adapter and name prompt all report back to this one instance.
 */
public class FragmentDevRegStartProcessFour extends BaseFragment2 implements RecordUpdateListener, MapperCallback, RowClickListener2, AppAlertDisplay {
    private FragmentDeviceNameBinding layoutBinding;
    private DevNameAdapter adapterDevDefaultNames;
    private Context _context;
    /**
     * Rows shown by the adapter; created in onViewCreated, so row clicks and name callbacks assume
     * the view has been set up.
     */
    private List<DevDefaultName> devDefaultNames;
    /**
     * Row currently selected, recomputed after every row click; null until the first click, which
     * keeps the add button disabled.
     */
    private DevDefaultName selectedDevNameState;
    /**
     * Names already stored for the current user; it hides matching preset rows, rejects duplicate
     * names and is passed to the name prompt.
     */
    private List<String> deviceNameList = new ArrayList<>();
    /**
     * Record being registered on the Bluetooth path; assigned in registerMiniStateValue before the
     * network call, then read by the failure, retry and mapper-failure callbacks.
     */
    private ApplianceRulesController localDeviceDTO;
    ProgressDialogs appProgressDialogs;
    NetworkClient networkClient;
    private NetworkRequestMapper networkRequestMapper;
    /**
     * Resolved in setUp; on the Bluetooth path its appliance id is copied into the new mini-split
     * record.
     */
    private EntityAppliance currentApplianceModel;
    /**
     * Parsed BLE values; when null on the Bluetooth path, both setUp and continueNextProcess pop
     * this screen instead of building a record.
     */
    private DeviceStatus bleValueParser;
    private WifiModel deviceWifiModel;
    /**
     * Chooses between the Bluetooth registration path and the hand-off to a later setup screen.
     */
    private boolean isFromBluetoothConfig;

    private boolean isAPICalled = false;


    /**
     * When true, registerDevice hands the prepared request and record to the change-appliance
     * screen through AppController instead of writing them to the database.
     */
    private boolean willOpenChangeApplianceScreen = false;

    /**
     * Values are kept in instance fields rather than in the arguments bundle, which is attached
     * empty.
     */
    public static FragmentDevRegStartProcessFour newInstance(WifiModel wifiDialogM, DeviceStatus bleValueParser, boolean isFromBluetoothConfig) {
        Bundle args = new Bundle();
        FragmentDevRegStartProcessFour fragment = new FragmentDevRegStartProcessFour();
        fragment.deviceWifiModel = wifiDialogM;
        fragment.bleValueParser = bleValueParser;
        fragment.isFromBluetoothConfig = isFromBluetoothConfig;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Coming from Bluetooth configuration, a local broadcast is sent first so the receiver of that
     * event can restart BLE scanning, then one screen is popped.
     */
    private void onBackPressed() {
        if (isFromBluetoothConfig) {
            LocalBroadcastManager.getInstance(_context).sendBroadcast(new Intent("event_start_ble_scanning"));
        }
        NavigationHelper.INSTANCE.removeFromTop(requireActivity(), 1);
    }

    /**
     * Clears every selection flag, marks the clicked row, redraws, re-reads the selection and
     * updates the add button. A custom row then opens the name prompt, whose result comes back
     * through dismissWithOkButton with ASK_FOR_NAME.
     */
    @Override
    public <T> void onClickRcvRow(T selectedItem, int position) {
        // Clearing first means at most one row is selected, so isDeviceNameSelected below returns
        // the clicked row.
        clearSelectedState();
        DevDefaultName devNameM = (DevDefaultName) selectedItem;
        devNameM.setSelected(true);
        devDefaultNames.set(position, devNameM);
        adapterDevDefaultNames.notifyDataSetChanged();
        selectedDevNameState = isDeviceNameSelected();
        checkButtonState();
        if (selectedDevNameState.isCustom()) {
            if (selectedDevNameState.getSubTitle() == null) {
                new AlertDialogHelper3().showAlertDialogWithAskNameField(_context, _context.getResources().getString(R.string.device_name), null, null, _context.getString(R.string.enter_device_name), _context.getString(R.string.str_done), _context.getString(R.string.str_cancel), deviceNameList, EnumAppAlertAction.ASK_FOR_NAME, FragmentDevRegStartProcessFour.this);
            } else {
                // A blank name such as three spaces gets the same empty prompt as null; only a
                // non-blank name like "Office" is passed in as the prompt's prefilled value.
                if (selectedDevNameState.getSubTitle().trim().isEmpty()) {
                    new AlertDialogHelper3().showAlertDialogWithAskNameField(_context, _context.getResources().getString(R.string.device_name), null, null, _context.getString(R.string.enter_device_name), _context.getString(R.string.str_done), _context.getString(R.string.str_cancel), deviceNameList, EnumAppAlertAction.ASK_FOR_NAME, FragmentDevRegStartProcessFour.this);
                } else {
                    new AlertDialogHelper3().showAlertDialogWithAskNameField(_context, _context.getResources().getString(R.string.device_name), null, selectedDevNameState.getSubTitle(), _context.getString(R.string.enter_device_name), _context.getString(R.string.str_done), _context.getString(R.string.str_cancel), deviceNameList, EnumAppAlertAction.ASK_FOR_NAME, FragmentDevRegStartProcessFour.this);
                }
            }
        }
    }

    /**
     * Writes each row back at its own index; the list keeps its size and order.
     */
    private void clearSelectedState() {
        int index = 0;
        for (DevDefaultName devNameM : devDefaultNames) {
            devNameM.setSelected(false);
            devDefaultNames.set(index, devNameM);
            index = index + 1;
        }
    }

    /**
     * Returns the first selected row, or null when no row is selected.
     */
    private DevDefaultName isDeviceNameSelected() {
        DevDefaultName selectedDevName = null;
        for (DevDefaultName devNameM : devDefaultNames) {
            if (devNameM.isSelected()) {
                selectedDevName = devNameM;
                break;
            }
        }
        return selectedDevName;
    }

    /**
     * Compares case-insensitively after trimming only the given name, so "  living room " matches
     * a stored "Living Room". A null or empty list gives false. The argument must be non-null
     * because it is trimmed.
     */
    private boolean checkDeviceNameExist(String deviceName) {
        if (deviceNameList == null) {
            return false;
        }
        if (deviceNameList.size() == 0) {
            return false;
        }
        boolean isExist = false;
        for (String name : deviceNameList) {
            if (name.equalsIgnoreCase(deviceName.trim())) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    /**
     * This function is used to show the state of button
     */
    private void checkButtonState() {
        if (selectedDevNameState == null) {
            setUpDoneButtonState(false);
            return;
        }
        // A custom row enables the button only once it holds a non-blank name, so null or "  "
        // keeps it dimmed. Any preset row enables it at once.
        if (selectedDevNameState.isCustom()) {
            if (selectedDevNameState.getSubTitle() == null) {
                setUpDoneButtonState(false);
                return;
            }
            setUpDoneButtonState(!selectedDevNameState.getSubTitle().trim().isEmpty());
        } else {
            setUpDoneButtonState(true);
        }
    }

    /**
     * isFromCloud is true only from onMapperSuccess. addToLocal and onMapperFailure pass false, so
     * the next screen can tell whether the mapper saved the server response.
     */
    private void setUpSuccessful(boolean isFromCloud) {
        isAPICalled = true;
        openNextFragmentScreen(isFromCloud);
    }

    private void openNextFragmentScreen(boolean isFromCloud) {
        // Callbacks may arrive after the fragment has been detached; then no navigation is
        // attempted.
        if (getActivity() == null) {
            return;
        }
        // The step-five screen receives localDeviceDTO, the toolbar title from AppController and
        // both path flags.
        Fragment fragment = DevRegStepFiveFragment.newInstance(localDeviceDTO, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle(), isFromCloud, isFromBluetoothConfig);
        new FragmentNavigator(getActivity()).addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FIVE.getTag());
    }

    /**
     * Rebuilds the rows: the last array entry is always added as the custom row, and every other
     * entry is skipped when the user already has a device with that name. For example, entries
     * Bedroom, Office, Custom with a stored "office" give the rows Bedroom and Custom.
     */
    private void setUpDevListAdapter() {
        devDefaultNames.clear();
        // Must be loaded before the loop because checkDeviceNameExist reads it for each preset
        // title.
        deviceNameList = deviceRepository.getDeviceDao().getAllDeviceName(((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId());
        String[] deviceDefaultNameList = _context.getResources().getStringArray(R.array.dev_default_names);
        int size = deviceDefaultNameList.length;
        int index = 0;
        for (String title : deviceDefaultNameList) {
            DevDefaultName devNameM = new DevDefaultName();
            devNameM.setSelected(false);
            devNameM.setTitle(title);
            // Only the element at size - 1 is marked custom; an empty array produces no rows at
            // all.
            devNameM.setCustom((size - 1) == index ? true : false);
            if (devNameM.isCustom()) {
                devDefaultNames.add(devNameM);
            } else {
                if (!checkDeviceNameExist(devNameM.getTitle())) {
                    devDefaultNames.add(devNameM);
                }
            }
            index = index + 1;
        }

        // A new adapter is created on each rebuild, with this fragment as the row-click listener.
        adapterDevDefaultNames = new DevNameAdapter(devDefaultNames, this);
        layoutBinding.rcvDevNames.setAdapter(adapterDevDefaultNames);
    }

    /**
     * To set up the done button state
     *
     * @param isEnable = true means enable else in-active
     */
    private void setUpDoneButtonState(boolean isEnable) {
        // The disabled state is shown at half opacity, and the button also ignores taps then.
        if (isEnable) {
            layoutBinding.btnAddDev.animate().alpha(1f).setDuration(100);
            layoutBinding.btnAddDev.setEnabled(true);
        } else {
            layoutBinding.btnAddDev.animate().alpha(0.5f).setDuration(100);
            layoutBinding.btnAddDev.setEnabled(false);
        }
    }

    /**
     * Delegates to AppUtils.splitConversion with an underscore separator; continueNextProcess
     * reads element 1 of the result.
     */
    private String[] getBroadcastLength(String displayName) {
        return AppUtils.splitConversion(displayName, "_");
    }

    /**
     * Hands the response's data list to the mapper, which reports back through this fragment's
     * MapperCallback methods; the progress dialog stays open until then.
     */
    @Override
    public <T> void onSuccessRetrofit(@Nullable Object request, NetworkReqType reqType, int code, T response) {
        ResMultiRegDev data = ((ResMultiRegDev) (response));
        List<ResMultiRegDev.Data> datax = data.getData();
        networkRequestMapper.saveMiniSplitInfo(_context, FragmentDevRegStartProcessFour.this, EnumNetworkMapper.ADD_DEVICE, datax, deviceRepository.getDeviceDao(), applianceRepository, ((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId(), false);

    }

    /**
     * Records the message and status 0 both on the record and in the stored row found by MAC. It
     * then carries on as a local-only add, so the user still reaches the next screen.
     */
    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int code, String msg) {
        appProgressDialogs.dismissProgressDialog();
        localDeviceDTO.deviceBasicInfo.setErrorMessage(msg);
        localDeviceDTO.deviceBasicInfo.setDeviceStatus(0);
        deviceRepository.getDeviceDao().updateDeviceErrorMsg(msg, localDeviceDTO.deviceBasicInfo.getMacAddress());
        addToLocal(localDeviceDTO);
    }

    /**
     * Tells the host a new device exists, then opens the next screen marked as not confirmed by
     * the server.
     */
    private void addToLocal(ApplianceRulesController model) {
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.NEW_DEVICE_ADDED, model);
      setUpSuccessful(false);
    }

    /**
     * The mapper's model is cast to ApplianceRulesController for the host. The next screen still
     * receives localDeviceDTO, now marked as confirmed by the server.
     */
    @Override
    public <T> void onMapperSuccess(EnumNetworkMapper mapper, T model) {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.NEW_DEVICE_ADDED, (ApplianceRulesController) model);
         setUpSuccessful(true);
    }

    /**
     * Closes the dialog and lets the host send the user to login; no further navigation happens
     * here.
     */
    @Override
    public void onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    /**
     * Handled like a failure, but no error message is stored on the record.
     */
    @Override
    public void onRetry(NetworkReqType reqType, int code, String msg) {
        appProgressDialogs.dismissProgressDialog();
        addToLocal(localDeviceDTO);
    }

    /**
     * Only the overload that carries a model acts on mapper success.
     */
    @Override
    public void onMapperSuccess(EnumNetworkMapper mapper) { }

    /**
     * Flags the stored record for pull-to-refresh and makes the host refresh its list forcefully,
     * then continues as a local-only add.
     */
    @Override
    public void onMapperFailure(EnumNetworkMapper mapper) {
        localDeviceDTO.deviceBasicInfo.setIsPullToRefreshRequired(1);
        appProgressDialogs.dismissProgressDialog();
        deviceRepository.getDeviceDao().update(localDeviceDTO.deviceBasicInfo);
        ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REFRESH_ADAPTER_FORCEFULLY, null);
        setUpSuccessful(false);
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int code, boolean flag, String msg, int actionCode) {
    }

    /**
     * Only an ASK_FOR_NAME result with a selected row and at least one value is used. The first
     * value becomes the custom name, and registration starts at once, so Done in the prompt acts
     * like the add button.
     */
    @Override
    public <T> void dismissWithOkButton(T object, EnumAppAlertAction callBackType, String... msg) {
        if (callBackType == EnumAppAlertAction.ASK_FOR_NAME) {
            if (selectedDevNameState != null) {
                if (msg.length > 0) {
                    selectedDevNameState.setSubTitle(msg[0]);
                    adapterDevDefaultNames.notifyDataSetChanged();
                    checkButtonState();
                    continueNextProcess();
                }
            }
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T object, EnumAppAlertAction callBackType, String... msg) {

    }

    @Override
    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction callBackType, String... msg) {

    }

    /**
     * _context is later cast to AppBaseProvider and AppCompatActivity, so the host must be both.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_name, container, false);
        return layoutBinding.getRoot();
    }

    /**
     * Order matters: the toolbar needs the binding, and initBaseSettings creates the client,
     * mapper and dialogs before setUp resolves the appliance entity. The row list is created
     * before the adapter is filled.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        initBaseSettings();
        setUp();
        LinearLayoutManager manager = new LinearLayoutManager(_context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBinding.rcvDevNames.setLayoutManager(manager);
        devDefaultNames = new ArrayList<>();
        setUpDevListAdapter();

        // The add button runs the same checks as confirming a custom name in the prompt.
        layoutBinding.btnAddDev.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                continueNextProcess();
            }
        });
    }

    /**
     * to continue the next process
     */
    private void continueNextProcess() {
        int maxPriority = deviceRepository.getDeviceDao().getMaxPriority(((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId());
        // With no row selected, registration stops with a "name required" error.
        if (selectedDevNameState == null) {
            new AlertDialogHelper3().showMsgWithOkButtonMessage(_context, _context.getString(R.string.error), getString(R.string.dev_str_name_require));
            return;
        }
        // A custom row with a null or blank name is rejected the same way; preset rows always
        // carry their title.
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

        //if is already exist
        boolean isAlreadyExist = checkDeviceNameExist(selectedDevNameState.isCustom() ? selectedDevNameState.getSubTitle() : selectedDevNameState.getTitle());
        if (isAlreadyExist) {
            new AlertDialogHelper3().showMsgWithOkButtonMessage(_context, _context.getString(R.string.error), getString(R.string.dev_str_name_already_exist));
            return;
        }
        EntityDeviceBasicInfoCopy basicInfo = new EntityDeviceBasicInfoCopy();
        EntityDeviceMiniSplitCopy miniSplitCopy = new EntityDeviceMiniSplitCopy();
        ApplianceRulesController model = new ApplianceRulesController();
        model.deviceBasicInfo = basicInfo;
        model.entityDeviceMiniSplit = miniSplitCopy;
        model.deviceBasicInfo.setPriorityNumber(maxPriority+1);
        // Only this path saves and registers the record here; the other path passes the name to a
        // later screen.
        if (isFromBluetoothConfig) {
            if (bleValueParser == null) {
                NavigationHelper.INSTANCE.removeFromTop(requireActivity(), 1);
                return;
            }
            // DeviceStateUtils returns the model filled from the BLE values, so the reassignment
            // is needed. The appliance id then comes from the entity resolved in setUp.
            model = DeviceStateUtils.updateEntityDeviceValue(model, bleValueParser);
            model.entityDeviceMiniSplit.setApplianceId(currentApplianceModel.getApplianceId());
            String parts[] = getBroadcastLength(deviceWifiModel.getBSSID());
            // A BSSID containing "_SR" keeps element 1 as the version. Any other BSSID gets "MS"
            // prefixed, so a split of ["X","12"] gives "MS12".
            if (deviceWifiModel.getBSSID().contains("_SR")) {
                model.deviceBasicInfo.setDeviceTypeVersion(parts[1]);
                model.deviceBasicInfo.setDeviceType(EnumAddDeviceType.SMART_REMOTE.getDeviceType());
            } else {
                model.deviceBasicInfo.setDeviceTypeVersion("MS" + parts[1]);
                model.deviceBasicInfo.setDeviceType(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType());
            }

            // The broadcast name is the full BSSID, and the same MAC goes into both the basic-info
            // and mini-split records.
            model.deviceBasicInfo.setDeviceName(selectedDevNameState.isCustom() ? selectedDevNameState.getSubTitle() : selectedDevNameState.getTitle());
            model.deviceBasicInfo.setBroadcastName(deviceWifiModel.getBSSID());
            model.deviceBasicInfo.setDeviceTimeZone(app.core.AppUtils.timeZone());
            model.deviceBasicInfo.setMacAddress(deviceWifiModel.getMacAddress());
            model.entityDeviceMiniSplit.setMiniSplitMacAddress(deviceWifiModel.getMacAddress());
            model.entityDeviceMiniSplit.setLight("on/off");
            model.entityDeviceMiniSplit.setSwing("auto/stop");
            // Registration stores the record and may send it, leaving navigation to the network
            // and mapper callbacks.
            registerMiniStateValue(model);
        } else {
            // Here the record is neither stored nor sent; the next screen only receives the Wi-Fi
            // model and the chosen name.
            model.deviceBasicInfo.setMacAddress(deviceWifiModel.getMacAddress());
            model.entityDeviceMiniSplit.setMiniSplitMacAddress(model.deviceBasicInfo.getMacAddress());
            String deviceName = selectedDevNameState.isCustom() ? selectedDevNameState.getSubTitle() : selectedDevNameState.getTitle();
            // BI03 and BI04 types go to ApplianceSetupFragment; every other type goes to
            // FragmentDevRegConnectInternet with zero ids.
            if (deviceWifiModel.getDeviceType().equalsIgnoreCase(EnumProductTypeVersion.BI03.getType()) || deviceWifiModel.getDeviceType().equalsIgnoreCase(EnumProductTypeVersion.BI04.getType())) {
                Fragment deviceBI03Fragment = ApplianceSetupFragment.Companion.newInstance(true, false, "0", deviceWifiModel, deviceName, null);
                new FragmentNavigator(getActivity()).addFragment(deviceBI03Fragment, R.id.fragContainer, ApplianceSetupFragment.class.getName());
            } else {
                Fragment fragment = FragmentDevRegConnectInternet.Companion.newInstance(deviceWifiModel, deviceName, 0,0);
                new FragmentNavigator(getActivity()).addFragment(fragment, R.id.fragContainer, FragmentDevRegConnectInternet.class.getName());
            }
        }
    }

    @Override
    public void initBaseSettings() {
        // The client is given this fragment as its listener, so the retrofit callbacks above run
        // here.
        networkClient = new NetworkClient(getActivity(), this);
        networkRequestMapper = new NetworkRequestMapper();
        currentApplianceModel = new EntityAppliance();
        appProgressDialogs = new ProgressDialogs(_context);
    }

    @Override
    public void initToolBar() {
        // setup toolbar
        ((AppCompatActivity) _context).setSupportActionBar(layoutBinding.appBar.toolbar);
        // If the activity has no support action bar after this, the method returns early and the
        // navigation listener is never attached.
        layoutBinding.appBar.txtToolBarTitle.setText(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle());
        if (((AppCompatActivity) _context).getSupportActionBar() == null)
            return;
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layoutBinding.appBar.toolbar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The toolbar's up arrow reuses the back handling, including the BLE scan
                // broadcast.
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-derives the button state on return, e.g. dimmed when nothing is selected.
        checkButtonState();
    }

    /**
     * Resolves the appliance entity for the device. On the Bluetooth path, unit type 0 picks one
     * fixed id and any other value picks another. Otherwise the device type decides: a static
     * preferred id, the BI03/BI04 id, the id from the running app mode for EC0NI, or 0 for every
     * other type.
     */
    private void setUp() {
        currentApplianceModel = new EntityAppliance();
        if (isFromBluetoothConfig) {
            if (bleValueParser == null) {
                NavigationHelper.INSTANCE.removeFromTop(requireActivity(), 1);
                return;
            }
            currentApplianceModel = applianceRepository.getApplianceEntity(bleValueParser.getUnitType() == 0 ? 1674 : 1675);
        } else {
            DeviceInfo6 cieloProductUtils = new DeviceInfo6.Builder().withDeviceTypeVersion(deviceWifiModel.getDeviceType()).build();
            if (cieloProductUtils.isDevPreferredWithStaticApplianceId()) {
                currentApplianceModel = applianceRepository.getApplianceEntity(2258);
            } else {
                if (deviceWifiModel.getDeviceType().equalsIgnoreCase(EnumProductTypeVersion.BI03.getType()) || deviceWifiModel.getDeviceType().equalsIgnoreCase(EnumProductTypeVersion.BI04.getType())) {
                    currentApplianceModel = applianceRepository.getApplianceEntity(1663);
                } else {
                    if (deviceWifiModel.getDeviceType().equalsIgnoreCase(EnumProductTypeVersion.EC0NI.getType())) {
                        currentApplianceModel.setApplianceId(AppMode.appRunningMode.getEconiApplianceId());
                    } else {
                        currentApplianceModel.setApplianceId(0);
                    }
                }
            }
        }
    }

    /**
     * Builds the request from the record and fills local defaults. It serializes the request onto
     * the record, replaces any stored row with the same MAC and inserts both rows. Then it either
     * sends the request with a progress dialog or adds the device locally.
     */
    private void registerMiniStateValue(ApplianceRulesController model) {
        ReqRegisterDev dev = new ReqRegisterDev();
        ReqRegisterDev.Appliance appliance = new ReqRegisterDev.Appliance();
        appliance.setApplianceId(model.entityDeviceMiniSplit.getApplianceId());
        appliance.setApplianceType(model.entityDeviceMiniSplit.getApplianceType());
        dev.setAppliance(appliance);
        dev.setApplicationType(AppUtils.APPLICATION_TYPE);
        dev.setApplicationVersion("6.2.4");
        dev.setBroadcastName(model.deviceBasicInfo.getBroadcastName());

        // Appliance id 0 requests no codes. A known id requests codes ("1" with a return) only
        // when none are stored yet; hasApplianceCodes is 1 only when codes already exist.
        if (model.entityDeviceMiniSplit.getApplianceId() == 0) {
            dev.setCodesRequired("0");
            dev.setIsReturnRequired(0);
            model.entityDeviceMiniSplit.setHasApplianceCodes(0);
        } else {
            long codeAlreadyExist = applianceRepository.getApplianceCodesDao().isCodeAlreadyExist(model.entityDeviceMiniSplit.getApplianceId());
            if (codeAlreadyExist > 0L) {
                dev.setCodesRequired("0");
                dev.setIsReturnRequired(0);
                model.entityDeviceMiniSplit.setHasApplianceCodes(1);
            } else {
                dev.setCodesRequired("1");
                dev.setIsReturnRequired(1);
                model.entityDeviceMiniSplit.setHasApplianceCodes(0);
            }
        }

        // New records start unsynced, in group "-1", flagged for pull-to-refresh and with status
        // 0.
        model.deviceBasicInfo.setIsDeviceSyncedWithCloud(0);
        model.deviceBasicInfo.setCreatedAt(AppUtils.getCurrentTimeStamp());
        model.deviceBasicInfo.setGroupId("-1");
        model.deviceBasicInfo.setUserId(((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId());
        model.deviceBasicInfo.setIsPullToRefreshRequired(1);
        model.entityDeviceMiniSplit.setDevMniStatTimeFormat(0);
        model.deviceBasicInfo.setDeviceStatus(0);
        model.entityDeviceMiniSplit.setErrorMessage("");
        dev.setPriority(model.deviceBasicInfo.getPriorityNumber());
        dev.setDeviceCoordinates("0,0");
        dev.setDeviceName(model.deviceBasicInfo.getDeviceName());
        dev.setDeviceRegion("");
        dev.setDeviceTimeZone(model.deviceBasicInfo.getDeviceTimeZone());
        dev.setMacAddress(model.deviceBasicInfo.getMacAddress());
        dev.setLastDeviceSync(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
        dev.setWifiName(model.deviceBasicInfo.getBroadcastName());
        dev.setFwVersion(model.deviceBasicInfo.getFwVersion());
        dev.setDeviceTimeZoneName(TimeZone.getDefault().getID());

        Gson gson = new Gson();
        String json = gson.toJson(dev); // serializes target to Json
        AppUtils.logMsg("INVALID_CALLBACK_ACTION", json);
        // The serialized request is kept on the record as its unsynced request.
        model.deviceBasicInfo.setUnSyncDevReq(json);
        List<ReqRegisterDev> list = new ArrayList<>();
        list.add(dev);
        ReqLocalDevices reqLocalDevices = new ReqLocalDevices();
        reqLocalDevices.setDevices(list);


        localDeviceDTO = model;
        localDeviceDTO.deviceBasicInfo.setDeviceStatus(0);
        // An existing row with the same MAC is deleted, and the host is told to remove it, before
        // the insert.
        long deviceID = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
        if (deviceID > 0L) {
            deviceRepository.getDeviceDao().deleteViaMacAddress(dev.getMacAddress());
            ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE, localDeviceDTO);
        }
        deviceRepository.getDeviceDao().insert(localDeviceDTO.deviceBasicInfo);
        // The generated id is read back by MAC after the insert. It then keys the mini-split row,
        // which is why the basic-info row must be inserted first.
        deviceID = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
        localDeviceDTO.deviceBasicInfo.setId(deviceID);
        localDeviceDTO.entityDeviceMiniSplit.setDeviceLocalId(deviceID);
        localDeviceDTO.entityDeviceMiniSplit.setMiniSplitMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());

        deviceRepository.getDeviceDao().insert(localDeviceDTO.entityDeviceMiniSplit);
        NetworkStatusChecker internetConnectionUtils = new NetworkStatusChecker.Builder().checkWifi(_context).build();
        if (internetConnectionUtils.isWifiConnected()) {
            //if user is not on same wifi , api will not trigger. app will add manually in the list
            appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
            networkClient.localDeviceCall(reqLocalDevices, 1);
        } else {
            // Without Wi-Fi, no request and no dialog; the device is added locally straight away.
            addToLocal(localDeviceDTO);
        }
    }


    /**
     * Prepares a request like registerMiniStateValue, but it uses time format 1, puts the error
     * message on the basic-info record and takes the type version from the Wi-Fi model. It then
     * either hands off to the change-appliance screen or stores the record.
     */
    private void registerDevice(ApplianceRulesController model) {
        ReqRegisterDev dev = new ReqRegisterDev();
        ReqRegisterDev.Appliance appliance = new ReqRegisterDev.Appliance();
        appliance.setApplianceId(model.entityDeviceMiniSplit.getApplianceId());
        appliance.setApplianceType(model.entityDeviceMiniSplit.getApplianceType());
        dev.setAppliance(appliance);
        dev.setApplicationType(AppUtils.APPLICATION_TYPE);
        dev.setApplicationVersion("6.2.4");
        dev.setBroadcastName(model.deviceBasicInfo.getBroadcastName());

        if (model.entityDeviceMiniSplit.getApplianceId() == 0) {
            dev.setCodesRequired("0");
            dev.setIsReturnRequired(0);
            model.entityDeviceMiniSplit.setHasApplianceCodes(0);
        } else {
            long codeAlreadyExist = applianceRepository.getApplianceCodesDao().isCodeAlreadyExist(model.entityDeviceMiniSplit.getApplianceId());
            if (codeAlreadyExist > 0L) {
                dev.setCodesRequired("0");
                dev.setIsReturnRequired(0);
                model.entityDeviceMiniSplit.setHasApplianceCodes(1);
            } else {
                dev.setCodesRequired("1");
                dev.setIsReturnRequired(1);
                model.entityDeviceMiniSplit.setHasApplianceCodes(0);
            }
        }

        model.deviceBasicInfo.setIsDeviceSyncedWithCloud(0);
        model.deviceBasicInfo.setCreatedAt(AppUtils.getCurrentTimeStamp());
        model.deviceBasicInfo.setGroupId("-1");
        model.entityDeviceMiniSplit.setDevMniStatTimeFormat(1);
        model.deviceBasicInfo.setUserId(((AppBaseProvider) _context).provideAppPreferenceHelper().getUserId());
        model.deviceBasicInfo.setIsPullToRefreshRequired(1);
        model.deviceBasicInfo.setDeviceStatus(0);
        model.deviceBasicInfo.setErrorMessage("");
        model.deviceBasicInfo.setDeviceTypeVersion(deviceWifiModel.getDeviceType());
        dev.setDeviceCoordinates("0,0");
        dev.setPriority(model.deviceBasicInfo.getPriorityNumber());
        dev.setDeviceName(model.deviceBasicInfo.getDeviceName());
        dev.setDeviceRegion("");
        dev.setDeviceTimeZone(model.deviceBasicInfo.getDeviceTimeZone());
        dev.setMacAddress(model.deviceBasicInfo.getMacAddress());
        dev.setLastDeviceSync(DateUtils.convertTimeStampToUtc(false, AppUtils.getCurrentTimeStampInMilliSeconds()));
        dev.setWifiName(model.deviceBasicInfo.getWifiName());
        dev.setDeviceTimeZoneName(TimeZone.getDefault().getID());

        Gson gson = new Gson();
        String json = gson.toJson(dev); // serializes target to Json
        model.deviceBasicInfo.setUnSyncDevReq(json);
        List<ReqRegisterDev> list = new ArrayList<>();
        list.add(dev);
        ReqLocalDevices reqLocalDevices = new ReqLocalDevices();
        reqLocalDevices.setDevices(list);
        // In this branch nothing is written to the database; the request and record are parked on
        // AppController for the change-appliance screen.
        if(willOpenChangeApplianceScreen){
            AppController.getInstance().setReqRegisterDev(dev);
            AppController.getInstance().setLocalDummyDevice(model);
            Fragment fragment = ChangeApplianceFragment.newInstance(model.deviceBasicInfo.getMacAddress(), false,true, AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle());
            new FragmentNavigator(getActivity()).addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_FIVE.getTag());
        }else {
            localDeviceDTO = model;
            localDeviceDTO.deviceBasicInfo.setDeviceStatus(0);
            long deviceID = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
            if (deviceID > 0L) {
                deviceRepository.getDeviceDao().deleteViaMacAddress(dev.getMacAddress());
                ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.REMOVE_DEVICE, localDeviceDTO);
            }
            deviceRepository.getDeviceDao().insert(localDeviceDTO.deviceBasicInfo);
            deviceID = deviceRepository.getDeviceDao().getDeviceIdViaMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
            localDeviceDTO.deviceBasicInfo.setId(deviceID);
            localDeviceDTO.entityDeviceMiniSplit.setDeviceLocalId(deviceID);
            localDeviceDTO.entityDeviceMiniSplit.setMiniSplitMacAddress(localDeviceDTO.deviceBasicInfo.getMacAddress());
            deviceRepository.getDeviceDao().insert(localDeviceDTO.entityDeviceMiniSplit);
            NetworkStatusChecker internetConnectionUtils = new NetworkStatusChecker.Builder().checkWifi(_context).build();
            // When isConnectedWithCielo reports true, no request is sent and the device is added
            // locally; otherwise the request goes out with a progress dialog.
            if (internetConnectionUtils.isConnectedWithCielo()) {
                addToLocal(localDeviceDTO);
            } else {
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
                networkClient.localDeviceCall(reqLocalDevices, 1);
            }
        }
    }

    /**
     * The no-argument override does nothing; navigation runs through the private overload that
     * takes isFromCloud.
     */
    @Override
    public void openNextFragmentScreen() {

    }
}
