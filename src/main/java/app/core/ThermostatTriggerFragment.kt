package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.model.link.MyLink

/**
 * Fragment for configuring an outdoor temperature trigger.
 * Displays UI controls to select a temperature operator (less than/greater than)
 * and a temperature value using a slider.
 */
class ThermostatTriggerFragment(private val getMyLink: MyLink? = null) : BaseFragment2() {

    /**
     * Inflated on first access; onCreateView hands back this same root.
     */
    private val binding by lazy { FragmentOutdoorTriggerBinding.inflate(layoutInflater) }

    /**
     * Default "<" matches spinner index 0.
     */
    private var operator = "<"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        listeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun initBaseSettings() {

    }

    override fun openNextFragmentScreen() {

    }

    override fun initToolBar() {

    }

    /**
     * Initializes the UI with default values and initial operator selection.
     */
    private fun setupData() {
        // A new trigger starts at 10. Both branches pass 1, so the unit label always reads
        // Fahrenheit.
        if (getMyLink == null) {
            setupSlider(10.toString(), 1)
        } else {
            val value = getMyLink.value
            // Restored before setupSpinner so the spinner opens on the saved operator.
            operator = getMyLink.operator
            setupSlider(value, 1)
        }
        setupSpinner()
    }

    /**
     * Sets up the listeners for the back button, temperature slider, operator spinner and next button.
     */
    private fun listeners() {
        binding.apply {
            appBar.imgBackArrow.setSafeOnClickListener {
                requireActivity().onBackPressed()
            }
            sliderTemp.addOnChangeListener { _, value, _ ->
                tvSelectedTemperature.text = getValueInTemp(value.toInt().toString())
            }
            spnOperator.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 1 maps to ">" and any other position to "<", mirroring
                    // findSpinnerValue.
                    operator = if (position == 1) ">" else "<"
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            btnNext.setSafeOnClickListener { createTrigger() }
        }
    }

    /**
     * Initializes the temperature slider and corresponding labels.
     *
     * @param selectedTemp Initial temperature as a string.
     * @param isFahrenheit 1 to label the unit as Fahrenheit, otherwise Celsius.
     */
    private fun setupSlider(selectedTemp: String, isFahrenheit: Int) {
        binding.apply {
            tvSelectedTemperature.text =
                getValueInTemp(selectedTemp)
            tvTemperatureUnit.text = if (isFahrenheit == 1) {
                getString(R.string.farh)
            } else getString(R.string.cel)
            // Slider covers -30 to 130 in whole steps, matching the end labels below.
            sliderTemp.valueFrom = -30f
            sliderTemp.valueTo = 130f
            sliderTemp.stepSize = 1f

            tvTempSpinnerStartPoint.text = getValueInTemp((-30).toString())
            tvTempSpinnerEndPoint.text = getValueInTemp((130).toString())
            // toInt throws NumberFormatException for text that is not a whole number, such as
            // "10.5". A value outside -30..130 puts the slider at -30, while the label still shows
            // the original value.
            sliderTemp.value = when {
                selectedTemp.toInt() in -30..130 -> selectedTemp.toFloat()
                else -> -30f
            }
        }
    }

    private fun convertFahrenheitToCelsius(value: Int): Int {
        return ((value - 32) * 5 / 9)
    }

    /**
     * Initializes the operator spinner and restores the previously selected operator.
     */
    private fun setupSpinner() {
        binding.apply {
            val dataAdapter = ArrayAdapter(
                requireContext(),
                R.layout.item_link_spinner,
                resources.getTextArray(R.array.link_thermostat_operators_array)
            )
            spnOperator.adapter = dataAdapter
            spnOperator.setSelection(
                findSpinnerValue(operator)
            )
        }
    }

    /**
     * Converts operator string ("<", ">") to spinner index.
     *
     * @param operate Operator symbol ("<" or ">").
     * @return Corresponding index (0 for "<", 1 for ">").
     */
    private fun findSpinnerValue(operate: String): Int {
        // Any operator other than ">" maps to index 0.
        return if (operate == ">") {
            1
        } else 0
    }

    /**
     * Creates a trigger bundle and sends it back to the parent screen.
     * Removes two screens from the top when no link was passed in, otherwise one.
     */
    private fun createTrigger() {
        val triggerType = TriggerTypes.OUTDOOR_TEMPERATURE

        // The saved value comes from the label text with the unit stripped, while nameForUi uses
        // the slider value directly.
        setFragmentResult(
            "trigger",
            bundleOf(
                "link" to MyLink(
                    triggerType = triggerType.title,
                    operator = operator,
                    value = removeTempFromValue(binding.tvSelectedTemperature.text.toString()),
                    title = getTitle(
                        triggerType,
                        binding.sliderTemp.value.toInt().toString(),
                        operator,
                        context
                    )
                )

            )
        )
        // Creating a new trigger pops two screens from the top; editing an existing link pops one.
        NavigationHelper.removeFromTop(
            requireActivity(), count =
                if (getMyLink == null) 2 else 1
        )
    }
}
