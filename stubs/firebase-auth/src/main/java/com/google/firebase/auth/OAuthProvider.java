// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which no registry here serves):
// an OAuth provider named by its id, with the scopes it asks for.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

/**
 * A provider id with its scope list; setScopes copies the list it is given, and build() hands that
 * same list to the provider.
 */
public class OAuthProvider extends FederatedAuthProvider {

    private final String providerId;

    private final List<String> scopes;

    private OAuthProvider(String providerId, List<String> scopes) {
        this.providerId = providerId;
        this.scopes = scopes;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public static class Builder {

        private final String providerId;

        private List<String> scopes = new ArrayList<>();

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes = new ArrayList<>(scopes);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId, scopes);
        }
    }
}
