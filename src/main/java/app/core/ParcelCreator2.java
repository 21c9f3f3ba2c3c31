/*
 * Rebuilds a SafeParcelRecord from a parcel written in the safe-parcel format.
 * validateObjectHeader gives the end position, and the loop reads one field header at a time: id 1
 * is a nested SafeParcelEntry read with its CREATOR, id 2 a string, id 3 an int, and any other id
 * is skipped. ensureAtEnd then checks that reading stopped exactly at that end.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator2 implements Parcelable.Creator {
     @Override
     public final Object createFromParcel(Parcel parcel) {
          SafeParcelEntry entry = null;
          int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
          String str = null;
          // Fields absent from the parcel keep these defaults (null, null and 0), and a repeated
          // id overwrites the earlier value.
          int i = 0;
          while (parcel.dataPosition() < objectEnd) {
               int readHeader = SafeParcelReader.readHeader(parcel);
               int fieldId = SafeParcelReader.getFieldId(readHeader);
               if (fieldId != 1) {
                    if (fieldId != 2) {
                         if (fieldId != 3) {
                              SafeParcelReader.skipUnknownField(parcel, readHeader);
                         } else {
                              i = SafeParcelReader.readInt(parcel, readHeader);
                         }
                    } else {
                         str = SafeParcelReader.createString(parcel, readHeader);
                    }
               } else {
                    entry = SafeParcelReader.createParcelable(parcel, readHeader, SafeParcelEntry.CREATOR);
               }
          }
          SafeParcelReader.ensureAtEnd(parcel, objectEnd);
          return new SafeParcelRecord(entry, str, i);
     }

     @Override
     public final Object[] newArray(int i) {
          return new SafeParcelRecord[i];
     }
}
