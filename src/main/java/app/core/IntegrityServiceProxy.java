/*
 * Client-side binder proxy for the integrity service interface named in the constructor. Each
 * method writes a request bundle and then the callback's binder into a new parcel and sends it as
 * a numbered transaction.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityServiceProxy extends BinderProxy implements IResultCallback2 {
  IntegrityServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.play.core.integrity.protocol.IIntegrityService");
  }

  @Override
  public final void deliverResult(Bundle bundle,
      ResultCallback resultCallback) throws RemoteException {
    // Bundle first, then binder: the remote side must read them in this same order.
    Parcel parcelCreateParcel = createParcel();
    ParcelUtils.writeBundle(parcelCreateParcel, bundle);
    // The cast assumes the callback object is itself a binder.
    parcelCreateParcel.writeStrongBinder((IBinder) resultCallback);
    transact(3, parcelCreateParcel);
  }

  @Override
  public final void deliverEvent(Bundle bundle,
      IntegrityCallback integrityCallback) throws RemoteException {
    Parcel parcelCreateParcel = createParcel();
    ParcelUtils.writeBundle(parcelCreateParcel, bundle);
    parcelCreateParcel.writeStrongBinder((IBinder) integrityCallback);
    // Uses transaction code 2, while deliverResult uses code 3; the codes must match the remote
    // interface's method numbering.
    transact(2, parcelCreateParcel);
  }
}
