/*
 * Shows a list of schedule entries in one of three row layouts (custom, preset, comfy), chosen per
 * item from the device type and the item's subtype or comfy-link flag. setupDeviceData must run
 * before the list is laid out, because getItemViewType and the comfy rows read the lateinit device
 * type. The three callbacks must be registered before any row is clicked or toggled. setData fills
 * both the visible list and an unfiltered copy, and filterList and updateItemAtIndex rebuild the
 * visible list from that copy. The selected day index, shared by filterList and every bind,
 * decides how a switch shows a non-repeating schedule.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.google.android.material.materialswitch.MaterialSwitch
import androidx.core.content.ContextCompat
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum

/**
 * The context is used for color lookups and for the text lookups through AppUtils in the custom
 * and preset rows.
 */
class ScheduleAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type codes returned by getItemViewType and matched in onCreateViewHolder, where any
         * code other than CUSTOM or PRESET builds a comfy row.
         */
        const val CUSTOM = 0
        const val PRESET = 1
        const val COMFY = 2
    }

    /**
     * The visible, possibly filtered list. It is public and mutable, so outside edits skip both
     * notification and the unfiltered copy.
     */
    val data: MutableList<ScheduleEntity> = arrayListOf()

    /**
     * Returns the same list object under a read-only type, not a snapshot, so it reflects later
     * filtering.
     */
    val currentScheduleList: List<ScheduleEntity>
        get() = data

    /**
     * Starts at ALL; setData resets it there, and filterList sets it to the tapped day.
     */
    private var selectedDayIndex: Int = WeekDay.ALL.index

    /**
     * Set only by setupDeviceData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var enumAddDeviceType: EnumAddDeviceType
    private lateinit var entityAppliance: EntityAppliance
    /**
     * Stored here but only read inside setupDeviceData, to take the device type.
     */
    private lateinit var entityDevice: ApplianceRulesController
    /**
     * Gates the not-synced warning icon in custom and comfy rows.
     */
    private var isDevMiniStat = false

    /**
     * Source for filterList, so filtering never loses entries; it is kept in step by setData and
     * updateItemAtIndex.
     */
    private val dataListWithoutFiltered = arrayListOf<ScheduleEntity>()

    inner class CustomViewHolder(private val binding: CustomItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ScheduleEntity) {
            with(binding) {
                try {
                    // Compared case-insensitively, so "ON" and "On" both count; any other value,
                    // including empty, takes the power-off layout.
                    val fLoweredRule = item.power.lowercase()
                    if (fLoweredRule == "on") {
                        powerOnVisibility(binding)

                        // One color resource derived from the mode tints all three icons.
                        val modeEnumLookup = ColorSettings.modeColor(item.mode)
                        val fanIconDrawable = ColorSettings.fanIcon(item.fanSpeed)
                        val modeIconDrawable = ColorSettings.modeIcon(item.mode)

                        ivFan.setImageResource(fanIconDrawable)
                        ivMode.setImageResource(modeIconDrawable)
                        ivFan.setColorFilter(ContextCompat.getColor(context, modeEnumLookup))
                        ivMode.setColorFilter(ContextCompat.getColor(context, modeEnumLookup))
                        ivTemp.setColorFilter(ContextCompat.getColor(context, modeEnumLookup))
                        tvFan.text =
                            AppUtils.getResourceIdentifierValue(context, item.fanSpeed)
                        tvMode.text =
                            AppUtils.getResourceIdentifierValue(context, item.mode)
                        tvTemp.text = item.temp.toString().getValueInTemp()
                    } else {
                        // Hides the mode, temperature and fan groups so a recycled row doesn't
                        // keep them.
                        clMode.makeVisibilityGone()
                        clTemp.makeVisibilityGone()
                        clFan.makeVisibilityGone()
                        clPowerOn.makeVisibilityGone()
                        clPowerOff.makeVisible()
                    }

                    tvTime.text = item.timeAmPm
                    tvDays.text = item.scheduleDisplayWeek

                    // Shown only for unsynced schedules on mini stat devices; the enabled state
                    // follows visibility so a hidden icon takes no clicks.
                    if (item.isSyncedWithDevice == 0 && isDevMiniStat) {
                        imgWarning.makeVisible()
                        imgWarning.isEnabled = true
                    } else {
                        imgWarning.makeVisibilityGone()
                        imgWarning.isEnabled = false
                    }

                    // The switch reflects the state for the currently selected day, not just the
                    // stored flag.
                    swhIsActive.isChecked = isScheduleEnableForGivenDay(
                        /* isRepeat = */ item.isRepeat == 1,
                        /* disableDays = */ item.disabledDays,
                        /* isEnabled = */ item.isEnabled
                    )


                    // Listeners are reassigned on every bind because holders are recycled;
                    // adapterPosition is read at click time and is -1 if the row is gone.
                    imgWarning.setSafeOnClickListener {
                        onWarningClick.invoke(ScheduleTypesEnum.CUSTOM, item, adapterPosition)
                    }

                    tvCustomLabel.text = item.label

                    root.setSafeOnClickListener {
                        onClick.invoke(ScheduleTypesEnum.CUSTOM, item, adapterPosition)
                    }

                    swipeDisableOnFastScroll(swhIsActive)
                    // The isPressed check drops programmatic changes, including the isChecked
                    // assignment above, which runs while the previous binding's listener is still
                    // attached.
                    swhIsActive.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (buttonView.isPressed) {
                            onSwitchChecked.invoke(
                                ScheduleTypesEnum.CUSTOM,
                                item,
                                adapterPosition,
                                isChecked
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any failure leaves the row partly bound and is only printed.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * If entityAppliance isn't set yet, only the power-off group is hidden and the other groups
     * keep their recycled state. isScreenLess 0 shows mode, temperature and fan; any other value
     * shows only the power-on group.
     */
    private fun powerOnVisibility(binding: CustomItemBinding) {
        binding.clPowerOff.makeVisibilityGone()
        if (::entityAppliance.isInitialized) {
            if (entityAppliance.isScreenLess == 0) {
                binding.clMode.makeVisible()
                binding.clTemp.makeVisible()
                binding.clFan.makeVisible()

                binding.clPowerOn.makeVisibilityGone()
            } else {
                binding.clMode.makeVisibilityGone()
                binding.clTemp.makeVisibilityGone()
                binding.clFan.makeVisibilityGone()

                binding.clPowerOn.makeVisible()
            }
        }
    }

    /**
     * Preset rows have no warning icon and never call onWarningClick.
     */
    inner class PresetViewHolder(private val binding: PresetScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ScheduleEntity) {
            with(binding) {
                try {
                    // Glide loads the icon resource picked from presetSettingsId.
                    Glide.with(ivPreset)
                        .load(ColorSettings.maxPresetIcon(item.presetSettingsId))
                        .into(ivPreset)

                    // The label goes through the same resource lookup used for mode and fan text,
                    // not shown as stored.
                    tvPreset.text = AppUtils.getResourceIdentifierValue(context, item.label)
                    tvTime.text = item.timeAmPm
                    tvDays.text = item.scheduleDisplayWeek

                    swhIsActive.isChecked = isScheduleEnableForGivenDay(
                        /* isRepeat = */ item.isRepeat == 1,
                        /* disableDays = */ item.disabledDays,
                        /* isEnabled = */ item.isEnabled
                    )

                    root.setSafeOnClickListener {
                        onClick.invoke(
                            ScheduleTypesEnum.PRESET,
                            item,
                            adapterPosition
                        )
                    }

                    swipeDisableOnFastScroll(swhIsActive)
                    swhIsActive.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (buttonView.isPressed)
                            onSwitchChecked.invoke(ScheduleTypesEnum.PRESET, item, adapterPosition, isChecked)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Used for every COMFY view type; it decides between the max, temperature and humidity panels.
     */
    inner class MaxViewHolder(private val binding: ComfyScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ScheduleEntity) {
            with(binding) {
                try {
                    // Assigned in every branch, then captured by the listeners so callbacks
                    // receive the resolved subtype.
                    val scheduleType: ScheduleTypesEnum
                    when (enumAddDeviceType) {
                        // For this device type any subtype other than COMFY_MAX or COMFY_TEMP
                        // shows the humidity panel.
                        EnumAddDeviceType.SMART_BREEZ_MAX -> {
                            scheduleType = when (item.scheduleSubType) {
                                ScheduleTypesEnum.COMFY_MAX.scheduleType -> {
                                    clSchTypeComfyMax.makeVisible()
                                    // makeInVisible keeps layout space, unlike the gone calls used
                                    // elsewhere.
                                    clSchTypeComfyTemp.makeInVisible()
                                    clSchTypeComfyHumidity.makeInVisible()
                                    ScheduleTypesEnum.COMFY_MAX
                                }
                                ScheduleTypesEnum.COMFY_TEMP.scheduleType -> {
                                    clSchTypeComfyMax.makeInVisible()
                                    clSchTypeComfyTemp.makeVisible()
                                    clSchTypeComfyHumidity.makeInVisible()
                                    ScheduleTypesEnum.COMFY_TEMP
                                }
                                else -> {
                                    clSchTypeComfyMax.makeInVisible()
                                    clSchTypeComfyTemp.makeInVisible()
                                    clSchTypeComfyHumidity.makeVisible()
                                    ScheduleTypesEnum.COMFY_HUMIDITY
                                }
                            }
                        }
                        else -> {
                            // On other devices the max panel is always hidden, and an unknown
                            // comfyRuleType falls back to the temperature panel.
                            clSchTypeComfyMax.makeInVisible()
                            when (item.comfyRuleType) {
                                AppUtils.TYPE_COMFY -> {
                                    clSchTypeComfyTemp.makeVisible()
                                    clSchTypeComfyHumidity.makeInVisible()
                                    scheduleType = ScheduleTypesEnum.COMFY_TEMP
                                }
                                AppUtils.TYPE_COMFY_HUMIDITY -> {
                                    clSchTypeComfyTemp.makeInVisible()
                                    clSchTypeComfyHumidity.makeVisible()
                                    scheduleType = ScheduleTypesEnum.COMFY_HUMIDITY
                                }
                                else -> {
                                    clSchTypeComfyTemp.makeVisible()
                                    clSchTypeComfyHumidity.makeInVisible()
                                    scheduleType = ScheduleTypesEnum.COMFY_TEMP
                                }
                            }
                        }
                    }

                    tvTemplateName.text = item.label
                    // A positive value shows the template name; zero or negative shows the
                    // disabled panel instead.
                    if (item.isComfyEnabled > 0) {
                        clDisable.makeVisibilityGone()
                        clTemplateName.makeVisible()
                    } else {
                        clDisable.makeVisible()
                        clTemplateName.makeVisibilityGone()
                    }

                    tvTime.text = item.timeAmPm
                    tvDays.text = item.scheduleDisplayWeek
                    if (item.isSyncedWithDevice == 0 && isDevMiniStat) {
                        imgWarning.makeVisible()
                        imgWarning.isEnabled = true
                    } else {
                        imgWarning.makeVisibilityGone()
                        imgWarning.isEnabled = false
                    }

                    swhIsActive.isChecked = isScheduleEnableForGivenDay(
                        /* isRepeat = */ item.isRepeat == 1,
                        /* disableDays = */ item.disabledDays,
                        /* isEnabled = */ item.isEnabled
                    )

                    root.setSafeOnClickListener {
                        onClick.invoke(
                            scheduleType,
                            item,
                            adapterPosition
                        )
                    }

                    imgWarning.setSafeOnClickListener {
                        onWarningClick.invoke(scheduleType, item, adapterPosition)
                    }

                    swipeDisableOnFastScroll(swhIsActive)
                    swhIsActive.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (buttonView.isPressed) {
                            onSwitchChecked.invoke(
                                scheduleType,
                                item,
                                adapterPosition,
                                isChecked
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Delegates to disableSwipeGestures; every holder calls it on each bind before attaching its
     * listener.
     */
    fun swipeDisableOnFastScroll(swhIsActive: MaterialSwitch) {
        swhIsActive.disableSwipeGestures()
    }

    /**
     * Repeating schedules, and any schedule while ALL is selected, follow isEnabled == 1. For one
     * day, disabled is false, otherwise the flag at that day's position decides. Example:
     * disableDays "1,0,1" at index 1 gives false, while index 5 is out of range and falls back to
     * isEnabled == 1.
     */
    fun isScheduleEnableForGivenDay(
        isRepeat: Boolean,
        disableDays: String,
        isEnabled: Int
    ): Boolean {
        return when {
            isRepeat -> {
                isEnabled == 1
            }
            else -> {
                // Entries are not trimmed, so toInt below throws NumberFormatException for a
                // padded or empty entry; the binding catch swallows it.
                val dayStringIntList = disableDays.split(',').toMutableList()
                when (selectedDayIndex) {
                    WeekDay.ALL.index -> {
                        // ALL DAY
                        isEnabled == 1
                    }
                    else -> {
                        if (isEnabled == 0) return false

                        // Outside the per-day flags the schedule's own state applies
                        val indexThatShouldBeEnable =
                            selectedDayIndex.takeIf { it in 0..<dayStringIntList.size } ?: return isEnabled == 1
                        dayStringIntList[indexThatShouldBeEnable].toInt() == 1
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * For the max device the subtype decides, with any subtype other than custom or preset treated
     * as comfy. Other devices use isComfyLinked, where 0 gives CUSTOM and anything else COMFY.
     */
    override fun getItemViewType(position: Int): Int {
        return if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_MAX) {
            when (data[position].scheduleSubType) {
                ScheduleTypesEnum.CUSTOM.scheduleType -> {
                    CUSTOM
                }
                ScheduleTypesEnum.PRESET.scheduleType -> {
                    PRESET
                }
                else -> COMFY
            }
        } else {
            if (data[position].isComfyLinked == 0) CUSTOM else COMFY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This local shadows the list property for the rest of the method.
        val data = data[position]
        when (holder) {
            is PresetViewHolder -> holder.onBind(data)
            is MaxViewHolder -> holder.onBind(data)
            is CustomViewHolder -> holder.onBind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CUSTOM -> {
                val binding = CustomItemBinding.inflate(layoutInflater, parent, false)
                CustomViewHolder(binding)
            }
            PRESET -> {
                val binding = PresetScheduleItemBinding.inflate(layoutInflater, parent, false)
                PresetViewHolder(binding)
            }
            else -> {
                val binding = ComfyScheduleItemBinding.inflate(layoutInflater, parent, false)
                MaxViewHolder(binding)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ScheduleEntity>) {
        setSelectedDayIndex(WeekDay.ALL.index)
        this.data.clear()
        this.data.addAll(data)
        this.dataListWithoutFiltered.clear()
        this.dataListWithoutFiltered.addAll(data)
        notifyDataSetChanged()
    }

    fun setSelectedDayIndex(selectedDayIndex: Int) {
        // Only stores the index; callers redraw through filterList or setData.
        this.selectedDayIndex = selectedDayIndex
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterList(selectedDay: Int, days: Array<String>) {
        setSelectedDayIndex(selectedDay)

        // Counts exact "1" entries without trimming, while the loop below trims each entry.
        val isAnyScheduleEnableForGivenDay = days.count { it == "1" }
        if (isAnyScheduleEnableForGivenDay != 0) {
            // An insertion-ordered set, so a schedule matching several selected days appears once
            // under ScheduleEntity equality. Rows are grouped by the first selected day they
            // match.
            val finalList = mutableSetOf<ScheduleEntity>()
            var stringIntDayPosition = 0
            days.forEach { stringInt ->
                if(stringInt.trim() == "1") {
                    this@ScheduleAdapter.dataListWithoutFiltered.forEach { scheduleEntity ->
                        val scheduleDays = scheduleEntity.days.split(',')
                        // Only schedules that carry a flag for each of the seven days
                        if(scheduleDays.size == 7) {
                            // Example: days ["0","1","0","0","0","0","0"] keeps a schedule whose
                            // days are "1,1,0,0,0,0,0", since position 1 is "1" in both.
                            if(scheduleDays[stringIntDayPosition].trim() == "1") {
                                finalList.add(scheduleEntity)
                            }
                        }
                    }
                }
                stringIntDayPosition++
            }
            this.data.clear()
            this.data.addAll(finalList)
        } else {
            // With no day flagged, the full unfiltered list comes back.
            data.clear()
            data.addAll(this.dataListWithoutFiltered)
        }
        notifyDataSetChanged()
    }

    fun setupDeviceData(
        entityDevice: ApplianceRulesController,
        entityAppliance: EntityAppliance,
        isDevMiniStat: Boolean
    ) {
        // Must run before the first layout pass; it also sets the device type that picks the row
        // layouts.
        this.entityDevice = entityDevice
        this.entityAppliance = entityAppliance
        this.isDevMiniStat = isDevMiniStat
        this.enumAddDeviceType = entityDevice.deviceBasicInfo.isCurDeviceType
    }

    fun updateItemAtIndex(item: ScheduleEntity?, days: Array<String>) {
        // Does nothing for null, an empty list, or a scheduleId not in the visible list. A
        // schedule currently filtered out is therefore not updated in the unfiltered copy either.
        if (item == null || data.size == 0) return
        val index = data.find { it.scheduleId == item.scheduleId } ?: return
        val originalPosition = data.indexOf(index)
        val originalPositionForDataListForFilter = dataListWithoutFiltered.indexOf(index)

        data[originalPosition] = item
        dataListWithoutFiltered[originalPositionForDataListForFilter] = item

        // Refilters with the current day so the updated schedule is kept or dropped under the new
        // day flags.
        filterList(selectedDayIndex, days)
    }

    /**
     * lateinit, so a row click before registration throws.
     */
    private lateinit var onClick: ((ScheduleTypesEnum, ScheduleEntity, Int) -> Unit)
    fun setOnItemClickListener(onClick: ((ScheduleTypesEnum, ScheduleEntity, Int) -> Unit)) {
        this.onClick = onClick
    }

    /**
     * Invoked only for user-pressed switch changes in all three row types.
     */
    private lateinit var onSwitchChecked: ((ScheduleTypesEnum, ScheduleEntity, Int, Boolean) -> Unit)
    fun setOnSwitchCheckChangeListener(onSwitchChecked: ((ScheduleTypesEnum, ScheduleEntity, Int, Boolean) -> Unit)) {
        this.onSwitchChecked = onSwitchChecked
    }

    /**
     * Called from custom and comfy rows only.
     */
    private lateinit var onWarningClick: ((ScheduleTypesEnum, ScheduleEntity, Int) -> Unit)
    fun setOnWarningClickListener(onWarningClick: ((ScheduleTypesEnum, ScheduleEntity, Int) -> Unit)) {
        this.onWarningClick = onWarningClick
    }
}
