package com.brinono.smart.app.core.fragments.weather

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.AlertDialogHelper3
import app.core.NetworkClient
import app.core.ApplianceRulesController
import app.core.AppBaseProvider
import app.core.BaseFragment
import app.core.NetworkStatusChecker
import app.core.ColorResources2
import androidx.core.content.ContextCompat
import app.core.DeviceModel
import app.core.DeviceViewModel
import app.core.FragmentAddressByProBinding
import app.core.GsonProvider
import app.core.ProgressDialogs
import app.core.NavControllerFinder
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.ResourceIds2
import app.core.SharedAppPreferences
import app.core.SingleClickListener
import app.core.StringResourceIds
import app.core.ThermostatMessageParser
import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.request.ReqWeather

/**
 * FragmentAddressByPro shows the weather address stored on the device. If that address
 * has `isProApp == 1`, continuing confirms it with the server through a weather request;
 * otherwise the user goes straight on to the Wi-Fi list. The address can also be edited
 * or replaced.
 *
 * On success, [onSuccessRetrofit] clears the `isProApp` flag, persists the updated address
 * to the device, notifies the host activity via [AppBaseProvider.onUpdateDeviceBasicInfo],
 * and then navigates to the Wi-Fi list screen.
 */
class FragmentAddressByPro : BaseFragment(), RecordUpdateListener {

    lateinit var ctrlDeviceViewModel: DeviceViewModel
    lateinit var appPreferencesHelper: SharedAppPreferences

    /**
     * The factory and appPreferencesHelper must be assigned before onViewCreated, or the lateinit
     * access throws.
     */
    lateinit var factory: DeviceViewModel.DeviceViewModelFactory
    private var _binding: FragmentAddressByProBinding? = null

    /**
     * This is set only by loadDeviceAddress from the device's stored JSON.
     */
    private var selectedAddress: WeatherAddress? = null
    private var networkClient: NetworkClient? = null
    private var appProgressDialog: ProgressDialogs? = null
    private var appAlertDialog: AlertDialogHelper3? = null
    private var entityDevice: EntityDeviceBasicInfoCopy? = null

    // Email ID read from the app preferences when the view is created.
    private var emailId: String? = null

    /**
     * This is valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddressByProBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is scoped to the activity, so its device state and contactInfo are shared
        // with the other screens of the flow.
        ctrlDeviceViewModel =
            ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]

        // Listeners are attached before the device loads. Continue therefore relies on the null
        // check on selectedAddress.
        setupListeners()

        // This fragment receives all request callbacks as the RecordUpdateListener.
        networkClient = NetworkClient(requireContext(), this)
        appProgressDialog = ProgressDialogs(requireContext())
        appAlertDialog = AlertDialogHelper3()

        emailId = appPreferencesHelper.emailId

        ctrlDeviceViewModel.onDeviceReady2().observe(
            viewLifecycleOwner
        ) { value: DeviceModel, _: EnumVMState ->
            // Only take the device from the first emission.
            if (entityDevice == null) {
                // Only these two DeviceModel types supply device info. For any other emission
                // entityDevice stays null, so later emissions are still checked.
                when (value) {
                    is CieloThermostatDeviceModel -> entityDevice = value.deviceBasicInfo
                    is ApplianceRulesController -> entityDevice = value.deviceBasicInfo
                }
                // This runs once per view when the device first arrives. Later reloads come from
                // onResume.
                loadDeviceAddress()
            }
        }
    }

    /**
     * Reads the address JSON stored in the device's `deviceWeatherLocation`, deserialises it
     * into [selectedAddress], and populates the address-info card header and summary fields.
     *
     * The description text depends on [WeatherAddress.isProApp]: `1` shows the pro-address
     * description, any other value the regular address detail description.
     *
     * If the stored address JSON is blank or cannot be parsed, the address card is hidden.
     */
    private fun loadDeviceAddress() {
        // This holds the stored weather-location JSON, not a MAC address. When it is null or empty
        // the card is hidden and selectedAddress keeps its previous value.
        val macAddress = entityDevice?.deviceWeatherLocation
        if (macAddress.isNullOrEmpty()) {
            binding.addressInfoCard.visibility = View.GONE
            return
        }

        try {
            selectedAddress = GsonProvider.getGson().fromJson(macAddress, WeatherAddress::class.java)
            binding.addressInfoCard.visibility = View.VISIBLE
            binding.tvDescription.text = getString(
                if (selectedAddress?.isProApp == 1) {
                    StringResourceIds.str_address_by_pro
                } else {
                    StringResourceIds.address_detail_screen_desc
                }
            )
            binding.txtSelectedTitle.text = selectedAddress?.address
            // For example, city "Austin", state "TX" and zip "78701" give "Austin TX 78701,"
            // followed by the country ISO code. A null field is concatenated as the text "null".
            binding.txtSelectedStateZip.text = selectedAddress?.city + " " + selectedAddress?.state
                .toString() + " " + selectedAddress?.zipCode + "," +
                    ThermostatMessageParser.getCountryIsoCode(
                        entityDevice?.countryName ?: "United States",
                        false
                    )
        } catch (e: Exception) {
            // On a parse failure the card is hidden. selectedAddress keeps whatever it held
            // before, which is null on the first load.
            binding.addressInfoCard.visibility = View.GONE
        }
    }

    /**
     * Navigates to the Wi-Fi list screen via the pro-address navigation graph.
     * Called when the user continues without a pro address and after the weather
     * API call succeeds or fails.
     */
    private fun openWiFiListScreen() {
        NavControllerFinder.findNavController(binding.root)
            .navigate(ResourceIds2.action_ms_from_address_pro_to_wifi)
    }

    /**
     * Navigates to the input address screen.
     *
     * @param willEdtCase When `true`, passes `"shouldFillAddress" = true` in the nav
     *   arguments so the input screen fills in the stored address. When `false`, no
     *   arguments are passed.
     */
    private fun openInputAddressScreen(willEdtCase: Boolean) {
        if (willEdtCase) {
            val args = Bundle().apply {
                // This key tells the input address screen to fill in the stored address.
                putBoolean("shouldFillAddress", true)
            }
            NavControllerFinder.findNavController(binding.root).navigate(
                ResourceIds2.action_ms_from_address_pro_to_input_address,
                args
            )
        } else {
            NavControllerFinder.findNavController(binding.root)
                .navigate(ResourceIds2.action_ms_from_address_pro_to_input_address)
        }
    }

    /**
     * Wires up all interactive controls on this screen:
     *
     * - **imgBack**: Delegates to the system back stack via the Activity's dispatcher.
     * - **btnAddAddress**: Opens [openInputAddressScreen] with an empty form.
     * - **btnEdt**: Opens [openInputAddressScreen] with the stored address filled in.
     * - **btnContinue**: Branches based on whether the currently displayed address is
     *   a pro address:
     *   - `isProApp == 1`: Sends the address to the server via [syncAddress]. On success
     *     [onSuccessRetrofit] clears `isProApp` and navigates to Wi-Fi. On failure the
     *     user is still taken to Wi-Fi.
     *   - `isProApp != 1`: Navigates directly to the Wi-Fi list.
     */
    private fun setupListeners() {
        // The back arrow behaves exactly like the system back action.
        binding.imgBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.btnAddAddress.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View?) {
                openInputAddressScreen(false)
            }
        })

        binding.btnEdt.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View?) {
                openInputAddressScreen(true)
            }
        })

        binding.btnContinue.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View?) {
                // Only an address parsed with isProApp exactly 1 triggers the server sync. A
                // missing address goes straight to Wi-Fi.
                if (selectedAddress != null && selectedAddress?.isProApp == 1) {
                    syncAddress()
                } else {
                    openWiFiListScreen()
                }
            }
        })
    }

    /**
     * Sends a weather request ([NetworkClient.sendWeatherReq], type `2`) with the
     * device identifiers and the address fields of [selectedAddress], without checking
     * connectivity first.
     */
    private fun addAddressToDevice() {
        appProgressDialog?.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val reqWeather = ReqWeather()
        // Same precondition as syncAddress: entityDevice must be non-null before this is called.
        reqWeather.macAddress = entityDevice!!.macAddress
        reqWeather.deviceId = entityDevice!!.deviceId
        reqWeather.deviceTypeVersion = entityDevice!!.deviceTypeVersion
        reqWeather.deviceCreatedAt = entityDevice!!.createdAt
        reqWeather.fwVersion = entityDevice!!.fwVersion
        val reqInnerWeather = ReqWeather.innerReqWeather()
        reqInnerWeather.label = selectedAddress?.label
        reqInnerWeather.address = selectedAddress?.address
        reqInnerWeather.apartment = selectedAddress?.suit
        reqInnerWeather.cityName = selectedAddress?.city
        reqInnerWeather.state = selectedAddress?.state
        reqInnerWeather.zipCode = selectedAddress?.zipCode
        reqInnerWeather.country = entityDevice!!.countryName
        reqInnerWeather.address_sourceAppType = selectedAddress?.addressSourceType
        reqWeather.reqInnerWeatherObj = reqInnerWeather
        networkClient!!.sendWeatherReq(reqWeather, 2)
    }

    /**
     * Sends a weather API request ([NetworkClient.sendWeatherReq], type `2`) with the
     * pro-assigned address.
     *
     * The request payload mirrors the one built in [addAddressToDevice] and includes
     * the device identifiers and all address fields taken from the stored
     * [selectedAddress], including its `addressSourceType`.
     *
     * A progress dialog is shown during the API call. On success, [onSuccessRetrofit]
     * clears the `isProApp` flag and navigates to Wi-Fi; on failure, [onFailedRetrofit]
     * dismisses the dialog and navigates to Wi-Fi anyway.
     *
     * Note: unlike [addAddressToDevice], this method checks Wi-Fi connectivity before
     * sending the request and shows an alert if there is no connection.
     */
    private fun syncAddress() {
        // Without Wi-Fi the user gets an alert and stays on this screen. No request is sent and
        // isProApp is left unchanged.
        if (NetworkStatusChecker.Builder().checkWifi(requireContext()).build().isWifiConnected) {
            appProgressDialog?.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
            val reqWeather = ReqWeather()
            // entityDevice must already be set by the device observer, otherwise these
            // dereferences throw.
            reqWeather.macAddress = entityDevice!!.macAddress
            reqWeather.deviceId = entityDevice!!.deviceId
            reqWeather.deviceTypeVersion = entityDevice!!.deviceTypeVersion
            reqWeather.deviceCreatedAt = entityDevice!!.createdAt
            reqWeather.fwVersion = entityDevice!!.fwVersion
            val reqInnerWeather = ReqWeather.innerReqWeather()
            reqInnerWeather.label = selectedAddress?.label
            reqInnerWeather.address = selectedAddress?.address
            reqInnerWeather.apartment = selectedAddress?.suit
            reqInnerWeather.cityName = selectedAddress?.city
            reqInnerWeather.state = selectedAddress?.state
            reqInnerWeather.zipCode = selectedAddress?.zipCode
            reqInnerWeather.country = entityDevice!!.countryName
            reqInnerWeather.address_sourceAppType = selectedAddress?.addressSourceType
            reqWeather.reqInnerWeatherObj = reqInnerWeather
            // Type 2 is passed back as `type` in the callbacks, so the type 1 branch in
            // onSuccessRetrofit does not run for this request.
            networkClient!!.sendWeatherReq(reqWeather, 2)
        } else {
            appAlertDialog?.showAlertWithMsgAndBtnTitle(
                requireContext(),
                getString(StringResourceIds.error_internet),
                getString(StringResourceIds.str_ok)
            )
        }
    }

    /**
     * Called each time this fragment becomes visible. Restores the status bar colour and
     * calls [loadDeviceAddress] when [entityDevice] is already available.
     */
    override fun onResume() {
        super.onResume()
        updateStatusBar()
        // The observer stops updating entityDevice after the first device, so returning from the
        // input address screen re-reads the address from the cached entityDevice.
        if (entityDevice != null) loadDeviceAddress()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps an alert from staying up while the screen is not visible.
        appAlertDialog?.dismissAlertBuilderDialog()
    }

    private fun updateStatusBar() {
        activity?.let {
            val colorResId = ColorResources2.colorBgView1
            (it as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(it, colorResId)
            )
        }
    }

    /**
     * Dismisses the progress dialog and shows [msg] in an alert.
     */
    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        willUpdate: Boolean,
        msg: String?,
        httpCode: Int
    ) {
        appProgressDialog?.dismissProgressDialog()
        // Unlike onFailedRetrofit, this leaves the user on this screen.
        appAlertDialog?.showAlertWithMsgAndBtnTitle(
            requireContext(),
            msg,
            getString(StringResourceIds.str_ok)
        )
    }

    /**
     * Handles a successful request. For `type == 1` the contact info from
     * [ctrlDeviceViewModel] is saved to [appPreferencesHelper].
     *
     * Dismisses the progress dialog, clears the `isProApp` flag on [selectedAddress],
     * persists the updated address JSON to [entityDevice], publishes the updated device
     * to the host Activity with [EnumVMState.STAT_DEVICE_STATUS_UPDATED], and navigates
     * to the Wi-Fi list screen.
     */
    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        response: T
    ) {
        when (type) {
            // Only type 1 saves the contact number. Every type then goes on to clear the pro flag
            // and navigate.
            1 -> appPreferencesHelper.setContactNo(ctrlDeviceViewModel.contactInfo)
        }
        appProgressDialog?.dismissProgressDialog()

        // Clearing the flag before serialising means the saved JSON carries isProApp 0. On the
        // next load this screen then shows the regular description, and Continue skips the sync.
        selectedAddress?.isProApp = 0
        entityDevice?.deviceWeatherLocation = GsonProvider.getGson().toJson(selectedAddress)
        (context as? AppBaseProvider)?.onUpdateDeviceBasicInfo(
            EnumVMState.STAT_DEVICE_STATUS_UPDATED,
            entityDevice!!,
            true,
            true
        )

        if (_binding != null) openWiFiListScreen()
    }

    /**
     * Dismisses the progress dialog and shows [msg] in an alert.
     */
    override fun onRetry(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressDialog?.dismissProgressDialog()
        // Unlike onFailedRetrofit, this leaves the user on this screen after the alert.
        appAlertDialog?.showAlertWithMsgAndBtnTitle(
            requireContext(),
            msg,
            getString(StringResourceIds.str_ok)
        )
    }

    /**
     * Handles a failed request. Dismisses the progress dialog and navigates to Wi-Fi
     * even though the address sync failed.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType?,
        type: Int,
        msg: String?
    ) {
        appProgressDialog?.dismissProgressDialog()
        // On failure isProApp stays 1 on the stored address, so a later visit shows the pro
        // description and syncs again.
        if (_binding != null) openWiFiListScreen()
    }

    override fun onRedirect() {
        // Only the progress dialog is dismissed here. No navigation or alert follows.
        appProgressDialog?.dismissProgressDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so no view access may happen until onCreateView
        // runs again.
        _binding = null
        appAlertDialog = null
    }
}
