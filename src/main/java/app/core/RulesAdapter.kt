/*
 * Shows rule items in a RecyclerView as a mix of header rows and rule rows. getItemViewType picks
 * HEADER for Header items and TEMPLATE for all others, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills that binding from the item at the same position. The adapter
 * stores the click and switch callbacks, and RuleViewHolder calls them. A switch toggle also
 * writes the new state back into the item.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.network.response.ResMyRules

class RulesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEADER = 1
        const val TEMPLATE = 2
    }

    private val data = mutableListOf<ComfyRuleListItem>()

    /**
     * Both stay null until their setters are called; until then, clicks are ignored and toggles
     * only update the row.
     */
    private var onClick: ((ResMyRules.MyRules) -> Unit)? = null
    private var onSwitchChange: ((Boolean, ResMyRules.MyRules, Int) -> Unit)? = null

    /**
     * Returns the backing list itself rather than a copy, so the caller sees later setData calls
     * and switch toggles.
     */
    fun getComfyData(): List<ComfyRuleListItem> {
        return data
    }

    fun setData(data: List<ComfyRuleListItem>) {
        this.data.clear()
        this.data.addAll(data)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Any item that is not a Header gets the TEMPLATE type, whatever its subtype.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position] is ComfyRuleListItem.Header) {
            HEADER
        } else {

            TEMPLATE
        }
    }


    fun setOnItemClickListener(onClick: (ResMyRules.MyRules) -> Unit) {
        this.onClick = onClick
    }

    fun setOnSwitchChangeListener(onSwitchChange: (Boolean, ResMyRules.MyRules, Int) -> Unit) {
        this.onSwitchChange = onSwitchChange
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null title or myRule skips binding, so the recycled holder keeps showing its previous
        // content.
        val rv = data[position]
        if (holder is HeaderViewHolder) {
            rv.title?.let { holder.onBind(it) }
        } else if (holder is RuleViewHolder) {
            rv.myRule?.let { holder.onBind(it) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            val headerBinding = AdapterComfyHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(headerBinding)
        } else {
            val ruleBinding = AdapterComfyTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RuleViewHolder(ruleBinding)
        }
    }

    inner class HeaderViewHolder(private val binding: AdapterComfyHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: String) {
            binding.tvComfy.text = item
            binding.btnAddTemplate.makeVisibilityGone()
        }
    }

    inner class RuleViewHolder(private val binding: AdapterComfyTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ResMyRules.MyRules) {
            binding.resTitle.text = item.templateName
            binding.switchToggle.isChecked = item.isEnabled == 1
            binding.ivComfy.setImageResource(if (item.isEnabled == 1) R.drawable.svg_comfy_adapter_ui_enabled else R.drawable.svg_comfy_adapter_ui)
            binding.root.setSafeOnClickListener {
                onClick?.invoke(item)
            }
            binding.switchToggle.setOnCheckedChangeListener { compoundButton, isChecked ->
                // Only user toggles count, not programmatic setChecked calls
                if (compoundButton.isPressed) {
                    // Writing to the item keeps the shared data list in step with the switch. For
                    // example, turning a row on sets isEnabled from 0 to 1, and the rebind from
                    // notifyItemChanged then shows the enabled icon.
                    item.isEnabled = if (isChecked) 1 else 0
                    notifyItemChanged(adapterPosition)
                    onSwitchChange?.invoke(isChecked, item, adapterPosition)
                }
            }
        }
    }

}
