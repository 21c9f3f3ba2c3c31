package app.core;

/**
 * Callbacks for an operation that yields no value: subscription, completion and failure.
 */
public interface CompletionObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}
