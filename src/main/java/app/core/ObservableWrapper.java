/*
 * Adapts a Subscribable2 into a CompletionSource by subscribing to the source with a
 * ForwardingSubscriber around each incoming observer.
 */
package app.core;

public final class ObservableWrapper extends CompletionSource {
  final Subscribable2 source;

  public ObservableWrapper(Subscribable2 source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(CompletionObserver s) {
    source.subscribe(new ForwardingSubscriber(s));
  }
}
