/*
 * Feeds a RecyclerView from a list of tips. initData replaces the contents of data,
 * onCreateViewHolder inflates one row binding per holder, and onBind fills the image and both
 * texts from resource ids carried by each TipsModel. One click callback, registered through
 * onItemClickListener, is shared by every row and receives the tapped item.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.TipsRepository.TipsModel

class InfoListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<TipsModel> = mutableListOf()
    /**
     * Must be set through onItemClickListener before any row is clicked, because reading an
     * uninitialized lateinit property throws.
     */
    private lateinit var onClick: ((TipsModel) -> Unit)

    fun initData(list: List<TipsModel>) {
        data.clear()
        data.addAll(list)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        (holder as InfoViewHolder).onBind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemReadBookRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoViewHolder(binding)
    }

    inner class InfoViewHolder(private val binding: ItemReadBookRowBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun onBind(item: TipsModel, position: Int) = with(binding) {

            shapeableImageView.setImageDrawable(ContextCompat.getDrawable(context, item.ImageIcon))
            txtHeading.text = context.getString(item.titleName)
            txtSecondary.text = context.getString(item.description)

            // Only the last row takes the first branch; with 3 items, position 2 calls
            // makeInVisible while positions 0 and 1 call makeVisible.
            if (position == itemCount - 1)
                materialDivider2.makeInVisible()
            else
                materialDivider2.makeVisible()


            itemView.setSafeOnClickListener {
                onClick.invoke(item)
            }
        }
    }

    fun onItemClickListener(onClick: (TipsModel) -> Unit) {
        this.onClick = onClick
    }
}
