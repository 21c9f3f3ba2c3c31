/*
 * Binder interface exposing instant and animated camera moves, each returning a LoadCallback.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaj;

public abstract interface MapCameraDelegate
        extends IInterface {
    public abstract LoadCallback moveCamera(zzaj value);

    public abstract LoadCallback animateCamera(zzaj value);
}
