/*
 * Page adapter over the list given at construction. The list is only read by position and never
 * changed here, so the count stays at its size. Each page inflates BaseBinding and fills its two
 * images and two texts from one ComfySlider.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinono.app.cielohome.model.ComfySlider

/**
 * The slides of the comfy max introduction: each shows its background, picture, title and text.
 */
class SliderAdapter(private val data: List<ComfySlider>) :
    RecyclerView.Adapter<SliderAdapter.SlideViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder =
        SlideViewHolder(BaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        holder.onBind(data[position])
    }

    /**
     * bg and image are drawable resource ids; title and content are set as text directly.
     */
    class SlideViewHolder(private val binding: BaseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ComfySlider) {
            binding.ivBackground.setImageResource(item.bg)
            binding.ivLogo.setImageResource(item.image)
            binding.tvTitle.text = item.title
            binding.tvDescription.text = item.content
        }
    }
}
