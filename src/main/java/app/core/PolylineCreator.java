/*
 * Rebuilds PolylineOptionsData from a SafeParcel. It validates the object header to find the end
 * offset, reads tagged fields until that offset, and passes the collected values to the
 * constructor in field-id order. Fields absent from the parcel keep their defaults. newArray
 * supplies the typed array that Parcelable needs.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class PolylineCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Field 3 is read into this list, so it is never null, while fields 2 and 12 stay null if
        // absent.
        ArrayList arrayList = new ArrayList<>();
        ArrayList list = null;
        ArrayList spans = null;
        int i = 0;
        int i2 = 0;
        boolean z = false;
        boolean z2 = false;
        int i3 = 0;
        boolean z3 = false;
        float f = 0.0f;
        float f2 = 0.0f;

        // Fields may arrive in any order. Each header carries its id and size, which lets unknown
        // ids be skipped instead of misread.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    list = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    SafeParcelReader.readList(parcel, header, arrayList, PolylineCreator.class.getClassLoader());
                    break;
                case 4:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    f2 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 10:
                    z3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    spans = SafeParcelReader.createTypedList(parcel, header, PolylineSpan.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

            }
        }
        // Throws unless reading stopped exactly at the declared end, so a malformed parcel fails
        // here instead of producing partial data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field ids 2 through 12; for example, field 4's float f comes
        // before field 5's int i.
        return new PolylineOptionsData(list, arrayList, f, i, i2, f2, z, z2, z3, i3, spans);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PolylineOptionsData[i];
    }
}
