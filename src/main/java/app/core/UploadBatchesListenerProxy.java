/*
 * Wraps an IBinder, passing it to the superclass along with the callback's interface descriptor.
 * onEvent takes a Parcel from zza, writes its argument into it through zzbn.zzc and hands the
 * Parcel to zzd with code 2.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzbn;

/**
 * Binder proxy for the IUploadBatchesCallback interface.
 */
public final class UploadBatchesListenerProxy extends zzbl implements MeasurementEventListener {
	UploadBatchesListenerProxy(IBinder Iproxy) {super(Iproxy, "com.google.android.gms.measurement.internal.IUploadBatchesCallback");}

	@Override
	public final void onEvent(com.google.android.gms.measurement.internal.ad batches) {
		Parcel obtainAndWriteInterfaceToken = zza();
		zzbn.zzc(obtainAndWriteInterfaceToken, batches);
		zzd(2, obtainAndWriteInterfaceToken);
	}
}
