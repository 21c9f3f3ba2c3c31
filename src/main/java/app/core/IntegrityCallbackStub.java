/*
 * A Binder stub for the given callback interface descriptor. Transaction code 2 reads a Bundle
 * from the incoming parcel and passes it to onResult, which subclasses implement.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

public abstract class IntegrityCallbackStub extends BinderStub implements IntegrityCallback {
    public IntegrityCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Any other code returns false, reporting the transaction as not handled here.
        if (i != 2) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        onResult(bundle);
        return true;
    }

    @Override
    public abstract void onResult(Bundle bundle);
}
