// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which no registry here serves):
// a provider's sign-in opens the provider's page (ProviderSignInActivity) and ends with its answer.
package com.google.firebase.auth;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    /** The sign-in whose provider page is open; answered by ProviderSignInActivity. */
    private TaskCompletionSource<AuthResult> pending;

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

    /** The sign-in still waiting for its provider's answer, if any. */
    public Task<AuthResult> getPendingAuthResult() {
        return pending == null || pending.getTask().isComplete() ? null : pending.getTask();
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        pending = new TaskCompletionSource<>();
        Intent page = new Intent(activity, ProviderSignInActivity.class)
                .putExtra(ProviderSignInActivity.PROVIDER, provider.getProviderId());
        if (provider instanceof OAuthProvider) {
            page.putStringArrayListExtra(ProviderSignInActivity.SCOPES, new ArrayList<>(((OAuthProvider) provider).getScopes()));
        }
        activity.startActivity(page);
        return pending.getTask();
    }

    /** The provider's page answered: the user it names is signed in, or the sign-in fails. */
    void finishSignIn(AuthResult result, Exception error) {
        TaskCompletionSource<AuthResult> flow = pending;
        pending = null;
        if (flow == null) {
            return;
        }
        if (error != null) {
            flow.setException(error);
        } else {
            currentUser = result.getUser();
            flow.setResult(result);
        }
    }
}
