/*
 * Data buffer of Person entries backed by a DataHolder. When the holder's metadata flags the rows
 * as safe parcelables, get decodes each row through a DataBufferSafeParcelable. Otherwise get
 * wraps the holder and row index in a row-backed object.
 */
package app.core;

import android.os.Parcelable;

import com.google.android.gms.common.data.DataBufferSafeParcelable;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.plus.zzac;
import com.google.android.gms.internal.plus.zzr;

public final class PersonBuffer extends AbstractDataBuffer {
    private final DataBufferSafeParcelable safeParcelables;

    public PersonBuffer(DataHolder dataHolder) {
        super(dataHolder);
        // Missing metadata and a missing or false flag both lead to the row-backed path.
        if (dataHolder.getMetadata() != null && dataHolder.getMetadata().getBoolean("com.google.android.gms.plus.IsSafeParcelable", false)) {
            this.safeParcelables = new DataBufferSafeParcelable(dataHolder, (Parcelable.Creator) zzr.CREATOR);
        } else {
            this.safeParcelables = null;
        }
    }

    @Override
    @Deprecated
    public final Person get(int i) {
        DataBufferSafeParcelable safeParcelables = this.safeParcelables;
        if (safeParcelables != null) {
            return (Person) safeParcelables.get(i);
        }
        // A new wrapper is built on each call; nothing is cached per index.
        return new zzac(this.mDataHolder, i);
    }
}
