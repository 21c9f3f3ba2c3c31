/*
 * Final class with no declared members; it holds no state.
 */
package app.core;

public final class PlaceholderHolder {
}
