/*
 * Pairs a Google sign-in account with the Status of the request, and both values are fixed at
 * construction.
 */
package app.core;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * The result returned from an authentication request.
 */
public class SignInResult implements StatusResult {
    private final GoogleSignInAccount signInAccount;

    private final Status status;

    public SignInResult(GoogleSignInAccount signInAccount, Status status) {
        this.signInAccount = signInAccount;
        this.status = status;
    }

    public GoogleSignInAccount getSignInAccount() {
        return signInAccount;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public boolean isSuccess() {
        // Success is read only from the status, and the account is not consulted. A null status
        // throws NullPointerException here.
        return status.isSuccess();
    }
}
