/*
 * When invoked, fetches the fragment's view model and asks it for a photo source through zze. If
 * the source is non-null, the source's client receives zzc's photo reference together with a zzpk
 * built from the image view and the fragment.
 */
package com.google.android.libraries.places.widget

import android.widget.ImageView
import com.google.android.libraries.places.internal.zzpk
import com.google.android.libraries.places.widget.internal.placedetails.zzbm
import com.google.android.libraries.places.widget.internal.placedetails.zzbq

// Loads a place photo into the image view.
internal class zzaj(
    internal val zzb: PlaceDetailsFragment,
    internal val zzc: zzbq,
    internal val zzd: ImageView,
) {
    suspend operator fun invoke() {
        // A null result from zzd is reported as an uninitialized lateinit viewModel.
        val viewModel = PlaceDetailsFragment.zzd(zzb)
            ?: throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
        val photoSource = viewModel.zze()
        if (photoSource != null) {
            val client = photoSource.zze()
            // The cast throws ClassCastException if zzc is not a zzbm.
            val photoReference = (zzc as zzbm).zza()
            client.zza(photoReference, zzpk(zzd, zzai(zzb)))
        }
    }

    companion object {
        const val zze: Int = 0
    }
}
