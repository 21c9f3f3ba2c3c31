/*
 * Lets the user turn on a location-triggered mode for one thermostat: pick a centre and radius on
 * a map screen, choose a preset for arriving and for leaving, then save. Once the view model
 * delivers the device, a GeoFenceCreateManager presenter is loaded with the stored location row;
 * it owns the edited location and preset choices and calls back into this fragment through the
 * ArrivePresetView methods. Saving runs in this order: permission checks, a server request through
 * NetworkClient, then on success removing any old geofence and registering a new one, then writing
 * the row through LocationDao, a broadcast and a pop. onCreate must run before the view is built,
 * because it sets the context, the location clients and the location request that later steps use.
 */
package com.brinono.app.cielohome.geofence.ui

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.geofence.MyLocationBgReceiver
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.request.ReqThermostatGeoFencing
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import app.core.RecordUpdateListener
import androidx.activity.result.ActivityResultLauncher
import app.core.AppAlertDisplay
import app.core.DialogHelper2
import app.core.AlertDialogHelper3
import app.core.AppBaseProvider
import app.core.AppUtils
import app.core.ArrivePresetView
import app.core.BaseFragment
import app.core.BundleUtils
import androidx.core.content.ContextCompat
import app.core.CommonHelper
import app.core.CountryCodeLookup
import app.core.DeviceViewModel
import com.brinono.app.cielohome.databinding.FragmentGeoFencingScreenThermostatBinding
import app.core.FragmentResults
import com.google.android.gms.location.FusedLocationProviderClient
import app.core.GeoFenceCreateManager
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import app.core.GrantPermissionSheet
import androidx.activity.result.IntentSenderRequest
import com.google.gson.Gson
import com.google.android.gms.location.LocationCallback
import app.core.LocationDao
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import androidx.core.location.LocationManagerCompat
import app.core.NetworkClient
import app.core.NetworkReqType
import app.core.NetworkStatusChecker
import app.core.PresetActionState
import com.brinono.app.cielohome.thermostat.schedule_v2.preset_selection.SelectThermostatPresetBottomSheet
import app.core.ProgressDialogs
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import app.core.ThermostatMessageParser
import kotlinx.coroutines.delay
import app.core.getValueInTemp
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.core.makeInVisible
import app.core.makeVisibilityGone
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.setVisibility

/**
 * ask for background location if not
 * make geo fencing API if ready then set the geo fencing accordingly
 *
 */
class GeoFencingScreenThermostatSettingFragment : BaseFragment(), ArrivePresetView, OnCompleteListener<Void>,
    OnFailureListener, AppAlertDisplay, RecordUpdateListener, View.OnTouchListener {

    /**
     * Created once per fragment instance from the fragment's own inflater, and never reset. Every
     * onCreateView therefore returns this same root.
     */
    val binding: FragmentGeoFencingScreenThermostatBinding by lazy {
        FragmentGeoFencingScreenThermostatBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the activity, so fragments of the same activity share this instance; the fragment
     * only reads the first device it emits.
     */
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    private val appProgressDialogs by lazy { ProgressDialogs(requireActivity()) }
    private lateinit var locationRequest: LocationRequest
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. If the
     * user dismisses or refuses the system location-settings dialog, the screen is left at once.
     */
    private val locationSettingsResolutionLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
            StartIntentSenderForResult()) {
            // if result is not ok then got to previous screen
            if (it.resultCode != Activity.RESULT_OK) {
                onBackPress()
            }
    }
    /**
     * Single alert helper shared by the confirmation, offline and error dialogs; onPause dismisses
     * whichever dialog it is showing.
     */
    private val appAlertAction by lazy { AlertDialogHelper3() }
    /**
     * Passed to the arrive preset sheet; it wraps the chosen preset as PresetActionState.Preset
     * and hands it to the presenter.
     */
    private val onEnteringPresetSelection: (ResThermostatComfortSettings) -> Unit = {
        presenter.onEnteringLocationPresetSelection(PresetActionState.Preset(it))
    }
    /**
     * Must be set before onViewCreated calls setVModel; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * Leaving counterpart of onEnteringPresetSelection, routed to the presenter's leaving handler.
     */
    private val onLeavingPresetSelection: (ResThermostatComfortSettings) -> Unit = {
        presenter.onLeavingLocationPresetSelection(PresetActionState.Preset(it))
    }
    /**
     * Holds entityLocation, the arrive and leave comfort settings and the apply-button state.
     * Nearly every method reads or writes through it, so it is built lazily on first use.
     */
    private val presenter: GeoFenceCreateManager by lazy { GeoFenceCreateManager(requireActivity()) }
    /**
     * Must be set before the device arrives; setPresenterThermostat and successCaseOfGeofence both
     * use it.
     */
    lateinit var locationDao: LocationDao
    private lateinit var mGeofencingClient: GeofencingClient
    private val networkClient by lazy { NetworkClient(requireActivity(), this) }
    /**
     * Null until the view model's first device arrives. Most reads use safe calls, but getGeofence
     * dereferences it with !!, so saving needs a loaded device.
     */
    private var entityDeviceMin: CieloThermostatDeviceModel? = null
    /**
     * Captured in onCreate and used for dialogs, broadcasts and the pending intent. The cast to
     * AppBaseProvider assumes the host activity implements that interface.
     */
    private lateinit var _context: Context
    /**
     * True only while the settings layout for an existing location is shown; the back button asks
     * for confirmation only in that state.
     */
    private var geofenceView = false
    /**
     * Done action of the permission sheet. Background location has to be granted from the app's
     * settings page, so the button opens that page rather than requesting it here.
     */
    private val onPermissionDoneBy: () -> Unit = {
        openAppSettingScreen()
    }

    /**
     * Handles the answer to the fine/coarse request started from the map path. An empty map means
     * the request was interrupted, so the settings sheet is shown. If a permission is denied and
     * the system no longer offers a rationale, the sheet is shown. If one is denied but a
     * rationale is still allowed, nothing happens and the user can tap again. If all are granted,
     * the map opens.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(RequestMultiplePermissions()) { result ->
            if (result.isEmpty()) {
                openPopUpForBackGroundPermission()
                return@registerForActivityResult
            }
            val per = checkPermissions(result)
            if (!per.isNullOrEmpty()) {
                if (!shouldShowRequestPermissionRationale(per)) {
                    openPopUpForBackGroundPermission()
                }
            } else {
                openMapScreen()
            }
        }

    /**
     * Same decision as locationPermissionLauncher, except that full approval continues to
     * sendRequestToCloud instead of the map.
     */
    private val locationPermissionLauncherForSaveResult: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(RequestMultiplePermissions()) { result ->
            if (result.isEmpty()) {
                openPopUpForBackGroundPermission()
                return@registerForActivityResult
            }
            val per = checkPermissions(result)
            if (!per.isNullOrEmpty()) {
                if (!shouldShowRequestPermissionRationale(per)) {
                    openPopUpForBackGroundPermission()
                }
            } else {
                sendRequestToCloud()
            }
        }

    /**
     * Lint is silenced because the save path reaches this only after
     * checkPermissionBeforeAddGeofence. The result is delivered to this fragment's onComplete,
     * which persists the row or shows an error.
     */
    @SuppressLint("MissingPermission")
    private fun addGeofence() {
        // The request holds exactly one geofence, the one for this device.
        val request: GeofencingRequest = GeofencingRequest.Builder().apply {
            addGeofence(getGeofence())
        }.build()
        mGeofencingClient.addGeofences(request, getGeofencePendingIntent()!!)
            .addOnCompleteListener(this)
    }

    /**
     * Plays the success transition over 500 ms and then calls transitionToEnd again after the same
     * delay. The coroutine runs in the view lifecycle scope, so it is cancelled if the view is
     * destroyed first.
     */
    private fun animateSuccessMotionLayout() {
        val layout = binding
        layout.motionLayout.setTransition(R.id.successTransition)
        layout.motionLayout.setTransitionDuration(500)
        layout.motionLayout.transitionToEnd()
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            layout.motionLayout.transitionToEnd()
        }
    }

    /**
     * Foreground permissions only; the result continues to the map screen through
     * locationPermissionLauncher.
     */
    private fun askForLocationPermission() {
        locationPermissionLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    /**
     * Same permissions as askForLocationPermission, but the result continues to saving.
     */
    private fun askForLocationPermissionBeforeSaveRecord() {
        locationPermissionLauncherForSaveResult.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    /**
     * Despite its name, isBackGroundPermissionGranted checks only fine and coarse location, so
     * background access is not needed to open the map.
     */
    private fun checkBeforeOpenMapScreen() {
        if (isBackGroundPermissionGranted()) {
            openMapScreen()
        } else {
            askForLocationPermission()
        }
    }

    /**
     * Runs only when device location is off. setAlwaysShow(true) asks the settings client to offer
     * the enable dialog. Success needs no action. A resolvable failure shows the system dialog
     * through locationSettingsResolutionLauncher. Any other failure, or a failure to send the
     * intent, pops the screen.
     */
    private fun checkLocationSettingsAndProceed() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        val settingsClient = LocationServices.getSettingsClient(requireContext())
        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener { locationSettingsResponse ->
            val locationSettingsStates = locationSettingsResponse.locationSettingsStates
            if (locationSettingsStates != null && locationSettingsStates.isLocationUsable) {
                // Location setting is enabled
            }
        }.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution.intentSender).build()
                    locationSettingsResolutionLauncher.launch(intentSenderRequest)
                } catch (e: IntentSender.SendIntentException) {
                    onBackPress()
                }
            } else {
                // Location settings are not satisfied, and the app cannot fix it
                onBackPress()
            }
        }
    }

    /**
     * Chooses which setpoint rows the arrive and leave cards show. Cool-only equipment shows only
     * cool rows and heat-only shows only heat rows. Any other type, including an unknown or null
     * one, shows both.
     */
    private fun checkOnEquipmentType() {
        val layout = binding
        when (entityDeviceMin?.deviceThermostat?.resThermostatEquipmentSettings?.equipmentType) {
            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id -> {
                layout.layoutArriveSettings.heatLayout.root.makeVisibilityGone()
                layout.layoutArriveSettings.coolLayout.root.makeVisible()
                layout.layoutLeaveSettings.heatLayout.root.makeVisibilityGone()
                layout.layoutLeaveSettings.coolLayout.root.makeVisible()
            }

            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id -> {
                layout.layoutArriveSettings.heatLayout.root.makeVisible()
                layout.layoutArriveSettings.coolLayout.root.makeVisibilityGone()
                layout.layoutLeaveSettings.heatLayout.root.makeVisible()
                layout.layoutLeaveSettings.coolLayout.root.makeVisibilityGone()
            }

            else -> {
                layout.layoutArriveSettings.heatLayout.root.makeVisible()
                layout.layoutArriveSettings.coolLayout.root.makeVisible()
                layout.layoutLeaveSettings.heatLayout.root.makeVisible()
                layout.layoutLeaveSettings.coolLayout.root.makeVisible()
            }
        }
        // Fan groups are hidden on all four rows in every case.
        layout.layoutArriveSettings.heatLayout.grpFanSettings.makeVisibilityGone()
        layout.layoutArriveSettings.coolLayout.grpFanSettings.makeVisibilityGone()
        layout.layoutLeaveSettings.coolLayout.grpFanSettings.makeVisibilityGone()
        layout.layoutLeaveSettings.heatLayout.grpFanSettings.makeVisibilityGone()
    }

    /**
     * Geofences need ACCESS_BACKGROUND_LOCATION on Android 10 (Q) and later. That permission is
     * only granted from settings, so a missing grant opens the settings sheet. Older versions need
     * only fine and coarse, which are requested at runtime, and the launcher then continues to
     * sendRequestToCloud.
     */
    private fun checkPermissionBeforeAddGeofence() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val per = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            if (per == PackageManager.PERMISSION_GRANTED) {
                sendRequestToCloud()
            } else {
                openPopUpForBackGroundPermission()
            }
        } else {
            if (isBackGroundPermissionGranted()) {
                sendRequestToCloud()
            } else {
                askForLocationPermissionBeforeSaveRecord()
            }
        }
    }

    /**
     * Returns the key of the first denied entry in the map's iteration order, or null when every
     * entry is true. For example, {FINE=true, COARSE=false} gives COARSE.
     */
    private fun checkPermissions(permissions: Map<String, Boolean>): String? {
        permissions.forEach {
            if (!it.value) {
                return it.key
            }
        }
        return null
    }

    private fun dismissLoader() {
        appProgressDialogs.dismissProgressDialog()
    }

    /**
     * The device id is the request id, so each device has one geofence, and re-adding the same id
     * replaces the earlier one. For a distance of 2 the radius is 2 × 1609.34 = 3218.68 m. It
     * throws if the device or presenter.entityLocation is null.
     */
    private fun getGeofence(): Geofence {
        return Geofence.Builder().apply {
            setRequestId(entityDeviceMin!!.deviceBasicInfo.deviceId)
            // radius is converted from miles to meters
            setCircularRegion(presenter.entityLocation!!.locLat, presenter.entityLocation!!.locLng,
                (presenter.entityLocation!!.distance * 1609.34).toFloat())
            // Value is in milliseconds: how long location services may delay an alert.
            setNotificationResponsiveness(2000)
            // never expires
            setExpirationDuration(-1L)
            // enter and exit transitions
            setTransitionTypes(3)
        }.build()
    }

    /**
     * Same receiver, same intent and same request code each time, so repeated calls resolve to the
     * same broadcast PendingIntent. On Android 12+ it must be mutable so location services can
     * attach the geofence event extras.
     */
    private fun getGeofencePendingIntent(): PendingIntent? {
        val intent = Intent(requireContext(), MyLocationBgReceiver::class.java)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(_context, 2302011, intent,
                PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(_context, 2302011, intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * Latest phone position as a LatLng. It stays null until a last-known location or an update
     * arrives, and onLocationSavedSuccessfully skips its broadcast while it is null.
     */
    private var curLatitude: LatLng? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Builds a one-shot callback. On the first result it unregisters itself, keeps the last
     * location of the batch (the loop overwrites earlier ones), then nulls both the client and the
     * callback. Later requestForLocation calls then do nothing, and onDestroyView has nothing to
     * remove.
     */
    private fun initLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                fusedLocationClient?.removeLocationUpdates(locationCallback!!)
                for (location in locationResult.locations) {
                    curLatitude = LatLng(location.latitude, location.longitude)
                }
                fusedLocationClient = null
                locationCallback = null
            }
        }
    }

    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * True only when both fine and coarse are granted; the background permission is not checked
     * here.
     */
    private fun isBackGroundPermissionGranted(): Boolean {
        val locationPermission1 =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        val locationPermission2 =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
        return (locationPermission1 == PackageManager.PERMISSION_GRANTED &&
                locationPermission2 == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The !! throws if the fragment is detached or no location service is returned; it is called
     * from onViewCreated, while attached.
     */
    private fun isLocationEnabled(): Boolean {
        return LocationManagerCompat.isLocationEnabled((context?.getSystemService(Context.LOCATION_SERVICE)
                as LocationManager?)!!)
    }

    private fun listeners() {
        val layout = binding
        // back pressed
        layout.imgBack.setSafeOnClickListener {
            // Confirms only on the existing-location view with unapplied changes. The answer
            // returns through dismissWithOkButton with CONTINUE_PROCESS, which pops the screen.
            if (geofenceView && presenter.isSettingApplyButtonEnabled) {
                appAlertAction.showConfirmationDialogWithTwoButton(
                    _context,
                    _context.getString(R.string.str_confirm),
                    _context.getString(R.string.str_confirm_setting),
                    _context.getString(R.string.yes),
                    _context.getString(R.string.no),
                    EnumAppAlertAction.CONTINUE_PROCESS,
                    this
                )
            } else {
                onBackPress()
            }
        }
        // Result of the map screen. Missing coordinates fall back to 0.0 and a missing radius to
        // 0, and nothing is stored if entityLocation is null. The flag set here makes later map
        // openings and the radius label treat a new location like an existing one.
        FragmentResults.setFragmentResultListener(this, "mapLocationKey") { _, bundle ->
            presenter.entityLocation?.locLat = bundle.getDouble("latitude", 0.0)
            presenter.entityLocation?.locLng = bundle.getDouble("longitude", 0.0)
            presenter.entityLocation?.distance = bundle.getInt("geofenceRadius")
            isLocationOnMapHasBeenSet = true
            updateRadius()
            // For a new location, picking a point switches geofencing on. The programmatic check
            // does not call toggleConfirmationMsg because that listener requires isPressed.
            if (!presenter.getIsForEditLocation()) {
                layout.swhGeoFencing.isChecked = true
                presenter.entityLocation?.isLocEnabledForThisDevice = true
            }
        }
        // Blocked with an alert while the thermostat reports offline.
        layout.btnNext.setSafeOnClickListener {
            showOffline {
                checkBeforeOpenMapScreen()
            }
        }
        // Save button; it is enabled only by buttonStateHandler.
        layout.addGeoFencing.setSafeOnClickListener {
            showOffline {
                checkPermissionBeforeAddGeofence()
            }
        }
        // isPressed filters out programmatic isChecked changes made by this fragment, so only user
        // taps reach toggleConfirmationMsg. The arrive and leave switches below use the same
        // guard.
        layout.swhGeoFencing.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                toggleConfirmationMsg(isChecked)
            }
        }
        // Arrive card: shows the presenter's list for arriving (true); the choice goes back
        // through onEnteringPresetSelection.
        layout.layoutArriveSettings.cardPreset.setSafeOnClickListener {
            openPresetBottomSheet(presenter.generateCustomSettingObjectBottomSheet(true), onEnteringPresetSelection)
        }
        layout.layoutLeaveSettings.cardPreset.setSafeOnClickListener {
            openPresetBottomSheet(presenter.generateCustomSettingObjectBottomSheet(false), onLeavingPresetSelection)
        }
        // Turning the switch off clears the arrive preset; turning it on restores the presenter's
        // stored arrive settings instead of opening the picker.
        layout.swhArrive.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (!isChecked) {
                    presenter.onEnteringLocationPresetSelection(PresetActionState.Unset())
                } else {
                    presenter.onEnteringLocationPresetSelection(presenter.arriveComfortSettings)
                }
            }
        }
        // Leaving mirror of the arrive switch.
        layout.swhLeave.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (!isChecked) {
                    presenter.onLeavingLocationPresetSelection(PresetActionState.Unset())
                } else {
                    presenter.onLeavingLocationPresetSelection(presenter.leaveComfortSettings)
                }
            }
        }
        // Unlike btnNext, this path does not check whether the thermostat is offline.
        layout.tvLocationChoose.setSafeOnClickListener {
            checkBeforeOpenMapScreen()
        }
    }

    /**
     * go to the previous screen
     *
     */
    private fun onBackPress() {
        (_context as AppBaseProvider).provideFragmentManager().popBackStack()
    }

    /**
     * Zero duration makes the transition jump straight to its end state with no visible animation.
     */
    private fun onChangeAnimateSuccessMotionLayout() {
        val layout = binding
        layout.motionLayout.setTransition(R.id.onChangeClickTransition)
        layout.motionLayout.setTransitionDuration(0)
        layout.motionLayout.transitionToEnd()
    }

    /**
     * Order matters: the device must be stored before the presenter receives it, and the presenter
     * must load its location before setDefaultResult reads its edit flag.
     */
    private fun onDeviceReady(cieloThermostatDeviceModel: CieloThermostatDeviceModel) {
        entityDeviceMin = cieloThermostatDeviceModel
        setPresenterThermostat()
        setDefaultResult()
    }

    /**
     * Measures the distance in miles from the last known phone position to the saved centre. For
     * example, a phone 3.5 mi away from a centre with radius 2 gives requestType 2, and 1.2 mi
     * gives 1. The value goes to the same receiver as the geofence, with the device id as
     * requestId. Without a known position there is no broadcast, but the screen is still popped.
     */
    private fun onLocationSavedSuccessfully() {
        // forcefully intent to check either in area or not
        curLatitude?.let {
            var req = if (CommonHelper.distanceInMiles(it.latitude, it.longitude,
                presenter.entityLocation!!.locLat,
                presenter.entityLocation!!.locLng) > presenter.entityLocation!!.distance) 2 else 1
            val intent = Intent(_context, MyLocationBgReceiver::class.java)
            intent.action = "GEOFENCE_MANUALLY_EXECUTED_FORCEFULLY"
            val bundle = BundleUtils.bundleOf("requestType" to req, "requestId" to entityDeviceMin?.deviceBasicInfo?.deviceId)
            intent.putExtras(bundle)
            _context.sendBroadcast(intent)
        }
        onBackPress()
    }

    /**
     * Opens this app's details page in system settings, where location can be set to be allowed
     * all the time.
     */
    private fun openAppSettingScreen() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = android.net.Uri.fromParts("package", requireActivity().packageName, null)
        requireActivity().startActivity(intent)
    }

    /**
     * Set when navigating to the map; onResume clears it and refreshes the layout once on return.
     */
    private var isMapScreenOpen = false
    /**
     * Set once the map returns a point; the radius label and later map openings then use the
     * stored centre and radius.
     */
    private var isLocationOnMapHasBeenSet = false
    /**
     *
     * add a lat, long and radius here
     *
     */
    private fun openMapScreen() {
        // @formatter:off
        isMapScreenOpen = true
        // Editing, or a point already picked: the map gets the current centre and radius.
        // Otherwise it gets only the country ISO code, with "US" used when the device has no
        // country name.
        if (presenter.getIsForEditLocation() || isLocationOnMapHasBeenSet) {
            val bundle = BundleUtils.bundleOf(
                "distance" to presenter.entityLocation?.distance,
                "latitude" to presenter.entityLocation?.locLat,
                "longitude" to presenter.entityLocation?.locLng,
                "countryName" to CountryCodeLookup.getCountryISOCode(
                    entityDeviceMin?.deviceBasicInfo?.countryName ?: "US")
            )
            findNavController().navigate(R.id.action_to_geoFencingMapFragment, bundle)
        } else {
            val bundle = BundleUtils.bundleOf(
                "countryName" to CountryCodeLookup.getCountryISOCode(
                    entityDeviceMin?.deviceBasicInfo?.countryName ?: "US"))
            findNavController().navigate(R.id.action_to_geoFencingMapFragment, bundle)
        }
    }
    // @formatter:on

    private fun openPopUpForBackGroundPermission() {
        // Does nothing when the fragment is detached. The message has the app name formatted into
        // it.
        activity?.let {
            val positiveBtnTitle = it.getString(R.string.permission_btn)
            val body = String.format(getString(R.string.loc_background_msg_new), getString(R.string.app_name))
            showMsgForBackgroundPermission(positiveBtnTitle, body, onPermissionDoneBy)
        }
    }

    /**
     * The sheet receives the presets, the equipment type (0 when unknown) and the pro flag. Saving
     * in the sheet passes the chosen preset to onPreset.
     */
    private fun openPresetBottomSheet(
        presetList: List<ResThermostatComfortSettings>,
        onPreset: (ResThermostatComfortSettings) -> Unit,
    ) {
        SelectThermostatPresetBottomSheet(
            presetList,
            entityDeviceMin?.deviceThermostat?.resThermostatEquipmentSettings?.equipmentType ?: 0,
            0,
            entityDeviceMin?.deviceBasicInfo?.isMainThermostatPro ?: false
        ).apply {
            setTitle(R.string.comfy_setting)
            setDescription(R.string.select_presets)
            setOnSaveClickListener {
                onPreset(it)
            }
        }.show(childFragmentManager, SelectThermostatPresetBottomSheet::class.java.name)
    }
    
    /**
     * Success and failure of the removal take the same branch. A missing or failed old geofence
     * therefore never blocks re-adding it (after a save) or finishing a disable.
     */
    private fun removeGeofence(id: String?, isAddingCase: Boolean) {
        mGeofencingClient.removeGeofences(listOf(id))
            .addOnSuccessListener {
                /*
                    adding case is true when the location was saved on the cloud and the geofence is set again
                    adding case is false when geofencing is being disabled
                 */
                if (isAddingCase) {
                    addGeofence()
                } else {
                    successCaseOfGeofence(false)
                }
            }
            .addOnFailureListener { _ ->
                if (isAddingCase) {
                    addGeofence()
                } else {
                    successCaseOfGeofence(false)
                }
            }
    }

    /**
     * Starts a position fetch only when both fine and coarse are granted; otherwise it returns
     * quietly and curLatitude stays as it was.
     */
    private fun reqToFetchCurrentLocation() {
        if (ContextCompat.checkSelfPermission(
                _context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED ) {
            if (ContextCompat.checkSelfPermission(
                    _context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ) {
                requestForLocation()
            }
        }
    }

    /**
     * Runs only while no position is known. It stores the last known location if there is one,
     * then always asks for updates every 200 ms; the one-shot callback removes itself after the
     * first result. The !! calls need initLocationCallback to have run first.
     */
    private fun requestForLocation() {
        // take the last known location, then ask for a fresh update
        if (curLatitude == null) {
            val task = fusedLocationClient?.lastLocation
                ?.addOnSuccessListener { location: Location? ->
                    location?.let {
                        curLatitude = LatLng(it.latitude, it.longitude)
                    }
                    fusedLocationClient!!.requestLocationUpdates(
                        locationRequest, locationCallback!!, null)
                }
            task?.addOnFailureListener { e ->
                e.localizedMessage
            }
        }
    }

    /**
     * The switch state is copied into the location first. With the switch off, no server call is
     * made: the geofence is removed and the row is marked disabled. With it on and Wi‑Fi
     * connected, the request is sent and its result arrives in onSuccessRetrofit, onFailedRetrofit
     * or onRetry. The position fetch started here is asynchronous and may not finish before the
     * save completes.
     */
    private fun sendRequestToCloud() {
        // @formatter:off
        presenter.entityLocation?.isLocEnabledForThisDevice = binding.swhGeoFencing.isChecked
        if (binding.swhGeoFencing.isChecked) {
            // the location is sent only when wifi is connected, otherwise a network error is shown
            val status = NetworkStatusChecker.Builder().checkWifi(_context).build()
            if (status.isWifiConnected) {
                // get current location
                reqToFetchCurrentLocation()
                // The loader stays up through the server call and is dismissed in onComplete or in
                // the failure callbacks.
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
                val arrive = ReqThermostatGeoFencing.LocationSettings()
                val leave = ReqThermostatGeoFencing.LocationSettings()
                val req = ReqThermostatGeoFencing()
                // A preset id of 0 is sent when no arrive preset is set; leaving works the same
                // way.
                arrive.setPresetId(presenter.entityLocation?.enteringComfyTemplateId ?: 0)
                leave.setPresetId(presenter.entityLocation?.leavingComfyTemplateId ?: 0)
                req.setMacAddress(entityDeviceMin?.deviceBasicInfo?.macAddress)
                req.setDeviceId(entityDeviceMin?.deviceBasicInfo?.deviceId)
                req.setMobileDeviceId("123456789@${AppController.getInstance().mobileDevId}")
                req.setDeviceTokenId(AppController.getInstance().mobileDevId)
                req.setApplicationType("Android")
                req.setApplicationVersion("6.7.2")
                req.setLatitude("${presenter.entityLocation?.locLat?.toString()}")
                req.setLongitude("${presenter.entityLocation?.locLng?.toString()}")
                // The flag was just copied from the checked switch, so this branch always sends 1.
                req.setIsEnabled(
                    if (presenter.entityLocation?.isLocEnabledForThisDevice == true) 1 else 0
                )
                req.setEnterSettings(arrive)
                req.setExitSettings(leave)
                req.setDistance(presenter.entityLocation?.distance ?: 0)
                // The last action state is reset to 0 before sending.
                presenter.entityLocation?.lastActionStat = 0
                Gson().toJson(req)
                networkClient.thermostatGeoLocationSend(req, 1)
            } else {
                activity?.let {
                    appAlertAction.showNetworkError(it)
                }
            }
        } else {
            removeGeofence(entityDeviceMin?.deviceBasicInfo?.deviceId, false)
        }
        // @formatter:on
    }

    /**
     * Removes elevation and corner-overlap padding from both preset cards and tints both arrows
     * with the primary colour.
     */
    private fun setCardViewDesign() {
        val layoutBinding = binding
        layoutBinding.layoutArriveSettings.cardPreset.let {
            layoutBinding.layoutArriveSettings.cardPreset.preventCornerOverlap = false
            layoutBinding.layoutArriveSettings.cardPreset.cardElevation = 0F
            layoutBinding.layoutLeaveSettings.cardPreset.cardElevation = 0F
            layoutBinding.layoutLeaveSettings.cardPreset.setPreventCornerOverlap(false)
            layoutBinding.layoutArriveSettings.ivArrow.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
            layoutBinding.layoutLeaveSettings.ivArrow.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        }
    }

    /**
     * The presenter's edit flag, set when it loaded a stored location, decides between the
     * settings layout and the create layout.
     */
    private fun setDefaultResult() {
        if (presenter.getIsForEditLocation()) {
            showUIForExistingData()
        } else {
            showUIForNewData()
        }
    }

    /**
     * The callback is registered before loading, so the presenter can update this view while it
     * initialises. The stored row is looked up by device id together with user id.
     */
    private fun setPresenterThermostat() {
        presenter.setGeoFenceViewCallback(this)
        presenter.setEntityDevice(entityDeviceMin)
        presenter.initializeBasicInfo(
            locationDao.getLocationDetail(
                entityDeviceMin?.deviceBasicInfo?.deviceId,
                entityDeviceMin?.deviceBasicInfo?.userId
            )
        )
    }

    /**
     * Only the first emitted device is used, because entityDeviceMin is non-null after that. The
     * cast fails if the model is not a CieloThermostatDeviceModel.
     */
    private fun setVModel() {
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(
            viewLifecycleOwner
        ) { deviceModel, _ ->
            if (entityDeviceMin == null) {
                onDeviceReady(deviceModel as CieloThermostatDeviceModel)
            }
        }
    }

    /**
     * The done button runs onDone, which here opens app settings.
     */
    private fun showMsgForBackgroundPermission(positiveBtnTitle: String, body: String, onDone: () -> Unit) {
        GrantPermissionSheet().apply {
            setTitle(body)
            setBtnTitle(positiveBtnTitle)
            setOnDoneClickListener(onDone)
        }.show(childFragmentManager, "comfy_bottom_sheet")
    }

    /**
     * check if the device is offline then it will show alert otherwise nothing UI is changes
     *
     */
    private fun showOffline(onDone: () -> Unit) {
        // Only a status of 0 counts as offline. If the device has not loaded, the status is null
        // and the action runs.
        if (entityDeviceMin?.deviceBasicInfo?.deviceStatus == 0) {
            appAlertAction.showMsgWithOkButtonMessage(
                _context,
                _context.getString(R.string.device_offline),
                _context.getString(R.string.control_str_unable_to_perform)
            )
        } else {
            onDone()
        }
    }

    /**
     * Marks the settings view as shown, sets the normal status-bar and background colour, hides
     * the create group and jumps the motion layout to its end state.
     */
    private fun showUIForExistingData() {
        val layout = binding
        geofenceView = true
        updateStatusBar(false)
        activity?.let {
            layout.motionLayout.setBackgroundColor(ContextCompat.getColor(it, R.color.colorBgView1))
        }
        layout.grpCreate.makeVisibilityGone()
        layout.geoFencingLayout.makeVisible()
        onChangeAnimateSuccessMotionLayout()
    }

    /**
     * Clears the settings-view flag, so back never asks for confirmation here, and plays the
     * animated success transition over the create group.
     */
    private fun showUIForNewData() {
        val layout = binding
        geofenceView = false
        layout.grpCreate.makeVisible()
        layout.geoFencingLayout.makeVisibilityGone()
        animateSuccessMotionLayout()
    }

    /**
     * store the location once the geofence is added, or mark it disabled once the geofence is removed,
     * then leave the screen
     * @param isAdded true when the geofence was added
     *
     */
    private fun successCaseOfGeofence(isAdded: Boolean) {
        // Editing updates the existing row and a new location is inserted; then the optional
        // broadcast is sent and the screen is popped.
        if (isAdded) {
            if (presenter.getIsForEditLocation()) {
                locationDao.updateLocation(presenter.entityLocation)
            } else {
                locationDao.insert(presenter.entityLocation)
            }
            onLocationSavedSuccessfully()
        } else {
            // When disabling, only an existing row is written; an unsaved new location is simply
            // dropped when the screen is popped.
            if (presenter.getIsForEditLocation()) {
                presenter.entityLocation?.isLocEnabledForThisDevice = false
                locationDao.updateLocation(presenter.entityLocation)
            }
            onBackPress()
        }
    }

    private fun toggleConfirmationMsg(isChecked: Boolean) {
        // Asks for confirmation only when the user turns off a stored location that was enabled
        // before. The answer comes back through dismissWithOkButton or dismissWithCancelButton
        // with COMFY_DISABLE_MSG. Any other toggle only changes the layout, and nothing is saved
        // until the add button is pressed.
        if (presenter.entityLocation != null && presenter.isOldLocationStateWasEnabled() && !isChecked && presenter.getIsForEditLocation()) {
            appAlertAction.showConfirmationDialogWithTwoButton(
                _context,
                _context.getString(R.string.disable_geofencing),
                _context.getString(R.string.disable_geofence_msg),
                _context.getString(R.string.yes),
                _context.getString(R.string.no),
                EnumAppAlertAction.COMFY_DISABLE_MSG,
                this
            )
        } else {
            viewVisibilityForSettingEnable(isChecked)
        }
    }

    /**
     * Update the radius text
     */
    private fun updateRadius() {
        // A distance above 1 adds "s" to the unit string, so 3 shows "3" and the plural unit,
        // while 1 stays singular. Before any point is chosen, the label reads the choose text.
        if (presenter.getIsForEditLocation() || isLocationOnMapHasBeenSet) {
            val km = if ((presenter.entityLocation?.distance ?: 1) > 1) {
                _context.getString(R.string.km) + ("s")
            } else {
                _context.getString(R.string.km)
            }
            binding.tvLocationChoose.text = String.format("%s %s", presenter.entityLocation?.distance, km)
        } else {
            binding.tvLocationChoose.text = _context.getText(R.string.choose)
        }
        // Changing the radius can change whether the save button is enabled.
        buttonStateHandler()
    }

    /**
     * True gives the geofencing status-bar colour and false the normal background colour; the host
     * activity must implement AppBaseProvider.
     */
    private fun updateStatusBar(geoFencingStatusBar: Boolean) {
        activity?.let {
            (it as AppBaseProvider).let { provider ->
                provider.updateStatusBarColor(
                    false,
                    ContextCompat.getColor(
                        it,
                        if (geoFencingStatusBar) R.color.geo_fencing_status_bar_color
                        else R.color.colorBgView1
                    )
                )
            }
        }
    }

    /**
     * when value is false then hide the views otherwise show views as per requirement
     * @param isEnable
     */
    private fun viewVisibilityForSettingEnable(isEnable: Boolean) {
        // When enabled, the arrive and leave switches and their preset groups reflect whether each
        // template id is non-zero. When disabled, everything is hidden and both switches are
        // turned off; the separator is made invisible, so it keeps its space. The isPressed guards
        // keep these programmatic switch changes from calling the presenter.
        val layout = binding
        if (isEnable) {
            layout.grpLocation.makeVisible()
            layout.vBottomSeparator.makeVisible()
            layout.grpArriveWithSwhBox.makeVisible()
            layout.grpLeaveWithSwhBox.makeVisible()
            layout.swhLeave.isChecked = !(presenter.entityLocation?.leavingComfyTemplateId == 0)
            layout.swhArrive.isChecked = !(presenter.entityLocation?.enteringComfyTemplateId == 0)
            layout.grpLeave.setVisibility(
                (!(presenter.entityLocation?.leavingComfyTemplateId == 0))
            )
            layout.grpArrive.setVisibility(
                (!(presenter.entityLocation?.enteringComfyTemplateId == 0))
            )
        } else {
            layout.grpLocation.makeVisibilityGone()
            layout.vBottomSeparator.makeInVisible()
            layout.grpArriveWithSwhBox.makeVisibilityGone()
            layout.grpLeaveWithSwhBox.makeVisibilityGone()
            layout.grpLeave.makeVisibilityGone()
            layout.grpArrive.makeVisibilityGone()
            layout.swhArrive.isChecked = false
            layout.swhLeave.isChecked = false
        }
        // Stored on the location so sendRequestToCloud and buttonStateHandler see the current
        // choice.
        presenter.entityLocation?.isLocEnabledForThisDevice = isEnable
        buttonStateHandler()
    }

    override fun buttonStateHandler() {
        val layout = binding
        // Save needs both unapplied changes in the presenter and the master switch on.
        layout.addGeoFencing.isEnabled = presenter.isSettingApplyButtonEnabled && layout.swhGeoFencing.isChecked
    }

    fun dismissAlertDialog() {
        appAlertAction.dismissAlertBuilderDialog()
    }

    /**
     * Cancelling the disable dialog puts the switch back on and shows the settings again.
     */
    override fun <T> dismissWithCancelButton(obj: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {
        if (appAlertAction == EnumAppAlertAction.COMFY_DISABLE_MSG) {
            binding.swhGeoFencing.isChecked = true
            viewVisibilityForSettingEnable(true)
        }
    }

    override fun <T> dismissWithContinueButton(obj: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {}

    /**
     * Confirming the disable removes the geofence without a server call;
     * successCaseOfGeofence(false) then marks the row disabled and pops. CONTINUE_PROCESS comes
     * from the back confirmation and leaves without saving.
     */
    override fun <T> dismissWithOkButton(obj: T, appAlertAction: EnumAppAlertAction, vararg arg: String?) {
        if (appAlertAction == EnumAppAlertAction.COMFY_DISABLE_MSG) {
            binding.swhGeoFencing.isChecked = false
            viewVisibilityForSettingEnable(false)
            removeGeofence(entityDeviceMin?.deviceBasicInfo?.deviceId, false)
        } else if (appAlertAction == EnumAppAlertAction.CONTINUE_PROCESS) {
            onBackPress()
        }
    }

    /**
     * Completion of addGeofences. On success, the row is persisted and the screen closes. On
     * failure, the server request has already succeeded, but no row is written and the screen
     * stays open. An error dialog appears only when the task carries an exception, using its
     * message or a generic one.
     */
    override fun onComplete(task: Task<Void>) {
        dismissLoader()
        if (task.isSuccessful) {
            successCaseOfGeofence(true)
        } else {
            if (task.exception != null) {
                val message = task.exception?.localizedMessage
                if (message!= null) {
                    DialogHelper2.showAltertDialogOnlyPositive(
                        _context,
                        getString(R.string.location_notenabled),
                        message,
                        getString(R.string.str_ok),
                        null
                    )
                } else {
                    DialogHelper2.showAltertDialogOnlyPositive(
                        _context,
                        getString(R.string.location_notenabled),
                        getString(R.string.locationdisble_message),
                        getString(R.string.str_ok),
                        null
                    )
                }
            }
        }
    }

    /**
     * Creates the geofencing client, a high-accuracy 200 ms location request and the fused client.
     * All of these are needed by onViewCreated, the save path and checkLocationSettingsAndProceed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = requireContext()
        mGeofencingClient = LocationServices.getGeofencingClient(requireContext())
        val builder = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 200L)
        locationRequest = builder.build()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(_context)
    }

    /**
     * Returns the lazily built binding, so no inflater or container from this call is used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Stops updates only if the one-shot callback has not fired yet; after it fires, the callback
     * is already null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        geofenceView = false
        locationCallback?.let {
            fusedLocationClient?.removeLocationUpdates(it)
        }
    }

    /**
     * Called when the arrive preset changes. A preset turns the switch on, shows the group, and
     * fills in the name, icon and heat and cool setpoints formatted by the preset's Fahrenheit
     * flag. Visibility by equipment type is then applied again. An unset state turns the switch
     * off and hides the group.
     */
    override fun onEnteringArrivePresetSelection(presetActionState: PresetActionState) {
        val layout = binding
        val layoutArrive = layout.layoutArriveSettings
        if (presetActionState is PresetActionState.Preset) {
            layout.swhArrive.isChecked = true
            layout.grpArrive.makeVisible()
            val selectComfy = presetActionState.resThermostatComfortSettings
            // The title is used as a resource identifier and looked up as a string.
            layoutArrive.tvPresetName.text = AppUtils.getResourceIdentifierValue(context, selectComfy.getTitle())
            Glide.with(layoutArrive.ivScheduleIcon)
                .load(ThermostatBaseSettings.getComfyHomeAway(
                    selectComfy.id,
                    entityDeviceMin?.deviceBasicInfo?.wakePresetSupported() ?: false,
                    false
                ).resImg)
                .into(layoutArrive.ivScheduleIcon)
            layoutArrive.heatLayout.tvTemp.text = ThermostatMessageParser.getThermostatSetPoint(
                selectComfy.fahrenheit, selectComfy.heatSetPoint).getValueInTemp()
            layoutArrive.coolLayout.tvTemp.text = ThermostatMessageParser.getThermostatSetPoint(
                selectComfy.fahrenheit, selectComfy.coolSetPoint).getValueInTemp()
            checkOnEquipmentType()
        } else {
            layout.swhArrive.isChecked = false
            layout.grpArrive.makeVisibilityGone()
        }
        buttonStateHandler()
    }

    /**
     * A failed server save only closes the loader and shows the message; no geofence or stored row
     * is touched.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        dismissLoader()
        activity?.let {
            appAlertAction.showAlertWithMsgAndBtnTitle(
                it,
                _context.getString(R.string.error),
                msg,
                _context.getString(R.string.str_ok)
            )
        }
    }

    /**
     * Failure listener: closes the current alert rather than the loader, then shows the exception
     * message.
     */
    override fun onFailure(exception: Exception) {
        dismissAlertDialog()
        appAlertAction.showAlertWithMsgAndBtnTitle(
            _context,
            _context.getString(R.string.error),
            exception.message,
            _context.getString(R.string.str_ok)
        )
    }

    /**
     * Leaving counterpart of onEnteringArrivePresetSelection, with the same steps applied to the
     * leave card.
     */
    override fun onLeavingLeavePresetSelection(presetActionState: PresetActionState) {
        val layout = binding
        val layoutLeave = layout.layoutLeaveSettings
        if (presetActionState is PresetActionState.Preset) {
            layout.swhLeave.isChecked = true
            layout.grpLeave.makeVisible()
            val selectComfy = presetActionState.resThermostatComfortSettings
            layoutLeave.tvPresetName.text = AppUtils.getResourceIdentifierValue(
                context,
                selectComfy.getTitle()
            )
            Glide.with(layoutLeave.ivScheduleIcon)
                .load(
                    ThermostatBaseSettings.getComfyHomeAway(
                        selectComfy.id,
                        entityDeviceMin?.deviceBasicInfo?.wakePresetSupported() ?: false,
                        false
                    ).resImg
                )
                .into(layoutLeave.ivScheduleIcon)
            layoutLeave.heatLayout.tvTemp.text = ThermostatMessageParser.getThermostatSetPoint(
                selectComfy.fahrenheit,
                selectComfy.heatSetPoint
            ).getValueInTemp()
            layoutLeave.coolLayout.tvTemp.text = ThermostatMessageParser.getThermostatSetPoint(
                selectComfy.fahrenheit,
                selectComfy.coolSetPoint
            ).getValueInTemp()
            checkOnEquipmentType()
        } else {
            layout.swhLeave.isChecked = false
            layout.grpLeave.makeVisibilityGone()
        }
        buttonStateHandler()
    }

    /**
     * Closes the loader and any alert so none outlives the visible screen.
     */
    override fun onPause() {
        super.onPause()
        dismissLoader()
        dismissAlertDialog()
    }

    /**
     * Closes the loader before the host redirects to login.
     */
    override fun onRedirect() {
        dismissLoader()
        (_context as AppBaseProvider).redirectToLogin()
    }

    override fun onResume() {
        super.onResume()
        // Runs only on the first resume after the map was opened. A centre of exactly (0.0, 0.0)
        // counts as no point chosen, so the create layout and geofencing status bar return. Any
        // other centre shows the enabled settings layout.
        if (isMapScreenOpen) {
            isMapScreenOpen = false
            if (!(presenter.entityLocation?.locLng == 0.0 && presenter.entityLocation?.locLat == 0.0)) {
                viewVisibilityForSettingEnable(true)
                showUIForExistingData()
            } else {
                viewVisibilityForSettingEnable(false)
                showUIForNewData()
                updateStatusBar(true)
            }
        }
    }

    /**
     * Same handling as onFailedRetrofit: close the loader and show the message.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType?, type: Int, msg: String?) {
        dismissLoader()
        activity?.let {
            appAlertAction.showAlertWithMsgAndBtnTitle(
                it,
                _context.getString(R.string.error),
                msg,
                _context.getString(R.string.str_ok)
            )
        }
    }

    override fun <T> onSuccessRetrofit(anyObject: Any?, enumNetworkReqType: NetworkReqType?, type: Int, response: T) {
        // The server accepted the save, and the response body is not read. Editing removes the old
        // geofence before adding it again; a new location is added directly. The loader stays up
        // until onComplete.
        if (presenter.getIsForEditLocation()) {
            removeGeofence(entityDeviceMin?.deviceBasicInfo?.deviceId, true)
        } else {
            addGeofence()
        }
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Consumes move events on the three switches, so they cannot be dragged; down and up still
        // reach them, so taps toggle.
        return event?.action == MotionEvent.ACTION_MOVE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCardViewDesign()
        // The view model is observed before listeners are set, but the device may arrive at any
        // later point.
        setVModel()
        listeners()
        // ask for turning on phone's GPS
        if (!isLocationEnabled()) {
            checkLocationSettingsAndProceed()
        }
        binding.swhGeoFencing.setOnTouchListener(this)
        binding.swhLeave.setOnTouchListener(this)
        binding.swhArrive.setOnTouchListener(this)
        // Must run before reqToFetchCurrentLocation, because requestForLocation dereferences
        // locationCallback with !!.
        initLocationCallback()
        reqToFetchCurrentLocation()
    }

    /**
     * Called by the presenter with the stored enabled state. It sets the master switch (ignored by
     * its listener), the matching layout and the radius label.
     */
    override fun setDefaultScreenUI(locationEnable: Boolean) {
        binding.swhGeoFencing.isChecked = locationEnable
        viewVisibilityForSettingEnable(locationEnable)
        updateRadius()
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
        // The record-update result is ignored apart from closing the loader.
        dismissLoader()
    }
}
