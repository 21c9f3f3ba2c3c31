/*
 * Turns every RecyclerView adapter change notification into one no-argument callback, so a
 * listener that only needs to know that the data changed never deals with positions, counts or
 * payloads.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

class AdapterDataChangeObserver(private val onDataChanged: () -> Unit) :
    RecyclerView.AdapterDataObserver() {


    /**
     * Each override calls super first and then the callback, so the base observer's behaviour is
     * kept.
     */
    override fun onChanged() {
        super.onChanged()
        onDataChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        onDataChanged()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        onDataChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        onDataChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        onDataChanged()
    }

    /**
     * The payload overload forwards too, so partial updates fire the callback just like full range
     * changes.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        onDataChanged()
    }
}
