/*
 * Lets the user build a temperature trigger for a linked device from an operator spinner and a
 * whole-degree slider whose range depends on the trigger type and the device's unit. onViewCreated
 * hands the device and this callback to the weather helper, then sets visibility, title, initial
 * state and listeners in that order. An outdoor trigger for a device without weather shows an
 * address card first, and saving an address goes through the weather helper, whose callbacks this
 * fragment implements. A successful save posts an "address" result that hides the card and shows
 * the temperature controls. Pressing next posts a "trigger" result holding a MyLink and then pops
 * screens off the back stack.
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
import com.brinono.smart.app.core.enums.link.setMiniSplitDeviceCardDataForCieloLinked
import com.brinono.smart.app.core.model.link.MyLink
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment
import com.brinono.smart.app.core.weather.WeatherAddressHelperClass
import com.brinono.smart.app.core.weather.bottom_sheet.HavingAnAddressBottomSheet
import app.core.ProgressDialogs

/**
 * When editing, link supplies the starting operator and value; with no link the operator starts as
 * "<" and the value as the device's room temperature.
 */
class LinkTriggerFragment(
    private val triggerTypes: TriggerTypes,
    private val entityDevice: ApplianceRulesController,
    private val isUpdate: Boolean = false,
    private val link: MyLink? = null
) : Fragment(), WeatherCallBack {

    /**
     * Inflated once and kept for the fragment's lifetime, so onCreateView returns the same root
     * each time.
     */
    private val binding by lazy { MinisplitIndoorOutdoorTriggerBinding.inflate(layoutInflater) }
    /**
     * Holds only "<" or ">", and spinner position 1 maps to ">" while any other position maps to
     * "<".
     */
    private var operator: String = "<"
    /**
     * Set in onAttach by casting the activity, so attaching to an activity that is not a
     * DeviceScreenView throws.
     */
    private var homeScreenCallBack: DeviceScreenView? = null

    private val ctrlViewModel: DeviceViewModel by activityViewModels()

    /**
     * Kept so that onPause can dismiss the sheet.
     */
    private var havingAnAddressBottomSheet: HavingAnAddressBottomSheet? = null

    /**
     * First touched in onAttach, where requireActivity already returns the host.
     */
    private val weatherAddressHelperClass by lazy {
        WeatherAddressHelperClass(requireActivity())
    }

    private val appAlertBuilders by lazy {
        AlertDialogHelper3()
    }
    private val appProgressDialogs by lazy {
        ProgressDialogs(requireActivity())
    }

    /**
     * Integer math truncates toward zero, so 40 gives 4, 99 gives 37, 1 gives -17 and 129 gives
     * 53.
     */
    private fun convertFahrenheitToCelsius(fahrenheit: Int): Int {
        return (fahrenheit - 32) * 5 / 9
    }

    /**
     * The title is built from the slider value, and the stored value comes from the displayed
     * label with its unit text removed, so both follow the current slider position.
     */
    private fun createTrigger() {
        setFragmentResult(
            "trigger", bundleOf(
                "link" to MyLink(
                    macAddress = entityDevice.deviceBasicInfo.macAddress,
                    deviceId = entityDevice.deviceBasicInfo.deviceId,
                    deviceName = entityDevice.deviceBasicInfo.deviceName,
                    createdAt = entityDevice.deviceBasicInfo.createdAt,
                    title = """${
                        getTitle(
                            triggerTypes,
                            binding.sliderTemp.value.toInt().toString(),
                            operator,
                            context,
                            false,
                            true
                        )
                    }""",
                    triggerType = triggerTypes.title,
                    operator = operator,
                    value = removeTempFromValue(binding.tvSelectedTemperature.text.toString()),
                    deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion,
                )
            )
        )

        // Updating an indoor trigger that has an existing link pops 1 screen, any other update
        // pops 2, and a new trigger pops 3.
        val pop = if (isUpdate && triggerTypes == TriggerTypes.INDOOR_TEMPERATURE && link != null) {
            1
        } else if (isUpdate) {
            2
        } else {
            3
        }
        NavigationHelper.removeFromTop(requireActivity(), pop)
    }

    private fun dismissBottomSheetHavingAnAddress() {
        // The reference is cleared after dismissal, so a second call does nothing.
        havingAnAddressBottomSheet?.let {
            it.dismissAllowingStateLoss()
            havingAnAddressBottomSheet = null
        }
    }

    /**
     * This is the inverse of the spinner listener's mapping, and any value other than ">" selects
     * position 0.
     */
    private fun findSpinnerValue(operator: String): Int {
        return if (operator == ">")
            1
        else
            0
    }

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
                    adapterView: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    arg: Long,
                ) {
                    operator = if (pos == 1) ">" else "<"
                }

                override fun onNothingSelected(arg: AdapterView<*>?) {}
            }

        // Each slider move rewrites the label that createTrigger later reads as the trigger value.
        binding.sliderTemp.addOnChangeListener { _, value, _ ->
            val temperature = getValueInTemp(value.toInt().toString())
            binding.tvSelectedTemperature.text = temperature
        }

        binding.btnNext.setSafeOnClickListener {
            createTrigger()
        }

        // The card is swapped for the temperature group only when the result carries is_update set
        // to true.
        setFragmentResultListener("address") { _, bundle ->
            if (bundle.getBoolean("is_update")) {
                binding.apply {
                    cardAddress.makeVisibilityGone()
                    grpTemp.makeVisible()
                }
            }
        }
    }

    private fun loadAddressScreen() {
        // A thrown failure is shown in an alert. When there are saved addresses the user picks
        // from a sheet, and with none the address screen opens directly.
        runCatching {
            // The device is passed to the shared view model before the saved addresses are read.
            ctrlViewModel.updateCieloMiniSplitDevice(entityDevice)
            ctrlViewModel.getAllHavingAddress()
        }.onSuccess {
            if (it.isNotEmpty()) {
                havingAnAddressBottomSheet =
                    HavingAnAddressBottomSheet(it.map { AddressModel(it.type, it.address) }.toMutableList(), this, false)
                havingAnAddressBottomSheet?.show(
                    childFragmentManager,
                    "HavingAnAddressBottomSheet"
                )
            } else {
                openAddressScreen()
            }
        }.onFailure { onFailed(it.message) }
    }

    /**
     * Opens the weather screen in the linked flow after passing the device to the shared view
     * model, adding it to the container tagged with its class name.
     */
    private fun openAddressScreen() {
        val thermostatWeatherFragment = ThermostatWeatherFragment.newInstance()
        ctrlViewModel.updateCieloMiniSplitDevice(entityDevice)
        thermostatWeatherFragment.setIsCieloLinkedFlow(true)
        FragmentNavigator(requireActivity()).addFragment(
            thermostatWeatherFragment, ViewIds3.fragContainer,
            "${thermostatWeatherFragment::class.java.name}"
        )
    }

    private fun setFragmentTitle() {
        binding.apply {
            // Any trigger type other than indoor gets the outdoor title.
            tvLinkTitle.text = when (triggerTypes) {
                TriggerTypes.INDOOR_TEMPERATURE -> getString(StringIds.if_indoor)
                else -> getString(StringIds.if_outdoor)
            }
        }
    }

    private fun setUpDevState() {
        binding.apply {
            // The operator must be restored here, before setupSpinner uses it to pick the initial
            // selection.
            operator = link?.operator ?: "<"
            // The device name fills the string resource, which is then rendered as compact HTML.
            tvDescription.text = Html.fromHtml(
                String.format(
                    getString(StringIds.valid_address_req),
                    entityDevice.deviceBasicInfo.deviceName
                ), Html.FROM_HTML_MODE_COMPACT
            )
            tvTemperatureUnit.text = when (entityDevice.deviceBasicInfo.isDeviceFahrenheit) {
                true -> getString(StringIds.farh)
                false -> getString(StringIds.cel)
            }

            // The value must parse as an integer because setupSlider calls toInt on it.
            val temper = link?.value ?: entityDevice.deviceBasicInfo.roomTemp.toString()
            setupSlider(temper)
            setupSpinner()
            setMiniSplitDeviceCardDataForCieloLinked(
                context, entityDevice, deviceData
            )
        }
    }

    private fun setupSlider(temp: String) {
        binding.apply {
            // The bounds are in Fahrenheit: indoor runs from 40 to 99 and outdoor from 1 to 129.
            val tempFrom =
                if (triggerTypes == TriggerTypes.INDOOR_TEMPERATURE)
                    40
                else
                    1
            val tempTo =
                if (triggerTypes == TriggerTypes.INDOOR_TEMPERATURE)
                    99
                else
                    129

            // A Celsius device converts both bounds, so an indoor range becomes 4 to 37.
            val tempStart = if (entityDevice.deviceBasicInfo.isDeviceFahrenheit)
                tempFrom
            else
                convertFahrenheitToCelsius(tempFrom)

            val tempEnd = if (entityDevice.deviceBasicInfo.isDeviceFahrenheit)
                tempTo
            else
                convertFahrenheitToCelsius(tempTo)

            sliderTemp.valueFrom = tempStart.toFloat()
            sliderTemp.valueTo = tempEnd.toFloat()
            sliderTemp.stepSize = 1f
            tvTempSpinnerStartPoint.text = getValueInTemp(tempStart.toString())
            tvTempSpinnerEndPoint.text = getValueInTemp(tempEnd.toString())

            // Clamp the initial value to the slider range
            val progressValue: Float =
                if (temp.toInt() in tempStart..tempEnd)
                    temp.toFloat()
                else if (temp.toInt() < tempStart)
                    tempStart.toFloat()
                else if (temp.toInt() > tempEnd)
                    tempEnd.toFloat()
                else
                    temp.toFloat()

            // The label and the slider both take the same clamped value, so they agree before the
            // user moves anything.
            tvSelectedTemperature.text = getValueInTemp(progressValue.toInt().toString())
            sliderTemp.value = progressValue
        }
    }

    private fun setupSpinner() {
        binding.apply {
            // The order of the operator array must match the mapping, with index 1 meaning ">".
            val adapter = ArrayAdapter(
                requireContext(),
                LayoutIds.item_link_spinner,
                resources.getTextArray(ArrayIds.link_thermostat_operators_array)
            )
            spnOperator.adapter = adapter
            spnOperator.setSelection(findSpinnerValue(operator))
        }
    }

    private fun setupVisibility() {
        binding.apply {
            // Only an outdoor trigger on a device without weather hides the temperature controls
            // behind the address card, and every other case shows them directly.
            when (triggerTypes) {
                TriggerTypes.OUTDOOR_TEMPERATURE -> {
                    if (entityDevice.deviceBasicInfo.isDeviceWeatherAvailable) {
                        cardAddress.makeVisibilityGone()
                        tvLinkTitle.makeVisible()
                        grpTemp.makeVisible()
                    } else {
                        cardAddress.makeVisible()
                        tvLinkTitle.makeVisibilityGone()
                        grpTemp.makeVisibilityGone()
                    }
                }
                else -> {
                    cardAddress.makeVisibilityGone()
                    tvLinkTitle.makeVisible()
                    grpTemp.makeVisible()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The helper is started on attach and stopped in onDestroy.
        weatherAddressHelperClass.onStart()
        // The cast runs on every attach, so the home screen callback always refers to the current
        // host.
        homeScreenCallBack = activity as DeviceScreenView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        weatherAddressHelperClass.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Open dialogs are dismissed on pause, using the allowing-state-loss variant for the
        // sheet.
        dismissBottomSheetHavingAnAddress()
        dismissAlertDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback and device info reach the helper before any view setup or listener can
        // start an address request.
        weatherAddressHelperClass.setWeatherCallBack(this)
        weatherAddressHelperClass.setDeviceBasicInfo(entityDevice.deviceBasicInfo)
        setupVisibility()
        setFragmentTitle()
        setUpDevState()
        listeners()
    }

    /**
     * The progress dialog shown here is dismissed by onSuccess, onFailed and onRedirect.
     */
    override fun onLoaderVisible() {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO)
    }

    override fun onInternetNotAvailable() {
        activity?.let {
            appAlertBuilders.showNetworkError(it)
        }
    }

    /**
     * The new address is stored against the device's MAC, the home screen refreshes that device
     * with STAT_IGNORE, and an "address" result with is_update set to true is posted on the
     * activity's fragment manager.
     */
    override fun onSuccess(updatedAddress: String) {
        appProgressDialogs.dismissProgressDialog()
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
        val bundle = Bundle().apply {
            putBoolean("is_update", true)
        }
        requireActivity().supportFragmentManager.setFragmentResult("address", bundle)
    }

    /**
     * This also reports exceptions caught in loadAddressScreen, in which case no progress dialog
     * is showing, and the message may be null.
     */
    override fun onFailed(error: String?) {
        appProgressDialogs.dismissProgressDialog()
        activity?.let {
            appAlertBuilders.showAlertWithMsgAndBtnTitle(
                it,
                it.getString(StringIds.error),
                error, it.getString(StringIds.str_ok)
            )
        }
    }

    /**
     * The redirect assumes the context is an AppBaseProvider, and the cast throws otherwise.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (context as AppBaseProvider).redirectToLogin()
    }

    /**
     * Reached when the user asks for a new address from the sheet instead of choosing a saved one.
     */
    override fun addNewAddresses() {
        super.addNewAddresses()
        openAddressScreen()
    }

    /**
     * The chosen saved address goes to the weather helper, whose result comes back through
     * onSuccess or onFailed.
     */
    override fun addAddresses(weatherAddress: WeatherAddress) {
        weatherAddressHelperClass.addAddresses(weatherAddress)
    }

    /**
     * This is public and is also called from onPause.
     */
    fun dismissAlertDialog() {
        appAlertBuilders.dismissAlertBuilderDialog()
    }
}
