/*
 * Shows each ResThermostatComfortSettings of the given list in a ThermostatPresetBinding row. A
 * row has a title looked up as a resource from the preset's title, a comfy icon chosen by its id,
 * and its heat and cool set points formatted in the preset's unit. The selected flag lives on the
 * preset objects themselves, so the list holds both the data and the selection. setEquipmentType
 * rebinds every row so the set point visibility follows the new type.
 */
package com.brinono.app.cielohome.thermostat.schedule_v2.preset_selection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.AppUtils
import app.core.ThermostatMessageParser
import app.core.ThermostatPresetBinding
import app.core.getValueInTemp
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings
import com.brinono.smart.app.core.utils.setSafeOnClickListener

/**
 * Single-choice list of thermostat presets. A tap marks that row selected (isSelected on the
 * preset) and tells the listener. Heat-only equipment shows only the heat set point and cool-only
 * equipment only the cool set point.
 */
class SelectThermostatPresetAdapter(
    private val presetList: List<ResThermostatComfortSettings>,
    private val context: Context,
    private val isMainThermostatPro: Boolean = false
) : RecyclerView.Adapter<SelectThermostatPresetAdapter.PresetViewHolder>() {

    private var onItemClick: ((ResThermostatComfortSettings) -> Unit)? = null
    /**
     * onBind compares this against the conventional cool and heat equipment ids to decide which
     * set point to hide.
     */
    private var equipmentType: Int = 0

    fun setOnItemClickListener(onItemClick: (ResThermostatComfortSettings) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun setEquipmentType(equipmentType: Int) {
        this.equipmentType = equipmentType
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        val binding = ThermostatPresetBinding.inflate(LayoutInflater.from(parent.context), parent, false, null)
        return PresetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        holder.onBind(presetList[position])
    }

    override fun getItemCount(): Int = presetList.size

    private fun select(position: Int) {
        // Every other preset's flag is cleared, so exactly one stays selected. A full rebind then
        // redraws each tick. The listener gets the preset only after the list is updated.
        presetList.forEachIndexed { index, preset -> preset.isSelected = index == position }
        notifyDataSetChanged()
        onItemClick?.invoke(presetList[position])
    }

    inner class PresetViewHolder(private val binding: ThermostatPresetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ResThermostatComfortSettings) {
            binding.tvTitle.text = AppUtils.getResourceIdentifierValue(context, item.title)
            binding.ivComfy.setImageResource(
                ThermostatBaseSettings.getComfyHomeAway(item.id, isMainThermostatPro, false).resImg
            )
            binding.tvHeatTemp.text =
                ThermostatMessageParser.getThermostatSetPoint(item.fahrenheit, item.heatSetPoint).getValueInTemp()
            binding.tvCoolTemp.text =
                ThermostatMessageParser.getThermostatSetPoint(item.fahrenheit, item.coolSetPoint).getValueInTemp()
            // Cool-only equipment hides the heat value, and heat-only equipment hides the cool
            // value. GONE lets the remaining value take the freed space.
            binding.tvHeatTemp.visibility =
                if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id) View.GONE else View.VISIBLE
            binding.tvCoolTemp.visibility =
                if (equipmentType == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id) View.GONE else View.VISIBLE
            // INVISIBLE, not GONE, keeps the tick's space, so the row layout does not shift when
            // the selection moves.
            binding.ivSelected.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
            // The position is read at tap time rather than at bind time, so the row selected is
            // the one tapped even after items have moved.
            binding.root.setSafeOnClickListener { select(bindingAdapterPosition) }
        }
    }
}
