/*
 * Wraps a Maps zzag delegate to report whether advanced markers and data-driven styling are
 * available. Each checked RemoteException is turned into an unchecked RuntimeRemoteException.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.common.internal.Preconditions;

public final class MapFeatureAvailability {
   private final zzag delegate;

   public MapFeatureAvailability(zzag delegate) {
      // Rejects a null delegate at construction, so neither query needs a null check.
      this.delegate = Preconditions.checkNotNull(delegate);
   }

   public boolean isAdvancedMarkersAvailable() {
      try {
         return this.delegate.zzd();
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   public boolean isDataDrivenStylingAvailable() {
      try {
         return this.delegate.zze();
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }
}
