/*
 * Shows a list of equipment entries in a RecyclerView, each row showing a title and a subtitle.
 * setData and setIsFromTickVisible only store state and never notify the adapter, so callers must
 * trigger a refresh for rows already on screen to change. The one visibility flag is read by every
 * view holder when it binds.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EquipmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<EquipmentItem> = ArrayList()
    private var isVisible: Boolean = false

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates EquipmentViewHolder; any
        // other holder type would throw ClassCastException here.
        holder as EquipmentViewHolder
        holder.onBind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            EquipmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EquipmentViewHolder(binding)
    }

    /**
     * Declared inner so onBind can read the adapter's isVisible flag.
     */
    inner class EquipmentViewHolder(private val binding: EquipmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(items: EquipmentItem) {
            binding.apply {
                if (isVisible) {
                    ivType1.makeVisible()
                } else {
                    ivType1.makeVisibilityGone()
                }
                tvEquipmentName.text = items.title
                tvEquipmentStages.text = items.subTitle
            }

        }

    }

    fun setData(data: List<EquipmentItem>) {
        this.data = data
    }

    fun setIsFromTickVisible(visible: Boolean) {
        this.isVisible = visible
    }

}
