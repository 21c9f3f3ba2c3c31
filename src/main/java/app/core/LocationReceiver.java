/*
 * Binder interface for pushing a Location to a receiver, possibly in another process.
 */
package app.core;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationReceiver extends IInterface {

    public abstract void deliverLocation(Location location) throws RemoteException;
}
