/*
 * Parcelable wrapper around a non-null list whose equality ignores order and duplicates.
 * writeToParcel stores the list as field 1 of a safe-parcel object, and ListParcelCreator is the
 * registered creator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.Objects;

public final class ParcelableList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableList> CREATOR = new ListParcelCreator();

    private final List items;

    public ParcelableList(List list) {
        this.items = Preconditions.checkNotNull(list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableList)) {
            return false;
        }
        ParcelableList parcelableList = (ParcelableList) obj;
        // Mutual containsAll compares the lists as sets: [a, a, b] equals [b, a], but [a] does not
        // equal [a, b].
        return this.items.containsAll(parcelableList.items) && parcelableList.items.containsAll(this.items);
    }

    @Override
    public final int hashCode() {
        // Hashing a HashSet of the items gives equal lists, like the pair above, the same hash.
        return Objects.hashCode(new HashSet(this.items));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
