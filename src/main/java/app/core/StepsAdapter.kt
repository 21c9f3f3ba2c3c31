/*
 * Lists numbered setup steps. The first step uses its own layout with a menu image, and every
 * later step uses a plain layout. The view type picked for each position decides which holder
 * binds it. Each holder numbers its row from its adapter position and renders the step's string
 * resource as HTML.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

class StepsAdapter(private val items: List<ChangeWifiDeviceSteps>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Position 0 gets type 1, the menu layout; positions 1 and up get type 2.
        return if (position <= 0) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = WifiStepsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            MenuStepViewHolder(binding)
        } else {
            val binding = ItemChangeWifiStepsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            StepViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder class rather than the view type; both checks agree because
        // onCreateViewHolder builds one class per type.
        if (holder is MenuStepViewHolder) {
            holder.bind(items[position])
        } else if (holder is StepViewHolder){
            holder.bind(items[position])
        }
    }
    class MenuStepViewHolder(private val binding: WifiStepsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChangeWifiDeviceSteps) {
            // Binding is skipped while the holder has no adapter position; otherwise position 0
            // shows step "1" and position 3 shows "4".
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                binding.tvStep.text = "${it + 1}"

                // The string resource is parsed as HTML in compact mode, so markup inside the
                // string appears as styled text.
                binding.tvStepDescription.text = HtmlCompat.fromHtml(
                    binding.root.context.getString(
                        item.resId
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                // The menu image is shown only when this holder sits at position 0 and is hidden
                // otherwise.
                binding.imgMenu.visibility = if (it == 0) View.VISIBLE else View.GONE
            }

        }

    }

    class StepViewHolder(private val binding: ItemChangeWifiStepsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChangeWifiDeviceSteps) {
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                binding.tvStep.text = "${it + 1}"

                binding.tvStepDescription.text = HtmlCompat.fromHtml(
                    binding.root.context.getString(
                        item.resId
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
        }
    }
}
