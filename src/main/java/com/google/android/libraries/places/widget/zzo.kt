/*
 * Turns a PlaceDetailsCompactFragment into an (Exception) -> Unit function that hands each
 * exception to PlaceDetailsCompactFragment.zzb with that fragment.
 */
package com.google.android.libraries.places.widget

// Bound reference to PlaceDetailsCompactFragment.onPlaceLoadFailed.
internal class zzo(
    private val receiver: PlaceDetailsCompactFragment,
) : (Exception) -> Unit {

    override fun invoke(e: Exception) {
        PlaceDetailsCompactFragment.zzb(receiver, e)
    }
}
