/*
 * A RecyclerView adapter shows RuleItem rows, each with a name and an icon, and keeps at most one
 * row selected; only the selected row's icon is tinted with the mode color. A tap calls updateView
 * to move the selection and then the click callback. updateAdapterOnUiRuleApply moves the
 * selection by matching originalValue instead. The selection is stored in each RuleItem's
 * isSelected flag.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.R
import androidx.core.content.ContextCompat

class ModeSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<RuleItem>()
    private var context: Context? = null
    /**
     * Color resource id for the selected icon's tint; unselected icons are always tinted black.
     */
    private var modeColor = R.color.black
    private var onClick: ((RuleItem) -> Unit)? = null

    /**
     * When false, taps change neither the selection nor call the callback.
     */
    private var isEnable = true

    fun setIsEnable(isEnable: Boolean) {
        this.isEnable = isEnable
    }

    fun setModeColor(modeColor: Int, isOn: Boolean) {
        this.modeColor = modeColor
        // Only the selected row is redrawn, and only when isOn is true; otherwise the new color
        // shows the next time rows are bound.
        if (isOn) {
            items.find { it.isSelected }?.let {
                notifyItemChanged(items.indexOf(it))
            }
        }
    }

    fun setOnItemClickListener(onClick: (RuleItem) -> Unit) {
        this.onClick = onClick
    }

    inner class SelectableItemHolder(private val binding: ItemSelectableBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: RuleItem) {
            binding.tvName.text = item.displayValue
            binding.imgIcon.setImageResource(item.imageResource)
            binding.clItem.isSelected = item.isSelected
            context?.let {
                binding.imgIcon.setColorFilter(
                    ContextCompat.getColor(
                        it,
                        if (item.isSelected) modeColor else R.color.black
                    )
                )
            }
            ViewClickUtils.setSafeOnClickListener(binding.root) {
                if (isEnable) {
                    // adapterPosition is read at tap time, not captured at bind, so it follows
                    // moves made since binding.
                    updateView(adapterPosition)
                    onClick?.invoke(item)
                }
            }

        }
    }

    // Moves the selection from the currently selected item to the given position.
    private fun updateView(position: Int) {
        items.find { it.isSelected }?.let {
            val idx = items.indexOf(it)
            items[idx].isSelected = false
            notifyItemChanged(idx)
        }
        items[position].isSelected = true
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size


    fun setData(data: List<RuleItem>) {
        // No notify call is made here, so rows do not redraw until the caller notifies the
        // adapter.
        items.clear()
        items.addAll(data)
    }

    fun getData(): List<RuleItem> {
        // Returns the backing list itself, not a copy.
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectableItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as SelectableItemHolder).onBind(item)
    }


    fun getSelectedItem(): RuleItem? {
        return items.find { it.isSelected }
    }

    fun updateAdapterOnUiRuleApply(value: String) {
        items.find { it.isSelected }?.let {
            val idx = items.indexOf(it)
            items[idx].isSelected = false
            notifyItemChanged(idx)
        }
        // If no item's originalValue equals value, nothing stays selected after the earlier
        // clearing step.
        items.find { it.originalValue == value }?.let {
            val idx = items.indexOf(it)
            items[idx].isSelected = true
            notifyItemChanged(idx)
        }
    }
}
