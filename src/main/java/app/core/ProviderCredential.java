package app.core;

public abstract class ProviderCredential extends CredentialBase {
    /**
     * Package-private constructor, so only classes in app.core can subclass it.
     */
    ProviderCredential() {
    }

    public abstract ProviderCredential cloneCredential();

    public abstract String getProvider();

    public abstract String getSignInMethod();
}
