/*
 * Final class implementing StableMarker with one constant static field set to zero.
 */
package app.core;

public final class StableHolder implements StableMarker {
  public static final int $stable = 0;
}
