/*
 * Parcelable pair of a uid and a package name, written in the safe-parcel format. Equality
 * compares both fields, with a null-tolerant check for the name. toString renders them as
 * "uid:packageName", for example 10123 and "a.b" give "10123:a.b".
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;

public class PackageUid extends AbstractSafeParcelable {
    public final int uid;
    public final String packageName;
    public static final Parcelable.Creator<PackageUid> CREATOR = new PackageUidCreator();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PackageUid)) {
            return false;
        }
        PackageUid packageUid = (PackageUid) obj;
        return packageUid.uid == this.uid && Objects.equal(packageUid.packageName, this.packageName);
    }

    @Override
    public final int hashCode() {
        // Hashes on uid alone; this still agrees with equals, since equal objects always share a
        // uid.
        return this.uid;
    }

    @Override
    public final String toString() {
        return this.uid + ":" + this.packageName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int uid = this.uid;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 and 2 must match what the PackageUid creator reads back.
        SafeParcelWriter.writeInt(parcel, 1, uid);
        // Passing false means a null packageName is left out of the parcel instead of being
        // written as a null entry.
        SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public PackageUid(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }
}
