/*
 * Renders RuleItem entries as selectable cards, styling each by its own isSelected flag and
 * showing its icon only in tray mode. Selection state lives in the items, not the adapter. Taps go
 * to the callback from setOnItemClickListener, and updateAdapter moves the selected flag and
 * redraws only the affected rows.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat

class SelectionAdapter(private val data: List<RuleItem>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var onClick: (RuleItem, Int) -> Unit
    /**
     * Read only at bind time, and setting it triggers no redraw, so it affects rows bound
     * afterwards.
     */
    private var showTray: Boolean = false


    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (holder as ItemViewHolder).onBind(item)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSelectableBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding)
    }
    fun setOnItemClickListener(onClick: (RuleItem, Int) -> Unit) {
        this.onClick = onClick
    }

    fun setShowTray(showTray: Boolean) {
        this@SelectionAdapter.showTray = showTray
    }

    /**
     * Returns a color id that is resolved through ContextCompat.getColor, not a ready color value.
     */
    fun getIconTintColor(item: RuleItem): Int {
        return if (item.isSelected) ColorResources.colorBgView1 else ColorResources.black
    }

    inner class ItemViewHolder(private val binding: ItemSelectableBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: RuleItem) {
            binding.tvName.text = item.displayValue
            // Selected cards get the button theme background with white text; others get the view
            // background with black text.
            binding.cardInfo.setCardBackgroundColor(ContextCompat.getColor(context, if (item.isSelected) ColorResources.btn_theme_color else ColorResources.colorBgView1))
            binding.tvName.setTextColor(ContextCompat.getColor(context, if (item.isSelected) ColorResources.white else ColorResources.black))

            val iconTint = getIconTintColor(item)
            binding.imgIcon.setColorFilter(ContextCompat.getColor(context, iconTint))

            if (showTray) {
                binding.imgIcon.setImageResource(item.imageResource)
                binding.imgIcon.makeVisible()
            } else {
                binding.imgIcon.makeVisibilityGone()
            }

            // An unselected item always reports the tap, while the already-selected item reports
            // it only when the tray is shown. adapterPosition is read at tap time, so it gives the
            // row's current place.
            binding.root.setSafeOnClickListener {
                val isNotAlreadySelected = !item.isSelected
                if (isNotAlreadySelected) {
                    onClick(item, adapterPosition)
                } else if (item.isSelected && showTray) {
                    onClick(item, adapterPosition)
                }
            }
        }
    }
    /**
     * Clears the first selected item found and marks the one at position, redrawing each. Example:
     * with item 2 selected, updateAdapter(5) unsets 2 and sets 5; if position is already the
     * selected one, that row is cleared, set again and notified twice.
     */
    fun updateAdapter(position: Int) {
        val oldSelectedItem = data.find { it.isSelected }

        oldSelectedItem?.let {
            val oldPosition = data.indexOf(it)
            data[oldPosition].isSelected = false
            notifyItemChanged(oldPosition)
        }

        data[position].isSelected = true
        notifyItemChanged(position)
    }

}
