// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which no registry here serves):
// no sign-in service can be reached, so no user is ever signed in and provider sign-in fails.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /**
     * No sign-in flow is ever left running by this stand-in, so there is no pending result.
     */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return Tasks.forException(new FirebaseException(
                "Sign-in with " + provider.getProviderId() + " is not available"));
    }
}
