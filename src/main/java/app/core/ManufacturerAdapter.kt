/*
 * A RecyclerView adapter that lists manufacturer names and narrows them with a case-insensitive
 * substring filter. setData loads one list into both the full and the shown list, and the Filter
 * from getFilter later replaces the shown list and redraws. Row count and binding read only the
 * shown list. Each row's colours depend on the fixed searchVal and isFromHomeScreen, and clicks go
 * to callbackRcv unless the row's type is 1.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.dagger.db.entities.EntityManufacturer

class ManufacturerAdapter(
    private val searchVal: String?,
    val context: Context,
    val isFromHomeScreen: Boolean,
    private val callbackRcv: ManufacturerRowCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The full source list. The filter always searches this list, never the shown one.
     */
    private var dataList: MutableList<EntityManufacturer> = mutableListOf()
    /**
     * The rows actually displayed. getItemCount and onBindViewHolder index into this list.
     */
    private var dataListFiltered: MutableList<EntityManufacturer> = mutableListOf()

    private inner class ManufacturerViewHolder(val binding: ManufacturerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Called for every bind, including recycled holders, so every branch below sets typeface,
        // tint or background again rather than relying on earlier state.
        fun onBind(item: EntityManufacturer) {
            binding.apply {
                txtTitle.text = item.manufacturerName

                // Rows of type 1 are shown in bold and ignore clicks
                if (item.type == 1) {
                    txtTitle.setTypeface(null, Typeface.BOLD)
                } else {
                    txtTitle.setTypeface(null, Typeface.NORMAL)
                }

                // Search Val
                if (searchVal != null) {
                    when {
                        // Whitespace-only input such as "  " trims to empty and gets the plain
                        // background. searchVal is fixed per adapter, so every row takes the same
                        // choice between this branch and the other two.
                        searchVal.trim { it <= ' ' }.isEmpty() -> {
                            imgSearch.makeInVisible()
                            childConstraintLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    if (isFromHomeScreen) ColorRes.heading_color else ColorRes.colorBgView1
                                )
                            )
                        }

                        // This is an exact, case-sensitive match on the name. Only the matching
                        // row gets the highlight tint, and every other row falls to the next
                        // branch, which resets the tint to the normal colour.
                        searchVal == item.manufacturerName -> {
                            imgSearch.makeInVisible()
                            childConstraintLayout.backgroundTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        context,
                                        if (isFromHomeScreen) ColorRes.bg_color_sheet_for_black else ColorRes.bg_color_sheet_search
                                    )
                                )
                        }

                        else -> {
                            imgSearch.makeInVisible()
                            childConstraintLayout.backgroundTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        context,
                                        if (isFromHomeScreen) ColorRes.heading_color else ColorRes.colorBgView1
                                    )
                                )
                        }
                    }
                } else {
                    imgSearch.makeInVisible()
                    childConstraintLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            if (isFromHomeScreen) ColorRes.heading_color else ColorRes.colorBgView1
                        )
                    )
                }

                // Element Click Listener
                itemView.setSafeOnClickListener {
                    // The type is checked when the click happens, using the item captured at bind
                    // time.
                    if (item.type != 1) {
                        callbackRcv.onClickRcvRow(item, 1)
                    }
                }
                // applyTheme runs after the search styling, so it decides the text colour and the
                // container background.
                applyTheme(binding, context)


            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // An empty query shows every row again.
                val filteredList = if (charSequence.isEmpty()) {
                    dataList
                } else {
                    // The query and each name are lowercased with the same default locale. For
                    // example, "PH" becomes "ph" and matches both "Alpha" and "Graphite".
                    val filterPattern = charSequence.toString().lowercase(Locale.getDefault())
                    dataList.filter {
                        it.manufacturerName.lowercase(Locale.getDefault()).contains(filterPattern)
                    }
                }
                val results = FilterResults()
                results.values = filteredList
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Filter delivers results here on the main thread. The list from filter() is
                // replaced whole, and notifyDataSetChanged redraws every row, since no per-item
                // diff is computed.
                dataListFiltered = filterResults.values as MutableList<EntityManufacturer>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataListFiltered.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ManufacturerViewHolder. viewType
     * is not used.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ManufacturerViewHolder).onBind(dataListFiltered[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ManufacturerViewHolder(
            ManufacturerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The lists are refilled in place, and the shown list is reset to the full data, so any
     * earlier filter result is dropped.
     */
    fun setData(data: List<EntityManufacturer>) {
        dataList.clear()
        dataList.addAll(data)
        dataListFiltered.clear()
        dataListFiltered.addAll(data)
    }

    /**
     * Apply theme colors to the title and the container
     */
    fun applyTheme(binding: ManufacturerItemBinding, context: Context) {
        binding.apply {
            // On the home screen the title uses the white text colour, otherwise the heading
            // colour.
            txtTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isFromHomeScreen) ColorRes.tvColorWhite else ColorRes.heading_color
                )
            )
            // The container background uses the same colour pair as the unhighlighted row
            // background.
            container.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isFromHomeScreen) ColorRes.heading_color else ColorRes.colorBgView1
                )
            )
        }
    }
}
