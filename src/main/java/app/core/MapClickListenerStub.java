/*
 * Map long-click listener built on OnMapLongClickListenerStub that carries a GoogleMap callback
 * field.
 */
package app.core;

import com.google.android.gms.maps.model.LatLng;

final class MapClickListenerStub extends OnMapLongClickListenerStub {
    GoogleMap.Callback callback;

    MapClickListenerStub(GoogleMap googleMap, GoogleMap.Callback callback) {
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        throw null;
    }
}
