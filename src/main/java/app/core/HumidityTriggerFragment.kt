/*
 * Lets the user pick a humidity threshold and a comparison for one thermostat, then hands the
 * finished MyLink back to the screen that asked for it. onViewCreated hides the address card,
 * shows the slider group and sets the heading. It then calls setUpDevState to fill the device
 * card, slider and operator spinner, and listeners to wire the controls. The operator field is
 * shared: setUpDevState seeds it from the edited link, the spinner listener overwrites it, and
 * createTrigger reads it together with the slider value when Next is pressed. With no link, the
 * slider starts at the device's room humidity and the operator at "<".
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.model.link.MyLink

/**
 * Trigger on a thermostat's indoor humidity: the link fires when the room humidity goes above or
 * below the chosen percentage. The result goes to the "trigger" listener like the other trigger
 * screens.
 */
class HumidityTriggerFragment(
    private val entityDevice: CieloThermostatDeviceModel,
    private val isUpdate: Boolean = false,
    private val link: MyLink? = null,
) : Fragment() {

    /**
     * Inflated on first use, which is onCreateView; every later access returns the same binding,
     * so the views set up in onViewCreated are the ones on screen.
     */
    private val binding by lazy {
        ThermostatIndoorOutdoorTriggerBinding.inflate(layoutInflater)
    }

    /**
     * The default is "<" when no existing link supplies an operator.
     */
    private var operator = "<"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardAddress.makeVisibilityGone()
        binding.grpTemp.makeVisible()
        binding.tvLinkTitle.text = getString(StringResourceIds.if_set_indoor_humidity_of)
        setUpDevState()
        listeners()
    }

    private fun createTrigger() {
        // The slider's float is cut to a whole number, so 45.0 becomes "45"; with a step size of 1
        // the slider holds whole values.
        val value = binding.sliderTemp.value.toInt().toString()
        // The title is built by getTitle from the same value and operator that are stored in the
        // link, so the shown title and the stored fields agree.
        setFragmentResult(
            "trigger", bundleOf(
                "link" to MyLink(
                    macAddress = entityDevice.deviceBasicInfo.macAddress,
                    deviceId = entityDevice.deviceBasicInfo.deviceId,
                    deviceName = entityDevice.deviceBasicInfo.deviceName,
                    createdAt = entityDevice.deviceBasicInfo.createdAt,
                    title = getTitle(TriggerTypes.INDOOR_HUMIDITY, value, operator, context),
                    triggerType = TriggerTypes.INDOOR_HUMIDITY.title,
                    operator = operator,
                    value = value,
                    deviceTypeVersion = entityDevice.deviceBasicInfo.deviceTypeVersion
                )
            )
        )
        // An update pops two screens and a new trigger three, as on the other trigger screens.
        ActivityBackStack.removeFromTop(requireActivity(), if (isUpdate) 2 else 3)
    }

    private fun listeners() {
        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.spnOperator.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position 1 is ">", every other position is "<".
                    operator = if (position == 1) ">" else "<"
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        binding.sliderTemp.addOnChangeListener { _, value, _ ->
            binding.tvSelectedTemperature.text = getValueInHumidity(value.toInt().toString())
        }
        binding.btnNext.setSafeOnClickListener {
            createTrigger()
        }
    }

    private fun setUpDevState() {
        // A link being edited keeps its stored operator; a new trigger starts at "<".
        operator = link?.operator ?: "<"
        binding.deviceData.tvDeviceName.text = entityDevice.deviceBasicInfo.deviceName
        binding.deviceData.tvDeviceTemperature.text =
            getValueInTemp(entityDevice.deviceBasicInfo.roomTemp.toString())
        binding.deviceData.tvDeviceHumidity.text =
            setHumidityWithPercentage(entityDevice.deviceBasicInfo.roomHumidity.toString())
        binding.deviceData.ivDeviceImage.setImageResource(
            DeviceImageResolver.getImageResources(entityDevice.deviceBasicInfo, 0, 0)
        )
        binding.tvTemperatureUnit.text = "%"
        // An edited link starts the slider at its saved value; a new one starts at the device's
        // current room humidity.
        setupSlider(link?.value ?: entityDevice.deviceBasicInfo.roomHumidity.toString())
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_link_spinner,
            resources.getTextArray(R.array.link_thermostat_operators_array)
        )
        binding.spnOperator.adapter = adapter
        // Maps the operator back to a spinner position, the reverse of the listener's mapping: ">"
        // gives 1, anything else gives 0.
        binding.spnOperator.setSelection(if (operator == ">") 1 else 0)
    }

    private fun setupSlider(value: String) {
        // The range is set before the value, so the value assigned at the end lies inside the
        // slider's bounds.
        binding.sliderTemp.valueFrom = MIN_HUMIDITY.toFloat()
        binding.sliderTemp.valueTo = MAX_HUMIDITY.toFloat()
        binding.sliderTemp.stepSize = 1f
        binding.tvTempSpinnerStartPoint.text = getValueInHumidity(MIN_HUMIDITY.toString())
        binding.tvTempSpinnerEndPoint.text = getValueInHumidity(MAX_HUMIDITY.toString())
        // A stored or room value outside the range, or not a number, starts at the nearest end.
        val initialValue = (value.toIntOrNull() ?: MIN_HUMIDITY).coerceIn(MIN_HUMIDITY, MAX_HUMIDITY)
        // The label is written here directly because the slider's change listener is attached only
        // later, in listeners, so assigning the value below does not update it. For example, a
        // stored "120" gives 100, "-5" gives 0 and "abc" gives 0.
        binding.tvSelectedTemperature.text = getValueInHumidity(initialValue.toString())
        binding.sliderTemp.value = initialValue.toFloat()
    }

    private companion object {
        const val MIN_HUMIDITY = 0
        const val MAX_HUMIDITY = 100
    }
}
