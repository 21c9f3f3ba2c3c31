/*
 * Reads a SafeParcel-encoded object from a Parcel and builds a DeviceInfo2 from six optional
 * fields. The loop reads each field header up to the end offset taken from the object header,
 * fills the matching local by field id, and skips unknown ids. Fields absent from the parcel keep
 * null, false or 0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelableResult result = null;
        int[] firstArray = null;
        int[] secondArray = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int intValue = 0;
        // The order of fields in the parcel does not matter, and a repeated id overwrites the
        // earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    result = SafeParcelReader.createParcelable(parcel, header, ParcelableResult.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstArray = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    secondArray = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 1 through 6 in order.
        return new DeviceInfo2(result, firstFlag, secondFlag, firstArray, intValue, secondArray);
    }

    /**
     * Returns a DeviceInfo2 array of the requested length with every entry null.
     */
    @Override
    public final Object[] newArray(int i) {
        return new DeviceInfo2[i];
    }
}
