/*
 * Shows a vertical list of energy-saver menu entries for a thermostat and opens a matching screen
 * when an entry is tapped. onCreate runs dependency injection so the view-model factory is ready.
 * onViewCreated then takes the activity-scoped DeviceViewModel and listens for device updates. The
 * first thermostat to arrive is stored in entityDevice, and only then is the list built from
 * EsaverListFactory and attached to the RecyclerView. Taps come back through the FragmentCallbacks
 * method onAdpaterClicked, which reads the tapped entry's menu type from the same eSaverMList the
 * adapter shows and adds the chosen fragment into fragContainer.
 */
package app.core;

import com.brinono.app.cielohome.geofence.ui.GeoFencingControllerFragment;
import com.brinono.app.cielohome.fragments.tips.TipsFragment;
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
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

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.EsaverM;
import com.brinono.smart.app.core.enums.EnumFragmentTags;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EsaverFragment extends BaseFragment2 implements FragmentCallbacks {

    /**
     * Replaced on every onCreateView, so each new view starts with a RecyclerView that has no
     * adapter.
     */
    FragmentEsaverBinding layoutBinding;
    private EsaverAdapter adapter;
    private Context _context;
    /**
     * onAdpaterClicked indexes this with adapter positions, so it must be the same list instance
     * that was handed to the adapter in initList.
     */
    public List<EsaverM> eSaverMList;
    /**
     * Stays null until a thermostat arrives; onResume sets up key handling only after it is set.
     */
    public CieloThermostatDeviceModel entityDevice = null;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Filled by the injection in onCreate, and it must be set before onViewCreated builds the view
     * model with it.
     */
    @Inject
    DeviceViewModel.DeviceViewModelFactory factory;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();

        // Must run before onViewCreated, which passes the injected factory to ViewModelProvider.
        AppController.getInstance().mAppComponents.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and does not add it to
        // the container itself.
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_esaver, container, false);
        return layoutBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Placeholder until a thermostat arrives and initList replaces it.
        eSaverMList = new ArrayList<>();

        // Scoped to the activity, so every fragment of that activity that asks for DeviceViewModel
        // gets the same instance.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(),factory).get(DeviceViewModel.class);
        // Tied to the view lifecycle, so updates stop when this view is destroyed; devices that
        // are not thermostats are ignored.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(),(deviceModel, resource) -> {
            if (deviceModel.isDeviceThermostat()) {
                onDeviceReady((CieloThermostatDeviceModel) deviceModel);
            }
        });
    }

    /**
     * Only the first thermostat is kept; later emissions neither replace it nor rebuild the list
     * of the current view.
     */
    private void onDeviceReady(CieloThermostatDeviceModel device) {
        if (entityDevice == null) {
            this.entityDevice = device;
        }
        // A recreated view has a new binding with no adapter, so the list is built once for each
        // view, not once for each emission.
        if (layoutBinding.rcvEsaver.getAdapter() == null) {
            initGui();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (null != entityDevice) {
            // The window is neither resized nor panned when the soft keyboard appears while this
            // screen is shown.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            // The root view must be focusable and focused in touch mode to receive key events
            // through the listener below.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    // Returning false passes every key, back included, on to default handling.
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
     * Builds six entries from the two parallel arrays: i=0 adds a features header and then the
     * geo-fence entry, i=1 adds vacation and then a tips header, and i=2 and i=3 add the
     * maintenance and saving-tips entries.
     */
    private void initEsaverData(){
        eSaverMList = new ArrayList<>();
        EsaverM esaverM;

        int[] imgNames = { R.string.str_geo_fence, R.string.vacation_mode, R.string.e_saver_str_maintenance, R.string.e_saver_str_saving_tips};
        EsaverMenuType[] menuType = {EsaverMenuType.LOCATION,EsaverMenuType.VOCATION_SCHEDULE,EsaverMenuType.MAINTENANCE_TIPS,EsaverMenuType.SAVING_TIPS};

        for (int i = 0; i < 4; i++) {

            /*for add features menu*/
            if(i==0){
                esaverM = new EsaverM();
                esaverM.setTitle(_context.getString(R.string.e_saver_str_features));
                // Adapter type 1 marks a header row, which gets a title but no menu type.
                esaverM.setAdapterType(1);
                eSaverMList.add(esaverM);
            }

            esaverM = new EsaverM();

            if (menuType[i] == EsaverMenuType.VOCATION_SCHEDULE) {
                esaverM.setTitle(_context.getString(imgNames[i]));
                esaverM.setMenuType(menuType[i]);
                eSaverMList.add(esaverM);

                esaverM = new EsaverM();
                esaverM.setTitle(_context.getString(R.string.e_saver_str_tips));
                esaverM.setAdapterType(1);
                eSaverMList.add(esaverM);
            } else {
                esaverM.setTitle(_context.getString(imgNames[i]));
                esaverM.setMenuType(menuType[i]);
                eSaverMList.add(esaverM);
            }


        }
    }

    private void initGui() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutBinding.rcvEsaver.setLayoutManager(linearLayoutManager);
        // Called only after the layout manager is set, so the RecyclerView can lay out the adapter
        // as soon as it is attached.
        initList();

    }

    private void initList() {

        EsaverListFactory esaverListFactory = new EsaverListFactory();
        eSaverMList = new ArrayList<>();
        // The factory's thermostat list becomes the list that both the adapter and
        // onAdpaterClicked use.
        eSaverMList = esaverListFactory.getEsaverListForThermostat(_context);
        // Passes this fragment as the callback, so taps on entries come back to onAdpaterClicked.
        adapter = new EsaverAdapter(getContext(), eSaverMList, this);
        layoutBinding.rcvEsaver.setAdapter(adapter);
    }

    @Override
    public void onAdpaterClicked(int position) {
        // The position indexes eSaverMList, and its menu type picks the screen to open.
        switch (eSaverMList.get(position).getMenuType()) {
            case LOCATION:

                // entityDevice is already set here, because the list is built only from
                // onDeviceReady after the device is stored. While a vacation schedule is applied,
                // an alert is shown instead of the geo-fencing screen.
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    showAlertWithMsgAndBtnTitle(String.format(_context.getString(R.string.enable_vocation_schedule_alert_msg_str), null == entityDevice ? _context.getResources().getString(R.string.app_name) : AppUtils.lengthOfTitle(entityDevice.deviceBasicInfo.getDeviceName()))
                            , _context.getResources().getString(R.string.str_ok));
                } else {
                    GeoFencingControllerFragment copyLocationSensingFragment = GeoFencingControllerFragment.Companion.newInstance(true);
                    FragmentNavigator nav = new FragmentNavigator(getActivity());
                    nav.addFragment(copyLocationSensingFragment, R.id.fragContainer, "CopyLocationSensingFragment");
                }
                break;

            case VOCATION_SCHEDULE:
                VacationScheduleFragment vacationScheduleFragment = new VacationScheduleFragment();
                FragmentNavigator vacationNavigator = new FragmentNavigator(getActivity());
                vacationNavigator.addFragment(vacationScheduleFragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_VACATION.getTag());
                break;
            case SAVING_TIPS:
                // The two tips entries differ only in the flag passed to newInstance: false here
                // and true for maintenance.
                PresetEditorLauncher presetEditorLauncher = new PresetEditorLauncher(getActivity(), new TipsFragment().newInstance(false), R.id.fragContainer, true);
                break;
            case MAINTENANCE_TIPS:
                PresetEditorLauncher presetEditorLauncher1 = new PresetEditorLauncher(getActivity(), new TipsFragment().newInstance(true), R.id.fragContainer, true);
                break;
            case DEV_COMFY_SETTING:
                FragmentNavigator comfyNavigator = new FragmentNavigator(getActivity());
                comfyNavigator.addFragment(ThermostatComfySettingFragment.newInstance(), R.id.fragContainer, EnumFragmentTags.Fragment_Thermostat_Comfort_Setting.getTag());
                break;
            // Any other menu type does nothing.
            default:
                break;
        }

    }


}
