/*
 * Lists the saved addresses held by the activity-scoped DeviceViewModel, lets the user pick one,
 * and sends it either to the device as its weather location or to the cloud as a new customer
 * record. The mode is decided by DeviceState.bleAddCustomerCallForAddress. onViewCreated wires the
 * view model, adapter, listeners, network client and dialogs, then waits for the first device
 * emission to fill entityDevice and load the list. Network results come back through the
 * RecordUpdateListener callbacks. On success, the selected address is stored as JSON on the device
 * record, the host is notified and all fragments are closed.
 */
package com.brinono.smart.app.core.fragments.weather

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.DeviceState
import app.core.AddressAdapter
import app.core.AddressItem
import app.core.NetworkClient
import app.core.ApplianceRulesController
import app.core.AppBaseProvider
import app.core.AlertDialogHelper3
import app.core.BaseFragment
import app.core.BundleUtils
import app.core.DeviceViewModel
import app.core.FragmentAddressListBinding
import app.core.GsonProvider
import app.core.ProgressDialogs
import app.core.NavigationHelper
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.ResourceIds2
import app.core.SharedAppPreferences
import app.core.StringResourceIds
import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.network.request.ReqCustomerAdd
import com.brinono.smart.app.core.network.request.ReqWeather
import com.brinono.smart.app.core.network.response.DeviceWeatherLocationDetail

class FragmentAddressListView : BaseFragment(), RecordUpdateListener {

    /**
     * Handed to AddressAdapter at construction and refilled in place by loadAddresses rather than
     * replaced.
     */
    private val addressList = mutableListOf<AddressItem>()
    lateinit var appPreferencesHelper: SharedAppPreferences
    /**
     * Set by the adapter's selection callback or by preselection in loadAddresses; while it is
     * null, Continue does nothing.
     */
    private var selectedAddress: WeatherAddress? = null
    private lateinit var addressAdapter: AddressAdapter
    private var appProgressDialog: ProgressDialogs? = null
    private var appAlertDialog: AlertDialogHelper3? = null
    private var networkClient: NetworkClient? = null
    private var emailId: String? = null
    /**
     * Filled once from the first device emission. addAddressToDevice and onSuccessRetrofit
     * dereference it with !!, so both assume it is already set.
     */
    private var entityDevice: EntityDeviceBasicInfoCopy? = null
    lateinit var ctrlDeviceViewModel: DeviceViewModel

    // ViewBinding variable
    private var _binding: FragmentAddressListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    lateinit var factory: DeviceViewModel.DeviceViewModelFactory

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The dialog helper is rebuilt in onViewCreated, so it is dropped together with the view.
        appAlertDialog = null
    }

    override fun onResume() {
        super.onResume()
        // Before the first device emission, the observer in onViewCreated does the initial load.
        // After that, each resume, such as returning from the add-address screen, re-reads the
        // view model's list.
        if (entityDevice != null) loadAddresses()
    }

    override fun onPause() {
        super.onPause()
        // Closes any open alert so it does not stay up while the fragment is paused.
        appAlertDialog?.dismissAlertBuilderDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentAddressListBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupRecyclerView() {
        addressAdapter = AddressAdapter(addressList).apply {
            setIsCameFromRegistration(true)
            // Picking an entry enables Continue, which otherwise is only enabled by preselection
            // in loadAddresses.
            setAddressSelection { address ->
                selectedAddress = address
                binding.btnContinue.isEnabled = true
            }
            setAddNewAddress {
                openAddAddressScreen()
            }
        }

        binding.rcvForHavingAddress.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = addressAdapter
        }
    }

    /**
     * The diff must be computed before addressList is cleared. AddressDiffCallback keeps a
     * reference to addressList itself, not a copy, so running it after the refill would compare
     * the new list with itself and dispatch no changes.
     */
    private fun loadAddresses(

    ) {
        val newList = ctrlDeviceViewModel.addressList

        val diffCallback = AddressDiffCallback(addressList, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        addressList.clear()
        addressList.addAll(newList)
        // Preselects the entry matching the location already stored on the device. When there is
        // no match, the previous selection and button state are left unchanged.
        val isAddressAdded = checkAddressAlreadyAdded()
        if (isAddressAdded != null) {
            selectedAddress = isAddressAdded.address
            addressAdapter.selectedAddress(selectedAddress)
            binding.btnContinue.isEnabled = true
        }

        // Dispatched only after the list is refilled, so the adapter's positions match the new
        // contents.
        diffResult.dispatchUpdatesTo(addressAdapter)
    }

    private fun setupListeners() {
        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.btnAddAddress.setOnClickListener {
            openAddAddressScreen()
        }

        binding.btnContinue.setOnClickListener {
            selectedAddress?.let {
                // The flag chooses between the customer-add request (type 1) and the weather
                // request to the device (type 2).
                if (DeviceState.bleAddCustomerCallForAddress) {
                    addCustomerToCloud()
                } else addAddressToDevice()
            }
        }
    }

    private fun openAddAddressScreen(
    ) {
        // Tells the address input screen it was reached from this flow.
        val bundle = BundleUtils.bundleOf("isFromIntro" to true)
        NavigationHelper.findNavController(binding.root).navigate(
            ResourceIds2.thermostat_reg_action_move_to_input_address_from_address_list, bundle
        )
    }

    /**
     * Compares an old and a new snapshot of the list so RecyclerView receives item-level changes
     * instead of a full reload.
     */
    private class AddressDiffCallback(
        private val oldList: List<AddressItem>,
        private val newList: List<AddressItem>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            // Items count as the same when their type matches and their address labels match. Two
            // items of the same type with null addresses are therefore treated as one item that
            // may have changed.
            return oldItem.type == newItem.type &&
                    (oldItem.address?.label == newItem.address?.label)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Relies on AddressItem's equals; an item that is the same but not equal gets a change
            // animation.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    private fun addAddressToDevice(
    ) {
        // Left open until one of the RecordUpdateListener callbacks dismisses it.
        appProgressDialog?.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val reqWeather = ReqWeather().apply {
            macAddress = entityDevice!!.macAddress
            deviceId = entityDevice!!.deviceId
            deviceTypeVersion = entityDevice!!.deviceTypeVersion
            deviceCreatedAt = entityDevice!!.createdAt
            fwVersion = entityDevice!!.fwVersion
            reqInnerWeatherObj = ReqWeather.innerReqWeather().apply {
                this.label = selectedAddress?.label
                this.address = selectedAddress?.address
                this.apartment = selectedAddress?.suit
                this.cityName = selectedAddress?.city
                this.state = selectedAddress?.state
                this.zipCode = selectedAddress?.zipCode
                // The country comes from the device record, not from the selected address.
                this.country = entityDevice!!.countryName
                address_sourceAppType = selectedAddress?.addressSourceType
            }
        }
        // Type 2 marks this request, so onSuccessRetrofit skips saving the contact number.
        networkClient!!.sendWeatherReq(reqWeather, 2)
    }

    private fun addCustomerToCloud() {
        appProgressDialog?.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
        val weatherObj = DeviceWeatherLocationDetail().apply {
            state = selectedAddress?.state
            zipcode = selectedAddress?.zipCode
            address = selectedAddress?.address
            label = selectedAddress?.label
            city = selectedAddress?.city
            suit = selectedAddress?.suit
            // A missing address source is sent as 1.
            addressSources = selectedAddress?.addressSource ?: 1
            sourceUserId = entityDevice?.userId
            country = entityDevice?.countryName
        }
        val contactInfo = ctrlDeviceViewModel.contactInfo
        val reqCustomerAdd = ReqCustomerAdd(
            fullName = ctrlDeviceViewModel.nameForPro,
            emailId = emailId,
            contact = contactInfo,
            extension = ctrlDeviceViewModel.phoneExt,
            proUserId = entityDevice?.proId,
            macAddress = entityDevice?.macAddress,
            address = weatherObj,
        )
        // Type 1 tells onSuccessRetrofit to persist the contact number used here.
        networkClient!!.reqCustomerAdd(reqCustomerAdd, 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity so the address list and contact details are shared with the other
        // screens of the flow. factory and appPreferencesHelper must be assigned before this runs.
        ctrlDeviceViewModel = ViewModelProvider(requireActivity(), factory)[DeviceViewModel::class.java]
        setupRecyclerView()
        setupListeners()
        networkClient = NetworkClient(requireContext(), this)
        appProgressDialog = ProgressDialogs(requireContext())
        appAlertDialog = AlertDialogHelper3()
        emailId = appPreferencesHelper.emailId
        // Only the first emission that yields a device is used. If deviceInfo is neither handled
        // type, entityDevice stays null and the list loads without preselection, so the next
        // emission tries again.
        ctrlDeviceViewModel.onDeviceReady2().observe(viewLifecycleOwner) { deviceInfo, enumVMState ->
            if (entityDevice == null) {
                when (deviceInfo) {
                    is ApplianceRulesController -> {
                        entityDevice = deviceInfo.deviceBasicInfo
                    }

                    is CieloThermostatDeviceModel -> {
                        entityDevice = deviceInfo.deviceBasicInfo
                    }
                }
                loadAddresses()
            }

        }
    }

    /**
     * Failure, retry and update-refused results all close the progress dialog and show the message
     * with a single OK button.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
        appProgressDialog?.dismissProgressDialog()
        appAlertDialog?.showAlertWithMsgAndBtnTitle(
            requireContext(), msg, getString(StringResourceIds.str_ok)
        )
    }

    override fun onRedirect() {
        // Only the progress dialog is closed here, and no message is shown.
        appProgressDialog?.dismissProgressDialog()
    }

    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String?) {
        appProgressDialog?.dismissProgressDialog()
        appAlertDialog?.showAlertWithMsgAndBtnTitle(
            requireContext(), msg, getString(StringResourceIds.str_ok)
        )
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType, type: Int, willUpdate: Boolean, msg: String?, httpCode: Int,
    ) {
        appProgressDialog?.dismissProgressDialog()
        appAlertDialog?.showAlertWithMsgAndBtnTitle(
            requireContext(), msg, getString(StringResourceIds.str_ok)
        )
    }

    override fun <T : Any?> onSuccessRetrofit(
        anyObject: Any?, enumNetworkReqType: NetworkReqType?, type: Int, response: T,
    ) {
        // Type 1 is the customer-add request, whose contact number is remembered for later
        // screens.
        if (type == 1) {
            appPreferencesHelper.contactNo = ctrlDeviceViewModel.contactInfo
        }
        appProgressDialog?.dismissProgressDialog()
        // Stored as JSON, the same form checkAddressAlreadyAdded parses back on a later visit.
        entityDevice?.deviceWeatherLocation = GsonProvider.getGson().toJson(selectedAddress)
        (context as? AppBaseProvider)?.onUpdateDeviceBasicInfo(
            EnumVMState.STAT_DEVICE_STATUS_UPDATED, entityDevice!!, true, true
        )
        (context as? AppBaseProvider)?.closeAllFragment()
    }

    /*
     * Finds the list entry matching the device's stored weather location:
     * by address when it parses with a zip code, otherwise by label.
     * */
    private fun checkAddressAlreadyAdded(): AddressItem? {
        val deviceWeatherLocation = entityDevice?.deviceWeatherLocation
        // Skips a missing or blank value and the literal text "null", which is what Gson writes
        // for a null object.
        if (deviceWeatherLocation != null && deviceWeatherLocation.isNotBlank() && deviceWeatherLocation != "null") return try {
            val address = GsonProvider.getGson().fromJson(
                deviceWeatherLocation, WeatherAddress::class.java
            )
            // With a zip code present, the match requires full WeatherAddress equality, not just
            // the same label.
            if (address != null && !address.zipCode.isNullOrEmpty()) {
                addressList.firstOrNull { it.address == address }
            } else {
                addressList.firstOrNull {
                    // The parsed label, or else the whole stored string, is compared with the
                    // label, trimmed and case-insensitive.
                    it.address?.label?.trim().equals(
                        (address?.label ?: deviceWeatherLocation).trim(), ignoreCase = true
                    )
                }
            }

        } catch (e: Exception) {
            // Stored text that is not valid JSON is treated as a plain label. For example, " Home
            // " matches an entry labelled "home" after trimming and ignoring case.
            addressList.firstOrNull {
                it.address?.label?.trim().equals(
                    deviceWeatherLocation.trim(), ignoreCase = true
                )
            }
        }
        else return null
    }

}
