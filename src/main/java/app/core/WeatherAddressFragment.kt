/*
 * Shows a device's weather-address and link options and lets the user add an address when one is
 * needed. `onAttach` starts the helper and `onViewCreated` registers this fragment as its
 * `WeatherCallBack`, so the helper's results come back through the overridden callback methods.
 * Adding an address either shows a bottom sheet of existing addresses or opens the weather address
 * screen. A successful update saves the location, notifies the host activity and publishes an
 * "address" fragment result, which swaps the address card for the other options.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.entities.AddressModel

import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.utils.setSafeOnClickListener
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
import com.brinono.smart.app.core.model.link.Link
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment
import com.brinono.smart.app.core.weather.WeatherAddressHelperClass
import com.brinono.smart.app.core.weather.bottom_sheet.HavingAnAddressBottomSheet
import app.core.ProgressDialogs

/**
 * `link` is non-null when a link is being edited; its copies are handed to the preset and settings
 * screens. `isShowDevicesForSelfTrigger` decides whether a missing weather address is flagged.
 */
class WeatherAddressFragment(private val entityDevice: ApplianceRulesController,
                             private val link: Link? = null,
                             private val isShowDevicesForSelfTrigger : Boolean = false) : Fragment(), WeatherCallBack {
    /**
     * Inflated lazily from `layoutInflater`, so the same view is returned by every `onCreateView`
     * call on this instance.
     */
    private val binding by lazy { WeatherAddressBinding.inflate(layoutInflater) }

    private val appProgressDialogs by lazy { ProgressDialogs(requireActivity()) }
    private val appAlertBuilders by lazy { AlertDialogHelper3() }
    /**
     * Set in `onAttach`, so the host activity must implement `DeviceScreenView` or the cast
     * throws.
     */
    private var homeScreenCallBack: DeviceScreenView? = null

    private val ctrlViewModel: DeviceViewModel by activityViewModels()
    private val weatherAddressHelperClass by lazy { WeatherAddressHelperClass(requireActivity()) }
    /**
     * Held so `onPause` can dismiss the sheet and drop the reference.
     */
    private var havingAnAddressBottomSheet: HavingAnAddressBottomSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Started here and stopped in `onDestroy`, so the helper lives across view recreation.
        weatherAddressHelperClass.onStart()
        homeScreenCallBack = activity as DeviceScreenView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is registered before any listener can trigger helper work.
        weatherAddressHelperClass.setWeatherCallBack(this)
        weatherAddressHelperClass.setDeviceBasicInfo(entityDevice.deviceBasicInfo)
        setupVisibility()
        listeners()
    }

    private fun listeners() {
        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.clChangePreset.setSafeOnClickListener {
            nextFragment(
                MiniSplitPresetFragment(
                    entityDevice,
                    true,
                    link != null,
                    link?.linkCopy()
                )
            )
        }

        binding.clChangeSettings.setSafeOnClickListener {

            val applianceRuleSettingsFragment =
                MiniSplitSettingsFragment(entityDevice.deviceBasicInfo.macAddress,  link?.linkCopy())
            nextFragment(applianceRuleSettingsFragment)
        }

        // Fires when a result with key "address" arrives. `onSuccess` publishes it with
        // "is_update" set to true; any other value leaves the cards unchanged.
        setFragmentResultListener("address"){ _, bundle ->
            if(bundle.getBoolean("is_update")){
                binding.cardAddress.makeVisibilityGone()
                binding.cardOthers.makeVisible()
            }
        }

        binding.tvAddAddress.setSafeOnClickListener {
            // With no device info, the tap is ignored.
            val basicInfo = entityDevice.deviceBasicInfo ?: return@setSafeOnClickListener
            // A shared device without a weather location gets only an explanatory alert, not the
            // address flow.
            if (basicInfo.deviceWeatherLocation == null && entityDevice.isDeviceShared()) {
                val title = String.format(
                    resources.getString(R.string.address_validation_detail_msg),
                    resources.getString(R.string.no_address_added)
                )
                val okLabel = getString(R.string.str_ok)
                showAlertWithMsgAndBtnTitle(title, okLabel)
                return@setSafeOnClickListener
            }
            loadAddressScreen()
        }
    }

    private fun loadAddressScreen() {
        // Both view-model calls run inside `runCatching`, so any exception from either becomes a
        // failure routed to `onFailed` with its message.
        val result = runCatching {
            ctrlViewModel.updateCieloMiniSplitDevice(entityDevice)
            ctrlViewModel.getAllHavingAddress()
        }

        result.onSuccess {val havingAnAddresses = it
            // Existing addresses are offered first as `AddressModel` items, with this fragment as
            // the sheet's callback. An empty list goes straight to the address screen.
            if(havingAnAddresses.isNotEmpty()){
                havingAnAddressBottomSheet = HavingAnAddressBottomSheet(havingAnAddresses.map { AddressModel(it.type, it.address) }.toMutableList(),this, false)
                havingAnAddressBottomSheet?.show(childFragmentManager,"HavingAnAddressBottomSheet")
            }else{
                openAddressScreen()
            }
        }
        result.onFailure { onFailed(it.message) }
    }

    private fun setupVisibility() {
        // The address card is shown only when this flag is set and the device has no weather data;
        // every other case shows the link title and other options.
        if (isShowDevicesForSelfTrigger) {
            if (!entityDevice.deviceBasicInfo.isDeviceWeatherAvailable()) {
                // The device name is substituted into the string resource, and the result is
                // rendered as HTML.
                binding.tvDescription.text =
                    Html.fromHtml(
                        String.format(
                            getString(R.string.valid_address_req),
                            entityDevice.deviceBasicInfo.deviceName
                        )
                    )
                binding.cardAddress.makeVisible()
                binding.tvLinkTitle.makeVisibilityGone()
                binding.cardOthers.makeVisibilityGone()
            } else {
                binding.cardAddress.makeVisibilityGone()
                binding.tvLinkTitle.makeVisible()
                binding.cardOthers.makeVisible()
            }
        } else {
            binding.cardAddress.makeVisibilityGone()
            binding.tvLinkTitle.makeVisible()
            binding.cardOthers.makeVisible()
        }
    }

    private fun nextFragment(fragment: Fragment) {
        // Adds over the current screen in `fragContainer`, tagged by the fragment's class name.
        FragmentNavigator(requireActivity()).addFragment(
            fragment,
            R.id.fragContainer,
            fragment.javaClass.name
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        weatherAddressHelperClass.onDestroy()
    }

    private fun dismissBottomSheetHavingAnAddress(){
        havingAnAddressBottomSheet?.let {havingAnAddressBottomSheet ->
            havingAnAddressBottomSheet.dismissAllowingStateLoss()
            this.havingAnAddressBottomSheet = null
        }
    }

    private fun openAddressScreen() {
        val fm = ThermostatWeatherFragment.newInstance()
        // The linked-flow flag is set before the fragment is added, and the device is pushed to
        // the shared view model so the new screen can read it.
        fm.setIsCieloLinkedFlow(true)
        ctrlViewModel.updateCieloMiniSplitDevice(entityDevice)
        FragmentNavigator(requireActivity()).addFragment(
            fm,
            R.id.fragContainer,
            fm.javaClass.name
        )
    }

    //Interface overridden Methods
    override fun addAddresses(weatherAddress: WeatherAddress) {
        // Forwards a chosen address to the helper, which reports back through `onSuccess` or
        // `onFailed`.
        weatherAddressHelperClass.addAddresses(weatherAddress)
    }

    override fun addNewAddresses() {
        openAddressScreen()
    }

    override fun onSuccess(updatedAddress: String) {
        appProgressDialogs.dismissProgressDialog()
        val macAddress = entityDevice.deviceBasicInfo.macAddress
        // The new location is stored against the device's MAC address. The host is then told to
        // refresh this device's entry with `STAT_IGNORE` and both flags false.
        ctrlViewModel.updateDeviceWeatherLocationWithDb(updatedAddress, macAddress)
        homeScreenCallBack?.updateDeviceBasicInfoAtPosition(
            EnumVMState.STAT_IGNORE,
            entityDevice.deviceBasicInfo,
            false,
            false
        )

        val updateBundle = Bundle()
        updateBundle.putBoolean("is_update",true)
        // Published on the activity's fragment manager under the key that the `listeners` result
        // listener watches.
        requireActivity().supportFragmentManager.setFragmentResult("address",updateBundle)
    }


    override fun onFailed(message: String?) {
        appProgressDialogs.dismissProgressDialog()
        // When the fragment is detached, no alert is shown, but the progress dialog is still
        // dismissed.
        activity?.let {
            appAlertBuilders.showAlertWithMsgAndBtnTitle(
                it,
                it.getString(R.string.error),
                message,
                it.getString(R.string.str_ok)
            )
        }
    }

    override fun onInternetNotAvailable() {
        activity?.let {
            appAlertBuilders.showNetworkError(it)
        }
    }

    override fun onLoaderVisible() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
    }

    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onPause() {
        super.onPause()
        // Dialogs and the sheet are closed whenever the fragment pauses, so none outlive its
        // visible state.
        dismissBottomSheetHavingAnAddress()
        dismissAlertDialog()
    }

    fun dismissAlertDialog() {
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    fun showAlertWithMsgAndBtnTitle(msg: String, btnLable: String) {
        // Does nothing when detached. Otherwise the previous alert is closed first, so at most one
        // is open.
        activity ?: return
        dismissAlertDialog()
        appAlertBuilders.showAlertWithMsgAndBtnTitle(context, msg, btnLable)
    }
}
