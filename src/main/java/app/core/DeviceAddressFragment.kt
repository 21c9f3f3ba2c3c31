/*
 * Shows the thermostat action screen: rows for changing mode, preset and humidity control, or, in
 * self-trigger mode when the device has no weather data, an address card in their place.
 * onViewCreated binds the weather helper to this fragment, then sets which cards show, then wires
 * the clicks. Tapping add-address reaches loadAddressScreen, which offers saved addresses in a
 * bottom sheet or opens the address screen. The helper reports back through the WeatherCallBack
 * overrides, and onSuccess posts an "address" result that the listener set in listeners() uses to
 * swap the cards.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.AddressModel

import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.accessory.AccessoryTypeEnum
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment
import com.brinono.smart.app.core.weather.WeatherAddressHelperClass
import app.core.ProgressDialogs
import com.brinono.smart.app.core.weather.bottom_sheet.HavingAnAddressBottomSheet

/**
 * entityDevice, isUpdate and link are passed unchanged to every child fragment opened here, while
 * isShowDevicesForSelfTrigger only affects which cards setupVisibility shows.
 */
class DeviceAddressFragment(
    private val entityDevice: CieloThermostatDeviceModel,
    private val isUpdate: Boolean = false,
    private var link: Link? = null,
    private val isShowDevicesForSelfTrigger: Boolean = false,
) : Fragment(), WeatherCallBack {

    private val appAlertBuilders by lazy {
        AlertDialogHelper3()
    }
    private var homeScreenCallBack: DeviceScreenView? = null
    private val weatherAddressHelperClass by lazy {
        WeatherAddressHelperClass(requireActivity())
    }
    private val binding by lazy {
        FragmentThermostatActionTypeBinding.inflate(layoutInflater)
    }
    private val ctrlViewModel by activityViewModels<DeviceViewModel>()
    private var havingAnAddressBottomSheet: HavingAnAddressBottomSheet? = null
    private val appProgressDialogs by lazy {
        ProgressDialogs(requireActivity())
    }

    /**
     * Both checks must hold: the firmware check on the basic info, and an accessory type code
     * different from the NONE code. If either fails, the humidity-control row stays hidden.
     */
    private fun checkIsAccessoryVisible(): Boolean {
        return entityDevice.deviceBasicInfo.isDeviceThermostatFwVersion130() &&
                entityDevice.deviceThermostat.resThermostatEquipmentSettings.accessoryType != AccessoryTypeEnum.ACCESSORY_TYPE_NONE.typeCode
    }

    /**
     * Clearing the reference after dismissing means a second call, for example from a later
     * onPause, does nothing.
     */
    private fun dismissBottomSheetHavingAnAddress() {
        if (havingAnAddressBottomSheet != null) {
            havingAnAddressBottomSheet!!.dismissAllowingStateLoss()
            havingAnAddressBottomSheet = null
        }
    }

    private fun listeners() = binding.apply {

        appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        clChangeMode.setSafeOnClickListener {
            openNextFragment(
                ThermostatModeFragment(
                    entityDevice = entityDevice, isAction = true,
                    isUpdate = isUpdate, link = link
                )
            )
        }

        clChangePreset.setSafeOnClickListener {
            openNextFragment(
                ThermostatPresetFragment(
                    entityDevice = entityDevice, isUpdate = isUpdate,
                    isAction = true, link = link
                )
            )
        }

        clChangeHumidityControl.setSafeOnClickListener {
            openNextFragment(
                HumidityControlFragment(
                    entityDevice = entityDevice, isUpdate = isUpdate, link = link
                )
            )
        }

        // Once an address has been saved, hide the address card and show the other options
        setFragmentResultListener("address") { _, bundle ->
            val isUpdated = bundle.getBoolean("is_update");
            // Bundle.getBoolean returns false when the key is missing, so only an explicit true
            // result swaps the address card for the options.
            if (isUpdated) {
                cardAddress.makeVisibilityGone()
                cardOthers.makeVisible()
            }
        }

        tvAddAddress.setSafeOnClickListener {
            val deviceBasicInfo = entityDevice.deviceBasicInfo ?: return@setSafeOnClickListener
            // With no stored weather location and an owner id other than "-1", the tap shows a
            // validation alert and stops. Every other case goes on to loadAddressScreen.
            if (deviceBasicInfo.deviceWeatherLocation == null &&
                deviceBasicInfo.ownerId != "-1"
            ) {
                showAlertWithMsgAndBtnTitle(
                    String.format(
                        resources.getString(R.string.address_validation_detail_msg),
                        resources.getString(R.string.no_address_added)
                    ), getString(R.string.str_ok)
                )
                return@setSafeOnClickListener
            }

            loadAddressScreen()
        }


    }

    private fun loadAddressScreen() {
        // Both calls run inside one runCatching. If either throws, nothing opens, not even the
        // plain address screen, and the error is shown in an alert.
        val havingAddressLists = runCatching {
            ctrlViewModel.updateCieloThermostatDevice(entityDevice)
            ctrlViewModel.getAllHavingAddress()
        }

        if (havingAddressLists.isSuccess) {
            val havingAddress = havingAddressLists.getOrDefault(mutableListOf())
            // A non-empty list becomes a bottom sheet with one AddressModel per entry, built from
            // its type and address. This fragment is passed as the callback, so a pick returns
            // through addAddresses and a new-address request through addNewAddresses.
            if (havingAddress.isNotEmpty()) {
                havingAnAddressBottomSheet = HavingAnAddressBottomSheet(
                    havingAddress.map { AddressModel(it.type, it.address) }.toMutableList(),
                    this@DeviceAddressFragment, false
                )
                havingAnAddressBottomSheet?.show(
                    childFragmentManager,
                    "HavingAnAddressBottomSheet"
                )
                return
            }
            // Reached only on success with an empty list. The plain address screen opens with no
            // bottom sheet.
            openAddressScreen()
        }
        havingAddressLists.onFailure { onFailed(it.message) }
    }

    /**
     * The device is written to the shared view model here as well, because addNewAddresses calls
     * this method directly and skips the write in loadAddressScreen.
     */
    private fun openAddressScreen() {
        val fragmentName = ThermostatWeatherFragment.newInstance()
        ctrlViewModel.updateCieloThermostatDevice(entityDevice)
        fragmentName.setIsCieloLinkedFlow(true)
        val mFragmentNavigation = FragmentNavigator(requireActivity())
        mFragmentNavigation.addFragment(
            fragmentName,
            R.id.fragContainer,
            fragmentName.javaClass.name
        )
    }

    /**
     * Each child screen is added into R.id.fragContainer, tagged with its class name.
     */
    private fun openNextFragment(fragment: Fragment) {
        val mFragmentNavigation = FragmentNavigator(requireActivity())
        mFragmentNavigation.addFragment(fragment, R.id.fragContainer, fragment.javaClass.name)
    }

    private fun setupVisibility() = binding.apply {
        // Only self-trigger mode with no weather data takes the early return that shows just the
        // address card. Its description is the valid_address_req string formatted with the device
        // name and rendered as HTML. Every other case falls through to the same four lines as the
        // non-self-trigger path.
        if (isShowDevicesForSelfTrigger) {
            if (!entityDevice.deviceBasicInfo.isDeviceWeatherAvailable) {
                tvDescription.text = Html.fromHtml(
                    String.format(
                        getString(R.string.valid_address_req),
                        entityDevice.deviceBasicInfo.deviceName
                    )
                )
                cardAddress.makeVisible()
                tvLinkTitle.makeVisibilityGone()
                cardOthers.makeVisibilityGone()
                return@apply
            }

            cardAddress.makeVisibilityGone()
            tvLinkTitle.makeVisible()
            cardOthers.makeVisible()
            clChangeHumidityControl.setVisibility(checkIsAccessoryVisible())
            return@apply
        }
        cardAddress.makeVisibilityGone()
        tvLinkTitle.makeVisible()
        cardOthers.makeVisible()
        clChangeHumidityControl.setVisibility(checkIsAccessoryVisible())

    }

    /**
     * The address chosen in the bottom sheet is passed unchanged to the weather helper.
     */
    override fun addAddresses(weatherAddress: WeatherAddress) {
        weatherAddressHelperClass.addAddresses(weatherAddress)
    }

    override fun addNewAddresses() {
        openAddressScreen()
    }

    fun dismissAlertDialog() {
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    /**
     * The helper is started here and stopped in onDestroy. The unchecked cast throws if the host
     * activity does not implement DeviceScreenView.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        weatherAddressHelperClass.onStart()
        homeScreenCallBack = activity as DeviceScreenView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lazy, so the view is inflated once and the same root is returned every time.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        weatherAddressHelperClass.onDestroy()
    }

    /**
     * The progress dialog is always dismissed, but the error alert is shown only while an activity
     * is attached. message may be null, as in the runCatching failure path.
     */
    override fun onFailed(message: String?) {
        appProgressDialogs.dismissProgressDialog()
        activity?.let {
            appAlertBuilders.showAlertWithMsgAndBtnTitle(
                it, it.getString(R.string.error), message, it.getString(R.string.str_ok)
            )
        }
    }

    override fun onInternetNotAvailable() {
        activity?.let {
            appAlertBuilders.showNetworkError(it)
        }
    }

    /**
     * Shows a progress dialog with a null argument, false and EnumAddDeviceType.CIELO. The dialog
     * stays up until onFailed, onSuccess or onRedirect dismisses it.
     */
    override fun onLoaderVisible() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
    }

    /**
     * Dismissing the bottom sheet and any alert on pause keeps neither open after the fragment
     * leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        dismissBottomSheetHavingAnAddress()
        dismissAlertDialog()
    }

    /**
     * After hiding the progress dialog, the login redirect is delegated to the context, cast to
     * AppBaseProvider.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog();
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * Steps run in order: save the new location in the database under the device's MAC address,
     * ask the activity to refresh this device's basic info, then post is_update true under
     * "address".
     */
    override fun onSuccess(updatedAddress: String) {
        appProgressDialogs.dismissProgressDialog()
        ctrlViewModel.updateDeviceWeatherLocationWithDb(
            updatedAddress, entityDevice.deviceBasicInfo.macAddress
        )

        homeScreenCallBack?.updateDeviceBasicInfoAtPosition(
            EnumVMState.STAT_IGNORE, entityDevice.deviceBasicInfo, false, false
        )

        val result = Bundle()
        result.putBoolean("is_update", true)
        requireActivity().supportFragmentManager.setFragmentResult("address", result)
    }

    /**
     * The callback and device info are given to the helper before listeners() wires the clicks, so
     * the helper has both when the address flow starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        weatherAddressHelperClass.setWeatherCallBack(this@DeviceAddressFragment)

        weatherAddressHelperClass.setDeviceBasicInfo(entityDevice.deviceBasicInfo)

        setupVisibility()
        listeners()
    }

    fun showAlertWithMsgAndBtnTitle(
        msg: String, btnLable: String,
    ) {
        // Does nothing when detached. Otherwise it closes any alert this helper is showing before
        // opening a new one, so only one is shown at a time.
        if (activity == null) return
        dismissAlertDialog()
        appAlertBuilders.showAlertWithMsgAndBtnTitle(context, msg, btnLable)
    }
}
