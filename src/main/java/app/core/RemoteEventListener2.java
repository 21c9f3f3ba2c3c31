package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzar;

/**
 * Callback interface that receives a {@link zzar} value across a binder.
 */
public interface RemoteEventListener2 extends IInterface {

    /**
     * Each callback carries one zzar value; implementations are binder interfaces.
     */
    void notifyCallback(zzar value);
}
