/*
 * Lists multi-zone groups as cards showing an icon, name, device count and mode-conflict details,
 * and passes card taps to a caller-supplied callback with the item and its position. initData
 * replaces the contents without notifying, so the caller has to refresh the list. getData exposes
 * the live list, while getListDeepCopy hands out detached copies.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MultiZoneAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data: MutableList<MultiZoneModel> = ArrayList()
    fun getData(): MutableList<MultiZoneModel> = data

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Copies each item with deepCopy, so changes made to the returned list do not reach the items
     * this adapter shows.
     */
    fun getListDeepCopy(): List<MultiZoneModel> {
        val listDeepCopy = ArrayList<MultiZoneModel>()

        data.forEach {
            listDeepCopy.add(it.deepCopy())
        }

        return listDeepCopy
    }

    /**
     * No notify call here, so the caller must notify after replacing the data.
     */
    fun initData(list: List<MultiZoneModel>) {
        data.clear()
        data.addAll(list)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (holder as MultiZoneViewHolder).onBind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = MultiZoneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MultiZoneViewHolder(binding)
    }

    inner class MultiZoneViewHolder(private val binding: MultiZoneItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MultiZoneModel) {

            binding.apply {
                ivMultiZoneLogo.setImageResource(item.multiZoneIcon)
                tvTitle.text = item.groupName
                tvDevices.text = item.numberOfDevices
                tvModeConflict.text = item.modeConflictRuleName
                ivModeConflict.setImageResource(item.modeConflictImage)
            }

            // adapterPosition is read at tap time, so it reflects the card's position when clicked
            // rather than when bound.
            binding.cardMultiZone.setSafeOnClickListener {
                onClick.invoke(item, adapterPosition)
            }
        }
    }



    /**
     * lateinit: onItemClickListener must be called before the first card tap, or reading onClick
     * throws.
     */
    private lateinit var onClick: (MultiZoneModel, Int) -> Unit
    fun onItemClickListener(onClick: (MultiZoneModel, Int) -> Unit) {
        this.onClick = onClick
    }
}
