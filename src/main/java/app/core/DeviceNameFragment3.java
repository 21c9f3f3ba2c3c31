/*
 * Lets the user pick a name for a device being added. The list offers preset names from a
 * string-array resource, minus names the current user already uses, plus a last custom entry whose
 * name is typed into a dialog. The device given to newInstance travels in the fragment arguments
 * and is read in onCreateView. proceedToNext sets the chosen name on it and adds the registration
 * fragment. Row clicks keep one selected entry in selectedDevNameState, which decides whether the
 * add button is enabled; the dialog's OK callback stores the typed name on that entry and
 * proceeds.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;

import java.util.ArrayList;
import java.util.List;

public class DeviceNameFragment3 extends BaseFragment2 implements RowClickListener2, AppAlertDisplay {
    /**
     * Set in onCreateView; every view access goes through it.
     */
    private FragmentDeviceNameBinding binding;
    private Context _context;
    /**
     * Rows shown in the list, shared with the adapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<DevDefaultName> devDefaultNames;
    private DevNameAdapter adapterDevDefaultNames;
    /**
     * The row currently marked selected, or null before any click; for the custom row its subtitle
     * holds the typed name.
     */
    private DevDefaultName selectedDevNameState;
    /**
     * Device taken from the arguments; proceedToNext writes the chosen name into it.
     */
    private DeviceInfo5 bleDevM;
    /**
     * Names the current user already has, loaded from the device DAO in setUpDevListAdapter and
     * also passed to the name dialog.
     */
    private List<String> deviceNameList = new ArrayList<>();

    public DeviceNameFragment3() {
        // Required empty public constructor
    }

    /**
     * Stores the device under the key bleDevM, the same key onCreateView reads back.
     */
    public static DeviceNameFragment3 newInstance(DeviceInfo5 _bleDev) {
        DeviceNameFragment3 deviceNameFragment = new DeviceNameFragment3();
        Bundle args = new Bundle();
        args.putParcelable("bleDevM", _bleDev);
        deviceNameFragment.setArguments(args);
        return deviceNameFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used for resources, dialogs and casts to the host activity throughout this class.
        _context = getContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_name, container, false);
        // Reads back the device stored by newInstance; it is needed later by proceedToNext.
        bleDevM = requireArguments().getParcelable("bleDevM");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // List and button setup need binding from onCreateView, so they run once the view exists.
        initBaseSettings();
        initToolBar();
    }


    @Override
    public void onResume() {
        super.onResume();
        // on Return to this fragment
        checkButtonState();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * A selected preset row enables the button, while the custom row enables it only once its
     * typed name is non-blank after trimming. With nothing selected the button is disabled.
     */
    private void checkButtonState(){
        if(selectedDevNameState==null){
            setUpDoneButtonState(false);
        }else if(selectedDevNameState.isCustom()){
            if(selectedDevNameState.getSubTitle()==null){
                setUpDoneButtonState(false);
            }else{
                setUpDoneButtonState(!selectedDevNameState.getSubTitle().trim().isEmpty());
            }
        }else{
            setUpDoneButtonState(true);
        }
    }

    /**
     * Clears the rows, reloads the user's used names, then walks the resource array. Every entry
     * but the last is a preset, kept only if its name is not already used; the last is always kept
     * as the custom row. E.g. with presets A and B, custom C and an existing device named "a", the
     * rows become B and C.
     */
    private void setUpDevListAdapter() {
        // clear list
        devDefaultNames.clear();
        deviceNameList = deviceRepository.getDeviceDao().getAllDeviceName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
        String[] devDefNamesArray = _context.getResources().getStringArray(R.array.dev_default_names);
        int count = 0;
        for (String name : devDefNamesArray) {
            DevDefaultName devDefaultName = new DevDefaultName();
            // set title
            devDefaultName.setSelected(false);
            devDefaultName.setTitle(name);
            // the last entry is the custom name
            devDefaultName.setCustom(devDefNamesArray.length - 1 == count);
            if (devDefaultName.isCustom()) {
                devDefaultNames.add(devDefaultName);
            } else {
                if(!checkDeviceNameExist(devDefaultName.getTitle())){
                    devDefaultNames.add(devDefaultName);
                }
            }
            count++;
        }
        // A new adapter is built on every rebuild, with this fragment as the row click listener.
        adapterDevDefaultNames = new DevNameAdapter(devDefaultNames, this);
        binding.rcvDevNames.setAdapter(adapterDevDefaultNames);
    }

    /**
     * Case-insensitive match of the trimmed name against the stored names; returns false when the
     * list is null or empty.
     */
    private boolean checkDeviceNameExist(String name) {
        boolean isExist = false;
        if (deviceNameList == null) return isExist;
        if (deviceNameList.size() == 0) return isExist;
        for (String d : deviceNameList) {
            isExist = d.equalsIgnoreCase(name.trim());
            if (isExist) {
                break;
            }
        }
        return isExist;
    }

    @Override
    public void initBaseSettings() {
        // set layout manager to rcv
        devDefaultNames = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcvDevNames.setLayoutManager(layoutManager);
        // adapter
        setUpDevListAdapter();

        // Proceeds with the typed subtitle for the custom row or the title for a preset; does
        // nothing while nothing is selected.
        binding.btnAddDev.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (selectedDevNameState != null) {
                    proceedToNext(selectedDevNameState.isCustom() ? selectedDevNameState.getSubTitle() : selectedDevNameState.getTitle());
                }
            }
        });

    }

    /**
     * Fades to half opacity over 100 ms when disabled, back to full opacity when enabled.
     */
    private void setUpDoneButtonState(boolean isEnable) {
        if (isEnable) {
            binding.btnAddDev.animate().alpha(1.0f).setDuration(100);
            binding.btnAddDev.setEnabled(true);
        } else {
            binding.btnAddDev.animate().alpha(0.5f).setDuration(100);
            binding.btnAddDev.setEnabled(false);
        }
    }

    /**
     * Unmarks every row; the set call stores the same object back at its index.
     */
    private void clearSelectedState() {
        int count = 0;
        for (DevDefaultName devDefaultName : devDefaultNames) {
            devDefaultName.setSelected(false);
            devDefaultNames.set(count, devDefaultName);
            count++;
        }
    }

    /**
     * Titles the toolbar by comparing the add-device item's type with each known type in turn,
     * falling back to the generic device name string. The host activity must be a ToolbarActivity.
     */
    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        AddDeviceItem addDeviceM = AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO);
        if (addDeviceM.getDeviceType().equals(EnumAddDeviceType.SMART_BREEZ_LITE.getDeviceType())) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(EnumAddDeviceType.SMART_BREEZ_LITE.getResTitle()));
        } else if (addDeviceM.getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(EnumAddDeviceType.SMART_REMOTE.getResTitle()));
        } else if (addDeviceM.getDeviceType().equals(EnumAddDeviceType.SMART_AC_CONTROLLER.getDeviceType())) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(EnumAddDeviceType.SMART_AC_CONTROLLER.getResTitle()));
        } else if (addDeviceM.getDeviceType().equals(EnumAddDeviceType.SMART_USB_AC_CONTROLLER.getDeviceType())) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(EnumAddDeviceType.SMART_USB_AC_CONTROLLER.getResTitle()));
        } else if (addDeviceM.getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getResTitle()));
        }  else if (addDeviceM.getDeviceType().equals(EnumAddDeviceType.CIELO_BREEZ.getDeviceType())) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(EnumAddDeviceType.CIELO_BREEZ.getResTitle()));
        }else if (addDeviceM.getDeviceType().equals(EnumAddDeviceType.THERMOSTAT.getDeviceType())) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(EnumAddDeviceType.THERMOSTAT.getResTitle()));
        } else if (addDeviceM.getDeviceType().equals(EnumAddDeviceType.CIELO.getDeviceType())) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(EnumAddDeviceType.CIELO.getResTitle()));
        } else if (addDeviceM.getDeviceType().equals(EnumAddDeviceType.PLUS.getDeviceType())) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(EnumAddDeviceType.PLUS.getResTitle()));
        } else if (addDeviceM.getDeviceType().equals(EnumAddDeviceType.ECO.getDeviceType())) {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(EnumAddDeviceType.ECO.getResTitle()));
        } else {
            binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.device_name));
        }
        // Without an action bar, the up button and its click handler are never set.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) return;
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.appBar.toolbar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void openNextFragmentScreen() {

    }

    /**
     * Posts a refresh_device_ble_list result with refresh_ble_list set to true to the parent
     * fragment manager, then pops the host activity's back stack.
     */
    public void onBackPressed() {
        Bundle result = new Bundle();
        result.putBoolean("refresh_ble_list", true);
        getParentFragmentManager().setFragmentResult("refresh_device_ble_list", result);
        ((HomeActivity) _context).getSupportFragmentManager().popBackStack();
    }

    /**
     * Marks only the clicked row as selected, then refreshes the list and the button. Choosing the
     * custom row also opens the name dialog with the used names, and the answer comes back through
     * dismissWithOkButton. A null name and a blank name differ only in the second string argument,
     * while a non-blank earlier name is passed to the dialog.
     */
    @Override
    public <T> void onClickRcvRow(T item, int position) {
        clearSelectedState();
        DevDefaultName devDefaultName = (DevDefaultName) item;
        devDefaultName.setSelected(true);
        devDefaultNames.set(position, devDefaultName);
        adapterDevDefaultNames.notifyDataSetChanged();
        // check for selected item
        selectedDevNameState = isDeviceNameSelected();
        checkButtonState();
        if (selectedDevNameState.isCustom()) {
            if(selectedDevNameState.getSubTitle()==null) {
                showAppDialogWithEdtField(_context, _context.getResources().getString(R.string.device_name), null, null, _context.getString(R.string.enter_device_name), _context.getString(R.string.str_done),
                        _context.getString(R.string.str_cancel), deviceNameList, EnumAppAlertAction.ASK_FOR_NAME, this);
            }else{
                if(selectedDevNameState.getSubTitle().trim().isEmpty()){
                    showAppDialogWithEdtField(_context, _context.getResources().getString(R.string.device_name), _context.getResources().getString(R.string.dev_reg_str_dev_name), null, _context.getString(R.string.enter_device_name), _context.getString(R.string.str_done),
                            _context.getString(R.string.str_cancel), deviceNameList, EnumAppAlertAction.ASK_FOR_NAME, this);
                }else{
                    showAppDialogWithEdtField(_context, _context.getResources().getString(R.string.device_name), _context.getResources().getString(R.string.dev_reg_str_dev_name), selectedDevNameState.getSubTitle(), _context.getString(R.string.enter_device_name), _context.getString(R.string.str_done),
                            _context.getString(R.string.str_cancel), deviceNameList, EnumAppAlertAction.ASK_FOR_NAME, this);
                }
            }
        }
    }

    /**
     * Returns the first row flagged selected, or null.
     */
    private DevDefaultName isDeviceNameSelected() {
        for (DevDefaultName devDefaultName : devDefaultNames) {
            if (devDefaultName.isSelected()) {
                return devDefaultName;
            }
        }
        return null;
    }

    /**
     * Only CONTINUE_PROCESS closes all fragments in the host activity; other actions are ignored.
     */
    @Override
    public <T> void dismissWithContinueButton(T obj, EnumAppAlertAction alertAction, String... data) {
        if (alertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
            ((HomeActivity) _context).closeAllFragment();
        }
    }

    @Override
    public <T> void dismissWithCancelButton(T obj, EnumAppAlertAction alertAction, String... data) {

    }

    /**
     * Only the first returned string is used; without a selection or with no data nothing happens.
     */
    @Override
    public <T> void dismissWithOkButton(T obj, EnumAppAlertAction alertAction, String... data) {
        if (alertAction == EnumAppAlertAction.ASK_FOR_NAME) {
            if (selectedDevNameState != null && data.length > 0) {
                selectedDevNameState.setSubTitle(data[0]);
                proceedToNext(selectedDevNameState.getSubTitle());
            }
        }
    }


    /**
     * Names the device from the arguments and adds the registration fragment into fragContainer
     * under the step-five tag.
     */
    private void proceedToNext(String devName) {
        bleDevM.setDeviceName(devName);
        BleWifiRegistrationFragment bleWifiRegistrationFragment = BleWifiRegistrationFragment.newInstance(false, bleDevM);
        FragmentNavigator fragmentNavigator = new FragmentNavigator(getActivity());
        fragmentNavigator.addFragment(bleWifiRegistrationFragment, R.id.fragContainer, EnumFragmentTags.FRAG_REG_BLE_WIFI_STEP_FIVE.getTag());
    }


}
