/*
 * Rebuilds a NetworkEntry from a safe-parcel Parcel. It first reads the object header, which gives
 * the end position used as the loop bound. It then walks the field headers, reading fields 2 and 3
 * as ints and field 4 as a nested SsidInfo. Fields that never appear keep 0 or null, and
 * ensureAtEnd checks that reading stopped exactly at the object's end.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NetworkEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        NetworkEntry.SsidInfo ssidInfo = null;
        int i = 0;
        int i_two = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                i = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 3) {
                i_two = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                ssidInfo = SafeParcelReader.createParcelable(parcel, readHeader, NetworkEntry.SsidInfo.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new NetworkEntry(i, i_two, ssidInfo);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new NetworkEntry[i];
    }
}
