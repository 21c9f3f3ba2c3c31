/*
 * Lets the user set up or edit a location trigger for one mini-split device. The user picks a
 * point and radius on a map screen and chooses what the unit and a comfy rule should do on arrival
 * and on leaving. Device data arrives through an activity-scoped DeviceViewModel. After that,
 * GeoFencingPresenterMiniSplit owns the EntityLocation being edited and calls back into this
 * fragment to redraw the cards and the save button. Saving runs permission checks and posts the
 * record to the cloud through NetworkClient; only on server success is the geofence registered
 * with Play services, the record written to LocationDao, an inside/outside broadcast sent to
 * MyLocationBgReceiver and the screen popped. Turning the switch off instead removes the device's
 * fence and marks the stored record disabled.
 */
package com.brinono.app.cielohome.geofence.ui

import app.core.ApplianceRulesController
import com.brinono.app.cielohome.fragments.schedule.custom.AcSettings
import app.core.DialogHelper2
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import app.core.AppAlertDisplay
import app.core.AlertDialogHelper3
import app.core.ProgressDialogs
import com.brinono.smart.app.accontroller.repositories.ApplianceRepository
import app.core.AppBaseProvider
import app.core.BaseFragment
import com.brinono.app.cielohome.geofence.bottom_sheet.ComfySelectionBottomSheet
import com.brinono.app.cielohome.geofence.ComfyBottomSheetActions
import app.core.CommonHelper
import app.core.NetworkStatusChecker
import app.core.CountryCodeLookup
import app.core.DeviceViewModel
import app.core.CustomSettingFragment
import app.core.AcSettingsFragment2
import app.core.ThermostatState
import app.core.NetworkReqType
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation
import app.core.GeoFencingIntroScreenBinding
import app.core.FragmentNavigator
import com.brinono.app.cielohome.geofence.presenter.GeoFenceViewMiniSplitCallback
import com.brinono.app.cielohome.geofence.presenter.GeoFencingPresenterMiniSplit
import app.core.LocationDao
import app.core.DeviceUiUpdater
import app.core.RecordUpdateListener
import app.core.NetworkClient
import com.brinono.app.cielohome.geofence.bottom_sheet.PermissionBottomSheet
import app.core.makeInVisible
import app.core.makeVisibilityGone
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.setVisibility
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
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.geofence.MyLocationBgReceiver
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.network.request.ReqGeoFencingLocation
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements several listener roles at once: the presenter's view callback, the NetworkClient
 * result listener, the Play services completion listener for geofence registration, a touch filter
 * for the switch and the alert button handler. Every asynchronous result therefore lands in a
 * method of this class.
 */
class GeoFencingScreenMiniSplitFragment : BaseFragment(), GeoFenceViewMiniSplitCallback, RecordUpdateListener, OnCompleteListener<Void>,
    OnFailureListener, View.OnTouchListener, AppAlertDisplay {

    /**
     * Inflated once per fragment instance from the fragment's layoutInflater, so onCreateView
     * returns this same root each time, and every helper reads its views through it.
     */
    val binding: GeoFencingIntroScreenBinding by lazy {
        GeoFencingIntroScreenBinding.inflate(layoutInflater)
    }
    /**
     * Keeps the activity-scoped view model obtained in setVModel; device data comes from its
     * onDeviceReady2 stream.
     */
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    /**
     * Set once, by the first ApplianceRulesController the view model delivers. Several paths use
     * !! on it and so assume the device has arrived, while the null-safe calls elsewhere simply do
     * nothing before then.
     */
    private var entityDevice:ApplianceRulesController? = null
    /**
     * Captured in onCreate so alerts and broadcasts can use a context without calling
     * requireContext each time; onBackPress casts it to AppBaseProvider.
     */
    private lateinit var _context: Context
    /**
     * Play services geofencing client, used both to register the device's fence in addGeofence and
     * to remove it in removeGeofence.
     */
    private lateinit var mGeofencingClient: GeofencingClient
    /**
     * lateinit: must be assigned before setVModel runs in onViewCreated, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    /**
     * True while the saved-record layout is showing. The back button asks for confirmation only
     * then, and onDestroyView clears it.
     */
    private var geofenceView: Boolean = false
    /**
     * lateinit: read in sendRequestToCloud to look up the appliance rules for each side, so it
     * must be assigned before a save.
     */
    lateinit var applianceRepository: ApplianceRepository
    /**
     * Given to CustomSettingFragment so that backing out of it restores the colorBgView1 status
     * bar colour this screen uses.
     */
    private val onCustomScheduleBackPress: () -> Unit = {
        changeStatusBarToWhite()
    }

    private val appAlertAction: AlertDialogHelper3 by lazy {
        AlertDialogHelper3()
    }

    /**
     * lateinit: setPresenterData reads the stored record through it, and successCaseOfGeofence
     * inserts or updates through it.
     */
    lateinit var locationDao: LocationDao
    /**
     * Created lazily from the host activity on first use. It holds the EntityLocation being edited
     * and the entering and leaving comfy choices. After setPresenterData it reports changes back
     * through the GeoFenceViewMiniSplitCallback methods of this fragment.
     */
    private val geoFencingPresenterMiniSplit: GeoFencingPresenterMiniSplit by lazy {
        GeoFencingPresenterMiniSplit(requireActivity())
    }
    /**
     * Set by openMapScreen and consumed by the next onResume, so only a return from the map screen
     * switches between the intro layout and the settings layout.
     */
    private var isMapScreenOpen = false
    /**
     * Becomes true once the map screen has returned a point. Together with edit mode, it decides
     * whether the map opens on the current point and whether the radius text replaces the choose
     * prompt.
     */
    private var isLocationOnMapHasBeenSet = false
    /**
     * Cleared by hideComfyCardView.
     */
    private var comfyOptionAvailable = true
    lateinit var network: NetworkClient
    lateinit var appProgressDialogs: ProgressDialogs
    /**
     * Built in onCreate. It serves both as the request checked by checkLocationSettingsAndProceed
     * and as the request for the one-shot location updates.
     */
    private lateinit var locationRequest: LocationRequest
    /**
     * One-shot callback from initLocationCallback; after its first result it clears itself and
     * fusedLocationClient.
     */
    private var locationCallback: LocationCallback? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Last known device position as a LatLng. It stays null until a position arrives, and once set
     * it stops requestForLocation from asking again. onLocationSavedSuccessfully uses it to tell
     * whether the device is inside the new radius.
     */
    private var curLatitude: LatLng? = null

    /**
     * Draws the power, mode, temperature, fan, swing, internal swing and light rows into either
     * settings card. onDeviceReady gives it the device and hides light and swing for BreezEdge
     * devices.
     */
    private val miniSplitCustomSettingUIHelper: DeviceUiUpdater by lazy {
        DeviceUiUpdater(requireActivity())
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * which registerForActivityResult requires. Used to ask for fine and coarse location before
     * opening the map.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isEmpty()) {
                openPopUpForBackGroundPermission()
                return@registerForActivityResult
            }
            // checkPermissions gives the first denied permission. When the system would no longer
            // show a rationale for it, the pop-up leading to app settings is shown; either way the
            // map does not open. Example: coarse denied with a rationale still available returns
            // silently and leaves the screen as it is.
            checkPermissions(permissions)?.takeIf { it.isNotEmpty() }?.let {
                if (!shouldShowRequestPermissionRationale(it)) {
                    openPopUpForBackGroundPermission()
                }
                return@registerForActivityResult
            }
            // Reached only when every requested permission came back granted.
            openMapScreen()
        }

    /**
     * Makes the same decision as locationPermissionLauncher, but a full grant continues the save
     * by calling sendRequestToCloud. It is launched only on devices below Android Q.
     */
    private val locationPermissionLauncherForSaveResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isEmpty()) {
                openPopUpForBackGroundPermission()
                return@registerForActivityResult
            }
            checkPermissions(permissions)?.takeIf { it.isNotEmpty() }?.let {
                if (!shouldShowRequestPermissionRationale(it)) {
                    openPopUpForBackGroundPermission()
                }
                return@registerForActivityResult
            }
            sendRequestToCloud()
        }

    /**
     * Button action of the permission pop-up: opens this app's system details page, where location
     * access can be changed.
     */
    private val onPermissionDoneBy: () -> Unit = {
        openAppSettingScreen()
    }

    /**
     * Routes a comfy choice from the bottom sheet to the presenter marked as a user action, so the
     * presenter's callback re-evaluates the save button.
     */
    private val onEnteringComfySelection: (ComfyBottomSheetActions) -> Unit = { comfyBottomSheetActions ->
        geoFencingPresenterMiniSplit.onEnteringLocationComfySelection(comfyBottomSheetActions, true)
    }

    private val onLeavingComfySelection: (ComfyBottomSheetActions) -> Unit = { comfyBottomSheetActions ->
        geoFencingPresenterMiniSplit.onLeavingLocationComfySelection(comfyBottomSheetActions, true)
    }

    /**
     * Settings returned from a settings screen go to the presenter with the do-nothing flag false,
     * meaning a real setting was chosen. The remove icons, by contrast, pass null with the flag
     * true.
     */
    private val onEnteringLocationCustomSettingsReceived: (AcSettings) -> Unit = { acSettings ->
        geoFencingPresenterMiniSplit.onEnteringLocationCustomSettingSelection(
            acSettings,
            false,
            true
        )
    }

    private val onLeavingLocationCustomSettingsReceived: (AcSettings) -> Unit = { acSettings ->
        geoFencingPresenterMiniSplit.onLeavingLocationCustomSettingSelection(
            acSettings,
            false,
            true
        )
    }

    /**
     * Result of the system dialog that asks to turn location on; any answer other than RESULT_OK
     * leaves this screen.
     */
    private val locationSettingsResolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult: ActivityResult ->
            if (activityResult.resultCode != Activity.RESULT_OK) {
                onBackPress()
            }
        }

    /**
     * The clients and the location request are built here, once per fragment instance, rather than
     * per view. NetworkClient receives this fragment as its listener, and the save request's
     * results come back in onSuccessRetrofit, onFailedRetrofit, onRetry and willUserUpdatedRecord.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        network = NetworkClient(requireContext(), this)
        appProgressDialogs= ProgressDialogs(requireContext())
        mGeofencingClient = LocationServices.getGeofencingClient(requireContext())
        _context = requireContext()

        // High-accuracy request with a 200 ms interval; the callback stops updates after its first
        // result anyway.
        locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 200)
            .build()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(_context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Stops location updates if the one-shot callback has not fired yet. After it fires, both
     * fields are null and this does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        geofenceView = false
        locationCallback?.let {
            fusedLocationClient?.removeLocationUpdates(it)
        }
    }

    /**
     * Redraws the arrive settings card from the entering values. enteringPower 2 is drawn as the
     * do-nothing state: the do-nothing label shows, and the divider, the power row (the mode row
     * on BreezEdge) and the remove icon hide. Example: power 1 hides the label, shows the divider
     * and draws power and mode as on, while power 0 draws both as off.
     */
    override fun onEnteringCustomSettingChange(
        enteringCustomSettingActions: EntityLocation?,
        isUserAction: Boolean
    ) {
        // Shadows the screen binding with the arrive card's binding; this.binding below reaches
        // the screen root again.
        val binding = binding.layoutArriveSettings
        enteringCustomSettingActions?.let {
            binding.tvCustomView.tvComfyDoNothing.setVisibility(
                enteringCustomSettingActions.enteringPower == 2
            )
            binding.divider.setVisibility(enteringCustomSettingActions.enteringPower != 2)
            // Power 0 and 2 both draw as off here, while the mode row below treats only 0 as off.
            miniSplitCustomSettingUIHelper.updatePowerUI(
                binding,
                if (enteringCustomSettingActions.enteringPower == 0 || enteringCustomSettingActions.enteringPower == 2) {
                    "off"
                } else {
                    "on"
                }
            )
            if (entityDevice?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
                binding.grpMode.setVisibility(enteringCustomSettingActions.enteringPower != 2)
            } else {
                binding.grpPower.setVisibility(enteringCustomSettingActions.enteringPower != 2)
            }
            miniSplitCustomSettingUIHelper.updateModeUI(
                binding,
                enteringCustomSettingActions.enteringMode,
                if (enteringCustomSettingActions.enteringPower == 0) {
                    "off"
                } else {
                    "on"
                }
            )
            miniSplitCustomSettingUIHelper.updateTemperatureUI(
                binding,
                enteringCustomSettingActions.enteringTemp
            )
            miniSplitCustomSettingUIHelper.updateFanSpeedUI(
                binding,
                enteringCustomSettingActions.enteringFan,
                enteringCustomSettingActions.enteringFanSpeedPercentage
            )
            miniSplitCustomSettingUIHelper.updateSwingUI(
                binding,
                enteringCustomSettingActions.enteringSwing
            )
            miniSplitCustomSettingUIHelper.updateSwingInternalUI(
                binding,
                enteringCustomSettingActions.enteringInternalSwing
            )
            miniSplitCustomSettingUIHelper.updateLightUI(
                binding,
                enteringCustomSettingActions.enteringLight
            )
        }
        // A null record still shows the remove icon; only power 2 hides it.
        this.binding.ivRemoveLayoutArriveSettings.setVisibility(enteringCustomSettingActions == null || enteringCustomSettingActions.enteringPower != 2)
        // Presenter-driven redraws pass false and leave the save button alone; user edits
        // re-evaluate it.
        if (isUserAction) {
            buttonStateHandler()
        }
    }

    /**
     * Shows the arrive comfy choice. Disabling or enabling a rule shows the remove icon, while
     * do-nothing hides it because there is nothing to remove. An enabled rule shows its template
     * name.
     */
    override fun onEnteringLocationComfyChange(
        comfyGeoFenceActions: ComfyBottomSheetActions,
        isUserAction: Boolean
    ) {
        val binding = binding
        when (comfyGeoFenceActions) {
            is ComfyBottomSheetActions.DisableComfy -> {
                binding.ivRemoveCardComfyArrive.makeVisible()
                binding.tvComfyArriveChoose.text =
                    getString(R.string.disable_comfy_1)
            }

            is ComfyBottomSheetActions.DoNothing -> {
                binding.ivRemoveCardComfyArrive.makeVisibilityGone()
                binding.tvComfyArriveChoose.text =
                    getString(R.string.str_do_nothing)
            }

            is ComfyBottomSheetActions.EnableComfy -> {
                binding.ivRemoveCardComfyArrive.makeVisible()
                binding.tvComfyArriveChoose.text =
                    (comfyGeoFenceActions as ComfyBottomSheetActions.EnableComfy).myRules.templateName
            }
        }
        if (isUserAction) {
            buttonStateHandler()
        }
    }

    /**
     * Network error for the save request. The progress dialog opened by sendRequestToCloud is
     * closed and the message is shown; no geofence is registered and no record is written.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressDialogs.dismissProgressDialog()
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
     * Mirror of onEnteringCustomSettingChange for the leave settings card, reading the leaving
     * fields; leavingPower 2 again means the do-nothing state and hides the remove icon.
     */
    override fun onLeavingCustomSettingChange(
        leavingCustomSettingActions: EntityLocation?,
        isUserAction: Boolean
    ) {

        val binding = binding.layoutLeaveSettings
        leavingCustomSettingActions?.let {
            binding.tvCustomView.tvComfyDoNothing.setVisibility(
                leavingCustomSettingActions.leavingPower == 2
            )
            binding.divider.setVisibility(leavingCustomSettingActions.leavingPower != 2)
            miniSplitCustomSettingUIHelper.updatePowerUI(
                binding,
                if (leavingCustomSettingActions.leavingPower == 0 || leavingCustomSettingActions.leavingPower == 2) {
                    "off"
                } else {
                    "on"
                }
            )
            if (entityDevice?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
                binding.grpMode.setVisibility(leavingCustomSettingActions.leavingPower != 2)
            } else {
                binding.grpPower.setVisibility(leavingCustomSettingActions.leavingPower != 2)
            }
            miniSplitCustomSettingUIHelper.updateModeUI(
                binding,
                leavingCustomSettingActions.leavingMode,
                if (leavingCustomSettingActions.leavingPower == 0) {
                    "off"
                } else {
                    "on"
                }
            )
            miniSplitCustomSettingUIHelper.updateTemperatureUI(
                binding,
                leavingCustomSettingActions.leavingTemp
            )
            miniSplitCustomSettingUIHelper.updateFanSpeedUI(
                binding,
                leavingCustomSettingActions.leavingFan,
                leavingCustomSettingActions.leavingFanSpeedPercentage
            )
            miniSplitCustomSettingUIHelper.updateSwingUI(
                binding,
                leavingCustomSettingActions.leavingSwing
            )
            miniSplitCustomSettingUIHelper.updateSwingInternalUI(
                binding,
                leavingCustomSettingActions.leavingInternalSwing
            )
            miniSplitCustomSettingUIHelper.updateLightUI(
                binding,
                leavingCustomSettingActions.leavingLight
            )
        }
        this.binding.ivRemoveLayoutLeaveSettings.setVisibility(leavingCustomSettingActions == null || leavingCustomSettingActions.leavingPower != 2)
        if (isUserAction) {
            buttonStateHandler()
        }
    }

    /**
     * Mirror of onEnteringLocationComfyChange for the leave comfy card.
     */
    override fun onLeavingLocationComfyChange(
        comfyGeoFenceActions: ComfyBottomSheetActions,
        isUserAction: Boolean
    ) {
        val binding = binding
        when (comfyGeoFenceActions) {
            is ComfyBottomSheetActions.DisableComfy -> {
                binding.ivRemoveCardComfyLeave.makeVisible()
                binding.tvComfyLeaveChoose.text =
                    getString(R.string.disable_comfy_1)
            }

            is ComfyBottomSheetActions.DoNothing -> {
                binding.ivRemoveCardComfyLeave.makeVisibilityGone()
                binding.tvComfyLeaveChoose.text =
                    getString(R.string.str_do_nothing)
            }

            is ComfyBottomSheetActions.EnableComfy -> {
                binding.ivRemoveCardComfyLeave.makeVisible()
                binding.tvComfyLeaveChoose.text =
                    comfyGeoFenceActions.myRules.templateName
            }
        }
        if (isUserAction){
            buttonStateHandler()
        }
    }

    /**
     * Closes any alert from appAlertAction so it is not left showing once the fragment leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        dismissAlertDialog()
    }

    override fun onRedirect() {}

    /**
     * Its body runs only on the first resume after openMapScreen. A location of exactly 0.0, 0.0
     * means no point came back, so the intro layout returns with the geo-fencing status bar
     * colour; otherwise the settings are shown. If entityLocation is null the comparison is false
     * and the settings branch runs.
     */
    override fun onResume() {
        super.onResume()
        if (isMapScreenOpen) {
            isMapScreenOpen = false
            if (geoFencingPresenterMiniSplit.entityLocation?.locLng == 0.0 && geoFencingPresenterMiniSplit.entityLocation?.locLat == 0.0) {
                viewVisibilityForSettingEnable(false)
                showUIForNewData()
                updateStatusBar(true)
            } else {
                viewVisibilityForSettingEnable(true)
                showUIForExistingData()
            }
        }
    }

    /**
     * Registers the single fence from getGeofence with the broadcast PendingIntent. Lint's
     * permission check is suppressed; in the shown code this is reached only through
     * sendRequestToCloud, after the save permission checks.
     */
    @SuppressLint("MissingPermission")
    private fun addGeofence() {
        val geofencingRequest: GeofencingRequest = GeofencingRequest.Builder()
            .addGeofence(getGeofence())
            .build()

        val geofencePendingIntent: PendingIntent = getGeofencePendingIntent()!!
        // This fragment handles the result of this task: onComplete saves the record on success
        // and shows the error on failure.
        mGeofencingClient.addGeofences(geofencingRequest, geofencePendingIntent).addOnCompleteListener(this)
    }

    /**
     * Plays the success transition over 500 ms, then asks for the end state again once that time
     * has passed. The delayed call runs in the view lifecycle scope, so it is cancelled if the
     * view is destroyed first.
     */
    private fun animateSuccessMotionLayout() {
        val binding = binding
        binding.motionLayout.setTransition(R.id.successTransition)
        binding.motionLayout.setTransitionDuration(500)
        binding.motionLayout.transitionToEnd()
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            binding.motionLayout.transitionToEnd()
        }
    }

    /**
     * Asks for fine and coarse location; locationPermissionLauncher handles the answer and opens
     * the map on a full grant.
     */
    private fun askForLocationPermission() {
        locationPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Same permission pair, answered in locationPermissionLauncherForSaveResult, which continues
     * with sendRequestToCloud on a full grant.
     */
    private fun askForLocationPermissionBeforeSaveRecord() {
        locationPermissionLauncherForSaveResult.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    private fun changeStatusBarToWhite() {
        updateStatusBar(false)
    }

    /**
     * Opens the map at once when fine and coarse location are both granted, and asks for them
     * first otherwise; background location is not needed to pick a point.
     */
    private fun checkBeforeOpenMapScreen() {
        if (isBackGroundPermissionGranted()) {
            openMapScreen()
        } else {
            askForLocationPermission()
        }

    }

    /**
     * Called from onViewCreated only when device location is off. setAlwaysShow(true) asks Play
     * services to show the turn-on dialog for this request. A resolvable failure launches that
     * dialog, while a failure that cannot be resolved, or an error starting the dialog, leaves the
     * screen.
     */
    private fun checkLocationSettingsAndProceed() {
        val builder =
            LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
        val client = LocationServices.getSettingsClient(requireContext())
        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener { response: LocationSettingsResponse ->
            val locationSettingsStates = response.locationSettingsStates
            if (locationSettingsStates != null && locationSettingsStates.isLocationUsable) {
            }
        }
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSender = exception.resolution.intentSender
                    val request = IntentSenderRequest.Builder(intentSender).build()
                    locationSettingsResolutionLauncher.launch(request)
                } catch (e: IntentSender.SendIntentException) {
                    onBackPress()
                }
            } else {
                onBackPress()
            }
        }
    }

    /**
     * Decides what saving needs. On Android Q and later it checks background location; a missing
     * grant only shows the pop-up leading to app settings and is never requested from here. Below
     * Q, fine and coarse location are enough; if either is missing, both are requested and a full
     * grant continues to sendRequestToCloud.
     */
    private fun checkPermissionBeforeAddGeofence() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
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
     * Returns the key of the first entry whose value is false, in the map's iteration order, or
     * null when every permission was granted or the map is empty. Example: {FINE=true,
     * COARSE=false} returns COARSE.
     */
    private fun checkPermissions(permissions: Map<String, Boolean>): String? {
        permissions.forEach {
            if (it.value.not()) {
                return it.key
            }
        }
        return null
    }

    /**
     * Passing true shows the location, separator and hidden-view groups, the comfy cards when the
     * presenter has a comfy list, and each remove icon unless that side is set to 2; false hides
     * all of them. The same flag is written into isLocEnabledForThisDevice, so the switch and the
     * record agree before the save button is re-evaluated.
     */
    private fun enableDisableAllViewState(isDisable: Boolean) {
        val binding = binding
        if (isDisable) {
            binding.grpLocation.makeVisible()
            binding.vBottomSeparator.makeVisible()
            binding.grphideView.makeVisible()
            binding.ivRemoveLayoutArriveSettings.setVisibility(geoFencingPresenterMiniSplit.entityLocation?.enteringPower != 2)
            binding.ivRemoveLayoutLeaveSettings.setVisibility(geoFencingPresenterMiniSplit.entityLocation?.leavingPower != 2)
            binding.grpComfyArriveState.setVisibility(geoFencingPresenterMiniSplit.isComfyListAvailable())
            binding.grpComfyLeaveState.setVisibility(geoFencingPresenterMiniSplit.isComfyListAvailable())
            binding.ivRemoveCardComfyArrive.setVisibility(geoFencingPresenterMiniSplit.entityLocation?.enteringComfy != 2)
            binding.ivRemoveCardComfyLeave.setVisibility(geoFencingPresenterMiniSplit.entityLocation?.leavingComfy != 2)
        } else {
            binding.grpLocation.makeVisibilityGone()
            binding.vBottomSeparator.makeInVisible()
            binding.grphideView.makeVisibilityGone()
            binding.grpComfyArriveState.makeVisibilityGone()
            binding.grpComfyLeaveState.makeVisibilityGone()
            binding.ivRemoveCardComfyArrive.makeVisibilityGone()
            binding.ivRemoveCardComfyLeave.makeVisibilityGone()
            binding.ivRemoveLayoutArriveSettings.makeVisibilityGone()
            binding.ivRemoveLayoutLeaveSettings.makeVisibilityGone()
        }
        geoFencingPresenterMiniSplit.entityLocation?.isLocEnabledForThisDevice = isDisable
        buttonStateHandler()
    }

    /**
     * Builds the device's fence. The stored distance is multiplied by 1609.34, the metres in a
     * mile, so a distance of 2 becomes a 3218.68 m radius. The request id is the device id, so
     * registering again for the same device replaces its fence. It fires on entry and exit, never
     * expires, and lets Play services delay alerts by up to 2000 ms. Both !! need a loaded device
     * and location.
     */
    private fun getGeofence(): Geofence {
        val distanceInMeter = geoFencingPresenterMiniSplit.entityLocation!!.distance * 1609.34
        return Geofence.Builder()
            .setRequestId(
                entityDevice!!.deviceBasicInfo.deviceId
            )
            .setCircularRegion(
                geoFencingPresenterMiniSplit.entityLocation!!.locLat,
                geoFencingPresenterMiniSplit.entityLocation!!.locLng,
                distanceInMeter.toFloat()
            )
            .setNotificationResponsiveness(2000)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .build()
    }

    /**
     * Both branches address MyLocationBgReceiver with the same request code, so every save reuses
     * one broadcast PendingIntent. From Android S a mutability flag is mandatory, and FLAG_MUTABLE
     * lets Play services add the geofence event to the intent when it fires.
     */
    private fun getGeofencePendingIntent(): PendingIntent? {
        val intent = Intent(requireContext(), MyLocationBgReceiver::class.java)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                requireContext(),
                2302011,
                intent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                requireContext(),
                2302011,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * One-shot callback: on its first result it stops updates, keeps the last location of the
     * batch, and nulls both the client and itself. Later requestForLocation calls then find no
     * client and do nothing, and onDestroyView has nothing to remove.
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

    /**
     * True only when both fine and coarse location are granted; background location is not checked
     * here.
     */
    private fun isBackGroundPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reads the system location switch through LocationManagerCompat.
     */
    private fun isLocationEnabled(): Boolean {
        return LocationManagerCompat.isLocationEnabled(getContext()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    }

    /**
     * Wires every control of the screen. It is called once per view creation from onViewCreated.
     */
    private fun listeners() {
        val binding = binding
        // When the saved-record layout is showing and the presenter reports its apply state as
        // enabled, leaving asks for confirmation. Its OK arrives in dismissWithOkButton as
        // CONTINUE_PROCESS and pops back without saving.
        binding.imgBack.setSafeOnClickListener {
            if (geofenceView && geoFencingPresenterMiniSplit.isSettingApplyButtonEnabled()) {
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

        // Receives the point chosen on the map screen. A missing latitude or longitude reads as
        // 0.0 and a missing radius as 0. For a new record the switch and the record's enabled flag
        // are turned on; the switch is set in code, so its change listener ignores it.
        setFragmentResultListener(
            "mapLocationKey"
        ) { _, bundle ->
            geoFencingPresenterMiniSplit.entityLocation?.locLat =
                bundle.getDouble("latitude", 0.0)
            geoFencingPresenterMiniSplit.entityLocation?.locLng =
                bundle.getDouble("longitude", 0.0)
            geoFencingPresenterMiniSplit.entityLocation?.setDistance(
                bundle.getInt("geofenceRadius")
            )
            isLocationOnMapHasBeenSet = true
            if (geoFencingPresenterMiniSplit.getIsForEditLocation().not()) {
                binding.swhGeoFencing.isChecked = true
                geoFencingPresenterMiniSplit.entityLocation?.isLocEnabledForThisDevice = true
            }
            updateRadius()
        }

        // Both the next button and the save button are blocked while the device reports status 0.
        binding.btnNext.setSafeOnClickListener {
            showOffline {
                checkBeforeOpenMapScreen()
            }

        }

        binding.addGeoFencing.setSafeOnClickListener {
            showOffline {
                checkPermissionBeforeAddGeofence()
            }

        }

        // Only presses by the user reach toggleConfirmationMsg. Checks set in code, from
        // setDefaultScreenUI, the map result or the alert handlers, are filtered out by isPressed.
        binding.swhGeoFencing.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (buttonView.isPressed) {
                toggleConfirmationMsg(isChecked)
            }
        }

        // The remove icons reset a side to do-nothing through the presenter, which then redraws
        // the card through its callback.
        binding.ivRemoveCardComfyArrive.setSafeOnClickListener {
            geoFencingPresenterMiniSplit.onEnteringLocationComfySelection(
                comfyGeoFenceActions = ComfyBottomSheetActions.DoNothing(),
                isUserAction = true
            )
        }
        binding.ivRemoveCardComfyLeave.setSafeOnClickListener {
            geoFencingPresenterMiniSplit.onLeavingLocationComfySelection(
                comfyGeoFenceActions = ComfyBottomSheetActions.DoNothing(),
                isUserAction = true
            )
        }

        // A null setting with the do-nothing flag clears the arrive settings; the presenter then
        // calls onEnteringCustomSettingChange.
        binding.ivRemoveLayoutArriveSettings.setSafeOnClickListener {
            geoFencingPresenterMiniSplit.onEnteringLocationCustomSettingSelection(
                acSettings = null,
                isDoNothingAction = true,
                isUserAction = true
            )
        }
        binding.ivRemoveLayoutLeaveSettings.setSafeOnClickListener {
            geoFencingPresenterMiniSplit.onLeavingLocationCustomSettingSelection(
                acSettings = null,
                isDoNothingAction = true,
                isUserAction = true
            )
        }

        // Opens a settings screen seeded with the current arrive values. BreezEdge devices use
        // AcSettingsFragment2 and others use CustomSettingFragment; both return through
        // onEnteringLocationCustomSettingsReceived.
        binding.layoutArriveSettings.cardPreset.setSafeOnClickListener {
            val enteringAcCustomSettingActions =
                geoFencingPresenterMiniSplit.generateCustomSettingObjectForEnteringLocation()
            if (entityDevice?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
                openCustomSettingScreenForEdge(
                    acSettings = enteringAcCustomSettingActions,
                    onDone = onEnteringLocationCustomSettingsReceived
                )
            } else {
                openCustomSettingScreen(
                    acSettings = enteringAcCustomSettingActions,
                    onDone = onEnteringLocationCustomSettingsReceived
                )
            }
        }
        // Same as the arrive card, but seeded with the leaving values and returning through
        // onLeavingLocationCustomSettingsReceived.
        binding.layoutLeaveSettings.cardPreset.setSafeOnClickListener {
            val leavingAcCustomSettingActions =
                geoFencingPresenterMiniSplit.generateCustomSettingObjectForLeavingLocation()
            if (entityDevice?.deviceBasicInfo?.isDeviceBreezEdge() == true) {
                openCustomSettingScreenForEdge(
                    acSettings = leavingAcCustomSettingActions,
                    onDone = onLeavingLocationCustomSettingsReceived
                )
            } else {
                openCustomSettingScreen(
                    acSettings = leavingAcCustomSettingActions,
                    onDone = onLeavingLocationCustomSettingsReceived
                )
            }
        }
        // The bottom sheet may return null, which leaves the arrive comfy choice unchanged.
        binding.cardComfyArrive.setSafeOnClickListener {
            openComfyBottomSheet(
                isEntering = true,
                comfyBottomSheetActions = geoFencingPresenterMiniSplit.enteringComfyBottomSheetActions
            ) { newComfyBottomSheetActions ->
                newComfyBottomSheetActions?.let(onEnteringComfySelection)
            }
        }
        binding.cardComfyLeave.setSafeOnClickListener {
            openComfyBottomSheet(
                isEntering = false,
                comfyBottomSheetActions = geoFencingPresenterMiniSplit.leavingComfyBottomSheetActions
            ) { newComfyBottomSheetActions ->
                newComfyBottomSheetActions?.let(onLeavingComfySelection)
            }
        }
        // Unlike the next button, choosing the location again is not blocked for an offline
        // device.
        binding.tvLocationChoose.setSafeOnClickListener {
            checkBeforeOpenMapScreen()
        }
    }

    /**
     * Assumes the fragment lives in an AppBaseProvider activity. The cast fails for any other host.
     */
    private fun onBackPress() {
        (_context as AppBaseProvider).provideFragmentManager().popBackStack()
    }

    /**
     * A duration of 0 jumps straight to the end of the change transition, so the saved layout
     * appears without animating.
     */
    private fun onChangeAnimateSuccessMotionLayout() {
        val binding = binding
        binding.motionLayout.setTransition(R.id.onChangeClickTransition)
        binding.motionLayout.setTransitionDuration(0)
        binding.motionLayout.transitionToEnd()
    }

    /**
     * Runs once, for the first device the view model delivers. The helper and presenter get the
     * device first. setPresenterData then loads the stored record, so setDefaultResult can choose
     * between the saved layout and the intro layout from the presenter's edit flag.
     */
    private fun onDeviceReady(mEntityDevice: ApplianceRulesController) {
        entityDevice = mEntityDevice
        miniSplitCustomSettingUIHelper.setEntityDevice(entityDevice)
        miniSplitCustomSettingUIHelper.setIsLightVisible(entityDevice?.deviceBasicInfo?.isDeviceBreezEdge() == false)
        miniSplitCustomSettingUIHelper.setIsSwingVisible(entityDevice?.deviceBasicInfo?.isDeviceBreezEdge() == false)
        setPresenterData()
        setDefaultResult()
    }

    /**
     * Compares the current position with the saved centre. A CommonHelper.distanceInMiles result
     * greater than the record's distance gives requestType 2, and any other result gives 1; these
     * are the values of Geofence.GEOFENCE_TRANSITION_EXIT and GEOFENCE_TRANSITION_ENTER. Example:
     * 3.2 against a distance of 2 sends 2. The broadcast carries a fixed action and the device id.
     * With no position yet, nothing is sent; the screen closes either way.
     */
    private fun onLocationSavedSuccessfully() {
        curLatitude?.let {
            val distanceInMeter = CommonHelper.distanceInMiles(
                it.latitude, it.longitude,
                geoFencingPresenterMiniSplit.entityLocation!!.locLat, geoFencingPresenterMiniSplit.entityLocation!!.locLng
            )
            val value = if (distanceInMeter > geoFencingPresenterMiniSplit.entityLocation!!.distance) {
                2
            } else {
                1
            }

            val intent = Intent(_context, MyLocationBgReceiver::class.java)
            intent.action = "GEOFENCE_MANUALLY_EXECUTED_FORCEFULLY"
            intent.putExtras(
                bundleOf(
                    "requestType" to value,
                    "requestId" to entityDevice?.deviceBasicInfo?.deviceId
                )
            )
            _context.sendBroadcast(intent)
        }
        onBackPress()
    }

    /**
     * Opens the system app details page for this package through a package: URI.
     */
    private fun openAppSettingScreen() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts(
            "package",
            requireActivity().packageName, null
        )
        intent.data = uri
        requireActivity().startActivity(intent)
    }

    /**
     * Does nothing until the device has loaded. The sheet lists the presenter's comfy rules for
     * the chosen side, preselects the current choice and hands the result to onDone.
     */
    private fun openComfyBottomSheet(
        isEntering: Boolean,
        comfyBottomSheetActions: ComfyBottomSheetActions,
        onDone: (ComfyBottomSheetActions?) -> Unit
    ) {
        entityDevice?.let {
            val comfyList = geoFencingPresenterMiniSplit.generateComfyListForBottomSheet(isEntering)
            val comfyBottomSheet = ComfySelectionBottomSheet()
            comfyBottomSheet.setComfyList(
                comfyList = comfyList,
                comfyBottomSheetActions = comfyBottomSheetActions
            )
            comfyBottomSheet.setOnDoneClickListener(onDone)
            comfyBottomSheet.show(
                childFragmentManager,
                "comfy_bottom_sheet"
            )
        }
    }

    /**
     * Adds CustomSettingFragment over R.id.fragContainer, seeded with the current values converted
     * to ThermostatState; its done result is converted back before reaching onDone. It needs a
     * loaded device, and a null acSettings opens it with no preset state.
     */
    private fun openCustomSettingScreen(
        acSettings: AcSettings?,
        onDone: (AcSettings) -> Unit
    ) {
        entityDevice?.let {
            val customSettingFragment = CustomSettingFragment(
                it,
                acSettings?.toThermostatState(),
                R.color.colorBgView1,
                true
            )
            customSettingFragment.setOnBackPressListener(onCustomScheduleBackPress)
            customSettingFragment.setOnDoneClickListener { state -> onDone(state.toAcSettings()) }
            FragmentNavigator(requireActivity()).addFragment(
                customSettingFragment,
                R.id.fragContainer,
                CustomSettingFragment::class.java.name
            )
        }
    }

    /**
     * Edge variant: nothing opens when acSettings is null, swing is switched off, and the screen
     * is given colorBgView1 through setStatusBarColorOnDestroy.
     */
    private fun openCustomSettingScreenForEdge(
        acSettings: AcSettings?,
        onDone: (AcSettings) -> Unit
    ) {
        acSettings?.let {
            val edgeCustomSettingFragment = AcSettingsFragment2()
            edgeCustomSettingFragment.setAcSettings(acSettings = acSettings.toThermostatState())
            edgeCustomSettingFragment.setOnDoneClickListener { state -> onDone(state.toAcSettings()) }
            edgeCustomSettingFragment.setStatusBarColorOnDestroy(R.color.colorBgView1, true)
            edgeCustomSettingFragment.setIsSwingAvailable(false)
            FragmentNavigator(requireActivity()).addFragment(
                edgeCustomSettingFragment,
                R.id.fragContainer,
                AcSettingsFragment2::class.java.name
            )
        }
    }

    /** The setting screens work on ThermostatState; the presenter keeps AcSettings. */
    private fun AcSettings.toThermostatState() = ThermostatState().also {
        it.power = power
        it.mode = mode
        it.temp = temp
        it.fan = fan
        it.fanPercentage = fanPercentage
        it.swing = swing
        it.swingInternal = swingInternal
        it.light = light
    }

    /**
     * The arguments are positional, so their order must match the AcSettings constructor
     * parameters, or values land in the wrong fields.
     */
    private fun ThermostatState.toAcSettings() =
        AcSettings(power, mode, temp, fan, fanPercentage, swing, swingInternal, light)

    /**
     * isMapScreenOpen is set before navigating so the next onResume knows the map was visited.
     * When editing, or after a point was chosen, the map gets the current distance and centre;
     * otherwise it gets only the country code, taken from the device's country name, or from US
     * when there is none.
     */
    private fun openMapScreen() {
        isMapScreenOpen = true
        val manager = findNavController()
        if (geoFencingPresenterMiniSplit.getIsForEditLocation() || isLocationOnMapHasBeenSet) {
            val bundle = bundleOf(
                "distance" to (geoFencingPresenterMiniSplit.entityLocation?.distance),
                "latitude" to (geoFencingPresenterMiniSplit.entityLocation?.locLat),
                "longitude" to (geoFencingPresenterMiniSplit.entityLocation?.locLng),
                "countryName" to CountryCodeLookup.getCountryISOCode(entityDevice?.deviceBasicInfo?.countryName ?: "US")
            )
            manager.navigate(R.id.action_to_geoFencingMapFragment, bundle)
        } else {
            val bundle = bundleOf(
                "countryName" to CountryCodeLookup.getCountryISOCode(entityDevice?.deviceBasicInfo?.countryName ?: "US")
            )
            manager.navigate(R.id.action_to_geoFencingMapFragment, bundle)
        }
    }

    /**
     * Fills the app name into the background-location message and shows it in
     * PermissionBottomSheet, whose button opens app settings. It does nothing when the fragment is
     * detached.
     */
    private fun openPopUpForBackGroundPermission() {
        activity?.let {
            val btnTitle = it.getString(R.string.permission_btn)
            var str = getString(R.string.loc_background_msg_new)
            str = String.format(str, getString(R.string.app_name))
            showMsgForBackgroundPermission(btnTitle, str, onPermissionDoneBy)
        }

    }

    /**
     * Removes the fence registered under requestId. Success and failure are handled alike: when
     * re-saving an edit it adds the new fence, and otherwise it finishes the disable path in
     * successCaseOfGeofence(false). A failed removal therefore never stops a save.
     */
    private fun removeGeofence(requestId: String?, isAddingCase: Boolean) {
        val geofenceIds = listOf(requestId)
        val geofenceTask = mGeofencingClient.removeGeofences(geofenceIds)
        geofenceTask.addOnSuccessListener {
            if (isAddingCase) {
                addGeofence()
            } else {
                successCaseOfGeofence(false)
            }
        }.addOnFailureListener {
            if (isAddingCase) {
                addGeofence()
            } else {
                successCaseOfGeofence(false)
            }
        }
    }

    /**
     * Completion of addGeofences. Success saves the record and closes the screen. A failure shows
     * the exception's localised message, or a generic location-disabled message when there is
     * none; a task that failed without an exception shows nothing.
     */
    override fun onComplete(task: Task<Void>) {
        appProgressDialogs.dismissProgressDialog()
        if (task.isSuccessful) {
            successCaseOfGeofence(true)
        } else if (task.exception != null) {
            val message = task.exception?.localizedMessage
            if (message != null) {
                DialogHelper2.showAltertDialogOnlyPositive(
                    _context, getString(R.string.location_notenabled),
                    message, getString(R.string.str_ok), null
                )
                return
            }
            DialogHelper2.showAltertDialogOnlyPositive(
                _context,
                getString(R.string.location_notenabled),
                getString(R.string.locationdisble_message),
                getString(R.string.str_ok),
                null
            )

        }
    }

    /**
     * Closes the current alert from appAlertAction and shows the exception message in a new one.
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
     * Set on the switch in onViewCreated. Drag events are consumed so the switch never sees them,
     * while down and up events still pass, so a tap still toggles it.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return event?.action == MotionEvent.ACTION_MOVE
    }

    /**
     * Asks for a position only when both fine and coarse location are granted; otherwise
     * curLatitude stays as it is.
     */
    private fun reqToFetchCurrentLocation() {
        if (ContextCompat.checkSelfPermission(
                _context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                _context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestForLocation()
        }
    }

    /**
     * Skips everything once curLatitude is set. Otherwise it takes the cached last location when
     * there is one, then still starts the one-shot updates for a newer position, which overwrites
     * curLatitude. A failure of lastLocation is ignored.
     */
    private fun requestForLocation() {
        curLatitude?.let {

        } ?: kotlin.run {
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                location?.let {
                    curLatitude = LatLng(location.latitude, location.longitude)
                }
                fusedLocationClient!!.requestLocationUpdates(
                    locationRequest,
                    locationCallback!!,
                    null
                )
            }?.addOnFailureListener { exception ->
                exception.localizedMessage
            }
        }
    }

    /**
     * Save path after the permission checks. With the switch on and Wi-Fi connected, it posts the
     * record to the cloud and leaves registration to onSuccessRetrofit; without Wi-Fi it shows a
     * network error. With the switch off, it removes the device's fence instead, which ends in
     * successCaseOfGeofence(false).
     */
    private fun sendRequestToCloud() {
        val requestId: String?
        if (binding.swhGeoFencing.isChecked) {
            val builder = NetworkStatusChecker.Builder().checkWifi(_context as Context?)
            if (builder.build().isWifiConnected) {
                // Refreshes the position so onLocationSavedSuccessfully can compare it with the
                // fence. The position arrives asynchronously and may come after the save.
                reqToFetchCurrentLocation()
                var enteringMode = geoFencingPresenterMiniSplit.entityLocation?.enteringMode
                var leavingMode = geoFencingPresenterMiniSplit.entityLocation?.leavingMode
                // Screenless appliances: when the appliance's mode list contains the chosen
                // entering mode and the unit reports a mode, both sides use the unit's current
                // mode; otherwise both become the literal "mode". The chosen modes are written
                // back to the record and select the appliance rules sent for each side.
                if (entityDevice!!.entityAppliance.isApplianceScreeLess()) {
                    if (entityDevice!!.entityAppliance.applianceMode.contains(enteringMode!!) && entityDevice!!.entityDeviceMiniSplit.mode != null) {
                        enteringMode = entityDevice!!.entityDeviceMiniSplit.mode
                        leavingMode = entityDevice!!.entityDeviceMiniSplit.mode
                    } else {
                        enteringMode = "mode"
                        leavingMode = "mode"
                    }
                }
                geoFencingPresenterMiniSplit.entityLocation?.enteringMode = enteringMode
                geoFencingPresenterMiniSplit.entityLocation?.leavingMode = leavingMode
                val applianceRulesEnter = applianceRepository.applianceRulesDao
                    .getApplianceRules(
                        entityDevice!!.entityDeviceMiniSplit.applianceId,
                        enteringMode,
                    )
                val applianceRulesLeave = applianceRepository.applianceRulesDao
                    .getApplianceRules(
                        entityDevice!!.entityDeviceMiniSplit.applianceId,
                        leavingMode,
                    )
                // lastActionStat is reset to 0 on the record before it is sent.
                geoFencingPresenterMiniSplit.entityLocation?.lastActionStat = 0
                // The progress dialog is closed by whichever NetworkClient callback follows, or by
                // onComplete after the geofence is added.
                appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
                // Request type 1. The model carries the device, a fixed app string, the push
                // token, the record, both rule sets, the mobile device id and the radius as text.
                network.getLocationGeoFencing(
                    1,
                    ReqGeoFencingLocation().createRequestGeoFencingModel(
                        entityDevice, "6.7.2",
                        AppController.getInstance().mAppComponents.appPreferencesHelper.pushToken,
                        geoFencingPresenterMiniSplit.entityLocation,
                        applianceRulesEnter,
                        applianceRulesLeave,
                        AppController.getInstance().mobileDevId,
                        geoFencingPresenterMiniSplit.entityLocation?.distance.toString()
                    )
                )
            } else activity?.let {
                appAlertAction.showNetworkError(it)
            }
        } else {
            requestId = if (entityDevice != null) {
                entityDevice!!.deviceBasicInfo?.deviceId
            } else {
                null
            }
            // requestId is null when no device has loaded.
            removeGeofence(requestId, false)
        }
    }

    /**
     * Flattens both preset cards and tints their arrows with colorPrimary; it depends on no device
     * data.
     */
    private fun setCardViewDesign() {
        val binding = binding
        binding.layoutArriveSettings.cardPreset.preventCornerOverlap = false
        binding.layoutArriveSettings.cardPreset.cardElevation = 0f
        binding.layoutLeaveSettings.cardPreset.cardElevation = 0f
        binding.layoutLeaveSettings.cardPreset.preventCornerOverlap = false
        binding.layoutArriveSettings.tvCustomView.ivArrow.setColorFilter(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        )
        binding.layoutLeaveSettings.tvCustomView.ivArrow.setColorFilter(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        )
    }

    /**
     * Edit mode shows the saved settings; otherwise the intro with the create group is shown.
     */
    private fun setDefaultResult() {
        if (geoFencingPresenterMiniSplit.getIsForEditLocation()) {
            showUIForExistingData()
        } else {
            showUIForNewData()
        }
    }

    /**
     * The presenter gets this callback and the device before initializeBasicInfo. That call
     * receives the record LocationDao stores for this device and user, and can then reach
     * setDefaultScreenUI and the change callbacks.
     */
    private fun setPresenterData() {
        geoFencingPresenterMiniSplit.setGeoFenceViewCallback(this)
        geoFencingPresenterMiniSplit.setEntityDevice(entityDevice)
        geoFencingPresenterMiniSplit.initializeBasicInfo(locationDao.getLocationDetail(entityDevice?.deviceBasicInfo?.deviceId, entityDevice?.deviceBasicInfo?.userId))
    }

    /**
     * The view model is scoped to the activity, so the device it holds is shared with other
     * screens of that activity. Only the first ApplianceRulesController emission is used, so later
     * emissions cannot reset edits made here.
     */
    private fun setVModel() {
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        ctrlDeviceViewModel?.onDeviceReady2()
            ?.observe(viewLifecycleOwner) { baseEntity, _ ->
                if (entityDevice == null && baseEntity is ApplianceRulesController) {
                    onDeviceReady(baseEntity)
                }
            }
    }

    /**
     * Shows PermissionBottomSheet in the child fragment manager with the given text and button
     * title; onDone runs from its button.
     */
    private fun showMsgForBackgroundPermission(
        positiveBtnTitle: String,
        body: String,
        onDone: () -> Unit
    ) {
        val permissionBottomSheet = PermissionBottomSheet()
        permissionBottomSheet.setTitle(body)
        permissionBottomSheet.setBtnTitle(positiveBtnTitle)
        permissionBottomSheet.setOnDoneClickListener(onDone)
        permissionBottomSheet.show(childFragmentManager, "comfy_bottom_sheet")
    }

    /**
     * deviceStatus 0 blocks the action with an offline alert. Any other value, or a device that
     * has not loaded yet, runs onDone.
     */
    private fun showOffline(onDone: () -> Unit) {
        if (entityDevice?.deviceBasicInfo?.deviceStatus == 0) {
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
     * Sets geofenceView so the back button can confirm unsaved changes, restores the normal status
     * bar and background, and swaps the create group for the settings layout.
     */
    private fun showUIForExistingData() {
        val binding = binding
        geofenceView = true
        updateStatusBar(false)
        activity?.let {
            binding.motionLayout.setBackgroundColor(ContextCompat.getColor(it, R.color.colorBgView1))
        }
        binding.grpCreate.makeVisibilityGone()
        binding.geoFencingLayout.makeVisible()
        onChangeAnimateSuccessMotionLayout()
    }

    /**
     * Clears geofenceView, shows the create group and plays the animated transition.
     */
    private fun showUIForNewData() {
        val binding = binding
        geofenceView = false
        binding.grpCreate.makeVisible()
        binding.geoFencingLayout.makeVisibilityGone()
        animateSuccessMotionLayout()
    }

    /**
     * With true, the fence was added, so the record is updated when editing and inserted
     * otherwise; then the inside/outside broadcast is sent and the screen closes. With false, the
     * fence was removed: an edited record is marked disabled and updated, a new one is not stored,
     * and the screen closes.
     */
    private fun successCaseOfGeofence(isGeofenceAdded: Boolean) {
        if (isGeofenceAdded) {
            if (geoFencingPresenterMiniSplit.entityLocation?.lastActionStat == 0) {

            }
            if (geoFencingPresenterMiniSplit.getIsForEditLocation()) {
                locationDao.updateLocation(geoFencingPresenterMiniSplit.entityLocation)
            } else {
                locationDao.insert(geoFencingPresenterMiniSplit.entityLocation)
            }
            onLocationSavedSuccessfully()
        } else {
            if (geoFencingPresenterMiniSplit.getIsForEditLocation()) {
                geoFencingPresenterMiniSplit.entityLocation?.isLocEnabledForThisDevice = false
                locationDao.updateLocation(geoFencingPresenterMiniSplit.entityLocation)
            }
            onBackPress()
        }
    }

    /**
     * Turning off a record that was stored as enabled, while editing, asks for confirmation with
     * COMFY_DISABLE_MSG; the answer arrives in dismissWithOkButton or dismissWithCancelButton.
     * Every other toggle just shows or hides the settings.
     */
    private fun toggleConfirmationMsg(isChecked: Boolean) {
        if (geoFencingPresenterMiniSplit.entityLocation != null && geoFencingPresenterMiniSplit.isOldLocationStateWasEnabled() && !isChecked && geoFencingPresenterMiniSplit.getIsForEditLocation()) {
            appAlertAction.showConfirmationDialogWithTwoButton(
             _context   ,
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
     * Shows the radius once a location exists, adding s after the km text when the distance is
     * above 1; a null distance counts as 1. Example: distance 3 gives "3", the km text and s.
     * Without a location the choose prompt shows. It ends by re-evaluating the save button.
     */
    private fun updateRadius() {
        if (geoFencingPresenterMiniSplit.getIsForEditLocation() || isLocationOnMapHasBeenSet) {
            val str = if ((geoFencingPresenterMiniSplit.entityLocation?.distance
                    ?: 1) > 1
            ) _context.getString(R.string.km) + "s" else _context.getString(
                R.string.km
            )
            binding.tvLocationChoose.text = String.format(
                "%s %s", geoFencingPresenterMiniSplit.entityLocation?.distance, str
            )
        } else {
            binding.tvLocationChoose.text = _context.getText(R.string.choose)
        }
        buttonStateHandler()
    }

    /**
     * Casts the host activity to AppBaseProvider; true uses the geo-fencing status bar colour and
     * false uses colorBgView1.
     */
    private fun updateStatusBar(geoFencingStatusBar: Boolean) {
        activity?.let {
            (it as AppBaseProvider).updateStatusBarTheme(
                false,
                ContextCompat.getColor(
                    it,
                    if (geoFencingStatusBar) R.color.geo_fencing_status_bar_color else R.color.colorBgView1
                )
            )
        }

    }

    /**
     * Passes the flag straight to enableDisableAllViewState.
     */
    private fun viewVisibilityForSettingEnable(isEnable: Boolean) {
        enableDisableAllViewState(isDisable = isEnable)
    }

    /**
     * Save is enabled only while the presenter reports its apply state as enabled and the switch
     * is on. It is called after every user edit, the radius update and each view-state change.
     */
    override fun buttonStateHandler() {
        val binding = binding
        binding.addGeoFencing.isEnabled =
            geoFencingPresenterMiniSplit.isSettingApplyButtonEnabled() && binding.swhGeoFencing.isChecked
    }

    fun dismissAlertDialog() {
        appAlertAction.dismissAlertBuilderDialog()
    }

    /**
     * Cancel on the disable confirmation puts the switch back on and shows the settings again,
     * undoing the user's toggle.
     */
    override fun <T : Any?> dismissWithCancelButton(
        obj: T?,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        if (appAlertAction === EnumAppAlertAction.COMFY_DISABLE_MSG) {
            binding.swhGeoFencing.isChecked  = true
            viewVisibilityForSettingEnable(isEnable = true)
        }
    }

    override fun <T : Any?> dismissWithContinueButton(
        obj: T?,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {

    }

    /**
     * OK on the disable confirmation unchecks the switch, hides the settings and removes the
     * fence; the removal path marks the record disabled and closes the screen. OK on the leave
     * confirmation pops back without saving.
     */
    override fun <T : Any?> dismissWithOkButton(
        obj: T?,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String?
    ) {
        if (appAlertAction === EnumAppAlertAction.COMFY_DISABLE_MSG) {
            binding.swhGeoFencing.isChecked  = false
            viewVisibilityForSettingEnable(isEnable = false)
            removeGeofence(entityDevice?.deviceBasicInfo?.deviceId, false)
        } else if (appAlertAction === EnumAppAlertAction.CONTINUE_PROCESS) {
            onBackPress()
        }
    }

    /**
     * Called by the presenter; hides both comfy cards and their remove icons and clears
     * comfyOptionAvailable.
     */
    override fun hideComfyCardView() {
        comfyOptionAvailable = false
        val binding = binding
        binding.grpComfyArriveState.makeVisibilityGone()
        binding.ivRemoveCardComfyArrive.makeVisibilityGone()
        binding.ivRemoveCardComfyLeave.makeVisibilityGone()
        binding.grpComfyLeaveState.makeVisibilityGone()
    }

    /**
     * The cloud accepted the record. An edited record first removes the old fence and then adds
     * the new one, while a new record adds directly. The result comes back in onComplete, which
     * also closes the progress dialog.
     */
    override fun <T : Any?> onSuccessRetrofit(
        response1: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        if (geoFencingPresenterMiniSplit.getIsForEditLocation()) {
            removeGeofence(entityDevice?.deviceBasicInfo?.deviceId, true)
        } else {
            addGeofence()
        }
    }

    /**
     * Handled like onFailedRetrofit: the progress dialog closes, the message is shown and nothing
     * is saved.
     */
    override fun onRetry(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressDialogs.dismissProgressDialog()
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
     * Order matters here. The card styling and the view model observer come first, then the click
     * listeners. initLocationCallback must run before reqToFetchCurrentLocation, because
     * requestForLocation uses locationCallback with !!. When device location is off, the turn-on
     * dialog is requested first.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setCardViewDesign()
        setVModel()
        listeners()
        if (!isLocationEnabled()) {
            checkLocationSettingsAndProceed()
        }
        binding.swhGeoFencing.setOnTouchListener(this)
        initLocationCallback()
        reqToFetchCurrentLocation()
    }

    /**
     * Called by the presenter with the stored enabled state. The switch is set in code, so no
     * confirmation is triggered, and updateRadius also refreshes the save button.
     */
    override fun setDefaultScreenUI(locationEnable: Boolean) {
        binding.swhGeoFencing.isChecked = locationEnable
        viewVisibilityForSettingEnable(binding.swhGeoFencing.isChecked)

        updateRadius()
    }

    /**
     * Only closes the progress dialog; no save follows from this result.
     */
    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
        appProgressDialogs.dismissProgressDialog()
    }
}
