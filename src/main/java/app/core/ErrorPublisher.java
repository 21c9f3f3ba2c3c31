package app.core;

public final class ErrorPublisher extends Single {

    final SingleSource source;
    LiftFunction onLift;

    public ErrorPublisher(SingleSource source, LiftFunction onErrorLift) {
        super();
        this.source = source;
        this.onLift = onErrorLift;
    }

    @Override
    protected void subscribeActual(SingleSubscriber observer) {
        // The lift function wraps the subscriber, and the source is subscribed with the wrapper.
        SingleSubscriber sr;
        try {
            sr = onLift.apply(observer);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // The catch hands the error to the observer instead of letting it escape
            // subscribeActual.
            EmptyDisposableHelper.error(e, observer);
            return;
        }
        source.subscribe(sr);
    }
}
