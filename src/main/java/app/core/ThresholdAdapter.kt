/*
 * Shows threshold types as cards with a single shared selection. Each bound row checks its radio
 * button when its item equals selectedThreshold. Tapping the card, or pressing the radio, makes
 * that item the selection, runs onThresholdChange and rebinds every row, so only one radio stays
 * checked. The change-settings button is shown only for items whose showChangeSetting is true, and
 * the help icon passes its item to onHelpClick.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.thermostat.enums.ThresholdTypeEnum

class ThresholdAdapter(
    private val data: List<ThresholdTypeEnum>,
    private val context: Context,
    private val onChangeSettingClick: () -> Unit,
    private val onHelpClick : (model : ThresholdTypeEnum) -> Unit,
    private val onThresholdChange : () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as OPTIMAL. A value set from outside shows in the rows only after they are rebound.
     */
    var selectedThreshold = ThresholdTypeEnum.OPTIMAL

    @SuppressLint("NotifyDataSetChanged")
    private fun updateSelectionOnClick(selectedThreshold: ThresholdTypeEnum) {
        // The field is updated before onThresholdChange runs, so the callback can read the new
        // selection.
        this.selectedThreshold = selectedThreshold
        onThresholdChange()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ThresholdViewHolder
        holder.onBind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            AdapterThresholdTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThresholdViewHolder(binding)
    }

    inner class ThresholdViewHolder(private val binding: AdapterThresholdTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ThresholdTypeEnum) = binding.run {
            ivIcon.setImageResource(item.icon)
            tvTitle.text = context.getText(item.title)
            tvContent.text = context.getText(item.content)

            if (item.showChangeSetting) btnChangeSettings.makeVisible()
            else btnChangeSettings.makeVisibilityGone()

            rdIsSelected.isChecked = selectedThreshold == item
            cardThreshold.setSafeOnClickListener {
                updateSelectionOnClick(selectedThreshold = item)
            }
            // isPressed separates a user's tap from the isChecked set on the line above. Without
            // it, rebinding a reused row would fire the previous item's listener and loop back
            // into updateSelectionOnClick.
            rdIsSelected.setOnCheckedChangeListener { buttonView, _ ->
                if (buttonView.isPressed) {
                    updateSelectionOnClick(selectedThreshold = item)
                }
            }
            btnChangeSettings.setSafeOnClickListener {
                onChangeSettingClick()
            }
            ivHelp.setSafeOnClickListener {
                onHelpClick(item)
            }
        }
    }
}
