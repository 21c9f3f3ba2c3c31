/*
 * Defines a Binder interface that hands back an Account, plus a stub that answers incoming
 * transactions and a factory that picks a local object or a remote proxy. Callers get an instance
 * from asInterface. The stub's transaction handler calls getAccount and writes the result into the
 * reply parcel.
 */
package app.core;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zzc;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public static abstract class AccountAccessorStub extends com.google.android.gms.internal.common.zzb implements AccountAccessor {
        public AccountAccessorStub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        /**
         * Returns null for a null binder. A binder whose local interface is an AccountAccessor is
         * returned directly; otherwise calls go through an AccountAccessorProxy.
         */
        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(binder);
        }

        @Override
        protected final boolean zza(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
            // Only transaction code 2 is handled, and other codes return false. The no-exception
            // marker is written before the account because the reader expects them in that order.
            if (n == 2) {
                final Account account = this.getAccount();
                parcel2.writeNoException();
                zzc.zzd(parcel2, account);
                return true;
            }
            return false;
        }

        @Override
        public abstract Account getAccount();
    }
}
