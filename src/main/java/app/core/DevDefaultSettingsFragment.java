/*
 * Shows a settings list for either one device or one zone, chosen by the isForZoneSetting flag and
 * keyed by macAddressOrGroupId. onCreate restores those two values from the arguments and runs
 * injection. onViewCreated then sets up the toolbar, loads the device and its mini-split record or
 * the zone group, and builds the rows from what it loaded. A row tap arrives in onClickRcvRow,
 * which either opens another fragment or shows a two-button confirmation whose action tag
 * dismissWithOkButton later matches. Much of the work is handed to the host activity, which is
 * cast to HomeActivity, ToolbarActivity and AppBaseProvider.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import androidx.core.content.ContextCompat;

public class DevDefaultSettingsFragment extends BaseFragment2 implements RowClickListener2, AppAlertDisplay {
    /**
     * Device MAC in device mode and group id in zone mode; onViewCreated passes it to the matching
     * DAO lookup.
     */
    private String macAddressOrGroupId;
    private boolean isForZoneSetting = false;
    /**
     * Rows shown in the list, in display order; initBaseSettings rebuilds it as a new list each
     * time.
     */
    private List<EnumDevNavSettings> enumDevNavSettings;
    private DevSettingsAdapter adapterDevDefaultSettings;
    private FragmentDevDefaultSettingBinding binding;
    /**
     * Cached in onCreate and cast to HomeActivity, ToolbarActivity or AppBaseProvider wherever the
     * host activity is needed, so the host must support each cast used here.
     */
    private Context _context;
    /**
     * Loaded only in device mode, together with entityDevice; in zone mode both stay null, and
     * only zone rows are listed then.
     */
    private EntityDeviceMiniSplitCopy miniSplitCopy;
    private EntityDeviceBasicInfoCopy entityDevice;
    /**
     * Loaded only in zone mode and read by the edit-zone row and the zone-delete confirmation.
     */
    private GroupInfo entityGroup;
    /**
     * Not assigned in this class; onViewCreated reads it after onCreate has called inject(this).
     */
    GroupDao groupDao;

    /**
     * macAddressOrGroupId is a device MAC in device mode and a group id in zone mode. Both values
     * are also kept in the arguments Bundle, so a fragment the system recreates reads them back
     * in onCreate.
     */
    public static DevDefaultSettingsFragment newInstance(String mac, boolean isForZoneSetting) {
        DevDefaultSettingsFragment devDefaultSettingsFragment = new DevDefaultSettingsFragment();
        devDefaultSettingsFragment.isForZoneSetting = isForZoneSetting;
        devDefaultSettingsFragment.macAddressOrGroupId = mac;
        Bundle args = new Bundle();
        args.putString("macAddressOrGroupId", mac);
        args.putBoolean("isForZoneSetting", isForZoneSetting);
        devDefaultSettingsFragment.setArguments(args);
        return devDefaultSettingsFragment;
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public <T> void onClickRcvRow(T data, int pos) {

        // The adapter is built from EnumDevNavSettings values, so every row item casts to that
        // enum.
        EnumDevNavSettings enumDevNavSettings = (EnumDevNavSettings) data;

        // Wi-Fi change has three routes, checked in order: a new-version thermostat, then a
        // BLE-plus-Wi-Fi device, then the Wi-Fi screen reached through a, keyed by MAC.
        if (enumDevNavSettings == EnumDevNavSettings.DEV_WIFI) {
            if (entityDevice.isDeviceThermostatWithNewVersion()) {
                ChangeWifiFragment changeWifiFragment = new ChangeWifiFragment();
                // false marks the Wi-Fi screen as opened from settings, not from the home screen.
                changeWifiFragment.setFromHomeScreenFlag(false);
                new FragmentNavigator(getActivity()).addFragment(changeWifiFragment, R.id.fragContainer,
                        EnumFragmentTags.FRAG_THERMOSTAT_CHANGE_WIFI_SCREEN.getTag());
            } else if (entityDevice.isBleAndWifiDevice()) {

                // Copies only the identity fields the registration flow needs and hands them over
                // as a JSON string.
                DeviceInfo5 deviceInfo5 = new DeviceInfo5();
                deviceInfo5.setDeviceBroadcastName(entityDevice.getBroadcastName());
                deviceInfo5.setDeviceName(entityDevice.getDeviceName());
                deviceInfo5.setMacAddress(entityDevice.getMacAddress());
                deviceInfo5.setBleMacAddress(entityDevice.getBleMacAddress());
                deviceInfo5.setDeviceType(entityDevice.getDeviceType());
                deviceInfo5.setDeviceTypeVersion(entityDevice.getDeviceTypeVersion());

                String jsonDevice = new Gson().toJson(deviceInfo5);
                // The mini-split and air-handler types come from miniSplitCopy, the record loaded
                // alongside entityDevice in onViewCreated.
                BleRegistrationFragment registrationFragment = BleRegistrationFragment.Companion.newInstance(entityDevice.getDeviceType(),
                        true, jsonDevice, miniSplitCopy.getMiniSplitType(), (miniSplitCopy.getAirHandlerType()), true, entityDevice.isProSetUpNotComplete());
                new FragmentNavigator(getActivity()).addFragment(registrationFragment, R.id.fragContainer, EnumFragmentTags.FRAG_REG_BLE_WIFI_STEP_THREE.getTag());
            } else {
                new FragmentNavigator(getActivity()).addFragment(a.ChangeWifiFragment.newInstance(entityDevice.getMacAddress()), R.id.fragContainer,
                        EnumFragmentTags.FRAGMENT_CHANGE_WIFI_SCREEN.getTag());
            }
        } else if (enumDevNavSettings == EnumDevNavSettings.DEV_DELETE) {
            // Nothing is deleted here; the DELETE_DEVICE tag is what dismissWithOkButton matches
            // once the user confirms.
            showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.dev_st_str_confirm_delete),
                    _context.getString(R.string.dev_delete),
                    _context.getString(R.string.str_remove),
                    _context.getString(R.string.str_cancel),
                    EnumAppAlertAction.DELETE_DEVICE,
                    this);
        } else if (enumDevNavSettings == EnumDevNavSettings.THERMOSTAT_UNLINK_DEVICE) {
            // Unlink is offered only for thermostat-plus devices (see initRcv); once confirmed it
            // goes through the Wi-Fi check in startUnlinkingProcess.
            showConfirmationDialogWithTwoButton(_context,
                    _context.getString(R.string.str_important),
                    _context.getString(R.string.str_thermostat_unlink_confirm_msg),
                    _context.getString(R.string.str_unlink),
                    _context.getString(R.string.str_cancel),
                    EnumAppAlertAction.THERMOSTAT_UNLINK_DEVICE,
                    this);
        } else if (enumDevNavSettings == EnumDevNavSettings.EDIT_ZONE) {
            ((HomeActivity) _context).edtZone(entityGroup);
        } else if (enumDevNavSettings == EnumDevNavSettings.DELETE_ZONE) {
            // Whether the zone can be deleted is checked only after confirmation, in
            // dismissWithOkButton.
            showConfirmationDialogWithTwoButton(_context,
                    _context.getString(R.string.zone_str_delete),
                    _context.getString(R.string.zone_delete),
                    _context.getString(R.string.str_delete),
                    _context.getString(R.string.str_cancel),
                    EnumAppAlertAction.DELETE_ZONE,
                    this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments override the fields newInstance set, so a recreated fragment, whose fields
        // start at their defaults, still gets its mode and key.
        if (getArguments() != null) {
            macAddressOrGroupId = getArguments().getString("macAddressOrGroupId");
            isForZoneSetting = getArguments().getBoolean("isForZoneSetting");
        }
        _context = getContext();
        // Injection runs here, before onViewCreated queries groupDao and deviceRepository.
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dev_default_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving this screen resets the status bar to the theme button color.
        updateStatusBar(R.color.btn_theme_color);
    }

    void updateStatusBar(int color) {
        ((AppBaseProvider) _context).updateStatusBarColor(false, ContextCompat.getColor(requireActivity(), color));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar first, then the data load, and the row list last, because initRcv reads
        // entityDevice to choose the rows.
        initToolBar();

        if (isForZoneSetting) {
            entityGroup = groupDao.getGroupEntity(macAddressOrGroupId);
        } else {
            // The device lookup is also filtered by the user id stored in app preferences.
            entityDevice = deviceRepository.getDeviceDao().getDevicesBasicInfo(macAddressOrGroupId, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
            miniSplitCopy = deviceRepository.getDeviceDao().getMiniSplitDevByMacAddress(macAddressOrGroupId);
        }

        initBaseSettings();
    }


    private void startUnlinkingProcess() {
        // Only Wi-Fi connectivity is checked; without it the unlink request is not sent and a
        // network error is shown instead.
        NetworkStatusChecker checker = new NetworkStatusChecker.Builder().checkWifi(_context).build();
        if (checker.isWifiConnected()) {
            ((HomeActivity) _context).unlinkedDeviceApiCall(entityDevice);
        } else {
            showNetworkError(_context);
        }
    }

    @Override
    public void initBaseSettings() {
        // A fresh list each time, so a repeat call never appends rows to an old set.
        enumDevNavSettings = new ArrayList<>();
        initRcv();
    }

    private void initRcv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcvListing.setLayoutManager(linearLayoutManager);

        // Each screen gets exactly two rows: edit and delete for a zone, Wi-Fi and unlink for a
        // thermostat-plus device, and Wi-Fi and delete for any other device.
        if (isForZoneSetting) {
            enumDevNavSettings.add(EnumDevNavSettings.EDIT_ZONE);
            enumDevNavSettings.add(EnumDevNavSettings.DELETE_ZONE);
        } else {
            if (entityDevice.isDeviceThermostatPlus()) {
                enumDevNavSettings.add(EnumDevNavSettings.DEV_WIFI);
                enumDevNavSettings.add(EnumDevNavSettings.THERMOSTAT_UNLINK_DEVICE);
            } else {
                enumDevNavSettings.add(EnumDevNavSettings.DEV_WIFI);
                enumDevNavSettings.add(EnumDevNavSettings.DEV_DELETE);
            }
        }

        adapterDevDefaultSettings = new DevSettingsAdapter(enumDevNavSettings, this);
        binding.rcvListing.setAdapter(adapterDevDefaultSettings);
    }


    @Override
    public void initToolBar() {

        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);

        if (isForZoneSetting) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.zone_str_settings));
        } else {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.str_setting));
        }

        // The title text is set before this check, so a missing action bar only skips the title
        // and up-button display options.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
            return;
        }

        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public <T> void dismissWithCancelButton(T dismissData, EnumAppAlertAction actionOperationType, String... msg) {

    }

    @Override
    public <T> void dismissWithContinueButton(T dismissData, EnumAppAlertAction actionOperationType, String... msg) {

    }

    @Override
    public <T> void dismissWithOkButton(T dismissData, EnumAppAlertAction actionOperationType, String... msg) {
        // Each confirmed action is matched by the tag its dialog was shown with in onClickRcvRow;
        // the cancel and continue callbacks do nothing.
        if (actionOperationType == EnumAppAlertAction.DELETE_DEVICE) {
            ((HomeActivity) _context).deleteDeviceFromControlScreen(entityDevice, true, true);
        } else if (actionOperationType == EnumAppAlertAction.THERMOSTAT_UNLINK_DEVICE) {
            startUnlinkingProcess();
        } else if (actionOperationType == EnumAppAlertAction.DELETE_ZONE) {
            // A zone is deleted only when no device still carries its group id; a zone with two
            // devices, for example, gets an alert instead and stays. The back stack is popped
            // before the delete request is sent.
            if (deviceRepository.getDeviceDao().getTotalDevicesWithGroupId(entityGroup.getGroupId()) == 0) {
                ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
                ((HomeActivity) _context).deleteZoneRequest(entityGroup);
            } else {
                showAlertWithMsgAndBtnTitle(_context.getString(R.string.adapter_group_device_msg),
                        _context.getString(R.string.str_ok));
            }
        }
    }
}
