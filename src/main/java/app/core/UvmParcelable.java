/*
 * Immutable wrapper around a single boolean, written as a SafeParcel object. equals and hashCode
 * both depend only on that flag, so two instances with the same value are interchangeable.
 * Serialization writes the flag as field 1 inside an object header, and CREATOR supplies the
 * reading side.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Objects;

public class UvmParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmParcelable> CREATOR = new UvmParcelableCreator();
    private final boolean uvm;

    public UvmParcelable(boolean uvm) {
        this.uvm = uvm;
    }

    public boolean getUvm() {
        return this.uvm;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof check also makes comparison with null return false.
        if (!(obj instanceof UvmParcelable)) {
            return false;
        }
        UvmParcelable uvmParcelable = (UvmParcelable) obj;
        return this.uvm == uvmParcelable.uvm;
    }

    @Override
    public int hashCode() {
        // Hashing the boxed flag keeps hashCode consistent with equals, which compares only uvm.
        return Objects.hashCode(Boolean.valueOf(this.uvm));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader needs it to record
        // the object's length once fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Field id 1 is the key under which the flag is stored, so a reader must look up the same
        // id.
        SafeParcelWriter.writeBoolean(dest, 1, getUvm());
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
