// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which no registry here serves):
// the outcome of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();

    AuthCredential getCredential();
}
