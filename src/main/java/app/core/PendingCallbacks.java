/*
 * Groups an ApiClient, a ResultListener and a completion Runnable into one object whose fields are
 * fixed at construction.
 */
package app.core;

public final class PendingCallbacks {
    public final ApiClient client;
    public final ResultListener listener;
    public final Runnable onComplete;

    public PendingCallbacks(ApiClient client, ResultListener listener, Runnable onComplete) {
        this.client = client;
        this.listener = listener;
        this.onComplete = onComplete;
    }
}
