/*
 * Rebuilds a TypedListParcel from a safe-parcel stream. It walks fields up to the end offset in
 * the object header and keeps only field 1, a list of ThermostatState.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TypedListCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      ArrayList list = null;

      for(int dataPosition = parcel.dataPosition();
         dataPosition < end;
         dataPosition = parcel.dataPosition()
      ) {
         int header = SafeParcelReader.readHeader(parcel);
         // Unknown ids are skipped, not rejected, so extra fields still parse.
         if (SafeParcelReader.getFieldId(header) != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            // A repeated field 1 replaces the earlier list; if absent, the list stays null.
            list = SafeParcelReader.createTypedList(parcel, header, ThermostatState.CREATOR);
         }
      }
      // Fails when reading did not stop exactly at the header's end offset.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new TypedListParcel(list);
   }

   @Override
   public final Object[] newArray(int i) {
      return new TypedListParcel[i];
   }
}
