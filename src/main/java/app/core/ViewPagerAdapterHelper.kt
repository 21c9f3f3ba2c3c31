/*
 * Adapts a ViewPager2 to BaseIndicatorAdapter: it wraps the pager in ViewPagerIndicatorSource,
 * reads the pager's RecyclerView adapter, and routes that adapter's data changes to a callback.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ViewPagerAdapterHelper : BaseIndicatorAdapter<ViewPager2, RecyclerView.Adapter<*>>() {
    override fun buildPager(attachable: ViewPager2, adapter: RecyclerView.Adapter<*>): com.tbuonomo.viewpagerdotsindicator.a_2.b {
        return ViewPagerIndicatorSource(attachable)
    }

    override fun getAdapterFromAttachable(attachable: ViewPager2): RecyclerView.Adapter<*>? {
        // Null when no adapter has been set on the pager.
        return attachable.adapter
    }

    override fun registerAdapterDataChangedObserver(
        attachable: ViewPager2,
        adapter: RecyclerView.Adapter<*>,
        onDataChanged: () -> Unit
    ) {
        // AdapterDataChangeObserver sends every kind of insert, remove, move or change to
        // onDataChanged.
        adapter.registerAdapterDataObserver(AdapterDataChangeObserver(onDataChanged))
    }
}
