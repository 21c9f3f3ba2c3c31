/*
 * Receiving side of a binder interface registered under the IOnIndoorStateChangeListener
 * descriptor; zza decodes incoming transactions and forwards them to the two abstract callbacks
 * that subclasses implement.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzz;

public abstract class IndoorStateChangeListenerStub extends zzb implements IndoorStateChangeListener {
    public IndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    protected final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            zzaa delegate = zzz.zzb(parcel.readStrongBinder());
            zzc.zzd(parcel);
            zzc(delegate);
        } else {
            zzb();
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public abstract void zzb();

    @Override
    public abstract void zzc(zzaa delegate);
}
