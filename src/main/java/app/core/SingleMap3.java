/*
 * Maps the single success value of an upstream source through a mapper before passing it on.
 * subscribeActual wraps the downstream observer in a MapObserver and subscribes that wrapper to
 * the source. The wrapper then acts as the downstream's Disposable, relaying dispose and
 * isDisposed to the upstream handle it stored in onSubscribe. Errors and completion pass through
 * unchanged.
 */
package app.core;

import java.util.Objects;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleMap3<T, R> extends AbstractSourced<T, R> {

    final Function5<? super T, ? extends R> mapper;

    public SingleMap3(Subscribable3<? extends T> source, Function5<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(final SingleObserver subscriber) {

        source.subscribe(new MapObserver(subscriber, mapper));
    }

    static final class MapObserver<T, R> implements SingleObserver<T>, Disposable {

        final SingleObserver downstream;

        final Function5<? super T, ? extends R> mapper;

        Disposable upstream;

        MapObserver(SingleObserver observer, Function5<? super T, ? extends R> mapper) {
            this.downstream = observer;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate accepts d only while no upstream is held, so a second
            // onSubscribe is refused.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            R v;

            try {
                v = mapper.apply(value);
                // A null result from the mapper becomes a NullPointerException that is sent to
                // onError instead of onSuccess.
                Objects.requireNonNull(v, "The mapper returned a null item");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                // Throwables that throwIfFatal rethrows leave this method; any other goes to
                // onError, and the return keeps onSuccess from also firing.
                return;
            }

            downstream.onSuccess(v);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            Disposable current = upstream;
            // The field is set to DISPOSED before the held handle is disposed, so isDisposed
            // reports true afterwards.
            upstream = DisposableHelper.DISPOSED;
            current.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
