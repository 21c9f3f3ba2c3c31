/*
 * Converts an IBinder into an AccountAuthInterface. Null gives null, and a binder whose
 * queryLocalInterface yields an AccountAuthInterface (same process) is returned as is. Any other
 * binder is wrapped in a WorkAccountServiceProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class WorkAccountServiceStub extends com.google.android.gms.internal.auth.zzb implements AccountAuthInterface {
    public static AccountAuthInterface asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.auth.account.IWorkAccountService");
        if (iInterface instanceof AccountAuthInterface) {
            return (AccountAuthInterface) iInterface;
        }
        return new WorkAccountServiceProxy(obj);
    }

    protected WorkAccountServiceStub() {
        super(null);
    }
}
