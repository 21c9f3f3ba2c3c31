/*
 * Receives binder calls for a location source and turns them into activate or deactivate calls on
 * the subclass. Code 1 reads a listener binder from the request and activates with it, and code 2
 * deactivates. Any other code returns false, so that call is left unhandled. Both handled codes
 * write a no-exception reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;

public abstract class LocationSourceStub extends com.google.android.gms.internal.maps.zzb implements LocationSourceDelegate {
    public LocationSourceStub() {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
    }

    @Override
    protected final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            IBinder readStrongBinder = parcel.readStrongBinder();
            LocationReceiver listener;
            if (readStrongBinder == null) {
                listener = null;
            } else {
                // A listener in the same process is used directly and a remote one is wrapped in a
                // proxy; a null binder gives a null listener.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                if (queryLocalInterface instanceof LocationReceiver) {
                    listener = (LocationReceiver) queryLocalInterface;
                } else {
                    listener = new OnLocationChangeListenerStub(readStrongBinder);
                }
            }
            zzc.zzd(parcel);
            activate(listener);
        } else if (i != 2) {
            return false;
        } else {
            deactivate();
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public abstract void activate(LocationReceiver listener);

    @Override
    public abstract void deactivate();
}
