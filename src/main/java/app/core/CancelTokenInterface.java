/*
 * Binder contract for a one-call cancel token. The stub registers under the descriptor string,
 * asInterface turns an IBinder into a usable token, and incoming transaction code 2 is passed to
 * the subclass's cancel.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CancelTokenInterface extends IInterface
{
    void cancel() throws RemoteException;
    
    abstract static class CancelTokenStub extends com.google.android.gms.internal.common.zzb implements CancelTokenInterface
    {
        public CancelTokenStub() {
            super("com.google.android.gms.common.internal.ICancelToken");
        }
        
        /**
         * Returns null for a null binder. A binder in this process that already implements the
         * interface is returned directly; any other binder is wrapped in a CancelTokenProxy.
         */
        public static CancelTokenInterface asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            if (queryLocalInterface instanceof CancelTokenInterface) {
                return (CancelTokenInterface)queryLocalInterface;
            }
            return new CancelTokenProxy(binder);
        }
        
        @Override
        protected final boolean zza(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
            // Only code 2 is handled, and nothing is read from parcel or written to parcel2; every
            // other code returns false.
            if (n == 2) {
                this.cancel();
                return true;
            }
            return false;
        }
        
        @Override
        public abstract void cancel();
    }
}
