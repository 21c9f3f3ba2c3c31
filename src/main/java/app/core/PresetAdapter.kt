/*
 * Shows each preset as a card whose colours follow its isSelected flag. The flags live on the
 * preset objects of the list passed in, so the adapter, selectedItem and the caller all see the
 * same selection. A tap rewrites the flags, redraws every row and then calls the listener set
 * through setOnItemClickListener.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset

/**
 * The preset cards of the schedule's preset sheet. One preset is selected at a time (its
 * isSelected flag); a tap selects the card and tells the listener.
 */
class PresetAdapter(
    private val data: List<ResBreezMaxPreset>,
    private val wakePresetSupported: Boolean,
) : RecyclerView.Adapter<PresetAdapter.PresetViewHolder>() {

    /**
     * Null until setOnItemClickListener runs; taps before then still change the selection.
     */
    private var onClick: ((ResBreezMaxPreset) -> Unit)? = null

    /** The selected preset, or null when none is. */
    val selectedItem: ResBreezMaxPreset?
        get() = data.firstOrNull { it.isSelected }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder =
        PresetViewHolder(PresetSelectionBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        holder.onBind(data[position])
    }

    fun setOnItemClickListener(onClick: (ResBreezMaxPreset) -> Unit) {
        this.onClick = onClick
    }

    private fun getBackgroundColor(isSelected: Boolean): Int {
        return if (isSelected) R.color.btn_theme_color else R.color.colorBgView1
    }

    private fun getTextColor(isSelected: Boolean): Int {
        return if (isSelected) R.color.white else R.color.black
    }

    inner class PresetViewHolder(private val binding: PresetSelectionBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun onBind(item: ResBreezMaxPreset) {
            val context = binding.root.context
            binding.imgIcon.setImageResource(
                ThermostatBaseSettings.getComfyHomeAway(item.presetId, wakePresetSupported, false).resImg
            )
            binding.tvName.text = AppUtils.getResourceIdentifierValue(context, item.title)
            binding.cardPreset.setCardBackgroundColor(ContextCompat.getColor(context, getBackgroundColor(item.isSelected)))
            binding.tvName.setTextColor(ContextCompat.getColor(context, getTextColor(item.isSelected)))
            binding.cardPreset.setSafeOnClickListener {
                // Compares by identity, not equality, so only the tapped object stays selected;
                // with A, B and C and B selected, tapping C leaves A false, B false and C true.
                data.forEach { it.isSelected = it === item }
                // Every row is redrawn, because the previously selected card, wherever it sits,
                // has to lose its colours too.
                notifyDataSetChanged()
                // Runs after the flags change, so selectedItem already returns the tapped preset
                // inside the listener.
                onClick?.invoke(item)
            }
        }
    }
}
