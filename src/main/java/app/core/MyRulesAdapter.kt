/*
 * Shows a list of rule rows broken up by header rows, and keeps track of one selected rule across
 * rebinds. setData replaces the whole list, and each rule row decides whether to show its check
 * mark by comparing its rule with selectedItem on ruleType and templateId. A tap clears the old
 * selection and records the tapped rule. It then redraws the affected rows and passes the rule to
 * the callback given to setOnItemClickListener, which must be set before the first tap.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.network.response.ResMyRules

class MyRulesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list; setData copies items into it, so later changes to the caller's
     * list do not reach the rows.
     */
    private val data: ArrayList<ComfyItem> = arrayListOf()

    /**
     * Being lateinit, this throws if read before setOnItemClickListener has run, so tapping a row
     * on an adapter that was never wired crashes.
     */
    private lateinit var onClick: (resMyRules: ResMyRules.MyRules) -> Unit
    /**
     * Matched by ruleType and templateId, not by identity, so a rule reloaded through setData
     * stays selected when both fields match.
     */
    var selectedItem: ResMyRules.MyRules? = null

    /**
     * The old row is cleared first because clearRecyclerSelection finds it through selectedItem;
     * only then is the new rule stored and its row redrawn.
     */
    private fun updateView(position: Int) {
        clearRecyclerSelection()
        selectedItem = data[position].getAdapterData()
        notifyItemChanged(position)
    }

    /**
     * Clears the current selection and refreshes the row that was selected.
     */
    fun clearRecyclerSelection() {
        // When no row matches the current selection, nothing is redrawn and selectedItem keeps its
        // value.
        val selectedPreset = data.find {
            it.getAdapterData<ResMyRules.MyRules>()?.ruleType == selectedItem?.ruleType &&
                    it.getAdapterData<ResMyRules.MyRules>()?.templateId == selectedItem?.templateId
        }
        selectedPreset?.let {
            val selectedPresetIndex = data.indexOf(selectedPreset)
            selectedItem = null
            notifyItemChanged(selectedPresetIndex)
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Header items get view type 0; every other item gets 1 and is drawn as a rule row.
        return when (data[position]) {
            is ComfyItem.HeaderItem -> VIEW_TYPE_TITLE
            else -> VIEW_TYPE_OTHER
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val binding = ItemHeaderBinding.inflate(inflater, parent, false)
                HeadingViewHolder(binding)
            }

            else -> {
                val binding = AdapterGeoFencingBinding.inflate(inflater, parent, false)
                PresetViewHolder(binding)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder pairing each view type with its holder class, which
        // in turn follows getItemViewType.
        when (val model = data[position]) {
            is ComfyItem.HeaderItem -> (holder as HeadingViewHolder).onBind(model)
            else -> (holder as PresetViewHolder).onBind(model)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ComfyItem>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()

    }

    fun setOnItemClickListener(onClick: (resMyRules: ResMyRules.MyRules) -> Unit) {
        this.onClick = onClick
    }


    inner class HeadingViewHolder(private val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ComfyItem.HeaderItem) {
            binding.tvHeading.setText(item.title)
        }
    }


    inner class PresetViewHolder(private val binding: AdapterGeoFencingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ComfyItem) {

            binding.apply {
                tvPreset.setText(item.getAdapterData<ResMyRules.MyRules>()?.templateName)
                // Rows are redrawn whenever selection changes, so this check is what moves the
                // check mark from the old row to the new one.
                if (item.getAdapterData<ResMyRules.MyRules>()?.ruleType == selectedItem?.ruleType &&
                    item.getAdapterData<ResMyRules.MyRules>()?.templateId == selectedItem?.templateId
                ) {
                    ivSelected.makeVisible()
                } else {
                    ivSelected.makeVisibilityGone()
                }
                item.itemBackground?.let { itemBackground ->
                    root.setBackgroundResource(itemBackground)
                }
                // A hidden divider uses INVISIBLE rather than GONE, so the row keeps the same
                // height either way.
                if (!item.isDividerVisible) {
                    divider.makeInVisible()
                } else if (item.isDividerVisible) {
                    divider.makeVisible()
                }

                root.setSafeOnClickListener {
                    // Ignores taps on a row that has no valid position, for example while it is
                    // being removed.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                    updateView(adapterPosition)
                    selectedItem = item.getAdapterData()
                    onClick(selectedItem!!)

                }
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_OTHER = 1
    }

}
