/*
 * Base observer that stores the upstream Disposable accepted in onSubscribe, then calls the
 * onStart hook; subclasses supply onNext, onError and onComplete and may dispose upstream through
 * cancel.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public abstract class AbstractObserver<T> implements StreamObserver<T> {
    private Disposable upstream;
    
    protected final void cancel() {
        Disposable up = upstream;
        // Marks the field disposed before disposing, so cancel needs onSubscribe to have stored
        // upstream first.
        upstream = DisposableHelper.DISPOSED;
        up.dispose();
    }
    
    protected void onStart() {

    }
    
    @Override
    public final void onSubscribe(Disposable d) {
        if (ValidationHelper.validate(this.upstream, d, getClass())) {
            this.upstream = d;
            onStart();
        }
    }
    
    @Override
    public abstract void onNext(T v);
    
    @Override
    public abstract void onError(Throwable ex);
    
    @Override
    public abstract void onComplete();
}
