/*
 * Carries a version code, a label and a status payload and writes them to a Parcel in SafeParcel
 * form under field ids 1, 2 and 3; CREATOR supplies the reading side. The two-argument constructor
 * fixes the version code at 1.
 */
package app.core;

import app.core.q3;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableStatus extends q3 {
    public static final Parcelable.Creator<ParcelableStatus> CREATOR = new ParcelableStatusCreator();
    final int versionCode;
    final String label;
    final StatusResponse.StatusPayload payload;

    ParcelableStatus(int versionCode, String label, StatusResponse.StatusPayload payload) {
        this.versionCode = versionCode;
        this.label = label;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int versionCode = this.versionCode;
        // finishObjectHeader needs the returned position to fill in the object's length, so every
        // field write must sit between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, versionCode);
        SafeParcelWriter.writeString(dest, 2, label, false);
        SafeParcelWriter.writeParcelable(dest, 3, payload, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    ParcelableStatus(String label, StatusResponse.StatusPayload payload) {
        versionCode = 1;
        this.label = label;
        this.payload = payload;
    }
}
