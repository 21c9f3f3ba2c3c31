/*
 * Rebuilds a SignInConfiguration from a SafeParcel-encoded Parcel. It reads field headers up to
 * the object's end position, taking the string in field 2 and the GoogleSignInOptions in field 5.
 * Other fields are skipped, and a field that never appears leaves its value null.
 */
package app.core;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfigurationCreator implements android.os.Parcelable.Creator
{
    @Override
    public final Object createFromParcel(android.os.Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        GoogleSignInOptions googlesigninoptions = null;
        do
        {
            // end comes from the object header, so reading stops at this object's boundary and
            // leaves later parcel data unread.
            if(parcel.dataPosition() >= end)
                break;
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header))
            {
                case 1:
                // Field 1 falls through to default and is skipped like any unknown field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;

                case 5:
                    googlesigninoptions = (GoogleSignInOptions)SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    break;
            }
        } while(true);
        // Fails unless the position is exactly at end, as when a field read ran past the object's
        // length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInConfiguration(name, googlesigninoptions);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new SignInConfiguration[size];
    }
}
