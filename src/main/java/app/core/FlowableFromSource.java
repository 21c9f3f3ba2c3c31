/*
 * Adapts an Observable2 source to a CompletionObserver. subscribeActual wraps the observer in a
 * SubscriptionBridge, which forwards items and terminal signals downstream and passes demand and
 * cancellation upstream.
 */
package app.core;

public final class FlowableFromSource extends SourceWrapper {

   public FlowableFromSource(Observable2 source) {
      super(source);
   }

   @Override
   protected void subscribeActual(CompletionObserver observer) {
      source.subscribe(new SubscriptionBridge(observer));
   }

   static final class SubscriptionBridge implements ReactiveSubscriber,  DemandSubscription {

      CompletionObserver downstream;

      DemandSubscription upstream;

      SubscriptionBridge(CompletionObserver downstream) {
         this.downstream = downstream;
      }

      /**
       * Detaches both ends by swapping in no-op placeholders before cancelling the saved upstream,
       * so signals arriving afterwards reach nothing.
       */
      @Override
      public void cancel() {
         DemandSubscription s = upstream;
         upstream = NoOpComponent.INSTANCE;
         downstream = NoOpComponent.asSubscriber();
         s.cancel();
      }

      /**
       * Reads the real downstream first and then detaches, so only the first terminal signal
       * through this bridge reaches it.
       */
      @Override
      public void onComplete() {
         CompletionObserver s = downstream;
         upstream = NoOpComponent.INSTANCE;
         downstream = NoOpComponent.asSubscriber();
         s.onComplete();
      }

      @Override
      public void onError(Throwable t) {
         CompletionObserver s = downstream;
         upstream = NoOpComponent.INSTANCE;
         downstream = NoOpComponent.asSubscriber();
         s.onError(t);
      }

      @Override
      public void onNext(Object t) {
         downstream.onNext(t);
      }

      @Override
      public void onSubscribe(DemandSubscription s) {
         // Accepts the subscription only if SubscriptionValidator.validate approves it against the
         // current upstream, and only then hands this bridge downstream as its subscription.
         if (SubscriptionValidator.validate(upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
         }
      }

      @Override
      public void request(long n) {
         upstream.request(n);
      }
   }
}
