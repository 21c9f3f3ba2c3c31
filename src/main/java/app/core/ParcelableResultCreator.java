/*
 * Rebuilds a ParcelableResult2 from a safe-parcel encoding. The object header gives the end
 * position. Field headers are then read until that position, and field ids 1 to 4 are routed to
 * the status, data, extra and result parts. Any other id is skipped, so unknown fields do not
 * break reading.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        StatusPart statusPart = null;
        DataPart dataPart = null;
        ExtraPart extraPart = null;
        ResultPart resultPart = null;
        // Fields may arrive in any order or be absent; an absent part stays null in the result.
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int i = SafeParcelReader.readHeader(parcel);
            int iFieldId = SafeParcelReader.getFieldId(i);
            if (iFieldId == 1) {
                statusPart = SafeParcelReader.createParcelable(parcel, i, StatusPart.CREATOR);
            } else if (iFieldId == 2) {
                dataPart = SafeParcelReader.createParcelable(parcel, i, DataPart.CREATOR);
            } else if (iFieldId != 3) {
                if (iFieldId != 4) {
                    SafeParcelReader.skipUnknownField(parcel, i);
                } else {
                    resultPart = SafeParcelReader.createParcelable(parcel, i, ResultPart.CREATOR);
                }
            } else {
                extraPart = SafeParcelReader.createParcelable(parcel, i, ExtraPart.CREATOR);
            }
        }
        // Fails the read if the position does not land exactly on the end the header declared.
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        return new ParcelableResult2(statusPart, dataPart, extraPart, resultPart);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator; its elements start as null.
        return new ParcelableResult2[i];
    }
}
