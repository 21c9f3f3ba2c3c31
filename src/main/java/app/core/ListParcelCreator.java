/*
 * Rebuilds a ParcelableList from a SafeParcel-formatted Parcel. The object header gives the end
 * position, and fields are read until that position is reached. Field 1 becomes a typed list of
 * ByteArrayPayload, and every other field is skipped. If field 1 is absent the list passed on is
 * null; if it repeats, the last one wins.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                list = SafeParcelReader.createTypedList(parcel, header, ByteArrayPayload.CREATOR);
            }
        }

        // Fails unless reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableList(list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableList[size];
    }
}
