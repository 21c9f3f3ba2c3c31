/*
 * Rebuilds a ParcelableOption from a SafeParcelable-format parcel by reading tagged fields until
 * the object's end offset. Field ids 1 to 4 map to a boolean, a string and two ints, and newArray
 * supplies typed arrays for Parcelable.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableOptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's data ends.
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // If a field is absent its default stands: false, null or 0.
        boolean flag = false;
        int intField4 = 0;
        String text = null;
        int intField3 = 0;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    intField4 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using their encoded length, so extra fields do not
                    // break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails with a parse exception unless reading stopped exactly at objectEnd.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        // Field 3 comes before field 4 in the constructor's argument order.
        return new ParcelableOption(flag, text, intField3, intField4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableOption[size];
    }
}
