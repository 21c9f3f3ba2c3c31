/*
 * Callback with three outcomes: an accept carrying a boolean, a dismissal, or a rejection.
 */
package app.core;

public interface ConfirmationCallback {
  void accept(boolean accepted);

  void dismiss();

  void reject();
}
