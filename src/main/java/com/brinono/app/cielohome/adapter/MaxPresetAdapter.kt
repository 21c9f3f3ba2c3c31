/*
 * Displays a list of thermostat presets in a RecyclerView. Each row shows the preset's icon,
 * capitalized name and active marker, plus either its heat and cool temperatures or a power label,
 * depending on its mode. Callers feed rows through setData, which also records whether the wake
 * preset is supported, and register a click callback that receives the tapped preset and its
 * current adapter position. The optional appliance record changes how rows are drawn: screenless
 * units collapse every mode to on or off, and in smart mode its heat and cool availability flags
 * decide which temperatures appear.
 */
package com.brinono.app.cielohome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.R
import app.core.AdapterMaxPresetBinding
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import com.brinono.smart.app.core.network.response.ResBreezMaxPreset
import com.brinono.smart.app.core.utils.AppUtils
import com.brinono.smart.app.core.utils.getValueInTemp
import com.brinono.smart.app.core.utils.makeVisibilityGone
import com.brinono.smart.app.core.utils.makeVisible
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.utils.ac.MiniSplitSettingUtils

class MaxPresetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = arrayListOf<ResBreezMaxPreset>()
    /**
     * Captured from the parent in onCreateViewHolder and used by onBind for strings and colors; it
     * stays null until the first holder is created.
     */
    private var context: Context? = null
    private var wakePresetSupported = false
    /**
     * Must be assigned, normally through setOnItemClickListener, before any row is tapped, because
     * reading an uninitialized lateinit property throws.
     */
    lateinit var onClick: ((ResBreezMaxPreset, Int) -> Unit)
    var entityAppliance: EntityAppliance? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view =
            AdapterMaxPresetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (holder as ViewHolder).onBind(item)
    }

    /**
     * Replaces the whole list rather than merging, and the wake flag applies to every row at its
     * next bind; notifyDataSetChanged rebinds all visible rows.
     */
    fun setData(data: List<ResBreezMaxPreset>, wakePresetSupported: Boolean) {
        this.wakePresetSupported = wakePresetSupported
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClick: ((ResBreezMaxPreset, Int) -> Unit)) {
        onClick = itemClick
    }

    inner class ViewHolder(private val binding: AdapterMaxPresetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ResBreezMaxPreset) {
            if (item.isSelected) {
                binding.tvIsActive.makeVisible()
            } else {
                binding.tvIsActive.makeVisibilityGone()
            }
            // The wake flag is passed through so the icon and display-name resource are chosen for
            // this preset id with that support taken into account.
            val comfyHomeAway = ThermostatBaseSettings.getComfyHomeAway(item.presetId, wakePresetSupported, false)
            binding.ivComfy.setImageResource(comfyHomeAway.resImg)
            binding.tvTitle.text =
                AppUtils.capFirstCharacter(
                    AppUtils.getResourceIdentifierValue(
                        context,
                        comfyHomeAway.resDisplayName
                    )
                )

            binding.tvHeatTemp.text =
                getValueInTemp(item.heatTemp.toString())
            binding.tvCoolTemp.text =
                getValueInTemp(item.coolTemp.toString())

            binding.root.setSafeOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // follows later moves in the list.
                onClick.invoke(item, bindingAdapterPosition)
            }
            var mode = item.mode
            // Screenless units only report power state, not a specific mode
            if (entityAppliance?.isScreenLess == 1) {
                // For example, a screenless unit whose preset mode is heat renders as on with the
                // power-on label, while off stays off.
                mode = if (mode == "off") {
                    "off"
                } else {
                    "on"
                }
            }
            // Hidden up front because holders are recycled, so a label left by a previous row must
            // not linger; only the off and on branches show it again.
            binding.txtPower.makeVisibilityGone()
            when (mode) {
                "off" -> {
                    binding.tvCoolTemp.makeVisibilityGone()
                    binding.tvHeatTemp.makeVisibilityGone()
                    binding.llFP.makeVisibilityGone()
                    binding.txtPower.makeVisible()
                    binding.txtPower.text = if (mode == "off") {
                        context?.getString(R.string.power_off_ac)
                    } else {
                        context?.getString(R.string.power_on_ac)
                    }.orEmpty()

                }

                "on" -> {
                    binding.tvCoolTemp.makeVisibilityGone()
                    binding.tvHeatTemp.makeVisibilityGone()
                    binding.llFP.makeVisibilityGone()
                    binding.txtPower.makeVisible()
                    binding.txtPower.text = if (mode == "off") {
                        context?.getString(R.string.power_off_ac)
                    } else {
                        context?.getString(R.string.power_on_ac)
                    }.orEmpty()
                }

                "smart mode" -> {
                    // Smart mode borrows the cool color for the cool temperature text.
                    val colorRes = MiniSplitSettingUtils.modeColor("cool")
                    context?.let {
                        binding.tvCoolTemp.setTextColor(
                            ContextCompat.getColor(
                                it,
                                colorRes
                            )
                        )
                    }
                    binding.tvCoolTemp.makeVisible()
                    binding.llFP.makeVisibilityGone()
                    // Both flags are checked independently, so a unit with neither flag set shows
                    // no temperature even though the cool text was made visible just above.
                    if (entityAppliance?.isHeatModeAvailable == true) {
                        binding.tvHeatTemp.makeVisible()
                    } else {
                        binding.tvHeatTemp.makeVisibilityGone()
                    }
                    if (entityAppliance?.isCoolModeAvailable == true) {
                        binding.tvCoolTemp.makeVisible()
                    } else {
                        binding.tvCoolTemp.makeVisibilityGone()
                    }
                }

                "heat" -> {
                    binding.tvCoolTemp.makeVisibilityGone()
                    binding.tvHeatTemp.makeVisible()
                    binding.llFP.makeVisibilityGone()
                }

                "freezepoint" -> {
                    binding.tvCoolTemp.makeVisibilityGone()
                    binding.tvHeatTemp.makeVisibilityGone()
                    // Only preset id 2 shows the freeze-point section in this mode; every other
                    // preset hides it.
                    if (item.presetId == 2) {
                        binding.llFP.makeVisible()
                    } else {
                        binding.llFP.makeVisibilityGone()
                    }
                }

                else -> {
                    // Any other mode string, such as cool, colors the cool temperature with that
                    // mode's color and shows only that value.
                    val colorRes = MiniSplitSettingUtils.modeColor(mode!!)
                    context?.let {
                        binding.tvCoolTemp.setTextColor(
                            ContextCompat.getColor(
                                it,
                                colorRes
                            )
                        )
                    }
                    binding.tvCoolTemp.makeVisible()
                    binding.tvHeatTemp.makeVisibilityGone()
                    binding.llFP.makeVisibilityGone()
                }
            }
        }
    }
}
