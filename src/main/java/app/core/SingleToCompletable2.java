/*
 * Turns a single-value source into a Completable that ignores the value. Each subscription wraps
 * the downstream observer in an adapter that passes the Disposable and any error straight through
 * and turns success into completion.
 */
package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;

public final class SingleToCompletable2 extends Completable {
    final SubscribeSource single;

    public SingleToCompletable2(SubscribeSource single) {
        this.single = single;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        this.single.subscribe(new SingleObserverAdapter(observer));
    }

    static final class SingleObserverAdapter<T> implements SingleObserverCallback<T> {
        final CompletableObserver observer;

        SingleObserverAdapter(CompletableObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.observer.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            // The value is dropped; only the fact of success reaches the observer.
            this.observer.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.observer.onError(e);
        }
    }
}
