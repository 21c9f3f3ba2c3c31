/*
 * Wraps a source stream so each item is forwarded downstream first and then tested, and the first
 * item the predicate accepts ends the stream: the source is disposed and downstream completes.
 * subscribeActual gives each subscriber its own a_2, which observes the source and is also the
 * Disposable handed downstream. Its done flag is set on a match, an error or a completion. After
 * that it drops later items and completions and sends a late error to RxJavaPlugins2.
 */
package a;

import app.core.AbstractObservableOperator;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import app.core.ItemFilter;
import app.core.RxJavaPlugins2;

// Passes every item on and completes right after the first item that matches the predicate.
public final class pta extends AbstractObservableOperator {
    final ItemFilter predicate;

    public pta(rsa source, ItemFilter predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(jva s) {
        source.subscribe(new a_2(s, predicate));
    }

    static final class a_2 implements jva, Disposable {
        boolean done;
        final jva downstream;
        final ItemFilter predicate;
        Disposable upstream;

        a_2(jva actual, ItemFilter predicate) {
            downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second upstream, so downstream.onSubscribe runs at most once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            if (!done) {
                // Emitted before the test, so the matching item itself reaches downstream: with x
                // > 2 over 1, 2, 3, 4, downstream gets 1, 2, 3 and then completes.
                downstream.onNext(t);
                try {
                    if (predicate.test(t)) {
                        done = true;
                        upstream.dispose();
                        downstream.onComplete();
                    }
                } catch (Throwable e) {
                    // A throwing predicate leaves done false, so after the source is disposed the
                    // error still reaches downstream through onError.
                    Exceptions.throwIfFatal(e);
                    upstream.dispose();
                    onError(e);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (!done) {
                done = true;
                downstream.onError(t);
                return;
            }
            RxJavaPlugins2.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
