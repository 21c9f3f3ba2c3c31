/*
 * Wraps a required app id string as a parcelable value. Equality and hash code depend on the id
 * alone, and writeToParcel stores the id as field 2 inside a SafeParcel object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.Objects;

public class AppIdentifier extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppIdentifier> CREATOR = new AppIdentifierCreator();
    private final String appId;

    public AppIdentifier(String appId) {
        // A null id is rejected here, so equals and hashCode never see null.
        this.appId = Preconditions.checkNotNull(appId);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppIdentifier)) {
            return false;
        }
        AppIdentifier appIdentifier = (AppIdentifier) o;
        return appId.equals(appIdentifier.appId);
    }

    public String getAppId() {
        return appId;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(appId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header must be opened before any field is written and closed with its start
        // position, so the object's size can be written back.
        int headerBegin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, getAppId(), false);
        SafeParcelWriter.finishObjectHeader(dest, headerBegin);
    }
}
