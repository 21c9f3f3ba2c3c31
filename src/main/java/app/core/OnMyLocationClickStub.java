/*
 * Receives binder transactions for the my-location click listener and hands the decoded Location
 * to the subclass's deliverLocation.
 */
package app.core;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

/**
 * IOnMyLocationClickListener.Stub
 */
public abstract class OnMyLocationClickStub extends zzb implements LocationReceiver2{
	public OnMyLocationClickStub() {
		super("com.google.android.gms.maps.internal.IOnMyLocationClickListener");
	}
	@Override
	protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
		// Only transaction code 1 is handled; any other code returns false without reading the
		// parcel or writing a reply.
		if (code == 1) {
			Location location = (Location) zzc.zza(data, Location.CREATOR);
			zzc.zzd(data);
			deliverLocation(location);
			reply.writeNoException();
			return true;
		}
		return false;

	}

	@Override
	public abstract void deliverLocation(Location location);
}
