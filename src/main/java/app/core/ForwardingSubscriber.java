/*
 * Lets a CompletableObserver source drive a CompletionObserver that expects a request and cancel
 * handle. Terminal signals are passed straight through, request is a no-op, and cancel disposes
 * the upstream.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ForwardingSubscriber
implements CompletableObserver, DemandSubscription {

  final CompletionObserver subscriber;

  Disposable upstream;
  
  public ForwardingSubscriber(CompletionObserver subscriber) {
    this.subscriber = subscriber;
  }

  @Override
  public void request(long n) {
    // ignored
  }

  @Override
  public void cancel() {
    upstream.dispose();
  }

  @Override
  public void onComplete() {
    this.subscriber.onComplete();
  }

  @Override
  public void onError(Throwable t) {
    this.subscriber.onError(t);
  }

  @Override
  public void onSubscribe(Disposable d) {
    // A second upstream is refused, so the subscriber sees onSubscribe at most once.
    if (DisposableHelper.validate(this.upstream, d)) {
      this.upstream = d;
      subscriber.onSubscribe(this);
    }
  }

}
