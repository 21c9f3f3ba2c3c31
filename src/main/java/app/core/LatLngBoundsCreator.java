package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel paramParcel) {
    // This returns the end position of the object. Reading stops there.
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    LatLng latLng = null;
    LatLng latLng1 = null;
    while (paramParcel.dataPosition() < i) {
      int j = SafeParcelReader.readHeader(paramParcel);
      int k = SafeParcelReader.getFieldId(j);
      // Field 2 becomes the first LatLngBounds argument (southwest) and field 3 the second
      // (northeast).
      if (k != 2) {
        if (k != 3) {
          // Unknown field ids are skipped, so extra fields do not break reading.
          SafeParcelReader.skipUnknownField(paramParcel, j);
          continue;
        } 
        latLng = SafeParcelReader.createParcelable(paramParcel, j, LatLng.CREATOR);
        continue;
      } 
      latLng1 = SafeParcelReader.createParcelable(paramParcel, j, LatLng.CREATOR);
    } 
    // Throws if reading ran past the object end.
    SafeParcelReader.ensureAtEnd(paramParcel, i);
    return new LatLngBounds(latLng1, latLng);
  }
  
  @Override
  public final Object[] newArray(int paramInt) {
    return new LatLngBounds[paramInt];
  }
}
