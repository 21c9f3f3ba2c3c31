package com.google.android.libraries.places.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.R

// Adds end spacing to each item, except the last item in LTR and the first item in RTL.
class zzav internal constructor(internal val zza: PlaceSearchFragment) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // During removal this can be NO_POSITION (-1), which matches neither edge, so such a view
        // still gets spacing.
        val index = parent.getChildAdapterPosition(view)
        val lastIndex = state.itemCount - 1

        // Do not add spacing to the last item in LTR.
        if (index == lastIndex && !isRtl) {
            outRect.set(0, 0, 0, 0)
            return
        }

        // Do not add spacing to the first item in RTL.
        if (index == 0 && isRtl) {
            outRect.set(0, 0, 0, 0)
            return
        }

        // Add medium spacing to the end of the view.
        val typedArray =
            zza.requireContext().obtainStyledAttributes(
                PlaceSearchFragment.zzb(zza),
                R.styleable.PlacesMaterialThemeAttrs,
            )
        // The theme attribute wins, and the dimension resource is the fallback. The value is
        // truncated, e.g. 16.8 px becomes 16.
        val rightSpacingInPx =
            typedArray.getDimension(
                R.styleable.PlacesMaterialThemeAttrs_placesSpacingMedium,
                zza.requireContext().resources
                    .getDimensionPixelSize(R.dimen.gmp_sys_measurement_spacing_medium)
                    .toFloat(),
            )
                .toInt()
        // Recycled once the value is read; the array must not be used after this.
        typedArray.recycle()
        // Only the right edge is set in both directions.
        outRect.set(0, 0, rightSpacingInPx, 0)
    }
}
