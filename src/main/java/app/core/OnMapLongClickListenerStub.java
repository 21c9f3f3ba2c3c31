/*
 * Receives map long-click callbacks over a Binder. The transaction handler decodes a LatLng from
 * the incoming parcel and passes it to the abstract zzb, which a subclass implements.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;

public abstract class OnMapLongClickListenerStub extends com.google.android.gms.internal.maps.zzb implements MapLongClickListener {
    public OnMapLongClickListenerStub() {
        // The string is the interface descriptor this stub answers to.
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    protected final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            // Only transaction code 1 is handled; returning false reports any other code as
            // unknown.
            return false;
        }
        LatLng latLng = (LatLng) zzc.zza(parcel, LatLng.CREATOR);
        zzc.zzd(parcel);
        zzb(latLng);
        // Marks the reply as successful before returning true.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public abstract void zzb(LatLng latLng);
}
