/*
 * Lets the user set a device's weather address in one of three ways: pick a Places autocomplete
 * suggestion, reverse-geocode the phone's current location, or type into the street, suite, city,
 * state and zip fields. The result is stored as a WeatherAddress on the activity-scoped
 * DeviceViewModel, and the screen navigates on. onViewCreated does the general setup, while the
 * device-dependent part waits for setUpInfo, called from the device observer or onResume.
 * setUpInfo sets the zip rules, builds the suggestion adapter and, in edit mode, loads the saved
 * address. A suggestion runs through fetchPlaceDetails, extractPlaceComponents and
 * populateUIFromPlace. The location button runs a settings check, a permission check, the last fix
 * or live updates, then GeocoderHelper and onGeocodingAddressReceived. addressSource records where
 * the current values came from, and programmatic fills run inside setFieldSafely so the text
 * watchers leave it alone.
 */
package com.brinono.smart.app.core.fragments.weather

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import app.core.AddressItem
import app.core.AppAlertDisplay
import app.core.AlertDialogHelper3
import app.core.ProgressDialogs
import app.core.DeviceState
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.BuildInfo
import app.core.Colors
import app.core.CoreColors
import app.core.DeviceViewModel
import app.core.ApplianceRulesController
import app.core.Dimens
import app.core.LocationSource
import app.core.SourceAppType
import app.core.AddressInputBinding
import app.core.Ids
import app.core.GsonProvider
import app.core.NetworkStatusChecker
import app.core.SingleClickListener
import com.brinono.smart.app.core.weather.PlacesAutocompleteAdapter
import app.core.GeocoderHelper
import app.core.StringRes
import app.core.Styles
import app.core.ToastUtils
import com.brinono.smart.app.core.model.WeatherAddress

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.network.response.DeviceWeatherLocationDetail
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

/**
 * Acts as the geocoding callback target for GeocoderHelper and as the alert listener passed to the
 * permission dialog.
 */
class FragmentWeatherInputAddress : BaseFragment(), GeocoderHelper.GeocodingCallback, AppAlertDisplay {

    private var selectedDeviceWeatherLocationDetail: DeviceWeatherLocationDetail? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * a NullPointerException through the !! in the getter.
     */
    private var _binding: AddressInputBinding? = null
    private val binding get() = _binding!!
    /**
     * Filled from the view model in setUpInfo, and an empty list when the view model has none;
     * checkAddressAlreadyAdded treats null as not ready.
     */
    private var allAddressList: List<AddressItem>? = null

    /**
     * Assigned once, from the first device emission that matches a known model type, and not
     * cleared when the view is destroyed.
     */
    private var entityDevice: EntityDeviceBasicInfoCopy? = null

    private var placesClient: PlacesClient? = null
    private var token: AutocompleteSessionToken? = null
    private var adapter: PlacesAutocompleteAdapter? = null

    /**
     * Scratch values written by extractPlaceComponents and read right after by populateUIFromPlace
     * for the same place.
     */
    private var streetNumberStr: String? = null
    private var stateStr: String? = null
    private var cityStr: String? = null
    private var addStr: String? = null
    private var postalCodeStr: String? = ""
    private var ctrlDeviceViewModel: DeviceViewModel? = null
    /**
     * Read from the arguments and passed on unchanged in the navigation bundle on save.
     */
    private var isFromIntro: Boolean = false
    /**
     * Guards setUpInfo so it runs once per view; reset in onDestroyView so a recreated view sets
     * itself up again.
     */
    private var isInfoSetUp: Boolean = false

    private var appProgressDialogs: ProgressDialogs? = null

    // Location components
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null

    // Pre-filling address
    private var shouldFillAddress: Boolean = false
    /**
     * Snapshot of the last Places fill; detectManualChange compares the four main fields against
     * it to decide whether the user edited them.
     */
    private val originalAddress = WeatherAddress()

    /**
     * True only while setFieldSafely runs its task, so the text watchers can tell programmatic
     * fills from typing.
     */
    private var isAutoUpdating = false
    /**
     * Starts as manual and is changed by the Places fill, the current-location fill and any
     * detected manual edit; it is copied into the saved WeatherAddress.
     */
    private var addressSource: Int = LocationSource.MANUAL.value

    /**
     * Registered as a property initializer because the Activity Result API needs launchers
     * registered before the fragment is created. A missing key in the result map counts as denied.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private val mPermissionResultsForForeground = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionResult ->
        val permissionGrantedFine = permissionResult[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        val permissionGrantedCoarse = permissionResult[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false

        // Check if foreground location permissions are granted
        if (permissionGrantedFine && permissionGrantedCoarse) {
            // Both fine and coarse must be granted; if either is denied, the never-ask flag is
            // set, and later taps show the settings dialog instead of asking again.
            requestForLocation()
        } else {
            // Permission not granted
            (requireContext() as? AppBaseProvider)?.provideAppPreferenceHelper()?.setNeverAskAgainLocPermission(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddressInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removing the callback here stops a late location fix from reaching
     * fetchReverseGeocodingAddress and the binding after _binding is cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        isInfoSetUp = false
        _binding = null
    }

    /**
     * The order matters: initPlaces must create the client before initViewModel's observer can
     * build the adapter, and applyTheme runs before the white theme so the white theme can
     * override it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPlaces()
        initBaseSettings()
        initViewModel()
        initBasicLocationSettings()
        applyTheme()

        // shouldFillAddress decides whether setUpInfo loads the saved address, so it must be read
        // before setUpInfo runs.
        arguments?.let {
            isFromIntro = it.getBoolean("isFromIntro", false)
            shouldFillAddress = it.getBoolean("shouldFillAddress", false)
        }

        if (shouldFillAddress) {
            // Edit mode title
            binding.tvTitle.text = getString(StringRes.address_edit)
        }

        if(DeviceState.isFromWifi)
        {
            applyWhiteTheme()
        }
    }

    private fun applyTheme() {

        setupFocusStyles()

    }


    /**
     * Wires the save, current-location and clear actions, plus two kinds of text watcher. The save
     * button starts disabled.
     */
    private fun initBaseSettings() {
        binding.groupCurrentLoc.visibility = View.VISIBLE
        updateSaveButtonState(false)
        binding.autoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Enables save once the street text is longer than three characters. For example, "12
            // A" (4 characters) enables it, while "Mai" (3 characters) keeps it faded.
            override fun afterTextChanged(s: Editable) {

                updateSaveButtonState(s.length > 3)

            }
        })

        // The Wi-Fi check comes first, so with no Wi-Fi the network error shows even when the form
        // is incomplete.
        binding.btnSave.setOnClickListener {
            if (NetworkStatusChecker.Builder().checkWifi(requireContext()).build().isWifiConnected) {
                if (isFormValid()) {
                    performSave()
                } else {
                    showValidationWarning()
                }
            } else {
                AlertDialogHelper3().showNetworkError(requireContext())
            }
        }

        // SingleClickListener keeps quick repeated taps from starting several settings checks.
        binding.btnCurLocation.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                checkLocationSettingSatisfied()
            }
        })

        binding.inputLayoutStreetAdd.setEndIconOnClickListener {
            clearData()
        }

        // Add watchers to detect manual change in main fields
        val changeListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Any edit outside setFieldSafely runs detectManualChange, which may switch
            // addressSource to manual.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!isAutoUpdating) detectManualChange()
            }
        }

        // The street field carries both this watcher and the save-enabling watcher added above.
        binding.autoCompleteTextView.addTextChangedListener(changeListener)
        binding.inputCity.addTextChangedListener(changeListener)
        binding.inputState.addTextChangedListener(changeListener)
        binding.inputZip.addTextChangedListener(changeListener)

    }

    /**
     * In a ColorStateList, the first row whose states match wins. Focused boxes get white and the
     * rest get unSelectedSegColorBg. The empty row in textStates matches any state, so it serves
     * as the default text color.
     */
    private fun applyWhiteTheme() {
        // 1. Define states for box background
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(-android.R.attr.state_focused)
        )

        val boxColors = intArrayOf(
            ContextCompat.getColor(requireContext(), Colors.white),
            ContextCompat.getColor(requireContext(), Colors.unSelectedSegColorBg)
        )

        // 2. Text and Hint Color States
        val textStates = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf()
        )

        val textColors = intArrayOf(
            ContextCompat.getColor(requireContext(), Colors.heading_color),
            ContextCompat.getColor(requireContext(), Colors.heading_detail_color)
        )

        // 3. Convert to ColorStateList
        val boxColorStateList = android.content.res.ColorStateList(states, boxColors)
        val textColorStateList = android.content.res.ColorStateList(textStates, textColors)

        binding.apply {
            // 1. Back button colors
            imgBack.setBackgroundColor(ContextCompat.getColor(requireContext(), Colors.transparent))
            imgBack.setColorFilter(ContextCompat.getColor(requireContext(), Colors.black))

            // 2. Heading Colors
            tvTitle.setTextColor(ContextCompat.getColor(requireContext(), Colors.heading_color))
            tvDescription.setTextColor(ContextCompat.getColor(requireContext(), Colors.heading_sub_color))
            tvDescription.visibility = View.VISIBLE
            // 3. Main layout background
            mainConstraintLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), Colors.colorBgView1))

            // 4. Input Fields Layouts & Text
            inputLayoutStreetAdd.setBoxBackgroundColorStateList(boxColorStateList)
            inputLayoutStreetAdd.setEndIconTintList(ContextCompat.getColorStateList(requireContext(), Colors.heading_detail_color))
            autoCompleteTextView.setTextAppearance(Styles.style_txt_13_new)
            autoCompleteTextView.setTextColor(textColorStateList)

            inputLayoutSuit.setBoxBackgroundColorStateList(boxColorStateList)
            inputLayoutSuit.setEndIconTintList(ContextCompat.getColorStateList(requireContext(), Colors.heading_detail_color))
            inputSuit.setTextAppearance(Styles.style_txt_13_new)
            inputSuit.setTextColor(textColorStateList)

            inputLayoutCity.setBoxBackgroundColorStateList(boxColorStateList)
            inputLayoutCity.setEndIconTintList(ContextCompat.getColorStateList(requireContext(), Colors.heading_detail_color))
            inputCity.setTextAppearance(Styles.style_txt_13_new)
            inputCity.setTextColor(textColorStateList)

            inputLayoutState.setBoxBackgroundColorStateList(boxColorStateList)
            inputLayoutState.setEndIconTintList(ContextCompat.getColorStateList(requireContext(), Colors.heading_detail_color))
            inputState.setTextAppearance(Styles.style_txt_13_new)
            inputState.setTextColor(textColorStateList)

            inputLayoutZip.setBoxBackgroundColorStateList(boxColorStateList)
            inputLayoutZip.setEndIconTintList(ContextCompat.getColorStateList(requireContext(), Colors.heading_detail_color))
            inputZip.setTextAppearance(Styles.style_txt_13_new)
            inputZip.setTextColor(textColorStateList)

            // 5. Save button
            btnSave.setBackgroundColor(ContextCompat.getColor(requireContext(), CoreColors.colorPrimary))
            // The Dimens value is converted from a dimension in pixels and truncated to an Int for
            // cornerRadius.
            btnSave.cornerRadius = resources.getDimension(Dimens._50sdp).toInt()
        }
    }


    /**
     * Places is initialized once per process with the key from BuildInfo. Each view gets a fresh
     * client and a new autocomplete session token, which is handed to the adapter.
     */
    private fun initPlaces() {
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(
                requireContext(),
                BuildInfo.places_api_key
            )
        }
        placesClient = Places.createClient(requireContext())
        token = AutocompleteSessionToken.newInstance()
    }

    private fun initViewModel() {
        ctrlDeviceViewModel = ViewModelProvider(requireActivity()).get(DeviceViewModel::class.java)

        // Only the first matching device is taken. Because entityDevice survives view recreation,
        // later views rely on onResume rather than this observer to call setUpInfo.
        ctrlDeviceViewModel?.onDeviceReady2()?.observe(viewLifecycleOwner) { iotdevice, _ ->
            if (entityDevice == null) {
                // Any other device type leaves entityDevice null, so the observer runs again on
                // the next emission.
                entityDevice = when (iotdevice) {
                    is CieloThermostatDeviceModel -> iotdevice.deviceBasicInfo
                    is ApplianceRulesController -> iotdevice.deviceBasicInfo
                    else -> null
                }
                setUpInfo()
            }
        }

        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Called from setUpInfo through setUiLabel, so the adapter is built with the device's country
     * and rebuilt for each new view.
     */
    private fun initAutoCompleteTextView() {
        // Suggestions appear after two typed characters.
        binding.autoCompleteTextView.threshold = 2

        binding.autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            val suggestion = adapter?.getItem(position)

            suggestion?.let {
                // Clearing runs outside setFieldSafely, so the watchers may mark the source as
                // manual until the fetched place refills the fields and resets it.
                clearData()

                binding.autoCompleteTextView.clearFocus()
                hideKeyboard()

                fetchPlaceDetails(it.placeId)
            }
        }

        adapter = PlacesAutocompleteAdapter(
            requireContext(),
            token,
            placesClient,
            entityDevice?.countryName,
            entityDevice,
            !DeviceState.isFromWifi
        )
        binding.autoCompleteTextView.setAdapter(adapter)
    }

    private fun clearData() {
        binding.autoCompleteTextView.setText("")
        binding.inputCity.setText("")
        binding.inputState.setText("")
        binding.inputZip.setText("")
        binding.inputSuit.setText("")
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * The suite field is optional; the other four must hold non-whitespace text.
     */
    private fun isFormValid(): Boolean = with(binding) {
        inputCity.text.toString().isNotBlank() &&
                inputZip.text.toString().isNotBlank() &&
                inputState.text.toString().isNotBlank() &&
                autoCompleteTextView.text.toString().isNotBlank()
    }

    /**
     * The alpha change is animated over 100 ms, while the enabled flag changes at once.
     */
    private fun updateSaveButtonState(isEnabled: Boolean) {
        binding.btnSave.apply {
            animate().alpha(if (isEnabled) 1.0f else 0.5f).setDuration(100) // Faded look when inactive, smooth transition
            // Prevent accidental clicks
            this.isEnabled = isEnabled
        }
    }

    private fun updateStatus(color: Int, isDarkIcons: Boolean) {
        (requireActivity() as? AppBaseProvider)?.updateStatusBarColor(isDarkIcons, color)
    }

    private fun showValidationWarning() {
        AlertDialogHelper3().showAlertWithMsgAndBtnTitle(
            requireContext(),
            getString(StringRes.str_important),
            getString(StringRes.str_enter_value_weather),
            getString(StringRes.str_ok)
        )
    }

    /**
     * Works because TextWatcher callbacks fire synchronously inside setText. A task that set text
     * later, from a callback, would not be covered by the flag.
     */
    private fun setFieldSafely(task: () -> Unit) {
        isAutoUpdating = true
        task()
        isAutoUpdating = false
    }

    /**
     * Returns without change when all four fields still equal the snapshot, so retyping the same
     * values keeps the Places source.
     */
    private fun detectManualChange() {
        if (binding.autoCompleteTextView.text.toString() == originalAddress.address &&
            binding.inputCity.text.toString() == originalAddress.city &&
            binding.inputState.text.toString() == originalAddress.state &&
            binding.inputZip.text.toString() == originalAddress.zipCode
        ) return

        addressSource = LocationSource.MANUAL.value
    }

    /**
     * Builds the address from trimmed field text and hands it to the next screen through the
     * shared view model, not through the navigation arguments.
     */
    private fun performSave() {
        val weatherAddress = WeatherAddress().apply {
            address = binding.autoCompleteTextView.text.toString().trim()
            city = binding.inputCity.text.toString().trim()
            state = binding.inputState.text.toString().trim()
            suit = binding.inputSuit.text.toString().trim()
            zipCode = binding.inputZip.text.toString().trim()
            // The label is copied only when selectedDeviceWeatherLocationDetail is set; otherwise
            // it keeps WeatherAddress's own value.
            selectedDeviceWeatherLocationDetail?.let { label = it.label }
            addressSource = this@FragmentWeatherInputAddress.addressSource
            addressSourceType = SourceAppType.ANDROID.value
        }

        ctrlDeviceViewModel?.weatherAddress = weatherAddress

        val args = bundleOf("isFromIntro" to isFromIntro)
        binding.root.findNavController().navigate(
            Ids.thermostat_reg_action_move_to_address_input_name, args
        )
    }

    /**
     * All five values are reset first, so a place lacking a component leaves it null instead of
     * keeping the previous place's value.
     */
    private fun extractPlaceComponents(addressComps: List<AddressComponent>) {
        cityStr = null
        stateStr = null
        postalCodeStr = null
        streetNumberStr = null
        addStr = null

        addressComps.forEach { component ->
            val types = component.types
            // Only the first matching branch applies to each component. A sublocality fills the
            // city only while no locality has been seen. If a sublocality comes before a locality,
            // the locality then overwrites it; if the locality comes first, the sublocality is
            // ignored.
            when {
                types.contains("street_number") -> streetNumberStr = component.name
                types.contains("route") -> addStr = component.name
                types.contains("locality") -> cityStr = component.name
                types.contains("sublocality_level_1") && cityStr == null -> cityStr = component.name
                types.contains("administrative_area_level_1") -> stateStr = component.name
                types.contains("postal_code") -> postalCodeStr = component.name
            }
        }
    }

    /**
     * The whole fill runs in setFieldSafely, so the watchers don't switch the source to manual
     * while the fields change.
     */
    private fun populateUIFromPlace(place: Place) = setFieldSafely {
        binding.apply {
            inputZip.setText(postalCodeStr ?: "")
            inputState.setText(stateStr ?: "")
            inputCity.setText(cityStr ?: "")

            // Number "12" and route "Main St" give "12 Main St". A route alone gives "Main St". A
            // number without a route, or neither, falls back to the place's formatted address, or
            // empty if that is null.
            val streetAddress = when {
                !streetNumberStr.isNullOrEmpty() && !addStr.isNullOrEmpty() -> "$streetNumberStr $addStr"
                !addStr.isNullOrEmpty() -> addStr ?: ""
                else -> place.formattedAddress ?: ""
            }

            autoCompleteTextView.setText(streetAddress)

            // Update 'originalAddress' to match the UI state exactly
            originalAddress.zipCode = postalCodeStr ?: ""
            originalAddress.state = stateStr ?: ""
            originalAddress.city = cityStr ?: ""
            originalAddress.address = streetAddress
            // The snapshot and the source are updated together with the fields, so a later
            // unchanged comparison in detectManualChange keeps this source.
            addressSource = LocationSource.SUGGESTED_FROM_PLACES_LOCATION.value
        }
    }

    private fun fetchPlaceDetails(placeId: String) {
        // Asks only for the fields read below; ADDRESS_COMPONENTS feeds the parser and
        // FORMATTED_ADDRESS feeds the street fallback.
        val request = FetchPlaceRequest.builder(
            placeId,
            listOf(
                Place.Field.ADDRESS_COMPONENTS, Place.Field.ID,
                Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION
            )
        ).build()

        // On failure the error is only logged, and the fields stay as clearData left them.
        placesClient?.fetchPlace(request)?.addOnSuccessListener { response: FetchPlaceResponse ->
            response.place?.let { place ->
                val components = place.addressComponents?.asList() ?: emptyList()
                extractPlaceComponents(components)
                populateUIFromPlace(place)
            }
        }?.addOnFailureListener { it.printStackTrace() }
    }

    /**
     * The device stores its weather location as JSON text in the shape of WeatherAddress. Text
     * that fails to parse is ignored.
     */
    private fun loadDeviceAddress() {
        val deviceWeatherLocation = entityDevice?.deviceWeatherLocation
        if (!deviceWeatherLocation.isNullOrEmpty()) {
            try {
                val savedAddress = GsonProvider.getGson().fromJson(deviceWeatherLocation, WeatherAddress::class.java)
                if (savedAddress != null) {
                    setDataInfields(savedAddress)
                }
            } catch (e: Exception) {
                // Saved address could not be parsed; leave fields as they are
            }
        }
    }

    /**
     * Only non-empty saved values are written, so a field whose saved value is empty keeps its
     * current text. The writes run outside setFieldSafely, so the watchers treat them like typing.
     */
    private fun setDataInfields(deviceWeatherLocationDetail: WeatherAddress?) {

        if (deviceWeatherLocationDetail == null)
            return
        deviceWeatherLocationDetail.zipCode?.let {
            if (it.isNotEmpty()) {
                binding.inputZip.setText(it)
            }
        }

        deviceWeatherLocationDetail.state?.let {
            if (it.isNotEmpty()) {
                binding.inputState.setText(it)
            }
        }

        deviceWeatherLocationDetail.city?.let {
            if (it.isNotEmpty()) {
                binding.inputCity.setText(it)
            }
        }

        deviceWeatherLocationDetail.address?.let {
            if (it.isNotEmpty()) {
                binding.autoCompleteTextView.setText(it)
            }
        }

        deviceWeatherLocationDetail.suit?.let {
            if (it.isNotEmpty()) {
                binding.inputSuit.setText(it)
            }
        }

        Gson().toJson(selectedDeviceWeatherLocationDetail)

    }

    /**
     * Unlike setDataInfields, this overwrites every field and writes empty text for null values.
     */
    private fun setDataInFields(deviceWeatherLocationDetail: DeviceWeatherLocationDetail?) {

        if (deviceWeatherLocationDetail == null)
            return

        binding.inputZip.setText(deviceWeatherLocationDetail.zipcode ?: "")
        binding.inputState.setText(deviceWeatherLocationDetail.state ?: "")
        binding.inputCity.setText(deviceWeatherLocationDetail.city ?: "")
        binding.autoCompleteTextView.setText(deviceWeatherLocationDetail.address ?: "")
        binding.inputSuit.setText(deviceWeatherLocationDetail.suit ?: "")
    }

    private fun setupFocusStyles() {
        // One listener serves all five inputs; the view id picks the matching layout. Any other id
        // changes no hint.
        val focusListener = View.OnFocusChangeListener { v, hasFocus ->
            // Determine which layout to update
            val targetLayout = when (v?.id) {
                Ids.autoCompleteTextView -> binding.inputLayoutStreetAdd
                Ids.input_state -> binding.inputLayoutState
                Ids.input_city -> binding.inputLayoutCity
                Ids.input_zip -> binding.inputLayoutZip
                Ids.input_suit -> binding.inputLayoutSuit
                else -> null
            }
            targetLayout?.let { updateHintColor(hasFocus, it) }

            // Handle AutoCompleteTextView specific logic
            if (v?.id == Ids.autoCompleteTextView) {
                toggleEndIcon(hasFocus)
            }
        }
        binding.apply {
            autoCompleteTextView.onFocusChangeListener = focusListener
            inputState.onFocusChangeListener = focusListener
            inputCity.onFocusChangeListener = focusListener
            inputZip.onFocusChangeListener = focusListener
            inputSuit.onFocusChangeListener = focusListener
        }
    }

    private fun updateHintColor(hasFocus: Boolean, layout: TextInputLayout) {
        val colorRes = if (hasFocus) Colors.colorPrimary else Colors.white
        // Skipped in the Wi-Fi flow so the white theme's hint colors stay as set.
        if(!DeviceState.isFromWifi) {
            layout.setDefaultHintTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorRes))
            )
        }
    }

    /**
     * The clear icon shows only while the street field has focus. The click listener is set again
     * after each mode change, so the icon clears every field through clearData.
     */
    private fun toggleEndIcon(hasFocus: Boolean) {
        binding.inputLayoutStreetAdd.apply {
            setEndIconMode(if (hasFocus) TextInputLayout.END_ICON_CLEAR_TEXT else TextInputLayout.END_ICON_NONE)
            setEndIconOnClickListener { clearData() }
        }
    }

    /**
     * Runs from the device observer and from onResume once per view when a device is known.
     */
    private fun setUpInfo() {
        // The flag is set first, so onResume won't repeat this work for the same view.
        isInfoSetUp = true
        entityDevice?.countryName?.let { country ->
            setUiLabel(country)
        }
        allAddressList = ctrlDeviceViewModel?.addressList ?: arrayListOf()

        // Looks up an existing list entry for the device; the result is not used here.
        checkAddressAlreadyAdded()

        // Runs after setUiLabel, so the loaded zip passes through the length filter and key
        // listener for the device's country.
        if (shouldFillAddress) {
            // Edit mode: fill from the device's saved address
            loadDeviceAddress()
        }
    }

    /**
     * Matches an entry whose address label equals the device's raw stored location string. Returns
     * null when that string is empty or the list is not loaded.
     */
    private fun checkAddressAlreadyAdded(): AddressItem? {
        val deviceLabel = entityDevice?.deviceWeatherLocation ?: ""

        if (deviceLabel.isEmpty()) return null

        // Safely get the list or return null if it's not ready
        val list = allAddressList ?: return null

        // Find the first match, or use null if it doesn't exist
        return list.firstOrNull { it.address?.label == deviceLabel }
    }

    private fun setUiLabel(country: String?) {
        // Canada allows 7 characters, such as "A1A 1A1", and every other country allows 5.
        val maxLength = if (country.equals("Canada", true)) 7 else 5
        binding.inputZip.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        // An empty country, the United States and Mexico get state and zip hints with digits only.
        // Canada gets province and postal-code hints with letters, digits and a space. Any other
        // country keeps the layout's existing hints and input type.
        when {
            country.isNullOrEmpty() ||
                    country.equals("United States", true) ||
                    country.equals("Mexico", true) -> {
                binding.inputLayoutState.hint = getString(StringRes.enter_add_str_state)
                binding.inputLayoutZip.hint = getString(StringRes.enter_add_str_zipcode)
                binding.inputZip.keyListener = DigitsKeyListener.getInstance("0123456789")
            }

            country.equals("Canada", true) -> {
                binding.inputLayoutState.hint = getString(StringRes.enter_add_str_province)
                binding.inputLayoutZip.hint = getString(StringRes.enter_add_str_postalcode)
                binding.inputZip.keyListener =
                    DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ ")
            }
        }

        // The autocomplete adapter is built here because it needs the device's country, which is
        // known only once setUpInfo has run.
        initAutoCompleteTextView()
    }

    /**
     * In edit mode the saved address is loaded once per view, replacing fields with any non-empty
     * saved values.
     */
    override fun onResume() {
        super.onResume()
        // Covers views recreated after entityDevice was already set, when the observer skips
        // setUpInfo.
        if (entityDevice != null && !isInfoSetUp) {
            setUpInfo()
        }
    }

    /**
     * The client, request and callback are created only if missing, so repeated calls reuse them;
     * the progress dialog is recreated each time.
     */
    private fun initBasicLocationSettings() {
        appProgressDialogs = ProgressDialogs(requireContext())
        fusedLocationClient =
            fusedLocationClient ?: LocationServices.getFusedLocationProviderClient(requireContext())

        // Requests high accuracy with updates every 30000 ms, accepting them as often as every
        // 1000 ms.
        locationRequest = locationRequest ?: LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 30000 // Use a reasonable interval (e.g., 30 seconds)
            fastestInterval = 1000 // 1 second
        }

        // Location Callback to receive location updates
        locationCallback = locationCallback ?: object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val l = locationResult.lastLocation
                if (l != null) {
                    fetchReverseGeocodingAddress(l)
                    // The callback unregisters itself after the first non-null fix, so each tap
                    // yields at most one address.
                    fusedLocationClient?.removeLocationUpdates(this) // Stop updates once found
                }
            }
        }
    }

    /**
     * The location request is non-null here because initBasicLocationSettings runs in
     * onViewCreated before any tap.
     */
    private fun checkLocationSettingSatisfied() {
        val locationSettingsRequest =
            LocationSettingsRequest.Builder().addLocationRequest(
                locationRequest!!
            ).build()

        val settingsClient = LocationServices.getSettingsClient(requireContext())
        val task = settingsClient.checkLocationSettings(locationSettingsRequest)

        task.addOnSuccessListener {
            startLocationFlow()
        }

        // Only resolvable failures show the system dialog; other failures are dropped without
        // feedback.
        task.addOnFailureListener {
            if (it is ResolvableApiException) {
                onDisplayLocationErrorDialog(it)
            }
        }
    }

    /**
     * Only fine location is checked. If it is missing, either the settings dialog shows because of
     * the stored never-ask flag, or both permissions are requested through the launcher.
     */
    private fun startLocationFlow() {
        if (isPermissionGranted()) {
            requestForLocation()
        } else {
            if ((requireContext() as? AppBaseProvider)?.provideAppPreferenceHelper()
                    ?.getNeverAskAgainLocPermission() ?: false
            ) {
                showPermissionDeniedPermanentlyDialog()
            } else {
                mPermissionResultsForForeground.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    private fun isPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * This fragment is passed as the alert listener, so button presses return through the dismiss
     * callbacks below.
     */
    private fun showPermissionDeniedPermanentlyDialog() {
        AlertDialogHelper3().showConfirmationDialogWithTwoButton(
            requireContext(),
            getString(StringRes.dev_wifi_name_not_supported_title),
            getString(StringRes.dev_loc_foreground_msg),
            getString(StringRes.dev_wifi_app_setting_msg),
            getString(StringRes.str_cancel),
            EnumAppAlertAction.CONFIRMATION_FOREGROUND_LOCATION,
            this
        )
    }

    /**
     * Fine location is checked again because this is also reached from the launcher callback. A
     * denied check goes through ActivityCompat with request code 1000, whose result goes to the
     * activity, not to the launcher.
     */
    @SuppressLint("MissingPermission")
    private fun requestForLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Request location permissions
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1000
            )
            return
        }

        // The cached last fix is used when present; otherwise live updates start on the main
        // looper and callback, and the callback stops them after one fix.
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            if (location != null) {
                fetchReverseGeocodingAddress(location)
            } else {
                // Start updates if lastLocation is null
                fusedLocationClient?.requestLocationUpdates(
                    locationRequest!!,
                    locationCallback!!,
                    Looper.getMainLooper()
                )
            }
        }?.addOnFailureListener {
            // Hide the current location option when the location cannot be read
            binding.groupCurrentLoc.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onDisplayLocationErrorDialog(resolvableApiException: ResolvableApiException) {
        try {
            // The system dialog's result returns to the activity with code 20002, which equals
            // REQUEST_CHECK_SETTINGS.
            resolvableApiException.startResolutionForResult(
                requireActivity(),
                20002
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * A new GeocoderHelper is created per lookup, and its result comes back through
     * onGeocodingAddressReceived or onGeocodingAddressFailed.
     */
    private fun fetchReverseGeocodingAddress(location: Location) {
        GeocoderHelper(requireContext()).reverseGeocode(
            location.latitude,
            location.longitude,
            this@FragmentWeatherInputAddress
        )
    }

    override fun onGeocodingAddressReceived(address: Address) {
        // Country names are compared exactly and case-sensitively, so an address outside the
        // device's country only shows a toast and leaves the fields unchanged.
        if (entityDevice?.countryName == address.countryName) {
            // originalAddress is not updated here, so a later edit is compared with the last
            // Places snapshot.
            setFieldSafely {
                binding.apply {
                    inputCity.setText(address.locality)
                    inputState.setText(address.adminArea)
                    inputZip.setText(address.postalCode)
                    autoCompleteTextView.setText(
                        address.getAddressLine(0) ?: address.subLocality ?: ""
                    )
                    // Set source as Current Location
                    addressSource = LocationSource.CURRENT_LOCATION.value
                }
            }
        } else {
            // Shows the current-location option again in case a failed lookup had hidden it.
            binding.groupCurrentLoc.visibility = View.VISIBLE
            ToastUtils.showToast(
                requireContext(),
                getString(StringRes.thermostat_weather_invalid_country)
            )
        }
    }

    /**
     * A failed lookup leaves the fields and the source unchanged.
     */
    override fun onGeocodingAddressFailed() {

    }

    /**
     * This and the other two dismiss callbacks have empty bodies, so choices in the permission
     * dialog trigger nothing here.
     */
    override fun <T : Any?> dismissWithOkButton(
        t: T,
        alertType: EnumAppAlertAction?,
        vararg data: String,
    ) {
    }

    override fun <T : Any?> dismissWithCancelButton(
        t: T,
        positiveAlertType: EnumAppAlertAction?,
        vararg data: String,
    ) {

    }

    override fun <T : Any?> dismissWithContinueButton(
        t: T,
        alertType: EnumAppAlertAction?,
        vararg data: String,
    ) {
    }

    companion object {
        /**
         * Has the same value as the request code passed to startResolutionForResult.
         */
        const val REQUEST_CHECK_SETTINGS = 20002
    }


    /**
     * A member extension, usable only inside this fragment. The stroke takes the focused color,
     * and the hint uses the focused color when focused and the normal color otherwise.
     */
    fun TextInputLayout.applyTheme(normal: Int, focused: Int) {
        boxStrokeColor = focused
        setDefaultHintTextColor(
            android.content.res.ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf()),
                intArrayOf(focused, normal)
            )
        )
    }
}
