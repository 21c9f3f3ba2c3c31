/*
 * Collects a weather-location address for a thermostat device and forwards it either to the
 * address-naming screen or straight to the cloud. The fields are filled from one of three places:
 * a Places autocomplete pick, a reverse-geocoded current location, or the device's saved location
 * read from the activity-scoped DeviceViewModel. The shared addressSource field records where the
 * text came from. Text watchers, which setFieldSafely pauses during programmatic fills, record a
 * changed source through checkIfManualChanged when the user edits. Save builds a WeatherAddress
 * and opens ThermostatWeatherAddressName, while picking an existing address from the bottom sheet
 * sends it through CloudDevicePresenter. The flow setters must run before onViewCreated, because
 * theme, button text and button styling are read from the flags there.
 */
package com.brinono.smart.app.core.weather;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.core.ActivityBackStack;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import app.core.AddressItem;
import app.core.AlertDialogHelper3;
import app.core.AppBaseProvider;
import app.core.AppConfig2;
import app.core.ApplianceRulesController;
import app.core.NetworkStatusChecker;
import app.core.CloudDevicePresenter;
import app.core.ColorResources2;
import androidx.core.content.ContextCompat;
import app.core.DeviceModel;
import app.core.DeviceScreenView;
import app.core.DeviceViewModel;
import app.core.FragmentNavigator;
import app.core.GeocoderHelper;
import app.core.GsonProvider;
import com.brinono.smart.app.core.weather.bottom_sheet.HavingAnAddressBottomSheet;
import com.brinono.smart.app.core.dagger.db.entities.AddressModel;
import com.google.gson.Gson;
import app.core.LayoutIds2;
import app.core.ProgressDialogs;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import app.core.LocationSource;
import androidx.activity.result.contract.ActivityResultContracts;
import app.core.ResourceIds2;
import app.core.RuleItem;
import app.core.SingleClickListener;
import app.core.SourceAppType;
import app.core.StringResourceIds;
import app.core.ThermostatAutocompleteBinding;
import app.core.ThermostatDeviceView;
import app.core.ThermostatWeatherModel;
import app.core.ToastUtils;
import app.core.ToolbarActivity;
import com.brinono.smart.app.core.model.WeatherAddress;
import app.core.WeatherCallBack;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.response.DeviceWeatherLocationDetail;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the presenter's view through ThermostatDeviceView and as the receiver of
 * reverse-geocoding results through GeocodingCallback.
 */
public class ThermostatWeatherFragment extends Fragment implements ThermostatDeviceView<EntityDeviceBasicInfoCopy>, GeocoderHelper.GeocodingCallback {
    private ThermostatAutocompleteBinding binding;
    /**
     * Request code handed to startResolutionForResult when the system is asked to turn on the
     * location settings this request needs.
     */
    public static final int REQUEST_CHECK_SETTINGS = 20002;
    private PlacesAutocompleteAdapter adapter;
    /**
     * streetNumberStr, addStr, cityStr and stateStr hold the pieces of the last fetched place;
     * each fetch resets them to null before the component loop fills them.
     */
    private String streetNumberStr;
    private Context _context;
    private DeviceViewModel ctrlDeviceViewModel;
    private PlacesClient placesClient;
    private AutocompleteSessionToken token;
    private String addStr;
    private String cityStr;
    private String stateStr;
    /**
     * Assigned in onCreate by casting the host context, so the host activity must implement
     * DeviceScreenView or creation fails with a ClassCastException.
     */
    private DeviceScreenView homeScreenCallBack = null;
    Boolean isFromThermostatEcoRegistrationFlag = false;
    /**
     * Only onDestroyView reads this: 1 and 2 pick a status-bar colour there, and any other value,
     * including the default -1, falls through to the flow flags.
     */
    private int statusBarValue = -1;
    boolean isAddAddressFromNotRegistrationEco = false;
    /**
     * Passed unchanged to the presenter's sendToCloud and to the next fragment;
     * setIsCieloLinkedFlow forces it back to false.
     */
    boolean willGoCustomerAPiCall = false;
    private HavingAnAddressBottomSheet havingAnAddressBottomSheet = null;
    private boolean fromHandsOffFlow;
    /**
     * Starts empty but becomes null at the start of every place fetch, so the later checks test
     * both null and empty.
     */
    private String postalCodeStr = "";
    private ProgressDialogs appProgressDialogs;
    /**
     * Set at most once, from the first DeviceViewModel emission that holds a known model type; the
     * onCloudSuccess update and the address adapter both depend on it.
     */
    private EntityDeviceBasicInfoCopy entityDevice;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    private CloudDevicePresenter thermostatWeatherPresenter;
    /**
     * Stays null until addAddressInView receives a saved detail; objectCallBack.addAddresses
     * returns early while it is null.
     */
    private List<AddressItem> allAddress = null;
    /**
     * Snapshot of the values written by the last Places fill, which checkIfManualChanged compares
     * the fields against; the current-location fill does not update it.
     */
    private final WeatherAddress originalAddress = new WeatherAddress();

    /**
     * True only while setFieldSafely runs its action, so the watcher skips checkIfManualChanged
     * for programmatic text changes.
     */
    private boolean isAutoUpdating = false;
    /**
     * Starts as MANUAL and is switched by the Places fill and the current-location fill; the save
     * button copies it into the WeatherAddress.
     */
    private int addressSource = LocationSource.MANUAL.getValue();
    /**
     * When isFromTemp is set, save uses tempValueOfAddressSource in place of addressSource; both
     * are written in checkIfManualChanged.
     */
    private int tempValueOfAddressSource = -1;
    private boolean isFromTemp = false;
    /**
     * The saved or picked location of the device; its label is kept on save, and onCloudSuccess
     * serializes it for the database.
     */
    private DeviceWeatherLocationDetail selectedDeviceWeatherLocationDetail = null;
    private Boolean isCielLinkedFlow = false;
    private Boolean fromThershold=false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * constructed, which registerForActivityResult requires before the fragment is created.
     */
    private final ActivityResultLauncher<String[]> mPermissionResultsForForeground =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        Boolean fineLocationGranted = result
                                .getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false);
                        Boolean coarseLocationGranted = result
                                .getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false);

                        // A null result for either permission is handled like a denial and sets
                        // the never-ask-again preference.
                        if (fineLocationGranted == null || coarseLocationGranted == null) {
                            ((AppBaseProvider) _context).provideAppPreferenceHelper().setNeverAskAgainLocPermission(true);
                        }else {
                            // Location is fetched only when both permissions are granted; any
                            // denial sets the never-ask-again preference, so the next tap shows
                            // the settings alert in getLastLocation instead of prompting again.
                            if (fineLocationGranted && coarseLocationGranted) {
                                requestForLocation();
                            } else {
                                ((AppBaseProvider) _context).provideAppPreferenceHelper().setNeverAskAgainLocPermission(true);
                            }
                        }
                    }
            );

    /**
     * Launches a combined fine and coarse location prompt, whose result is handled by
     * mPermissionResultsForForeground above.
     */
    private void askForForegroundPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final Collection<String> permissions = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                String[] string = permissions.toArray(new String[0]);
                mPermissionResultsForForeground.launch(string);
            } else {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                String[] string = permissions.toArray(new String[0]);
                mPermissionResultsForForeground.launch(string);
            }
        }
    }

    /**
     * Handles a tap on an autocomplete suggestion by fetching that place's address components and
     * writing them into the fields.
     */
    private final AdapterView.OnItemClickListener autocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            try {
                final AutocompletePrediction item = adapter.getItem(i);
                // Empties all five fields before the fetch, so any component the place lacks
                // leaves its field blank rather than showing the old value.
                clearData();

                String placeId = null;
                if (item != null) {
                    placeId = item.getPlaceId();
                }

                binding.autoCompleteTextView.clearFocus();
                // In the eco registration flow the fields use the dark-theme hint colours, so they
                // are reset to the unfocused white once the street field loses focus.
                if (isFromThermostatEcoRegistrationFlag) {
                    updateTextAppearance(false, binding.inputLayoutCity);
                    updateTextAppearance(false, binding.inputLayoutStreetAdd);
                    updateTextAppearance(false, binding.inputLayoutZip);
                    updateTextAppearance(false, binding.inputLayoutSuit);
                    updateTextAppearance(false, binding.inputLayoutState);
                }
                InputMethodManager inputManager = (InputMethodManager) _context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                // Specify the fields to return.
                final List<Place.Field> placeFields = Arrays.asList(Place.Field.ADDRESS_COMPONENTS, Place.Field.ID,
                        Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION);

                // Construct a request object, passing the place ID and fields array.
                FetchPlaceRequest fetchPlaceRequest = null;
                // A null prediction gives a null place id, and then no request is built and
                // nothing is fetched.
                if (placeId != null) {
                    fetchPlaceRequest = FetchPlaceRequest.builder(placeId, placeFields).build();
                }
                if (fetchPlaceRequest != null) {
                    placesClient.fetchPlace(fetchPlaceRequest)
                            .addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onSuccess(FetchPlaceResponse response) {
                                    Place place = response.getPlace();
                                    List<AddressComponent> addressComponents = place.getAddressComponents().asList();

                                    // Reset before the loop so a component missing from this place
                                    // cannot carry over from a previous pick.
                                    streetNumberStr = null;
                                    addStr = null;
                                    cityStr = null;
                                    stateStr = null;
                                    postalCodeStr = null;

                                    // Each component sets at most one field, the first matching
                                    // type in the chain. A sublocality_level_1 is used only while
                                    // no city is known, and a later locality still overwrites it:
                                    // components [sublocality_level_1 "A", locality "B"] give
                                    // cityStr "A" and then "B".
                                    for (int j = 0; j < addressComponents.size(); j++) {
                                        AddressComponent component = addressComponents.get(j);
                                        List<String> types = component.getTypes();

                                        if (types.contains("street_number")) {
                                            streetNumberStr = component.getName();
                                        } else if (types.contains("route")) {
                                            addStr = component.getName();
                                        } else if (types.contains("locality")) {
                                            cityStr = component.getName();
                                        } else if (types.contains("sublocality_level_1") && cityStr == null) {
                                            cityStr = component.getName();
                                        } else if (types.contains("administrative_area_level_1")) {
                                            stateStr = component.getName();
                                        } else if (types.contains("postal_code")) {
                                            postalCodeStr = component.getName();
                                        }
                                    }

                                    // Runs under setFieldSafely so these writes do not reach
                                    // checkIfManualChanged and leave addressSource as the Places
                                    // source set at the end.
                                    setFieldSafely(() -> {
                                        // Postal code
                                        if (postalCodeStr != null && !postalCodeStr.isEmpty()) {
                                            binding.inputZip.setText(postalCodeStr);
                                            originalAddress.setZipCode(postalCodeStr);
                                        }

                                        // State / Administrative area
                                        if (stateStr != null && !stateStr.isEmpty()) {
                                            binding.inputState.setText(stateStr);
                                            originalAddress.setState(stateStr);
                                        }

                                        // City / Locality
                                        if (cityStr != null && !cityStr.isEmpty()) {
                                            binding.inputCity.setText(cityStr);
                                            originalAddress.setCity(cityStr);
                                        }

                                        // Address (combine street number + street name if available)
                                        String addressText;
                                        // Street number "12" with route "Main St" gives "12 Main
                                        // St"; a route alone gives "Main St"; with no route the
                                        // whole formatted address is used.
                                        if (streetNumberStr != null && !streetNumberStr.isEmpty() &&
                                                addStr != null && !addStr.isEmpty()) {
                                            addressText = streetNumberStr + " " + addStr;
                                        } else if (addStr != null && !addStr.isEmpty()) {
                                            addressText = addStr;
                                        } else {
                                            addressText = place.getFormattedAddress();
                                        }

                                        binding.autoCompleteTextView.setText(addressText);
                                        originalAddress.setAddress(addressText);
                                        addressSource = LocationSource.SUGGESTED_FROM_PLACES_LOCATION.getValue();
                                    });
                                }
                            }).addOnFailureListener((exception) -> {
                                // A failed fetch shows the exception's localized message, or the
                                // generic error string when that message is null.
                                exception.printStackTrace();
                                String msg = exception.getLocalizedMessage();
                                ToastUtils.showToast(_context, msg != null ? msg : _context.getString(StringResourceIds.error));
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static ThermostatWeatherFragment newInstance() {
        return new ThermostatWeatherFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is cached once here and is never cleared, so later callbacks use this same
        // host instance.
        _context = getContext();
        homeScreenCallBack = (DeviceScreenView) _context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds2.thermostat_autocomplete, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments fromHandsOffFlow keeps its default of false.
        if (getArguments() != null) {
            fromHandsOffFlow = getArguments().getBoolean("fromHandsOffFlow", false);
        }
        // The Places SDK is initialized once per process with the new Places API enabled; later
        // views reuse it and only create a client.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(_context, AppConfig2.places_api_key);
        }
        // Create a new Places client instance.
        placesClient = Places.createClient(_context);
        // One session token per view, shared with the adapter built later in
        // initAutoCompleteTextView.
        token = AutocompleteSessionToken.newInstance();
        // Runs before any device is known, so it uses only the flow flags already set by the
        // caller.
        initBaseSettings();

        thermostatWeatherPresenter = new CloudDevicePresenter(_context, new ThermostatWeatherModel(), this);

        // Scoped to the activity, so this fragment sees the same device state as the screen that
        // opened it.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity()).get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (newDevice2,devOldInfo) -> {
            DeviceModel newDevice = (DeviceModel) newDevice2;
            // Only the first usable emission is processed; once entityDevice is set, later
            // emissions are ignored.
            if (entityDevice == null) {
                // Exact class comparison, so subclasses of these two types leave entityDevice
                // null.
                if (newDevice.getClass() == CieloThermostatDeviceModel.class) {
                    entityDevice = ((CieloThermostatDeviceModel) newDevice).deviceBasicInfo;
                } else if (newDevice.getClass() == ApplianceRulesController.class) {
                    entityDevice = ((ApplianceRulesController) newDevice).deviceBasicInfo;
                }
                if (entityDevice != null && entityDevice.getDeviceWeatherLocation() != null) {
                    // The stored weather location is a JSON string that is parsed into a detail
                    // and written into the fields.
                    selectedDeviceWeatherLocationDetail = GsonProvider.getGson().fromJson(entityDevice.getDeviceWeatherLocation(), DeviceWeatherLocationDetail.class);
                    setDataInfields(selectedDeviceWeatherLocationDetail);
                }
                // setUiLabel also builds the autocomplete adapter, so suggestions appear only for
                // a device whose country name is not null.
                if (entityDevice != null && entityDevice.getCountryName() != null) {
                    setUiLabel(entityDevice.getCountryName());
                }
                // Runs even when nothing was parsed; a null detail shows the add title and hides
                // the existing-address chooser.
                addAddressInView(selectedDeviceWeatherLocationDetail);
            }
        });

        // Also creates appProgressDialogs, which the presenter's progress callbacks use.
        initBasicLocationSettings();

        // The hands-off flow only removes the navigation icon and does not install the toolbar as
        // the action bar.
        if (fromHandsOffFlow)
            binding.topAppBar.setNavigationIcon(null);
        else
            initToolBar();
        // Has an effect only in the eco registration flow; otherwise the layout's default colours
        // stay.
        changeTheme(isFromThermostatEcoRegistrationFlag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The eco registration flow keeps the dark status bar set by changeTheme, so only the
        // other flows restore the toolbar colour on resume.
        if (!isFromThermostatEcoRegistrationFlag) {
            updateStatusBar(ColorResources2.toolbar_color_gradient, false);
        }
    }

    @Override
    public void onDestroyView() {
        // Removing location updates stops a pending callback from geocoding into a view that no
        // longer exists.
        super.onDestroyView();
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        // statusBarValue is checked first; the flow flags decide the colour only when it is
        // neither 1 nor 2.
        if (statusBarValue == 1) {
            if (isFromThermostatEcoRegistrationFlag) {
                binding.bgMain.setVisibility(View.GONE);
                updateStatusBar(ColorResources2.night_theme_bg_color, false);
            } else {
                updateStatusBar(ColorResources2.toolbar_color_gradient, false);
            }
        } else if (statusBarValue == 2) {
            updateStatusBar(ColorResources2.colorBgView1, false);
        } else if (isAddAddressFromNotRegistrationEco) {
            if (fromThershold) {
                updateStatusBar(ColorResources2.colorBgView1, false);
            } else {
                ((AppBaseProvider) _context).updateStatusBarColor(true, 0);
            }
        } else if (isFromThermostatEcoRegistrationFlag) {
            binding.bgMain.setVisibility(View.GONE);
            updateStatusBar(ColorResources2.night_theme_bg_color, false);
        }
    }

    /**
     * Sets isAddAddressFromNotRegistrationEco to the same value and clears willGoCustomerAPiCall;
     * a later call to setFromEcoRegistratoinFlag overwrites both.
     */
    public void setIsCieloLinkedFlow(Boolean isCieloLinkedFlow) {
        this.isCielLinkedFlow = isCieloLinkedFlow;
        this.isAddAddressFromNotRegistrationEco=isCieloLinkedFlow;
        willGoCustomerAPiCall = false;
    }

    /**
     * Applies the dark palette and attaches focus listeners that switch each hint between primary
     * (focused) and white; with false it does nothing.
     */
    void changeTheme(Boolean isDarkThemeEnable) {
        if (isDarkThemeEnable) {
            binding.bgMain.setVisibility(View.VISIBLE);
            binding.bgMain.setBackgroundColor(ContextCompat.getColor(_context, ColorResources2.night_theme_bg_color));
            updateStatusBar(ColorResources2.night_theme_bg_color, false);
            binding.topAppBar.setBackgroundColor(ContextCompat.getColor(_context, ColorResources2.night_theme_bg_color));
            binding.topAppBar.setNavigationIconTint(ContextCompat.getColor(_context, ColorResources2.white));

            binding.tvAddAddress.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            binding.tvxDetail.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            binding.tvTitle.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            binding.inputLayoutSuit.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(_context, ColorResources2.night_hint_text_color_disable)));
            binding.inputLayoutZip.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(_context, ColorResources2.night_hint_text_color_disable)));
            binding.inputLayoutState.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(_context, ColorResources2.night_hint_text_color_disable)));
            binding.inputLayoutStreetAdd.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(_context, ColorResources2.night_hint_text_color_disable)));
            binding.inputLayoutCity.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(_context, ColorResources2.night_hint_text_color_disable)));


            binding.inputCity.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            binding.inputState.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            binding.inputZip.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            binding.autoCompleteTextView.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            binding.inputSuit.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
            // The street field also shows its clear-text icon only while focused.
            binding.autoCompleteTextView.setOnFocusChangeListener((view, hasFocus) -> {
                updateTextAppearance(hasFocus, binding.inputLayoutStreetAdd);
                setEndIconMode(hasFocus);
            });
            binding.inputState.setOnFocusChangeListener((view, hasFocus) -> {
                updateTextAppearance(hasFocus, binding.inputLayoutState);
            });
            binding.inputCity.setOnFocusChangeListener((view, hasFocus) -> {
                updateTextAppearance(hasFocus, binding.inputLayoutCity);
            });
            binding.inputZip.setOnFocusChangeListener((view, hasFocus) -> {
                updateTextAppearance(hasFocus, binding.inputLayoutZip);
            });
            binding.inputSuit.setOnFocusChangeListener((view, hasFocus) -> {
                updateTextAppearance(hasFocus, binding.inputLayoutSuit);
            });
        }
    }

    /**
     * Reattaches clearData as the end-icon action each time, so clearing the street field empties
     * every field and resets isFromTemp.
     */
    private void setEndIconMode(boolean hasFocus) {
        int endIconMode = hasFocus ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE;
        binding.inputLayoutStreetAdd.setEndIconMode(endIconMode);
        binding.inputLayoutStreetAdd.setEndIconOnClickListener(view -> clearData());
    }

    private void updateTextAppearance(boolean hasFocus, TextInputLayout layout) {
        if (hasFocus) {
            setHintTextColor(layout, ColorResources2.colorPrimary);
        } else {
            setHintTextColor(layout, ColorResources2.white);
        }
    }

    private void setHintTextColor(TextInputLayout layout, int colorRes) {
        layout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(layout.getContext(), colorRes)));
    }

    /**
     * Skipped while _context is not yet set; the colour resource is resolved before it is passed
     * to the host.
     */
    private void updateStatusBar(int colorRes, Boolean statusBarFlag) {
        if (_context == null) {
            return;
        }
        ((AppBaseProvider) _context).updateStatusBarColor(statusBarFlag, ContextCompat.getColor(_context, colorRes));
    }

    /**
     * appProgressDialogs is created in initBasicLocationSettings during onViewCreated, so these
     * callbacks rely on the view having been created.
     */
    @Override
    public void onProgressBarDisplay(boolean display, EnumAddDeviceType progressType) {
        appProgressDialogs.showProgressDialog(null, display, progressType);
    }

    @Override
    public void onProgressBarDismiss() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onUIError(EnumThermostatErrors errorID, int errorSrc, String xstraMsg) {
    }

    @Override
    public void onCloudSuccess(String msg, int messageSrc, List<EntityDeviceBasicInfoCopy> list) {

    }

    /**
     * Shows the server message in an error alert with this fragment as its handler; the dismiss
     * callbacks below are empty, so OK only closes the dialog.
     */
    @Override
    public void onCloudFailed(String msg, int messageSrc, EntityDeviceBasicInfoCopy thermostat) {
        new AlertDialogHelper3().showAlertWithMsgUsingContinueBtn(requireContext(), _context.getString(StringResourceIds.error), msg, _context.getString(StringResourceIds.str_ok), EnumAppAlertAction.CONFIRM_MSG, this);
    }

    @Override
    public void onDisplayListReady(List<RuleItem> heatList, String title, EnumMTFSType MTFSValToBeDisplayed, EnumComfyType comfyTypeOfHeatList) {

    }

    @Override
    public void onDeviceReady(EntityDeviceBasicInfoCopy t, EnumVMState STAT) {

    }

    @Override
    public <T> void dismissWithOkButton(T entity, EnumAppAlertAction tag, String... btnTitle) {

    }

    @Override
    public <T> void dismissWithContinueButton(T entity, EnumAppAlertAction tag, String... btnTitle) {

    }

    @Override
    public <T> void dismissWithCancelButton(T entity, EnumAppAlertAction tag, String... btnTitle) {

    }

     /**
      * Acts only when messageSrc is 1. It pushes a live UI reset, writes the serialized selected
      * detail to the database keyed by MAC address, then leaves according to the flow flags. The
      * linked flow pops two entries, posts an "address" fragment result, updates the host list and
      * broadcasts; eco registration closes all fragments; any other flow pops two entries.
      */
     public void onCloudSuccess(String msg, int messageSrc, EntityDeviceBasicInfoCopy thermostat) {
         if(messageSrc==1) {
             Gson gson = new Gson();
             String json = gson.toJson(selectedDeviceWeatherLocationDetail);
             //for live update
             ctrlDeviceViewModel.updateDeviceBasicInfo(entityDevice, EnumVMState.STAT_RESET_UI);
             // for local db update
             ctrlDeviceViewModel.updateDeviceWeatherLocationWithDb(json, entityDevice.getMacAddress());
             // The fragment result and the local broadcast both carry is_update=true, so listeners
             // that use either path see the change.
             if (isCielLinkedFlow) {
                 ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),2);
                 Bundle bundle = new Bundle();
                 bundle.putBoolean("is_update", true);
                 requireActivity().getSupportFragmentManager().setFragmentResult("address", bundle);
                 homeScreenCallBack.updateDeviceBasicInfoAtPosition(EnumVMState.STAT_IGNORE, entityDevice, false,false);
                 updateAddress();
             } else if (isFromThermostatEcoRegistrationFlag) {
                ((AppBaseProvider) _context).closeAllFragment();
             } else {
                 ActivityBackStack.INSTANCE.removeFromTop(requireActivity(),2);
             }
         }
    }

    /**
     * Local broadcast with action "com.brinono.address" and extra is_update=true, only delivered
     * inside this process.
     */
    private void updateAddress() {
        Intent intent = new Intent("com.brinono.address");
        intent.putExtra("is_update", true);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
    }

    /**
     * Callback given to the existing-address bottom sheet; only addAddresses does any work, and
     * the other methods are no-ops.
     */
    WeatherCallBack objectCallBack = new WeatherCallBack() {
        @Override
        public void addAddresses(WeatherAddress address) {
            if (allAddress == null) {
                return;
            }
            // The picked address becomes the selected detail before the send, so onCloudSuccess
            // stores that address rather than the one in the fields.
            selectedDeviceWeatherLocationDetail = mapperToDeviceWeatherLocationDetail(address);
            // update device
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                thermostatWeatherPresenter.sendToCloud(entityDevice, address.reqMapper(), willGoCustomerAPiCall);
            } else {
                new AlertDialogHelper3().showNetworkError(_context);
            }
        }

        @Override
        public void addNewAddresses() {

        }

        @Override
        public void onSuccess(String msg) {
        }

        @Override
        public void onLoaderVisible() {

        }

        @Override
        public void onRedirect() {

        }

        @Override
        public void onFailed(String err) {
        }

        @Override
        public void onInternetNotAvailable() {

        }

    };

    /**
     * Copies label, zip code, suite, state, address, city, source and source app type one-to-one;
     * nothing else is carried into the detail.
     */
    public DeviceWeatherLocationDetail mapperToDeviceWeatherLocationDetail(WeatherAddress address) {
        DeviceWeatherLocationDetail detail = new DeviceWeatherLocationDetail();
        detail.setLabel(address.getLabel());
        detail.setZipcode(address.getZipCode());
        detail.setSuit(address.getSuit());
        detail.setState(address.getState());
        detail.setAddress(address.getAddress());
        detail.setCity(address.getCity());
        detail.setAddressSources(address.getAddressSource());
        detail.setAddress_sourceAppType(address.getAddressSourceType());
        return detail;
    }

    public void openNextFragmentScreen() {

    }

    public void initBaseSettings() {
        binding.groupCurrentLoc.setVisibility(View.VISIBLE);
        // Either not-registration-eco or eco registration gives the "add address" label; only the
        // plain edit flow shows "update".
        if(isAddAddressFromNotRegistrationEco)
            binding.btnSave.setText(getResources().getString(StringResourceIds.add_address));
        else
        binding.btnSave.setText(isFromThermostatEcoRegistrationFlag ? getResources().getString(StringResourceIds.add_address) : getResources().getString(StringResourceIds.str_update));

        // Save starts disabled, and only the street field's length enables it.
        setUpDoneButtonState(false);
        binding.autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable searchResult) {
                // More than three characters enables Save: "12 M" (length 4) enables it, "12 "
                // (length 3) disables it again.
                int sizeOfString = searchResult.length();
                setUpDoneButtonState(sizeOfString > 3);
            }
        });

        binding.btnSave.setOnClickListener((view) -> {
            // A Wi-Fi check comes first, then street, city, state and zip must all be non-empty;
            // the suite is optional.
            if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                if (!Objects.requireNonNull(binding.inputCity.getText()).toString().isEmpty() &&
                        !binding.inputZip.getText().toString().trim().isEmpty() &&
                        !binding.inputState.getText().toString().trim().isEmpty() &&
                        !binding.autoCompleteTextView.getText().toString().trim().isEmpty()) {

                    WeatherAddress weatherAddress = new WeatherAddress();
                    weatherAddress.setAddress(binding.autoCompleteTextView.getText().toString().trim());
                    weatherAddress.setCity(binding.inputCity.getText().toString().trim());
                    weatherAddress.setState(binding.inputState.getText().toString().trim());
                    weatherAddress.setSuit(Objects.requireNonNull(binding.inputSuit.getText()).toString().trim());
                    weatherAddress.setZipCode(binding.inputZip.getText().toString().trim());

                    // The existing label is carried over, so editing an address that already has a
                    // name keeps that name.
                    if (selectedDeviceWeatherLocationDetail != null)
                        weatherAddress.setLabel(selectedDeviceWeatherLocationDetail.getLabel());

                    // After a user edit to filled text, the doubled source worked out in
                    // checkIfManualChanged replaces the original source.
                    if (isFromTemp) {
                        addressSource = tempValueOfAddressSource;
                    }

                    weatherAddress.setAddressSource(addressSource);
                    // Every address saved from this screen is tagged with the Android source app
                    // type.
                    weatherAddress.setAddressSourceType(SourceAppType.ANDROID.getValue());

                    moveToNextFragment(weatherAddress, selectedDeviceWeatherLocationDetail);
                } else {
                    new AlertDialogHelper3().showAlertWithMsgAndBtnTitle(requireContext(), _context.getString(StringResourceIds.str_important), _context.getString(StringResourceIds.str_enter_value_weather), _context.getString(StringResourceIds.str_ok));
                }

            } else {
                new AlertDialogHelper3().showNetworkError(_context);
            }
        });

        // SingleClickListener keeps a quick double tap from starting the settings check twice.
        binding.btnCurLocation.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                checkLocationSettingSatisfied();
            }
        });

        binding.inputLayoutStreetAdd.setEndIconOnClickListener(view -> clearData());

        binding.chooseAnExistanceOnce.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The sheet opens only when there are addresses and the child fragment manager has
                // not saved its state, since showing a dialog fragment after state is saved
                // throws.
                if (!allAddress.isEmpty() && !ThermostatWeatherFragment.this.getChildFragmentManager().isStateSaved()) {
                    List<AddressModel> addressModels = new ArrayList<>();
                    for (AddressItem item : allAddress) addressModels.add(new AddressModel(item.getType(), item.getAddress()));
                    havingAnAddressBottomSheet = new HavingAnAddressBottomSheet(addressModels, objectCallBack, isAddAddressFromNotRegistrationEco);
                    havingAnAddressBottomSheet.show(ThermostatWeatherFragment.this.getChildFragmentManager(), "HavingAnAddressBottomSheet");
                }
            }
        });
        // Attached to street, city, state and zip but not the suite, so suite edits never change
        // the recorded source.
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isAutoUpdating) checkIfManualChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        binding.autoCompleteTextView.addTextChangedListener(watcher);
        binding.inputCity.addTextChangedListener(watcher);
        binding.inputState.addTextChangedListener(watcher);
        binding.inputZip.addTextChangedListener(watcher);
    }

    /**
     * Enabled shows primary at full opacity, disabled shows grey at half opacity, faded over 100
     * ms; the eco flow also rounds the corners.
     */
    private void setUpDoneButtonState(boolean isEnabled) {
        binding.btnSave.animate().alpha(isEnabled ? 1.0f : 0.5f).setDuration(100);
        binding.btnSave.setEnabled(isEnabled);
        if (isFromThermostatEcoRegistrationFlag) {
            binding.btnSave.setCornerRadius(40);
            binding.btnSave.setBackgroundColor(ContextCompat.getColor(_context, isEnabled ? ColorResources2.colorPrimary : ColorResources2.grey));
        } else {
            binding.btnSave.setBackgroundColor(ContextCompat.getColor(_context, isEnabled ? ColorResources2.colorPrimary : ColorResources2.grey));
        }
    }

    /**
     * The next fragment gets the built address, the current detail and the same flow flags, so it
     * can finish the save this screen started.
     */
    private void moveToNextFragment(WeatherAddress weatherAddress, DeviceWeatherLocationDetail detail) {
        ThermostatWeatherAddressName addressNameFragment = ThermostatWeatherAddressName.newInstance(weatherAddress, detail);
        addressNameFragment.setIsCieloLinkedFlow(isCielLinkedFlow);
        addressNameFragment.setFromEcoRegistratoinFlag(isFromThermostatEcoRegistrationFlag, willGoCustomerAPiCall);
        addressNameFragment.setThersholdFlow(fromThershold);
        new FragmentNavigator(getActivity()).addFragment(addressNameFragment, ResourceIds2.fragContainer, EnumFragmentTags.FRAG_CHOOSE_WEATHER_ADDRESS.getTag());
    }

    /**
     * Any difference between the street, city, state or zip fields and originalAddress counts as a
     * manual change. Because originalAddress is only written by the Places fill, text from a
     * current-location fill usually differs from it at the first user edit.
     */
    private void checkIfManualChanged() {
        if (!binding.autoCompleteTextView.getText().toString().equals(originalAddress.getAddress()) ||
                !Objects.requireNonNull(binding.inputCity.getText()).toString().equals(originalAddress.getCity()) ||
                !Objects.requireNonNull(binding.inputState.getText()).toString().equals(originalAddress.getState()) ||
                !Objects.requireNonNull(binding.inputZip.getText()).toString().equals(originalAddress.getZipCode())
        ) {
            // Sources 2 and 3 are matched as raw numbers. After an edit, the saved source becomes
            // twice the value of the source the text came from. isFromTemp is only ever set here
            // and cleared by clearData or a current-location fill, so otherwise it stays set
            // across later edits.
            if (addressSource == 2) {
                isFromTemp = true;
                tempValueOfAddressSource = LocationSource.SUGGESTED_FROM_PLACES_LOCATION.getValue() * 2;
            } else if (addressSource == 3) {
                isFromTemp = true;
                tempValueOfAddressSource = LocationSource.CURRENT_LOCATION.getValue() * 2;
            } else {
                // This branch leaves isFromTemp as it is, so the manual value is used on save only
                // if an earlier edit already set the flag.
                tempValueOfAddressSource = LocationSource.MANUAL.getValue();
            }
        }
    }

    /**
     * Each location piece is created only if missing, so a recreated view reuses the client,
     * request and callback it already has.
     */
    private void initBasicLocationSettings() {
        appProgressDialogs = new ProgressDialogs(_context);
        //To get the current Location
        if (fusedLocationClient == null)
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(_context);
        if (locationRequest == null) {
            locationRequest = LocationRequest.create();
            // High accuracy with a 30 s interval and a 1 s fastest interval; the callback removes
            // updates after a fix, so the interval matters only until the first fix arrives.
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30000);
            locationRequest.setFastestInterval(1000);
        }
        if (locationCallback == null) {
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // If one result holds several locations, each non-null one is geocoded, even
                    // though updates are removed after the first.
                    for (Location location : locationResult.getLocations()) {
                        if (location != null) {
                            fetchReverseGeocodingAddress(location);
                            fusedLocationClient.removeLocationUpdates(locationCallback);
                        }
                    }

                }
            };
        }
    }

    /**
     * Installs the toolbar as the host's action bar with an empty title and an up arrow; the host
     * must be a ToolbarActivity.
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


    /**
     * Checks device settings against the same high-accuracy request. Success moves on to
     * permissions and the fix; a resolvable failure opens the system dialog; other failures do
     * nothing.
     */
    private void checkLocationSettingSatisfied() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(_context).checkLocationSettings(builder.build());
        task.addOnSuccessListener(locationSettingsResponse -> getLastLocation());
        task.addOnFailureListener(e -> {
            if (e instanceof ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                ResolvableApiException resolvable = (ResolvableApiException) e;
                onDisplayLocationErrorDialog(resolvable);
            }
        });
    }

    private void onDisplayLocationErrorDialog(ResolvableApiException resolvable) {
        try {
            resolvable.startResolutionForResult(requireActivity(), REQUEST_CHECK_SETTINGS);
        } catch (IntentSender.SendIntentException sendEx) {
            sendEx.printStackTrace();
        }
    }

    /**
     * With both permissions granted the location is fetched; otherwise the never-ask preference
     * chooses between the app-settings alert and a new permission prompt.
     */
    private void getLastLocation() {
        if (getActivity() != null) {
            if (isPermissionGranted()) {
                requestForLocation();
            } else {
                if (((AppBaseProvider) _context).provideAppPreferenceHelper().getNeverAskAgainLocPermission()) {
                    showAlertForNeverAsk();
                } else {
                    askForForegroundPermission();
                }
            }
        }
    }

    /**
     * Two-button alert tagged CONFIRMATION_FOREGROUND_LOCATION with this fragment as handler; the
     * dismiss callbacks in this class are empty.
     */
    private void showAlertForNeverAsk() {
        new AlertDialogHelper3().showConfirmationDialogWithTwoButton(_context, _context.getString(StringResourceIds.dev_wifi_name_not_supported_title),
                getString(StringResourceIds.dev_loc_foreground_msg), _context.getString(StringResourceIds.dev_wifi_app_setting_msg),
                _context.getString(StringResourceIds.str_cancel), EnumAppAlertAction.CONFIRMATION_FOREGROUND_LOCATION, this);
    }

    /**
     * True only when both fine and coarse location are granted.
     */
    private boolean isPermissionGranted() {
        return (ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Uses the cached last location when there is one; otherwise it starts updates that
     * locationCallback ends after the first fix. A failure hides the current-location group.
     */
    private void requestForLocation() {
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);
                return;
            }
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            fusedLocationClient.removeLocationUpdates(locationCallback);
                            fetchReverseGeocodingAddress(location);
                        } else {
                            // No cached location yet, wait for a fresh update
                            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        }
                    })
                    .addOnFailureListener(e -> binding.groupCurrentLoc.setVisibility(View.GONE));
        }
    }

    /**
     * Suggestions start after two characters and are limited by the device's country; this needs
     * entityDevice, and its only caller runs after that check.
     */
    private void initAutoCompleteTextView() {
            binding.autoCompleteTextView.setThreshold(2);
            binding.autoCompleteTextView.setOnItemClickListener(autocompleteClickListener);
            adapter = new PlacesAutocompleteAdapter(_context, token, placesClient,entityDevice.getCountryName(),entityDevice,isFromThermostatEcoRegistrationFlag);
            binding.autoCompleteTextView.setAdapter(adapter);
    }

    /**
     * Sets the hints and zip rules by device country, ignoring case. An empty name and "United
     * States" both allow 5 digits; "Canada" allows 7 letters, digits or spaces, for example "K1A
     * 0B1"; "Mexico" allows 5 digits. Any other country keeps the layout defaults. The adapter is
     * built in every case.
     */
    private void setUiLabel(String countryName) {
        if (countryName.isEmpty()) {
            binding.inputLayoutState.setHint(_context.getString(StringResourceIds.enter_add_str_state));
            binding.inputLayoutZip.setHint(_context.getString(StringResourceIds.enter_add_str_zipcode));
            binding.inputZip.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            binding.inputZip.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else if (countryName.equalsIgnoreCase("United States")) {
            binding.inputLayoutState.setHint(_context.getString(StringResourceIds.enter_add_str_state));
            binding.inputLayoutZip.setHint(_context.getString(StringResourceIds.enter_add_str_zipcode));
            binding.inputZip.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            binding.inputZip.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else if (countryName.equalsIgnoreCase("Canada")) {
            binding.inputLayoutState.setHint(_context.getString(StringResourceIds.enter_add_str_province));
            binding.inputLayoutZip.setHint(_context.getString(StringResourceIds.enter_add_str_postalcode));
            binding.inputZip.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            binding.inputZip.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ "));
        } else if (countryName.equalsIgnoreCase("Mexico")) {
            binding.inputLayoutState.setHint(_context.getString(StringResourceIds.enter_add_str_state));
            binding.inputLayoutZip.setHint(_context.getString(StringResourceIds.enter_add_str_postalcode));
            binding.inputZip.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            binding.inputZip.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }
        initAutoCompleteTextView();
    }

    /**
     * Only non-empty values are written. These writes are not wrapped in setFieldSafely, so the
     * watcher runs; with the initial manual source it only sets tempValueOfAddressSource to
     * manual.
     */
    private void setDataInfields(DeviceWeatherLocationDetail detail) {
        if (detail == null) {
            return;
        }
        if (detail.getZipcode() != null && !detail.getZipcode().isEmpty()) {
            binding.inputZip.setText(detail.getZipcode());
        }
        if (detail.getState() != null && !detail.getState().isEmpty()) {
            binding.inputState.setText(detail.getState());
        }
        if (detail.getCity() != null && !detail.getCity().isEmpty()) {
            binding.inputCity.setText(detail.getCity());
        }
        if (detail.getAddress() != null && !detail.getAddress().isEmpty()) {
            binding.autoCompleteTextView.setText(detail.getAddress());
        }
        if (detail.getSuit() != null && !detail.getSuit().isEmpty()) {
            binding.inputSuit.setText(detail.getSuit());
        }
        new Gson().toJson(selectedDeviceWeatherLocationDetail);
    }

    /**
     * Sets all three flow flags at once; shouldCut becomes willGoCustomerAPiCall, which is passed
     * to the presenter and to the next fragment.
     */
    public void setFromEcoRegistratoinFlag(Boolean flag, boolean isAddAddressFromNotRegistrationEco, boolean shouldCut) {
        this.isFromThermostatEcoRegistrationFlag = flag;
        this.isAddAddressFromNotRegistrationEco = isAddAddressFromNotRegistrationEco;
        this.willGoCustomerAPiCall = shouldCut;
    }

    /**
     * Read only in onDestroyView, to choose the status-bar colour restored when the view goes
     * away.
     */
    public void setStatusBarValue(int statusBarValue) {
        this.statusBarValue = statusBarValue;
    }

    public void setThersholdFlow(Boolean fromThershold) {
        this.fromThershold = fromThershold;
    }

    /**
     * Without a saved detail the screen is titled "add" and the chooser is hidden. With one it is
     * titled "edit" and loads all addresses, showing the chooser only for two or more: a list of 1
     * stays hidden.
     */
    void addAddressInView(DeviceWeatherLocationDetail deviceWeatherLocationDetail) {
        if (deviceWeatherLocationDetail == null) {
            binding.cllChooseExistingView.setVisibility(View.GONE);
            binding.tvTitle.setText(_context.getResources().getString(StringResourceIds.add_address));
        } else {
            binding.tvTitle.setText(_context.getResources().getString(StringResourceIds.address_edit));
            allAddress = ctrlDeviceViewModel.getAllHavingAddress(false);
            if (allAddress.isEmpty() || allAddress.size() <= 1) {
                binding.cllChooseExistingView.setVisibility(View.GONE);
            } else {
                binding.cllChooseExistingView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the fields only when the device country equals the geocoded country, compared exactly
     * and case-sensitively. A mismatch shows the current-location group and a toast. A null device
     * country does nothing beyond hiding the progress view.
     */
    @Override
    public void onGeocodingAddressReceived(Address address) {
        // Handle reverse geocoded address
        binding.grpLnrProgressView.setVisibility(View.GONE);
        if (entityDevice.getCountryName() != null) {
            if (entityDevice.getCountryName().equals(address.getCountryName())) {
                setFieldSafely(() -> {
                    String addTxt;
                    String postalCode = address.getPostalCode();
                    // getMaxAddressLineIndex is -1 when the result has no address lines, and then
                    // the sublocality is used as the street text.
                    int addressSize = address.getMaxAddressLineIndex();
                    if (addressSize >= 0) {
                        addTxt = address.getAddressLine(0);
                    } else {
                        addTxt = address.getSubLocality();
                    }
                    binding.inputCity.setText(address.getLocality());
                    binding.inputState.setText(address.getAdminArea());
                    binding.inputZip.setText(postalCode);
                    binding.autoCompleteTextView.setText(addTxt);
                    // Marks the text as current location and clears isFromTemp, so a doubled
                    // source left from an earlier edit no longer applies.
                    addressSource = LocationSource.CURRENT_LOCATION.getValue();
                    isFromTemp = false;
                });
            } else {
                binding.groupCurrentLoc.setVisibility(View.VISIBLE);
                ToastUtils.showToast(_context, _context.getString(StringResourceIds.thermostat_weather_invalid_country));
            }
        }
    }

    // Runs the update while the text watchers ignore the changes it makes
    private void setFieldSafely(Runnable updateAction) {
        isAutoUpdating = true;
        updateAction.run();
        isAutoUpdating = false;
    }

    /**
     * A failed lookup only hides the progress view; the fields keep their current text.
     */
    @Override
    public void onGeocodingAddressFailed() {
        binding.grpLnrProgressView.setVisibility(View.GONE);
    }

    /**
     * Shows progress and starts a lookup with a new helper each time; the result comes back
     * through onGeocodingAddressReceived or onGeocodingAddressFailed.
     */
    private void fetchReverseGeocodingAddress(Location location) {
        binding.grpLnrProgressView.setVisibility(View.VISIBLE);
        GeocoderHelper geocoderHelper = new GeocoderHelper(_context);
        geocoderHelper.reverseGeocode(location.getLatitude(), location.getLongitude(), this);
    }

    /**
     * Not wrapped in setFieldSafely, so each cleared field runs checkIfManualChanged, and with a
     * Places or current-location source those calls set isFromTemp.
     */
    private void clearData() {
        binding.autoCompleteTextView.setText("");
        binding.inputCity.setText("");
        binding.inputState.setText("");
        binding.inputZip.setText("");
        binding.inputSuit.setText("");
        // Reset after the five writes so any flag the watchers set while clearing is dropped;
        // addressSource itself keeps its value.
        isFromTemp = false;
    }

}
