/*
 * Holds an immutable option made of an enabled flag, a label, a mode and a unit, and writes them
 * to a Parcel in SafeParcel format under field ids one to four. The constructor stores mode and
 * unit as mapped values minus one, and the getters pass those stored codes back through the same
 * mappers.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableOption extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableOption> CREATOR = new ParcelableOptionCreator();

    private final boolean enabled;

    private final String label;

    private final int modeCode;

    private final int unitCode;


    ParcelableOption(boolean enabled,
                     String label,
                     int mode,
                     int unit) {
        this.enabled = enabled;
        this.label = label;
        // The stored code is the mapped mode minus one, and getMode maps this code again rather
        // than adding the one back.
        this.modeCode = SixStepIndex.nextOneBased(mode) - 1;
        this.unitCode = UnitCodeMapper.mapCode(unit) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        // With false, a null label writes no field at all rather than a null marker.
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeInt(parcel, 3, this.modeCode);
        SafeParcelWriter.writeInt(parcel, 4, this.unitCode);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }


    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getUnit() {
        return UnitCodeMapper.mapCode(unitCode);
    }

    public final int getMode() {
        return SixStepIndex.nextOneBased(modeCode);
    }

}
