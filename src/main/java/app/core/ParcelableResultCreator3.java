/*
 * Rebuilds a ParcelableResult from a safe-parcel encoded Parcel. It reads field-tagged entries
 * until it reaches the object's end position. Fields 2, 3 and 4 fill the nested parcelable and two
 * strings, and any other field id is skipped.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableResultCreator3 implements Parcelable.Creator {
   @Override
    public final Object createFromParcel(Parcel parcel) {
      // Returns the end position of this object's data, which bounds the loop below.
      int v = SafeParcelReader.validateObjectHeader(parcel);
      // A field that is absent from the parcel stays null and is passed to the constructor as
      // null.
      com.google.android.gms.fido.u2f.api.common.a_2 signResponseDataParcelable = null;
      String str = null;
      String str2 = null;
      while(parcel.dataPosition() < v) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
            case 2:
               signResponseDataParcelable = SafeParcelReader.createParcelable(parcel, header,
                       com.google.android.gms.fido.u2f.api.common.a_2.CREATOR);
               break;
            case 3:
               str = SafeParcelReader.createString(parcel, header);
               break;
            case 4:
               str2 = SafeParcelReader.createString(parcel, header);
               break;
            default:
               // Skipping an unrecognised field moves past its payload, so the reader stays
               // aligned on the next header.
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if reading stopped anywhere other than the declared end, which rejects a malformed
      // parcel.
      SafeParcelReader.ensureAtEnd(parcel, v);
      return new ParcelableResult(signResponseDataParcelable, str, str2);
   }
   @Override
    public final Object[] newArray(int size) {
      return new ParcelableResult[size];
   }
}
