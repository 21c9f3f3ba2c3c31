/*
 * Handles circle-click callbacks from the maps stub; deliverResult wraps the delivered delegate in
 * a MapCircle.
 */
package app.core;

import com.google.android.gms.internal.maps.zzn;

final class ResultAdapter extends OnCircleClickListenerStub {
    DeviceEvents.EventCallback callback;

    ResultAdapter(DeviceEvents deviceEvents, DeviceEvents.EventCallback callback) {
    }

    @Override
    public final void deliverResult(zzn delegate) {
        new MapCircle(delegate);
        throw null;
    }
}
