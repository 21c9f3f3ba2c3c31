/*
 * Rebuilds an AuthParcel from SafeParcel-encoded data. It reads tagged fields until the end offset
 * taken from the object header, keeps the four known ones, then passes them to the AuthParcel
 * constructor; newArray gives typed arrays.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaiz;

public final class AuthParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header;
        int fieldId;
        zzaiz apiData = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        long number = 0;
        // Fields may come in any order. A repeated id overwrites the earlier value, and an absent
        // field stays null or 0.
        while (parcel.dataPosition() < end) {
            header = SafeParcelReader.readHeader(parcel);
            fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Ids outside 1 to 4 are stepped over using the size in their header.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            apiData = SafeParcelReader.createParcelable(parcel, header, zzaiz.CREATOR);
                        }
                    } else {
                        number = SafeParcelReader.readLong(parcel, header);
                    }
                } else {
                    second = SafeParcelReader.createString(parcel, header);
                }
            } else {
                first = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthParcel(first, second, number, apiData);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthParcel[size];
    }
}
