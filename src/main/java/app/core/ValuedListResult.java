/*
 * Parcelable result pairing a list with a string. getStatus reports success when the string is
 * present and cancellation when it is null, whatever the list holds. writeToParcel writes the list
 * as field 1 and the string as field 2 inside a SafeParcel object header, and CREATOR supplies the
 * Parcelable.Creator used to read it back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ValuedListResult extends AbstractSafeParcelable implements PendingResultValue {
  public static final Parcelable.Creator<ValuedListResult> CREATOR = new ValuedListResultCreator();

  private final List items;

  private final String result;

  public ValuedListResult(List list, String str) {
    this.items = list;
    this.result = str;
  }

  @Override
  public final Status getStatus() {
    if (this.result != null) {
      return Status.RESULT_SUCCESS;
    }
    return Status.RESULT_CANCELED;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    List items = this.items;
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // The false flag makes SafeParcelWriter skip a null value instead of writing a null entry, so
    // a null list or string leaves its field absent.
    SafeParcelWriter.writeStringList(parcel, 1, items, false);
    SafeParcelWriter.writeString(parcel, 2, this.result, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }
}
