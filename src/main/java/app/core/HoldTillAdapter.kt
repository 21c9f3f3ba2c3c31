/*
 * Shows a list of hold options as selectable cards; a tap selects the tapped option and clears the
 * one selected before it. The specific-time option also shows an hour stepper while it is
 * selected. Callers fill the list with setData and set the two callbacks and the thermostat and
 * schedule flags. A card tap goes through updateItem to updateSelectedItem, which changes
 * isSelected on the shared items, rebinds the affected rows and reports the choice through
 * onItemSelection. The stepper buttons go through handleTillTime, which writes the chosen hour
 * value into the item's counter and reports it through onTillTime.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import androidx.core.content.ContextCompat

class HoldTillAdapter(
    private val context: Context,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list that the view holders read; the selection lives in each item's isSelected and
     * the hour value in its counter, and both are changed in place.
     */
    val data: MutableList<RuleItem> = ArrayList()
    /**
     * Must be set through setOnItemClickListener before any card is tapped, or the lateinit access
     * throws; it receives null when a selected item is deselected on a thermostat that is not old.
     */
    private lateinit var onItemSelection: (RuleItem?) -> Unit
    /**
     * Must be set before rows are bound, because onBind calls handleTillTime for a selected
     * specific-time item, and handleTillTime invokes this callback.
     */
    private lateinit var onTillTime: (RuleItem) -> Unit

    /**
     * Read only during binding, so a change shows up only when the rows are next bound; when
     * false, the hold-until-next-schedule row is disabled.
     */
    private var isScheduleAdded = false
    /**
     * Counter of the specific-time item as it stood at the last setData; the stepper does not
     * update it.
     */
    var oldSelectedTillItem = 0
        private set
    /**
     * Numeric originalValue of the item that was selected at the last setData; it stays 0 if no
     * item was selected.
     */
    var oldSelectedItem: Int = 0
        private set
    private fun getBackgroundColor(selected: Boolean): Int {
        return if (selected) {
            ColorResources3.btn_theme_color
        } else {
            ColorResources3.colorBgView1
        }
    }

    private fun getTextColor(selected: Boolean): Int {
        return if (selected) {
            ColorResources3.white
        } else {
            ColorResources3.black
        }
    }

    inner class HoldItemViewHolder(private val binding: ItemHoldBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets every view state and listener again on each bind, because rows are recycled and may
         * still hold state from another item.
         */
        fun onBind(item: RuleItem) {
            binding.tvName.text = AppUtils.capFirstCharacter(item.displayValue)
            val radius: Float

            // Only a selected specific-time item gets the smaller corner radius and the stepper
            // card; every other state gets the larger radius and hides the stepper.
            if (item.isSelected) {
                if (isHoldTillSpecificTime(item)) {
                    binding.cardTillTime.makeVisible()
                    // Passing the index of the current counter redraws the stepper, and it also
                    // fires onTillTime each time this row is bound.
                    handleTillTime(binding, item, HoldTimeHelper.getIndexFromValue(item.counter))
                    radius = context.resources.getDimension(DimenIds._5sdp)
                } else {
                    binding.cardTillTime.makeVisibilityGone()
                    radius = context.resources.getDimension(DimenIds._30sdp)
                }
            } else {
                binding.cardTillTime.makeVisibilityGone()
                radius = context.resources.getDimension(DimenIds._30sdp)

            }

            // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, since getDimension
            // already returns pixels.
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                radius,
                context.resources.displayMetrics,
            )
            binding.cardHold.radius = px

            binding.cardHold.setCardBackgroundColor(
                ContextCompat.getColor(context, getBackgroundColor(item.isSelected)),
            )
            binding.tvName.setTextColor(
                ContextCompat.getColor(context, getTextColor(item.isSelected)),
            )

            // The hold-until-next-schedule option is usable only once a schedule exists; otherwise
            // its row is disabled and drawn in unselected colours, even if its isSelected is true.
            if (isHoldUntilSch(item)) {
                if (isScheduleAdded) {
                    binding.root.enableView()
                } else {
                    binding.root.disableView()
                    binding.cardHold.setCardBackgroundColor(
                        ContextCompat.getColor(context, ColorResources3.colorBgView1),
                    )
                    binding.tvName.setTextColor(
                        ContextCompat.getColor(context, getTextColor(false)),
                    )
                }
            } else
                binding.root.enableView()


            binding.cardHold.setSafeOnClickListener {
                // adapterPosition is read when the click happens, so it matches the current layout
                // and not the one at bind time.
                updateItem(item, adapterPosition)
            }

            // Moves one index up from the index of the current counter; handleTillTime ignores any
            // index outside its range check.
            binding.layoutChangeValues.ivAdd.setOnClickListener {
                handleTillTime(
                    binding,
                    item,
                    HoldTimeHelper.getIndexFromValue(item.counter) + 1,
                )
            }
            binding.layoutChangeValues.ivSubtract.setOnClickListener {
                handleTillTime(
                    binding,
                    item,
                    HoldTimeHelper.getIndexFromValue(item.counter) - 1,
                )
            }
        }
    }

    private var isDeviceOldThermostat = false

    fun setIsDeviceOldThermostat(isDeviceOldThermostat: Boolean) {
        this.isDeviceOldThermostat = isDeviceOldThermostat
    }

    fun setIsScheduleAdded(isScheduleAdded: Boolean) {
        this.isScheduleAdded = isScheduleAdded
    }

    private fun handleTillTime(
        binding: ItemHoldBinding,
        holdItem: RuleItem,
        selectedIndex: Int,
    ) {
        // An index outside this range changes nothing, and onTillTime is not called.
        if (selectedIndex >= 0 && selectedIndex <= HoldTimeHelper.holdTillSpecificTimeHours.size) {
            val currentValue = HoldTimeHelper.getValueFromIndex(selectedIndex)
            binding.tvTime.text =
                DigitFormatter.convertDigitLength(currentValue.toString())
            holdItem.counter = currentValue

            // Example: index 0 shows the singular hour unit and disables subtract; the last index
            // disables add; any index in between enables both buttons.
            if (selectedIndex == 0) {
                binding.tvUnit.text = context.getString(StringIds.thermostat_hour)
                binding.layoutChangeValues.ivSubtract.disableView()
                binding.layoutChangeValues.ivAdd.enableView()
            } else if (selectedIndex == HoldTimeHelper.holdTillSpecificTimeHours.lastIndex) {
                binding.tvUnit.text = context.getString(StringIds.thermostat_hours)
                binding.layoutChangeValues.ivAdd.disableView()
                binding.layoutChangeValues.ivSubtract.enableView()
            } else {
                binding.tvUnit.text = context.getString(StringIds.thermostat_hours)
                binding.layoutChangeValues.ivAdd.enableView()
                binding.layoutChangeValues.ivSubtract.enableView()
            }
            onTillTime.invoke(holdItem)
        }
    }

    /**
     * On an old thermostat a tap always selects the item, so a hold is never cleared. Otherwise,
     * tapping the selected item deselects it and reports null.
     */
    private fun updateItem(updatedItem: RuleItem, adapterPosition: Int) {
        if (isDeviceOldThermostat) {
            updateSelectedItem(updatedItem, adapterPosition)
        } else {
            if (updatedItem.isSelected) {
                updatedItem.isSelected = !updatedItem.isSelected
                notifyItemChanged(adapterPosition)
                onItemSelection.invoke(null)
            } else {
                updateSelectedItem(updatedItem, adapterPosition)
            }
        }
    }

    /**
     * Example: with item 0 selected, tapping item 2 clears item 0 and rebinds position 0, then
     * marks item 2, rebinds position 2 and passes item 2 to onItemSelection.
     */
    private fun updateSelectedItem(updatedItem: RuleItem, adapterPosition: Int) {
        // Find the value currently selected
        val currentSelected = data.find { it.isSelected }

        // Deselect the current selected value if found, and update its position
        currentSelected?.let {
            val oldPosition = data.indexOf(it)
            data[oldPosition].isSelected = false
            notifyItemChanged(oldPosition)
        }

        // Update the selected status of the updated item and notify the adapter
        updatedItem.isSelected = true
        notifyItemChanged(adapterPosition)
        onItemSelection.invoke(updatedItem)
    }

    /**
     * Each originalValue must be an integer after trimming, or toInt throws NumberFormatException;
     * if several items are selected, the last one sets oldSelectedItem.
     */
    fun setData(data: List<RuleItem>) {
        this.data.clear()
        this.data.addAll(data)
        data.forEach {
            if (it.isSelected) {
                oldSelectedItem = it.originalValue.trim().toInt()
            }
            if (isHoldTillSpecificTime(it)) {
                oldSelectedTillItem = it.counter
            }
        }
    }

    fun setOnItemClickListener(onItemSelection: (RuleItem?) -> Unit) {
        this.onItemSelection = onItemSelection
    }

    /**
     * Throws NumberFormatException when originalValue is not an integer after trimming;
     * isHoldTillSpecificTime below does the same.
     */
    fun isHoldUntilSch(item: RuleItem): Boolean {
        return item.originalValue
            .trim().toInt() == ThermostatBaseSettings.HoldSettings.HOLD_UN_TILL_NEXT.id
    }

    fun isHoldTillSpecificTime(item: RuleItem): Boolean {
        return item.originalValue
            .trim().toInt() == ThermostatBaseSettings.HoldSettings.HOLD_TILL_SPECIFIC.id
    }

    fun setOnTillTimeValueChange(onTillTime: (RuleItem) -> Unit) {
        this.onTillTime = onTillTime
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast below holds because onCreateViewHolder only creates HoldItemViewHolder.
        val holdItem = data[position]
        (holder as HoldItemViewHolder).onBind(holdItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding =
            ItemHoldBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return HoldItemViewHolder(binding)
    }

}
