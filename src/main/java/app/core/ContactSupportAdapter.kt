/*
 * Lists support contacts, one row per SupportEquipment, showing its title, details and support
 * hours. A tap on a row's phone icon passes that item's phone number to the listener set by
 * setOnPhoneClickListener, and taps do nothing until one is set. Whether the divider and image
 * show depends on the item's BrandType and, for MRCOOL, on whether the row is last.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ContactSupportAdapter : RecyclerView.Adapter<ContactSupportAdapter.EquipmentViewHolder>() {

    private var onPhoneClick: ((String) -> Unit)? = null
    /**
     * Replaced whole by setData, and empty until then.
     */
    private var data: List<SupportEquipment> = emptyList()

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(data: List<SupportEquipment>) {
        this.data = data
    }
    fun setOnPhoneClickListener(listener: (String) -> Unit) {
        onPhoneClick = listener
    }

    override fun onBindViewHolder(holder: EquipmentViewHolder, position: Int) {
        val equipment = data[position]
        holder.binding.apply {
            tvSupportEquipment.text = equipment.title
            tvSupportDetailEquipment.text = equipment.details
            tvSupportHoursEquipment.text = equipment.supportHours

            // Rows of other brands leave the divider and image untouched.
            when (equipment.enum) {
                BrandType.CIELO -> {
                    divider.makeInVisible()
                }

                BrandType.MRCOOL -> {
                    // The last item hides both its divider and its image
                    if (position == data.size - 1) {
                        divider.makeInVisible()
                        imgSupportEquipment.makeInVisible()
                    } else {
                        // Both are set back to visible because a recycled holder may come from the
                        // last row, where they were hidden.
                        divider.visibility = View.VISIBLE
                        imgSupportEquipment.visibility = View.VISIBLE
                    }
                }

                else -> {}
            }

            // The listener is set again on each bind, so a recycled holder reports the number of
            // its current item.
            ivPhoneEquipment.setSafeOnClickListener {
                onPhoneClick?.invoke(equipment.phoneNumber)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentViewHolder {
        return EquipmentViewHolder(
            ContactSupportItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class EquipmentViewHolder(val binding: ContactSupportItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
