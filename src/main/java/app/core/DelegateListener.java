/*
 * Receives a Delegate through its single callback method.
 */
package app.core;

public interface DelegateListener {

  void onDelegateCreated(final Delegate delegate);
}
