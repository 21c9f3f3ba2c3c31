/*
 * Rebuilds a FlagRecord from a safe-parcel encoded Parcel. It reads the object header to get the
 * end position, then loops over field headers until it reaches that position. Fields 2 and 3 are
 * read as strings and fields 4 and 5 as booleans, and any other id is skipped.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // strings of fields 2 and 3, in that order
        String[] values = new String[2];
        // A flag whose field is absent stays false, and an absent string stays null.
        boolean secondFlag = false;
        boolean firstFlag = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    values[0] = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    values[1] = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    firstFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
            }
        }

        // Checks that the loop stopped exactly at the end position from the header, so a field
        // that read past it is reported rather than accepted.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Field 4 becomes the third constructor argument and field 5 the fourth, whatever the
        // local variable names suggest.
        return new FlagRecord(values[0], values[1], firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for the Parcelable array protocol; all slots start null.
        return new FlagRecord[size];
    }
}
