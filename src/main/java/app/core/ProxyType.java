package app.core;

/**
 * Types of proxies.
 */
public enum ProxyType {
  /**
   * Declaration order sets each ordinal, so reordering constants changes their ordinals.
   */
  SOCKS_4,
  SOCKS_5,
  HTTP,
}
