/*
 * Parcelable value that holds a version, an optional account-accessor binder, a ConnectionResult
 * and two account flags, and writes them in SafeParcel format under field ids 1 to 5. Equality
 * compares only the ConnectionResult and the accessor derived from the binder, so the version and
 * both flags are ignored. The accessor is not stored; it is rebuilt from the binder whenever it is
 * requested.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;

public final class ResolveAccountRequest extends AbstractSafeParcelable {
    /**
     * Reads instances back from a parcel; HtgParcelCreator also uses it to read its nested field
     * 3.
     */
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new ResolveAccountRequestCreator();
    final int version;
    final IBinder accessorBinder;
    private final ConnectionResult accountInfo;
    private final boolean savedAccount;
    private final boolean defaultAccount;

    ResolveAccountRequest(int version, IBinder accessorBinder, ConnectionResult accountInfo, boolean savedAccount, boolean defaultAccount) {
        this.version = version;
        this.accessorBinder = accessorBinder;
        this.accountInfo = accountInfo;
        this.savedAccount = savedAccount;
        this.defaultAccount = defaultAccount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveAccountRequest)) {
            return false;
        }
        ResolveAccountRequest resolveAccountRequest = (ResolveAccountRequest) obj;
        // accountInfo is dereferenced directly, so it must be non-null on this side; Objects.equal
        // treats two null accessors as equal.
        return this.accountInfo.equals(resolveAccountRequest.accountInfo) && Objects.equal(getAccountAccessor(), resolveAccountRequest.getAccountAccessor());
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header start returned here must be passed to finishObjectHeader so it can write the
        // object's total length.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.version);
        // With false, a null binder is left out of the parcel rather than written as a null entry,
        // so a reader leaves that field null.
        SafeParcelWriter.writeIBinder(out, 2, this.accessorBinder, false);
        SafeParcelWriter.writeParcelable(out, 3, this.accountInfo, flags, false);
        SafeParcelWriter.writeBoolean(out, 4, this.savedAccount);
        SafeParcelWriter.writeBoolean(out, 5, this.defaultAccount);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    public final ConnectionResult getAccountInfo() {
        return this.accountInfo;
    }

    /**
     * Wraps the stored binder as an AccountAccessor on every call, and returns null when no binder
     * was given.
     */
    public final AccountAccessor getAccountAccessor() {
        IBinder iBinder = this.accessorBinder;
        if (iBinder == null) {
            return null;
        }
        return AccountAccessor.AccountAccessorStub.asInterface(iBinder);
    }

    public final boolean isSavedAccount() {
        return this.savedAccount;
    }

    public final boolean isDefaultAccount() {
        return this.defaultAccount;
    }
}
