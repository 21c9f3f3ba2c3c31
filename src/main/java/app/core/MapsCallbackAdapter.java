/*
 * Maps SDK internal callback subclass whose zzb wraps each received object in a new
 * MapFeatureCollection that it does not keep.
 */
package app.core;

import com.google.android.gms.internal.maps.zzak;
import com.google.android.gms.internal.maps.zzo;

final class MapsCallbackAdapter extends zzak {

    MapController.Listener listener;

    MapsCallbackAdapter(MapController mapController, MapController.Listener listener) {
    }

    @Override
    public final void zzb(zzo zzoVar) {
        new MapFeatureCollection(zzoVar);
        // Always ends with a NullPointerException.
        throw null;
    }
}
