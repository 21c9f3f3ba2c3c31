/*
 * Bridges ViewPager2 scroll events to the dots indicator's OnPageChangeListenerHelper, passing on
 * only the page position and its offset.
 */
package app.core

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

import androidx.viewpager2.widget.ViewPager2

class PageChangeListenerAdapter(private val onPageChangeListenerHelper: OnPageChangeListenerHelper) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // The pixel offset is dropped because the helper takes only the fractional offset.
        onPageChangeListenerHelper.onPageScrolled(position, positionOffset)
    }
}
