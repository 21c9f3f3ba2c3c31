/*
 * Rebuilds a TaggedRecord from a safe-parcel Parcel by walking field headers up to the end
 * position read from the object header. Fields 1, 2, 4 and 6 are strings and field 5 is a boolean.
 * Field 3 and any unknown id are skipped.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TaggedRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // strings of fields 1, 2, 4 and 6, in that order
        String[] values = new String[4];
        // The flag stays false if field 5 is absent, and missing strings stay null.
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    values[0] = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    values[1] = SafeParcelReader.createString(parcel, header);
                    break;
                // Field 3 falls into the same branch as default, so its bytes are consumed but
                // never reach the record.
                case 3:
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 4:
                    values[2] = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    values[3] = SafeParcelReader.createString(parcel, header);
                    break;
            }
        }

        // Confirms the last field ended exactly at the header's end position, so an overrun fails
        // here instead of going unnoticed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 5's boolean is passed fourth, between the strings of fields 4 and 6.
        return new TaggedRecord(values[0], values[1], values[2], flag, values[3]);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TaggedRecord[size];
    }
}
