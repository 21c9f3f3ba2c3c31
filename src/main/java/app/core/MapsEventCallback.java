/*
 * Binder interface that receives map events through a single onEvent callback.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzx;

public interface MapsEventCallback extends IInterface {
   void onEvent(zzx event);
}
