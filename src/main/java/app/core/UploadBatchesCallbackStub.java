/*
 * Handles incoming parcel transactions and turns code 2 into an onEvent call: zza reads a result
 * object from the request parcel with its CREATOR, passes the parcel to zzbn.zzf, then hands the
 * object to the abstract onEvent. Any other code returns false.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbm;
import com.google.android.gms.internal.measurement.zzbn;

public abstract class UploadBatchesCallbackStub extends zzbm implements MeasurementEventListener {
    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 2) {
            return false;
        }
        com.google.android.gms.measurement.internal.ad result = (com.google.android.gms.measurement.internal.ad) zzbn.zzb(data,
                com.google.android.gms.measurement.internal.ad.CREATOR);
        zzbn.zzf(data);
        onEvent(result);
        return true;
    }

    public UploadBatchesCallbackStub() {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    }

    @Override
    public abstract void onEvent(com.google.android.gms.measurement.internal.ad result);
}
