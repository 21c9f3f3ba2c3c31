/*
 * Wraps a remote maps delegate and reads its features and position. Each RemoteException is
 * rethrown as an unchecked RuntimeRemoteException.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzo;
import com.google.android.gms.internal.maps.zzq;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.internal.Preconditions;

public final class MapFeatureCollection {
    private final zzo remote;

    public MapFeatureCollection(zzo delegate){
        // checkNotNull rejects a null delegate at construction, so the other methods use remote
        // without checking it.
        remote = Preconditions.checkNotNull(delegate);
    }

    public List<MapFeature> getFeatures(){
        try {
            // Each element is cast to IBinder, passed through zzq.zzb and converted with
            // MapFeature.fromDelegate. Elements that convert to null are skipped, so the result
            // can be shorter than the remote list.
            List list = this.remote.zze();
            ArrayList arraylist = new ArrayList(list.size());
            for(Object aList : list) {
                MapFeature feature;
                feature = MapFeature.fromDelegate(zzq.zzb((IBinder)aList));
                if(feature != null) {
                    arraylist.add(feature);
                }
            }

            return arraylist;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
    public LatLng getLatLng(){
        try {
            return this.remote.zzd();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
