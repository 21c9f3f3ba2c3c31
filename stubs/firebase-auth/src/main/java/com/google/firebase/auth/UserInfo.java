// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which no registry here serves):
// what one identity provider knows of a user.
package com.google.firebase.auth;

public interface UserInfo {

    String getUid();

    String getEmail();

    String getDisplayName();
}
