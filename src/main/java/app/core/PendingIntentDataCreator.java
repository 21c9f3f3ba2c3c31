/*
 * Rebuilds a PendingIntentData from a parcel in SafeParcel format. validateObjectHeader checks the
 * header and yields the position where the object ends. The loop then reads one field header at a
 * time and dispatches on its field id, storing each value in a local. Unknown ids are skipped, so
 * extra fields from a writer do not stop parsing. Fields that never appear keep their null or 0
 * defaults.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        Bundle bundle = null;
        byte[] bytes = null;
        int versionCode = 0;
        int resultCode = 0;
        int statusCode = 0;
        // Stops once the read position reaches the object's end. An id that appears twice keeps
        // the last value read.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                if (fieldId != 1000) {
                                    // Any id other than 1 to 5 and 1000 is passed over by its
                                    // encoded length.
                                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                                } else {
                                    versionCode = SafeParcelReader.readInt(parcel, readHeader);
                                }
                            } else {
                                bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                            }
                        } else {
                            bundle = SafeParcelReader.createBundle(parcel, readHeader);
                        }
                    } else {
                        statusCode = SafeParcelReader.readInt(parcel, readHeader);
                    }
                } else {
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                }
            } else {
                resultCode = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Throws if the reads did not finish exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor order differs from id order: version (1000), result (1), intent (2), status
        // (3), bundle (4), bytes (5). Example: a parcel holding only ids 1 and 1000 gives a null
        // intent, bundle and bytes, and a status of 0.
        return new PendingIntentData(versionCode, resultCode, pendingIntent, statusCode, bundle, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PendingIntentData[i];
    }
}
