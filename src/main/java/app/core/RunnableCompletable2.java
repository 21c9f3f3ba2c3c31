/*
 * Completable that runs a Runnable once per subscription and signals completion or the thrown
 * error. get runs the same Runnable and returns null.
 */
package app.core;

public final class RunnableCompletable2 extends Completable3 implements Callable2 {
    final Runnable run;

    public RunnableCompletable2(Runnable runnable) {
        this.run = runnable;
    }

    @Override
    public Object get() {
        this.run.run();
        return null;
    }

    @Override
    protected void subscribeActual(Subscriber2 completableObserver) {
        Disposable disposable = new Disposable();
        // The Disposable reaches the observer before the run, so disposing inside onSubscribe
        // skips the Runnable entirely.
        completableObserver.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            try {
                this.run.run();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // If the observer disposed during the run, the error goes to RxJavaPlugins.onError
                // instead.
                if (!disposable.isDisposed()) {
                    completableObserver.onError(th);
                } else {
                    RxJavaPlugins.onError(th);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                completableObserver.onComplete();
            }
        }
    }
}
