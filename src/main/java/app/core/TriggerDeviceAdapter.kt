/*
 * Shows a single-choice RecyclerView list of trigger candidates: section titles, thermostat or AC
 * devices, and outdoor entries, each with its own view holder chosen through getItemViewType. The
 * adapter keeps one checked row in lastCheckPosition, and both selectable holders read it during
 * binding to draw the checked or unchecked look. Taps on device and outdoor rows go through
 * handleRadioButton. It turns away devices whose status is 0 through the offline-dialog callback;
 * otherwise it moves the check, redraws the old and new rows, and reports the position. Devices
 * that match an entry passed to setSelectedDevices are dimmed, disabled and show a help icon in
 * place of the radio button.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.link.DeviceTypeEnum
import com.brinono.smart.app.core.enums.link.TriggerDeviceTypes
import com.brinono.smart.app.core.model.link.OtherDevice
import com.brinono.smart.app.core.model.link.SelectedDevice

/**
 * isTriggerTypeIndoor changes how DeviceViewHolder matches already-selected devices: when true,
 * only entries with DeviceTypeEnum.ACTION and the same MAC count, otherwise a MAC match alone is
 * enough.
 */
class TriggerDeviceAdapter(
    private val data: List<TriggerDeviceTypes>,
    private val context: Context,
    private val isTriggerTypeIndoor: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Builds a new list on every read, keeping only device rows in their original order; for
     * example [Title, Ac, Outdoor, Thermostat] yields [Ac, Thermostat].
     */
    val currentList: List<TriggerDeviceTypes>
        get() {
            val currentList = mutableListOf<TriggerDeviceTypes>()
            for (item in data) {
                if (item is TriggerDeviceTypes.Thermostat || item is TriggerDeviceTypes.Ac) {
                    currentList.add(item)
                }
            }
            return currentList
        }

    /**
     * Filled only by setSelectedDevices, which appends, so entries accumulate across calls;
     * DeviceViewHolder scans it on every bind.
     */
    private val selectedDevice : ArrayList<SelectedDevice> = arrayListOf()
    private var isFromAdd: Boolean = false
    /**
     * Adapter position of the checked row, or -1 when nothing is checked; it is shared by both
     * selectable holders and by selectedItem.
     */
    private var lastCheckPosition = -1
    /**
     * These callbacks are lateinit, so invoking one before its setter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var showHelpDialog: (view: View) -> Unit
    private lateinit var onClick: (position: Int) -> Unit
    private lateinit var showOfflineDialog: () -> Unit

    companion object {
        private const val ITEM_TITLE = 1
        private const val ITEM_DEVICE = 2
        private const val ITEM_OUTDOOR = 3
    }

    override fun getItemCount() = data.size

    /**
     * The when has no else branch, so every TriggerDeviceTypes subtype must map to one of the
     * three view types that onCreateViewHolder turns into holders.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is TriggerDeviceTypes.Title -> ITEM_TITLE
            is TriggerDeviceTypes.Outdoor -> ITEM_OUTDOOR
            is TriggerDeviceTypes.Thermostat, is TriggerDeviceTypes.Ac -> ITEM_DEVICE
        }
    }

    /**
     * Returns whatever entry sits at the checked position, which can be a device or an outdoor
     * entry, or null while no row is checked.
     */
    val selectedItem: TriggerDeviceTypes?
        get() = when (lastCheckPosition) {
            -1 -> {
                null
            }
            else -> {
                data[lastCheckPosition]
            }
        }

    fun setOnIsFromAddMore(isFromAdd : Boolean = false) {
        this.isFromAdd = isFromAdd
    }

    /**
     * A device or outdoor row whose payload is null is skipped entirely, so the recycled holder's
     * views stay as they were last bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = data[position]) {
            is TriggerDeviceTypes.Title -> {
                (holder as TitleViewHolder).onBind(item.data)
            }

            is TriggerDeviceTypes.Thermostat, is TriggerDeviceTypes.Ac -> {
                val deviceHolder = holder as DeviceViewHolder
                val entityDevice = item.entityDevice
                if (entityDevice != null) {
                    deviceHolder.onBind(entityDevice)
                }
            }

            is TriggerDeviceTypes.Outdoor -> {
                val outdoorHolder = holder as OutdoorViewHolder
                val outDoorData = item.otherData
                if (outDoorData != null) {
                    outdoorHolder.onBind(outDoorData)
                }
            }
        }
    }

    /**
     * Any view type other than ITEM_TITLE and ITEM_DEVICE, which in practice is ITEM_OUTDOOR, gets
     * an OutdoorViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TITLE -> {
                TitleViewHolder(
                    AdapterLinkDeviceTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ITEM_DEVICE -> {
                DeviceViewHolder(
                    AdapterLinkDeviceSelectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                OutdoorViewHolder(
                    AdapterLinkOutdoorSelectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    fun setOnItemClickListener(onClick: (position: Int) -> Unit) {
        this.onClick = onClick
    }

    fun setOnShowHelpListener(showHelpDialog: (view: View) -> Unit) {
        this.showHelpDialog = showHelpDialog
    }

    /**
     * Appends rather than replaces, and notifies nothing, so rows already on screen pick up the
     * change only when they are next bound.
     */
    fun setSelectedDevices(data: List<SelectedDevice>) {
        this.selectedDevice.addAll(data)
    }

    fun setShowOfflineDialog(showOfflineDialog: () -> Unit) {
        this.showOfflineDialog = showOfflineDialog
    }

    /**
     * For status 0 the offline dialog is shown and the radio is unchecked again, because the click
     * may already have toggled it; lastCheckPosition stays unchanged. Otherwise, moving the check
     * from row 2 to row 5 sets lastCheckPosition to 5, rebinds rows 2 and 5 so row 2 drops back to
     * elevation 5 and unchecked, and then calls onClick(5).
     */
    private fun handleRadioButton(
        rbIsSelected: RadioButton,
        deviceStatus: Int,
        adapterPosition: Int
    ) {
        if (deviceStatus == 0) {
            showOfflineDialog.invoke()
            rbIsSelected.isChecked = false
            return
        }
        val previousCheckPosition = lastCheckPosition
        lastCheckPosition = adapterPosition
        notifyItemChanged(previousCheckPosition)
        notifyItemChanged(adapterPosition)
        onClick.invoke(adapterPosition)
    }

    /**
     * Sets the device image first, then the background and status line in this order. Unsynced
     * devices get a grey border and stop there. Status 1 gets the online border, and any other
     * status gets the red border. Status 0 then shows the offline text and stops. Any other
     * status, for example 2, keeps the red border but still falls through to the online subtitle.
     */
    private fun setUpDevState(
        binding: AdapterLinkDeviceSelectionBinding,
        deviceInfo: EntityDeviceBasicInfoCopy,
        masterControllerModel: DeviceModel?,
    ) {

        // Mini split models pass their airHandlerType to the image resolver, and thermostats pass
        // 0; any other model leaves the image untouched.
        if (masterControllerModel is ApplianceRulesController) {
            val deviceMiniSplit = masterControllerModel.entityDeviceMiniSplit
            binding.ivDeviceImage.setImageResource(
                DeviceImageResolver.getImageResources(
                    deviceInfo,
                    0,
                    deviceMiniSplit.airHandlerType
                )
            )
        } else if (masterControllerModel is CieloThermostatDeviceModel) {
            binding.ivDeviceImage.setImageResource(
                DeviceImageResolver.getImageResources(
                    deviceInfo, 0, 0
                )
            )
        }

        // The sync check comes before the status checks, so an unsynced device looks grey whether
        // or not it reports online.
        if (deviceInfo.isDeviceSyncedWithCloud == 0) {
            binding.tvDeviceStatus.visibility = View.GONE
            binding.viewBg.setBackgroundResource(R.drawable.border_home_dev_grey)
            return
        }

        if (deviceInfo.deviceStatus == 1) {
            binding.viewBg.setBackgroundResource(R.drawable.border_home_dev_online)
        } else {
            binding.tvDeviceStatus.visibility = View.VISIBLE
            binding.viewBg.setBackgroundResource(R.drawable.border_home_dev_red)
        }

        //for offline
        if (deviceInfo.deviceStatus == 0) {
            binding.tvDeviceStatus.setText(context.getString(R.string.device_offline))
            return
        }

        //for online
        binding.tvDeviceStatus.visibility = View.VISIBLE
        // Thermostat rows take their subtitle from the subDisplayStr that getThermostatUI computes
        // from the model and its basic info.
        if (masterControllerModel is CieloThermostatDeviceModel) {
            val thermostatUI =
                masterControllerModel.deviceThermostat.getThermostatUI(
                    context,
                    masterControllerModel.deviceBasicInfo
                )
            binding.tvDeviceStatus.text = thermostatUI.subDisplayStr
        } else if (masterControllerModel is ApplianceRulesController) {
            // Subtitle for mini split: power state only (ON/OFF)
            binding.tvDeviceStatus.text = if (masterControllerModel.entityDeviceMiniSplit.power == "on") {
                context.getString(R.string.powered_on)
            } else {
                // Any power value other than exactly "on", such as "ON" or "off", shows powered
                // off.
                context.getString(R.string.powered_off)
            }
        }
    }

    inner class TitleViewHolder(private val binding: AdapterLinkDeviceTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: String) {
            binding.tvDevicesTitle.text = item
        }
    }

    inner class DeviceViewHolder(private val binding: AdapterLinkDeviceSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only ApplianceRulesController and CieloThermostatDeviceModel supply basic info;
         * setUpDevState receives it through !!, so any other model type throws here.
         */
        fun onBind(masterControllerModel: DeviceModel) {
            val deviceInfo: EntityDeviceBasicInfoCopy? = when (masterControllerModel) {
                is ApplianceRulesController -> {
                    masterControllerModel.deviceBasicInfo
                }

                is CieloThermostatDeviceModel -> {
                    masterControllerModel.deviceBasicInfo
                }

                else -> null
            }
            binding.apply {
                tvDeviceName.text = deviceInfo?.deviceName
                setUpDevState(this, deviceInfo!!, masterControllerModel)
                // Both branches set elevation and check state, because recycled holders would
                // otherwise keep the look of a previously bound row.
                if (lastCheckPosition == adapterPosition) {
                    cvDevice.cardElevation = 10f
                    rbIsSelected.isChecked = true
                } else {
                    cvDevice.cardElevation = 5f
                    rbIsSelected.isChecked = false
                }

                // Finds the first selected entry for this device. In indoor mode the entry also
                // needs the ACTION type, so a same-MAC entry of another type leaves the row
                // selectable.
                var selectSelectedDevice: SelectedDevice? = null
                for(device in selectedDevice) {
                    if(isTriggerTypeIndoor){
                        if(device.macAddress == deviceInfo.macAddress &&
                           device.deviceTypeEnum == DeviceTypeEnum.ACTION
                        ){
                            selectSelectedDevice = device
                            break
                        }
                    }
                    else if(device.macAddress == deviceInfo.macAddress){
                        selectSelectedDevice = device
                        break
                    }
                }
                // An unmatched row is fully opaque and enabled with its radio shown. A matched row
                // is dimmed to 0.4 and disabled, with the radio hidden and the help icon shown.
                if (selectSelectedDevice == null) {
                    root.alpha = 1.0f
                    root.isEnabled = true
                    rbIsSelected.makeVisible()
                    ivHelp.makeVisibilityGone()
                } else {
                    root.alpha = 0.4f
                    root.isEnabled = false
                    rbIsSelected.makeInVisible()
                    ivHelp.makeVisible()
                }

                // adapterPosition is read when the click happens, not at bind time, while
                // deviceStatus is captured at bind time; the root and the radio share the same
                // handling.
                this.root.setSafeOnClickListener {
                    handleRadioButton(binding.rbIsSelected, deviceInfo.deviceStatus, adapterPosition)
                }
                binding.rbIsSelected.setSafeOnClickListener {
                    handleRadioButton(binding.rbIsSelected, deviceInfo.deviceStatus, adapterPosition)
                }

                binding.ivHelp.setSafeOnClickListener {
                    showHelpDialog.invoke(it)
                }
            }
        }
    }

    inner class OutdoorViewHolder(private val binding: AdapterLinkOutdoorSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: OtherDevice) {
            binding.apply {
                // Glide loads the outdoor icon from item.icon into the image view.
                Glide.with(ivOutdoor)
                    .load(item.icon)
                    .into(ivOutdoor)
                tvDeviceName.text = item.title

                // Outdoor rows use the same elevation and check rule as device rows, so only one
                // row of either kind appears checked.
                if (lastCheckPosition == adapterPosition) {
                    cvDevice.cardElevation = 10f
                    rbIsSelected.isChecked = true
                } else {
                    cvDevice.cardElevation = 5f
                    rbIsSelected.isChecked = false
                }

                this.root.setSafeOnClickListener {
                    // Outdoor rows always pass status 1, so they are treated as online and never
                    // open the offline dialog.
                    handleRadioButton(binding.rbIsSelected, 1, adapterPosition)
                }
                binding.rbIsSelected.setSafeOnClickListener {
                    handleRadioButton(binding.rbIsSelected, 1, adapterPosition)
                }
            }

        }
    }

}
