/*
 * Appends a second source after a first one: the first source's signals go downstream, and when it
 * completes, the same subscriber subscribes to the stored second source instead of completing.
 * Downstream completion happens only after the second source completes, because `other` is cleared
 * before the switch. Demand from downstream is held in `requested` until the second source hands
 * over its subscription, and is then forwarded to it. Cancelling disposes the first source's
 * handle and cancels the second source's subscription, which is held in the subscriber itself.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

public final class FlowableConcatOther extends Observable2 {

  final Subscribable source;

  final Source other;

  public FlowableConcatOther(Subscribable source, Source other) {
    this.source = source;
    this.other = other;
  }

  @Override
  protected void subscribeActual(CompletionObserver observer) {
    source.subscribe(new ConcatSubscriber(observer, other));
  }

  /**
   * The AtomicReference base holds the second source's subscription once it arrives, so
   * `deferredSetOnce`, `deferredRequest` and `cancel` can all work on `this`.
   */
  static final class ConcatSubscriber extends AtomicReference
      implements ReactiveSubscriber,
      Observer2,
      DemandSubscription {

    private static final long serialVersionUID = -8948264376121066672L;

    final CompletionObserver downstream;
    /**
     * Counts demand requested before the second subscription exists; `deferredSetOnce` passes this
     * total on when that subscription is set.
     */
    final AtomicLong requested;
    Disposable upstream;
    /**
     * Non-null only until the first completion; once cleared, a later `onComplete` goes straight
     * downstream.
     */
    Source other;

    ConcatSubscriber(CompletionObserver actual, Source next) {
      downstream = actual;
      other = next;
      requested = new AtomicLong();
    }

    @Override
    public void onSubscribe(Disposable d) {
      // `validate` accepts the handle only while `upstream` is still unset, so a repeated
      // `onSubscribe` does not replace the first source's handle.
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;
        // Downstream receives this subscriber as its handle, so its `request` and `cancel` calls
        // come back through the methods below.
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSubscribe(DemandSubscription s) {
      // Stores the second source's subscription at most once and immediately requests any demand
      // that was accumulated in `requested`.
      SubscriptionHelper.deferredSetOnce(this, requested, s);
    }

    @Override
    public void onNext(Object t) {
      downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      // A non-null `other` means the first source has just finished. It is cleared before
      // subscribing, so the second source's own completion takes the first branch and completes
      // downstream.
      Source sp = other;
      if (sp == null) {
        downstream.onComplete();
      } else {
        other = null;
        sp.subscribe(this);
      }
    }

    @Override
    public void request(long n) {
      // Before the second subscription is set, `n` is added to `requested`; afterwards it is
      // requested from that subscription directly.
      SubscriptionHelper.deferredRequest(this, requested, n);
    }

    @Override
    public void cancel() {
      // Disposes the first source and then cancels the stored subscription;
      // `SubscriptionHelper.cancel` also covers a subscription that arrives later.
      upstream.dispose();
      SubscriptionHelper.cancel(this);
    }
  }
}
