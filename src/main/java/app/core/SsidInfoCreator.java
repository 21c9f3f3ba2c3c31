/*
 * Rebuilds a ParcelModels.SsidInfo from a safe-parcel Parcel. It reads the object header to get
 * the end offset, then reads one field header at a time until it reaches that offset. Field 2 is
 * read as a string, field 3 as an IBinder, and fields 4 and 5 as ints. Any field that is absent
 * keeps its start value of null or 0 when the constructor is called.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SsidInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array is typed as SsidInfo, so Parcel can fill it with objects made by
        // createFromParcel.
        return new ParcelModels.SsidInfo[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int field4 = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int field5 = 0;
        String str = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            // Any other field id is skipped by its own header length, so a parcel
                            // that carries extra fields still reads.
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            field5 = SafeParcelReader.readInt(parcel, readHeader);
                        }
                    } else {
                        field4 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                } else {
                    iBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                }
            } else {
                str = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ParcelModels.SsidInfo(str, iBinder, field4, field5);
    }
}
