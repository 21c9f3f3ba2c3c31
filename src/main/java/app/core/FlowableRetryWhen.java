/*
 * Re-subscribes to a wrapped source after failures, with a caller-supplied handler deciding when.
 * The handler receives a serialized unicast processor and returns a trigger publisher, which a
 * shared receiver subscribes to. The subscriber hands each source error to the inherited again
 * method, and source completion ends the whole chain.
 */
package app.core;

import io.reactivex.exceptions.Exceptions;

public final class FlowableRetryWhen extends AbstractSourceWrapper {
   final ThrowingFunction handler;

   public FlowableRetryWhen(Observable3 source, ThrowingFunction handler) {
      super(source);
      this.handler = handler;
   }

   @Override
   public void subscribeActual(CompletionObserver downstream) {
      SerializedSubscriber serialized = new SerializedSubscriber(downstream);
      // Serialized so that calls into the processor from different threads do not overlap.
      FlowableProcessor processor = UnicastProcessor.create(8).toSerialized();

      Source whenSource;
      try {
         // If the handler throws or returns null, the downstream fails at once and nothing is
         // subscribed.
         whenSource = (Source)ObjectHelper.requireNonNull(this.handler.apply(processor), "handler returned a null Publisher");
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         EmptyDisposable.error(e, downstream);
         return;
      }

      FlowableRepeatWhen.WhenReceiver receiver = new FlowableRepeatWhen.WhenReceiver(this.source);
      RetryWhenSubscriber subscriber = new RetryWhenSubscriber(serialized, processor, receiver);
      // The receiver gets its subscriber reference before any subscription happens, and onNext(0)
      // is pushed only after both the downstream and the trigger source have been subscribed.
      receiver.subscriber = subscriber;
      downstream.onSubscribe(subscriber);
      whenSource.subscribe(receiver);
      receiver.onNext(0);
   }

   static final class RetryWhenSubscriber extends FlowableRepeatWhen.WhenSourceSubscriber {
      private static final long serialVersionUID = -2680129890138081029L;

      RetryWhenSubscriber(CompletionObserver actual, FlowableProcessor processor, DemandSubscription receiver) {
         super(actual, processor, receiver);
      }

      @Override
      public void onComplete() {
         // Completion cancels the trigger subscription before completing downstream.
         this.receiver.cancel();
         this.downstream.onComplete();
      }

      @Override
      public void onError(Throwable e) {
         this.again(e);
      }
   }
}
