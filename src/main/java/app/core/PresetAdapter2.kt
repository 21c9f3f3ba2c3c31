/*
 * Feeds a RecyclerView with comfort preset cards. setData fills the list and the pro flag,
 * onCreateViewHolder inflates one card layout per row, and onBind paints each card's icon, title,
 * colours and click handling from the ComfortSetting at that position. The pro flag and the click
 * callback are shared by every holder and read at bind or tap time, so both should be set before
 * rows bind or are tapped.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings

class PresetAdapter2(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data = mutableListOf<ComfortSetting>()
    /**
     * Must be assigned through setOnItemClickListener before any card is tapped, because reading
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var onClick: (ComfortSetting) -> Unit
    private var mainThermostatPro = false

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns PresetViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PresetViewHolder).onBind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PresetSelectionBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PresetViewHolder(binding)
    }

    fun setData(data: List<ComfortSetting>, mainThermostatPro: Boolean) {
        // Clearing before addAll replaces the list rather than appending to it, so calling this
        // twice with the same list leaves one copy.
        this.data.clear()
        this.mainThermostatPro = mainThermostatPro
        this.data.addAll(data)
    }

    fun setOnItemClickListener(onClick: (ComfortSetting) -> Unit) {
        this.onClick = onClick
    }

    private fun getIcon(id: Int): Int {
        return ThermostatBaseSettings.HomeAway.entries.find { it.id == id }?.resImg ?: R.drawable.ic_thermostat_user
    }

    private fun getBackgroundColor(isSelected: Boolean): Int {
        return if (isSelected) R.color.btn_theme_color else R.color.colorBgView1
    }

    private fun getTextColor(isSelected: Boolean): Int {
        return if (isSelected) R.color.white else R.color.black
    }

    inner class PresetViewHolder(private val binding: PresetSelectionBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ComfortSetting) {
            val binding = this.binding

            // The icon depends on the item's comfort id and the shared pro flag, so rows bound
            // after setData reflect the new flag.
            binding.imgIcon.setImageResource(
                ThermostatBaseSettings.getComfyHomeAway(
                    item.comfortSettings.id,
                    mainThermostatPro,
                    false
                ).resImg
            )

            binding.tvName.text =
                AppUtils.getResourceIdentifierValue(context, item.comfortSettings.title)

            binding.cardPreset.setSafeOnClickListener {
                onClick.invoke(item)
            }

            // Apply dynamic colors based on isSelected
            binding.cardPreset.setCardBackgroundColor(ContextCompat.getColor(context, getBackgroundColor(item.isSelected)))
            // Selected items get the theme background with white text, and all others get the view
            // background with black text.
            binding.tvName.setTextColor(ContextCompat.getColor(context, getTextColor(item.isSelected)))
        }
    }
}
