/*
 * Shows a list of ErrorCheckEnum entries in a RecyclerView. Each row shows the entry's description
 * and a status icon, tinted red when the entry is faulty and green otherwise. setData replaces the
 * backing list. onCreateViewHolder saves the parent's context, which the inner holder needs to
 * resolve the tint colours.
 */
package app.core

import com.brinono.smart.app.accontroller.preferences.enums.ErrorCheckEnum

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat

class SensorListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first onCreateViewHolder call. While it is null, onBind sets the text but
     * skips the tint.
     */
    private var context: Context? = null
    private val data: MutableList<ErrorCheckEnum> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ErrorCheckItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SensorViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = data[position]
        (holder as SensorViewHolder).onBind(item)
    }

    override fun getItemCount(): Int = data.size

    /**
     * update data
     */
    fun setData(data: List<ErrorCheckEnum>) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // do not reach the rows.
        this.data.clear()
        this.data.addAll(data)
    }


    /**
     * Declared inner so onBind can read the adapter's saved context.
     */
    inner class SensorViewHolder(private val binding: ErrorCheckItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ErrorCheckEnum) {
            binding.tvSensor.text = item.description
            val iconColor = if(item.isFaulty) {
                ColorRes.red_active
            } else {
                ColorRes.green_active_1
            }
            context?.let {
                binding.ivIsFaulty.setColorFilter(ContextCompat.getColor(it, iconColor))
            }
        }
    }
}
