/*
 * Parcelable creator that reads a ParcelPayload in Play services SafeParcel format. The object
 * header gives the end position. Each field header inside that range is then dispatched by its id,
 * and the value read is kept in a local. Fields that are absent keep their default of 0 or null.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Array form needed by Parcelable.Creator. All slots start as null.
        return new ParcelPayload[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        byte[] bArr = null;
        String str = null;
        Bundle bundle = null;
        int i = 0;
        int i2 = 0;
        // Reads field by field until the end position. Values arrive in any order, and a repeated
        // id overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                if (fieldId != 1000) {
                                    // Unknown ids are skipped by their declared size, so a parcel
                                    // with extra fields still reads.
                                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                                } else {
                                    i2 = SafeParcelReader.readInt(parcel, readHeader);
                                }
                            } else {
                                bundle = SafeParcelReader.createBundle(parcel, readHeader);
                            }
                        } else {
                            bArr = SafeParcelReader.createByteArray(parcel, readHeader);
                        }
                    } else {
                        j = SafeParcelReader.readLong(parcel, readHeader);
                    }
                } else {
                    i = SafeParcelReader.readInt(parcel, readHeader);
                }
            } else {
                str = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Throws if the last field read did not end exactly at the header's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Field 1000 is passed first, then fields 1 to 5 in id order.
        return new ParcelPayload(i2, str, i, j, bArr, bundle);
    }
}
