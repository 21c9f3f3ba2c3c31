/*
 * Wraps an observable source so that errors matching a predicate become normal completion, while
 * other errors pass downstream unchanged. Each subscription creates one OnErrorCompleteObserver
 * per downstream observer, which forwards items and completion directly and only intercepts
 * onError.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class OnErrorCompleteSource extends SourcedBase {

    final Predicate predicate;

    public OnErrorCompleteSource(ObservableSource source, Predicate predicate) {
        super(source);
        this.predicate = predicate;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    protected void subscribeActual(StreamObserver observer) {

        source.subscribe(new OnErrorCompleteObserver(observer, predicate));
    }

    public static final class OnErrorCompleteObserver implements StreamObserver, Disposable {

        final StreamObserver downstream;

        final Predicate predicate;

        Disposable upstream;

        public OnErrorCompleteObserver(StreamObserver downstream, Predicate predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            boolean b;
            try {
                // If the predicate itself throws, the original error and the predicate's exception
                // are sent together as one CompositeException, and nothing else is signalled.
                b = this.predicate.test(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }
            // For example, a predicate that accepts IOException makes an IOException end the
            // stream with onComplete instead of onError.
            if (b) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onNext(Object t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Accepts only the first upstream Disposable, then hands this wrapper downstream so
            // that dispose and isDisposed reach upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }
}
