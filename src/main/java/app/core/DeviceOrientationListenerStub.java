/*
 * Receives device orientation over Binder: incoming transaction code 1 is unpacked into a
 * FloatRecord and passed to the subclass's onResult. asInterface returns the in-process object
 * when the binder already implements ResultCallback8, and otherwise wraps the binder in
 * DeviceOrientationListenerStub2.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.location.zzc;

public abstract class DeviceOrientationListenerStub extends com.google.android.gms.internal.location.zzb implements ResultCallback8 {
    public DeviceOrientationListenerStub() {
        super("com.google.android.gms.location.IDeviceOrientationListener");
    }

    public static ResultCallback8 asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
        return queryLocalInterface instanceof ResultCallback8 ? (ResultCallback8) queryLocalInterface : new DeviceOrientationListenerStub2(iBinder);
    }

    @Override
    public abstract void onResult(FloatRecord deviceOrientation);

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        // Any other transaction code returns false without reading the parcel.
        if (code != 1) {
            return false;
        }
        FloatRecord deviceOrientation = (FloatRecord) zzc.zza(data, FloatRecord.CREATOR);
        zzc.zzd(data);
        onResult(deviceOrientation);
        return true;
    }
}
