/*
 * Chains two single-value sources: when source succeeds, mapper turns its value into a second
 * source. That source is then subscribed, and its success or error goes to the downstream
 * observer. MapSingleObserver is itself the reference holding the running stage's disposable.
 * InnerSingleObserver is given that same reference, so disposing the outer observer reaches
 * whichever stage is active. A mapper that throws or returns null ends the chain with an error.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.core.dl3;
import app.core.fn8;
import app.core.gg4;
import app.core.h86;
import app.core.iyd;
import app.core.pxd;
import app.core.ri8;
import app.core.rk3;
import app.core.tn8;

public final class SingleMap2 extends ri8 {
  final h86 mapper;

  final tn8 source;

  public SingleMap2(tn8 source,
      h86 mapper) {
    this.source = source;
    this.mapper = mapper;
  }

  @Override
  protected void subscribeActual(fn8 observer) {
    this.source.subscribe(new MapSingleObserver(observer, this.mapper));
  }

  static final class InnerSingleObserver implements pxd {
    final AtomicReference<rk3> parent;

    final fn8 downstream;

    InnerSingleObserver(AtomicReference<rk3> parent, fn8 downstream) {
      this.parent = parent;
      this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
      this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(rk3 d) {
      // Swaps the second source's disposable into the outer observer's reference, so dispose now
      // targets that source.
      dl3.replace(this.parent, d);
    }

    @Override
    public void onSuccess(Object value) {
      this.downstream.onSuccess(value);
    }
  }

  static final class MapSingleObserver extends AtomicReference<rk3> implements fn8, rk3 {
    private static final long serialVersionUID = 4827726964688405508L;

    final fn8 downstream;

    final h86 mapper;

    MapSingleObserver(fn8 downstream, h86 mapper) {
      this.downstream = downstream;
      this.mapper = mapper;
    }

    @Override
    public void dispose() {
      dl3.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return dl3.isDisposed(get());
    }

    @Override
    public void onComplete() {
      this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
      this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(rk3 d) {
      // Downstream is told of the subscription only when setOnce accepts d, and gets this observer
      // as its handle.
      if (dl3.setOnce(this, d))
        this.downstream.onSubscribe(this);
    }

    @Override
    public void onSuccess(Object value) {
      iyd cs;
      try {
        cs = (iyd)Objects.requireNonNull(this.mapper.apply(value), "The mapper returned a null SingleSource");
      } catch (Throwable ex) {
        // Errors that throwIfFatal does not rethrow go downstream through onError.
        gg4.throwIfFatal(ex);
        onError(ex);
        return;
      }
      // If disposal happened while the mapper ran, the second source is never subscribed.
      if (!isDisposed())
        cs.subscribe(new SingleMap2.InnerSingleObserver(this, this.downstream));
    }
  }
}
