/*
 * Shows a thermostat's energy-saver menu and opens the screen for whichever entry is tapped.
 * onCreate grabs the context and injects the view-model factory, onCreateView inflates the
 * binding, and onViewCreated subscribes to the activity's shared DeviceViewModel. The list is
 * built only when a thermostat is reported, from rows supplied by EsaverHelperUtil, and shown in a
 * vertical RecyclerView. Taps come back through FragmentCallbacks.onAdpaterClicked with a row
 * position that indexes eSaverMList.
 */
package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.adapter.EsaverMainAdapter;
import app.core.FragmentEsaverBinding;
import app.core.EsaverMenuType;
import com.brinono.app.cielohome.fragments.tips.TipsFragment;
import com.brinono.app.cielohome.geofence.ui.GeoFencingControllerFragment;
import app.core.FragmentCallbacks;
import com.brinono.app.cielohome.model.EsaverM;
import com.brinono.app.cielohome.thermostat.vacation.FragmentThermostatCreateVacationSchedule;
import com.brinono.app.cielohome.utils.EsaverHelperUtil;
import com.brinono.app.cielohome.utils.FragmentUtils;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.DeviceViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentThermostatEsaver extends NewAcBaseFragment implements FragmentCallbacks {
    /**
     * Set in onCreate and used for strings and the layout manager, so it is null before onCreate
     * runs.
     */
    private Context _context;
    FragmentEsaverBinding layoutBinding;
    private EsaverMainAdapter adapter;
    /**
     * Stays null until the first thermostat arrives in onDeviceReady. While it is null, onResume
     * skips its focus and key setup.
     */
    public CieloThermostatDeviceModel entityDevice = null;
    /**
     * Positions passed to onAdpaterClicked index into this list, so it must be the same list
     * object that initList hands to the adapter.
     */
    public List<EsaverM> eSaverMList;

    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * Scoped to the activity, so it is shared with other fragments of that activity and outlives
     * this fragment's view.
     */
    private DeviceViewModel ctrlDeviceViewModel;

    private void initEsaverData() {
        eSaverMList = new ArrayList<>();
        int[] titles = new int[]{
                R.string.str_geo_fence,
                R.string.vacation_mode,
                R.string.e_saver_str_maintenance,
                R.string.e_saver_str_saving_tips
        };
        EsaverMenuType[] flags = new EsaverMenuType[]{
                EsaverMenuType.LOCATION,
                EsaverMenuType.VOCATION_SCHEDULE,
                EsaverMenuType.MAINTENANCE_TIPS,
                EsaverMenuType.SAVING_TIPS
        };
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                EsaverM eSaverM = new EsaverM();
                eSaverM.setTitle(_context.getString(R.string.e_saver_str_features));
                eSaverM.setAdapterType(1);
                eSaverMList.add(eSaverM);
            }
            EsaverM eSaverM = new EsaverM();
            if (flags[i] == EsaverMenuType.VOCATION_SCHEDULE) {
                eSaverM.setTitle(_context.getString(titles[i]));
                eSaverM.setMenuType(flags[i]);
                eSaverMList.add(eSaverM);
                EsaverM eSaver = new EsaverM();
                eSaver.setTitle(_context.getString(R.string.e_saver_str_tips));
                eSaver.setAdapterType(1);
                eSaverMList.add(eSaver);

            } else {
                eSaverM.setTitle(_context.getString(titles[i]));
                eSaverM.setMenuType(flags[i]);
                eSaverMList.add(eSaverM);

            }


        }

    }


    @Override
    public void initToolBar() {

    }

    @Override
    public void initBaseSettings() {

    }

    /**
     * Reads layoutBinding, so it can only run after onCreateView. It is reached only from
     * onDeviceReady.
     */
    private void initGui() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutBinding.rcvEsaver.setLayoutManager(linearLayoutManager);
        initList();
    }

    private void initList() {
        EsaverHelperUtil esaverHelperUtil = new EsaverHelperUtil();
        eSaverMList = new ArrayList<>();
        // The field takes the helper's list so that adapter rows and click positions refer to the
        // same entries.
        eSaverMList = esaverHelperUtil.getEsaverListForThermostat(_context);
        // Passing this as the callbacks routes row taps back to onAdpaterClicked.
        adapter = new EsaverMainAdapter(getContext(), eSaverMList, this, false);
        layoutBinding.rcvEsaver.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext() is non-null here because onCreate follows onAttach.
        _context = getContext();
        // Injection has to happen here, before onViewCreated reads factory.
        AppController.getInstance().mAppComponents.inject(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_esaver, container, false);
        View view = layoutBinding.getRoot();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(entityDevice != null) {
            // ADJUST_NOTHING keeps the window from resizing when a soft keyboard appears.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            getView().setFocusableInTouchMode(true);
            // The root must be focusable and focused to receive key events through the listener
            // below.
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Returning false consumes no key, so back and every other key keep their
                    // default handling.
                    return false;
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset for each new view. The fresh RecyclerView has no adapter, so the next device
        // emission rebuilds the list through onDeviceReady.
        eSaverMList = new ArrayList<>();

        // Using the activity as owner returns the same DeviceViewModel instance across view
        // recreations.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // Tied to the view lifecycle, so delivery stops when the view is destroyed. Devices that
        // are not thermostats are ignored, and the state argument is unused.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, state) -> {
            if (device.isDeviceThermostat())
                onDeviceReady((CieloThermostatDeviceModel)device);
        });
    }

    /**
     * Only the first thermostat is kept. Later emissions neither replace entityDevice nor rebuild
     * the list, unless the view was recreated and its list has no adapter yet.
     */
    private void onDeviceReady(CieloThermostatDeviceModel entityDevice) {
        if(this.entityDevice == null) {
            this.entityDevice = entityDevice;
            initGui();
        } else if (layoutBinding.rcvEsaver.getAdapter() == null) {
            initGui();
        }
    }

    @Override
    public void onClickWarningIcon(EsaverMenuType flag) {


    }

    @Override
    public void onAdpaterClicked(int position) {


        // The row at position selects the target screen. Enum constants not listed below do
        // nothing.
        switch (eSaverMList.get(position).getMenuType()) {
            case LOCATION:
                // While a vacation schedule is applied, geofencing is not opened and an alert is
                // shown instead.
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    String msg = _context.getString(R.string.enable_vocation_schedule_alert_msg_str);
                    CieloThermostatDeviceModel device = entityDevice;
                    // The alert text is filled with the device name, passed through
                    // AppUtils.lengthOfTitle, or with the app name when no device is set.
                    showAlertWithMsgAndBtnTitle(String.format(msg, device == null ? _context.getResources().getString(R.string.app_name) : AppUtils.lengthOfTitle(device.deviceBasicInfo.getDeviceName())), _context.getResources().getString(R.string.str_ok));
                } else {
                    GeoFencingControllerFragment geoFencingControllerFragment = GeoFencingControllerFragment.Companion.newInstance(true);
                    AndroidFragmentUtils utils = new AndroidFragmentUtils(getActivity());
                    // The geofencing screen is added into fragContainer under a fixed tag.
                    utils.addFragment(geoFencingControllerFragment, R.id.fragContainer, "CopyLocationSensingFragment");
                }
                break;
            case VOCATION_SCHEDULE:
                FragmentThermostatCreateVacationSchedule fragmentThermostatCreateVacationSchedule = new FragmentThermostatCreateVacationSchedule();
                AndroidFragmentUtils androidFragmentUtils = new AndroidFragmentUtils(getActivity());
                // The tag comes from EnumFragmentTags, so other code can find this fragment by
                // that value.
                androidFragmentUtils.addFragment(fragmentThermostatCreateVacationSchedule,R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
                break;
            case SAVING_TIPS:
                // newInstance(false) serves saving tips here, while newInstance(true) serves
                // maintenance tips in the next case.
                FragmentUtils fragmentUtils = new FragmentUtils(getActivity(), new TipsFragment().newInstance(false), R.id.fragContainer, true);
                break;
            case MAINTENANCE_TIPS:
                FragmentUtils fragmentUtils2 = new FragmentUtils(getActivity(), new TipsFragment().newInstance(true), R.id.fragContainer, true);
                break;
        }
    }
}
