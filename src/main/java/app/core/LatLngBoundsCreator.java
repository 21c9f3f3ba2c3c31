/*
 * Rebuilds a LatLngBounds from a safe-parcel encoded Parcel. It reads field headers until the
 * object's end offset, keeping field 2 as the southwest corner and field 3 as the northeast
 * corner, and skips any other field. Field order in the parcel does not matter, and a corner that
 * is absent stays null when the bounds are built.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads the object header and returns the parcel position where this object's data ends; the
    // loop below stops there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    LatLng northeast = null;
    LatLng southwest = null;
    // Example: a parcel holding field 3 and then field 2 still sets northeast first and southwest
    // second, because each header is matched by its id alone.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId != 2) {
        if (fieldId != 3) {
          // Skipping by header length lets parcels with extra fields still parse.
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
        } 
        northeast = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
        continue;
      } 
      southwest = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
    } 
    // Checks that reading stopped exactly at the object end, so a malformed length cannot go
    // unnoticed.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new LatLngBounds(southwest, northeast);
  }
  
  @Override
  public final Object[] newArray(int size) {
    // Returns an empty typed array of the requested size, as Parcelable.Creator requires.
    return new LatLngBounds[size];
  }
}
