/*
 * Delays connecting a ConnectableObservable until numberOfSubscribers observers have subscribed.
 * Each subscription goes straight to the source, and the one that brings the atomic count to
 * exactly that number calls connect with the connection callback, so later subscribers never
 * connect again.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectAfterSubscribers extends Observable2 {
   final AtomicInteger clients;
   final ThrowingConsumer connection;
   final int numberOfSubscribers;
   final ConnectableObservable source;

   public ConnectAfterSubscribers(ConnectableObservable source, int numberOfSubscribers, ThrowingConsumer connection) {
      this.source = source;
      this.numberOfSubscribers = numberOfSubscribers;
      this.connection = connection;
      this.clients = new AtomicInteger();
   }

   @Override
   public void subscribeActual(CompletionObserver observer) {
      this.source.subscribe(observer);
      if (this.clients.incrementAndGet() == this.numberOfSubscribers) {
         this.source.connect(this.connection);
      }
   }
}
