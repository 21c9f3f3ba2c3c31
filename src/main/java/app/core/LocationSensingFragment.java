/*
 * Sets up a map screen where a thermostat's home location and geofence radius are chosen, together
 * with arrive and leave comfort presets shown in a bottom sheet. onViewCreated prepares the map,
 * location client and listeners, and the shared DeviceViewModel supplies the thermostat model,
 * which creates the presenter once in onDeviceReady. The presenter answers through
 * onSettingReadyToDisplay, which checks device location settings and permissions and then fetches
 * a fix into updatedLatLng and onto the presenter. Pressing Done ends in onSuccessLocation, which
 * writes the EntityLocation through LocationDao and then registers or removes the geofence. Most
 * handlers dereference presenter, so they rely on onDeviceReady having run, and dialog answers
 * return through the dismissWith handlers, keyed by EnumAppAlertAction.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.geofence.MyLocationBgReceiver;
import com.brinono.app.cielohome.prettydialog.DualPickerDialog;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation;

/**
 * Acts as its own listener for map readiness, marker drags, geofence task completion, the radius
 * seek bar, the enable switch, alert dialogs and the preset picker, so most input comes back into
 * this one class.
 */
public class LocationSensingFragment extends BaseFragment2 implements ThermostatSettingsView2, OnMapReadyCallback, GoogleMap.OnMarkerDragListener, OnCompleteListener<Void>, OnFailureListener, SeekBar.OnSeekBarChangeListener, AppAlertDisplay, CompoundButton.OnCheckedChangeListener, DualViewSelectionListener {


    /**
     * Passed to startResolutionForResult in onDisplayLocationErrorDialog and matched in
     * onActivityResult, where an OK result restarts the location fetch.
     */
    public static final int REQUEST_CHECK_SETTINGS = 20002;
    private final String TAG = "LOCATION_TESTING";
    /**
     * Set to true only just before the background-permission request started from the
     * OPEN_CONFIRMATION_BACKGROUND_LOCATION dialog, and reset in onStop; while true, a refused
     * background permission opens the app settings screen.
     */
    private boolean willCheckPopUp = false;

    private List<ResThermostatComfortSettings> displaySettingsList = new ArrayList<>();


    /**
     * Stays null until onMapReady, and addDevMarker, drawGeoFence, updateCurLocation and
     * moveToCurLocation all return early while it is null.
     */
    private GoogleMap mMap;
    /**
     * True from onMarkerDragStart until onMarkerDragEnd; while set, addDevMarker does not rebuild
     * the marker and moveToCurLocation skips its zoom animation, so the marker under the finger is
     * not replaced.
     */
    private boolean onDragging;

    private ThermostatLocationSensingBinding newLocationSensingFragmentBinding;
    /**
     * Captured in onCreate, so it is null before then; almost every method below reads it for
     * resources, permission checks and Play services clients.
     */
    private Context _context;

    /**
     * Built in initLocationCallback; it takes the fix and then unregisters itself, so each
     * registration yields one update batch.
     */
    private LocationCallback locationCallback;
    /**
     * Also built in initLocationCallback and read by checkForLocationSettings and
     * requestForLocation, so setValueOnCreate must have run before either of those is reached.
     */
    private LocationRequest locationRequest;
    private SupportMapFragment mapFragment;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Holds at most one marker, because addDevMarker removes the previous one before adding a new
     * one.
     */
    private Marker mCurrLocationMarker;
    /**
     * Holds at most one circle, because drawGeoFence removes the previous one before adding a new
     * one.
     */
    private Circle geoFenceCircle;
    private GeofencingClient mGeofencingClient;
    /**
     * Filled lazily by getGeofencePendingIntent and cleared in setValueOnCreate, so each view
     * creation builds it again on first use.
     */
    private PendingIntent mGeoFencePendingIntent;
    /**
     * Null until onDeviceReady; the ViewModel observer checks for null so that a later device
     * emission does not build a second presenter.
     */
    private ThermostatGeofencePresenter presenter;

    private AlertDialogHelper customAlertBuilder;
    private DeviceViewModel ctrlDeviceViewModel;
    /**
     * Latest device fix from the last-known-location request or the one-shot callback; while it is
     * null, the Next button shows a please-wait message and the my-location button does nothing.
     */
    private LatLng updatedLatLng;

    private boolean isTrue = true;
    /**
     * Set in onDeviceReady and read by refreshSettingUi to decide whether the home/away layouts
     * are shown.
     */
    CieloThermostatDeviceModel entityDeviceMin = null;
    /**
     * Used as the factory for the activity-scoped DeviceViewModel in onViewCreated.
     */
    DeviceViewModel.DeviceViewModelFactory factory;
    /**
     * Fetched in onCreateView, handed to the presenter, and used by onSuccessLocation for the
     * insert or update.
     */
    LocationDao locationDao;


    /**
     * Registered as a field initializer so registration happens at construction, before the
     * fragment starts, as the Activity Result API requires; the result is handled by
     * handleBackgroundPermissionResult.
     */
    private final ActivityResultLauncher<String[]> mPermissionResultsForBackground = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> {
        handleBackgroundPermissionResult(permissions);
    });

    /**
     * Registered the same way; it carries the fine and coarse location results to
     * handleForegroundPermissionResult.
     */
    private final ActivityResultLauncher<String[]> mPermissionResultsForForeground = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> {
        handleForegroundPermissionResult(permissions);
    });


    /**
     * Fragments need a public no-argument constructor so the system can recreate them; newInstance
     * adds the arguments.
     */
    public LocationSensingFragment() {
        // Required empty public constructor
    }

    //----------------------------------------------------------------------------------------------------------------
    //region >> Interface implementation

    @Override
    public void initBaseSettings() {
        // Called from setValueOnCreate once _context is set; appProgressDialogs backs
        // onProgressBarDisplay and onProgressBarDismiss.
        customAlertBuilder = new AlertDialogHelper(getActivity());
        appProgressDialogs = new ProgressDialogs(_context);
    }

    /**
     * The host must be an AppCompatActivity, or the casts throw ClassCastException; the back arrow
     * routes to onBackPressed so that unsaved changes can be confirmed.
     */
    @Override
    public void initToolBar() {
        ((AppCompatActivity) _context).setSupportActionBar(newLocationSensingFragmentBinding.appBar.toolbar);
        newLocationSensingFragmentBinding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.str_geo_fence));
        // If the activity has no support action bar even after setSupportActionBar, the navigation
        // listener and display flags are skipped.
        if (((AppCompatActivity) _context).getSupportActionBar() == null) return;
        newLocationSensingFragmentBinding.appBar.toolbar.setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result closes the screen whatever the request code, so declining the system
        // location-settings dialog leaves the screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHECK_SETTINGS:
                    getLastLocation();
                    break;
            }
        } else {
            closeLocationScreen();
        }
    }

    public void onBackPressed() {
        // Shows a prompt only when the switch is on and the presenter reports changes; Yes arrives
        // in dismissWithOkButton as ENABLE_VOCATION and leaves without saving.
        if (willAskConfirmation()) {
            showConfirmationDialogWithTwoButton(_context, _context.getResources().getString(R.string.str_confirm), _context.getResources().getString(R.string.str_confirm_setting), _context.getResources().getString(R.string.yes), _context.getResources().getString(R.string.no), EnumAppAlertAction.ENABLE_VOCATION, this);
            return;
        }
        // Requires the host to be a HomeActivity, because the context is cast to it.
        ActivityBackStack.INSTANCE.removeFromTop((HomeActivity) _context, 1);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the switch off while the stored location is enabled changes no layout here; the
        // confirmation dialog decides, and No re-checks the switch in dismissWithCancelButton.
        if (presenter.getEntityLocation().isLocEnabledForThisDevice() && !isChecked) {
            toggleConfirmationMsg();
            return;
        }
        newLocationSensingFragmentBinding.grpEmptyScreen.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        // In default mode only the radius step is shown; otherwise the AC preset sheet and the top
        // radius row are shown.
        if (presenter.willDisplayDefaultValue()) {
            newLocationSensingFragmentBinding.locationBottomSheet.radiusSettingScreen.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            newLocationSensingFragmentBinding.locationBottomSheet.acSettings.setVisibility(View.GONE);
            newLocationSensingFragmentBinding.grpTopRadius.setVisibility(View.GONE);

        } else {
            newLocationSensingFragmentBinding.grpTopRadius.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            newLocationSensingFragmentBinding.locationBottomSheet.radiusSettingScreen.setVisibility(View.GONE);
            newLocationSensingFragmentBinding.locationBottomSheet.acSettings.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            newLocationSensingFragmentBinding.grpTopRadius.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
        newLocationSensingFragmentBinding.grpActiveSetting.setVisibility((!isChecked) ? View.GONE : View.VISIBLE);
        // Alpha 0 hides the bottom sheet and the map without removing them from layout, and
        // refreshSettingUi reads this alpha, so it must be set before presenter.refreshSettingUi
        // runs.
        newLocationSensingFragmentBinding.locationBottomSheet.constraintLocationBottomSheet.setAlpha(isChecked ? 1f : 0f);
        newLocationSensingFragmentBinding.map.setAlpha(isChecked ? 1f : 0f);
        presenter.refreshSettingUi();
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // This is the completion of the addGeofences task started in addGeoFence; on success the
        // screen closes after a short delay.
        if (task.isSuccessful()) {
            closeLocScreen();
        } else {
            String errorMessage = null;
            final Exception taskexception = task.getException();
            // If the task failed with no exception, no dialog is shown; if the exception has no
            // localized message, a fixed text is used instead.
            if (taskexception != null) {
                errorMessage = taskexception.getLocalizedMessage();
                if (errorMessage != null) {
                    DialogHelper2.showAltertDialogOnlyPositive(getActivity(), getString(R.string.location_notenabled), errorMessage, getString(R.string.str_ok), null);
                } else {
                    DialogHelper2.showAltertDialogOnlyPositive(getActivity(), getString(R.string.location_notenabled), getString(R.string.locationdisble_message), getString(R.string.str_ok), null);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything else so that injected members are ready by onCreateView
        // and onViewCreated.
        AppController.getInstance().mAppComponents.inject(this);
        _context = getContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is not attached to the container here (false), because the fragment manager
        // attaches the returned root itself.
        newLocationSensingFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.thermostat_location_sensing, container, false);
        locationDao = AppController.getInstance().mAppComponents.getLocationDao();

        return newLocationSensingFragmentBinding.getRoot();
    }

    @Override
    public void onDisplayListReady(List<RuleItem> ruleItemList, String macAddress, EnumComfyType comfyType) {
        // Opens a single-value picker of presets; the choice comes back through
        // onDualViewValueSelected because this fragment is passed as the listener, and comfyType
        // tells arrive from leave.
        new DualPickerDialog(_context).initSingleView(getString(R.string.choose_preset), "", "", ruleItemList, EnumMTFSType.DEFAULT, comfyType, this).show();
    }

    @Override
    public void onDualViewValueSelected(RuleItem ruleItem1, @Nullable RuleItem ruleItem2, EnumMTFSType mtfsType, EnumComfyType comfyType, boolean isDefault) {
        // The picker item's original value string is converted to an int preset id, and comfyType
        // passes through unchanged so the presenter knows which of arrive or leave to update.
        presenter.onPresetSelected(AppUtils.convertStringToInt(ruleItem1.getOriginalValue()), comfyType);
    }

    @Override
    public void onFailLocation(String message) {
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), message, _context.getString(R.string.str_ok));
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        showAlertWithMsgAndBtnTitle(e.getMessage(), getString(R.string.str_ok));
    }

    @Override
    public void onLocationSettingUpdated(EntityLocation entityLocation, ThermostatBaseSettings.EquipmentTypes equipmentTypes, boolean hideFan) {
        // Rebinds the location before refreshing, so the bound views and the group visibility
        // reflect the same entity.
        newLocationSensingFragmentBinding.setLocation(entityLocation);
        refreshSettingUi(entityLocation, equipmentTypes, hideFan);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Returning true stops the map's default recentering; instead the latest fix becomes the
        // device location and the marker and camera use the entity's coordinates.
        mMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                if (isPermissionGranted()) {
                    if (updatedLatLng != null) {
                        presenter.setDeviceLocationForGeofenceSaved(updatedLatLng);
                        addDevMarker(presenter.getEntityLocation().getLocLat(), presenter.getEntityLocation().getLocLng(), 120.0F);
                        moveToCurLocation(presenter.getEntityLocation().getLocLat(), presenter.getEntityLocation().getLocLng(), true);
                    }
                }
                return true;
            }
        });
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setCompassEnabled(false);

        // If the presenter already holds a device location, the map shows it at once; otherwise a
        // fix that arrived before the map was ready is stored first.
        if (presenter.isDeviceLocationForGeofenceSaved()) {
            updateCurLocation(true);
            return;
        }
        if (updatedLatLng != null) {
            presenter.setDeviceLocationForGeofenceSaved(updatedLatLng);
            updateCurLocation(true);
        }

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

        // The flag is cleared before updateCurLocation so that addDevMarker redraws the marker and
        // circle at the dropped position instead of skipping.
        onDragging = false;
        double latitude = marker.getPosition().latitude;
        double longitude = marker.getPosition().longitude;
        // The dropped marker position replaces the device location on the presenter, overriding
        // any GPS fix.
        presenter.setDeviceLocationForGeofenceSaved(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude));
        updateCurLocation(true);

    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        onDragging = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops pending location updates so the callback cannot touch the map or presenter while
        // the screen is paused.
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (customAlertBuilder != null)
            customAlertBuilder.dismissBuilder();
        dismissAlertDialog();

    }

    @Override
    public void onProgressBarDismiss() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onProgressBarDisplay(boolean isTransparent, EnumAddDeviceType enumAddDeviceType) {
        appProgressDialogs.showProgressDialog(null, isTransparent, enumAddDeviceType);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The radius is clamped to at least 1, so progress 0 gives 1 and progress 5 gives 5; this
        // also runs for the programmatic setProgress in onSettingReadyToDisplay, because fromUser
        // is not checked.
        presenter.setRadius(Math.max(progress, 1));
        updateValue();
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 1000 is handled, the code that requestForLocation passes to
        // ActivityCompat.requestPermissions.
        if (requestCode != 1000) return;
        List<String> deniedPermissions = new ArrayList<>();

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permissions[i]);
                // For each denied permission, a rationale that can still be shown means the user
                // may be asked again, so the never-ask flag is cleared; with no rationale the flag
                // is set, and a later getLastLocation shows the settings dialog instead of asking.
                if (shouldShowRequestPermissionRationale(permissions[i])) {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(false);
                } else {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(true);

                }
            }
        }
        // An empty grant array, as from a cancelled request, leaves the denied list empty and
        // leads to getLastLocation, which checks the permissions again; the background permission
        // is in the same request, so denying only it also closes the screen.
        if (deniedPermissions.size() == 0) {
            getLastLocation();
        } else {
            closeLocationScreen();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSettingReadyToDisplay(EntityLocation entityLocation, boolean isDefaultScreen, ThermostatBaseSettings.EquipmentTypes equipmentTypes, boolean hideFan) {
        newLocationSensingFragmentBinding.setLocation(entityLocation);
        // The visibility and alpha changes go through runOnUiThread, and the binding is updated
        // before them.
        requireActivity().runOnUiThread(() -> {
            newLocationSensingFragmentBinding.grpEmptyScreen.setVisibility(isDefaultScreen ? View.VISIBLE : View.GONE);
            newLocationSensingFragmentBinding.grpActiveSetting.setVisibility(isDefaultScreen ? View.GONE : View.VISIBLE);
            newLocationSensingFragmentBinding.grpTopRadius.setVisibility(!isDefaultScreen ? View.VISIBLE : View.GONE);
            newLocationSensingFragmentBinding.locationBottomSheet.constraintLocationBottomSheet.setAlpha(isDefaultScreen ? 0f : 1f);
            newLocationSensingFragmentBinding.map.setAlpha(isDefaultScreen ? 0f : 1f);

        });

        // The checked state is set before the listener is attached so that restoring the saved
        // value does not trigger the disable confirmation.
        newLocationSensingFragmentBinding.switchEnable.setChecked(entityLocation.isLocEnabledForThisDevice());
        // Setting progress fires onProgressChanged, which writes the clamped radius back to the
        // presenter and refreshes the radius labels.
        newLocationSensingFragmentBinding.locationBottomSheet.radiusSeekArc.setProgress(presenter.getEntityLocation().getDistance());
        newLocationSensingFragmentBinding.switchEnable.setOnCheckedChangeListener(this);
        // Starts the chain of settings check, then permission, then fix, each time this callback
        // runs.
        checkForLocationSettings();
        // On the default screen no saved location exists yet, so the marker waits for a fix.
        if (!isDefaultScreen) {
            addDevMarker(entityLocation.getLocLat(), entityLocation.getLocLng(), 120.0F);
        }
        updateValue();
        refreshSettingUi(entityLocation, equipmentTypes, hideFan);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag means a background-permission refusal opens the settings screen only
        // if the OPEN_CONFIRMATION_BACKGROUND_LOCATION path sets it again.
        willCheckPopUp = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public void onSuccessLocation(EntityLocation entityLocation) {
        // Id 0 marks an entity not yet stored, so it is inserted; any other id updates the
        // existing row.
        if (entityLocation.getId() == 0) {
            locationDao.insert(entityLocation);
        } else {
            locationDao.updateLocation(entityLocation);
        }
        // When enabled, the geofence uses the device id as its request id, and onComplete closes
        // the screen after registration; when disabled, that same id is removed and the screen
        // closes at once.
        if (entityLocation.isLocEnabledForThisDevice()) {
            addGeoFence(entityLocation.getLocLat(), entityLocation.getLocLng(), entityLocation.getDeviceId(), entityLocation.getDistance());
        } else {
            List<String> deviceIdList = new ArrayList<>();
            deviceIdList.add(entityLocation.getDeviceId());
            removeGeofence(deviceIdList);
            ActivityBackStack.INSTANCE.removeFromTop((HomeActivity) _context, 1);
        }
    }

    @Override
    public void onUIError(EnumThermostatErrors enumThermostatErrors, int errorCode, String message) {

    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Scoped to the activity, so this fragment shares the device data already loaded by the
        // host.
        ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
        // The observer takes two values (model and state); only thermostat models are used, and
        // the null check on presenter makes later emissions no-ops.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, viewModelState) -> {
            DeviceModel rl = deviceModel;

            if (presenter == null) {
                if (rl.isDeviceThermostat()) {
                    CieloThermostatDeviceModel modes = (CieloThermostatDeviceModel) deviceModel;
                    onDeviceReady(modes);
                }
            }
        });
        // Runs right after the observer is registered, so the map, the location client and the
        // click listeners can exist before the presenter does.
        initToolBar();
        setValueOnCreate();

    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void refreshSettingUi(EntityLocation entityLocation, ThermostatBaseSettings.EquipmentTypes equipmentTypes, boolean hideFan) {
        // Alpha 1 on the bottom sheet means the active settings screen is showing; at any other
        // alpha every preset group is hidden.
        if (newLocationSensingFragmentBinding.locationBottomSheet.constraintLocationBottomSheet.getAlpha() == 1.0f) {
            // A preset id above 0 means an arrive preset is set; the home/away layout is hidden
            // for thermostats that report the new version.
            if (entityLocation.arriveComfortSettings.getId() > 0) {
                newLocationSensingFragmentBinding.locationBottomSheet.grpHeating.setVisibility(View.VISIBLE);
                newLocationSensingFragmentBinding.locationBottomSheet.grpCooling.setVisibility(View.VISIBLE);
                if (entityDeviceMin.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
                    newLocationSensingFragmentBinding.locationBottomSheet.homeAwayLayout.getRoot().setVisibility(View.GONE);
                } else {
                    newLocationSensingFragmentBinding.locationBottomSheet.homeAwayLayout.getRoot().setVisibility(View.VISIBLE);
                }
                newLocationSensingFragmentBinding.locationBottomSheet.grpArriveAll.setVisibility(View.VISIBLE);
            } else {
                newLocationSensingFragmentBinding.locationBottomSheet.grpHeating.setVisibility(View.GONE);
                newLocationSensingFragmentBinding.locationBottomSheet.grpCooling.setVisibility(View.GONE);
                newLocationSensingFragmentBinding.locationBottomSheet.homeAwayLayout.getRoot().setVisibility(View.GONE);
                newLocationSensingFragmentBinding.locationBottomSheet.grpArriveAll.setVisibility(View.GONE);
            }
            if (entityLocation.leaveComfortSettings.getId() > 0) {
                newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveHeating.setVisibility(View.VISIBLE);
                newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveCooling.setVisibility(View.VISIBLE);
                if (entityDeviceMin.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
                    newLocationSensingFragmentBinding.locationBottomSheet.leaveHomeAwayLayout.getRoot().setVisibility(View.GONE);
                } else {
                    newLocationSensingFragmentBinding.locationBottomSheet.leaveHomeAwayLayout.getRoot().setVisibility(View.VISIBLE);
                }
                newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveAll.setVisibility(View.VISIBLE);
            } else {
                newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveHeating.setVisibility(View.GONE);
                newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveCooling.setVisibility(View.GONE);
                newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveAll.setVisibility(View.GONE);
                newLocationSensingFragmentBinding.locationBottomSheet.leaveHomeAwayLayout.getRoot().setVisibility(View.GONE);
            }
            // Equipment type then trims the shown groups: cool-only equipment hides both heating
            // groups and heat-only equipment hides both cooling groups.
            if (equipmentTypes == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL) {
                newLocationSensingFragmentBinding.locationBottomSheet.grpHeating.setVisibility(View.GONE);
                newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveHeating.setVisibility(View.GONE);
            } else if (equipmentTypes == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT) {
                newLocationSensingFragmentBinding.locationBottomSheet.grpCooling.setVisibility(View.GONE);
                newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveCooling.setVisibility(View.GONE);
            }
            // Fan rows follow hideFan only inside groups still visible; for example, arrive id 3,
            // leave id 0, cool-only equipment and hideFan true leave only the arrive cooling group
            // shown, with its fan row hidden.
            if (newLocationSensingFragmentBinding.locationBottomSheet.grpHeating.getVisibility() == View.VISIBLE) {
                newLocationSensingFragmentBinding.locationBottomSheet.heatingLayout.grpFan.setVisibility(hideFan ? View.GONE : View.VISIBLE);
            }
            if (newLocationSensingFragmentBinding.locationBottomSheet.grpCooling.getVisibility() == View.VISIBLE) {
                newLocationSensingFragmentBinding.locationBottomSheet.coolingLayout.grpFan.setVisibility(hideFan ? View.GONE : View.VISIBLE);
            }
            if (newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveHeating.getVisibility() == View.VISIBLE) {
                newLocationSensingFragmentBinding.locationBottomSheet.leaveHeatingLayout.grpFan.setVisibility(hideFan ? View.GONE : View.VISIBLE);
            }
            if (newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveCooling.getVisibility() == View.VISIBLE) {
                newLocationSensingFragmentBinding.locationBottomSheet.leaveCoolingLayout.grpFan.setVisibility(hideFan ? View.GONE : View.VISIBLE);
            }
        } else {
            newLocationSensingFragmentBinding.locationBottomSheet.grpHeating.setVisibility(View.GONE);
            newLocationSensingFragmentBinding.locationBottomSheet.grpCooling.setVisibility(View.GONE);
            newLocationSensingFragmentBinding.locationBottomSheet.grpArriveAll.setVisibility(View.GONE);
            newLocationSensingFragmentBinding.locationBottomSheet.homeAwayLayout.getRoot().setVisibility(View.GONE);
            newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveHeating.setVisibility(View.GONE);
            newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveCooling.setVisibility(View.GONE);
            newLocationSensingFragmentBinding.locationBottomSheet.grpLeaveAll.setVisibility(View.GONE);
            newLocationSensingFragmentBinding.locationBottomSheet.leaveHomeAwayLayout.getRoot().setVisibility(View.GONE);

        }
    }


    @Override
    public void onCloudFailed(String message, int messageId, CieloThermostatDeviceModel entityDevice) {

    }

    @Override
    public void onCloudSuccess(String message, int messageId, List<CieloThermostatDeviceModel> entityDeviceList) {

    }

    @Override
    public void onCloudSuccess(String message, int messageId, CieloThermostatDeviceModel entityDevice) {

    }




    //----------------------------------------------------------------------------------------------------------------
    //region >> Private method


    private void addDevMarker(double lat, double lon, float icon) {
        // A coordinate that is exactly 0 counts as not yet known, so points on the equator or the
        // prime meridian are not drawn.
        if (mMap == null) return;
        if (lat == 0 || lon == 0) return;
        // Skipped during a drag so the marker being moved is not removed from under the gesture.
        if (onDragging) return;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }
        // The drag listener is set on each call; a drag ends in onMarkerDragEnd, which stores the
        // new position.
        mMap.setOnMarkerDragListener(this);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.draggable(true);
        markerOptions.position(new LatLng(lat, lon));
        if (getActivity() != null)
            markerOptions.title(getActivity().getResources().getString(R.string.current_position));
        // The float is a marker hue; updateCurLocation passes one value when a location is saved
        // and another when it is not.
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(icon));
        mCurrLocationMarker = mMap.addMarker(markerOptions);
        // The circle is redrawn with the presenter's distance, so the marker and the radius stay
        // centered on the same point.
        drawGeoFence(lat, lon, presenter.getEntityLocation().getDistance());
    }

    /**
     * The lint check is suppressed; on Android Q and later the save path checks background
     * location permission before this runs.
     */
    @SuppressLint("MissingPermission")
    private void addGeoFence(double latitude, double longitude, String deviceId, int distance) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With both initial triggers, registering the fence raises an alert right away for
        // whichever side of the fence the device is on.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER | GeofencingRequest.INITIAL_TRIGGER_EXIT);
        builder.addGeofences(getGeofenceList(latitude, longitude, deviceId, distance));

        // onComplete handles both outcomes: it shows the error of a failed task, and on success
        // closes the screen after a short delay.
        mGeofencingClient.addGeofences(builder.build(), getGeofencePendingIntent()).addOnCompleteListener(this).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
            }
        });
    }

    private void askForBackgroundPermission() {
        // Nothing is launched below Android Q, where background location is not a separate
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mPermissionResultsForBackground.launch(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION});
        }
    }

    private void askForForegroundPermission() {
        // Both branches request the same pair; below Android P nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                mPermissionResultsForForeground.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
            } else {
                mPermissionResultsForForeground.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
            }
        }
    }

    private void checkForLocationSettings() {
        // Asks Play services whether the device settings satisfy the high-accuracy request built
        // in initLocationCallback.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(_context);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // When settings pass, the permission check and location fetch start through
        // initLocationRequest.
        task.addOnSuccessListener(locationSettingsResponse -> {
            initLocationRequest();
        });

        task.addOnFailureListener(e -> {
            // Only a ResolvableApiException is handled, by showing the system dialog, whose result
            // returns with REQUEST_CHECK_SETTINGS.
            if (e instanceof ResolvableApiException) {
                onDisplayLocationErrorDialog((ResolvableApiException) e);
            }
        });
    }

    private void closeLocScreen() {
        // Runs removeFromTop after 100 ms instead of at once, on a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(() -> ActivityBackStack.INSTANCE.removeFromTop((HomeActivity) _context, 1), 100);
    }

    private void closeLocationScreen() {
        ActivityBackStack.INSTANCE.removeFromTop((HomeActivity) _context, 1);
    }

    private void displayAcSettings() {
        // Lacking either coordinate, the user is asked to wait and the preset sheet is not shown.
        if (presenter.getEntityLocation().getLocLng() == 0 || presenter.getEntityLocation().getLocLat() == 0) {
            showFetchingMsg();
            return;
        }

        addDevMarker(presenter.getEntityLocation().getLocLat(), presenter.getEntityLocation().getLocLng(), 120.0F);
        newLocationSensingFragmentBinding.grpTopRadius.setVisibility(View.VISIBLE);
        newLocationSensingFragmentBinding.locationBottomSheet.grpRadius.setVisibility(View.GONE);
        newLocationSensingFragmentBinding.locationBottomSheet.acSettings.setVisibility(View.VISIBLE);
    }

    private void displayMsgToUser() {
        // The preference is set in dismissWithContinueButton, so the explanatory message appears
        // until the user continues once, and after that the settings check starts at once.
        if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserLocDisplayMsg()) {
            checkForLocationSettings();
        } else {
            showAlertWithMsgUsingContinueBtn(_context.getString(R.string.loc_msg_for_user), _context.getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, this);
        }
    }

    private void displayRadiusSettings(boolean willUpdate) {
        // From the radius edit icon, willUpdate is true: the marker is removed now and redrawn
        // after 200 ms, once the radius sheet is shown.
        if (willUpdate) removeMarker();
        newLocationSensingFragmentBinding.grpTopRadius.setVisibility(View.GONE);
        newLocationSensingFragmentBinding.locationBottomSheet.grpRadius.setVisibility(View.VISIBLE);
        newLocationSensingFragmentBinding.locationBottomSheet.acSettings.setVisibility(View.GONE);
        new Handler().postDelayed(() -> {
            // The delayed task checks the activity because the fragment may have detached during
            // the delay.
            if (getActivity() == null) return;
            if (willUpdate) {
                // A saved location is kept; only when none exists does the latest fix fill it,
                // which may be null if no fix has arrived.
                if (!presenter.isDeviceLocationForGeofenceSaved()) {
                    presenter.setDeviceLocationForGeofenceSaved(updatedLatLng);
                }
                updateCurLocation(false);
            }

        }, 200);

    }

    private void drawGeoFence(double latitude, double log, double radius) {
        if (mMap == null) return;
        // Coordinates of exactly 0 are treated as unknown, as in addDevMarker.
        if (latitude == 0 || log == 0) return;
        if (geoFenceCircle != null) {
            geoFenceCircle.remove();
        }
        // The radius is scaled by 1609 to meters for the circle; for example, a radius of 3 draws
        // a 4827-meter circle with a faint gray stroke (alpha 50 of 255) and fill (alpha 100).
        CircleOptions options = new CircleOptions().center(new LatLng(latitude, log)).strokeColor(Color.argb(50, 70, 70, 70))
                .fillColor(Color.argb(100, 150, 150, 150)).radius(radius * 1609d);
        geoFenceCircle = mMap.addCircle(options);
    }


    private ArrayList<Geofence> getGeofenceList(double lat, double log, String requestId, int distance) {
        // Holds one geofence per call, keyed by the device id, so removeGeofence can delete it by
        // that same id.
        ArrayList<Geofence> geofenceList = new ArrayList<>();
        // For example, a distance of 2 gives a radius of about 3218.68 meters; the loitering delay
        // applies only to dwell transitions, which are not requested here.
        geofenceList.add(new Geofence.Builder()
                // The request ID identifies this geofence.
                .setRequestId(requestId)
                // Circular region of this geofence; the distance is converted from miles to meters.
                .setCircularRegion(lat, log, (float) (distance * 1609.34))
                .setNotificationResponsiveness(2000)
                .setLoiteringDelay(2000)

                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                // Alerts are generated for entry and exit transitions.
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build());
        return geofenceList;
    }

    private PendingIntent getGeofencePendingIntent() {
        // The cached intent is reused, so every registration targets the same broadcast receiver
        // intent.
        if (mGeoFencePendingIntent != null) {
            return mGeoFencePendingIntent;
        }
        Intent intent = new Intent(_context, MyLocationBgReceiver.class);

        // Android S and later require an explicit mutability flag, and geofencing needs a mutable
        // intent to attach the transition data; older versions use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mGeoFencePendingIntent = PendingIntent.getBroadcast(_context, 2302011, intent, PendingIntent.FLAG_MUTABLE);
            return mGeoFencePendingIntent;

        } else {
            mGeoFencePendingIntent = PendingIntent.getBroadcast(_context, 2302011, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            return mGeoFencePendingIntent;
        }

    }

    private void getLastLocation() {

        // Without an activity, no permission can be requested or dialog shown, so nothing happens.
        if (getActivity() == null) return;

        if (isPermissionGranted()) {
            requestForLocation();

        } else {
            // After a permanent denial, only a dialog leading to app settings is shown; otherwise
            // the foreground permission request is launched.
            if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getNeverAskAgainLocPermission()) {
                showAlertForNeverAsk();
            } else {
                askForForegroundPermission();
            }

        }


    }

    private void init() {
        newLocationSensingFragmentBinding.locationBottomSheet.radiusSeekArc.setOnSeekBarChangeListener(this);
        newLocationSensingFragmentBinding.locationBottomSheet.btnDone.setOnClickListener(new SingleClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onSingleClick(View v) {
                onSaveLocationInDb();
            }
        });
        newLocationSensingFragmentBinding.locationBottomSheet.btnNext.setOnClickListener(new SingleClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onSingleClick(View v) {

                // In default mode a fix is required first; if the entity has no coordinates the
                // fix is stored and the preset sheet opens, and otherwise the fix is stored only
                // when no location is saved.
                if (presenter.willDisplayDefaultValue()) {
                    if (updatedLatLng == null) {
                        showFetchingMsg();
                        return;
                    }
                    if (presenter.getEntityLocation().getLocLng() == 0 || presenter.getEntityLocation().getLocLat() == 0) {
                        presenter.setDeviceLocationForGeofenceSaved(updatedLatLng);
                        displayAcSettings();
                        return;
                    }
                    if (!presenter.isDeviceLocationForGeofenceSaved()) {
                        presenter.setDeviceLocationForGeofenceSaved(updatedLatLng);
                    }
                    displayAcSettings();
                } else {
                    displayAcSettings();
                }
            }
        });
        newLocationSensingFragmentBinding.locationBottomSheet.txtArriveValue.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The presenter builds the preset list and answers through onDisplayListReady with
                // LOCATION_ARRIVE as comfyType.
                presenter.onDisplayListToUser(_context, EnumComfyType.LOCATION_ARRIVE);

            }
        });
        newLocationSensingFragmentBinding.locationBottomSheet.txtLeaveValue.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.onDisplayListToUser(_context, EnumComfyType.LOCATION_LEAVE);
            }
        });
        newLocationSensingFragmentBinding.imgRadiusEdt.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                displayRadiusSettings(true);
            }
        });
    }

    private void initLocationCallback() {
        // High accuracy with a 5-second interval and 1-second fastest interval; this request is
        // also what checkForLocationSettings validates.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(1000);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    for (Location location : locationResult.getLocations()) {
                        if (location != null) {
                            //updating gps location to LatLng
                            updatedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                            double currentLatitude = updatedLatLng.latitude;
                            double currentLongitude = updatedLatLng.longitude;
                            // A fix fills the device location only if none is saved, so a dragged
                            // or stored location is not overwritten.
                            if (!presenter.isDeviceLocationForGeofenceSaved()) {
                                presenter.setDeviceLocationForGeofenceSaved(updatedLatLng);
                            }
                            updateCurLocation(true);
                            // Updates are removed after the first non-null fix, so this callback
                            // acts as a one-shot; every location in the same batch is still
                            // applied, and the last one wins.
                            fusedLocationClient.removeLocationUpdates(locationCallback);
                        }
                    }
                }
            }
        };
    }

    private void initLocationRequest() {
        getLastLocation();
    }

    private boolean isPermissionGranted() {
        // Both fine and coarse must be granted; either one alone counts as not granted.
        return ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && (ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    private void handleBackgroundPermissionResult(Map<String, Boolean> permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // getOrDefault returns false when the key is missing, so null appears only if the map
            // holds a null value.
            Boolean isBitmapGranted = permissions.getOrDefault(Manifest.permission.ACCESS_BACKGROUND_LOCATION, false);

            if (isBitmapGranted == null) {
                ToastUtils.showToast(_context, "Background location error");
            } else if (isBitmapGranted) {
                // After a grant, the only further step is the Wi-Fi connection check; the save
                // itself is not repeated here.
                if (!new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                    showNetworkError(_context);
                }
            } else if (willCheckPopUp) {
                openAppSettingScreen();
            }

        } else {
            if (!new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                showNetworkError(_context);
            }
        }
    }

    private void handleForegroundPermissionResult(Map<String, Boolean> permissions) {

        Boolean isBitmapGranted = permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false);

        Boolean value = permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false);
        // A null result is treated like a permanent denial: the never-ask flag is set and the
        // screen closes.
        if (isBitmapGranted == null || value == null) {
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(true);
            closeLocationScreen();
            return;
        }
        // Any refusal sets the never-ask flag but leaves the screen open, so the next
        // getLastLocation shows the settings dialog.
        if (isBitmapGranted && value) {
            requestForLocation();
        } else {
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainLocPermission(true);

        }

    }

    private void onDeviceReady(CieloThermostatDeviceModel entityDeviceMin) {
        // Guarded on presenter being null, so repeated device emissions cannot reset the presenter
        // or the stored model.
        if (entityDeviceMin != null && presenter == null) {
            this.entityDeviceMin = entityDeviceMin;
            presenter = new ThermostatGeofencePresenter(_context, new ThermostatGeofenceInteractor(), locationDao, this);
            presenter.onInitLocationObject(entityDeviceMin);
        }
    }

    @SuppressLint("MissingPermission")
    private void onDisplayLocationErrorDialog(ResolvableApiException e) {
        try {
            // The SendIntentException is only printed, and the screen stays as it is.
            e.startResolutionForResult(requireActivity(), REQUEST_CHECK_SETTINGS);
        } catch (IntentSender.SendIntentException sendEx) {
            sendEx.printStackTrace();
        }
    }

    private void onSaveLocationInDb() {

        // On Android Q and later, saving needs background location; without it a dialog appears,
        // and its OK button runs askForBackgroundPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int permissionState = ContextCompat.checkSelfPermission(_context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            boolean granted = permissionState == PackageManager.PERMISSION_GRANTED;

            if (granted) {
                // The switch state is saved, and the presenter reports back through
                // onSuccessLocation.
                presenter.onSaveLocation(newLocationSensingFragmentBinding.switchEnable.isChecked());
            } else {
                showMsgForBackgroundPermission(_context.getString(R.string.dev_wifi_app_setting_msg), EnumAppAlertAction.OPEN_CONFIRMATION_BACKGROUND_LOCATION);
                return;
            }
        } else {
            presenter.onSaveLocation(newLocationSensingFragmentBinding.switchEnable.isChecked());
        }
    }

    private void removeGeofence(List<String> idList) {
        // Removes by request id, which getGeofenceList sets to the device id; the returned task is
        // not observed.
        LocationServices.getGeofencingClient(_context).removeGeofences(idList);
    }

    private void removeMarker() {
        // The field keeps pointing at the removed marker until addDevMarker replaces it.
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();

        }
    }

    @SuppressLint("MissingPermission")
    private void requestForLocation() {
        if (getActivity() == null) return;

        if (isPermissionGranted()) {
            // The last known location can be null when the device has no recent fix; then a
            // one-shot update is requested through locationCallback.
            fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {

                if (location != null) {
                    //updating gps location to LatLng
                    updatedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    double currentLatitude = updatedLatLng.latitude;
                    double currentLongitude = updatedLatLng.longitude;
                    if (!presenter.isDeviceLocationForGeofenceSaved()) {
                        presenter.setDeviceLocationForGeofenceSaved(updatedLatLng);
                    }
                    updateCurLocation(true);
                } else {
                    // A null looper makes the callback run on the calling thread's looper.
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                }
            }).addOnFailureListener(e -> e.getLocalizedMessage());
        } else {
            // Requests fine, coarse and background together under code 1000, handled in
            // onRequestPermissionsResult.
            String[] perm = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
            ActivityCompat.requestPermissions(getActivity(), perm, 1000);

        }
    }

    private void setValueOnCreate() {
        // The client and the callback are built before the map is requested, so locationRequest
        // exists by the time onSettingReadyToDisplay checks settings.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(_context);
        mapFragment = new SupportMapFragment();
        initLocationCallback();

        // The map fragment is placed inside the R.id.map container of this layout, and getMapAsync
        // later calls onMapReady.
        getChildFragmentManager().beginTransaction().add(R.id.map,
                mapFragment).commit();
        mapFragment.getMapAsync(this);
        mGeofencingClient = LocationServices.getGeofencingClient(_context);
        // Clearing the cache means the next geofence registration builds the intent with the
        // current context.
        mGeoFencePendingIntent = null;
        initBaseSettings();
        init();
    }

    private void showAlertForNeverAsk() {
        // OK opens app settings and Cancel closes the screen, both through the
        // CONFIRMATION_FOREGROUND_LOCATION action.
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.dev_wifi_name_not_supported_title), getString(R.string.dev_loc_foreground_msg), _context.getString(R.string.dev_wifi_app_setting_msg), _context.getString(R.string.str_cancel), EnumAppAlertAction.CONFIRMATION_FOREGROUND_LOCATION, this);
    }

    private void showFetchingMsg() {
        showAlertWithMsgAndBtnTitle(getString(R.string.str_please_wait), getString(R.string.loc_str_turn_on_finding_location), getString(R.string.str_ok));
    }

    private void showMsgForBackgroundPermission(String message, EnumAppAlertAction enumAppAlertAction) {
        // The message is formatted with the app name; the cancel handler has no branch for
        // OPEN_CONFIRMATION_BACKGROUND_LOCATION, so Cancel only closes the dialog.
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.dev_wifi_name_not_supported_title), String.format(_context.getString(R.string.loc_background_msg_new), _context.getString(com.karumi.dexter.R.string.app_name)), message, _context.getString(R.string.str_cancel), enumAppAlertAction, this);

    }

    private void toggleConfirmationMsg() {
        // Yes saves the disabled state through the presenter, and No re-checks the switch.
        showConfirmationDialogWithTwoButton(_context, _context.getString(R.string.disable_geofencing), _context.getString(R.string.disable_geofence_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.COMFY_DISABLE_MSG, this);
    }

    @SuppressLint("MissingPermission")
    private void updateCurLocation(boolean isAnimate) {
        if (mMap == null) return;
        // Redraws the marker with a hue that depends on whether a location is saved, then moves
        // the camera to the entity's coordinates.
        addDevMarker(presenter.getEntityLocation().getLocLat(), presenter.getEntityLocation().getLocLng(), presenter.isDeviceLocationForGeofenceSaved() ? 120.0F : 240.0F);
        moveToCurLocation(presenter.getEntityLocation().getLocLat(), presenter.getEntityLocation().getLocLng(), isAnimate);
        // Looks up the map fragment's inner views by ids 1 and 2 and moves the second to the
        // bottom of its RelativeLayout parent, with 30-pixel right and bottom margins.
        if (mapFragment != null && mapFragment.getView() != null && mapFragment.getView().findViewById(Integer.parseInt("1")) != null) {
            // Get the button view
            View locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            // and next place it, on bottom right (as Google Maps app)
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // position on right bottom
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.setMargins(0, 0, 30, 30);
        }

        // The my-location layer is enabled only with permission, since Google Maps throws
        // SecurityException without it.
        if (isPermissionGranted()) {
            mMap.setMyLocationEnabled(true);
        }
    }

    private void moveToCurLocation(double latitude, double longitude, boolean isAnimate) {
        if (mMap == null) return;
        // The bounds of a single point have that point as their center, so the camera targets the
        // given coordinates.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //the include method will calculate the min and max bound.
        builder.include(new LatLng(latitude, longitude));
        LatLngBounds bounds = builder.build();
        // With isAnimate true the camera jumps to the point at zoom 9; with false it is not
        // recentered and only the zoom animation runs.
        if (isAnimate)
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 9));

        // Unless a drag is in progress, the camera then animates to zoom 11.
        if (!onDragging) {
            mMap.animateCamera(CameraUpdateFactory.zoomTo(11));
        }
    }
    //endregion

    public static LocationSensingFragment newInstance(String id, String deviceId) {
        // Stores id under the "mac_address" key and deviceId under the "userId" key.
        Bundle args = new Bundle();
        LocationSensingFragment fragment = new LocationSensingFragment();
        args.putString("mac_address", id);
        args.putString("userId", deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    private void updateValue() {
        // Reads the presenter's clamped distance, which is at least 1 once the seek bar has
        // reported.
        int distance = presenter.getEntityLocation().getDistance();
        final String distanceA;
        // Above 1 the unit string gets an "s": a distance of 1 gives "1 km", and 3 gives "3 kms";
        // Locale.US keeps the digits in ASCII.
        if (distance > 1) {
            distanceA = String.format(Locale.US, "%d %ss", distance, getString(R.string.km));
        } else {
            distanceA = String.format(Locale.US, "%d %s", distance, getString(R.string.km));
        }
        newLocationSensingFragmentBinding.locationBottomSheet.txtRadiusVal.setText(distanceA);
        newLocationSensingFragmentBinding.txtTitleRadiusVal.setText(distanceA);
        // The circle is redrawn only when a location is saved, because drawGeoFence needs valid
        // coordinates.
        if (presenter.isDeviceLocationForGeofenceSaved()) {
            drawGeoFence(presenter.getEntityLocation().getLocLat(), presenter.getEntityLocation().getLocLng(), distance);
        }

    }

    private boolean willAskConfirmation() {
        // With the switch off, leaving never prompts, even if fields have changed.
        if (newLocationSensingFragmentBinding.switchEnable.isChecked()) {
            return presenter.isAnythingChangedInLocation();
        }
        return false;
    }

    private void willHideEmptyScreen(boolean willHide) {

    }

    // endregion

    @Override
    public <T> void dismissWithCancelButton(T extraObject, EnumAppAlertAction enumAppAlertAction, String... extra) {
        // COMFY_DISABLE_MSG re-checks the switch, which fires onCheckedChanged again with true and
        // restores the active layout; permission confirmations close the screen.
        if (enumAppAlertAction == EnumAppAlertAction.COMFY_DISABLE_MSG) {
            newLocationSensingFragmentBinding.switchEnable.setChecked(true);
        } else if (enumAppAlertAction == EnumAppAlertAction.CONFIRMATION_BACKGROUND_LOCATION || enumAppAlertAction == EnumAppAlertAction.CONFIRMATION_FOREGROUND_LOCATION) {
            closeLocationScreen();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T extraObject, EnumAppAlertAction enumAppAlertAction, String... extra) {
        // Records that the explanatory message was accepted, so displayMsgToUser skips it next
        // time, then starts the location fetch.
        if (enumAppAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().showUserLocDisplayMsg(true);
            initLocationRequest();
        }
    }

    @Override
    public <T> void dismissWithOkButton(T extraObject, EnumAppAlertAction enumAppAlertAction, String... extra) {
        // ENABLE_VOCATION comes from the back-press prompt and leaves without saving;
        // COMFY_DISABLE_MSG saves the unchecked state, which ends in onSuccessLocation removing
        // the geofence.
        if (enumAppAlertAction == EnumAppAlertAction.ENABLE_VOCATION) {
            ActivityBackStack.INSTANCE.removeFromTop((HomeActivity) _context, 1);
        } else if (enumAppAlertAction == EnumAppAlertAction.COMFY_DISABLE_MSG) {
            presenter.onSaveLocation(newLocationSensingFragmentBinding.switchEnable.isChecked());
        } else if (enumAppAlertAction == EnumAppAlertAction.CONFIRMATION_BACKGROUND_LOCATION || enumAppAlertAction == EnumAppAlertAction.CONFIRMATION_FOREGROUND_LOCATION) {
            openAppSettingScreen();
        } else if (enumAppAlertAction == EnumAppAlertAction.OPEN_CONFIRMATION_BACKGROUND_LOCATION) {
            // The flag is set before the request so that a refusal in
            // handleBackgroundPermissionResult sends the user to app settings.
            willCheckPopUp = true;
            askForBackgroundPermission();
        }
    }
}
