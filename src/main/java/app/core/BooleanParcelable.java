/*
 * Safe-parcel wrapper for one boolean: equality and hash code depend only on the value, and
 * writeToParcel stores the value as field 1 inside an object header. The static CREATOR is the
 * creator that rebuilds instances from a parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.Objects;

/**
 * Parcelable wrapper around a single boolean value.
 */
public final class BooleanParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new BooleanParcelableCreator();

    private final boolean value;

    public BooleanParcelable(boolean value) {
        super();
        this.value = Preconditions.checkNotNull(value).booleanValue();
    }

    @Override
    public final boolean equals(Object that) {
        // Any object that is not a BooleanParcelable, including null, is unequal; two wrappers are
        // equal exactly when their booleans match.
        if (!(that instanceof BooleanParcelable)) {
            return false;
        }
        BooleanParcelable other = (BooleanParcelable)that;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(Boolean.valueOf(value));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header's position, and finishObjectHeader needs that
        // position to fill in the object's length, so all field writes must come between the two
        // calls.
        int i = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, value);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }
}
