/*
 * Wraps a single Bundle as a safe-parcelable so it can cross a Parcel boundary, with CREATOR as
 * the matching reader.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BundleHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new BundleHolderCreator();
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Bundle bundle = this.bundle;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The bundle goes under field id 1, and false means a null bundle is skipped rather than
        // written as an explicit null.
        SafeParcelWriter.writeBundle(parcel, 1, bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
