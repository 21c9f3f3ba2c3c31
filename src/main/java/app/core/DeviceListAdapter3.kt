/*
 * Shows a grid or list of appliances in which adapter position 0 is always an add-device tile and
 * every other position is bound to the matching entry of `data`. The screen supplies the list
 * through `initList` and registers its two callbacks with `setOnAddDeviceClickListener` and
 * `onDeviceRemove`; both must be set before any click, since they are `lateinit` and an unset one
 * throws `UninitializedPropertyAccessException`. Tapping a device's remove icon deletes that entry
 * from `data`, animates the removal and then calls the screen's remove callback.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DeviceListAdapter3 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by position; it is also edited in place by `onRemoveClick`, so callers
     * should not keep a separate copy in sync.
     */
    val data: MutableList<ApplianceRulesController> = mutableListOf()
    private lateinit var onAddDeviceClick: () -> Unit
    private lateinit var onRemove: () -> Unit

    // The first position always shows the add-device tile
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ADD_DEVICE else DEVICE_DATA
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == ADD_DEVICE) {
            AddDeviceViewHolder(
                AddDeviceItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else DeviceViewHolder(
            AdapterMultiZoneDevicesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Replaces the contents but does not call any notify method, so the caller must refresh the
     * adapter afterwards for the views to change.
     */
    fun initList(data: List<ApplianceRulesController>) {
        this.data.clear()
        this.data.addAll(data)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read for every position, including 0, even though position 0 is bound as the add tile
        // and its entry is not shown.
        val device = data[position]
        if (holder is DeviceViewHolder && device != null) {
            holder.onBind(device)
        } else if (holder is AddDeviceViewHolder) holder.onBind()
    }

    inner class AddDeviceViewHolder(private val binding: AddDeviceItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun onBind() {
            binding.root.setSafeOnClickListener {
                onAddDeviceClick()
            }
        }

    }

    inner class DeviceViewHolder(private val binding: AdapterMultiZoneDevicesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ApplianceRulesController) {
            setUpDevState(binding, item)
            binding.ivRemove.setSafeOnClickListener {
                // `adapterPosition` is read at click time rather than bind time, so earlier
                // removals that shifted this row are already reflected.
                onRemoveClick(item, adapterPosition)
            }
        }
    }

    /**
     * `remove` deletes the first element equal to `device`, and the list is changed before
     * `notifyItemRemoved`, so RecyclerView sees a count that is one smaller when it relayouts;
     * `onRemove` runs last, when `data` already lacks the device.
     */
    private fun onRemoveClick(device: ApplianceRulesController, adapterPosition: Int) {
        data.remove(device)
        notifyItemRemoved(adapterPosition)
        onRemove()
    }

    private fun setUpDevState(
        binding: AdapterMultiZoneDevicesBinding,
        deviceBasicInfo: ApplianceRulesController
    ) {
        binding.tvDeviceName.text = deviceBasicInfo.deviceBasicInfo.deviceName
        binding.ivDeviceImage.setImageResource(
            DeviceImageResolver.getImageResources(
                deviceBasicInfo.deviceBasicInfo,
                installType = deviceBasicInfo.entityDeviceMiniSplit.airHandlerType,
            )
        )
        // The sync flag is checked first, so an unsynced device is grey whatever its status; a
        // synced device with status 1 is online-colored, and any other status, such as 0 or 2, is
        // red.
        if (deviceBasicInfo.deviceBasicInfo.isDeviceSyncedWithCloud == 0) {
            binding.viewDeviceStatus.setBackgroundResource(R.drawable.border_home_dev_grey)
        } else if (deviceBasicInfo.deviceBasicInfo.deviceStatus == 1) {
            binding.viewDeviceStatus.setBackgroundResource(R.drawable.border_home_dev_online)
        } else {
            binding.viewDeviceStatus.setBackgroundResource(R.drawable.border_home_dev_red)
        }
    }

    fun onDeviceRemove(onRemove: () -> Unit) {
        this.onRemove = onRemove
    }

    fun setOnAddDeviceClickListener(onAddDeviceClick: () -> Unit) {
        this.onAddDeviceClick = onAddDeviceClick
    }

    companion object {
        /**
         * View-type ids returned by `getItemViewType` and compared in `onCreateViewHolder`.
         */
        const val ADD_DEVICE = 0
        const val DEVICE_DATA = 1
    }
}
