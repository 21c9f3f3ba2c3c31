/*
 * Shows appliance names in a RecyclerView list and lets the user narrow it by a case-insensitive
 * name search. setUpData loads the items into a master list and a shown list, the Filter rebuilds
 * the shown list from the master, and binding, counting and clicks all read the shown list. Each
 * row is coloured from isFromHomeScreen and searchVal, and a row whose name exactly equals
 * searchVal gets a highlight tint. A click reports the row's item to the callback.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.dagger.db.entities.EntityApplianceMin

class ApplianceAdapter(
    private val searchVal: String?,
    val context:Context,
    val isFromHomeScreen: Boolean,
    private val callbackRcv: ManufacturerRowCallback
) :
    RecyclerView.Adapter<ApplianceAdapter.CellViewHolder>(), Filterable {
    /**
     * Rows actually shown. Replaced whenever a filter publishes results, so positions always index
     * into this list.
     */
    private var dataListFiltered: MutableList<EntityApplianceMin> =
        mutableListOf()
    /**
     * Full unfiltered items. The filter always starts from here, so earlier searches never shrink
     * later ones.
     */
    private val dataList: MutableList<EntityApplianceMin> = mutableListOf()
    private var selectedPosition = RecyclerView.NO_POSITION // Store the currently selected position

    /**
     * Runs at the end of every bind, after onBind's own colouring. So the title colour and the
     * container background always follow isFromHomeScreen, whatever the search state.
     */
    fun applyTheme(binding: ManufacturerItemBinding, context: Context) {

        // --- TEXT COLOR ---
        val textColor = if (isFromHomeScreen) {
            ContextCompat.getColor(context, ColorRes.tvColorWhite)
        } else {
            ContextCompat.getColor(context, ColorRes.heading_color)
        }
        binding.txtTitle.setTextColor(textColor)


        val darkBgColor = ContextCompat.getColor(context, ColorRes.heading_color)
        val lightBgColor = ContextCompat.getColor(context, ColorRes.colorBgView1)

        val bgColor = if (isFromHomeScreen) darkBgColor else lightBgColor

        binding.container.setBackgroundColor(bgColor)

    }
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter runs this off the main thread and hands the result to
             * publishResults on the main thread.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // An empty query gives back every item. Otherwise the match is a lowercase
                // substring test, so query "AC" keeps "Vacuum", because "vacuum" contains "ac".
                val filteredList: MutableList<EntityApplianceMin> = if (charSequence.isEmpty()) {
                    dataList }
                else {
                    val filteredList: MutableList<EntityApplianceMin> = mutableListOf()
                    val filterPattern = charSequence.toString().lowercase(Locale.getDefault())
                    for (item in dataList) {
                        if (item.applianceName.lowercase(Locale.getDefault())
                                .contains(filterPattern)
                        ) {
                            filteredList.add(item)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults

            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                charSequence: CharSequence, filterResults: FilterResults
            ) {
                // Swapping the list and then redrawing everything keeps the item count and the
                // bound rows in step.
                dataListFiltered = filterResults.values as MutableList<EntityApplianceMin>
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int {
        return dataListFiltered?.size ?: 0
    }

    /**
     * Fills both lists with the same items, so every item is shown until a filter runs.
     */
    fun setUpData(dataList: List<EntityApplianceMin>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        dataListFiltered.clear()
        dataListFiltered.addAll(dataList)

    }

    override fun onBindViewHolder(cellViewHolder: CellViewHolder, position: Int) {
        cellViewHolder.onBind(dataListFiltered[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        return CellViewHolder(
            ManufacturerItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class CellViewHolder(val binding: ManufacturerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(entityAppliance: EntityApplianceMin) {

            binding.txtTitle.text= entityAppliance.applianceName
            // Rows with a null search value, or one that is blank after trimming, get the plain
            // home or non-home background colour.
            if(searchVal==null){
                binding.imgSearch.makeInVisible()

                if (isFromHomeScreen)
                    binding.childConstraintLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context, ColorRes.heading_color
                        )
                    )
                else {
                    binding.childConstraintLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            ColorRes.colorBgView1
                        )
                    )

                }
            }else {
                if (searchVal.trim().toString().isEmpty()) {
                    binding.imgSearch.makeInVisible()

                    if (isFromHomeScreen)
                        binding.childConstraintLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                context, ColorRes.heading_color
                            )
                        )
                    else {
                        binding.childConstraintLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                ColorRes.colorBgView1
                            )
                        )

                    }

                } else {
                    // This is an exact, case-sensitive match. With searchVal "Fan", the row "Fan"
                    // gets the sheet tint, while "fan" and "Fan Heater" get the plain tint.
                    if (searchVal==entityAppliance.applianceName ){

                        binding.imgSearch.makeInVisible()

                        binding.childConstraintLayout.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    if (isFromHomeScreen) {
                                        ColorRes.bg_color_sheet_for_black
                                    } else ColorRes.bg_color_sheet_search)
                                )
                    } else {
                        binding.imgSearch.makeInVisible()

                        binding.childConstraintLayout.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(context, if (isFromHomeScreen) ColorRes.heading_color else ColorRes.colorBgView1))
                    }
                }
            }

            itemView.setOnClickListener {
                // The position is read at click time, not at bind time, because a filter can move
                // rows after they were bound. A stale or out-of-range index is ignored.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION || pos >= dataListFiltered.size) return@setOnClickListener
                callbackRcv.onClickRcvRow( dataListFiltered[pos],2)
            }
            applyTheme(binding, context)
        }



    }
}
