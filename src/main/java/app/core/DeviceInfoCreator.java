/*
 * Rebuilds a DeviceInfo2 from a Parcel written in SafeParcel format by reading tagged fields until
 * the end position given in the object header. Each field header carries a numeric ID that selects
 * which of the nine constructor arguments it fills. Unknown IDs are skipped, and any field not
 * present in the parcel stays null.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends;
        // the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String displayName = null;
        String givenName = null;
        String familyName = null;
        String email = null;
        Uri profilePictureUri = null;
        String photoUrl = null;
        String locale = null;
        String displayName2 = null;
        Attachment attachment = null;
        // Fields may arrive in any order, and a repeated ID overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    profilePictureUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 6:
                    photoUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    locale = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    displayName2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    attachment = SafeParcelReader.createParcelable(parcel, header, Attachment.CREATOR);
                    break;
                // An unknown ID is skipped by its encoded length, so the fields after it still
                // line up.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceInfo2(displayName, givenName, familyName, email, profilePictureUri, photoUrl, locale, displayName2, attachment);
    }

    @Override
    public final Object[] newArray(int size) {
        // Parcelable.Creator requires this for unparceling arrays; its elements start out null.
        return new DeviceInfo2[size];
    }
}
