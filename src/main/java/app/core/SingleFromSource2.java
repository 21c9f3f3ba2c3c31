/*
 * Turns a single-value source into an Observable2. Each subscriber gets a SingleUpstreamObserver,
 * which hands the success value to DeferredValueSubscriber.complete and forwards errors downstream
 * directly.
 */
package app.core;

import io.reactivex.rxjava3.disposables.Disposable;

public final class SingleFromSource2 extends Observable2 {

   final SingleValueSource source;

   public SingleFromSource2(SingleValueSource source) {
      this.source = source;
   }

   @Override
   public void subscribeActual(CompletionObserver observer) {
      source.subscribe(new SingleUpstreamObserver(observer));
   }

   static final class SingleUpstreamObserver
   extends DeferredValueSubscriber
   implements SingleCallback2 {

      private static final long serialVersionUID = 187782011903685568L;

      Disposable upstream;
      SingleUpstreamObserver(CompletionObserver downstream) {
         super(downstream);
      }

      /**
       * Runs the base cancellation first, then disposes the upstream subscription to the single
       * source.
       */
      @Override
      public void cancel() {
         super.cancel();
         upstream.dispose();
      }

      @Override
      public void onError(Throwable e) {
         downstream.onError(e);
      }

      @Override
      public void onSubscribe(Disposable d) {
         // Only the first valid Disposable is kept, and this observer itself is then given
         // downstream as its subscription.
         if (DisposableHelper3.validate(upstream, d)) {
            upstream = d;

            downstream.onSubscribe(this);
         }
      }

      @Override
      public void onSuccess(Object value) {
         complete(value);
      }
   }
}
