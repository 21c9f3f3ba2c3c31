/*
 * Wraps an ObservableSource so that each subscriber is served through a new DoOnLifecycleObserver,
 * which is given the stored onSubscribe and onDispose callbacks.
 */
package app.core;

public final class ObservableDoOnLifecycle extends SourcedBase  {

    private final ThrowingConsumer onSubscribe;
    private final ThrowingAction onDispose;

    public ObservableDoOnLifecycle(ObservableSource source, ThrowingConsumer onSubscribe, ThrowingAction onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(StreamObserver observer) {
        source.subscribe(new DoOnLifecycleObserver(observer, onSubscribe, onDispose));
    }
}
