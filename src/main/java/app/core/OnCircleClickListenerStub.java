/*
 * Binder stub that receives circle-click calls for the maps listener interface, unpacks the
 * incoming parcel and hands the result to the subclass's deliverResult.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzm;
import com.google.android.gms.internal.maps.zzn;

public abstract class OnCircleClickListenerStub extends com.google.android.gms.internal.maps.zzb implements MapCallback {

    public OnCircleClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
    }

    // Transaction code 1 carries the clicked circle; other codes are not handled.
    @Override
    protected final boolean zza(int code,  Parcel data,  Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
         // The binder is read first, then the parcel goes to zzc.zzd before the callback runs.
         zzn marker = zzm.zzb(data.readStrongBinder());
        zzc.zzd(data);
        deliverResult(marker);
        // Writing no exception tells the caller that the transaction succeeded.
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void deliverResult(zzn marker);
}
