/*
 * Shows thermostat and mini-split devices as cards with add and remove icons, and keeps a
 * selection list of ShareAbleDevice entries that the caller hands in through setData. Binding runs
 * from onBindViewHolder to DeviceViewHolder.onBind, then to setThermostatData or setMiniSplitData,
 * and ends in setDeviceCommonData, which picks the icons from the selection list and wires the
 * clicks. A card click goes to onItemClickListener, which adds or removes the device, may undo an
 * add after the ShareDeviceStore counter check, then refreshes the row and reports the new
 * selection size. The remove icon goes through ItemChangeForAdapterList. Register onLimitExceed
 * and onShowDialog before any click can reach them, because both are lateinit.
 */
package unnamed

import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.ApplianceRulesController
import app.core.AppUtils
import app.core.ColorResolver
import app.core.DeviceImageResolver
import app.core.ManageDeviceType
import app.core.ShareAbleDevice
import app.core.ShareDeviceStore
import app.core.ThermostatConfigParser
import app.core.ViewBindingBase
import app.core.makeVisibilityGone
import app.core.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue

class DeviceSelectionAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable, so clicks still update the selection when no listener is registered; the third
     * argument is the selection size after the change.
     */
    private var onChildItemClick:
            ((position: Int, item: EntityDeviceBasicInfoCopy, printListSize: Int) -> Unit)? = null
    /**
     * Lateinit: if the limit path runs before onLimitExceed(...) has been called, reading this
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onLimitExceed: ((String) -> Unit)
    private lateinit var onShowDialog:
            ((position: Int, item: EntityDeviceBasicInfoCopy, printListSize: Int, adapter: DeviceSelectionAdapter) -> Unit)
    /**
     * Holds mixed item types, but onBind handles only CieloThermostatDeviceModel and
     * ApplianceRulesController. A row with any other type keeps whatever views its recycled holder
     * last showed.
     */
    val data = mutableListOf<Any>()
    /**
     * setData stores the caller's list itself, not a copy, so every add and removal made here also
     * happens in that list.
     */
    private var selectedDevice: MutableList<ShareAbleDevice> = mutableListOf()
    /**
     * Only MANAGE_DEVICE_SHARE changes behaviour: it sets the preSelected and new flags on added
     * entries and guards the last removal with a dialog.
     */
    private var type = ManageDeviceType.ADD_NEW_DEVICE


    inner class DeviceViewHolder(private val binding: ViewBindingBase) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Toggles the device in the selection by macAddress. The optional macAddress argument is
         * the multi-zone split id, stored as multiZoneId, and is null for thermostats.
         */
        private fun onItemClickListener(
            position: Int, item: EntityDeviceBasicInfoCopy, macAddress: String? = null
        ) {
            var isItemAlreadyExist = false
            val element = selectedDevice.find { it.macAddress == item.macAddress }
            if (element == null) {
                if (type
                    == ManageDeviceType.MANAGE_DEVICE_SHARE
                ) {
                    // True when ShareDeviceStore already lists this MAC. A null store list counts
                    // as false.
                    isItemAlreadyExist =
                        ShareDeviceStore.macAddressOfSelectedDevice?.contains(item.macAddress)
                            ?: false
                    // preSelected = true makes the entry fixed. setDeviceCommonData then shows
                    // only the selected remove icon and ignores card clicks for it.
                    selectedDevice.add(
                        ShareAbleDevice(
                            macAddress = item.macAddress ?: "",
                            deviceID = item.deviceId ?: "",
                            deviceName = item.deviceName ?: "",
                            deviceCreatedAt = item.createdAt,
                            deviceTypeVersion = item.deviceTypeVersion,
                            multiZoneId = macAddress,
                            preSelected = isItemAlreadyExist,
                            newSelectedDevice = !isItemAlreadyExist
                        )
                    )
                } else {
                    //for types other than MANAGE_DEVICE_SHARE
                    selectedDevice.add(
                        ShareAbleDevice(
                            macAddress = item.macAddress ?: "",
                            deviceID = item.deviceId ?: "",
                            deviceName = item.deviceName ?: "",
                            deviceCreatedAt = item.createdAt,
                            deviceTypeVersion = item.deviceTypeVersion,
                            multiZoneId = macAddress
                        )
                    )
                }
            } else {
                // Removes the first entry with this MAC.
                val indexOfItemInSelectedList = selectedDevice.indexOf(element)
                selectedDevice.removeAt(indexOfItemInSelectedList)
            }

            // Removals and devices already present in ShareDeviceStore skip the limit check. For removals
            // and for types other than MANAGE_DEVICE_SHARE, the flag stays false.
            if (element == null && !isItemAlreadyExist) {
                //condition of exceed maximum shareable device

                val deviceLimitSize = ShareDeviceStore
                    .shareableMacAddressCounterList[item.macAddress] ?: 1

                // Worked case: a MAC missing from the counter map gives a limit of 1. With
                // counterValue 1, 1 <= 1 undoes the add. With counterValue 3, the add stays.
                if (ShareDeviceStore.counterValue <= deviceLimitSize) {
                    val shareableDeviceList =
                        selectedDevice.map { it.newSelectedDevice }
                    // In the add path the new entry was appended, so the last index drops it
                    // again.
                    selectedDevice.removeAt(selectedDevice.lastIndex)
                    // The message is the resource string formatted with counterValue. A missing
                    // onLimitExceed registration fails here.
                    onLimitExceed.invoke(
                        String.format(
                            context.resources.getString(R.string.str_maximum_of_sharable_device),
                            ShareDeviceStore.counterValue
                        )
                    )
                    // Returning skips notifyItemChanged and onChildItemClick, so after the undone
                    // add the row and the listener see no change.
                    return
                }

            }


            // Rebinding the row lets setDeviceCommonData swap the add and remove icons to match
            // the updated selection.
            notifyItemChanged(position)
            onChildItemClick?.invoke(position, item, selectedDevice.size)
        }

        private fun setDeviceCommonData(
            item: EntityDeviceBasicInfoCopy,
            itemBinding: ViewBindingBase,
            macAddress: String?, onDisplayLogic: () -> Unit
        ) {

            // Looks the entry up by MAC again on every bind, because the selection can change
            // between binds.
            val element = selectedDevice.firstOrNull { it.macAddress == item.macAddress }

            val preSelectedFound = element != null
            val isDeviceFixed = element?.preSelected ?: false

            // An entry that is still new means it was picked in this adapter rather than taken
            // over from ShareDeviceStore.
            val isAlreadyShared = selectedDevice.find {
                it.macAddress == item.macAddress && it.newSelectedDevice
            } != null

            // Reset first because holders are recycled and a previous device may have left the
            // icon selected.
            itemBinding.ivRemove.isSelected = false
            when {
                isDeviceFixed -> {
                    itemBinding.ivRemove.isSelected = isDeviceFixed
                    itemBinding.ivRemove.makeVisible()
                    itemBinding.ivAddDevice.makeVisibilityGone()
                }

                // isAlreadyShared can only be true when an entry exists, so this branch is reached
                // exactly when the device is not in the selection.
                preSelectedFound.not() && isAlreadyShared.not() -> {
                    itemBinding.ivRemove.makeVisibilityGone()
                    itemBinding.ivAddDevice.makeVisible()
                }
                else -> {
                    itemBinding.ivRemove.makeVisible()
                    itemBinding.ivAddDevice.makeVisibilityGone()
                }
            }
            itemBinding.tvDeviceName.text = item.deviceName
            // Unsynced devices get a grey border and no status text, and onDisplayLogic is not
            // run.
            if (item.isDeviceSyncedWithCloud == 0) {
                itemBinding.tvDeviceStatus.visibility = View.GONE
                itemBinding.viewDeviceStatus.setBackgroundResource(R.drawable.border_home_dev_grey)
            } else {
                if (item.deviceStatus == 1) {
                    itemBinding.viewDeviceStatus.setBackgroundResource(R.drawable.border_home_dev_online)
                } else {
                    itemBinding.tvDeviceStatus.visibility = View.VISIBLE
                    itemBinding.viewDeviceStatus.setBackgroundResource(R.drawable.border_home_dev_red)
                }
                // deviceStatus 0 shows the offline text. Any other value runs onDisplayLogic,
                // which fills the text and makes it visible. A value other than 0 and 1 gets the
                // red border together with that text.
                if (item.deviceStatus == 0) {
                    itemBinding.tvDeviceStatus.text = context.getString(R.string.device_offline)
                } else {
                    onDisplayLogic()
                }
            }
            // adapterPosition is read when the click happens, not at bind time, so it follows
            // later moves of the row. Fixed devices ignore card clicks.
            itemBinding.cardDevice.setSafeOnClickListener {
                if (!isDeviceFixed) {
                    onItemClickListener(
                        adapterPosition,
                        item,
                        macAddress
                    )
                }
            }

            // Unlike the card, the remove icon is wired even for fixed devices.
            itemBinding.ivRemove.setSafeOnClickListener {
                ItemChangeForAdapterList(adapterPosition, item)
            }
        }

        private fun setMiniSplitData(device: ApplianceRulesController, itemBinding: ViewBindingBase) {

            // Supplies the install type for the image and the split id and power state for the
            // multi-zone indicator.
            val miniSplit = device.entityDeviceMiniSplit

            itemBinding.ivDeviceImage.setImageResource(
                DeviceImageResolver.getImageResources(
                    device.deviceBasicInfo,
                    installType = miniSplit.airHandlerType
                )
            )
            // A split id of "-1" hides the multi-zone indicator. Any other id shows it, tinted by
            // mode or with a neutral colour.
            if (miniSplit.multiZoneSplitId == "-1") {
                itemBinding.ivMultiZoneSelection.makeVisibilityGone()
            } else {
                itemBinding.ivMultiZoneSelection.makeVisible()
                when (miniSplit.power == "on") {
                    true -> {
                        var uiMode = miniSplit.mode
                        // When freeze-point display is on and the mode equals the Freeze_Point
                        // default, the mode is remapped through the appliance's freeze-point
                        // config before picking a colour.
                        uiMode = if (device.entityAppliance.isFreezePointDisplay == 1 && miniSplit.mode == EnumDefaultSettingValue.Freeze_Point.defaultValue) {
                            val frconfigVal = ThermostatConfigParser.ThermostatConfigBuilder()
                                .withConfigVal(device.entityAppliance.freezePointConfig).build()
                            frconfigVal.getFpUiMode(uiMode)
                        } else {
                            uiMode
                        }
                    itemBinding.ivMultiZoneSelection
                        .setColorFilter(
                            AppUtils.getBgColorCodeViaMode(context, uiMode),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    else -> {
                        // When the unit is not powered on, the indicator gets the neutral heading
                        // colour instead of a mode colour.
                        itemBinding.ivMultiZoneSelection
                            .setColorFilter(
                                ColorResolver.getColor(context, R.color.heading_sub_color),
                                PorterDuff.Mode.SRC_IN
                            )
                    }
                }
            }
            // The split id is passed on as the multiZoneId of the ShareAbleDevice created on
            // click.
            setDeviceCommonData(device.deviceBasicInfo, itemBinding, device.entityDeviceMiniSplit.multiZoneSplitId) {
                // Runs only for synced devices whose status is not 0.
                itemBinding.tvDeviceStatus.visibility = View.VISIBLE
                itemBinding.tvDeviceStatus.text = when (device.entityDeviceMiniSplit.power == "on") {
                    true -> context.getString(R.string.powered_on)
                    else -> context.getString(R.string.powered_off)
                }
            }
        }


        /**
         * Thermostats use install type 0, hide the multi-zone indicator and pass a null split id.
         */
        private fun setThermostatData(device: CieloThermostatDeviceModel, itemBinding: ViewBindingBase) {
            itemBinding.ivDeviceImage.setImageResource(
                DeviceImageResolver.getImageResources(
                    device.deviceBasicInfo,
                    installType = 0
                ))

                itemBinding.ivMultiZoneSelection.makeVisibilityGone()
            setDeviceCommonData(device.deviceBasicInfo, itemBinding, null) {
                itemBinding.tvDeviceStatus.visibility = View.VISIBLE
                // Only the subDisplayStr of the thermostat UI is shown as the status text.
                val thermostatUI = device.deviceThermostat.getThermostatUI(context, device.deviceBasicInfo)
                itemBinding.tvDeviceStatus.text = thermostatUI.subDisplayStr
            }
        }


        /**
         * Dispatches on the runtime type. Other types, null included, leave the row untouched.
         */
        fun onBind(item: Any?): Unit = with(binding) {
            when (item) {
                is CieloThermostatDeviceModel -> setThermostatData(item, this)

                is ApplianceRulesController -> setMiniSplitData(item, this)
            }
        }
    }

    /**
     * In MANAGE_DEVICE_SHARE mode, removing the last selected device is handed to the dialog
     * callback together with this adapter, and nothing changes here. Otherwise the device is
     * removed if present and the row and listener are updated.
     */
    private fun ItemChangeForAdapterList(position: Int, item: EntityDeviceBasicInfoCopy) {
        // The size check counts every selected device, not the one passed in, so the dialog opens
        // whichever row's remove icon is tapped.
        if (selectedDevice.size == 1 && type == ManageDeviceType.MANAGE_DEVICE_SHARE) {
            onShowDialog.invoke(position, item, selectedDevice.size, this)
        } else {
            val element = selectedDevice.find { it.macAddress == item.macAddress }
            if (element != null) {
                val indexOfItemInSelectedList = selectedDevice.indexOf(element)
                selectedDevice.removeAt(indexOfItemInSelectedList)
                notifyItemChanged(position)
                onChildItemClick?.invoke(position, item, selectedDevice.size)
            }
        }

    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates DeviceViewHolder, so the cast below holds.
        val item = data[position]
        (holder as DeviceViewHolder).onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeviceViewHolder(
            ViewBindingBase.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun onItemSelection(onChildItemClick: (position: Int, item: EntityDeviceBasicInfoCopy, printListSize: Int) -> Unit) {
        this.onChildItemClick = onChildItemClick
    }

    fun onLimitExceed(onClick: (String) -> Unit) {
        this.onLimitExceed = onClick
    }

    fun onShowDialog(onShowDialog: (position: Int, item: EntityDeviceBasicInfoCopy, printListSize: Int, adapter: DeviceSelectionAdapter) -> Unit) {
        this.onShowDialog = onShowDialog
    }

    /**
     * Replaces all rows and the selection reference at once, so the whole list is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Any>, selectedDevices: MutableList<ShareAbleDevice>) {
        this.data.clear()
        this.data.addAll(data)
        this.selectedDevice = selectedDevices
        notifyDataSetChanged()
    }

    /**
     * type is read only in click handling, so changing it takes effect on the next click without a
     * rebind.
     */
    fun setType(type: ManageDeviceType) {
        this.type = type
    }
}
