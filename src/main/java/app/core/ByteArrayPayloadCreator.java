/*
 * Rebuilds a ByteArrayPayload from a SafeParcelable-encoded Parcel. createFromParcel reads the
 * object header to learn where the object ends. It then walks the fields by id, reading one long
 * and three byte arrays. Any field that is absent keeps its start value of 0L or null, and the
 * constructor receives it that way.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ByteArrayPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0L;
        byte[] segment = null;
        byte[] appData = null;
        byte[] data = null;
        // Unknown field ids are skipped rather than rejected, so a parcel carrying extra fields
        // still reads. ensureAtEnd then checks that the loop stopped exactly at the end given by
        // the header.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    segment = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    appData = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ByteArrayPayload(longValue, segment, appData, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayPayload[size];
    }
}
