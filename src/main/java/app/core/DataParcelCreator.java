/*
 * Rebuilds a DataParcel from a parcel written in the safe-parcel format, where each field carries
 * a header with its numeric ID and size. createFromParcel first reads the object header to learn
 * where the object ends. It then loops, reading field headers and decoding each known ID into a
 * local, and finally checks that it stopped exactly at that end. Fields absent from the parcel
 * stay null when passed to the DataParcel constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends; the loop below stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        TokenMapper tokenMapper = null;
        ArrayList arrayList = null;
        DataParcelDetail dataParcelDetail = null;
        DataParcelExtra dataParcelExtra = null;
        ArrayList arrayList2 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    arrayList = SafeParcelReader.createTypedList(parcel, readHeader, DataParcelEntry.CREATOR);
                    break;
                case 2:
                    tokenMapper = SafeParcelReader.createParcelable(parcel, readHeader, TokenMapper.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    dataParcelDetail = SafeParcelReader.createParcelable(parcel, readHeader, DataParcelDetail.CREATOR);
                    break;
                case 5:
                    dataParcelExtra = SafeParcelReader.createParcelable(parcel, readHeader, DataParcelExtra.CREATOR);
                    break;
                case 6:
                    arrayList2 = SafeParcelReader.createTypedList(parcel, readHeader, AuthParcel.CREATOR);
                    break;
                default:
                    // Unknown field IDs are skipped by their recorded size, so a parcel carrying
                    // extra fields still decodes the known ones.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the read position is not exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new DataParcel(arrayList, tokenMapper, str, dataParcelDetail, dataParcelExtra, arrayList2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DataParcel[i];
    }
}
