/*
 * An AuthFactor with the fixed id "phone" that wraps a TaggedRecord; Preconditions.checkNotNull
 * rejects a null record, so getCredential never returns null.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public class PhoneFactor extends AuthFactor {
    private final TaggedRecord credential;

    public PhoneFactor(TaggedRecord tagged) {
        Preconditions.checkNotNull(tagged);
        this.credential = tagged;
    }

    @Override // app.core.AuthFactor
    public String getFactorId() {
        return "phone";
    }

    public final TaggedRecord getCredential() {
        return this.credential;
    }
}
