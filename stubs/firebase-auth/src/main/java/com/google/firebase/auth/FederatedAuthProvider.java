// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which no registry here serves):
// a provider that signs in through its own web flow.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {

    public abstract String getProviderId();
}
