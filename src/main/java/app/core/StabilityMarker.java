/*
 * Declares only a public static int constant $stable, set to zero.
 */
package app.core;

public final class StabilityMarker {
	public static final int $stable = 0;
}
