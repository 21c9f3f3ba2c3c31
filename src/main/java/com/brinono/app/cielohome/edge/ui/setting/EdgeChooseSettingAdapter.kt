/*
 * A RecyclerView adapter that shows MTFSModel items as rows with a name and icon, and lets one row
 * at a time be selected. The selection lives in each item's isSelected flag, so the adapter and
 * its caller share that state. A tap, when enabled, moves the selection through updateView and
 * then calls the listener. The context is captured in onCreateViewHolder, and the selected row's
 * icon is tinted with modeColor.
 */
package com.brinono.app.cielohome.edge.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.R
import app.core.AdapterCustomSchSettingBinding
import com.brinono.smart.app.core.model.MTFSModel
import com.brinono.smart.app.core.utils.setSafeOnClickListener

class EdgeChooseSettingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onClick: ((MTFSModel) -> Unit)? = null

    private val items: MutableList<MTFSModel> = mutableListOf()
    private var context: Context? = null
    private var modeColor:Int = R.color.black

    val data: List<MTFSModel>
        get() = items

    /**
     * Clears the first selected item, if there is one, then marks position as selected and redraws
     * both rows. If position was already selected, it is cleared and set again, so one row stays
     * selected.
     */
    fun updateView(position: Int) {
        val curItem = items.find { it.isSelected }
        if (curItem != null) {
            val indexItem = items.indexOf(curItem)
            items[indexItem].isSelected = false
            notifyItemChanged(indexItem)
        }
        items[position].isSelected = true
        notifyItemChanged(position)
    }

    private var isEnable = true

    fun setIsEnable(value: Boolean) {
        isEnable = value
    }

    /**
     * Returns the first item whose isSelected is true, or null when no row is selected.
     */
    fun getSelectedItem(): MTFSModel? = items.find { it.isSelected }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ViewHolder).onBind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val binding = AdapterCustomSchSettingBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Replaces the list in place without any notify call, so the caller must refresh the views
     * itself.
     */
    fun setData(data: List<MTFSModel>) {
        items.clear()
        items.addAll(data)
    }

    /**
     * Stores the color resource id used to tint the selected icon. When updateCurrentItem is true,
     * only the selected row is redrawn so it picks up the new tint.
     */
    fun setModeColor(color: Int,updateCurrentItem:Boolean) {
        this.modeColor = color
        if (updateCurrentItem) {
            items.find { it.isSelected }?.let { notifyItemChanged(items.indexOf(it)) }
        }
    }

    fun setOnItemClickListener(onClick: (MTFSModel) -> Unit) {
        this.onClick = onClick
    }


    /**
     * Moves the selection to the item whose originalValue equals value. This expects exactly one
     * row to be selected and one row to match, because indexOf gives -1 otherwise and the indexing
     * throws.
     */
    fun updateAdapterOnUiRuleApply(value:String){
        val curItem = items.find { it.isSelected }
        val indexValue = items.indexOf(curItem)
        items[indexValue].isSelected = false
        notifyItemChanged(indexValue)

        val item = items.find { it.originalValue == value }
        val indexValue2 = items.indexOf(item)
        items[indexValue2].isSelected = true
        notifyItemChanged(indexValue2)
    }

    inner class ViewHolder(private val binding: AdapterCustomSchSettingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MTFSModel) {
            binding.tvName.text = item.displayValue
            binding.imgIcon.setImageResource(item.imageResource)
            binding.clItem.isSelected = item.isSelected
            // Tinting uses the context captured in onCreateViewHolder: selected items get
            // modeColor and all others get black.
            context?.let {
                binding.imgIcon.setColorFilter(ContextCompat.getColor(
                    it,
                    if (item.isSelected) modeColor else R.color.black
                )
                )
            }
            // The listener is set again on each bind so it captures the bound item, while
            // adapterPosition gives the row's position at click time.
            binding.root.setSafeOnClickListener {
                // After setIsEnable(false), taps neither change the selection nor call the
                // listener.
                if (isEnable) {
                    updateView(adapterPosition)
                    onClick?.invoke(item)
                }
            }
        }
    }

}
