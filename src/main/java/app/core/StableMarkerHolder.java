/*
 * Marker implementation of UiState with no members of its own.
 */
package app.core;

public final class StableMarkerHolder implements UiState {
}
