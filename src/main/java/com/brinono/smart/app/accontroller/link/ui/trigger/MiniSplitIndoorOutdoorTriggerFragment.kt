/*
 * Builds a temperature-based link trigger for a mini-split device: the user picks a comparison
 * operator and a temperature on a slider, and the result goes back to the caller as a MyLink under
 * the "trigger" fragment result. onViewCreated calls setupVisibility, setFragmentTitle,
 * setUpDevState and listeners in that order. setUpDevState restores the operator before
 * setupSpinner reads it, and sets the slider bounds before the label reads valueFrom. For outdoor
 * triggers without weather data, the temperature controls stay hidden until the weather screen
 * sends an "address" result. Every method works through one lazily inflated view binding.
 */
package com.brinono.smart.app.accontroller.link.ui.trigger

import app.core.ApplianceRulesController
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
import com.brinono.smart.app.accontroller.R
import com.brinono.smart.app.accontroller.databinding.FragmentMinisplitIndoorOutdoorTriggerBinding
import com.brinono.smart.app.core.alerts.AppAlertBuilders
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.link.setMiniSplitDeviceCardDataForCieloLinked
import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.model.link.MyLink
import app.core.ProgressDialogs as AppProgressDialogs
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.removeTempFromValue
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.DeviceViewModel
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment

/**
 * link, when given, supplies the operator and value to start from. isUpdate, triggerTypes and link
 * together decide how many fragments are popped after saving.
 */
class MiniSplitIndoorOutdoorTriggerFragment(
    private val triggerTypes: TriggerTypes,
    private val entityDevice: ApplianceRulesController,
    private val isUpdate: Boolean = false,
    private val link: MyLink? = null
) : Fragment() {

    /**
     * Inflated once on first access, so onCreateView returns the same root view each time it runs.
     */
    private val binding by lazy {
        FragmentMinisplitIndoorOutdoorTriggerBinding.inflate(layoutInflater)
    }

    private val ctrlViewModel by activityViewModels<DeviceViewModel>()

    private var appProgressDialogs: AppProgressDialogs? = null
    private var appAlertBuilders: AppAlertBuilders? = null
    private var updatedAddress: WeatherAddress? = null
    /**
     * Holds "<" or ">", matching spinner positions 0 and 1. Defaults to "<" until a link or the
     * spinner changes it.
     */
    private var operator = "<"

    /**
     * Integer math truncates toward zero. For example, 40 gives 8*5/9 = 4, 99 gives 37, 129 gives
     * 53, and 1 gives -155/9 = -17.
     */
    private fun convertFahrenheitToCelsius(fahrenheit: Int): Int =
        (fahrenheit - 32) * 5 / 9

    /**
     * Reads the operator field and the displayed temperature label, not the slider. The label's
     * unit text is removed by removeTempFromValue to form value, and the full label is used to
     * build the action title.
     */
    private fun createTrigger() {
        val link = MyLink(
            actionMac = entityDevice.deviceBasicInfo.macAddress,
            actionDevId = entityDevice.deviceBasicInfo.deviceId,
            actionDeviceName = entityDevice.deviceBasicInfo.deviceName,
            actionDevAddedOn = entityDevice.deviceBasicInfo.createdAt.toString(),
            action = triggerTypes.getTitle(binding.tvSelectedTemperature.text.toString(), operator, context, false),
            triggerTitle = triggerTypes.title,
            operator = operator,
            value = binding.tvSelectedTemperature.text.toString().removeTempFromValue(),
            actionDeviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion

        )
        setFragmentResult("trigger", bundleOf("link" to link))
        // Editing an indoor trigger that has an existing link pops 1 fragment. Any other edit pops
        // 2, and a new trigger pops 3.
        val popCount = when {
            isUpdate && triggerTypes == TriggerTypes.INDOOR_TEMPERATURE && this.link != null -> 1
            isUpdate -> 2
            else -> 3
        }
        FragmentUtil.removeFromTop(requireActivity(), popCount)
    }

    /**
     * Inverse of the spinner listener: only ">" maps to position 1, and anything else, including
     * null-free unknown strings, maps to 0.
     */
    private fun findSpinnerValue(operate: String): Int {
        return when (operate) {
            ">" -> 1
            else -> 0
        }
    }

    private fun listeners() {
        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.tvAddAddress.setSafeOnClickListener {
            openAddressScreen()
        }
        // Position 1 yields ">", and every other position yields "<". If nothing is selected,
        // operator keeps its last value.
        binding.spnOperator.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                operator = when (position) {
                    1 -> ">"
                    else -> "<"
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // Keeps the label in step with the slider, since createTrigger reads the label text.
        binding.sliderTemp.addOnChangeListener { _, value, _ ->
            val temp = "${value.toInt()}".getValueInTemp()
            binding.tvSelectedTemperature.text = temp
        }
        binding.btnNext.setSafeOnClickListener {
            createTrigger()
        }
        // Once an address has been set, the temperature controls become available
        setFragmentResultListener("address") { _, _ ->
            binding.cardAddress.makeVisibilityGone()
            binding.tvLinkTitle.makeVisible()
            binding.grpTemp.makeVisible()
        }
    }

    /**
     * The device is stored in the activity-scoped view model before the weather fragment is added
     * to fragContainer, tagged with its class name. The weather fragment is flagged for the linked
     * flow.
     */
    private fun openAddressScreen() {
        val weatherFragment = ThermostatWeatherFragment.newInstance()
        ctrlViewModel.updateCieloMiniSplitDevice(entityDevice)
        weatherFragment.setIsCieloLinkedFlow(true)
        AndroidFragmentUtils(requireActivity()).addFragment(
            weatherFragment, R.id.fragContainer, weatherFragment.javaClass.name
        )
    }

    private fun setFragmentTitle() {
        // Only INDOOR_TEMPERATURE gets the indoor title. Every other trigger type falls back to
        // the outdoor title.
        val title = when (triggerTypes) {
            TriggerTypes.INDOOR_TEMPERATURE -> getString(R.string.if_indoor)
            else -> getString(R.string.if_outdoor)
        }
        binding.tvLinkTitle.text = title
    }

    private fun setUpDevState() {
        // Must run before setupSpinner, which picks the initial position from operator.
        operator = link?.operator ?: "<"
        binding.tvDescription.text = Html.fromHtml(
            String.format(
                getString(R.string.valid_address_req),
                entityDevice.deviceBasicInfo.deviceName
            ), Html.FROM_HTML_MODE_COMPACT
        )
        binding.tvTemperatureUnit.text =
            if (entityDevice.deviceBasicInfo.isDeviceFahrenheit) getString(R.string.farh)
            else getString(R.string.cel)

        // When editing, starts from the saved link value. Otherwise it starts from the device's
        // current room temperature.
        val temp = link?.value ?: entityDevice.deviceBasicInfo.roomTemp.toString()

        setupSlider(temp)
        setupSpinner()
        // A value of "255" shows the slider's lower bound in the label. Because 255 is above both
        // ranges, setupSlider has also placed the slider at that bound.
        when (temp) {
            "255" -> {
                val startValue = binding.sliderTemp.valueFrom.toInt()
                binding.tvSelectedTemperature.text = "${startValue}".getValueInTemp()
            }
            else -> binding.tvSelectedTemperature.text = temp.getValueInTemp()
        }
        setMiniSplitDeviceCardDataForCieloLinked(
            context = context,
            deviceData = entityDevice,
            headerDeviceInfoLinkBinding = binding.deviceData
        )
    }

    /**
     * Indoor triggers range from 40 to 99 and other types from 1 to 129, in Fahrenheit. Both
     * bounds are converted when the device uses Celsius, giving 4..37 or -17..53.
     */
    private fun setupSlider(selectedTemp: String) {
        var tempFrom = when (triggerTypes == TriggerTypes.INDOOR_TEMPERATURE) {
            true -> 40
            else -> 1
        }
        var tempTo = when (triggerTypes == TriggerTypes.INDOOR_TEMPERATURE) {
            true -> 99
            else -> 129
        }
        tempFrom =
            if (!entityDevice.deviceBasicInfo.isDeviceFahrenheit) convertFahrenheitToCelsius(tempFrom) else tempFrom
        tempTo =
            if (!entityDevice.deviceBasicInfo.isDeviceFahrenheit) convertFahrenheitToCelsius(tempTo) else tempTo
        binding.sliderTemp.valueFrom = tempFrom.toFloat()
        binding.sliderTemp.valueTo = tempTo.toFloat()
        binding.sliderTemp.stepSize = 1f

        binding.tvTempSpinnerStartPoint.text = "${tempFrom}".getValueInTemp()
        binding.tvTempSpinnerEndPoint.text = "${tempTo}".getValueInTemp()

        // Values outside the range snap to the lower bound. For example, a stored 40 on a Celsius
        // indoor slider (4..37) lands on 4. The Slider requires value to lie within
        // valueFrom..valueTo.
        val value = if (selectedTemp.toInt() in tempFrom..tempTo) {
            selectedTemp.toFloat()
        } else {
            tempFrom.toFloat()
        }
        binding.sliderTemp.value = value
    }

    private fun setupSpinner() {
        val spinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_link_spinner,
            resources.getTextArray(R.array.link_thermostat_operators_array)
        )

        binding.spnOperator.adapter = spinnerAdapter
        // Selection comes from the operator restored in setUpDevState.
        binding.spnOperator.setSelection(findSpinnerValue(operator))
    }

    /**
     * Only an outdoor trigger on a device without weather data shows the address card and hides
     * the title and temperature group. All other cases show the temperature controls.
     */
    private fun setupVisibility() {
        when (triggerTypes) {
            TriggerTypes.OUTDOOR_TEMPERATURE -> {
                if (!entityDevice.deviceBasicInfo.isDeviceWeatherAvailable) {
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

    /**
     * Does nothing when no alert builder exists. It is called from onPause so that no dialog
     * outlives the visible screen.
     */
    fun dismissAlertDialog() {
        appAlertBuilders?.dismissAlertBuilderDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        dismissAlertDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new progress dialog helper is made on every view creation, while an existing alert
        // builder is reused.
        appProgressDialogs = AppProgressDialogs(requireActivity())
        if (appAlertBuilders == null) {
            appAlertBuilders = AppAlertBuilders()
        }

        // Visibility is set before listeners registers the "address" handler, so a later address
        // result can override the hidden state chosen here.
        setupVisibility()
        setFragmentTitle()
        setUpDevState()
        listeners()
    }
}
