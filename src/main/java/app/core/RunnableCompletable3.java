/*
 * Completable that runs a ThrowingAction once per subscription. It signals onComplete when the
 * action returns and onError when it throws. The subscriber first gets an empty Disposable.
 * Disposing it before the action starts skips the action, and disposing it later suppresses the
 * terminal signal.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

public final class RunnableCompletable3 extends Completable {

    final ThrowingAction run;

    public RunnableCompletable3(ThrowingAction throwingAction) {
        this.run = throwingAction;
    }

    @Override // app.core.Completable
    protected void subscribeActual(Observer2 observer) {
        Disposable empty = Disposable.empty();
        observer.onSubscribe(empty);
        if (!empty.isDisposed()) {
            try {
                this.run.run();
            } catch (Throwable th) {
                // Fatal errors are rethrown here; others go to the observer, or to RxJavaPlugins
                // once disposed.
                Exceptions.throwIfFatal(th);
                if (!empty.isDisposed()) {
                    observer.onError(th);
                } else {
                    RxJavaPlugins.onError(th);
                }
                return;
            }
            if (!empty.isDisposed()) {
                observer.onComplete();
            }
        }
    }
}
