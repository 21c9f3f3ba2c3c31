/*
 * Presents a list of Mode rows in a RecyclerView as a single-choice list, where tapping a row
 * highlights it and passes its position to a registered callback. The adapter keeps the selected
 * position and some display flags that are set through setters. Because the setters never notify
 * the adapter, a change only shows on rows that are bound after it. onBind rebuilds each row from
 * the Mode and those flags. In preset mode it also shows heat and cool temperature rows, picked by
 * the mode string or by the device's equipment type.
 */
package app.core

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.model.link.Mode
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import app.core.ViewClickUtils.setSafeOnClickListener

class ModeAdapter(
    private val context: Context,
    private val entityDevice: CieloThermostatDeviceModel? = null,
) : ListAdapter<Mode, RecyclerView.ViewHolder>(ModeDiffCallback()) {

    private var isPreset = false
    /**
     * Only the value 1 is checked; it reduces the modes of max items to a plain on or off.
     */
    private var isScreenLess: Int = 0
    /**
     * Read only when a max item is in smart mode.
     */
    private var isHeatModeAvailable = false

    /**
     * -1 means no row is selected, and selectedItem then returns null.
     */
    private var lastCheckPosition = -1
    /**
     * setOnItemClickListener must be called before the first tap; otherwise reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var onClick: (position: Int) -> Unit

    private class ModeDiffCallback : DiffUtil.ItemCallback<Mode>() {
        /**
         * Items count as the same item when their ids match, so a Mode whose fields change but
         * whose id stays the same is rebound in place rather than replaced.
         */
        override fun areItemsTheSame(old: Mode, new: Mode) = old.id == new.id
        override fun areContentsTheSame(old: Mode, new: Mode) = old == new
    }

    /**
     * Receives the tapped row's adapter position. For example, if row 1 is selected and row 3 is
     * tapped, lastCheckPosition becomes 3, rows 1 and 3 are rebound, and the callback receives 3.
     */
    private fun handleRadioButton(codeType: Int) {
        // The old position is saved before it is overwritten, so the row that was highlighted
        // before can be redrawn without its highlight.
        val lastPosition = this.lastCheckPosition
        lastCheckPosition = codeType
        notifyItemChanged(lastPosition)
        notifyItemChanged(codeType)
        onClick(codeType)
    }

    val selectedItem: Mode?
        get() = if (lastCheckPosition == -1) null else getItem(lastCheckPosition)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ModeViewHolder instances.
        val item = getItem(position)
        (holder as ModeViewHolder).onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AdapterRadioBinding =
            AdapterRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModeViewHolder(binding)
    }

    fun setIsHeatModeAvailable(isHeatModeAvailable: Boolean) {
        this.isHeatModeAvailable = isHeatModeAvailable
    }

    fun setIsScreenLess(isScreenLess: Int) {
        this.isScreenLess = isScreenLess
    }

    fun setOnItemClickListener(onClick: (codeType: Int) -> Unit) {
        this.onClick = onClick
    }

    fun setPreset(isPreset: Boolean) {
        this.isPreset = isPreset
    }

    inner class ModeViewHolder(private val binding: AdapterRadioBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so each view is set explicitly to visible or gone on every path;
         * otherwise a row could keep the state of the item it showed before.
         */
        fun onBind(item: Mode) {
            binding.tvValue.setText(ThermostatMessageParser.getResourceIdentifierValue(context, item.value))
            binding.ivImage.setImageDrawable(getDrawable(context, item.image))
            if (lastCheckPosition == adapterPosition) {
                binding.container.setBackgroundResource(R.drawable.preset_selected_item_bg)
                if (!isPreset) {
                    makeVisible(binding.ivDone)
                }
            } else {
                binding.container.setBackgroundResource(0)
                makeVisibilityGone(binding.ivDone)
            }
            // The listener reads adapterPosition when the click happens, not when the row is
            // bound, so it stays correct after items move.
            setSafeOnClickListener(binding.root) {
                handleRadioButton(adapterPosition)
            }
            if (isPreset) {
                makeVisible(binding.flow)
                binding.tvHeatTemperature.text = getValueInTemp(item.heatPoint)
                binding.tvCoolTemperature.text = getValueInTemp(item.coolPoint)
                makeVisibilityGone(binding.txtPower)
                // Max items choose their rows from the mode string. Other items choose them from
                // the device's equipment settings.
                if (item.isMax) {
                    // Screenless devices only show whether the power is on or off
                    val mode = if (isScreenLess == 1) {
                        if (item.mode == "off") "off" else "on"
                    } else {
                        item.mode
                    }
                    // For example, when isScreenLess is 1, the mode "heat" becomes "on", so the
                    // row shows only the power-on text.
                    when (mode) {
                        "smart mode" -> {
                            // The heat row is made visible here and then shown or hidden again
                            // according to isHeatModeAvailable.
                            makeVisible(binding.llCoolTemp)
                            makeVisible(binding.llHeatTemp)
                            makeVisibilityGone(binding.llFP)
                            if (isHeatModeAvailable) {
                                makeVisible(binding.llHeatTemp)
                            } else {
                                makeVisibilityGone(binding.llHeatTemp)
                            }
                        }

                        "heat" -> {
                            makeVisibilityGone(binding.llCoolTemp)
                            makeVisible(binding.llHeatTemp)
                            makeVisibilityGone(binding.llFP)
                        }

                        "freezepoint" -> {
                            // Only the item with id 2 shows the freeze-point row.
                            makeVisibilityGone(binding.llCoolTemp)
                            makeVisibilityGone(binding.llHeatTemp)
                            if (item.id == 2) {
                                makeVisible(binding.llFP)
                            } else {
                                makeVisibilityGone(binding.llFP)
                            }
                        }

                        "on", "off" -> {
                            makeVisibilityGone(binding.llCoolTemp)
                            makeVisibilityGone(binding.llHeatTemp)
                            makeVisibilityGone(binding.llFP)
                            makeVisible(binding.txtPower)
                            binding.txtPower.text =
                                if (mode == "off") context.getString(R.string.power_off_ac) else context.getString(
                                    R.string.power_on_ac
                                )
                        }

                        else -> {
                            // Any mode string not listed above shows only the cooling row.
                            makeVisible(binding.llCoolTemp)
                            makeVisibilityGone(binding.llHeatTemp)
                            makeVisibilityGone(binding.llFP)
                        }
                    }
                } else {
                    makeVisibilityGone(binding.llFP)
                    makeVisible(binding.llCoolTemp)
                    makeVisible(binding.llHeatTemp)
                    // Requires entityDevice and its deviceThermostat to be non-null; otherwise the
                    // !! throws. When the settings are null, both temperature rows stay visible
                    // from the defaults set just above.
                    val resThermostatSettings =
                        entityDevice?.deviceThermostat!!.resThermostatEquipmentSettings
                    if (resThermostatSettings != null) {
                        when (resThermostatSettings.equipmentType) {
                            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_COOL.id -> {
                                makeVisible(binding.llCoolTemp)
                                makeVisibilityGone(binding.llHeatTemp)
                            }

                            ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_CONVENTIONAL_HEAT.id -> {
                                makeVisibilityGone(binding.llCoolTemp)
                                makeVisible(binding.llHeatTemp)
                            }

                            else -> {
                                makeVisible(binding.llCoolTemp)
                                makeVisible(binding.llHeatTemp)
                            }
                        }
                    }
                }
            } else {
                makeVisibilityGone(binding.flow)
            }
        }
    }

    /**
     * Only stores the position and does not redraw anything, so the highlight appears when the
     * rows are next bound.
     */
    fun setSelectedItem(selectedIndex: Int) {
        lastCheckPosition = selectedIndex
    }
}
