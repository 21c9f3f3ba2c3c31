/*
 * Sends trigger URI list changes across a Binder: each onTriggerUrisChanged call writes the list
 * into a parcel from zza and hands it to zzd with code 2.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

/**
 * Binder proxy for the remote trigger URIs callback.
 */
public final class TriggerUrisCallbackProxy extends zzbl implements TriggerUrisCallback {

    TriggerUrisCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    }

    @Override
    public final void onTriggerUrisChanged(List list) {
        Parcel parcel = zza();
        parcel.writeTypedList(list);
        zzd(2, parcel);
    }
}
