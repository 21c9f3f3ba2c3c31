/*
 * Rebuilds a SignInAccountData from a SafeParcel. Each header is read, and its field id picks the
 * target: 1 and 3 are ints, 2 is an Account, and 4 is a GoogleSignInAccount. Unknown ids are
 * skipped. Fields that never appear keep their defaults of 0 or null.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int i = 0;
    // validateObjectHeader returns the position where this object's data ends, which bounds the
    // loop below.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    Account account = null;
    int i2 = 0;
    GoogleSignInAccount googleSignInAccount = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(readHeader);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            if (fieldId != 4) {
              // Skipping an unknown field keeps the parcel position in step for the next header.
              SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
              googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, readHeader, GoogleSignInAccount.CREATOR);
            }
          } else {
            i2 = SafeParcelReader.readInt(parcel, readHeader);
          }
        } else {
          account = (Account) SafeParcelReader.createParcelable(parcel, readHeader, Account.CREATOR);
        }
      } else {
        i = SafeParcelReader.readInt(parcel, readHeader);
      }
    }
    // ensureAtEnd checks that reading stopped exactly at the end position given by the object
    // header.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new SignInAccountData(i, account, i2, googleSignInAccount);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array of i null slots, typed as SignInAccountData.
    return new SignInAccountData[i];
  }
}
