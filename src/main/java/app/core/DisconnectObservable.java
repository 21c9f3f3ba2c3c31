/*
 * Turns a disconnect request into a completion-style observable that only proceeds when a
 * connection channel with a disconnect handler exists; otherwise the observer gets a not-connected
 * error.
 */
package app.core;

public class DisconnectObservable extends Observable {
  private final ClientConfig clientConfig;
  private final DisconnectCommand disconnect;

  public DisconnectObservable(ClientConfig clientConfig, DisconnectCommand disconnect) {
    this.clientConfig = clientConfig;
    this.disconnect = disconnect;
  }

  @Override
  protected void subscribeActual(CompletableObserver observer) {
    // A missing connection config means there is no connection, so the observer is failed
    // immediately and nothing is sent.
    ConnectionConfig rawConnectionConfig = clientConfig.getRawConnectionConfig();
    if (rawConnectionConfig == null) {
      EmptyDisposable3.error(ConnectionErrors.notConnected(), observer);
      return;
    }
    // The handler is looked up by the name "disconnect" in the channel pipeline, and its absence
    // is reported the same way as no connection.
    DisconnectHandler disconnectHandler =
        (DisconnectHandler)
            rawConnectionConfig.getChannel().pipeline().get("disconnect");
    if (disconnectHandler == null) {
      EmptyDisposable3.error(ConnectionErrors.notConnected(), observer);
      return;
    }

    // onSubscribe runs before the disconnect call so the observer already holds its disposable
    // when the handler reports the result through it.
    ObserverDisposable observerDisposable = new ObserverDisposable(observer);
    observer.onSubscribe(observerDisposable);
    disconnectHandler.disconnect(disconnect, observerDisposable);
  }
}
