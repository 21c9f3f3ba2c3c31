/*
 * Adapts an iyd source into a std by subscribing a wrapper that relays the one result or error to
 * the downstream SingleCallback2. The wrapper clears its downstream reference before delivering
 * the first terminal signal, so a later signal, or one after dispose, is dropped. The wrapper
 * itself is the Disposable handed downstream.
 */
package app.core;

import app.core.dl3;
import app.core.iyd;
import app.core.std;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SingleFromSource extends std {
  final iyd source;

  public SingleFromSource(iyd source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(SingleCallback2 observer) {
    source.subscribe(new SingleObserverImpl(observer));
  }

  static final class SingleObserverImpl implements SingleCallback2, Disposable {
    SingleCallback2 downstream;

    Disposable upstream;

    SingleObserverImpl(SingleCallback2 downstream) {
      this.downstream = downstream;
    }

    @Override
    public void onSuccess(Object t) {
      upstream = dl3.DISPOSED;
      SingleCallback2 observer = downstream;
      if (observer != null) {
        downstream = null;
        observer.onSuccess(t);
      }
    }

    @Override
    public void onError(Throwable e) {
      upstream = dl3.DISPOSED;
      SingleCallback2 observer = downstream;
      if (observer != null) {
        downstream = null;
        observer.onError(e);
      }
    }

    @Override
    public void onSubscribe(Disposable d) {
      // Only when dl3.validate accepts the pair is the upstream kept. This wrapper, not the
      // upstream, is then passed downstream, so disposal goes through dispose below.
      if (dl3.validate(upstream, d)) {
        upstream = d;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void dispose() {
      downstream = null;
      upstream.dispose();
      upstream = dl3.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }
  }
}
