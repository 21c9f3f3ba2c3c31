/*
 * Rebuilds a PendingIntentWrapper from a SafeParcel-encoded parcel: the object header gives the
 * end position, each field header before that end is read in turn, and only field 1 is decoded,
 * through PendingIntent.CREATOR.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentParcelCreator implements Parcelable.Creator {
    // Reads field 1 as the PendingIntent and skips any other field.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 appears more than once the last value wins; if it never appears the
                // wrapper receives null.
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        // Throws if reading did not stop exactly at the end position from the object header.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new PendingIntentWrapper(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PendingIntentWrapper[size];
    }
}
