/*
 * Shows MyLink entries in a RecyclerView, each row with a title, an icon, a linked-device summary
 * and an enable switch. Lists given to submitList are first reordered so enabled links come first.
 * DiffUtil then matches rows by triggerId and rebinds those whose contents differ. Rows call the
 * click and switch callbacks only when the user acts, so the host must register them through the
 * setters before rows can be touched.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.link.getIcons
import com.brinono.smart.app.core.model.link.MyLink

class LinkAdapter2(private val context: Context) :
    ListAdapter<MyLink, RecyclerView.ViewHolder>(LinkDiffCallback()) {

    /**
     * Late-initialized, so a row click before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClick: (MyLink) -> Unit
    private lateinit var onDelete: (Int, MyLink) -> Unit
    /**
     * Read only when the user toggles the switch of an editable link, and given the row's adapter
     * position at that moment.
     */
    private lateinit var onSwitchChange: (Int, MyLink, Boolean) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LinkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LinkViewHolder).onBind(getItem(position))
    }

    fun setOnItemClickListener(onClick: (MyLink) -> Unit) {
        this.onClick = onClick
    }

    fun setOnLongPressToDelete(onDelete: (Int, MyLink) -> Unit) {
        this.onDelete = onDelete
    }

    fun setOnSwitchChangeListener(onSwitchChange: (Int, MyLink, Boolean) -> Unit) {
        this.onSwitchChange = onSwitchChange
    }

    // Override to sort the list before submitting
    override fun submitList(list: List<MyLink>?) {
        // sortedWith returns a new, stable-sorted list, so links with equal enabled status keep
        // their given order; a null list is passed through and clears the adapter.
        super.submitList(list?.sortedWith(EnabledComparator()))
    }

    private class LinkDiffCallback : DiffUtil.ItemCallback<MyLink>() {
        override fun areItemsTheSame(oldItem: MyLink, newItem: MyLink): Boolean {
            // Items are the same when their trigger ids match
            return oldItem.triggerId == newItem.triggerId
        }

        override fun areContentsTheSame(oldItem: MyLink, newItem: MyLink): Boolean {
            // Update if contents of any MyLink has changed
            return oldItem == newItem
        }
    }

    // Comparator to sort items based on their enabled status, enabled first
    class EnabledComparator : Comparator<MyLink> {
        override fun compare(oldItem: MyLink, newItem: MyLink): Int {
            // The arguments are swapped to sort in descending order: compare(enabled 1, enabled 0)
            // is 0.compareTo(1) = -1, so the enabled link sorts first.
            return newItem.isEnabled.compareTo(oldItem.isEnabled)
        }
    }

    inner class LinkViewHolder(private val binding: ItemLinkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: MyLink) = with(binding) {
            with(item) {
                binding.tvTitle.text = title
                val linksOnStr = context.getString(R.string.str_linked_action_on)
                val deviceCountStr = context.getString(R.string.str_device).lowercase()
                val devicesCountPluralStr =
                    context.getString(R.string.str_devices).lowercase()
                // One link gives "1 <on> 1 <device>", while three links use the plural form, as "1
                // <on> 3 <devices>".
                val toDevices = if (links.size == 1) {
                    "1 $linksOnStr ${links.size} $deviceCountStr"
                } else {
                    "1 $linksOnStr  ${links.size} $devicesCountPluralStr"
                }

                swhIsActive.isChecked = isEnabled == 1
                tvTaskAndDevices.text = toDevices

                // The icon depends on whether the trigger device is a main thermostat pro.
                ivTriggerIcon.setImageDrawable(
                    getDrawable(
                        context,
                        getIcons(
                            this.triggerType,
                            this.value,
                            isMainThermostatPro
                        )
                    )
                )
                root.setSafeOnClickListener {
                    onClick(item)
                }
                swhIsActive.disableSwipeGestures()
                // isPressed tells user touches from programmatic changes, such as the isChecked
                // assignment above, which runs while the previous bind's listener is still
                // attached and so falls to the else branch.
                swhIsActive.setOnCheckedChangeListener { button, isCheck ->
                    when {
                        button.isPressed && isReadOnly != null && isReadOnly == 0 -> onSwitchChange(
                            adapterPosition,
                            item,
                            isCheck
                        )

                        // A read-only link snaps the switch back to its stored state instead of
                        // reporting the change.
                        button.isPressed && isReadOnly != null && isReadOnly == 1 -> swhIsActive.isChecked =
                            (isEnabled == 1)

                        else -> {}
                    }
                }
            }
        }
    }
}
