/*
 * Callbacks for a single-value source: its Disposable, its success value or its error.
 */
package app.core;

import io.reactivex.disposables.Disposable;

public interface SingleObserverCallback<T> {
    void onError(Throwable e);

    void onSubscribe(Disposable disposable);

    void onSuccess(T t);
}
