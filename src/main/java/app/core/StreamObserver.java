package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the values, the error or the completion of a stream.
 */
public interface StreamObserver {
    /**
     * Any number of values may arrive before onError or onComplete ends the stream.
     */
    void onNext(Object value);

    void onError(Throwable t);

    void onComplete();

    void onSubscribe(Disposable d);
}
