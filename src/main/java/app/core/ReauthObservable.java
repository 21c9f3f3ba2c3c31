/*
 * Completable for reauthentication that reports an error to the observer in both branches through
 * EmptyDisposable3.error. It sends the not-connected error when the client has no raw connection
 * config and an UnsupportedOperationException otherwise.
 */
package app.core;

public class ReauthObservable extends Completable {

  private final ClientConfig clientConfig;

  public ReauthObservable(ClientConfig clientConfig) {
    this.clientConfig = clientConfig;
  }

  @Override
  protected void subscribeActual(final CompletableObserver observer) {
    final ConnectionConfig connectionConfig = clientConfig.getRawConnectionConfig();
    if (connectionConfig == null) {
      EmptyDisposable3.error(ConnectionExceptions.notConnected(), observer);
      return;
    }

    // The result is discarded, and the observer receives the unsupported-operation error whatever
    // it returns.
    connectionConfig.getRawEnhancedAuthMechanism();
    EmptyDisposable3.error(
        new UnsupportedOperationException(
            "Reauth is not available if enhanced auth was not used during connect"),
        observer);
  }
}
