/*
 * Shows SettingItem rows in a RecyclerView and keeps at most one of them selected. setData
 * replaces the whole list. Each bind sets the row's text, icon and selected state, and tints the
 * icon by settingType. A click on a row, when enabled, first clears the old selection and marks
 * the clicked row, then hands the item to the listener set through setOnItemClickListener.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import com.brinono.smart.app.core.utils.ac.SettingType
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat

class SettingAdapter(
    private val context: Context,
    private val settingType: SettingType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read from this list by position, and their isSelected flags are changed in place by
     * updateView.
     */
    val data = mutableListOf<SettingItem>()
    private var onClick: ((item: SettingItem) -> Unit)? = null
    /**
     * When false, clicks are ignored: the selection stays as it is and the callback is not run.
     */
    private var isEnable = true

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (holder as ViewHolder).onBind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ItemSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<SettingItem>) {
        // The adapter keeps its own list, so the caller's list is copied rather than stored.
        this.data.apply {
            clear()
            addAll(data)
        }
        // The whole content may differ, so every row is rebound instead of computing item-level
        // changes.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemSelectableBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: SettingItem) {
            binding.apply {
                tvName.text = AppUtils.getResourceIdentifierValue(context,item.name)
                imgIcon.setImageResource(item.image)
                clItem.isSelected = item.isSelected
                // MODE rows tint a selected icon with the item's own modeColor. Other types use
                // the shared ColorSettings.currentColor, which is turned into a color resource id
                // with toInt(). That filter is set or cleared only when currentColor is non-null.
                if (settingType == SettingType.MODE) {
                    if (item.isSelected) {
                        imgIcon.setColorFilter(ContextCompat.getColor(context, item.modeColor))
                    } else {
                        imgIcon.setColorFilter(null)
                    }
                } else {
                    ColorSettings.currentColor?.let {
                        if (item.isSelected) {
                            imgIcon.setColorFilter(ContextCompat.getColor(context, it.toInt()))
                        } else {
                            imgIcon.setColorFilter(null)
                        }
                    }
                }
                root.setSafeOnClickListener {
                    if (isEnable) {
                        // The selection is updated before the callback runs, so the listener sees
                        // the clicked item already marked as selected.
                        this@SettingAdapter.updateView(adapterPosition)
                        this@SettingAdapter.onClick?.invoke(item)
                    }
                }
            }
        }
    }

    fun setIsEnable(isEnable: Boolean) {
        this.isEnable = isEnable
    }

    /**
     * Example: row 2 is selected and row 4 is clicked. Row 2 is cleared and refreshed, then row 4
     * is set and refreshed. Clicking the row that is already selected clears it and sets it again,
     * so that row is refreshed twice.
     */
    private fun updateView(position: Int) {
        // Unselect previously selected item
        data.find { it.isSelected }?.let {
            val selectedPosition = data.indexOf(it)
            data[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition)
        }

        data[position].isSelected = true
        notifyItemChanged(position)

    }

    fun setOnItemClickListener(onClick: (item: SettingItem) -> Unit) {
        this.onClick = onClick
    }
}
