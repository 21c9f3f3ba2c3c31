/*
 * Drives a RecyclerView list of thermostat equipment settings, where each row is either a title
 * header or a stepper row that shows one entry of a string value list picked by the item's
 * selectedIndex. The host fills the list with setData and must call the listener, SettingsEnum,
 * threshold and equipment-settings setters before any stepper row binds, because those fields are
 * lateinit and reading one unset throws UninitializedPropertyAccessException. A press on add,
 * subtract or the outdoor switch changes selectedIndex and then calls onValueUpdate. That method
 * finds which buttons to lock, writes linked limits into the shared ResThermostatThreshold and
 * into neighbouring rows, refreshes one neighbouring row and reports the changed setting.
 * handleVisibilities decides for each row which value, outdoor, warning and info views show.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResThermostatEquipmentSettings
import com.brinono.smart.app.core.network.response.ResThermostatThreshold
import com.brinono.smart.app.thermostat.enums.EquipmentSettingEnum
import com.brinono.smart.app.thermostat.enums.SettingsEnum
import com.brinono.smart.app.thermostat.enums.ThresholdDataTypeEnum

/**
 * The context is used only to look up strings while rows bind, so it has to outlive the adapter's
 * use.
 */
class ThermostatSettingsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * addAll stores the caller's EquipmentSetting references. Click handlers and onValueUpdate
     * change selectedIndex on these objects directly, so the caller sees every change without a
     * copy coming back.
     */
    private val data = mutableListOf<EquipmentSetting>()

    companion object {
        // These view-type codes come from getItemViewType, and onCreateViewHolder turns any code
        // other than TYPE_ITEM into a title row.
        const val TYPE_TITLE = 1
        const val TYPE_ITEM = 2
    }

    /**
     * These callbacks are called directly when a row is clicked or changed, so a click or value
     * change before the setter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var onInfoClickListener: (item: EquipmentSetting, ses: SettingsEnum) -> Unit
    private lateinit var onWarningClickListener: (item: EquipmentSetting, ses: SettingsEnum) -> Unit
    private lateinit var onValueChange: ((EquipmentSetting) -> Unit)
    /**
     * Picks which temperature difference and which cross-row rules onValueUpdate applies, and
     * which reverse-staging flag handleVisibilities reads.
     */
    private lateinit var settingsEnum: SettingsEnum
    /**
     * onValueUpdate increments, decrements and overwrites fields of this object in place, so the
     * object the caller passed in ends up holding the adjusted limits.
     */
    private lateinit var resThermostatThreshold: ResThermostatThreshold
    private lateinit var resThermostatEquipmentSettings: ResThermostatEquipmentSettings
    /**
     * Picks both the unit text and the value list for temperature rows. Rows that are already
     * bound keep their old text until they bind again.
     */
    private var isFahrenheit = true
    /**
     * Read only for rows whose enum has doesShowOutDoorTemp, and only when a row binds.
     */
    private var isAddressAvailable = false


    override fun getItemCount(): Int = data.size
    /**
     * Only TITLE rows get the header layout. TIME, PERCENT and TEMPERATURE rows all use the
     * stepper layout.
     */
    override fun getItemViewType(position: Int): Int = when (data[position].equipmentSettingEnum.thresholdDataTypeEnum) {
        ThresholdDataTypeEnum.TITLE -> TYPE_TITLE
        else -> TYPE_ITEM
    }

    /**
     * Dispatches on the holder's class rather than the view type. The result matches because
     * onCreateViewHolder builds exactly one holder class per type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = data[position].let { setting ->
        if (holder is TitleViewHolder) {
            holder.onBind(setting)
        } else if (holder is ThresholdViewHolder) {
            holder.onBind(setting)
        }
    }

    /**
     * TYPE_ITEM inflates the stepper row, and every other code inflates the title row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_ITEM -> {
            val itemBinding = EquipSettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ThresholdViewHolder(itemBinding)
        }

        else -> {
            val itemBinding = AdapterEquipSettingTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TitleViewHolder(itemBinding)
        }
    }


    /**
     * Binds one stepper row. Click listeners are attached again on every bind so that they capture
     * the item now shown in this recycled view.
     */
    inner class ThresholdViewHolder(private val binding: EquipSettingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The first display passes notify false, so binding never calls onValueChange and never
         * refreshes a neighbouring row. Only user presses do that.
         */
        fun onBind(item: EquipmentSetting) = with(item.equipmentSettingEnum) {
            val dataType = item.equipmentSettingEnum.thresholdDataTypeEnum
            // The outer-class qualifier is needed because `this` inside `with` is the
            // EquipmentSettingEnum, not the adapter.
            val values = this@ThermostatSettingsAdapter.getValues(dataType, this)
            binding.tvTitle.text = context.getString(this.title)
            binding.tvUnit.text = getUnitText(dataType)
            handleVisibilities(binding, item)
            val maxRange = values.size
            // Only an index inside the list is drawn. With ten values, indices 0 to 9 pass this
            // check and index 10 does not.
            if (item.selectedIndex >= 0 && item.selectedIndex < maxRange) {
                onValueUpdate(binding, values, item, this.doesShowOutDoorTemp, false, adapterPosition, false)
            }
            // Add raises selectedIndex by one and runs onValueUpdate with notify true, so
            // neighbouring rows refresh and onValueChange fires. Which steps are allowed next is
            // shown through the enabled and disabled state of the buttons that onValueUpdate sets.
            binding.layoutControl.ivAdd.setOnClickListener {
                val index = item.selectedIndex + 1
                if (index >= 0 && index <= values.size) {
                    item.selectedIndex = index
                    onValueUpdate(binding, values, item, this.doesShowOutDoorTemp, true, adapterPosition, false)
                }
            }
            // Subtract mirrors add with a step of minus one. The check index >= 0 stops the index
            // from going below zero.
            binding.layoutControl.ivSubtract.setOnClickListener {
                val index = item.selectedIndex - 1
                if (index >= 0 && index <= values.size) {
                    item.selectedIndex = index
                    onValueUpdate(binding, values, item, this.doesShowOutDoorTemp, true, adapterPosition, false)
                }
            }
            // The isPressed guard ignores changes made from code, such as updateSwitch setting
            // isChecked during bind, so binding does not trigger this listener.
            binding.swhOutdoorTemp.setOnCheckedChangeListener { compoundButton, checked ->
                if (compoundButton.isPressed) {
                    // The switch maps onto the index itself, checked to 1 and unchecked to 0.
                    // Passing outDoorSwitchPressed true lets MAXIMUM_OUTDOOR_TEMPERATURE choose a
                    // new starting index in onValueUpdate.
                    val index = if (checked) 1 else 0
                    if (index >= 0 && index <= values.size) {
                        item.selectedIndex = if (checked) 1 else 0
                        updateSwitch(binding, item.selectedIndex)
                        onValueUpdate(binding, values, item, this.doesShowOutDoorTemp, true, adapterPosition, true)
                    }
                }
            }

            // Both icon callbacks receive the item and the settingsEnum that is current when the
            // click happens, not the one current at bind time.
            binding.ivWarning.setSafeOnClickListener {
                onWarningClickListener.invoke(item, settingsEnum)
            }

            binding.ivInfo.setSafeOnClickListener {
                onInfoClickListener.invoke(item, settingsEnum)
            }
        }
    }

    /**
     * Title rows show only the enum's title string and take no clicks.
     */
    inner class TitleViewHolder(private val binding: AdapterEquipSettingTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: EquipmentSetting) = with(item.equipmentSettingEnum) {
            binding.tvName.text = context.getString(this.title)
        }
    }


    /**
     * Replaces the whole list and redraws every row. Each stepper row then runs onValueUpdate
     * again with notify false.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<EquipmentSetting>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setIsAddressAvailable(isAddressAvailable: Boolean) {
        this.isAddressAvailable = isAddressAvailable
    }

    fun setIsFahrenheit(isFahrenheit: Boolean) {
        this.isFahrenheit = isFahrenheit
    }

    fun setOnInfoClickListener(onInfoClickListener: (item: EquipmentSetting, ses: SettingsEnum) -> Unit) {
        this.onInfoClickListener = onInfoClickListener
    }

    fun setOnValueChangeObserver(onValueChange: (EquipmentSetting) -> Unit) {
        this.onValueChange = onValueChange
    }

    fun setOnWarningClickListener(onWarningClickListener: (item: EquipmentSetting, ses: SettingsEnum) -> Unit) {
        this.onWarningClickListener = onWarningClickListener
    }

    fun setResThermostatEquipmentSettings(resThermostatEquipmentSettings: ResThermostatEquipmentSettings) {
        this.resThermostatEquipmentSettings = resThermostatEquipmentSettings
    }

    fun setResThermostatThreshold(resThermostatThreshold: ResThermostatThreshold) {
        this.resThermostatThreshold = resThermostatThreshold
    }

    fun setThresholdSettingsEventEnum(settingsEnum: SettingsEnum) {
        this.settingsEnum = settingsEnum
    }


    /**
     * TIME rows show the minutes string and PERCENT rows the percentage string. Every other type,
     * TEMPERATURE included, shows the Fahrenheit or Celsius unit depending on isFahrenheit.
     */
    private fun getUnitText(dataType: ThresholdDataTypeEnum): String {
        return when (dataType) {
            ThresholdDataTypeEnum.TIME -> context.getString(R.string.minutes)
            ThresholdDataTypeEnum.PERCENT -> context.getString(R.string.thermostat_percentage)
            else -> {
                if (isFahrenheit) context.getString(R.string.fahrenheit_unit)
                else context.getString(R.string.celsius_unit)
            }
        }
    }


    /**
     * This when has no else branch, so it covers every ThresholdDataTypeEnum constant. TITLE
     * returns an empty list, and onValueUpdate does nothing for an empty list. TIME and PERCENT
     * both read timeValues.
     */
    private fun getValues(dataType: ThresholdDataTypeEnum, equipmentSetting: EquipmentSettingEnum): List<String> {
        return when (dataType) {
            ThresholdDataTypeEnum.TITLE -> {
                listOf()
            }

            ThresholdDataTypeEnum.TIME -> {
                equipmentSetting.timeValues
            }

            ThresholdDataTypeEnum.PERCENT -> {
                equipmentSetting.timeValues
            }

            ThresholdDataTypeEnum.TEMPERATURE -> when {
                isFahrenheit -> equipmentSetting.tempFahrenheitValues
                else -> equipmentSetting.tempCelsiusValues
            }
        }
    }


    /**
     * Checks four cases in order: rows whose enum has doesShowOutDoorTemp, then
     * MAX_RUNTIME_HEAT_TO_AUX, then MAXIMUM_RUNTIME_FOR_STAGE_1, then every other setting. Because
     * the outdoor check comes first, an outdoor row never reaches the later branches.
     */
    private fun handleVisibilities(binding: EquipSettingItemBinding, setting: EquipmentSetting) {

        if (setting.equipmentSettingEnum.doesShowOutDoorTemp) {
            // With an address, the switch, details and info icon show. Without one, the details
            // are hidden, the switch is made invisible so its space stays, and the warning icon
            // shows instead of info.
            if (isAddressAvailable) {
                setGrpOutdoorVisibility(binding, true)
                setGrpDetailVisibility(binding, true)
                binding.sep.makeVisible()
                binding.ivWarning.makeVisibilityGone()
                binding.ivInfo.makeVisible()
            } else {
                setGrpOutdoorVisibility(binding, true)
                setGrpDetailVisibility(binding, false)
                binding.swhOutdoorTemp.makeInVisible()
                binding.sep.makeVisibilityGone()
                binding.ivWarning.makeVisible()
                binding.ivInfo.makeInVisible()
            }
            // updateSwitch runs last, so its detail visibility wins. For example, with an address
            // available but selectedIndex 0, the details and sep end up gone.
            updateSwitch(binding, setting.selectedIndex)
        } else if (setting.equipmentSettingEnum == EquipmentSettingEnum.MAX_RUNTIME_HEAT_TO_AUX) {
            setGrpOutdoorVisibility(binding, false)
            setGrpDetailVisibility(binding, true)
            binding.sep.makeVisibilityGone()
            // A reverse-staging flag of 1 locks the row: the stepper is hidden, the warning icon
            // shows, and the value and unit are disabled.
            if (resThermostatThreshold.auxToHeatPumpReverseStaging == 1) {
                binding.layoutControl.root.makeInVisible()
                binding.ivWarning.makeVisible()
                binding.ivInfo.makeInVisible()
                binding.tvValue.disableView()
                binding.tvUnit.disableView()
            } else {
                binding.layoutControl.root.makeVisible()
                binding.ivWarning.makeVisibilityGone()
                binding.ivInfo.makeVisible()
                binding.tvValue.enableView()
                binding.tvUnit.enableView()
            }
        } else if ((setting.equipmentSettingEnum == EquipmentSettingEnum.MAXIMUM_RUNTIME_FOR_STAGE_1)) {
            setGrpOutdoorVisibility(binding, false)
            setGrpDetailVisibility(binding, true)
            binding.sep.makeVisibilityGone()
            // AUXILIARY_HEAT reads the aux stage-two flag, and every other settingsEnum reads the
            // plain stage-two flag.
            val reverseStaging: Boolean? = when (settingsEnum) {
                SettingsEnum.AUXILIARY_HEAT -> resThermostatThreshold.auxStageTwoToStageOneReverseStaging == 1
                else -> resThermostatThreshold.stageTwoToStageOneReverseStaging == 1
            }
            if (reverseStaging == true) {
                binding.layoutControl.root.makeInVisible()
                binding.ivWarning.makeVisible()
                binding.ivInfo.makeInVisible()
                binding.tvValue.disableView()
                binding.tvUnit.disableView()
            } else {
                binding.layoutControl.root.makeVisible()
                binding.ivWarning.makeVisibilityGone()
                binding.ivInfo.makeVisible()
                binding.tvValue.enableView()
                binding.tvUnit.enableView()
            }
        } else {
            // Ordinary rows always show their details and info icon, with no outdoor group and no
            // separator.
            setGrpOutdoorVisibility(binding, false)
            setGrpDetailVisibility(binding, true)
            binding.ivWarning.makeVisibilityGone()
            binding.ivInfo.makeVisible()
            binding.sep.makeVisibilityGone()
        }
    }


    /**
     * Any non-zero index counts as switched on. For example, index 5 checks the switch and shows
     * the details, and index 0 unchecks it and hides them.
     */
    private fun updateSwitch(binding: EquipSettingItemBinding, selectedIndex: Int) {
        val checked = selectedIndex != 0
        binding.swhOutdoorTemp.isChecked = checked
        if (checked) {
            binding.sep.makeVisible()
            setGrpDetailVisibility(binding, true)
        } else {
            binding.sep.makeVisibilityGone()
            setGrpDetailVisibility(binding, false)
        }
    }


    /**
     * Works out an allowed window from lowerRestrictedValue to max around the current index and
     * locks a button when the index sits on that edge. It also writes linked limits into
     * resThermostatThreshold, and for some settings into neighbouring rows, and with notify true
     * it refreshes position + 1 or position - 1 and calls onValueChange.
     */
    private fun onValueUpdate(
        binding: EquipSettingItemBinding, values: List<String>,
        setting: EquipmentSetting,
        showOutdoor: Boolean = false,
        notify: Boolean,
        position: Int,
        outDoorSwitchPressed: Boolean = false
    ) {
        if (values.isNotEmpty()) {
            // Setting max or lowerRestrictedValue to the current index disables the add or subtract button
            var max = values.lastIndex
            // Wherever it is set, this is min + 1, the index that one step up would reach.
            var upperRestrictedValue: Int
            // Holds the current index, not a lower bound. The MAXIMUM_OUTDOOR_TEMPERATURE branch
            // can replace it.
            var min = setting.selectedIndex
            // FURNACE uses the heat difference and AIR_CONDITIONER uses the cool difference. Every
            // other type takes the larger of the two, so heat 3 and cool 2 give 3.
            val temperatureDifference = when (settingsEnum) {
                SettingsEnum.FURNACE -> resThermostatThreshold.heatTemperatureDifference
                SettingsEnum.AIR_CONDITIONER -> resThermostatThreshold.coolTemperatureDifference
                else -> {
                    if (resThermostatThreshold.heatTemperatureDifference >= resThermostatThreshold.coolTemperatureDifference) resThermostatThreshold.heatTemperatureDifference
                    else resThermostatThreshold.coolTemperatureDifference
                }
            }
            // For HEAT_PUMP, AIR_CONDITIONER or FURNACE, the stage-2 temperature difference floors
            // at temperatureDifference + 1, so a difference of 3 locks subtract at index 4.
            // Outdoor rows floor at 1 so that stepping cannot reach index 0, the switched-off
            // state. Every other case floors at 0.
            var lowerRestrictedValue = when (settingsEnum) {
                SettingsEnum.HEAT_PUMP,
                SettingsEnum.AIR_CONDITIONER,
                SettingsEnum.FURNACE -> {
                    if (setting.equipmentSettingEnum == EquipmentSettingEnum.TEMPERATURE_DIFFERENCE_STAGE_2) {
                        temperatureDifference + 1
                    } else if (showOutdoor) {
                        1
                    } else {
                        0
                    }
                }

                else -> {
                    if (showOutdoor) 1
                    else 0
                }
            }
            // The cross-row rules below run only for the heat-and-auxiliary equipment type. The
            // fan dissipation floors after this block apply to every type.
            if (resThermostatEquipmentSettings.equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY.id) {
                if (settingsEnum == SettingsEnum.AUXILIARY_HEAT) {
                    // With two aux stages, raising this value past auxTempDifferenceStage2 drags
                    // that row up as well. For example, with aux 5 and min 5, the stage-2 row's
                    // selectedIndex and the threshold become 6, and if 6 is values.lastIndex, max
                    // = min locks add.
                    if (setting.equipmentSettingEnum == EquipmentSettingEnum.TEMP_DIFF_HEAT_PUMP_TO_AUX) {
                        if (resThermostatEquipmentSettings.auxHeatStages == "2") {
                            upperRestrictedValue = min + 1
                            if (upperRestrictedValue > resThermostatThreshold.auxTempDifferenceStage2) {
                                data.find {
                                    it.equipmentSettingEnum == EquipmentSettingEnum.TEMPERATURE_DIFFERENCE_STAGE_2
                                }?.apply {
                                    selectedIndex = upperRestrictedValue
                                    resThermostatThreshold.auxTempDifferenceStage2 = selectedIndex
                                    if (selectedIndex == values.lastIndex) {
                                        max = min
                                    }
                                }
                            } else {
                                // A downward step under tempDifferenceStage2 pulls that value down
                                // by one and locks subtract once stage2 - 1 <=
                                // temperatureDifference. For example, with stage2 5, min 5 and
                                // difference 3: 4 < 5, so stage2 becomes 4, and 3 <= 3 locks
                                // subtract.
                                val previousIndex = min - 1
                                if (previousIndex < resThermostatThreshold.tempDifferenceStage2) {
                                    resThermostatThreshold.tempDifferenceStage2--
                                    if (resThermostatThreshold.tempDifferenceStage2 - 1 <= temperatureDifference) {
                                        lowerRestrictedValue = min
                                    }
                                } else {
                                    // When aux stage 2 already sits at the last index, add locks
                                    // one below it. Otherwise subtract locks at stage2 + 1 once
                                    // stage2 - 1 <= temperatureDifference.
                                    if (resThermostatThreshold.auxTempDifferenceStage2 == values.lastIndex) {
                                        if (min == resThermostatThreshold.auxTempDifferenceStage2 - 1) {
                                            max = min
                                        }
                                    } else {
                                        val disableSubtractRestrictedValue =
                                            resThermostatThreshold.tempDifferenceStage2 - 1
                                        if (disableSubtractRestrictedValue <= temperatureDifference) {
                                            if (min == ((resThermostatThreshold.tempDifferenceStage2)
                                                        + 1)
                                            ) lowerRestrictedValue = min
                                        }
                                    }
                                }
                            }
                            // The row after this one is refreshed so that it shows the stage-2
                            // value this branch may have changed.
                            if (notify) notifyItemChanged(position + 1)
                        } else {
                            // With a single aux stage, the downward rule is the same. Otherwise
                            // the floor is min only when stage2 - 1 equals the difference and min
                            // - 1 equals stage2, for example stage2 4, difference 3 and min 5, and
                            // in every other case it is 1.
                            val previousIndex = min - 1
                            if (previousIndex < resThermostatThreshold.tempDifferenceStage2) {
                                resThermostatThreshold.tempDifferenceStage2--
                                if (resThermostatThreshold.tempDifferenceStage2 - 1 <= temperatureDifference) {
                                    lowerRestrictedValue = min
                                }
                            } else {
                                val disableSubtractRestrictedValue =
                                    resThermostatThreshold.tempDifferenceStage2 - 1
                                lowerRestrictedValue =
                                    if (disableSubtractRestrictedValue == temperatureDifference && previousIndex == resThermostatThreshold.tempDifferenceStage2) min
                                    else 1
                            }
                        }
                    } else if (setting.equipmentSettingEnum == EquipmentSettingEnum.TEMPERATURE_DIFFERENCE_STAGE_2) {
                        // Stage 2 must stay above TEMP_DIFF_HEAT_PUMP_TO_AUX, so when min reaches
                        // that value the other row is set to min - 1. For example, 6 with min 6
                        // makes it 5. Subtract locks while that value is <= temperatureDifference
                        // + 2.
                        if (min <= resThermostatThreshold.tempDiffHeatPumpToAux) {
                            data.find {
                                it.equipmentSettingEnum == EquipmentSettingEnum.TEMP_DIFF_HEAT_PUMP_TO_AUX
                            }?.apply {
                                selectedIndex = min - 1
                                resThermostatThreshold.tempDiffHeatPumpToAux = selectedIndex
                                if (resThermostatThreshold.tempDiffHeatPumpToAux <= temperatureDifference + 2) {
                                    lowerRestrictedValue = min
                                }
                            }
                        } else {
                            // When nothing is pushed, subtract locks only when the row above sits
                            // exactly one below and is already within temperatureDifference + 2.
                            if (resThermostatThreshold.tempDiffHeatPumpToAux <= temperatureDifference + 2) {
                                if (min - 1 == resThermostatThreshold.tempDiffHeatPumpToAux) {
                                    lowerRestrictedValue = min
                                }
                            }
                        }
                        // The row before this one is refreshed to show the
                        // TEMP_DIFF_HEAT_PUMP_TO_AUX value this branch may have changed.
                        if (notify) notifyItemChanged(position - 1)
                    } else if (setting.equipmentSettingEnum == EquipmentSettingEnum.MAXIMUM_RUNTIME_FOR_STAGE_1) {
                        // Follows the same pattern as stage 2 above. The heat-pump-to-aux runtime
                        // row is kept at min - 1 (for example 3 with min 3 becomes 2), and
                        // subtract locks when it reaches 1.
                        if (min <= resThermostatThreshold.maxRuntimeHeatPumpToAux) {
                            data.find {
                                it.equipmentSettingEnum == EquipmentSettingEnum.MAX_RUNTIME_HEAT_TO_AUX
                            }?.apply {
                                selectedIndex = min - 1
                                resThermostatThreshold.maxRuntimeHeatPumpToAux = selectedIndex
                                if (resThermostatThreshold.maxRuntimeHeatPumpToAux == 1) {
                                    lowerRestrictedValue = min
                                }
                            }
                        } else {
                            if (resThermostatThreshold.maxRuntimeHeatPumpToAux == 1) {
                                if (min - 1 == resThermostatThreshold.maxRuntimeHeatPumpToAux) {
                                    lowerRestrictedValue = min
                                }
                            }
                        }
                        // Refreshes the row before this one so that it shows the runtime value
                        // this branch may have changed.
                        if (notify) notifyItemChanged(position - 1)
                    } else if (setting.equipmentSettingEnum == EquipmentSettingEnum.MAXIMUM_OUTDOOR_TEMPERATURE) {
                        // Turning the switch on picks a new starting index one above
                        // minimumOutdoorTemperature. For example, a minimum of 7 gives 8. If the
                        // minimum is already values.lastIndex, this row takes lastIndex and the
                        // minimum drops to lastIndex - 1. A minimum of 0 leaves the index at 1.
                        if (outDoorSwitchPressed && min == 1) {
                            if (resThermostatThreshold.minimumOutdoorTemperature != 0) {
                                if (resThermostatThreshold.minimumOutdoorTemperature == values.lastIndex) {
                                    resThermostatThreshold.auxMaximumOutdoorTemperature = values.lastIndex
                                    resThermostatThreshold.minimumOutdoorTemperature = values.lastIndex - 1
                                } else {
                                    resThermostatThreshold.auxMaximumOutdoorTemperature =
                                        resThermostatThreshold.minimumOutdoorTemperature + 1
                                }
                                min = resThermostatThreshold.auxMaximumOutdoorTemperature
                                setting.selectedIndex = min
                            }
                        }
                        // While switched on, stepping down to or below minimumOutdoorTemperature
                        // lowers that minimum by one, but never below 1. For example, minimum 8
                        // with min 8 becomes 7. Subtract locks when min is one above a minimum of
                        // 1.
                        if (min != 0) {
                            if (min <= resThermostatThreshold.minimumOutdoorTemperature) {
                                if (resThermostatThreshold.minimumOutdoorTemperature > 1) {
                                    resThermostatThreshold.minimumOutdoorTemperature--
                                }
                                if (resThermostatThreshold.minimumOutdoorTemperature == 1) {
                                    if (min == resThermostatThreshold.minimumOutdoorTemperature + 1) {
                                        lowerRestrictedValue = min
                                    }
                                }
                            } else {
                                if (resThermostatThreshold.minimumOutdoorTemperature == 1) {
                                    if (min - 1 == resThermostatThreshold.minimumOutdoorTemperature) {
                                        lowerRestrictedValue = min
                                    }
                                }
                            }
                        }
                    } else if (setting.equipmentSettingEnum == EquipmentSettingEnum.MAX_RUNTIME_HEAT_TO_AUX) {
                        // This mirrors the TEMP_DIFF_HEAT_PUMP_TO_AUX rules, using
                        // auxMaximumRuntimeForStage1 above and maxRunTimeStage1 below. The floor
                        // case here is maxRunTimeStage1 reaching 0.
                        if (resThermostatEquipmentSettings.auxHeatStages == "2") {
                            upperRestrictedValue = min + 1
                            if (upperRestrictedValue > resThermostatThreshold.auxMaximumRuntimeForStage1) {
                                data.find {
                                    it.equipmentSettingEnum == EquipmentSettingEnum.MAXIMUM_RUNTIME_FOR_STAGE_1
                                }?.apply {
                                    selectedIndex = upperRestrictedValue
                                    resThermostatThreshold.auxMaximumRuntimeForStage1 = selectedIndex
                                    if (selectedIndex == values.lastIndex) {
                                        max = min
                                    }
                                }
                            } else {
                                val previousIndex = min - 1
                                if (previousIndex < resThermostatThreshold.maxRunTimeStage1) {
                                    resThermostatThreshold.maxRunTimeStage1--
                                    if (resThermostatThreshold.maxRunTimeStage1 == 0) {
                                        lowerRestrictedValue = min
                                    }
                                } else {
                                    if (resThermostatThreshold.auxMaximumRuntimeForStage1 == values.lastIndex) {
                                        if (min == resThermostatThreshold.auxMaximumRuntimeForStage1 - 1) {
                                            max = min
                                        }
                                    } else {
                                        if (resThermostatThreshold.maxRunTimeStage1 == 0) {
                                            if (min == ((resThermostatThreshold.maxRunTimeStage1) + 1)) {
                                                lowerRestrictedValue = min
                                            }
                                        }
                                    }
                                }
                            }
                            // The row after this one is refreshed so that it shows the stage-1
                            // runtime value that may have been pushed up.
                            if (notify) notifyItemChanged(position + 1)
                        } else {
                            // With a single aux stage, subtract locks only at index 1.
                            lowerRestrictedValue = 1
                        }
                    }
                } else if (settingsEnum == SettingsEnum.HEAT_PUMP) {
                    // The heat-pump branches change only threshold fields. They never change
                    // another row's selectedIndex and never refresh a neighbouring row.
                    if (setting.equipmentSettingEnum == EquipmentSettingEnum.TEMPERATURE_DIFFERENCE_STAGE_2) {
                        if (resThermostatEquipmentSettings.auxHeatStages == "2") {
                            // Add locks in one case only. For example, with lastIndex 10, aux
                            // stage 2 at 10 and the heat-pump-to-aux value at 9, add locks when
                            // min is 8.
                            if (resThermostatThreshold.auxTempDifferenceStage2 == values.lastIndex) {
                                if (resThermostatThreshold.tempDiffHeatPumpToAux == resThermostatThreshold.auxTempDifferenceStage2 - 1) {
                                    if (min == resThermostatThreshold.tempDiffHeatPumpToAux - 1) {
                                        max = min
                                    }
                                }
                            }
                            // Applies only when a step up would reach tempDiffHeatPumpToAux.
                            // tempDiffHeatPumpToAux rises by one unless it already sits at
                            // values.lastIndex - 1. auxTempDifferenceStage2 follows when caught up
                            // and stops at values.lastIndex.
                            upperRestrictedValue = min + 1
                            // For example, with lastIndex 10, heat-pump-to-aux 5, aux 6 and min 4:
                            // 5 >= 5 raises the first value to 6, and 6 >= 6 raises aux to 7.
                            if (upperRestrictedValue >= resThermostatThreshold.tempDiffHeatPumpToAux) {
                                if (resThermostatThreshold.tempDiffHeatPumpToAux != values.lastIndex - 1) {
                                    resThermostatThreshold.tempDiffHeatPumpToAux++
                                }
                                if (resThermostatThreshold.tempDiffHeatPumpToAux >= resThermostatThreshold.auxTempDifferenceStage2) {
                                    if (resThermostatThreshold.auxTempDifferenceStage2 != values.lastIndex) {
                                        resThermostatThreshold.auxTempDifferenceStage2++
                                    }
                                }
                            }
                        } else {
                            // With a single aux stage, the heat-pump-to-aux value rises only when
                            // the step lands exactly on it. For example, value 6 with min 5
                            // becomes 7. Add locks one below it once it sits at values.lastIndex.
                            if (resThermostatThreshold.tempDiffHeatPumpToAux == values.lastIndex) {
                                if (min == resThermostatThreshold.tempDiffHeatPumpToAux - 1) {
                                    max = min
                                }
                            }
                            upperRestrictedValue = min + 1
                            if (upperRestrictedValue == resThermostatThreshold.tempDiffHeatPumpToAux) {
                                resThermostatThreshold.tempDiffHeatPumpToAux++
                            }
                        }
                    } else if (setting.equipmentSettingEnum == EquipmentSettingEnum.MAXIMUM_RUNTIME_FOR_STAGE_1) {
                        // This is the runtime form of the two-stage rule above. Here the add lock
                        // is checked only inside the branch where the step reaches
                        // maxRuntimeHeatPumpToAux.
                        if (resThermostatEquipmentSettings.auxHeatStages == "2") {
                            upperRestrictedValue = min + 1
                            if (upperRestrictedValue >= resThermostatThreshold.maxRuntimeHeatPumpToAux) {
                                if (resThermostatThreshold.auxMaximumRuntimeForStage1 == values.lastIndex) {
                                    if (resThermostatThreshold.maxRuntimeHeatPumpToAux == resThermostatThreshold.auxMaximumRuntimeForStage1 - 1) {
                                        if (min == resThermostatThreshold.maxRuntimeHeatPumpToAux - 1) {
                                            max = min
                                        }
                                    }
                                }
                                if (resThermostatThreshold.maxRuntimeHeatPumpToAux != values.lastIndex - 1) {
                                    resThermostatThreshold.maxRuntimeHeatPumpToAux++
                                }
                                if (resThermostatThreshold.maxRuntimeHeatPumpToAux >= resThermostatThreshold.auxMaximumRuntimeForStage1) {
                                    if (resThermostatThreshold.auxMaximumRuntimeForStage1 != values.lastIndex) {
                                        resThermostatThreshold.auxMaximumRuntimeForStage1++
                                    }
                                }
                            }
                        } else {
                            // With a single aux stage, maxRuntimeHeatPumpToAux rises only on an
                            // exact hit. Add locks one below it once it reaches values.lastIndex.
                            if (resThermostatThreshold.maxRuntimeHeatPumpToAux == values.lastIndex) {
                                if (min == resThermostatThreshold.maxRuntimeHeatPumpToAux - 1) {
                                    max = min
                                }
                            }
                            upperRestrictedValue = (min + 1)
                            if (upperRestrictedValue == resThermostatThreshold.maxRuntimeHeatPumpToAux) {
                                resThermostatThreshold.maxRuntimeHeatPumpToAux++
                            }
                        }
                    } else if (setting.equipmentSettingEnum == EquipmentSettingEnum.MINIMUM_OUTDOOR_TEMPERATURE) {
                        // A zero auxMaximumOutdoorTemperature skips this rule. Otherwise, when min
                        // catches up, that maximum rises by one. For example, 12 with min 12
                        // becomes 13. Add locks at lastIndex - 1 once the maximum sits at
                        // lastIndex.
                        if (resThermostatThreshold.auxMaximumOutdoorTemperature != 0) {
                            if (min >= resThermostatThreshold.auxMaximumOutdoorTemperature) {
                                resThermostatThreshold.auxMaximumOutdoorTemperature++
                            }
                            if (resThermostatThreshold.auxMaximumOutdoorTemperature == values.lastIndex) {
                                val disableAddRestrictedValue =
                                    (resThermostatThreshold.auxMaximumOutdoorTemperature - 1)
                                if (min == disableAddRestrictedValue) {
                                    max = min
                                }
                            }
                        }
                    }
                }
            }

            // These fan floors run for every equipment type and settingsEnum and replace any floor
            // set above. Heat locks subtract at index 1 or below, and cool at index 2 or below.
            if (setting.equipmentSettingEnum == EquipmentSettingEnum.HEAT_FAN_DISSIPATION_TIME) {
                if (min <= 1) lowerRestrictedValue = min
            }

            if (setting.equipmentSettingEnum == EquipmentSettingEnum.COOL_FAN_DISSIPATION_TIME) {
                if (min <= 2) lowerRestrictedValue = min
            }

            // When both edges meet, for example a single-value list where min, floor and max are
            // all 0, both buttons are disabled.
            if (min == lowerRestrictedValue && min == max) {
                binding.layoutControl.ivAdd.disableView()
                binding.layoutControl.ivSubtract.disableView()
            } else if (min == lowerRestrictedValue) {
                binding.layoutControl.ivSubtract.disableView()
                binding.layoutControl.ivAdd.enableView()
            } else if (min == max) {
                binding.layoutControl.ivAdd.disableView()
                binding.layoutControl.ivSubtract.enableView()
            } else {
                binding.layoutControl.ivAdd.enableView()
                binding.layoutControl.ivSubtract.enableView()
            }
            // min is read after any reseeding in the outdoor branch. Temperature values also pass
            // through getValueInTemp after the digit formatting.
            val value = values[min]
            binding.tvValue.text = when (setting.equipmentSettingEnum.thresholdDataTypeEnum) {
                ThresholdDataTypeEnum.TIME, ThresholdDataTypeEnum.PERCENT -> value.convertDigitLength()
                else -> value.convertDigitLength().getValueInTemp()
            }
            // Runs only for user presses, because the first bind passes notify false.
            if (notify) onValueChange(setting)
        }
    }


    /**
     * The hidden details use gone rather than invisible, so a hidden detail group takes no space
     * in the row.
     */
    private fun setGrpDetailVisibility(binding: EquipSettingItemBinding, show: Boolean) {
        if (show) {
            binding.tvValue.makeVisible()
            binding.tvUnit.makeVisible()
            binding.layoutControl.root.makeVisible()
        } else {
            binding.tvValue.makeVisibilityGone()
            binding.tvUnit.makeVisibilityGone()
            binding.layoutControl.root.makeVisibilityGone()
        }
    }


    /**
     * The outdoor label and switch are shown or collapsed together. handleVisibilities may still
     * make the switch invisible afterwards.
     */
    private fun setGrpOutdoorVisibility(binding: EquipSettingItemBinding, show: Boolean) {
        if (show) {
            binding.tvOutdoorTemp.makeVisible()
            binding.swhOutdoorTemp.makeVisible()
        } else {
            binding.tvOutdoorTemp.makeVisibilityGone()
            binding.swhOutdoorTemp.makeVisibilityGone()
        }
    }
}
