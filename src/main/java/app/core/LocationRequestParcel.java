/*
 * Carries location request settings across a Parcel in safe-parcelable form. The constructor fills
 * every field, writeToParcel writes them under numbered field ids 1 to 9, and CREATOR reads them
 * back. Only clientName can change after construction, through withClientName, which mutates this
 * instance in place.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;

public final class LocationRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestParcel> CREATOR = new LocationRequestParcelCreator();
    private final long intervalMillis;
    private String clientName;
    private final String tag;
    private final WorkSource workSource;
    private final boolean bypass;
    private final boolean hideFromUser;
    private final int[] uids;
    private final String callingPackage;
    private final long maxWaitMillis;

    /**
     * Package-private, so only code in app.core can construct it.
     */
    LocationRequestParcel(long intervalMillis, boolean bypass, WorkSource workSource, String tag, int[] uids, boolean hideFromUser, String callingPackage, long maxWaitMillis, String clientName) {
        this.intervalMillis = intervalMillis;
        this.bypass = bypass;
        this.workSource = workSource;
        this.tag = tag;
        this.uids = uids;
        this.hideFromUser = hideFromUser;
        this.callingPackage = callingPackage;
        this.maxWaitMillis = maxWaitMillis;
        this.clientName = clientName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // The header records where the object starts so finishObjectHeader can go back and write
        // its total length.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The field ids, not the write order, identify each value to the reader, so ids 1 to 9
        // must stay stable; the false flags skip null values instead of writing them.
        SafeParcelWriter.writeLong(parcel, 1, this.intervalMillis);
        SafeParcelWriter.writeBoolean(parcel, 2, this.bypass);
        SafeParcelWriter.writeParcelable(parcel, 3, this.workSource, flags, false);
        SafeParcelWriter.writeString(parcel, 4, this.tag, false);
        SafeParcelWriter.writeIntArray(parcel, 5, this.uids, false);
        SafeParcelWriter.writeBoolean(parcel, 6, this.hideFromUser);
        SafeParcelWriter.writeString(parcel, 7, this.callingPackage, false);
        SafeParcelWriter.writeLong(parcel, 8, this.maxWaitMillis);
        SafeParcelWriter.writeString(parcel, 9, this.clientName, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final LocationRequestParcel withClientName(String clientName) {
        // Changes this object rather than returning a copy, so every holder of the same instance
        // sees the new name.
        this.clientName = clientName;
        return this;
    }
}
