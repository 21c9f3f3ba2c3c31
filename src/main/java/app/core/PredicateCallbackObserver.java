/*
 * Observer that passes each item to a predicate and ends the stream when the predicate returns
 * false or throws. It stores the upstream Disposable in itself as an AtomicReference, set once in
 * onSubscribe and cleared by dispose. The done flag lets each terminal callback run at most once.
 * Errors that arrive after termination, and exceptions thrown by the callbacks, go to
 * RxJavaPlugins.onError.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class PredicateCallbackObserver extends AtomicReference<Disposable> implements StreamObserver, Disposable {
    private static final long serialVersionUID = -4403180040475402120L;

    final Predicate onNext;
    final ThrowingConsumer onError;
    final ThrowingAction onComplete;

    boolean done;

    public PredicateCallbackObserver(Predicate onNext, ThrowingConsumer onError, ThrowingAction onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }


    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        try {
            onComplete.run();
        } catch (Throwable ex) {
            // Fatal throwables are rethrown. Any other failure goes to the global handler, because
            // the stream has already completed and cannot carry it.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            // A second error after termination is not dropped; it is reported to the global
            // handler.
            RxJavaPlugins.onError(e);
            return;
        }
        done = true;
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The original error and the callback's own exception are reported together as one
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onNext(Object obj) {
        if (done) {
            return;
        }
        boolean b;
        try {
            b = onNext.test(obj);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Upstream is disposed before onError runs, so no more items reach this observer after
            // the predicate fails.
            dispose();
            onError(ex);
            return;
        }
        // A false result ends the stream. For example, if the predicate returns false on the third
        // item, upstream is disposed and onComplete runs right after that item.
        if (!b) {
            dispose();
            onComplete();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable. A second one is disposed and reported as a
        // protocol violation.
        DisposableHelper.setOnce(this, d);
    }
}
