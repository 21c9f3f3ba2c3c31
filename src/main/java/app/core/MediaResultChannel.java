/*
 * Declares a binder-style interface, as its IInterface parent marks it, for sending progress,
 * error and result bundles, each paired with a callback; every call may throw RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MediaResultChannel extends IInterface {

  void notifyProgress(Bundle bundle, MediaCallback mediaCallback) throws RemoteException;

  void notifyError(Bundle bundle, MediaCallback mediaCallback) throws RemoteException;

  void notifyResult(Bundle bundle, ResultCallback resultCallback) throws RemoteException;
}
