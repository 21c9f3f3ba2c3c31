/*
 * Lets the user set a temperature threshold and a comparison operator for an indoor or outdoor
 * thermostat trigger, then hands the result back as a MyLink. The work starts in onViewCreated,
 * which shows or hides sections, sets the title, fills the device card, configures the slider and
 * spinner, and attaches listeners. The spinner listener writes the shared operator field, and the
 * slider listener writes the selected-temperature text. createTrigger reads both when Next is
 * tapped. When an outdoor trigger has no weather data, an address card appears instead of the
 * controls; it opens the weather screen.
 */
package com.brinono.smart.app.thermostat.link.ui.trigger

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.brinono.smart.app.core.alerts.AppAlertBuilders
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.model.ThermostatUI
import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.model.link.MyLink
import app.core.ProgressDialogs as AppProgressDialogs
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.CieloDeviceResourceUtils
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.removeTempFromValue
import com.brinono.smart.app.core.utils.setHumidityWithPercentage
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import app.core.DeviceViewModel
import com.brinono.smart.app.core.weather.ThermostatWeatherFragment
import com.brinono.smart.app.thermostat.R
import com.brinono.smart.app.thermostat.builder.ThermostatUIBuilder
import com.brinono.smart.app.thermostat.databinding.FragmentThermostatIndoorOutdoorTriggerBinding

/**
 * triggerTypes picks the slider range and title, link supplies the starting operator and value
 * when an existing link is edited, and isUpdate together with link decides how many screens are
 * popped after saving.
 */
class ThermostatIndoorOutdoorTriggerFragment(
    private val triggerTypes: TriggerTypes,
    private val entityDevice: CieloThermostatDeviceModel,
    private val isUpdate: Boolean = false,
    private val link: MyLink? = null
) :
    Fragment() {
    /**
     * Being a lazy val, one binding is inflated on first use and kept for the fragment's lifetime,
     * so onCreateView returns the same root each time.
     */
    private val binding by lazy { FragmentThermostatIndoorOutdoorTriggerBinding.inflate(layoutInflater) }
    private var appProgressDialogs: AppProgressDialogs? = null
    private var appAlertBuilders: AppAlertBuilders? = null
    private var enumDeviceType: EnumAddDeviceType = EnumAddDeviceType.CIELO
    private val ctrlViewModel: DeviceViewModel by activityViewModels()

    /**
     * Built lazily from context; it is only read in setUpDevState, for a device that is synced
     * with the cloud and whose status is not 0.
     */
    private val thermostatUI: ThermostatUI by lazy {
        ThermostatUIBuilder.Builder()
            .withDevice(entityDevice).build()
            .getThermostatUISettings(context)
    }

    /**
     * Holds either "<" or ">"; it is seeded from the edited link in setUpDevState and then
     * rewritten by the spinner listener.
     */
    private var operator: String = "<"
    private var updatedAddress: WeatherAddress? = null

    /**
     * Integer arithmetic truncates toward zero, for example 40 gives 4, 99 gives 37, 1 gives -17
     * (from -155/9) and 129 gives 53.
     */
    private fun convertFahrenheitToCelsius(fahrenheit: Int) = (fahrenheit - 32) * 5 / 9

    /**
     * Both the title and the stored value come from the displayed temperature text rather than the
     * slider, so that text must stay in step with the slider; removeTempFromValue strips the unit
     * to produce value.
     */
    private fun createTrigger() {
        val macAddress = entityDevice.deviceBasicInfo.macAddress
        val deviceId = entityDevice.deviceBasicInfo.deviceId
        val deviceName = entityDevice.deviceBasicInfo.deviceName
        val createdDeviceAt= entityDevice.deviceBasicInfo.createdAt.toString()
        val title = triggerTypes.getTitle(
            binding.tvSelectedTemperature.text.toString(),
            operator,
            context,
            isThermostat = true
        )
        val type = triggerTypes.title
        val operate= operator
        val value= removeTempFromValue(binding.tvSelectedTemperature.text.toString())
        val deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion
        val newLink =
            MyLink(
                macAddress = macAddress,
                deviceId = deviceId,
                deviceName = deviceName,
                title = title,
                type = type,
                operator = operate,
                value = value,
                createdAt= createdDeviceAt,
                deviceTypeVersion = deviceTypeVersion
            )
        // The caller listens under the "trigger" request key and reads the link from the "link"
        // bundle key.
        setFragmentResult(
            "trigger",
            bundleOf(
                "link" to newLink
            )
        )
        // number of screens to pop from the back stack
        val popLevel = if (isUpdate) {
            // An update of an indoor trigger that has an existing link pops 1 screen, any other
            // update pops 2, and a new trigger pops 3.
            if (triggerTypes == TriggerTypes.INDOOR_TEMPERATURE && link != null) {
                1
            } else {
                2
            }
        } else {
            3
        }
        FragmentUtil.removeFromTop(requireActivity(), popLevel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Maps ">" to index 1 and anything else, "<" included, to 0. This must match the item order of
     * link_thermostat_operators_array and the reverse mapping in the spinner listener.
     */
    private fun findSpinnerValue(operate: String): Int {
        return when (operate) {
            ">" -> {
                1
            }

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
        binding.spnOperator.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // This is the inverse of findSpinnerValue, so the setSelection call in
                // setupSpinner leaves operator unchanged if it fires this callback.
                operator = if (position == 1) ">" else "<"
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // The slider's float value is truncated to an Int before formatting; the resulting text is
        // what createTrigger later parses.
        binding.sliderTemp.addOnChangeListener { _, value, _ ->
            val temperature = getValueInTemp("${value.toInt()}")
            binding.tvSelectedTemperature.text = temperature
        }
        binding.btnNext.setSafeOnClickListener {
            createTrigger()
        }
    }

    /**
     * The device is placed in the activity-scoped view model before the weather fragment is added
     * on top in fragContainer, tagged with its class name.
     */
    private fun openAddressScreen() {
        val weatherFrag = ThermostatWeatherFragment.newInstance()
        ctrlViewModel.updateCieloThermostatDevice(entityDevice)
        weatherFrag.setIsCieloLinkedFlow(true)
        AndroidFragmentUtils(requireActivity()).addFragment(
            weatherFrag,
            R.id.fragContainer,
            weatherFrag.javaClass.name
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Dismissing here and in onPause keeps an alert from outliving the visible screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissAlertDialog()
    }

    override fun onPause() {
        super.onPause()
        dismissAlertDialog()
    }


    /**
     * The order matters: setUpDevState sets operator before setupSpinner selects from it.
     * Listeners come last, so setting the slider's initial value does not overwrite the fallback
     * text chosen in setupSlider.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appProgressDialogs = AppProgressDialogs(requireActivity())
        // The alert builder is created only once and then reused across view recreations.
        if (appAlertBuilders == null) appAlertBuilders = AppAlertBuilders()

        setupVisibility()
        setFragmentTitle()
        setUpDevState()
        listeners()
    }

    private fun setFragmentTitle() {
        binding.tvLinkTitle.text = when (triggerTypes) {
            TriggerTypes.INDOOR_TEMPERATURE -> {
                getString(R.string.if_indoor)
            }

            else -> getString(R.string.if_outdoor)
        }
    }

    /**
     * When editing, the link's operator and value are shown; for a new trigger, "<" and the room
     * temperature are used.
     */
    private fun setUpDevState() {
        // setting the operator according to the link being edited
        operator = link?.operator ?: "<"
        binding.tvDescription.text = Html.fromHtml(
            String.format(
                getString(R.string.valid_address_req),
                entityDevice.deviceBasicInfo.deviceName
            )
        )

        val tempValue = getValueInTemp("${entityDevice.deviceBasicInfo.roomTemp}")
        binding.deviceData.tvDeviceName.text = entityDevice.deviceBasicInfo.deviceName
        binding.deviceData.tvDeviceTemperature.text = tempValue
        binding.deviceData.tvDeviceHumidity.text =
            setHumidityWithPercentage("${entityDevice.deviceBasicInfo.roomHumidity}")

        @DrawableRes val res = CieloDeviceResourceUtils.getImageResources(
            entityDevice.deviceBasicInfo,
            0,
            0
        )
        binding.deviceData.ivDeviceImage.setImageResource(res)

        val valueToShow = link?.value ?: "${entityDevice.deviceBasicInfo.roomTemp}"
        binding.tvSelectedTemperature.text =
            getValueInTemp(valueToShow)

        binding.tvTemperatureUnit.text = if (entityDevice.deviceBasicInfo.isDeviceFahrenheit)
            getString(R.string.farh)
        else getString(R.string.cel)
        setupSlider(valueToShow)
        setupSpinner()

        // A device not synced with the cloud gets a grey border and no description. A synced
        // device gets an online border for status 1, or a red border with the description shown
        // otherwise. Status 0 then shows the offline text, and any other status shows the
        // thermostat's sub display string.
        if (entityDevice.deviceBasicInfo.isDeviceSyncedWithCloud == 0)
        {
            binding.deviceData.tvDeviceDescription.visibility = View.GONE
            binding.deviceData.viewBg.setBackgroundResource(R.drawable.border_home_dev_grey)
        }
        else
        {
            if (entityDevice.deviceBasicInfo.deviceStatus == 1) binding.deviceData.viewBg.setBackgroundResource(
                R.drawable.border_home_dev_online)
            else
            {
                binding.deviceData.tvDeviceDescription.visibility = View.VISIBLE
                binding.deviceData.viewBg.setBackgroundResource(R.drawable.border_home_dev_red)
            }

            if (entityDevice.deviceBasicInfo.deviceStatus == 0)
            {
                binding.deviceData.tvDeviceDescription.text = getString(R.string.device_offline)
            }
            else
            {
                binding.deviceData.tvDeviceDescription.visibility = View.VISIBLE
                binding.deviceData.tvDeviceDescription.text = thermostatUI.subDisplayStr
            }
        }
    }

    /**
     * The Fahrenheit ranges are 40 to 99 for indoor and 1 to 129 for outdoor; Celsius devices get
     * converted ends of 4 to 37 and -17 to 53.
     */
    private fun setupSlider(slectedTemp: String) {
        var fromTemp =
            if (triggerTypes == TriggerTypes.INDOOR_TEMPERATURE) 40 else 1
        var toTemp =
            if (triggerTypes == TriggerTypes.INDOOR_TEMPERATURE) 99 else 129
        if (!entityDevice.deviceBasicInfo.isDeviceFahrenheit) {
            fromTemp = convertFahrenheitToCelsius(fromTemp)
            toTemp = convertFahrenheitToCelsius(toTemp)
        }
        binding.sliderTemp.valueFrom = fromTemp.toFloat()
        binding.sliderTemp.valueTo = toTemp.toFloat()
        binding.sliderTemp.stepSize = 1f

        binding.tvTempSpinnerStartPoint.text =
            getValueInTemp("$fromTemp")
        binding.tvTempSpinnerEndPoint.text = getValueInTemp("$toTemp")

        // slectedTemp must be an integer string here, since toInt is used on it directly.
        val selectedTemp = slectedTemp.toInt()
        // An out-of-range value falls back to the lower end. For example, an indoor Celsius value
        // of 2 puts the slider at 4 and replaces the text with 4.
        val valueToSet =
            if (selectedTemp in fromTemp..toTemp) slectedTemp.toFloat() else fromTemp.toFloat()
        binding.sliderTemp.value = valueToSet
        if (selectedTemp !in fromTemp..toTemp) {
            binding.tvSelectedTemperature.text = getValueInTemp("$fromTemp")
        }
    }

    /**
     * The adapter lists the operators from a string array, and the selection is taken from the
     * operator set just before in setUpDevState.
     */
    private fun setupSpinner() {
        val typesAdapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
            requireContext(),
            R.layout.item_link_spinner,
            resources.getTextArray(R.array.link_thermostat_operators_array)
        )
        binding.spnOperator.adapter = typesAdapter
        val findSpinnerValue = findSpinnerValue(operator)

        binding.spnOperator.setSelection(findSpinnerValue)
    }

    /**
     * Only an outdoor trigger on a device without weather data swaps the title and temperature
     * group for the address card; indoor triggers always show the controls.
     */
    private fun setupVisibility() {
        binding.apply {
            // for outdoor
            if (triggerTypes == TriggerTypes.OUTDOOR_TEMPERATURE) {
                if(!entityDevice.deviceBasicInfo.isDeviceWeatherAvailable) {
                    cardAddress.makeVisible()
                    tvLinkTitle.makeVisibilityGone()
                    grpTemp.makeVisibilityGone()
                }else{
                    cardAddress.makeVisibilityGone()
                    tvLinkTitle.makeVisible()
                    grpTemp.makeVisible()
                }
            } else{
                // for indoor
                cardAddress.makeVisibilityGone()
                tvLinkTitle.makeVisible()
                grpTemp.makeVisible()
            }
        }
    }


    fun dismissAlertDialog() {
        appAlertBuilders?.dismissAlertBuilderDialog()
    }

    /**
     * Returns without showing anything when the fragment is detached. Otherwise it closes any open
     * alert first, so at most one alert from this builder is visible.
     */
    fun showAlertWithMsgAndBtnTitle(msg: String, btnLable: String) {
        if (activity == null) return

        dismissAlertDialog()

        if (appAlertBuilders == null) {
            appAlertBuilders = AppAlertBuilders()
        }
        appAlertBuilders?.showAlertWithMsgAndBtnTitle(context, msg, btnLable)
    }
}
