/*
 * Shows a mutable list of AddressItem entries in a RecyclerView with three row kinds, an address
 * row with a radio, an add button and an edit button, picked by each item's type ordinal. The host
 * registers selection, add and edit callbacks and may preset the selected address and the
 * registration flag; every holder reads these adapter fields when it binds. Selection is kept
 * twice, as the selected WeatherAddress and as its adapter position, and a click updates both and
 * rebinds the old and new rows so one radio stays checked. The edit button hands the current
 * selection to its callback.
 */
package app.core

import com.brinono.smart.app.core.model.WeatherAddress
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.enums.AddressItemType
import com.brinono.smart.app.core.databinding.ItemAddAddressButtonBinding
import com.brinono.smart.app.core.databinding.ItemAddressBinding
import androidx.core.content.ContextCompat

class AddressAdapter (private val itemList: MutableList<AddressItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //FOR ADDRESS SELECTION
    private var onAddressSelected: ((WeatherAddress) -> Unit)? = null
    private var addNewAddress: (() -> Unit)? = null
    private var editNewAddress: ((WeatherAddress) -> Unit)? = null

    /**
     * Picks the row theme at bind time, so change it before rows bind or rebind them afterwards.
     */
    private var isCameFromRegistration = false
    private var selected: WeatherAddress? = null
    /**
     * Adapter position of the checked address row; -1 means no row is checked yet.
     */
    private var selectedPosition = -1
    /**
     * Captured from the parent on each onCreateViewHolder; the holders' changeTheme methods skip
     * all colouring while it is null.
     */
    private var context: Context? = null

    /**
     * Only stores the value and notifies nothing; the matching row becomes checked when it is next
     * bound, since onBind compares addresses by equality.
     */
    fun selectedAddress(selected: WeatherAddress?) {
        this.selected = selected
    }

    fun setAddNewAddress(addNewAddress: () -> Unit) {
        this.addNewAddress = addNewAddress
    }

    fun setAddressSelection(onAddressSelected: (WeatherAddress) -> Unit) {
        this.onAddressSelected = onAddressSelected
    }

    fun setEditNewAddress(editNewAddress: (WeatherAddress) -> Unit) {
        this.editNewAddress = editNewAddress
    }

    fun setIsCameFromRegistration(isCameFromRegistration: Boolean) {
        this.isCameFromRegistration = isCameFromRegistration
    }


    /**
     * Does nothing for a null address or when no EDIT_BUTTON item exists; otherwise it removes the
     * last such item and notifies that one position.
     */
    private fun removeEditButton(address: WeatherAddress?) {
        if (address != null) {
            val editItemPosition = itemList.indexOfLast { it.type == AddressItemType.EDIT_BUTTON }
            if (editItemPosition != -1) {
                itemList.removeAt(editItemPosition)
                notifyItemRemoved(editItemPosition)
            }
        }
    }
    /**
     * The ordinal is turned back into the enum by AddressItemType.entries[viewType] in
     * onCreateViewHolder, so both sides rely on the same declaration order.
     */
    override fun getItemViewType(position: Int) = itemList[position].type.ordinal

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = itemList[position]

        // Only address rows read item.address; the button rows bind without item data.
        when(holder){
            is AddressViewHolder -> holder.onBind(item.address)
            is AddButtonViewHolder -> holder.onBind()
            is EditButtonViewHolder -> holder.onBind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Stored for the holders' colour lookups.
        context = parent.context
        // The when covers every AddressItemType entry, so a new entry needs a branch here.
        return when (AddressItemType.entries[viewType]) {
            AddressItemType.ADDRESS -> {
                val binding = ItemAddressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                AddressViewHolder(binding)
            }

            AddressItemType.ADD_BUTTON -> {
                val addButton = ItemAddAddressButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                AddButtonViewHolder(addButton)
            }

            AddressItemType.EDIT_BUTTON -> {
                val editButton = EditAddressButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                EditButtonViewHolder(editButton)
            }

        }

    }


    inner class AddressViewHolder (val binding: ItemAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: WeatherAddress) {
           binding.apply {
               txtSelectedTitle.text = item.label
               txtSelectedStateZip.text = "${item.state} ${item.zipCode}"

               // Turns a preset selection into a position: the row whose address equals selected
               // writes its own position into selectedPosition while it binds.
               if (selected!=null && selected == item) {
                   selectedPosition = bindingAdapterPosition
               }
               // The radio is checked by position, not by address, so exactly the row at
               // selectedPosition shows as checked.
               rdSelection.isChecked = bindingAdapterPosition == selectedPosition

               // With selectedPosition 2, a click on the row at 4 sets it to 4, rebinds rows 2 and
               // 4 so 2 unchecks and 4 checks, then reports the address. A row with no adapter
               // position ignores the click.
               rdSelection.setSafeOnClickListener {
                   val previousPos = selectedPosition
                   if(bindingAdapterPosition != RecyclerView.NO_POSITION) {
                       selectedPosition = bindingAdapterPosition
                       selected=item
                       notifyItemChanged(previousPos)
                       notifyItemChanged(selectedPosition)
                       onAddressSelected?.invoke(item)

                   }
               }

               // A tap anywhere on the row selects it the same way as the radio.
               root.setSafeOnClickListener {
                   val previousPos = selectedPosition
                   if(bindingAdapterPosition != RecyclerView.NO_POSITION) {
                       selectedPosition = bindingAdapterPosition
                       selected=item
                       notifyItemChanged(previousPos)
                       notifyItemChanged(selectedPosition)
                       onAddressSelected?.invoke(item)
                   }
               }
               // Runs on every bind, so a recycled view always takes the current theme.
               changeTheme(isCameFromRegistration, binding)
           }
        }
        /**
         * With state true all three texts are white on a colorButton card; with false the title is
         * black_dull, the other two texts heading_sub_color, on a white card. The radius is 40 in
         * both.
         */
        private fun changeTheme(state: Boolean, binding: ItemAddressBinding) {
            context?.let { context ->
                if (state) {
                    binding.txtSelectedTitle.setTextColor(ContextCompat.getColor(context, ColorResources.white))
                    binding.txtSelectedStateZip.setTextColor(ContextCompat.getColor(context, ColorResources.white))
                    binding.txtSelectedAddress.setTextColor(ContextCompat.getColor(context, ColorResources.white))
                    binding.addressMaterialCard.radius = 40F
                    binding.addressMaterialCard.setCardBackgroundColor(ContextCompat.getColor(context, ColorResources.colorButton))
                } else {
                    binding.txtSelectedTitle.setTextColor(ContextCompat.getColor(context, ColorResources.black_dull))
                    binding.txtSelectedStateZip.setTextColor(ContextCompat.getColor(context, ColorResources.heading_sub_color))
                    binding.txtSelectedAddress.setTextColor(ContextCompat.getColor(context, ColorResources.heading_sub_color))
                    binding.addressMaterialCard.radius = 40F
                    binding.addressMaterialCard.setCardBackgroundColor(ContextCompat.getColor(context, ColorResources.white))
                }
            }
        }

    }

    inner class AddButtonViewHolder (val binding: ItemAddAddressButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
           binding.apply {

              // Only calls the host's callback; any change to the list is left to the host.
              addNewButton.setSafeOnClickListener {
                  addNewAddress?.invoke()
              }

               // Applies the same theme flag as the address rows so the button matches them.
               changeTheme(isCameFromRegistration, binding)
           }
        }

        /**
         * true gives white text on colorButton; false gives colorPrimary text on white.
         */
        private fun changeTheme(state: Boolean, binding: ItemAddAddressButtonBinding) {
            context?.let { context ->
                if (state) {
                    binding.addNewButton.setTextColor(ContextCompat.getColor(context, ColorResources.white))
                    binding.addNewButton.setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorButton))
                } else {
                    binding.addNewButton.setTextColor(ContextCompat.getColor(context, ColorResources.colorPrimary))
                    binding.addNewButton.setBackgroundColor(ContextCompat.getColor(context, ColorResources.white))
                }
            }
        }


    }

    inner class EditButtonViewHolder (val binding: EditAddressButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
           binding.apply {
              editNewButton.setSafeOnClickListener {
                  // With no selected address the click returns without calling the edit callback.
                  editNewAddress?.invoke(selected ?: return@setSafeOnClickListener)
              }
               changeTheme(isCameFromRegistration, binding)
           }
        }

        /**
         * Same colour pair as the add button, so both buttons look alike in each theme.
         */
        private fun changeTheme(state: Boolean, binding: EditAddressButtonBinding) {
            context?.let { context ->
                if (state) {
                    binding.editNewButton.setTextColor(ContextCompat.getColor(context, ColorResources.white))
                    binding.editNewButton.setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorButton))
                } else {
                    binding.editNewButton.setTextColor(ContextCompat.getColor(context, ColorResources.colorPrimary))
                    binding.editNewButton.setBackgroundColor(ContextCompat.getColor(context, ColorResources.white))
                }
            }
        }
    }

}
