/*
 * Converts between screen points and map coordinates, and reports the visible region, by
 * forwarding each call to a delegate. Null arguments are rejected up front. Any RemoteException
 * from the delegate is rethrown as the unchecked RuntimeRemoteException.
 */
package app.core;

import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.common.internal.Preconditions;

public final class Projection {
    private final ProjectionDelegate delegate;

    Projection(ProjectionDelegate delegate) {
        this.delegate = delegate;
    }

    public LatLng fromScreenLocation(Point point) {
        Preconditions.checkNotNull(point);

        try {
            // The Point is wrapped before crossing to the delegate.
            return delegate.fromScreenLocation(ObjectWrapper.wrap(point));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public VisibleRegion getVisibleRegion() {
        try {
            return delegate.getVisibleRegion();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public Point toScreenLocation(LatLng latlng) {
        Preconditions.checkNotNull(latlng);

        try {
            // The reverse direction unwraps the delegate's returned object and casts it back to a
            // Point.
            return (Point) ObjectWrapper.unwrap(delegate.toScreenLocation(latlng));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
