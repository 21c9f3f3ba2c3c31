/*
 * Observable that subscribes to the source each time it is subscribed, wrapping the observer in a
 * SubscriberBridge.ObserverSubscriber.
 */
package app.core;

public final class WrappedObservable extends Observable5 {
  public WrappedObservable(Subscribable source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(StreamObserver observer) {
    source.subscribe(new SubscriberBridge.ObserverSubscriber(observer));
  }

  final Subscribable source;
}
