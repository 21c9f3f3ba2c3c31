/*
 * Receives info-window close callbacks from the maps library and wraps each closing delegate in a
 * MapEvent.
 */
package app.core;

import com.google.android.gms.internal.maps.zzaj;

final class MapDataCallback extends OnInfoWindowCloseListenerStub {
    DeviceEvents.Listener listener;

    MapDataCallback(DeviceEvents deviceEvents, DeviceEvents.Listener listener) {
    }

    @Override
    public final void onInfoWindowClose(zzaj delegate) {
        new MapEvent(delegate);
        throw null;
    }
}
