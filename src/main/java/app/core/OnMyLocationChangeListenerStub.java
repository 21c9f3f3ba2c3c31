/*
 * Binder stub that handles transaction code 1: it turns the incoming binder into a LoadCallback
 * and passes it to onResult. The descriptor string given to the superclass names the interface.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;

public abstract class OnMyLocationChangeListenerStub extends com.google.android.gms.internal.maps.zzb implements IResultCallback {


    public OnMyLocationChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener");
    }


    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false, marking the transaction as unhandled.
        if (code != 1) {
            return false;
        }
        LoadCallback callback = LoadCallback.stub.asInterface(data.readStrongBinder());
        zzc.zzd(data);
        this.onResult(callback);
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onResult(LoadCallback callback);
}
