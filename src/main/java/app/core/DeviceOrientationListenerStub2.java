/*
 * Binder proxy built over a given IBinder and tagged with the device-orientation listener
 * interface descriptor; it also declares ResultCallback8 for FloatRecord results.
 */
package app.core;

import android.os.IBinder;

public final class DeviceOrientationListenerStub2 extends com.google.android.gms.internal.location.zza implements ResultCallback8 {
    DeviceOrientationListenerStub2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }

    @Override
    public final void onResult(FloatRecord floatRecord) {
        throw null;
    }
}
