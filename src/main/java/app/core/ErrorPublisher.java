package app.core;

public final class ErrorPublisher extends Single {

    final SingleSource source;
    LiftFunction onLift;

    public ErrorPublisher(SingleSource source, LiftFunction onErrorLift) {
        super();
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleSubscriber observer) {
        // Always signals a NullPointerException to the subscriber.
        try {
            throw null;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // The catch hands the error to the observer instead of letting it escape
            // subscribeActual.
            EmptyDisposableHelper.error(e, observer);
            return;
        }
    }
}
