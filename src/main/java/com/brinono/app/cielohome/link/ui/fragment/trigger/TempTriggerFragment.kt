/*
 * Builds a temperature trigger for a linked device: a slider picks a temperature within the
 * device's range, a spinner picks the comparison, and Next returns a MyLink through the "trigger"
 * fragment result. onViewCreated copies device fields from the ApplianceRulesController cast
 * (non-thermostats only) and loads any range rules. Only then can setUpDevState fill the slider,
 * spinner and labels, after which listeners are attached. The operator field is shared by the
 * spinner setup, the selection listener and createTrigger.
 */
package com.brinono.app.cielohome.link.ui.fragment.trigger

import app.core.DeviceModel
import app.core.ApplianceRulesController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.brinono.app.cielohome.R
import app.core.FragmentTempTriggerBinding
import com.brinono.app.cielohome.fragments.NewAcBaseFragment
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceMiniSplitCopy
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.link.setMiniSplitDeviceCardDataForCieloLinked
import com.brinono.smart.app.core.model.link.MyLink
import com.brinono.smart.app.core.utils.FragmentUtil
import com.brinono.smart.app.core.utils.TemperatureUtils
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.removeTempFromValue
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.ac.action_helper.builder.MyDevRule

/**
 * A non-null link pre-fills the operator and temperature, and isUpdate decides how many fragments
 * are popped after the result is sent.
 */
class TempTriggerFragment(
    private val triggerTypes: TriggerTypes,
    private val entityDevice: DeviceModel,
    private val isUpdate: Boolean = false,
    private val link: MyLink? = null,
) :
    NewAcBaseFragment() {

    private val binding by lazy { FragmentTempTriggerBinding.inflate(layoutInflater) }
    private var deviceMiniSplit: EntityDeviceMiniSplitCopy? = null
    private lateinit var entityAppliance: EntityAppliance
    private var deviceBasicInfo: EntityDeviceBasicInfoCopy? = null
    /**
     * Holds "=", "<" or ">", which match spinner positions 0, 1 and 2.
     */
    private var operator: String = "="
    /**
     * Holds the start and end bounds from the rule string and is read only while
     * isRuleRangeAvailable is true.
     */
    private var rangeRuleValues = IntArray(2)
    private var isRuleRangeAvailable = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For thermostats none of these fields are copied, so entityAppliance stays uninitialised
        // and deviceBasicInfo stays null.
        if (entityDevice.isDeviceThermostat.not()) {
            (entityDevice as ApplianceRulesController).apply {
                deviceMiniSplit = entityDeviceMiniSplit
                this@TempTriggerFragment.deviceBasicInfo = this.deviceBasicInfo
                this@TempTriggerFragment.entityAppliance = this.entityAppliance
                setupDeviceRules()
            }
        }
        setUpDevState(binding)
        setFragmentType()
        initListeners()
    }

    /**
     * Parses deviceMiniSplit's rule string into a pair: whether a range exists, and its two
     * bounds.
     */
    private fun setupDeviceRules() {
        val myRule = MyDevRule.MyDevRuleBuilder().build()
        val deviceRules = myRule.getRangeRulesFromStr(
            deviceMiniSplit?.myRules
        )
        isRuleRangeAvailable = deviceRules.first
        rangeRuleValues = deviceRules.second
    }

    private fun setUpDevState(binding: FragmentTempTriggerBinding) {
        try {
            operator = link?.operator ?: "="
            // applianceTemp is read as "start:end", so "16:30" gives start 16 and end 30.
            val startEndPoint = entityAppliance.applianceTemp.split(":")
            val startPoint: Float
            val endPoint: Float
            // A rule range, when present, replaces the appliance's own range.
            if (isRuleRangeAvailable) {
                startPoint = rangeRuleValues[0].toFloat()
                endPoint = rangeRuleValues[1].toFloat()
            } else {
                startPoint = startEndPoint[0].toFloat()
                endPoint = startEndPoint[1].toFloat()
            }
            binding.tvTempSpinnerStartPoint.text = getValueInTemp(startPoint.toInt().toString())
            binding.tvTempSpinnerEndPoint.text = getValueInTemp(endPoint.toInt().toString())
            binding.tvTemperatureUnit.text =
                if (entityAppliance.isFahrenheit == 1) getString(R.string.farh) else getString(R.string.cel)
            // The selected temperature is chosen before the slider is set up, so the slider is
            // given a value already inside its bounds.
            val selectiveTemp = findSelectiveTemperature(startPoint.toInt(), endPoint.toInt())
            setupSlider(startPoint.toInt(), endPoint.toInt(), selectiveTemp.toInt())
            setupSpinner()
            binding.tvSelectedTemperature.text = getValueInTemp(selectiveTemp)
            setMiniSplitDeviceCardDataForCieloLinked(
                this.context,
                entityDevice as ApplianceRulesController,
                binding.deviceData,
            )
        } catch (e: Exception) {
            // A malformed range or value, or unset device fields, ends up here. The error is
            // logged, Next is disabled and the remaining views keep their defaults.
            e.printStackTrace()
            binding.btnNext.isEnabled = false
        }
    }

    private fun setupSpinner() {
        val adapterSpinner = ArrayAdapter(
            requireContext(), R.layout.item_link_spinner,
            resources.getTextArray(R.array.link_operators_array)
        )
        binding.spnOperator.adapter = adapterSpinner
        binding.spnOperator.setSelection(findSpinnerValue(operator))
    }

    /**
     * Bounds and step are set before the value, so the value is applied against the new range.
     */
    private fun setupSlider(startPoint: Int, endPoint: Int, selectedTemp: Int) {
        binding.sliderTemp.valueFrom = startPoint.toFloat()
        binding.sliderTemp.valueTo = endPoint.toFloat()
        binding.sliderTemp.stepSize = entityAppliance.tempIncrement.toFloat()
        binding.sliderTemp.value = selectedTemp.toFloat()
    }

    /**
     * Mirrors the mapping in the spinner's selection listener, so a stored operator reopens at the
     * same position.
     */
    private fun findSpinnerValue(operator: String): Int {
        return when (operator) {
            "<" -> 1
            ">" -> 2
            else -> 0
        }
    }

    /**
     * An existing link's value wins, otherwise the device's set temperature or room temperature is
     * used. The result is forced onto the slider: out of range falls back to startPoint. For
     * example, with start 16, end 30 and step 2, a value of 21 is odd while 16 is even, so 16 is
     * returned. A value of 35 also returns 16.
     */
    private fun findSelectiveTemperature(startPoint: Int, endPoint: Int): String {
        // With no link, a null deviceMiniSplit or deviceBasicInfo throws here, and the catch in
        // setUpDevState then disables Next.
        val rsp = link?.value ?: when (triggerTypes) {
            TriggerTypes.TEMPERATURE -> deviceMiniSplit!!.temp.toString()
            else -> deviceBasicInfo!!.roomTemp.toString()
        }
        val temp = TemperatureUtils.calculateTemp(rsp.toFloat(), startPoint, endPoint).toInt()
        var tempTxt = temp.toString()
        tempTxt = if (tempTxt.toInt() in startPoint..endPoint) {
            if (entityAppliance.tempIncrement > 1) {
                // With a step above 1 the value must share the start point's parity to sit on the slider
                val isTempStartPointEven = isEven(startPoint)
                if (isTempStartPointEven != isEven(tempTxt.toInt())) startPoint.toString() else tempTxt
            } else tempTxt
        } else {
            startPoint.toString()
        }
        return tempTxt
    }

    private fun initListeners() {
        binding.btnNext.setSafeOnClickListener {
            createTrigger()
        }

        binding.appBar.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        // The label is the only record of the chosen value that createTrigger reads, so it must
        // stay in sync with the slider.
        binding.sliderTemp.addOnChangeListener { _, value, _ ->
            binding.tvSelectedTemperature.text = "${value.toInt()}°"
        }

        binding.spnOperator.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                // Any position other than 1 or 2, including 0, maps back to "=".
                operator = when (pos) {
                    1 -> "<"
                    2 -> ">"
                    else -> {
                        "="
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    private fun setFragmentType() {
        binding.tvLinkTitle.text = when (triggerTypes) {
            TriggerTypes.TEMPERATURE -> getString(R.string.if_set_temperature_of)
            else -> getString(R.string.if_room_temperature_of)
        }
    }

    override fun initBaseSettings() {}

    override fun initToolBar() {}

    override fun openNextFragmentScreen() {}

    /**
     * Without deviceBasicInfo, as for thermostats, Next does nothing. The title is built from the
     * full label text, while the stored value is that text with the temperature sign removed by
     * removeTempFromValue.
     */
    private fun createTrigger() {
        if (deviceBasicInfo == null) return
        setFragmentResult(
            "trigger",
            bundleOf(
                "link" to MyLink(
                    null,
                    deviceBasicInfo!!.macAddress,
                    deviceBasicInfo!!.deviceId,
                    deviceBasicInfo!!.deviceName,
                    "${deviceBasicInfo!!.createdAt}",
                    triggerTypes.getTitle(
                        binding.tvSelectedTemperature.text.toString(),
                        operator,
                        context,
                    ),
                    triggerTypes.title,
                    operator,
                    removeTempFromValue(binding.tvSelectedTemperature.text.toString()),
                    0,
                    null,
                    null,
                    null,
                    null,
                    deviceBasicInfo?.deviceTypeVersion ?: "",
                ),
            ),
        )
        // After the result is set, two fragments are removed from the top when updating an
        // existing link, and three when creating a new one.
        FragmentUtil.removeFromTop(requireActivity(), if (isUpdate) 2 else 3)
    }

    /**
     * Negative odd numbers give a remainder of -1, so they are still reported as not even.
     */
    private fun isEven(item: Int): Boolean {
        return item % 2 == 0
    }
}
