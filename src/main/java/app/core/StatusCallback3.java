/*
 * Binder interface that delivers a Status result, with an abstract stub that unmarshals incoming
 * transactions and calls onResult. asInterface returns the local implementation when
 * queryLocalInterface finds one for the descriptor, and otherwise wraps the binder in a
 * StatusCallbackProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public interface StatusCallback3 extends IInterface {

	void onResult(Status status);

	public abstract class StatusCallbackStub extends zab implements StatusCallback3 {
        public StatusCallbackStub() {
            // This descriptor string must match the one queried in asInterface.
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        public static StatusCallback3 asInterface(IBinder iBinder) {
            // A null binder yields null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder
                    .queryLocalInterface("com.google.android.gms.common.api.internal.IStatusCallback");
            return queryLocalInterface instanceof StatusCallback3
                    ? (StatusCallback3) queryLocalInterface : new StatusCallbackProxy(iBinder);
        }

        @Override
        protected final boolean zaa(int i, Parcel parcel, Parcel parcel2, int i2) {
            // Transaction code 1 carries one Status read with Status.CREATOR. Any other code
            // returns false, so it is reported as unhandled.
            if (i == 1) {
                Status status = zac.zaa(parcel, Status.CREATOR);
                zac.zab(parcel);
                onResult(status);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public abstract void onResult(Status status);
    }

}
