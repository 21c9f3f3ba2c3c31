/*
 * Relays a single result, either success or error, to the wrapped observer. Each call is forwarded
 * only when setDone from DoneOnceBase returns true, and the ClientConfig is handed to that base
 * class.
 */
package app.core;

import io.reactivex.disposables.Disposable;

class SingleDoneObserver<T> extends DoneOnceBase<T> implements TaskCallback<T>, Disposable {

    private final SingleObserverCallback<? super T> observer;

    SingleDoneObserver(SingleObserverCallback<? super T> observer, ClientConfig client) {
        super(client);
        this.observer = observer;
    }

    @Override
    public void onSuccess(T value) {
        // The value reaches the observer only if setDone returns true; otherwise it is dropped.
        if (setDone()) {
            observer.onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable value) {
        // The error is passed to the observer under the same setDone gate as a success.
        if (setDone()) {
            observer.onError(value);
        }
    }
}
