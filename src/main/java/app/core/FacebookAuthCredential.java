/*
 * Credential carrying one token string for the provider and sign-in method "facebook.com". It can
 * be parcelled with SafeParcelWriter, cloned, or packed into a zzajb by buildApiCredential.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzajb;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

public class FacebookAuthCredential extends ProviderCredential {
    public static final Parcelable.Creator<FacebookAuthCredential> CREATOR = new FacebookAuthCredentialCreator();
    private final String token;

    @Override
    public String getSignInMethod() {
        return "facebook.com";
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }

    FacebookAuthCredential(String token) {
        // The value returned by checkNotEmpty is what gets stored, so the token is checked before
        // any method can read it.
        this.token = Preconditions.checkNotEmpty(token);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int dataPosition = SafeParcelWriter.beginObjectHeader(dest);
        // The token occupies field id 1; whatever reads the parcel has to use the same id.
        SafeParcelWriter.writeString(dest, 1, this.token, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPosition);
    }

    @Override
    public final ProviderCredential cloneCredential() {
        return new FacebookAuthCredential(this.token);
    }

    public static zzajb buildApiCredential(FacebookAuthCredential fBCred, String externalID) {
        Preconditions.checkNotNull(fBCred);
        // Only the token, the provider name and externalID are passed; every other argument is
        // null.
        return new zzajb((String) null, fBCred.token, fBCred.getProvider(), (String) null, (String) null, (String) null, externalID, (String) null, null);
    }
}
