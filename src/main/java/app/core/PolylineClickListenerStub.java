/*
 * Receives binder transactions for the listener interface named in the constructor and turns
 * transaction code 1 into a notifyCallback call. Any other code returns false and is left
 * unhandled. After the callback returns, a reply with no exception is written.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzaq;
import com.google.android.gms.internal.maps.zzar;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class PolylineClickListenerStub extends zzb implements RemoteEventListener2 {
    public PolylineClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        zzar polyline = zzaq.zzb(data.readStrongBinder());
        zzc.zzd(data);
        notifyCallback(polyline);
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void notifyCallback(zzar polyline);
}
