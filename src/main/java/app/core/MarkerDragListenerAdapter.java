/*
 * Adapts marker drag callbacks to a GoogleMap.OnMarkerDragListener: each of the start, drag and
 * end callbacks wraps the raw zzaj delegate in a new MapEvent and forwards it to the matching
 * listener method.
 */
package app.core;

import com.google.android.gms.internal.maps.zzaj;

final class MarkerDragListenerAdapter extends MarkerDragStub {
    final GoogleMap.OnMarkerDragListener listener;

    MarkerDragListenerAdapter(GoogleMap googleMap, GoogleMap.OnMarkerDragListener onMarkerDragListener) {
        this.listener = onMarkerDragListener;
    }

    @Override
    public final void onMarkerDrag(zzaj delegate) {
        // A fresh wrapper is built per callback, so the listener gets a distinct MapEvent object
        // on every call, even for the same marker.
        MapEvent mapEvent = new MapEvent(delegate);
        this.listener.onMarkerDrag(mapEvent);
    }

    @Override
    public final void onMarkerDragEnd(zzaj delegate) {
        MapEvent mapEvent = new MapEvent(delegate);
        this.listener.onMarkerDragEnd(mapEvent);
    }

    @Override
    public final void onMarkerDragStart(zzaj delegate) {
        MapEvent mapEvent = new MapEvent(delegate);
        this.listener.onMarkerDragStart(mapEvent);
    }
}
