/*
 * Shows Link items in a RecyclerView list, one row per link, and diffs new lists by deviceId and
 * then by full equality. Each bind picks the row's title and icon from the first non-empty action
 * field: AC or thermostat preset, then thermostat mode, then humidity, and otherwise the power
 * state. The wake-preset flag and the click handler are stored on the adapter and read from there
 * during binding and clicks. Set the click handler before any row can be clicked.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.link.TriggerTypes
import com.brinono.smart.app.core.enums.link.getIcons
import com.brinono.smart.app.core.enums.link.getTitle
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.model.link.Link

class LinkAdapter(private val context: Context) :
    ListAdapter<Link, RecyclerView.ViewHolder>(LinkItemCallback()) {

    /**
     * Lateinit, so a click before setOnItemClickListener has run throws instead of doing nothing.
     */
    private lateinit var onClick: (Link) -> Unit
    private var onDelete: ((Int, Link) -> Unit)? = null
    /**
     * Read at bind time only, so changing it leaves rows already on screen unchanged until they
     * are bound again.
     */
    private var wakePresetSupported: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding =
            LinkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LinkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val device = getItem(position)
        // The cast holds because onCreateViewHolder only ever creates LinkViewHolder.
        val viewHolder = holder as LinkViewHolder
        viewHolder.onBind(device!!)
    }

    fun setIsWakePresetSupported(wakePresetSupported: Boolean) {
        this.wakePresetSupported = wakePresetSupported
    }

    inner class LinkViewHolder(private val binding: LinkItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: Link) {
            binding.tvTriggerDevice.text = item.deviceName
            // Rows are recycled and the humidity branch tints the icon, so the tint is cleared
            // first; otherwise a reused row would keep another item's red or green.
            binding.ivTriggerIcon.clearColorFilter()

            // Either preset field enters this branch, and the AC preset wins when both are set;
            // for example, an empty acPreset with a thermostatPreset of "2" uses "2".
            if (item.linkAction.acPreset.isNotEmpty() || item.linkAction.thermostatPreset.isNotEmpty()) {
                var preset = item.linkAction.acPreset
                if (preset.isEmpty()) preset = item.linkAction.thermostatPreset

                AppUtils.getResourceIdentifierValue(context, item.linkAction.presetName)

                // toInt throws NumberFormatException if the preset string is not a whole number,
                // which fails the whole bind.
                val presetName: String =
                    ThermostatBaseSettings.getComfyHomeAway(
                        preset.toInt(),
                        wakePresetSupported,
                        false
                    ).name

                binding.tvTriggerTitle.text = getTitle(
                    TriggerTypes.AC_PRESET,
                    presetName,
                    context = context,
                    isAction = true
                )

                // The raw preset string, not the resolved name, chooses the icon.
                binding.ivTriggerIcon.setImageDrawable(
                    getDrawable(
                        context,
                        getIcons(
                            TriggerTypes.THERMOSTAT_PRESET.title,
                            preset,
                            wakePresetSupported
                        )
                    )
                )
            } else if (item.linkAction.thermostatMode.isNotEmpty()) {
                // The mode string is passed through getResourceIdentifierValue, which returns the
                // text used in the title, while the raw mode picks the icon.
                val mode: String =
                    AppUtils.getResourceIdentifierValue(context, item.linkAction.thermostatMode)

                binding.tvTriggerTitle.text = getTitle(
                    TriggerTypes.THERMOSTAT_MODE,
                    mode,
                    context = context,
                    isAction = true
                )

                binding.ivTriggerIcon.setImageDrawable(
                    getDrawable(
                        context,
                        getIcons(
                            TriggerTypes.THERMOSTAT_MODE.title,
                            item.linkAction.thermostatMode,
                            wakePresetSupported
                        )
                    )
                )
            } else if (item.linkAction.thermostatHumidity.isNotEmpty()) {

                binding.tvTriggerTitle.text = getTitle(
                    TriggerTypes.INDOOR_HUMIDITY,
                    item.linkAction.thermostatHumidity,
                    context = context,
                    isAction = true
                )

                binding.ivTriggerIcon.setImageDrawable(
                    getDrawable(
                        context,
                        getIcons(
                            TriggerTypes.INDOOR_HUMIDITY.title,
                            item.linkAction.thermostatHumidity,
                            wakePresetSupported
                        )
                    )
                )
                // A humidity value of exactly "0" tints the icon red, and any other non-empty
                // value tints it green.
                binding.ivTriggerIcon.setColorFilter(
                    getColor(
                        context,
                        if (item.linkAction.thermostatHumidity == "0"
                        ) R.color.red_active else R.color.green_active
                    )
                )
            } else {
                // Fallback when no preset, mode or humidity is set: a fixed title, with the icon
                // chosen from the power field.
                binding.tvTriggerTitle.text = context.getString(R.string.change_settings)

                binding.ivTriggerIcon.setImageDrawable(
                    getDrawable(
                        context,
                        getIcon(item.linkAction.power)
                    )
                )
            }

            // The handler receives the item captured at this bind, not whatever now sits at the
            // adapter position.
            binding.root.setSafeOnClickListener { onClick.invoke(item) }
        }
    }

    /**
     * Matches "on" ignoring case, so "ON" gives the settings icon; any other text or null gives
     * the power-off icon.
     */
    private fun getIcon(mode: String?): Int =
        if (mode.equals("on", ignoreCase = true)
        ) R.drawable.ic_setting_link else R.drawable.ic_svg_power_off

    fun setOnItemClickListener(onClick: (Link) -> Unit) {
        this.onClick = onClick
    }

    private class LinkItemCallback : DiffUtil.ItemCallback<Link>() {
        /**
         * Rows are matched by deviceId, so two links with the same device id count as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: Link, newItem: Link): Boolean =
            oldItem.deviceId == newItem.deviceId

        /**
         * Uses Link's equals, so any field difference counts as changed content and rebinds the
         * row.
         */
        override fun areContentsTheSame(oldItem: Link, newItem: Link): Boolean =
            oldItem == newItem
    }
}
