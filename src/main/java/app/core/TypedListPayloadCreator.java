/*
 * Rebuilds a TypedListPayload from a Parcel. It reads the header's end position, walks the tagged
 * fields up to that point, and passes the collected typed list, int and string to the constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzek;

import java.util.ArrayList;

public final class TypedListPayloadCreator implements Parcelable.Creator {
  @Override
public final Object createFromParcel(Parcel in) {
    // validateObjectHeader returns the end position of the object's data
    int end = SafeParcelReader.validateObjectHeader(in);
    ArrayList items = null;
    int value = 0;
    String text = null;
    // Fields may come in any order. A field that is absent keeps its starting value of null or 0.
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      int fieldId = SafeParcelReader.getFieldId(header);
      switch (fieldId) {
        case 1: {
          items = SafeParcelReader.createTypedList(in, header, zzek.CREATOR);
          break;
        }
        case 2: {
          value = SafeParcelReader.readInt(in, header);
          break;
        }
        case 4: {
          text = SafeParcelReader.createString(in, header);
          break;
        }
        // Unknown ids, 3 among them, are skipped using the size in their header.
        default: {
          SafeParcelReader.skipUnknownField(in, header);
          break;
        }
      }
    }
    // Fails if reading did not stop exactly at the object's end.
    SafeParcelReader.ensureAtEnd(in, end);
      return new TypedListPayload(items, value, text);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TypedListPayload[size];
  }

}
