/*
 * Binder stub for the Maps my-location-button callback. Transaction code 1 calls
 * onMyLocationButtonClick and replies with the result.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;

public abstract class OnMyLocationButtonClickStub extends com.google.android.gms.internal.maps.zzb implements OnMyLocationButtonClickListener {
    public OnMyLocationButtonClickStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
    }

    @Override
    protected final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Any other transaction code is reported as not handled.
        if (i != 1) {
            return false;
        }
        // The boolean result is sent over the Parcel as the int 1 or 0.
        int onMyLocationButtonClick = onMyLocationButtonClick() ? 1 : 0;
        // The no-exception status is written before the result, so the caller reads the status
        // first.
        parcel2.writeNoException();
        int ignored = zzc.zza;
        parcel2.writeInt(onMyLocationButtonClick);
        return true;
    }

    @Override
    public abstract boolean onMyLocationButtonClick();
}
