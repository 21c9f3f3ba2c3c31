/*
 * Subclass of MapClickListenerStub2 that overrides onMapClick(LatLng) and declares a
 * package-private GoogleMap.MapEventListener field named callback.
 */
package app.core;

import com.google.android.gms.maps.model.LatLng;

final class MapCallbackAdapter extends MapClickListenerStub2 {
    GoogleMap.MapEventListener callback;

    MapCallbackAdapter(GoogleMap googleMap, GoogleMap.MapEventListener callback) {
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
