/*
 * Shows thermostat schedules in a RecyclerView, choosing one of three row layouts from each
 * schedule's subtype and passing taps, long presses and switch toggles to callbacks that the owner
 * sets. setData stores the schedules twice: originalList keeps the full set and filterList holds
 * the rows on screen, which filterList(...) rebuilds for one weekday. The selected weekday index
 * is shared state, and it decides both which rows are kept and whether each row's switch shows as
 * on. A multi-selection mode, entered or left through onLongClickListener, replaces each row's
 * switch with a marker and keeps chosen schedule ids that itemClickOnMultiSelectionEnable toggles
 * one at a time.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.enums.FanSpeedSettings
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.google.android.material.materialswitch.MaterialSwitch
import com.brinono.app.cielohome.thermostat.schedule_v2.select_sch_type.ScheduleTypesEnum

class EdgeScheduleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ErrorLogger by ErrorLogHelper() {

    /**
     * Tag passed to logException when binding a row throws, so every holder's failures are logged
     * under the same name.
     */
    private val logMessage = "EdgeScheduleAdapter"
    /**
     * Captured from the parent in onCreateViewHolder and reused by all holders for resource
     * lookups and tinting, so it stays null until the first view holder has been created.
     */
    private var context: Context? = null

    /**
     * Rows currently shown; getItemCount, getItemViewType and onBindViewHolder all index into this
     * list, never into originalList.
     */
    private val filterList = ArrayList<ScheduleEntity>()
    /**
     * Full set from the last setData call, kept so a weekday filter can be rebuilt from scratch
     * each time filterList(...) runs.
     */
    private val originalList = ArrayList<ScheduleEntity>()

    /**
     * Ids of schedules picked in multi-selection mode; it only gains an id that is absent, so an
     * id never appears twice.
     */
    private var multiSelectionItemIdList = mutableListOf<String>()

    private var isMultipleSelectionEnabled = false
    /**
     * Day whose state the switches reflect; WeekDay.ALL.index means no single day is chosen, and
     * then only the schedule's overall enabled flag counts.
     */
    private var selectedDayIndex: Int = WeekDay.ALL.index
    private var wakePresetSupported = false

    override fun getItemViewType(position: Int): Int {
        // The schedule subtype doubles as the view type, so onCreateViewHolder can map it straight
        // to a layout.
        return filterList[position].scheduleSubType
    }

    /**
     * Receives the tapped schedule, its resolved type, the holder's position at tap time and
     * whether multi-selection was on, so the owner can either open the schedule or toggle its
     * selection.
     */
    private var onClick: ((
        scheduleDetail: ScheduleEntity,
        scheduleType: ScheduleTypesEnum,
        position: Int,
        isMultipleSelectionEnabled: Boolean
    ) -> Unit)? = null

    fun setOnItemClickListener(onClick: (
        scheduleDetail: ScheduleEntity,
        scheduleType: ScheduleTypesEnum,
        position: Int,
        isMultipleSelectionEnabled: Boolean
    ) -> Unit) {
        this.onClick = onClick
    }

    private var onLongClick: (() -> Unit)? = null

    fun setOnLongClickListener(onLongClick: () -> Unit) {
        this.onLongClick = onLongClick
    }

    /**
     * Called only for switch changes made by the user's touch, never for the checked state set
     * while binding.
     */
    private var onSwitchChange: ((
        scheduleDetail: ScheduleEntity,
        scheduleType: ScheduleTypesEnum,
        isActive: Boolean,
        position: Int
    ) -> Unit)? = null

    fun setOnCheckChangeListener(onSwitchChange: (
        scheduleDetail: ScheduleEntity,
        scheduleType: ScheduleTypesEnum,
        isActive: Boolean,
        position: Int
    ) -> Unit) {
        this.onSwitchChange = onSwitchChange
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // PRESET and CUSTOM each get their own layout; every other subtype, including all comfy
        // variants, falls through to the comfy layout.
        return when (viewType) {
            ScheduleTypesEnum.PRESET.scheduleType -> {
                val bToggleModeBinding =
                    PresetScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PresetViewHolder(bToggleModeBinding)
            }

            ScheduleTypesEnum.CUSTOM.scheduleType -> {
                val bToggleModeBinding =
                    EdgeCustomScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CustomViewHolder(bToggleModeBinding)
            }

            else -> {
                val bToggleModeBinding =
                    ComfyScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ComfyViewHolder(bToggleModeBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val scheduleDetail = filterList[position]

        // Each holder binds itself; a holder of any other class is left untouched.
        when (holder) {
            is PresetViewHolder -> holder.onBind(scheduleDetail)
            is CustomViewHolder -> holder.onBind(scheduleDetail)
            is ComfyViewHolder -> holder.onBind(scheduleDetail)
        }
    }

    /**
     * Exposes the backing list itself as a read-only view, not a copy, so later setData calls show
     * through it.
     */
    val originalData: List<ScheduleEntity>
        get() = originalList

    inner class PresetViewHolder(val binding: PresetScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(scheduleDetail: ScheduleEntity) {
            try {
                // select item for multiple selection
                onMultiItemSelection(scheduleDetail, binding.ivSelected, binding.swhIsActive)

                binding.tvTime.text = scheduleDetail.timeAmPm
                binding.tvDays.text = scheduleDetail.scheduleDisplayWeek
                // Sets the checked state while the previous bind's listener is still attached; the
                // isPressed check inside that listener keeps this from being reported as a user
                // change.
                binding.swhIsActive.isChecked = isScheduleEnableForGivenDay(
                    scheduleDetail.isRepeat == 1,
                    scheduleDetail.disabledDays,
                    scheduleDetail.isEnabled
                )

                // Looks up the preset from the stored id, passing whether a wake preset is
                // supported as given to setData.
                val presetSetting = ThermostatBaseSettings.getComfyHomeAway(
                    scheduleDetail.presetSettingsId,
                    wakePresetSupported,
                    false
                )

                val presetName = context.getResourceIdentifierValue(presetSetting.name)
                Glide.with(binding.ivPreset).load(presetSetting.resImg).into(binding.ivPreset)
                binding.tvPreset.text = presetName

                ViewClickUtils.setSafeOnClickListener(binding.cardSch) {
                    // adapterPosition is read when the tap happens, not when the row is bound, so
                    // the reported position stays current if rows move.
                    onClick?.invoke(
                        scheduleDetail,
                        ScheduleTypesEnum.PRESET,
                        adapterPosition,
                        isMultipleSelectionEnabled
                    )
                }

                binding.cardSch.setOnLongClickListener {
                    onLongClick?.invoke()
                    // Returning true consumes the long press, so the same gesture does not also
                    // register as a normal click.
                    true
                }

                // isPressed is true only while the user is touching the switch, which filters out
                // programmatic isChecked changes on recycled rows.
                binding.swhIsActive.setOnCheckedChangeListener { compoundButton, isActive ->
                    if (compoundButton.isPressed) {
                        onSwitchChange?.invoke(
                            scheduleDetail,
                            ScheduleTypesEnum.PRESET,
                            isActive,
                            adapterPosition
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                // Any exception while binding is logged with the schedule attached and leaves the
                // row partly bound instead of crashing the list.
                logException(e, logMessage, data = scheduleDetail)
            }
        }
    }

    inner class CustomViewHolder(val binding: EdgeCustomScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(scheduleDetail: ScheduleEntity) {
            try {
                // select item for multiple selection
                onMultiItemSelection(scheduleDetail, binding.ivSelected, binding.swhIsActive)

                binding.tvTime.text = scheduleDetail.timeAmPm
                binding.tvDays.text = scheduleDetail.scheduleDisplayWeek
                binding.tvCustomLabel.text = scheduleDetail.label
                binding.swhIsActive.isChecked = isScheduleEnableForGivenDay(
                    scheduleDetail.isRepeat == 1,
                    scheduleDetail.disabledDays,
                    scheduleDetail.isEnabled
                )

                // Any power value other than "on", compared without regard to case, and also a
                // null or empty one, is shown as the OFF mode with temperature and fan hidden.
                if (scheduleDetail.power.isNullOrEmpty() || scheduleDetail.power.lowercase() != "on") {
                    binding.clTemp.makeVisibilityGone()
                    binding.clFan.makeVisibilityGone()
                    val mode = EdgeModesEnum.OFF

                    binding.apply {
                        ivMode.setImageResource(mode.icon)
                        tvMode.text = context.getResourceIdentifierValue(mode.title)
                        context?.let {
                            ivMode.tintNewColor(it, mode.color)
                        }
                    }
                } else {
                    binding.clTemp.makeVisible()
                    binding.clFan.makeVisible()

                    val mode = EdgeModesEnum.getModeByTitle(scheduleDetail.mode)
                    val fanSpeed = FanSpeedSettings.getFanViaTitle(scheduleDetail.fanSpeed)

                    // A schedule whose mode equals EdgeModesEnum.HEAT.title shows heatTemp; every
                    // other mode shows coolTemp.
                    val temp = when (scheduleDetail.mode) {
                        EdgeModesEnum.HEAT.title ->
                            scheduleDetail.heatTemp

                        else ->
                            scheduleDetail.coolTemp
                    }

                    binding.apply {
                        tvMode.text = context.getResourceIdentifierValue(mode.title)
                        // The fan label is resolved from the raw fanSpeed string, while the fan
                        // icon comes from the FanSpeedSettings entry found by that same string.
                        tvFan.text = context.getResourceIdentifierValue(scheduleDetail.fanSpeed)
                        tvTemp.text = temp.getValueInTemp()
                        ivMode.setImageResource(mode.icon)
                        ivFan.setImageResource(fanSpeed.image)
                        // Tinting needs a non-null context, so it is skipped before the first view
                        // holder exists, while the icons are still set.
                        context?.let {
                            ivMode.tintNewColor(it, mode.color)
                            ivTemp.tintNewColor(it, mode.color)
                            ivFan.tintNewColor(it, mode.color)
                        }
                    }
                }

                ViewClickUtils.setSafeOnClickListener(binding.cardSch) {
                    onClick?.invoke(
                        scheduleDetail,
                        ScheduleTypesEnum.CUSTOM,
                        adapterPosition,
                        isMultipleSelectionEnabled
                    )
                }

                binding.cardSch.setOnLongClickListener {
                    onLongClick?.invoke()
                    true
                }

                binding.swhIsActive.setOnCheckedChangeListener { compoundButton, isActive ->
                    if (compoundButton.isPressed) {
                        onSwitchChange?.invoke(
                            scheduleDetail,
                            ScheduleTypesEnum.CUSTOM,
                            isActive,
                            adapterPosition
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                logException(e, logMessage, data = scheduleDetail)
            }
        }
    }

    inner class ComfyViewHolder(private val binding: ComfyScheduleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(scheduleDetail: ScheduleEntity) {
            try {
                // select item for multiple selection
                onMultiItemSelection(scheduleDetail, binding.ivSelected, binding.swhIsActive)

                binding.tvTime.text = scheduleDetail.timeAmPm
                binding.tvDays.text = scheduleDetail.scheduleDisplayWeek
                binding.swhIsActive.isChecked = isScheduleEnableForGivenDay(
                    scheduleDetail.isRepeat == 1,
                    scheduleDetail.disabledDays,
                    scheduleDetail.isEnabled
                )

                // Resolves the comfy variant from the subtype: COMFY_MAX and COMFY_TEMP match
                // exactly and any other value is treated as COMFY_HUMIDITY, and the matching panel
                // is the only one of the three made visible.
                val scheduleType = if (scheduleDetail.scheduleSubType == ScheduleTypesEnum.COMFY_MAX.scheduleType) {
                    binding.clSchTypeComfyMax.makeVisible()
                    binding.clSchTypeComfyTemp.makeInVisible()
                    binding.clSchTypeComfyHumidity.makeInVisible()
                    ScheduleTypesEnum.COMFY_MAX
                } else if (scheduleDetail.scheduleSubType == ScheduleTypesEnum.COMFY_TEMP.scheduleType) {
                    binding.clSchTypeComfyMax.makeInVisible()
                    binding.clSchTypeComfyTemp.makeVisible()
                    binding.clSchTypeComfyHumidity.makeInVisible()
                    ScheduleTypesEnum.COMFY_TEMP
                } else {
                    binding.clSchTypeComfyMax.makeInVisible()
                    binding.clSchTypeComfyTemp.makeInVisible()
                    binding.clSchTypeComfyHumidity.makeVisible()
                    ScheduleTypesEnum.COMFY_HUMIDITY
                }

                // An isComfyEnabled of 0 shows the disabled panel in place of the template name;
                // any other value shows the schedule label as the template name.
                if (scheduleDetail.isComfyEnabled == 0) {
                    binding.clDisable.makeVisible()
                    binding.clTemplateName.makeVisibilityGone()
                } else {
                    binding.clDisable.makeVisibilityGone()
                    binding.clTemplateName.makeVisible()
                    binding.tvTemplateName.text = scheduleDetail.label
                }

                ViewClickUtils.setSafeOnClickListener(binding.cardSch) {
                    // Unlike the other holders, this reports the comfy variant resolved above
                    // rather than a fixed type.
                    onClick?.invoke(
                        scheduleDetail,
                        scheduleType,
                        adapterPosition,
                        isMultipleSelectionEnabled
                    )
                }

                binding.cardSch.setOnLongClickListener {
                    onLongClick?.invoke()
                    true
                }

                binding.swhIsActive.setOnCheckedChangeListener { compoundButton, isActive ->
                    if (compoundButton.isPressed) {
                        onSwitchChange?.invoke(
                            scheduleDetail,
                            scheduleType,
                            isActive,
                            adapterPosition
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                logException(e, logMessage, data = scheduleDetail)
            }
        }
    }

    /**
     * To set data and save into list for filter
     */
    fun setData(data: List<ScheduleEntity>, wakePresetSupported: Boolean) {
        // Resets the day to WeekDay.ALL.index, so freshly loaded rows show every schedule with its
        // overall enabled state until a day is filtered again.
        setSelectedDayIndex(WeekDay.ALL.index)
        filterList.clear()
        filterList.addAll(data)

        originalList.clear()
        originalList.addAll(data)
        // Stored for PresetViewHolder, which reads it on every bind.
        this.wakePresetSupported = wakePresetSupported
    }

    fun setIsMultipleSelectionEnabled(isMultipleSelectionEnabled: Boolean) {
        this.isMultipleSelectionEnabled = isMultipleSelectionEnabled
    }

    /**
     * Passing true leaves multi-selection mode and drops all chosen ids; passing false enters the
     * mode and keeps any ids already chosen.
     */
    fun onLongClickListener(isEnableClearSelection: Boolean) {
        if (isEnableClearSelection) {
            isMultipleSelectionEnabled = false
            multiSelectionItemIdList.clear()
        } else {
            isMultipleSelectionEnabled = true
        }
        // Rebinds every shown row so each one swaps between switch and marker for the new mode.
        notifyItemRangeChanged(0, filterList.size)
    }

    private fun onMultiItemSelection(
        scheduleDetail: ScheduleEntity,
        ivSelected: ImageView,
        swhIsActive: MaterialSwitch
    ) {
        // In multi-selection mode the switch is hidden, and the marker shows a tick when the
        // schedule id is chosen and a plain circle otherwise.
        if (isMultipleSelectionEnabled) {
            ivSelected.makeVisible()
            swhIsActive.makeInVisible()
            if (multiSelectionItemIdList.contains(scheduleDetail.scheduleId)) {
                ivSelected.setImageResource(R.drawable.ic_blue_tick)
            } else {
                ivSelected.setImageResource(R.drawable.bg_zone_circle)
            }
        } else {
            ivSelected.makeVisibilityGone()
            swhIsActive.makeVisible()
        }
    }

    /**
     * Toggles one id: a second tap on the same schedule removes it again, then only that row is
     * rebound to refresh its marker.
     */
    fun itemClickOnMultiSelectionEnable(id: String, adapterPosition: Int) {
        if (multiSelectionItemIdList.contains(id)) {
            multiSelectionItemIdList.remove(id)
        } else {
            multiSelectionItemIdList.add(id)
        }
        notifyItemChanged(adapterPosition)
    }

    val multiSelectionItemList: List<String>
        get() = multiSelectionItemIdList

    @SuppressLint("NotifyDataSetChanged")
    fun filterList(calendarPosition: Int, scheduleVisibleTypeEnum: ScheduleVisibleType) {
        val tempCalendarPosition = calendarPosition
        setSelectedDayIndex(tempCalendarPosition)

        when (scheduleVisibleTypeEnum) {
            ScheduleVisibleType.ACTIVE,
            ScheduleVisibleType.INACTIVE -> {
                filterList.clear()
                if (tempCalendarPosition != WeekDay.ALL.index) {
                    originalList.forEach {
                        // disabledDays is read as seven comma-separated flags, one per day, and a
                        // schedule is kept only if it has exactly seven entries and the entry for
                        // the chosen day is "1"; for example "1,1,0,1,1,1,1" at position 2 is
                        // dropped, while at position 3 it is kept.
                        val isEnable = it.disabledDays.split(',')
                        // A calendarPosition other than WeekDay.ALL.index is used as a direct
                        // index into these flags, so it is expected to lie in 0 to 6.
                        if (isEnable.size == 7 && isEnable[tempCalendarPosition] == "1") {
                            filterList.add(it)
                        }
                    }
                } else {
                    filterList.addAll(originalList)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Repeating schedules and those without disabledDays use isActive alone, and so does every
     * schedule when the day is WeekDay.ALL.index. Otherwise an inactive schedule stays off, and an
     * active one takes the flag for the selected day: with "1,0,1,1,1,1,1", isActive 1 and
     * selectedDayIndex 1, the flag is "0" and the result is false.
     */
    fun isScheduleEnableForGivenDay(isRepeat: Boolean, disableDays: String?, isActive: Int): Boolean {
        var isSchActive = isActive
        if (!isRepeat && disableDays != null) {
            val disabledDays = disableDays.split(',').toMutableList()
            if (selectedDayIndex == WeekDay.ALL.index) {
                return isSchActive == 1
            } else {
                if (isSchActive == 0) {
                    return false
                }
                // A day index beyond the listed flags falls back to the overall flag; a
                // non-numeric flag makes toInt throw, which the calling onBind catches and logs.
                if (selectedDayIndex in 0 until disabledDays.size) {
                    isSchActive = disabledDays[selectedDayIndex].toInt()
                    return isSchActive == 1
                }
                return isSchActive == 1
            }
        }
        return isSchActive == 1
    }

    /**
     * Only stores the index; rows reflect it when they are next bound.
     */
    fun setSelectedDayIndex(selectedDayIndex: Int) {
        this.selectedDayIndex = selectedDayIndex
    }

    /**
     * Exposes the live list of shown rows, not a copy, so it changes whenever setData or
     * filterList(...) runs.
     */
    val filterData: List<ScheduleEntity>
        get() = filterList
}
