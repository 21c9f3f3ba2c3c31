/*
 * Shows a device's settings as a RecyclerView list of setting rows and spacer rows. setData copies
 * the given items and redraws the whole list. getItemViewType sends SPACER items to a spacer
 * holder and every other item to SettingViewHolder. SettingViewHolder fills each row's icon, title
 * and trailing value or indicator from the device state held in entityDevice, and passes clicks
 * back through onItemClick. setEntityDevice must be called before the first row is bound, because
 * binding dereferences entityDevice with !!.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.EnumDevSettingCallback
import androidx.core.content.ContextCompat
import com.brinono.smart.app.thermostat.enums.ItemTypesEnum

class DeviceSettingsAdapter(
    private val context: Context,
    private val onItemClick: (DeviceListItem3) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setEntityDevice runs. Setting it does not notify the adapter, so rows
     * already on screen keep their old values until they are bound again.
     */
    private var entityDevice: ApplianceRulesController? = null
    /**
     * Owned by the adapter. setData copies items into it, so later changes to the caller's list
     * are not seen until setData is called again.
     */
    private val data = mutableListOf<DeviceListItem3>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // Spacer holders show fixed content, so only setting rows are bound.
        if (holder is SettingViewHolder) {
            holder.onBind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == ITEM_DATA) {
            val binding = DeviceItemBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SettingViewHolder(binding)
        } else {
            val binding = DevicePreferenceSeparatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SpacerViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only SPACER maps to ITEM_SPACE. For example, a CENTRAL or HEADER item still gets
        // ITEM_DATA.
        return when (data[position].itemTypesEnum) {
            ItemTypesEnum.SPACER -> ITEM_SPACE
            else -> ITEM_DATA
        }
    }

    inner class SettingViewHolder(private val binding: DeviceItemBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once when the holder is created. It is restored on each bind because the
         * DEV_SYNC_AC branch replaces the tint, and a recycled holder would otherwise carry that
         * tint into other rows.
         */
        private val defaultIconBackgroundTint = binding.ivIcon.backgroundTintList
        @SuppressLint("SetTextI18n")
        fun onBind(item: DeviceListItem3) {
            with(binding) {
                val devicePreferencesEnum = item.devicePreferencesEnum!!
                ivIcon.setImageResource(devicePreferencesEnum.image)
                ivIcon.backgroundTintList = defaultIconBackgroundTint
                // This sets the default icon color. The DEV_SYNC_AC branch below overrides it with
                // white.
                ivIcon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        devicePreferencesEnum.iconTint
                    )
                )
                // MINI_SPLIT_REST shows the delete string instead of its own title whenever
                // ownerId is anything other than "-1". Every other setting uses its resTitle.
                if (entityDevice!!.deviceBasicInfo.ownerId != "-1" && devicePreferencesEnum == EnumDevSettingCallback.MINI_SPLIT_REST) tvTitle.text =
                    context.resources.getString(R.string.dev_st_str_delete)
                else tvTitle.text = context.getString(devicePreferencesEnum.resTitle)

                // Each branch sets the visibility of both tvTempUnit and viewCircle. Recycled
                // holders therefore never keep the trailing views from a previous row.
                when (devicePreferencesEnum) {
                    EnumDevSettingCallback.TEMPERATURE_UNIT -> {
                        tvTempUnit.makeVisible()
                        viewCircle.makeVisibilityGone()
                        entityDevice?.let { device ->
                            tvTempUnit.text = context.getString(
                                if (device.deviceBasicInfo.isFahrenheit == 1)
                                    R.string.temp_str_far_degree
                                else
                                    R.string.temp_str_cal_degree
                            )
                        }
                    }

                    EnumDevSettingCallback.SCREEN_TOUCH -> {
                        tvTempUnit.makeVisible()
                        viewCircle.makeVisibilityGone()
                        entityDevice?.let { device ->
                            tvTempUnit.text = context.getString(
                                if (device.entityDeviceMiniSplit.resMiniSplitPreferenceSettings.pinLockStatus == 1)
                                    R.string.enabled
                                else
                                    R.string.disabled
                            )
                        }
                    }

                    EnumDevSettingCallback.DEV_SYNC_AC -> {
                        tvTempUnit.makeVisibilityGone()
                        viewCircle.makeVisibilityGone()
                        ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.white))
                        ivIcon.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.bg_color_know_your_pro))
                    }

                    EnumDevSettingCallback.MINI_SPLIT_AC_ABOUT -> {
                        // The context must implement AppBaseProvider, or this cast throws. If the
                        // version check returns true, both trailing views are hidden. Otherwise
                        // the circle shows only when isFotaRequired is 1.
                        if ((context as AppBaseProvider).provideAppPreferenceHelper()
                                .isLatestDeviceVersionAvailable(
                                    entityDevice?.deviceBasicInfo?.deviceTypeVersion,
                                    entityDevice?.deviceBasicInfo?.fwVersion,
                                    true,
                                    false
                                )
                        ) {
                            tvTempUnit.makeVisibilityGone()
                            viewCircle.makeVisibilityGone()
                        } else {
                            tvTempUnit.setTextColor(ContextCompat.getColor(context, R.color.white))
                            if (entityDevice?.deviceBasicInfo?.isFotaRequired == 1) {
                                // INVISIBLE keeps tvTempUnit's space in the layout while the
                                // circle is shown, unlike GONE in the other branches.
                                tvTempUnit.makeInVisible()
                                viewCircle.makeVisible()
                            } else {
                                tvTempUnit.makeVisibilityGone()
                                viewCircle.makeVisibilityGone()
                            }
                        }
                    }

                    else -> {
                        tvTempUnit.makeVisibilityGone()
                        viewCircle.makeVisibilityGone()
                    }
                }


                setItemBackgroundAndSeparator(this, item)

                // The listener is set again on every bind so that it captures the item now shown,
                // not the one from an earlier binding of this recycled holder.
                ViewClickUtils.setSafeOnClickListener(root) {
                    onItemClick(item)
                }
            }
        }
    }

    private fun setItemBackgroundAndSeparator(
        binding: DeviceItemBinding3,
        item: DeviceListItem3,
    ) {
        // Each item type supplies its own background drawable.
        binding.container.background =
            ContextCompat.getDrawable(context, item.itemTypesEnum.background)
        // Only CENTRAL and HEADER rows show the bottom separator. All other types hide it.
        if (item.itemTypesEnum == ItemTypesEnum.CENTRAL || item.itemTypesEnum == ItemTypesEnum.HEADER) {
            binding.vBottomSeparator.makeVisible()
        } else {
            binding.vBottomSeparator.makeVisibilityGone()
        }
    }

    inner class SpacerViewHolder(binding: DevicePreferenceSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * View types returned by getItemViewType and checked in onCreateViewHolder. Any value
         * other than ITEM_DATA creates a spacer holder.
         */
        private const val ITEM_DATA = 1
        private const val ITEM_SPACE = 2
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<DeviceListItem3>) {
        // Clearing before adding makes this a full replacement, so an empty list empties the
        // adapter.
        this.data.clear()
        this.data.addAll(data)
        // Redraws every row, because no per-item change information is computed.
        notifyDataSetChanged()
    }

    fun setEntityDevice(entityDevice: ApplianceRulesController) {
        this.entityDevice = entityDevice
    }
}
