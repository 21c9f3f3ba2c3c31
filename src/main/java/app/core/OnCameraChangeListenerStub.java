/*
 * Binder stub that receives camera-change callbacks under the IOnCameraChangeListener interface
 * descriptor. Incoming transactions reach zza. Code 1 is unpacked into a CameraPosition and passed
 * to the abstract onCameraMove that subclasses supply. Every other code is left unhandled.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.CameraPosition;

public abstract class OnCameraChangeListenerStub extends com.google.android.gms.internal.maps.zzb implements CameraChangeCallback {

    public OnCameraChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraChangeListener");
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        // Returning false for unknown codes lets the binder layer report the transaction as not
        // handled.
        if (code != 1) {
            return false;
        }
        // Reads the position from the parcel with its CREATOR.
        CameraPosition position = (CameraPosition) zzc.zza(data, CameraPosition.CREATOR);
        zzc.zzd(data);
        onCameraMove(position);
        // Marks the reply as a normal return after the callback completes.
        reply.writeNoException();
        return true;
    }

    @Override
    public abstract void onCameraMove(CameraPosition position);
}
