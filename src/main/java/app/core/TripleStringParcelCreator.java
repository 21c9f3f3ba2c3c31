/*
 * Rebuilds a TripleStringParcel from a SafeParcel-format Parcel. String fields with ids 1, 2 and 3
 * are read in whatever order they appear.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TripleStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's data stops.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        // Each pass reads one field header and consumes that field, until the position reaches
        // end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids are skipped so that extra fields do not stop parsing. Any of the
                // three strings that is absent stays null.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not finish exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TripleStringParcel(first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose elements start out null.
        return new TripleStringParcel[i];
    }
}
