/*
 * Shows thermostat equipment statuses as selectable rows, each with a localized name, an icon
 * chosen by status id, and a check mark and highlighted background on the selected row. Callers
 * fill rows with setData and listen with setOnItemClickListener. A tap first invokes the listener,
 * then updateItem moves the selection and refreshes the old and new rows. The selection is kept in
 * selectedItem as an item id, which onBind compares with each row's id.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.makeVisible
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings

class EquipmentStatusAdapter : RecyclerView.Adapter<EquipmentStatusAdapter.EquipmentViewHolder>() {

    private var context: Context? = null
    private val data = mutableListOf<ThermostatBaseSettings.EquipmentStatus>()
    private var onClick: ((ThermostatBaseSettings.EquipmentStatus) -> Unit)? = null
    /**
     * Holds a status id, not a row position; -1 matches no row unless some status has id -1.
     */
    var selectedItem = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentViewHolder {
        // Kept for the name lookup in onBind.
        context = parent.context
        val binding = AdapterRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EquipmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EquipmentViewHolder, position: Int) {
        holder.onBind(data[position])
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    fun setData(data: List<ThermostatBaseSettings.EquipmentStatus>) {
        this.data.clear()
        this.data.addAll(data)
    }

    fun setOnItemClickListener(onClick: ((ThermostatBaseSettings.EquipmentStatus) -> Unit)?) {
        this.onClick = onClick
    }

    // Icon for an equipment status id: 1 = heat, 2 = cool, anything else = idle
    private fun getIcons(id: Int): Int {
        return when (id) {
            1 -> R.drawable.ic_link_mode_heat
            2 -> R.drawable.ic_link_mode_cool
            else -> R.drawable.bg_ctrl_rcv_idle_circle
        }
    }

    // Refreshes the previously selected row, then selects and refreshes the row at position
    fun updateItem(position: Int) {
        // Finds the old row by id; when no row matches, as with -1, only the new row is refreshed.
        // For example, with id 2 selected at row 1, tapping row 0 refreshes row 1, then row 0.
        data.firstOrNull { it.id == selectedItem }?.let {
            notifyItemChanged(data.indexOf(it))
        }
        selectedItem = data[position].id
        notifyItemChanged(position)
    }


    inner class EquipmentViewHolder(private val binding: AdapterRadioBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ThermostatBaseSettings.EquipmentStatus) {

            binding.flow.makeVisibilityGone()
            binding.tvValue.text = ThermostatMessageParser.getResourceIdentifierValue(context, item.name)
            binding.ivImage.setImageResource(getIcons(item.id))

            if (item.id == selectedItem) {
                binding.container.setBackgroundResource(R.drawable.preset_selected_item_bg)
                binding.ivDone.makeVisible()
            } else {
                // Resource 0 clears the background, so a reused view drops an earlier highlight.
                binding.container.setBackgroundResource(0)
                binding.ivDone.makeVisibilityGone()
            }

            binding.root.setSafeOnClickListener {
                // Runs before updateItem, so selectedItem still holds the previous id inside the
                // callback.
                onClick?.invoke(item)
                updateItem(adapterPosition)
            }
        }
    }
}
