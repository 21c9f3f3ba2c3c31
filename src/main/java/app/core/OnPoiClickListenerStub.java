/*
 * Receives binder transactions for the Maps POI-click listener interface named in the constructor,
 * decodes each payload and forwards it to the abstract onResult.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnPoiClickListenerStub extends zzb implements ResultCallback5 {
    public OnPoiClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    protected final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 1 is handled; any other code returns false without reading the
        // parcel.
        if (i != 1) {
            return false;
        }
        CallbackPayload payload = (CallbackPayload) zzc.zza(parcel, CallbackPayload.CREATOR);
        zzc.zzd(parcel);
        onResult(payload);
        // Runs only after onResult returns, so an exception thrown from onResult skips this normal
        // reply marker.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public abstract void onResult(CallbackPayload payload);
}
