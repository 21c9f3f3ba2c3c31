/*
 * Holds a version, a name and a count and writes them to a Parcel in SafeParcel format as fields
 * 1, 2 and 3 inside one object header. Reading back is left to CREATOR, a TripleParcelableCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

// The SafeParcelable class for the versioned count data.

public final class VersionedCount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedCount> CREATOR =
            new TripleParcelableCreator();

    final int version;
    final String name;
    final int count;

    VersionedCount(int version, String name, int count) {
        this.version = version;
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start offset must reach finishObjectHeader so the header can record the
        // object's total length.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With writeNull false, a null name is left out of the parcel rather than written as a
        // null field.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeInt(parcel, 3, this.count);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    VersionedCount(String name, int count) {
        // This constructor fixes the version at 1.
        this.version = 1;
        this.name = name;
        this.count = count;
    }

}
