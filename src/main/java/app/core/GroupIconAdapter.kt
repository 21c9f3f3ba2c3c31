/*
 * setData hands in the list, each row inflates its own AdapterGroupSelectIconBinding, and onBind
 * draws the item and wires its click, which runs select and then onItemClick.
 */
package app.core

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Icon picker of the zone screens: shows the icons, the chosen one fully opaque and the others
 * half, and on a tap chooses that icon alone and tells the listener its index.
 */
class GroupIconAdapter : RecyclerView.Adapter<GroupIconAdapter.IconViewHolder>() {

    private var dataList: MutableList<GroupIconItem> = mutableListOf()
    private var onItemClick: ((Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<GroupIconItem>) {
        // The list is kept, not copied, so select later changes isSelected on the caller's own
        // items.
        dataList = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val binding = AdapterGroupSelectIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        holder.onBind(dataList[position])
    }

    inner class IconViewHolder(private val binding: AdapterGroupSelectIconBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: GroupIconItem) {
            binding.ivIcon.setImageResource(item.enumGroupItem.resImg)
            binding.ivIcon.alpha = if (item.isSelected) 1f else 0.5f
            binding.root.setOnClickListener {
                // Read at click time, so the position is current even after the list changes;
                // NO_POSITION means the row is no longer bound, and the tap is ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                select(position)
                // The selection is updated before the listener runs, and the listener gets the
                // icon's enum index, not the adapter position.
                onItemClick?.invoke(dataList[position].enumGroupItem.index)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun select(position: Int) {
        // Leaves exactly one selected item: tapping position 2 of 4 sets only item 2 to true and
        // the rest to false.
        dataList.forEachIndexed { index, item -> item.isSelected = index == position }
        notifyDataSetChanged()
    }
}
