/*
 * Base observer for RxJava streams that keeps the upstream Disposable in an atomic reference so
 * the stream can be disposed from outside. Subclasses supply onNext, onError and onComplete, and
 * may override onStart.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public abstract class DisposableObserverBase implements Observer, Disposable {
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable th);

    @Override
    public abstract void onNext(Object t);

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        // dispose swaps the reference for the DISPOSED sentinel, so this becomes true after
        // dispose even if no upstream had arrived yet.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    /* Called once the upstream has been set for the first time. */
    protected void onStart() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (SetOnceHelper.setOnce(this.upstream, disposable, getClass())) {
            onStart();
        }
    }
}
