/*
 * Shows a device information screen as a vertical list of rows, one per EnumDevAboutSettings
 * value. onCreate injects dependencies and restores the mini-stat flag. onViewCreated sets up the
 * toolbar and observes an activity-scoped DeviceViewModel. The first device-ready event stores the
 * device's basic-info entity and type, then builds the adapter and fills its list. Tapping the
 * firmware row opens another screen with this fragment as its FotaListener. onFotaDone writes the
 * new version back, broadcasts it locally and rebuilds the rows.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumDevAboutSettings;
import com.brinono.smart.app.core.enums.EnumFragmentTags;

import java.util.ArrayList;
import java.util.List;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class DevAboutSettingsFragment2 extends BaseFragment2 implements RecyclerRowClickListener, FotaListener {

    private Context context;

    private HomeContentBindingBase binding;

    /**
     * Placeholder until onDeviceReady replaces it with the device's own type, which decides
     * whether the broadcast-name row is shown.
     */
    private EnumAddDeviceType enumAddDeviceType = EnumAddDeviceType.CIELO;

    private List<EnumDevAboutSettings> enumDevAboutSettingsList;

    private DevAboutSettingsAdapter adapterDevAboutSettings;

    private DeviceViewModel ctrlDeviceViewModel;

    /**
     * Package-private so the injector called in onCreate can fill it; it must be set before
     * onViewCreated builds the ViewModel with it.
     */
    DeviceViewModel.DeviceViewModelFactory factory;

    private EntityDeviceBasicInfoCopy entityDevice;
    /**
     * When true, the Wi-Fi row is left out; it is also passed to the adapter.
     */
    private boolean isDevMiniStat = false;

    public DevAboutSettingsFragment2() {

    }

    public static DevAboutSettingsFragment2 newInstance(String macAddress, boolean isDevMiniStat) {
        DevAboutSettingsFragment2 fragment = new DevAboutSettingsFragment2();
        Bundle args = new Bundle();
        args.putString(AppUtils.DEVICE_MAC_ADDRESS, macAddress);
        args.putBoolean("is_dev_mini_stat", isDevMiniStat);
        fragment.setArguments(args);
        // Also kept in the arguments bundle, so the value is restored when the system recreates
        // the fragment.
        fragment.isDevMiniStat = isDevMiniStat;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getInstance().mAppComponents.inject(this);
        context = getContext();
        // Falls back to the current field value when the key is absent, so a fragment built
        // without newInstance keeps false.
        if (getArguments() != null) isDevMiniStat = getArguments().getBoolean("is_dev_mini_stat", isDevMiniStat);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dev_about_settings, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        // Scoped to the hosting activity, so the same DeviceViewModel instance is shared with
        // other users of that activity's provider.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // The emitted state argument is ignored; only the device model is used.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, state) -> onDeviceReady((DeviceModel) deviceModel));
    }

    private void onDeviceReady(DeviceModel deviceModel) {
        // Only the first ready event builds the list; later emissions are ignored, so afterwards
        // rows change only through onFotaDone.
        if (entityDevice == null) {
            // The cast depends on isDeviceThermostat; any non-thermostat model reaching here must
            // be an ApplianceRulesController, or the cast throws ClassCastException.
            if (deviceModel.isDeviceThermostat()) {
                entityDevice = ((CieloThermostatDeviceModel) deviceModel).deviceBasicInfo;
            } else {
                entityDevice = ((ApplianceRulesController) deviceModel).deviceBasicInfo;
            }
            enumAddDeviceType = entityDevice.getIsCurDeviceType();
            initBaseSettings();
        }
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void initBaseSettings() {
        // Does nothing before a device is ready, because setUpData reads entityDevice.
        if (entityDevice != null) {
            initRcv();
        }
    }

    /**
     * Requires the hosting context to be a ToolbarActivity; title and up-button setup are skipped
     * when no action bar was installed.
     */
    @Override
    public void initToolBar() {
        ((ToolbarActivity) context).setSupportActionBar(binding.appBar.toolbar);
        binding.appBar.txtToolBarTitle.setText(context.getResources().getString(R.string.dev_st_str_device_information));
        if (((ToolbarActivity) context).getSupportActionBar() == null) return;
        ((ToolbarActivity) context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The adapter receives this same list instance, so setUpData can clear and refill it in place
     * and then notify, without creating a new adapter.
     */
    private void initRcv() {

        enumDevAboutSettingsList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcvListing.setLayoutManager(linearLayoutManager);

        adapterDevAboutSettings = new DevAboutSettingsAdapter(enumDevAboutSettingsList, entityDevice, isDevMiniStat, this);
        binding.rcvListing.setAdapter(adapterDevAboutSettings);

        setUpData();

    }

    private void setUpData() {

        enumDevAboutSettingsList.clear();

        enumDevAboutSettingsList.add(EnumDevAboutSettings.FW_VERSION);
        enumDevAboutSettingsList.add(EnumDevAboutSettings.DEV_NAME);
        enumDevAboutSettingsList.add(EnumDevAboutSettings.DEV_TYPE);
        // Every device type except THERMOSTAT gets a broadcast-name row.
        if (enumAddDeviceType != EnumAddDeviceType.THERMOSTAT) enumDevAboutSettingsList.add(EnumDevAboutSettings.BROADCAST_NAME);
        enumDevAboutSettingsList.add(EnumDevAboutSettings.MAC_ADDRESS);
        enumDevAboutSettingsList.add(EnumDevAboutSettings.TIME_ZONE);

        if (!isDevMiniStat) enumDevAboutSettingsList.add(EnumDevAboutSettings.DEV_WI_FI);

        // All three checks must pass. For example, a proId of "-1" (case ignored) or a type
        // version containing "MSMT" (case-sensitive) hides the warranty row.
        if (entityDevice.isKnowYourProSupportDevices() && !entityDevice.getProId().equalsIgnoreCase("-1") && !entityDevice.getDeviceTypeVersion().contains("MSMT")) {
            enumDevAboutSettingsList.add(EnumDevAboutSettings.EXTENTED_WARRENTY);
        }

        // When the fragment has no activity, the list is still refilled but the adapter is not
        // notified.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> adapterDevAboutSettings.notifyDataSetChanged());

    }

    @Override
    public <T> void onClickRcvRow(T data, int position, EnumComfyType enumComfyType) {
        EnumDevAboutSettings enumDevAboutSettings = (EnumDevAboutSettings) data;
        if (enumDevAboutSettings == EnumDevAboutSettings.FW_VERSION) {
            FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());
            fragmentNavigator.addFragment(app.ScheduleScreen.newInstance(this), R.id.fragContainer, EnumFragmentTags.FRAGMENT_DEVICE_INFO.getTag());
        }
    }

    /**
     * entityDevice is non-null here only if the device was ready before the firmware screen was
     * opened. The local broadcast carries both the version and the MAC address, so receivers can
     * tell which device changed.
     */
    @Override
    public void onFotaDone(String version) {
        entityDevice.setFwVersion(version);

        Intent intent = new Intent("event_device_firmware_updated");
        intent.putExtra("value_fw_version", version);
        intent.putExtra("value_dev_mac_address", entityDevice.getMacAddress());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        setUpData();
    }

}
