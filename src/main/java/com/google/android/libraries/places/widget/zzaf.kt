/*
 * Turns a PlaceDetailsFragment into an (Exception) -> Unit function that hands each exception to
 * PlaceDetailsFragment.zzb along with the held fragment.
 */
package com.google.android.libraries.places.widget

// Bound reference to PlaceDetailsFragment.onPlaceLoadFailed.
internal class zzaf(
    private val receiver: PlaceDetailsFragment,
) : (Exception) -> Unit {

    override fun invoke(e: Exception) {
        PlaceDetailsFragment.zzb(receiver, e)
    }
}
