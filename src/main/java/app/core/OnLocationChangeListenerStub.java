/*
 * Forwards a Location over a binder to the remote listener named by the descriptor given to the
 * superclass. deliverLocation writes the location into the parcel from zza() with zzc.zze and
 * passes that parcel to zzc with code 2.
 */
package app.core;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;

public final class OnLocationChangeListenerStub extends com.google.android.gms.internal.maps.zza implements LocationReceiver {
    OnLocationChangeListenerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }

    @Override
    public final void deliverLocation(Location location) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, location);
        zzc(2, parcel);
    }
}
