/*
 * Receiving side of a camera-move-started listener: subclasses implement onCameraMoveStarted, and
 * zza unpacks incoming calls into it.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

public abstract class OnCameraMoveStartedStub extends zzb implements OnCameraMoveStartedListener {
    public OnCameraMoveStartedStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public abstract void onCameraMoveStarted(int reason);

    @Override // com.google.android.gms.internal.maps.zzb
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        // Only call code 1 is handled: it reads the int reason, runs zzc.zzd on the data, invokes
        // the callback and writes a no-exception reply; other codes return false.
        if (code != 1) {
            return false;
        }
        int reason = data.readInt();
        zzc.zzd(data);
        onCameraMoveStarted(reason);
        reply.writeNoException();
        return true;
    }
}
