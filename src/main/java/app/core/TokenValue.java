/*
 * Immutable parcelable wrapper around a single non-null token string. Equality and hashCode both
 * derive from the token, so the two stay consistent. writeToParcel stores the token as safe-parcel
 * field 1 inside an object header, and CREATOR rebuilds instances from parcels.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.Objects;

public final class TokenValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenValue> CREATOR = new TokenValueCreator();

    private final String token;

    public TokenValue(String token) {
        // Preconditions.checkNotNull throws NullPointerException for a null token, so equals can
        // call token.equals without a null check.
        this.token = Preconditions.checkNotNull(token);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TokenValue)) {
            return false;
        }
        return this.token.equals(((TokenValue) obj).token);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.token);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position returned here must be passed to finishObjectHeader so the object's
        // total length can be written back.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
