/*
 * Dispatches incoming Parcel transactions by code to the abstract zzb and zzc methods that
 * subclasses implement. The string given to the base constructor names the callback interface.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.internal.auth.zzc;

public abstract class WorkAccountCallback extends com.google.android.gms.internal.auth.zzb implements AccountCallback {
    public WorkAccountCallback() {
        super("com.google.android.gms.auth.account.IWorkAccountCallback");
    }

    // Transaction 1 delivers an Account, transaction 2 a boolean result.
    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        boolean result = false;
        if (code != 1) {
            if (code != 2) {
                // Unknown codes return false, leaving the transaction unhandled here.
                return false;
            }
            int unused = zzc.zza;
            // Any nonzero int decodes as true, so 2 yields true and 0 yields false.
            if (data.readInt() != 0) {
                result = true;
            }
            zzc.zzb(data);
            zzc(result);
        } else {
            Account account = (Account) zzc.zza(data, Account.CREATOR);
            zzc.zzb(data);
            zzb(account);
        }
        // Returning true reports that codes 1 and 2 were handled.
        return true;
    }

    @Override
    public abstract void zzb(Account account);

    @Override
    public abstract void zzc(boolean result);
}
