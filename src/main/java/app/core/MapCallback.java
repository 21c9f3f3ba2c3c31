/*
 * Android binder interface through which an implementer receives one result object.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzn;

public interface MapCallback extends IInterface {
    void deliverResult(zzn result);
}
