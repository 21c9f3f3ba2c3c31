/*
 * Parcelable creator that rebuilds a SettingsPayload from a SafeParcel-encoded parcel by reading
 * field headers until the object's end offset. Fields 1 to 4 are strings, 5 is a boolean, 6 an int
 * and 7 a typed list of ParcelableItem. Unknown ids are skipped, and fields missing from the
 * parcel keep their defaults: null, false or 0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class SettingsPayloadCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end offset of this object in the parcel; the loop reads
        // headers until the position reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        int i = 0;
        boolean z = false;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Field order in the parcel does not matter, and a repeated id overwrites the value read
        // before it.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 2) {
                str2 = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 3) {
                str3 = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 4) {
                str4 = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 5) {
                z = SafeParcelReader.readBoolean(parcel, readHeader);
            } else if (fieldId == 6) {
                i = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 7) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, readHeader, ParcelableItem.CREATOR);
            }
        }
        // Checks that reading stopped exactly on the end offset, so a field that overran the
        // object's bounds is reported instead of accepted.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field-id order 1 to 7.
        return new SettingsPayload(str, str2, str3, str4, z, i, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length with every slot null.
        return new SettingsPayload[i];
    }
}
