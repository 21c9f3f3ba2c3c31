/*
 * Rebuilds a DataPart from a safe-parcel encoded Parcel by reading two byte-array fields by their
 * field ids. It also creates typed DataPart arrays, as a Parcelable creator must.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ByteArrayPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // n is the end position of this object's data in the parcel, and the loop reads field
        // headers until it is reached.
        int n = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel stays null and is passed to DataPart as null.
        byte[] lArray = null;
        byte[] arArray = null;
        while (parcel.dataPosition() < n) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    lArray = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 2:
                    arArray = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel that carries extra fields still yields
                    // fields 1 and 2.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new DataPart(lArray, arArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataPart[i];
    }
}
