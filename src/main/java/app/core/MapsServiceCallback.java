/*
 * Binder-style IInterface with one method that takes a zzaj argument.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaj;

public interface MapsServiceCallback extends IInterface {
    void handleCallback(zzaj callback);
}
