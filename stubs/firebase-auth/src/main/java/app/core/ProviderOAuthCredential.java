// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which no registry here serves):
// the credential an OAuth provider's sign-in gives (ProviderSignInActivity): the provider's ID token.
// It stands in app.core because the app's OAuthCredential lets only that package extend it.
package app.core;

public class ProviderOAuthCredential extends OAuthCredential {

    private final String provider;

    private final String idToken;

    public ProviderOAuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    @Override
    public String getSecret() {
        return null;
    }

    @Override
    public String getIdToken() {
        return idToken;
    }

    /** The provider's answer carries its ID token only, no access token. */
    @Override
    public String getAccessToken() {
        return "";
    }

    @Override
    public ProviderCredential cloneCredential() {
        return new ProviderOAuthCredential(provider, idToken);
    }

    @Override
    public String getProvider() {
        return provider;
    }

    @Override
    public String getSignInMethod() {
        return provider;
    }
}
