/*
 * Subscribes the wrapped source with each incoming subscriber wrapped in a ForwardingSubscriber.
 */
package app.core;

public final class DelegatingObservable extends AbstractObservable2 {
   public DelegatingObservable(Observable4 source) {
      super(source);
   }

   @Override
   protected void subscribeActual(jva subscriber) {
      this.source.subscribe(new ForwardingSubscriber(subscriber));
   }
}
