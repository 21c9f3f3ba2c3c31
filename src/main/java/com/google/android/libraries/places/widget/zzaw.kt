package com.google.android.libraries.places.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.R
import com.google.android.libraries.places.widget.model.AttributionPosition
import com.google.android.libraries.places.widget.model.Orientation

class zzaw internal constructor(internal val zza: PlaceSearchFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)
        // Checked on every scroll event. A list too short to scroll also counts as at the bottom.
        // A missing border view is ignored. In the else branch, an orientation that was never set
        // throws.
        if (!recyclerView.canScrollVertically(1)) {
            // The search results are scrolled to the bottom, hide the bottom border.
            zza
                .requireView()
                .findViewById<View>(R.id.place_search_border_bottom)
                ?.visibility = View.GONE
        } else {
            // The search results have not been scrolled to the bottom, show the bottom border if
            // vertically attributions are shown at the bottom
            if ((PlaceSearchFragment.zzc(zza)
                    ?: throw UninitializedPropertyAccessException("lateinit property orientation has not been initialized")) == Orientation.VERTICAL &&
                zza.zza() == AttributionPosition.BOTTOM
            ) {
                // If either condition fails, the border keeps its current visibility.
                zza.requireView()
                    .findViewById<View>(R.id.place_search_border_bottom)
                    ?.visibility = View.VISIBLE
            }
        }
    }
}
