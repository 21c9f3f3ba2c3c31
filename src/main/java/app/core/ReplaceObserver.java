/*
 * Forwards success and error to a downstream SingleCallback2 while storing each subscription's
 * Disposable in a shared AtomicReference; DisposableHelper.replace swaps it in without disposing
 * the previous one, and disposes the new one if the reference was already disposed.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ReplaceObserver implements SingleCallback2 {


    final AtomicReference<Disposable> parent;
    final SingleCallback2 downstream;

    public ReplaceObserver(AtomicReference<Disposable> parent, SingleCallback2 downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
       downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(parent, d);
    }

    @Override
    public void onSuccess(Object t) {
        downstream.onSuccess(t);
    }
}
