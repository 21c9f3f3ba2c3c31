/*
 * Lists connection states; the two reconnect states count as connected-or-reconnecting but not as
 * connected.
 */
package app.core;

import java.util.EnumSet;

/**
 * Enumeration indicating connection states.
 */
public enum ConnectionState2 {
  DISCONNECTED,
  CONNECTING,
  CONNECTED,
  DISCONNECTED_RECONNECT,
  CONNECTING_RECONNECT;

  private static final EnumSet<ConnectionState2> CONNECTED_OR_RECONNECT = EnumSet.of(
          CONNECTED,
          DISCONNECTED_RECONNECT,
          CONNECTING_RECONNECT
  );

  public boolean isConnected() {
    return this == CONNECTED;
  }

  /**
   * True for CONNECTED and both reconnect states, false for DISCONNECTED and CONNECTING.
   */
  public boolean isConnectedOrReconnect() {
    return CONNECTED_OR_RECONNECT.contains(this);
  }
}
