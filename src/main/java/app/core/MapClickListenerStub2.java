/*
 * Receives map-click transactions under the IOnMapClickListener descriptor and forwards each
 * decoded LatLng to the subclass's onMapClick.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;

public abstract class MapClickListenerStub2 extends zzb implements MapClickListener2 {

    public MapClickListenerStub2() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    protected final boolean zza(int code, Parcel parcel, Parcel reply, int flags) {
        // Only transaction code 1 is handled, and the reply is written after onMapClick returns;
        // any other code returns false to mark it unhandled.
        if (code == 1) {
            LatLng latLng = (LatLng) zzc.zza(parcel, LatLng.CREATOR);
            zzc.zzd(parcel);
            onMapClick(latLng);
            reply.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public abstract void onMapClick(LatLng latLng);
}
