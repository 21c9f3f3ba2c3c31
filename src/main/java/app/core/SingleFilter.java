/*
 * Wraps a source so that its single value passes downstream only when the predicate accepts it;
 * otherwise the downstream gets onComplete instead. FilterObserver subscribes to the source, holds
 * the upstream handle and serves as the downstream's disposable, so disposing downstream reaches
 * the source.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;

public final class SingleFilter<T> extends SingleBase<T> {
  final SubscribeSource<T> source;
  final Predicate predicate;



  public SingleFilter(SubscribeSource<T> source, Predicate predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  protected void subscribeActual(SingleCallback<? super T> observer) {
    source.subscribe(new FilterObserver<>(observer, predicate));
  }

  static final class FilterObserver<T> implements SingleObserverCallback<T>, QueueSubscription {

    final SingleCallback<? super T> downstream;

    final Predicate predicate;

    QueueSubscription upstream;

    FilterObserver(SingleCallback<? super T> actual, Predicate predicate) {
      this.downstream = actual;
      this.predicate = predicate;
    }

    @Override
    public void onSubscribe(QueueSubscription d) {
      // validate rejects a second onSubscribe, so the downstream is handed this observer only
      // once.
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;

        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T value) {

      boolean b;

      try {
        b = predicate.test(value);
      } catch (Throwable ex) {
        // Fatal errors are rethrown; any other predicate failure becomes onError, and no value is
        // emitted.
        Exceptions.throwIfFatal(ex);
        onError(ex);
        return;
      }

      if (b) {
        downstream.onSuccess(value);
      } else {
        downstream.onComplete();
      }
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }

    @Override
    public void dispose() {
      QueueSubscription d = upstream;
      // The handle is swapped for DISPOSED before disposing, so isDisposed reports true from then
      // on.
      upstream = DisposableHelper.DISPOSED;
      d.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }
  }
}
