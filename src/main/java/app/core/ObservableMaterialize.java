/*
 * Turns each event of a source stream into a StreamNotification value that goes downstream as an
 * ordinary item. Subscribing wraps the downstream observer in MaterializeSubscriber and subscribes
 * that wrapper to the source. Items pass through onNext as next-notifications, while an error or a
 * completion becomes one final notification handed to the inherited complete method.
 */
package app.core;

public final class ObservableMaterialize extends AbstractSourceWrapper {

    static final class MaterializeSubscriber extends CompletingSubscriber {

        private static final long serialVersionUID = -3740826063558713822L;

        MaterializeSubscriber(CompletionObserver actual) {
            super(actual);
        }

        @Override // app.core.CompletionObserver
        public void onNext(Object obj) {
            // Counts the items sent downstream in a counter kept by the base subscriber.
            this.produced++;
            this.downstream.onNext(StreamNotification.createOnNext(obj));
        }

        @Override // app.core.CompletionObserver
        public void onError(Throwable th) {
            complete(StreamNotification.createOnError(th));
        }

        @Override // app.core.CompletionObserver
        public void onComplete() {
            complete(StreamNotification.createOnComplete());
        }

        @Override // app.core.CompletingSubscriber
        protected void onDrop(Object obj) {
            // Narrows the untyped dropped value so that the typed overload below can inspect it.
            onDrop((StreamNotification) obj);
        }

        protected void onDrop(StreamNotification notification) {
            // A dropped error notification goes to the global error handler so the failure isn't
            // lost; other dropped notifications are ignored.
            if (notification.isOnError()) {
                GlobalErrorHandler.onError(notification.getError());
            }
        }
    }

    public ObservableMaterialize(StreamSource source) {
        super(source);
    }

    @Override // app.core.StreamSource
    protected void subscribeActual(CompletionObserver completionObserver) {
        this.source.subscribe(new MaterializeSubscriber(completionObserver));
    }
}
