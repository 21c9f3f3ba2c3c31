/*
 * Binder interface that delivers a single device-orientation result through onResult.
 */
package app.core;

import com.google.android.gms.location.DeviceOrientation;

import android.os.IInterface;

public interface ResultCallback8 extends IInterface {
    void onResult(DeviceOrientation yaw);
}
