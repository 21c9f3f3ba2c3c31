/*
 * Lists WireItem entries whose layout alternates by position: even positions use the left-wire
 * layout and odd positions use the right-wire layout. A tap on a wire flips isSelected on the
 * WireItem object itself, restyles that row directly and then reports the item and its position
 * through onWireClicked. getWireData hands back the same list, so callers read the current
 * selections from it. setData and setOnWireClicked must be called before the adapter is bound or
 * tapped, because both back lateinit fields.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.R
import com.brinono.smart.app.thermostat.enums.EnumThermostatWires

class WireAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var data: List<WireItem>
    private lateinit var onWireClicked: (WireItem, Int) -> Unit
    private lateinit var onWireInfoClicked: () -> Unit

    /**
     * Only stores the reference; nothing here notifies the RecyclerView, so a list swapped after
     * attachment is not redrawn by this call alone.
     */
    fun setData(data: List<WireItem>) {
        this.data = data
    }

    fun getWireData(): List<WireItem> {
        return data
    }

    fun setOnWireClicked(onWireClicked: (WireItem, Int) -> Unit) {
        this.onWireClicked = onWireClicked
    }

    fun setOnWireInfoClicked(onWireInfoClicked: () -> Unit) {
        this.onWireInfoClicked = onWireInfoClicked
    }

    /**
     * Relies on the list order matching the enum's adapterIndex; a shorter list throws
     * IndexOutOfBoundsException.
     */
    fun isCwaWireSelected(): Boolean {
        return data[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected
    }

    companion object {
        const val ITEM_LEFT_WIRE = 1
        const val ITEM_RIGHT_WIRE = 2
    }

    override fun getItemViewType(position: Int): Int {
        // For example, positions 0, 2 and 4 give ITEM_LEFT_WIRE, while positions 1 and 3 give
        // ITEM_RIGHT_WIRE.
        return if (position % 2 == 0) ITEM_LEFT_WIRE else ITEM_RIGHT_WIRE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_LEFT_WIRE) {
            LeftWireViewHolder(
                LeftWireThermostatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            RightWireViewHolder(
                RightWireBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = data[position]
        if (holder is LeftWireViewHolder) {
            holder.onBind(model)
        } else if (holder is RightWireViewHolder) {
            holder.onBind(model)
        }
    }

    override fun getItemCount(): Int = data.size

    inner class RightWireViewHolder(private val binding: RightWireBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: WireItem) {
            binding.tvWireName.text = item.wire.wire
            onWireSelection(binding.vWireSelection, item.isSelected)
            // A disabled wire gets isEnabled false and fades to alpha 0.5; an enabled one animates
            // back to alpha 1.
            uiVisibility(binding.llWire, item.wire.enable)
            binding.root.isSelected = item.isSelected
            binding.llWire.setSafeOnClickListener {
                // The model is mutated in place and the views are updated by hand, without
                // notifyItemChanged, so the row reflects the new state immediately.
                item.isSelected = !item.isSelected
                binding.root.isSelected = item.isSelected
                onWireSelection(binding.vWireSelection, item.isSelected)
                onWireClicked.invoke(item, adapterPosition)
            }
        }
    }

    inner class LeftWireViewHolder(private val binding: LeftWireThermostatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds exactly as RightWireViewHolder does; only the binding type differs.
         */
        fun onBind(item: WireItem) {
            binding.tvWireName.text = item.wire.wire
            onWireSelection(binding.vWireSelection, item.isSelected)
            uiVisibility(binding.llWire, item.wire.enable)
            binding.root.isSelected = item.isSelected
            binding.llWire.setSafeOnClickListener {
                item.isSelected = !item.isSelected
                binding.root.isSelected = item.isSelected
                onWireSelection(binding.vWireSelection, item.isSelected)
                onWireClicked.invoke(item, adapterPosition)
            }
        }
    }

    private fun onWireSelection(view: View, isSelected: Boolean) {
        view.setBackgroundResource(
            if (isSelected)
                R.drawable.selected_wire_thermostat_bg
            else
                R.drawable.unselected_wire_thermostat_bg
        )
    }

    private fun uiVisibility(view: View, enable: Boolean) {
        view.isEnabled = enable
        // The fade runs over 500 ms on each bind.
        view.animate().alpha(if (enable) 1f else 0.5f).setDuration(500)
    }
}
