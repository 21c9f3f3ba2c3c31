/*
 * Subscriber callbacks plus emitter controls: cancellation and outstanding-request queries, a
 * serialized wrapper, resources to release on cancel, and a boolean-returning tryOnError.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DownstreamEmitter extends Subscriber3 {
    boolean isCancelled();

    @Override
    void onComplete();

    @Override
    void onError(Throwable throwable);

    @Override
    void onNext(Object data);

    long requested();

    DownstreamEmitter serialize();

    void setCancellable(Cancellable cancellable);

    void setDisposable(Disposable disposable);

    boolean tryOnError(Throwable throwable);
}
