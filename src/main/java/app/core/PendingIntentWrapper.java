/*
 * Parcelable wrapper around one non-null PendingIntent. Equality and hash code both come from the
 * wrapped intent, and writeToParcel stores it as field 1 inside a safe-parcel object header.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.Objects;

public class PendingIntentWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentWrapper> CREATOR = new PendingIntentParcelCreator();

    private final PendingIntent pendingIntent;

    public PendingIntentWrapper(PendingIntent pendingIntent) {
        // Null is rejected here, so getPendingIntent never returns null.
        this.pendingIntent = Preconditions.checkNotNull(pendingIntent);
    }

    @Override
    public boolean equals(Object obj) {

        // This also returns false for null, and an object of any other type never compares equal.
        if (!(obj instanceof PendingIntentWrapper)) {
            return false;
        }

        PendingIntentWrapper pw = (PendingIntentWrapper) obj;
        return Objects.equal(this.pendingIntent, pw.pendingIntent);
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.pendingIntent);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header position that finishObjectHeader needs, to record
        // the object's length once field 1 has been written.
        int cds = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, getPendingIntent(), flags, false);
        SafeParcelWriter.finishObjectHeader(out, cds);
    }
}
