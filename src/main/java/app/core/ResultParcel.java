/*
 * Holds a Bundle, a Feature array, an int state and a DeviceInfo2, and writes them as a
 * SafeParcelable under field ids 1 to 4; CREATOR supplies the reading side.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator6();
    Bundle bundle;
    DeviceInfo2 info;
    Feature[] parcelItems;
    int state;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // A reader matches values by these field ids, so renumbering them changes the format.
        // Passing false leaves a null field out entirely instead of writing an empty entry.
        SafeParcelWriter.writeBundle(parcel, 1, this.bundle, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.parcelItems, i, false);
        SafeParcelWriter.writeInt(parcel, 3, this.state);
        SafeParcelWriter.writeParcelable(parcel, 4, this.info, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    ResultParcel(Bundle bundle, Feature[] featureArr, int i, DeviceInfo2 deviceInfo2) {
        this.bundle = bundle;
        this.parcelItems = featureArr;
        this.state = i;
        this.info = deviceInfo2;
    }

    public ResultParcel() {
    }
}
