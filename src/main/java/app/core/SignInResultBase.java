/*
 * An API call tied to the sign-in API for a given client, whose setResult casts any result to
 * PendingResultValue before passing it to the base class.
 */
package app.core;

/**
 * Base for calls made against the Google Sign-In API.
 */
abstract class SignInResultBase extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl {

    public SignInResultBase(com.google.android.gms.common.api.GoogleApiClient
                                    client) {
        super(SignInApis.GOOGLE_SIGN_IN_API, client);
    }

    @Override
    public final void setResult(Object result) {
        super.setResult((PendingResultValue) result);
    }
}
