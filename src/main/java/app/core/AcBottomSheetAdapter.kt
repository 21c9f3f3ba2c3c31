/*
 * Shows a list of RuleItem rows in a bottom sheet, picking the row layout and view holder from the
 * AcBottomSheetSetting fixed at construction. Callers load rows with setData, register the tap
 * callback with setOnItemClickListener, and may call setDeviceType to choose which mode colors
 * apply. Each holder binds one item and passes taps to the shared onClick callback with its
 * adapter position. setSelectedItem and updateAdapter move the isSelected flag between rows and
 * refresh only the rows they touch, while the color helpers derive card, icon and text colors from
 * the setting, the selection flag and the item id.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.edge.EdgeModesEnum
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings
import app.core.AppUtils
import androidx.core.content.ContextCompat

/**
 * Each instance serves one AcBottomSheetSetting, which picks the layout and holder for every row.
 * Modes other than COMFY, COMFY_MAX and DUAL_COMFY use the selectable preset layout.
 */
class AcBottomSheetAdapter(
    private val context: Context,
    private val acBottomSheetEnumSetting: AcBottomSheetSetting,
    private val isHeatModeAvailable: Boolean = false,
    private val isCoolModeAvailable: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = mutableListOf<RuleItem>()
    /**
     * Being lateinit, this must be set through setOnItemClickListener before any row is tapped, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var onClick: (item: RuleItem, position: Int) -> Unit
    /**
     * Only SMART_BREEZ_EDGE changes behaviour: it switches the mode color lookup from
     * ThermostatBaseSettings.Modes to EdgeModesEnum.
     */
    private var enumAddDeviceType: EnumAddDeviceType = EnumAddDeviceType.SMART_BREEZ_MAX

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Only DUAL_COMFY reports the item's own type, so headers and plain rows are recycled
     * separately. Every other setting returns 0, because all of its rows share one holder class.
     */
    override fun getItemViewType(position: Int): Int {
        // Dual comfy items with a negative type use the header layout (ComfyControlHeaderBinding).

        return when (acBottomSheetEnumSetting) {
            AcBottomSheetSetting.DUAL_COMFY -> {
                data[position].type
            }

            else -> 0
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Outside DUAL_COMFY the viewType is ignored, since the setting alone decides the layout.
        when (acBottomSheetEnumSetting) {
            AcBottomSheetSetting.COMFY -> {
                val binding =
                    ComfyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ComfyViewHolder(binding)
            }

            AcBottomSheetSetting.COMFY_MAX -> {
                val binding =
                    ComfyMaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ComfyMaxViewHolder(binding)
            }

            AcBottomSheetSetting.DUAL_COMFY -> {
                if (viewType < 0) { // header
                    val binding = ComfyControlHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return DualComfyViewHolder(
                        binding
                    )
                } else {
                    val binding =
                        ComfyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return ComfyViewHolder(binding)
                }
            }

            else -> {
                val binding =
                    ItemSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PresetViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = data[position]
        when (acBottomSheetEnumSetting) {
            AcBottomSheetSetting.COMFY -> {
                (holder as ComfyViewHolder).onBind(item = item)
            }

            AcBottomSheetSetting.COMFY_MAX -> {
                (holder as ComfyMaxViewHolder).onBind(item = item)
            }

            AcBottomSheetSetting.DUAL_COMFY -> {
                // This tests item.type with the same sign check that getItemViewType and
                // onCreateViewHolder use, so each cast matches the holder that was created for
                // this position.
                if (item.type < 0) { // header
                    (holder as DualComfyViewHolder).onBind(item = item)
                } else {
                    (holder as ComfyViewHolder).onBind(item = item)
                }
            }

            else -> {
                (holder as PresetViewHolder).onBind(
                    item = data[position],
                    acBottomSheetEnumSetting = acBottomSheetEnumSetting
                )
            }
        }

    }

    inner class PresetViewHolder(private val binding: ItemSelectableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The circle shows only for PRESETS, and every other setting that reaches this holder
         * hides it.
         */
        fun onBind(item: RuleItem, acBottomSheetEnumSetting: AcBottomSheetSetting) {

            when (acBottomSheetEnumSetting) {
                AcBottomSheetSetting.PRESETS -> {
                    binding.viewCircle.makeVisible()
                }
                else -> {
                    binding.viewCircle.makeInVisible()
                }
            }
            // Unlike the comfy holders, which show displayValue as it is, this row passes it
            // through AppUtils.getResourceIdentifierValue.
            binding.tvName.text =
                AppUtils.getResourceIdentifierValue(context, item.displayValue)
            binding.imgIcon.setImageResource(item.imageResource)
            // The background is reset to a transparent drawable so that only the color filter
            // below colors the icon.
            binding.imgIcon.setBackgroundResource(R.drawable.transparent_drawable)
            getIconTintColor(
                item,
                acBottomSheetEnumSetting
            ).let { color ->
                binding.imgIcon.setColorFilter(ContextCompat.getColor(context, color))
            }
            binding.cardInfo.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    getBackgroundColor(item, acBottomSheetEnumSetting)
                )
            )
            // adapterPosition is read when the tap happens, not at bind time, so it reflects any
            // later moves of the row.
            binding.cardInfo.setSafeOnClickListener {
                onClick(
                    item,
                    adapterPosition
                )
            }

            // The text is white on a selected row and black otherwise, whatever the setting.
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    context, getTextColor(item.isSelected)
                )
            )
        }
    }

    inner class ComfyViewHolder(private val binding: ComfyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: RuleItem) {

            with(binding) {
                tvName.text =
                    item.displayValue
                root.setSafeOnClickListener {
                    onClick(
                        item,
                        adapterPosition
                    )
                }
            }
        }
    }

    inner class ComfyMaxViewHolder(private val binding: ComfyMaxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: RuleItem) {

            with(binding) {
                tvName.text =
                    item.displayValue

                tvHeatTemp.text =
                    getValueInTemp(item.heatSetVal)
                tvCoolTemp.text =
                    getValueInTemp(item.coolSetVal)


                // The dash is hidden whenever either temperature is unavailable, and nothing here
                // shows it again. For example, with cool available and heat not, the cool
                // temperature shows while the heat value and the dash are gone.
                if (isCoolModeAvailable)
                    tvCoolTemp.makeVisible()
                else {
                    tvCoolTemp.makeVisibilityGone()
                    tvxAddDash.makeVisibilityGone()
                }

                if (isHeatModeAvailable)
                    tvHeatTemp.makeVisible()
                else {
                    tvHeatTemp.makeVisibilityGone()
                    tvxAddDash.makeVisibilityGone()
                }
                root.setSafeOnClickListener {
                    onClick(
                        item,
                        adapterPosition
                    )
                }
            }
        }
    }

    inner class DualComfyViewHolder(private val binding: ComfyControlHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A header row only shows its label and has no click listener, so taps on it never reach
         * onClick.
         */
        fun onBind(item: RuleItem) {

            with(binding) {
                tvComfy.text = item.displayValue
            }
        }
    }


    /**
     * A selected row in MODE gets its mode's own color, while a selected row in any other setting
     * gets btn_theme_color. Unselected rows use colorBgView1 in every setting.
     */
    private fun getBackgroundColor(
        item: RuleItem,
        mode: AcBottomSheetSetting
    ) = item.let {
        when (mode) {
            AcBottomSheetSetting.MODE -> {
                if (item.isSelected) {
                    getModeBackgroundColor(item.id)
                } else {
                    ColorRes.colorBgView1
                }
            }
            else -> {
                if (item.isSelected) {
                    ColorRes.btn_theme_color
                } else {
                    ColorRes.colorBgView1
                }
            }
        }

    }

    /**
     * The item id is matched against the enum chosen by the device type. An id with no matching
     * entry falls back to black.
     */
    private fun getModeBackgroundColor(id: Int): Int {

        return if (enumAddDeviceType == EnumAddDeviceType.SMART_BREEZ_EDGE) {
            EdgeModesEnum.values().find { it.id == id }?.color ?: ColorRes.black
        } else {
            ThermostatBaseSettings.Modes.values().find { it.id == id }?.bgColor ?: ColorRes.black
        }
    }


    private fun getTextColor(isSelected: Boolean) = if (isSelected) {
        ColorRes.white
    } else {
        ColorRes.black
    }

    /**
     * The tint is paired with the card colors. In MODE, a selected item shows a white icon on its
     * mode-colored card, and an unselected one shows a mode-colored icon on colorBgView1. PRESETS
     * icons always use the theme color.
     */
    fun getIconTintColor(
        item: RuleItem,
        acBottomSheetEnumSetting: AcBottomSheetSetting
    ) = item.let {
        when (acBottomSheetEnumSetting) {
            AcBottomSheetSetting.PRESETS -> {
                ColorRes.btn_theme_color
            }
            AcBottomSheetSetting.MODE -> {
                if (it.isSelected)
                    ColorRes.white
                else
                    getModeBackgroundColor(it.id)
            }
            else -> {
                if (it.isSelected) {
                    ColorRes.colorBgView1
                } else {
                    ColorRes.black
                }
            }
        }
    }


    fun setOnItemClickListener(onClick: (item: RuleItem, position: Int) -> Unit) {
        this.onClick = onClick
    }

    /**
     * The list contents are replaced, but no notify method is called here.
     */
    fun setData(data: List<RuleItem>) {
        this.data.clear()
        this.data.addAll(data)
    }

    fun setDeviceType(enumAddDeviceType: EnumAddDeviceType) {
        this.enumAddDeviceType = enumAddDeviceType
    }

    /**
     * The first selected row is cleared, and then pos is selected even if nothing was selected
     * before. If pos is already the selected row, its flag is cleared and set again and the row is
     * notified twice. A pos outside the list throws IndexOutOfBoundsException.
     */
    fun setSelectedItem(pos: Int) {
        val selectedItem = data.find { it.isSelected }
        if (selectedItem != null) {
            // indexOf compares items with equals, so it returns the first row equal to the
            // selected one.
            val selectedItemPos = data.indexOf(selectedItem)
            data[selectedItemPos].isSelected = false
            notifyItemChanged(selectedItemPos)
        }
        data[pos].isSelected = true
        notifyItemChanged(pos)
    }

    /**
     * Unlike setSelectedItem, this moves the selection only when some row is already selected.
     * With no selected row, pos stays unselected and nothing is refreshed.
     */
    fun updateAdapter(pos: Int) {
        val selectedItem = data.find { it.isSelected }
        if (selectedItem != null) {
            val selectedItemPos = data.indexOf(selectedItem)
            data[selectedItemPos].isSelected = false
            notifyItemChanged(selectedItemPos)
            data[pos].isSelected = true
            notifyItemChanged(pos)
        }
    }

}
