/*
 * Rebuilds an ItemListState from a SafeParcel-encoded Parcel by reading tagged fields until the
 * object's declared end, and supplies ItemListState arrays for the Parcelable.Creator contract.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
      // Fields absent from the parcel stay null, and versionCode stays 0, so they reach the
      // constructor as those defaults.
      Object holder = null;
      Object bundle = holder;
      int versionCode = 0;

      while(parcel.dataPosition() < objectEnd) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            bundle = SafeParcelReader.createParcel(parcel, header);
            break;
         case 3:
            holder = SafeParcelReader.<ItemListHolder>createParcelable(parcel, header, ItemListHolder.CREATOR);
            break;
         default:
            // Unrecognized field ids are skipped rather than rejected, so decoding continues past
            // them.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Confirms the read position landed exactly on the declared end before the result is built.
      SafeParcelReader.ensureAtEnd(parcel, objectEnd);
      return new ItemListState(versionCode, (Parcel) bundle, (ItemListHolder) holder);
   }

   @Override
   public final Object[] newArray(int num) {
      return new ItemListState[num];
   }
}
