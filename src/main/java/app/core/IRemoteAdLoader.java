/*
 * Binder interface for creating ad loaders and request handlers, loading an ad with a callback and
 * querying loaded or ready state. Every call may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteAdLoader extends IInterface {
    ParcelableOption createAdLoader(RequestInfo requestInfo) throws RemoteException;

    boolean isLoaded() throws RemoteException;

    ParcelableOption createAdRequestHandler(RequestInfo requestInfo) throws RemoteException;

    boolean loadAd(ParcelableBinderWrapper parcelableBinderWrapper, LoadCallback loadCallback) throws RemoteException;

    boolean isReady() throws RemoteException;

}
