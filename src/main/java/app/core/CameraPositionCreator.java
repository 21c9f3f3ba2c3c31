/*
 * Rebuilds a CameraPosition from a safe-parcel encoded Parcel. It reads field headers until the
 * object's end offset, keeps the target, zoom, tilt and bearing, and then constructs the position.
 * newArray supplies typed arrays to the Parcelable machinery.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and it bounds
        // the loop below.
        int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        // Fields absent from the parcel keep these defaults: a null target and zero zoom, tilt and
        // bearing.
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        while (parcel.dataPosition() < objectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 4:
                    tilt = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                default:
                    // An unknown field id is skipped by its encoded size, so a parcel with extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the reads did not stop exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, objectHeader);
        return new CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
