/*
 * Sign-in operations that take a GoogleApiClient: get a sign-in intent, read its result back, sign
 * in silently, sign out or revoke access. The constant names the intent extra key.
 */
package app.core;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface GoogleSignInApi {

    public PendingStatus signOut(GoogleApiClient googleApiClient);

    public PendingStatus revokeAccess(GoogleApiClient googleApiClient);

    public Intent getSignInIntent(GoogleApiClient googleApiClient);

    public SignInResult getSignInResultFromIntent(Intent data);

    public ResultFuture silentSignIn(GoogleApiClient googleApiClient);

    static final String EXTRA_SIGN_IN_ACCOUNT = "signInAccount";
}
