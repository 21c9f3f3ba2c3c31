/*
 * Shows a RecyclerView list that mixes address rows with an add-address button row, choosing the
 * layout for each item from its type's ordinal. onCreateViewHolder turns the view type back into
 * AddressItemType, inflates an address row for ADDRESS and the button row for any other value, and
 * keeps the parent's context for later color lookups. Address rows share one selection in
 * selectedPosition: a tap redraws the old and new rows and passes the tapped address to the
 * selection callback. The button row calls the add callback, and both rows pick one of two color
 * themes from the registration flag, whose setter does not redraw rows that are already bound.
 */
package com.brinono.smart.app.core.weather.bottom_sheet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.R
import com.brinono.smart.app.core.dagger.db.entities.AddressModel
import com.brinono.smart.app.core.databinding.ItemAddAddressButtonBinding
import com.brinono.smart.app.core.databinding.ItemAddressBinding
import com.brinono.smart.app.core.enums.AddressItemType
import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.utils.setSafeOnClickListener

@StabilityInferred(parameters = 0)
class AddressAdapter(private val itemList: List<AddressModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the first onCreateViewHolder call, and both changeTheme methods skip all
     * coloring while it is null.
     */
    private var context: Context? = null
    /**
     * -1 means nothing is selected, so no radio starts out checked.
     */
    private var selectedPosition = -1
    /**
     * Optional; while it is unset, tapping a row still moves the selection but reports nothing.
     */
    private var onAddressSelected: ((WeatherAddress) -> Unit)? = null
    private var addNewAddress: (() -> Unit)? = null
    /**
     * False gives the light theme (white card, dull and sub-heading text colors); true gives white
     * text on colorButton.
     */
    private var isCameFromRegistration = false

    fun setAddNewAddress(addNewAddress: () -> Unit) {
        this.addNewAddress = addNewAddress
    }

    fun setAddressSelection(onAddressSelected: (WeatherAddress) -> Unit) {
        this.onAddressSelected = onAddressSelected
    }

    fun setIsCameFromRegistration(isCameFromRegistration: Boolean) {
        this.isCameFromRegistration = isCameFromRegistration
    }

    /**
     * The ordinal is decoded again in onCreateViewHolder with values()[viewType], so both sides
     * always use the same enum order.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].type.ordinal
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // The holder's class picks the bind path; because the view type came from this item's
        // type, an ADDRESS item always reaches an AddressViewHolder.
        val currentItem = itemList[position]
        when (holder) {
            is AddressViewHolder -> {
                holder.onBind(currentItem.address)
            }

            is AddButtonViewHolder -> {
                holder.onBind()
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class AddressViewHolder(val binding: ItemAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: WeatherAddress) = with(binding) {
            txtSelectedTitle.text = item.label
            txtSelectedStateZip.text = item.zipCode
            txtSelectedAddress.text = item.address

            // The checked state comes from selectedPosition on every bind, so a recycled view
            // never keeps a check from the row it showed before.
            rdSelection.isChecked = selectedPosition == adapterPosition

            // Example: with row 2 selected, tapping row 4 sets previousPosition to 2 and
            // selectedPosition to 4, then rebinds both rows, so row 2 unchecks and row 4 checks.
            rdSelection.setSafeOnClickListener {
                val previousPosition = selectedPosition
                selectedPosition = adapterPosition
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
                onAddressSelected?.invoke(item)
            }

            // Tapping anywhere on the row does the same as tapping its radio button.
            root.setSafeOnClickListener {
                val previousPosition = selectedPosition
                selectedPosition = adapterPosition
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)
                onAddressSelected?.invoke(item)
            }
            // Runs on every bind with the current flag, so a rebind shows any change made through
            // setIsCameFromRegistration.
            changeTheme(isCameFromRegistration, binding)
        }

        private fun changeTheme(
            isCameFromRegistration: Boolean,
            binding: ItemAddressBinding
        ) {

            // Both branches set the same text colors, radius and card background, so a recycled
            // row never keeps colors from the other theme.
            context?.let {
                if (!isCameFromRegistration) {
                    with(binding) {
                        txtSelectedTitle.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.black_dull
                            )
                        )

                        txtSelectedStateZip.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.heading_sub_color
                            )
                        )

                        txtSelectedAddress.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.heading_sub_color
                            )
                        )
                        addressMaterialCard.radius = 40f
                        addressMaterialCard.setCardBackgroundColor(ContextCompat.getColor(it,R.color.white))

                    }
                } else {
                    with(binding) {

                        txtSelectedTitle.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.white
                            )
                        )

                        txtSelectedStateZip.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.white
                            )
                        )

                        txtSelectedAddress.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.white
                            )
                        )

                        addressMaterialCard.radius = 40f
                        addressMaterialCard.setCardBackgroundColor(ContextCompat.getColor(it,R.color.colorButton))

                    }
                }
            }
        }
    }

    inner class AddButtonViewHolder(val binding: ItemAddAddressButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() = with(binding) {
            // Only forwards the tap; this row does not change the selection.
            addNewButton.setSafeOnClickListener {
                addNewAddress?.invoke()
            }
            changeTheme(isCameFromRegistration, binding)
        }

        private fun changeTheme(
            isCameFromRegistration: Boolean,
            binding: ItemAddAddressButtonBinding
        ) {
            // Mirrors the address row theme: colorPrimary text on white, or white text on
            // colorButton.
            context?.let {
                if (!isCameFromRegistration) {
                    with(binding) {
                        addNewButton.setTextColor(ContextCompat.getColor(it,R.color.colorPrimary))
                        addNewButton.setBackgroundColor(ContextCompat.getColor(it,R.color.white))
                    }
                } else {
                    with(binding) {
                        addNewButton.setTextColor(ContextCompat.getColor(it,R.color.white))
                        addNewButton.setBackgroundColor(ContextCompat.getColor(it,R.color.colorButton))
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Stored here because holders cannot color their views until this has run once.
        context = parent.context
        // Any view type other than ADDRESS falls through to the add-address button row.
        return when (AddressItemType.values()[viewType]) {
            AddressItemType.ADDRESS -> {
                val binding = ItemAddressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddressViewHolder(binding)
            }

            else -> {
                val binding = ItemAddAddressButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddButtonViewHolder(binding)
            }
        }
    }
}
