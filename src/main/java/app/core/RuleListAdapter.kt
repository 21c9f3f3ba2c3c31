/*
 * Shows a fixed list of rules in a RecyclerView, one row each with the name, heat and cool
 * temperatures, an enabled switch and an icon that follows the switch. Row taps and user switch
 * toggles go to lambdas the owner sets through the two setters. isCoolAvailable and
 * isHeatAvailable hide the matching temperature and the dash between them. They are read only in
 * onBind, so they affect rows bound after they change.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.network.response.ResMyRules

class RuleListAdapter(private val data: List<ResMyRules.MyRules>) :
    RecyclerView.Adapter<RuleListAdapter.RuleViewHolder>() {

    var isCoolAvailable: Boolean = false
    var isHeatAvailable: Boolean = false

    /**
     * Must be set before any row is clicked, or the lateinit access throws.
     */
    private lateinit var onClick: (item: ResMyRules.MyRules, position: Int) -> Unit
    fun setOnItemClickListener(onClick: (item: ResMyRules.MyRules, position: Int) -> Unit) {
        this.onClick = onClick
    }

    /**
     * Must be set before the user toggles a switch, for the same lateinit reason.
     */
    private lateinit var onSwitchClick: (item: ResMyRules.MyRules, isOn: Boolean, position: Int) -> Unit
    fun setOnSwitchChangeListener(onSwitchClick: (item: ResMyRules.MyRules, isOn: Boolean, position: Int) -> Unit) {
        this.onSwitchClick = onSwitchClick
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = RuleItemBinding.inflate(inflater, parent, false)
        return RuleViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
        val item = data[position]
        holder.onBind(item)
    }

    inner class RuleViewHolder(private val binding: RuleItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnTouchListener {
        init {
            // Attached once per holder, so it stays in place across rebinding. onTouch returns
            // false for every action but ACTION_MOVE, so taps still reach the switch.
            binding.swhIsActive.setOnTouchListener(this)
        }

        fun onBind(item: ResMyRules.MyRules) {
            binding.tvTitle.text = item.templateName
            // isEnabled is an integer flag, and only 1 counts as on.
            binding.swhIsActive.isChecked = item.isEnabled == 1
            binding.tvHeatTemp.text = getValueInTemp(item.heatTemp.toString())
            binding.tvCoolTemp.text = getValueInTemp(item.coolTemp.toString())

            // The dash is shown first and then hidden if either temperature is hidden, so it stays
            // only when both are available. For example, with cool true and heat false, the cool
            // temperature shows while the heat temperature and the dash are gone.
            binding.tvxAddDash.makeVisible()
            if (isCoolAvailable) {
                binding.tvCoolTemp.makeVisible()
            } else {
                binding.tvCoolTemp.makeVisibilityGone()
                binding.tvxAddDash.makeVisibilityGone()
            }
            if (isHeatAvailable) {
                binding.tvHeatTemp.makeVisible()
            } else {
                binding.tvHeatTemp.makeVisibilityGone()
                binding.tvxAddDash.makeVisibilityGone()
            }

            binding.root.setSafeOnClickListener {
                // adapterPosition is read at click time rather than captured at bind time.
                this@RuleListAdapter.onClick(item, adapterPosition)
            }
            // The isPressed check lets only a user toggle reach onSwitchClick. Checked changes
            // made from code, like the one on 146, only update the icon.
            binding.swhIsActive.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    this@RuleListAdapter.onSwitchClick(item, isChecked, adapterPosition)
                }
                if (isChecked){
                    binding.ivComfy.setImageResource(R.drawable.svg_comfy_max_adapter_enabled)
                } else {
                    binding.ivComfy.setImageResource(R.drawable.svg_comfy_max_adapter)
                }
            }
            // The icon is set directly because isChecked on 146 was assigned before this row's
            // listener was attached.
            if (item.isEnabled == 1){
                binding.ivComfy.setImageResource(R.drawable.svg_comfy_max_adapter_enabled)
            } else{
                binding.ivComfy.setImageResource(R.drawable.svg_comfy_max_adapter)
            }
        }

        // Consumes move events so the switch cannot be dragged
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            val motionEvent = event?.action
            return motionEvent != null && motionEvent == MotionEvent.ACTION_MOVE
        }
    }
}
