package app.core;

/**
 * Final, package-private Marker10 implementation with no members of its own.
 */
final class EmptyImplementation implements Marker10 {}
