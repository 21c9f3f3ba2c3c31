package app.core;

/**
 * A source that hands its observer a subscription and then never signals anything else.
 */
public final class EmptyObservable extends Observable3 {

    /** Shared singleton instance. */
    public static final Observable3 INSTANCE = new EmptyObservable();

    private EmptyObservable() {
        // singleton
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        // Only onSubscribe is ever called; no completion or error follows.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
    }
}
