/*
 * Product list adapter. submitList hands the items to ListAdapter, ShopItemDiffCallback decides
 * which rows changed, and each row is bound from the string and drawable resource ids of a
 * ShopItem. The widget flag should be set before rows are bound, because rows already on screen
 * keep their separator state until they are bound again.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.model.link.ShopItem

/**
 * Product cards of the shop page and of the widget set-up screens (shop_item_row): picture, title and description.
 * The screens have one shop-now button of their own, so a card shows none; the widget screens say so by isFromWidget.
 */
class ShopItemAdapter(private val context: Context) : ListAdapter<ShopItem, RecyclerView.ViewHolder>(ShopItemDiffCallback()) {

    /**
     * Read by every row at bind time; the default false keeps the separator shown.
     */
    private var fromWidget = false

    fun isFromWidget(fromWidget: Boolean) {
        this.fromWidget = fromWidget
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ThermoCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.shop_item_row, parent, false)
        return ShopItemViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever makes ShopItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShopItemViewHolder).onBind(getItem(position))
    }

    private inner class ShopItemViewHolder(private val binding: ThermoCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ShopItem) {
            binding.tvThermoTitle.text = context.getString(item.title)
            binding.tvThermoDes.text = context.getString(item.description)
            binding.ivThermo.setImageResource(item.image)
            binding.tvShopNow.visibility = View.GONE
            binding.vSep1.visibility = if (fromWidget) View.GONE else View.VISIBLE
        }
    }

    private class ShopItemDiffCallback : DiffUtil.ItemCallback<ShopItem>() {
        /**
         * The title resource id is the item's identity: two items with the same title count as one
         * row, updated or moved in place instead of removed and added.
         */
        override fun areItemsTheSame(oldItem: ShopItem, newItem: ShopItem): Boolean = oldItem.title == newItem.title

        /**
         * Uses ShopItem's equals to decide whether a row that is kept must be bound again.
         */
        override fun areContentsTheSame(oldItem: ShopItem, newItem: ShopItem): Boolean = oldItem == newItem
    }
}
