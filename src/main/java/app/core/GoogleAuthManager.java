/*
 * Process-wide facade over Google/Firebase sign-in that holds one AuthProvider and one
 * ConnectionHelper. Setup calls (initialize, setAuth) and credential or token fetches go to
 * AuthProvider, while both sign-in variants go to ConnectionHelper. The instance is built eagerly
 * at class load, so both helpers exist before any caller reaches it.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

public final class GoogleAuthManager {
    private final AuthProvider authProvider;
    private final ConnectionHelper signInHandler;

    private static final GoogleAuthManager instance = new GoogleAuthManager();

    public static GoogleAuthManager getInstance() {
        return instance;
    }

    private GoogleAuthManager() {
        // Default wiring uses the create factories of both helpers.
        this(AuthProvider.create(), ConnectionHelper.create());
    }

    private GoogleAuthManager(AuthProvider authProvider, ConnectionHelper signInHandler) {
        this.authProvider = authProvider;
        this.signInHandler = signInHandler;
    }

    public final void initialize(Context context) {
        authProvider.initialize(context);
    }


    public final void setAuth(FirebaseAuth auth) {
        authProvider.setAuth(auth);
    }

    /**
     * The boolean and the outcome delivered through taskSource both come from
     * ConnectionHelper.signIn.
     */
    public final boolean signIn(Activity activityContext, TaskCompletionSource<AuthResult> taskSource, FirebaseAuth auth) {
        return signInHandler.signIn(activityContext,taskSource,auth);
    }

    public final boolean signInWithOptions(Activity activityContext, TaskCompletionSource<AuthResult> taskSource, FirebaseAuth auth, com.google.firebase.auth.a_2 option) {
        // Same sign-in path as signIn, with the extra option forwarded to ConnectionHelper.
        return signInHandler.signIn(activityContext,taskSource,auth, option);
    }

    public final Task<AuthResult> fetchCredential() {
        return authProvider.fetchCredential();
    }

    public final Task<String> fetchToken() {
        return authProvider.fetchToken();
    }
}
