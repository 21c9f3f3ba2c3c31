/*
 * Binder stub for the info-window-close listener interface. The constructor registers the
 * interface descriptor, and zza dispatches incoming transactions. Code 1 reads a strong binder
 * from the incoming parcel, wraps it as a marker, passes it to onInfoWindowClose and writes a
 * no-exception reply. Any other code is declined, and subclasses supply onInfoWindowClose.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzai;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

/**
 * Base stub implementation of the IOnInfoWindowCloseListener service.
 */
public abstract class OnInfoWindowCloseListenerStub extends zzb implements InfoWindowCloseListener {
   /**
    * Registers the binder descriptor of the IOnInfoWindowCloseListener interface.
    */
   public OnInfoWindowCloseListenerStub() {
      super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener");
   }

   @Override
   protected final boolean zza(int transactionCode, Parcel in, Parcel out, int flags) {
      // Only transaction code 1 is handled; the marker is read from the parcel before the callback
      // runs, and the reply is written only if the callback returns normally.
      if(transactionCode == 1) {
         zzaj marker = zzai.zzb(in.readStrongBinder());
         zzc.zzd(in);
         this.onInfoWindowClose(marker);
         out.writeNoException();
         return true;
      } else {
         // Returning false marks the transaction as not handled here.
         return false;
      }
   }

   @Override
   public abstract void onInfoWindowClose(zzaj marker);
}
