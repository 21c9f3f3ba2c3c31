/*
 * Rebuilds a LocationRequestBundle from a safe-parcel encoded Parcel. createFromParcel reads
 * fields by id until the object's end position: field 1 is a typed list of LocationRequest, fields
 * 2 and 3 are booleans, and any other id is skipped.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationRequestBundleCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList requests = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Fields may arrive in any order; an absent field keeps its default of null or false, and
        // a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requests = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading stopped anywhere other than the end position given by the object
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestBundle(requests, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestBundle[size];
    }

}
