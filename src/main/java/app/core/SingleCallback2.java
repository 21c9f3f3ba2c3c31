package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Callback for a source that delivers either a single value or an error.
 */
public interface SingleCallback2 {
    /** Provides the observer with the Disposable representing the subscription. */
    void onSubscribe(Disposable d);

    /** Provides the observer with the success item. */
    void onSuccess(Object t);

    /** Provides the observer with an error. */
    void onError(Throwable e);
}
