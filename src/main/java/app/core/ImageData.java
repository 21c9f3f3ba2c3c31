/*
 * Carries an image's width, height and raw bytes across a Parcel in the SafeParcelable field
 * format.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ImageData extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ImageData> CREATOR = new ImageDataCreator();
  public final int width;
  public final int height;
  public final byte[] data;

  public ImageData(final int width, final int height, final byte[] data) {
    this.width = width;
    this.height = height;
    this.data = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    final int n = this.width;
    // Fields 2 to 4 are written between the header calls, which record the object's total size;
    // the reader must use the same ids.
    final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 2, n);
    SafeParcelWriter.writeInt(parcel, 3, this.height);
    // With false, a null data array is left out instead of being written as null.
    SafeParcelWriter.writeByteArray(parcel, 4, this.data, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
