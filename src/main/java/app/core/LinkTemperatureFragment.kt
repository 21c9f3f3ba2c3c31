/*
 * Lets the user pick a temperature threshold and a comparison operator for a link trigger, then
 * passes the finished link back as a fragment result. onViewCreated fills the device fields and
 * range rules first. setUpDevState then derives the slider bounds and starting value from them.
 * listeners keep the operator field and the selected-temperature label in step with the spinner
 * and slider. On Next, createTrigger reads those two pieces of state, builds a MyLink and removes
 * screens from the activity's back stack. When editing, the passed link supplies the starting
 * operator and value.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy
import android.os.Bundle
import androidx.core.os.bundleOf
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.link.setMiniSplitDeviceCardDataForCieloLinked
import com.brinono.smart.app.core.model.link.MyLink

class LinkTemperatureFragment(
    private val triggerTypes: TriggerTypes,
    private val entityDevice: DeviceModel,
    private val isUpdate: Boolean = false,
    private val link: MyLink? = null
) :
    BaseFragment2() {

    /**
     * Set only for non-thermostat devices in onViewCreated; it supplies the stored temperature
     * range, the unit flag and the slider step increment.
     */
    private lateinit var entityAppliance: EntityAppliance
    /**
     * When true, rangeRuleValues (min at index 0, max at index 1) replace the appliance's own
     * range as the slider bounds.
     */
    private var isRuleRangeAvailable = false
    private var deviceBasicInfo: EntityDeviceBasicInfoCopy? = null
    private var deviceMiniSplit: EntityDeviceMiniSplitCopy? = null
    /**
     * Holds one of "=", "<" or ">"; the spinner listener writes it and createTrigger reads it.
     */
    private var operator: String = "="
    private val binding by lazy { FragmentTempTriggerBinding.inflate(layoutInflater) }
    private var rangeRuleValues = intArrayOf(0, 0)

    override fun initToolBar() {}
    override fun initBaseSettings() {}
    override fun openNextFragmentScreen() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Device fields and range rules are filled only for non-thermostat devices.
        // setupDeviceRules must run before setUpDevState because setUpDevState reads the range
        // flag and values it sets.
        if (!entityDevice.isDeviceThermostat()) {
            val miniSplitDevice = entityDevice as ApplianceRulesController
            deviceMiniSplit = miniSplitDevice.entityDeviceMiniSplit
            deviceBasicInfo = miniSplitDevice.deviceBasicInfo
            entityAppliance = miniSplitDevice.entityAppliance
            setupDeviceRules()
        }
        setUpDevState(binding)
        setFragmentType()
        listeners()
    }

    private fun createTrigger() {
        // Without basic device info there is nothing to build the link from, so Next does nothing.
        if (deviceBasicInfo == null) return
        // The link is sent under result key "trigger" with bundle key "link". Its title is built
        // from the slider's value, while its value comes from the label text with
        // removeTempFromValue applied.
        FragmentResults.setFragmentResult(
            this, "trigger",
            bundleOf("link" to MyLink(
                macAddress = deviceBasicInfo!!.macAddress,
                deviceId = deviceBasicInfo!!.deviceId,
                deviceName = deviceBasicInfo!!.deviceName,
                triggerType = triggerTypes.title,
                createdAt = deviceBasicInfo!!.createdAt,
                title = getTitle(
                    triggerTypes,
                    binding.sliderTemp.value.toInt().toString(),
                    operator,
                    context
                ),
                operator = operator,
                value = removeTempFromValue(binding.tvSelectedTemperature.text.toString()),
                deviceTypeVersion = deviceBasicInfo?.deviceTypeVersion ?: ""
            )
            )
        )
        // The count passed to removeFromTop is 2 when updating an existing link and 3 when
        // creating a new one.
        ActivityBackStack.removeFromTop(
            requireActivity(), if (isUpdate) {
                2
            } else {
                3
            }
        )
    }

    private fun findSelectiveTemperature(min: Int, max: Int): String {
        // The starting temperature comes from the link being edited if there is one. Otherwise it
        // is the set temperature for a TEMPERATURE trigger, or the room temperature for every
        // other trigger type.
        val mDeviceTemp = link?.value ?: when (triggerTypes) {
            TriggerTypes.TEMPERATURE -> deviceMiniSplit!!.temp.toString()
            else -> {
                deviceBasicInfo!!.roomTemp.toString()
            }
        }

        val calculateTemp =
            TemperatureCalculator.calculateTemp(mDeviceTemp.toFloat(), min, max).toInt().toString()

        // Out-of-range results fall back to min. With a step over 1, the result must also share
        // min's parity so that, with step 2, it lands on the slider's grid. For min 16 and max 30,
        // a value of 23 gives "16", 24 stays "24", and 35 gives "16".
        if (calculateTemp.toInt() !in min..max) {
            return min.toString()
        } else if (entityAppliance.tempIncrement > 1) {
            if (isEven(min) != isEven(calculateTemp.toInt())) {
                return min.toString()
            }
        }
        return calculateTemp
    }

    /**
     * This is the reverse of the spinner listener's mapping, so a stored operator reselects its
     * own item. Any unrecognised operator selects position 0, the "=" item.
     */
    private fun findSpinnerValue(operator: String): Int {
        return when (operator) {
            ">" -> 2
            "<" -> 1
            else -> 0
        }
    }

    private fun isEven(value: Int): Boolean {
        return value % 2 == 0
    }

    private fun listeners() = binding.run {
        btnNext.setSafeOnClickListener { createTrigger() }
        appBar.imgBackArrow.setSafeOnClickListener { requireActivity().onBackPressed() }
        // Keeps the label, which createTrigger reads as the link value, in step with the slider;
        // for example, 24.0 shows as "24°".
        sliderTemp.addOnChangeListener { _, value, _ ->
            tvSelectedTemperature.text = "${value.toInt()}°"
        }
        spnOperator.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                // Must stay the reverse of findSpinnerValue, or reopening a link would select a
                // different operator than the one saved.
                operator = when (position) {
                    1 -> {
                        "<"
                    }

                    2 -> {
                        ">"
                    }

                    else -> "="
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
    }

    private fun setFragmentType() {
        binding.tvLinkTitle.setText(
            when (triggerTypes) {
                TriggerTypes.TEMPERATURE -> {
                    getString(R.string.if_set_temperature_of)
                }

                else -> {
                    getString(R.string.if_room_temperature_of)
                }
            }
        )
    }

    /**
     * The parameter shadows the binding property, but onViewCreated passes that same binding in.
     */
    private fun setUpDevState(binding: FragmentTempTriggerBinding) = binding.run {
        try {
            // The operator is set before setupSpinner runs, so the spinner opens on the edited
            // link's operator.
            operator = link?.operator ?: "="
            // applianceTemp is read as "min:max". For example, "16:30" gives bounds 16 and 30
            // unless a range rule overrides them.
            val devTemp = entityAppliance.applianceTemp.split(":")
            val minTemp =
                if (isRuleRangeAvailable)
                    rangeRuleValues[0].toFloat()
                else
                    devTemp[0].toFloat()

            val maxTemp =
                if (isRuleRangeAvailable)
                    rangeRuleValues[1].toFloat()
                else
                    devTemp[1].toFloat()

            tvTempSpinnerStartPoint.text = minTemp.toInt().toString().getValueInTemp()
            tvTempSpinnerEndPoint.text = maxTemp.toInt().toString().getValueInTemp()

            tvTemperatureUnit.text = if (entityAppliance.isFahrenheit == 1) {
                getString(R.string.farh)
            } else {
                getString(R.string.cel)
            }

            // The starting value is derived from the integer bounds, so fractional bounds are
            // truncated before the slider is configured.
            val selectiveTemp = findSelectiveTemperature(minTemp.toInt(), maxTemp.toInt())
            setupSlider(minTemp.toInt(), maxTemp.toInt(), selectiveTemp.toInt())
            setupSpinner()

            tvSelectedTemperature.text = selectiveTemp.getValueInTemp()

            setMiniSplitDeviceCardDataForCieloLinked(
                context,
                entityDevice as ApplianceRulesController,
                deviceData,
            )
        } catch (e: Exception) {
            // A failure here leaves the views after the failing step unset, and Next is disabled.
            e.printStackTrace()
            btnNext.isEnabled = false
        }
    }

    private fun setupDeviceRules(){
        // The pair's first element says whether a range rule exists, and the second holds its min
        // and max.
        val myRules: Pair<Boolean,IntArray> = MyRulesManager.getRangeRulesFromStr(deviceMiniSplit?.myRules)
        isRuleRangeAvailable = myRules.first
        rangeRuleValues = myRules.second
    }

    private fun setupSlider(minTemp: Int, maxTemp: Int, selectiveTemp: Int) {
        // The bounds and step are assigned before value, and findSelectiveTemperature has already
        // kept that value inside the bounds.
        binding.sliderTemp.apply {
            valueFrom = minTemp.toFloat()
            valueTo = maxTemp.toFloat()
            stepSize = entityAppliance.tempIncrement.toFloat()
            value = selectiveTemp.toFloat()
        }
    }

    private fun setupSpinner() {
        ArrayAdapter(
            requireContext(),
            R.layout.item_link_spinner,
            resources.getTextArray(R.array.link_operators_array)
        ).also {
            binding.spnOperator.setAdapter(it)
            // The selection comes from the current operator, which is "=" unless an edited link
            // supplied another.
            binding.spnOperator.setSelection(findSpinnerValue(operator))
        }
    }

}
