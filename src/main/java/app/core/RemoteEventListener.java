/*
 * IInterface whose one method, handleEvent, takes a zzaj and returns boolean.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaj;

public interface RemoteEventListener extends IInterface {
    
    boolean handleEvent(zzaj event);
}
