/*
 * Binder stub for the maps marker-click listener interface: transaction code 1 reads a marker
 * binder from the incoming parcel, passes it to the subclass's handleEvent, and replies with no
 * exception followed by 1 or 0 for the result.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzai;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnMarkerClickStub
        extends com.google.android.gms.internal.maps.zzb implements MarkerClickCallback {

    public OnMarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    protected final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            zzaj marker = zzai.zzb(parcel.readStrongBinder());
            zzc.zzd(parcel);
            boolean handleEvent = this.handleEvent(marker);
            parcel2.writeNoException();
            parcel2.writeInt(handleEvent ? 1 : 0);
            return true;
        }
        // Any other transaction code is reported as not handled.
        return false;
    }

    @Override
    public abstract boolean handleEvent(zzaj marker);
}
