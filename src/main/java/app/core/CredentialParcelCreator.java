/*
 * Rebuilds a CredentialParcel from a safe-parcel encoded Parcel. It reads the object header, then
 * loops over tagged fields until the header's end position. Each of six known field ids fills one
 * local variable and is recorded in a set, while unknown ids are skipped. The parcel position must
 * land exactly on the end, or a ParseException is thrown.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;
import java.util.Set;

public final class CredentialParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data, and it bounds the read
        // loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // The present ids go to the constructor alongside the values; a field never seen keeps its
        // default of 0 or null.
        Set fieldIds = new HashSet();
        int firstInt = 0;
        PendingIntent pendingIntent = null;
        int secondInt = 0;
        String string = null;
        byte[] bytes = null;
        WifiConfigParcel wifiConfigParcel = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, readHeader);
                    fieldIds.add(1);
                    continue;
                case 2:
                    string = SafeParcelReader.createString(parcel, readHeader);
                    fieldIds.add(2);
                    continue;
                case 3:
                    secondInt = SafeParcelReader.readInt(parcel, readHeader);
                    fieldIds.add(3);
                    continue;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    fieldIds.add(4);
                    continue;
                case 5:
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    fieldIds.add(5);
                    continue;
                case 6:
                    wifiConfigParcel = (WifiConfigParcel) SafeParcelReader.createParcelable(parcel, readHeader, WifiConfigParcel.CREATOR);
                    fieldIds.add(6);
                    continue;
                default:
                    // Unknown ids are consumed and ignored rather than failing the whole parse.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        // The loop only exits once the position is at or past the end, so equality means the last
        // field finished exactly on the boundary.
        if (parcel.dataPosition() == validateObjectHeader) {
            return new CredentialParcel(fieldIds, firstInt, string, secondInt, bytes, pendingIntent, wifiConfigParcel);
        }
        // This is reached when a field read ran past the end, for example an end of 120 with the
        // position at 124 after the last field.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + validateObjectHeader, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialParcel[size];
    }
}
