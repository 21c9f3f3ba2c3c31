/*
 * Implements b over a ViewPager2, sending count, current item, selection and emptiness queries to
 * the pager, and keeps one page change callback that wraps the indicator's helper.
 */
package app.core

import androidx.viewpager2.widget.ViewPager2

class ViewPagerIndicatorSource(private val viewPager: ViewPager2) : com.tbuonomo.viewpagerdotsindicator.a_2.b {

    /**
     * Keeps the most recently registered callback so removeOnPageChangeListener can unregister it.
     * It stays null until addOnPageChangeListener runs.
     */
    var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun addOnPageChangeListener(helper: OnPageChangeListenerHelper) {

        onPageChangeCallback = PageChangeListenerAdapter(helper)

        viewPager.registerOnPageChangeCallback(

            onPageChangeCallback!!
        )
    }
    override fun getCount(): Int {

        // Zero when the pager has no adapter.
        return   viewPager.adapter?.itemCount ?: 0
    }
    override fun getCurrentItem() = viewPager.currentItem
    override fun isEmpty() = ViewPagerUtils.isEmpty(viewPager)
    override fun isNotEmpty() = ViewPagerUtils.isNotEmpty(viewPager)
    override fun removeOnPageChangeListener() {
        onPageChangeCallback?.let {
            viewPager.unregisterOnPageChangeCallback(it)
        }
    }
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        viewPager.setCurrentItem (item, smoothScroll)
    }
}
