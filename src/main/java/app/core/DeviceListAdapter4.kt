/*
 * Shows a list of device preference rows in a RecyclerView. Items of type SPACER get a separator
 * holder, and every other item gets a data row. setData replaces the backing list and redraws all
 * rows. setEntityDevice supplies the device state that some rows read while binding, so it has to
 * be set before those rows bind for them to show values. Each data row first restores its default
 * icon and text colors, because holders are recycled, then applies changes for its preference and
 * sends taps to the onItemClick callback.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.enums.EnumDevSettingCallback.DEV_SYNC_AC
import com.brinono.smart.app.core.enums.EnumDevSettingCallback.MINI_SPLIT_AC_ABOUT
import com.brinono.smart.app.core.enums.EnumDevSettingCallback.TEMPERATURE_UNIT
import com.brinono.smart.app.core.enums.EnumDevSettingCallback.TOUCH
import com.brinono.smart.app.core.enums.EnumDevSettingCallback
import com.brinono.smart.app.thermostat.enums.ItemTypesEnum

class DeviceListAdapter4(
    private val context: Context,
    private val onItemClick: (DeviceListItem3) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is null until setEntityDevice is called, and while it is null the TOUCH and
     * TEMPERATURE_UNIT rows leave their label text as it was.
     */
    private var entityDevice: ApplianceRulesController? = null

    /**
     * The adapter owns this list, and setData copies into it, so later changes to the caller's
     * list are not seen.
     */
    private val data = mutableListOf<DeviceListItem3>()


    /**
     * The background comes from the item type. Only CENTRAL and HEADER show the bottom separator
     * and every other type hides it, so a recycled view does not keep a separator from its
     * previous item.
     */
    private fun setItemBackgroundAndSeparator(binding: DeviceItemBinding3, item: DeviceListItem3) {
        binding.container.background = ContextCompat.getDrawable(context, item.itemTypesEnum.background)

        if (item.itemTypesEnum == ItemTypesEnum.CENTRAL || item.itemTypesEnum == ItemTypesEnum.HEADER) {


            binding.vBottomSeparator.makeVisible()
        } else {

            binding.vBottomSeparator.makeVisibilityGone()
        }
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {

        val item = data[position]

        // SPACER is the only type mapped to ITEM_SPACE, and every other type becomes a data row.
        return if (item.itemTypesEnum == ItemTypesEnum.SPACER) ITEM_SPACE else ITEM_DATA
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = data[position]

        // Spacer holders have nothing to bind, so only data rows are filled.
        if (holder is DeviceViewHolder) holder.onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than ITEM_DATA falls through to a spacer. ITEM_SPACE is the only
        // other value getItemViewType returns.
        if (viewType == ITEM_DATA) {

            val binding =
                DeviceItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)

            return DeviceViewHolder(binding)
        }

        val bindingSpacer = DevicePreferenceSeparatorBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return SpacerViewHolder(bindingSpacer)

    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<DeviceListItem3>) {

        // Clearing and refilling in place keeps the same list instance, and notifyDataSetChanged
        // then rebinds every visible row.
        this.data.clear()
        this.data.addAll(data)

        notifyDataSetChanged()
    }

    /**
     * This does not notify the adapter, so rows already on screen keep their old text until they
     * are rebound.
     */
    fun setEntityDevice(entityDevice: ApplianceRulesController) {
        this.entityDevice = entityDevice
    }


    inner class DeviceViewHolder(private val binding: DeviceItemBinding3) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These are read once from the inflated layout so that each bind can restore them after a
         * DEV_SYNC_AC or MINI_SPLIT_AC_ABOUT row has changed them.
         */
        private val defaultIconBgTint = binding.ivIcon.backgroundTintList
        private val defaultTempUnitColors = binding.tvTempUnit.textColors

        fun onBind(item: DeviceListItem3) {

            with(binding) {

                // Data rows must carry a devicePreferencesEnum, and a null value throws here.
                with(item.devicePreferencesEnum!!) {

                    ivIcon.setImageResource(image)
                    // This sets the default icon tint, which the DEV_SYNC_AC branch below
                    // overrides.
                    ivIcon.setColorFilter(ContextCompat.getColor(context, iconTint))

                    tvTitle.text = context.getString(resTitle)
                    ivIcon.setBackgroundTintList(defaultIconBgTint)
                    tvTempUnit.setTextColor(defaultTempUnitColors)

                    when (this) {

                        DEV_SYNC_AC -> {
                            ivIcon.setColorFilter(ContextCompat.getColor(context, ColorRes.white))
                            ivIcon.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, ColorRes.bg_color_know_your_pro)))
                            tvTempUnit.makeVisibilityGone()
                            viewCircle.makeVisibilityGone()
                        }

                        TOUCH -> {
                            tvTempUnit.makeVisible()
                            viewCircle.makeVisibilityGone()

                            entityDevice?.let {
                                // A tbEnabled of 1 shows the enabled text, and any other value,
                                // such as 0, shows the disabled text.
                                tvTempUnit.text = context.getString(if (it.entityDeviceMiniSplit.tbEnabled == 1) StringIds.enabled else StringIds.disabled)
                            }
                        }

                        TEMPERATURE_UNIT -> {
                            tvTempUnit.makeVisible()
                            viewCircle.makeVisibilityGone()
                            entityDevice?.let {
                                // An isFahrenheit of 1 picks the Fahrenheit label, and any other
                                // value picks the Celsius label.
                                tvTempUnit.text = context.getString(if (it.deviceBasicInfo.isFahrenheit == 1) StringIds.temp_str_far_degree else StringIds.temp_str_cal_degree)
                            }
                        }

                        MINI_SPLIT_AC_ABOUT -> {
                            // The context must implement AppBaseProvider, or this cast throws.
                            val appPreferenceHelper: AppSettings =
                                (context as AppBaseProvider).provideAppPreferenceHelper()
                            // Both version values are passed as null when entityDevice has not
                            // been set.
                            if (appPreferenceHelper.isLatestDeviceVersionAvailable(
                                    entityDevice?.deviceBasicInfo?.deviceTypeVersion,
                                    entityDevice?.deviceBasicInfo?.fwVersion,
                                    true, false)
                            ) {
                                // When the helper returns true, neither the label nor the circle
                                // is shown.
                                tvTempUnit.makeVisibilityGone()
                                viewCircle.makeVisibilityGone()
                            } else {
                                tvTempUnit.setTextColor(
                                    ContextCompat.getColor(context, ColorRes.white)
                                )

                                // When isFotaRequired is 1, the label keeps its space but is
                                // hidden and the circle is shown. A null entityDevice does not
                                // equal 1, so both are hidden.
                                if (entityDevice?.deviceBasicInfo?.isFotaRequired == 1) {
                                    tvTempUnit.makeInVisible()
                                    viewCircle.makeVisible()
                                } else {
                                    tvTempUnit.makeVisibilityGone()
                                    viewCircle.makeVisibilityGone()
                                }

                            }
                        }

                        else -> {
                            // All remaining preferences show only the icon and the title.
                            tvTempUnit.makeVisibilityGone()
                            viewCircle.makeVisibilityGone()
                        }
                    }
                }

                setItemBackgroundAndSeparator(binding, item)

                // The listener is set again on every bind so that it captures the current item and
                // not one from a recycled position.
                root.setSafeOnClickListener { onItemClick(item) }
            }
        }
    }

    /**
     * Spacer rows hold no state and have no bind logic.
     */
    inner class SpacerViewHolder(binding: DevicePreferenceSeparatorBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ITEM_DATA = 1
        private const val ITEM_SPACE = 2

    }

}
