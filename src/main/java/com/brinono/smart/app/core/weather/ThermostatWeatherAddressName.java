/*
 * Lets the user label a thermostat's weather address as Home, Office or a custom name, then
 * uploads the address and, on success, saves it locally and leaves the screen. onCreate reads the
 * address and an optional stored location from the arguments. onViewCreated sets up the presenter,
 * the activity-scoped view model, the chip texts and the listeners, and the first device the view
 * model emits fills the label field. Each edit of the field goes through checkListName and
 * setUpDoneButtonState; the Done button or the label dialog then calls sendToCloud. The flags set
 * in onCloudSuccess decide the status bar color that onDestroyView restores.
 */
package com.brinono.smart.app.core.weather;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import app.core.ActivityBackStack;
import app.core.AddressItem;
import app.core.AlertDialogHelper3;
import app.core.AppAlertDisplay;
import app.core.AppBaseProvider;
import app.core.ApplianceRulesController;
import app.core.BaseFragment;
import app.core.NetworkStatusChecker;
import app.core.CloudDevicePresenter;
import app.core.ColorResources2;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import app.core.DeviceScreenView;
import app.core.DeviceViewModel;
import app.core.FragmentAddressNameBinding;
import app.core.LayoutIds2;
import app.core.ProgressDialogs;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.Gson;
import app.core.RuleItem;
import app.core.SingleClickListener;
import app.core.StringResourceIds;
import app.core.ThermostatDeviceView;
import app.core.ThermostatWeatherModel;
import app.core.ToastUtils;
import app.core.ToolbarActivity;
import com.brinono.smart.app.core.model.WeatherAddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.response.DeviceWeatherLocationDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves both as the presenter's callback target (progress, errors, cloud results) and as the
 * listener for the alert dialogs it opens.
 */
public class ThermostatWeatherAddressName extends BaseFragment implements ThermostatDeviceView<EntityDeviceBasicInfoCopy>, AppAlertDisplay {

    DeviceViewModel.DeviceViewModelFactory factory;
    private ProgressDialogs appProgressDialogs;
    private CloudDevicePresenter thermostatWeatherPresenter;
    /**
     * oldWeatherAddress stays null when no stored location was passed. In that case the initial
     * label comes from the Home chip, and the unchanged-address check in setUpDoneButtonState is
     * skipped.
     */
    private WeatherAddress oldWeatherAddress, weatherAddress;
    private DeviceWeatherLocationDetail deviceWeatherLocationDetail = null;
    private Context _context;
    private FragmentAddressNameBinding binding;
    String selectedAddressLabel = "";
    Boolean isCielLinkedFlow = false, fromThershold = false;
    private DeviceViewModel ctrlDeviceViewModel;
    private EntityDeviceBasicInfoCopy entityDevice;
    private DeviceScreenView homeScreenCallBack = null;
    /**
     * Set in onCloudSuccess just before navigating away, so onDestroyView knows which exit was
     * taken.
     */
    boolean isCloseAllFragmentChangeStatusBarFlag = false, isCloseFragmentGotoNavigationDevicePref = false;
    /**
     * Set through setFromEcoRegistratoinFlag before the view is created; a fragment the system
     * recreates keeps false. It is read in changeTheme, setUpDoneButtonState, onResume,
     * onCloudSuccess and onDestroyView.
     */
    private Boolean isFromThermostatEcoRegistrationFlag = false;
    /**
     * Passed unchanged to the presenter on every upload.
     */
    private Boolean willGoCustomerAPiCall = false;
    /**
     * Loaded once in initBaseSettings. Both the chip texts and checkListName compute their
     * suggestions from this same list, so they produce matching labels.
     */
    private ArrayList<AddressItem> allAddress=null;

    /**
     * A label equal to the suggested Home text checks only Home, one equal to the Office text
     * checks only Office, and anything else, including empty, checks only Custom. The label is
     * then stored in weatherAddress, which setUpDoneButtonState compares against the old address.
     */
    void checkListName(String labelText) {

        String preLabelHomeText = ctrlDeviceViewModel.getSuggestedLabel(_context.getString(StringResourceIds.home), allAddress);
        String preLabelOfficeText = ctrlDeviceViewModel.getSuggestedLabel(_context.getString(StringResourceIds.office), allAddress);
        if (Objects.equals(labelText, preLabelHomeText)) {
            binding.chipHome.setChecked(true);
            binding.chipOffice.setChecked(false);
            binding.chipCustom.setChecked(false);
        } else if (Objects.equals(labelText, preLabelOfficeText)) {
            binding.chipHome.setChecked(false);
            binding.chipOffice.setChecked(true);
            binding.chipCustom.setChecked(false);
        } else {
            binding.chipHome.setChecked(false);
            binding.chipOffice.setChecked(false);
            binding.chipCustom.setChecked(true);
        }
        weatherAddress.setLabel(labelText);

    }

    /**
     * isPressed ignores changes made in code, such as those from checkListName, so only taps
     * rewrite the field. The rewrite then triggers afterTextChanged, which re-syncs the chips and
     * the Done button.
     */
    private void chipListeners() {
        binding.chipOffice.setOnCheckedChangeListener((chipBtn, isChecked) -> {
            if (chipBtn.isPressed()) {
                selectedAddressLabel = binding.chipOffice.getText().toString().trim();
                binding.autoCompleteTextView.setText(binding.chipOffice.getText().toString().trim());
            }
        });

        binding.chipHome.setOnCheckedChangeListener((chipBtn, isChecked) -> {
            if (chipBtn.isPressed()) {
                selectedAddressLabel = binding.chipHome.getText().toString().trim();
                binding.autoCompleteTextView.setText(binding.chipHome.getText().toString().trim());
            }
        });

        binding.chipCustom.setOnCheckedChangeListener((chipBtn, isChecked) -> {
            if (chipBtn.isPressed()) {
                // Clearing the field runs checkListName with an empty label, which keeps Custom
                // checked and leaves Done disabled.
                binding.autoCompleteTextView.setText("");
                setUpDoneButtonState(false);
                binding.autoCompleteTextView.setEnabled(true);
                binding.autoCompleteTextView.requestFocus();
            }
        });
    }

    /**
     * Copies each address field into a new DeviceWeatherLocationDetail; onCloudSuccess serializes
     * it to JSON for the local database.
     */
    private DeviceWeatherLocationDetail getDeviceWeatherLocationDetail() {
        DeviceWeatherLocationDetail response = new DeviceWeatherLocationDetail();
        response.setAddress(weatherAddress.getAddress());
        response.setCity(weatherAddress.getCity());
        response.setState(weatherAddress.getState());
        response.setSuit(weatherAddress.getSuit());
        response.setZipcode(weatherAddress.getZipCode());
        response.setLabel(weatherAddress.getLabel());
        response.setAddress_sourceAppType(weatherAddress.getAddressSourceType());
        response.setAddressSources(weatherAddress.getAddressSource());
        return response;
    }

    @Override
    public void onCloudFailed(String errMsg, int requestType, EntityDeviceBasicInfoCopy deviceInfo) {
        // The alert reports CONFIRM_MSG to this fragment, so its continue button reaches
        // dismissWithContinueButton, which pops one screen.
        AlertDialogHelper3 alertDialogHelper3 = new AlertDialogHelper3();
        alertDialogHelper3.showAlertWithMsgUsingContinueBtn(
                requireContext(),
                _context.getString(StringResourceIds.error),
                errMsg,
                _context.getString(StringResourceIds.str_ok),
                EnumAppAlertAction.CONFIRM_MSG,
                this);
    }

    @Override
    public void onCloudSuccess(String msg, int requestType, EntityDeviceBasicInfoCopy deviceInfo) {

        // Only request type 1 is handled; any other successful request does nothing here.
        if (requestType == 1) {

            DeviceWeatherLocationDetail data = getDeviceWeatherLocationDetail();
            String weatherDataStr = new Gson().toJson(data);
            // The device info and the location JSON are saved before navigation, because each
            // branch below removes this screen.
            ctrlDeviceViewModel.updateDeviceBasicInfo(entityDevice, EnumVMState.STAT_RESET_UI);
            ctrlDeviceViewModel.updateDeviceWeatherLocationWithDb(weatherDataStr, entityDevice.getMacAddress());
            // Linked flow: pops two screens, posts an "address" fragment result, refreshes the
            // home list entry and broadcasts the change. Eco registration: closes all fragments.
            // Otherwise: pops three screens.
            if (isCielLinkedFlow) {
                isCloseAllFragmentChangeStatusBarFlag = true;
                ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 2);
                Bundle result = new Bundle();
                result.putBoolean("is_update", true);
                requireActivity().getSupportFragmentManager().setFragmentResult("address", result);
                homeScreenCallBack.updateDeviceBasicInfoAtPosition(EnumVMState.STAT_IGNORE, entityDevice, false, false);
                updateAddress();

            } else if (isFromThermostatEcoRegistrationFlag) {
                isCloseAllFragmentChangeStatusBarFlag = true;
                ((AppBaseProvider) _context).closeAllFragment();
            } else {

                isCloseFragmentGotoNavigationDevicePref = true;
                ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 3);

            }
        }
    }

    private void sendToCloud(WeatherAddress weatherAddress) {
        // A null address sends nothing and shows no dialog.
        if (weatherAddress == null) return;
        NetworkStatusChecker networkChecker = new NetworkStatusChecker.Builder().checkWifi(_context).build();
        // Only a Wi-Fi connection counts; without it a network error dialog is shown and the
        // upload is not attempted.
        if (networkChecker.isWifiConnected()) {
            thermostatWeatherPresenter.sendToCloud(entityDevice, weatherAddress, willGoCustomerAPiCall);
        } else {
            new AlertDialogHelper3().showNetworkError(_context);
        }
    }

    /**
     * The address and stored location travel as Serializable arguments and are read back in
     * onCreate; flow flags have to be set separately through the setters.
     */
    public static ThermostatWeatherAddressName newInstance(WeatherAddress weatheraddress, DeviceWeatherLocationDetail deviceWeatherLocationDetail) {
        ThermostatWeatherAddressName myFragment = new ThermostatWeatherAddressName();

        Bundle args = new Bundle();
        args.putSerializable("selectedAddressObj", weatheraddress);
        args.putSerializable("selectedDeviceWeatherLocationDetail", deviceWeatherLocationDetail);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public <T> void dismissWithCancelButton(T o, EnumAppAlertAction action, String... editTextString) {
        // Cancelling a dialog shows the street address input again and unchecks Custom.
        binding.inputLayoutStreetAdd.setVisibility(View.VISIBLE);
        binding.chipCustom.setChecked(false);
    }

    @Override
    public <T> void dismissWithContinueButton(T o, EnumAppAlertAction action, String... editTextString) {
        if (action == EnumAppAlertAction.CONFIRM_MSG) {
            ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
        }
    }

    @Override
    public <T> void dismissWithOkButton(T o, EnumAppAlertAction action, String... editTextString) {
        // For the label dialog with at least one entered text, the first text becomes the label
        // and the address is uploaded at once, without going through the Done button state.
        if (action == EnumAppAlertAction.LOCATION_ADDRESS_LABEL && editTextString.length > 0) {
            InputMethodManager imm = (InputMethodManager) _context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            weatherAddress.setLabel(editTextString[0]);
            sendToCloud(weatherAddress);
        }
    }

    @Override
    public void onDisplayListReady(List<RuleItem> list, String keyId, EnumMTFSType mtfsType, EnumComfyType comfyType) {

    }

    /**
     * Must run after the binding exists, because it writes chip texts and listeners. It uses the
     * view lifecycle, so observation stops when the view is destroyed.
     */
    public void initBaseSettings() {
        appProgressDialogs = new ProgressDialogs(_context);
        thermostatWeatherPresenter = new CloudDevicePresenter(_context, new ThermostatWeatherModel(), this);
        ctrlDeviceViewModel = new ViewModelProvider(
                requireActivity(),
                factory).get(DeviceViewModel.class);

        // The cast requires getAllHavingAddress to return an ArrayList.
        allAddress=(ArrayList<AddressItem>) ctrlDeviceViewModel.getAllHavingAddress(true);

        String preLabelHomeText = ctrlDeviceViewModel.getSuggestedLabel(_context.getString(StringResourceIds.home), allAddress);
        String preLabelOfficeText = ctrlDeviceViewModel.getSuggestedLabel(_context.getString(StringResourceIds.office), allAddress);
        binding.chipHome.setText(preLabelHomeText);
        binding.chipOffice.setText(preLabelOfficeText);
        ctrlDeviceViewModel.onDeviceReady2().observe(
                getViewLifecycleOwner(),
                (device, resetFlag) -> {
                    // Only the first emission, while entityDevice is still null, sets the device
                    // and fills the label; later emissions are ignored.
                    if (entityDevice == null) {
                        // The exact class comparison sends subclasses of
                        // CieloThermostatDeviceModel to the else branch, which casts to
                        // ApplianceRulesController.
                        if (device.getClass() == CieloThermostatDeviceModel.class) {
                            entityDevice = ((CieloThermostatDeviceModel) device).deviceBasicInfo;
                        } else {
                            entityDevice = ((ApplianceRulesController) device).deviceBasicInfo;
                        }

                        if (oldWeatherAddress != null) {
                            if (oldWeatherAddress.getLabel() != null) {
                                binding.autoCompleteTextView.setText(oldWeatherAddress.getLabel());
                            }
                        } else {
                            // With no stored address, one chip must stay selected, and a checked
                            // Home chip supplies the starting label.
                            binding.nameChipGrp.setSelectionRequired(true);
                            if (binding.chipHome.isChecked()) {
                                binding.autoCompleteTextView.setText(preLabelHomeText);
                            }
                        }
                    }
                }
        );
        binding.btnAddDev.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The trimmed field text overrides whatever checkListName stored, so surrounding
                // spaces never reach the cloud.
                selectedAddressLabel = binding.autoCompleteTextView.getText().toString().trim();
                weatherAddress.setLabel(selectedAddressLabel);
                sendToCloud(weatherAddress);
            }
        });
        binding.autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // checkListName runs first so that weatherAddress already carries the new label
                // when it is compared. For example, "Home" (4 characters) can enable Done, while
                // "Den" (3) keeps it disabled.
                checkListName(editable.toString());
                setUpDoneButtonState(editable.toString().length() > 3);
            }
        });
    }

    void changeStatusBar() {
        // Called from onResume, so the color is reapplied each time the screen returns to the
        // foreground.
        if (isFromThermostatEcoRegistrationFlag) {
            updateStatusBar(ColorResources2.night_theme_bg_color, false);

        } else {
            updateStatusBar(ColorResources2.colorBgView1, false);

        }
    }

    void changeTheme(Boolean isNightTheme) {

        // Only the night case changes anything; false leaves the layout's own colors in place.
        if (isNightTheme) {
            binding.bgMain.setVisibility(View.VISIBLE);
            binding.bgMain.setBackgroundColor(ContextCompat.getColor(_context, ColorResources2.night_theme_bg_color));
            updateStatusBar(ColorResources2.night_theme_bg_color, false);
            binding.topAppBar.setBackgroundColor(ContextCompat.getColor(_context, ColorResources2.night_theme_bg_color));
            binding.topAppBar.setNavigationIconTint(ContextCompat.getColor(_context, ColorResources2.white));
            binding.txtHeading.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            binding.tvSuggested.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            binding.chipOffice.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            binding.chipCustom.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            binding.chipHome.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            binding.chipHome.setChipBackgroundColor(AppCompatResources.getColorStateList(_context, ColorResources2.bg_material_chip_night));
            binding.chipCustom.setChipBackgroundColor(AppCompatResources.getColorStateList(_context, ColorResources2.bg_material_chip_night));
            binding.chipOffice.setChipBackgroundColor(AppCompatResources.getColorStateList(_context, ColorResources2.bg_material_chip_night));
            binding.autoCompleteTextView.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
        }
    }

    /**
     * _context must be a ToolbarActivity. The layout's toolbar becomes the action bar with an
     * empty title and an up arrow.
     */
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.topAppBar);
        ((ToolbarActivity) _context).getSupportActionBar().setTitle("");


        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
            return;
        }

        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(true);

        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void onProgressBarDismiss() {
        // Progress is shown and hidden through the single ProgressDialogs instance created in
        // initBaseSettings.
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onProgressBarDisplay(boolean showLoading, EnumAddDeviceType addDeviceOption) {
        appProgressDialogs.showProgressDialog(null, showLoading, addDeviceOption);
    }

    @Override
    public void onUIError(EnumThermostatErrors errorType, int requestType, String msgDetails) {
        // Errors appear as a toast built from the error type's title resource; msgDetails is not
        // shown.
        ToastUtils.showToast(_context, _context.getString(errorType.getResMsgTitleId()));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
        // The host must implement DeviceScreenView, or this cast throws.
        homeScreenCallBack = (DeviceScreenView) _context;
        Bundle bundle = getArguments();
        if (bundle != null) {
            weatherAddress = (WeatherAddress) bundle.getSerializable("selectedAddressObj");
            deviceWeatherLocationDetail = (DeviceWeatherLocationDetail) bundle.getSerializable("selectedDeviceWeatherLocationDetail");
            // oldWeatherAddress is built only when a stored location was passed, as a deep copy of
            // the mapper result, so it is a separate object that setUpDoneButtonState compares
            // weatherAddress against. This also requires weatherAddress to be non-null.
            if (deviceWeatherLocationDetail != null) {
                oldWeatherAddress = weatherAddress.mapper(deviceWeatherLocationDetail).deepCopy();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is not attached to the container here; the fragment manager adds the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, LayoutIds2.fragment_address_name, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initBaseSettings runs first because it creates the view model that checkListName needs
        // once the chip listeners fire. changeTheme runs last so its chip colors replace the
        // layout defaults.
        initBaseSettings();
        initToolBar();
        chipListeners();
        changeTheme(isFromThermostatEcoRegistrationFlag);
    }

    /**
     * enable arrives as the "longer than three characters" result. When a stored address exists,
     * an unchanged address also disables Done, even if the text is long enough.
     */
    private void setUpDoneButtonState(boolean enable) {
        // Only enable saving when the address differs from the stored one
        if (oldWeatherAddress != null)
            enable = enable && !weatherAddress.equalsObject(oldWeatherAddress);

        binding.btnAddDev.animate().alpha(enable ? 1 : 0.5f).setDuration(100);
        binding.btnAddDev.setEnabled(enable);
        if (isFromThermostatEcoRegistrationFlag) {
            // The eco registration path also rounds the button's corners to 40; its colors match
            // the normal path.
            binding.btnAddDev.setCornerRadius(40);
            binding.btnAddDev.setBackgroundColor(ContextCompat.getColor(_context, enable ? ColorResources2.colorPrimary : ColorResources2.grey));
            return;
        }
        binding.btnAddDev.setBackgroundColor(ContextCompat.getColor(_context, enable ? ColorResources2.colorPrimary : ColorResources2.grey));
    }

    /**
     * Only stores the values. They take effect when the view is created and when the upload runs.
     */
    public void setFromEcoRegistratoinFlag(Boolean isFromEcoRegistrattion, boolean willGoCustomerAPiCall) {
        this.isFromThermostatEcoRegistrationFlag = isFromEcoRegistrattion;
        this.willGoCustomerAPiCall = willGoCustomerAPiCall;
    }

    @Override
    public void onResume() {
        super.onResume();
        changeStatusBar();
    }

    public void setIsCieloLinkedFlow(Boolean isCielLinkedFlow) {
        this.isCielLinkedFlow = isCielLinkedFlow;
    }

    private void updateAddress() {
        // Sent through LocalBroadcastManager, so only receivers registered in this app process for
        // the "com.brinono.address" action see it.
        Intent updateAddress = new Intent("com.brinono.address");
        updateAddress.putExtra("is_update", true);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(updateAddress);
    }

    @Override
    public void onDeviceReady(EntityDeviceBasicInfoCopy deviceModel, EnumVMState enumVMState) {

    }

    public void setThersholdFlow(Boolean fromThershold) {
        this.fromThershold = fromThershold;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The first matching flag wins: the three-screen exit, then the close-all exits, then eco
        // registration; every other case gets the toolbar gradient color.
        if (isCloseFragmentGotoNavigationDevicePref) {
            if (ThermostatWeatherFirstFragment.isFromAppliance) {
                ((AppBaseProvider) _context).updateStatusBarColor(true, 0);
            } else
                updateStatusBar(ColorResources2.colorBgView1, false);
        } else if (isCloseAllFragmentChangeStatusBarFlag) {
            if (fromThershold) {
                updateStatusBar(ColorResources2.colorBgView1, false);
            } else {
                // Hides the night background, resets the status bar through the host, and clears
                // all system UI visibility flags by setting them to 0.
                binding.bgMain.setVisibility(View.GONE);
                ((AppBaseProvider) _context).updateStatusBarColor(true, 0);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
            }
        } else if (isFromThermostatEcoRegistrationFlag) {
            updateStatusBar(ColorResources2.night_theme_bg_color, false);
        } else {
            updateStatusBar(ColorResources2.toolbar_color_gradient, false);
        }
    }

    private void updateStatusBar(int statusBarColor, Boolean isDarkIcon) {
        // Does nothing once the fragment is detached. The host context must be an AppBaseProvider,
        // and the color resource is resolved to an int before it is passed on.
        if (_context != null && getActivity() != null) {
            ((AppBaseProvider) _context).updateStatusBarColor(isDarkIcon, ContextCompat.getColor(_context, statusBarColor));
        }
    }

    @Override
    public void onCloudSuccess(String msg, int requestType, List<EntityDeviceBasicInfoCopy> deviceList) {

    }
}
