/*
 * Rebuilds a LongPair from a safe-parcel stream. createFromParcel reads field headers until it
 * reaches the object's end position, reading field 1 and field 2 as longs and skipping all others.
 * newArray returns typed LongPair arrays.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LongPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long mySubschedule = 0L;
        long mySubscheduleId = 0L;
        // Returns the end position of this object's data; the loop below reads only up to it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                mySubschedule = SafeParcelReader.readLong(parcel, readHeader);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                mySubscheduleId = SafeParcelReader.readLong(parcel, readHeader);
            }
        }
        // Throws if reading ran past the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new LongPair(mySubschedule, mySubscheduleId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LongPair[i];
    }
}
