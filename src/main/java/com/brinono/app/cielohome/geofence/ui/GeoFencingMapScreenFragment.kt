/*
 * Lets the user pick a geofence centre and radius on a Google map, then returns them to the
 * previous screen as a fragment result under "mapLocationKey". onViewCreated reads the arguments,
 * wires up the Places search box and the radius controls, and builds the location objects. It then
 * checks the device location settings. Only after that check passes is the map attached,
 * onMapReady run and location updates started. Every way of choosing a point (a GPS fix, a search
 * result, a marker drag or the my-location button) goes through setLocationForGeofence. That path
 * redraws the marker, circle, label and camera from the shared latLngOfGeofence and
 * geoFenceRadius.
 */
package com.brinono.app.cielohome.geofence.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.core.AppBaseProvider
import app.core.BuildInfo
import com.brinono.smart.app.core.dagger.db.entities.EntityLocation
import app.core.FragmentGeoFencingMapScreenBinding
import app.core.KeyboardUtils
import app.core.LocationAddListener
import com.brinono.app.cielohome.geofence.adapter.AddressAutoCompleteAdapter
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics

class GeoFencingMapScreenFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener,
    LocationAddListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Set only in onMapReady; until then marker and circle drawing silently does nothing.
     */
    private var mMap: GoogleMap? = null
    /**
     * The single draggable centre marker; addDevMarker removes the old one before adding a new
     * one, so at most one is shown.
     */
    private var mCurrLocationMarker: Marker? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Current geofence centre, sent back by the next button; it stays null until a point is chosen
     * or passed in the arguments.
     */
    private var latLngOfGeofence: LatLng? = null
    private val TAG = "LOCATION_TESTING"
    /**
     * True once a centre is fixed, either passed in for editing or chosen. While it is true,
     * incoming GPS fixes no longer move the marker, so a user's choice is not overwritten.
     */
    private var isEdtForLocation: Boolean = false
    private var _context: Context? = null
    private val binding by lazy { FragmentGeoFencingMapScreenBinding.inflate(layoutInflater) }
    private var mGeofencingClient: GeofencingClient? = null
    /**
     * True between drag start and drag end, so that location updates cannot replace the marker
     * while the user is moving it.
     */
    private var onDragging: Boolean = false
    private var geoFenceCircle: Circle? = null
    /**
     * Radius in the slider's whole units; calculateRadius never lets it drop below 1.
     */
    private var geoFenceRadius = 1
    private var autoCompleteAdapter: AddressAutoCompleteAdapter? = null
    private var isCurrentLocationIconSetOnMap = false
    private var mapFragment: SupportMapFragment? = null
    /**
     * Latest GPS fix, used by the my-location button even after the marker has been moved
     * elsewhere.
     */
    private var latLngOfCurLocation: LatLng? = null

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started,
     * as the Activity Result API requires. A refused settings dialog closes the screen, because
     * there is nothing to show without location.
     */
    private val locationSettingsResolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Location settings enabled. Proceed with location updates.
                initializeMapAndLocationFetching()
            } else {
                Toast.makeText(_context, getString(R.string.location_description), Toast.LENGTH_LONG)
                    .show()
                findNavController().popBackStack()
            }
        }

    /**
     * _context is captured here and later dereferenced with !!, so onViewCreated's helpers rely on
     * this running first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        updateStatusBar()
        _context = activity
        return binding.root
    }

    @SuppressLint("MissingPermission")
    private fun addCurrentLocationIconOnMap() {
        if (isCurrentLocationIconSetOnMap) return
        if (mapFragment?.view != null) {
            // Looks up a view of the map fragment by the numeric id given, then a sibling of it by
            // a second id. It moves that sibling to the bottom edge with a 30px right and bottom
            // margin.
            if (mapFragment?.view?.findViewById<View?>("1".toInt()) != null) {
                // MY location button
                val locationButton =
                    (mapFragment?.view?.findViewById<View?>("1".toInt())?.parent as View).findViewById<View>(
                        "2".toInt()
                    )
                val rlp = locationButton!!.layoutParams as RelativeLayout.LayoutParams
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                rlp.setMargins(0, 0, 30, 30)
            }
        }
        isCurrentLocationIconSetOnMap = true
        mMap!!.isMyLocationEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments come from the caller; any missing value falls back to radius 1, coordinates
        // 0.0 and country "US".
        geoFenceRadius = arguments?.getInt("distance", 1) ?: 1
        val latitude = arguments?.getDouble("latitude", 0.0) ?: 0.0
        val longitude = arguments?.getDouble("longitude", 0.0) ?: 0.0
        val countryName: String = arguments?.getString("countryName", "US") ?: "US"
        // A zero latitude or longitude is treated as "no saved location". For example, latitude
        // 0.0 gives a new geofence with a "done" button, while 12.5/77.6 starts in edit mode with
        // "update" and the slider preset.
        if (latitude == 0.toDouble() || longitude == 0.toDouble()) {
            binding.btnNext.text = getString(R.string.done)
        } else {
            isEdtForLocation = true
            latLngOfGeofence = LatLng(latitude, longitude)
            binding.btnNext.text = getString(R.string.str_update)
            binding.sliderRadiusBar.value = geoFenceRadius.toFloat()
        }
        placesApiUsingAutoCompleteAdapter(countryName)
        listener()
        // Must run before checkLocationSettingsAndProceed, which needs locationRequest and
        // mapFragment built here.
        defaultLocationMapData()
        checkLocationSettingsAndProceed()
    }

    /**
     * Asks the settings client whether the high-accuracy request can be served, and always shows
     * the dialog when it cannot.
     */
    private fun checkLocationSettingsAndProceed() {
        // If locationRequest were still null, the task would be null and neither the map nor the
        // updates would start.
        val settingsRequest = locationRequest?.let {
            LocationSettingsRequest.Builder()
                .addLocationRequest(it)
                .setAlwaysShow(true)
        }

        val settingsClient = LocationServices.getSettingsClient(requireContext())
        val task = settingsRequest?.build()?.let { settingsClient.checkLocationSettings(it) }

        task?.addOnSuccessListener { locationSettingsResponse ->
            val states = locationSettingsResponse.locationSettingsStates
            // The map only starts when the response reports location as usable; otherwise the
            // success path does nothing.
            if (states?.isLocationUsable == true) {
                initializeMapAndLocationFetching()
            }
        }

        // A resolvable failure shows the system dialog through the launcher, whose result decides
        // whether to continue. Any other failure, or one that cannot be launched, pops the
        // activity's fragment back stack.
        task?.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    // Ask the user to turn on location through the settings resolution
                    val intentSenderRequest = IntentSenderRequest.Builder(
                        exception.resolution.intentSender
                    ).build()
                    locationSettingsResolutionLauncher.launch(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    (_context as AppBaseProvider).provideFragmentManager().popBackStack()
                }
            } else {
                (_context as AppBaseProvider).provideFragmentManager().popBackStack()
            }
        }

    }

    /**
     * Adds the map fragment created in defaultLocationMapData into R.id.map. getMapAsync later
     * calls onMapReady, which calls requestForLocation. That relies on initLocationCallback, on
     * the next line, having already set locationCallback.
     */
    private fun initializeMapAndLocationFetching() {
        childFragmentManager.beginTransaction()
            .add(R.id.map, mapFragment ?: SupportMapFragment()).commit()
        mapFragment?.getMapAsync(this@GeoFencingMapScreenFragment)
        initLocationCallback()
    }

    /**
     * Creates the location, geofencing and map objects, and a high-accuracy request with a 500 ms
     * interval.
     */
    private fun defaultLocationMapData() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(_context!!)
        mapFragment = SupportMapFragment()
        mGeofencingClient = LocationServices.getGeofencingClient(_context!!)
        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY, 500L
        ).build()
    }

    /**
     * Sets up address autocomplete limited by countryName. Any exception during setup is recorded
     * to Crashlytics instead of crashing, leaving the search box without suggestions.
     */
    private fun placesApiUsingAutoCompleteAdapter(countryName: String) {
        try {
            // Places can be initialized only once per process, so it is checked before
            // initializing.
            if (!Places.isInitialized()) {
                Places.initializeWithNewPlacesApiEnabled(
                    requireActivity().application, BuildInfo.places_api_key
                )
            }
            val placesClient = Places.createClient(requireContext())
            val sessionToken = AutocompleteSessionToken.newInstance()
            autoCompleteAdapter = AddressAutoCompleteAdapter(
                requireContext(),
                sessionToken,
                placesClient
            )
            autoCompleteAdapter?.setDeviceCountry(countryName)
            binding.etSearch.setAdapter(autoCompleteAdapter)
            // Picking a suggestion fills the box with its full text, then fetches the place's id,
            // name, location and address. The fetched location becomes the new geofence centre.
            binding.etSearch.setOnItemClickListener { parent, view, position, id ->
                val item = autoCompleteAdapter?.getItem(position)
                val placeID = item?.placeId
                val placeFields =
                    listOf(
                        Place.Field.ID,
                        Place.Field.DISPLAY_NAME,
                        Place.Field.LOCATION,
                        Place.Field.FORMATTED_ADDRESS
                    )
                val request = FetchPlaceRequest.builder(placeID!!, placeFields).build()
                binding.etSearch.setText(item!!.getFullText(null).toString())
                placesClient.fetchPlace(request)
                    .addOnSuccessListener { response ->
                        val placeData = response.place
                        setLocationForGeofence(placeData.location!!)
                        activity?.let { KeyboardUtils.hideKeyboard(binding.etSearch, it) }
                    }.addOnFailureListener { exception: Exception ->
                        if (exception is ApiException) {
                            val statusCode: Int = exception.statusCode
                        }
                        // On failure the box is cleared and a generic error toast is shown; the
                        // current centre is left unchanged.
                        binding.etSearch.setText(null)
                        context?.let {
                            Toast.makeText(it, it.getString(R.string.error_went_wrong), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
            }
            binding.etSearch.addTextChangedListener(SearchTextWatcher(binding.etSearch))
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun listener() {
        binding.imgBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        // Does nothing until a centre exists. Otherwise it publishes the centre and radius under
        // the keys the caller reads, then closes this screen.
        binding.btnNext.setSafeOnClickListener {
            latLngOfGeofence?.let { latLng ->
                val result = Bundle().apply {
                    putBoolean("geoFencingEnable", true)
                    putDouble("latitude", latLng.latitude)
                    putDouble("longitude", latLng.longitude)
                    putInt("geofenceRadius", geoFenceRadius)
                }
                setFragmentResult("mapLocationKey", result)
                findNavController().popBackStack()
            }
        }

        // Fires for both user drags and programmatic value changes, so the plus/minus buttons also
        // redraw through calculateRadius.
        binding.sliderRadiusBar.addOnChangeListener { _, value, fromUser ->
            calculateRadius(fromUser, value.toInt())
        }

        binding.layoutLowerPlusMinus.ivAdd.setSafeOnClickListener {
            // Clamped to the slider's valueTo so the value assigned to the slider stays inside its
            // range; for example, at a maximum of 10, pressing plus at 10 keeps 10.
            geoFenceRadius = (geoFenceRadius + 1).coerceAtMost(binding.sliderRadiusBar.valueTo.toInt())
            binding.sliderRadiusBar.value = geoFenceRadius.toFloat()
        }
        binding.layoutLowerPlusMinus.ivSubtract.setSafeOnClickListener {
            // Clamped to the slider's valueFrom, the same way as the plus button.
            geoFenceRadius = (geoFenceRadius - 1).coerceAtLeast(binding.sliderRadiusBar.valueFrom.toInt())
            binding.sliderRadiusBar.value = geoFenceRadius.toFloat()
        }
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * The fromUser flag is ignored, so programmatic and user changes are treated alike. A value of
     * 0 becomes 1, and a null centre only updates the label.
     */
    private fun calculateRadius(isFromUserChange: Boolean, value: Int) {
        var currentRadius = value
        currentRadius = currentRadius.coerceAtLeast(1)
        geoFenceRadius = currentRadius
        updateValue(latLngOfGeofence)
    }

    /**
     * Replaces any existing circle instead of adding another. The radius is multiplied by 1609 to
     * get meters, so a radius of 5 gives 8045 m.
     */
    private fun drawGeoFence(latLng: LatLng, radius: Double) {
        mMap?.let { mapsGoogle ->
            getActivity()?.let { getActivity ->
                val colorCodeCircle = ContextCompat.getColor(getActivity, R.color.colorPrimary)
                val fillColor = ContextCompat.getColor(getActivity, R.color.colorPrimary_geofence_alpha)
                geoFenceCircle?.remove()
                // Radius is given in miles, the circle takes meters
                val circleOption = CircleOptions()
                    .center(latLng)
                    .strokeColor(colorCodeCircle)
                    .fillColor(fillColor)
                    .strokeWidth(7F)
                    .radius(radius * 1609)
                geoFenceCircle = mapsGoogle.addCircle(circleOption)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestForLocation() {
        if (_context != null) {
            fusedLocationClient!!.lastLocation.addOnSuccessListener {
                // The callback can arrive after the view is gone; it returns early then, so
                // binding and map are not touched.
                if (view == null) return@addOnSuccessListener
                run {
                    it?.let { lastLocation ->
                        if (!isEdtForLocation) setLocationForGeofence(LatLng(lastLocation.latitude, lastLocation.longitude))
                    }
                    fusedLocationClient!!.requestLocationUpdates(
                        locationRequest!!, locationCallback!!, null
                    )
                }
            }.addOnFailureListener { e: Exception ->
                e.localizedMessage
            }
        }
    }

    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Each result walks all its locations, so latLngOfCurLocation ends as the last one. While not
     * editing, the marker follows it.
     */
    private fun initLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    location?.let {
                        latLngOfCurLocation = LatLng(it.latitude, it.longitude)
                        if (!isEdtForLocation) {
                            setLocationForGeofence(latLngOfCurLocation!!)
                        }
                    }
                }
                addCurrentLocationIconOnMap()
            }
        }
    }

    /**
     * Opens the system app-details screen for this package, where the user can change its
     * permissions.
     */
    fun openAppSettingScreen() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", this.activity?.packageName, null)
        this.activity?.startActivity(intent)
    }

    //Place current location marker
    private fun addDevMarker(latLng: LatLng, markerColor: Float) {
        if (mMap == null) return

        if (onDragging) return
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker!!.remove()
        }

        mMap!!.setOnMarkerDragListener(this)
        val markerOptions = MarkerOptions()
        markerOptions.draggable(true)
        markerOptions.position(latLng)
        if (activity != null) {
            markerOptions.title(activity?.resources?.getString(R.string.current_position))
        }
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(markerColor))
        mCurrLocationMarker = mMap!!.addMarker(markerOptions)
        updateValue(latLng)
    }

    /**
     * Common entry for every way of choosing a point. It sets edit mode so that later GPS fixes
     * leave the choice alone.
     */
    private fun setLocationForGeofence(latLng: LatLng) {
        isEdtForLocation = true
        addDevMarker(latLng, BitmapDescriptorFactory.HUE_GREEN)
    }

    /**
     * Only here is latLngOfGeofence updated from map interaction, and only for a non-null point; a
     * null point changes nothing.
     */
    private fun animateCamera(zoomLevel: Float, latLng: LatLng?) {
        if (latLng != null) {
            drawGeoFence(latLng, geoFenceRadius.toDouble())
            latLngOfGeofence = latLng
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng, zoomLevel
                )
            )
        }
    }

    private class SearchTextWatcher(val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * A missing style resource is ignored and the default style is kept.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        try {
            mMap?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(_context!!, R.raw.map_design)
            )
        } catch (e: Resources.NotFoundException) {
        }

        // Returning false before any fix lets the map's default button behaviour run. Otherwise
        // the search text is cleared and the marker jumps to the latest fix.
        mMap?.setOnMyLocationButtonClickListener {
            if (latLngOfCurLocation == null) return@setOnMyLocationButtonClickListener false
            binding.etSearch.setText(null)
            setLocationForGeofence(latLngOfCurLocation!!)
            return@setOnMyLocationButtonClickListener true
        }
        mMap?.uiSettings?.setZoomControlsEnabled(false)
        mMap?.uiSettings?.isMyLocationButtonEnabled = true
        mMap?.uiSettings?.setAllGesturesEnabled(true)
        mMap?.uiSettings?.isCompassEnabled = false
        // In edit mode with a saved centre, the marker is drawn at once. Edit mode without a
        // centre is reset, so the first GPS fix places the marker.
        if (isEdtForLocation) {
            if (latLngOfGeofence != null) {
                setLocationForGeofence(latLngOfGeofence!!)
            } else {
                isEdtForLocation = false
            }
        }
        requestForLocation()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onMarkerDrag(marker: Marker) {
    }

    /**
     * The flag is cleared first; otherwise addDevMarker would refuse to redraw at the drop point.
     */
    override fun onMarkerDragEnd(marker: Marker) {
        onDragging = false
        setLocationForGeofence(LatLng(marker.position.latitude, marker.position.longitude))
    }

    override fun onMarkerDragStart(marker: Marker) {
        onDragging = true
    }

    /**
     * Builds the label and zoom from the radius. For example, 1 gives "1 " followed by the km
     * string, while 3 gives "3 " followed by the km string plus "s". Zoom is 10 above a radius of
     * 7 and 11 otherwise.
     */
    private fun updateValue(latLng: LatLng?) {
        var value: String? = null
        if (geoFenceRadius > 1) {
            value = "${_context?.getString(R.string.km)}s"
        } else {
            value = _context?.getString(R.string.km)
        }
        binding.tvRadiusValue.text = "${geoFenceRadius} $value"
        val zoomNumber = if (geoFenceRadius > 7) 10f else 11f
        animateCamera(zoomNumber, latLng)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops updates so the callback no longer reaches this fragment's map or binding.
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(locationCallback!!) }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also stopped when the view goes away, since the callback draws on views owned by it.
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(locationCallback!!) }
    }

    override fun onLocationAddedSuccessfully(entityLocation: EntityLocation?) {
    }

    override fun onLocationAddedFailed(entityLocation: EntityLocation?) {
    }

    override fun onPause() {
        super.onPause()
    }

    private fun updateStatusBar(color: Int, isLight: Boolean) {
    }

    /**
     * Uses a non-light status bar with colorBgView1, and requires the hosting activity to
     * implement AppBaseProvider.
     */
    private fun updateStatusBar() {
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(
                false, ContextCompat.getColor(
                    it, R.color.colorBgView1
                )
            )
        }
    }


}
