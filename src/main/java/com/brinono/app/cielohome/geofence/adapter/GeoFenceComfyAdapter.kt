/*
 * Lists geofence rule presets in a RecyclerView under title headers, using one view type for
 * titles and one for rule rows. The chosen rule is held in selectedItem and matched by ruleType
 * and templateId, not by object identity. A click first rebinds the row that was checked before,
 * then records and rebinds the new row, and then passes its data to the callback set through
 * setOnItemClickListener. setData replaces every row and leaves selectedItem as it was.
 */
package com.brinono.app.cielohome.geofence.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.brinono.app.cielohome.databinding.AdapterSelectGeoFencingBinding
import app.core.ItemHeaderBinding
import com.brinono.smart.app.core.model.GenericAdapterBackground
import com.brinono.smart.app.core.network.response.ResMyRules
import com.brinono.smart.app.core.utils.makeInVisible
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener

/**
 * A custom RecyclerView.Adapter class to display geofence comfy.
 */
@StabilityInferred(parameters = 0)
class GeoFenceComfyAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = ArrayList<GenericAdapterBackground<ResMyRules.MyRules>>()
    /**
     * lateinit, so setOnItemClickListener must run before the first click, or reading it throws.
     */
    private lateinit var onClick: (ResMyRules.MyRules) -> Unit

    var selectedItem: ResMyRules.MyRules? = null

    private fun updateView(position: Int) {
        clearRecyclerSelection()
        // clearRecyclerSelection must run first, because it finds the old row by the old
        // selectedItem before that value is replaced.
        selectedItem = data[position].adapterData
        notifyItemChanged(position)
    }

    /**
     * Function to clear the selection in the recycler view.
     */
    fun clearRecyclerSelection() {
        // When selectedItem is null, a row whose data is null, or has a null ruleType and
        // templateId, also matches, and that row is simply rebound.
        val clearSelected = data.find { predicate ->
            predicate.adapterData?.ruleType == selectedItem?.ruleType && predicate.adapterData?.templateId == selectedItem?.templateId
        }
        clearSelected?.let {
            val index = data.indexOf(element = it)
            selectedItem = null
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a TitleItem is drawn as a rule row.
        return if (data[position] !is GenericAdapterBackground.TitleItem<*>) {
            VIEW_TYPE_OTHER
        } else {
            VIEW_TYPE_TITLE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (item is GenericAdapterBackground.TitleItem<*>) {
            // These casts depend on onCreateViewHolder making a HeaderViewHolder only for
            // VIEW_TYPE_TITLE, which getItemViewType gives only to TitleItem entries.
            val headerHolder = holder as HeaderViewHolder
            headerHolder.onBind(item as GenericAdapterBackground.TitleItem<ResMyRules.MyRules>)
        } else {
            val viewHolder = holder as ViewHolder
            viewHolder.onBind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        viewHolder = if (viewType == VIEW_TYPE_TITLE) {
            val headerBinding = ItemHeaderBinding.inflate(inflater, parent, false)
            HeaderViewHolder(headerBinding)
        } else {
            val binding = AdapterSelectGeoFencingBinding.inflate(inflater, parent, false)
            ViewHolder(binding)
        }
        return viewHolder
    }

    inner class HeaderViewHolder(private val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: GenericAdapterBackground.TitleItem<ResMyRules.MyRules>) {
            binding.apply {
                tvHeading.text = item.title
            }
        }
    }

    /**
     * An inner class that extends the RecyclerView.ViewHolder class
     * and binds the data to the UI elements.
     *
     * @property binding The binding object that holds the UI elements to be updated.
     */
    inner class ViewHolder(private val binding: AdapterSelectGeoFencingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Function to bind data to the UI elements.
         *
         * @param item The GenericAdapterBackground object containing the data to be displayed.
         */
        fun onBind(item: GenericAdapterBackground<ResMyRules.MyRules>) {
            binding.apply {

                tvPreset.text = item.adapterData?.templateName
                // Comparing by keys lets a row keep its checkmark after setData supplies new
                // objects with the same ruleType and templateId.
                if (item.adapterData?.ruleType == selectedItem?.ruleType && item.adapterData?.templateId == selectedItem?.templateId) {
                    ivSelected.makeVisible()
                } else {
                    ivSelected.makeVisibilityGone()
                }


                item.itemBackground?.let {
                    // itemBackground is converted with toInt and used as a background resource id;
                    // when it is null, the background already on the reused view stays.
                    root.setBackgroundResource(it.toInt())
                }

                if (!item.isDividerVisible) {
                    divider.makeInVisible()
                } else if (item.isDividerVisible) {
                    divider.makeVisible()
                }

                root.setSafeOnClickListener {
                    // adapterPosition is NO_POSITION once the holder is no longer bound to an
                    // item, and such a click is ignored.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                    updateView(adapterPosition)
                    selectedItem = item.adapterData
                    onClick(selectedItem!!)
                }
            }
        }
    }

    companion object {

        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_OTHER = 1
    }

    /**
     * Function to set the data to be displayed in the adapter.
     *
     * @param data The list of GenericAdapterBackground objects to be displayed in the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<GenericAdapterBackground<ResMyRules.MyRules>>) {
        // The rows are copied into this adapter's own list, so later changes to the caller's list
        // have no effect until setData is called again.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onClick: (ResMyRules.MyRules) -> Unit) {
        this.onClick = onClick
    }
}
