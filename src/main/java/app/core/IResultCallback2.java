/*
 * Binder-style interface whose two methods each pass a Bundle together with a callback object;
 * either may throw RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultCallback2 extends IInterface {
    void deliverResult(Bundle bundle, ResultCallback callback) throws RemoteException;
    void deliverEvent(Bundle bundle, IntegrityCallback callback) throws RemoteException;
}
