/*
 * Binder stub built with the listener interface descriptor; it forwards transaction code 1 to the
 * subclass's handleCallback and then writes a no-exception reply.
 */
package app.core;

import android.os.Parcel;

public abstract class CameraMoveCanceledListenerStub extends com.google.android.gms.internal.maps.zzb implements CallbackInterface {

    public CameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override // com.google.android.gms.internal.maps.zzb
    protected final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Any other code returns false without reading or writing the parcels.
        if (i != 1) {
            return false;
        }
        handleCallback();
        parcel2.writeNoException();
        return true;
    }

    @Override // app.core.CallbackInterface
    public abstract void handleCallback();
}
