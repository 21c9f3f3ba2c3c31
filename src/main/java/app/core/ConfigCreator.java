/*
 * Rebuilds a ConfigHolder.Config from a Parcel in the SafeParcel layout. It reads the object
 * header to find where the object ends, then loops over field headers, choosing a reader by field
 * id for booleans, strings, a string list or a typed list of ParcelableItem. It then passes all
 * eight values to the Config constructor in id order. Any field missing from the parcel keeps its
 * default of false or null. newArray supplies typed arrays when Config arrays are unparcelled.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ConfigCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is the absolute data position just past this object, so the loop below stops at the
      // object's own boundary rather than the parcel's end.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String stringField2 = null;
      String stringField3 = null;
      String stringField5 = null;
      ArrayList stringListField6 = null;
      ArrayList itemListField8 = null;
      boolean booleanField1 = false;
      boolean booleanField4 = false;
      boolean booleanField7 = false;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 1:
               booleanField1 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 2:
               stringField2 = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               stringField3 = SafeParcelReader.createString(parcel, header);
               break;
            case 4:
               booleanField4 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 5:
               stringField5 = SafeParcelReader.createString(parcel, header);
               break;
            case 6:
               stringListField6 = SafeParcelReader.createStringList(parcel, header);
               break;
            case 7:
               booleanField7 = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 8:
               itemListField8 = SafeParcelReader.createTypedList(parcel, header, ParcelableItem.CREATOR);
               break;
            // Ids other than 1 to 8 are skipped by their declared length, so a parcel written with
            // extra fields still parses.
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if reading did not finish exactly at end, rejecting a parcel whose fields ran past
      // the declared object size.
      SafeParcelReader.ensureAtEnd(parcel, end);
      ConfigHolder.Config config = new ConfigHolder.Config(booleanField1, stringField2, stringField3, booleanField4, stringField5, stringListField6, booleanField7, itemListField8);
      return config;
   }

   @Override
   public final Object[] newArray(int size) {
      ConfigHolder.Config[] array = new ConfigHolder.Config[size];
      return (Object[])array;
   }
}
