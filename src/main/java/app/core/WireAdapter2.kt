/*
 * Shows wire items in a RecyclerView and lets the user toggle the selection of each enabled item.
 * Rows alternate between two layouts by position. setData must run before the list lays out, and
 * setOnWireClicked must run before any tap, because both fill lateinit fields. A tap flips
 * WireItem.isSelected in the shared list, restyles the row, and reports the item and its position
 * to the callback. getWireData and isCwaWireSelected read that same list.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.thermostat.enums.EnumThermostatWires

class WireAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_LEFT_WIRE = 1
        const val ITEM_RIGHT_WIRE = 2
    }

    /**
     * Holds the caller's own list, not a copy, so taps write their selection changes straight into
     * it.
     */
    private lateinit var data: MutableList<WireItem>
    /**
     * Invoked after each tap, with the item already toggled.
     */
    private lateinit var onWireClicked: (wireSelection: WireItem, position: Int) -> Unit

    private var viewOnly = false

    private var versionCheckForCWAWire = false

    inner class LeftWireViewHolder(private val binding: LeftWireThermostatBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A row can be clicked only when the adapter is not view-only and the wire itself is
         * enabled.
         */
        fun onBind(item: WireItem) {
            binding.tvWireName.text = item.wire.wire
            onWireSelection(binding.vWireSelection, item.isSelected)

            uiVisibility(binding.llWire, !viewOnly && item.wire.enable)

            binding.root.isSelected = item.isSelected
            // Updates the row's views directly instead of notifying the adapter, then hands the
            // toggled item to the callback.
            binding.llWire.setSafeOnClickListener {
                item.isSelected = !item.isSelected
                binding.root.isSelected = item.isSelected
                onWireSelection(binding.vWireSelection, item.isSelected)
                onWireClicked(item, adapterPosition)
            }
        }
    }

    inner class RightWireViewHolder(private val binding: ItemRightWireBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: WireItem) {
            binding.tvWireName.text = item.wire.wire
            onWireSelection(binding.vWireSelection, item.isSelected)
            uiVisibility(binding.llWire, !viewOnly && item.wire.enable)
            binding.root.isSelected = item.isSelected
            binding.llWire.setSafeOnClickListener {
                item.isSelected = !item.isSelected
                binding.root.isSelected = item.isSelected
                onWireSelection(binding.vWireSelection, item.isSelected)
                onWireClicked(item, adapterPosition)
            }
        }
    }

    /**
     * Even positions get the left layout and odd positions the right, so position 0 is left and
     * position 3 is right.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position % 2 != 0) ITEM_RIGHT_WIRE else ITEM_LEFT_WIRE
    }

    private fun onWireSelection(view: View, isSelected: Boolean) {
        view.setBackgroundResource(
            if (isSelected) R.drawable.selected_wire_thermostat_bg else R.drawable.unselected_wire_thermostat_bg
        )
    }

    // Enables or disables the view and fades it to show its state
    private fun uiVisibility(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
        // Fades over 500 ms to full opacity when enabled and to half opacity when disabled. The
        // view stays visible in both states.
        view.animate().alpha(if (isEnabled) 1.0f else 0.5f).setDuration(500L)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getWireData() = data

    /**
     * Reads the row at the CWA wire's adapter index, so the list must be at least that long.
     */
    val isCwaWireSelected
        get() = data[EnumThermostatWires.WIRE_CWA.adapterIndex].isSelected

    /**
     * Both holder types bind the same way; only their layouts differ.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowData = data[position]
        if (holder is LeftWireViewHolder) {
            holder.onBind(rowData)
        } else if (holder is RightWireViewHolder) {
            holder.onBind(rowData)
        }
    }

    /**
     * Any view type other than ITEM_LEFT_WIRE builds a right-wire row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_LEFT_WIRE -> {
                val binding = LeftWireThermostatBinding2.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LeftWireViewHolder(binding)
            }
            else -> {
                val binding = ItemRightWireBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RightWireViewHolder(binding)
            }
        }
    }

    /**
     * Replaces the list and flags without calling any notify method, so rows already on screen are
     * not rebound here.
     */
    fun setData(
        data: MutableList<WireItem>,
        viewOnly: Boolean,
        versionCheckForCWAWire: Boolean
    ) {
        this.data = data
        this.viewOnly = viewOnly
        this.versionCheckForCWAWire = versionCheckForCWAWire
    }

    fun setOnWireClicked(onWireClicked: (wireSelection: WireItem, position: Int) -> Unit) {
        this.onWireClicked = onWireClicked
    }
}
