/*
 * Implements GoogleSignInApi by forwarding each call to SignInHelper, taking the Context from the
 * given GoogleApiClient. Sign-in intent building and silent sign-in also read the options stored
 * in that client's sign-in client.
 */
package app.core;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleSignInApiImpl implements GoogleSignInApi {
    /**
     * The cast assumes the client registered under AuthApis.SIGN_IN_CLIENT_KEY is a
     * SignInApiClient; any other type throws ClassCastException.
     */
    private static final GoogleSignInOptions getSignInOptions(GoogleApiClient client) {
        return ((SignInApiClient) client.getClient(AuthApis.SIGN_IN_CLIENT_KEY)).getSignInOptions();
    }

    @Override
    public final Intent getSignInIntent(GoogleApiClient client) {
        return SignInHelper.getSignInIntent(client.getContext(), getSignInOptions(client));
    }

    @Override
    public final SignInResult getSignInResultFromIntent(Intent intent) {
        // Needs no client, since the result is read from the returned Intent alone.
        return SignInHelper.getSignInResultFromIntent(intent);
    }

    @Override
    public final PendingResult revokeAccess(GoogleApiClient client) {
        return SignInHelper.revokeAccess(client, client.getContext(), false);
    }

    @Override
    public final PendingResult signOut(GoogleApiClient client) {
        return SignInHelper.signOut(client, client.getContext(), false);
    }

    @Override
    public final ResultFuture silentSignIn(GoogleApiClient client) {
        return SignInHelper.silentSignIn(client, client.getContext(), getSignInOptions(client), false);
    }
}
