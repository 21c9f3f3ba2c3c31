/*
 * Pairs a CompletableObserver with a disposed flag. dispose only sets the flag, which isDisposed
 * and isCancelled read, while onComplete and onError forward straight to the observer.
 */
package app.core;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;

public class ObserverDisposable implements Disposable {
    /**
     * Volatile so that a dispose on one thread is seen by checks made on another.
     */
    private volatile boolean disposed;
    private final CompletableObserver observer;

    public ObserverDisposable(CompletableObserver completableObserver) {
        this.observer = completableObserver;
    }

    @Override // app.core.Disposable5
    public void dispose() {
        this.disposed = true;
    }

    public boolean isCancelled() {
        return isDisposed();
    }

    @Override // app.core.Disposable5
    public boolean isDisposed() {
        return this.disposed;
    }

    /**
     * The flag is not consulted here, so the caller decides whether to deliver after dispose.
     */
    public void onComplete() {
        this.observer.onComplete();
    }

    public void onError(Throwable error) {
        this.observer.onError(error);
    }
}
