/*
 * Parcelable creator that rebuilds a Session from a SafeParcel-format Parcel. It validates the
 * object header to learn where the object ends, then reads tagged fields until that position and
 * stores each one by its field id. Ids 1 to 9 map, in order, onto the nine Session constructor
 * arguments. Unknown ids are skipped, and absent fields keep their defaults.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int field3 = 0;
        // Field 9 defaults to -1 rather than 0, so a parcel that omits it produces -1 in the
        // Session.
        int field9 = -1;
        int field2 = 0;
        long field4 = 0;
        long field5 = 0;
        String field6 = null;
        String field7 = null;
        int field8 = 0;
        int field1 = 0;
        // Field order in the parcel does not matter; if an id repeats, the later value overwrites
        // the earlier one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    field4 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 5:
                    field5 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    field8 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 9:
                    field9 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the read position does not end exactly at the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Session(field1, field2, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override
    public final Object[] newArray(int n) {
        return new Session[n];
    }
}
