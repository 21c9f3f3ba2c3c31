/*
 * Holds a street panorama location: its links, a LatLng position and a panorama id. It is written
 * to a Parcel in the safe-parcel format and read back by PanoramaLocationCreator. Equality and
 * hashing use only the id and position, so two locations that differ only in links compare equal.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;

public class PanoramaLocation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PanoramaLocation> CREATOR = new PanoramaLocationCreator();
    public final PanoramaLink[] links;
    public final LatLng position;
    public final String panoId;

    public PanoramaLocation(PanoramaLink[] links, LatLng position, String panoId) {
        this.links = links;
        this.position = position;
        this.panoId = panoId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanoramaLocation)) {
            return false;
        }
        PanoramaLocation panoramaLocation = (PanoramaLocation) obj;
        // Links are ignored both here and in hashCode, which keeps the two consistent. A null
        // panoId or position on this object throws NullPointerException.
        return this.panoId.equals(panoramaLocation.panoId) && this.position.equals(panoramaLocation.position);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.position, this.panoId);
    }

    @Override
    public String toString() {
        // The text omits the links.
        return Objects.toStringHelper(this).add("panoId", this.panoId).add("position", this.position.toString()).toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The offset returned here must be passed to finishObjectHeader to close the object header
        // once all fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2, 3 and 4 must match the ids the creator reads. The trailing false means a
        // null value is left out rather than written as an explicit null.
        SafeParcelWriter.writeTypedArray(parcel, 2, this.links, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.position, i, false);
        SafeParcelWriter.writeString(parcel, 4, this.panoId, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
