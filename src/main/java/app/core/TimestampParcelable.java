/*
 * Immutable value type carrying one long, so it can be sent as a Parcelable. Two instances are
 * equal when their longs are equal, and the hash is built from the same long, so it agrees with
 * equals. writeToParcel writes the value as field 1 inside a SafeParcelWriter object header.
 * CREATOR is a TimestampCreator, used to rebuild instances from a Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.Objects;

public final class TimestampParcelable extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<TimestampParcelable> CREATOR;
    private final long timestamp;

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof TimestampParcelable)) {
            return false;
        }
        final TimestampParcelable timestampParcelable = (TimestampParcelable)o;
        return this.timestamp == timestampParcelable.timestamp;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(new Object[] { this.timestamp });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The offset returned by beginObjectHeader must be passed to finishObjectHeader, which
        // records the total length once the fields are written.
        final int headerOffset = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, headerOffset);
    }

    static {
        CREATOR = new TimestampCreator();
    }

    public TimestampParcelable(final long n) {
        this.timestamp = Preconditions.checkNotNull(n);
    }
}
