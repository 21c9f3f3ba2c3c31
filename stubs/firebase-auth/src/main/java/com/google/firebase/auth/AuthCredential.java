// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which no registry here serves):
// the credential a sign-in produced.
package com.google.firebase.auth;

public abstract class AuthCredential {

    public abstract String getProvider();

    public abstract String getSignInMethod();
}
