/*
 * Receives polyline events through zzb and wraps each incoming polyline delegate in a MapPolyline.
 */
package app.core;

import com.google.android.gms.internal.maps.zzar;

final class MapResultCallback extends PolylineClickStub {
    MapFacade.PolylineClickListener listener;

    MapResultCallback(MapFacade map, MapFacade.PolylineClickListener callback) {
    }

    @Override
    public final void zzb(zzar polylineDelegate) {
        new MapPolyline(polylineDelegate);
        throw null;
    }
}
