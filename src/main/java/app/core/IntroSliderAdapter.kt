/*
 * Shows a list of LinkIntro pages through a ListAdapter, which diffs each submitted list on a
 * background thread and rebinds only the pages that changed. onCreateViewHolder inflates one page
 * without attaching it. onBindViewHolder hands the item at that position to its holder, which
 * resolves the item's colour with the adapter's context.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinono.smart.app.core.model.link.LinkIntro
import androidx.core.content.ContextCompat

/**
 * Pages of the linked-devices intro: each shows a picture, a title and a description in the
 * page's text colour.
 */
class IntroSliderAdapter(
    private val context: Context
) : ListAdapter<LinkIntro, IntroSliderAdapter.IntroViewHolder>(IntroDiffCallback()) {

    private class IntroDiffCallback : DiffUtil.ItemCallback<LinkIntro>() {
        /**
         * Pages are matched by title, so two pages with the same title count as the same item;
         * their contents are then compared with equals.
         */
        override fun areItemsTheSame(old: LinkIntro, new: LinkIntro) = old.title == new.title
        override fun areContentsTheSame(old: LinkIntro, new: LinkIntro) = old == new
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewHolder {
        val binding = AdapterIntroSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IntroViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IntroViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class IntroViewHolder(private val binding: AdapterIntroSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: LinkIntro) {
            // item.textColor is a colour resource id; it is resolved once and used for both the
            // title and the description.
            val textColor = ContextCompat.getColor(context, item.textColor)
            binding.ivImage.setImageResource(item.image)
            binding.tvName.setText(item.title)
            binding.tvName.setTextColor(textColor)
            binding.tvDescription.setText(item.description)
            binding.tvDescription.setTextColor(textColor)
        }
    }
}
