/*
 * First step of the thermostat add-device flow. It inflates its data-bound layout, sets the
 * toolbar title and device image from the thermostat entry held by AppController, and wires two
 * buttons. One button opens a demo guide fragment built from a string array and passes this
 * fragment to it as the OnOpenNextFragmentListener. The other button, like openNextFragmentScreen,
 * adds the step-two registration fragment to fragContainer. The context captured in onCreate is
 * used by the toolbar and demo methods, so they rely on onCreate having run.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.DemoDeviceInfo;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.thermostat.registration.FragmentRegThermostatStepTwo;

import java.util.ArrayList;
import java.util.List;

public class ThermostatStepOneFragment extends BaseFragment2 implements OnOpenNextFragmentListener {

    private FragmentRegThermostatStepOneBinding binding;
    private Context _context;

    public ThermostatStepOneFragment() {
    }

    /**
     * The flag is stored under the "Selection" key; onCreateView checks only that arguments exist,
     * not this value.
     */
    public static ThermostatStepOneFragment newInstance(boolean b) {
        Bundle args = new Bundle();
        ThermostatStepOneFragment fragment = new ThermostatStepOneFragment();
        args.putBoolean("Selection", b);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // Requires a thermostat entry in AppController, since its title is read without a null
        // check.
        binding.appBar.txtToolBarTitle.setText(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.THERMOSTAT).getTitle());

        // Without a support action bar, the title and up-button settings are skipped.
        if (((ToolbarActivity) _context).getSupportActionBar() == null)
            return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for later casts to ToolbarActivity and for resource lookups, so the host activity
        // must be a ToolbarActivity.
        _context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reg_thermostat_step_one, container, false);
        // Missing arguments pop this fragment off the back stack, yet the view is still created
        // and returned.
        if (getArguments() == null) {
            getFragmentManager().popBackStack();
        }

        return this.binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar and image setup need the binding, so they run after onCreateView has assigned
        // it.
        initToolBar();
        setImage();

        binding.btnOpenGuide.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getThermostatDemoData();
            }
        });

        binding.btnStartProcess.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openStartingProcess();
            }
        });
    }

    @Override
    public void initBaseSettings() {
    }

    private void getThermostatDemoData() {

        // The string array must hold no more than five entries, one per icon slot; entry i is
        // paired with icons[i].
        String[] datas = _context.getResources().getStringArray(R.array.thermostat_installation_demo_Arr);
        int[] icons = new int[]{
                R.drawable.thermostat_icon,
                R.drawable.thermostat_icon,
                R.drawable.thermostat_icon,
                R.drawable.thermostat_icon,
                R.drawable.thermostat_icon,
        };
        List<DemoDeviceInfo> demoDeviceInfoList = new ArrayList<>();
        int icon = 0;
        for (String data : datas) {
            DemoDeviceInfo demoDeviceInfo = new DemoDeviceInfo();
            demoDeviceInfo.setImage(icons[icon]);
            demoDeviceInfo.setDescription(data);
            demoDeviceInfoList.add(demoDeviceInfo);
            icon++;
        }

        FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());

        fragmentNavigator.addFragment(DemoDeviceFragment.newInstance(demoDeviceInfoList, this), R.id.fragContainer, EnumFragmentTags.FRAGMENT_DEVICE_DEMO.getTag());
    }

    @Override
    public void onOpenNextFragmentScreen() {

    }

    @Override
    public void openNextFragmentScreen() {
        // Listener entry point that leads to the same step-two screen as the start button.
        openStartingProcess();
    }

    private void openStartingProcess() {
        // Returns without navigating when the fragment is detached or when no thermostat entry is
        // registered in AppController.
        if (getActivity() == null || AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.THERMOSTAT) == null)
            return;

        FragmentRegThermostatStepTwo fragmentRegThermostatStepTwo = new FragmentRegThermostatStepTwo();

        FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());

        fragmentNavigator.addFragment(fragmentRegThermostatStepTwo, R.id.fragContainer, EnumFragmentTags.FRAGMENT_REG_THERMOSTAT_STEP_TWO.getTag());
    }

    private void setImage() {
        if (getActivity() == null)
            return;

        // Posted through runOnUiThread, which sets the image at once when already on the UI
        // thread.
        getActivity().runOnUiThread(() -> binding.imgCieloDevice.setImageResource(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.THERMOSTAT).getFirstImg()));

    }
}
