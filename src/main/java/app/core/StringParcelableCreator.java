/*
 * Recreates StringParcelable objects from a Parcel by reading one string and parsing it with
 * fromString.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzax;

final class StringParcelableCreator implements Parcelable.Creator {
    StringParcelableCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        try {
            return StringParcelable.fromString(readString);
        } catch (zzax e) {
            // A parse failure is wrapped in a RuntimeException, so a bad string makes the unparcel
            // call fail.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringParcelable[i];
    }
}
