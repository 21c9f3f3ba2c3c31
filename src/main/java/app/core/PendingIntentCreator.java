/*
 * Rebuilds a PendingIntentHolder from a SafeParcelable-format parcel. It walks field headers up to
 * the object's end, reads field 1 as a PendingIntent and skips every other field id. If field 1 is
 * absent, the holder gets null; if field 1 repeats, the last one wins.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        // Throws if reading ran past the declared end of the object.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new PendingIntentHolder(pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PendingIntentHolder[size];
    }
}
