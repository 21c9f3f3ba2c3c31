/*
 * Shows schedule entries in a RecyclerView with two row layouts: entries whose presetSettingsId is
 * 0 use the custom layout, and all others use the preset layout. setData fills both the displayed
 * list and an unfiltered copy, and filterList rebuilds the displayed list from that copy. Row
 * binding depends on the context stored by onCreateViewHolder and on the device set through
 * setEntityDevice, which decides icons, temperatures and which fan rows appear. setOnClickListener
 * must be called before any row is tapped. Both row types turn their comma-separated day flags
 * into a label through calculateDaysString.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings

class ScheduleAdapter3 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
         */
        const val PRESET = 0
        const val CUSTOM = 1
    }

    /**
     * Stays null until the first holder is created; both onBind methods dereference it with !!.
     */
    private var context: Context? = null
    private val data = mutableListOf<ScheduleEntity>()
    /**
     * Full list from the last setData, kept so that filterList can narrow the displayed list and
     * later restore it.
     */
    private val dataListWithoutFiltered = mutableListOf<ScheduleEntity>()

    /**
     * lateinit, so a tap before setOnClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var onClick: ((ScheduleEntity) -> Unit)

    /**
     * When null, preset icons are looked up with the wake flag false, and custom rows skip the
     * temperature and fan section.
     */
    private var entityDevice: CieloThermostatDeviceModel? = null

    /**
     * Counts every '1' character in the raw string, so "1,1,1,1,1,1,1" gives the every-day label.
     * Otherwise the string must split into exactly seven parts, or the result is empty. For
     * example, "1,0,1,0,0,0,0" gives the names for indices 0 and 2 joined by ", ". Exactly indices
     * 0–4 set gives the weekdays label, and exactly 5–6 gives the weekend label. Parts are
     * compared without trimming.
     */
    private fun calculateDaysString(context: Context, daysString: String): String {
        val stringBuilder = StringBuilder()

        // Count the number of '1's
        var countOfOnes = 0
        for (char in daysString) {
            if (char == '1') {
                countOfOnes++
            }
        }

        // If '1' appears 7 times, append "Every day"
        if (countOfOnes == 7)
            stringBuilder.append(context.getString(R.string.schedule_str_every_day))
        else {
            val days = daysString.split(",")

            if (days.size == 7) {
                days.forEachIndexed { index, day ->
                    if (day == "1") {
                        if (stringBuilder.isNotEmpty())
                            stringBuilder.append(", ")
                        stringBuilder.append(getDayFromIndex(context, index))
                    }
                }
                // Check if the days follow the "Weekdays" pattern
                if (days[0] == "1" && days[1] == "1" && days[2] == "1" && days[3] == "1" && days[4] == "1" && days[5] == "0" && days[6] == "0") {
                    // Weekdays
                    stringBuilder.clear()
                    stringBuilder.append(context.getString(R.string.schedule_str_week_days))
                } else if (days[0] == "0" && days[1] == "0" && days[2] == "0" && days[3] == "0" && days[4] == "0" && days[5] == "1" && days[6] == "1") {
                    // Weekends
                    stringBuilder.clear()
                    stringBuilder.append(context.getString(R.string.schedule_str_week_end))
                }
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Reloads the string array on every call and relies on it holding at least seven names.
     */
    private fun getDayFromIndex(context: Context, index: Int): String {
        val dayNames = context.resources.getStringArray(R.array.schedule_arr_days)
        // Indices outside the week fall back to the first day
        return if (index in 0..6) dayNames[index] else dayNames[0]
    }

    fun setOnClickListener(onClick: ((ScheduleEntity) -> Unit)) {
        this.onClick = onClick
    }

    /**
     * Copies the caller's entries into both lists, so any active filter is dropped. The whole list
     * is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ScheduleEntity>) {
        this.data.clear()
        this.data.addAll(data)
        this.dataListWithoutFiltered.clear()
        this.dataListWithoutFiltered.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * days holds one "1"/"0" flag per weekday index, matching the positions in each entry's days
     * string. An entry is kept if any selected index is "1" in its own days. Entries whose days do
     * not split into seven parts are dropped while a filter is active. If no flag is "1", the full
     * list is restored.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterList(days: Array<String>) {
        var totalDaysCountFromFilter = 0
        days.forEachIndexed { _, s -> if(s=="1") totalDaysCountFromFilter++ }

        if(totalDaysCountFromFilter != 0) {
            // The set keeps each entry once even when it matches several selected days. Its
            // insertion order puts entries found through the first selected index first.
            val tempList: MutableSet<ScheduleEntity> = mutableSetOf()
            days.forEachIndexed { eachApiItemIndex, day ->
                if (day.trim() == "1") {
                    for (eachItemFromApi in dataListWithoutFiltered) {
                        val splitedDays = eachItemFromApi.days.split(',')
                        if (splitedDays.size == 7 && splitedDays[eachApiItemIndex].trim() == "1") {
                            tempList.add(eachItemFromApi)
                        }
                    }
                }
            }
            this.data.clear()
            this.data.addAll(tempList)
        } else {
            this.data.clear()
            this.data.addAll(dataListWithoutFiltered)
        }

        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so it changes with later setData and filterList calls.
     */
    fun getData(): List<ScheduleEntity> {
        return data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // presetSettingsId 0 means custom, and every other value means preset.
        return if (data[position].presetSettingsId == 0)
            CUSTOM
        else
            PRESET
    }

    /**
     * Any other holder type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is PresetViewHolder -> {
                holder.onBind(data[position])
            }
            is CustomViewHolder -> {
                holder.onBind(data[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Reassigned on every holder creation, which is what gives the onBind methods a non-null
        // context.
        context = parent.context

        return when(viewType) {
            CUSTOM -> {
                val binding = AdapterItemCustomScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CustomViewHolder(binding)
            }
            else -> {
                val binding = PresetScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PresetViewHolder(binding)
            }
        }
    }

    fun setEntityDevice(entityDevice: CieloThermostatDeviceModel) {
        this.entityDevice = entityDevice
    }

    /**
     * Binds a preset row: it hides the active switch, loads the preset icon chosen from
     * presetSettingsId and the device's wake-preset support, and resolves the title through a
     * resource identifier. It throws if resThermostatComfortSettings is null. An isEnabled value
     * other than 1 passes false to the alpha helper.
     */
    inner class PresetViewHolder(private val binding: PresetScheduleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ScheduleEntity) {
            binding.swhIsActive.makeVisibilityGone()
            val presetId = item.presetSettingsId
            val drawableResImg = ThermostatBaseSettings.getComfyHomeAway(presetId, entityDevice?.deviceBasicInfo?.wakePresetSupported() == true, false)
            val comfyHomeAwayPreset =  AppUtils.getResourceIdentifierValue(context, item.resThermostatComfortSettings!!.title)

            Glide.with(binding.ivPreset).load(drawableResImg.resImg).into(binding.ivPreset)

            binding.tvPreset.text = comfyHomeAwayPreset

            binding.tvTime.text = item.timeAmPm
            binding.tvDays.text = calculateDaysString(context!!, item.days)

            binding.root.setSchedulesItemAlpha(item.isEnabled == 1)

            binding.root.setSafeOnClickListener {
                onClick(item)
            }
        }
    }

    /**
     * Always sets time, days and the click handler. The equipment type and fanControl decide which
     * heat/cool temperature and fan rows are visible. All of that is skipped while entityDevice is
     * null. Both !! calls throw if the device's equipment settings are missing.
     */
    inner class CustomViewHolder(private val binding: AdapterItemCustomScheduleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ScheduleEntity) {
            binding.tvTime.text = item.timeAmPm
            binding.tvDays.text = calculateDaysString(context!!, item.days)
            entityDevice?.let { device ->
                val equipmentType = ThermostatBaseSettings.getEquipmentTypeViaId(device.deviceThermostat.resThermostatEquipmentSettings!!.equipmentType)
                val fanControl = device.deviceThermostat.resThermostatEquipmentSettings?.fanControl!!


                when (equipmentType) {
                    // Cool-only equipment hides every heat row.
                    ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL -> {
                        binding.clHeatTemp.makeVisibilityGone()
                        binding.clHeatFanAuto.makeVisibilityGone()
                        binding.clHeatFanOn.makeVisibilityGone()
                        binding.clCoolTemp.makeVisible()

                        // These rows are set here without checking fanControl; the check after the
                        // when hides them again when fanControl is 0 or less.
                        if (item.coolFan == 1) {
                            binding.clCoolFanOn.makeVisible()
                            binding.clCoolFanAuto.makeVisibilityGone()
                        } else {
                            binding.clCoolFanOn.makeVisibilityGone()
                            binding.clCoolFanAuto.makeVisible()
                        }


                    }

                    // Heat-only equipment hides every cool row. The heat fan rows appear only when
                    // fanControl is positive, showing "on" for heatFan 1 and "auto" otherwise.
                    ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT -> {
                        binding.clHeatTemp.makeVisible()
                        binding.clCoolTemp.makeVisibilityGone()
                        binding.clCoolFanAuto.makeVisibilityGone()
                        binding.clCoolFanOn.makeVisibilityGone()

                        if (fanControl > 0) {
                            if (item.heatFan == 1) {
                                binding.clHeatFanOn.makeVisible()
                                binding.clHeatFanAuto.makeVisibilityGone()
                            } else {
                                binding.clHeatFanOn.makeVisibilityGone()
                                binding.clHeatFanAuto.makeVisible()
                            }
                        } else {
                            binding.clHeatFanAuto.makeVisibilityGone()
                            binding.clHeatFanOn.makeVisibilityGone()
                        }
                    }

                    else -> {

                        // Every other equipment type shows both set points. The heat fan follows
                        // fanControl and heatFan, and the cool fan follows coolFan.
                        binding.clHeatTemp.makeVisible()
                        binding.clCoolTemp.makeVisible()

                        if (fanControl > 0) {
                            if (item.heatFan == 1) {
                                binding.clHeatFanOn.makeVisible()
                                binding.clHeatFanAuto.makeVisibilityGone()
                            } else {
                                binding.clHeatFanOn.makeVisibilityGone()
                                binding.clHeatFanAuto.makeVisible()
                            }
                        } else {
                            binding.clHeatFanAuto.makeVisibilityGone()
                            binding.clHeatFanOn.makeVisibilityGone()
                        }

                        if (item.coolFan == 1) {
                            binding.clCoolFanOn.makeVisible()
                            binding.clCoolFanAuto.makeVisibilityGone()
                        } else {
                            binding.clCoolFanOn.makeVisibilityGone()
                            binding.clCoolFanAuto.makeVisible()
                        }
                    }
                }

                // Runs after the equipment-specific branches: without fan control all four fan rows end up hidden.
                if (fanControl <= 0) {
                    binding.clHeatFanAuto.makeVisibilityGone()
                    binding.clHeatFanOn.makeVisibilityGone()
                    binding.clCoolFanOn.makeVisibilityGone()
                    binding.clCoolFanAuto.makeVisibilityGone()
                }

                // The stored heat and cool values are converted with the device's Fahrenheit flag
                // before getValueInTemp formats them.
                binding.tvHeatTemp.text = getValueInTemp(ThermostatMessageParser.getThermostatSetPoint(device.deviceBasicInfo.isFahrenheit, item.getHeatTemp()))
                binding.tvCoolTemp.text = getValueInTemp(ThermostatMessageParser.getThermostatSetPoint(device.deviceBasicInfo.isFahrenheit, item.getCoolTemp()))

               // Any isEnabled value other than 1 counts as disabled.
               val isEnabled =  if(item.isEnabled != 1) false else true
                binding.root.setSchedulesItemAlpha(isEnabled)
            }

            // Attached even when entityDevice is null, so custom rows stay clickable without a
            // device.
            binding.root.setSafeOnClickListener {
                onClick(item)
            }
        }



    }
}
