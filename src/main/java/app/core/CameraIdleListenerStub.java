/*
 * Binder stub for the maps camera-idle listener interface named in the constructor, which turns
 * incoming transaction 1 into onStatusChanged for subclasses to implement.
 */
package app.core;

import android.os.Parcel;

public abstract class CameraIdleListenerStub extends com.google.android.gms.internal.maps.zzb implements RemoteStatusCallback {
    public CameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    // Transaction code 1 delivers the callback; any other code is not handled here.
    @Override
    protected final boolean zza(int code, Parcel parcel, Parcel parcel2, int i) {
        if (code == 1) {
            onStatusChanged();
            // Writing no exception lets the remote caller read the reply as success.
            parcel2.writeNoException();
            return true;
        }
        return false;
    }

    @Override
    public abstract void onStatusChanged();
}
