/*
 * Feeds a RecyclerView-based pager, where each page shows a heading, a description and a
 * background image taken from a PagerItem. setPagerData swaps in a new list and redraws every
 * page.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

class ViewPagerAdapter : RecyclerView.Adapter<ViewPagerAdapter.ItemViewHolder>() {
    private var listOfData: List<PagerItem> = ArrayList()
    override fun getItemCount(): Int = listOfData.size

    @SuppressLint("NotifyDataSetChanged")
    fun setPagerData(data: List<PagerItem>) {
        // Keeps the caller's list reference; changes made to it later appear only after another
        // notify call.
        this.listOfData = data
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(listOfData[position])
    }

    class ItemViewHolder(private val itemHolderBinding: ItemHolderBinding) :
        RecyclerView.ViewHolder(itemHolderBinding.root) {
        fun bind(viewPagerM: PagerItem) {
            itemHolderBinding.apply {
                tvHeading.setText(viewPagerM.title)
                tvDescription.setText(viewPagerM.description)
                // The image goes in as the view's background, not its source drawable.
                imgMaxUi.setBackgroundResource(viewPagerM.resId)
            }
        }
    }
}
