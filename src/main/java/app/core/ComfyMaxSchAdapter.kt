/*
 * Shows rules as a selectable list and remembers one chosen rule. setData replaces the whole list
 * and setSelectedItem stores the choice; each of them redraws every row. A row shows its
 * templateName, a check image only when it matches the selection, and a divider unless it is last.
 * Tapping a row selects it and then reports it to the click listener.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.network.response.ResMyRules

/**
 * The rule rows of the schedule's comfy picker. The selection is keyed by ruleType plus
 * templateId, so a matching rule in new data still shows as selected; null means none.
 */
class ComfyMaxSchAdapter : RecyclerView.Adapter<ComfyMaxSchAdapter.RuleViewHolder>() {

    /**
     * The adapter's own list: setData copies elements in, so later changes to the caller's list
     * don't show until setData runs again.
     */
    private val data: ArrayList<ResMyRules.MyRules> = arrayListOf()
    private var onClick: ((resMyRules: ResMyRules.MyRules) -> Unit)? = null
    private var selected: ResMyRules.MyRules? = null

    fun getSelectedItem(): ResMyRules.MyRules? = selected

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedItem(item: ResMyRules.MyRules?) {
        selected = item
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ResMyRules.MyRules>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onClick: (resMyRules: ResMyRules.MyRules) -> Unit) {
        this.onClick = onClick
    }

    /**
     * Rows match on ruleType and templateId, not on identity, so an equal rule from a new setData
     * stays checked. While selected is null, a row matches only if both its own values are null.
     */
    private fun isSelected(item: ResMyRules.MyRules): Boolean =
        item.ruleType == selected?.ruleType && item.templateId == selected?.templateId

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder =
        RuleViewHolder(AdapterGeoFencingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
        // Only the last index counts as last: with three rules, position 2 hides its divider and
        // positions 0 and 1 show theirs.
        holder.onBind(data[position], position == data.lastIndex)
    }

    inner class RuleViewHolder(private val binding: AdapterGeoFencingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ResMyRules.MyRules, isLast: Boolean) {
            binding.apply {
                tvPreset.setText(item.templateName)
                if (isSelected(item)) ivSelected.makeVisible() else ivSelected.makeVisibilityGone()
                if (isLast) divider.makeInVisible() else divider.makeVisible()
                root.setSafeOnClickListener {
                    // Selecting first means a listener that calls getSelectedItem already gets the
                    // tapped rule.
                    setSelectedItem(item)
                    onClick?.invoke(item)
                }
            }
        }
    }
}
