/*
 * Rebuilds CallbackPayload objects from a SafeParcelable-format Parcel. createFromParcel reads the
 * object header to learn where the object ends, then reads field headers until it reaches that
 * position, dispatching on each field id and skipping ids it does not know.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngItemCreator implements Parcelable.Creator<CallbackPayload> {
    @Override // android.os.Parcelable.Creator
    public final CallbackPayload[] newArray(int i) {
        return new CallbackPayload[i];
    }

    @Override // android.os.Parcelable.Creator
    public final CallbackPayload createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        String str = null;
        String str2 = null;
        // Field 2 holds the LatLng, field 3 the first string and field 4 the second; any field
        // absent from the parcel stays null in the result.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        str2 = SafeParcelReader.createString(parcel, readHeader);
                    }
                } else {
                    str = SafeParcelReader.createString(parcel, readHeader);
                }
            } else {
                latLng = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end and throws otherwise.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new CallbackPayload(latLng, str, str2);
    }
}
