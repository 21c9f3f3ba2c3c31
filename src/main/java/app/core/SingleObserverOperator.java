/*
 * Wraps each downstream observer in DisposingSingleObserver and subscribes the wrapper to the
 * source, so every event passes through unchanged. The wrapper hands itself to downstream as the
 * Disposable, so disposing from downstream reaches the upstream subscription.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Operator forwarding all events of the source to the downstream observer.
 */
public final class SingleObserverOperator extends AbstractSourced {

  public SingleObserverOperator(final Subscribable3 source) {
    super(source);
  }

  @Override
  protected void subscribeActual(final SingleObserver observer) {
    source.subscribe(new DisposingSingleObserver(observer));
  }

  static final class DisposingSingleObserver implements SingleObserver, Disposable {

    Disposable upstream;
    final SingleObserver downstream;

    DisposingSingleObserver(final SingleObserver downstream) {
      this.downstream = downstream;
    }

    @Override
    public void dispose() {
      // dispose and isDisposed rely on onSubscribe having set upstream first, since the field is
      // null until then.
      upstream.dispose();
      // Swapping in the DISPOSED sentinel keeps isDisposed reporting true after disposal.
      upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }

    @Override
    public void onError(final Throwable th) {
      downstream.onError(th);
    }

    @Override
    public void onSubscribe(final Disposable upstream) {
      // validate rejects a null or second subscription once one is set, so downstream receives
      // onSubscribe at most once.
      if (DisposableHelper.validate(this.upstream, upstream)) {
        this.upstream = upstream;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(final Object value) {
      downstream.onSuccess(value);
    }
  }
}
