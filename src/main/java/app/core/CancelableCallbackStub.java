/*
 * Dispatches incoming call codes, sent under the cancelable-callback descriptor, to the subclass's
 * stop and start methods.
 */
package app.core;

import android.os.Parcel;

public abstract class CancelableCallbackStub extends com.google.android.gms.internal.maps.zzb implements IStatusListener {
    public CancelableCallbackStub() {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
    }

    @Override
    public abstract void start();

    @Override
    public abstract void stop();

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            stop();
        } else {
            // Codes other than 1 and 2 return false and write nothing to the reply.
            if (code != 2) {
                return false;
            }
            start();
        }
        reply.writeNoException();
        return true;
    }
}
