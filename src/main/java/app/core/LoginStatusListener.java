package app.core;

/**
 * Outcome of the silent sign-in that NetworkClient.loginStatusAfterLoggedIn makes before a call
 * that needs a fresh session.
 */
public interface LoginStatusListener {
    void onLoginSuccess();

    void onLoginFailed();

    void onLoginNetworkProblem(Throwable throwable);
}
