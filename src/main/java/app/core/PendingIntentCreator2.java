/*
 * Rebuilds a PendingIntentParcel from a SafeParcelable-encoded parcel and sizes arrays of it.
 * createFromParcel reads field headers until it reaches the object's end position. It keeps field
 * 1 as the PendingIntent and skips every other field.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 1 never appears; if field 1 appears twice, the later value wins.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
            }
        }
        // Throws if reading did not stop exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new PendingIntentParcel(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PendingIntentParcel[i];
    }
}
