package app.core;

/**
 * An interface to notify listener of completion of execution and possible error callbacks.
 */
public interface CompletionListener {
    void onSuccess();
    /**
     * Receives the exception that made the execution fail.
     */
    void onError(Exception exception);
}
