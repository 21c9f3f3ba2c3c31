/*
 * Binder interface for handing a named result bundle to a callback across processes.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallbackStub extends IInterface {

    /**
     * Throws RemoteException when the call to the other process fails.
     */
    void dispatchResult(String str, Bundle bundle, ResultCallback callback) throws RemoteException;
}
