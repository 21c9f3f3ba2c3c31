/*
 * Shows a list of device preference rows in a RecyclerView, made up of spacer rows and data rows
 * that share one click callback. setData replaces the whole list and redraws it, and
 * getItemViewType sends SPACER items to a spacer holder and everything else to a data holder. The
 * data holder fills in the title, icon, trailing text and circle from the item's preference enum
 * and the stored device entity. setEntityDevice should be called before rows bind, because
 * device-dependent text is worked out only at bind time.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.core.AppBaseProvider
import com.brinono.smart.app.thermostat.enums.DevicePreferences
import com.brinono.smart.app.thermostat.enums.DevicePreferencesEnum
import com.brinono.smart.app.thermostat.enums.ItemTypesEnum

class DevicePreferencesAdapter(
    private val context: Context,
    private val onItemClick: (DevicePreferences) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setEntityDevice is called, and every device-dependent branch in onBind has
     * to cope with that null.
     */
    private var entityDevice: EntityDeviceBasicInfoCopy? = null
    private val data: MutableList<DevicePreferences> = mutableListOf()
    companion object {
        private const val ITEM_DATA = 1
        private const val ITEM_SPACE = 2
    }

    /**
     * Only SPACER items become spacer rows, and every other item type is shown as a data row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].itemTypesEnum) {
            ItemTypesEnum.SPACER -> ITEM_SPACE
            else -> {
                ITEM_DATA
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val datum = data[position]
        // Spacer holders hold no item state, so for them binding does nothing.
        if (holder is DataViewHolder) {
            holder.onBind(datum)
        }
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than ITEM_DATA gets a spacer holder.
        return if (viewType == ITEM_DATA) {
            val binding = DevicePreferencesBinding2.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            DataViewHolder(binding)
        } else {
            val binding = DevicePreferenceSeparatorBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SpacerViewHolder(binding)
        }
    }


    /*
         replaces the items of this recycler view and refreshes the whole list
         */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<DevicePreferences>) {
        // The elements are copied into the adapter's own list, so the caller may change its list
        // afterwards without affecting what is shown.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }


    inner class SpacerViewHolder(binding: DevicePreferenceSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DataViewHolder(private val binding: DevicePreferencesBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The colours are read once from the inflated layout, so a recycled row can undo the white
         * colour that ABOUT_DEVICE sets.
         */
        private val defaultTempUnitColors = binding.tvTempUnit.textColors
        fun onBind(item: DevicePreferences) {

            val devicePreferencesEnum = item.devicePreferencesEnum
            if (devicePreferencesEnum != null) {
                // Holders are recycled, so the circle and text colour are reset before each branch
                // picks what to show.
                binding.viewCircle.makeVisibilityGone()
                binding.tvTempUnit.setTextColor(defaultTempUnitColors)
                when (devicePreferencesEnum) {
                    DevicePreferencesEnum.TEMPERATURE_UNIT -> {



                        binding.tvTempUnit.makeVisible()

                        // While the entity is null the unit text is not set here.
                        entityDevice?.let {
                            binding.tvTempUnit.text = context.getString(
                                if (it.isFahrenheit == 1)
                                    StringIds.temp_str_far_degree
                                else
                                    StringIds.temp_str_cal_degree
                            )
                        }

                        binding.tvTitle.text = context.getString(devicePreferencesEnum.title)
                    }
                    DevicePreferencesEnum.RESET -> {

                        binding.tvTempUnit.makeVisibilityGone()
                        // Elvis binds tighter than !=, so this compares (ownerId or "") with "-1".
                        // For example, a null entity gives "" != "-1", which is true, so the
                        // unlink string is shown.
                        if (entityDevice?.ownerId ?: "" != "-1") {
                            binding.tvTitle.text =
                                context.resources.getString(StringIds.str_thermostat_unlink_device)
                        } else {
                            binding.tvTitle.text = context.getString(devicePreferencesEnum.title)
                        }
                    }

                    DevicePreferencesEnum.SCREEN_LOCK -> {

                        binding.tvTempUnit.makeVisibilityGone()

                        when {
                            // Comparing with true treats a null entity as false, so the screen
                            // lock string is used.
                            entityDevice?.isDeviceThermostatFwVersion130() == true -> {
                                binding.tvTitle.text = context.getString(StringIds.pin_lock)
                            }
                            else -> {
                                binding.tvTitle.text = context.getString(StringIds.str_screen_lock)
                            }
                        }

                    }
                    DevicePreferencesEnum.ABOUT_DEVICE -> {
                        // The cast throws unless the context implements AppBaseProvider. When the
                        // helper returns true, both the text and the circle are hidden.
                        if ((context as AppBaseProvider).provideAppPreferenceHelper()
                                .isLatestDeviceVersionAvailable(
                                    entityDevice?.deviceTypeVersion,
                                    entityDevice?.fwVersion,
                                    true,
                                    false
                                )
                        ) {
                            binding.tvTempUnit.makeVisibilityGone()
                            binding.viewCircle.makeVisibilityGone()
                        } else {
                            binding.tvTempUnit.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    ColorResources.white
                                )
                            )

                            // The text is made invisible rather than gone, so it keeps its space
                            // while the circle shows. This happens only when isFotaRequired is 1.
                            if (entityDevice?.isFotaRequired == 1) {
                                binding.tvTempUnit.makeInVisible()
                                binding.viewCircle.makeVisible()
                            } else {
                                binding.tvTempUnit.makeVisibilityGone()
                                binding.viewCircle.makeVisibilityGone()
                            }
                        }

                        binding.tvTitle.text = context.getString(devicePreferencesEnum.title)

                    }
                    else -> {
                        binding.tvTitle.text = context.getString(devicePreferencesEnum.title)
                        binding.tvTempUnit.makeVisibilityGone()
                    }
                }

                // Icon and tint are set only for items that have an enum. Items without one keep
                // whatever the recycled view showed, but still get a background and a click
                // handler.
                binding.ivIcon.setImageResource(devicePreferencesEnum.icon)
                binding.ivIcon.setColorFilter(ContextCompat.getColor(context, devicePreferencesEnum.iconTint))
            }

            setItemBackgroundAndSeparator(binding, item)
            // The listener is set again on each bind so that it passes along the item currently in
            // this row.
            binding.root.setSafeOnClickListener {
                // Handle item click
                onItemClick(item)
            }
        }
    }


    private fun setItemBackgroundAndSeparator(
        binding: DevicePreferencesBinding2,
        item: DevicePreferences
    ) {
        // The row background comes from the item type, which is what lets grouped rows look like
        // one card.
        binding.container.background = ContextCompat.getDrawable(context, item.itemTypesEnum.background)
        // Only CENTRAL and HEADER rows draw a bottom separator, and every other type hides it.
        if (item.itemTypesEnum == ItemTypesEnum.CENTRAL || item.itemTypesEnum == ItemTypesEnum.HEADER){
            binding.vBottomSeparator.makeVisible()
        }else{
            binding.vBottomSeparator.makeVisibilityGone()
        }
    }

    /**
     * This only stores the entity and does not notify, so rows already on screen show it only
     * after they are bound again, for example after setData.
     */
    fun setEntityDevice(entityDevice: EntityDeviceBasicInfoCopy) {
        this.entityDevice = entityDevice
    }


}
