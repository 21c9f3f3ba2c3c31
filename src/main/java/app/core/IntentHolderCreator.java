/*
 * Rebuilds an IntentHolder from a Parcel by reading a PendingIntent and then an int flag, in that
 * order, which must match the order they were written. newArray gives a typed IntentParcelable
 * array.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

final class IntentHolderCreator implements Parcelable.Creator {

    @NonNull
    @Override
    public final Object createFromParcel(@NonNull Parcel parcel) {
        final PendingIntent intent = parcel.readParcelable(
                IntentParcelable.class.getClassLoader());
        // The flag is stored as an int: 0 reads as false, and any other value, such as 1 or -1,
        // reads as true.
        final boolean mutableVal = 0 != parcel.readInt();
        return new IntentHolder(intent, mutableVal);
    }

    @NonNull
    @Override
    public final Object[] newArray(int size) {
        return new IntentParcelable[size];
    }
}
