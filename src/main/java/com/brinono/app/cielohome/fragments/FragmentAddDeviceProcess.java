/*
 * Shows a vertical list of device kinds the user can add. When a row is tapped, it stores the
 * chosen item in AppController and opens the matching registration screen in fragContainer. The
 * context is captured in onCreate and the binding in onCreateView, which also sets up the toolbar;
 * onViewCreated then attaches the layout manager and fills the adapter, so both of those steps
 * rely on the earlier callbacks. The adapter reports taps back through onClickRcvRow, which routes
 * by comparing device types.
 */
package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.adapter.AdapterAddCieloDeviceM;
import app.core.BaseFragment2;
import app.core.AddDeviceProcessFragmentBinding;
import app.core.ThermostatStepOneFragment;
import com.brinono.app.cielohome.thermostat.registration.ThermostatDeviceRegistrationControlFragment;
import app.core.AddDeviceUtils;
import com.brinono.smart.app.accontroller.registration.ui.MiniSplitRegistrationControlFragment;
import app.core.AppBaseProvider;
import app.core.BleManager;
import app.core.DeviceState;
import app.core.ManufacturerRowCallback;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import app.core.AddDeviceItem;
import app.core.FragmentNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentAddDeviceProcess extends BaseFragment2 implements ManufacturerRowCallback {

    /**
     * Holds one AddDeviceItem per device type, in the order the types are added in initRcvData. It
     * is rebuilt from scratch each time that method runs.
     */
    private List<AddDeviceItem> addCieloDeviceMList;
    private AdapterAddCieloDeviceM adapterAddCieloDeviceM;
    private AddDeviceProcessFragmentBinding binding;
    private String TAG = "ok";
    private Context _context;

    /**
     * Builds ten rows, and this list order is the order they appear on screen. Passing this
     * fragment to the adapter makes taps arrive in onClickRcvRow.
     */
    private void initRcvData() {
        addCieloDeviceMList = new ArrayList<>();

        List<EnumAddDeviceType> list = new ArrayList<>();

        list.add(EnumAddDeviceType.THERMOSTAT);
        list.add(EnumAddDeviceType.THERMOSTAT_ECO);
        list.add(EnumAddDeviceType.SMART_BREEZ_EDGE);

        list.add(EnumAddDeviceType.SMART_BREEZ_MAX);
        list.add(EnumAddDeviceType.PLUS);
        list.add(EnumAddDeviceType.ECO);
        list.add(EnumAddDeviceType.SMART_BREEZ_LITE);

        list.add(EnumAddDeviceType.CIELO_BREEZ);
        list.add(EnumAddDeviceType.SMARTHVAC_MINI_STATE);
        list.add(EnumAddDeviceType.SMART_USB_AC_CONTROLLER);


        for (EnumAddDeviceType enumAddDeviceType : list) {

            // Uses the _context captured in onCreate to build each row's model.
            AddDeviceItem addCieloDeviceM = AddDeviceUtils.getCieloDeviceModel(_context, enumAddDeviceType);

            addCieloDeviceMList.add(addCieloDeviceM);

        }


        // Each call creates a new adapter, replacing any that was attached before.
        adapterAddCieloDeviceM = new AdapterAddCieloDeviceM(addCieloDeviceMList, this);

        binding.rcvCieloDevices.setAdapter(adapterAddCieloDeviceM);

    }

    /**
     * A RecyclerView lays out no rows without a layout manager, so onViewCreated calls this before
     * initRcvData attaches the adapter.
     */
    private void initRcvList() {

        LinearLayoutManager manager = new LinearLayoutManager(_context);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rcvCieloDevices.setLayoutManager(manager);
    }

    /**
     * The arguments Bundle is empty; no code here reads any arguments.
     */
    public static FragmentAddDeviceProcess newInstance() {
        Bundle args = new Bundle();
        FragmentAddDeviceProcess fragment = new FragmentAddDeviceProcess();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The chosen type is stored in DeviceState before Bluetooth is switched and the
     * fragment is added.
     */
    private void setupThermostatFragment(EnumAddDeviceType enumAddDeviceType){
        Fragment fragment;
        fragment = new ThermostatDeviceRegistrationControlFragment();
        DeviceState.INSTANCE.setEnumAddDeviceType(enumAddDeviceType);
        // switch Bluetooth communication to the thermostat module and reset the current connection
        BleManager.getInstance().setDeviceCommunicationType(true);
        BleManager.getInstance().destroyBle();

        // Uses the same FRAGMENT_REG_THERMOSTAT_STEP_ONE tag as the ThermostatStepOneFragment
        // branch in onClickRcvRow.
        new FragmentNavigator(getActivity())
                .addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_REG_THERMOSTAT_STEP_ONE.getTag());
    }

    /**
     * Reads binding.appBar, so it must run after inflation; onCreateView calls it right after
     * that. The cast requires the host context to be an AppCompatActivity. The visible title comes
     * from the custom text view, and the action bar's own title is hidden.
     */
    @Override
    public void initToolBar() {

        ((AppCompatActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        binding.appBar.txtToolBarTitle.setText((_context).getResources().getString(R.string.str_select_device));

        // If no action bar is set, the custom title text is still written, but the display flags
        // are skipped.
        if (((AppCompatActivity) _context).getSupportActionBar() == null)
            return;

        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Passes the device type of the item returned for the CIELO key, along with the fixed values
     * false, null, 0 and 0, to the mini-split registration fragment.
     */
    void navigateToRegistrationScreen(){
        Fragment fragment;
        fragment = MiniSplitRegistrationControlFragment.Companion.newInstance(
                AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType(), false, null, 0, 0);
        new FragmentNavigator(getActivity())
                .addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_REG_MINI_STATE_STEP_ONE.getTag());
    }



    @Override
    public <T> void onClickRcvRow(T t, int position) {

        // The tapped item is stored before the activity check, so AppController keeps it even when
        // no screen opens.
        AppController.getInstance().setAddCieloDeviceM((AddDeviceItem) t);

        // Navigation needs a host activity for FragmentNavigator, so nothing opens without one.
        if (getActivity() == null)
            return;

        // Each branch compares the device type that AppController returns for a given key with one
        // type's device type. The branches are tried in order, so a case matched by an earlier
        // branch never reaches a later one.
        if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.THERMOSTAT).getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {
            setupThermostatFragment(EnumAddDeviceType.THERMOSTAT);
        } else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.THERMOSTAT).getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {
            setupThermostatFragment(EnumAddDeviceType.THERMOSTAT_ECO);
        } else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.THERMOSTAT_ECO.getDeviceType())) {

            // Opens the thermostat step-one screen, passing true to its factory.
            new FragmentNavigator(getActivity())
                    .addFragment(ThermostatStepOneFragment.newInstance(true), R.id.fragContainer, EnumFragmentTags.FRAGMENT_REG_THERMOSTAT_STEP_ONE.getTag());

        } else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())
                || AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_MAX.getDeviceType())
                || AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_EDGE.getDeviceType())
                || AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType())
                || AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_USB_AC_CONTROLLER.getDeviceType())) {

            // These five device types share the mini-split registration screen.
            navigateToRegistrationScreen();

        } else if (Arrays.stream(new EnumAddDeviceType[]{
                        EnumAddDeviceType.PLUS,
                        EnumAddDeviceType.CIELO_BREEZ,
                        EnumAddDeviceType.SMARTHVAC_MINI_STATE
                })
                .anyMatch(enumAddDeviceType -> AppController.getInstance().getAddCieloDeviceM(enumAddDeviceType).getDeviceType().equals(enumAddDeviceType.getDeviceType()))) {
                    // anyMatch looks up each of the three types by its own key and stops at the
                    // first match; a match opens manual-registration step one.
                    new FragmentNavigator(getActivity())
                            .addFragment(FragmentStartProcessStepOne.newInstance(), R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_ONE.getTag());
        } else {
            // Any type not matched above falls back to the same registration screen as the
            // five-type branch.
            navigateToRegistrationScreen();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because onCreate runs before onCreateView and onViewCreated, which both
        // use _context.
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding is assigned before initToolBar, which reads binding.appBar.
        binding = DataBindingUtil.inflate(inflater, R.layout.add_device_process_fragment, container, false);
        initToolBar();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // requireActivity throws IllegalStateException if the fragment is detached. Only hosts
        // that implement AppBaseProvider get their status bar colour reset to colorPrimary.
        if (requireActivity() instanceof AppBaseProvider) {
            ((AppBaseProvider) requireActivity()).updateStatusBarColor(false, R.color.colorPrimary);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attaches the layout manager before the adapter is set.
        initRcvList();
        initRcvData();
    }

    @Override
    public void initBaseSettings() {

    }

    @Override
    public void openNextFragmentScreen() {

    }


}
