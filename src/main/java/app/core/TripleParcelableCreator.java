/*
 * Rebuilds a VersionedCount from a parcel in the safe-parcel layout. Fields are read by id in
 * whatever order they appear, unknown ids are skipped, and the values are passed to the
 * constructor at the end. newArray supplies typed arrays of the same class.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TripleParcelableCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcelObj) {
    // Reads the object header and returns the parcel position where this object's data ends, which
    // bounds the loop.
    int end = SafeParcelReader.validateObjectHeader(parcelObj);
    // Fields missing from the parcel keep these defaults: 0 for both ints and null for the string.
    int keyIdx = 0, keyVer = 0;
    String keyName = null;
    while (parcelObj.dataPosition() < end) {
      int activeField = SafeParcelReader.readHeader(parcelObj);
      // Id 1 fills keyVer, id 2 fills keyName and id 3 fills keyIdx; the constructor takes them in
      // that order, so id 3 becomes the last argument.
      switch (SafeParcelReader.getFieldId(activeField)) {
        case 1:
          keyVer = SafeParcelReader.readInt(parcelObj, activeField);
          break;
        case 2:
          keyName = SafeParcelReader.createString(parcelObj, activeField);
          break;
        case 3:
          keyIdx = SafeParcelReader.readInt(parcelObj, activeField);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcelObj, activeField);
      }
    }
    // Throws if reading ran past the object's end position.
    SafeParcelReader.ensureAtEnd(parcelObj, end);
    return new VersionedCount(keyVer, keyName, keyIdx);
  }

  @Override
  public final Object[] newArray(int size) {
    return new VersionedCount[size];
  }
}
