/*
 * Parcelable creator that rebuilds LocationRequestData from a SafeParcel-encoded parcel.
 * createFromParcel reads the object header to learn where the object ends. It then reads tagged
 * fields until that position, storing each one in a local chosen by its field id, where every
 * local starts at a default. Finally it checks the end position and hands all eight values to the
 * LocationRequestData constructor. newArray only allocates the typed array that Parcelable.Creator
 * requires.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zze;

public final class LocationRequestCreator implements Parcelable.Creator<LocationRequestData> {
    @Override // android.os.Parcelable.Creator
    public final LocationRequestData[] newArray(int size) {
        return new LocationRequestData[size];
    }

    @Override // android.os.Parcelable.Creator
    public final LocationRequestData createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object's fields. The loop stops there so it
        // does not read data that follows this object in the same parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the values used when a field id never appears: an empty WorkSource, null for
        // field 9, zero or false for fields 2, 5 and 7, Long.MAX_VALUE for fields 1 and 4, and 102
        // for field 3.
        WorkSource workSource = new WorkSource();
        zze field9 = null;
        int intField2 = 0;
        boolean booleanField5 = false;
        int intField7 = 0;
        long longField1 = Long.MAX_VALUE;
        long longField4 = Long.MAX_VALUE;
        int intField3 = 102;
        while (parcel.dataPosition() < end) {
            // The header's field id selects the case below. The same header is passed to the
            // matching reader so it reads exactly that field.
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    longField1 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    longField4 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 5:
                    booleanField5 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    workSource = (WorkSource) SafeParcelReader.createParcelable(parcel, readHeader, WorkSource.CREATOR);
                    break;
                case 7:
                    intField7 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 9:
                    field9 = (zze) SafeParcelReader.createParcelable(parcel, readHeader, zze.CREATOR);
                    break;
                // Ids without a case, including 8, are skipped so the next header is read from the
                // right position.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Verifies that reading finished exactly at end. A parcel that does not line up makes this
        // call fail instead of returning partial data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Values are passed in field-id order, 1 through 7 and then 9.
        return new LocationRequestData(longField1, intField2, intField3, longField4, booleanField5, intField7, workSource, field9);
    }
}
