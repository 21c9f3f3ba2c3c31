/*
 * Wraps one immutable boolean, the third-party payment flag, as a Parcelable. Equality and hash
 * depend only on that flag, and writeToParcel stores it as SafeParcel field 1 inside an object
 * header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public class ThirdPartyPaymentFlag extends q3 {
    /**
     * Whatever CREATOR reads must match writeToParcel: one boolean under field id 1.
     */
    public static final Parcelable.Creator<ThirdPartyPaymentFlag> CREATOR =
            new ThirdPartyPaymentCreator();
    private final boolean thirdPartyPayment;

    public ThirdPartyPaymentFlag(boolean thirdPartyPaymentFlag) {
        this.thirdPartyPayment = thirdPartyPaymentFlag;
    }

    @Override
    public boolean equals(Object thirdPartyPaymentFlag) {
        if (!(thirdPartyPaymentFlag instanceof ThirdPartyPaymentFlag)) {
            return false;
        }
        ThirdPartyPaymentFlag other = (ThirdPartyPaymentFlag) thirdPartyPaymentFlag;
        // Two instances are equal exactly when their flags match, which agrees with hashCode.
        if (this.thirdPartyPayment != other.getThirdPartyPayment()) {
            return false;
        }
        return true;
    }

    public boolean getThirdPartyPayment() {
        return this.thirdPartyPayment;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(Boolean.valueOf(this.thirdPartyPayment));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header is opened first and closed last; finishObjectHeader needs the start position
        // that beginObjectHeader returned.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, getThirdPartyPayment());
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
