/*
 * Binder interface exposing one call that takes a ServiceCallback and an AccountRequest.
 */
package app.core;

import android.os.IInterface;

public interface ServiceBinder extends IInterface {
    void getService(ServiceCallback callBack, AccountRequest request);
}
