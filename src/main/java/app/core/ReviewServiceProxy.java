/*
 * Client-side Binder proxy for the in-app review service interface. dispatchResult marshals a
 * string, a bundle and a callback binder into a parcel and sends them as transaction 2.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReviewServiceProxy extends BinderProxyBase implements ResultCallbackStub {
    ReviewServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    @Override
    public final void dispatchResult(String str, Bundle bundle, ResultCallback resultCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int flags = ParcelFlags.FLAG;
        // The 1 written ahead of the bundle marks it as present before its contents follow.
        parcel.writeInt(1);
        // writeToParcel is called on bundle directly, so bundle must not be null.
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) resultCallback);
        sendTransaction(2, parcel);
    }
}
