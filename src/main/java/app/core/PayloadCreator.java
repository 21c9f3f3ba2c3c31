/*
 * Rebuilds a MediaPayload from a SafeParcel-encoded parcel by reading field headers up to the
 * object's end, taking field 2 as a PayloadHeader, field 3 as a Uri and field 4 as a byte array;
 * other field ids are skipped.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of the object, which bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Any of these fields missing from the parcel stays null in the result.
        PayloadHeader payloadHeader = null;
        Uri uri = null;
        byte[] byteArray = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        byteArray = SafeParcelReader.createByteArray(parcel, header);
                    }
                } else {
                    uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                }
            } else {
                payloadHeader = (PayloadHeader) SafeParcelReader.createParcelable(parcel, header, PayloadHeader.CREATOR);
            }
        }
        // Throws if reading stopped anywhere other than that end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new MediaPayload(payloadHeader, uri, byteArray);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MediaPayload[i];
    }
}
