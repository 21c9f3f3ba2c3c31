/*
 * Package-private final Callback3 implementation that declares no members of its own.
 */
package app.core;

final class EmptyCallbackImpl implements Callback3 {
}
