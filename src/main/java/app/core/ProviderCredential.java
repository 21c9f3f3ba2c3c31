/*
 * Abstract Firebase credential whose subclasses supply the provider, the sign-in method and a
 * copy. Its package-private constructor allows subclasses only within this package.
 */
package app.core;

import com.google.firebase.auth.AuthCredential;

public abstract class ProviderCredential extends AuthCredential {
    ProviderCredential() {
    }

    public abstract ProviderCredential cloneCredential();

    public abstract String getProvider();

    public abstract String getSignInMethod();
}
