/*
 * Rebuilds a ByteArrayArrayHolder from safe-parcel data. It reads the object header to find where
 * the object ends, then walks each field header up to that point. Field id 1 is read as a byte[][]
 * and any other field is skipped. Finally it checks that reading stopped at the end.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ByteArrayArrayCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int i) {
        return new ByteArrayArrayHolder[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when the parcel has no field 1, so the holder is then built with null.
        byte[][] data = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // If field 1 appears more than once, the last value read is kept.
                data = SafeParcelReader.createByteArrayArray(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ByteArrayArrayHolder(data);
    }
}
