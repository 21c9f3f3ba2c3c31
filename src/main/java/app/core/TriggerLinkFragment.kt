/*
 * Builds a temperature trigger for a thermostat link: a spinner picks the operator ("<" or ">")
 * and a slider picks a threshold whose range depends on the trigger type and the device's unit.
 * onViewCreated connects the weather address helper, sets which views are visible, fills the
 * device card, slider and spinner, and only then attaches listeners. For outdoor triggers on a
 * device without weather data, the address card replaces the controls until an "address" result
 * with is_update true arrives. Next posts the built MyLink as the "trigger" fragment result and
 * pops entries off the activity back stack.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumVMState
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.model.link.MyLink
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment
import com.brinono.smart.app.core.weather.WeatherAddressHelperClass
import app.core.ProgressDialogs
import com.brinono.smart.app.core.weather.bottom_sheet.HavingAnAddressBottomSheet

class TriggerLinkFragment(
    private val triggerTypes: TriggerTypes,
    private val entityDevice: CieloThermostatDeviceModel,
    private val isUpdate: Boolean = false,
    private val link: MyLink? = null,
) : Fragment(), WeatherCallBack {

    private val appAlertBuilders: AlertDialogHelper3 by lazy {
        AlertDialogHelper3()
    }
    /**
     * Built from requireActivity(), so it must first be touched after attach; onAttach's call to
     * onStart, made after super.onAttach, is that first use.
     */
    private val weatherAddressHelperClass: WeatherAddressHelperClass by lazy { WeatherAddressHelperClass(requireActivity()) }
    private val appProgressDialogs: ProgressDialogs by lazy {
        ProgressDialogs(requireActivity())
    }
    /**
     * Inflated once on first access and kept for the fragment's life, so onCreateView hands back
     * the same root every time it runs.
     */
    private val binding by lazy {
        ThermostatIndoorOutdoorTriggerBinding.inflate(layoutInflater)
    }
    /**
     * Holds the chosen comparison as "<" or ">"; setUpDevState overwrites it from the link and the
     * spinner listener updates it on each selection.
     */
    private var operator = "<"
    private val ctrlViewModel: DeviceViewModel by activityViewModels()
    /**
     * Read only in setUpDevState, for a device that is synced with the cloud and whose status is
     * not 0.
     */
    private val thermostatUI by lazy { entityDevice.deviceThermostat.getThermostatUI(context, entityDevice.deviceBasicInfo) }
    private var homeScreenCallBack: DeviceScreenView? = null
    /**
     * Kept so onPause can dismiss the sheet; null while no sheet is shown.
     */
    private var havingAnAddressBottomSheet: HavingAnAddressBottomSheet?=null

    /**
     * Converts a temperature value from Fahrenheit to Celsius.
     *
     * @param value The temperature value in Fahrenheit.
     * @return The equivalent temperature in Celsius as an integer.
     */
    private fun convertFahrenheitToCelsius(value: Int): Int {
        // Integer math truncates toward zero: 40 gives 40/9 = 4, 99 gives 335/9 = 37, 1 gives
        // -155/9 = -17 and 129 gives 485/9 = 53.
        return ((value - 32) * 5 / 9)
    }

    /**
     * The title uses the slider value, while value is parsed back from the displayed text; both
     * match because the slider's change listener rewrites that text.
     */
    private fun createTrigger() {
        setFragmentResult(
            "trigger", bundleOf(
                "link" to MyLink(
                    deviceId = entityDevice.deviceBasicInfo.deviceId,
                    deviceName = entityDevice.deviceBasicInfo.deviceName,
                    macAddress = entityDevice.deviceBasicInfo.macAddress,
                    createdAt = entityDevice.deviceBasicInfo.createdAt,
                    title = getTitle(
                        triggerTypes,
                        binding.sliderTemp.value.toInt().toString(),
                        operator,
                        context
                    ),
                    triggerType = triggerTypes.title,
                    operator = operator,
                    value = removeTempFromValue(binding.tvSelectedTemperature.text.toString()),
                    deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion
                )
            )
        )


        // Pops 1 entry when updating an indoor trigger with a link present, 2 for any other update
        // and 3 when creating a new trigger.
        if (isUpdate && triggerTypes == TriggerTypes.INDOOR_TEMPERATURE && link!=null)
            ActivityBackStack.removeFromTop(requireActivity(), 1)
        else if (isUpdate)
            ActivityBackStack.removeFromTop(requireActivity(), 2)
        else ActivityBackStack.removeFromTop(requireActivity(), 3)
    }

    private fun dismissBottomSheetHavingAnAddress() {
        // Runs only if a sheet is held, and clearing the reference makes a second call do nothing.
        havingAnAddressBottomSheet?.apply {
            this.dismissAllowingStateLoss()
            havingAnAddressBottomSheet=null
        }
    }

    /**
     * Finds the index of a spinner item based on its operator symbol.
     *
     * If the operator symbol is ">", it returns 1; otherwise, it returns 0.
     *
     * @param operatorSymbol The operator symbol to look up (e.g., ">", "<").
     * @return The index of the spinner item corresponding to the given operator symbol.
     *         Returns 1 if the symbol is ">", otherwise returns 0.
     */
    private fun findSpinnerValue(operatorSymbol: String): Int {
        // Any other input, including "<" or an unexpected string, maps to position 0.
        return if (operatorSymbol == ">") {
            1
        } else
            0
    }

    /**
     * Runs after setUpDevState, so the slider text and spinner selection set there are written
     * directly rather than through these handlers.
     */
    private fun listeners() {

        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.tvAddAddress.setSafeOnClickListener {
            loadAddressScreen()
        }
        binding.spnOperator.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Mirrors findSpinnerValue: position 1 is ">" and every other position is "<".
                    this@TriggerLinkFragment.operator = if (position == 1) ">" else "<"
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        // The slider steps by 1, so truncating the float with toInt drops no fraction.
        binding.sliderTemp.addOnChangeListener { _, value, _ ->
            val valueInTemp = value.toInt().toString().getValueInTemp()
            binding.tvSelectedTemperature.text = valueInTemp
        }
        binding.btnNext.setSafeOnClickListener {
            createTrigger()
        }
        // If the bundle has no "is_update" key, getBoolean returns false and the views stay as
        // they are. With true, the views switch to the same state setupVisibility gives a device
        // that has weather data.
        setFragmentResultListener(
            "address"
        ) { _, bundle ->
            val result = bundle.getBoolean("is_update")
            if (result) {
                binding.cardAddress.makeVisibilityGone()
                binding.tvLinkTitle.makeVisible()
                binding.grpTemp.makeVisible()
            }
        }
    }

    /**
     * Handles loading the address screen based on whether there are existing addresses.
     */
    private fun loadAddressScreen() {
        // On an exception from the view model no sheet or screen is shown; the error is shown
        // in an alert.
        val result = runCatching {
            // The device is stored in the view model before the address list is read, so the
            // screens opened next can use it.
            ctrlViewModel.updateCieloThermostatDevice(entityDevice)
            ctrlViewModel.getAllHavingAddress()
        }

        if (result.isSuccess) {
            // Cannot throw here, because isSuccess was checked on the line above.
            val addressList = result.getOrThrow()

            if (addressList.isNotEmpty()) {
                // Show bottom sheet if addresses exist
                havingAnAddressBottomSheet = HavingAnAddressBottomSheet(addressList.map { AddressModel(it.type, it.address) }.toMutableList(), this@TriggerLinkFragment, false)
                havingAnAddressBottomSheet?.show(childFragmentManager, "HavingAnAddressBottomSheet")
            } else {
                // If no addresses are available, open address screen
                openAddressScreen()
            }

        }
        // Runs only when the block threw; onFailed also dismisses any progress dialog before
        // showing the alert.
        result.onFailure { onFailed(it.message) }
    }

    private fun openAddressScreen() {
        // Opens the weather screen in the linked flow, added to fragContainer under its class name
        // as tag.
        val screenFragment: ThermostatWeatherFragment = ThermostatWeatherFragment.newInstance()
        ctrlViewModel.updateCieloThermostatDevice(entityDevice)
        screenFragment.setIsCieloLinkedFlow(true)
        FragmentNavigator(requireActivity()).addFragment(
            screenFragment,
            R.id.fragContainer,
            screenFragment.javaClass.name
        )
    }

    private fun setFragmentTitle() {
        // Every trigger type other than INDOOR_TEMPERATURE gets the outdoor title.
        binding.tvLinkTitle.text = when (triggerTypes) {
            TriggerTypes.INDOOR_TEMPERATURE -> {
                getString(R.string.if_indoor)
            }

            else -> getString(R.string.if_outdoor)
        }
    }

    private fun setUpDevState() {
        // A new trigger starts at "<"; this must be set before setupSpinner, which selects the
        // position from it.
        operator = link?.operator ?: "<"
        binding.tvDescription.text =
            Html.fromHtml(
                String.format(
                    getString(R.string.valid_address_req),
                    entityDevice.deviceBasicInfo.deviceName
                )
            )

        val valueInTemp = entityDevice.deviceBasicInfo.roomTemp.toString().getValueInTemp()

        binding.deviceData.tvDeviceName.text = entityDevice.deviceBasicInfo.deviceName
        binding.deviceData.tvDeviceTemperature.text = valueInTemp
        binding.deviceData.tvDeviceHumidity.text =
            setHumidityWithPercentage(entityDevice.deviceBasicInfo.roomHumidity.toString())
        binding.deviceData.ivDeviceImage.setImageResource(
            DeviceImageResolver.getImageResources(
                entityDevice.deviceBasicInfo, 0, 0
            )
        )
        // The threshold starts at the link's stored value, or else the current room temperature.
        // It must be an integer string, because setupSlider calls toInt on it.
        val value = link?.value ?: entityDevice.deviceBasicInfo.roomTemp.toString()
        binding.tvTemperatureUnit.text =
            if (entityDevice.deviceBasicInfo.isDeviceFahrenheit) getString(R.string.farh) else getString(
                R.string.cel
            )
        setupSlider(value)
        setupSpinner()
        // Not synced gives a grey border and no description. When synced, status 1 gives the
        // online border and any other status gives the red one. Status 0 shows the offline text,
        // and any nonzero status shows thermostatUI's subDisplayStr.
        if (entityDevice.deviceBasicInfo.isDeviceSyncedWithCloud == 0) {
            binding.deviceData.tvDeviceDescription.visibility = View.GONE
            binding.deviceData.viewBg.setBackgroundResource(R.drawable.border_home_dev_grey)
        } else {
            if (entityDevice.deviceBasicInfo.deviceStatus == 1) {
                binding.deviceData.viewBg.setBackgroundResource(R.drawable.border_home_dev_online)
            } else {
                binding.deviceData.tvDeviceDescription.visibility = View.VISIBLE
                binding.deviceData.viewBg.setBackgroundResource(R.drawable.border_home_dev_red)
            }

            if (entityDevice.deviceBasicInfo.deviceStatus == 0) {
                binding.deviceData.tvDeviceDescription.text =
                    getString(R.string.device_offline)
            } else {
                binding.deviceData.tvDeviceDescription.visibility = View.VISIBLE
                binding.deviceData.tvDeviceDescription.text = thermostatUI.subDisplayStr


            }

        }

    }

    private fun setupSlider(value: String) {
        // In Fahrenheit the range is 40..99 indoors and 1..129 outdoors; in Celsius it becomes
        // 4..37 and -17..53 after convertFahrenheitToCelsius.
        val minTempValue =
            if (triggerTypes == TriggerTypes.INDOOR_TEMPERATURE) 40 else 1 // 40°F or 1°F
        val maxTempValue =
            if (triggerTypes == TriggerTypes.INDOOR_TEMPERATURE) 99 else 129 // 99°F or 129°F

        // Adjust temperature range if the device uses Celsius
        val minTemp =
            if (entityDevice.deviceBasicInfo.isDeviceFahrenheit) minTempValue else convertFahrenheitToCelsius(minTempValue)
        val maxTemp =
            if (entityDevice.deviceBasicInfo.isDeviceFahrenheit) maxTempValue else convertFahrenheitToCelsius(maxTempValue)

        // Set up slider values
        binding.sliderTemp.valueFrom = minTemp.toFloat()
        binding.sliderTemp.valueTo = maxTemp.toFloat()
        binding.sliderTemp.stepSize = 1f // The slider steps by 1°

        // Display temperature range
        binding.tvTempSpinnerStartPoint.text = minTemp.toString().getValueInTemp()
        binding.tvTempSpinnerEndPoint.text = maxTemp.toString().getValueInTemp()

        // Ensure the slider's initial value is within the range
        val initialValue = if (value.toInt() !in minTemp..maxTemp) {
            if (value.toInt() < minTemp) {
                minTemp.toFloat() // Set to minimum if below the range
            } else if (value.toInt() > maxTemp) {
                maxTemp.toFloat() // Set to maximum if above the range
            } else {
                value.toFloat()
            }
        } else {
            value.toFloat()
        }

        // Set the displayed temperature text and slider value
        binding.tvSelectedTemperature.text = initialValue.toInt().toString().getValueInTemp()
        // The value is a whole number inside valueFrom..valueTo, which the slider requires for a
        // step size of 1.
        binding.sliderTemp.value = initialValue

    }


    private fun setupSpinner() {
        // This class reads position 0 of the operators array as "<" and position 1 as ">".
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_link_spinner,
            resources.getTextArray(R.array.link_thermostat_operators_array)
        )
        binding.spnOperator.adapter = adapter
        // Restores the operator that setUpDevState loaded from the link.
        binding.spnOperator.setSelection(findSpinnerValue(operator))
    }

    private fun setupVisibility() {
        when (triggerTypes) {
            TriggerTypes.OUTDOOR_TEMPERATURE -> {
                // Without weather data, the address card is shown and the title and temperature
                // controls stay hidden until the "address" result arrives.
                if (!entityDevice.deviceBasicInfo.isDeviceWeatherAvailable()) {
                    binding.cardAddress.makeVisible()
                    binding.tvLinkTitle.makeVisibilityGone()
                    binding.grpTemp.makeVisibilityGone()
                } else {
                    binding.cardAddress.makeVisibilityGone()
                    binding.tvLinkTitle.makeVisible()
                    binding.grpTemp.makeVisible()
                }
            }

            else -> {
                binding.cardAddress.makeVisibilityGone()
                binding.tvLinkTitle.makeVisible()
                binding.grpTemp.makeVisible()
            }
        }
    }

    override fun addAddresses(weatherAddress: WeatherAddress) {
        // Passes the chosen address to the helper, which later reports back through onSuccess,
        // onFailed, onRedirect or onInternetNotAvailable.
        weatherAddressHelperClass.addAddresses(weatherAddress)
    }

    override fun addNewAddresses() {
        // Called when the user asks for a new address instead of an existing one.
        openAddressScreen()
    }
    fun dismissAlertDialog(){
        appAlertBuilders.dismissAlertBuilderDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with weatherAddressHelperClass.onDestroy in onDestroy.
        weatherAddressHelperClass.onStart()
        // This cast throws ClassCastException if the host activity does not implement
        // DeviceScreenView.
        homeScreenCallBack = activity as DeviceScreenView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Returns the lazily inflated root, so all binding access in this class refers to this one
        // view tree.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        weatherAddressHelperClass.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any alert still showing so it does not outlive the view.
        dismissAlertDialog()
    }

    override fun onFailed(errMsg: String?) {
        appProgressDialogs.dismissProgressDialog()
        // The alert is shown only while an activity is attached; the progress dialog is dismissed
        // either way.
        activity?.apply {
            appAlertBuilders.showAlertWithMsgAndBtnTitle(
                this,
                getString(R.string.error),
                errMsg,
                getString(R.string.str_ok)
            )
        }

    }

    override fun onInternetNotAvailable() {
        activity?.let {
            // Nothing is shown if the fragment is detached when this arrives.
            appAlertBuilders.showNetworkError(it)
        }

    }

    override fun onLoaderVisible() {
        // Dismissed again by onFailed, onRedirect or onSuccess.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
    }

    override fun onPause() {
        super.onPause()
        // Closes the address sheet and any alert so neither stays on screen while the fragment is
        // paused.
        dismissBottomSheetHavingAnAddress()
        dismissAlertDialog()
    }

    override fun onRedirect() {
        // Dismisses the loader before handing off to the context's login redirect.
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    override fun onSuccess(updatedAddress: String) {
        appProgressDialogs.dismissProgressDialog()
        // Saves the new address against the device's MAC address before the host refreshes the
        // device row and the result is posted.
        ctrlViewModel.updateDeviceWeatherLocationWithDb(
            updatedAddress,
            entityDevice.deviceBasicInfo.macAddress
        )
        homeScreenCallBack?.updateDeviceBasicInfoAtPosition(
            EnumVMState.STAT_IGNORE,
            entityDevice.deviceBasicInfo,
            false,
            false
        )
        val bundle = Bundle()
        bundle.putBoolean("is_update", true)
        // Posts is_update true under "address" on the activity's fragment manager.
        requireActivity().supportFragmentManager.setFragmentResult("address", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback and device info are set before any listener can start the address flow.
        weatherAddressHelperClass.setWeatherCallBack(this)
        weatherAddressHelperClass.setDeviceBasicInfo(entityDevice.deviceBasicInfo)
        // Visibility and title come first, then setUpDevState loads the operator, slider and
        // spinner, and listeners run last.
        setupVisibility()
        setFragmentTitle()
        setUpDevState()
        listeners()
    }

}
