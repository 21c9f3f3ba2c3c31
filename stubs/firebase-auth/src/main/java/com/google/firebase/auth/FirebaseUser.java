// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which no registry here serves):
// a signed-in user and the identities linked to it.
package com.google.firebase.auth;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {

    public abstract List<? extends UserInfo> getProviderData();
}
