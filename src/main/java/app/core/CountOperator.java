/*
 * Counts the items a source emits and delivers the total as one result when the source completes.
 * The inner subscriber hands itself downstream as the cancellation handle, requests everything up
 * front, adds one per item, forwards errors unchanged, and cancels upstream when the downstream
 * cancels.
 */
package app.core;

public final class CountOperator extends AbstractSourceWrapper {

  public CountOperator(FlowableSource source) {
    super(source);
  }

  @Override
  protected void subscribeActual(CompletionObserver downstream) {
    source.subscribe(new CountSubscriber(downstream));
  }

  static final class CountSubscriber extends ScalarResultSubscriber implements UpstreamSubscriber {

    private static final long serialVersionUID = 4973004223787171406L;

    DemandSubscription upstream;
    long count;

    CountSubscriber(CompletionObserver actual) {
      super(actual);
    }

    @Override
    public void onSubscribe(DemandSubscription s) {
      // Only the first valid subscription is kept and acted on.
      if (SubscriptionValidation.validate(upstream, s)) {
        this.upstream = s;
        downstream.onSubscribe(this);
        // Demand is unbounded so every item arrives to be counted.
        s.request(Long.MAX_VALUE);
      }
    }

    @Override
    public void onNext(Object t) {
      // Item values are ignored; three items complete with 3, and an empty source completes with
      // 0.
      count++;
    }

    @Override
    public void onError(Throwable t) {
      // An error ends the stream without any count being emitted.
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      complete(count);
    }

    @Override
    public void cancel() {
      super.cancel();
      upstream.cancel();
    }
  }
}
