/*
 * Rebuilds a SignInRequest from a Parcel written in the SafeParcel format. Each field carries a
 * header with an id, and ids 1 through 6 fill the constructor arguments in that order. Unknown ids
 * are skipped, so unrecognized fields are passed over rather than failing the read. Any id absent
 * from the parcel leaves its argument null. newArray supplies typed arrays for Parcelable array
 * handling.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class SignInRequestCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, which bounds the
        // loop below.
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String createString = null;
        String createString2 = null;
        String createString3 = null;
        ArrayList<String> createStringList = null;
        GoogleSignInAccount googleSignInAccount = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 6: {
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    continue;
                }
                case 5: {
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    continue;
                }
                case 4: {
                    createStringList = SafeParcelReader.createStringList(parcel, header);
                    continue;
                }
                case 3: {
                    createString3 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 2: {
                    createString2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 1: {
                    createString = SafeParcelReader.createString(parcel, header);
                    continue;
                }
            }
        }
        // Checks that reading stopped exactly at the end position, and fails the read otherwise.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SignInRequest(createString, createString2, createString3, createStringList, googleSignInAccount, pendingIntent);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new SignInRequest[n];
    }
}
