/*
 * Shows an editor where the user picks heat and cool set points and fan modes for one thermostat
 * schedule entry, then hands the result back through a callback. onViewCreated first colours the
 * status bar, then iniGui, then listeners. iniGui uses checkOnEquipmentType to choose which panels
 * show and the starting set points, and seeds the two TemperatureController objects with ranges
 * taken from the device limits. Each controller's currentTemp observer runs onTempChange, which
 * enables or disables the step buttons, keeps the heat and cool points apart by heatCoolDelta, and
 * writes the formatted value into the shared CustomSettings builder. Save pops the back stack and
 * passes the built settings to the callback; setOnSaveClickListener must be called before Save is
 * tapped.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.activities.HomeActivity
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat

class ThermostatCustomFragment(
    private val entityDevice: CieloThermostatDeviceModel,
    private val entitySchedule: ScheduleEntity?
) : Fragment() {


    /**
     * Created once per fragment instance on first access, which is onCreateView; every later
     * method works on this same binding.
     */
    private val binding by lazy {
        FragmentCustomSettingsScheduleBinding2.inflate(layoutInflater)
    }
    /**
     * One controller per mode; the observers set up in listeners react to changes in their
     * currentTemp.
     */
    private val heatTemperature by lazy {
        TemperatureController(ThermostatMode.HEAT)
    }
    private val coolTemperature by lazy {
        TemperatureController(ThermostatMode.COOL)
    }
    /**
     * Collects temperatures and fan choices from init, the fan tiles and onTempChange until Save
     * calls build().
     */
    private val customSettings by lazy {
        CustomSettings.Builder()
    }
    // Step size: whole degrees in Fahrenheit, half degrees in Celsius
    private val counter = when {
        entityDevice.deviceBasicInfo.isFahrenheit == 1 -> 1.0f
        else -> 0.5f
    }

    /**
     * Tapping Save before setOnSaveClickListener has run throws
     * UninitializedPropertyAccessException here.
     */
    private lateinit var onSaveClick: ((CustomSettings) -> Unit)

    /**
     * Rounds to whole degrees, e.g. 21.5 °C gives 70.7, which becomes 71 °F.
     */
    private fun celciusToFahrenheit(celsius: Float): Float {
        return (celsius * 9 / 5 + 32).roundToInt().toFloat()
    }

    /**
     * Rounds to whole degrees, e.g. 71 °F gives 21.67, which becomes 22 °C.
     */
    private fun fahrenheitToCelcius(fahrenheit: Float): Float {
        return ((fahrenheit - 32) * 5 / 9).roundToInt().toFloat()
    }

    /**
     * Sets panel visibility from the equipment type, then calls function with the starting points.
     * Heat-only and cool-only equipment use the manual heat and cool set points; any other type
     * shows both panels and uses the auto set points.
     */
    private fun checkOnEquipmentType(function: (initHeat: Float, initCool: Float) -> Unit) {
        var initHeat: Float
        var initCool: Float
        binding.run {
            val fcSetting = entityDevice.deviceThermostat.resThermostatEquipmentSettings.fanControl
            val equipmentType = entityDevice.deviceThermostat.resThermostatEquipmentSettings.equipmentType
            if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) {
                heatLayout.root.makeVisible()
                coolLayout.root.makeVisibilityGone()
                if (fcSetting >0){
                    heatLayout.grpFanSettings.makeVisible()
                }else{
                    heatLayout.grpFanSettings.makeVisibilityGone()
                }

                initHeat =
                    entityDevice.deviceThermostat.resThermostatPreferenceSettings.manualSettings.heatSetPoint.toFloat()
                initCool =
                    entityDevice.deviceThermostat.resThermostatPreferenceSettings.manualSettings.coolSetPoint.toFloat()

            } else if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id) {
                heatLayout.root.makeVisibilityGone()
                coolLayout.root.makeVisible()
                initHeat =
                    entityDevice.deviceThermostat.resThermostatPreferenceSettings.manualSettings.heatSetPoint.toFloat()
                initCool =
                    entityDevice.deviceThermostat.resThermostatPreferenceSettings.manualSettings.coolSetPoint.toFloat()

            } else {
                heatLayout.root.makeVisible()
                coolLayout.root.makeVisible()
                if (fcSetting >0){
                    heatLayout.grpFanSettings.makeVisible()
                }else{
                    heatLayout.grpFanSettings.makeVisibilityGone()
                }
                initHeat =
                    entityDevice.deviceThermostat.resThermostatPreferenceSettings.manualSettings.autoHeatSetPoint.toFloat()
                initCool =
                    entityDevice.deviceThermostat.resThermostatPreferenceSettings.manualSettings.autoCoolSetPoint.toFloat()
            }

            // With no fan control, both fan groups are hidden whatever the branch above chose. The
            // cool panel's fan group is only ever hidden here, never shown explicitly.
            if (fcSetting <= 0) {
                heatLayout.grpFanSettings.makeVisibilityGone()
                coolLayout.grpFanSettings.makeVisibilityGone()
            }
        }

        // Runs synchronously, after visibility is settled and both values are assigned.
        function.invoke(initHeat, initCool)

    }

    private fun iniGui() {
        binding.run {


            checkOnEquipmentType { initHeat, initCool ->

                var currentHeat = initHeat
                var currentCool = initCool

                // The limits are "min:max" strings; a value that does not split into exactly two
                // parts leaves the range at 0..0. A part that is not numeric makes toFloat throw
                // NumberFormatException.
                val heatLimitList =
                    entityDevice.deviceThermostat.resThermostatPreferenceSettings.heatLimit.split(":")
                val coolPointLimitList =
                    entityDevice.deviceThermostat.resThermostatPreferenceSettings.coolLimit.split(
                        ":"
                    )

                val delta =
                    entityDevice.deviceThermostat.resThermostatPreferenceSettings.heatCoolDelta

                // Delta narrows the ranges from the inside. For example, heatLimit "50:90",
                // coolLimit "60:95" and delta 3 give heat 50..87 and cool 63..95.
                var minOfHeat = 0f
                var maxOfHeat = 0f
                if (heatLimitList.size == 2) {
                    minOfHeat = heatLimitList[0].toFloat()
                    maxOfHeat = heatLimitList[1].toFloat() - delta
                }

                var minOfCool = 0f
                var maxOfCool = 0f
                if (coolPointLimitList.size == 2) {
                    minOfCool = coolPointLimitList[0].toFloat() + delta
                    maxOfCool = coolPointLimitList[1].toFloat()
                }


                // With no schedule, both controllers start from the equipment defaults.
                entitySchedule?.run {
                    // If either stored temperature is missing, both fan tiles default to Auto and
                    // the builder gets FAN_CUSTOM for both. The temperature that is present still
                    // replaces its equipment default.
                    if (heatTemp.isNullOrEmpty() || coolTemp.isNullOrEmpty()) {

                        heatLayout.clFanAuto.isSelected = true
                        coolLayout.clFanAuto.isSelected = true


                        if (heatTemp.isNullOrEmpty().not()) {
                            currentHeat = heatTemp?.toFloat()!!
                        }
                        if (coolTemp.isNullOrEmpty().not()) {
                            currentCool = coolTemp?.toFloat()!!
                        }


                        customSettings.setHeatFan(ThermostatBaseSettings.Fan.FAN_CUSTOM.id)
                        customSettings.updateCoolFan(ThermostatBaseSettings.Fan.FAN_CUSTOM.id)

                    } else {
                        // With both temperatures present, each panel's tile follows its stored fan
                        // id: FAN_CUSTOM selects Auto, and any other id selects On.
                        if (heatFan == ThermostatBaseSettings.Fan.FAN_CUSTOM.id) {
                            heatLayout.clFanAuto.isSelected = true
                        } else {
                            heatLayout.clFanOn.isSelected = true
                        }

                        if (coolFan == ThermostatBaseSettings.Fan.FAN_CUSTOM.id) {
                            coolLayout.clFanAuto.isSelected = true
                        } else {
                            coolLayout.clFanOn.isSelected = true
                        }



                        // The null-or-empty check above lets these convert without a null check; a
                        // non-numeric string throws here.
                        currentHeat = heatTemp.toFloat()
                        currentCool = coolTemp.toFloat()


                        customSettings.setHeatFan(heatFan)
                        customSettings.updateCoolFan(coolFan)

                    }
                }

                // The current value and its range go to calculateTemp; its result becomes the
                // controller's starting state alongside the same range.
                val heatLimitSet =
                    TemperatureCalculator.calculateTemp(currentHeat, minOfHeat, maxOfHeat)
                val coolLimitSet =
                    TemperatureCalculator.calculateTemp(currentCool, minOfCool, maxOfCool)


                heatTemperature.setRequiredData(minOfHeat, maxOfHeat, heatLimitSet)
                coolTemperature.setRequiredData(minOfCool, maxOfCool, coolLimitSet)
            }


        }
    }

    private fun listeners() {
        binding.run {
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; the !!
            // throws if a null state is emitted.
            heatTemperature.currentTemp.observe(viewLifecycleOwner) {


                onTempChange(
                    heatLayout.imgTempInc,
                    heatLayout.imgTempDec,
                    heatLayout.tvSetPoint,
                    it!!
                )

            }
            coolTemperature.currentTemp.observe(viewLifecycleOwner) {


                onTempChange(
                    coolLayout.imgTempInc,
                    coolLayout.imgTempDec,
                    coolLayout.tvSetPoint,
                    it!!
                )

            }



            // Removes one entry from the top of ActivityBackStack.
            imgBackArrow.setSafeOnClickListener {
                ActivityBackStack.removeFromTop(requireActivity(), 1)
            }



            // Each pair of fan tiles acts like a radio pair. Selecting one clears the other and
            // records FAN_CUSTOM for Auto or FAN_ON for On in the builder.
            heatLayout.clFanAuto.setSafeOnClickListener {
                heatLayout.clFanAuto.isSelected = true
                heatLayout.clFanOn.isSelected = false

                customSettings.setHeatFan(ThermostatBaseSettings.Fan.FAN_CUSTOM.id)
            }
            heatLayout.clFanOn.setSafeOnClickListener {
                heatLayout.clFanOn.isSelected = true
                heatLayout.clFanAuto.isSelected = false

                customSettings.setHeatFan(ThermostatBaseSettings.Fan.FAN_ON.id)
            }
            coolLayout.clFanAuto.setSafeOnClickListener {
                coolLayout.clFanAuto.isSelected = true
                coolLayout.clFanOn.isSelected = false

                customSettings.updateCoolFan(ThermostatBaseSettings.Fan.FAN_CUSTOM.id)
            }
            coolLayout.clFanOn.setSafeOnClickListener {
                coolLayout.clFanOn.isSelected = true
                coolLayout.clFanAuto.isSelected = false

                customSettings.updateCoolFan(ThermostatBaseSettings.Fan.FAN_ON.id)
            }


            // Each tap moves the set point by one counter step: 1 in Fahrenheit, 0.5 in Celsius.
            heatLayout.imgTempInc.setOnClickListener {
                heatTemperature.increaseTemperature(counter, false)
            }

            heatLayout.imgTempDec.setOnClickListener {
                heatTemperature.decreaseTemperature(counter, false)
            }

            coolLayout.imgTempInc.setOnClickListener {
                coolTemperature.increaseTemperature(counter, false)
            }

            coolLayout.imgTempDec.setOnClickListener {
                coolTemperature.decreaseTemperature(counter, false)
            }


            // Before building, calls setHeatfan and setCoolFan with FAN_CUSTOM. These are
            // different builder methods from setHeatFan and updateCoolFan used above.
            btnSave.setSafeOnClickListener {

                customSettings.setHeatfan(ThermostatBaseSettings.Fan.FAN_CUSTOM.id)
                customSettings.setCoolFan(ThermostatBaseSettings.Fan.FAN_CUSTOM.id)

                // Assumes the host is HomeActivity; any other host throws ClassCastException. The
                // back stack is popped before the callback receives the built settings.
                var fragmentManager = (context as HomeActivity).supportFragmentManager
                fragmentManager.popBackStack()
                onSaveClick.invoke(customSettings.build())
            }


        }
    }

    private fun onTempChange(
        imgTempInc: ImageView,
        imgTempDec: ImageView,
        tvSetPoint: TextView,
        it: TemperatureState
    ) {
        // At a range end, actionType says which end was reached. INCREASE disables plus, DECREASE
        // disables minus, BOTH disables both buttons, and DEFAULT leaves them unchanged. Away from
        // the ends, both buttons are enabled again.
        if (it.isReachedAtEnd) {

            when (it.actionType) {
                ActionType.INCREASE -> {
                    disableView(imgTempInc)
                    enableView(imgTempDec)
                }
                ActionType.DECREASE -> {
                    disableView(imgTempDec)
                    enableView(imgTempInc)
                }
                ActionType.BOTH -> {
                    disableView(imgTempInc)
                    disableView(imgTempDec)
                }
                ActionType.DEFAULT -> {
                }
            }
        } else {
            enableView(imgTempInc)
            enableView(imgTempDec)
        }

        // Formats the raw temperature for the device's unit flag; the same string goes to the
        // builder and the label.
        val spValueRaw =
            ThermostatMessageParser.getThermostatSetPoint(entityDevice.deviceBasicInfo.isFahrenheit, "${it.temp}")

        when (it.temperatureSetType) {

            ThermostatMode.HEAT -> {
                // Keep the cool set point at least heatCoolDelta above the heat set point
                val temp = it.temp
                val setPoint = coolTemperature.setPoint
                // Example in Fahrenheit with delta 2: cool at 74 and heat raised to 73 gives 74 -
                // 73 = 1, which is less than 2, so cool is stepped up by one counter to 75. Only
                // one step is taken per change.
                if (setPoint != null && setPoint - temp < entityDevice.deviceThermostat.resThermostatPreferenceSettings.heatCoolDelta) {
                    coolTemperature.increaseTemperature(counter, false)
                }

                customSettings.updateHeatTemp(spValueRaw)
            }
            ThermostatMode.COOL -> {
                // Keep the heat set point at least heatCoolDelta below the cool set point
                val temp = it.temp
                val setPoint = heatTemperature.setPoint
                // Example: heat at 70, cool lowered to 71 and delta 2 gives 71 - 70 = 1, which is
                // less than 2, so heat is stepped down by one counter.
                if (setPoint != null && temp - setPoint < entityDevice.deviceThermostat.resThermostatPreferenceSettings.heatCoolDelta) {
                    heatTemperature.decreaseTemperature(counter, false)
                }
                customSettings.updateCoolTemp(spValueRaw)
            }
            else -> Unit
        }

        tvSetPoint.text = spValueRaw
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Fades the view to full opacity and accepts taps again.
     */
    private fun enableView(currentHeat: View) {

        currentHeat.animate().alpha(1f)
        currentHeat.isEnabled = true
    }

    /**
     * Dims the view to half opacity and ignores taps until enableView runs.
     */
    private fun disableView(currentHeat: View) {
        currentHeat.animate().alpha(0.5f)
        currentHeat.isEnabled = false
    }

    /**
     * Resets the status bar to colorBgView1 when this view goes away; the host activity must
     * implement AppBaseProvider, or the cast throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity != null) {
            (activity as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(requireActivity(), R.color.colorBgView1)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateStatusBar()
        // iniGui seeds the controllers before listeners attaches the observers. If a controller
        // already holds a value, observing it delivers that value and fills the set point labels.
        iniGui()

        listeners()
    }

    /**
     * Sets heading_detail_color while the editor is shown; the call is skipped if the fragment is
     * not attached.
     */
    private fun updateStatusBar() {

        activity?.let {
            (activity as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(
                    it,
                    R.color.heading_detail_color
                )
            )
        }
    }

    /**
     * Stores the callback that the Save button invokes with the built CustomSettings.
     */
    fun setOnSaveClickListener(onSaveClick: (CustomSettings) -> Unit) {
        this.onSaveClick = onSaveClick
    }
}
