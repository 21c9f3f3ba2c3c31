/*
 * Shows a list of strings as numbered rows, each with its one-based position and the string.
 * setData copies the items in, and the two color setters store color resource IDs. The context
 * captured when a holder is created turns those IDs into colors each time a row is bound.
 */
package app.core

import androidx.core.content.ContextCompat as ff2
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CounterListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data: MutableList<String> = mutableListOf()

    /**
     * Captured from the parent in onCreateViewHolder; onBind colors a row only when it is
     * non-null.
     */
    private var context: Context? = null
    /**
     * Both fields hold color resource IDs, not color values; they are resolved with getColor at
     * bind time.
     */
    private var counterTextColor = ColorResources2.red_active
    private var detailTextColor = ColorResources2.heading_sub_color

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return ItemViewHolder(DynamicWarningBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        (holder as ItemViewHolder).onBind(item)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Copies the elements, so later changes to the caller's list don't affect this adapter.
     */
    fun setData(data: List<String>) {
        this.data.clear()

        this.data.addAll(data)
    }

    fun setCounterTextColor(counterTextColor: Int) {
        this.counterTextColor = counterTextColor
    }

    fun setDetailTextColor(detailTextColor: Int) {
        this.detailTextColor = detailTextColor
    }

    inner class ItemViewHolder(private val binding: DynamicWarningBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: String) {
            // Position number, zero-padded to two digits
            val number = (adapterPosition + 1).toString().let {
                if (it.length < 2) "0$it" else it
            }

            binding.tvCounter.text = number
            binding.tvDetail.text = item

            context?.let {
                binding.tvCounter.setTextColor(ff2.getColor(it, counterTextColor))
                // The counter color also tints the counter's background.
                binding.tvCounter.backgroundTintList = ColorStateList.valueOf(ff2.getColor(it, counterTextColor))
                binding.tvDetail.setTextColor(ff2.getColor(it, detailTextColor))
            }
        }
    }
}
