/*
 * Binder-style account interface whose methods may all throw RemoteException; PlusCallback
 * instances are passed to register callbacks, set scopes and request an access token, which
 * returns a CancelTokenInterface.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AccountService extends IInterface {
    public void clearAccountCache() throws RemoteException;
    public String getAccountName() throws RemoteException;
    public CancelTokenInterface getAccessToken(PlusCallback cb, int first, int second, int third, String assignToken) throws RemoteException;
    public void registerCallback(PlusCallback cb) throws RemoteException;
    public void setScopes(PlusCallback limitToScope, List<String> scopes) throws RemoteException;
}
